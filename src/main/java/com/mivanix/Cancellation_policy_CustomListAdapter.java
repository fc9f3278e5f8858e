/*
 * Turns a list of Cancellation_Policy items into cancel_custom_list_adapter rows, reusing recycled
 * views and setting three text views for each position.
 */
package com.mivanix;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class Cancellation_policy_CustomListAdapter extends ArrayAdapter<Cancellation_Policy> {
    ArrayList<Cancellation_Policy> CancelResult;
    Context context;
    String ss, ss1;
    int resourses;
    String subject="";
    String message="";

    public Cancellation_policy_CustomListAdapter(Context context, int resource,ArrayList<Cancellation_Policy> objects) {
        super(context, resource, objects);
        this.CancelResult = objects;
        this.context = context;
        this.resourses = resource;
    }

    @Override
    public View getView(int position, View convertView, final ViewGroup parent){
        View v=convertView;
        // A recycled view is reused as it is; only a null convertView is inflated, and with a null
        // root the attachToRoot flag has no effect.
        if(v==null)
        {
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v= inflater.inflate(R.layout.cancel_custom_list_adapter, null,true);
        }
        Cancellation_Policy p=getItem(position);

        TextView cancel_charge = (TextView) v.findViewById(R.id.cancel_time1);
        TextView cancel_chrges = (TextView) v.findViewById(R.id.cancel_charge1);
        TextView cancel_amt = (TextView) v.findViewById(R.id.cancel_amount1);

        // Combined with the argument order in CancellationPolicy, cancel_time1 shows the server's
        // Mins, cancel_charge1 its Pct and cancel_amount1 its Amt.
        cancel_charge.setText(p.getAmt());
        cancel_chrges.setText(p.getMins());
        cancel_amt.setText(p.getPct());

        return v;
    }
}

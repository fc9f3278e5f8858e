/*
 * Lists BoPoClass entries as rows of address, time and a radio button, keeping one checked row
 * through selectedPosition. Each getView call binds a row and reloads three string lists from the
 * hosting Activity's Intent under sleeper-specific keys. It then wires the radio button and the
 * address label to the same handler. A tap moves the selection to that row and redraws the list.
 * It then opens SleeperConfirmation with the row's address, its pickup code and the three lists,
 * passed on under the same keys. The context must be an Activity because of the cast in getView.
 */
package com.mivanix;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import java.util.ArrayList;

public class GridListSleeperAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<BoPoClass> arrayList;
    private LayoutInflater inflater;
    String PickupCode;
    /**
     * -1 means no row is checked yet, since no position equals it.
     */
    private int selectedPosition = -1;


    /**
     * These lists are overwritten on every bind from the Intent's extras and may become null if an
     * extra is missing. The click handlers send their values as they stand at tap time.
     */
    ArrayList<String> getnamevalue=new ArrayList<String>();
    ArrayList<String> gettypevalue=new ArrayList<String>();
    ArrayList<String> getnewfare=new ArrayList<String>();
    public GridListSleeperAdapter(final Context context, final ArrayList<BoPoClass> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
        this.PickupCode=PickupCode;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return arrayList.size();
    }

    @Override
    public Object getItem(int position) {
        return arrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;
        // A new row is inflated only when there is no view to recycle. Its child views are cached
        // in a ViewHolder stored as the tag.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = inflater.inflate(R.layout.list_custom_row_layout, parent, false);

            viewHolder.label = (TextView) convertView.findViewById(R.id.label);
            viewHolder.time = (TextView) convertView.findViewById(R.id.time);

            viewHolder.radioButton = (RadioButton) convertView.findViewById(R.id.radio_button);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Captured as final so the click handlers send the pickup code of the entry bound in this
        // call. A recycled row gets new handlers on each bind.
        final BoPoClass bopo=arrayList.get(position);
        viewHolder.label.setText(arrayList.get(position).getAddress());

        viewHolder.time.setText(arrayList.get(position).getTime());

        // This state is reset on every bind so a recycled view does not carry over a check from
        // its earlier position.
        viewHolder.radioButton.setChecked(position == selectedPosition);

        // The Integer position tag on both views is read back by itemCheckChanged.
        viewHolder.radioButton.setTag(position);
        viewHolder.label.setTag(position);

        // Throws ClassCastException if the constructor received a non-Activity context.
        Intent intent = ((Activity) context).getIntent();
        getnamevalue = intent.getStringArrayListExtra("ARRAY_LIST_SLEEPER");
        gettypevalue = intent.getStringArrayListExtra("ARRAY_TYPE_SLEEPER");
        getnewfare = intent.getStringArrayListExtra("FARE_ARRAYLIST_SLEEPER");

        final  ViewHolder finalViewHolder = viewHolder;
        viewHolder.radioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemCheckChanged(view);

                String myString = finalViewHolder.label.getText().toString();
                Log.e("boardingpt",""+myString);
                // NEW_TASK allows starting the activity from the stored Context. The label text
                // equals bopo's address, since the label was set from the same entry.
                Intent intent1=new Intent(context, SleeperConfirmation.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra("boardpt", myString).putExtra("pickup",bopo.getPickupCode())
                        .putExtra("ARRAY_LIST_SLEEPER",getnamevalue).putExtra("ARRAY_TYPE_SLEEPER",gettypevalue)
                        .putExtra("FARE_ARRAYLIST_SLEEPER",getnewfare);
                context.startActivity(intent1);
            }
        });

        viewHolder.label.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemCheckChanged(view);
                String myString = finalViewHolder.label.getText().toString();
                Log.e("boardingpt",""+myString);
               Intent intent3=new Intent(context, SleeperConfirmation.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra("boardpt", myString).putExtra("pickup", bopo.getPickupCode())
                        .putExtra("ARRAY_LIST_SLEEPER",getnamevalue).putExtra("ARRAY_TYPE_SLEEPER",gettypevalue)
                        .putExtra("FARE_ARRAYLIST_SLEEPER",getnewfare);
               context.startActivity(intent3);


            }
        });
        return convertView;
    }
    /**
     * Sets the selection to the clicked view's row and redraws visible rows, leaving only that row
     * checked. For example, clicking row 1 after row 4 unchecks row 4 and checks row 1.
     */
    private void itemCheckChanged(View v) {
        selectedPosition = (Integer) v.getTag();
        notifyDataSetChanged();
    }
    private class ViewHolder {
        private TextView label;
        private TextView time;
        private RadioButton radioButton;
    }
}

/*
 * Shows a list of BoPoClass entries as rows, each with an address, a time and a radio button.
 * selectedPosition tracks the checked row, so at most one row is checked. Each getView call binds
 * one row, reads three string lists from the hosting Activity's launch Intent, and gives the radio
 * button and the address label the same click behaviour. A click records the row position and asks
 * the list to redraw, so the check moves to that row. It then starts SeaterConfirmation with the
 * row's address text, its pickup code and the three lists under their original extra keys. The
 * context must be an Activity, because getView casts it to one.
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

public class GridListSeaterAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<BoPoClass> arrayList;
    private LayoutInflater inflater;

    /**
     * Position of the checked row. -1 matches no row, so every row starts unchecked until the
     * first tap.
     */
    private int selectedPosition = -1;

    /**
     * These three lists are replaced on every getView call by the Intent's lists, which are null
     * when an extra is absent. The click handlers forward whatever the fields hold at tap time.
     */
    ArrayList<String> getnamevalue=new ArrayList<String>();
    ArrayList<String> gettypevalue=new ArrayList<String>();
    ArrayList<String> getnewfare=new ArrayList<String>();

    public GridListSeaterAdapter(final Context context, final ArrayList<BoPoClass> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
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
        // A null convertView means a new row. It is inflated once, and its child views are cached
        // in a ViewHolder tag so recycled rows skip findViewById.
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



        viewHolder.label.setText(arrayList.get(position).getAddress());

        viewHolder.time.setText(arrayList.get(position).getTime());

        // A recycled row must have its check state reset here. Without this, a row reused from the
        // checked position would still show as checked.
        viewHolder.radioButton.setChecked(position == selectedPosition);

        // This cast throws ClassCastException if the adapter was built with a non-Activity
        // context.
        Intent intent = ((Activity) context).getIntent();
        gettypevalue = intent.getStringArrayListExtra("ARRAY_LIST11");
        getnamevalue = intent.getStringArrayListExtra("ARRAY_LIST");
        getnewfare= intent.getStringArrayListExtra("FARE_ARRAY_LIST");

        // Both clickable views carry their row position as a boxed Integer tag, which
        // itemCheckChanged unboxes.
        viewHolder.radioButton.setTag(position);
        viewHolder.label.setTag(position);
        final BoPoClass bopo=arrayList.get(position);
        final  ViewHolder finalViewHolder = viewHolder;
        viewHolder.radioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemCheckChanged(view);
                String myString= finalViewHolder.label.getText().toString();
                Log.e("boardingpt",""+myString);
                // FLAG_ACTIVITY_NEW_TASK lets startActivity work from the stored Context. The
                // label text sent here is bopo's address, because the label was just set from the
                // same entry.
                Intent intent2=new Intent(context, SeaterConfirmation.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra("boardpt", myString).putExtra("pickup", bopo.getPickupCode())
                        .putExtra("ARRAY_LIST11", gettypevalue).putExtra("ARRAY_LIST",getnamevalue)
                        .putExtra("FARE_ARRAY_LIST",getnewfare);
                context.startActivity(intent2);

            }
        });

        viewHolder.label.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemCheckChanged(view);

                String myString = finalViewHolder.label.getText().toString();
                Log.e("boardingpt",""+myString);
                Intent intent2=new Intent(context, SeaterConfirmation.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra("boardpt", myString).putExtra("pickup",bopo.getPickupCode())
                        .putExtra("ARRAY_LIST11", gettypevalue).putExtra("ARRAY_LIST",getnamevalue)
                        .putExtra("FARE_ARRAY_LIST",getnewfare);
                context.startActivity(intent2);
            }
        });
        return convertView;
    }

    /**
     * Moves the single selection to the tapped row and redraws the visible rows so the old radio
     * button unchecks. For example, tapping row 2 while row 5 is checked sets selectedPosition to
     * 2, and row 5 then binds as unchecked.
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

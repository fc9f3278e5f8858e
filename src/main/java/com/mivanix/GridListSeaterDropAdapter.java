/*
 * Shows BoPoClass entries as rows of address, time and a radio button, with at most one row
 * checked, tracked by selectedPosition. Tapping a row's radio button or its address label stores
 * that row's position and asks the list to redraw. On the redraw each row compares its own
 * position with the stored one, so the check moves to the tapped row. This adapter starts no other
 * screen and reads nothing from the Activity, so any Context works.
 */
package com.mivanix;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import java.util.ArrayList;

public class GridListSeaterDropAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<BoPoClass> arrayList;
    private LayoutInflater inflater;

    /**
     * -1 matches no position, so every row stays unchecked until the first tap.
     */
    private int selectedPosition = -1;

    public GridListSeaterDropAdapter(final Context context, final ArrayList<BoPoClass> arrayList) {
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
        // Rows are inflated only when no recycled view is offered. The ViewHolder kept in the
        // view's tag holds the child lookups for later reuse.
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

        // Every bind must set the check state, because a recycled row may still show the check
        // from the row it showed before.
        viewHolder.radioButton.setChecked(position == selectedPosition);

        // The position tag is what itemCheckChanged reads when either view is clicked.
        viewHolder.radioButton.setTag(position);
        viewHolder.label.setTag(position);
        final  ViewHolder finalViewHolder = viewHolder;
        // Listeners are replaced on each bind, so a recycled row's handlers act on the position it
        // currently shows.
        viewHolder.radioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemCheckChanged(view);
                finalViewHolder.label.getText().toString();

            }
        });

        viewHolder.label.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemCheckChanged(view);
                finalViewHolder.label.getText().toString();
            }
        });

        return convertView;
    }

    /**
     * Stores the clicked view's Integer tag as the new selection, then triggers a rebind of
     * visible rows. For example, a tap on row 3 checks row 3 and unchecks whichever row had been
     * checked.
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

/*
 * List adapter that draws one bus_list row for each GetSetClass entry. Each row shows name, price,
 * type, times, date, month and seats. Tapping the cancel-policy text opens CancellationPolicy with
 * the bus id. Tapping the bus info area opens SeatLayout with the id, the shown name, the seat
 * count and the getGetobjbustype value. getItem returns null and getItemId returns 0, so callers
 * read entries from the list they passed in and not through the adapter.
 */
package com.mivanix;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;

import java.util.List;

public class CustomBusList extends BaseAdapter{

    private Context mCtx;
    private List<GetSetClass> getsetList;

    public CustomBusList(List<GetSetClass> getsetList, Context mCtx) {
        this.getsetList = getsetList;
        this.mCtx = mCtx;
    }

    @Override
    public int getCount() {
        // The passed list is used by reference, so changes made to it by the caller show up after
        // the next notify.
        return getsetList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
                    // Fresco has to be initialized before any of its views are inflated, so this
                    // runs ahead of inflation on every row.
                    Fresco.initialize(mCtx);
        // The recycled view parameter is overwritten, so each row is inflated anew.
        view = LayoutInflater.from(mCtx).inflate(R.layout.bus_list, null, true);

        final TextView busName = (TextView) view.findViewById(R.id.busName);
        final TextView prize = (TextView) view.findViewById(R.id.prize);
        final TextView busType = (TextView) view.findViewById(R.id.busType);
        final TextView pickTime = (TextView) view.findViewById(R.id.pickTime);
        final TextView dropTime = (TextView) view.findViewById(R.id.dropTime);
        final TextView date = (TextView) view.findViewById(R.id.date);
        final TextView month = (TextView) view.findViewById(R.id.month);
        final TextView totalSeats = (TextView) view.findViewById(R.id.totalSeats);
        final TextView cancelPolicy = (TextView) view.findViewById(R.id.cancelpolicy);
        LinearLayout busInfo = (LinearLayout) view.findViewById(R.id.bus_info);

        // position is below getCount, so it is a valid index into the same list.
        final GetSetClass getset = getsetList.get(position);

        busName.setText(getset.getBusName());
        // The price is prefixed with the R.string.rs1 text and a space.
        prize.setText(mCtx.getString(R.string.rs1) + " "+getset.getPrize());
        busType.setText(getset.getBusType());
        pickTime.setText(getset.getPickTime());
        dropTime.setText(getset.getDropTime());
        date.setText(getset.getDate());
        month.setText(getset.getMonth());
        totalSeats.setText(getset.getTotalSeats());

        cancelPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Appending "" turns each value into the String that Log.e needs.
                Log.e("getAmount", getset.getAmount()+"");
                Log.e("getPct", getset.getPct()+"");
                Log.e("getMins", getset.getMins()+"");


                Intent intent=new Intent(mCtx, CancellationPolicy.class);
                // Prepending "" stores the id as a String extra, whatever type getBus_id returns.
                intent.putExtra("id", "" +getset.getBus_id());
                mCtx.startActivity(intent);
            }
        });

        busInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mCtx,SeatLayout.class);
                // mCtx may be a non-activity context, and Android needs FLAG_ACTIVITY_NEW_TASK to
                // start an activity from one.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("id", "" +getset.getBus_id());
                // The name is read back from the row's TextView, so it is the getBusName text
                // shown in the row.
                intent.putExtra("travel_name", "" +busName.getText().toString());
                intent.putExtra("availability", "" +getset.getTotalSeats());
                intent.putExtra("IsAc", "" +getset.getGetobjbustype());
                mCtx.startActivity(intent);
            }
        });


        return view;
    }
}

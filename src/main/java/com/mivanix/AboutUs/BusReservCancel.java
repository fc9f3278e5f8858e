/*
 * Shows a one-card booking summary screen with a toolbar and a retry link. onCreate binds the
 * views, sets up the RecyclerView and toolbar, and wires two navigations: the toolbar's navigation
 * button and the back key both start HomeActivity, and donesetBuss starts BusActivity. The single
 * row reads the fare, journey date, seat and boarding and drop points from static BaseURLsetGet
 * fields at bind time. Those fields must therefore be set before this activity's list is bound.
 */
package com.mivanix.AboutUs;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivanix.BaseURlClass.BaseURLsetGet;
import com.mivanix.BusActivity;
import com.mivanix.HomeActivity;
import com.mivanix.R;

public class BusReservCancel extends AppCompatActivity {

    @BindView(R.id.BusBookingSuccesToolbar)
    Toolbar BusBookingSuccesToolbar;
    @BindView(R.id.BusBookingSuccessPayment)
    RecyclerView BusBookingSuccessPayment;
    private RecyclerView.LayoutManager mLayoutManager;
    private BusReservCancel.Myrecyclerview MyAdapterBusAcFASU;
    @BindView(R.id.donesetBuss)
    TextView donesetBuss;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.bind, because the bindings look the views up
        // in this window's content.
        setContentView(R.layout.activity_bus_reserv_cancel);
        ButterKnife.bind(this);
        BusBookingSuccessPayment.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(getApplicationContext());
        mLayoutManager.onSaveInstanceState();
        BusBookingSuccessPayment.setLayoutManager(mLayoutManager);

        // The toolbar becomes the action bar before the up arrow is enabled; otherwise
        // getSupportActionBar would have no bar to configure.
        setSupportActionBar(BusBookingSuccesToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The text tells the user to retry, and the click listener below sends that retry to
        // BusActivity.
        donesetBuss.setText("Please try again...");
        // The navigation button opens HomeActivity in a new start rather than returning up; a
        // failing start is swallowed.
        BusBookingSuccesToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Intent intent = new Intent(getApplicationContext(), HomeActivity.class);
                    startActivity(intent);
                } catch (Exception e) {
                    e.getMessage();
                }
            }
        });

        donesetBuss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), BusActivity.class);
                startActivity(intent);
            }
        });


        this.setTitle("booking confirmation");

        // Attaches an adapter that always reports one row, so exactly one summary card is bound.
        getSuccessPayment();

    }

    private void getSuccessPayment() {

        MyAdapterBusAcFASU = new BusReservCancel.Myrecyclerview(this);
        BusBookingSuccessPayment.setAdapter(MyAdapterBusAcFASU);
        MyAdapterBusAcFASU.notifyDataSetChanged();
    }

    private class Myrecyclerview extends RecyclerView.Adapter<BusReservCancel.ViewHolder> {
        BusReservCancel context;

        public Myrecyclerview(BusReservCancel context) {
            this.context = context;
        }

        @Override
        public BusReservCancel.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.customebussuccess, parent, false);
            return new BusReservCancel.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(BusReservCancel.ViewHolder holder, final int position) {

            // Values are read from the statics each time the row binds. If getfrom or getto is
            // null, the concatenation shows "Boarding Point : null".
            holder.AmountBusBook.setText(BaseURLsetGet.fartxt1BusBook);
            holder.JourneyData.setText(BaseURLsetGet.getJourneyDate);
            holder.SeatNoBUSBOOK.setText(BaseURLsetGet.getseat1);

            holder.setSETSOURC.setText("Boarding Point : " + BaseURLsetGet.getfrom);
            holder.setSETSOURCDe.setText("Drop point : " + BaseURLsetGet.getto);


        }

        @Override
        public int getItemCount() {
            // Fixed at one, whatever the static fields hold.
            return 1;
        }
    }

    /**
     * Routes the action bar's up action through the same handler as the back key.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * super.onBackPressed is not called, so this activity is not finished; HomeActivity is started
     * on top of it, and failures are only swallowed.
     */
    @Override
    public void onBackPressed() {
        try {
            Intent i = new Intent(getApplicationContext(), HomeActivity.class);
            startActivity(i);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Holds the five text views of the single customebussuccess card; its onClick is empty and is
     * not attached to any view here.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public View Layout;
        TextView JourneyData;
        TextView AmountBusBook, SeatNoBUSBOOK, setSETSOURCDe, setSETSOURC;


        public ViewHolder(View v) {
            super(v);

            // The one row is never recycled, so its views keep the text set at bind time.
            setIsRecyclable(false);
            Layout = v;

            JourneyData = (TextView) v.findViewById(R.id.JourneyData);
            AmountBusBook = (TextView) v.findViewById(R.id.AmountBusBook);
            SeatNoBUSBOOK = (TextView) v.findViewById(R.id.SeatNoBUSBOOK);

            setSETSOURCDe = (TextView) v.findViewById(R.id.setSETSOURCDe);
            setSETSOURC = (TextView) v.findViewById(R.id.setSETSOURC);


        }

        @Override
        public void onClick(View v) {
        }
    }
}

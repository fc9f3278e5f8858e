/*
 * Shows the buses available between two stops on a given day. onCreate reads the from, to and date
 * extras, saves them to the "MyPrefs" preferences, fills the header and calls calApiBoard.
 * calApiBoard fetches the buses with Retrofit, and its callback turns each bus into a GetSetClass
 * row in getsetList, shown through CustomBusList. The two filter icons sort that same list by
 * price in place and tell the adapter to redraw, so they only have visible effect once the
 * response has built the adapter. Back and toolbar-up both reopen BusActivity and finish this
 * screen.
 */
package com.mivanix;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShowAllBuses extends AppCompatActivity {

    public static final String MyPREFERENCES = "MyPrefs";
    private static String RECHARGE_URL;
    ListView list;

    TextView source, destination , nodata;

    String CompanyName, DisplayBusType,deptDate;

    String DeptTime, date;

    CustomBusList adapter;
    SharedPreferences sharedpreferences;

    @BindView(R.id.ShowBusesToolbar)
    Toolbar ShowBusesToolbar;
    /**
     * Raw numbers read from the current bus, turned into the String fields on the next line before
     * going into GetSetClass. Because they are fields, a value not set for a bus keeps the
     * previous bus's value.
     */
    int availability1, busId1, pct1 , amount1 , mins1;
    String Availability, busId,pct,amount,mins;
    /**
     * Rows built from the response, kept in response order until a filter icon sorts them; the
     * adapter is created over this list object.
     */
    List<GetSetClass> getsetList;

    List<GetSetClass> reversegetsetList;

    List<String> fareList , fareList1 , fareList2;
    int fare;
    String dept,arr,ArrTime,month,getobjbustype;
    String reversefare;
    int temp, temp1, temp2;

    SimpleDraweeView filterasc ,filterdes ;
    ProgressDialog progressDialog ;
    ProgressDialog progress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fresco has to be initialised before setContentView inflates the SimpleDraweeView filter
        // icons in the layout.
        Fresco.initialize(this);
        setContentView(R.layout.activity_show_all_buses);
        // Fills ShowBusesToolbar; this must run before setSupportActionBar reads that field, or
        // the field would still be null.
        ButterKnife.bind(this);
        setSupportActionBar(ShowBusesToolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ShowBusesToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same navigation as onBackPressed; if it throws, the exception is only logged and
                // the screen stays open.
                try {
                    Intent intent = new Intent(ShowAllBuses.this, BusActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.left_in, R.anim.right_out);
                    finish();
                } catch (Exception e) {
                    Log.e("getOnfinisError", e.getMessage());
                    e.getMessage();
                }
            }
        });
        sharedpreferences = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        list = (ListView) findViewById(R.id.list);

        filterasc = (SimpleDraweeView)findViewById(R.id.filterasc);
        filterdes = (SimpleDraweeView)findViewById(R.id.filterdes);

        source = (TextView) findViewById(R.id.source);
        destination = (TextView) findViewById(R.id.destination);
        nodata = (TextView)findViewById(R.id.nodata) ;
        Log.d("List_details_3300:", "Hello ");

        getsetList = new ArrayList<GetSetClass>();
        reversegetsetList = new ArrayList<GetSetClass>();
        fareList = new ArrayList<String>();
        fareList1 = new ArrayList<String>();
        fareList2 = new ArrayList<String>();

        getnn = this.getResources().getString(R.string.navigation_drawer);
        gettt = this.getResources().getString(R.string.drawer_close);
        Intent intent = getIntent();
        // If an extra is absent, from, to or date stays null, and that null is what gets stored in
        // the preferences and shown in the header.
        if (intent != null) {
            from = intent.getStringExtra("from");
            to = intent.getStringExtra("to");
            date = intent.getStringExtra("date");

        }


        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putString("FROM", from);
        editor.putString("TO", to);
        editor.putString("DATE", date);

        // Marks in the preferences that a search was made; commit writes synchronously, so the
        // values are stored before the request starts.
        editor.putBoolean("user", true);

        editor.commit();
        Log.e("from" , ""+from);
        Log.e("to" , ""+to);

        source.setText(from);
        destination.setText(to);

        // Only starts the load; the list and no-data views are set later, when the callback runs.
        calApiBoard();

        filterasc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("List_details_3300:", "Hello ");
                filterasc.setVisibility(View.GONE);
                filterdes.setVisibility(View.VISIBLE);
                // Sorts ascending by getPrize, and equal prices keep their relative order because
                // Collections.sort is stable. The icon swap above makes descending the next choice
                // offered.
                Collections.sort(getsetList, new Comparator<GetSetClass>() {
                    @Override
                    public int compare(GetSetClass emp1, GetSetClass emp2) {

                        if(emp1.getPrize() == emp2.getPrize()) {
                            return 0;
                        } else  if(emp1.getPrize() < emp2.getPrize()) {
                            return -1;
                        } else {
                            return 1;
                        }

                    }

                });
                // adapter stays null until the first bus has been added in the response, so a tap
                // before that only reorders the list.
                if (adapter != null) adapter.notifyDataSetChanged();

            }
        });

        filterdes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterdes.setVisibility(View.GONE);
                filterasc.setVisibility(View.VISIBLE);
                // Reverse of the ascending comparator, so prices 500, 300, 800 become 800, 500,
                // 300.
                Collections.sort(getsetList, new Comparator<GetSetClass>() {
                    @Override
                    public int compare(GetSetClass emp1, GetSetClass emp2) {

                        if(emp1.getPrize() == emp2.getPrize()) {
                            return 0;
                        } else  if(emp1.getPrize() > emp2.getPrize()) {
                            return -1;
                        } else {
                            return 1;
                        }

                    }
                });

                Log.e("List_details_33", "Hello " + getsetList);
                Log.d("List_details_33:", "Hello " + getsetList);

                if (adapter != null) adapter.notifyDataSetChanged();


            }
        });




    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {

        // Back opens BusActivity as a new activity instead of returning through the stack, then
        // finishes this screen so it is not left behind.
        startActivity(new Intent(ShowAllBuses.this, BusActivity.class));
        overridePendingTransition(R.anim.left_in, R.anim.right_out);
        finish();
    }

    /**
     * Needs from, to and date set by onCreate first. It builds the request path from them, shows a
     * cancelable progress dialog and enqueues the call; Retrofit on Android delivers the callback
     * on the main thread, so the views are changed directly inside it.
     */
    public void calApiBoard() {

        LoginService cr = ApiClient1.getClient().create(LoginService.class);

        Log.e("fbdnsfbn",date);

        Call<RootObject> result = cr.getBuses("/allbus.svc/rest/getallavailablebus/" + from + "/" + to + "/" + date);

        Log.e("fbdnsfbn",""+result);

        progressDialog = new ProgressDialog(ShowAllBuses.this);
        progressDialog.setMessage("Loading...");
        progressDialog.setCancelable(true);
        progressDialog.show();

        result.enqueue(new Callback<RootObject>() {
            @Override
            public void onResponse(Call<RootObject> call, Response<RootObject> response) {
                try {

                    // A null body or data throws here and ends up in the catch below, which shows
                    // the no-data message if no bus was added.
                    int size = response.body().getData().getBuses().size();

                    // An empty bus list swaps the list for the no-data text.
                    if (size == 0) {

                        progressDialog.dismiss();
                        nodata.setVisibility(View.VISIBLE);
                        list.setVisibility(View.GONE);

                    } else {
                        nodata.setVisibility(View.GONE);
                        list.setVisibility(View.VISIBLE);

                        for (int i = 0; i < response.body().getData().getBuses().size(); i++) {

                            CompanyName = response.body().getData().getBuses().get(i).getCompanyName();
                            Log.e("CompanyName :" , ""+CompanyName);


                            DisplayBusType = response.body().getData().getBuses().get(i).getDisplayBusType();

                            ArrTime = response.body().getData().getBuses().get(i).getArrTime();

                            DeptTime = response.body().getData().getBuses().get(i).getDeptTime();

                            // The times are cut at fixed character positions, which expects a
                            // yyyy-MM-ddTHH:mm layout: characters 5–6 are the month, 8–9 the day
                            // and 11–15 the clock time, so a time part "T21:30" gives "21:30". A
                            // shorter string throws StringIndexOutOfBoundsException, which ends in
                            // the catch.
                            deptDate = DeptTime.substring(8, 10);
                            Log.e("deptDate" , ""+deptDate);

                            String mon = DeptTime.substring(5, 7);
                            Log.e("mon" , ""+mon);

                            dept = DeptTime.substring(11, 16);
                            Log.e("dept" , ""+dept);

                            arr = ArrTime.substring(11, 16);
                            Log.e("arr" , ""+arr);

                            // Maps the two-digit month to a three-letter name, so "03" gives MAR;
                            // any other text leaves month as it was for the previous bus.
                            if (mon.equals("01")){
                                month ="JAN";
                                Log.e("month" , ""+month);

                            }else if (mon.equals("02")){
                                month ="FEB";
                                Log.e("month" , ""+month);

                            }else if (mon.equals("03")){
                                month ="MAR";
                                Log.e("month" , ""+month);

                            }else if (mon.equals("04")){
                                month ="APR";
                                Log.e("month" , ""+month);

                            }else if (mon.equals("05")){
                                month ="MAY";
                                Log.e("month" , ""+month);

                            }else if (mon.equals("06")){
                                month ="JUN";
                                Log.e("month" , ""+month);

                            }else if (mon.equals("07")){
                                month ="JUL";
                                Log.e("month" , ""+month);

                            }else if (mon.equals("08")){
                                month ="AUG";
                                Log.e("month" , ""+month);

                            }else if (mon.equals("09")){
                                month ="SEP";
                                Log.e("month" , ""+month);

                            }else if (mon.equals("10")){
                                month ="OCT";
                                Log.e("month" , ""+month);

                            }else if (mon.equals("11")){
                                month ="NOV";
                                Log.e("month" , ""+month);

                            }else if (mon.equals("12")){
                                month ="DEC";
                                Log.e("month" , ""+month);

                            }

                            // fare is set from the first base fare (index 0) on each pass and
                            // parsed with parseInt, so non-integer text throws into the catch.
                            // With no base fares, fare keeps the previous bus's value. fareList
                            // gets one entry per pass, is never cleared between buses and is only
                            // logged.
                            for (int j = 0; j < response.body().getData().getBuses().get(i).getBusStatus().getBaseFares().size(); j++) {
                                fare = Integer.parseInt(response.body().getData().getBuses().get(i).getBusStatus().getBaseFares().get(0));
                                fareList.add(String.valueOf(fare));

                            }

                            for (int j = 0; j < fareList.size(); j++) {

                                    Log.e("farelist" , ""+fareList);

                            }
                            availability1 = response.body().getData().getBuses().get(i).getBusStatus().getAvailability();
                            busId1 = response.body().getData().getBuses().get(i).getBusStatus().getRouteBusId();

                            Log.e("Availability" , ""+Availability);

                            Availability = String.valueOf(availability1);

                            busId = String.valueOf(busId1);



                            // After this loop the last cancellation entry's amount, pct and mins
                            // remain; with no entries the previous bus's values are used, or 0 for
                            // the first bus.
                            for (int k = 0; k < response.body().getData().getBuses().get(i).getCanc().size(); k++) {
                                amount1 = response.body().getData().getBuses().get(i).getCanc().get(k).getAmt();
                                pct1 = response.body().getData().getBuses().get(i).getCanc().get(k).getPct();
                                mins1 = response.body().getData().getBuses().get(i).getCanc().get(k).getMins();

                            }

                            amount = String.valueOf(amount1);
                            pct = String.valueOf(pct1);
                            mins = String.valueOf(mins1);

                            getobjbustype = response.body().getData().getBuses().get(i).getBusType().getIsAC();
                            Log.e("getobjbustype" , ""+getobjbustype);

                            String jounDate = response.body().getData().getJourneyDate();
                            Log.e("jounDate" , ""+jounDate);

                            // The journey date comes from the response, not from the bus, so it is
                            // rewritten on each pass with the same value.
                            SharedPreferences.Editor editor = sharedpreferences.edit();
                            editor.putString("JOURNEYDATE", jounDate);
                            editor.commit();


                            // Called on each pass; the dialog closes on the first call.
                            progressDialog.dismiss();

                            GetSetClass gsc = new GetSetClass(CompanyName, fare, DisplayBusType, dept , arr ,deptDate , month, Availability, amount, pct, mins, busId,getobjbustype);

                            Log.e("get111", "" + gsc);
                            getsetList.add(gsc);

                            // A new adapter over the same list is set after each bus, so the rows
                            // grow as buses are added, and adapter is non-null for the filter
                            // listeners afterwards.
                            adapter = new CustomBusList(getsetList, ShowAllBuses.this);
                            list.setAdapter(adapter);

                        }
                        Log.e("List_details_330", "Hello " + getsetList);
                        Log.d("List_details_330:", "Hello " + getsetList);

                    }

                }catch (Exception e){
                    // Any exception while reading the body lands here. Rows added before it stay
                    // on screen, and the no-data text only shows if none were added.
                    Log.e("calApiBoard", "" + e.getMessage());
                    progressDialog.dismiss();
                    if (getsetList.isEmpty()) {
                        nodata.setVisibility(View.VISIBLE);
                        list.setVisibility(View.GONE);
                    }
                }


            }

            @Override
            public void onFailure(Call<RootObject> call, Throwable t) {
                // A network failure only closes the dialog; the list and the no-data text are left
                // as they were.
                progressDialog.dismiss();

            }
        });

    }

    /**
     * from and to are set from the intent in onCreate and read by calApiBoard to build the path.
     */
    String from, to;
    String getnn;
    String gettt;

}

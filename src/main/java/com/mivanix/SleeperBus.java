package com.mivanix;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Seat-selection screen for sleeper buses. Reads the trip details from shared preferences and the
 * intent, wires the toolbar and the pickup button, and loads the seat chart from the server into
 * the seat lists before laying out the seats.
 */
public class SleeperBus extends AppCompatActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    Button pickup_deatils;
    TextView noOfSeats, noOfSeatsUpper, amount_text, seat_name_text;
    GridLayout gridLayout, gridLayout1;
    List<Object> getLower = new ArrayList<>();
    public static int rightmargin = 80;
    SharedPreferences sharedpreferences;
    Double amountFare = 0.0;
    public static final String MyPREFERENCES = "MyPrefs";
    int getseat_type_value;
    String getfrom, getto, getdate, busname, totalseats, get_fare_value, getseat_name_value, busid;
    private String getnn, gettt, url;
    ProgressDialog progressDialog;
    ArrayList<Integer> getseq = new ArrayList<>();
    ArrayList<Integer> getrow = new ArrayList<>();
    ArrayList<Integer> getcol = new ArrayList<>();
    ArrayList<Integer> getwid = new ArrayList<>();
    ArrayList<Integer> getht = new ArrayList<>();
    ArrayList<Integer> seatStatus = new ArrayList<>();
    ArrayList<Integer> lowerSeq = new ArrayList<>();
    ArrayList<Integer> upperSeq = new ArrayList<>();
    ArrayList<String> getfare = new ArrayList<>();
    ArrayList<String> getseatname = new ArrayList<>();
    ArrayList<String> getnewfare = new ArrayList<>();
    ArrayList<Integer> getseattype = new ArrayList<>();
    ArrayList<String> getnamevalue = new ArrayList<>();
    ArrayList<String> gettypevalue = new ArrayList<>();
    ListView list;
    ArrayList<Integer> result, result1;
    private int flag = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sleeper_bus);
        ButterKnife.bind(this);

        // sharedpreferences is assigned here and later used by the pickup button's listener.
        try {
            sharedpreferences = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
            getfrom = sharedpreferences.getString("FROM", "");
            getto = sharedpreferences.getString("TO", "");
            getdate = sharedpreferences.getString("DATE", "");
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        Intent intent = new Intent(SleeperBus.this, ShowAllBuses.class);
                        intent.putExtra("from", getfrom);
                        intent.putExtra("to", getto);
                        intent.putExtra("date", getdate);
                        overridePendingTransition(R.anim.left_in, R.anim.right_out);
                        startActivity(intent);
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }
            });
        } catch (Exception e) {
            e.getMessage();
        }
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        getnn = getResources().getString(R.string.navigation_drawer);
        gettt = getResources().getString(R.string.drawer_close);
        noOfSeats = (TextView) findViewById(R.id.noOfSeats);
        noOfSeatsUpper = (TextView) findViewById(R.id.noOfSeatsUpper);
        seat_name_text = (TextView) findViewById(R.id.seat_name_text);
        amount_text = (TextView) findViewById(R.id.amount_text);
        pickup_deatils = (Button) findViewById(R.id.pickup_deatils);
        list = (ListView) findViewById(R.id.list);
        gridLayout = (GridLayout) findViewById(R.id.grid);
        gridLayout1 = (GridLayout) findViewById(R.id.grid2);
        Intent intent = getIntent();
        busname = intent.getStringExtra("travel_name");
        totalseats = intent.getStringExtra("availability");
        busid = intent.getStringExtra("id");
        setTitle(busname);

        pickup_deatils.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferences.Editor editor = sharedpreferences.edit();
                // The button proceeds only when flag is nonzero.
                if (flag == 0) {
                    Toast.makeText(SleeperBus.this, "Please select atleast 1 seat", Toast.LENGTH_SHORT).show();
                } else {
                    // Values are stored as strings. amountFare is a Double, so a fare of 450 is
                    // saved as "450.0".
                    editor.putString("flag1", String.valueOf(flag));
                    editor.putString("sleeperamountfare", String.valueOf(amountFare));
                    editor.putString("travel_namesleeper", busname);
                    editor.putBoolean("user", true);
                    // commit writes before returning, so the stored values are in place when the
                    // next screen starts.
                    editor.commit();
                    Intent intent = new Intent(SleeperBus.this, SleeperBoardingPoint.class);
                    // The seat names, types and fares travel as extras, in matching order.
                    intent.putExtra("ARRAY_LIST_SLEEPER", getnamevalue);
                    intent.putExtra("ARRAY_TYPE_SLEEPER", gettypevalue);
                    intent.putExtra("FARE_ARRAYLIST_SLEEPER", getnewfare);
                    startActivity(intent);
                }
            }
        });

        LoginService webService = ApiClient1.getClient().create(LoginService.class);
        // The chart path is built from four segments, for example FROM "A", TO "B", DATE "d" and
        // id "7" give "/allbus.svc/rest/getchart/A/B/d/7". Empty preference values produce empty
        // segments.
        Call<SeatRootObject> call = webService.getSeatLayout("/allbus.svc/rest/getchart/" + getfrom + "/" + getto + "/" + getdate + "/" + busid);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        // The dialog cannot be cancelled by the user. Both callbacks dismiss it.
        progressDialog.setCancelable(false);
        progressDialog.show();

        call.enqueue(new Callback<SeatRootObject>() {
            @Override
            public void onResponse(Call<SeatRootObject> call, Response<SeatRootObject> response) {
                // Dismissed first, so an exception in the parsing below cannot leave the
                // non-cancelable dialog on screen.
                progressDialog.dismiss();
                Log.d("ResultResponsee:", "Success");
                Log.d("ResultResponsee2222:", "" + response.body());
                Log.d("ResultResponsee333:", "" + response.message());
                Log.d("ResultResponsee444:", "" + response.isSuccessful());
                Log.d("ResultResponsee555:", "" + response.errorBody());
                Log.d("ResultResponsee666:", "" + response.headers());
                Log.e("RetroResponse==", "" + response);

                // This is kept in its own try, so missing seat counts do not stop the layout from
                // being parsed below.
                try {
                    Log.e("layoutName", "" + response.body().getData().getChartLayout().getInfo().getLayoutName().toString());
                    int upper = response.body().getData().getAvailSeats().getUpper();
                    int lower = response.body().getData().getAvailSeats().getLower();
                    Log.e("upper", "" + upper);
                    Log.e("lower", "" + lower);
                    noOfSeats.setText(String.valueOf(lower));
                    noOfSeatsUpper.setText(String.valueOf(upper));
                } catch (Exception e) {
                }
                // Lower-deck entries are appended before upper-deck ones, so the parallel lists
                // share one index. For example, 20 lower and 18 upper entries give 38 entries, and
                // the upper deck starts at index 20.
                try {
                    // each layout entry holds: sequence, row, column, width, height, seat type
                    for (int i = 0; i < response.body().getData().getChartLayout().getLayout().getLower().size(); i++) {
                        // Each layout entry is a list of six values: sequence, row, column, width,
                        // height and seat type. Only the sequence passes through String.valueOf
                        // and Integer.valueOf here. The other values are cast straight to Integer,
                        // so any exception aborts the rest of this block.
                        getseq.add(Integer.valueOf(String.valueOf(((ArrayList) response.body().getData().getChartLayout().getLayout().getLower().get(i)).get(0))));
                        getrow.add((Integer) ((ArrayList) response.body().getData().getChartLayout().getLayout().getLower().get(i)).get(1));
                        getcol.add((Integer) ((ArrayList) response.body().getData().getChartLayout().getLayout().getLower().get(i)).get(2));
                        getwid.add((Integer) ((ArrayList) response.body().getData().getChartLayout().getLayout().getLower().get(i)).get(3));
                        getht.add((Integer) ((ArrayList) response.body().getData().getChartLayout().getLayout().getLower().get(i)).get(4));
                        getseattype.add((Integer) ((ArrayList) response.body().getData().getChartLayout().getLayout().getLower().get(i)).get(5));
                        // lowerSeq and upperSeq keep only the sequence numbers of their own deck,
                        // alongside the combined getseq.
                        lowerSeq.add((Integer) ((ArrayList) response.body().getData().getChartLayout().getLayout().getLower().get(i)).get(0));
                    }
                    for (int i = 0; i < response.body().getData().getChartLayout().getLayout().getUpper().size(); i++) {
                        getseq.add((Integer) ((ArrayList) response.body().getData().getChartLayout().getLayout().getUpper().get(i)).get(0));
                        getrow.add((Integer) ((ArrayList) response.body().getData().getChartLayout().getLayout().getUpper().get(i)).get(1));
                        getcol.add((Integer) ((ArrayList) response.body().getData().getChartLayout().getLayout().getUpper().get(i)).get(2));
                        getwid.add((Integer) ((ArrayList) response.body().getData().getChartLayout().getLayout().getUpper().get(i)).get(3));
                        getht.add((Integer) ((ArrayList) response.body().getData().getChartLayout().getLayout().getUpper().get(i)).get(4));
                        getseattype.add((Integer) ((ArrayList) response.body().getData().getChartLayout().getLayout().getUpper().get(i)).get(5));
                        upperSeq.add((Integer) ((ArrayList) response.body().getData().getChartLayout().getLayout().getUpper().get(i)).get(0));
                    }
                    for (int i = 0; i < response.body().getData().getChartSeats().getSeats().size(); i++) {
                        getseatname.add(String.valueOf(response.body().getData().getChartSeats().getSeats().get(i)));
                        Log.e("getname", "" + ((String) (response.body().getData().getChartSeats().getSeats().get(i))));
                    }
                    for (int i = 0; i < response.body().getData().getSeatsStatus().getStatus().size(); i++) {
                        seatStatus.add((Integer) response.body().getData().getSeatsStatus().getStatus().get(i));
                        Log.e("getstatus", "" + (response.body().getData().getSeatsStatus().getStatus().get(i)));
                    }
                    for (int i = 0; i < response.body().getData().getSeatsStatus().getFares().size(); i++) {
                        // Only the first element of each fare entry is kept, stored as a string.
                        getfare.add(String.valueOf(((ArrayList) response.body().getData().getSeatsStatus().getFares().get(i)).get(0)));
                        Log.e("getFare", "" + ((String) ((ArrayList) response.body().getData().getSeatsStatus().getFares().get(i)).get(0)));
                    }
                    for (int i = 0; i < upperSeq.size(); i++) {
                        Log.e("getseq", "" + (String.valueOf(upperSeq.get(i))));
                    }

                    // This runs only after every list above is filled. Any exception earlier in
                    // the block skips it and leaves the lists partly filled with no seats laid
                    // out.
                    sleeperBus();

                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(Call<SeatRootObject> call, Throwable t) {
                // On failure the lists stay empty and no seats are drawn.
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Returns width in pixels, height in pixels and the diagonal in inches, in that order.
     */
    private String[] getScreenDimension() {
        String[] parm = new String[3];
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        int dens = dm.densityDpi;
        // densityDpi is used for both axes. For example, 1080x1920 at 480 dpi gives 2.25 and 4.0
        // inches, and a diagonal of sqrt(21.0625), about 4.59.
        double wi = (double) screenWidth / (double) dens;
        double hi = (double) screenHeight / (double) dens;
        double x = Math.pow(wi, 2);
        double y = Math.pow(hi, 2);
        double screenInches = Math.sqrt(x + y);
        parm[0] = String.valueOf(screenWidth);
        parm[1] = String.valueOf(screenHeight);
        // String.format uses the default locale, so the decimal separator may be a comma.
        parm[2] = String.format("%.2f", screenInches);
        return parm;
    }

}

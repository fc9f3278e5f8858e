package com.mivanix;

import android.app.ProgressDialog;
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

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the seat chart for one bus, fetched once in onCreate, and hands the chosen seats and total
 * fare on to SleeperBoardingPoint.
 */
@SuppressWarnings("ALL")
public class SeatSleep extends AppCompatActivity {
    GridLayout gridLayout,gridLayout1;
    /**
     * getseq, getrow, getcol, getwid, getht and getseattype are parallel lists: index i in each
     * describes the same layout entry. Lower-deck entries come first, so any index at or above
     * lowerSeq.size() is an upper-deck entry.
     */
    ArrayList<Integer> getseq = new ArrayList<>();
    ArrayList<Integer> getrow = new ArrayList<>();
    ArrayList<Integer> getcol = new ArrayList<>();
    ArrayList<Integer> getwid= new ArrayList<>();
    ArrayList<Integer> getht = new ArrayList<>();
    ArrayList<Integer> seatStatus = new ArrayList<>();
    ArrayList<Integer> getseattype = new ArrayList<>();
    ArrayList<Integer> lowerSeq = new ArrayList<>();
    ArrayList<Integer> upperSeq = new ArrayList<>();
    ArrayList<String> getfare = new ArrayList<>();
    ArrayList<String> getseatname = new ArrayList<>();
    ArrayList<String> getnewfare = new ArrayList<>();
    ArrayList<Integer> result;
    public static final String MyPREFERENCES = "MyPrefs";
    SharedPreferences sharedpreferences;
    ListView list;
    private String url;
    String getfrom,getto,getdate,busid,totalseats,busname;
    TextView noOfSeats,noOfSeatsUpper,seat_name_text,amount_text;
    Button pickup_deatils;
    private String getnn,gettt;
    String get_fare_value;
    String getseat_name_value;
    ArrayList<String> getnamevalue=new ArrayList<>();
    ArrayList<String> gettypevalue=new ArrayList<>();
    ProgressDialog progressDialog;
    Double amountFare =0.0;
    int getseat_type_value;
    /**
     * This is static, so its value outlives this screen and is shared by every instance. It is put
     * back to 100 before leaving through the toolbar.
     */
    public static int rightmargin=100;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * A value of 0 means nothing has been picked yet, and the continue button refuses to go on
     * until it changes.
     */
    private int flag=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seat_sleep);ButterKnife.bind(this);

        try {
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        rightmargin=100;
                        Intent i1 = new Intent(SeatSleep.this,ShowAllBuses.class);
                        i1.putExtra("from",getfrom);
                        i1.putExtra("to",getto);
                        i1.putExtra("date",getdate);
                        overridePendingTransition(R.anim.left_in, R.anim.right_out);
                        startActivity(i1);
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }
            });
        } catch (Exception e) {
            e.getMessage();
        }

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        sharedpreferences = getSharedPreferences(MyPREFERENCES, 0);

        // Missing keys fall back to "", which leaves empty segments in the request path, for
        // example ".../getchart///" followed by the bus id.
        getfrom = sharedpreferences.getString("FROM", "");
        getto = sharedpreferences.getString("TO", "");
        getdate = sharedpreferences.getString("DATE","");
        Log.e("getfrom",""+getfrom);
        Log.e("getto",""+getto);
        Log.e("getdate",""+getdate);

        getnn = getResources().getString(R.string.navigation_drawer);
        gettt = getResources().getString(R.string.drawer_close);
        noOfSeats = (TextView)findViewById(R.id.noOfSeats);
        noOfSeatsUpper = (TextView)findViewById(R.id.noOfSeatsUpper);
        seat_name_text = (TextView)findViewById(R.id.seat_name_text);
        amount_text = (TextView)findViewById(R.id.amount_text);
        pickup_deatils = (Button)findViewById(R.id.pickup_deatils);
        list = (ListView)findViewById(R.id.list);
        gridLayout = (GridLayout) findViewById(R.id.grid);
        gridLayout1 = (GridLayout) findViewById(R.id.grid2);

        Intent intent = getIntent();
        busname = intent.getStringExtra("travel_name");
        totalseats = intent.getStringExtra("availability");
        busid = intent.getStringExtra("id");
        Log.e("totalseats",""+totalseats);
        Log.e("busid",""+busid);
        setTitle(busname);

        pickup_deatils.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences.Editor editor = sharedpreferences.edit();
                if(flag==0) {
                    Toast.makeText(SeatSleep.this, "Please select atleast 1 seat", Toast.LENGTH_SHORT).show();
                }
                else {
                    editor.putString("flag1", String.valueOf(flag));
                    // This is stored as text, so the untouched total is saved as "0.0".
                    editor.putString("sleeperamountfare", String.valueOf(amountFare));
                    editor.putString("travel_namesleeper", busname);
                    editor.putBoolean("user", true);
                    // commit() writes synchronously, so the values are saved before the next
                    // activity starts and reads them.
                    editor.commit();
                    Intent i1 = new Intent(SeatSleep.this, SleeperBoardingPoint.class);
                    i1.putExtra("ARRAY_LIST_SLEEPER",getnamevalue);
                    i1.putExtra("ARRAY_TYPE_SLEEPER",gettypevalue);
                    i1.putExtra("FARE_ARRAYLIST_SLEEPER",getnewfare);
                    startActivity(i1);
                }
            }
        });

        LoginService service1 = ApiClient1.getClient().create(LoginService.class);
        // The path is joined in the order from, to, date, bus id. For example "A", "B", "D" and
        // "7" give "/allbus.svc/rest/getchart/A/B/D/7".
        Call<SeatRootObject> repos = service1.getSeatLayout("/allbus.svc/rest/getchart/"+getfrom+"/"+getto+"/"+getdate+"/"+busid);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        // The dialog cannot be dismissed by the user. Both onResponse and onFailure dismiss it
        // first, otherwise the screen would stay blocked.
        progressDialog.setCancelable(false);
        progressDialog.show();

        repos.enqueue(new Callback<SeatRootObject>() {
            @Override
            public void onResponse(Call<SeatRootObject> call, final Response<SeatRootObject> response) {
                progressDialog.dismiss();
                Log.d("ResultResponsee:", "Success");
                Log.d("ResultResponsee2222:", "" + String.valueOf(response.body()));
                Log.d("ResultResponsee333:", "" + response.message());
                Log.d("ResultResponsee444:", "" + response.isSuccessful());
                Log.d("ResultResponsee555:", "" + response.errorBody());
                Log.d("ResultResponsee666:", "" + response.headers());
                Log.e("RetroResponse==", "" + response);
                // The layout name is read first in this block. If it is null, its toString()
                // throws and the seat counts are never shown. This block is separate from the
                // layout parsing below, so a failure here does not stop the chart from loading.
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

                // Every entry must have at least six elements. The first shorter entry, or a null
                // body, aborts this whole block: the lists are left partly filled and sleeperBus1
                // is never called.
                try {
                    // Each layout entry holds: sequence, row, column, width, height, seat type
                    for (int i = 0; i < response.body().getData().getChartLayout().getLayout().getLower().size(); i++) {

                        getseq.add(Integer.valueOf(String.valueOf(response.body().getData().getChartLayout().getLayout().getLower().get(i).get(0))));
                        getrow.add(response.body().getData().getChartLayout().getLayout().getLower().get(i).get(1));
                        getcol.add(response.body().getData().getChartLayout().getLayout().getLower().get(i).get(2));
                        getwid.add(response.body().getData().getChartLayout().getLayout().getLower().get(i).get(3));
                        getht.add(response.body().getData().getChartLayout().getLayout().getLower().get(i).get(4));
                        getseattype.add(response.body().getData().getChartLayout().getLayout().getLower().get(i).get(5));
                        lowerSeq.add(response.body().getData().getChartLayout().getLayout().getLower().get(i).get(0));
                    }

                    for (int j = 0; j < response.body().getData().getChartLayout().getLayout().getUpper().size(); j++) {

                        getseq.add(response.body().getData().getChartLayout().getLayout().getUpper().get(j).get(0));
                        getrow.add(response.body().getData().getChartLayout().getLayout().getUpper().get(j).get(1));
                        getcol.add(response.body().getData().getChartLayout().getLayout().getUpper().get(j).get(2));
                        getwid.add(response.body().getData().getChartLayout().getLayout().getUpper().get(j).get(3));
                        getht.add(response.body().getData().getChartLayout().getLayout().getUpper().get(j).get(4));
                        getseattype.add(response.body().getData().getChartLayout().getLayout().getUpper().get(j).get(5));
                        upperSeq.add(response.body().getData().getChartLayout().getLayout().getUpper().get(j).get(0));
                    }

                    for (int k = 0; k < response.body().getData().getChartSeats().getSeats().size(); k++) {

                        getseatname.add(String.valueOf(response.body().getData().getChartSeats().getSeats().get(k)));
                        Log.e("getname", "" + response.body().getData().getChartSeats().getSeats().get(k));
                    }

                    for (int l = 0; l < response.body().getData().getSeatsStatus().getStatus().size(); l++) {
                        seatStatus.add(response.body().getData().getSeatsStatus().getStatus().get(l));
                        Log.e("getstatus", "" + String.valueOf(response.body().getData().getSeatsStatus().getStatus().get(l)));
                    }

                    for (int p = 0; p < response.body().getData().getSeatsStatus().getFares().size(); p++) {


                        // Only the first element of each fare entry is kept, and it is stored as a
                        // string.
                        getfare.add(String.valueOf(response.body().getData().getSeatsStatus().getFares().get(p).get(0)));
                        Log.e("getFare", "" + response.body().getData().getSeatsStatus().getFares().get(p).get(0));

                    }

                    for (int q = 0; q < upperSeq.size(); q++) {

                        Log.e("getseq", "" + upperSeq.get(q));
                    }
                    // This runs only after every list above has been filled completely.
                    sleeperBus1();
                } catch (Exception e) {
                    e.getMessage();
                }
            }

            @Override
            public void onFailure(Call<SeatRootObject> call, Throwable t) {
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Returns width and height in pixels and the diagonal in inches, worked out as sqrt((w/dpi)² +
     * (h/dpi)²). For example, 1080×1920 at 480 dpi gives sqrt(2.25² + 4²), which is "4.59".
     */
    private String[] getScreenDimension() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        int width = 0, height = 0, density = 0;
        double wi, hi;
        double screenInches;
        double x, y;
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        width = displayMetrics.widthPixels;
        height = displayMetrics.heightPixels;
        density = displayMetrics.densityDpi;
        wi = (double) width / (double) density;
        x = Math.pow(wi, 2);
        hi = (double) height / (double) density;
        y = Math.pow(hi, 2);
        screenInches = Math.sqrt(x + y);
        // String.format uses the default locale, so the decimal separator may be a comma.
        String[] dimensions = {String.valueOf(width), String.valueOf(height), String.format("%.2f", screenInches)};
        return dimensions;
    }

}

/*
 * Shows the lower-deck seat chart of one bus and lets the user pick up to five seats before moving
 * on to boarding-point selection. onCreate reads the route from shared preferences and the bus
 * from the launching intent, wires the toolbar and the continue button, then calls calApiBoard,
 * which fetches the chart with Retrofit. If the chart's layout name is Sleeper or Seater +
 * Sleeper, the response hands off to another screen. Otherwise it copies the response into
 * index-aligned lists, and regulerBus turns each entry into an ImageView placed in the grid by row
 * and column. Click listeners on selectable seats update the shared selection state (flag,
 * amountFare and three aligned lists), which the continue button saves to preferences and passes
 * to the next screen.
 */
package com.mivanix;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * All selection state lives in fields, so every seat listener and the continue button read and
 * change the same count, total and lists; one instance builds its grid once per creation.
 */
public class SeatLayout extends AppCompatActivity {

    private static final int COLUMNS = 5;
    /**
     * Name of the private preferences file. onCreate reads the route keys from it and writes the
     * bus keys, and the continue button writes the selection keys into the same file.
     */
    public static final String MyPREFERENCES = "MyPrefs" ;
    /**
     * Both are filled in onCreate from two string resources.
     */
    private String getnn, gettt;

    /**
     * Opened in onCreate before anything reads from it; the continue button's listener also writes
     * through it.
     */
    SharedPreferences sharedpreferences;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Taken from the launching intent's extras id, travel_name and availability. busid also forms
     * the last segment of the chart request path, and all three are passed on when the chart hands
     * off to another layout screen.
     */
    String busid, busname, totalseats;
    TextView noOfSeats;
    /**
     * Route fields read from the preference keys FROM, TO and DATE. They become the first three
     * path segments of the chart request, in that order.
     */
    String getfrom;
    String getto;
    String getdate;
    /**
     * gridLayout receives every seat view, and each seat's row and column from the chart decide
     * its cell.
     */
    GridLayout gridLayout, gridLayout1;
    /**
     * Created and shown by calApiBoard, and dismissed first thing in both Retrofit callbacks.
     */
    ProgressDialog progressDialog;
    /**
     * These six parallel lists are filled in onResponse, with one entry per lower-deck layout row:
     * sequence number, row, column, width, height and seat type, taken from positions 0 to 5 of
     * that row. regulerBus reads them by the same index j as getseatname, getstatus and getfare,
     * so those lists must be at least as long as getseqno.
     */
    ArrayList<Integer> getseqno = new ArrayList<>();
    ArrayList<Integer> getrow = new ArrayList<>();
    ArrayList<Integer> getcolumn = new ArrayList<>();
    ArrayList<Integer> getwidth = new ArrayList<>();
    ArrayList<Integer> getheight = new ArrayList<>();
    ArrayList<Integer> getseattype = new ArrayList<>();
    /**
     * Status code for each seat, matched in regulerBus. Codes 1, 2 and 3 get a selectable image
     * with a click listener, -2 and -3 get a fixed image, and any other value gets the
     * seat_layout_screen_nor_bkd image.
     */
    ArrayList<Integer> getstatus = new ArrayList<>();
    /**
     * Lists the selected seat names in ArrayList toString form, with brackets and commas. It is
     * hidden whenever the selection becomes empty.
     */
    TextView seatname;
    /**
     * Scratch values that a click handler fills for the seat being toggled. They are overwritten
     * on every click and only read within that click.
     */
    String getseat_name_value;
    String get_fare_value;
    int getseat_type_value;
    /**
     * Running fare total of the current selection. Each pick adds the seat's parsed fare and each
     * deselect subtracts it, so with fares 500 and 650 picked it reads 1150.0.
     */
    Double amountFare = 0.0;
    /**
     * j is the cursor that regulerBus walks over the seat lists. Because it is a field, it keeps
     * its end value after the loop finishes.
     */
    int j = 0, k = 0, i = 0;
    /**
     * Number of currently selected seats between clicks. Zero blocks the continue button, and the
     * click handlers hold it at five or below.
     */
    private int flag = 0;
    /**
     * Fare strings for each chart seat, index-aligned with getseqno; each is the first element of
     * the matching fares entry.
     */
    ArrayList<String> getfare = new ArrayList<>();
    /**
     * Fares of the picked seats in pick order. This list grows and shrinks together with
     * getnamevalue and gettypevalue.
     */
    ArrayList<String> getnewfare = new ArrayList<>();
    /**
     * Names of all chart seats as strings, aligned with getseqno. A seat view's content
     * description and the selection both take the seat's name from here.
     */
    ArrayList<String> getseatname = new ArrayList<>();
    /**
     * Names of the picked seats. Removal on deselect finds the seat by name, so the first entry
     * with that name is the one taken out.
     */
    ArrayList<String> getnamevalue = new ArrayList<>();
    ArrayList<String> gettypevalue = new ArrayList<>();
    /**
     * The continue button; its listener only proceeds when flag is nonzero.
     */
    Button pick_up_details;
    /**
     * Summary line with the count and total, shown and hidden together with seatname.
     */
    TextView showMsg;
    /**
     * The IsAc extra, copied into preferences under the same key.
     */
    String getIsAc;
    /**
     * Bound by ButterKnife; its click listener is set in onCreate with an empty body.
     */
    @BindView(R.id.info)
    SimpleDraweeView info;

    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
         // Fresco must be initialized before setContentView inflates the layout, because the
         // layout holds the SimpleDraweeView bound to info.
         Fresco.initialize(this);
        setContentView(R.layout.activity_seat_layout);

        // Binds toolbar and info. It must follow setContentView so that those views already exist.
        ButterKnife.bind(this);
        this.setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        sharedpreferences = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);

        // An empty default becomes an empty path segment in the chart request. With all three
        // empty and bus 7, the path reads /allbus.svc/rest/getchart////7.
        getfrom = sharedpreferences.getString("FROM", "");
        getto = sharedpreferences.getString("TO", "");
        getdate = sharedpreferences.getString("DATE", "");

        Log.e("getfrom", ""+getfrom);
        Log.e("getto",""+getto);
        Log.e("getdate",""+getdate);

        // These four views are looked up directly rather than through ButterKnife, so they are
        // only valid after setContentView.
        showMsg=(TextView)findViewById(R.id.showINFO);
        seatname = (TextView) findViewById(R.id.seatname);
        noOfSeats = (TextView) findViewById(R.id.noOfSeats);
        gridLayout= (GridLayout)findViewById(R.id.grid);
        pick_up_details = (Button) findViewById(R.id.pick_up_details);

        // Any exception while setting up the toolbar is discarded, because e.getMessage() only
        // reads the message, and the screen carries on without the up arrow.
        try {
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // SeatLayout.super calls AppCompatActivity's onBackPressed directly and
                        // skips this class's own override, so the reverse transition is applied on
                        // the next line instead.
                        SeatLayout.super.onBackPressed();
                        overridePendingTransition(R.anim.left_in, R.anim.right_out);
                    }
                    catch (Exception e)

                    {
                        e.getMessage();
                    }
                }
            });
        } catch (Exception e) {
            e.getMessage();
        }

        // Two string resources are read into fields here; nothing else in onCreate depends on
        // them.
        getnn = getResources().getString(R.string.navigation_drawer);
        gettt = getResources().getString(R.string.drawer_close);

        // These extras come from the launching screen, and a missing extra yields null.
        Intent i = getIntent();
        busid = i.getStringExtra("id");
        busname = i.getStringExtra("travel_name");
        totalseats = i.getStringExtra("availability");
        getIsAc =i.getStringExtra("IsAc");
        // A first value only: onResponse overwrites it with the lower-deck available count once
        // the chart loads.
        noOfSeats.setText(totalseats);

        this.setTitle(busname);

        // commit writes synchronously, so the bus name, id and IsAc are stored before the chart
        // request is made.
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putString("BUS_NAME_KEY", busname);
        editor.putString("BUS_ID", busid);
        editor.putString("IsAc", getIsAc);
        editor.commit();

        Log.e("busid111", "" + busid);

        try {
            // The listener has an empty body, so tapping info does nothing.
            info.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        } catch (Exception e) {
            e.getMessage();
        }

        pick_up_details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A new editor is taken on each click; nothing is written when the click is
                // refused.
                SharedPreferences.Editor editor = sharedpreferences.edit();

                // A flag of zero means no seat is selected, so nothing is saved and the screen
                // stays open.
                if(flag==0)
                {
                    Toast.makeText(SeatLayout.this, "Please select atleast 1 seat", Toast.LENGTH_SHORT).show();
                }
                else
                {

                    // flag and the total are stored as strings, with the total in Double form such
                    // as 1150.0.
                    editor.putString("flag", String.valueOf(flag));
                    editor.putString("seateramountfare", String.valueOf(amountFare));

                    Log.e("seateramountfare",""+amountFare);


                    Log.e("Size: ","The size "+getnewfare.size());

                    // travel_name is written again here, next to the selection, under a different
                    // key from the BUS_NAME_KEY written in onCreate.
                    editor.putString("travel_name",busname);

                    editor.putBoolean("user", true);
                    editor.commit();

                    // The three lists travel as ArrayList extras. Index i of each describes the
                    // same seat, so their order must stay matched.
                    Intent i = new Intent(SeatLayout.this,SeaterBoardingPoint.class);
                    i.putExtra("ARRAY_LIST11",gettypevalue);
                    i.putExtra("ARRAY_LIST",getnamevalue);
                    i.putExtra("FARE_ARRAY_LIST",getnewfare);
                    startActivity(i);

                    // Forward moves use right_in/left_out, and the back paths in this class use
                    // the mirror pair.
                    overridePendingTransition(R.anim.right_in, R.anim.left_out);


                }

            }
        });

        // Started last, after every view and listener exists, because its callback fills the grid
        // and writes to noOfSeats.
        calApiBoard();

    }


    /**
     * Requests the chart for the stored route and this bus and blocks input with a progress
     * dialog. On success it either forwards to the screen for the chart's layout name, or it loads
     * the lists and calls regulerBus.
     */
    public void calApiBoard() {

        // getSeatLayout takes the full relative path, so the route values and bus id are inserted
        // as raw segments.
        LoginService api = ApiClient1.getClient().create(LoginService.class);

        // For FROM a, TO b, DATE c and bus 7, the path reads /allbus.svc/rest/getchart/a/b/c/7.
        // The values are concatenated as they are, with no encoding in this code.
        Call<SeatRootObject> call = api.getSeatLayout("/allbus.svc/rest/getchart/" +getfrom+ "/" + getto + "/"+getdate+"/"+busid);

        progressDialog = new ProgressDialog(SeatLayout.this);
        progressDialog.setMessage("Loading...");
        progressDialog.setCancelable(false);
        // The dialog cannot be cancelled by the user. It is dismissed in onResponse and onFailure.
        progressDialog.show();

        // enqueue runs the request off the main thread. Retrofit on Android delivers both
        // callbacks on the main thread, so they can touch views directly.
        call.enqueue(new Callback<SeatRootObject>() {
            @Override
            public void onResponse(Call<SeatRootObject> call, Response<SeatRootObject> response) {

                // Dismissed before parsing, so a parse failure below still clears the dialog.
                progressDialog.dismiss();
                // Any exception in parsing or in building the grid lands in the catch at the end
                // and is discarded, leaving whatever was drawn so far. That includes a null body
                // from an unsuccessful response, which throws on the first dereference.
                try {

                    Log.d("ResultResponsee:", "Success");
                    Log.d("ResultResponsee2222:", "" + (response.body()));
                    Log.d("ResultResponsee333:", "" + (response.message()));
                    Log.d("ResultResponsee444:", "" + (response.isSuccessful()));
                    Log.d("ResultResponsee555:", "" + (response.errorBody()));
                    Log.d("ResultResponsee666:", "" + (response.headers()));
                    Log.e("RetroResponse==", "" + response);

                    // Every later step walks the same body through getData(), so a missing data or
                    // chartLayout object stops everything here.
                    String layoutName = response.body().getData().getChartLayout().getInfo().getLayoutName();
                    Log.e("layoutName", "" + layoutName);

                    // Only the lower count is shown; the upper count is read and logged.
                    int upper = response.body().getData().getAvailSeats().getUpper();
                    int lower = response.body().getData().getAvailSeats().getLower();
                    Log.e("upper", "" + upper);
                    Log.e("lower", "" + lower);

                    // The seat count now shows the lower-deck available count from the response,
                    // replacing the intent value.
                    noOfSeats.setText(String.valueOf(lower));

                    // Only the exact names Sleeper and Seater + Sleeper hand off. Any other name,
                    // even one that differs only in case, is drawn here as a regular seater. A
                    // null name throws into the catch.
                    if (layoutName.equals("Sleeper")) {

                        // The hand-off passes the same bus extras on and leaves this activity on
                        // the back stack without building its grid.
                        Intent i = new Intent(SeatLayout.this, SleeperBus.class);
                        i.putExtra("id", busid);
                        i.putExtra("travel_name",busname);
                        i.putExtra("availability",totalseats);
                        startActivity(i);
                        overridePendingTransition(R.anim.right_in, R.anim.left_out);

                    }
                    else if (layoutName.equals("Seater + Sleeper")) {

                        // The seater-plus-sleeper screen receives the same three extras.
                        Intent i = new Intent(SeatLayout.this, SeatSleep.class);
                        i.putExtra("id", busid);
                        i.putExtra("travel_name",busname);
                        i.putExtra("availability",totalseats);
                        startActivity(i);
                        overridePendingTransition(R.anim.right_in, R.anim.left_out);

                    }

                    else {


                        // Each lower entry is a list of integers, and positions 0 to 5 are copied
                        // into six parallel lists, so entry j of each list describes the same
                        // seat. An entry with fewer than six values throws.
                        for (int j = 0; j < response.body().getData().getChartLayout().getLayout().getLower().size(); j++) {
                            getseqno.add(response.body().getData().getChartLayout().getLayout().getLower().get(j).get(0));

                            Log.e("seqNo", "" + response.body().getData().getChartLayout().getLayout().getLower().get(j).get(0));

                            getrow.add(response.body().getData().getChartLayout().getLayout().getLower().get(j).get(1));
                            getcolumn.add(response.body().getData().getChartLayout().getLayout().getLower().get(j).get(2));
                            getwidth.add(response.body().getData().getChartLayout().getLayout().getLower().get(j).get(3));
                            getheight.add(response.body().getData().getChartLayout().getLayout().getLower().get(j).get(4));
                            getseattype.add(response.body().getData().getChartLayout().getLayout().getLower().get(j).get(5));
                        }

                        // Seat names, statuses and fares are read by position, so the server's
                        // seats, status and fares arrays are taken to be in the same order as the
                        // layout entries.
                        for (int j = 0; j < response.body().getData().getChartSeats().getSeats().size(); j++) {
                            getseatname.add(String.valueOf(response.body().getData().getChartSeats().getSeats().get(j)));
                        }

                        for (int j = 0; j < response.body().getData().getSeatsStatus().getStatus().size(); j++) {
                            // A status value that is absent or null breaks the equals checks in
                            // regulerBus.
                            getstatus.add(response.body().getData().getSeatsStatus().getStatus().get(j));
                        }

                        // Only element 0 of each fares entry is kept, stored as text; the click
                        // handlers parse it back with Double.valueOf.
                        for (int j = 0; j < response.body().getData().getSeatsStatus().getFares().size(); j++) {
                            getfare.add(String.valueOf(response.body().getData().getSeatsStatus().getFares().get(j).get(0)));

                            Log.e("getFareFromURL", "" + getfare.get(j));

                        }

                        // Called only after every list is filled, because it indexes all of them
                        // with the same j.
                        regulerBus();
                    }
                }
                    catch(Exception e){
                        e.getMessage();
                    }

                }

                // Transport or conversion failures land here. The dialog is cleared, a toast is
                // shown, and the grid stays empty.
                @Override
                public void onFailure (Call < SeatRootObject > call, Throwable t){
                    progressDialog.dismiss();
                    Toast.makeText(SeatLayout.this, "Unable to load seats, please try again", Toast.LENGTH_SHORT).show();
            }
        });

    }
    /**
     * Returns the width and height in pixels plus the diagonal in inches, all as strings. The
     * diagonal is the hypotenuse of width and height each divided by densityDpi. For example, 1080
     * by 1920 at 480 dpi gives 2.25 and 4.0 inches, and sqrt(5.0625 + 16) ≈ 4.59 after formatting
     * to two decimals. regulerBus uses only the first two values for sizing and logs the third.
     */
    private String[] getScreenDimension() {


        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        // Pixel values come from the default display's metrics as they stand when the method is
        // called.
        int width = outMetrics.widthPixels;
        int height = outMetrics.heightPixels;
        int dens = outMetrics.densityDpi;
        // The casts to double keep the fractions; integer division would turn 1080/480 into 2.
        double wi = (double) width / (double) dens;
        double hi = (double) height / (double) dens;
        double x = Math.pow(wi, 2);
        double y = Math.pow(hi, 2);
        double screenInches = Math.sqrt(x + y);
        String[] dimension = {String.valueOf(width), String.valueOf(height), String.format("%.2f", screenInches)};
        return dimension;
    }
    /**
     * Turns each chart seat into an ImageView in gridLayout, advancing the field j from its
     * current value to the end of getseqno. A seat's status picks its image and decides whether it
     * gets a click listener. The screen-size class and pixel width pick its size, and its chart
     * row and column become its grid cell. Because j is a field and this method never resets it, a
     * second call adds nothing once the first has finished.
     */
    private void regulerBus(){
        while (j < getseqno.size()) {
            // A fresh params object for each seat, because each GridLayout child needs its own
            // LayoutParams instance.
            final GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            final ImageView oImageView = new ImageView(this);
            // The seat name becomes the view's content description, which accessibility services
            // read out; getseatname must have an entry at j.
            oImageView.setContentDescription("" + getseatname.get(j));



            // Measured on every pass of the loop, although the values are the same for every seat.
            String[] dimension = SeatLayout.this.getScreenDimension();

            // The pixel width as a double, for example 1080.0. The NORMAL-size branches compare it
            // against 1080 and 1440.
            double widthvalue = Math.ceil(Double.parseDouble(dimension[0]));
            double heightvalue = Math.ceil(Double.parseDouble(dimension[1]));

            // Status 1 seats are selectable: they start with the nor_avl image and switch to
            // nor_std when picked.
            if (getstatus.get(j).equals(1)) {
                // The size class comes from the configuration's screenLayout bits, masked down to
                // SMALL, NORMAL, LARGE or another class such as XLARGE, which falls to default.
                int screenSize = getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
                Log.d("ScreenSize_Deveice_1:", dimension[0]);
                Log.d("ScreenSize_Deveice_2:", dimension[1]);
                Log.d("ScreenSize_Deveice_3:", dimension[2]);
                Log.d("TestingApp:", "Hello1");
                Log.d("ScreenSize_Deveice:", String.valueOf(screenSize));
                // A placeholder image and tag are set before the switch. Every case replaces both
                // after adding the view, and the listener compares against that final tag.
                oImageView.setImageResource(R.drawable.lgo);
                oImageView.setTag(R.drawable.lgo);

                // SMALL, LARGE and default all use 65 by 65 pixels; only NORMAL grows to 115 on
                // wide screens.
                switch(screenSize)
                {
                    case Configuration.SCREENLAYOUT_SIZE_SMALL:

                        params.height = 65;
                        params.width = 65;
                        params.topMargin = 15;
                        params.rightMargin = 10;
                        params.leftMargin = 5;
                        params.setGravity(Gravity.CENTER);
                        // The chart's row and column go straight into single-cell specs, so two
                        // seats with the same row and column share one cell.
                        params.rowSpec = GridLayout.spec(getrow.get(j));
                        params.columnSpec = GridLayout.spec(getcolumn.get(j));
                        oImageView.setLayoutParams(params);
                        gridLayout.addView(oImageView);
                        oImageView.setImageResource(R.drawable.seat_layout_screen_nor_avl);
                        // The tag holds the drawable id as an Integer, and the click handler's
                        // equals check against it decides between select and deselect.
                        oImageView.setTag(R.drawable.seat_layout_screen_nor_avl);

                        break;

                    case Configuration.SCREENLAYOUT_SIZE_NORMAL:


                        // A width of 1440 also passes the >=1080 test below, which sets the same
                        // 115. So a screen 720 wide gets 65, and one 1080 or 1440 wide gets 115.
                        if(widthvalue==1440){
                            params.height = 115;
                            params.width = 115;

                        }

                        if (widthvalue>=1080){
                            params.height = 115;
                            params.width = 115;

                        }else {
                            params.height = 65;
                            params.width = 65;
                        }
                        params.topMargin = 15;
                        params.rightMargin = 10;
                        params.leftMargin = 5;
                        params.setGravity(Gravity.CENTER);
                        params.rowSpec = GridLayout.spec(getrow.get(j));
                        params.columnSpec = GridLayout.spec(getcolumn.get(j));
                        oImageView.setLayoutParams(params);
                        gridLayout.addView(oImageView);
                        oImageView.setImageResource(R.drawable.seat_layout_screen_nor_avl);
                        oImageView.setTag(R.drawable.seat_layout_screen_nor_avl);

                        break;

                    case Configuration.SCREENLAYOUT_SIZE_LARGE:

                        params.height = 65;
                        params.width = 65;
                        params.topMargin = 15;
                        params.rightMargin = 10;
                        params.leftMargin = 5;
                        params.setGravity(Gravity.CENTER);
                        params.rowSpec = GridLayout.spec(getrow.get(j));
                        params.columnSpec = GridLayout.spec(getcolumn.get(j));
                        oImageView.setLayoutParams(params);
                        gridLayout.addView(oImageView);
                        oImageView.setImageResource(R.drawable.seat_layout_screen_nor_avl);
                        oImageView.setTag(R.drawable.seat_layout_screen_nor_avl);

                        break;

                    default:

                        params.height = 65;
                        params.width = 65;
                        params.topMargin = 15;
                        params.rightMargin = 10;
                        params.leftMargin = 5;
                        params.setGravity(Gravity.CENTER);
                        params.rowSpec = GridLayout.spec(getrow.get(j));
                        params.columnSpec = GridLayout.spec(getcolumn.get(j));
                        oImageView.setLayoutParams(params);
                        gridLayout.addView(oImageView);
                        oImageView.setImageResource(R.drawable.seat_layout_screen_nor_avl);
                        oImageView.setTag(R.drawable.seat_layout_screen_nor_avl);

                        break;

                }

                // Ids run from 1 as j+1, so no seat view gets id 0.
                oImageView.setId(j + 1);
                // index freezes the current j for the listener; reading the field j later would
                // give the loop's end value instead.
                final int index = j;
                oImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // flag is raised up front; a deselect takes it down by two, a refusal by one
                        flag=flag+1;


                        // Select the seat
                        if (SeatLayout.this.flag<=5&&  oImageView.getTag().equals(R.drawable.seat_layout_screen_nor_avl)) {

                            // Reached only when the raised flag is still within five and the seat
                            // shows its free image. For example, with four picked, flag goes to 5
                            // and passes; with five picked, it goes to 6, fails, and falls through
                            // to the refusal below.
                            oImageView.setImageResource(R.drawable.seat_layout_screen_nor_std);
                            oImageView.setTag(R.drawable.seat_layout_screen_nor_std);

                            getseat_name_value = getseatname.get(index);
                            getseat_type_value = getseattype.get(index);
                            System.out.println("getseat_type_value :" + getseat_type_value);

                            // The fare string is appended even when it cannot be parsed. In that
                            // case amountFare stays the same, but getnewfare still grows in step
                            // with the name and type lists.
                            get_fare_value = getfare.get(index).toString();
                            getnewfare.add(get_fare_value.toString());
                            Log.e("getnewfare",""+getnewfare);
                            seatname.setVisibility(View.VISIBLE);
                            showMsg.setVisibility(View.VISIBLE);
                            try
                            {
                                // A NumberFormatException is swallowed, so an unparsable fare adds
                                // nothing to the total.
                                amountFare = amountFare + (Double.valueOf(get_fare_value.toString()));
                            }
                            catch(NumberFormatException e)
                            {

                            }


                            getnamevalue.add(getseat_name_value.toString());
                            gettypevalue.add(String.valueOf(getseat_type_value));
                            seatname.setText(getnamevalue.toString());
                            // The message shows flag, which at this point equals the new selection
                            // count.
                            showMsg.setText("You've selected "+flag+" regular seat for "+getResources().getString(R.string.rs1) + amountFare);


                        }

                        else {



                            // Deselect the seat
                            if(oImageView.getTag().equals(R.drawable.seat_layout_screen_nor_std)) {

                                // Deselect path. It is also reached when flag has gone past 5 on a
                                // selected seat, because any failure of the combined test lands in
                                // this else. With five picked, clicking one of them raises flag to
                                // 6 and then brings it down to 4.
                                oImageView.setImageResource(R.drawable.seat_layout_screen_nor_avl);
                                oImageView.setTag(R.drawable.seat_layout_screen_nor_avl);

                                flag=flag-2;

                                getseat_name_value = getseatname.get(index);
                                getseat_type_value = getseattype.get(index);
                                get_fare_value = getfare.get(index).toString();
                                try
                                {
                                    // Subtracting the same parsed value keeps the total matched to
                                    // the remaining seats; for example, 1150.0 minus 650 gives
                                    // 500.0.
                                    amountFare = amountFare - ( Double.valueOf(get_fare_value.toString()));
                                }
                                catch(NumberFormatException e)
                                {

                                }

                                System.out.println("getnamevalue :"+getnamevalue.toString());
                                System.out.println("getseat_name_value :"+getseat_name_value);
                                System.out.println("getseat_type_value :"+getseat_type_value);
                               // Takes out the seat's own entries, at its place in the selection, so the
                               // names, types and fares stay aligned.
                               gettypevalue.remove(getnamevalue.indexOf(getseat_name_value));
                               getnewfare.remove(getnamevalue.indexOf(getseat_name_value));
                               getnamevalue.remove(getseat_name_value.toString());
                                Log.e("getnewfare",""+getnewfare);


                                // With nothing left selected, both text views hide, and they
                                // reappear on the next pick.
                                if (getnamevalue.isEmpty()) {
                                    seatname.setVisibility(View.GONE);
                                    showMsg.setVisibility(View.GONE);

                                }

                                seatname.setText(getnamevalue.toString());
                                showMsg.setText("You've selected "+flag+" regular seat for "+getResources().getString(R.string.rs1) + amountFare);

                            }

                            else {
                                // Refusal: this free seat could not be picked because five are
                                // already taken, so only the raised count is undone.
                                flag=flag-1;
                                Toast.makeText(SeatLayout.this, "You can select only 5 seats", Toast.LENGTH_SHORT).show();
                            }

                        }
                    }
                });

            } else if (getstatus.get(j).equals(2)) {
                // Status 2 seats are selectable with the book_for_male image and switch to
                // booked_for_male when picked. Apart from the images, they are handled like status
                // 1 seats.
                int screenSize = getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
                Log.d("ScreenSize_Deveice:", String.valueOf(screenSize));
                Log.d("TestingApp:", "Hello2");
                oImageView.setImageResource(R.drawable.lgo);
                oImageView.setTag(R.drawable.lgo);


                // Same sizing as status 1: 65 pixels, except on NORMAL screens at least 1080 wide.
                switch(screenSize) {
                    case Configuration.SCREENLAYOUT_SIZE_SMALL:

                params.height = 65;
                params.width = 65;
                params.topMargin = 15;
                params.rightMargin = 10;
                params.leftMargin = 5;
                params.setGravity(Gravity.CENTER);
                params.rowSpec = GridLayout.spec(getrow.get(j));
                params.columnSpec = GridLayout.spec(getcolumn.get(j));
                oImageView.setLayoutParams(params);
                gridLayout.addView(oImageView);
                oImageView.setImageResource(R.drawable.book_for_male);
                oImageView.setTag(R.drawable.book_for_male);
                    break;

                    case Configuration.SCREENLAYOUT_SIZE_NORMAL:

                        if(widthvalue==1440){
                            params.height = 115;
                            params.width = 115;

                        }

                        if (widthvalue>=1080){
                            params.height = 115;
                            params.width = 115;

                        }else {
                            params.height = 65;
                            params.width = 65;
                        }
                        params.topMargin = 15;
                        params.rightMargin = 10;
                        params.leftMargin = 5;
                        params.setGravity(Gravity.CENTER);
                        params.rowSpec = GridLayout.spec(getrow.get(j));
                        params.columnSpec = GridLayout.spec(getcolumn.get(j));
                        oImageView.setLayoutParams(params);
                        gridLayout.addView(oImageView);
                        oImageView.setImageResource(R.drawable.book_for_male);
                        oImageView.setTag(R.drawable.book_for_male);

                        break;

                    case Configuration.SCREENLAYOUT_SIZE_LARGE:

                        params.height = 65;
                        params.width = 65;
                        params.topMargin = 15;
                        params.rightMargin = 10;
                        params.leftMargin = 5;
                        params.setGravity(Gravity.CENTER);
                        params.rowSpec = GridLayout.spec(getrow.get(j));
                        params.columnSpec = GridLayout.spec(getcolumn.get(j));
                        oImageView.setLayoutParams(params);
                        gridLayout.addView(oImageView);
                        oImageView.setImageResource(R.drawable.book_for_male);
                        oImageView.setTag(R.drawable.book_for_male);
                        break;

                    default:

                        params.height = 65;
                        params.width = 65;
                        params.topMargin = 15;
                        params.rightMargin = 10;
                        params.leftMargin = 5;
                        params.setGravity(Gravity.CENTER);
                        params.rowSpec = GridLayout.spec(getrow.get(j));
                        params.columnSpec = GridLayout.spec(getcolumn.get(j));
                        oImageView.setLayoutParams(params);
                        gridLayout.addView(oImageView);
                        oImageView.setImageResource(R.drawable.book_for_male);
                        oImageView.setTag(R.drawable.book_for_male);
                        break;

                }

                oImageView.setId(j + 1);
                final int index = j;
                oImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        flag=flag+1;

                        // The same five-seat test as for status 1, but compared against this
                        // branch's free image, book_for_male.
                        if (SeatLayout.this.flag<=5&&  oImageView.getTag().equals(R.drawable.book_for_male)) {

                            oImageView.setImageResource(R.drawable.booked_for_male);
                            oImageView.setTag(R.drawable.booked_for_male);


                            getseat_name_value = getseatname.get(index);
                            getseat_type_value = getseattype.get(index);
                            System.out.println("getseat_type_value :" + getseat_type_value);

                            get_fare_value = getfare.get(index).toString();
                            getnewfare.add(get_fare_value.toString());
                            Log.e("getnewfare",""+getnewfare);

                            seatname.setVisibility(View.VISIBLE);
                            showMsg.setVisibility(View.VISIBLE);
                            try
                            {
                                amountFare = amountFare + ( Double.valueOf(get_fare_value.toString()));
                            }
                            catch(NumberFormatException e)
                            {

                            }

                            getnamevalue.add(getseat_name_value.toString());
                            gettypevalue.add(String.valueOf(getseat_type_value));
                            seatname.setText(getnamevalue.toString());
                            showMsg.setText("You've selected "+flag+" regular seat for "+getResources().getString(R.string.rs1) + amountFare);



                        }

                        else {

                            // A selected status 2 seat carries booked_for_male, the same image a
                            // status -2 seat shows, but -2 views have no listener and never reach
                            // this code.
                            if(oImageView.getTag().equals(R.drawable.booked_for_male)) {
                                oImageView.setImageResource(R.drawable.book_for_male);
                                oImageView.setTag(R.drawable.book_for_male);

                                flag=flag-2;

                                getseat_name_value = getseatname.get(index);
                                getseat_type_value = getseattype.get(index);
                                get_fare_value = getfare.get(index).toString();
                                try
                                {
                                    amountFare = amountFare - ( Double.valueOf(get_fare_value.toString()));
                                }
                                catch(NumberFormatException e)
                                {

                                }

                                System.out.println("getnamevalue :"+getnamevalue.toString());
                                System.out.println("getseat_name_value :"+getseat_name_value);
                                System.out.println("getseat_type_value :"+getseat_type_value);
                           // As in the status 1 handler, the type and fare entries are removed at
                           // the position of the seat's name before the name itself goes. Removing
                           // the name first would make indexOf return -1, and remove(-1) would
                           // throw.
                           gettypevalue.remove(getnamevalue.indexOf(getseat_name_value));
                           getnewfare.remove(getnamevalue.indexOf(getseat_name_value));
                           getnamevalue.remove(getseat_name_value.toString());
                                Log.e("getnewfare",""+getnewfare);

                                if (getnamevalue.isEmpty()) {

                                    seatname.setVisibility(View.GONE);
                                    showMsg.setVisibility(View.GONE);

                                }
                                seatname.setText(getnamevalue.toString());
                                showMsg.setText("You've selected "+flag+" regular seat for "+getResources().getString(R.string.rs1) + amountFare);

                            }

                            else {

                                // The count is back to its value before the click, and the toast
                                // is the same for every seat kind.
                                flag=flag-1;
                                Toast.makeText(SeatLayout.this, "You can select only 5 seats", Toast.LENGTH_SHORT).show();
                            }

                        }

                    }
                });
            } else if (getstatus.get(j).equals(3)) {
                // Status 3 seats are selectable with the nor_lad_avl image and switch to
                // seat_booked_by_female when picked.
                int screenSize = getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
                Log.d("ScreenSize_Deveice:", String.valueOf(screenSize));
                Log.d("TestingApp:", "Hello3");
                oImageView.setImageResource(R.drawable.lgo);
                oImageView.setTag(R.drawable.lgo);


                switch(screenSize) {
                    case Configuration.SCREENLAYOUT_SIZE_SMALL:

                        params.height = 65;
                        params.width = 65;
                        params.topMargin = 15;
                        params.rightMargin = 10;
                        params.leftMargin = 5;
                        params.setGravity(Gravity.CENTER);
                        params.rowSpec = GridLayout.spec(getrow.get(j));
                        params.columnSpec = GridLayout.spec(getcolumn.get(j));
                        oImageView.setLayoutParams(params);
                        gridLayout.addView(oImageView);
                        oImageView.setImageResource(R.drawable.seat_layout_screen_nor_lad_avl);
                        oImageView.setTag(R.drawable.seat_layout_screen_nor_lad_avl);
                        break;

                    case Configuration.SCREENLAYOUT_SIZE_NORMAL:


                        if(widthvalue==1440){
                            params.height = 115;
                            params.width = 115;

                        }

                        if (widthvalue>=1080){
                            params.height = 115;
                            params.width = 115;

                        }else {
                            params.height = 65;
                            params.width = 65;
                        }
                        params.topMargin = 15;
                        params.rightMargin = 10;
                        params.leftMargin = 5;
                        params.setGravity(Gravity.CENTER);
                        params.rowSpec = GridLayout.spec(getrow.get(j));
                        params.columnSpec = GridLayout.spec(getcolumn.get(j));
                        oImageView.setLayoutParams(params);
                        gridLayout.addView(oImageView);
                        oImageView.setImageResource(R.drawable.seat_layout_screen_nor_lad_avl);
                        oImageView.setTag(R.drawable.seat_layout_screen_nor_lad_avl);

                        break;

                    case Configuration.SCREENLAYOUT_SIZE_LARGE:

                        params.height = 65;
                        params.width = 65;
                        params.topMargin = 15;
                        params.rightMargin = 10;
                        params.leftMargin = 5;
                        params.setGravity(Gravity.CENTER);
                        params.rowSpec = GridLayout.spec(getrow.get(j));
                        params.columnSpec = GridLayout.spec(getcolumn.get(j));
                        oImageView.setLayoutParams(params);
                        // addView and setImageResource share one line here, but the image and tag
                        // are still set after the view joins the grid, as in the other cases.
                        gridLayout.addView(oImageView); oImageView.setImageResource(R.drawable.seat_layout_screen_nor_lad_avl);
                        oImageView.setTag(R.drawable.seat_layout_screen_nor_lad_avl);
                                break;

                    default:

                        params.height = 65;
                        params.width = 65;
                        params.topMargin = 15;
                        params.rightMargin = 10;
                        params.leftMargin = 5;
                        params.setGravity(Gravity.CENTER);
                        params.rowSpec = GridLayout.spec(getrow.get(j));
                        params.columnSpec = GridLayout.spec(getcolumn.get(j));
                        oImageView.setLayoutParams(params);
                        gridLayout.addView(oImageView); oImageView.setImageResource(R.drawable.seat_layout_screen_nor_lad_avl);
                        oImageView.setTag(R.drawable.seat_layout_screen_nor_lad_avl);

                        break;
                }

                oImageView.setId(j + 1);
                final int index = j;
                oImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        flag=flag+1;

                        // All three selectable kinds share flag, so the cap of five covers a mix,
                        // such as three status 1 seats and two status 3 seats.
                        if (SeatLayout.this.flag<=5&& oImageView.getTag().equals(R.drawable.seat_layout_screen_nor_lad_avl)) {
                            oImageView.setImageResource(R.drawable.seat_booked_by_female);
                            oImageView.setTag(R.drawable.seat_booked_by_female);


                            getseat_name_value = getseatname.get(index);
                            getseat_type_value = getseattype.get(index);

                            get_fare_value = getfare.get(index).toString();
                            getnewfare.add(get_fare_value.toString());
                            Log.e("getnewfare",""+getnewfare);

                            seatname.setVisibility(View.VISIBLE);
                            showMsg.setVisibility(View.VISIBLE);
                            try
                            {
                                amountFare = amountFare + ( Double.valueOf(get_fare_value.toString()));
                            }
                             catch(NumberFormatException e){
                            }

                            getnamevalue.add(getseat_name_value.toString());
                            gettypevalue.add(String.valueOf(getseat_type_value));
                            seatname.setText(getnamevalue.toString());
                            showMsg.setText("You've selected "+flag+" regular seat for "+getResources().getString(R.string.rs1) + amountFare);



                        }

                        else {

                            // A selected status 3 seat carries seat_booked_by_female, the image
                            // that status -3 seats show permanently.
                            if (oImageView.getTag().equals(R.drawable.seat_booked_by_female)) {
                                oImageView.setImageResource(R.drawable.seat_layout_screen_nor_lad_avl);
                                oImageView.setTag(R.drawable.seat_layout_screen_nor_lad_avl);

                                flag=flag-2;

                                getseat_name_value = getseatname.get(index);
                                getseat_type_value = getseattype.get(index);
                                get_fare_value = getfare.get(index).toString();



                                try
                                {
                                    amountFare = amountFare - (Double.valueOf(get_fare_value.toString()) );
                                }
                                catch(NumberFormatException e)
                                {

                                }

                                System.out.println("getnamevalue :" + getnamevalue.toString());
                                System.out.println("getseat_name_value :" + getseat_name_value);
                        // Removal goes by the seat's name, so seats of different kinds live in one
                        // aligned selection.
                        gettypevalue.remove(getnamevalue.indexOf(getseat_name_value));
                        getnewfare.remove(getnamevalue.indexOf(getseat_name_value));
                        getnamevalue.remove(getseat_name_value.toString());
                                Log.e("getnewfare",""+getnewfare);

                                if (getnamevalue.isEmpty()) {
                                    seatname.setVisibility(View.GONE);
                                    showMsg.setVisibility(View.GONE);

                                }
                                seatname.setText(getnamevalue.toString());
                                showMsg.setText("You've selected "+flag+" regular seat for "+getResources().getString(R.string.rs1) + amountFare);

                            }
                            else {
                                flag=flag-1;
                                Toast.makeText(SeatLayout.this, "You can select only 5 seats", Toast.LENGTH_SHORT).show();
                            }


                        }

                    }
                });

            } else if (getstatus.get(j).equals(-2)) {
                // Status -2 seats are for display only: they show the booked_for_male image and
                // get no listener, so they can never enter the selection.
                int screenSize = getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
                Log.d("ScreenSize_Deveice:", String.valueOf(screenSize));
                Log.d("TestingApp:", "Hello4");
                oImageView.setImageResource(R.drawable.lgo);
                oImageView.setTag(R.drawable.lgo);

                switch(screenSize) {
                    case Configuration.SCREENLAYOUT_SIZE_SMALL:

                params.height = 65;
                params.width = 65;
                        // Display-only and fallback seats use a right margin of 35 instead of 10,
                        // which widens the gap to their right.
                        params.rightMargin = 35;
                params.topMargin = 15;
                params.leftMargin = 5;
                params.setGravity(Gravity.CENTER);
                params.rowSpec = GridLayout.spec(getrow.get(j));
                params.columnSpec = GridLayout.spec(getcolumn.get(j));
                        break;

                    case Configuration.SCREENLAYOUT_SIZE_NORMAL:

                        if(widthvalue==1440){
                            params.height = 115;
                            params.width = 115;

                        }

                        if (widthvalue>=1080){
                            params.height = 115;
                            params.width = 115;

                        }else {
                            params.height = 65;
                            params.width = 65;
                        }
                        params.rightMargin = 35;
                        params.topMargin = 15;
                        params.leftMargin = 5;
                        params.setGravity(Gravity.CENTER);
                        params.rowSpec = GridLayout.spec(getrow.get(j));
                        params.columnSpec = GridLayout.spec(getcolumn.get(j));
                        break;

                    case Configuration.SCREENLAYOUT_SIZE_LARGE:

                        params.height = 65;
                        params.width = 65;
                        params.rightMargin = 35;
                        params.topMargin = 15;
                        params.leftMargin = 5;
                        params.setGravity(Gravity.CENTER);
                        params.rowSpec = GridLayout.spec(getrow.get(j));
                        params.columnSpec = GridLayout.spec(getcolumn.get(j));
                                break;

                    default:

                        params.height = 65;
                        params.width = 65;
                        params.rightMargin = 35;
                        params.topMargin = 15;
                        params.leftMargin = 5;
                        params.setGravity(Gravity.CENTER);
                        params.rowSpec = GridLayout.spec(getrow.get(j));
                        params.columnSpec = GridLayout.spec(getcolumn.get(j));
                        break;
                }

                // Unlike the selectable branches, the params are applied and the view is added
                // once after the switch, because every case here only fills params.
                oImageView.setLayoutParams(params);
                gridLayout.addView(oImageView); oImageView.setImageResource(R.drawable.booked_for_male);
                oImageView.setTag(R.drawable.booked_for_male);

            } else if (getstatus.get(j).equals(-3)) {
                // Status -3 seats are for display only and show seat_booked_by_female, with no
                // listener.
                int screenSize = getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
                Log.d("ScreenSize_Deveice:", String.valueOf(screenSize));
                Log.d("TestingApp:", "Hello5");
                oImageView.setImageResource(R.drawable.lgo);
                oImageView.setTag(R.drawable.lgo);

                switch(screenSize) {
                    case Configuration.SCREENLAYOUT_SIZE_SMALL:

                params.height = 65;
                params.width = 65;
                        params.rightMargin = 35;
                params.topMargin = 15;
                params.leftMargin = 5;
                params.setGravity(Gravity.CENTER);
                params.rowSpec = GridLayout.spec(getrow.get(j));
                params.columnSpec = GridLayout.spec(getcolumn.get(j));
                        break;

                    case Configuration.SCREENLAYOUT_SIZE_NORMAL:


                        if(widthvalue==1440){
                            params.height = 115;
                            params.width = 115;

                        }

                        if (widthvalue>=1080){
                            params.height = 115;
                            params.width = 115;

                        }else {
                            params.height = 65;
                            params.width = 65;
                        }
                        params.rightMargin = 35;
                        params.topMargin = 15;
                        params.leftMargin = 5;
                        params.setGravity(Gravity.CENTER);
                        params.rowSpec = GridLayout.spec(getrow.get(j));
                        params.columnSpec = GridLayout.spec(getcolumn.get(j));

                        break;

                    case Configuration.SCREENLAYOUT_SIZE_LARGE:

                        params.height = 65;
                        params.width = 65;
                        params.rightMargin = 35;
                        params.topMargin = 15;
                        params.leftMargin = 5;
                        params.setGravity(Gravity.CENTER);
                        params.rowSpec = GridLayout.spec(getrow.get(j));
                        params.columnSpec = GridLayout.spec(getcolumn.get(j));
                        break;

                    default:

                        params.height = 65;
                        params.width = 65;
                        params.rightMargin = 35;
                        params.topMargin = 15;
                        params.leftMargin = 5;
                        params.setGravity(Gravity.CENTER);
                        params.rowSpec = GridLayout.spec(getrow.get(j));
                        params.columnSpec = GridLayout.spec(getcolumn.get(j));
                        break;
                }
                // Added after the switch as for -2; the lgo placeholder set above is replaced
                // right after.
                oImageView.setLayoutParams(params);
                gridLayout.addView(oImageView); oImageView.setImageResource(R.drawable.seat_booked_by_female);
                oImageView.setTag(R.drawable.seat_booked_by_female);

            }
            else {

                // Any other status, including 0 or an unlisted code, is drawn with
                // seat_layout_screen_nor_bkd and gets no listener.
                int screenSize = getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
                Log.d("ScreenSize_Deveice_1:", dimension[0]);
                Log.d("ScreenSize_Deveice_2:", dimension[1]);
                Log.d("ScreenSize_Deveice_3:", dimension[2]);
                Log.d("ScreenSize_Deveice:", String.valueOf(screenSize));
                Log.d("TestingApp:", "Hello6");
                Log.d("TestingApp:", "Hello");


               // In this branch the lgo placeholder is set inside each case rather than before the
               // switch, with the same result.
               switch(screenSize) {
                   case Configuration.SCREENLAYOUT_SIZE_SMALL:

                       oImageView.setImageResource(R.drawable.lgo);
                       oImageView.setTag(R.drawable.lgo);


                       params.height = 65;
                       params.width = 65;
                       params.rightMargin = 35;
                       params.topMargin = 15;
                       params.leftMargin = 5;
                       params.setGravity(Gravity.CENTER);
                       params.rowSpec = GridLayout.spec(getrow.get(j));
                       params.columnSpec = GridLayout.spec(getcolumn.get(j));
                       oImageView.setLayoutParams(params);
                       gridLayout.addView(oImageView);
                       oImageView.setImageResource(R.drawable.seat_layout_screen_nor_bkd);
                       oImageView.setTag(R.drawable.seat_layout_screen_nor_bkd);
                       break;

                   case Configuration.SCREENLAYOUT_SIZE_NORMAL:

                       oImageView.setImageResource(R.drawable.lgo);
                       oImageView.setTag(R.drawable.lgo);


                       if(widthvalue==1440){
                           params.height = 115;
                           params.width = 115;

                       }

                       if (widthvalue>=1080){
                           params.height = 115;
                           params.width = 115;

                       }else {
                           params.height = 65;
                           params.width = 65;
                       }
                       params.rightMargin = 35;
                       params.topMargin = 15;
                       params.leftMargin = 5;
                       params.setGravity(Gravity.CENTER);

                       // Row and column are logged only on NORMAL screens, just before they become
                       // the cell specs.
                       Log.d("RowSpacing:", "" + String.valueOf(getrow.get(j)));
                       Log.d("ColumnSpacing:", "" + String.valueOf(getcolumn.get(j)));

                       params.rowSpec = GridLayout.spec(getrow.get(j));
                       params.columnSpec = GridLayout.spec(getcolumn.get(j));
                       oImageView.setLayoutParams(params);
                       gridLayout.addView(oImageView);
                       oImageView.setImageResource(R.drawable.seat_layout_screen_nor_bkd);
                       oImageView.setTag(R.drawable.seat_layout_screen_nor_bkd);
                       break;

                   case Configuration.SCREENLAYOUT_SIZE_LARGE:

                       Log.d("TestingApp:", "Hello001");
                       oImageView.setImageResource(R.drawable.lgo);
                       oImageView.setTag(R.drawable.lgo);


                       params.height = 65;
                       params.width = 65;
                       params.rightMargin = 35;
                       params.topMargin = 15;
                       params.leftMargin = 5;
                       params.setGravity(Gravity.CENTER);
                       params.rowSpec = GridLayout.spec(getrow.get(j));
                       params.columnSpec = GridLayout.spec(getcolumn.get(j));
                       oImageView.setLayoutParams(params);
                       gridLayout.addView(oImageView);
                       oImageView.setImageResource(R.drawable.seat_layout_screen_nor_bkd);
                       oImageView.setTag(R.drawable.seat_layout_screen_nor_bkd);
                       break;

                   default:

                       oImageView.setImageResource(R.drawable.lgo);
                       oImageView.setTag(R.drawable.lgo);


                       params.height = 65;
                       params.width = 65;
                       params.rightMargin = 35;
                       params.topMargin = 15;
                       params.leftMargin = 5;
                       params.setGravity(Gravity.CENTER);
                       params.rowSpec = GridLayout.spec(getrow.get(j));
                       params.columnSpec = GridLayout.spec(getcolumn.get(j));
                       oImageView.setLayoutParams(params);
                       gridLayout.addView(oImageView);
                       oImageView.setImageResource(R.drawable.seat_layout_screen_nor_bkd);
                       oImageView.setTag(R.drawable.seat_layout_screen_nor_bkd);
                       break;
               }


            }
            // Advancing the field j ends the loop at getseqno.size(). If a lookup for a seat
            // throws before this point, onResponse's catch stops the grid at that seat.
            j++;
        }

    }
    /**
     * Every back press that reaches this override plays left_in/right_out, the reverse of the
     * right_in/left_out used when moving forward.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // It must follow super.onBackPressed, which starts finishing the activity, so that this
        // call replaces the exit animation.
        overridePendingTransition(R.anim.left_in, R.anim.right_out);
    }



}

/*
 * Shows a bus seat chart on two grids and lets the user select up to five seats before moving on
 * to boarding points. onCreate reads the route from shared preferences and the bus from the
 * intent, wires the toolbar and the pickup button, then starts an asynchronous chart request.
 * onResponse fills a set of parallel lists by position, lower-deck entries first and upper-deck
 * entries after, and then calls sleeperBus, which builds one ImageView per entry and attaches a
 * click listener to every seat whose status is 1, 2 or 3. Those listeners share flag, amountFare
 * and three selection lists, which the pickup button later saves to preferences and passes on as
 * extras.
 */
package com.mivanix;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.ImageView;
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
    /**
     * ButterKnife.bind(this) in onCreate fills this from the layout's toolbar view, so it is null
     * until that call; setSupportActionBar reads it just after, which is why binding must come
     * first.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Found with findViewById in onCreate. Its click handler is the only way forward from this
     * screen to the boarding-point screen, and it refuses to go on while flag is 0.
     */
    Button pickup_deatils;
    /**
     * noOfSeats and noOfSeatsUpper show the lower and upper available counts from the response;
     * seat_name_text and amount_text show the current selection and its total, and are hidden
     * again once the last selected seat is released.
     */
    TextView noOfSeats, noOfSeatsUpper, amount_text, seat_name_text;
    /**
     * gridLayout receives the seats at positions below lowerSeq.size() and gridLayout1 the rest.
     * Each seat is placed by the row and column from the response, so the two grids have
     * independent coordinates and the same row and column can appear in both.
     */
    GridLayout gridLayout, gridLayout1;
    List<Object> getLower = new ArrayList<>();
    /**
     * Right margin in pixels for seats in column 0; seats in other columns get rightmargin-80,
     * which is 0 while this keeps its initial 80. Because it is public, static and not final, a
     * change to it applies to every seat built after the change, in any instance.
     */
    public static int rightmargin = 80;
    /**
     * Opened in onCreate in private mode under MyPREFERENCES. It is read for the route and written
     * by the pickup button, so it is set before that button can be tapped.
     */
    SharedPreferences sharedpreferences;
    /**
     * Running sum of the parsed fares of the selected seats: each select adds the fare and each
     * release subtracts it. With fares "500" and "650" selected it is 1150.0, and after releasing
     * the first seat it is 650.0.
     */
    Double amountFare = 0.0;
    public static final String MyPREFERENCES = "MyPrefs";
    /**
     * Type code of the most recently tapped seat, copied from getseattype and stored as text in
     * gettypevalue when the seat is selected.
     */
    int getseat_type_value;
    /**
     * getfrom, getto and getdate come from preferences and default to empty strings; busname,
     * totalseats and busid come from the launching intent. get_fare_value and getseat_name_value
     * are scratch values overwritten by every seat tap.
     */
    String getfrom, getto, getdate, busname, totalseats, get_fare_value, getseat_name_value, busid;
    private String getnn, gettt, url;
    /**
     * Shown as non-cancellable before the chart request and dismissed first in both onResponse and
     * onFailure, so the screen stays blocked until the request ends one way or the other.
     */
    ProgressDialog progressDialog;
    /**
     * getseq, getrow, getcol, getwid, getht and getseattype are parallel lists filled from the
     * layout entries, lower deck first, then upper deck, so position i describes the same seat in
     * every list. getseq's size sets how many seat views sleeperBus builds in total.
     */
    ArrayList<Integer> getseq = new ArrayList<>();
    ArrayList<Integer> getrow = new ArrayList<>();
    ArrayList<Integer> getcol = new ArrayList<>();
    ArrayList<Integer> getwid = new ArrayList<>();
    ArrayList<Integer> getht = new ArrayList<>();
    /**
     * Status code per seat, read from a separate array of the response and matched to the layout
     * entries only by position. sleeperBus uses it to pick the image and whether a seat is
     * tappable: 1, 2 and 3 get a click listener, 0, -2 and -3 do not.
     */
    ArrayList<Integer> seatStatus = new ArrayList<>();
    /**
     * lowerSeq and upperSeq hold only each deck's sequence numbers. lowerSeq's size is the split
     * point of the parallel lists: positions below it are lower-deck seats, positions from it up
     * are upper-deck seats.
     */
    ArrayList<Integer> lowerSeq = new ArrayList<>();
    ArrayList<Integer> upperSeq = new ArrayList<>();
    /**
     * getfare keeps the first element of each fare entry as text and getseatname each seat's name
     * as text, both at the same position as the seat's layout entry.
     */
    ArrayList<String> getfare = new ArrayList<>();
    ArrayList<String> getseatname = new ArrayList<>();
    /**
     * getnewfare, getnamevalue and gettypevalue describe the current selection in tap order and
     * keep the same length: a select appends to all three and a release removes the same position
     * from each. They are handed to the boarding-point screen as extras.
     */
    ArrayList<String> getnewfare = new ArrayList<>();
    ArrayList<Integer> getseattype = new ArrayList<>();
    ArrayList<String> getnamevalue = new ArrayList<>();
    ArrayList<String> gettypevalue = new ArrayList<>();
    ListView list;
    ArrayList<Integer> result, result1;
    /**
     * Number of seats currently selected. Each tap adds 1 first; taps that change nothing take 1
     * back and releases take 2, so after every completed tap it equals the selection count. The
     * check in each seat listener keeps it at 5 or less.
     */
    private int flag = 0;

    /**
     * Order matters here: bind views, read the route and set up the toolbar, find the remaining
     * widgets, read the bus from the intent, wire the pickup button, then start the chart request.
     * Seats are drawn later, only from onResponse, so at the end of onCreate both grids are still
     * empty.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sleeper_bus);
        // Must follow setContentView so the toolbar view exists to be bound, and must precede
        // setSupportActionBar below, which needs the bound toolbar.
        ButterKnife.bind(this);

        // Exceptions in this block are swallowed by the catch below. The three route values are
        // read first, so they stay set even if the toolbar setup after them fails.
        try {
            // The empty-string default means a missing value gives an empty path segment in the
            // chart request, not the text "null"; with nothing stored, the path becomes
            // "/allbus.svc/rest/getchart////" followed by the bus id.
            sharedpreferences = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
            getfrom = sharedpreferences.getString("FROM", "");
            getto = sharedpreferences.getString("TO", "");
            getdate = sharedpreferences.getString("DATE", "");
            // setSupportActionBar makes the bound toolbar the action bar; getSupportActionBar()
            // then returns it, and enabling the home button shows the up arrow whose click is
            // handled just below.
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // The up arrow opens ShowAllBuses with the same from, to and date extras so that list
            // shows the same route. Unlike onBackPressed, this handler does not call finish() on
            // this activity.
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        Intent intent = new Intent(SleeperBus.this, ShowAllBuses.class);
                        intent.putExtra("from", getfrom);
                        intent.putExtra("to", getto);
                        intent.putExtra("date", getdate);
                        startActivity(intent);
                        // The slide animation is requested right after startActivity, which is
                        // where it applies to the transition just started.
                        overridePendingTransition(R.anim.left_in, R.anim.right_out);
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }
            });
        } catch (Exception e) {
            e.getMessage();
        }
        // Locks the screen to portrait, so the pixel width read in sleeperBus for sizing seats is
        // the portrait width.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        getnn = getResources().getString(R.string.navigation_drawer);
        gettt = getResources().getString(R.string.drawer_close);
        // These lookups use findViewById rather than ButterKnife. They must run before the pickup
        // button listener and the chart callbacks, which write to these views.
        noOfSeats = (TextView) findViewById(R.id.noOfSeats);
        noOfSeatsUpper = (TextView) findViewById(R.id.noOfSeatsUpper);
        seat_name_text = (TextView) findViewById(R.id.seat_name_text);
        amount_text = (TextView) findViewById(R.id.amount_text);
        pickup_deatils = (Button) findViewById(R.id.pickup_deatils);
        list = (ListView) findViewById(R.id.list);
        gridLayout = (GridLayout) findViewById(R.id.grid);
        gridLayout1 = (GridLayout) findViewById(R.id.grid2);
        // The intent supplies the bus: travel_name becomes the title and is later saved for the
        // next screen, id becomes the last path segment of the chart request, and availability is
        // kept in totalseats.
        Intent intent = getIntent();
        busname = intent.getStringExtra("travel_name");
        totalseats = intent.getStringExtra("availability");
        busid = intent.getStringExtra("id");
        setTitle(busname);

        // Goes on only when at least one seat is selected. It saves the count and total as strings
        // in preferences, for example flag 2 and a total of 1150.0 become "2" and "1150.0", sets
        // user to true, and starts SleeperBoardingPoint with the selection lists as extras.
        pickup_deatils.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new editor is made on every tap, even one that saves nothing; edits that are
                // never committed are dropped, so the flag-0 path leaves preferences unchanged.
                SharedPreferences.Editor editor = sharedpreferences.edit();
                if (flag == 0) {
                    Toast.makeText(SleeperBus.this, "Please select atleast 1 seat", Toast.LENGTH_SHORT).show();
                } else {
                    // flag equals the number of selected seats at this point, so this key records
                    // how many seats were picked, from 1 to 5.
                    editor.putString("flag1", String.valueOf(flag));
                    // String.valueOf on a Double always includes a decimal point, so a total of
                    // 1150 is stored as "1150.0".
                    editor.putString("sleeperamountfare", String.valueOf(amountFare));
                    editor.putString("travel_namesleeper", busname);
                    editor.putBoolean("user", true);
                    // commit() writes synchronously and returns only once the values are saved, so
                    // any read of these keys after startActivity sees them.
                    editor.commit();
                    Intent intent = new Intent(SleeperBus.this, SleeperBoardingPoint.class);
                    // putExtra has no ArrayList overload, so each list goes in as a Serializable
                    // extra and a receiver reads it back with getSerializableExtra. The three
                    // lists are in selection order and aligned by position.
                    intent.putExtra("ARRAY_LIST_SLEEPER", getnamevalue);
                    intent.putExtra("ARRAY_TYPE_SLEEPER", gettypevalue);
                    intent.putExtra("FARE_ARRAYLIST_SLEEPER", getnewfare);
                    startActivity(intent);
                }
            }
        });

        // The client comes from ApiClient1, and the path handed to getSeatLayout is the route and
        // bus id joined with slashes; for example from A, to B, date D and id 7 give
        // "/allbus.svc/rest/getchart/A/B/D/7". Values are concatenated as they are, with no
        // encoding.
        LoginService webService = ApiClient1.getClient().create(LoginService.class);
        Call<SeatRootObject> call = webService.getSeatLayout("/allbus.svc/rest/getchart/" + getfrom + "/" + getto + "/" + getdate + "/" + busid);
        // The dialog is shown before enqueue so it is already on screen when either callback
        // dismisses it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        progressDialog.setCancelable(false);
        progressDialog.show();

        // enqueue sends the request in the background and returns at once, so onCreate ends before
        // any seat exists; the grids are filled only when onResponse reaches sleeperBus.
        call.enqueue(new Callback<SeatRootObject>() {
            @Override
            public void onResponse(Call<SeatRootObject> call, Response<SeatRootObject> response) {
                // Dismissed before any parsing that could throw, so a response that fails to parse
                // still unblocks the screen.
                progressDialog.dismiss();
                Log.d("ResultResponsee:", "Success");
                Log.d("ResultResponsee2222:", "" + response.body());
                Log.d("ResultResponsee333:", "" + response.message());
                Log.d("ResultResponsee444:", "" + response.isSuccessful());
                Log.d("ResultResponsee555:", "" + response.errorBody());
                Log.d("ResultResponsee666:", "" + response.headers());
                Log.e("RetroResponse==", "" + response);

                // The seat counts sit in their own try so that a missing count section does not
                // stop the layout from loading below. The layout-name log runs first; if that
                // value is absent, its NullPointerException also skips the counts, and both text
                // views keep whatever text they had.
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
                // Fills every parallel list, then builds the seats. A null body, which is what a
                // non-2xx response gives, or an element of the wrong type stops the block at that
                // point with the lists partly filled; sleeperBus is then skipped, the toast is
                // shown and nothing is drawn.
                try {
                    // each layout entry holds: sequence, row, column, width, height, seat type
                    for (int i = 0; i < response.body().getData().getChartLayout().getLayout().getLower().size(); i++) {
                        // The lower sequence passes through String.valueOf and Integer.valueOf, so
                        // an element that prints as "5" works but one that prints as "5.0" throws
                        // NumberFormatException. The other five elements are cast straight to
                        // Integer and throw ClassCastException if they are any other type.
                        getseq.add(Integer.valueOf(String.valueOf(((ArrayList) response.body().getData().getChartLayout().getLayout().getLower().get(i)).get(0))));
                        getrow.add((Integer) ((ArrayList) response.body().getData().getChartLayout().getLayout().getLower().get(i)).get(1));
                        getcol.add((Integer) ((ArrayList) response.body().getData().getChartLayout().getLayout().getLower().get(i)).get(2));
                        getwid.add((Integer) ((ArrayList) response.body().getData().getChartLayout().getLayout().getLower().get(i)).get(3));
                        getht.add((Integer) ((ArrayList) response.body().getData().getChartLayout().getLayout().getLower().get(i)).get(4));
                        getseattype.add((Integer) ((ArrayList) response.body().getData().getChartLayout().getLayout().getLower().get(i)).get(5));
                        // Also records the lower-deck sequence on its own; lowerSeq's size after
                        // this loop is the position at which sleeperBus switches from gridLayout
                        // to gridLayout1.
                        lowerSeq.add((Integer) ((ArrayList) response.body().getData().getChartLayout().getLayout().getLower().get(i)).get(0));
                    }
                    // Upper entries are appended after all lower ones, so upper entry j lands at
                    // position lowerSeq.size() + j in each parallel list. With 20 lower and 10
                    // upper entries, the upper seats take positions 20 to 29.
                    for (int i = 0; i < response.body().getData().getChartLayout().getLayout().getUpper().size(); i++) {
                        getseq.add((Integer) ((ArrayList) response.body().getData().getChartLayout().getLayout().getUpper().get(i)).get(0));
                        getrow.add((Integer) ((ArrayList) response.body().getData().getChartLayout().getLayout().getUpper().get(i)).get(1));
                        getcol.add((Integer) ((ArrayList) response.body().getData().getChartLayout().getLayout().getUpper().get(i)).get(2));
                        getwid.add((Integer) ((ArrayList) response.body().getData().getChartLayout().getLayout().getUpper().get(i)).get(3));
                        getht.add((Integer) ((ArrayList) response.body().getData().getChartLayout().getLayout().getUpper().get(i)).get(4));
                        getseattype.add((Integer) ((ArrayList) response.body().getData().getChartLayout().getLayout().getUpper().get(i)).get(5));
                        upperSeq.add((Integer) ((ArrayList) response.body().getData().getChartLayout().getLayout().getUpper().get(i)).get(0));
                    }
                    // Names come from a separate array and are matched to layout entries only by
                    // position, so that array must list the lower seats first and then the upper
                    // seats, in the same order as the layout loops above.
                    for (int i = 0; i < response.body().getData().getChartSeats().getSeats().size(); i++) {
                        // String.valueOf turns each name into text, while the log line below casts
                        // it to String; a name that is not a String throws there and ends the
                        // whole load.
                        getseatname.add(String.valueOf(response.body().getData().getChartSeats().getSeats().get(i)));
                        Log.e("getname", "" + ((String) (response.body().getData().getChartSeats().getSeats().get(i))));
                    }
                    // Each status is cast to Integer, so any other numeric type throws here and
                    // ends the load before sleeperBus runs.
                    for (int i = 0; i < response.body().getData().getSeatsStatus().getStatus().size(); i++) {
                        seatStatus.add((Integer) response.body().getData().getSeatsStatus().getStatus().get(i));
                        Log.e("getstatus", "" + (response.body().getData().getSeatsStatus().getStatus().get(i)));
                    }
                    // Each fare entry is itself a list and only its first element is kept, as
                    // text. A fare that is not numeric is stored as well; it is the seat listeners
                    // that skip it when adding to the total.
                    for (int i = 0; i < response.body().getData().getSeatsStatus().getFares().size(); i++) {
                        getfare.add(String.valueOf(((ArrayList) response.body().getData().getSeatsStatus().getFares().get(i)).get(0)));
                        Log.e("getFare", "" + ((String) ((ArrayList) response.body().getData().getSeatsStatus().getFares().get(i)).get(0)));
                    }
                    for (int i = 0; i < upperSeq.size(); i++) {
                        Log.e("getseq", "" + (String.valueOf(upperSeq.get(i))));
                    }

                    // Called only after all lists are filled; the listeners it installs read
                    // getseatname, getseattype and getfare at their captured position on every
                    // tap, so those lists must not be cleared or reordered afterwards.
                    sleeperBus();

                } catch (Exception e) {
                    Toast.makeText(SleeperBus.this, "Unable to load seats, please try again", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<SeatRootObject> call, Throwable t) {
                // On failure the lists stay empty, no seats are drawn and a message is shown.
                progressDialog.dismiss();
                Toast.makeText(SleeperBus.this, "Unable to load seats, please try again", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Returns three strings: width and height in pixels and the diagonal in inches to two
     * decimals. Each side is divided by densityDpi; for example 1080 by 1920 pixels at 480 dpi
     * gives 2.25 and 4.0 inches, and sqrt(5.0625 + 16) is about 4.589, formatted as "4.59". Only
     * the width feeds layout decisions; all three are logged.
     */
    private String[] getScreenDimension() {
        String[] parm = new String[3];
        DisplayMetrics dm = new DisplayMetrics();
        // getMetrics reports the area available to the app, which can leave out system bars, so
        // the height may be less than the full panel's.
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        int dens = dm.densityDpi;
        double wi = (double) screenWidth / (double) dens;
        double hi = (double) screenHeight / (double) dens;
        double x = Math.pow(wi, 2);
        double y = Math.pow(hi, 2);
        double screenInches = Math.sqrt(x + y);
        parm[0] = String.valueOf(screenWidth);
        parm[1] = String.valueOf(screenHeight);
        // String.format uses the default locale, so in some locales the diagonal prints with a
        // comma as the decimal separator.
        parm[2] = String.format("%.2f", screenInches);
        return parm;
    }

    /**
     * Builds one ImageView per seat index from the parallel lists and places it in one of two
     * grids. Indexes below lowerSeq.size() go into gridLayout and the rest go into gridLayout1.
     * getseq only sets the count: getrow, getcol, getfare, getseattype, seatStatus and getseatname
     * must each hold at least getseq.size() entries, read at the same index, or get(i) throws
     * IndexOutOfBoundsException. With an empty getseq neither loop runs and both grids stay
     * untouched. A status other than 1, 0, 2, 3, -2 or -3 gets an ImageView that is never added,
     * so that seat is left out without any error.
     */
    private void sleeperBus() {

        // the lower deck's seats go into gridLayout
        for(int i=0;i<lowerSeq.size();i++)
        {
            // Final so that the anonymous click listener can change this view's image later. A new
            // view is made on every pass, so each listener controls only its own seat.
            final ImageView seatView = new ImageView(this);
            new ImageView(this);
            // The content description carries the seat name for accessibility. getseatname must
            // already hold position i, or this throws before the seat is added to the grid.
            seatView.setContentDescription("" + getseatname.get(i));

            // Screen metrics are read again for every seat; only the width string is used below,
            // rounded up into x.
            String[] XYCords = getScreenDimension();
            // x is the pixel width as a double, so "1080" becomes 1080.0. The normal-size branches
            // compare it exactly with 1440, 1080 and 720, so any other width, such as 768, gets
            // the 65-pixel size.
            double x = Math.ceil(Double.parseDouble(XYCords[0]));
            Math.ceil(Double.parseDouble(XYCords[1]));


            // Status 1 seats start with the available image and turn to the selected image on tap.
            // Layout work is the same in every status branch; what changes is the image and
            // whether a listener is attached.
            if (seatStatus.get(i).equals(1)) {
                // Column 0 seats get a wide right margin: rightmargin, 80 pixels by default, in
                // the normal, large and default cases, and 10 on small screens. The else branch
                // further down uses rightmargin-80, 0 by default, for every other column.
                if (getcol.get(i).equals(0)) {
                    // Masking screenLayout with SCREENLAYOUT_SIZE_MASK leaves only the size class:
                    // SMALL, NORMAL and LARGE have their own cases, and anything else, such as
                    // XLARGE or UNDEFINED, lands in default.
                    int scrLay = (getResources().getConfiguration().screenLayout &
                            Configuration.SCREENLAYOUT_SIZE_MASK);
                    Log.d("ScreenSize_Deveice_1:", XYCords[0]);
                    Log.d("ScreenSize_Deveice_2:", XYCords[1]);
                    Log.d("ScreenSize_Deveice_3:", XYCords[2]);
                    Log.d("TestingApp:", "Hello1");
                    Log.d("ScreenSize_Deveice:", String.valueOf(scrLay));

                    // A placeholder image; it is replaced by the available image after the view is
                    // added to the grid, and the listener only ever compares against that later
                    // image.
                    seatView.setImageResource(R.drawable.lgo);
                    // A fresh LayoutParams for every seat, because a view keeps the params object
                    // it is given; sharing one object would leave every seat at the last row and
                    // column written.
                    GridLayout.LayoutParams lp = new GridLayout.LayoutParams();
                    switch (scrLay) {
                        case Configuration.SCREENLAYOUT_SIZE_SMALL:

                            // Small screens get a fixed 65-pixel square with margins of 15 top, 10
                            // right and 5 left. These are raw pixels, not dp, so the physical size
                            // of a seat depends on the screen's density.
                            lp.height = 65;
                            lp.width = 65;
                            lp.topMargin = 15;
                            lp.rightMargin = 10;
                            lp.leftMargin = 5;
                            lp.setGravity(Gravity.CENTER);
                            // GridLayout.spec(n) puts the seat in the single cell at row n and
                            // column n as given by the response; the response's width and height
                            // values in getwid and getht do not affect the size.
                            lp.rowSpec = GridLayout.spec(getrow.get(i));
                            lp.columnSpec = GridLayout.spec(getcol.get(i));
                            seatView.setLayoutParams(lp);
                            // The view is added before its final image is set; its size comes from
                            // the params, not from the image, so the order does not change the
                            // layout.
                            gridLayout.addView(seatView);
                            seatView.setImageResource(R.drawable.seat_layout_screen_long_avl);
                            seatView.setTag(R.drawable.seat_layout_screen_long_avl);

                            break;
                        case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                            // Normal-size screens choose the seat size from the exact pixel width:
                            // 1440 gives 165, 1080 gives 145, 720 gives 100, and any other width
                            // 65 pixels square.
                            if (x == 1440) {
                                lp.height = 165;
                                lp.width = 165;
                            } else if (x == 1080) {
                                lp.height = 145;
                                lp.width = 145;
                            } else if (x == 720) {
                                lp.height = 100;
                                lp.width = 100;
                            } else {
                                lp.height = 65;
                                lp.width = 65;
                            }
                            lp.topMargin = 15;
                            // Uses the static rightmargin rather than a literal, so a change to
                            // that field moves every column-0 seat built afterwards.
                            lp.rightMargin = rightmargin;
                            lp.leftMargin = 5;
                            lp.setGravity(Gravity.CENTER);
                            lp.rowSpec = GridLayout.spec(getrow.get(i));
                            lp.columnSpec = GridLayout.spec(getcol.get(i));
                            seatView.setLayoutParams(lp);
                            gridLayout.addView(seatView);
                            seatView.setImageResource(R.drawable.seat_layout_screen_long_avl);
                            seatView.setTag(R.drawable.seat_layout_screen_long_avl);


                            break;
                        case Configuration.SCREENLAYOUT_SIZE_LARGE:

                            // Large screens get 175 pixels square whatever the width.
                            lp.height = 175;
                            lp.width = 175;
                            lp.topMargin = 15;
                            lp.rightMargin = rightmargin;
                            lp.leftMargin = 5;
                            lp.setGravity(Gravity.CENTER);
                            lp.rowSpec = GridLayout.spec(getrow.get(i));
                            lp.columnSpec = GridLayout.spec(getcol.get(i));
                            seatView.setLayoutParams(lp);
                            gridLayout.addView(seatView);
                            seatView.setImageResource(R.drawable.seat_layout_screen_long_avl);
                            seatView.setTag(R.drawable.seat_layout_screen_long_avl);

                            break;
                        default:

                            // Extra-large and undefined size classes end up here, with the
                            // 65-pixel size and the column-0 margin.
                            lp.height = 65;
                            lp.width = 65;
                            lp.topMargin = 15;
                            lp.rightMargin = rightmargin;
                            lp.leftMargin = 5;
                            lp.setGravity(Gravity.CENTER);
                            lp.rowSpec = GridLayout.spec(getrow.get(i));
                            lp.columnSpec = GridLayout.spec(getcol.get(i));
                            seatView.setLayoutParams(lp);
                            gridLayout.addView(seatView);
                            seatView.setImageResource(R.drawable.seat_layout_screen_long_avl);
                            seatView.setTag(R.drawable.seat_layout_screen_long_avl);


                            break;
                    }
                    // IDs follow the seat index plus one. The first grid uses 1 to lowerSeq.size()
                    // and the second grid continues from there, so the two grids never repeat an
                    // id. Seats with status 0, -2 or -3 get no id.
                    seatView.setId(i + 1);
                    // Copied into a final local so the listener can read this seat's position
                    // later; i itself keeps changing as the loop runs.
                    final int index = i;

                    // The listener decides state by comparing the current image with a fresh
                    // drawable from the same resource. Drawables loaded from one resource share a
                    // ConstantState, so equality tells whether the seat shows the available or the
                    // selected image.
                    seatView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // flag counts the selected seats; it is raised on every tap and lowered again
                            // when the tap changes nothing or deselects a seat
                            flag = flag + 1;
                            Log.e("check", "unselected");

                            // flag at most 5 after the increment means fewer than 5 seats were
                            // selected before this tap, so a new selection is allowed; for
                            // example, with 4 selected, a tap on a free seat makes flag 5 and the
                            // seat is added.
                            if (flag <= 5) {

                                // The available image means the seat is free: it switches to the
                                // selected image and is recorded in the three selection lists.
                                if (seatView.getDrawable().getConstantState().equals(ContextCompat.getDrawable(SleeperBus.this, R.drawable.seat_layout_screen_long_avl).getConstantState())) {
                                    seatView.setImageResource(R.drawable.seat_layout_screen_long_std);
                                    // Name, type and fare are looked up by the captured position,
                                    // the same position at which onResponse stored them for this
                                    // seat.
                                    getseat_name_value = getseatname.get(index);
                                    getseat_type_value = getseattype.get(index);
                                    System.out.println("selected :");
                                    Log.e("getseat_name_value", "" + getseat_name_value);
                                    get_fare_value = getfare.get(index).toString();
                                    // The fare text is appended even if it fails to parse below,
                                    // so getnewfare stays the same length as getnamevalue.
                                    getnewfare.add(get_fare_value.toString());
                                    seat_name_text.setVisibility(View.VISIBLE);
                                    amount_text.setVisibility(View.VISIBLE);

                                    Log.e("getnewfare", "" + getnewfare.get(0).toString());
                                    try {
                                        // Double.valueOf accepts text such as "650" or "650.50".
                                        // Fare text that does not parse leaves amountFare
                                        // unchanged, but the seat still counts as selected.
                                        amountFare=amountFare+Double.valueOf(get_fare_value);
                                    }catch(NumberFormatException nfe){}
                                    Log.e("amountFare", "" + amountFare);
                                    // Name and type are appended in the same tap as the fare
                                    // above, which keeps the three lists aligned by position.
                                    getnamevalue.add(getseat_name_value.toString());
                                    gettypevalue.add(String.valueOf(getseat_type_value));
                                    // ArrayList.toString lists the names in brackets in the order
                                    // they were picked, for example "[L1, L2]".
                                    seat_name_text.setText(getnamevalue.toString());

                                    // Built from the count and the total: with two seats at 500
                                    // and 650 it reads "You've selected 2 regular seat for "
                                    // followed by the rs1 string and 1150.0. The total is a
                                    // Double, so it always prints with a decimal part.
                                    amount_text.setText("You've selected " + flag + " regular seat for " + getResources().getString(R.string.rs1) + amountFare);
                                } else if (seatView.getDrawable().getConstantState().equals(ContextCompat.getDrawable(SleeperBus.this, R.drawable.seat_layout_screen_long_std).getConstantState())) {

                                    // The selected image means this seat was picked earlier; a
                                    // second tap releases it and restores the available image.
                                    seatView.setImageResource(R.drawable.seat_layout_screen_long_avl);
                                    System.out.println("deselected :");
                                    Log.e("flag", "" + flag);
                                    // The tap's net effect is minus one: the +1 at the start and
                                    // -2 here, so with 3 seats selected flag goes to 4 and then to
                                    // 2.
                                    flag = flag - 2;
                                    getseat_name_value = getseatname.get(index);
                                    getseat_type_value = getseattype.get(index);
                                    get_fare_value = getfare.get(index).toString();
                                    try{
                                    // Subtracts the same parsed fare that was added on select; a
                                    // fare that did not parse then does not parse now, so the
                                    // total stays consistent.
                                    amountFare=amountFare-Double.valueOf(get_fare_value);
                                    }catch(NumberFormatException nfe){}
                                    System.out.println("getnamevalue :" + getnamevalue.toString());
                                    System.out.println("getseat_name_value :" + getseat_name_value);
                                    // Takes out the seat's own entries, at its place in the selection, so the
                                    // names, types and fares stay aligned.
                                    gettypevalue.remove(getnamevalue.indexOf(getseat_name_value));
                                    getnewfare.remove(getnamevalue.indexOf(getseat_name_value));
                                    // remove(Object) drops the first entry equal to the name. It
                                    // runs after the two removals above because those look up this
                                    // seat's position in this same list.
                                    getnamevalue.remove(getseat_name_value.toString());
                                    // When the last seat is released both summary views are
                                    // hidden; the next select shows them again.
                                    if(getnamevalue.isEmpty()){
                                        seat_name_text.setVisibility(View.GONE);
                                        amount_text.setVisibility(View.GONE);
                                    }
                                    seat_name_text.setText(getnamevalue.toString());
                                    amount_text.setText("You've selected " + flag + " regular seat for " + getResources().getString(R.string.rs1) + amountFare);

                                } else {
                                    // Neither image matched, so nothing changed; the increment is
                                    // undone and the limit message is shown.
                                    flag = flag - 1;
                                    Toast.makeText(SleeperBus.this,"You can select only 5 seats",Toast.LENGTH_SHORT).show();
                                }
                            }
                            else
                            {
                                // flag above 5 means 5 seats were already selected, and only a
                                // release is allowed now. With 5 selected, tapping a selected seat
                                // takes flag to 6 and then 4; tapping a free seat takes it to 6
                                // and back to 5, with the limit message.
                                if (seatView.getDrawable().getConstantState().equals(ContextCompat.getDrawable(SleeperBus.this, R.drawable.seat_layout_screen_long_std).getConstantState())) {

                                    seatView.setImageResource(R.drawable.seat_layout_screen_long_avl);
                                    System.out.println("deselected :");
                                    Log.e("flag", "" + flag);
                                    // From 6 down to 4, which leaves 4 seats selected after the
                                    // release.
                                    flag = flag - 2;
                                    getseat_name_value = getseatname.get(index);
                                    getseat_type_value = getseattype.get(index);
                                    get_fare_value = getfare.get(index).toString();
                                    try{
                                        amountFare=amountFare-Double.valueOf(get_fare_value);
                                    }catch(NumberFormatException nfe){}
                                    // The release path here matches the one above; only the entry
                                    // condition differs.
                                    System.out.println("getnamevalue :" + getnamevalue.toString());
                                    System.out.println("getseat_name_value :" + getseat_name_value);
                                    gettypevalue.remove(getnamevalue.indexOf(getseat_name_value));
                                    getnewfare.remove(getnamevalue.indexOf(getseat_name_value));
                                    getnamevalue.remove(getseat_name_value.toString());
                                    if(getnamevalue.isEmpty()){
                                        seat_name_text.setVisibility(View.GONE);
                                        amount_text.setVisibility(View.GONE);
                                    }
                                    seat_name_text.setText(getnamevalue.toString());
                                    amount_text.setText("You've selected " + flag + " regular seat for " + getResources().getString(R.string.rs1) + amountFare);

                                } else {
                                    // Any seat that is not currently selected lands here once the
                                    // limit is reached; undoing the increment keeps flag at 5.
                                    flag = flag - 1;
                                    Toast.makeText(SleeperBus.this,"You can select only 5 seats",Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    });


                } else {
                    // Status 1 seats outside column 0. Here the right margin is rightmargin-80,
                    // which is 0 while rightmargin is 80, so seats in these columns sit side by
                    // side.
                    int scrLay = (getResources().getConfiguration().screenLayout &
                            Configuration.SCREENLAYOUT_SIZE_MASK);
                    Log.d("ScreenSize_Deveice_1:", XYCords[0]);
                    Log.d("ScreenSize_Deveice_2:", XYCords[1]);
                    Log.d("ScreenSize_Deveice_3:", XYCords[2]);
                    Log.d("TestingApp:", "Hello1");
                    Log.d("ScreenSize_Deveice:", String.valueOf(scrLay));

                    // Placeholder again, replaced by the available image after addView.
                    seatView.setImageResource(R.drawable.lgo);
                    GridLayout.LayoutParams lp = new GridLayout.LayoutParams();
                    switch (scrLay) {
                        case Configuration.SCREENLAYOUT_SIZE_SMALL:

                            lp.height = 65;
                            lp.width = 65;
                            lp.topMargin = 15;
                            // 80 - 80 gives a right margin of 0 with the default rightmargin.
                            lp.rightMargin = rightmargin-80;
                            lp.leftMargin = 5;
                            lp.setGravity(Gravity.CENTER);
                            lp.rowSpec = GridLayout.spec(getrow.get(i));
                            lp.columnSpec = GridLayout.spec(getcol.get(i));
                            seatView.setLayoutParams(lp);
                            gridLayout.addView(seatView);
                            seatView.setImageResource(R.drawable.seat_layout_screen_long_avl);
                            seatView.setTag(R.drawable.seat_layout_screen_long_avl);

                            break;
                        case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                            // The same exact width match as in column 0: 1440, 1080 and 720 pixels
                            // get 165, 145 and 100; anything else gets 65.
                            if (x == 1440) {
                                lp.height = 165;
                                lp.width = 165;
                            } else if (x == 1080) {
                                lp.height = 145;
                                lp.width = 145;
                            } else if (x == 720) {
                                lp.height = 100;
                                lp.width = 100;
                            } else {
                                lp.height = 65;
                                lp.width = 65;
                            }

                            lp.topMargin = 15;
                            lp.rightMargin = rightmargin-80;
                            lp.leftMargin = 5;
                            lp.setGravity(Gravity.CENTER);
                            lp.rowSpec = GridLayout.spec(getrow.get(i));
                            lp.columnSpec = GridLayout.spec(getcol.get(i));
                            seatView.setLayoutParams(lp);
                            gridLayout.addView(seatView);
                            seatView.setImageResource(R.drawable.seat_layout_screen_long_avl);
                            seatView.setTag(R.drawable.seat_layout_screen_long_avl);

                            break;

                        case Configuration.SCREENLAYOUT_SIZE_LARGE:

                            // Large screens again take 175 pixels square, with no right margin in
                            // these columns.
                            lp.height = 175;
                            lp.width = 175;
                            lp.topMargin = 15;
                            lp.rightMargin = rightmargin-80;
                            lp.leftMargin = 5;
                            lp.setGravity(Gravity.CENTER);
                            lp.rowSpec = GridLayout.spec(getrow.get(i));
                            lp.columnSpec = GridLayout.spec(getcol.get(i));
                            seatView.setLayoutParams(lp);
                            gridLayout.addView(seatView);
                            seatView.setImageResource(R.drawable.seat_layout_screen_long_avl);
                            seatView.setTag(R.drawable.seat_layout_screen_long_avl);

                            break;
                        default:

                            // Every size class not handled above, 65 pixels square.
                            lp.height = 65;
                            lp.width = 65;
                            lp.topMargin = 15;
                            lp.rightMargin = rightmargin-80;
                            lp.leftMargin = 5;
                            lp.setGravity(Gravity.CENTER);
                            lp.rowSpec = GridLayout.spec(getrow.get(i));
                            lp.columnSpec = GridLayout.spec(getcol.get(i));
                            seatView.setLayoutParams(lp);
                            gridLayout.addView(seatView);
                            seatView.setImageResource(R.drawable.seat_layout_screen_long_avl);
                            seatView.setTag(R.drawable.seat_layout_screen_long_avl);
                            break;
                    }
                    // The id is set only after the view is in the grid; setId does not depend on
                    // the parent, so the order has no effect here.
                    seatView.setId(i + 1);


                    // This try covers only registering the listener. onClick runs later, when the
                    // seat is tapped, so exceptions raised there are not caught by this block.
                    try {
                        final int index = i;
                        seatView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Same toggle as the column-0 listener. flag is one field shared
                                // by every seat listener in both grids, so the limit of 5 counts
                                // lower and upper seats together.
                                flag = flag + 1;
                                Log.e("check", "unselected");
                                // With flag at most 5 after the increment, a free seat can still
                                // be added.
                                if (flag <= 5) {
                                    // The available image means this seat is free; it becomes
                                    // selected.
                                    if (seatView.getDrawable().getConstantState().equals(ContextCompat.getDrawable(SleeperBus.this, R.drawable.seat_layout_screen_long_avl).getConstantState())) {
                                        seatView.setImageResource(R.drawable.seat_layout_screen_long_std);
                                        getseat_name_value = getseatname.get(index);
                                        getseat_type_value = getseattype.get(index);
                                        System.out.println("selected :");
                                        Log.e("getseat_name_value", "" + getseat_name_value);
                                        // The fare at this seat's position, kept as text; it is
                                        // appended to getnewfare before parsing so the lists stay
                                        // aligned.
                                        get_fare_value = getfare.get(index).toString();
                                        getnewfare.add(get_fare_value.toString());
                                        seat_name_text.setVisibility(View.VISIBLE);
                                        amount_text.setVisibility(View.VISIBLE);
                                        try{
                                            // A non-numeric fare throws NumberFormatException,
                                            // which is ignored; the total then leaves this seat
                                            // out while the count includes it.
                                            amountFare=amountFare+Double.valueOf(get_fare_value);
                                        }catch(NumberFormatException nfe){}
                                        getnamevalue.add(getseat_name_value.toString());
                                        gettypevalue.add(String.valueOf(getseat_type_value));
                                        seat_name_text.setText(getnamevalue.toString());

                                        // Shows the new count and total, for example "You've
                                        // selected 1 regular seat for " then the rs1 string and
                                        // 500.0 after the first seat at 500.
                                        amount_text.setText("You've selected " + flag + " regular seat for " + getResources().getString(R.string.rs1) + amountFare);
                                    } else if (seatView.getDrawable().getConstantState().equals(ContextCompat.getDrawable(SleeperBus.this, R.drawable.seat_layout_screen_long_std).getConstantState())) {

                                        // The selected image means a second tap: the seat is
                                        // released.
                                        seatView.setImageResource(R.drawable.seat_layout_screen_long_avl);
                                        System.out.println("deselected :");
                                        Log.e("flag", "" + flag);
                                        // Net minus one for the tap, matching the single seat
                                        // being released.
                                        flag = flag - 2;
                                        getseat_name_value = getseatname.get(index);
                                        getseat_type_value = getseattype.get(index);
                                        get_fare_value = getfare.get(index).toString();
                                        try{
                                            amountFare=amountFare-Double.valueOf(get_fare_value);
                                        }catch(NumberFormatException nfe){}
                                        System.out.println("getnamevalue :" + getnamevalue.toString());
                                        System.out.println("getseat_name_value :" + getseat_name_value);
                                        // gettypevalue and getnewfare are removed by the position
                                        // of the name in getnamevalue, so getnamevalue must still
                                        // contain the name at this point.
                                        gettypevalue.remove(getnamevalue.indexOf(getseat_name_value));
                                        getnewfare.remove(getnamevalue.indexOf(getseat_name_value));
                                        // The name is removed last, after both position lookups
                                        // above.
                                        getnamevalue.remove(getseat_name_value.toString());
                                        // Both summary views are hidden when no seat is left.
                                        if(getnamevalue.isEmpty()){
                                            seat_name_text.setVisibility(View.GONE);
                                            amount_text.setVisibility(View.GONE);
                                        }
                                        seat_name_text.setText(getnamevalue.toString());
                                        amount_text.setText("You've selected " + flag + " regular seat for " + getResources().getString(R.string.rs1) + amountFare);


                                    } else {
                                        // Neither image matched: the increment is undone.
                                        flag = flag - 1;
                                        Toast.makeText(SleeperBus.this,"You can select only 5 seats",Toast.LENGTH_SHORT).show();
                                    }
                                }
                                else
                                {
                                    // flag above 5: five seats are held, so only a selected seat
                                    // can change, by being released.
                                    if (seatView.getDrawable().getConstantState().equals(ContextCompat.getDrawable(SleeperBus.this, R.drawable.seat_layout_screen_long_std).getConstantState())) {

                                        seatView.setImageResource(R.drawable.seat_layout_screen_long_avl);
                                        System.out.println("deselected :");
                                        Log.e("flag", "" + flag);
                                        // 6 minus 2 leaves 4 selected.
                                        flag = flag - 2;
                                        getseat_name_value = getseatname.get(index);
                                        getseat_type_value = getseattype.get(index);
                                        get_fare_value = getfare.get(index).toString();
                                        try{
                                            amountFare=amountFare-Double.valueOf(get_fare_value);
                                        }catch(NumberFormatException nfe){}
                                        System.out.println("getnamevalue :" + getnamevalue.toString());
                                        System.out.println("getseat_name_value :" + getseat_name_value);
                                        // The same position lookup as in every release path: the
                                        // first entry in getnamevalue with this seat's name.
                                        gettypevalue.remove(getnamevalue.indexOf(getseat_name_value));
                                        getnewfare.remove(getnamevalue.indexOf(getseat_name_value));
                                        getnamevalue.remove(getseat_name_value.toString());
                                        if(getnamevalue.isEmpty()){
                                            seat_name_text.setVisibility(View.GONE);
                                            amount_text.setVisibility(View.GONE);
                                        }
                                        seat_name_text.setText(getnamevalue.toString());
                                        amount_text.setText("You've selected " + flag + " regular seat for " + getResources().getString(R.string.rs1) + amountFare);


                                    } else {
                                        // Not selected and the limit is reached: flag returns to 5
                                        // and the limit message shows.
                                        flag = flag - 1;
                                        Toast.makeText(SleeperBus.this,"You can select only 5 seats",Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        });
                    } catch (Exception exe) {
                        String msg = exe.getMessage();

                    }
                }
            } else if (seatStatus.get(i).equals(0)) {
                // Column 0 booked seats get the full rightmargin, 80 pixels by default, in every
                // size class, small included.
                if (getcol.get(i).equals(0)) {
                    // Created before the switch because every case fills it and then hands it to
                    // the same view.
                    GridLayout.LayoutParams lp = new GridLayout.LayoutParams();
                    int scrLay = (getResources().getConfiguration().screenLayout &
                            Configuration.SCREENLAYOUT_SIZE_MASK);
                    Log.d("ScreenSize_Deveice_1:", XYCords[0]);
                    Log.d("ScreenSize_Deveice_2:", XYCords[1]);
                    Log.d("ScreenSize_Deveice_3:", XYCords[2]);
                    Log.d("ScreenSize_Deveice:", String.valueOf(scrLay));
                    Log.d("TestingApp:", "Hello6");
                    Log.d("TestingApp:", "Hello");
                    switch (scrLay) {
                        case Configuration.SCREENLAYOUT_SIZE_SMALL:
                            // The placeholder image and tag set here are overwritten after
                            // addView; only the booked image and tag remain.
                            seatView.setImageResource(R.drawable.lgo);
                            seatView.setTag(R.drawable.lgo);
                            // Small screens: 65-pixel square with the column-0 margin.
                            lp.height = 65;
                            lp.width = 65;
                            lp.rightMargin = rightmargin;
                            lp.topMargin = 15;
                            lp.leftMargin = 5;
                            lp.setGravity(Gravity.CENTER);
                            lp.rowSpec = GridLayout.spec(getrow.get(i));
                            lp.columnSpec = GridLayout.spec(getcol.get(i));
                            seatView.setLayoutParams(lp);
                            gridLayout.addView(seatView);
                            seatView.setImageResource(R.drawable.seat_layout_screen_long_bkd);
                            seatView.setTag(R.drawable.seat_layout_screen_long_bkd);

                            break;
                        case Configuration.SCREENLAYOUT_SIZE_NORMAL:

                            seatView.setImageResource(R.drawable.lgo);
                            seatView.setTag(R.drawable.lgo);
                            // Exact width match again: 1440, 1080 and 720 pixels get 165, 145 and
                            // 100; any other width, 65.
                            if (x == 1440) {
                                lp.height = 165;
                                lp.width = 165;
                            } else if (x == 1080) {
                                lp.height = 145;
                                lp.width = 145;
                            } else if (x == 720) {
                                lp.height = 100;
                                lp.width = 100;
                            } else {
                                lp.height = 65;
                                lp.width = 65;
                            }

                            lp.rightMargin = rightmargin;

                            lp.topMargin = 15;
                            lp.leftMargin = 5;

                            lp.setGravity(Gravity.CENTER);
                            Log.d("RowSpacing:", "" + String.valueOf(getrow.get(i)));
                            Log.d("ColumnSpacing:", "" + String.valueOf(getcol.get(i)));
                            lp.rowSpec = GridLayout.spec(getrow.get(i));
                            lp.columnSpec = GridLayout.spec(getcol.get(i));
                            seatView.setLayoutParams(lp);
                            gridLayout.addView(seatView);
                            // The booked image is final for this seat, since no listener will ever
                            // change it.
                            seatView.setImageResource(R.drawable.seat_layout_screen_long_bkd);
                            seatView.setTag(R.drawable.seat_layout_screen_long_bkd);


                            break;
                        case Configuration.SCREENLAYOUT_SIZE_LARGE:
                            Log.d("TestingApp:", "Hello001");
                            seatView.setImageResource(R.drawable.lgo);
                            seatView.setTag(R.drawable.lgo);
                            // Large screens: 175 pixels square for booked seats too, so booked and
                            // free seats line up in the grid.
                            lp.height = 175;
                            lp.width = 175;
                            lp.rightMargin = rightmargin;

                            lp.topMargin = 15;
                            lp.leftMargin = 5;

                            lp.setGravity(Gravity.CENTER);
                            lp.rowSpec = GridLayout.spec(getrow.get(i));
                            lp.columnSpec = GridLayout.spec(getcol.get(i));
                            seatView.setLayoutParams(lp);
                            gridLayout.addView(seatView);
                            seatView.setImageResource(R.drawable.seat_layout_screen_long_bkd);
                            seatView.setTag(R.drawable.seat_layout_screen_long_bkd);


                            break;
                        default:

                            seatView.setImageResource(R.drawable.lgo);
                            seatView.setTag(R.drawable.lgo);
                            // Any other size class: 65 pixels square.
                            lp.height = 65;
                            lp.width = 65;
                            lp.rightMargin = rightmargin;

                            lp.topMargin = 15;
                            lp.leftMargin = 5;

                            lp.setGravity(Gravity.CENTER);
                            lp.rowSpec = GridLayout.spec(getrow.get(i));
                            lp.columnSpec = GridLayout.spec(getcol.get(i));
                            seatView.setLayoutParams(lp);
                            gridLayout.addView(seatView);
                            seatView.setImageResource(R.drawable.seat_layout_screen_long_bkd);
                            seatView.setTag(R.drawable.seat_layout_screen_long_bkd);


                            break;
                    }

                } else {
                    // Booked seats outside column 0 get rightmargin-80, 0 by default, like free
                    // seats in those columns.
                    GridLayout.LayoutParams lp = new GridLayout.LayoutParams();
                    int scrLay = (getResources().getConfiguration().screenLayout &
                            Configuration.SCREENLAYOUT_SIZE_MASK);
                    Log.d("ScreenSize_Deveice_1:", XYCords[0]);
                    Log.d("ScreenSize_Deveice_2:", XYCords[1]);
                    Log.d("ScreenSize_Deveice_3:", XYCords[2]);
                    Log.d("ScreenSize_Deveice:", String.valueOf(scrLay));
                    Log.d("TestingApp:", "Hello6");
                    Log.d("TestingApp:", "Hello");
                    switch (scrLay) {
                        case Configuration.SCREENLAYOUT_SIZE_SMALL:
                            seatView.setImageResource(R.drawable.lgo);
                            seatView.setTag(R.drawable.lgo);
                            lp.height = 65;
                            lp.width = 65;
                            // No right margin in these columns with the default rightmargin.
                            lp.rightMargin = rightmargin-80;
                            lp.topMargin = 15;
                            lp.leftMargin = 5;
                            lp.setGravity(Gravity.CENTER);
                            lp.rowSpec = GridLayout.spec(getrow.get(i));
                            lp.columnSpec = GridLayout.spec(getcol.get(i));
                            seatView.setLayoutParams(lp);
                            gridLayout.addView(seatView);
                            seatView.setImageResource(R.drawable.seat_layout_screen_long_bkd);
                            seatView.setTag(R.drawable.seat_layout_screen_long_bkd);
                            break;
                        case Configuration.SCREENLAYOUT_SIZE_NORMAL:

                            seatView.setImageResource(R.drawable.lgo);
                            seatView.setTag(R.drawable.lgo);
                            // Same width table as everywhere in this method; the size depends only
                            // on the width and the size class, never on the status.
                            if (x == 1440) {
                                lp.height = 165;
                                lp.width = 165;
                            } else if (x == 1080) {
                                lp.height = 145;
                                lp.width = 145;
                            } else if (x == 720) {
                                lp.height = 100;
                                lp.width = 100;
                            } else {
                                lp.height = 65;
                                lp.width = 65;
                            }

                            lp.rightMargin = rightmargin-80;

                            lp.topMargin = 15;
                            lp.leftMargin = 5;

                            lp.setGravity(Gravity.CENTER);
                            Log.d("RowSpacing:", "" + String.valueOf(getrow.get(i)));
                            Log.d("ColumnSpacing:", "" + String.valueOf(getcol.get(i)));
                            lp.rowSpec = GridLayout.spec(getrow.get(i));
                            lp.columnSpec = GridLayout.spec(getcol.get(i));
                            seatView.setLayoutParams(lp);
                            gridLayout.addView(seatView);
                            seatView.setImageResource(R.drawable.seat_layout_screen_long_bkd);
                            seatView.setTag(R.drawable.seat_layout_screen_long_bkd);
                            break;
                        case Configuration.SCREENLAYOUT_SIZE_LARGE:
                            Log.d("TestingApp:", "Hello001");
                            seatView.setImageResource(R.drawable.lgo);
                            seatView.setTag(R.drawable.lgo);
                            // Large screens, 175 pixels square.
                            lp.height = 175;
                            lp.width = 175;
                            lp.rightMargin = rightmargin-80;

                            lp.topMargin = 15;
                            lp.leftMargin = 5;

                            lp.setGravity(Gravity.CENTER);
                            lp.rowSpec = GridLayout.spec(getrow.get(i));
                            lp.columnSpec = GridLayout.spec(getcol.get(i));
                            seatView.setLayoutParams(lp);
                            gridLayout.addView(seatView);
                            seatView.setImageResource(R.drawable.seat_layout_screen_long_bkd);
                            seatView.setTag(R.drawable.seat_layout_screen_long_bkd);


                            break;
                        default:

                            seatView.setImageResource(R.drawable.lgo);
                            seatView.setTag(R.drawable.lgo);
                            // Fallback size, 65 pixels square.
                            lp.height = 65;
                            lp.width = 65;
                            lp.rightMargin = rightmargin-80;

                            lp.topMargin = 15;
                            lp.leftMargin = 5;

                            lp.setGravity(Gravity.CENTER);
                            lp.rowSpec = GridLayout.spec(getrow.get(i));
                            lp.columnSpec = GridLayout.spec(getcol.get(i));
                            seatView.setLayoutParams(lp);
                            gridLayout.addView(seatView);
                            seatView.setImageResource(R.drawable.seat_layout_screen_long_bkd);
                            seatView.setTag(R.drawable.seat_layout_screen_long_bkd);


                            break;
                    }
                }
            } else if (seatStatus.get(i).equals(2)) {
                // Column 0 seats of status 2 take rightmargin in every size class, small included.
                if (getcol.get(i).equals(0)) {

                    int scrLay = (getResources().getConfiguration().screenLayout &
                            Configuration.SCREENLAYOUT_SIZE_MASK);
                    Log.d("ScreenSize_Deveice_1:", XYCords[0]);
                    Log.d("ScreenSize_Deveice_2:", XYCords[1]);
                    Log.d("ScreenSize_Deveice_3:", XYCords[2]);
                    Log.d("TestingApp:", "Hello1");
                    Log.d("ScreenSize_Deveice:", String.valueOf(scrLay));

                    // Placeholder, replaced by avl_for_male after the view is added.
                    seatView.setImageResource(R.drawable.lgo);
                    GridLayout.LayoutParams lp = new GridLayout.LayoutParams();
                    switch (scrLay) {
                        case Configuration.SCREENLAYOUT_SIZE_SMALL:

                            // Small screens: 65-pixel square.
                            lp.height = 65;
                            lp.width = 65;
                            lp.topMargin = 15;
                            lp.rightMargin = rightmargin;
                            lp.leftMargin = 5;
                            lp.setGravity(Gravity.CENTER);
                            lp.rowSpec = GridLayout.spec(getrow.get(i));
                            lp.columnSpec = GridLayout.spec(getcol.get(i));
                            seatView.setLayoutParams(lp);
                            gridLayout.addView(seatView);
                            seatView.setImageResource(R.drawable.avl_for_male);
                            seatView.setTag(R.drawable.avl_for_male);

                            break;
                        case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                            // The same width table: 1440, 1080 and 720 pixels map to 165, 145 and
                            // 100; anything else, 65.
                            if (x == 1440) {
                                lp.height = 165;
                                lp.width = 165;
                            } else if (x == 1080) {
                                lp.height = 145;
                                lp.width = 145;
                            } else if (x == 720) {
                                lp.height = 100;
                                lp.width = 100;
                            } else {
                                lp.height = 65;
                                lp.width = 65;
                            }

                            lp.topMargin = 15;
                            lp.rightMargin = rightmargin;
                            lp.leftMargin = 5;
                            lp.setGravity(Gravity.CENTER);
                            lp.rowSpec = GridLayout.spec(getrow.get(i));
                            lp.columnSpec = GridLayout.spec(getcol.get(i));
                            seatView.setLayoutParams(lp);
                            gridLayout.addView(seatView);
                            seatView.setImageResource(R.drawable.avl_for_male);
                            seatView.setTag(R.drawable.avl_for_male);

                            break;

                        case Configuration.SCREENLAYOUT_SIZE_LARGE:
                            // Large screens: 175 pixels square.
                            lp.height = 175;
                            lp.width = 175;
                            lp.topMargin = 15;
                            lp.rightMargin = rightmargin;
                            lp.leftMargin = 5;
                            lp.setGravity(Gravity.CENTER);
                            lp.rowSpec = GridLayout.spec(getrow.get(i));
                            lp.columnSpec = GridLayout.spec(getcol.get(i));
                            seatView.setLayoutParams(lp);
                            gridLayout.addView(seatView);
                            seatView.setImageResource(R.drawable.avl_for_male);
                            seatView.setTag(R.drawable.avl_for_male);
                            break;
                        default:

                            // Every other size class: 65 pixels square.
                            lp.height = 65;
                            lp.width = 65;
                            lp.topMargin = 15;
                            lp.rightMargin = rightmargin;
                            lp.leftMargin = 5;
                            lp.setGravity(Gravity.CENTER);
                            lp.rowSpec = GridLayout.spec(getrow.get(i));
                            lp.columnSpec = GridLayout.spec(getcol.get(i));
                            seatView.setLayoutParams(lp);
                            gridLayout.addView(seatView);
                            seatView.setImageResource(R.drawable.avl_for_male);
                            seatView.setTag(R.drawable.avl_for_male);
                            break;
                    }
                    // An id is given only to seats with a listener; booked statuses skip this
                    // line.
                    seatView.setId(i + 1);
                    // Captured so the listener reads this seat's name, type and fare, not whatever
                    // i holds when the tap happens.
                    final int index = i;
                    seatView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The shared counter goes up first; the branches below take it back
                            // down when the tap changes nothing or releases a seat.
                            flag = flag + 1;
                            Log.e("check", "unselected");
                            // Below the limit, either a free seat is added or a selected one
                            // released.
                            if (flag <= 5) {
                                // avl_for_male means the seat is free; a tap switches it to
                                // bkd_by_male and records it like any other seat.
                                if (seatView.getDrawable().getConstantState().equals(ContextCompat.getDrawable(SleeperBus.this, R.drawable.avl_for_male).getConstantState())) {
                                    seatView.setImageResource(R.drawable.bkd_by_male);
                                    getseat_name_value = getseatname.get(index);
                                    getseat_type_value = getseattype.get(index);
                                    System.out.println("selected :");
                                    Log.e("getseat_name_value", "" + getseat_name_value);
                                    // The fare string at this seat's position; it is stored before
                                    // parsing so getnewfare stays aligned with the names.
                                    get_fare_value = getfare.get(index).toString();
                                    getnewfare.add(get_fare_value.toString());
                                    seat_name_text.setVisibility(View.VISIBLE);
                                    amount_text.setVisibility(View.VISIBLE);
                                    try{
                                        // A fare that does not parse is left out of the total but
                                        // the seat stays selected.
                                        amountFare=amountFare+Double.valueOf(get_fare_value);
                                    }catch(NumberFormatException nfe){}
                                    // The type code recorded here is the seat's type from the
                                    // layout entry, not its status, so the next screen does not
                                    // learn that this seat was a status 2 seat.
                                    getnamevalue.add(getseat_name_value.toString());
                                    gettypevalue.add(String.valueOf(getseat_type_value));
                                    seat_name_text.setText(getnamevalue.toString());

                                    // The message reads "regular seat" for every seat type; only
                                    // the count and total differ.
                                    amount_text.setText("You've selected " + flag + " regular seat for " + getResources().getString(R.string.rs1) + amountFare);
                                } else if (seatView.getDrawable().getConstantState().equals(ContextCompat.getDrawable(SleeperBus.this, R.drawable.bkd_by_male).getConstantState())) {


                                    // bkd_by_male means this seat was selected by this user; a tap
                                    // restores avl_for_male.
                                    seatView.setImageResource(R.drawable.avl_for_male);
                                    System.out.println("deselected :");
                                    Log.e("flag", "" + flag);
                                    // Net minus one, so the counter again equals the number of
                                    // selected seats.
                                    flag = flag - 2;
                                    getseat_name_value = getseatname.get(index);
                                    getseat_type_value = getseattype.get(index);
                                    get_fare_value = getfare.get(index).toString();
                                    try{
                                        // Subtracts the same fare that was added on select,
                                        // leaving the total as it was before this seat was picked.
                                        amountFare=amountFare-Double.valueOf(get_fare_value);
                                    }catch(NumberFormatException nfe){}
                                    System.out.println("getnamevalue :" + getnamevalue.toString());
                                    System.out.println("getseat_name_value :" + getseat_name_value);
                                    // Takes out the seat's own entries, at its place in the selection, so the
                                    // names, types and fares stay aligned.
                                    gettypevalue.remove(getnamevalue.indexOf(getseat_name_value));
                                    getnewfare.remove(getnamevalue.indexOf(getseat_name_value));
                                    // The name goes last because the two removals before it find
                                    // their position through it.
                                    getnamevalue.remove(getseat_name_value.toString());
                                    // If this was the last selected seat, the summary views are
                                    // hidden.
                                    if(getnamevalue.isEmpty()){
                                        seat_name_text.setVisibility(View.GONE);
                                        amount_text.setVisibility(View.GONE);
                                    }



                                    seat_name_text.setText(getnamevalue.toString());
                                    amount_text.setText("You've selected " + flag + " regular seat for " + getResources().getString(R.string.rs1) + amountFare);

                                } else {
                                    // Neither image matched: nothing changed, so the increment is
                                    // undone.
                                    flag = flag - 1;
                                    Toast.makeText(SleeperBus.this,"You can select only 5 seats",Toast.LENGTH_SHORT).show();
                                }
                            }
                            else
                            {
                                // Five seats are already held; a selected male seat can still be
                                // released here.
                                if (seatView.getDrawable().getConstantState().equals(ContextCompat.getDrawable(SleeperBus.this, R.drawable.bkd_by_male).getConstantState())) {
                                    seatView.setImageResource(R.drawable.avl_for_male);
                                    System.out.println("deselected :");
                                    Log.e("flag", "" + flag);
                                    // From 6 to 4: four seats remain selected.
                                    flag = flag - 2;
                                    getseat_name_value = getseatname.get(index);
                                    getseat_type_value = getseattype.get(index);
                                    get_fare_value = getfare.get(index).toString();
                                    try{
                                        amountFare=amountFare-Double.valueOf(get_fare_value);
                                    }catch(NumberFormatException nfe){}
                                    System.out.println("getnamevalue :" + getnamevalue.toString());
                                    System.out.println("getseat_name_value :" + getseat_name_value);
                                    // Removes the type at the first position where getnamevalue
                                    // holds this seat's name.
                                    gettypevalue.remove(getnamevalue.indexOf(getseat_name_value));
                                    getnewfare.remove(getnamevalue.indexOf(getseat_name_value));
                                    getnamevalue.remove(getseat_name_value.toString());
                                    if(getnamevalue.isEmpty()){
                                        seat_name_text.setVisibility(View.GONE);
                                        amount_text.setVisibility(View.GONE);
                                    }



                                    seat_name_text.setText(getnamevalue.toString());
                                    amount_text.setText("You've selected " + flag + " regular seat for " + getResources().getString(R.string.rs1) + amountFare);

                                } else {
                                    // A free seat at the limit: flag goes back to 5 and the limit
                                    // message appears.
                                    flag = flag - 1;
                                    Toast.makeText(SleeperBus.this,"You can select only 5 seats",Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    });


                } else {

                    // Status 2 seats outside column 0, with rightmargin-80 on the right, 0 by
                    // default.
                    int scrLay = (getResources().getConfiguration().screenLayout &
                            Configuration.SCREENLAYOUT_SIZE_MASK);
                    Log.d("ScreenSize_Deveice_1:", XYCords[0]);
                    Log.d("ScreenSize_Deveice_2:", XYCords[1]);
                    Log.d("ScreenSize_Deveice_3:", XYCords[2]);
                    Log.d("TestingApp:", "Hello1");
                    Log.d("ScreenSize_Deveice:", String.valueOf(scrLay));

                    seatView.setImageResource(R.drawable.lgo);
                    GridLayout.LayoutParams lp = new GridLayout.LayoutParams();
                    switch (scrLay) {
                        case Configuration.SCREENLAYOUT_SIZE_SMALL:

                            // Small screens: 65 pixels square and no right margin in these
                            // columns.
                            lp.height = 65;
                            lp.width = 65;
                            lp.topMargin = 15;
                            lp.rightMargin = rightmargin-80;
                            lp.leftMargin = 5;
                            lp.setGravity(Gravity.CENTER);
                            lp.rowSpec = GridLayout.spec(getrow.get(i));
                            lp.columnSpec = GridLayout.spec(getcol.get(i));
                            seatView.setLayoutParams(lp);
                            gridLayout.addView(seatView);
                            seatView.setImageResource(R.drawable.avl_for_male);
                            seatView.setTag(R.drawable.avl_for_male);


                            break;
                        case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                            // The width table again; a 1080-pixel-wide normal screen gives
                            // 145-pixel seats.
                            if (x == 1440) {
                                lp.height = 165;
                                lp.width = 165;
                            } else if (x == 1080) {
                                lp.height = 145;
                                lp.width = 145;
                            } else if (x == 720) {
                                lp.height = 100;
                                lp.width = 100;
                            } else {
                                lp.height = 65;
                                lp.width = 65;
                            }

                            lp.topMargin = 15;
                            lp.rightMargin = rightmargin-80;
                            lp.leftMargin = 5;
                            lp.setGravity(Gravity.CENTER);
                            lp.rowSpec = GridLayout.spec(getrow.get(i));
                            lp.columnSpec = GridLayout.spec(getcol.get(i));
                            seatView.setLayoutParams(lp);
                            gridLayout.addView(seatView);
                            seatView.setImageResource(R.drawable.avl_for_male);
                            seatView.setTag(R.drawable.avl_for_male);

                            break;


                        case Configuration.SCREENLAYOUT_SIZE_LARGE:

                            // Large screens: 175 pixels square.
                            lp.height = 175;
                            lp.width = 175;
                            lp.topMargin = 15;
                            lp.rightMargin = rightmargin-80;
                            lp.leftMargin = 5;
                            lp.setGravity(Gravity.CENTER);
                            lp.rowSpec = GridLayout.spec(getrow.get(i));
                            lp.columnSpec = GridLayout.spec(getcol.get(i));
                            seatView.setLayoutParams(lp);
                            gridLayout.addView(seatView);
                            seatView.setImageResource(R.drawable.avl_for_male);
                            seatView.setTag(R.drawable.avl_for_male);
                            break;
                        default:

                            // Fallback: 65 pixels square.
                            lp.height = 65;
                            lp.width = 65;
                            lp.topMargin = 15;
                            lp.rightMargin = rightmargin-80;
                            lp.leftMargin = 5;
                            lp.setGravity(Gravity.CENTER);
                            lp.rowSpec = GridLayout.spec(getrow.get(i));
                            lp.columnSpec = GridLayout.spec(getcol.get(i));
                            seatView.setLayoutParams(lp);
                            gridLayout.addView(seatView);
                            seatView.setImageResource(R.drawable.avl_for_male);
                            seatView.setTag(R.drawable.avl_for_male);
                            break;
                    }
                    // Every tappable seat gets an id of position plus one, following the rule used
                    // in all branches.
                    seatView.setId(i + 1);
                    final int index = i;
                    // Same male-seat toggle as the column-0 listener above; it shares flag,
                    // amountFare and the selection lists with every other seat on both decks.
                    seatView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            flag = flag + 1;
                            Log.e("check", "unselected");
                            // Below the limit: select a free male seat or release a selected one.
                            if (flag <= 5) {
                                // Free male seat: it becomes selected and is recorded.
                                if (seatView.getDrawable().getConstantState().equals(ContextCompat.getDrawable(SleeperBus.this, R.drawable.avl_for_male).getConstantState())) {
                                    seatView.setImageResource(R.drawable.bkd_by_male);
                                    getseat_name_value = getseatname.get(index);
                                    getseat_type_value = getseattype.get(index);
                                    System.out.println("selected :");
                                    Log.e("getseat_name_value", "" + getseat_name_value);
                                    get_fare_value = getfare.get(index).toString();
                                    // Fare text is stored first, then parsed into the total below.
                                    getnewfare.add(get_fare_value.toString());
                                    seat_name_text.setVisibility(View.VISIBLE);
                                    amount_text.setVisibility(View.VISIBLE);
                                    try{
                                        // Parsing failure leaves the total unchanged; the count
                                        // still rises.
                                        amountFare=amountFare+Double.valueOf(get_fare_value);
                                    }catch(NumberFormatException nfe){}
                                    getnamevalue.add(getseat_name_value.toString());
                                    gettypevalue.add(String.valueOf(getseat_type_value));
                                    seat_name_text.setText(getnamevalue.toString());

                                    // For example, a third seat at 700 on top of 500 and 650 reads
                                    // "You've selected 3 regular seat for " then the rs1 string
                                    // and 1850.0.
                                    amount_text.setText("You've selected " + flag + " regular seat for " + getResources().getString(R.string.rs1) + amountFare);
                                } else if (seatView.getDrawable().getConstantState().equals(ContextCompat.getDrawable(SleeperBus.this, R.drawable.bkd_by_male).getConstantState())) {

                                    // Selected male seat tapped again: back to the free image.
                                    seatView.setImageResource(R.drawable.avl_for_male);
                                    System.out.println("deselected :");
                                    Log.e("flag", "" + flag);
                                    // Net minus one for the release.
                                    flag = flag - 2;
                                    getseat_name_value = getseatname.get(index);
                                    getseat_type_value = getseattype.get(index);
                                    get_fare_value = getfare.get(index).toString();
                                    try{
                                        amountFare=amountFare-Double.valueOf(get_fare_value);
                                    }catch(NumberFormatException nfe){}
                                    System.out.println("getnamevalue :" + getnamevalue.toString());
                                    System.out.println("getseat_name_value :" + getseat_name_value);
                                    // Looks up the seat's position by name before the name is
                                    // removed below.
                                    gettypevalue.remove(getnamevalue.indexOf(getseat_name_value));
                                    getnewfare.remove(getnamevalue.indexOf(getseat_name_value));
                                    getnamevalue.remove(getseat_name_value.toString());
                                    // Hidden when the selection is empty.
                                    if(getnamevalue.isEmpty()){
                                        seat_name_text.setVisibility(View.GONE);
                                        amount_text.setVisibility(View.GONE);
                                    }



                                    seat_name_text.setText(getnamevalue.toString());
                                    amount_text.setText("You've selected " + flag + " regular seat for " + getResources().getString(R.string.rs1) + amountFare);

                                } else {
                                    // Unmatched image: undo the increment.
                                    flag = flag - 1;
                                    Toast.makeText(SleeperBus.this,"You can select only 5 seats",Toast.LENGTH_SHORT).show();
                                }
                            }
                            else
                            {
                                // At the limit, only the release branch can change anything.
                                if (seatView.getDrawable().getConstantState().equals(ContextCompat.getDrawable(SleeperBus.this, R.drawable.bkd_by_male).getConstantState())) {

                                    seatView.setImageResource(R.drawable.avl_for_male);
                                    System.out.println("deselected :");
                                    Log.e("flag", "" + flag);
                                    // Six down to four.
                                    flag = flag - 2;
                                    getseat_name_value = getseatname.get(index);
                                    getseat_type_value = getseattype.get(index);
                                    get_fare_value = getfare.get(index).toString();
                                    try{
                                        amountFare=amountFare-Double.valueOf(get_fare_value);
                                    }catch(NumberFormatException nfe){}
                                    System.out.println("getnamevalue :" + getnamevalue.toString());
                                    System.out.println("getseat_name_value :" + getseat_name_value);
                                    // Same position lookup by name as in every other release.
                                    gettypevalue.remove(getnamevalue.indexOf(getseat_name_value));
                                    getnewfare.remove(getnamevalue.indexOf(getseat_name_value));
                                    getnamevalue.remove(getseat_name_value.toString());
                                    if(getnamevalue.isEmpty()){
                                        seat_name_text.setVisibility(View.GONE);
                                        amount_text.setVisibility(View.GONE);
                                    }



                                    seat_name_text.setText(getnamevalue.toString());
                                    amount_text.setText("You've selected " + flag + " regular seat for " + getResources().getString(R.string.rs1) + amountFare);

                                } else {
                                    // Free seat at the limit: the counter returns to 5.
                                    flag = flag - 1;
                                    Toast.makeText(SleeperBus.this,"You can select only 5 seats",Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    });
                }
            } else if (seatStatus.get(i).equals(3)) {
                // Column 0 female seats take the full rightmargin in all size classes.
                if (getcol.get(i).equals(0)) {

                    int scrLay = (getResources().getConfiguration().screenLayout &
                            Configuration.SCREENLAYOUT_SIZE_MASK);
                    Log.d("ScreenSize_Deveice_1:", XYCords[0]);
                    Log.d("ScreenSize_Deveice_2:", XYCords[1]);
                    Log.d("ScreenSize_Deveice_3:", XYCords[2]);
                    Log.d("TestingApp:", "Hello1");
                    Log.d("ScreenSize_Deveice:", String.valueOf(scrLay));

                    // Placeholder, replaced by avl_for_female after addView.
                    seatView.setImageResource(R.drawable.lgo);
                    GridLayout.LayoutParams lp = new GridLayout.LayoutParams();
                    switch (scrLay) {
                        case Configuration.SCREENLAYOUT_SIZE_SMALL:

                            // Small screens: 65 pixels square.
                            lp.height = 65;
                            lp.width = 65;
                            lp.topMargin = 15;
                            lp.rightMargin = rightmargin;
                            lp.leftMargin = 5;
                            lp.setGravity(Gravity.CENTER);
                            lp.rowSpec = GridLayout.spec(getrow.get(i));
                            lp.columnSpec = GridLayout.spec(getcol.get(i));
                            seatView.setLayoutParams(lp);
                            gridLayout.addView(seatView);
                            seatView.setImageResource(R.drawable.avl_for_female);
                            seatView.setTag(R.drawable.avl_for_female);

                            break;
                        case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                            // Width table: 1440, 1080 and 720 pixels give 165, 145 and 100;
                            // anything else, 65.
                            if (x == 1440) {
                                lp.height = 165;
                                lp.width = 165;
                            } else if (x == 1080) {
                                lp.height = 145;
                                lp.width = 145;
                            } else if (x == 720) {
                                lp.height = 100;
                                lp.width = 100;
                            } else {
                                lp.height = 65;
                                lp.width = 65;
                            }

                            lp.topMargin = 15;
                            lp.rightMargin = rightmargin;
                            lp.leftMargin = 5;
                            lp.setGravity(Gravity.CENTER);
                            lp.rowSpec = GridLayout.spec(getrow.get(i));
                            lp.columnSpec = GridLayout.spec(getcol.get(i));
                            seatView.setLayoutParams(lp);
                            gridLayout.addView(seatView);
                            seatView.setImageResource(R.drawable.avl_for_female);
                            seatView.setTag(R.drawable.avl_for_female);

                            break;

                        case Configuration.SCREENLAYOUT_SIZE_LARGE:

                            // Large screens: 175 pixels square.
                            lp.height = 175;
                            lp.width = 175;
                            lp.topMargin = 15;
                            lp.rightMargin = rightmargin;
                            lp.leftMargin = 5;
                            lp.setGravity(Gravity.CENTER);
                            lp.rowSpec = GridLayout.spec(getrow.get(i));
                            lp.columnSpec = GridLayout.spec(getcol.get(i));
                            seatView.setLayoutParams(lp);
                            gridLayout.addView(seatView);
                            seatView.setImageResource(R.drawable.avl_for_female);
                            seatView.setTag(R.drawable.avl_for_female);
                            break;
                        default:

                            // Any other size class: 65 pixels square.
                            lp.height = 65;
                            lp.width = 65;
                            lp.topMargin = 15;
                            lp.rightMargin = rightmargin;
                            lp.leftMargin = 5;
                            lp.setGravity(Gravity.CENTER);
                            lp.rowSpec = GridLayout.spec(getrow.get(i));
                            lp.columnSpec = GridLayout.spec(getcol.get(i));
                            seatView.setLayoutParams(lp);
                            gridLayout.addView(seatView);
                            seatView.setImageResource(R.drawable.avl_for_female);
                            seatView.setTag(R.drawable.avl_for_female);
                            break;
                    }
                    // Tappable, so it gets an id of position plus one.
                    seatView.setId(i + 1);
                    // The position captured for this seat's listener.
                    final int index = i;
                    seatView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Shared counter raised first; later branches adjust it.
                            flag = flag + 1;
                            Log.e("check", "unselected");
                            // Below the limit: a free female seat can be added or a selected one
                            // released.
                            if (flag <= 5) {
                                // avl_for_female means free; a tap switches to bkd_by_female and
                                // records the seat.
                                if (seatView.getDrawable().getConstantState().equals(ContextCompat.getDrawable(SleeperBus.this, R.drawable.avl_for_female).getConstantState())) {

                                    seatView.setImageResource(R.drawable.bkd_by_female);
                                    getseat_name_value = getseatname.get(index);
                                    getseat_type_value = getseattype.get(index);
                                    System.out.println("selected :");
                                    Log.e("getseat_name_value", "" + getseat_name_value);
                                    // Fare text at this seat's position; appended before parsing
                                    // so the lists stay the same length.
                                    get_fare_value = getfare.get(index).toString();
                                    getnewfare.add(get_fare_value.toString());
                                    seat_name_text.setVisibility(View.VISIBLE);
                                    amount_text.setVisibility(View.VISIBLE);
                                    try{
                                        // Unparsable fares are skipped in the total but the seat
                                        // stays selected.
                                        amountFare=amountFare+Double.valueOf(get_fare_value);
                                    }catch(NumberFormatException nfe){}
                                    // Name and type are appended together, keeping position
                                    // alignment with getnewfare.
                                    getnamevalue.add(getseat_name_value.toString());
                                    gettypevalue.add(String.valueOf(getseat_type_value));

                                    seat_name_text.setText(getnamevalue.toString());

                                    // Same message text as for other seat types, with the shared
                                    // count and total.
                                    amount_text.setText("You've selected " + flag + " regular seat for " + getResources().getString(R.string.rs1) + amountFare);
                                } else if (seatView.getDrawable().getConstantState().equals(ContextCompat.getDrawable(SleeperBus.this, R.drawable.bkd_by_female).getConstantState())) {

                                    // bkd_by_female means this user selected the seat; a tap
                                    // restores avl_for_female.
                                    seatView.setImageResource(R.drawable.avl_for_female);
                                    System.out.println("deselected :");
                                    Log.e("flag", "" + flag);
                                    // Net minus one for this release.
                                    flag = flag - 2;
                                    getseat_name_value = getseatname.get(index);
                                    getseat_type_value = getseattype.get(index);
                                    get_fare_value = getfare.get(index).toString();
                                    try{
                                        // Subtracts the fare added when the seat was picked.
                                        amountFare=amountFare-Double.valueOf(get_fare_value);
                                    }catch(NumberFormatException nfe){}
                                    System.out.println("getnamevalue :" + getnamevalue.toString());
                                    System.out.println("getseat_name_value :" + getseat_name_value);
                                    // Type and fare are removed at the name's position, which is
                                    // why the name is removed only after them.
                                    gettypevalue.remove(getnamevalue.indexOf(getseat_name_value));
                                    getnewfare.remove(getnamevalue.indexOf(getseat_name_value));
                                    getnamevalue.remove(getseat_name_value.toString());
                                    // Summary views are hidden once nothing is selected.
                                    if(getnamevalue.isEmpty()){
                                        seat_name_text.setVisibility(View.GONE);
                                        amount_text.setVisibility(View.GONE);
                                    }



                                    seat_name_text.setText(getnamevalue.toString());
                                    amount_text.setText("You've selected " + flag + " regular seat for " + getResources().getString(R.string.rs1) + amountFare);

                                } else {
                                    // Neither image matched: the increment is undone.
                                    flag = flag - 1;
                                    Toast.makeText(SleeperBus.this,"You can select only 5 seats",Toast.LENGTH_SHORT).show();
                                }
                            }
                            else
                            {
                                // At the limit, only a selected female seat can change, by being
                                // released.
                                if (seatView.getDrawable().getConstantState().equals(ContextCompat.getDrawable(SleeperBus.this, R.drawable.bkd_by_female).getConstantState())) {

                                    seatView.setImageResource(R.drawable.avl_for_female);
                                    System.out.println("deselected :");
                                    Log.e("flag", "" + flag);
                                    // Six down to four.
                                    flag = flag - 2;
                                    getseat_name_value = getseatname.get(index);
                                    getseat_type_value = getseattype.get(index);
                                    get_fare_value = getfare.get(index).toString();
                                    try{
                                        amountFare=amountFare-Double.valueOf(get_fare_value);
                                    }catch(NumberFormatException nfe){}
                                    System.out.println("getnamevalue :" + getnamevalue.toString());
                                    System.out.println("getseat_name_value :" + getseat_name_value);
                                    // The first entry with this name decides the position removed
                                    // from each list.
                                    gettypevalue.remove(getnamevalue.indexOf(getseat_name_value));
                                    getnewfare.remove(getnamevalue.indexOf(getseat_name_value));
                                    getnamevalue.remove(getseat_name_value.toString());
                                    if(getnamevalue.isEmpty()){
                                        seat_name_text.setVisibility(View.GONE);
                                        amount_text.setVisibility(View.GONE);
                                    }



                                    seat_name_text.setText(getnamevalue.toString());
                                    amount_text.setText("You've selected " + flag + " regular seat for " + getResources().getString(R.string.rs1) + amountFare);

                                } else {
                                    // A free seat at the limit is refused and flag returns to 5.
                                    flag = flag - 1;
                                    Toast.makeText(SleeperBus.this,"You can select only 5 seats",Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    });


                } else {
                    // Status 3 seats outside column 0, with a right margin of rightmargin-80, 0 by
                    // default.
                    int scrLay = (getResources().getConfiguration().screenLayout &
                            Configuration.SCREENLAYOUT_SIZE_MASK);
                    Log.d("ScreenSize_Deveice_1:", XYCords[0]);
                    Log.d("ScreenSize_Deveice_2:", XYCords[1]);
                    Log.d("ScreenSize_Deveice_3:", XYCords[2]);
                    Log.d("TestingApp:", "Hello1");
                    Log.d("ScreenSize_Deveice:", String.valueOf(scrLay));

                    seatView.setImageResource(R.drawable.lgo);
                    GridLayout.LayoutParams lp = new GridLayout.LayoutParams();
                    switch (scrLay) {
                        case Configuration.SCREENLAYOUT_SIZE_SMALL:

                            // Small screens: 65 pixels square.
                            lp.height = 65;
                            lp.width = 65;
                            lp.topMargin = 15;
                            lp.rightMargin = rightmargin-80;
                            lp.leftMargin = 5;
                            lp.setGravity(Gravity.CENTER);
                            lp.rowSpec = GridLayout.spec(getrow.get(i));
                            lp.columnSpec = GridLayout.spec(getcol.get(i));
                            seatView.setLayoutParams(lp);
                            gridLayout.addView(seatView);
                            seatView.setImageResource(R.drawable.avl_for_female);
                            seatView.setTag(R.drawable.avl_for_female);

                            break;
                        case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                            // Same width table as all other branches.
                            if (x == 1440) {
                                lp.height = 165;
                                lp.width = 165;
                            } else if (x == 1080) {
                                lp.height = 145;
                                lp.width = 145;
                            } else if (x == 720) {
                                lp.height = 100;
                                lp.width = 100;
                            } else {
                                lp.height = 65;
                                lp.width = 65;
                            }

                            lp.topMargin = 15;
                            lp.rightMargin = rightmargin-80;
                            lp.leftMargin = 5;
                            lp.setGravity(Gravity.CENTER);
                            lp.rowSpec = GridLayout.spec(getrow.get(i));
                            lp.columnSpec = GridLayout.spec(getcol.get(i));
                            seatView.setLayoutParams(lp);
                            gridLayout.addView(seatView);
                            seatView.setImageResource(R.drawable.avl_for_female);
                            seatView.setTag(R.drawable.avl_for_female);

                            break;


                        case Configuration.SCREENLAYOUT_SIZE_LARGE:

                            // Large screens: 175 pixels square.
                            lp.height = 175;
                            lp.width = 175;
                            lp.topMargin = 15;
                            lp.rightMargin = rightmargin-80;
                            lp.leftMargin = 5;
                            lp.setGravity(Gravity.CENTER);
                            lp.rowSpec = GridLayout.spec(getrow.get(i));
                            lp.columnSpec = GridLayout.spec(getcol.get(i));
                            seatView.setLayoutParams(lp);
                            gridLayout.addView(seatView);
                            seatView.setImageResource(R.drawable.avl_for_female);
                            seatView.setTag(R.drawable.avl_for_female);
                            break;
                        default:

                            // Fallback: 65 pixels square.
                            lp.height = 65;
                            lp.width = 65;
                            lp.topMargin = 15;
                            lp.rightMargin = rightmargin-80;
                            lp.leftMargin = 5;
                            lp.setGravity(Gravity.CENTER);
                            lp.rowSpec = GridLayout.spec(getrow.get(i));
                            lp.columnSpec = GridLayout.spec(getcol.get(i));
                            seatView.setLayoutParams(lp);
                            gridLayout.addView(seatView);
                            seatView.setImageResource(R.drawable.avl_for_female);
                            seatView.setTag(R.drawable.avl_for_female);
                            break;
                    }
                    // Id of position plus one, since this seat is tappable.
                    seatView.setId(i + 1);
                    final int index = i;
                    // Same female-seat toggle as the column-0 listener, sharing the counter, total
                    // and lists with all other seats.
                    seatView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            flag = flag + 1;
                            Log.e("check", "unselected");
                            // Below the limit: add or release.
                            if (flag <= 5) {
                                // Free female seat becomes selected.
                                if (seatView.getDrawable().getConstantState().equals(ContextCompat.getDrawable(SleeperBus.this, R.drawable.avl_for_female).getConstantState())) {
                                    seatView.setImageResource(R.drawable.bkd_by_female);
                                    getseat_name_value = getseatname.get(index);
                                    getseat_type_value = getseattype.get(index);
                                    System.out.println("selected :");
                                    Log.e("getseat_name_value", "" + getseat_name_value);
                                    get_fare_value = getfare.get(index).toString();
                                    // The fare text goes into getnewfare at the same position the
                                    // name takes in getnamevalue.
                                    getnewfare.add(get_fare_value.toString());
                                    seat_name_text.setVisibility(View.VISIBLE);
                                    amount_text.setVisibility(View.VISIBLE);
                                    try{
                                        // Unparsable fare: total unchanged, seat still counted.
                                        amountFare=amountFare+Double.valueOf(get_fare_value);
                                    }catch(NumberFormatException nfe){}
                                    getnamevalue.add(getseat_name_value.toString());
                                    gettypevalue.add(String.valueOf(getseat_type_value));

                                    seat_name_text.setText(getnamevalue.toString());

                                    // Count and total after this selection.
                                    amount_text.setText("You've selected " + flag + " regular seat for " + getResources().getString(R.string.rs1) + amountFare);
                                } else if (seatView.getDrawable().getConstantState().equals(ContextCompat.getDrawable(SleeperBus.this, R.drawable.bkd_by_female).getConstantState())) {
                                    // A selected female seat is released.
                                    seatView.setImageResource(R.drawable.avl_for_female);
                                    System.out.println("deselected :");
                                    Log.e("flag", "" + flag);
                                    // Net minus one for the tap.
                                    flag = flag - 2;
                                    getseat_name_value = getseatname.get(index);
                                    getseat_type_value = getseattype.get(index);
                                    get_fare_value = getfare.get(index).toString();
                                    try{
                                        amountFare=amountFare-Double.valueOf(get_fare_value);
                                    }catch(NumberFormatException nfe){}
                                    System.out.println("getnamevalue :" + getnamevalue.toString());
                                    System.out.println("getseat_name_value :" + getseat_name_value);
                                    // Position lookup by name, before the name itself is removed.
                                    gettypevalue.remove(getnamevalue.indexOf(getseat_name_value));
                                    getnewfare.remove(getnamevalue.indexOf(getseat_name_value));
                                    getnamevalue.remove(getseat_name_value.toString());
                                    // Hidden when the selection becomes empty.
                                    if(getnamevalue.isEmpty()){
                                        seat_name_text.setVisibility(View.GONE);
                                        amount_text.setVisibility(View.GONE);
                                    }



                                    seat_name_text.setText(getnamevalue.toString());
                                    amount_text.setText("You've selected " + flag + " regular seat for " + getResources().getString(R.string.rs1) + amountFare);

                                } else {
                                    // No image matched: undo the increment.
                                    flag = flag - 1;
                                    Toast.makeText(SleeperBus.this,"You can select only 5 seats",Toast.LENGTH_SHORT).show();
                                }
                            }
                            else
                            {
                                // At the limit: release is the only change allowed.
                                if (seatView.getDrawable().getConstantState().equals(ContextCompat.getDrawable(SleeperBus.this, R.drawable.bkd_by_female).getConstantState())) {
                                    seatView.setImageResource(R.drawable.avl_for_female);
                                    System.out.println("deselected :");
                                    Log.e("flag", "" + flag);
                                    // Six down to four.
                                    flag = flag - 2;
                                    getseat_name_value = getseatname.get(index);
                                    getseat_type_value = getseattype.get(index);
                                    get_fare_value = getfare.get(index).toString();
                                    try{
                                        amountFare=amountFare-Double.valueOf(get_fare_value);
                                    }catch(NumberFormatException nfe){}
                                    System.out.println("getnamevalue :" + getnamevalue.toString());
                                    System.out.println("getseat_name_value :" + getseat_name_value);
                                    // Removes the type at the first position holding this seat's
                                    // name.
                                    gettypevalue.remove(getnamevalue.indexOf(getseat_name_value));
                                    getnewfare.remove(getnamevalue.indexOf(getseat_name_value));
                                    getnamevalue.remove(getseat_name_value.toString());
                                    if(getnamevalue.isEmpty()){
                                        seat_name_text.setVisibility(View.GONE);
                                        amount_text.setVisibility(View.GONE);
                                    }



                                    seat_name_text.setText(getnamevalue.toString());
                                    amount_text.setText("You've selected " + flag + " regular seat for " + getResources().getString(R.string.rs1) + amountFare);

                                } else {
                                    // Free seat at the limit: refused, flag back to 5.
                                    flag = flag - 1;
                                    Toast.makeText(SleeperBus.this,"You can select only 5 seats",Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    });
                }
            } else if (seatStatus.get(i).equals(-2)) {
                // Column 0 seats of this status take the full rightmargin in every size class.
                if (getcol.get(i).equals(0)) {
                    int scrLay = (getResources().getConfiguration().screenLayout &
                            Configuration.SCREENLAYOUT_SIZE_MASK);
                    Log.d("ScreenSize_Deveice_1:", XYCords[0]);
                    Log.d("ScreenSize_Deveice_2:", XYCords[1]);
                    Log.d("ScreenSize_Deveice_3:", XYCords[2]);
                    Log.d("TestingApp:", "Hello1");
                    Log.d("ScreenSize_Deveice:", String.valueOf(scrLay));

                    // Placeholder, replaced by bkd_by_male after addView.
                    seatView.setImageResource(R.drawable.lgo);
                    GridLayout.LayoutParams lp = new GridLayout.LayoutParams();
                    switch (scrLay) {
                        case Configuration.SCREENLAYOUT_SIZE_SMALL:

                            // Small screens: 65 pixels square.
                            lp.height = 65;
                            lp.width = 65;
                            lp.topMargin = 15;
                            lp.rightMargin = rightmargin;
                            lp.leftMargin = 5;
                            lp.setGravity(Gravity.CENTER);
                            lp.rowSpec = GridLayout.spec(getrow.get(i));
                            lp.columnSpec = GridLayout.spec(getcol.get(i));
                            seatView.setLayoutParams(lp);
                            gridLayout.addView(seatView);
                            seatView.setImageResource(R.drawable.bkd_by_male);
                            seatView.setTag(R.drawable.bkd_by_male);
                            break;
                        case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                            // The width table decides the size here too, so this seat lines up
                            // with tappable seats of the same size class.
                            if (x == 1440) {
                                lp.height = 165;
                                lp.width = 165;
                            } else if (x == 1080) {
                                lp.height = 145;
                                lp.width = 145;
                            } else if (x == 720) {
                                lp.height = 100;
                                lp.width = 100;
                            } else {
                                lp.height = 65;
                                lp.width = 65;
                            }

                            lp.topMargin = 15;
                            lp.rightMargin = rightmargin;
                            lp.leftMargin = 5;
                            lp.setGravity(Gravity.CENTER);
                            lp.rowSpec = GridLayout.spec(getrow.get(i));
                            lp.columnSpec = GridLayout.spec(getcol.get(i));
                            seatView.setLayoutParams(lp);
                            gridLayout.addView(seatView);
                            seatView.setImageResource(R.drawable.bkd_by_male);
                            seatView.setTag(R.drawable.bkd_by_male);
                            break;
                        case Configuration.SCREENLAYOUT_SIZE_LARGE:

                            // Large screens: 175 pixels square.
                            lp.height = 175;
                            lp.width = 175;
                            lp.topMargin = 15;
                            lp.rightMargin = rightmargin;
                            lp.leftMargin = 5;
                            lp.setGravity(Gravity.CENTER);
                            lp.rowSpec = GridLayout.spec(getrow.get(i));
                            lp.columnSpec = GridLayout.spec(getcol.get(i));
                            seatView.setLayoutParams(lp);
                            gridLayout.addView(seatView);
                            seatView.setImageResource(R.drawable.bkd_by_male);
                            seatView.setTag(R.drawable.bkd_by_male);
                            break;
                        default:

                            // Fallback: 65 pixels square.
                            lp.height = 65;
                            lp.width = 65;
                            lp.topMargin = 15;
                            lp.rightMargin = rightmargin;
                            lp.leftMargin = 5;
                            lp.setGravity(Gravity.CENTER);
                            lp.rowSpec = GridLayout.spec(getrow.get(i));
                            lp.columnSpec = GridLayout.spec(getcol.get(i));
                            seatView.setLayoutParams(lp);
                            gridLayout.addView(seatView);
                            seatView.setImageResource(R.drawable.bkd_by_male);
                            seatView.setTag(R.drawable.bkd_by_male);
                            break;
                    }


                } else {

                    // Status -2 seats outside column 0 get rightmargin-80, 0 by default.
                    int scrLay = (getResources().getConfiguration().screenLayout &
                            Configuration.SCREENLAYOUT_SIZE_MASK);
                    Log.d("ScreenSize_Deveice_1:", XYCords[0]);
                    Log.d("ScreenSize_Deveice_2:", XYCords[1]);
                    Log.d("ScreenSize_Deveice_3:", XYCords[2]);
                    Log.d("TestingApp:", "Hello1");
                    Log.d("ScreenSize_Deveice:", String.valueOf(scrLay));

                    seatView.setImageResource(R.drawable.lgo);
                    GridLayout.LayoutParams lp = new GridLayout.LayoutParams();
                    switch (scrLay) {
                        case Configuration.SCREENLAYOUT_SIZE_SMALL:

                            // Small screens: 65 pixels square and no right margin.
                            lp.height = 65;
                            lp.width = 65;
                            lp.topMargin = 15;
                            lp.rightMargin = rightmargin-80;
                            lp.leftMargin = 5;
                            lp.setGravity(Gravity.CENTER);
                            lp.rowSpec = GridLayout.spec(getrow.get(i));
                            lp.columnSpec = GridLayout.spec(getcol.get(i));
                            seatView.setLayoutParams(lp);
                            gridLayout.addView(seatView);
                            seatView.setImageResource(R.drawable.bkd_by_male);
                            seatView.setTag(R.drawable.bkd_by_male);



                            break;
                        case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                            // Same width table: 1440, 1080 and 720 pixels map to 165, 145 and 100.
                            if (x == 1440) {
                                lp.height = 165;
                                lp.width = 165;
                            } else if (x == 1080) {
                                lp.height = 145;
                                lp.width = 145;
                            } else if (x == 720) {
                                lp.height = 100;
                                lp.width = 100;
                            } else {
                                lp.height = 65;
                                lp.width = 65;
                            }

                            lp.topMargin = 15;
                            lp.rightMargin = rightmargin-80;
                            lp.leftMargin = 5;
                            lp.setGravity(Gravity.CENTER);
                            lp.rowSpec = GridLayout.spec(getrow.get(i));
                            lp.columnSpec = GridLayout.spec(getcol.get(i));
                            seatView.setLayoutParams(lp);
                            gridLayout.addView(seatView);
                            seatView.setImageResource(R.drawable.bkd_by_male);
                            seatView.setTag(R.drawable.bkd_by_male);
                            break;


                        case Configuration.SCREENLAYOUT_SIZE_LARGE:

                            // Large screens: 175 pixels square.
                            lp.height = 175;
                            lp.width = 175;
                            lp.topMargin = 15;
                            lp.rightMargin = rightmargin-80;
                            lp.leftMargin = 5;
                            lp.setGravity(Gravity.CENTER);
                            lp.rowSpec = GridLayout.spec(getrow.get(i));
                            lp.columnSpec = GridLayout.spec(getcol.get(i));
                            seatView.setLayoutParams(lp);
                            gridLayout.addView(seatView);
                            seatView.setImageResource(R.drawable.bkd_by_male);
                            seatView.setTag(R.drawable.bkd_by_male);
                            break;
                        default:

                            // Fallback: 65 pixels square.
                            lp.height = 65;
                            lp.width = 65;
                            lp.topMargin = 15;
                            lp.rightMargin = rightmargin-80;
                            lp.leftMargin = 5;
                            lp.setGravity(Gravity.CENTER);
                            lp.rowSpec = GridLayout.spec(getrow.get(i));
                            lp.columnSpec = GridLayout.spec(getcol.get(i));
                            seatView.setLayoutParams(lp);
                            gridLayout.addView(seatView);
                            seatView.setImageResource(R.drawable.bkd_by_male);
                            seatView.setTag(R.drawable.bkd_by_male);
                            break;
                    }
                }
            } else if (seatStatus.get(i).equals(-3)) {
                // Column 0 seats of this status take rightmargin in every size class.
                if (getcol.get(i).equals(0)) {

                    int scrLay = (getResources().getConfiguration().screenLayout &
                            Configuration.SCREENLAYOUT_SIZE_MASK);
                    Log.d("ScreenSize_Deveice_1:", XYCords[0]);
                    Log.d("ScreenSize_Deveice_2:", XYCords[1]);
                    Log.d("ScreenSize_Deveice_3:", XYCords[2]);
                    Log.d("TestingApp:", "Hello1");
                    Log.d("ScreenSize_Deveice:", String.valueOf(scrLay));

                    // Placeholder, replaced by bkd_by_female after addView.
                    seatView.setImageResource(R.drawable.lgo);
                    GridLayout.LayoutParams lp = new GridLayout.LayoutParams();
                    switch (scrLay) {
                        case Configuration.SCREENLAYOUT_SIZE_SMALL:

                            // Small screens: 65 pixels square.
                            lp.height = 65;
                            lp.width = 65;
                            lp.topMargin = 15;
                            lp.rightMargin = rightmargin;
                            lp.leftMargin = 5;
                            lp.setGravity(Gravity.CENTER);
                            lp.rowSpec = GridLayout.spec(getrow.get(i));
                            lp.columnSpec = GridLayout.spec(getcol.get(i));
                            seatView.setLayoutParams(lp);
                            gridLayout.addView(seatView);
                            seatView.setImageResource(R.drawable.bkd_by_female);
                            seatView.setTag(R.drawable.bkd_by_female);

                            break;
                        case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                            // Width table again; any width not listed gets 65 pixels.
                            if (x == 1440) {
                                lp.height = 165;
                                lp.width = 165;
                            } else if (x == 1080) {
                                lp.height = 145;
                                lp.width = 145;
                            } else if (x == 720) {
                                lp.height = 100;
                                lp.width = 100;
                            } else {
                                lp.height = 65;
                                lp.width = 65;
                            }

                            lp.topMargin = 15;
                            lp.rightMargin = rightmargin;
                            lp.leftMargin = 5;
                            lp.setGravity(Gravity.CENTER);
                            lp.rowSpec = GridLayout.spec(getrow.get(i));
                            lp.columnSpec = GridLayout.spec(getcol.get(i));
                            seatView.setLayoutParams(lp);
                            gridLayout.addView(seatView);
                            seatView.setImageResource(R.drawable.bkd_by_female);
                            seatView.setTag(R.drawable.bkd_by_female);

                            break;

                        case Configuration.SCREENLAYOUT_SIZE_LARGE:

                            // Large screens: 175 pixels square.
                            lp.height = 175;
                            lp.width = 175;
                            lp.topMargin = 15;
                            lp.rightMargin = rightmargin;
                            lp.leftMargin = 5;
                            lp.setGravity(Gravity.CENTER);
                            lp.rowSpec = GridLayout.spec(getrow.get(i));
                            lp.columnSpec = GridLayout.spec(getcol.get(i));
                            seatView.setLayoutParams(lp);
                            gridLayout.addView(seatView);
                            seatView.setImageResource(R.drawable.bkd_by_female);
                            seatView.setTag(R.drawable.bkd_by_female);
                            break;
                        default:

                            // Fallback: 65 pixels square.
                            lp.height = 65;
                            lp.width = 65;
                            lp.topMargin = 15;
                            lp.rightMargin = rightmargin;
                            lp.leftMargin = 5;
                            lp.setGravity(Gravity.CENTER);
                            lp.rowSpec = GridLayout.spec(getrow.get(i));
                            lp.columnSpec = GridLayout.spec(getcol.get(i));
                            seatView.setLayoutParams(lp);
                            gridLayout.addView(seatView);
                            seatView.setImageResource(R.drawable.bkd_by_female);
                            seatView.setTag(R.drawable.bkd_by_female);
                            break;
                    }
                } else {

                    // Status -3 seats outside column 0 get rightmargin-80, 0 by default.
                    int scrLay = (getResources().getConfiguration().screenLayout &
                            Configuration.SCREENLAYOUT_SIZE_MASK);
                    Log.d("ScreenSize_Deveice_1:", XYCords[0]);
                    Log.d("ScreenSize_Deveice_2:", XYCords[1]);
                    Log.d("ScreenSize_Deveice_3:", XYCords[2]);
                    Log.d("TestingApp:", "Hello1");
                    Log.d("ScreenSize_Deveice:", String.valueOf(scrLay));

                    seatView.setImageResource(R.drawable.lgo);
                    GridLayout.LayoutParams lp = new GridLayout.LayoutParams();
                    switch (scrLay) {
                        case Configuration.SCREENLAYOUT_SIZE_SMALL:

                            // Small screens: 65 pixels square.
                            lp.height = 65;
                            lp.width = 65;
                            lp.topMargin = 15;
                            lp.rightMargin = rightmargin-80;
                            lp.leftMargin = 5;
                            lp.setGravity(Gravity.CENTER);
                            lp.rowSpec = GridLayout.spec(getrow.get(i));
                            lp.columnSpec = GridLayout.spec(getcol.get(i));
                            seatView.setLayoutParams(lp);
                            gridLayout.addView(seatView);
                            seatView.setImageResource(R.drawable.bkd_by_female);
                            seatView.setTag(R.drawable.bkd_by_female);

                            break;
                        case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                            // Exact width match, as in every other branch.
                            if (x == 1440) {
                                lp.height = 165;
                                lp.width = 165;
                            } else if (x == 1080) {
                                lp.height = 145;
                                lp.width = 145;
                            } else if (x == 720) {
                                lp.height = 100;
                                lp.width = 100;
                            } else {
                                lp.height = 65;
                                lp.width = 65;
                            }

                            lp.topMargin = 15;
                            lp.rightMargin = rightmargin-80;
                            lp.leftMargin = 5;
                            lp.setGravity(Gravity.CENTER);
                            lp.rowSpec = GridLayout.spec(getrow.get(i));
                            lp.columnSpec = GridLayout.spec(getcol.get(i));
                            seatView.setLayoutParams(lp);
                            gridLayout.addView(seatView);
                            seatView.setImageResource(R.drawable.bkd_by_female);
                            seatView.setTag(R.drawable.bkd_by_female);


                            break;


                        case Configuration.SCREENLAYOUT_SIZE_LARGE:

                            // Large screens: 175 pixels square.
                            lp.height = 175;
                            lp.width = 175;
                            lp.topMargin = 15;
                            lp.rightMargin = rightmargin-80;
                            lp.leftMargin = 5;
                            lp.setGravity(Gravity.CENTER);
                            lp.rowSpec = GridLayout.spec(getrow.get(i));
                            lp.columnSpec = GridLayout.spec(getcol.get(i));
                            seatView.setLayoutParams(lp);
                            gridLayout.addView(seatView);
                            seatView.setImageResource(R.drawable.bkd_by_female);
                            seatView.setTag(R.drawable.bkd_by_female);
                            break;
                        default:

                            // Fallback: 65 pixels square.
                            lp.height = 65;
                            lp.width = 65;
                            lp.topMargin = 15;
                            lp.rightMargin = rightmargin-80;
                            lp.leftMargin = 5;
                            lp.setGravity(Gravity.CENTER);
                            lp.rowSpec = GridLayout.spec(getrow.get(i));
                            lp.columnSpec = GridLayout.spec(getcol.get(i));
                            seatView.setLayoutParams(lp);
                            gridLayout.addView(seatView);
                            seatView.setImageResource(R.drawable.bkd_by_female);
                            seatView.setTag(R.drawable.bkd_by_female);
                            break;
                    }
                }
            }
        }
        // the upper deck's seats go into gridLayout1
        for(int i=lowerSeq.size();i<getseq.size();i++)
        {
            // Plays the same role as seatView in the lower loop: final so its own listener can
            // change its image.
            final ImageView seatView2 = new ImageView(this);
            // getseatname is read from position lowerSeq.size() upward here, so it must hold the
            // upper-deck names after all the lower-deck ones.
            seatView2.setContentDescription("" + getseatname.get(i));

            // Metrics are read again for every upper seat; only the width is used.
            String[] XYCords = getScreenDimension();
            // The same rounded width as in the lower loop, compared exactly with 1440, 1080 and
            // 720 below.
            double x = Math.ceil(Double.parseDouble(XYCords[0]));
            Math.ceil(Double.parseDouble(XYCords[1]));


            // Status 1 upper seats start free and toggle between the available and selected
            // images, the same pair as on the lower deck.
            if (seatStatus.get(i).equals(1)) {
                // Here i starts at lowerSeq.size() and is used directly as the index into the
                // parallel lists, not as an offset from zero.
                if (getcol.get(i).equals(0)) {
                    int scrLay = (getResources().getConfiguration().screenLayout &
                            Configuration.SCREENLAYOUT_SIZE_MASK);
                    Log.d("ScreenSize_Deveice_1:", XYCords[0]);
                    Log.d("ScreenSize_Deveice_2:", XYCords[1]);
                    Log.d("ScreenSize_Deveice_3:", XYCords[2]);
                    Log.d("TestingApp:", "Hello1");
                    Log.d("ScreenSize_Deveice:", String.valueOf(scrLay));

                    // Placeholder image and tag, both replaced after addView.
                    seatView2.setImageResource(R.drawable.lgo);
                    seatView2.setTag(R.drawable.lgo);
                    GridLayout.LayoutParams lp = new GridLayout.LayoutParams();
                    switch (scrLay) {
                        case Configuration.SCREENLAYOUT_SIZE_SMALL:
                            // Small screens: 65 pixels square with the full rightmargin for column
                            // 0.
                            lp.height = 65;
                            lp.width = 65;
                            lp.topMargin = 15;
                            lp.rightMargin = rightmargin;
                            lp.leftMargin = 5;
                            lp.setGravity(Gravity.CENTER);
                            lp.rowSpec = GridLayout.spec(getrow.get(i));
                            lp.columnSpec = GridLayout.spec(getcol.get(i));
                            seatView2.setLayoutParams(lp);
                            // Seats from the upper deck's index range go into gridLayout1.
                            gridLayout1.addView(seatView2);
                            seatView2.setImageResource(R.drawable.seat_layout_screen_long_avl);
                            seatView2.setTag(R.drawable.seat_layout_screen_long_avl);


                            break;
                        case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                            // Width table: 1440, 1080 and 720 pixels give 165, 145 and 100;
                            // anything else, 65.
                            if (x == 1440) {
                                lp.height = 165;
                                lp.width = 165;
                            } else if (x == 1080) {
                                lp.height = 145;
                                lp.width = 145;
                            } else if (x == 720) {
                                lp.height = 100;
                                lp.width = 100;
                            } else {
                                lp.height = 65;
                                lp.width = 65;
                            }
                            lp.topMargin = 15;
                            lp.rightMargin = rightmargin;
                            lp.leftMargin = 5;
                            lp.setGravity(Gravity.CENTER);
                            lp.rowSpec = GridLayout.spec(getrow.get(i));
                            lp.columnSpec = GridLayout.spec(getcol.get(i));
                            seatView2.setLayoutParams(lp);
                            gridLayout1.addView(seatView2);
                            seatView2.setImageResource(R.drawable.seat_layout_screen_long_avl);
                            seatView2.setTag(R.drawable.seat_layout_screen_long_avl);


                            break;

                        case Configuration.SCREENLAYOUT_SIZE_LARGE:

                            // Large screens: 175 pixels square.
                            lp.height = 175;
                            lp.width = 175;
                            lp.topMargin = 15;
                            lp.rightMargin = rightmargin;
                            lp.leftMargin = 5;
                            lp.setGravity(Gravity.CENTER);
                            lp.rowSpec = GridLayout.spec(getrow.get(i));
                            lp.columnSpec = GridLayout.spec(getcol.get(i));
                            seatView2.setLayoutParams(lp);
                            gridLayout1.addView(seatView2);
                            seatView2.setImageResource(R.drawable.seat_layout_screen_long_avl);
                            seatView2.setTag(R.drawable.seat_layout_screen_long_avl);

                            break;
                        // Last case in the switch, so it needs no break.
                        default:
                            lp.height = 65;
                            lp.width = 65;
                            lp.topMargin = 15;
                            lp.rightMargin = rightmargin;
                            lp.leftMargin = 5;
                            lp.setGravity(Gravity.CENTER);
                            lp.rowSpec = GridLayout.spec(getrow.get(i));
                            lp.columnSpec = GridLayout.spec(getcol.get(i));
                            seatView2.setLayoutParams(lp);
                            gridLayout1.addView(seatView2);
                            seatView2.setImageResource(R.drawable.seat_layout_screen_long_avl);
                            seatView2.setTag(R.drawable.seat_layout_screen_long_avl);

                    }

                    seatView2.setId(i + 1);


                    // Index into the shared lists, between lowerSeq.size() and getseq.size() - 1.
                    final int index = i;


                    // The upper-deck toggle, reading the captured position into the same shared
                    // lists as the lower deck.
                    seatView2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The same shared counter as the lower deck, so for example 3 seats
                            // picked below and 2 here already reach the limit of 5.
                            flag = flag + 1;
                            Log.e("check", "unselected");

                            // Below the limit: add a free seat or release a selected one.
                            if (flag <= 5) {
                                // Free seat: switch to the selected image and record it.
                                if (seatView2.getDrawable().getConstantState().equals(ContextCompat.getDrawable(SleeperBus.this, R.drawable.seat_layout_screen_long_avl).getConstantState())) {
                                    seatView2.setImageResource(R.drawable.seat_layout_screen_long_std);
                                    getseat_name_value = getseatname.get(index);
                                    getseat_type_value = getseattype.get(index);
                                    // The fare at this upper seat's position, which onResponse
                                    // stored after all the lower fares.
                                    get_fare_value = getfare.get(index).toString();
                                    getnewfare.add(get_fare_value.toString());
                                    seat_name_text.setVisibility(View.VISIBLE);
                                    amount_text.setVisibility(View.VISIBLE);
                                    try{
                                        // Unparsable fare: total unchanged, seat still counted.
                                        amountFare=amountFare+Double.valueOf(get_fare_value);
                                    }catch(NumberFormatException nfe){}
                                    getnamevalue.add(getseat_name_value.toString());
                                    gettypevalue.add(String.valueOf(getseat_type_value));
                                    seat_name_text.setText(getnamevalue.toString());

                                    // Count and total, covering seats from both decks.
                                    amount_text.setText("You've selected " + flag + " regular seat for " + getResources().getString(R.string.rs1) + amountFare);
                                } else if (seatView2.getDrawable().getConstantState().equals(ContextCompat.getDrawable(SleeperBus.this, R.drawable.seat_layout_screen_long_std).getConstantState())) {
                                    // Selected upper seat tapped again: released.
                                    seatView2.setImageResource(R.drawable.seat_layout_screen_long_avl);
                                    // Net minus one for the tap.
                                    flag = flag - 2;
                                    getseat_name_value = getseatname.get(index);
                                    getseat_type_value = getseattype.get(index);
                                    get_fare_value = getfare.get(index).toString();
                                    try{
                                        // Subtracts the fare that was added on select.
                                        amountFare=amountFare-Double.valueOf(get_fare_value);
                                    }catch(NumberFormatException nfe){}
                                    System.out.println("getnamevalue :" + getnamevalue.toString());
                                    System.out.println("getseat_name_value :" + getseat_name_value);
                                    // Takes out the seat's own entries, at its place in the selection, so the
                                    // names, types and fares stay aligned.
                                    gettypevalue.remove(getnamevalue.indexOf(getseat_name_value));
                                    getnewfare.remove(getnamevalue.indexOf(getseat_name_value));
                                    getnamevalue.remove(getseat_name_value.toString());
                                    if(getnamevalue.isEmpty()){
                                        seat_name_text.setVisibility(View.GONE);
                                        amount_text.setVisibility(View.GONE);
                                    }
                                    seat_name_text.setText(getnamevalue.toString());
                                    amount_text.setText("You've selected " + flag + " regular seat for " + getResources().getString(R.string.rs1) + amountFare);

                                } else {
                                    // Neither image matched: undo the increment.
                                    flag = flag - 1;
                                    Toast.makeText(SleeperBus.this,"You can select only 5 seats",Toast.LENGTH_SHORT).show();
                                }
                            }
                            else
                            {
                                // At the limit, only a release is possible.
                                if (seatView2.getDrawable().getConstantState().equals(ContextCompat.getDrawable(SleeperBus.this, R.drawable.seat_layout_screen_long_std).getConstantState())) {
                                    seatView2.setImageResource(R.drawable.seat_layout_screen_long_avl);
                                    // Six down to four.
                                    flag = flag - 2;
                                    getseat_name_value = getseatname.get(index);
                                    getseat_type_value = getseattype.get(index);
                                    get_fare_value = getfare.get(index).toString();
                                    try{
                                        amountFare=amountFare-Double.valueOf(get_fare_value);
                                    }catch(NumberFormatException nfe){}
                                    System.out.println("getnamevalue :" + getnamevalue.toString());
                                    System.out.println("getseat_name_value :" + getseat_name_value);
                                    // Position lookup by name, before the name is removed below.
                                    gettypevalue.remove(getnamevalue.indexOf(getseat_name_value));
                                    getnewfare.remove(getnamevalue.indexOf(getseat_name_value));
                                    getnamevalue.remove(getseat_name_value.toString());
                                    if(getnamevalue.isEmpty()){
                                        seat_name_text.setVisibility(View.GONE);
                                        amount_text.setVisibility(View.GONE);
                                    }
                                    seat_name_text.setText(getnamevalue.toString());
                                    amount_text.setText("You've selected " + flag + " regular seat for " + getResources().getString(R.string.rs1) + amountFare);

                                } else {
                                    // Free seat at the limit: refused, flag back to 5.
                                    flag = flag - 1;
                                    Toast.makeText(SleeperBus.this,"You can select only 5 seats",Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    });


                } else {

                    // Status 1 upper seats outside column 0, with a right margin of
                    // rightmargin-80, 0 by default.
                    int scrLay = (getResources().getConfiguration().screenLayout &
                            Configuration.SCREENLAYOUT_SIZE_MASK);
                    Log.d("ScreenSize_Deveice_1:", XYCords[0]);
                    Log.d("ScreenSize_Deveice_2:", XYCords[1]);
                    Log.d("ScreenSize_Deveice_3:", XYCords[2]);
                    Log.d("TestingApp:", "Hello1");
                    Log.d("ScreenSize_Deveice:", String.valueOf(scrLay));

                    seatView2.setImageResource(R.drawable.lgo);
                    seatView2.setTag(R.drawable.lgo);
                    GridLayout.LayoutParams lp = new GridLayout.LayoutParams();
                    switch (scrLay) {
                        case Configuration.SCREENLAYOUT_SIZE_SMALL:

                            // Small screens: 65 pixels square, no right margin.
                            lp.height = 65;
                            lp.width = 65;
                            lp.topMargin = 15;
                            lp.rightMargin = rightmargin-80;
                            lp.leftMargin = 5;
                            lp.setGravity(Gravity.CENTER);
                            lp.rowSpec = GridLayout.spec(getrow.get(i));
                            lp.columnSpec = GridLayout.spec(getcol.get(i));
                            seatView2.setLayoutParams(lp);
                            gridLayout1.addView(seatView2);
                            seatView2.setImageResource(R.drawable.seat_layout_screen_long_avl);
                            seatView2.setTag(R.drawable.seat_layout_screen_long_avl);

                            break;
                        case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                            // Same width table as the column-0 case.
                            if (x == 1440) {
                                lp.height = 165;
                                lp.width = 165;
                            } else if (x == 1080) {
                                lp.height = 145;
                                lp.width = 145;
                            } else if (x == 720) {
                                lp.height = 100;
                                lp.width = 100;
                            } else {
                                lp.height = 65;
                                lp.width = 65;
                            }

                            lp.topMargin = 15;
                            lp.rightMargin = rightmargin-80;
                            lp.leftMargin = 5;
                            lp.setGravity(Gravity.CENTER);
                            lp.rowSpec = GridLayout.spec(getrow.get(i));
                            lp.columnSpec = GridLayout.spec(getcol.get(i));
                            seatView2.setLayoutParams(lp);
                            gridLayout1.addView(seatView2);
                            seatView2.setImageResource(R.drawable.seat_layout_screen_long_avl);
                            seatView2.setTag(R.drawable.seat_layout_screen_long_avl);


                            break;


                        case Configuration.SCREENLAYOUT_SIZE_LARGE:

                            // Large screens: 175 pixels square.
                            lp.height = 175;
                            lp.width = 175;
                            lp.topMargin = 15;
                            lp.rightMargin = rightmargin-80;
                            lp.leftMargin = 5;
                            lp.setGravity(Gravity.CENTER);
                            lp.rowSpec = GridLayout.spec(getrow.get(i));
                            lp.columnSpec = GridLayout.spec(getcol.get(i));
                            seatView2.setLayoutParams(lp);
                            gridLayout1.addView(seatView2);
                            seatView2.setImageResource(R.drawable.seat_layout_screen_long_avl);
                            seatView2.setTag(R.drawable.seat_layout_screen_long_avl);

                            break;
                        default:
                            // Fallback: 65 pixels square; as the last case it needs no break.
                            lp.height = 65;
                            lp.width = 65;
                            lp.topMargin = 15;
                            lp.rightMargin = rightmargin-80;
                            lp.leftMargin = 5;
                            lp.setGravity(Gravity.CENTER);
                            lp.rowSpec = GridLayout.spec(getrow.get(i));
                            lp.columnSpec = GridLayout.spec(getcol.get(i));
                            seatView2.setLayoutParams(lp);
                            gridLayout1.addView(seatView2);
                            seatView2.setImageResource(R.drawable.seat_layout_screen_long_avl);
                            seatView2.setTag(R.drawable.seat_layout_screen_long_avl);


                    }

                    seatView2.setId(i + 1);




                    // Captured position for this upper seat's listener.
                    final int index = i;
                    // Same toggle as the column-0 upper listener.
                    seatView2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            flag = flag + 1;
                            Log.e("check", "unselected");
                            // Below the limit: add or release.
                            if (flag <= 5) {
                                // Free seat becomes selected.
                                if (seatView2.getDrawable().getConstantState().equals(ContextCompat.getDrawable(SleeperBus.this, R.drawable.seat_layout_screen_long_avl).getConstantState())) {
                                    seatView2.setImageResource(R.drawable.seat_layout_screen_long_std);
                                    getseat_name_value = getseatname.get(index);
                                    getseat_type_value = getseattype.get(index);
                                    get_fare_value = getfare.get(index).toString();
                                    // Fare text appended before parsing, keeping the lists
                                    // aligned.
                                    getnewfare.add(get_fare_value.toString());
                                    seat_name_text.setVisibility(View.VISIBLE);
                                    amount_text.setVisibility(View.VISIBLE);
                                    try{
                                        // Unparsable fare: skipped in the total.
                                        amountFare=amountFare+Double.valueOf(get_fare_value);
                                    }catch(NumberFormatException nfe){}
                                    getnamevalue.add(getseat_name_value.toString());
                                    gettypevalue.add(String.valueOf(getseat_type_value));
                                    seat_name_text.setText(getnamevalue.toString());

                                    // Updated count and total.
                                    amount_text.setText("You've selected " + flag + " regular seat for " + getResources().getString(R.string.rs1) + amountFare);
                                } else if (seatView2.getDrawable().getConstantState().equals(ContextCompat.getDrawable(SleeperBus.this, R.drawable.seat_layout_screen_long_std).getConstantState())) {

                                    // Selected seat released.
                                    seatView2.setImageResource(R.drawable.seat_layout_screen_long_avl);
                                    // Net minus one.
                                    flag = flag - 2;
                                    getseat_name_value = getseatname.get(index);
                                    getseat_type_value = getseattype.get(index);
                                    get_fare_value = getfare.get(index).toString();
                                    try{
                                        amountFare=amountFare-Double.valueOf(get_fare_value);
                                    }catch(NumberFormatException nfe){}
                                    System.out.println("getnamevalue :" + getnamevalue.toString());
                                    System.out.println("getseat_name_value :" + getseat_name_value);
                                    // Type removed at the name's position; the name follows.
                                    gettypevalue.remove(getnamevalue.indexOf(getseat_name_value));
                                    getnewfare.remove(getnamevalue.indexOf(getseat_name_value));
                                    getnamevalue.remove(getseat_name_value.toString());
                                    if(getnamevalue.isEmpty()){
                                        seat_name_text.setVisibility(View.GONE);
                                        amount_text.setVisibility(View.GONE);
                                    }
                                    seat_name_text.setText(getnamevalue.toString());
                                    amount_text.setText("You've selected " + flag + " regular seat for " + getResources().getString(R.string.rs1) + amountFare);


                                } else {
                                    // No image matched: increment undone.
                                    flag = flag - 1;
                                    Toast.makeText(SleeperBus.this,"You can select only 5 seats",Toast.LENGTH_SHORT).show();
                                }
                            }
                            else
                            {
                                // At the limit: release only.
                                if (seatView2.getDrawable().getConstantState().equals(ContextCompat.getDrawable(SleeperBus.this, R.drawable.seat_layout_screen_long_std).getConstantState())) {

                                    seatView2.setImageResource(R.drawable.seat_layout_screen_long_avl);
                                    // Six down to four.
                                    flag = flag - 2;
                                    getseat_name_value = getseatname.get(index);
                                    getseat_type_value = getseattype.get(index);
                                    get_fare_value = getfare.get(index).toString();
                                    try{
                                        amountFare=amountFare-Double.valueOf(get_fare_value);
                                    }catch(NumberFormatException nfe){}
                                    System.out.println("getnamevalue :" + getnamevalue.toString());
                                    System.out.println("getseat_name_value :" + getseat_name_value);
                                    // Same position lookup as every release path.
                                    gettypevalue.remove(getnamevalue.indexOf(getseat_name_value));
                                    getnewfare.remove(getnamevalue.indexOf(getseat_name_value));
                                    getnamevalue.remove(getseat_name_value.toString());
                                    if(getnamevalue.isEmpty()){
                                        seat_name_text.setVisibility(View.GONE);
                                        amount_text.setVisibility(View.GONE);
                                    }
                                    seat_name_text.setText(getnamevalue.toString());
                                    amount_text.setText("You've selected " + flag + " regular seat for " + getResources().getString(R.string.rs1) + amountFare);


                                } else {
                                    // Free seat at the limit: refused.
                                    flag = flag - 1;
                                    Toast.makeText(SleeperBus.this,"You can select only 5 seats",Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    });
                }
            } else if (seatStatus.get(i).equals(0)) {
                // Column 0 booked seats take the full rightmargin in all size classes.
                if (getcol.get(i).equals(0)) {
                    GridLayout.LayoutParams lp = new GridLayout.LayoutParams();
                    int scrLay = (getResources().getConfiguration().screenLayout &
                            Configuration.SCREENLAYOUT_SIZE_MASK);
                    Log.d("ScreenSize_Deveice_1:", XYCords[0]);
                    Log.d("ScreenSize_Deveice_2:", XYCords[1]);
                    Log.d("ScreenSize_Deveice_3:", XYCords[2]);
                    Log.d("ScreenSize_Deveice:", String.valueOf(scrLay));
                    Log.d("TestingApp:", "Hello6");
                    Log.d("TestingApp:", "Hello");
                    switch (scrLay) {
                        case Configuration.SCREENLAYOUT_SIZE_SMALL:
                            // Placeholder image and tag, overwritten after addView.
                            seatView2.setImageResource(R.drawable.lgo);
                            seatView2.setTag(R.drawable.lgo);
                            lp.height = 65;
                            lp.width = 65;
                            lp.rightMargin = rightmargin;
                            lp.topMargin = 15;
                            lp.leftMargin = 5;
                            lp.setGravity(Gravity.CENTER);
                            lp.rowSpec = GridLayout.spec(getrow.get(i));
                            lp.columnSpec = GridLayout.spec(getcol.get(i));
                            seatView2.setLayoutParams(lp);
                            gridLayout1.addView(seatView2);
                            seatView2.setImageResource(R.drawable.seat_layout_screen_long_bkd);
                            seatView2.setTag(R.drawable.seat_layout_screen_long_bkd);

                            break;
                        case Configuration.SCREENLAYOUT_SIZE_NORMAL:

                            seatView2.setImageResource(R.drawable.lgo);
                            seatView2.setTag(R.drawable.lgo);
                            // Width table: 1440, 1080 and 720 pixels give 165, 145 and 100.
                            if (x == 1440) {
                                lp.height = 165;
                                lp.width = 165;
                            } else if (x == 1080) {
                                lp.height = 145;
                                lp.width = 145;
                            } else if (x == 720) {
                                lp.height = 100;
                                lp.width = 100;
                            } else {
                                lp.height = 65;
                                lp.width = 65;
                            }

                            lp.rightMargin = rightmargin;

                            lp.topMargin = 15;
                            lp.leftMargin = 5;

                            lp.setGravity(Gravity.CENTER);
                            Log.d("RowSpacing:", "" + String.valueOf(getrow.get(i)));
                            Log.d("ColumnSpacing:", "" + String.valueOf(getcol.get(i)));
                            lp.rowSpec = GridLayout.spec(getrow.get(i));
                            lp.columnSpec = GridLayout.spec(getcol.get(i));
                            seatView2.setLayoutParams(lp);
                            gridLayout1.addView(seatView2);
                            // The booked image is final, as no listener can change it.
                            seatView2.setImageResource(R.drawable.seat_layout_screen_long_bkd);
                            seatView2.setTag(R.drawable.seat_layout_screen_long_bkd);


                            break;
                        case Configuration.SCREENLAYOUT_SIZE_LARGE:
                            Log.d("TestingApp:", "Hello001");
                            seatView2.setImageResource(R.drawable.lgo);
                            seatView2.setTag(R.drawable.lgo);
                            // Large screens: 175 pixels square.
                            lp.height = 175;
                            lp.width = 175;
                            lp.rightMargin = rightmargin;

                            lp.topMargin = 15;
                            lp.leftMargin = 5;

                            lp.setGravity(Gravity.CENTER);
                            lp.rowSpec = GridLayout.spec(getrow.get(i));
                            lp.columnSpec = GridLayout.spec(getcol.get(i));
                            seatView2.setLayoutParams(lp);
                            gridLayout1.addView(seatView2);
                            seatView2.setImageResource(R.drawable.seat_layout_screen_long_bkd);
                            seatView2.setTag(R.drawable.seat_layout_screen_long_bkd);


                            break;
                        default:

                            seatView2.setImageResource(R.drawable.lgo);
                            seatView2.setTag(R.drawable.lgo);
                            // Fallback: 65 pixels square.
                            lp.height = 65;
                            lp.width = 65;
                            lp.rightMargin = rightmargin;

                            lp.topMargin = 15;
                            lp.leftMargin = 5;

                            lp.setGravity(Gravity.CENTER);
                            lp.rowSpec = GridLayout.spec(getrow.get(i));
                            lp.columnSpec = GridLayout.spec(getcol.get(i));
                            seatView2.setLayoutParams(lp);
                            gridLayout1.addView(seatView2);
                            seatView2.setImageResource(R.drawable.seat_layout_screen_long_bkd);
                            seatView2.setTag(R.drawable.seat_layout_screen_long_bkd);


                            break;
                    }

                } else {
                    // Booked upper seats outside column 0 get rightmargin-80, 0 by default.
                    GridLayout.LayoutParams lp = new GridLayout.LayoutParams();
                    int scrLay = (getResources().getConfiguration().screenLayout &
                            Configuration.SCREENLAYOUT_SIZE_MASK);
                    Log.d("ScreenSize_Deveice_1:", XYCords[0]);
                    Log.d("ScreenSize_Deveice_2:", XYCords[1]);
                    Log.d("ScreenSize_Deveice_3:", XYCords[2]);
                    Log.d("ScreenSize_Deveice:", String.valueOf(scrLay));
                    Log.d("TestingApp:", "Hello6");
                    Log.d("TestingApp:", "Hello");
                    switch (scrLay) {
                        case Configuration.SCREENLAYOUT_SIZE_SMALL:
                            seatView2.setImageResource(R.drawable.lgo);
                            seatView2.setTag(R.drawable.lgo);
                            // Small screens: 65 pixels square.
                            lp.height = 65;
                            lp.width = 65;
                            lp.rightMargin = rightmargin-80;
                            lp.topMargin = 15;
                            lp.leftMargin = 5;
                            lp.setGravity(Gravity.CENTER);
                            lp.rowSpec = GridLayout.spec(getrow.get(i));
                            lp.columnSpec = GridLayout.spec(getcol.get(i));
                            seatView2.setLayoutParams(lp);
                            gridLayout1.addView(seatView2);
                            seatView2.setImageResource(R.drawable.seat_layout_screen_long_bkd);
                            seatView2.setTag(R.drawable.seat_layout_screen_long_bkd);
                            break;
                        case Configuration.SCREENLAYOUT_SIZE_NORMAL:

                            seatView2.setImageResource(R.drawable.lgo);
                            seatView2.setTag(R.drawable.lgo);
                            // Same width table.
                            if (x == 1440) {
                                lp.height = 165;
                                lp.width = 165;
                            } else if (x == 1080) {
                                lp.height = 145;
                                lp.width = 145;
                            } else if (x == 720) {
                                lp.height = 100;
                                lp.width = 100;
                            } else {
                                lp.height = 65;
                                lp.width = 65;
                            }

                            lp.rightMargin = rightmargin-80;

                            lp.topMargin = 15;
                            lp.leftMargin = 5;

                            lp.setGravity(Gravity.CENTER);
                            Log.d("RowSpacing:", "" + String.valueOf(getrow.get(i)));
                            Log.d("ColumnSpacing:", "" + String.valueOf(getcol.get(i)));
                            lp.rowSpec = GridLayout.spec(getrow.get(i));
                            lp.columnSpec = GridLayout.spec(getcol.get(i));
                            seatView2.setLayoutParams(lp);
                            gridLayout1.addView(seatView2);
                            seatView2.setImageResource(R.drawable.seat_layout_screen_long_bkd);
                            seatView2.setTag(R.drawable.seat_layout_screen_long_bkd);
                            break;
                        case Configuration.SCREENLAYOUT_SIZE_LARGE:
                            Log.d("TestingApp:", "Hello001");
                            seatView2.setImageResource(R.drawable.lgo);
                            seatView2.setTag(R.drawable.lgo);
                            // Large screens: 175 pixels square.
                            lp.height = 175;
                            lp.width = 175;
                            lp.rightMargin = rightmargin-80;

                            lp.topMargin = 15;
                            lp.leftMargin = 5;

                            lp.setGravity(Gravity.CENTER);
                            lp.rowSpec = GridLayout.spec(getrow.get(i));
                            lp.columnSpec = GridLayout.spec(getcol.get(i));
                            seatView2.setLayoutParams(lp);
                            gridLayout1.addView(seatView2);
                            seatView2.setImageResource(R.drawable.seat_layout_screen_long_bkd);
                            seatView2.setTag(R.drawable.seat_layout_screen_long_bkd);


                            break;
                        default:

                            seatView2.setImageResource(R.drawable.lgo);
                            seatView2.setTag(R.drawable.lgo);
                            // Fallback: 65 pixels square.
                            lp.height = 65;
                            lp.width = 65;
                            lp.rightMargin = rightmargin-80;

                            lp.topMargin = 15;
                            lp.leftMargin = 5;

                            lp.setGravity(Gravity.CENTER);
                            lp.rowSpec = GridLayout.spec(getrow.get(i));
                            lp.columnSpec = GridLayout.spec(getcol.get(i));
                            seatView2.setLayoutParams(lp);
                            gridLayout1.addView(seatView2);
                            seatView2.setImageResource(R.drawable.seat_layout_screen_long_bkd);
                            seatView2.setTag(R.drawable.seat_layout_screen_long_bkd);


                            break;
                    }
                }
            } else if (seatStatus.get(i).equals(2)) {
                // Column 0: full rightmargin in every size class.
                if (getcol.get(i).equals(0)) {

                    int scrLay = (getResources().getConfiguration().screenLayout &
                            Configuration.SCREENLAYOUT_SIZE_MASK);
                    Log.d("ScreenSize_Deveice_1:", XYCords[0]);
                    Log.d("ScreenSize_Deveice_2:", XYCords[1]);
                    Log.d("ScreenSize_Deveice_3:", XYCords[2]);
                    Log.d("TestingApp:", "Hello1");
                    Log.d("ScreenSize_Deveice:", String.valueOf(scrLay));

                    // Placeholder, replaced by avl_for_male after addView.
                    seatView2.setImageResource(R.drawable.lgo);
                    GridLayout.LayoutParams lp = new GridLayout.LayoutParams();
                    switch (scrLay) {
                        case Configuration.SCREENLAYOUT_SIZE_SMALL:

                            // Small screens: 65 pixels square.
                            lp.height = 65;
                            lp.width = 65;
                            lp.topMargin = 15;
                            lp.rightMargin = rightmargin;
                            lp.leftMargin = 5;
                            lp.setGravity(Gravity.CENTER);
                            lp.rowSpec = GridLayout.spec(getrow.get(i));
                            lp.columnSpec = GridLayout.spec(getcol.get(i));
                            seatView2.setLayoutParams(lp);
                            gridLayout1.addView(seatView2);
                            seatView2.setImageResource(R.drawable.avl_for_male);
                            seatView2.setTag(R.drawable.avl_for_male);

                            break;
                        case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                            // Width table: 1440, 1080 and 720 pixels give 165, 145 and 100.
                            if (x == 1440) {
                                lp.height = 165;
                                lp.width = 165;
                            } else if (x == 1080) {
                                lp.height = 145;
                                lp.width = 145;
                            } else if (x == 720) {
                                lp.height = 100;
                                lp.width = 100;
                            } else {
                                lp.height = 65;
                                lp.width = 65;
                            }

                            lp.topMargin = 15;
                            lp.rightMargin = rightmargin;
                            lp.leftMargin = 5;
                            lp.setGravity(Gravity.CENTER);
                            lp.rowSpec = GridLayout.spec(getrow.get(i));
                            lp.columnSpec = GridLayout.spec(getcol.get(i));
                            seatView2.setLayoutParams(lp);
                            gridLayout1.addView(seatView2);
                            seatView2.setImageResource(R.drawable.avl_for_male);
                            seatView2.setTag(R.drawable.avl_for_male);

                            break;

                        case Configuration.SCREENLAYOUT_SIZE_LARGE:
                            // Large screens: 175 pixels square.
                            lp.height = 175;
                            lp.width = 175;
                            lp.topMargin = 15;
                            lp.rightMargin = rightmargin;
                            lp.leftMargin = 5;
                            lp.setGravity(Gravity.CENTER);
                            lp.rowSpec = GridLayout.spec(getrow.get(i));
                            lp.columnSpec = GridLayout.spec(getcol.get(i));
                            seatView2.setLayoutParams(lp);
                            gridLayout1.addView(seatView2);
                            seatView2.setImageResource(R.drawable.avl_for_male);
                            seatView2.setTag(R.drawable.avl_for_male);
                            break;
                        default:

                            // Fallback: 65 pixels square.
                            lp.height = 65;
                            lp.width = 65;
                            lp.topMargin = 15;
                            lp.rightMargin = rightmargin;
                            lp.leftMargin = 5;
                            lp.setGravity(Gravity.CENTER);
                            lp.rowSpec = GridLayout.spec(getrow.get(i));
                            lp.columnSpec = GridLayout.spec(getcol.get(i));
                            seatView2.setLayoutParams(lp);
                            gridLayout1.addView(seatView2);
                            seatView2.setImageResource(R.drawable.avl_for_male);
                            seatView2.setTag(R.drawable.avl_for_male);
                            break;
                    }
                    seatView2.setId(i + 1);

                    // Captured position of this upper male seat.
                    final int index = i;
                    seatView2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Shared counter raised first.
                            flag = flag + 1;
                            Log.e("check", "unselected");
                            // Below the limit: add or release.
                            if (flag <= 5) {
                                // Free male seat becomes selected.
                                if (seatView2.getDrawable().getConstantState().equals(ContextCompat.getDrawable(SleeperBus.this, R.drawable.avl_for_male).getConstantState())) {
                                    seatView2.setImageResource(R.drawable.bkd_by_male);
                                    getseat_name_value = getseatname.get(index);
                                    getseat_type_value = getseattype.get(index);
                                    System.out.println("selected :");
                                    Log.e("getseat_name_value", "" + getseat_name_value);
                                    // Fare text at this seat's position, appended before parsing.
                                    get_fare_value = getfare.get(index).toString();
                                    getnewfare.add(get_fare_value.toString());
                                    seat_name_text.setVisibility(View.VISIBLE);
                                    amount_text.setVisibility(View.VISIBLE);
                                    try{
                                        // Unparsable fare: total unchanged.
                                        amountFare=amountFare+Double.valueOf(get_fare_value);
                                    }catch(NumberFormatException nfe){}
                                    getnamevalue.add(getseat_name_value.toString());
                                    gettypevalue.add(String.valueOf(getseat_type_value));
                                    seat_name_text.setText(getnamevalue.toString());

                                    // Updated count and total.
                                    amount_text.setText("You've selected " + flag + " regular seat for " + getResources().getString(R.string.rs1) + amountFare);
                                } else if (seatView2.getDrawable().getConstantState().equals(ContextCompat.getDrawable(SleeperBus.this, R.drawable.bkd_by_male).getConstantState())) {


                                    // Selected male seat released.
                                    seatView2.setImageResource(R.drawable.avl_for_male);
                                    System.out.println("deselected :");
                                    Log.e("flag", "" + flag);
                                    // Net minus one.
                                    flag = flag - 2;
                                    getseat_name_value = getseatname.get(index);
                                    getseat_type_value = getseattype.get(index);
                                    get_fare_value = getfare.get(index).toString();
                                    try{
                                        amountFare=amountFare-Double.valueOf(get_fare_value);
                                    }catch(NumberFormatException nfe){}
                                    System.out.println("getnamevalue :" + getnamevalue.toString());
                                    System.out.println("getseat_name_value :" + getseat_name_value);
                                    // Removal by the name's position, before the name itself goes.
                                    gettypevalue.remove(getnamevalue.indexOf(getseat_name_value));
                                    getnewfare.remove(getnamevalue.indexOf(getseat_name_value));
                                    getnamevalue.remove(getseat_name_value.toString());
                                    if(getnamevalue.isEmpty()){
                                        seat_name_text.setVisibility(View.GONE);
                                        amount_text.setVisibility(View.GONE);
                                    }



                                    seat_name_text.setText(getnamevalue.toString());
                                    amount_text.setText("You've selected " + flag + " regular seat for " + getResources().getString(R.string.rs1) + amountFare);

                                } else {
                                    // Unmatched image: undo the increment.
                                    flag = flag - 1;
                                    Toast.makeText(SleeperBus.this,"You can select only 5 seats",Toast.LENGTH_SHORT).show();
                                }
                            }
                            else
                            {
                                // At the limit: only a release can happen.
                                if (seatView2.getDrawable().getConstantState().equals(ContextCompat.getDrawable(SleeperBus.this, R.drawable.bkd_by_male).getConstantState())) {


                                    seatView2.setImageResource(R.drawable.avl_for_male);
                                    System.out.println("deselected :");
                                    Log.e("flag", "" + flag);
                                    // Six down to four.
                                    flag = flag - 2;
                                    getseat_name_value = getseatname.get(index);
                                    getseat_type_value = getseattype.get(index);
                                    get_fare_value = getfare.get(index).toString();
                                    try{
                                        amountFare=amountFare-Double.valueOf(get_fare_value);
                                    }catch(NumberFormatException nfe){}
                                    System.out.println("getnamevalue :" + getnamevalue.toString());
                                    System.out.println("getseat_name_value :" + getseat_name_value);
                                    // Same position lookup by name.
                                    gettypevalue.remove(getnamevalue.indexOf(getseat_name_value));
                                    getnewfare.remove(getnamevalue.indexOf(getseat_name_value));
                                    getnamevalue.remove(getseat_name_value.toString());
                                    if(getnamevalue.isEmpty()){
                                        seat_name_text.setVisibility(View.GONE);
                                        amount_text.setVisibility(View.GONE);
                                    }



                                    seat_name_text.setText(getnamevalue.toString());
                                    amount_text.setText("You've selected " + flag + " regular seat for " + getResources().getString(R.string.rs1) + amountFare);

                                } else {
                                    // Free seat at the limit: refused.
                                    flag = flag - 1;
                                    Toast.makeText(SleeperBus.this,"You can select only 5 seats",Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    });


                } else {
                    // Status 2 upper seats outside column 0.
                    int scrLay = (getResources().getConfiguration().screenLayout &
                            Configuration.SCREENLAYOUT_SIZE_MASK);
                    Log.d("ScreenSize_Deveice_1:", XYCords[0]);
                    Log.d("ScreenSize_Deveice_2:", XYCords[1]);
                    Log.d("ScreenSize_Deveice_3:", XYCords[2]);
                    Log.d("TestingApp:", "Hello1");
                    Log.d("ScreenSize_Deveice:", String.valueOf(scrLay));

                    seatView2.setImageResource(R.drawable.lgo);
                    GridLayout.LayoutParams lp = new GridLayout.LayoutParams();
                    switch (scrLay) {
                        case Configuration.SCREENLAYOUT_SIZE_SMALL:

                            lp.height = 65;
                            lp.width = 65;
                            lp.topMargin = 15;
                            lp.rightMargin = rightmargin;
                            lp.leftMargin = 5;
                            lp.setGravity(Gravity.CENTER);
                            lp.rowSpec = GridLayout.spec(getrow.get(i));
                            lp.columnSpec = GridLayout.spec(getcol.get(i));
                            seatView2.setLayoutParams(lp);
                            gridLayout1.addView(seatView2);
                            seatView2.setImageResource(R.drawable.avl_for_male);
                            seatView2.setTag(R.drawable.avl_for_male);
                            break;
                        case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                            // Width table again for normal screens.
                            if (x == 1440) {
                                lp.height = 165;
                                lp.width = 165;
                            } else if (x == 1080) {
                                lp.height = 145;
                                lp.width = 145;
                            } else if (x == 720) {
                                lp.height = 100;
                                lp.width = 100;
                            } else {
                                lp.height = 65;
                                lp.width = 65;
                            }

                            lp.topMargin = 15;
                            lp.rightMargin = rightmargin-80;
                            lp.leftMargin = 5;
                            lp.setGravity(Gravity.CENTER);
                            lp.rowSpec = GridLayout.spec(getrow.get(i));
                            lp.columnSpec = GridLayout.spec(getcol.get(i));
                            seatView2.setLayoutParams(lp);
                            gridLayout1.addView(seatView2);
                            seatView2.setImageResource(R.drawable.avl_for_male);
                            seatView2.setTag(R.drawable.avl_for_male);

                            break;


                        case Configuration.SCREENLAYOUT_SIZE_LARGE:

                            // Large screens: 175 pixels square.
                            lp.height = 175;
                            lp.width = 175;
                            lp.topMargin = 15;
                            lp.rightMargin = rightmargin-80;
                            lp.leftMargin = 5;
                            lp.setGravity(Gravity.CENTER);
                            lp.rowSpec = GridLayout.spec(getrow.get(i));
                            lp.columnSpec = GridLayout.spec(getcol.get(i));
                            seatView2.setLayoutParams(lp);
                            gridLayout1.addView(seatView2);
                            seatView2.setImageResource(R.drawable.avl_for_male);
                            seatView2.setTag(R.drawable.avl_for_male);
                            break;
                        default:
                            lp.height = 65;
                            lp.width = 65;
                            lp.topMargin = 15;
                            lp.rightMargin = rightmargin;
                            lp.leftMargin = 5;
                            lp.setGravity(Gravity.CENTER);
                            lp.rowSpec = GridLayout.spec(getrow.get(i));
                            lp.columnSpec = GridLayout.spec(getcol.get(i));
                            seatView2.setLayoutParams(lp);
                            gridLayout1.addView(seatView2);
                            seatView2.setImageResource(R.drawable.avl_for_male);
                            seatView2.setTag(R.drawable.avl_for_male);
                            break;
                    }
                    // The position is captured before setId here; the order of these two lines
                    // makes no difference.
                    final int index = i;
                    seatView2.setId(i + 1);
                    // Same male-seat toggle as the column-0 upper listener.
                    seatView2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            flag = flag + 1;
                            Log.e("check", "unselected");
                            // Below the limit: add or release.
                            if (flag <= 5) {
                                // Free male seat becomes selected.
                                if (seatView2.getDrawable().getConstantState().equals(ContextCompat.getDrawable(SleeperBus.this, R.drawable.avl_for_male).getConstantState())) {
                                    seatView2.setImageResource(R.drawable.bkd_by_male);
                                    getseat_name_value = getseatname.get(index);
                                    getseat_type_value = getseattype.get(index);
                                    System.out.println("selected :");
                                    Log.e("getseat_name_value", "" + getseat_name_value);
                                    // Fare text appended before parsing.
                                    get_fare_value = getfare.get(index).toString();
                                    getnewfare.add(get_fare_value.toString());
                                    seat_name_text.setVisibility(View.VISIBLE);
                                    amount_text.setVisibility(View.VISIBLE);
                                    try{
                                        // Unparsable fare: skipped in the total.
                                        amountFare=amountFare+Double.valueOf(get_fare_value);
                                    }catch(NumberFormatException nfe){}
                                    getnamevalue.add(getseat_name_value.toString());
                                    gettypevalue.add(String.valueOf(getseat_type_value));
                                    seat_name_text.setText(getnamevalue.toString());

                                    // Updated count and total.
                                    amount_text.setText("You've selected " + flag + " regular seat for " + getResources().getString(R.string.rs1) + amountFare);
                                } else if (seatView2.getDrawable().getConstantState().equals(ContextCompat.getDrawable(SleeperBus.this, R.drawable.bkd_by_male).getConstantState())) {


                                    // Selected male seat released.
                                    seatView2.setImageResource(R.drawable.avl_for_male);
                                    System.out.println("deselected :");
                                    Log.e("flag", "" + flag);
                                    // Net minus one.
                                    flag = flag - 2;
                                    getseat_name_value = getseatname.get(index);
                                    getseat_type_value = getseattype.get(index);
                                    get_fare_value = getfare.get(index).toString();
                                    try{
                                        amountFare=amountFare-Double.valueOf(get_fare_value);
                                    }catch(NumberFormatException nfe){}
                                    System.out.println("getnamevalue :" + getnamevalue.toString());
                                    System.out.println("getseat_name_value :" + getseat_name_value);
                                    // Position lookup by name, then the name is removed.
                                    gettypevalue.remove(getnamevalue.indexOf(getseat_name_value));
                                    getnewfare.remove(getnamevalue.indexOf(getseat_name_value));
                                    getnamevalue.remove(getseat_name_value.toString());
                                    if(getnamevalue.isEmpty()){
                                        seat_name_text.setVisibility(View.GONE);
                                        amount_text.setVisibility(View.GONE);
                                    }



                                    seat_name_text.setText(getnamevalue.toString());
                                    amount_text.setText("You've selected " + flag + " regular seat for " + getResources().getString(R.string.rs1) + amountFare);

                                } else {
                                    // No image matched: increment undone.
                                    flag = flag - 1;
                                    Toast.makeText(SleeperBus.this,"You can select only 5 seats",Toast.LENGTH_SHORT).show();
                                }
                            }
                            else
                            {
                                // At the limit: release only.
                                if (seatView2.getDrawable().getConstantState().equals(ContextCompat.getDrawable(SleeperBus.this, R.drawable.bkd_by_male).getConstantState())) {


                                    seatView2.setImageResource(R.drawable.avl_for_male);
                                    System.out.println("deselected :");
                                    Log.e("flag", "" + flag);
                                    // Six down to four.
                                    flag = flag - 2;
                                    getseat_name_value = getseatname.get(index);
                                    getseat_type_value = getseattype.get(index);
                                    get_fare_value = getfare.get(index).toString();
                                    try{
                                        amountFare=amountFare-Double.valueOf(get_fare_value);
                                    }catch(NumberFormatException nfe){}
                                    System.out.println("getnamevalue :" + getnamevalue.toString());
                                    System.out.println("getseat_name_value :" + getseat_name_value);
                                    // Same removal order as every release.
                                    gettypevalue.remove(getnamevalue.indexOf(getseat_name_value));
                                    getnewfare.remove(getnamevalue.indexOf(getseat_name_value));
                                    getnamevalue.remove(getseat_name_value.toString());
                                    if(getnamevalue.isEmpty()){
                                        seat_name_text.setVisibility(View.GONE);
                                        amount_text.setVisibility(View.GONE);
                                    }



                                    seat_name_text.setText(getnamevalue.toString());
                                    amount_text.setText("You've selected " + flag + " regular seat for " + getResources().getString(R.string.rs1) + amountFare);

                                } else {
                                    // Free seat at the limit: refused, flag back to 5.
                                    flag = flag - 1;
                                    Toast.makeText(SleeperBus.this,"You can select only 5 seats",Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    });
                }
            } else if (seatStatus.get(i).equals(3)) {
                // Column 0: full rightmargin in every size class.
                if (getcol.get(i).equals(0)) {

                    int scrLay = (getResources().getConfiguration().screenLayout &
                            Configuration.SCREENLAYOUT_SIZE_MASK);
                    Log.d("ScreenSize_Deveice_1:", XYCords[0]);
                    Log.d("ScreenSize_Deveice_2:", XYCords[1]);
                    Log.d("ScreenSize_Deveice_3:", XYCords[2]);
                    Log.d("TestingApp:", "Hello1");
                    Log.d("ScreenSize_Deveice:", String.valueOf(scrLay));

                    // Placeholder, replaced by avl_for_female after addView.
                    seatView2.setImageResource(R.drawable.lgo);
                    GridLayout.LayoutParams lp = new GridLayout.LayoutParams();
                    switch (scrLay) {
                        case Configuration.SCREENLAYOUT_SIZE_SMALL:

                            // Small screens: 65 pixels square.
                            lp.height = 65;
                            lp.width = 65;
                            lp.topMargin = 15;
                            lp.rightMargin = rightmargin;
                            lp.leftMargin = 5;
                            lp.setGravity(Gravity.CENTER);
                            lp.rowSpec = GridLayout.spec(getrow.get(i));
                            lp.columnSpec = GridLayout.spec(getcol.get(i));
                            seatView2.setLayoutParams(lp);
                            gridLayout1.addView(seatView2);
                            seatView2.setImageResource(R.drawable.avl_for_female);
                            seatView2.setTag(R.drawable.avl_for_female);

                            break;
                        case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                            // Width table: 1440, 1080 and 720 pixels give 165, 145 and 100.
                            if (x == 1440) {
                                lp.height = 165;
                                lp.width = 165;
                            } else if (x == 1080) {
                                lp.height = 145;
                                lp.width = 145;
                            } else if (x == 720) {
                                lp.height = 100;
                                lp.width = 100;
                            } else {
                                lp.height = 65;
                                lp.width = 65;
                            }

                            lp.topMargin = 15;
                            lp.rightMargin = rightmargin;
                            lp.leftMargin = 5;
                            lp.setGravity(Gravity.CENTER);
                            lp.rowSpec = GridLayout.spec(getrow.get(i));
                            lp.columnSpec = GridLayout.spec(getcol.get(i));
                            seatView2.setLayoutParams(lp);
                            gridLayout1.addView(seatView2);
                            seatView2.setImageResource(R.drawable.avl_for_female);
                            seatView2.setTag(R.drawable.avl_for_female);

                            break;

                        case Configuration.SCREENLAYOUT_SIZE_LARGE:

                            // Large screens: 175 pixels square.
                            lp.height = 175;
                            lp.width = 175;
                            lp.topMargin = 15;
                            lp.rightMargin = rightmargin;
                            lp.leftMargin = 5;
                            lp.setGravity(Gravity.CENTER);
                            lp.rowSpec = GridLayout.spec(getrow.get(i));
                            lp.columnSpec = GridLayout.spec(getcol.get(i));
                            seatView2.setLayoutParams(lp);
                            gridLayout1.addView(seatView2);
                            seatView2.setImageResource(R.drawable.avl_for_female);
                            seatView2.setTag(R.drawable.avl_for_female);
                            break;
                        default:

                            // Fallback: 65 pixels square.
                            lp.height = 65;
                            lp.width = 65;
                            lp.topMargin = 15;
                            lp.rightMargin = rightmargin;
                            lp.leftMargin = 5;
                            lp.setGravity(Gravity.CENTER);
                            lp.rowSpec = GridLayout.spec(getrow.get(i));
                            lp.columnSpec = GridLayout.spec(getcol.get(i));
                            seatView2.setLayoutParams(lp);
                            gridLayout1.addView(seatView2);
                            seatView2.setImageResource(R.drawable.avl_for_female);
                            seatView2.setTag(R.drawable.avl_for_female);
                            break;
                    }
                    seatView2.setId(i + 1);

                    // Captured position of this upper female seat.
                    final int index = i;

                    seatView2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Shared counter raised first.
                            flag = flag + 1;
                            Log.e("check", "unselected");
                            // Below the limit: add or release.
                            if (flag <= 5) {
                                // Free female seat becomes selected.
                                if (seatView2.getDrawable().getConstantState().equals(ContextCompat.getDrawable(SleeperBus.this, R.drawable.avl_for_female).getConstantState())) {

                                    seatView2.setImageResource(R.drawable.bkd_by_female);
                                    getseat_name_value = getseatname.get(index);
                                    getseat_type_value = getseattype.get(index);
                                    System.out.println("selected :");
                                    Log.e("getseat_name_value", "" + getseat_name_value);
                                    // Fare text appended before parsing.
                                    get_fare_value = getfare.get(index).toString();
                                    getnewfare.add(get_fare_value.toString());
                                    seat_name_text.setVisibility(View.VISIBLE);
                                    amount_text.setVisibility(View.VISIBLE);
                                    try{
                                        // Unparsable fare: total unchanged.
                                        amountFare=amountFare+Double.valueOf(get_fare_value);
                                    }catch(NumberFormatException nfe){}
                                    getnamevalue.add(getseat_name_value.toString());
                                    gettypevalue.add(String.valueOf(getseat_type_value));

                                    seat_name_text.setText(getnamevalue.toString());

                                    // Updated count and total.
                                    amount_text.setText("You've selected " + flag + " regular seat for " + getResources().getString(R.string.rs1) + amountFare);
                                } else if (seatView2.getDrawable().getConstantState().equals(ContextCompat.getDrawable(SleeperBus.this, R.drawable.bkd_by_female).getConstantState())) {

                                    // Selected female seat released.
                                    seatView2.setImageResource(R.drawable.avl_for_female);
                                    System.out.println("deselected :");
                                    Log.e("flag", "" + flag);
                                    // Net minus one.
                                    flag = flag - 2;
                                    getseat_name_value = getseatname.get(index);
                                    getseat_type_value = getseattype.get(index);
                                    get_fare_value = getfare.get(index).toString();
                                    try{
                                        amountFare=amountFare-Double.valueOf(get_fare_value);
                                    }catch(NumberFormatException nfe){}
                                    System.out.println("getnamevalue :" + getnamevalue.toString());
                                    System.out.println("getseat_name_value :" + getseat_name_value);
                                    // Removal by the name's position, then the name.
                                    gettypevalue.remove(getnamevalue.indexOf(getseat_name_value));
                                    getnewfare.remove(getnamevalue.indexOf(getseat_name_value));
                                    getnamevalue.remove(getseat_name_value.toString());
                                    if(getnamevalue.isEmpty()){
                                        seat_name_text.setVisibility(View.GONE);
                                        amount_text.setVisibility(View.GONE);
                                    }



                                    seat_name_text.setText(getnamevalue.toString());
                                    amount_text.setText("You've selected " + flag + " regular seat for " + getResources().getString(R.string.rs1) + amountFare);

                                } else {
                                    // Unmatched image: undo the increment.
                                    flag = flag - 1;
                                    Toast.makeText(SleeperBus.this,"You can select only 5 seats",Toast.LENGTH_SHORT).show();
                                }
                            }
                            else
                            {
                                // At the limit: release only.
                                if (seatView2.getDrawable().getConstantState().equals(ContextCompat.getDrawable(SleeperBus.this, R.drawable.bkd_by_female).getConstantState())) {

                                    seatView2.setImageResource(R.drawable.avl_for_female);
                                    System.out.println("deselected :");
                                    Log.e("flag", "" + flag);
                                    // Six down to four.
                                    flag = flag - 2;
                                    getseat_name_value = getseatname.get(index);
                                    getseat_type_value = getseattype.get(index);
                                    get_fare_value = getfare.get(index).toString();
                                    try{
                                        amountFare=amountFare-Double.valueOf(get_fare_value);
                                    }catch(NumberFormatException nfe){}
                                    System.out.println("getnamevalue :" + getnamevalue.toString());
                                    System.out.println("getseat_name_value :" + getseat_name_value);
                                    // Same position lookup by name.
                                    gettypevalue.remove(getnamevalue.indexOf(getseat_name_value));
                                    getnewfare.remove(getnamevalue.indexOf(getseat_name_value));
                                    getnamevalue.remove(getseat_name_value.toString());
                                    if(getnamevalue.isEmpty()){
                                        seat_name_text.setVisibility(View.GONE);
                                        amount_text.setVisibility(View.GONE);
                                    }



                                    seat_name_text.setText(getnamevalue.toString());
                                    amount_text.setText("You've selected " + flag + " regular seat for " + getResources().getString(R.string.rs1) + amountFare);

                                } else {
                                    // Free seat at the limit: refused.
                                    flag = flag - 1;
                                    Toast.makeText(SleeperBus.this,"You can select only 5 seats",Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    });


                } else {

                    // Status 3 upper seats outside column 0, with a right margin of
                    // rightmargin-80, 0 by default.
                    int scrLay = (getResources().getConfiguration().screenLayout &
                            Configuration.SCREENLAYOUT_SIZE_MASK);
                    Log.d("ScreenSize_Deveice_1:", XYCords[0]);
                    Log.d("ScreenSize_Deveice_2:", XYCords[1]);
                    Log.d("ScreenSize_Deveice_3:", XYCords[2]);
                    Log.d("TestingApp:", "Hello1");
                    Log.d("ScreenSize_Deveice:", String.valueOf(scrLay));

                    seatView2.setImageResource(R.drawable.lgo);
                    GridLayout.LayoutParams lp = new GridLayout.LayoutParams();
                    switch (scrLay) {
                        case Configuration.SCREENLAYOUT_SIZE_SMALL:

                            // Small screens: 65 pixels square.
                            lp.height = 65;
                            lp.width = 65;
                            lp.topMargin = 15;
                            lp.rightMargin = rightmargin-80;
                            lp.leftMargin = 5;
                            lp.setGravity(Gravity.CENTER);
                            lp.rowSpec = GridLayout.spec(getrow.get(i));
                            lp.columnSpec = GridLayout.spec(getcol.get(i));
                            seatView2.setLayoutParams(lp);
                            gridLayout1.addView(seatView2);
                            seatView2.setImageResource(R.drawable.avl_for_female);
                            seatView2.setTag(R.drawable.avl_for_female);


                            break;
                        case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                            // Same width table.
                            if (x == 1440) {
                                lp.height = 165;
                                lp.width = 165;
                            } else if (x == 1080) {
                                lp.height = 145;
                                lp.width = 145;
                            } else if (x == 720) {
                                lp.height = 100;
                                lp.width = 100;
                            } else {
                                lp.height = 65;
                                lp.width = 65;
                            }

                            lp.topMargin = 15;
                            lp.rightMargin = rightmargin-80;
                            lp.leftMargin = 5;
                            lp.setGravity(Gravity.CENTER);
                            lp.rowSpec = GridLayout.spec(getrow.get(i));
                            lp.columnSpec = GridLayout.spec(getcol.get(i));
                            seatView2.setLayoutParams(lp);
                            gridLayout1.addView(seatView2);
                            seatView2.setImageResource(R.drawable.avl_for_female);
                            seatView2.setTag(R.drawable.avl_for_female);


                            break;


                        case Configuration.SCREENLAYOUT_SIZE_LARGE:

                            // Large screens: 175 pixels square.
                            lp.height = 175;
                            lp.width = 175;
                            lp.topMargin = 15;
                            lp.rightMargin = rightmargin-80;
                            lp.leftMargin = 5;
                            lp.setGravity(Gravity.CENTER);
                            lp.rowSpec = GridLayout.spec(getrow.get(i));
                            lp.columnSpec = GridLayout.spec(getcol.get(i));
                            seatView2.setLayoutParams(lp);
                            gridLayout1.addView(seatView2);
                            seatView2.setImageResource(R.drawable.avl_for_female);
                            seatView2.setTag(R.drawable.avl_for_female);
                            break;
                        default:

                            // Fallback: 65 pixels square.
                            lp.height = 65;
                            lp.width = 65;
                            lp.topMargin = 15;
                            lp.rightMargin = rightmargin-80;
                            lp.leftMargin = 5;
                            lp.setGravity(Gravity.CENTER);
                            lp.rowSpec = GridLayout.spec(getrow.get(i));
                            lp.columnSpec = GridLayout.spec(getcol.get(i));
                            seatView2.setLayoutParams(lp);
                            gridLayout1.addView(seatView2);
                            seatView2.setImageResource(R.drawable.avl_for_female);
                            seatView2.setTag(R.drawable.avl_for_female);
                            break;
                    }
                    seatView2.setId(i + 1);
                    final int index = i;
                    // Same female-seat toggle as the column-0 upper listener.
                    seatView2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            flag = flag + 1;
                            Log.e("check", "unselected");
                            // Below the limit: add or release.
                            if (flag <= 5) {
                                // Free female seat becomes selected.
                                if (seatView2.getDrawable().getConstantState().equals(ContextCompat.getDrawable(SleeperBus.this, R.drawable.avl_for_female).getConstantState())) {

                                    seatView2.setImageResource(R.drawable.bkd_by_female);
                                    getseat_name_value = getseatname.get(index);
                                    getseat_type_value = getseattype.get(index);
                                    System.out.println("selected :");
                                    Log.e("getseat_name_value", "" + getseat_name_value);
                                    // Fare text appended before parsing.
                                    get_fare_value = getfare.get(index).toString();
                                    getnewfare.add(get_fare_value.toString());
                                    seat_name_text.setVisibility(View.VISIBLE);
                                    amount_text.setVisibility(View.VISIBLE);
                                    try{
                                        // Unparsable fare: skipped in the total.
                                        amountFare=amountFare+Double.valueOf(get_fare_value);
                                    }catch(NumberFormatException nfe){}
                                    getnamevalue.add(getseat_name_value.toString());
                                    gettypevalue.add(String.valueOf(getseat_type_value));

                                    seat_name_text.setText(getnamevalue.toString());

                                    // Updated count and total.
                                    amount_text.setText("You've selected " + flag + " regular seat for " + getResources().getString(R.string.rs1) + amountFare);
                                } else if (seatView2.getDrawable().getConstantState().equals(ContextCompat.getDrawable(SleeperBus.this, R.drawable.bkd_by_female).getConstantState())) {
                                    // Selected female seat released.
                                    seatView2.setImageResource(R.drawable.avl_for_female);
                                    System.out.println("deselected :");
                                    Log.e("flag", "" + flag);
                                    // Net minus one.
                                    flag = flag - 2;
                                    getseat_name_value = getseatname.get(index);
                                    getseat_type_value = getseattype.get(index);
                                    get_fare_value = getfare.get(index).toString();
                                    try{
                                        amountFare=amountFare-Double.valueOf(get_fare_value);
                                    }catch(NumberFormatException nfe){}
                                    System.out.println("getnamevalue :" + getnamevalue.toString());
                                    System.out.println("getseat_name_value :" + getseat_name_value);
                                    // Position lookup by name, then the name is removed.
                                    gettypevalue.remove(getnamevalue.indexOf(getseat_name_value));
                                    getnewfare.remove(getnamevalue.indexOf(getseat_name_value));
                                    getnamevalue.remove(getseat_name_value.toString());
                                    if(getnamevalue.isEmpty()){
                                        seat_name_text.setVisibility(View.GONE);
                                        amount_text.setVisibility(View.GONE);
                                    }



                                    seat_name_text.setText(getnamevalue.toString());
                                    amount_text.setText("You've selected " + flag + " regular seat for " + getResources().getString(R.string.rs1) + amountFare);

                                } else {
                                    // No image matched: increment undone.
                                    flag = flag - 1;
                                    Toast.makeText(SleeperBus.this,"You can select only 5 seats",Toast.LENGTH_SHORT).show();
                                }
                            }
                            else
                            {
                                // At the limit: release only.
                                if (seatView2.getDrawable().getConstantState().equals(ContextCompat.getDrawable(SleeperBus.this, R.drawable.bkd_by_female).getConstantState())) {
                                    seatView2.setImageResource(R.drawable.avl_for_female);
                                    System.out.println("deselected :");
                                    Log.e("flag", "" + flag);
                                    // Six down to four.
                                    flag = flag - 2;
                                    getseat_name_value = getseatname.get(index);
                                    getseat_type_value = getseattype.get(index);
                                    get_fare_value = getfare.get(index).toString();
                                    try{
                                        amountFare=amountFare-Double.valueOf(get_fare_value);
                                    }catch(NumberFormatException nfe){}
                                    System.out.println("getnamevalue :" + getnamevalue.toString());
                                    System.out.println("getseat_name_value :" + getseat_name_value);
                                    // Same removal order as every release.
                                    gettypevalue.remove(getnamevalue.indexOf(getseat_name_value));
                                    getnewfare.remove(getnamevalue.indexOf(getseat_name_value));
                                    getnamevalue.remove(getseat_name_value.toString());
                                    if(getnamevalue.isEmpty()){
                                        seat_name_text.setVisibility(View.GONE);
                                        amount_text.setVisibility(View.GONE);
                                    }



                                    seat_name_text.setText(getnamevalue.toString());
                                    amount_text.setText("You've selected " + flag + " regular seat for " + getResources().getString(R.string.rs1) + amountFare);

                                } else {
                                    // Free seat at the limit: refused, flag back to 5.
                                    flag = flag - 1;
                                    Toast.makeText(SleeperBus.this,"You can select only 5 seats",Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    });
                }
            } else if (seatStatus.get(i).equals(-2)) {
                if (getcol.get(i).equals(0)) {
                    int scrLay = (getResources().getConfiguration().screenLayout &
                            Configuration.SCREENLAYOUT_SIZE_MASK);
                    Log.d("ScreenSize_Deveice_1:", XYCords[0]);
                    Log.d("ScreenSize_Deveice_2:", XYCords[1]);
                    Log.d("ScreenSize_Deveice_3:", XYCords[2]);
                    Log.d("TestingApp:", "Hello1");
                    Log.d("ScreenSize_Deveice:", String.valueOf(scrLay));

                    // Placeholder, replaced by bkd_by_male after addView.
                    seatView2.setImageResource(R.drawable.lgo);
                    GridLayout.LayoutParams lp = new GridLayout.LayoutParams();
                    switch (scrLay) {
                        case Configuration.SCREENLAYOUT_SIZE_SMALL:

                            lp.height = 65;
                            lp.width = 65;
                            lp.topMargin = 15;
                            lp.rightMargin = rightmargin;
                            lp.leftMargin = 5;
                            lp.setGravity(Gravity.CENTER);
                            lp.rowSpec = GridLayout.spec(getrow.get(i));
                            lp.columnSpec = GridLayout.spec(getcol.get(i));
                            seatView2.setLayoutParams(lp);
                            gridLayout1.addView(seatView2);
                            seatView2.setImageResource(R.drawable.bkd_by_male);
                            seatView2.setTag(R.drawable.bkd_by_male);
                            break;
                        case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                            // Width table: 1440, 1080 and 720 pixels give 165, 145 and 100.
                            if (x == 1440) {
                                lp.height = 165;
                                lp.width = 165;
                            } else if (x == 1080) {
                                lp.height = 145;
                                lp.width = 145;
                            } else if (x == 720) {
                                lp.height = 100;
                                lp.width = 100;
                            } else {
                                lp.height = 65;
                                lp.width = 65;
                            }

                            lp.topMargin = 15;
                            lp.rightMargin = rightmargin;
                            lp.leftMargin = 5;
                            lp.setGravity(Gravity.CENTER);
                            lp.rowSpec = GridLayout.spec(getrow.get(i));
                            lp.columnSpec = GridLayout.spec(getcol.get(i));
                            seatView2.setLayoutParams(lp);
                            gridLayout1.addView(seatView2);
                            seatView2.setImageResource(R.drawable.bkd_by_male);
                            seatView2.setTag(R.drawable.bkd_by_male);
                            break;
                        case Configuration.SCREENLAYOUT_SIZE_LARGE:

                            // Large screens: 175 pixels square.
                            lp.height = 175;
                            lp.width = 175;
                            lp.topMargin = 15;
                            lp.rightMargin = rightmargin;
                            lp.leftMargin = 5;
                            lp.setGravity(Gravity.CENTER);
                            lp.rowSpec = GridLayout.spec(getrow.get(i));
                            lp.columnSpec = GridLayout.spec(getcol.get(i));
                            seatView2.setLayoutParams(lp);
                            gridLayout1.addView(seatView2);
                            seatView2.setImageResource(R.drawable.bkd_by_male);
                            seatView2.setTag(R.drawable.bkd_by_male);
                            break;
                        default:

                            lp.height = 65;
                            lp.width = 65;
                            lp.topMargin = 15;
                            lp.rightMargin = 10;
                            lp.leftMargin = 5;
                            lp.setGravity(Gravity.CENTER);
                            lp.rowSpec = GridLayout.spec(getrow.get(i));
                            lp.columnSpec = GridLayout.spec(getcol.get(i));
                            seatView2.setLayoutParams(lp);
                            gridLayout1.addView(seatView2);
                            seatView2.setImageResource(R.drawable.bkd_by_male);
                            seatView2.setTag(R.drawable.bkd_by_male);
                            break;
                    }


                } else {

                    // Status -2 upper seats outside column 0, with a right margin of
                    // rightmargin-80, 0 by default.
                    int scrLay = (getResources().getConfiguration().screenLayout &
                            Configuration.SCREENLAYOUT_SIZE_MASK);
                    Log.d("ScreenSize_Deveice_1:", XYCords[0]);
                    Log.d("ScreenSize_Deveice_2:", XYCords[1]);
                    Log.d("ScreenSize_Deveice_3:", XYCords[2]);
                    Log.d("TestingApp:", "Hello1");
                    Log.d("ScreenSize_Deveice:", String.valueOf(scrLay));

                    seatView2.setImageResource(R.drawable.lgo);
                    GridLayout.LayoutParams lp = new GridLayout.LayoutParams();
                    switch (scrLay) {
                        case Configuration.SCREENLAYOUT_SIZE_SMALL:

                            lp.height = 65;
                            lp.width = 65;
                            lp.topMargin = 15;
                            lp.rightMargin = rightmargin-80;
                            lp.leftMargin = 5;
                            lp.setGravity(Gravity.CENTER);
                            lp.rowSpec = GridLayout.spec(getrow.get(i));
                            lp.columnSpec = GridLayout.spec(getcol.get(i));
                            seatView2.setLayoutParams(lp);
                            gridLayout1.addView(seatView2);
                            seatView2.setImageResource(R.drawable.bkd_by_male);
                            seatView2.setTag(R.drawable.bkd_by_male);


                            break;
                        case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                            // Same width table.
                            if (x == 1440) {
                                lp.height = 165;
                                lp.width = 165;
                            } else if (x == 1080) {
                                lp.height = 145;
                                lp.width = 145;
                            } else if (x == 720) {
                                lp.height = 100;
                                lp.width = 100;
                            } else {
                                lp.height = 65;
                                lp.width = 65;
                            }

                            lp.topMargin = 15;
                            lp.rightMargin = rightmargin-80;
                            lp.leftMargin = 5;
                            lp.setGravity(Gravity.CENTER);
                            lp.rowSpec = GridLayout.spec(getrow.get(i));
                            lp.columnSpec = GridLayout.spec(getcol.get(i));
                            seatView2.setLayoutParams(lp);
                            gridLayout1.addView(seatView2);
                            seatView2.setImageResource(R.drawable.bkd_by_male);
                            seatView2.setTag(R.drawable.bkd_by_male);
                            break;


                        case Configuration.SCREENLAYOUT_SIZE_LARGE:

                            // Large screens: 175 pixels square.
                            lp.height = 175;
                            lp.width = 175;
                            lp.topMargin = 15;
                            lp.rightMargin = rightmargin-80;
                            lp.leftMargin = 5;
                            lp.setGravity(Gravity.CENTER);
                            lp.rowSpec = GridLayout.spec(getrow.get(i));
                            lp.columnSpec = GridLayout.spec(getcol.get(i));
                            seatView2.setLayoutParams(lp);
                            gridLayout1.addView(seatView2);
                            seatView2.setImageResource(R.drawable.bkd_by_male);
                            seatView2.setTag(R.drawable.bkd_by_male);
                            break;
                        default:

                            lp.height = 65;
                            lp.width = 65;
                            lp.topMargin = 15;
                            lp.rightMargin = rightmargin-80;
                            lp.leftMargin = 5;
                            lp.setGravity(Gravity.CENTER);
                            lp.rowSpec = GridLayout.spec(getrow.get(i));
                            lp.columnSpec = GridLayout.spec(getcol.get(i));
                            seatView2.setLayoutParams(lp);
                            gridLayout1.addView(seatView2);
                            seatView2.setImageResource(R.drawable.bkd_by_male);
                            seatView2.setTag(R.drawable.bkd_by_male);
                            break;
                    }
                }
            } else if (seatStatus.get(i).equals(-3)) {
                if (getcol.get(i).equals(0)) {

                    int scrLay = (getResources().getConfiguration().screenLayout &
                            Configuration.SCREENLAYOUT_SIZE_MASK);
                    Log.d("ScreenSize_Deveice_1:", XYCords[0]);
                    Log.d("ScreenSize_Deveice_2:", XYCords[1]);
                    Log.d("ScreenSize_Deveice_3:", XYCords[2]);
                    Log.d("TestingApp:", "Hello1");
                    Log.d("ScreenSize_Deveice:", String.valueOf(scrLay));

                    // Placeholder, replaced by bkd_by_female after addView.
                    seatView2.setImageResource(R.drawable.lgo);
                    GridLayout.LayoutParams lp = new GridLayout.LayoutParams();
                    switch (scrLay) {
                        case Configuration.SCREENLAYOUT_SIZE_SMALL:

                            lp.height = 65;
                            lp.width = 65;
                            lp.topMargin = 15;
                            lp.rightMargin = rightmargin;
                            lp.leftMargin = 5;
                            lp.setGravity(Gravity.CENTER);
                            lp.rowSpec = GridLayout.spec(getrow.get(i));
                            lp.columnSpec = GridLayout.spec(getcol.get(i));
                            seatView2.setLayoutParams(lp);
                            gridLayout1.addView(seatView2);
                            seatView2.setImageResource(R.drawable.bkd_by_female);
                            seatView2.setTag(R.drawable.bkd_by_female);

                            break;
                        case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                            // Width table: 1440, 1080 and 720 pixels give 165, 145 and 100.
                            if (x == 1440) {
                                lp.height = 165;
                                lp.width = 165;
                            } else if (x == 1080) {
                                lp.height = 145;
                                lp.width = 145;
                            } else if (x == 720) {
                                lp.height = 100;
                                lp.width = 100;
                            } else {
                                lp.height = 65;
                                lp.width = 65;
                            }

                            lp.topMargin = 15;
                            lp.rightMargin = rightmargin;
                            lp.leftMargin = 5;
                            lp.setGravity(Gravity.CENTER);
                            lp.rowSpec = GridLayout.spec(getrow.get(i));
                            lp.columnSpec = GridLayout.spec(getcol.get(i));
                            seatView2.setLayoutParams(lp);
                            gridLayout1.addView(seatView2);
                            seatView2.setImageResource(R.drawable.bkd_by_female);
                            seatView2.setTag(R.drawable.bkd_by_female);

                            break;

                        case Configuration.SCREENLAYOUT_SIZE_LARGE:

                            // Large screens: 175 pixels square.
                            lp.height = 175;
                            lp.width = 175;
                            lp.topMargin = 15;
                            lp.rightMargin = rightmargin;
                            lp.leftMargin = 5;
                            lp.setGravity(Gravity.CENTER);
                            lp.rowSpec = GridLayout.spec(getrow.get(i));
                            lp.columnSpec = GridLayout.spec(getcol.get(i));
                            seatView2.setLayoutParams(lp);
                            gridLayout1.addView(seatView2);
                            seatView2.setImageResource(R.drawable.bkd_by_female);
                            seatView2.setTag(R.drawable.bkd_by_female);
                            break;
                        default:

                            lp.height = 65;
                            lp.width = 65;
                            lp.topMargin = 15;
                            lp.rightMargin = rightmargin;
                            lp.leftMargin = 5;
                            lp.setGravity(Gravity.CENTER);
                            lp.rowSpec = GridLayout.spec(getrow.get(i));
                            lp.columnSpec = GridLayout.spec(getcol.get(i));
                            seatView2.setLayoutParams(lp);
                            gridLayout1.addView(seatView2);
                            seatView2.setImageResource(R.drawable.bkd_by_female);
                            seatView2.setTag(R.drawable.bkd_by_female);
                            break;
                    }
                } else {

                    // Status -3 upper seats outside column 0, with a right margin of
                    // rightmargin-80, 0 by default.
                    int scrLay = (getResources().getConfiguration().screenLayout &
                            Configuration.SCREENLAYOUT_SIZE_MASK);
                    Log.d("ScreenSize_Deveice_1:", XYCords[0]);
                    Log.d("ScreenSize_Deveice_2:", XYCords[1]);
                    Log.d("ScreenSize_Deveice_3:", XYCords[2]);
                    Log.d("TestingApp:", "Hello1");
                    Log.d("ScreenSize_Deveice:", String.valueOf(scrLay));

                    seatView2.setImageResource(R.drawable.lgo);
                    GridLayout.LayoutParams lp = new GridLayout.LayoutParams();
                    switch (scrLay) {
                        case Configuration.SCREENLAYOUT_SIZE_SMALL:

                            lp.height = 65;
                            lp.width = 65;
                            lp.topMargin = 15;
                            lp.rightMargin = rightmargin-80;
                            lp.leftMargin = 5;
                            lp.setGravity(Gravity.CENTER);
                            lp.rowSpec = GridLayout.spec(getrow.get(i));
                            lp.columnSpec = GridLayout.spec(getcol.get(i));
                            seatView2.setLayoutParams(lp);
                            gridLayout1.addView(seatView2);
                            seatView2.setImageResource(R.drawable.bkd_by_female);
                            seatView2.setTag(R.drawable.bkd_by_female);

                            break;
                        case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                            // Same width table as everywhere else in this method.
                            if (x == 1440) {
                                lp.height = 165;
                                lp.width = 165;
                            } else if (x == 1080) {
                                lp.height = 145;
                                lp.width = 145;
                            } else if (x == 720) {
                                lp.height = 100;
                                lp.width = 100;
                            } else {
                                lp.height = 65;
                                lp.width = 65;
                            }

                            lp.topMargin = 15;
                            lp.rightMargin = rightmargin-80;
                            lp.leftMargin = 5;
                            lp.setGravity(Gravity.CENTER);
                            lp.rowSpec = GridLayout.spec(getrow.get(i));
                            lp.columnSpec = GridLayout.spec(getcol.get(i));
                            seatView2.setLayoutParams(lp);
                            gridLayout1.addView(seatView2);
                            seatView2.setImageResource(R.drawable.bkd_by_female);
                            seatView2.setTag(R.drawable.bkd_by_female);


                            break;


                        case Configuration.SCREENLAYOUT_SIZE_LARGE:

                            // Large screens: 175 pixels square.
                            lp.height = 175;
                            lp.width = 175;
                            lp.topMargin = 15;
                            lp.rightMargin = rightmargin-80;
                            lp.leftMargin = 5;
                            lp.setGravity(Gravity.CENTER);
                            lp.rowSpec = GridLayout.spec(getrow.get(i));
                            lp.columnSpec = GridLayout.spec(getcol.get(i));
                            seatView2.setLayoutParams(lp);
                            gridLayout1.addView(seatView2);
                            seatView2.setImageResource(R.drawable.bkd_by_female);
                            seatView2.setTag(R.drawable.bkd_by_female);
                            break;
                        default:

                            // Fallback: 65 pixels square, the last seat case in the method.
                            lp.height = 65;
                            lp.width = 65;
                            lp.topMargin = 15;
                            lp.rightMargin = rightmargin-80;
                            lp.leftMargin = 5;
                            lp.setGravity(Gravity.CENTER);
                            lp.rowSpec = GridLayout.spec(getrow.get(i));
                            lp.columnSpec = GridLayout.spec(getcol.get(i));
                            seatView2.setLayoutParams(lp);
                            gridLayout1.addView(seatView2);
                            seatView2.setImageResource(R.drawable.bkd_by_female);
                            seatView2.setTag(R.drawable.bkd_by_female);
                            break;
                    }
                }
            }
        }

    }

 /**
  * Back opens ShowAllBuses with the same from, to and date extras. super.onBackPressed() is not
  * called; the current activity is finished after the new one is started.
  */
 @Override
    public void onBackPressed() {
        // Carries the route read in onCreate, so the bus list opens for the same from, to and
        // date; values missing from preferences are sent as empty strings.
        Intent i=new Intent(this,ShowAllBuses.class);
        i.putExtra("from",getfrom);
        i.putExtra("to",getto);
        i.putExtra("date",getdate);
        // The left_in and right_out animations are requested right after startActivity and finish.
        startActivity(i);
        // finish() ends this activity, so the seat chart and its selection are discarded rather
        // than kept for a later return.
        finish();
        overridePendingTransition(R.anim.left_in, R.anim.right_out);
    }

}

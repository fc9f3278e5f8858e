/*
 * Shows the seat chart of one bus on two decks, lets the user pick up to five seats and hands the
 * picks to the boarding-point screen. onCreate reads the route and date from shared preferences
 * and the bus from the launching intent, then requests the chart through Retrofit. The response
 * callback fills a set of parallel lists indexed by seat position, lower-deck entries first and
 * upper-deck entries after, and then calls sleeperBus1. sleeperBus1 adds one ImageView per seat to
 * the lower or upper GridLayout, using lowerSeq.size() as the split point. Each clickable seat
 * treats its current drawable as its selected state and updates the shared count flag, the running
 * total amountFare and three aligned pick lists. The proceed button writes those values to
 * preferences and intent extras.
 */
package com.mivanix;

import android.app.ProgressDialog;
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
import android.view.ViewGroup;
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

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@SuppressWarnings("ALL")
public class SeatSleep extends AppCompatActivity {
    /**
     * gridLayout holds the seats at positions 0 to lowerSeq.size()-1 and gridLayout1 holds the
     * rest. Both are looked up in onCreate after setContentView, and seats are added to them only
     * from the response callback.
     */
    GridLayout gridLayout,gridLayout1;
    /**
     * Holds the sequence value of every chart entry, lower deck first and upper deck after. Its
     * size is the total seat count, and the second build loop runs from lowerSeq.size() up to it.
     * Example: 20 lower and 15 upper entries give a size of 35, so the upper seats use positions
     * 20 to 34.
     */
    ArrayList<Integer> getseq = new ArrayList<>();
    /**
     * getrow and getcol hold elements 1 and 2 of each layout entry and are used as the start index
     * of each seat's GridLayout row and column spec.
     */
    ArrayList<Integer> getrow = new ArrayList<>();
    ArrayList<Integer> getcol = new ArrayList<>();
    /**
     * getwid and getht hold elements 3 and 4 of each layout entry, in the same order as the other
     * position-indexed lists.
     */
    ArrayList<Integer> getwid= new ArrayList<>();
    ArrayList<Integer> getht = new ArrayList<>();
    /**
     * Holds one status per seat, read from a separate array of the response and matched to layout
     * entries by position only, so seatStatus.get(i) is taken to describe entry i of getseq.
     * Statuses 1, 2 and 3 produce clickable seats. Statuses 0, -2 and -3 produce fixed images, and
     * any other value adds no view for that position.
     */
    ArrayList<Integer> seatStatus = new ArrayList<>();
    /**
     * Holds the seat type taken from element 5 of each layout entry. Only types 1 and 2 are drawn,
     * type 2 with the long drawables. A position holding any other type gets no view, whatever its
     * status.
     */
    ArrayList<Integer> getseattype = new ArrayList<>();
    /**
     * Holds the sequence values of the lower-deck entries. Rendering uses only its size, as the
     * position where the upper-deck entries begin in the shared lists.
     */
    ArrayList<Integer> lowerSeq = new ArrayList<>();
    /**
     * Holds the sequence values of the upper-deck entries, kept apart from getseq so they can be
     * logged after parsing.
     */
    ArrayList<Integer> upperSeq = new ArrayList<>();
    /**
     * Holds the fare of each seat as text, taken from the first element of each fares entry and
     * indexed like seatStatus. The click handlers parse it with Double.valueOf, so a value that is
     * not a number throws inside the handler.
     */
    ArrayList<String> getfare = new ArrayList<>();
    /**
     * Holds the seat names, indexed like seatStatus. A picked seat's name is shown and is also the
     * key used to find its place in the pick lists, where indexOf and remove(Object) act on the
     * first equal entry.
     */
    ArrayList<String> getseatname = new ArrayList<>();
    /**
     * Holds the fares of the currently picked seats in the order they were picked. Its entries sit
     * at the same positions as those of getnamevalue and gettypevalue, and it is sent as
     * FARE_ARRAYLIST_SLEEPER.
     */
    ArrayList<String> getnewfare = new ArrayList<>();
    ArrayList<Integer> result;
    /**
     * Names the shared preferences file: onCreate reads the route and date from it, and the
     * proceed button writes the pick summary to it.
     */
    public static final String MyPREFERENCES = "MyPrefs";
    SharedPreferences sharedpreferences;
    ListView list;
    private String url;
    /**
     * The route and date come from preferences and the bus fields come from the launching intent.
     * The route and date are passed back to ShowAllBuses when this screen is left by either exit.
     */
    String getfrom,getto,getdate,busid,totalseats,busname;
    /**
     * noOfSeats and noOfSeatsUpper show the lower and upper availability counts. seat_name_text
     * and amount_text show the current picks and their total and are hidden when the last pick is
     * removed.
     */
    TextView noOfSeats,noOfSeatsUpper,seat_name_text,amount_text;
    /**
     * The proceed button moves on only when flag is not zero.
     */
    Button pickup_deatils;
    private String getnn,gettt;
    /**
     * get_fare_value and getseat_name_value (next line) are scratch fields that every click
     * handler overwrites before reading. Each handler looks up its own seat's data, so no value
     * carries over from one click to the next.
     */
    String get_fare_value;
    String getseat_name_value;
    /**
     * Holds the names of the picked seats in pick order. It is shown through its toString, for
     * example "[A1, B3]", and sent as ARRAY_LIST_SLEEPER.
     */
    ArrayList<String> getnamevalue=new ArrayList<>();
    /**
     * Holds the seat types of the picks as text, at the same positions as getnamevalue, and is
     * sent as ARRAY_TYPE_SLEEPER.
     */
    ArrayList<String> gettypevalue=new ArrayList<>();
    /**
     * Shown before the chart request and dismissed in both Retrofit callbacks. It cannot be
     * cancelled, so the user waits until one of the callbacks runs.
     */
    ProgressDialog progressDialog;
    /**
     * Holds the running sum of the fares of the picked seats: each select adds a fare and each
     * deselect subtracts one. Example: picking seats priced 500 and 650 gives 1150.0, and dropping
     * the 500 seat leaves 650.0.
     */
    Double amountFare =0.0;
    /**
     * Holds the type of the last clicked seat. It is converted with String.valueOf before being
     * stored in gettypevalue.
     */
    int getseat_type_value;
    /**
     * This field is static, so every instance of the activity shares it and it outlives any one
     * screen. In sleeperBus1 only the lower-deck status 1 seats use it as their right margin, and
     * both exits from this screen set it to 100 before leaving.
     */
    public static int rightmargin=100;

    /**
     * ButterKnife.bind in onCreate assigns this field, so it stays null until setContentView and
     * bind have both run.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Counts the picked seats and is also the figure shown in amount_text. Each handler adds 1
     * first and then tests flag<=5, undoing the increment when nothing is picked. A select is net
     * +1, a deselect is net -1 through flag - 2, and a refused click is net 0.
     */
    private int flag=0;
    /**
     * Sets up the screen, reads the route and the bus, wires the two navigation actions and the
     * proceed button, and starts the chart request. The seats themselves are built later, in the
     * response callback.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must run after setContentView, because it looks up the toolbar in the
        // inflated layout.
        setContentView(R.layout.activity_seat_sleep);ButterKnife.bind(this);

        // Toolbar setup is wrapped so that a failure here is swallowed and the rest of onCreate
        // still runs, leaving the screen without the navigation arrow.
        try {
            setSupportActionBar(toolbar);
            // Shows the navigation arrow, whose taps are handled by the listener set next.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // Resets the shared static margin before leaving, as onBackPressed does.
                        rightmargin=100;
                        // Returns to the bus list with the route and date this screen was opened
                        // for. Unlike onBackPressed, this path does not call finish(), so this
                        // activity stays on the back stack.
                        Intent i1 = new Intent(SeatSleep.this,ShowAllBuses.class);
                        i1.putExtra("from",getfrom);
                        i1.putExtra("to",getto);
                        i1.putExtra("date",getdate);
                        startActivity(i1);
                        // Called right after startActivity so the slide animation applies to this
                        // transition.
                        overridePendingTransition(R.anim.left_in, R.anim.right_out);
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }
            });
        } catch (Exception e) {
            e.getMessage();
        }

        // With the orientation locked to portrait, turning the device does not recreate the
        // activity, so the seats drawn and picks made so far stay in place.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Keeps the soft keyboard hidden while this screen is shown.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Mode 0 is MODE_PRIVATE. The proceed button below writes to the same file.
        sharedpreferences = getSharedPreferences(MyPREFERENCES, 0);

        // A missing key gives an empty string, which becomes an empty segment in the request path.
        // For example, empty route and date values with bus id 7 give
        // "/allbus.svc/rest/getchart////7".
        getfrom = sharedpreferences.getString("FROM", "");
        getto = sharedpreferences.getString("TO", "");
        getdate = sharedpreferences.getString("DATE","");
        Log.e("getfrom",""+getfrom);
        Log.e("getto",""+getto);
        Log.e("getdate",""+getdate);

        getnn = getResources().getString(R.string.navigation_drawer);
        gettt = getResources().getString(R.string.drawer_close);
        // These views are looked up after setContentView; the response callback and the seat click
        // handlers use them later.
        noOfSeats = (TextView)findViewById(R.id.noOfSeats);
        noOfSeatsUpper = (TextView)findViewById(R.id.noOfSeatsUpper);
        seat_name_text = (TextView)findViewById(R.id.seat_name_text);
        amount_text = (TextView)findViewById(R.id.amount_text);
        pickup_deatils = (Button)findViewById(R.id.pickup_deatils);
        list = (ListView)findViewById(R.id.list);
        // Lower-deck seats go into the grid view and upper-deck seats into grid2.
        gridLayout = (GridLayout) findViewById(R.id.grid);
        gridLayout1 = (GridLayout) findViewById(R.id.grid2);

        // The bus details come from the launching intent, and a missing extra reads as null.
        Intent intent = getIntent();
        busname = intent.getStringExtra("travel_name");
        totalseats = intent.getStringExtra("availability");
        // A null id becomes the text "null" when it is concatenated into the request path below.
        busid = intent.getStringExtra("id");
        Log.e("totalseats",""+totalseats);
        Log.e("busid",""+busid);
        // Sets the bus name as the screen title; the toolbar shows it because it was made the
        // support action bar above.
        setTitle(busname);

        // Refuses to continue when nothing is picked. Otherwise it saves the summary values and
        // hands the three pick lists to the boarding-point screen.
        pickup_deatils.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An editor is created on every click, but it is written to only in the else
                // branch.
                SharedPreferences.Editor editor = sharedpreferences.edit();
                // flag is the pick count kept by the seat handlers, so 0 means nothing is picked.
                if(flag==0) {
                    Toast.makeText(SeatSleep.this, "Please select atleast 1 seat", Toast.LENGTH_SHORT).show();
                }
                else {
                    // Values are stored as text through String.valueOf. Two picks totalling 1150
                    // are saved as flag1 "2" and sleeperamountfare "1150.0".
                    editor.putString("flag1", String.valueOf(flag));
                    editor.putString("sleeperamountfare", String.valueOf(amountFare));
                    editor.putString("travel_namesleeper", busname);
                    // Sets the boolean "user" key to true alongside the seat values.
                    editor.putBoolean("user", true);
                    // commit() writes synchronously and returns only after the write, so the
                    // values are saved before startActivity below runs.
                    editor.commit();
                    Intent i1 = new Intent(SeatSleep.this, SleeperBoardingPoint.class);
                    // The three lists are sent as ArrayList extras in pick order, and entry k of
                    // each list describes the same seat.
                    i1.putExtra("ARRAY_LIST_SLEEPER",getnamevalue);
                    i1.putExtra("ARRAY_TYPE_SLEEPER",gettypevalue);
                    i1.putExtra("FARE_ARRAYLIST_SLEEPER",getnewfare);
                    // Starts the next screen without calling finish(), so this screen, with its
                    // picks, stays on the back stack.
                    startActivity(i1);
                }
            }
        });

        // Builds the service from ApiClient1 and asks for the chart of this bus on this route and
        // date.
        LoginService service1 = ApiClient1.getClient().create(LoginService.class);
        // The path is built by concatenation: from "A", to "B", date "D" and id "7" give
        // "/allbus.svc/rest/getchart/A/B/D/7".
        Call<SeatRootObject> repos = service1.getSeatLayout("/allbus.svc/rest/getchart/"+getfrom+"/"+getto+"/"+getdate+"/"+busid);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        // Because the dialog cannot be cancelled, the back key does not close it while the request
        // is pending.
        progressDialog.setCancelable(false);
        // The dialog is shown before enqueue, so it is already visible when a callback dismisses
        // it.
        progressDialog.show();

        // enqueue runs the request in the background. On Android, Retrofit delivers onResponse and
        // onFailure on the main thread, which lets both of them touch views directly.
        repos.enqueue(new Callback<SeatRootObject>() {
            @Override
            public void onResponse(Call<SeatRootObject> call, final Response<SeatRootObject> response) {
                // Dismissed before any parsing, so the dialog closes even when the body cannot be
                // read.
                progressDialog.dismiss();
                Log.d("ResultResponsee:", "Success");
                Log.d("ResultResponsee2222:", "" + String.valueOf(response.body()));
                Log.d("ResultResponsee333:", "" + response.message());
                Log.d("ResultResponsee444:", "" + response.isSuccessful());
                Log.d("ResultResponsee555:", "" + response.errorBody());
                Log.d("ResultResponsee666:", "" + response.headers());
                Log.e("RetroResponse==", "" + response);
                // Reads the availability counts. A null body, as Retrofit gives for a non-2xx
                // reply, or a missing part throws here. The exception is ignored and the two count
                // views keep their previous text.
                try {
                    Log.e("layoutName", "" + response.body().getData().getChartLayout().getInfo().getLayoutName().toString());
                    // getUpper() and getLower() are read into int variables, so a null count
                    // throws here and is caught by the empty catch.
                    int upper = response.body().getData().getAvailSeats().getUpper();
                    int lower = response.body().getData().getAvailSeats().getLower();
                    Log.e("upper", "" + upper);
                    Log.e("lower", "" + lower);
                    // The count is converted with String.valueOf because setText(int) would treat
                    // the number as a string resource id.
                    noOfSeats.setText(String.valueOf(lower));
                    noOfSeatsUpper.setText(String.valueOf(upper));

                } catch (Exception e) {
                }

                // Parses every chart part into the parallel lists and then draws the seats. Any
                // exception here, including one thrown inside sleeperBus1, shows a single toast
                // and leaves behind whatever lists and views were already filled.
                try {
                    // Each layout entry holds: sequence, row, column, width, height, seat type
                    for (int i = 0; i < response.body().getData().getChartLayout().getLayout().getLower().size(); i++) {

                        // The value is turned into text and back into an Integer, which gives the
                        // same number the upper-deck loop adds directly.
                        getseq.add(Integer.valueOf(String.valueOf(response.body().getData().getChartLayout().getLayout().getLower().get(i).get(0))));
                        getrow.add(response.body().getData().getChartLayout().getLayout().getLower().get(i).get(1));
                        getcol.add(response.body().getData().getChartLayout().getLayout().getLower().get(i).get(2));
                        getwid.add(response.body().getData().getChartLayout().getLayout().getLower().get(i).get(3));
                        getht.add(response.body().getData().getChartLayout().getLayout().getLower().get(i).get(4));
                        getseattype.add(response.body().getData().getChartLayout().getLayout().getLower().get(i).get(5));
                        // Lower entries are appended before upper ones, so a position i in the
                        // shared lists holds a lower seat exactly when i < lowerSeq.size().
                        lowerSeq.add(response.body().getData().getChartLayout().getLayout().getLower().get(i).get(0));
                    }

                    // Upper entries follow in the same lists. With 20 lower entries, the first
                    // upper entry lands at position 20 of getseq, getrow, getcol and getseattype.
                    for (int j = 0; j < response.body().getData().getChartLayout().getLayout().getUpper().size(); j++) {

                        getseq.add(response.body().getData().getChartLayout().getLayout().getUpper().get(j).get(0));
                        getrow.add(response.body().getData().getChartLayout().getLayout().getUpper().get(j).get(1));
                        getcol.add(response.body().getData().getChartLayout().getLayout().getUpper().get(j).get(2));
                        getwid.add(response.body().getData().getChartLayout().getLayout().getUpper().get(j).get(3));
                        getht.add(response.body().getData().getChartLayout().getLayout().getUpper().get(j).get(4));
                        getseattype.add(response.body().getData().getChartLayout().getLayout().getUpper().get(j).get(5));
                        upperSeq.add(response.body().getData().getChartLayout().getLayout().getUpper().get(j).get(0));
                    }

                    // Seat names come from a separate array and are matched to layout entries by
                    // position, so name k must belong to entry k of getseq for picks to show the
                    // right seat.
                    for (int k = 0; k < response.body().getData().getChartSeats().getSeats().size(); k++) {

                        getseatname.add(String.valueOf(response.body().getData().getChartSeats().getSeats().get(k)));
                        Log.e("getname", "" + response.body().getData().getChartSeats().getSeats().get(k));
                    }

                    // Statuses come from another array and are also matched by position.
                    // sleeperBus1 reads seatStatus at every position of getseq, so a shorter
                    // status array throws there and ends in the toast below.
                    for (int l = 0; l < response.body().getData().getSeatsStatus().getStatus().size(); l++) {
                        seatStatus.add(response.body().getData().getSeatsStatus().getStatus().get(l));
                        Log.e("getstatus", "" + String.valueOf(response.body().getData().getSeatsStatus().getStatus().get(l)));
                    }

                    // Only the first element of each fares entry is kept. It is stored as text and
                    // parsed into a double when a seat is clicked.
                    for (int p = 0; p < response.body().getData().getSeatsStatus().getFares().size(); p++) {


                        // String.valueOf turns the fare element into text, for example "650" from
                        // an integer 650, and the click handlers later parse it with
                        // Double.valueOf.
                        getfare.add(String.valueOf(response.body().getData().getSeatsStatus().getFares().get(p).get(0)));
                        Log.e("getFare", "" + response.body().getData().getSeatsStatus().getFares().get(p).get(0));

                    }

                    for (int q = 0; q < upperSeq.size(); q++) {

                        Log.e("getseq", "" + upperSeq.get(q));
                    }
                    // Drawing starts only after every list is filled, because sleeperBus1 reads
                    // all of them at the same seat position.
                    sleeperBus1();
                } catch (Exception e) {
                    e.getMessage();
                    // Shown for any exception during parsing or drawing; by this point the
                    // progress dialog is already gone.
                    Toast.makeText(SeatSleep.this, "Unable to load seat layout", Toast.LENGTH_SHORT).show();
                }
            }

            // Retrofit calls this for network or conversion failures. A reply with an error status
            // instead reaches onResponse with a null body.
            @Override
            public void onFailure(Call<SeatRootObject> call, Throwable t) {
                progressDialog.dismiss();
                // No retry is made. The lists stay empty and no seats are drawn, so the proceed
                // button keeps refusing with flag at 0.
                Toast.makeText(SeatSleep.this, "Unable to load seat layout, please try again", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Returns the width in pixels, the height in pixels and the diagonal in inches rounded to two
     * decimals, all as strings, from the default display's metrics.
     */
    private String[] getScreenDimension() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        int width = 0, height = 0, density = 0;
        double wi, hi;
        double screenInches;
        double x, y;
        // getMetrics fills the object passed in, and width, height and density are read from it
        // only after this call.
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        width = displayMetrics.widthPixels;
        height = displayMetrics.heightPixels;
        density = displayMetrics.densityDpi;
        // Casting both values to double avoids integer division: 1080 / 480 is 2 as int but 2.25
        // as double.
        wi = (double) width / (double) density;
        x = Math.pow(wi, 2);
        hi = (double) height / (double) density;
        y = Math.pow(hi, 2);
        // Pythagoras on the inch sizes: for 1080 x 1920 at 480 dpi, 2.25 and 4.0 inches give
        // sqrt(5.0625 + 16) = sqrt(21.0625), about 4.59.
        screenInches = Math.sqrt(x + y);
        // String.format without a Locale uses the default locale, so the diagonal may be written
        // with a comma as the decimal separator. sleeperBus parses only the first two entries,
        // which are plain integers.
        String[] dimensions = {String.valueOf(width), String.valueOf(height), String.format("%.2f", screenInches)};
        return dimensions;
    }

    // Builds the seat images: the first lowerSeq.size() seats go into gridLayout,
    // the rest into gridLayout1. Image and layout depend on seat status and type;
    // selectable seats toggle on click and update the selected names and fare.
    private void sleeperBus1(){
        // First pass: positions 0 to lowerSeq.size()-1, the lower-deck entries, all drawn into
        // gridLayout.
        for(int i=0;i<lowerSeq.size();i++) {
            // index is a new variable on each pass and is effectively final, so each click
            // listener below keeps the position of its own seat rather than a later value.
            int index = i;
            // One view per seat, declared final so the anonymous listeners can read and change its
            // drawable.
            final ImageView oImageView=new ImageView(this);
            final ImageView oImageView1=new ImageView(this);
            Log.d("SeatSize:", "" + lowerSeq.size());
            Log.d("Counter:", "" + index);

            Log.d("SeatTypee:", "" + String.valueOf(getseattype.get(index)));
            Log.d("SeatStatus:", "" + String.valueOf(seatStatus.get(index)));
            // The status decides the drawables and whether a listener is attached, and the type
            // decides the shape. Only the status 1 branches in this loop set a right margin, taken
            // from rightmargin.
            if (seatStatus.get(i).equals(1)) {
                Log.d("Sleep_Seat:", "Hello_1");

                // A type 1 seat is one grid cell of 65 x 65 px.
                if (getseattype.get(index).equals(1)) {
                    Log.d("Sleep_Seat:", "Hello_2");


                    // A new LayoutParams object is made for each seat. A single shared instance
                    // would give every seat the spec set last.
                    GridLayout.LayoutParams params = new GridLayout.LayoutParams();
                    // Sizes are raw pixels, so a seat is 65 px whatever the screen density.
                    params.height = 65;
                    params.width = 65;
                    params.topMargin = 15;
                    // rightmargin is 100 unless some other code has changed the static field,
                    // which makes status 1 seats sit further apart than seats of the other
                    // statuses.
                    params.rightMargin = rightmargin;

                    // FILL_HORIZONTAL lets the image stretch to the column's width when the column
                    // is wider than 65 px.
                    params.setGravity(Gravity.FILL_HORIZONTAL);
                    // Rows in the lower grid are shifted down by 2, so a seat with row 0 is placed
                    // in grid row 2.
                    params.rowSpec = GridLayout.spec(getrow.get(index) + 2);
                    // Columns are used unshifted, so column 0 in the data is the first grid
                    // column.
                    params.columnSpec = GridLayout.spec(getcol.get(index));
                    Log.d("Row_Number_1:", "" + String.valueOf(getrow.get(index)));
                    Log.d("Column_Number_1:", "" + String.valueOf(getcol.get(index)));


                    // The params must be set before addView, so the grid places the seat at its
                    // spec when the view is added.
                    oImageView.setLayoutParams(params);

                    // Added to the lower grid. The image set on the next line is the one the click
                    // handler compares against.
                    gridLayout.addView(oImageView);
                    // This drawable is the seat's unselected state. The handler's first test
                    // compares against this exact resource, so changing one without the other
                    // makes every click fall through to the "only 5 seats" toast.
                    oImageView.setImageResource(R.drawable.seat_layout_screen_nor_avl);
                    // Each click moves the seat between the nor_avl and nor_std drawables, or
                    // refuses the pick when five are already chosen.
                    oImageView.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            // flag is raised before the test, so flag<=5 asks whether this pick
                            // keeps the count at five or below. With four picked, flag becomes 5
                            // and the pick goes through; with five picked, it becomes 6 and the
                            // pick is refused.
                            flag=flag+1;
                            Log.e("check", "unselected");
                            // The current drawable's ConstantState is compared with that of a
                            // freshly loaded copy of the same resource, and a match means the seat
                            // shows its unselected image.
                            if (flag<=5 && oImageView.getDrawable().getConstantState().equals(ContextCompat.getDrawable(SeatSleep.this, R.drawable.seat_layout_screen_nor_avl).getConstantState())) {
                                // Switching the image is what marks the seat as picked, because no
                                // separate selected flag is kept per seat.
                                oImageView.setImageResource(R.drawable.seat_layout_screen_nor_std);


                                // The seat's data is looked up by the position captured when the
                                // seat was built.
                                getseat_name_value = getseatname.get(index);
                                getseat_type_value = getseattype.get(index);
                                System.out.println("selected :");
                                Log.e("getseat_name_value", ""+getseat_name_value);
                                // The fare is kept as text and parsed only when it is added to the
                                // total.
                                get_fare_value = getfare.get(index).toString();
                                // The pick is appended to the three pick lists in the same click,
                                // so they stay aligned. After picking seats A and then B, position
                                // 1 of each list belongs to B.
                                getnewfare.add(get_fare_value.toString());
                                // The summary views may have been hidden by an earlier deselect
                                // that emptied the picks, so they are shown again on every pick.
                                seat_name_text.setVisibility(View.VISIBLE);
                                amount_text.setVisibility(View.VISIBLE);
                                // Adds the parsed fare to the total: with amountFare at 500.0 and
                                // this fare "650", the total becomes 1150.0.
                                amountFare = amountFare+Double.valueOf(get_fare_value.toString());
                                // The name appended here is the key that the deselect branch uses
                                // to find this pick's position again.
                                getnamevalue.add(getseat_name_value.toString());
                                gettypevalue.add(String.valueOf(getseat_type_value));
                                // Shows the picks through the list's toString, for example "[A,
                                // B]".
                                seat_name_text.setText(getnamevalue.toString());
                                // flag already includes this pick, so the first pick reads "You've
                                // selected 1 regular seat for " followed by the rs1 string and the
                                // total.
                                amount_text.setText("You've selected " + flag + " regular seat for " + getResources().getString(R.string.rs1)+amountFare);


                            } else if (oImageView.getDrawable().getConstantState().equals(ContextCompat.getDrawable(SeatSleep.this, R.drawable.seat_layout_screen_nor_std).getConstantState())) {
                                // Reached when the seat shows its selected image, whatever the
                                // value of flag. With five picks, flag is 6 here and deselecting
                                // still works.
                                oImageView.setImageResource(R.drawable.seat_layout_screen_nor_avl);
                                System.out.println("deselected :");
                                Log.e("flag", ""+flag);
                                // Takes back both the increment made on entry and this seat's
                                // pick. From 3 picks, flag goes 3 to 4 to 2.
                                flag = flag - 2;
                                getseat_name_value = getseatname.get(index);
                                getseat_type_value = getseattype.get(index);
                                get_fare_value = getfare.get(index).toString();
                                // Subtracts the same parsed fare that was added when the seat was
                                // picked, so 1150.0 drops back to 500.0 when the 650 seat is
                                // dropped.
                                amountFare = amountFare-Double.valueOf(get_fare_value.toString());
                                System.out.println("getnamevalue :"+getnamevalue.toString());
                                System.out.println("getseat_name_value :"+getseat_name_value);

                                // Takes out the seat's own entries, at its place in the selection, so the
                                // names, types and fares stay aligned.
                                gettypevalue.remove(getnamevalue.indexOf(getseat_name_value));
                                // indexOf is evaluated again while the name is still in
                                // getnamevalue, so both index-based removals above find the same
                                // position.
                                getnewfare.remove(getnamevalue.indexOf(getseat_name_value));
                                // remove(Object) drops the first entry equal to the name. The two
                                // lines above call remove(int), because indexOf returns an int.
                                getnamevalue.remove(getseat_name_value.toString());
                                // With no picks left the summary views are hidden, and the next
                                // pick shows them again.
                                if (getnamevalue.isEmpty()) {
                                    seat_name_text.setVisibility(View.GONE);
                                    amount_text.setVisibility(View.GONE);
                                }

                                seat_name_text.setText(getnamevalue.toString());
                                amount_text.setText("You've selected " + flag + " regular seat for " +  getResources().getString(R.string.rs1)+amountFare);

                            } else {
                                // Undoes the increment made on entry, so a refused click leaves
                                // flag where it was before the click.
                                flag=flag-1;
                                // This toast also appears when the seat shows neither of the two
                                // expected images.
                                Toast.makeText(SeatSleep.this, "You can select only 5 seats", Toast.LENGTH_SHORT).show();
                            }


                        }
                    });


                } else if (getseattype.get(index).equals(2)) {
                    // A type 2 seat is twice as tall and covers two grid rows.
                    Log.d("Sleep_Seat:", "Hello_3");

                    // This image is replaced below by the long seat drawable that the handler
                    // compares against.
                    oImageView.setImageResource(R.drawable.lgo);

                    GridLayout.LayoutParams params = new GridLayout.LayoutParams();
                    // 130 px is twice the 65 px height of a type 1 seat and matches the two-row
                    // span set below.
                    params.height = 130;
                    params.width = 65;
                    params.topMargin = 15;
                    params.rightMargin = rightmargin;

                    params.setGravity(Gravity.FILL_HORIZONTAL);

                    // Spans two rows starting at row + 2, so a seat with row 1 covers grid rows 3
                    // and 4.
                    params.rowSpec = GridLayout.spec(getrow.get(index) + 2, 2);
                    params.columnSpec = GridLayout.spec(getcol.get(index));


                    oImageView.setLayoutParams(params);

                    // Added after its params are set, so the two-row span is in place when the
                    // grid places the seat.
                    gridLayout.addView(oImageView);
                    oImageView.setImageResource(R.drawable.seat_layout_screen_long_avl);
                    // Ids are the position plus 1, so position 0 gets id 1. The type 1 seat in the
                    // status 1 branch above gets no id.
                    oImageView.setId(index + 1);
                    // Uses the same select and deselect steps as the regular seat, but with the
                    // long_avl and long_std drawables as its two states.
                    oImageView.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            flag=flag+1;
                            Log.e("check", "unselected");
                            // The five-pick limit counts every seat type together in flag, so
                            // three long seats plus two regular seats reach the limit.
                            if (flag<=5 && oImageView.getDrawable().getConstantState().equals(ContextCompat.getDrawable(SeatSleep.this, R.drawable.seat_layout_screen_long_avl).getConstantState())) {
                                // The long_std image marks this long seat as picked.
                                oImageView.setImageResource(R.drawable.seat_layout_screen_long_std);
                                getseat_name_value = getseatname.get(index);
                                getseat_type_value = getseattype.get(index);
                                System.out.println("selected :");
                                Log.e("getseat_name_value", ""+getseat_name_value);
                                get_fare_value = getfare.get(index).toString();
                                getnewfare.add(get_fare_value.toString());
                                seat_name_text.setVisibility(View.VISIBLE);
                                amount_text.setVisibility(View.VISIBLE);
                                // The total grows by this long seat's own fare from getfare, so
                                // long and regular seats can add different amounts.
                                amountFare = amountFare+Double.valueOf(get_fare_value.toString());
                                getnamevalue.add(getseat_name_value.toString());
                                gettypevalue.add(String.valueOf(getseat_type_value));
                                seat_name_text.setText(getnamevalue.toString());
                                amount_text.setText("You've selected " + flag + " regular seat for " +  getResources().getString(R.string.rs1)+amountFare);




                            } else if (oImageView.getDrawable().getConstantState().equals(ContextCompat.getDrawable(SeatSleep.this, R.drawable.seat_layout_screen_long_std).getConstantState())) {
                                // Restoring long_avl makes the next click on this seat a select
                                // again.
                                oImageView.setImageResource(R.drawable.seat_layout_screen_long_avl);
                                System.out.println("deselected :");
                                Log.e("flag", ""+flag);
                                // As with regular seats, flag - 2 cancels the entry increment and
                                // the pick together: 4 picks become 3.
                                flag = flag - 2;
                                getseat_name_value = getseatname.get(index);
                                getseat_type_value = getseattype.get(index);
                                get_fare_value = getfare.get(index).toString();
                                // Subtracts the fare parsed from the same getfare entry that was
                                // added when the seat was picked.
                                amountFare = amountFare-Double.valueOf(get_fare_value.toString());
                                System.out.println("getnamevalue :"+getnamevalue.toString());
                                System.out.println("getseat_name_value :"+getseat_name_value);
                                // Takes out the seat's own entries, at its place in the selection, so the
                                // names, types and fares stay aligned.
                                gettypevalue.remove(getnamevalue.indexOf(getseat_name_value));
                                // With picks [A, B, C] and fares [500, 650, 700], dropping B finds
                                // position 1 for both index-based removals, leaving [A, C] and
                                // [500, 700].
                                getnewfare.remove(getnamevalue.indexOf(getseat_name_value));
                                // The name is removed last; the index-based removals above need to
                                // find it first.
                                getnamevalue.remove(getseat_name_value.toString());


                                if (getnamevalue.isEmpty()) {
                                    seat_name_text.setVisibility(View.GONE);
                                    amount_text.setVisibility(View.GONE);
                                }

                                seat_name_text.setText(getnamevalue.toString());
                                amount_text.setText("You've selected " + flag + " regular seat for " +  getResources().getString(R.string.rs1)+amountFare);


                            } else {
                                // A refused click on a long seat leaves flag and the pick lists
                                // untouched.
                                flag=flag-1;
                                Toast.makeText(SeatSleep.this, "You can select only 5 seats", Toast.LENGTH_SHORT).show();
                            }


                        }
                    });


                }

            } else if (seatStatus.get(i).equals(0)) {
                // Status 0 seats are drawn without a listener, so clicking them changes neither
                // flag nor the picks.
                if (getseattype.get(index).equals(1)) {
                    Log.d("Sleep_Seat:", "Hello_4");
                    oImageView.setImageResource(R.drawable.lgo);

                    // These params set no right margin, unlike the status 1 seats, so spacing
                    // differs between statuses in the lower grid.
                    GridLayout.LayoutParams params = new GridLayout.LayoutParams();
                    params.height = 65;
                    params.width = 65;
                    params.topMargin = 15;
                    // The top margin of 15 px matches that of the status 1 seats.
                    params.setGravity(Gravity.FILL_HORIZONTAL);

                    Log.d("Row_Number_3:", "" + String.valueOf(getrow.get(index)));
                    Log.d("Column_Number_3:", "" + String.valueOf(getcol.get(index)));
                    // Uses the same row + 2 shift as the clickable seats, so every lower seat
                    // lines up on one grid.
                    params.rowSpec = GridLayout.spec(getrow.get(index) + 2);
                    params.columnSpec = GridLayout.spec(getcol.get(index));


                    oImageView.setLayoutParams(params);

                    gridLayout.addView(oImageView);
                    // The nor_bkd drawable is set for display only, since no handler compares
                    // against it on this seat.
                    oImageView.setImageResource(R.drawable.seat_layout_screen_nor_bkd);


                } else if (getseattype.get(index).equals(2)) {
                    // A status 0 type 2 seat is tall, spans two rows and has no listener.
                    Log.d("Sleep_Seat:", "Hello_5");
                    oImageView.setImageResource(R.drawable.lgo);
                    GridLayout.LayoutParams params = new GridLayout.LayoutParams();
                    // 130 x 65 px, the same as the clickable long seats in this grid.
                    params.height = 130;
                    params.width = 65;
                    params.topMargin = 15;
                    params.setGravity(Gravity.FILL_HORIZONTAL);

                    // Uses the same two-row span as the clickable long seats, so long seats of
                    // different statuses line up.
                    params.rowSpec = GridLayout.spec(getrow.get(index) + 2, 2);
                    params.columnSpec = GridLayout.spec(getcol.get(index));


                    oImageView.setLayoutParams(params);

                    gridLayout.addView(oImageView);

                    Log.d("SleeperSeating:", "Layer_1");

                    // The long_bkd drawable is set for display only, without a listener.
                    oImageView.setImageResource(R.drawable.seat_layout_screen_long_bkd);


                }

            } else if (seatStatus.get(i).equals(2)) {
                // Status 2 type 1 seats are clickable and use book_for_male as the unselected
                // image and booked_for_male as the selected one. The fixed -2 type 1 seat further
                // down shows booked_for_male too, so a picked status 2 seat looks like a fixed -2
                // seat.
                if (getseattype.get(index).equals(1)) {
                    Log.d("Sleep_Seat:", "Hello_6");
                    oImageView.setImageResource(R.drawable.lgo);

                    GridLayout.LayoutParams params = new GridLayout.LayoutParams();
                    // The same 65 x 65 px cell as the other regular lower seats, but with no right
                    // margin.
                    params.height = 65;
                    params.width = 65;
                    params.topMargin = 15;
                    params.setGravity(Gravity.FILL_HORIZONTAL);

                    params.rowSpec = GridLayout.spec(getrow.get(index) + 2);
                    params.columnSpec = GridLayout.spec(getcol.get(index));


                    oImageView.setLayoutParams(params);

                    gridLayout.addView(oImageView);

                    // This drawable is the unselected state that the handler tests against.
                    oImageView.setImageResource(R.drawable.book_for_male);


                    // Gets an id equal to its position plus 1, as do the other clickable seats in
                    // this pass apart from the regular status 1 seat.
                    oImageView.setId(index + 1);
                    // Moves the seat between book_for_male and booked_for_male, following the same
                    // flag and fare rules as the status 1 seats.
                    oImageView.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            flag=flag+1;
                            Log.e("check", "unselected");
                            // The test compares against book_for_male, the image set when the seat
                            // was built.
                            if (flag<=5 && oImageView.getDrawable().getConstantState().equals(ContextCompat.getDrawable(SeatSleep.this, R.drawable.book_for_male).getConstantState())) {
                                // booked_for_male is the picked state, and the deselect test below
                                // compares against it.
                                oImageView.setImageResource(R.drawable.booked_for_male);
                                getseat_name_value = getseatname.get(index);
                                getseat_type_value = getseattype.get(index);
                                System.out.println("selected :");
                                Log.e("getseat_name_value", ""+getseat_name_value);
                                get_fare_value = getfare.get(index).toString();
                                getnewfare.add(get_fare_value.toString());
                                seat_name_text.setVisibility(View.VISIBLE);
                                amount_text.setVisibility(View.VISIBLE);
                                // The fare is looked up by position, like those of every other
                                // seat, so status 2 seats use the same fare list.
                                amountFare = amountFare+Double.valueOf(get_fare_value.toString());
                                getnamevalue.add(getseat_name_value.toString());
                                gettypevalue.add(String.valueOf(getseat_type_value));
                                seat_name_text.setText(getnamevalue.toString());
                                amount_text.setText("You've selected " + flag + " regular seat for " +  getResources().getString(R.string.rs1)+amountFare);


                            } else if (oImageView.getDrawable().getConstantState().equals(ContextCompat.getDrawable(SeatSleep.this, R.drawable.booked_for_male).getConstantState())) {
                                oImageView.setImageResource(R.drawable.book_for_male);
                                System.out.println("deselected :");
                                Log.e("flag", ""+flag);
                                // From 2 picks, flag goes 2 to 3 to 1 when this seat is dropped.
                                flag = flag - 2;
                                getseat_name_value = getseatname.get(index);
                                getseat_type_value = getseattype.get(index);
                                get_fare_value = getfare.get(index).toString();
                                amountFare = amountFare-Double.valueOf(get_fare_value.toString());
                                System.out.println("getnamevalue :"+getnamevalue.toString());
                                System.out.println("getseat_name_value :"+getseat_name_value);
                                // Both index-based removals run before the name is removed.
                                // Removing the name first would make indexOf return -1, and
                                // remove(-1) would throw.
                                gettypevalue.remove(getnamevalue.indexOf(getseat_name_value));
                                getnewfare.remove(getnamevalue.indexOf(getseat_name_value));
                                // Removes the name by value, after which getnamevalue,
                                // gettypevalue and getnewfare are again the same length.
                                getnamevalue.remove(getseat_name_value.toString());

                                if (getnamevalue.isEmpty()) {
                                    seat_name_text.setVisibility(View.GONE);
                                    amount_text.setVisibility(View.GONE);
                                }

                                seat_name_text.setText(getnamevalue.toString());
                                amount_text.setText("You've selected " + flag + " regular seat for " +  getResources().getString(R.string.rs1)+amountFare);


                            } else {
                                // Undoes the increment, so five picks stay five after a refused
                                // click.
                                flag=flag-1;
                                Toast.makeText(SeatSleep.this, "You can select only 5 seats", Toast.LENGTH_SHORT).show();
                            }


                        }
                    });

                } else if (getseattype.get(index).equals(2)) {
                    // Status 2 type 2 seats use avl_for_male as the unselected image and
                    // bkd_by_male as the selected one. The fixed -2 type 2 seat below shows
                    // bkd_by_male too.
                    Log.d("Sleep_Seat:", "Hello_7");
                    oImageView.setImageResource(R.drawable.lgo);

                    GridLayout.LayoutParams params = new GridLayout.LayoutParams();
                    // 130 px tall for the two-row span below.
                    params.height = 130;
                    params.width = 65;
                    params.topMargin = 15;
                    params.setGravity(Gravity.FILL_HORIZONTAL);

                    params.rowSpec = GridLayout.spec(getrow.get(index) + 2, 2);
                    params.columnSpec = GridLayout.spec(getcol.get(index));


                    oImageView.setLayoutParams(params);

                    gridLayout.addView(oImageView);

                    // The unselected state that the handler's first test compares against.
                    oImageView.setImageResource(R.drawable.avl_for_male);


                    // With 20 lower entries, a seat at position 19 gets id 20.
                    oImageView.setId(index + 1);
                    oImageView.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            flag=flag+1;
                            Log.e("check", "unselected");
                            // Picking needs both room under the limit and the avl_for_male image.
                            if (flag<=5 && oImageView.getDrawable().getConstantState().equals(ContextCompat.getDrawable(SeatSleep.this, R.drawable.avl_for_male).getConstantState())) {
                                // bkd_by_male marks this seat as picked.
                                oImageView.setImageResource(R.drawable.bkd_by_male);
                                getseat_name_value = getseatname.get(index);
                                getseat_type_value = getseattype.get(index);
                                System.out.println("selected :");
                                Log.e("getseat_name_value", ""+getseat_name_value);
                                get_fare_value = getfare.get(index).toString();
                                getnewfare.add(get_fare_value.toString());
                                seat_name_text.setVisibility(View.VISIBLE);
                                amount_text.setVisibility(View.VISIBLE);
                                amountFare = amountFare+Double.valueOf(get_fare_value.toString());
                                getnamevalue.add(getseat_name_value.toString());
                                gettypevalue.add(String.valueOf(getseat_type_value));
                                seat_name_text.setText(getnamevalue.toString());
                                amount_text.setText("You've selected " + flag + " regular seat for " +  getResources().getString(R.string.rs1)+amountFare);


                            } else if (oImageView.getDrawable().getConstantState().equals(ContextCompat.getDrawable(SeatSleep.this, R.drawable.bkd_by_male).getConstantState())) {
                                oImageView.setImageResource(R.drawable.avl_for_male);
                                System.out.println("deselected :");
                                Log.e("flag", ""+flag);
                                // flag - 2 cancels the increment made on entry and this seat's
                                // pick.
                                flag = flag - 2;
                                getseat_name_value = getseatname.get(index);
                                getseat_type_value = getseattype.get(index);
                                get_fare_value = getfare.get(index).toString();
                                amountFare = amountFare-Double.valueOf(get_fare_value.toString());
                                System.out.println("getnamevalue :"+getnamevalue.toString());
                                System.out.println("getseat_name_value :"+getseat_name_value);
                                // The position is found by name before the name is removed, so the
                                // three pick lists shrink at the same place.
                                gettypevalue.remove(getnamevalue.indexOf(getseat_name_value));
                                getnewfare.remove(getnamevalue.indexOf(getseat_name_value));
                                getnamevalue.remove(getseat_name_value.toString());

                                if (getnamevalue.isEmpty()) {
                                    seat_name_text.setVisibility(View.GONE);
                                    amount_text.setVisibility(View.GONE);
                                }

                                seat_name_text.setText(getnamevalue.toString());
                                amount_text.setText("You've selected " + flag + " regular seat for " +  getResources().getString(R.string.rs1)+amountFare);


                            } else {
                                // A refused click leaves the seat's image as it was.
                                flag=flag-1;
                                Toast.makeText(SeatSleep.this, "You can select only 5 seats", Toast.LENGTH_SHORT).show();
                            }


                        }
                    });

                }


            } else if (seatStatus.get(i).equals(3)) {
                // Status 3 type 1 seats use seat_layout_screen_nor_lad_avl as the unselected image
                // and seat_booked_by_female as the selected one. The fixed -3 type 1 seat below
                // shows seat_booked_by_female too.
                if (getseattype.get(index).equals(1)) {
                    Log.d("Sleep_Seat:", "Hello_8");
                    oImageView.setImageResource(R.drawable.lgo);

                    GridLayout.LayoutParams params = new GridLayout.LayoutParams();
                    params.height = 65;
                    params.width = 65;
                    params.topMargin = 15;
                    params.setGravity(Gravity.FILL_HORIZONTAL);

                    params.rowSpec = GridLayout.spec(getrow.get(index) + 2);
                    params.columnSpec = GridLayout.spec(getcol.get(index));


                    oImageView.setLayoutParams(params);

                    gridLayout.addView(oImageView);

                    // The unselected state that the handler tests against.
                    oImageView.setImageResource(R.drawable.seat_layout_screen_nor_lad_avl);


                    // Gets its id from the position, like the other clickable seats in this pass.
                    oImageView.setId(index + 1);
                    oImageView.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            flag=flag+1;
                            Log.e("check", "unselected");
                            // The pick goes through only when flag, after the increment, is 5 or
                            // less and the seat shows the nor_lad_avl image.
                            if (flag<=5 && oImageView.getDrawable().getConstantState().equals(ContextCompat.getDrawable(SeatSleep.this, R.drawable.seat_layout_screen_nor_lad_avl).getConstantState())) {
                                // seat_booked_by_female marks the pick and is also the image
                                // tested by the deselect branch.
                                oImageView.setImageResource(R.drawable.seat_booked_by_female);
                                getseat_name_value = getseatname.get(index);
                                getseat_type_value = getseattype.get(index);
                                System.out.println("selected :");
                                Log.e("getseat_name_value", ""+getseat_name_value);
                                get_fare_value = getfare.get(index).toString();
                                getnewfare.add(get_fare_value.toString());
                                seat_name_text.setVisibility(View.VISIBLE);
                                amount_text.setVisibility(View.VISIBLE);
                                amountFare = amountFare+Double.valueOf(get_fare_value.toString());
                                getnamevalue.add(getseat_name_value.toString());
                                gettypevalue.add(String.valueOf(getseat_type_value));
                                seat_name_text.setText(getnamevalue.toString());
                                amount_text.setText("You've selected " + flag + " regular seat for " +  getResources().getString(R.string.rs1)+amountFare);


                            } else if (oImageView.getDrawable().getConstantState().equals(ContextCompat.getDrawable(SeatSleep.this, R.drawable.seat_booked_by_female).getConstantState())) {
                                oImageView.setImageResource(R.drawable.seat_layout_screen_nor_lad_avl);
                                System.out.println("deselected :");
                                Log.e("flag", ""+flag);
                                // With 5 picks, flag goes 5 to 6 to 4, so the limit check cannot
                                // block a deselect.
                                flag = flag - 2;
                                getseat_name_value = getseatname.get(index);
                                getseat_type_value = getseattype.get(index);
                                get_fare_value = getfare.get(index).toString();
                                amountFare = amountFare-Double.valueOf(get_fare_value.toString());
                                System.out.println("getnamevalue :"+getnamevalue.toString());
                                System.out.println("getseat_name_value :"+getseat_name_value);
                                // Removes the type at the pick's position while the name can still
                                // be found.
                                gettypevalue.remove(getnamevalue.indexOf(getseat_name_value));
                                getnewfare.remove(getnamevalue.indexOf(getseat_name_value));
                                getnamevalue.remove(getseat_name_value.toString());

                                if (getnamevalue.isEmpty()) {
                                    seat_name_text.setVisibility(View.GONE);
                                    amount_text.setVisibility(View.GONE);
                                }

                                seat_name_text.setText(getnamevalue.toString());
                                amount_text.setText("You've selected " + flag + " regular seat for " +  getResources().getString(R.string.rs1)+amountFare);


                            } else {
                                // Restores flag after a refused click.
                                flag=flag-1;
                                Toast.makeText(SeatSleep.this, "You can select only 5 seats", Toast.LENGTH_SHORT).show();
                            }


                        }
                    });

                } else if (getseattype.get(index).equals(2)) {
                    // Status 3 type 2 seats use avl_for_female as the unselected image and
                    // bkd_by_female as the selected one. The fixed -3 type 2 seat below shows
                    // bkd_by_female too.
                    Log.d("Sleep_Seat:", "Hello_9");
                    oImageView.setImageResource(R.drawable.lgo);

                    GridLayout.LayoutParams params = new GridLayout.LayoutParams();
                    params.height = 130;
                    params.width = 65;
                    params.topMargin = 15;
                    params.setGravity(Gravity.FILL_HORIZONTAL);

                    params.rowSpec = GridLayout.spec(getrow.get(index) + 2, 2);
                    params.columnSpec = GridLayout.spec(getcol.get(index));


                    oImageView.setLayoutParams(params);

                    gridLayout.addView(oImageView);

                    // The unselected image that the handler's first test compares against.
                    oImageView.setImageResource(R.drawable.avl_for_female);


                    // Ids follow the position, so they are unique within the lower grid.
                    oImageView.setId(index + 1);
                    oImageView.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            flag=flag+1;
                            Log.e("check", "unselected");
                            // Refused when flag would pass 5 or when the seat is not showing
                            // avl_for_female.
                            if (flag<=5 && oImageView.getDrawable().getConstantState().equals(ContextCompat.getDrawable(SeatSleep.this, R.drawable.avl_for_female).getConstantState())) {
                                // The bkd_by_female image marks the pick.
                                oImageView.setImageResource(R.drawable.bkd_by_female);
                                getseat_name_value = getseatname.get(index);
                                getseat_type_value = getseattype.get(index);
                                System.out.println("selected :");
                                Log.e("getseat_name_value", ""+getseat_name_value);
                                get_fare_value = getfare.get(index).toString();
                                getnewfare.add(get_fare_value.toString());
                                seat_name_text.setVisibility(View.VISIBLE);
                                amount_text.setVisibility(View.VISIBLE);
                                amountFare = amountFare+Double.valueOf(get_fare_value.toString());
                                getnamevalue.add(getseat_name_value.toString());
                                gettypevalue.add(String.valueOf(getseat_type_value));
                                seat_name_text.setText(getnamevalue.toString());
                                amount_text.setText("You've selected " + flag + " regular seat for " +  getResources().getString(R.string.rs1)+amountFare);


                            } else if (oImageView.getDrawable().getConstantState().equals(ContextCompat.getDrawable(SeatSleep.this, R.drawable.bkd_by_female).getConstantState())) {
                                oImageView.setImageResource(R.drawable.avl_for_female);
                                System.out.println("deselected :");
                                Log.e("flag", ""+flag);
                                // Cancels the entry increment and this seat's pick in one step.
                                flag = flag - 2;
                                getseat_name_value = getseatname.get(index);
                                getseat_type_value = getseattype.get(index);
                                get_fare_value = getfare.get(index).toString();
                                amountFare = amountFare-Double.valueOf(get_fare_value.toString());
                                System.out.println("getnamevalue :"+getnamevalue.toString());
                                System.out.println("getseat_name_value :"+getseat_name_value);
                                // The index-based removals come before the name removal, as in
                                // every handler.
                                gettypevalue.remove(getnamevalue.indexOf(getseat_name_value));
                                getnewfare.remove(getnamevalue.indexOf(getseat_name_value));
                                getnamevalue.remove(getseat_name_value.toString());


                                if (getnamevalue.isEmpty()) {
                                    seat_name_text.setVisibility(View.GONE);
                                    amount_text.setVisibility(View.GONE);
                                }

                                seat_name_text.setText(getnamevalue.toString());
                                amount_text.setText("You've selected " + flag + " regular seat for " +  getResources().getString(R.string.rs1)+amountFare);


                            } else {
                                // A refused click returns flag to its value before the click.
                                flag=flag-1;
                                Toast.makeText(SeatSleep.this, "You can select only 5 seats", Toast.LENGTH_SHORT).show();
                            }


                        }
                    });

                }
            } else if (seatStatus.get(i).equals(-2)) {
                // Status -2 seats are drawn without a listener, so they cannot be picked.
                if (getseattype.get(index).equals(1)) {
                    Log.d("Sleep_Seat:", "Hello_10");
                    oImageView.setImageResource(R.drawable.lgo);

                    GridLayout.LayoutParams params = new GridLayout.LayoutParams();
                    // The same 65 x 65 px cell as the other regular lower seats.
                    params.height = 65;
                    params.width = 65;
                    params.topMargin = 15;
                    params.setGravity(Gravity.FILL_HORIZONTAL);

                    params.rowSpec = GridLayout.spec(getrow.get(index) + 2);
                    params.columnSpec = GridLayout.spec(getcol.get(index));


                    oImageView.setLayoutParams(params);

                    gridLayout.addView(oImageView);

                    // Shows booked_for_male, the same image a picked status 2 regular seat shows.
                    oImageView.setImageResource(R.drawable.booked_for_male);



                } else if (getseattype.get(index).equals(2)) {
                    // A tall fixed seat with no listener.
                    oImageView.setImageResource(R.drawable.lgo);

                    GridLayout.LayoutParams params = new GridLayout.LayoutParams();
                    params.height = 130;
                    params.width = 65;
                    // Its top margin is 25 px, where the clickable long seats in this grid use 15.
                    params.topMargin = 25;
                    params.setGravity(Gravity.FILL_HORIZONTAL);

                    params.rowSpec = GridLayout.spec(getrow.get(index) + 2, 2);
                    params.columnSpec = GridLayout.spec(getcol.get(index));


                    oImageView.setLayoutParams(params);

                    gridLayout.addView(oImageView);

                    // Shows bkd_by_male, the same image a picked status 2 long seat shows.
                    oImageView.setImageResource(R.drawable.bkd_by_male);

                }

            } else if (seatStatus.get(i).equals(-3)) {
                // Status -3 seats are drawn without a listener.
                if (getseattype.get(index).equals(1)) {
                    Log.d("Sleep_Seat:", "Hello_11");
                    oImageView.setImageResource(R.drawable.lgo);

                    GridLayout.LayoutParams params = new GridLayout.LayoutParams();
                    params.height = 65;
                    params.width = 65;
                    params.topMargin = 15;
                    params.setGravity(Gravity.FILL_HORIZONTAL);

                    params.rowSpec = GridLayout.spec(getrow.get(index) + 2);
                    params.columnSpec = GridLayout.spec(getcol.get(index));


                    oImageView.setLayoutParams(params);

                    gridLayout.addView(oImageView);

                    // Shows seat_booked_by_female, the same image a picked status 3 regular seat
                    // shows.
                    oImageView.setImageResource(R.drawable.seat_booked_by_female);



                } else if (getseattype.get(index).equals(2)) {
                    // A tall fixed seat, spanning two rows like the other long seats here.
                    oImageView.setImageResource(R.drawable.lgo);

                    GridLayout.LayoutParams params = new GridLayout.LayoutParams();
                    params.height = 130;
                    params.width = 65;
                    // Uses the same 25 px top margin as the -2 long seat.
                    params.topMargin = 25;
                    params.setGravity(Gravity.FILL_HORIZONTAL);

                    params.rowSpec = GridLayout.spec(getrow.get(index) + 2, 2);
                    params.columnSpec = GridLayout.spec(getcol.get(index));


                    oImageView.setLayoutParams(params);

                    gridLayout.addView(oImageView);

                    // Shows bkd_by_female, the same image a picked status 3 long seat shows.
                    oImageView.setImageResource(R.drawable.bkd_by_female);

                }

            }
        }
        // Second pass: the remaining positions, the upper-deck entries, drawn into gridLayout1.
        // Rows are used unshifted and every seat, long ones included, is 100 x 100 px. The loop
        // does nothing when the response had no upper entries.
        for(int j=lowerSeq.size();j<getseq.size();j++){
            // counter takes the place of index: each listener captures it to read its own seat's
            // name, type and fare.
            int counter=j;
            // A single view per upper seat, final so its listener can read and change the image.
            final ImageView oImageView2=new ImageView(this);

            Log.d("SeatSize:", ""+lowerSeq.size());
            Log.d("SeatSize:", ""+getseq.size());

            Log.d("Sleep_Seat:", "Hello_11");
            // seatStatus is read at the same position j as the other lists, which is where this
            // upper seat's data sits.
            if (seatStatus.get(j).equals(1)) {
                // Type 1 and type 2 seats in the upper grid differ only in their drawables.
                if (getseattype.get(counter).equals(1)) {
                    oImageView2.setImageResource(R.drawable.lgo);

                    GridLayout.LayoutParams params = new GridLayout.LayoutParams();
                    // Upper seats are 100 px square, larger than the 65 px lower cells.
                    params.height = 100;
                    params.width = 100;
                    params.topMargin = 15;
                    params.setGravity(Gravity.FILL_HORIZONTAL);

                    // The upper grid has no +2 row shift and no row span, so a seat with row 0
                    // sits in grid row 0.
                    params.rowSpec = GridLayout.spec(getrow.get(counter));
                    params.columnSpec = GridLayout.spec(getcol.get(counter));


                    oImageView2.setLayoutParams(params);

                    // Goes into the upper grid.
                    gridLayout1.addView(oImageView2);

                    // The unselected image that the handler tests against.
                    oImageView2.setImageResource(R.drawable.seat_layout_screen_nor_avl);


                    // Ids continue past the lower deck: with 20 lower entries, the first upper
                    // seat gets id 21, so ids do not repeat between the two grids.
                    oImageView2.setId(counter + 1);
                    // Shares flag, amountFare and the pick lists with the lower seats, so the
                    // five-pick limit spans both decks.
                    oImageView2.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            flag=flag+1;
                            Log.e("check", "unselected");
                            // With three lower seats already picked, two upper picks bring flag to
                            // 5 and a third is refused.
                            if (flag<=5 && oImageView2.getDrawable().getConstantState().equals(ContextCompat.getDrawable(SeatSleep.this, R.drawable.seat_layout_screen_nor_avl).getConstantState())) {
                                oImageView2.setImageResource(R.drawable.seat_layout_screen_nor_std);
                                getseat_name_value = getseatname.get(counter);
                                getseat_type_value = getseattype.get(counter);
                                // Reads the fare at the upper position, which lies past the lower
                                // entries in getfare.
                                get_fare_value = getfare.get(counter).toString();
                                getnewfare.add(get_fare_value.toString());
                                seat_name_text.setVisibility(View.VISIBLE);
                                amount_text.setVisibility(View.VISIBLE);
                                // Adds to the same total as lower picks: 1150.0 plus an upper fare
                                // of 700 gives 1850.0.
                                amountFare = amountFare+Double.valueOf(get_fare_value.toString());
                                getnamevalue.add(getseat_name_value.toString());
                                gettypevalue.add(String.valueOf(getseat_type_value));
                                seat_name_text.setText(getnamevalue.toString());
                                amount_text.setText("You've selected " + flag + " regular seat for " +  getResources().getString(R.string.rs1)+amountFare
                                );


                            } else if (oImageView2.getDrawable().getConstantState().equals(ContextCompat.getDrawable(SeatSleep.this, R.drawable.seat_layout_screen_nor_std).getConstantState())) {
                                oImageView2.setImageResource(R.drawable.seat_layout_screen_nor_avl);

                                // The same flag - 2 step as on the lower deck.
                                flag = flag - 2;
                                getseat_name_value = getseatname.get(counter);
                                getseat_type_value = getseattype.get(counter);
                                get_fare_value = getfare.get(counter).toString();
                                // Subtracts the fare that was added for this seat.
                                amountFare = amountFare-Double.valueOf(get_fare_value.toString());
                                System.out.println("getnamevalue :"+getnamevalue.toString());
                                System.out.println("getseat_name_value :"+getseat_name_value);
                                // Takes out the seat's own entries, at its place in the selection, so the
                                // names, types and fares stay aligned.
                                gettypevalue.remove(getnamevalue.indexOf(getseat_name_value));
                                // The position is found by name in the shared pick list, which may
                                // also hold lower-deck picks.
                                getnewfare.remove(getnamevalue.indexOf(getseat_name_value));
                                // Removed by value after both index-based removals.
                                getnamevalue.remove(getseat_name_value.toString());
                                if (getnamevalue.isEmpty()) {
                                    seat_name_text.setVisibility(View.GONE);
                                    amount_text.setVisibility(View.GONE);
                                }

                                seat_name_text.setText(getnamevalue.toString());
                                amount_text.setText("You've selected " + flag + " regular seat for " +  getResources().getString(R.string.rs1)+amountFare);


                            } else {
                                // A refused upper pick undoes the increment.
                                flag=flag-1;
                                Toast.makeText(SeatSleep.this, "You can select only 5 seats", Toast.LENGTH_SHORT).show();
                            }


                        }
                    });


                } else if (getseattype.get(counter).equals(2)) {
                    // An upper type 2 seat uses the long drawables but keeps the 100 x 100 px
                    // single cell.
                    oImageView2.setImageResource(R.drawable.lgo);

                    GridLayout.LayoutParams params = new GridLayout.LayoutParams();
                    // The same size as the upper regular seat, with no span.
                    params.height = 100;
                    params.width = 100;
                    params.topMargin = 15;
                    params.setGravity(Gravity.FILL_HORIZONTAL);

                    // No row span in the upper grid, unlike the lower long seats.
                    params.rowSpec = GridLayout.spec(getrow.get(counter));
                    params.columnSpec = GridLayout.spec(getcol.get(counter));


                    oImageView2.setLayoutParams(params);

                    gridLayout1.addView(oImageView2);

                    // The unselected image for the handler's first test.
                    oImageView2.setImageResource(R.drawable.seat_layout_screen_long_avl);


                    // Its id follows the upper position.
                    oImageView2.setId(counter + 1);
                    oImageView2.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            flag=flag+1;
                            Log.e("check", "unselected");
                            // Picks only while under the limit and showing long_avl.
                            if (flag<=5 && oImageView2.getDrawable().getConstantState().equals(ContextCompat.getDrawable(SeatSleep.this, R.drawable.seat_layout_screen_long_avl).getConstantState())) {
                                oImageView2.setImageResource(R.drawable.seat_layout_screen_long_std);
                                getseat_name_value = getseatname.get(counter);
                                getseat_type_value = getseattype.get(counter);
                                get_fare_value = getfare.get(counter).toString();
                                getnewfare.add(get_fare_value.toString());
                                seat_name_text.setVisibility(View.VISIBLE);
                                amount_text.setVisibility(View.VISIBLE);
                                amountFare = amountFare+Double.valueOf(get_fare_value.toString());
                                getnamevalue.add(getseat_name_value.toString());
                                gettypevalue.add(String.valueOf(getseat_type_value));
                                seat_name_text.setText(getnamevalue.toString());
                                amount_text.setText("You've selected " + flag + " regular seat for " +  getResources().getString(R.string.rs1)+amountFare);

                            } else if (oImageView2.getDrawable().getConstantState().equals(ContextCompat.getDrawable(SeatSleep.this, R.drawable.seat_layout_screen_long_std).getConstantState())) {
                                oImageView2.setImageResource(R.drawable.seat_layout_screen_long_avl);
                                // Cancels the entry increment and the pick.
                                flag = flag - 2;
                                getseat_name_value = getseatname.get(counter);
                                getseat_type_value = getseattype.get(counter);
                                get_fare_value = getfare.get(counter).toString();
                                amountFare = amountFare-Double.valueOf(get_fare_value.toString());
                                System.out.println("getnamevalue :"+getnamevalue.toString());
                                System.out.println("getseat_name_value :"+getseat_name_value);
                                // Removes the type at the name's position before the name itself
                                // goes.
                                gettypevalue.remove(getnamevalue.indexOf(getseat_name_value));
                                getnewfare.remove(getnamevalue.indexOf(getseat_name_value));
                                getnamevalue.remove(getseat_name_value.toString());
                                if (getnamevalue.isEmpty()) {
                                    seat_name_text.setVisibility(View.GONE);
                                    amount_text.setVisibility(View.GONE);
                                }

                                seat_name_text.setText(getnamevalue.toString());
                                amount_text.setText("You've selected " + flag + " regular seat for " +  getResources().getString(R.string.rs1)+amountFare);
                            } else {
                                // A refused click leaves the picks unchanged.
                                flag=flag-1;
                                Toast.makeText(SeatSleep.this, "You can select only 5 seats", Toast.LENGTH_SHORT).show();
                            }


                        }
                    });


                }

            } else if (seatStatus.get(j).equals(0)) {
                // Upper status 0 seats get no listener.
                if (getseattype.get(counter).equals(1)) {
                    oImageView2.setImageResource(R.drawable.lgo);

                    GridLayout.LayoutParams params = new GridLayout.LayoutParams();
                    params.height = 100;
                    params.width = 100;
                    params.topMargin = 15;
                    params.setGravity(Gravity.FILL_HORIZONTAL);

                    // Placed at its data row and column without an offset.
                    params.rowSpec = GridLayout.spec(getrow.get(counter));
                    params.columnSpec = GridLayout.spec(getcol.get(counter));


                    oImageView2.setLayoutParams(params);

                    gridLayout1.addView(oImageView2);
                    // The nor_bkd image is for display only.
                    oImageView2.setImageResource(R.drawable.seat_layout_screen_nor_bkd);


                } else if (getseattype.get(counter).equals(2)) {
                    // An upper status 0 long seat, with no listener.
                    oImageView2.setImageResource(R.drawable.lgo);

                    GridLayout.LayoutParams params = new GridLayout.LayoutParams();
                    params.height = 100;
                    params.width = 100;
                    params.topMargin = 15;
                    params.setGravity(Gravity.FILL_HORIZONTAL);

                    // A single cell, like every other upper seat.
                    params.rowSpec = GridLayout.spec(getrow.get(counter));
                    params.columnSpec = GridLayout.spec(getcol.get(counter));


                    oImageView2.setLayoutParams(params);

                    gridLayout1.addView(oImageView2);

                    Log.d("SleeperSeating:", "Layer_2");
                    // The long_bkd image is for display only.
                    oImageView2.setImageResource(R.drawable.seat_layout_screen_long_bkd);


                }

            } else if (seatStatus.get(j).equals(2)) {
                // Upper status 2 regular seats use the same book_for_male and booked_for_male pair
                // as the lower ones.
                if (getseattype.get(counter).equals(1)) {
                    oImageView2.setImageResource(R.drawable.lgo);

                    GridLayout.LayoutParams params = new GridLayout.LayoutParams();
                    params.height = 100;
                    params.width = 100;
                    params.topMargin = 15;
                    params.setGravity(Gravity.FILL_HORIZONTAL);

                    params.rowSpec = GridLayout.spec(getrow.get(counter));
                    params.columnSpec = GridLayout.spec(getcol.get(counter));


                    oImageView2.setLayoutParams(params);

                    gridLayout1.addView(oImageView2);

                    // The unselected state.
                    oImageView2.setImageResource(R.drawable.book_for_male);


                    // Its id follows the upper position.
                    oImageView2.setId(counter + 1);
                    oImageView2.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            flag=flag+1;
                            Log.e("check", "unselected");
                            // The first test needs both room under the limit and the book_for_male
                            // image.
                            if (flag<=5 && oImageView2.getDrawable().getConstantState().equals(ContextCompat.getDrawable(SeatSleep.this, R.drawable.book_for_male).getConstantState())) {
                                oImageView2.setImageResource(R.drawable.booked_for_male);
                                getseat_name_value = getseatname.get(counter);
                                getseat_type_value = getseattype.get(counter);
                                System.out.println("selected :");
                                Log.e("getseat_name_value", ""+getseat_name_value);
                                get_fare_value = getfare.get(counter).toString();
                                getnewfare.add(get_fare_value.toString());
                                seat_name_text.setVisibility(View.VISIBLE);
                                amount_text.setVisibility(View.VISIBLE);
                                amountFare = amountFare+Double.valueOf(get_fare_value.toString());
                                getnamevalue.add(getseat_name_value.toString());
                                gettypevalue.add(String.valueOf(getseat_type_value));
                                seat_name_text.setText(getnamevalue.toString());
                                amount_text.setText("You've selected " + flag + " regular seat for " +  getResources().getString(R.string.rs1)+amountFare);


                            } else if (oImageView2.getDrawable().getConstantState().equals(ContextCompat.getDrawable(SeatSleep.this, R.drawable.booked_for_male).getConstantState())) {
                                oImageView2.setImageResource(R.drawable.book_for_male);
                                System.out.println("deselected :");
                                Log.e("flag", ""+flag);
                                // From 4 picks, flag goes 4 to 5 to 3.
                                flag = flag - 2;
                                getseat_name_value = getseatname.get(counter);
                                getseat_type_value = getseattype.get(counter);
                                get_fare_value = getfare.get(counter).toString();
                                amountFare = amountFare-Double.valueOf(get_fare_value.toString());
                                System.out.println("getnamevalue :"+getnamevalue.toString());
                                System.out.println("getseat_name_value :"+getseat_name_value);
                                // The position is found by name before the name is removed.
                                gettypevalue.remove(getnamevalue.indexOf(getseat_name_value));
                                getnewfare.remove(getnamevalue.indexOf(getseat_name_value));
                                getnamevalue.remove(getseat_name_value.toString());
                                if (getnamevalue.isEmpty()) {
                                    seat_name_text.setVisibility(View.GONE);
                                    amount_text.setVisibility(View.GONE);
                                }

                                seat_name_text.setText(getnamevalue.toString());
                                amount_text.setText("You've selected " + flag + " regular seat for " +  getResources().getString(R.string.rs1)+amountFare);


                            } else {
                                // Undoes the increment after a refused click.
                                flag = flag - 1;
                                Toast.makeText(SeatSleep.this, "You can select only 5 seats", Toast.LENGTH_SHORT).show();
                            }


                        }
                    });


                } else if (getseattype.get(counter).equals(2)) {
                    // Upper status 2 long seats use the avl_for_male and bkd_by_male pair.
                    oImageView2.setImageResource(R.drawable.lgo);

                    GridLayout.LayoutParams params = new GridLayout.LayoutParams();
                    params.height = 100;
                    params.width = 100;
                    params.topMargin = 15;
                    params.setGravity(Gravity.FILL_HORIZONTAL);

                    params.rowSpec = GridLayout.spec(getrow.get(counter));
                    params.columnSpec = GridLayout.spec(getcol.get(counter));


                    oImageView2.setLayoutParams(params);

                    gridLayout1.addView(oImageView2);

                    // The unselected state.
                    oImageView2.setImageResource(R.drawable.avl_for_male);


                    oImageView2.setId(counter + 1);
                    oImageView2.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            // Counted before the limit test, like every handler.
                            flag = flag + 1;
                            Log.e("check", "unselected");
                            // Refused when the count would pass 5 or the image is not
                            // avl_for_male.
                            if (flag<=5 && oImageView2.getDrawable().getConstantState().equals(ContextCompat.getDrawable(SeatSleep.this, R.drawable.avl_for_male).getConstantState())) {
                                oImageView2.setImageResource(R.drawable.bkd_by_male);
                                getseat_name_value = getseatname.get(counter);
                                getseat_type_value = getseattype.get(counter);
                                System.out.println("selected :");
                                Log.e("getseat_name_value", ""+getseat_name_value);
                                get_fare_value = getfare.get(counter).toString();
                                getnewfare.add(get_fare_value.toString());
                                seat_name_text.setVisibility(View.VISIBLE);
                                amount_text.setVisibility(View.VISIBLE);
                                amountFare = amountFare+Double.valueOf(get_fare_value.toString());
                                getnamevalue.add(getseat_name_value.toString());
                                gettypevalue.add(String.valueOf(getseat_type_value));
                                seat_name_text.setText(getnamevalue.toString());
                                amount_text.setText("You've selected " + flag + " regular seat for " +  getResources().getString(R.string.rs1)+amountFare);


                            } else if (oImageView2.getDrawable().getConstantState().equals(ContextCompat.getDrawable(SeatSleep.this, R.drawable.bkd_by_male).getConstantState())) {
                                oImageView2.setImageResource(R.drawable.avl_for_male);
                                System.out.println("deselected :");
                                Log.e("flag", ""+flag);
                                // Cancels the entry increment and the pick.
                                flag = flag - 2;
                                getseat_name_value = getseatname.get(counter);
                                getseat_type_value = getseattype.get(counter);
                                get_fare_value = getfare.get(counter).toString();
                                amountFare = amountFare-Double.valueOf(get_fare_value.toString());
                                System.out.println("getnamevalue :"+getnamevalue.toString());
                                System.out.println("getseat_name_value :"+getseat_name_value);
                                // Removes the type and the fare at the name's position first.
                                gettypevalue.remove(getnamevalue.indexOf(getseat_name_value));
                                getnewfare.remove(getnamevalue.indexOf(getseat_name_value));
                                getnamevalue.remove(getseat_name_value.toString());
                                if (getnamevalue.isEmpty()) {
                                    seat_name_text.setVisibility(View.GONE);
                                    amount_text.setVisibility(View.GONE);
                                }

                                seat_name_text.setText(getnamevalue.toString());
                                amount_text.setText("You've selected " + flag + " regular seat for " +  getResources().getString(R.string.rs1)+amountFare);


                            } else {
                                // Restores flag after a refused click.
                                flag=flag-1;
                                Toast.makeText(SeatSleep.this, "You can select only 5 seats", Toast.LENGTH_SHORT).show();
                            }


                        }
                    });


                }


            } else if (seatStatus.get(j).equals(3)) {
                // Upper status 3 regular seats use the nor_lad_avl and seat_booked_by_female pair.
                if (getseattype.get(counter).equals(1)) {
                    oImageView2.setImageResource(R.drawable.lgo);

                    GridLayout.LayoutParams params = new GridLayout.LayoutParams();
                    params.height = 100;
                    params.width = 100;
                    params.topMargin = 15;
                    params.setGravity(Gravity.FILL_HORIZONTAL);

                    params.rowSpec = GridLayout.spec(getrow.get(counter));
                    params.columnSpec = GridLayout.spec(getcol.get(counter));


                    oImageView2.setLayoutParams(params);

                    gridLayout1.addView(oImageView2);

                    // The unselected state.
                    oImageView2.setImageResource(R.drawable.seat_layout_screen_nor_lad_avl);


                    oImageView2.setId(counter + 1);
                    oImageView2.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            // Counted before the limit test.
                            flag=flag+1;
                            Log.e("check", "unselected");
                            // Refused at the limit even though the seat itself is free.
                            if (flag<=5 && oImageView2.getDrawable().getConstantState().equals(ContextCompat.getDrawable(SeatSleep.this, R.drawable.seat_layout_screen_nor_lad_avl).getConstantState())) {
                                oImageView2.setImageResource(R.drawable.seat_booked_by_female);
                                getseat_name_value = getseatname.get(counter);
                                getseat_type_value = getseattype.get(counter);
                                System.out.println("selected :");
                                Log.e("getseat_name_value", ""+getseat_name_value);
                                get_fare_value = getfare.get(counter).toString();
                                getnewfare.add(get_fare_value.toString());
                                seat_name_text.setVisibility(View.VISIBLE);
                                amount_text.setVisibility(View.VISIBLE);
                                amountFare = amountFare+Double.valueOf(get_fare_value.toString());
                                getnamevalue.add(getseat_name_value.toString());
                                gettypevalue.add(String.valueOf(getseat_type_value));
                                seat_name_text.setText(getnamevalue.toString());
                                amount_text.setText("You've selected " + flag + " regular seat for " +  getResources().getString(R.string.rs1)+amountFare);


                            } else if (oImageView2.getDrawable().getConstantState().equals(ContextCompat.getDrawable(SeatSleep.this, R.drawable.seat_booked_by_female).getConstantState())) {
                                oImageView2.setImageResource(R.drawable.seat_layout_screen_nor_lad_avl);
                                System.out.println("deselected :");
                                Log.e("flag", ""+flag);
                                // The same flag - 2 step.
                                flag = flag - 2;
                                getseat_name_value = getseatname.get(counter);
                                getseat_type_value = getseattype.get(counter);
                                get_fare_value = getfare.get(counter).toString();
                                amountFare = amountFare-Double.valueOf(get_fare_value.toString());
                                System.out.println("getnamevalue :"+getnamevalue.toString());
                                System.out.println("getseat_name_value :"+getseat_name_value);
                                // The index-based removals come before the name removal.
                                gettypevalue.remove(getnamevalue.indexOf(getseat_name_value));
                                getnewfare.remove(getnamevalue.indexOf(getseat_name_value));
                                getnamevalue.remove(getseat_name_value.toString());

                                if (getnamevalue.isEmpty()) {
                                    seat_name_text.setVisibility(View.GONE);
                                    amount_text.setVisibility(View.GONE);
                                }

                                seat_name_text.setText(getnamevalue.toString());
                                amount_text.setText("You've selected " + flag + " regular seat for " +  getResources().getString(R.string.rs1)+amountFare);


                            } else {
                                // Restores flag after a refused click.
                                flag=flag-1;
                                Toast.makeText(SeatSleep.this, "You can select only 5 seats", Toast.LENGTH_SHORT).show();
                            }


                        }
                    });

                } else if (getseattype.get(counter).equals(2)) {
                    // Upper status 3 long seats use the avl_for_female and bkd_by_female pair.
                    oImageView2.setImageResource(R.drawable.lgo);

                    GridLayout.LayoutParams params = new GridLayout.LayoutParams();
                    params.height = 100;
                    params.width = 100;
                    params.topMargin = 15;
                    params.setGravity(Gravity.FILL_HORIZONTAL);

                    params.rowSpec = GridLayout.spec(getrow.get(counter));
                    params.columnSpec = GridLayout.spec(getcol.get(counter));


                    oImageView2.setLayoutParams(params);

                    gridLayout1.addView(oImageView2);

                    // The unselected state.
                    oImageView2.setImageResource(R.drawable.avl_for_female);


                    oImageView2.setId(counter + 1);
                    oImageView2.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            flag=flag+1;
                            Log.e("check", "unselected");
                            // Picks when under the limit and showing avl_for_female.
                            if (flag<=5 && oImageView2.getDrawable().getConstantState().equals(ContextCompat.getDrawable(SeatSleep.this, R.drawable.avl_for_female).getConstantState())) {
                                oImageView2.setImageResource(R.drawable.bkd_by_female);
                                getseat_name_value = getseatname.get(counter);
                                getseat_type_value = getseattype.get(counter);
                                System.out.println("selected :");
                                Log.e("getseat_name_value", ""+getseat_name_value);
                                get_fare_value = getfare.get(counter).toString();
                                getnewfare.add(get_fare_value.toString());
                                seat_name_text.setVisibility(View.VISIBLE);
                                amount_text.setVisibility(View.VISIBLE);
                                amountFare = amountFare+Double.valueOf(get_fare_value.toString());
                                getnamevalue.add(getseat_name_value.toString());
                                gettypevalue.add(String.valueOf(getseat_type_value));
                                seat_name_text.setText(getnamevalue.toString());
                                amount_text.setText("You've selected " + flag + " regular seat for " +  getResources().getString(R.string.rs1)+amountFare);


                            } else if (oImageView2.getDrawable().getConstantState().equals(ContextCompat.getDrawable(SeatSleep.this, R.drawable.bkd_by_female).getConstantState())) {
                                oImageView2.setImageResource(R.drawable.avl_for_female);
                                System.out.println("deselected :");
                                Log.e("flag", ""+flag);
                                // Cancels the entry increment and the pick.
                                flag = flag - 2;
                                getseat_name_value = getseatname.get(counter);
                                getseat_type_value = getseattype.get(counter);
                                get_fare_value = getfare.get(counter).toString();
                                amountFare = amountFare-Double.valueOf(get_fare_value.toString());
                                System.out.println("getnamevalue :"+getnamevalue.toString());
                                System.out.println("getseat_name_value :"+getseat_name_value);
                                // Removes at the name's position while the name is still present.
                                gettypevalue.remove(getnamevalue.indexOf(getseat_name_value));
                                getnewfare.remove(getnamevalue.indexOf(getseat_name_value));
                                getnamevalue.remove(getseat_name_value.toString());

                                if (getnamevalue.isEmpty()) {
                                    seat_name_text.setVisibility(View.GONE);
                                    amount_text.setVisibility(View.GONE);
                                }

                                seat_name_text.setText(getnamevalue.toString());
                                amount_text.setText("You've selected " + flag + " regular seat for " +  getResources().getString(R.string.rs1)+amountFare);


                            } else {
                                // Restores flag after a refused click.
                                flag=flag-1;
                                Toast.makeText(SeatSleep.this, "You can select only 5 seats", Toast.LENGTH_SHORT).show();
                            }


                        }
                    });


                }
            } else if (seatStatus.get(j).equals(-2)) {
                // Upper status -2 seats get no listener.
                if (getseattype.get(counter).equals(1)) {
                    oImageView2.setImageResource(R.drawable.lgo);

                    GridLayout.LayoutParams params = new GridLayout.LayoutParams();
                    params.height = 100;
                    params.width = 100;
                    params.topMargin = 15;
                    params.setGravity(Gravity.FILL_HORIZONTAL);

                    params.rowSpec = GridLayout.spec(getrow.get(counter));
                    params.columnSpec = GridLayout.spec(getcol.get(counter));


                    oImageView2.setLayoutParams(params);

                    gridLayout1.addView(oImageView2);

                    // Shows booked_for_male, the same image a picked status 2 regular seat shows.
                    oImageView2.setImageResource(R.drawable.booked_for_male);



                } else if (getseattype.get(counter).equals(2)) {
                    // A fixed upper long seat.
                    oImageView2.setImageResource(R.drawable.lgo);

                    GridLayout.LayoutParams params = new GridLayout.LayoutParams();
                    params.height = 100;
                    params.width = 100;
                    // Its top margin is 25 px, where the other upper seats use 15.
                    params.topMargin = 25;
                    params.setGravity(Gravity.FILL_HORIZONTAL);

                    params.rowSpec = GridLayout.spec(getrow.get(counter));
                    params.columnSpec = GridLayout.spec(getcol.get(counter));


                    oImageView2.setLayoutParams(params);

                    gridLayout1.addView(oImageView2);

                    // Shows bkd_by_male for display only.
                    oImageView2.setImageResource(R.drawable.bkd_by_male);

                }
            } else if (seatStatus.get(j).equals(-3)) {
                // Upper status -3 seats get no listener.
                if (getseattype.get(counter).equals(1)) {
                    oImageView2.setImageResource(R.drawable.lgo);

                    GridLayout.LayoutParams params = new GridLayout.LayoutParams();
                    params.height = 100;
                    params.width = 100;
                    params.topMargin = 15;
                    params.setGravity(Gravity.FILL_HORIZONTAL);

                    params.rowSpec = GridLayout.spec(getrow.get(counter));
                    params.columnSpec = GridLayout.spec(getcol.get(counter));


                    oImageView2.setLayoutParams(params);

                    gridLayout1.addView(oImageView2);

                    // Shows seat_booked_by_female for display only.
                    oImageView2.setImageResource(R.drawable.seat_booked_by_female);


                } else if (getseattype.get(counter).equals(2)) {
                    // A fixed upper long seat with a 15 px top margin.
                    oImageView2.setImageResource(R.drawable.lgo);

                    GridLayout.LayoutParams params = new GridLayout.LayoutParams();
                    params.height = 100;
                    params.width = 100;
                    params.topMargin = 15;
                    params.setGravity(Gravity.FILL_HORIZONTAL);

                    params.rowSpec = GridLayout.spec(getrow.get(counter));
                    params.columnSpec = GridLayout.spec(getcol.get(counter));


                    oImageView2.setLayoutParams(params);

                    gridLayout1.addView(oImageView2);

                    // Shows bkd_by_female for display only.
                    oImageView2.setImageResource(R.drawable.bkd_by_female);

                }
            }

        }

    }

    /**
     * A second builder that reads the same lists and follows the same flag, amountFare and
     * pick-list scheme. Unlike sleeperBus1, it sizes regular seats by the screen's size class and
     * pixel width, places lower seats at their data row without the +2 shift, and spans no rows.
     */
    private void sleeperBus() {
        //for ScreenDimension
        String[] mTvDimension = getScreenDimension();
        //Screen width for device
        double mTvWidth = Math.ceil(Double.parseDouble(mTvDimension[0]));
        //Screen height for device
        double mTvHeight = Math.ceil(Double.parseDouble(mTvDimension[1]));
        // Lower-deck pass, using the loop variable i directly for every list lookup.
        for (int i = 0; i < lowerSeq.size(); i++) {
            //For Sleeper View seats
            final ImageView oImageView = new ImageView(this);
            ImageView reCliner = new ImageView(this);
            //For AVAILABLE  Seat Layout
            if (seatStatus.get(i).equals(1)) {
                //For AVAILABLE And Regular Layout Seat
                if (getseattype.get(i).equals(1)) {
                    //This is for setting seat size according to screen view by screen size
                    int mScreenSize = getResources().getConfiguration().screenLayout &
                            Configuration.SCREENLAYOUT_SIZE_MASK;
                    // The three dimension strings are the width, the height and the diagonal; only
                    // the first two are parsed above.
                    Log.d("ScreenSize_Deveice_1:", mTvDimension[0]);
                    Log.d("ScreenSize_Deveice_2:", mTvDimension[1]);
                    Log.d("ScreenSize_Deveice_3:", mTvDimension[2]);
                    Log.d("TestingApp:", "Hello1");
                    Log.d("ScreenSize_Deveice:", String.valueOf(mScreenSize));
                    // This image is replaced after addView by the status drawable that the handler
                    // compares against.
                    oImageView.setImageResource(R.drawable.lgo);
                    //will set all the created seats in a grid layout
                    GridLayout.LayoutParams params = new GridLayout.LayoutParams();
                    // mScreenSize holds only the size bits of screenLayout. SMALL, NORMAL and
                    // LARGE each have a case, and XLARGE or an undefined size falls to default.
                    switch (mScreenSize) {
                        // Small screens get 65 px seats with 10 px right and 5 px left margins.
                        case Configuration.SCREENLAYOUT_SIZE_SMALL:
                            //set seat height in px.
                            params.height = 65;
                            //set seat width in px.
                            params.width = 65;
                            //margin from top.
                            params.topMargin = 15;
                            //margin from right
                            params.rightMargin = 10;
                            //margin from left
                            params.leftMargin = 5;
                            //gravity, seat will be aligned center of the cell.
                            params.setGravity(Gravity.CENTER);
                            //seat  position in row
                            params.rowSpec = GridLayout.spec(getrow.get(i));
                            //seat position in column
                            params.columnSpec = GridLayout.spec(getcol.get(i));
                            break;

                        // Only the NORMAL size class looks at the pixel width; the other classes
                        // use 65 px whatever the width.
                        case Configuration.SCREENLAYOUT_SIZE_NORMAL:

                            //for 1440 px wide screens
                            if (mTvWidth == 1440) {
                                // For a width of exactly 1440 this sets 115, and the next test
                                // sets 115 again because 1440 >= 1080, so a 1440 px screen ends
                                // with 115 either way.
                                params.height = 115;
                                //set seat width in px.
                                params.width = 115;
                            }
                            // Normal screens at least 1080 px wide get 115 px seats and narrower
                            // ones get 75 px, so a 720 px wide phone gets 75.
                            if (mTvWidth >= 1080) {
                                params.height = 115;
                                //set seat width in px.
                                params.width = 115;
                            } else {
                                // The narrow-screen size; mTvWidth was rounded up with Math.ceil,
                                // but pixel widths are already whole numbers.
                                params.height = 75;
                                //set seat width in px.
                                params.width = 75;
                            }
                            // The margins and gravity are set after the size test, so they are the
                            // same for both widths.
                            params.topMargin = 15;
                            params.rightMargin = 10;
                            params.leftMargin = 5;
                            params.setGravity(Gravity.CENTER);
                            params.rowSpec = GridLayout.spec(getrow.get(i));
                            params.columnSpec = GridLayout.spec(getcol.get(i));
                            break;

                        // Large screens get 65 px, the same as small ones and smaller than the 115
                        // px a wide normal screen gets.
                        case Configuration.SCREENLAYOUT_SIZE_LARGE:
                            params.height = 65;
                            //set seat width in px.
                            params.width = 65;
                            params.topMargin = 15;
                            params.rightMargin = 10;
                            params.leftMargin = 5;
                            params.setGravity(Gravity.CENTER);
                            params.rowSpec = GridLayout.spec(getrow.get(i));
                            params.columnSpec = GridLayout.spec(getcol.get(i));
                            break;

                        // XLARGE and undefined sizes get the same 65 px cell as small ones.
                        default:
                            params.height = 65;
                            //set seat width in px.
                            params.width = 65;
                            params.topMargin = 15;
                            params.rightMargin = 10;
                            params.leftMargin = 5;
                            params.setGravity(Gravity.CENTER);
                            params.rowSpec = GridLayout.spec(getrow.get(i));
                            params.columnSpec = GridLayout.spec(getcol.get(i));
                            break;
                    }
                    //adding seat/image view to the grid layout
                    oImageView.setLayoutParams(params);
                    // Goes into the lower grid at its data row and column.
                    gridLayout.addView(oImageView);
                    // The unselected state that the handler below tests against.
                    oImageView.setImageResource(R.drawable.seat_layout_screen_nor_avl);
                    //seat id
                    oImageView.setId(i + 1);
                    // A fresh final copy of i for each seat, which the anonymous listener
                    // captures.
                    final int index = i;
                    //set an click listner to the image view
                    oImageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Counted before the limit test, as in sleeperBus1.
                            flag++;
                            Log.e("check", "unselected");
                            // The pick goes through when flag is still 5 or less and the seat
                            // shows nor_avl.
                            if (flag <= 5 && oImageView.getDrawable().getConstantState().equals(ContextCompat.getDrawable(SeatSleep.this, R.drawable.seat_layout_screen_nor_avl).getConstantState())) {
                                oImageView.setImageResource(R.drawable.seat_layout_screen_nor_std);
                                getseat_name_value = getseatname.get(index);
                                getseat_type_value = getseattype.get(index);
                                System.out.println("selected :");
                                Log.e("getseat_name_value", "" + getseat_name_value);
                                get_fare_value = getfare.get(index).toString();
                                // The fare is appended to the pick lists in the same click as the
                                // name and type.
                                getnewfare.add(get_fare_value.toString());

                                seat_name_text.setVisibility(View.VISIBLE);
                                amount_text.setVisibility(View.VISIBLE);
                                // Adds the parsed fare: 0.0 plus "500" gives 500.0 on the first
                                // pick.
                                amountFare = amountFare + Double.valueOf(get_fare_value.toString());
                                getnamevalue.add(getseat_name_value.toString());
                                gettypevalue.add(String.valueOf(getseat_type_value));
                                seat_name_text.setText(getnamevalue.toString());
                                amount_text.setText("You've selected " + flag + " regular seat for " + getResources().getString(R.string.rs1) + amountFare);
                            } else if (oImageView.getDrawable().getConstantState().equals(ContextCompat.getDrawable(SeatSleep.this, R.drawable.seat_layout_screen_nor_std).getConstantState())) {
                                oImageView.setImageResource(R.drawable.seat_layout_screen_nor_avl);
                                System.out.println("deselected :");
                                Log.e("flag", "" + flag);
                                // From 1 pick, flag goes 1 to 2 to 0, and the proceed button then
                                // refuses again.
                                flag = flag - 2;
                                getseat_name_value = getseatname.get(index);
                                getseat_type_value = getseattype.get(index);
                                get_fare_value = getfare.get(index).toString();
                                // Subtracts the fare added on selection, so one pick of 500 leaves
                                // 0.0.
                                amountFare = amountFare - Double.valueOf(get_fare_value.toString());
                                System.out.println("getnamevalue :" + getnamevalue.toString());
                                System.out.println("getseat_name_value :" + getseat_name_value);
                                // Takes out the seat's own entries, at its place in the selection, so the
                                // names, types and fares stay aligned.
                                gettypevalue.remove(getnamevalue.indexOf(getseat_name_value));
                                // This second indexOf still finds the name, because the name is
                                // removed only on the next line.
                                getnewfare.remove(getnamevalue.indexOf(getseat_name_value));
                                // Removed by value after the two index-based removals.
                                getnamevalue.remove(getseat_name_value.toString());
                                // Hides the summary once the last pick is gone.
                                if (getnamevalue.isEmpty()) {
                                    seat_name_text.setVisibility(View.GONE);
                                    amount_text.setVisibility(View.GONE);
                                }
                                seat_name_text.setText(getnamevalue.toString());
                                amount_text.setText("You've selected " + flag + " regular seat for " + getResources().getString(R.string.rs1) + amountFare);
                            } else {
                                // Undoes the increment after a refused click.
                                flag = flag - 1;
                                Toast.makeText(SeatSleep.this, "You can select only 5 seats", Toast.LENGTH_SHORT).show();
                            }

                        }


                    });

                }
                //for long layout seats
                else if (getseattype.get(i).equals(2)) {
                    //For AVAILABLE And Long Layout Seat
                    int screenLayout = getResources().getConfiguration().screenLayout;
                    // Long seats skip the screen-size switch and always take 100 x 100 px with a
                    // 25 px top margin.
                    oImageView.setImageResource(R.drawable.lgo);
                    //will set all the created seats in a grid layout
                    GridLayout.LayoutParams params = new GridLayout.LayoutParams();
                    //set seat height in px.
                    params.height = 100;
                    //set seat width in px.
                    params.width = 100;
                    //margin from top.
                    params.topMargin = 25;
                    //gravity, seat fills the cell horizontally.
                    params.setGravity(Gravity.FILL_HORIZONTAL);
                    //seat  position in row
                    params.rowSpec = GridLayout.spec(getrow.get(i));
                    //seat position in column
                    params.columnSpec = GridLayout.spec(getcol.get(i));
                    //adding seat/image view to the grid layout
                    oImageView.setLayoutParams(params);
                    // Goes into the lower grid without a row span.
                    gridLayout.addView(oImageView);
                    // The unselected state for the handler below.
                    oImageView.setImageResource(R.drawable.seat_layout_screen_long_avl);
                    //seat id
                    oImageView.setId(i + 1);
                    // A final copy of the position for the listener.
                    final int index = i;
                    //set an click listner to the image view
                    oImageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Counted before the limit test.
                            flag++;
                            Log.e("check", "unselected");
                            // Picks only under the limit and while showing long_avl.
                            if (flag <= 5 && oImageView.getDrawable().getConstantState().equals(ContextCompat.getDrawable(SeatSleep.this, R.drawable.seat_layout_screen_long_avl).getConstantState())) {
                                oImageView.setImageResource(R.drawable.seat_layout_screen_long_std);
                                getseat_name_value = getseatname.get(index);
                                getseat_type_value = getseattype.get(index);
                                System.out.println("selected :");
                                Log.e("getseat_name_value", "" + getseat_name_value);
                                get_fare_value = getfare.get(index).toString();
                                getnewfare.add(get_fare_value.toString());

                                seat_name_text.setVisibility(View.VISIBLE);
                                amount_text.setVisibility(View.VISIBLE);
                                amountFare = amountFare + Double.valueOf(get_fare_value.toString());
                                getnamevalue.add(getseat_name_value.toString());
                                gettypevalue.add(String.valueOf(getseat_type_value));
                                seat_name_text.setText(getnamevalue.toString());
                                amount_text.setText("You've selected " + flag + " regular seat for " + getResources().getString(R.string.rs1) + amountFare);
                            } else if (oImageView.getDrawable().getConstantState().equals(ContextCompat.getDrawable(SeatSleep.this, R.drawable.seat_layout_screen_long_std).getConstantState())) {
                                oImageView.setImageResource(R.drawable.seat_layout_screen_long_avl);
                                System.out.println("deselected :");
                                Log.e("flag", "" + flag);
                                // Cancels the entry increment and the pick.
                                flag = flag - 2;
                                getseat_name_value = getseatname.get(index);
                                getseat_type_value = getseattype.get(index);
                                get_fare_value = getfare.get(index).toString();
                                amountFare = amountFare - Double.valueOf(get_fare_value.toString());
                                System.out.println("getnamevalue :" + getnamevalue.toString());
                                System.out.println("getseat_name_value :" + getseat_name_value);
                                // The index-based removals come before the name removal.
                                gettypevalue.remove(getnamevalue.indexOf(getseat_name_value));
                                getnewfare.remove(getnamevalue.indexOf(getseat_name_value));
                                getnamevalue.remove(getseat_name_value.toString());
                                if (getnamevalue.isEmpty()) {
                                    seat_name_text.setVisibility(View.GONE);
                                    amount_text.setVisibility(View.GONE);
                                }
                                seat_name_text.setText(getnamevalue.toString());
                                amount_text.setText("You've selected " + flag + " regular seat for " + getResources().getString(R.string.rs1) + amountFare);
                            } else {
                                // A refused click leaves flag as before.
                                flag = flag - 1;
                                Toast.makeText(SeatSleep.this, "You can select only 5 seats", Toast.LENGTH_SHORT).show();
                            }

                        }


                    });
                }
            }
            //for BOOKED  Seat Layout
            else if (seatStatus.get(i).equals(0)) {
                //for BOOKED regular Seat Layout
                if (getseattype.get(i).equals(1)) {
                    //This is for setting seat size according to screen view by screen size
                    int mScreenSize = getResources().getConfiguration().screenLayout &
                            Configuration.SCREENLAYOUT_SIZE_MASK;
                    // Fixed regular seats still go through the screen-size switch, so they match
                    // the size of the clickable ones.
                    oImageView.setImageResource(R.drawable.lgo);
                    //will set all the created seats in a grid layout
                    GridLayout.LayoutParams params = new GridLayout.LayoutParams();
                    // The same size-class switch as for the available seats.
                    switch (mScreenSize) {
                        case Configuration.SCREENLAYOUT_SIZE_SMALL:
                            //set seat height in px.
                            params.height = 65;
                            //set seat width in px.
                            params.width = 65;
                            //margin from top.
                            params.topMargin = 15;
                            //margin from right
                            params.rightMargin = 10;
                            //margin from left
                            params.leftMargin = 5;
                            //gravity, seat will be aligned center of the cell.
                            params.setGravity(Gravity.CENTER);
                            //seat  position in row
                            params.rowSpec = GridLayout.spec(getrow.get(i));
                            //seat position in column
                            params.columnSpec = GridLayout.spec(getcol.get(i));
                            break;

                        // Normal screens choose 115 or 75 px by width, as above.
                        case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                            //for 1440 px wide screens
                            if (mTvWidth == 1440) {
                                params.height = 115;
                                //set seat width in px.
                                params.width = 115;
                            }
                            if (mTvWidth >= 1080) {
                                params.height = 115;
                                //set seat width in px.
                                params.width = 115;
                            } else {
                                params.height = 75;
                                //set seat width in px.
                                params.width = 75;
                            }
                            params.topMargin = 15;
                            params.rightMargin = 10;
                            params.leftMargin = 5;
                            params.setGravity(Gravity.CENTER);
                            params.rowSpec = GridLayout.spec(getrow.get(i));
                            params.columnSpec = GridLayout.spec(getcol.get(i));
                            break;

                        case Configuration.SCREENLAYOUT_SIZE_LARGE:
                            params.height = 65;
                            //set seat width in px.
                            params.width = 65;
                            params.topMargin = 15;
                            params.rightMargin = 10;
                            params.leftMargin = 5;
                            params.setGravity(Gravity.CENTER);
                            params.rowSpec = GridLayout.spec(getrow.get(i));
                            params.columnSpec = GridLayout.spec(getcol.get(i));
                            break;

                        // The default case here uses a 5 px top margin where the other cases use
                        // 15.
                        default:
                            params.height = 65;
                            //set seat width in px.
                            params.width = 65;
                            // 5 px applies only to XLARGE or undefined sizes in this branch.
                            params.topMargin = 5;
                            params.rightMargin = 10;
                            params.leftMargin = 5;
                            params.setGravity(Gravity.CENTER);
                            params.rowSpec = GridLayout.spec(getrow.get(i));
                            params.columnSpec = GridLayout.spec(getcol.get(i));
                            break;
                    }
                    //adding seat/image view to the grid layout
                    oImageView.setLayoutParams(params);
                    // A fixed seat with no listener.
                    gridLayout.addView(oImageView);
                    // Shows nor_bkd for display only.
                    oImageView.setImageResource(R.drawable.seat_layout_screen_nor_bkd);
                }
                //for long layout seats
                else if (getseattype.get(i).equals(2)) {

                    //For BOOKED And Long Layout Seat
                    int screenLayout = getResources().getConfiguration().screenLayout;
                    // This long seat is 65 x 65 px, smaller than the 100 px clickable long seats
                    // in this pass.
                    oImageView.setImageResource(R.drawable.lgo);
                    //will set all the created seats in a grid layout
                    GridLayout.LayoutParams params = new GridLayout.LayoutParams();
                    //set seat height in px.
                    params.height = 65;
                    //set seat width in px.
                    params.width = 65;
                    //margin from top.
                    params.topMargin = 25;
                    //gravity, seat fills the cell horizontally.
                    params.setGravity(Gravity.FILL_HORIZONTAL);
                    //seat  position in row
                    params.rowSpec = GridLayout.spec(getrow.get(i));
                    //seat position in column
                    params.columnSpec = GridLayout.spec(getcol.get(i));
                    //adding seat/image view to the grid layout
                    oImageView.setLayoutParams(params);
                    // No listener is set.
                    gridLayout.addView(oImageView);
                    Log.d("SleeperSeating:", "Layer_3");
                    // Shows long_bkd for display only.
                    oImageView.setImageResource(R.drawable.seat_layout_screen_long_bkd);
                }
            }
            //for seats available for male
            else if(seatStatus.get(i).equals(2)){
                //for regular seats available for male
                if (getseattype.get(i).equals(1)) {
                    //This is for setting seat size according to screen view by screen size
                    int mScreenSize = getResources().getConfiguration().screenLayout &
                            Configuration.SCREENLAYOUT_SIZE_MASK;
                    // A status 2 regular seat, sized by the switch below.
                    oImageView.setImageResource(R.drawable.lgo);
                    //will set all the created seats in a grid layout
                    GridLayout.LayoutParams params = new GridLayout.LayoutParams();
                    // The same size-class switch.
                    switch (mScreenSize) {
                        case Configuration.SCREENLAYOUT_SIZE_SMALL:
                            //set seat height in px.
                            params.height = 65;
                            //set seat width in px.
                            params.width = 65;
                            //margin from top.
                            params.topMargin = 15;
                            //margin from right
                            params.rightMargin = 10;
                            //margin from left
                            params.leftMargin = 5;
                            //gravity, seat will be aligned center of the cell.
                            params.setGravity(Gravity.CENTER);
                            //seat  position in row
                            params.rowSpec = GridLayout.spec(getrow.get(i));
                            //seat position in column
                            params.columnSpec = GridLayout.spec(getcol.get(i));
                            break;

                        // Normal screens choose 115 or 75 px by width.
                        case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                            //for 1440 px wide screens
                            if (mTvWidth == 1440) {
                                params.height = 115;
                                //set seat width in px.
                                params.width = 115;
                            }
                            if (mTvWidth >= 1080) {
                                params.height = 115;
                                //set seat width in px.
                                params.width = 115;
                            } else {
                                params.height = 75;
                                //set seat width in px.
                                params.width = 75;
                            }
                            // This NORMAL case uses a 5 px top margin, where the NORMAL case for
                            // status 1 seats uses 15.
                            params.topMargin = 5;
                            params.rightMargin = 10;
                            params.leftMargin = 5;
                            params.setGravity(Gravity.CENTER);
                            params.rowSpec = GridLayout.spec(getrow.get(i));
                            params.columnSpec = GridLayout.spec(getcol.get(i));
                            break;

                        case Configuration.SCREENLAYOUT_SIZE_LARGE:
                            params.height = 65;
                            //set seat width in px.
                            params.width = 65;
                            params.topMargin = 15;
                            params.rightMargin = 10;
                            params.leftMargin = 5;
                            params.setGravity(Gravity.CENTER);
                            params.rowSpec = GridLayout.spec(getrow.get(i));
                            params.columnSpec = GridLayout.spec(getcol.get(i));
                            break;

                        default:
                            params.height = 65;
                            //set seat width in px.
                            params.width = 65;
                            params.topMargin = 15;
                            params.rightMargin = 10;
                            params.leftMargin = 5;
                            params.setGravity(Gravity.CENTER);
                            params.rowSpec = GridLayout.spec(getrow.get(i));
                            params.columnSpec = GridLayout.spec(getcol.get(i));
                            break;
                    }
                    //adding seat/image view to the grid layout
                    oImageView.setLayoutParams(params);
                    // Goes into the lower grid.
                    gridLayout.addView(oImageView);
                    // The unselected state that the handler tests against.
                    oImageView.setImageResource(R.drawable.book_for_male);
                    //seat id
                    oImageView.setId(i + 1);
                    // A final copy of the position for the listener.
                    final int index = i;
                    //set an click listner to the image view
                    oImageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Counted before the limit test.
                            flag++;
                            Log.e("check", "unselected");
                            // Refused when the count would pass 5 or the seat is not showing
                            // book_for_male.
                            if (flag <= 5 && oImageView.getDrawable().getConstantState().equals(ContextCompat.getDrawable(SeatSleep.this, R.drawable.book_for_male).getConstantState())) {
                                oImageView.setImageResource(R.drawable.booked_for_male);
                                getseat_name_value = getseatname.get(index);
                                getseat_type_value = getseattype.get(index);
                                System.out.println("selected :");
                                Log.e("getseat_name_value", "" + getseat_name_value);
                                get_fare_value = getfare.get(index).toString();
                                getnewfare.add(get_fare_value.toString());

                                seat_name_text.setVisibility(View.VISIBLE);
                                amount_text.setVisibility(View.VISIBLE);
                                amountFare = amountFare + Double.valueOf(get_fare_value.toString());
                                getnamevalue.add(getseat_name_value.toString());
                                gettypevalue.add(String.valueOf(getseat_type_value));
                                seat_name_text.setText(getnamevalue.toString());
                                amount_text.setText("You've selected " + flag + " regular seat for " + getResources().getString(R.string.rs1) + amountFare);
                            } else if (oImageView.getDrawable().getConstantState().equals(ContextCompat.getDrawable(SeatSleep.this, R.drawable.booked_for_male).getConstantState())) {
                                oImageView.setImageResource(R.drawable.book_for_male);
                                System.out.println("deselected :");
                                Log.e("flag", "" + flag);
                                // Cancels the entry increment and the pick.
                                flag = flag - 2;
                                getseat_name_value = getseatname.get(index);
                                getseat_type_value = getseattype.get(index);
                                get_fare_value = getfare.get(index).toString();
                                amountFare = amountFare - Double.valueOf(get_fare_value.toString());
                                System.out.println("getnamevalue :" + getnamevalue.toString());
                                System.out.println("getseat_name_value :" + getseat_name_value);
                                // Removes at the name's position before the name goes.
                                gettypevalue.remove(getnamevalue.indexOf(getseat_name_value));
                                getnewfare.remove(getnamevalue.indexOf(getseat_name_value));
                                getnamevalue.remove(getseat_name_value.toString());
                                if (getnamevalue.isEmpty()) {
                                    seat_name_text.setVisibility(View.GONE);
                                    amount_text.setVisibility(View.GONE);
                                }
                                seat_name_text.setText(getnamevalue.toString());
                                amount_text.setText("You've selected " + flag + " regular seat for " + getResources().getString(R.string.rs1) + amountFare);
                            } else {
                                // Restores flag after a refused click.
                                flag = flag - 1;
                                Toast.makeText(SeatSleep.this, "You can select only 5 seats", Toast.LENGTH_SHORT).show();
                            }

                        }


                    });
                }
                //for long layout seats
                else if (getseattype.get(i).equals(2)) {
                    //For long layout seats available for male
                    int screenLayout = getResources().getConfiguration().screenLayout;
                    // A status 2 long seat of 100 x 100 px.
                    oImageView.setImageResource(R.drawable.lgo);
                    //will set all the created seats in a grid layout
                    GridLayout.LayoutParams params = new GridLayout.LayoutParams();
                    //set seat height in px.
                    params.height = 100;
                    //set seat width in px.
                    params.width = 100;
                    //margin from top.
                    params.topMargin = 25;
                    //gravity, seat fills the cell horizontally.
                    params.setGravity(Gravity.FILL_HORIZONTAL);
                    //seat  position in row
                    params.rowSpec = GridLayout.spec(getrow.get(i));
                    //seat position in column
                    params.columnSpec = GridLayout.spec(getcol.get(i));
                    //adding seat/image view to the grid layout
                    oImageView.setLayoutParams(params);
                    gridLayout.addView(oImageView);
                    // The unselected state.
                    oImageView.setImageResource(R.drawable.avl_for_male);
                    //seat id
                    oImageView.setId(i + 1);
                    // A final copy of the position for the listener.
                    final int index = i;
                    //set an click listner to the image view
                    oImageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            flag++;
                            Log.e("check", "unselected");
                            // Picks when under the limit and showing avl_for_male.
                            if (flag <= 5 && oImageView.getDrawable().getConstantState().equals(ContextCompat.getDrawable(SeatSleep.this, R.drawable.avl_for_male).getConstantState())) {
                                oImageView.setImageResource(R.drawable.bkd_by_male);
                                getseat_name_value = getseatname.get(index);
                                getseat_type_value = getseattype.get(index);
                                System.out.println("selected :");
                                Log.e("getseat_name_value", "" + getseat_name_value);
                                get_fare_value = getfare.get(index).toString();
                                getnewfare.add(get_fare_value.toString());

                                seat_name_text.setVisibility(View.VISIBLE);
                                amount_text.setVisibility(View.VISIBLE);
                                amountFare = amountFare + Double.valueOf(get_fare_value.toString());
                                getnamevalue.add(getseat_name_value.toString());
                                gettypevalue.add(String.valueOf(getseat_type_value));
                                seat_name_text.setText(getnamevalue.toString());
                                amount_text.setText("You've selected " + flag + " regular seat for " + getResources().getString(R.string.rs1) + amountFare);
                            } else if (oImageView.getDrawable().getConstantState().equals(ContextCompat.getDrawable(SeatSleep.this, R.drawable.bkd_by_male).getConstantState())) {
                                oImageView.setImageResource(R.drawable.avl_for_male);
                                System.out.println("deselected :");
                                Log.e("flag", "" + flag);
                                // The same flag - 2 step.
                                flag = flag - 2;
                                getseat_name_value = getseatname.get(index);
                                getseat_type_value = getseattype.get(index);
                                get_fare_value = getfare.get(index).toString();
                                amountFare = amountFare - Double.valueOf(get_fare_value.toString());
                                System.out.println("getnamevalue :" + getnamevalue.toString());
                                System.out.println("getseat_name_value :" + getseat_name_value);
                                // The index-based removals come first.
                                gettypevalue.remove(getnamevalue.indexOf(getseat_name_value));
                                getnewfare.remove(getnamevalue.indexOf(getseat_name_value));
                                getnamevalue.remove(getseat_name_value.toString());
                                if (getnamevalue.isEmpty()) {
                                    seat_name_text.setVisibility(View.GONE);
                                    amount_text.setVisibility(View.GONE);
                                }
                                seat_name_text.setText(getnamevalue.toString());
                                amount_text.setText("You've selected " + flag + " regular seat for " + getResources().getString(R.string.rs1) + amountFare);
                            } else {
                                // Restores flag after a refused click.
                                flag = flag - 1;
                                Toast.makeText(SeatSleep.this, "You can select only 5 seats", Toast.LENGTH_SHORT).show();
                            }

                        }


                    });
                }
            }
            //for seats available for female
            else if (seatStatus.get(i).equals(3)) {
                //for regular seats available for female
                if (getseattype.get(i).equals(1)) {
                    //This is for setting seat size according to screen view by screen size
                    int mScreenSize = getResources().getConfiguration().screenLayout &
                            Configuration.SCREENLAYOUT_SIZE_MASK;
                    // A status 3 regular seat, sized by the switch below.
                    oImageView.setImageResource(R.drawable.lgo);
                    //will set all the created seats in a grid layout
                    GridLayout.LayoutParams params = new GridLayout.LayoutParams();
                    // The same size-class switch as the other regular seats.
                    switch (mScreenSize) {
                        case Configuration.SCREENLAYOUT_SIZE_SMALL:
                            //set seat height in px.
                            params.height = 65;
                            //set seat width in px.
                            params.width = 65;
                            //margin from top.
                            params.topMargin = 15;
                            //margin from right
                            params.rightMargin = 10;
                            //margin from left
                            params.leftMargin = 5;
                            //gravity, seat will be aligned center of the cell.
                            params.setGravity(Gravity.CENTER);
                            //seat  position in row
                            params.rowSpec = GridLayout.spec(getrow.get(i));
                            //seat position in column
                            params.columnSpec = GridLayout.spec(getcol.get(i));
                            break;

                        case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                            //for 1440 px wide screens
                            if (mTvWidth == 1440) {
                                params.height = 115;
                                //set seat width in px.
                                params.width = 115;
                            }
                            if (mTvWidth >= 1080) {
                                params.height = 115;
                                //set seat width in px.
                                params.width = 115;
                            } else {
                                params.height = 75;
                                //set seat width in px.
                                params.width = 75;
                            }
                            params.topMargin = 15;
                            params.rightMargin = 10;
                            params.leftMargin = 5;
                            params.setGravity(Gravity.CENTER);
                            params.rowSpec = GridLayout.spec(getrow.get(i));
                            params.columnSpec = GridLayout.spec(getcol.get(i));
                            break;

                        case Configuration.SCREENLAYOUT_SIZE_LARGE:
                            params.height = 65;
                            //set seat width in px.
                            params.width = 65;
                            params.topMargin = 15;
                            params.rightMargin = 10;
                            params.leftMargin = 5;
                            params.setGravity(Gravity.CENTER);
                            params.rowSpec = GridLayout.spec(getrow.get(i));
                            params.columnSpec = GridLayout.spec(getcol.get(i));
                            break;

                        default:
                            params.height = 65;
                            //set seat width in px.
                            params.width = 65;
                            params.topMargin = 15;
                            params.rightMargin = 10;
                            params.leftMargin = 5;
                            params.setGravity(Gravity.CENTER);
                            params.rowSpec = GridLayout.spec(getrow.get(i));
                            params.columnSpec = GridLayout.spec(getcol.get(i));
                            break;
                    }
                    //adding seat/image view to the grid layout
                    oImageView.setLayoutParams(params);
                    gridLayout.addView(oImageView);
                    // The unselected state.
                    oImageView.setImageResource(R.drawable.seat_layout_screen_nor_lad_avl);
                    //seat id
                    oImageView.setId(i + 1);
                    // A final copy of the position for the listener.
                    final int index = i;
                    //set an click listner to the image view
                    oImageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            flag++;
                            Log.e("check", "unselected");
                            // Picks when under the limit and showing nor_lad_avl.
                            if (flag <= 5 && oImageView.getDrawable().getConstantState().equals(ContextCompat.getDrawable(SeatSleep.this, R.drawable.seat_layout_screen_nor_lad_avl).getConstantState())) {
                                oImageView.setImageResource(R.drawable.seat_booked_by_female);
                                getseat_name_value = getseatname.get(index);
                                getseat_type_value = getseattype.get(index);
                                System.out.println("selected :");
                                Log.e("getseat_name_value", "" + getseat_name_value);
                                get_fare_value = getfare.get(index).toString();
                                getnewfare.add(get_fare_value.toString());

                                seat_name_text.setVisibility(View.VISIBLE);
                                amount_text.setVisibility(View.VISIBLE);
                                amountFare = amountFare + Double.valueOf(get_fare_value.toString());
                                getnamevalue.add(getseat_name_value.toString());
                                gettypevalue.add(String.valueOf(getseat_type_value));
                                seat_name_text.setText(getnamevalue.toString());
                                amount_text.setText("You've selected " + flag + " regular seat for " + getResources().getString(R.string.rs1) + amountFare);
                            } else if (oImageView.getDrawable().getConstantState().equals(ContextCompat.getDrawable(SeatSleep.this, R.drawable.seat_booked_by_female).getConstantState())) {
                                oImageView.setImageResource(R.drawable.seat_layout_screen_nor_lad_avl);
                                System.out.println("deselected :");
                                Log.e("flag", "" + flag);
                                // Cancels the entry increment and the pick.
                                flag = flag - 2;
                                getseat_name_value = getseatname.get(index);
                                getseat_type_value = getseattype.get(index);
                                get_fare_value = getfare.get(index).toString();
                                amountFare = amountFare - Double.valueOf(get_fare_value.toString());
                                System.out.println("getnamevalue :" + getnamevalue.toString());
                                System.out.println("getseat_name_value :" + getseat_name_value);
                                // Removes at the name's position while the name is still present.
                                gettypevalue.remove(getnamevalue.indexOf(getseat_name_value));
                                getnewfare.remove(getnamevalue.indexOf(getseat_name_value));
                                getnamevalue.remove(getseat_name_value.toString());
                                if (getnamevalue.isEmpty()) {
                                    seat_name_text.setVisibility(View.GONE);
                                    amount_text.setVisibility(View.GONE);
                                }
                                seat_name_text.setText(getnamevalue.toString());
                                amount_text.setText("You've selected " + flag + " regular seat for " + getResources().getString(R.string.rs1) + amountFare);
                            } else {
                                // Restores flag after a refused click.
                                flag = flag - 1;
                                Toast.makeText(SeatSleep.this, "You can select only 5 seats", Toast.LENGTH_SHORT).show();
                            }

                        }


                    });
                }
                //for long layout seats
                else if (getseattype.get(i).equals(2)) {
                    //For long layout seats available for female
                    int screenLayout = getResources().getConfiguration().screenLayout;
                    // A status 3 long seat of 100 x 100 px.
                    oImageView.setImageResource(R.drawable.lgo);
                    //will set all the created seats in a grid layout
                    GridLayout.LayoutParams params = new GridLayout.LayoutParams();
                    //set seat height in px.
                    params.height = 100;
                    //set seat width in px.
                    params.width = 100;
                    //margin from top.
                    params.topMargin = 25;
                    //gravity, seat fills the cell horizontally.
                    params.setGravity(Gravity.FILL_HORIZONTAL);
                    //seat  position in row
                    params.rowSpec = GridLayout.spec(getrow.get(i));
                    //seat position in column
                    params.columnSpec = GridLayout.spec(getcol.get(i));
                    //adding seat/image view  to the grid layout
                    oImageView.setLayoutParams(params);
                    gridLayout.addView(oImageView);
                    // The unselected state.
                    oImageView.setImageResource(R.drawable.avl_for_female);
                    //seat id
                    oImageView.setId(i + 1);
                    final int index = i;
                    //set an click listner to the image view
                    oImageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            flag++;
                            Log.e("check", "unselected");
                            // Picks when under the limit and showing avl_for_female.
                            if (flag <= 5 && oImageView.getDrawable().getConstantState().equals(ContextCompat.getDrawable(SeatSleep.this, R.drawable.avl_for_female).getConstantState())) {
                                oImageView.setImageResource(R.drawable.bkd_by_female);
                                getseat_name_value = getseatname.get(index);
                                getseat_type_value = getseattype.get(index);
                                System.out.println("selected :");
                                Log.e("getseat_name_value", "" + getseat_name_value);
                                get_fare_value = getfare.get(index).toString();
                                getnewfare.add(get_fare_value.toString());

                                seat_name_text.setVisibility(View.VISIBLE);
                                amount_text.setVisibility(View.VISIBLE);
                                amountFare = amountFare + Double.valueOf(get_fare_value.toString());
                                getnamevalue.add(getseat_name_value.toString());
                                gettypevalue.add(String.valueOf(getseat_type_value));
                                seat_name_text.setText(getnamevalue.toString());
                                amount_text.setText("You've selected " + flag + " regular seat for " + getResources().getString(R.string.rs1) + amountFare);
                            } else if (oImageView.getDrawable().getConstantState().equals(ContextCompat.getDrawable(SeatSleep.this, R.drawable.bkd_by_female).getConstantState())) {
                                oImageView.setImageResource(R.drawable.avl_for_female);
                                System.out.println("deselected :");
                                Log.e("flag", "" + flag);
                                // The same flag - 2 step.
                                flag = flag - 2;
                                getseat_name_value = getseatname.get(index);
                                getseat_type_value = getseattype.get(index);
                                get_fare_value = getfare.get(index).toString();
                                amountFare = amountFare - Double.valueOf(get_fare_value.toString());
                                System.out.println("getnamevalue :" + getnamevalue.toString());
                                System.out.println("getseat_name_value :" + getseat_name_value);
                                // The index-based removals come first.
                                gettypevalue.remove(getnamevalue.indexOf(getseat_name_value));
                                getnewfare.remove(getnamevalue.indexOf(getseat_name_value));
                                getnamevalue.remove(getseat_name_value.toString());
                                if (getnamevalue.isEmpty()) {
                                    seat_name_text.setVisibility(View.GONE);
                                    amount_text.setVisibility(View.GONE);
                                }
                                seat_name_text.setText(getnamevalue.toString());
                                amount_text.setText("You've selected " + flag + " regular seat for " + getResources().getString(R.string.rs1) + amountFare);
                            } else {
                                // Restores flag after a refused click.
                                flag = flag - 1;
                                Toast.makeText(SeatSleep.this, "You can select only 5 seats", Toast.LENGTH_SHORT).show();
                            }

                        }


                    });
                }
            }
            //for seats booked by male
            else if (seatStatus.get(i).equals(-2)) {
                //for regular seats booked by male
                if (getseattype.get(i).equals(1)) {
                    //This is for setting seat size according to screen view by screen size
                    int mScreenSize = getResources().getConfiguration().screenLayout &
                            Configuration.SCREENLAYOUT_SIZE_MASK;
                    // A fixed -2 regular seat, still sized by screen class.
                    oImageView.setImageResource(R.drawable.lgo);
                    //will set all the created seats in a grid layout
                    GridLayout.LayoutParams params = new GridLayout.LayoutParams();
                    // The same size-class switch.
                    switch (mScreenSize) {
                        case Configuration.SCREENLAYOUT_SIZE_SMALL:
                            //set seat height in px.
                            params.height = 65;
                            //set seat width in px.
                            params.width = 65;
                            //margin from top.
                            params.topMargin = 15;
                            //margin from right
                            params.rightMargin = 10;
                            //margin from left
                            params.leftMargin = 5;
                            //gravity, seat will be aligned center of the cell.
                            params.setGravity(Gravity.CENTER);
                            //seat  position in row
                            params.rowSpec = GridLayout.spec(getrow.get(i));
                            //seat position in column
                            params.columnSpec = GridLayout.spec(getcol.get(i));
                            break;

                        case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                            //for 1440 px wide screens
                            if (mTvWidth == 1440) {
                                params.height = 115;
                                //set seat width in px.
                                params.width = 115;
                            }
                            if (mTvWidth >= 1080) {
                                params.height = 115;
                                //set seat width in px.
                                params.width = 115;
                            } else {
                                params.height = 75;
                                //set seat width in px.
                                params.width = 75;
                            }
                            params.topMargin = 15;
                            params.rightMargin = 10;
                            params.leftMargin = 5;
                            params.setGravity(Gravity.CENTER);
                            params.rowSpec = GridLayout.spec(getrow.get(i));
                            params.columnSpec = GridLayout.spec(getcol.get(i));
                            break;

                        case Configuration.SCREENLAYOUT_SIZE_LARGE:
                            params.height = 65;
                            //set seat width in px.
                            params.width = 65;
                            params.topMargin = 15;
                            params.rightMargin = 10;
                            params.leftMargin = 5;
                            params.setGravity(Gravity.CENTER);
                            params.rowSpec = GridLayout.spec(getrow.get(i));
                            params.columnSpec = GridLayout.spec(getcol.get(i));
                            break;

                        default:
                            params.height = 65;
                            //set seat width in px.
                            params.width = 65;
                            params.topMargin = 15;
                            params.rightMargin = 10;
                            params.leftMargin = 5;
                            params.setGravity(Gravity.CENTER);
                            params.rowSpec = GridLayout.spec(getrow.get(i));
                            params.columnSpec = GridLayout.spec(getcol.get(i));
                            break;
                    }
                    //adding seat/image view to the grid layout
                    oImageView.setLayoutParams(params);
                    gridLayout.addView(oImageView);
                    // Shows booked_for_male for display only.
                    oImageView.setImageResource(R.drawable.booked_for_male);
                }
                //for long layout seats
                else if (getseattype.get(i).equals(2)) {
                    //For long layout seats booked by male
                    int screenLayout = getResources().getConfiguration().screenLayout;
                    // A fixed -2 long seat of 100 x 100 px.
                    oImageView.setImageResource(R.drawable.lgo);
                    //will set all the created seats in a grid layout
                    GridLayout.LayoutParams params = new GridLayout.LayoutParams();
                    //set seat height in px.
                    params.height = 100;
                    //set seat width in px.
                    params.width = 100;
                    //margin from top.
                    params.topMargin = 25;
                    //gravity, seat fills the cell horizontally.
                    params.setGravity(Gravity.FILL_HORIZONTAL);
                    //seat  position in row
                    params.rowSpec = GridLayout.spec(getrow.get(i));
                    //seat position in column
                    params.columnSpec = GridLayout.spec(getcol.get(i));
                    //adding seat/image view  to the grid layout
                    oImageView.setLayoutParams(params);
                    gridLayout.addView(oImageView);
                    // Shows bkd_by_male for display only.
                    oImageView.setImageResource(R.drawable.bkd_by_male);
                }
            }
            //for seats booked by female
            else if (seatStatus.get(i).equals(-3)) {
                //for regular seats booked by female
                if (getseattype.get(i).equals(1)) {
                    //This is for setting seat size according to screen view by screen size
                    int mScreenSize = getResources().getConfiguration().screenLayout &
                            Configuration.SCREENLAYOUT_SIZE_MASK;
                    // A fixed -3 regular seat, sized by screen class.
                    oImageView.setImageResource(R.drawable.lgo);
                    //will set all the created seats in a grid layout
                    GridLayout.LayoutParams params = new GridLayout.LayoutParams();
                    // The same size-class switch.
                    switch (mScreenSize) {
                        case Configuration.SCREENLAYOUT_SIZE_SMALL:
                            //set seat height in px.
                            params.height = 65;
                            //set seat width in px.
                            params.width = 65;
                            //margin from top.
                            params.topMargin = 15;
                            //margin from right
                            params.rightMargin = 10;
                            //margin from left
                            params.leftMargin = 5;
                            //gravity, seat will be aligned center of the cell.
                            params.setGravity(Gravity.CENTER);
                            //seat  position in row
                            params.rowSpec = GridLayout.spec(getrow.get(i));
                            //seat position in column
                            params.columnSpec = GridLayout.spec(getcol.get(i));
                            break;

                        case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                            //for 1440 px wide screens
                            if (mTvWidth == 1440) {
                                params.height = 115;
                                //set seat width in px.
                                params.width = 115;
                            }
                            if (mTvWidth >= 1080) {
                                params.height = 115;
                                //set seat width in px.
                                params.width = 115;
                            } else {
                                params.height = 75;
                                //set seat width in px.
                                params.width = 75;
                            }
                            params.topMargin = 15;
                            params.rightMargin = 10;
                            params.leftMargin = 5;
                            params.setGravity(Gravity.CENTER);
                            params.rowSpec = GridLayout.spec(getrow.get(i));
                            params.columnSpec = GridLayout.spec(getcol.get(i));
                            break;

                        case Configuration.SCREENLAYOUT_SIZE_LARGE:
                            params.height = 65;
                            //set seat width in px.
                            params.width = 65;
                            params.topMargin = 15;
                            params.rightMargin = 10;
                            params.leftMargin = 5;
                            params.setGravity(Gravity.CENTER);
                            params.rowSpec = GridLayout.spec(getrow.get(i));
                            params.columnSpec = GridLayout.spec(getcol.get(i));
                            break;

                        default:
                            params.height = 65;
                            //set seat width in px.
                            params.width = 65;
                            params.topMargin = 15;
                            params.rightMargin = 10;
                            params.leftMargin = 5;
                            params.setGravity(Gravity.CENTER);
                            params.rowSpec = GridLayout.spec(getrow.get(i));
                            params.columnSpec = GridLayout.spec(getcol.get(i));
                            break;
                    }
                    //adding seat/image view to the grid layout
                    oImageView.setLayoutParams(params);
                    gridLayout.addView(oImageView);
                    // Shows seat_booked_by_female for display only.
                    oImageView.setImageResource(R.drawable.seat_booked_by_female);
                }
                //for long layout seats
                else if (getseattype.get(i).equals(2)) {
                    //For long layout seats booked by female
                    int screenLayout = getResources().getConfiguration().screenLayout;
                    // A fixed -3 long seat of 100 x 100 px.
                    oImageView.setImageResource(R.drawable.lgo);
                    //will set all the created seats in a grid layout
                    GridLayout.LayoutParams params = new GridLayout.LayoutParams();
                    //set seat height in px.
                    params.height = 100;
                    //set seat width in px.
                    params.width = 100;
                    //margin from top.
                    params.topMargin = 25;
                    //gravity, seat fills the cell horizontally.
                    params.setGravity(Gravity.FILL_HORIZONTAL);
                    //seat  position in row
                    params.rowSpec = GridLayout.spec(getrow.get(i));
                    //seat position in column
                    params.columnSpec = GridLayout.spec(getcol.get(i));
                    //adding seat/image view  to the grid layout
                    oImageView.setLayoutParams(params);
                    gridLayout.addView(oImageView);
                    // Shows bkd_by_female for display only.
                    oImageView.setImageResource(R.drawable.bkd_by_female);
                }
            }
        }
        // Upper-deck pass of this builder, into gridLayout1, using j directly as the position in
        // every list.
        for (int j = lowerSeq.size(); j < getseq.size(); j++) {
            // A new view for each upper seat, final for its listener.
            final ImageView oImageView1 = new ImageView(SeatSleep.this);
            //for AVAILABLE Seat Layout
            if (seatStatus.get(j).equals(1)) {
                //for AVAILABLE And Regular Layout Seat
                if (getseattype.get(j).equals(1)) {
                    //This is for setting seat size according to screen view by screen size
                    int mScreenSize = getResources().getConfiguration().screenLayout &
                            Configuration.SCREENLAYOUT_SIZE_MASK;
                    // This image is replaced after addView.
                    oImageView1.setImageResource(R.drawable.lgo);
                    //will set all the created seats in a grid layout
                    GridLayout.LayoutParams params = new GridLayout.LayoutParams();
                    // The same size-class switch as on the lower deck.
                    switch (mScreenSize) {
                        case Configuration.SCREENLAYOUT_SIZE_SMALL:
                            //set seat height in px.
                            params.height = 65;
                            //set seat width in px.
                            params.width = 65;
                            //margin from top.
                            params.topMargin = 15;
                            //margin from right
                            params.rightMargin = 10;
                            //margin from left
                            params.leftMargin = 5;
                            //gravity, seat will be aligned center of the cell.
                            params.setGravity(Gravity.CENTER);
                            //seat  position in row
                            params.rowSpec = GridLayout.spec(getrow.get(j));
                            //seat position in column
                            params.columnSpec = GridLayout.spec(getcol.get(j));
                            break;

                        // Normal screens choose the size by pixel width.
                        case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                            //for 1440 px wide screens
                            if (mTvWidth == 1440) {
                                // Upper available regular seats on wide normal screens get 145 px,
                                // larger than the 115 px the other statuses get in this pass.
                                params.height = 145;
                                //set seat width in px.
                                params.width = 145;
                            }
                            // Widths of 1080 px or more get 145 px here and narrower ones get 75.
                            if (mTvWidth >= 1080) {
                                params.height = 145;
                                //set seat width in px.
                                params.width = 145;
                            } else {
                                // The narrow-screen size, the same as on the lower deck.
                                params.height = 75;
                                //set seat width in px.
                                params.width = 75;
                            }
                            params.topMargin = 15;
                            params.rightMargin = 10;
                            params.leftMargin = 5;
                            params.setGravity(Gravity.CENTER);
                            params.rowSpec = GridLayout.spec(getrow.get(j));
                            params.columnSpec = GridLayout.spec(getcol.get(j));
                            break;

                        case Configuration.SCREENLAYOUT_SIZE_LARGE:
                            params.height = 65;
                            //set seat width in px.
                            params.width = 65;
                            params.topMargin = 15;
                            params.rightMargin = 10;
                            params.leftMargin = 5;
                            params.setGravity(Gravity.CENTER);
                            params.rowSpec = GridLayout.spec(getrow.get(j));
                            params.columnSpec = GridLayout.spec(getcol.get(j));
                            break;

                        default:
                            params.height = 65;
                            //set seat width in px.
                            params.width = 65;
                            params.topMargin = 15;
                            params.rightMargin = 10;
                            params.leftMargin = 5;
                            params.setGravity(Gravity.CENTER);
                            params.rowSpec = GridLayout.spec(getrow.get(j));
                            params.columnSpec = GridLayout.spec(getcol.get(j));
                            break;
                    }
                    //adding seat/image view to the grid layout
                    oImageView1.setLayoutParams(params);
                    // Goes into the upper grid.
                    gridLayout1.addView(oImageView1);
                    // The unselected state.
                    oImageView1.setImageResource(R.drawable.seat_layout_screen_nor_avl);
                    //seat id
                    oImageView1.setId(j + 1);
                    // A final copy of j for the listener.
                    final int index = j;
                    //set an click listner to the image view
                    oImageView1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Counted before the limit test; lower and upper picks share this
                            // count.
                            flag++;
                            Log.e("check", "unselected");
                            // Picks when under the limit and showing nor_avl.
                            if (flag <= 5 && oImageView1.getDrawable().getConstantState().equals(ContextCompat.getDrawable(SeatSleep.this, R.drawable.seat_layout_screen_nor_avl).getConstantState())) {
                                oImageView1.setImageResource(R.drawable.seat_layout_screen_nor_std);
                                getseat_name_value = getseatname.get(index);
                                getseat_type_value = getseattype.get(index);
                                get_fare_value = getfare.get(index).toString();
                                getnewfare.add(get_fare_value.toString());

                                seat_name_text.setVisibility(View.VISIBLE);
                                amount_text.setVisibility(View.VISIBLE);
                                amountFare = amountFare + Double.valueOf(get_fare_value.toString());
                                getnamevalue.add(getseat_name_value.toString());
                                gettypevalue.add(String.valueOf(getseat_type_value));
                                seat_name_text.setText(getnamevalue.toString());
                                amount_text.setText("You've selected " + flag + " regular seat for " + getResources().getString(R.string.rs1) + amountFare);
                            } else if (oImageView1.getDrawable().getConstantState().equals(ContextCompat.getDrawable(SeatSleep.this, R.drawable.seat_layout_screen_nor_std).getConstantState())) {
                                oImageView1.setImageResource(R.drawable.seat_layout_screen_nor_avl);
                                // Cancels the entry increment and the pick.
                                flag = flag - 2;
                                getseat_name_value = getseatname.get(index);
                                getseat_type_value = getseattype.get(index);
                                get_fare_value = getfare.get(index).toString();
                                amountFare = amountFare - Double.valueOf(get_fare_value.toString());
                                System.out.println("getnamevalue :" + getnamevalue.toString());
                                System.out.println("getseat_name_value :" + getseat_name_value);
                                // Removes at the name's position before the name goes.
                                gettypevalue.remove(getnamevalue.indexOf(getseat_name_value));
                                getnewfare.remove(getnamevalue.indexOf(getseat_name_value));
                                getnamevalue.remove(getseat_name_value.toString());
                                if (getnamevalue.isEmpty()) {
                                    seat_name_text.setVisibility(View.GONE);
                                    amount_text.setVisibility(View.GONE);
                                }
                                seat_name_text.setText(getnamevalue.toString());
                                amount_text.setText("You've selected " + flag + " regular seat for " + getResources().getString(R.string.rs1) + amountFare);
                            } else {
                                // Restores flag after a refused click.
                                flag = flag - 1;
                                Toast.makeText(SeatSleep.this, "You can select only 5 seats", Toast.LENGTH_SHORT).show();
                            }

                        }


                    });
                }
                //for long layout seats
                else if(getseattype.get(j).equals(2)){
                    //For AVAILABLE And Long Layout Seat
                    int screenLayout = getResources().getConfiguration().screenLayout;
                    // An upper long available seat of 100 x 100 px.
                    oImageView1.setImageResource(R.drawable.lgo);
                    //will set all the created seats in a grid layout
                    GridLayout.LayoutParams params = new GridLayout.LayoutParams();
                    //set seat height in px.
                    params.height = 100;
                    //set seat width in px.
                    params.width = 100;
                    //margin from top.
                    params.topMargin = 25;
                    //gravity, seat fills the cell horizontally.
                    params.setGravity(Gravity.FILL_HORIZONTAL);
                    //seat  position in row
                    params.rowSpec = GridLayout.spec(getrow.get(j));
                    //seat position in column
                    params.columnSpec = GridLayout.spec(getcol.get(j));
                    //adding seat/image view to the grid layout
                    oImageView1.setLayoutParams(params);
                    // Goes into the upper grid.
                    gridLayout1.addView(oImageView1);
                    oImageView1.setImageResource(R.drawable.seat_layout_screen_long_avl);
                    //seat id
                    oImageView1.setId(j + 1);
                    // A final copy of j for the listener.
                    final int index = j;
                    //set an click listner to the image view
                    oImageView1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            flag++;
                            Log.e("check", "unselected");
                            // Picks when under the limit and showing long_avl.
                            if (flag <= 5 && oImageView1.getDrawable().getConstantState().equals(ContextCompat.getDrawable(SeatSleep.this, R.drawable.seat_layout_screen_long_avl).getConstantState())) {
                                oImageView1.setImageResource(R.drawable.seat_layout_screen_long_std);
                                getseat_name_value = getseatname.get(index);
                                getseat_type_value = getseattype.get(index);
                                get_fare_value = getfare.get(index).toString();
                                getnewfare.add(get_fare_value.toString());

                                seat_name_text.setVisibility(View.VISIBLE);
                                amount_text.setVisibility(View.VISIBLE);
                                amountFare = amountFare + Double.valueOf(get_fare_value.toString());
                                getnamevalue.add(getseat_name_value.toString());
                                gettypevalue.add(String.valueOf(getseat_type_value));
                                seat_name_text.setText(getnamevalue.toString());
                                amount_text.setText("You've selected " + flag + " regular seat for " + getResources().getString(R.string.rs1) + amountFare);
                            } else if (oImageView1.getDrawable().getConstantState().equals(ContextCompat.getDrawable(SeatSleep.this, R.drawable.seat_layout_screen_long_std).getConstantState())) {
                                oImageView1.setImageResource(R.drawable.seat_layout_screen_long_avl);
                                // The same flag - 2 step.
                                flag = flag - 2;
                                getseat_name_value = getseatname.get(index);
                                getseat_type_value = getseattype.get(index);
                                get_fare_value = getfare.get(index).toString();
                                amountFare = amountFare - Double.valueOf(get_fare_value.toString());
                                System.out.println("getnamevalue :" + getnamevalue.toString());
                                System.out.println("getseat_name_value :" + getseat_name_value);
                                // The index-based removals come first.
                                gettypevalue.remove(getnamevalue.indexOf(getseat_name_value));
                                getnewfare.remove(getnamevalue.indexOf(getseat_name_value));
                                getnamevalue.remove(getseat_name_value.toString());
                                if (getnamevalue.isEmpty()) {
                                    seat_name_text.setVisibility(View.GONE);
                                    amount_text.setVisibility(View.GONE);
                                }
                                seat_name_text.setText(getnamevalue.toString());
                                amount_text.setText("You've selected " + flag + " regular seat for " + getResources().getString(R.string.rs1) + amountFare);
                            } else {
                                // Restores flag after a refused click.
                                flag = flag - 1;
                                Toast.makeText(SeatSleep.this, "You can select only 5 seats", Toast.LENGTH_SHORT).show();
                            }

                        }


                    });
                }
            }
            //for BOOKED  Seat Layout
            else if(seatStatus.get(j).equals(0)){
                //for BOOKED regular Seat Layout
                if (getseattype.get(j).equals(1)) {
                    //This is for setting seat size according to screen view by screen size
                    int mScreenSize = getResources().getConfiguration().screenLayout &
                            Configuration.SCREENLAYOUT_SIZE_MASK;
                    // A fixed upper regular seat, sized by screen class.
                    oImageView1.setImageResource(R.drawable.lgo);
                    //will set all the created seats in a grid layout
                    GridLayout.LayoutParams params = new GridLayout.LayoutParams();
                    // The same size-class switch.
                    switch (mScreenSize) {
                        case Configuration.SCREENLAYOUT_SIZE_SMALL:
                            //set seat height in px.
                            params.height = 65;
                            //set seat width in px.
                            params.width = 65;
                            //margin from top.
                            params.topMargin = 15;
                            //margin from right
                            params.rightMargin = 10;
                            //margin from left
                            params.leftMargin = 5;
                            //gravity, seat will be aligned center of the cell.
                            params.setGravity(Gravity.CENTER);
                            //seat  position in row
                            params.rowSpec = GridLayout.spec(getrow.get(j));
                            //seat position in column
                            params.columnSpec = GridLayout.spec(getcol.get(j));
                            break;

                        // Fixed upper regular seats on wide normal screens get 115 px, smaller
                        // than the 145 px available ones.
                        case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                            //for 1440 px wide screens
                            if (mTvWidth == 1440) {
                                params.height = 115;
                                //set seat width in px.
                                params.width = 115;
                            }
                            // Widths of 1080 px or more get 115 here.
                            if (mTvWidth >= 1080) {
                                params.height = 115;
                                //set seat width in px.
                                params.width = 115;
                            } else {
                                params.height = 75;
                                //set seat width in px.
                                params.width = 75;
                            }
                            params.topMargin = 15;
                            params.rightMargin = 10;
                            params.leftMargin = 5;
                            params.setGravity(Gravity.CENTER);
                            params.rowSpec = GridLayout.spec(getrow.get(j));
                            params.columnSpec = GridLayout.spec(getcol.get(j));
                            break;

                        case Configuration.SCREENLAYOUT_SIZE_LARGE:
                            params.height = 65;
                            //set seat width in px.
                            params.width = 65;
                            params.topMargin = 15;
                            params.rightMargin = 10;
                            params.leftMargin = 5;
                            params.setGravity(Gravity.CENTER);
                            params.rowSpec = GridLayout.spec(getrow.get(j));
                            params.columnSpec = GridLayout.spec(getcol.get(j));
                            break;

                        default:
                            params.height = 65;
                            //set seat width in px.
                            params.width = 65;
                            params.topMargin = 15;
                            params.rightMargin = 10;
                            params.leftMargin = 5;
                            params.setGravity(Gravity.CENTER);
                            params.rowSpec = GridLayout.spec(getrow.get(j));
                            params.columnSpec = GridLayout.spec(getcol.get(j));
                            break;
                    }
                    //adding seat/image view to the grid layout
                    oImageView1.setLayoutParams(params);
                    gridLayout1.addView(oImageView1);
                    // Shows nor_bkd for display only.
                    oImageView1.setImageResource(R.drawable.seat_layout_screen_nor_bkd);
                }
                //for long layout seats
                else if(getseattype.get(j).equals(2)){
                    //For BOOKED And Long Layout Seat
                    int screenLayout = getResources().getConfiguration().screenLayout;
                    // A fixed upper long seat of 65 x 65 px.
                    oImageView1.setImageResource(R.drawable.lgo);
                    //will set all the created seats in a grid layout
                    GridLayout.LayoutParams params = new GridLayout.LayoutParams();
                    //set seat height in px.
                    params.height = 65;
                    //set seat width in px.
                    params.width = 65;
                    //margin from top.
                    params.topMargin = 25;
                    //gravity, seat fills the cell horizontally.
                    params.setGravity(Gravity.FILL_HORIZONTAL);
                    //seat  position in row
                    params.rowSpec = GridLayout.spec(getrow.get(j));
                    //seat position in column
                    params.columnSpec = GridLayout.spec(getcol.get(j));
                    //adding seat/image view to the grid layout
                    oImageView1.setLayoutParams(params);
                    // No listener is set.
                    gridLayout1.addView(oImageView1);
                    Log.d("SleeperSeating:", "Layer_4");
                    // Shows long_bkd for display only.
                    oImageView1.setImageResource(R.drawable.seat_layout_screen_long_bkd);
                }
            }
            //for seats available for male
            else if (seatStatus.get(j).equals(2)){
                //for regular seats available for male
                if (getseattype.get(j).equals(1)) {
                    //This is for setting seat size according to screen view by screen size
                    int mScreenSize = getResources().getConfiguration().screenLayout &
                            Configuration.SCREENLAYOUT_SIZE_MASK;
                    // An upper status 2 regular seat.
                    oImageView1.setImageResource(R.drawable.lgo);
                    //will set all the created seats in a grid layout
                    GridLayout.LayoutParams params = new GridLayout.LayoutParams();
                    // The same size-class switch.
                    switch (mScreenSize) {
                        case Configuration.SCREENLAYOUT_SIZE_SMALL:
                            //set seat height in px.
                            params.height = 65;
                            //set seat width in px.
                            params.width = 65;
                            //margin from top.
                            params.topMargin = 15;
                            //margin from right
                            params.rightMargin = 10;
                            //margin from left
                            params.leftMargin = 5;
                            //gravity, seat will be aligned center of the cell.
                            params.setGravity(Gravity.CENTER);
                            //seat  position in row
                            params.rowSpec = GridLayout.spec(getrow.get(j));
                            //seat position in column
                            params.columnSpec = GridLayout.spec(getcol.get(j));
                            break;

                        case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                            //for 1440 px wide screens
                            if (mTvWidth == 1440) {
                                params.height = 115;
                                //set seat width in px.
                                params.width = 115;
                            }
                            if (mTvWidth >= 1080) {
                                params.height = 115;
                                //set seat width in px.
                                params.width = 115;
                            } else {
                                params.height = 75;
                                //set seat width in px.
                                params.width = 75;
                            }
                            params.topMargin = 15;
                            params.rightMargin = 10;
                            params.leftMargin = 5;
                            params.setGravity(Gravity.CENTER);
                            params.rowSpec = GridLayout.spec(getrow.get(j));
                            params.columnSpec = GridLayout.spec(getcol.get(j));
                            break;

                        case Configuration.SCREENLAYOUT_SIZE_LARGE:
                            params.height = 65;
                            //set seat width in px.
                            params.width = 65;
                            params.topMargin = 15;
                            params.rightMargin = 10;
                            params.leftMargin = 5;
                            params.setGravity(Gravity.CENTER);
                            params.rowSpec = GridLayout.spec(getrow.get(j));
                            params.columnSpec = GridLayout.spec(getcol.get(j));
                            break;

                        default:
                            params.height = 65;
                            //set seat width in px.
                            params.width = 65;
                            params.topMargin = 15;
                            params.rightMargin = 10;
                            params.leftMargin = 5;
                            params.setGravity(Gravity.CENTER);
                            params.rowSpec = GridLayout.spec(getrow.get(j));
                            params.columnSpec = GridLayout.spec(getcol.get(j));
                            break;
                    }
                    //adding seat/image view to the grid layout
                    oImageView1.setLayoutParams(params);
                    gridLayout1.addView(oImageView1);
                    // The unselected state.
                    oImageView1.setImageResource(R.drawable.book_for_male);
                    //seat id
                    oImageView1.setId(j + 1);
                    // A final copy of j for the listener.
                    final int index = j;
                    //set an click listner to the image view
                    oImageView1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            flag++;
                            Log.e("check", "unselected");
                            // Picks when under the limit and showing book_for_male.
                            if (flag <= 5 && oImageView1.getDrawable().getConstantState().equals(ContextCompat.getDrawable(SeatSleep.this, R.drawable.book_for_male).getConstantState())) {
                                oImageView1.setImageResource(R.drawable.booked_for_male);
                                getseat_name_value = getseatname.get(index);
                                getseat_type_value = getseattype.get(index);
                                System.out.println("selected :");
                                Log.e("getseat_name_value", "" + getseat_name_value);
                                get_fare_value = getfare.get(index).toString();
                                getnewfare.add(get_fare_value.toString());

                                seat_name_text.setVisibility(View.VISIBLE);
                                amount_text.setVisibility(View.VISIBLE);
                                amountFare = amountFare + Double.valueOf(get_fare_value.toString());
                                getnamevalue.add(getseat_name_value.toString());
                                gettypevalue.add(String.valueOf(getseat_type_value));
                                seat_name_text.setText(getnamevalue.toString());
                                amount_text.setText("You've selected " + flag + " regular seat for " + getResources().getString(R.string.rs1) + amountFare);
                            } else if (oImageView1.getDrawable().getConstantState().equals(ContextCompat.getDrawable(SeatSleep.this, R.drawable.booked_for_male).getConstantState())) {
                                oImageView1.setImageResource(R.drawable.book_for_male);
                                System.out.println("deselected :");
                                Log.e("flag", "" + flag);
                                // Cancels the entry increment and the pick.
                                flag = flag - 2;
                                getseat_name_value = getseatname.get(index);
                                getseat_type_value = getseattype.get(index);
                                get_fare_value = getfare.get(index).toString();
                                amountFare = amountFare - Double.valueOf(get_fare_value.toString());
                                System.out.println("getnamevalue :" + getnamevalue.toString());
                                System.out.println("getseat_name_value :" + getseat_name_value);
                                // Removes at the name's position while the name is still present.
                                gettypevalue.remove(getnamevalue.indexOf(getseat_name_value));
                                getnewfare.remove(getnamevalue.indexOf(getseat_name_value));
                                getnamevalue.remove(getseat_name_value.toString());
                                if (getnamevalue.isEmpty()) {
                                    seat_name_text.setVisibility(View.GONE);
                                    amount_text.setVisibility(View.GONE);
                                }
                                seat_name_text.setText(getnamevalue.toString());
                                amount_text.setText("You've selected " + flag + " regular seat for " + getResources().getString(R.string.rs1) + amountFare);
                            } else {
                                // Restores flag after a refused click.
                                flag = flag - 1;
                                Toast.makeText(SeatSleep.this, "You can select only 5 seats", Toast.LENGTH_SHORT).show();
                            }

                        }


                    });
                }
                //for long layout seats
                else if (getseattype.get(j).equals(2)) {
                    //For long layout seats available for male
                    int screenLayout = getResources().getConfiguration().screenLayout;
                    // An upper status 2 long seat of 100 x 100 px.
                    oImageView1.setImageResource(R.drawable.lgo);
                    //will set all the created seats in a grid layout
                    GridLayout.LayoutParams params = new GridLayout.LayoutParams();
                    //set seat height in px.
                    params.height = 100;
                    //set seat width in px.
                    params.width = 100;
                    //margin from top.
                    params.topMargin = 25;
                    //gravity, seat fills the cell horizontally.
                    params.setGravity(Gravity.FILL_HORIZONTAL);
                    //seat  position in row
                    params.rowSpec = GridLayout.spec(getrow.get(j));
                    //seat position in column
                    params.columnSpec = GridLayout.spec(getcol.get(j));
                    //adding seat/image view to the grid layout
                    oImageView1.setLayoutParams(params);
                    gridLayout1.addView(oImageView1);
                    // The unselected state.
                    oImageView1.setImageResource(R.drawable.avl_for_male);
                    //seat id
                    oImageView1.setId(j + 1);
                    // A final copy of j for the listener.
                    final int index = j;
                    //set an click listner to the image view
                    oImageView1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            flag++;
                            Log.e("check", "unselected");
                            // Picks when under the limit and showing avl_for_male.
                            if (flag <= 5 && oImageView1.getDrawable().getConstantState().equals(ContextCompat.getDrawable(SeatSleep.this, R.drawable.avl_for_male).getConstantState())) {
                                oImageView1.setImageResource(R.drawable.bkd_by_male);
                                getseat_name_value = getseatname.get(index);
                                getseat_type_value = getseattype.get(index);
                                System.out.println("selected :");
                                Log.e("getseat_name_value", "" + getseat_name_value);
                                get_fare_value = getfare.get(index).toString();
                                getnewfare.add(get_fare_value.toString());

                                seat_name_text.setVisibility(View.VISIBLE);
                                amount_text.setVisibility(View.VISIBLE);
                                amountFare = amountFare + Double.valueOf(get_fare_value.toString());
                                getnamevalue.add(getseat_name_value.toString());
                                gettypevalue.add(String.valueOf(getseat_type_value));
                                seat_name_text.setText(getnamevalue.toString());
                                amount_text.setText("You've selected " + flag + " regular seat for " + getResources().getString(R.string.rs1) + amountFare);
                            } else if (oImageView1.getDrawable().getConstantState().equals(ContextCompat.getDrawable(SeatSleep.this, R.drawable.bkd_by_male).getConstantState())) {
                                oImageView1.setImageResource(R.drawable.avl_for_male);
                                System.out.println("deselected :");
                                Log.e("flag", "" + flag);
                                // The same flag - 2 step.
                                flag = flag - 2;
                                getseat_name_value = getseatname.get(index);
                                getseat_type_value = getseattype.get(index);
                                get_fare_value = getfare.get(index).toString();
                                amountFare = amountFare - Double.valueOf(get_fare_value.toString());
                                System.out.println("getnamevalue :" + getnamevalue.toString());
                                System.out.println("getseat_name_value :" + getseat_name_value);
                                // The index-based removals come first.
                                gettypevalue.remove(getnamevalue.indexOf(getseat_name_value));
                                getnewfare.remove(getnamevalue.indexOf(getseat_name_value));
                                getnamevalue.remove(getseat_name_value.toString());
                                if (getnamevalue.isEmpty()) {
                                    seat_name_text.setVisibility(View.GONE);
                                    amount_text.setVisibility(View.GONE);
                                }
                                seat_name_text.setText(getnamevalue.toString());
                                amount_text.setText("You've selected " + flag + " regular seat for " + getResources().getString(R.string.rs1) + amountFare);
                            } else {
                                // Restores flag after a refused click.
                                flag = flag - 1;
                                Toast.makeText(SeatSleep.this, "You can select only 5 seats", Toast.LENGTH_SHORT).show();
                            }

                        }


                    });
                }
            }
            //for seats available for female
            else if (seatStatus.get(j).equals(3)) {
                //for regular seats available for female
                if (getseattype.get(j).equals(1)) {
                    //This is for setting seat size according to screen view by screen size
                    int mScreenSize = getResources().getConfiguration().screenLayout &
                            Configuration.SCREENLAYOUT_SIZE_MASK;
                    // An upper status 3 regular seat.
                    oImageView1.setImageResource(R.drawable.lgo);
                    //will set all the created seats in a grid layout
                    GridLayout.LayoutParams params = new GridLayout.LayoutParams();
                    // The same size-class switch.
                    switch (mScreenSize) {
                        case Configuration.SCREENLAYOUT_SIZE_SMALL:
                            //set seat height in px.
                            params.height = 65;
                            //set seat width in px.
                            params.width = 65;
                            //margin from top.
                            params.topMargin = 15;
                            //margin from right
                            params.rightMargin = 10;
                            //margin from left
                            params.leftMargin = 5;
                            //gravity, seat will be aligned center of the cell.
                            params.setGravity(Gravity.CENTER);
                            //seat  position in row
                            params.rowSpec = GridLayout.spec(getrow.get(j));
                            //seat position in column
                            params.columnSpec = GridLayout.spec(getcol.get(j));
                            break;

                        case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                            //for 1440 px wide screens
                            if (mTvWidth == 1440) {
                                params.height = 115;
                                //set seat width in px.
                                params.width = 115;
                            }
                            if (mTvWidth >= 1080) {
                                params.height = 115;
                                //set seat width in px.
                                params.width = 115;
                            } else {
                                params.height = 75;
                                //set seat width in px.
                                params.width = 75;
                            }
                            params.topMargin = 15;
                            params.rightMargin = 10;
                            params.leftMargin = 5;
                            params.setGravity(Gravity.CENTER);
                            params.rowSpec = GridLayout.spec(getrow.get(j));
                            params.columnSpec = GridLayout.spec(getcol.get(j));
                            break;

                        case Configuration.SCREENLAYOUT_SIZE_LARGE:
                            params.height = 65;
                            //set seat width in px.
                            params.width = 65;
                            params.topMargin = 15;
                            params.rightMargin = 10;
                            params.leftMargin = 5;
                            params.setGravity(Gravity.CENTER);
                            params.rowSpec = GridLayout.spec(getrow.get(j));
                            params.columnSpec = GridLayout.spec(getcol.get(j));
                            break;

                        default:
                            params.height = 65;
                            //set seat width in px.
                            params.width = 65;
                            params.topMargin = 15;
                            params.rightMargin = 10;
                            params.leftMargin = 5;
                            params.setGravity(Gravity.CENTER);
                            params.rowSpec = GridLayout.spec(getrow.get(j));
                            params.columnSpec = GridLayout.spec(getcol.get(j));
                            break;
                    }
                    //adding seat/image view to the grid layout
                    oImageView1.setLayoutParams(params);
                    gridLayout1.addView(oImageView1);
                    // The unselected state.
                    oImageView1.setImageResource(R.drawable.seat_layout_screen_nor_lad_avl);
                    //seat id
                    oImageView1.setId(j + 1);
                    // A final copy of j for the listener.
                    final int index = j;
                    //set an click listner to the image view
                    oImageView1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            flag++;
                            Log.e("check", "unselected");
                            // Picks when under the limit and showing nor_lad_avl.
                            if (flag <= 5 && oImageView1.getDrawable().getConstantState().equals(ContextCompat.getDrawable(SeatSleep.this, R.drawable.seat_layout_screen_nor_lad_avl).getConstantState())) {
                                oImageView1.setImageResource(R.drawable.seat_booked_by_female);
                                getseat_name_value = getseatname.get(index);
                                getseat_type_value = getseattype.get(index);
                                System.out.println("selected :");
                                Log.e("getseat_name_value", "" + getseat_name_value);
                                get_fare_value = getfare.get(index).toString();
                                getnewfare.add(get_fare_value.toString());

                                seat_name_text.setVisibility(View.VISIBLE);
                                amount_text.setVisibility(View.VISIBLE);
                                amountFare = amountFare + Double.valueOf(get_fare_value.toString());
                                getnamevalue.add(getseat_name_value.toString());
                                gettypevalue.add(String.valueOf(getseat_type_value));
                                seat_name_text.setText(getnamevalue.toString());
                                amount_text.setText("You've selected " + flag + " regular seat for " + getResources().getString(R.string.rs1) + amountFare);
                            } else if (oImageView1.getDrawable().getConstantState().equals(ContextCompat.getDrawable(SeatSleep.this, R.drawable.seat_booked_by_female).getConstantState())) {
                                oImageView1.setImageResource(R.drawable.seat_layout_screen_nor_lad_avl);
                                System.out.println("deselected :");
                                Log.e("flag", "" + flag);
                                // Cancels the entry increment and the pick.
                                flag = flag - 2;
                                getseat_name_value = getseatname.get(index);
                                getseat_type_value = getseattype.get(index);
                                get_fare_value = getfare.get(index).toString();
                                amountFare = amountFare - Double.valueOf(get_fare_value.toString());
                                System.out.println("getnamevalue :" + getnamevalue.toString());
                                System.out.println("getseat_name_value :" + getseat_name_value);
                                // Removes at the name's position before the name goes.
                                gettypevalue.remove(getnamevalue.indexOf(getseat_name_value));
                                getnewfare.remove(getnamevalue.indexOf(getseat_name_value));
                                getnamevalue.remove(getseat_name_value.toString());
                                if (getnamevalue.isEmpty()) {
                                    seat_name_text.setVisibility(View.GONE);
                                    amount_text.setVisibility(View.GONE);
                                }
                                seat_name_text.setText(getnamevalue.toString());
                                amount_text.setText("You've selected " + flag + " regular seat for " + getResources().getString(R.string.rs1) + amountFare);
                            } else {
                                // Restores flag after a refused click.
                                flag = flag - 1;
                                Toast.makeText(SeatSleep.this, "You can select only 5 seats", Toast.LENGTH_SHORT).show();
                            }

                        }


                    });
                }
                //for long layout seats
                else if (getseattype.get(j).equals(2)) {
                    //For long layout seats available for female
                    int screenLayout = getResources().getConfiguration().screenLayout;
                    // An upper status 3 long seat of 100 x 100 px.
                    oImageView1.setImageResource(R.drawable.lgo);
                    //will set all the created seats in a grid layout
                    GridLayout.LayoutParams params = new GridLayout.LayoutParams();
                    //set seat height in px.
                    params.height = 100;
                    //set seat width in px.
                    params.width = 100;
                    //margin from top.
                    params.topMargin = 25;
                    //gravity, seat fills the cell horizontally.
                    params.setGravity(Gravity.FILL_HORIZONTAL);
                    //seat  position in row
                    params.rowSpec = GridLayout.spec(getrow.get(j));
                    //seat position in column
                    params.columnSpec = GridLayout.spec(getcol.get(j));
                    //adding seat/image view  to the grid layout
                    oImageView1.setLayoutParams(params);
                    gridLayout1.addView(oImageView1);
                    // The unselected state.
                    oImageView1.setImageResource(R.drawable.avl_for_female);
                    //seat id
                    oImageView1.setId(j + 1);
                    // A final copy of j for the listener.
                    final int index = j;
                    //set an click listner to the image view
                    oImageView1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            flag++;
                            Log.e("check", "unselected");
                            // Picks when under the limit and showing avl_for_female.
                            if (flag <= 5 && oImageView1.getDrawable().getConstantState().equals(ContextCompat.getDrawable(SeatSleep.this, R.drawable.avl_for_female).getConstantState())) {
                                oImageView1.setImageResource(R.drawable.bkd_by_female);
                                getseat_name_value = getseatname.get(index);
                                getseat_type_value = getseattype.get(index);
                                System.out.println("selected :");
                                Log.e("getseat_name_value", "" + getseat_name_value);
                                get_fare_value = getfare.get(index).toString();
                                getnewfare.add(get_fare_value.toString());

                                seat_name_text.setVisibility(View.VISIBLE);
                                amount_text.setVisibility(View.VISIBLE);
                                amountFare = amountFare + Double.valueOf(get_fare_value.toString());
                                getnamevalue.add(getseat_name_value.toString());
                                gettypevalue.add(String.valueOf(getseat_type_value));
                                seat_name_text.setText(getnamevalue.toString());
                                amount_text.setText("You've selected " + flag + " regular seat for " + getResources().getString(R.string.rs1) + amountFare);
                            } else if (oImageView1.getDrawable().getConstantState().equals(ContextCompat.getDrawable(SeatSleep.this, R.drawable.bkd_by_female).getConstantState())) {
                                oImageView1.setImageResource(R.drawable.avl_for_female);
                                System.out.println("deselected :");
                                Log.e("flag", "" + flag);
                                // The same flag - 2 step.
                                flag = flag - 2;
                                getseat_name_value = getseatname.get(index);
                                getseat_type_value = getseattype.get(index);
                                get_fare_value = getfare.get(index).toString();
                                amountFare = amountFare - Double.valueOf(get_fare_value.toString());
                                System.out.println("getnamevalue :" + getnamevalue.toString());
                                System.out.println("getseat_name_value :" + getseat_name_value);
                                // The index-based removals come first.
                                gettypevalue.remove(getnamevalue.indexOf(getseat_name_value));
                                getnewfare.remove(getnamevalue.indexOf(getseat_name_value));
                                getnamevalue.remove(getseat_name_value.toString());
                                if (getnamevalue.isEmpty()) {
                                    seat_name_text.setVisibility(View.GONE);
                                    amount_text.setVisibility(View.GONE);
                                }
                                seat_name_text.setText(getnamevalue.toString());
                                amount_text.setText("You've selected " + flag + " regular seat for " + getResources().getString(R.string.rs1) + amountFare);
                            } else {
                                // Restores flag after a refused click.
                                flag = flag - 1;
                                Toast.makeText(SeatSleep.this, "You can select only 5 seats", Toast.LENGTH_SHORT).show();
                            }

                        }


                    });
                }
            }
            //for seats booked by male
            else if (seatStatus.get(j).equals(-2)) {
                //for regular seats booked by male
                if (getseattype.get(j).equals(1)) {
                    //This is for setting seat size according to screen view by screen size
                    int mScreenSize = getResources().getConfiguration().screenLayout &
                            Configuration.SCREENLAYOUT_SIZE_MASK;
                    // A fixed upper -2 regular seat, sized by screen class.
                    oImageView1.setImageResource(R.drawable.lgo);
                    //will set all the created seats in a grid layout
                    GridLayout.LayoutParams params = new GridLayout.LayoutParams();
                    // The same size-class switch.
                    switch (mScreenSize) {
                        case Configuration.SCREENLAYOUT_SIZE_SMALL:
                            //set seat height in px.
                            params.height = 65;
                            //set seat width in px.
                            params.width = 65;
                            //margin from top.
                            params.topMargin = 15;
                            //margin from right
                            params.rightMargin = 10;
                            //margin from left
                            params.leftMargin = 5;
                            //gravity, seat will be aligned center of the cell.
                            params.setGravity(Gravity.CENTER);
                            //seat  position in row
                            params.rowSpec = GridLayout.spec(getrow.get(j));
                            //seat position in column
                            params.columnSpec = GridLayout.spec(getcol.get(j));
                            break;

                        case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                            //for 1440 px wide screens
                            if (mTvWidth == 1440) {
                                params.height = 115;
                                //set seat width in px.
                                params.width = 115;
                            }
                            if (mTvWidth >= 1080) {
                                params.height = 115;
                                //set seat width in px.
                                params.width = 115;
                            } else {
                                params.height = 75;
                                //set seat width in px.
                                params.width = 75;
                            }
                            params.topMargin = 15;
                            params.rightMargin = 10;
                            params.leftMargin = 5;
                            params.setGravity(Gravity.CENTER);
                            params.rowSpec = GridLayout.spec(getrow.get(j));
                            params.columnSpec = GridLayout.spec(getcol.get(j));
                            break;

                        case Configuration.SCREENLAYOUT_SIZE_LARGE:
                            params.height = 65;
                            //set seat width in px.
                            params.width = 65;
                            params.topMargin = 15;
                            params.rightMargin = 10;
                            params.leftMargin = 5;
                            params.setGravity(Gravity.CENTER);
                            params.rowSpec = GridLayout.spec(getrow.get(j));
                            params.columnSpec = GridLayout.spec(getcol.get(j));
                            break;

                        default:
                            params.height = 65;
                            //set seat width in px.
                            params.width = 65;
                            params.topMargin = 15;
                            params.rightMargin = 10;
                            params.leftMargin = 5;
                            params.setGravity(Gravity.CENTER);
                            params.rowSpec = GridLayout.spec(getrow.get(j));
                            params.columnSpec = GridLayout.spec(getcol.get(j));
                            break;
                    }
                    //adding seat/image view to the grid layout
                    oImageView1.setLayoutParams(params);
                    gridLayout1.addView(oImageView1);
                    // Shows booked_for_male for display only.
                    oImageView1.setImageResource(R.drawable.booked_for_male);
                }
                //for long layout seats
                else if (getseattype.get(j).equals(2)) {
                    //For long layout seats booked by male
                    int screenLayout = getResources().getConfiguration().screenLayout;
                    // A fixed upper -2 long seat of 100 x 100 px.
                    oImageView1.setImageResource(R.drawable.lgo);
                    //will set all the created seats in a grid layout
                    GridLayout.LayoutParams params = new GridLayout.LayoutParams();
                    //set seat height in px.
                    params.height = 100;
                    //set seat width in px.
                    params.width = 100;
                    //margin from top.
                    params.topMargin = 25;
                    //gravity, seat fills the cell horizontally.
                    params.setGravity(Gravity.FILL_HORIZONTAL);
                    //seat  position in row
                    params.rowSpec = GridLayout.spec(getrow.get(j));
                    //seat position in column
                    params.columnSpec = GridLayout.spec(getcol.get(j));
                    //adding seat/image view  to the grid layout
                    oImageView1.setLayoutParams(params);
                    gridLayout1.addView(oImageView1);
                    // Shows bkd_by_male for display only.
                    oImageView1.setImageResource(R.drawable.bkd_by_male);
                }
            }
            //for seats booked by female
            else if (seatStatus.get(j).equals(-3)) {
                //for regular seats booked by female
                if (getseattype.get(j).equals(1)) {
                    //This is for setting seat size according to screen view by screen size
                    int mScreenSize = getResources().getConfiguration().screenLayout &
                            Configuration.SCREENLAYOUT_SIZE_MASK;
                    // A fixed upper -3 regular seat, sized by screen class.
                    oImageView1.setImageResource(R.drawable.lgo);
                    //will set all the created seats in a grid layout
                    GridLayout.LayoutParams params = new GridLayout.LayoutParams();
                    // The same size-class switch.
                    switch (mScreenSize) {
                        case Configuration.SCREENLAYOUT_SIZE_SMALL:
                            //set seat height in px.
                            params.height = 65;
                            //set seat width in px.
                            params.width = 65;
                            //margin from top.
                            params.topMargin = 15;
                            //margin from right
                            params.rightMargin = 10;
                            //margin from left
                            params.leftMargin = 5;
                            //gravity, seat will be aligned center of the cell.
                            params.setGravity(Gravity.CENTER);
                            //seat  position in row
                            params.rowSpec = GridLayout.spec(getrow.get(j));
                            //seat position in column
                            params.columnSpec = GridLayout.spec(getcol.get(j));
                            break;

                        case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                            //for 1440 px wide screens
                            if (mTvWidth == 1440) {
                                params.height = 115;
                                //set seat width in px.
                                params.width = 115;
                            }
                            if (mTvWidth >= 1080) {
                                params.height = 115;
                                //set seat width in px.
                                params.width = 115;
                            } else {
                                params.height = 75;
                                //set seat width in px.
                                params.width = 75;
                            }
                            params.topMargin = 15;
                            params.rightMargin = 10;
                            params.leftMargin = 5;
                            params.setGravity(Gravity.CENTER);
                            params.rowSpec = GridLayout.spec(getrow.get(j));
                            params.columnSpec = GridLayout.spec(getcol.get(j));
                            break;

                        case Configuration.SCREENLAYOUT_SIZE_LARGE:
                            params.height = 65;
                            //set seat width in px.
                            params.width = 65;
                            params.topMargin = 15;
                            params.rightMargin = 10;
                            params.leftMargin = 5;
                            params.setGravity(Gravity.CENTER);
                            params.rowSpec = GridLayout.spec(getrow.get(j));
                            params.columnSpec = GridLayout.spec(getcol.get(j));
                            break;

                        default:
                            params.height = 65;
                            //set seat width in px.
                            params.width = 65;
                            params.topMargin = 15;
                            params.rightMargin = 10;
                            params.leftMargin = 5;
                            params.setGravity(Gravity.CENTER);
                            params.rowSpec = GridLayout.spec(getrow.get(j));
                            params.columnSpec = GridLayout.spec(getcol.get(j));
                            break;
                    }
                    //adding seat/image view to the grid layout
                    oImageView1.setLayoutParams(params);
                    gridLayout1.addView(oImageView1);
                    // Shows bkd_by_female for display only.
                    oImageView1.setImageResource(R.drawable.bkd_by_female);
                }
                //for long layout seats
                else if (getseattype.get(j).equals(2)) {
                    //For long layout seats booked by female
                    int screenLayout = getResources().getConfiguration().screenLayout;
                    // A fixed upper -3 long seat of 70 x 70 px.
                    oImageView1.setImageResource(R.drawable.lgo);
                    //will set all the created seats in a grid layout
                    GridLayout.LayoutParams params = new GridLayout.LayoutParams();
                    //set seat height in px.
                    params.height = 70;
                    //set seat width in px.
                    params.width = 70;
                    //margin from top.
                    params.topMargin = 25;
                    //gravity, seat fills the cell horizontally.
                    params.setGravity(Gravity.FILL_HORIZONTAL);
                    //seat  position in row
                    params.rowSpec = GridLayout.spec(getrow.get(j));
                    //seat position in column
                    params.columnSpec = GridLayout.spec(getcol.get(j));
                    //adding seat/image view  to the grid layout
                    oImageView1.setLayoutParams(params);
                    gridLayout1.addView(oImageView1);
                    // Shows bkd_by_female for display only.
                    oImageView1.setImageResource(R.drawable.bkd_by_female);
                }
            }

        }


    }

    /**
     * Adds a new grid. Using spanned grid
     */
    private GridLayout addNewSpannedView(Integer inflateId, ViewGroup parent) {
        // With attachToRoot set to true, inflate adds the inflated layout to parent and returns
        // parent itself rather than the new layout.
        View childView = getLayoutInflater().inflate(inflateId, parent, true);
        // The new layout is therefore parent's last child. The cast to GridLayout throws
        // ClassCastException if the inflated root is another type.
        return (GridLayout) ((ViewGroup) childView).getChildAt(parent.getChildCount() - 1);
    }

    /**
     * super.onBackPressed() is not called; the activity is finished after it starts ShowAllBuses
     * with the route and date; those extras are null if the fields were never set.
     */
    @Override
    public void onBackPressed() {
        // Resets the static margin, so the next seat screen starts with 100 px right margins for
        // its lower status 1 seats.
        rightmargin = 100;
        // Carries the route and date back to the bus list.
        Intent buses = new Intent(SeatSleep.this, ShowAllBuses.class);
        buses.putExtra("from", getfrom);
        buses.putExtra("to", getto);
        buses.putExtra("date", getdate);
        startActivity(buses);
        // finish() comes after startActivity, so the bus list is started and this screen is
        // closed.
        finish();
        // Called after both startActivity and finish so the slide animation applies to this
        // transition.
        overridePendingTransition(R.anim.left_in, R.anim.right_out);

    }

}

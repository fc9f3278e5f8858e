package com.mivanix;
import android.content.Intent;
import android.content.res.Configuration;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

/**
 * Seat map screen for a sleeper bus. Seats are laid out in two GridLayouts, and clicks toggle
 * selection of up to five seats while the selected names and a running fare are shown.
 */
public class SeatSleep extends AppCompatActivity {

    /**
     * The route and date are passed back to ShowAllBuses from onBackPressed. The other two hold
     * the values of the seat clicked last and are overwritten on every click.
     */
    String getfrom, getto, getdate, get_fare_value, getseat_name_value;
    /**
     * Type of the seat clicked last, 1 for a regular seat and 2 for a long seat, as in
     * getseattype.
     */
    int getseat_type_value;
    TextView amount_text, seat_name_text;
    GridLayout gridLayout, gridLayout1;
    /**
     * getseq, getrow, getcol, seatStatus, getfare, getseatname and getseattype are parallel lists:
     * entry k of each describes the same seat.
     */
    ArrayList<Integer> getseq = new ArrayList<Integer>();
    ArrayList<Integer> getrow = new ArrayList<Integer>();
    ArrayList<Integer> getcol = new ArrayList<Integer>();
    ArrayList<Integer> seatStatus = new ArrayList<Integer>();
    /**
     * Only its size is read here. It is the number of seats, taken from the front of the parallel
     * lists, that go into gridLayout; the rest go into gridLayout1.
     */
    ArrayList<Integer> lowerSeq = new ArrayList<Integer>();
    ArrayList<String> getfare = new ArrayList<String>();
    ArrayList<String> getseatname = new ArrayList<String>();
    /**
     * Fares of the currently selected seats, stored as strings. Entries are removed by value on
     * deselect.
     */
    ArrayList<String> getnewfare = new ArrayList<String>();
    ArrayList<Integer> getseattype = new ArrayList<Integer>();
    /**
     * Names of the selected seats in click order. Its toString form, such as "[A1, B2]", is the
     * text seat_name_text shows.
     */
    ArrayList<String> getnamevalue = new ArrayList<String>();
    /**
     * Types of the selected seats as the strings "1" or "2".
     */
    ArrayList<String> gettypevalue = new ArrayList<String>();
    /**
     * Running total shown in amount_text. It is a Double, so string concatenation shows a total of
     * 500 as "500.0".
     */
    Double amountFare = 0.0;
    /**
     * Static, so the value is shared by every instance of this activity and survives it.
     */
    public static int rightmargin = 100;
    /**
     * Number of seats currently selected across both grids. The click handlers keep it in 0..5 by
     * pairing every increment with a later adjustment.
     */
    private int flag = 0;

    /**
     * Builds one ImageView per seat. Status codes: 1 available, 0 booked, 2 available for male, 3
     * available for female, -2 booked by male, -3 booked by female. Type 1 is regular and 2 is
     * long. A seat with any other status or type gets a view that is never added. Only the
     * available kinds get an id and a click listener. All sizes and margins are raw pixels.
     * Parsing the first two screen dimension entries throws NumberFormatException if either is not
     * numeric, and this happens before any seat is added.
     */
    private void sleeperBus() {
        //for ScreenDimension
        String[] mTvDimension = getScreenDimension();
        //Screen width for device
        double mTvWidth = Math.ceil(Double.parseDouble(mTvDimension[0]));
        //Screen height for device
        double mTvHeight = Math.ceil(Double.parseDouble(mTvDimension[1]));
        // Lower deck: indices 0 to lowerSeq.size() - 1 of the parallel lists. If lowerSeq is empty
        // this loop adds nothing and every seat goes to gridLayout1.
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
                    // Index 2 is read here, so getScreenDimension() must return at least three
                    // entries once an available regular lower seat is reached. Fewer throws
                    // ArrayIndexOutOfBoundsException.
                    Log.d("ScreenSize_Deveice_1:", mTvDimension[0]);
                    Log.d("ScreenSize_Deveice_2:", mTvDimension[1]);
                    Log.d("ScreenSize_Deveice_3:", mTvDimension[2]);
                    Log.d("TestingApp:", "Hello1");
                    Log.d("ScreenSize_Deveice:", String.valueOf(mScreenSize));
                    // Placeholder image. It is replaced by the seat drawable set after addView
                    // below, and that later resource is what the click listener compares against.
                    oImageView.setImageResource(R.drawable.lgo);
                    //will set all the created seats in a grid layout
                    GridLayout.LayoutParams params = new GridLayout.LayoutParams();
                    // Size class taken from the screenLayout bit field. XLARGE and UNDEFINED fall
                    // to default and get the 65 px seat.
                    switch (mScreenSize) {
                        // Small screens get a fixed 65 px seat whatever the pixel width.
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

                        // Only normal screens scale by pixel width. At 1080 px or wider the seat
                        // is 115 px square; narrower gets 75 px. Example: a width of 720 gives 75.
                        case Configuration.SCREENLAYOUT_SIZE_NORMAL:

                            //for 1440 px wide screens
                            if (mTvWidth == 1440) {
                                // A width of exactly 1440 also meets the >= 1080 test below, and
                                // the size that applies is the one that test assigns.
                                params.height = 115;
                                //set seat width in px.
                                params.width = 115;
                            }
                            // The width was rounded up with Math.ceil, so a reported width of
                            // 1079.5 becomes 1080 and gets the 115 px seat.
                            if (mTvWidth >= 1080) {
                                params.height = 115;
                                //set seat width in px.
                                params.width = 115;
                            } else {
                                params.height = 75;
                                //set seat width in px.
                                params.width = 75;
                            }
                            // With a 115 px seat the 5 px left and 10 px right margins make the
                            // cell 130 px wide; the 15 px top margin makes it 130 px tall.
                            params.topMargin = 15;
                            params.rightMargin = 10;
                            params.leftMargin = 5;
                            params.setGravity(Gravity.CENTER);
                            // Row and column come from getrow and getcol at the same index as the
                            // seat's status and type.
                            params.rowSpec = GridLayout.spec(getrow.get(i));
                            params.columnSpec = GridLayout.spec(getcol.get(i));
                            break;

                        // Large screens get the same 65 px seat as small ones; only normal screens
                        // scale up.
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

                        // Also covers XLARGE, so the biggest screens get the smallest seat size.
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
                    // This drawable is the seat's initial state. The click listener reads the
                    // state back from the drawable, so this resource must match the one tested in
                    // onClick.
                    oImageView.setImageResource(R.drawable.seat_layout_screen_nor_avl);
                    //seat id
                    oImageView.setId(i + 1);
                    // Copy of the loop index for the listener. An anonymous class can only capture
                    // a final local, and i keeps changing.
                    final int index = i;
                    //set an click listner to the image view
                    oImageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The counter goes up before the cap test, so flag <= 5 lets the fifth
                            // selection through and blocks a sixth. Each branch below settles the
                            // count: a selection keeps the +1, a deselection subtracts 2 for a net
                            // -1, and a rejected click subtracts 1 for a net 0. Example: with 5
                            // seats selected, clicking a selected seat takes flag 5 → 6 → 4.
                            flag++;
                            Log.e("check", "unselected");
                            // The seat's state is held only in its drawable. The ConstantState
                            // comparison is true when the current image came from the same
                            // resource. The cap applies only to selecting, so a selected seat
                            // still reaches the deselect branch after flag has passed 5.
                            if (flag <= 5 && oImageView.getDrawable().getConstantState().equals(ContextCompat.getDrawable(SeatSleep.this, R.drawable.seat_layout_screen_nor_avl).getConstantState())) {
                                // Switching to the _std resource is what marks the seat as
                                // selected for its next click.
                                oImageView.setImageResource(R.drawable.seat_layout_screen_nor_std);
                                // Name, type and fare are read at the captured index from the same
                                // parallel lists that placed the seat.
                                getseat_name_value = getseatname.get(index);
                                getseat_type_value = getseattype.get(index);
                                System.out.println("selected :");
                                Log.e("getseat_name_value", "" + getseat_name_value);
                                get_fare_value = getfare.get(index).toString();
                                // The fare is kept as the original string so the deselect branch
                                // can remove it by equal value.
                                getnewfare.add(get_fare_value.toString());

                                // Shown on every selection, because the last deselection may have
                                // hidden them.
                                seat_name_text.setVisibility(View.VISIBLE);
                                amount_text.setVisibility(View.VISIBLE);
                                // Double.valueOf throws NumberFormatException on a non-numeric
                                // fare string, and by then the seat image has already switched to
                                // selected.
                                amountFare = amountFare + Double.valueOf(getnewfare.get(0).toString());
                                getnamevalue.add(getseat_name_value.toString());
                                gettypevalue.add(String.valueOf(getseat_type_value));
                                // ArrayList.toString gives the bracketed, comma-separated form,
                                // e.g. "[A1, B2]".
                                seat_name_text.setText(getnamevalue.toString());
                                // flag already includes this seat here, so the count shown matches
                                // the number of selected seats. The total is a Double, so 1200
                                // appears as "1200.0".
                                amount_text.setText("You've selected " + flag + " regular seat for " + getResources().getString(R.string.rs1) + amountFare);
                            } else if (oImageView.getDrawable().getConstantState().equals(ContextCompat.getDrawable(SeatSleep.this, R.drawable.seat_layout_screen_nor_std).getConstantState())) {
                                // Back to the available resource, so the next click on this seat
                                // is treated as a new selection.
                                oImageView.setImageResource(R.drawable.seat_layout_screen_nor_avl);
                                System.out.println("deselected :");
                                Log.e("flag", "" + flag);
                                // This undoes the increment from this click and one earlier
                                // selection. Example: 3 seats selected, the click makes 4, and 4 -
                                // 2 leaves 2.
                                flag = flag - 2;
                                getseat_name_value = getseatname.get(index);
                                getseat_type_value = getseattype.get(index);
                                get_fare_value = getfare.get(index).toString();
                                amountFare = amountFare - Double.valueOf(getnewfare.get(0).toString());
                                System.out.println("getnamevalue :" + getnamevalue.toString());
                                System.out.println("getseat_name_value :" + getseat_name_value);
                                // The argument is a String, so ArrayList.remove(Object) runs, not
                                // remove(int), and it drops the first equal entry. If two selected
                                // seats share a name, only one entry goes.
                                getnamevalue.remove(getseat_name_value.toString());
                                // This removes one "1" or "2" entry, whichever seat added it. The
                                // list keeps the number of selected seats per type, not which
                                // seats they are.
                                gettypevalue.remove(String.valueOf(getseat_type_value));
                                // This is matched by fare string, so when two selected seats have
                                // the same fare, the first equal entry is removed. The list size
                                // still drops by exactly one.
                                getnewfare.remove(get_fare_value.toString());
                                // When the last seat is deselected the labels are hidden. They are
                                // still updated below, so while hidden they hold "[]" and the
                                // current total.
                                if (getnamevalue.isEmpty()) {
                                    seat_name_text.setVisibility(View.GONE);
                                    amount_text.setVisibility(View.GONE);
                                }
                                seat_name_text.setText(getnamevalue.toString());
                                amount_text.setText("You've selected " + flag + " regular seat for " + getResources().getString(R.string.rs1) + amountFare);
                            } else {
                                // Reached when the cap blocked a new selection, or when the image
                                // matches neither state. Subtracting 1 cancels this click's
                                // increment, so flag keeps the value it had before the click.
                                flag = flag - 1;
                                // The number in this message is fixed at 5, matching the flag <= 5
                                // tests, so the two must change together.
                                Toast.makeText(SeatSleep.this, "You can select only 5 seats", Toast.LENGTH_SHORT).show();
                            }

                        }


                    });

                }
                //for long layout seats
                else if (getseattype.get(i).equals(2)) {
                    //For AVAILABLE And Long Layout Seat
                    int screenLayout = getResources().getConfiguration().screenLayout;
                    // Placeholder, replaced by the long-seat drawable after addView.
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
                    // Long seats use FILL_HORIZONTAL, so the view stretches across its column
                    // instead of being centred at its 100 px width.
                    gridLayout.addView(oImageView);
                    // A long available seat starts from long_avl. The listener below toggles
                    // between long_avl and long_std, so those two resources define this seat's
                    // states.
                    oImageView.setImageResource(R.drawable.seat_layout_screen_long_avl);
                    //seat id
                    oImageView.setId(i + 1);
                    // Final copy of the index for the listener, as in the regular branch.
                    final int index = i;
                    //set an click listner to the image view
                    oImageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Shares the same counter as every other seat, so the cap of five
                            // covers regular and long seats together.
                            flag++;
                            Log.e("check", "unselected");
                            // Only a seat currently showing long_avl can be selected, and only
                            // while the incremented count is at most 5.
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
                                amountFare = amountFare + Double.valueOf(getnewfare.get(0).toString());
                                getnamevalue.add(getseat_name_value.toString());
                                gettypevalue.add(String.valueOf(getseat_type_value));
                                seat_name_text.setText(getnamevalue.toString());
                                amount_text.setText("You've selected " + flag + " regular seat for " + getResources().getString(R.string.rs1) + amountFare);
                            } else if (oImageView.getDrawable().getConstantState().equals(ContextCompat.getDrawable(SeatSleep.this, R.drawable.seat_layout_screen_long_std).getConstantState())) {
                                oImageView.setImageResource(R.drawable.seat_layout_screen_long_avl);
                                System.out.println("deselected :");
                                Log.e("flag", "" + flag);
                                // Net -1 for a deselection, as in the regular seat handler.
                                flag = flag - 2;
                                getseat_name_value = getseatname.get(index);
                                getseat_type_value = getseattype.get(index);
                                get_fare_value = getfare.get(index).toString();
                                amountFare = amountFare - Double.valueOf(getnewfare.get(0).toString());
                                System.out.println("getnamevalue :" + getnamevalue.toString());
                                System.out.println("getseat_name_value :" + getseat_name_value);
                                getnamevalue.remove(getseat_name_value.toString());
                                gettypevalue.remove(String.valueOf(getseat_type_value));
                                getnewfare.remove(get_fare_value.toString());
                                if (getnamevalue.isEmpty()) {
                                    seat_name_text.setVisibility(View.GONE);
                                    amount_text.setVisibility(View.GONE);
                                }
                                seat_name_text.setText(getnamevalue.toString());
                                amount_text.setText("You've selected " + flag + " regular seat for " + getResources().getString(R.string.rs1) + amountFare);
                            } else {
                                // Cancels this click's increment when the cap blocked the
                                // selection.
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
                    oImageView.setImageResource(R.drawable.lgo);
                    //will set all the created seats in a grid layout
                    GridLayout.LayoutParams params = new GridLayout.LayoutParams();
                    // Booked regular seats are sized by the same screen size rules as available
                    // ones, so booked and free seats line up in the grid.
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

                        // Same width rule: 115 px at 1080 px or wider, else 75 px.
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
                            // In this default case the top margin is 5 px rather than 15 px, so
                            // booked regular seats on XLARGE screens sit closer to the row above.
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
                    gridLayout.addView(oImageView);
                    // Booked seats get no id and no listener, so clicks cannot add them to the
                    // selection.
                    oImageView.setImageResource(R.drawable.seat_layout_screen_nor_bkd);
                }
                //for long layout seats
                else if (getseattype.get(i).equals(2)) {

                    //For BOOKED And Long Layout Seat
                    int screenLayout = getResources().getConfiguration().screenLayout;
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
                    gridLayout.addView(oImageView);
                    Log.d("SleeperSeating:", "Layer_3");
                    // Booked long seat: no id and no listener, so it is never part of the
                    // selection or the fare.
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
                    oImageView.setImageResource(R.drawable.lgo);
                    //will set all the created seats in a grid layout
                    GridLayout.LayoutParams params = new GridLayout.LayoutParams();
                    // Regular seats available for male use the same screen size rules as the other
                    // regular seats.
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
                            // On normal screens this kind uses a 5 px top margin instead of the 15
                            // px used by the other regular kinds.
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
                    gridLayout.addView(oImageView);
                    // This seat toggles between book_for_male and booked_for_male. booked_for_male
                    // is also the image used for regular seats already booked by male (status -2),
                    // so a selected seat shows the same image as one booked by male.
                    oImageView.setImageResource(R.drawable.book_for_male);
                    //seat id
                    oImageView.setId(i + 1);
                    final int index = i;
                    //set an click listner to the image view
                    oImageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Same counter and cap as the other seat kinds.
                            flag++;
                            Log.e("check", "unselected");
                            // Selection here is recognised by the book_for_male resource, not the
                            // generic available one.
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
                                amountFare = amountFare + Double.valueOf(getnewfare.get(0).toString());
                                getnamevalue.add(getseat_name_value.toString());
                                gettypevalue.add(String.valueOf(getseat_type_value));
                                seat_name_text.setText(getnamevalue.toString());
                                amount_text.setText("You've selected " + flag + " regular seat for " + getResources().getString(R.string.rs1) + amountFare);
                            } else if (oImageView.getDrawable().getConstantState().equals(ContextCompat.getDrawable(SeatSleep.this, R.drawable.booked_for_male).getConstantState())) {
                                oImageView.setImageResource(R.drawable.book_for_male);
                                System.out.println("deselected :");
                                Log.e("flag", "" + flag);
                                // Net -1 for a deselection.
                                flag = flag - 2;
                                getseat_name_value = getseatname.get(index);
                                getseat_type_value = getseattype.get(index);
                                get_fare_value = getfare.get(index).toString();
                                amountFare = amountFare - Double.valueOf(getnewfare.get(0).toString());
                                System.out.println("getnamevalue :" + getnamevalue.toString());
                                System.out.println("getseat_name_value :" + getseat_name_value);
                                getnamevalue.remove(getseat_name_value.toString());
                                gettypevalue.remove(String.valueOf(getseat_type_value));
                                getnewfare.remove(get_fare_value.toString());
                                if (getnamevalue.isEmpty()) {
                                    seat_name_text.setVisibility(View.GONE);
                                    amount_text.setVisibility(View.GONE);
                                }
                                seat_name_text.setText(getnamevalue.toString());
                                amount_text.setText("You've selected " + flag + " regular seat for " + getResources().getString(R.string.rs1) + amountFare);
                            } else {
                                // Cancels this click's increment when the cap blocked the
                                // selection.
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
                    // Toggles between avl_for_male and bkd_by_male. bkd_by_male is also the image
                    // for long seats booked by male.
                    oImageView.setImageResource(R.drawable.avl_for_male);
                    //seat id
                    oImageView.setId(i + 1);
                    final int index = i;
                    //set an click listner to the image view
                    oImageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            flag++;
                            Log.e("check", "unselected");
                            // Only a seat currently showing avl_for_male can be selected.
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
                                amountFare = amountFare + Double.valueOf(getnewfare.get(0).toString());
                                getnamevalue.add(getseat_name_value.toString());
                                gettypevalue.add(String.valueOf(getseat_type_value));
                                seat_name_text.setText(getnamevalue.toString());
                                amount_text.setText("You've selected " + flag + " regular seat for " + getResources().getString(R.string.rs1) + amountFare);
                            } else if (oImageView.getDrawable().getConstantState().equals(ContextCompat.getDrawable(SeatSleep.this, R.drawable.bkd_by_male).getConstantState())) {
                                oImageView.setImageResource(R.drawable.avl_for_male);
                                System.out.println("deselected :");
                                Log.e("flag", "" + flag);
                                // Net -1 for a deselection.
                                flag = flag - 2;
                                getseat_name_value = getseatname.get(index);
                                getseat_type_value = getseattype.get(index);
                                get_fare_value = getfare.get(index).toString();
                                amountFare = amountFare - Double.valueOf(getnewfare.get(0).toString());
                                System.out.println("getnamevalue :" + getnamevalue.toString());
                                System.out.println("getseat_name_value :" + getseat_name_value);
                                getnamevalue.remove(getseat_name_value.toString());
                                gettypevalue.remove(String.valueOf(getseat_type_value));
                                getnewfare.remove(get_fare_value.toString());
                                if (getnamevalue.isEmpty()) {
                                    seat_name_text.setVisibility(View.GONE);
                                    amount_text.setVisibility(View.GONE);
                                }
                                seat_name_text.setText(getnamevalue.toString());
                                amount_text.setText("You've selected " + flag + " regular seat for " + getResources().getString(R.string.rs1) + amountFare);
                            } else {
                                // Cancels this click's increment when the cap blocked the
                                // selection.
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
                    oImageView.setImageResource(R.drawable.lgo);
                    //will set all the created seats in a grid layout
                    GridLayout.LayoutParams params = new GridLayout.LayoutParams();
                    // Regular seats available for female use the same screen size rules as the
                    // other regular seats.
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
                    // Toggles between nor_lad_avl and seat_booked_by_female. In this grid,
                    // seat_booked_by_female is also the image for regular seats booked by female
                    // (status -3).
                    oImageView.setImageResource(R.drawable.seat_layout_screen_nor_lad_avl);
                    //seat id
                    oImageView.setId(i + 1);
                    final int index = i;
                    //set an click listner to the image view
                    oImageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            flag++;
                            Log.e("check", "unselected");
                            // Only a seat currently showing nor_lad_avl can be selected.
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
                                amountFare = amountFare + Double.valueOf(getnewfare.get(0).toString());
                                getnamevalue.add(getseat_name_value.toString());
                                gettypevalue.add(String.valueOf(getseat_type_value));
                                seat_name_text.setText(getnamevalue.toString());
                                amount_text.setText("You've selected " + flag + " regular seat for " + getResources().getString(R.string.rs1) + amountFare);
                            } else if (oImageView.getDrawable().getConstantState().equals(ContextCompat.getDrawable(SeatSleep.this, R.drawable.seat_booked_by_female).getConstantState())) {
                                oImageView.setImageResource(R.drawable.seat_layout_screen_nor_lad_avl);
                                System.out.println("deselected :");
                                Log.e("flag", "" + flag);
                                // Net -1 for a deselection.
                                flag = flag - 2;
                                getseat_name_value = getseatname.get(index);
                                getseat_type_value = getseattype.get(index);
                                get_fare_value = getfare.get(index).toString();
                                amountFare = amountFare - Double.valueOf(getnewfare.get(0).toString());
                                System.out.println("getnamevalue :" + getnamevalue.toString());
                                System.out.println("getseat_name_value :" + getseat_name_value);
                                getnamevalue.remove(getseat_name_value.toString());
                                gettypevalue.remove(String.valueOf(getseat_type_value));
                                getnewfare.remove(get_fare_value.toString());
                                if (getnamevalue.isEmpty()) {
                                    seat_name_text.setVisibility(View.GONE);
                                    amount_text.setVisibility(View.GONE);
                                }
                                seat_name_text.setText(getnamevalue.toString());
                                amount_text.setText("You've selected " + flag + " regular seat for " + getResources().getString(R.string.rs1) + amountFare);
                            } else {
                                // Cancels this click's increment when the cap blocked the
                                // selection.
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
                    // Toggles between avl_for_female and bkd_by_female. bkd_by_female is also the
                    // image for long seats booked by female.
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
                            // Only a seat currently showing avl_for_female can be selected.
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
                                amountFare = amountFare + Double.valueOf(getnewfare.get(0).toString());
                                getnamevalue.add(getseat_name_value.toString());
                                gettypevalue.add(String.valueOf(getseat_type_value));
                                seat_name_text.setText(getnamevalue.toString());
                                amount_text.setText("You've selected " + flag + " regular seat for " + getResources().getString(R.string.rs1) + amountFare);
                            } else if (oImageView.getDrawable().getConstantState().equals(ContextCompat.getDrawable(SeatSleep.this, R.drawable.bkd_by_female).getConstantState())) {
                                oImageView.setImageResource(R.drawable.avl_for_female);
                                System.out.println("deselected :");
                                Log.e("flag", "" + flag);
                                // Net -1 for a deselection.
                                flag = flag - 2;
                                getseat_name_value = getseatname.get(index);
                                getseat_type_value = getseattype.get(index);
                                get_fare_value = getfare.get(index).toString();
                                amountFare = amountFare - Double.valueOf(getnewfare.get(0).toString());
                                System.out.println("getnamevalue :" + getnamevalue.toString());
                                System.out.println("getseat_name_value :" + getseat_name_value);
                                getnamevalue.remove(getseat_name_value.toString());
                                gettypevalue.remove(String.valueOf(getseat_type_value));
                                getnewfare.remove(get_fare_value.toString());
                                if (getnamevalue.isEmpty()) {
                                    seat_name_text.setVisibility(View.GONE);
                                    amount_text.setVisibility(View.GONE);
                                }
                                seat_name_text.setText(getnamevalue.toString());
                                amount_text.setText("You've selected " + flag + " regular seat for " + getResources().getString(R.string.rs1) + amountFare);
                            } else {
                                // Cancels this click's increment when the cap blocked the
                                // selection.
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
                    oImageView.setImageResource(R.drawable.lgo);
                    //will set all the created seats in a grid layout
                    GridLayout.LayoutParams params = new GridLayout.LayoutParams();
                    // Seats booked by male are sized like available regular seats so the grid
                    // keeps its spacing.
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
                    // Booked by male: no id and no listener, so the seat cannot be selected.
                    oImageView.setImageResource(R.drawable.booked_for_male);
                }
                //for long layout seats
                else if (getseattype.get(i).equals(2)) {
                    //For long layout seats booked by male
                    int screenLayout = getResources().getConfiguration().screenLayout;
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
                    // Long seat booked by male: no id and no listener.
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
                    oImageView.setImageResource(R.drawable.lgo);
                    //will set all the created seats in a grid layout
                    GridLayout.LayoutParams params = new GridLayout.LayoutParams();
                    // Seats booked by female are sized like available regular seats.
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
                    // Booked by female: no id and no listener, so the seat cannot be selected.
                    oImageView.setImageResource(R.drawable.seat_booked_by_female);
                }
                //for long layout seats
                else if (getseattype.get(i).equals(2)) {
                    //For long layout seats booked by female
                    int screenLayout = getResources().getConfiguration().screenLayout;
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
                    // Long seat booked by female: no id and no listener.
                    oImageView.setImageResource(R.drawable.bkd_by_female);
                }
            }
        }
        // Upper deck. It starts at lowerSeq.size(), so its indices continue into the same parallel
        // lists and end at getseq.size(). seatStatus, getseattype, getrow, getcol, getfare and
        // getseatname must each have at least that many entries.
        for (int j = lowerSeq.size(); j < getseq.size(); j++) {
            // One view per upper seat. It is added to gridLayout1 only if its status and type
            // match a branch below.
            final ImageView oImageView1 = new ImageView(SeatSleep.this);
            //for AVAILABLE Seat Layout
            if (seatStatus.get(j).equals(1)) {
                //for AVAILABLE And Regular Layout Seat
                if (getseattype.get(j).equals(1)) {
                    //This is for setting seat size according to screen view by screen size
                    int mScreenSize = getResources().getConfiguration().screenLayout &
                            Configuration.SCREENLAYOUT_SIZE_MASK;
                    oImageView1.setImageResource(R.drawable.lgo);
                    //will set all the created seats in a grid layout
                    GridLayout.LayoutParams params = new GridLayout.LayoutParams();
                    // Same screen size rules as the lower deck, except for the normal-screen size
                    // of this kind.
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
                                // Upper-deck available regular seats on normal screens 1080 px or
                                // wider are 145 px square, larger than the 115 px used for the
                                // other regular seats.
                                params.height = 145;
                                //set seat width in px.
                                params.width = 145;
                            }
                            if (mTvWidth >= 1080) {
                                params.height = 145;
                                //set seat width in px.
                                params.width = 145;
                            } else {
                                // Below 1080 px this kind falls back to the same 75 px as the
                                // lower deck.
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
                    // Upper seats go to gridLayout1. Their row and column are still read from
                    // getrow and getcol at index j.
                    gridLayout1.addView(oImageView1);
                    oImageView1.setImageResource(R.drawable.seat_layout_screen_nor_avl);
                    //seat id
                    oImageView1.setId(j + 1);
                    final int index = j;
                    //set an click listner to the image view
                    oImageView1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Same counter as the lower deck, so the cap of five covers both grids
                            // together.
                            flag++;
                            Log.e("check", "unselected");
                            // Same state test as the lower regular seat, using the seat's current
                            // drawable.
                            if (flag <= 5 && oImageView1.getDrawable().getConstantState().equals(ContextCompat.getDrawable(SeatSleep.this, R.drawable.seat_layout_screen_nor_avl).getConstantState())) {
                                oImageView1.setImageResource(R.drawable.seat_layout_screen_nor_std);
                                getseat_name_value = getseatname.get(index);
                                getseat_type_value = getseattype.get(index);
                                get_fare_value = getfare.get(index).toString();
                                getnewfare.add(get_fare_value.toString());

                                seat_name_text.setVisibility(View.VISIBLE);
                                amount_text.setVisibility(View.VISIBLE);
                                amountFare = amountFare + Double.valueOf(getnewfare.get(0).toString());
                                getnamevalue.add(getseat_name_value.toString());
                                gettypevalue.add(String.valueOf(getseat_type_value));
                                seat_name_text.setText(getnamevalue.toString());
                                amount_text.setText("You've selected " + flag + " regular seat for " + getResources().getString(R.string.rs1) + amountFare);
                            } else if (oImageView1.getDrawable().getConstantState().equals(ContextCompat.getDrawable(SeatSleep.this, R.drawable.seat_layout_screen_nor_std).getConstantState())) {
                                oImageView1.setImageResource(R.drawable.seat_layout_screen_nor_avl);
                                // Net -1 for a deselection.
                                flag = flag - 2;
                                getseat_name_value = getseatname.get(index);
                                getseat_type_value = getseattype.get(index);
                                get_fare_value = getfare.get(index).toString();
                                amountFare = amountFare - Double.valueOf(getnewfare.get(0).toString());
                                System.out.println("getnamevalue :" + getnamevalue.toString());
                                System.out.println("getseat_name_value :" + getseat_name_value);
                                getnamevalue.remove(getseat_name_value.toString());
                                gettypevalue.remove(String.valueOf(getseat_type_value));
                                getnewfare.remove(get_fare_value.toString());
                                if (getnamevalue.isEmpty()) {
                                    seat_name_text.setVisibility(View.GONE);
                                    amount_text.setVisibility(View.GONE);
                                }
                                seat_name_text.setText(getnamevalue.toString());
                                amount_text.setText("You've selected " + flag + " regular seat for " + getResources().getString(R.string.rs1) + amountFare);
                            } else {
                                // Cancels this click's increment when the cap blocked the
                                // selection.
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
                    // Toggles between long_avl and long_std, the same pair as lower-deck long
                    // seats.
                    oImageView1.setImageResource(R.drawable.seat_layout_screen_long_avl);
                    //seat id
                    oImageView1.setId(j + 1);
                    final int index = j;
                    //set an click listner to the image view
                    oImageView1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Shares the cap of five with every other seat on both decks.
                            flag++;
                            Log.e("check", "unselected");
                            if (flag <= 5 && oImageView1.getDrawable().getConstantState().equals(ContextCompat.getDrawable(SeatSleep.this, R.drawable.seat_layout_screen_long_avl).getConstantState())) {
                                oImageView1.setImageResource(R.drawable.seat_layout_screen_long_std);
                                getseat_name_value = getseatname.get(index);
                                getseat_type_value = getseattype.get(index);
                                get_fare_value = getfare.get(index).toString();
                                getnewfare.add(get_fare_value.toString());

                                seat_name_text.setVisibility(View.VISIBLE);
                                amount_text.setVisibility(View.VISIBLE);
                                amountFare = amountFare + Double.valueOf(getnewfare.get(0).toString());
                                getnamevalue.add(getseat_name_value.toString());
                                gettypevalue.add(String.valueOf(getseat_type_value));
                                seat_name_text.setText(getnamevalue.toString());
                                amount_text.setText("You've selected " + flag + " regular seat for " + getResources().getString(R.string.rs1) + amountFare);
                            } else if (oImageView1.getDrawable().getConstantState().equals(ContextCompat.getDrawable(SeatSleep.this, R.drawable.seat_layout_screen_long_std).getConstantState())) {
                                oImageView1.setImageResource(R.drawable.seat_layout_screen_long_avl);
                                // Net -1 for a deselection.
                                flag = flag - 2;
                                getseat_name_value = getseatname.get(index);
                                getseat_type_value = getseattype.get(index);
                                get_fare_value = getfare.get(index).toString();
                                amountFare = amountFare - Double.valueOf(getnewfare.get(0).toString());
                                System.out.println("getnamevalue :" + getnamevalue.toString());
                                System.out.println("getseat_name_value :" + getseat_name_value);
                                getnamevalue.remove(getseat_name_value.toString());
                                gettypevalue.remove(String.valueOf(getseat_type_value));
                                getnewfare.remove(get_fare_value.toString());
                                if (getnamevalue.isEmpty()) {
                                    seat_name_text.setVisibility(View.GONE);
                                    amount_text.setVisibility(View.GONE);
                                }
                                seat_name_text.setText(getnamevalue.toString());
                                amount_text.setText("You've selected " + flag + " regular seat for " + getResources().getString(R.string.rs1) + amountFare);
                            } else {
                                // Cancels this click's increment when the cap blocked the
                                // selection.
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
                    oImageView1.setImageResource(R.drawable.lgo);
                    //will set all the created seats in a grid layout
                    GridLayout.LayoutParams params = new GridLayout.LayoutParams();
                    // Booked regular upper seats use the 115 px normal-screen size, not the 145 px
                    // of available upper regular seats.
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
                    // Booked: no id and no listener.
                    oImageView1.setImageResource(R.drawable.seat_layout_screen_nor_bkd);
                }
                //for long layout seats
                else if(getseattype.get(j).equals(2)){
                    //For BOOKED And Long Layout Seat
                    int screenLayout = getResources().getConfiguration().screenLayout;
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
                    gridLayout1.addView(oImageView1);
                    Log.d("SleeperSeating:", "Layer_4");
                    // Booked long upper seat: no id and no listener.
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
                    oImageView1.setImageResource(R.drawable.lgo);
                    //will set all the created seats in a grid layout
                    GridLayout.LayoutParams params = new GridLayout.LayoutParams();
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
                    // Same book_for_male and booked_for_male pair as the lower deck.
                    oImageView1.setImageResource(R.drawable.book_for_male);
                    //seat id
                    oImageView1.setId(j + 1);
                    final int index = j;
                    //set an click listner to the image view
                    oImageView1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Shares the cap of five with every other seat on both decks.
                            flag++;
                            Log.e("check", "unselected");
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
                                amountFare = amountFare + Double.valueOf(getnewfare.get(0).toString());
                                getnamevalue.add(getseat_name_value.toString());
                                gettypevalue.add(String.valueOf(getseat_type_value));
                                seat_name_text.setText(getnamevalue.toString());
                                amount_text.setText("You've selected " + flag + " regular seat for " + getResources().getString(R.string.rs1) + amountFare);
                            } else if (oImageView1.getDrawable().getConstantState().equals(ContextCompat.getDrawable(SeatSleep.this, R.drawable.booked_for_male).getConstantState())) {
                                oImageView1.setImageResource(R.drawable.book_for_male);
                                System.out.println("deselected :");
                                Log.e("flag", "" + flag);
                                // Net -1 for a deselection.
                                flag = flag - 2;
                                getseat_name_value = getseatname.get(index);
                                getseat_type_value = getseattype.get(index);
                                get_fare_value = getfare.get(index).toString();
                                amountFare = amountFare - Double.valueOf(getnewfare.get(0).toString());
                                System.out.println("getnamevalue :" + getnamevalue.toString());
                                System.out.println("getseat_name_value :" + getseat_name_value);
                                getnamevalue.remove(getseat_name_value.toString());
                                gettypevalue.remove(String.valueOf(getseat_type_value));
                                getnewfare.remove(get_fare_value.toString());
                                if (getnamevalue.isEmpty()) {
                                    seat_name_text.setVisibility(View.GONE);
                                    amount_text.setVisibility(View.GONE);
                                }
                                seat_name_text.setText(getnamevalue.toString());
                                amount_text.setText("You've selected " + flag + " regular seat for " + getResources().getString(R.string.rs1) + amountFare);
                            } else {
                                // Cancels this click's increment when the cap blocked the
                                // selection.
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
                    // Same avl_for_male and bkd_by_male pair as the lower deck.
                    oImageView1.setImageResource(R.drawable.avl_for_male);
                    //seat id
                    oImageView1.setId(j + 1);
                    final int index = j;
                    //set an click listner to the image view
                    oImageView1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            flag++;
                            Log.e("check", "unselected");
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
                                amountFare = amountFare + Double.valueOf(getnewfare.get(0).toString());
                                getnamevalue.add(getseat_name_value.toString());
                                gettypevalue.add(String.valueOf(getseat_type_value));
                                seat_name_text.setText(getnamevalue.toString());
                                amount_text.setText("You've selected " + flag + " regular seat for " + getResources().getString(R.string.rs1) + amountFare);
                            } else if (oImageView1.getDrawable().getConstantState().equals(ContextCompat.getDrawable(SeatSleep.this, R.drawable.bkd_by_male).getConstantState())) {
                                oImageView1.setImageResource(R.drawable.avl_for_male);
                                System.out.println("deselected :");
                                Log.e("flag", "" + flag);
                                // Net -1 for a deselection.
                                flag = flag - 2;
                                getseat_name_value = getseatname.get(index);
                                getseat_type_value = getseattype.get(index);
                                get_fare_value = getfare.get(index).toString();
                                amountFare = amountFare - Double.valueOf(getnewfare.get(0).toString());
                                System.out.println("getnamevalue :" + getnamevalue.toString());
                                System.out.println("getseat_name_value :" + getseat_name_value);
                                getnamevalue.remove(getseat_name_value.toString());
                                gettypevalue.remove(String.valueOf(getseat_type_value));
                                getnewfare.remove(get_fare_value.toString());
                                if (getnamevalue.isEmpty()) {
                                    seat_name_text.setVisibility(View.GONE);
                                    amount_text.setVisibility(View.GONE);
                                }
                                seat_name_text.setText(getnamevalue.toString());
                                amount_text.setText("You've selected " + flag + " regular seat for " + getResources().getString(R.string.rs1) + amountFare);
                            } else {
                                // Cancels this click's increment when the cap blocked the
                                // selection.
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
                    oImageView1.setImageResource(R.drawable.lgo);
                    //will set all the created seats in a grid layout
                    GridLayout.LayoutParams params = new GridLayout.LayoutParams();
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
                    // Same nor_lad_avl and seat_booked_by_female pair as the lower deck.
                    oImageView1.setImageResource(R.drawable.seat_layout_screen_nor_lad_avl);
                    //seat id
                    oImageView1.setId(j + 1);
                    final int index = j;
                    //set an click listner to the image view
                    oImageView1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            flag++;
                            Log.e("check", "unselected");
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
                                amountFare = amountFare + Double.valueOf(getnewfare.get(0).toString());
                                getnamevalue.add(getseat_name_value.toString());
                                gettypevalue.add(String.valueOf(getseat_type_value));
                                seat_name_text.setText(getnamevalue.toString());
                                amount_text.setText("You've selected " + flag + " regular seat for " + getResources().getString(R.string.rs1) + amountFare);
                            } else if (oImageView1.getDrawable().getConstantState().equals(ContextCompat.getDrawable(SeatSleep.this, R.drawable.seat_booked_by_female).getConstantState())) {
                                oImageView1.setImageResource(R.drawable.seat_layout_screen_nor_lad_avl);
                                System.out.println("deselected :");
                                Log.e("flag", "" + flag);
                                // Net -1 for a deselection.
                                flag = flag - 2;
                                getseat_name_value = getseatname.get(index);
                                getseat_type_value = getseattype.get(index);
                                get_fare_value = getfare.get(index).toString();
                                amountFare = amountFare - Double.valueOf(getnewfare.get(0).toString());
                                System.out.println("getnamevalue :" + getnamevalue.toString());
                                System.out.println("getseat_name_value :" + getseat_name_value);
                                getnamevalue.remove(getseat_name_value.toString());
                                gettypevalue.remove(String.valueOf(getseat_type_value));
                                getnewfare.remove(get_fare_value.toString());
                                if (getnamevalue.isEmpty()) {
                                    seat_name_text.setVisibility(View.GONE);
                                    amount_text.setVisibility(View.GONE);
                                }
                                seat_name_text.setText(getnamevalue.toString());
                                amount_text.setText("You've selected " + flag + " regular seat for " + getResources().getString(R.string.rs1) + amountFare);
                            } else {
                                // Cancels this click's increment when the cap blocked the
                                // selection.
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
                    // Same avl_for_female and bkd_by_female pair as the lower deck.
                    oImageView1.setImageResource(R.drawable.avl_for_female);
                    //seat id
                    oImageView1.setId(j + 1);
                    final int index = j;
                    //set an click listner to the image view
                    oImageView1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            flag++;
                            Log.e("check", "unselected");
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
                                amountFare = amountFare + Double.valueOf(getnewfare.get(0).toString());
                                getnamevalue.add(getseat_name_value.toString());
                                gettypevalue.add(String.valueOf(getseat_type_value));
                                seat_name_text.setText(getnamevalue.toString());
                                amount_text.setText("You've selected " + flag + " regular seat for " + getResources().getString(R.string.rs1) + amountFare);
                            } else if (oImageView1.getDrawable().getConstantState().equals(ContextCompat.getDrawable(SeatSleep.this, R.drawable.bkd_by_female).getConstantState())) {
                                oImageView1.setImageResource(R.drawable.avl_for_female);
                                System.out.println("deselected :");
                                Log.e("flag", "" + flag);
                                // Net -1 for a deselection.
                                flag = flag - 2;
                                getseat_name_value = getseatname.get(index);
                                getseat_type_value = getseattype.get(index);
                                get_fare_value = getfare.get(index).toString();
                                amountFare = amountFare - Double.valueOf(getnewfare.get(0).toString());
                                System.out.println("getnamevalue :" + getnamevalue.toString());
                                System.out.println("getseat_name_value :" + getseat_name_value);
                                getnamevalue.remove(getseat_name_value.toString());
                                gettypevalue.remove(String.valueOf(getseat_type_value));
                                getnewfare.remove(get_fare_value.toString());
                                if (getnamevalue.isEmpty()) {
                                    seat_name_text.setVisibility(View.GONE);
                                    amount_text.setVisibility(View.GONE);
                                }
                                seat_name_text.setText(getnamevalue.toString());
                                amount_text.setText("You've selected " + flag + " regular seat for " + getResources().getString(R.string.rs1) + amountFare);
                            } else {
                                // Cancels this click's increment when the cap blocked the
                                // selection.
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
                    oImageView1.setImageResource(R.drawable.lgo);
                    //will set all the created seats in a grid layout
                    GridLayout.LayoutParams params = new GridLayout.LayoutParams();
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
                    // Booked by male: no id and no listener.
                    oImageView1.setImageResource(R.drawable.booked_for_male);
                }
                //for long layout seats
                else if (getseattype.get(j).equals(2)) {
                    //For long layout seats booked by male
                    int screenLayout = getResources().getConfiguration().screenLayout;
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
                    // Long seat booked by male: no id and no listener.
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
                    oImageView1.setImageResource(R.drawable.lgo);
                    //will set all the created seats in a grid layout
                    GridLayout.LayoutParams params = new GridLayout.LayoutParams();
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
                    // Booked by female, upper deck: no id and no listener.
                    oImageView1.setImageResource(R.drawable.bkd_by_female);
                }
                //for long layout seats
                else if (getseattype.get(j).equals(2)) {
                    //For long layout seats booked by female
                    int screenLayout = getResources().getConfiguration().screenLayout;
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
                    // Long seat booked by female, upper deck, sized at 70 px: no id and no
                    // listener.
                    oImageView1.setImageResource(R.drawable.bkd_by_female);
                }
            }

        }


    }

    /**
     * Adds a new grid. Using spanned grid
     */
    private GridLayout addNewSpannedView(Integer inflateId, ViewGroup parent) {
        // With attachToRoot true, inflate returns parent itself, not the inflated view, so the new
        // layout has to be found as the parent's last child.
        View childView = getLayoutInflater().inflate(inflateId, parent, true);
        // Index parent.getChildCount() - 1 is the child just appended. The inflated root must be a
        // GridLayout, or the cast throws ClassCastException.
        return (GridLayout) ((ViewGroup) childView).getChildAt(parent.getChildCount() - 1);
    }

    /**
     * super.onBackPressed() is not called, so this method does not finish the activity. It starts
     * ShowAllBuses with the route and date instead; those extras are null if the fields were never
     * set.
     */
    @Override
    public void onBackPressed() {
        // The field is static, so its value outlives this screen. It is set back to 100 before
        // leaving so the next screen to read it starts from that value.
        rightmargin = 100;
        Intent buses = new Intent(SeatSleep.this, ShowAllBuses.class);
        // Keys are plain strings. Renaming one here changes what the receiving activity finds
        // under that key.
        buses.putExtra("from", getfrom);
        buses.putExtra("to", getto);
        buses.putExtra("date", getdate);
        overridePendingTransition(R.anim.left_in, R.anim.right_out);
        startActivity(buses);

    }


}

package com.mivanix;

import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

/**
 * Seat map screen. Seat data is kept in parallel lists that share one position per seat: getseq,
 * getrow, getcol, seatStatus, getseattype, getfare and getseatname. Each must hold at least
 * getseq.size() entries, or building the map throws IndexOutOfBoundsException. getnamevalue,
 * gettypevalue and getnewfare hold one entry per selected seat.
 */
public class SeatSleep extends AppCompatActivity {
    /**
     * Only the size of this list is read here. It is the total number of seats drawn across both
     * grids.
     */
    ArrayList<Integer> getseq=new ArrayList<>();
    ArrayList<Integer> getrow=new ArrayList<>();
    ArrayList<Integer> getcol=new ArrayList<>();
    ArrayList<Integer> seatStatus=new ArrayList<>();
    /**
     * Only the size of lowerSeq is used. It is the number of leading positions drawn into
     * gridLayout, and it must not exceed the length of the other per-seat lists.
     */
    ArrayList<Integer> lowerSeq=new ArrayList<>();
    /**
     * Fare of each seat as a string, at the seat's position. Each entry must parse as a Double
     * when a seat is selected or deselected.
     */
    ArrayList<String> getfare=new ArrayList<>();
    ArrayList<String> getseatname=new ArrayList<>();
    /**
     * Fares of the selected seats, appended on select and removed by value on deselect.
     */
    ArrayList<String> getnewfare=new ArrayList<>();
    /**
     * Seat type per position. Only 1 (single cell) and 2 (long seat) produce a view.
     */
    ArrayList<Integer> getseattype=new ArrayList<>();
    /**
     * Names of the selected seats in selection order. Its toString, such as "[A1, A2]", is the
     * text shown in seat_name_text.
     */
    ArrayList<String> getnamevalue=new ArrayList<>();
    /**
     * Types of the selected seats as the strings "1" or "2". Removal by value takes out the first
     * equal entry, so with two type-1 seats selected, deselecting either one removes one "1".
     */
    ArrayList<String> gettypevalue=new ArrayList<>();
    GridLayout gridLayout;
    GridLayout gridLayout1;
    TextView seat_name_text;
    TextView amount_text;
    /**
     * Running fare total shown in amount_text.
     */
    Double amountFare=0.0;
    /**
     * Count of selected seats across both grids. Each click adds 1 before any check. The branch
     * taken then settles it: a selection keeps the +1, a deselection subtracts 2 for a net -1, and
     * a refused click subtracts 1 for a net 0.
     */
    private int flag=0;
    /**
     * This field is static, so one value is shared by every instance of the class and kept between
     * calls. Only the available long seats in gridLayout read it and lower it.
     */
    public static int rightmargin=100;
    /**
     * Scratch values for the seat clicked last. They are overwritten on every select or deselect.
     */
    String  get_fare_value,getseat_name_value;
    int getseat_type_value;

    // Builds the seat images: the first lowerSeq.size() seats go into gridLayout,
    // the rest into gridLayout1. Image and layout depend on seat status and type;
    // selectable seats toggle on click and update the selected names and fare.
    private void sleeperBus1(){
        // Positions 0 to lowerSeq.size()-1 go into gridLayout. A position whose status is not 1,
        // 0, 2, 3, -2 or -3, or whose type is neither 1 nor 2, gets an ImageView that is never
        // added to a layout, so the grid has no view at that spot.
        for(int i=0;i<lowerSeq.size();i++) {
            // The click listeners below capture this copy. An anonymous class may only capture
            // effectively final locals, and the loop variable i is not one.
            int index = i;
            final ImageView oImageView=new ImageView(this);
            final ImageView oImageView1=new ImageView(this);
            Log.d("SeatSize:", "" + lowerSeq.size());
            Log.d("Counter:", "" + index);

            Log.d("SeatTypee:", "" + String.valueOf(getseattype.get(index)));
            Log.d("SeatStatus:", "" + String.valueOf(seatStatus.get(index)));
            // Status 1 is an open seat. It is drawn with the regular available images and made
            // clickable.
            if (seatStatus.get(i).equals(1)) {
                Log.d("Sleep_Seat:", "Hello_1");

                // Type 1 is a single seat of 65 by 65. Type 2 below is 65 by 130.
                if (getseattype.get(index).equals(1)) {
                    Log.d("Sleep_Seat:", "Hello_2");


                    GridLayout.LayoutParams params = new GridLayout.LayoutParams();
                    params.height = 65;
                    params.width = 65;
                    params.topMargin = 15;
                    // The shared static margin is read as it stands when this seat is built.
                    params.rightMargin = rightmargin;

                    params.setGravity(Gravity.FILL_HORIZONTAL);
                    // Rows are shifted down by 2. For example, getrow 0 lands in grid row 2, so
                    // rows 0 and 1 of gridLayout hold no seat images from this loop.
                    params.rowSpec = GridLayout.spec(getrow.get(index) + 2);
                    params.columnSpec = GridLayout.spec(getcol.get(index));
                    Log.d("Row_Number_1:", "" + String.valueOf(getrow.get(index)));
                    Log.d("Column_Number_1:", "" + String.valueOf(getcol.get(index)));


                    oImageView.setLayoutParams(params);

                    // The image is set after the view is added. The click check below compares
                    // against this exact resource.
                    gridLayout.addView(oImageView);
                    oImageView.setImageResource(R.drawable.seat_layout_screen_nor_avl);
                    // The selected state lives only in the image. Each click compares the
                    // ConstantState of the current drawable with one taken from a freshly loaded
                    // copy of the resource. The available and selected resources in each branch
                    // must stay paired, or the seat can no longer be toggled back.
                    oImageView.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            // The count goes up before the check, so the test flag <= 5 lets at
                            // most five selections through. The branches below undo the increment
                            // when no seat is added.
                            flag=flag+1;
                            Log.e("check", "unselected");
                            // A selection needs both room under the limit and the seat showing its
                            // available image. For example, with four seats selected, flag becomes
                            // 5 here and the click is accepted. With five selected, flag becomes 6
                            // and the click falls through.
                            if (flag<=5 && oImageView.getDrawable().getConstantState().equals(ContextCompat.getDrawable(SeatSleep.this, R.drawable.seat_layout_screen_nor_avl).getConstantState())) {
                                oImageView.setImageResource(R.drawable.seat_layout_screen_nor_std);


                                getseat_name_value = getseatname.get(index);
                                getseat_type_value = getseattype.get(index);
                                System.out.println("selected :");
                                Log.e("getseat_name_value", ""+getseat_name_value);
                                // The fare is kept as a string. The total update below passes a
                                // stored fare to Double.valueOf, which throws
                                // NumberFormatException for non-numeric text.
                                get_fare_value = getfare.get(index).toString();
                                getnewfare.add(get_fare_value.toString());
                                // The summary views become visible on every selection. They are
                                // hidden again only when the last selected seat is removed.
                                seat_name_text.setVisibility(View.VISIBLE);
                                amount_text.setVisibility(View.VISIBLE);
                                amountFare = amountFare+Double.valueOf(getnewfare.get(0).toString());
                                // Name, type and fare are each appended once per selection, so the
                                // three lists grow together.
                                getnamevalue.add(getseat_name_value.toString());
                                gettypevalue.add(String.valueOf(getseat_type_value));
                                seat_name_text.setText(getnamevalue.toString());
                                // flag already includes this seat, so the number shown is the new
                                // count. For example, the third selection shows 3.
                                amount_text.setText("You've selected " + flag + " regular seat for " + getResources().getString(R.string.rs1)+amountFare);


                            } else if (oImageView.getDrawable().getConstantState().equals(ContextCompat.getDrawable(SeatSleep.this, R.drawable.seat_layout_screen_nor_std).getConstantState())) {
                                // This branch is reached whenever the seat shows its selected
                                // image, whatever the value of flag, so a seat can still be
                                // deselected after the limit is reached.
                                oImageView.setImageResource(R.drawable.seat_layout_screen_nor_avl);
                                System.out.println("deselected :");
                                Log.e("flag", ""+flag);
                                // Subtracting 2 gives a net -1: it undoes the +1 from the top of
                                // the click and takes this seat off the count.
                                flag = flag - 2;
                                getseat_name_value = getseatname.get(index);
                                getseat_type_value = getseattype.get(index);
                                get_fare_value = getfare.get(index).toString();
                                amountFare = amountFare-Double.valueOf(getnewfare.get(0).toString());
                                System.out.println("getnamevalue :"+getnamevalue.toString());
                                System.out.println("getseat_name_value :"+getseat_name_value);

                                // remove(Object) removes only the first equal entry. If two seats
                                // share a name, the first matching name in the list goes, not
                                // necessarily the one added for this seat.
                                getnamevalue.remove(getseat_name_value.toString());
                                gettypevalue.remove(String.valueOf(getseat_type_value));
                                getnewfare.remove(get_fare_value.toString());
                                // With nothing left selected, both summary views are hidden. Their
                                // texts are still updated below while hidden.
                                if (getnamevalue.isEmpty()) {
                                    seat_name_text.setVisibility(View.GONE);
                                    amount_text.setVisibility(View.GONE);
                                }

                                seat_name_text.setText(getnamevalue.toString());
                                amount_text.setText("You've selected " + flag + " regular seat for " +  getResources().getString(R.string.rs1)+amountFare);

                            } else {
                                // This is a refused click with a net 0 on flag. It is reached when
                                // a sixth seat is tried, or when the image matches neither
                                // resource.
                                flag=flag-1;
                                Toast.makeText(SeatSleep.this, "You can select only 5 seats", Toast.LENGTH_SHORT).show();
                            }


                        }
                    });


                } else if (getseattype.get(index).equals(2)) {
                    // Status 1, type 2 is an open long seat with its own pair of available and
                    // selected images.
                    Log.d("Sleep_Seat:", "Hello_3");

                    oImageView.setImageResource(R.drawable.lgo);

                    GridLayout.LayoutParams params = new GridLayout.LayoutParams();
                    params.height = 130;
                    params.width = 65;
                    params.topMargin = 15;
                    params.rightMargin = rightmargin;

                    // Each available long seat in this grid takes the current margin and then
                    // lowers it by 80 for the next one. Starting from 100, the margins run 100,
                    // 20, -60.
                    rightmargin = rightmargin - 80;
                    params.setGravity(Gravity.FILL_HORIZONTAL);

                    // The seat spans two grid rows starting at getrow + 2, matching its height of
                    // 130, which is twice the 65 of a single seat.
                    params.rowSpec = GridLayout.spec(getrow.get(index) + 2, 2);
                    params.columnSpec = GridLayout.spec(getcol.get(index));


                    oImageView.setLayoutParams(params);

                    gridLayout.addView(oImageView);
                    oImageView.setImageResource(R.drawable.seat_layout_screen_long_avl);
                    // The id is the position plus 1, so ids start at 1 and follow the list order.
                    oImageView.setId(index + 1);
                    // The toggle rules are the same as for the single seat above, using the long
                    // available and selected images.
                    oImageView.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            flag=flag+1;
                            Log.e("check", "unselected");
                            // At most five seats may be selected in total, counting single and
                            // long seats together.
                            if (flag<=5 && oImageView.getDrawable().getConstantState().equals(ContextCompat.getDrawable(SeatSleep.this, R.drawable.seat_layout_screen_long_avl).getConstantState())) {
                                oImageView.setImageResource(R.drawable.seat_layout_screen_long_std);
                                getseat_name_value = getseatname.get(index);
                                getseat_type_value = getseattype.get(index);
                                System.out.println("selected :");
                                Log.e("getseat_name_value", ""+getseat_name_value);
                                get_fare_value = getfare.get(index).toString();
                                getnewfare.add(get_fare_value.toString());
                                seat_name_text.setVisibility(View.VISIBLE);
                                amount_text.setVisibility(View.VISIBLE);
                                amountFare = amountFare+Double.valueOf(getnewfare.get(0).toString());
                                getnamevalue.add(getseat_name_value.toString());
                                gettypevalue.add(String.valueOf(getseat_type_value));
                                seat_name_text.setText(getnamevalue.toString());
                                amount_text.setText("You've selected " + flag + " regular seat for " +  getResources().getString(R.string.rs1)+amountFare);




                            } else if (oImageView.getDrawable().getConstantState().equals(ContextCompat.getDrawable(SeatSleep.this, R.drawable.seat_layout_screen_long_std).getConstantState())) {
                                oImageView.setImageResource(R.drawable.seat_layout_screen_long_avl);
                                System.out.println("deselected :");
                                Log.e("flag", ""+flag);
                                // Net -1 on flag, as in the single-seat handler.
                                flag = flag - 2;
                                getseat_name_value = getseatname.get(index);
                                getseat_type_value = getseattype.get(index);
                                get_fare_value = getfare.get(index).toString();
                                amountFare = amountFare-Double.valueOf(getnewfare.get(0).toString());
                                System.out.println("getnamevalue :"+getnamevalue.toString());
                                System.out.println("getseat_name_value :"+getseat_name_value);
                                // Each removal is by value and takes out the first equal entry of
                                // each list.
                                getnamevalue.remove(getseat_name_value.toString());
                                gettypevalue.remove(String.valueOf(getseat_type_value));
                                getnewfare.remove(get_fare_value.toString());


                                // The summary hides only when no seat names remain selected.
                                if (getnamevalue.isEmpty()) {
                                    seat_name_text.setVisibility(View.GONE);
                                    amount_text.setVisibility(View.GONE);
                                }

                                seat_name_text.setText(getnamevalue.toString());
                                amount_text.setText("You've selected " + flag + " regular seat for " +  getResources().getString(R.string.rs1)+amountFare);


                            } else {
                                // Net 0 on flag: the seat stays available and the count is
                                // unchanged.
                                flag=flag-1;
                                Toast.makeText(SeatSleep.this, "You can select only 5 seats", Toast.LENGTH_SHORT).show();
                            }


                        }
                    });


                }

            } else if (seatStatus.get(i).equals(0)) {
                // Status 0 seats are drawn with the booked images and get no click listener, so
                // they cannot be selected.
                if (getseattype.get(index).equals(1)) {
                    Log.d("Sleep_Seat:", "Hello_4");
                    oImageView.setImageResource(R.drawable.lgo);

                    GridLayout.LayoutParams params = new GridLayout.LayoutParams();
                    params.height = 65;
                    params.width = 65;
                    params.topMargin = 15;
                    params.setGravity(Gravity.FILL_HORIZONTAL);

                    Log.d("Row_Number_3:", "" + String.valueOf(getrow.get(index)));
                    Log.d("Column_Number_3:", "" + String.valueOf(getcol.get(index)));
                    // The same two-row offset applies as for the other seats in gridLayout.
                    params.rowSpec = GridLayout.spec(getrow.get(index) + 2);
                    params.columnSpec = GridLayout.spec(getcol.get(index));


                    oImageView.setLayoutParams(params);

                    // The booked image below replaces whatever was set before.
                    gridLayout.addView(oImageView);
                    oImageView.setImageResource(R.drawable.seat_layout_screen_nor_bkd);


                } else if (getseattype.get(index).equals(2)) {
                    Log.d("Sleep_Seat:", "Hello_5");
                    oImageView.setImageResource(R.drawable.lgo);
                    GridLayout.LayoutParams params = new GridLayout.LayoutParams();
                    params.height = 130;
                    params.width = 65;
                    params.topMargin = 15;
                    params.setGravity(Gravity.FILL_HORIZONTAL);

                    // The booked long seat spans two rows, like the open long seat.
                    params.rowSpec = GridLayout.spec(getrow.get(index) + 2, 2);
                    params.columnSpec = GridLayout.spec(getcol.get(index));


                    oImageView.setLayoutParams(params);

                    gridLayout.addView(oImageView);

                    Log.d("SleeperSeating:", "Layer_1");

                    oImageView.setImageResource(R.drawable.seat_layout_screen_long_bkd);


                }

            } else if (seatStatus.get(i).equals(2)) {
                // Status 2 seats are clickable. Single seats toggle between book_for_male and
                // booked_for_male, and long seats between avl_for_male and bkd_by_male.
                if (getseattype.get(index).equals(1)) {
                    Log.d("Sleep_Seat:", "Hello_6");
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

                    oImageView.setImageResource(R.drawable.book_for_male);


                    // The id is the position plus 1, as for the other clickable seats.
                    oImageView.setId(index + 1);
                    oImageView.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            // The pre-increment and five-seat limit work as in the status 1
                            // handlers.
                            flag=flag+1;
                            Log.e("check", "unselected");
                            // The seat is selected only while it shows book_for_male and the new
                            // count is 5 or less.
                            if (flag<=5 && oImageView.getDrawable().getConstantState().equals(ContextCompat.getDrawable(SeatSleep.this, R.drawable.book_for_male).getConstantState())) {
                                oImageView.setImageResource(R.drawable.booked_for_male);
                                getseat_name_value = getseatname.get(index);
                                getseat_type_value = getseattype.get(index);
                                System.out.println("selected :");
                                Log.e("getseat_name_value", ""+getseat_name_value);
                                get_fare_value = getfare.get(index).toString();
                                getnewfare.add(get_fare_value.toString());
                                seat_name_text.setVisibility(View.VISIBLE);
                                amount_text.setVisibility(View.VISIBLE);
                                amountFare = amountFare+Double.valueOf(getnewfare.get(0).toString());
                                getnamevalue.add(getseat_name_value.toString());
                                gettypevalue.add(String.valueOf(getseat_type_value));
                                seat_name_text.setText(getnamevalue.toString());
                                amount_text.setText("You've selected " + flag + " regular seat for " +  getResources().getString(R.string.rs1)+amountFare);


                            } else if (oImageView.getDrawable().getConstantState().equals(ContextCompat.getDrawable(SeatSleep.this, R.drawable.booked_for_male).getConstantState())) {
                                // Showing booked_for_male means the seat is selected, so this
                                // click deselects it regardless of the count.
                                oImageView.setImageResource(R.drawable.book_for_male);
                                System.out.println("deselected :");
                                Log.e("flag", ""+flag);
                                // Net -1 on flag.
                                flag = flag - 2;
                                getseat_name_value = getseatname.get(index);
                                getseat_type_value = getseattype.get(index);
                                get_fare_value = getfare.get(index).toString();
                                amountFare = amountFare-Double.valueOf(getnewfare.get(0).toString());
                                System.out.println("getnamevalue :"+getnamevalue.toString());
                                System.out.println("getseat_name_value :"+getseat_name_value);
                                getnamevalue.remove(getseat_name_value.toString());
                                gettypevalue.remove(String.valueOf(getseat_type_value));
                                getnewfare.remove(get_fare_value.toString());

                                if (getnamevalue.isEmpty()) {
                                    seat_name_text.setVisibility(View.GONE);
                                    amount_text.setVisibility(View.GONE);
                                }

                                seat_name_text.setText(getnamevalue.toString());
                                amount_text.setText("You've selected " + flag + " regular seat for " +  getResources().getString(R.string.rs1)+amountFare);


                            } else {
                                // Net 0 on flag.
                                flag=flag-1;
                                Toast.makeText(SeatSleep.this, "You can select only 5 seats", Toast.LENGTH_SHORT).show();
                            }


                        }
                    });

                } else if (getseattype.get(index).equals(2)) {
                    // Status 2, type 2 is a long seat that toggles between avl_for_male and
                    // bkd_by_male.
                    Log.d("Sleep_Seat:", "Hello_7");
                    oImageView.setImageResource(R.drawable.lgo);

                    GridLayout.LayoutParams params = new GridLayout.LayoutParams();
                    params.height = 130;
                    params.width = 65;
                    params.topMargin = 15;
                    params.setGravity(Gravity.FILL_HORIZONTAL);

                    params.rowSpec = GridLayout.spec(getrow.get(index) + 2);
                    params.columnSpec = GridLayout.spec(getcol.get(index));


                    oImageView.setLayoutParams(params);

                    gridLayout.addView(oImageView);

                    oImageView.setImageResource(R.drawable.avl_for_male);


                    oImageView.setId(index + 1);
                    oImageView.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            // Counted first, settled by the branch below.
                            flag=flag+1;
                            Log.e("check", "unselected");
                            // Selection needs the avl_for_male image and a count of 5 or less
                            // after the increment.
                            if (flag<=5 && oImageView.getDrawable().getConstantState().equals(ContextCompat.getDrawable(SeatSleep.this, R.drawable.avl_for_male).getConstantState())) {
                                oImageView.setImageResource(R.drawable.bkd_by_male);
                                getseat_name_value = getseatname.get(index);
                                getseat_type_value = getseattype.get(index);
                                System.out.println("selected :");
                                Log.e("getseat_name_value", ""+getseat_name_value);
                                get_fare_value = getfare.get(index).toString();
                                getnewfare.add(get_fare_value.toString());
                                seat_name_text.setVisibility(View.VISIBLE);
                                amount_text.setVisibility(View.VISIBLE);
                                amountFare = amountFare+Double.valueOf(getnewfare.get(0).toString());
                                getnamevalue.add(getseat_name_value.toString());
                                gettypevalue.add(String.valueOf(getseat_type_value));
                                seat_name_text.setText(getnamevalue.toString());
                                amount_text.setText("You've selected " + flag + " regular seat for " +  getResources().getString(R.string.rs1)+amountFare);


                            } else if (oImageView.getDrawable().getConstantState().equals(ContextCompat.getDrawable(SeatSleep.this, R.drawable.bkd_by_male).getConstantState())) {
                                // The bkd_by_male image marks this seat as selected, so the click
                                // restores avl_for_male.
                                oImageView.setImageResource(R.drawable.avl_for_male);
                                System.out.println("deselected :");
                                Log.e("flag", ""+flag);
                                // Net -1 on flag.
                                flag = flag - 2;
                                getseat_name_value = getseatname.get(index);
                                getseat_type_value = getseattype.get(index);
                                get_fare_value = getfare.get(index).toString();
                                amountFare = amountFare-Double.valueOf(getnewfare.get(0).toString());
                                System.out.println("getnamevalue :"+getnamevalue.toString());
                                System.out.println("getseat_name_value :"+getseat_name_value);
                                getnamevalue.remove(getseat_name_value.toString());
                                gettypevalue.remove(String.valueOf(getseat_type_value));
                                getnewfare.remove(get_fare_value.toString());

                                if (getnamevalue.isEmpty()) {
                                    seat_name_text.setVisibility(View.GONE);
                                    amount_text.setVisibility(View.GONE);
                                }

                                seat_name_text.setText(getnamevalue.toString());
                                amount_text.setText("You've selected " + flag + " regular seat for " +  getResources().getString(R.string.rs1)+amountFare);


                            } else {
                                // Net 0 on flag.
                                flag=flag-1;
                                Toast.makeText(SeatSleep.this, "You can select only 5 seats", Toast.LENGTH_SHORT).show();
                            }


                        }
                    });

                }


            } else if (seatStatus.get(i).equals(3)) {
                // Status 3 seats are clickable. Single seats toggle between
                // seat_layout_screen_nor_lad_avl and seat_booked_by_female, and long seats between
                // avl_for_female and bkd_by_female.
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

                    oImageView.setImageResource(R.drawable.seat_layout_screen_nor_lad_avl);


                    oImageView.setId(index + 1);
                    oImageView.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            // The shared counter covers both status groups and both grids.
                            flag=flag+1;
                            Log.e("check", "unselected");
                            // The seat is selected only while it shows
                            // seat_layout_screen_nor_lad_avl and the new count is 5 or less.
                            if (flag<=5 && oImageView.getDrawable().getConstantState().equals(ContextCompat.getDrawable(SeatSleep.this, R.drawable.seat_layout_screen_nor_lad_avl).getConstantState())) {
                                oImageView.setImageResource(R.drawable.seat_booked_by_female);
                                getseat_name_value = getseatname.get(index);
                                getseat_type_value = getseattype.get(index);
                                System.out.println("selected :");
                                Log.e("getseat_name_value", ""+getseat_name_value);
                                get_fare_value = getfare.get(index).toString();
                                getnewfare.add(get_fare_value.toString());
                                seat_name_text.setVisibility(View.VISIBLE);
                                amount_text.setVisibility(View.VISIBLE);
                                amountFare = amountFare+Double.valueOf(getnewfare.get(0).toString());
                                getnamevalue.add(getseat_name_value.toString());
                                gettypevalue.add(String.valueOf(getseat_type_value));
                                seat_name_text.setText(getnamevalue.toString());
                                amount_text.setText("You've selected " + flag + " regular seat for " +  getResources().getString(R.string.rs1)+amountFare);


                            } else if (oImageView.getDrawable().getConstantState().equals(ContextCompat.getDrawable(SeatSleep.this, R.drawable.seat_booked_by_female).getConstantState())) {
                                // The seat was showing seat_booked_by_female, so the click
                                // deselects it.
                                oImageView.setImageResource(R.drawable.seat_layout_screen_nor_lad_avl);
                                System.out.println("deselected :");
                                Log.e("flag", ""+flag);
                                // Net -1 on flag.
                                flag = flag - 2;
                                getseat_name_value = getseatname.get(index);
                                getseat_type_value = getseattype.get(index);
                                get_fare_value = getfare.get(index).toString();
                                amountFare = amountFare-Double.valueOf(getnewfare.get(0).toString());
                                System.out.println("getnamevalue :"+getnamevalue.toString());
                                System.out.println("getseat_name_value :"+getseat_name_value);
                                getnamevalue.remove(getseat_name_value.toString());
                                gettypevalue.remove(String.valueOf(getseat_type_value));
                                getnewfare.remove(get_fare_value.toString());

                                if (getnamevalue.isEmpty()) {
                                    seat_name_text.setVisibility(View.GONE);
                                    amount_text.setVisibility(View.GONE);
                                }

                                seat_name_text.setText(getnamevalue.toString());
                                amount_text.setText("You've selected " + flag + " regular seat for " +  getResources().getString(R.string.rs1)+amountFare);


                            } else {
                                // Net 0 on flag.
                                flag=flag-1;
                                Toast.makeText(SeatSleep.this, "You can select only 5 seats", Toast.LENGTH_SHORT).show();
                            }


                        }
                    });

                } else if (getseattype.get(index).equals(2)) {
                    // Status 3, type 2 is a long seat that toggles between avl_for_female and
                    // bkd_by_female.
                    Log.d("Sleep_Seat:", "Hello_9");
                    oImageView.setImageResource(R.drawable.lgo);

                    GridLayout.LayoutParams params = new GridLayout.LayoutParams();
                    params.height = 130;
                    params.width = 65;
                    params.topMargin = 15;
                    params.setGravity(Gravity.FILL_HORIZONTAL);

                    params.rowSpec = GridLayout.spec(getrow.get(index) + 2);
                    params.columnSpec = GridLayout.spec(getcol.get(index));


                    oImageView.setLayoutParams(params);

                    gridLayout.addView(oImageView);

                    oImageView.setImageResource(R.drawable.avl_for_female);


                    oImageView.setId(index + 1);
                    oImageView.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            flag=flag+1;
                            Log.e("check", "unselected");
                            // The seat is selected only while it shows avl_for_female and the new
                            // count is 5 or less.
                            if (flag<=5 && oImageView.getDrawable().getConstantState().equals(ContextCompat.getDrawable(SeatSleep.this, R.drawable.avl_for_female).getConstantState())) {
                                oImageView.setImageResource(R.drawable.bkd_by_female);
                                getseat_name_value = getseatname.get(index);
                                getseat_type_value = getseattype.get(index);
                                System.out.println("selected :");
                                Log.e("getseat_name_value", ""+getseat_name_value);
                                get_fare_value = getfare.get(index).toString();
                                getnewfare.add(get_fare_value.toString());
                                seat_name_text.setVisibility(View.VISIBLE);
                                amount_text.setVisibility(View.VISIBLE);
                                amountFare = amountFare+Double.valueOf(getnewfare.get(0).toString());
                                getnamevalue.add(getseat_name_value.toString());
                                gettypevalue.add(String.valueOf(getseat_type_value));
                                seat_name_text.setText(getnamevalue.toString());
                                amount_text.setText("You've selected " + flag + " regular seat for " +  getResources().getString(R.string.rs1)+amountFare);


                            } else if (oImageView.getDrawable().getConstantState().equals(ContextCompat.getDrawable(SeatSleep.this, R.drawable.bkd_by_female).getConstantState())) {
                                // The seat was showing bkd_by_female, so the click restores
                                // avl_for_female.
                                oImageView.setImageResource(R.drawable.avl_for_female);
                                System.out.println("deselected :");
                                Log.e("flag", ""+flag);
                                // Net -1 on flag.
                                flag = flag - 2;
                                getseat_name_value = getseatname.get(index);
                                getseat_type_value = getseattype.get(index);
                                get_fare_value = getfare.get(index).toString();
                                amountFare = amountFare-Double.valueOf(getnewfare.get(0).toString());
                                System.out.println("getnamevalue :"+getnamevalue.toString());
                                System.out.println("getseat_name_value :"+getseat_name_value);
                                getnamevalue.remove(getseat_name_value.toString());
                                gettypevalue.remove(String.valueOf(getseat_type_value));
                                getnewfare.remove(get_fare_value.toString());


                                if (getnamevalue.isEmpty()) {
                                    seat_name_text.setVisibility(View.GONE);
                                    amount_text.setVisibility(View.GONE);
                                }

                                seat_name_text.setText(getnamevalue.toString());
                                amount_text.setText("You've selected " + flag + " regular seat for " +  getResources().getString(R.string.rs1)+amountFare);


                            } else {
                                // Net 0 on flag.
                                flag=flag-1;
                                Toast.makeText(SeatSleep.this, "You can select only 5 seats", Toast.LENGTH_SHORT).show();
                            }


                        }
                    });

                }
            } else if (seatStatus.get(i).equals(-2)) {
                // Status -2 seats are display only, shown with booked_for_male or bkd_by_male and
                // given no listener.
                if (getseattype.get(index).equals(1)) {
                    Log.d("Sleep_Seat:", "Hello_10");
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

                    // These are the same images a status 2 seat shows once selected, but with no
                    // listener they never change.
                    oImageView.setImageResource(R.drawable.booked_for_male);



                } else if (getseattype.get(index).equals(2)) {
                    oImageView.setImageResource(R.drawable.lgo);

                    GridLayout.LayoutParams params = new GridLayout.LayoutParams();
                    params.height = 130;
                    params.width = 65;
                    params.topMargin = 25;
                    params.setGravity(Gravity.FILL_HORIZONTAL);

                    params.rowSpec = GridLayout.spec(getrow.get(index) + 2);
                    params.columnSpec = GridLayout.spec(getcol.get(index));


                    oImageView.setLayoutParams(params);

                    gridLayout.addView(oImageView);

                    oImageView.setImageResource(R.drawable.bkd_by_male);

                }

            } else if (seatStatus.get(i).equals(-3)) {
                // Status -3 seats are display only, shown with seat_booked_by_female or
                // bkd_by_female and given no listener.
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

                    // This is the same image a status 3 single seat shows once selected, but fixed
                    // here.
                    oImageView.setImageResource(R.drawable.seat_booked_by_female);



                } else if (getseattype.get(index).equals(2)) {
                    oImageView.setImageResource(R.drawable.lgo);

                    GridLayout.LayoutParams params = new GridLayout.LayoutParams();
                    params.height = 130;
                    params.width = 65;
                    params.topMargin = 25;
                    params.setGravity(Gravity.FILL_HORIZONTAL);

                    params.rowSpec = GridLayout.spec(getrow.get(index) + 2);
                    params.columnSpec = GridLayout.spec(getcol.get(index));


                    oImageView.setLayoutParams(params);

                    gridLayout.addView(oImageView);

                    oImageView.setImageResource(R.drawable.bkd_by_female);

                }

            }
        }
        // Positions from lowerSeq.size() up to getseq.size()-1 go into gridLayout1. If lowerSeq is
        // at least as large as getseq, this loop does not run.
        for(int j=lowerSeq.size();j<getseq.size();j++){
            // The listeners capture this effectively final copy, as in the first loop.
            int counter=j;
            final ImageView oImageView2=new ImageView(this);

            Log.d("SeatSize:", ""+lowerSeq.size());
            Log.d("SeatSize:", ""+getseq.size());

            Log.d("Sleep_Seat:", "Hello_11");
            // The status codes and image pairs match the first loop. These handlers share flag,
            // amountFare and the selection lists with it, so the five-seat limit covers both grids
            // together.
            if (seatStatus.get(j).equals(1)) {
                if (getseattype.get(counter).equals(1)) {
                    oImageView2.setImageResource(R.drawable.lgo);

                    // Every seat in gridLayout1 is 100 by 100 whatever its type, and none spans
                    // more than one row.
                    GridLayout.LayoutParams params = new GridLayout.LayoutParams();
                    params.height = 100;
                    params.width = 100;
                    params.topMargin = 15;
                    params.setGravity(Gravity.FILL_HORIZONTAL);

                    // There is no +2 offset here, so getrow 0 lands in row 0 of gridLayout1.
                    params.rowSpec = GridLayout.spec(getrow.get(counter));
                    params.columnSpec = GridLayout.spec(getcol.get(counter));


                    oImageView2.setLayoutParams(params);

                    gridLayout1.addView(oImageView2);

                    oImageView2.setImageResource(R.drawable.seat_layout_screen_nor_avl);


                    // Ids are the position plus 1. Positions here start at lowerSeq.size(), so no
                    // id repeats one set in the first loop.
                    oImageView2.setId(counter + 1);
                    oImageView2.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            // The counter is raised first and settled by the branch taken, as in
                            // the first loop.
                            flag=flag+1;
                            Log.e("check", "unselected");
                            // The seat is selected only while it shows the regular available image
                            // and the new count is 5 or less.
                            if (flag<=5 && oImageView2.getDrawable().getConstantState().equals(ContextCompat.getDrawable(SeatSleep.this, R.drawable.seat_layout_screen_nor_avl).getConstantState())) {
                                oImageView2.setImageResource(R.drawable.seat_layout_screen_nor_std);
                                getseat_name_value = getseatname.get(counter);
                                getseat_type_value = getseattype.get(counter);
                                // The fare must parse as a Double for the total update below.
                                get_fare_value = getfare.get(counter).toString();
                                getnewfare.add(get_fare_value.toString());
                                seat_name_text.setVisibility(View.VISIBLE);
                                amount_text.setVisibility(View.VISIBLE);
                                amountFare = amountFare+Double.valueOf(getnewfare.get(0).toString());
                                getnamevalue.add(getseat_name_value.toString());
                                gettypevalue.add(String.valueOf(getseat_type_value));
                                seat_name_text.setText(getnamevalue.toString());
                                // The count shown already includes this seat.
                                amount_text.setText("You've selected " + flag + " regular seat for " +  getResources().getString(R.string.rs1)+amountFare
                                );


                            } else if (oImageView2.getDrawable().getConstantState().equals(ContextCompat.getDrawable(SeatSleep.this, R.drawable.seat_layout_screen_nor_std).getConstantState())) {
                                // This runs when the seat shows its selected image, with no limit
                                // check, so deselecting is always possible.
                                oImageView2.setImageResource(R.drawable.seat_layout_screen_nor_avl);

                                // Net -1 on flag.
                                flag = flag - 2;
                                getseat_name_value = getseatname.get(counter);
                                getseat_type_value = getseattype.get(counter);
                                get_fare_value = getfare.get(counter).toString();
                                amountFare = amountFare-Double.valueOf(getnewfare.get(0).toString());
                                System.out.println("getnamevalue :"+getnamevalue.toString());
                                System.out.println("getseat_name_value :"+getseat_name_value);
                                // Each removal by value takes the first equal entry.
                                getnamevalue.remove(getseat_name_value.toString());
                                gettypevalue.remove(String.valueOf(getseat_type_value));
                                getnewfare.remove(get_fare_value.toString());
                                // The summary is hidden once no names remain.
                                if (getnamevalue.isEmpty()) {
                                    seat_name_text.setVisibility(View.GONE);
                                    amount_text.setVisibility(View.GONE);
                                }

                                seat_name_text.setText(getnamevalue.toString());
                                amount_text.setText("You've selected " + flag + " regular seat for " +  getResources().getString(R.string.rs1)+amountFare);


                            } else {
                                // Net 0 on flag.
                                flag=flag-1;
                                Toast.makeText(SeatSleep.this, "You can select only 5 seats", Toast.LENGTH_SHORT).show();
                            }


                        }
                    });


                } else if (getseattype.get(counter).equals(2)) {
                    // Type 2 in this grid keeps the long-seat images but uses the same 100 by 100
                    // cell as a single seat.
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

                    oImageView2.setImageResource(R.drawable.seat_layout_screen_long_avl);


                    oImageView2.setId(counter + 1);
                    // The toggle uses seat_layout_screen_long_avl and seat_layout_screen_long_std.
                    oImageView2.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            flag=flag+1;
                            Log.e("check", "unselected");
                            // Selection needs the long available image and room under the
                            // five-seat limit.
                            if (flag<=5 && oImageView2.getDrawable().getConstantState().equals(ContextCompat.getDrawable(SeatSleep.this, R.drawable.seat_layout_screen_long_avl).getConstantState())) {
                                oImageView2.setImageResource(R.drawable.seat_layout_screen_long_std);
                                getseat_name_value = getseatname.get(counter);
                                getseat_type_value = getseattype.get(counter);
                                get_fare_value = getfare.get(counter).toString();
                                getnewfare.add(get_fare_value.toString());
                                seat_name_text.setVisibility(View.VISIBLE);
                                amount_text.setVisibility(View.VISIBLE);
                                amountFare = amountFare+Double.valueOf(getnewfare.get(0).toString());
                                getnamevalue.add(getseat_name_value.toString());
                                gettypevalue.add(String.valueOf(getseat_type_value));
                                seat_name_text.setText(getnamevalue.toString());
                                amount_text.setText("You've selected " + flag + " regular seat for " +  getResources().getString(R.string.rs1)+amountFare);

                            } else if (oImageView2.getDrawable().getConstantState().equals(ContextCompat.getDrawable(SeatSleep.this, R.drawable.seat_layout_screen_long_std).getConstantState())) {
                                oImageView2.setImageResource(R.drawable.seat_layout_screen_long_avl);
                                // Net -1 on flag.
                                flag = flag - 2;
                                getseat_name_value = getseatname.get(counter);
                                getseat_type_value = getseattype.get(counter);
                                get_fare_value = getfare.get(counter).toString();
                                amountFare = amountFare-Double.valueOf(getnewfare.get(0).toString());
                                System.out.println("getnamevalue :"+getnamevalue.toString());
                                System.out.println("getseat_name_value :"+getseat_name_value);
                                getnamevalue.remove(getseat_name_value.toString());
                                gettypevalue.remove(String.valueOf(getseat_type_value));
                                getnewfare.remove(get_fare_value.toString());
                                if (getnamevalue.isEmpty()) {
                                    seat_name_text.setVisibility(View.GONE);
                                    amount_text.setVisibility(View.GONE);
                                }

                                seat_name_text.setText(getnamevalue.toString());
                                amount_text.setText("You've selected " + flag + " regular seat for " +  getResources().getString(R.string.rs1)+amountFare);
                            } else {
                                // Net 0 on flag.
                                flag=flag-1;
                                Toast.makeText(SeatSleep.this, "You can select only 5 seats", Toast.LENGTH_SHORT).show();
                            }


                        }
                    });


                }

            } else if (seatStatus.get(j).equals(0)) {
                // Status 0 seats are booked, drawn with no listener.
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
                    oImageView2.setImageResource(R.drawable.seat_layout_screen_nor_bkd);


                } else if (getseattype.get(counter).equals(2)) {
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

                    Log.d("SleeperSeating:", "Layer_2");
                    oImageView2.setImageResource(R.drawable.seat_layout_screen_long_bkd);


                }

            } else if (seatStatus.get(j).equals(2)) {
                // Status 2 uses the same image pairs as in the first loop.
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

                    oImageView2.setImageResource(R.drawable.book_for_male);


                    oImageView2.setId(counter + 1);
                    oImageView2.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            // Counted first, then settled by the branch.
                            flag=flag+1;
                            Log.e("check", "unselected");
                            // Selection needs book_for_male and a count of 5 or less.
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
                                amountFare = amountFare+Double.valueOf(getnewfare.get(0).toString());
                                getnamevalue.add(getseat_name_value.toString());
                                gettypevalue.add(String.valueOf(getseat_type_value));
                                seat_name_text.setText(getnamevalue.toString());
                                amount_text.setText("You've selected " + flag + " regular seat for " +  getResources().getString(R.string.rs1)+amountFare);


                            } else if (oImageView2.getDrawable().getConstantState().equals(ContextCompat.getDrawable(SeatSleep.this, R.drawable.booked_for_male).getConstantState())) {
                                // The seat was showing booked_for_male, so the click deselects it.
                                oImageView2.setImageResource(R.drawable.book_for_male);
                                System.out.println("deselected :");
                                Log.e("flag", ""+flag);
                                // Net -1 on flag.
                                flag = flag - 2;
                                getseat_name_value = getseatname.get(counter);
                                getseat_type_value = getseattype.get(counter);
                                get_fare_value = getfare.get(counter).toString();
                                amountFare = amountFare-Double.valueOf(getnewfare.get(0).toString());
                                System.out.println("getnamevalue :"+getnamevalue.toString());
                                System.out.println("getseat_name_value :"+getseat_name_value);
                                getnamevalue.remove(getseat_name_value.toString());
                                gettypevalue.remove(String.valueOf(getseat_type_value));
                                getnewfare.remove(get_fare_value.toString());
                                if (getnamevalue.isEmpty()) {
                                    seat_name_text.setVisibility(View.GONE);
                                    amount_text.setVisibility(View.GONE);
                                }

                                seat_name_text.setText(getnamevalue.toString());
                                amount_text.setText("You've selected " + flag + " regular seat for " +  getResources().getString(R.string.rs1)+amountFare);


                            } else {
                                // Net 0 on flag.
                                flag = flag - 1;
                                Toast.makeText(SeatSleep.this, "You can select only 5 seats", Toast.LENGTH_SHORT).show();
                            }


                        }
                    });


                } else if (getseattype.get(counter).equals(2)) {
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

                    oImageView2.setImageResource(R.drawable.avl_for_male);


                    oImageView2.setId(counter + 1);
                    oImageView2.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            // Counted first, then settled by the branch.
                            flag = flag + 1;
                            Log.e("check", "unselected");
                            // Selection needs avl_for_male and a count of 5 or less.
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
                                amountFare = amountFare+Double.valueOf(getnewfare.get(0).toString());
                                getnamevalue.add(getseat_name_value.toString());
                                gettypevalue.add(String.valueOf(getseat_type_value));
                                seat_name_text.setText(getnamevalue.toString());
                                amount_text.setText("You've selected " + flag + " regular seat for " +  getResources().getString(R.string.rs1)+amountFare);


                            } else if (oImageView2.getDrawable().getConstantState().equals(ContextCompat.getDrawable(SeatSleep.this, R.drawable.bkd_by_male).getConstantState())) {
                                // The seat was showing bkd_by_male, so the click restores
                                // avl_for_male.
                                oImageView2.setImageResource(R.drawable.avl_for_male);
                                System.out.println("deselected :");
                                Log.e("flag", ""+flag);
                                // Net -1 on flag.
                                flag = flag - 2;
                                getseat_name_value = getseatname.get(counter);
                                getseat_type_value = getseattype.get(counter);
                                get_fare_value = getfare.get(counter).toString();
                                amountFare = amountFare-Double.valueOf(getnewfare.get(0).toString());
                                System.out.println("getnamevalue :"+getnamevalue.toString());
                                System.out.println("getseat_name_value :"+getseat_name_value);
                                getnamevalue.remove(getseat_name_value.toString());
                                gettypevalue.remove(String.valueOf(getseat_type_value));
                                getnewfare.remove(get_fare_value.toString());
                                if (getnamevalue.isEmpty()) {
                                    seat_name_text.setVisibility(View.GONE);
                                    amount_text.setVisibility(View.GONE);
                                }

                                seat_name_text.setText(getnamevalue.toString());
                                amount_text.setText("You've selected " + flag + " regular seat for " +  getResources().getString(R.string.rs1)+amountFare);


                            } else {
                                // Net 0 on flag.
                                flag=flag-1;
                                Toast.makeText(SeatSleep.this, "You can select only 5 seats", Toast.LENGTH_SHORT).show();
                            }


                        }
                    });


                }


            } else if (seatStatus.get(j).equals(3)) {
                // Status 3 uses the same image pairs as in the first loop.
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

                    oImageView2.setImageResource(R.drawable.seat_layout_screen_nor_lad_avl);


                    oImageView2.setId(counter + 1);
                    oImageView2.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            flag=flag+1;
                            Log.e("check", "unselected");
                            // Selection needs seat_layout_screen_nor_lad_avl and a count of 5 or
                            // less.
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
                                amountFare = amountFare+Double.valueOf(getnewfare.get(0).toString());
                                getnamevalue.add(getseat_name_value.toString());
                                gettypevalue.add(String.valueOf(getseat_type_value));
                                seat_name_text.setText(getnamevalue.toString());
                                amount_text.setText("You've selected " + flag + " regular seat for " +  getResources().getString(R.string.rs1)+amountFare);


                            } else if (oImageView2.getDrawable().getConstantState().equals(ContextCompat.getDrawable(SeatSleep.this, R.drawable.seat_booked_by_female).getConstantState())) {
                                // The seat was showing seat_booked_by_female, so the click
                                // deselects it.
                                oImageView2.setImageResource(R.drawable.seat_layout_screen_nor_lad_avl);
                                System.out.println("deselected :");
                                Log.e("flag", ""+flag);
                                // Net -1 on flag.
                                flag = flag - 2;
                                getseat_name_value = getseatname.get(counter);
                                getseat_type_value = getseattype.get(counter);
                                get_fare_value = getfare.get(counter).toString();
                                amountFare = amountFare-Double.valueOf(getnewfare.get(0).toString());
                                System.out.println("getnamevalue :"+getnamevalue.toString());
                                System.out.println("getseat_name_value :"+getseat_name_value);
                                getnamevalue.remove(getseat_name_value.toString());
                                gettypevalue.remove(String.valueOf(getseat_type_value));
                                getnewfare.remove(get_fare_value.toString());

                                if (getnamevalue.isEmpty()) {
                                    seat_name_text.setVisibility(View.GONE);
                                    amount_text.setVisibility(View.GONE);
                                }

                                seat_name_text.setText(getnamevalue.toString());
                                amount_text.setText("You've selected " + flag + " regular seat for " +  getResources().getString(R.string.rs1)+amountFare);


                            } else {
                                // Net 0 on flag.
                                flag=flag-1;
                                Toast.makeText(SeatSleep.this, "You can select only 5 seats", Toast.LENGTH_SHORT).show();
                            }


                        }
                    });

                } else if (getseattype.get(counter).equals(2)) {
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

                    oImageView2.setImageResource(R.drawable.avl_for_female);


                    oImageView2.setId(counter + 1);
                    oImageView2.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            flag=flag+1;
                            Log.e("check", "unselected");
                            // Selection needs avl_for_female and a count of 5 or less.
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
                                amountFare = amountFare+Double.valueOf(getnewfare.get(0).toString());
                                getnamevalue.add(getseat_name_value.toString());
                                gettypevalue.add(String.valueOf(getseat_type_value));
                                seat_name_text.setText(getnamevalue.toString());
                                amount_text.setText("You've selected " + flag + " regular seat for " +  getResources().getString(R.string.rs1)+amountFare);


                            } else if (oImageView2.getDrawable().getConstantState().equals(ContextCompat.getDrawable(SeatSleep.this, R.drawable.bkd_by_female).getConstantState())) {
                                // The seat was showing bkd_by_female, so the click restores
                                // avl_for_female.
                                oImageView2.setImageResource(R.drawable.avl_for_female);
                                System.out.println("deselected :");
                                Log.e("flag", ""+flag);
                                // Net -1 on flag.
                                flag = flag - 2;
                                getseat_name_value = getseatname.get(counter);
                                getseat_type_value = getseattype.get(counter);
                                get_fare_value = getfare.get(counter).toString();
                                amountFare = amountFare-Double.valueOf(getnewfare.get(0).toString());
                                System.out.println("getnamevalue :"+getnamevalue.toString());
                                System.out.println("getseat_name_value :"+getseat_name_value);
                                getnamevalue.remove(getseat_name_value.toString());
                                gettypevalue.remove(String.valueOf(getseat_type_value));
                                getnewfare.remove(get_fare_value.toString());

                                if (getnamevalue.isEmpty()) {
                                    seat_name_text.setVisibility(View.GONE);
                                    amount_text.setVisibility(View.GONE);
                                }

                                seat_name_text.setText(getnamevalue.toString());
                                amount_text.setText("You've selected " + flag + " regular seat for " +  getResources().getString(R.string.rs1)+amountFare);


                            } else {
                                // Net 0 on flag.
                                flag=flag-1;
                                Toast.makeText(SeatSleep.this, "You can select only 5 seats", Toast.LENGTH_SHORT).show();
                            }


                        }
                    });


                }
            } else if (seatStatus.get(j).equals(-2)) {
                // Status -2 seats are display only, with no listener.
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

                    oImageView2.setImageResource(R.drawable.booked_for_male);



                } else if (getseattype.get(counter).equals(2)) {
                    oImageView2.setImageResource(R.drawable.lgo);

                    GridLayout.LayoutParams params = new GridLayout.LayoutParams();
                    params.height = 100;
                    params.width = 100;
                    params.topMargin = 25;
                    params.setGravity(Gravity.FILL_HORIZONTAL);

                    params.rowSpec = GridLayout.spec(getrow.get(counter));
                    params.columnSpec = GridLayout.spec(getcol.get(counter));


                    oImageView2.setLayoutParams(params);

                    gridLayout1.addView(oImageView2);

                    oImageView2.setImageResource(R.drawable.bkd_by_male);

                }
            } else if (seatStatus.get(j).equals(-3)) {
                // Status -3 seats are display only, with no listener.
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

                    oImageView2.setImageResource(R.drawable.seat_booked_by_female);


                } else if (getseattype.get(counter).equals(2)) {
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

                    oImageView2.setImageResource(R.drawable.bkd_by_female);

                }
            }

        }

    }

}

/*
 * Hotel search screen inside a host activity. The arrow starts HomeActivity, and the first city
 * label swaps a CalenderActivity fragment into the host's content_frame2. The check-in and
 * check-out labels open date pickers that start on the date captured when the view was created.
 * Each picker writes the chosen date as text into its own label. The fragment's own onDateSet is
 * empty, because each dialog gets its own listener.
 */
package com.mivanix;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class HotelFragment extends Fragment implements DatePickerDialog.OnDateSetListener {

    @BindView(R.id.bus_Arrow)
    ImageView bus_Arrow;

    //Hotel
    TextView cityhotel1;
    TextView cityhotel2;
    TextView cityhotel3;
    TextView cityhotel4;
    TextView cityhotel5;
    TextView cityhotel6;


    // Date time
    TextView check_in;
    TextView check_out;
    TextView indate;
    TextView outdate;

    /**
     * Today's day, month and year, read once in onCreateView; the month is zero-based as in
     * Calendar, which is the form DatePickerDialog expects.
     */
    private int pdate;
    private int pmonth;
    private int pyear;
    private Calendar cal;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hotel, container, false);
        // Binding must happen before bus_Arrow is used, since ButterKnife assigns it here.
        ButterKnife.bind(this, view);


        bus_Arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), HomeActivity.class);
                startActivity(intent);
            }
        });


        //Intializing Hotel City
        cityhotel1=(TextView)view.findViewById(R.id.city1);
        cityhotel1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CalenderActivity calenderActivity=new CalenderActivity();
                // Replaces whatever fragment is in content_frame2, which must exist in the host
                // activity's layout; with no back-stack entry, back does not return to this
                // fragment.
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                transaction.replace(R.id.content_frame2, calenderActivity);
                transaction.commit();
            }
        });

        cityhotel2=(TextView)view.findViewById(R.id.city2);
        cityhotel3=(TextView)view.findViewById(R.id.city3);
        cityhotel4=(TextView)view.findViewById(R.id.city4);
        cityhotel5=(TextView)view.findViewById(R.id.city5);
        cityhotel6=(TextView)view.findViewById(R.id.city6);



        //Intialzing Date time
        check_in = (TextView) view.findViewById(R.id.check_in);
        check_out = (TextView) view.findViewById(R.id.check_out);

        indate = (TextView) view.findViewById(R.id.text_in);
        outdate = (TextView) view.findViewById(R.id.text);

        cal = Calendar.getInstance();

        pdate = cal.get(Calendar.DAY_OF_MONTH);
        pmonth = cal.get(Calendar.MONTH);
        pyear = cal.get(Calendar.YEAR);

        try {
            check_in.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DateDialog();

                }
            });
        } catch (Exception e) {
            e.getMessage();
        }
        try {
            check_out.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DateDialog1();
                }
            });
        } catch (Exception e) {
            e.getMessage();
        }
        //Ending Date Time
        return  view;
    }
    private void DateDialog() {
        try {
            DatePickerDialog.OnDateSetListener dateListener = new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                    Calendar calender = Calendar.getInstance();
                    calender.set(year, month, dayOfMonth);
                    // With the default locale this yields text like "Mon ,5 Mar ", including the
                    // space before the comma and the trailing space.
                    SimpleDateFormat sdf = new SimpleDateFormat("EEE ,d MMM ");
                    String string = sdf.format(calender.getTime());
                    indate.setText(string);
                }
            };
            // The picker always opens on the stored creation-time date, not on a date picked
            // earlier.
            DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), dateListener, pyear, pmonth, pdate);
            datePickerDialog.show();
        } catch (Exception e) {
            e.getMessage();
        }
    }
    /**
     * Same as DateDialog but fills outdate and has no try/catch; the two picked dates are set
     * independently of each other.
     */
    private void DateDialog1() {
        DatePickerDialog.OnDateSetListener dateListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                Calendar calender1 = Calendar.getInstance();
                calender1.set(year, month, dayOfMonth);
                SimpleDateFormat sdf = new SimpleDateFormat("EEE ,d MMM ");
                String string1 = sdf.format(calender1.getTime());
                outdate.setText(string1);
            }
        };
        DatePickerDialog datePickerDialog1 = new DatePickerDialog(getActivity(), dateListener, pyear, pmonth, pdate);
        datePickerDialog1.show();
    }
    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {

    }
}

/*
 * Holds the from city, to city and date for a bus search and shows them in three text views.
 * Tapping a city opens CityNameActivity, tapping the date opens a date picker, and the search
 * button passes all three to ShowAllBuses. CityNameActivity answers by starting a new BusActivity.
 * The static pickingTo flag is the only state carried across that round trip, so it is set before
 * pickCity and cleared once onCreate has read it.
 */
package com.mivanix;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Bus search: the from and to cities (each picked in CityNameActivity) and the journey date, then
 * ShowAllBuses with "from", "to" and "date". CityNameActivity comes back here with the picked city
 * as "cityname" and "tocityname" and "date" as they were sent; to pick the to city, the from city
 * is sent as "tocityname" and pickingTo tells onCreate that the two come back swapped.
 */
public class BusActivity extends AppCompatActivity {

    /**
     * Static so that the value set in this instance is still there when CityNameActivity starts
     * the next one.
     */
    static boolean pickingTo;
    String from, to, date;
    TextView busFrom, busTo, busDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bus);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("Bus Tickets");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        Intent intent = getIntent();
        // Suppose from is "A" and to is "B", and the user taps To. That sends cityname=B and
        // tocityname=A. Picking "C" returns cityname=C and tocityname=A, and because pickingTo is
        // true this gives from=A and to=C.
        from = intent.getStringExtra(pickingTo ? "tocityname" : "cityname");
        to = intent.getStringExtra(pickingTo ? "cityname" : "tocityname");
        date = intent.getStringExtra("date");
        // Cleared so that a later launch that does not come from the picker reads the extras
        // unswapped.
        pickingTo = false;
        // The date goes into a URL path, so it is written without slashes.
        if (date == null) {
            // With no date extra, for example on the first launch, the journey date defaults to
            // today.
            date = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Calendar.getInstance().getTime());
        }

        busFrom = (TextView) findViewById(R.id.busFrom);
        busTo = (TextView) findViewById(R.id.busTo);
        busDate = (TextView) findViewById(R.id.busDate);
        busFrom.setText(from);
        busTo.setText(to);
        busDate.setText(date);

        busFrom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickingTo = false;
                pickCity(from, to);
            }
        });
        busTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickingTo = true;
                // The arguments are swapped so that the city being picked always travels as
                // "cityname", which the swap in onCreate then undoes.
                pickCity(to, from);
            }
        });
        busDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Calendar calendar = Calendar.getInstance();
                new DatePickerDialog(BusActivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int day) {
                        // DatePicker and Calendar both count months from 0, so month is passed
                        // through unchanged.
                        calendar.set(year, month, day);
                        date = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.getTime());
                        busDate.setText(date);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
        findViewById(R.id.busSearch).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the current values as they are; a city that was never picked is sent as
                // null.
                Intent buses = new Intent(BusActivity.this, ShowAllBuses.class);
                buses.putExtra("from", from);
                buses.putExtra("to", to);
                buses.putExtra("date", date);
                startActivity(buses);
            }
        });
    }

    private void pickCity(String city, String other) {
        Intent cities = new Intent(BusActivity.this, CityNameActivity.class);
        cities.putExtra("cityname", city);
        cities.putExtra("tocityname", other);
        // The current date goes along so that it comes back unchanged with the picked city.
        cities.putExtra("date", date);
        startActivity(cities);
    }
}

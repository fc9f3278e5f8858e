/*
 * Shows a summary of a sleeper-seat booking before the contact step. Route, fare and operator name
 * come from the MyPrefs preferences. The pickup, the boarding point and the seat, type and fare
 * lists come from the launching intent. The pickup value is written back to preferences, and
 * Proceed passes the three lists unchanged to SleeperContactConfirmation.
 */
package com.mivanix;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

public class SleeperConfirmation extends AppCompatActivity
{


    TextView sourcetodest, boardingpoint, seatname, fare, travelname;
    SharedPreferences prefs;
    Button proceed;
    String travel_name;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    public static final String FROM_ID = "from_id_Key";
    public static final String TO_ID = "to_id_Key";
    public static final String DATE = "date_Key";
    private String fromID, toID, date;
    /**
     * Boarding point and pickup from the launching intent, and the fare amount read from
     * preferences.
     */
    String getboardpt, pick, sleeperamountfare;
    ArrayList<String> getnamevalue = new ArrayList<>();
    ArrayList<String> gettypevalue = new ArrayList<>();
    ArrayList<String> getnewfare = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_sleeper_confirmation);

        ButterKnife.bind(this);
        // Toolbar setup is wrapped, so a failure there still lets the rest of the screen be filled
        // in.
        try
        {
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            setTitle("Confirmation");
            toolbar.setNavigationOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    try
                    {
                        // The up arrow behaves like the back key.
                        onBackPressed();
                    }
                    catch (Exception e)
                    {

                        e.getMessage();
                    }
                }
            });


        }
        catch (Exception e)
        {
            e.getMessage();
        }


        prefs = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        sleeperamountfare = prefs.getString("sleeperamountfare", "");
        travel_name = prefs.getString("BUS_NAME_KEY", "");
        // Route and date come from preferences under FROM, TO and DATE; missing keys give empty
        // strings, so the route would show as " to ".
        fromID = prefs.getString("FROM", "");
        toID = prefs.getString("TO", "");
        date = prefs.getString("DATE", "");

        Intent intt = getIntent();
        pick = intt.getStringExtra("pickup");
        getboardpt = intt.getStringExtra("boardpt");
        // The three lists are only passed on, except the seat names, which are shown below.
        getnamevalue = intt.getStringArrayListExtra("ARRAY_LIST_SLEEPER");
        gettypevalue = intt.getStringArrayListExtra("ARRAY_TYPE_SLEEPER");
        getnewfare = intt.getStringArrayListExtra("FARE_ARRAYLIST_SLEEPER");
        // Saves the pickup, and commit writes it synchronously; if the pickup extra is missing,
        // putString receives null, which removes the key.
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("pick", pick);
        editor.commit();
        sourcetodest = (TextView) findViewById(R.id.sourcetodest);
        boardingpoint = (TextView) findViewById(R.id.boardingpoint);
        seatname = (TextView) findViewById(R.id.seatname);
        fare = (TextView) findViewById(R.id.fare);
        travelname = (TextView) findViewById(R.id.travelname);
        proceed = (Button) findViewById(R.id.proceed);
        sourcetodest.setText(fromID + " to " + toID);

        // HTML makes the currency and amount bold: with an amount of 500 the markup is Fare -
        // <b><rs1 text> 500</b>.
        String rate = "Fare - <b>" + getResources().getString(R.string.rs1) + " " + sleeperamountfare + "</b> ";
        fare.setText(Html.fromHtml(rate));
        boardingpoint.setText(getboardpt);
        travelname.setText(travel_name);
        // ArrayList.toString gives bracketed, comma-separated names, so ["L1","L2"] shows as Seat
        // - [L1, L2].
        seatname.setText("Seat - " + getnamevalue.toString());
        proceed.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Forwards the lists under the same keys they arrived with.
                Intent intt = new Intent(SleeperConfirmation.this, SleeperContactConfirmation.class);
                intt.putExtra("ARRAY_LIST_SLEEPER", getnamevalue);
                intt.putExtra("ARRAY_TYPE_SLEEPER", gettypevalue);
                intt.putExtra("FARE_ARRAYLIST_SLEEPER", getnewfare);
                startActivity(intt);

            }
        });

    }


}

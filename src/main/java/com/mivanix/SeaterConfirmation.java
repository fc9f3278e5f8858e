/*
 * Shows the confirmation step of a seater booking before contact details are entered. onCreate
 * binds the toolbar and reads route, date, travel name and fare from MyPrefs. It also takes the
 * pickup, boarding point and three seat lists from the launching intent. It saves pickup and
 * boarding point back to the preferences, then fills the text views. Proceed starts
 * ContactConfirmation and passes the three lists on under the extra keys they arrived with.
 */
package com.mivanix;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

public class SeaterConfirmation extends AppCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    String getfrom, getto, getdate, busname;

    SharedPreferences sharedpreferences;

    public static final String MyPREFERENCES = "MyPrefs";

    TextView travelname;
    String seateramountfare;
    TextView sourcetodest;
    TextView boardingpoint;
    TextView seatname;
    TextView fare;
    String getboardpt;
    ArrayList<String> getnamevalue = new ArrayList<>();
    ArrayList<String> gettypevalue = new ArrayList<>();
    ArrayList<String> getnewfare = new ArrayList<>();

    Button proceed;
    String pick, board, travel_name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seater_confirmation);
        // Binds the @BindView toolbar; it must follow setContentView, since the views are looked
        // up in the layout just set.
        ButterKnife.bind(this);
        // Toolbar setup sits in a try, so a failure there still lets the rest of the screen load.
        try {

            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            setTitle("Confirmation");
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        onBackPressed();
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

        sharedpreferences = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        getfrom = sharedpreferences.getString("FROM", "");
        getto = sharedpreferences.getString("TO", "");
        getdate = sharedpreferences.getString("DATE", "");
        busname = sharedpreferences.getString("travel_name", "");
        seateramountfare = sharedpreferences.getString("seateramountfare", "");


        Intent intent = getIntent();
        // getStringExtra returns null when an extra is absent, and putString with null removes
        // that key instead of storing it.
        pick = intent.getStringExtra("pickup");
        board = intent.getStringExtra("boardpt");


        // These replace the empty lists from the field initialisers with whatever the intent
        // carries, or null if an extra is absent.
        gettypevalue = intent.getStringArrayListExtra("ARRAY_LIST11");
        getnamevalue = intent.getStringArrayListExtra("ARRAY_LIST");
        getnewfare = intent.getStringArrayListExtra("FARE_ARRAY_LIST");

        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putString("pick1", pick);
        editor.putString("boardpt1", board);
        // commit writes synchronously, so pick1 and boardpt1 are stored before any later screen
        // reads them.
        editor.commit();


        sourcetodest = findViewById(R.id.sourcetodest);
        boardingpoint = findViewById(R.id.boardingpoint);
        seatname = findViewById(R.id.seatname);
        fare = findViewById(R.id.fare);
        travelname = findViewById(R.id.travelname);
        proceed = findViewById(R.id.proceed);


        sourcetodest.setText("" + getfrom + " to " + getto);
        // Html.fromHtml renders the fare in bold; for a stored fare of 500 the markup is Fare -
        // <b>, the rs1 string, a space, 500, then </b>. The fare is not escaped, so markup
        // characters in it are interpreted.
        String b = "Fare - <b>" + getResources().getString(R.string.rs1) + " " + seateramountfare + "</b> ";


        fare.setText(Html.fromHtml(b));
        travelname.setText(busname);
        // ArrayList.toString brackets and comma-separates the names, so seats A1 and A2 show as
        // Seat - [A1, A2].
        seatname.setText("Seat - " + getnamevalue.toString());
        boardingpoint.setText(board);


        proceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent1 = new Intent(SeaterConfirmation.this, ContactConfirmation.class);
                intent1.putExtra("ARRAY_LIST11", gettypevalue);
                intent1.putExtra("ARRAY_LIST", getnamevalue);
                intent1.putExtra("FARE_ARRAY_LIST", getnewfare);
                startActivity(intent1);

            }
        });
    }
}

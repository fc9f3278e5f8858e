/*
 * Copies the booking details from the launching intent into string fields and string lists, then
 * writes them into the layout's text views in onCreate. The fare text is the R.string.rs1 text, a
 * space and BaseURLsetGet.fartxt1BusBook. Names and seat numbers arrive as lists and are shown in
 * list form. The back icon and the system back key take the same path: each starts HomeActivity
 * with the left_in/right_out animation.
 */
package com.mivanix;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivanix.BaseURlClass.BaseURLsetGet;

import java.util.ArrayList;

/**
 * Booking confirmation screen. It shows journey and ticket details from the intent and the
 * booking's total, and leaving it always opens HomeActivity.
 */
public class Congratulation extends AppCompatActivity {

    /**
     * Each of these is filled from the intent extra of the same name. If an extra is absent the
     * field stays null, and TextView shows null text as empty.
     */
    String FromCityName;
    String ToCityName;
    String TicketNo;
    String PNRNo;
    String JourneyDate;
    String PickupTime;
    String Address;
    String Landmark;
    String Phone;
    /**
     * Holds the "Congratulation" extra, which becomes the heading text in congo.
     */
    String con13;
    String BusTypeName;
    String CompanyName;
    /**
     * These empty lists are replaced by the intent's lists. getname and getseatno must be in the
     * intent, because they are printed with toString below.
     */
    ArrayList<String> getfare = new ArrayList<String>();
    ArrayList<String> getseattype = new ArrayList<String>();
    ArrayList<String> getseatno = new ArrayList<String>();
    ArrayList<String> getname = new ArrayList<String>();


    ImageView back;
    TextView confirtxt;
    TextView fromcity;
    TextView tocity;
    TextView addr;
    TextView pickuptime;
    TextView seattp;
    TextView tckno;
    TextView pnrno;
    TextView seatno;
    TextView jounydate;
    TextView fare;
    TextView name;
    TextView con;
    TextView compnm;
    TextView congo;

    String seateramountfare;
    SharedPreferences sharedpreferences;

    Double amountFare=0.0;

    /**
     * The same file name "MyPrefs" that Dropping reads, so both screens share the same
     * preferences.
     */
    public static final String MyPREFERENCES = "MyPrefs";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_congratulation);
        // Locks the screen to portrait.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Keeps the soft keyboard hidden while this screen is open.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        sharedpreferences = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);

        // The shown fare is the booking's total, not the intent's getfare list: ContactConfirmation
        // keeps it in BaseURLsetGet on the seater and the sleeper path alike (the "seateramountfare"
        // preference is the seater chart's only).
        seateramountfare = BaseURLsetGet.fartxt1BusBook;

        Intent intent = getIntent();
        if (intent != null) {
            FromCityName= intent.getStringExtra("FromCityName");
            ToCityName= intent.getStringExtra("ToCityName");
            TicketNo= intent.getStringExtra("TicketNo");
            PNRNo= intent.getStringExtra("PNRNo");
            JourneyDate= intent.getStringExtra("JourneyDate");
            PickupTime= intent.getStringExtra("PickupTime");
            Address= intent.getStringExtra("Address");
            Landmark= intent.getStringExtra("Landmark");
            Phone= intent.getStringExtra("Phone");

            con13= intent.getStringExtra("Congratulation");

            BusTypeName= intent.getStringExtra("BusTypeName");
            CompanyName= intent.getStringExtra("CompanyName");

            getfare=intent.getStringArrayListExtra("getfare");
            getseattype=intent.getStringArrayListExtra("getseattype");
            getseatno=intent.getStringArrayListExtra("getseatno");
            getname=intent.getStringArrayListExtra("getname");
        }

        back=(ImageView)findViewById(R.id.back);
        confirtxt=(TextView)findViewById(R.id.confirtxt);
        fromcity=(TextView)findViewById(R.id.fromcity);
        tocity=(TextView)findViewById(R.id.tocity);
        addr=(TextView)findViewById(R.id.addr);
        pickuptime=(TextView)findViewById(R.id.pickuptime);
        compnm=(TextView)findViewById(R.id.compnm);
        seattp=(TextView)findViewById(R.id.seattp);
        con=(TextView)findViewById(R.id.con);
        tckno=(TextView)findViewById(R.id.tckno);
        pnrno=(TextView)findViewById(R.id.pnrno);
        name=(TextView)findViewById(R.id.name);
        seatno=(TextView)findViewById(R.id.seatno);
        fare=(TextView)findViewById(R.id.fare);
        jounydate=(TextView)findViewById(R.id.jounydate);
        congo=(TextView)findViewById(R.id.congo);

        congo.setText(con13);
        jounydate.setText(JourneyDate);
        fromcity.setText(FromCityName);
        tocity.setText(ToCityName);
        addr.setText(Address);
        pickuptime.setText(PickupTime);
        compnm.setText(CompanyName);
        seattp.setText(BusTypeName);
        con.setText(Phone);
        tckno.setText(TicketNo);
        pnrno.setText(PNRNo);
        // ArrayList.toString gives a bracketed, comma-separated list, so names A and B show as
        // "[A, B]". Seat numbers below are shown the same way.
        name.setText(getname.toString());
        seatno.setText(getseatno.toString());

        // With rs1 text R and a total of "1200", this shows "R 1200". If the total was never set,
        // the text ends in "null".
        fare.setText(getResources().getString(R.string.rs1)+" "+seateramountfare);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No finish call or task flags are used, so this screen stays in the back stack
                // under HomeActivity.
                Intent intent = new Intent(Congratulation.this,HomeActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.left_in, R.anim.right_out);
            }
        });
    }


    /**
     * super is not called, so the back key does not finish this activity. It only opens
     * HomeActivity.
     */
    @Override
    public void onBackPressed()
    {
        Intent intent = new Intent(Congratulation.this,HomeActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.left_in,R.anim.right_out);
    }

}

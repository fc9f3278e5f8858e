/*
 * Collects contact details and up to five passenger rows for seats picked on an earlier screen,
 * then asks the server to hold those seats before payment. onCreate reads route, bus and profile
 * data from SharedPreferences and the seat numbers, fares and seat-type ids from Intent extras,
 * fills the rows, and shows as many rows as the stored passenger count. Tapping Proceed validates
 * email, phone and each visible row, writes booking values into static BaseURLsetGet fields and
 * preferences, and sends the hold. One, two or five passengers go through HoldSeat1, a Volley POST
 * that opens BusBookingCheckingResponse; three or four go through conc1 or conc, Retrofit calls
 * that open BusPaymentGateway unless the reply is "Fail". Every request builder reads instance
 * fields that the Proceed handler fills, so a builder only sees current data when that handler has
 * run first.
 */
package com.mivanix;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.mivanix.BaseURlClass.BaseURLsetGet;

import java.io.UnsupportedEncodingException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * All passenger and contact data lives in instance fields, not in method parameters. HoldSeat1,
 * conc, conc1 and the JSON builders read whatever the most recent Proceed tap stored in those
 * fields.
 */
public class ContactConfirmation extends AppCompatActivity {

    /**
     * Name of the private SharedPreferences file. onCreate reads route, bus and profile values
     * from it, and the Proceed handler writes the contact details back to it.
     */
    public static final String MyPREFERENCES = "MyPrefs";
    public static final String no = "noKey";
    public static final String wallet = "walletKey";
    /**
     * The email and profileno constants are used as the keys when contact details are saved. Their
     * values match the literal keys onCreate reads, so a saved email and phone number prefill the
     * next visit.
     */
    public static final String email = "emailKey";
    public static final String profilename = "profilenameKey";
    public static final String profileno = "profilenoKey";
    public static final String profilewallet = "profilewalletKey";
    /**
     * The first passenger's fields have no number (name, age1). Rows two to five use the numbered
     * views.
     */
    EditText age1,age2,age3,age4,age5,name,name2,name3,name4,name5,email1,mobile;
    LinearLayout layout1,layout2,layout3,layout4,layout5;
             /**
              * The one..five views show labels of the form "Seat <no>", which Proceed cuts back to
              * the seat number. The txtfare views hold fares that are parsed as doubles, and the
              * seattype views hold type ids that are parsed as integers.
              */
             TextView one,two,three,four,five,txtfare1,txtfare2,txtfare3,txtfare4,txtfare5,
                     seattype1,seattype2,seattype3,seattype4,seattype5;
    ProgressDialog progressDialog;
    /**
     * ButterKnife fills these two views in onCreate through ButterKnife.bind. setResponsehide is
     * the spinner shown while the Volley hold is in flight.
     */
    @BindView(R.id.setResponsehide)
    ProgressBar setResponsehide;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * seateramountfare is the total fare for all chosen seats, kept as text. bus_id must be an
     * integer string because every request body parses it with Integer.parseInt.
     */
    String seateramountfare,bus_id,getfrom,getto,getdate,busname;
    SharedPreferences sharedpreferences;
    /**
     * flag1 is the passenger count parsed from flag. Values 1 to 5 decide which rows are visible
     * and how many numbered passenger keys each request carries.
     */
    int flag1;
    String flag,getEmail,getName,getprofileno;
    Button proceed;
    RadioButton male1,male2,male3,male4,male5;
    RadioGroup gender1,gender2,gender3,gender4,gender5;
    /**
     * These three lists run in parallel: index i fills row i+1 with its seat number, fare and
     * seat-type id. onCreate replaces them with the lists passed in the Intent.
     */
    ArrayList<String> getnamevalue = new ArrayList<String>();
    ArrayList<String> getnewfare = new ArrayList<String>();
    ArrayList<String> gettypevalue = new ArrayList<String>();
    /**
     * Each per-passenger value starts as "0". A row the current path does not read keeps "0", or
     * the value from an earlier tap.
     */
    String em="0",c="0",nm="0",nm2="0",nm3="0",nm4="0",nm5="0", genderinfo1="0",
            genderinfo2="0",genderinfo3="0",genderinfo4="0",genderinfo5="0",ag1="0",ag2="0",
            ag3="0",ag4="0",ag5="0",fartxt1="0",typetxt1="0",fartxt2="0",fartxt4="0",
            fartxt5="0",typetxt2="0",fartxt3="0",typetxt3="0",typetxt4="0",typetxt5="0",order_id="0";
    TextView wallet_text;
    /**
     * getIsAc holds the stored "AC" or "NON_AC" label. getJourneyDate is sent as JourneyDate in
     * every request body.
     */
    String getpick,getIsAc="0",getJourneyDate="0";
    /**
     * Sent unchanged to BusPaymentGateway as the "mode" extra.
     */
    private String mode="LIVE";
    /**
     * getnn and gettt are two string resources. They are passed to ServiceGenerator.createService
     * on both Retrofit paths.
     */
    String getnn="0",gettt="0",gettt1="0";
    /**
     * Holds the 20-digit order id sent to BusPaymentGateway. A fresh one is built on every Proceed
     * tap.
     */
    StringBuilder sb;

    /**
     * The JSON text built by HoldSeat1. It is kept in a field so the anonymous request's getBody
     * can read it when Volley sends.
     */
    String mRequestBody;
    RequestQueue requestQueue;
    /**
     * g1..g5 hold one-letter gender initials. getseat1..getseat5 hold the seat numbers cut from
     * the row labels.
     */
    String g1="0",g2="0",g3="0",g4="0",g5="0",getseat1="0",getseat2="0",getseat3="0",getseat4="0",getseat5="0";
    Spinner spinner;
    AlertDialog.Builder alertDialogBuilder;
    /**
     * Becomes "true" or "false" from the AC label. Any other label leaves "0", and that value is
     * sent as IsAcSeat as it stands.
     */
    String getIsAc12="0";

    AlertDialog alertDialog;
    int a1=0,a2=0,a3=0,a4=0,a5=0;
    /**
     * The preference and extra keys the seater screens write. SleeperContactConfirmation sets the
     * sleeper ones.
     */
    String flagKey="flag",fareKey="seateramountfare",pickKey="pick1",typesKey="ARRAY_LIST11",
            namesKey="ARRAY_LIST",faresKey="FARE_ARRAY_LIST";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_confirmation);
        // ButterKnife.bind must come after setContentView, because it looks the annotated views up
        // in the inflated layout.
        ButterKnife.bind(this);
        // Any exception while setting up the toolbar is swallowed here. The screen then continues,
        // just without Up navigation.
        try {
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // The Up arrow leaves this screen the same way the Back key does.
                        ContactConfirmation.super.onBackPressed();
                    }catch (Exception e)
                    {
                        e.getMessage();
                    }
                }
            });

        }catch (Exception e)
        {
            e.getMessage();
        }

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);


        sharedpreferences = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);

        // Every value defaults to "". flag and bus_id are later parsed as numbers, so an empty
        // value for either throws during parsing.
        getfrom = sharedpreferences.getString("FROM", "");
        getto= sharedpreferences.getString("TO", "");
        getdate= sharedpreferences.getString("DATE", "");
        busname= sharedpreferences.getString("travel_name", "");
        flag= sharedpreferences.getString(flagKey, "");
        seateramountfare= sharedpreferences.getString(fareKey, "");
        bus_id= sharedpreferences.getString("BUS_ID", "");
        getIsAc= sharedpreferences.getString("IsAc", "");
        getpick= sharedpreferences.getString(pickKey, "");
        getName= sharedpreferences.getString("nameKey", "");
        getJourneyDate= sharedpreferences.getString("JOURNEYDATE", "");
        getEmail= sharedpreferences.getString("emailKey", "");
        getprofileno= sharedpreferences.getString("profilenoKey", "");


        Log.e("getIsAc",""+getIsAc );
        Log.e("flag",""+flag );
        // Maps the stored label to the text boolean sent as IsAcSeat. For example, "NON_AC"
        // becomes "false".
        if (getIsAc.equals("NON_AC"))
        {
            getIsAc12="false";
        }else if (getIsAc.equals("AC"))
        {
            getIsAc12="true";
        }
        Intent intent = getIntent();
        // getStringArrayListExtra returns null when an extra is absent. The fill loops below would
        // then throw NullPointerException, so the previous screen must pass all three lists.
        gettypevalue = intent.getStringArrayListExtra(typesKey);
        getnamevalue = intent.getStringArrayListExtra(namesKey);
        getnewfare = intent.getStringArrayListExtra(faresKey);
        getEmail= sharedpreferences.getString("emailKey", "");

        // The stored count must be a plain integer string. For example, "3" gives 3, while an
        // empty or missing flag throws NumberFormatException and onCreate fails.
        flag1=Integer.parseInt(flag);
        getnn=getResources().getString(R.string.navigation_drawer);
        gettt=getResources().getString(R.string.drawer_close);

        // The passenger rows are looked up with findViewById rather than ButterKnife. Each of the
        // five rows has a layout, name, age, gender group, seat label, fare and type view.
        layout1=(LinearLayout)findViewById(R.id.layout1);
        layout2=(LinearLayout)findViewById(R.id.layout2);
        layout3=(LinearLayout)findViewById(R.id.layout3);
        layout4=(LinearLayout)findViewById(R.id.layout4);
        layout5=(LinearLayout)findViewById(R.id.layout5);

        email1=(EditText)findViewById(R.id.email);
        mobile=(EditText)findViewById(R.id.mobile);
        name=(EditText)findViewById(R.id.name);
        name2=(EditText)findViewById(R.id.name2);
        name3=(EditText)findViewById(R.id.name3);
        name4=(EditText)findViewById(R.id.name4);
        name5=(EditText)findViewById(R.id.name5);

        one=(TextView)findViewById(R.id.one);
        two=(TextView)findViewById(R.id.two);
        three=(TextView)findViewById(R.id.three);
        four=(TextView)findViewById(R.id.four);
        five=(TextView)findViewById(R.id.five);

        txtfare1=(TextView)findViewById(R.id.txtfare1);
        txtfare2=(TextView)findViewById(R.id.txtfare2);
        txtfare3=(TextView)findViewById(R.id.txtfare3);
        txtfare4=(TextView)findViewById(R.id.txtfare4);
        txtfare5=(TextView)findViewById(R.id.txtfare5);

        seattype1=(TextView)findViewById(R.id.seattype1);
        seattype2=(TextView)findViewById(R.id.seattype2);
        seattype3=(TextView)findViewById(R.id.seattype3);
        seattype4=(TextView)findViewById(R.id.seattype4);
        seattype5=(TextView)findViewById(R.id.seattype5);

        proceed=(Button)findViewById(R.id.proceed);

        gender1=(RadioGroup)findViewById(R.id.gender1);
        gender2=(RadioGroup)findViewById(R.id.gender2);
        gender3=(RadioGroup)findViewById(R.id.gender3);
        gender4=(RadioGroup)findViewById(R.id.gender4);
        gender5=(RadioGroup)findViewById(R.id.gender5);

        age1=(EditText)findViewById(R.id.age1);
        age2=(EditText)findViewById(R.id.age2);
        age3=(EditText)findViewById(R.id.age3);
        age4=(EditText)findViewById(R.id.age4);
        age5=(EditText)findViewById(R.id.age5);
        wallet_text=(TextView)findViewById(R.id.wallet_text);

        setTitle(getfrom + " to "+ getto);

        // Prefills contact fields from the values saved by an earlier Proceed tap.
        email1.setText(getEmail);
        mobile.setText(getprofileno);
        ConnectivityManager cn = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network exists, so that check must come first
        // in the chain.
        if (cn.getActiveNetworkInfo() != null && cn.getActiveNetworkInfo().isAvailable() && cn.getActiveNetworkInfo().isConnected()) {
        // The wallet balance is shown and cached only while BaseURLsetGet.emailset differs from
        // that fixed string. commit writes the preferences synchronously before the method
        // continues.
        if (!BaseURLsetGet.emailset.equals("Dsfdsf"))
        {
            wallet_text.setText(BaseURLsetGet.wallet1Bal);
            SharedPreferences.Editor editor = sharedpreferences.edit();
            editor.putString("PrepaidWallet", BaseURLsetGet.wallet1Bal);
            editor.putBoolean("user", true);
            editor.commit();
        }
    }else {

        // Without a connection, a dialog that cannot be cancelled is shown. Its Ok button only
        // closes it, and the screen stays open.
        android.app.AlertDialog.Builder alertDialogBuilder = null;
        alertDialogBuilder = new android.app.AlertDialog.Builder(this);
        alertDialogBuilder.setTitle("Exit");
        alertDialogBuilder.setMessage("Internet Connection Not Present");
        alertDialogBuilder.setCancelable(false).setPositiveButton("Ok",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                    }
                });
        alertDialogBuilder.show();

    }

        // Each list maps index i to row i+1, matching the order of the Intent lists.
        List<TextView> textViews = new ArrayList<>(
                Arrays.asList(one, two, three,four,five));

        List<TextView> textViews1 = new ArrayList<>(
                Arrays.asList(txtfare1, txtfare2, txtfare3,txtfare4,txtfare5));

        List<TextView> textViews2 = new ArrayList<>(
                Arrays.asList(seattype1, seattype2, seattype3,seattype4,seattype5));


        Log.e("Size: " , "The size " + getnewfare.size());
        // The fare list must have at most five entries, or textViews1.get(i) throws
        // IndexOutOfBoundsException. With fewer entries, the later fare views keep their layout
        // text.
        for (int i = 0; i <getnewfare.size(); i++) {
            Log.e("Member name: " , getnewfare.get(i));
            textViews1.get(i).setText(getnewfare.get(i).toString());
        }
        for (int i = 0; i <gettypevalue.size(); i++) {
            Log.e("Member name: " , gettypevalue.get(i));
            textViews2.get(i).setText(gettypevalue.get(i).toString());
        }

     // For example, seat number "14" becomes the label "Seat 14", which the Proceed handler cuts
     // back to "14".
     for (int i = 0; i <getnamevalue.size(); i++) {
         textViews.get(i).setText("Seat " + getnamevalue.get(i));
     }

    // The visible rows are always rows 1 to flag1. The validation below relies on this and
    // descends only while the next row is visible. Any count outside 1 to 5 leaves all five
    // layouts as the layout file set them.
    if (flag1==1) {
        layout1.setVisibility(View.VISIBLE);
        layout2.setVisibility(View.GONE);
        layout3.setVisibility(View.GONE);
        layout4.setVisibility(View.GONE);
        layout5.setVisibility(View.GONE);
    }
    else if (flag1==2) {
        layout1.setVisibility(View.VISIBLE);
        layout2.setVisibility(View.VISIBLE);
        layout3.setVisibility(View.GONE);
        layout4.setVisibility(View.GONE);
        layout5.setVisibility(View.GONE);
    }
    else if (flag1==3) {
        layout1.setVisibility(View.VISIBLE);
        layout2.setVisibility(View.VISIBLE);
        layout3.setVisibility(View.VISIBLE);
        layout4.setVisibility(View.GONE);
        layout5.setVisibility(View.GONE);
    }
    else if (flag1==4) {
        layout1.setVisibility(View.VISIBLE);
        layout2.setVisibility(View.VISIBLE);
        layout3.setVisibility(View.VISIBLE);
        layout4.setVisibility(View.VISIBLE);
        layout5.setVisibility(View.GONE);
    }
    else if (flag1==5) {
        layout1.setVisibility(View.VISIBLE);
        layout2.setVisibility(View.VISIBLE);
        layout3.setVisibility(View.VISIBLE);
        layout4.setVisibility(View.VISIBLE);
        layout5.setVisibility(View.VISIBLE);
    }
        // On each tap the handler reads the first passenger, makes new ids, publishes static
        // values, and only then validates. After validation it reads the rest of the visible rows
        // and picks the request path by how many rows are visible.
        proceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // These are read on every tap, so em and c always reflect the current field text,
                // even when validation later fails.
                em=email1.getText().toString();
                c=mobile.getText().toString();


                // seat labels are "Seat <no>", so skip the 5-character prefix
                String Sub = one.getText().toString();
                 // For example, "Seat 14".substring(5) gives "14". A label shorter than five
                 // characters would throw StringIndexOutOfBoundsException here.
                 getseat1= Sub.substring(5, Sub.length());
                Log.e("getseat1",""+getseat1 );
                // Inclusive range 0 to 999999999. The result has no leading zeros, so it can be
                // anywhere from one to nine digits long, such as "42".
                order_id=randomString(0,999999999);
                // This is the first row's fare text; HoldSeat1 later parses it with
                // Double.parseDouble.
                fartxt1=txtfare1.getText().toString();

                typetxt1=seattype1.getText().toString();
                Log.e("fartxt1",""+fartxt1 );

                // Each tap builds a new 20-digit string that may start with zeros. This string is
                // the "orderid" passed to BusPaymentGateway. It is separate from order_id, which
                // is stored in BaseURLsetGet for the payment on every path.
                char[] chars = "0123456789".toCharArray();
                sb = new StringBuilder();
                // Each of the 20 positions draws one of ten digits from SecureRandom. Twenty
                // digits can exceed the range of a long, so the id stays a string.
                Random random = new SecureRandom();
                for (int i = 0; i < 20; i++) {
                    char c1 = chars[random.nextInt(chars.length)];
                    sb.append(c1);
                }
                nm=name.getText().toString();

                int selectedId1 = gender1.getCheckedRadioButtonId();

                // getCheckedRadioButtonId returns -1 when nothing in the group is checked, and
                // findViewById(-1) returns null; the layout starts every group checked.
                male1 = (RadioButton) findViewById(selectedId1);
                // Only the first character of the button's text is kept; for example, a button
                // labelled "Female" gives "F". Empty button text would make substring throw.
                genderinfo1=male1.getText().toString();
                g1=genderinfo1.substring(0, 1);
                // Kept as raw text here. Every request builder parses it with Integer.parseInt, so
                // it must be digits only.
                ag1=age1.getText().toString();

                // These static copies are what BusBookingCheckingResponse and later screens read,
                // on every hold path. They are written before the request, so they stay set even
                // when the hold fails. The amount is the total of all chosen seats.
                BaseURLsetGet.EMAILBUSBOOK=em;
                BaseURLsetGet.order_idBusBooli=order_id;
                BaseURLsetGet.fartxt1BusBook=seateramountfare;
                BaseURLsetGet.contactNumber=c;
                BaseURLsetGet.getJourneyDate=getJourneyDate;
                BaseURLsetGet.getseat1=getseat1;
                BaseURLsetGet.getfrom=getfrom;
                BaseURLsetGet.getto=getto;


                // Only the first failing check gets an error per tap: empty email, email pattern,
                // empty phone, then phone pattern. Nothing is sent until all four pass.
                if (email1.getText().toString().equals(""))
                    email1.setError( "Enter Email Id" );
                else if (!isValidEmail(em))
                    email1.setError( "Enter valid Email ID" );
                else if (mobile.getText().toString().equals(""))
                    mobile.setError( "Enter Mobile No." );
                else if (!isValidPhone(c))
                    mobile.setError( "Please Enter Valid Mobile no" );
                else {
                    // The customer is the first passenger; the contact details are kept to fill
                    // in the next booking.
                    getName=nm;
                    // commit runs as soon as the contact fields pass, so the details are saved
                    // even if a passenger row fails validation afterwards.
                    sharedpreferences.edit().putString("nameKey", nm).putString(email, em).putString(profileno, c).commit();
                    // Each visible row needs a name and an age. The first empty field gets the
                    // error and the tap ends without any request.
                    if (layout1.getVisibility() == View.VISIBLE) {
                        if (name.getText().toString().equals(""))
                            name.setError("Enter Name");
                        else if (age1.getText().toString().equals(""))
                            age1.setError("Enter Age");
                        else {
                            if (layout2.getVisibility() == View.VISIBLE) {
                                System.out.println("hhjfffdjjkf :");
                                if (name2.getText().toString().equals(""))
                                    name2.setError("Enter Name");
                                else if (age2.getText().toString().equals(""))
                                    age2.setError("Enter Age");
                                else {
                                    if (layout3.getVisibility() == View.VISIBLE) {

                                        if (name3.getText().toString().equals(""))
                                            name3.setError("Enter Name");
                                        else if (age3.getText().toString().equals(""))
                                            age3.setError("Enter Age");
                                        else {
                                            if (layout4.getVisibility() == View.VISIBLE) {

                                                if (name4.getText().toString().equals(""))
                                                    name4.setError("Enter Name");
                                                else if (age4.getText().toString().equals(""))
                                                    age4.setError("Enter Age");
                                                else {
                                                    // Five visible rows: rows two to five are all read
                                                    // before the Volley hold.
                                                    if (layout5.getVisibility() == View.VISIBLE) {
                                                        if (name5.getText().toString().equals(""))
                                                            name5.setError("Enter Name");
                                                        else if (age5.getText().toString().equals(""))
                                                            age5.setError("Enter Age");
                                                        else {
                                                            // Each extra row is read the same way as row one:
                                                            // name, seat number from the label, fare, type id,
                                                            // gender initial and age.
                                                            nm2 = name2.getText().toString();
                                                            String Sub1 = two.getText().toString();
                                                             getseat2= Sub1.substring(5, Sub1.length());
                                                            Log.e("getseat1",""+getseat1 );
                                                            fartxt2=txtfare2.getText().toString();
                                                            typetxt2=seattype2.getText().toString();
                                                            int selectedId2 = gender2.getCheckedRadioButtonId();

                                                            male2 = (RadioButton) findViewById(selectedId2);
                                                            genderinfo2=male2.getText().toString();
                                                            g2=genderinfo2.substring(0, 1);
                                                            ag2=age2.getText().toString();

                                                            nm3 = name3.getText().toString();
                                                            int selectedId3 = gender3.getCheckedRadioButtonId();

                                                            male3 = (RadioButton) findViewById(selectedId3);
                                                            genderinfo3=male3.getText().toString();
                                                            g3=genderinfo3.substring(0, 1);
                                                            ag3=age3.getText().toString();

                                                            String Sub2 = three.getText().toString();
                                                            getseat3= Sub2.substring(5, Sub2.length());
                                                            Log.e("getseat1",""+getseat1 );
                                                            fartxt3=txtfare3.getText().toString();
                                                            typetxt3=seattype3.getText().toString();
                                                            nm4 = name4.getText().toString();
                                                            int selectedId4 = gender4.getCheckedRadioButtonId();

                                                            male4 = (RadioButton) findViewById(selectedId4);
                                                            genderinfo4=male4.getText().toString();
                                                            g4=genderinfo4.substring(0, 1);
                                                            ag4=age4.getText().toString();

                                                            String Sub3 = four.getText().toString();
                                                             getseat4= Sub3.substring(5, Sub3.length());
                                                            fartxt4=txtfare4.getText().toString();
                                                            typetxt4=seattype4.getText().toString();
                                                            nm5 = name5.getText().toString();
                                                            int selectedId5 = gender5.getCheckedRadioButtonId();

                                                            male5 = (RadioButton) findViewById(selectedId5);
                                                            genderinfo5=male5.getText().toString();
                                                            g5=genderinfo5.substring(0, 1);
                                                            ag5=age5.getText().toString();

                                                            String Sub4 = five.getText().toString();
                                                             getseat5= Sub4.substring(5, Sub4.length());
                                                            fartxt5=txtfare5.getText().toString();
                                                            typetxt5=seattype5.getText().toString();

                                                            // Five passengers go through the Volley hold,
                                                            // which adds their keys when flag1 is 5.
                                                            HoldSeat1();
                                                        }

                                                    } else {

                                                        // Four visible rows: rows two to four are read, then
                                                        // conc sends a four-passenger Retrofit body.
                                                        nm2 = name2.getText().toString();
                                                        String Sub1 = two.getText().toString();
                                                         getseat2= Sub1.substring(5, Sub1.length());
                                                        Log.e("getseat1",""+getseat1 );
                                                        fartxt2=txtfare2.getText().toString();
                                                        typetxt2=seattype2.getText().toString();
                                                        int selectedId2 = gender2.getCheckedRadioButtonId();

                                                        male2 = (RadioButton) findViewById(selectedId2);
                                                        genderinfo2=male2.getText().toString();
                                                        g2=genderinfo2.substring(0, 1);
                                                        ag2=age2.getText().toString();

                                                        nm3 = name3.getText().toString();
                                                        int selectedId3 = gender3.getCheckedRadioButtonId();

                                                        male3 = (RadioButton) findViewById(selectedId3);
                                                        genderinfo3=male3.getText().toString();
                                                        g3=genderinfo3.substring(0, 1);
                                                        ag3=age3.getText().toString();

                                                        String Sub2 = three.getText().toString();
                                                        getseat3= Sub2.substring(5, Sub2.length());
                                                        Log.e("getseat1",""+getseat1 );
                                                        fartxt3=txtfare3.getText().toString();
                                                        typetxt3=seattype3.getText().toString();
                                                        nm4 = name4.getText().toString();
                                                        int selectedId4 = gender4.getCheckedRadioButtonId();

                                                        male4 = (RadioButton) findViewById(selectedId4);
                                                        genderinfo4=male4.getText().toString();
                                                        g4=genderinfo4.substring(0, 1);
                                                        ag4=age4.getText().toString();

                                                        String Sub3 = four.getText().toString();
                                                         getseat4= Sub3.substring(5, Sub3.length());
                                                        fartxt4=txtfare4.getText().toString();
                                                        typetxt4=seattype4.getText().toString();

                                                       conc();

                                                    }

                                                }
                                            } else {

                                                // Three visible rows: rows two and three are read,
                                                // then conc1 sends a three-passenger Retrofit body.
                                                nm2 = name2.getText().toString();
                                                String Sub1 = two.getText().toString();
                                                getseat2= Sub1.substring(5, Sub1.length());
                                                Log.e("getseat1",""+getseat1 );
                                                fartxt2=txtfare2.getText().toString();
                                                typetxt2=seattype2.getText().toString();
                                                int selectedId2 = gender2.getCheckedRadioButtonId();

                                                male2 = (RadioButton) findViewById(selectedId2);
                                                genderinfo2=male2.getText().toString();
                                                g2=genderinfo2.substring(0, 1);
                                                ag2=age2.getText().toString();

                                                nm3 = name3.getText().toString();
                                                int selectedId3 = gender3.getCheckedRadioButtonId();

                                                male3 = (RadioButton) findViewById(selectedId3);
                                                genderinfo3=male3.getText().toString();
                                                g3=genderinfo3.substring(0, 1);
                                                ag3=age3.getText().toString();

                                                String Sub2 = three.getText().toString();
                                                getseat3= Sub2.substring(5, Sub2.length());
                                                Log.e("getseat1",""+getseat1 );
                                                fartxt3=txtfare3.getText().toString();
                                                typetxt3=seattype3.getText().toString();

                                               conc1();

                                            }
                                        }
                                    } else {

                                        // Two visible rows: row two is read, then HoldSeat1 adds
                                        // the numbered keys for flag1 equal to 2.
                                        nm2 = name2.getText().toString();
                                        String Sub1 = two.getText().toString();
                                         getseat2= Sub1.substring(5, Sub1.length());
                                        Log.e("getseat1",""+getseat1 );
                                        fartxt2=txtfare2.getText().toString();
                                        typetxt2=seattype2.getText().toString();
                                        int selectedId2 = gender2.getCheckedRadioButtonId();

                                        male2 = (RadioButton) findViewById(selectedId2);
                                        genderinfo2=male2.getText().toString();
                                        g2=genderinfo2.substring(0, 1);
                                        ag2=age2.getText().toString();

                                        HoldSeat1();

                                    }
                                }

                            }

                            else {

                                // The single-passenger path checks connectivity again just before
                                // sending. If there is no connection, it shows a dialog instead of
                                // calling HoldSeat1.
                                ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
                                if (cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isAvailable() && cm.getActiveNetworkInfo().isConnected()) {
                                    HoldSeat1();
                                }else {

                                    android.app.AlertDialog.Builder alertDialogBuilder = new android.app.AlertDialog.Builder(ContactConfirmation.this);
                                    alertDialogBuilder.setTitle("Internet Problem");
                                    alertDialogBuilder.setMessage("Internet Connection Not Available");
                                    alertDialogBuilder.setCancelable(false).setPositiveButton("Ok",
                                            new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int id) {
                                                    alertDialogBuilder.setCancelable(true);
                                                }
                                            });

                                    alertDialogBuilder.show();

                                }

                            }
                        }
                    }

                }
            }
        });


    }

    /**
     * Sends the seat hold as a JSON POST through Volley with Basic authentication. It reads the
     * fields filled by the Proceed handler, and on a readable reply it stores the server's message
     * and opens BusBookingCheckingResponse.
     */
    private void HoldSeat1() {
        // The button is hidden while the request is in flight, so a second tap cannot send a
        // duplicate hold. Both listeners restore it.
        proceed.setVisibility(View.GONE);
        setResponsehide.setVisibility(View.VISIBLE);


        JSONObject object = new JSONObject();
        try {

 // The unnumbered keys describe the trip, the contact and the first passenger. They are present
 // for every passenger count.
 object.put("fromcity",getfrom);
 object.put("tocity",getto);
 object.put("JourneyDate",getJourneyDate );
 object.put("BusId",Integer.parseInt(bus_id));
 object.put("PickUpID",getpick );
 object.put("DropOffID","");
 object.put("CustomerName",getName );
 object.put("Email",em);
 object.put("Phone",c);
 object.put("cnt",flag);
 // A fixed client identifier sent with every Volley hold.
 object.put("client", "bankofbilling");
 object.put("Gender", g1);
 object.put("SeatNo", getseat1);
 // bus_id, fares, type ids and ages must parse as numbers. NumberFormatException is not a
 // JSONException, so it escapes this try block.
 object.put("Fare", Double.parseDouble(fartxt1));
 object.put("SeatTypeId",Integer.parseInt(typetxt1));
 object.put("total", Double.parseDouble(seateramountfare));
 object.put("IsAcSeat", getIsAc12);
 object.put("PSName", nm);
 object.put("Age",Integer.parseInt(ag1));
            // Numbered keys are added for passengers 2 up to flag1. For example, flag1 of 2 adds
            // PSName2, Age2, Gender2, SeatNo2, Fare2 and SeatTypeId2; flag1 of 1 adds none.
            if (flag1==2)
            {
 object.put("PSName2", nm2);
 object.put("Age2", Integer.parseInt(ag2));
 object.put("Gender2",g2 );
 object.put("SeatNo2", getseat2);
 object.put("Fare2", Double.parseDouble(fartxt2));
 object.put("SeatTypeId2", Integer.parseInt(typetxt2));
            }
            if (flag1==3)
            {
 object.put("PSName2", nm2);
 object.put("Age2", Integer.parseInt(ag3));
 object.put("Gender2",g2 );
 object.put("SeatNo2", getseat2);
 object.put("Fare2", Double.parseDouble(fartxt2));
 object.put("SeatTypeId2",Integer.parseInt(typetxt2) );
 object.put("PSName3", nm3);
 object.put("Age3", Integer.parseInt(ag3));
 object.put("Gender3", g3);
 object.put("SeatNo3", getseat3);
 object.put("Fare3", Double.parseDouble(fartxt3));
 object.put("SeatTypeId3", Integer.parseInt(typetxt3));
            }
            if (flag1==4)
            {
 object.put("PSName2", nm2);
 object.put("Age2", Integer.parseInt(ag3));
 object.put("Gender2",g2 );
 object.put("SeatNo2", getseat2);
 object.put("Fare2", Double.parseDouble(fartxt2));
 object.put("SeatTypeId2", Integer.parseInt(typetxt2));
 object.put("PSName3", nm3);
 object.put("Age3", Integer.parseInt(ag3));
 object.put("Gender3", g3);
 object.put("SeatNo3", getseat3);
 object.put("Fare3", Double.parseDouble(fartxt3));
 object.put("SeatTypeId3", Integer.parseInt(typetxt3));
 object.put("PSName4", nm4);
 object.put("Age4", Integer.parseInt(ag4));
 object.put("Gender4", g4);
 object.put("SeatNo4", getseat4);
 object.put("Fare4", Double.parseDouble(fartxt4));
 object.put("SeatTypeId4", Integer.parseInt(typetxt4));
            }
            // The five-passenger block repeats every extra passenger, so the body carries
            // passengers 1 to 5 in order.
            if (flag1==5)
            {
 object.put("PSName2", nm2);
 object.put("Age2", Integer.parseInt(ag2));
 object.put("Gender2",g2 );
 object.put("SeatNo2", getseat2);
 object.put("Fare2", Double.parseDouble(fartxt2));
 object.put("SeatTypeId2", Integer.parseInt(typetxt2));
 object.put("PSName3", nm3);
 object.put("Age3", Integer.parseInt(ag3));
 object.put("Gender3", g3);
 object.put("SeatNo3", getseat3);
 object.put("Fare3", Double.parseDouble(fartxt3));
 object.put("SeatTypeId3", Integer.parseInt(typetxt3));
 object.put("PSName4", nm4);
 object.put("Age4", Integer.parseInt(ag4));
 object.put("Gender4", g4);
 object.put("SeatNo4", getseat4);
 object.put("Fare4", Double.parseDouble(fartxt4));
 object.put("SeatTypeId4", Integer.parseInt(typetxt4));
 object.put("PSName5", nm5);
 object.put("Age5", Integer.parseInt(ag5));
 object.put("Gender5", g5);
 object.put("SeatNo5", getseat5);
 object.put("Fare5", Double.parseDouble(fartxt5));
 object.put("SeatTypeId5", Integer.parseInt(typetxt5));
            }

 // Serialised once here and returned by getBody. If a JSONException stops the build partway, the
 // field keeps its previous value, which is null before the first build.
 mRequestBody = object.toString();

            Log.e("eafbmnsdfvbsdfvdshgf", mRequestBody);

        } catch (JSONException e) {
            e.printStackTrace();
        }


        // Volley delivers both listeners on the main thread, so they can change views directly.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, BaseURLsetGet.holdseat, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("eafvdshgfcontact", response);

                try {
                    // The button comes back and the spinner hides before the reply is parsed. A
                    // reply without a "Response" key then shows a Toast, and the user can tap
                    // again.
                    proceed.setVisibility(View.VISIBLE);
                    setResponsehide.setVisibility(View.GONE);

                    // The reply must be a JSON object with a string "Response" entry. Anything
                    // else throws into the catch below.
                    JSONObject obj = new JSONObject(response);
                    String getotp=obj.getString("Response");
                    Log.e("ndfnfbfbdnSleeper",getotp);
                    // The message and the tag "Contact" go into static fields before the next
                    // screen starts.
                    BaseURLsetGet.getMessageBusActivity=getotp;
                    BaseURLsetGet.getMessageBusActivitySET="Contact";

                    Intent intent = new Intent(getApplicationContext(), BusBookingCheckingResponse.class);
                    startActivity(intent);

                } catch (Exception e) {
                    e.getMessage();
                    Toast.makeText(getApplicationContext(), "Server Error",
                            Toast.LENGTH_SHORT).show();
                }

            }
        },  new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {

                // The button comes back before the error is classified, so the user can retry
                // whatever the failure was.
                proceed.setVisibility(View.VISIBLE);
                setResponsehide.setVisibility(View.GONE);

                String message = null;
                // In Volley, NoConnectionError is a subclass of NetworkError. The first check
                // excludes it so that the later branch reports it. Other VolleyError subtypes show
                // no Toast.
                if (volleyError instanceof NetworkError && !(volleyError instanceof NoConnectionError)) {
                    message = "Network Error";
                    Toast.makeText(getApplicationContext(), message,
                            Toast.LENGTH_SHORT).show();

                } else if (volleyError instanceof ServerError) {
                    message = "Server Error";
                    Toast.makeText(getApplicationContext(), message,
                            Toast.LENGTH_SHORT).show();
                } else if (volleyError instanceof AuthFailureError) {
                    message = "Auth Failure Error";
                    Toast.makeText(getApplicationContext(), message,
                            Toast.LENGTH_SHORT).show();
                } else if (volleyError instanceof ParseError) {
                    message = "Parse Error";
                    Toast.makeText(getApplicationContext(), message,
                            Toast.LENGTH_SHORT).show();
                } else if (volleyError instanceof NoConnectionError) {
                    message = "No Connection Error";
                    Toast.makeText(getApplicationContext(), message,
                            Toast.LENGTH_SHORT).show();
                } else if (volleyError instanceof TimeoutError) {
                    message = "Time out Error";
                    Toast.makeText(getApplicationContext(), message,
                            Toast.LENGTH_SHORT).show();
                }
            }
        }) {
            @Override
            public byte[] getBody() throws AuthFailureError {
                try {
                    return mRequestBody == null ? null : mRequestBody.getBytes("utf-8");
                } catch (UnsupportedEncodingException uee) {
                    VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", mRequestBody, "utf-8");
                    return null;
                }
            }
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {

                // Builds "id:password" from the two static credentials and Base64-encodes it.
                // NO_WRAP keeps line breaks out of the header value.
                String cred=  BaseURLsetGet.BusBookPSID+":"+BaseURLsetGet.BusBookPSWD;
                String auth = "Basic "
                        + Base64.encodeToString(cred.getBytes(),
                        Base64.NO_WRAP);
                HashMap<String, String> headers = new HashMap<>();
                headers.put("Authorization", auth);
                return headers;
            }

            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }

        };

        // The first value is the per-attempt timeout in milliseconds: 550000 ms is 550 seconds.
        // Retry count and backoff use Volley's defaults.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                550000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // One request queue is created per screen and reused for each hold request.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }

        requestQueue.add(stringRequest);

    }

    @Override
    protected void onDestroy() {
        // The queue exists only after a Volley hold was sent. Stopping it ends its dispatchers
        // when the screen goes away.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    /**
     * A match needs exactly ten digits, the first being 6, 7, 8 or 9. For example, "9876543210"
     * passes, while "5876543210" and "+919876543210" fail.
     */
    public static boolean isValidPhone(String phone) {
        String expression = "^[6789]\\d{9}$";
        CharSequence inputStr = phone;
        Pattern pattern = Pattern.compile(expression);
        Matcher matcher = pattern.matcher(inputStr);
        if(matcher.matches()){
            return true;
        }
        else{
            return false;
        }
    }

private boolean isValidEmail(String email) {
    Pattern pattern = Pattern
            .compile(
                    "[a-zA-Z0-9._-]+@([a-z0-9-]+\\.+)+[a-z]+",
                    Pattern.CASE_INSENSITIVE);
    Matcher m = pattern.matcher(email);
    return m.matches();
}

    /**
     * nextInt draws from 0 to max-min, and adding min shifts that to min..max inclusive. For
     * example, min 0 and max 999999999 give a bound of 1000000000. A max below min makes the bound
     * non-positive, and nextInt throws IllegalArgumentException.
     */
    private String randomString(int min, int max) {
        Random r = new SecureRandom();
        int num = r.nextInt((max - min) + 1) + min;
        return Integer.toString(num);
    }
    /**
     * Holds four passengers through the Retrofit service. When the reply is anything other than
     * "Fail", it opens BusPaymentGateway.
     */
    void conc() {
        // The service is built with the two string resources read in onCreate. The body is the
        // JSON text from getJsonParameters1.
        Call<InsertintorecentviewResult> call = ServiceGenerator.createService(LoginService.class,getnn,gettt).submit4(
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(getJsonParameters1())));
        // The dialog is indeterminate and cannot be cancelled. Only the callbacks below dismiss
        // it.
        progressDialog = ProgressDialog.show(this, "Please Wait", "Loading", true, false);

        call.enqueue(new Callback<InsertintorecentviewResult>() {
            @Override
            public void onResponse(Call<InsertintorecentviewResult> call, retrofit2.Response<InsertintorecentviewResult> response) {
                Log.d("ResultResponsee:", "Success");
                Log.d("ResultResponsee22:", "" + String.valueOf(response.body()));
                Log.d("ResultResponsee33:", "" + response.message());
                Log.d("ResultResponsee44:", "" + response.isSuccessful());
                Log.d("ResultResponsee55:", "" + response.errorBody());
                Log.d("ResultResponsee66:", "" + response.headers());
                Log.e("RetroResponse==",""+response);

                // Dismissing first ensures every outcome below removes the dialog.
                progressDialog.dismiss();
                // Retrofit leaves body() null for a non-2xx reply, so that case shows a Toast and
                // stops here.
                if (response.body() == null) {
                    Toast.makeText(getApplicationContext(),"Server Error",Toast.LENGTH_SHORT ).show();
                    return;
                }
                String getResppayread = response.body().getResponse();
                Log.e("PassResult",""+getResppayread);
                // The hold's answer is what bookseat sends back as "no".
                BaseURLsetGet.getMessageBusActivity=getResppayread;

                // Only the exact text "Fail" blocks the booking. Any other reply goes on to
                // payment.
                if (getResppayread.equals("Fail")) {
                    Toast.makeText(getApplicationContext(),"Seat are not Available, Please Try Again",Toast.LENGTH_SHORT ).show();

                }
                else {
                    // The orderid extra is the 20-digit sb, and the amount is the total fare text.
                    // The mobile number is read from the field again, so it reflects any edit made
                    // after the tap.
                    Intent intent = new Intent(ContactConfirmation.this, BusPaymentGateway.class);
                    intent.putExtra("orderid", String.valueOf(sb));
                    intent.putExtra("amount", seateramountfare);
                    intent.putExtra("mode", mode);
                    intent.putExtra("mobileNo", mobile.getText().toString());
                    startActivity(intent);
                }

            }


            @Override
            public void onFailure(Call<InsertintorecentviewResult> call, Throwable t) {
                // Retrofit calls onFailure for network errors and for failures while making the
                // request or reading the reply. All of them show the same message.
                progressDialog.dismiss();
                Toast.makeText(ContactConfirmation.this, "No Internet Connection", Toast.LENGTH_LONG).show();
            }
        });


    }

    /**
     * Body for four passengers, with keys up to the 4 suffix. Unlike the Volley body, it has no
     * "total" or "client" entry. The numeric fields must parse, as in HoldSeat1.
     */
    private JSONObject getJsonParameters1() {

        JSONObject object = new JSONObject();
        try {

            object.put("fromcity",getfrom);
            object.put("tocity",getto);
            object.put("JourneyDate",getJourneyDate );
            object.put("BusId",Integer.parseInt(bus_id));
            object.put("PickUpID",getpick );
            object.put("DropOffID","");
            object.put("CustomerName",getName );
            object.put("Email",em);
            object.put("Phone",c);
            object.put("PSName", nm);
            object.put("Age",Integer.parseInt(ag1));
            object.put("Gender", g1);
            object.put("SeatNo", getseat1);
            object.put("Fare", Double.parseDouble(fartxt1));
            object.put("SeatTypeId",Integer.parseInt(typetxt1));
            object.put("cnt",flag);
            object.put("IsAcSeat", getIsAc12);
            object.put("PSName2", nm2);
            object.put("Age2", Integer.parseInt(ag2));
            object.put("Gender2", g2);
            object.put("SeatNo2", getseat2);
            object.put("Fare2", Double.parseDouble(fartxt2));
            object.put("SeatTypeId2", Integer.parseInt(typetxt2));
            object.put("PSName3", nm3);
            object.put("Age3", Integer.parseInt(ag3));
            object.put("Gender3", g3);
            object.put("SeatNo3", getseat3);
            object.put("Fare3", Double.parseDouble(fartxt3));
            object.put("SeatTypeId3", Integer.parseInt(typetxt3));
            object.put("PSName4", nm4);
            object.put("Age4", Integer.parseInt(ag4));
            object.put("Gender4", g4);
            object.put("SeatNo4", getseat4);
            object.put("Fare4", Double.parseDouble(fartxt4));
            object.put("SeatTypeId4", Integer.parseInt(typetxt4));

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return object;
    }

    /**
     * Same flow as conc, but for three passengers, with the body from getJsonParameters2.
     */
    void conc1() {
        LoginService service = ServiceGenerator.createService(LoginService.class,getnn,gettt);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                String.valueOf(getJsonParameters2()));
        // The log builds a second, separate JSON object. The body sent is the one made just above.
        Log.d("JsonObjectsss:", "" + getJsonParameters2());

        Call<InsertintorecentviewResult> call = service.submit4(body);


        progressDialog = ProgressDialog.show(this, "Please Wait", "Loading", true, false);
        call.enqueue(new Callback<InsertintorecentviewResult>() {
            @Override
            public void onResponse(Call<InsertintorecentviewResult> call, retrofit2.Response<InsertintorecentviewResult> response) {
                Log.d("ResultResponsee:", "Success");
                Log.d("ResultResponsee22:", "" + String.valueOf(response.body()));
                Log.d("ResultResponsee33:", "" + response.message());
                Log.d("ResultResponsee44:", "" + response.isSuccessful());
                Log.d("ResultResponsee55:", "" + response.errorBody());
                Log.d("ResultResponsee66:", "" + response.headers());
                Log.e("RetroResponse==",""+response);

                progressDialog.dismiss();

                if (response.body() == null) {
                    Toast.makeText(getApplicationContext(),"Server Error",Toast.LENGTH_SHORT ).show();
                    return;
                }
                String getResppayread = response.body().getResponse();
                Log.e("PassResult",""+getResppayread);
                // The hold's answer is what bookseat sends back as "no".
                BaseURLsetGet.getMessageBusActivity=getResppayread;

                if (getResppayread.equals("Fail")) {

                    Toast.makeText(getApplicationContext(),"Seat are not Available, Please Try Again",Toast.LENGTH_SHORT ).show();

                }
                else {
                    Intent intent = new Intent(ContactConfirmation.this, BusPaymentGateway.class);
                    intent.putExtra("orderid", String.valueOf(sb));
                    intent.putExtra("amount", seateramountfare);
                    intent.putExtra("mode", mode);
                    intent.putExtra("mobileNo", mobile.getText().toString());
                    startActivity(intent);
                }

            }

            @Override
            public void onFailure(Call<InsertintorecentviewResult> call, Throwable t) {
                progressDialog.dismiss();
                Toast.makeText(ContactConfirmation.this, "No Internet Connection", Toast.LENGTH_LONG).show();
            }
        });


    }

    /**
     * Body for three passengers: the trip, the contact and passengers 1 to 3. Numeric fields must
     * parse, and a NumberFormatException escapes the JSONException catch.
     */
    private JSONObject getJsonParameters2() {

        JSONObject object = new JSONObject();
        try {

            object.put("fromcity",getfrom);
            object.put("tocity",getto);
            object.put("JourneyDate",getJourneyDate );
            object.put("BusId",Integer.parseInt(bus_id));
            object.put("PickUpID",getpick );
            object.put("DropOffID","");
            object.put("CustomerName",getName );
            object.put("Email",em);
            object.put("Phone",c);
            object.put("PSName", nm);
            object.put("Age",Integer.parseInt(ag1));
            object.put("Gender", g1);
            object.put("SeatNo", getseat1);
            object.put("Fare", Double.parseDouble(fartxt1));
            object.put("SeatTypeId",Integer.parseInt(typetxt1));
            object.put("cnt",flag);
            object.put("IsAcSeat", getIsAc12);
            object.put("PSName2", nm2);
            object.put("Age2", Integer.parseInt(ag2));
            object.put("Gender2", g2);
            object.put("SeatNo2", getseat2);
            object.put("Fare2", Double.parseDouble(fartxt2));
            object.put("SeatTypeId2", Integer.parseInt(typetxt2));
            object.put("PSName3", nm3);
            object.put("Age3", Integer.parseInt(ag3));
            object.put("Gender3", g3);
            object.put("SeatNo3", getseat3);
            object.put("Fare3", Double.parseDouble(fartxt3));
            object.put("SeatTypeId3", Integer.parseInt(typetxt3));


        } catch (JSONException e) {
            e.printStackTrace();
        }

        return object;
    }
    void conc2() {
        LoginService service = ServiceGenerator.createService(LoginService.class,getnn,gettt);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                String.valueOf(getJsonParameters3()));
        Log.d("JsonObjectsss:", "" + getJsonParameters3());

        Call<InsertintorecentviewResult> call = service.submit4(body);


        progressDialog = ProgressDialog.show(this, "Please Wait", "Loading", true, false);
        call.enqueue(new Callback<InsertintorecentviewResult>() {
            @Override
            public void onResponse(Call<InsertintorecentviewResult> call, retrofit2.Response<InsertintorecentviewResult> response) {
                Log.d("ResultResponsee:", "Success");
                Log.d("ResultResponsee22:", "" + String.valueOf(response.body()));
                Log.d("ResultResponsee33:", "" + response.message());
                Log.d("ResultResponsee44:", "" + response.isSuccessful());
                Log.d("ResultResponsee55:", "" + response.errorBody());
                Log.d("ResultResponsee66:", "" + response.headers());
                Log.e("RetroResponse==",""+response);

                progressDialog.dismiss();

                String getResppayread = response.body().getResponse();
                Log.e("PassResult",""+getResppayread);

                if (getResppayread.equals("Fail")) {

                    Toast.makeText(getApplicationContext(),"Seat are not Available, Please Try Again",Toast.LENGTH_SHORT ).show();

                }
                else {
                    Intent intent = new Intent(ContactConfirmation.this, BusPaymentGateway.class);
                    intent.putExtra("orderid", String.valueOf(sb));
                    intent.putExtra("amount", seateramountfare);
                    intent.putExtra("mode", mode);
                    intent.putExtra("mobileNo", mobile.getText().toString());
                    startActivity(intent);
                }

            }

            @Override
            public void onFailure(Call<InsertintorecentviewResult> call, Throwable t) {
                progressDialog.dismiss();
                Toast.makeText(ContactConfirmation.this, "No Internet Connection", Toast.LENGTH_LONG).show();
            }
        });


    }

    private JSONObject getJsonParameters3() {

        JSONObject object = new JSONObject();
        try {

            object.put("fromcity",getfrom);
            object.put("tocity",getto);
            object.put("JourneyDate",getJourneyDate );
            object.put("BusId",Integer.parseInt(bus_id));
            object.put("PickUpID",getpick );
            object.put("DropOffID","");
            object.put("CustomerName",getName );
            object.put("Email",em);
            object.put("Phone",c);
            object.put("PSName", nm);
            object.put("Age",Integer.parseInt(ag1));
            object.put("Gender", g1);
            object.put("SeatNo", getseat1);
            object.put("Fare", Double.parseDouble(fartxt1));
            object.put("SeatTypeId",Integer.parseInt(typetxt1));
            object.put("cnt",flag);
            object.put("IsAcSeat", getIsAc12);
            object.put("PSName2", nm2);
            object.put("Age2", Integer.parseInt(ag2));
            object.put("Gender2", g2);
            object.put("SeatNo2", getseat2);
            object.put("Fare2", Double.parseDouble(fartxt2));
            object.put("SeatTypeId2", Integer.parseInt(typetxt2));

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return object;
    }

}

/*
 * Shows an electricity bill payment form for the provider named in the "provider" intent extra. It
 * reveals the one input layout that matches that name, checks the number and amount typed there,
 * and opens either the payment screen or the login screen with those values as extras. onCreate
 * binds every view, picks the layout by exact string match on the provider, and attaches pick-list
 * dialogs for city or cycle choice; for "MSEDC-MAHARASHTRA" it also fills the billing-unit spinner
 * from a Retrofit call. When the device is online and the "user" preference flag is set, getWall
 * fetches the wallet balance through a shared Volley queue and writes it to the screen, a static
 * field and preferences. The submit button walks the layouts in a fixed order and handles the
 * first visible one, so the layout chosen in onCreate decides which fields are read.
 */
package com.mivanix;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.mivanix.BaseURlClass.BaseURLsetGet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Every listener and getWall read view fields that onCreate binds, so all of them assume onCreate
 * has finished its lookups before any click or network callback arrives; the whole screen lives in
 * this one activity with no fragments or separate controller.
 */
public class ElectricityBillFrag extends AppCompatActivity {

    /**
     * Static, so one Volley queue outlives any single instance of this activity and is shared by
     * every later wallet fetch; it stays null until getWall first runs, and it is built from the
     * application context, so the queue does not keep a finished activity alive.
     */
    private static RequestQueue requestQueue;
    /**
     * Each provider family has its own container; the branch chosen in onCreate makes one of them
     * visible, or none for a name that matches no branch, and the submit handler treats that
     * visibility as the signal for which form to validate and read.
     */
    LinearLayout serviceno, ele_layout, consumer_layout, k_number, wallet_layout, acc_layout,
            haryana, madhya, delhi, tripura, mahavitaran, ca_layout, muzza_layout,
            business_layout1, business_layout2, damanlayout, assam_layout, customer_layout,
            meghalaya_layout, tata_layout, ajmer_layout, bikaner_layout, andhra_layout, dadarlayout, mahabillingunit;
    /**
     * accCycle, mahaprocesecycle and snocity are written only by the pick-list dialogs in
     * onCreate, while wallet_text shows the balance that getWall receives from the server.
     */
    TextView eleProvider, accCycle, mahaprocesecycle, wallet_text, snocity, billingunit, procesecycle, promopre;
    /**
     * Each provider layout pairs one number field with one amount field; on a valid submit the
     * number text goes out as the CustomerNo extra and the amount text, exactly as typed, goes out
     * as the Amount extra.
     */
    EditText cano, businessno1, businessno2, sno, serviceamount, kno, kamount, consumerAmount,
            accno, accAmount, haryanano, haryanaAmount, delhino, tripurano, tripuraAmount, mahavitaranAmount,
            mahavitaranno, businessAmount1, businessAmount2, caAmount, muzzano, consumer, andhrano,
            madhyano, madhyaAmount, damanacc, assamno, dadarservice,dadarAmount, damanAmount, assamAmount,delhiAmount,
            meghalayano, meghalayaAmount, bikanerno, bikaneramount, tatano, tataAmount, ajmerno, muzzaAmount,
            ajmerAmount, andhraamount, customer, customerAmount;
    ImageView eleArrow;

    /**
     * Holds the pick-list dialog built most recently; the item handlers dismiss through this
     * field, so each tap that opens a dialog must assign it here before the user can pick an item.
     */
    AlertDialog alertDialog1;
    /**
     * provider holds the "provider" intent extra copied into eleProvider, and the get* strings
     * hold preference values read once in onCreate; none of them is refreshed later in the
     * activity's life.
     */
    String userID, ele, provider, getNo, getEmail, getName, getWallet, getprofilewallet, gettt, gettt1, getnn, value;

    //Declaring SharedPreferences
    SharedPreferences sharedpreferences;

    //Creating Button
    Button button;


    //View
    View view;

    //Declaring ProgressDialog
    ProgressDialog progressDialog;

    //Declaring Progressbar
    ProgressBar pro_bar;

    //Spinner
    Spinner spin;

    //MyPrefs
    public static final String MyPREFERENCES = "MyPrefs";
    /**
     * Keys inside the MyPrefs file; onCreate reads the no, name, wallet and profilewallet values
     * through these constants, and a key that was never written reads back as an empty string.
     */
    public static final String no = "noKey";
    public static final String email = "emailKey";
    public static final String name = "nameKey";
    public static final String wallet = "walletKey";
    public static final String profilewallet = "profilewalletKey";

    /**
     * Billing unit numbers from the billingUnit call, kept in response order; the spinner adapter
     * wraps this list, so the spinner shows each Integer as text and getSelectedItem later returns
     * the Integer itself.
     */
    ArrayList<Integer> countries = new ArrayList<Integer>();
    private static final String GETBIL = "http://api.billing.example/allbus.svc/Rest/getbillingunit";
    CharSequence[] adultItems = {"0", "1", "2", "3", "4", "5", "6", "7", "8"};
    /**
     * City choices for the Torrent Power form; a dialog pick at index i copies snocityarray[i]
     * into snocity, so the order here is the order shown in the dialog.
     */
    CharSequence[] snocityarray = {"AGRA", "AHMEDABAD", "SURAT", "BHIWANDI"};
    /**
     * Processing cycles for Reliance Energy, kept as strings so the leading zero survives: picking
     * the third item puts "03" into accCycle and later into the ProcessCycle extra.
     */
    CharSequence[] acCycle = {"01", "02", "03", "04", "05", "06", "07", "08", "09", "10"};
    /**
     * The same ten cycles for the MSEDC-MAHARASHTRA form, read only by the mahaprocesecycle
     * dialog, so the two lists can be changed on their own.
     */
    CharSequence[] mahavitaranCycle = {"01", "02", "03", "04", "05", "06", "07", "08", "09", "10"};

    /**
     * Runs all setup in one pass: locks orientation, loads preferences, binds views, chooses the
     * provider layout, starts the wallet and billing-unit fetches when they apply, and installs
     * the click listeners. The provider must be copied into eleProvider before any comparison,
     * because every layout decision below reads eleProvider's text rather than the intent.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be inflated before any findViewById call below; without it every
        // lookup would return null and the first listener assignment would throw.
        setContentView(R.layout.fragment_electricity_bill);

        // With portrait locked, turning the device does not recreate the activity, so the wallet
        // and billing-unit requests started in onCreate are not fired again on rotation.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // The soft keyboard stays hidden when the window first gets focus, even though the form is
        // made of text fields; it appears once the user taps a field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        eleArrow = (ImageView) findViewById(R.id.eleArrow);
        eleProvider = (TextView) findViewById(R.id.eleProvider);
        // MODE_PRIVATE keeps the MyPrefs file private to this app; the same file holds the "user"
        // flag and the PrepaidWallet value that getWall writes back.
        sharedpreferences = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);

        getNo = sharedpreferences.getString(no, "");
        getEmail = sharedpreferences.getString("Emailvalue", "");
        getName = sharedpreferences.getString(name, "");
        getWallet = sharedpreferences.getString(wallet, "");
        getprofilewallet = sharedpreferences.getString(profilewallet, "");
        // userID is read with the literal key "userID"; like the other values here it falls back
        // to an empty string when nothing has been stored under that key.
        userID = sharedpreferences.getString("userID", "");

        getnn = getResources().getString(R.string.navigation_drawer);
        gettt = getResources().getString(R.string.drawer_close);
        gettt1 = getResources().getString(R.string.drawer_close1);


        // If the "provider" extra is missing, provider stays null; setText(null) then leaves
        // eleProvider empty, no layout branch matches, and the submit handler answers with "Select
        // provider".
        Intent intent = getIntent();
        if (intent != null) {
            provider = intent.getStringExtra("provider");
            // Concatenating with an empty string turns a null provider into the text "null", so
            // the log call itself never fails on a missing extra.
            Log.e("provider", "" + provider);
        }

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // Each container is found once here; later code compares only the visibility of these
        // references, so a layout id that is absent from the inflated view would leave its field
        // null and fail when first used.
        ele_layout = (LinearLayout) findViewById(R.id.electricity_layout);
        consumer_layout = (LinearLayout) findViewById(R.id.consumer_layout);
        k_number = (LinearLayout) findViewById(R.id.k_number);
        acc_layout = (LinearLayout) findViewById(R.id.acc_layout);
        haryana = (LinearLayout) findViewById(R.id.haryana);
        madhya = (LinearLayout) findViewById(R.id.madhya);
        delhi = (LinearLayout) findViewById(R.id.delhi);
        tripura = (LinearLayout) findViewById(R.id.tripura);
        mahavitaran = (LinearLayout) findViewById(R.id.mahavitaran);
        mahabillingunit = (LinearLayout) findViewById(R.id.mahabillingunit);
        damanlayout = (LinearLayout) findViewById(R.id.damanlayout);
        dadarlayout = (LinearLayout) findViewById(R.id.dadarlayout);
        assam_layout = (LinearLayout) findViewById(R.id.assam_layout);
        customer_layout = (LinearLayout) findViewById(R.id.customer_layout);
        tata_layout = (LinearLayout) findViewById(R.id.tata_layout);
        ajmer_layout = (LinearLayout) findViewById(R.id.ajmer_layout);
        andhra_layout = (LinearLayout) findViewById(R.id.andhra_layout);
        bikaner_layout = (LinearLayout) findViewById(R.id.bikaner_layout);
        meghalaya_layout = (LinearLayout) findViewById(R.id.meghalaya_layout);
        muzza_layout = (LinearLayout) findViewById(R.id.muzza_layout);
        wallet_layout = (LinearLayout) findViewById(R.id.wallet_layout);
        // spin gets an adapter only after the billingUnit call succeeds; until then
        // getSelectedItem returns null, which the MSEDC branch of the submit handler checks before
        // reading it.
        spin = (Spinner) findViewById(R.id.spin);
        // pro_bar is shown together with the progress dialog while getWall waits and is hidden in
        // the success listener when the wallet response arrives.
        pro_bar = (ProgressBar) findViewById(R.id.pro_bar);
        wallet_layout = (LinearLayout) findViewById(R.id.wallet_layout);
        serviceno = (LinearLayout) findViewById(R.id.serviceno);
        business_layout1 = (LinearLayout) findViewById(R.id.business_layout1);
        business_layout2 = (LinearLayout) findViewById(R.id.business_layout2);
        ca_layout = (LinearLayout) findViewById(R.id.ca_layout);

        eleProvider = (TextView) findViewById(R.id.eleProvider);
        accCycle = (TextView) findViewById(R.id.accCycle);
        mahaprocesecycle = (TextView) findViewById(R.id.mahaprocesecycle);
        wallet_text = (TextView) findViewById(R.id.wallet_text);
        snocity = (TextView) findViewById(R.id.snocity);

        sno = (EditText) findViewById(R.id.sno);
        serviceamount = (EditText) findViewById(R.id.serviceamount);
        kno = (EditText) findViewById(R.id.kno);
        kamount = (EditText) findViewById(R.id.kamount);
        consumerAmount = (EditText) findViewById(R.id.consumerAmount);
        businessno1 = (EditText) findViewById(R.id.businessno1);
        businessno2 = (EditText) findViewById(R.id.businessno2);
        businessAmount1 = (EditText) findViewById(R.id.businessAmount1);
        businessAmount2 = (EditText) findViewById(R.id.businessAmount2);
        caAmount = (EditText) findViewById(R.id.caAmount);
        cano = (EditText) findViewById(R.id.cano);
        accno = (EditText) findViewById(R.id.accno);
        accAmount = (EditText) findViewById(R.id.accAmount);
        haryanaAmount = (EditText) findViewById(R.id.haryanaAmount);
        haryanano = (EditText) findViewById(R.id.haryanano);
        madhyano = (EditText) findViewById(R.id.madhyano);
        madhyaAmount = (EditText) findViewById(R.id.madhyaAmount);
        delhiAmount = (EditText) findViewById(R.id.delhiAmount);
        delhino = (EditText) findViewById(R.id.delhino);
        tripurano = (EditText) findViewById(R.id.tripurano);
        tripuraAmount = (EditText) findViewById(R.id.tripuraAmount);
        mahavitaranno = (EditText) findViewById(R.id.mahavitaranno);
        mahavitaranAmount = (EditText) findViewById(R.id.mahavitaranAmount);
        damanacc = (EditText) findViewById(R.id.damanacc);
        damanAmount = (EditText) findViewById(R.id.damanAmount);
        dadarservice = (EditText) findViewById(R.id.dadarservice);
        dadarAmount = (EditText) findViewById(R.id.dadarAmount);
        assamno = (EditText) findViewById(R.id.assamno);
        assamAmount = (EditText) findViewById(R.id.assamAmount);
        customer = (EditText) findViewById(R.id.customer);
        customerAmount = (EditText) findViewById(R.id.customerAmount);
        tatano = (EditText) findViewById(R.id.tatano);
        tataAmount = (EditText) findViewById(R.id.tataAmount);
        ajmerno = (EditText) findViewById(R.id.ajmerno);
        ajmerAmount = (EditText) findViewById(R.id.ajmerAmount);
        andhrano = (EditText) findViewById(R.id.andhrano);
        andhraamount = (EditText) findViewById(R.id.andhraamount);
        bikanerno = (EditText) findViewById(R.id.bikanerno);
        bikaneramount = (EditText) findViewById(R.id.bikaneramount);
        meghalayano = (EditText) findViewById(R.id.meghalayano);
        meghalayaAmount = (EditText) findViewById(R.id.meghalayaAmount);
        muzzano = (EditText) findViewById(R.id.muzzano);
        muzzaAmount = (EditText) findViewById(R.id.muzzaAmount);
        consumer = (EditText) findViewById(R.id.consumer);

        // The back arrow opens HomeActivity and ends this screen; the slide animation is applied
        // right after startActivity, which is the point where overridePendingTransition affects
        // that transition.
        eleArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent intent = new Intent(ElectricityBillFrag.this, HomeActivity.class);
                    ElectricityBillFrag.this.startActivity(intent);
                    overridePendingTransition(R.anim.left_in, R.anim.right_out);
                    // finish removes this activity from the back stack, so pressing back on
                    // HomeActivity does not return to this form.
                    finish();
                }catch (Exception e){
                    e.getMessage();
                }
            }
        });

        // Everything below keys off this displayed text, so the exact extra string, including
        // spaces and letter case, selects the layout.
        eleProvider.setText(provider);

        // String.equals is exact and case-sensitive, and the branches are tried top to bottom with
        // the first match winning. Only the Torrent Power, Reliance Energy and MSEDC-MAHARASHTRA
        // branches attach extra listeners; the other branches just reveal one layout.
        if (eleProvider.getText().toString().equals("Torrent Power")) {
            serviceno.setVisibility(View.VISIBLE);
            snocity.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A fresh builder and dialog are made on every tap, and the -1 passed below
                    // means no item starts checked, so the dialog never shows an earlier choice as
                    // selected.
                    AlertDialog.Builder builder = new AlertDialog.Builder(ElectricityBillFrag.this);
                    builder.setTitle("Select");
                    builder.setSingleChoiceItems(snocityarray, -1, new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // which is the tapped index: tapping the second city gives which = 1
                            // and copies snocityarray[1] into snocity. The list has four items, so
                            // which stays within 0 to 3 and one case always matches.
                            switch (which) {
                                case 0:
                                    snocity.setText(snocityarray[0]);
                                    break;
                                case 1:
                                    snocity.setText(snocityarray[1]);
                                    break;
                                case 2:
                                    snocity.setText(snocityarray[2]);
                                    break;
                                case 3:
                                    snocity.setText(snocityarray[3]);
                                    break;
                            }

                            // A single-choice list does not close itself when an item is picked,
                            // so the handler dismisses the dialog through the field that was set
                            // just before it was shown.
                            alertDialog1.dismiss();

                        }
                    });
                    // Assigned before show, so by the time the user can tap an item, alertDialog1
                    // already refers to this dialog and the dismiss above closes the right one.
                    alertDialog1 = builder.create();
                    alertDialog1.show();
                }
            });
        } else if (eleProvider.getText().toString().equals("DNHPDCL - DADRA & NAGAR HAVELI")) {
            // Dadra and Nagar Haveli uses dadarlayout, whose amount is later limited to 100
            // through 10000 inclusive.
            dadarlayout.setVisibility(View.VISIBLE);
        } else if (eleProvider.getText().toString().equals("Daman and Diu Electricity")) {
            damanlayout.setVisibility(View.VISIBLE);
        } else if (eleProvider.getText().toString().equals("MEPDCL - MEGHALAYA") || eleProvider.getText().toString().equals("Noida Power - NOIDA")){
            // "MEPDCL - MEGHALAYA" is also listed in the consumer_layout branch below, but this
            // earlier branch matches it first. "Noida Power - NOIDA" with spaces matches here,
            // while "Noida Power-NOIDA" without them reaches the consumer_layout branch.
            meghalaya_layout.setVisibility(View.VISIBLE);
        } else if (eleProvider.getText().toString().equals("Jaipur Vidyut Vitran Nigam-RAJASTHAN") || eleProvider.getText().toString().equals("Jodhpur Vidyut Vitran Nigam-RAJASTHAN")
                || eleProvider.getText().toString().equals("BEST Undertaking - MUMBAI ") || eleProvider.getText().toString().equals("Kota Electricity Distribution - RAJASTHAN") || eleProvider.getText().toString().equals("TPADL - AJMER")) {
            // Five providers share the K-number form. "BEST Undertaking - MUMBAI " matches here
            // only with its trailing space; the same name without that space falls through to the
            // consumer_layout branch.
            k_number.setVisibility(View.VISIBLE);
        } else if (eleProvider.getText().toString().equals("Ajmer Vidyut Vitran Nigam-RAJASTAN")) {
            // This name must match the extra letter for letter; the provider gets ajmer_layout,
            // separate from "TPADL - AJMER", which went to the K-number form above.
            ajmer_layout.setVisibility(View.VISIBLE);
        } else if (eleProvider.getText().toString().equals("BkESL - BIKANER") || eleProvider.getText().toString().equals("BESL - BHARATPUR")) {
            // Both names share bikaner_layout, later validated with amounts from 10 through
            // 100000.
            bikaner_layout.setVisibility(View.VISIBLE);
        } else if (eleProvider.getText().toString().equals("BESCOM - BENGALURU") || eleProvider.getText().toString().equals("BEST Undertaking - MUMBAI") || eleProvider.getText().toString().equals("Bhagalpur Electricity Distribution Company (BEDCPL)")
                || eleProvider.getText().toString().equals("DGVCL - GUJARAT") || eleProvider.getText().toString().equals("Eastern Power")
                || eleProvider.getText().toString().equals("Gulbarga Electricity Supply Company Ltd(GESCOM)") || eleProvider.getText().toString().equals("India Power - BIHAR")
                || eleProvider.getText().toString().equals("India Power - WEST BENGAL") || eleProvider.getText().toString().equals("Noida Power-NOIDA") || eleProvider.getText().toString().equals("GESCOM - KARNATAKA")
                || eleProvider.getText().toString().equals("MEPDCL - MEGHALAYA") || eleProvider.getText().toString().equals("MGVCL - GUJARAT") || eleProvider.getText().toString().equals("NESCO - ODISHA")
                || eleProvider.getText().toString().equals("PGVCL - GUJARAT") || eleProvider.getText().toString().equals("SNDL Power - NAGPUR") || eleProvider.getText().toString().equals("SOUTHCO - ODISHA")
                || eleProvider.getText().toString().equals("Tata Power-MUMBAI") || eleProvider.getText().toString().equals("TNEB - TAMIL NADU") || eleProvider.getText().toString().equals("TSECL - TRIPURA")
                || eleProvider.getText().toString().equals("UPCL - UTTARAKHAND") || eleProvider.getText().toString().equals("UGVCL - GUJARAT") || eleProvider.getText().toString().equals("UPPCL (RURAL) - UTTAR PRADESH")
                || eleProvider.getText().toString().equals("UPPCL (URBAN) - UTTAR PRADESH") || eleProvider.getText().toString().equals("WESCO - ODISHA") || eleProvider.getText().toString().equals("Brihan Mumbai Electric Supply and Transport Undert")) {
            // The largest group: any of these names reveals consumer_layout. A name already
            // matched by an earlier branch, such as "MEPDCL - MEGHALAYA", never reaches this test.
            consumer_layout.setVisibility(View.VISIBLE);
        } else if (eleProvider.getText().toString().equals("Muzaffarpur Vidyut Vitaran")) {
            // Muzaffarpur gets its own muzza_layout, with amounts from 10 through 100000.
            muzza_layout.setVisibility(View.VISIBLE);
        } else if (eleProvider.getText().toString().equals("BSES Rajdhani-DELHI") || eleProvider.getText().toString().equals(
                "BSES Yamuna-DELHI") || eleProvider.getText().toString().equals("CESC-WEST BENGAL")) {
            // BSES Rajdhani, BSES Yamuna and CESC share the customer-number form, later limited to
            // 100 through 10000.
            customer_layout.setVisibility(View.VISIBLE);
        } else if (eleProvider.getText().toString().equals("APEPDCL - ANDHRA PRADESH") || eleProvider.getText().toString().equals("APSPDCL - ANDHRA PRADESH")) {
            // Both Andhra Pradesh names share andhra_layout, with amounts from 10 through 100000.
            andhra_layout.setVisibility(View.VISIBLE);
        } else if (eleProvider.getText().toString().equals("Tata Power-DELHI")) {
            // Tata Power-DELHI uses tata_layout, whose upper amount limit of 10000000 is far
            // higher than most forms.
            tata_layout.setVisibility(View.VISIBLE);
        } else if (eleProvider.getText().toString().equals("APDCL - ASSAM")) {
            // APDCL uses assam_layout, later limited to 10 through 50000.
            assam_layout.setVisibility(View.VISIBLE);
        } else if (eleProvider.getText().toString().equals("CSPDCL - CHHATTISGARH")) {
            // CSPDCL and JUSCO both reveal business_layout1, so both are validated by the same
            // business-partner branch of the submit handler.
            business_layout1.setVisibility(View.VISIBLE);
        } else if (eleProvider.getText().toString().equals("JUSCO - JAMSHEDPUR")) {
            business_layout1.setVisibility(View.VISIBLE);
        } else if (eleProvider.getText().toString().equals("South Bihar Power Distribution") || eleProvider.getText().toString().equals("NBPDCL - BIHAR")
                || eleProvider.getText().toString().equals("SBPDCL - BIHAR")) {
            // Three Bihar names share ca_layout and its CA number field, with amounts from 100
            // through 10000.
            ca_layout.setVisibility(View.VISIBLE);
        } else if (eleProvider.getText().toString().equals("Paschim Kshetra Vitaran - MADHYA PRADESH") || eleProvider.getText().toString().equals("Madhya Kshetra Vitaran-MADHYA PRADESH")) {
            // Both Madhya Pradesh names share the madhya form, whose upper limit is 400000.
            madhya.setVisibility(View.VISIBLE);
        } else if (eleProvider.getText().toString().equals("Tripura State Electricity Corp.") || eleProvider.getText().toString().equals("Uttar Pradesh Corporation Ltd(Urban-RAPDRP)")) {
            // These two names share the tripura form, with amounts from 100 through 10000.
            tripura.setVisibility(View.VISIBLE);
        } else if (eleProvider.getText().toString().equals("Reliance Energy")) {
            acc_layout.setVisibility(View.VISIBLE);
            // Reliance Energy also needs a processing cycle; accCycle is a TextView filled only by
            // this dialog, so the submit handler treats its empty text as no cycle chosen.
            accCycle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(ElectricityBillFrag.this);
                    builder.setTitle("Select");
                    builder.setSingleChoiceItems(acCycle, -1, new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Each case copies acCycle[which]: tapping the last item gives which =
                            // 9 and sets "10", and tapping the first gives which = 0 and sets
                            // "01".
                            switch (which) {
                                case 0:
                                    accCycle.setText(acCycle[0]);
                                    break;
                                case 1:
                                    accCycle.setText(acCycle[1]);
                                    break;
                                case 2:
                                    accCycle.setText(acCycle[2]);
                                    break;
                                case 3:
                                    accCycle.setText(acCycle[3]);
                                    break;
                                case 4:
                                    accCycle.setText(acCycle[4]);
                                    break;
                                case 5:
                                    accCycle.setText(acCycle[5]);
                                    break;
                                case 6:
                                    accCycle.setText(acCycle[6]);
                                    break;
                                case 7:
                                    accCycle.setText(acCycle[7]);
                                    break;
                                case 8:
                                    accCycle.setText(acCycle[8]);
                                    break;
                                case 9:
                                    accCycle.setText(acCycle[9]);
                                    break;
                            }

                            // Closes the dialog right after the pick so the chosen cycle is
                            // visible on the form without a second tap.
                            alertDialog1.dismiss();

                        }
                    });
                    alertDialog1 = builder.create();
                    alertDialog1.show();
                }
            });
        } else if (eleProvider.getText().toString().equals("DHBVN - HARYANA ELECTRICITY")) {
            // DHBVN uses the haryana form, with amounts from 100 through 25000.
            haryana.setVisibility(View.VISIBLE);
        } else if (eleProvider.getText().toString().equals("MSEDC-MAHARASHTRA")) {
            mahavitaran.setVisibility(View.VISIBLE);
            // MSEDC-MAHARASHTRA needs three extra values beyond the usual number and amount: a
            // processing cycle from this dialog and a billing unit from the spinner loaded below.
            mahaprocesecycle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(ElectricityBillFrag.this);
                    builder.setTitle("Select");
                    builder.setSingleChoiceItems(mahavitaranCycle, -1, new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Same index mapping as the Reliance dialog, over mahavitaranCycle:
                            // which = 4 sets "05".
                            switch (which) {
                                case 0:
                                    mahaprocesecycle.setText(mahavitaranCycle[0]);
                                    break;
                                case 1:
                                    mahaprocesecycle.setText(mahavitaranCycle[1]);
                                    break;
                                case 2:
                                    mahaprocesecycle.setText(mahavitaranCycle[2]);
                                    break;
                                case 3:
                                    mahaprocesecycle.setText(mahavitaranCycle[3]);
                                    break;
                                case 4:
                                    mahaprocesecycle.setText(mahavitaranCycle[4]);
                                    break;
                                case 5:
                                    mahaprocesecycle.setText(mahavitaranCycle[5]);
                                    break;
                                case 6:
                                    mahaprocesecycle.setText(mahavitaranCycle[6]);
                                    break;
                                case 7:
                                    mahaprocesecycle.setText(mahavitaranCycle[7]);
                                    break;
                                case 8:
                                    mahaprocesecycle.setText(mahavitaranCycle[8]);
                                    break;
                                case 9:
                                    mahaprocesecycle.setText(mahavitaranCycle[9]);
                                    break;
                            }

                            alertDialog1.dismiss();

                        }
                    });
                    alertDialog1 = builder.create();
                    alertDialog1.show();
                }
            });
            // Retrofit builds a LoginService implementation and the call is queued asynchronously;
            // onCreate carries on at once and the spinner stays empty until onResponse runs on the
            // main thread.
            LoginService service = ApiClient.getClient().create(LoginService.class);
            Call<List<GetUnit>> call1 = service.billingUnit();
            call1.enqueue(new Callback<List<GetUnit>>() {
                @Override
                public void onResponse(Call<List<GetUnit>> call, Response<List<GetUnit>> response) {
                    // String.valueOf prints the response body list, or "null" when the body is
                    // missing.
                    Log.d("billingunit", "" + String.valueOf(response.body()));
                    // Copies each unit's number into countries in response order: a body with
                    // units 4, 7 and 9 becomes spinner rows 4, 7 and 9, and the spinner selects 4
                    // by default once the adapter is set.
                    for (int i = 0; i < response.body().size(); i++) {
                        int no = response.body().get(i).getUnitno();
                        countries.add(no);
                    }
                    // A raw ArrayAdapter over Integer values: each row shows the number's
                    // toString, and getSelectedItem later returns the Integer instance.
                    ArrayAdapter aa = new ArrayAdapter(ElectricityBillFrag.this, android.R.layout.simple_spinner_item, countries);
                    // The closed spinner uses the simple item layout, while the open list uses the
                    // dropdown item layout set here.
                    aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    //Setting the ArrayAdapter data on the Spinner
                    spin.setAdapter(aa);
                }

                // A failed call leaves the spinner without items, so the MSEDC submit branch stops
                // with "Billing Unit not loaded" instead of continuing.
                @Override
                public void onFailure(Call<List<GetUnit>> call, Throwable t) {

                }
            });

        }
        // The online check must test getActiveNetworkInfo for null first, because it returns null
        // when there is no active network and the two calls after it would then fail.
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        if (connectivityManager.getActiveNetworkInfo() != null
                && connectivityManager.getActiveNetworkInfo().isAvailable()
                && connectivityManager.getActiveNetworkInfo().isConnected()) {
            // The wallet is fetched only when the "user" flag is already true; a user who has not
            // logged in sees no wallet layout and no progress dialog.
            if (sharedpreferences.getBoolean("user", false)){
                getWall();
            }

        } else {
            // Offline case: a notice whose Ok button only closes the dialog; the form stays open
            // and usable, and nothing here retries the wallet fetch when the network returns.
            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
            builder.setTitle("Exit");
            builder.setMessage("Internet Connection Not Present");
            // Back presses and outside taps do not close this notice, so the Ok button is the only
            // way to dismiss it.
            builder.setCancelable(false);
            builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    // Returning early keeps the dialog's default behavior, in which pressing the
                    // positive button closes it.
                    return;
                }
            });
            builder.show();

        }

        //Initializ Button
        button = (Button) findViewById(R.id.cont);

        // Tapping the provider row stores the current name in ele and opens B85g4 with a forward
        // slide; this activity is not finished, so it stays on the back stack beneath.
        ele_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ele = eleProvider.getText().toString();
                Intent intent = new Intent(ElectricityBillFrag.this, B85g4.class);
                ElectricityBillFrag.this.startActivity(intent);
                overridePendingTransition(R.anim.right_in, R.anim.left_out);
            }
        });

        // A View holds one click listener, so this one replaces the listener set on eleArrow
        // earlier in onCreate. It returns to HomeActivity.
        eleArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both branches run the same steps, so the "user" flag does not change where the
                // arrow leads.
                if (sharedpreferences.getBoolean("user", false)){
                    Intent intent=new Intent(ElectricityBillFrag.this, HomeActivity.class);
                    ElectricityBillFrag.this.startActivity(intent);
                    overridePendingTransition(R.anim.left_in, R.anim.right_out);
                    finish();
                }else {
                    Intent intent=new Intent(ElectricityBillFrag.this, HomeActivity.class);
                    ElectricityBillFrag.this.startActivity(intent);
                    overridePendingTransition(R.anim.left_in, R.anim.right_out);
                    finish();
                }

            }
        });

        // Submit handler: one if/else-if chain over the layouts that handles only the first
        // visible one. Each branch checks the number, then any extra choice, then that the amount
        // is present and inside its range, stopping at the first failure with an error on that
        // field. On success it opens ProceedElectricityBill when logged in, or LoginActivity with
        // the same extras plus type "ele".
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // This local provider shadows the field of the same name and holds the displayed
                // text, which is what every branch puts into the Provider extra.
                String provider = eleProvider.getText().toString();

                // An empty provider is rejected before any layout is inspected, which also covers
                // a provider extra that never arrived.
                if (eleProvider.getText().toString().equals("")) {
                    eleProvider.setError("Select provider");
                } else if (serviceno.getVisibility() == View.VISIBLE) {
                    // Torrent Power form: number, city and amount are all required, in that order.
                    // snocity is set only by the city dialog, so empty text means no city was
                    // picked. Amount bounds are inclusive: 99 fails, 100 and 10000 pass, 10001
                    // fails, with Integer.parseInt reading the whole text as a base-10 int.
                    if (sno.getText().toString().equals("")) {
                        sno.setError("Enter Service number");
                    } else if (snocity.getText().toString().equals("")) {
                        snocity.setError("Enter City");
                    } else if (serviceamount.getText().toString().equals("")) {
                        serviceamount.setError("Enter Amount");
                    } else if (Integer.parseInt(serviceamount.getText().toString()) < 100) {
                        serviceamount.setError("Amount must be greater than 100");
                    } else if (Integer.parseInt(serviceamount.getText().toString()) > 10000) {
                        serviceamount.setError("Amount must be less than 10000");
                    } else {
                        // Only this Torrent branch decides login from BaseURLsetGet.emailset.
                        // Every other branch reads the "user" preference flag.
                        if (!BaseURLsetGet.emailset.equals("Dsfdsf")) {
                            // Logged in: the payment screen gets Provider, CustomerNo, Amount and,
                            // only in this form, the city chosen from the dialog.
                            Intent intent = new Intent(ElectricityBillFrag.this, ProceedElectricityBill.class);
                            intent.putExtra("Provider", provider);
                            intent.putExtra("CustomerNo", sno.getText().toString());
                            intent.putExtra("Amount", serviceamount.getText().toString());
                            intent.putExtra("city", snocity.getText().toString());
                            startActivity(intent);
                            overridePendingTransition(R.anim.right_in, R.anim.left_out);
                        } else {
                            // Not logged in: the static getBYNow marker and the type extra both
                            // carry "ele" into LoginActivity, along with the same form values, so
                            // the payment details travel to the next screen.
                            BaseURLsetGet.getBYNow = "ele";
                            Intent intent = new Intent(ElectricityBillFrag.this, LoginActivity.class);
                            intent.putExtra("Provider", provider);
                            intent.putExtra("CustomerNo", sno.getText().toString());
                            intent.putExtra("Amount", serviceamount.getText().toString());
                            intent.putExtra("city", snocity.getText().toString());
                            intent.putExtra("type", "ele");
                            startActivity(intent);
                            overridePendingTransition(R.anim.right_in, R.anim.left_out);
                        }
                    }
                } else if (andhra_layout.getVisibility() == View.VISIBLE) {
                    // Andhra form: amounts from 10 through 100000 inclusive, so 9 fails, 10 and
                    // 100000 pass, and 100001 fails.
                    if (andhrano.getText().toString().equals("")) {
                        andhrano.setError("Enter Service number");
                    } else if (andhraamount.getText().toString().equals("")) {
                        andhraamount.setError("Enter Amount");
                    } else if (Integer.parseInt(andhraamount.getText().toString()) < 10) {
                        andhraamount.setError("Amount must be greater than 10");
                    } else if (Integer.parseInt(andhraamount.getText().toString()) > 100000) {
                        andhraamount.setError("Amount must be less than 100000");
                    } else {

                        // A missing "user" flag reads as false, so on a device where it was never
                        // written this form always leads to LoginActivity.
                        if (sharedpreferences.getBoolean("user", false)) {
                            Intent intent = new Intent(ElectricityBillFrag.this, ProceedElectricityBill.class);
                            intent.putExtra("Provider", provider);
                            intent.putExtra("CustomerNo", andhrano.getText().toString());
                            intent.putExtra("Amount", andhraamount.getText().toString());
                            startActivity(intent);
                            overridePendingTransition(R.anim.right_in, R.anim.left_out);
                        } else {
                            BaseURLsetGet.getBYNow = "ele";
                            Intent intent = new Intent(ElectricityBillFrag.this, LoginActivity.class);
                            intent.putExtra("Provider", provider);
                            intent.putExtra("CustomerNo", andhrano.getText().toString());
                            intent.putExtra("Amount", andhraamount.getText().toString());
                            intent.putExtra("type", "ele");
                            startActivity(intent);
                            overridePendingTransition(R.anim.right_in, R.anim.left_out);
                        }
                    }
                } else if (bikaner_layout.getVisibility() == View.VISIBLE) {
                    // Bikaner form: a K number plus an amount from 10 through 100000, the same
                    // limits as the Andhra form.
                    if (bikanerno.getText().toString().equals("")) {
                        bikanerno.setError("Enter K number");
                    } else if (bikaneramount.getText().toString().equals("")) {
                        bikaneramount.setError("Enter Amount");
                    } else if (Integer.parseInt(bikaneramount.getText().toString()) < 10) {
                        bikaneramount.setError("Amount must be greater than 10");
                    } else if (Integer.parseInt(bikaneramount.getText().toString()) > 100000) {
                        bikaneramount.setError("Amount must be less than 100000");
                    } else {

                        if (sharedpreferences.getBoolean("user", false)) {
                            Intent intent = new Intent(ElectricityBillFrag.this, ProceedElectricityBill.class);
                            intent.putExtra("Provider", provider);
                            intent.putExtra("CustomerNo", bikanerno.getText().toString());
                            intent.putExtra("Amount", bikaneramount.getText().toString());
                            startActivity(intent);
                            overridePendingTransition(R.anim.right_in, R.anim.left_out);
                        } else {
                            BaseURLsetGet.getBYNow = "ele";
                            Intent intent = new Intent(ElectricityBillFrag.this, LoginActivity.class);
                            intent.putExtra("Provider", provider);
                            intent.putExtra("CustomerNo", bikanerno.getText().toString());
                            intent.putExtra("Amount", bikaneramount.getText().toString());
                            intent.putExtra("type", "ele");
                            startActivity(intent);
                            overridePendingTransition(R.anim.right_in, R.anim.left_out);
                        }
                    }
                } else if (muzza_layout.getVisibility() == View.VISIBLE) {
                    // Muzaffarpur form: consumer number plus an amount from 10 through 100000.
                    if (muzzano.getText().toString().equals("")) {
                        muzzano.setError("Enter Consumer number");
                    } else if (muzzaAmount.getText().toString().equals("")) {
                        muzzaAmount.setError("Enter Amount");
                    } else if (Integer.parseInt(muzzaAmount.getText().toString()) < 10) {
                        muzzaAmount.setError("Amount must be greater than 10");
                    } else if (Integer.parseInt(muzzaAmount.getText().toString()) > 100000) {
                        muzzaAmount.setError("Amount must be less than 100000");
                    } else {

                        if (sharedpreferences.getBoolean("user", false)) {
                            Intent intent = new Intent(ElectricityBillFrag.this, ProceedElectricityBill.class);
                            intent.putExtra("Provider", provider);
                            intent.putExtra("CustomerNo", muzzano.getText().toString());
                            intent.putExtra("Amount", muzzaAmount.getText().toString());
                            startActivity(intent);
                            overridePendingTransition(R.anim.right_in, R.anim.left_out);
                        } else {
                            BaseURLsetGet.getBYNow = "ele";
                            Intent intent = new Intent(ElectricityBillFrag.this, LoginActivity.class);
                            intent.putExtra("Provider", provider);
                            intent.putExtra("CustomerNo", muzzano.getText().toString());
                            intent.putExtra("Amount", muzzaAmount.getText().toString());
                            intent.putExtra("type", "ele");
                            startActivity(intent);
                            overridePendingTransition(R.anim.right_in, R.anim.left_out);
                        }
                    }
                } else if (damanlayout.getVisibility() == View.VISIBLE) {
                    // Daman form: account number plus an amount from 10 through 100000.
                    if (damanacc.getText().toString().equals("")) {
                        damanacc.setError("Enter Account number");
                    } else if (damanAmount.getText().toString().equals("")) {
                        damanAmount.setError("Enter Amount number");
                    } else if (Integer.parseInt(damanAmount.getText().toString()) < 10) {
                        damanAmount.setError("Amount must be greater than 10");
                    } else if (Integer.parseInt(damanAmount.getText().toString()) > 100000) {
                        damanAmount.setError("Amount must be less than 100000");
                    } else {
                        if (sharedpreferences.getBoolean("user", false)) {
                            Intent intent = new Intent(ElectricityBillFrag.this, ProceedElectricityBill.class);
                            intent.putExtra("Provider", provider);
                            intent.putExtra("CustomerNo", damanacc.getText().toString());
                            intent.putExtra("Amount", damanAmount.getText().toString());
                            startActivity(intent);
                            overridePendingTransition(R.anim.right_in, R.anim.left_out);
                        } else {
                            BaseURLsetGet.getBYNow = "ele";
                            Intent intent = new Intent(ElectricityBillFrag.this, LoginActivity.class);
                            intent.putExtra("Provider", provider);
                            intent.putExtra("CustomerNo", damanacc.getText().toString());
                            intent.putExtra("Amount", damanAmount.getText().toString());
                            intent.putExtra("type", "ele");
                            startActivity(intent);
                            overridePendingTransition(R.anim.right_in, R.anim.left_out);
                        }
                    }
                } else if (customer_layout.getVisibility() == View.VISIBLE) {
                    // Customer form for the BSES and CESC names: amounts from 100 through 10000,
                    // so 150 passes and 12000 fails the upper check.
                    if (customer.getText().toString().equals("")) {
                        customer.setError("Enter customer number");
                    } else if (customerAmount.getText().toString().equals("")) {
                        customerAmount.setError("Enter Amount number");
                    } else if (Integer.parseInt(customerAmount.getText().toString()) < 100) {
                        customerAmount.setError("Amount must be greater than 100");
                    } else if (Integer.parseInt(customerAmount.getText().toString()) > 10000) {
                        customerAmount.setError("Amount must be less than 10000");
                    } else {
                        if (sharedpreferences.getBoolean("user", false)) {
                            Intent intent = new Intent(ElectricityBillFrag.this, ProceedElectricityBill.class);
                            intent.putExtra("Provider", provider);
                            intent.putExtra("CustomerNo", customer.getText().toString());
                            intent.putExtra("Amount", customerAmount.getText().toString());
                            startActivity(intent);
                            overridePendingTransition(R.anim.right_in, R.anim.left_out);
                        } else {
                            BaseURLsetGet.getBYNow = "ele";
                            Intent intent = new Intent(ElectricityBillFrag.this, LoginActivity.class);
                            intent.putExtra("Provider", provider);
                            intent.putExtra("CustomerNo", customer.getText().toString());
                            intent.putExtra("Amount", customerAmount.getText().toString());
                            intent.putExtra("type", "ele");
                            startActivity(intent);
                            overridePendingTransition(R.anim.right_in, R.anim.left_out);
                        }
                    }
                } else if (ajmer_layout.getVisibility() == View.VISIBLE) {
                    // Ajmer form: K number plus an amount from 10 through 100000.
                    if (ajmerno.getText().toString().equals("")) {
                        ajmerno.setError("Enter K number");
                    } else if (ajmerAmount.getText().toString().equals("")) {
                        ajmerAmount.setError("Enter Amount number");
                    } else if (Integer.parseInt(ajmerAmount.getText().toString()) < 10) {
                        ajmerAmount.setError("Amount must be greater than 10");
                    } else if (Integer.parseInt(ajmerAmount.getText().toString()) > 100000) {
                        ajmerAmount.setError("Amount must be less than 100000");
                    } else {
                        if (sharedpreferences.getBoolean("user", false)) {
                            Intent intent = new Intent(ElectricityBillFrag.this, ProceedElectricityBill.class);
                            intent.putExtra("Provider", provider);
                            intent.putExtra("CustomerNo", ajmerno.getText().toString());
                            intent.putExtra("Amount", ajmerAmount.getText().toString());
                            startActivity(intent);
                            overridePendingTransition(R.anim.right_in, R.anim.left_out);
                        } else {
                            BaseURLsetGet.getBYNow = "ele";
                            Intent intent = new Intent(ElectricityBillFrag.this, LoginActivity.class);
                            intent.putExtra("Provider", provider);
                            intent.putExtra("CustomerNo", ajmerno.getText().toString());
                            intent.putExtra("Amount", ajmerAmount.getText().toString());
                            intent.putExtra("type", "ele");
                            startActivity(intent);
                            overridePendingTransition(R.anim.right_in, R.anim.left_out);
                        }
                    }
                } else if (tata_layout.getVisibility() == View.VISIBLE) {
                    // Tata Power-DELHI form: amounts from 100 through 10000000, the same wide cap
                    // as the delhi form further down.
                    if (tatano.getText().toString().equals("")) {
                        tatano.setError("Enter customer number");
                    } else if (tataAmount.getText().toString().equals("")) {
                        tataAmount.setError("Enter Amount number");
                    } else if (Integer.parseInt(tataAmount.getText().toString()) < 100) {
                        tataAmount.setError("Amount must be greater than 100");
                    } else if (Integer.parseInt(tataAmount.getText().toString()) > 10000000) {
                        tataAmount.setError("Amount must be less than 10000000");
                    } else {
                        if (sharedpreferences.getBoolean("user", false)) {
                            Intent intent = new Intent(ElectricityBillFrag.this, ProceedElectricityBill.class);
                            intent.putExtra("Provider", provider);
                            intent.putExtra("CustomerNo", tatano.getText().toString());
                            intent.putExtra("Amount", tataAmount.getText().toString());
                            startActivity(intent);
                            overridePendingTransition(R.anim.right_in, R.anim.left_out);
                        } else {
                            BaseURLsetGet.getBYNow = "ele";
                            Intent intent = new Intent(ElectricityBillFrag.this, LoginActivity.class);
                            intent.putExtra("Provider", provider);
                            intent.putExtra("CustomerNo", tatano.getText().toString());
                            intent.putExtra("Amount", tataAmount.getText().toString());
                            intent.putExtra("type", "ele");
                            startActivity(intent);
                            overridePendingTransition(R.anim.right_in, R.anim.left_out);
                        }
                    }
                } else if (dadarlayout.getVisibility() == View.VISIBLE) {
                    // Dadra and Nagar Haveli form: account number plus an amount from 100 through
                    // 10000.
                    if (dadarservice.getText().toString().equals("")) {
                        dadarservice.setError("Enter Account number");
                    } else if (dadarAmount.getText().toString().equals("")) {
                        dadarAmount.setError("Enter Amount number");
                    } else if (Integer.parseInt(dadarAmount.getText().toString()) < 100) {
                        dadarAmount.setError("Amount must be greater than 100");
                    } else if (Integer.parseInt(dadarAmount.getText().toString()) > 10000) {
                        dadarAmount.setError("Amount must be less than 10000");
                    } else {
                        if (sharedpreferences.getBoolean("user", false)) {
                            Intent intent = new Intent(ElectricityBillFrag.this, ProceedElectricityBill.class);
                            intent.putExtra("Provider", provider);
                            intent.putExtra("CustomerNo", dadarservice.getText().toString());
                            intent.putExtra("Amount", dadarAmount.getText().toString());
                            startActivity(intent);
                            overridePendingTransition(R.anim.right_in, R.anim.left_out);
                        } else {
                            BaseURLsetGet.getBYNow = "ele";
                            Intent intent = new Intent(ElectricityBillFrag.this, LoginActivity.class);
                            intent.putExtra("Provider", provider);
                            intent.putExtra("CustomerNo", dadarservice.getText().toString());
                            intent.putExtra("Amount", dadarAmount.getText().toString());
                            intent.putExtra("type", "ele");
                            startActivity(intent);
                            overridePendingTransition(R.anim.right_in, R.anim.left_out);
                        }
                    }
                } else if (assam_layout.getVisibility() == View.VISIBLE) {
                    // Assam form: account number plus an amount from 10 through 50000, so 50000
                    // passes and 50001 fails.
                    if (assamno.getText().toString().equals("")) {
                        assamno.setError("Enter Account number");
                    } else if (assamAmount.getText().toString().equals("")) {
                        assamAmount.setError("Enter Amount number");
                    } else if (Integer.parseInt(assamAmount.getText().toString()) < 10) {
                        assamAmount.setError("Amount must be greater than 10");
                    } else if (Integer.parseInt(assamAmount.getText().toString()) > 50000) {
                        assamAmount.setError("Amount must be less than 50000");
                    } else {
                        if (sharedpreferences.getBoolean("user", false)) {
                            Intent intent = new Intent(ElectricityBillFrag.this, ProceedElectricityBill.class);
                            intent.putExtra("Provider", provider);
                            intent.putExtra("CustomerNo", assamno.getText().toString());
                            intent.putExtra("Amount", assamAmount.getText().toString());
                            startActivity(intent);
                            overridePendingTransition(R.anim.right_in, R.anim.left_out);
                        } else {
                            BaseURLsetGet.getBYNow = "ele";
                            Intent intent = new Intent(ElectricityBillFrag.this, LoginActivity.class);
                            intent.putExtra("Provider", provider);
                            intent.putExtra("CustomerNo", assamno.getText().toString());
                            intent.putExtra("Amount", assamAmount.getText().toString());
                            intent.putExtra("type", "ele");
                            startActivity(intent);
                            overridePendingTransition(R.anim.right_in, R.anim.left_out);
                        }
                    }
                } else if (k_number.getVisibility() == View.VISIBLE) {
                    // Reached by the five K-number providers; amounts from 100 through 10000.
                    if (kno.getText().toString().equals("")) {
                        kno.setError("Enter K-number");
                    } else if (kamount.getText().toString().equals("")) {
                        kamount.setError("Enter Amount");
                    } else if (Integer.parseInt(kamount.getText().toString()) < 100) {
                        kamount.setError("Amount must be greater than 100");
                    } else if (Integer.parseInt(kamount.getText().toString()) > 10000) {
                        kamount.setError("Amount must be less than 10000");
                    } else {
                        if (sharedpreferences.getBoolean("user", false)) {
                            Intent intent = new Intent(ElectricityBillFrag.this, ProceedElectricityBill.class);
                            intent.putExtra("Provider", provider);
                            intent.putExtra("CustomerNo", kno.getText().toString());
                            intent.putExtra("Amount", kamount.getText().toString());
                            startActivity(intent);
                            overridePendingTransition(R.anim.right_in, R.anim.left_out);
                        } else {
                            BaseURLsetGet.getBYNow = "ele";
                            Intent intent = new Intent(ElectricityBillFrag.this, LoginActivity.class);
                            intent.putExtra("Provider", provider);
                            intent.putExtra("CustomerNo", kno.getText().toString());
                            intent.putExtra("Amount", kamount.getText().toString());
                            intent.putExtra("type", "ele");
                            startActivity(intent);
                            overridePendingTransition(R.anim.right_in, R.anim.left_out);
                        }
                    }
                } else if (consumer_layout.getVisibility() == View.VISIBLE) {
                    // Consumer form for the largest provider group: consumer number plus an amount
                    // from 100 through 10000.
                    if (consumer.getText().toString().equals("")) {
                        consumer.setError("Enter Consumer Number");
                    } else if (consumerAmount.getText().toString().equals("")) {
                        consumerAmount.setError("Enter Amount");
                    } else if (Integer.parseInt(consumerAmount.getText().toString()) < 100) {
                        consumerAmount.setError("Amount must be greater than 100");
                    } else if (Integer.parseInt(consumerAmount.getText().toString()) > 10000) {
                        consumerAmount.setError("Amount must be less than 10000");
                    } else {

                        if (sharedpreferences.getBoolean("user", false)) {
                            Intent intent = new Intent(ElectricityBillFrag.this, ProceedElectricityBill.class);
                            intent.putExtra("Provider", provider);
                            intent.putExtra("CustomerNo", consumer.getText().toString());
                            intent.putExtra("Amount", consumerAmount.getText().toString());
                            startActivity(intent);
                            overridePendingTransition(R.anim.right_in, R.anim.left_out);
                        } else {
                            BaseURLsetGet.getBYNow = "ele";
                            Intent intent = new Intent(ElectricityBillFrag.this, LoginActivity.class);
                            intent.putExtra("Provider", provider);
                            intent.putExtra("CustomerNo", consumer.getText().toString());
                            intent.putExtra("Amount", consumerAmount.getText().toString());
                            intent.putExtra("type", "ele");
                            startActivity(intent);
                            overridePendingTransition(R.anim.right_in, R.anim.left_out);
                        }
                    }
                } else if (meghalaya_layout.getVisibility() == View.VISIBLE) {
                    // Also serves "Noida Power - NOIDA"; amounts from 10 through 100000.
                    if (meghalayano.getText().toString().equals("")) {
                        meghalayano.setError("Enter Consumer Number");
                    } else if (meghalayaAmount.getText().toString().equals("")) {
                        meghalayaAmount.setError("Enter Amount");
                    } else if (Integer.parseInt(meghalayaAmount.getText().toString()) < 10) {
                        meghalayaAmount.setError("Amount must be greater than 10");
                    } else if (Integer.parseInt(meghalayaAmount.getText().toString()) > 100000) {
                        meghalayaAmount.setError("Amount must be less than 100000");
                    } else {
                        if (sharedpreferences.getBoolean("user", false)) {
                            Intent intent = new Intent(ElectricityBillFrag.this, ProceedElectricityBill.class);
                            intent.putExtra("Provider", provider);
                            intent.putExtra("CustomerNo", meghalayano.getText().toString());
                            intent.putExtra("Amount", meghalayaAmount.getText().toString());
                            startActivity(intent);
                            overridePendingTransition(R.anim.right_in, R.anim.left_out);
                        } else {
                            BaseURLsetGet.getBYNow = "ele";
                            Intent intent = new Intent(ElectricityBillFrag.this, LoginActivity.class);
                            intent.putExtra("Provider", provider);
                            intent.putExtra("CustomerNo", meghalayano.getText().toString());
                            intent.putExtra("Amount", meghalayaAmount.getText().toString());
                            intent.putExtra("type", "ele");
                            startActivity(intent);
                            overridePendingTransition(R.anim.right_in, R.anim.left_out);
                        }
                    }
                } else if (business_layout1.getVisibility() == View.VISIBLE) {
                    // Serves both CSPDCL and JUSCO; business partner number plus an amount from
                    // 100 through 10000.
                    if (businessno1.getText().toString().equals("")) {
                        businessno1.setError("Enter Business Partner Number");
                    } else if (businessAmount1.getText().toString().equals("")) {
                        businessAmount1.setError("Enter Amount");
                    } else if (Integer.parseInt(businessAmount1.getText().toString()) < 100) {
                        businessAmount1.setError("Amount must be greater than 100");
                    } else if (Integer.parseInt(businessAmount1.getText().toString()) > 10000) {
                        businessAmount1.setError("Amount must be less than 10000");
                    } else {
                        if (sharedpreferences.getBoolean("user", false)) {
                            Intent intent = new Intent(ElectricityBillFrag.this, ProceedElectricityBill.class);
                            intent.putExtra("Provider", provider);
                            intent.putExtra("CustomerNo", businessno1.getText().toString());
                            intent.putExtra("Amount", businessAmount1.getText().toString());
                            startActivity(intent);
                            overridePendingTransition(R.anim.right_in, R.anim.left_out);
                        } else {
                            BaseURLsetGet.getBYNow = "ele";
                            Intent intent = new Intent(ElectricityBillFrag.this, LoginActivity.class);
                            intent.putExtra("Provider", provider);
                            intent.putExtra("CustomerNo", businessno1.getText().toString());
                            intent.putExtra("Amount", businessAmount1.getText().toString());
                            intent.putExtra("type", "ele");
                            startActivity(intent);
                            overridePendingTransition(R.anim.right_in, R.anim.left_out);
                        }
                    }
                } else if (business_layout2.getVisibility() == View.VISIBLE) {
                    // Same checks as the business_layout1 branch, applied to the second pair of
                    // business fields.
                    if (businessno2.getText().toString().equals("")) {
                        businessno2.setError("Enter Business Partner Number");
                    } else if (businessAmount2.getText().toString().equals("")) {
                        businessAmount2.setError("Enter Amount");
                    } else if (Integer.parseInt(businessAmount2.getText().toString()) < 100) {
                        businessAmount2.setError("Amount must be greater than 100");
                    } else if (Integer.parseInt(businessAmount2.getText().toString()) > 10000) {
                        businessAmount2.setError("Amount must be less than 10000");
                    } else {
                        if (sharedpreferences.getBoolean("user", false)) {
                            Intent intent = new Intent(ElectricityBillFrag.this, ProceedElectricityBill.class);
                            intent.putExtra("Provider", provider);
                            intent.putExtra("CustomerNo", businessno2.getText().toString());
                            intent.putExtra("Amount", businessAmount2.getText().toString());
                            startActivity(intent);
                            overridePendingTransition(R.anim.right_in, R.anim.left_out);
                        } else {
                            BaseURLsetGet.getBYNow = "ele";
                            Intent intent = new Intent(ElectricityBillFrag.this, LoginActivity.class);
                            intent.putExtra("Provider", provider);
                            intent.putExtra("CustomerNo", businessno2.getText().toString());
                            intent.putExtra("Amount", businessAmount2.getText().toString());
                            intent.putExtra("type", "ele");
                            startActivity(intent);
                            overridePendingTransition(R.anim.right_in, R.anim.left_out);
                        }
                    }
                } else if (ca_layout.getVisibility() == View.VISIBLE) {
                    // CA form for the Bihar names: CA number plus an amount from 100 through
                    // 10000.
                    if (cano.getText().toString().equals("")) {
                        cano.setError("Enter CA Number");
                    } else if (caAmount.getText().toString().equals("")) {
                        caAmount.setError("Enter Amount");
                    } else if (Integer.parseInt(caAmount.getText().toString()) < 100) {
                        caAmount.setError("Amount must be greater than 100");
                    } else if (Integer.parseInt(caAmount.getText().toString()) > 10000) {
                        caAmount.setError("Amount must be less than 10000");
                    } else {
                        if (sharedpreferences.getBoolean("user", false)) {
                            Intent intent = new Intent(ElectricityBillFrag.this, ProceedElectricityBill.class);
                            intent.putExtra("Provider", provider);
                            intent.putExtra("CustomerNo", cano.getText().toString());
                            intent.putExtra("Amount", caAmount.getText().toString());
                            startActivity(intent);
                            overridePendingTransition(R.anim.right_in, R.anim.left_out);
                        } else {
                            BaseURLsetGet.getBYNow = "ele";
                            Intent intent = new Intent(ElectricityBillFrag.this, LoginActivity.class);
                            intent.putExtra("Provider", provider);
                            intent.putExtra("CustomerNo", cano.getText().toString());
                            intent.putExtra("Amount", caAmount.getText().toString());
                            intent.putExtra("type", "ele");
                            startActivity(intent);
                            overridePendingTransition(R.anim.right_in, R.anim.left_out);
                        }
                    }
                } else if (acc_layout.getVisibility() == View.VISIBLE) {
                    // Reliance Energy form: account number, processing cycle and amount, with the
                    // amount from 100 through 10000.
                    if (accno.getText().toString().equals("")) {
                        accno.setError("Enter Account Number");
                    } else if (accCycle.getText().toString().equals("")) {
                        // The cycle is shown in a TextView, so an empty cycle is reported with a
                        // toast here, and the amount is not checked until a cycle has been picked.
                        Toast.makeText(ElectricityBillFrag.this, "Please Enter Processing Cycle", Toast.LENGTH_LONG).show();
                    } else if (accAmount.getText().toString().equals("")) {
                        accAmount.setError("Enter Amount");
                    } else if (Integer.parseInt(accAmount.getText().toString()) < 100) {
                        accAmount.setError("Amount must be greater than 100");
                    } else if (Integer.parseInt(accAmount.getText().toString()) > 10000) {
                        accAmount.setError("Amount must be less than 10000");
                    } else {
                        if (sharedpreferences.getBoolean("user", false)) {
                            Intent intent = new Intent(ElectricityBillFrag.this, ProceedElectricityBill.class);
                            intent.putExtra("Provider", provider);
                            intent.putExtra("CustomerNo", accno.getText().toString());
                            intent.putExtra("Amount", accAmount.getText().toString());
                            // ProcessCycle carries the picked two-digit value, such as "03",
                            // alongside the usual extras; only this form and the MSEDC form send
                            // it.
                            intent.putExtra("ProcessCycle", accCycle.getText().toString());
                            startActivity(intent);
                            overridePendingTransition(R.anim.right_in, R.anim.left_out);
                        } else {
                            BaseURLsetGet.getBYNow = "ele";
                            Intent intent = new Intent(ElectricityBillFrag.this, LoginActivity.class);
                            intent.putExtra("Provider", provider);
                            intent.putExtra("CustomerNo", accno.getText().toString());
                            intent.putExtra("Amount", accAmount.getText().toString());
                            intent.putExtra("ProcessCycle", accCycle.getText().toString());
                            intent.putExtra("type", "ele");
                            startActivity(intent);
                            overridePendingTransition(R.anim.right_in, R.anim.left_out);
                        }
                    }
                } else if (haryana.getVisibility() == View.VISIBLE) {
                    // Haryana form: consumer number plus an amount from 100 through 25000.
                    if (haryanano.getText().toString().equals("")) {
                        haryanano.setError("Enter Consumer Number");
                    } else if (haryanaAmount.getText().toString().equals("")) {
                        haryanaAmount.setError("Enter Amount");
                    } else if (Integer.parseInt(haryanaAmount.getText().toString()) < 100) {
                        haryanaAmount.setError("Amount must be greater than 100");
                    } else if (Integer.parseInt(haryanaAmount.getText().toString()) > 25000) {
                        haryanaAmount.setError("Amount must be less than 25000");
                    } else {
                        if (sharedpreferences.getBoolean("user", false)) {
                            Intent intent = new Intent(ElectricityBillFrag.this, ProceedElectricityBill.class);
                            intent.putExtra("Provider", provider);
                            intent.putExtra("CustomerNo", haryanano.getText().toString());
                            intent.putExtra("Amount", haryanaAmount.getText().toString());
                            startActivity(intent);
                            overridePendingTransition(R.anim.right_in, R.anim.left_out);
                        } else {
                            BaseURLsetGet.getBYNow = "ele";
                            Intent intent = new Intent(ElectricityBillFrag.this, LoginActivity.class);
                            intent.putExtra("Provider", provider);
                            intent.putExtra("CustomerNo", haryanano.getText().toString());
                            intent.putExtra("Amount", haryanaAmount.getText().toString());
                            intent.putExtra("type", "ele");
                            startActivity(intent);
                            overridePendingTransition(R.anim.right_in, R.anim.left_out);
                        }
                    }
                } else if (madhya.getVisibility() == View.VISIBLE) {
                    // Madhya Pradesh form: consumer number plus an amount from 100 through 400000.
                    if (madhyano.getText().toString().equals("")) {
                        madhyano.setError("Enter Consumer Number");
                    } else if (madhyaAmount.getText().toString().equals("")) {
                        madhyaAmount.setError("Enter Amount");
                    } else if (Integer.parseInt(madhyaAmount.getText().toString()) < 100) {
                        madhyaAmount.setError("Amount must be greater than 100");
                    } else if (Integer.parseInt(madhyaAmount.getText().toString()) > 400000) {
                        madhyaAmount.setError("Amount must be less than 400000");
                    } else {
                        if (sharedpreferences.getBoolean("user", false)) {
                            Intent intent = new Intent(ElectricityBillFrag.this, ProceedElectricityBill.class);
                            intent.putExtra("Provider", provider);
                            intent.putExtra("CustomerNo", madhyano.getText().toString());
                            intent.putExtra("Amount", madhyaAmount.getText().toString());
                            startActivity(intent);
                            overridePendingTransition(R.anim.right_in, R.anim.left_out);
                        } else {
                            BaseURLsetGet.getBYNow = "ele";
                            Intent intent = new Intent(ElectricityBillFrag.this, LoginActivity.class);
                            intent.putExtra("Provider", provider);
                            intent.putExtra("CustomerNo", madhyano.getText().toString());
                            intent.putExtra("Amount", madhyaAmount.getText().toString());
                            intent.putExtra("type", "ele");
                            startActivity(intent);
                            overridePendingTransition(R.anim.right_in, R.anim.left_out);
                        }
                    }
                } else if (delhi.getVisibility() == View.VISIBLE) {
                    // Delhi form: consumer number plus an amount from 100 through 10000000.
                    if (delhino.getText().toString().equals("")) {
                        delhino.setError("Enter Consumer Number");
                    } else if (delhiAmount.getText().toString().equals("")) {
                        delhiAmount.setError("Enter Amount");
                    } else if (Integer.parseInt(delhiAmount.getText().toString()) < 100) {
                        delhiAmount.setError("Amount must be greater than 100");
                    } else if (Integer.parseInt(delhiAmount.getText().toString()) > 10000000) {
                        delhiAmount.setError("Amount must be less than 10000000");
                    } else {
                        if (sharedpreferences.getBoolean("user", false)) {
                            Intent intent = new Intent(ElectricityBillFrag.this, ProceedElectricityBill.class);
                            intent.putExtra("Provider", provider);
                            intent.putExtra("CustomerNo", delhino.getText().toString());
                            intent.putExtra("Amount", delhiAmount.getText().toString());
                            startActivity(intent);
                            overridePendingTransition(R.anim.right_in, R.anim.left_out);
                        } else {
                            BaseURLsetGet.getBYNow = "ele";
                            Intent intent = new Intent(ElectricityBillFrag.this, LoginActivity.class);
                            intent.putExtra("Provider", provider);
                            intent.putExtra("CustomerNo", delhino.getText().toString());
                            intent.putExtra("Amount", delhiAmount.getText().toString());
                            intent.putExtra("type", "ele");
                            startActivity(intent);
                            overridePendingTransition(R.anim.right_in, R.anim.left_out);
                        }
                    }
                } else if (tripura.getVisibility() == View.VISIBLE) {
                    // Tripura form: consumer number plus an amount from 100 through 10000.
                    if (tripurano.getText().toString().equals("")) {
                        tripurano.setError("Enter Consumer Number");
                    } else if (tripuraAmount.getText().toString().equals("")) {
                        tripuraAmount.setError("Enter Amount");
                    } else if (Integer.parseInt(tripuraAmount.getText().toString()) < 100) {
                        tripuraAmount.setError("Amount must be greater than 100");
                    } else if (Integer.parseInt(tripuraAmount.getText().toString()) > 10000) {
                        tripuraAmount.setError("Amount must be less than 10000");
                    } else {
                        if (sharedpreferences.getBoolean("user", false)) {
                            Intent intent = new Intent(ElectricityBillFrag.this, ProceedElectricityBill.class);
                            intent.putExtra("Provider", provider);
                            intent.putExtra("CustomerNo", tripurano.getText().toString());
                            intent.putExtra("Amount", tripuraAmount.getText().toString());
                            startActivity(intent);
                            overridePendingTransition(R.anim.right_in, R.anim.left_out);
                        } else {
                            BaseURLsetGet.getBYNow = "ele";
                            Intent intent = new Intent(ElectricityBillFrag.this, LoginActivity.class);
                            intent.putExtra("Provider", provider);
                            intent.putExtra("CustomerNo", tripurano.getText().toString());
                            intent.putExtra("Amount", tripuraAmount.getText().toString());
                            intent.putExtra("type", "ele");
                            startActivity(intent);
                            overridePendingTransition(R.anim.right_in, R.anim.left_out);
                        }
                    }
                } else if (mahavitaran.getVisibility() == View.VISIBLE) {
                    // MSEDC form order: number, cycle, billing unit, then amount. The spinner
                    // check has to come before the extras below, which call
                    // getSelectedItem().toString() and need a selected item.
                    if (mahavitaranno.getText().toString().equals("")) {
                        mahavitaranno.setError("Enter Consumer Number");
                    } else if (mahaprocesecycle.getText().toString().equals("")) {
                        mahaprocesecycle.setError("Enter Process Cycle");
                    } else if (spin.getSelectedItem() == null) {
                        // getSelectedItem is null while the billingUnit call has not returned, or
                        // after it failed, because the spinner then has no items.
                        Toast.makeText(ElectricityBillFrag.this, "Billing Unit not loaded", Toast.LENGTH_LONG).show();
                    }

                    else if (mahavitaranAmount.getText().toString().equals("")) {
                        // Amounts here run from 10 through 50000 inclusive.
                        mahavitaranAmount.setError("Enter Amount");
                    } else if (Integer.parseInt(mahavitaranAmount.getText().toString()) < 10) {
                        mahavitaranAmount.setError("Amount must be greater than 10");
                    } else if (Integer.parseInt(mahavitaranAmount.getText().toString()) > 50000) {
                        mahavitaranAmount.setError("Amount must be less than 50000");
                    } else {
                        if (sharedpreferences.getBoolean("user", false)) {
                            Intent intent = new Intent(ElectricityBillFrag.this, ProceedElectricityBill.class);
                            intent.putExtra("Provider", provider);
                            intent.putExtra("CustomerNo", mahavitaranno.getText().toString());
                            intent.putExtra("Amount", mahavitaranAmount.getText().toString());
                            intent.putExtra("ProcessCycle", mahaprocesecycle.getText().toString());
                            // Sends the selected unit's Integer as text, so unit 7 becomes the
                            // extra "7".
                            intent.putExtra("BillingUnit", spin.getSelectedItem().toString());
                            startActivity(intent);
                            overridePendingTransition(R.anim.right_in, R.anim.left_out);
                        } else {
                            BaseURLsetGet.getBYNow = "ele";
                            Intent intent = new Intent(ElectricityBillFrag.this, LoginActivity.class);
                            intent.putExtra("Provider", provider);
                            intent.putExtra("CustomerNo", mahavitaranno.getText().toString());
                            intent.putExtra("Amount", mahavitaranAmount.getText().toString());
                            intent.putExtra("ProcessCycle", mahaprocesecycle.getText().toString());
                            intent.putExtra("BillingUnit", spin.getSelectedItem().toString());
                            intent.putExtra("type", "ele");
                            startActivity(intent);
                            overridePendingTransition(R.anim.right_in, R.anim.left_out);
                        }
                    }
                }
            }
        });
        }
    /**
     * super.onBackPressed is not called, so the default back handling does not run; the finish
     * call below ends this activity after HomeActivity is started.
     */
    @Override
    public void onBackPressed() {
        // Back always returns to HomeActivity, whatever the "user" flag is.
        try {
            startActivity(new Intent(ElectricityBillFrag.this, HomeActivity.class));
            overridePendingTransition(R.anim.left_in, R.anim.right_out);
            finish();
        }catch (Exception e){
            e.getMessage();
        }
    }

    /**
     * Requests the wallet balance for the account in BaseURLsetGet.emailset and shows it in
     * wallet_layout. The call is asynchronous: this method returns as soon as the request is
     * queued, and the progress UI shown first is cleared only by the success listener.
     */
    public void getWall() {

        pro_bar.setVisibility(View.VISIBLE);
        // A new progress dialog is made on each call and stored in the field that the success
        // listener dismisses.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        progressDialog.setCancelable(true);
        progressDialog.show();
        // Uri.encode percent-escapes the email before it is appended to the getuserinfo base, so
        // characters such as '@' become %40 and cannot break the query string.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, BaseURLsetGet.getuserinfo + Uri.encode(BaseURLsetGet.emailset), new com.android.volley.Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {

                    // The progress UI is cleared and the wallet layout shown before parsing, so
                    // they change even when the JSON below fails to parse.
                    progressDialog.dismiss();
                    pro_bar.setVisibility(View.GONE);
                    wallet_layout.setVisibility(View.VISIBLE);
                    // The body must be a JSON array; a JSON object or plain text throws here, and
                    // the catch skips every update below.
                    JSONArray jsonArray = new JSONArray(response);
                    // Every element overwrites the same targets, so with
                    // [{"Amount":"250"},{"Amount":"75"}] the screen, wallet1Bal and PrepaidWallet
                    // all end at "75"; an empty array leaves them unchanged.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        // getString throws when an element lacks Amount, which ends the loop
                        // through the catch; a numeric Amount such as 250 comes back as the string
                        // "250".
                        String amount = jsonObject.getString("Amount");
                        BaseURLsetGet.wallet1Bal = amount;
                        wallet_text.setText(amount);
                        SharedPreferences.Editor editor = sharedpreferences.edit();
                        Log.e("getWallet :", "" + value);
                        editor.putString("PrepaidWallet", amount);
                        // commit writes synchronously and returns after the value is stored; the
                        // "user" flag is written as true again together with the balance.
                        editor.putBoolean("user", true);
                        editor.commit();
                    }

                } catch (Exception e) {
                    e.getMessage();
                }
            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // In Volley NoConnectionError is a subclass of NetworkError, so it is excluded
                // here to reach its own "No Connection Error" message further down.
                if (error instanceof NetworkError && !(error instanceof NoConnectionError)) {
                    Toast.makeText(getApplicationContext(), "Network Error", Toast.LENGTH_SHORT).show();
                } else if (error instanceof ServerError) {
                    Toast.makeText(getApplicationContext(), "Server Error", Toast.LENGTH_SHORT).show();
                } else if (error instanceof AuthFailureError) {
                    Toast.makeText(getApplicationContext(), "Auth Failure Error", Toast.LENGTH_SHORT).show();
                } else if (error instanceof ParseError) {
                    Toast.makeText(getApplicationContext(), "Parse Error", Toast.LENGTH_SHORT).show();
                } else if (error instanceof NoConnectionError) {
                    Toast.makeText(getApplicationContext(), "No Connection Error", Toast.LENGTH_SHORT).show();
                } else if (error instanceof TimeoutError) {
                    // TimeoutError is not a NetworkError, so it falls through the first test and
                    // is reported here; an error of any other type shows no toast at all.
                    Toast.makeText(getApplicationContext(), "Time out Error", Toast.LENGTH_SHORT).show();
                }

            }
        });
        // Each attempt may wait 500000 ms, about eight minutes and twenty seconds, before Volley
        // gives up; the retry count and backoff multiplier are Volley's defaults.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(500000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // One queue, made on the first call, serves every later wallet fetch.
        if (requestQueue == null) requestQueue = Volley.newRequestQueue(getApplicationContext());
        // Queued requests run on Volley's worker threads, while both listeners are delivered on
        // the main thread, where they touch the views and preferences.
        requestQueue.add(stringRequest);

    }
}

/*
 * Shows an electricity bill before payment and hands it to the payment gateway screen. onCreate
 * reads the bill details from the launching intent and the user's data from the MyPrefs store. It
 * fills the labels, picks which rows to show for the provider, and starts getWall. getWall fetches
 * the wallet balance asynchronously and writes it to the screen, a shared static field and
 * preferences. The pay button later reads the amount back from its own label, so onCreate must set
 * that label before any click. The "user" flag that getWall stores decides where the back arrow
 * leads.
 */
package com.mivanix;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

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
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.mivanix.BaseURlClass.BaseURLsetGet;

import java.security.SecureRandom;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;

public class ProceedElectricityBill extends AppCompatActivity {
    /**
     * Sent unchanged to the gateway as the "mode" extra.
     */
    private String mode = "LIVE";
            TextView provider,custnmb,billunt,unit,processcyl;
    Button proceed;
    TextView wallet_text;
    ProgressBar pro_bar;
    LinearLayout wallet_layout;
    /**
     * op1 and op2 are the extra operator fields sent to the gateway; they are chosen near the end
     * of onCreate.
     */
    String eleWallet,op1;
    ImageView eleArrow_process;
    StringBuilder sb;
    String order_id;
    String getprovider,city;
    String getcustno;
    String getbillunit, getprocesscycle;
    String wallet1,op2;
    String buttonAmount;
    View view;
    LinearLayout process_linear, bill_linear;
    int value;
    SharedPreferences sharedpreferences;
    public static final String MyPREFERENCES = "MyPrefs";
    public static final String name = "nameKey";
    public static final String email = "emailKey";
    public static final String no = "noKey";
    String getName, getEmail, getNo, getWallet,getprofilewallet;
    String BillingUnit;
    public static final String wallet = "walletKey";
    public static final String profilewallet = "profilewalletKey";
    String  userID;
    String gettt,gettt1;
    String getnn;

    ProgressDialog progressDialog;
    private static RequestQueue requestQueue;
    String amount;

float total1,total2,total3;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.fragment_proceed_electricity_bill);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        proceed = (Button) findViewById(R.id.proceed);
        eleArrow_process = (ImageView) findViewById(R.id.eleArrow_process);
        sharedpreferences = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        // Each read falls back to an empty string when the key is absent.
        getNo = sharedpreferences.getString(no, "");
        getEmail = sharedpreferences.getString("Emailvalue", "");

        getName = sharedpreferences.getString(name, "");
        getWallet = sharedpreferences.getString(wallet, "");
        getprofilewallet = sharedpreferences.getString(profilewallet, "");

        // Balance cached by an earlier getWall response under "PrepaidWallet".
        eleWallet = sharedpreferences.getString("PrepaidWallet", "");
        userID = sharedpreferences.getString("userID", "");

        Log.e("ggfdfzg",""+userID);
        Log.e("vvvvvv",""+getEmail);
bill_linear = (LinearLayout)findViewById(R.id.bill_linear) ;
        process_linear = (LinearLayout)findViewById(R.id.process_linear) ;
        gettt1 = getResources().getString(R.string.drawer_close1);
        getnn = "#ElectricityBOM$";
        gettt = "!@#ELTCTBOM!@#";

        Intent i = getIntent();
        if (i != null) {

            getprovider = i.getStringExtra("Provider");
            getcustno = i.getStringExtra("CustomerNo");
            getbillunit = i.getStringExtra("Amount");
            getprocesscycle = i.getStringExtra("ProcessCycle");
            BillingUnit = i.getStringExtra("BillingUnit");

            city = i.getStringExtra("city");


        }

        // The provider extra must be present, since equalsIgnoreCase is called on it directly.
        // MSEDC-MAHARASHTRA shows both the process-cycle and bill-unit rows. Reliance Energy makes
        // only the process-cycle row visible and leaves the bill row as the layout sets it. Every
        // other provider hides both.
        if (getprovider.equalsIgnoreCase("MSEDC-MAHARASHTRA")) {
            process_linear.setVisibility(View.VISIBLE);
                    bill_linear.setVisibility(View.VISIBLE);
        }
        else if(getprovider.equalsIgnoreCase("Reliance Energy")){
            process_linear.setVisibility(View.VISIBLE);

        }else {
            process_linear.setVisibility(View.GONE);
            bill_linear.setVisibility(View.GONE);
        }

        Log.e("BillingUnit11",""+BillingUnit);
        Log.e("getprocesscycle1121",""+getprocesscycle);

        provider = (TextView) findViewById(R.id.provider );
        custnmb = (TextView) findViewById(R.id.custnmb );
        billunt = (TextView) findViewById(R.id.billunt );
        unit = (TextView) findViewById(R.id.unit );
        processcyl = (TextView) findViewById(R.id.processcyl );
        wallet_text = (TextView) findViewById(R.id.wallet_text);
        proceed = (Button)findViewById(R.id.proceed) ;
        pro_bar = (ProgressBar) findViewById(R.id.pro_bar);
        wallet_layout = (LinearLayout) findViewById(R.id.wallet_layout);
        eleArrow_process.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The "user" flag is set true only by a successful wallet response in getWall, so
                // before that response the arrow leads home instead of to the bill entry screen.
                if (sharedpreferences.getBoolean("user", false)) {
                    Intent i = new Intent(ProceedElectricityBill.this, ElectricityBillFrag.class);
                    startActivity(i);
                    overridePendingTransition(R.anim.right_in,R.anim.left_out);
                } else {
                    Intent i = new Intent(ProceedElectricityBill.this, HomeActivity.class);
                    startActivity(i);
                    overridePendingTransition(R.anim.right_in,R.anim.left_out);
                }


            }
        });
        provider.setText(getprovider);
        custnmb.setText(getcustno);
        // String.valueOf turns a missing BillingUnit into the text "null" instead of throwing.
        unit.setText(String.valueOf(BillingUnit));
        processcyl.setText(getprocesscycle);
        // Returns at once; the balance arrives later in the Volley callback.
        getWall();

        // op1 is the billing unit when only it was passed, the city when only it was passed, and a
        // single space when both or neither were.
        if(BillingUnit!=null&&city==null){
            op1=BillingUnit;
        }else if(city!=null&&BillingUnit==null){
            op1=city;
        }else {
            op1=" ";
        }

        // A missing process cycle is sent as a single space rather than null.
        if(getprocesscycle!=null){
            op2=getprocesscycle;
        }else {
            op2=" ";
        }
        Log.e("op1",""+op1);
        proceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


          amount = billunt.getText().toString();


                String getText =  proceed.getText().toString();

                String str2 = getText.substring(0, 3);
                System.out.println("ssghjhdfjhjdf" + " :" + str2);

               Log.e("amount",""+total3);
                Log.e("getText",""+proceed.getText().toString());
                // the amount follows the "Proceed to Pay <currency> " prefix on the button label
                String end = getText.substring(16, getText.length());
                // Example: for a bill of "250" the label is "Proceed to Pay " (15 characters),
                // then the currency string, then " 250.00". substring(16) skips the first 16
                // characters, and Float.parseFloat, which ignores surrounding whitespace, yields
                // 250.0 when the currency string is one character.
                Log.e("getText",""+Float.parseFloat(end));


                    order_id = randomString(0, 999999999);
                    char[] chars = "0123456789".toCharArray();
                    // A fresh 20-digit numeric string is built in sb on every click; sb is what
                    // the gateway extra and the saved "order_id" preference carry.
                    sb = new StringBuilder();
                    // SecureRandom picks each digit uniformly from the ten characters.
                    Random random = new SecureRandom();
                    for (int i = 0; i < 20; i++) {
                        char c = chars[random.nextInt(chars.length)];
                        sb.append(c);
                    }


                Intent intent = new Intent(ProceedElectricityBill.this, ElectricityPaymentGateway.class);
                intent.putExtra("orderid", sb+"");
                // The gateway gets the amount as a float parsed from the label, while the
                // preferences below keep the raw intent amount as a string.
                intent.putExtra("amount", Float.parseFloat(end));
                intent.putExtra("mode", mode);
                intent.putExtra("service","electricity");
                intent.putExtra("op",getprovider);
                intent.putExtra("no",getcustno);
                // The email comes from the static BaseURLsetGet.emailset, the same value getWall
                // queries with, not from the "Emailvalue" preference read in onCreate.
                intent.putExtra("emailid",BaseURLsetGet.emailset);
                intent.putExtra("op1",op1);
                intent.putExtra("op2",op2);


                SharedPreferences sh = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
                SharedPreferences.Editor myEdit = sh.edit();
                myEdit.putString("Mobile", getcustno);
                myEdit.putString("Amount", String.valueOf(getbillunit));
                myEdit.putString("Operator", getprovider);
                myEdit.putString("order_id", sb+"");
                // commit writes synchronously, so the saved order details are stored before the
                // gateway activity starts.
                myEdit.commit();
                startActivity(intent);


            }
        });



        // The amount extra must be non-null. An amount with a decimal point is shown as passed,
        // and one without gets ".00" appended. So "250" is shown and labelled as 250.00, while
        // "250.5" stays 250.5.
        if (getbillunit.contains(".")) {
            billunt.setText(getResources().getString(R.string.rs1) + " " + getbillunit);

            try {
           // wallet_text still holds its layout text here, because the Volley response is
           // delivered on the main thread only after onCreate returns. A NumberFormatException is
           // swallowed, leaving whichever total it hit at its old value.
           total1 = Float.parseFloat(wallet_text.getText().toString());

            total2 = Float.parseFloat(getbillunit);
            }catch (NumberFormatException e){

            }

            // This label is the source of the amount the pay button parses, so its prefix must
            // stay 15 characters followed by the currency string and a space.
            proceed.setText("Proceed to Pay " + "" + getResources().getString(R.string.rs1) + " " + getbillunit);

        } else {
            billunt.setText( getResources().getString(R.string.rs1)  + " " + getbillunit + ".00");

            String gettt = wallet_text.getText().toString();

            try {
                total1 = Float.parseFloat(gettt);
                total2 = Float.parseFloat(getbillunit);

                Log.e("EleTotal1",""+total1);
                Log.e("EleTotal2",""+total2);
                Log.e("Elewallet",""+gettt);
            }catch (NumberFormatException e){

            }
            proceed.setText("Proceed to Pay " + "" + getResources().getString(R.string.rs1) + " " + (getbillunit + ".00"));
        }

    }

    /**
     * Fetches the wallet balance for the current email and shows it. A progress bar and a
     * cancelable dialog are both shown here and both hidden in either callback. The request URL is
     * the user info base plus the URL-encoded email.
     */
    public void getWall() {

        pro_bar.setVisibility(View.VISIBLE);
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Loading...");
            progressDialog.setCancelable(true);
            progressDialog.show();


            final String URL =  BaseURLsetGet.getuserinfo+Uri.encode(BaseURLsetGet.emailset);
            StringRequest request = new StringRequest(Request.Method.GET, URL, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    try {
                        progressDialog.dismiss();

                        pro_bar.setVisibility(View.GONE);
                        wallet_layout.setVisibility(View.VISIBLE);
                        // The response is parsed as a JSON array, and each element's Amount
                        // overwrites the previous one. With several elements the last one wins on
                        // screen, in wallet1Bal and in preferences. Any parse error is swallowed,
                        // leaving the wallet layout shown with its old text.
                        JSONArray jsonArray = new JSONArray(response);
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);


                           String walletAmount = jsonObject.getString("Amount");

                            BaseURLsetGet.wallet1Bal = walletAmount;
                            wallet_text.setText(walletAmount);

                            Log.e("getWallet :",""+walletAmount);


                            SharedPreferences.Editor Ed = sharedpreferences.edit();


                            Ed.putString("PrepaidWallet", walletAmount);
                            // Marks that a balance was loaded; the back arrow set up in onCreate
                            // reads this flag.
                            Ed.putBoolean("user", true);
                            Ed.commit();

                        }
                    } catch (Exception e) {
                        e.getMessage();

                    }

                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    progressDialog.dismiss();
                    pro_bar.setVisibility(View.GONE);
                    // NoConnectionError extends NetworkError, so it is excluded here to reach its
                    // own branch below. An error of none of these types shows no toast.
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
                        Toast.makeText(getApplicationContext(), "Time out Error", Toast.LENGTH_SHORT).show();
                    }

                }
            });
            // 500000 ms initial timeout, Volley's default retry count, and a backoff multiplier of
            // 1, so the timeout does not grow between retries.
            request.setRetryPolicy(new DefaultRetryPolicy(500000,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES, 1));
            // One queue on the application context is created once and shared by every call.
            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue(getApplicationContext());
            }
            requestQueue.add(request);


        }




    /**
     * Returns a decimal string for a uniform integer in the inclusive range min to max. For 0 and
     * 999999999 the bound is 999999999 - 0 + 1 = 1000000000, which still fits in an int. max must
     * be at least min or nextInt throws.
     */
    private String randomString(int min, int max) {
        int number;
        Random random = new SecureRandom();
        number = random.nextInt(max - min + 1) + min;
        return Integer.toString(number);
    }
    @Override
    public void onBackPressed() {
        // super is not called, so the back key does not finish this activity; it is left under the
        // new screen.
        if (sharedpreferences.getBoolean("user", false)) {

            // Both branches open HomeActivity with the same slide animation, whatever the user
            // flag holds.
            startActivity(new Intent(ProceedElectricityBill.this, HomeActivity.class));
            overridePendingTransition(R.anim.right_in, R.anim.left_out);
        }else {
            startActivity(new Intent(ProceedElectricityBill.this, HomeActivity.class));
            overridePendingTransition(R.anim.right_in, R.anim.left_out);
            }
    }
}

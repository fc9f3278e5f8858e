/*
 * Shows a DTH recharge confirmation and sends it to payment. onCreate reads the subscriber number,
 * operator and amount from the launching intent and saves them to the "MyPrefs" preferences. Two
 * seconds later it calls getWall to fetch the wallet balance over Volley. getAmountSetData then
 * fills the summary views and writes BaseURLsetGet.setPayType, which the proceed button reads:
 * "paymentgateW" sends a wallet recharge POST through Recharge1, and any other value opens
 * MobilePayGateway with a random 20-digit order id. State passes between screens through static
 * BaseURLsetGet fields and the preferences, and every request goes through one static
 * RequestQueue.
 */
package com.mivanix;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.format.Formatter;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.mivanix.AboutUs.BaseUtilTest;
import com.mivanix.AboutUs.MobileRechargeSuccess;
import com.mivanix.BaseURlClass.BaseURLsetGet;

import java.io.UnsupportedEncodingException;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;

public class ProceedDth extends AppCompatActivity implements OnBackPressedListner {

    @BindView(R.id.setOPImage) SimpleDraweeView setOPImage;
    @BindView(R.id.opt) TextView opt;
    Button proceed;
    /**
     * wallet1 holds the Amount text from the latest getWall response. getDthWallet is the cached
     * balance shown until that response arrives.
     */
    String wallet1,getDthWallet;
    TextView wallet_text,mobno,amot;
    LinearLayout wallet_layout;
    /**
     * getcontact, getoperator and getamount come from the intent extras "Mobile", "Operator" and
     * "Amt". getamount stays plain numeric text, while amount1 takes amot's display text, which
     * carries the rupee sign.
     */
    String getcontact,getoperator,getamount,order_id,amount1,gettt,getnn,getvv1,getvv12,gettt1;
    String ip;ProgressBar pro_bar;
    /**
     * sb holds the last 20-digit random string, used as the order id for the gateway or as the key
     * of a wallet recharge. mRequestBody is the JSON text that Recharge1's request sends as its
     * body.
     */
    StringBuilder sb; String mRequestBody; String getNo,getEmail,getName,getWallet,getprofilename,getprofilewallet;
    /**
     * Preference file name and most of the key names read from it in onCreate.
     */
    public static final String MyPREFERENCES = "MyPrefs" ;
    public static final String no = "noKey";
    public static final String email = "emailKey";
    public static final String name = "nameKey";
    public static final String wallet = "walletKey";
    public static final String profilename = "profilenameKey";
    public static final String profilewallet = "profilewalletKey";

    SharedPreferences sharedpreferences;
    String opname,userId2;
    /**
     * Sent to MobilePayGateway as the "mode" extra. onCreate sets it to "LIVE".
     */
    private String mode;
    float total2,total1;
    float total3;
    @BindView(R.id.toolbar) Toolbar toolbar;
    ProgressDialog progressDialog;
    /**
     * Static, so one queue serves every instance of this screen. getRequestQueue creates it
     * lazily.
     */
    private static RequestQueue requestQueue;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fresco must be initialized before setContentView inflates the layout, because the layout
        // holds a SimpleDraweeView.
        Fresco.initialize(ProceedDth.this);
        setContentView(R.layout.fragment_proceed_dth);
        // Binding needs the inflated layout, so it follows setContentView; it fills setOPImage,
        // opt and toolbar.
        ButterKnife.bind(this);

        mode = "LIVE";
        progressDialog = new ProgressDialog(ProceedDth.this);
        progressDialog.setMessage("Please Wait... ");
        progressDialog.setCancelable(false);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("DTH RECHARGE");
        // The toolbar's up arrow goes to HomeActivity and finishes this screen, the same as the
        // back key.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                try
                {
                    Intent i = new Intent(getApplicationContext(), HomeActivity.class);
                    startActivity(i);
                    overridePendingTransition(R.anim.left_in, R.anim.right_out);
                    finish();
                }
                catch (Exception e)
                {
                    String errr = String.valueOf(e.getMessage());
                }
            }
        });
       setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        try {
            // Only spaces in the image path are escaped, as %20; other characters are parsed as
            // they stand.
            Uri uri = Uri.parse(BaseURLsetGet.imgpath.replace(" ","%20"));
            setOPImage.setImageURI(uri);
        }catch (Exception e){
            String errr = String.valueOf(e.getMessage());
        }

        proceed = (Button) findViewById(R.id.dth_success);
        pro_bar=(ProgressBar) findViewById(R.id.pro_bar);
        wallet_layout=(LinearLayout) findViewById(R.id.wallet_layout);
        try {
            Intent intent = getIntent();
            if (intent != null) {
                getcontact  = intent.getStringExtra("Mobile");
                getoperator    = intent.getStringExtra("Operator");
                getamount      = intent.getStringExtra("Amt");
                Log.e("ddd11", "" + getcontact);
                Log.e("getoperator22", "" + getoperator);
                Log.e("getamount33", "" + getamount);
            }
        }catch (Exception e)
        {
            String errr = String.valueOf(e.getMessage());
        }
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        WifiManager wm = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
        // The device's Wi-Fi IPv4 address as dotted text. With no Wi-Fi connection the platform
        // reports 0, which formats as 0.0.0.0.
        ip = Formatter.formatIpAddress(wm.getConnectionInfo().getIpAddress());
        sharedpreferences = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        getNo = sharedpreferences.getString(no, "");
        getEmail = sharedpreferences.getString("Emailvalue", "");
        getName = sharedpreferences.getString(name, "");
        getWallet = sharedpreferences.getString(wallet, "");
        getprofilename = sharedpreferences.getString(profilename, "");
        getprofilewallet = sharedpreferences.getString(profilewallet, "");
        // The cached "PrepaidWallet" balance is shown at once and is replaced when getWall
        // returns.
        getDthWallet = sharedpreferences.getString("PrepaidWallet", "");
        userId2 = sharedpreferences.getString("userID", "");
        getnn = getResources().getString(R.string.navigation_drawer);
        gettt = getResources().getString(R.string.drawer_close);
        getvv1 = getResources().getString(R.string.vv1);
        getvv12 = getResources().getString(R.string.vv12);
        gettt1 = getResources().getString(R.string.drawer_close1);

        Intent intent = getIntent();
        if (intent != null) {
            getcontact  = intent.getStringExtra("Mobile");
            getoperator    = intent.getStringExtra("Operator");
            getamount      = intent.getStringExtra("Amt");
            Log.e("ddd11", "" + getcontact);
            Log.e("getoperator22", "" + getoperator);
            Log.e("getamount33", "" + getamount);
        }

        // Saves the recharge details with commit, which writes synchronously. total3 still holds
        // its default 0 at this point.
        SharedPreferences sharedPreferences = this.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("Mobile", getcontact);
        editor.putString("Amount", getamount);
        editor.putString("Operator",getoperator);
        editor.putFloat("Total3",total3);
        editor.commit();
        Log.e("getoperator",""+getoperator);
        mobno=(TextView)findViewById(R.id.mobno);
        amot=(TextView)findViewById(R.id.amot);
        wallet_text=(TextView) findViewById(R.id.wallet_text);
        wallet_text.setText(getDthWallet);

        try {
            // The dialog cannot be cancelled by the user; it is dismissed in getAmountSetData,
            // after the wallet balance has been read, or when the wallet lookup fails.
            progressDialog.show();

            // The Handler belongs to the main thread, so getWall, and with it the wallet request,
            // starts 2000 ms later on the UI thread while the dialog is showing.
            final Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    getWall();
                }
            }, 2000);
        }
        catch (Exception e)
        {
            Log.e("getErrror",e.getMessage());
        }

        // The button's action depends on BaseURLsetGet.setPayType as last written by
        // getAmountSetData. If the wallet lookup failed, that method never ran, and the field
        // keeps whatever value it held before.
        proceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                amount1 = amot.getText().toString();
                if (BaseURLsetGet.setPayType.equals("paymentgateW"))
                {
                    Recharge1();
                }
                else
                {
                    // randomString(0, 999999999) draws from 0 to 999999999 inclusive, giving for
                    // example "48213". order_id is separate from the 20-digit id built below.
                    order_id = randomString(0, 999999999);
                    char[] chars = "0123456789".toCharArray();
                    sb = new StringBuilder();
                    Random random = new SecureRandom();
                    // Twenty digits from SecureRandom, for example "07311948206655120934". Leading
                    // zeros are kept because the id stays text.
                    for (int i = 0; i < 20; i++) {
                        char c = chars[random.nextInt(chars.length)];
                        sb.append(c);
                    }
                    BaseURLsetGet.OrderIDPAYMENT = String.valueOf(sb);
                    BaseURLsetGet.service="DTH";
                    Intent intent1 = new Intent(ProceedDth.this,MobilePayGateway.class);
                    intent1.putExtra("orderid",String.valueOf(sb));
                    // Sent as a float extra, so the receiver must read it with getFloatExtra.
                    // getamount must be numeric text, or parseFloat throws.
                    intent1.putExtra("amount",Float.parseFloat(getamount));
                    intent1.putExtra("mode",mode);
                    intent1.putExtra("service","dth");
                    intent1.putExtra("no",getcontact);
                    intent1.putExtra("op",BaseURLsetGet.getopname);
                    intent1.putExtra("emailid",BaseURLsetGet.emailset);

                    // The same order id goes to the intent, to BaseURLsetGet.OrderIDPAYMENT and to
                    // the "orderid" preference, and it is committed before the gateway screen
                    // starts.
                    SharedPreferences sharedPreferences = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putString("Mobile", getcontact);
                    editor.putString("Amount", getamount);
                    editor.putString("Operator",getoperator);
                    editor.putString("orderid",String.valueOf(sb));
                    editor.commit();
                    startActivity(intent1);
                }
            }
        });
    }


    @Override
    public void onBackPressed() {
        // Instead of the default back behaviour, both branches open HomeActivity with the same
        // transition and finish this screen.
        if (BaseURLsetGet.emailset.equals("Dsfdsf")) {
            Intent i = new Intent(getApplicationContext(), HomeActivity.class);
            startActivity(i);
            overridePendingTransition(R.anim.left_in, R.anim.right_out);
            finish();
        } else {
            Intent i = new Intent(getApplicationContext(), HomeActivity.class);
            startActivity(i);
            overridePendingTransition(R.anim.left_in, R.anim.right_out);
            finish();
        }
    }

    /**
     * Sends a wallet recharge. It builds the JSON body, stores the number, key and amount in
     * static BaseURLsetGet fields, then POSTs to BaseURLsetGet.dorech. The amount sent is
     * BaseURLsetGet.Amountset, the encoded form made by getAmountSetData, not the plain getamount.
     */
    void Recharge1()
    {
        try {

            progressDialog.show();
            // Each digit appears twice in the 20-character table, so all ten digits stay equally
            // likely.
            char[] chars = "01234567890123456789".toCharArray();
            sb = new StringBuilder();
            Random random = new SecureRandom();

            for (int i = 0; i < 20; i++) {
                char c = chars[random.nextInt(chars.length)];
                sb.append(c);
            }
            final JSONObject jsonObjectbody2 = new JSONObject();
            jsonObjectbody2.put("amt",BaseURLsetGet.Amountset);
            jsonObjectbody2.put("email", BaseURLsetGet.emailset);
            // The number is taken from the mobno view, which getAmountSetData filled from the
            // "Mobile" extra.
            jsonObjectbody2.put("mobileno", mobno.getText().toString());
            jsonObjectbody2.put("key", sb.toString());
            jsonObjectbody2.put("unm", BaseURLsetGet.setUserprofileName);
            jsonObjectbody2.put("opnm", BaseURLsetGet.getopname);
            jsonObjectbody2.put("service","dth");
            mRequestBody = jsonObjectbody2.toString();
            // These static fields outlive this activity, so later screens in the process can read
            // them.
            BaseURLsetGet.opnamesetsuccesmobno=mobno.getText().toString();
            BaseURLsetGet.MobileTID=sb.toString();
            BaseURLsetGet.opnamesetsuccesgetst=getamount;

            Log.e("getBoddyError",mRequestBody);
        }catch (Exception e)
        {
            Log.e("getBoddyError",e.getMessage());
            String errr = String.valueOf(e.getMessage());
        }

        StringRequest sr = new StringRequest(Request.Method.POST, BaseURLsetGet.dorech, new com.android.volley.Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                progressDialog.hide();
                proceed.setVisibility(View.VISIBLE);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    Log.e("whafsBzsFGVsz",response);

                    String status = jsonObject.getString("response");
                    // Only the exact text "Success" in the "response" field counts as success. Any
                    // other value records "Fail" in BaseURLsetGet.getsu and still opens
                    // MobileRechargeSuccess.
                    if (status.equals("Success")) {
                        Toast.makeText(ProceedDth.this,""+status,Toast.LENGTH_SHORT).show();
                        BaseURLsetGet.getsu = "Success";
                        Intent intent = new Intent(getApplicationContext(), MobileRechargeSuccess.class);
                        startActivity(intent);
                    } else {
                        BaseURLsetGet.getsu="Fail";
                        Intent intent1 = new Intent(getApplicationContext(), MobileRechargeSuccess.class);
                        startActivity(intent1);
                        Toast.makeText(ProceedDth.this,"something went wrong please try again...",Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    // A reply that is not JSON or lacks "response" opens no screen. The request
                    // did reach the server, so the user is told the result is unknown.
                    Toast.makeText(ProceedDth.this,"Recharge status unknown, please check before trying again",Toast.LENGTH_LONG).show();
                    String errr = String.valueOf(e.getMessage());
                }
            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.hide();
                // In Volley, NoConnectionError is a subclass of NetworkError, so it is excluded
                // here to reach its own branch below. Errors of any other type show no toast.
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
        }) {
            @Override
            public byte[] getBody() throws AuthFailureError {
                try {
                    // The JSON body is sent as UTF-8 bytes, which matches the content type
                    // declared below.
                    return mRequestBody == null ? null : mRequestBody.getBytes("utf-8");
                } catch (UnsupportedEncodingException uee) {
                    VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", mRequestBody, "utf-8");
                    return null;
                }
            }
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // HTTP Basic credentials built from BaseURLsetGet.ID and pass. NO_WRAP keeps the
                // Base64 text on one line, as a header value requires. getBytes uses the
                // platform's default charset.
                String creden = BaseURLsetGet.ID + ":" + BaseURLsetGet.pass;
                String auth = "Basic "
                        + Base64.encodeToString((creden.getBytes()), Base64.NO_WRAP);
                Map<String, String> headerMap = new HashMap<String, String>();
                headerMap.put("Authorization", auth);
                return headerMap;
            }
            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };
        // A 500000 ms (500 s) timeout with one retry, so the POST can be sent a second time if the
        // first attempt times out.
        sr.setRetryPolicy(new DefaultRetryPolicy(500000, 1,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // The request goes to the shared request queue.
        getRequestQueue().add(sr);
    }
    /**
     * Returns a decimal number from min to max inclusive, since nextInt's bound is max-min+1. For
     * example, 0 and 999999999 give a bound of 1000000000, which still fits in an int; a wider
     * range would overflow the bound and make nextInt throw.
     */
    private String randomString(int min, int max) {
        return Integer.toString(new SecureRandom().nextInt((max - min) + 1) + min);
    }

    /**
     * Built from the application context, so the static queue does not keep this activity alive.
     * It is created once, on first use.
     */
    private RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return requestQueue;
    }


    /**
     * Loads the user record for BaseURLsetGet.emailset, which is appended to the URL encoded;
     * the response must be a JSON array.
     */
    public void getWall()
    {
        // The small progress bar shows during the lookup, alongside the dialog shown in onCreate.
        pro_bar.setVisibility(View.VISIBLE);
        final String url = BaseURLsetGet.getuserinfo+Uri.encode(BaseURLsetGet.emailset);
        StringRequest sr = new StringRequest(Request.Method.GET, url, new com.android.volley.Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {

                    // Only a JSON array of objects with an "Amount" string is accepted. Anything
                    // else throws and reaches the catch, which treats the balance as "0.00".
                    JSONArray jsonArrayTP = new JSONArray(response);

                    pro_bar.setVisibility(View.GONE);
                    wallet_layout.setVisibility(View.VISIBLE);
                    // Each element overwrites wallet1 and the shown text, so with several records
                    // the last Amount is the one used.
                    for (int i = 0; i < jsonArrayTP.length(); i++) {
                        JSONObject jsonObject5 = jsonArrayTP.getJSONObject(i);

                        wallet1 = jsonObject5.getString("Amount");

                        wallet_text.setText(wallet1);
                    }
                    getAmountSetData(wallet1);
                } catch (Exception e) {
                    // A parse failure is treated as an empty wallet, which routes payment to the
                    // gateway.
                    getAmountSetData("0.00");
                    Log.e("tgfdgfdg123",e.getMessage());
                    String errr = String.valueOf(e.getMessage());
                }
            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Unlike a parse failure, a request error dismisses the dialog without calling
                // getAmountSetData, so the summary views and the button label stay unset.
                progressDialog.dismiss();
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

        // Same 500 s timeout and single retry as Recharge1.
        sr.setRetryPolicy(new DefaultRetryPolicy(500000, 1,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        getRequestQueue().add(sr);
    }



    /**
     * Fills the summary views and picks the payment path by comparing the recharge amount with the
     * wallet balance s. First, getamount is encoded by BaseUtilTest.encryptAndEncode into
     * BaseURLsetGet.Amountset, which Recharge1 later sends. Any exception, such as non-numeric s
     * or getamount, is logged and leaves the pay type and label as they were.
     */
    private void getAmountSetData(String s) {
        try {
            BaseUtilTest baseUtilTest = new BaseUtilTest();
           String setamount=  baseUtilTest.encryptAndEncode(getamount);
            BaseURLsetGet.Amountset=setamount;
            progressDialog.dismiss();
            Intent intent = getIntent();
            if (intent != null) {
                getcontact  = intent.getStringExtra("Mobile");
                getoperator    = intent.getStringExtra("Operator");
                getamount      = intent.getStringExtra("Amt");
                Log.e("getamount33", "" + getamount);
            }
            // The rupee sign is only for display; getamount itself stays plain so it can be parsed
            // below.
            amot.setText("₹ "+getamount);
            opt.setText(BaseURLsetGet.getopname);
            mobno.setText(getcontact);
            double setPrice = Double.parseDouble(s);
            double setPrice1 = Double.parseDouble(getamount);

            // Choose gateway or wallet payment depending on the wallet balance
            if (s.equals("0.00")) {
                // An empty wallet: the zero test compares the balance's text, as Proceed does.
                BaseURLsetGet.setPayType="paymentgate";
                proceed.setText("Proceed to Pay ₹ " + getamount + " ");
                Log.e("ddd11","dsfdsfds");

            }
            else if (setPrice1>=setPrice) {
                Log.e("ddd11","dfdsf");
                BaseURLsetGet.setPayType="paymentgate";
                proceed.setText("Proceed to Pay Now ₹ " + getamount + " ");
            }

            else if (setPrice1 <= setPrice) {
                Log.e("ddd11","dsfdsd");
                BaseURLsetGet.setPayType="paymentgateW";
                proceed.setText("Proceed to Pay"+getResources().getString(R.string.rs1) + " " + getamount + " from wallet");
            }
        } catch (Exception e) {
            Log.e("tgfdgfdg11",e.getMessage());
            String errr = String.valueOf(e.getMessage());
        }
    }

}

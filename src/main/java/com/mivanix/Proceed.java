/*
 * Shows a confirmation screen for a mobile recharge, using the number, operator and amount passed
 * in the starting intent, and decides whether to pay from the wallet or through a payment gateway.
 * onCreate reads the intent and stored preferences, and after two seconds getWall fetches the
 * wallet balance. getSetText compares that balance with the amount, sets setPayType and shows the
 * button. A click either posts a wallet recharge through Recharge1, or builds a 20-digit order id
 * and goes through Recharge2 and getSte to MobilePayGateway. Both paths share instance fields and
 * static fields of BaseURLsetGet.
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
import android.widget.EditText;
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

import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Every network call uses the lazily created requestQueue. The shared non-cancelable
 * progressDialog stays up during each wait, and the callbacks hide it.
 */
public class Proceed extends AppCompatActivity implements OnBackPressedListner {
    /**
     * Passed unchanged to MobilePayGateway as the "mode" extra in getSte.
     */
    private String mode = "LIVE";
    String getAmountset, gettt, getnn, getvv1, getvv12, gettt1;

    @BindView(R.id.wallet_text)
    TextView wallet_text;

    TextView opt, amoutt, mobno;
    StringBuilder sb;
    int counter;
    byte[] bytes;
    String getNo;
    SecretKeySpec key1;
    /**
     * Starts invisible in onCreate. getSetText shows it once a pay type is chosen, and a wallet
     * recharge response shows it again.
     */
    @BindView(R.id.mobile_success)
    Button proceed;
    @BindView(R.id.setOPImage)
    SimpleDraweeView setOPImage;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    ProgressDialog progressDialog;

    String getEmail, getName, getWallet, getprofilename, getprofilewallet, getPrepaidWallet, userId;
    SharedPreferences sharedpreferences, sp;
    public static final String MyPREFERENCES = "MyPrefs";
    public static final String email = "emailKey";
    public static final String name = "nameKey";
    public static final String no = "noKey";
    public static final String wallet = "walletKey";
    public static final String profilename = "profilenameKey";
    public static final String profilewallet = "profilewalletKey";

    /**
     * getamount is the raw "Amountt" intent extra. It must parse as a number, or getSetText and
     * getSte fail.
     */
    String getamount, getcontact, getoperator, opname, amount1;
    float total1, total2, total3;
    EditText amount, e1;
    String orderid;
    ProgressBar pro_bar;
    BaseUtilTest baseUtilTest;
    String editname, getst;
    /**
     * Empty until getSetText sets it to "paymentgate" or "paymentgateW". Only "paymentgateW" sends
     * a click to the wallet path; any other value, including empty, goes to the gateway path.
     */
    String setPayType = "";
    /**
     * seten holds the encoded amount from getSetText. Recharge1 sends it as "amt", and getSte
     * copies it to BaseURLsetGet.Amountset.
     */
    String ip, userId2, seten,wallet1;
    /**
     * Kept as a field because the request's getBody reads it when the queue sends the request, not
     * when the request is built.
     */
    String mRequestBody;
    private RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fresco must be initialized before setContentView, because the layout inflates the
        // SimpleDraweeView bound below.
        Fresco.initialize(this);
        setContentView(R.layout.fragment_proceed);
        ButterKnife.bind(this);
        baseUtilTest = new BaseUtilTest();
        setSupportActionBar(toolbar);

         /*Used for set the title and display Home::*/

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("MOBILE RECHARGE");
        // The toolbar's up arrow does the same as the back key: it opens HomeActivity with the
        // slide animation and finishes this screen.
        this.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent startMain = new Intent(getApplicationContext(), HomeActivity.class);
                    startActivity(startMain);
                    overridePendingTransition(R.anim.left_in,R.anim.right_out);
                    finish();

                } catch (Exception e) {
                    e.getMessage();
                }
            }
        });
        /*Fixed Portrait mode::*/
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);       /*Used to Hide the Keyboard on loading activity*/
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please Wait... ");
        progressDialog.setCancelable(false);
        opt = (TextView) findViewById(R.id.opt);
        mobno = (TextView) findViewById(R.id.mobno);
        mobno = (TextView) findViewById(R.id.mobno);
        opt = (TextView) findViewById(R.id.opt);
        amoutt = (TextView) findViewById(R.id.amoutt);
        // Hidden so the user cannot pay before the balance is known and setPayType is set.
        proceed.setVisibility(View.INVISIBLE);
        pro_bar = (ProgressBar) findViewById(R.id.pro_bar);
        WifiManager wm = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
        // formatIpAddress turns the integer address from the Wi-Fi connection info into dotted
        // text.
        ip = Formatter.formatIpAddress(wm.getConnectionInfo().getIpAddress());
        sharedpreferences = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        // Missing preference keys read as empty strings, not null.
        getEmail = sharedpreferences.getString("Emailvalue", "");
        getName = sharedpreferences.getString(name, "");
        getWallet = sharedpreferences.getString(wallet, "");
        getprofilename = sharedpreferences.getString(profilename, "");
        getprofilewallet = sharedpreferences.getString(profilewallet, "");
        getPrepaidWallet = sharedpreferences.getString("PrepaidWallet", "");
        userId = sharedpreferences.getString("UserId", "");
        userId2 = sharedpreferences.getString("userID", "");
        getNo = sharedpreferences.getString("no0011", "");
        System.out.println("getprofilename" + getprofilename);
        System.out.println("getPrepaidWallet" + getPrepaidWallet);
        Log.e("getNo111", "" + getNo);
        getnn = getResources().getString(R.string.navigation_drawer);
        gettt = getResources().getString(R.string.drawer_close);
        getvv1 = getResources().getString(R.string.vv1);
        getvv12 = getResources().getString(R.string.vv12);
        gettt1 = getResources().getString(R.string.drawer_close1);
        Intent intent = getIntent();

        // getStringExtra returns null for a missing extra. A null getamount shows "₹ null" here
        // and later fails number parsing.
        if (intent != null) {
            getcontact = intent.getStringExtra("Mobile11");
            getoperator = intent.getStringExtra("Operator11");
            getamount = intent.getStringExtra("Amountt");
            Log.e("fefdf", getamount + "");
            Log.e("hhhh", getoperator + "");
            Log.e("erfdfd", getcontact + "");

        }

        // The operator label comes from the static BaseURLsetGet.getopname, not from the
        // "Operator11" extra.
        opt.setText(BaseURLsetGet.getopname);
        mobno.setText(getcontact);
        amoutt.setText("₹ " + getamount);
        System.out.println("getoperator:" + getoperator);
        System.out.println("getcontact:" + getcontact);
        System.out.println("getamount:" + getamount);

        try {
            // Spaces become %20 so the path parses as one URI. Any failure is only logged, and the
            // view stays without an image.
            Uri imageUri = Uri.parse(BaseURLsetGet.imgpath.replace(" ", "%20"));
            setOPImage.setImageURI(imageUri);

        } catch (Exception e) {
            Log.e("fefdfesdfsf1", "" + e.getMessage());
            e.getMessage();
        }
        try {
            // The dialog is shown before the two-second delay. getWall's error callback or
            // getSetText hides it.
            progressDialog.show();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    getWall();

                }
            }, 2000);
        } catch (Exception e) {
            Log.e("getErrror", e.getMessage());
        }

        proceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                progressDialog.show();
                // amount1 takes the displayed text, which includes the "₹ " prefix, not the bare
                // amount.
                amount1 = String.valueOf(amoutt.getText().toString());
                proceed.getText().toString();

                Recharge();
            }

            private void Recharge() {
                // The wallet path sends its request at once. The gateway path first builds ids,
                // then waits in Recharge2.
                if (setPayType.equals("paymentgateW")) {
                    Recharge1();
                } else {
                    progressDialog.show();
                    // randomString(0, 999999999) gives a value from 0 to 999999999. It goes into
                    // orderid, but getSte sends the 20-digit sb string as the order id.
                    orderid = randomString(0, 999999999);
                    char[] chars = "0123456789".toCharArray();
                    sb = new StringBuilder();
                    Random random = new SecureRandom();
                    // Twenty draws from the ten digits give a string such as
                    // "04819275530166284913". Leading zeros are kept because it is text, not a
                    // number.
                    for (int i = 0; i < 20; i++) {
                        char c = chars[random.nextInt(chars.length)];
                        sb.append(c);
                    }


                    Recharge2();
                }
            }
        });


        Log.e("Total3", "" + total3);
    }

    /**
     * Posts getSte to run one second later on the main looper. The progress dialog stays up until
     * getSte hides it.
     */
    private void Recharge2() {

        try {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    getSte();
                }
            }, 1000);
        } catch (Exception e) {


            Log.e("getErrror", e.getMessage());
        }


    }

    /**
     * Publishes the order through BaseURLsetGet statics, intent extras and preferences, so the
     * gateway and later screens can read the same order id, number, amount and operator.
     */
    private void getSte() {
        BaseURLsetGet.service = "Mobile";
        progressDialog.hide();
        BaseUtilTest baseUtilTest = new BaseUtilTest();
        BaseURLsetGet.Amountset = seten;
        BaseURLsetGet.OrderIDPAYMENT = String.valueOf(sb);
        Intent intent = new Intent(Proceed.this, MobilePayGateway.class);
        intent.putExtra("orderid", String.valueOf(sb));


        // The amount goes as a float extra, so getamount must parse. For example, "100" gives
        // 100.0f, while null or "abc" makes Float.parseFloat throw, and this method does not catch
        // it.
        intent.putExtra("amount", Float.parseFloat(getamount));
        intent.putExtra("mode", mode);
        intent.putExtra("service", "mobile");
        intent.putExtra("op", BaseURLsetGet.getopname);
        intent.putExtra("no", getcontact);
        intent.putExtra("emailid", BaseURLsetGet.emailset);
        SharedPreferences sharedpreferences = getSharedPreferences(MyPREFERENCES,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedpreferences.edit();

        editor.putString("Mobile", getcontact);
        editor.putString("Amount", getamount);
        editor.putString("Operator", BaseURLsetGet.getopname);
        editor.putString("orderid", String.valueOf(sb));
        // commit writes synchronously, so the values are stored before the gateway activity
        // starts.
        editor.commit();
        startActivity(intent);


    }

    @Override
    public void onBackPressed() {
        try {

            // Both branches return to HomeActivity and finish. If emailset is null, equals throws,
            // the catch swallows it, and the back press does nothing.
            if (!(BaseURLsetGet.emailset.equals("Dsfdsf"))) {
                Intent startMain = new Intent(getApplicationContext(), HomeActivity.class);
                startActivity(startMain);
                overridePendingTransition(R.anim.left_in,R.anim.right_out);
                finish();

            } else {
                Intent startMain = new Intent(getApplicationContext(), HomeActivity.class);
                startActivity(startMain);
                overridePendingTransition(R.anim.left_in,R.anim.right_out);
                finish();

            }

        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Wallet payment: builds a JSON body with a fresh 20-digit key and posts it with Basic auth.
     * The result screen is opened whether the server reports success or failure.
     */
    void Recharge1() {

        try {
            // Each digit appears twice in the 20 characters, so each digit still has a one-in-ten
            // chance per draw.
            char[] chars = "01234567890123456789".toCharArray();
            sb = new StringBuilder();
            Random random = new SecureRandom();
            for (int i = 0; i < 20; i++) {
                char c = chars[random.nextInt(chars.length)];
                sb.append(c);
            }

            JSONObject jsonBody1 = new JSONObject();
            // "amt" carries the encoded amount from getSetText, not the plain getamount.
            jsonBody1.put("amt", seten);
            jsonBody1.put("email", BaseURLsetGet.emailset);
            jsonBody1.put("mobileno", mobno.getText().toString());
            jsonBody1.put("key", sb.toString());
            jsonBody1.put("unm", BaseURLsetGet.setUserprofileName);
            jsonBody1.put("opnm", BaseURLsetGet.getopname);
            jsonBody1.put("service", "mobile");
            mRequestBody = jsonBody1.toString();
            // These statics are set before the request is sent so MobileRechargeSuccess can show
            // the number, key and amount.
            BaseURLsetGet.opnamesetsuccesmobno = mobno.getText().toString();
            BaseURLsetGet.MobileTID = sb.toString();
            BaseURLsetGet.opnamesetsuccesgetst = getamount;
            Log.e("getBoddyError", mRequestBody);
        } catch (Exception e) {
            Log.e("getBoddyError", e.getMessage());
            e.getMessage();
        }

        StringRequest stringRequest = new StringRequest(Request.Method.POST, BaseURLsetGet.dorech,
                new com.android.volley.Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        progressDialog.hide();
                        // The button is shown again on any server reply, so the user can press it
                        // again after a response.
                        proceed.setVisibility(View.VISIBLE);
                        try {

                            JSONObject object = new JSONObject(response);


                            Log.e("whafsBzsFGVsz", response);
                            // getString throws if "response" is missing. The match with "Success"
                            // is exact and case-sensitive.
                            String getR = object.getString("response");

                            if (getR.equals("Success")) {
                                Toast.makeText(Proceed.this, getR + "", Toast.LENGTH_SHORT).show();
                                // MobileRechargeSuccess is opened on both branches;
                                // BaseURLsetGet.getsu tells it which outcome to show.
                                BaseURLsetGet.getsu = "Success";
                                Intent startMain = new Intent(getApplicationContext(), MobileRechargeSuccess.class);
                                startActivity(startMain);
                            } else {
                                BaseURLsetGet.getsu = "Fail";
                                Intent startMain = new Intent(getApplicationContext(), MobileRechargeSuccess.class);
                                startActivity(startMain);

                                Toast.makeText(Proceed.this, "something went wrong please try again...", Toast.LENGTH_SHORT).show();


                            }
                        } catch (Exception e) {
                            e.getMessage();
                            // Reached when the reply is not JSON or lacks "response". The recharge
                            // may still have happened, so the message asks the user to check.
                            Toast.makeText(Proceed.this, "Recharge status unknown, please check before trying again", Toast.LENGTH_LONG).show();
                        }


                    }
                }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.hide();
                // NoConnectionError is a subclass of NetworkError, so it is excluded here and
                // handled by its own branch below.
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
                    // Any other VolleyError type hides the dialog without showing a toast.
                    Toast.makeText(getApplicationContext(), "Time out Error", Toast.LENGTH_SHORT).show();
                }

            }
        }) {



            @Override
            public byte[] getBody() throws AuthFailureError {
                try {
                    // A null body sends the POST with no content. Encoding as UTF-8 keeps
                    // non-ASCII names intact.
                    return mRequestBody == null ? null : mRequestBody.getBytes("utf-8");
                } catch (UnsupportedEncodingException uee) {
                    VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", mRequestBody, "utf-8");
                    return null;
                }
            }
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // Builds the header as "Basic " plus Base64 of "ID:pass". NO_WRAP keeps line
                // breaks out of the header value.
                String creds = String.format("%s:%s", BaseURLsetGet.ID, BaseURLsetGet.pass);
                String auth = "Basic " + Base64.encodeToString(creds.getBytes(), Base64.NO_WRAP);
                Map<String, String> params = new HashMap<>();
                params.put("Authorization", auth);

                return params;
            }

            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };
        // 500000 ms socket timeout, one retry, and a backoff multiplier of 1.0, so the retry waits
        // the same 500000 ms.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(500000, 1, 1.0f));
        getRequestQueue().add(stringRequest);


    }

    /**
     * Returns a decimal string in [min, max]. With (0, 999999999), nextInt(1000000000) gives 0 to
     * 999999999. If max - min + 1 overflows to zero or below, nextInt throws
     * IllegalArgumentException.
     */
    private String randomString(int min, int max) {

        Random rand = new SecureRandom();
        return Integer.toString(rand.nextInt((max - min) + 1) + min);

    }

    /**
     * Created on first use with the application context. Both requests share it until onDestroy
     * clears it.
     */
    private RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return requestQueue;
    }

    @Override
    protected void onDestroy() {
        // Stopping and nulling the queue means a later getRequestQueue call builds a new one
        // instead of reusing a stopped queue.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }

    /**
     * Fetches the account record for BaseURLsetGet.emailset and passes the balance to getSetText,
     * which picks the payment path.
     */
    public void getWall() {
        // Uri.encode escapes the e-mail, for example turning "@" into "%40", so it is safe to add
        // to the URL.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, BaseURLsetGet.getuserinfo + Uri.encode(BaseURLsetGet.emailset),
                new com.android.volley.Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        try {
                            JSONArray array = new JSONArray(response);


                            // The reply must be a JSON array. Each element overwrites the balance,
                            // so the last "Amount" wins. An empty array leaves getAmountset null,
                            // and getSetText then fails and shows the error toast.
                            for (int i = 0; i < array.length(); i++) {

                                JSONObject obj = array.getJSONObject(i);


                                BaseURLsetGet.wallet1Bal = obj.getString("Amount");
                                getAmountset = BaseURLsetGet.wallet1Bal;
                                wallet_text.setText("₹ " + getAmountset);

                            }

                            getSetText(getAmountset);


                        } catch (Exception e) {
                            e.getMessage();
                            progressDialog.hide();
                            Toast.makeText(Proceed.this, "something went wrong please try again...", Toast.LENGTH_SHORT).show();
                        }


                    }
                }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.hide();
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
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(500000, 1, 1.0f));
        getRequestQueue().add(stringRequest);


    }

    /**
     * Encodes the amount, parses both values and sets setPayType, the static copy and the button
     * label. Any parse failure hides the dialog and shows a toast, leaving the button hidden.
     */
    private void getSetText(String getAmountset) {
        try {
            // This encodes getamount as it stands before the intent extras are read again below.
            seten = (baseUtilTest.encryptAndEncode(getamount));

            Intent intent = getIntent();

            if (intent != null) {
                getcontact = intent.getStringExtra("Mobile11");
                getoperator = intent.getStringExtra("Operator11");
                getamount = intent.getStringExtra("Amountt");
                Log.e("fefdf", getamount + "");
                Log.e("hhhh", getoperator + "");
                Log.e("erfdfd", getcontact + "");

            }
            // Both strings must parse as doubles. A null or non-numeric balance or amount throws
            // here and goes to the catch.
            double amount2 = Double.parseDouble(getAmountset);
            double amount3 = Double.parseDouble(getamount);
            proceed.setVisibility(View.VISIBLE);
            // Pay from the wallet only when its balance exceeds the recharge amount
            if (getAmountset.equals("0.00")) {
                setPayType = "paymentgate";
                BaseURLsetGet.setPayType = "paymentgate";
                proceed.setText("Proceed to Pay ₹ " + getamount + " ");
            } else if (amount3 >= amount2) {
                setPayType = "paymentgate";
                BaseURLsetGet.setPayType = "paymentgate";
                proceed.setText("Proceed to Pay Now ₹ " + getamount + " ");
            } else if (amount3 <= amount2) {
                setPayType = "paymentgateW";
                BaseURLsetGet.setPayType = "paymentgateW";
                proceed.setText("Proceed to Pay" + getResources().getString(R.string.rs1) + " " + getamount + " from wallet");
            }
            progressDialog.hide();
        } catch (Exception e) {
            e.getMessage();
            progressDialog.hide();
            Toast.makeText(Proceed.this, "something went wrong please try again...", Toast.LENGTH_SHORT).show();
        }

    }

}

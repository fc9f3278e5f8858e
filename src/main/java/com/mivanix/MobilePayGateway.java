/*
 * Builds a payment request from the recharge extras, signs it with a SHA-512 hash over the salt
 * and the sorted non-empty values, and posts it as a form into the WebView. The page answers
 * through the JavaScript bridge, and that answer's hash is recomputed the same way; only a match
 * leads on to the backend calls, pgrech then chkresp, chained through post. The salt, order id and
 * amount set in onCreate are shared by every later step, so readExtras must run first. Every path
 * ends in showReceipt or cancel, which start the next screen and finish this one.
 */
package com.mivanix;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.mivanix.AboutUs.MobileRechargeSuccess;
import com.mivanix.BaseURlClass.BaseURLsetGet;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.SortedSet;
import java.util.TreeSet;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Pays a recharge through the payment page, after BusPaymentGateway: the WebView posts the hashed
 * form, the page's JavaScript answers through getPaymentResponse, and an answer whose hash checks
 * out is sent to the backend (pgrech), whose status (chkresp) picks the receipt. Back before an
 * answer is a cancelled transaction.
 *
 * Other gateways reuse it: readExtras, description, rechargeBody, afterPayment, showReceipt and
 * cancel are the points to override.
 */
public class MobilePayGateway extends AppCompatActivity {
    @BindView(R.id.allitemprogress)
    LinearLayout allitemprogress;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.TransactionToolbarPayment)
    Toolbar TransactionToolbarPayment;

    /**
     * Copied from the intent by readExtras; orderid is also the key that pgrech and chkresp are
     * given.
     */
    protected String orderid, mode, service, op, no, emailid;
    protected float amount;
    /**
     * Filled from the page's answer in getPaymentResponse and null until then, so rechargeBody
     * only carries them after an answer.
     */
    protected String responseCode, transactionId;
    /**
     * hash signs the request; hashKey is the hash the page returned and hash44 the one recomputed
     * from its answer, compared case-insensitively.
     */
    String hash, hashKey, hash44;
    protected String salt;
    /** Set once the page has answered; back then no longer cancels. */
    protected boolean answered;
    /**
     * Static, so one queue, built on the first post from the application context, serves every
     * instance of this screen and its subclasses.
     */
    private static RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mobile_pay_gateway);
        ButterKnife.bind(this);
        setSupportActionBar(TransactionToolbarPayment);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        TransactionToolbarPayment.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Runs before the title and the parameter map, which both read the fields it fills.
        readExtras(getIntent());

        setTitle("Total Amount ( ₹ " + amountText() + " )");
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        Map<String, String> params = new HashMap<String, String>();
        params.put("api_key", "YOUR_API_KEY");
        params.put("return_url", "https://biz.traknpay.in/tnp/return_page_android.php");
        params.put("mode", mode);
        params.put("order_id", orderid);
        // Always two decimals with a dot, e.g. 100f becomes "100.00", whatever the device locale.
        params.put("amount", String.format(Locale.US, "%.2f", amount));
        params.put("currency", "INR");
        params.put("name", BaseURLsetGet.setUserprofileName);
        params.put("email", emailid);
        params.put("phone", no);
        params.put("description", description());
        params.put("city", "Pune");
        params.put("country", "IND");
        params.put("udf1", service);
        params.put("udf2", op);
        salt = "YOUR_SALT";

        // TreeSet orders keys alphabetically, so the hash input follows amount, api_key, city,
        // country, ... udf1, udf2 regardless of insertion order.
        SortedSet<String> keys = new TreeSet<>(params.keySet());
        String paramString = "";
        String hashString = salt;
        // Non-empty values, in key order, go into both the hash input and the POST body
        for (String key : keys) {
            // A null or empty value, e.g. a missing emailid extra, is left out of both the hash
            // and the body, so the two stay consistent.
            if (params.get(key) != null && !params.get(key).equals("")) {
                hashString = hashString + "|" + params.get(key);
                // Only the body value is URL-encoded; the hash is taken over the raw value, and
                // the trailing '&' lets hash be appended last.
                paramString = paramString + key + "=" + Uri.encode(params.get(key)) + "&";
            }
        }
        hash = BusPaymentGateway.generateSha512Hash(hashString).toUpperCase();
        paramString = paramString + "hash=" + hash;

        WebSettings webSettings = webView.getSettings();
        // JavaScript must be on for the page to reach the Android bridge registered below.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                allitemprogress.setVisibility(View.GONE);
            }
        });
        webView.addJavascriptInterface(new MyJavaScriptInterface(MobilePayGateway.this), "Android");
        // Posts the form-encoded string as the request body; the spinner stays until
        // onPageFinished.
        webView.postUrl("https://biz.traknpay.in/v2/paymentrequest", paramString.getBytes());
    }

    /** The extras Proceed and ProceedDth send. */
    protected void readExtras(Intent intent) {
        orderid = intent.getStringExtra("orderid");
        amount = intent.getFloatExtra("amount", 0f);
        mode = intent.getStringExtra("mode");
        service = intent.getStringExtra("service");
        op = intent.getStringExtra("op");
        no = intent.getStringExtra("no");
        emailid = intent.getStringExtra("emailid");
    }

    protected String description() {
        // Only the exact lower-case "dth" gives the DTH text; any other service, null included,
        // reads as a mobile recharge.
        return "dth".equals(service) ? "DTH Recharge" : "Mobile Recharge";
    }

    /** The amount as the receipts show it: 100 for 100.0. */
    protected String amountText() {
        // Trailing zeros are dropped: 100.0 gives "100", 99.5 gives "99.5".
        return new DecimalFormat("0.##").format(amount);
    }

    /** The recharge as pgrech books it, with the page's answer. */
    protected JSONObject rechargeBody() throws JSONException {
        JSONObject jsonBody = new JSONObject();
        jsonBody.put("amt", BaseURLsetGet.Amountset);
        jsonBody.put("email", emailid);
        jsonBody.put("mobileno", no);
        jsonBody.put("key", orderid);
        jsonBody.put("unm", BaseURLsetGet.setUserprofileName);
        jsonBody.put("opnm", op);
        jsonBody.put("service", service);
        // In this class afterPayment runs only after the bridge has set responseCode and
        // transactionId.
        jsonBody.put("response", responseCode);
        jsonBody.put("tid", transactionId);
        return jsonBody;
    }

    /** After a checked answer: tells the backend, asks it for the status, shows the receipt. */
    protected void afterPayment() {
        // Spinner shown again while the two backend calls run.
        allitemprogress.setVisibility(View.VISIBLE);
        try {
            // Status is asked only after pgrech answers successfully; a pgrech error goes straight
            // to the Pending receipt through post's error listener.
            post(BaseURLsetGet.pgrech, rechargeBody(), new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    checkStatus();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    protected void checkStatus() {
        try {
            JSONObject jsonBody = new JSONObject();
            jsonBody.put("key", orderid);
            post(BaseURLsetGet.chkresp, jsonBody, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    // optString returns "" when the key is missing, which showReceipt treats as a
                    // failure.
                    showReceipt(response.optString("response"));
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    protected void post(String url, JSONObject body, Response.Listener<JSONObject> listener) {
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, body, listener, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d("Http Post Response:", error.toString());
                // Any error or timeout, on pgrech or chkresp alike, ends on the Pending receipt
                // and finishes this screen.
                showReceipt("Pending");
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> params = new HashMap<String, String>();
                // Basic authentication from the shared credentials, Base64 without line breaks so
                // the header value stays on one line.
                String creds = String.format("%s:%s", BaseURLsetGet.ID, BaseURLsetGet.pass);
                params.put("Authorization", "Basic " + Base64.encodeToString(creds.getBytes(), Base64.NO_WRAP));
                return params;
            }
        };
        // Five-minute timeout (300000 ms) and zero retries, so Volley never re-sends a booking
        // POST.
        request.setRetryPolicy(new DefaultRetryPolicy(300000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        requestQueue.add(request);
    }

    /** The receipt for the backend's status: Success, Pending, or else a failure. */
    protected void showReceipt(String status) {
        // "Success" opens R24S, "Pending" Pend27S, and anything else, e.g. "Fail" or "", R65Fail;
        // the match is case-sensitive.
        Class<?> receipt = status.equals("Success") ? R24S.class : status.equals("Pending") ? Pend27S.class : R65Fail.class;
        Intent intent = new Intent(getApplicationContext(), receipt);
        intent.putExtra("amount", amountText());
        intent.putExtra("opname", op);
        intent.putExtra("getnumber", no);
        intent.putExtra("orderid", orderid);
        startActivity(intent);
        // Finishing keeps back on the receipt from returning to the spent payment page.
        finish();
    }

    /** Back without an answer from the page: the transaction is cancelled. */
    protected void cancel() {
        // The cancelled result is handed to MobileRechargeSuccess through BaseURLsetGet's static
        // fields, not intent extras.
        BaseURLsetGet.getsu = "Cancel";
        BaseURLsetGet.getopname = op;
        BaseURLsetGet.opnamesetsuccesmobno = no;
        BaseURLsetGet.opnamesetsuccesgetst = amountText();
        BaseURLsetGet.MobileTID = orderid;
        startActivity(new Intent(getApplicationContext(), MobileRechargeSuccess.class));
        finish();
    }

    @Override
    public void onBackPressed() {
        // super is never called: once answered, back does nothing, leaving the pending backend
        // calls to open the receipt.
        if (!answered) {
            cancel();
        }
    }

    public class MyJavaScriptInterface {

        Context mContext;

        MyJavaScriptInterface(Context c) {
            mContext = c;
        }

        /**
         * Called from the payment page's JavaScript with the transaction result.
         */
        @JavascriptInterface
        public void getPaymentResponse(String response) {
            // A missing transaction_id, response_code or hash throws here; answered then stays
            // false and back still cancels.
            try {
                JSONObject json = new JSONObject(response);
                transactionId = json.getString("transaction_id");
                responseCode = json.getString("response_code");
                hashKey = json.getString("hash");

                SortedSet<String> responseKeys = new TreeSet<>();
                // Every returned key except hash enters the check, sorted as in the request.
                for (Iterator<String> iter = json.keys(); iter.hasNext(); ) {
                    String key = iter.next();
                    if (!key.equals("hash"))
                        responseKeys.add(key);
                }
                String responseHashString = salt;
                for (String key : responseKeys) {
                    // getString turns numbers and booleans into text, so non-string values are
                    // hashed in their string form.
                    String value = json.getString(key);
                    if (!value.equals("")) {
                        responseHashString = responseHashString + "|" + value;
                    }
                }
                hash44 = BusPaymentGateway.generateSha512Hash(responseHashString).toUpperCase();
                // Set before switching threads so a back press during the check no longer cancels.
                answered = true;
                // Bridge methods are called off the UI thread, while afterPayment and showReceipt
                // touch views and start activities, so they run via runOnUiThread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // An answer whose hash does not check out was not sent by the page: nothing is booked.
                        if (hashKey.equalsIgnoreCase(hash44)) {
                            afterPayment();
                        } else {
                            showReceipt("Fail");
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}

/*
 * Runs the card payment step of a bus booking inside a WebView, then confirms the seat with the
 * booking server. onCreate reads the fare, order id and customer details from static fields of
 * BaseURLsetGet, signs them with a salted SHA-512 hash and posts them to the payment page. The
 * page's script reports the outcome through the bridge object named Android. getPaymentResponse
 * rebuilds the hash over the returned fields with the same salt and, on a match, calls
 * checkBookSeat. The bridge stores responseCode and hashKey in the activity before checkBookSeat
 * reads them, and each failure in the bridge or in the booking callbacks opens BusReservCancel.
 */
package com.mivanix;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.format.Formatter;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.mivanix.AboutUs.BusReservCancel;
import com.mivanix.BaseURlClass.BaseURLsetGet;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.SortedSet;
import java.util.TreeSet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BusPaymentGateway extends AppCompatActivity {
    @BindView(R.id.TransactionToolbarPaymentBus)
    Toolbar TransactionToolbarPaymentBus;
    WebView webView;
    String ip,responseCode;
    /**
     * hash is the request signature, hashKey the hash returned by the payment page, and hash44 the
     * one recomputed from that response.
     */
    String hash,hashKey,hash44;
    /**
     * Set once in onCreate and read again by the bridge, so a response is checked with the same
     * salt that signed its request.
     */
    private String salt;
    /**
     * Static, so one Volley queue is created lazily and shared by every instance of this activity.
     */
    private static RequestQueue queue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bus_payment_gateway);
        ButterKnife.bind(this);
        setSupportActionBar(TransactionToolbarPaymentBus);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        TransactionToolbarPaymentBus.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    finish();
                } catch (Exception ea) {
                    ea.getMessage();
                }
            }
        });

        // parseDouble throws NumberFormatException if the fare is not numeric, which ends
        // onCreate; a fare of "450" shows as "Total Amount ( ₹ 450.00 )", and Locale.US keeps the
        // decimal separator a dot.
        setTitle("Total Amount ( ₹ "+String.format(Locale.US, "%.2f", Double.parseDouble(BaseURLsetGet.fartxt1BusBook))+" )");
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        WifiManager wm = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
        ip = Formatter.formatIpAddress(wm.getConnectionInfo().getIpAddress());

        // HashMap accepts null values, so a null static field put here makes the equals check in
        // the loop below throw NullPointerException.
        Map<String, String> params = new HashMap<String, String>();
        params.put("api_key", "YOUR_API_KEY");
        params.put("return_url", "https://biz.traknpay.in/tnp/return_page_android.php");
        params.put("mode", "LIVE");
        params.put("order_id", BaseURLsetGet.order_idBusBooli);
        params.put("address_line_1", "Pune");
        params.put("address_line_2", "Pune");
        params.put("city", "Pune");
        params.put("state", "Maharashtra");
        params.put("zip_code", "411041");
        params.put("country", "IND");
        params.put("udf1", "");
        params.put("udf2", "");
        params.put("udf3", "");
        params.put("udf4", "");
        params.put("udf5", "");
        params.put("api_key", "YOUR_API_KEY");
        params.put("return_url", "https://biz.traknpay.in/tnp/return_page_android.php");
        params.put("order_id", BaseURLsetGet.order_idBusBooli);
        params.put("amount", BaseURLsetGet.fartxt1BusBook);
        params.put("currency", "INR");
        params.put("name",BaseURLsetGet.setUserprofileName);
        params.put("email", BaseURLsetGet.EMAILBUSBOOK);
        params.put("phone", BaseURLsetGet.contactNumber);
        params.put("description", "Bus Booking");
        String apiKey = "YOUR_SALT";
        salt = apiKey;


        // TreeSet iterates the keys alphabetically, so the hash input and the body follow a fixed
        // order that does not depend on HashMap ordering.
        SortedSet<String> keys = new TreeSet<>(params.keySet());
        String paramString = "";
        String hashString = apiKey;
        // Non-empty values, in key order, go into both the hash input and the POST body
        for (String key : keys) {

            // With salt S and only amount=150, city=Pune, currency=INR non-empty, the hash input
            // is "S|150|Pune|INR" and the body "amount=150&city=Pune&currency=INR&"; only the body
            // value is percent-encoded, and the raw value goes into the hash.
            if (!params.get(key).equals("")) {
                hashString = hashString + "|" + params.get(key);
                paramString = paramString + key + "=" + Uri.encode(params.get(key)) + "&";
            }
        }
        String hash1 = generateSha512Hash(hashString);
        hash = hash1.toUpperCase();
        Log.e("hash2222", "" + hash);

        // The loop leaves a trailing "&", so hash is appended as the last field with no extra
        // separator.
        paramString = paramString + "hash=" + hash;

        webView = (WebView) findViewById(R.id.webView);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(true);

        // Setting a plain WebViewClient keeps the payment flow's redirects loading in this WebView
        // instead of handing them to a browser.
        webView.setWebViewClient(new WebViewClient());

        webView.postUrl("https://biz.traknpay.in/v2/paymentrequest", paramString.getBytes());
        // Page scripts reach the bridge as Android.getPaymentResponse(...).
        webView.addJavascriptInterface(new MyJavaScriptInterface(BusPaymentGateway.this), "Android");

        webView.getSettings().setDomStorageEnabled(true);

    }


    /**
     * Returns the SHA-512 digest of the UTF-8 bytes of s as 128 lowercase hex characters; both
     * callers uppercase the result.
     */
    public static String generateSha512Hash(final String s) {

        MessageDigest messageDigest = null;
        byte[] digest = null;
        try {
            messageDigest = MessageDigest.getInstance("SHA-512");

            digest = messageDigest.digest(s.getBytes("UTF-8"));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return convertToHex(digest);
    }

    /**
     * Each byte becomes exactly two hex digits: adding 0x100 forces a three-digit result and its
     * leading 1 is dropped. For 0x0A, 10 + 256 = 266 = "10a" gives "0a"; for -1, (b & 0xff) = 255,
     * and 511 = "1ff" gives "ff".
     */
    private static String convertToHex(final byte[] messageDigest) {
        StringBuilder sb = new StringBuilder();
        for (byte b : messageDigest) {
            sb.append(Integer.toString((b & 0xff) + 0x100, 16).substring(1));
        }
        return sb.toString();
    }


    /**
     * Posts the verified payment result to the booking endpoint, then opens the ticket or the
     * cancellation screen. It reads responseCode and hashKey, so it must run after
     * getPaymentResponse has set them.
     */
    void checkBookSeat() {
        // The queue is built with the application context, so it holds no reference to this
        // activity.
        if (queue == null) queue = Volley.newRequestQueue(getApplicationContext());

        JSONObject jsonBody = new JSONObject();
        try {
            jsonBody.put("response", responseCode);
            jsonBody.put("email", BaseURLsetGet.EMAILBUSBOOK);
            jsonBody.put("key", BaseURLsetGet.order_idBusBooli);
            jsonBody.put("ip", hashKey);
            jsonBody.put("no", BaseURLsetGet.getMessageBusActivity);
            jsonBody.put("client",  "BankOfBilling");
            Log.e("efdsbfdsnfbsdn", jsonBody.toString());
            // Volley delivers both listeners on the main thread, so the startActivity calls run
            // there even though this method is called from the JavaScript bridge thread.
            final JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.POST, BaseURLsetGet.bookseat, jsonBody, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    Log.e("Transaction111ffffff", "" + response.toString());
                    try {
                        // getString throws when the "Response" key is absent, and the catch then
                        // opens BusReservCancel; any value other than "Transaction Cancelled" is
                        // treated as a booked ticket.
                        if (response.getString("Response").equals("Transaction Cancelled")) {
                            Intent i = new Intent(getApplicationContext(), BusReservCancel.class);
                            startActivity(i);
                        } else {
                            startActivity(ticket(getApplicationContext(), response));
                        }
                    } catch (Exception e) {
                        e.getMessage();
                        startActivity(new Intent(getApplicationContext(), BusReservCancel.class));
                    }

                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    Log.d("Http Post Response:", error.toString());
                    // Any network or HTTP error sends the user to the cancellation screen before
                    // the error body is looked at.
                    startActivity(new Intent(getApplicationContext(), BusReservCancel.class));
                    NetworkResponse response = error.networkResponse;
                    if (error instanceof ServerError && response != null) {
                        try {
                            String res = new String(response.data,
                                    HttpHeaderParser.parseCharset(response.headers));
                        } catch (UnsupportedEncodingException e1) {
                            // Couldn't properly decode data to string
                            e1.printStackTrace();
                        }
                    }
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    HashMap<String, String> params = new HashMap<String, String>();
                    String creds = String.format("%s:%s", BaseURLsetGet.BusBookPSID, BaseURLsetGet.BusBookPSWD);
                    String auth = "Basic " + Base64.encodeToString(creds.getBytes(), Base64.NO_WRAP);
                    params.put("Authorization", auth);
                    return params;
                }
            };
            Log.e("efdsbfdsnfbsdn", jsObjRequest.toString());
            // 300000 ms gives each attempt a five-minute timeout, with Volley's default retry
            // count and backoff multiplier.
            jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(300000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            queue.add(jsObjRequest);

        } catch (JSONException e) {
            e.printStackTrace();

        }

    }


    /**
     * Opens a booked ticket (the answer of bookseat, or of bookfromwallet): its fields are
     * Congratulation's extras, its lists string lists.
     */
    static Intent ticket(Context context, JSONObject response) throws JSONException {
        Intent i = new Intent(context, Congratulation.class);
        for (Iterator<String> keys = response.keys(); keys.hasNext(); ) {
            String key = keys.next();
            // optJSONArray returns null for any value that is not an array, which separates scalar
            // fields from lists.
            JSONArray list = response.optJSONArray(key);
            if (list == null) {
                // getString turns numbers and booleans into text, so
                // {"Seats":["4","5"],"Fare":450} yields a string-list extra Seats and the String
                // extra "450" under Fare.
                i.putExtra(key, response.getString(key));
            } else {
                ArrayList<String> values = new ArrayList<>();
                for (int n = 0; n < list.length(); n++) values.add(list.getString(n));
                i.putStringArrayListExtra(key, values);
            }
        }
        return i;
    }

    public class MyJavaScriptInterface {

        Context mContext;

        /**
         * Instantiate the interface and set the context
         */
        MyJavaScriptInterface(Context c) {
            mContext = c;
        }

        /**
         * Called from the payment page's JavaScript with the transaction result.
         */
        @JavascriptInterface
        public void getPaymentResponse(String response) {

            // Runs on a WebView background thread, not the main thread, and writes responseCode
            // and hashKey into the activity for checkBookSeat. A missing transaction_id,
            // response_code, response_message or hash throws and reaches the catch, which opens
            // the cancellation screen.
            try {


                JSONObject json = new JSONObject(response);

                Log.e("ResponseJson: ", json.toString() + "");

                String response_message, transactionId;


                transactionId = json.getString("transaction_id");
                responseCode = json.getString("response_code");
                response_message = json.getString("response_message");

                hashKey = json.getString("hash");
                Log.e("hashKey", "" + hashKey);
                Log.e("transaction_id", "" + transactionId);

                // The response hash is rebuilt the same way as the request hash: salt first, then
                // each non-empty value except "hash", in alphabetical key order, joined by "|".
                SortedSet<String> responseKeys = new TreeSet<>();
                for (Iterator<String> iter = json.keys(); iter.hasNext(); ) {
                    String key = iter.next();

                    // hash signs the other fields, so it is left out of its own input.
                    if (!key.equals("hash"))
                        responseKeys.add(key);

                    Log.e("yyy", "" + json.getString(key));
                    Log.e("yyyy", "" + key);

                }

                String responseHashString = salt;
                for (String key : responseKeys) {
                    String value = json.getString(key);
                    if (!value.equals("")) {
                        responseHashString = responseHashString + "|" + value;
                    }
                }
                hash44 = generateSha512Hash(responseHashString).toUpperCase();

                Log.e("hash44", "" + hash44);
                // Only a case-insensitive match between the returned hash and the recomputed one
                // goes on to book the seat.
                if (hashKey.equalsIgnoreCase(hash44)) {

                    checkBookSeat();

                } else {
                    startActivity(new Intent(getApplicationContext(), BusReservCancel.class));
                }
            } catch (Exception e) {
                e.printStackTrace();
                startActivity(new Intent(getApplicationContext(), BusReservCancel.class));
            }
        }


    }
}

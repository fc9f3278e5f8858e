/*
 * Screen with seven numeric fields and a progress dialog that the user cannot cancel. getSETDEMO
 * posts a JSON login body to BaseURLsetGet.UserLogin and passes each array element's "Response"
 * value through BaseUtilTest.decodeAndDecrypt. It then logs the characters found at the positions
 * typed into the seven fields. The request queue is made on first use and stopped in onDestroy,
 * and the dialog is hidden in both the success and error listeners.
 */
package com.mivanix.AboutUs;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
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
import com.mivanix.R;

import java.io.UnsupportedEncodingException;

import org.json.JSONArray;
import org.json.JSONObject;

public class MyOrder extends AppCompatActivity {


    @BindView(R.id.seven)
    TextView seven;
    @BindView(R.id.first)
    TextView first;
    @BindView(R.id.second)
    TextView second;
    @BindView(R.id.third)
    TextView third;
    @BindView(R.id.four)
    TextView four;
    @BindView(R.id.five)
    TextView five;
    @BindView(R.id.six)
    TextView six;

    /**
     * Set in getSETDEMO before the request is built. getBody reads it only when the queue sends,
     * so it must not change in between.
     */
    String mRequestBody;
    ProgressDialog progressDialog;
    private RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order);
        ButterKnife.bind(this);
        // Not cancelable, so back cannot dismiss it. Only the response and error listeners hide
        // it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);


    }

    @Override
    protected void onDestroy() {
        // Stopping the queue halts its dispatch threads. Setting it to null lets a later
        // getSETDEMO call build a fresh queue.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }

    private void getSETDEMO() {
        try {
            progressDialog.show();
            JSONObject jsonBody = new JSONObject();
            jsonBody.put("Uid", "user1");
            jsonBody.put("Pass", "123");
            // If put throws, mRequestBody keeps its previous value. On the first call that value
            // is null, and getBody then sends no body.
            mRequestBody = jsonBody.toString();
        } catch (Exception e) {
            e.getMessage();
        }
        StringRequest stringRequest = new StringRequest(Request.Method.POST, BaseURLsetGet.UserLogin, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    BaseUtilTest b = new BaseUtilTest();
                    // Non-numeric field text (NumberFormatException) or a position past the end of
                    // the decrypted text (StringIndexOutOfBoundsException) lands in this catch.
                    // For example, fields 0 to 6 over "ABCDEFGH" log "ABCDEFG", while a field of 9
                    // fails.
                    try {
                        JSONArray array = new JSONArray(response);
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject object = array.getJSONObject(i);
                            String ecrypted=object.getString("Response").trim();
                            String decrypted = b.decodeAndDecrypt(ecrypted);
                            // picks one character of the decrypted text at each position entered in the seven fields
                            Log.e("fhsdzgfsdfb1", decrypted.substring(Integer.parseInt(first.getText().toString()),Integer.parseInt(first.getText().toString())+1)+
                            decrypted.substring(Integer.parseInt(second.getText().toString()),Integer.parseInt(second.getText().toString())+1)+
                            decrypted.substring(Integer.parseInt(third.getText().toString()),Integer.parseInt(third.getText().toString())+1)+
                            decrypted.substring(Integer.parseInt(four.getText().toString()),Integer.parseInt(four.getText().toString())+1)+
                            decrypted.substring(Integer.parseInt(five.getText().toString()),Integer.parseInt(five.getText().toString())+1)+
                            decrypted.substring(Integer.parseInt(six.getText().toString()),Integer.parseInt(six.getText().toString())+1)+
                            decrypted.substring(Integer.parseInt(seven.getText().toString()),Integer.parseInt(seven.getText().toString())+1)+
                            "");
                        }
                    } catch (Exception e) {
                        e.getMessage();
                    }
                    // Runs even after a parsing or decryption failure, because the inner catch
                    // absorbs it, so the dialog is hidden.
                    progressDialog.hide();
                } catch (Exception e) {
                    e.getMessage();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.hide();
                // NoConnectionError is a subclass of NetworkError, so it is excluded here and
                // reaches its own branch below. A plain VolleyError matches no branch and shows no
                // toast, though the dialog is still hidden.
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
                    // Sends the UTF-8 bytes of the JSON string. A null body means the request
                    // carries no body.
                    return mRequestBody == null ? null : mRequestBody.getBytes("utf-8");
                } catch (UnsupportedEncodingException uee) {
                    VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", mRequestBody, "utf-8");
                    return null;
                }
            }

            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };
        // 550 * 1000 gives a 550,000 ms (550 s) timeout per attempt. The retry count and backoff
        // multiplier stay at Volley's defaults.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(550 * 1000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        requestQueue.add(stringRequest);
    }
}

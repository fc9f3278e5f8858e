/*
 * Resets a forgotten password in two server round trips. Send OTP checks the typed mobile number,
 * makes a six-digit code with SecureRandom and posts both to GetForgotPass. On a "Success" answer
 * it keeps the number and code in BaseURLsetGet's static fields and reveals the OTP fields. Reset
 * compares the typed code with that stored one, checks the password, and posts number, code and
 * password to ResetShopingPassword, so it only works after a send has succeeded. Both calls go
 * through post, which builds a JSON body from key/value pairs and passes only the answer's
 * "Response" string on to the listener.
 */
package com.mivanix.ForGotPassword;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.mivanix.BaseURlClass.BaseURLsetGet;
import com.mivanix.LoginActivity;
import com.mivanix.R;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.security.SecureRandom;

/**
 * Forgotten password: ForgateApi sends an OTP, made here, to the registered mobile number; the
 * typed OTP is checked against it, and ResetShopingPassword sets the new password.
 */
public class ForGotPassword extends AppCompatActivity {

    EditText mobileNo, otp, newPass;
    LinearLayout otpLayout;
    /**
     * Holds the dialog of the latest post call; both Volley callbacks dismiss whatever this field
     * holds when they run.
     */
    ProgressDialog progressDialog;
    /**
     * Static, so one Volley queue serves every instance of this screen; post creates it lazily
     * from the application context, which outlives the activity.
     */
    private static RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("Forgot Password");
        // The up arrow only closes this screen, returning to whatever started it.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mobileNo = (EditText) findViewById(R.id.mobileNo);
        otp = (EditText) findViewById(R.id.otp);
        newPass = (EditText) findViewById(R.id.newPass);
        otpLayout = (LinearLayout) findViewById(R.id.otpLayout);

        findViewById(R.id.sendOtp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String mobile = mobileNo.getText().toString().trim();
                // The same phone rule as the login screen; on failure nothing is sent and no code
                // is made.
                if (!LoginActivity.isValidPhone(mobile)) {
                    mobileNo.setError("Enter valid Mobile number");
                    mobileNo.requestFocus();
                    return;
                }
                // nextInt(900000) gives 0..899999, so the code spans 100000..999999 and always has
                // six digits; for example a draw of 23456 gives 123456.
                final int generated = 100000 + new SecureRandom().nextInt(900000);
                // The array alternates key and value; post turns it into {"no": mobile, "otp":
                // "123456"}.
                post(BaseURLsetGet.GetForgotPass, new String[]{"no", mobile, "otp", String.valueOf(generated)}, new Response.Listener<String>() {
                    @Override
                    public void onResponse(String result) {
                        // result is already the unwrapped "Response" field; only the exact string
                        // Success counts, and any other answer is reported as an unregistered
                        // number.
                        if (result.equals("Success")) {
                            // Stored only on success, so the reset step uses the number the code
                            // was sent to, even if the mobile field is edited afterwards.
                            BaseURLsetGet.getMobilenumberotpgenerated = mobile;
                            // A later successful send replaces this code; a failed send leaves the
                            // earlier one in place.
                            BaseURLsetGet.getOTP = generated;
                            otpLayout.setVisibility(View.VISIBLE);
                            Toast.makeText(getApplicationContext(), "OTP sent to " + mobile, Toast.LENGTH_SHORT).show();
                        } else {
                            show("This mobile number is not registered", false);
                        }
                    }
                });
            }
        });

        findViewById(R.id.resetPass).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String typed = otp.getText().toString().trim();
                String password = newPass.getText().toString().trim();
                // The stored int is compared as its decimal string, so the trimmed input must be
                // exactly those digits, for example "123456".
                if (!typed.equals(String.valueOf(BaseURLsetGet.getOTP))) {
                    otp.setError("Wrong OTP");
                    otp.requestFocus();
                    return;
                }
                // Checked after the OTP, so a wrong code is reported first; the length rule itself
                // lives in LoginActivity.isPasswordValid.
                if (!LoginActivity.isPasswordValid(password)) {
                    newPass.setError("Password should contain minimum 8 character");
                    newPass.requestFocus();
                    return;
                }
                // Sends the stored number rather than the field's current text, together with the
                // typed code and the new password.
                post(BaseURLsetGet.ResetShopingPassword, new String[]{"no", BaseURLsetGet.getMobilenumberotpgenerated, "otp", typed, "password", password}, new Response.Listener<String>() {
                    @Override
                    public void onResponse(String result) {
                        if (result.equals("Success")) {
                            // true makes the dialog's OK open the login screen and close this one.
                            show("Your password is changed. Please login", true);
                        } else {
                            show("Password could not be changed", false);
                        }
                    }
                });
            }
        });
    }

    /** A dialog with OK; after a reset OK opens the login. */
    private void show(String message, final boolean toLogin) {
        AlertDialog.Builder alert = new AlertDialog.Builder(ForGotPassword.this);
        alert.setMessage(message);
        alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // On a failure message OK only dismisses the dialog, leaving the user here to try
                // again.
                if (toLogin) {
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                    finish();
                }
            }
        });
        alert.create().show();
    }

    /** Posts the key/value pairs as JSON and hands on the answer's "Response". */
    private void post(String url, String[] fields, final Response.Listener<String> listener) {
        // Indeterminate and cancelable; shown before the request is queued and dismissed in either
        // callback.
        progressDialog = ProgressDialog.show(ForGotPassword.this, "Please Wait", "Loading", true, true);
        final JSONObject body = new JSONObject();
        try {
            // Pairs are read two at a time, so fields must have even length; an odd length makes
            // fields[i + 1] throw ArrayIndexOutOfBoundsException on the last key.
            for (int i = 0; i < fields.length; i += 2) {
                body.put(fields[i], fields[i + 1]);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        StringRequest request = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // Dismissed before parsing, so an unreadable answer still clears the dialog; if
                // the JSON has no Response field the exception is only printed and the listener is
                // not called.
                progressDialog.dismiss();
                try {
                    listener.onResponse(new JSONObject(response).getString("Response"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.dismiss();
                // Any Volley failure, such as a timeout, no connection or an error status, ends
                // here, and the caller's listener is not called.
                Toast.makeText(getApplicationContext(), "Network Error", Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            public byte[] getBody() {
                try {
                    // The JSON is built once before the request and sent as UTF-8 each time Volley
                    // asks for the body.
                    return body.toString().getBytes("utf-8");
                } catch (UnsupportedEncodingException uee) {
                    return null;
                }
            }

            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        requestQueue.add(request);
    }
}

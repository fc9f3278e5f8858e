/*
 * Reads the hold answer and the amount from BaseURLsetGet fields filled earlier. It then either
 * shows the failure and hides pay, or shows the held seats and total with a pay button. The wallet
 * option is offered only when emailset differs from the literal "Dsfdsf". Tapping it checks the
 * balance against the fare before calling bookFromWallet. That method posts the email, order key,
 * held seats and amount, then opens BusReservCancel or the ticket intent that
 * BusPaymentGateway.ticket builds from the answer.
 */
package com.mivanix;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.mivanix.AboutUs.BusReservCancel;
import com.mivanix.BaseURlClass.BaseURLsetGet;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The answer of the seat hold (BaseURLsetGet.getMessageBusActivity, left there by
 * ContactConfirmation). "Fail" means the seats are gone; any other answer holds them and leads on
 * to payment: through the payment page, or, for a signed-in user, from the wallet
 * (bookfromwallet), with InsufficientBalanceActivity when its balance is short.
 */
public class BusBookingCheckingResponse extends AppCompatActivity {

    Toolbar toolbar;
    TextView response;
    Button pay, wallet;
    /**
     * One Volley queue shared by all instances, created lazily from the application context.
     */
    private static RequestQueue queue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bus_booking_checking_response);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        response = findViewById(R.id.response);
        pay = findViewById(R.id.pay);
        wallet = findViewById(R.id.wallet);

        // equals is called on the field itself, so getMessageBusActivity must be non-null before
        // this activity starts.
        if (BaseURLsetGet.getMessageBusActivity.equals("Fail")) {
            response.setText("Seat are not Available, Please Try Again");
            pay.setVisibility(View.GONE);
            // Returning here hides pay and attaches no listeners to either button.
            return;
        }
        response.setText("Seats held: " + BaseURLsetGet.getMessageBusActivity + "\nTotal Amount "
                + getString(R.string.rs1) + " " + BaseURLsetGet.fartxt1BusBook);
        pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(BusBookingCheckingResponse.this, BusPaymentGateway.class));
            }
        });
        if (!BaseURLsetGet.emailset.equals("Dsfdsf")) {
            wallet.setVisibility(View.VISIBLE);
            wallet.setText("Pay from wallet (" + getString(R.string.rs1) + " " + BaseURLsetGet.wallet1Bal + ")");
            wallet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both strings are parsed as doubles. With a balance of "150.00" and a fare of
                    // "200", 150 < 200 opens InsufficientBalanceActivity. An equal or larger
                    // balance books from the wallet. A non-numeric value throws
                    // NumberFormatException on the click.
                    if (Double.parseDouble(BaseURLsetGet.wallet1Bal) < Double.parseDouble(BaseURLsetGet.fartxt1BusBook)) {
                        startActivity(new Intent(BusBookingCheckingResponse.this, InsufficientBalanceActivity.class));
                    } else {
                        bookFromWallet();
                    }
                }
            });
        }
    }

    /** Books the held seats, paid from the signed-in user's wallet; answered as bookseat is. */
    void bookFromWallet() {
        JSONObject body = new JSONObject();
        try {
            body.put("email", BaseURLsetGet.emailset);
            body.put("key", BaseURLsetGet.order_idBusBooli);
            body.put("no", BaseURLsetGet.getMessageBusActivity);
            body.put("amt", BaseURLsetGet.fartxt1BusBook);
            body.put("client", "BankOfBilling");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Disabled while the request is in flight so the seats cannot be booked twice. Only the
        // failure paths re-enable it, because success leaves this screen.
        wallet.setEnabled(false);
        if (queue == null) queue = Volley.newRequestQueue(getApplicationContext());
        queue.add(new JsonObjectRequest(Request.Method.POST, BaseURLsetGet.bookfromwallet, body, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // A response without "Response" throws JSONException and is handled like a
                    // server error.
                    if (response.getString("Response").equals("Transaction Cancelled")) {
                        startActivity(new Intent(getApplicationContext(), BusReservCancel.class));
                    } else {
                        startActivity(BusPaymentGateway.ticket(getApplicationContext(), response));
                    }
                } catch (JSONException e) {
                    wallet.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "Server Error", Toast.LENGTH_SHORT).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                wallet.setEnabled(true);
                Toast.makeText(getApplicationContext(), "Server Error", Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> params = new HashMap<String, String>();
                // The booking endpoint takes Basic credentials built from BusBookPSID and
                // BusBookPSWD, not the user's own.
                String creds = String.format("%s:%s", BaseURLsetGet.BusBookPSID, BaseURLsetGet.BusBookPSWD);
                params.put("Authorization", "Basic " + Base64.encodeToString(creds.getBytes(), Base64.NO_WRAP));
                return params;
            }
        });
    }
}

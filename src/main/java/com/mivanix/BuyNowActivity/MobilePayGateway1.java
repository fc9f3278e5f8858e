package com.mivanix.BuyNowActivity;

import android.content.Intent;

import com.android.volley.Response;
import com.mivanix.BaseURlClass.BaseURLsetGet;
import com.mivanix.MobilePayGateway;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The shop's payment page: MobilePayGateway with the extras both checkouts send (orderid an int,
 * amount a String). A checked answer goes to the backend (placeorder), which records a paid one
 * as the order and, for the cart, empties the cart; back before an answer opens CancelTransaction.
 */
public class MobilePayGateway1 extends MobilePayGateway {

    static final String placeorder = BaseURLsetGet.BASEURLSET + BaseURLsetGet.shop + "placeorder";

    @Override
    protected void readExtras(Intent intent) {
        orderid = String.valueOf(intent.getIntExtra("orderid", 0));
        amount = Float.parseFloat(intent.getStringExtra("amount"));
        mode = intent.getStringExtra("mode");
        service = intent.getStringExtra("service");
        emailid = intent.getStringExtra("emailid");
    }

    @Override
    protected String description() {
        return "Shop Order";
    }

    @Override
    protected void afterPayment() {
        try {
            JSONObject jsonBody = new JSONObject();
            jsonBody.put("email", emailid);
            jsonBody.put("key", orderid);
            jsonBody.put("amt", amountText());
            jsonBody.put("response", responseCode);
            jsonBody.put("tid", transactionId);
            post(placeorder, jsonBody, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    showReceipt(response.optString("Response"));
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void cancel() {
        startActivity(new Intent(getApplicationContext(), CancelTransaction.class));
        finish();
    }
}

package com.mivanix;

import android.content.Intent;

import com.mivanix.AboutUs.BaseUtilTest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Pays an electricity bill (ProceedElectricityBill) through the same payment page and backend
 * calls as MobilePayGateway. The bill adds op1 (billing unit or city) and op2 (process cycle), and
 * its receipts are Pue47 and Rjk7, which read what ProceedElectricityBill stored in MyPrefs.
 */
public class ElectricityPaymentGateway extends MobilePayGateway {

    String op1, op2;

    @Override
    protected void readExtras(Intent intent) {
        super.readExtras(intent);
        op1 = intent.getStringExtra("op1");
        op2 = intent.getStringExtra("op2");
    }

    @Override
    protected String description() {
        return "Electricity Bill";
    }

    @Override
    protected JSONObject rechargeBody() throws JSONException {
        JSONObject jsonBody = super.rechargeBody();
        // The bill's amount, encrypted as Proceed encrypts a recharge's (it sets none in Amountset).
        try {
            jsonBody.put("amt", new BaseUtilTest().encryptAndEncode(amountText()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        jsonBody.put("op1", op1);
        jsonBody.put("op2", op2);
        return jsonBody;
    }

    @Override
    protected void showReceipt(String status) {
        startActivity(new Intent(getApplicationContext(), status.equals("Success") ? Pue47.class : Rjk7.class));
        finish();
    }
}

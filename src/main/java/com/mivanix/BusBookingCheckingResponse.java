package com.mivanix;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.mivanix.BaseURlClass.BaseURLsetGet;

/**
 * The answer of the seat hold (BaseURLsetGet.getMessageBusActivity, left there by
 * ContactConfirmation). "Fail" means the seats are gone; any other answer holds them and leads on
 * to payment.
 */
public class BusBookingCheckingResponse extends AppCompatActivity {

    Toolbar toolbar;
    TextView response;
    Button pay;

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

        if (BaseURLsetGet.getMessageBusActivity.equals("Fail")) {
            response.setText("Seat are not Available, Please Try Again");
            pay.setVisibility(View.GONE);
        } else {
            response.setText("Seats held: " + BaseURLsetGet.getMessageBusActivity + "\nTotal Amount "
                    + getString(R.string.rs1) + " " + BaseURLsetGet.fartxt1BusBook);
            pay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(BusBookingCheckingResponse.this, BusPaymentGateway.class));
                }
            });
        }
    }
}

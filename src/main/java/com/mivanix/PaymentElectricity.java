/*
 * Activity for the electricity payment screen that turns two taps into new screens: the arrow
 * image starts ProceedElectricityBill, and the pay button fires an Intent naming
 * PayElectricityMethod. Both handlers build the Intent from the application context and add no
 * extras, so the started screens receive no data from here.
 */
package com.mivanix;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

public class PaymentElectricity extends AppCompatActivity {

    ImageView elepayment;
    View view;
    Button btnpay;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.payment_electricity);

        elepayment = (ImageView) findViewById(R.id.eleArrow_payment);

        elepayment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This activity is not finished after starting the next screen, so it stays on the
                // stack underneath.
                Intent j =  new Intent(getApplicationContext(),ProceedElectricityBill.class);
                startActivity(j);
            }
        });


        btnpay = (Button) findViewById(R.id.pay_to_electricity);

        btnpay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i =new Intent(getApplicationContext(),PayElectricityMethod.class);
                startActivity(i);
            }
        });

    }
}

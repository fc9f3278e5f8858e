/*
 * Shows the failed-recharge screen: it locks portrait, hides the keyboard, and fills the amount,
 * operator, number and order id from the launching Intent's extras. The contact text opens V75p56,
 * while the back image, the gohome button and the back press each start HomeActivity. The extras
 * Bundle is read without a null check, so the caller must supply one.
 */
package com.mivanix;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public class R65Fail extends AppCompatActivity  {

    Button gohome;
    ImageView back;
    TextView amttext, mobile_no, recharge_op, order_id1, contact,recharge_amt;
    String number, opname, orderid,value_amt;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_fail);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        back = (ImageView) findViewById(R.id.back);
        contact = (TextView)findViewById(R.id.contact);
        contact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(R65Fail.this,V75p56.class);
                startActivity(i);

            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(R65Fail.this,HomeActivity.class);
                startActivity(i);
            }
        });
        mobile_no = (TextView) findViewById(R.id.mobile_no);
        recharge_op = (TextView) findViewById(R.id.recharge_op);
        order_id1 = (TextView) findViewById(R.id.order_id);
        amttext = (TextView) findViewById(R.id.amttext);
        gohome = (Button)findViewById(R.id.gohome);


        // The keys must match the ones the caller put into the Intent: "amount", "opname",
        // "getnumber" and "orderid".
        Bundle extras = getIntent().getExtras();
        value_amt = extras.getString("amount");
        opname = extras.getString("opname");
        number = extras.getString("getnumber");
        System.out.println("number :"+number);
        orderid = extras.getString("orderid");
        // Concatenating with "" turns a missing amount into the text "null" in the log, instead of
        // throwing.
        Log.d("Amount22:",""+value_amt);
        // Values are set exactly as received, so a missing extra leaves its TextView empty.
        amttext.setText(value_amt);
        recharge_op.setText(opname);
        order_id1.setText(orderid);
        mobile_no.setText(number);

        gohome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(R65Fail.this,HomeActivity.class));
            }
        });
    }
    @Override
    public void onBackPressed() {
        // super is not called, so back does not finish this activity. HomeActivity is started on
        // top instead.
        Intent i = new Intent(R65Fail.this,HomeActivity.class);
        startActivity(i);
    }
}

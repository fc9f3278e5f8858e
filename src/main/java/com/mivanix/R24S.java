/*
 * Shows a recharge success receipt built from the launching Intent's extras, with the screen
 * locked to portrait and the soft keyboard kept hidden. The amount, operator name, number and
 * order id are copied as plain strings into their TextViews. The back image, the gohome button and
 * the back press each open HomeActivity.
 */
package com.mivanix;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public class R24S extends AppCompatActivity {
    TextView mobile_no,recharge_op,order_id1,amttext,recharge_amt;
    String value_amt, orderid, opname,number;
    Button gohome;
    ImageView back;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_success);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        back = (ImageView) findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(R24S.this,HomeActivity.class);
                startActivity(i);
            }
        });
        mobile_no = (TextView) findViewById(R.id.mobile_no);
        recharge_op = (TextView) findViewById(R.id.recharge_op);
        order_id1 = (TextView) findViewById(R.id.order_id);
        amttext = (TextView) findViewById(R.id.amttext);
        gohome = (Button)findViewById(R.id.gohome);


        // getExtras() returns null when the Intent carries no extras, so this screen must be
        // launched with a Bundle. A single missing key only yields a null string and a blank
        // TextView.
        Bundle extras = getIntent().getExtras();
        value_amt = extras.getString("amount");
        opname = extras.getString("opname");
        number = extras.getString("getnumber");
        System.out.println("number :"+number);
        orderid = extras.getString("orderid");
        // The amount is shown exactly as received; no currency prefix is added here.
        amttext.setText(value_amt);
        recharge_op.setText(opname);
        order_id1.setText(orderid);
        mobile_no.setText(number);

        gohome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(R24S.this,HomeActivity.class));
            }
        });
    }
    @Override
    public void onBackPressed() {
        Intent i = new Intent(R24S.this,HomeActivity.class);
        startActivity(i);
    }
}

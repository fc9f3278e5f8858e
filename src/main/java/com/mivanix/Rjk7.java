/*
 * Shows the outcome screen built from the recharge_fail layout, filled from values an earlier step
 * stored in the MyPrefs preferences: mobile number, operator, order id and amount. onCreate reads
 * those values, calls initialize to look up the views, then sets the texts and click listeners.
 * The contact view opens V75p56, while the back icon, the go-home button and the system back key
 * each start HomeActivity.
 */
package com.mivanix;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public class Rjk7 extends AppCompatActivity {
    public static final String MyPREFERENCES = "MyPrefs";
    TextView contact, mobile_no, recharge_op, order_id, amttext;
    Button gohome;
    SharedPreferences sharedpreferences;
    String mobile, amount, operator, order;
    ImageView back;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recharge_fail);

        // Keys missing from the preferences read as empty strings, so the matching text views show
        // nothing rather than failing.
        sharedpreferences = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        mobile = sharedpreferences.getString("Mobile", "");
        amount = sharedpreferences.getString("Amount", "");
        operator = sharedpreferences.getString("Operator", "");
        order = sharedpreferences.getString("order_id", "");
        // Must run before the setText calls below, which would otherwise act on null fields.
        initialize();


        mobile_no.setText(mobile);
        recharge_op.setText(operator);
        order_id.setText(order);
        // An amount of 199 shows as the rs1 string resource, a space, then 199.
        amttext.setText(getResources().getString(R.string.rs1) + " " + amount);

        contact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Rjk7.this, V75p56.class);
                startActivity(i);
            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Rjk7.this, HomeActivity.class);
                startActivity(i);

            }
        });
        gohome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Rjk7.this, HomeActivity.class);
                startActivity(i);
            }
        });
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, HomeActivity.class));
    }

    public void initialize() {
        mobile_no = findViewById(R.id.mobile_no);
        recharge_op = findViewById(R.id.recharge_op);
        order_id = findViewById(R.id.order_id);
        amttext = findViewById(R.id.amttext);
        gohome = findViewById(R.id.gohome);
        back = findViewById(R.id.back);
        contact = findViewById(R.id.contact);

    }
}

/*
 * Shows a recharge receipt from values saved earlier in the "MyPrefs" preferences. onCreate reads
 * the mobile number, amount, operator and order id, has initialize() look up the views, and then
 * fills the texts. The back image, the gohome button, the hardware back key and onBackPressed each
 * start HomeActivity instead of returning to the previous screen.
 */
package com.mivanix;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public class Pue47  extends AppCompatActivity {


    Button gohome;
    TextView amttext, mobile_no, recharge_op, order_id;
    ImageView back;
    String mobile, amount, operator, order;
    public static final String MyPREFERENCES = "MyPrefs";
    SharedPreferences sharedpreferences;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.recharge_success);

        // The file name must match the one the values were saved under, or every read below falls
        // back to its default.
        sharedpreferences = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);

        // A key missing from the file yields "", so its TextView ends up blank instead of failing.
        mobile = sharedpreferences.getString("Mobile", "");
        amount = sharedpreferences.getString("Amount", "");
        operator = sharedpreferences.getString("Operator", "");
        order = sharedpreferences.getString("order_id", "");

        // The views are looked up only here, so this call must come before any setText below. The
        // view fields are null until then.
        initialize();

        mobile_no.setText(mobile);
        recharge_op.setText(operator);
        order_id.setText(order);
        // The amount is shown after the rs1 resource string and one space. For example, amount
        // "199" becomes that string followed by " 199".
        amttext.setText(getResources().getString(R.string.rs1)+" "+amount);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Pue47.this, HomeActivity.class);
                startActivity(i);
            }
        });

        gohome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent b  =  new Intent(Pue47.this, HomeActivity.class);
                startActivity(b);
            }
        });

    }

    public void initialize()
    {
        back = (ImageView) findViewById(R.id.back);
        amttext = (TextView) findViewById(R.id.amttext);
        mobile_no = (TextView) findViewById(R.id.mobile_no);
        recharge_op = (TextView) findViewById(R.id.recharge_op);
        order_id = (TextView) findViewById(R.id.order_id);
        gohome = (Button) findViewById(R.id.gohome);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Returning true marks the back key as handled, so starting HomeActivity replaces the
        // default back behaviour. Every other key returns false without passing through
        // super.onKeyDown.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            Intent i=new Intent(Pue47.this, HomeActivity.class);
            startActivity(i);
            return true;
        }

        return false;
    }

    @Override
    public void onBackPressed()
    {

        Intent b  =  new Intent(Pue47.this, HomeActivity.class);
        startActivity(b);

    }
}

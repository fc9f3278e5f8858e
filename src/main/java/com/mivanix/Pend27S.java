/*
 * Activity that shows a pending recharge. It reads amount, operator name, number and order id from
 * the extras of its launching Intent and puts them in four text views. Every exit (the home
 * button, the back image and the system back key) starts HomeActivity instead of finishing, so
 * this screen stays beneath it.
 */
package com.mivanix;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public class Pend27S extends AppCompatActivity{

    ImageView  back;
    Button gohome;
    TextView mobile_no,recharge_op,order_id1,recharge_amt,amttext;
    String orderid,number,opname,value_amt;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pending_status);

        gohome=(Button)findViewById(R.id.gohome);
        back= (ImageView)findViewById(R.id.back);
        mobile_no=(TextView)findViewById(R.id.mobile_no);
        recharge_op=(TextView)findViewById(R.id.recharge_op);
        order_id1 =(TextView)findViewById(R.id.order_id);
        amttext =(TextView)findViewById(R.id.amttext);




        // getExtras returns null when the Intent carries no extras, so the launcher has to supply
        // them. A single missing key only yields null, which leaves its text view empty.
        Bundle getdata = getIntent().getExtras();
        value_amt = getdata.getString("amount");


        opname = getdata.getString("opname");
        // Unlike the other extras, the number arrives under the key getnumber.
        number = getdata.getString("getnumber");
        System.out.println("number :" + number);
        orderid = getdata.getString("orderid");


        amttext.setText(value_amt);
        recharge_op.setText(opname);
        order_id1.setText(orderid);
        mobile_no.setText(number);



        gohome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                Intent b = new Intent(Pend27S.this, HomeActivity.class);
                startActivity(b);

            }
        });


        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Same as the home button: HomeActivity is started on top, and this activity is
                // not finished.
                Intent b = new Intent(Pend27S.this, HomeActivity.class);
                startActivity(b);
            }


        });

    }


    @Override
    public void onBackPressed() {

        // super.onBackPressed is not called, so the system back key never finishes this activity
        // and instead opens HomeActivity on top.
        Intent b = new Intent(Pend27S.this, HomeActivity.class);
        startActivity(b);
    }
}

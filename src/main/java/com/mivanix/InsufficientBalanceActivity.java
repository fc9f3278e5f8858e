/*
 * Dead-end screen whose back icon, home button and system back key each start HomeActivity; the
 * contactUs view is looked up but given no action.
 */
package com.mivanix;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public class InsufficientBalanceActivity extends AppCompatActivity{

    TextView contactUs;
    ImageView back;
    Button gohome;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_insufficient_balance);
        contactUs=(TextView) findViewById(R.id.contactUs);
        back=(ImageView)findViewById(R.id.back);
        gohome=(Button)findViewById(R.id.gohome);


        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i=new Intent(InsufficientBalanceActivity.this,HomeActivity.class);
                startActivity(i);
            }
        });
        gohome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(InsufficientBalanceActivity.this,HomeActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * super is not called, so back never just finishes this activity; each press starts a new
     * HomeActivity and leaves this screen in the task below it.
     */
    public void onBackPressed() {
        startActivity(new Intent(InsufficientBalanceActivity.this,HomeActivity.class));
    }
}

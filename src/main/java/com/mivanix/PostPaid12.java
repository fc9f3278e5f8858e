/*
 * Portrait-only activity that reads an optional Number extra into getnum and offers a back image
 * that leaves with a slide animation. Orientation is locked and the soft keyboard hidden right
 * after the layout is set, before any view is looked up.
 */
package com.mivanix;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;

public class PostPaid12 extends Activity {

    String getnum;
    ImageView  back;
    ListView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_paid12);
        setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        Intent intent =getIntent();
        // getnum stays null when no Number extra was sent.
        if (intent!=null){
            getnum=intent.getStringExtra("Number");
        }

        back = (ImageView) findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calling the superclass method directly runs the default back handling.
                // overridePendingTransition right after it swaps in the left_in and right_out exit
                // animations.
                PostPaid12.super.onBackPressed();
                overridePendingTransition(R.anim.left_in, R.anim.right_out);
            }
        });


    }

}

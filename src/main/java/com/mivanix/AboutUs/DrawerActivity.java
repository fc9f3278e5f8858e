/*
 * An activity that only shows the activity_drawer layout and adds no behavior of its own.
 */
package com.mivanix.AboutUs;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.mivanix.R;

public class DrawerActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drawer);
    }
}

package com.mivanix.AboutUs;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.mivanix.R;

/**
 * The static "About us" page opened from the profile screen; it only shows activity_about.
 */
public class AboutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
    }
}

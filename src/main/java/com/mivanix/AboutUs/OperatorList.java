/*
 * Activity that only shows the activity_operator_list layout. It has no further behavior.
 */
package com.mivanix.AboutUs;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.mivanix.R;

public class OperatorList extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_operator_list);
    }
}

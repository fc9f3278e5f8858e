/*
 * Opens a screen that only shows the wallet layout and has no behaviour of its own.
 */
package com.mivanix.AboutUs;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.mivanix.R;

public class WalletActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet);
    }
}

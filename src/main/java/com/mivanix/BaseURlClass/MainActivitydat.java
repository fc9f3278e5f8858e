/*
 * This class holds the service base address in reversed form. It turns the string around with
 * revers() during static initialization and exposes the result as BASEURLSET for BaseURLsetGet.
 */
package com.mivanix.BaseURlClass;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class MainActivitydat extends AppCompatActivity {
     // Base URL stored reversed; turned around once at class load
     static String reversedBaseUrl="/elpmaxe.ipa//:ptth";

    /**
     * Statics initialize in declaration order, so reversedBaseUrl is already set when revers()
     * runs.
     */
    public static final String BASEURLSET = revers();

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getData();
    }

    private void getData() {
    }


    private static String revers() {
        StringBuffer stringBuffer = new StringBuffer(reversedBaseUrl);
        StringBuffer reversedBuffer = stringBuffer.reverse();
        return reversedBuffer.toString();
    }
}

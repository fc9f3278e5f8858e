/*
 * A Fragment that only inflates activity_calender; passing false for attachToRoot leaves adding
 * the view to the container to the fragment manager.
 */
package com.mivanix;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class CalenderActivity extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
       View view = inflater.inflate(R.layout.activity_calender, container, false);

        return view;
    }

}

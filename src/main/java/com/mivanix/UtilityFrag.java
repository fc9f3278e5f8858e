package com.mivanix;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

/**
 * Utility bill entry, in content_frame2 (Home's utility tile). Its button moves on to
 * ProceedUtility.
 */
public class UtilityFrag extends Fragment {
    View view;
    Button btnuti;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_utility, container, false);

        btnuti = (Button) view.findViewById(R.id.uti_proceed);
        btnuti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProceedUtility proceedUtility = new ProceedUtility();
                FragmentManager fm = getFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                ft.replace(R.id.content_frame2, proceedUtility).addToBackStack(null);
                ft.commit();
            }
        });

        return view;
    }
}

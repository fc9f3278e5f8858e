/*
 * A fragment whose only action is its proceed button, which swaps ProceedUtility into
 * content_frame2.
 */
package com.mivanix;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Utility bill entry, in content_frame2 (Home's utility tile). Its button moves on to
 * ProceedUtility.
 */
public class UtilityFrag extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_utility, container, false);
        view.findViewById(R.id.uti_proceed).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // addToBackStack lets the back key return to this form instead of leaving the
                // host. The replace needs the host layout to contain content_frame2.
                getFragmentManager().beginTransaction().replace(R.id.content_frame2, new ProceedUtility()).addToBackStack(null).commit();
            }
        });
        return view;
    }
}

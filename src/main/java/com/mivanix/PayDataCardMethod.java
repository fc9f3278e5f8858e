/*
 * Shows a data-card payment-method screen whose single text item opens a Home fragment inside the
 * content_frame2 container. The click handler replaces that container's current content and
 * records the change on the back stack. onBackPressed undoes the most recent stacked transaction,
 * if there is one.
 */
package com.mivanix;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class PayDataCardMethod extends Fragment {

    View view;
    TextView tvdata,tvrecharge;

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_pay_data_card_method, container, false);

        tvdata = (TextView) view.findViewById(R.id.datahome);

        tvdata.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new Home instance is created on every tap rather than reusing one.
                Home ld = new Home();
                final FragmentManager fm = getFragmentManager();
                final FragmentTransaction ft = fm.beginTransaction();
                ft.replace(R.id.content_frame2, ld).addToBackStack(null);
                ft.addToBackStack(null);
                ft.commit();
            }
        });

        return view;
    }

    /**
     * Fragment has no onBackPressed of its own, so this runs only when other code calls it
     * directly. With an empty back stack it does nothing.
     */
    public void onBackPressed() {
        if (getFragmentManager().getBackStackEntryCount() > 0) {
            getFragmentManager().popBackStack();
        }
    }
}

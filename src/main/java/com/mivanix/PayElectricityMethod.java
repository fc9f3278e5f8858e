/*
 * Shows the electricity payment-method screen. Its one text item swaps a new Home fragment into
 * content_frame2 with a back-stack entry, so back returns here. Only the view built in
 * onCreateView is kept, and no arguments or saved state are read.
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

public class PayElectricityMethod extends Fragment {

    View view;
    TextView tvele;

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.pay_electricity_method, container, false);
        tvele = (TextView) view.findViewById(R.id.elehome);

        tvele.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Home ld = new Home();
                final FragmentManager fm = getFragmentManager();
                final FragmentTransaction ft = fm.beginTransaction();
                // getFragmentManager belongs to the host that added this fragment, so
                // content_frame2 must exist in that host's layout or the transaction fails when it
                // runs.
                ft.replace(R.id.content_frame2, ld).addToBackStack(null);
                ft.addToBackStack(null);
                ft.commit();
            }
        });

        return view;
    }


}

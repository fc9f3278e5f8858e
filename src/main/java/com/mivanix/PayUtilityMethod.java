/*
 * Shows the utility payment-method screen, and tapping its text item replaces whatever fills
 * content_frame2 with a new Home fragment. The replacement is recorded on the back stack, so back
 * pops to this screen instead of leaving the host.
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

public class PayUtilityMethod extends Fragment {

    View view;
    TextView tvuti;

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.pay_utility_method, container, false);

        // The lookup runs on the freshly inflated view, so utihome must be in pay_utility_method.
        tvuti = (TextView) view.findViewById(R.id.utihome);

        tvuti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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

}

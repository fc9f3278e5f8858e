/*
 * Fragment for the utility payment screen with two ways forward in content_frame2: the arrow image
 * opens ProceedUtility and the pay button opens PayUtilityMethod. Only the arrow path adds a
 * back-stack entry, so back from ProceedUtility returns here while back from the method screen
 * does not. Each tap builds a new fragment instance.
 */
package com.mivanix;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

public class PaymentUtility extends Fragment {
    ImageView utipayment;
    View view;
    Button btnpay;

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.payment_utility, container, false);

        utipayment = (ImageView) view.findViewById(R.id.utiArrow_payment);

        utipayment.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("LongLogTag")
            @Override
            public void onClick(View view) {
                ProceedUtility ud = new ProceedUtility();
                final FragmentManager fm = getFragmentManager();
                final FragmentTransaction ft = fm.beginTransaction();
                // replace removes the fragment currently in content_frame2, which may be this one,
                // before it adds ProceedUtility.
                ft.replace(R.id.content_frame2, ud).addToBackStack(null);
                ft.addToBackStack(null);
                ft.commit();
            }
        });


        btnpay = (Button) view.findViewById(R.id.pay_to_utility);

        btnpay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PayUtilityMethod pum = new PayUtilityMethod();
                final FragmentManager fm = getFragmentManager();
                final FragmentTransaction ft = fm.beginTransaction();
                // Without addToBackStack this fragment is removed for good, and back does not
                // return to it.
                ft.replace(R.id.content_frame2,pum);
                ft.commit();
            }
        });

        return view;
    }
}

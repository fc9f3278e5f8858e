/*
 * Utility bill step that swaps itself out inside the content_frame2 container: its back arrow
 * shows UtilityFrag and its success button shows PaymentUtility. Both transactions use the manager
 * from getFragmentManager, so the host must contain R.id.content_frame2.
 */
package com.mivanix;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

public class ProceedUtility extends Fragment {
ImageView utiprocess;
    View view;
    Button btnuti;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

       view=inflater.inflate(R.layout.fragment_proceed_utility,container,false);

        utiprocess=(ImageView)view.findViewById(R.id.utiArrow_process);
      utiprocess.setOnClickListener(new View.OnClickListener() {
          @SuppressLint("LongLogTag")
          @Override
          public void onClick(View v) {
              UtilityFrag utilityFrag = new UtilityFrag();
              FragmentManager fm = getFragmentManager();
              FragmentTransaction fragmentTransaction = fm.beginTransaction();

              // Recorded on the back stack, so pressing back restores this fragment.
              fragmentTransaction.replace(R.id.content_frame2, utilityFrag).addToBackStack(null);
              fragmentTransaction.addToBackStack(null);
              fragmentTransaction.commit();

          }
      });


        btnuti = (Button)view.findViewById(R.id.uti_success);
        btnuti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                PaymentUtility utility = new PaymentUtility();
                FragmentManager manager = getFragmentManager();
                FragmentTransaction transaction = manager.beginTransaction();

                // Not added to the back stack, so back does not undo this replacement.
                transaction.replace(R.id.content_frame2,utility);

                transaction.commit();




            }
        });

return view;
    }
}

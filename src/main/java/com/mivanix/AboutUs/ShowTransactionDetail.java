/*
 * Shows the details of one recharge transaction and lets the user repeat it. onCreate reads
 * amount, status text, service type, mobile number, operator name and image path from the
 * "GetLoginSaveData" preferences. The image URL, transaction id, date, mobile number, operator
 * label and the pass/fail check come instead from static fields on BaseURLsetGet. The repeat
 * control writes the stored operator name and image path back into BaseURLsetGet and starts
 * Proceed or ProceedDth with the stored values as extras. The help control opens a modal dialog
 * that only its okay button closes.
 */
package com.mivanix.AboutUs;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.mivanix.BaseURlClass.BaseURLsetGet;
import com.mivanix.Proceed;
import com.mivanix.ProceedDth;
import com.mivanix.R;

public class ShowTransactionDetail extends AppCompatActivity {

    @BindView(R.id.OP_Img)
    SimpleDraweeView OP_Img;

    @BindView(R.id.Amount)
    TextView Amount;

    @BindView(R.id.Action_Status)
    TextView Action_Status;

    @BindView(R.id.Mobile_No)
    TextView Mobile_No;

    @BindView(R.id.tIDD)
    TextView tIDD;

    @BindView(R.id.dateset)
    TextView dateset;

    @BindView(R.id.Service_img)
    TextView Service_img;

    @BindView(R.id.opname)
    TextView OpName;

    @BindView(R.id.REPEATT)
    TextView REPEATT;

    @BindView(R.id.TransactionToolbar)
    Toolbar TransactionToolbar;

    @BindView(R.id.needHelp)
    TextView needHelp;

    String Amountstr, random_trnNostr, Action_Statusstr, Current_date_time, OP_Imgstr, Service_imgstr, Mobile_Nostr, OpNamestr;

    /**
     * Preferences file shared with the code that saved the transaction; onCreate reads its keys
     * into the String fields above.
     */
    public static final String PREFS_NAME = "GetLoginSaveData";
    public SharedPreferences preferences;
    SharedPreferences.Editor editor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fresco is initialized before setContentView so that the SimpleDraweeView can be
        // inflated.
        Fresco.initialize(this);

        setContentView(R.layout.activity_show_transaction_detail);

        preferences = getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        editor = preferences.edit();

        ButterKnife.bind(this);

        setSupportActionBar(TransactionToolbar);

        // Each key defaults to "", so the equals and isEmpty calls later on get a String rather
        // than null.
        Mobile_Nostr = preferences.getString("Mobile_No", "");
        Amountstr = preferences.getString("Amount", "");
        random_trnNostr = preferences.getString("random_trnNo", "");
        Action_Statusstr = preferences.getString("Action_Status", "");
        Current_date_time = preferences.getString("Current_date_time", "");
        OP_Imgstr = preferences.getString("OP_Img", "");
        Service_imgstr = preferences.getString("Service_img", "");
        OpNamestr = preferences.getString("OpName", "");

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.setTitle("My Transaction");

        // Everything that populates the views runs in one try. An exception part way through, for
        // example a null BaseURLsetGet.OP_Img in replace, skips every later step, including the
        // repeat listener, amount and status.
        try
        {
            needHelp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    final Dialog dialog = new Dialog(ShowTransactionDetail.this);
                    dialog.setContentView(R.layout.needhelp);
                    dialog.setTitle("Need Help");
                    // Because the dialog is not cancelable, back presses and outside touches leave
                    // it open.
                    dialog.setCancelable(false);

                    TextView okay = (TextView)dialog.findViewById(R.id.okay);
                    okay.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });

                    dialog.show();
                }
            });

            // Spaces become %20 so that the image path parses as a URL.
            String OPIMgss = BaseURLsetGet.OP_Img.replace(" ","%20");

            Uri uri = Uri.parse(OPIMgss);
            OP_Img.setImageURI(uri);
            // These four labels come from the static fields, not from the preference values read
            // above.
            tIDD.setText(BaseURLsetGet.random_trnNo);
            dateset.setText(BaseURLsetGet.Current_date_time);
            Mobile_No.setText(BaseURLsetGet.Mobile_No);
            OpName.setText(BaseURLsetGet.OpName);

            REPEATT.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // "mobile" opens Proceed with extras Mobile11/Operator11/Amountt. Anything
                    // else opens ProceedDth with Mobile/Operator/Amt. Both set getopname.
                    if (Service_imgstr.equals("mobile")){
                        // These are the same static fields that SelectOperator sets when an
                        // operator is chosen.
                        BaseURLsetGet.imgpath = OP_Imgstr;
                        BaseURLsetGet.getopname = OpNamestr;

                        Intent I = new Intent(ShowTransactionDetail.this, Proceed.class);
                        I.putExtra("Mobile11", Mobile_Nostr);
                        I.putExtra("Operator11", OpNamestr);
                        // Prefixing with "" makes the extra a String, matching the other extras.
                        I.putExtra("Amountt", "" +Amountstr);
                        startActivity(I);
                        overridePendingTransition(R.anim.right_in, R.anim.left_out);
                    }else {
                        BaseURLsetGet.imgpath = OP_Imgstr;
                        BaseURLsetGet.getopname = OpNamestr;

                        Intent I = new Intent(ShowTransactionDetail.this, ProceedDth.class);
                        I.putExtra("Mobile", Mobile_Nostr);
                        I.putExtra("Operator", OpNamestr);
                        I.putExtra("Amt", "" +Amountstr);
                        startActivity(I);
                        overridePendingTransition(R.anim.right_in, R.anim.left_out);
                    }
                }
            });

            String s = Service_imgstr;
            // Capitalizes the first letter, e.g. "mobile" becomes "Mobile Recharge". An empty
            // value leaves the label unset.
            if (!s.isEmpty()) {
                Service_img.setText(s.substring(0, 1).toUpperCase() + s.substring(1) +" Recharge");
            }

            // The amount is shown with a rupee sign and a fixed ".00", for example "150" displays
            // as "₹ 150.00".
            Amount.setText("\u20B9 " +Amountstr +".00");

            // The colour depends on an exact, case-sensitive match of the static status against
            // "Fail". Any other value, including "", gets tabColor4. The text itself always comes
            // from preferences.
            if (BaseURLsetGet.Action_Status.equals("Fail")) {
                Action_Status.setText(Action_Statusstr);
                Action_Status.setTextColor(getResources().getColor(R.color.tabColor12));
            } else {
                Action_Status.setText(Action_Statusstr);
                Action_Status.setTextColor(getResources().getColor(R.color.tabColor4));
            }
        } catch (Exception ex) {
            Log.e("sdfdsf", ex.getMessage());
            ex.getMessage();
        }

        // The toolbar navigation icon closes the screen directly, without going through
        // onBackPressed.
        TransactionToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    finish();
                } catch (Exception ex) {
                    ex.getMessage();
                }
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        try {
            finish();
        } catch (Exception ex) {
            ex.getMessage();
        }
    }
}

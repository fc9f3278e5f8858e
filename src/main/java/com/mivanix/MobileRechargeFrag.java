/*
 * Collects a number, operator and amount, and routes them on according to the service read from
 * BaseURLsetGet.selecturlChange at creation. Operator, logo and plan price travel through
 * BaseURLsetGet statics: onCreate blanks them, SelectOperator and the plan screens fill them, and
 * onResume copies them into the views. proceed checks the inputs in a fixed order and builds an
 * intent whose extra keys differ between the DTH and mobile paths.
 */
package com.mivanix;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.mivanix.AboutUs.BrowsPlans;
import com.mivanix.AboutUs.SelectOperator;
import com.mivanix.BaseURlClass.BaseURLsetGet;

/**
 * The recharge entry screen: number (UID), operator (setTEXT, contact), amount and, for a mobile,
 * prepaid or postpaid and the plans. Home's mobileRecharge tile opens it with selecturlChange
 * "Mobile", the dth tile with "DTH"; it hands on to Proceed or ProceedDth, or to LoginActivity
 * for a guest.
 */
public class MobileRechargeFrag extends AppCompatActivity {
    @BindView(R.id.browsplane)
    TextView browsplane;
    @BindView(R.id.amount)
    EditText amount;
    @BindView(R.id.UID)
    TextView UID;
    @BindView(R.id.setTEXT)
    TextView setTEXT;
    @BindView(R.id.PASS)
    TextView PASS;
    @BindView(R.id.prepaid)
    RadioButton prepaid;
    @BindView(R.id.postpaid)
    RadioButton postpaid;
    @BindView(R.id.grp)
    RadioGroup grp;
    @BindView(R.id.contact)
    SimpleDraweeView contact;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /** "Mobile" or "DTH", as the tile set it. */
    String service;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fresco must be initialized before setContentView inflates the SimpleDraweeView in the
        // layout.
        Fresco.initialize(this);
        setContentView(R.layout.activity_mobile_recharge_frag);
        ButterKnife.bind(this);
        // Read once here; a selecturlChange set later by other screens does not change this one's
        // branch.
        service = BaseURLsetGet.selecturlChange;
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // No operator or plan chosen yet on this screen.
        BaseURLsetGet.getopname = "";
        // Blanking getopname also makes proceed and the plans button refuse until an operator is
        // picked again.
        BaseURLsetGet.imgpath = "";
        BaseURLsetGet.pricesetmobl = 0;
        // Any value other than exactly "DTH" gets the mobile layout.
        if (service.equals("DTH")) {
            setTitle("DTH RECHARGE");
            UID.setHint("Subscriber ID");
            // DTH has no prepaid/postpaid choice and no plans.
            grp.setVisibility(View.GONE);
            browsplane.setVisibility(View.GONE);
        } else {
            setTitle("MOBILE RECHARGE");
        }

        View.OnClickListener selectOperator = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Written back so SelectOperator sees this screen's service even if the static
                // changed since onCreate.
                BaseURLsetGet.selecturlChange = service;
                // For DTH the hidden radio group is still read.
                BaseURLsetGet.prepaid = postpaid.isChecked() ? "POSTPAID" : "PREPAID";
                startActivity(new Intent(MobileRechargeFrag.this, SelectOperator.class));
            }
        };
        setTEXT.setOnClickListener(selectOperator);
        contact.setOnClickListener(selectOperator);
        browsplane.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Plans depend on the operator, so browsing is blocked until getopname is set.
                if (BaseURLsetGet.getopname.equals("")) {
                    Toast.makeText(MobileRechargeFrag.this, "Select Operator first", Toast.LENGTH_SHORT).show();
                } else {
                    startActivity(new Intent(MobileRechargeFrag.this, BrowsPlans.class));
                }
            }
        });
        PASS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                proceed();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // What SelectOperator and the plan tabs left.
        if (!BaseURLsetGet.getopname.equals("")) {
            setTEXT.setText(BaseURLsetGet.getopname);
            // Spaces are escaped for the URI, e.g. "op logo.png" becomes "op%20logo.png".
            contact.setImageURI(Uri.parse(BaseURLsetGet.imgpath.replace(" ", "%20")));
        }
        if (BaseURLsetGet.pricesetmobl != 0) {
            amount.setText(String.valueOf(BaseURLsetGet.pricesetmobl));
            // The plan price is consumed once, so a later resume does not overwrite an amount the
            // user edited.
            BaseURLsetGet.pricesetmobl = 0;
        }
    }

    void proceed() {
        String number = UID.getText().toString().trim();
        String getamount = amount.getText().toString().trim();
        // Checks stop at the first gap: number, then operator, then amount; nothing is started
        // until all three are present.
        if (number.equals("")) {
            UID.setError(service.equals("DTH") ? "Enter Subscriber ID" : "Enter Mobile Number");
        } else if (BaseURLsetGet.getopname.equals("")) {
            Toast.makeText(this, "Select Operator", Toast.LENGTH_SHORT).show();
        } else if (getamount.equals("")) {
            amount.setError("Enter Amount");
        } else if (service.equals("DTH")) {
            Intent intent;
            // This emailset value routes to LoginActivity, with getBYNow and a type extra set to
            // the service; the number, operator and amount extras are added either way.
            if (BaseURLsetGet.emailset.equals("Dsfdsf")) {
                BaseURLsetGet.getBYNow = "dth";
                intent = new Intent(this, LoginActivity.class);
                intent.putExtra("type", "dth");
            } else {
                intent = new Intent(this, ProceedDth.class);
            }
            // DTH extras use the keys Mobile, Operator and Amt; the mobile path below uses
            // Mobile11, Operator11 and Amountt, so receivers must read the matching set.
            intent.putExtra("Mobile", number);
            intent.putExtra("Operator", BaseURLsetGet.getopname);
            intent.putExtra("Amt", getamount);
            startActivity(intent);
            overridePendingTransition(R.anim.right_in, R.anim.left_out);
        } else {
            Intent intent;
            if (BaseURLsetGet.emailset.equals("Dsfdsf")) {
                BaseURLsetGet.getBYNow = "mobile";
                intent = new Intent(this, LoginActivity.class);
                // type carries the chosen plan kind, postpaid or prepaid.
                intent.putExtra("type", postpaid.isChecked() ? "postpaid" : "prepaid");
            } else {
                intent = new Intent(this, Proceed.class);
            }
            intent.putExtra("Mobile11", number);
            intent.putExtra("Operator11", BaseURLsetGet.getopname);
            intent.putExtra("Amountt", getamount);
            startActivity(intent);
            overridePendingTransition(R.anim.right_in, R.anim.left_out);
        }
    }
}

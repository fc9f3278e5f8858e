/*
 * Shows the outcome of a mobile recharge as a single-row list, then moves on to the transaction
 * detail screen. The row's content comes entirely from static fields of BaseURLsetGet: getsu
 * chooses a success, cancel or failure look, and the amount, mobile number, operator name and
 * transaction ID fill the row. Binding the row posts openDetail on detailHandler to start
 * MobileTransactionDetail after a delay. The toolbar navigation button, the doneset button, and
 * back and up navigation all remove that pending post before starting HomeActivity, and onDestroy
 * removes it too. The toolbar title is drawn with a font from assets through CustomTypefaceSpan.
 */
package com.mivanix.AboutUs;

import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivanix.BaseURlClass.BaseURLsetGet;
import com.mivanix.HomeActivity;
import com.mivanix.R;

import java.util.Locale;

public class MobileRechargeSuccess extends AppCompatActivity {
    @BindView(R.id.SuccessPayment)
    RecyclerView SuccessPayment;
    @BindView(R.id.SuccesToolbar)
    Toolbar SuccesToolbar;
    Typeface typeface;
    AssetManager assetManager;
    @BindView(R.id.doneset)
    TextView doneset;
    private Myrecyclerview MyAdapterBrowsPlan;
    private RecyclerView.LayoutManager mLayoutManager;
    private final Handler detailHandler = new Handler();
    /**
     * Posted from each row bind; every exit path and onDestroy remove it, so the detail screen
     * does not open after the user has left.
     */
    private final Runnable openDetail = new Runnable() {
        @Override
        public void run() {
            Intent intent = new Intent(getApplicationContext(), MobileTransactionDetail.class);
            startActivity(intent);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mobile_recharge_success);
        ButterKnife.bind(this);
        assetManager = getApplicationContext().getAssets();
        // Locale.US keeps the formatted path fixed as Fonts/droidsans.ttf whatever the device
        // locale, and the font is read from the app's assets.
        typeface = Typeface.createFromAsset(assetManager, String.format(Locale.US, "Fonts/%s", "droidsans.ttf"));
        SuccessPayment.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(getApplicationContext());
        mLayoutManager.onSaveInstanceState();
        SuccessPayment.setLayoutManager(mLayoutManager);
        setSupportActionBar(SuccesToolbar);
        SpannableStringBuilder spannableStringBuilder1 = new SpannableStringBuilder("Recharge Confirmation");
        // The span covers the whole title, characters 0 to 21; SPAN_EXCLUSIVE_INCLUSIVE would also
        // stretch it over text appended at the end.
        spannableStringBuilder1.setSpan(new CustomTypefaceSpan("", typeface), 0, spannableStringBuilder1.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        setTitle(spannableStringBuilder1);
        // getSupportActionBar returns a bar here because setSupportActionBar ran just above;
        // calling this earlier would return null and throw.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        SuccesToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Cancelling first keeps the pending detail launch from firing later on top of
                    // the home screen, because this activity is not finished here.
                    detailHandler.removeCallbacks(openDetail);
                    Intent intent = new Intent(getApplicationContext(), HomeActivity.class);
                    startActivity(intent);
                } catch (Exception e) {
                    e.getMessage();
                }
            }
        });
        doneset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Same order as the toolbar handler: cancel the delayed launch, then go home.
                    detailHandler.removeCallbacks(openDetail);
                    Intent intent = new Intent(getApplicationContext(), HomeActivity.class);
                    startActivity(intent);
                } catch (Exception e) {
                    e.getMessage();
                }
            }
        });
        // Binding the single row, which happens when the list lays out, is what schedules
        // openDetail, so the listeners above already exist by then.
        getSuccessPayment();
    }

    private void getSuccessPayment() {
        // The adapter holds this activity so the cancel branch can change its title and load
        // drawables from it.
        MyAdapterBrowsPlan = new Myrecyclerview(this);
        SuccessPayment.setAdapter(MyAdapterBrowsPlan);
        MyAdapterBrowsPlan.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        // Without this removal, a post queued by onBindViewHolder could still start
        // MobileTransactionDetail after the activity is destroyed.
        detailHandler.removeCallbacks(openDetail);
        super.onDestroy();
    }


    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation reuses the back handling, and returning true reports the event as handled.
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so back never finishes this activity; it cancels the
        // delayed detail launch and starts HomeActivity instead.
        try {
            detailHandler.removeCallbacks(openDetail);
            Intent intent = new Intent(getApplicationContext(), HomeActivity.class);
            startActivity(intent);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public View Layout;
        TextView setVISfbef, MobileTID, setsetf, MobileAmountsetSuccess, MobilePlaneOPsetSuccess, MobilenumbersetSuccess, getsu, MobilePlaneAmountsetSuccess, MobilestatusAmountsetSuccess, setTEXT;
        ProgressBar getProgress1, getProgress;

        public ViewHolder(View v) {
            super(v);
            // A non-recyclable holder is never reused, so each bind starts from the inflated
            // layout.
            setIsRecyclable(false);
            Layout = v;
            getProgress1 = (ProgressBar) v.findViewById(R.id.getProgress1);
            getProgress = (ProgressBar) v.findViewById(R.id.getProgress);
            setTEXT = (TextView) v.findViewById(R.id.setTEXT);
            getsu = (TextView) v.findViewById(R.id.getsu);
            setVISfbef = (TextView) v.findViewById(R.id.setVISfbef);
            setsetf = (TextView) v.findViewById(R.id.setsetf);
            MobileTID = (TextView) v.findViewById(R.id.MobileTID);
            MobilenumbersetSuccess = (TextView) v.findViewById(R.id.MobilenumbersetSuccess);
            MobileAmountsetSuccess = (TextView) v.findViewById(R.id.MobileAmountsetSuccess);
            MobilePlaneAmountsetSuccess = (TextView) v.findViewById(R.id.MobilePlaneAmountsetSuccess);
            MobilestatusAmountsetSuccess = (TextView) v.findViewById(R.id.MobilestatusAmountsetSuccess);
            MobilePlaneOPsetSuccess = (TextView) v.findViewById(R.id.MobilePlaneOPsetSuccess);
        }

        @Override
        public void onClick(View view) {

        }
    }

    private class Myrecyclerview extends RecyclerView.Adapter<ViewHolder> {
        MobileRechargeSuccess context;

        public Myrecyclerview(MobileRechargeSuccess context) {
            this.context = context;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.customesuccess, parent, false);
            ViewHolder vh = new ViewHolder(view);
            return vh;
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, int position) {
            Log.e("rmngdbnmbvgdzm", "efdsfsdf");
            try {
                // getsu picks one of three looks: "Success", "Cancel", or any other value as a
                // failure. The comparison is case-sensitive, so "success" counts as failed. A null
                // getsu throws here; the outer catch swallows it, the row keeps its inflated look,
                // and no detail launch is scheduled.
                if (BaseURLsetGet.getsu.equals("Success")) {
                    holder.getsu.setText("Recharge Successfull");
                    holder.getProgress.setVisibility(View.VISIBLE);
                    holder.getProgress1.setVisibility(View.GONE);
                    holder.setTEXT.setText("Recharge Successfull");
                    holder.getsu.setTextColor(getResources().getColor(R.color.tabColor1));
                    // The amount is built by concatenation, so a value of 149 shows as "₹ 149.00";
                    // all three amount fields show the same value.
                    holder.MobileAmountsetSuccess.setText("\u20B9" + " " + BaseURLsetGet.opnamesetsuccesgetst + ".00");
                    holder.MobilestatusAmountsetSuccess.setText("\u20B9" + " " + BaseURLsetGet.opnamesetsuccesgetst + ".00");
                    holder.MobilePlaneAmountsetSuccess.setText("\u20B9" + " " + BaseURLsetGet.opnamesetsuccesgetst + ".00");
                    holder.MobilenumbersetSuccess.setText(BaseURLsetGet.opnamesetsuccesmobno);
                    holder.MobilePlaneOPsetSuccess.setText(BaseURLsetGet.getopname);
                    holder.MobileTID.setText(BaseURLsetGet.MobileTID);
                    // Removing before posting keeps at most one launch pending, even if the row is
                    // bound again.
                    try {
                        // Every branch opens MobileTransactionDetail after 10000 ms (10 s). The
                        // Handler posts to the looper of the thread that created the activity.
                        detailHandler.removeCallbacks(openDetail);
                        detailHandler.postDelayed(openDetail, 10000);
                    } catch (Exception e) {
                        Log.e("getErrror", e.getMessage());
                    }
                } else if (BaseURLsetGet.getsu.equals("Cancel")) {
                    try {
                        detailHandler.removeCallbacks(openDetail);
                        detailHandler.postDelayed(openDetail, 10000);
                    } catch (Exception e) {
                        Log.e("getErrror", e.getMessage());
                    }
                    // Replaces the custom-font title set in onCreate with a plain string, since
                    // this setTitle gets no span.
                    context.setTitle(" Transaction Cancel ");
                    holder.setsetf.setVisibility(View.INVISIBLE);
                    holder.getProgress.setVisibility(View.GONE);
                    holder.setVISfbef.setVisibility(View.GONE);
                    // In the cancel look, getProgress1 shows the transaction1cancel drawable as
                    // its indeterminate image on a white background.
                    holder.getProgress1.setBackground(ContextCompat.getDrawable(context, R.color.white));
                    holder.getProgress1.setIndeterminateDrawable(ContextCompat.getDrawable(context, R.drawable.transaction1cancel));
                    holder.getProgress1.setVisibility(View.VISIBLE);
                    holder.getsu.setText("Transaction Cancel");
                    holder.setTEXT.setText("Transaction Cancel");
                    holder.getsu.setTextColor(getResources().getColor(R.color.colorAccent));
                    holder.MobileAmountsetSuccess.setText("\u20B9" + " " + BaseURLsetGet.opnamesetsuccesgetst + ".00");
                    holder.MobilestatusAmountsetSuccess.setText("\u20B9" + " " + BaseURLsetGet.opnamesetsuccesgetst + ".00");
                    holder.MobilePlaneAmountsetSuccess.setText("\u20B9" + " " + BaseURLsetGet.opnamesetsuccesgetst + ".00");
                    holder.MobilenumbersetSuccess.setText(BaseURLsetGet.opnamesetsuccesmobno);
                    holder.MobilePlaneOPsetSuccess.setText(BaseURLsetGet.getopname);
                    // INVISIBLE keeps the ID's space in the layout, and its text is still set
                    // below.
                    holder.MobileTID.setVisibility(View.INVISIBLE);
                    // doneset belongs to the activity, not the row; only its label changes, and
                    // its click still goes to HomeActivity.
                    doneset.setText(" Do Transaction Again... ");
                    holder.MobileTID.setText(BaseURLsetGet.MobileTID);
                } else {
                    try {
                        detailHandler.removeCallbacks(openDetail);
                        detailHandler.postDelayed(openDetail, 10000);
                    } catch (Exception e) {
                        Log.e("getErrror", e.getMessage());
                    }
                    // Failure keeps getProgress1's inflated drawable; only the cancel branch swaps
                    // it.
                    holder.setsetf.setVisibility(View.INVISIBLE);
                    holder.getProgress.setVisibility(View.GONE);
                    holder.getProgress1.setVisibility(View.VISIBLE);
                    holder.getsu.setText("Recharge Failed");
                    holder.setTEXT.setText("Recharge Failed");
                    holder.getsu.setTextColor(getResources().getColor(R.color.colorAccent));
                    holder.MobileAmountsetSuccess.setText("\u20B9" + " " + BaseURLsetGet.opnamesetsuccesgetst + ".00");
                    holder.MobilestatusAmountsetSuccess.setText("\u20B9" + " " + BaseURLsetGet.opnamesetsuccesgetst + ".00");
                    holder.MobilePlaneAmountsetSuccess.setText("\u20B9" + " " + BaseURLsetGet.opnamesetsuccesgetst + ".00");
                    holder.MobilenumbersetSuccess.setText(BaseURLsetGet.opnamesetsuccesmobno);
                    holder.MobilePlaneOPsetSuccess.setText(BaseURLsetGet.getopname);
                    holder.MobileTID.setText(BaseURLsetGet.MobileTID);
                }
            } catch (Exception e) {
                e.getMessage();
            }
        }

        @Override
        public int getItemCount() {
            // Always one row: the adapter reads the static result fields rather than a list.
            return 1;
        }
    }

    /**
     * Forces a loaded Typeface onto the spanned text; the family string handed to the superclass
     * is not used by these overrides.
     */
    private class CustomTypefaceSpan extends TypefaceSpan {

        private final Typeface newType;

        public CustomTypefaceSpan(String family, Typeface type) {
            super(family);
            newType = type;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // updateDrawState serves drawing and updateMeasureState serves measuring; both apply
            // the same typeface, so measured widths match the drawn text.
            applyCustomTypeFace(ds, newType);
        }

        @Override
        public void updateMeasureState(TextPaint paint) {
            applyCustomTypeFace(paint, newType);
        }

        private void applyCustomTypeFace(Paint paint, Typeface tf) {
            int oldStyle;
            Typeface old = paint.getTypeface();
            // A paint with no typeface counts as style 0, NORMAL.
            if (old == null) {
                oldStyle = 0;
            } else {
                oldStyle = old.getStyle();
            }

            // Styles the new typeface lacks are simulated on the paint
            int fake = oldStyle & ~tf.getStyle();
            // Example: an old style of BOLD_ITALIC (3) with a NORMAL new typeface (0) gives fake
            // 3, so both fake bold and skew apply; a BOLD new typeface (1) gives fake 2 and only
            // the skew.
            if ((fake & Typeface.BOLD) != 0) {
                paint.setFakeBoldText(true);
            }

            if ((fake & Typeface.ITALIC) != 0) {
                // A negative x-skew slants glyphs to the right, imitating italic.
                paint.setTextSkewX(-0.25f);
            }

            paint.setTypeface(tf);
        }
    }
}

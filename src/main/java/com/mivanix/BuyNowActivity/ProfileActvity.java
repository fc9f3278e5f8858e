/*
 * Shows a profile screen whose body is a RecyclerView holding exactly one row: a card filled from
 * the saved login preferences. onCreate sets up the toolbar, the list and the search, wish-list
 * and Home links, then getTransaction attaches the adapter. The adapter's bind step copies the
 * preferences into the activity's fields and chooses between a login prompt and the user's
 * details. Links on the card open other screens, and two of them first set a shared static field
 * in BaseURLsetGet. The back button, the toolbar arrow and the Home link each just close this
 * screen.
 */
package com.mivanix.BuyNowActivity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.mivanix.AboutUs.AboutActivity;
import com.mivanix.AboutUs.MobileTransactionDetail;
import com.mivanix.BaseURlClass.BaseURLsetGet;
import com.mivanix.LoginActivity;
import com.mivanix.R;
import com.mivanix.SearchProduct.SearchProductActivity;
import com.mivanix.ShoppingWishListActivity;

public class ProfileActvity extends AppCompatActivity {


    @BindView(R.id.ViewCancelAddress)
    RecyclerView ViewCancelAddress;
    /**
     * One-row adapter, created and attached in getTransaction.
     */
    private Myrecyclerview MyAdapterViewCancelAddress;
    private RecyclerView.LayoutManager mLayoutManager;
    @BindView(R.id.SEarchCategories)
    LinearLayout SEarchCategories;
    @BindView(R.id.Home)
    LinearLayout Home;
    @BindView(R.id.setWishList)
    LinearLayout setWishList;
    @BindView(R.id.toolbar)
    Toolbar toolbar;


    String wallet1Bal;
    SharedPreferences.Editor editor;
    public static final String PREFS_NAME = "GetLoginSaveData";
    public SharedPreferences preferences;
    /**
     * Profile values copied from preferences by the adapter on every bind; a missing key leaves
     * the empty string.
     */
    String mobilenumberuser, ProfileEmail, setUserprofileName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fresco must be initialized before any layout that may hold a SimpleDraweeView is
        // inflated, so this runs before setContentView.
        Fresco.initialize(this);
        setContentView(R.layout.activity_transaction_status);
        // ButterKnife fills the @BindView fields from the content view, so this must follow
        // setContentView; a missing id or a wrong view type throws here.
        ButterKnife.bind(this);
        // Any exception during setup is caught and only logged, and every setup step after the
        // failing one is skipped.
        try {
            preferences = getApplicationContext().getSharedPreferences(PREFS_NAME, 0); // 0 - for private mode
            editor = preferences.edit();
            setSupportActionBar(toolbar);
            // setSupportActionBar has just run, so getSupportActionBar returns the toolbar's bar
            // and the up arrow appears on it.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            setTitle("Profile");
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {

                        // Closing returns to whichever screen started this one; the Home link and
                        // the back button do the same.
                        finish();
                    } catch (Exception e) {

                        String err = e.getMessage();
                    }

                }
            });


            // A fixed size fits here because the adapter always reports one row.
            ViewCancelAddress.setHasFixedSize(true);
            mLayoutManager = new LinearLayoutManager(this);
            mLayoutManager.onSaveInstanceState();
            ViewCancelAddress.setLayoutManager(mLayoutManager);
            // Runs after the layout manager is set so the single card can be laid out as soon as
            // the adapter is attached.
            getTransaction();


            SEarchCategories.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getApplicationContext(), SearchProductActivity.class);
                    startActivity(intent);
                }
            });

            setWishList.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getApplicationContext(), ShoppingWishListActivity.class);
                    startActivity(intent);
                }
            });
            Home.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        finish();
                    } catch (Exception e) {

                        String err = e.getMessage();
                    }
                }
            });
        } catch (Exception e) {
            Log.e("ebfsvdfbd", e.getMessage());
        }


    }


    /**
     * Builds the adapter around this activity and attaches it; preferences are read only later,
     * when the list binds the row.
     */
    private void getTransaction() {

        MyAdapterViewCancelAddress = new Myrecyclerview(this);
        ViewCancelAddress.setAdapter(MyAdapterViewCancelAddress);
        MyAdapterViewCancelAddress.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        try {
            finish();
        } catch (Exception e) {
        }
    }

    /**
     * Inner adapter whose item count is fixed at 1, so the whole profile is one card; it reads and
     * writes the outer activity's fields and preferences directly.
     */
    private class Myrecyclerview extends RecyclerView.Adapter<ViewHolder> {
        ProfileActvity profileActvity;

        ViewCheckOutDetail viewCheckOutDetail;

        public Myrecyclerview(ProfileActvity profileActvity) {

            this.profileActvity = profileActvity;

        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // create a new view
            View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.customegettransaction, parent, false);
            Fresco.initialize(getApplicationContext());
            ViewHolder vh = new ViewHolder(layoutView);


            return vh;
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder1, int position) {

            try {
                // Preferences are read again on every bind, so a rebind shows the latest saved
                // values.
                mobilenumberuser = preferences.getString("mobilenumberuser", "");
                ProfileEmail = preferences.getString("ProfileEmail", "");
                setUserprofileName = preferences.getString("setUserprofileName", "");
                wallet1Bal = preferences.getString("wallet1Bal", "");


            } catch (Exception e) {
                String err = e.getMessage();
            }


            // When the shared static email equals the literal "abc", the card shows a login prompt
            // and the values just read from preferences are not shown.
            if (BaseURLsetGet.setUserprofileEmail.equals("abc")) {
                holder1.getUsernull.setVisibility(View.VISIBLE);
                holder1.userName.setVisibility(View.GONE);
                holder1.email.setText("Log in/Sign Up");
                holder1.Name.setText("Welcome!");
                holder1.email.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Sets the shared static field to "Profile" before the login screen opens,
                        // so any code that reads it afterwards sees this value.
                        BaseURLsetGet.getBYNow = "Profile";
                        Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                        startActivity(intent);
                    }
                });
            } else {
                // Upper-cases only the first character, for example "john doe" becomes "John doe".
                String capitalized = setUserprofileName.substring(0, 1).toUpperCase() + setUserprofileName.substring(1);
                holder1.Name.setText(capitalized);
                holder1.email.setText(ProfileEmail);
                holder1.userName.setText(capitalized);
                holder1.mobile.setText(mobilenumberuser);
            }


            holder1.getAboutUs.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getApplicationContext(), AboutActivity.class);
                    startActivity(intent);
                }
            });

            holder1.MYOrder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sets the shared static field to "profile" before the order screen opens.
                    BaseURLsetGet.setMyOrder = "profile";
                    Intent intent = new Intent(getApplicationContext(), CancelTransaction.class);
                    startActivity(intent);
                }
            });

            holder1.MYTransaction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(getApplicationContext(), MobileTransactionDetail.class);
                    startActivity(intent);
                }
            });

        }

        @Override
        public int getItemCount() {

            return 1;
        }


    }

    /**
     * Holds the card's views, looked up by id once when the holder is built.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public View Layout;
        SimpleDraweeView getUsernull;
        TextView email, mobile, userName, Name;
        LinearLayout MYOrder, MYTransaction, getAboutUs;

        public ViewHolder(View v) {
            super(v);

            // The holder is never recycled, so the listeners set on each bind stay with this view.
            setIsRecyclable(false);
            Layout = v;
            Name = v.findViewById(R.id.Name);
            getUsernull = v.findViewById(R.id.getUsernull);
            userName = v.findViewById(R.id.userName);
            email = v.findViewById(R.id.email);
            mobile = v.findViewById(R.id.mobile);
            getAboutUs = v.findViewById(R.id.getAboutUs);
            MYOrder = v.findViewById(R.id.MYOrder);
            MYTransaction = v.findViewById(R.id.MYTransaction);

        }

        @Override
        public void onClick(View v) {

        }
    }


}

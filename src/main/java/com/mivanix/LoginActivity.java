/*
 * Shows a login form as the single row of a RecyclerView and checks the typed identifier as either
 * a digits-only mobile number or an email address, together with a password of at least 8
 * characters. It then posts them as JSON to a login endpoint through Volley. onCreate first reads
 * stored values from the "MyPrefs" SharedPreferences and copies every extra the launching Intent
 * may carry (DTH, electricity, mobile recharge and fare lists) into fields. When the server
 * replies with anything other than "Fail", that reply is stored as the account id. The static
 * BaseURLsetGet.getBYNow and addToCart values then choose the next screen, and the cached extras
 * are forwarded to it. The preferences editor, request queue, progress dialog and request body are
 * shared fields that the click handler, the response callbacks and getBody all use.
 */
package com.mivanix;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.mivanix.BaseURlClass.BaseURLsetGet;
import com.mivanix.BuyNowActivity.ViewCheckOutDetail;
import com.mivanix.ForGotPassword.ForGotPassword;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity owns all state used by the adapter's listeners; the inner adapter and holder reach
 * its fields and methods directly, with no separate model.
 */
public class LoginActivity extends AppCompatActivity {

    /**
     * Set in onCreate and assigned again inside the login response before the success branches
     * write through editor.
     */
    SharedPreferences sharedPreferences;
    @BindView(R.id.logingRecyclerview)
    RecyclerView logingRecyclerview;
    /**
     * A vertical LinearLayoutManager is enough because the adapter always reports exactly one
     * item.
     */
    private RecyclerView.LayoutManager mLayoutManager;
    private Myrecyclerview MyAdapterloging;
    /**
     * Name of the private preferences file read in onCreate and written through editor after a
     * successful login.
     */
    public static final String MyPREFERENCES = "MyPrefs";
    /**
     * Created once in onCreate and shared by every success branch; each branch calls commit(),
     * which writes synchronously before the next activity starts.
     */
    SharedPreferences.Editor editor;
    /**
     * Filled in onCreate from preferences and Intent extras and kept until a successful login
     * forwards them; mRequestBody holds the JSON text that getBody sends.
     */
    String MobNo, email11, pushid, MacAddress, mRequestBody, dthNo, dthOpt, dthamt, type, getprovider, getcustno, getbillunit, getprocesscycle, bill, gettt, city, p, getemail;
    /**
     * number, operator, amtt, mode and order_id come from the mobile recharge extras; number,
     * operator and amtt are passed on to Proceed.
     */
    String td1, tp1, number, operator, amtt, mode, order_id, getvv1, getvv12, getnn, getamount, getcontact;
    float amt;

    /**
     * Shown at the start of each getLogin call and dismissed by both the response and the error
     * listener.
     */
    ProgressDialog progressDialog;

    /**
     * Stays null until the first login attempt; onDestroy checks for null before stopping it.
     */
    private RequestQueue requestQueue;

    String getBYNow;


    String getoperator;


    /**
     * These initial lists are replaced in onCreate by getStringArrayListExtra, which returns null
     * when the extra is absent, so after onCreate any of the six may be null.
     */
    ArrayList<String> getnamevalue = new ArrayList<>();
    ArrayList<String> gettypevalue = new ArrayList<>();
    ArrayList<String> getnewfare = new ArrayList<>();

    ArrayList<String> getnamevalue1 = new ArrayList<>();
    ArrayList<String> gettypevalue1 = new ArrayList<>();
    ArrayList<String> getnewfare1 = new ArrayList<>();


    @BindView(R.id.toolbar)
    Toolbar toolbar;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fresco is initialized before the layout is inflated, so any Fresco views in
        // activity_login find it ready.
        Fresco.initialize(this);
        setContentView(R.layout.activity_login);
        // Binding must follow setContentView so that toolbar and logingRecyclerview resolve; both
        // are used straight after.
        ButterKnife.bind(this);
        // An exception in toolbar or list setup is swallowed here, and the rest of onCreate still
        // runs, so preferences and extras are read either way.
        try {
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            setTitle("Login");

            // The Up arrow starts a new HomeActivity instead of finishing, so this login screen
            // stays on the back stack beneath it.
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {

                        Intent in = new Intent(getApplicationContext(), HomeActivity.class);
                        startActivity(in);
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }
            });

            //recyclerview
            logingRecyclerview.setHasFixedSize(true);
            mLayoutManager = new LinearLayoutManager(getApplicationContext());
            mLayoutManager.onSaveInstanceState();
            logingRecyclerview.setLayoutManager(mLayoutManager);
            // Attaches the one-row adapter that builds the form and wires all of its listeners.
            getloginset();

        } catch (Exception e) {
            e.getMessage();
        }
        // The screen is locked to portrait, and the keyboard stays hidden until the user taps a
        // field.
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        //get details
        sharedPreferences = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        // The editor comes from the same "MyPrefs" file that is read below; getSharedPreferences
        // returns that one file on both calls.
        editor = sharedPreferences.edit();
        sharedPreferences = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        // Absent keys fall back to "", so MobNo, email11 and MacAddress are never null; MacAddress
        // is sent as "id" in the login body.
        MobNo = sharedPreferences.getString("MobNo", "");
        email11 = sharedPreferences.getString("email11", "");
        MacAddress = sharedPreferences.getString("MacAddress", "");
        Log.e("LoginMacAddress", "" + MacAddress);
        Log.e("email11525", "" + email11);

        //dth mobile
        final Intent getting = getIntent();
        // Every extra below is read whichever flow opened the login; those the caller did not
        // supply stay null.
        if (getting != null) {
            dthNo = getting.getStringExtra("Mobile");
            dthOpt = getting.getStringExtra("Operator");
            dthamt = getting.getStringExtra("Amt");
            // type later chooses between prepaid and postpaid in the "mobile" success branch.
            type = getting.getStringExtra("type");

            Log.e("ddt11", "" + dthNo);
            Log.e("ddtotp", "" + dthOpt);
            Log.e("ddtamm", "" + dthamt);
            Log.e("ddttyy", "" + type);


            //electricity
            getprovider = getting.getStringExtra("Provider");
            getcustno = getting.getStringExtra("CustomerNo");
            // The "Amount" extra goes into getbillunit and "BillingUnit" into bill; each is sent
            // back under its original key, so the mapping round-trips unchanged.
            getbillunit = getting.getStringExtra("Amount");
            getprocesscycle = getting.getStringExtra("ProcessCycle");
            bill = getting.getStringExtra("BillingUnit");
            city = getting.getStringExtra("city");



            gettypevalue = getting.getStringArrayListExtra("ARRAY_LIST11");

            getnamevalue = getting.getStringArrayListExtra("ARRAY_LIST");

            getnewfare = getting.getStringArrayListExtra("FARE_ARRAY_LIST");


            getnamevalue1 = getting.getStringArrayListExtra("ARRAY_LIST_SLEEPER");

            gettypevalue1 = getting.getStringArrayListExtra("ARRAY_TYPE_SLEEPER");

            getnewfare1 = getting.getStringArrayListExtra("FARE_ARRAYLIST_SLEEPER");


            //mobile
            number = getting.getStringExtra("Mobile11");
            amtt = getting.getStringExtra("Amountt");
            operator = getting.getStringExtra("Operator11");
            getemail = getting.getStringExtra("emailid");
            mode = getting.getStringExtra("mode");
            order_id = getting.getStringExtra("orderid");


            Log.e("frtrgg", "" + getemail);
            Log.e("amount", "" + amtt);
            Log.e("operator55", "" + operator);
            Log.e("number56", "" + number);


        }

    }


    @Override
    protected void onDestroy() {
        // Stops the queue's dispatchers if getLogin ever created it; when no login was attempted
        // it is still null and nothing is stopped.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }


    private void getloginset() {

        // The adapter is built once here and holds a reference to this activity.
        MyAdapterloging = new Myrecyclerview(LoginActivity.this);
        logingRecyclerview.setAdapter(MyAdapterloging);
        MyAdapterloging.notifyDataSetChanged();

    }


    /**
     * Always reports one item, so the whole form is a single row, and every form listener is
     * attached when that row is bound.
     */
    private class Myrecyclerview extends RecyclerView.Adapter<ViewHolder> {
        LoginActivity context;

        public Myrecyclerview(LoginActivity context) {
            this.context = context;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView attaches the row itself.
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.customelogin, parent, false);
            ViewHolder vh = new ViewHolder(v);
            return vh;
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, int position) {


            holder.ForgotPassword.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent in = new Intent(getApplicationContext(), ForGotPassword.class);
                    startActivity(in);
                }
            });


            // Clearing the transformation shows the password as plain text; unticking restores the
            // dotted mask.
            holder.check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    if (isChecked) {
                        holder.pass.setTransformationMethod(null);
                    } else {
                        holder.pass.setTransformationMethod(new PasswordTransformationMethod());
                    }
                }
            });


            holder.signuphere.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent in = new Intent(LoginActivity.this, RegistrationActivity.class);
                    startActivity(in);
                }
            });


            try {
                // After each edit the field switches mode by content: digits only gives a phone
                // keyboard with a 10-character cap, and anything else gives an email keyboard with
                // no cap. For example, "98765" gets "Enter valid Mobile number", while "98765abc"
                // gets "Enter valid Email ID".
                holder.email.addTextChangedListener(new TextWatcher() {
                    public void afterTextChanged(Editable inp) {
                        try {

                            // The text is trimmed, so leading or trailing spaces do not count
                            // toward the 10-digit length.
                            String getCells = holder.email.getText().toString().trim();

                            // isNumeric("") is true because its loop never runs, so empty text is
                            // set to email mode here, and the length check below keeps it out of
                            // the phone branch.
                            if (getCells.length() == 0) {
                                holder.email.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);

                            }

                            isNumeric(getCells);


                            if (getCells.length() >= 1) {
                                if (isNumeric(getCells)) {
                                    holder.email.setInputType(InputType.TYPE_CLASS_PHONE);
                                    // setFilters replaces every existing filter; LengthFilter(10)
                                    // stops typing past 10 characters, but 1 to 9 digits still get
                                    // an error.
                                    holder.email.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});

                                    if (holder.email.getText().toString().trim().equals("")) {
                                        holder.email.setError("Enter Mobile number");
                                        holder.email.requestFocus();

                                        // The returns only end this callback; the error mark stays
                                        // on the field until the next edit, and nothing here
                                        // blocks the login button.
                                        return;
                                    } else if (getCells.equals("") || getCells.matches("") || getCells.length() <= 9 || getCells.length() > 10) {
                                        holder.email.setError("Enter valid Mobile number");
                                        holder.email.requestFocus();


                                        return;

                                    }


                                } else {
                                    holder.email.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                                    // An empty filter array removes the 10-character cap so that
                                    // longer email addresses can be typed.
                                    holder.email.setFilters(new InputFilter[0]);


                                    if (holder.email.getText().toString().trim().equals("")) {
                                        holder.email.setError("Enter Email ID");
                                        holder.email.requestFocus();

                                        return;
                                    } else if (!isValidEmail(holder.email.getText().toString().trim())) {
                                        holder.email.setError("Enter valid Email ID");
                                        holder.email.requestFocus();

                                        return;
                                    }
                                }

                            }
                        } catch (Exception e) {
                            e.getMessage();
                        }

                    }

                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }


                    public void onTextChanged(CharSequence s, int start, int before, int count) {


                    }
                });


            } catch (Exception e) {
                e.getMessage();
            }


            // Repeats the whole check on tap because the watcher only marks errors. Login runs
            // only when the identifier and then the password both pass, and the first failing
            // field gets the error and focus.
            holder.login.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String getCells = holder.email.getText().toString().trim();
                    isNumeric(getCells);
                    // Empty input counts as numeric, so it lands in this branch and gets the
                    // combined "Enter Email Id/mobile no" message.
                    if (isNumeric(getCells)) {

                        if (holder.email.getText().toString().trim().equals("")) {
                            holder.email.setError("Enter Email Id/mobile no");
                            holder.email.requestFocus();

                            return;
                        } else if (getCells.equals("") || getCells.matches("") || getCells.length() <= 9 || getCells.length() > 10) {
                            holder.email.setError("Enter valid Mobile number");
                            holder.email.requestFocus();


                            return;

                        } else if (holder.pass.getText().toString().trim().equals("")) {
                            holder.pass.setError("Enter Password");
                            holder.pass.requestFocus();

                            return;
                        } else if (!isPasswordValid(holder.pass.getText().toString().trim())) {
                            holder.pass.setError("Enter Valid Password");
                            holder.pass.requestFocus();

                            return;
                        }


                        // The trimmed text sent is the same text just checked, so surrounding
                        // spaces never reach the server.
                        getLogin(holder.email.getText().toString().trim(), holder.pass.getText().toString().trim());

                    } else {


                        // In the non-numeric branch the empty check cannot be met, because empty
                        // text is treated as numeric; email format and then password are what
                        // decide.
                        if (holder.email.getText().toString().trim().equals("")) {
                            holder.email.setError("Enter Email ID");
                            holder.email.requestFocus();

                            return;
                        } else if (!isValidEmail(holder.email.getText().toString().trim())) {
                            holder.email.setError("Enter valid Email ID");
                            holder.email.requestFocus();

                            return;
                        } else if (holder.pass.getText().toString().trim().equals("")) {
                            holder.pass.setError("Enter Password");
                            holder.pass.requestFocus();
                            return;
                        } else if (!isPasswordValid(holder.pass.getText().toString().trim())) {
                            holder.pass.setError("Enter Valid Password");
                            holder.pass.requestFocus();

                            return;
                        }


                        getLogin(holder.email.getText().toString().trim(), holder.pass.getText().toString().trim());


                    }


                }
            });


        }


        @Override
        public int getItemCount() {
            // A fixed count of one keeps exactly one form row, whatever data the activity holds.
            return 1;

        }


    }

    /**
     * Holds the form's views, looked up once when the row is inflated.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public View Layout;
        /**
         * Both fields are AutoCompleteTextView; the password is masked only through the
         * transformation method set by the checkbox.
         */
        AutoCompleteTextView email, pass;
        LinearLayout login;
        TextView signuphere, clickhere;
        CheckBox check;
        LinearLayout ForgotPassword;

        public ViewHolder(View v) {
            super(v);
            // The single row is marked non-recyclable so that RecyclerView keeps its views and
            // listeners rather than reusing them.
            setIsRecyclable(false);
            Layout = v;
            ForgotPassword = (LinearLayout) v.findViewById(R.id.ForgotPassword);
            signuphere = (TextView) v.findViewById(R.id.signuphere);
            clickhere = (TextView) v.findViewById(R.id.clickhere);
            login = (LinearLayout) v.findViewById(R.id.login);
            email = (AutoCompleteTextView) v.findViewById(R.id.email);
            pass = (AutoCompleteTextView) v.findViewById(R.id.pass);
            check = (CheckBox) v.findViewById(R.id.check);
        }

        @Override
        public void onClick(View v) {


        }
    }


    /**
     * Matches exactly ten digits whose first digit is 6, 7, 8 or 9; "9876543210" passes, and
     * "5876543210" or an 11-digit string fails. The pattern is compiled on every call.
     */
    public static boolean isValidPhone(String cell) {
        String CELL_PATTERN1 = "^[6789]\\d{9}$";
        if (Pattern.compile(CELL_PATTERN1).matcher(cell).matches()) {
            return true;
        }
        return false;

    }


    private boolean isValidEmail(String email) {

        String mEmail_pattern = "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";
        Pattern pattern = Pattern
                .compile(mEmail_pattern, Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(email);
        return matcher.matches();
    }

    /**
     * Length only, with no character rules; a null argument throws NullPointerException, though
     * callers always pass toString() results.
     */
    public static boolean isPasswordValid(String pass) {
        return pass.length() >= 8;
    }

    /**
     * Returns false at the first non-digit, so "98a" fails at 'a'. An empty string returns true.
     * Character.isDigit also accepts Unicode digits from other scripts, not only 0 to 9.
     */
    public static boolean isNumeric(String s) {

        for (char c : s.toCharArray()) {
            if (!Character.isDigit(c)) return false;
        }
        return true;

    }


    /**
     * Shows a wait dialog, builds the JSON body and queues a POST to BaseURLsetGet.cgklog; the
     * listeners below handle the reply or the error on the main thread.
     */
    public void getLogin(final String cells, final String pass) {
        progressDialog = progressDialog;
        // The dialog is indeterminate and cannot be cancelled when shown; setCancelable(true) then
        // lets Back close it while the request keeps running.
        progressDialog = ProgressDialog.show(LoginActivity.this, "Please Wait", "Loading", true, false);
        progressDialog.setCancelable(true);


        // The RequestQueue is created on the first login tap and reused after that.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(LoginActivity.this);
        }

        try {
            JSONObject postdata = new JSONObject();
            // The same identifier goes out as both "email" and "no", so it does not matter whether
            // it is a phone number or an address.
            postdata.put("email", cells);
            postdata.put("no", cells);
            postdata.put("password", pass);
            // MacAddress comes from preferences and is "" when it was never stored.
            postdata.put("id", MacAddress);
            // Kept in a field because the anonymous getBody override below reads it when Volley
            // sends the request.
            mRequestBody = postdata.toString();
            StringRequest strReq =
                    new StringRequest(Request.Method.POST,
                            BaseURLsetGet.cgklog,
                            new Response.Listener<String>() {
                                @Override
                                public void onResponse(String response) {
                                    Log.e("CheckRegisterData", "" + response);
                                    // The dialog is closed before parsing, so it goes away on
                                    // every reply, including malformed ones.
                                    progressDialog.dismiss();


                                    try {
                                        // Text that is not a JSON object throws here and is
                                        // handled by the outer catch's "Invalid server response"
                                        // toast.
                                        JSONObject object = new JSONObject(response);
                                        // getString throws if the reply has no "Response" key. The
                                        // outer catch shows a toast after the dialog has already
                                        // been dismissed. Any value
                                        // other than "Fail" is treated as the account identifier.
                                        String data = object.getString("Response");
                                        progressDialog.dismiss();

                                        sharedPreferences = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
                                        Log.e("Email11", "" + cells);
                                        Log.e("hello111", "hello1");
                                        try {

                                            Log.e("hello222", "hello1");
                                            // The comparison is exact and case-sensitive: only
                                            // "Fail" shows the error alert, whose OK button just
                                            // closes it, and the user stays on this screen.
                                            if (data.equals("Fail")) {
                                                AlertDialog.Builder alert = new AlertDialog.Builder(LoginActivity.this);
                                                alert.setMessage("User id or password are wrong...");
                                                alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {

                                                    }
                                                });
                                                alert.create().show();

                                            } else {
                                                try {


                                                    //for intent
                                                    String getBYNow = BaseURLsetGet.getBYNow;
                                                    String addToCart = BaseURLsetGet.addToCart;
                                                    // The flow is used up by this login; a later one
                                                    // starts from the default again.
                                                    BaseURLsetGet.getBYNow = "home";
                                                    BaseURLsetGet.addToCart = "home";

                                                    // Only an accepted login stores the typed id, and
                                                    // every branch stores the account id as EmailId.
                                                    editor.putString("Emailvalue", cells);
                                                    editor.putString("EmailId", data);
                                                    editor.commit();


                                                    BaseURLsetGet.emailset = data;
                                                    Log.e("getBYNowgetStart", getBYNow);
                                                    // getBYNow is tested for "home", "getBuy", "Profile"
                                                    // and "dth" before addToCart is checked. So getBYNow
                                                    // "dth" with addToCart "addToCart" opens the DTH
                                                    // screen, and the cart opens only when getBYNow
                                                    // matched none of those four.
                                                    if (getBYNow.equals("home")) {


                                                        // Only this branch sets getDrawerlogout.
                                                        BaseURLsetGet.getDrawerlogout = "true";
                                                        // This branch does not call finish(), so the login
                                                        // screen stays beneath HomeActivity, and it leaves
                                                        // BaseURLsetGet.EMAILID unset.
                                                        Intent in = new Intent(LoginActivity.this, HomeActivity.class);

                                                        editor.putString("Emailset", data);
                                                        editor.putBoolean("user", true);
                                                        editor.commit();
                                                        startActivity(in);


                                                    } else if (getBYNow.equals("getBuy")) {


                                                        // EMAILID gets the identifier the user typed, while
                                                        // emailset and the stored "Emailset" get the account
                                                        // id from the reply.
                                                        BaseURLsetGet.EMAILID = cells;
                                                        editor.putString("Emailset", data);
                                                        Log.e("sdjFaSJF", data);
                                                        editor.putBoolean("user", true);
                                                        editor.commit();
                                                        Intent i = new Intent(LoginActivity.this, ViewCheckOutDetail.class);

                                                        startActivity(i);
                                                        // Finishing here means Back from checkout does not
                                                        // return to the login form.
                                                        finish();


                                                    } else if (getBYNow.equals("Profile")) {


                                                        BaseURLsetGet.EMAILID = cells;
                                                        editor.putString("Emailset", data);
                                                        editor.putBoolean("user", true);
                                                        editor.commit();
                                                        Intent i = new Intent(LoginActivity.this, HomeActivity.class);

                                                        startActivity(i);
                                                        finish();


                                                    } else if (getBYNow.equals("dth")) {

                                                        editor.putString("Emailset", data);
                                                        editor.putBoolean("user", true);
                                                        editor.commit();


                                                        // The cached DTH extras are passed on, and type is
                                                        // forced to "dth" whatever extra arrived.
                                                        Intent in = new Intent(LoginActivity.this, ProceedDth.class);
                                                        in.putExtra("Mobile", dthNo);
                                                        in.putExtra("Operator", dthOpt);
                                                        in.putExtra("Amt", dthamt);
                                                        in.putExtra("type", "dth");

                                                        startActivity(in);


                                                    } else if (addToCart.equals("addToCart")) {


                                                        // Reached only when getBYNow matched none of the
                                                        // earlier values and addToCart is "addToCart".
                                                        BaseURLsetGet.EMAILID = cells;
                                                        editor.putString("Emailset", data);
                                                        editor.putBoolean("user", true);
                                                        editor.commit();


                                                        Intent in = new Intent(LoginActivity.this, ShoppingCartActivity.class);

                                                        startActivity(in);

                                                        finish();


                                                    } else if (getBYNow.equals("home")) {

                                                        BaseURLsetGet.EMAILID = cells;
                                                        editor.putString("Emailset", data);
                                                        editor.putBoolean("user", true);
                                                        editor.commit();


                                                        Intent in = new Intent(LoginActivity.this, HomeActivity.class);

                                                        startActivity(in);

                                                        finish();


                                                    } else if (getBYNow.equals("ele")) {

                                                        editor.putString("Emailset", data);
                                                        editor.putBoolean("user", true);
                                                        editor.commit();


                                                        // The electricity extras cached in onCreate are
                                                        // forwarded unchanged, and type is forced to "ele".
                                                        Intent in = new Intent(LoginActivity.this, ProceedElectricityBill.class);
                                                        in.putExtra("Provider", getprovider);
                                                        in.putExtra("CustomerNo", getcustno);
                                                        in.putExtra("Amount", getbillunit);
                                                        in.putExtra("ProcessCycle", getprocesscycle);
                                                        in.putExtra("BillingUnit", bill);
                                                        in.putExtra("city", city);
                                                        in.putExtra("type", "ele");

                                                        startActivity(in);


                                                    } else if (getBYNow.equals("mobile")) {

                                                        Log.e("rsndbfhsadbf", "setMobile");

                                                        editor.putString("Emailset", data);
                                                        editor.putBoolean("user", true);
                                                        editor.commit();


                                                        // equalsIgnoreCase lets "Prepaid" match too. If type
                                                        // is neither value, the login is still stored but no
                                                        // screen opens.
                                                        if (type.equalsIgnoreCase("prepaid")) {

                                                            Intent in = new Intent(LoginActivity.this, Proceed.class);
                                                            in.putExtra("Mobile11", number);
                                                            in.putExtra("Operator11", operator);
                                                            in.putExtra("Amountt", amtt);
                                                            in.putExtra("type", "prepaid");
                                                            startActivity(in);


                                                        } else if (type.equalsIgnoreCase("postpaid")) {

                                                            Intent in = new Intent(LoginActivity.this, Proceed.class);
                                                            in.putExtra("Mobile11", number);
                                                            in.putExtra("Operator11", operator);
                                                            in.putExtra("Amountt", amtt);
                                                            in.putExtra("type", "postpaid");
                                                            startActivity(in);

                                                        }


                                                    }
                                                } catch (Exception e2) {
                                                    e2.getMessage();
                                                }


                                            }
                                        } catch (Exception e) {
                                            try {
                                                e.printStackTrace();
                                                Log.e("hello333", "hello");

                                            } catch (Exception e1) {
                                                e1.getMessage();
                                            }

                                        }

                                    } catch (Exception e) {
                                        e.getMessage();
                                        Toast.makeText(getApplicationContext(), "Invalid server response", Toast.LENGTH_SHORT).show();
                                    }


                                }
                            },
                            new Response.ErrorListener() {
                                @Override
                                public void onErrorResponse(VolleyError error) {
                                    // NoConnectionError is a subclass of NetworkError in Volley,
                                    // so it must be tested first to get its own message. A
                                    // VolleyError of any other type closes the dialog and shows
                                    // nothing.
                                    progressDialog.dismiss();
                                    if (error instanceof NoConnectionError) {
                                        Toast.makeText(getApplicationContext(), "No Connection Error", Toast.LENGTH_SHORT). show();
                                    } else if (error instanceof NetworkError) {
                                        Toast.makeText(getApplicationContext(), "Network Error", Toast.LENGTH_SHORT). show();
                                    } else if (error instanceof ServerError) {
                                        Toast.makeText(getApplicationContext(), "Server Error", Toast.LENGTH_SHORT). show();
                                    } else if (error instanceof AuthFailureError) {
                                        Toast.makeText(getApplicationContext(), "Auth Failure Error", Toast.LENGTH_SHORT). show();
                                    } else if (error instanceof ParseError) {
                                        Toast.makeText(getApplicationContext(), "Parse Error", Toast.LENGTH_SHORT). show();
                                    } else if (error instanceof TimeoutError) {
                                        Toast.makeText(getApplicationContext(), "Time out Error", Toast.LENGTH_SHORT). show();
                                    }
                                }
                            }
                    ) {
                        @Override
                        public byte[] getBody() throws AuthFailureError {
                            try {
                                return mRequestBody == null ? null : mRequestBody.getBytes("utf-8");
                            } catch (UnsupportedEncodingException uee) {
                                VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", mRequestBody, "utf-8");
                                return null;
                            }
                        }

                        @Override
                        public String getBodyContentType() {
                            // Declares JSON to match the bytes from getBody, replacing
                            // StringRequest's default form content type.
                            return "application/json; charset=utf-8";
                        }
                    };

            Log.e("fsdbfndbsf", strReq.toString());
            // The first attempt waits 300,000 ms, and the single retry doubles that through the
            // backoff multiplier of 1.0 to 600,000 ms. So the error listener may run up to about
            // 15 minutes after the tap.
            strReq.setRetryPolicy(new DefaultRetryPolicy(5 * 60 * 1000, 1, 1.0f));
            requestQueue.add(strReq);
        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

}

/*
 * Runs the review step of a buy-now checkout as a chain of Volley requests, then shows the result
 * in a one-row RecyclerView. onCreate calls getBuyNowdata, which POSTs the product JSON. A
 * non-empty "Response" value triggers getEMailSet, which fetches the user's addresses. If any come
 * back, getgetSetReviewCheckOut fetches the review item, and viewNewAddressBind attaches the
 * adapter. Activity fields and static BaseURLsetGet values carry data between the callbacks:
 * Response12 holds the order key, JSOnOBJectSet the item and setAddress the addresses. The pay
 * button reads paymentType, which onRadioButtonClicked sets, and opens the payment gateway screen
 * with the amount and a random order id.
 */
package com.mivanix.BuyNowActivity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.InputType;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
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
import com.facebook.drawee.view.SimpleDraweeView;
import com.mivanix.BaseURlClass.BaseURLsetGet;
import com.mivanix.HomeActivity;
import com.mivanix.R;

import java.io.UnsupportedEncodingException;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Fields are shared between asynchronous Volley callbacks and the adapter, so their values depend
 * on which requests have finished.
 */
public class ViewCheckOutDetail extends AppCompatActivity {

    private Myrecyclerview MyAdapterViewCheckAddress;
    private RecyclerView.LayoutManager mLayoutManager;
    RecyclerView ViewCheckAddress;
    Cursor c;
    SqliteDB sqliteDB;

    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    Animation myAnim;
    private String Emailset;
    /**
     * Overwritten on every bind of the row and sent to the payment screen as "orderid".
     */
    int randomValue;
    String mRequestBody;
    /**
     * Stays 1 after the first address is shown and is never reset, so later binds skip the JSON
     * address branch.
     */
    int icounter = 0;
    /**
     * Holds the "Response" string from the buy-now POST; it is appended to the review URL in
     * getgetSetReviewCheckOut.
     */
    private String Response12 = "";
    SharedPreferences preferences;
    SharedPreferences.Editor editorvieworder;
    public static final String PREFS_NAME = "MyPreferencesfile";
    SharedPreferences sharedpreferences;
    public static final String MyPREFERENCES = "MyPrefs";
    /**
     * Stays "getselect" until a payment radio button is checked, so the pay button only shows a
     * prompt before then.
     */
    private String paymentType;
    /**
     * JSON text of the review item, read when a row is bound; null until the review request
     * succeeds.
     */
    private String JSOnOBJectSet;
    String getAMount;
    /**
     * Static, so one queue serves every instance of this activity in the process.
     */
    private static RequestQueue sRequestQueue;

    @BindView(R.id.getReviewProduct)
    ProgressBar getReviewProduct;
    @BindView(R.id.getReviewgone)
    LinearLayout getReviewgone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Fresco.initialize(this);
        setContentView(R.layout.activity_view_check_out_detail);

        ButterKnife.bind(this);
        // Set before any request; getEMailSet later overwrites it with the raw address JSON.
        BaseURLsetGet.setAddress = "review";

        sqliteDB = new SqliteDB(getApplicationContext());


        try {
            paymentType = "getselect";
            sharedPreferences = getApplicationContext().getSharedPreferences(MyPREFERENCES, 0);
            editor = sharedPreferences.edit();
            // Defaults to "" when no email is stored; the value goes into the POST body and the
            // address URL.
            Emailset = sharedPreferences.getString("Emailset", "");
            myAnim = AnimationUtils.loadAnimation(this, R.anim.bounce);
            Log.e("sefndbfbdssdf","getdeletesuu");
        } catch (Exception e) {
            Log.e("sefndbfbdssdf",e.getMessage());

            e.getMessage();
        }

        preferences = getApplicationContext().getSharedPreferences(PREFS_NAME, 0);
        editorvieworder = preferences.edit();
        try {
            // Starts the asynchronous chain before the RecyclerView is looked up. Volley delivers
            // responses on the main thread after onCreate returns, so ViewCheckAddress is assigned
            // by the time a callback uses it.
            getBuyNowdata();
        } catch (Exception e) {
            Log.e("getResponseVieworder122", e.getMessage());

            e.getMessage();
        }

        ViewCheckAddress = (RecyclerView) findViewById(R.id.ViewCheckAddress);
        Toolbar toolbar = (Toolbar) findViewById(R.id.ViewcheckToolbar);

        setSupportActionBar(toolbar);

        try {
            toolbar.setTitle("Review Order");
            setTitle("Review Order");
        } catch (Exception e) {
            e.getMessage();
        }
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Opens HomeActivity unless emailset equals that literal, in which case the
                    // activity just closes; a null emailset throws and the tap does nothing.
                    if (!BaseURLsetGet.emailset.equals("Dsfdsf")) {
                        Intent intent = new Intent(getApplicationContext(), HomeActivity.class);
                        startActivity(intent);
                    } else {
                        finish();
                    }

                } catch (Exception e) {
                    e.getMessage();
                }
            }
        });
        ViewCheckAddress.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.onSaveInstanceState();
        ViewCheckAddress.setLayoutManager(mLayoutManager);
    }

    /**
     * Builds the buy-now JSON from static BaseURLsetGet values and POSTs it, showing the spinner
     * while the request is pending.
     */
    private void getBuyNowdata() {
        try {
            // Hides the content and shows the progress bar until one of the callbacks reverses
            // this.
            getReviewgone.setVisibility(View.GONE);
            getReviewProduct.setVisibility(View.VISIBLE);

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("ProductName", BaseURLsetGet.settProductname);
            jsonObject.put("pid", BaseURLsetGet.Prodctid);
            jsonObject.put("email", Emailset);
            jsonObject.put("mcat", BaseURLsetGet.MenCat);
            jsonObject.put("cat", BaseURLsetGet.subCat);
            jsonObject.put("subcat", BaseURLsetGet.subsubcat);
            jsonObject.put("img", BaseURLsetGet.getImage);
            jsonObject.put("feature", "");
            jsonObject.put("total", BaseURLsetGet.totalAmount);
            jsonObject.put("shipcost", BaseURLsetGet.shipcost);
            jsonObject.put("mid", BaseURLsetGet.merchantid);
            // Always sends a product count of 1.
            jsonObject.put("prdcnt", 1);
            jsonObject.put("shopcost", BaseURLsetGet.shopcost);

            mRequestBody = jsonObject.toString();

            JSONObject jsonObject1 = new JSONObject(mRequestBody);

            Log.e("getBoddyErrormRequest", mRequestBody);


        } catch (Exception e) {
            // On a build failure the request is still sent below, with mRequestBody left at its
            // earlier value, or null the first time, in which case getBody sends no body.
            try {
                Log.e("getBoddyError", e.getMessage());

                e.getMessage();
            } catch (Exception e1) {
                Log.e("getBuynowerror", e1.getMessage());
                e1.getMessage();
                return;
            }
        }

        try {

            StringRequest stringRequest = new StringRequest(Request.Method.POST, BaseURLsetGet.getBuyNow, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {

                    Log.e("getBuyNow", response);
                    try {

                        // Keeps the raw response in a static field for other screens.
                        BaseURLsetGet.getResponse = response;

                        JSONObject jsonObject = new JSONObject(response);

                        Response12 = jsonObject.getString("Response");

                        // Only a non-empty Response value continues the chain. A missing
                        // "Response" key throws a JSONException, which lands in the catch block
                        // that opens the address screen.
                        if (!jsonObject.getString("Response").equals("")) {
                            getEMailSet();

                        } else {
                            getReviewgone.setVisibility(View.VISIBLE);
                            getReviewProduct.setVisibility(View.GONE);
                            Toast.makeText(getApplicationContext(), "something went wrong", Toast.LENGTH_SHORT).show();

                        }
                    } catch (Exception e) {
                        Log.e("rmsdzbxgfzdsj", e.getMessage());

                        e.getMessage();

                        // Any failure to read the response sends the user to BuyNowSetAddress,
                        // tagged as coming from review.
                        BaseURLsetGet.setAddressget = "review";
                        Intent intent = new Intent(getApplicationContext(), com.mivanix.BuyNowActivity.BuyNowSetAddress.class);
                        startActivity(intent);

                    }

                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {

                    getReviewgone.setVisibility(View.VISIBLE);
                    getReviewProduct.setVisibility(View.GONE);

                    // Volley's NoConnectionError extends NetworkError, so it is excluded here and
                    // reaches its own branch. Errors matching no branch restore the view without a
                    // toast.
                    if (error instanceof NetworkError && !(error instanceof NoConnectionError)) {
                        Toast.makeText(getApplicationContext(), "Network Error", Toast.LENGTH_SHORT).show();

                    } else if (error instanceof ServerError) {
                        Toast.makeText(getApplicationContext(), "Server Error", Toast.LENGTH_SHORT).show();

                    } else if (error instanceof AuthFailureError) {
                        Toast.makeText(getApplicationContext(), "Auth Failure Error", Toast.LENGTH_SHORT).show();

                    } else if (error instanceof ParseError) {
                        Toast.makeText(getApplicationContext(), "Parse Error", Toast.LENGTH_SHORT).show();

                    } else if (error instanceof NoConnectionError) {
                        Toast.makeText(getApplicationContext(), "No Connection Error", Toast.LENGTH_SHORT).show();

                    } else if (error instanceof TimeoutError) {
                        Toast.makeText(getApplicationContext(), "Time out Error", Toast.LENGTH_SHORT).show();

                    }
                }
            }) {
                @Override
                public byte[] getBody() throws AuthFailureError {
                    try {
                        // Encodes the JSON body as UTF-8; returning null sends the POST with no
                        // body.
                        return mRequestBody == null ? null : mRequestBody.getBytes("utf-8");
                    } catch (UnsupportedEncodingException uee) {
                        VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", mRequestBody, "utf-8");
                        return null;
                    }
                }

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> headerMap = new HashMap<String, String>();
                    // Basic auth header from a fixed user:password literal. NO_WRAP keeps Base64
                    // from adding a newline to the header value.
                    headerMap.put("Authorization", "Basic " + android.util.Base64.encodeToString("API_USER:API_PASSWORD".getBytes(), Base64.NO_WRAP));
                    return headerMap;
                }

                @Override
                public String getBodyContentType() {
                    return "application/json; charset=utf-8";
                }
            };
            Log.e("fwesdFsdgetRequest", "" + stringRequest);

            // Sets a 50000 ms socket timeout and keeps Volley's default retry count and backoff
            // multiplier.
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(50000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            getRequestQueue().add(stringRequest);
        } catch (Exception e) {
            Log.e("getBuynowerror", e.getMessage());
            e.getMessage();
        }

    }

    /**
     * GETs the address list for Emailset. A non-empty array moves on to the review request; an
     * empty one sends the user to the address screen.
     */
    private void getEMailSet() {
        StringRequest stringRequest = new StringRequest(Request.Method.GET, BaseURLsetGet.GetAddress + Uri.encode(Emailset), new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("getEmailResponse", response);
                try {
                    JSONArray jsonObject2 = new JSONArray(response);
                    // Reading each element makes a non-array response, or an array with a
                    // non-object entry, throw and show the error toast.
                    for (int i = 0; i < jsonObject2.length(); i++) {
                        jsonObject2.getJSONObject(i);
                    }
                } catch (Exception e) {
                    getReviewgone.setVisibility(View.VISIBLE);
                    getReviewProduct.setVisibility(View.GONE);
                    Toast.makeText(getApplicationContext(), "something went wrong", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Stores the raw JSON text, which onBindViewHolder parses again to fill the
                // address fields.
                BaseURLsetGet.setAddress = response;

                // Compares the exact text, so "[]" counts as empty but "[ ]" would go on to the
                // review request.
                if (!response.equals("[]")) {
                    getgetSetReviewCheckOut();
                } else {
                    BaseURLsetGet.setAddressget = "review";
                    startActivity(new Intent(getApplicationContext(), BuyNowSetAddress.class));
                }
            }
        }, new Response.ErrorListener() {
            // Only restores the view; unlike the other requests, it shows no message.
            @Override
            public void onErrorResponse(VolleyError error) {
                getReviewgone.setVisibility(View.VISIBLE);
                getReviewProduct.setVisibility(View.GONE);
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headerMap = new HashMap<String, String>();
                headerMap.put("Authorization", "Basic " + android.util.Base64.encodeToString("API_USER:API_PASSWORD".getBytes(), Base64.NO_WRAP));
                return headerMap;
            }

            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };

        Log.e("stringRequestemail", "" + stringRequest);

        getRequestQueue().add(stringRequest);
    }

    /**
     * GETs the review item for the Response12 key, keeps it in JSOnOBJectSet and attaches the
     * adapter.
     */
    private void getgetSetReviewCheckOut() {
        try {
            Log.e("getResponseVieworde555", Response12);
        } catch (Exception e) {
            Log.e("getResponseVieworder454", e.getMessage());

            e.getMessage();
        }

        // Response12 is appended as is, without URL encoding.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, BaseURLsetGet.getSetReviewCheckOut + Response12, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("getBuyNow", response);
                // Restores the view before parsing, so the spinner is hidden even if parsing
                // fails.
                getReviewgone.setVisibility(View.VISIBLE);
                getReviewProduct.setVisibility(View.GONE);


                try {
                    JSONArray jsonArray = new JSONArray(response);

                    // Each pass overwrites JSOnOBJectSet, so the last element wins. An empty array
                    // leaves the earlier value, but the adapter is still attached.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);

                        JSOnOBJectSet = jsonObject.toString();
                        Log.e("getBuyNow123", jsonObject.toString());
                    }
                    // Reached only when the whole response parses as a JSON array of objects.
                    viewNewAddressBind();
                } catch (Exception e) {
                    e.getMessage();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                getReviewgone.setVisibility(View.VISIBLE);
                getReviewProduct.setVisibility(View.GONE);


                if (error instanceof NetworkError && !(error instanceof NoConnectionError)) {
                    Toast.makeText(getApplicationContext(), "Network Error", Toast.LENGTH_SHORT).show();

                } else if (error instanceof ServerError) {
                    Toast.makeText(getApplicationContext(), "Server Error", Toast.LENGTH_SHORT).show();

                } else if (error instanceof AuthFailureError) {
                    Toast.makeText(getApplicationContext(), "Auth Failure Error", Toast.LENGTH_SHORT).show();

                } else if (error instanceof ParseError) {
                    Toast.makeText(getApplicationContext(), "Parse Error", Toast.LENGTH_SHORT).show();

                } else if (error instanceof NoConnectionError) {
                    Toast.makeText(getApplicationContext(), "No Connection Error", Toast.LENGTH_SHORT).show();

                } else if (error instanceof TimeoutError) {
                    Toast.makeText(getApplicationContext(), "Time out Error", Toast.LENGTH_SHORT).show();

                }

            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws com.android.volley.AuthFailureError {
                Map<String, String> headerMap = new HashMap<String, String>();
                headerMap.put("Authorization", "Basic " + android.util.Base64.encodeToString("API_USER:API_PASSWORD".getBytes(), Base64.NO_WRAP));
                return headerMap;
            }

            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };
        // Same 50000 ms timeout policy as the buy-now POST.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(50000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        getRequestQueue().add(stringRequest);
    }

    /**
     * Creates the queue lazily with the application context, so it is not tied to this activity
     * instance.
     */
    private RequestQueue getRequestQueue() {
        if (sRequestQueue == null) {
            sRequestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return sRequestQueue;
    }

    /**
     * Creates a new adapter on each call. Its single row reads JSOnOBJectSet and
     * BaseURLsetGet.setAddress when it is bound.
     */
    private void viewNewAddressBind() {
        MyAdapterViewCheckAddress = new Myrecyclerview(this);
        ViewCheckAddress.setAdapter(MyAdapterViewCheckAddress);
        MyAdapterViewCheckAddress.notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public View Layout;
        SimpleDraweeView my_image_view;
        TextView Amount, productname, Quantity, NAME, Mobilenumber, Address, Change, Shipcose, getPay, sellprice;

        /**
         * Recycling is turned off, so each holder stays with the one row it was created for.
         */
        public ViewHolder(View v) {
            super(v);

            // Initialize
            setIsRecyclable(false);
            Layout = v;

            getPay = (TextView) Layout.findViewById(R.id.getPay);
            sellprice = (TextView) Layout.findViewById(R.id.sellprice);
            Shipcose = (TextView) Layout.findViewById(R.id.Shipcose);
            Change = (TextView) Layout.findViewById(R.id.Change);
            Quantity = (TextView) Layout.findViewById(R.id.Quantity);
            Amount = (TextView) Layout.findViewById(R.id.Amount);
            NAME = (TextView) Layout.findViewById(R.id.NAME);
            productname = (TextView) Layout.findViewById(R.id.productname);
            Address = (TextView) Layout.findViewById(R.id.Address);
            Mobilenumber = (TextView) Layout.findViewById(R.id.Mobilenumber);
            my_image_view = (SimpleDraweeView) Layout.findViewById(R.id.my_image_view);

        }

        @Override
        public void onClick(View v) {

        }

    }

    /**
     * Adapter for the single review row: the product from JSOnOBJectSet, the delivery address, and
     * the Change and Pay actions.
     */
    private class Myrecyclerview extends RecyclerView.Adapter<ViewHolder> {
        ViewCheckOutDetail viewCheckOutDetail;

        public Myrecyclerview(ViewCheckOutDetail viewCheckOutDetail) {
            this.viewCheckOutDetail = viewCheckOutDetail;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // create a new view
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            // attachToRoot is false because RecyclerView attaches the item view itself.
            View relativeLayout = layoutInflater.inflate(R.layout.customeviewaddress, parent, false);

            Fresco.initialize(getApplicationContext());
            ViewHolder viewHolder = new ViewHolder(relativeLayout);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            try {

                // Goes to the address screen and finishes this activity, so Back from there does
                // not return to this review.
                holder.Change.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            holder.Change.startAnimation(myAnim);

                            BaseURLsetGet.setAddressget = "review";
                            Intent intent = new Intent(getApplicationContext(), com.mivanix.BuyNowActivity.BuyNowSetAddress.class);
                            startActivity(intent);
                            finish();
                        } catch (Exception e) {
                            e.getMessage();
                        }
                    }
                });

                // If JSOnOBJectSet is null or not valid JSON, this throws and the outer catch
                // skips the rest of the bind, leaving the row's texts unset.
                final JSONObject jsonObject = new JSONObject(JSOnOBJectSet);
                Log.e("getResponseview123544", jsonObject.toString());
                String CharectorCaps = jsonObject.optString("productnm");
                // Upper-cases only the first character, e.g. "shoes" becomes "Shoes"; an empty
                // name is left as is.
                String output = CharectorCaps.isEmpty() ? CharectorCaps : CharectorCaps.substring(0, 1).toUpperCase() + CharectorCaps.substring(1);

                holder.productname.setInputType(InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
                // getString throws when a key is missing, which also skips everything after it in
                // this bind.
                final Uri ImageUriDoctor = Uri.parse(jsonObject.getString("imgpath"));
                holder.my_image_view.setImageURI(ImageUriDoctor);

                holder.Quantity.setText("Quantity : " + jsonObject.getString("quantity"));
                holder.Amount.setText(" ₹ " + jsonObject.getString("amount"));
                holder.getPay.setText("PAY    ₹ " + jsonObject.getString("amount"));
                holder.Shipcose.setText("  ₹ " + jsonObject.getString("shipcost"));
                holder.sellprice.setText("  ₹ " + jsonObject.getString("sellprice"));

                // Kept in a field so the pay click sends the amount from the latest bind.
                getAMount = jsonObject.getString("amount");

                // nextInt(Integer.MAX_VALUE) returns a value from 0 to 2147483646; a new value is
                // drawn on every bind.
                Random rand = new SecureRandom();

                int rand_int1 = rand.nextInt(Integer.MAX_VALUE);
                randomValue = rand_int1;
                try {

                    // Only logs the current selection; it does not change behaviour.
                    if (paymentType.equals("")) {
                        Log.e("esbdFs1555", paymentType);

                    } else {
                        Log.e("esbdFs222", paymentType);
                    }

                } catch (Exception e) {
                    Log.e("esbdFs222error", e.getMessage());

                    e.getMessage();
                }
                holder.getPay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        try {

                            holder.getPay.startAnimation(myAnim);


                            // "caseondelivery" and the initial "getselect" only show a toast. Any
                            // other value (creditcard, debitcard or netbanking) opens
                            // MobilePayGateway1.
                            if (paymentType.equals("caseondelivery")) {
                                Toast.makeText(getApplicationContext(), "Case on delivery coming soon select online payment", Toast.LENGTH_SHORT).show();

                            } else if (paymentType.equals("getselect")) {
                                Toast.makeText(getApplicationContext(), "Select Payment option first", Toast.LENGTH_SHORT).show();


                            } else {
                                Intent intent = new Intent(ViewCheckOutDetail.this, com.mivanix.BuyNowActivity.MobilePayGateway1.class);
                                // Sent as an int extra, so the receiving screen must read it as an
                                // int.
                                intent.putExtra("orderid", randomValue);
                                intent.putExtra("amount", getAMount);
                                intent.putExtra("mode", "Live");
                                intent.putExtra("service", "mobile");
                                intent.putExtra("emailid", Emailset);
                                startActivity(intent);

                            }
                        } catch (Exception e) {
                            Log.e("getErrorsomeclick", e.getMessage());
                            e.getMessage();
                        }
                    }
                });


                holder.productname.setText(output);

                // A new cursor is opened on every bind and closed in both branches below.
                c = sqliteDB.getOrderDATA();

                // An empty setAddress takes the address from the SQLite order data; otherwise it
                // is parsed as the JSON array from getEMailSet.
                if (BaseURLsetGet.setAddress.equals("")) {

                    // Each row overwrites the same views, so the last cursor row is what stays on
                    // screen.
                    while (c.moveToNext()) {
                        Log.e("gewrbdfrhsj", c.getString(0));
                        holder.Mobilenumber.setText(c.getString(1));
                        holder.NAME.setText(c.getString(2) + " " + c.getString(6));
                        // Builds the text from columns 7, 8 and 9, then 4, 5 and 3, e.g. "12 Main
                        // St Near Park , Pune, MH - 411001".
                        holder.Address.setText(c.getString(7) + " " + c.getString(8) + " " + c.getString(9) + " , " + c.getString(4) + ", " + c.getString(5) + " - " + c.getString(3));
                        Log.e("gewrbdfrhsj", c.getString(1));
                        Log.e("gewrbdfrhsj", c.getString(2));
                        Log.e("gewrbdfrhsj", c.getString(3));
                        Log.e("gewrbdfrhsj", c.getString(4));
                    }
                    c.close();
                } else {
                    c.close();
                    // Throws if setAddress holds text that is not a JSON array, such as "review";
                    // the catch then leaves the address fields empty.
                    JSONArray jsonArray = new JSONArray(BaseURLsetGet.setAddress);

                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                        Log.e("hraskjdfhbj", jsonObject1.toString());

                        // Only the first address in the array is shown; later entries are read but
                        // ignored.
                        if (icounter == 0) {
                            holder.Mobilenumber.setText(jsonObject1.getString("altmobno"));
                            holder.NAME.setText(jsonObject1.getString("UserID"));
                            holder.Address.setText(jsonObject1.getString("address") + "  " + jsonObject1.getString("landmark") + " " + jsonObject1.getString("city") + "  " + jsonObject1.getString("state") + " - " + jsonObject1.getString("Pin"));
                            icounter = 1;
                        }
                    }
                }

            } catch (Exception e) {
                e.getMessage();
            }
        }

        @Override
        public int getItemCount() {

            // Always one row, whatever the responses contained.
            return 1;
        }
    }

    /**
     * Sets paymentType from the id of the clicked RadioButton. The if guards only the assignment,
     * so break always runs. Unchecked or unknown views leave the value unchanged, and a view that
     * is not a RadioButton throws and is swallowed.
     */
    public void onRadioButtonClicked(View view) {

        try {
            boolean checked = ((RadioButton) view).isChecked();
            switch (view.getId()) {
                case R.id.caseondelivery:
                    if (checked)
                        paymentType = "caseondelivery";
                        break;
                case R.id.creditcard:
                    if (checked)
                        paymentType = "creditcard";
                        break;
                case R.id.debitcard:
                    if (checked)
                        paymentType = "debitcard";
                        break;
                case R.id.netbanking:
                    if (checked)
                        paymentType = "netbanking";
                        break;
            }

            Log.e("getSelectedPayment", paymentType);

        } catch (Exception e) {
            e.getMessage();
        }

    }
}

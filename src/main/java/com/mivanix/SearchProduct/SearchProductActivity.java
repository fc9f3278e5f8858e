/*
 * Lets the user type a product name and, once the text has three or more characters, posts it as
 * JSON to the search URL held in BaseURLsetGet, then lists each returned product name in a
 * RecyclerView. Response objects go into the shared list BaseURLsetGet.setSearchData, which the
 * adapter reads directly, while six parallel lists keep per-field strings in the same order.
 * Tapping a row, or the GO view after a response parses, stores the chosen name in BaseURLsetGet
 * statics and opens SearchItemSet. A row tap also stores that row's image and price fields. One
 * Volley queue carries the requests; each is tagged with the activity, so later searches and
 * onDestroy can cancel it.
 */
package com.mivanix.SearchProduct;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
import com.mivanix.R;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class SearchProductActivity extends AppCompatActivity {
    private RecyclerView.LayoutManager mLayoutManager;
    /**
     * Replaced by a new adapter on every search, always over the same shared list.
     */
    private Myrecyclerview MyAdapterViewsearc;
    @BindView(R.id.getSearchProduct)
    AutoCompleteTextView getSearchProduct;
    ArrayAdapter adapter;
    @BindView(R.id.ViewChecksearch)
    RecyclerView ViewChecksearch;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.getSearchGone)
    LinearLayout getSearchGone;
    @BindView(R.id.getSearchOnSetProduct)
    LinearLayout getSearchOnSetProduct;
    @BindView(R.id.GetSearchshellpriceSET)
    TextView GetSearchshellpriceSET;
    @BindView(R.id.setSearcPNAme)
    TextView setSearcPNAme;
    @BindView(R.id.getProductMRPSEtSearch)
    TextView getProductMRPSEtSearch;
    @BindView(R.id.setSearcPercentage)
    TextView setSearcPercentage;
    @BindView(R.id.getSearchImageset)
    SimpleDraweeView getSearchImageset;
    @BindView(R.id.GO)
    SimpleDraweeView GO;
    @BindView(R.id.SearhToolbar)
    Toolbar SearhToolbar;
    /**
     * Parallel to BaseURLsetGet.setSearchData: index i of each list holds one field of response
     * object i. They are filled in the response loop and cleared at the start of each search, and
     * the row click reads ProductImg by that same position.
     */
    ArrayList<String> getSearData = new ArrayList<>();
    ArrayList<String> ProductImg = new ArrayList<>();
    ArrayList<String> ShippingCost = new ArrayList<>();
    ArrayList<String> SellingPrice = new ArrayList<>();
    ArrayList<String> ProductMRP = new ArrayList<>();
    ArrayList<String> percentage = new ArrayList<>();


    /**
     * Body of the latest search. Each request copies it when built, and getBody sends that copy.
     */
    String mRequestBody;
    private RequestQueue mRequestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fresco is initialized before setContentView because the layout inflates SimpleDraweeView
        // widgets.
        Fresco.initialize(this);
        setContentView(R.layout.activity_search_product);
        // Fills the @BindView fields through SearchProductActivity_ViewBinding, so it must run
        // after setContentView, when the views exist.
        ButterKnife.bind(this);
        setSupportActionBar(SearhToolbar);
        setSupportActionBar(SearhToolbar);
        ActionBar actionBar = getSupportActionBar();
        // Shows the up arrow on the toolbar set above; the navigation listener below closes the
        // activity when it is tapped.
        actionBar.setDisplayHomeAsUpEnabled(true);
        SearhToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    finish();
                } catch (Exception e) {
                    e.getMessage();
                }
            }
        });


        try {

            // GO stays hidden until a response parses as a JSON array.
            GO.setVisibility(View.INVISIBLE);
            GO.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the raw typed text, not a chosen row, through the static field and
                    // then opens SearchItemSet.
                    BaseURLsetGet.getSearchProduct = getSearchProduct.getText().toString();
                    Intent intent = new Intent(getApplicationContext(), SearchItemSet.class);
                    startActivity(intent);

                }
            });


            ViewChecksearch.setHasFixedSize(true);
            mLayoutManager = new LinearLayoutManager(this);
            mLayoutManager.onSaveInstanceState();
            ViewChecksearch.setLayoutManager(mLayoutManager);
            getSearchProduct.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Every edit hides GO until the next parsed response shows it again.
                    GO.setVisibility(View.GONE);
                    String getserach = editable.toString();
                    // Example: "ab" sends nothing and leaves the current list as it is, while
                    // "abc" clears the shared list and sends a request. Each further character
                    // sends a new request, and that cancels the pending one.
                    if (getserach.length()>=3) {
                        BaseURLsetGet.setSearchData.clear();
                        getSearcProduct1(getserach);
                    }

                }
            });
        } catch (Exception e) {
            Log.e("ebfsvdfbd",e.getMessage());

        }
    }

    /**
     * Sends {"ProductName": term} as a JSON POST and shows a spinner until a response or an error
     * arrives. Earlier requests still pending are cancelled.
     */
    private void getSearcProduct1(final String getserach) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("ProductName", getserach);
            mRequestBody = jsonObject.toString();
            Log.e("getSearcErrormRequest", mRequestBody);

        }catch (Exception e){
            Log.e("getSearchArre", e.getMessage());
            e.getMessage();

        }
        final String requestBody = mRequestBody;




        try {
            // Emptied together with the shared list so their indexes stay aligned with the objects
            // the next response adds.
            getSearData.clear();
            ProductImg.clear();
            ShippingCost.clear();
            SellingPrice.clear();
            ProductMRP.clear();
            percentage.clear();

        }catch (Exception e){
            e.getMessage();

        }
        BaseURLsetGet.setSearchData.clear();
        // The new adapter wraps the now-empty shared list, so the view clears at once and fills
        // when onResponse adds objects and notifies.
        MyAdapterViewsearc = new Myrecyclerview(SearchProductActivity.this, BaseURLsetGet.setSearchData);
        ViewChecksearch.setAdapter(MyAdapterViewsearc);
        MyAdapterViewsearc.notifyDataSetChanged();
        // The results area is hidden and the spinner shown while waiting; both listeners undo
        // this.
        getSearchGone.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, BaseURLsetGet.getSearcProduct,
                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {
                        Log.e("getSearchData",response);
                        try {
                            // Cleared again so the response replaces the list rather than adding
                            // to it.
                            BaseURLsetGet.setSearchData.clear();
                            getSearchGone.setVisibility(View.VISIBLE);
                            progressBar.setVisibility(View.GONE);
                            // A body that is not a JSON array throws here, before GO is shown. If
                            // an object lacks one of the six keys, the loop stops with earlier
                            // items already added and the catch below notifies the adapter.
                            JSONArray jsonArray = new JSONArray(response);
                            GO.setVisibility(View.VISIBLE);
                            for (int i = 0; i < jsonArray.length(); i++) {
                                final JSONObject jsonObject = jsonArray.getJSONObject(i);
                                // The whole object is kept: the adapter reads the name from it,
                                // and the row click reads the price fields from it.
                                BaseURLsetGet.setSearchData.add(jsonObject);
                                getSearData.add(jsonObject.getString("ProductName"));
                                ProductImg.add(jsonObject.getString("ProductImg"));
                                ShippingCost.add(jsonObject.getString("ShippingCost"));
                                SellingPrice.add(jsonObject.getString("SellingPrice"));
                                ProductMRP.add(jsonObject.getString("ProductMRP"));
                                percentage.add(jsonObject.getString("percentage"));
                            }
                            MyAdapterViewsearc.notifyDataSetChanged();
                        }catch (Exception e){
                            Log.e("getSearchParseError", String.valueOf(e.getMessage()));
                            MyAdapterViewsearc.notifyDataSetChanged();
                        }

                    }
                },new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                getSearchGone.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                // In Volley, NoConnectionError is a subclass of NetworkError, so the first branch
                // leaves it out. Errors of any other class show no toast.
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
        }
        ) {
            @Override
            public byte[] getBody() throws AuthFailureError {
                try {
                    return requestBody == null ? null : requestBody.getBytes("utf-8");
                } catch (UnsupportedEncodingException uee) {
                    VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", requestBody, "utf-8");
                    return null;
                }
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // Basic authorization: the fixed user:password string is Base64-encoded without
                // line breaks and prefixed with "Basic ". The map is rebuilt on each call.
                String auth = "<USERNAME>:<PASSWORD>";
                String encoded = Base64.encodeToString(auth.getBytes(), Base64.NO_WRAP);
                Map<String, String> headers = new HashMap();
                headers.put("Authorization", "Basic " + encoded);

                return headers;
            }

            @Override
            public String getBodyContentType() {
                // Declares the body from getBody as UTF-8 JSON, matching the object built from the
                // search term.
                return "application/json; charset=utf-8";
            }



        };
        // Logs the request object's string form, not its body.
        Log.e("getURLSET", stringRequest + "");
        // Worked numbers: the first attempt waits 550000 ms, there is at most one retry, and with
        // the default multiplier of 1 the retry's timeout grows to 550000 + 550000 = 1100000 ms.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(550000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // One RequestQueue is shared by all searches of this activity.
        if (mRequestQueue == null) {
            mRequestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        // Cancelling comes before tagging and adding the new request so it does not cancel itself.
        // A cancelled request reaches neither listener, so an older response cannot overwrite
        // newer results.
        mRequestQueue.cancelAll(this);
        stringRequest.setTag(this);
        mRequestQueue.add(stringRequest);
    }

    @Override
    protected void onDestroy() {
        // The queue exists only after the first search.
        if (mRequestQueue != null) {
            mRequestQueue.cancelAll(this);
            // Stops the queue's dispatcher threads once its pending requests are cancelled.
            mRequestQueue.stop();
        }
        super.onDestroy();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Returning true tells the support library the up navigation was handled.
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        try{
            // Closes the activity with finish rather than the default back handling.
            finish();
        }catch (Exception e){
            e.getMessage();
        }
    }

    /**
     * Holds a row's name TextView and its clickable container. Its own onClick is empty and is not
     * registered; the adapter sets the click listener on getSearcSet.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public View Layout;
        TextView getSearchProduct;
        LinearLayout getSearcSet;


        public ViewHolder(View itemView) {
            super(itemView);
            // Holders are never returned to the recycled pool, so each keeps the row and the
            // listener it was first bound with.
            setIsRecyclable(false);
            Layout = itemView;
            getSearchProduct = itemView.findViewById(R.id.getSearchProduct);
            getSearcSet = itemView.findViewById(R.id.getSearcSet);


        }

        @Override
        public void onClick(View v) {
        }
    }

    /**
     * Shows one row per object in the list it wraps and sends taps into SearchItemSet through
     * BaseURLsetGet statics.
     */
    private class Myrecyclerview extends RecyclerView.Adapter<ViewHolder> {
        SearchProductActivity searchProductActivity;
        ArrayList<JSONObject> setSearchData;

        public Myrecyclerview(SearchProductActivity homeActivity, ArrayList<JSONObject> setSearchData) {
            this.searchProductActivity = homeActivity;
            // Keeps the reference it is given, so later clear and add calls on
            // BaseURLsetGet.setSearchData change what it shows after a notify.
            this.setSearchData = setSearchData;
        }


        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.customegesearch, parent, false);
            Fresco.initialize(getApplicationContext());
            ViewHolder viewHolder = new ViewHolder(v);

            return viewHolder;
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
          try{
              Log.e("jsjsjndsjhd",setSearchData.toString());
              // Fades each bound row from alpha 0 to 1.
              setFadeAnimation(holder.itemView);

          }catch (Exception e){
            e.getMessage();
          }
            try {
                // A ProductName of "No Data Found" marks an empty result. It hides
                // getSearchOnSetProduct in the activity's layout, not the row.
                if (setSearchData.get(position).getString("ProductName").equals("No Data Found")) {
                    getSearchOnSetProduct.setVisibility(View.GONE);
                }

            }catch (Exception e){
                e.getMessage();
            }
            try {
                holder.getSearchProduct.setText(setSearchData.get(position).getString("ProductName"));
            }catch (Exception e){
                e.getMessage();
            }

            // position is fixed when the row is bound; the holder is never recycled, so the
            // listener stays with this row until the adapter is replaced.
            holder.getSearcSet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        if (setSearchData.get(position).getString("ProductName").equals("No Data Found")) {
                            getSearchOnSetProduct.setVisibility(View.GONE);
                        } else {
                            // For a normal row the TextView holds the ProductName bound above, so
                            // this matches the object at this position.
                            BaseURLsetGet.getSearchProduct = holder.getSearchProduct.getText().toString();
                            Intent intent = new Intent(getApplicationContext(), SearchItemSet.class);
                            startActivity(intent);
                            // These statics are set in the same click handler, after startActivity
                            // has returned.
                            BaseURLsetGet.getImageSetSearc = ProductImg.get(position);
                            BaseURLsetGet.getNamesearchSet = setSearchData.get(position).getString("ProductName");
                            BaseURLsetGet.getShippingCostSet = setSearchData.get(position).getString("ShippingCost");
                            BaseURLsetGet.getSellingPriceSet = setSearchData.get(position).getString("SellingPrice");
                            BaseURLsetGet.getProductMRPSet = setSearchData.get(position).getString("ProductMRP");
                            BaseURLsetGet.getpercentageSet = setSearchData.get(position).getString("percentage");
                        }
                    } catch (Exception e) {

                        Log.e("getProSearchSetError",e.getMessage());
                        e.getMessage();
                    }
                }
            });
        }

        private void setFadeAnimation(View view) {
            AlphaAnimation anim = new AlphaAnimation(0.0f, 1.0f);
            // Alpha goes from 0 to 1 over 5 milliseconds.
            anim.setDuration(5);
            view.startAnimation(anim);
        }

        @Override
        public int getItemCount() {
            // Counted from the shared list, so clearing it and notifying empties the view.
            return setSearchData.size();
        }
    }

}

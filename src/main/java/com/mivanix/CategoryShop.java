/*
 * Shows a shopping screen with three parts: a row of main categories read from a JSON array cached
 * in preferences, a grid of subcategories fetched over HTTP for one main category, and a grid of
 * recently viewed products fetched by a POST request. onCreate reads the current main category
 * from "menFash" in MyPrefs, sets the title from it, and starts the subcategory load and the
 * recent-items load. Tapping a main category reloads the subcategory grid. Tapping a subcategory
 * or a product writes navigation keys to MyPrefs and opens the next screen. All requests go
 * through one lazily created Volley queue, which is stopped in onDestroy, and loadCategory1 drops
 * a response once a newer load has replaced its adapter.
 */
package com.mivanix;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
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
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.mivanix.BaseURlClass.BaseURLsetGet;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class CategoryShop extends AppCompatActivity {


    @BindView(R.id.GetMainCat)
    RecyclerView GetMainCat;
    @BindView(R.id.GetShopCat)
    RecyclerView GetShopCat;
    /**
     * men holds the main-category name read from "menFash"; it picks the title in onCreate and
     * names the first subcategory load.
     */
    String women, subcat, subsubcat, imagename, men;
    Context context;
    /**
     * Both are read from MyPrefs in onCreate; the recent-items body takes its email from
     * BaseURLsetGet.emailset instead.
     */
    String EmailId, MacAddress;
    /**
     * Preferences file for navigation keys (menFash, subCat, SubCatName, Prodctid, subsubcat) that
     * the row clicks write before starting the next screen.
     */
    public static final String MyPREFERENCES = "MyPrefs";
    @BindView(R.id.Toolbar)
    Toolbar Toolbar;
    SharedPreferences sharedPreferences;
    List<GetSetClassProduct> getsetList;
    private MyrecyclerviewGetShopCat MyAdaptersetGetShopCat;
    NestedScrollView getHide;
    ProgressBar progress;
    String productname;
    RecyclerView setRecentView;
    ProgressDialog progressDialog;
    /**
     * JSON body built in recentlyViewItem and read later by getBody when Volley sends the POST, so
     * it must be set before the request is queued.
     */
    String mRequestBody;
    public SharedPreferences preferences;
    SharedPreferences.Editor editor;
    /**
     * Backing list of the recent-products adapter; recentlyViewItem appends to it without
     * clearing, so each call adds the server's rows after any already present.
     */
    ArrayList<JSONObject> recentGetSetList = new ArrayList<JSONObject>();
    private RecyclerView.LayoutManager mLayoutManager;
    private RecyclerView.LayoutManager mLayoutManagerGetShopCat;
    /**
     * Backing list shared by every subcategory adapter; loadCategory1 clears it before each
     * request and its response appends to it.
     */
    ArrayList<JSONObject> getClickmain = new ArrayList<JSONObject>();
    private RecyclerView.LayoutManager mLayoutManager1;
    /**
     * Preferences file whose "MCatNameget" entry holds the main category list as a JSON array
     * string.
     */
    public static final String PREFS_NAME = "GetLoginSaveData";
    private Myrecyclerview MyAdaptersetRecentView;
    /**
     * Filled once by getMainCate during onCreate and never cleared afterwards.
     */
    ArrayList<JSONObject> MAINCAT = new ArrayList<JSONObject>();
    private Myrecyclerview1 MyAdapterMainCate;
    /**
     * Created on first use by getVolleyQueue and stopped in onDestroy.
     */
    private RequestQueue volleyQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fresco must be initialized before setContentView inflates the SimpleDraweeView rows and
        // images, so this call has to stay first.
        Fresco.initialize(this);
        setContentView(R.layout.activity_category_shop);
        // Binding has to follow setContentView so the @BindView fields exist; GetMainCat,
        // GetShopCat, Toolbar and the two subcategory progress views are all used below.
        ButterKnife.bind(this);
        sharedPreferences = getSharedPreferences(MyPREFERENCES, MODE_PRIVATE);
        setRecentView = (RecyclerView) findViewById(R.id.setRecentView);
        progress = (ProgressBar) findViewById(R.id.progress);
        getHide = (NestedScrollView) findViewById(R.id.getHide);
        // getMainCate reads this preferences object, so it must be assigned before the call
        // further down.
        preferences = getApplicationContext().getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        editor = preferences.edit();
        GetMainCat.setHasFixedSize(true);
        // Seven spans on a vertical grid give seven main categories per row; ten entries fill one
        // row of seven and a second row of three.
        mLayoutManager1 = new GridLayoutManager(getApplicationContext(), 7);
        mLayoutManager1.onSaveInstanceState();
        GetMainCat.setLayoutManager(mLayoutManager1);
        GetShopCat.setHasFixedSize(true);
        // Subcategories are laid out three per row.
        mLayoutManagerGetShopCat = new GridLayoutManager(getApplicationContext(), 3);
        mLayoutManagerGetShopCat.onSaveInstanceState();
        GetShopCat.setLayoutManager(mLayoutManagerGetShopCat);

        getMainCate();
        setRecentView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(getApplicationContext());
        mLayoutManager.onSaveInstanceState();
        // The linear manager created just above is replaced here, so the recent products show as a
        // two-column grid.
        mLayoutManager = new GridLayoutManager(CategoryShop.this, 2);
        setRecentView.setLayoutManager(mLayoutManager);
        // Missing key gives an empty string; then no title branch matches and loadCategory1
        // requests the category URL with nothing appended.
        men = sharedPreferences.getString("menFash", "");
        EmailId = sharedPreferences.getString("EmailId", "");
        MacAddress = sharedPreferences.getString("MacAddress", "");
        getsetList = new ArrayList<GetSetClassProduct>();
        setSupportActionBar(Toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The toolbar arrow finishes this activity, unlike onBackPressed, which starts
        // HomeActivity instead.
        Toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    finish();
                } catch (Exception e) {
                    Log.e("getOnfinisError", e.getMessage());
                    e.getMessage();
                }

            }
        });
        // Comparisons ignore case, so "MEN" and "men" both give "Men's Fashion"; a name not listed
        // keeps the default title.
        if (men.equalsIgnoreCase("Men")) {
            getSupportActionBar().setTitle("Men's Fashion");
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        } else if (men.equalsIgnoreCase("Women")) {
            getSupportActionBar().setTitle("Women's Fashion");
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } else if (men.equalsIgnoreCase("Kids")) {
            getSupportActionBar().setTitle("Kid's Fashion");
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } else if (men.equalsIgnoreCase("Home and Kitchen")) {
            getSupportActionBar().setTitle("Home and Kitchen");
            getSupportActionBar().setHomeButtonEnabled(true);
        } else if (men.equalsIgnoreCase("Mobiles and Tablets")) {
            getSupportActionBar().setTitle("Mobiles and Tablets");
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } else if (men.equalsIgnoreCase("Electronics")) {
            getSupportActionBar().setTitle("Electronics");
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } else if (men.equalsIgnoreCase("Bags and Luggage")) {
            getSupportActionBar().setTitle("Bags and Luggage");
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        initview();

        // Both requests are asynchronous and either may answer first; each success shows getHide
        // and hides progress, so the first successful response reveals the screen.
        loadCategory1(men);
        recentlyViewItem();
    }



    /**
     * Fetches subcategories of one main category by GET to BaseURLsetGet.getcategory plus the
     * name, showing progressgetsho and hiding the grid container until the answer arrives. A new
     * adapter is created per call and serves as a token: the response is used only while that
     * adapter is still the current one. On a network error the spinner stays visible and only a
     * toast appears.
     */
    private void loadCategory1(final String category) {
        progressgetsho.setVisibility(View.VISIBLE);
        progressgets.setVisibility(View.GONE);
        getClickmain.clear();
        final MyrecyclerviewGetShopCat loadAdapter = new MyrecyclerviewGetShopCat(CategoryShop.this, getClickmain);
        MyAdaptersetGetShopCat = loadAdapter;
        GetShopCat.setAdapter(MyAdaptersetGetShopCat);
        MyAdaptersetGetShopCat.notifyDataSetChanged();
        // Only spaces are escaped: "Home and Kitchen" becomes "Home%20and%20Kitchen", and other
        // characters pass through unchanged.
        String locale = category.replace(" ", "%20");
        StringRequest MyStringRequest = new StringRequest(Request.Method.GET, BaseURLsetGet.getcategory + locale, new com.android.volley.Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                Log.e("getrecentlyviewproducts", response);
                // If another main category was tapped before this answer came back, loadCategory1
                // has already replaced the adapter and cleared getClickmain for the newer load.
                // Returning here keeps the older rows from being appended into that shared list.
                if (MyAdaptersetGetShopCat != loadAdapter) {
                    return;
                }
                try {
                    // The spinner is swapped before parsing; if the body is not a JSON array, the
                    // catch leaves the grid without a refresh and the rest of the screen as it
                    // was.
                    progressgetsho.setVisibility(View.GONE);
                    progressgets.setVisibility(View.VISIBLE);
                    JSONArray Jarray = new JSONArray(response);
                    for (int i = 0; i < Jarray.length(); i++) {
                        JSONObject object = Jarray.getJSONObject(i);
                        getClickmain.add(object);
                    }
                    // One refresh after all rows are appended lets the adapter see the whole list
                    // at once.
                    MyAdaptersetGetShopCat.notifyDataSetChanged();
                    getHide.setVisibility(View.VISIBLE);
                    progress.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.getMessage();
                }
            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // NoConnectionError is a subclass of NetworkError in Volley, so the first branch
                // leaves it out for its own toast. An error type not listed shows no toast.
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
        });
        Log.e("getURLSET", "" + MyStringRequest);
        // The first attempt waits up to 500000 ms; with Volley's default one retry and backoff
        // multiplier 1, the retry timeout grows to 500000 + 500000 × 1 = 1000000 ms.
        MyStringRequest.setRetryPolicy(new DefaultRetryPolicy(500000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // All loads share one queue, which is stopped in onDestroy.
        getVolleyQueue().add(MyStringRequest);
    }

    public class ViewHolder2 extends RecyclerView.ViewHolder implements View.OnClickListener {
        public View Layout;
        TextView mencateName;
        SimpleDraweeView mencateimage;
        LinearLayout getMainCateClick;


        public ViewHolder2(View itemView) {
            super(itemView);
            // Holders are not reused, so each bound row keeps its own views and click listener;
            // each row scrolled into view costs a new holder.
            setIsRecyclable(false);
            this.Layout = itemView;
            this.getMainCateClick = (LinearLayout) itemView.findViewById(R.id.getMainCateClick);
            this.mencateName = (TextView) itemView.findViewById(R.id.mencateName);
            this.mencateimage = (SimpleDraweeView) itemView.findViewById(R.id.mencateimage);
        }

        /**
         * Clicks are handled by the listener set on getMainCateClick in the adapter's bind, not
         * here.
         */
        @Override
        public void onClick(View view) {

        }
    }

    /**
     * Holds the same list object it was given, so rows appended to getClickmain appear after
     * notifyDataSetChanged without passing the list again.
     */
    private class MyrecyclerviewGetShopCat extends RecyclerView.Adapter<ViewHolder2> {
        ArrayList<JSONObject> getcategory;
        CategoryShop categoryShop;

        public MyrecyclerviewGetShopCat(CategoryShop categoryShop, ArrayList<JSONObject> getcategory) {
            this.categoryShop = categoryShop;

            this.getcategory = getcategory;
        }

        @Override
        public ViewHolder2 onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.customemaincate, parent, false);
            ViewHolder2 Viewtextholder = new ViewHolder2(view);
            Fresco.initialize(CategoryShop.this);
            return Viewtextholder;
        }

        @Override
        public void onBindViewHolder(ViewHolder2 holder, final int position) {
            try {
                Uri uri = null;

                // Spaces in the image URL become %20 before parsing; other characters are kept as
                // sent.
                uri = Uri.parse(getcategory.get(position).getString("url").replace(" ", "%20"));

                // Focus point (0, 0.5) is the left edge at half height; Fresco uses it only when
                // the image scale type is focus-crop.
                PointF pointF = new PointF(0, 0.5f);
                holder.mencateimage.getHierarchy().setActualImageFocusPoint(pointF);
                holder.mencateimage.setImageURI(uri);
                // A missing key makes getString throw, and the catch skips the rest of the bind; a
                // missing "SubCatName" leaves the image set but no name and no click listener.
                holder.mencateName.setText(getcategory.get(position).getString("SubCatName"));
                holder.getMainCateClick.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        try {
                            Intent intent = new Intent(CategoryShop.this, SubCategory.class);
                            // commit writes synchronously, so SubCategory can read SubCatName,
                            // subCat and menFash as soon as it starts; menFash is also what
                            // onCreate reads on the next visit.
                            sharedPreferences = getSharedPreferences(MyPREFERENCES, MODE_PRIVATE);
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.putString("SubCatName", getcategory.get(position).getString("SubCatName"));
                            editor.putString("subCat", getcategory.get(position).getString("CatName"));
                            editor.putString("menFash", getcategory.get(position).getString("MCatName"));
                            editor.commit();
                            startActivity(intent);
                        } catch (Exception e) {
                            Log.e("rdsrewre", e.getMessage());
                            e.getMessage();
                        }
                    }
                });

            } catch (Exception e) {
                Log.e("rdsrewre11", e.getMessage());

                e.getMessage();
            }
        }

        @Override
        public int getItemCount() {
            return getcategory.size();
        }
    }

    /**
     * Declared here but bound with the others by ButterKnife.bind; progressgetsho is the
     * subcategory spinner and progressgets wraps the subcategory grid.
     */
    @BindView(R.id.progressgets)
    NestedScrollView progressgets;
    @BindView(R.id.progressgetsho)
    ProgressBar progressgetsho;

    /**
     * Parses the cached JSON array from "MCatNameget" and appends each object to MAINCAT. With no
     * cached value the empty string is not a JSON array, so the exception is caught and the row
     * stays empty. The adapter is attached in either case.
     */
    private void getMainCate() {
        try {
            String getSaveResponse = preferences.getString("MCatNameget", "");
            JSONArray Jarray = new JSONArray(getSaveResponse);
            for (int i = 0; i < Jarray.length(); i++) {
                JSONObject object = Jarray.getJSONObject(i);
                MAINCAT.add(object);
            }
            Log.e("sdfnjdsfn555", MAINCAT.toString());
            Log.e("sdfnjdsfn", getSaveResponse);

        } catch (Exception e) {
            Log.e("sdfnjdsfn555", e.getMessage());
            e.getMessage();
        }
        MyAdapterMainCate = new Myrecyclerview1(CategoryShop.this, MAINCAT);
        GetMainCat.setAdapter(MyAdapterMainCate);
        MyAdapterMainCate.notifyDataSetChanged();

    }

    public class ViewHolder1 extends RecyclerView.ViewHolder implements View.OnClickListener {
        public View Layout;
        TextView mencateName;
        SimpleDraweeView mencateimage;
        LinearLayout getMainCateClick;


        public ViewHolder1(View itemView) {
            super(itemView);
            // Same as the subcategory holders: not reused, so each row keeps its own listener.
            setIsRecyclable(false);
            this.Layout = itemView;
            this.getMainCateClick = (LinearLayout) itemView.findViewById(R.id.getMainCateClick);
            this.mencateName = (TextView) itemView.findViewById(R.id.mencateName);
            this.mencateimage = (SimpleDraweeView) itemView.findViewById(R.id.mencateimage);
        }

        @Override
        public void onClick(View view) {

        }
    }

    /**
     * Adapter over MAINCAT; each row shows the "url" image and the "MCatName" label.
     */
    private class Myrecyclerview1 extends RecyclerView.Adapter<ViewHolder1> {
        ArrayList<JSONObject> MCatName;
        CategoryShop categoryShop;

        public Myrecyclerview1(CategoryShop categoryShop, ArrayList<JSONObject> MCatName) {
            this.categoryShop = categoryShop;

            this.MCatName = MCatName;
        }

        @Override
        public ViewHolder1 onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.customemaincate, parent, false);
            ViewHolder1 Viewtextholder = new ViewHolder1(view);
            Fresco.initialize(CategoryShop.this);
            return Viewtextholder;
        }

        @Override
        public void onBindViewHolder(ViewHolder1 holder, final int position) {
            try {
                Uri uri = null;

                uri = Uri.parse(MCatName.get(position).getString("url").replace(" ", "%20"));

                PointF pointF = new PointF(0, 0.5f);
                holder.mencateimage.getHierarchy().setActualImageFocusPoint(pointF);
                holder.mencateimage.setImageURI(uri);
                holder.mencateName.setText(MCatName.get(position).getString("MCatName"));
                holder.getMainCateClick.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        try {

                            // The load starts before the title changes, and the title is the raw
                            // name: tapping "Men" shows "Men", not the "Men's Fashion" set in
                            // onCreate. The tap does not write menFash to MyPrefs.
                            loadCategory1(MCatName.get(position).getString("MCatName"));
                            getSupportActionBar().setTitle(MCatName.get(position).getString("MCatName"));
                            getSupportActionBar().setHomeButtonEnabled(true);
                            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                        } catch (Exception e) {
                            e.getMessage();
                        }


                    }
                });

            } catch (Exception e) {
                e.getMessage();
            }
        }

        @Override
        public int getItemCount() {
            return MCatName.size();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true without inflating a menu gives an empty options menu; the up arrow is
        // handled by the toolbar's navigation listener.
        return true;
    }


    private void initview() {

    }

    /**
     * One queue on the application context serves both loads, so it does not hold this activity,
     * and onDestroy can stop it in a single call.
     */
    private RequestQueue getVolleyQueue() {
        if (volleyQueue == null) {
            volleyQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return volleyQueue;
    }

    @Override
    protected void onDestroy() {
        if (volleyQueue != null) {
            // Stopping halts the queue's dispatcher threads, so requests still waiting are not
            // sent after the activity is destroyed.
            volleyQueue.stop();
        }
        super.onDestroy();
    }


    @Override
    public void onBackPressed() {
        // super is not called and the Intent carries no flags, so Back starts HomeActivity while
        // this activity is not finished by Back.
        Intent intent = new Intent(CategoryShop.this, HomeActivity.class);
        startActivity(intent);
    }

    /**
     * Card for one recently viewed product; setHideData is hidden when binding that product fails.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        SimpleDraweeView grid_image;
        TextView sellPrice, product_name, ProductMRP, get_percent;
        LinearLayout getClickRecy, setHideData;
        public View Layout;


        public ViewHolder(View itemView) {
            super(itemView);
            setIsRecyclable(false);
            Layout = itemView;
            this.grid_image = (SimpleDraweeView) itemView.findViewById(R.id.grid_image);
            this.ProductMRP = (TextView) itemView.findViewById(R.id.ProductMRP);
            this.sellPrice = (TextView) itemView.findViewById(R.id.sellPrice);
            this.product_name = (TextView) itemView.findViewById(R.id.product_name);
            this.get_percent = (TextView) itemView.findViewById(R.id.get_percent);
            this.getClickRecy = (LinearLayout) itemView.findViewById(R.id.getClickRecy);
            this.setHideData = (LinearLayout) itemView.findViewById(R.id.setHideData);

        }

        @Override
        public void onClick(View view) {

        }
    }

    /**
     * Sends a POST with a JSON body {"email": ...}, a Basic Authorization header and a JSON
     * content type. A JSON array answer is appended to recentGetSetList and the screen is
     * revealed. A non-array answer hides the spinner and shows "Parse Error" but leaves getHide
     * hidden unless the subcategory load reveals it. On a network error the spinner stays and only
     * a toast appears.
     */
    public void recentlyViewItem() {


        getHide.setVisibility(View.GONE);
        progress.setVisibility(View.VISIBLE);
        String url = BaseURLsetGet.getrecentlyviewproducts;
        // The adapter is attached on the shared list before the request, so it fills in place once
        // the response arrives.
        MyAdaptersetRecentView = new Myrecyclerview(CategoryShop.this, recentGetSetList);
        setRecentView.setAdapter(MyAdaptersetRecentView);
        try {
            JSONObject Jobject = new JSONObject();

            // org.json drops a key put with a null value, so a null emailset gives the body "{}".
            Jobject.put("email", BaseURLsetGet.emailset);


            mRequestBody = Jobject.toString();
            Log.e("getSearcErrormRequest", mRequestBody);

        } catch (Exception e) {
            e.getMessage();
        }
        StringRequest MyStringRequest = new StringRequest(Request.Method.POST, url, new com.android.volley.Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("getrecyviewproducts111", response);
                try {

                    JSONArray Jarray = new JSONArray(response);
                    for (int i = 0; i < Jarray.length(); i++) {
                        JSONObject object = Jarray.getJSONObject(i);
                        recentGetSetList.add(object);
                    }
                    // Refreshed once after the loop, with all new rows appended.
                    MyAdaptersetRecentView.notifyDataSetChanged();
                    getHide.setVisibility(View.VISIBLE);
                    progress.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.getMessage();
                    progress.setVisibility(View.GONE);
                    Toast.makeText(getApplicationContext(), "Parse Error", Toast.LENGTH_SHORT).show();
                }
            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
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
                    return mRequestBody == null ? null : mRequestBody.getBytes("utf-8");
                } catch (UnsupportedEncodingException uee) {
                    VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", mRequestBody, "utf-8");
                    return null;
                }
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {


                String creds = "YOUR_API_USER:YOUR_API_PASSWORD";
                String auth = "Basic "
                        + Base64.encodeToString(creds.getBytes(),
                        Base64.NO_WRAP);
                Map<String, String> headerMap = new HashMap<String, String>();

                headerMap.put("Authorization", auth);

                return headerMap;
            }

            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };
        Log.e("getURLSET", "" + MyStringRequest);
        // Same timeout as the subcategory load: 500000 ms, then 1000000 ms on the single retry.
        MyStringRequest.setRetryPolicy(new DefaultRetryPolicy(500000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        getVolleyQueue().add(MyStringRequest);
    }

    /**
     * Adapter over recentGetSetList; it inflates customerecent cards and is the only adapter here
     * that does not re-initialize Fresco per view.
     */
    private class Myrecyclerview extends RecyclerView.Adapter<ViewHolder> {
        ArrayList<JSONObject> recentGetSets;
        CategoryShop categoryShop;

        public Myrecyclerview(CategoryShop categoryShop, ArrayList<JSONObject> recentGetSets) {
            this.categoryShop = categoryShop;

            this.recentGetSets = recentGetSets;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.customerecent, parent, false);
            ViewHolder Viewtextholder = new ViewHolder(view);

            return Viewtextholder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            try {

                // Values are shown as sent with no arithmetic: MRP "999", percentage "20" and
                // SellingPrice "799" give "MRP.999", "20% OFF" and " ₹ 799".
                String GetPrice = this.recentGetSets.get(position).getString("MRP");
                holder.ProductMRP.setText("MRP." + (GetPrice));

                String percent = this.recentGetSets.get(position).getString("percentage");
                holder.get_percent.setText(percent + (("% OFF")));
                holder.sellPrice.setText(" ₹ " + this.recentGetSets.get(position).getString("SellingPrice"));
                holder.product_name.setText("" + this.recentGetSets.get(position).getString("ProductName"));
                String getProductImage = this.recentGetSets.get(position).getString("ProductImg");
                // Spaces in the product image URL become %20 before parsing.
                Uri uri = Uri.parse(getProductImage.replace(" ", "%20"));
                holder.grid_image.setImageURI(uri);
                holder.getClickRecy.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {


                        try {
                            Intent intent = new Intent(getApplicationContext(), ShowProductDetails_MainActivity.class);

                            // The category travels as an intent extra, while product id and
                            // categories go through MyPrefs; the product statics are what the
                            // reviews tab reads.
                            BaseURLsetGet.Prodctid = recentGetSets.get(position).getString("productid");
                            // These keys are read only on tap; if "Cat" is missing, Prodctid and
                            // settProductname are already assigned when getString throws, and the
                            // catch skips the prefs write and the start.
                            BaseURLsetGet.settProductname = recentGetSets.get(position).getString("ProductName");
                            intent.putExtra("fragment_catagory", recentGetSets.get(position).getString("Cat"));
                            sharedPreferences = getSharedPreferences(MyPREFERENCES, MODE_PRIVATE);
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.putString("Prodctid", String.valueOf(recentGetSets.get(position).getString("productid")));
                            editor.putString("subCat", String.valueOf(recentGetSets.get(position).getString("Cat")));
                            editor.putString("menFash", String.valueOf(recentGetSets.get(position).getString("Mancat")));
                            editor.putString("subsubcat", String.valueOf(recentGetSets.get(position).getString("Subcat")));
                            // commit finishes before startActivity, so the details screen finds
                            // Prodctid, subCat, menFash and subsubcat already stored.
                            editor.commit();
                            startActivity(intent);
                        } catch (Exception e) {
                            e.getMessage();
                        }
                    }
                });

            } catch (Exception e) {

                // Any missing display key (MRP, percentage, SellingPrice, ProductName, ProductImg)
                // lands here, and hiding setHideData blanks that card's details.
                holder.setHideData.setVisibility(View.GONE);
                Log.e("gridMessage:", "" + e.getMessage());
                e.getMessage();
            }
        }

        @Override
        public int getItemCount() {
            return recentGetSets.size();
        }
    }
}

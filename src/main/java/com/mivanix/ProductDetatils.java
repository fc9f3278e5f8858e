/*
 * Shows a two-column grid of products fetched over HTTP for the category path saved in the MyPrefs
 * preferences, and lets the user re-sort the grid or open one product. onCreate reads the category
 * names, wires the views and, depending on the launch intent, calls getAllProducts. The Volley
 * response appends up to 20 JSON objects to jsonObjectsget, and also wraps each one with its price
 * and discount into getsetList. The adapter reads jsonObjectsget by reference. The sort dialog
 * therefore orders getsetList, and showSorted copies that order back into the same list before the
 * adapter is notified. Tapping a cell copies the product's fields into BaseURLsetGet statics and
 * preferences, then starts the detail screen.
 */
package com.mivanix;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.mivanix.BaseURlClass.BaseURLsetGet;
import com.mivanix.BuyNowActivity.SqliteDB;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class ProductDetatils extends AppCompatActivity {

    /**
     * Filled by ButterKnife.bind in onCreate and null before that call, so nothing may touch these
     * views earlier in onCreate.
     */
    @BindView(R.id.getMainsubCategoriees)
    RecyclerView getMainsubCategoriees;
    @BindView(R.id.Subcate)
    Toolbar Subcate;
    private RecyclerView.LayoutManager mLayoutManager;
    GridView grid;
    private ArrayList<String> product;
    private ArrayList<String> image;
    private ArrayList<Integer> off;
    private ArrayList<Integer> sellingPrice;
    private Myrecyclerview MyAdapterViewCategorey;
    private ArrayList<Integer> ProductMRP;
    private ArrayList<Integer> product_id;
    LinearLayout priceLayout;
    LinearLayout filterLayout;
    TextView arrow;
    ImageView back;
    public static final String MyPREFERENCES = "MyPrefs";
    String productname;
    int sellingPricename;
    int product_idname;
    String MenCat;
    String subCat;
    String subsubcat;
    String SubCatName;
    int ProductMRPname;
    SharedPreferences sharedPreferences;
    String imagename;
    int offname;
    /**
     * Holds the same products as jsonObjectsget, each paired with its selling price and percentage
     * as ints so the comparators need no JSON parsing. It is the source order that showSorted
     * copies from.
     */
    List<GetSetClassProduct> getsetList;
    LinearLayout getVisibleresponse;
    LinearLayout no_data_available;
    LinearLayout filterLayout_formoreLike;
    SqliteDB sqliteDB;
    ProgressDialog progressDialog;
    String drawerData;
    TextView subsubcategory;
    String product1;
    /**
     * The list the grid shows. Every adapter created here keeps this exact instance, so it must be
     * changed in place with clear and add and never reassigned, or the grid would stop reflecting
     * updates.
     */
    ArrayList<JSONObject> jsonObjectsget = new ArrayList<>();
    Cursor c;
    ProgressBar setproductProgressWaiting;
    RadioButton rb;
    int i1;
    /**
     * Created on the first getAllProducts call and reused after that; onDestroy stops it.
     */
    private RequestQueue requestQueue;

    /**
     * Copied from BrandAdapter.SelectedColor on each onCreate. When the screen is not opened from
     * the drawer, a non-null value skips the product fetch.
     */
    static String productColor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Fresco.initialize(getApplicationContext());
        Fresco.initialize(ProductDetatils.this);
        setContentView(R.layout.activity_product_detatils);
        ButterKnife.bind(this);
        // Drops Fresco's memory and disk caches on every start, so product images are fetched
        // again instead of served from cache.
        ImagePipeline imagePipeline = Fresco.getImagePipeline();
        imagePipeline.clearMemoryCaches();
        imagePipeline.clearDiskCaches();
        imagePipeline.clearCaches();
        setSupportActionBar(Subcate);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The toolbar's up arrow only finishes this activity; unlike onBackPressed, it never
        // starts SubCategory.
        Subcate.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    finish();
                } catch (Exception exception) {
                    Log.e("getOnfinisError", exception.getMessage());
                    exception.getMessage();
                }

            }
        });

        getVisibleresponse = (LinearLayout) findViewById(R.id.getVisibleresponse);
        setproductProgressWaiting = (ProgressBar) findViewById(R.id.setproductProgressWaiting);
        sqliteDB = new SqliteDB(getApplicationContext());
        product = new ArrayList<String>();
        image = new ArrayList<String>();
        off = new ArrayList<Integer>();
        sellingPrice = new ArrayList<Integer>();
        ProductMRP = new ArrayList<Integer>();
        product_id = new ArrayList<Integer>();
        getsetList = new ArrayList<GetSetClassProduct>();
        grid = (GridView) findViewById(R.id.grid);
        priceLayout = (LinearLayout) findViewById(R.id.priceLayout);
        filterLayout = (LinearLayout) findViewById(R.id.filterLayout);
        arrow = (TextView) findViewById(R.id.arrow);
        no_data_available = (LinearLayout) findViewById(R.id.no_data_available);
        filterLayout_formoreLike = (LinearLayout) findViewById(R.id.filterLayout_formoreLike);

        getMainsubCategoriees.setHasFixedSize(true);
        // Two columns. With setHasFixedSize, the RecyclerView does not re-measure itself when
        // items change.
        mLayoutManager = new GridLayoutManager(this, 2);
        mLayoutManager.onSaveInstanceState();
        getMainsubCategoriees.setLayoutManager(mLayoutManager);

        productColor = BrandAdapter.SelectedColor;
        Log.e("ColorProductDetails", "" + productColor);

        // The category values are read with empty-string defaults. getAllProducts joins the first
        // three into the request path, and SubCatName only becomes the title.
        sharedPreferences = getSharedPreferences(MyPREFERENCES, MODE_PRIVATE);

        subCat = sharedPreferences.getString("subCat", "");
        MenCat = sharedPreferences.getString("menFash", "");
        subsubcat = sharedPreferences.getString("subsubcat", "");
        SubCatName = sharedPreferences.getString("SubCatName", "");
        Log.e("Subsubcat", "" + subsubcat);
        Log.e("MenCat", "" + MenCat);
        Log.e("subCat", "" + subCat);
        // Not attached to the RecyclerView here, because only getAllProducts sets an adapter. When
        // no fetch runs, the grid has none.
        MyAdapterViewCategorey = new Myrecyclerview(jsonObjectsget, subCat, ProductDetatils.this);

        Intent intent = getIntent();
        if (intent != null) {
            drawerData = intent.getStringExtra("drawerData");
            // A drawerData extra of any value forces the fetch. Without it, the fetch runs only
            // when no color was selected in BrandAdapter. drawerData also decides what
            // onBackPressed does.
            if (drawerData != null) {
                setTitle(SubCatName);
                getAllProducts(MenCat, subCat, subsubcat);
            } else {
                setTitle(SubCatName);
                if (productColor == null) {
                    getAllProducts(MenCat, subCat, subsubcat);
                }

            }
        }

        filterLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // Opens the sort dialog. Each choice reorders getsetList, copies that order into the shown
        // list and closes the dialog.
        arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("List_details_3300:", "Hello ");
                AlertDialog.Builder builder = new AlertDialog.Builder(ProductDetatils.this);
                builder.setTitle("Sort");
                builder.setMessage("Sort");

                final Dialog dialog = new Dialog(ProductDetatils.this);
                dialog.setTitle(Html.fromHtml("<font color='#666666'>Sort</font>"));
                dialog.setContentView(R.layout.radiobutton_xml);

                // These labels are also the keys the change listener matches with
                // equalsIgnoreCase, so renaming one here means renaming it there too.
                final List<String> stringList = new ArrayList<String>();
                stringList.add("Price Low To High");
                stringList.add("Price High To Low");
                stringList.add("Discount");

                RadioGroup rg = (RadioGroup) dialog.findViewById(R.id.radio_group);

                for (int i = 0; i < stringList.size(); i++) {
                    // The rb field is reassigned per option and ends up holding only the last
                    // button; the listener finds the checked one through the id the group reports.
                    rb = new RadioButton(ProductDetatils.this);
                    rb.setTextSize(20);
                    rb.setGravity(50);
                    rb.setText(stringList.get(i));
                    Log.e("Radiobutton11", "" + rb.getText().toString());
                    rg.addView(rb);
                }

                rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {

                        // The checked button is looked up by the id the group passes in, then
                        // matched by its text.
                        RadioButton checkedRadioButton = (RadioButton) group.findViewById(checkedId);
                        boolean isChecked = checkedRadioButton.isChecked();
                        if (isChecked) {
                            Log.e("Radiobutton", "" + checkedRadioButton.getText().toString());
                            if (checkedRadioButton.getText().toString().equalsIgnoreCase("Price Low To High")) {
                                // Ascending by selling price. The comparator uses explicit
                                // comparisons instead of subtraction, and Collections.sort is
                                // stable, so equal prices keep their previous order. Example: 499,
                                // 199, 999 becomes 199, 499, 999.
                                Collections.sort(getsetList, new Comparator<GetSetClassProduct>() {

                                    @Override
                                    public int compare(GetSetClassProduct lhs, GetSetClassProduct rhs) {

                                        if (lhs.getSellingPricename() == rhs.getSellingPricename()) {
                                            return 0;
                                        } else if (lhs.getSellingPricename() < rhs.getSellingPricename()) {
                                            return -1;
                                        }
                                        return 1;
                                    }

                                });
                                Log.d("List_details_33:", "Hello " + String.valueOf(ProductMRP));
                                // showSorted must run before the notify so the adapter's list
                                // already holds the new order.
                                showSorted();
                                MyAdapterViewCategorey.notifyDataSetChanged();
                                dialog.dismiss();
                            }

                            if (checkedRadioButton.getText().toString().equalsIgnoreCase("Price High To Low")) {
                                // Descending by selling price: 499, 199, 999 becomes 999, 499,
                                // 199.
                                Collections.sort(getsetList, new Comparator<GetSetClassProduct>() {
                                    @Override
                                    public int compare(GetSetClassProduct lhs, GetSetClassProduct rhs) {

                                        if (lhs.getSellingPricename() == rhs.getSellingPricename()) {
                                            return 0;
                                        } else if (lhs.getSellingPricename() > rhs.getSellingPricename()) {
                                            return -1;
                                        }
                                        return 1;
                                    }

                                });
                                Log.d("List_details_33:", "Hello " + String.valueOf(ProductMRP));
                                showSorted();
                                MyAdapterViewCategorey.notifyDataSetChanged();
                                dialog.dismiss();
                            }

                            if (checkedRadioButton.getText().toString().equalsIgnoreCase("Discount")) {
                                // Highest percentage first: 10, 40, 25 becomes 40, 25, 10. Equal
                                // discounts keep their previous order.
                                Collections.sort(getsetList, new Comparator<GetSetClassProduct>() {
                                    @Override
                                    public int compare(GetSetClassProduct lhs, GetSetClassProduct rhs) {

                                        if (lhs.getOffname() == rhs.getOffname()) {
                                            return 0;
                                        } else if (lhs.getOffname() > rhs.getOffname()) {
                                            return -1;
                                        }
                                        return 1;
                                    }

                                });
                                Log.d("List_details_33:", "Hello " + String.valueOf(ProductMRP));
                                showSorted();
                                MyAdapterViewCategorey.notifyDataSetChanged();
                                dialog.dismiss();
                            }
                        }
                    }
                });

                dialog.show();

                // getIdentifier returns 0 when the platform has no titleDivider view. divider is
                // then null, and the exception from setBackgroundColor is caught below, so the
                // dialog still shows.
                int dividerId = dialog.getContext().getResources()
                        .getIdentifier("android:id/titleDivider", null, null);
                View divider = dialog.findViewById(dividerId);
                try {
                    divider.setBackgroundColor(ProductDetatils.this.getResources().getColor(R.color.divi));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Copies the shown window's attributes, then reapplies them with both sizes set to
                // WRAP_CONTENT, so the dialog is only as large as its content.
                WindowManager.LayoutParams lWindowParams = new WindowManager.LayoutParams();
                lWindowParams.copyFrom(dialog.getWindow().getAttributes());
                lWindowParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
                lWindowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                dialog.show();
                dialog.getWindow().setAttributes(lWindowParams);
            }
        });

    }

    /** Shows the products in the order the sort left getsetList in. */
    private void showSorted() {
        // Refills jsonObjectsget in place because the adapter holds that instance. Any object that
        // is in jsonObjectsget but not in getsetList is dropped by this rebuild.
        jsonObjectsget.clear();
        for (GetSetClassProduct product : getsetList) {
            jsonObjectsget.add(product.getProduct());
        }
    }

    /**
     * Holds the views of one customesearchdata cell. onBindViewHolder fills them and puts the
     * click listener on getSearchOnSetProduct, so this onClick is never the one that reacts.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public View Layout;
        SimpleDraweeView getSearchImageset;
        TextView setSearcPNAme;
        TextView getProductMRPSEtSearch;
        TextView setSearcPercentage;
        TextView GetSearchshellpriceSET;
        LinearLayout getSearchOnSetProduct;

        public ViewHolder(View v) {
            super(v);
            // Non-recyclable holders are not put back in the pool, so scrolling creates fresh
            // holders instead of rebinding old ones.
            setIsRecyclable(false);
            Layout = v;
            getSearchImageset = (SimpleDraweeView) v.findViewById(R.id.getSearchImageset);
            setSearcPNAme = (TextView) v.findViewById(R.id.setSearcPNAme);
            getProductMRPSEtSearch = (TextView) v.findViewById(R.id.getProductMRPSEtSearch);
            setSearcPercentage = (TextView) v.findViewById(R.id.setSearcPercentage);
            GetSearchshellpriceSET = (TextView) v.findViewById(R.id.GetSearchshellpriceSET);
            getSearchOnSetProduct = (LinearLayout) v.findViewById(R.id.getSearchOnSetProduct);
        }

        @Override
        public void onClick(View v) {

        }
    }

    /**
     * Requests the products for the menCat/subCat/subsubcat path and appends them to
     * jsonObjectsget and getsetList. Neither list is cleared first, so results add to whatever
     * they already hold. The progress bar stays up until one of the two listeners runs.
     */
    public void getAllProducts(final String menCat, final String subCat, final String subsubcat) {

        try {
            Log.e("esdJZFjdsb", "getcallreaszdgfeyufsefsaf");
            getVisibleresponse.setVisibility(View.GONE);
            setproductProgressWaiting.setVisibility(View.VISIBLE);
            // Attaches a new adapter on the same jsonObjectsget. It gets the field this.subCat
            // from preferences, not the parameter, as the category it passes on to the detail
            // screen.
            MyAdapterViewCategorey = new Myrecyclerview(jsonObjectsget, this.subCat, ProductDetatils.this);
            getMainsubCategoriees.setAdapter(MyAdapterViewCategorey);
            MyAdapterViewCategorey.notifyDataSetChanged();

            // Only spaces are percent-encoded, one segment at a time. For example, "Men Fashion",
            // "Top Wear" and "T Shirts" give "Men%20Fashion/Top%20Wear/T%20Shirts", which is
            // appended to BaseURLsetGet.LoadALLProducts1.
            String cat = subCat.replace(" ", "%20");
            String catsub = subsubcat.replace(" ", "%20");
            String menFashion = menCat.replace(" ", "%20");

            String datasubsub = menFashion + "/" + cat + "/" + catsub;

            String getbuyNowURL = BaseURLsetGet.LoadALLProducts1 + datasubsub.toString().trim();

            Log.e("getBuyNowrespionse", getbuyNowURL);
            StringRequest stringRequest = new StringRequest(Request.Method.GET,
                    getbuyNowURL,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            Log.e("getBuyNowrespionse", response);
                            try {

                                getVisibleresponse.setVisibility(View.VISIBLE);
                                setproductProgressWaiting.setVisibility(View.GONE);
                                JSONArray myJsonArray = new JSONArray(response);
                                // An empty array shows the no-data panel and hides
                                // filterLayout_formoreLike. The grid keeps whatever it already
                                // held.
                                if (myJsonArray.length() < 1) {
                                    no_data_available.setVisibility(View.VISIBLE);
                                    filterLayout_formoreLike.setVisibility(View.GONE);
                                } else {
                                    // At most the first 20 products are taken: 35 items yield 20,
                                    // and 7 yield 7. Both branches run the same body and differ
                                    // only in the loop bound.
                                    if (myJsonArray.length() >= 20) {
                                        for (int j = 0; j < 20; j++) {
                                            JSONObject jsonObject = null;
                                            jsonObject = myJsonArray.getJSONObject(j);
                                            // The object joins jsonObjectsget before its keys are
                                            // read. If a key is missing, that object is shown but
                                            // never reaches getsetList, and the JSONException ends
                                            // the loop in the catch below.
                                            jsonObjectsget.add(jsonObject);
                                            // These fields are overwritten for every item and end
                                            // up holding the last product's values. Only selling
                                            // price and percentage go into getsetList.
                                            offname = jsonObject.getInt("percentage");
                                            ProductMRPname = jsonObject.getInt("ProductMRP");
                                            imagename = jsonObject.getString("ProductImg");
                                            product_idname = jsonObject.getInt("ID");
                                            productname = jsonObject.getString("ProductName");
                                            sellingPricename = jsonObject.getInt("SellingPrice");
                                            getsetList.add(new GetSetClassProduct(jsonObject, sellingPricename, offname));
                                        }
                                        // A single notify after the loop draws every appended
                                        // cell.
                                        MyAdapterViewCategorey.notifyDataSetChanged();
                                    } else {
                                        for (int j = 0; j < myJsonArray.length(); j++) {
                                            JSONObject jsonObject = null;
                                            jsonObject = myJsonArray.getJSONObject(j);
                                            jsonObjectsget.add(jsonObject);
                                            offname = jsonObject.getInt("percentage");
                                            ProductMRPname = jsonObject.getInt("ProductMRP");
                                            imagename = jsonObject.getString("ProductImg");
                                            product_idname = jsonObject.getInt("ID");
                                            productname = jsonObject.getString("ProductName");
                                            sellingPricename = jsonObject.getInt("SellingPrice");
                                            getsetList.add(new GetSetClassProduct(jsonObject, sellingPricename, offname));
                                        }
                                        MyAdapterViewCategorey.notifyDataSetChanged();
                                    }

                                }

                            } catch (Exception e) {
                                // On any JSON error the adapter is still notified, so cells
                                // appended before the failure get drawn, and a "Parse Error" toast
                                // is shown.
                                e.getMessage();
                                Log.e("getBuyNowParseError", "" + e.getMessage());
                                MyAdapterViewCategorey.notifyDataSetChanged();
                                Toast.makeText(ProductDetatils.this.getApplicationContext(), "Parse Error", Toast.LENGTH_SHORT).show();

                            }

                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {

                            // Every failure clears the progress bar and shows the content panel,
                            // even though nothing was added.
                            getVisibleresponse.setVisibility(View.VISIBLE);
                            setproductProgressWaiting.setVisibility(View.GONE);
                            // NoConnectionError extends NetworkError, so it is excluded here to
                            // reach its own branch below. A VolleyError of none of these types
                            // shows no toast.
                            if (error instanceof NetworkError && !(error instanceof NoConnectionError)) {
                                Toast.makeText(ProductDetatils.this.getApplicationContext(), "Network Error", Toast.LENGTH_SHORT).show();
                            } else if (error instanceof ServerError) {
                                Toast.makeText(ProductDetatils.this.getApplicationContext(), "Server Error", Toast.LENGTH_SHORT).show();
                            } else if (error instanceof AuthFailureError) {
                                Toast.makeText(ProductDetatils.this.getApplicationContext(), "Auth Failure Error", Toast.LENGTH_SHORT).show();
                            } else if (error instanceof ParseError) {
                                Toast.makeText(ProductDetatils.this.getApplicationContext(), "Parse Error", Toast.LENGTH_SHORT).show();
                            } else if (error instanceof NoConnectionError) {
                                Toast.makeText(ProductDetatils.this.getApplicationContext(), "No Connection Error", Toast.LENGTH_SHORT).show();
                            } else if (error instanceof TimeoutError) {
                                Toast.makeText(ProductDetatils.this.getApplicationContext(), "Time out Error", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
            ) {


                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {

                    // Basic authentication: "username:password" is Base64-encoded with NO_WRAP,
                    // because a trailing newline would break the header value.
                    String username = "API_USERNAME";
                    String password = "API_PASSWORD";
                    String credentials = username + ":" + password;
                    String base64EncodedCredentials = Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP);


                /* Passing some request headers */
                    Map<String, String> headers = new HashMap<String, String>();
                    headers.put("Authorization", "Basic " + base64EncodedCredentials);
                    return headers;
                }

                @Override
                public String getBodyContentType() {
                    return "application/json";
                }


            };

            Log.e("getBuyNow", "" + stringRequest);

            // Sets a 50000 ms initial timeout with Volley's default retry count and backoff
            // multiplier. Caching is turned off below, so every call goes to the server.
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(50000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            // Add the request to the RequestQueue.
            if (requestQueue == null) {
                // Built once from the application context and reused by any later call.
                requestQueue = Volley.newRequestQueue(this.getApplicationContext());
            }
            stringRequest.setShouldCache(false);
            requestQueue.add(stringRequest);

        } catch (Exception e) {

            Log.e("getBuynowerror", e.getMessage());
            e.getMessage();
        }


    }

    /**
     * Renders each JSONObject in jsonObjects as one cell. It reads the list by reference, so after
     * a notify it shows the list's current order.
     */
    private class Myrecyclerview extends RecyclerView.Adapter<ViewHolder> {

        ArrayList<JSONObject> jsonObjects;
        ProductDetatils productDetatils;
        String subCat;

        public Myrecyclerview(ArrayList<JSONObject> jsonObjects, String subCat, ProductDetatils productDetatils) {
            this.jsonObjects = jsonObjects;
            this.productDetatils = productDetatils;
            this.subCat = subCat;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.customesearchdata, parent, false);
            Fresco.initialize(getApplicationContext());
            ViewHolder viewHolder = new ViewHolder(v);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            try {
                // Values are read as strings, so numbers print exactly as the server sent them. A
                // missing key throws, and the catch leaves the rest of this cell unbound.
                holder.GetSearchshellpriceSET.setText(" ₹ " + jsonObjects.get(position).getString("SellingPrice"));
                holder.getProductMRPSEtSearch.setText("MRP." + jsonObjects.get(position).getString("ProductMRP"));
                holder.setSearcPercentage.setText(jsonObjects.get(position).getString("percentage") + " % OFF");

                String urlforImage = jsonObjects.get(position).getString("ProductImg");
                // Only spaces are encoded in the image URL before Fresco loads it, and animated
                // images play on their own.
                Uri uri = Uri.parse(urlforImage.replace(" ", "%20"));
                AbstractDraweeController draweeController =
                        Fresco.newDraweeControllerBuilder()
                                .setUri(uri)
                                .setAutoPlayAnimations(true)
                                .build();
                holder.getSearchImageset.setController(draweeController);

                String product = jsonObjects.get(position).getString("ProductName");
                // Capitalizes only the first character: "shirt" becomes "Shirt". An empty name
                // throws StringIndexOutOfBoundsException, which is caught below, so that cell gets
                // no title and no click listener.
                String letter = product.substring(0, 1).toUpperCase();
                String firstLetter = letter + product.substring(1);

                holder.setSearcPNAme.setText(firstLetter);

                holder.getSearchOnSetProduct.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        try {
                            // position is the bound index. A sort calls notifyDataSetChanged,
                            // which rebinds the cells, so the captured position follows the new
                            // order.
                            Log.e("hfbsdBjsonObjects", jsonObjects.get(position).toString());
                            // Stores the product's fields in static BaseURLsetGet fields for the
                            // next screen. A missing key such as merchantid throws, the error is
                            // swallowed, and the detail screen is not opened.
                            BaseURLsetGet.Prodctid = jsonObjects.get(position).getString("ID");
                            BaseURLsetGet.settProductname = jsonObjects.get(position).getString("ProductName");
                            BaseURLsetGet.settReviewImage = jsonObjects.get(position).getString("ProductImg");
                            BaseURLsetGet.setReviewmerchantid = jsonObjects.get(position).getString("merchantid");
                            BaseURLsetGet.setReviewProductMRP = jsonObjects.get(position).getString("ProductMRP");
                            BaseURLsetGet.setReviewSellingPrice = jsonObjects.get(position).getString("SellingPrice");

                            Intent intent = new Intent(getApplicationContext(), ShowProductDetails_MainActivity.class);
                            // The extra carries the adapter's subCat, which came from preferences.
                            intent.putExtra("fragment_catagory", subCat);
                            Log.d("fragment_catagory:", "" + subCat);
                            // Prodctid is also saved to MyPrefs. commit writes synchronously, so
                            // the value is stored before the new activity starts.
                            sharedPreferences = getApplicationContext().getSharedPreferences("MyPrefs", MODE_PRIVATE);
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.putString("Prodctid", String.valueOf(jsonObjects.get(position).getString("ID")));
                            editor.commit();
                            startActivity(intent);
                        } catch (Exception e) {
                            e.getMessage();
                        }

                    }
                });
            } catch (Exception e) {
                e.getMessage();
                Log.d("gridMessage:", "" + e.getMessage());
            }
        }

        @Override
        public int getItemCount() {
            return jsonObjects.size();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the queue's dispatchers so queued requests are not processed once the activity is
        // gone. The null check covers a destroy that happens before any fetch.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // When opened from the drawer, back just closes this screen. Otherwise it starts
        // SubCategory and closes this screen.
        if (drawerData != null) {
            this.finish();
        } else {
            startActivity(new Intent(ProductDetatils.this, SubCategory.class));
            finish();
        }
    }
}

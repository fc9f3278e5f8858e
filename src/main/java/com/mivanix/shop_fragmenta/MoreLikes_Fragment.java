/*
 * Shows a two-column grid of products related to a category path that is read from shared
 * preferences. onCreateView reads the "menFash", "subCat" and "subsubcat" keys, sets up the grid
 * and calls getAllProductsViewAll1. That method builds a URL path, attaches an adapter over the
 * shared getsetList and sends a Volley GET; the response refills that list with JSON objects and
 * notifies the adapter. The progress bar stays up while the request runs and is swapped for the
 * content by both the success and the error listener. Tapping a row copies the product's fields
 * into static fields of BaseURLsetGet and into shared preferences, then starts
 * ShowProductDetails_MainActivity.
 */
package com.mivanix.shop_fragmenta;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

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
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.mivanix.BaseURlClass.BaseURLsetGet;
import com.mivanix.R;
import com.mivanix.ShowProductDetails_MainActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class MoreLikes_Fragment  extends Fragment{


    String drawerData;
    String subsubcat;
    /**
     * Name of the preferences file; onCreateView reads the category keys from it and the row click
     * handler writes "Prodctid" to it.
     */
    public static final String MyPREFERENCES = "MyPrefs" ;

    RecyclerView getMainsubMorelike;
    Context context;
    NestedScrollView setResponsehide;
    private Myrecyclerview MyAdapterViewCategorey;
    /**
     * The same list object is handed to each adapter, so clearing and adding here changes what the
     * grid shows once the adapter is notified.
     */
    ArrayList<JSONObject> getsetList = new ArrayList<>();
    private ArrayList<String> product;
    SharedPreferences sharedPreferences;
    String MenCat, subCat;
    private RecyclerView.LayoutManager mLayoutManager;
    ProgressBar getSerponseprogress;
    String imagename,productname;
    View view;
    /**
     * Created on the first load and stopped in onDestroy.
     */
    RequestQueue requestQueue;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view=inflater.inflate(R.layout.activity_product_detatils1, container, false);
        Fresco.initialize(getActivity());
        // Keeps this fragment instance across configuration changes, so fields such as getsetList
        // and requestQueue survive while the view is inflated again.
        setRetainInstance(true);
        product = new ArrayList<>();
        sharedPreferences = getActivity().getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        // A missing key yields "", which gives an empty URL segment: for example "Men Fashion", ""
        // and "Shirts" become "Men%20Fashion//Shirts".
        subCat = sharedPreferences.getString("subCat", "");
        MenCat = sharedPreferences.getString("menFash", "");
        subsubcat = sharedPreferences.getString("subsubcat", "");

        Log.e("Subsubcat",""+subsubcat);
        Log.e("MenCat",""+MenCat);
        Log.e("subCat",""+subCat);

        getMainsubMorelike=(RecyclerView)view.findViewById(R.id.getMainsubMorelike);
        setResponsehide=(NestedScrollView)view.findViewById(R.id.setResponsehide);
        getSerponseprogress=(ProgressBar)view.findViewById(R.id.getSerponseprogress);
        getMainsubMorelike.setHasFixedSize(true);
        mLayoutManager = new GridLayoutManager(context,2);
        mLayoutManager.onSaveInstanceState();
        getMainsubMorelike.setLayoutManager(mLayoutManager);

        // A load starts every time the view is created.
        getAllProductsViewAll1(MenCat, subCat,subsubcat);
        return view;
    }

    /**
     * Hides the content, shows the spinner and fetches the related products for the three category
     * levels, which become consecutive path segments.
     */
    private void getAllProductsViewAll1(String MenCat, String subCat,String subsubcat) {
        setResponsehide.setVisibility(View.GONE);
        getSerponseprogress.setVisibility(View.VISIBLE);
        // Only spaces are encoded; other reserved characters pass through. For example "Men
        // Fashion", "T Shirts" and "Round Neck" give "Men%20Fashion/T%20Shirts/Round%20Neck",
        // which is appended to BaseURLsetGet.getalllikelyproducts.
        String replace = MenCat.replace(" ", "%20");
        String subca = subCat.replace(" ", "%20");
        String subcat2 = subsubcat.replace(" ", "%20");
        String url = replace + "/" + subca+ "/" + subcat2;
        // Each call creates a new adapter over the same list. The subCat given to it is sent as
        // the "fragment_catagory" extra when a row is tapped.
        MyAdapterViewCategorey = new Myrecyclerview(getsetList, this.subCat, context);
        getMainsubMorelike.setAdapter(MyAdapterViewCategorey);
        MyAdapterViewCategorey.notifyDataSetChanged();
        // The body is fetched as a plain string and parsed here, so a malformed body reaches the
        // catch block below instead of Volley's error listener.
        StringRequest  jsArrayRequest = new StringRequest(Request.Method.GET, BaseURLsetGet. getalllikelyproducts + url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String productList) {
                        try {
                                    {
                                // The body must be a JSON array of objects; any other top-level
                                // value throws before the list is cleared, and the old rows stay.
                                JSONArray jsonArray = new JSONArray(productList);
                                getsetList.clear();
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                                    // The list is cleared above, so each load replaces the
                                    // earlier rows.
                                    getsetList.add(jsonObject);
                                }
                                // Required because the adapter holds a reference to getsetList and
                                // does not watch it for changes.
                                MyAdapterViewCategorey.notifyDataSetChanged();
                            }
                        } catch (Exception e) {
                            Log.e("MoreLikes", "" + e.getMessage());
                            // getActivity() is null once the fragment has been detached before the
                            // response arrives, so no toast is shown then.
                            if (getActivity() != null) {
                                Toast.makeText(getActivity(), "Parse Error", Toast.LENGTH_SHORT).show();
                            }
                        }
                        // Runs after both successful and failed parsing, swapping the progress
                        // bar for the content.
                        setResponsehide.setVisibility(View.VISIBLE);
                        getSerponseprogress.setVisibility(View.GONE);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The views are reset before the detach check, so the spinner is hidden even when
                // no toast can be shown.
                setResponsehide.setVisibility(View.VISIBLE);
                getSerponseprogress.setVisibility(View.GONE);
                if (getActivity() == null) {
                    return;
                }
                // Volley's NoConnectionError is a subclass of NetworkError, so the first branch
                // leaves it out for its own toast. Error types not listed here show nothing.
                if (error instanceof NetworkError && !(error instanceof NoConnectionError)) {
                    Toast.makeText(getActivity(), "Network Error", Toast.LENGTH_SHORT).show();
                } else if (error instanceof ServerError) {
                    Toast.makeText(getActivity(), "Server Error", Toast.LENGTH_SHORT).show();
                } else if (error instanceof AuthFailureError) {
                    Toast.makeText(getActivity(), "Auth Failure Error", Toast.LENGTH_SHORT).show();
                } else if (error instanceof ParseError) {
                    Toast.makeText(getActivity(), "Parse Error", Toast.LENGTH_SHORT).show();
                } else if (error instanceof NoConnectionError) {
                    Toast.makeText(getActivity(), "No Connection Error", Toast.LENGTH_SHORT).show();
                } else if (error instanceof TimeoutError) {
                    Toast.makeText(getActivity(), "Time out Error", Toast.LENGTH_SHORT).show();
                }

            }
        });
        // Sets a 50 s timeout, one retry and a backoff multiplier of 1; Volley adds timeout ×
        // multiplier on each retry, so the retry waits 100 s.
        jsArrayRequest.setRetryPolicy(new DefaultRetryPolicy(50000,
                1,
                1));
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getActivity());
        }
        // Disables Volley's cache, so every load goes to the network.
        jsArrayRequest.setShouldCache(false);
        Log.e("esdgshflike", jsArrayRequest.toString());
        requestQueue.add(jsArrayRequest);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the queue's dispatchers, so requests still queued are not dispatched after the
        // fragment is gone.
        if (requestQueue != null) {
            requestQueue.stop();
        }
    }

    /**
     * Binds each JSONObject in the shared list to a grid cell and opens the product details on
     * tap.
     */
    private class Myrecyclerview extends RecyclerView.Adapter<ViewHolder> {

        ArrayList<JSONObject> getsetList;
        String subCat;
        Context context;
        public Myrecyclerview(ArrayList<JSONObject> getsetList, String subCat, Context context) {
            this.getsetList =getsetList;
            this.subCat =subCat;
            this.context =context;
        }
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.customesearchdata, parent, false);
            Fresco.initialize(getActivity());
            // clearCaches empties Fresco's memory and disk caches every time a row view is
            // created.
            ImagePipeline imagePipeline = Fresco.getImagePipeline();
            imagePipeline.clearCaches();
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder,final int position) {

            // The fields are set in order; the first missing or non-integer key throws and leaves
            // the remaining fields blank.
            holder.GetSearchshellpriceSET.setText("");
            holder.getProductMRPSEtSearch.setText("");
            holder.setSearcPercentage.setText("");
            holder.setSearcPNAme.setText("");
            try {
                // For example, a "SellingPrice" of 499 shows " ₹ 499" and a "percentage" of "20"
                // shows "20 % OFF"; getInt throws on a value that is not a number.
                holder.GetSearchshellpriceSET.setText(" ₹ " + getsetList.get(position).getInt("SellingPrice"));
                holder.getProductMRPSEtSearch.setText("MRP :" + getsetList.get(position).getInt("ProductMRP"));
                holder.setSearcPercentage.setText(getsetList.get(position).getString("percentage") + " % OFF");
                Uri uri = Uri.parse(getsetList.get(position).getString("ProductImg").replace(" ", "%20"));
                holder.getSearchImageset.setImageURI(uri);
                // Upper-cases the first character, so "shirt" becomes "Shirt". An empty name
                // throws StringIndexOutOfBoundsException, which is caught, and the name stays
                // blank while the image is already set.
                String abc = getsetList.get(position).getString("ProductName").substring(0, 1).toUpperCase() + getsetList.get(position).getString("ProductName").substring(1);
                holder.setSearcPNAme.setText(abc);
            }catch (Exception e)
            {
                Log.e("MoreLikes", "" + e.getMessage());
            }

            try {
                // The listener reads getsetList at click time using the captured position, so it
                // uses whatever row occupies that index after any later refill.
                holder.getSearchOnSetProduct.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        try {
                            // These static fields are shared across the whole process and are
                            // overwritten on each tap.
                            BaseURLsetGet.Prodctid = String.valueOf(getsetList.get(position).getString("ID"));
                            BaseURLsetGet.settProductname = getsetList.get(position).getString("ProductName");
                            BaseURLsetGet.settReviewImage = getsetList.get(position).getString("ProductImg");
                            BaseURLsetGet.setReviewmerchantid = getsetList.get(position).getString("merchantid");
                            Intent intent = new Intent(getActivity(), ShowProductDetails_MainActivity.class);
                            intent.putExtra("fragment_catagory", subCat);
                            Log.d("fragment_catagory:", "" + subCat);
                            //save Prodctid
                            sharedPreferences = getActivity().getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.putString("Prodctid", String.valueOf(getsetList.get(position).getString("ID")));
                            editor.commit();
                            startActivity(intent);
                        }catch (Exception e)
                        {
                            // Any missing key ends here before startActivity, so the tap has no
                            // visible effect.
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
            // Zero until the first response fills the shared list.
            return getsetList.size();
        }
    }

    /**
     * Holds the views of one grid cell; rows respond to taps through the listener set in
     * onBindViewHolder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public View Layout;
        SimpleDraweeView getSearchImageset;
        TextView setSearcPNAme,getProductMRPSEtSearch,GetSearchshellpriceSET,setSearcPercentage;
        LinearLayout getSearchOnSetProduct;
        public ViewHolder(View itemView) {
            super(itemView);
            // Holders are not put in the recycled pool, so rows that come into view are built
            // again by onCreateViewHolder.
            setIsRecyclable(false);
            Layout = itemView;
            getSearchImageset=(SimpleDraweeView)itemView.findViewById(R.id.getSearchImageset);
            setSearcPNAme=(TextView)itemView.findViewById(R.id.setSearcPNAme);
            getProductMRPSEtSearch=(TextView)itemView.findViewById(R.id.getProductMRPSEtSearch);
            setSearcPercentage=(TextView)itemView.findViewById(R.id.setSearcPercentage);
            GetSearchshellpriceSET=(TextView)itemView.findViewById(R.id.GetSearchshellpriceSET);
            getSearchOnSetProduct=(LinearLayout)itemView.findViewById(R.id.getSearchOnSetProduct);
        }
        @Override
        public void onClick(View v) {
        }

    }
}

/*
 * Shows the sub-categories under the category stored in MyPrefs as a three-column grid of named
 * images. onCreate builds the URL from the stored names and sends a single Volley GET. The
 * answer's objects are appended to subCategories, which the adapter reads by position, and the
 * adapter is then notified. A tap writes the chosen name back to MyPrefs before starting
 * ProductDetatils.
 */
package com.mivanix;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.mivanix.BaseURlClass.BaseURLsetGet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The sub-categories of the category chosen in CategoryShop (MyPrefs "menFash", "subCat",
 * "SubCatName"), from getsubcategory/{menFash}/{subCat}. A tap stores "subsubcat" and
 * "SubCatName" and opens that product list.
 */
public class SubCategory extends AppCompatActivity {

    public static final String MyPREFERENCES = "MyPrefs";
    SharedPreferences sharedPreferences;
    RecyclerView getSubCategory;
    ProgressBar progress;
    /**
     * Empty until the response arrives; the adapter is attached at once and shows no rows until
     * then.
     */
    ArrayList<JSONObject> subCategories = new ArrayList<JSONObject>();
    RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fresco has to be initialized before any SimpleDraweeView is inflated.
        Fresco.initialize(this);
        setContentView(R.layout.activity_sub_category);
        Toolbar toolbar = (Toolbar) findViewById(R.id.SubCategoryToolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        sharedPreferences = getSharedPreferences(MyPREFERENCES, MODE_PRIVATE);
        // The title is the name the previous screen stored, or empty if none was stored.
        setTitle(sharedPreferences.getString("SubCatName", ""));
        progress = (ProgressBar) findViewById(R.id.subCategoryProgress);
        getSubCategory = (RecyclerView) findViewById(R.id.getSubCategory);
        getSubCategory.setLayoutManager(new GridLayoutManager(this, 3));
        getSubCategory.setAdapter(new Myrecyclerview());

        // Only spaces are encoded: menFash "Men Fashion" and subCat "Top Wear" give
        // Men%20Fashion/Top%20Wear after the base path.
        String url = BaseURLsetGet.getsubcategory + sharedPreferences.getString("menFash", "").replace(" ", "%20")
                + "/" + sharedPreferences.getString("subCat", "").replace(" ", "%20");
        requestQueue = Volley.newRequestQueue(getApplicationContext());
        requestQueue.add(new StringRequest(Request.Method.GET, url, new com.android.volley.Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // The spinner hides on every outcome, before parsing starts.
                progress.setVisibility(View.GONE);
                try {
                    JSONArray Jarray = new JSONArray(response);
                    for (int i = 0; i < Jarray.length(); i++) {
                        subCategories.add(Jarray.getJSONObject(i));
                    }
                    getSubCategory.getAdapter().notifyDataSetChanged();
                } catch (Exception e) {
                    // If an element isn't an object, the ones before it stay in the list but the
                    // adapter isn't notified, so they may not show until another redraw.
                    e.getMessage();
                    Toast.makeText(getApplicationContext(), "Parse Error", Toast.LENGTH_SHORT).show();
                }
            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progress.setVisibility(View.GONE);
                Toast.makeText(getApplicationContext(), "Network Error", Toast.LENGTH_SHORT).show();
            }
        }));
    }

    @Override
    protected void onDestroy() {
        if (requestQueue != null) {
            // The queue belongs to this screen, so it is stopped when the screen is destroyed.
            requestQueue.stop();
        }
        super.onDestroy();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView mencateName;
        SimpleDraweeView mencateimage;
        LinearLayout getMainCateClick;

        public ViewHolder(View itemView) {
            super(itemView);
            getMainCateClick = (LinearLayout) itemView.findViewById(R.id.getMainCateClick);
            mencateName = (TextView) itemView.findViewById(R.id.mencateName);
            mencateimage = (SimpleDraweeView) itemView.findViewById(R.id.mencateimage);
        }
    }

    private class Myrecyclerview extends RecyclerView.Adapter<ViewHolder> {
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.customemaincate, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            final JSONObject subCategory = subCategories.get(position);
            // optString gives "" for a missing key, so a row without SubCatName or url gets an
            // empty label or image address instead of throwing.
            holder.mencateName.setText(subCategory.optString("SubCatName"));
            // Spaces in the image address are encoded the same way as in the request URL.
            holder.mencateimage.setImageURI(Uri.parse(subCategory.optString("url").replace(" ", "%20")));
            holder.getMainCateClick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both keys get the chosen SubCatName, replacing the parent name this screen
                    // was titled with. commit writes synchronously, so both are stored before
                    // ProductDetatils starts.
                    sharedPreferences.edit()
                            .putString("subsubcat", subCategory.optString("SubCatName"))
                            .putString("SubCatName", subCategory.optString("SubCatName"))
                            .commit();
                    startActivity(new Intent(SubCategory.this, ProductDetatils.class));
                }
            });
        }

        @Override
        public int getItemCount() {
            // Always the list size, so the grid grows only when the response adds rows.
            return subCategories.size();
        }
    }
}

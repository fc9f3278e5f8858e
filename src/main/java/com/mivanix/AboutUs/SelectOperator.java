/*
 * Fetches a list of operators over HTTP, shows each as a row with an image and a name, and hands
 * the tapped operator back through static fields on BaseURLsetGet before closing. onCreate binds
 * the views, sets up the RecyclerView and calls getOPList. getOPList attaches an adapter over the
 * shared jsonObjectImage list, picks the URL from BaseURLsetGet.selecturlChange and queues a
 * Volley GET with a Basic auth header. The response listener appends every array element to that
 * same list and notifies the adapter, so rows appear without a new adapter being built. onDestroy
 * stops the queue that getOPList stored.
 */
package com.mivanix.AboutUs;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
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
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.mivanix.BaseURlClass.BaseURLsetGet;
import com.mivanix.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class SelectOperator extends AppCompatActivity {

    /**
     * The annotated view fields are filled by ButterKnife.bind in onCreate and are null before
     * that call.
     */
    @BindView(R.id.SelectOPToolbar)
    Toolbar SelectOPToolbar;

    /**
     * Request URL, set in getOPList from the service type before the request is built.
     */
    String basesetUrl;

    @BindView(R.id.getProgressoperator)
    ProgressBar getProgressoperator;

    @BindView(R.id.operatorgetShowResponse)
    LinearLayout operatorgetShowResponse;

    @BindView(R.id.operatorRecyclerView)
    RecyclerView operatorRecyclerView;

    private RecyclerView.LayoutManager mLayoutManager;
    private Myrecyclerview MyAdapterOP;
    private RequestQueue requestQueue;

    /**
     * Backing list for the adapter, passed to it by reference; onResponse appends to this list,
     * which is why notifyDataSetChanged alone is enough to show new rows.
     */
    ArrayList<JSONObject> jsonObjectImage = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fresco has to be initialized before setContentView inflates any SimpleDraweeView in the
        // layout.
        Fresco.initialize(this);

        setContentView(R.layout.activity_select_operator);

        // Binding must follow setContentView because SelectOperator_ViewBinding looks the ids up
        // in the decor view and throws if one is missing.
        ButterKnife.bind(this);

        operatorRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(getApplicationContext());
        mLayoutManager.onSaveInstanceState();
        operatorRecyclerView.setLayoutManager(mLayoutManager);

        setSupportActionBar(SelectOPToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("Select Operator");

        SelectOPToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    finish();
                } catch (Exception ex) {
                    ex.getMessage();
                }
            }
        });

        // BaseURLsetGet.prepaid is used as a path suffix only when the service type is "Mobile";
        // the DTH URL ignores it.
        getOPList(BaseURLsetGet.prepaid);
    }

    // building adapter
    private class Myrecyclerview extends RecyclerView.Adapter<ViewHolder> {

        ArrayList<JSONObject> jsonObjectsset;

        SelectOperator activity;

        /**
         * Keeps the caller's list reference as is, so later appends to jsonObjectImage are seen by
         * getItemCount and onBindViewHolder.
         */
        public Myrecyclerview(SelectOperator context, ArrayList<JSONObject> jsonObjects) {
            this.activity = context;
            jsonObjectsset = jsonObjects;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.customloadimage, parent, false);
            ViewHolder vh = new ViewHolder(view);
            return vh;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {

            Log.e("rmngdbnmbvgdzm", "efdsfsdf");

            try {
                String Imagess = jsonObjectsset.get(position).getString("imgpath");
                // Only spaces are percent-encoded so the path parses as a URL, for example
                // "img/Jio Prepaid.png" becomes "img/Jio%20Prepaid.png".
                String ImagesS = Imagess.replace(" ","%20");

                Uri uri = Uri.parse(ImagesS);
                holder.OP_Imgage.setImageURI(uri);

                holder.getOPName.setText(jsonObjectsset.get(position).get("operator").toString().trim());

                // The click reads the row through the captured final position. The choice leaves
                // this screen only through the static getopname and imgpath fields; no result
                // Intent is set.
                holder.selectOP.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            BaseURLsetGet.getopname = jsonObjectsset.get(position).get("operator").toString().trim();
                            BaseURLsetGet.imgpath = jsonObjectsset.get(position).get("imgpath").toString().trim();
                            finish();
                        } catch (Exception ex) {
                            ex.getMessage();
                        }
                    }
                });

            } catch (Exception ex) {
                ex.getMessage();
            }

        }

        @Override
        public int getItemCount() {
            // This is zero until the response arrives, so the list starts empty.
            return jsonObjectsset.size();
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {
        TextView getOPName;
        public View Layout;
        LinearLayout selectOP;
        SimpleDraweeView OP_Imgage;

        public ViewHolder(View v) {
            super(v);

            // Holders are not reused, so an image or listener from one row cannot show up on
            // another, at the cost of a fresh inflation per row.
            setIsRecyclable(false);

            Layout = v;

            getOPName = (TextView)v.findViewById(R.id.getOPName);
            selectOP = (LinearLayout)v.findViewById(R.id.selectOP);
            OP_Imgage = (SimpleDraweeView)v.findViewById(R.id.OP_Imgage);
        }

        /**
         * This view holder is not registered as a listener on any view; row clicks come from the
         * selectOP listener set in onBindViewHolder.
         */
        @Override
        public void onClick(View view) {

        }
    }

    // calling json here

    private void getOPList(final String selectedurl) {
        // The spinner stays up and the content hidden until either the response listener or the
        // error listener swaps them back.
        getProgressoperator.setVisibility(View.VISIBLE);
        operatorgetShowResponse.setVisibility(View.GONE);

        MyAdapterOP = new Myrecyclerview(this, jsonObjectImage);
        operatorRecyclerView.setAdapter(MyAdapterOP);
        MyAdapterOP.notifyDataSetChanged();

        // "DTH" requests geropimagesbyopnm + "dish" and "Mobile" requests geropimages +
        // selectedurl. If both checks fail, the field keeps its earlier value.
        if (BaseURLsetGet.selecturlChange.equals("DTH")){
            basesetUrl = BaseURLsetGet.geropimagesbyopnm + "dish";
        }

        if (BaseURLsetGet.selecturlChange.equals("Mobile")){
            basesetUrl = BaseURLsetGet.geropimages + selectedurl;
        }

        StringRequest stringRequest = new StringRequest(Request.Method.GET, basesetUrl,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            getProgressoperator.setVisibility(View.GONE);
                            operatorgetShowResponse.setVisibility(View.VISIBLE);

                            Log.e("mdffngbsfd", response);

                            // The body must be a JSON array of objects. Anything else throws into
                            // the catch below, which logs the error and shows a toast.
                            JSONArray json_array = new JSONArray(response);

                            for (int i = 0; i < json_array.length(); i++) {

                                JSONObject json_object = json_array.getJSONObject(i);

                                jsonObjectImage.add(json_object);
                            }

                            // Volley delivers this callback on the main thread, so the adapter can
                            // be notified directly.
                            MyAdapterOP.notifyDataSetChanged();

                        } catch (Exception ex) {
                            ex.getMessage();
                            Log.e("SelectOperator", "Operator list could not be parsed", ex);
                            Toast.makeText(SelectOperator.this, "Could not load operators", Toast.LENGTH_SHORT).show();
                        }
                    }

                }, new Response.ErrorListener() {
            // On error the progress bar is hidden and a message is shown.
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("SelectOperator", "Operator list request failed", error);
                getProgressoperator.setVisibility(View.GONE);
                operatorgetShowResponse.setVisibility(View.VISIBLE);
                Toast.makeText(SelectOperator.this, "Could not load operators", Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {

                String credGet = BaseURLsetGet.ID + ":" + BaseURLsetGet.pass;

                // NO_WRAP keeps a trailing newline out of the header value. For example, ID "u"
                // and pass "p" give "u:p", which is sent as "Basic dTpw".
                String auth = "Basic "
                        + Base64.encodeToString(credGet.getBytes(), Base64.NO_WRAP);
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("Authorization", auth);
                return headers;
            }
        };

        // Each attempt waits up to 300000 ms (five minutes), with Volley's default retry count and
        // backoff multiplier.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(300000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // A new queue is created for each call and kept in the field so that onDestroy can stop
        // it.
        requestQueue = Volley.newRequestQueue(getApplicationContext());
        requestQueue.add(stringRequest);
    }

    @Override
    protected void onDestroy() {
        // The null check covers an activity destroyed before getOPList ran.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation goes through onBackPressed, which only finishes this activity.
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        try {
            finish();
        } catch (Exception ex) {
            ex.getMessage();
        }
    }
}

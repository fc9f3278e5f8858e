/*
 * Shows the signed-in user's recharge history as a list of cards and opens a detail screen for the
 * tapped entry. onCreate binds the views, wires swipe-to-refresh and the toolbar back arrow, then
 * calls getSucccessPayment. That method sends an authenticated GET through a static Volley queue
 * and fills the shared jsonObjectsset list when the response arrives. The inner adapter reads that
 * same list by position. Tapping a card copies its fields into the GetLoginSaveData preferences
 * and into static BaseURLsetGet fields, then starts ShowTransactionDetail. Back navigation, from
 * the toolbar or the hardware key, goes to HomeActivity and finishes this activity.
 */
package com.mivanix.AboutUs;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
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
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.mivanix.BaseURlClass.BaseURLsetGet;
import com.mivanix.HomeActivity;
import com.mivanix.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class MobileTransactionDetail extends AppCompatActivity {
    @BindView(R.id.TransactionToolbar)
    Toolbar TransactionToolbar;

    @BindView(R.id.getShowResponse)
    LinearLayout getShowResponse;
    @BindView(R.id.transactionPayment)
    RecyclerView transactionPayment;
    @BindView(R.id.getProgressSubmit)
    ProgressBar getProgressSubmit;
    @BindView(R.id.getSwipedate)
    SwipeRefreshLayout getSwipedate;
    /**
     * Rows in display order. The activity, the adapter and the response handler all share this one
     * list instance, so it is cleared and refilled in place, never replaced. The adapter only
     * shows the new contents after notifyDataSetChanged.
     */
    ArrayList<JSONObject> jsonObjectsset = new ArrayList<>();
    @BindView(R.id.setSearch)
    AutoCompleteTextView setSearch;
    private Myrecyclerview MyAdapterTransaction;
    private RecyclerView.LayoutManager mLayoutManager;
    /**
     * Static, so the queue is created lazily on the first fetch and then reused by every later
     * refresh and by later instances of this activity. It is built from the application context
     * rather than the activity.
     */
    private static RequestQueue requestQueue;

    public static final String PREFS_NAME = "GetLoginSaveData";
    public SharedPreferences preferences;
    SharedPreferences.Editor editor;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fresco must be set up before any SimpleDraweeView is inflated, and the list rows contain
        // one.
        Fresco.initialize(this);
        setContentView(R.layout.activity_mobile_transaction_detail);
        ButterKnife.bind(this);
        // Mode 0 is Context.MODE_PRIVATE. The editor is kept in a field because the adapter's
        // click handler writes the tapped row through it.
        preferences = getApplicationContext().getSharedPreferences(PREFS_NAME, 0);
        editor = preferences.edit();
        getSwipedate.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh hides and empties the search box and empties the list, then fetches
                // again. The spinner is stopped at once, so from then on only the separate
                // progress bar shows the load.
                setSearch.setText("");
                setSearch.setVisibility(View.GONE);
                jsonObjectsset.clear();
                getSucccessPayment();
                getSwipedate.setRefreshing(false);
            }
        });
        // Tells RecyclerView that changes to its items never change its own size, so it can skip
        // relayout of itself.
        transactionPayment.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(getApplicationContext());
        mLayoutManager.onSaveInstanceState();
        transactionPayment.setLayoutManager(mLayoutManager);
        setSupportActionBar(TransactionToolbar);
        // The up arrow's tap is handled by the navigation listener set below, not by
        // onSupportNavigateUp.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("Recharge Transaction");
        TransactionToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                // Goes to HomeActivity with a slide animation and finishes, so this screen is not
                // left on the back stack.
                Intent intent = new Intent(getApplicationContext(), HomeActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.left_in,R.anim.right_out);
                finish();
                }
                catch (Exception e){
                    try {
                        e.getMessage();
                    }
                    catch (Exception e1){
                        e1.getMessage();
                    }
                }
            }
        }); getSucccessPayment();

       try {
           setSearch.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
       }
       catch (Exception e){
           e.getMessage();
       }
    }


    /**
     * Fetches the whole report again each time it is called. It builds a new adapter on the shared
     * list and reuses one shared request queue.
     */
    private void getSucccessPayment() {
        // The progress bar stays up and the content stays hidden until either the success or the
        // error listener runs.
        getProgressSubmit.setVisibility(View.VISIBLE);
        getShowResponse.setVisibility(View.GONE);
        // A new adapter is built over the same shared list on each call, so the view always shows
        // the current contents of jsonObjectsset.
        MyAdapterTransaction = new Myrecyclerview(this,jsonObjectsset);
        transactionPayment.setAdapter(MyAdapterTransaction);
        MyAdapterTransaction.notifyDataSetChanged();
        try{
        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(Request.Method.GET, BaseURLsetGet.getrechreport+ Uri.encode(BaseURLsetGet.emailset), null,
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {
                    try {
                        getProgressSubmit.setVisibility(View.GONE);
                        getShowResponse.setVisibility(View.VISIBLE);
                        Log.e("gdfbnmbxfvm",response.toString());
                        // The list is cleared again so it holds only this response's rows, even if
                        // two fetches overlap.
                        jsonObjectsset.clear();
                        // Each element must be a JSON object. Any other element throws here and
                        // goes to the catch below, and rows added before it stay in the list.
                        for (int i=0;i<response.length();i++){
                            JSONObject jsonObject=response.getJSONObject(i);
                            jsonObjectsset.add(jsonObject);}
                        // Newest first: the report lists the oldest first.
                        Collections.reverse(jsonObjectsset);
                        MyAdapterTransaction.notifyDataSetChanged();
                }
                    catch (Exception e){
                        // Any failure while reading the response shows a dialog that cannot be
                        // dismissed by tapping outside it. Its OK button finishes the activity.
                        AlertDialog.Builder builder1 = new AlertDialog.Builder(MobileTransactionDetail.this);
                        builder1.setMessage("No Data Available...");
                        builder1.setCancelable(false);
                        builder1.setPositiveButton("Ok",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        finish();
                                    }
                                });
                        AlertDialog alert11 = builder1.create();
                        alert11.show();
                        Log.e("fnjdnvmxcvn",e.getMessage());
                        e.getMessage();
                        Log.e("sdfscs0",e.getMessage());
                        e.getMessage();
                    }
                    }
                },new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Restores the content view and then picks a toast by error type.
                // NoConnectionError is a subclass of NetworkError in Volley, so it must be tested
                // first, or "No Connection Error" would never show. Error types not listed here
                // produce no toast.
                getProgressSubmit.setVisibility(View.GONE);
                getShowResponse.setVisibility(View.VISIBLE);
                if (error instanceof NoConnectionError) {
                    Toast.makeText(getApplicationContext() , "No Connection Error", Toast.LENGTH_SHORT).show();
                } else if (error instanceof ServerError) {
                    Toast.makeText(getApplicationContext() , "Server Error", Toast.LENGTH_SHORT).show();
                } else if (error instanceof AuthFailureError) {
                    Toast.makeText(getApplicationContext() , "Auth Failure Error", Toast.LENGTH_SHORT).show();
                } else if (error instanceof ParseError) {
                    Toast.makeText(getApplicationContext() , "Parse Error", Toast.LENGTH_SHORT).show();
                } else if (error instanceof NetworkError) {
                    Toast.makeText(getApplicationContext() , "Network Error", Toast.LENGTH_SHORT).show();
                } else if (error instanceof TimeoutError) {
                    Toast.makeText(getApplicationContext() , "Time out Error", Toast.LENGTH_SHORT).show();
                }
            }
        }) {

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {

                // Basic authentication: "id:password" from two static fields, Base64-encoded.
                // NO_WRAP keeps any newline out of the header value.
                final String combined = BaseURLsetGet.ID1+":"+BaseURLsetGet.pass1;
                String base64EncodedCredentials = Base64.encodeToString(combined.getBytes(), Base64.NO_WRAP);

                HashMap<String, String> headers = new HashMap<>();
                headers.put("Authorization", "Basic " + base64EncodedCredentials);
                return headers;
            }


        };
        // The first attempt times out after 500000 ms (500 s) and one retry is allowed. With
        // multiplier 1.0, Volley raises the retry's timeout to 500000 + 500000 × 1.0 = 1000000 ms.
        jsonArrayRequest.setRetryPolicy(new DefaultRetryPolicy(500000,
                1,
                (float) 1.0));
            Log.e("fsdmfvbnsdv",jsonArrayRequest.toString());
        // Lazy creation on first use; later calls reuse the static queue.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        requestQueue.add(jsonArrayRequest);}
        catch (Exception e){
          e.getMessage();}
    }

    /**
     * Holds a reference to the activity's list, not a copy, so getItemCount and binding always
     * reflect that list. It also uses the outer activity's editor and startActivity.
     */
    private class Myrecyclerview extends RecyclerView.Adapter<ViewHolder>{
        ArrayList<JSONObject> jsonObjectsset;
        MobileTransactionDetail context;
        public Myrecyclerview(MobileTransactionDetail context, ArrayList<JSONObject> jsonObjectsset) {
            this.context=context;
            this.jsonObjectsset=jsonObjectsset;
        }
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.custometransactiondetail, parent, false);
            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            Log.e("rmngdbnmbvgdzm","efdsfsdf");
            try {
                // The position captured here is the one at bind time. On tap it indexes whatever
                // row is at that position in the shared list.
                holder.setDet.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // If a key is missing, getString throws and the rest of the block is
                            // skipped, so no screen opens. If that happens before commit, nothing
                            // is saved. If it happens after commit, the preferences are saved but
                            // only some of the static fields are set.
                            editor.putString("Mobile_No", jsonObjectsset.get(position).getString("Mobile_No"));
                            editor.putString("Amount", jsonObjectsset.get(position).getString("Amount"));
                            editor.putString("random_trnNo", jsonObjectsset.get(position).getString("random_trnNo"));
                            editor.putString("Action_Status", jsonObjectsset.get(position).getString("Action_Status"));
                            editor.putString("Current_date_time", jsonObjectsset.get(position).getString("Current_date_time"));
                            editor.putString("OP_Img", jsonObjectsset.get(position).getString("OP_Img"));
                            editor.putString("Service_img", jsonObjectsset.get(position).getString("Service_img"));
                            editor.putString("OpName", jsonObjectsset.get(position).getString("OpName"));
                            BaseURLsetGet.Mobile_No=jsonObjectsset.get(position).getString("Mobile_No");
                            editor.commit();
                            // getInt also accepts a numeric string, so "150" and 150 both give
                            // 150.
                            BaseURLsetGet.Amount=jsonObjectsset.get(position).getInt("Amount");
                            BaseURLsetGet.random_trnNo=jsonObjectsset.get(position).getString("random_trnNo");
                            BaseURLsetGet.Action_Status=jsonObjectsset.get(position).getString("Action_Status");
                            BaseURLsetGet.Current_date_time=jsonObjectsset.get(position).getString("Current_date_time");
                            BaseURLsetGet.OP_Img=jsonObjectsset.get(position).getString("OP_Img");
                            BaseURLsetGet.Service_img=jsonObjectsset.get(position).getString("Service_img");
                            BaseURLsetGet.OpName=jsonObjectsset.get(position).getString("OpName");
                            // No extras are attached. The tapped row reaches the next screen only
                            // through the preferences and the static fields set above.
                            Intent intent = new Intent(getApplicationContext(),ShowTransactionDetail.class);
                            startActivity(intent);
                        }
                        catch (Exception e){
                            Log.d("dhfdsf","dsfgtdgdg");
                            e.getMessage();
                        }
                    }
                });
                holder.Mobile_No.setText(jsonObjectsset.get(position).getString("Mobile_No").toString());
             // Capitalises the first character of Service_img, so "mobile" gives "Mobile
             // Recharge". An empty value makes substring throw, which lands in the catch below.
             String firstletter=jsonObjectsset.get(position).getString("Service_img").substring(0, 1).toUpperCase()+jsonObjectsset.get(position).getString("Service_img").substring(1);
            holder.getRechare.setText(firstletter+" Recharge");
            holder.random_trnNo.setText(jsonObjectsset.get(position).getString("random_trnNo"));
            // Amount 150 displays as "₹ 150.00". getInt truncates a fractional amount, so 99.5
            // displays as "₹ 99.00".
            holder.Amount.setText("₹ "+jsonObjectsset.get(position).getInt("Amount")+".00");
            // Only the exact, case-sensitive "Fail" gets tabColor12. Every other status gets
            // tabColor4.
            if (jsonObjectsset.get(position).getString("Action_Status").equals("Fail")){
                holder.Action_Status.setText(jsonObjectsset.get(position).getString("Action_Status"));
                holder.Action_Status.setTextColor(getResources().getColor(R.color.tabColor12));
            }
            else {
                holder.Action_Status.setText(jsonObjectsset.get(position).getString("Action_Status"));
                holder.Action_Status.setTextColor(getResources().getColor(R.color.tabColor4));
            }
            holder.Current_date_time.setText(jsonObjectsset.get(position).getString("Current_date_time"));
            // Only spaces are escaped, as %20, before parsing. Other characters in the image URL
            // are passed as they are.
            Uri uri = Uri.parse(jsonObjectsset.get(position).getString("OP_Img").replace(" ", "%20"));
            holder.OP_Img.setImageURI(uri);
            }
            catch (Exception e){
                // Each row whose binding throws shows its own dialog, and OK finishes the
                // activity.
                AlertDialog.Builder builder1 = new AlertDialog.Builder(MobileTransactionDetail.this);
                builder1.setMessage("No Data Available...");
                builder1.setCancelable(false);
                builder1.setPositiveButton("Ok",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                finish();
                            }
                        });
                AlertDialog alert11 = builder1.create();
                alert11.show();
                Log.e("fnjdnvmxcvn",e.getMessage());
                e.getMessage();
            }
        }

        @Override
        public int getItemCount() {
            return jsonObjectsset.size();
        }

    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        public View Layout;
        TextView getRechare,Action_Status,Mobile_No,Amount,random_trnNo,Current_date_time;
        SimpleDraweeView OP_Img;
        CardView setDet;
        public ViewHolder(View itemView) {
            super(itemView);
            // Holders are never put back into the recycled pool, so rows that scroll back into
            // view get fresh holders from onCreateViewHolder.
            setIsRecyclable(false);
            Layout = itemView;
            getRechare=(TextView)itemView.findViewById(R.id.getRechare);
            Action_Status=(TextView)itemView.findViewById(R.id.Action_Status);
            setDet=(CardView) itemView.findViewById(R.id.setDet);
            OP_Img=(SimpleDraweeView) itemView.findViewById(R.id.OP_Img);
            Amount=(TextView) itemView.findViewById(R.id.Amount);
            Mobile_No=(TextView) itemView.findViewById(R.id.Mobile_No);
            Current_date_time=(TextView) itemView.findViewById(R.id.Current_date_time);
            random_trnNo=(TextView) itemView.findViewById(R.id.random_trnNo);

        }

        @Override
        public void onClick(View v) {

        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Sends the up action through onBackPressed, so both paths navigate the same way.
        onBackPressed();
        return true;
    }
    @Override
    public void onBackPressed() {
        // Does not call super. Instead of the default finish-only behaviour, it explicitly
        // launches HomeActivity with the slide animation and then finishes.
        try {
            Intent intent = new Intent(getApplicationContext(), HomeActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.left_in,R.anim.right_out);
            finish();
        }
        catch (Exception e){
            try {
                e.getMessage();
            }
            catch (Exception e1){
                e1.getMessage();
            }
        }
    }
}

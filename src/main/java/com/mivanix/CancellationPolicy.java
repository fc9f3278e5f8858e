/*
 * Fetches and lists a bus's cancellation terms. onCreate reads FROM, TO and DATE from the
 * "MyPrefs" shared preferences and the bus id from the "id" extra. GetCancellationPolicy then
 * sends an authenticated GET and shows a progress dialog until either callback dismisses it. Each
 * object in the returned JSON array becomes a Cancellation_Policy row in the ListView, and a row
 * with an empty Amt switches the screen to rl_text instead.
 */
package com.mivanix;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CancellationPolicy extends AppCompatActivity {

    ListView listView;
    ArrayList<Cancellation_Policy> arrayList;
    String getfrom, getto, getdate;
    String busid;
    private static RequestQueue MyRequestQueue;
    ProgressDialog progress;
    JSONObject jsonObject;
    SharedPreferences sharedpreferences;

    public static final String MyPREFERENCES = "MyPrefs";

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    RelativeLayout rl_text;
    String getnn, gettt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cancellation_policy);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // These two string resources become the user name and password of the Basic auth header in
        // getHeaders.
        getnn = this.getResources().getString(R.string.navigation_drawer);
        gettt = this.getResources().getString(R.string.drawer_close);
                // Must run before the toolbar field is used below, because the field is null until
                // binding.
                ButterKnife.bind(this);
        try {
            setSupportActionBar(this.toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            this.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    try {
                        // Calls the framework back behaviour directly, then plays the slide-out
                        // animation.
                        CancellationPolicy.super.onBackPressed();
                        overridePendingTransition(R.anim.left_in, R.anim.right_out);
                    } catch (Exception ea) {
                        ea.getMessage();
                    }
                }
            });
        } catch (Exception e) {
            e.getMessage();
        }




        setTitle("Cancellation Policy");
        sharedpreferences = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);

        // Missing keys give empty strings rather than null.
        getfrom = sharedpreferences.getString("FROM", "");
        getto = sharedpreferences.getString("TO", "");
        getdate = sharedpreferences.getString("DATE", "");

            rl_text=(RelativeLayout)findViewById(R.id.rl_text);

        arrayList = new ArrayList<Cancellation_Policy>();
        listView = (ListView) findViewById(R.id.listView);
        // getStringExtra returns null when the extra is absent, and concatenation then writes
        // "null" into the URL.
        busid = getIntent().getStringExtra("id");


        GetCancellationPolicy();

    }

    private void GetCancellationPolicy() {
        // Values are joined into the path without URL encoding, so a "/" or other reserved
        // character in them changes the path.
        String urlHttp = "https://api.visa-ecom.com/allbus.svc/rest/getextradata/" + getfrom + "/" + getto + "/" + getdate + "/" + busid + "/" + "CANCEL";
        if (MyRequestQueue == null) MyRequestQueue = Volley.newRequestQueue(getApplicationContext());

        // Indeterminate and not cancelable; both listeners dismiss it.
        progress = ProgressDialog.show(this, "", "Loading", true, false);

        StringRequest MyStringRequest = new StringRequest(Request.Method.GET, urlHttp, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                //This code is executed if the server responds, whether or not the response contains data.
                //The String 'response' contains the server's response.

                progress.dismiss();
                try {
                    JSONArray jsonArray = new JSONArray(response);

                    // Clearing first stops a repeated response from duplicating rows.
                    arrayList.clear();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        jsonObject = jsonArray.getJSONObject(i);
                        Log.e("jsonObject", jsonObject+"");


                        String Amt = jsonObject.getString("Amt");
                        String Pct = jsonObject.getString("Pct");
                        String Mins = jsonObject.getString("Mins");
                        // Visibility is set per row, so the last row decides it: for Amt values
                        // "10" then "", the list is hidden even though the first row was added. An
                        // empty array changes neither view.
                        if (Amt.equals("")){
                            rl_text.setVisibility(View.VISIBLE);
                            listView.setVisibility(View.GONE);
                        }
                       else
                        {
                            rl_text.setVisibility(View.GONE);
                            listView.setVisibility(View.VISIBLE);
                        // The constructor takes (pct, mins, amt), so this stores Amt in pct, Pct
                        // in mins and Mins in amt.
                        arrayList.add(new Cancellation_Policy(jsonObject.getString("Amt"), jsonObject.getString("Pct"), jsonObject.getString("Mins")));

                        // A new adapter over the same list is set after each added row, so the
                        // last one shows every row.
                        Cancellation_policy_CustomListAdapter adapter = new Cancellation_policy_CustomListAdapter(getApplicationContext(), R.layout.cancel_custom_list_adapter, arrayList);
                        listView.setAdapter(adapter);
                        }
                    }
                } catch (JSONException e) {
                    // Also reached when an element is not an object or lacks Amt, Pct or Mins;
                    // rows added before it stay in the list.
                    e.printStackTrace();
                    Toast.makeText(CancellationPolicy.this, "Unable to load cancellation policy", Toast.LENGTH_LONG).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                //This code is executed if there is an error.
                progress.dismiss();
                Toast.makeText(CancellationPolicy.this, "Unable to load cancellation policy. Please try again.", Toast.LENGTH_LONG).show();
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> MyData = new HashMap<String, String>();

                // NO_WRAP keeps the encoded credentials on one header line.
                String creds = String.format("%s:%s", getnn, gettt);
                String auth = "Basic " + Base64.encodeToString(creds.getBytes(), Base64.NO_WRAP);
                MyData.put("Content-Type", "application/json");
                MyData.put("Authorization", auth);
                return MyData;
            }
        };
        MyRequestQueue.add(MyStringRequest);
    }

}

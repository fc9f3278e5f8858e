/*
 * Lets the user pick a city from a list downloaded over HTTP and hands the choice back to
 * BusActivity. onCreate reads the incoming city, destination and date extras, binds the views,
 * sets up the search box and starts a GET request with basic authentication. The response fills
 * arrayList with one-key maps and attaches the list adapter. Typing filters that shared list by a
 * case-insensitive prefix, and tapping a row starts BusActivity with the chosen city plus the
 * unchanged destination and date.
 */
package com.mivanix;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.SearchView;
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
import com.mivanix.BaseURlClass.BaseURLsetGet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Both interfaces declare the same two callback signatures, so one pair of methods serves either;
 * searchCity registers this object only with the support SearchView.
 */
public class CityNameActivity extends AppCompatActivity implements SearchView.OnQueryTextListener, android.support.v7.widget.SearchView.OnQueryTextListener{
    ArrayAdapter<String> adapter2;
    String searchString = null;

    ProgressBar loading;
    String getnn;
    String gettt;
    CityAdapter cityAdapter;
    /**
     * The full city list, one map per city under the key "city"; it is filled once by the response
     * and read by every filter pass, which builds new lists rather than changing this one.
     */
    ArrayList<HashMap<String,String>> arrayList = new ArrayList<>();
    ListView select_city;
    android.support.v7.widget.SearchView searchView;
    String cityNM;
    ProgressDialog progressDialog;
    RequestQueue requestQueue;
    GridView grid;
    String cityname,tocityname;
    String datename;
    ArrayList <String> sourceArray;
    EditText location;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city_name);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        declare();

        // The destination and date are only carried through to BusActivity; getStringExtra yields
        // null for an absent extra, and that null is forwarded as-is.
        Intent intent = getIntent();
        if (intent != null) {
            cityname = intent.getStringExtra("cityname");
            tocityname = intent.getStringExtra("tocityname");
            datename = intent.getStringExtra("date");
        }
        // This view must be found before searchCity, and declare must have run before getDataR and
        // listViewClick, because both use select_city.
        searchView = (android.support.v7.widget.SearchView) findViewById(R.id.SearchCity);
        sourceArray = new ArrayList<String>();
        searchCity();
        getDataR();
        listViewClick();
    }
    public void searchCity() {
        searchView.setIconifiedByDefault(false);
        searchView.setOnQueryTextListener(this);
        searchView.setSubmitButtonEnabled(true);
        searchView.setQueryHint("Search Here");
    }
    public void listViewClick() {

        // The position counts rows of whichever adapter is currently set, so after filtering it
        // indexes the filtered list, not arrayList.
        select_city.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View view, int postion, long id) {
                // pass the chosen city back to the bus search screen
                String creditamount_stringS = (String) ((HashMap)select_city.getItemAtPosition(postion)).get("city");
                Intent intent = new Intent(CityNameActivity.this, BusActivity.class);
                intent.putExtra("cityname", creditamount_stringS);
                intent.putExtra("tocityname", tocityname);
                intent.putExtra("date", datename);
                // With CLEAR_TOP, an existing BusActivity in the task is brought forward and the
                // activities above it, this one included, are removed rather than stacking a
                // second copy.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);

            }
        });
    }
    /**
     * ButterKnife.bind must run before the toolbar is used, since toolbar is an injected field;
     * failures in the toolbar setup are swallowed so the screen still opens.
     */
    private void declare() {
        select_city=(ListView)findViewById(R.id.select_city);
        ButterKnife.bind(this);

        //Toolbar Code Here
        try {
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            setTitle("City Name");
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    try {
                        finish();
                    }
                    catch (Exception ex){
                        ex.getMessage();
                    }

                }
            });
        }catch (Exception ex){
            ex.getMessage();
        }
    }
    /**
     * Builds a fresh request queue, shows a cancelable progress dialog and sends the city request;
     * the list is only filled once the response arrives on the main thread.
     */
    private void getDataR() {
        requestQueue = Volley.newRequestQueue(CityNameActivity.this);
        progressDialog = new ProgressDialog(CityNameActivity.this);
        progressDialog.setMessage("Loading...");
        progressDialog.show();
        // Cancelable means the user can close the dialog with back, while the request itself keeps
        // running.
        progressDialog.setCancelable(true);
        StringRequest stringRequest = new StringRequest(Request.Method.GET, BaseURLsetGet.getallcity, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("Transaction111ffffff", "" + response.toString());


                try {
                    // Dismissing before parsing closes the dialog even when parsing throws.
                    progressDialog.dismiss();
                    // The body must be a JSON array of objects that each carry a "city" string; a
                    // bad element throws, keeps the rows added so far in arrayList, sets no
                    // adapter and shows "Parse Error".
                    JSONArray ja = new JSONArray(response);

                    for (int i = 0; i < ja.length(); i++) {
                        JSONObject jsonObject = ja.getJSONObject(i);
                        HashMap<String, String> hashMap = new HashMap<>();
                        hashMap.put("city", jsonObject.getString("city"));
                        arrayList.add(hashMap);
                    }
                    cityAdapter = new CityAdapter(arrayList, getApplicationContext());
                    select_city.setAdapter(cityAdapter);

                } catch (Exception ex){
                    ex.getMessage();
                    Toast.makeText(getApplicationContext(), "Parse Error", Toast.LENGTH_SHORT).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.dismiss();
                // In Volley NoConnectionError is a subclass of NetworkError, so it is excluded
                // here to reach its own branch below; error types matching no branch show no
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
        }){
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String , String> headers=new HashMap<>();
                // Basic authentication: "id:password" is Base64-encoded with NO_WRAP so the header
                // value holds no line break.
                String credentials = String.format("%s:%s",BaseURLsetGet.BusBookPSID, BaseURLsetGet.BusBookPSWD);
                String auth = "Basic "+ Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP);
                headers.put("Authorization", auth);
                return headers;
            }
        };
        Log.e("efdsbfdsnfbsdn",stringRequest.toString());
        // 300000 ms gives a five-minute initial timeout, with Volley's default retry count and
        // backoff multiplier.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(300000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);
    }
    @Override
    public boolean onQueryTextSubmit(String s) {
        return false;
    }

    @Override
    public boolean onQueryTextChange(String s) {
        searchString = s;
        int textLength = searchString.length();
        ArrayList<HashMap<String,String>> newarrayList = new ArrayList<>();
        for (int i = 0; i < arrayList.size(); i++) {
            String cityName = arrayList.get(i).get("city").toString();
            if (textLength <= cityName.length()) {
                if (searchString.equalsIgnoreCase(cityName.substring(0, textLength))) {
                    newarrayList.add(arrayList.get(i));
                    cityAdapter.notifyDataSetChanged();
                    select_city.invalidate();
                    // The adapter is rebuilt on every match, but always over the same
                    // newarrayList, so the last one shows all matches.
                    cityAdapter = new CityAdapter(newarrayList, this);
                    select_city.setAdapter(cityAdapter);
                }
            }
        }
        // With no matches an empty adapter replaces the old rows so stale cities are not left on
        // screen; this also happens when typing before the response has filled arrayList.
        if (newarrayList.isEmpty()){
            select_city.setAdapter(new CityAdapter(newarrayList, this));
            Toast toast = Toast.makeText(getApplicationContext(), "No Results Found", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }

        return true;
    }

    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // requestQueue is always set by getDataR in onCreate, so it is non-null here; stopping it
        // halts its dispatcher threads along with the screen.
        requestQueue.stop();
        super.onDestroy();
    }
}

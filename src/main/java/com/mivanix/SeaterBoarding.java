/*
 * Loads the pickup points for one bus trip and lists them. onCreateView reads the route, date, bus
 * id and a flag from the MyPrefs preferences. getData then sends a GET request whose path is built
 * from those values and carries a Basic Authorization header. The JSON array in the response
 * becomes BoPoClass rows of name, HH:mm time and code, which back a GridListSeaterAdapter on the
 * list view. A blocking progress dialog covers the request and closes on success, on error or in
 * onDestroyView, which also cancels the tagged request and stops the queue.
 */
package com.mivanix;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class SeaterBoarding extends Fragment {

    private String fromID, toID, date, jsonURL;
    private ArrayList<BoPoClass> arrayList;

    //SharedPreferences keys

    public static final String FROM_ID = "from_id_Key";
    public static final String TO_ID = "to_id_Key";
    public static final String DATE = "date_Key";

    //Views..............

    //Progressbar
    ProgressDialog progressDialog;

    RequestQueue requestQueue;

    ImageView back;

    GridListSeaterAdapter adapter;
    ListView list_view;

    String getnn, gettt;
    String bus_id;

    String flag;
    int flag1;


    String getfrom , getto, getdate;
    SharedPreferences prefs;

    TextView sourcetodest;
    /**
     * Overwritten for each row in the response, so after the loop it holds the code of the last
     * row.
     */
    String PickupCode;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.boarding_point, container, false);
        list_view = view.findViewById(R.id.list_view);


        getnn ="API_USER_PLACEHOLDER";
        gettt="API_PASSWORD_PLACEHOLDER";

        prefs = getActivity().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        getfrom = prefs.getString("FROM", "");
        getto = prefs.getString("TO", "");
        getdate = prefs.getString("DATE", "");
        bus_id = prefs.getString("BUS_ID", "");
        flag = prefs.getString("flag", "");

        // An empty or non-numeric flag throws NumberFormatException, which is swallowed; for
        // example 2 gives flag1 = 2 and an empty string leaves it 0.
        try
        {
            flag1 = Integer.parseInt(flag);
        }
        catch(NumberFormatException e)
        {
        }

        System.out.println("flag1 :"+flag1);

        System.out.println("fromto :"+getfrom+" "+getto+" "+getdate);



        // A fresh list before each request means a recreated view never shows rows from an earlier
        // load.
        arrayList = new ArrayList<>();
        getData();

        return view;
    }

    @Override
    public void onDestroyView() {
        if (requestQueue != null) {
            // cancelAll matches the fragment tag set on the request, and a cancelled request
            // delivers neither callback, so the dialog is dismissed here too; nulling the queue
            // makes a second call skip this block.
            requestQueue.cancelAll(this);
            requestQueue.stop();
            requestQueue = null;
        }
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        super.onDestroyView();
    }

    void getData() {

        // Values are joined unencoded, so each must already be usable as a path segment; with from
        // 12 and to 34 the path continues /12/34/ then the date, the bus id and PICKUP, and an
        // empty value leaves a double slash.
        jsonURL = "https://api.busbooking.example/allbus.svc/Rest/getextradata/"+getfrom+"/"+getto+"/"+getdate+"/"+bus_id+"/PICKUP";

        // A new request queue is created on every call and stopped when the view is destroyed.
        requestQueue = Volley.newRequestQueue(getActivity());

        // Indeterminate and not cancelable, so the user cannot close it; only the callbacks or
        // onDestroyView dismiss it.
        progressDialog = ProgressDialog.show(getActivity(),"Please Wait","Loading",true,false);

        StringRequest postrequest = new StringRequest(Request.Method.GET, jsonURL,

                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // response

                        progressDialog.dismiss();
                        Log.e("getaddress :", "" + response.toString());

                        try {
                            // The body must be a top-level JSON array; an object, malformed text
                            // or a row missing any of the three keys throws and lands in the catch
                            // below.
                            JSONArray obj = new JSONArray(response);
                            JSONObject jsonObject1 = null;
                            for (int i = 0; i < obj.length(); i++) {

                                jsonObject1 = obj.getJSONObject(i);
                                System.out.println("jsonObject1 :"+jsonObject1);

                                String getaddress = jsonObject1.getString("PickupName");
                                String travelTime = jsonObject1.getString("PickupTime");
                                PickupCode = jsonObject1.getString("PickupCode");
                                Log.e("Seaterpick",""+PickupCode);

                                // keep only the HH:mm part of the pickup timestamp
                                String travelTime1 = travelTime.substring(11, 16);


                                System.out.println("getaddress :"+getaddress);
                                System.out.println("travelTime :"+travelTime);

                                // travelTime1 relies on a PickupTime shaped like
                                // yyyy-MM-ddTHH:mm:ss, where characters 11 to 15 are HH:mm; a
                                // value shorter than 16 characters throws, leaving the list unset.
                                BoPoClass boardingClass = new BoPoClass(getaddress, travelTime1,PickupCode);
                                arrayList.add(boardingClass);

                            }


                            // The adapter is set once after the loop, so any failure inside the
                            // loop shows the toast and no list; an empty array gives an empty list
                            // and no toast.
                            adapter = new GridListSeaterAdapter(getActivity(),arrayList);
                            list_view.setAdapter(adapter);

                        } catch (Exception e) {
                            Log.e("VOLLEY", " EXCEPTION : " + e);
                            Toast.makeText(getActivity(), "Unable to load pickup points", Toast.LENGTH_SHORT).show();

                        }
                    }
                },

                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.d("Http Post Response:", error.toString());
                        progressDialog.dismiss();

                        NetworkResponse response = error.networkResponse;
                        // Only a ServerError carrying a response body is decoded; timeouts and
                        // connection errors just log and dismiss the dialog.
                        if (error instanceof ServerError && response != null) {
                            try {
                                String res = new String(response.data, HttpHeaderParser.parseCharset(response.headers));

                            } catch (UnsupportedEncodingException e1) {
                                // Couldn't properly decode data to string
                                e1.printStackTrace();
                            }
                        }
                    }
                })

        {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                String login = "API_LOGIN_PLACEHOLDER";
                String password = "API_PASSWORD_PLACEHOLDER";
                String base = String.format("%s:%s", login, password);
                // NO_WRAP keeps Base64 from appending a newline, which would end up inside the
                // header value.
                String auth = "Basic " + Base64.encodeToString(base.getBytes(), Base64.NO_WRAP);
                headers.put("Authorization", auth);
                return headers;
            }
        };

        // 300000 ms gives each attempt a five-minute timeout; retries and backoff keep Volley's
        // defaults.
        postrequest.setRetryPolicy(new DefaultRetryPolicy(300000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        postrequest.setTag(this);
        requestQueue.add(postrequest);

    }
}

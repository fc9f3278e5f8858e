/*
 * Fragment that lists one bus's boarding points. onCreateView reads the route and bus from the
 * MyPrefs preferences and calls getData. getData sends an authenticated GET for that bus's PICKUP
 * data behind a non-cancelable progress dialog. The response listener turns each returned entry
 * into a BoPoClass, then sets a GridListSleeperAdapter over the whole list. A response that cannot
 * be parsed is only logged, and the list gets no adapter.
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

public class Boarding extends Fragment {
    /**
     * Created in onCreateView before getData runs, and appended to by the response listener.
     */
    private ArrayList<BoPoClass> arrayList;
    GridListSleeperAdapter adapter;
    private String jsonURL;
    /**
     * Static, so one Volley queue is shared by all Boarding fragments. It is built lazily from the
     * application context.
     */
    private static RequestQueue queue;
    String PickupCode;
    String getfrom, getto, getnn, gettt, getdate;

    ListView list_view;
    ProgressDialog progressDialog;
    private String fromID;
    private String toID;
    private String date;
    public static final String MyPREFERENCES = "MyPrefs";
    public static final String FROM_ID = "from_id_Key";
    public static final String TO_ID = "to_id_Key";
    public static final String DATE = "date_Key";
    SharedPreferences prefs;
    TextView sourcetodest;
    String flag, bus_id;
    int flag1;

    ImageView back;

    SharedPreferences sharedpreferences;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.boarding_point, container, false);




        list_view = (ListView) view.findViewById(R.id.list_view);

        // User and password for the Basic Authorization header sent by getHeaders.
        getnn = "YOUR_PICKUP_API_USER";
        gettt = "YOUR_PICKUP_API_PASSWORD";

        prefs = getActivity().getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);



        // Read under the literal keys "FROM", "TO", "DATE" and "BUS_ID". A missing key gives "",
        // which then leaves an empty segment in the request URL.
        getfrom = prefs.getString("FROM", "");
        getto = prefs.getString("TO", "");
        getdate = prefs.getString("DATE", "");
        bus_id = prefs.getString("BUS_ID", "");

        flag = prefs.getString("flag", "");

        try {
            // When "flag" is missing or not a number, the exception is ignored and flag1 keeps its
            // default 0.
            flag1 = Integer.parseInt(flag);
        } catch (NumberFormatException nfe) {
        }

        System.out.println("flag1 :" + flag1);

        System.out.println("fromto :" + getfrom + " " + getto + " " + getdate);



        // A new list for each created view, so a recreated view does not add points onto the
        // previous ones.
        arrayList = new ArrayList<BoPoClass>();


        getData();

        return view;
    }

    void getData() {
        // Joined unencoded in the order from/to/date/bus_id/PICKUP, so each value must be usable
        // as a raw path segment.
        jsonURL = "http://backend.example/maxdilapp.svc/Rest/getextradata/" + getfrom + "/" + getto + "/" + getdate + "/" + bus_id + "/PICKUP";

        if (queue == null) queue = Volley.newRequestQueue(getActivity().getApplicationContext());
        ProgressDialog progressDialog1 = progressDialog;
        // Indeterminate and not cancelable. Both the success and the error listener dismiss it.
        progressDialog = ProgressDialog.show(getActivity(), "Please Wait", "Loading", true, false);

        StringRequest postRequest = new StringRequest(Request.Method.GET, jsonURL,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        progressDialog.dismiss();
                        Log.e("getaddress :", "" + response.toString());
                        try {
                            // The body must be a JSON array; each entry needs PickupName,
                            // PickupTime and PickupCode, or getString throws.
                            JSONArray jsonArray = new JSONArray(response);

                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                System.out.println("jsonObject1 :" + jsonObject);

                                String getaddress = jsonObject.getString("PickupName");
                                // The time is then cut to characters 11–15. For a value written as
                                // yyyy-MM-ddTHH:mm:ss, that is HH:mm. A value shorter than 16
                                // characters throws, and the catch discards the whole list.
                                String travelTime = jsonObject.getString("PickupTime");
                                // The PickupCode field is overwritten for each entry and ends up
                                // holding the last one's code. Each BoPoClass keeps its own code.
                                PickupCode = jsonObject.getString("PickupCode");
                                Log.e("Sleeperpick", "" + PickupCode);

                                // keeps only the HH:mm part of the pickup time
                                String timee = travelTime.substring(11, 16);

                                System.out.println("getaddress :" + getaddress);
                                System.out.println("travelTime :" + travelTime);


                                BoPoClass bor_item = new BoPoClass(getaddress, timee,PickupCode);

                                arrayList.add(bor_item);


                            }

                            // The adapter is set only after the loop. If an entry fails, the
                            // entries parsed before it are not shown either.
                            adapter = new GridListSleeperAdapter(getActivity(), arrayList);
                            list_view.setAdapter(adapter);

                        } catch (Exception e) {
                            Log.e("VOLLEY", " EXCEPTION : " + e);
                        }


                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.d("Http Post Response:", error.toString());
                        progressDialog.dismiss();

                        NetworkResponse networkResponse = error.networkResponse;


                        // For a server error that carries a body, the body is decoded with the
                        // charset named in the response headers.
                        if (error instanceof ServerError && networkResponse != null) {
                            try {
                                String res = new String(networkResponse.data,
                                        HttpHeaderParser.parseCharset(networkResponse.headers));

                            } catch (UnsupportedEncodingException e1) {
                                // Couldn't properly decode data to string
                                e1.printStackTrace();
                            }



                        }


                    }
                }

        ) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<String, String>();
                // Basic credentials built as "getnn:gettt" and Base64-encoded without line
                // wrapping.
                headers.put("Authorization", "Basic " + Base64.encodeToString((String.format("%s:%s", getnn, gettt)).getBytes(), Base64.NO_WRAP));
                return headers;
            }
        };
        // 30-second timeout, one retry, and a backoff multiplier of 1, so the retry also waits 30
        // seconds.
        postRequest.setRetryPolicy(new DefaultRetryPolicy(
                1000 * 30,
                1,
                1f
        ));
        queue.add(postRequest);
    }




}

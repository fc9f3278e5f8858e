/*
 * Fragment that lists the drop-off points for one bus. onCreateView reads from, to, date, bus id
 * and flag from the "MyPrefs" preferences and then calls getData. getData puts those values into a
 * GET URL ending in "/DROP", sends it through a Volley queue with a Basic auth header, and shows a
 * progress dialog that the user cannot cancel until a reply comes back. Each element of the JSON
 * array becomes a BoPoClass row shown through GridListSeaterDropAdapter. onDestroy stops the queue
 * and discards it.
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

public class Dropping extends Fragment{

    GridListSeaterDropAdapter adapter;
    /**
     * Filled in the response callback. It is handed to the adapter only after the whole array has
     * been read.
     */
    private ArrayList<BoPoClass> arrayList;
    private String fromID, toID, date;
    private String jsonURL;
    ProgressDialog progressDialog;
    String getnn;
    String gettt;
    ImageView back;
    TextView sourcetodest;
    ListView list_view;
    String getfrom;
    String getto;
    String getdate;
    public static final String FROM_ID = "from_id_Key";
    public static final String TO_ID = "to_id_Key";
    public static final String DATE = "date_Key";
    String DropoffCode,flag,bus_id;
    SharedPreferences prefs;
    int flag1;
    private RequestQueue requestQueue;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.dropping_point, container, false);

        list_view = (ListView) view.findViewById(R.id.list_view);

        // These two values are joined into the Basic auth header in getHeaders.
        getnn="YOUR_API_USER";
        gettt="YOUR_API_PASSWORD";

        // This has to be the same preferences file the earlier screens write to, or every key
        // below falls back to "".
        prefs = getActivity().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);


        // Missing keys give "", which leaves empty segments in the URL: with all four missing it
        // ends in "/getextradata/////DROP".
        getfrom = prefs.getString("FROM", "");
        getto = prefs.getString("TO", "");
        getdate = prefs.getString("DATE", "");
        bus_id = prefs.getString("BUS_ID", "");
        flag = prefs.getString("flag", "");

        // An empty or non-numeric flag throws here and leaves flag1 at its default of 0. For
        // example, "" gives 0.
        try {
            flag1 = Integer.parseInt(flag);
        } catch (final NumberFormatException e) {
        }
        System.out.println("flag1 :"+flag1);

        System.out.println("fromto :"+fromID + " "+toID + " "+date);
        // A new list is made on each onCreateView, so a view that is created again does not append
        // to the old rows.
        arrayList = new ArrayList<>();
        getData();
        return view;
    }

    void getData() {

        jsonURL = "https://api.bus-service.example/bookingapp.svc/Rest/getextradata/" + getfrom + "/" + getto + "/" + getdate + "/" + bus_id + "/DROP";
        // The queue is made once and then reused. onDestroy sets it to null, so a later call
        // builds a new one.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getActivity());
        }
        // The last argument makes the dialog impossible to cancel, so only the two listeners below
        // close it.
        progressDialog = ProgressDialog.show(getActivity(), "Please Wait", "Loading", true, false);

        StringRequest stringRequest = new StringRequest(Request.Method.GET, jsonURL
                , new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                progressDialog.dismiss();
                Log.e("getaddress111 :", "" + response.toString());
                try {

                    // The body must be a top-level JSON array. Anything else throws JSONException,
                    // which the catch below logs, and the list gets no adapter.
                    JSONArray jsonArray = new JSONArray(response);

                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject bus = jsonArray.getJSONObject(i);

                        System.out.println("jsonObject1 :"+bus);

                        String getaddress = bus.getString("DropoffName");
                        String travelTime = bus.getString("DropoffTime");
                        // This field is overwritten on each pass, so after the loop it holds the
                        // code of the last element.
                        DropoffCode = bus.getString("DropoffCode");

                        // time-of-day part (HH:mm) of the timestamp
                        String gettime = travelTime.substring(11, 16);

                        System.out.println("getaddress :"+getaddress);
                        System.out.println("travelTime :"+travelTime);

                        BoPoClass bpc = new BoPoClass(getaddress, gettime, DropoffCode);
                        arrayList.add(bpc);
                    }
                    // The adapter is built only after every row has been parsed, so one bad
                    // element leaves the list empty rather than partly filled.
                    adapter = new GridListSeaterDropAdapter(getActivity(), arrayList);
                    list_view.setAdapter(adapter);
                } catch (Exception e) {
                    Log.e("VOLLEY", " EXCEPTION : " + e);
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The dialog is closed on any error, and the list stays as it was.
                progressDialog.dismiss();
                Log.d("Http Post Response:", error.toString());
                NetworkResponse networkResponse = error.networkResponse;
                if (error instanceof ServerError && networkResponse != null) {
                    try {
                        String res = new String(networkResponse.data,
                                HttpHeaderParser.parseCharset(networkResponse.headers));
                    } catch (UnsupportedEncodingException e1) {
                        e1.printStackTrace();
                    }
                }
            }
        }) {
            // Basic auth header
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                // The credentials are formatted as "user:password" and then Base64-encoded.
                // NO_WRAP keeps a line break out of the header value.
                String creds = String.format("%s:%s", getnn, gettt);
                String auth = "Basic "
                        + Base64.encodeToString(creds.getBytes(), Base64.NO_WRAP);
                params.put("Authorization", auth);

                return params;
            }
        };
        // The first try waits 30000 ms. Volley adds timeout × multiplier to the timeout before its
        // one retry, so the retry waits 30000 + 30000 × 1.0 = 60000 ms, up to about 90 s in all.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                30000,
                1,
                1.0f));

        requestQueue.add(stringRequest);
    }

    @Override
    public void onDestroy() {
        if (requestQueue != null) {
            // The queue is stopped before it is set to null, and super.onDestroy runs last.
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }

}

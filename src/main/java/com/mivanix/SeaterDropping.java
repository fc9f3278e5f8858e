/*
 * Shows the drop-off points for a chosen bus as a list. When the view is created, the fragment
 * reads the route, travel date and bus id that other screens stored in the "MyPrefs" preferences.
 * getData then builds a GET URL from those values and sends it through a Volley queue with a Basic
 * Authorization header, while a modal progress dialog stays up until one of the callbacks
 * dismisses it. On success, each element of the JSON array reply becomes a BoPoClass row (name,
 * HH:mm time, code), and the GridListSeaterDropAdapter is installed only after the whole array has
 * parsed.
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

public class SeaterDropping extends Fragment{

    ListView list_view;
    ProgressDialog progressDialog;
    GridListSeaterDropAdapter adapter;
    private ArrayList<BoPoClass> arrayList;
    ImageView back;
    TextView sourcetodest;
    private String jsonURL;
    /**
     * Created once and kept in a static field, so every instance of this fragment shares one queue
     * built on the application context rather than on an activity.
     */
    private static RequestQueue sRequestQueue;

    private String fromID, toID,date;
    public static final String FROM_ID = "from_id_Key";
    public static final String TO_ID = "to_id_Key";
    public static final String DATE = "date_Key";
    /**
     * Joined as "name:secret" and Base64-encoded for the Authorization header in getHeaders.
     */
    String getnn,gettt;
    /**
     * Overwritten for each array element, so after parsing it holds the code of the last drop-off
     * point.
     */
    String DropoffCode;
    SharedPreferences prefs;
    String getfrom,getto,getdate,flag;
    String bus_id;
    /**
     * Keeps its default 0 when the "flag" preference is empty or not an integer, because the
     * NumberFormatException is caught without further action.
     */
    int flag1;

    /**
     * Inflates the layout, loads the stored route and bus values, and starts the request, so each
     * recreation of the view sends a new request and builds a new list.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {



        View view = inflater.inflate(R.layout.dropping_point, container,false);



        list_view=(ListView)view.findViewById(R.id.list_view);

        getnn = "YOUR_API_USERNAME";
        gettt = "YOUR_API_PASSWORD";

        prefs = this.getActivity().getSharedPreferences("MyPrefs",Context.MODE_PRIVATE );

        getfrom=prefs.getString("FROM", "");
        getto=prefs.getString("TO", "");
        getdate=prefs.getString("DATE", "");
        bus_id=prefs.getString("BUS_ID", "");

        Log.e("sleeperBusId",""+bus_id);

        flag=prefs.getString("flag", "");

        try {

            flag1 = Integer.parseInt(flag);

        } catch(NumberFormatException nfe) {

        }


        System.out.println("flag1 :" +flag1);


        System.out.println("fromto :" +fromID+" "+toID+" "+ date );

        arrayList = new ArrayList<>();

        getData();

        return view;
    }



    void getData()
    {


        jsonURL = "https://api.travelpay.example/busapp.svc/Rest/getextradata/" +getfrom+"/"+getto+"/"+getdate+"/"+bus_id+"/DROP";

        if (sRequestQueue == null) sRequestQueue = Volley.newRequestQueue(getActivity().getApplicationContext());

        // The last argument false makes the dialog non-cancelable, which is why both the success
        // and the error listener call dismiss.
        progressDialog = ProgressDialog.show(getActivity(), "Please Wait",
                "Loading", true, false);


        StringRequest stringRequest = new StringRequest(Request.Method.GET, jsonURL, new Response.Listener<String>() {
            @Override
            public void onResponse(String s) {

                progressDialog.dismiss();

                Log.e("Droppingdata :", "" + s.toString());

                try {
                    // The body must be a top-level JSON array; an object or malformed text throws
                    // here and lands in the catch, which logs and shows a toast while the list
                    // keeps no adapter.
                    JSONArray jsonArray = new JSONArray(s);

                    String dateItinci;

                    for (int i = 0; i < jsonArray.length(); i++) {

                        JSONObject jsonObject = jsonArray.getJSONObject(i);

                        System.out.println("jsonObject1 :" +jsonObject);

                        // getString throws when a key is missing, which ends the loop at that
                        // element; rows added before it stay in arrayList but are never shown,
                        // because the adapter line is skipped.
                        String address = jsonObject.getString("DropoffName");
                        String travelTime = jsonObject.getString("DropoffTime");
                        DropoffCode=jsonObject.getString("DropoffCode");

                        // A DropoffTime shorter than 16 characters makes the substring below
                        // throw, which also skips the adapter; for a value shaped
                        // yyyy-MM-ddTHH:mm:ss, characters 11 to 15 are the hour and minute.
                        Log.e("Seaterdrop",""+ DropoffCode);

                        // keep only the HH:mm part of the timestamp
                        dateItinci = travelTime.substring(11, 16);

                        System.out.println("getaddress :" +address);
                        System.out.println("travelTime :" +travelTime);

                        BoPoClass bpc = new BoPoClass(address, dateItinci,DropoffCode);

                        arrayList.add(bpc);

                    }
                    adapter = new GridListSeaterDropAdapter(getActivity(), arrayList);
                    list_view.setAdapter(adapter);

                } catch (Exception e) {

                    Log.e("VOLLEY", " EXCEPTION : " + e);
                    if (getActivity() != null) Toast.makeText(getActivity(), "Unable to load dropping points", Toast.LENGTH_LONG).show();

                }
            }
        }, new Response.ErrorListener() {
            @Override

            public void onErrorResponse(VolleyError error) {

                progressDialog.dismiss();

                Log.d("Http Post Response:", error.toString());
                if (getActivity() != null) Toast.makeText(getActivity(), "Unable to load dropping points", Toast.LENGTH_LONG).show();

                // Volley leaves networkResponse null when no HTTP reply arrived, for example on a
                // timeout, which the null check below allows for.
                NetworkResponse response = error.networkResponse;

                if (error instanceof ServerError && response != null) {

                    try {

                        String res = new String(response.data, HttpHeaderParser.parseCharset(response.headers));

                    } catch (UnsupportedEncodingException e1) {

                        e1.printStackTrace();

                    }
                }

            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {

                Map<String, String> headers = new HashMap<String, String>();

                // NO_WRAP keeps the Base64 text on one line, since a line break inside a header
                // value would corrupt the request.
                headers.put("Authorization", "Basic " + Base64.encodeToString(String.format("%s:%s", getnn, gettt).getBytes(), Base64.NO_WRAP));

                return headers;
            }
        };

        // With a 30000 ms timeout, one retry and multiplier 1.0, Volley adds 30000 × 1.0 to the
        // timeout for the retry, so the attempts wait 30 s and then 60 s, up to about 90 s before
        // onErrorResponse runs.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0f));

        sRequestQueue.add(stringRequest);
    }

}

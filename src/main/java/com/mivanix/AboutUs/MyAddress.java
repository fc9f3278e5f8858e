/*
 * Shows the signed-in user's saved addresses in a list and opens the BuyNowSetAddress screen when
 * the user wants to add or change one. onCreate binds the views, sets up the list and its two "new
 * address" controls, then calls GetSetAddress. GetSetAddress attaches an adapter over nine
 * parallel string lists and sends a GET for the addresses of BaseURLsetGet.emailset. The response
 * fills those lists one row at a time, and the adapter is then told to redraw. Every path into
 * BuyNowSetAddress first sets BaseURLsetGet.setAddressget to "myAddress".
 */
package com.mivanix.AboutUs;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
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
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.mivanix.BaseURlClass.BaseURLsetGet;
import com.mivanix.BuyNowActivity.BuyNowSetAddress;
import com.mivanix.LoginActivity;
import com.mivanix.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class MyAddress extends AppCompatActivity {

    /**
     * Static, so it outlives a single activity instance. It is built from the application context,
     * not from the activity.
     */
    private static RequestQueue requestQueue1;

    @BindView(R.id.SetAddress)
    RecyclerView SetAddress;
    @BindView(R.id.getNewAddress)
    TextView getNewAddress;
    @BindView(R.id.InsertNewAdd)
    SimpleDraweeView InsertNewAdd;

    /**
     * Parallel lists: index i in each one holds one field of the i-th address in the response. The
     * adapter reads these same instances and takes its row count from UserID, so all nine must
     * grow together.
     */
    ArrayList<String> UserID = new ArrayList<>();
    ArrayList<String> Pin = new ArrayList<>();
    ArrayList<String> city = new ArrayList<>();
    ArrayList<String> state = new ArrayList<>();
    ArrayList<String> landmark = new ArrayList<>();
    ArrayList<String> address = new ArrayList<>();
    ArrayList<String> date = new ArrayList<>();
    ArrayList<String> altmobno = new ArrayList<>();
    ArrayList<String> addresstype = new ArrayList<>();

    private RecyclerView.LayoutManager mLayoutManager;
    private Myrecyclerview MyAdapterViewCancelAddress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fresco must be set up before setContentView, because the layout holds a SimpleDraweeView
        // (InsertNewAdd).
        Fresco.initialize(this);
        setContentView(R.layout.activity_my_address);
        // Fills SetAddress, getNewAddress and InsertNewAdd through MyAddress_ViewBinding. It must
        // follow setContentView so the views already exist.
        ButterKnife.bind(this);
        // A guest (emailset holds this marker value) is sent to the login screen. The activity is
        // not finished, so the address request below still runs, for the guest id.
        if (BaseURLsetGet.emailset.equals("Dsfdsf")){
            Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
            startActivity(intent);
        }

        SetAddress.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.onSaveInstanceState();
        SetAddress.setLayoutManager(mLayoutManager);
        // getNewAddress and InsertNewAdd do the same thing.
        getNewAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The marker is written to the shared field before startActivity, so it is already
                // set when BuyNowSetAddress starts.
                BaseURLsetGet.setAddressget="myAddress";
                Intent intent = new Intent(getApplicationContext(), BuyNowSetAddress.class);
                startActivity(intent);
            }
        });
        InsertNewAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BaseURLsetGet.setAddressget="myAddress";
                Intent intent = new Intent(getApplicationContext(), BuyNowSetAddress.class);
                startActivity(intent);
            }
        });

        GetSetAddress();
    }

    /**
     * The adapter is attached before the request, so the list shows empty until the response
     * arrives. The lists are appended to and never cleared, so each call adds the response's rows
     * after any rows already there.
     */
    private void GetSetAddress() {
        MyAdapterViewCancelAddress = new Myrecyclerview(MyAddress.this, UserID,Pin,city,state,landmark,address,date,altmobno,addresstype);
        SetAddress.setAdapter(MyAdapterViewCancelAddress);
        final StringRequest stringRequest = new StringRequest(Request.Method.GET, BaseURLsetGet.GetAddress + Uri.encode(BaseURLsetGet.emailset),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("getEmailResponse", response);
                        try {
                            // The body must be a JSON array of objects that each carry all nine
                            // keys. A non-array body, or a missing key, throws into the catch
                            // below. Rows added before that point stay in the lists, but the
                            // redraw is skipped. An empty array "[]" adds nothing and leaves the
                            // list empty without reaching the catch.
                            JSONArray array = new JSONArray(response);
                            for (int i=0; i<array.length(); i++){
                                JSONObject object = array.getJSONObject(i);
                                UserID.add(object.getString("UserID"));
                                Pin.add(object.getString("Pin"));
                                city.add(object.getString("city"));
                                state.add(object.getString("state"));
                                landmark.add(object.getString("landmark"));
                                address.add(object.getString("address"));
                                date.add(object.getString("date"));
                                altmobno.add(object.getString("altmobno"));
                                addresstype.add(object.getString("addresstype"));
                            }
                            // Called once, after the whole array has been read, so the list
                            // redraws a single time.
                            MyAdapterViewCancelAddress.notifyDataSetChanged();

                        } catch (Exception e) {
                            // no usable address list: send the user to enter a new address
                            BaseURLsetGet.setAddressget="myAddress";
                            Intent intent = new Intent(getApplicationContext(), BuyNowSetAddress.class);
                            startActivity(intent);
                        }
                    }
                }, new Response.ErrorListener() {
            // On a failed request the list stays empty and a message is shown.
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(getApplicationContext(), "Unable to fetch address, please try again", Toast.LENGTH_LONG).show();
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // The Basic credentials are Base64-encoded with NO_WRAP, so no trailing newline
                // ends up inside the header value.
                String login_details = "API_USERNAME:API_PASSWORD";
                String encoded = Base64.encodeToString(login_details.getBytes(),
                        Base64.NO_WRAP);
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("Authorization", "Basic " + encoded);
                return headers;
            }

            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };
        // One request queue, made on the first call, serves every later one.
        if (requestQueue1 == null) requestQueue1 = Volley.newRequestQueue(getApplicationContext());
        Log.e("stringRequestemail",""+stringRequest);
        requestQueue1.add(stringRequest);
    }

    /**
     * Nothing happens on resume. The address list is fetched only in onCreate, so it is not
     * reloaded when the user returns from BuyNowSetAddress.
     */
    @Override
    public void onResume() {
        super.onResume();

    }
    /**
     * Holds references to the activity's own lists, passed in GetSetAddress. The rows it shows are
     * whatever those lists contain when the RecyclerView asks.
     */
    private class Myrecyclerview extends RecyclerView.Adapter<ViewHolder> {
        MyAddress cancelOrderAdapter;
        ArrayList<String> UserID;
        ArrayList<String> Pin;
        ArrayList<String> city;
        ArrayList<String> state;
        ArrayList<String> landmark;
        ArrayList<String> address;
        ArrayList<String> date;
        ArrayList<String> altmobno;
        ArrayList<String> addresstype;

        public Myrecyclerview(MyAddress cancelOrderAdapter, ArrayList<String> userID, ArrayList<String> pin, ArrayList<String> city, ArrayList<String> state, ArrayList<String> landmark, ArrayList<String> address, ArrayList<String> date, ArrayList<String> altmobno, ArrayList<String> addresstype) {
            this.cancelOrderAdapter = cancelOrderAdapter;
            UserID = userID;
            Pin = pin;
            this.city = city;
            this.state = state;
            this.landmark = landmark;
            this.address = address;
            this.date = date;
            this.altmobno = altmobno;
            this.addresstype = addresstype;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.customaddress, parent, false);
            Fresco.initialize(getApplicationContext());
            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // position indexes every list, so each list must hold at least position + 1 entries.
            // The date list is not shown in a row.
            holder.UserID.setText(UserID.get(position));
            holder.Pin.setText(Pin.get(position));
            holder.city.setText(city.get(position));
            holder.state.setText(state.get(position));
            holder.landmark.setText(landmark.get(position));
            holder.address.setText(address.get(position));
            holder.altmobno.setText(altmobno.get(position));
            holder.addresstype.setText(addresstype.get(position));
            // Every row's changeAddress opens the same screen with the same marker. No row data
            // goes with the Intent.
            holder.changeAddress.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    BaseURLsetGet.setAddressget="myAddress";
                    Intent intent = new Intent(getApplicationContext(), BuyNowSetAddress.class);
                    startActivity(intent);
                }
            });
        }

        @Override
        public int getItemCount() {
            // The row count comes from UserID alone. With three addresses loaded it returns 3, and
            // positions 0 to 2 are bound.
            return UserID.size();
        }
    }

    /**
     * Looks up the row's nine TextViews once, when the row view is created.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView UserID, Pin, city, state, landmark, address, altmobno, addresstype, changeAddress;

        public View Layout;

        public ViewHolder(View v) {
            super(v);
            // A non-recyclable holder is never reused for another position, so each bound row
            // keeps its own view.
            setIsRecyclable(false);
            Layout = v;
            changeAddress = v.findViewById(R.id.changeAddress);
            UserID = v.findViewById(R.id.UserID);
            Pin = v.findViewById(R.id.Pin);
            city = v.findViewById(R.id.city);
            state = v.findViewById(R.id.state);
            landmark = v.findViewById(R.id.landmark);
            address = v.findViewById(R.id.address);
            altmobno = v.findViewById(R.id.altmobno);
            addresstype = v.findViewById(R.id.addresstype);
        }

        @Override
        public void onClick(View view) {

        }
    }
}

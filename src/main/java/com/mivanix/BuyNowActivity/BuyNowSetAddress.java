/*
 * Shows a one-row address form in a RecyclerView and checks the typed fields in a fixed order when
 * Continue is tapped. A form that passes is saved to the local SqliteDB and then posted as JSON
 * with Volley. Activity fields carry state between the row's listeners and the request: getType
 * from the three type buttons, SPinnerSelectedState from the state spinner, Emailset from
 * preferences, and mRequestBody, which getBody reads when the request is sent. onCreate empties
 * the local address table before the form is bound. After the POST is queued, the next screen is
 * chosen from BaseURLsetGet.setAddressget.
 */
package com.mivanix.BuyNowActivity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.InputType;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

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
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.mivanix.AboutUs.MyAddress;
import com.mivanix.BaseURlClass.BaseURLsetGet;
import com.mivanix.R;
import com.mivanix.ViewCartCheckOutDetails;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class BuyNowSetAddress extends AppCompatActivity {
    
    
    /**
     * Name of the preferences file that onCreate opens first; its "Emailset" entry becomes the
     * "userid" field of the POST body.
     */
    public static final String MyPREFERENCES = "MyPrefs";


    RecyclerView SetNewAddress;
    
    /**
     * Address type chosen with the Home, Office or Other button and sent as "type". It stays null
     * until one of the three buttons is tapped, and later taps overwrite it.
     */
    String getType;
    /**
     * Read once in onCreate, defaulting to "" when the key is absent, and sent unchanged as
     * "userid".
     */
    String Emailset;
    /**
     * Bounce animation loaded in onCreate and played on whichever type button or Continue button
     * was tapped.
     */
    Animation myAnim;
    SharedPreferences preferences;
    SharedPreferences.Editor editorvieworder;
    public static final String PREFS_NAME = "MyPreferencesfile";
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    SharedPreferences sharedpreferences;


    private Myrecyclerview MyAdapterSetNewAddress;
    private RecyclerView.LayoutManager mLayoutManager;
    /**
     * Text of the state spinner's current item, written by its selection listener. The entry
     * reading "Select State" counts as no choice when Continue is tapped.
     */
    String SPinnerSelectedState;
    /**
     * Local address store: onCreate clears it, and a passing Continue tap inserts into it before
     * the POST is queued.
     */
    SqliteDB sqliteDB;
    /**
     * JSON text of the address, rebuilt on each passing Continue tap. It lives in a field because
     * the anonymous request subclass reads it later, in getBody, when Volley actually sends the
     * request.
     */
    String mRequestBody = "";
    /**
     * Static, so one queue outlives each instance of this screen. It is built from the application
     * context rather than from the activity.
     */
    private static RequestQueue addressRequestQueue;


    @Override
    protected void onCreate(Bundle SavedInstances) {
        super.onCreate(SavedInstances);
        setContentView(R.layout.activity_buy_now_set_address);
        
        sqliteDB = new SqliteDB(getApplicationContext());
        sharedPreferences = getApplicationContext().getSharedPreferences(MyPREFERENCES, 0);
        editor = sharedPreferences.edit();
        try {
            Emailset = sharedPreferences.getString("Emailset", "");
            myAnim = AnimationUtils.loadAnimation(this, R.anim.bounce);
            // Empties the local address table each time this screen is created, so the table
            // starts empty before any address is entered here.
            sqliteDB.deleteAll();
            Log.e("sefndbfbdssdf", "getdeletesuu");

        } catch (Exception e) {
            Log.e("sefndbfbdssdf", e.getMessage());
            e.getMessage();
        }

        preferences = getApplicationContext().getSharedPreferences(PREFS_NAME, 0);
        editorvieworder = preferences.edit();
        preferences.getString("getResponseVieworder", "");
        Log.e("getResponseVieworder", BaseURLsetGet.getResponse);
        SetNewAddress = (RecyclerView) findViewById(R.id.SetNewAddress);
        Toolbar Title = (Toolbar) findViewById(R.id.NewAddressToolbar);
        // The toolbar must become the action bar before getSupportActionBar is used to turn on the
        // up arrow. The navigation click listener then closes the screen directly with finish.
        setSupportActionBar(Title);
        
        setSupportActionBar(Title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Title.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    finish();
                } catch (Exception e) {
                    e.getMessage();
                }
            }
        });
        // The single form row never changes the list's size, so the RecyclerView can skip
        // re-measuring itself when the adapter's content changes.
        SetNewAddress.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.onSaveInstanceState();
        SetNewAddress.setLayoutManager(mLayoutManager);
        
        // The adapter is attached last, after the layout manager is set, so the form row can be
        // laid out as soon as the adapter is in place.
        getNewAddressBind();

    }

    @Override
    public boolean onSupportNavigateUp() {

        onBackPressed();

        return true;

    }



    @Override
    public void onBackPressed() {
        try {
            finish();
        } catch (Exception e) {
         e.getMessage();
        }
    }
    
    ///--------Set Data From Recycler View to set Address ------///
    
    private void getNewAddressBind() {

        MyAdapterSetNewAddress = new Myrecyclerview(BuyNowSetAddress.this);
        SetNewAddress.setAdapter(MyAdapterSetNewAddress);
        MyAdapterSetNewAddress.notifyDataSetChanged();
    }

    /**
     * Holds every input of the address form, each looked up once from the inflated row. CITY is
     * the city text, while the view named city is read as the landmark when Continue is tapped.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public View Layout;
        AutoCompleteTextView PINCODE, CITY, STATE, first_name, last_name, m_number,house_number,apart_name,city;
        TextView ADDRESS, btn_cart_Continue,home, office, other;
        Spinner getSTate;

        public ViewHolder(View v) {
            super(v);
            // Stops RecyclerView from recycling this holder, so the text typed into the form stays
            // with its row and is never handed to another position.
            setIsRecyclable(false);
            Layout = v;
            getSTate = (Spinner) v.findViewById(R.id.state_spinner);
            PINCODE = (AutoCompleteTextView) v.findViewById(R.id.PINCODE);
            CITY = (AutoCompleteTextView) v.findViewById(R.id.CITY);
            STATE = (AutoCompleteTextView) v.findViewById(R.id.STATE);
            first_name = (AutoCompleteTextView) v.findViewById(R.id.first_name);
            last_name = (AutoCompleteTextView) v.findViewById(R.id.last_name);
            m_number = (AutoCompleteTextView) v.findViewById(R.id.m_number);
            ADDRESS = (TextView) v.findViewById(R.id.ADDRESS);
            house_number = (AutoCompleteTextView) v.findViewById(R.id.house_number);
            apart_name = (AutoCompleteTextView) v.findViewById(R.id.apart_name);
            city = (AutoCompleteTextView) v.findViewById(R.id.city);
            btn_cart_Continue = (TextView) v.findViewById(R.id.btn_cart_Continue);
            home = (TextView) v.findViewById(R.id.home);
            office = (TextView) v.findViewById(R.id.office);
            other = (TextView) v.findViewById(R.id.other);

        }





        @Override
        public void onClick(View v) {



        }



    }
    /**
     * Adapter for the one-row form. All of its behaviour lives in the listeners that
     * onBindViewHolder attaches to the row's views.
     */
    private class Myrecyclerview extends RecyclerView.Adapter<ViewHolder> {
        BuyNowSetAddress GetContext;

        public Myrecyclerview(BuyNowSetAddress GetContexts) {
            this.GetContext = GetContexts;
          
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View SubView = inflater.inflate(R.layout.customeaddresslayout, parent, false);
            ViewHolder viewHolder = new ViewHolder(SubView);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {

            // Home, Office and Other form a single-choice group kept by hand. The tapped button
            // turns white on red and the other two turn red on white. Tapping Office, for example,
            // sets getType to "Office" and whitens Home and Other.
            holder.other.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getType = "Other";
                    holder.other.setTextColor(Color.WHITE);
                    holder.other.setBackgroundColor(Color.RED);
                    holder.home.setTextColor(Color.RED);
                    holder.home.setBackgroundColor(Color.WHITE);
                    holder.office.setTextColor(Color.RED);
                    holder.office.setBackgroundColor(Color.WHITE);
                    holder.other.startAnimation(myAnim);
                }
            });
            holder.office.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getType = "Office";
                    holder.office.setTextColor(Color.WHITE);
                    holder.office.setBackgroundColor(Color.RED);
                    holder.home.setTextColor(Color.RED);
                    holder.home.setBackgroundColor(Color.WHITE);
                    holder.other.setTextColor(Color.RED);
                    holder.other.setBackgroundColor(Color.WHITE);
                    holder.office.startAnimation(myAnim);
                }
            });
            holder.home.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getType = "Home";
                    holder.home.setTextColor(Color.WHITE);
                    holder.home.setBackgroundColor(Color.RED);
                    holder.office.setTextColor(Color.RED);
                    holder.office.setBackgroundColor(Color.WHITE);
                    holder.other.setTextColor(Color.RED);
                    holder.other.setBackgroundColor(Color.WHITE);
                    holder.home.startAnimation(myAnim);
                }
            });
            // Sets the keyboard for each field: text fields start sentences with a capital letter,
            // PINCODE gets the number class and m_number the phone class. Length and
            // repeated-digit rules are only checked later, on Continue.
            holder.city.setInputType(InputType.TYPE_TEXT_FLAG_CAP_SENTENCES | InputType.TYPE_CLASS_TEXT);
            holder.first_name.setInputType(InputType.TYPE_TEXT_FLAG_CAP_SENTENCES | InputType.TYPE_CLASS_TEXT);
            holder.PINCODE.setInputType(InputType.TYPE_TEXT_FLAG_CAP_SENTENCES | InputType.TYPE_CLASS_NUMBER);
            holder.ADDRESS.setInputType(InputType.TYPE_TEXT_FLAG_CAP_SENTENCES| InputType.TYPE_CLASS_TEXT);
            holder.m_number.setInputType(InputType.TYPE_TEXT_FLAG_CAP_SENTENCES | InputType.TYPE_CLASS_PHONE);
            holder.first_name.setInputType(InputType.TYPE_TEXT_FLAG_CAP_SENTENCES | InputType.TYPE_CLASS_TEXT);
            holder.last_name.setInputType(InputType.TYPE_TEXT_FLAG_CAP_SENTENCES | InputType.TYPE_CLASS_TEXT);
            holder.STATE.setInputType(InputType.TYPE_TEXT_FLAG_CAP_SENTENCES | InputType.TYPE_CLASS_TEXT);
            holder.city.setInputType(InputType.TYPE_TEXT_FLAG_CAP_SENTENCES | InputType.TYPE_CLASS_TEXT);
            holder.CITY.setInputType(InputType.TYPE_TEXT_FLAG_CAP_SENTENCES | InputType.TYPE_CLASS_TEXT);
            holder.apart_name.setInputType(InputType.TYPE_TEXT_FLAG_CAP_SENTENCES | InputType.TYPE_CLASS_TEXT);
            holder.house_number.setInputType(InputType.TYPE_TEXT_FLAG_CAP_SENTENCES | InputType.TYPE_CLASS_TEXT);
          // Fills the state spinner from the state_arrays resource and starts it on the first
          // entry. An exception anywhere in the spinner setup is caught here, so the Continue
          // button below is still wired.
          try{
              ArrayAdapter<CharSequence> Arrayadapter = ArrayAdapter.createFromResource(getApplicationContext(),
                      R.array.state_arrays, R.layout.spinneritem );
             
              Arrayadapter.setDropDownViewResource(R.layout.spinneritem);
              holder.getSTate.setAdapter(Arrayadapter);
              holder.getSTate.setSelection(0);

              holder.getSTate.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                  @Override
                  public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                      // getSelectedItem returns the CharSequence taken from the array, and
                      // String.valueOf turns it into the text compared with "Select State" on
                      // save.
                      SPinnerSelectedState = String.valueOf(holder.getSTate.getSelectedItem());
                  }

                  @Override
                  public void onNothingSelected(AdapterView<?> parent) {

                  }
              });


          }catch (Exception e){
              e.getMessage();
          }

         
            // Validates in a fixed order: pin, city, first name, last name, mobile, house number,
            // apartment, landmark, state. It stops at the first field that fails and gives that
            // field the focus. A form that passes is stored locally, posted to the server, and
            // followed by navigation.
            holder.btn_cart_Continue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        holder.btn_cart_Continue.startAnimation(myAnim);
                        // All values are read once, when Continue is tapped, so edits made after
                        // the tap don't affect this submission. The landmark comes from the view
                        // named city, and the city from CITY.
                        final String getFirstName = holder.first_name.getText().toString(), getPin = holder.PINCODE.getText().toString(), getLastName = holder.last_name.getText().toString(), getMobile = holder.m_number.getText().toString(), getAddress = holder.ADDRESS.getText().toString(), getlandMark = holder.city.getText().toString(), getApaerName = holder.apart_name.getText().toString(), getHousenNumber = holder.house_number.getText().toString(), getCITY = holder.CITY.getText().toString();

                        // The pin needs more than five characters and must not be one of the ten
                        // strings of six identical digits. For example, "12345" fails on length,
                        // "111111" is rejected as repeated and "560001" passes. Each failure only
                        // moves the focus to PINCODE, with no message.
                        if ((!getPin.equals("")) && (!getPin.matches(""))) {
                            if (getPin.length() > 5) {
                                if (getPin.equals("111111") || getPin.equals("222222") || getPin.equals("333333") || getPin.equals("444444") || getPin.equals("555555") || getPin.equals("666666") || getPin.equals("777777") || getPin.equals("888888") || getPin.equals("999999") || getPin.equals("000000")) {
                                    holder.PINCODE.requestFocus();
                                } else {
                                    // The city must be non-empty; a blank value moves the focus to
                                    // CITY.
                                    if ((!getCITY.equals("")) && (!getCITY.matches(""))) {
                                        // First and last name must both be filled in and must
                                        // differ. The comparison is case-sensitive, so "Ann" and
                                        // "ann" pass. "Ann" and "Ann" fail, and the focus goes to
                                        // the first-name field.
                                        if ((!getFirstName.matches("")) && (!getFirstName.equals(""))) {
                                            if (!getFirstName.equals(getLastName)) {
                                                if ((!getLastName.equals("")) && (!getLastName.matches(""))) {
                                                    if (!getLastName.equals(getFirstName)) {
                                                        // The mobile number needs more than nine characters
                                                        // and must not be ten identical digits. "98765"
                                                        // fails on length and "9999999999" is rejected as
                                                        // repeated; both move the focus to m_number.
                                                        if ((!getMobile.equals("")) && (!getMobile.matches(""))) {
                                                            if ((getMobile.length() > 9) || (getMobile.length() > 9)) {
                                                                if (getMobile.equals("1111111111") || getMobile.equals("2222222222") || getMobile.equals("3333333333") || getMobile.equals("4444444444") || getMobile.equals("5555555555") || getMobile.equals("6666666666") || getMobile.equals("7777777777") || getMobile.equals("8888888888") || getMobile.equals("9999999999") || getMobile.equals("0000000000")) {
                                                                    holder.m_number.requestFocus();
                                                                } else {
                                                                    if ((!getMobile.equals("")) && (!getMobile.matches(""))) {
                                                                        if ((getMobile.length() > 9) || (getMobile.length() > 9)) {
                                                                            if (getMobile.equals("11111") || getMobile.equals("22222") || getMobile.equals("33333") || getMobile.equals("44444") || getMobile.equals("55555") || getMobile.equals("66666") || getMobile.equals("77777") || getMobile.equals("88888") || getMobile.equals("99999") || getMobile.equals("00000")) {
                                                                                holder.m_number.requestFocus();
                                                                            } else {
                                                                                // House number, apartment name and landmark are each
                                                                                // required and checked in that order; the first
                                                                                // empty one gets the focus.
                                                                                if ((!getHousenNumber.equals("")) && (!getHousenNumber.matches(""))) {
                                                                                    if ((!getApaerName.equals("")) && (!getApaerName.matches(""))) {
                                                                                        if ((!getlandMark.matches("")) && (!getlandMark.equals(""))) {
                                                                                            // The state check comes last and is the only failing
                                                                                            // check that also shows a toast.
                                                                                            if ((!SPinnerSelectedState.matches("Select State")) && (!SPinnerSelectedState.equals("Select State"))) {
                                                                                                // Writes the address to the local store before
                                                                                                // anything is sent. The POST and the navigation
                                                                                                // happen only when the insert reports success;
                                                                                                // otherwise "Problem" is shown. The local row takes
                                                                                                // the first and last names but no landmark, while
                                                                                                // the server body takes the landmark and no names.
                                                                                                boolean inserData = sqliteDB.GetInserData(getMobile, getFirstName, getPin, getCITY, SPinnerSelectedState, getLastName, getHousenNumber, getApaerName, getAddress);
                                                                                                if (inserData) {
                                                                                                    try {

                                                                                                        // Server field names are fixed here. The house
                                                                                                        // number, apartment and address go under "address",
                                                                                                        // and the mobile number is sent under "no".
                                                                                                        JSONObject SETString = new JSONObject();
                                                                                                        SETString.put("userid", Emailset);
                                                                                                        SETString.put("pin", getPin);
                                                                                                        SETString.put("city", getCITY);
                                                                                                        SETString.put("state", SPinnerSelectedState);
                                                                                                        SETString.put("landmark", getlandMark);
                                                                                                        SETString.put("address", getHousenNumber + ", " + getApaerName + ", " + getAddress);
                                                                                                        SETString.put("no", getMobile);
                                                                                                        SETString.put("type", getType);
                                                                                                        SETString.put("adddefault", "no");
                                                                                                        mRequestBody = SETString.toString();
                                                                                                        Log.e("getBoddyError", mRequestBody);
                                                                                                    } catch (Exception e) {
                                                                                                        Log.e("getBoddyError", e.getMessage());
                                                                                                        e.getMessage();
                                                                                                    }
                                                                                                    // POSTs the JSON to the insert-address URL. The
                                                                                                    // success body is only logged and changes nothing on
                                                                                                    // screen.
                                                                                                    StringRequest PostData = new StringRequest(Request.Method.POST, BaseURLsetGet.GetInsertAddress, new Response.Listener<String>() {
                                                                                                        @Override
                                                                                                        public void onResponse(String response) {
                                                                                                            Log.e("whafsBzsFGVsz", response);
                                                                                                        }
                                                                                                    }, new Response.ErrorListener() {
                                                                                                        @Override
                                                                                                        public void onErrorResponse(VolleyError error) {
                                                                                                            // Volley's NoConnectionError is a subclass of
                                                                                                            // NetworkError, so the first branch leaves it out
                                                                                                            // for its own branch below.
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
                                                                                                    }) {
                                                                                                        @Override
                                                                                                        public byte[] getBody() throws com.android.volley.AuthFailureError {
                                                                                                            try {
                                                                                                                return mRequestBody == null ? null : mRequestBody.getBytes("utf-8");
                                                                                                            } catch (UnsupportedEncodingException uee) {
                                                                                                                VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", mRequestBody, "utf-8");
                                                                                                                return null;
                                                                                                            }
                                                                                                        }

                                                                                                        @Override
                                                                                                        public Map<String, String> getHeaders() throws com.android.volley.AuthFailureError {
                                                                                                            String valueBus = Base64.encodeToString("YOUR_API_USER:YOUR_API_PASSWORD".getBytes(), Base64.NO_WRAP);
                                                                                                            HashMap<String, String> authenticationheaders = new HashMap<String, String>();
                                                                                                            authenticationheaders.put("Authorization", "Basic " + valueBus);
                                                                                                            return authenticationheaders;
                                                                                                        }

                                                                                                        @Override
                                                                                                        public String getBodyContentType() {
                                                                                                            return "application/json; charset=utf-8";
                                                                                                        }
                                                                                                    };

                                                                                                    // Allows one retry with a 50000 ms timeout and a
                                                                                                    // backoff multiplier of 1.0. Volley grows the
                                                                                                    // timeout by timeout times multiplier, so the first
                                                                                                    // attempt waits 50 s and the retry waits 100 s.
                                                                                                    PostData.setRetryPolicy(new DefaultRetryPolicy(50000, 1, 1.0f));
                                                                                                    // All taps share one request queue, built on first
                                                                                                    // use.
                                                                                                    if (addressRequestQueue == null) {
                                                                                                        addressRequestQueue = Volley.newRequestQueue(getApplicationContext());
                                                                                                    }
                                                                                                    // add returns at once: Volley runs the request on
                                                                                                    // its own threads and calls the listeners back on
                                                                                                    // the main thread, after this handler has moved on.
                                                                                                    addressRequestQueue.add(PostData);
                                                                                                    // Navigation happens as soon as the request is
                                                                                                    // queued. The next screen opens and "Inserted"
                                                                                                    // appears even if the POST later fails. It is the
                                                                                                    // screen that opened the form, which shows the
                                                                                                    // address just saved (a cleared setAddress makes the
                                                                                                    // cart checkout read it back from SqliteDB).
                                                                                                    BaseURLsetGet.setAddress = "";
                                                                                                    // Picks the next screen by the caller's marker:
                                                                                                    // "myAddress" opens MyAddress, "cart" opens the cart
                                                                                                    // checkout, and any other value opens
                                                                                                    // ViewCheckOutDetail.
                                                                                                    if (BaseURLsetGet.setAddressget.equals("myAddress")) {
                                                                                                        Intent MyInttent = new Intent(getApplicationContext(), MyAddress.class);
                                                                                                        startActivity(MyInttent);
                                                                                                    } else if (BaseURLsetGet.setAddressget.equals("cart")) {
                                                                                                        startActivity(new Intent(getApplicationContext(), ViewCartCheckOutDetails.class));
                                                                                                    } else {
                                                                                                        Intent MyInttent = new Intent(getApplicationContext(), ViewCheckOutDetail.class);
                                                                                                        startActivity(MyInttent);
                                                                                                    }
                                                                                                    // This screen is not finished here, so it stays in
                                                                                                    // the back stack under the one just opened.
                                                                                                    Toast.makeText(getApplicationContext(), "Inserted", Toast.LENGTH_LONG).show();
                                                                                                } else {
                                                                                                    Toast.makeText(getApplicationContext(), "Problem", Toast.LENGTH_LONG).show();
                                                                                                }
                                                                                            } else {
                                                                                                holder.getSTate.requestFocus();
                                                                                                Toast.makeText(getApplicationContext(), "Please Select State First", Toast.LENGTH_SHORT).show();
                                                                                            }
                                                                                        } else {
                                                                                            holder.city.requestFocus();

                                                                                        }
                                                                                    } else {
                                                                                        holder.apart_name.requestFocus();

                                                                                    }
                                                                                } else {
                                                                                    holder.house_number.requestFocus();

                                                                                }
                                                                            }
                                                                        } else {
                                                                            holder.m_number.requestFocus();

                                                                        }
                                                                    } else {
                                                                        holder.m_number.requestFocus();
                                                                    }
                                                                }
                                                            } else {
                                                                holder.m_number.requestFocus();
                                                            }
                                                        } else {
                                                            holder.m_number.requestFocus();
                                                        }
                                                    } else {
                                                        holder.last_name.requestFocus();
                                                    }
                                                } else {
                                                    holder.last_name.requestFocus();
                                                }
                                            } else {
                                                holder.first_name.requestFocus();
                                            }
                                        } else {
                                            holder.first_name.requestFocus();

                                        }
                                    } else {
                                        holder.CITY.requestFocus();
                                    }
                                }
                            } else {
                                holder.PINCODE.requestFocus();
                            }
                        } else {
                            holder.PINCODE.requestFocus();
                        }
                    }catch (Exception e){
                        Log.e("getSAVERROR",e.getMessage());

                    }
                }
            });


        }

        @Override
        public int getItemCount() {
            // Always one row: the form itself.
            return 1;
        }


    }
}

/*
 * Presents a registration form as the single row of a RecyclerView and submits it to the server
 * with Volley. onCreate binds the toolbar and list, attaches the one-item adapter, and then reads
 * the device id stored under "MacAddress" in "MyPrefs". Tapping the row's register button runs the
 * field checks in order; only when all of them pass does getRegistration post a JSON body. The
 * reply's "Response" value picks either a success dialog or an already-registered dialog, and on
 * success the mobile number is saved under "MobNo" before LoginActivity opens. The request queue,
 * the progress dialog and the serialized body are fields shared between the click, the request and
 * its callbacks.
 */
package com.mivanix;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.mivanix.BaseURlClass.BaseURLsetGet;

import java.io.UnsupportedEncodingException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class RegistrationActivity extends AppCompatActivity
{
    private RecyclerView.LayoutManager mLayoutManager;
    private Myrecyclerview MyAdapterREISTER;
    @BindView(R.id.RechargeRecyclerview)
    RecyclerView RechargeRecyclerview;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Each submit replaces this with the dialog returned by show(). The response and error
     * callbacks dismiss whichever instance is current.
     */
    ProgressDialog progressDialog;
    SharedPreferences sharedPreferences;
    public static final String MyPREFERENCES = "MyPrefs";
    /**
     * MacAddress is sent as the "id" field. mRequestBody holds the JSON text that getBody()
     * encodes when Volley sends the request.
     */
    String MacAddress,mRequestBody;
    /**
     * Created on the first submit and stopped in onDestroy. It stays null if the user never
     * submits.
     */
    RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fresco is set up before setContentView so that any Fresco drawee view in the inflated
        // layouts can be created.
        Fresco.initialize(RegistrationActivity.this);
        setContentView(R.layout.activity_registration);
        // This must follow setContentView, because the binding looks the views up in the window's
        // decor view and fails if toolbar or RechargeRecyclerview is not there yet.
        ButterKnife.bind(this);

        // Any exception during toolbar or list setup is caught here, so onCreate still continues
        // to the orientation and preference steps below.
        try {

            progressDialog = new ProgressDialog(RegistrationActivity.this);
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);//back arrow
            setTitle("Registration");//set title

            // The toolbar's up arrow starts HomeActivity; it does not finish this screen.
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try
                    {
                        Intent intent = new Intent(getApplicationContext(), HomeActivity.class);
                        startActivity(intent);
                    }

                    catch (Exception e)
                    {
                        e.getMessage();
                    }
                }
            });

            RechargeRecyclerview.setHasFixedSize(true);
            mLayoutManager = new LinearLayoutManager(getApplicationContext());
            mLayoutManager.onSaveInstanceState();
            RechargeRecyclerview.setLayoutManager(mLayoutManager);
            // This must come after setLayoutManager, because a RecyclerView without a layout
            // manager lays out nothing.
            getRegistrationrecycler();
        }
        catch (Exception e)
        {
            e.getMessage();
        }

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            sharedPreferences = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
            // Read after the list is attached. This order works because MacAddress is used only
            // when the register button is tapped later. It falls back to "" when the key was never
            // saved, and "" is then sent as the id.
            MacAddress = sharedPreferences.getString("MacAddress","");
            Log.e("RegMacAddress",""+MacAddress);
    }

    @Override
    protected void onDestroy() {
        // requestQueue is null when nothing was submitted, hence the check. stop() halts the
        // queue's dispatch threads so no more requests are sent after the activity is gone.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    /*Custom Recyclerview Adapter*/

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        public View Layout;
        AutoCompleteTextView email,pass;
        EditText fullName,mobileNo;
        LinearLayout reg;
        TextView clickhere,read;
        CheckBox check;

        /**
         * Looks up every form control once per inflated row, so onBindViewHolder can attach
         * listeners without searching again.
         */
        public ViewHolder(View v)
        {
            super(v);
            // The holder is excluded from recycling, so text typed into the form stays with this
            // one view instance.
            setIsRecyclable(false);
            Layout = v;
            email=v.findViewById(R.id.email);
            pass=v.findViewById(R.id.pass);
            fullName=v.findViewById(R.id.fullName);
            mobileNo=v.findViewById(R.id.mobileNo);
            reg=v.findViewById(R.id.reg);
            clickhere=v.findViewById(R.id.clickhere);
            read=v.findViewById(R.id.read);
            check=v.findViewById(R.id.check);
        }
        @Override
        public void onClick(View v) {

        }
    }

    private void getRegistrationrecycler()
    {
            // The adapter always reports one item, so the list shows exactly one form row.
            MyAdapterREISTER = new Myrecyclerview(RegistrationActivity.this);
            RechargeRecyclerview.setAdapter(MyAdapterREISTER);
            MyAdapterREISTER.notifyDataSetChanged();
    }

    private class Myrecyclerview extends RecyclerView.Adapter<ViewHolder>
    {
        RegistrationActivity context;
        public Myrecyclerview(RegistrationActivity context)
        {
            this.context=context;

        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            // Inflates customeregister against the parent without attaching it, because
            // RecyclerView attaches the row itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.customeregister,parent,false);
            ViewHolder viewHolder=new ViewHolder(view);
            return viewHolder;
        }
        @Override
        public void onBindViewHolder(final ViewHolder holder, int position)
        {
            // position is not used. With a single item, every bind sets up the same listeners on
            // the one form.
            try
            {
                holder.read.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A full-screen dialog without a title shows the terms layout. It closes
                        // from the okay text or, because it is cancelable, from the back key.
                        final Dialog ScrollView = new Dialog(RegistrationActivity.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                        ScrollView.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        ScrollView.setCancelable(true);
                        ScrollView.setContentView(R.layout.terms);
                        ScrollView.setTitle("Terms and Condition");
                        TextView okay = (TextView) ScrollView.findViewById(R.id.okay);
                        okay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ScrollView.dismiss();
                            }
                        });
                        ScrollView.show();
                    }
                });

            }
            catch (Exception e)
            {
                e.getMessage();
            }
            holder.clickhere.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view)
                {

                    // Opens LoginActivity for users who already have an account. This screen is
                    // not finished.
                    Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                    startActivity(intent);
                }
            });

            holder.reg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view)
                {
                    // Trimmed once here for the mobile checks. The other fields are trimmed each
                    // time they are read.
                    String mobile=holder.mobileNo.getText().toString().trim();


                    // The checks run in a fixed order, and the first failure sets an error on its
                    // field and moves focus there, so each tap shows at most one message.
                    // getRegistration runs only when every check passes.
                    if (holder.email.getText().toString().trim().equals(""))
                    {
                        holder.email.setError("Please Enter Email id");
                        holder.email.requestFocus();
                    }
                    else if (!isValidEmail(holder.email.getText().toString().trim())) {
                        holder.email.setError("Please enter valid Email ID");
                        holder.email.requestFocus();
                    } else if (holder.pass.getText().toString().trim().equals("")) {
                        holder.pass.setError("Please Enter Password");
                        holder.pass.requestFocus();
                    }
                    else if (!isPasswordValid(holder.pass.getText().toString().trim()))
                    {
                        holder.pass.setError("Password should contain minimum 8 character");
                        holder.pass.requestFocus();
                    }
                    else if (holder.fullName.getText().toString().trim().equals(""))
                    {
                        holder.fullName.setError("Please Enter Name");
                        holder.fullName.requestFocus();
                    }
                    else if (mobile.equals("") || mobile.matches("")|| mobile.length() <= 9 || mobile.equals("11111") ||
                            mobile.equals("22222") || mobile.equals("33333")|| mobile.equals("44444")|| mobile.equals("55555")
                            || mobile.equals("66666")|| mobile.equals("77777")|| mobile.equals("88888")|| mobile.equals("99999") || mobile.equals("00000"))
                    {
                        // Any mobile of nine or fewer characters lands here, for example "98765".
                        // Every listed repeated-digit value is five characters, so it is caught by
                        // the length test too. A value of ten or more characters goes on to
                        // isValidPhone.
                        holder.mobileNo.setError("Please Enter Mobile No.");
                        holder.mobileNo.requestFocus();
                    }
                    else if (!isValidPhone(mobile))
                    {
                        // Reached for ten or more characters that are not exactly ten digits
                        // starting with 6 to 9, for example "5876543210" or "98765432101".
                        holder.mobileNo.setError("Please Enter valid Mobile No.");
                        holder.mobileNo.requestFocus();
                    }
                    else if (!holder.check.isChecked())
                    {
                        // An unchecked terms box sets no field error. Instead it shows a long
                        // custom toast built from content_custom_toast.
                        LayoutInflater inflater = getLayoutInflater();
                        View layout = inflater.inflate(R.layout.content_custom_toast, (ViewGroup) findViewById(R.id.llCustom));

                        Toast toast = new Toast(getApplicationContext());
                        toast.setDuration(Toast.LENGTH_LONG);
                        toast.setView(layout);
                        toast.show();
                    }
                    else
                    {
                        // The fields are read and trimmed again at submit time, so mobileNo equals
                        // the mobile value checked above.
                        String email=holder.email.getText().toString().trim();
                        String mobileNo=holder.mobileNo.getText().toString().trim();
                        String password=holder.pass.getText().toString().trim();
                        String name=holder.fullName.getText().toString().trim();
                        getRegistration(email, mobileNo, password, name);
                    }
                }
            });
        }
        @Override
        public int getItemCount() {
            // The count is fixed at one, because the adapter exists only to host the single
            // registration form.
            return 1;
        }
    }

    private boolean isValidEmail(String email) {
        String EMAIL_PATTERN = "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@"
                + "[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";
        Pattern pattern = Pattern.compile(EMAIL_PATTERN, Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(email);
        return matcher.matches();
    }

      /**
       * Only the length is checked: eight or more characters passes, so "abcdefgh" is valid and
       * "abcdefg" is not. The caller trims first, so surrounding spaces do not count.
       */
      public static boolean isPasswordValid(String password) {
        boolean status = false;

        if (password.length() >= 8){
            status = true;
        }

        return status;
    }


    /**
     * Requires exactly ten digits, with the first being 6, 7, 8 or 9. For example, "9876543210"
     * passes, while "5876543210" and "987654321" fail.
     */
    public static boolean isValidPhone(String s) {
        return Pattern.compile("^[6789]\\d{9}$").matcher(s).matches();
    }

    /**
     * Sends one registration request. The click handler passes the email, mobile number, password
     * and name as s1 to s4, in that order.
     */
    public void getRegistration(final String s1, final String s2, final String s3, final String s4)
    {
        // show() creates a new progress dialog, and the next line makes it cancelable so the back
        // key can close it.
        progressDialog=progressDialog.show(RegistrationActivity.this,"Please Wait","Loading",true,false);
        progressDialog.setCancelable(true);
        // One queue is created on the first submit and reused for later ones.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(RegistrationActivity.this);
        }

        try {
            JSONObject jsonBody = new JSONObject();

            jsonBody.put("email", s1);
            jsonBody.put("no", s2);
            jsonBody.put("password", s3);
            jsonBody.put("name", s4);
            // MacAddress is the value read in onCreate, or "" if none was stored.
            jsonBody.put("id",MacAddress);

            // Serialized into the field here so that getBody() below can return it when Volley
            // sends the request.
            mRequestBody = jsonBody.toString();

            StringRequest stringRequest = new StringRequest(Request.Method.POST, BaseURLsetGet.cgkreg,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response)
                        {
                            Log.e("CheckRegisterData",""+response);
                            // Dismissed before parsing, so the spinner closes even when the reply
                            // is not valid JSON.
                            progressDialog.dismiss();
                            try {

                                JSONObject object = new JSONObject(response);

                                // getString throws when "Response" is absent. The catch below then
                                // ends the callback without showing any dialog.
                                String result = object.getString("Response");

                                // The match is exact and case-sensitive: "Success" opens the
                                // success dialog. Every other value, including "success", shows
                                // the already-registered message.
                                if (result.equals("Success"))
                                {
                                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(RegistrationActivity.this);
                                    alertDialogBuilder.setMessage("You are successfully register");
                                    alertDialogBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {

                                            Intent intent = new Intent(RegistrationActivity.this, LoginActivity.class);

                                            // Stores the registered number under "MobNo" in the
                                            // same "MyPrefs" file this class reads from. commit()
                                            // writes synchronously, before LoginActivity starts.
                                            sharedPreferences = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
                                            SharedPreferences.Editor editor = sharedPreferences.edit();
                                            editor.putString("MobNo", s2);
                                            editor.commit();
                                            startActivity(intent);
                                        }
                                    });

                                    AlertDialog alertDialog = alertDialogBuilder.create();
                                    alertDialog.show();
                                }
                                else
                                {
                                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(RegistrationActivity.this);
                                    alertDialogBuilder.setMessage("Email id or mobile number are already present...Please try to login");
                                    // OK only closes the dialog and leaves the user on the form.
                                    alertDialogBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                        }
                                    });

                                    AlertDialog alertDialog = alertDialogBuilder.create();
                                    alertDialog.show();
                                }

                            } catch (Exception e) {
                                e.getMessage();
                            }

                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error)
                {
                    progressDialog.dismiss();
                    // In Volley, NoConnectionError is a subtype of NetworkError, so it is excluded
                    // here and reaches its own branch below. An error type not listed here gets no
                    // toast; the progress dialog is still dismissed.
                    if (error instanceof NetworkError && !(error instanceof NoConnectionError))
                    {
                        Toast.makeText(getApplicationContext(), "Network Error", Toast.LENGTH_SHORT).show();
                    }
                    else if (error instanceof ServerError ) {
                        Toast.makeText(getApplicationContext(), "Server Error", Toast.LENGTH_SHORT).show();
                    }
                    else if (error instanceof AuthFailureError ) {
                        Toast.makeText(getApplicationContext(), "Auth Failure Error", Toast.LENGTH_SHORT).show();
                    }
                    else if (error instanceof ParseError ) {
                        Toast.makeText(getApplicationContext(), "Parse Error", Toast.LENGTH_SHORT).show();
                    }
                    else if (error instanceof NoConnectionError ) {
                        Toast.makeText(getApplicationContext(), "No Connection Error", Toast.LENGTH_SHORT).show();
                    }
                    else if (error instanceof TimeoutError ) {
                        Toast.makeText(getApplicationContext(), "Time out Error", Toast.LENGTH_SHORT).show();

                    }
                }
            }) {
                @Override
                public byte[] getBody() throws AuthFailureError {
                    try {
                        // The body is the UTF-8 bytes of the JSON text. A null field sends no
                        // body.
                        return mRequestBody == null ? null : mRequestBody.getBytes("utf-8");
                    } catch (UnsupportedEncodingException uee) {
                        VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", mRequestBody,"utf-8");
                        return null;
                    }
                }

                @Override
                public String getBodyContentType()
                {
                    // Overrides Volley's default form content type so the server reads the body as
                    // JSON.
                    return "application/json; charset=utf-8";
                }
            };

            Log.e("fsdbfndbsf",stringRequest.toString());
            // The initial timeout is 300000 ms, which is five minutes per attempt. The retry count
            // and backoff multiplier use Volley's defaults.
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(300000,DefaultRetryPolicy.DEFAULT_MAX_RETRIES,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            // Queued requests run on Volley's worker threads, and the listeners above are
            // delivered back on the main thread.
            requestQueue.add(stringRequest);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}

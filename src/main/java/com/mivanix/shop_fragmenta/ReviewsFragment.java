/*
 * Shows the review section for one product and lets the user post a review of it. When the view is
 * built, a POST carrying the product name and id fetches the reviews, and the reply only switches
 * between a panel for when reviews exist and a panel for when there are none. Tapping the
 * add-review row opens a full-screen dialog: five star views set a rating string, and a text field
 * supplies the review text. Submit posts a JSON body built from that input and from static product
 * and user values held on BaseURLsetGet. Both requests go through one Volley queue, which is
 * created on first use and which onDestroy stops and drops.
 */
package com.mivanix.shop_fragmenta;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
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
import com.facebook.drawee.view.SimpleDraweeView;
import com.mivanix.BaseURlClass.BaseURLsetGet;
import com.mivanix.R;
import com.mivanix.ReviewAllShow.ShowAllReview;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class ReviewsFragment extends Fragment {
    /**
     * These views are bound in onCreateView before the review list is requested, because that
     * request's response listener toggles setNotNull and GetNull. They are not touched again after
     * the response arrives.
     */
    TextView rating_text_view,ask_question_text,view_all_text;
    LinearLayout AddReview,setNotNull,GetNull;
    android.app.Dialog d;
    Context context;
    View view;
    /**
     * Each of these five strings is written by one checkbox listener in the dialog: a fixed phrase
     * when the box is checked, "No" when unchecked. Each stays null until its box first changes.
     * The fields live on the fragment, so a later dialog starts with the values the previous one
     * left.
     */
    String getCheckQuality;
    String getcheckSpecification;
    String getcheckSupplemenatry;
    String getcheckUsage;
    String getcheckWarrenty;
    /**
     * This holds the text field's contents at the moment submit is tapped. The same string is sent
     * as both "Review" and "Title".
     */
    String Message;
    /**
     * This is the rating sent with a review, as a string from "1" to "5". It lives on the
     * fragment and is reset to "1" each time the dialog is built, to match its freshly inflated
     * stars.
     */
    String starcount = "1";

    /**
     * This is null until getRequestQueue first runs, and null again after onDestroy, so the next
     * request builds a fresh queue.
     */
    RequestQueue mRequestQueue;

    /**
     * Both the review list request and the review submit request use this field. Each assigns it
     * just before queuing its own request; the submit request keeps its own copy, and the list
     * request reads it back at send time.
     */
    String mRequestBody;

    /**
     * Inflates the reviews layout, binds its views, wires the add-review and view-all taps, and
     * queues the review list request. The request is queued after binding, so its listener can
     * find the panels.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A retained fragment keeps its instance across activity recreation such as rotation, so
        // onDestroy and the queue teardown do not run then. onCreateView still runs again for the
        // new view, so the review list is fetched again each time.
        setRetainInstance(true);
        view = inflater.inflate(R.layout.fragememt_product_reviews, container, false);
        rating_text_view = (TextView)view.findViewById(R.id.rating_text_view);
        setNotNull          = (LinearLayout) view.findViewById(R.id.setNotNull);
        AddReview             = (LinearLayout) view.findViewById(R.id.AddReview);
        GetNull               = (LinearLayout) view.findViewById(R.id.GetNull);
        view_all_text     = (TextView) view.findViewById(R.id.view_all_text);
        ask_question_text = (TextView) view.findViewById(R.id.ask_question_text);

        // Each tap builds and shows a new dialog, so the star and text state never carries over
        // from a dialog that was closed.
        AddReview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getWriteRview();
            }
        });
        getAllReviewSHow();
        view_all_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The intent carries no extras. Any exception from starting the activity is
                // swallowed, and the tap then has no visible effect.
                try {
                    Intent i = new Intent(getActivity(), ShowAllReview.class);
                    startActivity(i);
                }catch (Exception e){
                    e.getMessage();
                }

            }
        });

        return view;
    }

    /**
     * Builds the write-review dialog, wires its star, checkbox, close and submit listeners, fills
     * the product header from BaseURLsetGet, and shows the dialog last. The listeners are
     * anonymous classes, so the views they touch are final locals, while the rating and the text
     * go through fragment fields.
     */
    private void getWriteRview() {
        // The full-screen no-title theme makes the dialog cover the whole screen. The local d is
        // the dialog that the close and submit handlers dismiss.
        final android.app.Dialog d = new android.app.Dialog(getActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        // This reset matters because starcount is a fragment field. Without it, a new dialog whose
        // stars all show unselected could still send the rating picked in an earlier dialog.
        starcount = "1";
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setCancelable(true);
        d.setContentView(R.layout.customenavigationdraver);

        final TextView getSubmit  = (TextView) d.findViewById(R.id.getSubmit);
        TextView getClose  = (TextView) d.findViewById(R.id.getClose);
        final TextView pnameReview  = (TextView) d.findViewById(R.id.pnameReview);
        final SimpleDraweeView getReviewImageset  = (SimpleDraweeView) d.findViewById(R.id.getReviewImageset);
        final TextView ppriceReview  = (TextView) d.findViewById(R.id.ppriceReview);
        final TextView ppsellpriceReview  = (TextView) d.findViewById(R.id.ppsellpriceReview);
        final AutoCompleteTextView SetTitle = (AutoCompleteTextView) d.findViewById(R.id.SetTitle);
        final CheckBox Qualitytype = (CheckBox) d.findViewById(R.id.Qualitytype);
        final CheckBox Specification = (CheckBox) d.findViewById(R.id.Specification);
        final CheckBox Supplementary = (CheckBox) d.findViewById(R.id.Supplementary);
        final CheckBox Usage     = (CheckBox) d.findViewById(R.id.Usage);
        final CheckBox Warranty  = (CheckBox) d.findViewById(R.id.Warranty);
        // Each star is a pair of views: the plain one shows the star unselected, and the APPLY one
        // shows it selected. Exactly one view of each pair is visible at a time. The pairs NEXT1,
        // NEXT2, NEXT4, NEXT5 and NEXT6 stand for stars one to five, in that order.
        final SimpleDraweeView NEXT6  = (SimpleDraweeView) d.findViewById(R.id.NEXT6);
        final SimpleDraweeView NEXT6APPLY  = (SimpleDraweeView) d.findViewById(R.id.NEXT6APPLY);
        final SimpleDraweeView NEXT5  = (SimpleDraweeView) d.findViewById(R.id.NEXT5);
        final SimpleDraweeView NEXT5APPLY  = (SimpleDraweeView) d.findViewById(R.id.NEXT5APPLY);
        final SimpleDraweeView NEXT4  = (SimpleDraweeView) d.findViewById(R.id.NEXT4);
        final SimpleDraweeView NEXT4APPLY  = (SimpleDraweeView) d.findViewById(R.id.NEXT4APPLY);
        final SimpleDraweeView NEXT2  = (SimpleDraweeView) d.findViewById(R.id.NEXT2);
        final SimpleDraweeView NEXT2APPLY  = (SimpleDraweeView) d.findViewById(R.id.NEXT2APPLY);
        final SimpleDraweeView NEXT1  = (SimpleDraweeView) d.findViewById(R.id.NEXT1);
        final SimpleDraweeView NEXT1APPLY  = (SimpleDraweeView) d.findViewById(R.id.NEXT1APPLY);

        // Tapping an unselected star selects it and the stars below it; tapping a selected star resets to one star.
        NEXT6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                starcount = "5";
                NEXT1APPLY.setVisibility(View.VISIBLE);
                NEXT2APPLY.setVisibility(View.VISIBLE);
                NEXT4APPLY.setVisibility(View.VISIBLE);
                NEXT5APPLY.setVisibility(View.VISIBLE);
                NEXT6APPLY.setVisibility(View.VISIBLE);
                NEXT1.setVisibility(View.GONE);
                NEXT2.setVisibility(View.GONE);
                NEXT4.setVisibility(View.GONE);
                NEXT5.setVisibility(View.GONE);
                NEXT6.setVisibility(View.GONE);
            }
        });
        // Tapping any selected star clears every star instead of cutting the rating back to that
        // star. For example, with four selected, tapping the second leaves none shown and sets
        // "1". When no star is shown as selected, the rating sent is still "1".
        NEXT6APPLY.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                starcount = "1";
                NEXT1APPLY.setVisibility(View.GONE);
                NEXT2APPLY.setVisibility(View.GONE);
                NEXT4APPLY.setVisibility(View.GONE);
                NEXT5APPLY.setVisibility(View.GONE);
                NEXT6APPLY.setVisibility(View.GONE);
                NEXT1.setVisibility(View.VISIBLE);
                NEXT2.setVisibility(View.VISIBLE);
                NEXT4.setVisibility(View.VISIBLE);
                NEXT5.setVisibility(View.VISIBLE);
                NEXT6.setVisibility(View.VISIBLE);
            }
        });
        // This is the fourth star. Stars one to four switch to their selected views and NEXT6
        // stays plain, so starcount becomes "4".
        NEXT5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                starcount = "4";
                NEXT1APPLY.setVisibility(View.VISIBLE);
                NEXT2APPLY.setVisibility(View.VISIBLE);
                NEXT4APPLY.setVisibility(View.VISIBLE);
                NEXT5APPLY.setVisibility(View.VISIBLE);
                NEXT6APPLY.setVisibility(View.GONE);
                NEXT1.setVisibility(View.GONE);
                NEXT2.setVisibility(View.GONE);
                NEXT4.setVisibility(View.GONE);
                NEXT5.setVisibility(View.GONE);
                NEXT6.setVisibility(View.VISIBLE);
            }
        });
        NEXT5APPLY.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                starcount = "1";
                NEXT1APPLY.setVisibility(View.GONE);
                NEXT2APPLY.setVisibility(View.GONE);
                NEXT4APPLY.setVisibility(View.GONE);
                NEXT5APPLY.setVisibility(View.GONE);
                NEXT6APPLY.setVisibility(View.GONE);
                NEXT1.setVisibility(View.VISIBLE);
                NEXT2.setVisibility(View.VISIBLE);
                NEXT4.setVisibility(View.VISIBLE);
                NEXT5.setVisibility(View.VISIBLE);
                NEXT6.setVisibility(View.VISIBLE);
            }
        });
        // This is the third star, so NEXT5 and NEXT6 stay plain and the rating is "3".
        NEXT4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                starcount = "3";
                NEXT1APPLY.setVisibility(View.VISIBLE);
                NEXT2APPLY.setVisibility(View.VISIBLE);
                NEXT4APPLY.setVisibility(View.VISIBLE);
                NEXT5APPLY.setVisibility(View.GONE);
                NEXT6APPLY.setVisibility(View.GONE);
                NEXT1.setVisibility(View.GONE);
                NEXT2.setVisibility(View.GONE);
                NEXT4.setVisibility(View.GONE);
                NEXT5.setVisibility(View.VISIBLE);
                NEXT6.setVisibility(View.VISIBLE);
            }
        });
        NEXT4APPLY.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                starcount = "1";
                NEXT1APPLY.setVisibility(View.GONE);
                NEXT2APPLY.setVisibility(View.GONE);
                NEXT4APPLY.setVisibility(View.GONE);
                NEXT5APPLY.setVisibility(View.GONE);
                NEXT6APPLY.setVisibility(View.GONE);
                NEXT1.setVisibility(View.VISIBLE);
                NEXT2.setVisibility(View.VISIBLE);
                NEXT4.setVisibility(View.VISIBLE);
                NEXT5.setVisibility(View.VISIBLE);
                NEXT6.setVisibility(View.VISIBLE);
            }
        });
        // This is the second star, so it selects NEXT1 and NEXT2 and sets "2".
        NEXT2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                starcount = "2";
                NEXT1APPLY.setVisibility(View.VISIBLE);
                NEXT2APPLY.setVisibility(View.VISIBLE);
                NEXT4APPLY.setVisibility(View.GONE);
                NEXT5APPLY.setVisibility(View.GONE);
                NEXT6APPLY.setVisibility(View.GONE);
                NEXT1.setVisibility(View.GONE);
                NEXT2.setVisibility(View.GONE);
                NEXT4.setVisibility(View.VISIBLE);
                NEXT5.setVisibility(View.VISIBLE);
                NEXT6.setVisibility(View.VISIBLE);
            }
        });
        NEXT2APPLY.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                starcount = "1";
                NEXT1APPLY.setVisibility(View.GONE);
                NEXT2APPLY.setVisibility(View.GONE);
                NEXT4APPLY.setVisibility(View.GONE);
                NEXT5APPLY.setVisibility(View.GONE);
                NEXT6APPLY.setVisibility(View.GONE);
                NEXT1.setVisibility(View.VISIBLE);
                NEXT2.setVisibility(View.VISIBLE);
                NEXT4.setVisibility(View.VISIBLE);
                NEXT5.setVisibility(View.VISIBLE);
                NEXT6.setVisibility(View.VISIBLE);
            }
        });
        // This is the first star. Only NEXT1APPLY shows, and the rating is "1", the same value as
        // when nothing is selected, so the sent rating never falls below one.
        NEXT1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                starcount = "1";
                NEXT1APPLY.setVisibility(View.VISIBLE);
                NEXT2APPLY.setVisibility(View.GONE);
                NEXT4APPLY.setVisibility(View.GONE);
                NEXT5APPLY.setVisibility(View.GONE);
                NEXT6APPLY.setVisibility(View.GONE);
                NEXT1.setVisibility(View.GONE);
                NEXT2.setVisibility(View.VISIBLE);
                NEXT4.setVisibility(View.VISIBLE);
                NEXT5.setVisibility(View.VISIBLE);
                NEXT6.setVisibility(View.VISIBLE);
            }
        });
        NEXT1APPLY.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                starcount = "1";
                NEXT1APPLY.setVisibility(View.GONE);
                NEXT2APPLY.setVisibility(View.GONE);
                NEXT4APPLY.setVisibility(View.GONE);
                NEXT5APPLY.setVisibility(View.GONE);
                NEXT6APPLY.setVisibility(View.GONE);
                NEXT1.setVisibility(View.VISIBLE);
                NEXT2.setVisibility(View.VISIBLE);
                NEXT4.setVisibility(View.VISIBLE);
                NEXT5.setVisibility(View.VISIBLE);
                NEXT6.setVisibility(View.VISIBLE);
            }
        });
        // Closing sends nothing. starcount keeps its value until the next dialog resets it.
        getClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                d.dismiss();
            }
        });

        // Builds the JSON review body, sends it with POST to AddProductReview, and decides from
        // the reply whether to dismiss the dialog. The body is built on each tap, so it reflects
        // the text and rating at that moment.
        getSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    try {
                        // The text is sent as typed. An empty field gives an empty review and
                        // title, because nothing here checks it.
                        Message = SetTitle.getText().toString();
                        JSONObject boddy = new JSONObject();
                        // Every value except the text and the rating comes from static fields on
                        // BaseURLsetGet, so something else must set them before the dialog is
                        // used. On Android, JSONObject.put with a null value removes that key, so
                        // a null field is left out of the body rather than sent as null.
                        boddy.put("ProductName",BaseURLsetGet.settProductname);
                        boddy.put("pid",BaseURLsetGet.Prodctid);
                        boddy.put("Review",Message);
                        boddy.put("Title",Message);
                        boddy.put("UserName",BaseURLsetGet.setUserprofileName);
                        boddy.put("email",BaseURLsetGet.emailset);
                        // The rating goes out as a JSON string such as "3", not as a number.
                        boddy.put("Rating",starcount);
                        boddy.put("MerchantID",BaseURLsetGet.setReviewmerchantid);
                        boddy.put("img",BaseURLsetGet.settReviewImage);
                        mRequestBody = boddy.toString();
                        Log.e("getInsertReview",mRequestBody);
                    }catch (Exception e){
                        Log.e("getBoddyinsertError",e.getMessage());
                        e.getMessage();
                    }
                    // The body is copied into a final local because mRequestBody is shared. If the
                    // review list request assigns the field before this request is sent, this
                    // request's getBody still returns its own review.
                    final String reviewBody = mRequestBody;
                    StringRequest jsonObjReq = new StringRequest(Request.Method.POST,BaseURLsetGet.AddProductReview,
                            new Response.Listener<String>() {
                                @Override
                                public void onResponse(String response) {
                                    Log.e("getAllReviewinsert",response);
                                    try {
                                        // The reply must be a JSON array. Anything else throws, is
                                        // caught below, shows the failure toast and leaves the
                                        // dialog open.
                                        JSONArray jsonArray = new JSONArray(response);
                                        // getdata starts empty, so an empty array leaves it as ""
                                        // and takes the failure branch.
                                        String getdata = "";
                                        for (int i = 0; i < jsonArray.length(); i++) {
                                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                                            // Each pass overwrites getdata, so only the last
                                            // element's "ProductName" decides the outcome. For
                                            // example, [{"ProductName":"Success"}] dismisses the
                                            // dialog. A missing key throws JSONException and leads
                                            // to the failure toast.
                                            getdata           = jsonObject.getString("ProductName");
                                        }
                                        if (getdata.equals("Success")) {
                                            Toast.makeText(getActivity(), "Success", Toast.LENGTH_SHORT).show();
                                            // The dialog is dismissed only on success. On any
                                            // other reply it stays open with the user's input, so
                                            // the user can tap submit again.
                                            d.dismiss();
                                        } else {
                                            Toast.makeText(getActivity(), "something went wrong", Toast.LENGTH_SHORT).show();
                                        }
                                    }catch (Exception e){
                                        e.getMessage();
                                        Toast.makeText(getActivity(), "something went wrong", Toast.LENGTH_SHORT).show();
                                    }

                                }
                            }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {


                            // In Volley, NoConnectionError is a subclass of NetworkError, so it is
                            // excluded here and reaches its own branch further down. An error of
                            // any type not listed produces no toast.
                            if (error instanceof NetworkError && !(error instanceof NoConnectionError)) {

                                Toast.makeText(getActivity(), "Network Error", Toast.LENGTH_SHORT).show();
                            } else if (error instanceof ServerError) {


                                Toast.makeText(getActivity(), "Server Error", Toast.LENGTH_SHORT).show();
                            } else if (error instanceof AuthFailureError) {

                                Toast.makeText(getActivity(), "Auth Failure Error", Toast.LENGTH_SHORT).show();
                            } else if (error instanceof ParseError) {

                                Toast.makeText(getActivity(), "Parse Error", Toast.LENGTH_SHORT).show();
                            } else if (error instanceof NoConnectionError) {

                                Toast.makeText(getActivity(), "No Connection Error", Toast.LENGTH_SHORT).show();
                            } else if (error instanceof TimeoutError) {
                                Toast.makeText(getActivity(), "Time out Error", Toast.LENGTH_SHORT).show();
                            }

                        }
                    }) {
                        @Override
                        public byte[] getBody() throws AuthFailureError {
                            try {
                                return reviewBody == null ? null : reviewBody.getBytes("utf-8");
                            } catch (UnsupportedEncodingException uee) {
                                // The catch is there only because getBytes declares the exception.
                                // UTF-8 is a charset every Java platform must support.
                                VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", reviewBody, "utf-8");
                                return null;
                            }
                        }

                        @Override
                        public Map<String, String> getHeaders() throws AuthFailureError {
                            String credentials = "API_USER:API_PASSWORD";
                            String auth = "Basic "
                                    + Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP);
                            Map<String, String> headers = new HashMap<String, String>();
                            headers.put("Authorization", auth);
                            return headers;
                        }

                        @Override
                        public String getBodyContentType() {
                            return "application/json; charset=utf-8";
                        }

                    };
                    Log.e("fwesdFsdgetRequest",jsonObjReq+"");

                    // The initial timeout is 500000 ms. Volley's defaults are one retry and a
                    // backoff multiplier of 1, so a retry waits 500000 + 500000 × 1 = 1000000 ms.
                    jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(500000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                    // The request goes through the fragment's shared request queue.
                    getRequestQueue().add(jsonObjReq);
                }catch (Exception e){
                    Log.e("getBuynowerror",e.getMessage());
                    e.getMessage();
                }
            }
        });
        // The five checkbox listeners fire only when a box changes state. A box never touched
        // leaves its field at its earlier value, which is null on first use or whatever a previous
        // dialog set.
        Qualitytype.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    getCheckQuality = "Quality good";
                } else {
                    getCheckQuality = "No";
                }
            }
        });
        Specification.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    getcheckSpecification = "Specification good";
                } else {
                    getcheckSpecification = "No";
                }
            }
        });
        Supplementary.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    getcheckSupplemenatry = "Spplementary item good";
                } else {
                    getcheckSupplemenatry = "No";
                }
            }
        });
        Usage.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    getcheckUsage = "Usage good";
                } else {
                    getcheckUsage = "No";
                }
            }
        });
        Warranty.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    getcheckWarrenty = "Warrenty good";
                } else {
                    getcheckWarrenty = "No";
                }
            }
        });

        // The header image comes from the same static URL string that is sent as "img" in the
        // review body.
        getReviewImageset.setImageURI(Uri.parse(BaseURLsetGet.settReviewImage));
        // This capitalizes only the first character, so "soap bar" becomes "Soap bar". It needs a
        // non-empty product name: charAt(0) throws on an empty string, and then the dialog is
        // never shown.
        String firstLetter = String.valueOf(BaseURLsetGet.settProductname.charAt(0)).toUpperCase();
        pnameReview.setText(firstLetter+BaseURLsetGet.settProductname.substring(1));
        // A literal "0" is appended after the value, so an MRP of "99.5" displays as "MRP :99.50".
        // The selling price below is built the same way.
        ppriceReview.setText("MRP :"+BaseURLsetGet.setReviewProductMRP+"0");
        ppsellpriceReview.setText(" ₹ "+BaseURLsetGet.setReviewSellingPrice+"0");
        // The dialog is shown only after every listener and header view is set, so the user never
        // sees it half wired.
        d.show();
    }

    /**
     * Requests the product's reviews with a POST and uses the reply only to choose which of the
     * two panels to show. Nothing from the reviews themselves is displayed here. On a Volley error
     * the panels keep their layout defaults and only a toast appears.
     */
    private void getAllReviewSHow() {
        try {
            try {

                // The body identifies the product by name and id, taken from the same static
                // fields the review submit uses.
                JSONObject getAllveriosnBoddy = new JSONObject();
                getAllveriosnBoddy.put("ProductName",BaseURLsetGet.settProductname);
                getAllveriosnBoddy.put("pid",BaseURLsetGet.Prodctid);
                mRequestBody = getAllveriosnBoddy.toString();
                Log.e("getBoddyErrormRequest",mRequestBody);
            }catch (Exception e){
                Log.e("getBoddyError",e.getMessage());
                e.getMessage();
            }
            StringRequest getAllVerionsRequest = new StringRequest(Request.Method.POST, BaseURLsetGet.GETREVIEWS,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            Log.e("getAllReviewResponse",response);

                            try {
                                // The reply must be a JSON array of objects. Each object's "No"
                                // value sets the panels, so the last element decides. For example,
                                // [{"No":"No Review"}] shows the no-reviews panel, and any other
                                // string shows the reviews panel. An empty array changes nothing.
                                JSONArray jsonArray = new JSONArray(response);
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                                    String getBrandimage = jsonObject.getString("No");
                                    if(getBrandimage.equals("No Review")){
                                        Log.e("rfdzbnda","Norev");
                                        setNotNull.setVisibility(View.GONE);
                                        GetNull.setVisibility(View.VISIBLE);
                                    }else{
                                        Log.e("rfdzbnda","Foundre");
                                        setNotNull.setVisibility(View.VISIBLE);
                                        GetNull.setVisibility(View.GONE);
                                    }
                                }
                            }catch (Exception e){
                                // A reply that is not an array, or an element without a "No" key,
                                // lands here and is treated the same as having no reviews.
                                setNotNull.setVisibility(View.GONE);
                                GetNull.setVisibility(View.VISIBLE);
                                Log.e("rfdzbnda",e.getMessage());
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {


                    // The order of this error chain is the same as in the submit request. Errors
                    // of types not listed show nothing.
                    if (error instanceof NetworkError && !(error instanceof NoConnectionError)) {

                        Toast.makeText(getActivity(), "Network Error", Toast.LENGTH_SHORT).show();
                    } else if (error instanceof ServerError) {


                        Toast.makeText(getActivity(), "Server Error", Toast.LENGTH_SHORT).show();
                    } else if (error instanceof AuthFailureError) {

                        Toast.makeText(getActivity(), "Auth Failure Error", Toast.LENGTH_SHORT).show();
                    } else if (error instanceof ParseError) {

                        Toast.makeText(getActivity(), "Parse Error", Toast.LENGTH_SHORT).show();
                    } else if (error instanceof NoConnectionError) {

                        Toast.makeText(getActivity(), "No Connection Error", Toast.LENGTH_SHORT).show();
                    } else if (error instanceof TimeoutError) {
                        Toast.makeText(getActivity(), "Time out Error", Toast.LENGTH_SHORT).show();
                    }

                }
            }) {
                @Override
                public byte[] getBody() throws AuthFailureError {
                    try {
                        return mRequestBody == null ? null : mRequestBody.getBytes("utf-8");
                    } catch (UnsupportedEncodingException uee) {
                        VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", mRequestBody, "utf-8");
                        return null;
                    }
                }

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    String credentials = "API_USER:API_PASSWORD";
                    String auth = "Basic "
                            + Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP);
                    Map<String, String> headers = new HashMap<String, String>();
                    headers.put("Authorization", auth);
                    return headers;
                }

                @Override
                public String getBodyContentType() {
                    return "application/json; charset=utf-8";
                }

            };

            Log.e("fwesdFsdgetRequest",getAllVerionsRequest+"");
            // The initial timeout is the same 500000 ms as the submit request, with the same
            // default retry and backoff.
            getAllVerionsRequest.setRetryPolicy(new DefaultRetryPolicy(500000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            // The request goes through the fragment's shared request queue.
            getRequestQueue().add(getAllVerionsRequest);
        }catch (Exception e){
            Log.e("getBuynowerror",e.getMessage());
            e.getMessage();
        }
    }

    /**
     * Creates the queue the first time it is needed and reuses it after that. It is built from the
     * application context, so the queue does not hold on to the activity. This call needs the
     * fragment to be attached, because it reads getActivity().
     */
    private RequestQueue getRequestQueue() {
        if (mRequestQueue == null) {
            mRequestQueue = Volley.newRequestQueue(getActivity().getApplicationContext());
        }
        return mRequestQueue;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mRequestQueue != null) {
            mRequestQueue.stop();
            mRequestQueue = null;
        }
    }

}

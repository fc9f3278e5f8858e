/*
 * Shows one product in three swipeable tabs (detail, similar items, reviews) under a toolbar with
 * cart and wish-list badges. onCreate binds the views, reads the tab-selection extra from the
 * launching intent and builds the pager. It then fills the badges from counts cached in static
 * fields of BaseURLsetGet and, unless the shared email equals the literal it is checked against,
 * asks the server for the cart count. getCartCount posts a JSON body through a Volley queue held
 * in a static field. Its response updates both the static shopCount view and the cached count.
 * Tapping a badge opens the cart or wish-list activity.
 */
package com.mivanix;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Base64;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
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
import com.facebook.drawee.view.SimpleDraweeView;
import com.mivanix.BaseURlClass.BaseURLsetGet;
import com.mivanix.shop_fragmenta.MoreLikes_Fragment;
import com.mivanix.shop_fragmenta.ReviewsFragment;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class
ShowProductDetails_MainActivity extends AppCompatActivity
{
    /**
     * Tab strip linked to viewPager_frame in onCreate, so its tab titles come from the pager
     * adapter's page titles.
     */
    TabLayout tabLayout_showproduct;
    @BindView(R.id.search)
    SimpleDraweeView search;
    @BindView(R.id.wish)
    SimpleDraweeView wish;
    @BindView(R.id.shop)
    SimpleDraweeView shopping_cart;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Permissions that checkPermissions asks for in one batch; only those not yet granted are
     * requested.
     */
    String permissions[] = {
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    ViewPager viewPager_frame;
    /**
     * Name of the private preferences file holding the saved EmailId and MacAddress;
     * SleeperConfirmation opens the same file name.
     */
    public static final String MyPREFERENCES = "MyPrefs";
    SharedPreferences sharedPreferences;
    /**
     * JSON body for the cart-count request, built in getCartCount and read by the request's
     * getBody only when Volley sends it; it stays null if building the JSON failed.
     */
    String mRequestBody1;
    /**
     * Static, so it outlives the activity; it is built from the application context rather than
     * the activity, so it does not hold this activity itself.
     */
    private static RequestQueue requestQueueShared;
    /**
     * Cart badge; it is public static, so it is reachable without an instance, and getCartCount's
     * callback writes to it when the reply arrives.
     */
    public static TextView shopCount;
    TextView txtwishCount;
    String EmailId, MacAddress;


    TextView Review, Detail, Morlike;
    ProgressDialog progressDialog;
    /**
     * Value of the fragment_catagory extra; setupViewPager switches on it, and switching on a
     * String needs it to be non-null.
     */
    String DisplayFragment = "";

    RelativeLayout layout_wishCount, layout_shoupCount;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Fresco must be initialised before the layout inflates its SimpleDraweeView widgets, so
        // this call has to come before setContentView.
        Fresco.initialize(this);
        setContentView(R.layout.activity_showproduct_details_main_layout);


        // Fills the @BindView fields through ShowProductDetails_MainActivity_ViewBinding; it has
        // to follow setContentView so that the views exist.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // An empty title keeps the toolbar free of the activity label.
        setTitle("");
        // The up arrow closes this screen and returns to the activity that launched it.
        toolbar.setNavigationOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                try
                {
                    finish();
                }
                catch (Exception e)
                {
                    Log.e("getOnfinisError", e.getMessage());
                    e.getMessage();
                }
            }
        });


        Intent fragvalue = getIntent();
        DisplayFragment = fragvalue.getStringExtra("fragment_catagory");
        Log.d("DisplayFragment:", "" + DisplayFragment);


        viewPager_frame = (ViewPager) findViewById(R.id.showProduct_viewpager);
        // A limit of 3 keeps all three pages alive while swiping, so none is destroyed and
        // rebuilt.
        viewPager_frame.setOffscreenPageLimit(3);
        shopCount = (TextView) findViewById(R.id.shopCount);
        Review = (TextView) findViewById(R.id.Review);
        Detail = (TextView) findViewById(R.id.Detail);
        Morlike = (TextView) findViewById(R.id.Morlike);
        layout_shoupCount = (RelativeLayout) findViewById(R.id.layout_shoupCount);
        layout_wishCount = (RelativeLayout) findViewById(R.id.layout_wishCount);
        // Must run after Review, Detail and Morlike are looked up, because their texts become the
        // page titles.
        setupViewPager(viewPager_frame);
        /*Review,Details,More Like*/
        tabLayout_showproduct = (TabLayout) findViewById(R.id.show_product_tabs);
        tabLayout_showproduct.setupWithViewPager(viewPager_frame);

        tabLayout_showproduct.setupWithViewPager(viewPager_frame);
        txtwishCount = (TextView) findViewById(R.id.txtwishCount);


        sharedPreferences = getSharedPreferences(MyPREFERENCES, MODE_PRIVATE);
        EmailId = sharedPreferences.getString("EmailId", "");
        MacAddress = sharedPreferences.getString("MacAddress", "");
        // The cart count is fetched only when the shared email differs from the literal checked
        // here.
        if (!BaseURLsetGet.emailset.equals("Dsfdsf"))
        {
            getCartCount();
        }
        // Shows counts cached by an earlier response straight away; the wish-list text is set
        // inside this cart check, while its visibility depends on wishCount_common below.
        if (BaseURLsetGet.shopCount_common != null)
        {
            shopCount.setText(BaseURLsetGet.shopCount_common);
            txtwishCount.setText(BaseURLsetGet.wishlistCnt);
        }

        if (BaseURLsetGet.wishCount_common == null)
        {
            txtwishCount.setVisibility(View.GONE);
        }
        // The cart badge area opens the shopping cart; the wish icon and the wish badge area below
        // both open the wish list.
        layout_shoupCount.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                Intent shoppingCart = new Intent(getApplicationContext(), ShoppingCartActivity.class);
                startActivity(shoppingCart);
            }
        });
        wish.setOnClickListener(new View.OnClickListener()
                                {
                                    @Override
                                    public void onClick(View view)
                                    {
                                        Intent shoppingWish = new Intent(getApplicationContext(), ShoppingWishListActivity.class);
                                        startActivity(shoppingWish);
                                    }
                                }

        );
        layout_wishCount.setOnClickListener(new View.OnClickListener()
                                            {
                                                @Override
                                                public void onClick(View view)
                                                {
                                                    Intent shoppingWish = new Intent(getApplicationContext(), ShoppingWishListActivity.class);
                                                    startActivity(shoppingWish);
                                                }
                                            }

        );


    }

    /**
     * Collects each permission from the array that is not yet granted. If any remain, it requests
     * all of them under request code 100 and returns false. It returns true only when all three
     * are already granted. The answer arrives in onRequestPermissionsResult.
     */
    private boolean checkPermissions()
    {
        int result;
        List<String> listPermissionsNeeded = new ArrayList<>();
        for (String p : permissions)
        {
            result = ContextCompat.checkSelfPermission(this, p);
            if (result != PackageManager.PERMISSION_GRANTED)
            {
                listPermissionsNeeded.add(p);
            }
        }
        if (!listPermissionsNeeded.isEmpty())
        {
            ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), 100);
            return false;
        }
        return true;
    }

    /**
     * Receives the answer to the request made with code 100 in checkPermissions.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions2, int[] grantResults)
    {
        switch (requestCode)
        {
            case 100:
            {
                if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED)
                {
                }
            }
        }
    }

    /**
     * Passes touches to the default handling but catches an IllegalArgumentException from it,
     * reporting the event as not consumed (false) instead of crashing.
     */
    @Override
    public boolean onTouchEvent(final MotionEvent event)
    {
        try
        {
            return super.onTouchEvent(event);
        }
        catch (final IllegalArgumentException e)
        {
            e.printStackTrace();
        }
        return false;
    }


    /**
     * Posts {"email": <shared email>} to the cart-count endpoint. The reply is read as a JSON
     * array of objects that each have a Response field. For [{"Response":"3"}] the badge becomes
     * visible showing 3 and shopCount_common becomes "3". A value of "0" hides the badge and
     * leaves the cached value unchanged. With several objects the last one decides. Errors are
     * shown as a toast chosen by error type.
     */
    void getCartCount()
    {


        try
        {
            JSONObject jsonBodyadd = new JSONObject();
            jsonBodyadd.put("email", BaseURLsetGet.emailset);
            // Kept in a field because getBody of the anonymous request reads it later.
            mRequestBody1 = jsonBodyadd.toString();
            Log.e("getSearcErrormRequest", mRequestBody1);
        }
        catch (Exception e)
        {
            Log.e("getSearchArre", e.getMessage());
            e.getMessage();
        }

        StringRequest stringRequest = new StringRequest(Request.Method.POST, BaseURLsetGet.getcartcnt, new com.android.volley.Response.Listener<String>()
        {
            @Override
            public void onResponse(String response)
            {
                Log.e("getrecentlyviewproducts", response);
                try
                {
                    // A reply that is not a JSON array, or an object without Response, throws and
                    // is caught below, stopping processing at that point.
                    JSONArray jsonarray = new JSONArray(response);
                    for (int i = 0; i < jsonarray.length(); i++)
                    {
                        JSONObject jsonobjI = jsonarray.getJSONObject(i);
                        if (jsonobjI.getString("Response").equals("0"))
                        {
                            shopCount.setVisibility(View.GONE);

                        }
                        else
                        {

                            shopCount.setVisibility(View.VISIBLE);
                            BaseURLsetGet.shopCount_common = jsonobjI.getString("Response");
                            shopCount.setText(BaseURLsetGet.shopCount_common);
                        }
                    }
                }
                catch (Exception excep1)
                {
                    excep1.getMessage();
                }

            }

        }, new Response.ErrorListener()
        {
            // Error types not tested below fall through without any message.
            @Override
            public void onErrorResponse(com.android.volley.VolleyError error)
            {
                // In Volley NoConnectionError is a subclass of NetworkError, so it is excluded
                // here to reach its own branch further down.
                if (error instanceof NetworkError && !(error instanceof NoConnectionError))
                {
                    Toast.makeText(getApplicationContext(), "Network Error", Toast.LENGTH_SHORT).show();
                }
                else if (error instanceof ServerError)
                {
                    Toast.makeText(getApplicationContext(), "Server Error", Toast.LENGTH_SHORT).show();
                }
                else if (error instanceof AuthFailureError)
                {
                    Toast.makeText(getApplicationContext(), "Auth Failure Error", Toast.LENGTH_SHORT).show();
                }
                else if (error instanceof ParseError)
                {
                    Toast.makeText(getApplicationContext(), "Parse Error", Toast.LENGTH_SHORT).show();
                }
                else if (error instanceof NoConnectionError)
                {
                    Toast.makeText(getApplicationContext(), "No Connection Error", Toast.LENGTH_SHORT).show();
                }
                else if (error instanceof TimeoutError)
                {
                    Toast.makeText(getApplicationContext(), "Time out Error", Toast.LENGTH_SHORT).show();
                }
            }
        })
        {
            @Override
            public byte[] getBody() throws AuthFailureError
            {
                try
                {
                    // Encodes the saved JSON as UTF-8, matching the charset in getBodyContentType;
                    // a null body sends the POST with no content.
                    return mRequestBody1 == null ? null : mRequestBody1.getBytes("utf-8");
                }
                catch (UnsupportedEncodingException uee)
                {
                    VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", mRequestBody1, "utf-8");
                    return null;
                }
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError
            {
                String creds = "API_USER:API_PASSWORD";
                // Basic authentication header: the fixed credential string is Base64-encoded with
                // NO_WRAP so no line break ends up inside the header value.
                String auth = "Basic " + Base64.encodeToString(creds.getBytes(), Base64.NO_WRAP);

                Map<String, String> headerMap = new HashMap<String, String>();
                headerMap.put("Authorization", auth);
                return headerMap;
            }

            @Override
            public String getBodyContentType()
            {
                return "application/json; charset=utf-8";
            }
        };

        Log.e("getURLSET", "" + stringRequest);

        // Sets a 500000 ms (500 s) initial timeout and one retry; the backoff multiplier of 1.0
        // keeps the retry on the same timeout.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(500000, 1, 1.0f));
        // One request queue, built on the first call, is reused by every later call.
        if (requestQueueShared == null)
        {
            requestQueueShared = Volley.newRequestQueue(getApplicationContext());
        }
        requestQueueShared.add(stringRequest);
    }

    /**
     * Adds the three pages in the fixed order Detail, More like, Review, each titled with the
     * matching TextView's current text. The switch has only a default branch, so DisplayFragment
     * does not change the order.
     */
    private void setupViewPager(ViewPager viewPager)
    {
        ViewPagerAdapter_showProduct2 adapter = new ViewPagerAdapter_showProduct2(getSupportFragmentManager());
        switch (DisplayFragment)
        {
            default:
                break;
        }
        adapter.addFragment(new ShowProductDetails(), Detail.getText().toString());
        adapter.addFragment(new MoreLikes_Fragment(), Morlike.getText().toString());
        adapter.addFragment(new ReviewsFragment(), Review.getText().toString());
        viewPager.setAdapter(adapter);
    }


}

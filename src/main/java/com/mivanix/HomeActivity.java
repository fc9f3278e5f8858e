/*
 * Runs the app's main screen and the networking that Home shares. onCreate sets up the toolbar and
 * drawer toggle, stores the device id once, restores a saved e-mail into BaseURLsetGet.emailset,
 * fills the banner pager, wires the drawer buttons, adds Home on a fresh start and calls
 * loadDrawer. Every request goes through get, a Volley string request on one static queue whose
 * answer is handed to an Answer. showList builds the common Answer that fills a list of JSONObject
 * and refreshes its RecyclerView. The value "Dsfdsf" in emailset marks a guest throughout; logout
 * restores it and reloads the drawer.
 */
package com.mivanix;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.design.widget.NavigationView;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.mivanix.AboutUs.MyAddress;
import com.mivanix.AboutUs.WalletActivity;
import com.mivanix.BaseURlClass.BaseURLsetGet;
import com.mivanix.BuyNowActivity.CancelTransaction;
import com.mivanix.BuyNowActivity.ProfileActvity;
import com.mivanix.PojoClass.RootObject_UserProfile;
import com.mivanix.SearchProduct.SearchProductActivity;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * The launcher: hosts Home (the service tiles, categories and trending products) under a banner
 * slider, and a drawer with the user's profile, wallet balance, cart and wishlist counts and the
 * main categories.
 */
public class HomeActivity extends AppCompatActivity {

    /**
     * Preferences file holding MacAddress, the user flag, Emailset and the keys that openCategory
     * and openProduct write.
     */
    public static final String MyPREFERENCES = "MyPrefs";

    @BindView(R.id.DrawerItem)
    RecyclerView DrawerItem;
    @BindView(R.id.SETWalletBal)
    TextView SETWalletBal;
    @BindView(R.id.setSetting)
    LinearLayout setSetting;
    @BindView(R.id.setProfile)
    LinearLayout setProfile;
    @BindView(R.id.wishCounthome)
    TextView wishCounthome;
    @BindView(R.id.ToastShow)
    TextView ToastShow;
    @BindView(R.id.drawerResponseHide)
    ProgressBar drawerResponseHide;
    @BindView(R.id.drawerResponse)
    NestedScrollView drawerResponse;
    @BindView(R.id.shop)
    SimpleDraweeView shop;
    @BindView(R.id.getMyAddress)
    LinearLayout getMyAddress;
    @BindView(R.id.getwallet)
    LinearLayout getwallet;
    @BindView(R.id.MYOrder)
    LinearLayout MYOrder;
    @BindView(R.id.searchgetNewproduct)
    LinearLayout searchgetNewproduct;
    @BindView(R.id.layout_wishhome)
    RelativeLayout layout_wishhome;
    @BindView(R.id.layout_shop2)
    RelativeLayout layout_shop2;
    @BindView(R.id.shopCount)
    TextView shopCount;
    @BindView(R.id.fullname_userPofile)
    TextView fullname_userPofile;
    @BindView(R.id.text_userLogout)
    TextView text_userLogout;
    @BindView(R.id.userEmailId)
    TextView userEmailId1;
    @BindView(R.id.userName)
    TextView userName2;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawer;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.nav_view)
    NavigationView navigationView;
    @BindView(R.id.ifusernull)
    SimpleDraweeView ifusernull;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.getSwipedate)
    SwipeRefreshLayout getSwipedate;

    SharedPreferences sharedpreferences;
    /**
     * The drawer's own category list, separate from Home's copy although both are filled from
     * GETMAINCATE.
     */
    ArrayList<JSONObject> mainCategories = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fresco must be initialised before setContentView inflates the SimpleDraweeViews in the
        // layout.
        Fresco.initialize(this);
        setContentView(R.layout.activity_home);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.open_drawer_home, R.string.close_drawer_home);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        sharedpreferences = getSharedPreferences(MyPREFERENCES, MODE_PRIVATE);
        // Written only when absent, so the stored ANDROID_ID stays the same across later launches.
        if (!sharedpreferences.contains("MacAddress")) {
            sharedpreferences.edit().putString("MacAddress",
                    Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID)).commit();
        }
        if (sharedpreferences.getBoolean("user", false)) {
            // The default "Dsfdsf" is the guest marker, so a set user flag without a stored e-mail
            // still leaves the user a guest.
            BaseURLsetGet.emailset = sharedpreferences.getString("Emailset", "Dsfdsf");
        }

        // Three fixed banner drawables; the slider makes no network call.
        viewPager.setAdapter(new SlidingImage_Adapter(this, new ArrayList<>(Arrays.asList(R.drawable.banner1, R.drawable.banner2, R.drawable.banner3))));
        DrawerItem.setLayoutManager(new LinearLayoutManager(this));
        DrawerItem.setAdapter(new DrawerAdapter());
        searchgetNewproduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(HomeActivity.this, SearchProductActivity.class));
            }
        });
        layout_shop2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the badge's current text, so the cart screen starts from the count last
                // shown, which may predate the latest count answer.
                startActivity(new Intent(HomeActivity.this, ShoppingCartActivity.class)
                        .putExtra("homeCount", shopCount.getText().toString()));
            }
        });
        layout_wishhome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(HomeActivity.this, ShoppingWishListActivity.class));
            }
        });
        getMyAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(HomeActivity.this, MyAddress.class));
            }
        });
        // Pulling reloads the drawer's categories and, for a signed-in user, the profile and both
        // counts.
        getSwipedate.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadDrawer();
            }
        });

        // A guest logs in from the drawer; a signed-in user logs out there and is a guest again.
        View.OnClickListener account = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A guest goes to login whichever of the two views was tapped; getBYNow "home"
                // marks the flow as started from here.
                if (BaseURLsetGet.emailset.equals("Dsfdsf")) {
                    BaseURLsetGet.getBYNow = "home";
                    startActivity(new Intent(HomeActivity.this, LoginActivity.class));
                } else if (v == text_userLogout) {
                    BaseURLsetGet.emailset = "Dsfdsf";
                    BaseURLsetGet.getDrawerlogout = "false";
                    BaseURLsetGet.setUserprofileEmail = "abc";
                    // Clearing the flag and both e-mail keys means the next launch restores no
                    // login; commit writes before loadDrawer runs.
                    sharedpreferences.edit().putBoolean("user", false).remove("Emailset").remove("EmailId").commit();
                    loadDrawer();
                }
            }
        };
        text_userLogout.setOnClickListener(account);
        ifusernull.setOnClickListener(account);
        setProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(HomeActivity.this, ProfileActvity.class));
            }
        });
        getwallet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(HomeActivity.this, WalletActivity.class));
            }
        });
        MYOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseURLsetGet.setMyOrder = "MyOrder";
                startActivity(new Intent(HomeActivity.this, CancelTransaction.class));
            }
        });

        // On recreation the FragmentManager restores Home itself, and adding it again would stack
        // a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.home_container, new Home()).commit();
        }
        loadDrawer();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Back on the start screen, a login flow left unfinished is dropped, so that a later login
        // from a screen that sets none lands here instead of in the old flow.
        BaseURLsetGet.getBYNow = "home";
    }

    /**
     * Loads the drawer: the main categories, and for a signed-in user the profile with the wallet
     * balance and the cart and wishlist counts. A guest sees Login.
     */
    void loadDrawer() {
        get(Request.Method.GET, BaseURLsetGet.GETMAINCATE, null, showList(mainCategories, DrawerItem, drawerResponseHide, drawerResponse, getSwipedate));

        // The drawer is reset before the guest check, so after a logout none of the previous
        // user's details or badges remain.
        boolean guest = BaseURLsetGet.emailset.equals("Dsfdsf");
        text_userLogout.setText(guest ? "Login" : "Logout");
        fullname_userPofile.setText(guest ? "Guest" : "");
        userName2.setText("");
        userEmailId1.setText("");
        SETWalletBal.setText("");
        shopCount.setVisibility(View.GONE);
        wishCounthome.setVisibility(View.GONE);
        // A guest makes no profile or count requests, so the badges stay hidden.
        if (guest) {
            return;
        }
        get(Request.Method.GET, BaseURLsetGet.getuserinfo + Uri.encode(BaseURLsetGet.emailset), null, new Answer() {
            @Override
            public void onAnswer(String response) throws Exception {
                // The answer is an array; with several entries the last one's values remain, and
                // an empty array leaves the previous values in BaseURLsetGet.
                for (RootObject_UserProfile profile : new Gson().fromJson(response, RootObject_UserProfile[].class)) {
                    // An empty name is replaced by the e-mail for display.
                    BaseURLsetGet.setUserprofileName = profile.getName().isEmpty() ? profile.getEmail() : profile.getName();
                    BaseURLsetGet.setUserprofileEmail = profile.getEmail();
                    BaseURLsetGet.setUserprofileMobile = profile.getNo();
                    BaseURLsetGet.wallet1Bal = String.valueOf(profile.getAmount());
                }
                // Kept in GetLoginSaveData for other screens to read, written before the drawer
                // texts are updated.
                getSharedPreferences("GetLoginSaveData", MODE_PRIVATE).edit()
                        .putString("setUserprofileName", BaseURLsetGet.setUserprofileName)
                        .putString("ProfileEmail", BaseURLsetGet.setUserprofileEmail)
                        .putString("mobilenumberuser", BaseURLsetGet.setUserprofileMobile)
                        .putString("wallet1Bal", BaseURLsetGet.wallet1Bal).commit();
                fullname_userPofile.setText(BaseURLsetGet.setUserprofileName);
                userName2.setText(BaseURLsetGet.setUserprofileMobile);
                userEmailId1.setText(BaseURLsetGet.setUserprofileEmail);
                SETWalletBal.setText("Wallet: \u20B9 " + BaseURLsetGet.wallet1Bal);
            }
        });
        String body = "{\"email\":" + JSONObject.quote(BaseURLsetGet.emailset) + "}";
        get(Request.Method.POST, BaseURLsetGet.getcartcnt, body, new Answer() {
            @Override
            public void onAnswer(String response) throws Exception {
                // The count arrives as an array such as [{"Response":"3"}], and only its first
                // element is read.
                showCount(shopCount, new JSONArray(response).getJSONObject(0).getString("Response"));
            }
        });
        get(Request.Method.POST, BaseURLsetGet.WishListCounter, body, new Answer() {
            @Override
            public void onAnswer(String response) throws Exception {
                // The wishlist count is also kept in BaseURLsetGet for other screens; the cart
                // count is only shown.
                BaseURLsetGet.wishlistCnt = new JSONArray(response).getJSONObject(0).getString("Response");
                showCount(wishCounthome, BaseURLsetGet.wishlistCnt);
            }
        });
    }

    private void showCount(TextView badge, String count) {
        badge.setText(count);
        // Only the exact text "0" hides the badge; any other value, even an empty string, shows
        // it.
        badge.setVisibility(count.equals("0") ? View.GONE : View.VISIBLE);
    }

    /**
     * Callback used by get; it may throw, and get turns any exception into answerFailed.
     */
    interface Answer {
        void onAnswer(String response) throws Exception;
    }

    /** Shows the progress bar until the answer comes, then the objects of its JSON array in the list. */
    Answer showList(final ArrayList<JSONObject> items, final RecyclerView list, final View progress, final View shown, final SwipeRefreshLayout swipe) {
        // Runs when showList is called, not when the answer arrives, so the progress bar shows
        // while the request is in flight.
        progress.setVisibility(View.VISIBLE);
        shown.setVisibility(View.GONE);
        return new Answer() {
            @Override
            public void onAnswer(String response) throws Exception {
                // Parsed before items is cleared, so an answer that isn't a JSON array throws and
                // leaves the old entries in place.
                JSONArray Jarray = new JSONArray(response);
                // Cleared and refilled in place because the adapter holds this same list object.
                items.clear();
                for (int i = 0; i < Jarray.length(); i++) {
                    items.add(Jarray.getJSONObject(i));
                }
                // The RecyclerView must already have its adapter when the answer comes; both
                // callers set it before requesting.
                list.getAdapter().notifyDataSetChanged();
                progress.setVisibility(View.GONE);
                shown.setVisibility(View.VISIBLE);
                // Stops the swipe spinner whether or not a pull started this load.
                swipe.setRefreshing(false);
            }
        };
    }

    /** One queue for the requests sent through get, made on first use. */
    private static RequestQueue rQueue;

    /** Ends the drawer's loading state when a request fails or its answer can't be read. */
    private void answerFailed() {
        // Shows the drawer content even if its list is empty and stops the spinner; Home's own
        // views are left as they are.
        drawerResponseHide.setVisibility(View.GONE);
        drawerResponse.setVisibility(View.VISIBLE);
        getSwipedate.setRefreshing(false);
    }

    /** A Volley string request with a JSON body, or none; failed requests and answers that can't be read end the drawer's loading. */
    void get(int method, String url, final String body, final Answer answer) {
        StringRequest request = new StringRequest(method, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    answer.onAnswer(response);
                } catch (Exception e) {
                    e.getMessage();
                    answerFailed();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                answerFailed();
            }
        }) {
            @Override
            public byte[] getBody() {
                try {
                    // GET calls pass null and send no body; POST bodies go out as UTF-8 JSON.
                    return body == null ? null : body.getBytes("utf-8");
                } catch (UnsupportedEncodingException uee) {
                    return null;
                }
            }

            @Override
            public String getBodyContentType() {
                // Declared for every request, including GETs without a body.
                return "application/json; charset=utf-8";
            }
        };
        // The field is static, so the queue made from the application context on first use serves
        // later instances of this activity too.
        if (rQueue == null) {
            rQueue = Volley.newRequestQueue(getApplicationContext());
        }
        rQueue.add(request);
    }

    class DrawerHolder extends RecyclerView.ViewHolder {
        TextView name;

        DrawerHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.drawerItemName);
        }
    }

    /** Opens CategoryShop on a main category, which it reads from MyPrefs "menFash". */
    void openCategory(JSONObject category) {
        // commit runs before startActivity, so CategoryShop reads the new name.
        sharedpreferences.edit().putString("menFash", category.optString("MCatName")).commit();
        startActivity(new Intent(this, CategoryShop.class));
    }

    /** Opens a product's page as CategoryShop's recently viewed rows do. */
    void openProduct(JSONObject product) {
        // The id is kept both in BaseURLsetGet and in MyPrefs, with the product's category keys
        // stored beside it.
        BaseURLsetGet.Prodctid = product.optString("productid");
        BaseURLsetGet.settProductname = product.optString("ProductName");
        sharedpreferences.edit().putString("Prodctid", product.optString("productid"))
                .putString("subCat", product.optString("Cat")).putString("menFash", product.optString("Mancat"))
                .putString("subsubcat", product.optString("Subcat")).commit();
        // fragment_catagory carries the product's Cat value to the details screen.
        startActivity(new Intent(this, ShowProductDetails_MainActivity.class)
                .putExtra("fragment_catagory", product.optString("Cat")));
    }

    /** The drawer's list of main categories. */
    class DrawerAdapter extends RecyclerView.Adapter<DrawerHolder> {
        @Override
        public DrawerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new DrawerHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.customedraweritem, parent, false));
        }

        @Override
        public void onBindViewHolder(DrawerHolder holder, final int position) {
            holder.name.setText(mainCategories.get(position).optString("MCatName"));
            // A drawer row opens the same category screen as Home's category strip.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openCategory(mainCategories.get(position));
                }
            });
        }

        @Override
        public int getItemCount() {
            return mainCategories.size();
        }
    }
}

/*
 * Shows one product's name, prices, discount and images, loaded by the id stored in MyPrefs, and
 * records the view against the current emailset. Every call except the cart post goes through
 * send, whose Answer callbacks run only while the fragment is attached. The product answer fills
 * the screen and copies the product into BaseURLsetGet statics. The three buttons act only after
 * that answer has set product, and a signed-out user is sent to LoginActivity instead.
 */
package com.mivanix;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.NestedScrollView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.mivanix.BaseURlClass.BaseURLsetGet;
import com.mivanix.BuyNowActivity.ViewCheckOutDetail;
import com.mivanix.PojoClass.RootObjectAddtoWish;
import com.mivanix.PojoClass.RootObject_Images;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The product tab of the product page. It loads the product stored under MyPrefs "Prodctid" and
 * its images, records the view for the recently viewed list, and sets the product statics the
 * other tabs and the checkout read. Add to cart, add to wishlist and buy now send a guest to login.
 */
public class ShowProductDetails extends Fragment {

    public static final String MyPREFERENCES = "MyPrefs";
    /**
     * Shared by all instances and made on the first send from the application context, so the
     * static queue keeps no activity alive.
     */
    private static RequestQueue requestQueue;
    NestedScrollView setRecent;
    ProgressBar setRecentWaiting;
    NestedScrollView layout_scroll;
    TextView productName, sellPrice, productMRP, percentOff;
    GridView imagesGrid;
    String Prodctid;
    /**
     * Null until the product answer arrives. Each button checks it, so an early tap by a signed-in
     * user does nothing.
     */
    JSONObject product;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_show_product_details, container, false);
        ButterKnife.bind(this, view);
        productName = (TextView) view.findViewById(R.id.showProductName);
        sellPrice = (TextView) view.findViewById(R.id.showSellPrice);
        productMRP = (TextView) view.findViewById(R.id.showProductMRP);
        percentOff = (TextView) view.findViewById(R.id.showPercent);
        imagesGrid = (GridView) view.findViewById(R.id.showImages);
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        // With no stored id this is empty, and each request URL ends at its base path.
        Prodctid = sharedPreferences.getString("Prodctid", "");

        // The product block stays hidden behind the progress bar until the product answer is fully
        // read; on failure the bar keeps showing.
        setRecent.setVisibility(View.GONE);
        setRecentWaiting.setVisibility(View.VISIBLE);
        send(Request.Method.GET, BaseURLsetGet.LoadALLProducts + Prodctid, null, new Answer() {
            @Override
            public void onAnswer(String response) throws Exception {
                // Only the first element is used. An empty array throws here and send logs it, so
                // neither the statics nor the screen are set.
                product = new JSONArray(response).getJSONObject(0);
                BaseURLsetGet.Prodctid = product.getString("ID");
                BaseURLsetGet.settProductname = product.getString("ProductName");
                BaseURLsetGet.settReviewImage = product.getString("ProductImg");
                BaseURLsetGet.setReviewmerchantid = product.getString("merchantid");
                BaseURLsetGet.setReviewProductMRP = product.getString("ProductMRP");
                BaseURLsetGet.setReviewSellingPrice = product.getString("SellingPrice");
                BaseURLsetGet.MenCat = product.getString("Mancat");
                BaseURLsetGet.subCat = product.getString("Cat");
                BaseURLsetGet.subsubcat = product.getString("Subcat");
                BaseURLsetGet.getImage = product.getString("ProductImg");
                // Prices are read as doubles here and merchantid as an int, so a non-numeric value
                // throws and leaves every later field and the screen unset.
                BaseURLsetGet.totalAmount = product.getDouble("SellingPrice");
                BaseURLsetGet.shipcost = product.getDouble("ShippingCost");
                BaseURLsetGet.merchantid = product.getInt("merchantid");
                BaseURLsetGet.shopcost = product.getString("ProductMRP");
                productName.setText(product.getString("ProductName"));
                // Example: SellingPrice "499", ProductMRP "799" and percentage "37" show as " ₹
                // 499", "MRP.799" and "37 % OFF".
                sellPrice.setText(" ₹ " + product.getString("SellingPrice"));
                productMRP.setText("MRP." + product.getString("ProductMRP"));
                percentOff.setText(product.getString("percentage") + " % OFF");
                setRecent.setVisibility(View.VISIBLE);
                setRecentWaiting.setVisibility(View.GONE);
            }
        });
        send(Request.Method.GET, BaseURLsetGet.Loadallimgs + Prodctid, null, new Answer() {
            @Override
            public void onAnswer(String response) {
                RootObject_Images[] images = new Gson().fromJson(response, RootObject_Images[].class);
                // Allimages is one comma-separated string: "a.jpg,b.jpg" gives two grid URLs. An
                // empty answer array throws at images[0] and is only logged.
                ArrayList<String> urls = new ArrayList<String>(Arrays.asList(images[0].getAllimages().split(",")));
                imagesGrid.setAdapter(new ShowProduct_ListAdapter(getActivity(), urls));
            }
        });
        // A signed-out user is recorded under the signed-out emailset value; the answer is only
        // logged.
        send(Request.Method.POST, BaseURLsetGet.insertintorecentview, body("email", BaseURLsetGet.emailset, "productid", Prodctid), new Answer() {
            @Override
            public void onAnswer(String response) {
                RootObject_recentViewResult result = new Gson().fromJson(response, RootObject_recentViewResult.class);
                Log.e("insertintorecentview", "" + result.getInsertintorecentviewResult().getResponse());
            }
        });

        view.findViewById(R.id.addToCart).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An emailset of "Dsfdsf" is the signed-out state, which logout sets. Add to cart
                // also sets both addToCart and getBYNow to "addToCart" before login opens.
                if (BaseURLsetGet.emailset.equals("Dsfdsf")) {
                    BaseURLsetGet.addToCart = "addToCart";
                    BaseURLsetGet.getBYNow = "addToCart";
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else if (product != null) {
                    addToCart();
                }
            }
        });
        view.findViewById(R.id.addToWish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The wishlist sends a guest to login without setting any marker.
                if (BaseURLsetGet.emailset.equals("Dsfdsf")) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else if (product != null) {
                    addToWishList();
                }
            }
        });
        view.findViewById(R.id.buyNow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BaseURLsetGet.emailset.equals("Dsfdsf")) {
                    // Buy now marks the login with "getBuy"; a signed-in user goes to
                    // ViewCheckOutDetail with no intent extras.
                    BaseURLsetGet.getBYNow = "getBuy";
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else if (product != null) {
                    startActivity(new Intent(getActivity(), ViewCheckOutDetail.class));
                }
            }
        });
        return view;
    }

    /** Posts the product to the cart as ShoppingWishListActivity does, then refreshes the cart badge. */
    private void addToCart() {
        try {
            // Arguments alternate key and value. Every product field comes from the loaded
            // product, with a count of one and an empty feature.
            String json = body("productnm", product.getString("ProductName"), "pid", product.getString("ID"),
                    "email", BaseURLsetGet.emailset, "mcat", product.getString("Mancat"), "cat", product.getString("Cat"),
                    "subcat", product.getString("Subcat"), "img", product.getString("ProductImg"), "feature", "",
                    "total", product.getString("SellingPrice"), "shipcost", product.getString("ShippingCost"),
                    "mid", product.getString("merchantid"), "prdcnt", "1", "shopcost", product.getString("ProductMRP"));
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
            // This call goes through Retrofit, not send, so the attached check is repeated in
            // onResponse, where a detached fragment would have a null getActivity.
            ApiClient1.getClient().create(LoginService.class).addToCart(body).enqueue(new retrofit2.Callback<GetSetAddToCart>() {
                @Override
                public void onResponse(retrofit2.Call<GetSetAddToCart> call, retrofit2.Response<GetSetAddToCart> response) {
                    if (!isAdded()) return;
                    // Only a body whose response is "Success", in any letter case, counts; a null
                    // body shows the failure toast. The badge refresh casts the host, so it must
                    // be ShowProductDetails_MainActivity.
                    if (response.body() != null && response.body().getResponse().equalsIgnoreCase("Success")) {
                        Toast.makeText(getActivity(), "Product added to cart", Toast.LENGTH_LONG).show();
                        ((ShowProductDetails_MainActivity) getActivity()).getCartCount();
                    } else {
                        Toast.makeText(getActivity(), "Product not added to cart", Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void onFailure(retrofit2.Call<GetSetAddToCart> call, Throwable t) {
                    // A failed call is only logged; the user sees no toast.
                    Log.e("addToCart", "" + t.getMessage());
                }
            });
        } catch (Exception e) {
            // Reached when a product field is missing; no request is sent and nothing is shown.
            e.getMessage();
        }
    }

    /** Adds the product to the wishlist, then sets wishlistCnt from the wishlist count. */
    private void addToWishList() {
        try {
            send(Request.Method.POST, BaseURLsetGet.BASEURLSET + BaseURLsetGet.shop + "addtowishlist",
                    body("pid", product.getString("ID"), "email", BaseURLsetGet.emailset), new Answer() {
                        @Override
                        public void onAnswer(String response) {
                            RootObjectAddtoWish[] added = new Gson().fromJson(response, RootObjectAddtoWish[].class);
                            // Only the first returned item is read, and its name fills the toast,
                            // e.g. "Shoes added to wishlist".
                            Toast.makeText(getActivity(), added[0].getPrdnm() + " added to wishlist", Toast.LENGTH_LONG).show();
                            // The count request is chained after the add answer is read, not sent
                            // alongside it.
                            send(Request.Method.POST, BaseURLsetGet.WishListCounter, body("email", BaseURLsetGet.emailset), new Answer() {
                                @Override
                                public void onAnswer(String response) throws Exception {
                                    // The count is the first object's "Response" string. It is
                                    // kept in wishlistCnt and shown in the host's txtwishCount,
                                    // which again needs ShowProductDetails_MainActivity.
                                    BaseURLsetGet.wishlistCnt = new JSONArray(response).getJSONObject(0).getString("Response");
                                    ((ShowProductDetails_MainActivity) getActivity()).txtwishCount.setText(BaseURLsetGet.wishlistCnt);
                                }
                            });
                        }
                    });
        } catch (Exception e) {
            e.getMessage();
        }
    }

    interface Answer {
        /**
         * May throw; send catches anything thrown and logs its message.
         */
        void onAnswer(String response) throws Exception;
    }

    /** A JSON object of the key/value pairs given. */
    static String body(String... pairs) {
        JSONObject body = new JSONObject();
        try {
            // Arguments are read as key, value pairs: body("email", "x", "productid", "7") gives
            // {"email":"x","productid":"7"}. With an odd count, reading the missing value throws,
            // the catch ends the loop and the last key is left out.
            for (int i = 0; i < pairs.length; i += 2) body.put(pairs[i], pairs[i + 1]);
        } catch (Exception e) {
            e.getMessage();
        }
        return body.toString();
    }

    /** A Volley request with a JSON body, or none; answers that can't be read are skipped. */
    void send(int method, String url, final String body, final Answer answer) {
        StringRequest request = new StringRequest(method, url, new com.android.volley.Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    // Answers are dropped while the fragment is detached, since callbacks use
                    // getActivity and the views. An answer that throws is logged, not shown.
                    if (isAdded()) answer.onAnswer(response);
                } catch (Exception e) {
                    Log.e("ShowProductDetails", "" + e.getMessage());
                }
            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Every HTTP or connection error gets the same short toast, again only while
                // attached.
                if (isAdded()) Toast.makeText(getActivity(), "Network Error", Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            public byte[] getBody() throws AuthFailureError {
                try {
                    // GET calls pass a null body, so no body is sent; the JSON content type below
                    // is declared either way.
                    return body == null ? null : body.getBytes("utf-8");
                } catch (Exception e) {
                    return null;
                }
            }

            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };
        if (requestQueue == null) requestQueue = Volley.newRequestQueue(getActivity().getApplicationContext());
        requestQueue.add(request);
    }
}

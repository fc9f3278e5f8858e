/*
 * Shows the signed-in user's shopping cart and leads on to checkout. onCreate binds the views, and
 * getCardData posts the user's email from BaseURLsetGet through Retrofit. Each returned row except
 * the empty-cart marker is added to productArrayList, and its item price is added to the running
 * TotalAmout, which is mirrored into BaseURLsetGet and the payable label. The inner adapter draws
 * the rows and keeps per-item quantities in memory. On delete, the adapter removes the row,
 * subtracts its price from that same total and posts the item id to the delete endpoint. The
 * Continue button either opens login or asks the address endpoint whether an address exists, then
 * picks checkout or the address form from the reply.
 */
package com.mivanix;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.mivanix.BaseURlClass.BaseURLsetGet;
import com.mivanix.BuyNowActivity.BuyNowSetAddress;
import com.mivanix.PojoClass.RootObject_getCardData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class ShoppingCartActivity extends AppCompatActivity {
    RecyclerView shoppingCart_Recyclerview;
    Button btn_cart_Continue;
    private ShoppingCart_Adapter shoppingCart_adapter;
    private ArrayList<RootObject_getCardData> productArrayList;
    ProgressDialog progressDialog;
    ImageView back;
    /**
     * cart_item_count is handed to the adapter so that a delete can update the shown number of
     * rows.
     */
    TextView payable_amount, cart_item_count;
    String home_count;

    SharedPreferences sharedPreferences;
    public static final String MyPREFERENCES = "MyPrefs";
    String emailID;
    /**
     * Running sum of getItemprice over the loaded rows; the load callback adds to it and the
     * adapter's delete subtracts from it, and both write the result to
     * BaseURLsetGet.SetAddToCartAmount.
     */
    int TotalAmout = 0;
    String no_data;
    RequestQueue requestQueue;

    /**
     * Filled by ButterKnife.bind, unlike the other views, which are looked up with findViewById.
     */
    @BindView(R.id.getVISibleGONE)
    LinearLayout getVISibleGONE;

    LinearLayout empty_cart_layout;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping_cart);
        // Must follow setContentView, since binding looks the annotated views up in the inflated
        // layout.
        ButterKnife.bind(this);


        shoppingCart_Recyclerview = findViewById(R.id.shoppingCart_Recyclerview);
        payable_amount = findViewById(R.id.payable_amount);
        cart_item_count = findViewById(R.id.cart_item_count);
        back = findViewById(R.id.back);
        btn_cart_Continue = findViewById(R.id.btn_cart_Continue);
        empty_cart_layout = findViewById(R.id.empty_cart_layout);

        sharedPreferences = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        // Read once here; if it is null at this point, the Continue button opens LoginActivity
        // instead of the address lookup.
        emailID = BaseURLsetGet.emailset;

        shoppingCart_Recyclerview.setHasFixedSize(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        shoppingCart_Recyclerview.setLayoutManager(layoutManager);
        productArrayList = new ArrayList<>();
        getCardData();

        Intent intent = getIntent();
        if (intent != null) {
            home_count = intent.getStringExtra("homeCount");
        }

        btn_cart_Continue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    if (emailID != null) {
                        Log.d("LoginId:", "" + emailID);

                        getEMailSet();

                    } else {

                        Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                        startActivity(intent);

                    }

                } catch (Exception e) {

                    e.getMessage();

                }

            }
        });

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // String.equals on the literal returns false for a null emailset, so a null value also
        // starts HomeActivity; only the exact literal just finishes.
        if (!"Dsfdsf".equals(BaseURLsetGet.emailset)) {

            startActivity(new Intent(getApplicationContext(), HomeActivity.class));

        } else {

            finish();
        }
    }

    // get data...
    private void getCardData() {

        // The request body is the JSON object built by the activity's getJsonParameters4, holding
        // the user's email.
        LoginService loginService = ApiClient1.getClient().create(LoginService.class);

        RequestBody cardDataRequest = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), (getJsonParameters4().toString()));

        Log.d("JsonObjectsss:", "" + getJsonParameters4());

        Call<List<RootObject_getCardData>> loginCall = loginService.getCardData(cardDataRequest);

        //-- Display a progress dialog until the cart request completes...
        progressDialog = new ProgressDialog(this);
        // Not cancelable, so the screen waits until onResponse or onFailure dismisses the dialog.
        progressDialog.setMessage("Loading...");
        progressDialog.setCancelable(false);
        progressDialog.show();

        loginCall.enqueue(new retrofit2.Callback<List<RootObject_getCardData>>() {
            @Override
            public void onResponse(Call<List<RootObject_getCardData>> call, retrofit2.Response<List<RootObject_getCardData>> response) {

                progressDialog.dismiss();


                Log.d("ResultResponsee:", "Success");
                Log.d("ProductImagesList:", "" + response.body());


                Log.d("ResultResponsee33:", "" + response.message());
                Log.d("ResultResponsee44:", "" + response.isSuccessful());
                Log.d("ResultResponsee55:", "" + response.errorBody());
                Log.d("ResultResponsee66:", "" + response.headers());

                Log.e("RetroResponse==", "" + response);
                Log.e("responseFrom", "" + response.body());

                try {

                    // A non-2xx reply or an empty body ends here with a toast; the list stays
                    // empty, the total stays 0 and the empty-cart layout is not shown.
                    if (!response.isSuccessful() || response.body() == null) {
                        Toast.makeText(getApplicationContext(), "Unable to load cart, please try again", Toast.LENGTH_LONG).show();
                        return;
                    }

                    for (int i = 0; i < response.body().size(); i++) {

                        int amount;

                        RootObject_getCardData productClass = response.body().get(i);

                        // The total sums getItemprice, while each row displays getAmount plus
                        // shipping; for example, rows priced 250 and 100 make the label read
                        // "Rs.350".
                        amount = (productClass.getItemprice());

                        String catName = productClass.getCatName();
                        no_data = catName;

                        String userID = productClass.getEmail();

                        Log.e("nzxbcvjznv", productClass.getEmail());

                        // the server marks an empty cart with the text "null" as email
                        if (userID.equals("null")) {

                            // The marker row is added to neither the list nor the total, so a
                            // reply holding only that row leaves the count at 0; an actual null
                            // email would throw on equals and reach the catch, which shows the
                            // same layout.
                            empty_cart_layout.setVisibility(View.VISIBLE);
                            getVISibleGONE.setVisibility(View.GONE);

                        } else {

                            TotalAmout = TotalAmout + amount;

                            productArrayList.add(productClass);

                            Log.d("Amount Datat", "");

                        }

                    }


                    // The adapter receives this activity's own list, so the removals in delete
                    // change productArrayList as well.
                    shoppingCart_adapter = new ShoppingCart_Adapter(getApplicationContext(), productArrayList, cart_item_count);
                    shoppingCart_Recyclerview.setAdapter(shoppingCart_adapter);

                    BaseURLsetGet.SetAddToCartAmount = String.valueOf(TotalAmout);
                    payable_amount.setText("Rs." + String.valueOf(TotalAmout));

                    if (productArrayList != null) {
                        int size = productArrayList.size();
                        cart_item_count.setText(String.valueOf(size));
                    }

                } catch (Exception e) {
                        // Any exception while reading the rows, such as a null field, shows the
                        // empty-cart layout even if some rows were already added.
                        empty_cart_layout.setVisibility(View.VISIBLE);
                        getVISibleGONE.setVisibility(View.GONE);
                    Log.e("fesndbasdF",""+e.getMessage());
                    e.printStackTrace();

                }


            }

            @Override
            public void onFailure(Call<List<RootObject_getCardData>> call, Throwable t) {

                progressDialog.dismiss();
                Toast.makeText(getApplicationContext(), "Unable to load cart, please try again", Toast.LENGTH_LONG).show();

            }
        });
    }

    //-- Method to create a JSONObject holding the logged-in user's email..
    private JSONObject getJsonParameters4() {

        // Produces a one-key object holding the email; JSONObject.put with a null value removes
        // the key, so a null emailset yields {}.
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("email", BaseURLsetGet.emailset);

            Log.d("Emilid_forCart", "" + BaseURLsetGet.emailset);

        } catch (JSONException e) {
            Log.e("esbdd", "" + e.getMessage());
            e.printStackTrace();
        }

        return jsonObject;
    }
    /**
     * Asks the address service whether the user has a saved address and, based on the reply, opens
     * checkout or the address form; the Volley queue is created on first use and reused on later
     * taps.
     */
    private void getEMailSet() {

        // Uri.encode percent-escapes the email for the path, turning "@" into "%40".
        StringRequest stringRequest = new StringRequest(Request.Method.GET, BaseURLsetGet.GetAddress + Uri.encode(emailID),
                new com.android.volley.Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        Log.e("getEmailResponse", response);

                        // The raw reply text is kept in a static field for the next screen to
                        // read.
                        BaseURLsetGet.setAddress = response;

                        // proceed to checkout only when an address is stored, else to the address form
                        if (!response.equals("[]")) {

                                // Only the exact text "[]" counts as no address; any other reply,
                                // including an empty array written with whitespace inside, goes to
                                // checkout.
                                Intent intent = new Intent(getApplicationContext(), ViewCartCheckOutDetails.class);
                                startActivity(intent);

                        } else {
                            BaseURLsetGet.setAddressget = "cart";
                            startActivity(new Intent(getApplicationContext(), BuyNowSetAddress.class));
                        }
                    }
                },
                new com.android.volley.Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Toast.makeText(getApplicationContext(), "Unable to fetch address, please try again", Toast.LENGTH_LONG).show();
                    }
                }) {


            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // Uses the same Basic scheme as the fragment: "name:secret" is Base64-encoded with
                // NO_WRAP so the header stays on one line.
                String creds = String.format("%s:%s", "YOUR_API_USERNAME", "YOUR_API_PASSWORD");
                String auth = "Basic " + Base64.encodeToString(creds.getBytes(), Base64.NO_WRAP);

                Map<String, String> params = new HashMap<String, String>();

                params.put("Authorization", auth);

                return params;
            }
        };
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        Log.e("stringRequestemail", "" + stringRequest);
        requestQueue.add(stringRequest);


    }

    /**
     * Binds the cart rows and owns per-item quantities and deletion; it reads and writes the
     * enclosing activity's TotalAmout, payable_amount and layouts directly.
     */
    private class ShoppingCart_Adapter extends RecyclerView.Adapter<ShoppingCart_Adapter.ViewHolder> {
        private ArrayList<RootObject_getCardData> arrayList;
        /**
         * item_count is the quantity shown for an item not yet in itemCounts; tobe_deleted holds
         * the id of the row being removed, so the adapter's getJsonParameters4 can put it in the
         * delete body.
         */
        int item_count = 1, tobe_deleted;
        /**
         * Keyed by item id rather than by position, so quantities follow an item when rows shift
         * after a delete; the map lives only in this adapter and is lost when the activity is
         * recreated.
         */
        private HashMap<Integer, Integer> itemCounts = new HashMap<>();
        private Context context;
        public TextView cart_item_count;


        public ShoppingCart_Adapter(Context context, ArrayList<RootObject_getCardData> arrayList, TextView cart_item_count) {
            this.arrayList = arrayList;
            this.context = context;
            this.cart_item_count = cart_item_count;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

            View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_shopping_cart_item, viewGroup, false);

            return new ViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, int position) {

            holder.product_itemName.setText(arrayList.get(position).getProdName().toString());

            int amount = arrayList.get(position).getAmount();
            Log.d("ProductPrice:", "" + amount);
            holder.productPrice.setText("Rs." + String.valueOf(amount));

            int shipcost = arrayList.get(position).getShipcost();
            holder.deliveryCharge.setText("Rs." + String.valueOf(shipcost));

            // The gross amount is amount plus shipping and does not depend on quantity: an amount
            // of 500 with a shipcost of 40 shows "Rs.540".
            int grossAmount = arrayList.get(position).getAmount() + shipcost;
            holder.grosssAmount.setText("Rs." + String.valueOf(grossAmount));

            Log.d("ProductCartId:", "" + String.valueOf(arrayList.get(position).getID()));
            String image = arrayList.get(position).getProductimg();
            if (image != null) {
                // Only spaces are escaped, to %20, so Glide receives a loadable URL for image
                // names that contain spaces.
                String image1 = image.replaceAll(" ", "%20");
                System.out.println("image :" + image1);
                image = image1;
            }
            try {
                Glide.with(context)
                        .load(image)
                        .thumbnail(0.5f)
                        .into(holder.productImage);
            } catch (Exception e) {
                e.printStackTrace();
            }


            // Captured by the two listeners, which are set again on every bind, so a recycled
            // holder adjusts the item it currently shows.
            final int itemId = arrayList.get(position).getID();
            holder.item_count.setText(String.valueOf(getItemCountFor(itemId)));

            holder.button_minus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    int count = getItemCountFor(itemId);
                    // Floors the quantity at 1; a click while the count is 1 changes nothing.
                    if (count > 1) {

                        count = count - 1;
                        itemCounts.put(itemId, count);
                        Log.d("itemCount:", "" + count);
                        holder.item_count.setText(String.valueOf(count));

                    }
                }
            });

            holder.button_plus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // No upper bound; each click stores count + 1 starting from the default 1, so
                    // the first click shows 2.
                    int count = getItemCountFor(itemId) + 1;
                    itemCounts.put(itemId, count);
                    Log.d("itemCount:", "" + count);
                    holder.item_count.setText(String.valueOf(count));

                }
            });


        }

        @Override
        public int getItemCount() {
            return arrayList.size();
        }

        /**
         * Returns the stored quantity, or 1 for an id whose count was never changed.
         */
        private int getItemCountFor(int itemId) {
            Integer count = itemCounts.get(itemId);
            return count != null ? count : item_count;
        }

        /**
         * Order matters: the id and price are read before the row is removed, and tobe_deleted
         * must be set before cartDelete_WebApi builds its body; the toast and the local removal
         * happen whatever the server replies.
         */
        public void delete(int adapterPosition) {

            Log.d("DeletedPosition:", "Position" + String.valueOf(arrayList.get(adapterPosition)));
            tobe_deleted = arrayList.get(adapterPosition).getID();
            // Subtracts the same getItemprice the load added, so the total stays the sum of the
            // remaining rows: 350 minus a row priced 100 gives "Rs.250".
            TotalAmout = TotalAmout - arrayList.get(adapterPosition).getItemprice();
            BaseURLsetGet.SetAddToCartAmount = String.valueOf(TotalAmout);
            payable_amount.setText("Rs." + String.valueOf(TotalAmout));

            arrayList.remove(adapterPosition);
            // Rows after adapterPosition move up one place, and their holders report the new
            // positions on later clicks.
            notifyItemRemoved(adapterPosition);

            cartDelete_WebApi();
            Toast.makeText(context, "Remove Successfully", Toast.LENGTH_LONG).show();
            cart_item_count.setText(String.valueOf(arrayList.size()));
            // When the last row goes, the same empty-cart layout used for an empty load replaces
            // the list.
            if (arrayList.isEmpty()) {
                empty_cart_layout.setVisibility(View.VISIBLE);
                getVISibleGONE.setVisibility(View.GONE);
            }


            try {
                // Keeps the shared cart count equal to the number of rows left.
                BaseURLsetGet.shopCount_common = String.valueOf(arrayList.size());

            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        private void cartDelete_WebApi() {

            LoginService loginService = ApiClient1.getClient().create(LoginService.class);

            // Inside the adapter, this call resolves to the adapter's own getJsonParameters4, so
            // the body is {"id": tobe_deleted}, not the email object.
            RequestBody cardDeleteRequest = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), (getJsonParameters4().toString()));

            Log.d("JsonObjectsss:", "" + getJsonParameters4());

            retrofit2.Call<RequestBody> loginCall = loginService.del_CartItem(cardDeleteRequest);


            // Both callbacks only log, so the row stays removed locally whatever the outcome.
            loginCall.enqueue(new retrofit2.Callback<RequestBody>() {
                @Override
                public void onResponse(retrofit2.Call<RequestBody> call, retrofit2.Response<RequestBody> response) {

                    Log.d("ResultResponsee:", "Success");
                    Log.d("ProductCartDeleted:", "" + response.body());


                    Log.d("ResultResponsee33:", "" + response.message());
                    Log.d("ResultResponsee44:", "" + response.isSuccessful());
                    Log.d("ResultResponsee55:", "" + response.errorBody());
                    Log.d("ResultResponsee66:", "" + response.headers());

                    Log.e("RetroResponse==", "" + response);
                    Log.e("responseFrom", "" + response.body());

                }

                @Override
                public void onFailure(retrofit2.Call<RequestBody> call, Throwable t) {

                    Log.d("ProductCartDeleted:", "" + t.toString());

                }
            });

        }

        private JSONObject getJsonParameters4() {

            JSONObject jsonObject = new JSONObject();

            try {
                jsonObject.put("id", tobe_deleted);

            } catch (JSONException e) {
                e.printStackTrace();
            }

            return jsonObject;
        }

        /**
         * The delete button and the cancel layout share one click handler, which removes the row.
         */
        public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

            ImageView productImage;
            TextView product_itemName, productSize, productPrice, deliveryCharge, grosssAmount;

            TextView item_count,extrafeature;
            Button button_minus, button_plus,delet_cartItem;
            LinearLayout layout_cancel;


            public ViewHolder(View itemView) {
                super(itemView);

                productImage = itemView.findViewById(R.id.shoppingCartImage);
                product_itemName = itemView.findViewById(R.id.shopping_item_name);
                productSize = itemView.findViewById(R.id.shopping_item_size);
                productPrice = itemView.findViewById(R.id.shoppingcart_item_price);
                deliveryCharge = itemView.findViewById(R.id.shopping_item_delivery);

                grosssAmount = itemView.findViewById(R.id.Product_grossAmount);
                button_minus = itemView.findViewById(R.id.button_minus);
                button_plus = itemView.findViewById(R.id.button_plus);
                item_count = itemView.findViewById(R.id.item_count);

                extrafeature = itemView.findViewById(R.id.extrafeature);
                delet_cartItem=itemView.findViewById(R.id.delet_cartItem);
                layout_cancel = itemView.findViewById(R.id.layout_cancel);
                delet_cartItem.setOnClickListener(this);
                layout_cancel.setOnClickListener(this);
            }

            @Override
            public void onClick(View view) {
                Log.d("adptor position:", String.valueOf(getAdapterPosition()));
                // the row may already be removed while its delete animation runs
                if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                // Uses the position at click time, not at bind time, so it stays correct after
                // earlier removals have shifted the rows.
                delete(getAdapterPosition());
            }

        }

    }
}

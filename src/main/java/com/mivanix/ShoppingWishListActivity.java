/*
 * Fetches the wishlist for the email held in BaseURLsetGet.emailset and shows it in a
 * RecyclerView, where each row can be removed or moved to the cart. onCreate binds the views,
 * reads preferences and starts getWishListData, whose callback fills wishArrayList and hands that
 * same list to the inner adapter. Because the adapter holds the same list object, its row removals
 * change the activity's list directly and update the count TextView passed in. Moving a row copies
 * its data into adapter fields, posts them as an add-to-cart request and, on success, deletes the
 * wishlist entry and refreshes the cart badge. Static fields in BaseURLsetGet carry the email, the
 * wishlist count and the cart count between screens.
 */
package com.mivanix;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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

import com.bumptech.glide.Glide;
import com.mivanix.BaseURlClass.BaseURLsetGet;
import com.mivanix.PojoClass.RootObjectWishViwDetails;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class ShoppingWishListActivity extends AppCompatActivity {

    RecyclerView WishList_Recyclerview;
    /**
     * Starts empty and is filled only by the load callback. The adapter gets this same reference,
     * so both see the same removals.
     */
    private ArrayList<RootObjectWishViwDetails> wishArrayList;
    public static final String MyPREFERENCES = "MyPrefs";
    SharedPreferences sharedPreferences;
    String  emailID;
    private wishList_Adapter wishList_adapter;
    ProgressDialog progressDialog;
    LinearLayout empty_wishList_layout;
    TextView wishList_item_count;
    /**
     * no_data keeps the last product name read from the server, and the empty-state check after
     * the load loop depends on it.
     */
    String no_data,mRequestBody;

    @BindView(R.id.back)
    ImageView back;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_wishlist_shoppping);
        ButterKnife.bind(this);

        WishList_Recyclerview=(RecyclerView)findViewById(R.id.WishList_Recyclerview);
        empty_wishList_layout=(LinearLayout)findViewById(R.id.empty_wishList_layout);
        wishList_item_count=(TextView) findViewById(R.id.wishList_item_count);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               try{
                   finish();
               }catch (Exception e){
                   e.getMessage();
               }
            }
        });
        try{
            // Shows the stored count before the server answers. deletToWishList writes a new value
            // to BaseURLsetGet.wishlistCnt after each removal.
            wishList_item_count.setText(BaseURLsetGet.wishlistCnt);
        }catch (Exception e){
            e.getMessage();
        }

        sharedPreferences = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        emailID = sharedPreferences.getString("EmailId","");

        WishList_Recyclerview.setHasFixedSize(true);
        LinearLayoutManager layoutManager
                = new LinearLayoutManager(getApplicationContext());
        WishList_Recyclerview.setLayoutManager(layoutManager);

        // The list must exist before getWishListData runs, because the response callback adds
        // items to it.
        wishArrayList=new ArrayList<RootObjectWishViwDetails>();

        getWishListData();
    }

    private void getWishListData(){
        // The request body is a JSON object holding only the email. The server answers with a list
        // of wishlist rows.
        LoginService loginService = ApiClient1.getClient().create(LoginService.class);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(getJsonParameters4()));
        Log.d("JsonObjectWishview:",""+getJsonParameters4());

        retrofit2.Call<List<RootObjectWishViwDetails>> call=loginService.getWishListData(body);

        // The dialog cannot be cancelled by the user. Both callbacks dismiss it, so it closes once
        // the call ends, whatever the result.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        progressDialog.setCancelable(false);
        progressDialog.show();

        call.enqueue(new retrofit2.Callback<List<RootObjectWishViwDetails>>() {

            @Override
            public void onResponse(retrofit2.Call<List<RootObjectWishViwDetails>> call, Response<List<RootObjectWishViwDetails>> response) {

                progressDialog.dismiss();
                Log.d("ResultResponsee:","Success");
                Log.d("ProductWishList:",""+String.valueOf(response.body()));
                Log.d("ResultResponsee33:",""+response.message());
                Log.d("ResultResponsee44:",""+response.isSuccessful());
                Log.d("ResultResponsee55:",""+response.errorBody());
                Log.d("ResultResponsee66:",""+response.headers());
                Log.e("RetroResponse==",""+response);

                Log.e("responseFrom",""+String.valueOf(response.body()));

                // Any exception thrown while reading the body, such as a null product name, is
                // caught here. Then neither the adapter nor the empty layout is set.
                try {
                    // Each item's name overwrites no_data, so after the loop it holds the last
                    // item's name. With an empty or missing body the loop never runs and no_data
                    // keeps its earlier value, which is null on the first load. The check below
                    // then shows the empty layout.
                    for(int i=0;response.body()!=null && i<response.body().size();i++){

                        RootObjectWishViwDetails wishViwDetails = response.body().get(i);
                        wishViwDetails.getSellprice();

                        // The server sends a placeholder item named "No Data Available" for an empty wishlist
                        no_data=wishViwDetails.getPrdnm();

                        if(no_data.equals("No Data Available")){
                            empty_wishList_layout.setVisibility(View.VISIBLE);
                        }else{
                            wishArrayList.add(wishViwDetails);

                            Log.d("Amount Datat","");
                        }

                    }

                    // With a single item named "Shoes", no_data ends as "Shoes", so the adapter is
                    // created and the empty layout is hidden.
                    if(no_data == null || no_data.equals("No Data Available")){
                        Toast.makeText(getApplicationContext(), "No Data Available", Toast.LENGTH_LONG).show();
                        empty_wishList_layout.setVisibility(View.VISIBLE);
                    }else{
                        // The adapter gets the shared list, the count TextView it keeps up to
                        // date, and the email it later sends in add-to-cart requests.
                        wishList_adapter = new wishList_Adapter(getApplicationContext(), wishArrayList, wishList_item_count, BaseURLsetGet.emailset);
                        WishList_Recyclerview.setAdapter(wishList_adapter);
                        empty_wishList_layout.setVisibility(View.GONE);
                    }

                } catch (Exception e) {
                    e.getMessage();
                }

            }
            @Override
            public void onFailure(retrofit2.Call<List<RootObjectWishViwDetails>> call, Throwable t) {

                // A failed call closes the dialog and shows the empty layout with a message.
                progressDialog.dismiss();
                empty_wishList_layout.setVisibility(View.VISIBLE);
                Toast.makeText(getApplicationContext(), "Unable to load wishlist", Toast.LENGTH_LONG).show();
            }

        });
    }
    private JSONObject getJsonParameters4() {

        JSONObject jsonParam = new JSONObject();
        try {
            // The email sent comes from BaseURLsetGet.emailset. The emailID value read from
            // preferences is only logged.
            jsonParam.put("email", BaseURLsetGet.emailset);
            Log.d("Emilid_forCart",""+emailID);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonParam;

    }

    /**
     * Turns each wishlist row into a card and runs the per-row remove and move-to-cart requests.
     * Fields declared further down hold the row being moved while its request is built.
     */
    private class wishList_Adapter extends RecyclerView.Adapter<wishList_Adapter.ViewHolder> {
        private Context context;
        private ArrayList<RootObjectWishViwDetails> arrayList;
        public TextView wish_item_count;
        String useremail;
        /**
         * tobe_deleted holds the row's getID() value, which getJsonParameters7 sends under the
         * "pid" key. Each remove or move overwrites it.
         */
        int tobe_deleted,tobe_movetoCart;

        public wishList_Adapter(Context context, ArrayList<RootObjectWishViwDetails> arrayList, TextView wish_item_count, String useremail) {
            this.arrayList = arrayList;
            this.context=context;
            this.wish_item_count=wish_item_count;
            this.useremail=useremail;
        }

        @Override
        public wishList_Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adaptor_wishlist_itms, parent, false);
            return new ViewHolder(layoutView);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {

            // toString() throws if the product name is null.
            holder.wishList_item_name.setText(arrayList.get(position).getPrdnm().toString());

            int ProductprAmount = arrayList.get(position).getMrp();
            Log.d("ProductPrice:",""+ProductprAmount);
            // The MRP, shipping cost and selling price each appear as "Rs." plus the integer, for
            // example 499 becomes "Rs.499".
            holder.wishList_item_price.setText("Rs."+String.valueOf(ProductprAmount));

            int delivery = arrayList.get(position).getShipcost();
            holder.wishList_item_delivery.setText("Rs."+String.valueOf(delivery));

            int Product_grossAmount= arrayList.get(position).getSellprice();
            holder.grosssAmount.setText("Rs."+String.valueOf(Product_grossAmount));

           Log.d("ProductCartId:",""+String.valueOf(arrayList.get(position).getID()));

            String productImage = arrayList.get(position).getImg();
            if(productImage != null)
            {
                // Encodes spaces so the URL loads, for example "a b.jpg" becomes "a%20b.jpg". A
                // null image path is passed to Glide unchanged.
                productImage=productImage.replaceAll(" ","%20");
                System.out.println("image :"+productImage);
            }
            try{
                // thumbnail(0.5f) makes Glide load a half-size preview first and then replace it
                // with the full image.
                Glide.with(context)
                        .load(productImage)
                        .thumbnail(0.5f)
                        .into(holder.wihListImage);
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {

            Log.d("arrayListSize:",String.valueOf(arrayList.size()));
            return arrayList.size();
        }
        /**
         * Scratch values filled by moveToCart and read by getJsonParameters1. A row's data must be
         * copied in before its request is built.
         */
        int total,shopcost_addtocart,merchantid,prdcnt,ShippingCost;
        String product_name,mcat,cat,subcat,img,features;
        int productid;
        int item_count=1; //Default Value
        public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

            ImageView wihListImage;
            TextView wishList_item_name;
            TextView productSize;
            TextView wishList_item_price;
            TextView wishList_item_delivery;
            TextView grosssAmount;
            TextView item_count;
            TextView extrafeature;
            TextView texCancelWishList;
            TextView btn_move_toCart;
            Button button_minus;
            Button button_plus;

            public ViewHolder(View itemView) {
                super(itemView);

                wihListImage = (ImageView) itemView.findViewById(R.id.wihListImage);
                wishList_item_name = (TextView) itemView.findViewById(R.id.wishList_item_name);
                productSize = (TextView) itemView.findViewById(R.id.wishList_item_size);
                wishList_item_price = (TextView) itemView.findViewById(R.id.wishList_item_price);
                wishList_item_delivery = (TextView) itemView.findViewById(R.id.wishList_item_delivery);
                grosssAmount = (TextView) itemView.findViewById(R.id.Product_grossAmount);

                item_count = (TextView) itemView.findViewById(R.id.item_count);
                extrafeature = (TextView) itemView.findViewById(R.id.extrafeature);
                texCancelWishList = (TextView) itemView.findViewById(R.id.texCancelWishList);
                btn_move_toCart = (TextView) itemView.findViewById(R.id.btn_move_toCart);

                // Both clickable views share one listener, and onClick tells them apart by view
                // id.
                btn_move_toCart.setOnClickListener(this);
                texCancelWishList.setOnClickListener(this);
            }

            @Override
            public void onClick(View view) {
                int id = view.getId();
                // NO_POSITION means the holder is no longer tied to a list item, for example while
                // its removal animates. Using it as an index would fail, so the click is ignored.
                if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }

                 if (id == btn_move_toCart.getId()) {
                    Log.d("adptor_position:",String.valueOf(getAdapterPosition()));
                    Remove_and_movetoCart(getAdapterPosition());
                }
                else if (id == texCancelWishList.getId()) {
                     deletToWishList(getAdapterPosition());
                     Log.d("adptor_position2:",String.valueOf(getAdapterPosition()));
                }
            }
        }

        /**
         * Order matters here. The id and row data are read before the row is removed, and
         * moveToCart must fill the fields before AddToWishlist builds its JSON. The delete request
         * is sent later, and only when the add-to-cart response reports success.
         */
        public void Remove_and_movetoCart(int position){

            Log.d("MoveToCartPosition:","Position"+String.valueOf(arrayList.get(position)));

            // Saved now because the row is removed from the list below, before the network answer
            // arrives.
            tobe_deleted=arrayList.get(position).getID();

            moveToCart(position);
            AddToWishlist();
            arrayList.remove(position);
            notifyItemRemoved(position);
            // Updates the count shown on screen to the number of rows left.
            wish_item_count.setText(String.valueOf(arrayList.size()));
        }

        /**
         * The row disappears locally at once. The delete request runs afterwards and reads
         * tobe_deleted when its body is built, so the id has to be set first.
         */
        public void deletToWishList(int position){
            
            tobe_deleted=arrayList.get(position).getID();
           
            arrayList.remove(position);
            notifyItemRemoved(position);
            WishListDelete_WebApi();
            try{
                // Keeps the shared count in step so other screens see the new number. The try
                // block guards the TextView update.
                BaseURLsetGet.wishlistCnt =String.valueOf(arrayList.size());
                wish_item_count.setText(BaseURLsetGet.wishlistCnt);
            }catch (Exception e){
                e.printStackTrace();
            }
            // Refreshes the cart badge from the server once the removal has been sent.
            getCartCount();
            Toast.makeText(context,"Remove Successfully",Toast.LENGTH_LONG).show();
        }

        public void moveToCart(int position){
            product_name= arrayList.get(position).getPrdnm();
            productid= arrayList.get(position).getPid();
            mcat= arrayList.get(position).getMcat();
            cat= arrayList.get(position).getCat();
            subcat= arrayList.get(position).getSubcat();
            img= arrayList.get(position).getImg();
            // The feature is always "NA" and prdcnt is always 1, so a moved item goes into the
            // cart with a quantity of one.
            features="NA";
            total= arrayList.get(position).getSellprice();
            // getMrp() is sent as shopcost and getSellprice() as total.
            shopcost_addtocart= arrayList.get(position).getMrp();
            merchantid= arrayList.get(position).getMid();
            prdcnt=1;
            ShippingCost= arrayList.get(position).getShipcost();
        }

        /**
         * Despite its name, this posts the copied row to the addToCart endpoint, using the email
         * given to the adapter.
         */
        public void AddToWishlist() {
            LoginService loginService = ApiClient1.getClient().create(LoginService.class);

            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(getJsonParameters1()));
            Log.d("JsonObjectsss:", "" + getJsonParameters1());
            // Copied into a final local because another remove or move could overwrite
            // tobe_deleted before this response comes back. The callback writes it back before
            // sending the delete request.
            final int deleteId = tobe_deleted;
            retrofit2.Call<GetSetAddToCart> addToCartcall = loginService.addToCart(body);
            addToCartcall.enqueue(new retrofit2.Callback<GetSetAddToCart>() {
                @Override
                public void onResponse(retrofit2.Call<GetSetAddToCart> call, Response<GetSetAddToCart> response) {
                    Log.d("ResultResponsee:", "Success");
                    Log.d("RechargetResp0011:", "" + String.valueOf(response.body()));
                    Log.d("ResultResponsee33:", "" + response.message());
                    Log.d("ResultResponsee44:", "" + response.isSuccessful());
                    Log.d("ResultResponsee55:", "" + response.errorBody());
                    Log.d("ResultResponsee66:", "" + response.headers());
                    Log.e("RetroResponse==", "" + response);

                    GetSetAddToCart addToCartdetails = response.body();
                    // The move counts as successful only when the body is present and its response
                    // string equals "Success", ignoring case. Otherwise the wishlist entry stays
                    // on the server even though the row was already removed on screen.
                    if(addToCartdetails != null && addToCartdetails.getResponse().equalsIgnoreCase("Success")){
                        Toast.makeText(context, "Product Moved to cart", Toast.LENGTH_LONG).show();

                        tobe_deleted = deleteId;
                        WishListDelete_WebApi();
                        getCartCount();
                    }else{
                        Toast.makeText(context, "Product Not Moved to cart", Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void onFailure(retrofit2.Call<GetSetAddToCart> call, Throwable t) {
                    // On a network failure only logs are written, and no delete or count refresh
                    // follows.
                    Log.e("call", "" + call.toString());
                    Log.e("ttt", "" + t.getMessage());
                }
            });

        }
        /**
         * Builds the add-to-cart body from the fields that moveToCart filled in. The keys are the
         * ones the addToCart endpoint reads.
         */
        private JSONObject getJsonParameters1() {
            JSONObject jsonParam = new JSONObject();
            try {
                jsonParam.put("productnm", product_name);
                jsonParam.put("pid", productid);
                jsonParam.put("email",useremail);
                jsonParam.put("mcat", mcat);
                jsonParam.put("cat", cat);
                jsonParam.put("subcat", subcat);
                jsonParam.put("img", img);
                jsonParam.put("feature", features);
                jsonParam.put("total", total);
                jsonParam.put("shipcost",ShippingCost);
                jsonParam.put("mid", merchantid);
                jsonParam.put("prdcnt", prdcnt);
                jsonParam.put("shopcost", shopcost_addtocart);

            } catch (JSONException e) {
                e.printStackTrace();
            }
            return jsonParam;
        }

        /**
         * The server's cart count comes back as a string in the response field.
         */
        public void getCartCount() {
            LoginService loginService = ApiClient1.getClient().create(LoginService.class);

            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(getJsonParameters2()));
            Log.d("JsonObjectsss:", "" + getJsonParameters2());
            retrofit2.Call<GetSetAddToCart> addToCartcall = loginService.cartCount(body);
            addToCartcall.enqueue(new retrofit2.Callback<GetSetAddToCart>() {
                @Override
                public void onResponse(retrofit2.Call<GetSetAddToCart> call, Response<GetSetAddToCart> response) {
                    Log.d("ResultResponsee:", "Success");
                    Log.d("RechargetResp0011:", "" + String.valueOf(response.body()));
                    Log.d("ResultResponsee33:", "" + response.message());
                    Log.d("ResultResponsee44:", "" + response.isSuccessful());
                    Log.d("ResultResponsee55:", "" + response.errorBody());
                    Log.d("ResultResponsee66:", "" + response.headers());
                    Log.e("RetroResponse==", "" + response);

                    try {
                        Log.e("PassResult", "" + response.body().getResponse());

                        // A count of "0" hides the badge on ShowProductDetails_MainActivity. Any
                        // other value is stored in BaseURLsetGet.shopCount_common and shown on
                        // that badge.
                        if (response.body().getResponse().toString().equalsIgnoreCase("0")) {
                            ShowProductDetails_MainActivity.shopCount.setVisibility(View.GONE);

                        } else {
                            ShowProductDetails_MainActivity.shopCount.setVisibility(View.VISIBLE);
                            BaseURLsetGet.shopCount_common =response.body().getResponse();
                            ShowProductDetails_MainActivity.shopCount.setText(BaseURLsetGet.shopCount_common);

                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(retrofit2.Call<GetSetAddToCart> call, Throwable t) {
                    Log.e("call", "" + call.toString());
                    Log.e("ttt", "" + t.getMessage());
                }
            });

        }
        private JSONObject getJsonParameters2() {
            JSONObject jsonParam = new JSONObject();
            try {

                // MODE_PRIVATE comes from the outer activity. This reads the same "MyPrefs" file
                // that onCreate uses.
                SharedPreferences sharedPreferences = context.getSharedPreferences(MyPREFERENCES, MODE_PRIVATE);
                String email = BaseURLsetGet.emailset;
                String macAddr = sharedPreferences.getString("MacAddress", "");

                Boolean genderCheckAlpha = sharedPreferences.getBoolean("user", false);
                // When the "user" flag is true, the signed-in emailset identifies the cart, as in
                // every other cart call. Otherwise the stored MacAddress value is sent under the
                // same "email" key.
                if (genderCheckAlpha) {
                    jsonParam.put("email", email);
                    Log.d("mainActCardCount_email", "" + email);
                } else {
                    jsonParam.put("email", macAddr);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
            return jsonParam;
        }

        /**
         * Sends one delete request for the id in tobe_deleted when the body is built. The response
         * is only logged and does not change the list.
         */
        private void WishListDelete_WebApi(){
            LoginService loginService = ApiClient1.getClient().create(LoginService.class);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(getJsonParameters7()));
            Log.d("JsonObjectDelWish:",""+getJsonParameters7());

            retrofit2.Call<RequestBody> call=loginService.deleteWishListItem(body);
            call.enqueue(new retrofit2.Callback<RequestBody>() {
                @Override
                public void onResponse(retrofit2.Call<RequestBody> call, Response<RequestBody> response) {

                    Log.d("ResultResponsee:","Success");
                    Log.d("ProductCartDeleted:",""+String.valueOf(response.body()));
                    Log.d("ResultResponsee33:",""+response.message());
                    Log.d("ResultResponsee44:",""+response.isSuccessful());
                    Log.d("ResultResponsee55:",""+response.errorBody());
                    Log.d("ResultResponsee66:",""+response.headers());
                    Log.e("RetroResponse==",""+response);

                    Log.e("responseFrom",""+String.valueOf(response.body()));

                }
                @Override
                public void onFailure(retrofit2.Call<RequestBody> call, Throwable t) {

                    Log.d("ProductCartDeleted:",""+t.toString());

                }

            });
        }
        private JSONObject getJsonParameters7() {

            JSONObject jsonParam = new JSONObject();
            try {

                // The key is "pid", but the value is the row's getID() value saved in
                // tobe_deleted, not its getPid() value.
                jsonParam.put("pid", tobe_deleted);

            } catch (JSONException e) {
                e.printStackTrace();
            }

            return jsonParam;

        }
    }
}

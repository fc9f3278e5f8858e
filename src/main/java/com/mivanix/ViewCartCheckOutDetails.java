/*
 * Shows a checkout screen for the cart: it loads the user's cart rows from a web service, lists
 * them, fills a delivery address header and starts an online payment activity. onCreate binds
 * views and preferences, reads a field from a shared response string, wires the toolbar and
 * buttons, then calls getCardData. That call's asynchronous callback fills getCardDataArrayList,
 * builds the adapter and sets the pay label. Radio buttons set paymentType through
 * onRadioButtonClicked, and the pay button checks it before launching MobilePayGateway1. The
 * adapter's bind step also writes the activity's address header, and delete_cart removes a row
 * locally and then asks the server to delete it by the id kept in tobe_deleted.
 */
package com.mivanix;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.mivanix.BaseURlClass.BaseURLsetGet;
import com.mivanix.BuyNowActivity.BuyNowSetAddress;
import com.mivanix.BuyNowActivity.MobilePayGateway1;
import com.mivanix.BuyNowActivity.SqliteDB;
import com.mivanix.PojoClass.RootObject_getCardData;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ViewCartCheckOutDetails extends AppCompatActivity {


    /**
     * Cart rows from the server. The adapter keeps a reference to this same list, so rows it
     * removes disappear here too.
     */
    ArrayList<RootObject_getCardData> getCardDataArrayList;
    private Myrecyclerview MyAdapterViewCheckAddress;
    ArrayList<RootObject_getCardData> payDataArrayList;

    RecyclerView ViewCheckAddress;

    SharedPreferences sharedpreferences;
    public static final String PREFS_NAME = "MyPreferencesfile";

    SharedPreferences sharedPreferences;
    public static final String MyPREFERENCES = "MyPrefs";
    /**
     * Response12 starts empty and stays empty if the shared response cannot be parsed.
     */
    private String emailID,Response12="";
    private RecyclerView.LayoutManager mLayoutManager;

    Animation myAnim;

    TextView Address,Change,NAME,Mobilenumber,getPay;
    SqliteDB sqliteDB;

    Cursor c;
    private String JSOnOBJectSet,Emailset;
    /**
     * Set to 1 after the first shared-address entry is shown. Because it is a field, every later
     * bind and every later entry leaves the header text alone.
     */
    int icounter=0;
    SharedPreferences.Editor editor,editorvieworder;
    int randomValue;
    /**
     * "getselect" means nothing is chosen yet. The pay button treats it and "caseondelivery" as
     * cases that only show a toast.
     */
    private String paymentType = "getselect";
    SharedPreferences preferences;
    /**
     * Id of the cart row being removed. delete_cart writes it before cartDelete_WebApi, because
     * getJsonParameters4 reads this field to build the request.
     */
    int tobe_deleted =0;
    /**
     * Running sum of row amounts built in getCardData. For example, rows of 250 and 400 give 650,
     * with shipping costs not included.
     */
    double pay_amount =0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Fresco has to be initialized before any SimpleDraweeView is inflated, and the cart item
        // layout contains one.
        Fresco.initialize(ViewCartCheckOutDetails.this);
        setContentView(R.layout.activity_view_cart_check_out_detail);

        // The adapter reads the local order table through this helper when no shared address is
        // set.
        sqliteDB = new SqliteDB(getApplicationContext());
        // Any exception during view and preference setup is only logged, and onCreate carries on.
        try {

            Address = (TextView) findViewById(R.id.Address);
            NAME = (TextView) findViewById(R.id.NAME);
            Mobilenumber = (TextView) findViewById(R.id.Mobilenumber);
            Change = (TextView) findViewById(R.id.Change);
            getPay = (TextView) findViewById(R.id.getPay);


            sharedPreferences = getApplicationContext().getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);

            editor = sharedPreferences.edit();
            // The email is copied once here and later sent to the payment gateway.
            // getJsonParameters5 instead reads BaseURLsetGet.emailset at the moment the request is
            // built.
            Emailset = BaseURLsetGet.emailset;
            // Read from "MyPrefs" under "EmailId" with "" as the default. In this class it is only
            // written to the log.
            emailID = sharedPreferences.getString("EmailId", "");

            myAnim = AnimationUtils.loadAnimation(this, R.anim.bounce);


            Log.e("sefndbfbdssdf","getdeletesuu"+emailID+BaseURLsetGet.setAddress);


        } catch (Exception e) {

            Log.e("sefndbfbdssdf",e.getMessage());
            e.getMessage();
        }


        preferences = getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);


        editorvieworder = preferences.edit();



        try{
            // Parses the shared string as a JSON object and keeps its "Response" field. A
            // malformed string or a missing key lands in the catch block.
            Response12 = new JSONObject(BaseURLsetGet.getResponse).getString("Response");
            Log.e("getResponseVieworde1221",Response12);


        }catch (Exception e) {
            Log.e("getResponseVieworder122",e.getMessage());
            e.getMessage();


        }

        ViewCheckAddress = (RecyclerView) findViewById(R.id.ViewCheckAddress);
        Toolbar toolbar = (Toolbar) findViewById(R.id.ViewcheckToolbar);
        setSupportActionBar(toolbar);

        setSupportActionBar(toolbar);
        // Shows the up arrow, and the navigation click below just finishes this activity.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    finish();
                }catch (Exception e){
                    e.getMessage();


                }
            }
        });

        // Tells RecyclerView that changes to its items do not resize the view itself.
        ViewCheckAddress.setHasFixedSize(true);

        mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.onSaveInstanceState();
        ViewCheckAddress.setLayoutManager(mLayoutManager);

        getCardDataArrayList = new ArrayList<>();
        payDataArrayList = new ArrayList<>();

        // This call is asynchronous. Until its callback runs, the list is empty and the pay button
        // keeps its layout text.
        getCardData();


        Change.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Tells the address screen that the cart opened it. finish() then takes this
                // screen off the back stack.
                BaseURLsetGet.setAddressget = "cart";
                Intent setAddress1 = new Intent(getApplicationContext(),BuyNowSetAddress.class);

                startActivity(setAddress1);
                finish();


            }
        });

        getPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Payment goes ahead for any email except this exact literal, which gets the retry
                // toast in the else branch.
                if (!(BaseURLsetGet.emailset.equals("Dsfdsf"))) {

                    try {

                        // Only "caseondelivery" and "getselect" stop here with a toast.
                        // "creditcard", "debitcard" and "netbanking" all go on to the gateway.
                        if (paymentType.equals("caseondelivery")){
                            Toast.makeText(getApplicationContext(), "Case on delivery coming soon select online payment", Toast.LENGTH_SHORT).show();

                        } else { if (paymentType.equals("getselect")){
                            Toast.makeText(getApplicationContext(), "Select Payment option first", Toast.LENGTH_SHORT).show();


                        }
                            else {

                            // Only a chosen online option reaches here. The order id comes from
                            // nextInt(Integer.MAX_VALUE), so it covers the whole non-negative int range.
                            Intent theIntent = new Intent(ViewCartCheckOutDetails.this,MobilePayGateway1.class);
                            Random r = new SecureRandom();
                            randomValue = r.nextInt(Integer.MAX_VALUE);
                            theIntent.putExtra("orderid",randomValue);
                            // Sends the shared cart amount, the same value shown on the button,
                            // not pay_amount. "mode" and "service" are fixed strings.
                            theIntent.putExtra("amount", BaseURLsetGet.SetAddToCartAmount);
                            theIntent.putExtra("mode", "Live");
                            theIntent.putExtra("service", "mobile");
                            // Emailset was captured in onCreate, so a later change to
                            // BaseURLsetGet.emailset is not seen here.
                            theIntent.putExtra("emailid", Emailset);
                            startActivity(theIntent);
                        }
            }

                    }catch (Exception e){
                        Log.e("getErrorsomeclick",e.getMessage());

                        e.getMessage();
                    }


                } else {

                    Toast.makeText(ViewCartCheckOutDetails.this, "Something went wrong Please Try Again" , Toast.LENGTH_SHORT).show();

                }




            }
        });






    }

    /**
     * Posts {"email": <shared email>} to the cart endpoint and handles the returned rows in
     * Retrofit callbacks, which run on the main thread on Android, so views can be updated there.
     */
    private void getCardData() {


        Call<List<RootObject_getCardData>> call = ApiClient1.getClient().create(LoginService.class).getCardData
                (RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                        String.valueOf(getJsonParameters5())
                ));



        call.enqueue(new Callback<List<RootObject_getCardData>>() {
            @Override
            public void onResponse(Call<List<RootObject_getCardData>> call, Response<List<RootObject_getCardData>> response) {

                Log.d("ResultResponsee:","Success");
                Log.d("ProductImagesList:",""+String.valueOf(response.body()));

                Log.d("ResultResponsee33:",""+response.message());
                Log.d("ResultResponsee44:",""+response.isSuccessful());
                Log.d("ResultResponsee55:",""+response.errorBody());
                Log.d("ResultResponsee66:",""+response.headers());



                Log.e("RetroResponse==",""+response);
                Log.e("responseFrom",""+String.valueOf(response.body()));

                try {

                    // Retrofit returns a null body for an unsuccessful response. In that case the
                    // list, the adapter and the pay label are left untouched.
                    if (response.body() == null) {
                        return;
                    }


                    // Appends each row and adds its amount. For example, two rows with amounts 250
                    // and 400 raise pay_amount by 650.
                    for (int i = 0; i < response.body().size(); i++)

                    {

                        response.body().get(i).getItemprice();

                        getCardDataArrayList.add(response.body().get(i));


                        int Amount = response.body().get(i).getAmount();



                        pay_amount= pay_amount + Amount;

                    }


                    // The adapter is built after the loop so it starts with the full list, which
                    // it shares with the activity.
                    MyAdapterViewCheckAddress = new Myrecyclerview(ViewCartCheckOutDetails.this, getCardDataArrayList);
                    ViewCheckAddress.setAdapter(MyAdapterViewCheckAddress);
                    MyAdapterViewCheckAddress.notifyDataSetChanged();


                    // With a shared amount of 650, the button reads "PAY   ₹ 650".
                    getPay.setText("PAY   ₹ "+ BaseURLsetGet.SetAddToCartAmount);

                } catch (Exception e) {
                    // Errors while filling rows are only printed. Rows added before the error stay
                    // in the list.
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<List<RootObject_getCardData>> call, Throwable t) {
                // Covers network and conversion failures. The list stays empty and the user sees a
                // retry toast.
                Log.e("CartLoadFailed", "" + t);
                Toast.makeText(getApplicationContext(), "Something went wrong Please Try Again", Toast.LENGTH_SHORT).show();

            }
        });

    }


    /**
     * Returns {"email": BaseURLsetGet.emailset}. If put throws, the object comes back without that
     * key.
     */
    private JSONObject getJsonParameters5() {
        JSONObject jsonObject=new JSONObject();

        try {

            jsonObject.put("email",BaseURLsetGet.emailset);


            Log.d("Emilid_forCart",""+emailID);


        } catch (JSONException e) {
            e.printStackTrace();
        }


        return jsonObject;

    }


    /**
     * Its public void method taking a View is the form Android needs for an android:onClick
     * attribute in a layout.
     */
    public void onRadioButtonClicked(View view) {
        // Is the button now checked?
        try{

            // The cast expects a RadioButton. Any other view throws, the catch block swallows it,
            // and paymentType stays the same.
            boolean checked = ((RadioButton) view).isChecked();



            // Check which radio button was clicked

            switch (view.getId()) {

                case R.id.creditcard:
                    // Only a button that is now checked changes paymentType. An id outside these
                    // cases leaves the previous choice in place.
                    if (checked)

                        paymentType = "creditcard";
                    break;
                case R.id.debitcard:
                    if (checked)
                        paymentType = "debitcard";
                    break;

                case R.id.netbanking:
                    if (checked)
                        paymentType = "netbanking";
                    break;

                case R.id.caseondelivery:
                    if (checked)
                        paymentType = "caseondelivery";
                    break;


            }

            Log.e("getSelectedPayment",paymentType);}

        catch (Exception e){
            e.getMessage();

        }



    }

    /**
     * Binds cart rows to item views. Each bind also rewrites the activity's address header, so the
     * header depends on rows being shown.
     */
    private class Myrecyclerview extends RecyclerView.Adapter<ViewCartCheckOutDetails.ViewHolder> {
        ViewCartCheckOutDetails viewCartCheckOutDetails;
        ArrayList<RootObject_getCardData> arrayList;


        /**
         * Keeps a reference to the caller's list, not a copy, so removals here also change the
         * activity's list.
         */
        public Myrecyclerview (ViewCartCheckOutDetails shoppingCart2, ArrayList<RootObject_getCardData> getCardDataArrayList) {
            super();
            this.viewCartCheckOutDetails = shoppingCart2;
            this.arrayList = getCardDataArrayList;



        }



        @Override
        public ViewCartCheckOutDetails.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView adds the item view to its parent itself.
            final View listItem= LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_shopping_cart_item, parent, false);

            Fresco.initialize(getApplicationContext());


            return new ViewCartCheckOutDetails.ViewHolder(listItem);
        }


        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            holder.product_itemName.setText(arrayList.get(position).getProdName().toString());


            // Price, shipping and their sum are shown per row. For example, an amount of 250 and
            // shipping of 40 display as "Rs.250", "Rs.40" and "Rs.290".
            int amount =arrayList.get(position).getAmount();
            Log.d("ProductPrice:",""+amount);
            holder.productPrice.setText("Rs."+String.valueOf(amount));


            int Shipcost = arrayList.get(position).getShipcost();
            holder.deliveryCharge.setText("Rs."+String.valueOf(Shipcost));


            int totalAmount = arrayList.get(position).getAmount() + Shipcost;
            holder.grosssAmount.setText("Rs."+String.valueOf(totalAmount));

            Log.d("ProductCartId:",""+String.valueOf(arrayList.get(position).getID()));


            // Only spaces are encoded, so "a b.jpg" becomes "a%20b.jpg". A null image URL stays
            // null.
            String getimgurl = arrayList.get(position).getProductimg();
            String encodedURL = null;

            if (getimgurl != null) {
                encodedURL = getimgurl.replaceAll(" ", "%20");
                System.out.println("image :" + encodedURL);
            }

            try {

                // thumbnail(0.5f) loads a half-size version first and shows it until the full
                // image arrives.
                Glide.with(ViewCartCheckOutDetails.this)
                        .load(encodedURL)
                        .thumbnail(0.5f)
                        .into( holder.productImage);


            } catch (Exception e) {

                e.printStackTrace();

            }


            try{

                // The cursor is fetched again on every bind and closed in the finally block. c is
                // a field shared by all binds.
                c =sqliteDB.getOrderDATA();

                // An empty shared address falls back to the local order table. Each row overwrites
                // the same header views, so the last row wins. With house number, apartment and
                // address in columns 7, 8 and 9, city 4, state 5 and pin 3, the text reads
                // "house apartment address , city, state - pin".
                if(BaseURLsetGet.setAddress.equals("")) {

                    while (c.moveToNext()) {

                        Log.e("gewrbdfrhsj", c.getString(0));


                        Mobilenumber.setText(c.getString(1));
                        NAME.setText(c.getString(2) + " " + c.getString(6));
                        Address.setText(c.getString(7) + " " + c.getString(8) + " " + c.getString(9) + " , " + c.getString(4) + ", " + c.getString(5) + " - " + c.getString(3));


                        Log.e("gewrbdfrhsj", c.getString(1));
                        Log.e("gewrbdfrhsj", c.getString(2));
                        Log.e("gewrbdfrhsj", c.getString(3));
                        Log.e("gewrbdfrhsj", c.getString(4));


                    }
                }else{

                    // A non-empty shared address is parsed as a JSON array. Only its first object
                    // is ever shown, because icounter blocks the rest.
                    JSONArray jsonArray = new JSONArray(BaseURLsetGet.setAddress);

                    for(int j=0;j<jsonArray.length();j++){

                        JSONObject jsonObject = jsonArray.getJSONObject(j);

                        Log.e("hraskjdfhbj",jsonObject.toString());

                        if (icounter==0){
                            Mobilenumber.setText(jsonObject.getString("altmobno"));
                            NAME.setText(jsonObject.getString("UserID"));
                            // Builds text of the form "address  landmark city  state - pin". A
                            // missing key throws, and the error is logged below.
                            Address.setText(jsonObject.getString("address")+"  "+jsonObject.getString("landmark")+" "+jsonObject.getString("city")+"  "+jsonObject.getString("state") + " - "+jsonObject.getString("Pin"));
                            icounter=1;
                        }
                    }

            }

            }catch (Exception e){

                e.getMessage();

                Log.e("AddError:",""+e.getMessage());
            } finally {
                // Closes the cursor even when JSON parsing fails partway through.
                if (c != null) {
                    c.close();
                }
            }
        }




        @Override
        public int getItemCount() {
            // Matches the list size, which shrinks by one each time delete_cart runs.
            return  arrayList.size();
        }

        /**
         * The row is removed locally before the server call and whether or not that call succeeds.
         * notifyItemRemoved updates only that position.
         */
        public void delete_cart(int position) {
            Log.d("DeletedPosition:","Position"+String.valueOf(arrayList.get(position)));


            // The id must be stored before cartDelete_WebApi runs, because the request body is
            // built from this field.
            tobe_deleted = arrayList.get(position).getID();
            arrayList.remove(position);
            notifyItemRemoved(position);
            cartDelete_WebApi();
            Toast.makeText(getApplicationContext(), "Remove Successfully"+tobe_deleted, Toast.LENGTH_LONG).show();

        }

        private void cartDelete_WebApi()
        {
            // Posts {"id": tobe_deleted} to the delete endpoint. Both success and failure are only
            // logged.
            LoginService RService = ApiClient1.getClient().create(LoginService.class);

            RequestBody body = RequestBody.create(MediaType.parse
                    ("application/json; charset=utf-8"),  String.valueOf(getJsonParameters4())

            );

            // getJsonParameters4 is called again just for logging. It gives the same JSON as long
            // as tobe_deleted has not changed in between.
            Log.d("JsonObjectsss:",""+getJsonParameters4());


            Call<RequestBody> call = RService.del_CartItem(body);


            call.enqueue(new Callback<RequestBody>() {
                @Override
                public void onResponse(Call<RequestBody> call, Response<RequestBody> response) {



                    Log.d("ResultResponsee:","Success");
                    Log.d("ProductCartDeleted:",""+String.valueOf(response.body()));

                    Log.d("ResultResponsee33:",""+response.message());
                    Log.d("ResultResponsee44:",""+response.isSuccessful());
                    Log.d("ResultResponsee55:",""+response.errorBody());
                    Log.d("ResultResponsee66:",""+response.headers());



                    Log.e("RetroResponse==",""+response);
                    Log.e("responseFrom",""+ String.valueOf(response.body()));

                }

                @Override
                public void onFailure(Call<RequestBody> call, Throwable t) {

                    Log.d("ProductCartDeleted:",""+ t.toString());

                }
            });

        }

        /**
         * Returns for example {"id":17} when tobe_deleted is 17.
         */
        private JSONObject getJsonParameters4() {

            JSONObject jsonObject = new JSONObject();
            try
            {

                jsonObject.put("id",tobe_deleted);


            } catch (JSONException e) {
                e.printStackTrace();
            }

            return jsonObject;
        }

    }


    /**
     * Holds the views of one cart item. Several of its fields are looked up here, and the adapter
     * sets only the name, the prices and the image.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public View Layout;
        LinearLayout layout_cancel;
        Button delet_cartItem,button_minus,button_plus;
        TextView product_itemName,productname,productSize,productPrice,deliveryCharge,grosssAmount,Quantity,Amount,item_count,extrafeature,Address,Change,NAME,Mobilenumber;
        SimpleDraweeView my_image_view;
        ImageView productImage;
        LinearLayout layut_cardDel;

        public ViewHolder(View itemView) {
            super(itemView);
            // A holder marked not recyclable is not reused for other positions, so each bind
            // writes into views that belong only to that row.
            setIsRecyclable(false);
            this.Layout = itemView;

            productImage=(ImageView) itemView.findViewById(R.id.shoppingCartImage);
            product_itemName = (TextView) itemView.findViewById(R.id.shopping_item_name);
            productSize =(TextView)itemView.findViewById(R.id.shopping_item_size);
            productPrice =(TextView) itemView.findViewById(R.id.shoppingcart_item_price);
            deliveryCharge =(TextView) itemView.findViewById(R.id.shopping_item_delivery);
            grosssAmount =(TextView) itemView.findViewById(R.id.Product_grossAmount);

            button_minus =(Button)itemView.findViewById(R.id.button_minus);
            button_plus =(Button)itemView.findViewById(R.id.button_plus);
            item_count =(TextView)itemView.findViewById(R.id.item_count);
            extrafeature =(TextView)itemView.findViewById(R.id.extrafeature);

            delet_cartItem =(Button)itemView.findViewById(R.id.delet_cartItem);

            layout_cancel =(LinearLayout)itemView.findViewById(R.id.layout_cancel);

            my_image_view = (SimpleDraweeView) itemView.findViewById(R.id.my_image_view);

            layut_cardDel =(LinearLayout) itemView.findViewById(R.id.layut_cardDel);
            // Hides the card-delete section in every row on this checkout screen.
            layut_cardDel.setVisibility(View.GONE);



        }




        @Override
        public void onClick(View v) {



        }
    }
}

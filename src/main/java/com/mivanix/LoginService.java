package com.mivanix;

import com.mivanix.PojoClass.RootObjectWishViwDetails;
import com.mivanix.PojoClass.RootObject_getCardData;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * The app's Retrofit calls. Paths are relative to the client's base URL; an @Url path that starts
 * with '/' is taken from the host's root.
 */
public interface LoginService {

    // Electricity bills
    @GET("allbus.svc/Rest/getbillingunit")
    Call<List<GetUnit>> billingUnit();

    // Bus tickets
    @GET
    Call<RootObject> getBuses(@Url String url);

    @GET
    Call<SeatRootObject> getSeatLayout(@Url String url);

    /** Holds 3 or 4 seats: the same hold as the Volley holdseat, answered {"Response": ...}. */
    @POST("allbus.svc/Rest/holdseat")
    Call<InsertintorecentviewResult> submit4(@Body RequestBody body);

    // Shop
    @POST("shop.svc/rest/getCardData")
    Call<List<RootObject_getCardData>> getCardData(@Body RequestBody body);

    @POST("shop.svc/rest/del_CartItem")
    Call<RequestBody> del_CartItem(@Body RequestBody body);

    @POST("shop.svc/rest/getWishListData")
    Call<List<RootObjectWishViwDetails>> getWishListData(@Body RequestBody body);

    @POST("shop.svc/rest/addToCart")
    Call<GetSetAddToCart> addToCart(@Body RequestBody body);

    @POST("shop.svc/rest/cartCount")
    Call<GetSetAddToCart> cartCount(@Body RequestBody body);

    @POST("shop.svc/rest/deleteWishListItem")
    Call<RequestBody> deleteWishListItem(@Body RequestBody body);
}

package com.mivanix;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * The app's Retrofit calls. Paths are relative to the client's base URL; an @Url path that starts
 * with '/' is taken from the host's root.
 */
public interface LoginService {

    // Electricity bills
    @GET("allbus.svc/Rest/getbillingunit")
    Call<List<GetUnit>> billingUnit();

    // Bus tickets

    // Shop
}

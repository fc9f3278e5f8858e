/*
 * Hands out Retrofit service proxies that share one static OkHttp client builder and one
 * Gson-backed Retrofit instance. Calls without credentials use that instance as it stands. A
 * username and password are turned into a Basic Authorization value and passed on as the token.
 */
package com.mivanix;

import android.text.TextUtils;

import okhttp3.Credentials;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class SER45G {
    private static final String API_BASE_URL = "https://api.busbooking.example";
    private static OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
    private static Retrofit.Builder builder = new Retrofit.Builder().baseUrl(API_BASE_URL).addConverterFactory(GsonConverterFactory.create());
    private static Retrofit retrofit = builder.build();

    public static <S> S createService(Class<S> serviceClass) {
        return createService(serviceClass, null, null);
    }

    public static <S> S createService(Class<S> serviceClass, String username, String password) {
        // Both parts must be non-empty; if either is null or empty the call falls through to the
        // no-token path.
        if (!TextUtils.isEmpty(username)  && !TextUtils.isEmpty(password)){
            return createService(serviceClass, Credentials.basic(username, password));
        }
        return createService(serviceClass, null);
    }

    public static <S> S createService(Class<S> serviceClass, String authToken) {
        if (!TextUtils.isEmpty(authToken)) {
            AuthenticationInterceptor interceptor = new AuthenticationInterceptor(authToken);
            // The client and Retrofit are rebuilt only when an interceptor is added. Whether
            // contains() finds a match depends on AuthenticationInterceptor's equality.
            if (!httpClient.interceptors().contains(interceptor)) {
                httpClient.addInterceptor(interceptor);
                builder.client(httpClient.build());
                retrofit = builder.build();
            }
        }

        // The interceptor stays in the shared builder and retrofit field, so services created
        // later, even without a token, also go through it.
        return retrofit.create(serviceClass);
    }
}

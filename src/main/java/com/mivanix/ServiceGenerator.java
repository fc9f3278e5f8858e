/*
 * Hands out Retrofit service proxies for one fixed base URL with Gson conversion. The
 * username/password overload turns the pair into an OkHttp Basic credential and passes it to the
 * token overload. That overload adds an AuthenticationInterceptor to the shared OkHttp builder and
 * rebuilds the shared Retrofit. Because the builders and the Retrofit are static, an interceptor
 * once added stays in place for every later service, including services created without
 * credentials.
 */
package com.mivanix;

import android.text.TextUtils;

import okhttp3.Credentials;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ServiceGenerator {

    private static final String API_BASE_URL = "http://api.travelpay.example";

    private static OkHttpClient.Builder httpClient = new OkHttpClient.Builder();

    private static Retrofit.Builder builder =
            new Retrofit.Builder()
                    .baseUrl(API_BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create());

    private static Retrofit retrofit = builder.build();

    public static <S> S createService(Class<S> serviceClass) {
        return createService(serviceClass, null, null);
    }

    public static <S> S createService(Class<S> serviceClass, String username, String password) {
        // TextUtils.isEmpty is true for null as well as "", so a missing name or secret means no
        // interceptor is added.
        if (!TextUtils.isEmpty(username)
                && !TextUtils.isEmpty(password)) {
            String authToken = Credentials.basic(username, password);
            return createService(serviceClass, authToken);
        }

        return createService(serviceClass, null);
    }

    public static <S> S createService(Class<S> serviceClass, String authToken) {
        if (!TextUtils.isEmpty(authToken)) {
            AuthenticationInterceptor interceptor =
                    new AuthenticationInterceptor(authToken);

            // rebuild the client only when this token's interceptor is not yet installed
            if (!httpClient.interceptors().contains(interceptor)) {
                httpClient.addInterceptor(interceptor);

                builder.client(httpClient.build());
                // Proxies created earlier keep the previous Retrofit instance; only calls made
                // after this line get the client with the new interceptor.
                retrofit = builder.build();
            }
        }

        return retrofit.create(serviceClass);
    }
}

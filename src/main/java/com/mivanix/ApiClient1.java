/*
 * Lazily builds one shared Retrofit instance for the backend base URL, with Gson decoding of
 * bodies and an OkHttp client whose BasicAuthInterceptor handles every request.
 */
package com.mivanix;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient1 {

    public static final String BASE_URL = "http://backend.example";
    private static Retrofit retrofit = null;
    private static OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new BasicAuthInterceptor("YOUR_API_USER", "YOUR_API_PASSWORD")).build();

    public static Retrofit getClient() {
        // Built on the first call only; every later call returns the same instance.
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(client)
                    .build();
        }
        return retrofit;
    }
}

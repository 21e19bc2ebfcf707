/*
 * Builds the Retrofit service once, on the first call, and hands the same instance to every later
 * caller. Requests pass through an OkHttp interceptor that reads the stored token on each request,
 * so a token saved or cleared later takes effect on the next call without rebuilding the client.
 */
package com.norvino.admin.net.api;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.norvino.admin.App;
import com.norvino.admin.R;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The backend's calls; the server's address is the setting R.string.api_base_url, and the token
 * that login stores goes with every call.
 */
public class Api {

    private static ApiService apiService;

    /**
     * synchronized keeps two threads from each building a client on the first call.
     */
    public static synchronized ApiService getInstance() {
        if (apiService == null) {
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Request.Builder request = chain.request().newBuilder();
                    String token = SPUtils.getInstance().getString("token");
                    // An empty or missing token sends the request with no Authorization header.
                    if (!TextUtils.isEmpty(token)) {
                        request.header("Authorization", token);
                    }
                    return chain.proceed(request.build());
                }
            }).build();
            // Retrofit rejects a base URL that does not end in a slash; Gson maps request and
            // response bodies, and the RxJava2 adapter lets service methods return reactive types.
            apiService = new Retrofit.Builder()
                    .baseUrl(App.getInstance().getString(R.string.api_base_url))
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
        }
        return apiService;
    }
}

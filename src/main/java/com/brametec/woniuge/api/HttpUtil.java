/*
 * Keeps one shared OkHttpClient (15 s connect, 20 s read and write timeouts) and two ApiService
 * proxies built from it by Retrofit with Gson and RxJava 2 adapters. Each getter first calls
 * checkBaseUrl, which drops both cached proxies when AppConstant.BASE_URL differs from the URL
 * they were built for, and then builds its own proxy lazily. The getters are synchronized on the
 * single instance, so the URL check and the rebuild happen as one step.
 */
package com.brametec.woniuge.api;

import com.brametec.woniuge.app.AppConstant;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit services on AppConstant.BASE_URL. The bank-card lookup has its own instance and sends
 * no user token.
 */
public class HttpUtil {

    /**
     * Created by the first getInstance call and kept for the life of the process.
     */
    private static HttpUtil instance;

    private final OkHttpClient client;
    private ApiService apiService;
    private ApiService cardApiService;
    /**
     * URL the cached services were built for; null until the first getter runs.
     */
    private String baseUrl;

    private HttpUtil() {
        client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .build();
    }

    public static synchronized HttpUtil getInstance() {
        if (instance == null) {
            instance = new HttpUtil();
        }
        return instance;
    }

    public synchronized ApiService getApiService() {
        checkBaseUrl();
        if (apiService == null) {
            apiService = create();
        }
        return apiService;
    }

    public synchronized ApiService getCardApiService() {
        checkBaseUrl();
        if (cardApiService == null) {
            cardApiService = create();
        }
        return cardApiService;
    }

    // Services are rebuilt when the base URL setting has changed since they were made.
    private void checkBaseUrl() {
        // On the first call baseUrl is null, so it is set here and nothing has been cached yet.
        if (!AppConstant.BASE_URL.equals(baseUrl)) {
            baseUrl = AppConstant.BASE_URL;
            apiService = null;
            cardApiService = null;
        }
    }

    /**
     * Reads the baseUrl field, so it must run after checkBaseUrl has set it; Retrofit rejects a
     * base URL that does not end in "/".
     */
    private ApiService create() {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }
}

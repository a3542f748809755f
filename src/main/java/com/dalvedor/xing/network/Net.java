package com.dalvedor.xing.network;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit ApiService on Const.BASE_URL (OkHttp client, Gson answers, RxJava 1
 * Observables). It is built again whenever Const.BASE_URL has changed since the last call.
 */
public class Net {

    private static ApiService apiService;
    private static String builtFor;

    public static synchronized ApiService getApiService() {
        if (apiService == null || !Const.BASE_URL.equals(builtFor)) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .build();
            apiService = new Retrofit.Builder()
                    .baseUrl(Const.BASE_URL)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
            builtFor = Const.BASE_URL;
        }
        return apiService;
    }
}

package com.jalratro.vehiclemanager.retrofit;

import okhttp3.logging.HttpLoggingInterceptor;
import okhttp3.OkHttpClient;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Each factory builds a new OkHttpClient and Retrofit on every call; nothing is reused between
 * calls.
 */
public class RtoDetailsApiClient {
    /**
     * Whichever factory ran last overwrites this field, so its base URL depends on call order. Use
     * the return value instead.
     */
    public static Retrofit retrofit = null;

    public static Retrofit getClient() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.d(4);

        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        httpClient.a(logging);
        httpClient.b(2, TimeUnit.MINUTES);
        httpClient.c(15, TimeUnit.SECONDS);
        httpClient.d(15,TimeUnit.SECONDS);
        OkHttpClient client=new OkHttpClient(httpClient);

        // Retrofit requires the base URL to end with a slash; relative paths in the service
        // interface resolve against it.
        retrofit = new Retrofit.Builder()
                .baseUrl("https://www.tradetu.com/rto/api/v1.0/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        return retrofit;
    }
    public static Retrofit getOwnerDetails() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.d(4);

        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        httpClient.a(logging);
        httpClient.b(2, TimeUnit.MINUTES);
        httpClient.c(15, TimeUnit.SECONDS);
        httpClient.d(15, TimeUnit.SECONDS);
        OkHttpClient client = new OkHttpClient(httpClient);

        // Same client setup as getClient; only the base URL differs.
        retrofit = new Retrofit.Builder()
                    .baseUrl("https://www.tradetu.com/bus_api/public/api/v1/vaahan/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(client)
                    .build();

        return retrofit;

    }


    public static Retrofit getOwnerDetailsTrade() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.d(4);

        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        httpClient.a(logging);
        httpClient.b(2, TimeUnit.MINUTES);
        httpClient.c(15, TimeUnit.SECONDS);
        httpClient.d(15, TimeUnit.SECONDS);
        OkHttpClient client = new OkHttpClient(httpClient);

        // This base is the host root, so interface paths used with this instance must carry the
        // full path.
        retrofit = new Retrofit.Builder()
                    .baseUrl("https://www.tradetu.com/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(client)
                    .build();

        return retrofit;

    }


}

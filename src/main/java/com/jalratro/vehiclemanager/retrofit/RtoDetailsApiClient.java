/*
 * Builds Retrofit instances for three base paths under one configurable API host, each with its
 * own OkHttp client that logs full request and response bodies and uses a 2-minute connect timeout
 * with 15-second read and write timeouts. Each factory method builds a fresh client and Retrofit,
 * stores it in the shared static retrofit field and returns it, so the field holds whichever
 * instance was built last. Callers turn the returned Retrofit into a service interface with
 * create.
 */
package com.jalratro.vehiclemanager.retrofit;

import okhttp3.logging.HttpLoggingInterceptor;
import okhttp3.OkHttpClient;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RtoDetailsApiClient {
    /**
     * Null until a factory method runs; each of the three methods overwrites it.
     */
    public static Retrofit retrofit = null;

    /** The API's scheme://host[:port]: the system property api.host, else the production host. */
    public static String apiHost() {
        return System.getProperty("api.host", "https://www.tradetu.com");
    }

    public static Retrofit getClient() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // BODY level logs headers and full bodies of every call made through this client.
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        httpClient.addInterceptor(logging);
        httpClient.connectTimeout(2, TimeUnit.MINUTES);
        httpClient.readTimeout(15, TimeUnit.SECONDS);
        httpClient.writeTimeout(15,TimeUnit.SECONDS);
        OkHttpClient client=httpClient.build();

        retrofit = new Retrofit.Builder()
                .baseUrl(apiHost() + "/rto/api/v1.0/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        return retrofit;
    }
    public static Retrofit getOwnerDetails() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        httpClient.addInterceptor(logging);
        httpClient.connectTimeout(2, TimeUnit.MINUTES);
        httpClient.readTimeout(15, TimeUnit.SECONDS);
        httpClient.writeTimeout(15, TimeUnit.SECONDS);
        OkHttpClient client = httpClient.build();

        // Same client settings as getClient, but a different path under the host, so endpoints
        // created from this instance resolve under /bus_api/public/api/v1/vaahan/.
        retrofit = new Retrofit.Builder()
                    .baseUrl(apiHost() + "/bus_api/public/api/v1/vaahan/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(client)
                    .build();

        return retrofit;

    }


    public static Retrofit getOwnerDetailsTrade() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        httpClient.addInterceptor(logging);
        httpClient.connectTimeout(2, TimeUnit.MINUTES);
        httpClient.readTimeout(15, TimeUnit.SECONDS);
        httpClient.writeTimeout(15, TimeUnit.SECONDS);
        OkHttpClient client = httpClient.build();

        retrofit = new Retrofit.Builder()
                    .baseUrl(apiHost() + "/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(client)
                    .build();

        return retrofit;

    }


}

/*
 * Sets up process-wide state when the app starts. It stores itself and the application context in
 * static fields, initialises the Mobile Ads SDK and creates the app-open ad manager. It then
 * starts loading an interstitial ad and requests one native ad. The loaded interstitial sits in a
 * static field, where null means none is ready. A single Volley request queue is created on first
 * use and filled through addToRequestQueue.
 */
package com.jalratro.vehiclemanager.myApp;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import common.util.AppUtils;
import app.ads.NativeAdLoadedHandler;
import app.ads.AdLoadFailureListener;
import app.ads.FullScreenAdCallback;
import app.ads.AdInitListener;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.jalratro.vehiclemanager.appOpen.AppOpenAdManager;
import com.storymaker.rtovehicalinformation.R;

import java.util.ArrayList;
import java.util.List;

public class MyApplication extends Application {

    public static final String tag = MyApplication.class.getSimpleName();
    public static MyApplication instance;
    public static Context appContext;

    public RequestQueue requestQueue;
    public static int adCounter = 0;
    public static InterstitialAd interstitialAd;
    public static Activity currentActivity;
    public static List<NativeAd> nativeAds = new ArrayList<>();
    public static boolean adsEnabled = false;
    public static int interstitialShowCount;

    public AdLoader nativeAdLoader;


    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // appContext must be set before loadInterstitialAd runs, because that method reads it for
        // both the context and the ad unit string.
        appContext = getApplicationContext();

        MobileAds.initialize(getApplicationContext(), AdInitListener.INSTANCE);

        new AppOpenAdManager(this);

        loadInterstitialAd();

        // Load native ads on app start-up
        AdLoader.Builder builder = new AdLoader.Builder(appContext, appContext.getString(R.string.Ad_mob_native_advance));

        builder.forNativeAd(new NativeAdLoadedHandler(this));

        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(true)
                .build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();

        builder.withNativeAdOptions(adOptions);

        nativeAdLoader = builder.withAdListener(new AdLoadFailureListener(this)).build();

        // The count argument requests at most one native ad; loaded ads go to
        // NativeAdLoadedHandler and failures go to AdLoadFailureListener.
        nativeAdLoader.loadAds(new AdRequest.Builder().build(), 1);

    }

    /**
     * Starts an asynchronous load that changes the static interstitialAd field only when a result
     * arrives, so the field keeps its previous value until then.
     */
    public static void loadInterstitialAd() {
        AdRequest adRequest = AppUtils.buildAdRequest();
        InterstitialAd.load(appContext, appContext.getString(R.string.AdMob_InterstitialAd), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                // A newly loaded ad replaces any previous one and gets its full-screen callback
                // before it is exposed to readers.
                interstitialAd = ad;
                interstitialAd.setFullScreenContentCallback(new FullScreenAdCallback(this));
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // The field is cleared on failure, so readers see null instead of an earlier ad.
                interstitialAd = null;
                Log.e("TAG", adError.getMessage());

            }

        });
    }


    /**
     * The tag defaults to this class's simple name when null or empty; for example, passing ""
     * tags the request "MyApplication". The queue is created on the first call and reused
     * afterwards.
     */
    public <T> void addToRequestQueue(Request<T> req, String tag) {
        req.setTag(TextUtils.isEmpty(tag) ? MyApplication.tag : tag);
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        requestQueue.add(req);
    }


}

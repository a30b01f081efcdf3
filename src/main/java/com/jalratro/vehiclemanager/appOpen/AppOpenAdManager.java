/*
 * Tracks the app's foreground state by registering itself for every activity's lifecycle callbacks
 * and counting activities between onActivityStarted and onActivityStopped. The constructor
 * registers and starts loading one ad. The count's move from 0 to 1 is the only moment the held ad
 * is shown, with AppOpenAdCallback attached first. The other lifecycle hooks are empty.
 */
package com.jalratro.vehiclemanager.appOpen;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.jalratro.vehiclemanager.myApp.MyApplication;
import com.storymaker.rtovehicalinformation.R;

import app.appopen.AppOpenAdCallback;

/**
 * Loads an app-open ad and shows it when the app comes to the foreground (its first started
 * activity), unless one is on screen.
 */
public class AppOpenAdManager implements Application.ActivityLifecycleCallbacks {

    /**
     * Static flag checked before showing; this class only reads it and never sets it.
     */
    public static boolean isShowingAd = false;

    public final MyApplication myApplication;
    public AppOpenAd appOpenAd;
    /**
     * The number of activities started and not yet stopped. Zero means no activity of the app is
     * visible.
     */
    public int startedActivities;

    public AppOpenAdManager(MyApplication myApplication) {
        this.myApplication = myApplication;
        myApplication.registerActivityLifecycleCallbacks(this);
        loadAd();
    }

    public void loadAd() {
        // Keeps at most one loaded ad; a call while one is held does nothing.
        if (appOpenAd != null) {
            return;
        }
        AppOpenAd.load(myApplication, myApplication.getString(R.string.AdMob_AppOpenAd), new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                appOpenAd = ad;
            }
        });
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // The post-increment compares the old value and always runs first, even when no ad is
        // shown. On a cold start, 0 matches and the count becomes 1. When a second activity starts
        // before the first stops, the comparison sees 1, so moving between screens does not show
        // the ad again.
        if (startedActivities++ == 0 && !isShowingAd && appOpenAd != null) {
            appOpenAd.setFullScreenContentCallback(new AppOpenAdCallback(this));
            appOpenAd.show(activity);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Paired with the increment above. Because the next activity starts before the previous
        // one stops, the count only reaches 0 when the whole app leaves the screen.
        startedActivities--;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}

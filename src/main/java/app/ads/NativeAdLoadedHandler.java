/*
 * Native ad load listener that logs each loaded ad, appends it to the shared
 * MyApplication.nativeAds list and sets MyApplication.adsEnabled to true; the constructor argument
 * is ignored.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.nativead.NativeAd;
import com.jalratro.vehiclemanager.myApp.MyApplication;

public class NativeAdLoadedHandler implements NativeAd.OnNativeAdLoadedListener {

    public NativeAdLoadedHandler(MyApplication myApplication) {
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        Log.e("TAG", "Native Ad Done ");
        MyApplication.adsEnabled = true;
        MyApplication.nativeAds.add(nativeAd);
    }

}

/*
 * Reacts to the full-screen lifecycle of the manager's app open ad. Showing sets the static
 * isShowingAd flag. A dismissal or a failed show drops the current ad and calls loadAd for
 * another.
 */
package app.appopen;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.jalratro.vehiclemanager.appOpen.AppOpenAdManager;

public class AppOpenAdCallback extends FullScreenContentCallback
{
    public final AppOpenAdManager manager;

    public AppOpenAdCallback(AppOpenAdManager manager)
    {
        this.manager = manager;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        manager.appOpenAd = null;
        // isShowingAd is static, so this reset is seen by every reader of AppOpenAdManager, not
        // just this manager.
        AppOpenAdManager.isShowingAd = false;
        manager.loadAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.e("TAG", "onAdFailedToShowFullScreenContent");
        // An ad that could not be shown is spent too.
        manager.appOpenAd = null;
        manager.loadAd();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AppOpenAdManager.isShowingAd = true;
    }
}

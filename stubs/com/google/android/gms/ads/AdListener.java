// Stand-in for Google Mobile Ads' AdListener (no-op methods).
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError error) {
    }
}

package com.base.ads.util;

import com.google.android.gms.ads.AdRequest;

/**
 * Shared helper: builds an ad request.
 */
public final class AppUtils {
    public static AdRequest buildAdRequest() { return new AdRequest.Builder().build(); }
}

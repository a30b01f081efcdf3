package app.common.util.helpers;

import com.google.android.gms.ads.AdRequest;

/**
 * Shared helper: ad request and string builder.
 */
public final class AppUtils {
    public static AdRequest newAdRequest() { return new AdRequest.Builder().build(); }
    public static StringBuilder newBuilder(String s) { return new StringBuilder(s); }
}

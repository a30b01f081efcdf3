package app.util;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;

/**
 * Shared helper: row inflation, log messages and the ad request.
 */
public final class AppUtils {
    public static View inflate(ViewGroup parent, int layout, ViewGroup root, boolean attach) { return LayoutInflater.from(parent.getContext()).inflate(layout, root, attach); }
    public static StringBuilder buildLogMessage(String s) { return new StringBuilder(s); }
    public static void logException(Throwable t, StringBuilder sb, String tag) { Log.e(tag, sb.append(t).toString()); }
    public static AdRequest buildAdRequest() { return new AdRequest.Builder().build(); }
}

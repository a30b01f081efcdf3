package app.common.util.text;

import android.util.Log;

/**
 * Shared helper: log messages.
 */
public final class AppUtils {
    public static StringBuilder newBuilder(String s) { return new StringBuilder(s); }
    public static void logError(Throwable t, StringBuilder sb, String tag) { Log.e(tag, sb.append(t).toString()); }
}

package common.util;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Shared helper: row inflation and log messages.
 */
public final class AppUtils {
    public static View x(ViewGroup parent, int layout, ViewGroup root, boolean attach) { return inflateView(parent, layout, root, attach); }
    public static View inflateView(ViewGroup parent, int layout, ViewGroup root, boolean attach) { return LayoutInflater.from(parent.getContext()).inflate(layout, root, attach); }
    public static StringBuilder newLogMessage(String s) { return new StringBuilder(s); }
    public static void logException(Throwable t, StringBuilder sb, String tag) { Log.e(tag, sb.append(t).toString()); }
    public static StringBuilder message(String s) { return new StringBuilder(s); }
    public static void logError(Throwable t, StringBuilder sb, String tag) { Log.e(tag, sb.append(t).toString()); }
}

/*
 * Static helpers shared by screens: inflating a layout with a parent view's context, starting and
 * finishing log lines, building a default ad request, and reading EditText text with surrounding
 * whitespace trimmed.
 */
package common.util;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.android.gms.ads.AdRequest;

/**
 * Shared helper: row inflation, log messages, the ad request and trimmed EditText text.
 */
public final class AppUtils {
    public static View inflateView(ViewGroup parent, int layout, ViewGroup root, boolean attach) { return LayoutInflater.from(parent.getContext()).inflate(layout, root, attach); }
    public static StringBuilder newLogMessage(String s) { return new StringBuilder(s); }
    /**
     * Appends the throwable to the given builder itself, so that builder is changed.
     */
    public static void logException(Throwable t, StringBuilder sb, String tag) { Log.e(tag, sb.append(t).toString()); }
    public static AdRequest buildAdRequest() { return new AdRequest.Builder().build(); }
    public static String getText(EditText editText) { return editText.getText().toString().trim(); }
    /**
     * Text of only spaces counts as blank because trimming runs first.
     */
    public static boolean isBlank(EditText editText) { return getText(editText).isEmpty(); }
}

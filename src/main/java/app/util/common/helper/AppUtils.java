package app.util.common.helper;

import android.widget.EditText;

import com.google.android.gms.ads.AdRequest;

/**
 * Shared helper: the ad request and trimmed EditText text.
 */
public final class AppUtils {
    public static AdRequest createAdRequest() { return new AdRequest.Builder().build(); }
    public static String getText(EditText editText) { return editText.getText().toString().trim(); }
    public static boolean isBlank(EditText editText) { return getText(editText).isEmpty(); }
}

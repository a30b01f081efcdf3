package app.ads;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * One shared listener for ad initialisation; it takes no action when initialisation completes.
 */
public final class AdInitListener implements OnInitializationCompleteListener {
public static final AdInitListener INSTANCE = new AdInitListener();


    @Override
    public final void onInitializationComplete(InitializationStatus status) {
    }
}

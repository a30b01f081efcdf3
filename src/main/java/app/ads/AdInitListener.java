package app.ads;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.jalratro.vehiclemanager.myApp.MyApplication;

/**
 * One shared listener for ad initialisation; when initialisation completes it only reads the
 * application tag and takes no other action.
 */
public final class AdInitListener implements OnInitializationCompleteListener {
public static final AdInitListener INSTANCE = new AdInitListener();


    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        String tag = MyApplication.tag;
    }
}

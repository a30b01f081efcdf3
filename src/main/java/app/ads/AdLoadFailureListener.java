/*
 * Ad listener whose only action is logging the load error's message under the tag "TAG"; the
 * constructor ignores its application argument.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.jalratro.vehiclemanager.myApp.MyApplication;

public class AdLoadFailureListener extends AdListener {

    public AdLoadFailureListener(MyApplication myApplication) {
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        Log.e("TAG", "onAdFailedToLoad" + error.getMessage());
    }


}

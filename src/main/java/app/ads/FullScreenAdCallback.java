/*
 * Handles the life of a full-screen interstitial ad and moves the user on once the ad is gone. The
 * class keeps no state of its own and works only through static fields on MyApplication. The held
 * interstitialAd is cleared as soon as the ad shows or fails to show, and a replacement is
 * requested when the ad closes. The next screen is picked from
 * MyApplication.interstitialShowCount, which the caller must set before showing the ad. Screens
 * are launched from MyApplication.currentActivity, so that field must point at a live activity
 * when the ad closes.
 */
package app.ads;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.jalratro.vehiclemanager.bike.activity.BikeBrandActivity;
import com.jalratro.vehiclemanager.bikedetails.bikeaccesories.activity.BikeAccessoriesBrandActvity;
import com.jalratro.vehiclemanager.bikedetails.bikedealer.activity.BikeDealerActivity;
import com.jalratro.vehiclemanager.bikedetails.bikeservice.activity.BikeServiceActivity;
import com.jalratro.vehiclemanager.car.activity.CarBrandActivity;
import com.jalratro.vehiclemanager.cardetails.caraccessories.activity.CarAccessoriesBrandActivity;
import com.jalratro.vehiclemanager.cardetails.cardealer.activity.CarDealerActivity;
import com.jalratro.vehiclemanager.cardetails.carservice.activity.CarServiceActivity;
import com.jalratro.vehiclemanager.celebritycar.activity.CelebrityListActivity;
import com.jalratro.vehiclemanager.myApp.MyApplication;
import com.jalratro.vehiclemanager.rtoinfodetailsinfo.rtoofficeinfo.activity.RtoOfficeInfoActivity;
import com.jalratro.vehiclemanager.rtoinfodetailsinfo.rtoquestion.activity.RtoQuestionActivity;
import com.jalratro.vehiclemanager.rtoinfodetailsinfo.rtotrafficsignals.activity.RtoTrafficSignalsActivity;
import com.jalratro.vehiclemanager.rtoownerdetails.rtoowner.activity.RtoOwnerDetailActivity;
import com.jalratro.vehiclemanager.rtoownerdetails.rtovehiclelicense.activity.VehicleLicenseActivity;
import com.jalratro.vehiclemanager.vehicledetails.callero.activity.CalleRoActivity;
import com.jalratro.vehiclemanager.vehicledetails.vehiclemileage.activity.VehicleMileageActivity;

public class FullScreenAdCallback extends FullScreenContentCallback {

    /**
     * The load callback argument is not stored; every value this class needs comes from
     * MyApplication at the time of each callback.
     */
    public FullScreenAdCallback(InterstitialAdLoadCallback loadCallback) {
    }

    /**
     * An ad that cannot be shown is dropped and handled as dismissed: a new one is requested and
     * the chosen screen opens.
     */
    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // The field is cleared before the dismissal path runs, so the failed ad is no longer held
        // when a replacement is requested.
        MyApplication.interstitialAd = null;
        // The count is left unchanged here, so a failed show opens the same screen a normal close
        // would have opened.
        onAdDismissedFullScreenContent();
    }

    /**
     * Requests the next ad first, then maps the count to one screen. Counts 1 to 13 each open a
     * fixed activity. Counts 14 to 20 open the celebrity list with a category extra. Counts 21 and
     * 22 open the car and bike brand lists. Any other value, including 0, opens nothing. For
     * example, a count of 4 logs "Rto Question" and opens RtoQuestionActivity. The count is never
     * reset here, so a later close with no new count set opens the same screen again.
     */
    @Override
    public void onAdDismissedFullScreenContent() {
        // Called when ad is dismissed.
        MyApplication.loadInterstitialAd();

        // Opens the screen chosen before the ad was shown
        if (MyApplication.interstitialShowCount == 1) {
            // Each branch starts the activity from MyApplication.currentActivity, and a null value
            // there throws a NullPointerException at this call.
            MyApplication.currentActivity.startActivity(new Intent(MyApplication.currentActivity, RtoOwnerDetailActivity.class));
        } else if (MyApplication.interstitialShowCount == 2) {
            MyApplication.currentActivity.startActivity(new Intent(MyApplication.currentActivity, VehicleLicenseActivity.class));
        } else if (MyApplication.interstitialShowCount == 3) {
            MyApplication.currentActivity.startActivity(new Intent(MyApplication.currentActivity, RtoTrafficSignalsActivity.class));
        } else if (MyApplication.interstitialShowCount == 4) {
            Log.e("TAG", "Rto Question");
            MyApplication.currentActivity.startActivity(new Intent(MyApplication.currentActivity, RtoQuestionActivity.class));
        } else if (MyApplication.interstitialShowCount == 5) {
            MyApplication.currentActivity.startActivity(new Intent(MyApplication.currentActivity, RtoOfficeInfoActivity.class));
        } else if (MyApplication.interstitialShowCount == 6) {
            MyApplication.currentActivity.startActivity(new Intent(MyApplication.currentActivity, CalleRoActivity.class));
        } else if (MyApplication.interstitialShowCount == 7) {
            MyApplication.currentActivity.startActivity(new Intent(MyApplication.currentActivity, VehicleMileageActivity.class));
        } else if (MyApplication.interstitialShowCount == 8) {
            MyApplication.currentActivity.startActivity(new Intent(MyApplication.currentActivity, CarServiceActivity.class));
        } else if (MyApplication.interstitialShowCount == 9) {
            MyApplication.currentActivity.startActivity(new Intent(MyApplication.currentActivity, CarDealerActivity.class));
        } else if (MyApplication.interstitialShowCount == 10) {
            MyApplication.currentActivity.startActivity(new Intent(MyApplication.currentActivity, CarAccessoriesBrandActivity.class));
        } else if (MyApplication.interstitialShowCount == 11) {
            MyApplication.currentActivity.startActivity(new Intent(MyApplication.currentActivity, BikeServiceActivity.class));
        } else if (MyApplication.interstitialShowCount == 12) {
            MyApplication.currentActivity.startActivity(new Intent(MyApplication.currentActivity, BikeDealerActivity.class));
        } else if (MyApplication.interstitialShowCount == 13) {
            MyApplication.currentActivity.startActivity(new Intent(MyApplication.currentActivity, BikeAccessoriesBrandActvity.class));
        } else if (MyApplication.interstitialShowCount == 14) {
            // Counts 14 to 20 share one activity and differ only in the string put under the
            // "categoryname" extra key; for example, 16 passes "Singers" and 19 passes "Sports
            // Person".
            Intent intent = new Intent(MyApplication.currentActivity, CelebrityListActivity.class);
            intent.putExtra("categoryname", "Mr.Perfect");
            MyApplication.currentActivity.startActivity(intent);
        } else if (MyApplication.interstitialShowCount == 15) {
            Intent intent = new Intent(MyApplication.currentActivity, CelebrityListActivity.class);
            intent.putExtra("categoryname", "Dancers");
            MyApplication.currentActivity.startActivity(intent);
        } else if (MyApplication.interstitialShowCount == 16) {
            Intent intent = new Intent(MyApplication.currentActivity, CelebrityListActivity.class);
            intent.putExtra("categoryname", "Singers");
            MyApplication.currentActivity.startActivity(intent);
        } else if (MyApplication.interstitialShowCount == 17) {
            Intent intent = new Intent(MyApplication.currentActivity, CelebrityListActivity.class);
            intent.putExtra("categoryname", "Actors");
            MyApplication.currentActivity.startActivity(intent);
        } else if (MyApplication.interstitialShowCount == 18) {
            Intent intent = new Intent(MyApplication.currentActivity, CelebrityListActivity.class);
            intent.putExtra("categoryname", "Politicians");
            MyApplication.currentActivity.startActivity(intent);
        } else if (MyApplication.interstitialShowCount == 19) {
            Intent intent = new Intent(MyApplication.currentActivity, CelebrityListActivity.class);
            intent.putExtra("categoryname", "Sports Person");
            MyApplication.currentActivity.startActivity(intent);
        } else if (MyApplication.interstitialShowCount == 20) {
            Intent intent = new Intent(MyApplication.currentActivity, CelebrityListActivity.class);
            intent.putExtra("categoryname", "Actresses");
            MyApplication.currentActivity.startActivity(intent);
        } else if (MyApplication.interstitialShowCount == 21) {
            // Counts 21 and 22 are the highest handled. Opening a new screen after an ad needs an
            // unused count value and a matching branch here.
            MyApplication.currentActivity.startActivity(new Intent(MyApplication.currentActivity, CarBrandActivity.class));
        } else if (MyApplication.interstitialShowCount == 22) {
            MyApplication.currentActivity.startActivity(new Intent(MyApplication.currentActivity, BikeBrandActivity.class));
        }  }

    /**
     * The held ad is cleared as soon as it appears, so the field stays null while the ad is on
     * screen. A replacement is requested only later, on dismissal.
     */
    @Override
    public void onAdShowedFullScreenContent() {
            // Called when ad is shown.
            MyApplication.interstitialAd = null;
            Log.d("TAG", "The ad was shown.");
        }
}

/*
 * Click handler that makes a back control on CarVariantActivity act like the system back press.
 */
package app.car.callbacks;

import android.view.View;

import com.jalratro.vehiclemanager.car.activity.CarVariantActivity;

public class BackClickListener implements View.OnClickListener {



    public final CarVariantActivity activity;

    public BackClickListener(CarVariantActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}

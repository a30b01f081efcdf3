/*
 * Click listener that passes a click on its view to the activity's back handling, so it acts like
 * the system back button.
 */
package app.bike.list;

import android.view.View;

import com.jalratro.vehiclemanager.bike.activity.BikeVariantActivity;

public class BikeVariantBackClickListener implements View.OnClickListener
{

    public final BikeVariantActivity activity;

    public BikeVariantBackClickListener(BikeVariantActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        activity.onBackPressed();
    }
}

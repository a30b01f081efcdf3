/*
 * Records the city chosen in the city spinner on the activity by reading the same position from
 * cityIds and cityNames, which must stay parallel and in the order the city adapter displays.
 */
package app.fuel.citystate;

import android.view.View;
import android.widget.AdapterView;

import com.jalratro.vehiclemanager.fuel.activity.FuelCityStateActivity;

public class FuelStateSelectListener implements AdapterView.OnItemSelectedListener {
    public final FuelCityStateActivity activity;

    public FuelStateSelectListener(FuelCityStateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        activity.selectedCityId = activity.cityIds.get(position);
        activity.selectedCityName = activity.cityNames.get(position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}

/*
 * Stores the city id and name at the chosen spinner position on the activity, reading both from
 * the parallel cityIds and cityNames lists that DealerStateCallback fills in step.
 */
package app.bike.dealer.callback;

import android.view.View;
import android.widget.AdapterView;

import com.jalratro.vehiclemanager.bikedetails.bikedealer.activity.BikeDealerSelectStateActivity;

public class StateSelectionListener implements AdapterView.OnItemSelectedListener {

    public final BikeDealerSelectStateActivity activity;

    public StateSelectionListener(BikeDealerSelectStateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        activity.cityId = activity.cityIds.get(position);
        activity.cityName = activity.cityNames.get(position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}

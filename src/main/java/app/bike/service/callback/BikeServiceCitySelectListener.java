/*
 * Keeps the activity's chosen city id and name in step with the city spinner's selection.
 */
package app.bike.service.callback;

import android.view.View;
import android.widget.AdapterView;

import com.jalratro.vehiclemanager.bikedetails.bikeservice.activity.BikeServiceSelectStateActivity;

/**
 * Records the city picked in the city spinner
 */
public class BikeServiceCitySelectListener implements AdapterView.OnItemSelectedListener {

    public final BikeServiceSelectStateActivity activity;

    public BikeServiceCitySelectListener(BikeServiceSelectStateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // position indexes both cityIds and cityNames, which the state callback fills together in
        // the same order, so the id and name belong to the same city.
        activity.cityId = activity.cityIds.get(position);
        activity.cityName = activity.cityNames.get(position);
    }

    /**
     * Nothing is cleared here, so the last chosen city stays.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}

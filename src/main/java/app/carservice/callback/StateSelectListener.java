/*
 * Records the city picked in the city spinner. The position indexes the activity's cityIds and
 * cityNames lists, which StateListCallback fills in step, and the id and name are stored on the
 * activity.
 */
package app.carservice.callback;

import android.view.View;
import android.widget.AdapterView;

import com.jalratro.vehiclemanager.cardetails.carservice.activity.CarServiceSelectStateActivity;

public class StateSelectListener implements AdapterView.OnItemSelectedListener{
    public final CarServiceSelectStateActivity activity;

    public StateSelectListener(CarServiceSelectStateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Assumes the spinner's items match cityIds by index; a position past the list's end would
        // throw.
        activity.cityId = activity.cityIds.get(position);
        activity.cityName = activity.cityNames.get(position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}

/*
 * Records the city picked in a spinner by copying the id and name at the chosen position into the
 * activity. The position indexes the parallel cityIds and cityNames lists, which StateListCallback
 * fills in matching order.
 */
package app.cardetails.dealer.callback;

import android.view.View;

import com.jalratro.vehiclemanager.cardetails.cardealer.activity.CarDealerSelectStateActivity;

public class StateSelectedListener implements android.widget.AdapterView.OnItemSelectedListener{
    public final CarDealerSelectStateActivity activity;

    public StateSelectedListener(CarDealerSelectStateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(android.widget.AdapterView<?> adapterView, View view, int position, long id) {
        activity.cityId = activity.cityIds.get(position);
        activity.cityName = activity.cityNames.get(position);
    }
    @Override
    public void onNothingSelected(android.widget.AdapterView<?> arg0) {
    }
}

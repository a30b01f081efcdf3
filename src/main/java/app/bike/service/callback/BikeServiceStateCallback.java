/*
 * Handles the state list reply for the service location screen. It appends each state name to the
 * activity's stateNames, shows them in the state spinner and installs a selection listener that
 * keeps this reply's state list. Picking a state rebuilds the activity's parallel cityNames and
 * cityIds lists and gives the city spinner a new adapter. BikeServiceCitySelectListener then reads
 * those lists by position. A failure or a non-success reply goes through onFailure, which logs,
 * closes the progress dialog and shows a toast.
 */
package app.bike.service.callback;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import common.util.AppUtils;
import com.jalratro.vehiclemanager.bikedetails.bikeservice.activity.BikeServiceSelectStateActivity;
import com.jalratro.vehiclemanager.fuel.model.CityList;
import com.jalratro.vehiclemanager.fuel.model.StateList;
import com.jalratro.vehiclemanager.fuel.model.StateListRoot;
import com.storymaker.rtovehicalinformation.R;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Retrofit callback that loads states into the state spinner; choosing a state refills the city
 * spinner with that state's cities
 */
public class BikeServiceStateCallback implements Callback<StateListRoot> {
    public final BikeServiceSelectStateActivity activity;

    public BikeServiceStateCallback(BikeServiceSelectStateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<StateListRoot> call, Throwable t) {
        AppUtils.logException(t, AppUtils.newLogMessage("Bike ServiceState onFailure"), "TAG");
        activity.progressDialog.dismiss();
        Toast.makeText(activity, "Response Fail !", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResponse(Call<StateListRoot> call, Response<StateListRoot> response) {
        if (response.isSuccessful()) {
            activity.progressDialog.dismiss();
            // Final so the spinner listener below can look up a state's cities by the same
            // position later.
            final ArrayList<StateList> stateLists = response.body().getData();
            for (int i = 0; i < stateLists.size(); i++) {
                // Names are added in response order, so spinner position i stands for stateLists
                // entry i as long as stateNames was empty beforehand.
                activity.stateNames.add(stateLists.get(i).getStateName());
            }
            ArrayAdapter<String> stateAdapter = new ArrayAdapter<>(activity, R.layout.support_simple_spinner_dropdown_item, activity.stateNames);
            activity.stateSpinner.setAdapter(stateAdapter);

            activity.stateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Both lists are cleared and refilled in one loop, so index i of cityNames and
                    // cityIds describes the same city.
                    activity.cityNames.clear();
                    activity.cityIds.clear();
                    for (CityList city : stateLists.get(position).getCityLists()) {
                        activity.cityNames.add(city.getCityName());
                        activity.cityIds.add(city.getCityId());
                    }
                    // A new adapter is built each time, so the spinner shows the list just filled.
                    activity.citySpinner.setAdapter(new ArrayAdapter<>(activity, R.layout.support_simple_spinner_dropdown_item, activity.cityNames));
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        } else {
            onFailure(call, new HttpException(response));
        }
    }
}

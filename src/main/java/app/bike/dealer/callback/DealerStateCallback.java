/*
 * Handles the Retrofit reply for the state list on the dealer state picker and wires up the state
 * and city spinners. Each state's name is appended to the activity's stateNames, which backs the
 * state spinner. A selection listener rebuilds cityNames and cityIds from the states' city lists
 * whenever a state is chosen. Those two lists stay index-aligned, so a city's position gives both
 * its name and its id.
 */
package app.bike.dealer.callback;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import common.util.AppUtils;
import com.google.gson.Gson;

import com.jalratro.vehiclemanager.bikedetails.bikedealer.activity.BikeDealerSelectStateActivity;
import com.jalratro.vehiclemanager.fuel.model.CityList;
import com.jalratro.vehiclemanager.fuel.model.StateList;
import com.jalratro.vehiclemanager.fuel.model.StateListRoot;
import com.storymaker.rtovehicalinformation.R;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class DealerStateCallback implements Callback<StateListRoot> {
    public final BikeDealerSelectStateActivity activity;

    public DealerStateCallback(BikeDealerSelectStateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<StateListRoot> call, Throwable t) {
        AppUtils.logException(t, AppUtils.newLogMessage("Bike Dealer onFailure"), "TAG");
        activity.progressDialog.dismiss();
        Toast.makeText(activity.activity, "Response Fail !", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResponse(Call<StateListRoot> call, Response<StateListRoot> response) {
        if (response.isSuccessful()) {
            activity.progressDialog.dismiss();
            ArrayList<StateList> stateLists = response.body().getData();

            // Prints the state list as JSON to standard output, which on Android normally goes to
            // logcat.
            System.out.println(new Gson().toJson(stateLists));

            for (int i = 0; i < stateLists.size(); i++) {
                activity.stateNames.add(stateLists.get(i).getStateName());
            }

            // The adapter wraps stateNames itself, and the same support layout serves both the
            // closed spinner and its dropdown.
            ArrayAdapter stateAdapter = new ArrayAdapter(activity.activity, R.layout.support_simple_spinner_dropdown_item, activity.stateNames);
            stateAdapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
            activity.stateSpinner.setAdapter(stateAdapter);


            // Refill the city spinner with the cities of the selected state
            activity.stateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Both lists are cleared together so names and ids keep the same indexes for
                    // the newly selected state.
                    activity.cityNames.clear();
                    activity.cityIds.clear();

                    // Every state's cities are scanned, not just the selected one; a city is kept
                    // only when its own stateName equals the selected spinner item.
                    for (int i = 0; i < stateLists.size(); i++) {
                        ArrayList<CityList> cityLists = stateLists.get(i).getCityLists();

                        for (int n = 0; n < cityLists.size(); n++) {
                            String stateName = cityLists.get(n).getStateName();
                            String cityName = cityLists.get(n).getCityName();
                            String cityId = cityLists.get(n).getCityId();

                            if (stateName.equals(activity.stateSpinner.getSelectedItem())) {
                                activity.cityNames.add(cityName);
                                activity.cityIds.add(cityId);
                            }
                        }

                        // This runs once per state inside the outer loop, so the city spinner gets
                        // a new adapter on each pass, all over the same cityNames list; the one
                        // left after the last pass lists every match.
                        ArrayAdapter cityAdapter = new ArrayAdapter(activity.activity, R.layout.support_simple_spinner_dropdown_item, activity.cityNames);
                        cityAdapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
                        activity.citySpinner.setAdapter(cityAdapter);
                    }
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

/*
 * Handles the Retrofit reply with states and their cities for CarServiceSelectStateActivity. It
 * fills the state spinner with every state name. It then installs a selection listener that
 * rebuilds the city spinner from the same response each time a state is picked. The listener keeps
 * cityNames and cityIds index-aligned, which StateSelectListener relies on. The progress dialog is
 * dismissed from that listener on success, or from onFailure on error.
 */
package app.carservice.callback;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.google.gson.Gson;
import com.jalratro.vehiclemanager.cardetails.carservice.activity.CarServiceSelectStateActivity;
import com.jalratro.vehiclemanager.fuel.model.CityList;
import com.jalratro.vehiclemanager.fuel.model.StateList;
import com.jalratro.vehiclemanager.fuel.model.StateListRoot;
import com.storymaker.rtovehicalinformation.R;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class StateListCallback implements Callback<StateListRoot> {
    public final CarServiceSelectStateActivity activity;

    public StateListCallback(CarServiceSelectStateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<StateListRoot> call, Throwable t) {
        Log.e("TAG", new StringBuilder("Car ServicesState onFailure").append(t).toString());
        activity.progressDialog.dismiss();
        Toast.makeText(activity, "Response Fail !", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResponse(Call<StateListRoot> call, Response<StateListRoot> response) {
        if (response.isSuccessful()) {
            final ArrayList<StateList> stateList = response.body().getData();
            // Prints the parsed list as JSON to standard output.
            System.out.println(new Gson().toJson(stateList));
            for (int i = 0; i < stateList.size(); i++) {
                // After the loop, selectedState holds the last state's name. stateNames is
                // appended to without clearing, so it also keeps any earlier entries.
                activity.selectedState = stateList.get(i).getStateName();
                activity.stateNames.add(activity.selectedState);
            }
            ArrayAdapter<String> stateAdapter = new ArrayAdapter<>(activity, R.layout.support_simple_spinner_dropdown_item, activity.stateNames);
            stateAdapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
            activity.stateSpinner.setAdapter(stateAdapter);

            // Refill the city spinner with the cities of the selected state
            activity.stateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Both lists are cleared together so that index i in cityNames and cityIds
                    // always names the same city.
                    activity.cityNames.clear();
                    activity.cityIds.clear();
                    for (int i = 0; i < stateList.size(); i++) {
                        ArrayList<CityList> cityLists = stateList.get(i).getCityLists();
                        for (int j = 0; j < cityLists.size(); j++) {
                            String state_name = cityLists.get(j).getStateName();
                            String city_name = cityLists.get(j).getCityName();
                            String city_id = cityLists.get(j).getCityId();
                            // Each city carries its own state name, which is compared with the
                            // spinner's current item; cities from every state are scanned, not
                            // just the one at position.
                            if (state_name.equals(activity.stateSpinner.getSelectedItem())) {
                                activity.cityNames.add(city_name);
                                activity.cityIds.add(city_id);
                            }
                        }
                        // This runs once per state inside the outer loop. Each pass sets a fresh
                        // adapter over the same cityNames list, so after the last pass the spinner
                        // lists every matched city.
                        ArrayAdapter<String> cityAdapter = new ArrayAdapter<>(activity, R.layout.support_simple_spinner_dropdown_item, activity.cityNames);
                        cityAdapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);

                        activity.citySpinner.setAdapter(cityAdapter);

                        // This only runs if the response has at least one state.
                        activity.progressDialog.dismiss();
                    }
                }

                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        } else {
            onFailure(call, new HttpException(response));
        }
    }
}

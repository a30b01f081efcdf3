/*
 * Fills the state spinner from the server's state list and, when a state is picked, fills the city
 * spinner with that state's cities. City names and ids go into two parallel activity lists that
 * StateSelectedListener later reads by the same position. The selection listener captures the
 * state list from this reply, so later picks reuse it without another request.
 */
package app.cardetails.dealer.callback;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.google.gson.Gson;
import common.util.AppUtils;

import com.jalratro.vehiclemanager.cardetails.cardealer.activity.CarDealerSelectStateActivity;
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
    public final CarDealerSelectStateActivity activity;

    public StateListCallback(CarDealerSelectStateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<StateListRoot> call, Response<StateListRoot> response) {
        if (response.isSuccessful()) {
            final ArrayList<StateList> stateLists = response.body().getData();
            System.out.println(new Gson().toJson(stateLists));
            for (int i = 0; i < stateLists.size(); i++) {
                String stateName = stateLists.get(i).getStateName();
                // stateNames is appended to, not cleared, so it holds whatever the activity
                // already had plus every state from this reply.
                activity.stateNames.add(stateName);
            }
            ArrayAdapter<String> stateAdapter = new ArrayAdapter<>(activity, R.layout.support_simple_spinner_dropdown_item, activity.stateNames);
            stateAdapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
            activity.stateSpinner.setAdapter(stateAdapter);
            // A Spinner reports its initial selection once an adapter is set, so the cities of the
            // first state are filled in without a user tap.
            activity.stateSpinner.setOnItemSelectedListener(new android.widget.AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(android.widget.AdapterView<?> parent, View view, int position, long id) {
                    // Both lists are cleared together so that index i in cityNames always matches
                    // index i in cityIds.
                    activity.cityNames.clear();
                    activity.cityIds.clear();
                    for (int i = 0; i < stateLists.size(); i++) {
                        ArrayList<CityList> cityList = stateLists.get(i).getCityLists();
                        for (int j = 0; j < cityList.size(); j++) {
                            String stateName = cityList.get(j).getStateName();
                            String cityName = cityList.get(j).getCityName();
                            String cityId = cityList.get(j).getCityId();
                            // Each city carries its own state name, which is matched against the
                            // selected spinner item. The cities of every state entry are scanned,
                            // not only those of the selected entry.
                            if (stateName.equals(activity.stateSpinner.getSelectedItem())) {
                                activity.cityNames.add(cityName);
                                activity.cityIds.add(cityId);
                            }
                        }
                        // The city adapter is rebuilt and the dialog dismissed after each state
                        // entry's cities are scanned. Once the outer loop finishes, the spinner
                        // shows every matching city.
                        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(activity, R.layout.support_simple_spinner_dropdown_item, activity.cityNames);
                        dataAdapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
                        activity.citySpinner.setAdapter(dataAdapter);
                        activity.progressDialog.dismiss();
                    }
                }

                @Override
                public void onNothingSelected(android.widget.AdapterView<?> arg0) {
                }

            });

        } else {
            onFailure(call, new HttpException(response));
        }
    }

    @Override
    public void onFailure(Call<StateListRoot> call, Throwable t) {
        AppUtils.logException(t, AppUtils.newLogMessage("Car Dealer onFailure"), "TAG");
        activity.progressDialog.dismiss();
        Toast.makeText(activity, "Response Fail !", Toast.LENGTH_SHORT).show();

    }

}

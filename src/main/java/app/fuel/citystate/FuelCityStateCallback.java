/*
 * Retrofit callback for the fuel state list request: on a successful response it appends every
 * state name to the activity's stateNames, shows them in the state spinner and installs a
 * selection listener. Each state selection rebuilds cityNames and cityIds by scanning the city
 * lists of all states and keeping those whose own state name equals the selected item, then
 * rebinds the city spinner. The spinners, the three lists and the progress dialog all live on
 * FuelCityStateActivity and are shared with this class. Non-2xx responses and transport errors
 * both end in onFailure, which logs, dismisses the dialog and shows a toast.
 */
package app.fuel.citystate;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import common.util.AppUtils;

import com.google.gson.Gson;
import com.jalratro.vehiclemanager.fuel.activity.FuelCityStateActivity;
import com.jalratro.vehiclemanager.fuel.model.CityList;
import com.jalratro.vehiclemanager.fuel.model.StateList;
import com.jalratro.vehiclemanager.fuel.model.StateListRoot;
import com.storymaker.rtovehicalinformation.R;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class FuelCityStateCallback implements Callback<StateListRoot> {
     public final FuelCityStateActivity activity;

     public FuelCityStateCallback(FuelCityStateActivity activity){
         this.activity = activity;
     }

     @Override
     public void onResponse(Call<StateListRoot> call, Response<StateListRoot> response) {

         // isSuccessful covers only 2xx codes; any other status goes to the else branch.
         if (response.isSuccessful()) {
             StateListRoot stateListRoot = response.body();
             ArrayList<StateList> data = stateListRoot.getData();
             System.out.println(new Gson().toJson(data));
             for (int i = 0; i < data.size(); i++) {
                 String state = data.get(i).getStateName();
                 // Names are appended to whatever stateNames already holds; the list is not
                 // cleared here.
                 activity.stateNames.add(state);
             }
             ArrayAdapter<String> stateAdapter = new ArrayAdapter<String>(activity.activity, R.layout.support_simple_spinner_dropdown_item, activity.stateNames);
             stateAdapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
             activity.stateSpinner.setAdapter(stateAdapter);
             activity.stateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                 @Override
                 public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                     // Fill the city spinner with the cities of the selected state
                     activity.cityNames.clear();
                     // Both lists are cleared together so that index n in cityNames and cityIds
                     // always refers to the same city, which the city selection listener relies
                     // on.
                     activity.cityIds.clear();
                     for (int j = 0; j < data.size(); j++) {
                         ArrayList<CityList> cityLists = data.get(j).getCityLists();
                         for (int k = 0; k < cityLists.size(); k++) {
                             String state = cityLists.get(k).getStateName();
                             String city = cityLists.get(k).getCityName();
                             String cityId = cityLists.get(k).getCityId();
                             // The comparison uses each city's own state name against the
                             // spinner's selected object, so only an exact string match is kept.
                             if (state.equals(activity.stateSpinner.getSelectedItem())) {
                                 activity.cityNames.add(city);
                                 activity.cityIds.add(cityId);
                             }
                         }
                         // The adapter is rebuilt after each state's cities are scanned; because
                         // cityNames keeps growing across the outer loop, the adapter set on the
                         // last pass holds every match.
                         ArrayAdapter<String> cityAdapter = new ArrayAdapter<String>(activity.activity, R.layout.support_simple_spinner_dropdown_item, activity.cityNames);
                         cityAdapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
                         activity.citySpinner.setAdapter(cityAdapter);
                         activity.progressDialog.dismiss();
                     }
                 }

                 @Override
                 public void onNothingSelected(AdapterView<?> adapterView) {

                 }
             });
         } else {
             // Wrapping the response in an HttpException sends HTTP errors down the same logging,
             // dismiss and toast path as network failures.
             onFailure(call, new HttpException(response));
         }
     }

     @Override
     public void onFailure(Call<StateListRoot> call, Throwable t) {
         AppUtils.logException(t, AppUtils.newLogMessage("FuelCitylist onFailure"), "TAG");
         activity.progressDialog.dismiss();
         Toast.makeText(activity, "Response Fail !", Toast.LENGTH_SHORT).show();
     }
 }

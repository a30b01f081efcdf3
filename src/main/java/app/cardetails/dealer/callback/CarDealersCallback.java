/*
 * Shows the dealers returned for a chosen location as a vertical list. When ads are on, the list
 * gets filler entries at every fourth position after the first, the same padding the accessory
 * list gets. A reply whose status message says no dealers matched ends with a "No Data found"
 * toast instead of a list. HTTP errors and failures end in the shared onFailure toast.
 */
package app.cardetails.dealer.callback;

import android.util.Log;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.car.adapter.DealerAdapter;
import common.util.AppUtils;

import com.jalratro.vehiclemanager.cardetails.cardealer.activity.CarDealersDetailsActivity;
import com.jalratro.vehiclemanager.cardetails.cardealer.model.CarDealers;
import com.jalratro.vehiclemanager.myApp.MyApplication;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class CarDealersCallback implements Callback<CarDealers> {
    public final CarDealersDetailsActivity activity;

    public CarDealersCallback(CarDealersDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<CarDealers> call, Response<CarDealers> response) {
        if (response.isSuccessful()) {
            final ArrayList<CarDealers> data = response.body().getData();
            final String message = response.body().getStatusMessage();
            if (MyApplication.adsEnabled) {
                // Skips padding when the server sends no list or an empty one. With an empty list
                // the loop would not run anyway.
                if (data != null && data.size() != 0) {
                    for (int i = 0; i < data.size(); i++) {
                        if (i != 0) {
                            if (i % 4 == 0) {
                                data.add(i, response.body().getData().get(i));
                                Log.e("TAG", "Ad Position" + i);
                            }
                        }
                    }

                }
            }
            // The empty result is detected from the server's message text, not from the list size,
            // so this branch depends on that exact wording.
            if(message.contains("Sorry! No matching car dealers found.")){
                activity.progressDialog.dismiss();
                Toast.makeText(activity, "No Data found", Toast.LENGTH_SHORT).show();
            }else {
                activity.dealerAdapter = new DealerAdapter(activity, data);
                activity.dealerRecyclerView.setAdapter(activity.dealerAdapter);
                activity.dealerRecyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
                // The dialog is dismissed on every path through onResponse and onFailure,
                // including the no-data branch above.
                activity.progressDialog.dismiss();
            }
        } else {
            onFailure(call, new HttpException(response));
        }
    }

    @Override
    public void onFailure(Call<CarDealers> call, Throwable t) {
        AppUtils.logException(t, AppUtils.newLogMessage("Car DealerDetails onFailure"), "TAG");
        activity.progressDialog.dismiss();
        Toast.makeText(activity, "Response Fail !", Toast.LENGTH_SHORT).show();
    }
}

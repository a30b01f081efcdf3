/*
 * Takes the accessory list for one brand and pads it with filler entries at the slots where
 * CarAccessoriesAdapter will draw ads. It then installs a vertical list adapter over the padded
 * list. Errors and failures close the progress dialog and show a toast.
 */
package app.cardetails.accessories.callback;

import android.util.Log;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.cardetails.accessories.adapter.CarAccessoriesAdapter;
import common.util.AppUtils;

import com.jalratro.vehiclemanager.cardetails.caraccessories.activity.CarAccessoriesDetailsActivity;
import com.jalratro.vehiclemanager.cardetails.caraccessories.model.CarAccessories;
import com.jalratro.vehiclemanager.myApp.MyApplication;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class CarAccessoriesDetailsCallback implements Callback<CarAccessories> {
    public final CarAccessoriesDetailsActivity activity;


    public CarAccessoriesDetailsCallback(CarAccessoriesDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<CarAccessories> call, Response<CarAccessories> response) {
        if (response.isSuccessful()) {
            activity.progressDialog.dismiss();
            final ArrayList<CarAccessories> accessories = response.body().getData();
            if (MyApplication.adsEnabled) {
                // The loop bound is re-read on each pass, so it also walks entries added along the
                // way. With ten items a0..a9, i = 4 inserts a copy of a4 at index 4 (size 11).
                // Then i = 8 inserts a copy of the entry now at index 8, which is a7 (size 12).
                // The adapter treats positions 4 and 8 as ads, and the real a4 and a7 sit just
                // after them.
                for (int i = 0; i < accessories.size(); i++) {
                    if (i != 0) {
                        if (i % 4 == 0) {
                            accessories.add(i, response.body().getData().get(i));
                            Log.e("TAG", "Ad Position" + i);
                        }
                    }
                }
            }
            activity.adapter = new CarAccessoriesAdapter(activity, accessories);
            activity.recyclerView.setAdapter(activity.adapter);
            activity.recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));

        } else {
            onFailure(call, new HttpException(response));
        }
    }

    @Override
    public void onFailure(Call<CarAccessories> call, Throwable t) {
        AppUtils.logException(t, AppUtils.newLogMessage("Car AccessoriesDetails onFailure"), "TAG");
        activity.progressDialog.dismiss();
        Toast.makeText(activity, "Response Fail !", Toast.LENGTH_SHORT).show();
    }
}

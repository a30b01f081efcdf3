/*
 * Handles the brand list reply for the accessories brand screen. On success it closes the progress
 * dialog and fills the activity's recycler view with a three-column grid of brands. On an HTTP
 * error or a network failure it closes the dialog and shows a short toast.
 */
package app.cardetails.accessories.callback;

import android.util.Log;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import app.cardetails.accessories.adapter.CarDealerBrandAdapter;
import common.util.AppUtils;

import com.jalratro.vehiclemanager.cardetails.caraccessories.activity.CarAccessoriesBrandActivity;
import com.jalratro.vehiclemanager.fuel.model.CarBrands;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class CarAccessoriesBrandCallback implements Callback<CarBrands> {
    public final CarAccessoriesBrandActivity activity;

    public CarAccessoriesBrandCallback(CarAccessoriesBrandActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<CarBrands> call, Response<CarBrands> response) {
        // Logs the body before the status check, so an error reply is logged with a null body.
        Log.e("TAG", AppUtils.newLogMessage("Car Accessories Response").append(response.body()).toString());
        if (response.isSuccessful()) {
            activity.progressDialog.dismiss();
            ArrayList<CarBrands> carBrandsArrayList = response.body().getData();
            activity.adapter = new CarDealerBrandAdapter(activity, carBrandsArrayList);
            activity.recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
            activity.recyclerView.setAdapter(activity.adapter);

        } else {
            // Wrapping the error response in an HttpException routes it through onFailure, so both
            // kinds of failure dismiss the dialog and show the same toast.
            onFailure(call, new HttpException(response));
        }
    }

    @Override
    public void onFailure(Call<CarBrands> call, Throwable t) {
        AppUtils.logException(t, AppUtils.newLogMessage("Car Accessories onFailure"), "TAG");
        activity.progressDialog.dismiss();
        Toast.makeText(activity, "Response Fail !", Toast.LENGTH_SHORT).show();
    }
}

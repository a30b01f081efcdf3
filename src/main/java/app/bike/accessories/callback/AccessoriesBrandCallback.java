/*
 * Handles the Retrofit reply for the bike brand list on the accessories brand screen. A successful
 * reply closes the activity's progress dialog and shows the brands in a three-column grid through
 * a new BikeBrandAdapter. A non-success HTTP status is routed into onFailure, which logs, closes
 * the dialog and shows a toast.
 */
package app.bike.accessories.callback;

import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import app.bike.accessories.adapter.BikeBrandAdapter;
import common.util.AppUtils;
import com.jalratro.vehiclemanager.bikedetails.bikeaccesories.activity.BikeAccessoriesBrandActvity;
import com.jalratro.vehiclemanager.fuel.model.BikeBrands;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class AccessoriesBrandCallback implements Callback<BikeBrands> {

    public final BikeAccessoriesBrandActvity activity;

    public AccessoriesBrandCallback(BikeAccessoriesBrandActvity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<BikeBrands> call, Throwable t) {
        AppUtils.logException(t, AppUtils.newLogMessage("Bike Accessories onFailure"), "TAG");
        // Dismissed here as well as on success, so the dialog closes on every outcome.
        activity.progressDialog.dismiss();
        Toast.makeText(activity, "Response Fail !", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResponse(Call<BikeBrands> call, Response<BikeBrands> response) {
        if (response.isSuccessful()) {
            activity.progressDialog.dismiss();
            ArrayList<BikeBrands> bikeBrands = response.body().getData();
            activity.brandAdapter = new BikeBrandAdapter(activity, bikeBrands);
            activity.brandRecyclerView.setLayoutManager(new GridLayoutManager(activity,3));
            activity.brandRecyclerView.setAdapter(activity.brandAdapter);
        } else {
            // Wrapping the response in an HttpException lets one path handle both network errors
            // and error status codes.
            onFailure(call, new HttpException(response));
        }
    }
}

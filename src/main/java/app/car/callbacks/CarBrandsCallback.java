/*
 * Receives the Retrofit response for the brand list and fills CarBrandActivity's list with a
 * three-column grid of brands. Both success and failure close the activity's progress dialog. An
 * unsuccessful HTTP status is turned into an HttpException and sent through onFailure, so any
 * error shows the same toast.
 */
package app.car.callbacks;

import android.util.Log;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import app.car.adapters.CarBrandAdapter;

import com.jalratro.vehiclemanager.car.activity.CarBrandActivity;
import com.jalratro.vehiclemanager.fuel.model.CarBrands;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class CarBrandsCallback implements Callback<CarBrands> {

    public final CarBrandActivity activity;

    public CarBrandsCallback(CarBrandActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onResponse(Call<CarBrands> call, Response<CarBrands> response) {
        if (response.isSuccessful()) {

            activity.progressDialog.dismiss();
            Log.e("TAG", "" + "Car Brand " + response);
            // The list from the body's getData() becomes the adapter's data directly.
            ArrayList<CarBrands> brandsList = response.body().getData();
            activity.brandAdapter = new CarBrandAdapter(activity.activity, brandsList);
            activity.brandList.setLayoutManager(new GridLayoutManager(activity.activity, 3));
            activity.brandList.setAdapter(activity.brandAdapter);

        } else {
            // Wrapping the response lets the HTTP status reach onFailure's log line through the
            // exception message.
            onFailure(call, new HttpException(response));
        }
    }

    @Override
    public void onFailure(Call<CarBrands> call, Throwable t) {
        Log.e("TAG", "Car Brand onFailure" + t.getMessage());
        activity.progressDialog.dismiss();
        Toast.makeText(activity.activity, "Response Fail !", Toast.LENGTH_SHORT).show();
    }
}

/*
 * Receives a brand's model list, pads it for native ads when ads are on, and shows it through a
 * CarCategoryAdapter in a vertical list. Unsuccessful statuses are sent to onFailure, which
 * dismisses the progress dialog and shows a toast.
 */
package app.car.callbacks;

import android.util.Log;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.car.adapters.CarCategoryAdapter;

import com.jalratro.vehiclemanager.car.activity.CarCategoryActivity;
import com.jalratro.vehiclemanager.car.model.CarBrandCategory;
import com.jalratro.vehiclemanager.myApp.MyApplication;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class CarCategoryCallback implements Callback<CarBrandCategory> {
    public final CarCategoryActivity activity;

    public CarCategoryCallback(CarCategoryActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onResponse(Call<CarBrandCategory> call, Response<CarBrandCategory> response) {
        if (response.isSuccessful()) {
            activity.progressDialog.dismiss();

            ArrayList<CarBrandCategory> brandCategoryList = response.body().getData();

            if (MyApplication.adsEnabled) {
                // Insert an extra entry at every fourth position; the adapter shows an ad there
                for (int i = 0; i < brandCategoryList.size(); i++) {

                    if (i != 0 && i % 4 == 0) {

                        brandCategoryList.add(i, response.body().getData().get(i));
                        Log.e("TAG", "Ad Position" + i);
                    }

                }
            }
            // The adapter and layout manager are built anew on each successful response, replacing
            // any earlier adapter.
            activity.categoryAdapter = new CarCategoryAdapter(activity.activity, brandCategoryList);
            activity.categoryList.setLayoutManager(new LinearLayoutManager(activity.activity));
            activity.categoryList.setAdapter(activity.categoryAdapter);


        } else {
            onFailure(call, new HttpException(response));
        }
    }

    @Override
    public void onFailure(Call<CarBrandCategory> call, Throwable t) {
        activity.progressDialog.dismiss();
        Toast.makeText(activity.activity, "Response Fail!", Toast.LENGTH_SHORT).show();
    }
}

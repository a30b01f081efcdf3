package app.cardetails.dealer.callback;

import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import app.car.adapter.BrandAdapter;
import common.util.AppUtils;

import com.jalratro.vehiclemanager.cardetails.cardealer.activity.CarDealerActivity;
import com.jalratro.vehiclemanager.fuel.model.CarBrands;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Handles the brand list for the dealer screen and fills a three-column grid.
 */
public class CarDealerBrandsCallback implements Callback<CarBrands> {
    public final CarDealerActivity activity;

    public CarDealerBrandsCallback(CarDealerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<CarBrands> call, Response<CarBrands> response) {
        if(response.isSuccessful()){
            activity.progressDialog.dismiss();

            final ArrayList<CarBrands> data = response.body().getData();
            activity.brandAdapter = new BrandAdapter(activity, data);
            activity.brandRecyclerView.setAdapter(activity.brandAdapter);
            // The layout manager is set after the adapter, while the other brand callback sets it
            // before. Either order displays the same grid.
            activity.brandRecyclerView.setLayoutManager(new GridLayoutManager(activity,3));

        }else{
            onFailure(call, new HttpException(response));
        }
    }

    @Override
    public void onFailure(Call<CarBrands> call, Throwable t) {
        AppUtils.logException(t, AppUtils.newLogMessage("Car Dealer onFailure"), "TAG");
        // A failure dismisses the dialog before the toast, so the message is not shown behind it.
        activity.progressDialog.dismiss();
        Toast.makeText(activity, "Response Fail !", Toast.LENGTH_SHORT).show();
    }
}

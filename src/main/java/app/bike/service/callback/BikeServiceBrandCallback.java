/*
 * Handles the brand request of BikeServiceActivity. On success it closes the progress dialog,
 * builds a BikeBrandsAdapter from the response data and shows it in a three-column grid. On
 * failure it logs, closes the dialog and shows a toast. An unsuccessful HTTP reply is routed into
 * onFailure, so the dialog closes on both paths.
 */
package app.bike.service.callback;

import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import app.bike.adapter2.BikeBrandsAdapter;
import common.util.AppUtils;
import com.jalratro.vehiclemanager.bikedetails.bikeservice.activity.BikeServiceActivity;
import com.jalratro.vehiclemanager.fuel.model.BikeBrands;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Retrofit callback that fills the brand grid of BikeServiceActivity
 */
public class BikeServiceBrandCallback implements Callback<BikeBrands> {

    /**
     * Gives the callback access to the activity's dialog, adapter field and RecyclerView.
     */
    public final BikeServiceActivity activity;

    public BikeServiceBrandCallback(BikeServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<BikeBrands> call, Throwable t) {
        AppUtils.logException(t, AppUtils.newLogMessage("Bike Service onFailure"), "TAG");
        activity.progressDialog.dismiss();
        Toast.makeText(activity, "Response Fail !", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResponse(Call<BikeBrands> call, Response<BikeBrands> response) {
        if (response.isSuccessful()) {
            activity.progressDialog.dismiss();
            // The new adapter is stored in the activity's field before it is set on the list.
            activity.serviceAdapter = new BikeBrandsAdapter(activity, response.body().getData());
            activity.serviceRecyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
            activity.serviceRecyclerView.setAdapter(activity.serviceAdapter);
        } else {
            // Wraps the non-success response in an HttpException, so the same log, dismiss and
            // toast path handles it.
            onFailure(call, new HttpException(response));
        }
    }
}

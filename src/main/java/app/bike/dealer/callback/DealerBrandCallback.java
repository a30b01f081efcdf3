/*
 * Handles the Retrofit reply for the bike brand list on the dealer screen. A successful reply
 * closes the progress dialog and hands the brands to a new BikeDealerListAdapter shown in a
 * three-column grid. A non-success status is turned into an HttpException and passed to onFailure,
 * which logs it, closes the dialog and shows a toast.
 */
package app.bike.dealer.callback;

import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import app.bike.dealer.adapter.BikeDealerListAdapter;
import common.util.AppUtils;
import com.jalratro.vehiclemanager.bikedetails.bikedealer.activity.BikeDealerActivity;
import com.jalratro.vehiclemanager.fuel.model.BikeBrands;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class DealerBrandCallback implements Callback<BikeBrands> {

    public final BikeDealerActivity activity;

    public DealerBrandCallback(BikeDealerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<BikeBrands> call, Throwable t) {
        AppUtils.logException(t, AppUtils.newLogMessage("Bike Dealer onFailure"), "TAG");
        // Closing the dialog here too means it also closes when a non-success reply is routed
        // through this method.
        activity.progressDialog.dismiss();
        Toast.makeText(activity, "Response Fail !", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResponse(Call<BikeBrands> call, Response<BikeBrands> response) {
        if (response.isSuccessful()) {
            activity.progressDialog.dismiss();
            ArrayList<BikeBrands> bikeBrands = response.body().getData();
            activity.dealerAdapter = new BikeDealerListAdapter(activity, bikeBrands);
            activity.dealerRecyclerView.setLayoutManager(new GridLayoutManager(activity,3));
            activity.dealerRecyclerView.setAdapter(activity.dealerAdapter);
        } else {
            onFailure(call, new HttpException(response));
        }
    }
}

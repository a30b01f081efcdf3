/*
 * Receives the brand list request's result for BikeBrandActivity, writing a new adapter into the
 * activity's public adapter field and attaching it to the activity's recycler view. The activity's
 * progress dialog, recycler view and activity reference must be set before the request completes,
 * since both paths use them.
 */
package app.bike.list;

import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import app.bike.adapter.BikeBrandAdapter;
import com.jalratro.vehiclemanager.bike.activity.BikeBrandActivity;
import com.jalratro.vehiclemanager.fuel.model.BikeBrands;

import java.util.ArrayList;

import common.util.AppUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Fills the brand grid, three columns wide, from a successful response. The progress dialog closes
 * on success, on an error status and on failure.
 */
public class BikeBrandCallback implements Callback<BikeBrands>
{

    public final BikeBrandActivity activity;

    public BikeBrandCallback(BikeBrandActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<BikeBrands> call, Response<BikeBrands> response) {
        if (response.isSuccessful())
        {
            activity.progressDialog.dismiss();
            // Items reach the adapter in the order the server sent them.
            ArrayList<BikeBrands> items = response.body().getData();
            activity.adapter = new BikeBrandAdapter(activity.activity, items);
            activity.recyclerView.setLayoutManager(new GridLayoutManager(activity.activity, 3));
            activity.recyclerView.setAdapter(activity.adapter);
        }
        else
        {
            // A non-2xx status is wrapped in HttpException and routed through onFailure, so error
            // responses get the same log entry, dialog dismissal and toast as network failures.
            onFailure(call, new HttpException(response));
        }
    }

    @Override
    public void onFailure(Call<BikeBrands> call, Throwable t)
    {
        AppUtils.logException(t, AppUtils.newLogMessage("Bike Brand onFailure"), "TAG");
        activity.progressDialog.dismiss();
        Toast.makeText(activity.activity, "Response Fail !", Toast.LENGTH_SHORT).show();
    }
}

/*
 * Handles the Retrofit reply for one brand's accessories and shows them in a vertical list through
 * AccessoriesAdapter. When ads are enabled it first inserts filler entries into the returned list
 * at the positions that AccessoriesAdapter draws as ads, so the real items keep their order around
 * the ad rows. Failures and non-success replies log, close the progress dialog and show a toast.
 */
package app.bike.accessories.callback;

import android.util.Log;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.bike.accessories.adapter.AccessoriesAdapter;
import common.util.AppUtils;
import com.jalratro.vehiclemanager.bikedetails.bikeaccesories.activity.BikeAccessoriesDetailActivity;
import com.jalratro.vehiclemanager.bikedetails.bikeaccesories.model.BikeAccessories;
import com.jalratro.vehiclemanager.myApp.MyApplication;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class AccessoriesDetailCallback implements Callback<BikeAccessories> {

    public final BikeAccessoriesDetailActivity activity;

    public AccessoriesDetailCallback(BikeAccessoriesDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<BikeAccessories> call, Throwable t) {
        AppUtils.logException(t, AppUtils.newLogMessage("Bike AccessoriesDetails onFailure"), "TAG");
        activity.progressDialog.dismiss();
        Toast.makeText(activity, "Response Fail !", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResponse(Call<BikeAccessories> call, Response<BikeAccessories> response) {
        if (response.isSuccessful()) {
            activity.progressDialog.dismiss();
            ArrayList<BikeAccessories> accessories = response.body().getData();

            // Insert a placeholder entry at every fourth position; the adapter shows a native ad there
            if (MyApplication.adsEnabled) {
                // size() is read on each pass, so the loop also covers the entries it inserts; for
                // 10 items a filler goes in at 4 (size 11) and at 8 (size 12), and the loop stops
                // at 12. The rule matches getItemViewType, so each filler falls on an ad row.
                for (int i = 0; i < accessories.size(); i++) {
                    if (i != 0) {
                        if (i % 4 == 0) {
                            accessories.add(i, response.body().getData().get(i));
                            Log.e("TAG", "Ad Position" + i);
                        }
                    }
                }
            }

            activity.accessoriesAdapter = new AccessoriesAdapter(activity, accessories);
            activity.accessoriesRecyclerView.setAdapter(activity.accessoriesAdapter);
            activity.accessoriesRecyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        } else {
            onFailure(call, new HttpException(response));
        }
    }
}

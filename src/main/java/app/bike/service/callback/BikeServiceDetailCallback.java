/*
 * Handles the service centre search reply. On success it closes the progress dialog and checks the
 * status text for the server's no-result message. When ads are on it pads the list for ad rows,
 * then hands it to a new BikeServiceAdapter in a vertical list. Failures and non-success replies
 * end in onFailure, which logs, closes the dialog and shows a toast.
 */
package app.bike.service.callback;

import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.bike.adapter2.BikeServiceAdapter;
import common.util.AppUtils;
import com.jalratro.vehiclemanager.bikedetails.bikeservice.activity.BikeServiceDetailActivity;
import com.jalratro.vehiclemanager.bikedetails.bikeservice.model.BikeService;
import com.jalratro.vehiclemanager.myApp.MyApplication;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Retrofit callback that fills the service centre list, or shows a toast when the server reports
 * none. With ads enabled an entry is repeated at every fourth position for BikeServiceAdapter's ad
 * rows.
 */
public class BikeServiceDetailCallback implements Callback<BikeService> {

    public final BikeServiceDetailActivity activity;

    public BikeServiceDetailCallback(BikeServiceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<BikeService> call, Throwable t) {
        AppUtils.logException(t, AppUtils.newLogMessage("Bike ServiceDetail onFailure"), "TAG");
        activity.progressDialog.dismiss();
        Toast.makeText(activity, "Response Fail !", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResponse(Call<BikeService> call, Response<BikeService> response) {
        if (response.isSuccessful()) {
            activity.progressDialog.dismiss();
            ArrayList<BikeService> centers = response.body().getData();
            // The check looks at the status message text, not the data list; on a match it shows
            // the toast and returns without setting any adapter.
            if (response.body().getStatusMessage().contains("Sorry! No matching bike service centers found.")) {
                Toast.makeText(activity, "No Data found", Toast.LENGTH_SHORT).show();
                return;
            }
            if (MyApplication.adsEnabled) {
                // Each insert grows the list by one, so later indices shift. With centres 0..9,
                // i=4 copies centre 4, giving 0,1,2,3,4,4,5 and so on. At i=8 centre 7 now sits at
                // index 8 and is copied, and at i=12 the size is 12, so the loop stops. The ad
                // rows at 4 and 8 each cover one copy, so every centre still shows once. The loop
                // ends because i gains 4 while the size gains 1.
                for (int i = 4; i < centers.size(); i += 4) {
                    centers.add(i, centers.get(i));
                }
            }
            activity.serviceAdapter = new BikeServiceAdapter(activity, centers);
            activity.serviceRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
            activity.serviceRecyclerView.setAdapter(activity.serviceAdapter);
        } else {
            onFailure(call, new HttpException(response));
        }
    }
}

/*
 * Handles the Retrofit reply for bike dealers and shows them in a vertical list through
 * BikeDealerDetailAdapter. With ads enabled and a non-empty list, filler entries are inserted at
 * every fourth position before the list is shown. The status message then decides between a "No
 * Data found" toast and the list. Failures and non-success replies log, close the progress dialog
 * and show a toast.
 */
package app.bike.dealer.callback;

import android.util.Log;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.bike.dealer.adapter.BikeDealerDetailAdapter;
import common.util.AppUtils;
import com.jalratro.vehiclemanager.bikedetails.bikedealer.activity.BikeDealerDetailActivity;
import com.jalratro.vehiclemanager.bikedetails.bikedealer.model.BikeDealer;
import com.jalratro.vehiclemanager.myApp.MyApplication;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class DealerDetailCallback implements Callback<BikeDealer> {

    public final BikeDealerDetailActivity activity;

    public DealerDetailCallback(BikeDealerDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<BikeDealer> call, Throwable t) {
        AppUtils.logException(t, AppUtils.newLogMessage("Bike DealerDetail onFailure"), "TAG");
        activity.progressDialog.dismiss();
        Toast.makeText(activity, "Response Fail !", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResponse(Call<BikeDealer> call, Response<BikeDealer> response) {
        if (response.isSuccessful()) {
            activity.progressDialog.dismiss();
            ArrayList<BikeDealer> dealers = response.body().getData();
            // The reply's status message, checked below for the server's no-match text.
            String message = response.body().getStatusMessage();

            // Insert a placeholder entry at every fourth position; the adapter shows a native ad there
            if (MyApplication.adsEnabled && dealers != null && dealers.size()!=0){
                for (int i = 0; i < dealers.size(); i++) {
                    if (i != 0) {
                        if (i % 4 == 0) {
                            // size() grows with each insert, so for 9 dealers fillers go in at 4
                            // (size 10) and 8 (size 11), and the loop ends at 11.
                            dealers.add(i, response.body().getData().get(i));
                            Log.e("TAG", "Ad Position" + i);
                        }
                    }
                }
            }

            // On a no-match message no adapter is set, so the list keeps whatever it showed
            // before.
            if (message.contains("Sorry! No matching bike dealers found.")) {
                Toast.makeText(activity, "No Data found", Toast.LENGTH_SHORT).show();
            } else {
                activity.dealerDetailAdapter = new BikeDealerDetailAdapter(activity, dealers);
                activity.dealerRecyclerView.setAdapter(activity.dealerDetailAdapter);
                activity.dealerRecyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
            }
        } else {
            onFailure(call, new HttpException(response));
        }
    }
}

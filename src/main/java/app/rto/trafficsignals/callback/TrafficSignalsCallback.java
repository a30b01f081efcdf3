/*
 * Receives the traffic-signal list from a Retrofit call for the signals screen. A successful HTTP
 * response hides the progress layout and shows the content. It pads the list so that ad rows cover
 * inserted entries, then sets the adapter and a vertical layout manager on the activity. Any other
 * response becomes an HttpException and goes through onFailure, which hides the progress layout
 * and shows a toast.
 */
package app.rto.trafficsignals.callback;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalratro.vehiclemanager.myApp.MyApplication;
import com.jalratro.vehiclemanager.rtoinfodetailsinfo.rtotrafficsignals.activity.RtoTrafficSignalsActivity;
import com.jalratro.vehiclemanager.rtoinfodetailsinfo.rtotrafficsignals.model.TrafficSignal;

import java.util.ArrayList;

import app.rto.trafficsignals.adapter.TrafficSignalsAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class TrafficSignalsCallback implements Callback<TrafficSignal> {

    public final RtoTrafficSignalsActivity activity;

    public TrafficSignalsCallback(RtoTrafficSignalsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<TrafficSignal> call, Response<TrafficSignal> response) {
        if (response.isSuccessful()) {
            activity.progressLayout.setVisibility(View.GONE);
            activity.contentLayout.setVisibility(View.VISIBLE);

            ArrayList<TrafficSignal> trafficSignals = response.body().getData();

            //Adding Ads
            if (MyApplication.adsEnabled) {
                // size() is read again after each insert. With 9 signals, i=4 inserts an entry at
                // 4, which moves signal 4 to index 5, and i=8 inserts at 8; rows 4 and 8 become
                // ads and all nine signals stay visible.
                for (int i = 0; i < trafficSignals.size(); ++i) {

                    if (i != 0 && i % 4 == 0) {
                        trafficSignals.add(i, response.body().getData().get(i));
                        Log.e("TAG", "Ad Position" + i);
                    }
                }
            }
            activity.signalsAdapter = new TrafficSignalsAdapter(activity, trafficSignals);
            activity.recyclerView.setAdapter(activity.signalsAdapter);
            activity.recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));

        } else {
            // A non-2xx status goes through the same failure path as a network error, so the
            // content layout stays hidden.
            onFailure(call, new HttpException(response));
        }
    }

    @Override
    public void onFailure(Call<TrafficSignal> call, Throwable t) {
        Log.e("TAG", "Rto TrafficSignal onFailure" + t.getMessage());
        activity.progressLayout.setVisibility(View.GONE);
        Toast.makeText(activity, "Response Fail !", Toast.LENGTH_SHORT).show();
    }
}

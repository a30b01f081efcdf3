/*
 * Handles the Retrofit reply with service centers for CarServiceDetailActivity. On success it
 * dismisses the progress dialog and takes the center list and status message from the body. When
 * ads are on, it pads the list with repeated entries. It then either shows a "No Data found" toast
 * or fills the activity's RecyclerView with a ServiceCenterAdapter. HTTP errors are routed to
 * onFailure.
 */
package app.carservice.callback;

import android.util.Log;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalratro.vehiclemanager.cardetails.carservice.activity.CarServiceDetailActivity;
import com.jalratro.vehiclemanager.cardetails.carservice.model.CarServiceRoot;
import com.jalratro.vehiclemanager.cardetails.carservice.model.ServiceCenterDetail;
import com.jalratro.vehiclemanager.myApp.MyApplication;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

import carservice.adapter.ServiceCenterAdapter;

public class ServiceDetailCallback implements Callback<CarServiceRoot> {
    public final CarServiceDetailActivity activity;

    public ServiceDetailCallback(CarServiceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<CarServiceRoot> call, Throwable t) {
        Log.e("TAG", new StringBuilder("Car ServicesDetails onFailure").append(t).toString());
        activity.progressDialog.dismiss();
        Toast.makeText(activity, "Response Fail !", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResponse(Call<CarServiceRoot> call, Response<CarServiceRoot> response) {
        if (response.isSuccessful()) {
            // On the error path the dialog is dismissed in onFailure instead.
            activity.progressDialog.dismiss();

            final ArrayList<ServiceCenterDetail> centers = response.body().getData();
            String statusMsg = response.body().getStatusMessage();

            if (MyApplication.adsEnabled) {
                // Repeat the entry at every fourth position to make room for an ad row
                for (int i = 0; i < centers.size(); i++) {
                    // centers.size() is re-read on every pass while the list grows. Example with 6
                    // entries: at i=4 the element at index 4 of getData() is inserted at 4,
                    // pushing the old one to 5 and making the size 7. The loop then ends after
                    // i=6.
                    if (i % 4 == 0 && i != 0) {
                        centers.add(i, response.body().getData().get(i));
                        Log.e("TAG", "Ad Position" + i);
                    }
                }
            }

            // A match is found by substring on the status text; in that case no adapter is set and
            // the list keeps whatever it showed before. The padding above has already run either
            // way.
            if (statusMsg.contains("Sorry! No matching car service centers found.")) {
                Toast.makeText(activity, "No Data found", Toast.LENGTH_SHORT).show();
            } else {
                activity.serviceDetailAdapter = new ServiceCenterAdapter(activity, centers);

                activity.serviceDetailRecyclerView.setLayoutManager(new LinearLayoutManager(new CarServiceDetailActivity(), LinearLayoutManager.VERTICAL, false));
                activity.serviceDetailRecyclerView.setAdapter(activity.serviceDetailAdapter);
            }
        } else {
            onFailure(call, new HttpException(response));
        }

    }
}

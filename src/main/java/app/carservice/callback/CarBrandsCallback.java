/*
 * Handles the Retrofit reply that carries car brands for CarServiceActivity. On success it hides
 * the activity's progress layout and shows the content layout. It then fills the activity's
 * RecyclerView in a two-column grid with a BrandAdapter. A non-2xx reply is turned into an
 * HttpException and passed to onFailure, so both error paths hide the progress layout and show the
 * same toast.
 */
package app.carservice.callback;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.jalratro.vehiclemanager.cardetails.carservice.activity.CarServiceActivity;
import com.jalratro.vehiclemanager.fuel.model.CarBrands;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

import carservice.adapter.BrandAdapter;

public class CarBrandsCallback implements Callback<CarBrands> {

    public final CarServiceActivity activity;

    public CarBrandsCallback(CarServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<CarBrands> call, Throwable t) {
        Log.e("TAG", new StringBuilder("Car Services onFailure").append(t).toString());
        activity.progressLayout.setVisibility(View.GONE);
        Toast.makeText(activity, "Response Fail !", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResponse(Call<CarBrands> call, Response<CarBrands> response) {
        // The body is logged before the status check, so it can be null here on an error reply.
        Log.e("TAG", new StringBuilder("Car Services Response").append(response.body()).toString());
        if (response.isSuccessful()) {
            activity.progressLayout.setVisibility(View.GONE);
            activity.carServiceLayout.setVisibility(View.VISIBLE);

            // The brands come from the response body's data list; the body must be non-null on a
            // successful status.
            ArrayList<CarBrands> brands = response.body().getData();
            // The adapter is stored on the activity so the activity can reach it later.
            activity.serviceAdapter = new BrandAdapter(activity, brands);

            activity.serviceRecyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
            activity.serviceRecyclerView.setAdapter(activity.serviceAdapter);
        } else {
            // The progress layout is hidden in onFailure, so it is cleared on every outcome.
            onFailure(call, new HttpException(response));
        }
    }
}

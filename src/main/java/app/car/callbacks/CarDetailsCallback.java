/*
 * Fills CarVariantActivity once the details for one model arrive. The price comes from the
 * response, while the name and image URL come from the activity's own fields. The colours go to a
 * horizontal ColorAdapter list and the variants to a vertical VariantAdapter list, and both are
 * created anew on each successful response. Error statuses are sent to onFailure, which closes the
 * progress dialog and shows a toast.
 */
package app.car.callbacks;

import android.util.Log;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.car.adapters.ColorAdapter;
import app.car.adapters.VariantAdapter;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.jalratro.vehiclemanager.car.activity.CarVariantActivity;
import com.jalratro.vehiclemanager.car.model.CarDetailsRoot;
import com.storymaker.rtovehicalinformation.R;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class CarDetailsCallback implements Callback<CarDetailsRoot> {

    public final CarVariantActivity activity;

    public CarDetailsCallback(CarVariantActivity activity) {
        this.activity=activity;

    }


    @Override
    public void onResponse(Call<CarDetailsRoot> call, Response<CarDetailsRoot> response) {
        // This logs before the status check, so an error response logs its null body as "null".
        Log.e("Response", "Response==> " + new Gson().toJson(response.body()));
        if (response.isSuccessful()) {
            activity.progressDialog.dismiss();

            String exShowPrice = response.body().getDetails().getExShowroomPrice();
            Log.e("exShowPrice", "Price==> " + exShowPrice);

            activity.carNameView.setText(activity.modelName);
            activity.priceView.setText(exShowPrice);

            // Glide is bound to the activity, so the image load follows that activity's lifecycle.
            Glide.with(activity)
                    .load(activity.imageUrl)
                    .placeholder(R.drawable.ic_car)
                    .into(activity.carModelImage);

            // Each colour's background name is a hex string that ColorAdapter's bind step parses,
            // either as one colour or as two joined by '/'.
            ArrayList<CarDetailsRoot.Details.Color> colorList = response.body().getDetails().getColors();

            activity.colorAdapter = new ColorAdapter(activity, colorList);
            activity.colorList.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
            activity.colorList.setAdapter(activity.colorAdapter);

            ArrayList<CarDetailsRoot.Details.Variant> variantList = response.body().getDetails().getVariants();
            activity.variantAdapter = new VariantAdapter(activity, variantList);
            activity.variantList.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
            activity.variantList.setAdapter(activity.variantAdapter);

        } else {
            // Non-2xx responses take the same path as network failures.
            onFailure(call, new HttpException(response));
        }
    }

    @Override
    public void onFailure(Call<CarDetailsRoot> call, Throwable t) {
        activity.progressDialog.dismiss();
        Toast.makeText(activity, "Response Fails", Toast.LENGTH_SHORT).show();
    }
}

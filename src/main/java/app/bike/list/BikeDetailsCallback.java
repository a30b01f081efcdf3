/*
 * Fills BikeVariantActivity's details screen from one response. It sets the name and price, loads
 * the model image, and builds two adapters: a horizontal list of colors and a vertical list of
 * variants. Each adapter is stored back into the activity's public fields. The activity must
 * already hold modelName and imageUrl, since neither comes from the response. Every path closes
 * the progress dialog.
 */
package app.bike.list;

import android.util.Log;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import app.bike.adapter.BikeColorAdapter;
import app.bike.adapter.BikeVariantAdapter;

import com.jalratro.vehiclemanager.bike.activity.BikeVariantActivity;
import com.jalratro.vehiclemanager.bike.model.BikeDetailsRoot;
import com.storymaker.rtovehicalinformation.R;

import java.util.ArrayList;

import common.util.AppUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class BikeDetailsCallback implements Callback<BikeDetailsRoot>
{

    public final BikeVariantActivity activity;

    public BikeDetailsCallback(BikeVariantActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<BikeDetailsRoot> call, Response<BikeDetailsRoot> response) {
        // The body is serialized before the success check, so an error status logs the null body
        // as the text null.
        Log.e("Response", AppUtils.newLogMessage("Response==> ").append(new Gson().toJson(response.body())).toString());
        if (response.isSuccessful()) {
            activity.progressDialog.dismiss();

            // Getting the exshowroom price from the response and print log
            String exShowPrice = response.body().getDetails().getExShowroomPrice();
            Log.e("exShowPrice", "Price==> " + exShowPrice);

            // Setting up the bikeNameView and priceView
            activity.bikeNameView.setText(activity.modelName);
            // The ex-showroom price is shown exactly as the server's string, with no formatting or
            // currency added.
            activity.priceView.setText(exShowPrice);

            // Loading the model image
            Glide.with(activity).load(activity.imageUrl).placeholder(R.drawable.ic_bike).into(activity.modelImage);

            // Getting the list of colors from the api response and setting it to the colors
            // recyclerview
            ArrayList<BikeDetailsRoot.Details.Color> colors = response.body().getDetails().getColors();
            activity.colorAdapter = new BikeColorAdapter(activity, colors);
            // The false argument keeps colors in start-to-end order rather than reversed.
            activity.colorRecyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
            activity.colorRecyclerView.setAdapter(activity.colorAdapter);

            // Getting the list of variants from the api response and setting it to the variants
            // recyclerview
            ArrayList<BikeDetailsRoot.Details.Variant> variants = response.body().getDetails().getVariants();
            activity.variantAdapter = new BikeVariantAdapter(activity, variants);
            // Variants stack vertically, unlike the sideways color row above.
            activity.variantRecyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
            activity.variantRecyclerView.setAdapter(activity.variantAdapter);
        } else {
            // Wrapping the error status in HttpException sends it through onFailure, so the dialog
            // closes and the toast shows for server errors too.
            onFailure(call, new HttpException(response));
        }
    }

    @Override
    public void onFailure(Call<BikeDetailsRoot> call, Throwable t)
    {
        activity.progressDialog.dismiss();
        Toast.makeText(activity, "Response Fail!", Toast.LENGTH_SHORT).show();
    }
}

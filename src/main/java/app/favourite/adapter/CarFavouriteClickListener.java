/*
 * Opens the car variant screen for the tapped favourite row, passing the model id and model name
 * as intent extras.
 */
package app.favourite.adapter;

import android.content.Intent;
import android.view.View;

import com.jalratro.vehiclemanager.car.activity.CarVariantActivity;
import com.jalratro.vehiclemanager.favourite.model.Favourite;

public class CarFavouriteClickListener implements View.OnClickListener {

    public final CarFavouriteAdapter adapter;
    public final String modelId;
    public final Favourite favourite;

    public CarFavouriteClickListener(CarFavouriteAdapter adapter, String modelId, Favourite favourite) {
        this.adapter = adapter;
        this.modelId = modelId;
        this.favourite = favourite;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.context, CarVariantActivity.class);
        intent.putExtra("modelId", modelId);
        intent.putExtra("modelName", favourite.getModelName());
        // This flag is needed when starting an activity from a Context that is not an Activity,
        // and the adapter's context may not be one.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        adapter.context.startActivity(intent);
    }
}

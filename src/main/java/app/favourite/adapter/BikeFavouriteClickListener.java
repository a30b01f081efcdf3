/*
 * Opens the bike variant screen for one favourite row when the row is tapped, passing the model id
 * and model name as intent extras.
 */
package app.favourite.adapter;

import android.content.Intent;
import android.view.View;

import com.jalratro.vehiclemanager.bike.activity.BikeVariantActivity;
import com.jalratro.vehiclemanager.favourite.model.Favourite;

public class BikeFavouriteClickListener implements View.OnClickListener {

    public final BikeFavouriteAdapter adapter;
    public final String modelId;
    public final Favourite favourite;

    public BikeFavouriteClickListener(BikeFavouriteAdapter adapter, String modelId, Favourite favourite) {
        this.adapter = adapter;
        this.modelId = modelId;
        this.favourite = favourite;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.context, BikeVariantActivity.class);
        intent.putExtra("modelId", modelId);
        intent.putExtra("modelName", favourite.getModelName());
        // This flag is needed to start an activity from a Context that is not an Activity, and the
        // adapter's context is not guaranteed to be one.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        adapter.context.startActivity(intent);
    }
}

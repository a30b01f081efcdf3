/*
 * Opens the state-selection screen for one bike brand when its row is tapped, sending the brand id
 * under the "brandid" extra and starting the activity from the owning adapter's context.
 */
package app.bike.adapter2;

import android.content.Intent;
import android.view.View;

import com.jalratro.vehiclemanager.bikedetails.bikeservice.activity.BikeServiceSelectStateActivity;

public class BikeBrandClickListener implements View.OnClickListener {

    public final BikeBrandsAdapter adapter;
    public final String brandId;

    public BikeBrandClickListener(BikeBrandsAdapter adapter, String brandId) {
        this.adapter = adapter;
        this.brandId = brandId;
    }

    @Override
    public void onClick(View view) {
        System.out.println(brandId);
        Intent intent = new Intent(adapter.context, BikeServiceSelectStateActivity.class);
        intent.putExtra("brandid", brandId);
        adapter.context.startActivity(intent);
    }
}

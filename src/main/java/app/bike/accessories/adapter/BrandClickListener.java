/*
 * Opens the accessories detail activity for one brand when its row is tapped, passing the brand's
 * id under "id" and its name under "brandName" as intent extras; the adapter supplies the context
 * that starts it.
 */
package app.bike.accessories.adapter;

import android.content.Intent;
import android.view.View;

import com.jalratro.vehiclemanager.bikedetails.bikeaccesories.activity.BikeAccessoriesDetailActivity;
import com.jalratro.vehiclemanager.fuel.model.BikeBrands;

public class BrandClickListener implements View.OnClickListener {

    public final BikeBrandAdapter adapter;
    public final BikeBrands brand;

    public BrandClickListener(BikeBrandAdapter adapter, BikeBrands brand) {
        this.adapter = adapter;
        this.brand = brand;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, BikeAccessoriesDetailActivity.class);
        intent.putExtra("id", brand.getId());
        intent.putExtra("brandName", brand.getBrandName());
        adapter.context.startActivity(intent);
    }
}

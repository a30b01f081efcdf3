/*
 * Opens the accessories detail screen for one brand when its tile is tapped. The brand's id and
 * name travel as extras under the keys "id" and "brandName", and the adapter supplies the context
 * used to build and start the intent.
 */
package app.cardetails.accessories.adapter;

import android.content.Intent;
import android.view.View;

import com.jalratro.vehiclemanager.cardetails.caraccessories.activity.CarAccessoriesDetailsActivity;
import com.jalratro.vehiclemanager.fuel.model.CarBrands;

public class BrandClickListener implements View.OnClickListener {
    public final CarDealerBrandAdapter adapter;
    public final CarBrands brand;

    public BrandClickListener(CarDealerBrandAdapter adapter, CarBrands brand) {
        this.adapter = adapter;
        this.brand = brand;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.context, CarAccessoriesDetailsActivity.class);
            intent.putExtra("id", brand.getId());
            intent.putExtra("brandName", brand.getBrandName());
        adapter.context.startActivity(intent);
    }
}

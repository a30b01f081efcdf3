/*
 * Handles a tap on a brand row by opening BikeCategoryActivity. It passes the brand's id as text
 * under "id" and the brand's name under "name", and it starts the activity through the owning
 * adapter's context.
 */
package app.bike.adapter;

import android.content.Intent;
import android.view.View;

import com.jalratro.vehiclemanager.bike.activity.BikeCategoryActivity;
import com.jalratro.vehiclemanager.fuel.model.BikeBrands;

public class BrandClickListener implements View.OnClickListener {

    public final BikeBrandAdapter adapter;
    public final String brandId;
    public final BikeBrands brand;

    public BrandClickListener(BikeBrandAdapter adapter, String brandId, BikeBrands brand) {
        this.adapter = adapter;
        this.brandId = brandId;
        this.brand = brand;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.context, BikeCategoryActivity.class);
        intent.putExtra("id", brandId);
        intent.putExtra("name", brand.getBrandName());
        // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when the adapter's context is not an
        // Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        adapter.context.startActivity(intent);
    }
}

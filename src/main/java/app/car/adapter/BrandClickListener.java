/*
 * Opens CarDealerSelectStateActivity for a tapped brand, passing its id as the "brandId" extra and
 * starting it through the owning adapter's context.
 */
package app.car.adapter;

import android.content.Intent;
import android.view.View;

import com.jalratro.vehiclemanager.cardetails.cardealer.activity.CarDealerSelectStateActivity;

public class BrandClickListener implements View.OnClickListener {
    public final BrandAdapter adapter;
    public final String brandId;

    public BrandClickListener(BrandAdapter adapter, String brandId) {
        this.adapter = adapter;
        this.brandId = brandId;
    }

    @Override
    public void onClick(View v) {
        // The context comes from the adapter at click time, not from the clicked view.
        Intent intent = new Intent(adapter.context, CarDealerSelectStateActivity.class);
        intent.putExtra("brandId", brandId);
        adapter.context.startActivity(intent);
    }
}

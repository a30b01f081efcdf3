/*
 * On a tap, prints the brand id to standard output and starts CarServiceSelectStateActivity
 * through the adapter's context. The id goes in the extra "brandId", and the receiving screen must
 * read it by that exact key.
 */
package carservice.adapter;

import android.content.Intent;
import android.view.View;

import com.jalratro.vehiclemanager.cardetails.carservice.activity.CarServiceSelectStateActivity;

public class BrandClickListener implements View.OnClickListener {
    public final String brandId;
    public final BrandAdapter adapter;

    public BrandClickListener(BrandAdapter adapter, String brandId) {
        this.adapter = adapter;
        this.brandId = brandId;

    }

    @Override
    public void onClick(View v) {
        System.out.println(brandId);
        Intent intent = new Intent(adapter.context, CarServiceSelectStateActivity.class);
        intent.putExtra("brandId",brandId);
        adapter.context.startActivity(intent);

    }
}

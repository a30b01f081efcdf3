/*
 * Click handler for one brand tile. It opens CarCategoryActivity and passes the brand's id and
 * name as the extras "id" and "name", starting it from the adapter's context.
 */
package app.car.adapters;

import android.content.Intent;
import android.view.View;

import com.jalratro.vehiclemanager.car.activity.CarCategoryActivity;
import com.jalratro.vehiclemanager.fuel.model.CarBrands;

public class BrandClickListener implements View.OnClickListener {


    public final CarBrandAdapter adapter;
    public final String id;
    public final CarBrands brand;

    public BrandClickListener(CarBrandAdapter adapter, String id, CarBrands brand) {
        this.adapter=adapter;
        this.id=id;
        this.brand=brand;
    }

    @Override
    public void onClick(View v) {
        Intent intent=new Intent(adapter.context, CarCategoryActivity.class);
        intent .putExtra("id",id);
        intent.putExtra("name",brand.getBrandName());
        // Starting an activity from a context that is not an Activity needs a new task, and the
        // adapter's context may be either kind.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        adapter.context.startActivity(intent);
    }
}

/*
 * Click handler for one variant row. It opens CarVariantTabActivity with the variant's id and name
 * under the extra keys "VarientId" and "VarientName", spelled exactly as they are here.
 */
package app.car.adapters;

import android.content.Intent;
import android.view.View;

import com.jalratro.vehiclemanager.car.CarVarianDetails.activity.CarVariantTabActivity;
import com.jalratro.vehiclemanager.car.model.CarDetailsRoot;

public class VariantClickListener implements View.OnClickListener {

    public final VariantAdapter adapter;
    public final String id;
    public final CarDetailsRoot.Details.Variant variant;

    public VariantClickListener(VariantAdapter adapter, String id, CarDetailsRoot.Details.Variant variant) {
        this.adapter=adapter;
        this.id=id;
        this.variant=variant;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, CarVariantTabActivity.class);
        intent.putExtra("VarientId",id);
        intent.putExtra("VarientName",variant.getVariantName());
        // This flag is needed to start an activity from the adapter's context when that context is
        // not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        adapter.context.startActivity(intent);
    }
}

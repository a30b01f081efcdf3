/*
 * Handles a tap on a variant row by opening BikeVariantTabActivity, passing the variant's id and
 * name. The extra keys are spelled "VarientId" and "VarientName", and the receiving screen must
 * read them under exactly those keys.
 */
package app.bike.adapter;

import android.content.Intent;
import android.view.View;

import com.jalratro.vehiclemanager.bike.BikeVariantDetails.activity.BikeVariantTabActivity;
import com.jalratro.vehiclemanager.bike.model.BikeDetailsRoot;

public class VariantClickListener implements View.OnClickListener {

    public final BikeVariantAdapter adapter;
    public final String variantId;
    public final BikeDetailsRoot.Details.Variant variant;

    public VariantClickListener(BikeVariantAdapter adapter, String variantId, BikeDetailsRoot.Details.Variant variant) {
        this.adapter = adapter;
        this.variantId = variantId;
        this.variant = variant;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, BikeVariantTabActivity.class);
        intent.putExtra("VarientId", variantId);
        intent.putExtra("VarientName", variant.getVariantName());
        // FLAG_ACTIVITY_NEW_TASK lets the start succeed when the adapter's context is not an
        // Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        adapter.context.startActivity(intent);
    }
}

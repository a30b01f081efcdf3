/*
 * Click handler for a saved owner row that opens RtoOwnerDetailActivity with the owner's
 * registration, vehicle and nested vehicle-info fields copied into string-keyed extras.
 * RtoOwnerDetailActivity has to read these exact keys, some of which differ from the getter they
 * carry. The adapter supplies the context for both building and starting the intent.
 */
package app.history.adapter;

import android.content.Intent;
import android.view.View;

import com.jalratro.vehiclemanager.rtoownerdetails.rtoowner.activity.RtoOwnerDetailActivity;
import com.jalratro.vehiclemanager.rtoownerdetails.rtoowner.model.OwnerRoot;

public class OwnerDetailsClickListener implements View.OnClickListener {
    public final OwnerHistoryAdapter adapter;
    public final OwnerRoot owner;

    public OwnerDetailsClickListener(OwnerHistoryAdapter adapter, OwnerRoot owner) {
        this.adapter = adapter;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.context, RtoOwnerDetailActivity.class);
        intent.putExtra("id",owner.getDetails().getId());
        // Image URL, brand, model and price come from the nested vehicle info object rather than
        // directly from the details.
        intent.putExtra("imageUri", owner.getDetails().getVehicleInfo().getImageUrl());
        intent.putExtra("ownerName", owner.getDetails().getOwnerName());
        intent.putExtra("registrationNumber", owner.getDetails().getRegistrationNo());
        intent.putExtra("registrationDate", owner.getDetails().getRegistrationDate());
        intent.putExtra("fuelType", owner.getDetails().getFuelType());
        intent.putExtra("chassisNumber", owner.getDetails().getChassisNo());
        intent.putExtra("fuelNorms", owner.getDetails().getFuelNorms());
        intent.putExtra("engineNumber", owner.getDetails().getEngineNo());
        intent.putExtra("insuranceUpto", owner.getDetails().getInsuranceUpto());
        intent.putExtra("fitnessUpto", owner.getDetails().getFitnessUpto());
        intent.putExtra("vehicleClass", owner.getDetails().getVehicleClass());
        // The "city" extra carries the registration authority value.
        intent.putExtra("city", owner.getDetails().getRegistrationAuthority());
        // The key is spelled "markerModel" while the value comes from getMakerModel; the receiver
        // must use this spelling.
        intent.putExtra("markerModel", owner.getDetails().getMakerModel());
        intent.putExtra("brandName", owner.getDetails().getVehicleInfo().getBrandName());
        intent.putExtra("modelName", owner.getDetails().getVehicleInfo().getModelName());
        intent.putExtra("showRoomPrice", owner.getDetails().getVehicleInfo().getExShowroomPrice());
        intent.putExtra("vehicleType", owner.getDetails().getVehicleType());
        intent.putExtra("vehicleColor", owner.getDetails().getVehicleColor());
        intent.putExtra("seatCapacity", owner.getDetails().getSeatCapacity());
        intent.putExtra("ownerShip", owner.getDetails().getOwnership());
        // Needed when adapter.context is not an Activity, since starting an activity from such a
        // context requires a new task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        adapter.context.startActivity(intent);
    }
}

/*
 * Click handler for a saved license row that opens VehicleLicenseActivity with that license's
 * details copied into string-keyed extras. The receiving activity has to read exactly these keys,
 * so renaming a key here requires the same change there. The listener holds the adapter only to
 * reach its context, which is used both to build the intent and to start it.
 */
package app.history.adapter;

import android.content.Intent;
import android.view.View;

import com.jalratro.vehiclemanager.rtoownerdetails.rtovehiclelicense.activity.VehicleLicenseActivity;
import com.jalratro.vehiclemanager.rtoownerdetails.rtovehiclelicense.model.VehicleLicenseRoot;

public class LicenseDetailsClickListener implements View.OnClickListener {
    public final LicenseHistoryAdapter adapter;
    public final VehicleLicenseRoot license;

    public LicenseDetailsClickListener(LicenseHistoryAdapter adapter, VehicleLicenseRoot license) {
        this.adapter = adapter;
        this.license = license;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, VehicleLicenseActivity.class);
        // The same id is what LicenseHistoryAdapter passes to the delete listener, so it
        // identifies the stored record.
        intent.putExtra("id", license.getDetails().getId());
        intent.putExtra("licenseNumber", license.getDetails().getLicenseNo());
        intent.putExtra("licenseHolderName", license.getDetails().getHolderName());
        intent.putExtra("licenseDob", license.getDetails().getDob());
        intent.putExtra("dateOfIssue", license.getDetails().getDateOfIssue());
        intent.putExtra("currentStatus", license.getDetails().getCurrentStatus());
        intent.putExtra("lastTransactionAt", license.getDetails().getLastTransactionAt());
        intent.putExtra("validFrom", license.getDetails().getValidFrom());
        intent.putExtra("validTo", license.getDetails().getValidTo());
        intent.putExtra("vehicleClass", license.getDetails().getVehicleClass());
        // FLAG_ACTIVITY_NEW_TASK lets startActivity work when adapter.context is not an Activity,
        // such as an application context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        adapter.context.startActivity(intent);
    }
}

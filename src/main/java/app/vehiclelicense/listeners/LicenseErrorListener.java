/*
 * Handles a failed license look-up by logging the error, hiding the loading view and showing a
 * short failure toast. The response listener also calls it directly when parsing a reply fails.
 */
package app.vehiclelicense.listeners;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jalratro.vehiclemanager.rtoownerdetails.rtovehiclelicense.activity.VehicleLicenseActivity;

public class LicenseErrorListener implements Response.ErrorListener {
    public final VehicleLicenseActivity activity;

    public LicenseErrorListener(VehicleLicenseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("APPRes", "" + error);
        Log.e("TAG", "Vehicle License onFailure" + error.getMessage());
        activity.loadingView.setVisibility(View.GONE);
        Toast.makeText(activity, "Response Fail !", Toast.LENGTH_SHORT).show();
    }
}

/*
 * Handles a failed vehicle lookup: it logs the error, tells the user no data was found for the
 * number and hides the loading layout; the response listener also calls it directly when a body
 * fails to parse or reports a non-200 status.
 */
package app.rto.owner;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jalratro.vehiclemanager.rtoownerdetails.rtoowner.activity.RtoOwnerDetailActivity;

public class VehicleDetailsErrorListener implements Response.ErrorListener {

    public final RtoOwnerDetailActivity activity;

    public VehicleDetailsErrorListener(RtoOwnerDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("APPRes", "" + error);
        Toast.makeText(activity.activityContext, "No data found on this registration number !", Toast.LENGTH_LONG).show();

        activity.loadingLayout.setVisibility(View.GONE);
    }
}

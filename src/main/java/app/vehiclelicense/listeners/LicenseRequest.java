/*
 * A JSON request for the license look-up that passes its method, URL, body and callbacks straight
 * to JsonObjectRequest but supplies its own headers. Those headers come from RequestHelper, given
 * the activity and the device's Android ID reversed character by character.
 */
package app.vehiclelicense.listeners;

import android.content.pm.PackageManager;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.jalratro.vehiclemanager.activity.RequestHelper;
import com.jalratro.vehiclemanager.rtoownerdetails.rtovehiclelicense.activity.VehicleLicenseActivity;
import com.jalratro.vehiclemanager.utils.Utils;

import java.util.Map;

import org.json.JSONObject;

public class LicenseRequest extends JsonObjectRequest {

    public final VehicleLicenseActivity activity;

    public LicenseRequest(VehicleLicenseActivity activity, int method, String url, JSONObject jsonRequest, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(method, url, jsonRequest, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> getHeaders() {
        // Headers are built from the reversed Android ID
        StringBuilder android_id = new StringBuilder().append(Utils.getAndroidId(activity));
        try {
            // For an ID of "abc123", the string passed is "321cba".
            return RequestHelper.getRequestHeaders(activity, android_id.reverse().toString());
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException(e);
        }
    }
}

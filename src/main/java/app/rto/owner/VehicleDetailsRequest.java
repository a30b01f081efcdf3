/*
 * A JSON request for vehicle details whose headers are built each time Volley asks for them:
 * getHeaders hands the activity and the reversed Android ID to RequestHelper and returns the map
 * that helper builds.
 */
package app.rto.owner;

import android.content.pm.PackageManager;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.jalratro.vehiclemanager.activity.RequestHelper;
import com.jalratro.vehiclemanager.rtoownerdetails.rtoowner.activity.RtoOwnerDetailActivity;
import com.jalratro.vehiclemanager.utils.Utils;

import java.util.Map;

import org.json.JSONObject;

public class VehicleDetailsRequest extends JsonObjectRequest {

    public final RtoOwnerDetailActivity activity;

    public VehicleDetailsRequest(RtoOwnerDetailActivity activity, int method, String url, JSONObject jsonRequest, Response.Listener listener,
                                 Response.ErrorListener errorListener) {
        super(method, url, jsonRequest, listener, errorListener);
        this.activity = activity;
    }


    // Passing some request headers
    @Override
    public Map<String, String> getHeaders() {
        String myAndroid = Utils.getAndroidId(this.activity);
        // The header value is the Android ID reversed
        StringBuilder reversedAndroidId = new StringBuilder().append(myAndroid);
        try {
            // reverse() flips the builder in place, e.g. an ID of "ab12" is sent as "21ba".
            return RequestHelper.getRequestHeaders(this.activity, reversedAndroidId.reverse().toString());
        } catch (PackageManager.NameNotFoundException e) {
            // The lookup failure is rethrown unchecked because getHeaders cannot declare this
            // checked exception.
            throw new RuntimeException(e);
        }

    }
}

/*
 * Handles a license look-up reply. It parses the JSON into a LicenseDetailsResponse stored on the
 * activity. A status code of 200 fills the details screen, and any other code shows an
 * invalid-number toast. On success the result is also saved to the history database, unless a
 * stored row's second column already equals the upper-cased license number the activity holds.
 * Parse failures go to LicenseErrorListener, so every path ends with the loading view hidden.
 */
package app.vehiclelicense.listeners;

import android.database.Cursor;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.jalratro.vehiclemanager.history.Database.HistoryDatabase;
import com.jalratro.vehiclemanager.rtoownerdetails.rtovehiclelicense.activity.VehicleLicenseActivity;
import com.jalratro.vehiclemanager.rtoownerdetails.rtovehiclelicense.model.LicenseDetailsResponse;

import org.json.JSONObject;

public class LicenseResponseListener implements Response.Listener {
    public final VehicleLicenseActivity activity;

    public LicenseResponseListener(VehicleLicenseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        // The raw Listener type delivers an Object, and the cast relies on the request producing a
        // JSONObject, as JsonObjectRequest does.
        JSONObject resp = (JSONObject) response;
        Log.e("APPRes", "" + resp);
        try {
            // A parse failure is recorded and reported as a failed look-up.
            activity.licenseDetailsResponse = new Gson().fromJson(resp.toString(), LicenseDetailsResponse.class);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            new LicenseErrorListener(activity).onErrorResponse(new VolleyError(e));
            // Returning here stops the code below from reading whatever response the activity held
            // before this reply.
            return;
        }
        // Any status other than 200 is treated as an invalid license number.
        if (activity.licenseDetailsResponse.getStatusCode() == 200) {
            activity.loadingView.setVisibility(View.GONE);
            activity.detailsLayout.setVisibility(View.VISIBLE);
            // Submit stays disabled while a found license is shown, and the failure branch turns
            // it back on.
            activity.submitButton.setEnabled(false);
            activity.licenseNoText.setText(activity.licenseDetailsResponse.getDetails().getLicenseNo());
            activity.dobText.setText(activity.licenseDetailsResponse.getDetails().getDob());
            activity.holderNameText.setText(activity.licenseDetailsResponse.getDetails().getHolderName());
            activity.dateOfIssueText.setText(activity.licenseDetailsResponse.getDetails().getDateOfIssue());
            activity.currentStatusText.setText(activity.licenseDetailsResponse.getDetails().getCurrentStatus());
            activity.lastTransactionText.setText(activity.licenseDetailsResponse.getDetails().getLastTransactionAt());
            activity.validFromText.setText(activity.licenseDetailsResponse.getDetails().getValidFrom());
            activity.validToText.setText(activity.licenseDetailsResponse.getDetails().getValidTo());
            activity.vehicleClassText.setText(activity.licenseDetailsResponse.getDetails().getVehicleClass());
            // Stays true unless some stored row matches, so the insert decision is made only after
            // the full scan.
            Boolean checkInsert = true;
            HistoryDatabase historyDatabase = new HistoryDatabase(activity);
            Cursor res = historyDatabase.viewLicenseData();
            // With an empty history table no duplicate is possible, so the result is inserted
            // without scanning.
            if (res.getCount() == 0) {
                historyDatabase.insertLicenseDetail(activity.licenseDetailsResponse);
            } else {
                // Save the result only if this license number is not stored yet
                while (res.moveToNext()) {
                    System.out.println(activity.licenseNumber.toUpperCase());
                    System.out.println(res.getString(1));

                    // The match is exact against the upper-cased input, so a row stored in lower
                    // case or with extra spaces would not count and the number would be saved
                    // again.
                    if (activity.licenseNumber.toUpperCase().equals(res.getString(1))) {
                        checkInsert = false;
                    }

                }
                if (checkInsert) {
                    historyDatabase.insertLicenseDetail(activity.licenseDetailsResponse);
                }
            }
            // The cursor is closed on both the empty-table and the scanned path.
            res.close();
        } else {
            // Re-enabling submit lets the user correct the number and try again.
            activity.submitButton.setEnabled(true);
            activity.loadingView.setVisibility(View.GONE);
            activity.detailsLayout.setVisibility(View.VISIBLE);
            Toast.makeText(activity, "Please enter valid license number", Toast.LENGTH_SHORT).show();
        }

    }
}

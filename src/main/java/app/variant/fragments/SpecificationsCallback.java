/*
 * Handles the variant details response for the specifications tab by closing the progress dialog
 * held statically on BikeVariantTabActivity. The body is not read, and no view in the fragment is
 * filled.
 */
package app.variant.fragments;

import com.jalratro.vehiclemanager.bike.BikeVariantDetails.activity.BikeVariantTabActivity;

import app.variant.model.BikeVariantDetailsResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Only this tab's request closes the activity's static progress dialog, whatever its outcome.
 */
public class SpecificationsCallback implements Callback<BikeVariantDetailsResponse> {

    public final BikeVariantSpecificationsFragment fragment;

    public SpecificationsCallback(BikeVariantSpecificationsFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<BikeVariantDetailsResponse> call, Response<BikeVariantDetailsResponse> response) {
        if (response.isSuccessful()) {

            BikeVariantTabActivity.progressDialog.dismiss();
        } else {
            // Error statuses are wrapped and routed to onFailure, so the dialog closes on them as
            // well. Without this, a server error would leave the dialog showing.
            onFailure(call, new HttpException(response));
        }
    }

    @Override
    public void onFailure(Call<BikeVariantDetailsResponse> call, Throwable t) {
        BikeVariantTabActivity.progressDialog.dismiss();
    }
}

/*
 * Handles the variant details response for the features tab. On success it only sets the tab's
 * header text. The body is never read, and error statuses and failures leave the view unchanged.
 */
package app.variant.fragments;

import app.variant.model.BikeVariantDetailsResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FeaturesCallback implements Callback<BikeVariantDetailsResponse> {

    public final BikeVariantFeaturesFragment fragment;

    public FeaturesCallback(BikeVariantFeaturesFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<BikeVariantDetailsResponse> call, Response<BikeVariantDetailsResponse> response) {
        if (response.isSuccessful()) {

            fragment.titleView.setText("Features");
        }
    }

    @Override
    public void onFailure(Call<BikeVariantDetailsResponse> call, Throwable t) {

    }
}

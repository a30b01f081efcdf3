/*
 * Handles the variant details response for the overview tab. On success it only sets the tab's
 * header text. The body is never read, and error statuses and failures leave the view unchanged.
 */
package app.variant.fragments;

import app.variant.model.BikeVariantDetailsResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OverviewCallback implements Callback<BikeVariantDetailsResponse>
{

    public final BikeVariantOverviewFragment fragment;

    public OverviewCallback(BikeVariantOverviewFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<BikeVariantDetailsResponse> call, Response<BikeVariantDetailsResponse> response) {
        if (response.isSuccessful()) {

            fragment.titleView.setText("OverView");
        }
    }

    @Override
    public void onFailure(Call<BikeVariantDetailsResponse> call, Throwable t) {

    }
}

package app.variant.tabs;

import android.util.Log;
import android.widget.Toast;

import app.variant.fragments.BikeVariantFeaturesFragment;
import app.variant.fragments.BikeVariantOverviewFragment;
import app.variant.fragments.BikeVariantSpecificationsFragment;
import app.variant.model.BikeVariantDetailsResponse;
import app.variant.pager.BikeVariantPagerAdapter;

import com.jalratro.vehiclemanager.bike.BikeVariantDetails.activity.BikeVariantTabActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Builds the three variant tabs once the details call succeeds. On failure or an error status the
 * dialog closes with a toast and the pager gets no adapter.
 */
public class BikeVariantTabCallback implements Callback<BikeVariantDetailsResponse>
{

    public final BikeVariantTabActivity activity;

    public BikeVariantTabCallback(BikeVariantTabActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<BikeVariantDetailsResponse> call, Response<BikeVariantDetailsResponse> response) {
        Log.e("Response", "Response==> " + response);
        // A non-successful response builds no tabs, and the body itself is never used to fill
        // them.
        if (response.isSuccessful()) {
            // Create the pager adapter
            activity.pagerAdapter = new BikeVariantPagerAdapter(activity.getSupportFragmentManager());

            // Add fragments to the adapter along with their titles
            activity.pagerAdapter.fragments.add(new BikeVariantOverviewFragment());
            // Titles live in a separate list that the adapter reads by position, so each fragment
            // must be added with its title, in the same order.
            activity.pagerAdapter.titles.add("Overview");
            activity.pagerAdapter.fragments.add(new BikeVariantSpecificationsFragment());
            activity.pagerAdapter.titles.add("Specifications");
            activity.pagerAdapter.fragments.add(new BikeVariantFeaturesFragment());
            activity.pagerAdapter.titles.add("Features");

            // Add the adapter to the ViewPager
            activity.viewPager.setAdapter(activity.pagerAdapter);

            // Keep up to three pages on each side of the current one in memory
            activity.viewPager.setOffscreenPageLimit(3);

            // Set the ViewPager as the underlying view for the TabLayout
            activity.tabLayout.setupWithViewPager(activity.viewPager);
        } else {
            onFailure(call, new HttpException(response));
        }
    }

    @Override
    public void onFailure(Call<BikeVariantDetailsResponse> call, Throwable t) {
        BikeVariantTabActivity.progressDialog.dismiss();
        Toast.makeText(activity, "Response Fail", Toast.LENGTH_SHORT).show();
    }
}

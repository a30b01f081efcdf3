/*
 * Handles the Retrofit reply for a car variant by building a new pager adapter for the activity
 * and wiring it into the activity's ViewPager and TabLayout. All shared state is reached through
 * the activity's public fields and its static progressDialog. The success path decides the tabs
 * from the overview list in the body. Failures of either kind go through onFailure.
 */
package app.car.callback;

import android.util.Log;
import android.widget.Toast;

import app.variant.pager.BikeVariantPagerAdapter;
import app.car.variant.tabs.CarFeatureFragment;
import app.car.variant.tabs.CarOverviewFragment;
import app.car.variant.tabs.CarSpecificationFragment;

import com.jalratro.vehiclemanager.car.CarVarianDetails.activity.CarVariantTabActivity;
import com.jalratro.vehiclemanager.car.CarVarianDetails.model.CarOverview;
import com.jalratro.vehiclemanager.car.CarVarianDetails.model.CarVariantRoot;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Builds the variant tabs once the data arrives. An unsuccessful response or a failed call leaves
 * the pager as it was, closes the progress dialog and shows a toast.
 */
public class CarVariantCallback implements Callback<CarVariantRoot> {

    public final CarVariantTabActivity activity;

    public CarVariantCallback(CarVariantTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<CarVariantRoot> call, Response<CarVariantRoot> response) {
        Log.e("TAG", "Get VariantData==> " + response);
        if (response.isSuccessful()) {
            // The overview list stays null when the body or its details are missing, and a null
            // list falls through to the three-tab layout.
            ArrayList<CarOverview> overviews = null;
            if (response.body() != null && response.body().getDetails() !=null){
                overviews = response.body().getDetails().getOverview();
            }
            // An empty overview list leaves out the overview tab
            if (overviews != null && overviews.size() == 0) {
                // Two tabs without Overview: Specifications, then Features.
                activity.pagerAdapter = new BikeVariantPagerAdapter(activity.getSupportFragmentManager());
                activity.pagerAdapter.fragments.add(new CarSpecificationFragment());
                activity.pagerAdapter.titles.add("Specifications");
                activity.pagerAdapter.fragments.add(new CarFeatureFragment());
                activity.pagerAdapter.titles.add("Features");
                activity.viewPager.setAdapter(activity.pagerAdapter);
                // A limit of 2 keeps both pages alive while the user switches between them.
                activity.viewPager.setOffscreenPageLimit(2);
                // Called after setAdapter, so the tabs are built from the adapter just set.
                activity.tabLayout.setupWithViewPager(activity.viewPager);
            } else {
                // A non-empty or null overview list gives three tabs: Overview, Specifications and
                // Features, in that order.
                activity.pagerAdapter = new BikeVariantPagerAdapter(activity.getSupportFragmentManager());
                activity.pagerAdapter.fragments.add(new CarOverviewFragment());
                activity.pagerAdapter.titles.add("Overview");
                activity.pagerAdapter.fragments.add(new CarSpecificationFragment());
                activity.pagerAdapter.titles.add("Specifications");
                activity.pagerAdapter.fragments.add(new CarFeatureFragment());
                activity.pagerAdapter.titles.add("Features");
                activity.viewPager.setAdapter(activity.pagerAdapter);
                // With three pages, a limit of 3 keeps every page's fragment alive from any tab.
                activity.viewPager.setOffscreenPageLimit(3);
                activity.tabLayout.setupWithViewPager(activity.viewPager);
            }
        } else {
            // Wraps the unsuccessful response in an HttpException, so the toast and dialog
            // handling live in one place.
            onFailure(call, new HttpException(response));
        }
    }

    @Override
    public void onFailure(Call<CarVariantRoot> call, Throwable t) {
        // The dialog is a static field on the activity, so it is dismissed without going through
        // the activity instance.
        CarVariantTabActivity.progressDialog.dismiss();
        Toast.makeText(activity, "Response Fail", Toast.LENGTH_SHORT).show();
    }
}

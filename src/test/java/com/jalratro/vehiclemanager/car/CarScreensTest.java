/*
 * Robolectric tests that drive the car screens from the brand grid down to the variant tabs. Each
 * test starts an activity through TestSupport and idles the main looper until a reply has filled
 * an adapter or the tab layout. It then checks bound row text, the intents started by taps, rows
 * in the CarFavourite table and whether the progress dialog is closed. The variant tab activity's
 * progressDialog is static, so the activity and the tab fragments each test adds or recreates
 * share one dialog. MyApplication.adsEnabled is also static, so the test that switches it off sets
 * it back in a finally block.
 */
package com.jalratro.vehiclemanager.car;

import static com.jalratro.vehiclemanager.TestSupport.closesWith;
import static com.jalratro.vehiclemanager.TestSupport.holder;
import static com.jalratro.vehiclemanager.TestSupport.layout;
import static com.jalratro.vehiclemanager.TestSupport.next;
import static com.jalratro.vehiclemanager.TestSupport.row;
import static com.jalratro.vehiclemanager.TestSupport.start;
import static com.jalratro.vehiclemanager.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;

import app.car.adapters.CarCategoryAdapter;
import app.car.adapters.ColorAdapter;
import app.car.variant.tabs.CarFeatureFragment;
import app.car.variant.tabs.CarOverviewFragment;
import app.car.variant.tabs.CarSpecificationFragment;
import app.favourite.database.FavouriteDatabaseHelper;

import com.jalratro.vehiclemanager.TestSupport;
import com.jalratro.vehiclemanager.car.CarVarianDetails.activity.CarVariantTabActivity;
import com.jalratro.vehiclemanager.car.activity.CarBrandActivity;
import com.jalratro.vehiclemanager.car.activity.CarCategoryActivity;
import com.jalratro.vehiclemanager.car.activity.CarVariantActivity;
import com.jalratro.vehiclemanager.favourite.activity.FavouriteTabActivity;
import com.jalratro.vehiclemanager.myApp.MyApplication;
import com.storymaker.rtovehicalinformation.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Car brands, models, model details and variant tabs against the stand-in API.
 */
@RunWith(RobolectricTestRunner.class)
public class CarScreensTest {

    @Before
    public void setUp() {
        // Runs before each test; the idle afterwards drains anything already queued on the main
        // looper, so each test starts from an empty queue.
        TestSupport.startApi();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Texts of the screen's text views, after a layout pass. */
    public static List<String> texts(Activity activity) {
        // A layout pass comes first so that RecyclerViews create and bind their child rows;
        // without it, texts held in rows not yet laid out would be missing from the result.
        layout(activity.getWindow().getDecorView());
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    /**
     * Depth-first walk in child order: a TextView adds its text and is not searched further, a
     * ViewGroup recurses into each child, and any other view adds nothing.
     */
    private static void collect(View view, List<String> out) {
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    @Test
    public void errorStatusesCloseTheDialogWithAMessage() {
        // After the switch to startFailingApi, each screen must close its dialog and show its own
        // message; the expected texts differ per screen ("Response Fail !", "Response Fail!",
        // "Response Fails", "Response Fail"), so each must match exactly.
        TestSupport.startFailingApi();
        closesWith(start(CarBrandActivity.class).progressDialog, "Response Fail !");
        closesWith(start(CarCategoryActivity.class, "id", "1", "name", "Alpha Motors").progressDialog, "Response Fail!");
        closesWith(start(CarVariantActivity.class, "modelId", "11", "modelName", "Alpha Breeze").progressDialog, "Response Fails");
        CarVariantTabActivity tabs = start(CarVariantTabActivity.class, "VarientId", "1101", "VarientName", "Breeze LX");
        // The tab activity's dialog is read through the class because the field is static, not
        // through the tabs instance.
        closesWith(CarVariantTabActivity.progressDialog, "Response Fail");
        // Each tab's own request closes the shared dialog too.
        for (Fragment tab : new Fragment[]{new CarOverviewFragment(), new CarSpecificationFragment(),
                new CarFeatureFragment()}) {
            // The shared dialog is shown again before each tab is added, so the wait below can
            // only end when that tab's own request has closed it.
            CarVariantTabActivity.progressDialog.show();
            // commitNow adds the fragment synchronously, so its view exists before the wait
            // starts.
            tabs.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
            TestSupport.idleUntil(() -> !CarVariantTabActivity.progressDialog.isShowing());
        }
    }

    @Test
    public void brandGridOpensModelsAndFavourites() {
        CarBrandActivity a = start(CarBrandActivity.class);
        TestSupport.idleUntil(() -> a.brandAdapter != null);
        // Brands are laid out three to a row.
        assertEquals(3, ((GridLayoutManager) a.brandList.getLayoutManager()).getSpanCount());
        View first = row(a.brandList, 0);
        assertEquals("Alpha Motors", text(first, R.id.tv_carbrandsname));

        // Tapping the first brand must start CarCategoryActivity with that brand's id "1" and name
        // as string extras.
        first.findViewById(R.id.ll_carbrand).performClick();
        Intent models = next(a, CarCategoryActivity.class);
        assertEquals("1", models.getStringExtra("id"));
        assertEquals("Alpha Motors", models.getStringExtra("name"));

        // The favourite icon on the brand screen leads to the favourites tabs.
        a.findViewById(R.id.iv_favorite).performClick();
        next(a, FavouriteTabActivity.class);
    }

    @Test
    public void modelHeartSavesAndRemovesFavouriteAndTapOpensModel() {
        CarCategoryActivity a = start(CarCategoryActivity.class, "id", "1", "name", "Alpha Motors");
        TestSupport.idleUntil(() -> a.categoryAdapter != null);
        View first = row(a.categoryList, 0);
        assertEquals("Alpha Breeze", text(first, R.id.tv_carname));
        // The model price is expected already formatted with the rupee sign and "Lakh", for
        // example "₹ 6.10 Lakh".
        assertEquals("₹ 6.10 Lakh", text(first, R.id.tv_modelprice));

        // The first tap must insert exactly one CarFavourite row for modelId 11 and the second
        // must delete it, so the count goes 1 then 0; a duplicate insert would show as 2.
        first.findViewById(R.id.likeButton).performClick();
        assertEquals(1, favouriteRows(a, "11"));
        first.findViewById(R.id.likeButton).performClick();
        assertEquals(0, favouriteRows(a, "11"));

        first.findViewById(R.id.ll_main).performClick();
        Intent model = next(a, CarVariantActivity.class);
        assertEquals("11", model.getStringExtra("modelId"));
        assertEquals("Alpha Breeze", model.getStringExtra("modelName"));
        // Only the end of imageUrl is checked, so the assertion holds whatever host the URL is
        // built with.
        assertTrue(model.getStringExtra("imageUrl").endsWith("/image.png"));
    }

    /**
     * Counts CarFavourite rows with the given modelId through a new FavouriteDatabaseHelper on the
     * activity's context, which reads the same table the heart button writes to.
     */
    private static long favouriteRows(Context context, String modelId) {
        return DatabaseUtils.queryNumEntries(new FavouriteDatabaseHelper(context).getReadableDatabase(),
                "CarFavourite", "modelId=?", new String[]{modelId});
    }

    @Test
    public void adRowAtFourHidesNoModel() {
        // The test relies on ads being on when it starts.
        assertTrue(MyApplication.adsEnabled);
        CarCategoryActivity a = start(CarCategoryActivity.class, "id", "2", "name", "Beta Autoworks");
        TestSupport.idleUntil(() -> a.categoryAdapter != null);
        // Five models: the entry at 4 is doubled for the ad row, so the fifth model moves to 5.
        assertEquals(6, a.categoryAdapter.getItemCount());
        // The ad takes position 4, so position 3 still shows the fourth model and position 5 the
        // fifth: 5 models plus 1 ad row gives the 6 counted above.
        assertTrue(holder(a.categoryList, 4) instanceof CarCategoryAdapter.AdViewHolder);
        assertEquals("Beta Fjord", text(row(a.categoryList, 3), R.id.tv_carname));
        assertEquals("Beta Grove", text(row(a.categoryList, 5), R.id.tv_carname));

        // With ads off the list is not padded, so row 4 is the fifth model.
        MyApplication.adsEnabled = false;
        // adsEnabled is static and read by later tests, so the finally block sets it back to true
        // even when an assertion fails.
        try {
            // A new activity is started so its adapter is built after the flag has changed.
            CarCategoryActivity plain = start(CarCategoryActivity.class, "id", "2", "name", "Beta Autoworks");
            TestSupport.idleUntil(() -> plain.categoryAdapter != null);
            assertEquals("Beta Grove", text(row(plain.categoryList, 4), R.id.tv_carname));
        } finally {
            MyApplication.adsEnabled = true;
        }
    }

    @Test
    public void modelDetailsShowPriceSwatchesAndOpenVariantTabs() {
        CarVariantActivity a = start(CarVariantActivity.class, "modelId", "11", "modelName", "Alpha Breeze",
                "imageUrl", System.getProperty("api.host") + "/image.png");
        TestSupport.idleUntil(() -> a.variantAdapter != null);
        assertEquals("Alpha Breeze", a.carNameView.getText().toString());
        assertEquals("₹ 6.10 Lakh", a.priceView.getText().toString());

        // One colour: the small swatch is hidden; two colours: large and small swatch each get one.
        ColorAdapter.ColorViewHolder plain = (ColorAdapter.ColorViewHolder) holder(a.colorList, 0);
        assertEquals(View.GONE, plain.smallColorSwatch.getVisibility());
        // Swatch colours are read from the ColorDrawable backgrounds bound to each holder.
        assertEquals(0xFFF5F5F5, ((ColorDrawable) plain.colorSwatch.getBackground()).getColor());
        ColorAdapter.ColorViewHolder twoTone = (ColorAdapter.ColorViewHolder) holder(a.colorList, 1);
        assertEquals("Red with Black Roof", twoTone.colorName.getText().toString());
        assertEquals(View.VISIBLE, twoTone.smallColorSwatch.getVisibility());
        assertEquals(0xFFC62828, ((ColorDrawable) twoTone.colorSwatch.getBackground()).getColor());
        // In the two-tone row the large swatch gets the first colour and the small swatch the
        // second.
        assertEquals(0xFF000000, ((ColorDrawable) twoTone.smallColorSwatch.getBackground()).getColor());

        View variant = row(a.variantList, 0);
        assertEquals("Breeze LX", text(variant, R.id.tv_variantName));
        // Tapping the variant's ll_main container must start the tab activity with the variant's
        // id and name as string extras.
        variant.findViewById(R.id.ll_main).performClick();
        Intent tabs = next(a, CarVariantTabActivity.class);
        assertEquals("1101", tabs.getStringExtra("VarientId"));
        assertEquals("Breeze LX", tabs.getStringExtra("VarientName"));
    }

    @Test
    public void variantTabsShowOverviewSpecificationsAndFeatures() {
        CarVariantTabActivity a = start(CarVariantTabActivity.class, "VarientId", "1101", "VarientName", "Breeze LX");
        // Variant 1101 gets three tabs; compare emptyOverviewGivesTwoCarTabs, where variant 1102
        // gets two.
        TestSupport.idleUntil(() -> a.tabLayout.getTabCount() == 3);
        assertEquals("Overview", a.tabLayout.getTabAt(0).getText().toString());
        // Waits for one text from each tab's content; texts() lays the window out again on every
        // call, so rows bound after the previous check are included.
        TestSupport.idleUntil(() -> texts(a).contains("Air Conditioner") && texts(a).contains("19 kmpl")
                && texts(a).contains("Electric"));
        List<String> shown = texts(a);
        assertTrue(shown.contains("Breeze LX"));
        // The trailing space is part of the expected label, and contains needs an exact match.
        assertTrue(shown.contains("Suspensions, Brakes & Steering "));
        assertTrue(shown.contains("Safety"));
        // Once all three tabs have filled, the shared dialog must be closed.
        assertFalse(CarVariantTabActivity.progressDialog.isShowing());
    }

    @Test
    public void recreatedTabViewsDoNotRepeatRows() {
        CarVariantTabActivity a = start(CarVariantTabActivity.class, "VarientId", "1101", "VarientName", "Breeze LX");
        TestSupport.idleUntil(() -> a.tabLayout.getTabCount() == 3);
        // With three tabs, the pager adapter's fragments list holds the overview, specification
        // and feature fragments in that order.
        CarOverviewFragment overview = (CarOverviewFragment) a.pagerAdapter.fragments.get(0);
        CarSpecificationFragment spec = (CarSpecificationFragment) a.pagerAdapter.fragments.get(1);
        CarFeatureFragment features = (CarFeatureFragment) a.pagerAdapter.fragments.get(2);
        TestSupport.idleUntil(() -> overview.adapter != null && spec.adapter != null && features.adapter != null);
        // Row counts from the first load are kept so they can be compared after the views are
        // recreated.
        List<Integer> rows = Arrays.asList(overview.items.size(), spec.dimensionItems.size(),
                features.firstFeatureList.size());
        // Adapter references are kept so the wait below can tell when each fragment has built a
        // new adapter.
        Object[] adapters = {overview.adapter, spec.adapter, features.adapter};
        FragmentManager fm = a.getSupportFragmentManager();
        for (Fragment tab : a.pagerAdapter.fragments) {
            // Detach then attach destroys and recreates each fragment's view while the fragment
            // instance, and the lists it holds, stay the same.
            fm.beginTransaction().detach(tab).commitNow();
            fm.beginTransaction().attach(tab).commitNow();
        }
        // Each new view asks again; the reply's rows replace the earlier ones.
        TestSupport.idleUntil(() -> overview.adapter != adapters[0] && spec.adapter != adapters[1]
                && features.adapter != adapters[2]);
        // Equal counts show that the second reply replaced the rows; had they been appended, a
        // list of 4 rows would now hold 8.
        assertEquals(rows, Arrays.asList(overview.items.size(), spec.dimensionItems.size(),
                features.firstFeatureList.size()));
    }

    @Test
    public void emptyOverviewGivesTwoCarTabs() {
        CarVariantTabActivity a = start(CarVariantTabActivity.class, "VarientId", "1102", "VarientName", "Breeze ZX AT");
        // Variant 1102 has an empty overview, so only two tabs are built and the specification
        // fragment moves to index 0.
        TestSupport.idleUntil(() -> a.tabLayout.getTabCount() == 2);
        assertEquals("Specifications", a.tabLayout.getTabAt(0).getText().toString());
        assertEquals("Features", a.tabLayout.getTabAt(1).getText().toString());
        assertTrue(a.pagerAdapter.fragments.get(0) instanceof CarSpecificationFragment);
        assertTrue(a.pagerAdapter.fragments.get(1) instanceof CarFeatureFragment);
        // Texts from both remaining tabs must show, and the dialog must still close with no
        // overview tab present.
        TestSupport.idleUntil(() -> texts(a).contains("3995 mm") && texts(a).contains("Airbags"));
        assertFalse(CarVariantTabActivity.progressDialog.isShowing());
    }

    @Test
    public void offlineVariantTabsToastAndCloseTheDialog() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the app's connectivity check report offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        CarVariantTabActivity a = start(CarVariantTabActivity.class, "VarientId", "1101", "VarientName", "Breeze LX");
        // After one idle, the connection toast, the closed dialog and an empty tab layout show
        // that the screen built no tabs.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(a.getString(R.string.conne_msg), ShadowToast.getTextOfLatestToast());
        assertFalse(CarVariantTabActivity.progressDialog.isShowing());
        assertEquals(0, a.tabLayout.getTabCount());
    }
}

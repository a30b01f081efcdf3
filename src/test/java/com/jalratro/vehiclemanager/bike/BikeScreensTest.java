/*
 * Drives the bike screens against the local test API: brand, model, variant and tab screens,
 * accessory brands and their items, and a celebrity list that links to owner lookup. Each test
 * starts a screen with String extras through TestSupport and waits on the main looper until the
 * adapter field is set. It then lays out the list and reads or clicks rows. Expected names, prices
 * and ids come from the server's responses. One test checks that failing requests close the
 * progress dialog with a toast, and favourite saves are counted directly in the BikeFavourite
 * table.
 */
package com.jalratro.vehiclemanager.bike;

import static com.jalratro.vehiclemanager.TestSupport.closesWith;
import static com.jalratro.vehiclemanager.TestSupport.next;
import static com.jalratro.vehiclemanager.TestSupport.row;
import static com.jalratro.vehiclemanager.TestSupport.start;
import static com.jalratro.vehiclemanager.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.os.Looper;
import android.view.View;

import app.bike.accessories.adapter.AccessoriesAdapter;
import app.bike.adapter.BikeCategoryAdapter;
import app.bike.adapter2.BikeServiceAdapter;
import app.bike.dealer.adapter.BikeDealerDetailAdapter;
import app.favourite.database.FavouriteDatabaseHelper;

import com.jalratro.vehiclemanager.TestSupport;
import com.jalratro.vehiclemanager.bike.BikeVariantDetails.activity.BikeVariantTabActivity;
import com.jalratro.vehiclemanager.bike.activity.BikeBrandActivity;
import com.jalratro.vehiclemanager.bike.activity.BikeCategoryActivity;
import com.jalratro.vehiclemanager.bike.activity.BikeVariantActivity;
import com.jalratro.vehiclemanager.bikedetails.bikeaccesories.activity.BikeAccessoriesBrandActvity;
import com.jalratro.vehiclemanager.bikedetails.bikeaccesories.activity.BikeAccessoriesDetailActivity;
import com.jalratro.vehiclemanager.celebritycar.activity.CelebrityListActivity;
import com.jalratro.vehiclemanager.myApp.MyApplication;
import com.jalratro.vehiclemanager.rtoownerdetails.rtoowner.activity.RtoOwnerDetailActivity;
import com.storymaker.rtovehicalinformation.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCloseGuard;

import java.util.ArrayList;

/**
 * Bike catalogue, accessories and celebrity lists against the stand-in API.
 */
@RunWith(RobolectricTestRunner.class)
public class BikeScreensTest {

    /**
     * startApi resets api.host to the working address, undoing startFailingApi from any earlier
     * test in this class. Idling drains work queued at application start.
     */
    @Before
    public void setUp() {
        TestSupport.startApi();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void errorStatusesCloseTheDialogWithAMessage() {
        TestSupport.startFailingApi();
        // The expected texts differ between screens only in spaces and exclamation marks, and each
        // is compared exactly.
        closesWith(start(BikeBrandActivity.class).progressDialog, "Response Fail !");
        closesWith(start(BikeCategoryActivity.class, "id", "3").progressDialog, "Response Fail!");
        closesWith(start(BikeVariantActivity.class, "modelId", "31").progressDialog, "Response Fail!");
        // progressDialog is static on BikeVariantTabActivity, so it is read from the class after
        // start.
        start(BikeVariantTabActivity.class, "VarientId", "3101");
        closesWith(BikeVariantTabActivity.progressDialog, "Response Fail");
        closesWith(start(BikeAccessoriesBrandActvity.class).progressDialog, "Response Fail !");
        closesWith(start(BikeAccessoriesDetailActivity.class, "id", "3").progressDialog, "Response Fail !");
    }

    @Test
    public void withAdsOffRowFourIsAnEntry() {
        // adsEnabled is static. The old value is restored in finally, so a failed assert does not
        // leak the change into other tests.
        boolean ads = MyApplication.adsEnabled;
        MyApplication.adsEnabled = false;
        try {
            // Each list is empty, so type 0 at position 4 comes from the flag and the position
            // alone.
            assertEquals(0, new BikeCategoryAdapter(RuntimeEnvironment.getApplication(), new ArrayList<>()).getItemViewType(4));
            assertEquals(0, new AccessoriesAdapter(null, new ArrayList<>()).getItemViewType(4));
            assertEquals(0, new BikeServiceAdapter(null, new ArrayList<>()).getItemViewType(4));
            assertEquals(0, new BikeDealerDetailAdapter(null, new ArrayList<>()).getItemViewType(4));
        } finally {
            MyApplication.adsEnabled = ads;
        }
    }

    @Test
    public void brandOpensModelsWhoseHeartSavesAndWhoseTapOpensDetails() {
        BikeBrandActivity brands = start(BikeBrandActivity.class);
        // The adapter field is set only once the response callback runs on the main looper, so the
        // test polls until then.
        TestSupport.idleUntil(() -> brands.adapter != null);
        View brand = row(brands.recyclerView, 0);
        assertEquals("Gamma Cycles", text(brand, R.id.tv_bikebrandName));
        brand.performClick();
        Intent models = next(brands, BikeCategoryActivity.class);
        assertEquals("3", models.getStringExtra("id"));

        // Clearing recorded close-guard errors first means the check below sees only resources
        // left open since this screen started.
        ShadowCloseGuard.reset();
        BikeCategoryActivity a = start(BikeCategoryActivity.class, "id", "3", "name", "Gamma Cycles");
        TestSupport.idleUntil(() -> a.adapter != null);
        View model = row(a.recyclerView, 0);
        assertFalse(ShadowCloseGuard.getErrors().toString().contains("Cursor"));
        assertEquals("Gamma Zephyr 150", text(model, R.id.tv_carname));
        assertEquals("₹ 1.05 Lakh", text(model, R.id.tv_modelprice));
        // The heart toggles: the first click adds one BikeFavourite row for modelId 31, and the
        // second removes it.
        model.findViewById(R.id.likeButton).performClick();
        assertEquals(1, favourites(a));
        model.findViewById(R.id.likeButton).performClick();
        assertEquals(0, favourites(a));

        model.performClick();
        Intent details = next(a, BikeVariantActivity.class);
        assertEquals("31", details.getStringExtra("modelId"));
        assertEquals("Gamma Zephyr 150", details.getStringExtra("modelName"));
    }

    /**
     * Counts BikeFavourite rows for modelId 31 through a fresh helper on each call, reading the
     * database rather than the view.
     */
    private static long favourites(Activity a) {
        return DatabaseUtils.queryNumEntries(new FavouriteDatabaseHelper(a).getReadableDatabase(),
                "BikeFavourite", "modelId=?", new String[]{"31"});
    }

    @Test
    public void modelDetailsShowPriceColoursAndVariantsAndOpenTabs() {
        // imageUrl is built from api.host, so it points at the same local server as the API calls.
        BikeVariantActivity a = start(BikeVariantActivity.class, "modelId", "31", "modelName", "Gamma Zephyr 150",
                "imageUrl", System.getProperty("api.host") + "/image.png");
        TestSupport.idleUntil(() -> a.variantAdapter != null);
        assertFalse(a.progressDialog.isShowing());
        assertEquals("Gamma Zephyr 150", a.bikeNameView.getText().toString());
        assertEquals("₹ 1.05 Lakh", a.priceView.getText().toString());
        // Row 1 is the second colour, whose small background view must be visible.
        assertEquals("Yellow Black", text(row(a.colorRecyclerView, 1), R.id.colorName));
        assertEquals(View.VISIBLE, row(a.colorRecyclerView, 1).findViewById(R.id.iv_smallbgcolor).getVisibility());

        View variant = row(a.variantRecyclerView, 1);
        assertEquals("Zephyr Disc", text(variant, R.id.tv_variantName));
        assertEquals("138 kg", text(variant, R.id.kerbWeight));
        // The variant at position 1 carries id 3102, while the tab test below starts with 3101.
        variant.performClick();
        Intent tabs = next(a, BikeVariantTabActivity.class);
        assertEquals("3102", tabs.getStringExtra("VarientId"));
        assertEquals("Zephyr Disc", tabs.getStringExtra("VarientName"));
    }

    @Test
    public void variantTabsAreOverviewSpecificationsFeatures() {
        BikeVariantTabActivity a = start(BikeVariantTabActivity.class, "VarientId", "3101", "VarientName", "Zephyr Drum");
        // Both the three tabs and the static dialog closing must hold before the titles are read.
        TestSupport.idleUntil(() -> a.tabLayout.getTabCount() == 3 && !BikeVariantTabActivity.progressDialog.isShowing());
        assertEquals("Overview", a.tabLayout.getTabAt(0).getText().toString());
        assertEquals("Specifications", a.tabLayout.getTabAt(1).getText().toString());
        assertEquals("Features", a.tabLayout.getTabAt(2).getText().toString());
        // tv_title is found by searching the whole window rather than through a field.
        assertEquals("Zephyr Drum", text(a.getWindow().getDecorView(), R.id.tv_title));
    }

    @Test
    public void accessoriesOfABrandOpenTheirUrl() {
        BikeAccessoriesBrandActvity brands = start(BikeAccessoriesBrandActvity.class);
        TestSupport.idleUntil(() -> brands.brandAdapter != null);
        row(brands.brandRecyclerView, 0).performClick();
        Intent intent = next(brands, BikeAccessoriesDetailActivity.class);
        assertEquals("3", intent.getStringExtra("id"));
        assertEquals("Gamma Cycles", intent.getStringExtra("brandName"));

        BikeAccessoriesDetailActivity a = start(BikeAccessoriesDetailActivity.class, "id", "3", "brandName", "Gamma Cycles");
        TestSupport.idleUntil(() -> a.accessoriesAdapter != null);
        View accessory = row(a.accessoriesRecyclerView, 0);
        assertEquals("Riding Gloves", text(accessory, R.id.tv_accessoriestitle));
        assertEquals("₹ 599", text(accessory, R.id.tv_accessoriesofferPrice));
        // The click goes to ll_click inside the row, which starts an ACTION_VIEW intent with the
        // accessory's URL.
        accessory.findViewById(R.id.ll_click).performClick();
        Intent view = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.com/gloves", view.getDataString());
    }

    @Test
    public void celebrityCategoryListsNamesAndNumbersAndTapLooksUpTheNumber() {
        CelebrityListActivity a = start(CelebrityListActivity.class, "categoryname", "Singers");
        // No waiting here: the two items are expected straight after setup.
        assertEquals(2, a.adapter.getItemCount());
        View second = row(a.recyclerView, 1);
        assertEquals("Singer Two", text(second, R.id.celebName));
        assertEquals("XX01CE0012", text(second, R.id.celebNumber));
        second.performClick();
        Intent lookUp = next(a, RtoOwnerDetailActivity.class);
        // The owner screen is built from the captured intent and polled until its registration
        // field shows the tapped number.
        RtoOwnerDetailActivity owner = Robolectric.buildActivity(RtoOwnerDetailActivity.class, lookUp).setup().get();
        TestSupport.idleUntil(() -> owner.registrationNoText.getText().toString().equals("XX01CE0012"));
    }
}

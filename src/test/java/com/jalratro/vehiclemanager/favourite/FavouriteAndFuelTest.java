/*
 * Robolectric tests for the favourites tabs, which list rows from the CarFavourite and
 * BikeFavourite tables of FavouriteDatabaseHelper, and for the fuel city picker, whose chosen city
 * is passed to the home screen's fuel price list. Favourites are inserted directly with save
 * before the tab activity starts. The tests check the lists after the fragment views are
 * recreated, the intents started by tapping a row, and that un-hearting deletes the table row. The
 * fuel test chooses a state, lets the city spinner fill, and follows the details button to the
 * home screen's price rows.
 */
package com.jalratro.vehiclemanager.favourite;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.database.DatabaseUtils;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.favourite.database.FavouriteDatabaseHelper;
import app.favourite.fragment.BikeFavouriteFragment;
import app.favourite.fragment.CarFavouriteFragment;
import app.variant.pager.BikeVariantPagerAdapter;

import com.jalratro.vehiclemanager.TestSupport;
import com.jalratro.vehiclemanager.activity.MainActivity;
import com.jalratro.vehiclemanager.bike.activity.BikeVariantActivity;
import com.jalratro.vehiclemanager.car.activity.CarVariantActivity;
import com.jalratro.vehiclemanager.favourite.activity.FavouriteTabActivity;
import com.jalratro.vehiclemanager.fuel.activity.FuelCityStateActivity;
import com.storymaker.rtovehicalinformation.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The favourites tabs over Favourite.db, and the fuel city picker and the home screen's prices against the
 * stand-in API.
 */
@RunWith(RobolectricTestRunner.class)
public class FavouriteAndFuelTest {

    @Before
    public void setUp() {
        TestSupport.startApi();
    }

    /**
     * Inserts one favourite row into the named table with a fixed price, and an image URL built
     * from the api.host system property.
     */
    private static void save(String table, String modelId, String name) {
        ContentValues values = new ContentValues();
        values.put("modelId", modelId);
        values.put("ModelName", name);
        values.put("exShowroomPrice", "₹ 1 Lakh");
        values.put("imageUrl", System.getProperty("api.host") + "/image.png");
        // The helper is opened on the application context, so the tab activity started afterwards
        // reads the same database.
        new FavouriteDatabaseHelper(RuntimeEnvironment.getApplication()).getWritableDatabase().insert(table, null, values);
    }

    @Test
    public void favouriteTabsListSavedModelsOpenThemAndUnheartRemoves() {
        save("CarFavourite", "11", "Alpha Breeze");
        save("BikeFavourite", "31", "Gamma Zephyr 150");
        FavouriteTabActivity a = TestSupport.start(FavouriteTabActivity.class);
        TestSupport.layout(a.getWindow().getDecorView());
        assertEquals("Car", a.tabLayout.getTabAt(0).getText().toString());
        assertEquals("Bike", a.tabLayout.getTabAt(1).getText().toString());
        // The favourites screen uses BikeVariantPagerAdapter for both tabs; its fragments list
        // holds the car fragment at index 0 and the bike fragment at index 1.
        BikeVariantPagerAdapter pages = (BikeVariantPagerAdapter) a.viewPager.getAdapter();
        CarFavouriteFragment car = (CarFavouriteFragment) pages.fragments.get(0);
        BikeFavouriteFragment bike = (BikeFavouriteFragment) pages.fragments.get(1);
        // Views made again for the same fragments list each favourite once.
        a.getSupportFragmentManager().beginTransaction().detach(car).detach(bike).commitNow();
        a.getSupportFragmentManager().beginTransaction().attach(car).attach(bike).commitNow();
        // One row each; if recreating the views appended the stored rows again, each count would
        // be 2.
        assertEquals(1, car.adapter.getItemCount());
        assertEquals(1, bike.adapter.getItemCount());

        View carRow = TestSupport.row(car.recyclerView, 0);
        assertEquals("Alpha Breeze", TestSupport.text(carRow, R.id.tv_carname));
        carRow.findViewById(R.id.ll_main).performClick();
        assertEquals("11", TestSupport.next(a, CarVariantActivity.class).getStringExtra("modelId"));
        View bikeRow = TestSupport.row(bike.recyclerView, 0);
        bikeRow.findViewById(R.id.ll_main).performClick();
        // The bike row must open BikeVariantActivity with its own modelId "31", not the car
        // screen.
        assertEquals("31", TestSupport.next(a, BikeVariantActivity.class).getStringExtra("modelId"));

        // The heart starts liked, so one tap un-hearts: the row leaves the list and the table.
        carRow.findViewById(R.id.likeButton).performClick();
        assertEquals(0, car.adapter.getItemCount());
        assertEquals(0, DatabaseUtils.queryNumEntries(car.adapter.dbHelper.getReadableDatabase(), "CarFavourite"));
    }

    @Test
    public void errorStatusesCloseTheDialogWithAMessage() {
        TestSupport.startFailingApi();
        FuelCityStateActivity fuel = TestSupport.start(FuelCityStateActivity.class);
        // Waits for the picker's dialog to close, then expects the failure toast.
        TestSupport.idleUntil(() -> !fuel.progressDialog.isShowing());
        assertEquals("Response Fail !", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void fuelCityPickerReturnsTheChosenCityHome() {
        FuelCityStateActivity a = TestSupport.start(FuelCityStateActivity.class);
        TestSupport.idleUntil(() -> a.stateSpinner.getCount() == 2);
        // Selecting state index 1 fills the city spinner; the rounds of layout and idle let the
        // selection listener and the work it posts run.
        a.stateSpinner.setSelection(1);
        for (int i = 0; i < 3; i++) {
            TestSupport.layout(a.getWindow().getDecorView());
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, a.citySpinner.getCount());
        assertEquals("Lakeside", a.citySpinner.getSelectedItem());

        // The details button starts MainActivity; it is built from that intent so the chosen city
        // reaches the home screen.
        a.findViewById(R.id.btn_get_details).performClick();
        MainActivity home = Robolectric.buildActivity(MainActivity.class, TestSupport.next(a, MainActivity.class)).setup().get();
        RecyclerView prices = home.findViewById(R.id.rv_fuelPrice);
        // Two price rows are expected, and row 1 is Diesel.
        TestSupport.idleUntil(() -> prices.getChildCount() == 2);
        assertEquals("Lakeside", TestSupport.text(home.getWindow().getDecorView(), R.id.tv_cityName));
        View diesel = TestSupport.row(prices, 1);
        assertEquals("Diesel", TestSupport.text(diesel, R.id.tv_attrName));
        // The escape is the same rupee sign written as a literal in the other tests' price
        // strings.
        assertEquals("\u20b9 93.20", TestSupport.text(diesel, R.id.tv_attrValue));
    }
}

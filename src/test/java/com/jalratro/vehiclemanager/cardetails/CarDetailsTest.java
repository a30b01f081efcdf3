/*
 * Robolectric tests for the car service-centre, dealer and accessory flows, where a brand grid
 * leads to a state or city picker and then to a detail list. Each step is driven by tapping a row
 * and reading the intent the screen started next. The following activity is then built from that
 * intent with open, so its extras arrive as the app sent them. The checks cover bound row text,
 * fields hidden for centres without data, empty results, lists with ads switched off, failing
 * replies and a missing network. The test that changes MyApplication.adsEnabled restores the
 * earlier value in a finally block.
 */
package com.jalratro.vehiclemanager.cardetails;

import static com.jalratro.vehiclemanager.TestSupport.closesWith;
import static com.jalratro.vehiclemanager.TestSupport.layout;
import static com.jalratro.vehiclemanager.TestSupport.next;
import static com.jalratro.vehiclemanager.TestSupport.row;
import static com.jalratro.vehiclemanager.TestSupport.start;
import static com.jalratro.vehiclemanager.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalratro.vehiclemanager.TestSupport;
import com.jalratro.vehiclemanager.cardetails.caraccessories.activity.CarAccessoriesBrandActivity;
import com.jalratro.vehiclemanager.cardetails.caraccessories.activity.CarAccessoriesDetailsActivity;
import com.jalratro.vehiclemanager.cardetails.cardealer.activity.CarDealerActivity;
import com.jalratro.vehiclemanager.cardetails.cardealer.activity.CarDealerSelectStateActivity;
import com.jalratro.vehiclemanager.cardetails.cardealer.activity.CarDealersDetailsActivity;
import com.jalratro.vehiclemanager.cardetails.carservice.activity.CarServiceActivity;
import com.jalratro.vehiclemanager.cardetails.carservice.activity.CarServiceDetailActivity;
import com.jalratro.vehiclemanager.cardetails.carservice.activity.CarServiceSelectStateActivity;
import com.jalratro.vehiclemanager.myApp.MyApplication;
import com.storymaker.rtovehicalinformation.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/**
 * Car service centres, dealers and accessories against the stand-in API.
 */
@RunWith(RobolectricTestRunner.class)
public class CarDetailsTest {

    @Before
    public void setUp() {
        TestSupport.startApi();
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start and resume and makes it visible, using
        // the given intent as it is; TestSupport.start is used instead where extras are written as
        // key/value strings.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Picks a spinner item and lets its selection listener run. */
    private static void choose(Activity a, Spinner spinner, int position) {
        // setSelection alone does not deliver the spinner's selection listener; the layout pass
        // lets the selection be handled, and repeating layout and idle three times gives the
        // listener's follow-up work a chance to finish.
        spinner.setSelection(position);
        for (int i = 0; i < 3; i++) {
            layout(a.getWindow().getDecorView());
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void serviceCentresOfTheChosenCity() {
        CarServiceActivity grid = start(CarServiceActivity.class);
        TestSupport.idleUntil(() -> grid.serviceAdapter != null);
        // The service grid shows progress in a layout rather than a dialog, and that layout must
        // be hidden once the brands are bound.
        assertEquals(View.GONE, grid.progressLayout.getVisibility());
        // Service brands are laid out two to a row.
        assertEquals(2, ((GridLayoutManager) grid.serviceRecyclerView.getLayoutManager()).getSpanCount());
        row(grid.serviceRecyclerView, 0).findViewById(R.id.ll_carbrand).performClick();
        // The picker is built from the intent the grid started, so brandId "1" comes from the
        // first brand's row.
        CarServiceSelectStateActivity pick = open(CarServiceSelectStateActivity.class, next(grid, CarServiceSelectStateActivity.class));
        assertEquals("1", pick.brandId);
        // Brand 1 has two cities; the details button is then pressed with no explicit choice, and
        // the list below shows Riverton.
        TestSupport.idleUntil(() -> pick.citySpinner.getCount() == 2);

        pick.detailsButton.performClick();
        CarServiceDetailActivity list = open(CarServiceDetailActivity.class, next(pick, CarServiceDetailActivity.class));
        TestSupport.idleUntil(() -> list.serviceDetailAdapter != null);
        assertEquals("Riverton", text(list.getWindow().getDecorView(), R.id.tv_title));
        View full = row(list.serviceDetailRecyclerView, 0);
        assertEquals("Alpha Service Riverton", text(full, R.id.tv_name));
        assertEquals("20 Mill Road, Riverton", text(full, R.id.tv_address));
        assertEquals("0100000011", text(full, R.id.tv_contact));
        // The second centre has no address or contact, and its row hides both fields.
        View bare = row(list.serviceDetailRecyclerView, 1);
        assertEquals("Alpha Quick Care", text(bare, R.id.tv_name));
        assertEquals(View.GONE, bare.findViewById(R.id.tv_address).getVisibility());
        assertEquals(View.GONE, bare.findViewById(R.id.tv_contact).getVisibility());
        // A recycled row shows the address and contact of the centre it is bound to next.
        RecyclerView.ViewHolder holder = list.serviceDetailRecyclerView.findViewHolderForAdapterPosition(1);
        // Binding position 0 into the holder that showed position 1 checks that binding sets the
        // fields back to VISIBLE, not only to GONE.
        list.serviceDetailAdapter.onBindViewHolder(holder, 0);
        assertEquals(View.VISIBLE, bare.findViewById(R.id.tv_address).getVisibility());
        assertEquals(View.VISIBLE, bare.findViewById(R.id.tv_contact).getVisibility());
    }

    @Test
    public void dealersOfTheChosenCity() {
        CarDealerActivity grid = start(CarDealerActivity.class);
        TestSupport.idleUntil(() -> grid.brandAdapter != null);
        // Row 1 is the second brand, which the intent below carries as brandId "2".
        row(grid.brandRecyclerView, 1).findViewById(R.id.ll_carbrand).performClick();
        CarDealerSelectStateActivity pick = open(CarDealerSelectStateActivity.class, next(grid, CarDealerSelectStateActivity.class));
        TestSupport.idleUntil(() -> pick.stateSpinner.getCount() == 2);
        // Choosing state index 1 loads that state's cities; Lakeside is the only one, and its id
        // 201 is passed on.
        choose(pick, pick.stateSpinner, 1);
        assertEquals(Arrays.asList("Lakeside"), pick.cityNames);

        pick.detailsButton.performClick();
        Intent intent = next(pick, CarDealersDetailsActivity.class);
        assertEquals("2", intent.getStringExtra("brandId"));
        assertEquals("201", intent.getStringExtra("cityId"));
        CarDealersDetailsActivity list = open(CarDealersDetailsActivity.class, intent);
        TestSupport.idleUntil(() -> list.dealerAdapter != null);
        // Brand 2 has exactly one dealer in city 201.
        assertEquals(1, list.dealerAdapter.getItemCount());
        View dealer = row(list.dealerRecyclerView, 0);
        assertEquals("Beta Lakeside Cars", text(dealer, R.id.dealerName));
        assertEquals("8 Harbour Lane, Lakeside", text(dealer, R.id.dealerAddress));
        assertEquals("0100000003", text(dealer, R.id.dealerContactNumber));
    }

    @Test
    public void accessoriesOfTheTappedBrandOpenTheirUrl() {
        CarAccessoriesBrandActivity grid = start(CarAccessoriesBrandActivity.class);
        TestSupport.idleUntil(() -> grid.adapter != null);
        row(grid.recyclerView, 0).findViewById(R.id.ll_carbrand).performClick();
        CarAccessoriesDetailsActivity list = open(CarAccessoriesDetailsActivity.class, next(grid, CarAccessoriesDetailsActivity.class));
        TestSupport.idleUntil(() -> list.adapter != null);
        assertEquals("Alpha Motors", list.titleView.getText().toString());
        View first = row(list.recyclerView, 0);
        assertEquals("Seat Cover Set", text(first, R.id.tv_accessoriestitle));
        assertEquals("₹ 2,499", text(first, R.id.tv_accessoriesofferPrice));
        assertEquals("Sample Store", text(first, R.id.tv_accessoriesstoreName));

        // The tap starts an ACTION_VIEW intent for the accessory's URL, so the intent is read with
        // getNextStartedActivity rather than matched to an activity class.
        first.findViewById(R.id.ll_click).performClick();
        Intent view = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.com/seat-cover", view.getDataString());
    }

    @Test
    public void emptyResultsSayNoDataFound() {
        // Brand 1 has no centres in city 102, so the screen shows the toast and never builds an
        // adapter.
        CarServiceDetailActivity services = start(CarServiceDetailActivity.class, "brandId", "1", "cityId", "102");
        TestSupport.idleUntil(() -> "No Data found".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(services.serviceDetailAdapter);

        // The reset keeps the second wait from passing on the first screen's toast.
        ShadowToast.reset();
        CarDealersDetailsActivity dealers = start(CarDealersDetailsActivity.class, "brandId", "2", "cityId", "101");
        TestSupport.idleUntil(() -> "No Data found".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(dealers.dealerAdapter);
        // The dealers dialog must also close on an empty result.
        assertFalse(dealers.progressDialog.isShowing());
    }

    @Test
    public void adsOffShowEveryServiceCentre() {
        // Idles first so nothing already queued runs after adsEnabled has been switched off.
        shadowOf(Looper.getMainLooper()).idle();
        // The earlier value is saved and restored rather than forced back to true.
        boolean ads = MyApplication.adsEnabled;
        MyApplication.adsEnabled = false;
        try {
            CarServiceDetailActivity list = start(CarServiceDetailActivity.class, "brandId", "1", "cityId", "101");
            TestSupport.idleUntil(() -> list.serviceDetailAdapter != null);
            // Row 4 holds a centre, not an ad row, which shows the list is not padded when ads are
            // off.
            assertEquals("Alpha Auto Clinic", text(row(list.serviceDetailRecyclerView, 4), R.id.tv_name));
        } finally {
            MyApplication.adsEnabled = ads;
        }
    }

    @Test
    public void errorStatusesCloseTheDialogWithAMessage() {
        // Each screen below must close its progress dialog with the same "Response Fail !" toast.
        TestSupport.startFailingApi();
        closesWith(start(CarServiceSelectStateActivity.class, "brandId", "1").progressDialog, "Response Fail !");
        closesWith(start(CarServiceDetailActivity.class, "brandId", "1", "cityId", "101").progressDialog, "Response Fail !");
        closesWith(start(CarDealerActivity.class).progressDialog, "Response Fail !");
        closesWith(start(CarDealerSelectStateActivity.class, "brandId", "2").progressDialog, "Response Fail !");
        closesWith(start(CarDealersDetailsActivity.class, "brandId", "2", "cityId", "201").progressDialog, "Response Fail !");
        closesWith(start(CarAccessoriesBrandActivity.class).progressDialog, "Response Fail !");
        closesWith(start(CarAccessoriesDetailsActivity.class, "id", "1", "brandName", "Alpha Motors").progressDialog, "Response Fail !");
        // The service grid has no dialog, so the test waits for its progress layout to hide and
        // then reads the latest toast.
        CarServiceActivity services = start(CarServiceActivity.class);
        TestSupport.idleUntil(() -> services.progressLayout.getVisibility() == View.GONE);
        assertEquals("Response Fail !", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void offlineScreensToastAndDoNotStayBusy() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        CarServiceActivity grid = start(CarServiceActivity.class);
        // The toast is read straight after start, with no idle or wait in the test.
        assertEquals(grid.getString(R.string.conne_msg), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, grid.progressLayout.getVisibility());

        // Resets between screens so each check reads that screen's own toast.
        ShadowToast.reset();
        CarServiceSelectStateActivity pick = start(CarServiceSelectStateActivity.class, "brandId", "1");
        assertEquals(pick.getString(R.string.conne_msg), ShadowToast.getTextOfLatestToast());
        assertFalse(pick.progressDialog.isShowing());

        ShadowToast.reset();
        CarAccessoriesBrandActivity accessories = start(CarAccessoriesBrandActivity.class);
        assertEquals(accessories.getString(R.string.conne_msg), ShadowToast.getTextOfLatestToast());
        assertFalse(accessories.progressDialog.isShowing());
        // For the accessory details screen only the closed dialog is checked.
        assertFalse(start(CarAccessoriesDetailsActivity.class, "id", "1").progressDialog.isShowing());
    }
}

/*
 * Walks the bike service-centre and dealer flows against the local test API: a brand list, a state
 * and city picker, then the results for one brand and city. It also covers failing and empty
 * responses. Both flows share pickSecondCity to drive the spinners and press the details button.
 * Result screens are started directly, with brand 3 and city 101 for filled lists and brand 4 for
 * an empty one.
 */
package com.jalratro.vehiclemanager.bikedetails;

import static com.jalratro.vehiclemanager.TestSupport.closesWith;
import static com.jalratro.vehiclemanager.TestSupport.next;
import static com.jalratro.vehiclemanager.TestSupport.row;
import static com.jalratro.vehiclemanager.TestSupport.start;
import static com.jalratro.vehiclemanager.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;

import com.jalratro.vehiclemanager.TestSupport;
import com.jalratro.vehiclemanager.bikedetails.bikedealer.activity.BikeDealerActivity;
import com.jalratro.vehiclemanager.bikedetails.bikedealer.activity.BikeDealerDetailActivity;
import com.jalratro.vehiclemanager.bikedetails.bikedealer.activity.BikeDealerSelectStateActivity;
import com.jalratro.vehiclemanager.bikedetails.bikeservice.activity.BikeServiceActivity;
import com.jalratro.vehiclemanager.bikedetails.bikeservice.activity.BikeServiceDetailActivity;
import com.jalratro.vehiclemanager.bikedetails.bikeservice.activity.BikeServiceSelectStateActivity;
import com.storymaker.rtovehicalinformation.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Bike service centres and dealers: brand, then state and city, then the list or no result.
 */
@RunWith(RobolectricTestRunner.class)
public class BikeServiceDealerTest {

    @Before
    public void setUp() {
        TestSupport.startApi();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the states, picks the first state's second city and presses the button. */
    private static void pickSecondCity(Activity a, Spinner citySpinner) {
        // A count of 2 means the first state's cities have arrived, so selection can begin.
        TestSupport.idleUntil(() -> citySpinner.getCount() == 2);
        citySpinner.setSelection(1);
        View root = a.getWindow().getDecorView();
        // Spinner selection is reported after a layout pass. Repeating layout and idling three
        // times lets that callback, and any work it posts, run before the button is pressed.
        for (int i = 0; i < 3; i++) {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            shadowOf(Looper.getMainLooper()).idle();
        }
        a.findViewById(R.id.btn_get_details).performClick();
    }

    @Test
    public void errorStatusesCloseTheDialogWithAMessage() {
        // From here every request answers 404, so each screen must close its dialog and show the
        // same toast.
        TestSupport.startFailingApi();
        closesWith(start(BikeServiceActivity.class).progressDialog, "Response Fail !");
        closesWith(start(BikeServiceSelectStateActivity.class, "brandid", "3").progressDialog, "Response Fail !");
        closesWith(start(BikeServiceDetailActivity.class, "brandId", "3", "cityId", "101").progressDialog, "Response Fail !");
        closesWith(start(BikeDealerActivity.class).progressDialog, "Response Fail !");
        closesWith(start(BikeDealerSelectStateActivity.class, "brandId", "3").progressDialog, "Response Fail !");
        closesWith(start(BikeDealerDetailActivity.class, "brandId", "3", "cityId", "101").progressDialog, "Response Fail !");
    }

    @Test
    public void serviceCentresOfABrandInACity() {
        BikeServiceActivity brands = start(BikeServiceActivity.class);
        TestSupport.idleUntil(() -> brands.serviceAdapter != null);
        // Only the ll_bikebrand view inside the row is clicked, while the dealer test clicks the
        // whole row.
        row(brands.serviceRecyclerView, 0).findViewById(R.id.ll_bikebrand).performClick();
        // The extra key is lowercase brandid here, but brandId on the detail screens and both
        // dealer screens.
        assertEquals("3", next(brands, BikeServiceSelectStateActivity.class).getStringExtra("brandid"));

        BikeServiceSelectStateActivity state = start(BikeServiceSelectStateActivity.class, "brandid", "3");
        pickSecondCity(state, state.citySpinner);
        Intent intent = next(state, BikeServiceDetailActivity.class);
        assertEquals("3", intent.getStringExtra("brandId"));
        // Index 1 of the spinner is the second city, id 102 named Hillview.
        assertEquals("102", intent.getStringExtra("cityId"));
        assertEquals("Hillview", intent.getStringExtra("cityName"));

        // The detail screen is started on its own with city 101, not the 102 just selected.
        BikeServiceDetailActivity a = start(BikeServiceDetailActivity.class, "brandId", "3", "cityId", "101", "cityName", "Riverton");
        TestSupport.idleUntil(() -> a.serviceAdapter != null);
        assertEquals(2, a.serviceAdapter.getItemCount());
        View first = row(a.serviceRecyclerView, 0);
        assertEquals("Gamma Service Point", text(first, R.id.tv_name));
        assertEquals("0100000031", text(first, R.id.tv_contact));
        View bare = row(a.serviceRecyclerView, 1);
        assertEquals(View.GONE, bare.findViewById(R.id.tv_address).getVisibility());
        // A recycled row shows the address of the centre it is bound to next.
        a.serviceAdapter.onBindViewHolder(a.serviceRecyclerView.findViewHolderForAdapterPosition(1), 0);
        assertEquals(View.VISIBLE, bare.findViewById(R.id.tv_address).getVisibility());
    }

    @Test
    public void dealersOfABrandInACity() {
        BikeDealerActivity brands = start(BikeDealerActivity.class);
        TestSupport.idleUntil(() -> brands.dealerAdapter != null);
        row(brands.dealerRecyclerView, 0).performClick();
        assertEquals("3", next(brands, BikeDealerSelectStateActivity.class).getStringExtra("brandId"));

        BikeDealerSelectStateActivity state = start(BikeDealerSelectStateActivity.class, "brandId", "3");
        pickSecondCity(state, state.citySpinner);
        Intent intent = next(state, BikeDealerDetailActivity.class);
        assertEquals("3", intent.getStringExtra("brandId"));
        assertEquals("102", intent.getStringExtra("cityId"));

        BikeDealerDetailActivity a = start(BikeDealerDetailActivity.class, "brandId", "3", "cityId", "101", "cityName", "Riverton");
        TestSupport.idleUntil(() -> a.dealerDetailAdapter != null);
        View dealer = row(a.dealerRecyclerView, 0);
        assertEquals("Gamma Riverton Bikes", text(dealer, R.id.dealerName));
        assertEquals("0100000021", text(dealer, R.id.dealerContactNumber));
    }

    @Test
    public void noServiceCentreOrDealerSaysNoDataFound() {
        BikeServiceDetailActivity service = start(BikeServiceDetailActivity.class, "brandId", "4", "cityId", "101");
        // No adapter is created here, so the test waits on the dialog closing instead of an
        // adapter field.
        TestSupport.idleUntil(() -> !service.progressDialog.isShowing());
        assertEquals("No Data found", ShadowToast.getTextOfLatestToast());
        assertNull(service.serviceAdapter);

        // Clearing the toast first stops the dealer check from passing on the service screen's
        // toast.
        ShadowToast.reset();
        BikeDealerDetailActivity dealer = start(BikeDealerDetailActivity.class, "brandId", "4", "cityId", "101");
        TestSupport.idleUntil(() -> !dealer.progressDialog.isShowing());
        assertEquals("No Data found", ShadowToast.getTextOfLatestToast());
        assertNull(dealer.dealerDetailAdapter);
    }
}

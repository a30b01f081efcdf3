/*
 * Tests the mileage list and the mileage calculator under Robolectric. One test writes a row
 * straight into the "mileage" table and checks how VehicleMileageActivity shows it. The others
 * fill VehicleMilageDetailActivity's four inputs, press Calculate and Save, and read the results,
 * the field errors and the save-button state. A successful save finishes the calculator and starts
 * the list, and that list is built from the started intent to show the new row.
 */
package com.jalratro.vehiclemanager.vehicledetails.vehiclemileage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.vehicle.mileage.data.local.db.MileageDatabase;

import com.storymaker.rtovehicalinformation.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * Mileage list and calculator.
 */
@RunWith(RobolectricTestRunner.class)
public class VehicleMileageTest {

    /**
     * Measures and lays out the list at 1080x1920 so it creates row views, then returns the text
     * of the given view in the first row.
     */
    private static String firstRowText(VehicleMileageActivity activity, int id) {
        activity.mileageList.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        activity.mileageList.layout(0, 0, 1080, 1920);
        return ((TextView) activity.mileageList.getChildAt(0).findViewById(id)).getText().toString();
    }

    /**
     * Fills, in order, the last reading, the current reading, the price and the fuel.
     */
    private static void fill(VehicleMilageDetailActivity activity, String last, String current, String price, String fuel) {
        ((EditText) activity.findViewById(R.id.edt_lasrreserve)).setText(last);
        ((EditText) activity.findViewById(R.id.edt_currentreserve)).setText(current);
        ((EditText) activity.findViewById(R.id.edt_price)).setText(price);
        ((EditText) activity.findViewById(R.id.edt_fuel)).setText(fuel);
    }

    @Test
    public void listShowsSavedRowsAndAddOpensCalculator() {
        MileageDatabase database = new MileageDatabase(RuntimeEnvironment.getApplication());
        ContentValues values = new ContentValues();
        values.put("lreserve", "1000");
        values.put("creserve", "1300");
        values.put("price", "1800");
        values.put("fuel", "20");
        values.put("date", "01-05-2024");
        values.put("km", "15");
        values.put("inr", "6");
        values.put("IntLtr", "90");
        database.db.insert("mileage", null, values);
        database.close();

        VehicleMileageActivity activity = Robolectric.buildActivity(VehicleMileageActivity.class).setup().get();
        assertEquals(View.GONE, activity.emptyLayout.getVisibility());
        assertEquals(1, activity.mileageList.getAdapter().getItemCount());
        // The stored km, inr and IntLtr values appear as stored, with units, in one line.
        assertEquals("15 km/ltr, 6 inr/km, 90 inr/ltr", firstRowText(activity, R.id.tv_mileage));
        activity.addButton.performClick();
        assertEquals(VehicleMilageDetailActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The add button opens the calculator and finishes the list.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void calculateThenSaveShowsTheRowOnTheList() {
        VehicleMilageDetailActivity activity = Robolectric.buildActivity(VehicleMilageDetailActivity.class).setup().get();
        // Idling for half a second lets the date field be filled before it is read. It must be
        // dd-MM-yyyy with two-digit day and month.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        String date = ((EditText) activity.findViewById(R.id.edt_date)).getText().toString();
        assertTrue(date.matches("\\d\\d-\\d\\d-\\d{4}"));
        // Save stays disabled until a calculation has run.
        assertFalse(activity.a_saveBtn.isEnabled());

        fill(activity, "1000", "1300", "1000", "21");
        activity.a_calBtn.performClick();
        // From 1000 to 1300 km is 300 km on 21 units of fuel costing 1000. So 300 / 21 = 14.2857
        // gives "14.29 km/ltr", 1000 / 300 = 3.333 gives "3.33 inr/km", and 1000 / 21 = 47.619
        // gives "47.62 inr/ltr", each rounded to two decimals.
        assertEquals("14.29 km/ltr", activity.a_mileageInr.getText().toString());
        assertEquals("3.33 inr/km", activity.a_mileageKm.getText().toString());
        assertEquals("47.62 inr/ltr", activity.a_mileageInrLtr.getText().toString());
        assertTrue(activity.a_saveBtn.isEnabled());

        // An edit after Calculate asks for a new calculation before Save.
        fill(activity, "1000", "1600", "1000", "21");
        activity.a_saveBtn.performClick();
        assertEquals("First of all you have to calculate the mileage !!", ShadowToast.getTextOfLatestToast());
        fill(activity, "1000", "1300", "1000", "21");
        activity.a_calBtn.performClick();
        activity.a_saveBtn.performClick();
        assertTrue(activity.isFinishing());
        activity.a_database.close();
        Intent next = shadowOf(activity).getNextStartedActivity();
        VehicleMileageActivity list = Robolectric.buildActivity(VehicleMileageActivity.class, next).setup().get();
        // The saved row keeps the date shown in the calculator and the same three rounded figures.
        assertEquals(date, firstRowText(list, R.id.tv_date));
        assertEquals("1000 - 1300 km", firstRowText(list, R.id.tv_reading));
        assertEquals("14.29 km/ltr, 3.33 inr/km, 47.62 inr/ltr", firstRowText(list, R.id.tv_mileage));
    }

    @Test
    public void calculatorChecksFieldsInOrder() {
        VehicleMilageDetailActivity activity = Robolectric.buildActivity(VehicleMilageDetailActivity.class).setup().get();
        activity.a_calBtn.performClick();
        // With every field empty, only the first failing check is reported: the last reading.
        assertEquals("Please enter the last reading in km", activity.a_last_reserve_lay.getError().toString());

        fill(activity, "1000", "", "", "");
        activity.a_calBtn.performClick();
        assertEquals("Please enter the price", activity.a_price_lay.getError().toString());
        // Each new press clears the error of a field that is now valid.
        assertNull(activity.a_last_reserve_lay.getError());

        fill(activity, "1000", "", "1800", "");
        activity.a_calBtn.performClick();
        assertEquals("Please enter the fuel", activity.a_fuel_lay.getError().toString());

        fill(activity, "1000", "", "1800", "20");
        activity.a_calBtn.performClick();
        assertEquals("Please enter the current reading in km", activity.a_current_reserve_lay.getError().toString());

        // A current reading equal to the last one is rejected, so the distance must be above zero.
        fill(activity, "1000", "1000", "1800", "20");
        activity.a_calBtn.performClick();
        assertEquals("Current reading must be above the last reading", activity.a_current_reserve_lay.getError().toString());

        // A lone decimal point is no number.
        fill(activity, ".", "1300", "1800", "20");
        activity.a_calBtn.performClick();
        assertEquals("Please enter the last reading in km", activity.a_last_reserve_lay.getError().toString());
        fill(activity, "1000", "1300", ".", ".");
        activity.a_calBtn.performClick();
        assertEquals("Please enter the price", activity.a_price_lay.getError().toString());
        // Price and fuel are both flagged in one press, so these two checks do not stop at the
        // first failure. Save stays disabled after a failed calculation.
        assertEquals("Please enter the fuel", activity.a_fuel_lay.getError().toString());
        assertFalse(activity.a_saveBtn.isEnabled());
    }
}

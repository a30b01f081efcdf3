/*
 * Checks the bill screens under Robolectric. insertBill writes rows straight into the "bill" table
 * before CalleRoActivity is built, and the tests then read totals, date groups and rows from the
 * activity's fields and its expandable adapter. A bill is added by opening CalleRoCategory with
 * the add button, saving, and then restarting the paused list. A bill is deleted by a real touch
 * on its row followed by the confirm dialog.
 */
package com.jalratro.vehiclemanager.vehicledetails.callero.activity;

import static com.jalratro.vehiclemanager.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.Spinner;

import app.rto.features.callero.ui.database.ExpenseDatabaseHelper;

import com.jalratro.vehiclemanager.vehicledetails.callero.model.CalleRo;
import com.storymaker.rtovehicalinformation.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

/**
 * Bill list, add bill and delete bill.
 */
@RunWith(RobolectricTestRunner.class)
public class CalleRoActivityTest {

    /**
     * Always stores category "Fuel", notes "n" and the cat_fuel icon. The amount and due date are
     * stored exactly as the strings given. The helper is closed after the insert, and the activity
     * under test opens its own.
     */
    private static void insertBill(String payee, String amount, String duedate) {
        ExpenseDatabaseHelper helper = new ExpenseDatabaseHelper(RuntimeEnvironment.getApplication());
        ContentValues values = new ContentValues();
        values.put("catname", "Fuel");
        values.put("payee", payee);
        values.put("amount", amount);
        values.put("notes", "n");
        values.put("duedate", duedate);
        values.put("caticon", R.drawable.cat_fuel);
        helper.db.insert("bill", null, values);
        helper.close();
    }

    @Test
    public void emptyListShowsEmptyViewAndAddOpensCategory() {
        CalleRoActivity activity = Robolectric.buildActivity(CalleRoActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.emptyLayout.getVisibility());
        assertEquals(View.GONE, activity.totalText.getVisibility());
        assertEquals(0, activity.expenseAdapter.getGroupCount());
        activity.addExpenseButton.performClick();
        assertEquals(CalleRoCategory.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void totalAndGroupsWithTwoBillsOfOneDate() {
        insertBill("Pump", "100", "01-05-2024");
        insertBill("Garage", "250.5", "01-05-2024");
        insertBill("Toll", "50", "02-05-2024");
        CalleRoActivity activity = Robolectric.buildActivity(CalleRoActivity.class).setup().get();
        assertEquals(View.GONE, activity.emptyLayout.getVisibility());
        // The grand total covers all three bills: 100 + 250.5 + 50 = 400.5.
        assertEquals("Total Amount: Rs. 400.5", activity.totalText.getText().toString());
        assertEquals(2, activity.expenseAdapter.getGroupCount());
        // The test does not rely on group order: it finds the index of the 01-05-2024 group first.
        int first = activity.expenses.get(0).getDuedate().equals("01-05-2024") ? 0 : 1;
        CalleRo group = activity.expenses.get(first);
        assertEquals(2, group.getExpenseModels().size());
        View groupRow = activity.expenseAdapter.getGroupView(first, true, null, activity.expenseList);
        assertEquals("01-05-2024", text(groupRow, R.id.tv_duedate));
        // A group total sums only that date's bills: 100 + 250.5 = 350.5.
        assertEquals("Rs. 350.5", text(groupRow, R.id.tv_grouptotal));
        // Both date groups are expanded as soon as the list is shown.
        assertTrue(activity.expenseList.isGroupExpanded(0) && activity.expenseList.isGroupExpanded(1));
    }

    @Test
    public void addBillShowsOnTheList() {
        ActivityController<CalleRoActivity> list = Robolectric.buildActivity(CalleRoActivity.class).setup();
        list.get().addExpenseButton.performClick();
        Intent next = shadowOf(list.get()).getNextStartedActivity();
        // The list is paused and stopped while the category screen is open. Restarting and
        // resuming it later is what must bring the new bill onto the list.
        list.pause().stop();
        CalleRoCategory category = Robolectric.buildActivity(CalleRoCategory.class, next).setup().get();
        ((Spinner) category.findViewById(R.id.sp_category)).setSelection(1);
        ((EditText) category.findViewById(R.id.edt_payee)).setText("Garage");
        ((EditText) category.findViewById(R.id.edt_amount)).setText("120.5");
        ((EditText) category.findViewById(R.id.edt_notes)).setText("Oil change");
        ((EditText) category.findViewById(R.id.edt_duedate)).setText("03-05-2024");
        // Saving finishes the category screen. Its dbHelper is closed before the list reads the
        // table again.
        category.findViewById(R.id.btn_save).performClick();
        assertTrue(category.isFinishing());
        category.dbHelper.close();

        list.restart().resume();
        CalleRoActivity activity = list.get();
        assertEquals("Total Amount: Rs. 120.5", activity.totalText.getText().toString());
        View child = activity.expenseAdapter.getChildView(0, 0, true, null, activity.expenseList);
        // Spinner position 1 is saved as category "Service" and, as checked below, with the
        // cat_service icon.
        assertEquals("Service", text(child, R.id.tv_catname));
        assertEquals("Garage", text(child, R.id.tv_payee));
        assertEquals("Oil change", text(child, R.id.tv_notes));
        assertEquals("Rs. 120.5", text(child, R.id.tv_amount));
        View groupRow = activity.expenseAdapter.getGroupView(0, true, null, activity.expenseList);
        assertEquals("03-05-2024", text(groupRow, R.id.tv_duedate));
        assertEquals(R.drawable.cat_service, activity.expenses.get(0).getExpenseModels().get(0).getCaticon());
    }

    @Test
    public void tappingABillAsksThenDeletesIt() {
        insertBill("Pump", "100", "01-05-2024");
        CalleRoActivity activity = Robolectric.buildActivity(CalleRoActivity.class).setup().get();
        // A tap on the first bill row (flat position 1, under the expanded group); the list acts on
        // it only if the child is selectable.
        ExpandableListView list = activity.expenseList;
        // Measuring and laying out at 1080x1920 makes the list create its child views, so the bill
        // row has real bounds to touch.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View row = list.getChildAt(1);
        // The touch lands at the vertical middle of the bill row.
        float y = row.getTop() + row.getHeight() / 2f;
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, y, 0));
        // A down at time 0 and an up at 10 ms at the same point make a tap. Idling for a second
        // lets the list's delayed click handling run and show the dialog.
        list.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 100, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming deletes the only bill, so the list falls back to the empty view and hides the
        // total.
        assertEquals(View.VISIBLE, activity.emptyLayout.getVisibility());
        assertEquals(View.GONE, activity.totalText.getVisibility());
        assertEquals(0, activity.expenseAdapter.getGroupCount());
    }
}

/*
 * On click, opens a spinner-style date picker preset to today and writes the chosen date into the
 * activity's date field as day-month-year. The dialog is stored on the activity.
 */
package app.vehiclelicense.listeners;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;

import com.jalratro.vehiclemanager.rtoownerdetails.rtovehiclelicense.activity.VehicleLicenseActivity;

import java.util.Calendar;

public class DateClickListener implements View.OnClickListener {
    public final VehicleLicenseActivity activity;

    public DateClickListener(VehicleLicenseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Calendar cal = Calendar.getInstance();
        int cyear = cal.get(Calendar.YEAR);
        int cday = cal.get(Calendar.DAY_OF_MONTH);
        // Calendar.MONTH is zero-based, which is also what DatePickerDialog expects for its
        // initial month.
        int cmonth = cal.get(Calendar.MONTH);
        // The month index is shifted by one for display, so day 5 with month index 2 becomes
        // "5-3-" followed by the year, with no zero padding.
        activity.datePickerDialog = new DatePickerDialog(activity, (DatePicker view, int year, int monthOfYear, int dayOfMonth) -> activity.dateField.setText(dayOfMonth + "-" + (monthOfYear + 1) + "-" + year), cyear, cmonth, cday);
        activity.datePickerDialog.getDatePicker().setCalendarViewShown(false);
        activity.datePickerDialog.getDatePicker().setSpinnersShown(true);
        activity.datePickerDialog.show();

    }
}

/*
 * On every global layout pass, moves the expense list's group indicator into an 80-pixel strip at
 * the list's right edge, using the measured width so it follows size changes.
 */
package app.callero.listeners;

import android.view.ViewTreeObserver;
import android.widget.ExpandableListView;

import com.jalratro.vehiclemanager.vehicledetails.callero.activity.CalleRoActivity;

public class IndicatorBoundsListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final CalleRoActivity activity;

    public IndicatorBoundsListener(CalleRoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        // Place the group indicator at the right edge of the list
        ExpandableListView expenseList = activity.expenseList;
        // With a measured width of 1080, the bounds become 1000 to 1080.
        expenseList.setIndicatorBounds(expenseList.getMeasuredWidth() - 80, expenseList.getMeasuredWidth());
    }
}

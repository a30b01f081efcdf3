/*
 * Group-click handler for an expandable list that keeps no state and ignores the activity passed
 * to it.
 */
package app.callero.listeners;

import android.view.View;
import android.widget.ExpandableListView;

import com.jalratro.vehiclemanager.vehicledetails.callero.activity.CalleRoActivity;

public class GroupClickListener implements ExpandableListView.OnGroupClickListener {

    public GroupClickListener(CalleRoActivity activity) {
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        // Returning false lets the list expand or collapse the tapped group itself.
        return false;
    }
}

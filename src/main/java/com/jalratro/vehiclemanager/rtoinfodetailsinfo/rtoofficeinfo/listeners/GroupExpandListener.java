/*
 * Keeps the last expanded group of the office list in a one-element array that it shares with
 * whoever created it.
 */
package com.jalratro.vehiclemanager.rtoinfodetailsinfo.rtoofficeinfo.listeners;

import android.widget.ExpandableListView;

import com.jalratro.vehiclemanager.rtoinfodetailsinfo.rtoofficeinfo.activity.RtoOfficeInfoActivity;

/**
 * Keeps one state open at a time: expanding a group collapses the one opened before it.
 */
public class GroupExpandListener implements ExpandableListView.OnGroupExpandListener {

    public final RtoOfficeInfoActivity activity;
    /**
     * An array, so the position persists between calls and can be seeded by the creator. The seed
     * is collapsed on the first expand unless it equals that group.
     */
    public final int[] previousPosition;

    public GroupExpandListener(RtoOfficeInfoActivity activity, int[] previousPosition) {
        this.activity = activity;
        this.previousPosition = previousPosition;
    }

    @Override
    public void onGroupExpand(int groupPosition) {
        // Expanding group 3 after group 1 collapses 1 and stores 3. Expanding 3 again after
        // collapsing it by hand skips the collapse.
        if (groupPosition != previousPosition[0]) {
            activity.expandableListView.collapseGroup(previousPosition[0]);
        }
        previousPosition[0] = groupPosition;
    }
}

/*
 * Runs on each global layout of the office screen and moves the expandable list's group indicator
 * to its right edge.
 */
package com.jalratro.vehiclemanager.rtoinfodetailsinfo.rtoofficeinfo.listeners;

import android.view.ViewTreeObserver;
import android.widget.ExpandableListView;

import com.jalratro.vehiclemanager.rtoinfodetailsinfo.rtoofficeinfo.activity.RtoOfficeInfoActivity;

/**
 * Places the group indicator in the last 80 pixels of the list's width.
 */
public class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final RtoOfficeInfoActivity activity;

    public GlobalLayoutListener(RtoOfficeInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        ExpandableListView listView = activity.expandableListView;
        // Uses the measured width in pixels, so a list 1080 pixels wide gets indicator bounds from
        // 1000 to 1080. The bounds are recomputed on every layout pass.
        listView.setIndicatorBounds(listView.getMeasuredWidth() - 80, listView.getMeasuredWidth());
    }
}

/*
 * Click listener that sends every click to RtoOfficeInfoActivity.onBackPressed, so the view it is
 * attached to acts like the system back button.
 */
package com.jalratro.vehiclemanager.rtoinfodetailsinfo.rtoofficeinfo.listeners;

import android.view.View;

import com.jalratro.vehiclemanager.rtoinfodetailsinfo.rtoofficeinfo.activity.RtoOfficeInfoActivity;

public class BackClickListener implements View.OnClickListener {

    public final RtoOfficeInfoActivity activity;

    public BackClickListener(RtoOfficeInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}

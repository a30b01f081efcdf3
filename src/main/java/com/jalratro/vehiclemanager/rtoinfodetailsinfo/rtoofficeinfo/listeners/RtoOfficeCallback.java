/*
 * Handles the RTO offices reply for RtoOfficeInfoActivity. On success it walks each state and
 * formats its offices into text lines. It records the titles and lines on the activity's shared
 * lists and map, and builds matching group and child row maps for a SimpleExpandableListAdapter.
 * It then swaps the progress layout for the office layout. An unsuccessful HTTP status is routed
 * into onFailure, so both failure paths hide progress and show the same toast.
 */
package com.jalratro.vehiclemanager.rtoinfodetailsinfo.rtoofficeinfo.listeners;

import android.util.Log;
import android.view.View;
import android.widget.SimpleExpandableListAdapter;
import android.widget.Toast;

import com.jalratro.vehiclemanager.rtoinfodetailsinfo.rtoofficeinfo.Model.RtoOfficeInfoDetail;
import com.jalratro.vehiclemanager.rtoinfodetailsinfo.rtoofficeinfo.Model.RtoOfficeInfoRoot;
import com.jalratro.vehiclemanager.rtoinfodetailsinfo.rtoofficeinfo.Model.RtoOfficeInfolist;
import com.jalratro.vehiclemanager.rtoinfodetailsinfo.rtoofficeinfo.activity.RtoOfficeInfoActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Lists each state as a group and its RTO offices, one line each, as its children.
 */
public class RtoOfficeCallback implements Callback<RtoOfficeInfoRoot> {

    public final RtoOfficeInfoActivity activity;

    public RtoOfficeCallback(RtoOfficeInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<RtoOfficeInfoRoot> call, Response<RtoOfficeInfoRoot> response) {
        if (response.isSuccessful()) {
            List<Map<String, String>> groupData = new ArrayList<>();
            List<List<Map<String, String>>> childData = new ArrayList<>();
            // Each state adds one entry at the same index in groupTitles, childItems, groupData
            // and childData, which keeps groups and children aligned.
            for (RtoOfficeInfoDetail state : response.body().getDetails()) {
                List<String> children = new ArrayList<>();
                List<Map<String, String>> childRows = new ArrayList<>();
                for (RtoOfficeInfolist office : state.getRtoList()) {
                    // For example, code AB01, office Central, address Main Road and contact 12345
                    // give "AB01 Central, Main Road, 12345".
                    String line = office.getRtoCode() + " " + office.getOfficeName() + ", " + office.getAddress() + ", " + office.getContactNo();
                    children.add(line);
                    // Each row is a one-key map, because the adapter binds the "text" key of each
                    // map to android.R.id.text1 through from and to.
                    childRows.add(Collections.singletonMap("text", line));
                }
                activity.groupTitles.add(state.getName());
                activity.childItems.add(children);
                // Keyed by state name, so if two states share a name only the later list is kept
                // here, while groupTitles and childItems keep both.
                activity.childItemsByGroup.put(state.getName(), children);
                groupData.add(Collections.singletonMap("text", state.getName()));
                childData.add(childRows);
            }
            String[] from = {"text"};
            int[] to = {android.R.id.text1};
            activity.expandableListView.setAdapter(new SimpleExpandableListAdapter(activity,
                    groupData, android.R.layout.simple_expandable_list_item_1, from, to,
                    childData, android.R.layout.simple_list_item_1, from, to));
            activity.progressLayout.setVisibility(View.GONE);
            activity.officeInfoLayout.setVisibility(View.VISIBLE);
        } else {
            // Wraps the error response so that onFailure logs its HTTP status message.
            onFailure(call, new HttpException(response));
        }
    }

    @Override
    public void onFailure(Call<RtoOfficeInfoRoot> call, Throwable t) {
        Log.e("TAG", "Rto Office onFailure" + t.getMessage());
        // Only the progress layout is hidden here; officeInfoLayout is not made visible on
        // failure.
        activity.progressLayout.setVisibility(View.GONE);
        Toast.makeText(activity, "Response Fail !", Toast.LENGTH_SHORT).show();
    }
}

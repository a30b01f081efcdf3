/*
 * Screen that requests RTO office data and shows it in an expandable list. onCreate inflates the
 * layout, builds the service from the Retrofit returned by getOwnerDetails, looks up views, loads
 * a banner ad, attaches back, global-layout and group-expand listeners, then enqueues getRtoOffice
 * with a RtoOfficeCallback that receives this activity. The public fields are the state those
 * listener and callback objects can reach through that activity reference. When offline only a
 * short toast is shown and no request is made.
 */
package com.jalratro.vehiclemanager.rtoinfodetailsinfo.rtoofficeinfo.activity;

import android.os.Bundle;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import common.util.AppUtils;
import com.jalratro.vehiclemanager.rtoinfodetailsinfo.rtoofficeinfo.listeners.BackClickListener;
import com.jalratro.vehiclemanager.rtoinfodetailsinfo.rtoofficeinfo.listeners.GlobalLayoutListener;
import com.jalratro.vehiclemanager.rtoinfodetailsinfo.rtoofficeinfo.listeners.GroupExpandListener;
import com.jalratro.vehiclemanager.rtoinfodetailsinfo.rtoofficeinfo.listeners.RtoOfficeCallback;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.jalratro.vehiclemanager.retrofit.RtoDetailsApiClient;
import com.jalratro.vehiclemanager.retrofit.RtoDetailsInterface;
import com.jalratro.vehiclemanager.utils.Utils;
import com.storymaker.rtovehicalinformation.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RtoOfficeInfoActivity extends AppCompatActivity {
    public ExpandableListView expandableListView;
    public LinearLayout officeInfoLayout, progressLayout;
    public RtoDetailsInterface apiInterface;
    public ImageView backButton;
    public AdView adView;
    /**
     * These three collections start empty and nothing in this class fills them.
     */
    public ArrayList<String> groupTitles = new ArrayList<>();
    public List<List<String>> childItems = new ArrayList<>();
    public HashMap<String, List<String>> childItemsByGroup = new HashMap<>();

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rtoofficeinfo);

        // Uses the vaahan base path from getOwnerDetails, so getRtoOffice resolves under it; this
        // call also replaces RtoDetailsApiClient.retrofit.
        apiInterface = RtoDetailsApiClient.getOwnerDetails().create(RtoDetailsInterface.class);

        expandableListView = findViewById(R.id.expandListView);
        backButton = findViewById(R.id.iv_back);
        progressLayout = findViewById(R.id.ll_progress);
        officeInfoLayout = findViewById(R.id.ll_rtoOfficeInfo);

        adView = findViewById(R.id.adView);
        AdRequest adRequest = AppUtils.buildAdRequest();
        adView.loadAd(adRequest);

        backButton.setOnClickListener(new BackClickListener(this));
        expandableListView.getViewTreeObserver()
                .addOnGlobalLayoutListener(new GlobalLayoutListener(this));

        // One-element array so GroupExpandListener gets a mutable int it can update across expand
        // events, which a plain local could not give it; it starts at -1, below any valid group
        // position.
        final int[] previousPosition = {-1};

        expandableListView.setOnGroupExpandListener(new GroupExpandListener(this, previousPosition));
        // The network request is skipped entirely when Utils.isOnline reports no connection.
        if (Utils.isOnline(this)) {
            // enqueue is asynchronous, so onCreate returns before any response reaches the
            // callback.
            apiInterface.getRtoOffice().enqueue(new RtoOfficeCallback(this));
        } else {
            Toast.makeText(this, getResources().getString(R.string.conne_msg), Toast.LENGTH_SHORT).show();
        }
    }
}

/*
 * Shows traffic signal data fetched from the network, with a back arrow and a banner ad. onCreate
 * inflates the layout, collects the list, back button, progress and content layouts and ad view
 * into public fields, then loads an ad. Only when Utils.isOnline reports a connection does it
 * enqueue getTrafficSignalData("en") with a callback that receives this activity. Otherwise a
 * short toast appears and no request is made.
 */
package com.jalratro.vehiclemanager.rtoinfodetailsinfo.rtotrafficsignals.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import common.util.AppUtils;
import app.rto.trafficsignals.callback.TrafficSignalsCallback;
import app.rto.trafficsignals.adapter.TrafficSignalsAdapter;
import com.jalratro.vehiclemanager.retrofit.RtoDetailsApiClient;
import com.jalratro.vehiclemanager.retrofit.RtoDetailsInterface;
import com.jalratro.vehiclemanager.utils.Utils;
import com.storymaker.rtovehicalinformation.R;

public class RtoTrafficSignalsActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Public fields start as null; only signalsAdapter is never assigned in this class itself.
     */
    public TrafficSignalsAdapter signalsAdapter;
    public RecyclerView recyclerView;
    public RtoDetailsInterface apiService;
    public ImageView backButton;
    public LinearLayout progressLayout, contentLayout;
    public AdView adView;

    /**
     * Only calls the default back handling; onClick funnels the back arrow through it.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
    @Override
    public void onClick(View v) {
        // Only the iv_back view is handled; other ids fall through with no effect.
        if (v.getId() == R.id.iv_back) {
            onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The findViewById lookups below depend on this layout being set first, or they return
        // null.
        setContentView(R.layout.activity_rtotraffic_signals);
        // A new service proxy is created each time the activity is created.
        apiService= RtoDetailsApiClient.getClient().create(RtoDetailsInterface.class);
        recyclerView = findViewById(R.id.recycleView);
        backButton=findViewById(R.id.iv_back);
        progressLayout = findViewById( R.id.ll_progress );
        contentLayout = findViewById( R.id.ll_rtotrafficSignals );
        backButton.setOnClickListener(this);
        adView = findViewById(R.id.adView);
        AdRequest adRequest = AppUtils.buildAdRequest();
        // The ad loads regardless of the connectivity check that follows.
        adView.loadAd(adRequest);
        // Checked once per creation; going online later does not trigger the request.
        if (Utils.isOnline(RtoTrafficSignalsActivity.this)) {
            // The callback fills the list and toggles the progress/content layouts
            apiService.getTrafficSignalData("en")
                    .enqueue(new TrafficSignalsCallback(this));
        } else {
            // Without a connection no adapter is attached, so the list shows nothing.
            Toast.makeText(this, getResources().getString(R.string.conne_msg), Toast.LENGTH_SHORT).show();
        }


    }
}

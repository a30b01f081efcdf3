/*
 * Shows a list of RTO questions fetched from the network, with a back arrow and a banner ad.
 * onCreate sets the layout, finds the list, back button, progress and content layouts and the ad
 * view, then loads an ad. Only when Utils.isOnline reports a connection does it start an
 * asynchronous getRtoQuestion request, passing this activity to the callback. Offline, it shows a
 * short toast instead.
 */
package com.jalratro.vehiclemanager.rtoinfodetailsinfo.rtoquestion.activity;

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
import app.rto.core.info.questions.callback.RtoQuestionCallback;
import app.rto.questions.RtoQuestionsAdapter;
import com.jalratro.vehiclemanager.retrofit.RtoDetailsApiClient;
import com.jalratro.vehiclemanager.retrofit.RtoDetailsInterface;
import com.jalratro.vehiclemanager.utils.Utils;
import com.storymaker.rtovehicalinformation.R;

public class RtoQuestionActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * The view and service fields are public and stay null until onCreate assigns them.
     */
    public RecyclerView recyclerView;
    public RtoQuestionsAdapter questionAdapter;
    public RtoDetailsInterface apiService;
    public ImageView backButton ;
    public AdView adView;
    public LinearLayout progressLayout, contentLayout;
    /**
     * Only defers to the default behaviour; onClick routes the back arrow here so both exits
     * behave the same.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
    @Override
    public void onClick(View v) {
        // Only the back arrow is matched by id; clicks from any other view are ignored.
        if (v.getId() == R.id.iv_back) {
            onBackPressed();
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the findViewById calls below, which find nothing and return null without
        // an inflated layout.
        setContentView(R.layout.activity_rto_question);
        // Builds a new service proxy on every onCreate, for example again after a rotation.
        apiService= RtoDetailsApiClient.getClient().create(RtoDetailsInterface.class);
        recyclerView = findViewById(R.id.recycleView);
        backButton = findViewById(R.id.iv_back);
        progressLayout = findViewById( R.id.ll_progress );
        contentLayout = findViewById( R.id.ll_rtoquestion );
        backButton.setOnClickListener(this);

        adView = findViewById(R.id.adView);
        AdRequest adRequest = AppUtils.buildAdRequest();
        // The ad is requested whether or not the device is online.
        adView.loadAd(adRequest);

        // Connectivity is checked once here; if the connection comes back later, nothing retries
        // until the activity is created again.
        if (Utils.isOnline(RtoQuestionActivity.this)) {
            // The callback fills the list and toggles the progress/content layouts
            apiService.getRtoQuestion("en")
                    .enqueue(new RtoQuestionCallback(this));
        } else {
            // On this path no request is sent and no adapter is set, so the list stays empty.
            Toast.makeText(this, getResources().getString(R.string.conne_msg), Toast.LENGTH_SHORT).show();

        }


    }

}

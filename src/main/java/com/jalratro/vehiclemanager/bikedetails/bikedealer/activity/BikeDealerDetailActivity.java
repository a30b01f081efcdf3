/*
 * Lists the bike dealers for one brand in one city. onCreate reads the three extras, titles the
 * screen with the city name, loads a banner ad and puts up a non-cancelable spinner. When online,
 * it enqueues the getBikeDealers request with a DealerDetailCallback that receives this activity.
 * That callback reaches the list view, the adapter slot and the dialog through these public
 * fields. Offline, the spinner is closed at once, a toast is shown and no request is sent.
 */
package com.jalratro.vehiclemanager.bikedetails.bikedealer.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.bike.dealer.adapter.BikeDealerDetailAdapter;
import app.bike.dealer.callback.DealerDetailCallback;
import common.util.AppUtils;

import com.google.android.gms.ads.AdView;
import com.jalratro.vehiclemanager.retrofit.RtoDetailsApiClient;
import com.jalratro.vehiclemanager.retrofit.RtoDetailsInterface;
import com.jalratro.vehiclemanager.utils.Utils;
import com.storymaker.rtovehicalinformation.R;

/**
 * Bike dealers of one brand in one city ("brandId", "cityId", "cityName" extras);
 * DealerDetailCallback fills the list or reports that there are none.
 */
public class BikeDealerDetailActivity extends AppCompatActivity {
    /**
     * Each is null when the launching intent lacks that extra, and brandId and cityId go into the
     * request as they are.
     */
    public String brandId, cityId, cityName;
    public ProgressDialog progressDialog;
    public RecyclerView dealerRecyclerView;
    /**
     * Never assigned in this class, so it stays null until code holding the activity sets it.
     */
    public BikeDealerDetailAdapter dealerDetailAdapter;
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bike_list);
        brandId = getIntent().getStringExtra("brandId");
        cityId = getIntent().getStringExtra("cityId");
        cityName = getIntent().getStringExtra("cityName");
        dealerRecyclerView = findViewById(R.id.rv_list);
        ((TextView) findViewById(R.id.tv_title)).setText(cityName);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        adView = findViewById(R.id.adView);
        adView.loadAd(AppUtils.buildAdRequest());
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please Wait...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // With cancel disabled the back key cannot close the spinner, so every path has to dismiss
        // it. The offline branch does so below, but on the online path nothing in this class does.
        progressDialog.setCancelable(false);
        progressDialog.show();
        if (Utils.isOnline(this)) {
            // enqueue returns at once, and Retrofit runs the callback later on the main thread,
            // after onCreate has finished.
            RtoDetailsApiClient.getClient().create(RtoDetailsInterface.class)
                    .getBikeDealers(brandId, cityId).enqueue(new DealerDetailCallback(this));
        } else {
            progressDialog.dismiss();
            // The toast is the only sign of the offline case; the list stays empty and nothing
            // retries.
            Toast.makeText(this, getResources().getString(R.string.conne_msg), Toast.LENGTH_SHORT).show();
        }
    }
}

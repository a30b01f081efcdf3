/*
 * Shows bike brands as the first step of the dealer search. It reuses the shared list layout with
 * the dealer title, a back arrow and a banner ad. It shows a non-cancellable spinner and then,
 * online, enqueues getBikeBrands with DealerBrandCallback, which receives this activity. Offline,
 * it dismisses the spinner and shows the connection toast. The adapter field is not assigned in
 * this class.
 */
package com.jalratro.vehiclemanager.bikedetails.bikedealer.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.bike.dealer.adapter.BikeDealerListAdapter;
import app.bike.dealer.callback.DealerBrandCallback;
import common.util.AppUtils;

import com.google.android.gms.ads.AdView;
import com.jalratro.vehiclemanager.retrofit.RtoDetailsApiClient;
import com.jalratro.vehiclemanager.retrofit.RtoDetailsInterface;
import com.jalratro.vehiclemanager.utils.Utils;
import com.storymaker.rtovehicalinformation.R;

/**
 * Bike brand grid for dealers; DealerBrandCallback fills it and a tap opens the state and city
 * choice.
 */
public class BikeDealerActivity extends AppCompatActivity {
    public ProgressDialog progressDialog;
    public RecyclerView dealerRecyclerView;
    public BikeDealerListAdapter dealerAdapter;
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bike_list);
        dealerRecyclerView = findViewById(R.id.rv_list);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.bike_dealer_title);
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
        progressDialog.setCancelable(false);
        // Shown before the connectivity check, so the offline branch has to dismiss it.
        progressDialog.show();
        // Offline, no request is made and the grid stays empty.
        if (Utils.isOnline(this)) {
            RtoDetailsApiClient.getClient().create(RtoDetailsInterface.class)
                    .getBikeBrands().enqueue(new DealerBrandCallback(this));
        } else {
            progressDialog.dismiss();
            Toast.makeText(this, getResources().getString(R.string.conne_msg), Toast.LENGTH_SHORT).show();
        }
    }
}

/*
 * Shows bike brands for the accessories flow. It uses the shared list layout with the accessories
 * title, a back arrow and a banner ad. It shows a non-cancellable spinner and then, online,
 * enqueues the same getBikeBrands request as the brand and dealer screens. Here
 * AccessoriesBrandCallback handles the response and receives this activity. Offline, it dismisses
 * the spinner and shows the connection toast. The adapter field is not assigned in this class.
 */
package com.jalratro.vehiclemanager.bikedetails.bikeaccesories.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.bike.accessories.adapter.BikeBrandAdapter;
import app.bike.accessories.callback.AccessoriesBrandCallback;
import common.util.AppUtils;

import com.google.android.gms.ads.AdView;
import com.jalratro.vehiclemanager.retrofit.RtoDetailsApiClient;
import com.jalratro.vehiclemanager.retrofit.RtoDetailsInterface;
import com.jalratro.vehiclemanager.utils.Utils;
import com.storymaker.rtovehicalinformation.R;

/**
 * Bike brand grid for accessories; AccessoriesBrandCallback fills it and a tap opens the brand's
 * accessories.
 */
public class BikeAccessoriesBrandActvity extends AppCompatActivity {
    public ProgressDialog progressDialog;
    public RecyclerView brandRecyclerView;
    public BikeBrandAdapter brandAdapter;
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bike_list);
        brandRecyclerView = findViewById(R.id.rv_list);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.bike_accessories_title);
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
                    .getBikeBrands().enqueue(new AccessoriesBrandCallback(this));
        } else {
            progressDialog.dismiss();
            Toast.makeText(this, getResources().getString(R.string.conne_msg), Toast.LENGTH_SHORT).show();
        }
    }
}

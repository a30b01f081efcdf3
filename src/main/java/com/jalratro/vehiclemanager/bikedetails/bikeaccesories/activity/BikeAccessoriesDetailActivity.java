/*
 * Lists one brand's accessories. It takes the brand id from the "id" extra and the title from the
 * "brandName" extra, not "name" as the model screen uses. After loading a banner ad, it shows a
 * non-cancellable spinner. Online, it enqueues getBikeAccessories for that id with
 * AccessoriesDetailCallback, which receives this activity. Offline, it dismisses the spinner and
 * shows the connection toast.
 */
package com.jalratro.vehiclemanager.bikedetails.bikeaccesories.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.bike.accessories.adapter.AccessoriesAdapter;
import app.bike.accessories.callback.AccessoriesDetailCallback;
import common.util.AppUtils;

import com.google.android.gms.ads.AdView;
import com.jalratro.vehiclemanager.retrofit.RtoDetailsApiClient;
import com.jalratro.vehiclemanager.retrofit.RtoDetailsInterface;
import com.jalratro.vehiclemanager.utils.Utils;
import com.storymaker.rtovehicalinformation.R;

/**
 * Accessories of one bike brand, chosen by the "id" and "brandName" extras;
 * AccessoriesDetailCallback fills the list.
 */
public class BikeAccessoriesDetailActivity extends AppCompatActivity {
    /**
     * A caller that sends the name under "name" instead of "brandName" leaves the title empty.
     */
    public String brandId, brandName;
    public ProgressDialog progressDialog;
    public RecyclerView accessoriesRecyclerView;
    public AccessoriesAdapter accessoriesAdapter;
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bike_list);
        brandId = getIntent().getStringExtra("id");
        brandName = getIntent().getStringExtra("brandName");
        accessoriesRecyclerView = findViewById(R.id.rv_list);
        ((TextView) findViewById(R.id.tv_title)).setText(brandName);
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
        // Shown before the connectivity check; every path must dismiss it in code, because it
        // cannot be cancelled.
        progressDialog.show();
        // Offline, no request is made and the list stays empty.
        if (Utils.isOnline(this)) {
            RtoDetailsApiClient.getClient().create(RtoDetailsInterface.class)
                    .getBikeAccessories(brandId).enqueue(new AccessoriesDetailCallback(this));
        } else {
            progressDialog.dismiss();
            Toast.makeText(this, getResources().getString(R.string.conne_msg), Toast.LENGTH_SHORT).show();
        }
    }
}

/*
 * Lists the models of one brand. The brand id and name come from the "id" and "name" extras, and
 * the name becomes the title. After loading a banner ad, it shows a non-cancellable spinner.
 * Online, it requests getBikeCategory for that id with BikeCategoryCallback; offline, it dismisses
 * the spinner and shows the connection toast. The adapter field is not assigned here.
 */
package com.jalratro.vehiclemanager.bike.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.bike.adapter.BikeCategoryAdapter;
import app.bike.list.BikeCategoryCallback;
import common.util.AppUtils;

import com.google.android.gms.ads.AdView;
import com.jalratro.vehiclemanager.retrofit.RtoDetailsApiClient;
import com.jalratro.vehiclemanager.retrofit.RtoDetailsInterface;
import com.jalratro.vehiclemanager.utils.Utils;
import com.storymaker.rtovehicalinformation.R;

/**
 * Models of one bike brand, chosen by the "id" and "name" extras; BikeCategoryCallback fills the
 * list.
 */
public class BikeCategoryActivity extends AppCompatActivity {
    public Activity activity = this;
    public RecyclerView recyclerView;
    public BikeCategoryAdapter adapter;
    public ProgressDialog progressDialog;
    public AdView bannerAd;

    /**
     * Read once in onCreate. A missing "id" extra is still passed as null to getBikeCategory.
     */
    public String brandId, brandName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bike_list);
        brandId = getIntent().getStringExtra("id");
        brandName = getIntent().getStringExtra("name");
        recyclerView = findViewById(R.id.rv_list);
        ((TextView) findViewById(R.id.tv_title)).setText(brandName);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        bannerAd = findViewById(R.id.adView);
        bannerAd.loadAd(AppUtils.buildAdRequest());
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Please Wait...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCancelable(false);
        // Shown before the connectivity check, so each branch must end in a dismiss, either here
        // or in the code handling the response.
        progressDialog.show();
        // Offline, no request is made and the list stays empty.
        if (Utils.isOnline(this)) {
            RtoDetailsApiClient.getClient().create(RtoDetailsInterface.class)
                    .getBikeCategory(brandId).enqueue(new BikeCategoryCallback(this));
        } else {
            progressDialog.dismiss();
            Toast.makeText(this, getResources().getString(R.string.conne_msg), Toast.LENGTH_SHORT).show();
        }
    }
}

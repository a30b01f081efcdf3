/*
 * Shows the service centres of one brand in one city. It reads the brand id, city id and city name
 * extras, puts the city name in the title and shows a spinner dialog before queuing the request
 * with a ServiceDetailCallback built with this activity. When offline it dismisses the dialog at
 * once and shows a toast instead. CarServiceSelectStateActivity starts this screen with those
 * three extras.
 */
package com.jalratro.vehiclemanager.cardetails.carservice.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.carservice.callback.ServiceDetailCallback;
import common.util.AppUtils;
import carservice.adapter.ServiceCenterAdapter;

import com.google.android.gms.ads.AdView;
import com.jalratro.vehiclemanager.retrofit.RtoDetailsApiClient;
import com.jalratro.vehiclemanager.retrofit.RtoDetailsInterface;
import com.jalratro.vehiclemanager.utils.Utils;
import com.storymaker.rtovehicalinformation.R;

/**
 * Service centres of one brand in one city, from the "brandId", "cityId" and "cityName" extras.
 */
public class CarServiceDetailActivity extends AppCompatActivity implements View.OnClickListener {
    public RtoDetailsInterface apiService;
    public String brandId;
    public String cityId;
    public String cityName;
    public ProgressDialog progressDialog;
    public ImageView backButton;
    public TextView titleView;
    public RecyclerView serviceDetailRecyclerView;
    public ServiceCenterAdapter serviceDetailAdapter;
    public AdView adView;

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_service_detail);
        Intent intent = getIntent();
        // getStringExtra returns null for a missing extra, and Retrofit leaves a null @Query value
        // out of the URL.
        brandId = intent.getStringExtra("brandId");
        cityId = intent.getStringExtra("cityId");
        cityName = intent.getStringExtra("cityName");
        apiService = RtoDetailsApiClient.getClient().create(RtoDetailsInterface.class);
        backButton = findViewById(R.id.iv_back);
        titleView = findViewById(R.id.tv_title);
        serviceDetailRecyclerView = findViewById(R.id.rv_carservicedetails);
        backButton.setOnClickListener(this);
        // A missing cityName extra sets a null text, which the TextView shows as empty.
        titleView.setText(cityName);
        adView = findViewById(R.id.adView);
        adView.loadAd(AppUtils.buildAdRequest());
        // Unlike the state picker's dialog, this one stays cancelable, so back can dismiss it
        // while the request keeps running.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please Wait...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.show();
        if (Utils.isOnline(this)) {
            // The call is asynchronous, so onCreate returns with the dialog still showing.
            apiService.getCarServiceCenters(brandId, cityId).enqueue(new ServiceDetailCallback(this));
        } else {
            progressDialog.dismiss();
            Toast.makeText(this, getResources().getString(R.string.conne_msg), Toast.LENGTH_SHORT).show();
        }
    }
}

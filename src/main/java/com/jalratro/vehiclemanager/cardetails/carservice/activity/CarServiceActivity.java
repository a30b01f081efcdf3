/*
 * Shows the car brands for the service-centre search. onCreate looks up the views, loads the
 * banner ad and, when online, queues the brands request with a CarBrandsCallback that is given
 * this activity. When offline it hides the progress layout and shows a toast, and nothing else
 * fills the screen. onCreate sets no adapter or layout manager on serviceRecyclerView itself.
 */
package com.jalratro.vehiclemanager.cardetails.carservice.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.carservice.callback.CarBrandsCallback;
import common.util.AppUtils;
import carservice.adapter.BrandAdapter;

import com.google.android.gms.ads.AdView;
import com.jalratro.vehiclemanager.retrofit.RtoDetailsApiClient;
import com.jalratro.vehiclemanager.retrofit.RtoDetailsInterface;
import com.jalratro.vehiclemanager.utils.Utils;
import com.storymaker.rtovehicalinformation.R;

/**
 * Car brand grid for service centres. The progress layout shows until CarBrandsCallback swaps in
 * the grid.
 */
public class CarServiceActivity extends AppCompatActivity implements View.OnClickListener {
    public RtoDetailsInterface apiService;
    public ImageView backButton;
    public LinearLayout progressLayout, carServiceLayout;
    public RecyclerView serviceRecyclerView;
    public BrandAdapter serviceAdapter;
    public AdView adView;

    @Override
    public void onClick(View v) {
        // Only the back arrow is registered with this listener, so any other view id is ignored.
        if (v.getId() == R.id.iv_back) {
            onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_service);
        apiService = RtoDetailsApiClient.getClient().create(RtoDetailsInterface.class);
        backButton = findViewById(R.id.iv_back);
        progressLayout = findViewById(R.id.ll_progress);
        carServiceLayout = findViewById(R.id.ll_carservice);
        serviceRecyclerView = findViewById(R.id.rv_carservice);
        backButton.setOnClickListener(this);
        adView = findViewById(R.id.adView);
        adView.loadAd(AppUtils.buildAdRequest());
        // The request is made only when Utils.isOnline reports a connection. Otherwise nothing
        // would ever hide the progress layout, so this branch hides it.
        if (Utils.isOnline(this)) {
            // enqueue runs the call in the background, and Retrofit on Android delivers the
            // callback's methods on the main thread.
            apiService.getCarBrands().enqueue(new CarBrandsCallback(this));
        } else {
            progressLayout.setVisibility(View.GONE);
            Toast.makeText(this, getResources().getString(R.string.conne_msg), Toast.LENGTH_SHORT).show();
        }
    }
}

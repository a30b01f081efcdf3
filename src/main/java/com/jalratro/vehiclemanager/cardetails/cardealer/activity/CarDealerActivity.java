/*
 * Starts the car dealer flow with a brand list. onCreate routes the back button to onClick, loads
 * a banner ad and shows a non-cancelable spinner. When online, it enqueues getCarBrands with a
 * CarDealerBrandsCallback that receives this activity and can reach the list view, adapter slot
 * and dialog through the public fields. Offline, the spinner closes, a toast is shown and nothing
 * is requested.
 */
package com.jalratro.vehiclemanager.cardetails.cardealer.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.car.adapter.BrandAdapter;
import app.cardetails.dealer.callback.CarDealerBrandsCallback;
import common.util.AppUtils;

import com.google.android.gms.ads.AdView;
import com.jalratro.vehiclemanager.retrofit.RtoDetailsApiClient;
import com.jalratro.vehiclemanager.retrofit.RtoDetailsInterface;
import com.jalratro.vehiclemanager.utils.Utils;
import com.storymaker.rtovehicalinformation.R;

/**
 * Car brand grid for dealers; CarDealerBrandsCallback fills it.
 */
public class CarDealerActivity extends AppCompatActivity implements View.OnClickListener {
    public RtoDetailsInterface apiService;
    public ImageView backButton;
    public ProgressDialog progressDialog;
    public RecyclerView brandRecyclerView;
    /**
     * Not assigned here, so it is null until code holding this activity sets it.
     */
    public BrandAdapter brandAdapter;
    public AdView adView;

    @Override
    public void onClick(View v) {
        // Only the back button is registered with this listener, so every other id is ignored.
        if (v.getId() == R.id.iv_back) {
            onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_dealer);
        apiService = RtoDetailsApiClient.getClient().create(RtoDetailsInterface.class);
        backButton = findViewById(R.id.iv_back);
        brandRecyclerView = findViewById(R.id.rv_cardealerbrand);
        backButton.setOnClickListener(this);
        adView = findViewById(R.id.adView);
        adView.loadAd(AppUtils.buildAdRequest());
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please Wait...");
        progressDialog.setCancelable(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // Cancel is disabled, and on the online path nothing in this class closes the spinner.
        progressDialog.show();
        if (Utils.isOnline(this)) {
            // The service proxy built in onCreate serves this single request, and the callback
            // runs after onCreate returns.
            apiService.getCarBrands().enqueue(new CarDealerBrandsCallback(this));
        } else {
            progressDialog.dismiss();
            Toast.makeText(this, getResources().getString(R.string.conne_msg), Toast.LENGTH_SHORT).show();
        }
    }
}

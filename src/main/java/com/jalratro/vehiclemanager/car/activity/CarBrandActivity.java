/*
 * Car-brand list screen: onCreate builds the Retrofit service, wires the back and favourite
 * buttons, loads a banner ad and shows a blocking spinner. It then either enqueues the brand
 * request or, when offline, dismisses the spinner and shows a connection toast. The request's
 * CarBrandsCallback is handed this activity, and onCreate dismisses the spinner only on the
 * offline path, so on the online path it stays up until code outside onCreate ends it.
 */
package com.jalratro.vehiclemanager.car.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.car.adapters.CarBrandAdapter;
import app.car.callbacks.CarBrandsCallback;

import common.util.AppUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.jalratro.vehiclemanager.favourite.activity.FavouriteTabActivity;
import com.jalratro.vehiclemanager.retrofit.RtoDetailsApiClient;
import com.jalratro.vehiclemanager.retrofit.RtoDetailsInterface;
import com.jalratro.vehiclemanager.utils.Utils;
import com.storymaker.rtovehicalinformation.R;

public class CarBrandActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Points at this same instance; used as the spinner dialog's context.
     */
    public Activity activity = this;
    public ImageView backButton;
    public ImageView favoriteButton;
    public RecyclerView brandList;
    public CarBrandAdapter brandAdapter;
    public ProgressDialog progressDialog;

    public RtoDetailsInterface apiService;
    public AdView bannerAd;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_brand);
        apiService =
                RtoDetailsApiClient.getClient().create(RtoDetailsInterface.class);
        backButton = findViewById(R.id.iv_back);
        favoriteButton = findViewById(R.id.iv_favorite);
        brandList = findViewById(R.id.rv_carbrand);
        backButton.setOnClickListener(this);
        favoriteButton.setOnClickListener(this);
        bannerAd = findViewById(R.id.adView);
        AdRequest request = AppUtils.buildAdRequest();
        bannerAd.loadAd(request);
        // Shown before the network check so it covers the wait; it is not cancelable, so the back
        // key cannot hide it while the request runs.
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Please Wait...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCancelable(false);
        progressDialog.show();
        if (Utils.isOnline(this)) {
            apiService.getCarBrands().enqueue(new CarBrandsCallback(this));
        } else {
            progressDialog.dismiss();
            Toast.makeText(this, getResources().getString(R.string.conne_msg), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onClick(View v) {
        // The back icon routes through onBackPressed, which only defers to the default behaviour;
        // the favourite icon opens FavouriteTabActivity on top of this screen.
        switch (v.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_favorite:
                startActivity(new Intent(this, FavouriteTabActivity.class));
                break;
        }
    }
}

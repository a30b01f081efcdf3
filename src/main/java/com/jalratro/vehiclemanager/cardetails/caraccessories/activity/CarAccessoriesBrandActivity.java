/*
 * Shows the car brand list for the accessories section. onCreate wires the back button, loads a
 * banner ad and shows a blocking spinner, then asks the Retrofit service for car brands if a
 * network is present. The response goes to a callback built with this activity. Without a network
 * the spinner is closed at once and a short message is shown.
 */
package com.jalratro.vehiclemanager.cardetails.caraccessories.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.cardetails.accessories.adapter.CarDealerBrandAdapter;
import app.cardetails.accessories.callback.CarAccessoriesBrandCallback;

import common.util.AppUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.jalratro.vehiclemanager.retrofit.RtoDetailsApiClient;
import com.jalratro.vehiclemanager.retrofit.RtoDetailsInterface;
import com.storymaker.rtovehicalinformation.R;

public class CarAccessoriesBrandActivity extends AppCompatActivity implements View.OnClickListener {

    public ImageView backButton;
    public AdView adView;

    public ProgressDialog progressDialog;
    public RecyclerView recyclerView;
    public RtoDetailsInterface apiService;
    public CarDealerBrandAdapter adapter;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        // Only the back arrow is registered with this listener; its tap goes through
        // onBackPressed, so it behaves like the system back key.
        if (view.getId() == R.id.iv_back) {
            onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_caraccessories_brand);
        apiService = RtoDetailsApiClient.getClient().create(RtoDetailsInterface.class);
        backButton = findViewById(R.id.iv_back);
        recyclerView = findViewById(R.id.rv_caraccessoriebrand);
        backButton.setOnClickListener(this);
        adView = findViewById(R.id.adView);

        AdRequest adRequest = AppUtils.buildAdRequest();
        adView.loadAd(adRequest);
        progressDialog = new ProgressDialog(CarAccessoriesBrandActivity.this);
        progressDialog.setMessage("Please Wait...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // Back presses and outside taps cannot close the spinner, so it stays until code dismisses
        // it.
        progressDialog.setCancelable(false);
        progressDialog.show();
        ConnectivityManager connMgr = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, hence the null check before
        // isConnectedOrConnecting.
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
            // enqueue runs the call off the main thread and returns at once; the spinner is still
            // up when onCreate ends, since nothing in this branch dismisses it.
            apiService.getCarBrands().enqueue(new CarAccessoriesBrandCallback(CarAccessoriesBrandActivity.this));
        } else {
            progressDialog.dismiss();
            Toast.makeText(CarAccessoriesBrandActivity.this, getResources().getString(R.string.conne_msg), Toast.LENGTH_SHORT).show();
        }
    }
}

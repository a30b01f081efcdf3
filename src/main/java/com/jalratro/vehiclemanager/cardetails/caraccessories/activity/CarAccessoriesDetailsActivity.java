/*
 * Shows the accessories for one car brand whose id and display name arrive as Intent extras.
 * onCreate puts the name in the title, loads a banner ad and shows a spinner. If a network is
 * present, it requests that brand's accessories through the Retrofit service, with a callback
 * built from this activity. Without a network the spinner is closed and a short message is shown.
 */
package com.jalratro.vehiclemanager.cardetails.caraccessories.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.cardetails.accessories.adapter.CarAccessoriesAdapter;
import app.cardetails.accessories.callback.CarAccessoriesDetailsCallback;

import common.util.AppUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.jalratro.vehiclemanager.retrofit.RtoDetailsApiClient;
import com.jalratro.vehiclemanager.retrofit.RtoDetailsInterface;
import com.storymaker.rtovehicalinformation.R;

public class CarAccessoriesDetailsActivity extends AppCompatActivity implements View.OnClickListener {
    
    /**
     * Brand id from the "id" extra, passed unchanged as the request argument.
     */
    public String itemId;

    public ImageView backButton;
    public String brandName;

    public ProgressDialog progressDialog;
    public TextView titleView;

    public RtoDetailsInterface apiService;
    public AdView adView;
    public RecyclerView recyclerView;
    public CarAccessoriesAdapter adapter;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        // The back arrow is the only view given this listener; it routes through onBackPressed
        // like the system back key.
        if (view.getId() == R.id.iv_back) {
            onBackPressed();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_caraccessories_details);
        Intent intent = this.getIntent();
        // getStringExtra returns null when the launching Intent lacks the key, and that null then
        // flows into the title and the request.
        itemId = intent.getStringExtra("id");
        brandName = intent.getStringExtra("brandName");
        apiService = RtoDetailsApiClient.getClient().create(RtoDetailsInterface.class);
        backButton = findViewById(R.id.iv_back);
        titleView = findViewById(R.id.tv_title);
        recyclerView = findViewById(R.id.rv_carAccessoriesDetails);
        backButton.setOnClickListener(this);
        titleView.setText(brandName);
        adView = findViewById(R.id.adView);

        AdRequest adRequest = AppUtils.buildAdRequest();
        adView.loadAd(adRequest);
        progressDialog = new ProgressDialog(CarAccessoriesDetailsActivity.this);
        progressDialog.setMessage("Please Wait...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.cancel();
        // The spinner keeps the default cancelable setting, so unlike the brand list screen a back
        // press can close it while the request runs.
        progressDialog.show();
        ConnectivityManager connMgr = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        // getActiveNetworkInfo yields null with no active network; isConnectedOrConnecting is also
        // true while a link is still coming up, so a request can be queued before the network is
        // usable.
        if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
            apiService.getCarDetailAccessories(itemId).enqueue(new CarAccessoriesDetailsCallback(CarAccessoriesDetailsActivity.this));
        } else {
            progressDialog.dismiss();
            Toast.makeText(CarAccessoriesDetailsActivity.this, getResources().getString(R.string.conne_msg), Toast.LENGTH_SHORT).show();
        }
    }
}

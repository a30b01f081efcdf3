/*
 * Shows the bike brand list. onCreate builds the API service, wires the back and favourite buttons
 * to a single click handler, and loads a banner ad. It then shows a non-cancellable spinner and
 * either enqueues getBikeBrands with BikeBrandCallback, which receives this activity, or, when
 * offline, dismisses the spinner and shows the connection toast. The adapter field is not assigned
 * here; nothing in this class fills the list itself.
 */
package com.jalratro.vehiclemanager.bike.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.bike.adapter.BikeBrandAdapter;
import app.bike.list.BikeBrandCallback;
import common.util.AppUtils;

import com.google.android.gms.ads.AdView;
import com.jalratro.vehiclemanager.favourite.activity.FavouriteTabActivity;
import com.jalratro.vehiclemanager.retrofit.RtoDetailsApiClient;
import com.jalratro.vehiclemanager.retrofit.RtoDetailsInterface;
import com.jalratro.vehiclemanager.utils.Utils;
import com.storymaker.rtovehicalinformation.R;

/**
 * Grid of bike brands fetched from the API; BikeBrandCallback fills it. The favourite icon opens
 * the saved models.
 */
public class BikeBrandActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Field initialisers run before onCreate, so this reference is ready when the dialog is built.
     */
    public Activity activity = this;
    public ImageView backButton;
    public ImageView favoriteButton;
    public RecyclerView recyclerView;
    public BikeBrandAdapter adapter;
    public ProgressDialog progressDialog;

    /**
     * Created once in onCreate and kept, unlike the other list screens, which build the service
     * inline at request time.
     */
    public RtoDetailsInterface apiService;
    public AdView bannerAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bike_list);
        apiService = RtoDetailsApiClient.getClient().create(RtoDetailsInterface.class);
        backButton = findViewById(R.id.iv_back);
        favoriteButton = findViewById(R.id.iv_favorite);
        recyclerView = findViewById(R.id.rv_list);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.bike_brands_title);
        // Of the shown screens using activity_bike_list, only this one makes the favourite icon
        // visible.
        favoriteButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(this);
        favoriteButton.setOnClickListener(this);
        bannerAd = findViewById(R.id.adView);
        bannerAd.loadAd(AppUtils.buildAdRequest());
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Please Wait...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCancelable(false);
        // The dialog is shown before the connectivity check, so the offline branch must dismiss
        // it. Otherwise the non-cancellable spinner would stay on screen.
        progressDialog.show();
        if (Utils.isOnline(this)) {
            apiService.getBikeBrands().enqueue(new BikeBrandCallback(this));
        } else {
            progressDialog.dismiss();
            Toast.makeText(this, getResources().getString(R.string.conne_msg), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * One listener serves both icons, so the view id picks the action; any other id does nothing.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            onBackPressed();
        } else if (v.getId() == R.id.iv_favorite) {
            startActivity(new Intent(this, FavouriteTabActivity.class));
        }
    }
}

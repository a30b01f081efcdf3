/*
 * Screen listing the cars of one category: the opener passes the category id and display name as
 * "id" and "name" extras. The name becomes the title and the id is sent with getCatCategory. As on
 * the brand screen, a non-cancelable spinner is shown first and CarCategoryCallback receives this
 * activity; offline, the spinner is dismissed and a toast is shown instead.
 */
package com.jalratro.vehiclemanager.car.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.car.adapters.CarCategoryAdapter;
import app.car.callbacks.CarCategoryCallback;

import common.util.AppUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.jalratro.vehiclemanager.retrofit.RtoDetailsApiClient;
import com.jalratro.vehiclemanager.retrofit.RtoDetailsInterface;
import com.jalratro.vehiclemanager.utils.Utils;
import com.storymaker.rtovehicalinformation.R;

public class CarCategoryActivity extends AppCompatActivity {
    public Activity activity = this;
    public RtoDetailsInterface apiService;
    public ImageView backButton;
    public RecyclerView categoryList;
    public CarCategoryAdapter categoryAdapter;
    public ProgressDialog progressDialog;
    public TextView titleView;
    public AdView bannerAd;

    public String categoryId, categoryName;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_category);
        // getStringExtra returns null when an extra is missing; a null id is passed to
        // getCatCategory unchecked, and a null name leaves the title empty.
        categoryId = getIntent().getStringExtra("id");
        categoryName = getIntent().getStringExtra("name");
        apiService =
                RtoDetailsApiClient.getClient().create(RtoDetailsInterface.class);
        titleView = findViewById(R.id.tv_title);
        backButton = findViewById(R.id.iv_back);
        categoryList = findViewById(R.id.rv_carcategory);

        // The title is set at once from the extra, before any data arrives.
        titleView.setText(categoryName);

        bannerAd = findViewById(R.id.adView);
        AdRequest request = AppUtils.buildAdRequest();
        bannerAd.loadAd(request);

        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Please Wait...");
        progressDialog.setCancelable(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.show();

        if (Utils.isOnline(activity)) {
            apiService.getCatCategory(categoryId).enqueue(new CarCategoryCallback(this));
        } else {
            progressDialog.dismiss();
            Toast.makeText(this, getResources().getString(R.string.conne_msg), Toast.LENGTH_SHORT).show();
        }
        // Attached in both branches, so back works whether or not the request was sent.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}

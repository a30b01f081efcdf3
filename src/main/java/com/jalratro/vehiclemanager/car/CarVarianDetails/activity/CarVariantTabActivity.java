/*
 * Shows the details of one car variant in tabs. onCreate keeps the variant id, titles the screen
 * with the variant name, wires the back button and shows a non-cancelable spinner. When online, it
 * enqueues getCarVariantsDetail with a CarVariantCallback that receives this activity. The pager
 * adapter, view pager and tab layout are public fields within that callback's reach. Offline, the
 * spinner closes, a toast is shown and no tabs are built.
 */
package com.jalratro.vehiclemanager.car.CarVarianDetails.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import app.car.callback.CarVariantCallback;
import app.variant.pager.BikeVariantPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.jalratro.vehiclemanager.retrofit.RtoDetailsApiClient;
import com.jalratro.vehiclemanager.retrofit.RtoDetailsInterface;
import com.jalratro.vehiclemanager.utils.Utils;
import com.storymaker.rtovehicalinformation.R;

/**
 * Details of one car variant in tabs, picked by the "VarientId" and "VarientName" extras.
 * CarVariantCallback builds the tabs; each tab requests the variant again through variantId.
 */
public class CarVariantTabActivity extends AppCompatActivity {
    /**
     * Static, so other classes read it without a reference to the activity. Opening another
     * instance overwrites it for every reader.
     */
    public static String variantId;
    /**
     * Shared statically as well, and each onCreate replaces it with a dialog bound to the newest
     * instance.
     */
    public static ProgressDialog progressDialog;

    /**
     * Not assigned in this class, so it is null until code holding this activity sets it.
     */
    public BikeVariantPagerAdapter pagerAdapter;
    public ViewPager viewPager;
    public TabLayout tabLayout;
    public ImageView backButton;
    public TextView titleView;
    public RtoDetailsInterface apiService;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_variant_tab);
        variantId = getIntent().getStringExtra("VarientId");
        // Built before the online check and used for the single request below.
        apiService = RtoDetailsApiClient.getClient().create(RtoDetailsInterface.class);
        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);
        backButton = findViewById(R.id.iv_back);
        titleView = findViewById(R.id.tv_title);

        // A missing "VarientName" extra gives null, which a TextView shows as empty text.
        titleView.setText(getIntent().getStringExtra("VarientName"));
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please Wait...");
        progressDialog.setCancelable(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.show();
        if (Utils.isOnline(this)) {
            // The static variantId is the value sent here, so it must be set before this line, as
            // the order above ensures.
            apiService.getCarVariantsDetail(variantId).enqueue(new CarVariantCallback(this));
        } else {
            progressDialog.dismiss();
            Toast.makeText(this, getResources().getString(R.string.conne_msg), Toast.LENGTH_SHORT).show();
        }
    }
}

/*
 * Shows two history lists as swipeable tabs: owner history first, licence history second, with the
 * tab strip bound to the pager so tabs and pages stay in step.
 */
package com.jalratro.vehiclemanager.history.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.tabs.TabLayout;
import com.storymaker.rtovehicalinformation.R;
import app.variant.pager.BikeVariantPagerAdapter;
import app.vehicle.history.OwnerHistoryFragment;
import app.vehicle.history.VehicleLicenseHistoryFragment;

public class HistoryTabLayoutActivity extends AppCompatActivity {
    public ViewPager viewPager;
    public TabLayout tabLayout;
    public ImageView backButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_tab_layout);

        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);
        backButton = findViewById(R.id.iv_back);

        BikeVariantPagerAdapter adapter = new BikeVariantPagerAdapter(getSupportFragmentManager());
        // Fragments and titles are added in pairs, so the title at each index labels the fragment
        // at the same index; adding one without the other misaligns the tabs.
        adapter.fragments.add(new OwnerHistoryFragment());
        adapter.titles.add("OwnerInfo History");
        adapter.fragments.add(new VehicleLicenseHistoryFragment());
        adapter.titles.add("LicenseInfo History");
        viewPager.setAdapter(adapter);
        // With only two pages, this keeps both fragments alive while the user switches tabs.
        viewPager.setOffscreenPageLimit(2);
        tabLayout.setupWithViewPager(viewPager);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toolbar back icon uses the same path as the system back key.
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }
}

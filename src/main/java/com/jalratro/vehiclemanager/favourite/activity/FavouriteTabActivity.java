/*
 * Shows a two-tab screen, Car first and Bike second, each backed by a favourites fragment inside a
 * ViewPager. onCreate fills the pager adapter's public fragment and title lists in step, attaches
 * the adapter to the pager, then links the TabLayout so tab labels come from those titles. The
 * back icon routes to onBackPressed, which keeps the default behaviour.
 */
package com.jalratro.vehiclemanager.favourite.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import app.variant.pager.BikeVariantPagerAdapter;
import app.favourite.fragment.BikeFavouriteFragment;
import app.favourite.fragment.CarFavouriteFragment;

import com.google.android.material.tabs.TabLayout;
import com.storymaker.rtovehicalinformation.R;

public class FavouriteTabActivity extends AppCompatActivity {

	public TabLayout tabLayout;
	public ViewPager viewPager;
	public ImageView backButton;
	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_favourite_tab);

		tabLayout = findViewById(R.id.tabLayout);
		viewPager = findViewById(R.id.viewPager);
		backButton = findViewById(R.id.iv_back);
		BikeVariantPagerAdapter adapter = new BikeVariantPagerAdapter(getSupportFragmentManager());

		// Each tab needs a fragment and a matching title at the same index
		CarFavouriteFragment carFragment = new CarFavouriteFragment();
		adapter.fragments.add(carFragment);
		adapter.titles.add("Car");
		BikeFavouriteFragment bikeFragment = new BikeFavouriteFragment();
		adapter.fragments.add(bikeFragment);
		adapter.titles.add("Bike");

		viewPager.setAdapter(adapter);
		// With only two pages, a limit of 2 keeps both fragments alive, so switching tabs does not
		// recreate either one.
		viewPager.setOffscreenPageLimit(2);
		// Builds one tab per adapter page, labelled from the titles list, and keeps tab taps and
		// page swipes in sync.
		tabLayout.setupWithViewPager(viewPager);
		backButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				FavouriteTabActivity.this.onBackPressed();
			}
		});
	}
}

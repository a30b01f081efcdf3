/*
 * Builds the home list in code: addEntry appends a styled TextView to entriesLayout for each
 * ENTRIES text and for two extra entries, and onCreate attaches each click action. Numbered
 * entries go through openScreen, which hands the activity and the number to the ad flow only
 * through MyApplication's static fields. When the intent carries a city id, loadFuelPrices fetches
 * prices with Retrofit and appends them to the list the adapter already shows. The adapter
 * therefore has to be attached before the load starts.
 */
package com.jalratro.vehiclemanager.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.FullScreenAdCallback;
import app.fuel.adapter.FuelItemAdapter;

import com.google.android.gms.ads.AdView;
import com.jalratro.vehiclemanager.fuel.activity.FuelCityStateActivity;
import com.jalratro.vehiclemanager.fuel.model.FuelCityRoot;
import com.jalratro.vehiclemanager.fuel.model.Item;
import common.util.AppUtils;
import com.jalratro.vehiclemanager.history.Activity.HistoryTabLayoutActivity;
import com.jalratro.vehiclemanager.myApp.MyApplication;
import com.jalratro.vehiclemanager.retrofit.RtoDetailsApiClient;
import com.jalratro.vehiclemanager.retrofit.RtoDetailsInterface;
import com.jalratro.vehiclemanager.utils.Utils;
import com.storymaker.rtovehicalinformation.R;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Home screen: one entry per screen. Entry N (1-22) opens FullScreenAdCallback's screen N, after
 * the interstitial when one is loaded; History and Fuel price open directly. Started with the
 * "cityname"/"cityid" extras, it also shows that city's fuel prices.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Entry texts; the entry at index N - 1 opens FullScreenAdCallback's screen N.
     */
    public static final String[] ENTRIES = {"Vehicle owner details", "Driving licence", "Traffic signals",
            "RTO exam questions", "RTO offices", "Vehicle expenses", "Mileage", "Car service centres", "Car dealers",
            "Car accessories", "Bike service centres", "Bike dealers", "Bike accessories", "Mr.Perfect", "Dancers",
            "Singers", "Actors", "Politicians", "Sports Person", "Actresses", "Car brands", "Bike brands"};

    /**
     * Must be looked up before the first addEntry call, since addEntry adds every entry view to
     * it.
     */
    public LinearLayout entriesLayout;
    public TextView cityNameView;
    public RecyclerView fuelPriceList;
    /**
     * The adapter is built on this same list object, so rows appended here show up after
     * notifyDataSetChanged without handing the adapter a new list.
     */
    public ArrayList<Item> fuelPrices = new ArrayList<>();
    public FuelItemAdapter fuelItemAdapter;
    public AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        adView = findViewById(R.id.adView);
        adView.loadAd(AppUtils.buildAdRequest());
        entriesLayout = findViewById(R.id.ll_entries);
        // The loop index is copied into count because the click lambda can only capture an
        // effectively final local. For example, index 0, "Vehicle owner details", calls
        // openScreen(1).
        for (int i = 0; i < ENTRIES.length; i++) {
            int count = i + 1;
            addEntry(ENTRIES[i]).setOnClickListener(v -> openScreen(count));
        }
        // These two are added after the loop, so they sit below the numbered entries. They start
        // their activities directly and never touch the interstitial state.
        addEntry("History").setOnClickListener(v -> startActivity(new Intent(this, HistoryTabLayoutActivity.class)));
        addEntry("Fuel price").setOnClickListener(v -> startActivity(new Intent(this, FuelCityStateActivity.class)));

        cityNameView = findViewById(R.id.tv_cityName);
        fuelPriceList = findViewById(R.id.rv_fuelPrice);
        // The layout manager and adapter are set before loadFuelPrices runs, so the response
        // callback always has an adapter to notify.
        fuelPriceList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        fuelItemAdapter = new FuelItemAdapter(this, fuelPrices);
        fuelPriceList.setAdapter(fuelItemAdapter);
        // Only the presence of "cityid" decides the fetch. Without it, the city name and the price
        // list stay empty.
        String cityId = getIntent().getStringExtra("cityid");
        if (cityId != null) {
            cityNameView.setText(getIntent().getStringExtra("cityname"));
            loadFuelPrices(cityId);
        }
    }

    /**
     * Returns the new view so the caller can attach its own listener. setTextSize(18) is in sp,
     * and the 24 top and bottom padding values are raw pixels.
     */
    public TextView addEntry(String text) {
        TextView entry = new TextView(this);
        entry.setText(text);
        entry.setTextSize(18);
        entry.setPadding(0, 24, 0, 24);
        entriesLayout.addView(entry);
        return entry;
    }

    /**
     * Shows the loaded interstitial, whose dismissal opens screen count; without one, opens it
     * through the same callback at once.
     */
    public void openScreen(int count) {
        // The activity and screen number reach the ad flow only through these static fields. Both
        // are set before either branch, so the show path and the no-ad path see the same values.
        MyApplication.currentActivity = this;
        MyApplication.interstitialShowCount = count;
        if (MyApplication.interstitialAd != null) {
            MyApplication.interstitialAd.show(this);
        } else {
            // No ad object exists here, so the callback is built with null and its dismissal
            // method is called by hand. This sends navigation down the same path as a dismissed
            // ad.
            new FullScreenAdCallback(null).onAdDismissedFullScreenContent();
        }
    }

    public void loadFuelPrices(String cityId) {
        // When offline, it shows a toast and returns before any request is made, so the list keeps
        // whatever it held.
        if (!Utils.isOnline(this)) {
            Toast.makeText(this, getResources().getString(R.string.conne_msg), Toast.LENGTH_SHORT).show();
            return;
        }
        // enqueue runs the request asynchronously. On Android, Retrofit delivers onResponse and
        // onFailure on the main thread, so touching the adapter there is allowed.
        RtoDetailsApiClient.getClient().create(RtoDetailsInterface.class).getFuelPrice(cityId).enqueue(new Callback<FuelCityRoot>() {
            @Override
            public void onResponse(Call<FuelCityRoot> call, Response<FuelCityRoot> response) {
                // Non-2xx responses are dropped with no message. On a 2xx, the body, its data and
                // its prices are all dereferenced without null checks.
                if (response.isSuccessful()) {
                    fuelPrices.addAll(response.body().getData().getPrices());
                    fuelItemAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<FuelCityRoot> call, Throwable t) {
                // Network or parse failures are only logged, so the user sees an empty price list.
                Log.e("TAG", "FuelPrice onFailure" + t);
            }
        });
    }
}

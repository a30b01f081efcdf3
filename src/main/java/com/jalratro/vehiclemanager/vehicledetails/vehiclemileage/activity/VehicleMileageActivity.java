/*
 * Shows every saved mileage record from a local SQLite table as a scrolling list. All rows are
 * read once in onCreate into the mileages list that backs the adapter, so the list is rebuilt only
 * when the activity is created again. The back and add icons share one click handler that branches
 * on the view id, and add opens the detail screen and ends this one.
 */
package com.jalratro.vehiclemanager.vehicledetails.vehiclemileage.activity;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import common.util.AppUtils;
import app.vehicle.mileage.adapter.MileageAdapter;
import app.vehicle.mileage.data.local.db.MileageDatabase;

import com.google.android.gms.ads.AdView;
import com.jalratro.vehiclemanager.vehicledetails.vehiclemileage.model.Mileage;
import com.storymaker.rtovehicalinformation.R;

import java.util.ArrayList;

/**
 * Lists the saved rows of table mileage. The add button opens the calculator and finishes this
 * screen, since the calculator starts a new list when it closes.
 */
public class VehicleMileageActivity extends AppCompatActivity implements View.OnClickListener {
    public AdView adView;
    public ImageView backButton;
    public ImageView addButton;
    public LinearLayout emptyLayout;
    public RecyclerView mileageList;
    public MileageDatabase database;
    /**
     * Starts empty and is filled only in onCreate before the adapter receives it, so an empty
     * table leaves it empty.
     */
    public ArrayList<Mileage> mileages = new ArrayList<>();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_vehicle_mileage);
        this.database = new MileageDatabase(this);
        this.backButton = findViewById(R.id.iv_back);
        this.addButton = findViewById(R.id.iv_addmileage);
        this.emptyLayout = findViewById(R.id.ll_emplty);
        this.mileageList = findViewById(R.id.rv_mileage);
        this.backButton.setOnClickListener(this);
        this.addButton.setOnClickListener(this);
        this.adView = findViewById(R.id.adView);
        this.adView.loadAd(AppUtils.buildAdRequest());

        // No selection or orderBy is given, so every row comes back in SQLite's own order.
        // getString(i) below reads column i of this projection, so km, inr and IntLtr land in
        // mileageKm, mileageInrKm and mileageInrLtr.
        Cursor cursor = this.database.db.query("mileage", new String[]{"lreserve", "creserve", "price", "fuel", "date", "km", "inr", "IntLtr"}, null, null, null, null, null);
        // On an empty table the first moveToNext returns false and nothing is added.
        while (cursor.moveToNext()) {
            this.mileages.add(new Mileage(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3),
                    cursor.getString(4), cursor.getString(5), cursor.getString(6), cursor.getString(7)));
        }
        cursor.close();
        // GONE rather than INVISIBLE keeps the empty view from taking space above a filled list.
        this.emptyLayout.setVisibility(this.mileages.isEmpty() ? View.VISIBLE : View.GONE);
        this.mileageList.setLayoutManager(new LinearLayoutManager(this));
        this.mileageList.setAdapter(new MileageAdapter(this.mileages));
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            onBackPressed();
        } else if (id == R.id.iv_addmileage) {
            startActivity(new Intent(this, VehicleMilageDetailActivity.class));
            // Finishing after startActivity takes this screen off the back stack, so pressing back
            // on the detail screen does not return to this list.
            finish();
        }
    }
}

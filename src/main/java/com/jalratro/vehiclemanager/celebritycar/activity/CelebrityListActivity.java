/*
 * Shows one celebrity category, chosen by the "categoryname" extra. A switch picks the matching
 * number and name arrays from Utils and a listener for that category, and a CelebrityAdapter over
 * them fills a vertical list. Each listener is given this activity. onNumberClicked passes the
 * tapped number to RtoOwnerDetailActivity under "vehicleNumber", and that screen looks it up when
 * it opens.
 */
package com.jalratro.vehiclemanager.celebritycar.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import common.util.AppUtils;
import celebrity.adapter.CelebrityAdapter;
import celebrity.listener.ActorClickListener;
import celebrity.listener.ActressClickListener;
import celebrity.listener.DancerClickListener;
import celebrity.listener.MrPerfectClickListener;
import celebrity.listener.PoliticianClickListener;
import celebrity.listener.SingerClickListener;
import celebrity.listener.SportspersonClickListener;

import com.google.android.gms.ads.AdView;
import com.jalratro.vehiclemanager.rtoownerdetails.rtoowner.activity.RtoOwnerDetailActivity;
import com.jalratro.vehiclemanager.utils.Utils;
import com.storymaker.rtovehicalinformation.R;

/**
 * Names and vehicle numbers of one celebrity category (the "categoryname" extra), from the arrays
 * in Utils; a tap looks the number up on the owner details screen.
 */
public class CelebrityListActivity extends AppCompatActivity {
    public String categoryName;
    public RecyclerView recyclerView;
    public CelebrityAdapter adapter;
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the bike list layout, which supplies rv_list, tv_title, iv_back and adView.
        setContentView(R.layout.activity_bike_list);
        categoryName = getIntent().getStringExtra("categoryname");
        recyclerView = findViewById(R.id.rv_list);
        ((TextView) findViewById(R.id.tv_title)).setText(categoryName);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        adView = findViewById(R.id.adView);
        adView.loadAd(AppUtils.buildAdRequest());

        // Matches the exact extra text, such as "Sports Person" with its space. A null extra
        // throws NullPointerException on a String switch. Any other text matches no case and
        // leaves adapter null, so the list shows nothing.
        switch (categoryName) {
            case "Mr.Perfect":
                // Each case passes the number array first and then the names.
                adapter = new CelebrityAdapter(this, Utils.mrperfectsnum, Utils.mrperfectsname, new MrPerfectClickListener(this));
                break;
            case "Dancers":
                adapter = new CelebrityAdapter(this, Utils.dancersnum, Utils.dancersname, new DancerClickListener(this));
                break;
            case "Singers":
                adapter = new CelebrityAdapter(this, Utils.singersnum, Utils.singersname, new SingerClickListener(this));
                break;
            case "Actors":
                adapter = new CelebrityAdapter(this, Utils.actorsnum, Utils.actorsname, new ActorClickListener(this));
                break;
            case "Politicians":
                adapter = new CelebrityAdapter(this, Utils.politiciansnum, Utils.politiciansname, new PoliticianClickListener(this));
                break;
            case "Sports Person":
                adapter = new CelebrityAdapter(this, Utils.sportspersonsnum, Utils.sportspersonsname, new SportspersonClickListener(this));
                break;
            case "Actresses":
                adapter = new CelebrityAdapter(this, Utils.actressesnum, Utils.actressesname, new ActressClickListener(this));
                break;
        }
        // Placed after the switch, so every case shares one layout manager and one setAdapter
        // call.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Opens the owner details screen, which looks up the given registration number.
     */
    public void onNumberClicked(String number) {
        // RtoOwnerDetailActivity checks "registrationNumber" first. This intent sets only
        // "vehicleNumber", so that screen runs a fresh look-up.
        Intent intent = new Intent(this, RtoOwnerDetailActivity.class);
        intent.putExtra("vehicleNumber", number);
        startActivity(intent);
    }
}

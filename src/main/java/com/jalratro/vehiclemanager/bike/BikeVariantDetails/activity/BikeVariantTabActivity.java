/*
 * Opens a variant's detail screen. It reads the two extras, sets the title and back action, then
 * shows a blocking spinner before deciding on the network call. Online, it enqueues the
 * variant-details request with BikeVariantTabCallback, which gets this activity. Offline, it
 * closes the spinner at once and shows the connection toast. Both the id and the dialog live in
 * static fields, so whichever instance ran onCreate last owns them.
 */
package com.jalratro.vehiclemanager.bike.BikeVariantDetails.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import app.variant.pager.BikeVariantPagerAdapter;
import app.variant.tabs.BikeVariantTabCallback;

import com.google.android.material.tabs.TabLayout;
import com.jalratro.vehiclemanager.retrofit.RtoDetailsApiClient;
import com.jalratro.vehiclemanager.retrofit.RtoDetailsInterface;
import com.jalratro.vehiclemanager.utils.Utils;
import com.storymaker.rtovehicalinformation.R;

/**
 * Overview, Specifications and Features tabs of one bike variant ("VarientId", "VarientName"
 * extras). The tab fragments read the static id; the Specifications tab closes the static dialog.
 */
public class BikeVariantTabActivity extends AppCompatActivity {
    /**
     * Static, so it outlives this activity instance and is overwritten by the next one created. It
     * is written before the request is enqueued.
     */
    public static String varientId;
    /**
     * Static, so it is reachable without a reference to this activity. Since it cannot be
     * cancelled, only a dismiss call in code removes it.
     */
    public static ProgressDialog progressDialog;

    public String varientName;
    public BikeVariantPagerAdapter pagerAdapter;
    public ViewPager viewPager;
    public TabLayout tabLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bike_variant_tab);
        varientId = getIntent().getStringExtra("VarientId");
        varientName = getIntent().getStringExtra("VarientName");
        viewPager = findViewById(R.id.viewpager);
        tabLayout = findViewById(R.id.tabs);
        ((TextView) findViewById(R.id.tv_title)).setText(varientName);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please Wait...");
        // Blocks the back button while loading. The spinner stays until the offline branch below
        // or the code handling the response dismisses it.
        progressDialog.setCancelable(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.show();
        // Offline, no request is made and the tabs stay unset.
        if (Utils.isOnline(this)) {
            RtoDetailsApiClient.getClient().create(RtoDetailsInterface.class)
                    .getBikeVariantDetails(varientId).enqueue(new BikeVariantTabCallback(this));
        } else {
            progressDialog.dismiss();
            Toast.makeText(this, getResources().getString(R.string.conne_msg), Toast.LENGTH_SHORT).show();
        }
    }
}

/*
 * Lets the user pick a state and a city before listing a brand's bike service centres. onCreate
 * keeps the brand id, routes the back and details buttons to onClick, and attaches a
 * BikeServiceCitySelectListener to the city spinner. It then loads a banner ad and, when online,
 * enqueues getCityList with a BikeServiceStateCallback that receives this activity. The public
 * lists, spinners, cityId and cityName are what those helpers can reach. A tap on the details
 * button starts BikeServiceDetailActivity with the brand and the chosen city.
 */
package com.jalratro.vehiclemanager.bikedetails.bikeservice.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.bike.service.callback.BikeServiceCitySelectListener;
import app.bike.service.callback.BikeServiceStateCallback;
import common.util.AppUtils;

import com.google.android.gms.ads.AdView;
import com.jalratro.vehiclemanager.retrofit.RtoDetailsApiClient;
import com.jalratro.vehiclemanager.retrofit.RtoDetailsInterface;
import com.jalratro.vehiclemanager.utils.Utils;
import com.storymaker.rtovehicalinformation.R;

import java.util.ArrayList;

/**
 * State and city choice for the bike service centres of the brand in the "brandid" extra; the
 * button opens BikeServiceDetailActivity with "brandId", "cityId" and "cityName".
 */
public class BikeServiceSelectStateActivity extends AppCompatActivity implements View.OnClickListener {
    public ProgressDialog progressDialog;
    /**
     * Created empty with the activity, so they are never null when the helpers first use them.
     */
    public ArrayList<String> stateNames = new ArrayList<>();
    public ArrayList<String> cityNames = new ArrayList<>();
    public ArrayList<String> cityIds = new ArrayList<>();
    public Spinner stateSpinner;
    public Spinner citySpinner;
    /**
     * This class never writes cityId or cityName, so until something assigns them they are null
     * and onClick forwards them as null.
     */
    public String brandId, cityId, cityName;
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_state);
        // The key read here is "brandid" in lower case, while onClick writes "brandId". Intent
        // extra keys are case-sensitive, so a launcher using a different spelling leaves brandId
        // null.
        brandId = getIntent().getStringExtra("brandid");
        stateSpinner = findViewById(R.id.spinnerstatelist);
        citySpinner = findViewById(R.id.spinnercitylist);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.bike_service_title);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.btn_get_details).setOnClickListener(this);
        // Attached before the request goes out, so it is in place before any callback fills the
        // spinner.
        citySpinner.setOnItemSelectedListener(new BikeServiceCitySelectListener(this));
        adView = findViewById(R.id.adView);
        adView.loadAd(AppUtils.buildAdRequest());
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please Wait...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCancelable(false);
        progressDialog.show();
        // Offline, no city list is requested and both spinners keep whatever the layout gives
        // them.
        if (Utils.isOnline(this)) {
            RtoDetailsApiClient.getClient().create(RtoDetailsInterface.class)
                    .getCityList().enqueue(new BikeServiceStateCallback(this));
        } else {
            progressDialog.dismiss();
            Toast.makeText(this, getResources().getString(R.string.conne_msg), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onClick(View v) {
        // One listener serves both views, so the view id decides the action, and any other id is
        // ignored.
        if (v.getId() == R.id.iv_back) {
            onBackPressed();
        } else if (v.getId() == R.id.btn_get_details) {
            // Each tap starts a new detail screen, so repeated taps stack copies.
            Intent intent = new Intent(this, BikeServiceDetailActivity.class);
            intent.putExtra("brandId", brandId);
            intent.putExtra("cityId", cityId);
            intent.putExtra("cityName", cityName);
            startActivity(intent);
        }
    }
}

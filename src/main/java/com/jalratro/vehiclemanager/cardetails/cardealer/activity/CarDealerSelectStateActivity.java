/*
 * Lets the user pick a state and a city before listing a brand's car dealers. onCreate titles the
 * screen, keeps the brand id, creates the three empty lists and wires both buttons to onClick. It
 * then loads a banner ad, shows a non-cancelable spinner, attaches a StateSelectedListener to the
 * city spinner and, when online, enqueues getCityList with a StateListCallback that receives this
 * activity. Those helpers reach the lists, spinners and city fields through this activity's public
 * fields. The details button forwards brandId, cityId and cityName to CarDealersDetailsActivity.
 */
package com.jalratro.vehiclemanager.cardetails.cardealer.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.cardetails.dealer.callback.StateListCallback;
import app.cardetails.dealer.callback.StateSelectedListener;
import common.util.AppUtils;

import com.google.android.gms.ads.AdView;
import com.jalratro.vehiclemanager.retrofit.RtoDetailsApiClient;
import com.jalratro.vehiclemanager.retrofit.RtoDetailsInterface;
import com.jalratro.vehiclemanager.utils.Utils;
import com.storymaker.rtovehicalinformation.R;

import java.util.ArrayList;

/**
 * State and city picker for the dealers of the brand in the "brandId" extra.
 */
public class CarDealerSelectStateActivity extends AppCompatActivity implements View.OnClickListener {
    public RtoDetailsInterface apiService;
    public String brandId;
    /**
     * This class only reads cityId and cityName. They are null until something assigns them, and
     * onClick passes them on unchanged.
     */
    public String cityId;
    public String cityName;
    /**
     * Null until onCreate creates them empty, so anything touching them before then gets a
     * NullPointerException.
     */
    public ArrayList<String> stateNames;
    public ArrayList<String> cityNames;
    public ArrayList<String> cityIds;
    public ProgressDialog progressDialog;
    public Spinner stateSpinner;
    public Spinner citySpinner;
    public Button detailsButton;
    public ImageView backButton;
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_state);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.car_dealer_title);
        // Null when the launching intent has no "brandId" extra.
        brandId = getIntent().getStringExtra("brandId");
        stateNames = new ArrayList<>();
        cityNames = new ArrayList<>();
        cityIds = new ArrayList<>();
        apiService = RtoDetailsApiClient.getClient().create(RtoDetailsInterface.class);
        backButton = findViewById(R.id.iv_back);
        stateSpinner = findViewById(R.id.spinnerstatelist);
        citySpinner = findViewById(R.id.spinnercitylist);
        detailsButton = findViewById(R.id.btn_get_details);
        backButton.setOnClickListener(this);
        detailsButton.setOnClickListener(this);
        adView = findViewById(R.id.adView);
        adView.loadAd(AppUtils.buildAdRequest());
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please Wait...");
        progressDialog.setCancelable(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.show();
        // Attached before the request is enqueued, and Retrofit delivers the callback only after
        // onCreate returns, so the listener is always in place first.
        citySpinner.setOnItemSelectedListener(new StateSelectedListener(this));
        if (Utils.isOnline(this)) {
            apiService.getCityList().enqueue(new StateListCallback(this));
        } else {
            // Offline, the spinner closes, the spinners keep their layout contents and a toast is
            // the only feedback.
            progressDialog.dismiss();
            Toast.makeText(this, getResources().getString(R.string.conne_msg), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onClick(View v) {
        // Both buttons share this listener, so the view id picks the action.
        if (v.getId() == R.id.iv_back) {
            onBackPressed();
        } else if (v.getId() == R.id.btn_get_details) {
            // Every tap starts a new details screen, so repeated taps stack them.
            Intent intent = new Intent(this, CarDealersDetailsActivity.class);
            intent.putExtra("brandId", brandId);
            intent.putExtra("cityId", cityId);
            intent.putExtra("cityName", cityName);
            startActivity(intent);
        }
    }
}

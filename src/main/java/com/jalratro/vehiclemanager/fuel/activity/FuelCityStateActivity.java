/*
 * Lets the user pick a state and city for fuel information, then opens MainActivity with the
 * chosen city. onCreate wires the views, loads a native ad, shows a blocking progress dialog and,
 * when online, queues the city-list request whose result goes to FuelCityStateCallback. Both that
 * callback and the city spinner's FuelStateSelectListener are given this activity, so they can
 * reach its public lists, selection fields and dialog. onClick sends the selected name and id as
 * "cityname" and "cityid" extras.
 */
package com.jalratro.vehiclemanager.fuel.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.fuel.citystate.FuelCityStateCallback;
import app.fuel.citystate.FuelStateSelectListener;

import com.jalratro.vehiclemanager.activity.MainActivity;
import com.jalratro.vehiclemanager.nativeAds.NativeAdsManager;
import com.jalratro.vehiclemanager.retrofit.RtoDetailsApiClient;
import com.jalratro.vehiclemanager.retrofit.RtoDetailsInterface;
import com.jalratro.vehiclemanager.utils.Utils;
import com.storymaker.rtovehicalinformation.R;

import java.util.ArrayList;

public class FuelCityStateActivity extends AppCompatActivity implements View.OnClickListener {
    public RtoDetailsInterface apiService;

    /**
     * Set to this at construction; used as the context for the ad load and the outgoing Intent.
     */
    public Activity activity=this;

    public Button detailsButton;

    public FrameLayout adContainer;

    /**
     * Both are sent as extras by onClick; nothing in this class assigns them, so they are null
     * unless set elsewhere first.
     */
    public String selectedCityName;
    public String selectedCityId;
    public ArrayList<String> cityIds;
    public ArrayList<String> cityNames;

    public ArrayList<String> stateNames;

    public ProgressDialog progressDialog;
    public Spinner citySpinner;
    public Spinner stateSpinner;

    public ImageView backIcon;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_fuel_city_state);
        this.stateNames = new ArrayList<>();
        this.cityNames = new ArrayList<>();
        this.cityIds = new ArrayList<>();
        // Built once here; the city-list request below goes through it, so this must run before
        // the online check.
        this.apiService = RtoDetailsApiClient.getClient().create(RtoDetailsInterface.class);
        this.backIcon = this.findViewById(R.id.iv_back);
        this.stateSpinner = this.findViewById(R.id.spinnerstatelist);
        this.citySpinner = this.findViewById(R.id.spinnercitylist);
        this.detailsButton = this.findViewById(R.id.btn_get_details);
        this.backIcon.setOnClickListener(this);
        this.detailsButton.setOnClickListener(this);
        this.adContainer = this.findViewById(R.id.fl_adplaceholder);
        NativeAdsManager.loadAdmobNativeAd(activity,adContainer);
        this.progressDialog = new ProgressDialog(this);
        this.progressDialog.setMessage("Please Wait...");
        // Non-cancelable, so the back key cannot close it; only an explicit dismiss hides it.
        this.progressDialog.setCancelable(false);
        this.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        this.progressDialog.show();
        // The listener receives this activity so it can act on selection changes using the
        // activity's fields.
        this.citySpinner.setOnItemSelectedListener(new FuelStateSelectListener(this));
        if (Utils.isOnline(this)) {
            // Returns at once, leaving the dialog up until the queued call's callback runs; the
            // lines below are the offline path only.
            this.apiService.getCityList().enqueue(new FuelCityStateCallback(this));
            return;
        }
        // No request will finish the non-cancelable dialog when offline
        this.progressDialog.dismiss();
        // Reached only when Utils.isOnline reports no connection; no retry is scheduled.
        Toast.makeText(this, this.getResources().getString(R.string.conne_msg), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Any id other than the details button falls through to the back check, and ids matching
        // neither are ignored.
        if (id != R.id.btn_get_details) {
            if (id == R.id.iv_back) {
                this.onBackPressed();
            }

        } else {
            // Extras may carry null if no city was chosen; MainActivity reads them under the
            // literal keys "cityname" and "cityid".
            Intent intent = new Intent(this.activity, MainActivity.class);
            intent.putExtra("cityname", this.selectedCityName);
            intent.putExtra("cityid", this.selectedCityId);
            this.startActivity(intent);
        }
    }
}

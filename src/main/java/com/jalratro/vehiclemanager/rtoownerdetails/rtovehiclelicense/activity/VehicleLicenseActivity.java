/*
 * Drives one licence look-up screen. onCreate binds the views, hangs a watcher on each of the four
 * number fields and a click listener on the date field, and loads the banner ad; when history
 * extras are present, it fills the result rows at once. A tap on submit runs submit, which joins
 * the four parts and posts them with the date text through the application's request queue. It
 * hands the reply to listener objects, each built with this activity. The fields are public and
 * hold the views and the last looked-up number that those objects are given access to.
 */
package com.jalratro.vehiclemanager.rtoownerdetails.rtovehiclelicense.activity;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.google.android.gms.ads.AdView;
import com.jalratro.vehiclemanager.myApp.MyApplication;
import com.jalratro.vehiclemanager.retrofit.RtoDetailsApiClient;
import com.jalratro.vehiclemanager.rtoownerdetails.rtovehiclelicense.model.LicenseDetailsResponse;
import com.jalratro.vehiclemanager.utils.Utils;
import com.storymaker.rtovehicalinformation.R;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import common.util.AppUtils;
import app.vehiclelicense.listeners.DateClickListener;
import app.vehiclelicense.listeners.FirstFieldWatcher;
import app.vehiclelicense.listeners.KeyboardHideWatcher;
import app.vehiclelicense.listeners.LicenseErrorListener;
import app.vehiclelicense.listeners.LicenseRequest;
import app.vehiclelicense.listeners.LicenseResponseListener;
import app.vehiclelicense.listeners.SecondFieldWatcher;
import app.vehiclelicense.listeners.ThirdFieldWatcher;

/**
 * Looks up a driving licence from its number, typed in four parts, and the date of birth. Opened
 * from history it shows the saved details without a look-up.
 */
public class VehicleLicenseActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * The four parts of the licence number, which submit joins in this order.
     */
    public EditText firstPartField, secondPartField, thirdPartField, fourthPartField;
    public TextView dateField;
    public DatePickerDialog datePickerDialog;
    public View loadingView, detailsLayout;
    public Button submitButton;
    public ImageView backButton;
    public AdView adView;
    public LicenseDetailsResponse licenseDetailsResponse;
    /**
     * Set only in submit, to the joined number of the latest request; null until the first submit.
     */
    public String licenseNumber;
    public TextView licenseNoText, dobText, holderNameText, dateOfIssueText, currentStatusText, lastTransactionText,
            validFromText, validToText, vehicleClassText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vehicle_license);
        backButton = findViewById(R.id.iv_back);
        firstPartField = findViewById(R.id.et_firstPart);
        secondPartField = findViewById(R.id.et_secondPart);
        thirdPartField = findViewById(R.id.et_thirdPart);
        fourthPartField = findViewById(R.id.et_fourthPart);
        dateField = findViewById(R.id.tv_dateOfBirth);
        submitButton = findViewById(R.id.btn_submit);
        loadingView = findViewById(R.id.ll_loading);
        detailsLayout = findViewById(R.id.ll_details);
        licenseNoText = findViewById(R.id.tv_licenseNo);
        dobText = findViewById(R.id.tv_dob);
        holderNameText = findViewById(R.id.tv_holderName);
        dateOfIssueText = findViewById(R.id.tv_dateOfIssue);
        currentStatusText = findViewById(R.id.tv_currentStatus);
        lastTransactionText = findViewById(R.id.tv_lastTransactionAt);
        validFromText = findViewById(R.id.tv_validFrom);
        validToText = findViewById(R.id.tv_validTo);
        vehicleClassText = findViewById(R.id.tv_vehicleClass);

        firstPartField.addTextChangedListener(new FirstFieldWatcher(this));
        secondPartField.addTextChangedListener(new SecondFieldWatcher(this));
        thirdPartField.addTextChangedListener(new ThirdFieldWatcher(this));
        fourthPartField.addTextChangedListener(new KeyboardHideWatcher(this));
        dateField.setOnClickListener(new DateClickListener(this));
        submitButton.setOnClickListener(this);
        backButton.setOnClickListener(this);

        adView = findViewById(R.id.adView);
        adView.loadAd(AppUtils.buildAdRequest());

        // Opened from history: the row's saved details come as extras.
        if (getIntent().getStringExtra("licenseNumber") != null) {
            licenseNoText.setText(getIntent().getStringExtra("licenseNumber"));
            dobText.setText(getIntent().getStringExtra("licenseDob"));
            holderNameText.setText(getIntent().getStringExtra("licenseHolderName"));
            dateOfIssueText.setText(getIntent().getStringExtra("dateOfIssue"));
            currentStatusText.setText(getIntent().getStringExtra("currentStatus"));
            lastTransactionText.setText(getIntent().getStringExtra("lastTransactionAt"));
            validFromText.setText(getIntent().getStringExtra("validFrom"));
            validToText.setText(getIntent().getStringExtra("validTo"));
            vehicleClassText.setText(getIntent().getStringExtra("vehicleClass"));
            detailsLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only the back and submit views register this activity as their click listener, so any other
     * id falls through and does nothing.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            onBackPressed();
        } else if (v.getId() == R.id.btn_submit) {
            submit();
        }
    }

    /**
     * Queues the look-up; the response listener fills the details and saves them to history.
     */
    public void submit() {
        // The offline check comes before the loading view is shown, so without a connection the
        // screen stays unchanged apart from the toast.
        if (!Utils.isOnline(this)) {
            Toast.makeText(this, getResources().getString(R.string.conne_msg), Toast.LENGTH_SHORT).show();
            return;
        }
        // The parts are joined as typed, with no separator or trimming; parts "AB", "12", "3456"
        // and "789" give "AB123456789".
        licenseNumber = firstPartField.getText().toString() + secondPartField.getText().toString()
                + thirdPartField.getText().toString() + fourthPartField.getText().toString();
        // The loading view is shown here, and nothing in this method hides it again.
        loadingView.setVisibility(View.VISIBLE);
        Map<String, String> body = new HashMap<>();
        body.put("licenseNo", licenseNumber);
        // The date is sent as the exact text the date field shows.
        body.put("dob", dateField.getText().toString());
        String url = RtoDetailsApiClient.apiHost() + "/bus_api/public/api/v1/vaahan/license-details";
        // The request is queued under the tag "licenseDetails".
        MyApplication.instance.addToRequestQueue(new LicenseRequest(this, Request.Method.POST, url, new JSONObject(body),
                new LicenseResponseListener(this), new LicenseErrorListener(this)), "licenseDetails");
    }
}

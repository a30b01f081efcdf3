/*
 * Collects two odometer readings, a fuel price and a fuel quantity, validates them and shows three
 * derived values labelled km/ltr, inr/km and inr/ltr. Calculating is what makes saving possible: a
 * successful calculation enables the save button and records the exact input strings in
 * a_calculatedFrom. Save inserts a row into the "mileage" table only when the current fields
 * rebuild that same string. The date field is filled with today's date shortly after creation and
 * can be changed through a date picker. The back icon and the system back action both open
 * VehicleMileageActivity and finish this one.
 */
package com.jalratro.vehiclemanager.vehicledetails.vehiclemileage.activity;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import common.util.AppUtils;
import app.vehicle.mileage.data.local.db.MileageDatabase;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.textfield.TextInputLayout;
import com.jalratro.vehiclemanager.vehicledetails.vehiclemileage.model.Mileage;
import com.storymaker.rtovehicalinformation.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Serves as the click listener for the back icon and both buttons; the date field has its own
 * listener class.
 */
public class VehicleMilageDetailActivity extends AppCompatActivity implements View.OnClickListener {

    public ImageView a_back;

    public EditText a_lastReserve;

    public EditText a_currentReserve;

    public EditText a_price;

    public EditText a_fuel;

    public EditText a_date;

    public TextInputLayout a_last_reserve_lay;

    public TextInputLayout a_current_reserve_lay;

    public TextInputLayout a_price_lay;

    public TextInputLayout a_fuel_lay;


    public TextView a_mileageInr;

    public TextView a_mileageKm;

    public TextView a_mileageInrLtr;

    public Button a_calBtn;

    public Button a_saveBtn;

    /**
     * Results of the last successful calculation, 0 until one happens; save reads them only after
     * checking that a_calculatedFrom still matches the fields.
     */
    public float a_mileageKmLtr= 0;
    public float a_mileageInrKm= 0;
    public float a_mileageInrLtrs= 0;
    // The readings, price and fuel the mileage values were calculated from.
    public String a_calculatedFrom;

    /**
     * Pattern dd-MM-yyyy with Locale.US; both the picker and the delayed initializer write the
     * date field through it.
     */
    public SimpleDateFormat dateFormat;

    public AdView adview;


    public MileageDatabase a_database;
    public Mileage a_mileage;

    /**
     * Today's date captured in onCreate, with the month 0-based as Calendar returns it; only the
     * delayed initializer reads these.
     */
    public int year;
    public int month;
    public int dayOfMonth;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_vehicle_milage_detail);
        // Opened here so the save branch can insert through its db field.
        a_database = new MileageDatabase(this);

        a_back = findViewById(R.id.iv_back);

        a_lastReserve = findViewById(R.id.edt_lasrreserve);
        a_currentReserve = findViewById(R.id.edt_currentreserve);
        a_price = findViewById(R.id.edt_price);
        a_fuel = findViewById(R.id.edt_fuel);
        a_date = findViewById(R.id.edt_date);

        a_last_reserve_lay = findViewById(R.id.last_res_lay);
        a_current_reserve_lay = findViewById(R.id.current_res_lay);
        a_price_lay = findViewById(R.id.price_lay);
        a_fuel_lay = findViewById(R.id.fuel_unit_lay);

        a_mileageInr = findViewById(R.id.txt_mileageInr);
        a_mileageKm = findViewById(R.id.txt_mileageKm);
        a_mileageInrLtr = findViewById(R.id.txt_mileageinrLtr);

        a_calBtn = findViewById(R.id.btn_calculate);
        a_saveBtn = findViewById(R.id.btn_save);

        // All three views share this activity's onClick, which tells them apart by view id.
        a_calBtn.setOnClickListener(this);
        a_saveBtn.setOnClickListener(this);
        a_back.setOnClickListener(this);

        adview = findViewById(R.id.adView);
        AdRequest adRequest = AppUtils.buildAdRequest();
        adview.loadAd(adRequest);
        dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        a_date.setOnClickListener(new DateFieldClickListener());
        final Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);

        // Not focusable, so a tap runs the date listener instead of opening the keyboard; the text
        // is set by the picker or the initializer.
        a_date.setFocusable(false);
        a_date.setClickable(true);

        // After 500 ms the date field gets today's date; the runnable reads the year, month and
        // dayOfMonth fields, so they must be assigned before this post.
        new Handler().postDelayed(new DelayedDateInitializer(this), 500);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                startActivity(new Intent(VehicleMilageDetailActivity.this, VehicleMileageActivity.class));
                finish();
                break;
            case R.id.btn_calculate:

                boolean result = false;


                String lastReadingKm = AppUtils.getText(a_lastReserve);
                String currentReadingKm = AppUtils.getText(a_currentReserve);
                String priceInr = AppUtils.getText(a_price);
                String fuelLtr = AppUtils.getText(a_fuel);

                // Fields are checked one at a time in the order last reading, price, fuel, current
                // reading. Each check runs only if the previous one passed, so only the first
                // blank field shows an error and takes focus.
                if (AppUtils.isBlank(a_lastReserve)) {

                    a_last_reserve_lay.setError(getString(R.string.error_last_kms) + " " + getString(R.string.KM_UNIT));
                    focusWithKeyboard(a_lastReserve);
                } else {
                    a_last_reserve_lay.setErrorEnabled(false);
                    result = true;
                }
                if (result) {
                    result = false;

                    if (AppUtils.isBlank(a_price)) {

                        a_price_lay.setError(getString(R.string.error_price));
                        focusWithKeyboard(a_price);
                    } else {
                        a_price_lay.setErrorEnabled(false);
                        result = true;
                    }
                }
                if (result) {
                    result = false;

                    if (AppUtils.isBlank(a_fuel)) {

                        a_fuel_lay.setError(getString(R.string.error_fuel));
                        focusWithKeyboard(a_fuel);
                    } else {
                        a_fuel_lay.setErrorEnabled(false);
                        result = true;
                    }
                }
                if (result) {
                    result = false;
                    if (AppUtils.isBlank(a_currentReserve)) {

                        a_current_reserve_lay.setError(getString(R.string.error_current_kms) + " " + getString(R.string.KM_UNIT));
                        focusWithKeyboard(a_currentReserve);

                    } else {
                        result = true;
                        a_current_reserve_lay.setErrorEnabled(false);

                    }
                }

                if (result) {
                    result = true;
                    float currentKmFloat = 0, lastKmFloat = 0;

                    // A current reading that fails to parse stays 0, which the check below
                    // rejects. A last reading, price or fuel that fails to parse gets its error.
                    try {
                        currentKmFloat = Float.parseFloat(a_currentReserve.getText().toString().trim());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        lastKmFloat = Float.parseFloat(a_lastReserve.getText().toString().trim());
                    } catch (Exception e) {
                        e.printStackTrace();
                        a_last_reserve_lay.setError(getString(R.string.error_last_kms) + " " + getString(R.string.KM_UNIT));
                        result = false;
                    }
                    try {
                        // Parsed only to validate; the same string is parsed again below when the
                        // values are computed.
                        Float.parseFloat(priceInr);
                    } catch (Exception e) {
                        a_price_lay.setError(getString(R.string.error_price));
                        result = false;
                    }
                    try {
                        Float.parseFloat(fuelLtr);
                    } catch (Exception e) {
                        a_fuel_lay.setError(getString(R.string.error_fuel));
                        result = false;
                    }

                    // Also rejects equal readings, which would make the distance 0. A last reading
                    // that failed to parse leaves lastKmFloat at 0, but result is already false in
                    // that case.
                    if (lastKmFloat >= currentKmFloat) {
                        a_current_reserve_lay.setError(getString(R.string.error_current_kms_value));
                        focusWithKeyboard(a_currentReserve);
                        result = false;
                    } else {
                        a_current_reserve_lay.setErrorEnabled(false);
                    }

                    if (result) {
                        // The four strings are joined with single spaces. Save rebuilds the same
                        // string from the current fields and compares them, so any edit after
                        // calculating blocks saving, even one that keeps the number, such as 20
                        // changed to 20.0.
                        a_saveBtn.setEnabled(true);
                        a_calculatedFrom = lastReadingKm + " " + currentReadingKm + " " + priceInr + " " + fuelLtr;

                        // With last 1000, current 1300, fuel 20 and price 1500: distance 300,
                        // km/ltr 300/20 = 15, inr/km 1500/300 = 5, inr/ltr 1500/20 = 75. A fuel of
                        // 0 parses, and the float division gives Infinity rather than an
                        // exception.
                        a_mileageKmLtr = Float.parseFloat(currentReadingKm) - Float.parseFloat(lastReadingKm);
                        a_mileageKmLtr =a_mileageKmLtr /Float.parseFloat(fuelLtr);
                        // Display formats use the default locale with at most two fraction digits,
                        // unlike the US-symbol pattern used when saving.
                        DecimalFormat df = new DecimalFormat();
                        df.setMaximumFractionDigits(2);
                        a_mileageInr.setText(df.format(a_mileageKmLtr)+" "+"km/ltr");
                        a_mileageInrKm=Float.parseFloat(currentReadingKm) - Float.parseFloat(lastReadingKm);
                        a_mileageInrKm=Float.parseFloat(priceInr)/a_mileageInrKm;
                        DecimalFormat df1 = new DecimalFormat();
                        df1.setMaximumFractionDigits(2);
                        a_mileageKm.setText(df1.format(a_mileageInrKm)+" "+"inr/km");
                        a_mileageInrLtrs=(Float.parseFloat(priceInr)/Float.parseFloat(fuelLtr));
                        DecimalFormat df2 = new DecimalFormat();
                        df2.setMaximumFractionDigits(2);
                        a_mileageInrLtr.setText(df2.format(a_mileageInrLtrs)+" "+"inr/ltr");



                    }
                }
                break;
            // Reads the fields again instead of relying on the last calculation, then compares
            // them with a_calculatedFrom.
            case R.id.btn_save:
                String lastKm = AppUtils.getText(a_lastReserve);
                String currentKm = AppUtils.getText(a_currentReserve);
                String price = AppUtils.getText(a_price);
                String fuel = AppUtils.getText(a_fuel);
                String dateText = AppUtils.getText(a_date);
                String mileageKmStr = String.valueOf(a_mileageKmLtr);
                String mileageInrKmstr = String.valueOf(a_mileageInrKm);
                String mileageInrLtrsstr = String.valueOf(a_mileageInrLtrs);
                // Disabled before the check, so whatever the outcome, the button stays off until
                // the next successful calculation.
                a_saveBtn.setEnabled(false);


                // The mileage values must come from the fields as they are now.
                if (!lastKm.isEmpty() && !currentKm.isEmpty() && !price.isEmpty() && !fuel.isEmpty() && !dateText.isEmpty() && !mileageKmStr.isEmpty() && !mileageInrKmstr.isEmpty() && !mileageInrLtrsstr.isEmpty()
                        && (lastKm + " " + currentKm + " " + price + " " + fuel).equals(a_calculatedFrom)) {

                    // Values are rounded to at most two decimals with no grouping, so 15.666 is
                    // stored as "15.67" whatever the device locale is.
                    a_mileage = new Mileage(a_lastReserve.getText().toString(),
                            a_currentReserve.getText().toString(),
                            a_price.getText().toString(),
                            a_fuel.getText().toString(),
                            a_date.getText().toString(),
                            new DecimalFormat("##.##", DecimalFormatSymbols.getInstance(Locale.US)).format(a_mileageKmLtr),
                            new DecimalFormat("##.##", DecimalFormatSymbols.getInstance(Locale.US)).format(a_mileageInrKm),
                            new DecimalFormat("##.##", DecimalFormatSymbols.getInstance(Locale.US)).format(a_mileageInrLtrs));

                    // The column keys are fixed strings; "IntLtr" receives the inr/ltr value and
                    // "inr" receives the inr/km value.
                    ContentValues values = new ContentValues();
                    values.put("lreserve", a_mileage.getLastReserve());
                    values.put("creserve", a_mileage.getCurrentReserve());
                    values.put("price", a_mileage.getPrice());
                    values.put("fuel", a_mileage.getFuel());
                    values.put("date", a_mileage.getDate());
                    values.put("km", a_mileage.getMileageKm());
                    values.put("IntLtr", a_mileage.getMileageInrLtr());
                    values.put("inr", a_mileage.getMileageInrKm());
                    // insert returns the new row id, or -1 on failure; only a positive id leaves
                    // the screen through onBackPressed. The toast after it is shown whether or not
                    // the insert succeeded.
                    if (a_database.db.insert("mileage", null, values) > 0L) {
                        onBackPressed();
                    }
                    Toast.makeText(getApplicationContext(), "Insert Data", Toast.LENGTH_LONG).show();
                } else {
                    // Shown when a field is empty or changed since the last calculation, and also
                    // when no calculation has succeeded yet, because a_calculatedFrom is then null
                    // and equals returns false.
                    Toast.makeText(VehicleMilageDetailActivity.this, "First of all you have to calculate the mileage !!", Toast.LENGTH_LONG).show();
                }


                break;
        }
    }

    /**
     * requestFocus returns false when the view cannot take focus, and then the soft input mode is
     * left as it was. ALWAYS_VISIBLE is set on the window, so it applies to the whole activity and
     * not only to this field.
     */
    public final void focusWithKeyboard(View view) {
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    /**
     * Every tap presets the picker to the current date, not to the date already in the field.
     */
    public class DateFieldClickListener implements View.OnClickListener {
        @SuppressLint("WrongConstant")
        @Override
        public void onClick(View v) {
            Calendar calendar = Calendar.getInstance();
            new DatePickerDialog(VehicleMilageDetailActivity.this, new DatePickerListener(),
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)).show();
        }

        /**
         * The picker hands over a 0-based month, which Calendar.set takes as it is, so no
         * adjustment is needed before formatting.
         */
        public class DatePickerListener implements DatePickerDialog.OnDateSetListener {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                Calendar myCalendar = Calendar.getInstance();
                myCalendar.set(year, month, dayOfMonth);
                a_date.setText(dateFormat.format(myCalendar.getTime()));
            }
        }
    }

    /**
     * The save branch also leaves through here after a successful insert, so both paths start
     * VehicleMileageActivity anew.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(VehicleMilageDetailActivity.this, VehicleMileageActivity.class));
        finish();
    }

    /**
     * Not static, so run reads the outer year, month and dayOfMonth fields directly and calls
     * setDate on the stored activity.
     */
    public class DelayedDateInitializer implements Runnable {

        public VehicleMilageDetailActivity activity;

        public DelayedDateInitializer(VehicleMilageDetailActivity activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            activity.setDate(year, month, dayOfMonth);
        }
    }

    /**
     * Goes through a Date: builds M/d/yyyy text, parses it, then formats it as dd-MM-yyyy, so day
     * 5 of month index 0 comes out as 05-01 followed by the year.
     */
    private void setDate(int year, int month, int dayOfMonth) {
        a_date.setText(dateFormat.format(getFormattedDate(year, month, dayOfMonth)));
    }

    // Calendar months are 0-based, the "M/d/yyyy" pattern expects 1-based months
    private Date getFormattedDate(int year, int month, int dayOfMonth) {
        SimpleDateFormat format = new SimpleDateFormat("M/d/yyyy");
        try {
            // + is left-associative and month and 1 are both ints, so the addition happens before
            // string concatenation; month 0 yields "1/".
            return format.parse(month + 1 + "/" + dayOfMonth + "/" + year);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }
}

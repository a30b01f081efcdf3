/*
 * Runs the add-bill screen. onCreate fills the spinner from categoryNames, shows the matching
 * icon, sets the due date to today and wires the buttons. Picking a category swaps the icon, and
 * tapping the due date opens a picker whose DueDateListener writes the chosen day back in
 * dateFormat. Save checks the amount, builds one row from the fields and the selected spinner
 * position, inserts it through the helper's db and closes the screen.
 */
package com.jalratro.vehiclemanager.vehicledetails.callero.activity;

import android.app.DatePickerDialog;
import android.content.ContentValues;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;

import common.util.AppUtils;
import app.rto.features.callero.ui.database.ExpenseDatabaseHelper;

import com.google.android.gms.ads.AdView;
import com.storymaker.rtovehicalinformation.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Adds one bill: a category (name and icon), payee, amount, notes and due date. Save inserts the
 * bill into table bill and finishes; the bill list reloads in its onResume.
 */
public class CalleRoCategory extends AppCompatActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener {
    /**
     * Parallel to categoryIcons: index i of each array belongs to the same category, and the
     * spinner position indexes both, so the two arrays must keep the same length and order.
     */
    public static final String[] categoryNames = {"Fuel", "Service", "Insurance", "Parking", "Other"};
    public static final int[] categoryIcons = {R.drawable.cat_fuel, R.drawable.cat_service, R.drawable.cat_insurance, R.drawable.cat_parking, R.drawable.cat_other};

    public AdView adView;
    public ImageView backButton;
    public Spinner categorySpinner;
    public ImageView categoryIcon;
    public EditText payeeInput;
    public EditText amountInput;
    public EditText notesInput;
    public EditText dueDateInput;
    public ExpenseDatabaseHelper dbHelper;
    // One fixed format, since the list groups bills by the exact due date text.
    public SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.US);

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_callero_category);
        this.dbHelper = new ExpenseDatabaseHelper(getApplicationContext());
        this.backButton = findViewById(R.id.iv_back);
        this.categorySpinner = findViewById(R.id.sp_category);
        this.categoryIcon = findViewById(R.id.iv_caticon);
        this.payeeInput = findViewById(R.id.edt_payee);
        this.amountInput = findViewById(R.id.edt_amount);
        this.notesInput = findViewById(R.id.edt_notes);
        this.dueDateInput = findViewById(R.id.edt_duedate);
        this.categorySpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, categoryNames));
        this.categorySpinner.setOnItemSelectedListener(this);
        // Matches the spinner's first position, which is selected before the user makes any
        // choice.
        this.categoryIcon.setImageResource(categoryIcons[0]);
        // The due date starts at today; a tap on the field opens the picker.
        this.dueDateInput.setText(dateFormat.format(Calendar.getInstance().getTime()));
        // Not focusable, so a tap goes to the click listener and opens the picker instead of the
        // keyboard.
        this.dueDateInput.setFocusable(false);
        this.dueDateInput.setOnClickListener(this);
        this.backButton.setOnClickListener(this);
        findViewById(R.id.btn_save).setOnClickListener(this);
        this.adView = findViewById(R.id.adView);
        this.adView.loadAd(AppUtils.buildAdRequest());
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        this.categoryIcon.setImageResource(categoryIcons[position]);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            onBackPressed();
        } else if (id == R.id.edt_duedate) {
            Calendar calendar = Calendar.getInstance();
            // The picker opens at today, not at the date already in the field.
            new DatePickerDialog(this, new DueDateListener(), calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
        } else if (id == R.id.btn_save) {
            saveBill();
        }
    }

    /**
     * The amount must parse as a number, or the bill list could not add up the totals.
     */
    public void saveBill() {
        String amount = this.amountInput.getText().toString().trim();
        try {
            // Only the check matters here. The stored amount is the trimmed text, not the parsed
            // value, so "12.50" is saved as "12.50"; an empty field fails the parse and shows the
            // error.
            Float.parseFloat(amount);
        } catch (NumberFormatException e) {
            this.amountInput.setError(getString(R.string.error_amount));
            return;
        }
        // Payee and notes may be empty; only the amount is checked.
        int position = this.categorySpinner.getSelectedItemPosition();
        ContentValues values = new ContentValues();
        values.put("catname", categoryNames[position]);
        values.put("payee", this.payeeInput.getText().toString().trim());
        values.put("amount", amount);
        values.put("notes", this.notesInput.getText().toString().trim());
        values.put("duedate", this.dueDateInput.getText().toString());
        // caticon stores the drawable resource id itself.
        values.put("caticon", categoryIcons[position]);
        this.dbHelper.db.insert("bill", null, values);
        finish();
    }

    public class DueDateListener implements DatePickerDialog.OnDateSetListener {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            Calendar calendar = Calendar.getInstance();
            // month arrives zero-based, as Calendar expects, so month 0 with day 5 is formatted as
            // "05-01-" followed by the year.
            calendar.set(year, month, dayOfMonth);
            dueDateInput.setText(dateFormat.format(calendar.getTime()));
        }
    }
}

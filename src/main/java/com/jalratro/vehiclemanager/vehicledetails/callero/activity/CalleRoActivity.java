package com.jalratro.vehiclemanager.vehicledetails.callero.activity;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import common.util.AppUtils;

import app.rto.features.callero.ui.adapters.ExpenseListAdapter;
import app.rto.features.callero.ui.database.ExpenseDatabaseHelper;
import app.callero.listeners.ExpenseChildClickListener;
import app.callero.listeners.GroupClickListener;
import app.callero.listeners.IndicatorBoundsListener;

import com.google.android.gms.ads.AdView;
import com.jalratro.vehiclemanager.vehicledetails.callero.model.CalleRo;
import com.storymaker.rtovehicalinformation.R;

import java.util.ArrayList;

/**
 * Lists stored bills grouped by due date in an expandable list, with a grand total above.
 */
public class CalleRoActivity extends AppCompatActivity implements View.OnClickListener {
    public AdView adView;
    public ImageView addExpenseButton;
    public ImageView backButton;
    public ExpenseDatabaseHelper dbHelper;
    public LinearLayout emptyLayout;
    public ExpenseListAdapter expenseAdapter;
    public ExpandableListView expenseList;
    public ArrayList<CalleRo> expenses = new ArrayList<>();
    public TextView totalText;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_vehicle_expense);
        this.dbHelper = new ExpenseDatabaseHelper(getApplicationContext());
        this.addExpenseButton = findViewById(R.id.iv_addexpense);
        this.emptyLayout = findViewById(R.id.ll_emplty);
        this.expenseList = findViewById(R.id.listview);
        this.totalText = findViewById(R.id.tv_total);
        this.backButton = findViewById(R.id.iv_back);
        this.addExpenseButton.setOnClickListener(this);
        this.backButton.setOnClickListener(this);
        this.adView = findViewById(R.id.adView);
        this.adView.loadAd(AppUtils.buildAdRequest());
        loadExpenses();
        // Registered before any layout pass, so it fires once the list has been measured.
        this.expenseList.getViewTreeObserver().addOnGlobalLayoutListener(new IndicatorBoundsListener(this));
        this.expenseList.setOnGroupClickListener(new GroupClickListener(this));
        this.expenseList.setOnChildClickListener(new ExpenseChildClickListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after onCreate as well, so the first display loads twice; it also picks up bills
        // added from the category screen.
        loadExpenses();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id != R.id.iv_addexpense) {
            if (id == R.id.iv_back) {
                onBackPressed();
            }
        } else {
            // Returning from this screen triggers onResume, which reloads the list.
            startActivity(new Intent(this, CalleRoCategory.class));
        }
    }

    // Shows the overall total, then groups the bills by due date with a per-date total.
    public void loadExpenses() {
        String string;
        // SUM yields one row holding NULL when the table is empty, so a null total means no bills.
        Cursor rawQuery = this.dbHelper.db.rawQuery("SELECT SUM(amount) AS total FROM bill", null);
        if (rawQuery.moveToFirst()) {
            string = rawQuery.getString(rawQuery.getColumnIndex("total"));
        } else {
            string = null;
        }
        rawQuery.close();
        if (string != null) {
            // 8 is View.GONE and 0 is View.VISIBLE.
            this.emptyLayout.setVisibility(8);
            this.totalText.setVisibility(0);
            String string2 = getString(R.string.rs);
            this.totalText.setText("Total Amount: " + string2 + " " + string);
        } else {
            this.totalText.setVisibility(8);
            this.emptyLayout.setVisibility(0);
        }
        ExpenseDatabaseHelper expenseDatabaseHelper = this.dbHelper;
        String[] strArr = {"bid", "catname", "payee", "amount", "notes", "duedate", "caticon"};
        // GROUP BY duedate gives one row per distinct date; with no ORDER BY, group order is
        // whatever SQLite returns.
        Cursor query = expenseDatabaseHelper.db.query("bill", strArr, null, null, "duedate", null, null);
        ArrayList<CalleRo> arrayList = new ArrayList<>();
        if (query.moveToFirst()) {
            do {
                // The placeholder strings and the 1 are overwritten by the setters below.
                CalleRo calleRo = new CalleRo("catname", "payee", "amount", "notes", "duedate", 1);
                // bid is read as a long and narrowed to int.
                calleRo.setBid((int) query.getLong(query.getColumnIndexOrThrow("bid")));
                calleRo.setCatname(query.getString(query.getColumnIndexOrThrow("catname")));
                calleRo.setPayee(query.getString(query.getColumnIndexOrThrow("payee")));
                calleRo.setAmount(query.getString(query.getColumnIndexOrThrow("amount")));
                calleRo.setNotes(query.getString(query.getColumnIndexOrThrow("notes")));
                calleRo.setDuedate(query.getString(query.getColumnIndexOrThrow("duedate")));
                calleRo.setCaticon(query.getInt(query.getColumnIndexOrThrow("caticon")));
                String string3 = query.getString(query.getColumnIndexOrThrow("duedate"));
                ExpenseDatabaseHelper expenseDatabaseHelper2 = this.dbHelper;
                String[] strArr2 = {"bid", "catname", "payee", "amount", "notes", "duedate", "caticon"};
                // Per-date total: bills of 100 and 250.5 on one date give "350.5". The equals
                // check repeats the WHERE filter.
                Cursor query2 = expenseDatabaseHelper2.db.query("bill", strArr2, "duedate=?", new String[]{string3}, null, null, null);
                float f = 0.0f;
                if (query2.moveToFirst()) {
                    do {
                        if (query2.getString(query2.getColumnIndexOrThrow("duedate")).equals(string3)) {
                            // A null, empty or non-numeric amount throws here and stops the whole
                            // load.
                            f += Float.parseFloat(query2.getString(query2.getColumnIndexOrThrow("amount")));
                        }
                    } while (query2.moveToNext());
                }
                query2.close();
                calleRo.setTotalAmount(String.valueOf(f));
                String string4 = query.getString(query.getColumnIndexOrThrow("duedate"));
                ExpenseDatabaseHelper expenseDatabaseHelper3 = this.dbHelper;
                String[] strArr3 = {"bid", "catname", "payee", "amount", "notes", "duedate", "caticon"};
                // Same filter again, this time to build the child rows shown under this date's
                // group.
                Cursor query3 = expenseDatabaseHelper3.db.query("bill", strArr3, "duedate=?", new String[]{string4}, null, null, null);
                ArrayList<CalleRo> arrayList2 = new ArrayList<>();
                if (query3.moveToFirst()) {
                    do {
                        if (query3.getString(query3.getColumnIndexOrThrow("duedate")).equals(string4)) {
                            CalleRo calleRo2 = new CalleRo("catname", "payee", "amount", "notes", "duedate", 1);
                            calleRo2.setBid((int) query3.getLong(query3.getColumnIndexOrThrow("bid")));
                            calleRo2.setCatname(query3.getString(query3.getColumnIndexOrThrow("catname")));
                            calleRo2.setPayee(query3.getString(query3.getColumnIndexOrThrow("payee")));
                            calleRo2.setAmount(query3.getString(query3.getColumnIndexOrThrow("amount")));
                            calleRo2.setNotes(query3.getString(query3.getColumnIndexOrThrow("notes")));
                            calleRo2.setDuedate(query3.getString(query3.getColumnIndexOrThrow("duedate")));
                            calleRo2.setCaticon(query3.getInt(query3.getColumnIndexOrThrow("caticon")));
                            arrayList2.add(calleRo2);
                        }
                    } while (query3.moveToNext());
                }
                query3.close();
                calleRo.setExpenseModels(arrayList2);
                arrayList.add(calleRo);
            } while (query.moveToNext());
        }
        query.close();
        // A new adapter is set on every load, so the groups come back collapsed until expanded
        // below.
        this.expenses = arrayList;
        this.expenseAdapter = new ExpenseListAdapter(this, this.expenses);
        this.expenseList.setAdapter(this.expenseAdapter);
        int i = 0;
        // Expands every group; the first exception ends the loop and leaves later groups
        // collapsed.
        while (i < this.expenseAdapter.getGroupCount()) {
            try {
                this.expenseList.expandGroup(i);
                i++;
            } catch (Exception unused) {
                return;
            }
        }
    }
}

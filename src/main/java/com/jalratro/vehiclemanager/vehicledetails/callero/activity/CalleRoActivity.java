/*
 * Shows the recorded bills as an expandable list grouped by due date, with a grand total above it
 * and an empty-state layout when there are no bills. onCreate looks up the views, loads the ad
 * banner and attaches the list listeners. loadExpenses reads the bill table through the database
 * helper and builds a fresh adapter from it. onResume calls loadExpenses again, so changes made on
 * other screens show when this one returns. The add button opens the category screen, and the back
 * button falls through to the normal back handling.
 */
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

public class CalleRoActivity extends AppCompatActivity implements View.OnClickListener {
    public AdView adView;
    public ImageView addExpenseButton;
    public ImageView backButton;
    public ExpenseDatabaseHelper dbHelper;
    public LinearLayout emptyLayout;
    public ExpenseListAdapter expenseAdapter;
    public ExpandableListView expenseList;
    /**
     * Each loadExpenses call replaces this list. It holds one group entry per distinct due date,
     * and each group carries that date's bills.
     */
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
        // The helper's db field is read directly by loadExpenses for every query.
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
        // Android calls onResume right after onCreate, so on first start the list is built twice.
        loadExpenses();
        this.expenseList.getViewTreeObserver().addOnGlobalLayoutListener(new IndicatorBoundsListener(this));
        this.expenseList.setOnGroupClickListener(new GroupClickListener(this));
        this.expenseList.setOnChildClickListener(new ExpenseChildClickListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        loadExpenses();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Clicks on any view other than these two buttons are ignored.
        if (id != R.id.iv_addexpense) {
            if (id == R.id.iv_back) {
                onBackPressed();
            }
        } else {
            startActivity(new Intent(this, CalleRoCategory.class));
        }
    }

    // Shows the overall total, then groups the bills by due date with a per-date total.
    public void loadExpenses() {
        String total;
        // SQL SUM returns one row even when the table is empty, with a NULL total, so getString
        // gives null there.
        Cursor sumCursor = this.dbHelper.db.rawQuery("SELECT SUM(amount) AS total FROM bill", null);
        if (sumCursor.moveToFirst()) {
            total = sumCursor.getString(sumCursor.getColumnIndex("total"));
        } else {
            total = null;
        }
        sumCursor.close();
        // A null total is the only empty check; the grouping below still runs and simply yields no
        // groups.
        if (total != null) {
            this.emptyLayout.setVisibility(View.GONE);
            this.totalText.setVisibility(View.VISIBLE);
            // The sum is printed as SQLite returns it, with no rounding or formatting.
            this.totalText.setText("Total Amount: " + getString(R.string.rs) + " " + total);
        } else {
            this.totalText.setVisibility(View.GONE);
            this.emptyLayout.setVisibility(View.VISIBLE);
        }
        String[] columns = {"bid", "catname", "payee", "amount", "notes", "duedate", "caticon"};
        // Grouping by duedate gives one row per distinct date, in no requested order, since no
        // ORDER BY is passed. The other columns in that row come from one of that date's bills, so
        // the group's own bill fields describe just that one bill.
        Cursor dateCursor = this.dbHelper.db.query("bill", columns, null, null, "duedate", null, null);
        ArrayList<CalleRo> groups = new ArrayList<>();
        if (dateCursor.moveToFirst()) {
            do {
                // The literal constructor arguments are all overwritten by the setters that
                // follow.
                CalleRo group = new CalleRo("catname", "payee", "amount", "notes", "duedate", 1);
                group.setBid((int) dateCursor.getLong(dateCursor.getColumnIndexOrThrow("bid")));
                group.setCatname(dateCursor.getString(dateCursor.getColumnIndexOrThrow("catname")));
                group.setPayee(dateCursor.getString(dateCursor.getColumnIndexOrThrow("payee")));
                group.setAmount(dateCursor.getString(dateCursor.getColumnIndexOrThrow("amount")));
                group.setNotes(dateCursor.getString(dateCursor.getColumnIndexOrThrow("notes")));
                group.setDuedate(dateCursor.getString(dateCursor.getColumnIndexOrThrow("duedate")));
                group.setCaticon(dateCursor.getInt(dateCursor.getColumnIndexOrThrow("caticon")));
                // This date is the key for both sub-queries below, which run once per group.
                String dueDate = dateCursor.getString(dateCursor.getColumnIndexOrThrow("duedate"));
                // Sums this date's amounts as floats: bills of 100 and 50.5 on one date give
                // 150.5. A missing or non-numeric amount makes Float.parseFloat throw, which stops
                // the whole load.
                Cursor amountCursor = this.dbHelper.db.query("bill", columns, "duedate=?", new String[]{dueDate}, null, null, null);
                float dateTotal = 0.0f;
                if (amountCursor.moveToFirst()) {
                    do {
                        // This repeats the WHERE filter, so every row returned here passes.
                        if (amountCursor.getString(amountCursor.getColumnIndexOrThrow("duedate")).equals(dueDate)) {
                            dateTotal += Float.parseFloat(amountCursor.getString(amountCursor.getColumnIndexOrThrow("amount")));
                        }
                    } while (amountCursor.moveToNext());
                }
                amountCursor.close();
                // String.valueOf on a float always keeps a decimal, so a total of 150 shows as
                // 150.0.
                group.setTotalAmount(String.valueOf(dateTotal));
                // The same date is queried again, this time to build the child rows shown under
                // the group.
                Cursor billCursor = this.dbHelper.db.query("bill", columns, "duedate=?", new String[]{dueDate}, null, null, null);
                ArrayList<CalleRo> bills = new ArrayList<>();
                if (billCursor.moveToFirst()) {
                    do {
                        if (billCursor.getString(billCursor.getColumnIndexOrThrow("duedate")).equals(dueDate)) {
                            CalleRo bill = new CalleRo("catname", "payee", "amount", "notes", "duedate", 1);
                            bill.setBid((int) billCursor.getLong(billCursor.getColumnIndexOrThrow("bid")));
                            bill.setCatname(billCursor.getString(billCursor.getColumnIndexOrThrow("catname")));
                            bill.setPayee(billCursor.getString(billCursor.getColumnIndexOrThrow("payee")));
                            bill.setAmount(billCursor.getString(billCursor.getColumnIndexOrThrow("amount")));
                            bill.setNotes(billCursor.getString(billCursor.getColumnIndexOrThrow("notes")));
                            bill.setDuedate(billCursor.getString(billCursor.getColumnIndexOrThrow("duedate")));
                            bill.setCaticon(billCursor.getInt(billCursor.getColumnIndexOrThrow("caticon")));
                            bills.add(bill);
                        }
                    } while (billCursor.moveToNext());
                }
                billCursor.close();
                group.setExpenseModels(bills);
                groups.add(group);
            } while (dateCursor.moveToNext());
        }
        dateCursor.close();
        this.expenses = groups;
        // A new adapter is set on every load, so the group expansion below has to be redone each
        // time.
        this.expenseAdapter = new ExpenseListAdapter(this, this.expenses);
        this.expenseList.setAdapter(this.expenseAdapter);
        int i = 0;
        // Expands every group so all bills show at once. If expandGroup throws, the method
        // returns, and any later groups stay collapsed.
        while (i < this.expenseAdapter.getGroupCount()) {
            try {
                this.expenseList.expandGroup(i);
                i++;
            } catch (Exception e) {
                return;
            }
        }
    }
}

/*
 * Turns a tap on a bill row of the expense list into a delete prompt. onChildClick finds the bill
 * by group and child position in the activity's expenses. It then opens a dialog whose yes button
 * carries that bill's bid. DeleteBillListener removes the row from the bill table through the
 * activity's database helper and has the activity reload.
 */
package app.callero.listeners;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ExpandableListView;

import com.jalratro.vehiclemanager.vehicledetails.callero.activity.CalleRoActivity;
import com.jalratro.vehiclemanager.vehicledetails.callero.model.CalleRo;
import com.storymaker.rtovehicalinformation.R;

/**
 * A tap on a bill asks whether to delete it; yes deletes it by bid and reloads the list.
 */
public class ExpenseChildClickListener implements ExpandableListView.OnChildClickListener {
    public final CalleRoActivity activity;

    public ExpenseChildClickListener(CalleRoActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        // The positions index the activity's expenses list and each group's bill list, the same
        // data the expandable list shows.
        CalleRo bill = activity.expenses.get(groupPosition).getExpenseModels().get(childPosition);
        new AlertDialog.Builder(activity)
                .setTitle(bill.getCatname())
                .setMessage(R.string.delete_bill)
                .setPositiveButton(android.R.string.yes, new DeleteBillListener(bill.getBid()))
                .setNegativeButton(android.R.string.no, null)
                .show();
        // Returning true marks the click as handled.
        return true;
    }

    public class DeleteBillListener implements DialogInterface.OnClickListener {
        public final int bid;

        public DeleteBillListener(int bid) {
            this.bid = bid;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // The id goes in as a bound string argument; a bid that matches no row deletes
            // nothing.
            activity.dbHelper.db.delete("bill", "bid=?", new String[]{String.valueOf(bid)});
            activity.loadExpenses();
        }
    }
}

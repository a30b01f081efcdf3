/*
 * Feeds an ExpandableListView with bills grouped by date. Each entry of expenses is a group, and
 * its getExpenseModels list holds that group's bills, so one list serves both levels. Group and
 * child views reuse convertView when one is given and look up their text and image views on each
 * call. Child ids come from the bill's bid, the same key ExpenseChildClickListener deletes by.
 */
package app.rto.features.callero.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalratro.vehiclemanager.vehicledetails.callero.model.CalleRo;
import com.storymaker.rtovehicalinformation.R;

import java.util.ArrayList;

/**
 * Bills grouped by due date: a group row shows the date and its total, a child row one bill.
 */
public class ExpenseListAdapter extends BaseExpandableListAdapter {
    public Context context;
    /**
     * Holds one entry per group with its bills inside, and is read again at every call.
     */
    public ArrayList<CalleRo> expenses;

    public ExpenseListAdapter(Context context, ArrayList<CalleRo> expenses) {
        this.context = context;
        this.expenses = expenses;
    }

    @Override
    public int getGroupCount() {
        return expenses.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The child count is the size of that group's bill list; an empty list gives a group with
        // no children.
        return expenses.get(groupPosition).getExpenseModels().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return expenses.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return expenses.get(groupPosition).getExpenseModels().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Group ids are plain positions, so they change when groups move.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The bid comes from the bill table, so a child id names one stored bill.
        return expenses.get(groupPosition).getExpenseModels().get(childPosition).getBid();
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Inflates only when no recycled view is given; a recycled view's fields are overwritten
        // below.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_expense_group, parent, false);
        }
        // The text is the rs string, a space, then the group total in its own string form.
        CalleRo group = expenses.get(groupPosition);
        ((TextView) convertView.findViewById(R.id.tv_duedate)).setText(group.getDuedate());
        ((TextView) convertView.findViewById(R.id.tv_grouptotal)).setText(context.getString(R.string.rs) + " " + group.getTotalAmount());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_expense_child, parent, false);
        }
        CalleRo bill = expenses.get(groupPosition).getExpenseModels().get(childPosition);
        ((ImageView) convertView.findViewById(R.id.iv_caticon)).setImageResource(bill.getCaticon());
        ((TextView) convertView.findViewById(R.id.tv_catname)).setText(bill.getCatname());
        ((TextView) convertView.findViewById(R.id.tv_payee)).setText(bill.getPayee());
        ((TextView) convertView.findViewById(R.id.tv_notes)).setText(bill.getNotes());
        ((TextView) convertView.findViewById(R.id.tv_amount)).setText(context.getString(R.string.rs) + " " + bill.getAmount());
        return convertView;
    }

    /**
     * True, so a tap on a bill reaches ExpenseChildClickListener.
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}

/*
 * Shows car specification groups as nested lists, like FeatureAdapter, but picks each group's item
 * list by its key text instead of its position. Four lists are passed in, one for each known key.
 * onBindViewHolder compares the group's key with the four strings and hands the match to a new
 * FuelItemAdapter. The keys here and the ones the caller sorts by must be the same strings,
 * trailing spaces included.
 */
package app.fuel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalratro.vehiclemanager.car.CarVarianDetails.model.CarSpecification;
import com.jalratro.vehiclemanager.fuel.model.Item;
import com.storymaker.rtovehicalinformation.R;

import java.util.ArrayList;

/**
 * One row per specification group: its key, then the name/value rows of the list that key selects
 * (the keys SpecificationCallback sorts by). A group with another key shows its key alone.
 */
public class SpecificationAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Sets the row count and each row's key; the item rows come from the four lists below.
     */
    public ArrayList<CarSpecification> specifications;
    public ArrayList<Item> dimensionItems, capacityItems, engineItems, suspensionItems;

    public SpecificationAdapter(Context context, ArrayList<CarSpecification> specifications, ArrayList<Item> dimensionItems,
                                ArrayList<Item> capacityItems, ArrayList<Item> engineItems, ArrayList<Item> suspensionItems) {
        this.context = context;
        this.specifications = specifications;
        this.dimensionItems = dimensionItems;
        this.capacityItems = capacityItems;
        this.engineItems = engineItems;
        this.suspensionItems = suspensionItems;
    }

    @Override
    public int getItemCount() {
        return specifications.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_attrsgroup, parent, false);
        return new GroupViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        GroupViewHolder viewHolder = (GroupViewHolder) holder;
        String key = specifications.get(position).getKey();
        // Starts as an empty list, so a key with no match gives an inner list with nothing in it.
        ArrayList<Item> items = new ArrayList<>();
        // The comparison is exact: "Capacity " matches, but "Capacity" without the trailing space
        // or "capacity " falls through and shows no rows.
        if (key.equals("Dimensions & Weight ")) {
            items = dimensionItems;
        } else if (key.equals("Capacity ")) {
            items = capacityItems;
        } else if (key.equals("Engine & Transmission ")) {
            items = engineItems;
        } else if (key.equals("Suspensions, Brakes & Steering ")) {
            items = suspensionItems;
        }
        viewHolder.keyView.setText(key);
        // Rebuilt at every bind, so a recycled row drops the items of its earlier group.
        viewHolder.itemList.setLayoutManager(new LinearLayoutManager(context));
        viewHolder.itemList.setAdapter(new FuelItemAdapter(context, items));
    }

    public class GroupViewHolder extends RecyclerView.ViewHolder {
        public TextView keyView;
        public RecyclerView itemList;

        public GroupViewHolder(@NonNull View itemView) {
            super(itemView);
            keyView = itemView.findViewById(R.id.tv_groupKey);
            itemList = itemView.findViewById(R.id.rv_groupItems);
        }
    }
}

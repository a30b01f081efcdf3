/*
 * Shows feature groups as nested lists. Each row of the outer RecyclerView holds a group key and
 * an inner RecyclerView driven by FuelItemAdapter. The twelve lists passed in are kept in a fixed
 * order, and onBindViewHolder picks one by the row's position. The caller must therefore pass them
 * in the same order as the groups.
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

import com.jalratro.vehiclemanager.car.CarVarianDetails.model.CarFeatures;
import com.jalratro.vehiclemanager.fuel.model.Item;
import com.storymaker.rtovehicalinformation.R;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * One row per feature group: its key, then the name/value rows of the list at the same position
 * (FeatureCallback fills list i from group i). Groups after the twelfth show their key alone.
 */
public class FeatureAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Sets the row count and the key text; the item rows come from featureLists.
     */
    public ArrayList<CarFeatures> features;
    /**
     * Always has twelve entries, first to twelfth, so index 0 belongs to group 0.
     */
    public ArrayList<ArrayList<Item>> featureLists;

    public FeatureAdapter(Context context, ArrayList<CarFeatures> features, ArrayList<Item> first, ArrayList<Item> second,
                          ArrayList<Item> third, ArrayList<Item> fourth, ArrayList<Item> fifth, ArrayList<Item> sixth,
                          ArrayList<Item> seventh, ArrayList<Item> eighth, ArrayList<Item> ninth, ArrayList<Item> tenth,
                          ArrayList<Item> eleventh, ArrayList<Item> twelfth) {
        this.context = context;
        this.features = features;
        // The list holds references to the caller's lists, so rows added to them later show at the
        // next bind.
        this.featureLists = new ArrayList<>(Arrays.asList(first, second, third, fourth, fifth, sixth, seventh,
                eighth, ninth, tenth, eleventh, twelfth));
    }

    @Override
    public int getItemCount() {
        return features.size();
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
        // For example, position 3 uses the fourth list, while position 12 or above gets a fresh
        // empty list, so its inner list shows no rows.
        ArrayList<Item> items = position < featureLists.size() ? featureLists.get(position) : new ArrayList<Item>();
        viewHolder.keyView.setText(features.get(position).getKey());
        // The inner layout manager and adapter are rebuilt at each bind, so a recycled row never
        // keeps the items of the group it showed before.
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

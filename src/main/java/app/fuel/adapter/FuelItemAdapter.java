/*
 * Shows fuel attribute items as name–value rows in a RecyclerView, with one row type and one
 * holder per row, bound straight from the items list.
 */
package app.fuel.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import common.util.AppUtils;

import com.jalratro.vehiclemanager.fuel.model.Item;
import com.storymaker.rtovehicalinformation.R;

import java.util.ArrayList;

public class FuelItemAdapter extends RecyclerView.Adapter {
    /**
     * getItemCount and onBindViewHolder read this list directly, so later changes to it must be
     * reported to the adapter.
     */
    public ArrayList<Item> items;

    public FuelItemAdapter(Context context, ArrayList<Item> items) {
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = AppUtils.inflateView(parent, R.layout.layout_attrskey, parent, false);
        return new AttrViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only AttrViewHolder instances.
        AttrViewHolder viewHolder = (AttrViewHolder) holder;
        Item item = items.get(position);
        viewHolder.attrNameView.setText(item.getAttrName());
        viewHolder.attrValueView.setText(item.getAttrValue());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Finds both text views once per holder, so rebinding a recycled row only sets their text.
     */
    public class AttrViewHolder extends RecyclerView.ViewHolder {
        public TextView attrNameView, attrValueView;

        public AttrViewHolder(View itemView) {
            super(itemView);

            attrNameView = itemView.findViewById(R.id.tv_attrName);
            attrValueView = itemView.findViewById(R.id.tv_attrValue);
        }
    }
}

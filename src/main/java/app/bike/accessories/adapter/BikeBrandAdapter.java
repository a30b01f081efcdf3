/*
 * Shows bike brands as name and logo cards, and each card opens the accessories detail activity
 * for its brand when tapped. onCreateViewHolder inflates one layout for every row.
 * onBindViewHolder fills that row from items and attaches a BrandClickListener, which carries the
 * adapter's context and the brand.
 */
package app.bike.accessories.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import common.util.AppUtils;
import com.bumptech.glide.Glide;

import com.jalratro.vehiclemanager.fuel.model.BikeBrands;
import com.storymaker.rtovehicalinformation.R;

import java.util.ArrayList;

public class BikeBrandAdapter extends RecyclerView.Adapter {

    /**
     * Used both by Glide and, through BrandClickListener, to start the detail activity.
     */
    public Context context;
    public ArrayList<BikeBrands> items;

    public BikeBrandAdapter(Context context, ArrayList<BikeBrands> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only one view type exists, so every holder is a BrandViewHolder.
        BrandViewHolder brandViewHolder = (BrandViewHolder) holder;

        BikeBrands brand = items.get(position);

        brandViewHolder.title.setText(brand.getBrandName());

        // The bike drawable shows while the logo loads.
        Glide.with(context).load(brand.getImageUrl()).placeholder(R.drawable.ic_bike).into(brandViewHolder.image);

        // A new listener per bind ties the click to the brand now shown, even after the holder is
        // recycled.
        brandViewHolder.container.setOnClickListener(new BrandClickListener(this,brand));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = AppUtils.inflateView(parent, R.layout.layout_bikebrands, parent, false);
        return new BrandViewHolder(view);
    }

    public class BrandViewHolder extends RecyclerView.ViewHolder {

        public ImageView image;
        public TextView title;
        public LinearLayout container;

        public BrandViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.iv_bikebrandImage);
            title = view.findViewById(R.id.tv_bikebrandName);
            container = view.findViewById(R.id.ll_bikebrand);
        }
    }
}

/*
 * Shows bike brands in a RecyclerView, one row per BikeBrands entry with its name and image. Each
 * bind attaches a BikeBrandClickListener that holds this adapter, so the listener can start the
 * next screen from the context field.
 */
package app.bike.adapter2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import common.util.AppUtils;

import com.jalratro.vehiclemanager.fuel.model.BikeBrands;
import com.storymaker.rtovehicalinformation.R;

import java.util.ArrayList;

public class BikeBrandsAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * getItemCount and onBindViewHolder read this list directly, so the list passed in is the one
     * shown, and any later change to it must be reported to the adapter.
     */
    public ArrayList<BikeBrands> brands;

    public BikeBrandsAdapter(Context context, ArrayList<BikeBrands> brands) {
        this.context = context;
        this.brands = brands;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = AppUtils.inflateView(parent, R.layout.layout_bikebrands, parent, false);
        return new BikeBrandViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BikeBrandViewHolder viewHolder = (BikeBrandViewHolder) holder;
        BikeBrands bikeBrand = brands.get(position);
        viewHolder.brandName.setText(bikeBrand.getBrandName());
        // Load the brand image from its URL, with the bike icon as the placeholder
        Glide.with(context).load(bikeBrand.getImageUrl()).placeholder(R.drawable.ic_bike).into(viewHolder.brandImage);
        String brandId = bikeBrand.getId();
        // Each bind sets a new listener, replacing the one a recycled holder kept from its earlier
        // row, so a tap carries the id of the brand shown now.
        viewHolder.brandLayout.setOnClickListener(new BikeBrandClickListener(this, brandId));
    }

    @Override
    public int getItemCount() {
        return brands.size();
    }

    /**
     * Finds the image, name and clickable row views once per holder, so binds do not search the
     * layout again.
     */
    public class BikeBrandViewHolder extends RecyclerView.ViewHolder {
        public ImageView brandImage;
        public TextView brandName;
        public LinearLayout brandLayout;

        public BikeBrandViewHolder(View itemView) {
            super(itemView);

            brandImage = itemView.findViewById(R.id.iv_bikebrandImage);
            brandName = itemView.findViewById(R.id.tv_bikebrandName);
            brandLayout = itemView.findViewById(R.id.ll_bikebrand);
        }
    }
}

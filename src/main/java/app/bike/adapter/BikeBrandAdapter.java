/*
 * Shows bike brands as a list, each row with the brand's name and a logo that Glide loads, using
 * the ic_bike drawable as a placeholder until the image arrives. onCreateViewHolder inflates
 * layout_bikebrands into a BrandViewHolder. onBindViewHolder fills that holder from the brand at
 * the same position and attaches a BrandClickListener. That listener starts the next screen
 * through this adapter's public context field, so the context given to the constructor is kept for
 * as long as the adapter is.
 */
package app.bike.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import com.jalratro.vehiclemanager.fuel.model.BikeBrands;
import com.storymaker.rtovehicalinformation.R;

import java.util.ArrayList;

/**
 * The adapter has no type parameter, so onBindViewHolder casts the holder. The cast holds because
 * onCreateViewHolder only ever returns a BrandViewHolder.
 */
public class BikeBrandAdapter extends RecyclerView.Adapter {

    public Context context;
    public ArrayList<BikeBrands> brands;

    public BikeBrandAdapter(Context context, ArrayList<BikeBrands> brands) {
        this.context = context;
        this.brands = brands;
    }

    @Override
    public int getItemCount() {
        return brands.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BrandViewHolder brandViewHolder = (BrandViewHolder) holder;
        BikeBrands brand = brands.get(position);

        brandViewHolder.brandName.setText(brand.getBrandName());
        Glide.with(context).load(brand.getImageUrl()).placeholder(R.drawable.ic_bike).into(brandViewHolder.brandImage);

        // The id is passed on as text (a missing id becomes "null"), so the receiving screen must
        // read it as a String extra.
        String brandId = String.valueOf(brand.getId());

        // A new listener is set on every bind and replaces the old one, so a recycled row opens
        // the brand it shows now and not the one it showed before.
        brandViewHolder.brandLayout.setOnClickListener(new BrandClickListener(this,brandId,brand));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_bikebrands, parent, false);
        return new BrandViewHolder(v);
    }

    public class BrandViewHolder extends RecyclerView.ViewHolder {

        public TextView brandName;
        public ImageView brandImage;
        public LinearLayout brandLayout;

        public BrandViewHolder(@NonNull View itemView) {
            super(itemView);

            brandName = itemView.findViewById(R.id.tv_bikebrandName);
            brandImage = itemView.findViewById(R.id.iv_bikebrandImage);
            brandLayout = itemView.findViewById(R.id.ll_bikebrand);
        }
    }
}

/*
 * Binds each brand to one inflated tile with its name, an image loaded by Glide and a click
 * listener. The context given to the constructor is kept for both the image request and the
 * activity start, so it must stay valid while the list is shown. Brands are read by position at
 * each bind, so the list and getItemCount always agree.
 */
package app.bike.dealer.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jalratro.vehiclemanager.bikedetails.bikedealer.activity.BikeDealerSelectStateActivity;
import com.jalratro.vehiclemanager.fuel.model.BikeBrands;
import com.storymaker.rtovehicalinformation.R;

import java.util.ArrayList;

/**
 * Grid of bike brands for the dealer search; a tap opens the state and city choice with the brand
 * id under the "brandId" extra.
 */
public class BikeDealerListAdapter extends RecyclerView.Adapter {
    /**
     * Used both for Glide.with and for startActivity in the click listener.
     */
    public Context context;
    public ArrayList<BikeBrands> brands;

    public BikeDealerListAdapter(Context context, ArrayList<BikeBrands> brands) {
        this.context = context;
        this.brands = brands;
    }

    @Override
    public int getItemCount() {
        return brands.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the same layout, so viewType is ignored.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_bikebrands, parent, false);
        return new BrandHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates BrandHolder.
        BrandHolder brandHolder = (BrandHolder) holder;
        final BikeBrands brand = brands.get(position);
        brandHolder.brandName.setText(brand.getBrandName());
        // The placeholder drawable shows in the tile until the image at the brand's URL has
        // loaded.
        Glide.with(context).load(brand.getImageUrl()).placeholder(R.drawable.ic_bike).into(brandHolder.brandImage);
        // A recycled holder gets a new listener at each bind, replacing the old one, so a tap uses
        // the brand bound last.
        brandHolder.brandLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, BikeDealerSelectStateActivity.class);
                // brand is captured as final, so the id sent belongs to this bind's position.
                intent.putExtra("brandId", brand.getId());
                context.startActivity(intent);
            }
        });
    }

    /**
     * Holds the tile's name, image and clickable layout, each looked up once.
     */
    public class BrandHolder extends RecyclerView.ViewHolder {
        public TextView brandName;
        public ImageView brandImage;
        public LinearLayout brandLayout;

        public BrandHolder(@NonNull View itemView) {
            super(itemView);
            brandName = itemView.findViewById(R.id.tv_bikebrandName);
            brandImage = itemView.findViewById(R.id.iv_bikebrandImage);
            brandLayout = itemView.findViewById(R.id.ll_bikebrand);
        }
    }
}

/*
 * Fills a grid of car brand tiles, each showing the brand name and logo, and wires every tile to a
 * BrandClickListener that opens that brand's accessories. The adapter exposes its context so the
 * listener can build and start the intent. There is only one view type, so onCreateViewHolder
 * ignores viewType.
 */
package app.cardetails.accessories.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import common.util.AppUtils;

import com.jalratro.vehiclemanager.fuel.model.CarBrands;
import com.storymaker.rtovehicalinformation.R;

import java.util.ArrayList;

public class CarDealerBrandAdapter extends RecyclerView.Adapter {
    public ArrayList<CarBrands> brands;
    public Context context;

    public CarDealerBrandAdapter(Context context, ArrayList<CarBrands> brands) {
        this.context = context;
        this.brands = brands;
    }

    @Override
    public int getItemCount() {
        return brands.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BrandViewHolder brandViewHolder=(BrandViewHolder)holder;
        final CarBrands brand = brands.get(position);
        brandViewHolder.brandName.setText(brand.getBrandName());
        // The car drawable stands in until Glide has loaded the logo from the brand's image URL.
        Glide.with(context).load(brand.getImageUrl()).placeholder(R.drawable.ic_car).into(brandViewHolder.brandImage);

        // A new listener is set on every bind, so a recycled tile always opens the brand now at
        // its position.
        brandViewHolder.container.setOnClickListener(new BrandClickListener(this, brand));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = AppUtils.inflateView(parent, R.layout.layout_carbrads, parent, false);
        return new BrandViewHolder(view);
    }

    public class BrandViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout container;
        public TextView brandName;
        public ImageView brandImage;

        public BrandViewHolder(View view) {
            super(view);
            brandName = view.findViewById(R.id.tv_carbrandsname);
            brandImage = view.findViewById(R.id.iv_carbrands);
            container = view.findViewById(R.id.ll_carbrand);
        }

    }
}

/*
 * Shows car brands in a RecyclerView, one row per brand with its name and an image loaded by
 * Glide. Each bound row gets a BrandClickListener that carries the brand's id. That listener
 * reaches back into this adapter for its context to open the dealer state screen. The adapter
 * keeps the caller's list reference and reads rows from it directly.
 */
package app.car.adapter;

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
import com.jalratro.vehiclemanager.fuel.model.CarBrands;
import com.storymaker.rtovehicalinformation.R;

import java.util.ArrayList;

public class BrandAdapter extends RecyclerView.Adapter {
    /**
     * Public because BrandClickListener reads it to start the next activity; it must be a context
     * that can start activities.
     */
    public Context context;
    public ArrayList<CarBrands> brands;

    public BrandAdapter(Context context, ArrayList<CarBrands> brands) {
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
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_carbrads, parent, false);
        return new BrandHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // This cast holds because onCreateViewHolder only ever returns a BrandHolder.
        BrandHolder brandHolder = (BrandHolder) holder;
        CarBrands brand = this.brands.get(position);

        brandHolder.brandName.setText(brand.getBrandName());

        // The car icon shows while the remote image loads, and stays there if the load does not
        // complete.
        Glide.with(context).load(brand.getImageUrl()).placeholder(R.drawable.ic_car).into(brandHolder.brandImage);

        String brandID = brand.getId();

        // A fresh listener is set on every bind, so a recycled row always carries the id of the
        // brand it now shows rather than a previous one.
        brandHolder.brandLayout.setOnClickListener(new BrandClickListener(this, brandID));
    }

    public class BrandHolder extends RecyclerView.ViewHolder {
        public TextView brandName;
        public ImageView brandImage;
        public LinearLayout brandLayout;

        public BrandHolder(@NonNull View itemView) {
            super(itemView);
            brandName = itemView.findViewById(R.id.tv_carbrandsname);
            brandImage = itemView.findViewById(R.id.iv_carbrands);
            brandLayout = itemView.findViewById(R.id.ll_carbrand);
        }
    }
}

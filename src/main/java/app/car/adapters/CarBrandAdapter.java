/*
 * Shows a list of car brands as tiles, each with the brand name and a logo loaded by Glide.
 * CarBrandsCallback builds this adapter from the server's list and places it in a three-column
 * grid. Each bound tile gets a BrandClickListener that holds this adapter, so the listener can use
 * its context to open that brand's models.
 */
package app.car.adapters;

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

public class CarBrandAdapter extends RecyclerView.Adapter {

    public Context context;
    public ArrayList<CarBrands> brands;

    public CarBrandAdapter(Context context, ArrayList<CarBrands> carBrandsList) {
        this.context=context;
        this.brands=carBrandsList;
    }

    @Override
    public int getItemCount() {
        return brands.size();
    }

    public class BrandViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView name;
        public LinearLayout container;

        public BrandViewHolder(@NonNull View itemView) {
            super(itemView);

            image=itemView.findViewById(R.id.iv_carbrands);
            name=itemView.findViewById(R.id.tv_carbrandsname);
            container=itemView.findViewById(R.id.ll_carbrand);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The adapter is declared without a holder type, so the holder arrives as the base class.
        // The cast holds because onCreateViewHolder only ever makes a BrandViewHolder.
        BrandViewHolder viewHolder= (BrandViewHolder) holder;
        final CarBrands brand=this.brands.get(position);

        viewHolder.name.setText(brand.getBrandName());

        // The car drawable is shown while the brand image loads.
        Glide.with(context)
                .load(brand.getImageUrl())
                .placeholder(R.drawable.ic_car)
                .into(viewHolder.image);

        String id = String.valueOf(brand.getId());
        // Every bind sets a new listener, which replaces the one a recycled tile held for an
        // earlier brand.
        viewHolder.container.setOnClickListener(new BrandClickListener(this,id,brand));

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_carbrads,parent,false);
        return new BrandViewHolder(view);

    }
}

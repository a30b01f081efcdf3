/*
 * Binds a list of car brands to RecyclerView rows, each showing a name and an image that Glide
 * loads with a car icon as placeholder. Binding attaches a BrandClickListener that holds the row's
 * brand id. That listener uses this adapter's context to open the next screen, so the context must
 * be able to start activities.
 */
package carservice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import com.jalratro.vehiclemanager.fuel.model.CarBrands;
import com.storymaker.rtovehicalinformation.R;

import java.util.ArrayList;

public class BrandAdapter extends RecyclerView.Adapter {
    /**
     * Used by Glide here and by BrandClickListener to start an activity.
     */
    public Context context;
    public ArrayList<CarBrands> brands;

    public BrandAdapter(Context context, ArrayList<CarBrands> brands) {
        this.context = context;
        this.brands = brands;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_carbrads,parent,false);
        return new BrandViewHolder(view);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final BrandViewHolder brandViewHolder = (BrandViewHolder) holder;
        final CarBrands brand = brands.get(position);
        brandViewHolder.brandName.setText(brand.getBrandName());
        Glide.with(context).load(brand.getImageUrl()).placeholder(R.drawable.ic_car).into(brandViewHolder.brandImage);
        final String brandId= brand.getId();
        // A new listener is attached on every bind, so a recycled row always carries the id of the
        // brand it currently shows.
        brandViewHolder.brandLayout.setOnClickListener(new BrandClickListener(this,brandId));

    }

    @Override
    public int getItemCount() {
        // The list is read directly, so changes to it must be followed by a RecyclerView notify
        // call.
        return brands.size();
    }

    public class BrandViewHolder extends RecyclerView.ViewHolder {

        public TextView brandName;
        public ImageView brandImage;
        public LinearLayout brandLayout;

        public BrandViewHolder(View view) {
            super(view);
            brandName = view.findViewById(R.id.tv_carbrandsname);
            brandImage = view.findViewById(R.id.iv_carbrands);
            brandLayout = view.findViewById(R.id.ll_carbrand);

        }
    }


}

/*
 * Lists the variants of one car model, one row each, showing the name, transmission, fuel type,
 * engine displacement and price as text taken straight from the variant. CarDetailsCallback builds
 * this adapter from the variants in the details response and shows it as a vertical list. A tap on
 * a row goes through a VariantClickListener, which holds this adapter so it can reach the context.
 */
package app.car.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalratro.vehiclemanager.car.model.CarDetailsRoot;
import com.storymaker.rtovehicalinformation.R;

import java.util.ArrayList;

public class VariantAdapter extends RecyclerView.Adapter {

    public Context context;
    public ArrayList<CarDetailsRoot.Details.Variant> variants;

    public VariantAdapter(Context context, ArrayList<CarDetailsRoot.Details.Variant> variantList) {
        this.context=context;
        this.variants=variantList;
    }

    public class VariantViewHolder extends RecyclerView.ViewHolder {

        public TextView variantName;
        public TextView transmission;
        public TextView fuelType;
        public TextView engine;
        public TextView price;
        public LinearLayout container;

        public VariantViewHolder(@NonNull View itemView) {
            super(itemView);

            variantName=itemView.findViewById(R.id.tv_variantName);
            transmission=itemView.findViewById(R.id.tv_transmissionType);
            fuelType=itemView.findViewById(R.id.tv_fuelType);
            engine=itemView.findViewById(R.id.tv_engine);
            price=itemView.findViewById(R.id.tv_variantPrice);
            container=itemView.findViewById(R.id.ll_main);

        }
    }

    @Override
    public int getItemCount() {
        return variants.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The adapter is declared without a holder type. The cast holds because onCreateViewHolder
        // only builds VariantViewHolder.
        VariantViewHolder viewHolder= (VariantViewHolder) holder;

        final CarDetailsRoot.Details.Variant variant = variants.get(position);

        viewHolder.variantName.setText(variant.getVariantName());
        viewHolder.transmission.setText(variant.getTransmissionType());
        viewHolder.fuelType.setText(variant.getFuelType());
        viewHolder.engine.setText(variant.getEngineDisplacement());
        viewHolder.price.setText(variant.getVariantPrice());

        // The id is passed on as a String. Each bind sets a new listener, which replaces the one a
        // recycled row had for an earlier variant.
        String id = String.valueOf(variant.getId());
        viewHolder.container.setOnClickListener(new VariantClickListener(this,id,variant));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the adapter's context instead of the parent's. The parent is passed only
        // for layout params, and the view is not attached to it.
        View itemView = LayoutInflater.from(context).inflate(R.layout.layout_carvariant,parent,false);
        return new VariantViewHolder(itemView);
    }
}

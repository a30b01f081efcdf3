/*
 * Lists a model's variants, each row showing the name, specs, engine displacement, power, kerb
 * weight and price exactly as the variant supplies them as text. onCreateViewHolder inflates
 * layout_bikevariant, and onBindViewHolder fills the row and attaches a VariantClickListener. That
 * listener opens the variant's detail screen through this adapter's context field.
 */
package app.bike.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalratro.vehiclemanager.bike.model.BikeDetailsRoot;
import com.storymaker.rtovehicalinformation.R;

import java.util.ArrayList;

/**
 * The adapter has no type parameter, so onBindViewHolder casts the holder. The cast holds because
 * VariantViewHolder is the only type created.
 */
public class BikeVariantAdapter extends RecyclerView.Adapter {

    public Context context;
    public ArrayList<BikeDetailsRoot.Details.Variant> variants;

    public BikeVariantAdapter(Context context, ArrayList<BikeDetailsRoot.Details.Variant> variants) {
        this.context = context;
        this.variants = variants;
    }

    @Override
    public int getItemCount() {
        return variants.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        VariantViewHolder viewHolder = (VariantViewHolder) holder;

        BikeDetailsRoot.Details.Variant variant = variants.get(position);
        viewHolder.variantName.setText(variant.getVariantName());
        viewHolder.variantSpecs.setText(variant.getVariantSpecs());
        viewHolder.engineDisplacement.setText(variant.getEngineDisplacement());
        viewHolder.maxPower.setText(variant.getMaxPower());
        viewHolder.kerbWeight.setText(variant.getKerbWeight());
        viewHolder.variantPrice.setText(variant.getVariantPrice());

        // String.valueOf converts the id to text, and the detail screen receives it as a String
        // extra.
        String variantId = String.valueOf(variant.getId());

        // A fresh listener is set on each bind, so a recycled row opens the variant it currently
        // shows.
        viewHolder.itemLayout.setOnClickListener(new VariantClickListener(this,variantId,variant));

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the adapter's stored context, rather than the parent's, means the rows
        // use that context's theme.
        View v = LayoutInflater.from(context).inflate(R.layout.layout_bikevariant, parent, false);
        return new VariantViewHolder(v);
    }

    public class VariantViewHolder extends RecyclerView.ViewHolder {

        public TextView variantName, variantSpecs, engineDisplacement, maxPower, kerbWeight, variantPrice;
        public LinearLayout itemLayout;

        public VariantViewHolder(@NonNull View itemView) {
            super(itemView);

            variantName = itemView.findViewById(R.id.tv_variantName);
            variantSpecs = itemView.findViewById(R.id.tv_varientsSpecs);
            engineDisplacement = itemView.findViewById(R.id.tv_engineDisplacement);
            maxPower = itemView.findViewById(R.id.tv_maxPower);
            kerbWeight = itemView.findViewById(R.id.kerbWeight);
            variantPrice = itemView.findViewById(R.id.tv_variantPrice);

            itemLayout = itemView.findViewById(R.id.ll_main);
        }
    }
}

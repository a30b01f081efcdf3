/*
 * Binds saved mileage records to rows of four text views. Each value is joined into a string with
 * a fixed unit label. No number is rounded or computed here, so each value shows in its getter's
 * own string form.
 */
package app.vehicle.mileage.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalratro.vehiclemanager.vehicledetails.vehiclemileage.model.Mileage;
import com.storymaker.rtovehicalinformation.R;

import java.util.ArrayList;

/**
 * One saved mileage row: date, readings, fuel and price, and the three ratios.
 */
public class MileageAdapter extends RecyclerView.Adapter<MileageAdapter.MileageViewHolder> {
    public ArrayList<Mileage> mileages;

    /**
     * The list is held as given and read at every bind and count.
     */
    public MileageAdapter(ArrayList<Mileage> mileages) {
        this.mileages = mileages;
    }

    @NonNull
    @Override
    public MileageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MileageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_mileage_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MileageViewHolder holder, int position) {
        Mileage mileage = mileages.get(position);
        holder.dateView.setText(mileage.getDate());
        // With readings of 1200 and 1450, the text is 1200, a dash, 1450 and then km, each number
        // in its own string form.
        holder.readingView.setText(mileage.getLastReserve() + " - " + mileage.getCurrentReserve() + " km");
        // Fuel of 10 and a price of 950 give 10 ltr, then 950 inr, after a comma.
        holder.fuelView.setText(mileage.getFuel() + " ltr, " + mileage.getPrice() + " inr");
        // The three stored ratios are shown as they are, each followed by its unit.
        holder.mileageView.setText(mileage.getMileageKm() + " km/ltr, " + mileage.getMileageInrKm() + " inr/km, " + mileage.getMileageInrLtr() + " inr/ltr");
    }

    @Override
    public int getItemCount() {
        return mileages.size();
    }

    /**
     * Keeps the row's four text views, so each bind only sets text.
     */
    public class MileageViewHolder extends RecyclerView.ViewHolder {
        public TextView dateView, readingView, fuelView, mileageView;

        public MileageViewHolder(@NonNull View itemView) {
            super(itemView);
            dateView = itemView.findViewById(R.id.tv_date);
            readingView = itemView.findViewById(R.id.tv_reading);
            fuelView = itemView.findViewById(R.id.tv_fuel);
            mileageView = itemView.findViewById(R.id.tv_mileage);
        }
    }
}

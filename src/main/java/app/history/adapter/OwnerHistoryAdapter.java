/*
 * RecyclerView adapter for saved vehicle owner lookups, where each row shows the owner name and
 * registration number in the shared layout_history layout. Binding attaches a delete listener that
 * removes the record from HistoryDatabase and from owners, and a row listener that opens the owner
 * details screen. Both listeners act through this adapter's public fields, so deletions change the
 * caller's list in place.
 */
package app.history.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import common.util.AppUtils;

import com.jalratro.vehiclemanager.history.Database.HistoryDatabase;
import com.jalratro.vehiclemanager.rtoownerdetails.rtoowner.model.OwnerRoot;
import com.storymaker.rtovehicalinformation.R;

import java.util.ArrayList;

public class OwnerHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public ArrayList<OwnerRoot> owners;
    public HistoryDatabase historyDatabase;

    public OwnerHistoryAdapter(Context context, ArrayList<OwnerRoot> owners) {
        this.context = context;
        this.owners = owners;
        // One database helper per adapter, shared by every delete listener this adapter creates.
        historyDatabase = new HistoryDatabase(context);
    }

    @Override
    public int getItemCount() {
        return owners.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        OwnerHistoryViewHolder myHolder = (OwnerHistoryViewHolder) holder;

        OwnerRoot owner = owners.get(position);
        // The owner id is the key OwnerDeleteClickListener uses to delete the stored record.
        String id = owner.getDetails().getId();
        myHolder.ownerNameView.setText(owner.getDetails().getOwnerName());
        myHolder.numberView.setText(owner.getDetails().getRegistrationNo());

       // The position is captured at bind time, so correct deletion depends on rows after a
       // removal being rebound with their new positions.
       myHolder.deleteButton.setOnClickListener(new OwnerDeleteClickListener(this,id,position));
       myHolder.container.setOnClickListener(new OwnerDetailsClickListener(this,owner));

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the same layout as LicenseHistoryAdapter, so both holders look up the same view
        // ids.
        View inflate = AppUtils.inflateView(parent, R.layout.layout_history, parent, false);
        return new OwnerHistoryViewHolder(inflate);
    }

    public class OwnerHistoryViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout container;
        public TextView ownerNameView, numberView;
        public ImageView deleteButton;

        public OwnerHistoryViewHolder(@NonNull View itemView) {
            super(itemView);
                // Here ownerName shows the owner and tv_OwnerVehicleNumber shows the registration
                // number.
                container = itemView.findViewById(R.id.ll_main);
                ownerNameView = itemView.findViewById(R.id.ownerName);
                numberView = itemView.findViewById(R.id.tv_OwnerVehicleNumber);
                deleteButton = itemView.findViewById(R.id.iv_delete);
        }
    }
}

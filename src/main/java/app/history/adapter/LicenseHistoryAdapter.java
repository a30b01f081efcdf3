/*
 * RecyclerView adapter for saved license lookups, where each row shows a license number and holder
 * name from the layout_history layout. Binding attaches two listeners per row: a delete listener
 * that removes the record from HistoryDatabase and from licenses, and a row listener that opens
 * the license details screen. Those listeners work through this adapter's public context, licenses
 * and historyDatabase fields, so the list passed in is changed in place by deletions.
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
import com.jalratro.vehiclemanager.rtoownerdetails.rtovehiclelicense.model.VehicleLicenseRoot;
import com.storymaker.rtovehicalinformation.R;

import java.util.ArrayList;

public class LicenseHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public ArrayList<VehicleLicenseRoot> licenses;
    public HistoryDatabase historyDatabase;

    public LicenseHistoryAdapter(Context context, ArrayList<VehicleLicenseRoot> licenses) {
        this.context = context;
        this.licenses = licenses;
        // One database helper per adapter, shared by every delete listener created in
        // onBindViewHolder.
        historyDatabase = new HistoryDatabase(context);
    }

    @Override
    public int getItemCount() {
        return licenses.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LicenseHistoryViewHolder myHolder = (LicenseHistoryViewHolder) holder;

        VehicleLicenseRoot license = licenses.get(position);
        // This id is passed to the delete listener under the name licenseNumber and is the key
        // used to delete the stored record.
        String id = license.getDetails().getId();
        myHolder.numberView.setText(license.getDetails().getLicenseNo());
        myHolder.ownerNameView.setText(license.getDetails().getHolderName());

        // The position is captured at bind time, so the delete listener depends on
        // notifyItemRangeChanged rebinding later rows after a removal to refresh their captured
        // positions.
        myHolder.deleteButton.setOnClickListener(new LicenseHistoryDeleteListener(this, id, position));
        myHolder.container.setOnClickListener(new LicenseDetailsClickListener(this, license));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The same row layout is used by OwnerHistoryAdapter, so the view ids looked up below must
        // exist in it.
        View inflate = AppUtils.inflateView(parent, R.layout.layout_history, parent, false);
        return new LicenseHistoryViewHolder(inflate);
    }

    /**
     * Caches the four row views once per inflated layout so binding does not repeat findViewById.
     */
    public class LicenseHistoryViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout container;
        public TextView ownerNameView, numberView;
        public ImageView deleteButton;

        public LicenseHistoryViewHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.ll_main);
            ownerNameView = itemView.findViewById(R.id.ownerName);
            numberView = itemView.findViewById(R.id.tv_OwnerVehicleNumber);
            deleteButton = itemView.findViewById(R.id.iv_delete);
        }
    }
}

/*
 * Deletes one saved license when its row's delete icon is tapped, first from HistoryDatabase by
 * id, then from the adapter's list at the captured position, and then notifies the RecyclerView.
 */
package app.history.adapter;

import android.view.View;

public class LicenseHistoryDeleteListener implements View.OnClickListener {
    public final LicenseHistoryAdapter adapter;
    public final String licenseNumber;
    public final int position;

    public LicenseHistoryDeleteListener(LicenseHistoryAdapter adapter, String licenseNumber, int position) {
        this.adapter = adapter;
        this.licenseNumber = licenseNumber;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.historyDatabase.deleteLicenseHistory(licenseNumber);
        adapter.licenses.remove(position);
        adapter.notifyItemRemoved(position);
        // Rebinding the rows after the removed one gives their listeners new positions; removing
        // index 2 from five rows shifts the old rows 3 and 4 to 2 and 3.
        adapter.notifyItemRangeChanged(position, adapter.licenses.size());
    }
}

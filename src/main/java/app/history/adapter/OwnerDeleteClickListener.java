/*
 * Deletes one saved owner lookup: the record is removed from HistoryDatabase by owner id, then
 * from the adapter's owners list at the captured position, and the RecyclerView is told to
 * refresh.
 */
package app.history.adapter;

import android.view.View;

public class OwnerDeleteClickListener implements View.OnClickListener {
    public final OwnerHistoryAdapter adapter;
    public final String ownerId;
    public final int position;

    public OwnerDeleteClickListener(OwnerHistoryAdapter adapter, String ownerId, int position) {
        this.adapter = adapter;
        this.ownerId = ownerId;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.historyDatabase.deleteRtoOwnerData(ownerId);
        adapter.owners.remove(position);
        adapter.notifyItemRemoved(position);
        // Later rows are rebound so their delete listeners capture their shifted positions.
        adapter.notifyItemRangeChanged(position, adapter.owners.size());
    }
}

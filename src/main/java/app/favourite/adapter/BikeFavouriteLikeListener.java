/*
 * Handles the like button on one bike favourite row. Unliking deletes the BikeFavourite records
 * with the row's model id and removes the row from the adapter. Liking inserts the favourite's
 * four fields as a new record. The listener holds the adapter, the Favourite, its model id and the
 * list index that was captured when the row was bound.
 */
package app.favourite.adapter;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.widget.Toast;

import app.favourite.database.FavouriteDatabaseHelper;

import com.like.LikeButton;
import com.like.OnLikeListener;
import com.jalratro.vehiclemanager.favourite.model.Favourite;

public class BikeFavouriteLikeListener implements OnLikeListener {

    public final BikeFavouriteAdapter adapter;
    public final Favourite favourite;
    public final String modelId;
    /**
     * This is the index into the adapter's list at bind time; unLiked removes the entry at this
     * index.
     */
    public final int position;

    public BikeFavouriteLikeListener(BikeFavouriteAdapter adapter, Favourite favourite, String modelId, int position) {
        this.adapter = adapter;
        this.favourite = favourite;
        this.modelId = modelId;
        this.position = position;
    }

    // Removes the favourite from the database and from the list
    @Override
    public void unLiked(LikeButton likeButton) {

        // Matching is by model id, so every record sharing that id is deleted in one call.
        adapter.dbHelper.getWritableDatabase().delete(
                FavouriteDatabaseHelper.TABLE_BIKE_FAVOURITE,
                FavouriteDatabaseHelper.COLUMN_MODEL_ID + "=?",
                new String[]{modelId});
        Toast.makeText(adapter.context,"Deleted from favorite !",Toast.LENGTH_SHORT).show();
        // The list entry is removed before the notifications, so getItemCount already returns the
        // new size.
        adapter.favourites.remove(position);
        adapter.notifyItemRemoved(position);
        // This rebinds the rows from position onward so they get listeners with their shifted
        // indices. For example, removing index 1 of 4 leaves 3 items, and the range starts at
        // index 1 with a count of 3.
        adapter.notifyItemRangeChanged(position, adapter.favourites.size());
    }

    // Stores the favourite in the database
    @Override
    public void liked(LikeButton likeButton) {

        SQLiteDatabase sqLiteDatabase = adapter.dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(FavouriteDatabaseHelper.COLUMN_MODEL_ID, favourite.getModelId());
        values.put(FavouriteDatabaseHelper.COLUMN_MODEL_NAME, favourite.getModelName());
        values.put(FavouriteDatabaseHelper.COLUMN_EX_SHOWROOM_PRICE, favourite.getExShowroomPrice());
        values.put(FavouriteDatabaseHelper.COLUMN_IMAGEURL, favourite.getImageUrl());
        // Each insert gets a fresh auto-increment id, and modelId has no unique constraint, so
        // liking the same model again adds another record.
        sqLiteDatabase.insert(FavouriteDatabaseHelper.TABLE_BIKE_FAVOURITE, null, values);
        sqLiteDatabase.close();
        Toast.makeText(adapter.context,"Added to favorite ! ",Toast.LENGTH_SHORT).show();
    }
}

/*
 * Handles the like button on one car favourite row. Unliking deletes the CarFavourite records with
 * the row's model id and removes the row from the adapter. Liking writes the favourite's model id,
 * name, price and image URL as a new record. The listener holds the adapter, the Favourite, its
 * model id and the list index captured when the row was bound.
 */
package app.favourite.adapter;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.widget.Toast;

import app.favourite.database.FavouriteDatabaseHelper;

import com.like.LikeButton;
import com.like.OnLikeListener;
import com.jalratro.vehiclemanager.favourite.model.Favourite;

public class CarFavouriteLikeListener implements OnLikeListener {

    public final CarFavouriteAdapter adapter;
    public final Favourite favourite;
    public final String modelId;

    /**
     * This is the list index at bind time; unLiked removes the entry at this index from the
     * adapter's list.
     */
    public final int position;

    public CarFavouriteLikeListener(CarFavouriteAdapter adapter, Favourite favourite, String modelId, int position) {
        this.adapter = adapter;
        this.favourite = favourite;
        this.modelId = modelId;
        this.position = position;
    }

    // Removes the favourite from the database and from the list
    @Override
    public void unLiked(LikeButton likeButton) {
        // The delete matches by model id, so every record with that id is removed together.
        adapter.dbHelper.getWritableDatabase().delete(
                FavouriteDatabaseHelper.TABLE_CAR_FAVOURITE,
                FavouriteDatabaseHelper.COLUMN_MODEL_ID + "=?",
                new String[]{modelId});
        Toast.makeText(adapter.context,"Deleted from favorite !",Toast.LENGTH_SHORT).show();
        // The entry is removed before notifying, so the adapter's item count already reflects the
        // new size.
        adapter.favourites.remove(position);
        adapter.notifyItemRemoved(position);
        // This rebinds the rows from the removed position onward so their listeners get the new
        // indices. For example, removing index 0 of 3 rebinds 2 items starting at index 0.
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
        // The auto-increment id makes each insert a new record, and modelId is not unique, so
        // repeated likes store repeated records.
        sqLiteDatabase.insert(FavouriteDatabaseHelper.TABLE_CAR_FAVOURITE, null, values);
        sqLiteDatabase.close();
        Toast.makeText(adapter.context,"Added to favorite ! ",Toast.LENGTH_SHORT).show();
    }
}

/*
 * Shows the saved car favourites in a RecyclerView, one row per Favourite with its model name,
 * ex-showroom price and image. Each bound row gets a like listener that can delete or re-insert
 * its CarFavourite record, and a click listener that opens the car variant screen. Both listeners
 * use this adapter's public list, context and database helper directly, so the list is shared
 * mutable state that is edited outside the adapter.
 */
package app.favourite.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.favourite.database.FavouriteDatabaseHelper;

import com.bumptech.glide.Glide;
import com.like.LikeButton;
import com.jalratro.vehiclemanager.favourite.model.Favourite;
import com.storymaker.rtovehicalinformation.R;

import java.util.ArrayList;

public class CarFavouriteAdapter extends RecyclerView.Adapter {

    /**
     * This is the caller's list object itself; CarFavouriteLikeListener removes entries from it by
     * index.
     */
    public ArrayList<Favourite> favourites;
    public Context context;
    public FavouriteDatabaseHelper dbHelper;

    public CarFavouriteAdapter(Context context, ArrayList<Favourite> favourites) {
        this.context = context;
        this.favourites = favourites;
        // The like listeners open their writable databases through this helper.
        this.dbHelper = new FavouriteDatabaseHelper(context);
    }

    @Override
    public int getItemCount() {
        return favourites.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CarFavouriteViewHolder holder = (CarFavouriteViewHolder) viewHolder;
        // The position is passed on to the like listener, which later uses it as the index to
        // remove.
        Favourite favourite = favourites.get(position);

        String modelId = favourite.getModelId();

        holder.nameView.setText(favourite.getModelName());
        holder.priceView.setText(favourite.getExShowroomPrice());
        // Glide fetches the image URL off the main thread and shows the car drawable until it
        // loads.
        Glide.with(context)
                .load(favourite.getImageUrl())
                .placeholder(R.drawable.ic_car)
                .into(holder.imageView);

        // A new listener is set on every bind, so a recycled holder carries no stale favourite or
        // index.
        holder.likeButton.setOnLikeListener(new CarFavouriteLikeListener(this,favourite,modelId,position));
        holder.layoutView.setOnClickListener(new CarFavouriteClickListener(this,modelId,favourite));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // The third argument is false because RecyclerView attaches the inflated row itself.
        View v = LayoutInflater.from(context).inflate(R.layout.layout_favorite, parent, false);
        return new CarFavouriteViewHolder(v);
    }

    public class CarFavouriteViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView, priceView;
        public ImageView imageView;
        public LikeButton likeButton;
        public LinearLayout layoutView;

        /**
         * Finds the row's views once per holder, so onBindViewHolder only fills in values.
         */
        public CarFavouriteViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_carname);
            priceView = itemView.findViewById(R.id.tv_modelprice);
            imageView = itemView.findViewById(R.id.iv_category);
            likeButton = itemView.findViewById(R.id.likeButton);
            layoutView = itemView.findViewById(R.id.ll_main);

        }
    }
}

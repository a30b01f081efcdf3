/*
 * Shows the saved bike favourites in a RecyclerView, one row per Favourite with its model name,
 * ex-showroom price and image. Each bound row gets a like listener that can delete or re-insert
 * its database record, and a click listener that opens the bike variant screen. Both listeners
 * reach back into this adapter's public list, context and database helper, so the list is mutable
 * state that is changed from outside the adapter.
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

public class BikeFavouriteAdapter extends RecyclerView.Adapter {

    /**
     * This is the same list object the constructor received; the like listener removes entries
     * from it by index.
     */
    public ArrayList<Favourite> favourites;
    public Context context;
    public FavouriteDatabaseHelper dbHelper;

    public BikeFavouriteAdapter(Context context, ArrayList<Favourite> favourites) {
        this.context = context;
        this.favourites = favourites;
        // Each adapter gets one helper, and its like listeners open writable databases through it.
        this.dbHelper = new FavouriteDatabaseHelper(context);
    }

    @Override
    public int getItemCount() {
        return favourites.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BikeFavouriteViewHolder holder = (BikeFavouriteViewHolder) viewHolder;
        // The position is also handed to the like listener as the index to remove when the row is
        // unliked.
        Favourite favourite = favourites.get(position);

        String modelId = favourite.getModelId();

        holder.nameView.setText(favourite.getModelName());
        holder.priceView.setText(favourite.getExShowroomPrice());
        // Glide loads the image URL asynchronously into the row and shows the bike drawable until
        // the image arrives.
        Glide.with(context)
                .load(favourite.getImageUrl())
                .placeholder(R.drawable.ic_bike)
                .into(holder.imageView);

        // A new listener is made on every bind, so a recycled holder drops the previous row's
        // favourite and index.
        holder.likeButton.setOnLikeListener(new BikeFavouriteLikeListener(this,favourite,modelId,position));
        holder.layoutView.setOnClickListener(new BikeFavouriteClickListener(this,modelId,favourite));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // The third argument is false because RecyclerView attaches the row to the parent itself.
        View v = LayoutInflater.from(context).inflate(R.layout.layout_favorite, parent, false);
        return new BikeFavouriteViewHolder(v);
    }

    public class BikeFavouriteViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView, priceView;
        public ImageView imageView;
        public LikeButton likeButton;
        public LinearLayout layoutView;

        /**
         * Looks up the row's views once per holder, so binding only has to set values.
         */
        public BikeFavouriteViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_carname);
            priceView = itemView.findViewById(R.id.tv_modelprice);
            imageView = itemView.findViewById(R.id.iv_category);
            likeButton = itemView.findViewById(R.id.likeButton);
            layoutView = itemView.findViewById(R.id.ll_main);

        }
    }


}

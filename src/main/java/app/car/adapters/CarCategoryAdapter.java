/*
 * Binds a brand's model list in which CarCategoryCallback has already inserted spare entries at ad
 * positions, so the list length equals the row count. getItemViewType decides for each position
 * whether the row is a model or an ad. onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder casts the holder by the same decision. Each model row reads the favourites
 * table while binding to set its heart, writes or deletes a row when the heart is toggled, and on
 * tap opens CarVariantActivity with the model's id, name and image URL.
 */
package app.car.adapters;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.favourite.database.FavouriteDatabaseHelper;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.like.LikeButton;
import com.like.OnLikeListener;
import com.jalratro.vehiclemanager.car.activity.CarVariantActivity;
import com.jalratro.vehiclemanager.car.model.CarBrandCategory;
import com.jalratro.vehiclemanager.myApp.MyApplication;
import com.jalratro.vehiclemanager.nativeAds.NativeAdsManager;
import com.storymaker.rtovehicalinformation.R;

import java.util.ArrayList;

/**
 * Model list for one brand. With ads on, a small native ad row sits at every fourth position. A
 * heart button saves the model to, or removes it from, the CarFavourite table.
 */
public class CarCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;

    public ArrayList<CarBrandCategory> categories;

    /**
     * View type codes. onCreateViewHolder builds the model layout only for ITEM_VIEW and builds
     * the ad layout for any other value.
     */
    private static final int ITEM_VIEW = 0;
    private static final int ITEM_VIEW_TYPE_AD = 1;

    /**
     * One helper, made in the constructor and shared by every bind and every like listener of this
     * adapter.
     */
    public FavouriteDatabaseHelper favouriteDb;


    public CarCategoryAdapter(Context context, ArrayList<CarBrandCategory> brandCategoryList ) {
        this.context=context;
        this.categories=brandCategoryList;
        favouriteDb = new FavouriteDatabaseHelper(context);
    }


    @Override
    public int getItemCount() {
        // Ad entries are counted too, because they are real elements of the list.
        return categories.size();
    }

    @Override
    public int getItemViewType(int position) {

        // With ads on, positions 4, 8, 12 and so on are ad rows, and position 0 never is.
        // CarCategoryCallback inserts entries at these same positions, so the two rules must change
        // together. The entry at an ad position is never shown as a model.
        if (MyApplication.adsEnabled && position != 0 && position % 4 == 0) {
            return ITEM_VIEW_TYPE_AD;
        } else {
            return ITEM_VIEW;
        }

    }


    public class CategoryViewHolder extends RecyclerView.ViewHolder {

        public ImageView image;
        public TextView modelName;
        public TextView price;
        public LikeButton likeButton;
        public LinearLayout container;

        public CategoryViewHolder(@NonNull View itemView) {
            super(itemView);

            image = itemView.findViewById(R.id.iv_category);
            modelName = itemView.findViewById(R.id.tv_carname);
            price = itemView.findViewById(R.id.tv_modelprice);
            likeButton = itemView.findViewById(R.id.likeButton);
            container = itemView.findViewById(R.id.ll_main);

        }
    }

    public class AdViewHolder extends RecyclerView.ViewHolder {
        public NativeAdView adView;
        public AdViewHolder(@NonNull View itemView) {
            super(itemView);
            adView = itemView.findViewById(R.id.ad_view);

            adView.setMediaView(adView.findViewById(R.id.ad_media));

            // Register the view used for each individual asset.
            adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
            adView.setBodyView(adView.findViewById(R.id.ad_body));
            adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
            adView.setPriceView(adView.findViewById(R.id.ad_price));
            adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
            adView.setStoreView(adView.findViewById(R.id.ad_store));
            adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        }
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The type is worked out again from the position by the same rule that chose the holder,
        // so each cast below matches the holder that onCreateViewHolder built.
        int itemViewType = getItemViewType(position);
        switch (itemViewType) {

            case ITEM_VIEW_TYPE_AD:

                AdViewHolder adViewHolder = (AdViewHolder) holder;
                // Each loaded native ad is written into the same view in turn. With none loaded,
                // the row keeps its inflated layout unfilled.
                for (int j = 0; j < MyApplication.nativeAds.size(); j++) {
                    NativeAd nativeAd = MyApplication.nativeAds.get(j);
                    NativeAdsManager.populateUnifiedNativeAdViewSmall(nativeAd, adViewHolder.adView);


                }

                break;

            case ITEM_VIEW:

                CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
                final CarBrandCategory category = categories.get(position);

                // The id is taken once here, so the click listener and the unlike handler below
                // both use the id of the model bound at this position.
                String modelId = category.getId();

                categoryViewHolder.modelName.setText(category.getCarModelName());
                categoryViewHolder.price.setText(category.getExShowroomPrice());

                String imageUrl = category.getImageUrl();

                Glide.with(context)
                        .load(category.getImageUrl())
                        .placeholder(R.drawable.ic_car)
                        .into(categoryViewHolder.image);

                // The extras carry the model id, name and image URL. FLAG_ACTIVITY_NEW_TASK allows
                // starting from a context that is not an Activity.
                categoryViewHolder.container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, CarVariantActivity.class);
                        intent.putExtra("modelId", modelId);
                        intent.putExtra("modelName", category.getCarModelName());
                        intent.putExtra("imageUrl", imageUrl);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                });

                // This keeps the holder out of the recycled pool. The heart below is only ever set
                // to liked and never reset, so a reused holder would show another model's liked
                // state.
                holder.setIsRecyclable(false);

                final SQLiteDatabase sqLiteDatabase = favouriteDb.getWritableDatabase();

                // Scans every saved favourite and marks the heart when the second column equals
                // this model's id. For example, a saved row whose modelId is "12" lights the heart
                // on the row bound to model "12".
                Cursor cursor = sqLiteDatabase.rawQuery("select * from CarFavourite", null);

                while (cursor.moveToNext()) {
                    if (cursor.getString(1).equals(modelId)) {
                        categoryViewHolder.likeButton.setLiked(true);
                    }
                }
                cursor.close();

                // Liking inserts one row with the model's id, name, ex-showroom price and image
                // URL. Unliking deletes every row with this modelId, so any repeated rows for the
                // model are removed together.
                categoryViewHolder.likeButton.setOnLikeListener(new OnLikeListener() {
                    @Override
                    public void liked(LikeButton likeButton) {

                        // A new writable handle is opened for the insert and closed right after
                        // it.
                        SQLiteDatabase database = favouriteDb.getWritableDatabase();
                        ContentValues values = new ContentValues();
                        values.put("modelId", category.getId());
                        values.put("ModelName", category.getCarModelName());
                        values.put("exShowroomPrice", category.getExShowroomPrice());
                        values.put("imageUrl", category.getImageUrl());
                        database.insert("CarFavourite", null, values);
                        database.close();

                    }

                    @Override
                    public void unLiked(LikeButton likeButton) {
                        favouriteDb.getWritableDatabase().delete("CarFavourite", "modelId=?", new String[]{modelId});
                    }
                });
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      RecyclerView.ViewHolder viewHolder;
      // Any view type other than ITEM_VIEW gets the small native ad layout, whose holder registers
      // the ad's asset views once, at creation.
      if (viewType==ITEM_VIEW){
          View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_category,parent,false);
          viewHolder=new CategoryViewHolder(view);
      }else {
          View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_native_ads_small,parent,false);
          viewHolder=new AdViewHolder(view);
      }
        return viewHolder;
    }
}

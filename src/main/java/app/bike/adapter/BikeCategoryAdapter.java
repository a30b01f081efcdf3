/*
 * onCreateViewHolder picks a model layout or a small native-ad layout from the type that
 * getItemViewType returns. For a model row, onBindViewHolder fills the text and image, sets the
 * heart from the BikeFavourite rows read through FavouriteDatabaseHelper, and writes to that table
 * when the heart is toggled. Tapping a model row opens BikeVariantActivity with the model's id,
 * name and image URL. Ad rows take their ads from the shared MyApplication.nativeAds list, and
 * NativeAdsManager fills them.
 */
package app.bike.adapter;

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

import com.bumptech.glide.Glide;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.like.LikeButton;
import com.like.OnLikeListener;
import app.favourite.database.FavouriteDatabaseHelper;
import com.jalratro.vehiclemanager.bike.activity.BikeVariantActivity;
import com.jalratro.vehiclemanager.bike.model.BikeBrandCategory;
import com.jalratro.vehiclemanager.myApp.MyApplication;
import com.jalratro.vehiclemanager.nativeAds.NativeAdsManager;
import com.storymaker.rtovehicalinformation.R;

import java.util.ArrayList;

/**
 * Lists the models of one brand, with an ad row at every fourth position when ads are on. A model's heart is
 * filled when that model is saved in the BikeFavourite table.
 */
public class BikeCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public ArrayList<BikeBrandCategory> categories;
    /**
     * This one helper serves both reads and writes: every model bind reads the whole favourites
     * table, and every heart toggle inserts or deletes a row.
     */
    public FavouriteDatabaseHelper dbHelper;


    public BikeCategoryAdapter(Context context, ArrayList<BikeBrandCategory> categories) {
        this.context = context;
        this.categories = categories;

        dbHelper = new FavouriteDatabaseHelper(context);
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    /**
     * With ads on, positions 4, 8 and 12 get type 1, while positions 0 to 3 always get type 0.
     */
    @Override
    public int getItemViewType(int position) {
        // with ads on, every fourth row (except the first) shows a native ad
        return MyApplication.adsEnabled && position != 0 && position % 4 == 0 ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The casts below rely on this type matching the one the holder was created with. That
        // holds only while MyApplication.adsEnabled stays the same between creation and binding.
        int viewType = getItemViewType(position);

        switch (viewType) {
            case 0:
                CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
                BikeBrandCategory category = categories.get(position);

                String modelId = category.getId();
                categoryViewHolder.modelName.setText(category.getBikeModelName());
                categoryViewHolder.priceText.setText(category.getExShowroomPrice());

                // The URL is captured here so the click handler can pass it to the next screen.
                String imageUrl = category.getImageUrl();
                Glide.with(context).load(category.getImageUrl()).placeholder(R.drawable.ic_bike).into(categoryViewHolder.categoryImage);

                categoryViewHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Intent intent = new Intent(context, BikeVariantActivity.class);
                        intent.putExtra("modelId", modelId);
                        intent.putExtra("modelName", category.getBikeModelName());
                        intent.putExtra("imageUrl", imageUrl);
                        // FLAG_ACTIVITY_NEW_TASK is needed because Android requires it when an
                        // activity is started from a context that is not an Activity.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                });

                // The loop below only ever sets liked to true and never clears it. Keeping this
                // holder out of reuse stops a filled heart from one model showing up on another
                // model's row.
                holder.setIsRecyclable(false);
                // Each row of the table is scanned, and its second column is compared with this
                // model's id. A single match fills the heart.
                Cursor cursor = dbHelper.getWritableDatabase().rawQuery("select * from BikeFavourite", null);
                while (cursor.moveToNext()) {
                    if (cursor.getString(1).equals(modelId)) {
                        categoryViewHolder.likeButton.setLiked(true);
                    }
                }
                cursor.close();

                // liked inserts this model into BikeFavourite, and unLiked deletes it by modelId.
                categoryViewHolder.likeButton.setOnLikeListener(new OnLikeListener() {
                    @Override
                    public void liked(LikeButton likeButton) {
                        SQLiteDatabase database = dbHelper.getWritableDatabase();
                        ContentValues values = new ContentValues();
                        values.put("modelId", category.getId());
                        values.put("ModelName", category.getBikeModelName());
                        values.put("exShowroomPrice", category.getExShowroomPrice());
                        values.put("imageUrl", category.getImageUrl());
                        database.insert("BikeFavourite", null, values);
                        database.close();
                    }

                    @Override
                    public void unLiked(LikeButton likeButton) {
                        // The delete removes every BikeFavourite row whose modelId matches, so if
                        // the same model was inserted more than once, all of those rows are
                        // removed together.
                        dbHelper.getWritableDatabase().delete("BikeFavourite", "modelId=?", new String[]{modelId});
                    }
                });

                break;

            case 1:
                NativeAdViewHolder nativeAdViewHolder = (NativeAdViewHolder) holder;

                // Ad rows take the loaded ads in turn. With no loaded ads the ad row stays unfilled.
                if (!MyApplication.nativeAds.isEmpty()) {
                    // The ad is chosen by cycling through the loaded ads. With two ads loaded,
                    // position 4 gives (1 - 1) % 2 = 0, position 8 gives 1, and position 12 gives
                    // 2 % 2 = 0.
                    NativeAdsManager.populateUnifiedNativeAdViewSmall(MyApplication.nativeAds.get((position / 4 - 1) % MyApplication.nativeAds.size()), nativeAdViewHolder.adView);
                }

                break;
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Every type other than 0 gets the ad layout, so this branch must match the 0-or-1 scheme
        // used in getItemViewType.
        if (viewType == 0) {

            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_category, parent, false);
            return new CategoryViewHolder(v);

        } else {

            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_native_ads_small, parent, false);
            return new NativeAdViewHolder(v);
        }
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder {

        public ImageView categoryImage;
        public TextView modelName, priceText;
        public LinearLayout itemLayout;

        public LikeButton likeButton;

        public CategoryViewHolder(@NonNull View itemView) {
            super(itemView);

            categoryImage = itemView.findViewById(R.id.iv_category);
            modelName = itemView.findViewById(R.id.tv_carname);
            priceText = itemView.findViewById(R.id.tv_modelprice);

            likeButton = itemView.findViewById(R.id.likeButton);
            itemLayout = itemView.findViewById(R.id.ll_main);
        }
    }

    /**
     * Each sub-view is registered with the NativeAdView once, when the holder is created.
     * NativeAdsManager can then fill them, and the ads SDK can track clicks on them, every time
     * the holder is bound.
     */
    public class NativeAdViewHolder extends RecyclerView.ViewHolder {

        public NativeAdView adView;

        public NativeAdViewHolder(@NonNull View itemView) {
            super(itemView);

            adView = itemView.findViewById(R.id.ad_view);

            adView.setMediaView(adView.findViewById(R.id.ad_media));
            adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
            adView.setBodyView(adView.findViewById(R.id.ad_body));
            adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
            adView.setPriceView(adView.findViewById(R.id.ad_price));
            adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
            adView.setStoreView(adView.findViewById(R.id.ad_store));
            adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        }
    }
}

/*
 * Shows a list of bike accessories in a RecyclerView, with native ad rows mixed in when ads are
 * enabled. getItemViewType picks the row kind by position, onCreateViewHolder inflates the
 * matching layout and holder, and onBindViewHolder fills it. Accessory rows get text, a
 * Glide-loaded image and a click that opens the item's URL, while ad rows get one of the ads held
 * in MyApplication.nativeAds. Ad rows still take a slot in items, so the list passed in must
 * already hold an entry at each ad position.
 */
package app.bike.accessories.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import common.util.AppUtils;
import com.bumptech.glide.Glide;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.jalratro.vehiclemanager.bikedetails.bikeaccesories.model.BikeAccessories;
import com.jalratro.vehiclemanager.myApp.MyApplication;
import com.jalratro.vehiclemanager.nativeAds.NativeAdsManager;
import com.storymaker.rtovehicalinformation.R;

import java.util.ArrayList;

public class AccessoriesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used for Glide image loads and to start the viewing activity on a click.
     */
    public Context context;
    /**
     * Indexed directly by adapter position, so ad positions must hold filler entries too; its size
     * is the row count.
     */
    public ArrayList<BikeAccessories> items;

    public AccessoriesAdapter(Context context, ArrayList<BikeAccessories> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    // With ads on, every fourth row except the first is a native ad
    @Override
    public int getItemViewType(int position) {
        if (MyApplication.adsEnabled && position != 0) {
            if (position % 4 == 0) {
                return 1;
            }
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        switch (viewType) {
            case 0: {
                AccessoryViewHolder viewHolder = (AccessoryViewHolder) holder;

                // Only reached for non-ad positions; when the list was built by
                // AccessoriesDetailCallback, position 5 holds the original item 4, pushed down by
                // the filler at 4.
                BikeAccessories accessories = items.get(position);

                viewHolder.title.setText(accessories.getTitle());
                viewHolder.offerPrice.setText(accessories.getOfferPrice());
                viewHolder.storeName.setText(accessories.getStoreName());

                // The launcher icon shows while the image loads.
                Glide.with(context).load(accessories.getImage()).placeholder(R.mipmap.ic_launcher).into(viewHolder.image);

                // The listener captures this bind's item, so a recycled holder gets a new listener
                // with the new item on each bind.
                viewHolder.container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        // An ACTION_VIEW intent with the item's URL as data lets the system choose
                        // which app opens it.
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setData(Uri.parse(accessories.getUrl()));
                        context.startActivity(i);


                    }
                });
                break;
            }
            case 1: {
                AdViewHolder viewHolder = (AdViewHolder) holder;

                // Ad rows take the loaded ads in turn; an empty list leaves the row unbound
                if (!MyApplication.nativeAds.isEmpty()) {
                    // Position 4k maps to ad index k − 1, wrapped by the ad count: with 2 ads,
                    // position 4 uses ad 0, 8 uses ad 1 and 12 wraps back to ad 0.
                    NativeAdsManager.populateUnifiedNativeAdViewSmall(MyApplication.nativeAds.get((position / 4 - 1) % MyApplication.nativeAds.size()), viewHolder.adView);
                }
                break;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // Type 0 gets an accessory row; any other type, in practice 1, gets the small native ad
        // layout.
        if (viewType == 0) {
            View view = AppUtils.inflateView(parent, R.layout.layout_accessories, parent, false);
            viewHolder = new AccessoryViewHolder(view);
        } else {
            View view = AppUtils.inflateView(parent, R.layout.layout_native_ads_small, parent, false);
            viewHolder = new AdViewHolder(view);
        }
        return viewHolder;
    }

    /**
     * Registers each asset view with the NativeAdView once per holder, so the ad view knows which
     * child shows which asset when an ad is bound to it.
     */
    public class AdViewHolder extends RecyclerView.ViewHolder {
        public NativeAdView adView;

        public AdViewHolder(View view) {
            super(view);
            adView = view.findViewById(R.id.ad_view);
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

    /**
     * Caches the accessory row's views so binding avoids repeated findViewById lookups.
     */
    public class AccessoryViewHolder extends RecyclerView.ViewHolder {

        public ImageView image;
        public TextView title, offerPrice, storeName;
        public LinearLayout container;

        public AccessoryViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.iv_accessoriesicon);
            title = view.findViewById(R.id.tv_accessoriestitle);
            offerPrice = view.findViewById(R.id.tv_accessoriesofferPrice);
            storeName = view.findViewById(R.id.tv_accessoriesstoreName);
            container = view.findViewById(R.id.ll_click);
        }
    }
}

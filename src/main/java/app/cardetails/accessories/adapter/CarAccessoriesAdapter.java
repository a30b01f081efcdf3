/*
 * Shows a vertical list of accessory offers in which, when ads are on, some rows are native ad
 * slots instead of products. The list it receives already holds a filler entry at each ad
 * position, so positions map one to one onto list indexes and getItemCount needs no adjustment.
 * getItemViewType returns 0 for a product row and 1 for an ad row. onCreateViewHolder inflates a
 * matching layout and onBindViewHolder casts the holder by the same type, so all three must agree.
 */
package app.cardetails.accessories.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import common.util.AppUtils;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.jalratro.vehiclemanager.cardetails.caraccessories.model.CarAccessories;
import com.jalratro.vehiclemanager.myApp.MyApplication;
import com.jalratro.vehiclemanager.nativeAds.NativeAdsManager;
import com.storymaker.rtovehicalinformation.R;

import java.util.ArrayList;

public class CarAccessoriesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Entries at ad positions are not read while binding, since those rows take the ad branch.
     */
    public ArrayList<CarAccessories> accessories;
    public Context context;

    public CarAccessoriesAdapter(Context context, ArrayList<CarAccessories> accessories) {
        this.context = context;
        this.accessories = accessories;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 gets the product row layout. Any other value, in practice 1 from getItemViewType,
        // gets the small native ad layout.
        if (viewType == 0) {
            View view = AppUtils.inflateView(parent, R.layout.layout_accessories, parent, false);
            return new AccessoryViewHolder(view);
        } else {
            View view = AppUtils.inflateView(parent, R.layout.layout_native_ads_small, parent, false);
            return new AdViewHolder(view);
        }

    }

    @Override
    public int getItemCount() {
        return accessories.size();
    }

    /**
     * With ads on, every position above zero divisible by 4 (4, 8, 12, ...) is an ad. This rule must
     * match the insertion rule in the callbacks, or real items get hidden behind ads and
     * placeholders get shown.
     */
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
        // Switches on the same method RecyclerView used when it created the holder, so each cast
        // below matches the holder built in onCreateViewHolder.
        switch (getItemViewType(position)) {
            case 0:
                AccessoryViewHolder accessoryViewHolder = (AccessoryViewHolder) holder;
                // Final so the click listener below can capture this bind's item. A recycled
                // holder gets a fresh listener on its next bind, so it never opens a stale URL.
                final CarAccessories accessory = accessories.get(position);
                accessoryViewHolder.title.setText(accessory.getTitle());
                accessoryViewHolder.offerPrice.setText(accessory.getOfferPrice());
                accessoryViewHolder.storeName.setText(accessory.getStoreName());
                // Glide shows the launcher icon until the image arrives and ties the request to
                // this context's lifecycle.
                Glide.with(context).load(accessory.getImage()).placeholder(R.mipmap.ic_launcher).into(accessoryViewHolder.image);
                accessoryViewHolder.clickLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // ACTION_VIEW with the offer's URL hands it to whatever app handles that
                        // link, usually a browser.
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(accessory.getUrl()));
                        context.startActivity(browserIntent);


                    }
                });
                break;
            case 1:
                AdViewHolder adViewHolder = (AdViewHolder) holder;
                // Passes each ad held in MyApplication.nativeAds to the populate helper along with
                // this holder's ad view.
                for (int i = 0; i < MyApplication.nativeAds.size(); i++) {
                    NativeAdsManager.populateUnifiedNativeAdViewSmall(MyApplication.nativeAds.get(i), adViewHolder.adView);
                }
                break;

        }

    }

    public class AccessoryViewHolder extends RecyclerView.ViewHolder {
        public TextView title, offerPrice, storeName;
        public ImageView image;
        public LinearLayout clickLayout;

        public AccessoryViewHolder(View view) {
            super(view);

            image=view.findViewById(R.id.iv_accessoriesicon);
            title =view.findViewById(R.id.tv_accessoriestitle);
            offerPrice=view.findViewById(R.id.tv_accessoriesofferPrice);
            storeName=view.findViewById(R.id.tv_accessoriesstoreName);
            clickLayout=view.findViewById(R.id.ll_click);
        }
    }
    public class AdViewHolder extends RecyclerView.ViewHolder {

        public NativeAdView adView;

        public AdViewHolder(final View view) {
            super(view);
              adView = view.findViewById(R.id.ad_view);
            // Asset views are registered once when the holder is created, so binding only has to
            // supply an ad's content to an already wired NativeAdView.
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
}

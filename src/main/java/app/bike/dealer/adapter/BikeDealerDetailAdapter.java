/*
 * Shows the dealer list in a RecyclerView that mixes dealer rows with small native ad rows.
 * getItemViewType decides each row's kind from its position and the global ads flag.
 * onCreateViewHolder inflates the matching layout. onBindViewHolder fills a dealer row from the
 * dealer at the same index and an ad row from the shared ad list in MyApplication. An ad row still
 * uses one slot of getItemCount, so the dealer entry at that index is never shown.
 */
package app.bike.dealer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.jalratro.vehiclemanager.bikedetails.bikedealer.model.BikeDealer;
import com.jalratro.vehiclemanager.myApp.MyApplication;
import com.jalratro.vehiclemanager.nativeAds.NativeAdsManager;
import com.storymaker.rtovehicalinformation.R;

import java.util.ArrayList;

/**
 * List of bike dealers with, when ads are on, a small native ad at positions 4, 8, ...
 * (DealerDetailCallback repeats an entry there).
 */
public class BikeDealerDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Read at every bind and count, so changes to this list show only after the adapter is
     * notified.
     */
    public ArrayList<BikeDealer> dealers;

    /**
     * The context argument is not kept; inflation uses the parent's context instead.
     */
    public BikeDealerDetailAdapter(Context context, ArrayList<BikeDealer> dealers) {
        this.dealers = dealers;
    }

    @Override
    public int getItemCount() {
        return dealers.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 is an ad row: with ads on, that is positions 4, 8, 12 and so on. Position 0 is
        // excluded because 0 % 4 is also 0. With ads off, every row is type 0.
        return MyApplication.adsEnabled && position != 0 && position % 4 == 0 ? 1 : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 0 gets a dealer card and any other type gets the small native ad layout.
        if (viewType == 0) {
            return new DealerHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_cardealers, parent, false));
        }
        return new NativeAdHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_native_ads_small, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Recomputes the type instead of checking the holder's class, so it matches what
        // onCreateViewHolder built only while the ads flag stays the same.
        if (getItemViewType(position) == 0) {
            DealerHolder dealerHolder = (DealerHolder) holder;
            BikeDealer dealer = dealers.get(position);
            dealerHolder.dealerName.setText(dealer.getDealerName());
            dealerHolder.dealerAddress.setText(dealer.getDealerAddress());
            dealerHolder.dealerContactNumber.setText(dealer.getDealerContactNo());
        } else {
            // With no loaded ads, the ad row is left as inflated, with nothing filled in.
            if (!MyApplication.nativeAds.isEmpty()) {
                // Ad rows cycle through the loaded ads: position 4 takes ad 0, 8 takes ad 1 and 12
                // takes ad 2. With two ads, 12 gives (3 - 1) % 2 = 0, so ad 0 shows again.
                NativeAdsManager.populateUnifiedNativeAdViewSmall(MyApplication.nativeAds.get((position / 4 - 1) % MyApplication.nativeAds.size()), ((NativeAdHolder) holder).adView);
            }
        }
    }

    /**
     * Caches the three text views of one dealer card, so binding only sets text.
     */
    public class DealerHolder extends RecyclerView.ViewHolder {
        public TextView dealerName, dealerAddress, dealerContactNumber;

        public DealerHolder(@NonNull View itemView) {
            super(itemView);
            dealerName = itemView.findViewById(R.id.dealerName);
            dealerAddress = itemView.findViewById(R.id.dealerAddress);
            dealerContactNumber = itemView.findViewById(R.id.dealerContactNumber);
        }
    }

    /**
     * Registers each asset view with the NativeAdView once per holder, so NativeAdsManager can
     * fill them and the ad view knows which child shows which asset.
     */
    public class NativeAdHolder extends RecyclerView.ViewHolder {
        public NativeAdView adView;

        public NativeAdHolder(@NonNull View v) {
            super(v);
            adView = v.findViewById(R.id.ad_view);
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

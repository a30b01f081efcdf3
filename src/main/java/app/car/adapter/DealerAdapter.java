/*
 * Lists car dealers, and can mix native ad rows into the same RecyclerView. getItemViewType
 * decides each row's kind from MyApplication.adsEnabled and the position. onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder fills it. Positions map one to one onto the
 * dealers list, so a dealer whose index falls on an ad position is not shown.
 */
package app.car.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.jalratro.vehiclemanager.cardetails.cardealer.model.CarDealers;
import com.jalratro.vehiclemanager.myApp.MyApplication;
import com.jalratro.vehiclemanager.nativeAds.NativeAdsManager;
import com.storymaker.rtovehicalinformation.R;

import java.util.ArrayList;

public class DealerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ArrayList<CarDealers> dealers;

    /**
     * The context argument is not stored; layouts are inflated from the parent's context instead.
     */
    public DealerAdapter(Context context, ArrayList<CarDealers> dealers) {
        this.dealers = dealers;
    }

    @Override
    public int getItemCount() {
        return dealers.size();
    }

    // With ads on, every fourth row, except the first, shows a native ad
    @Override
    public int getItemViewType(int position) {
        // Example: with ads on, positions 4, 8 and 12 return 1, while 0 through 3 and 5 through 7
        // return 0; with ads off every position returns 0.
        if (MyApplication.adsEnabled && position != 0 && position % 4 == 0) {
            return 1;
        } else {
            return 0;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 0 gets a dealer row; any other value gets the small native ad layout.
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_cardealers, parent, false);
            return new DealerHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_native_ads_small, parent, false);
            return new NativeAdHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The type is recomputed rather than read from the holder. The cast below is only valid if
        // adsEnabled has not changed since this holder was created.
        int type = getItemViewType(position);
        switch (type) {
            case 0:
                DealerHolder dealerHolder = (DealerHolder) holder;
                // The dealer is looked up at the raw adapter position.
                dealerHolder.dealerName.setText(dealers.get(position).getDealerName());
                dealerHolder.dealerAddress.setText(dealers.get(position).getDealerAddress());
                dealerHolder.dealerContactNumber.setText(dealers.get(position).getDealerContactNo());
                break;
            case 1:
                NativeAdHolder adHolder = (NativeAdHolder) holder;
                // Every loaded ad is written into the same view in turn, so the last ad in
                // MyApplication.nativeAds is the one left showing. An empty list leaves the ad
                // view unfilled.
                for (int i = 0; i < MyApplication.nativeAds.size(); i++) {
                    NativeAd ad = MyApplication.nativeAds.get(i);
                    NativeAdsManager.populateUnifiedNativeAdViewSmall(ad, adHolder.adView);
                }
                break;
        }

    }

    public class DealerHolder extends RecyclerView.ViewHolder {
        public TextView dealerName, dealerAddress, dealerContactNumber;

        public DealerHolder(@NonNull View itemView) {
            super(itemView);
            dealerName = itemView.findViewById(R.id.dealerName);
            dealerAddress = itemView.findViewById(R.id.dealerAddress);
            dealerContactNumber = itemView.findViewById(R.id.dealerContactNumber);
        }
    }

    public class NativeAdHolder extends RecyclerView.ViewHolder {
        public NativeAdView adView;

        /**
         * Registers each child view with the NativeAdView so the ads SDK and
         * populateUnifiedNativeAdViewSmall know where each ad asset goes.
         */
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

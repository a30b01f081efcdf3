/*
 * Lists bike service centres and, when ads are enabled, puts small native ads between them.
 * getItemViewType picks the row type, onCreateViewHolder inflates a matching holder and
 * onBindViewHolder fills it. Service rows come from the bikeService list, and ad rows come from
 * the shared MyApplication.nativeAds list through NativeAdsManager. Row types depend on the static
 * MyApplication.adsEnabled flag, which is read each time a type is asked for.
 */
package app.bike.adapter2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import common.util.AppUtils;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.jalratro.vehiclemanager.bikedetails.bikeservice.model.BikeService;
import com.jalratro.vehiclemanager.myApp.MyApplication;
import com.jalratro.vehiclemanager.nativeAds.NativeAdsManager;
import com.storymaker.rtovehicalinformation.R;

import java.util.ArrayList;

public class BikeServiceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Service rows use view type 0, and any other type is treated as an ad in onCreateViewHolder.
     */
    private static final int UNIFIED_NATIVE_AD_VIEW_TYPE = 1;
    public ArrayList<BikeService> bikeService;

    public BikeServiceAdapter(Context context, ArrayList<BikeService> bikeService) {
        this.bikeService = bikeService;
    }

    public class BikeServiceViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public TextView addressView, contactView;

        public BikeServiceViewHolder(View item) {
            super(item);
            nameView = item.findViewById(R.id.tv_name);
            addressView = item.findViewById(R.id.tv_address);
            contactView = item.findViewById(R.id.tv_contact);
        }
    }

    public class NativeAdViewHolder extends RecyclerView.ViewHolder {
        public NativeAdView adView;

        /**
         * Registers each asset view with the NativeAdView once, when the holder is created, so a
         * recycled ad holder keeps its registered views.
         */
        public NativeAdViewHolder(View itemView) {
            super(itemView);

            adView = itemView.findViewById(R.id.ad_view);

            // The MediaView will display a video asset if one is present in the ad, and the
            // first image asset otherwise.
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
    public int getItemCount() {
        // The count is the size of the service list alone, so ad rows take positions inside that
        // range instead of adding rows to it.
        return bikeService.size();
    }

    // With ads on, every fourth position after the first shows a native ad
    @Override
    public int getItemViewType(int position) {
        // For example, with ads on, positions 0 to 3 give type 0, position 4 gives an ad,
        // positions 5 to 7 give type 0 and position 8 gives an ad. With ads off, every position is
        // type 0.
        return (MyApplication.adsEnabled && position !=0 && position %4 ==0) ? UNIFIED_NATIVE_AD_VIEW_TYPE : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The type is worked out again from the position here, so it must agree with the type used
        // when the holder was created, or the cast below does not match the holder.
        final int viewType = getItemViewType(position);

        switch (viewType){
            case 0:
                BikeServiceViewHolder serviceHolder = (BikeServiceViewHolder)holder;
                final BikeService service = bikeService.get(position);

                String contact = service.getContactNo();
                String address = service.getAddress();
                serviceHolder.nameView.setText(service.getName());

                // Visibility is set in both branches because holders are recycled. A contact view
                // hidden for an earlier row must be shown again here. An empty string is not null,
                // so it still shows as a visible, empty view.
                if (contact == null) {
                    serviceHolder.contactView.setVisibility(View.GONE);
                } else {
                    serviceHolder.contactView.setVisibility(View.VISIBLE);
                    serviceHolder.contactView.setText(contact);
                }

                // Same recycling rule as for the contact: a missing address hides the view, and a
                // present one shows it again and sets the text.
                if (address == null) {
                    serviceHolder.addressView.setVisibility(View.GONE);
                } else {
                    serviceHolder.addressView.setVisibility(View.VISIBLE);
                    serviceHolder.addressView.setText(address);
                }
                break;
            case UNIFIED_NATIVE_AD_VIEW_TYPE:
                NativeAdViewHolder adViewHolder = (NativeAdViewHolder) holder;

                // Ad rows take the loaded ads in turn. An empty MyApplication.nativeAds list leaves
                // the view unfilled.
                if (!MyApplication.nativeAds.isEmpty()) {
                    // The ad at (position / 4 - 1) % size is used. For example, with two loaded
                    // ads, positions 4, 8 and 12 give indices 0, 1 and 0.
                    NativeAdsManager.populateUnifiedNativeAdViewSmall(MyApplication.nativeAds.get((position / 4 - 1) % MyApplication.nativeAds.size()), adViewHolder.adView);
                }
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Type 0 inflates the service-details layout, and every other type gets the small
        // native-ad layout with its holder.
        if (viewType == 0) {
            View view = AppUtils.inflateView(parent, R.layout.layout_bikeservicedetails, parent, false);
            return new BikeServiceViewHolder(view);
        } else {
            View view = AppUtils.inflateView(parent, R.layout.layout_native_ads_small, parent, false);
            return new NativeAdViewHolder(view);
        }
    }
}

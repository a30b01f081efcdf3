/*
 * Lists service centers and, when ads are enabled, shows native ad rows in some slots.
 * getItemViewType picks the row kind from the position alone. onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder casts the holder after asking getItemViewType again, so
 * all three must agree. The row count is the center list's size, and an ad row takes a center's
 * slot rather than shifting it: with ten centers and ads on, positions 4 and 8 show ads and those
 * two centers are not shown.
 */
package carservice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.jalratro.vehiclemanager.cardetails.carservice.model.ServiceCenterDetail;
import com.jalratro.vehiclemanager.myApp.MyApplication;
import com.jalratro.vehiclemanager.nativeAds.NativeAdsManager;
import com.storymaker.rtovehicalinformation.R;

import java.util.ArrayList;

public class ServiceCenterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Indexed directly by adapter position; its size is the full row count, ad rows included.
     */
    public ArrayList<ServiceCenterDetail> centers;

    /**
     * Both values must match what getItemViewType() returns; onCreateViewHolder() inflates an ad
     * row for any type other than VIEW_TYPE_ITEM.
     */
    private static final int VIEW_TYPE_ITEM = 0;
    private static final int VIEW_TYPE_ADS = 1;

    public ServiceCenterAdapter(Context context, ArrayList<ServiceCenterDetail> centers){
        this.centers = centers;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if(viewType == VIEW_TYPE_ITEM){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_car_servicedetails,parent,false);
            holder = new ServiceCenterViewHolder(view);
        }else{
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_native_ads_small,parent,false);
            holder = new AdViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Casting follows getItemViewType(position), so an ad holder is only cast at positions it
        // marks as ads.
        switch (getItemViewType(position)){
            case VIEW_TYPE_ITEM:
                ServiceCenterViewHolder viewHolder = (ServiceCenterViewHolder) holder;
                // Only reached for item positions, but position still indexes centers directly,
                // with no offset for ad rows above it.
                ServiceCenterDetail center = centers.get(position);
                String contact= center.getContactNo();
                String address= center.getAddress();
                viewHolder.nameView.setText(center.getName());
                viewHolder.addressView.setText(center.getAddress());
                // Visibility is set in both branches because holders are recycled: a row that once
                // hid a null contact would otherwise stay hidden for a center that has one.
                if(contact == null){
                    viewHolder.contactView.setVisibility(View.GONE);
                }else{
                    viewHolder.contactView.setVisibility(View.VISIBLE);
                    viewHolder.contactView.setText(contact);
                }
                if(address == null){
                    viewHolder.addressView.setVisibility(View.GONE);
                }else{
                    viewHolder.addressView.setVisibility(View.VISIBLE);
                    viewHolder.addressView.setText(address);
                }
                break;
            case VIEW_TYPE_ADS:
                AdViewHolder adViewHolder = (AdViewHolder) holder;
                // Each ad in the shared list is written into the same view in turn, so the row
                // shows the last one; with an empty list the row is left unfilled.
                for (int i = 0; i < MyApplication.nativeAds.size(); i++) {
                    NativeAdsManager.populateUnifiedNativeAdViewSmall(MyApplication.nativeAds.get(i), adViewHolder.adView);
                }
                break;
        }

    }

    @Override
    public int getItemCount() {
        return centers.size();
    }

    // with ads on, every fourth position after the first shows a native ad
    @Override
    public int getItemViewType(int position) {
        // For example, positions 0 and 3 give items and positions 4 and 8 give ads; with
        // adsEnabled false every position is an item.
        if (!MyApplication.adsEnabled || position == 0 || position % 4 != 0) {
            return VIEW_TYPE_ITEM;
        } else {
            return VIEW_TYPE_ADS;
        }
    }

    public class ServiceCenterViewHolder extends RecyclerView.ViewHolder{

        public TextView nameView,addressView,contactView;

        public ServiceCenterViewHolder(View view){
            super(view);
            nameView = view.findViewById(R.id.tv_name);
            addressView = view.findViewById(R.id.tv_address);
            contactView = view.findViewById(R.id.tv_contact);
        }
    }

    public class AdViewHolder extends RecyclerView.ViewHolder{
        public NativeAdView adView;
        public AdViewHolder(View itemView) {
            super(itemView);
            adView = itemView.findViewById(R.id.ad_view);
            // Asset views are registered with the NativeAdView once here, at creation, and each
            // later bind reuses these registrations for whatever ad is placed in this holder.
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

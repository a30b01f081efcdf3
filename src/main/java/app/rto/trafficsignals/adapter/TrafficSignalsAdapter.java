/*
 * Binds traffic signals to a RecyclerView, with small native ad rows mixed in. Each signal row
 * shows a name, a description and an image loaded with Glide. The row kind comes from
 * getItemViewType; onCreateViewHolder uses it to inflate the layout, and onBindViewHolder uses it
 * again to choose how to fill the row. Signals are read by position from the list passed to the
 * constructor, which TrafficSignalsCallback builds.
 */
package app.rto.trafficsignals.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.jalratro.vehiclemanager.myApp.MyApplication;
import com.jalratro.vehiclemanager.nativeAds.NativeAdsManager;
import com.jalratro.vehiclemanager.rtoinfodetailsinfo.rtotrafficsignals.model.TrafficSignal;
import com.storymaker.rtovehicalinformation.R;

import java.util.ArrayList;

/**
 * Adapter for traffic signals. When ads are enabled, rows at nonzero multiples of 4 are ad rows
 * and never read the signal at that index. This is why the callback then pads those indices with
 * copies.
 */
public class TrafficSignalsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used for Glide loads on bind; the callback passes the activity.
     */
    public Context context;
    /**
     * Read by adapter position; its size is the row count, so ad rows count as entries.
     */
    public ArrayList<TrafficSignal> signals;

    private final int TYPE_NORMAL = 0;
    private final int TYPE_AD = 1;

    public TrafficSignalsAdapter(Context context, ArrayList<TrafficSignal> signals) {
        this.context = context;
        this.signals = signals;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is excluded so the list never opens with an ad. With ads enabled, positions 4,
        // 8, 12 and so on return TYPE_AD.
        if (MyApplication.adsEnabled && position != 0 && (position % 4 == 0)) {
            return TYPE_AD;
        } else {
            return TYPE_NORMAL;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder viewHolder;
        if (viewType == TYPE_NORMAL) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_trafficsignals, parent, false);
            viewHolder = new TrafficSignalViewHolder(v);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_native_ads_small, parent, false);
            viewHolder = new TrafficSignalsAdViewHolder(v);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is recomputed from the position with the rule used when the holder was created,
        // so the casts below match the holder's class.
        int viewType = getItemViewType(position);

        switch (viewType) {
            case TYPE_NORMAL:
                TrafficSignalViewHolder viewHolder = (TrafficSignalViewHolder) holder;
                // Row and list index are the same, e.g. row 5 reads signals.get(5).
                TrafficSignal trafficSignal = signals.get(position);

                viewHolder.nameText.setText(trafficSignal.getName());
                viewHolder.descriptionText.setText(trafficSignal.getDescription());
                // Glide fetches the image url into the row's image view; loading into a recycled
                // view replaces the request started for its earlier row.
                Glide.with(context).load(trafficSignal.getImageUrl()).into(viewHolder.signalImage);
                break;
            case TYPE_AD:
                TrafficSignalsAdViewHolder adViewHolder = (TrafficSignalsAdViewHolder) holder;
                // Each loaded native ad is handed in turn to this row's ad view; an empty ad list
                // leaves the row as inflated.
                for (int i = 0; i < MyApplication.nativeAds.size(); ++i) {
                    NativeAd nativeAd = MyApplication.nativeAds.get(i);
                    NativeAdsManager.populateUnifiedNativeAdViewSmall(nativeAd, adViewHolder.adView);
                }
                break;
        }
    }

    @Override
    public int getItemCount() {
        return signals.size();
    }

    /**
     * Caches the name, description and image views of a signal row, found once per created row.
     */
    public class TrafficSignalViewHolder extends RecyclerView.ViewHolder {

        public TextView nameText;
        public TextView descriptionText;
        public ImageView signalImage;

        public TrafficSignalViewHolder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.symbolName);
            descriptionText = itemView.findViewById(R.id.symbolDescription);
            signalImage = itemView.findViewById(R.id.symbolImage);
        }
    }

    /**
     * Registers the child view for each ad asset with the NativeAdView, so a populated ad fills
     * the matching views.
     */
    public class TrafficSignalsAdViewHolder extends RecyclerView.ViewHolder {

        public NativeAdView adView;

        public TrafficSignalsAdViewHolder(@NonNull View itemView) {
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
}

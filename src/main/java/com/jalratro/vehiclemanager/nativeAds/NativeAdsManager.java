/*
 * Loads a single AdMob native ad and shows it in a small layout. loadAdmobNativeAd builds an
 * AdLoader for the native ad unit named in resources. When an ad arrives, it inflates
 * layout_native_ads_small, registers each asset view on the NativeAdView, fills them through
 * populateUnifiedNativeAdViewSmall and swaps the result into the frame. Registration must come
 * before populating, because populating reads the views back from the NativeAdView.
 */
package com.jalratro.vehiclemanager.nativeAds;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.storymaker.rtovehicalinformation.R;

/**
 * Fills layout_native_ads_small from a native ad.
 */
public class NativeAdsManager {

    /**
     * The asset views must already be registered on adView; views of missing assets are hidden.
     */
    public static void populateUnifiedNativeAdViewSmall(NativeAd nativeAd, NativeAdView adView) {
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        // The media view is used without a check, so the layout must contain ad_media.
        adView.getMediaView().setMediaContent(nativeAd.getMediaContent());
        setText(adView.getBodyView(), nativeAd.getBody());
        setText(adView.getCallToActionView(), nativeAd.getCallToAction());
        setText(adView.getPriceView(), nativeAd.getPrice());
        setText(adView.getStoreView(), nativeAd.getStore());
        setText(adView.getAdvertiserView(), nativeAd.getAdvertiser());
        // A missing rating hides the bar with INVISIBLE, keeping its space, just as setText does
        // for text assets.
        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        // Called last, once every asset view is filled, so the ad is bound to the finished view.
        adView.setNativeAd(nativeAd);
    }

    /**
     * Uses INVISIBLE rather than GONE, so the other views keep their positions when an asset is
     * absent. A non-null text is set and its view made visible.
     */
    private static void setText(View view, String text) {
        if (text == null) {
            view.setVisibility(View.INVISIBLE);
        } else {
            ((TextView) view).setText(text);
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Loads one native ad and shows it in frameLayout.
     */
    public static void loadAdmobNativeAd(Activity activity, FrameLayout frameLayout) {
        AdLoader adLoader = new AdLoader.Builder(activity, activity.getString(R.string.Ad_mob_native_advance))
                .forNativeAd(nativeAd -> {
                    // The frame is passed as parent for layout params only, since attachToRoot is
                    // false. The view is added below, after removeAllViews clears any earlier ad.
                    NativeAdView adView = (NativeAdView) LayoutInflater.from(activity).inflate(R.layout.layout_native_ads_small, frameLayout, false);
                    adView.setMediaView(adView.findViewById(R.id.ad_media));
                    adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
                    adView.setBodyView(adView.findViewById(R.id.ad_body));
                    adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
                    adView.setPriceView(adView.findViewById(R.id.ad_price));
                    adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
                    adView.setStoreView(adView.findViewById(R.id.ad_store));
                    adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
                    populateUnifiedNativeAdViewSmall(nativeAd, adView);
                    frameLayout.removeAllViews();
                    frameLayout.addView(adView);
                })
                .build();
        // Requests exactly one ad, and the lambda runs once for each ad delivered.
        adLoader.loadAds(new AdRequest.Builder().build(), 1);
    }
}

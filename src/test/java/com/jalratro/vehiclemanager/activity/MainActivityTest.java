/*
 * Checks the home screen: that queued start-up work sets the static interstitial ad and the ads
 * flag, and that MainActivity lists 24 entries. It also checks that tapping an entry opens its
 * screen after the interstitial ad, or at once when none is loaded. Ad state lives in static
 * fields on MyApplication, so the tests set them directly and idle the main looper to let posted
 * work run.
 */
package com.jalratro.vehiclemanager.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ads.FullScreenAdCallback;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.jalratro.vehiclemanager.celebritycar.activity.CelebrityListActivity;
import com.jalratro.vehiclemanager.myApp.MyApplication;
import com.jalratro.vehiclemanager.rtoinfodetailsinfo.rtotrafficsignals.activity.RtoTrafficSignalsActivity;
import com.storymaker.rtovehicalinformation.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start and the home screen's entries.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Finds the child of ll_entries with exactly this text. Every child is cast to TextView, and
     * no match fails the test with an AssertionError.
     */
    private static View entry(MainActivity activity, String text) {
        LinearLayout entries = activity.findViewById(R.id.ll_entries);
        for (int i = 0; i < entries.getChildCount(); i++) {
            if (text.equals(((TextView) entries.getChildAt(i)).getText().toString())) {
                return entries.getChildAt(i);
            }
        }
        throw new AssertionError("no entry " + text);
    }

    @Test
    public void appStartLoadsAdsAndShowsEntries() {
        // MyApplication.onCreate has queued the ad loads; the fields are static, so clear them first.
        MyApplication.interstitialAd = null;
        MyApplication.adsEnabled = false;
        // Running the queued work sets both fields again, which the asserts below depend on.
        idle();
        assertNotNull(MyApplication.interstitialAd);
        assertTrue(MyApplication.adsEnabled);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        LinearLayout entries = activity.findViewById(R.id.ll_entries);
        assertEquals(24, entries.getChildCount());
        assertTrue(entry(activity, "Vehicle owner details").isShown());
        assertTrue(entry(activity, "Fuel price").isShown());
    }

    @Test
    public void entryOpensItsScreenThroughTheInterstitialOrDirectly() {
        idle();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        InterstitialAd shown = MyApplication.interstitialAd;
        assertNotNull(shown);

        // With an ad loaded the click starts nothing at once; the screen opens only after idle
        // runs the posted work.
        entry(activity, "Traffic signals").performClick();
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(RtoTrafficSignalsActivity.class.getName(), next.getComponent().getClassName());
        // The shown ad is spent and a new one was requested on dismissal.
        assertNotNull(MyApplication.interstitialAd);
        assertNotSame(shown, MyApplication.interstitialAd);

        // With no ad loaded the click opens the screen directly, carrying the entry text as
        // categoryname.
        MyApplication.interstitialAd = null;
        entry(activity, "Actors").performClick();
        next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CelebrityListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Actors", next.getStringExtra("categoryname"));

        // An ad that fails to show still opens the chosen screen and gives way to a new one.
        MyApplication.interstitialAd = shown;
        // Calling the failure callback by hand, on a callback built with null, still starts the
        // pending Actors screen.
        new FullScreenAdCallback(null).onAdFailedToShowFullScreenContent(new AdError("not shown"));
        assertEquals("Actors", shadowOf(activity).getNextStartedActivity().getStringExtra("categoryname"));
        // Idling lets the replacement ad load finish, so interstitialAd is no longer the failed
        // one.
        idle();
        assertNotSame(shown, MyApplication.interstitialAd);
    }
}

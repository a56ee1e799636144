/*
 * Keeps one app-wide interstitial ad in a static field: init (or initAds, which only calls it)
 * creates the ad and starts loading it, and AdController then checks and shows that same ad.
 */
package com.fensato.touch_table;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/** Sets up the ads and keeps the interstitial that the game shows when no rewarded ad is ready. */
public final class AdHelper {
    /**
     * Shared by init and AdController; it is null until init runs, and each later init replaces it
     * with a freshly loading ad.
     */
    private static InterstitialAd interstitialAd;

    private AdHelper() {
    }

    public static void init(Activity activity) {
        interstitialAd = new InterstitialAd(activity);
        interstitialAd.setAdUnitId(activity.getString(R.string.id_interstitial));
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    public static void initAds(Activity activity) {
        init(activity);
    }

    public static final class AdController {
        private AdController() {
        }

        public static boolean isLoaded() {
            // The null check makes this false before init has run, so callers can ask first and
            // call show only after true.
            return interstitialAd != null && interstitialAd.isLoaded();
        }

        public static void show() {
            interstitialAd.show();
        }
    }
}

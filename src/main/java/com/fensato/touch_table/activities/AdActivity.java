/*
 * Shows a native ad in this screen's layout. onCreate inflates the base layout and caches the ad
 * container, and loadAd, which nothing here calls, must run after that. loadAd requests an ad; on
 * success the listener destroys any previous ad, keeps the new one, fills a freshly inflated ad
 * view through populateAdView and swaps it into the placeholder. The AdListener shows the
 * container on success and hides it on failure.
 */
package com.fensato.touch_table.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoController;
import com.fensato.touch_table.R;

public class AdActivity extends AppCompatActivity {

    /**
     * Latest loaded ad, held so it can be destroyed when the next one replaces it.
     */
    private UnifiedNativeAd nativeAd;
    /**
     * Ad container from onCreate; the load callbacks read it, so it must be set before any ad
     * loads.
     */
    ConstraintLayout adLayout;
    private void populateAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        // Asset views are registered before setNativeAd so the SDK can link them to the ad.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        // Selecting the headline lets it scroll if its layout uses marquee ellipsizing.
        adView.findViewById(R.id.ad_headline).setSelected(true);
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        // Ads without an icon collapse the icon view rather than leave a blank gap.
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        adView.setNativeAd(nativeAd);

        VideoController vc = nativeAd.getVideoController();
        if (vc.hasVideoContent()) {

            vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                @Override
                public void onVideoEnd() {
                    super.onVideoEnd();
                }
            });
        }
    }

    public void loadAd(){
        // The ad unit id comes from the string resources.
        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.id_unit_ads));
        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                // The old ad is destroyed before its reference is overwritten, releasing its
                // resources.
                if (AdActivity.this.nativeAd != null) {
                    AdActivity.this.nativeAd.destroy();
                }
                AdActivity.this.nativeAd = unifiedNativeAd;
                // Show the newly loaded ad in the placeholder, replacing any previous one.
                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder);

                // A new ad view is inflated for each ad; clearing the placeholder first keeps only
                // one ad visible.
                UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified, null);
                populateAdView(unifiedNativeAd, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });

        AdListener adListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(int i) {
                adLayout.setVisibility(View.GONE);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                adLayout.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded() {
                adLayout.setVisibility(View.VISIBLE);
                super.onAdLoaded();
            }
        };
        builder.withAdListener(adListener);
        AdLoader adLoader = builder.build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_base);
        adLayout = findViewById(R.id.ads_layout);
    }
}

package com.fensato.touch_table.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.ads.formats.l;
import com.google.android.gms.ads.m;
import com.google.android.gms.ads.t;
import com.fensato.touch_table.R;

public class AdActivity extends AppCompatActivity {

    private l nativeAd;
    ConstraintLayout adLayout;
    private void populateAdView(l nativeAd, UnifiedNativeAdView adView) {
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.findViewById(R.id.ad_headline).setSelected(true);
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.e());
        if (nativeAd.f() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.f().a());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        adView.setNativeAd(nativeAd);

        t vc = nativeAd.k();
        if (vc.a()) {

            vc.b(new t.a() {
                @Override
                public void a() {
                    super.a();
                }
            });
        }
    }

    public void loadAd(){
        com.google.android.gms.ads.d_2.a builder = new com.google.android.gms.ads.d_2.a(this, getString(R.string.id_unit_ads));
        builder.e(new l.a() {
            @Override
            public void t(l unifiedNativeAd) {
                if (AdActivity.this.nativeAd != null) {
                    AdActivity.this.nativeAd.a();
                }
                AdActivity.this.nativeAd = unifiedNativeAd;
                // Show the newly loaded ad in the placeholder, replacing any previous one.
                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder);

                UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified, null);
                populateAdView(unifiedNativeAd, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });

        com.google.android.gms.ads.c_2 adListener = new com.google.android.gms.ads.c_2() {
            @Override
            public void H(int i) {
                adLayout.setVisibility(View.GONE);
            }

            @Override
            public void I(m loadAdError) {
                super.I(loadAdError);
                adLayout.setVisibility(View.GONE);
            }

            @Override
            public void V() {
                adLayout.setVisibility(View.VISIBLE);
                super.V();
            }
        };
        builder.f(adListener);
        com.google.android.gms.ads.d_2 adLoader = builder.a();
        adLoader.a(new com.google.android.gms.ads.e_2.a().d());
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_base);
        adLayout = findViewById(R.id.ads_layout);
    }
}

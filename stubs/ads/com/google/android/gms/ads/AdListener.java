// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): only the members Touch Table calls.
// There is no ad server: it serves a test ad, answering on the main thread after the call returns.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdLoaded() {
    }
}

// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): only the members Touch Table calls.
// There is no ad server: it serves a test ad, answering on the main thread after the call returns.
package com.google.android.gms.ads;

/** Why an ad failed to show; the test ads never fail. */
public class AdError {
}

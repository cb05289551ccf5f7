// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): a plain test native ad.
package com.google.android.gms.ads.nativead;

public class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    public String getHeadline() {
        return "Test ad";
    }

    public String getBody() {
        return "A plain test ad from the ad stand-in.";
    }

    public String getCallToAction() {
        return "Open";
    }
}

/*
 * Builds an AdMob AdLoader for the native_id ad unit and requests one ad; the actual view work
 * happens in the loader's callback, after loadNative has returned. The callback inflates the
 * caller's layout as a NativeAdView and fills its headline, body and call-to-action TextViews from
 * the ad. It then swaps that view into the activity's placeholder.
 */
package com.teldavex.converter.currencyexchange.AppUtils.Ads;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.teldavex.converter.currencyexchange.AppUtils.InAppPrefs;
import com.teldavex.converter.currencyexchange.R;

/**
 * Loads one native ad, unless the in-app flag is set, and shows it inflated from the given layout
 * in the screen's f2placeholder1.
 */
public class NativeAdLoader_home {

    public void loadNative(Activity activity, int layout) {
        // A true stored flag ends the call before any loader or request exists, so nothing reaches
        // the ad SDK.
        if (new InAppPrefs(activity).getPrefDetails()) {
            return;
        }
        AdLoader adLoader = new AdLoader.Builder(activity, activity.getString(R.string.native_id))
                .forNativeAd(nativeAd -> {
                    ViewGroup placeholder = activity.findViewById(R.id.f2placeholder1);
                    // attachToRoot is false, so the placeholder only supplies layout params here;
                    // the view is attached further down, once it is filled.
                    NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(layout, placeholder, false);
                    TextView headline = adView.findViewById(R.id.ad_headline);
                    TextView body = adView.findViewById(R.id.ad_body);
                    TextView callToAction = adView.findViewById(R.id.ad_call_to_action);
                    headline.setText(nativeAd.getHeadline());
                    body.setText(nativeAd.getBody());
                    callToAction.setText(nativeAd.getCallToAction());
                    // Registering the three TextViews as the ad's asset views comes before
                    // setNativeAd binds the ad to the view.
                    adView.setHeadlineView(headline);
                    adView.setBodyView(body);
                    adView.setCallToActionView(callToAction);
                    adView.setNativeAd(nativeAd);
                    // Clearing first means a second loaded ad replaces the earlier view instead of
                    // stacking under it.
                    placeholder.removeAllViews();
                    placeholder.addView(adView);
                })
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }
}

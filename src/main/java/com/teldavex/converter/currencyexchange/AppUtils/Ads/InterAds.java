/*
 * Holds one interstitial ad in a static slot shared across the app, filled asynchronously by
 * loadAd and set to null when loading fails. Loading is skipped entirely while the InAppPrefs flag
 * is true, which leaves the slot as it was. Screens that show the ad read and clear
 * mInterstitialAd themselves, and adCounter is a shared counter they reset.
 */
package com.teldavex.converter.currencyexchange.AppUtils.Ads;

import android.app.Activity;

import com.teldavex.converter.currencyexchange.AppUtils.InAppPrefs;
import com.teldavex.converter.currencyexchange.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class InterAds {

    public static InterstitialAd mInterstitialAd;
    public static int adCounter;

    public static void loadAd(Activity activity) {
        InAppPrefs inAppPrefs = new InAppPrefs(activity);
        if (!inAppPrefs.getPrefDetails()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(activity, activity.getString(R.string.inter_id), adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(InterstitialAd interstitialAd) {
                    mInterstitialAd = interstitialAd;
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    mInterstitialAd = null;
                }
            });
        }
    }
}

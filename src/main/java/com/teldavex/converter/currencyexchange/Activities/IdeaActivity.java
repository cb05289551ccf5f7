/*
 * Shows the idea layout, loads a portrait app-open ad and shows it as soon as it loads; the screen
 * closes itself through onBackPressed when the ad is dismissed, fails to show or fails to load.
 */
package com.teldavex.converter.currencyexchange.Activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.teldavex.converter.currencyexchange.R;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public class IdeaActivity extends AppCompatActivity {
    /**
     * Replaced on every fetchAd call.
     */
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;

    /**
     * A fresh default request for each load.
     */
    private AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_idea);


        fetchAd();

    }


    public void fetchAd() {
        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        super.onAdLoaded(ad);

                        // Shown at once on load; the callback set next decides when the screen
                        // closes.
                        ad.show(IdeaActivity.this);
                        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                super.onAdDismissedFullScreenContent();
                                onBackPressed();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                super.onAdFailedToShowFullScreenContent(adError);
                                onBackPressed();

                            }
                        });

                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        // A load failure closes the screen at once as well.
                        onBackPressed();
                    }
                };
        AdRequest request = getAdRequest();

        // The ad unit id comes from the app_open_id string resource; loadCallback runs when
        // loading ends.
        AppOpenAd.load(
                this, getApplicationContext().getResources().getString(R.string.app_open_id), request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    }


}

/*
 * Language selection step at the end of onboarding: five checkboxes act as a single-choice group,
 * and the continue image leads to PermissionActivity, showing the shared interstitial first when
 * one is loaded. When an ad is shown, navigation waits for the dismiss or show-failure callback;
 * otherwise it happens at once. Along the way the shared InterAds slot is emptied or a new load is
 * requested.
 */
package com.teldavex.converter.currencyexchange.BoardingActivities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.teldavex.converter.currencyexchange.Activities.PermissionActivity;
import com.teldavex.converter.currencyexchange.AppUtils.Ads.InterAds;
import com.teldavex.converter.currencyexchange.R;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class SelectLanguages extends AppCompatActivity {


    CheckBox english_cc, french_cc, chinese_cc, spanish_cc, hindi_cc;
    ImageView selectDue;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_languages);

        selectDue = findViewById(R.id.selectDue);
        english_cc = findViewById(R.id.english_cc);
        french_cc = findViewById(R.id.french_cc);
        chinese_cc = findViewById(R.id.chinese_cc);
        spanish_cc = findViewById(R.id.spanish_cc);
        hindi_cc = findViewById(R.id.hindi_cc);

        // Only one language checkbox can be checked at a time
        CompoundButton.OnCheckedChangeListener listener = (compoundButton, b) -> {
            // Only a check acts; when the other boxes are cleared, this listener re-enters with b
            // false and stops there, and unchecking the chosen box can leave every box empty.
            if (b) {
                for (CheckBox cb : new CheckBox[]{english_cc, french_cc, chinese_cc, spanish_cc, hindi_cc}) {
                    if (cb != compoundButton) {
                        cb.setChecked(false);
                    }
                }
            }
        };
        english_cc.setOnCheckedChangeListener(listener);
        french_cc.setOnCheckedChangeListener(listener);
        chinese_cc.setOnCheckedChangeListener(listener);
        spanish_cc.setOnCheckedChangeListener(listener);
        hindi_cc.setOnCheckedChangeListener(listener);

        selectDue.setOnClickListener(v -> {

            InterstitialAd mInterstitialAd = InterAds.mInterstitialAd;
            // The slot is null when no ad has loaded, the last load failed, or an earlier show
            // already consumed it.
            if (mInterstitialAd != null) {
                mInterstitialAd.show(SelectLanguages.this);
                InterAds.mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent();
                        InterAds.mInterstitialAd = null;
                        InterAds.loadAd(SelectLanguages.this);
                        startActivity(new Intent(getApplicationContext(), PermissionActivity.class));
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        super.onAdFailedToShowFullScreenContent(adError);
                        InterAds.mInterstitialAd = null;
                        startActivity(new Intent(getApplicationContext(), PermissionActivity.class));
                    }
                });
            } else {
                // Starts a load for a later screen while navigating at once; the result arrives
                // asynchronously and does not delay this tap.
                InterAds.loadAd(SelectLanguages.this);
                startActivity(new Intent(getApplicationContext(), PermissionActivity.class));
            }
            Log.e("Counter CLick: ", " : " + InterAds.adCounter);
            // Resets the shared counter to zero on every tap, whether or not an ad was shown; the
            // first log prints the value before the reset and the rest print zero.
            InterAds.adCounter = 0;
            Log.e("Counter CLick: ", " : " + InterAds.adCounter);
            Log.e("Counter CLick: ", " : " + InterAds.adCounter);
            Log.e("Counter CLick: ", " : " + InterAds.adCounter);
        });
    }
}

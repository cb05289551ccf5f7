/*
 * Shows the get-started layout and starts loading the shared interstitial through InterAds, so one
 * may be ready when the converter screen checks for it.
 */
package com.teldavex.converter.currencyexchange.Activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.teldavex.converter.currencyexchange.AppUtils.Ads.InterAds;
import com.teldavex.converter.currencyexchange.AppUtils.SharePref;
import com.teldavex.converter.currencyexchange.R;

public class GetStarted extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_started);

        SharePref sharePref = new SharePref(this);
        InterAds.loadAd(this);



    }
}

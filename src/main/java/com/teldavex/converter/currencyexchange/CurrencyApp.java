package com.teldavex.converter.currencyexchange;

import android.app.Application;

import com.teldavex.converter.currencyexchange.AppUtils.Ads.AppOpenManager;

/**
 * The app's Application: builds AppOpenManager once, before any activity starts.
 */
public class CurrencyApp extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        new AppOpenManager(this);
    }
}

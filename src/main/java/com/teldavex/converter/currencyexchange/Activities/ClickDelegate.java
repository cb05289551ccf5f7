/*
 * Routes a view click to a static handler on the host activity, and the integer kind picks the
 * handler. The host must be the activity type that its kind expects.
 */
package com.teldavex.converter.currencyexchange.Activities;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public final class ClickDelegate implements View.OnClickListener {
    public final int kind;
    public final AppCompatActivity host;
    public ClickDelegate(AppCompatActivity host, int kind) {
        this.host = host;
        this.kind = kind;
    }
    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        AppCompatActivity appCompatActivity = this.host;
        switch (kind) {
            case 0:
                KotGetStarted.onSkipAdClick((KotGetStarted) appCompatActivity, view);
                return;
            case 1:
                KotGetStarted.onGetStartedClick((KotGetStarted) appCompatActivity, view);
                return;
            default:
                // Any kind other than 0 or 1 lands here. YesterdayExchangeRates registers kind 2,
                // and a host of another type fails this cast.
                YesterdayExchangeRates.onBackClicked((YesterdayExchangeRates) appCompatActivity, view);
                return;
        }
    }
}

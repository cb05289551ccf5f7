package com.teldavex.converter.currencyexchange.Activities;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

/**
 * One object serves two listener interfaces, and kind picks the target. onErrorResponse branches
 * on 0 and 1; onConsentInfoUpdateFailure ignores kind.
 */
public final class DelegatingCallback implements Response.ErrorListener, ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final int kind;
    // The screen that kind 2 reports errors to; null when built with kind alone.
    public final Object target;
    public DelegatingCallback(int kind) {
        this.kind = kind;
        this.target = null;
    }
    public DelegatingCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    @Override
    public final void onErrorResponse(VolleyError error) {
        switch (this.kind) {
            case 0:
                Currency_Converter.ignoreError(error);
                return;
            case 1:
                MainActivity.ignoreError(error);
                return;
            // Covers kind 2 used by YesterdayExchangeRates, and also any unlisted value.
            default:
                YesterdayExchangeRates.onRatesError((YesterdayExchangeRates) this.target, error);
                return;
        }
    }

    @Override
    public final void onConsentInfoUpdateFailure(FormError formError) {
        Log.e("Consent", "update failed: " + formError.getMessage());
    }
}

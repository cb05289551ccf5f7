package com.teldavex.converter.currencyexchange.Activities;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.datatransport.Transformer;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.ump.ConsentInformation;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender;
import com.google.firebase.platforminfo.LibraryVersionComponent;

/**
 * One object serves several listener interfaces, and kind picks the target. extract branches on
 * 5-7, apply ignores kind, and onErrorResponse branches on 0 and 1.
 */
public final class DelegatingCallback implements Response.ErrorListener, ConsentInformation.OnConsentInfoUpdateFailureListener, TextInputLayout.LengthCounter, LibraryVersionComponent.VersionExtractor, Transformer {
    public final int kind;
    public DelegatingCallback(int kind) {
        this.kind = kind;
    }
    @Override
    public final String extract(Object context) {
        switch (this.kind) {
            case 5:
                return FirebaseCommonRegistrar.b((Context) context);
            case 6:
                return FirebaseCommonRegistrar.c((Context) context);
            case 7:
                return FirebaseCommonRegistrar.d((Context) context);
            // Every kind other than 5, 6 or 7 falls through to here.
            default:
                return FirebaseCommonRegistrar.a((Context) context);
        }
    }
    @Override
    public final Object apply(Object input) {
        return DataTransportCrashlyticsReportSender.a((CrashlyticsReport) input);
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
                YesterdayExchangeRates.onRatesError(error);
                return;
        }
    }
}

// Stand-in for the Google Mobile Ads SDK: events of a full-screen (interstitial or app-open) ad.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Supplier;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    /**
     * The stand-in's "show": the ad counts as seen and closed at once. Dismissal is posted to the
     * main thread and goes to whatever callback the ad holds by then.
     */
    public static void showAndDismiss(Supplier<FullScreenContentCallback> current) {
        new Handler(Looper.getMainLooper()).post(() -> {
            FullScreenContentCallback callback = current.get();
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}

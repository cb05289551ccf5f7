// Stand-in for the Google Mobile Ads SDK (not served at the app's API level): a plain ad request.
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}

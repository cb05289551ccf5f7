/*
 * Persists a single boolean under the key "inAPP" in the private "inApp" preferences file, reading
 * false when nothing was stored; InterAds loads ads only while it reads false. Writes use apply,
 * so they reach disk asynchronously.
 */
package com.teldavex.converter.currencyexchange.AppUtils;

import android.content.Context;
import android.content.SharedPreferences;

public class InAppPrefs {
    SharedPreferences sharedPreferences;
    public static int go;

    public InAppPrefs(Context context) {
        this.sharedPreferences = context.getSharedPreferences("inApp", Context.MODE_PRIVATE);
    }

    public void addPrefDetails(boolean value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("inAPP", value);
        editor.apply();
    }

    public boolean getPrefDetails() {
        return sharedPreferences.getBoolean("inAPP", false);
    }
}

/*
 * Writes booleans into the private "prefs" preferences file under whatever key the caller passes
 * as value; apply updates memory at once and writes to disk in the background.
 */
package com.teldavex.converter.currencyexchange.AppUtils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharePref {

    SharedPreferences sharedPreferences;

    public SharePref(Context context) {
        sharedPreferences=context.getSharedPreferences("prefs",Context.MODE_PRIVATE);
    }

    public void addValue(String value,boolean flag){
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(value,flag);
        editor.apply();
    }
}

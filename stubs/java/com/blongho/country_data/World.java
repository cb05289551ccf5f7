// Stand-in for com.blongho.country_data.World (worldCountryData, not served): resolves a country
// code to the app's drawable "flag_<code>" when there is one, else to "flag_placeholder".
package com.blongho.country_data;

import android.content.Context;
import android.content.res.Resources;

import java.util.Locale;

public final class World {
    private static Context appContext;

    private World() {
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static int getFlagOf(String countryCode) {
        Resources resources = appContext.getResources();
        String packageName = appContext.getPackageName();
        int flag = resources.getIdentifier("flag_" + countryCode.toLowerCase(Locale.ROOT), "drawable", packageName);
        return flag != 0 ? flag : resources.getIdentifier("flag_placeholder", "drawable", packageName);
    }
}

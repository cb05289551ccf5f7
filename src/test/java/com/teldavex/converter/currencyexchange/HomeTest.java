/*
 * Robolectric tests of the home screen and what it leads to: the base currency taken from the
 * device's country, the fallback when location is denied, the navigation buttons, the exit screen
 * and the favourites list. A Geocoder shadow reports a chosen country for any place. locatedIn
 * sets up permissions, GPS and a last fix, so the home screen's lookup resolves without prompts.
 * The AppHost rule resets Utils.baseCurrency to USD and the database instance before each test.
 */
package com.teldavex.converter.currencyexchange;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.teldavex.converter.currencyexchange.Activities.Currency_Converter;
import com.teldavex.converter.currencyexchange.Activities.MainActivity;
import com.teldavex.converter.currencyexchange.Activities.StartingActivity;
import com.teldavex.converter.currencyexchange.Activities.YesterdayExchangeRates;
import com.teldavex.converter.currencyexchange.AppUtils.Utils;
import com.teldavex.converter.currencyexchange.DatabaseClasses.CurrencyDao;
import com.teldavex.converter.currencyexchange.DatabaseClasses.CurrencyDatabase;
import com.teldavex.converter.currencyexchange.DatabaseClasses.CurrencyDatabaseModel;
import com.teldavex.converter.currencyexchange.DatabaseClasses.DatabaseDataActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @Rule
    public final AppHost host = new AppHost();

    private final Application app = RuntimeEnvironment.getApplication();

    /** The device's geocoder: every place lies in the country set here. */
    @Implements(Geocoder.class)
    public static class DeviceGeocoder {
        /**
         * Static because Robolectric creates the shadow instance itself; locatedIn sets it before
         * the home screen is built.
         */
        static String countryCode;

        /**
         * Ignores the coordinates and maxResults and always returns exactly one address in
         * countryCode.
         */
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address address = new Address(Locale.getDefault());
            address.setCountryCode(countryCode);
            return Collections.singletonList(address);
        }
    }

    /** A device with location on, granted, and a last GPS fix in the given country. */
    private void locatedIn(String countryCode) {
        // Granting both permissions up front means the home screen never shows a permission
        // request.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(51.5);
        fix.setLongitude(-0.12);
        // The fix's coordinates do not matter, since DeviceGeocoder ignores them.
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        DeviceGeocoder.countryCode = countryCode;
    }

    @Test
    @Config(shadows = DeviceGeocoder.class)
    public void homeTakesTheBaseCurrencyFromTheDevicesCountry() {
        // Lowercase "gb" still resolves to GBP, and a second home screen re-reads the location: FR
        // gives EUR.
        locatedIn("gb");
        Robolectric.buildActivity(StartingActivity.class).setup();
        assertEquals("GBP", Utils.baseCurrency);
        locatedIn("FR");
        Robolectric.buildActivity(StartingActivity.class).setup();
        assertEquals("EUR", Utils.baseCurrency);
    }

    @Test
    @Config(shadows = DeviceGeocoder.class)
    public void aCountryOutsideTheMapKeepsTheBaseAndTheConverterStillOpens() {
        // AQ has no currency in the home screen's lookup, so the base stays at the USD set by
        // AppHost, and the converter still opens showing it.
        locatedIn("AQ");
        Robolectric.buildActivity(StartingActivity.class).setup();
        assertEquals("USD", Utils.baseCurrency);
        Currency_Converter converter = Robolectric.buildActivity(Currency_Converter.class).setup().get();
        assertEquals("USD", ((TextView) converter.findViewById(R.id.baseCurrencyName)).getText().toString());
    }

    @Test
    public void aDeniedLocationFallsBackToUsd() {
        // GPS is on but no permission is granted, so the home screen has to ask for fine location.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // Starting from GBP shows that the denial overwrites the base rather than leaving it as it
        // was.
        Utils.baseCurrency = "GBP";
        StartingActivity home = Robolectric.buildActivity(StartingActivity.class).setup().get();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(home).getLastRequestedPermission().requestedPermissions[0]);
        // Delivers a denial for request code 1 as the system would after the prompt.
        home.onRequestPermissionsResult(1, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("USD", Utils.baseCurrency);
        assertEquals("Location permission denied", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void homeButtonsOpenTheirScreensAndBackAsksBeforeExit() {
        StartingActivity home = Robolectric.buildActivity(StartingActivity.class).setup().get();
        // Discards whatever the home screen started during setup, so each check below sees only
        // its own button's screen.
        AppHost.nextStarted();
        // The two arrays are paired by index: button i must open screens[i].
        int[] buttons = {R.id.convert_currencies, R.id.exchangeRates, R.id.yesterdayExchangeRate, R.id.showFavorites};
        Class<?>[] screens = {Currency_Converter.class, MainActivity.class, YesterdayExchangeRates.class, DatabaseDataActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            // Runs the looper for the full 10 s so a delayed start has happened before nextScreen
            // reads the queue.
            AppHost.waitFor(() -> false);
            assertEquals(screens[i].getName(), AppHost.nextScreen());
        }
        home.findViewById(R.id.noAds).performClick();
        assertEquals(InAppBillingActivity.class.getName(), AppHost.nextScreen());
        // The no-ads button is left with an animation set on it after the click.
        assertNotNull(home.findViewById(R.id.noAds).getAnimation());

        // Back on home opens ExitActivity rather than closing the app.
        home.onBackPressed();
        assertEquals(ExitActivity.class.getName(), AppHost.nextScreen());
    }

    @Test
    public void exitScreenLeavesStaysOrRates() {
        ExitActivity exit = Robolectric.buildActivity(ExitActivity.class).setup().get();
        exit.findViewById(R.id.rate).performClick();
        // Read straight from the shadow because AppHost.nextStarted skips intents with no
        // component, which includes this ACTION_VIEW one.
        Intent rate = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + app.getPackageName(), rate.getDataString());
        exit.findViewById(R.id.no).performClick();
        assertTrue(exit.isFinishing());

        ExitActivity leave = Robolectric.buildActivity(ExitActivity.class).setup().get();
        leave.findViewById(R.id.exit).performClick();
        // finishAffinity marks this screen as finishing along with the rest of its task.
        assertTrue(leave.isFinishing());
    }

    /**
     * The flag is the name's first two letters, e.g. "EUR" gives "EU".
     */
    private static CurrencyDatabaseModel favourite(String name, String price) {
        CurrencyDatabaseModel model = new CurrencyDatabaseModel();
        model.currencyName = name;
        model.currencyPrice = price;
        model.currencyFlag = name.substring(0, 2);
        return model;
    }

    @Test
    public void favouritesListFilterAndUnstarRemovesUntilEmpty() {
        CurrencyDao dao = CurrencyDatabase.getCurrencyDB(app).currencyDao();
        // Rows are inserted before the screen opens, so its first refresh picks all three up.
        dao.insertCurrency(favourite("EUR", "0.854"), favourite("GBP", "0.748"), favourite("JPY", "154.1"));
        DatabaseDataActivity favourites = Robolectric.buildActivity(DatabaseDataActivity.class).setup().get();
        RecyclerView list = favourites.findViewById(R.id.recyclerView);
        AppHost.waitFor(() -> list.getChildCount() == 3);
        assertEquals(View.GONE, favourites.findViewById(R.id.noFav).getVisibility());

        ((EditText) favourites.findViewById(R.id.editText)).setText("gb");
        // "gb" matches only GBP, so one row is left, and unstarring it deletes GBP and keeps EUR.
        AppHost.waitFor(() -> list.getChildCount() == 1);
        list.getChildAt(0).findViewById(R.id.fav).performClick();
        assertEquals(2, dao.getAllData().size());
        assertTrue(dao.isRowIsExist("EUR") && !dao.isRowIsExist("GBP"));

        ((EditText) favourites.findViewById(R.id.editText)).setText("");
        // With the search cleared, EUR and JPY return; unstarring the second child and then the
        // last one empties the table.
        AppHost.waitFor(() -> list.getChildCount() == 2);
        list.getChildAt(1).findViewById(R.id.fav).performClick();
        AppHost.waitFor(() -> list.getChildCount() == 1);
        list.getChildAt(0).findViewById(R.id.fav).performClick();
        assertEquals(0, dao.getAllData().size());
        // Once the table is empty, noFav is shown.
        assertEquals(View.VISIBLE, favourites.findViewById(R.id.noFav).getVisibility());

        favourites.findViewById(R.id.backBC).performClick();
        assertTrue(favourites.isFinishing());
    }
}

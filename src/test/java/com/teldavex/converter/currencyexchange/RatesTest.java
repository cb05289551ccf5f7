/*
 * Robolectric tests for the rate screens: the converter with its currency picker, the latest rates
 * list with its search filter and favourite star, and the previous day's rates. The helpers read
 * view text, wait until a RecyclerView has both adapter items and laid-out rows, and flatten the
 * shown rows into one "code rate;" string, so a filtered list is checked in one assertion. The
 * converter counts as ready once the static Utils.convert1 holds 3.6725, the AED rate for the
 * starting USD base. The expected numbers come from the same rates: AED 3.6725, USD 1, GBP 0.748,
 * EUR 0.854 and JPY 154.1 per dollar.
 */
package com.teldavex.converter.currencyexchange;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.teldavex.converter.currencyexchange.Activities.Currency_Converter;
import com.teldavex.converter.currencyexchange.Activities.MainActivity;
import com.teldavex.converter.currencyexchange.Activities.YesterdayExchangeRates;
import com.teldavex.converter.currencyexchange.AppUtils.Ads.InterAds;
import com.teldavex.converter.currencyexchange.AppUtils.Utils;
import com.teldavex.converter.currencyexchange.DatabaseClasses.CurrencyDao;
import com.teldavex.converter.currencyexchange.DatabaseClasses.CurrencyDatabase;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class RatesTest {
    @Rule
    public final AppHost host = new AppHost();

    /**
     * The cast to TextView also serves EditText fields, which extend it.
     */
    private static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static RecyclerView loadedList(View root) {
        RecyclerView list = root.findViewById(R.id.recyclerView);
        // Both counts are needed because the adapter can hold data before layout has made any
        // rows, and rows() reads laid-out children.
        AppHost.waitFor(() -> list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0);
        return list;
    }

    /** The shown rows' "code rate" texts, in order. */
    private static String rows(RecyclerView list) {
        StringBuilder rows = new StringBuilder();
        // Only rows laid out as children are read, not every adapter item, so the string matches
        // what the screen shows.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.append(text(row, R.id.currenctName)).append(' ').append(text(row, R.id.currencyRate)).append(';');
        }
        return rows.toString();
    }

    private static Currency_Converter openConverter() {
        Currency_Converter converter = Robolectric.buildActivity(Currency_Converter.class).setup().get();
        // convert1 is static and is filled once rates arrive; 3.6725 marks that the first target's
        // rate for the base has loaded.
        AppHost.waitFor(() -> "3.6725".equals(Utils.convert1));
        return converter;
    }

    @Test
    public void convertMultipliesTheAmountByEachTargetRateRoundedToTwoPlaces() {
        Currency_Converter converter = openConverter();
        View screen = converter.getWindow().getDecorView();
        ((EditText) screen.findViewById(R.id.baseCurrencyEditText)).setText("3");
        screen.findViewById(R.id.convert).performClick();
        // AED 3 x 3.6725 = 11.0175, USD 3 x 1, GBP 3 x 0.748 = 2.244
        assertEquals("11.02", text(screen, R.id.convertedCurrencyEditText1));
        // Results keep no trailing zero, so 3 x 1 shows as 3.0, not 3.00.
        assertEquals("3.0", text(screen, R.id.convertedCurrencyEditText2));
        assertEquals("2.24", text(screen, R.id.convertedCurrencyEditText3));
        // One successful conversion counts once toward the interstitial counter.
        assertEquals(1, InterAds.adCounter);
    }

    @Test
    public void anEmptyAmountIsRequiredAndClearsTheResults() {
        Currency_Converter converter = openConverter();
        View screen = converter.getWindow().getDecorView();
        EditText amount = screen.findViewById(R.id.baseCurrencyEditText);
        amount.setText("1");
        screen.findViewById(R.id.convert).performClick();
        amount.setText("");
        // This second tap, with an empty field, sets the error and blanks the results but is not
        // counted, so the counter stays at 1.
        screen.findViewById(R.id.convert).performClick();
        assertEquals("Field is required", amount.getError().toString());
        assertEquals("", text(screen, R.id.convertedCurrencyEditText1));
        assertEquals("", text(screen, R.id.convertedCurrencyEditText3));
        assertEquals(1, InterAds.adCounter);
    }

    @Test
    public void pickingASearchedBaseReloadsCrossRatesAndResetsTheTargetsToThem() {
        Currency_Converter converter = openConverter();
        View screen = converter.getWindow().getDecorView();
        converter.findViewById(R.id.relative3).performClick();
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        View dialog = picker.getWindow().getDecorView();
        EditText search = dialog.findViewById(R.id.editText);
        RecyclerView list = loadedList(dialog);
        // The search ignores case: lower-case jpy leaves only the JPY row.
        search.setText("jpy");
        AppHost.waitFor(() -> "JPY 154.1;".equals(rows(list)));
        list.getChildAt(0).findViewById(R.id.cardView).performClick();
        assertEquals("JPY", text(screen, R.id.convertedCurrencyName3));

        // relative0 opens the picker for the base. The test keeps the search box and list from the
        // first dialog, so it relies on that same dialog being shown again.
        converter.findViewById(R.id.relative0).performClick();
        search.setText("eur");
        AppHost.waitFor(() -> "EUR 0.854;".equals(rows(list)));
        assertEquals("EUR 0.854;", rows(list));
        list.getChildAt(0).findViewById(R.id.cardView).performClick();

        // Picking a base closes the picker, reloads cross rates and puts the targets back to AED,
        // USD and GBP, which is why the third slot no longer shows JPY.
        assertFalse(picker.isShowing());
        assertEquals("EUR", text(screen, R.id.baseCurrencyName));
        // AED per EUR: 3.6725 / 0.854
        AppHost.waitFor(() -> "4.300351".equals(Utils.convert1));
        assertEquals("4.300351", Utils.convert1);
        ((EditText) screen.findViewById(R.id.baseCurrencyEditText)).setText("100");
        screen.findViewById(R.id.convert).performClick();
        // 100 x 4.300351 = 430.0351 rounds to 430.04, 100 / 0.854 = 117.096 to 117.1, and 100 x
        // 0.748 / 0.854 = 87.588 to 87.59.
        String results = text(screen, R.id.convertedCurrencyName1) + " " + text(screen, R.id.convertedCurrencyEditText1)
                + "; " + text(screen, R.id.convertedCurrencyName2) + " " + text(screen, R.id.convertedCurrencyEditText2)
                + "; " + text(screen, R.id.convertedCurrencyName3) + " " + text(screen, R.id.convertedCurrencyEditText3);
        // 100 EUR in AED, USD (1 / 0.854) and GBP (0.748 / 0.854)
        assertEquals("AED 430.04; USD 117.1; GBP 87.59", results);
    }

    @Test
    public void firstTargetPickWaitsForTheDueInterstitialThenSetsTheSlot() {
        // An interstitial is loaded first, with an unstarted MainActivity as context, so one is
        // ready when the pick below is due.
        InterAds.loadAd(Robolectric.buildActivity(MainActivity.class).get());
        Currency_Converter converter = openConverter();
        AppHost.waitFor(() -> InterAds.mInterstitialAd != null);
        converter.findViewById(R.id.convertedImageView1).performClick();
        // The tap shows no picker at once; it appears only after queued main-looper work runs.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        AppHost.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals(1, Utils.getView);

        RecyclerView list = loadedList(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView());
        ((EditText) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.editText)).setText("JPY");
        AppHost.waitFor(() -> list.getChildCount() == 1);
        list.getChildAt(0).findViewById(R.id.cardView).performClick();
        assertEquals("JPY", text(converter.getWindow().getDecorView(), R.id.convertedCurrencyName1));
        // With the base still USD, convert1 now holds the JPY rate, 154.1.
        assertEquals("154.1", Utils.convert1);
    }

    @Test
    public void latestRatesListFilterAndStarTogglesAFavourite() {
        MainActivity rates = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = loadedList(rates.getWindow().getDecorView());
        // Twelve currencies load, and the progress view is gone once they have.
        assertEquals(12, list.getAdapter().getItemCount());
        assertEquals(View.GONE, rates.findViewById(R.id.progress).getVisibility());

        ((EditText) rates.findViewById(R.id.editText)).setText("gb");
        AppHost.waitFor(() -> list.getChildCount() == 1);
        assertEquals("GBP 0.748;", rows(list));

        CurrencyDao dao = CurrencyDatabase.getCurrencyDB(rates).currencyDao();
        // The star stores the row with its price and the flag code GB; a second tap on the star
        // deletes it.
        list.getChildAt(0).findViewById(R.id.fav).performClick();
        assertTrue(dao.isRowIsExist("GBP"));
        assertEquals("0.748", dao.getAllData().get(0).currencyPrice);
        assertEquals("GB", dao.getAllData().get(0).currencyFlag);
        // The row is looked up again after the wait, because the list may redraw after the tap.
        AppHost.waitFor(() -> list.getChildCount() == 1);
        list.getChildAt(0).findViewById(R.id.fav).performClick();
        assertFalse(dao.isRowIsExist("GBP"));
    }

    @Test
    public void yesterdaysRatesComeFromTheLatestTableOnOrBeforeThatDay() {
        YesterdayExchangeRates yesterday = Robolectric.buildActivity(YesterdayExchangeRates.class).setup().get();
        RecyclerView list = loadedList(yesterday.getWindow().getDecorView());
        assertEquals(12, list.getAdapter().getItemCount());
        ((EditText) yesterday.findViewById(R.id.editText)).setText("in");
        // "in" matches only INR among the twelve, shown at that day's rate.
        AppHost.waitFor(() -> list.getChildCount() == 1);
        assertEquals("INR 89.7;", rows(list));

        yesterday.findViewById(R.id.backBC).performClick();
        assertTrue(yesterday.isFinishing());
    }

    @Test
    public void yesterdaysRatesLoadOnADeviceWhoseLocaleWritesOtherDigits() {
        Locale deviceLocale = Locale.getDefault();
        // Arabic for Egypt writes non-ASCII digits by default, so any date or number formatted
        // with the default locale carries them.
        Locale.setDefault(new Locale("ar", "EG"));
        try {
            YesterdayExchangeRates yesterday = Robolectric.buildActivity(YesterdayExchangeRates.class).setup().get();
            assertEquals(12, loadedList(yesterday.getWindow().getDecorView()).getAdapter().getItemCount());
        } finally {
            // Locale.setDefault changes the whole JVM, so the locale is restored even if the test
            // fails, keeping later tests on the device locale.
            Locale.setDefault(deviceLocale);
        }
    }

    @Test
    public void yesterdaysRatesThatFailToLoadEndTheProgressWithAMessage() {
        // The API answers this screen's request with an error (404).
        Utils.ExchangeApiUrl += "missing/";
        // The URL is changed before the activity is built, so this screen's request uses the
        // altered path.
        YesterdayExchangeRates yesterday = Robolectric.buildActivity(YesterdayExchangeRates.class).setup().get();
        AppHost.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Could not load exchange rates", ShadowToast.getTextOfLatestToast());
        // On failure the screen hides its progress view as well as showing the toast.
        assertEquals(View.GONE, yesterday.findViewById(R.id.progress).getVisibility());
    }
}

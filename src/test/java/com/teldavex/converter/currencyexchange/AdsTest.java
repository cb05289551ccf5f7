/*
 * Robolectric tests of the ad, consent and privacy flows across the app's screens. The AppHost
 * rule gives each test fresh static state and the local rates server. Its waitFor runs the main
 * looper until a condition holds or time runs out, and nextScreen follows which screen the app
 * asked to open next.
 */
package com.teldavex.converter.currencyexchange;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import com.teldavex.converter.currencyexchange.Activities.Currency_Converter;
import com.teldavex.converter.currencyexchange.Activities.IdeaActivity;
import com.teldavex.converter.currencyexchange.Activities.KotGetStarted;
import com.teldavex.converter.currencyexchange.Activities.MainActivity;
import com.teldavex.converter.currencyexchange.Activities.PrivacyActivity;
import com.teldavex.converter.currencyexchange.Activities.StartingActivity;
import com.teldavex.converter.currencyexchange.AppUtils.Ads.InterAds;
import com.teldavex.converter.currencyexchange.AppUtils.InAppPrefs;
import com.teldavex.converter.currencyexchange.BoardingActivities.Boarding1;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    @Rule
    public final AppHost host = new AppHost();

    /**
     * Empties the queue of started screens so later nextScreen calls see only what the step under
     * test started; nextStarted consumes one entry per call, so the loop body stays empty.
     */
    private static void drainStarted() {
        while (AppHost.nextStarted() != null) {
            // screens started before the part under test
        }
    }

    @Test
    public void interstitialShowsOnEveryThirdTapAndTheScreenOpensOnlyAfterIt() {
        StartingActivity home = Robolectric.buildActivity(StartingActivity.class).setup().get();
        InterAds.loadAd(home);
        // Waits up to 10 s for the interstitial to finish loading before the first tap.
        AppHost.waitFor(() -> InterAds.mInterstitialAd != null);
        drainStarted();

        // The first tap finds the counter at 0 and shows the interstitial, so no screen starts
        // yet.
        home.findViewById(R.id.exchangeRates).performClick();
        assertNull(AppHost.nextScreen());
        // Once the looper has run until mInterstitialAd is set again, the held-back MainActivity
        // start appears.
        AppHost.waitFor(() -> InterAds.mInterstitialAd != null);
        assertEquals(MainActivity.class.getName(), AppHost.nextScreen());

        // Taps 2 and 3 (counter 1 and 2) go straight on and keep the reloaded ad.
        home.findViewById(R.id.convert_currencies).performClick();
        assertEquals(Currency_Converter.class.getName(), AppHost.nextScreen());
        home.findViewById(R.id.convert_currencies).performClick();
        assertEquals(Currency_Converter.class.getName(), AppHost.nextScreen());
        assertNotNull(InterAds.mInterstitialAd);

        // Tap 4 finds the counter at 3, so the ad shows again: no screen until the looper idles,
        // and the counter ends at 4, one per tap.
        home.findViewById(R.id.convert_currencies).performClick();
        assertNull(AppHost.nextScreen());
        ShadowLooper.idleMainLooper();
        assertEquals(Currency_Converter.class.getName(), AppHost.nextScreen());
        assertEquals(4, InterAds.adCounter);
    }

    @Test
    public void nativeAdShowsInTheScreensPlaceholder() {
        MainActivity rates = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The condition is never true, so the looper runs for the full 10 s and any ad load can
        // complete.
        AppHost.waitFor(() -> false);
        View ad = rates.findViewById(R.id.ad_headline);
        assertEquals("Test ad", ((TextView) ad).getText().toString());
        // The headline sits two view groups deep in the inflated NativeAdView, which is the
        // placeholder's direct child.
        assertTrue(ad.getParent().getParent().getParent() == rates.findViewById(R.id.f2placeholder1));
    }

    @Test
    public void thePurchasedFlagStopsAdsAndHidesTheNoAdsButton() {
        // The flag is stored before the screen is built, so every load path sees it from the
        // start.
        new InAppPrefs(RuntimeEnvironment.getApplication()).addPrefDetails(true);
        StartingActivity home = Robolectric.buildActivity(StartingActivity.class).setup().get();
        InterAds.loadAd(home);
        AppHost.waitFor(() -> false);
        assertNull(InterAds.mInterstitialAd);
        assertNull(home.findViewById(R.id.ad_headline));
        assertEquals(View.GONE, home.findViewById(R.id.noAds).getVisibility());
    }

    @Test
    public void appOpenAdShowsWhenTheAppReturnsToTheFront() {
        ActivityController<StartingActivity> home = Robolectric.buildActivity(StartingActivity.class).setup();
        drainStarted();
        // Stopping, idling a second and restarting the home screen makes the process come back to
        // the foreground.
        home.pause().stop();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        home.start().resume();
        Intent idea = AppHost.nextStarted();
        assertEquals(IdeaActivity.class.getName(), idea.getComponent().getClassName());

        // The intent the app produced is opened as is; the screen finishes on its own once the
        // looper runs.
        IdeaActivity ad = Robolectric.buildActivity(IdeaActivity.class, idea).setup().get();
        AppHost.waitFor(ad::isFinishing);
        assertTrue(ad.isFinishing());
    }

    @Test
    public void noAppOpenAdOverTheSplash() {
        ActivityController<KotGetStarted> splash = Robolectric.buildActivity(KotGetStarted.class).setup();
        // The same background-and-return cycle from the splash screen starts nothing.
        splash.pause().stop();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        splash.start().resume();
        assertNull(AppHost.nextScreen());
    }

    @Test
    public void boardingAsksForConsentInformationOnOpen() {
        Activity boarding = Robolectric.buildActivity(Boarding1.class).setup().get();
        ConsentInformation consent = UserMessagingPlatform.getConsentInformation(boarding);
        // The consent request is answered on the looper; its status leaves UNKNOWN and settles at
        // NOT_REQUIRED here.
        AppHost.waitFor(() -> consent.getConsentStatus() != ConsentInformation.ConsentStatus.UNKNOWN);
        assertEquals(ConsentInformation.ConsentStatus.NOT_REQUIRED, consent.getConsentStatus());
    }

    @Test
    public void privacyAgreementShowsOnlyWhileTickedThenStoresTheFlagAndOpensHome() {
        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        View agree = privacy.findViewById(R.id.agreeBtn);
        CheckBox box = privacy.findViewById(R.id.agreedChkbox);
        // The agree button starts hidden and each checkbox click flips it: hidden, shown, hidden.
        assertEquals(View.GONE, agree.getVisibility());
        box.performClick();
        assertEquals(View.VISIBLE, agree.getVisibility());
        box.performClick();
        assertEquals(View.GONE, agree.getVisibility());

        // Takes the link spans in the first 20 characters of the rendered text and checks the
        // first one's URL.
        URLSpan[] links = ((Spanned) ((TextView) privacy.findViewById(R.id.tv_link)).getText()).getSpans(0, 20, URLSpan.class);
        assertEquals("https://privacy.example/p/policy.html", links[0].getURL());

        // Ticking the box again brings the button back; agreeing stores "privacy" as true in the
        // "prefs" file and opens StartingActivity.
        box.performClick();
        agree.performClick();
        assertTrue(privacy.getSharedPreferences("prefs", 0).getBoolean("privacy", false));
        assertEquals(StartingActivity.class.getName(), AppHost.nextScreen());
    }
}

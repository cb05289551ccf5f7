/*
 * Robolectric tests that walk the onboarding screens: the splash's timed and tapped exits, the
 * billing screen's skip, the three boarding pages, the language choice and the location permission
 * gate. Each test builds or opens an activity, taps views by id and advances the main looper where
 * the code waits on time. It then checks, through AppHost, which screen the tap or timer started.
 * Some checks read static fields the app keeps across screens, such as InterAds.adCounter and
 * InAppPrefs.go, so their values depend on earlier steps in the same test.
 */
package com.teldavex.converter.currencyexchange;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.CheckBox;

import com.teldavex.converter.currencyexchange.Activities.GetStarted;
import com.teldavex.converter.currencyexchange.Activities.KotGetStarted;
import com.teldavex.converter.currencyexchange.Activities.MainActivity;
import com.teldavex.converter.currencyexchange.Activities.PermissionActivity;
import com.teldavex.converter.currencyexchange.Activities.StartingActivity;
import com.teldavex.converter.currencyexchange.AppUtils.Ads.InterAds;
import com.teldavex.converter.currencyexchange.AppUtils.InAppPrefs;
import com.teldavex.converter.currencyexchange.BoardingActivities.Boarding1;
import com.teldavex.converter.currencyexchange.BoardingActivities.Boarding2;
import com.teldavex.converter.currencyexchange.BoardingActivities.Boarding3;
import com.teldavex.converter.currencyexchange.BoardingActivities.SelectLanguages;
import com.gun0912.tedpermission.TedPermissionActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {

    @Rule
    public final AppHost host = new AppHost();

    @Test
    public void splashMovesOnToBoardingAfterFourSeconds() {
        KotGetStarted splash = Robolectric.buildActivity(KotGetStarted.class).setup().get();
        // Three seconds of main-looper time stays short of the splash's delay, so nothing has been
        // started yet.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertNull(AppHost.nextScreen());
        // One more second makes four in all: the progress view is hidden and Boarding1 is the
        // screen started.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(View.INVISIBLE, splash.findViewById(R.id.progress).getVisibility());
        assertEquals(Boarding1.class.getName(), AppHost.nextScreen());
    }

    @Test
    public void getStartedOpensBoarding() {
        KotGetStarted splash = Robolectric.buildActivity(KotGetStarted.class).setup().get();
        splash.findViewById(R.id.getStarted).performClick();
        // The condition never holds, so this only lets waitFor run pending work before the started
        // screen is read.
        AppHost.waitFor(() -> false);
        assertEquals(Boarding1.class.getName(), AppHost.nextScreen());
        // The splash's own four-second start does not open onboarding a second time.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertNull(AppHost.nextScreen());
    }

    @Test
    public void getStartedScreenStartsAnInterstitialLoad() {
        Robolectric.buildActivity(GetStarted.class).setup();
        // The interstitial stub answers its load through a post to the main looper, so the ad is
        // set only once that post runs.
        AppHost.waitFor(() -> InterAds.mInterstitialAd != null);
        assertNotNull(InterAds.mInterstitialAd);
    }

    @Test
    public void skipOpensBillingWhoseSkipComesBack() {
        KotGetStarted splash = Robolectric.buildActivity(KotGetStarted.class).setup().get();
        // Billing is unavailable here, so the product is not owned and skip stays.
        assertEquals(View.VISIBLE, splash.findViewById(R.id.skipNow).getVisibility());
        // The tap sets InAppPrefs.go to 1 before starting the billing screen, whose toast reports
        // that the service is unavailable.
        splash.findViewById(R.id.skipNow).performClick();
        assertEquals(1, InAppPrefs.go);
        InAppBillingActivity billing = AppHost.open(AppHost.nextStarted());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("In-app billing service is unavailable"));

        // Billing's skip finishes it and puts go back to 0; the four seconds that follow show that
        // the splash's own timer no longer starts a screen.
        billing.findViewById(R.id.skipNow).performClick();
        assertTrue(billing.isFinishing());
        assertEquals(0, InAppPrefs.go);
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertNull(AppHost.nextScreen());
    }

    @Test
    public void billingSkipOpensLatestRatesWhenNotFromSplash() {
        // Opened without the splash tap that sets go, so skip here starts MainActivity instead.
        InAppBillingActivity billing = Robolectric.buildActivity(InAppBillingActivity.class).setup().get();
        billing.findViewById(R.id.skipNow).performClick();
        assertEquals(MainActivity.class.getName(), AppHost.nextScreen());
    }

    @Test
    public void boardingPagesLeadToLanguageChoice() {
        // Each page's next button starts the following page; each intent is opened by hand so that
        // page's button can be tapped in turn.
        AppHost.open(new Intent(RuntimeEnvironment.getApplication(), Boarding1.class)).findViewById(R.id.next).performClick();
        Intent second = AppHost.nextStarted();
        assertEquals(Boarding2.class.getName(), second.getComponent().getClassName());
        AppHost.open(second).findViewById(R.id.next).performClick();
        Intent third = AppHost.nextStarted();
        assertEquals(Boarding3.class.getName(), third.getComponent().getClassName());
        AppHost.open(third).findViewById(R.id.next).performClick();
        assertEquals(SelectLanguages.class.getName(), AppHost.nextScreen());
    }

    @Test
    public void oneLanguageAtATimeAndDoneResetsTheAdCounter() {
        SelectLanguages languages = Robolectric.buildActivity(SelectLanguages.class).setup().get();
        CheckBox english = languages.findViewById(R.id.english_cc);
        CheckBox hindi = languages.findViewById(R.id.hindi_cc);
        // Checking Hindi unchecks English, and tapping a checked box clears it, so the boxes act
        // as a single choice that can also be left empty.
        english.performClick();
        hindi.performClick();
        assertFalse(english.isChecked());
        assertTrue(hindi.isChecked());
        hindi.performClick();
        assertFalse(hindi.isChecked());

        // Set to 5 so the check below shows that Done resets the counter rather than leaving it
        // untouched.
        InterAds.adCounter = 5;
        languages.findViewById(R.id.selectDue).performClick();
        assertEquals(0, InterAds.adCounter);
        assertEquals(PermissionActivity.class.getName(), AppHost.nextScreen());
    }

    @Test
    public void permissionGateOpensHomeOnlyAfterTheGrant() {
        PermissionActivity gate = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        String[] location = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
        // The first tap starts the permission library's activity to ask for both location
        // permissions.
        gate.findViewById(R.id.alooow).performClick();
        TedPermissionActivity ask = AppHost.open(AppHost.nextStarted());
        // The denial is fed straight to the result callback, using the library's own request code.
        ask.onRequestPermissionsResult(TedPermissionActivity.REQ_CODE_PERMISSION_REQUEST, location,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});

        // Denied: the next tap asks again instead of moving on.
        gate.findViewById(R.id.alooow).performClick();
        Intent again = AppHost.nextStarted();
        assertEquals(TedPermissionActivity.class.getName(), again.getComponent().getClassName());
        ask = AppHost.open(again);
        // The grant is also made in the shadow application, so a later permission check by the app
        // sees it, not only the result callback.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(location);
        ask.onRequestPermissionsResult(TedPermissionActivity.REQ_CODE_PERMISSION_REQUEST, location,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // A grant alone opens nothing; the gate moves on only at the next tap.
        assertNull(AppHost.nextScreen());

        gate.findViewById(R.id.alooow).performClick();
        assertEquals(StartingActivity.class.getName(), AppHost.nextScreen());
        assertEquals(2, InterAds.adCounter);
    }
}

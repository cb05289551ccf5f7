package com.teldavex.converter.currencyexchange;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import com.gun0912.tedpermission.provider.TedPermissionProvider;
import com.teldavex.converter.currencyexchange.AppUtils.Ads.InterAds;
import com.teldavex.converter.currencyexchange.AppUtils.InAppPrefs;
import com.teldavex.converter.currencyexchange.AppUtils.Utils;
import com.teldavex.converter.currencyexchange.DatabaseClasses.CurrencyDatabase;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import ratesapi.RatesServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The host's part that Robolectric leaves out: the manifest's content providers, the rates API
 * stand-in, a fresh process's static state for each run, and following the screens the app starts.
 */
public final class AppHost extends ExternalResource {
    private static RatesServer rates;

    /** Ends the run as the end of the app's process would, for the next run's fresh start. */
    @Override
    protected void after() {
        ProcessLifecycleOwner owner = (ProcessLifecycleOwner) ProcessLifecycleOwner.get();
        ReflectionHelpers.setField(owner, "mRegistry", new LifecycleRegistry(owner));
        ReflectionHelpers.setField(owner, "mStartedCounter", 0);
        ReflectionHelpers.setField(owner, "mResumedCounter", 0);
        ReflectionHelpers.setField(owner, "mPauseSent", true);
        ReflectionHelpers.setField(owner, "mStopSent", true);
    }

    /** Starts the providers and the rates stand-in, and clears what one run leaves in statics. */
    @Override
    protected void before() {
        if (rates == null) {
            try {
                rates = new RatesServer(Path.of("stubs/ratesapi/usd_rates.csv"), 0);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        Utils.ExchangeApiUrl = "http://127.0.0.1:" + rates.port() + "/api/";
        Utils.baseCurrency = "USD";
        Utils.getView = 0;
        InterAds.mInterstitialAd = null;
        InterAds.adCounter = 0;
        InAppPrefs.go = 0;
        CurrencyDatabase.INSTANCE = null;
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        Robolectric.setupContentProvider(TedPermissionProvider.class, pkg + ".tedpermissionprovider");
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class, pkg + ".lifecycle-process");
    }

    /** Lets the main looper run, as on a device, until the condition holds or 10 s pass. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.nanoTime() + Duration.ofSeconds(10).toNanos();
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean() || System.nanoTime() > end) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The next of the app's screens it asked to start (the system's permission prompts left out), or null. */
    public static Intent nextStarted() {
        Application app = RuntimeEnvironment.getApplication();
        Intent next = shadowOf(app).getNextStartedActivity();
        while (next != null && next.getComponent() == null) {
            next = shadowOf(app).getNextStartedActivity();
        }
        return next;
    }

    /** The class name of the next of the app's screens it asked to start, or null. */
    public static String nextScreen() {
        Intent next = nextStarted();
        return next == null ? null : next.getComponent().getClassName();
    }

    /** Starts the screen the intent names, as Android would, and lets it settle. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            T activity = Robolectric.buildActivity(type, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The screen's name and every shown text on it, in layout order. */
    public static String describe(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return activity.getClass().getSimpleName() + ": " + String.join(" | ", texts);
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}

package com.teldavex.converter.currencyexchange;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * Starts the app in its host, the way the README says: the launcher activity from the manifest,
 * then the screens it moves on to by itself within -Dlaunch.seconds (default 0).
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Rule
    public final AppHost host = new AppHost();

    @Test
    public void launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity screen = AppHost.open(intent);
        System.out.println(AppHost.describe(screen));
        ShadowLooper.idleMainLooper(Long.getLong("launch.seconds", 0), TimeUnit.SECONDS);
        for (Intent next = AppHost.nextStarted(); next != null; next = AppHost.nextStarted()) {
            screen = AppHost.open(next);
            System.out.println(AppHost.describe(screen));
        }
    }
}

/*
 * Watches both the app process and each activity so that, whenever the process lifecycle reports
 * ON_RESUME, the app opens IdeaActivity on top of the activity it last saw. The activity callbacks
 * keep currentActivity pointing at the latest started or resumed activity and clear it on
 * destruction, and the process observer then reads it. Construction registers both observers, so
 * one instance tied to the Application is enough.
 */
package com.teldavex.converter.currencyexchange.AppUtils.Ads;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.teldavex.converter.currencyexchange.Activities.GetStarted;
import com.teldavex.converter.currencyexchange.Activities.IdeaActivity;
import com.teldavex.converter.currencyexchange.Activities.KotGetStarted;
import com.teldavex.converter.currencyexchange.Activities.PermissionActivity;
import com.google.android.gms.ads.appopen.AppOpenAd;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    private AppOpenAd appOpenAd = null;
    private long loadTime = 0;
    Application application;
    private Activity currentActivity;

    /**
     * Callbacks registered here only receive later events, so an activity already running is not
     * seen until it starts or resumes again.
     */
    public AppOpenManager(Application application) {
        this.application = application;
        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Clears on any destroy, even of an activity other than the current one, so the field can
        // stay null until the next start or resume.
        currentActivity = null;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        showAdIfAvailable();
    }

    public void showAdIfAvailable() {
        // Compares exact class names, so subclasses of the three excluded screens still trigger
        // the launch; resuming on PermissionActivity does nothing, while any other screen opens
        // IdeaActivity.
        if (!currentActivity.getClass().getName().equals(PermissionActivity.class.getName()) &&
                !currentActivity.getClass().getName().equals(KotGetStarted.class.getName()) &&
                !currentActivity.getClass().getName().equals(GetStarted.class.getName())) {
            currentActivity.startActivity(new Intent(currentActivity, IdeaActivity.class));
        }
    }
}

package app.callbacks;

import android.os.Bundle;
import android.view.View;

import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

import com.android.volley.Response;
import com.teldavex.converter.currencyexchange.Activities.Currency_Converter;
import com.teldavex.converter.currencyexchange.Activities.MainActivity;
import com.teldavex.converter.currencyexchange.Activities.YesterdayExchangeRates;
import com.teldavex.converter.currencyexchange.BaseActivity;
import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.ump.ConsentInformation;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.sessions.EventGDTLogger;
import com.google.firebase.sessions.SessionEvent;

import java.util.concurrent.CountDownLatch;

import org.json.JSONObject;

/**
 * One adapter for many callback interfaces. The methods a, apply, b and handle ignore kind and
 * cast target to a single fixed type.
 */
public final class CallbackHandler implements InputConnectionCompat.OnCommitContentListener, Response.Listener, ConsentInformation.OnConsentInfoUpdateSuccessListener, SynchronizationGuard.CriticalSection, Deferred.DeferredHandler, Continuation, Transformer {
    // Selects which target call this instance forwards to.
    public final int kind;
    public final Object target;

    public CallbackHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean a(InputContentInfoCompat contentInfo, int flags, Bundle bundle) {
        return InputConnectionCompat.a((View)this.target, contentInfo, flags, bundle);
    }

    @Override
    public final Object apply(Object event) {
        return EventGDTLogger.a((EventGDTLogger)this.target, (SessionEvent)event);
    }

    @Override
    public final void b() {
        BaseActivity.onConsentInfoUpdated((BaseActivity)this.target);
    }

    /**
     * The response is cast to JSONObject before any branch, so a non-JSON response fails for every
     * kind.
     */
    @Override
    public final void c(Object response) {
        int kind = this.kind;
        Object target = this.target;
        JSONObject json = (JSONObject)response;
        switch (kind) {
            case 2: {
                Currency_Converter.parseRates((Currency_Converter)target, json);
                return;
            }
            case 3: {
                MainActivity.parseRates((MainActivity)target, json);
                return;
            }
            // Every kind other than 2 and 3 treats target as YesterdayExchangeRates. A mismatched
            // target throws ClassCastException.
            default: 
        }
        YesterdayExchangeRates.onRatesResponse((YesterdayExchangeRates)target, json);
    }

    @Override
    public final Object execute() {
        int kind = this.kind;
        Object target = this.target;
        // Kind 6 expects an EventStore, 7 an Uploader and 8 a ClientHealthMetricsStore. Every
        // other value expects a WorkInitializer, so unlisted kinds never fail at the switch, only
        // at the cast.
        switch (kind) {
            default: {
                return WorkInitializer.a((WorkInitializer)target);
            }
            case 6: {
                return ((EventStore)target).cleanUp();
            }
            case 7: {
                return Uploader.i((Uploader)target);
            }
            case 8: 
        }
        return ((ClientHealthMetricsStore)target).loadClientMetrics();
    }

    @Override
    public final void handle(Provider provider) {
        CrashlyticsNativeComponentDeferredProxy.a((CrashlyticsNativeComponentDeferredProxy)this.target, provider);
    }

    @Override
    public final Object then(Task task) {
        int kind = this.kind;
        Object target = this.target;
        // Only kind 11 routes to SessionReportingCoordinator. Every other value expects target to
        // be a CountDownLatch, including kinds this class uses for other interfaces.
        switch (kind) {
            default: {
                return Utils.c((CountDownLatch)target, task);
            }
            case 11: 
        }
        return SessionReportingCoordinator.a((SessionReportingCoordinator)target, task);
    }
}

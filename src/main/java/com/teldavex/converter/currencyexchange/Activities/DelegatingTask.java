package com.teldavex.converter.currencyexchange.Activities;

import com.android.volley.RequestQueue;
import com.teldavex.converter.currencyexchange.AppUtils.InterfaceDialog;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.firebase.FirebaseAppLifecycleListener;

import java.util.Map;

/**
 * owner and payload are cast at call time. Each constructor call must pair them with the kind and
 * the interface that will be invoked.
 */
public final class DelegatingTask implements InterfaceDialog, SynchronizationGuard.CriticalSection, FirebaseAppLifecycleListener {
    public final int kind;
    public final Object owner;
    public final Object payload;
    public DelegatingTask(Object owner, Object payload, int kind) {
        this.owner = owner;
        this.payload = payload;
        this.kind = kind;
    }
    @Override
    public final Object execute() {
        int kind = this.kind;
        Object payload = this.payload;
        Object owner = this.owner;
        // Kind 1 needs an Iterable payload, and every other kind needs a Map. The owner is always
        // cast to Uploader.
        switch (kind) {
            case 1:
                return Uploader.g((Uploader) owner, (Iterable) payload);
            default:
                return Uploader.c((Uploader) owner, (Map) payload);
        }
    }

    @Override
    public final void onClick(int position) {
        Currency_Converter.selectCurrency((Currency_Converter)owner, (RequestQueue)payload, position);
    }
}

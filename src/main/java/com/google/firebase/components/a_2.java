package com.google.firebase.components;

import app.logging.CommonHelpers;

import com.google.firebase.inject.Provider;

import java.util.Map;

/**
 * Runnable carrying two arguments and a selector; kind 0, 1 and any other value each route to a
 * different static call, and the argument types must match that route.
 */
public final class a_2 implements Runnable {
    public final int a_3;
    public final Object c;
    public final Object b;

    public a_2(Object first, Object second, int kind) {
        this.a_3 = kind;
        this.c = first;
        this.b = second;
    }

    @Override
    public final void run() {
        int kind = this.a_3;
        Object second = this.b;
        Object first = this.c;
        switch (kind) {
            default: {
                Map.Entry entry = (Map.Entry) first;
                CommonHelpers.consume(second);
                EventBus.a(entry);
                return;
            }
            case 1: {
                ComponentRuntime.b((LazySet) first, (Provider) second);
                return;
            }
            // Case 0 leaves the switch and reaches the OptionalProvider call below.
            case 0: 
        }
        ComponentRuntime.c((OptionalProvider) first, (Provider) second);
    }
}

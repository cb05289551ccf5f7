package app.components;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.ComponentDiscovery;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.inject.Provider;
import com.google.firebase.installations.FirebaseInstallations;

public final class ComponentProvider
implements Provider {
    // Selects which provider this instance forwards to.
    public final int kind;
    public final Object value;

    public ComponentProvider(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        Object value = this.value;
        // Kind 0 expects a String and kind 1 a ComponentRegistrar. Every other value expects a
        // FirebaseApp. A wrong value type throws ClassCastException only when get is called.
        switch (kind) {
            default: {
                return FirebaseInstallations.a((FirebaseApp)value);
            }
            case 0: {
                return ComponentDiscovery.a((String)value);
            }
            case 1: 
        }
        return ComponentRuntime.Builder.a((ComponentRegistrar)value);
    }
}

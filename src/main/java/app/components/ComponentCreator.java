package app.components;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class ComponentCreator
implements ComponentFactory {
    // Selects which component factory this instance forwards to.
    public final int kind;
    public final Object value;

    public ComponentCreator(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * Kind 0 uses Component.a and every other kind uses Component.b. Value is passed uncast, so
     * the receiving method decides which types are accepted.
     */
    @Override
    public final Object create(ComponentContainer container) {
        int kind = this.kind;
        Object value = this.value;
        switch (kind) {
            default: {
                return Component.b(value, container);
            }
            case 0: 
        }
        return Component.a(value, container);
    }
}

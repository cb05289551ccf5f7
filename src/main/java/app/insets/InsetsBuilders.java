/*
 * Static wrappers around WindowInsets.Builder: create a builder, either empty or seeded from
 * existing insets, then pass it to the apply methods to set each inset type. Each setter changes
 * the builder in place and returns nothing, so the caller's own builder reference carries the
 * changes.
 */
package app.insets;

import android.graphics.Insets;
import android.view.WindowInsets;

public abstract class InsetsBuilders {
    public static void applyMandatorySystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setMandatorySystemGestureInsets(insets);
    }

    public static void applyStableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }

    public static void applySystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemGestureInsets(insets);
    }

    public static void applySystemWindowInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    public static void applyTappableElementInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setTappableElementInsets(insets);
    }

    public static WindowInsets.Builder newBuilder() {
        return new WindowInsets.Builder();
    }

    /**
     * The new builder starts with the insets already held by source, so only the types set
     * afterwards differ from it.
     */
    public static WindowInsets.Builder newBuilderFrom(WindowInsets source) {
        return new WindowInsets.Builder(source);
    }
}

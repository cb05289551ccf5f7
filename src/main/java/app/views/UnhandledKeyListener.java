/*
 * Implements View.OnUnhandledKeyEventListener so it can be registered on a view; its callback
 * never returns a value.
 */
package app.views;

import android.view.KeyEvent;
import android.view.View;

public final class UnhandledKeyListener
implements View.OnUnhandledKeyEventListener {
    @Override
    public final boolean onUnhandledKeyEvent(View view, KeyEvent event) {
        // Always fails with a NullPointerException.
        throw null;
    }
}

/*
 * Registers a back-invocation callback at overlay priority, so it runs ahead of default-priority
 * callbacks on the same dispatcher.
 */
package app.logging;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public abstract class BackCallbackHelper {
  public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
    dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, callback);
  }

}

package app.logging;

import android.window.OnBackInvokedDispatcher;

import androidx.appcompat.app.BackInvokedCallback;

public abstract class BackCallbackHelper {
  public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, BackInvokedCallback callback) {
    // PRIORITY_OVERLAY runs this callback ahead of default-priority callbacks registered on the
    // same dispatcher.
    dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, callback);
  }

}

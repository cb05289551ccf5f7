/*
 * Wraps notification channels, notification builders and broadcast receiver registration. Channel
 * ids come in matching pairs: each create method builds a channel whose id equals the one a lookup
 * method asks for, so a lookup returns null until that channel has been passed to the manager's
 * createNotificationChannel. Receiver registrations pass raw flag numbers instead of the named
 * Context constants.
 */
package app.logging;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;

public abstract class NotificationHelper {
  public static NotificationChannel getAvailabilityChannel(NotificationManager notificationManager) {
    return notificationManager.getNotificationChannel("com.google.android.gms.availability");
  }

  public static void registerExportedReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
    // Flag 2 is Context.RECEIVER_EXPORTED, which lets broadcasts from other apps reach the
    // receiver.
    context.registerReceiver(receiver,  filter, 2);
  }

  public static Notification.Builder createNotificationBuilder(Context context, String channelId) {
    return new Notification.Builder(context,  channelId);
  }
  public static NotificationChannel createOfflineChannel() {
    // Low importance shows these notifications without sound.
    return new NotificationChannel(
        "offline_notification_channel",
        "AdMob Offline Notifications",
        NotificationManager.IMPORTANCE_LOW);
  }

  public static NotificationChannel getOfflineChannel(NotificationManager notificationManager) {
    return notificationManager.getNotificationChannel("offline_notification_channel");
  }

  public static NotificationChannel createAvailabilityChannel(String channelName) {
    // High importance lets the channel make sound and show heads-up; the id must stay equal to the
    // one getAvailabilityChannel looks up.
    return new NotificationChannel(
        "com.google.android.gms.availability", channelName, NotificationManager.IMPORTANCE_HIGH);
  }

  public static Intent registerNotExportedReceiverWithResult(Context context, BroadcastReceiver receiver, IntentFilter filter) {
    // Flag 4 is Context.RECEIVER_NOT_EXPORTED; the returned Intent is the latest sticky broadcast
    // matching the filter, or null when there is none.
    return context.registerReceiver(receiver, filter, 4);
  }

  // A null receiver only returns the current sticky intent for the filter
  public static Intent registerFilterOnly(Context context, IntentFilter filter) {
    return context.registerReceiver(null, filter, 4);
  }

  public static void setGroupAlertBehavior(Notification.Builder builder, int behavior) {
    builder.setGroupAlertBehavior(behavior);
  }

  public static void setColorized(Notification.Builder builder, boolean colorized) {
    builder.setColorized(colorized);
  }

  public static void disableBadge(NotificationChannel channel) {
    channel.setShowBadge(false);
  }

  public static void registerNotExportedReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
    context.registerReceiver(receiver, filter, 4);
  }

  public static void setColorMode(Configuration configuration, int colorMode) {
    // Writes straight into the given Configuration, so anyone holding the same instance sees the
    // new color mode.
    configuration.colorMode = colorMode;
  }

}

/*
 * Posts a notification that opens the app's launch activity and reports whether the user allows
 * notifications. showNotification registers the channel on Android 8.0 and later before posting.
 * It uses notifyId both as the notification ID and as the PendingIntent request code, so a
 * repeated ID replaces the earlier notification and its intent.
 */
package com.sollenia.dsclient.pushchanel;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

/**
 * OPPO透传消息的通知栏展示，以及通知权限是否打开
 */
public class OppoNotificationUtil {
    private static final String CHANNEL_ID = "oppo_push_message";

    public static boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * 点击通知打开应用
     */
    public static void showNotification(Context context, String title, String content, int notifyId, boolean ongoing) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Without a channel, Android 8.0 and later does not show the notification; creating a
            // channel that already exists adds no second channel.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "推送消息", NotificationManager.IMPORTANCE_DEFAULT));
        }
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // notifyId as the request code keeps the intents of different notifications apart;
        // FLAG_UPDATE_CURRENT refreshes the intent for a reused code.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, notifyId, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // An ongoing notification cannot be swiped away and is not auto-cancelled; any other one
        // disappears when tapped.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(title)
                .setContentText(content)
                .setOngoing(ongoing)
                .setAutoCancel(!ongoing)
                .setContentIntent(pendingIntent);
        manager.notify(notifyId, builder.build());
    }
}

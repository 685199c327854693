/*
 * Shows a single update notification under a fixed id, replaced in place as the download moves
 * from progress to failure or completion. On Android O and later the constructor creates a
 * low-importance channel. showNotification starts the progress builder and updateNotification
 * reuses it. The failure and completion methods install new builders under the same id, so each
 * state replaces the previous one. onDestroy removes whatever is showing.
 */
package com.sollenia.dsclient.checkversion;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import java.io.File;

/**
 * 通知栏显示APK下载进度、失败和完成（点击安装）
 */
public class NotificationHelper {

    private static final String CHANNEL_ID = "app_update_id";
    private static final String CHANNEL_NAME = "应用更新";
    private static final int NOTIFY_ID = 1024;

    private final Context context;
    private final NotificationManager manager;
    private NotificationCompat.Builder builder;

    public NotificationHelper(Context context) {
        // Keeps the application context so the helper holds no reference to the activity passed
        // in.
        this.context = context.getApplicationContext();
        this.manager = (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel again with the same id does not duplicate it, so every new helper
            // may call this.
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW);
            manager.createNotificationChannel(channel);
        }
    }

    private NotificationCompat.Builder builder(String title, int icon) {
        // setOnlyAlertOnce keeps repeated notify calls under the same id from sounding or
        // vibrating again.
        return new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(icon)
                .setContentTitle(title)
                .setOnlyAlertOnce(true);
    }

    /**
     * 开始下载
     */
    public void showNotification() {
        builder = builder("正在下载新版本", android.R.drawable.stat_sys_download)
                .setProgress(100, 0, false)
                .setOngoing(true);
        manager.notify(NOTIFY_ID, builder.build());
    }

    public void updateNotification(int progress) {
        // Starts the progress notification when updateNotification is called first.
        if (builder == null) {
            showNotification();
        }
        builder.setProgress(100, progress, false).setContentText(progress + "%");
        manager.notify(NOTIFY_ID, builder.build());
    }

    public void showDownloadFailedNotification() {
        builder = builder("新版本下载失败", android.R.drawable.stat_sys_warning)
                .setAutoCancel(true);
        manager.notify(NOTIFY_ID, builder.build());
    }

    /**
     * 下载完成，点击通知安装
     */
    public void showDownloadCompleteNotifcation(String packageName, File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, packageName + ".fileprovider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // FLAG_IMMUTABLE exists from API 23; apps targeting API 31 or later must declare a
        // PendingIntent's mutability.
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, flags);
        builder = builder("新版本下载完成", android.R.drawable.stat_sys_download_done)
                .setContentText("点击安装")
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);
        manager.notify(NOTIFY_ID, builder.build());
    }

    public void onDestroy() {
        // Cancels by the shared id, so it removes the progress, failure or completion
        // notification, whichever is showing.
        manager.cancel(NOTIFY_ID);
    }
}

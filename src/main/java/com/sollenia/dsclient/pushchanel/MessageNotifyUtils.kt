/*
 * Builds and posts a local notification under a fixed ID, and can also return a copy that opens
 * MainActivity when tapped. Both public methods call createNotification, keep its builder in the
 * shared notification field, and post the built result with NOTIFICATION_ID, so each call replaces
 * the notification shown before. On Android O and above, channel "0" is created first, because
 * notifications on that platform are posted to a channel.
 */
package com.sollenia.dsclient.pushchanel

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import com.sollenia.dsclient.R
import com.sollenia.dsclient.view.MainActivity

class MessageNotifyUtils {

    /**
     * Holds the last builder made by either public method and is replaced on every call.
     */
    var notification: NotificationCompat.Builder? = null
    val NOTIFICATION_ID = 1

    private fun createNotification(
        context: Context,
        title: String,
        msg: String
    ): NotificationCompat.Builder {
        val CHANNEL_ID = "0"  //channelId
        // Creating a channel with an existing ID does not add a second channel, so this step runs
        // on every call. Low importance, with lights and vibration off, keeps the channel quiet.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                CHANNEL_ID,
                "MSH_UPDATE_NOTIFICATION",
                NotificationManager.IMPORTANCE_LOW
            )
            channel.enableLights(false)
            channel.lightColor = Color.RED
            channel.enableVibration(false)

            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(channel)
        }
        val builder = NotificationCompat.Builder(context, CHANNEL_ID)
        builder.setAutoCancel(true)// 点击后自动消失
        builder.setSmallIcon(R.drawable.app_logo_icon)
        builder.setContentTitle(title)
        builder.setContentText(msg)
        // 设置音效  使用默认音效
        val uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        // The default notification sound plays here, while the builder is made, not when the
        // notification is posted, so every call to this method sounds once.
        val ringtone = RingtoneManager.getRingtone(context, uri)
        if (ringtone != null) {
            ringtone.play()
        }
        return builder
    }

    /**
     *
     * 显示通知信息
     * @param context 上下文
     * @param title   标题
     * @param msg     内容
     */
    fun showNotification(context: Context, title: String, msg: String) {
        notification = createNotification(context, title, msg)
        val manager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.notify(NOTIFICATION_ID, notification?.build())
    }

    /**
     * 显示通知信息，并返回点击打开主页面的通知
     */
    fun showNotificatio2(context: Context, title: String, msg: String): Notification {
        notification = createNotification(context, title, msg)
        val manager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The notification posted here is built before the content intent below is attached, so
        // only the returned Notification carries the tap action.
        manager.notify(NOTIFICATION_ID, notification?.build())
        val intent = Intent(context, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Request code 0 with FLAG_CANCEL_CURRENT cancels any earlier matching PendingIntent
        // first. FLAG_IMMUTABLE is added from API 23 on.
        val pendingIntent = PendingIntent.getActivity(
            context,
            0,
            intent,
            PendingIntent.FLAG_CANCEL_CURRENT or
                (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else 0)
        )
        if (notification != null) {
            notification!!.setContentIntent(pendingIntent)
        }
        return notification?.build() ?: createNotification(context, title, msg).build()
    }




}

/*
 * Checks that both OPPO push services turn an intent with title, content and notifyID extras into
 * a notification posted under that id. deliver builds the service with that intent and runs create
 * and one startCommand before any assertion. notification then reads the posted notification back
 * by id through Robolectric's shadow NotificationManager. The first test also follows the content
 * PendingIntent to the activity a tap would start. The second posts two messages and checks that
 * each keeps its own id, so neither replaces the other.
 */
package com.sollenia.dsclient.pushchanel

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Push, OPPO channel: a data message the OPPO push services receive shows a local notification whose tap opens the
 * app at its launcher screen.
 */
@RunWith(RobolectricTestRunner::class)
class OppoPushMessageServiceTest {

    /**
     * Read on every access rather than stored, so it is always the application of the test that is
     * running.
     */
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    private fun deliver(service: Class<out android.app.Service>, title: String, content: String, notifyId: Int) {
        val intent = Intent(app, service).putExtra("title", title).putExtra("content", content).putExtra("notifyID", notifyId)
        // Uses flags 0 and startId 1; the controller is dropped because only the notifications the
        // service posts are checked.
        Robolectric.buildService(service, intent).create().startCommand(0, 1)
    }

    private fun notification(id: Int): Notification {
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val n = shadowOf(manager).getNotification(id)
        // getNotification returns null for an id nothing was posted under; the assert turns that
        // into a named failure instead of a later NullPointerException.
        assertNotNull("notification $id shown", n)
        return n
    }

    @Test
    fun aDataMessageShowsANotificationThatOpensTheApp() {
        deliver(OppoAppPushMessageService::class.java, "物业通知", "明日9:00-12:00停水", 7)

        val n = notification(7)
        assertEquals("物业通知", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("明日9:00-12:00停水", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // savedIntent is the Intent the PendingIntent wraps, so its component is the screen a tap
        // opens.
        val open = shadowOf(n.contentIntent).savedIntent
        assertEquals("com.sollenia.dsclient.view.splash.SplashActivity", open.component!!.className)
    }

    @Test
    fun theOlderChannelShowsItsMessagesUnderTheirOwnIds() {
        deliver(OppoPushMessageService::class.java, "缴费提醒", "您有待缴账单", 11)
        deliver(OppoPushMessageService::class.java, "访客到访", "您有一位访客", 12)

        assertEquals("缴费提醒", notification(11).extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("您有一位访客", notification(12).extras.getCharSequence(Notification.EXTRA_TEXT).toString())
    }
}

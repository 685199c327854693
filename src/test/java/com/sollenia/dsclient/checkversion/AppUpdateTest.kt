/*
 * Runs the shell's update flow end to end against StandInServer. The test publishes a newer
 * version on the server, opens MainActivity, and drains its started intents until the
 * DownLoadDialogActivity intent appears. That activity is then built from the same intent, and its
 * dialog is checked. The commit click must start DownloadingActivity, which is built the same way.
 * The test waits for the ACTION_VIEW installer intent and compares the saved APK byte for byte
 * with what the server serves at DownloadUtils' URL.
 */
package com.sollenia.dsclient.checkversion

import android.Manifest
import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.sollenia.dsclient.R
import com.sollenia.dsclient.TestServer
import com.sollenia.dsclient.view.MainActivity
import com.sollenia.dsclient.view.ShellSession
import com.sollenia.dsclient.view.ShellStart
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.StandInServer
import java.io.File
import java.net.URL

/**
 * The shell's version check against the stand-in server (asked by the home tab once it has loaded); a newer
 * version shows the update dialog, the download lands in the app's own files and goes to the installer.
 */
@RunWith(RobolectricTestRunner::class)
class AppUpdateTest {

    /**
     * TestServer.start reuses the address already in the dsclient.server property, so running it
     * in every instance's init starts the server at most once per JVM.
     */
    init {
        TestServer.start()
    }

    /**
     * Read on each use, since Robolectric makes a new Application for every test method.
     */
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        ShellStart.loggedIn()
        // Granted on the Application's shadow, so any check of either storage permission during
        // the download finds it already granted.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    /** Opens the shell, lets the home tab's check run, and returns the update prompt it starts. */
    private fun checkVersion(): Intent {
        val shell = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        var prompt: Intent? = null
        // nextStartedActivity removes one intent per call and returns null once the queue is
        // empty, so the loop discards every intent that does not open DownLoadDialogActivity. The
        // elvis keeps an intent found on an earlier pass when a later pass finds nothing.
        ShellSession.waitUntil("update prompt") {
            var next = shadowOf(shell).nextStartedActivity
            while (next != null && next.component?.className != DownLoadDialogActivity::class.java.name) {
                next = shadowOf(shell).nextStartedActivity
            }
            prompt = next ?: prompt
            prompt != null
        }
        return prompt!!
    }

    private fun text(dialog: android.app.Dialog, id: Int) = dialog.findViewById<TextView>(id)

    @Test
    fun newerVersionIsOfferedAndDownloadedIntoTheAppsFiles() {
        StandInServer.publishAppVersion(2, 1, "2.0.0", "修复了一些问题")
        // Built from the shell's own intent, so the dialog screen gets the same extras the shell
        // put in it.
        val prompt = Robolectric.buildActivity(DownLoadDialogActivity::class.java, checkVersion()).setup().get()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals("新版本 2", text(dialog, R.id.tv_title).text.toString())
        assertEquals("修复了一些问题", text(dialog, R.id.tv_info).text.toString())
        assertEquals(View.VISIBLE, text(dialog, R.id.versionchecklib_version_dialog_cancel).visibility)

        text(dialog, R.id.versionchecklib_version_dialog_commit).performClick()
        // The commit click is expected to hand over to a separate DownloadingActivity, whose start
        // is read from the prompt's shadow.
        val downloading = shadowOf(prompt).nextStartedActivity
        assertEquals(DownloadingActivity::class.java.name, downloading.component!!.className)
        val screen = Robolectric.buildActivity(DownloadingActivity::class.java, downloading).setup().get()

        var installer: Intent? = null
        // The elvis keeps the first intent found, because each further call to nextStartedActivity
        // would take the next one off the queue.
        ShellSession.waitUntil("installer") {
            installer = installer ?: shadowOf(screen).nextStartedActivity
            installer != null
        }
        assertEquals(Intent.ACTION_VIEW, installer!!.action)
        assertEquals("application/vnd.android.package-archive", installer!!.type)
        val apk = File(FileHelper.getDownloadApkCachePath(app), "msh.apk")
        assertTrue(apk.absolutePath, apk.isFile)
        // The file is fetched again from the URL the download used, so a truncated or altered file
        // fails the byte comparison.
        val served = URL(DownloadUtils.getInstance().downloadUrl).readBytes()
        assertArrayEquals(served, apk.readBytes())
        assertTrue(screen.isFinishing)
    }
}

/*
 * Runs an app-update download behind a progress dialog that cannot be cancelled, and mirrors its
 * progress in a notification. onCreate builds the dialog and the notification helper, registers
 * the listener with the DownloadUtils singleton, and then starts the download. The listener's
 * callbacks update the dialog and the notification, and end by either installing the APK or
 * opening the failure screen. Back and all other keys are swallowed, and onDestroy dismisses the
 * dialog and unregisters the listener.
 */
package com.sollenia.dsclient.checkversion

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.widget.TextView
import com.sollenia.dsclient.R
import com.sollenia.dsclient.WanApp
import com.sollenia.dsclient.helper.download.BaseDialog
import com.sollenia.dsclient.view.customview.NumberProgressBar
import java.io.File

class DownloadingActivity : DownloadBaseActivity(){
    private var dialog: BaseDialog? = null
    private var notification: NotificationHelper? = null
    private var pb: NumberProgressBar? = null
    private var pbTxt: TextView? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dialog is built before the download starts, so pb and pbTxt already exist when the
        // first progress callback arrives.
        showLoadingDialog()
        // Registered before startDownload so no early callback is missed; the downloadListener
        // property was already initialised when the object was constructed.
        DownloadUtils.getInstance().setDownloadListener(downloadListener)
        val context: Context = this
        val path = FileHelper.dealDownloadPath(FileHelper.getDownloadApkCachePath(context))
        // Created before startDownload; otherwise onDownloadStart would find notification null and
        // skip showing it.
        notification = NotificationHelper(context)
        DownloadUtils.getInstance().startDownload(path, "msh.apk")
    }


    fun showLoadingDialog() {
        dialog = BaseDialog(this, R.style.BaseDialog, R.layout.downloading_layout)
        pb = dialog?.findViewById(R.id.pb)
        pbTxt = dialog?.findViewById(R.id.tv_progress)
        pb?.setProgress(0)
        pbTxt?.text = "0/100"
        // Both flags keep the dialog on screen until the code itself dismisses it.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.show()
    }


    override fun onDestroy() {
        super.onDestroy()
        try {
            // Dismissed only if still showing. Any error here is printed and ignored, so the
            // listener below is still cleared.
            dialog?.let { if (it.isShowing) it.dismiss() }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Clears the singleton's reference to this destroyed activity's listener.
        DownloadUtils.getInstance().setDownloadListener(null)
    }


    /**
     * Does nothing, so Back cannot finish the activity.
     */
    override fun onBackPressed() {

    }

    // Swallow every key so the download cannot be interrupted
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return true
    }



    /**下载监听器*/
    private val downloadListener = object : DownloadListener {
        override fun onDownloadFail() {

            // The dialog is not dismissed here; gotoFail finishes the activity, and onDestroy then
            // dismisses it.
            notification?.showDownloadFailedNotification()
            gotoFail()
        }

        override fun onDownloadSuccess(file: File?) {
            dialog?.dismiss()
            // With a null file only finish() runs: there is no notification and no install.
            file?.let {
                notification?.showDownloadCompleteNotifcation("com.sollenia.dsclient", it)
                AppUtils.installApk(this@DownloadingActivity, "com.sollenia.dsclient", it)
                WanApp.removeAllActivity()
            }
            finish()
        }

        // total is not used.
        override fun onDownloadStart(total: Long) {

            notification?.showNotification()
        }

        override fun onDownloadProgress(progress: Int) {
            pb?.setProgress(progress)
            // For example, progress 42 shows as "42/100" on the bar's label and in the
            // notification.
            pbTxt?.text = "$progress/100"

            notification?.updateNotification(progress)
        }
    }


    /**
     * Opens DownloadFailedActivity and finishes this one, so going back from the failure screen
     * does not return here.
     */
    fun gotoFail(){
        startActivity(Intent(this, DownloadFailedActivity::class.java))
        finish()
    }

}

/*
 * Asks the user whether to retry a download that failed. Confirming starts DownloadingActivity and
 * finishes this screen. Cancelling, whether by the button or by cancelling the dialog, depends on
 * the type in DownloadUtils. Type 23 just closes the screen. Type 24 clears the notification
 * helper, removes all activities through WanApp and kills the process. The dialog is shown before
 * the NotificationHelper is created, so notification is set only after showDefaultDialog returns.
 */
package com.sollenia.dsclient.checkversion

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Process
import android.view.KeyEvent
import androidx.appcompat.app.AlertDialog
import com.sollenia.dsclient.WanApp

class DownloadFailedActivity : DownloadBaseActivity() {
    private var downloadFailedDialog: Dialog? = null
    private var notification: NotificationHelper? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showDefaultDialog()
        notification = NotificationHelper(this)
    }


    fun showDefaultDialog() {
        downloadFailedDialog = AlertDialog.Builder(this)
                .setMessage("下载失败确认重试？")
                .setPositiveButton("确认") { dialog: DialogInterface?, which: Int -> gotoUpdate() }
                .setNegativeButton("取消") { dialog: DialogInterface?, which: Int -> cancle() }
                .setOnCancelListener { dialog: DialogInterface? -> cancle() }
                .create()
        downloadFailedDialog!!.setCanceledOnTouchOutside(false)
        // Touches outside the dialog do nothing, while the dialog's back key cancels it, and the
        // cancel listener routes that to cancle().
        downloadFailedDialog!!.setCancelable(true)
        downloadFailedDialog!!.show()
    }

    fun gotoUpdate() {
        // Exceptions are printed and swallowed; because startActivity comes first, a failure there
        // leaves the dialog showing.
        try {
            startActivity(Intent(this, DownloadingActivity::class.java))
            downloadFailedDialog?.dismiss()
            finish()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun cancle() {
        try {
            // Types other than 23 and 24 leave both the dialog and the activity as they are.
            if (DownloadUtils.getInstance().getType() == 23) {
                downloadFailedDialog?.dismiss()
                finish()
            } else if (DownloadUtils.getInstance().getType() == 24) {
                downloadFailedDialog?.dismiss()
                // NotificationHelper.onDestroy is called here because nothing runs after
                // killProcess.
                notification?.onDestroy()
                WanApp.removeAllActivity()
                Process.killProcess(Process.myPid())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //屏蔽返回键
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return true
    }
}

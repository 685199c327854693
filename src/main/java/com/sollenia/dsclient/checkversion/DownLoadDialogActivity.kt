/*
 * Shows an update prompt whose form depends on the type in DownloadUtils. Type 23 gives a prompt
 * that can be dismissed, and type 24 one with no cancel or close option. Any other type shows
 * nothing. Confirming opens DownloadingActivity and finishes this screen. Cancelling or closing
 * the optional prompt finishes the screen and posts RxBus events. Each listener sets
 * MemCache.showPopType to 1, and the activity itself ignores the back key and all other key
 * presses.
 */
package com.sollenia.dsclient.checkversion

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.sollenia.dsclient.R
import com.sollenia.dsclient.helper.download.BaseDialog
import com.sollenia.dsclient.helper.utils.MemCache
import com.sollenia.dsclient.helper.utils.RxBus

class DownLoadDialogActivity: DownloadBaseActivity() {
    /**
     * Kept as a field so the click listeners and gotoUpdate can dismiss the dialog built last.
     */
    var baseDialog: BaseDialog? = null

    override fun onCreate(savedInstanceState : Bundle?) {
        super.onCreate(savedInstanceState)
        // Any type other than 23 or 24 leaves the activity open with no dialog.
        if (DownloadUtils.getInstance().getType() == 23) {
            showNotForceDialog()
        }else if (DownloadUtils.getInstance().getType() == 24) {
            showForceDialog()
        }
    }

    /**
     * 强制更新选择框
     */
    fun showForceDialog() {
        baseDialog = BaseDialog(this, R.style.BaseDialog, R.layout.upgrade_dialog)
        val tv_info = baseDialog?.findViewById<TextView>(R.id.tv_info)
        val tv_title = baseDialog?.findViewById<TextView>(R.id.tv_title)
        // The !! throws if the layout has no tv_title, so both dialog builders depend on
        // upgrade_dialog containing it.
        setBold(tv_title!!)
        val rlClose = baseDialog?.findViewById<RelativeLayout>(R.id.update_version_right_close_btn)
        // INVISIBLE hides the close button but keeps its space in the layout, unlike the GONE used
        // for the cancel button below.
        rlClose?.visibility = View.INVISIBLE
        tv_title.text = "新版本   " + DownloadUtils.getInstance().getVersionName()
        tv_info?.text = DownloadUtils.getInstance().getContent()
        val tv_cancel = baseDialog?.findViewById<TextView>(R.id.versionchecklib_version_dialog_cancel)
        tv_cancel?.visibility = View.GONE
        val tv_commit = baseDialog?.findViewById<TextView>(R.id.versionchecklib_version_dialog_commit)
        setBold(tv_commit!!)
        tv_commit.setOnClickListener {
            gotoUpdate()
            MemCache.showPopType = 1
        }

        //屏蔽按键
        baseDialog?.setCancelable(false)
        //屏蔽屏幕点击
        baseDialog?.setCanceledOnTouchOutside(false)
        baseDialog?.show()
    }

    /**
     * 非强制更新选择框
     */
    fun showNotForceDialog() {
        baseDialog = BaseDialog(this, R.style.BaseDialog, R.layout.upgrade_dialog)
        val tv_info = baseDialog?.findViewById<TextView>(R.id.tv_info)
        val tv_title = baseDialog?.findViewById<TextView>(R.id.tv_title)
        setBold(tv_title!!)
        tv_title.text = "新版本 " + DownloadUtils.getInstance().getVersionName()
        tv_info?.text = DownloadUtils.getInstance().getContent()
        val tv_cancel = baseDialog?.findViewById<TextView>(R.id.versionchecklib_version_dialog_cancel)
        val rlClose = baseDialog?.findViewById<RelativeLayout>(R.id.update_version_right_close_btn)
        tv_cancel?.visibility = View.VISIBLE
        rlClose?.visibility = View.VISIBLE
        // Cancel differs from the close button in also setting showRenewType and posting
        // can_be_transferred after GET_GUIDE.
        tv_cancel?.setOnClickListener {
            baseDialog?.dismiss()
            MemCache.showPopType = 1
            // finish() only schedules the destroy, so the posts below still run; onDestroy later
            // sets showRenewType to 1 again.
            finish()
            RxBus.getDefault().post("GET_GUIDE")
            MemCache.showRenewType = 1
            RxBus.getDefault().post("can_be_transferred")
        }
        rlClose?.setOnClickListener {
            baseDialog?.dismiss()
            MemCache.showPopType = 1
            finish()
            RxBus.getDefault().post("GET_GUIDE")
        }

        val tv_commit = baseDialog?.findViewById<TextView>(R.id.versionchecklib_version_dialog_commit)
        setBold(tv_commit!!)
        tv_commit.setOnClickListener {
            gotoUpdate()
            MemCache.showPopType = 1
        }

        // Runs only when the dialog is cancelled, not when dismiss() is called; it repeats the
        // type check made in onCreate.
        baseDialog?.setOnCancelListener {
            if (DownloadUtils.getInstance().getType() == 23) {
                baseDialog?.dismiss()
                MemCache.showPopType = 1
                finish()
            }
        }

        baseDialog?.show()

    }


    /**
     * Fakes bold text by stroking glyph outlines 0.8 pixels wide on top of the fill; it changes
     * the view's own Paint, so the effect stays on that TextView.
     */
    fun setBold(tvTxt : TextView) {
        val paint = tvTxt.getPaint()
        //增加笔的宽度
        paint.strokeWidth = 0.8f
        //填充和边框 风格，同时生效FILL填充，FILL_AND_STROKE边框
        paint.style = Paint.Style.FILL_AND_STROKE
    }

    fun gotoUpdate() {
        // The download screen is started first, then the dialog is dismissed and this activity
        // finishes, so the prompt is not left behind it.
        startActivity(Intent(this, DownloadingActivity::class.java))
        baseDialog?.dismiss()
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs on every path that finishes this screen, including gotoUpdate, so showRenewType is
        // 1 once the screen is gone.
        MemCache.showRenewType = 1
    }

    override fun onBackPressed() {
        //禁止点击返回按键
    }

    //屏蔽返回键
    override fun onKeyDown(keyCode : Int, event : KeyEvent?) : Boolean {
        // Returning true marks every key, back included, as consumed, so none reaches the default
        // handling.
        return true
    }
}

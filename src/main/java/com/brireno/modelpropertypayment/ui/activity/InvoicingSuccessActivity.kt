/*
 * Shows the outcome of an invoicing request and routes the user back afterwards. initView reads a
 * success flag and an optional message from the launching intent, then switches the result image
 * and texts to the failure style when the flag is false. initData reads the "mine_activity"
 * preference into mine, which picks the return-button label. Every exit path (title-bar back icon,
 * hardware back key, ProxyClick.back, openBillDetailsActivity) uses the same branch: when mine is
 * true it opens PaymentRecordsActivity with extra "finish"=true, otherwise
 * PropertyPaymentActivity, and then finishes this screen. onDestroy deletes the preference, so the
 * opening screen must store it again before each launch.
 */
package com.brireno.modelpropertypayment.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.brireno.modelpropertypayment.R
import com.brireno.modelpropertypayment.app.base.BaseDBActivity
import com.brireno.modelpropertypayment.app.utils.PrefsNewUtils
import com.brireno.modelpropertypayment.app.utils.StatusBarUtil
import com.brireno.modelpropertypayment.databinding.ActivityInvoicingSuccessBinding
import com.brireno.modelpropertypayment.viewmodel.state.InvoicingSuccessViewModel
import me.hgj.jetpackmvvm.ext.view.visible

class InvoicingSuccessActivity :
    BaseDBActivity<InvoicingSuccessViewModel, ActivityInvoicingSuccessBinding>() {

    /**
     * Intent extra keys that the launching screen uses to pass the result flag and the failure
     * message.
     */
    companion object {
        val WHETHER_SUCCESSFUL = "whether_successful"
        val MSG = "msg"
    }

    /**
     * Filled from WHETHER_SUCCESSFUL in initView. A missing extra reads as false, so the failure
     * layout is shown.
     */
    var whetherSuccessful = false
    /**
     * Assigned only in initData. The exit handlers read it when they fire, so before initData has
     * run they send the user to PropertyPaymentActivity.
     */
    var mine: Boolean = false
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ProxyClick()
        StatusBarUtil.setStatusBarDarkTheme(this, true)
        val titleBar: View = mDatabind.titleBar
        val ivBack: ImageView = titleBar.findViewById(R.id.iv_back)
        // The title-bar back icon repeats the mine branch used by every other exit path.
        ivBack.setOnClickListener { v: View? ->
            if (mine) {
                val intent = Intent(
                    this@InvoicingSuccessActivity,
                    PaymentRecordsActivity::class.java
                )
                intent.putExtra("finish", true)
                startActivity(intent)
                finish()
            } else {
                startActivity(
                    Intent(
                        this@InvoicingSuccessActivity,
                        PropertyPaymentActivity::class.java
                    )
                )
                finish()
            }
        }
        val tvTitle: TextView = titleBar.findViewById(R.id.tv_title)
        tvTitle.text = "订单开票"
        whetherSuccessful = intent.getBooleanExtra(WHETHER_SUCCESSFUL, false)
        if (whetherSuccessful) {
            // On success the layout's default image and texts stay, and only the content block is
            // made visible.
            mDatabind.rlContent.visible()
        } else {
            mDatabind.imageView.setImageResource(R.mipmap.result_x_icon)
            mDatabind.tvTitleTip.text = "开票失败"
            mDatabind.tvTitleTip.setTextColor(ContextCompat.getColor(this, R.color.color_F52E2D))
            // When MSG is absent, getStringExtra returns null, and toString() turns it into the
            // literal text "null" shown in the tip.
            mDatabind.tvTip.text = intent.getStringExtra(MSG).toString()
            mDatabind.tvTip.setTextColor(ContextCompat.getColor(this, R.color.color_F52E2D))
            mDatabind.rlContent.visible()
        }
    }

    override fun initData() {
        // Defaults to false when no "mine_activity" entry is stored.
        mine = PrefsNewUtils.getInstance().get("mine_activity", false)
        if (mine) {
            mDatabind.tvBack.text = "返回我的页面"
        } else {
            mDatabind.tvBack.text = "返回物业缴费首页"
        }
    }

    /**
     * Only the back key triggers navigation. The destination is started and this screen finished
     * before super is still called, and other keys go straight to super.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (event != null) {
            if (event.keyCode == KeyEvent.KEYCODE_BACK) {
                if (mine) {
                    val intent = Intent(
                        this@InvoicingSuccessActivity,
                        PaymentRecordsActivity::class.java
                    )
                    intent.putExtra("finish", true)
                    startActivity(intent)
                    finish()
                } else {
                    startActivity(
                        Intent(
                            this@InvoicingSuccessActivity,
                            PropertyPaymentActivity::class.java
                        )
                    )
                    finish()
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the flag so a later launch without a fresh entry falls back to the
        // PropertyPaymentActivity route.
        PrefsNewUtils.getInstance().removeData("mine_activity")
    }

    /**
     * Assigned to the binding's click variable in initView, so the layout's click bindings can
     * call back().
     */
    inner class ProxyClick {
        fun back() {
            if (mine) {
                val intent = Intent(
                    this@InvoicingSuccessActivity,
                    PaymentRecordsActivity::class.java
                )
                intent.putExtra("finish", true)
                startActivity(intent)
                finish()
            } else {
                startActivity(
                    Intent(
                        this@InvoicingSuccessActivity,
                        PropertyPaymentActivity::class.java
                    )
                )
                finish()
            }
        }
    }

    /**
     * Repeats the same destination choice as the back handlers, keyed on mine.
     */
    fun openBillDetailsActivity() {
        if (mine) {
            val intent = Intent(this@InvoicingSuccessActivity, PaymentRecordsActivity::class.java)
            intent.putExtra("finish", true)
            startActivity(intent)
            finish()
        } else {
            startActivity(Intent(this@InvoicingSuccessActivity, PropertyPaymentActivity::class.java))
            finish()
        }
    }
}

/*
 * Full-screen consent screen that shows the agreement text with two links, blocks leaving it, and
 * on acceptance records consent remotely and in preferences. It then opens a second dialog for
 * third-party data collection and stores that answer before finishing. The shared state is the
 * preference keys SPLASH_LOGIN_DIAOG_AGREENMENT and THIRD_PARTY_DIALOG_SHOWING, mirrored in
 * MemCache. Both initView and onResume finish early once consent is saved.
 * THIRD_PARTY_DIALOG_SHOWING keeps onResume from closing the screen while the second dialog is
 * open.
 */
package com.sollenia.dsclient.view.splash

import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import com.sollenia.dsclient.R
import com.sollenia.dsclient.databinding.SplashLoginDialogActivityBinding
import com.sollenia.dsclient.helper.Constants
import com.sollenia.dsclient.helper.extens.toast
import com.sollenia.dsclient.helper.utils.MemCache
import com.sollenia.dsclient.helper.utils.PrefsNewUtils
import com.sollenia.dsclient.helper.utils.SystemUtil
import com.sollenia.dsclient.view.base.BaseActivity
import com.sollenia.dsclient.view.util.DialogUtils

class SplashLoginDialogActivity : BaseActivity<SplashLoginDialogActivityBinding>() {



    override fun getLayoutId(): Int {
        return R.layout.splash_login_dialog_activity
    }

    override fun initView() {
        Log.e("协议弹窗", "initView() 被调用")
        // When consent is already saved, this returns before injection and before the instance
        // field is set.
        if (PrefsNewUtils.getInstance().get("SPLASH_LOGIN_DIAOG_AGREENMENT", false) == true) {
            finish()
            return
        }
        getComponent().inject(this@SplashLoginDialogActivity)
        // The current activity is exposed through the companion instance field.
        instance = this
        mBinding.dialogTitleTip.setText("用户协议和隐私政策")
        val builder = SpannableStringBuilder("请你务必审慎阅读、充分理解\"希望云社区用户协议\"和\"希望云社区隐私政策\"各条款。为了更好的向你提供服务，我们会收集你的以下信息：\n\n①设备信息：设备标识符（IMEI/IMSI）、MAC地址、设备型号、操作系统版本\n②应用信息：已安装应用列表\n③行为信息：应用启动次数、操作日志、使用时长\n\n上述信息在应用运行（包括静默状态或后台运行时）时进行采集，采集频率为每次启动应用时。\n\n你可以阅读《希望云社区用户协议》和《希望云社区隐私政策》了解详细信息。如果你同意，请点击下面按钮开始接受我们的服务。")
        //超链接
        setAgreementFlag(
            "《希望云社区用户协议》",
            "#00A862",
            Constants.LOGIN_AGREEMENT_URL,
            "请你务必审慎阅读、充分理解\"希望云社区用户协议\"和\"希望云社区隐私政策\"各条款。为了更好的向你提供服务，我们会收集你的以下信息：\n\n①设备信息：设备标识符（IMEI/IMSI）、MAC地址、设备型号、操作系统版本\n②应用信息：已安装应用列表\n③行为信息：应用启动次数、操作日志、使用时长\n\n上述信息在应用运行（包括静默状态或后台运行时）时进行采集，采集频率为每次启动应用时。\n\n你可以阅读《希望云社区用户协议》和《希望云社区隐私政策》了解详细信息。如果你同意，请点击下面按钮开始接受我们的服务。",
            builder
        )
        // Both calls get the same builder, so their markup builds up on the single text assigned
        // to the view below.
        setAgreementFlag(
            "《希望云社区隐私政策》",
            "#00A862",
            Constants.LOGIN_PRIVATE_URL,
            "请你务必审慎阅读、充分理解\"希望云社区用户协议\"和\"希望云社区隐私政策\"各条款。为了更好的向你提供服务，我们会收集你的以下信息：\n\n①设备信息：设备标识符（IMEI/IMSI）、MAC地址、设备型号、操作系统版本\n②应用信息：已安装应用列表\n③行为信息：应用启动次数、操作日志、使用时长\n\n上述信息在应用运行（包括静默状态或后台运行时）时进行采集，采集频率为每次启动应用时。\n\n你可以阅读《希望云社区用户协议》和《希望云社区隐私政策》了解详细信息。如果你同意，请点击下面按钮开始接受我们的服务。",
            builder
        )
        // Without LinkMovementMethod, clickable spans in the TextView do not respond to taps.
        mBinding.dialogContentTxt.movementMethod = LinkMovementMethod.getInstance()
        mBinding.dialogContentTxt.text = builder
        // The cancel button only shows a toast, so the first dialog has no way out except
        // agreeing.
        mBinding.dialogCacle.setOnClickListener {
            toast("请同意协议后继续使用")
        }
        // The agreement request is sent before the network check, so it runs even when the check
        // then returns. Consent is saved only after the check passes.
        mBinding.dialogOk.setOnClickListener {
            
            // 调用协议保存接口
			AddUserAgreeAgreement.addUserAgreeAgreement(this)
            
            //判断是否无网络
            if (SystemUtil.isWeakNetwork()) {
                toast("当前网络不可用，请检查网络")
                return@setOnClickListener
            }

            // This flag is written with putSync, while the other flags here use put.
            PrefsNewUtils.getInstance().putSync("SPLASH_LOGIN_DIAOG_AGREENMENT", true)
            MemCache.splashLoginDialogAgreement = true
            
            // 设置第三方数据收集对话框正在显示的标志
            PrefsNewUtils.getInstance().put("THIRD_PARTY_DIALOG_SHOWING", true)
            
            // 显示第三方数据收集协议弹窗
            showThirdPartyDataCollectDialog()
        }
    }

    /**
     * Returning true consumes every key event, back included, so the screen cannot be left by
     * keys.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return true
    }

    override fun onBackPressed() {
        // 屏蔽返回键
    }

    override fun isReceiverNetListener(): Boolean {
        return false
    }

    override fun loadData() {

    }

    /**
     * 显示第三方数据收集协议弹窗
     */
    private fun showThirdPartyDataCollectDialog() {
        val dialogView = View.inflate(this, R.layout.third_party_data_collect_dialog, null)
        val dialog = DialogUtils.createAlertComeDialog(this, dialogView)
        // Because the dialog cannot be cancelled, only its two buttons close it. Both clear
        // THIRD_PARTY_DIALOG_SHOWING and finish, and they differ only in the stored
        // THIRD_PARTY_DATA_AGREEMENT value.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        // 设置按钮
        val cancelButton = dialogView.findViewById<TextView>(R.id.dialog_cacle)
        // Refusing still finishes the activity, and the main agreement flag saved earlier stays
        // true.
        cancelButton.setOnClickListener {
            dialog.dismiss()
            // 拒绝授权
            // 设置第三方数据协议为拒绝状态
            PrefsNewUtils.getInstance().put("THIRD_PARTY_DATA_AGREEMENT", false)
            PrefsNewUtils.getInstance().put("THIRD_PARTY_DIALOG_SHOWING", false)
            finish()
        }

        val okButton = dialogView.findViewById<TextView>(R.id.dialog_ok)
        okButton.setOnClickListener {
            dialog.dismiss()
            // 设置第三方数据协议为同意状态
            PrefsNewUtils.getInstance().put("THIRD_PARTY_DATA_AGREEMENT", true)
            PrefsNewUtils.getInstance().put("THIRD_PARTY_DIALOG_SHOWING", false)
            finish()
        }

        dialog.show() // 显示弹框

        // 设置弹窗浅灰色透明背景（遮罩）
        val window = dialog.window
        // The dim amount is set after show; 0.6 sits in the 0..1 range, where larger values give a
        // darker mask.
        window?.setDimAmount(0.6f) // 设置灰色遮罩透明度，范围为0-1，数值越大颜色越深

    }

    override fun onResume() {
        super.onResume()
        // This re-syncs MemCache from preferences on each resume. The default false keeps the
        // value non-null for the !! check that follows.
        MemCache.splashLoginDialogAgreement =
            PrefsNewUtils.getInstance().get("SPLASH_LOGIN_DIAOG_AGREENMENT", false)
        // Finishes whenever the saved agreement flag is true and the third-party dialog is not
        // showing, including when the user returns to this screen after agreeing.
        if (MemCache.splashLoginDialogAgreement!! &&
            PrefsNewUtils.getInstance().get("THIRD_PARTY_DIALOG_SHOWING", false) != true) {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {
        var instance: SplashLoginDialogActivity? = null
    }


}

/*
 * Lets the user bind a new phone number in two steps: first requesting a verification code for the
 * typed number, then submitting that number with the code. Both requests go through
 * OtherHttpServiceEncapsulation. setGetCode or setChangePhoneSuccess then routes each reply's
 * resultType to a toast, a dialog or the success screen. The getCode flag links the two steps,
 * because submission is refused until a code request has returned resultType 1. A countdown
 * started after a successful send rewrites the get-code label, and that label text also decides
 * whether another send is allowed.
 */
package com.sollenia.dsclient.view.set

import android.content.Intent
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.sollenia.dsclient.R
import com.sollenia.dsclient.databinding.ActivityChangePhoneBinding
import com.sollenia.dsclient.helper.extens.toast
import com.sollenia.dsclient.helper.otherNetWork.OnDataResultListener2
import com.sollenia.dsclient.helper.otherNetWork.service.OtherHttpServiceEncapsulation
import com.sollenia.dsclient.helper.utils.BuriedPointUtils.I_TYPE_CLICK
import com.sollenia.dsclient.helper.utils.BuriedPointUtils.I_TYPE_VIEW
import com.sollenia.dsclient.helper.utils.BuriedPointUtils.identityBuriedPoint
import com.sollenia.dsclient.helper.utils.SystemUtil
import com.sollenia.dsclient.helper.utils.Utils
import com.sollenia.dsclient.model.data.ChangePhoneBean
import com.sollenia.dsclient.model.data.PhoenCodeBean
import com.sollenia.dsclient.view.base.BaseActivity
import com.sollenia.dsclient.view.util.DialogUtils
import com.sollenia.dsclient.view.util.TextUtils
import com.sollenia.dsclient.view.util.ToastUtils

class ChangePhoneActivity : BaseActivity<ActivityChangePhoneBinding>() {
    /**
     * Created on the first resultType 2 reply from either request and then reused, so the
     * code-request path and the submit path show the same dialog instance.
     */
    var theSameDialog: AlertDialog? = null





    /**
     * Set to true only after a code request returns resultType 1; changPhone refuses to submit
     * while it is false.
     */
    var getCode: Boolean = false
    override fun initView() {
        initBackToolbar(mBinding.toolbar, R.mipmap.app_como_back_black_left_icon_a123, R.color.black, true)
        mBinding.tvConfirmModifications.setOnClickListener {
            changPhone()

        }
        mBinding.tvGetCode.setOnClickListener {
            if (isFastDoubleClick()) {
                return@setOnClickListener
            }
            // The label equals get_code only when no countdown is running; during the countdown it
            // reads like "30S后获取", so taps are ignored until timerFinished restores it.
            if (mBinding.tvGetCode.text.toString() == resources.getString(R.string.get_code)){
                sendPhoneCode()

            }

        }


    }

    override fun loadData() {
        identityBuriedPoint("exphone_modify_code_sw", I_TYPE_VIEW, "")
    }

    fun sendPhoneCode() {
        if (SystemUtil.isWeakNetwork()) {
            toast("当前网络不可用，请检查网络")
            return
        }
        if (TextUtils.isEmpty2(mBinding.etPhone.text.toString())) {
            toast("请输入手机号")
            return
        }
        // Only a minimum length is checked: 10 characters are rejected, while 11 or more pass
        // through to the request.
        if (mBinding.etPhone.text.toString().length < 11) {
            toast("请输入正确手机号")
            return
        }
        OtherHttpServiceEncapsulation.getChangePhoneCode(mBinding.etPhone.text.toString(),
            object : OnDataResultListener2<PhoenCodeBean> {
                override fun onSuccess(response: PhoenCodeBean, code: Int) {
                    setGetCode(response)
                }

                // The error is interpolated into a string, so a null error is shown as the text
                // "null".
                override fun onFail(error: String?, code: Int?) {
                    ToastUtils.showToast(this@ChangePhoneActivity, "$error")
                }

            })
    }

    private fun setGetCode(response: PhoenCodeBean?) {
        if (response != null) {
            // Only resultType 1 unlocks submission and starts the countdown; 2 and 3 open dialogs,
            // and any other value shows the server's resultMsg.
            if (response.resultType == 1) {
                getCode = true
                ToastUtils.showToast(this, "验证码发送成功")

                timerCountDownTask()
            } else if (response.resultType == 2) {
                identityBuriedPoint("exphone_modify_code_same_sw", I_TYPE_VIEW, "")

                if (theSameDialog == null) {
                    // Inflated only once; its confirm button dismisses the cached dialog, which
                    // cannot be closed by back press or an outside touch.
                    val theSameSsetView: View = View.inflate(this, R.layout.dialog_change_phone, null)
                    theSameSsetView.findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
                        theSameDialog?.dismiss()

                    }
                    theSameDialog = DialogUtils.createAlertComeDialog(this, theSameSsetView)
                    theSameDialog?.setCancelable(false)
                    theSameDialog?.setCanceledOnTouchOutside(false)
                }
                theSameDialog?.show()
            } else if (response.resultType == 3) {
                identityBuriedPoint("exphone_modify_code_registered_sw", I_TYPE_VIEW, "")

                // Unlike the resultType 2 dialog, this one is built anew on every such reply and
                // shows the typed number masked by phoneHide.
                val modifiedSuccessfullyView: View = View.inflate(this, R.layout.dialog_modified_successfully, null)
                modifiedSuccessfullyView.findViewById<TextView>(R.id.tv_phone).text =
                    phoneHide(mBinding.etPhone.text.toString())

                val modifiedSuccessfullyDialog = DialogUtils.createAlertComeDialog(this, modifiedSuccessfullyView)
                modifiedSuccessfullyDialog.setCancelable(false)
                modifiedSuccessfullyDialog.setCanceledOnTouchOutside(false)
                modifiedSuccessfullyView.findViewById<TextView>(R.id.tv_confirm).setOnClickListener {

                    modifiedSuccessfullyDialog.dismiss()

                }
                modifiedSuccessfullyDialog.show()
            } else {
                ToastUtils.showToast(this, response.resultMsg)
            }
        }
    }


    fun changPhone() {
        identityBuriedPoint("exphone_modify_code_yes_ck", I_TYPE_CLICK, "")

        // Checked before the network and field checks, so without a successful code request the
        // user gets this message even when both fields are empty.
        if (!getCode) {
            toast("请先获取验证码")
            return
        }
        if (SystemUtil.isWeakNetwork()) {
            toast("当前网络不可用，请检查网络")
            return
        }
        val phone = mBinding.etPhone.text.toString()
        val code = mBinding.etCode.text.toString()

        if (TextUtils.isEmpty2(phone)) {
            toast("请输入手机号")
            return
        }
        if (TextUtils.isEmpty2(code)) {
            toast("请输入验证码")
            return
        }
        if (phone.length < 11) {
            toast("请输入正确手机号")
            return
        }
        // The progress dialog is dismissed in both callbacks before the reply is handled.
        showProgressDialog()
        OtherHttpServiceEncapsulation.changePhone(code, phone,
            object : OnDataResultListener2<ChangePhoneBean> {
                override fun onSuccess(response: ChangePhoneBean, code: Int) {
                    dismissProgressDialog()
                    setChangePhoneSuccess(response)
                }

                override fun onFail(error: String?, code: Int?) {
                    dismissProgressDialog()
                    ToastUtils.showToast(this@ChangePhoneActivity, "$error")
                    // Failures reuse the result event name and carry the callback code in the
                    // label, e.g. code 500 gives "fail_500", and a null code gives "fail_null".
                    identityBuriedPoint("exphone_modify_result_success_sw", I_TYPE_VIEW, "fail_${code}")
                }

            })
    }


    private fun setChangePhoneSuccess(response: ChangePhoneBean?) {
        if (response != null) {
            when (response.resultType) {
                1 -> {
                    //修改手机号成功
                    identityBuriedPoint("exphone_modify_result_success_sw", I_TYPE_VIEW, "success")

                    // finish is called before startActivity, so this screen is removed from the
                    // back stack and back from the success screen does not return here.
                    finish()
                    startActivity(Intent(this, PhoneSuccessfullyChangedActivity::class.java))
                }
                2 -> {
                    // Handled the same way as resultType 2 in setGetCode, sharing the cached
                    // theSameDialog.
                    identityBuriedPoint("exphone_modify_code_same_sw", I_TYPE_VIEW, "")
                    if (theSameDialog == null) {
                        val theSameSsetView: View = View.inflate(this, R.layout.dialog_change_phone, null)
                        theSameSsetView.findViewById<TextView>(R.id.tv_confirm).setOnClickListener {

                            theSameDialog?.dismiss()

                        }
                        theSameDialog = DialogUtils.createAlertComeDialog(this, theSameSsetView)
                        theSameDialog?.setCancelable(false)
                        theSameDialog?.setCanceledOnTouchOutside(false)
                    }
                    theSameDialog?.show()
                }
                3 -> {

                    identityBuriedPoint("exphone_modify_code_registered_sw", I_TYPE_VIEW, "")

                    val modifiedSuccessfullyView: View = View.inflate(this, R.layout.dialog_modified_successfully, null)
                    modifiedSuccessfullyView.findViewById<TextView>(R.id.tv_phone).text =
                        phoneHide(mBinding.etPhone.text.toString())

                    val modifiedSuccessfullyDialog = DialogUtils.createAlertComeDialog(this, modifiedSuccessfullyView)
                    modifiedSuccessfullyDialog.setCancelable(false)
                    modifiedSuccessfullyDialog.setCanceledOnTouchOutside(false)
                    modifiedSuccessfullyView.findViewById<TextView>(R.id.tv_confirm).setOnClickListener {

                        modifiedSuccessfullyDialog.dismiss()

                    }
                    modifiedSuccessfullyDialog.show()
                }
                4 -> {//验证码错误
                    // A wrong code is tracked with the fixed label "fail_-1" rather than a server
                    // code; getCode stays true, so the user can correct the code and resubmit
                    // without requesting a new one.
                    identityBuriedPoint("exphone_modify_result_success_sw", I_TYPE_VIEW, "fail_-1")

                    ToastUtils.showToast(this, "验证码错误")
                }
                else -> {
                    // Any other resultType is only tracked; the user sees no message.
                    identityBuriedPoint("exphone_modify_result_success_sw", I_TYPE_VIEW, "fail_-1")

                }
            }
        }
    }

    /**
     * 验证码倒计时任务
     */

    fun timerCountDownTask() {

        // Each tick shows the remaining seconds in grey. When the timer ends, the label goes back
        // to get_code in green, which lets the get-code click check send again.
        Utils.startCountDownTimer(61, object : Utils.TimerTaskInterface {
            override fun timerIntervar(interval: Int) {
                mBinding.tvGetCode.text = "${interval}S后获取"
                mBinding.tvGetCode.setTextColor(resources.getColor(R.color.color_999999))
            }

            override fun timerFinished() {
                mBinding.tvGetCode.isClickable = true
                mBinding.tvGetCode.text = resources.getString(R.string.get_code)
                mBinding.tvGetCode.setTextColor(resources.getColor(R.color.color_00A862))
            }
        })
    }

    /**
     * Masks the characters at indices 3 to 6, so "13812345678" becomes "138****5678". A null or
     * empty phone gives "", and a non-empty phone of 6 or fewer characters also gives "" because
     * nothing is appended.
     */
    private fun phoneHide(phone: String?): String {
        return if (phone.isNullOrEmpty()) {
            ""
        } else {
            val sb = StringBuilder()
            if (!TextUtils.isEmpty(phone)) {
                if (phone!!.length > 6) {
                    for (i in phone.indices) {
                        val c = phone[i]
                        if (i in 3..6) {
                            sb.append('*')
                        } else {
                            sb.append(c)
                        }
                    }
                }
            }

            sb.toString()
        }
    }


    override fun getLayoutId(): Int = R.layout.activity_change_phone
}

/*
 * Lets the user delete their account and then logs them out. The button and the dialog's confirm
 * action both check for a weak network before unRegisterAccount sends the logout request. Either
 * callback stores success, title and text in three fields and opens UnRegisterAccountResutActivity
 * for a result. exitLogin runs only when that screen returns RESULT_OK after a success. It uses
 * the phone number saved before the wipe to drop push aliases, then clears data and relaunches the
 * splash screen as a fresh task.
 */
package com.sollenia.dsclient.view.set

import android.app.Activity
import android.content.Intent
import com.sollenia.dsclient.R
import com.sollenia.dsclient.databinding.UnRegisterAccountActivityBinding
import com.sollenia.dsclient.helper.extens.toast
import com.sollenia.dsclient.helper.otherNetWork.ComoBody
import com.sollenia.dsclient.helper.otherNetWork.OnDataResultListener2
import com.sollenia.dsclient.helper.otherNetWork.service.OtherHttpServiceEncapsulation
import com.sollenia.dsclient.helper.utils.MemCache
import com.sollenia.dsclient.helper.utils.PrefsUtils
import com.sollenia.dsclient.helper.utils.ShortcutManagerUtils
import com.sollenia.dsclient.helper.utils.SystemUtil
import com.sollenia.dsclient.pushchanel.ChannelEnvUtils
import com.sollenia.dsclient.view.base.BaseActivity
import com.sollenia.dsclient.view.splash.SplashActivity
import com.sollenia.dsclient.view.util.DialogUtils
import com.umeng.message.PushAgent
import com.xiaomi.mipush.sdk.MiPushClient
import android.app.Dialog
import java.util.HashMap

class UnRegisterAccountActivity : BaseActivity<UnRegisterAccountActivityBinding>() {
    var dialog: Dialog? = null
    private lateinit var mPushAgent: PushAgent
    /**
     * Outcome of the last request, filled by unRegisterAccount's callbacks and sent as extras to
     * the result screen.
     */
    var unRgisterAccountSucess = false
    var unRgisterAccountTitle = ""
    var unRgisterAccountContent = ""
    /**
     * Saved on success just before the preferences are wiped, because exitLogin runs later and can
     * no longer read mine_phone from them.
     */
    private var minePhone: String? = null

    override fun initView() {
        getComponent().inject(this)
        initBackToolbar(mBinding.toolbar,R.mipmap.app_como_back_black_left_icon_a123,R.color.black,true)
        mPushAgent= PushAgent.getInstance(this)
        mPushAgent.onAppStart()
        mBinding.apply {
            // The network check repeats in the dialog's ok, so a connection lost while the dialog
            // is open still stops the request.
            llUnRegisterBtn.setOnClickListener {
                //1. 无网络检查
                if (SystemUtil.isWeakNetwork()) {
                    toast("当前网络不可用，请检查网络")
                    return@setOnClickListener
                }
                comfirDialog()
            }
        }
    }
    fun comfirDialog(){
        if (dialog != null && dialog!!.isShowing == null) {
            dialog!!.dismiss()
        }
        // Each call puts a new dialog in the field. Cancel and ok dismiss whichever dialog the
        // field holds at that moment.
        dialog = DialogUtils.createAlertDialog(this, "注销后将会清除数据，无法恢复，确定注销吗？",
            "取消", "确定",
            object : DialogUtils.DialogInterface {
                override fun cancle() {
                    dialog?.dismiss()
                }

                override fun ok() {
                    //1. 无网络检查
                    if (SystemUtil.isWeakNetwork()) {
                        toast("当前网络不可用，请检查网络")
                        return
                    }
                    dialog?.dismiss()
                    unRegisterAccount();
                }
            }
        )
        dialog?.show()
    }





    fun unRegisterAccount() {
        showProgressDialog()
        // The request carries an empty parameter map. The progress dialog shown above is dismissed
        // in both callbacks.
        OtherHttpServiceEncapsulation.logoutEncapsulation(HashMap<String, Any>(), object : OnDataResultListener2<ComoBody> {
            override fun onSuccess(t: ComoBody, code: Int) {
                dismissProgressDialog()
                unRgisterAccountSucess=true
                unRgisterAccountTitle="注销成功"
                unRgisterAccountContent="感谢您对我们工作的支持"
                minePhone = PrefsUtils.getInstance().getString("mine_phone")
                //一键清除所有数据
                PrefsUtils.getInstance().removeAll()
                //一键删除缓存
                MemCache.clearAllMemCache()
                unRegisterAccountStartActivity()
            }

            override fun onFail(msg: String?, code: Int?) {
                dismissProgressDialog()
                unRgisterAccountSucess=false
                unRgisterAccountTitle="注销失败"
                // A null msg becomes the text "null" through Kotlin's toString on a nullable
                // value.
                unRgisterAccountContent=msg.toString()
                unRegisterAccountStartActivity()
            }
        })
    }

    fun unRegisterAccountStartActivity(){
        val intent = Intent(this, UnRegisterAccountResutActivity::class.java)
        intent.putExtra(UnRegisterAccountResutActivity.UN_REGISTER_STATUS,unRgisterAccountSucess)
        intent.putExtra(UnRegisterAccountResutActivity.UN_REGISTER_TITLE,unRgisterAccountTitle)
        intent.putExtra(UnRegisterAccountResutActivity.UN_REGISTER_CONTENT,unRgisterAccountContent)
        // Request code 0 is never checked in onActivityResult, which reacts to any result.
        startActivityForResult(intent,0)
    }



    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK, such as leaving the result screen with back, keeps the
        // user here.
        if(Activity.RESULT_OK != resultCode){
            return;
        }
        // After a failure the flag is false, so the user stays on this screen and can try again.
        if(unRgisterAccountSucess){
            exitLogin()

        }
    }

    fun exitLogin(){
        //清除桌面快捷方式
        ShortcutManagerUtils.getInstance(this@UnRegisterAccountActivity).setAPPShortcut(null)
        // The local copy gives a stable value for the null check and the channel callbacks.
        val phone = minePhone
        if (phone!=null){
            mPushAgent!!.deleteAlias(phone, "user") { isSuccess, message ->
            }
            // Only the Xiaomi branch does work here: it unsets the phone alias and unregisters
            // push. The Huawei and Oppo branches are empty.
            ChannelEnvUtils.initChannelEnv(object : ChannelEnvUtils.ChannelEnvUtilsInterface{
                override fun envHuawei() {

                }

                override fun envXiaomi() {
                    //小米取消推送
                    MiPushClient.unsetAlias(this@UnRegisterAccountActivity, phone, null)
                    MiPushClient.unregisterPush(this@UnRegisterAccountActivity)
                }

                override fun envOppo() {

                }
            })
        }
        //一键清除所有数据
        PrefsUtils.getInstance().removeAll()
        //一键删除缓存
        MemCache.clearAllMemCache()
        // Clearing the task leaves the splash screen as the only activity.
        val intent = Intent(this@UnRegisterAccountActivity, SplashActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun loadData() {

    }

    override fun getLayoutId()= R.layout.un_register_account_activity
}

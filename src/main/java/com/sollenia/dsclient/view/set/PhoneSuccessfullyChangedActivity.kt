/*
 * Closes out a phone-number change by logging the user out. On entry, initView starts the push
 * agent and wipes stored preferences and the memory cache, but carries the WeChat code and binding
 * status across the wipe. The toolbar home item, the exit button and the back key all call
 * exitLogin. exitLogin drops push aliases, wipes the data again while keeping the same two WeChat
 * values, closes open activities and relaunches the splash screen as a fresh task.
 */
package com.sollenia.dsclient.view.set

import android.content.Intent
import android.view.KeyEvent
import android.view.MenuItem
import com.just.agentwebX5.LogUtils
import com.sollenia.dsclient.R
import com.sollenia.dsclient.databinding.ActivityPhoneSuccessfullyChangedBinding
import com.sollenia.dsclient.helper.Constants
import com.sollenia.dsclient.helper.utils.MemCache
import com.sollenia.dsclient.helper.utils.PrefsUtils
import com.sollenia.dsclient.helper.utils.ScreenShotListenManager
import com.sollenia.dsclient.helper.utils.ShortcutManagerUtils
import com.sollenia.dsclient.helper.utils.UniappSmartDoorUtils
import com.sollenia.dsclient.pushchanel.ChannelEnvUtils
import com.sollenia.dsclient.view.base.BaseActivity
import com.sollenia.dsclient.view.splash.SplashActivity
import com.umeng.message.PushAgent
import com.xiaomi.mipush.sdk.MiPushClient

class PhoneSuccessfullyChangedActivity : BaseActivity<ActivityPhoneSuccessfullyChangedBinding>() {
    /**
     * Set in initView; exitLogin dereferences it, so it must not run before initView.
     */
    private lateinit var mPushAgent: PushAgent

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            exitLogin()
        }
        // Every menu item is reported as handled, but only home triggers the logout.
        return true
    }


    override fun initView() {
        initBackToolbar(mBinding.toolbar,R.mipmap.app_como_back_black_left_icon_a123,R.color.black,true)

        mBinding.btnExit.setOnClickListener {
            exitLogin()
        }
        // The two WeChat values are read before removeAll and written back after it. Those keys
        // survive the wipe, and everything else in the preferences is cleared.
        mPushAgent= PushAgent.getInstance(this)
        mPushAgent.onAppStart()

        //取出缓存的微信code
        var WEIXIN_CODE =  PrefsUtils.getInstance().getString("WEIXIN_CODE")

        //微信绑定状态
        var wxBindingStatus =  PrefsUtils.getInstance().getString("wxBindingStatus")

        //一键清除所有数据
        PrefsUtils.getInstance().removeAll()
        //一键删除缓存
        MemCache.clearAllMemCache()

        //放入缓存微信绑定状态
        PrefsUtils.getInstance().putString("wxBindingStatus", wxBindingStatus)

        //放入缓存
        PrefsUtils.getInstance().putString("WEIXIN_CODE", WEIXIN_CODE)
    }
    fun exitLogin(){
        LogUtils.i("SetActivity", "用户执行退出登录")
        MemCache.splashLoginDialogAgreement = true
        //清除桌面快捷方式
        ShortcutManagerUtils.getInstance(this@PhoneSuccessfullyChangedActivity).setAPPShortcut(null)
        // Alias removal is skipped when no mine_phone value is stored. The first deleteAlias uses
        // the alias type "user" and ignores its outcome.
        if (PrefsUtils.getInstance().getString("mine_phone")!=null){
            mPushAgent!!.deleteAlias(PrefsUtils.getInstance().getString("mine_phone"), "user") { isSuccess, message ->
            }
            // Each channel branch calls deleteAppAlias, which removes the same phone alias under
            // Constants.UMENG_APP_ALIAS and unregisters Xiaomi push.
            ChannelEnvUtils.initChannelEnv(object : ChannelEnvUtils.ChannelEnvUtilsInterface{
                override fun envHuawei() {
                    deleteAppAlias()
                }

                override fun envXiaomi() {
                    deleteAppAlias()
                    //小米取消推送
                    MiPushClient.unregisterPush(this@PhoneSuccessfullyChangedActivity)
                }

                override fun envOppo() {
                    deleteAppAlias()
                }
            })
        }
        //取出缓存的微信code
        var WEIXIN_CODE =  PrefsUtils.getInstance().getString("WEIXIN_CODE")

        //微信绑定状态
        var wxBindingStatus =  PrefsUtils.getInstance().getString("wxBindingStatus")
        //截屏功能注销
        ScreenShotListenManager.getInstance().unRegisterScreenShotAll();
        //一键清除所有数据
        PrefsUtils.getInstance().removeAll()
        //一键删除缓存
        MemCache.clearAllMemCache()

        //放入缓存微信绑定状态
        PrefsUtils.getInstance().putString("wxBindingStatus", wxBindingStatus)


        //放入缓存
        PrefsUtils.getInstance().putString("WEIXIN_CODE", WEIXIN_CODE)

        //清除Activity
        clearActivity()

        //关闭uniapp智能门禁
        UniappSmartDoorUtils.getInstance(this@PhoneSuccessfullyChangedActivity).destroy()

        val intent = Intent(this@PhoneSuccessfullyChangedActivity, SplashActivity::class.java)
        // Clearing the task makes the splash screen the only activity, so back cannot return to a
        // logged-out screen.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    /**
     * Uses a fresh PushAgent lookup rather than the field and discards the delete result.
     */
    private fun deleteAppAlias() {
        PushAgent.getInstance(this@PhoneSuccessfullyChangedActivity).deleteAlias(PrefsUtils.getInstance().getString("mine_phone"), Constants.UMENG_APP_ALIAS) { isSuccess, message ->
        }
        //小米取消推送
        MiPushClient.unregisterPush(this@PhoneSuccessfullyChangedActivity)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key is consumed and turned into a logout instead of a plain finish.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitLogin()
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    override fun loadData() {

    }


    override fun getLayoutId()= R.layout.activity_phone_successfully_changed
}

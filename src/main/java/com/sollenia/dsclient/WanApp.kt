/*
 * Application subclass that sets up app-wide services once per process in onCreate and keeps a
 * static list of live activities. onCreate stores itself in the companion's instance before
 * anything else. It then builds and injects the Dagger component, followed by network, crash,
 * routing, storage, icon and map setup. Activities add and remove themselves through addActivity
 * and removeActivity. The list is then used to finish everything at once or to test whether an
 * activity class is open.
 */
package com.sollenia.dsclient

import android.app.Activity
import android.app.Application
import android.content.Context
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.routes.`ARouter$$Group$$arouter`
import com.alibaba.android.arouter.routes.`ARouter$$Group$$propertyPayment`
import com.sollenia.dsclient.di.component.AppComponent
import com.sollenia.dsclient.di.component.DaggerAppComponent
import com.sollenia.dsclient.di.module.AppModule
import com.sollenia.dsclient.helper.utils.AppIconsUtils
import com.sollenia.dsclient.helper.weight.AmapConfig
import com.sollenia.dsclient.lib.network.AppNetProvider
import com.sollenia.dsclient.lib.network.NetMgr
import com.sollenia.dsclient.pushchanel.ReceicePushMessageOpenActivityUtils
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mmkv.MMKV
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.message.PushAgent
import com.umeng.message.UmengNotificationClickHandler
import com.umeng.message.entity.UMessage

/**
 * 应用入口：构建Dagger图、注册网络配置、安装崩溃处理，并保存打开的Activity栈。
 * 微信SDK只在用户同意隐私协议后由agreement()初始化。
 */
open class WanApp : Application() {

    private lateinit var appComponent: AppComponent

    override fun onCreate() {
        super.onCreate()
        // Set first so that instance() returns this Application to code that runs later in this
        // method or after it.
        instance = this
        appComponent = DaggerAppComponent.builder().appModule(AppModule(this)).build()
        appComponent.inject(this)
        NetMgr.registerProvider(AppNetProvider())
        CrashHandler.instance().init()
        // 路由表由注解处理器生成后按组注册（此处不扫描dex）
        LogisticsCenter.addRouteGroupDynamic("arouter", `ARouter$$Group$$arouter`())
        LogisticsCenter.addRouteGroupDynamic("propertyPayment", `ARouter$$Group$$propertyPayment`())
        ARouter.init(this)
        // MMKV must be initialized before any MMKV instance is opened, so startup code that reads
        // MMKV has to run after this line.
        MMKV.initialize(this)
        AppIconsUtils.getInstance().init()
        AmapConfig.getInstance().init()
        // 友盟通知点击的自定义行为：按消息的extra打开站内页面
        PushAgent.getInstance(this).setNotificationClickHandler(object : UmengNotificationClickHandler() {
            override fun dealWithCustomAction(context: Context, msg: UMessage) {
                ReceicePushMessageOpenActivityUtils.openActivityFromUM(context, msg)
                ReceicePushMessageOpenActivityUtils.openAppUrl(context, msg)
            }
        })
    }

    fun getComponent(): AppComponent = appComponent

    /**
     * 同意隐私协议后初始化微信SDK
     */
    fun agreement() {
        // Each call creates a fresh IWXAPI that replaces mWxApi; until agreement() runs, mWxApi
        // stays null, so callers must null-check it.
        mWxApi = WXAPIFactory.createWXAPI(this, WX_APP_ID, true)
        mWxApi?.registerApp(WX_APP_ID)
    }

    companion object {
        private const val WX_APP_ID = "WX_APP_ID_PLACEHOLDER"

        private lateinit var instance: WanApp

        @JvmStatic
        var mWxApi: IWXAPI? = null

        @JvmStatic
        val activityList: MutableList<Activity> = ArrayList()

        @JvmStatic
        fun instance(): Application = instance

        @JvmStatic
        fun addActivity(activity: Activity) {
            activityList.add(activity)
        }

        @JvmStatic
        fun removeActivity(activity: Activity) {
            activityList.remove(activity)
        }

        @JvmStatic
        fun removeAllActivity() {
            // Iterates a snapshot, so any removal from activityList during the loop cannot disturb
            // the iteration.
            for (activity in ArrayList(activityList)) {
                activity.finish()
            }
            // Cleared at once; activities that reach onDestroy later call remove on an empty list,
            // which changes nothing.
            activityList.clear()
        }

        @JvmStatic
        fun findClassName(className: String): Boolean {
            // Compares fully qualified names such as "com.sollenia.dsclient.MainActivity", so a
            // simple class name never matches; an empty list gives false.
            return activityList.any { it.javaClass.name == className }
        }
    }
}

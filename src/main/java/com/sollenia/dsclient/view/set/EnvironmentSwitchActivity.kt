/*
 * Lets a user switch the app between the FAT, PRE, WWW and UAT environment types, and also builds
 * a text dump of session, cache and URL settings. A password field hides the environment buttons
 * until it is passed. Each button opens a confirm dialog. Its OK path wipes stored data and push
 * aliases through clearData, writes the chosen type under Constants.ENVIRONMENT_TYPE, refreshes
 * the title and disables the buttons. A five-second countdown then closes all activities and kills
 * the process, and the tip text asks the user to reopen the app; onDestroy disposes that
 * countdown.
 */
package com.sollenia.dsclient.view.set

import android.content.Context
import android.content.Intent
import android.app.Dialog
import android.view.View

import com.google.gson.Gson
import com.sollenia.dsclient.R
import com.sollenia.dsclient.WanApp
import com.sollenia.dsclient.databinding.EnvironmentSwitchActivityBinding
import com.sollenia.dsclient.helper.Constants
import com.sollenia.dsclient.helper.utils.MemCache
import com.sollenia.dsclient.helper.utils.PrefsUtils
import com.sollenia.dsclient.pushchanel.ChannelEnvUtils
import com.sollenia.dsclient.view.base.BaseActivity
import com.sollenia.dsclient.view.function.MenuHelper
import com.sollenia.dsclient.view.function.base.FingerPrintHelper
import com.sollenia.dsclient.view.util.DialogUtils
import com.sollenia.dsclient.view.util.TextUtils
import com.umeng.message.PushAgent
import com.xiaomi.mipush.sdk.MiPushClient

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import java.util.concurrent.TimeUnit

class EnvironmentSwitchActivity : BaseActivity<EnvironmentSwitchActivityBinding>() {

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        // Disposing here stops a countdown that is still running, so leaving the screen before it
        // ends also skips the close-and-kill step in getTimeObserver.
        mCompositeDisposable?.dispose()//解绑
        super.onDestroy()
    }

    /**
     * Holds the countdown subscriptions added on the dialog's OK path; it is declared nullable but
     * is always initialised here.
     */
    private var mCompositeDisposable: CompositeDisposable? = CompositeDisposable()//主内存流信号管理
    /**
     * Compared exactly, and case-sensitively, with the password field's text in onClick; only a
     * match reveals the environment panel.
     */
    private val pwdString = "PASSWORD_PLACEHOLDER"
    /**
     * Assigned in initView; clearData uses it, so no switch may run before initView has run.
     */
    private lateinit var mPushAgent: PushAgent
    override fun initView() {
        mPushAgent = PushAgent.getInstance(this)
        mPushAgent.onAppStart()
        getComponent().inject(this)
        // Exposes this activity to the data-binding layout as its presenter variable.
        mBinding.presenter = this
        initBackToolbar(mBinding.toolbar)
        // Runs at start-up so the title shows the current environment before any switch.
        checkCuurentEnvironment()
        mBinding.envIsdebug.text = "ISDEBUG：${Constants.IS_DEBUG}"
    }

    /*
    查看当前环境*/
    fun checkCuurentEnvironment() {
        // The empty default means no type has been stored yet; a stored value that matches none of
        // the four types leaves the title unchanged.
        val environmentType = PrefsUtils.getInstance().getString(Constants.ENVIRONMENT_TYPE, "")
        // With nothing stored, the type is inferred by comparing Constants.HOST_API with each
        // environment's host value, then persisted, so later calls take the else-if branches; if
        // HOST_API matches none of them, nothing is stored.
        if (TextUtils.isEmpty(environmentType)) {//没有切换过环境 那查看当前配置环境 配置的什么就是什么环境
            when {
                Constants.HOST_API == Constants.FAT_HOST_API_VALUE -> {
                    PrefsUtils.getInstance().putString(Constants.ENVIRONMENT_TYPE, Constants.ENVIRONMENT_TYPE_FAT)
                    mBinding.envTitle.setText("切换成功!当前环境：测试环境-FAT")
                }
                Constants.HOST_API == Constants.PRE_HOST_API_VALUE -> {
                    PrefsUtils.getInstance().putString(Constants.ENVIRONMENT_TYPE, Constants.ENVIRONMENT_TYPE_PRE)
                    mBinding.envTitle.setText("切换成功!当前环境：预发布环境-PRE")
                }
                Constants.HOST_API == Constants.WWW_HOST_API_VALUE -> {
                    PrefsUtils.getInstance().putString(Constants.ENVIRONMENT_TYPE, Constants.ENVIRONMENT_TYPE_WWW)
                    mBinding.envTitle.setText("切换成功!当前环境：正式环境-WWW")
                }
                Constants.HOST_API == Constants.UAT_HOST_API_VALUE -> {
                    PrefsUtils.getInstance().putString(Constants.ENVIRONMENT_TYPE, Constants.ENVIRONMENT_TYPE_UAT)
                    mBinding.envTitle.setText("切换成功!当前环境：UAT")
                }
            }
        } else if (environmentType == Constants.ENVIRONMENT_TYPE_FAT) {
            mBinding.envTitle.setText("切换成功!当前环境：测试环境-FAT")
        } else if (environmentType == Constants.ENVIRONMENT_TYPE_PRE) {
            mBinding.envTitle.setText("切换成功!当前环境：预发布环境-PRE")
        } else if (environmentType == Constants.ENVIRONMENT_TYPE_WWW) {
            mBinding.envTitle.setText("切换成功!当前环境：正式环境-WWW")
        } else if (environmentType == Constants.ENVIRONMENT_TYPE_UAT) {
            mBinding.envTitle.setText("切换成功!当前环境：UAT")
        }
    }

    /**
     * Called after a confirmed switch so no second switch can start during the countdown; nothing
     * here enables them again before the process is killed.
     */
    fun disableBtn() {
        mBinding.envFat.isEnabled = false
        mBinding.envPre.isEnabled = false
        mBinding.envWww.isEnabled = false
        mBinding.envUat.isEnabled = false
    }

    override fun loadData() {

    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.env_fat -> comfirDialog(Constants.ENVIRONMENT_TYPE_FAT)
            R.id.env_pre -> comfirDialog(Constants.ENVIRONMENT_TYPE_PRE)
            R.id.env_www -> comfirDialog(Constants.ENVIRONMENT_TYPE_WWW)
            R.id.env_uat -> comfirDialog(Constants.ENVIRONMENT_TYPE_UAT)
            R.id.app_code_edit -> startActivity(Intent(this, EditAppCodeActivity::class.java))
            // Empty input and wrong input each return early with a toast; only an exact match
            // swaps the password panel for the environment panel.
            R.id.env_pwd_layout_btn -> {
                val input = mBinding.envPwdLayoutPwd.text.toString()
                if (TextUtils.isEmpty(input)) {
                    toastSuccess("请输入密码")
                    return
                }
                if (input != pwdString) {
                    toastSuccess("密码错误")
                    return
                }
                mBinding.envEnvLayout.visibility = View.VISIBLE
                mBinding.envPwdLayout.visibility = View.GONE
            }
            // Builds a diagnostic text from the stored cloud session and user IDs, the current
            // Constants URLs and the test-project flag. It then adds one JSON section per non-null
            // MemCache entry and the annotations of OtherServiceApi, and shows the result in a
            // text view.
            R.id.copy_app_user_indo -> {
                val copyText: StringBuilder = StringBuilder()
                // getRNText(1) adds two line breaks and getRNText(3) adds four, which is what
                // spaces the sections apart.
                copyText.append("【标题】" + "cloudSessionId和cloudUserId").append(getRNText(1))
                        .append("cloudSessionId：" + PrefsUtils.getInstance().getString("cloudSessionId")).append(getRNText(1))
                        .append("cloudUserId：" + PrefsUtils.getInstance().getString("cloudUserId")).append(getRNText(3))

                copyText.append("【标题】" + "app接口环境").append(getRNText(1))
                        .append("Constants.HOST_API=${Constants.HOST_API}").append(getRNText(1))
                        .append("Constants.WEB_HOST=${Constants.WEB_HOST}").append(getRNText(1))
                        .append("Constants.MINIPROGRAM_TYPE=${Constants.MINIPROGRAM_TYPE}").append(getRNText(1))
                        .append("Constants.PORTRAIT_AGREEMENT_HTML=${Constants.PORTRAIT_AGREEMENT_HTML}").append(getRNText(1))
                        .append("Constants.MO_FANG_URL_CURRENT=${Constants.MO_FANG_URL_CURRENT}").append(getRNText(1))
                        .append("Constants.DI_CHAN_URL_CURRENT=${Constants.DI_CHAN_URL_CURRENT}").append(getRNText(1))
                        .append("Constants.PAOPAO_WEB_HOST_VALUE_CURRENT=${Constants.PAOPAO_WEB_HOST_VALUE_CURRENT}").append(getRNText(1))
                        .append("Constants.ROOMMATE_WEB_HOST_VALUE_CURRENT=${Constants.ROOMMATE_WEB_HOST_VALUE_CURRENT}").append(getRNText(1))
                        .append("Constants.UNITE_URL_VALUE_CURRENT=${Constants.UNITE_URL_VALUE_CURRENT}").append(getRNText(1))
                        .append("Constants.LOGIN_AGREEMENT_URL=${Constants.LOGIN_AGREEMENT_URL}").append(getRNText(1))
                        .append("Constants.LOGIN_PRIVATE_URL=${Constants.LOGIN_PRIVATE_URL}").append(getRNText(1))
                        .append("Constants.KEEPER_MANAGER_MONTH_URL=${Constants.KEEPER_MANAGER_MONTH_URL}").append(getRNText(1))

                copyText.append("【标题】" + "是否是试点项目【获取是否有试点的 智慧门禁】").append("接口：access/projectAccessType/v1/doQueryAccessTypeByUserId").append(getRNText(1))
                        .append(if (MemCache.isTestProject) "是" else "否").append(getRNText(3))
                // Null cache entries are skipped entirely, so a section appears only once that
                // data is held in MemCache.
                if (MemCache.userInfo != null) {
                    copyText.append("【标题】" + "用户信息")
                            .append("接口：unite/unite-data/data/users/doQueryUserByApp")
                            .append(getRNText(1))
                            .append(Gson().toJson(MemCache.userInfo))
                            .append(getRNText(3))
                }
                if (MemCache.keeperManagerMonthBean != null) {
                    copyText.append("【标题】" + "默认房屋管家信息")
                            .append("接口：unite/unite-data/qwStaff/queryHouseKeeper")
                            .append(getRNText(2))
                            .append(Gson().toJson(MemCache.keeperManagerMonthBean))
                            .append(getRNText(3))
                }
                if (MemCache.newMineFragmentMyHouseData != null) {
                    copyText.append("【标题】" + "我的房屋信息")
                            .append("接口：c-unite/unite-data/houseUser/doQueryHouseUserListV2")
                            .append(getRNText(1))
                            .append(Gson().toJson(MemCache.newMineFragmentMyHouseData))
                            .append(getRNText(3))
                }

                if (MemCache.userTokenInfo != null) {
                    copyText.append("【标题】" + "获得用户token 给魔方H5 商城使用")
                            .append("接口：uam/getUnionUserToken")
                            .append(getRNText(1))
                            .append(Gson().toJson(MemCache.userTokenInfo))
                            .append(getRNText(3))
                }
                if (MemCache.userUniteTokenInfo != null) {
                    copyText.append("【标题】" + "统一工作台用户信息")
                            .append("接口：unite/unite-auth/token/mshToUnite")
                            .append(getRNText(1))
                            .append(Gson().toJson(MemCache.userUniteTokenInfo))
                            .append(getRNText(3))
                }
                if (MemCache.appList != null) {
                    copyText.append("【标题】" + "首页金刚位")
                            .append("接口：unite/unite-clientside/app/getNewModulesByProjectId")
                            .append(getRNText(1))
                            .append(Gson().toJson(MemCache.appList))
                            .append(getRNText(3))
                }

                copyText.append("【标题】" + "统一工作台所有接口")
                        .append(getRNText(1))
                // Looks the class up by its fully qualified name; Class.forName throws
                // ClassNotFoundException if no such class is present.
                val methods = Class.forName("com.sollenia.dsclient.helper.otherNetWork.service.OtherServiceApi").methods
                // getMethods returns public methods, inherited ones included, and each
                // annotation's toString is written on its own line in whatever order reflection
                // returns them.
                for (method in methods) {
                    val annotations = method.annotations
                    for (annotation in annotations) {
                        copyText.append(annotation.toString())
                                .append(getRNText(1))
                    }
                }
                mBinding.copyAppUserIndoShowTxt.setText(copyText.toString())
            }
        }
    }

    /**
     * The range 0..count is inclusive, so count + 1 line breaks are appended: count 1 gives two,
     * count 0 gives one, and a negative count gives an empty string.
     */
    fun getRNText(count: Int): String {
        var text = ""
        for (i in 0..count) {
            text += "\r\n"
        }
        return text
    }

    /**
     * Keeps the latest confirm dialog so its callbacks can dismiss it; each comfirDialog call
     * replaces it.
     */
    var dialog: Dialog? = null
    fun comfirDialog(enType: String) {
        if (dialog?.isShowing == null) {
            dialog?.dismiss()
        }
        // An enType outside the four constants leaves the message empty, and the OK callback then
        // does nothing.
        var cotText: String = ""
        when {
            enType == Constants.ENVIRONMENT_TYPE_FAT -> cotText = "是否切换到【测试环境】"
            enType == Constants.ENVIRONMENT_TYPE_PRE -> cotText = "是否切换到【预发布环境】"
            enType == Constants.ENVIRONMENT_TYPE_WWW -> cotText = "是否切换到【正式环境】"
            enType == Constants.ENVIRONMENT_TYPE_UAT -> cotText = "是否切换到【UAT】"
        }
        dialog = DialogUtils.createAlertDialog(this, cotText, "取消", "确认",
                object : DialogUtils.DialogInterface {
                    override fun cancle() {
                        dialog?.dismiss()
                    }

                    // Each branch runs the same steps for a different type. The order matters:
                    // clearData calls removeAll on PrefsUtils, so the type has to be written after
                    // it or it would be erased. checkCuurentEnvironment then reads the new value
                    // to set the title.
                    override fun ok() {
                        dialog?.dismiss()
                        when {
                            enType == Constants.ENVIRONMENT_TYPE_FAT -> {
                                clearData()
                                PrefsUtils.getInstance().putString(Constants.ENVIRONMENT_TYPE, Constants.ENVIRONMENT_TYPE_FAT)
                                toastSuccess("切换成功")
                                checkCuurentEnvironment()
                                disableBtn()
                                // Adding the subscription to the composite ties the countdown to
                                // the dispose in onDestroy.
                                mCompositeDisposable?.add(getTimeObserver(enType).subscribe())
                            }
                            enType == Constants.ENVIRONMENT_TYPE_PRE -> {
                                clearData()
                                PrefsUtils.getInstance().putString(Constants.ENVIRONMENT_TYPE, Constants.ENVIRONMENT_TYPE_PRE)
                                toastSuccess("切换成功")
                                checkCuurentEnvironment()
                                disableBtn()
                                mCompositeDisposable?.add(getTimeObserver(enType).subscribe())
                            }
                            enType == Constants.ENVIRONMENT_TYPE_WWW -> {
                                clearData()
                                PrefsUtils.getInstance().putString(Constants.ENVIRONMENT_TYPE, Constants.ENVIRONMENT_TYPE_WWW)
                                toastSuccess("切换成功")
                                checkCuurentEnvironment()
                                disableBtn()
                                mCompositeDisposable?.add(getTimeObserver(enType).subscribe())
                            }
                            enType == Constants.ENVIRONMENT_TYPE_UAT -> {
                                clearData()
                                PrefsUtils.getInstance().putString(Constants.ENVIRONMENT_TYPE, Constants.ENVIRONMENT_TYPE_UAT)
                                toastSuccess("切换成功")
                                checkCuurentEnvironment()
                                disableBtn()
                                mCompositeDisposable?.add(getTimeObserver(enType).subscribe())
                            }
                        }
                    }
                })
        dialog?.show()
    }

    /*
    清除数据*/
    fun clearData() {
        // Push aliases are removed only when the stored "mine_phone" lookup is non-null. The Umeng
        // "user" alias goes first, then the callback that ChannelEnvUtils invokes also removes the
        // UMENG_APP_ALIAS alias; the Xiaomi path additionally unregisters Xiaomi push. Every
        // result callback is ignored.
        if (PrefsUtils.getInstance().getString("mine_phone") != null) {
            mPushAgent.deleteAlias(PrefsUtils.getInstance().getString("mine_phone"), "user") { isSuccess, message -> }
            ChannelEnvUtils.initChannelEnv(object : ChannelEnvUtils.ChannelEnvUtilsInterface {
                override fun envHuawei() {
                    deleteAppAlias()
                }

                override fun envXiaomi() {
                    deleteAppAlias()
                    MiPushClient.unregisterPush(this@EnvironmentSwitchActivity)
                }

                override fun envOppo() {
                    deleteAppAlias()
                }
            })
        }
        // Clears in-memory user info, all PrefsUtils entries, menu data, fingerprint config and
        // the "default" shared preferences; the alias removal above reads "mine_phone" before
        // removeAll wipes it.
        MemCache.userInfo = null
        PrefsUtils.getInstance().removeAll()
        MenuHelper.clearMenuDataConfig() //当前版本切换环境后，菜单的数据
        //指纹模式数据 清理
        FingerPrintHelper.clearConfig()
        // commit writes synchronously, so this preferences file is empty on disk before the method
        // returns.
        getSharedPreferences("default", Context.MODE_PRIVATE).edit().clear().commit()
    }

    /**
     * Fetches the PushAgent instance again and removes the alias of type UMENG_APP_ALIAS for the
     * stored phone; the outcome is ignored.
     */
    private fun deleteAppAlias() {
        PushAgent.getInstance(this).deleteAlias(PrefsUtils.getInstance().getString("mine_phone"), Constants.UMENG_APP_ALIAS) { isSuccess, message -> }
    }

    /*
    倒计时 5秒后退出APP
    * */
    private fun getTimeObserver(enType: String): Observable<Long> {
        // intervalRange with start 1, count 5, initial delay 1 and period 1 second emits 1 to 5,
        // one per second. The tip therefore counts down 4, 3, 2, 1, 0, and completion comes about
        // five seconds after subscription. observeOn moves each tick to the main thread because
        // doOnNext writes to a view.
        return Observable.intervalRange(1, 5, 1, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { time ->
                    mBinding.envTip.text = "正在清除数据，${5 - time} 秒后关闭app，重新打开即可"
                    // Writes the chosen type again on every tick, so the key holds it at each
                    // second up to the kill.
                    when (enType) {
                        Constants.ENVIRONMENT_TYPE_FAT -> PrefsUtils.getInstance()
                                .putString(Constants.ENVIRONMENT_TYPE, Constants.ENVIRONMENT_TYPE_FAT)
                        Constants.ENVIRONMENT_TYPE_PRE -> PrefsUtils.getInstance()
                                .putString(Constants.ENVIRONMENT_TYPE, Constants.ENVIRONMENT_TYPE_PRE)
                        Constants.ENVIRONMENT_TYPE_WWW -> PrefsUtils.getInstance()
                                .putString(Constants.ENVIRONMENT_TYPE, Constants.ENVIRONMENT_TYPE_WWW)
                        Constants.ENVIRONMENT_TYPE_UAT -> PrefsUtils.getInstance()
                                .putString(Constants.ENVIRONMENT_TYPE, Constants.ENVIRONMENT_TYPE_UAT)
                    }
                }.doOnComplete {
                    // Finishes the tracked activities and then kills this process, so no code
                    // after the countdown runs.
                    WanApp.removeAllActivity()
                    android.os.Process.killProcess(android.os.Process.myPid())
                }
    }

    override fun getLayoutId(): Int {
        return R.layout.environment_switch_activity
    }

}

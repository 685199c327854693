/*
 * Runs the login screen, which offers phone-plus-SMS-code login and a WeChat authorization path
 * whose returned code is exchanged for a session. Text watchers and the agreement toggle call
 * setLoginBtnVisiblity, which enables the login button only for an 11-character phone, a
 * 6-character code and a ticked agreement. sendPhoneCode, login and wxLogin each check the
 * network, then the stored agreement-dialog flag, then the tick box, before they do any work. A
 * successful login stores the session ids, token and flags in PrefsUtils and MemCache, starts
 * MainActivity, posts a bus event and finishes. The WeChat code exchange is started by the
 * listener set in onResume or by the "codeLoginActivity" bus event, and numWechat limits it to the
 * first trigger after each resume.
 */
package com.sollenia.dsclient.view.auth

import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.KeyEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.just.agentwebX5.LogUtils
import com.sollenia.dsclient.R
import com.sollenia.dsclient.WanApp
import com.sollenia.dsclient.databinding.LoginActivityBinding
import com.sollenia.dsclient.helper.Constants
import com.sollenia.dsclient.helper.extens.toast
import com.sollenia.dsclient.helper.otherNetWork.OnDataResultListener2
import com.sollenia.dsclient.helper.otherNetWork.service.OtherHttpService
import com.sollenia.dsclient.helper.utils.AppComeObserverManager
import com.sollenia.dsclient.helper.utils.BuriedPointUtils
import com.sollenia.dsclient.helper.utils.MemCache
import com.sollenia.dsclient.helper.utils.PrefsNewUtils
import com.sollenia.dsclient.helper.utils.PrefsUtils
import com.sollenia.dsclient.helper.utils.RxBus
import com.sollenia.dsclient.helper.utils.StatusBarUtil
import com.sollenia.dsclient.helper.utils.SystemUtil
import com.sollenia.dsclient.helper.utils.Utils
import com.sollenia.dsclient.model.data.RequestBean.Head
import com.sollenia.dsclient.model.data.WechatResponse
import com.sollenia.dsclient.view.MainActivity
import com.sollenia.dsclient.view.auth.viewmodel.LoginViewModel
import com.sollenia.dsclient.view.base.BaseActivity
import com.sollenia.dsclient.view.splash.SplashLoginDialogActivity
import com.sollenia.dsclient.view.util.TextUtils
import com.tencent.mm.opensdk.modelmsg.SendAuth
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible
import org.json.JSONObject
import java.util.UUID
import javax.inject.Inject

/**
 * Screen state is split between the agreement tick, the two WeChat mode flags and the exchange
 * counter; isClickWxLogin decides whether checkIsWxLogin shows the normal layout or the
 * bind-WeChat layout.
 */
class LoginActivity : BaseActivity<LoginActivityBinding>() {
    /**
     * IS_CLICK_WX_LOGIN is the intent extra key: when the extra is true the screen opens in bind
     * mode, and the back key then finishes it instead of returning to normal mode.
     */
    companion object {
        /**
         * 微信登录
         */
        val IS_CLICK_WX_LOGIN: String = "IS_CLICK_WX_LOGIN"
    }

    /**
     * Filled by getComponent().inject in initView; every network call below goes through it, so
     * injection must happen before any listener can fire.
     */
    @Inject
    lateinit var viewModel: LoginViewModel
    
    /**
     * 是否选中隐私协议
     */
    private var isCheckAgree: Boolean = false

    /**
     * 是否被点击微信登录
     */
    private var isClickWxLogin: Boolean = false

    /**
     * 上一页或者本页是不是被点击微信登录
     */
    private var isClickWxLoginOld: Boolean = false

    /**
     * Counts WeChat exchange triggers since the last onResume. The exchange runs only while it is
     * 0, and later triggers just increment it, so only the first listener call or bus event after
     * a resume does the request.
     */
    var numWechat = 0

    /**
     * Holds the subscription made by operateBus; it is disposed before each new subscription and
     * in onDestroy.
     */
    private var busDisposable: Disposable? = null

    override fun initView() {
        Log.e("协议弹窗", "LoginActivity.onCreate()")
        StatusBarUtil.darkMode(window,Color.parseColor("#FFFFFF"),0f)
        // Injection runs before the binding block so that viewModel is set before any click
        // listener attached below can reach it.
        getComponent().inject(this)

        with(mBinding) {
            presenter = this@LoginActivity
            // A missing extra counts as false, so a normal launch starts outside bind mode.
            isClickWxLoginOld = if (intent.hasExtra(IS_CLICK_WX_LOGIN)) {
                intent.getBooleanExtra(IS_CLICK_WX_LOGIN, false)
            } else false
            //是否为点击微信登录
            isClickWxLogin = isClickWxLoginOld

            // Each keystroke in the phone field toggles the clear icon and re-evaluates the
            // button; an empty field hides the icon.
            appLoginActivityPhoneLlPhoneEdittext.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    //清除电话号码按钮
                    if (!TextUtils.isEmpty2(appLoginActivityPhoneLlPhoneEdittext.text.toString())) {
                        appLoginActivityClearPhoneImage.visibility = View.VISIBLE
                    } else {
                        appLoginActivityClearPhoneImage.visibility = View.GONE
                    }
                    //设置登录按钮的样式及是否可点击
                    setLoginBtnVisiblity()
                }
                override fun afterTextChanged(s: Editable?) {}
            })
            // Same pattern for the SMS code field: the clear icon follows emptiness and the button
            // state is recomputed.
            appLoginActivityCodeLlCodeEdittext.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    //清除验证码按钮
                    if (!TextUtils.isEmpty2(appLoginActivityCodeLlCodeEdittext.text.toString())) {
                        appLoginActivityClearCodeImage.visibility = View.VISIBLE
                    } else {
                        appLoginActivityClearCodeImage.visibility = View.GONE
                    }
                    //设置登录按钮的样式及是否可点击
                    setLoginBtnVisiblity()
                }
                override fun afterTextChanged(s: Editable?) {}
            })

            // 协议同意与否按钮点击
            appLoginActivityAgreementLlCheckImageRl.setOnClickListener {
                // The tick box is purely local state; it is never restored, so every new instance
                // starts unticked and the button disabled.
                isCheckAgree = !isCheckAgree
                if (isCheckAgree) {
                    appLoginActivityAgreementLlCheckImage
                            .setImageResource(R.drawable.app_login_green_check_pro)
                } else {
                    appLoginActivityAgreementLlCheckImage
                            .setImageResource(R.drawable.app_login_green_un_check_pro)
                }
                setLoginBtnVisiblity()
            }

            // 点击清除输入手机号右侧按钮
            appLoginActivityClearPhoneImage.setOnClickListener {
                // Clicks that isFastDoubleClick reports as too close together are dropped;
                // clearing the text then fires the watcher, which hides this icon again.
                if (isFastDoubleClick()) return@setOnClickListener
                appLoginActivityPhoneLlPhoneEdittext.setText("")
            }

            // 点击清除输入验证码右侧按钮
            appLoginActivityClearCodeImage.setOnClickListener {
                if (isFastDoubleClick()) return@setOnClickListener
                appLoginActivityCodeLlCodeEdittext.setText("")
            }

            // 点击发送手机验证码
            appLoginActivityCodeLlCodeSendTxt.setOnClickListener {
                // The send listener is replaced during a request and during the countdown, and is
                // put back by sendPhoneCode's error branch and timerFinished.
                if (isFastDoubleClick()) return@setOnClickListener
                sendPhoneCode()
            }

            // 点击登录
            appLoginActivityLoginBtn.setOnClickListener {
                if (isFastDoubleClick()) return@setOnClickListener
                login()
            }

            //点击微信登录
            checkIsWxLogin()

            // 协议文字
            val builder = SpannableStringBuilder("我已阅读并同意《用户协议》与《隐私政策》")
            //已读并同意 《用户协议》
            setAgreementFlag(
                    "《用户协议》",
                    "#333333",
                    Constants.LOGIN_AGREEMENT_URL,
                    "我已阅读并同意《用户协议》与《隐私政策》",
                    builder
            )
            //已读并同意 《用户协议》与《隐私政策》
            setAgreementFlag(
                    "《隐私政策》",
                    "#333333",
                    Constants.LOGIN_PRIVATE_URL,
                    "我已阅读并同意《用户协议》与《隐私政策》",
                    builder
            )

            // LinkMovementMethod is needed for the clickable spans in the builder to receive taps;
            // without it the agreement links would not respond.
            appLoginActivityAgreementLlAgreementTxt.movementMethod = LinkMovementMethod.getInstance()
            appLoginActivityAgreementLlAgreementTxt.text = builder

            // Initial evaluation: with empty fields and isCheckAgree false, this takes the last
            // branch and shows a disabled button at 0.6 alpha.
            setLoginBtnVisiblity()
        }
    }

    /**
     * Bind mode hides the other-login row, relabels the button and shows the toolbar. Normal mode
     * reverses that and reattaches the WeChat click listener, which is how the listener that
     * login() cleared gets restored after a failed login.
     */
    fun checkIsWxLogin() {
        if (isClickWxLogin) {
            mBinding.appLoginActivityOtherLoginRl.visibility = View.GONE
            mBinding.appLoginActivityLoginBtn.text = "绑定微信登录"
            mBinding.toolbar.visible()
        } else {
            mBinding.toolbar.gone()
            mBinding.appLoginActivityLoginBtn.text = "登录"
            mBinding.appLoginActivityOtherLoginRl.visibility = View.VISIBLE
            mBinding.appLoginActivityOtherLoginRlBtnWx.setOnClickListener {
                if (isFastDoubleClick()) return@setOnClickListener
                BuriedPointUtils.loginBuriedPoint(BuriedPointUtils.LOGIN_OTHER_BTN,BuriedPointUtils.I_TYPE_CLICK,"","wx")
                wxLogin()
            }
        }
    }

    /**
     * 让登录按钮可用或不可用
     */
    fun setLoginBtnVisiblity() {
        // Reads both fields on each call, so it works from watchers, the tick box and initView
        // alike.
        val phone = mBinding.appLoginActivityPhoneLlPhoneEdittext.text.toString()
        val code = mBinding.appLoginActivityCodeLlCodeEdittext.text.toString()
        // Lengths are compared exactly. For example, an 11-character phone, a 6-character code and
        // a ticked box make the button green, enabled and opaque; a 12-character phone falls to
        // the last branch.
        if (!android.text.TextUtils.isEmpty(phone) && !android.text.TextUtils.isEmpty(code) && isCheckAgree && (phone.length == 11) && code.length == 6) {
            mBinding.appLoginActivityLoginBtn.delegate.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_00A862))
            mBinding.appLoginActivityLoginBtn.isEnabled = true
            mBinding.appLoginActivityLoginBtn.alpha =1f
            //隐藏键盘
            try {
                Utils.hideSoftkeyboard(this)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        } else if (!android.text.TextUtils.isEmpty(phone) && !android.text.TextUtils.isEmpty(code) && (phone.length == 11) && code.length == 6) {
            //隐藏键盘
            try {
                // This second branch has valid-length inputs but an unticked agreement: the
                // keyboard is still hidden once input is complete, but the button stays disabled.
                Utils.hideSoftkeyboard(this)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            mBinding.appLoginActivityLoginBtn.alpha =0.6f
            mBinding.appLoginActivityLoginBtn.isEnabled = false
        } else {
            // All other inputs, including empty or short fields, leave the button dimmed and
            // disabled.
            mBinding.appLoginActivityLoginBtn.alpha =0.6f
            mBinding.appLoginActivityLoginBtn.isEnabled = false
        }
    }

    /**
     * 发送验证码
     */
    fun sendPhoneCode() {
        // 弱网络
        if (SystemUtil.isWeakNetwork()) {
            // A weak network stops the request before anything else is checked.
            toast("当前网络不可用，请检查网络")
            return
        }

        // 查看是否展示过协议弹窗
        val checked = PrefsNewUtils.getInstance().get("SPLASH_LOGIN_DIAOG_AGREENMENT", false)
        // MemCache mirrors the stored flag; if the agreement dialog was never accepted, its
        // activity is opened and no SMS is requested.
        MemCache.splashLoginDialogAgreement = checked
        if (!checked) {
            Log.e("协议弹窗", "LoginActivity.sendPhoneCode() -> 启动 SplashLoginDialogActivity")
            startActivity(Intent(this, SplashLoginDialogActivity::class.java))
            return
        }

        // 1，是否同意协议
        if (!isCheckAgree) {
            // The tick box is checked on each tap even though the send button itself is never
            // disabled.
            toast("请先同意勾选底部的协议")
            return
        }

        // 手机号
        val phone = mBinding.appLoginActivityPhoneLlPhoneEdittext.text.toString()
        if (TextUtils.isEmpty2(phone)) {
            toast("请输入手机号")
            return
        }

        // Only a length below 11 is rejected here; the login button separately requires exactly
        // 11.
        if (phone.length < 11){
            toast("请输入正确手机号")
            return
        }
        // Focus moves to the code field before the request so the user can type the code as soon
        // as it arrives.
        mBinding.appLoginActivityCodeLlCodeEdittext.requestFocus()
        // A no-op listener blocks repeat sends while the request is in flight; success then hands
        // control to the countdown, and an error restores the real listener.
        mBinding.appLoginActivityCodeLlCodeSendTxt.setOnClickListener { }
        viewModel
                .attemptToGetSmsCode(phone)
                .compose(bindToLifecycle())
                .subscribe({ _ ->
                    PrefsUtils.getInstance().putString("mine_phone", phone)
                    toast("短信发送成功")
                    // The countdown starts only after a successful send, and the phone number is
                    // saved under mine_phone at the same time.
                    timerCountDownTask()//发送验证码要保证成功
                }, {
                    // On error the server or transport message is shown and the send listener is
                    // restored, so the user can retry at once.
                    it?.let {it->
                        toast(it.message)
                        mBinding.appLoginActivityCodeLlCodeSendTxt.setOnClickListener {
                            if (isFastDoubleClick()) return@setOnClickListener
                            sendPhoneCode()
                        }
                    }
                })
                .isDisposed
    }

    fun timerCountDownTask() {
        // Starts Utils.startCountDownTimer with 61. Each tick writes the passed value followed by
        // the suffix, greys the text and keeps a no-op listener; timerFinished restores the label,
        // the green colour and the real listener.
        Utils.startCountDownTimer(61, object : Utils.TimerTaskInterface {
            override fun timerIntervar(timer: Int) {
                mBinding.appLoginActivityCodeLlCodeSendTxt
                        .text = "" + timer + "S后获取"
                mBinding
                        .appLoginActivityCodeLlCodeSendTxt.setTextColor(
                                resources.getColor(R.color.color_999999)
                        )
                //倒计时期间点击不做处理
                mBinding.appLoginActivityCodeLlCodeSendTxt.setOnClickListener {
                }
            }

            // Setting isClickable here matters only together with the listener reset below, which
            // makes the button send again.
            override fun timerFinished() {
                mBinding.appLoginActivityCodeLlCodeSendTxt.isClickable = true
                mBinding.appLoginActivityCodeLlCodeSendTxt
                        .text = resources.getString(R.string.get_code)
                mBinding.appLoginActivityCodeLlCodeSendTxt.setTextColor(
                        resources.getColor(R.color.color_00A862)
                )
                mBinding.appLoginActivityCodeLlCodeSendTxt
                        .setOnClickListener {
                            if (isFastDoubleClick()) return@setOnClickListener
                            sendPhoneCode()
                        }
            }
        })
    }

    /**
     * 登录，，两种登录方式
     */
    fun login() {
        // 弱网络
        if (SystemUtil.isWeakNetwork()) {
            toast("当前网络不可用，请检查网络")
            return
        }

        // 查看是否展示过协议弹窗
        val checked = PrefsNewUtils.getInstance().get("SPLASH_LOGIN_DIAOG_AGREENMENT", false)
        MemCache.splashLoginDialogAgreement = checked
        if (!checked) {
            Log.e("协议弹窗", "LoginActivity.login() -> 启动 SplashLoginDialogActivity")
            startActivity(Intent(this, SplashLoginDialogActivity::class.java))
            return
        }

//      1、是否同意协议
        if (!isCheckAgree) {
            toast("请先同意勾选底部的协议")
            return
        }
        // 手机号
        val phone = mBinding.appLoginActivityPhoneLlPhoneEdittext.text.toString()
        val code = mBinding.appLoginActivityCodeLlCodeEdittext.text.toString()
        // A missing phone and a phone shorter than 11 characters give the same prompt; the code
        // gets the same treatment with a minimum of 6.
        if (TextUtils.isEmpty2(phone) || phone.length < 11) {
            toast("请输入手机号")
            return
        }
        if (TextUtils.isEmpty2(code) || code.length < 6) {
            toast("请输入验证码")
            return
        }
        //添加一个标签判断是否为微信登录
        val weixinLogin = if (isClickWxLogin) "2" else ""
        // The WeChat button is disabled while the login request runs; both failure branches call
        // checkIsWxLogin, which reattaches it in normal mode.
        mBinding.appLoginActivityOtherLoginRlBtnWx.setOnClickListener { }
        viewModel
                .fetchPublicKeyAndLogin(
                        phone,
                        code,
                        weixinLogin
                )
                .compose(bindToLifecycle())
                .subscribe({ bean ->
                    if (bean.head.respCode == 0) {
                        // On respCode 0 the head's session and user ids and the body's refresh
                        // token are persisted, and the same head values form MemCache.userPayHead.
                        PrefsUtils.getInstance().putString("cloudSessionId", bean.head.cloudSessionId)
                        PrefsUtils.getInstance().putString("cloudUserId", bean.head.cloudUserId)
                        PrefsUtils.getInstance().putString("refreshToken", bean.body.refreshToken)
                        MemCache.userPayHead = Head(cloudSessionId = bean.head.cloudSessionId, cloudUserId = bean.head.cloudUserId, transactionId = bean.head.transactionId)
                        // The skin query is fire-and-forget: the activity finishes without waiting
                        // for it. Code 0 with a non-empty body stores SKIN_LIST, code 1 removes
                        // it, and other codes and errors change nothing.
                        viewModel
                                .attemptDoQueryAppDefaultSkin()
                                .compose(bindToLifecycle())
                                .subscribe({
                                    if (it.head.respCode == 0) {
                                        if (null != it.body && !it.body.equals("")) {
                                            PrefsUtils.getInstance().putObject("SKIN_LIST", it)
                                        }
                                    } else if (it.head.respCode == 1) {
                                        PrefsUtils.getInstance().remove("SKIN_LIST")
                                    }
                                }, {})
                                .isDisposed
                        //微信绑定登录时记录绑定状态
                        if (isClickWxLogin) {
                            // wxBindingStatus is written only for a login made in bind mode.
                            PrefsUtils.getInstance().putString("wxBindingStatus", "Y")

                        }
                        PrefsUtils.getInstance().putBoolean("NOTICES_ON_OFF",true);
                        LogUtils.e("LoginActivity","11111")
                        PrefsUtils.getInstance().putString("newhopefirst", "first")

                        startActivity(Intent(this@LoginActivity, MainActivity::class.java))
                        toast("登录成功")

                        // The close-splash event goes to the default RxBus; this activity's own
                        // bus subscriber ignores it because it acts only on "codeLoginActivity".
                        RxBus.getDefault().post("LOGIN_SUCCESS_CLOSE_SPLASH_ACTIVITY")
                        BuriedPointUtils.loginBuriedPoint(BuriedPointUtils.login_phone_page_btn_ck,BuriedPointUtils.I_TYPE_CLICK,"success","")
                        finish()
                    } else {
                        // A non-zero code shows the server message, is tracked as "fail_" plus the
                        // code (for example respCode 3 gives "fail_3"), and restores the layout
                        // for the current mode.
                        toast(bean.head.respMsg)
                        BuriedPointUtils.loginBuriedPoint(BuriedPointUtils.login_phone_page_btn_ck,BuriedPointUtils.I_TYPE_CLICK,"fail_"+bean.head.respCode,"")
                        checkIsWxLogin()
                    }
                }, {

                    it?.let {
                        // Any error from the login stream is shown as the network message and
                        // tracked as "fail_-1".
                        toast("当前网络不可用，请检查网络")
                        BuriedPointUtils.loginBuriedPoint(BuriedPointUtils.login_phone_page_btn_ck,BuriedPointUtils.I_TYPE_CLICK,"fail_-1","")
                        checkIsWxLogin()
                    }
                })
                .isDisposed
    }


    override fun onDestroy() {
        super.onDestroy()
        // Clearing the listener stops the manager from calling back into this destroyed activity;
        // the bus subscription is disposed alongside it.
        AppComeObserverManager.getInstance().setLoginPageLoginLis(null)
        busDisposable?.dispose()
    }

    override fun onResume() {
        super.onResume()
        // The page name is recorded, the bus is re-subscribed and numWechat is reset, so one new
        // WeChat trigger can run the exchange after each return to this screen.
        MemCache.currentPageName = javaClass.name
        operateBus()
        numWechat = 0
        // The listener is re-registered on each resume and cleared in onDestroy. When it fires, it
        // shows progress and starts the WeChat code exchange; the progress dialog is dismissed
        // in the success callbacks and on a transport failure.
        AppComeObserverManager.getInstance().setLoginPageLoginLis {
            showProgressDialog("获取个人数据中")
            getdoQueryWechatLogin()
        }
        // 查看是否展示过协议弹窗
        val checked = PrefsNewUtils.getInstance().get("SPLASH_LOGIN_DIAOG_AGREENMENT", false)
        MemCache.splashLoginDialogAgreement = checked
        // Once the agreement is accepted, the WeChat API is initialized through agreement() if it
        // does not exist yet, and a page view is tracked.
        if (checked) {
            if (WanApp.mWxApi == null) {
                LogUtils.e("TAG_LOGIN","onResume: 初始化微信 SDK")
                (WanApp.instance() as WanApp).agreement()
            }

            BuriedPointUtils.loginBuriedPoint(BuriedPointUtils.login_phone_page_sw,BuriedPointUtils.I_TYPE_VIEW,"","")
        }
        // Without acceptance the dialog activity is opened on every resume, including when the
        // user returns from it without accepting.
        if (!checked) {
            Log.e("协议弹窗", "LoginActivity.onResume() -> 启动 SplashLoginDialogActivity")
            startActivity(Intent(this, SplashLoginDialogActivity::class.java))
        }
    }

    /**
     * 微信登录
     */
    fun wxLogin() {
        // 弱网络
        if (SystemUtil.isWeakNetwork()) {
            toast("当前网络不可用，请检查网络")
            return
        }

        // 查看是否展示过协议弹窗
        val checked = PrefsNewUtils.getInstance().get("SPLASH_LOGIN_DIAOG_AGREENMENT", false)
        MemCache.splashLoginDialogAgreement = checked
        if (!checked) {
            Log.e("协议弹窗", "LoginActivity.wxLogin() -> 启动 SplashLoginDialogActivity")
            startActivity(Intent(this, SplashLoginDialogActivity::class.java))
            return
        }

        //1、是否同意协议
        if (!isCheckAgree) {
            toast("请先同意勾选底部的协议")
            return
        }

        // Both an initialized API and an installed WeChat app are required. The auth request asks
        // for the snsapi_userinfo scope with a fixed state; getdoQueryWechatLogin later reads the
        // resulting code from the WEIXIN_CODE preference.
        if (WanApp.mWxApi != null && WanApp.mWxApi?.isWXAppInstalled == true) {
            val req = SendAuth.Req()
            req.scope = "snsapi_userinfo"
            req.state = "diandi_wx_login"
            WanApp.mWxApi?.sendReq(req)
        } else {
            toast("您还未安装微信客户端")
        }
    }

    /**
     * 微信登录
     */
    fun getdoQueryWechatLogin() {
        // Only the first call since the last onResume builds and sends requests; the increment at
        // the end runs in every case. Example: resume sets 0, the listener calls this and the
        // count becomes 1, then a bus event sees 1 and only raises it to 2.
        if (numWechat==0) {
            var jsonObject =  JSONObject()
            val head = JSONObject()
            val body = JSONObject()
            //将header放入jsonObject
            head.put("channelCode", 2)
            // Missing session or user ids are replaced by random UUIDs and saved, so later calls
            // reuse them until a login overwrites them.
            var cloudSessionId = PrefsUtils.getInstance().getString("cloudSessionId")
            if (cloudSessionId == null) {
                cloudSessionId = UUID.randomUUID().toString()
                PrefsUtils.getInstance().putString("cloudSessionId", cloudSessionId)
            }
            var cloudUserId = PrefsUtils.getInstance().getString("cloudUserId")
            if (cloudUserId == null) {
                cloudUserId = UUID.randomUUID().toString()
                PrefsUtils.getInstance().putString("cloudUserId", cloudUserId)
            }
            head.put("cloudSessionId", cloudSessionId)
            head.put("cloudUserId", cloudUserId)
            // Every request gets a fresh transactionId, while the session and user ids stay
            // stable.
            head.put("transactionId", UUID.randomUUID().toString())
            head.put("debug", "debug")
            head.put("sourceApp", "gateway-plat")
            //将body放入jsonObject
            body.put("code",PrefsUtils.getInstance().getString("WEIXIN_CODE"))
            body.put("partnerName","示例合作方")
            jsonObject.put("head", head)
            jsonObject.put("body", body)

            // The first exchange goes through OtherHttpService with the JSON string; the view
            // model then issues a second exchange with the same code. Both callbacks treat
            // respCode the same way: 0 logs in and finishes, and 1 switches to bind mode.
            OtherHttpService.doUserLoginByWechatCode(jsonObject.toString(), object :
                OnDataResultListener2<WechatResponse> {
                override fun onSuccess(data: WechatResponse?, channelCode: Int) {
                    dismissProgressDialog()
                    // The data!! assertion throws if the listener delivers a null response, so the
                    // respCode checks below always see a non-null value.
                    LogUtils.e("weixindllll",data!!.head.respCode.toString())
                    if (data.head.respCode == 0) {
                        PrefsUtils.getInstance().putString("cloudSessionId", data.head.cloudSessionId)
                        PrefsUtils.getInstance().putString("cloudUserId", data.head.cloudUserId)
                        PrefsUtils.getInstance().putString("refreshToken", data.body.refreshToken)
                        MemCache.userPayHead = Head(cloudSessionId = data.head.cloudSessionId, cloudUserId = data.head.cloudUserId, transactionId = data.head.transactionId)
                        PrefsUtils.getInstance().putBoolean("NOTICES_ON_OFF",true);
                        PrefsUtils.getInstance().putString("newhopefirst", "first")
                        LogUtils.e("LoginActivity","00000")
                        startActivity(Intent(this@LoginActivity, MainActivity::class.java))
                        RxBus.getDefault().post("LOGIN_SUCCESS_CLOSE_SPLASH_ACTIVITY")
                        BuriedPointUtils.loginBuriedPoint(BuriedPointUtils.login_phone_page_btn_ck,BuriedPointUtils.I_TYPE_CLICK,"success","")
                        toast("登录成功")
                        LogUtils.e("weixindenglu","1111111")
                        finish()
                    } else {
                        BuriedPointUtils.loginBuriedPoint(BuriedPointUtils.login_phone_page_btn_ck,BuriedPointUtils.I_TYPE_CLICK,"fail_"+data.head.respCode,"")
                    }
                    // This is checked after the tracking branch, so code 1 is tracked as "fail_1"
                    // and also marks the user as VISIT and switches the screen into bind mode, so
                    // a phone login can bind the WeChat account.
                    if (data.head.respCode == 1) {//没有绑定账号
                        PrefsUtils.getInstance().putString("current_type", "VISIT")
                        isClickWxLogin = true
                        checkIsWxLogin()

                    }
                }

                override fun onFail(error: String?, channelCode: Int?) {

                    // On a transport failure the user is marked as a visitor and tracked as
                    // "fail_-1". The progress dialog is dismissed.
                    dismissProgressDialog()
                    PrefsUtils.getInstance().putString("current_type", "VISIT")
                    BuriedPointUtils.loginBuriedPoint(BuriedPointUtils.login_phone_page_btn_ck,BuriedPointUtils.I_TYPE_CLICK,"fail_-1","")
                }

            })

            // The result handling mirrors the callback above, including dismissing the progress
            // dialog and switching to bind mode on respCode 1.
            viewModel?.run {
                viewModel?.getdoQueryWechatLogin(PrefsUtils.getInstance().getString("WEIXIN_CODE"))
                        ?.compose(bindToLifecycle())
                        ?.subscribe({ bean ->
                            dismissProgressDialog()
                            LogUtils.e("woxinkkddd",bean.head.respCode.toString())
                            if (bean.head.respCode == 0) {
                                PrefsUtils.getInstance().putString("cloudSessionId", bean.head.cloudSessionId)
                                PrefsUtils.getInstance().putString("cloudUserId", bean.head.cloudUserId)
                                PrefsUtils.getInstance().putString("refreshToken", bean.body.refreshToken)
                                MemCache.userPayHead = Head(cloudSessionId = bean.head.cloudSessionId, cloudUserId = bean.head.cloudUserId, transactionId = bean.head.transactionId)
                                PrefsUtils.getInstance().putBoolean("NOTICES_ON_OFF",true);
                                PrefsUtils.getInstance().putString("newhopefirst", "first")
                                LogUtils.e("LoginActivity","55555")
                                startActivity(Intent(this@LoginActivity, MainActivity::class.java))
                                RxBus.getDefault().post("LOGIN_SUCCESS_CLOSE_SPLASH_ACTIVITY")
                                BuriedPointUtils.loginBuriedPoint(BuriedPointUtils.login_phone_page_btn_ck,BuriedPointUtils.I_TYPE_CLICK,"success","")

                                LogUtils.e("weixindenglu","222222")
                                toast("登录成功")
                                finish()
                            }else{
                                BuriedPointUtils.loginBuriedPoint(BuriedPointUtils.login_phone_page_btn_ck,BuriedPointUtils.I_TYPE_CLICK,"fail_"+bean.head.respCode,"")
                            }
                            if (bean.head.respCode == 1) {//没有绑定账号
                                PrefsUtils.getInstance().putString("current_type", "VISIT")
                                isClickWxLogin = true
                                checkIsWxLogin()

                            }
                        }, {
                            // Stream errors mark the user as a visitor and are tracked as
                            // "fail_-1".
                            it?.let {
                                PrefsUtils.getInstance().putString("current_type", "VISIT")
                                it.printStackTrace()
                                BuriedPointUtils.loginBuriedPoint(BuriedPointUtils.login_phone_page_btn_ck,BuriedPointUtils.I_TYPE_CLICK,"fail_-1","")
                            }
                        })?.isDisposed
            }
        }
        // Runs whether or not the exchange was sent, which is what makes later triggers no-ops
        // until the next resume.
        numWechat++
    }
    /**
     * Subscribes to the app-wide RxBus for the "codeLoginActivity" event, which starts the WeChat
     * code exchange through the view model only.
     */
    private fun operateBus() {

        try {
            // Each event is cast to String and only "codeLoginActivity" acts. operateBus runs on
            // every onResume and replaces the previous subscription. The try only covers
            // exceptions thrown while building the subscription, not errors delivered later.
            busDisposable?.dispose()
            busDisposable = RxBus.getDefault().toObservable().map { o ->
                o as String
            }.subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { o ->
                        if (o != null && o == "codeLoginActivity") {
                            // This path shares numWechat with getdoQueryWechatLogin, so whichever
                            // of the resume listener or this event arrives first performs the
                            // exchange. It shows no progress dialog and skips the OtherHttpService
                            // request.
                            if (numWechat==0) {
                                viewModel?.run {
                                    viewModel
                                            ?.getdoQueryWechatLogin(PrefsUtils.getInstance().getString("WEIXIN_CODE"))
                                            ?.compose(bindToLifecycle())
                                            ?.subscribe({ bean ->
                                                if (bean.head.respCode == 0) {
                                                    PrefsUtils.getInstance().putString("cloudSessionId", bean.head.cloudSessionId)
                                                    PrefsUtils.getInstance().putString("cloudUserId", bean.head.cloudUserId)
                                                    PrefsUtils.getInstance().putString("refreshToken", bean.body.refreshToken)
                                                    MemCache.userPayHead = Head(cloudSessionId = bean.head.cloudSessionId, cloudUserId = bean.head.cloudUserId, transactionId = bean.head.transactionId)
                                                    PrefsUtils.getInstance().putBoolean("NOTICES_ON_OFF",true);
                                                    PrefsUtils.getInstance().putString("newhopefirst", "first")
                                                    LogUtils.e("LoginActivity","44444")
                                                    startActivity(Intent(this@LoginActivity, MainActivity::class.java))
                                                    RxBus.getDefault().post("LOGIN_SUCCESS_CLOSE_SPLASH_ACTIVITY")
                                                    BuriedPointUtils.loginBuriedPoint(BuriedPointUtils.login_phone_page_btn_ck,BuriedPointUtils.I_TYPE_CLICK,"success","")

                                                    toast("登录成功")

                                                    finish()
                                                }else{
                                                    BuriedPointUtils.loginBuriedPoint(BuriedPointUtils.login_phone_page_btn_ck,BuriedPointUtils.I_TYPE_CLICK,"fail_"+bean.head.respCode,"")
                                                }
                                                if (bean.head.respCode == 1) {//没有绑定账号
                                                    PrefsUtils.getInstance().putString("current_type", "VISIT")
                                                    isClickWxLogin = true
                                                    checkIsWxLogin()

                                                }
                                            }, {
                                                it?.let {
                                                    PrefsUtils.getInstance().putString("current_type", "VISIT")
                                                    it.printStackTrace()
                                                    BuriedPointUtils.loginBuriedPoint(BuriedPointUtils.login_phone_page_btn_ck,BuriedPointUtils.I_TYPE_CLICK,"fail_-1","")

                                                }
                                            })
                                }
                            }
                            // The count is raised on every matching event, whether or not a
                            // request was made.
                            numWechat++
                        }
                    }
        }catch (e:Exception){
            // A failure while setting up the subscription marks the user as a visitor.
            PrefsUtils.getInstance().putString("current_type", "VISIT")
            e.printStackTrace()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // A screen opened in bind mode through the extra is finished on back; the call still
            // falls through to the default handling.
            if (isClickWxLoginOld) {
                finish()
            } else {
                // Bind mode entered on this screen (after respCode 1) is left on back by restoring
                // the launch value, and the event is consumed so the activity stays open.
                if (isClickWxLogin) {
                    isClickWxLogin = isClickWxLoginOld
                    checkIsWxLogin()
                    return true
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * The layout resource passed to BaseActivity, whose generated binding is mBinding.
     */
    override fun getLayoutId(): Int = R.layout.login_activity

    override fun loadData() {
    }


}

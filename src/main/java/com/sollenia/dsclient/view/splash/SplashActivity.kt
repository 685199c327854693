/*
 * Decides where the app goes after launch. onResume asks the server once for a launch picture and
 * shows it during a three-second countdown, then runs the navigation checks. adAsked, adOver and
 * navigated carry the state between the lifecycle callbacks, the network result and the handler
 * ticks. Navigation runs only while the activity is resumed, so an ad that ends while the screen
 * is paused waits for the next onResume.
 */
package com.sollenia.dsclient.view.splash

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Lifecycle
import com.sollenia.dsclient.R
import com.sollenia.dsclient.databinding.SplashActivityBinding
import com.sollenia.dsclient.helper.utils.MemCache
import com.sollenia.dsclient.helper.utils.PrefsNewUtils
import com.sollenia.dsclient.helper.utils.PrefsUtils
import com.sollenia.dsclient.helper.utils.RxBus
import com.sollenia.dsclient.model.data.RequestBean.Head
import com.sollenia.dsclient.view.MainActivity
import com.sollenia.dsclient.view.auth.LoginActivity
import com.sollenia.dsclient.view.base.BaseActivity
import com.sollenia.dsclient.view.splash.viewmodel.SplashViewModel
import com.sollenia.dsclient.view.util.GlideUtils
import com.trello.rxlifecycle3.android.ActivityEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/**
 * 启动页：服务器有启动广告（start_ad）时先展示广告并倒计时，没有则立即继续。
 * 未同意隐私协议时先弹协议框，同意后已登录（存有refreshToken）进首页，否则进登录页。
 * 登录成功后LoginActivity发送LOGIN_SUCCESS_CLOSE_SPLASH_ACTIVITY关闭本页。
 */
class SplashActivity : BaseActivity<SplashActivityBinding>() {

    @Inject
    lateinit var viewModel: SplashViewModel

    /**
     * Once the choice between login and home is made, goOn returns at once, so a later resume
     * starts no second screen.
     */
    private var navigated = false

    /** 启动广告：已请求、已结束（展示完或没有广告），及剩余秒数 */
    private var adAsked = false
    private var adOver = false
    /**
     * Starting at 3, the label reads 3秒, 2秒 and 1秒 one second apart, and the third tick reaches 0
     * and ends the ad after three seconds.
     */
    private var countdown = 3
    private val handler = Handler(Looper.getMainLooper())
    private val countdownTick = object : Runnable {
        override fun run() {
            countdown--
            if (countdown > 0) {
                mBinding.tvCountdown.text = "${countdown}秒"
                handler.postDelayed(this, 1000)
            } else {
                adFinished()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.splash_activity
    }

    override fun initView() {
        getComponent().inject(this)
        // The login screen broadcasts this string on success. This splash, still under it, closes
        // on it, and bindToLifecycle ends the subscription with the activity.
        RxBus.getDefault().toObservable()
            .filter { it == "LOGIN_SUCCESS_CLOSE_SPLASH_ACTIVITY" }
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle())
            .subscribe { finish() }
            .isDisposed
    }

    override fun loadData() {
    }

    override fun isReceiverNetListener(): Boolean {
        return false
    }

    override fun onResume() {
        super.onResume()
        // Any later resume, such as a return from the agreement screen, goes on only if the ad
        // phase has ended.
        if (!adAsked) {
            adAsked = true
            showStartAd()
        } else if (adOver) {
            goOn()
        }
    }

    override fun onDestroy() {
        // Drops a pending tick so it cannot touch the views or navigate after the activity is
        // gone.
        handler.removeCallbacks(countdownTick)
        super.onDestroy()
    }

    private fun showStartAd() {
        viewModel.attemptToGetAdImg()
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe({
                // A non-zero respCode, an empty list or a blank src all count as no ad.
                val ad = if (it.head.respCode == 0) it.body.data.firstOrNull() else null
                if (ad == null || TextUtils.isEmpty(ad.src)) {
                    adFinished()
                    return@subscribe
                }
                GlideUtils.loadImage(this, ad.src, mBinding.ivAdSplash)
                mBinding.ivAdSplash.visibility = View.VISIBLE
                mBinding.tvCountdown.text = "${countdown}秒"
                mBinding.tvCountdown.visibility = View.VISIBLE
                handler.postDelayed(countdownTick, 1000)
            }, { adFinished() })
            .isDisposed
    }

    private fun adFinished() {
        adOver = true
        // If the activity is paused, for example left during the countdown, only adOver is
        // recorded and onResume calls goOn later.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            goOn()
        }
    }

    private fun goOn() {
        if (navigated) {
            return
        }
        // A missing value counts as not agreed. navigated stays false here, so the check repeats
        // on each resume until the user agrees.
        if (PrefsNewUtils.getInstance().get("SPLASH_LOGIN_DIAOG_AGREENMENT", false) != true) {
            startActivity(Intent(this, SplashLoginDialogActivity::class.java))
            return
        }
        navigated = true
        // With no stored refreshToken the login screen opens and this activity stays until the bus
        // event closes it.
        if (TextUtils.isEmpty(PrefsUtils.getInstance().getString("refreshToken"))) {
            startActivity(Intent(this, LoginActivity::class.java))
        } else {
            // the stored session's pay head, as the login screen makes it
            MemCache.userPayHead = Head()
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
    }
}

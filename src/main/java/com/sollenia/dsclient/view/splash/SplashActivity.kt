package com.sollenia.dsclient.view.splash

import android.content.Intent
import android.text.TextUtils
import com.sollenia.dsclient.R
import com.sollenia.dsclient.databinding.SplashActivityBinding
import com.sollenia.dsclient.helper.utils.PrefsNewUtils
import com.sollenia.dsclient.helper.utils.PrefsUtils
import com.sollenia.dsclient.helper.utils.RxBus
import com.sollenia.dsclient.view.MainActivity
import com.sollenia.dsclient.view.auth.LoginActivity
import com.sollenia.dsclient.view.base.BaseActivity
import com.sollenia.dsclient.view.splash.viewmodel.SplashViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/**
 * 启动页：未同意隐私协议时先弹协议框，同意后已登录（存有refreshToken）进首页，否则进登录页。
 * 登录成功后LoginActivity发送LOGIN_SUCCESS_CLOSE_SPLASH_ACTIVITY关闭本页。
 */
class SplashActivity : BaseActivity<SplashActivityBinding>() {

    @Inject
    lateinit var viewModel: SplashViewModel

    private var navigated = false

    override fun getLayoutId(): Int {
        return R.layout.splash_activity
    }

    override fun initView() {
        getComponent().inject(this)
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
        if (navigated) {
            return
        }
        if (PrefsNewUtils.getInstance().get("SPLASH_LOGIN_DIAOG_AGREENMENT", false) != true) {
            startActivity(Intent(this, SplashLoginDialogActivity::class.java))
            return
        }
        navigated = true
        if (TextUtils.isEmpty(PrefsUtils.getInstance().getString("refreshToken"))) {
            startActivity(Intent(this, LoginActivity::class.java))
        } else {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
    }
}

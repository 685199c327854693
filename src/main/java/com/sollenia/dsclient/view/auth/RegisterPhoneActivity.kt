/*
 * Drives the phone-number login screen. initView sets up the push agent, the stored session and
 * user ids, injection and binding. loadData then fetches the user-agreement URL into
 * userLoginAgreement. onClick routes taps: an SMS-code request starts a countdown on the code
 * button, and login is allowed only while isCheckAgree holds, with the response passed to
 * LoginResponseConsumer. The agreement entries toggle consent or open the fetched URL. showDialog
 * is public so other code can offer the add-house or visitor choice.
 */
package com.sollenia.dsclient.view.auth

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import android.view.View
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.flyco.roundview.RoundTextView
import com.sollenia.dsclient.R
import com.sollenia.dsclient.databinding.RegisterPhoneActivityBinding
import com.sollenia.dsclient.helper.navigateToActivity
import com.sollenia.dsclient.helper.navigateToWebActivity
import com.sollenia.dsclient.helper.extens.toast
import com.sollenia.dsclient.helper.utils.PrefsUtils
import com.sollenia.dsclient.helper.utils.SystemUtil
import com.sollenia.dsclient.view.BrowerActivity
import com.sollenia.dsclient.view.auth.viewmodel.LoginViewModel
import com.sollenia.dsclient.view.base.BaseActivity
import com.sollenia.dsclient.view.mine.AddNewHouseActivity
import com.umeng.analytics.MobclickAgent
import com.umeng.message.PushAgent
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class RegisterPhoneActivity : BaseActivity<RegisterPhoneActivityBinding>() {
    /**
     * Assigned in initView. Any read before that throws, because the property is lateinit.
     */
    lateinit var mPushAgent: PushAgent
    @Inject
    lateinit var viewModel: LoginViewModel
    /**
     * Holds the countdown subscription so onDestroy can stop it before the activity goes away.
     */
    private val mCompositeDisposable = CompositeDisposable()

    /**
     * Keeps its initial value until loadData gets a zero response code. The tv_login_agreement
     * click checks it before opening the page.
     */
    var userLoginAgreement = ""//用户协议h5地址
    /**
     * Starts true. The login branch refuses to proceed while it is false, and the
     * tv_login_agreement_check click flips it.
     */
    private var isCheckAgree = true//是否同意签订用户协议

    override fun getLayoutId() = R.layout.register_phone_activity

    override fun initView() {
        mPushAgent = PushAgent.getInstance(this)
        mPushAgent.onAppStart()//YouMeng推送统计开启应用
        // Ids are generated only when none are stored, so once written they persist across
        // launches.
        if (PrefsUtils.getInstance().getString("cloudSessionId") == null) {
            PrefsUtils.getInstance().putString("cloudSessionId", UUID.randomUUID().toString())
        }
        if (PrefsUtils.getInstance().getString("cloudUserId") == null) {
            PrefsUtils.getInstance().putString("cloudUserId", UUID.randomUUID().toString())
        }
        // Must run before viewModel is read on the next line, or the lateinit property throws.
        component.inject(this)
        mBinding.vm = viewModel
        mBinding.presenter = this
        initBackToolbar(mBinding.toolbar)
    }

    @SuppressLint("CheckResult")
    override fun loadData() {
        /*
        获取H5地址
         */
        viewModel.getdoQueryH5Url()
                .compose(bindToLifecycle())
                .subscribe({
                    // On a non-zero code the URL is left unchanged.
                    if (it.head.respCode == 0) {
                        userLoginAgreement = it.body.userLoginAgreement
                    }
                }, LoadDataErrorConsumer)

    }

    @SuppressLint("CheckResult")
    override fun onClick(view: View?) {
        super.onClick(view)
        // super.onClick has already run when this early return drops the click.
        if (isFast) return
        when (view?.id) {
            R.id.tv_code -> {//验证码
                if (mBinding.etUsername.text.isEmpty()) {
                    toast("手机号码不能为空")
                } else if (mBinding.etUsername.text.length < 11) {
                    toast("请填写正确的手机号码")
                } else {
                    viewModel.attemptToGetSmsCode(viewModel.phone)
                            .compose(bindToLifecycle())
                            .subscribe({
                                toast("短信发送成功")
                            }, {
                                toast(it?.message)
                            })
                    // The button is disabled at once, whatever the SMS request returns. Only the
                    // countdown's completion enables it again.
                    mBinding.tvCode.isClickable = false
                    val observer = getTimeObserver(61)
                            .subscribe()
                    mCompositeDisposable.add(observer)
                }
            }
            R.id.rtv_login -> {//登录
                if(!isCheckAgree)
                {
                    toast("请先同意《漫生活用户协议》")
                }else {
                    if (mBinding.etCode.text.isEmpty()) {
                        toast("验证码不能为空")
                    } else {
                        // The third argument is passed as the fixed string "2".
                        viewModel.attemptToLogIn(viewModel.phone, viewModel.code, "2")
                                .compose(bindToLifecycle())
                                .subscribe(LoginResponseConsumer(this), { toast(it.message) })
                    }
                }
            }
            R.id.tv_login_agreement_check -> {//是否同意用户协议点击
                // Each branch swaps the left icon and the login button colour together with the
                // flag. The button stays clickable, so the isCheckAgree test is what actually
                // blocks login.
                if(isCheckAgree){
                    isCheckAgree = false
                    val drawable: Drawable = ContextCompat.getDrawable(mContext, R.mipmap.icon_disagree_agreement)!!
                    // setCompoundDrawables draws with the drawable's existing bounds, so the
                    // bounds must be set first or the icon will not show.
                    drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                    mBinding.tvLoginAgreementCheck.setCompoundDrawables(drawable, null, null, null)//设置左图标
                    mBinding.tvLoginAgreementCheck.compoundDrawablePadding = SystemUtil.dp2px(mContext, 5f)
                    mBinding.rtvLogin.delegate.backgroundColor = ContextCompat.getColor(mContext, R.color.color_E0E0E0)
                }else{
                    isCheckAgree = true
                    val drawable: Drawable = ContextCompat.getDrawable(mContext, R.mipmap.edit_headericon_agree_agreement)!!
                    drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                    mBinding.tvLoginAgreementCheck.setCompoundDrawables(drawable, null, null, null)//设置左图标
                    mBinding.tvLoginAgreementCheck.compoundDrawablePadding = SystemUtil.dp2px(mContext, 5f)
                    mBinding.rtvLogin.delegate.backgroundColor = ContextCompat.getColor(mContext, R.color.color_378F5F)
                }
            }
            R.id.tv_login_agreement -> {//用户协议
                if (userLoginAgreement != "") {
                    navigateToWebActivity(mContext, BrowerActivity::class.java, "", userLoginAgreement)
                } else {
                    toast("登录协议地址找不到")
                }
            }
        }

    }

    override fun onDestroy() {
        // Disposal stops a running countdown from writing to tvCode after the activity is
        // destroyed.
        mCompositeDisposable.dispose()
        super.onDestroy()
    }

    @SuppressLint("SetTextI18n")
    private fun getTimeObserver(time: Long): Observable<Long> {
        // Emits 1 through time, one per second after a one-second delay. With time 61, doOnNext
        // shows 60S down to 0S. The 61 in that text must match the count passed in, or the display
        // will not end at 0S.
        return Observable.intervalRange(1, time, 1, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { mBinding.tvCode.text = "${61 - it}S" }
                .doOnComplete {
                    mBinding.tvCode.isClickable = true
                    mBinding.tvCode.text = resources.getString(R.string.get_code)
                }
    }

    fun showDialog() {
        try {
            // Building the dialog and its customView!! lookup sit inside try, so a failure is
            // printed instead of crashing the screen.
            val materialDialog = MaterialDialog.Builder(this@RegisterPhoneActivity)
                    .customView(R.layout.custome_dialog_login_item, false)
                    .show()
            materialDialog
                    .customView!!
                    .apply {
                        findViewById<RoundTextView>(R.id.rtv_add_house).setOnClickListener {
                            // The dialog is not dismissed before navigating, unlike the visitor
                            // button.
                            navigateToActivity(mContext, AddNewHouseActivity::class.java, "1")
                        }

                        findViewById<TextView>(R.id.tv_visit).setOnClickListener {
                            toast("跳转游客模式")
                            materialDialog.dismiss()
                        }
                    }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        // The page name must match the one passed to onPageEnd in onPause so the start and end
        // events pair up.
        MobclickAgent.onPageStart("微信手机号绑定页面")
        MobclickAgent.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("微信手机号绑定页面")
        MobclickAgent.onPause(this)
    }
}

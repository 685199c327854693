/*
 * Shows whether the account is bound to WeChat and lets the user unbind it. initView reads
 * wxBindingStatus from preferences, where "Y" means bound, and uses it to set the button text, the
 * button colour and isBind. A tap on tv_unbind is dropped while isFast is set. It proceeds only
 * when isBind and the stored status both say bound, and then asks the view model to unbind with
 * "1". On respCode 0 the button turns grey, wxBindingStatus becomes "N" and WEIXIN_CODE is
 * cleared. Success, a nonzero code and an error all dismiss the loading indicator.
 */
package com.sollenia.dsclient.view.set

import android.view.View

import com.sollenia.dsclient.R
import com.sollenia.dsclient.databinding.AccountManagementActivityBinding
import com.sollenia.dsclient.helper.extens.toast
import com.sollenia.dsclient.helper.utils.PrefsUtils
import com.sollenia.dsclient.view.base.BaseActivity
import com.sollenia.dsclient.view.set.viewmodel.AccountViewModel

import javax.inject.Inject

/**
 * @Description :     账号管理界面
 */
class AccountManagementActivity: BaseActivity<AccountManagementActivityBinding>() {

    /**
     * Set from preferences in initView and changeable through setBind. It gates the unbind tap
     * before preferences are read again.
     */
    private var isBind:Boolean = false
    @Inject
    lateinit var viewModel: AccountViewModel

    override fun getLayoutId(): Int =R.layout.account_management_activity

    override fun loadData() {

    }

    override fun initView() {
        component.inject(this)
        mBinding.presenter = this

        val toolbar = mBinding.toolbar
        initBackToolbar(toolbar, R.mipmap.app_como_back_black_left_icon_a123, R.color.black, true)
        // A missing key reads as "N", so an account with no stored status shows as unbound.
        var bindingStatus = PrefsUtils.getInstance().getString("wxBindingStatus", "N")
        if (bindingStatus == "Y") {
            mBinding.tvUnbind.text = "解绑"
            isBind = true
            mBinding.tvUnbind.setBackgroundColor(resources.getColor(R.color.app_green))
        }else{
            mBinding.tvUnbind.text = "未绑定"
            isBind = false
            mBinding.tvUnbind.setBackgroundColor(resources.getColor(R.color.color_9b9b9b))
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)

        if (isFast) return
        when (v?.id) {
            R.id.tv_unbind -> {
                if (!isBind){
                    toast("你还未绑定微信")
                    return
                }
                // Preferences are checked again at tap time, so a status changed to unbound since
                // initView stops the request.
                var bindingStatus = PrefsUtils.getInstance().getString("wxBindingStatus", "N")
                if (bindingStatus == "Y") {
                    // The UI and preferences switch to unbound only when the server answers success.
                    doEditUserWechatLogout()
                }
            }
        }

    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    fun isBind():Boolean{
        return isBind
    }

    fun setBind(bind:Boolean){
        isBind = bind
    }

    fun doEditUserWechatLogout() {
        showLoading()
        // bindToLifecycle ties the subscription to this activity's lifecycle, so results arriving
        // after the screen closes are not delivered.
        viewModel.doEditUserWechatLogout("1")
                .compose(bindToLifecycle())
                .subscribe ({
                    if (it.head.respCode == 0){
                        dismissLoading()
                        mBinding.tvUnbind.text = "未绑定"
                        mBinding.tvUnbind.setBackgroundColor(resources.getColor(R.color.color_9b9b9b))
                        PrefsUtils.getInstance().putString("wxBindingStatus", "N")
                        PrefsUtils.getInstance().putString("WEIXIN_CODE", "")
                        toast("解绑成功")
                    }else{
                        // A nonzero response code only hides the loading indicator. The button and
                        // preferences stay as they were, and no message is shown.
                        dismissLoading()
                    }
                },{
                    // Request errors are also silent apart from hiding the loading indicator.
                    dismissLoading()
                })
    }


}

/*
 * Shows a full-screen guide banner of three image pages whose enter button leads to LoginActivity.
 * When data is loaded it asks for four runtime permissions and shows a dialog if any is denied.
 * Setting up the banner does not wait for that permission result. onResume and onPause report this
 * page's start and end to MobclickAgent analytics.
 */
package com.sollenia.dsclient.view.splash

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.view.View
import android.widget.ImageView

import cn.bingoogolapple.bgabanner.BGABanner

import com.sollenia.dsclient.R
import com.sollenia.dsclient.databinding.GuideActivityBinding
import com.sollenia.dsclient.view.auth.LoginActivity
import com.sollenia.dsclient.view.base.BaseActivity
import com.tbruyelle.rxpermissions2.RxPermissions
import com.umeng.analytics.MobclickAgent

class GuideActivity : BaseActivity<GuideActivityBinding>() {

    override fun getLayoutId(): Int = R.layout.guide_activity

    override fun initView() {
        hideBottomUIMenu()
        // Registers btn_guide_enter as the enter view and passes 0 as the skip view id, with a
        // delegate that runs on click.
        mBinding.bannerGuideBackground.setEnterSkipViewIdAndDelegate(R.id.btn_guide_enter, 0, object :
            BGABanner.GuideDelegate {
            override fun onClickEnterOrSkip() {
                startActivity(Intent(this@GuideActivity, LoginActivity::class.java))
                // Finishing removes the guide from the back stack, so pressing back on the login
                // screen does not return here.
                finish()
            }
        })
    }

    override fun loadData() {
        requestEachRxPermission()
        processLogic()
    }

    /**
     * 主要逻辑执行
     */
    private fun processLogic() {
        // The three drawables become the banner pages in this order, each stretched to fill its
        // view with FIT_XY.
        mBinding.bannerGuideBackground.setData(null, ImageView.ScaleType.FIT_XY, R.drawable.startpage_1, R.drawable.startpage_2, R.drawable.startpage_3)
    }

    @SuppressLint("ObsoleteSdkInt")
    protected fun hideBottomUIMenu() {
        //隐藏虚拟按键，并且全屏
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) { // lower api
            val v = this.window.decorView
            v.systemUiVisibility = View.GONE
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //for new api versions.
            val decorView = window.decorView
            // Hides the navigation and status bars. With IMMERSIVE_STICKY, a swipe shows them only
            // for a moment before they hide again.
            val uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            decorView.systemUiVisibility = uiOptions
        }
    }

    /**
     * 请求所需权限
     */
    @SuppressLint("CheckResult")
    private fun requestEachRxPermission() {
        RxPermissions(this)
            .request(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE)
            .subscribe {
                // request emits true only if all four permissions are granted, so one denial is
                // enough to show the dialog.
                if(!it){
                    showMissingPermissionDialog()
                }
            }
    }

    override fun onResume() {
        super.onResume()
        // Uses the same page name as onPageEnd in onPause, so analytics can pair the start and end
        // of each visit to this page.
        MobclickAgent.onPageStart("引导页面")
        MobclickAgent.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("引导页面")
        MobclickAgent.onPause(this)
    }
}

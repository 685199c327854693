/*
 * Shows the app's version on an about screen and lets the user check for a newer release. loadData
 * sets the version text. In debug builds it also adds the version code, a build time read from
 * manifest meta-data and the environment stored in preferences, and it wires the logo to
 * doMultClick, which opens EnvironmentSwitchActivity on every second tap. A tap on the detect
 * button passes network and double-click checks, then runs doQueryVersionUpdate. If MemCache has
 * no access token, that method first fetches one through mshToUnite, then asks for the newest
 * iteration and passes it to versionUpdate.
 */
package com.sollenia.dsclient.view.set

import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.widget.ImageView

import com.sollenia.dsclient.R
import com.sollenia.dsclient.databinding.AboutActivityBinding
import com.sollenia.dsclient.helper.Constants
import com.sollenia.dsclient.helper.extens.toast
import com.sollenia.dsclient.helper.otherNetWork.OnDataResultListener
import com.sollenia.dsclient.helper.otherNetWork.service.OtherHttpService
import com.sollenia.dsclient.helper.utils.MemCache
import com.sollenia.dsclient.helper.utils.PrefsUtils
import com.sollenia.dsclient.helper.utils.SystemUtil
import com.sollenia.dsclient.helper.utils.Utils
import com.sollenia.dsclient.model.data.ResponeUniteAppVersionBean
import com.sollenia.dsclient.model.data.UniteUserAccessTokenBean
import com.sollenia.dsclient.view.base.BaseActivity
import com.sollenia.dsclient.view.splash.viewmodel.SplashViewModel
import com.sollenia.dsclient.view.util.TextUtils

import javax.inject.Inject

class AboutActivity: BaseActivity<AboutActivityBinding>() {

    @Inject
    lateinit var viewModel: SplashViewModel

    /**
     * Taps left before the logo opens the environment switch: from 1, the first tap drops it to 0
     * and the second opens the screen and resets it to 1.
     */
    var count = 1

    override fun getLayoutId(): Int = R.layout.about_activity

    override fun loadData() {
        mBinding.tvVersion.text = "希望云社区  " + Utils.getLocalVersionName(mContext)
        if (Constants.IS_DEBUG){
            // If the stored value matches none of the three constants, environmentInfo stays blank
            // and the text simply ends after the build time.
            var ENVIRONMENT_TYPE = PrefsUtils.getInstance().getString(Constants.ENVIRONMENT_TYPE, "")
            var environmentInfo = ""
            if (ENVIRONMENT_TYPE == Constants.ENVIRONMENT_TYPE_FAT) {
                environmentInfo = "当前环境：测试环境-FAT"
            } else if (ENVIRONMENT_TYPE == Constants.ENVIRONMENT_TYPE_PRE) {
                environmentInfo = "当前环境：预发布环境-PRE"
            } else if (ENVIRONMENT_TYPE == Constants.ENVIRONMENT_TYPE_WWW) {
                environmentInfo = "当前环境：正式环境-WWW"
            }
            // getString with a default returns that default when the mshAppVersionDateTime entry
            // is absent, so the text still builds.
            val appInfo = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            var time = appInfo.metaData.getString("mshAppVersionDateTime", "")
            var versionName = Utils.getLocalVersionName(mContext)
            var versionCode = Utils.getLocalVersion(mContext)
            var timeInfo = "，打包时间：" + time + "，"

            // This replaces the plain text set at the top of loadData, so debug builds show only
            // this longer form.
            mBinding.tvVersion.text = "希望云社区 debug测试版本：" + versionName +
                    "，版本号：" + versionCode + timeInfo + environmentInfo

            // The logo listener is attached only inside the debug branch, so release builds never
            // reach the environment switch from this screen.
            var rtv_logo_image:ImageView = findViewById(R.id.rtv_logo_image)
            rtv_logo_image.setOnClickListener {
                doMultClick()
            }
        }
    }

    override fun initView() {
        component.inject(this)
        mBinding.presenter = this
    }

    override fun onResume() {
        super.onResume()
        // Because this runs in onResume, the toolbar is set up again each time the user returns to
        // this screen.
        initBackToolbar(mBinding.toolbar, R.mipmap.app_como_back_black_left_icon_a123, R.color.black, true)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onClick(v: View?) {
        super.onClick(v)

        // The network check comes before the double-click guard, so a quick second tap while
        // offline still shows the toast.
        if (SystemUtil.isWeakNetwork()) {
            toast("当前网络不可用，请检查网络")
            return
        }
        if (isFastDoubleClick()){
            return
        }
        when (v?.id) {
            R.id.rtv_detect -> {
                doQueryVersionUpdate()
            }
        }
    }

    /**
     * 是否需要更新
     */
    fun doQueryVersionUpdate() {
        // When the cached token is empty, a token request has to succeed before the version query
        // can run.
        var userUniteTokenInfo = MemCache.userUniteTokenInfo
        var isToken = TextUtils.isEmpty(userUniteTokenInfo?.accessToken)
        if (isToken) {
            doQueryVersionUpdateGetToken()
        } else {
            doQueryVersionUpdateGetVersion()
        }
    }

    fun doQueryVersionUpdateGetToken() {
        // The token returned on success is not read here. Success only chains to the version
        // query, and failure shows the error and stops.
        OtherHttpService.mshToUnite(object : OnDataResultListener<UniteUserAccessTokenBean> {
            override fun onSuccess(response: UniteUserAccessTokenBean) {
                doQueryVersionUpdateGetVersion()
            }

            override fun onFail(error: String) {
                toast(error)
            }
        })
    }

    fun doQueryVersionUpdateGetVersion() {
        OtherHttpService.getNewIterationByOprType(object : OnDataResultListener<ResponeUniteAppVersionBean> {
            override fun onSuccess(response: ResponeUniteAppVersionBean) {
                // The response goes straight to versionUpdate with the flag true, with no checks
                // in this class.
                versionUpdate(response, true)
            }

            override fun onFail(error: String) {
                toast(error)
            }
        })
    }

    fun doMultClick(){
        // At 0 or below, the switch screen opens and the counter returns to 1. Otherwise each tap
        // uses up one step.
        if (count <= 0){
            startActivity(Intent(this, EnvironmentSwitchActivity::class.java))
            count = 1
        } else {
            count--
        }
    }

}

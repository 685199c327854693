package com.sollenia.dsclient.view

import android.util.Log
import android.view.View
import com.just.agentwebX5.AgentWebX5
import com.just.agentwebX5.LogUtils
import com.sollenia.dsclient.R
import com.sollenia.dsclient.databinding.BrowerActivityBinding
import com.sollenia.dsclient.helper.Constants
import com.sollenia.dsclient.helper.otherNetWork.OnDataResultListener2
import com.sollenia.dsclient.helper.otherNetWork.service.OtherHttpServiceEncapsulation
import com.sollenia.dsclient.helper.utils.RxBus
import com.sollenia.dsclient.model.data.ActivitiesDetailesUniteBean
import com.sollenia.dsclient.view.base.BaseActivity
import com.tencent.smtt.sdk.WebView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class BrowerActivity : BaseActivity<BrowerActivityBinding>() {

    companion object {
        private var stopCarwebOrder: String = ""
        private var stopCarPayType: String = ""
    }

    var mTitle: String? = ""
    var mUrl: String? = ""
    var mType: String? = "0"
    var mParamers: String = ""
    var activitiesBean: ActivitiesDetailesUniteBean? = null
    var parkPay:String = ""
    var activitiesDetailesBean: ActivitiesDetailesUniteBean? = null
    private lateinit var mAgentWebX5: com.just.agentwebX5.AgentWebX5
    private var isCommunityActivities : Boolean = false
    private var communityActivitiesId : String = ""
    private var browerIsShowShareWeb : Boolean = false
    private var browerShareWebUrl : String = ""
    private var browerShareWebImageString : String = ""
    private var browerShareWebImageInteger : Int = 0
    private var browerShareWebImageTitle : String = ""
    private var browerShareWebImageContent : String = ""
    var shareH5Url: String? = ""
    var mMenuType: String = "0"
    var mMenuName: String = "停车续费"
    var jumpType: String = "0"
    var isShowToolBar : Boolean = true
    var isShowNavigation : String? ="N"

    override fun initView() {
        // Both fields live in the companion object and are shared by every instance, so each new
        // page clears what an earlier one left.
        stopCarwebOrder = ""
        stopCarPayType = ""
        Log.e("sdasd", "sdadasdasdsadada")
        if (intent.hasExtra("extra_title")) {
            mTitle = intent.getStringExtra("extra_title")
        }
        if (intent.hasExtra("extra_url")) {
            mUrl = intent.getStringExtra("extra_url")
        }


        //用户类型
        if (intent.hasExtra("user")) {
            mType = intent.getStringExtra("user")
        }
        if (intent.hasExtra("paramers")) {
            // If the extra exists but holds null, toString() stores the text "null", not an empty
            // string.
            mParamers = intent.getStringExtra("paramers").toString()
        }
        // 默认分享地址和链接地址一直
        shareH5Url = intent.getStringExtra("extra_url")
        // 如果分享地址和链接地址不一样，那么分享的时候分享分享地址,
        if (intent.getStringExtra("share_url") !=null && !intent.getStringExtra("share_url").equals("")) {
            shareH5Url = intent.getStringExtra("share_url")
        }
        //右侧菜单类型

        if (intent.hasExtra("web_menu")) {
            mMenuType = intent.getStringExtra("web_menu").toString()
        }
        //右侧菜单名字
        if (intent.hasExtra("web_menuName")) {
            mMenuName = intent.getStringExtra("web_menuName").toString()
        }
        //界面跳转页面类型
        if (intent.hasExtra("jump_Type")) {
            jumpType = intent.getStringExtra("jump_Type").toString()
        }



        if (intent.hasExtra("parkPay")) {
            parkPay = intent.getStringExtra("parkPay").toString()
        }
        //ToolBar是否显示
        if (intent.hasExtra("show_tool_bar")) {
            // The default of true matches the field's initial value, so a missing extra leaves the
            // toolbar shown.
            isShowToolBar = intent.getBooleanExtra("show_tool_bar", true)
        }
        if (intent.hasExtra("isShowNavigation")) {
            isShowNavigation = intent.getStringExtra("isShowNavigation")
        }

        if (intent.hasExtra("COMMUNITY_ACTIVITIES_ID")) {
            communityActivitiesId = intent.getStringExtra("COMMUNITY_ACTIVITIES_ID").toString()
        }

        if (intent.hasExtra("COMMUNITY_ACTIVITIES_TYPE")) {
            isCommunityActivities = intent.getBooleanExtra("COMMUNITY_ACTIVITIES_TYPE", false)
        }

        if (intent.hasExtra("BROWER_IS_SHOW_SHARE_WEB")) {
            browerIsShowShareWeb = intent.getBooleanExtra("BROWER_IS_SHOW_SHARE_WEB", false)
        }

        if (intent.hasExtra("BROWER_SHARE_WEB_URL")) {
            browerShareWebUrl = intent.getStringExtra("BROWER_SHARE_WEB_URL").toString()
        }

        if (intent.hasExtra("BROWER_SHARE_WEB_IMAGE_STRING")) {
            browerShareWebImageString = intent.getStringExtra("BROWER_SHARE_WEB_IMAGE_STRING").toString()
        }

        if (intent.hasExtra("BROWER_SHARE_WEB_IMAGE_INTEGER")) {
            // The drawable is used only when the extra exists but cannot be read as an Int. When
            // the extra is absent, the field stays 0.
            browerShareWebImageInteger = intent.getIntExtra("BROWER_SHARE_WEB_IMAGE_INTEGER", R.drawable.share_pictures_icon)
        }

        if (intent.hasExtra("BROWER_SHARE_WEB_TITLE")) {
            browerShareWebImageTitle = intent.getStringExtra("BROWER_SHARE_WEB_TITLE").toString()
        }

        if (intent.hasExtra("BROWER_SHARE_WEB_CONTENT")) {
            browerShareWebImageContent = intent.getStringExtra("BROWER_SHARE_WEB_CONTENT").toString()
        }

        // The share icon needs both the flag and a non-empty share URL. A URL without the flag, or
        // the flag with an empty URL, hides it.
        if (browerIsShowShareWeb && browerShareWebUrl.length > 0) {
                mBinding.communityActivitiesShareImage.visibility = View.VISIBLE
        }else{
                mBinding.communityActivitiesShareImage.visibility = View.GONE
        }

        component.inject(this)
        mBinding.presenterApp = this
        val toolbar = mBinding.toolbar
        initBackToolbar(toolbar, R.mipmap.app_como_back_black_left_icon_a123, R.color.black, true)
        if (isShowToolBar) {
            mBinding.toolbar.visibility = View.VISIBLE
        } else {
            mBinding.toolbar.visibility = View.GONE
        }

        // Types "1" and "2" take the same path. Any value outside "1" to "3", including the
        // default "0", hides the right-hand menu.
        if (mMenuType.equals("1")) {
            mBinding.tvTextRight.visibility = View.VISIBLE
            mBinding.tvTextRight.text = mMenuName
            getH5Url()
        } else if (mMenuType.equals("2")) {
            mBinding.tvTextRight.visibility = View.VISIBLE
            mBinding.tvTextRight.text = mMenuName
            getH5Url()
        } else if (mMenuType.equals("3")) {
            mBinding.tvTextRight.visibility = View.VISIBLE
            mBinding.tvTextRight.text = mMenuName
            doQueryAppList()
        } else {
            mBinding.tvTextRight.visibility = View.GONE
        }



        initShareBorad()


        // Debugging is enabled for both the X5 WebView and the system WebView, because either
        // engine may render the page.
        if (Constants.IS_DEBUG) {
            WebView.setWebContentsDebuggingEnabled(true)
            android.webkit.WebView.setWebContentsDebuggingEnabled(true)
            LogUtils.e("BrowerActivity", "mUrl=" + mUrl)
            LogUtils.e(
                "BrowerActivity",
                "mTitle=" + mTitle + ",mType=" + mType + ",mParamers=" + mParamers + ",shareH5Url=" + shareH5Url + ",mMenuType=" + mMenuType + ",mMenuName=" + mMenuName + ",jumpType=" + jumpType + ",parkPay=" + parkPay + ",isShowToolBar=" + isShowToolBar + ",isShowNavigation=" + isShowNavigation
            )
        }

        operateBus()
    }

    private fun operateBus() {
        // The try block covers only building the subscription; errors raised later inside the
        // stream do not reach this catch.
        try {
            // Only the two strings below act on the page; every other bus message is ignored.
            RxBus.getDefault().toObservable().map { i -> i as String }
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe {
                    when (it) {
                        "close_broweractivity" -> {
                            finish()
                        }

                        "refresh_broweractivity" -> {
                            mAgentWebX5.getLoader().reload()
                        }

                        else -> {
                            return@subscribe
                        }
                    }
                }

        } catch (e: Exception) {
            e.printStackTrace()
        }


    }

    /**
     * The lookup uses communityActivitiesId, which is empty when the extra was not passed.
     */
    fun getActivityDetilsByIdEncapsulation(){
        val map = HashMap<String, String>()
        map["id"] = communityActivitiesId
        OtherHttpServiceEncapsulation.getActivityDetilsByIdEncapsulation(map, object : OnDataResultListener2<ActivitiesDetailesUniteBean> {
            // Success only stores the bean and changes no view.
            override fun onSuccess(t: ActivitiesDetailesUniteBean?, code: Int) {
                activitiesDetailesBean = t
            }
            // Failure dismisses the progress dialog and hides the whole activities layout.
            override fun onFail(error: String?, code: Int?) {
                this@BrowerActivity.dismissProgressDialog()
                mBinding.communityActivitiesLayout.visibility = View.GONE
            }
        })
    }

}

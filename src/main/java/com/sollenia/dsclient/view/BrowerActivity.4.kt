/*
 * Shows a web page in a WebView wrapped by WebHandle, with the URL and several source flags taken
 * from the launching Intent. initViews reads the extras, then hands the WebView, progress bar and
 * callbacks to WebHandle before loading the page. The page reaches the activity through these
 * callbacks: a login request, share data and title changes. Share data is stored in companion
 * fields, which live for the whole process and are shared by every instance; onDestroy resets most
 * of them.
 */
package com.sollenia.dsclient.view

import android.annotation.SuppressLint
import android.view.View

import com.sollenia.dsclient.databinding.BrowerActivityBinding
import com.sollenia.dsclient.helper.Constants
import com.sollenia.dsclient.helper.extens.toast
import com.sollenia.dsclient.helper.utils.MemCache
import com.sollenia.dsclient.helper.utils.RxBus
import com.sollenia.dsclient.view.base.BaseActivity

import java.io.File

@SuppressLint("AddJavascriptInterface")
class BrowerActivity :
    BaseActivity<BrowerActivityBinding>() {
    private var isFromShop = false
    private var isFromPaySuccess = false
    private var isActivitiesShare = false
    private var isFromDynamics = false
    private var isFromMessageCenter=false
    private var isFromFinanceDetailShare=false
    /**
     * The getter ignores the stored value and depends only on isFromPaySuccess, so it reports
     * DEFAULT until initViews has read FROM_PAY_SUCCESS.
     */
    override var type: Int = 0
        get() {
            return if (isFromPaySuccess) Constants.Keys.PAY_SUCCESS else Constants.Keys.DEFAULT
        }


    private  var mask: View ? = null
    private var isShareMiMiApp: Boolean = false
    private var isActivitiesRegistered: Boolean = false
    private lateinit var webHandle: WebHandle

    @SuppressLint("SetJavaScriptEnabled")
    override fun initViews() {
        mask = viewBinding?.includeToolbar?.viewMask
        // True only when the extra is exactly "1"; a missing extra or any other value gives false.
        isShareMiMiApp =
            !(intent.getStringExtra(MODE_NOT_SHOW_FOR_APP)).isNullOrEmpty() && intent.getStringExtra(MODE_NOT_SHOW_FOR_APP) == "1"

        // A missing extra skips this block, so the empty view keeps its layout state; an empty
        // string shows the error view.
        intent.getStringExtra(EXTRA_URL)?.let {

            if (it.isEmpty()) {
                viewBinding!!.emptyView.root.visibility = View.VISIBLE
                viewBinding!!.emptyViewTitle.text = getString(R.string.string_text_error_addr)
            } else {
                viewBinding!!.emptyView.root.visibility = View.GONE
            }

        }

        isFromDynamics=intent.getBooleanExtra(FROM_DYNAMICS,false)
        isFromMessageCenter=intent.getBooleanExtra(FROM_MESSAGE_CENTER,false)
        isActivitiesShare = intent.getBooleanExtra(COMMUNITY_ACTIVITIES_TYPE, false)
        // A missing id gives false, and so does an empty one.
        isActivitiesRegistered = intent.getStringExtra(COMMUNITY_ACTIVITIES_ID)?.isNotEmpty() ?: false
        isFromPaySuccess = intent.getBooleanExtra(FROM_PAY_SUCCESS, false)
        isFromFinanceDetailShare=intent.getBooleanExtra(FROM_FINANCE_DETAIL_SHARE,false)

        //处理全面屏适配
        AppUtils.resetViewsProportion(
            isFullScreen,
            false,
            this,
            mContextView,
            viewBinding!!.gridLayout,
            viewBinding!!.topView,
            viewBinding!!.statusBackgroundColor
        )

        // This flag is only ever set to true here and is never reset to false.
        if (intent.getBooleanExtra("BROWER_ACTIVITIES_SHOP_FOR_DETAILE", false)) {
            isFromShop = true
        }
        viewBinding?.includeToolbar?.let {
            it.ivMore.gone()
        }
        webHandle = object : WebHandle(this) {}
        // Setup runs before the load so that the WebView, progress bar and callbacks are already
        // attached when the page starts.
        setUpWebView(webHandle)
        intent.getStringExtra(EXTRA_URL).let {
            webHandle.loadWithOutModifyUrlAuthority(it)
        }


        viewBinding?.let {
            it.includeToolbar.ivMore.gone()

        }
    }

    /**
     * Calls doBackWeb instead of super, so that method decides whether back goes through web
     * history or leaves the screen.
     */
    override fun onBackPressed() {
        doBackWeb()
    }

    @SuppressLint("JavascriptInterface")
    private fun setUpWebView(webHandle: WebHandle) {
        //绑定webview
        webHandle.bindWebView(viewBinding!!.mWebBrowser)
        webHandle.setProgressBar(viewBinding!!.mProgressBar)
        webHandle.addJavascriptInterface(JSUser())
        //处理登录问题

        webHandle.loginCallBack = object : LoginCallBack {
            override fun gotoLogin() {
                // Only opens the login screen when the user is logged out. The block passed to
                // navigateTo reloads the current page.
                if (MemCache.isLogin.not()) {
                    navigateTo<LoginformationActivity> {
                        viewBinding!!.mWebBrowser.reload()
                    }
                }
            }
        }

        //处理用户权限问题
        webHandle.userCallBack = object : UserCallBack {
            override fun openCamera() {}

            override fun openPhotos(files: List<File>?) {}
        }

        webHandle.webCallBack = object : WebCallBack {
            override fun getShare(title: String?, url: String?, content: String?,goodsAmount:String?) {
                // If the title, content or URL is null or empty, the method shows a toast and
                // stores nothing.
                if (title.isNullOrEmpty() || content.isNullOrEmpty() || url.isNullOrEmpty()){
                    toast("分享失败，暂时无法获取分享信息")
                    return
                }else{
                    RoadStakeUtils.executeAccumulateStake(mContext, "Layer_PartnerActivity_ShareButton")
                    // Kept in companion fields so the values outlive this callback. A null
                    // goodsAmount is stored as "".
                    SHARE_TITLE=title
                    SHARE_CONTENT=content
                    SHARE_URL=url
                    SHARE_GOODSAMOUNT = goodsAmount ?: ""
                    share(title, url, content,goodsAmount)
                }
            }

            override fun goScanCheck(employeeId: String?, token: String?) {}

            override fun closePage() {
            }

            override fun onTitleChange(title: String?) {
                // A null or empty title leaves the previous toolbar title in place.
                if (!title.isNullOrEmpty()) {
                    viewBinding!!.includeToolbar.tvBarTitle.text = title
                }
            }
        }
    }

    override fun initEvents() {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Resets the shared share and save fields so the next instance does not pick up this
        // page's values.
        SAVE_TEXT = ""
        SAVE_IMGURL = ""
        SHARE_TITLE = ""
        SHARE_CONTENT = ""
        SHARE_URL = ""

        // Unregisters from RxBus only when the default bus reports an observer.
        if (RxBus.getDefault().hasObserver()){
            RxBus.getDefault().unregister(this)
        }
    }

    companion object {
        /**
         * Plain mutable statics. Every BrowerActivity instance reads and writes the same values.
         */
        var SAVE_TEXT=""
        var SAVE_IMGURL=""
        var SHARE_TITLE=""
        var SHARE_CONTENT=""
        var SHARE_URL=""
        var SHARE_GOODSAMOUNT=""

        const val FROM_DYNAMICS = "FROM_DYNAMICS"
        const val FROM_PAY_SUCCESS = "FROM_PAY_SUCCESS"
        const val MODE_NOT_SHOW_FOR_APP = "MODE_NOT_SHOW_FOR_APP"
        const val FROM_MESSAGE_CENTER = "FROM_MESSAGE_CENTER"
        //来源-圈外金服-理财标的详情-分享
        const val FROM_FINANCE_DETAIL_SHARE = "FROM_FINANCE_DETAIL_SHARE"
    }
}

/*
 * Shows a web page inside a plain Android WebView. It reads a URL and a title from the launching
 * intent, puts the title in the toolbar area, applies the WebView settings and then loads the URL.
 * Callers pass both values under the companion's two extra keys. Any SplashLoginDialogActivity
 * instance still held is finished when this screen starts.
 */
package com.sollenia.dsclient.view

import android.content.Intent
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import androidx.appcompat.widget.Toolbar
import com.just.agentwebX5.LogUtils
import com.sollenia.dsclient.R
import com.sollenia.dsclient.databinding.BrowerNomalActivityBinding
import com.sollenia.dsclient.view.base.BaseActivity
import com.sollenia.dsclient.view.splash.SplashLoginDialogActivity

class BrowerNomalActivity:BaseActivity<BrowerNomalActivityBinding>() {
    /**
     * Intent extra keys read in initView; callers must use these exact names or the page and title
     * stay empty.
     */
    companion object{
        val URL ="WEBVIEW_URL"
        val TITLE ="WEBVIEW_TITLE"
    }
    var url = ""
    var title = ""
    override fun initView() {
        getComponent().inject(this)
        // Closes the splash login dialog if one is still held, so it does not stay open beneath
        // this screen.
        SplashLoginDialogActivity.instance?.finish()
        val toolbar: Toolbar = mBinding.toolbar
        initBackToolbar(toolbar,
            R.mipmap.app_como_back_black_left_icon_a123, R.color.black, true)

        if (intent.hasExtra(URL)) {
            // An extra that is present but null becomes the text "null" through toString.
            this.url = intent.getStringExtra(URL).toString()
        }
        if (intent.hasExtra(TITLE)) {
            this.title = intent.getStringExtra(TITLE).toString()
        }
        mBinding.browerNomalTitle.text = title

        // Settings are applied before loadUrl so that the first load already uses them.
        initWebSetting()
        mBinding.browerNomalWebview.webChromeClient = WebChromeClient()
        mBinding.browerNomalWebview.loadUrl(url)
        LogUtils.e("BrowerNomalActivity", url)
    }

    override fun getLayoutId(): Int {
      return R.layout.brower_nomal_activity
    }

    override fun loadData() {
      
    }


    private fun initWebSetting() {
        mBinding.browerNomalWebview.settings.apply {
            //设置WebView是否支持使用JavaScript
            this.javaScriptEnabled = true
            this.domStorageEnabled = true
            //缓存模式如下：
// 	LOAD_CACHE_ONLY: 不使用网络，只读取本地缓存数据
// 	LOAD_DEFAULT: （默认）根据cache-control决定是否从网络上取数据。
// 	LOAD_NO_CACHE: 不使用缓存，只从网络获取数据.
// 	LOAD_CACHE_ELSE_NETWORK，只要本地有，无论是否过期，或者no-cache，都使用缓存中的数据。
            this.cacheMode = WebSettings.LOAD_DEFAULT
            this.setJavaScriptCanOpenWindowsAutomatically(true)
            this.setUseWideViewPort(true)
            //缩放至屏幕的大小
            this.setLoadWithOverviewMode(true)
            this.setSupportZoom(true)
            this.setBuiltInZoomControls(true)
            this.setDisplayZoomControls(false)
            //是否可以访问本地文件，默认值 true
            this.setAllowFileAccess(true)
            //开启加载图片资源功能
            this.setLoadsImagesAutomatically(true)
            // Under this mode an HTTPS page may not load HTTP subresources.
            this.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW)
        }
    }
}

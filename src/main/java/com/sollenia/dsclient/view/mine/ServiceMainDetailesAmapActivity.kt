/*
 * Shows an embedded AMap view on a service detail screen and hands a point the user picked on it
 * to the installed AMap app for navigation. initView wires the back and navigate buttons and makes
 * the status bar transparent; loadData then builds the map view, whose setAmapPoint callback
 * writes the picked point into amapPointLatLng and its title into serviceDetaileTitle. The
 * navigate button reads both of those. The lifecycle overrides forward resume, pause and destroy
 * to the map view, and onDestroy detaches it.
 */
package com.sollenia.dsclient.view.mine

import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager
import com.amap.api.maps.model.LatLng
import com.sollenia.dsclient.R
import com.sollenia.dsclient.databinding.ServiceMainDetailesAmapActivityBinding
import com.sollenia.dsclient.helper.extens.toast
import com.sollenia.dsclient.helper.utils.BuriedPointUtils
import com.sollenia.dsclient.helper.utils.MyMapUtils
import com.sollenia.dsclient.helper.utils.StatusBarUtil
import com.sollenia.dsclient.helper.utils.SystemUtil
import com.sollenia.dsclient.helper.weight.AmapConfig
import com.sollenia.dsclient.helper.weight.CustomServiceMainDetailesAmapMap
import com.sollenia.dsclient.view.base.BaseActivity

class ServiceMainDetailesAmapActivity : BaseActivity<ServiceMainDetailesAmapActivityBinding>() {

    /**
     * Created in initAmap, so it is null before loadData runs and again after onDestroy, which is
     * why every lifecycle override checks it first.
     */
    var customMapView: CustomServiceMainDetailesAmapMap? = null
    /**
     * Only the map's setAmapPoint callback sets this; while it is null the navigate button shows a
     * toast instead of navigating.
     */
    var amapPointLatLng: LatLng? = null

    override fun initView() {
        component.inject(this)
        mBinding.apply {
            serviceDetaileBackRl.setOnClickListener {
                finish()
            }
            // The checks run in order: network unavailable, then isFastDoubleClick(), then a
            // picked point, then an installed AMap app; the first check that fails ends the click.
            serviceDetaileGoAmapRl.setOnClickListener {
                if (SystemUtil.isWeakNetwork()) {
                    toast("当前网络不可用，请检查网络")
                    return@setOnClickListener
                } else if (isFastDoubleClick()) {
                    return@setOnClickListener
                }
                if (amapPointLatLng == null) {
                    toast("请选择需要导航的点")
                } else {
                    // When the app is missing, only a toast is shown and no navigation event is
                    // logged.
                    val isInstall = MyMapUtils.isAmapInstalled(this@ServiceMainDetailesAmapActivity)
                    if (isInstall) {
                        // The coordinates are passed as strings, and the destination name is the
                        // title text that setAmapPoint stored together with the point.
                        MyMapUtils.openGodeMap(
                            amapPointLatLng?.latitude.toString(),
                            amapPointLatLng?.longitude.toString(),
                            mBinding.serviceDetaileTitle.text.toString(),
                            this@ServiceMainDetailesAmapActivity
                        )
                        // This logs the MAP_NAVIGATION click event only after openGodeMap has been
                        // called on an installed app.
                        BuriedPointUtils.serviceBuriedPoint(
                            BuriedPointUtils.MAP_NAVIGATION,
                            BuriedPointUtils.I_TYPE_CLICK,
                            ""
                        )
                    } else {
                        toast("请安装高德地图")
                    }
                }
            }
        }
        // On Lollipop and later, this clears the translucent flags and lays the content out behind
        // a transparent status bar; any exception is printed, so initView still finishes.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                val window = window
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS or WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window.statusBarColor = Color.TRANSPARENT
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // This is a separate try, so a failure in the block above does not skip the status bar
        // dark mode.
        try {
            StatusBarUtil.darkMode(this.window, Color.parseColor("#333333"), 0.0f)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun loadData() {
        initAmap()
    }

    fun initAmap() {
        // Rebuilding is skipped only when a map view exists and reports isShow as true; in every
        // other case a new view is created and added to the container.
        if (customMapView != null && customMapView?.isShow == true) {
            return
        }
        customMapView = CustomServiceMainDetailesAmapMap(mContext)
        customMapView?.setCtx(mContext)
        mBinding.serviceDetaileAmapLayout.addView(customMapView)
        // The page type and the touch listener are set before initMapView, so the view is fully
        // configured when it initialises.
        customMapView?.mapViewPage =
            AmapConfig.getInstance().MAP_VIEW_PAGE_SERVICE_DETAILES

        customMapView?.setAmapTouchListener(object :
            CustomServiceMainDetailesAmapMap.CustomServiceMainDetailesAmapMapInterface {
            override fun onTouchEvent(b: Boolean) {

            }

            override fun onInterceptTouchEvent(b: Boolean) {

            }

            // The picked point and its title are stored together, so the navigate button always
            // reads the title that belongs to that point.
            override fun setAmapPoint(title: String?, aMapLocation: LatLng?) {
                mBinding.serviceDetaileTitle.text = title.toString()
                amapPointLatLng = aMapLocation
            }

        })
        customMapView?.initMapView()
        customMapView?.initLocationData()
    }

    override fun onResume() {
        super.onResume()
        if (customMapView != null) {
            customMapView?.onResume()
        }
    }

    override fun onPause() {
        super.onPause()
        if (customMapView != null) {
            customMapView?.onPause()
        }
    }

    /**
     * The listener is cleared first, so no callback reaches the activity during teardown; the
     * container is then emptied and the reference dropped before super.onDestroy.
     */
    override fun onDestroy() {
        if (customMapView != null) {
            customMapView?.setAmapTouchListener(null)
            customMapView?.onDestroy()
            mBinding.serviceDetaileAmapLayout.removeAllViews()
            customMapView = null
        }
        super.onDestroy()
    }

    override fun getLayoutId(): Int =
        R.layout.service_main_detailes_amap_activity
}

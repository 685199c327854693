/*
 * Serves as the shared parent for the app's data-binding screens. onCreate binds the layout from
 * getLayoutId, runs the subclass hooks initView and loadData, and adds the screen to WanApp's list
 * until onDestroy removes it. Around that lifecycle it offers helpers that subclasses call on
 * demand: skinned toolbars and bottom bars, loading and prompt dialogs, runtime-permission flows
 * built on RxPermissions, share boards and mini-program launches, version-update checks, and
 * payment or web navigation. Several helpers share mutable state: the cached prompts
 * dialogIdentify and dialogHouse, the lateinit share fields that an init method must set before
 * the board opens, and values kept in MemCache.
 */
package com.sollenia.dsclient.view.base

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.DialogInterface.OnKeyListener
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chaychan.library.BottomBarItem
import com.chaychan.library.BottomBarLayout
import com.flyco.roundview.RoundTextView
import com.google.gson.Gson
import com.guoxiaoxing.phoenix.picker.rx.bus.RxBus
import com.guoxiaoxing.phoenix.picker.util.DoubleUtils
import com.just.agentwebX5.LogUtils
import com.sollenia.dsclient.R
import com.sollenia.dsclient.WanApp
import com.sollenia.dsclient.checkversion.DownLoadDialogActivity
import com.sollenia.dsclient.checkversion.DownloadUtils
import com.sollenia.dsclient.di.component.ActivityComponent
import com.sollenia.dsclient.di.module.ActivityModule
import com.sollenia.dsclient.helper.Constants
import com.sollenia.dsclient.helper.navigateToPay
import com.sollenia.dsclient.helper.navigateToWebActivityShowTitle
import com.sollenia.dsclient.helper.startAlipayActivityV2
import com.sollenia.dsclient.helper.extens.dispatchFailure
import com.sollenia.dsclient.helper.extens.toast
import com.sollenia.dsclient.helper.otherNetWork.OnDataResultListener2
import com.sollenia.dsclient.helper.otherNetWork.service.OtherHttpServiceEncapsulation
import com.sollenia.dsclient.helper.presenter.Presenter
import com.sollenia.dsclient.helper.utils.AppIconsUtils
import com.sollenia.dsclient.helper.utils.BuriedPointUtils
import com.sollenia.dsclient.helper.utils.CheckInstalledUtils
import com.sollenia.dsclient.helper.utils.HandlerUtils
import com.sollenia.dsclient.helper.utils.MemCache
import com.sollenia.dsclient.helper.utils.PrefsUtils
import com.sollenia.dsclient.helper.utils.StatusBarUtil
import com.sollenia.dsclient.helper.utils.SystemUtil
import com.sollenia.dsclient.helper.utils.UniappSmartDoorUtils
import com.sollenia.dsclient.helper.utils.Utils
import com.sollenia.dsclient.model.data.Appversion
import com.sollenia.dsclient.model.data.CommonBeanDTO
import com.sollenia.dsclient.model.data.RequestBean.RequestAliOrder
import com.sollenia.dsclient.model.data.ResponeUniteAppVersionBean
import com.sollenia.dsclient.model.data.SekectUserBindHouseInfoUniteBean
import com.sollenia.dsclient.model.data.SelectUserBindHouseInfoBean
import com.sollenia.dsclient.model.data.SkinResponse
import com.sollenia.dsclient.pushchanel.ChannelEnvUtils
import com.sollenia.dsclient.utils.AppConstant
import com.sollenia.dsclient.view.BrowerActivity
import com.sollenia.dsclient.view.BrowerNomalActivity
import com.sollenia.dsclient.view.home.IdentityAuthenticationActivity
import com.sollenia.dsclient.view.home.SelectHouseActivity
import com.sollenia.dsclient.view.home.SelectIndentifyActivity
import com.sollenia.dsclient.view.house.PayActivity
import com.sollenia.dsclient.view.house.viewmodel.MainViewModel
import com.sollenia.dsclient.view.mine.MineHouseNewListActivity
import com.sollenia.dsclient.view.util.DialogUtils
import com.sollenia.dsclient.view.util.TextUtils
import com.sollenia.dsclient.view.util.ThreadUtils
import com.sollenia.dsclient.view.util.ToastUtils
import com.tbruyelle.rxpermissions2.RxPermissions
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity
import com.umeng.message.PushAgent
import com.umeng.socialize.Config
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMMin
import com.umeng.socialize.media.UMWeb
import com.umeng.socialize.utils.ShareBoardlistener
import com.xiaomi.mipush.sdk.MiPushClient
import java.io.File
import java.io.FileOutputStream
import java.net.URL
import java.util.ArrayList
import java.util.HashMap
import java.util.regex.Matcher
import java.util.regex.Pattern
import javax.inject.Inject
import org.json.JSONObject

/**
 * Subclasses supply the binding type VB, which must match the layout returned by getLayoutId,
 * because onCreate assigns the result of DataBindingUtil.setContentView to mBinding. The onClick
 * and onLongClick below override members inherited through Presenter.
 */
abstract class BaseActivity<VB: ViewDataBinding> : RxAppCompatActivity(), Presenter{
    /**
     * FINISH_PRE_PAGE_IS_CLOSE is the extra key that finishPrePage writes its Boolean under, so a
     * caller reading the returned Intent must use the same key.
     */
    companion object{
        val FINISH_PRE_PAGE = 100
        val  FINISH_PRE_PAGE_IS_CLOSE="FINISH_PRE_PAGE_IS_CLOSE"
    }
    /**
     * Log tag read only by the mini-program payment helper, wgtToPayByMiniPro.
     */
    val TAG = "BaseActivity:"

    /**
     * Cached subcomponent built lazily by getComponent; it stays null until something first asks
     * for the component.
     */
    private var activityComponent: ActivityComponent?=null
    /**
     * Assigned in onCreate before initView runs, so subclasses may use it from initView onward;
     * reading it earlier, for example from a field initializer, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: VB
        protected set
    /**
     * Holds this activity itself and is also set in onCreate; the dialog and intent helpers below
     * read it, so they must not run before onCreate.
     */
    lateinit var mContext :Context
        protected set
    /**
     * Created on the first showLoading call and then reused; dismissLoading hides it without
     * discarding it, so later calls show the same instance.
     */
    var loadingProgress:MaterialDialog? = null
    /**
     * Both prompts are built once and cached. showHouseDialog dismisses and nulls dialogIdentify
     * first, and the ...FromBaseFragment methods dismiss and null both when
     * MemCache.identifyAndBindHouseEventActivity is 4, which forces a rebuild on the next show.
     */
    var dialogIdentify: AlertDialog? = null
    var dialogHouse: AlertDialog? = null

    abstract fun initView()
    abstract fun getLayoutId(): Int
    abstract fun loadData()

    /**
     * Returns false, so a long press is never consumed here and the view's normal handling
     * continues; a subclass overrides this to claim it.
     */
    override fun onLongClick(v: View?): Boolean {
        return false
    }

    /**
     * A subclass that calls super.onClick can then read isFast to drop repeated taps. The timing
     * test is isFastClick, which stamps lastClickTime on every call, so in a burst of taps each
     * one under 1000 after the last is flagged. Example: taps at 5000 and 5600 are 600 apart, so
     * isFastClick returns false and isFast becomes true. A null view throws at v!!.
     */
    override fun onClick(v: View?) {
        isFast = false
        id = v!!.id
        if (id == v.id) {
            if (!isFastClick()) {
                Log.i("onclick", "重复点击了按钮")
                isFast = true
            }
        }
    }
    /**
     * 分享友盟相关
     */
    private lateinit var mPushAgent: PushAgent
    /**
     * The share fields are lateinit. initShareWechat, initShareWechatApplet and goShareWebUrl set
     * mShareAction, and every share method sets mShareListener. Calling openShareBorad before one
     * of those init methods throws UninitializedPropertyAccessException. mPushAgent above is set
     * only by initPush.
     */
    private lateinit var mShareListener: UMShareListener
    private lateinit var mShareAction: ShareAction
    /**
     * 是否快速双击
     */
    private val MIN_CLICK_DELAY_TIME = 1000
    /**
     * Click throttle state. lastClickTime holds the System.currentTimeMillis value of the previous
     * isFastClick call, and MIN_CLICK_DELAY_TIME (1000) is the gap at or above which a tap counts
     * as normal.
     */
    private var lastClickTime: Long = 0
    /* 是否开启快速连续点击 */
    var isFast = false
    /**
     * Both are written by onClick on every tap: isFast is reset to false and set true when the tap
     * came too soon, and id records the clicked view's id.
     */
    var id = -1

    //以下封装所有activity
    var listActivity: MutableList<Activity> = ArrayList<Activity>()

    /**
     * Each instance keeps its own list, separate from the app-wide registration that onCreate does
     * through WanApp.addActivity.
     */
    fun addActivity(activity: Activity) {
        listActivity.add(activity)
    }

    /**
     * Calls finish on every activity added through addActivity; the list itself is not emptied.
     */
    fun clearActivity() {
        for (activity in listActivity) {
            activity.finish()
        }
    }

    /**
     * 获取activity对应component，提供给派生类使用
     */
    val component: ActivityComponent
        /**
         * The JvmName rename is needed because the default JVM getter for component would be
         * getComponent(), which clashes with the explicit method below. Both routes return the
         * same cached instance.
         */
        @JvmName("componentProperty") get() = getComponent()

    /**
     * On first use, builds the activity subcomponent from the application's component by adding an
     * ActivityModule bound to this activity; later calls return the cached one. The cast requires
     * the application object to be a WanApp.
     */
    fun getComponent(): ActivityComponent {
        if (activityComponent == null) {
            activityComponent = (application as WanApp).getComponent()
                    .plus(ActivityModule(this))
        }
        return activityComponent!!
    }

    /**
     * Open hook for subclasses that want to report whether they listen for network changes; the
     * base answers true. onCreate calls it between initView and loadData.
     */
    open fun isReceiverNetListener():Boolean{
        return true
    }

    /**
     * The order matters: the binding must exist before initView touches views, initView runs
     * before loadData fills them, and the screen joins WanApp's list last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Clears the window background, so only the layout's own backgrounds are drawn.
        window.setBackgroundDrawable(null)
        // Inflates getLayoutId(), sets it as the content view and returns the generated binding,
        // which becomes mBinding.
        mBinding = DataBindingUtil.setContentView(this, getLayoutId())
        mContext = this
        initView()
        isReceiverNetListener()
        loadData()
        // Paired with WanApp.removeActivity in onDestroy.
        WanApp.addActivity(this)
    }

    /**
     * Registration is guarded by isRegistered, so a second call registers nothing more; onDestroy
     * unregisters through unregisterRxBus.
     */
    fun registerRxBus() {
        if (!RxBus.getDefault().isRegistered(this))
            RxBus.getDefault().register(this)
    }

    fun unregisterRxBus() {
        if (RxBus.getDefault().isRegistered(this))
            RxBus.getDefault().unregister(this)
    }

    /**
     * Shows the loading dialog with the default title. If either overload already created the
     * dialog, that dialog is shown again unchanged and the default text is not reapplied.
     * Exceptions from building or showing are printed and swallowed.
     */
    fun showLoading() {
        try {
            if (loadingProgress != null) {
                loadingProgress!!.show()
                return
            }
            loadingProgress = MaterialDialog(mContext)
                .title(text = "提交中")
                .message(text = "正在努力搬运数据中...")
            loadingProgress?.show()
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * Same flow with caller text, but the text only takes effect when no dialog exists yet; after
     * the first call the cached dialog keeps the title and message it was built with.
     */
    fun showLoading(title: String, content: String) {
        try {
            if (loadingProgress != null) {
                loadingProgress!!.show()
                return
            }
            loadingProgress = MaterialDialog(mContext)
                    .title(text = title)
                    .message(text = content)
            loadingProgress?.show()
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * Does nothing when no dialog was created; the instance stays cached for the next showLoading.
     */
    fun dismissLoading() {
        try {
            loadingProgress?.dismiss()
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * Logs the concrete subclass name under CURRENT_FLAT on every resume, which records which
     * screen is in front.
     */
    override fun onResume() {
        super.onResume()
        LogUtils.e(CURRENT_FLAT, javaClass.name)
    }

    /**
     * Unregisters from RxBus only if registered, then removes this screen from the WanApp list
     * that onCreate added it to.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterRxBus()
        WanApp.removeActivity(this)
    }

    /**
     * For the toolbar's up button, clears the shared Constants.carno and Constants.parkCode before
     * going back. The call still falls through to super, and other items go straight there.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            Constants.carno = ""
            Constants.parkCode = ""
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)

    }

    /**
     * Log key used by onResume. As an instance property it is set during construction, so it is
     * ready before onResume runs even though it is declared below.
     */
    val CURRENT_FLAT = "currentPage:"

    /**
     * Sets the toolbar as the action bar with an up arrow drawn from backImageResId and tinted
     * from backImageColor, hides the title and sets the status-bar text mode from isDark. If a
     * skin is stored, the skin's status color, toolbar background and arrow color then replace
     * those defaults.
     */
    fun initBackToolbar(toolbar: Toolbar, backImageResId: Int, backImageColor: Int,
                        isDark: Boolean) {
        setSupportActionBar(toolbar)
        // Default status bar before any skin; the three overloads below start the same way but
        // skip the isDark call.
        StatusBarUtil.darkMode(this.window, Color.parseColor("#FFFFFF"), 0.toFloat())
        StatusBarUtil.darkMode(this, isDark)
        toolbar.title = ""
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setDisplayShowHomeEnabled(true)
            actionBar.setDisplayShowTitleEnabled(false)
            actionBar.setHomeButtonEnabled(true)
            // backImageColor is a color resource id resolved through resources, not a raw color
            // int.
            val drawable = resources.getDrawable(backImageResId)
            val color = resources.getColor(backImageColor)
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
            actionBar.setHomeAsUpIndicator(drawable)
        }
        // SKIN_LIST is read twice, once to test and once to cast, and the stored object must be a
        // SkinResponse or the cast throws ClassCastException. The Color.parseColor calls in this
        // branch sit outside the try, so a skin color string that parseColor rejects throws
        // IllegalArgumentException out of this method.
        if (PrefsUtils.getInstance().getObject("SKIN_LIST") != null) {
            val response = PrefsUtils.getInstance().getObject("SKIN_LIST") as SkinResponse
            // Passes 1f as the last argument here, where the other three overloads pass 0.5f.
            StatusBarUtil.darkMode(this.window, Color.parseColor(response.body.statusFontColor.value), 1f)


            // Glide fills the target asynchronously, so the toolbar keeps its layout background
            // until the image arrives; a failed or cleared load leaves it as it is, because
            // onLoadCleared does nothing.
            val target = object : CustomTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    toolbar.background = resource
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            }
            val options = RequestOptions()
            try {
                options.diskCacheStrategy(DiskCacheStrategy.ALL)
                options.centerCrop()
                Glide.with(this).asDrawable().
                        load(response.body.headBgImg.imgUrl).apply(options).into(target)
            } catch (e: Exception) {
                e.printStackTrace()
            }


            // Tints a fresh copy of the caller's back drawable with the skin's header font color
            // and uses the same color for the title text.
            if (actionBar != null) {
                val drawable = resources.getDrawable(backImageResId)
                drawable.setColorFilter(Color.parseColor(response.body.headFontColor.value), PorterDuff.Mode.SRC_ATOP)
                actionBar.setHomeAsUpIndicator(drawable)
                toolbar.setTitleTextColor(Color.parseColor(response.body.headFontColor.value))
            }
        }
    }

    /**
     * Variant with the title shown, a fixed back icon and a colorNewFont tint; otherwise it
     * follows the same default-then-skin steps as the overload above, without the isDark call.
     */
    fun initBackToolbar(toolbar: Toolbar) {

        setSupportActionBar(toolbar)
        StatusBarUtil.darkMode(this.window, Color.parseColor("#FFFFFF"), 0.toFloat())
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setDisplayShowHomeEnabled(true)
            actionBar.setDisplayShowTitleEnabled(true)
            actionBar.setHomeButtonEnabled(true)
            val drawable = resources.getDrawable(R.drawable.icon_black_back)
            drawable.setColorFilter(resources.getColor(R.color.colorNewFont), PorterDuff.Mode.SRC_ATOP)
            actionBar.setHomeAsUpIndicator(drawable)
            toolbar.setTitleTextColor(resources.getColor(R.color.colorNewFont))
        }

        // Skin overrides apply only when a SkinResponse is stored; without one the resource
        // defaults set above remain.
        if (PrefsUtils.getInstance().getObject("SKIN_LIST") != null) {
            val response = PrefsUtils.getInstance().getObject("SKIN_LIST") as SkinResponse

            StatusBarUtil.darkMode(this.window, Color.parseColor(response.body.statusFontColor.value), 0.5f)

            val target = object : CustomTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    toolbar.background = resource
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            }
            try {
                val options = RequestOptions()
                options.diskCacheStrategy(DiskCacheStrategy.ALL)
                options.centerCrop()
                Glide.with(this).asDrawable().
                        load(response.body.headBgImg.imgUrl).apply(options).into(target)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            if (actionBar != null) {
                val drawable = resources.getDrawable(R.drawable.icon_black_back)
                drawable.setColorFilter(Color.parseColor(response.body.headFontColor.value), PorterDuff.Mode.SRC_ATOP)
                actionBar.setHomeAsUpIndicator(drawable)
                toolbar.setTitleTextColor(Color.parseColor(response.body.headFontColor.value))
            }
        }


    }


    /**
     * Same as initBackToolbar(toolbar), but also paints rightIcon's text in the skin's header
     * color. Without a skin the TextView keeps its own color, since the default branch does not
     * touch it.
     */
    fun initBackToolbar(toolbar: Toolbar, rightIcon: TextView) {

        setSupportActionBar(toolbar)
        StatusBarUtil.darkMode(this.window, Color.parseColor("#FFFFFF"), 0.toFloat())
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setDisplayShowHomeEnabled(true)
            actionBar.setDisplayShowTitleEnabled(true)
            actionBar.setHomeButtonEnabled(true)
            val drawable = resources.getDrawable(R.drawable.icon_black_back)
            drawable.setColorFilter(resources.getColor(R.color.colorNewFont), PorterDuff.Mode.SRC_ATOP)
            actionBar.setHomeAsUpIndicator(drawable)
            toolbar.setTitleTextColor(resources.getColor(R.color.colorNewFont))
        }
        if (PrefsUtils.getInstance().getObject("SKIN_LIST") != null) {
            val response = PrefsUtils.getInstance().getObject("SKIN_LIST") as SkinResponse

            StatusBarUtil.darkMode(this.window, Color.parseColor(response.body.statusFontColor.value), 0.5f)


            val target = object : CustomTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    toolbar.background = resource
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            }
            val options = RequestOptions()
            try {
                options.diskCacheStrategy(DiskCacheStrategy.ALL)
                options.centerCrop()
                Glide.with(this).asDrawable().
                        load(response.body.headBgImg.imgUrl).apply(options).into(target)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            if (actionBar != null) {
                val drawable = resources.getDrawable(R.drawable.icon_black_back)
                drawable.setColorFilter(Color.parseColor(response.body.headFontColor.value), PorterDuff.Mode.SRC_ATOP)
                actionBar.setHomeAsUpIndicator(drawable)
                toolbar.setTitleTextColor(Color.parseColor(response.body.headFontColor.value))

                // Applied only inside the skin branch, and only when an action bar exists.
                rightIcon.setTextColor(Color.parseColor(response.body.headFontColor.value))

            }
        }
    }


    /**
     * ImageView counterpart: the skin's header color is applied to rightIcon as a color filter on
     * its image rather than as a text color.
     */
    fun initBackToolbar(toolbar: Toolbar, rightIcon: ImageView) {

        setSupportActionBar(toolbar)
        StatusBarUtil.darkMode(this.window, Color.parseColor("#FFFFFF"), 0.toFloat())
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setDisplayShowHomeEnabled(true)
            actionBar.setDisplayShowTitleEnabled(true)
            actionBar.setHomeButtonEnabled(true)
            val drawable = resources.getDrawable(R.drawable.icon_black_back)
            drawable.setColorFilter(resources.getColor(R.color.colorNewFont), PorterDuff.Mode.SRC_ATOP)
            actionBar.setHomeAsUpIndicator(drawable)
            toolbar.setTitleTextColor(resources.getColor(R.color.colorNewFont))
        }
        if (PrefsUtils.getInstance().getObject("SKIN_LIST") != null) {
            val response = PrefsUtils.getInstance().getObject("SKIN_LIST") as SkinResponse

            StatusBarUtil.darkMode(this.window, Color.parseColor(response.body.statusFontColor.value), 0.5f)


            val target = object : CustomTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    toolbar.background = resource
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            }
            val options = RequestOptions()
            try {
                options.diskCacheStrategy(DiskCacheStrategy.ALL)
                options.centerCrop()
                Glide.with(this).asDrawable().
                        load(response.body.headBgImg.imgUrl).apply(options).into(target)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            if (actionBar != null) {
                val drawable = resources.getDrawable(R.drawable.icon_black_back)
                drawable.setColorFilter(Color.parseColor(response.body.headFontColor.value), PorterDuff.Mode.SRC_ATOP)
                actionBar.setHomeAsUpIndicator(drawable)
                toolbar.setTitleTextColor(Color.parseColor(response.body.headFontColor.value))

                rightIcon.setColorFilter(Color.parseColor(response.body.headFontColor.value))
            }
        }
    }

    /**
     * Replaces the bottom bar's tab icons with the skin's remote icons, one normal and one
     * selected per item. two may be null for layouts without that tab, and then its loads are
     * skipped; center always gets the local tab_icon_block resource for both states. Without a
     * stored skin only the status-bar default is applied.
     */
    fun initHomeSkin(one: BottomBarItem, two: BottomBarItem?, center: BottomBarItem, four: BottomBarItem,
                     bottomLayout: BottomBarLayout) {
        StatusBarUtil.darkMode(this.window, Color.parseColor("#FFFFFF"), 0.toFloat())
        if (PrefsUtils.getInstance().getObject("SKIN_LIST") != null) {
            val response = PrefsUtils.getInstance().getObject("SKIN_LIST") as SkinResponse

            // One CustomTarget per icon state. Each receives its drawable asynchronously and
            // passes it to the matching BottomBarItem setter, so the icons change one by one as
            // the loads finish.
            val targetN = object : CustomTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    one.setNormalIcon(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            }
            val targetS = object : CustomTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    one.setSelectedIcon(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            }
            val targetN1 = object : CustomTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    two?.setNormalIcon(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            }
            val targetS1 = object : CustomTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    two?.setSelectedIcon(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            }
            val targetN_center = object : CustomTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    center.setNormalIcon(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            }
            val targetS_center = object : CustomTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    center.setSelectedIcon(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            }
            val targetN2 = object : CustomTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            }
            val targetS2 = object : CustomTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            }
            val targetN3 = object : CustomTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    four.setNormalIcon(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            }
            val targetS3 = object : CustomTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    four.setSelectedIcon(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            }
            val targetBg = object : CustomTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    bottomLayout.background = resource
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            }
            // One RequestOptions instance is shared by every load below, with disk caching of all
            // forms and center-crop. Because the loads share one try, an exception from any Glide
            // call skips all the loads after it.
            val options = RequestOptions()
            try {
                options.diskCacheStrategy(DiskCacheStrategy.ALL)
                options.centerCrop()
                Glide.with(this).asDrawable().
                        load(response.body.bottomIcon1Android.imgUrl).apply(options).into(targetN)
                Glide.with(this).asDrawable().
                        load(response.body.bottomSelectIcon1Android.imgUrl).apply(options).into(targetS)
                // Loads for the second tab are started only when two is supplied.
                if (two != null) {
                    Glide.with(this).asDrawable().
                            load(response.body.bottomIcon2Android.imgUrl).apply(options).into(targetN1)
                    Glide.with(this).asDrawable().
                            load(response.body.bottomSelectIcon2Android.imgUrl).apply(options).into(targetS1)
                }
                // The center item uses a local mipmap for both states, so skin data never changes
                // it.
                Glide.with(this).asDrawable().
                        load(R.mipmap.tab_icon_block).apply(options).into(targetN_center)
                Glide.with(this).asDrawable().
                        load(R.mipmap.tab_icon_block).apply(options).into(targetS_center)
                Glide.with(this).asDrawable().
                        load(response.body.bottomIcon3Android.imgUrl).apply(options).into(targetN2)
                Glide.with(this).asDrawable().
                        load(response.body.bottomSelectIcon3Android.imgUrl).apply(options).into(targetS2)
                Glide.with(this).asDrawable().
                        load(response.body.bottomIcon4Android.imgUrl).apply(options).into(targetN3)
                Glide.with(this).asDrawable().
                        load(response.body.bottomSelectIcon4Android.imgUrl).apply(options).into(targetS3)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Kept as a field so that the button listeners built in showAgreementDialog can dismiss the
     * dialog.
     */
    var argreementDialog: Dialog? = null

    /**
     * Builds a consent dialog from its custom layout. The cancel button only closes it, while the
     * confirm button closes it and calls WanApp.agreement(). The three link texts open the
     * agreement or privacy page in BrowerNomalActivity and leave the dialog open.
     */
    fun showAgreementDialog(){
        val nowPageView: View = View.inflate(this, R.layout.xiaomi_tip_dialog_view, null)
        argreementDialog = DialogUtils.createAlertComeDialog(this, nowPageView) as Dialog
        nowPageView.findViewById<TextView>(R.id.dialog_cacle).setOnClickListener {
            argreementDialog?.dismiss()
        }
        nowPageView.findViewById<TextView>(R.id.dialog_ok).setOnClickListener {
            argreementDialog?.dismiss()
            (WanApp.instance() as WanApp).agreement()
        }

        nowPageView.findViewById<TextView>(R.id.dialog_title_xie_yi1).setOnClickListener{
            openBrowerNomalWebview("用户协议", Constants.LOGIN_AGREEMENT_URL)
        }
        // Agreement links 1 and 2 open the same title and URL.
        nowPageView.findViewById<TextView>(R.id.dialog_title_xie_yi2).setOnClickListener{
            openBrowerNomalWebview("用户协议", Constants.LOGIN_AGREEMENT_URL)
        }
        nowPageView.findViewById<TextView>(R.id.dialog_title_private1).setOnClickListener{
            openBrowerNomalWebview("隐私政策", Constants.LOGIN_PRIVATE_URL)
        }
        // With both flags false, neither the back key nor an outside tap closes the dialog, so the
        // user must pick a button.
        argreementDialog?.setCancelable(false)
        argreementDialog?.setCanceledOnTouchOutside(false)
        argreementDialog?.show()
    }

    /**
     * Shows a toast and opens nothing when SystemUtil.isWeakNetwork() is true; otherwise it passes
     * the title and URL as extras to BrowerNomalActivity.
     */
    fun openBrowerNomalWebview(title:String,url:String) {
        if (SystemUtil.isWeakNetwork()) {
            toast("当前网络不可用，请检查网络")
            return
        }
        val intent: Intent = Intent(mContext, BrowerNomalActivity::class.java)
        intent.putExtra(BrowerNomalActivity.URL, url)
        intent.putExtra(BrowerNomalActivity.TITLE,title)
        startActivity(intent)
    }

    fun setAgreementFlag(flag:String, flagColor:String, flagUrl:String,content:String,spannableStringBuilder: SpannableStringBuilder){
        val agreementClick: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                openBrowerNomalWebview(flag,flagUrl)
            }

            // super applies ClickableSpan's default link styling, and then the underline is turned
            // off.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }
        // If flag is absent, indexOf returns -1 and setSpan throws, so callers must pass a flag
        // that occurs in content. The TextView that shows the text also needs a LinkMovementMethod
        // for the click to fire.
        val agreementStart = content.indexOf(flag)
        val agreementEnd = agreementStart + flag.length
        spannableStringBuilder.setSpan(agreementClick, agreementStart, agreementEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableStringBuilder.setSpan(StyleSpan(Typeface.NORMAL), agreementStart,
                agreementEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // flagColor must be a string that Color.parseColor accepts, such as "#FF0000", or
        // parseColor throws IllegalArgumentException.
        spannableStringBuilder.setSpan(ForegroundColorSpan(Color.parseColor(flagColor)),agreementStart
                ,agreementEnd,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /**
     * Declared without inner, so it holds no reference to the activity and shows its toasts
     * through WanApp.instance() instead. Every callback logs under WXShare_Debug.
     */
    class CustomShareListener : UMShareListener {
        override fun onStart(shareMedia: SHARE_MEDIA) {
            Log.e("WXShare_Debug", "CustomShareListener.onStart - platform=${shareMedia.name}")
        }

        override fun onResult(shareMedia: SHARE_MEDIA) {
            Log.e("WXShare_Debug", "CustomShareListener.onResult - platform=${shareMedia.name} 分享成功")
            // The favorites target gets its own message. The test compares the enum's name string,
            // which amounts to comparing with SHARE_MEDIA.WEIXIN_FAVORITE.
            if (shareMedia.name == "WEIXIN_FAVORITE") {
                ToastUtils.showToast(WanApp.instance(), "收藏成功啦")
            } else {
                // There is no success toast for the listed platforms, such as MORE, SMS or EMAIL;
                // every other platform, including both WEIXIN chat targets, gets one.
                if (shareMedia != SHARE_MEDIA.MORE && shareMedia != SHARE_MEDIA.SMS && shareMedia != SHARE_MEDIA.EMAIL && shareMedia != SHARE_MEDIA.FLICKR && shareMedia != SHARE_MEDIA.FOURSQUARE && shareMedia != SHARE_MEDIA.TUMBLR && shareMedia != SHARE_MEDIA.POCKET && shareMedia != SHARE_MEDIA.PINTEREST && shareMedia != SHARE_MEDIA.INSTAGRAM && shareMedia != SHARE_MEDIA.YNOTE && shareMedia != SHARE_MEDIA.EVERNOTE) {
                    ToastUtils.showToast(WanApp.instance(), "分享成功啦")
                }
            }

        }

        override fun onError(platform: SHARE_MEDIA, t: Throwable) {
            Log.e("WXShare_Debug", "CustomShareListener.onError - platform=${platform.name}, error=${t.message}, stackTrace=${t.stackTraceToString()}")
            // Uses the same exclusion list as onResult for the failure toast; the log line always
            // carries the full stack trace.
            if (platform != SHARE_MEDIA.MORE && platform != SHARE_MEDIA.SMS && platform != SHARE_MEDIA.EMAIL && platform != SHARE_MEDIA.FLICKR && platform != SHARE_MEDIA.FOURSQUARE && platform != SHARE_MEDIA.TUMBLR && platform != SHARE_MEDIA.POCKET && platform != SHARE_MEDIA.PINTEREST && platform != SHARE_MEDIA.INSTAGRAM && platform != SHARE_MEDIA.YNOTE && platform != SHARE_MEDIA.EVERNOTE) {
                ToastUtils.showToast(WanApp.instance(), "分享失败啦")
            }
        }

        /**
         * Unlike success and failure, a cancel shows a toast for every platform.
         */
        override fun onCancel(share_media: SHARE_MEDIA) {
            Log.e("WXShare_Debug", "CustomShareListener.onCancel - platform=${share_media.name}")
            ToastUtils.showToast(WanApp.instance(), "分享取消了")
        }
    }


    /**
     * Gets the push agent and records the app start. This must run before registerPush, because
     * mPushAgent is lateinit and is set only here; a failure is printed and leaves the field
     * unset.
     */
    fun initPush() {
        try {
            mPushAgent = PushAgent.getInstance(this)
            mPushAgent.onAppStart()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Binds the phone number as a push alias of type "user" and, on the channel ChannelEnvUtils
     * selects, sets the same alias through MiPushClient. If initPush never ran, reading mPushAgent
     * throws inside the try, so the error is printed and neither alias is set.
     */
    fun registerPush(phone:String) {
        try {
            mPushAgent.addAlias(phone, "user") { isSuccess, message -> LogUtils.i("友盟推送注册成功","message+"+isSuccess+message) }

            // Only envXiaomi acts; the other two branches are empty, so those channels get only
            // the alias set above.
            ChannelEnvUtils.initChannelEnv(object : ChannelEnvUtils.ChannelEnvUtilsInterface {
                override fun envXiaomi() {
                    //小米
                    MiPushClient.setAlias(this@BaseActivity, phone, null)
                }
                override fun envHuawei() {
                    //华为
                }
                override fun envOppo() {
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Callback that applyStatusEncapsulation uses to continue once the apply-status request ends.
     */
    interface ApplyStatusEncapsulationInterface{
        fun goToIdentifyPage()

    }

    /**
     * Shows the progress dialog, queries the apply status for the current user and then calls
     * lis.goToIdentifyPage in every case: a success with resultType 0, any other success, and a
     * failure. The dialog is dismissed in each path before the callback runs.
     */
    fun applyStatusEncapsulation(lis:ApplyStatusEncapsulationInterface){
        showProgressDialog()
        val params = HashMap<String, Any>()
        // A null token object or userId becomes the string "null" through toString rather than
        // being left out.
        params["userId"] = MemCache.userUniteTokenInfo?.userId.toString()
        OtherHttpServiceEncapsulation.applyStatusEncapsulation(params,object : OnDataResultListener2<CommonBeanDTO.GetApplyHouseBean>{
            override fun onSuccess(response: CommonBeanDTO.GetApplyHouseBean?, code: Int) {
                dismissProgressDialog()
                if(response!=null && response.resultType==0){
                    lis.goToIdentifyPage()

                }else{
                    lis.goToIdentifyPage()
                }

            }
            override fun onFail(error: String?, code: Int?) {
                dismissProgressDialog()
                lis.goToIdentifyPage()
            }
        })
    }

    /**
     * Checks the permissions chosen by permissionType (1 for both storage permissions, 2 for
     * coarse location, 3 for camera) and calls call(true) at once when they are already granted.
     * Otherwise it shows the explanation dialog with tip and returns, and the answer arrives later
     * through showPerDialog. Any other type skips the check and reports true.
     */
    fun needShowPermissionByUrl(permissionType: Int = 1, tip: String, call: (Boolean) -> Unit) {
        when (permissionType) {
            1 -> if (!checkPermissionIsOpen(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    || !checkPermissionIsOpen(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                showPerDialog(1, call, tip)
                return
            }
            2 -> if (!checkPermissionIsOpen(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                showPerDialog(2, call, tip)
                return
            }
            3 -> if (!checkPermissionIsOpen(Manifest.permission.CAMERA)) {
                showPerDialog(3, call, tip)
                return
            }
        }
        call.invoke(true)
    }

    /**
     * Two-button dialog: cancel reports false to call, and confirm starts the system request
     * through requestPermissionGo. If the user denies there, call is never invoked, so a caller
     * that waits for false gets nothing.
     */
    fun showPerDialog(permissionType: Int = 1, call: (Boolean) -> Unit, tip: String) {
        val permissionDialog = DialogUtils.createAlertTwoDialog(this, tip, "取消", "确认",
                object : DialogUtils.DialogInterface {
                    override fun cancle() {
                        call.invoke(false)
                    }

                    override fun ok() {
                        requestPermissionGo(permissionType, call)
                    }
                })
        permissionDialog.show()
    }

    /**
     * Maps permissionType to permissions: 1 asks for both storage permissions, 3 for camera, and
     * any other value, including 2, for coarse location. RxPermissions emits one Boolean that is
     * true only when every requested permission was granted.
     */
    fun requestPermissionGo(permissionType: Int = 1, call: ((Boolean) -> Unit)?) {
        val permissions = RxPermissions(this)
        val observable = if (permissionType == 1) {
            permissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        } else if (permissionType == 3) {
            permissions.request(Manifest.permission.CAMERA)
        } else {
            permissions.request(Manifest.permission.ACCESS_COARSE_LOCATION)
        }
        // On denial it shows a toast and opens the app's settings page through
        // Utils.startAppSettings instead of calling back.
        observable.subscribe { granted ->
            if (granted) {
                call?.invoke(true)
            } else {
                toast("请开启app权限")
                Utils.startAppSettings()
            }
        }
    }

    /**
     * Compares ContextCompat.checkSelfPermission with PERMISSION_GRANTED; any other answer counts
     * as not open.
     */
    fun checkPermissionIsOpen(permission: String): Boolean {
        return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Decides from MemCache.appcode whether a prompt blocks the current feature. The two WYJF
     * codes, and any empty or unlisted code, go to checkBoth, which may show a prompt; the two
     * TCJF codes return false without a prompt.
     */
    fun showMyVisitDialog(): Boolean {
        if (!android.text.TextUtils.isEmpty(MemCache.appcode)) {
            if (MemCache.appcode == AppIconsUtils.getInstance().APP_CODE_MAIN_WYJF
                    || MemCache.appcode == AppIconsUtils.getInstance().APP_CODE_ME_WYJF) {
                return checkBoth()
            } else if (MemCache.appcode == AppIconsUtils.getInstance().APP_CODE_ME_TCJF
                    || MemCache.appcode == AppIconsUtils.getInstance().APP_CODE_MAIN_TCJF) {
                return false
            }
        }
        return checkBoth()
    }

    /**
     * Returns true after showing a prompt, with identification first: when mainTipHasUserInfo is
     * true the identify prompt wins and the house flag is not checked. Null flags count as false,
     * so with both null nothing is shown and the result is false.
     */
    fun checkBoth(): Boolean {
        if (MemCache.mainTipHasUserInfo != null && MemCache.mainTipHasUserInfo!!) {
            showIdentifyDialogFromBaseFragment()
            return true
        }
        if (MemCache.mainTipHasHouse != null && MemCache.mainTipHasHouse!!) {
            showHouseDialogFromBaseFragment()
            return true
        }
        return false
    }

    /**
     * When MemCache.identifyAndBindHouseEventActivity equals 4, both cached prompts are dismissed
     * and nulled and nothing is shown; otherwise the identify prompt opens.
     */
    fun showIdentifyDialogFromBaseFragment() {
        if (MemCache.identifyAndBindHouseEventActivity == 4) {
            if (dialogIdentify != null) {
                dialogIdentify?.dismiss()
                dialogIdentify = null
            }
            if (dialogHouse != null) {
                dialogHouse?.dismiss()
                dialogHouse = null
            }
            return
        }
        showIdentifyDialog()
    }

    /**
     * Same gate as showIdentifyDialogFromBaseFragment, ending in the house prompt.
     */
    fun showHouseDialogFromBaseFragment() {
        if (MemCache.identifyAndBindHouseEventActivity == 4) {
            if (dialogIdentify != null) {
                dialogIdentify?.dismiss()
                dialogIdentify = null
            }
            if (dialogHouse != null) {
                dialogHouse?.dismiss()
                dialogHouse = null
            }
            return
        }
        showHouseDialog()
    }

    /**
     * Shows the bind-house prompt, building it once and reusing it afterwards. The identify prompt
     * is closed and dropped first, so the two are not on screen together.
     */
    fun showHouseDialog() {
        if (dialogIdentify != null) {
            dialogIdentify?.dismiss()
            dialogIdentify = null
        }
        if (dialogHouse == null) {
            dialogHouse = DialogUtils.showIdentifyAndHouseDialog(this, 2, object : DialogUtils.DialogInterface2 {
                override fun cancle() {
                    // On a weak network the tap only shows a toast and the prompt stays open;
                    // otherwise the choice is saved under SHOW_DIALOG_BIND_HOUSE and the dismissal
                    // click is recorded.
                    if (SystemUtil.isWeakNetwork()) {
                        toast("当前网络不可用，请检查网络")
                        return
                    }
                    dialogHouse?.dismiss()
                    Utils.checkUserPhoneIsPopIdentifyAndHouseForSave("SHOW_DIALOG_BIND_HOUSE")
                    BuriedPointUtils.noPropsBuriedPoint(BuriedPointUtils.HOUSE_POPUP_NO_CK,
                            BuriedPointUtils.I_TYPE_CLICK, true)
                }

                override fun ok(flag: Int) {
                    if (SystemUtil.isWeakNetwork()) {
                        toast("当前网络不可用，请检查网络")
                        return
                    }
                    dialogHouse?.dismiss()
                    // Only flag 2 acts; any other flag just closes the prompt. A fast second tap
                    // returns after the choice is saved, so it neither navigates nor records a
                    // click.
                    if (flag == 2) {
                        Utils.checkUserPhoneIsPopIdentifyAndHouseForSave("SHOW_DIALOG_BIND_HOUSE")
                        if (DoubleUtils.isFastDoubleClick()) {
                            return
                        }
                        try {
                            if (MemCache.newMineFragmentMyHouseData != null) {
                                val size = MemCache.newMineFragmentMyHouseData?.size
                                if (size!! > 0) {
                                    // Sorts the cached houses by status. "1" and "3" each set
                                    // their own flag, "2" or a status that TextUtils.isEmpty2
                                    // accepts sets hasStatusTwoOrEmpty, and any other status sets
                                    // nothing. Example: statuses ["1","3"] open the house list,
                                    // while ["1","2"] or ["5"] fall through to selectHouseTow.
                                    var hasStatusOne = false
                                    var hasStatusTwoOrEmpty = false
                                    var hasStatusThree = false
                                    val houseList = MemCache.newMineFragmentMyHouseData
                                    if (houseList != null) {
                                        for (data in houseList) {
                                            if (data.status == "1") {
                                                hasStatusOne = true
                                                continue
                                            }
                                            if (data.status != "2" && !TextUtils.isEmpty2(data.status)) {
                                                if (data.status == "3") {
                                                    hasStatusThree = true
                                                }
                                                continue
                                            }
                                            hasStatusTwoOrEmpty = true
                                        }
                                    }
                                    // 仅有状态1或3且没有状态2/空状态的房屋时进入我的房屋列表
                                    if ((hasStatusOne || hasStatusThree) && !hasStatusTwoOrEmpty) {
                                        startActivity(Intent(mContext, MineHouseNewListActivity::class.java))
                                        return
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // Reached when the cache is null or empty, when no status qualifies, or
                        // after an exception in the scan; only this path records the confirm
                        // click.
                        selectHouseTow()
                        BuriedPointUtils.noPropsBuriedPoint(BuriedPointUtils.HOUSE_POPUP_YES_CK,
                                BuriedPointUtils.I_TYPE_CLICK, true)
                    }
                }
            })
        }
        // Recorded on every call, before show, whether the prompt is new or reused.
        BuriedPointUtils.noPropsBuriedPoint(BuriedPointUtils.HOUSE_POPUP_SW, BuriedPointUtils.I_TYPE_VIEW, true)
        dialogHouse?.show()
    }

    /**
     * Loads the user's bound houses and routes by the result. A non-empty list is copied into
     * MemCache.zhujujuUserHouse and opens SelectHouseActivity; an empty list, a null response or a
     * failure opens SelectIndentifyActivity.
     */
    fun selectHouseTow() {
        val params = HashMap<String, Any>()
        // The userId here comes from MemCache.userInfo, not from userUniteTokenInfo as in
        // applyStatusEncapsulation; a null chain becomes the string "null".
        params["userId"] = MemCache.userInfo?.body?.userId.toString()
        OtherHttpServiceEncapsulation.doQueryUserHouseBindInfoEncapsulation(params,
                object : OnDataResultListener2<List<SekectUserBindHouseInfoUniteBean>> {
            override fun onSuccess(response: List<SekectUserBindHouseInfoUniteBean>?, code: Int) {
                if (response != null && response.size > 0) {
                    // Each unite bean is copied field by field into a
                    // SelectUserBindHouseInfoBean.Body, the element type MemCache.zhujujuUserHouse
                    // holds. A field that is not copied here does not reach that cache.
                    val list: MutableList<SelectUserBindHouseInfoBean.Body> = ArrayList()
                    for (bean in response) {
                        val body = SelectUserBindHouseInfoBean.Body()
                        body.cardType = bean.cardType
                        body.city = bean.city
                        body.expiryDate = bean.expiryDate
                        body.houseId = bean.houseId
                        body.idNumber = bean.idNumber
                        body.phone = bean.phone
                        body.projectId = bean.projectId
                        body.projectName = bean.projectName
                        body.realName = bean.realName
                        body.role = bean.role
                        body.roomName = bean.roomName
                        body.sex = bean.sex
                        body.userId = bean.userId
                        body.isSelect = bean.isSelect
                        list.add(body)
                    }
                    MemCache.zhujujuUserHouse = list
                    startActivity(Intent(mContext, SelectHouseActivity::class.java))
                } else {
                    startActivity(Intent(mContext, SelectIndentifyActivity::class.java))
                }
            }

            override fun onFail(error: String?, code: Int?) {
                startActivity(Intent(mContext, SelectIndentifyActivity::class.java))
            }
        })
    }

    /**
     * Shows the identification prompt and resets MemCache.identifyAndBindHouseEventActivity to 0
     * on every call, so the confirm path can move it to 1. Unlike showHouseDialog, it does not
     * close dialogHouse first.
     */
    fun showIdentifyDialog() {
        MemCache.identifyAndBindHouseEventActivity = 0
        if (dialogIdentify == null) {
            dialogIdentify = DialogUtils.showIdentifyAndHouseDialog(this, 1, object : DialogUtils.DialogInterface2 {
                // On a weak network the prompt stays open with a toast; otherwise the dismissal is
                // saved under SHOW_DIALOG_IDENTIFY and recorded.
                override fun cancle() {
                    if (SystemUtil.isWeakNetwork()) {
                        toast("当前网络不可用，请检查网络")
                        return
                    }
                    dialogIdentify?.dismiss()
                    Utils.checkUserPhoneIsPopIdentifyAndHouseForSave("SHOW_DIALOG_IDENTIFY")
                    BuriedPointUtils.identityBuriedPoint(BuriedPointUtils.IDENTIFY_POPUP_NO_CK,
                            BuriedPointUtils.I_TYPE_CLICK, "")
                }

                override fun ok(flag: Int) {
                    if (SystemUtil.isWeakNetwork()) {
                        toast("当前网络不可用，请检查网络")
                        return
                    }
                    dialogIdentify?.dismiss()
                    // Only flag 1 proceeds; a fast second tap stops after the choice is saved.
                    if (flag == 1) {
                        Utils.checkUserPhoneIsPopIdentifyAndHouseForSave("SHOW_DIALOG_IDENTIFY")
                        if (DoubleUtils.isFastDoubleClick()) {
                            return
                        }
                        // Moves the state from 0 to 1 only; any other value set in the meantime is
                        // left alone.
                        if (MemCache.identifyAndBindHouseEventActivity == 0) {
                            MemCache.identifyAndBindHouseEventActivity = 1
                        }
                        val intent = Intent(mContext, IdentityAuthenticationActivity::class.java)
                        // USER_HAS_BIND_HOUSE is the negation of mainTipHasHouse. It is omitted
                        // when that flag is null, which leaves the target screen's default in
                        // place.
                        val mainTipHasHouse = MemCache.mainTipHasHouse
                        if (mainTipHasHouse != null) {
                            intent.putExtra(IdentityAuthenticationActivity.USER_HAS_BIND_HOUSE, !mainTipHasHouse)
                        }
                        // The intent starts only after the apply-status request ends, behind the
                        // progress dialog; every outcome of that request leads there.
                        applyStatusEncapsulation(object : ApplyStatusEncapsulationInterface {
                            override fun goToIdentifyPage() {
                                startActivity(intent)
                            }
                        })
                        BuriedPointUtils.identityBuriedPoint(BuriedPointUtils.IDENTIFY_POPUP_YES_CK,
                                BuriedPointUtils.I_TYPE_CLICK, "")
                    }
                }
            })
        }
        // Here the prompt is shown before the view event is recorded; the house prompt records
        // first and then shows.
        dialogIdentify?.show()
        BuriedPointUtils.identityBuriedPoint(BuriedPointUtils.IDENTIFY_POPUP_SW,
                BuriedPointUtils.I_TYPE_VIEW, "")
    }

    /**
     * Holds at most one activity; addIdentityActivity replaces any earlier one without finishing
     * it.
     */
    var identityActivity:Activity? = null

    fun addIdentityActivity(activity: Activity){
        identityActivity = activity
    }

    /**
     * Finishes the held activity and drops the reference; a second call does nothing.
     */
    fun clearIdentityActivity(){
        if(identityActivity!=null){
            identityActivity!!.finish()
            identityActivity = null
        }
    }

    /**
     * Field-injected; reading it before injection has run through the component throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mainViewModelToRefreshToken: MainViewModel

    fun toastSuccess(msg: String?) {
        toast(msg)
    }

    /**
     * Passes the error to the dispatchFailure extension called on this activity.
     */
    fun toastFailure(error: Throwable) {
        dispatchFailure(error)
    }


    /**
     * Returns true when at least MIN_CLICK_DELAY_TIME has passed since the previous call, meaning
     * the tap is not fast, and false otherwise; the timestamp is updated either way. Example:
     * calls at 2000 and 3000 differ by exactly 1000, so the second returns true, while 2000 and
     * 2999 give false. The first call compares against 0 and returns true.
     */
    open fun isFastClick(): Boolean {
        var flag = false
        val currentClickTime = System.currentTimeMillis()
        if (currentClickTime - lastClickTime >= MIN_CLICK_DELAY_TIME)
            flag = true
        lastClickTime = currentClickTime
        return flag
    }

    /**
     * Shows a visit prompt whose every exit ends the screen: any key event, including back, and
     * each of the three controls dismiss the dialog and finish the activity. Outside taps are
     * ignored.
     */
    fun showVisitDialog() {
        try {
            val dialog: MaterialDialog = MaterialDialog(mContext)
            dialog.customView(R.layout.custome_dialog_visit_item).cancelOnTouchOutside(false)
                    .setOnKeyListener(OnKeyListener { dialogInterface, i, keyEvent ->
                        dialogInterface.dismiss()
                        finish()
                        // Returning true consumes the key, so the activity does not handle it as
                        // well.
                        true
                    })
            dialog.show()
            // getCustomView is read after show and must be non-null, since the layout was set
            // through customView above; the controls are looked up in it.
            val view: View = dialog.getCustomView()!!
            val tvAddHouse = view.findViewById<RoundTextView>(R.id.rtv_add_house)
            val tvVisitTip = view.findViewById<TextView>(R.id.tv_visit)
            val ivCLose = view.findViewById<ImageView>(R.id.iv_login_visit_close)

            tvAddHouse.setOnClickListener {
                dialog.dismiss()
                finish()
            }

            tvVisitTip.setOnClickListener {
                dialog.dismiss()
                finish()
            }

            ivCLose.setOnClickListener {
                dialog.dismiss()
                finish()
            }

        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * Like showVisitDialog, but with a single button and a message chosen by showType: "1", "2"
     * and "3" each pick one of three not-yet-delivered texts, and any other value keeps the
     * layout's own text.
     */
    fun showBeforeHouseDialog(showType: String) {
        try {
            val dialog: MaterialDialog = MaterialDialog(this)
            dialog.customView(R.layout.custome_dialog_before_house_item).cancelOnTouchOutside(false)
                    .setOnKeyListener(OnKeyListener { dialogInterface, i, keyEvent ->
                        dialogInterface.dismiss()
                        finish()
                        // Returns false, so after this listener finishes the activity the key
                        // event still goes on to other handlers.
                        false
                    })
            dialog.show()
            val view: View = dialog.getCustomView()!!
            val tvAddHouse = view.findViewById<RoundTextView>(R.id.rtv_add_house)
            val tvVisitTip = view.findViewById<TextView>(R.id.tv_order_num)

            when (showType) {
                "1" -> tvVisitTip.text = "您的房屋未交付，暂时无法开门"
                "2" -> tvVisitTip.text = "您的房屋未交付，暂时无法查看缴费信息"
                "3" -> tvVisitTip.text = "您的房屋未交付，暂时无法提交话题"
            }

            tvAddHouse.setOnClickListener {
                dialog.dismiss()
                finish()
            }

        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }


    /**
     * Ends the screen with RESULT_OK and an Intent that carries isClose under
     * FINISH_PRE_PAGE_IS_CLOSE for the caller's onActivityResult.
     */
    fun finishPrePage(isClose: Boolean) {
       var intent = Intent()
        intent.putExtra(FINISH_PRE_PAGE_IS_CLOSE,isClose)
        finishResultOK(intent)
    }


    /**
     * setResult must come before finish for the result to reach the caller.
     */
    fun finishResultOK(intent: Intent) {
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Opens the contact picker with request code 0; the chosen contact comes back to the
     * subclass's onActivityResult, matched by that code.
     */
    fun jumpSystemContacts() {
        val intent =  Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        startActivityForResult(intent, 0);
    }

    /**
     * Open hook run by the cancel button of showMissingPermissionDialog; the base does nothing.
     */
    open fun permissionDialogCancle() {

    }

    /**
     * Created on the first showProgressDialog call and reused after that; dismissProgressDialog
     * hides it only while it is showing.
     */
    var progressDialog: LoadingDialog? = null




    /**
     *  启动应用的设置
     *
     */
    fun startAppSettings() {
        try {
            LogUtils.i("startAppSettings", "baseActivity")
            // Opens this app's details page in system settings through a package: URI built from
            // packageName; a failure to start it is printed.
            val intent: Intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.data = Uri.parse("package:" + this.packageName)
            startActivity(intent)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

    }


    /**
     * 打开分享面板
     *
     */
    fun openShareBorad() {
        // Opens the board set up by the last init call. mShareAction must already be set, because
        // this call has no guard.
        mShareAction.open()
    }

    /**
     * Sets up, without opening, a board with three WEIXIN targets. A tap on a target builds a web
     * card from the arguments, with shareImg as the thumbnail, and shares it through a fresh
     * ShareAction that reports to CustomShareListener.
     */
    fun initShareWechat(shareTitle: String, shareH5Url: String, sharedesc: String, shareImg: Bitmap) {

        mShareListener = CustomShareListener()
        mShareAction = ShareAction(this)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN_FAVORITE)
                .setShareboardclickCallback { snsPlatform, share_media ->
                    val web = UMWeb(shareH5Url)
                    web.title = shareTitle
                    web.description = (sharedesc)
                    web.setThumb(UMImage(this@BaseActivity, shareImg))
                    val share = ShareAction(this).withMedia(web).setPlatform(share_media)
                    share.setCallback(mShareListener).share()
                }
    }

    /**
     * Resource-id overload: the thumbnail is built from shareImgResId, and the board and flow are
     * otherwise the same.
     */
    fun initShareWechat(shareTitle: String, shareH5Url: String, sharedesc: String, shareImgResId: Int) {

        mShareListener = CustomShareListener()
        mShareAction = ShareAction(this)
            .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN_FAVORITE)
            .setShareboardclickCallback { snsPlatform, share_media ->
                val web = UMWeb(shareH5Url)
                web.title = shareTitle
                web.description = (sharedesc)
                web.setThumb(UMImage(this@BaseActivity, shareImgResId))
                val share = ShareAction(this).withMedia(web).setPlatform(share_media)
                share.setCallback(mShareListener).share()
            }
    }

    /**
     * 初始化微信小程序分享
     *
     * @param shareImageIsBitmap 分享图片是否是bitmap
     * @param shareThumb 分享图片bitmap
     * @param shareImgResId 分享图片资源id
     * @param shareH5Url 分享地址h5
     * @param shareTitle 分享标题
     * @param shareDescription 分享描述
     * @param userName 点击进入哪个小程序
     * @param path 小程序地址
     * @param miniprogramType 该小程序是正式版还是测试版、还是preview版本 0:正式版 1:测试版 2:preview版本
     */
    fun initShareWechatApplet(shareImageIsBitmap:Boolean,shareThumb: Bitmap?,shareImgResId: Int,shareH5Url:String,
                              shareTitle: String, shareDescription: String, userName: String,path:String,miniprogramType: Int) {

        // Sets up a single-target board that shares a mini-program card. The thumbnail comes from
        // shareThumb when shareImageIsBitmap is true and from shareImgResId otherwise; shareH5Url
        // is the web fallback page given to UMMin.
        mShareListener = CustomShareListener()
        mShareAction = ShareAction(this)
                .setDisplayList(SHARE_MEDIA.WEIXIN)
                .setShareboardclickCallback(ShareBoardlistener { snsPlatform, share_media ->
                    val image: UMImage
                    if(shareImageIsBitmap){
                        image= UMImage(this@BaseActivity, shareThumb)
                    }else{
                        image= UMImage(this@BaseActivity, shareImgResId)
                    }
                    // The thumbnail is compressed by quality into JPEG before it is sent.
                    image.compressStyle = UMImage.CompressStyle.QUALITY
                    image.compressFormat = Bitmap.CompressFormat.JPEG
                    val min = UMMin(shareH5Url)
                    // 兼容低版本的网页链接（可选）
                    // 小程序消息封面图片
                    min.thumb = image
                    // 小程序消息title
                    min.title = shareTitle
                    // 小程序消息描述
                    min.description = shareDescription
                    // 小程序原始id,在微信平台查询
                    min.userName = userName
                    // 小程序页面路径
                    min.path = path

                    // Following the KDoc codes, 1 calls Config.setMiniTest and 2 calls
                    // Config.setMiniPreView; 0 or any other value leaves Config untouched.
                    when(miniprogramType){
                        1 ->{
                            Config.setMiniTest()
                        }
                        2 ->{
                            Config.setMiniPreView()
                        }
                    }
                    val share = ShareAction(this).withMedia(min).setPlatform(share_media)
                    share.setCallback(mShareListener).share()
                })
    }

    /**
     * Non-cancelable prompt for missing permissions: cancel calls permissionDialogCancle, and
     * settings opens the app's details page.
     */
    fun showMissingPermissionDialog(){
        val builder:AlertDialog = AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("当前应用缺少必要权限。请点击\"设置\"-\"权限\"-打开所需权限。")
                .setNegativeButton("取消"){ dialog, which ->  permissionDialogCancle()
                }
                .setPositiveButton("设置"){dialog,which ->
                    startAppSettings()}
                .setCancelable(false)
                .create()

        builder.show()
        // The buttons are recolored after show because AlertDialog.getButton returns null until
        // the dialog has been shown.
        val positiveButton: Button = builder.getButton(DialogInterface.BUTTON_POSITIVE)
        positiveButton.setTextColor(Color.MAGENTA)
        val negativeButton: Button = builder.getButton(DialogInterface.BUTTON_NEGATIVE)
        negativeButton.setTextColor(Color.BLACK)
    }

    /**
     * Creates the dialog once and shows it; its message stays whatever the last
     * showProgressDialog(msg) call set.
     */
    fun showProgressDialog(){
        try {
            if (progressDialog == null) {
                progressDialog = LoadingDialog(this)
            }
            progressDialog?.show()
        } catch (exception: Exception) {
            exception.printStackTrace()
        }

    }

    /**
     * Sets the message on the shared dialog before showing it, so the text also carries over to
     * later calls of the no-argument overload.
     */
    fun showProgressDialog(msg: String){
        try {
            if (progressDialog == null) {
                progressDialog = LoadingDialog(this)
            }
            progressDialog?.setMessage(msg)
            progressDialog?.show()
        } catch (exception: Exception) {
            exception.printStackTrace()
        }

    }

    /**
     * 关闭dialog
     */

    fun dismissProgressDialog() {
        // Dismisses only a dialog that exists and is showing; anything thrown is printed.
        try {
            if (progressDialog != null) {
                if (progressDialog!!.isShowing) {
                    progressDialog!!.dismiss()
                }
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * Asks for location and storage together. After any refusal the HOME_PERMISSIONS_REFUSE flag
     * is stored and later calls skip the request entirely; while the flag stays false, each call
     * asks again.
     */
    fun requestPermissionForFirstStart() {
        if(!PrefsUtils.getInstance().getBoolean("HOME_PERMISSIONS_REFUSE", false)){
            RxPermissions(this).request(Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE)
                    .subscribe { b ->
                        if (b) {
                            requestPermissionForFirstStartSuccess()
                        } else {
                            requestPermissionForFirstStartFail()
                            PrefsUtils.getInstance().putBoolean("HOME_PERMISSIONS_REFUSE", true)
                        }
                    }
        }


    }
    fun requestPermissionForFirstStartFail(){

    }

    fun requestPermissionForFirstStartSuccess(){

    }


    /**
     * Opens the app's notification settings page through the action string. The extras send the
     * package under both EXTRA_APP_PACKAGE and app_package, together with app_uid, so a settings
     * screen reading either form finds the app.
     */
    fun openNotificationSettingsForApp(){
        try {
            val intent = Intent()
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
            intent.putExtra("app_package", packageName)
            intent.putExtra("app_uid", applicationInfo.uid)
            startActivity(intent)
        } catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     *  是否是快速双击
     */
    fun isFastDoubleClick(): Boolean {
        // Delegates to the picker library's DoubleUtils, unlike isFastClick, which keeps its own
        // timestamp.
        return DoubleUtils.isFastDoubleClick()
    }


    /**
     * Downloads imgUrl on a ThreadUtils worker and stores it as ad.png in
     * AppConstant.START_UP_ADVERTISEMENT, replacing an older copy. Any error, including a null or
     * malformed URL, is printed and the method returns quietly.
     */
    fun download(imgUrl:String?){

        ThreadUtils.runWork {
            try {
                val url = URL(imgUrl)
                val urlConn = url.openConnection()
                val inputStream = urlConn.getInputStream()
                val dir = AppConstant.START_UP_ADVERTISEMENT
                val file  =  File(dir)
                if(file.exists().not()){
                    file.mkdirs()
                }
                // The path is built by plain string concatenation, so the directory constant must
                // end with a path separator for the file to land inside that directory.
                val fileName = dir + "ad.png"
                val fileAddress = File(fileName)
                if(fileAddress.exists()){
                    fileAddress.delete()
                }
                // Copies in 1024-byte chunks until read returns -1; each write uses the count that
                // was actually read.
                val buf = ByteArray(1024)
                var hasRead: Int
                val outputStream = FileOutputStream(fileName)
                while (inputStream.read(buf).also { hasRead = it } != -1) {
                    outputStream.write(buf, 0, hasRead)
                }
                outputStream.close()
                inputStream.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }
    /**
     * 版本更新处理
     */

    fun versionUpdate( versionBean: ResponeUniteAppVersionBean?,isShowToast:Boolean){
        // Checks the server's version record and starts the update flow. A null record, or an
        // empty downloadUrl, projectIds, minVersionId or innerVersionId, counts as up to date and
        // shows a toast only when isShowToast is true. Exceptions are caught by the outer try and
        // show nothing.
        try {
            if (versionBean == null) { //已经是新版本了
                showVersionToast(isShowToast, "已经是最新版本")
                return
            }

            if (TextUtils.isEmpty(versionBean.downloadUrl)) { //已经是新版本了
                showVersionToast(isShowToast, "已经是最新版本")
                return
            }

            if(versionBean.projectIds==null || versionBean.projectIds?.size==0){
                showVersionToast(isShowToast,"已经是最新版本")
                return
            }

            if (TextUtils.isEmpty(versionBean.minVersionId)) { //已经是新版本了
                showVersionToast(isShowToast, "已经是最新版本")
                return
            }

            if (TextUtils.isEmpty(versionBean.innerVersionId)) { //已经是新版本了
                showVersionToast(isShowToast, "已经是最新版本")
                return
            }

            // Versions are compared as integers, so minVersionId and innerVersionId must be
            // numeric strings or Integer.parseInt throws NumberFormatException.
            val newVersionCode = Utils.getLocalVersion(mContext)
            val serverVersionCodeMin = Integer.parseInt(versionBean.minVersionId)
            val serverVersionCode = versionBean.innerVersionId

            val isUpadte: Int
            // Picks 24 (forced update) when the local version is below the minimum, 23 (prompted
            // update) when it is below the inner version but at least the minimum, and 0
            // otherwise. Example: with inner 110 and min 100, local 95 gives 24, local 105 gives
            // 23 and local 110 gives 0.
            isUpadte = if (newVersionCode < Integer.parseInt(serverVersionCode)) {
                // 版本更新
                if (newVersionCode < serverVersionCodeMin) { // 强制更新
                    24
                } else if (newVersionCode >= serverVersionCodeMin) { // 提示更新
                    23
                } else { // 无更新
                    0
                }
            } else { // 无更新
                0
            }
            // Every outcome stores the record under appVersionInfo. The update outcomes fill
            // DownloadUtils with URL, summary, type and version name, set MemCache.showPopType to
            // 0 and ask for storage access; the no-update outcome sets it to 1.
            when (isUpadte) {
                23 -> { // 提示更新
                    PrefsUtils.getInstance().putObject("appVersionInfo",versionBean)


                    DownloadUtils.getInstance().setDownloadUrl(versionBean.downloadUrl)
                    DownloadUtils.getInstance().setContent(versionBean.summary)
                    DownloadUtils.getInstance().setType(23)
                    DownloadUtils.getInstance().setVersionName(versionBean.iterationSeq)
                    MemCache.showPopType = 0
                    requestPermission()

                }
                24 -> { // 强制更新
                    PrefsUtils.getInstance().putObject("appVersionInfo",versionBean)

                    DownloadUtils.getInstance().setDownloadUrl(versionBean.downloadUrl)
                    DownloadUtils.getInstance().setContent(versionBean.summary)
                    DownloadUtils.getInstance().setType(24)
                    DownloadUtils.getInstance().setVersionName(versionBean.iterationSeq)
                    MemCache.showPopType = 0
                    requestPermission()
                }
                0 -> { // 无更新
                    PrefsUtils.getInstance().putObject("appVersionInfo",versionBean)
                    showVersionToast(isShowToast, "已经是最新版本")
                    MemCache.showPopType = 1
                }
                else ->
                    PrefsUtils.getInstance().putObject("appVersionInfo",versionBean)
            }
        }catch (e:Exception){
            e.printStackTrace()
        }

     }

    /**
     * Shows msg as a toast only when isAbout is true; versionUpdate passes its isShowToast here.
     */
    fun showVersionToast(isAbout:Boolean,msg:String){
        if(isAbout){
            toast(msg)
        }
    }



    @SuppressLint("CheckResult")
    private fun requestPermission() {
        val permission = RxPermissions(this)
        // Opens DownLoadDialogActivity only when both storage permissions are granted and
        // showPopType is still 0; on denial nothing is shown.
        permission.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe { aBoolean ->
                    if (aBoolean && MemCache.showPopType==0) {
                        startActivity(Intent(this, DownLoadDialogActivity::class.java))
                    }
                }
    }

    //微信小程序分享
    fun goShareToWechatMini(title: String, description: String,
                            imagePath:String, miniGhUserName: String, miniPath: String, miniprogramType: Int) {
        // Shares a mini-program card straight to WEIXIN without a board. shareUrl is the required
        // web fallback, and the thumbnail is loaded from imagePath.
        val shareUrl = "https://www.baidu.com"
        mShareListener = CustomShareListener()
        //第一个是网页链接参数，如果不用，可传空字符串，不可为null
        val install = UMMin(shareUrl)
        install.title = title
        // 描述
        install.description = description
        // 设置缩略图 封面图
        val umImage = UMImage(this, imagePath)
        install.setThumb(umImage)

        // 小程序原始id,在微信平台查询
        install.userName = miniGhUserName
        // 小程序页面路径
        install.path = miniPath
        // 小程序新增加类型，0-正式版，1-开发版，2-体验版
        when (miniprogramType) {
            // Here type 1 calls Config.setMiniPreView, whereas initShareWechatApplet maps 1 to
            // setMiniTest and 2 to setMiniPreView; other values change nothing.
            1 ->
                Config.setMiniPreView()
        }
        // 设置微信小程序回调
        val share = ShareAction(this).withMedia(install).setPlatform(SHARE_MEDIA.WEIXIN)
        share.setCallback(mShareListener).share()
    }

    /**
     * 被邀请分享
     */
    fun goShareInvitation(shareTitle: String, sharedesc: String, shareH5Url: String, shareImgResId: Int) {
        Log.e("WXShare_Debug", "goShareInvitation(url) 开始分享 - title=$shareTitle, desc=$sharedesc, url=$shareH5Url")
        Log.e("WXShare_Debug", "goShareInvitation(url) 检查微信是否安装: ${WanApp.mWxApi?.isWXAppInstalled}")
        Log.e("WXShare_Debug", "goShareInvitation(url) 检查WXFileProvider配置")
        // Shares a web card directly to WEIXIN without a board, with the thumbnail from
        // shareImgResId; the surrounding logs only trace the call.
        mShareListener = CustomShareListener()
        val web = UMWeb(shareH5Url)
        web.title = shareTitle
        web.description = (sharedesc)
        web.setThumb(UMImage(this@BaseActivity, shareImgResId))
        Log.e("WXShare_Debug", "goShareInvitation(url) 开始调用ShareAction.share()")
        val share = ShareAction(this).withMedia(web).setPlatform(SHARE_MEDIA.WEIXIN)
        share.setCallback(mShareListener).share()
        Log.e("WXShare_Debug", "goShareInvitation(url) ShareAction.share()调用完成")
    }

    /**
     * 被邀请分享
     */
    fun goShareInvitation(shareTitle: String, sharedesc: String, shareH5Url: String, shareImgResUrl: String) {
        // String overload: the thumbnail comes from shareImgResUrl, and the flow otherwise matches
        // the resource-id version.
        Log.e("WXShare_Debug", "goShareInvitation(resUrl) 开始分享 - title=$shareTitle, desc=$sharedesc, url=$shareH5Url, imgUrl=$shareImgResUrl")
        Log.e("WXShare_Debug", "goShareInvitation(resUrl) 检查微信是否安装: ${WanApp.mWxApi?.isWXAppInstalled}")
        mShareListener = CustomShareListener()
        val web = UMWeb(shareH5Url)
        web.title = shareTitle
        web.description = (sharedesc)
        web.setThumb(UMImage(this@BaseActivity, shareImgResUrl))
        Log.e("WXShare_Debug", "goShareInvitation(resUrl) 开始调用ShareAction.share()")
        val share = ShareAction(this).withMedia(web).setPlatform(SHARE_MEDIA.WEIXIN)
        share.setCallback(mShareListener).share()
        Log.e("WXShare_Debug", "goShareInvitation(resUrl) ShareAction.share()调用完成")
    }

    /**
     * 邀请分享
     */
    fun goShareWebUrl(shareTitle: String, sharedesc: String, shareH5Url: String, shareImgResId: String) {
        // Like initShareWechat, but opens the board at once. Here shareImgResId is a String, and
        // it becomes the thumbnail source.
        mShareListener = CustomShareListener()
        mShareAction = ShareAction(this)
            .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN_FAVORITE)
            .setShareboardclickCallback { snsPlatform, share_media ->
                val web = UMWeb(shareH5Url)
                web.title = shareTitle
                web.description = (sharedesc)
                web.setThumb(UMImage(this@BaseActivity, shareImgResId))
                val share = ShareAction(this).withMedia(web).setPlatform(share_media)
                share.setCallback(mShareListener).share()
            }
        openShareBorad()
    }

    /**
     * 邀请分享
     */
    fun goShareWebUrl(shareTitle: String, sharedesc: String, shareH5Url: String, shareImgResId: Int) {
        // Int overload that takes the thumbnail from a resource id; it also opens the board at
        // once.
        mShareListener = CustomShareListener()
        mShareAction = ShareAction(this)
            .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN_FAVORITE)
            .setShareboardclickCallback { snsPlatform, share_media ->
                val web = UMWeb(shareH5Url)
                web.title = shareTitle
                web.description = (sharedesc)
                web.setThumb(UMImage(this@BaseActivity, shareImgResId))
                val share = ShareAction(this).withMedia(web).setPlatform(share_media)
                share.setCallback(mShareListener).share()
            }
        openShareBorad()
    }

    /**
     * Builds a payment request from the JSON in data and the cached pay head, then opens
     * PayActivity with the request serialized by Gson. Invalid JSON throws JSONException out of
     * this method.
     */
    fun unisdkForCommonPay(data:String){
        val body: JSONObject = JSONObject(data)
        val bean = RequestAliOrder()
        // A null MemCache.userPayHead, or a null field in it, becomes the string "null" through
        // toString.
        bean.head.cloudSessionId = MemCache.userPayHead?.cloudSessionId.toString()
        bean.head.cloudUserId = MemCache.userPayHead?.cloudUserId.toString()
        bean.head.transactionId = MemCache.userPayHead?.transactionId.toString()
        bean.head.channelCode = MemCache.userPayHead?.channelCode.toString()

        // Missing keys become empty strings, and getString converts a present non-string value to
        // text. amountYuan is stored as amount, and payChannel as payChanel, on the body.
        val amountYuan = if (body.has("amountYuan")) body.getString("amountYuan") else ""
        val webOrder = if (body.has("webOrder")) body.getString("webOrder") else ""
        val payChannel = if (body.has("payChannel")) body.getString("payChannel") else ""
        val sceneCode = if (body.has("sceneCode")) body.getString("sceneCode") else ""
        val projectId = if (body.has("projectId")) body.getString("projectId") else ""
        val houseId = if (body.has("houseId")) body.getString("houseId") else ""

        bean.body.amount = amountYuan
        bean.body.webOrder = webOrder
        bean.body.payChanel = payChannel
        bean.body.sceneCode = sceneCode
        bean.body.projectId = projectId
        bean.body.houseId = houseId
        // isClosePage is always true on this path.
        bean.body.isClosePage = true
        val requestJsonObject = Gson().toJson(bean)
        navigateToPay(mContext, PayActivity::class.java, requestJsonObject)
    }

    /**
     * 检查
     */
    fun checkHasDownloadWgt(type: String){

        // Uses the cached uni-app list from AppIconsUtils. When the list has entries it is wrapped
        // in an Appversion body and passed on with type; otherwise clickWgt gets false and does
        // nothing.
        if(AppIconsUtils.getInstance().getUniListBean() != null && AppIconsUtils.getInstance().getUniListBean().size > 0){
            val appversion = Appversion()
            val body = Appversion.Body()
            body.unionItemVoList = AppIconsUtils.getInstance().getUniListBean()
            appversion.body = body

            clickWgt(true,type,appversion)
        }else {
            clickWgt(false,type,null)
        }
    }

    /**
     * Starts the download only on success, passing the list and type to UniappSmartDoorUtils.
     */
    fun clickWgt(isSuccess: Boolean,type: String,appversion: Appversion?){

        if (isSuccess) {
            UniappSmartDoorUtils.getInstance(this).downloadUniapp(appversion?.body?.unionItemVoList,type,null)
        }
    }

    /**
     * Opens url in BrowerActivity with source, access token and stored location appended as a
     * query string. url must not already carry a query, since "?" is always added.
     */
    fun shopItemClick(url:String){
        var lat = PrefsUtils.getInstance().getFloat("latitude").toString()
        var lng =PrefsUtils.getInstance().getFloat("longitude").toString()

        // A stored 0f turns into the text "0.0" and, like an empty string, falls back to the
        // default coordinates in Constants.
        if(TextUtils.isEmpty(lat)||lat=="0.0"){
            lat = Constants.MO_FANG_URL_CURRENT_SHOP_DEFAULT_LOCATION_LAT
        }

        if(TextUtils.isEmpty(lng)||lng=="0.0"){
            lng = Constants.MO_FANG_URL_CURRENT_SHOP_DEFAULT_LOCATION_LNG
        }
        // A missing token becomes the text "null" in the query.
        var url_tow= "$url?source=app&token=${MemCache.userTokenInfo?.body?.access_token}&lat=${lat}&lng=$lng"
        navigateToWebActivityShowTitle(mContext, BrowerActivity::class.java, "", url_tow, true)
    }

    /**
     * 拨打电话
     */
    fun callPhone(phone: String) {
        // ACTION_DIAL only fills the dialer with the number and the user still places the call, so
        // no call permission is needed.
        val intent = Intent(Intent.ACTION_DIAL)
        val data: Uri = Uri.parse("tel:$phone")
        intent.data = data
        startActivity(intent)
    }
    /**
     *  判断字符串是否符合正则表达式
     */
    fun regCheckText(regFormate: String, text: String): Boolean {
        // matches() requires the whole text to fit the pattern. Example: \d{3} matches "123" but
        // not "1234". The pattern is compiled on every call, and an invalid regFormate throws
        // PatternSyntaxException.
        val pattern: Pattern = Pattern.compile(regFormate)
        val matcher: Matcher = pattern.matcher(text)
        return matcher.matches()
    }

    /**
     * 跳转微信小程序支付
     */
    fun wgtToPayByMiniPro(path: String, userName: String, miniprogramType: Int) {
        // Launches a mini-program for payment in two delayed steps on HandlerUtils. After the
        // first 500 delay it checks that the app is installed and opens it, and the launch request
        // follows after a second 500 delay, so it goes out two delays after the call.
        HandlerUtils.getInstance().post(Runnable {

            LogUtils.i(TAG, "toPayByMiniPro()- path=$path,userName=$userName,miniprogramType=$miniprogramType")
            // If mWxApi is null or the app is missing, only a toast follows and no launch is
            // attempted.
            if (WanApp.mWxApi != null && WanApp.mWxApi!!.isWXAppInstalled()) {
                try {
                    WanApp.mWxApi?.openWXApp()
                } catch (e:Exception){
                    e.printStackTrace()
                    LogUtils.i(TAG, "toPayByMiniPro()打开微信失败:${e.message}")
                }

                // The launch still runs when opening the app threw above, because that exception
                // is caught on its own.
                HandlerUtils.getInstance().post(Runnable {
                    try {
                        val req = WXLaunchMiniProgram.Req()
                        req.userName = userName
                        //小程序真实id
                        req.path = path
                        //拉起小程序页面的可带参路径，不填默认拉起小程序首页
                        req.miniprogramType = miniprogramType
                        //can be WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_RELEASE
                        WanApp.mWxApi?.sendReq(req)
                    } catch (e:Exception){
                        e.printStackTrace()
                        LogUtils.i(TAG, "toPayByMiniPro()打开微信-小程序支付失败:${e.message}")
                    }
                }, 500)
            } else {
                toast("您还未安装微信客户端")
            }

        }, 500)
    }


    /**
     * 跳转支付宝通联支付
     */
    fun wgtToPayByAliALLInPay(payUrl:String) {
        // Posts the check without a delay. With the app installed it passes payUrl to
        // startAlipayActivityV2; otherwise it shows the installed_zhifubao_tips string.
        HandlerUtils.getInstance().post(Runnable {
            if (CheckInstalledUtils.isAliPayInstalled(mContext)) {
                startAlipayActivityV2(mContext,payUrl)
            } else {
                toast(resources.getString(R.string.installed_zhifubao_tips))
            }

        })
    }

}

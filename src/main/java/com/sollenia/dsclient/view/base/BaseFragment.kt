/*
 * Serves as the shared base for data-bound screens in this app and drives their lifecycle.
 * onCreate records the screen size and calls initArgs, onCreateView inflates getLayoutId into
 * mBinding, and onActivityCreated sets mContext, runs initView and then either lazyLoad or
 * loadData(true). The class also holds helpers that subclasses call directly: progress dialogs,
 * skin-based toolbar styling, identity and house prompts, storage and location permission flows
 * that end in launching a uniapp through requestPermissionInterface, app shortcut rebuilding,
 * banner click routing, house keeper caching and the change-house dialog. Most state lives outside
 * the fragment, in the MemCache and PrefsUtils singletons, and screens are coordinated through
 * string events posted on RxBus.
 */
package com.sollenia.dsclient.view.base

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.flyco.roundview.RoundTextView
import com.google.gson.Gson
import com.guoxiaoxing.phoenix.picker.util.DoubleUtils
import com.just.agentwebX5.LogUtils
import com.sollenia.dsclient.R
import com.sollenia.dsclient.WanApp
import com.sollenia.dsclient.di.component.FragmentComponent
import com.sollenia.dsclient.di.module.FragmentModule
import com.sollenia.dsclient.helper.Constants
import com.sollenia.dsclient.helper.navigateToWebActivity
import com.sollenia.dsclient.helper.navigateToWebActivityShowTitle
import com.sollenia.dsclient.helper.otherNetWork.ComoBody
import com.sollenia.dsclient.helper.otherNetWork.OnDataResultListener
import com.sollenia.dsclient.helper.otherNetWork.OnDataResultListener2
import com.sollenia.dsclient.helper.otherNetWork.service.OtherHttpService
import com.sollenia.dsclient.helper.otherNetWork.service.OtherHttpServiceEncapsulation
import com.sollenia.dsclient.helper.presenter.Presenter
import com.sollenia.dsclient.helper.utils.AppComeObserverManager
import com.sollenia.dsclient.helper.utils.AppIconsUtils
import com.sollenia.dsclient.helper.utils.BuriedPointUtils
import com.sollenia.dsclient.helper.utils.HandlerUtils
import com.sollenia.dsclient.helper.utils.MemCache
import com.sollenia.dsclient.helper.utils.PrefsUtils
import com.sollenia.dsclient.helper.utils.RxBus
import com.sollenia.dsclient.helper.utils.ShortcutManagerUtils
import com.sollenia.dsclient.helper.utils.SystemUtil
import com.sollenia.dsclient.helper.utils.UniappSmartDoorUtils
import com.sollenia.dsclient.helper.utils.Utils
import com.sollenia.dsclient.lib.adapter.recyclerview.ChangerHouseDialogAdapter
import com.sollenia.dsclient.model.data.Appversion
import com.sollenia.dsclient.model.data.CommonBeanDTO
import com.sollenia.dsclient.model.data.KeeperUniteBean
import com.sollenia.dsclient.model.data.MineHouseNewListUniteBean
import com.sollenia.dsclient.model.data.ResponseAppBean
import com.sollenia.dsclient.model.data.SkinResponse
import com.sollenia.dsclient.model.local.entity.AppIconNewEntity
import com.sollenia.dsclient.utils.AppConstant
import com.sollenia.dsclient.view.BrowerActivity
import com.sollenia.dsclient.view.BrowerNomalActivity
import com.sollenia.dsclient.view.home.IdentityAuthenticationActivity
import com.sollenia.dsclient.view.home.SelectIndentifyActivity
import com.sollenia.dsclient.view.home.viewmodel.AppListItemViewModel
import com.sollenia.dsclient.view.mine.MineHouseNewListActivity
import com.sollenia.dsclient.view.util.DialogUtils
import com.sollenia.dsclient.view.util.ThreadUtils
import com.sollenia.dsclient.view.util.ToastUtils
import com.sollenia.dsclient.view.util.TextUtils as ViewTextUtils
import com.tbruyelle.rxpermissions2.RxPermissions
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.trello.rxlifecycle3.components.support.RxFragment

import java.io.File
import java.io.FileOutputStream
import java.net.URL
import java.util.ArrayList
import java.util.HashMap
import java.util.UUID
import java.util.regex.Pattern

/**
 * VB is the binding type that DataBindingUtil produces from getLayoutId(), so the two must match.
 * The onClick and onLongClick overrides below have no counterpart in RxFragment, which means they
 * implement Presenter members.
 */
abstract class BaseFragment<VB : ViewDataBinding> : RxFragment(),
    Presenter {
    /**
     * Built from BaseFragment itself rather than javaClass, so every subclass logs under the same
     * tag.
     */
    val TAG = BaseFragment::class.java.simpleName

    /**
     * Set from requireActivity() in both onStart and onActivityCreated. Reading it earlier, for
     * example inside initArgs (which runs from onCreate), throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mContext: Context
        protected set

    /**
     * Assigned in onCreateView, which runs before onActivityCreated, so initView can use it.
     */
    lateinit var mBinding: VB
        protected set

    /**
     * Replaced by a new MaterialDialog on each showLoading call. dismissLoading closes only the
     * latest one.
     */
    lateinit var loadingProgress: MaterialDialog

    /**
     * Used as the log tag in onCreate, so the log shows the concrete fragment class each time one
     * is created.
     */
    val CURRENT_FLAT = "currentPage:"

    /**
     * Created lazily from the host activity and reused by every showProgressDialog call. It is
     * dismissed by many network callbacks in this class.
     */
    var progressDialog: LoadingDialog? = null


    /**
     * Shared by showPermissionDialogShow, showBsbxDialogShow and showPermissionDialogShowToNext.
     * Each call overwrites it, so the button callbacks dismiss whichever dialog was stored last.
     */
    var permissionDialog: Dialog? = null

    /**
     * Read once in onCreate from resources.displayMetrics and not refreshed afterwards.
     */
    protected var widthPixels: Int = 0
    protected var heightPixels: Int = 0
    // 标识Fragment视图已经初始化完毕
    protected var isPrepared: Boolean = false
    // 标识已经触发过懒加载数据
    protected var hasLoadOnce: Boolean = false
    // 是否需要懒加载
    protected var lazyLoad: Boolean = false
    // 标识Fragment当前是否对用户可见
    protected var visible: Boolean = false
    protected var isLoadInterfaceSuccess: Boolean = true
    //get an instance of FragmentComponent to inject dependencies
    private var fragmentComponent: FragmentComponent? = null
    //to build an instance of FragmentComponent
    protected lateinit var fragmentComponentBuilder: FragmentComponent.Builder

    /**
     * The layout must be a data binding layout, because onCreateView inflates it through
     * DataBindingUtil into VB.
     */
    abstract fun getLayoutId(): Int

    /**
     * Called from onCreate after the screen size is recorded but before any view exists and before
     * mContext is set.
     */
    abstract fun initArgs(savedInstanceState: Bundle?)

    /**
     * Called from onActivityCreated once mContext and mBinding are both available.
     */
    abstract fun initView()

    /**
     * Invoked here with true only when lazyLoad is false. With lazy loading on, subclasses must
     * call it themselves, typically from lazyLoad().
     */
    abstract fun loadData(isRefresh: Boolean)

    /**
     * The JvmName keeps this getter from clashing with getComponent() on the JVM, since both would
     * otherwise compile to the same signature.
     */
    val component: FragmentComponent
        @JvmName("componentProperty") get() = getComponent()

    /**
     * Builds the component once per fragment and caches it. It also assigns
     * fragmentComponentBuilder, which stays uninitialised until the first call. A detached
     * fragment (activity null) fails the `is` check as well, so it also throws
     * IllegalStateException.
     */
    fun getComponent(): FragmentComponent {
        if (fragmentComponent != null) {
            return fragmentComponent as FragmentComponent
        }
        val activity = activity
        if (activity !is BaseActivity<*>) {
            throw IllegalStateException("The activity of this fragment is not an instance of BaseActivity")
        }
        // The fragment subcomponent comes from the host activity's component, so the host's
        // bindings are visible to the fragment.
        fragmentComponentBuilder = activity.getComponent().supplyFragmentComponentBuilder()
        fragmentComponent = fragmentComponentBuilder.fragmentModule(FragmentModule(this)).build()
        return fragmentComponent as FragmentComponent
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Any exception, such as mContext not being set yet before onStart, is caught and printed, and
     * then no dialog appears.
     */
    fun showLoading() {
        try {
            loadingProgress =
                MaterialDialog(mContext).title(text = "提交中")
                    .message(text = "正在努力搬运数据中...")
            loadingProgress.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun dismissLoading() {
        try {
            // The isInitialized check makes a call that comes before any showLoading a no-op
            // instead of throwing.
            if (this::loadingProgress.isInitialized) {
                loadingProgress.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * A dialog that is already showing is dismissed and shown again with the new message. It can
     * be cancelled with back but not by touching outside. If the fragment is detached, activity!!
     * throws, the catch swallows it and nothing is shown.
     */
    fun showProgressDialog(msg: String) {
        try {
            if (progressDialog != null && progressDialog!!.isShowing) {
                progressDialog?.dismiss()
            }
            if (progressDialog == null) {
                progressDialog = LoadingDialog(activity!!)
            }
            progressDialog?.setCancelable(true)
            progressDialog?.setCanceledOnTouchOutside(false)
            progressDialog?.setMessage(msg)
            progressDialog?.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Does nothing if the dialog was never created or is already hidden, so it is harmless to call
     * from several callbacks.
     */
    fun dismissProgressDialog() {
        try {
            if (progressDialog != null && progressDialog?.isShowing!!) {
                progressDialog?.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Order matters: the screen size is set before initArgs so subclasses can use widthPixels and
     * heightPixels while reading arguments.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val dm = resources.displayMetrics
        widthPixels = dm.widthPixels
        heightPixels = dm.heightPixels
        initArgs(savedInstanceState)
        LogUtils.e(
            CURRENT_FLAT,
            javaClass.name
        )
    }

    /**
     * Refreshes mContext whenever the fragment starts, covering a new host activity after
     * re-attachment.
     */
    override fun onStart() {
        super.onStart()
        mContext = requireActivity()
    }

    /**
     * mContext is set before initView, since subclass views and helpers such as toast depend on
     * it. The lazyLoad flag then decides between the lazyLoad hook and an immediate
     * loadData(true).
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mContext = requireActivity()
        initView()
        if (lazyLoad) {
            lazyLoad()
        } else {
            loadData(true)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is inflated with no parent and attachToParent false, and its root is
        // returned for the fragment manager to attach.
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), null, false)
        // Setting a click listener also makes the root clickable, so touches on empty areas stop
        // at this fragment instead of reaching views underneath. They are handed to onClick.
        mBinding.root.setOnClickListener(this)
        return mBinding.root
    }

    /**
     * Called by pager adapters that still use the visibility-hint API. After super,
     * userVisibleHint equals isVisibleToUser, and that value drives the visible flag and the
     * onVisible or onInvisible hook.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (this.userVisibleHint) {
            visible = true
            onVisible()
        } else {
            visible = false
            onInvisible()
        }
    }

    /**
     * Styling runs only when a SkinResponse is cached under "SKIN_LIST". If something else is
     * stored there, the cast throws ClassCastException, and a malformed headFontColor value makes
     * Color.parseColor throw IllegalArgumentException. Neither is caught here.
     */
    fun setToolbar(toolbar: Toolbar, title: TextView, rightIcon: ImageView) {
        if (PrefsUtils.getInstance().getObject("SKIN_LIST") != null) {
            val skinResponse =
                PrefsUtils.getInstance().getObject("SKIN_LIST") as SkinResponse
            // A custom target is used because the image becomes the toolbar's background rather
            // than the content of an ImageView.
            val target1 = object : SimpleTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    toolbar.background = resource
                }
            }
            // DiskCacheStrategy.ALL keeps both the original and the centre-cropped image on disk,
            // so later screens reuse the same skin without downloading it again.
            val options = RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop()
            // Glide.with(this) ties the request to the fragment's lifecycle, so it is cleared when
            // the fragment is destroyed.
            Glide.with(this)
                .asDrawable().load(skinResponse.body.headBgImg.imgUrl)
                .apply(options)
                .into(target1)
            title.setTextColor(Color.parseColor(skinResponse.body.headFontColor.value))
            rightIcon.setColorFilter(Color.parseColor(skinResponse.body.headFontColor.value))
        }
    }

    /**
     * Same skin flow as the overload above, but the toolbar's own title text is recoloured and the
     * right-hand element is a TextView whose text colour changes.
     */
    fun setToolbar(toolbar: Toolbar, rightIcon: TextView) {
        if (PrefsUtils.getInstance().getObject("SKIN_LIST") != null) {
            val skinResponse =
                PrefsUtils.getInstance().getObject("SKIN_LIST") as SkinResponse
            val target1 = object : SimpleTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    toolbar.background = resource
                }
            }
            val options = RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop()
            Glide.with(this)
                .asDrawable().load(skinResponse.body.headBgImg.imgUrl)
                .apply(options)
                .into(target1)
            toolbar.setTitleTextColor(Color.parseColor(skinResponse.body.headFontColor.value))
            rightIcon.setTextColor(Color.parseColor(skinResponse.body.headFontColor.value))
        }
    }

    /**
     * Same skin flow, recolouring the toolbar title and tinting an ImageView icon.
     */
    fun setToolbar(toolbar: Toolbar, rightIcon: ImageView) {
        if (PrefsUtils.getInstance().getObject("SKIN_LIST") != null) {
            val skinResponse =
                PrefsUtils.getInstance().getObject("SKIN_LIST") as SkinResponse
            val target1 = object : SimpleTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    toolbar.background = resource
                }
            }
            val options = RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop()
            Glide.with(this)
                .asDrawable().load(skinResponse.body.headBgImg.imgUrl)
                .apply(options)
                .into(target1)
            toolbar.setTitleTextColor(Color.parseColor(skinResponse.body.headFontColor.value))
            rightIcon.setColorFilter(Color.parseColor(skinResponse.body.headFontColor.value))
        }
    }

    /**
     * Uses the personal header fields of the skin instead of the regular ones. The background
     * image goes into a separate ImageView, and the toolbar background is left untouched.
     */
    fun setToolBgbar(toolbar: Toolbar, imageView: ImageView, rightIcon: ImageView) {
        if (PrefsUtils.getInstance().getObject("SKIN_LIST") != null) {
            val skinResponse =
                PrefsUtils.getInstance().getObject("SKIN_LIST") as SkinResponse
            val target1 = object : SimpleTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    imageView.setImageDrawable(resource)
                }
            }
            val options = RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop()
            Glide.with(this)
                .asDrawable().load(skinResponse.body.personalHeadBgImg.imgUrl)
                .apply(options)
                .into(target1)
            toolbar.setTitleTextColor(Color.parseColor(skinResponse.body.personalHeadFontColor.value))
            rightIcon.setColorFilter(Color.parseColor(skinResponse.body.personalHeadFontColor.value))
        }
    }


    /**
     * Runs each time the fragment becomes visible, so lazyLoad can be called repeatedly.
     * Subclasses that want a single load need to track it, for example through hasLoadOnce.
     */
    protected open fun onVisible() {
        lazyLoad()
    }


    /**
     * Returning false leaves the long press unconsumed.
     */
    override fun onLongClick(v: View?): Boolean {
        return false
    }

    override fun onClick(v: View?) {

    }

    /**
     * Held so that showChangeHouseDialog does not open a second dialog while one is already
     * showing. It is also exposed through getChangeHouseDialog and setChangeHouseDialog.
     */
    private var changeHouseDialog: Dialog? = null
    /**
     * Declared without open, so subclasses cannot override it even though it is protected.
     */
    protected fun onInvisible() {
    }

    /**
     * 懒加载
     */
    open fun lazyLoad() {

    }

    /**
     * Called by checkBoth and checkUserInfo when identity information needs to be completed and
     * the caller is on the main page.
     */
    open fun showIdentifyDialogFromBaseFragment() {

    }

    /**
     * Called by checkBoth and checkHouseInfo when a house still needs binding and the caller is on
     * the main page.
     */
    open fun showHouseDialogFromBaseFragment() {

    }

    /**
     * A one-argument call such as toast("x") resolves to this overload, because Kotlin prefers the
     * candidate that needs no default arguments. A null message is shown as the text "null".
     */
    fun toast(msg: String?) {
        LogUtils.i(TAG, "toast MSG=${msg}")
        ToastUtils.showToast(mContext, msg.toString())
    }

    /**
     * Reached only when a second argument is passed explicitly. A null or empty message is
     * silently skipped.
     */
    fun toast(msg: String?, duration: Int = 0) {
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.showToast(mContext, msg.toString())
        }

    }

    /**
     * Returns true when an identity or house prompt was shown or requested, which tells callers to
     * stop their navigation. The prompt check is skipped only when MemCache.appcode is one of the
     * two TCJF codes. For example, with appcode equal to APP_CODE_ME_TCJF the result is false
     * whatever the user flags say.
     */
    fun showVisitDialog(currentPageIsInMainPage: Boolean = true): Boolean {
        return if (TextUtils.isEmpty(MemCache.appcode)) {
            LogUtils.e("newFourHomeFragmentonResume-->", "5555")
            checkBoth(currentPageIsInMainPage)
        } else {
            if (MemCache.appcode == AppIconsUtils.getInstance().APP_CODE_MAIN_WYJF ||
                MemCache.appcode == AppIconsUtils.getInstance().APP_CODE_ME_WYJF
            ) {
                LogUtils.e("newFourHomeFragmentonResume-->", "22222")
                checkBoth(currentPageIsInMainPage)
            } else if (MemCache.appcode == AppIconsUtils.getInstance().APP_CODE_ME_TCJF ||
                MemCache.appcode == AppIconsUtils.getInstance().APP_CODE_MAIN_TCJF
            ) {
                LogUtils.e("newFourHomeFragmentonResume-->", "3333")
                false
            } else {
                LogUtils.e("newFourHomeFragmentonResume-->", "44444")
                checkBoth(currentPageIsInMainPage)
            }
        }
    }

    /**
     * Identity is checked before house binding, and only the first pending prompt is raised per
     * call. A null flag counts as false. Off the main page, an RxBus string event is posted
     * instead, presumably for the main page to show the dialog.
     */
    fun checkBoth(currentPageIsInMainPage: Boolean): Boolean {
        if (MemCache.mainTipHasUserInfo != null && MemCache.mainTipHasUserInfo!!) {
            if (currentPageIsInMainPage) {
                LogUtils.e("newFourHomeFragmentonResume-->", "66666")
                showIdentifyDialogFromBaseFragment()
            } else {
                LogUtils.e("newFourHomeFragmentonResume-->", "77777")
                RxBus.getDefault().post("APP_FROM_OTHER_PAGE_IS_SHOW_IDENTIFY_DIALOG")
            }
            return true
        }
        if (MemCache.mainTipHasHouse != null && MemCache.mainTipHasHouse!!) {
            if (currentPageIsInMainPage) {
                LogUtils.e("newFourHomeFragmentonResume-->", "88888")
                showHouseDialogFromBaseFragment()
            } else {
                LogUtils.e("newFourHomeFragmentonResume-->", "99999")
                RxBus.getDefault().post("APP_FROM_OTHER_PAGE_IS_SHOW_BIND_HOUSE_DIALOG")
            }
            return true
        }
        return false
    }

    /**
     * Checks only the identity flag and always uses the local hook, with no off-page event and no
     * result.
     */
    fun checkUserInfo() {
        if (MemCache.mainTipHasUserInfo != null && MemCache.mainTipHasUserInfo!!) {
            showIdentifyDialogFromBaseFragment()
        }
    }

    /**
     * Checks only the house flag. It returns true if a prompt was shown locally or posted through
     * RxBus.
     */
    fun checkHouseInfo(currentPageIsInMainPage: Boolean): Boolean {
        if (MemCache.mainTipHasHouse != null && MemCache.mainTipHasHouse!!) {
            if (currentPageIsInMainPage) {
                showHouseDialogFromBaseFragment()
            } else {
                RxBus.getDefault().post("APP_FROM_OTHER_PAGE_IS_SHOW_BIND_HOUSE_DIALOG")
            }
            return true
        }
        return false
    }

    /**
     * showType "1", "2" and "3" choose the message. Any other value leaves the layout's own text
     * in place.
     */
    fun showBeforeHouseDialog(showType: String) {
        try {
            val willDialog = MaterialDialog(mContext)
            // Any key press, including back, dismisses the dialog. Returning false lets the key
            // event continue to default handling.
            willDialog.customView(R.layout.custome_dialog_before_house_item).cancelOnTouchOutside(false).setOnKeyListener { dialog, keyCode, er ->
                dialog.dismiss()
                false
            }
            willDialog.show()
            // getCustomView is read after show(), and the `!!` asserts that customView above
            // attached a layout. Any failure here is caught by the surrounding catch.
            val willDialogCustomView = willDialog.getCustomView()!!
            val rtvAddHouse = willDialogCustomView.findViewById<View>(R.id.rtv_add_house) as RoundTextView
            val tv_order_num = willDialogCustomView.findViewById<View>(R.id.tv_order_num) as TextView

            when (showType) {
                "1" -> {
                    tv_order_num.text = "您的房屋未交付，暂时无法开门"
                }
                "2" -> {
                    tv_order_num.text = "您的房屋未交付，暂时无法查看缴费信息"
                }
                "3" -> {
                    tv_order_num.text = "您的房屋未交付，暂时无法提交话题"
                }
            }
            rtvAddHouse.setOnClickListener {
                willDialog.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs on a worker thread via ThreadUtils.runWork and saves the URL's content as "ad.png" in
     * AppConstant.START_UP_ADVERTISEMENT, replacing any earlier file. The path is built by plain
     * concatenation, so the directory constant has to end with a separator. A null or malformed
     * URL throws inside the try and is only printed.
     */
    fun download(imgUrl: String?) {
        ThreadUtils.runWork {
            try {
                // 创建连接
                val url = URL(imgUrl)
                val conn = url.openConnection()
                val inStream = conn.getInputStream()
                val parentFile = AppConstant.START_UP_ADVERTISEMENT
                val file = File(parentFile)
                if (!file.exists()) file.mkdirs()
                val fileName = "ad.png"
                // 文件保存位置
                val saveFile = File(parentFile + fileName)
                if (saveFile.exists()) {
                    saveFile.delete()
                }
                val os = FileOutputStream(parentFile + fileName)
                // Copies in 1024-byte chunks and writes only the len bytes of each read. For a
                // 2500-byte image the writes are 1024, 1024 and 452 bytes, and then read returns
                // -1.
                val bs = ByteArray(1024)
                // 读取到的数据长度
                var len: Int = 0
                // 开始读取
                len = inStream.read(bs)
                while (len != -1) {
                    os.write(bs, 0, len)
                    len = inStream.read(bs)
                }

                // 完毕，关闭所有链接
                os.close()
                inStream.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * With no cached uni list, clickWgt receives false and does nothing. Otherwise the list is
     * wrapped in an Appversion body so clickWgt can hand it to the downloader.
     */
    fun checkHasDownloadWgt(type: String) {
        var downloadAppVersion: Appversion? = null
        if (AppIconsUtils.getInstance().uniListBean == null || AppIconsUtils.getInstance().uniListBean.size <= 0) {
            clickWgt(false, type, downloadAppVersion)
        } else {
            downloadAppVersion = Appversion()
            val body = Appversion.Body()
            body.unionItemVoList = AppIconsUtils.getInstance().uniListBean
            downloadAppVersion.body = body
            clickWgt(true, type, downloadAppVersion)
        }
    }

    /**
     * Acts only when isSuccess is true. The download result is forwarded to
     * requestPermissionInterface with isPermissionFinied false, so a finished download continues
     * into the same launch path as a granted permission.
     */
    fun clickWgt(isSuccess: Boolean, type: String, appversion: Appversion?) {
        if (isSuccess) {
            UniappSmartDoorUtils.getInstance(mContext).downloadUniapp(appversion?.body?.unionItemVoList, type, object : UniappSmartDoorUtils.DownloadWgtInterface {
                override fun success() {
                    requestPermissionInterface.requestPermissionForFirstStartSuccess(
                        false,
                        type
                    )
                }

                override fun fail() {
                    requestPermissionInterface.requestPermissionForFirstStartFail(
                        false,
                        type
                    )
                }
            })
        }
    }

    /**
     * Callback pair reached from the permission request flow (isPermissionFinied true) and from
     * the uniapp download flow (false).
     */
    interface requestPermissionForFirstStartInterface {
        fun requestPermissionForFirstStartSuccess(isPermissionFinied: Boolean, type: String)
        fun requestPermissionForFirstStartFail(isPermissionFinied: Boolean, type: String)
    }

    /**
     * Declared as a var, so a subclass or caller can swap in its own routing. In the default, each
     * known type first passes through showVisitDialog, and if a prompt was raised it returns
     * without opening the uniapp. Types that match no branch are ignored.
     */
    var requestPermissionInterface: requestPermissionForFirstStartInterface = object : requestPermissionForFirstStartInterface {
        override fun requestPermissionForFirstStartSuccess(
            isPermissionFinied: Boolean,
            type: String
        ) {
            // Registered before routing so that code elsewhere can close this fragment's progress
            // dialog through AppComeObserverManager once the uniapp finishes loading.
            AppComeObserverManager.getInstance().setCloseLoadWgtProgressDialogInterface {
                dismissProgressDialog()
            }
            LogUtils.e("requestPermissionForFirstStartSuccess type", type)
            when {
                "zhmj" == type -> {
                    if (showVisitDialog()) return
                    UniappSmartDoorUtils.getInstance(mContext).startOpenUniappPre(type)
                }
                "fkyq" == type -> {
                    if (showVisitDialog()) return
                    UniappSmartDoorUtils.getInstance(mContext).startOpenUniappPre(type)
                    // Only this branch invokes the registered close callback straight away, which
                    // dismisses the progress dialog right after the launch is started.
                    if (AppComeObserverManager.getInstance().closeLoadWgtProgressDialogInterface != null) {
                        AppComeObserverManager.getInstance().closeLoadWgtProgressDialogInterface.closeProressDialog()
                    }
                }
                "tcjf" == type -> {
                    if (showVisitDialog()) return
                    UniappSmartDoorUtils.getInstance(mContext).startOpenUniappPre(type)
                }
                "fwtj" == type -> {
                    if (showVisitDialog()) return
                    UniappSmartDoorUtils.getInstance(mContext).startOpenUniappPre(type)
                }
                "wyjf" == type -> {
                    // The progress dialog is closed before the visit check, so it does not stay on
                    // screen behind an identity or house prompt.
                    dismissProgressDialog()
                    if (showVisitDialog()) return
                    UniappSmartDoorUtils.getInstance(mContext).startOpenUniappPre(type)
                }
                type == "wyzd" -> {
                    if (showVisitDialog()) return
                    UniappSmartDoorUtils.getInstance(mContext).startOpenUniappPre(type)
                }
                // Compared with raw app codes rather than short names, because
                // comeSplashMainBannerAdvanceComeClick passes bean.appnum straight through for
                // these codes.
                type == AppIconsUtils.getInstance().APP_CODE_MAIN_FKYQ_NEW || type == AppIconsUtils.getInstance().APP_CODE_ME_FKYQ_NEW -> {
                    if (showVisitDialog()) return
                    UniappSmartDoorUtils.getInstance(mContext).startOpenUniappPre(type)
                }
                type == AppIconsUtils.getInstance().APP_CODE_MAIN_MHSQ -> {
                    if (showVisitDialog()) return
                    UniappSmartDoorUtils.getInstance(mContext).startOpenUniappPre(type)
                }
            }
        }

        // Left empty, so a denied permission or failed download ends the flow with no further
        // action in this default.
        override fun requestPermissionForFirstStartFail(isPermissionFinied: Boolean, type: String) {

        }
    }

    /**
     * The checks run in a fixed order: network first, then the double-tap guard, so a tap on a
     * weak network shows a toast and does not start the guard.
     */
    fun shopItemClick(url: String) {
        //网络异常
        if (SystemUtil.isWeakNetwork()) {
            toast("当前网络不可用，请检查网络")
            return
        }
        //防连点
        if (DoubleUtils.isFastDoubleClick()) return
        // The stored Float is turned into text. A stored 0 becomes "0.0" and is replaced by the
        // default shop coordinates.
        var server_latitude =
            PrefsUtils.getInstance().getFloat("latitude").toString()
        var server_longitude =
            PrefsUtils.getInstance().getFloat("longitude").toString()
        if (TextUtils.isEmpty(server_latitude) || server_latitude == "0.0") {
            server_latitude = Constants.MO_FANG_URL_CURRENT_SHOP_DEFAULT_LOCATION_LAT
        }
        if (TextUtils.isEmpty(server_longitude) || server_longitude == "0.0") {
            server_longitude = Constants.MO_FANG_URL_CURRENT_SHOP_DEFAULT_LOCATION_LNG
        }

        // Appends a query string starting with "?", so the url passed in should not already carry
        // one. If there is no token, the concatenation inserts the text "null" after token=.
        val redirectUrl =
            url + "?source=app&token=" + MemCache.userTokenInfo
                ?.body?.access_token + "&lat=" + server_latitude + "&lng=" + server_longitude

        mContext.navigateToWebActivityShowTitle(
            BrowerActivity::class.java,
            "",
            redirectUrl,true
        )
    }

    fun toastSuccess(msg: String?) {}
    fun toastFailure(error: Throwable) {}


    /**
     * Rebuilds the home-screen shortcuts from the app list. A null or empty list is passed on as
     * null. Only the ZHMJ, WYJF, UNIWYJF and BSBX codes produce shortcuts, a keeper shortcut is
     * always added, and the result is reordered before ShortcutManagerUtils.setAPPShortcut
     * receives it.
     */
    fun resetAppShortcut(appLis: List<AppListItemViewModel>?) {
        if (appLis == null || appLis.size == 0) {
            ShortcutManagerUtils.getInstance(mContext).setAPPShortcut(null)
        } else {
            Log.e("trrrrrrs333", "00000")
            var list: MutableList<ShortcutManagerUtils.AppShortcutBean> = ArrayList()
            var wyjfShortcutCount = 0
            var delektShortBean: ShortcutManagerUtils.AppShortcutBean? = null
            for (menuData in appLis) {
                val appName = menuData.appName
                val appCode = menuData.appCode
                val iconSrc = menuData.iconSrc
                if (appCode == ShortcutManagerUtils.SHORTCUT_APP_TYPE_ZHMJ) {
                    val shortBean = ShortcutManagerUtils.AppShortcutBean()
                    shortBean.id = "shortcutZhmj"
                    shortBean.defaultDrawable = R.mipmap.shortcut_default_zhmj
                    shortBean.longLable = appName
                    shortBean.shortLable = appName
                    shortBean.name = "shortcutZhmj"
                    shortBean.appType = ShortcutManagerUtils.SHORTCUT_APP_TYPE_ZHMJ
                    shortBean.shortcutIconImageDownloadPath = iconSrc
                    shortBean.shortcutIconImageLocalOldPath = ShortcutManagerUtils.shortcutZhmjIconPath
                    shortBean.shortcutIconImageLocalnewPath =
                        ShortcutManagerUtils.shortcutBasePath + "shortcutZhmj" + "_temp.png"

                    list.add(shortBean)
                } else if (appCode == ShortcutManagerUtils.SHORTCUT_APP_TYPE_WYJF) {
                    Log.e("xuanze11", "00000")
                    wyjfShortcutCount++
                    val shortBean = ShortcutManagerUtils.AppShortcutBean()
                    shortBean.id = "shortcutWyjf"
                    shortBean.defaultDrawable = R.mipmap.shortcut_default_wyjf
                    shortBean.longLable = appName
                    shortBean.shortLable = appName
                    shortBean.name = "shortcutWyjf"
                    shortBean.appType = ShortcutManagerUtils.SHORTCUT_APP_TYPE_WYJF
                    shortBean.shortcutIconImageDownloadPath = iconSrc
                    shortBean.shortcutIconImageLocalOldPath = ShortcutManagerUtils.shortcutWyjfIconPath
                    shortBean.shortcutIconImageLocalnewPath =
                        ShortcutManagerUtils.shortcutBasePath + "shortcutWyjf" + "_temp.png"
                    list.add(shortBean)
                } else if (appCode == ShortcutManagerUtils.SHORTCUT_APP_TYPE_UNIWYJF) {
                    Log.e("xuanze11", "111111")
                    wyjfShortcutCount++

                    delektShortBean = ShortcutManagerUtils.AppShortcutBean()
                    delektShortBean.id = "shortcutWyjf"
                    delektShortBean.defaultDrawable = R.mipmap.shortcut_default_wyjf
                    delektShortBean.longLable = appName
                    delektShortBean.shortLable = appName
                    delektShortBean.name = "shortcutWyjf"
                    delektShortBean.appType = ShortcutManagerUtils.SHORTCUT_APP_TYPE_UNIWYJF
                    delektShortBean.shortcutIconImageDownloadPath = iconSrc
                    delektShortBean.shortcutIconImageLocalOldPath = ShortcutManagerUtils.shortcutWyjfIconPath
                    delektShortBean.shortcutIconImageLocalnewPath =
                        ShortcutManagerUtils.shortcutBasePath + "shortcutWyjf" + "_temp.png"
                    list.add(delektShortBean)
                } else if (appCode == ShortcutManagerUtils.SHORTCUT_APP_TYPE_BSBX) {
                    val shortBean = ShortcutManagerUtils.AppShortcutBean()
                    shortBean.id = "shortcutBsbx"
                    shortBean.defaultDrawable = R.mipmap.shortcut_default_bsbx
                    shortBean.longLable = appName
                    shortBean.shortLable = appName
                    shortBean.name = "shortcutBsbx"
                    shortBean.appType = ShortcutManagerUtils.SHORTCUT_APP_TYPE_BSBX
                    shortBean.shortcutIconImageDownloadPath = iconSrc
                    shortBean.shortcutIconImageLocalOldPath = ShortcutManagerUtils.shortcutBsbxIconPath
                    shortBean.shortcutIconImageLocalnewPath =
                        ShortcutManagerUtils.shortcutBasePath + "shortcutBsbx" + "_temp.png"

                    list.add(shortBean)
                }
            }
            Log.e("ttteeesssss", wyjfShortcutCount.toString())
            // A count of 2 from one WYJF and one UNIWYJF removes the UNIWYJF shortcut, leaving a
            // single "shortcutWyjf". If both counts come from plain WYJF entries, delektShortBean
            // is null and remove changes nothing.
            if (wyjfShortcutCount == 2) {
                Log.e("ttteee", "33333")
                list.remove(delektShortBean)
            }
            //             本地添加管家
            val shortBeanKeeper = ShortcutManagerUtils.AppShortcutBean()
            shortBeanKeeper.id = "shortcutKeeperManager"
            shortBeanKeeper.defaultDrawable = R.mipmap.shortcut_default_keepermanager
            shortBeanKeeper.longLable = "我的管家"
            shortBeanKeeper.shortLable = "我的管家"
            shortBeanKeeper.name = "shortcutKeeperManager"
            shortBeanKeeper.appType = "keeperManager"
            shortBeanKeeper.shortcutIconImageDownloadPath = ""
            shortBeanKeeper.shortcutIconImageLocalOldPath = ShortcutManagerUtils.shortcutKeeperManagerIconPath
            shortBeanKeeper.shortcutIconImageLocalnewPath =
                ShortcutManagerUtils.shortcutBasePath + "shortcutKeeperManager" + "_temp.png"

            list.add(shortBeanKeeper)


            var shortBeanwyjf: ShortcutManagerUtils.AppShortcutBean? = null
            var shortBeanbsbx: ShortcutManagerUtils.AppShortcutBean? = null
            var shortBeankeepermanager: ShortcutManagerUtils.AppShortcutBean? = null
            var shortBeankeepervhmj: ShortcutManagerUtils.AppShortcutBean? = null
            var shortDelektBeanwyjf: ShortcutManagerUtils.AppShortcutBean? = null
            // Keeps one bean per appType. If a type appears more than once, the later entry
            // overwrites the earlier, so duplicates collapse to the last one.
            for (item in list) {
                if (item.appType == ShortcutManagerUtils.SHORTCUT_APP_TYPE_ZHMJ) {
                    shortBeankeepervhmj = item
                }
                if (item.appType == ShortcutManagerUtils.SHORTCUT_APP_TYPE_WYJF) {
                    shortBeanwyjf = item
                }
                if (item.appType == ShortcutManagerUtils.SHORTCUT_APP_TYPE_BSBX) {
                    shortBeanbsbx = item
                }
                if (item.appType == "keeperManager") {
                    shortBeankeepermanager = item
                }
                if (item.appType == ShortcutManagerUtils.SHORTCUT_APP_TYPE_UNIWYJF) {
                    shortDelektBeanwyjf = item
                }
            }
            // Rebuilds the list in a fixed order: ZHMJ, WYJF, BSBX, keeper, then UNIWYJF.
            list = ArrayList()
            if (shortBeankeepervhmj != null) {
                list.add(shortBeankeepervhmj)
            }
            if (shortBeanwyjf != null) {
                list.add(shortBeanwyjf)
            }
            if (shortBeanbsbx != null) {
                list.add(shortBeanbsbx)
            }
            if (shortBeankeepermanager != null) {
                list.add(shortBeankeepermanager)
            }
            if (shortDelektBeanwyjf != null) {
                list.add(shortDelektBeanwyjf)
            }
            Log.e("trrrrrrs111", list.size.toString())
            val shortcutLis = ArrayList<ShortcutManagerUtils.AppShortcutBean>()
            // Exactly two shortcuts are swapped. For example, an app list holding only ZHMJ gives
            // [ZHMJ, keeper], which is handed over as [keeper, ZHMJ]. Any other size keeps the
            // fixed order.
            if (list.size == 2) {
                shortcutLis.add(list.get(1))
                shortcutLis.add(list.get(0))
            } else {
                shortcutLis.addAll(list)
            }
            Log.e("trrrrrrs222", shortcutLis.size.toString())

            ShortcutManagerUtils.getInstance(mContext).setAPPShortcut(shortcutLis)
        }
    }

    /**
     * matches() requires the whole text to fit the pattern, not just part of it. The pattern is
     * compiled on every call, and an invalid regFormate throws PatternSyntaxException.
     */
    fun regCheckText(regFormate: String, text: String): Boolean {
        return Pattern.compile(regFormate).matcher(text).matches()
    }

    /**
     * With no default house and the identity flag set, the user goes to
     * IdentityAuthenticationActivity, but only after the apply-status request answers. Otherwise a
     * user who has a house sees the house list and anyone else goes to SelectIndentifyActivity.
     */
    fun selectHouseCheck() {
        if (null == MemCache.currentDefaultHouse && MemCache.mainTipHasUserInfo != null && MemCache.mainTipHasUserInfo!!) {
            // Marks this as the start of an identity and house-binding flow, but never overwrites
            // a value other than 0 that is already set.
            if (MemCache.identifyAndBindHouseEventActivity == 0) {
                MemCache.identifyAndBindHouseEventActivity = 1
            }
            val intent: Intent =
                Intent(activity, IdentityAuthenticationActivity::class.java)
            // The extra is the negation of mainTipHasHouse, with null counting as false. So a null
            // or false flag sends true.
            intent.putExtra(
                IdentityAuthenticationActivity.USER_HAS_BIND_HOUSE,
                !(MemCache.mainTipHasHouse != null && MemCache.mainTipHasHouse!!)
            )
            // The intent is started inside the callback, which applyStatusEncapsulation calls on
            // both success and failure after closing its progress dialog.
            applyStatusEncapsulation(object : BaseFragment.ApplyStatusEncapsulationInterface {
                override fun goToIdentifyPage() {
                    startActivity(intent)
                }
            })
        } else {
            if (MemCache.userHasHouse) {
                startActivity(Intent(activity, MineHouseNewListActivity::class.java))
            } else {
                val intent: Intent =
                    Intent(activity, SelectIndentifyActivity::class.java)
                intent.putExtra(
                    IdentityAuthenticationActivity.USER_HAS_BIND_HOUSE,
                    !(MemCache.mainTipHasHouse != null && MemCache.mainTipHasHouse!!)
                )
                startActivity(intent)
            }
        }
    }

    /**
     * Pass-through wrapper that relays OtherHttpService's result to the caller's listener
     * unchanged.
     */
    fun loadAppIcon(
        params: Map<String, String>,
        appIconsLis: OnDataResultListener<List<ResponseAppBean>>
    ) {
        OtherHttpService.getListModule4mobile(
            object : OnDataResultListener<List<ResponseAppBean>> {
                override fun onSuccess(response: List<ResponseAppBean>?) {
                    appIconsLis.onSuccess(response)
                }

                override fun onFail(error: String?) {
                    appIconsLis.onFail(error)
                }
            }, params
        )
    }

    /**
     * Adapts the two-argument callback to the single-argument listener, dropping the response
     * code.
     */
    fun showGuide(params: HashMap<String, Any>, appIconsLis: OnDataResultListener<Boolean>) {
        OtherHttpServiceEncapsulation.showGuide(
            params,
            object : OnDataResultListener2<Boolean> {
                override fun onSuccess(response: Boolean?, code: Int) {
                    appIconsLis.onSuccess(response)
                }

                override fun onFail(error: String?, code: Int?) {
                    appIconsLis.onFail(error)
                }
            }
        )
    }

    /**
     * Same adapter as showGuide, for the showredUmbrella request.
     */
    fun showredUmbrella(params: HashMap<String, Any>, appIconsLis: OnDataResultListener<Boolean>) {
        OtherHttpServiceEncapsulation.showredUmbrella(
            params,
            object : OnDataResultListener2<Boolean> {
                override fun onSuccess(response: Boolean?, code: Int) {
                    appIconsLis.onSuccess(response)
                }

                override fun onFail(error: String?, code: Int?) {
                    appIconsLis.onFail(error)
                }
            }
        )
    }

    /**
     * Returns false while detached rather than calling requireActivity, which would throw.
     */
    fun checkPermissionIsOpen(permission: String): Boolean {
        if (activity == null) return false
        if (ContextCompat.checkSelfPermission(
                requireActivity(),
                permission
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            return true
        }
        return false
    }

    /**
     * RxPermissions emits one combined result for both storage permissions, which is true only if
     * both are granted. On denial it closes the progress dialog, reports failure and opens the app
     * settings screen.
     */
    fun requestPermissionForFirstStart(type: String) {
        if (activity == null) return
        RxPermissions(requireActivity()).request(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
            .subscribe { granted ->
                if (granted) {
                    //申请成功
                    requestPermissionInterface.requestPermissionForFirstStartSuccess(true, type)
                } else {
                    toast("请开启app权限")
                    dismissProgressDialog()
                    requestPermissionInterface.requestPermissionForFirstStartFail(true, type)
                    Utils.startAppSettings()
                }
            }

    }

    /**
     * Same storage request as above, but a grant runs next() directly instead of going through
     * requestPermissionInterface. A denial does not touch the progress dialog.
     */
    fun requestPermissionForFirstStartNext(next: () -> Unit) {
        if (activity == null) return
        RxPermissions(requireActivity()).request(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
            .subscribe { granted ->
                if (granted) {
                    //申请成功
                    next()
                } else {
                    toast("请开启app权限")
                    Utils.startAppSettings()
                }
            }

    }

    /**
     * permissionType 1 checks both storage permissions and 2 checks coarse location. A missing
     * permission shows the explanation dialog and returns without calling call. Any other type,
     * say 3, skips the checks and calls call(true) at once. call is only ever given true.
     */
    fun needShowPermissionByUrl(permissionType: Int = 1, tip: String, call: (Boolean) -> Unit) {
        if (activity == null) return
        var isHasPermission = false
        when (permissionType) {
            1 -> {
                isHasPermission = checkPermissionIsOpen(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) && checkPermissionIsOpen(Manifest.permission.READ_EXTERNAL_STORAGE)
                if (!isHasPermission) {
                    showPerDialog(1, tip, call)
                    return
                }
            }
            2 -> {
                isHasPermission = checkPermissionIsOpen(
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
                if (!isHasPermission) {
                    showPerDialog(2, tip, call)
                    return
                }
            }

        }
        call(true)
    }

    /**
     * The cancel button does nothing here. Whether the dialog closes is left to DialogUtils.
     * Confirming starts the system request for the same permission type.
     */
    fun showPerDialog(permissionType: Int = 1, tip: String, call: (Boolean) -> Unit) {
        var dialog: Dialog? = null
        dialog = DialogUtils.createAlertTwoDialog(
            requireActivity(),
            tip,
            "取消",
            "确认",
            object : DialogUtils.DialogInterface {
                override fun cancle() {
                }

                override fun ok() {
                    requestPermissionGo(permissionType, call)
                }

            }
        ) as Dialog
        dialog?.show()
    }

    /**
     * Type 1 requests storage and any other value requests coarse location. A grant invokes call
     * with true, and a denial shows a toast and opens app settings without invoking call.
     */
    fun requestPermissionGo(permissionType: Int = 1, call: ((Boolean) -> Unit)?) {
        if (activity == null) return
        val rxPermission = when (permissionType) {
            1 -> {
                RxPermissions(requireActivity()).request(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            }
            else -> {
                RxPermissions(requireActivity()).request(
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            }

        }
        rxPermission
            .subscribe { granted ->
                if (granted) {
                    //申请成功
                    call?.invoke(true)
                } else {
                    toast("请开启app权限")
                    Utils.startAppSettings()
                }
            }
    }

    /**
     * Checks write and then read storage; either missing shows the explanation dialog and stops.
     * currentPageIsInMainPage is passed on to showVisitDialog.
     */
    fun showPermissionDialog(type: String, currentPageIsInMainPage: Boolean = true) {
        if (activity == null) return
        if (!checkPermissionIsOpen(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            showPermissionDialogShow(type)
            return
        }
        if (!checkPermissionIsOpen(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            showPermissionDialogShow(type)
            return
        }
        // Once storage is granted, a pending identity or house prompt still blocks the launch.
        if (showVisitDialog(currentPageIsInMainPage)) return
        // The launch is queued through HandlerUtils with zero delay rather than run inline, and it
        // goes through the same success routing as a granted request, with isPermissionFinied
        // false.
        HandlerUtils.getInstance().post(Runnable {
            requestPermissionInterface.requestPermissionForFirstStartSuccess(false, type)
        }, 0)
    }

    /**
     * Closes the progress dialog first so it does not sit over the explanation. Confirming starts
     * the system request, and a grant then continues into requestPermissionInterface with the same
     * type.
     */
    fun showPermissionDialogShow(type: String) {
        dismissProgressDialog()
        permissionDialog = DialogUtils.createAlertDialog(requireActivity(),
            "申请存储权限用于缓存功能保证用户流畅使用",
            "取消",
            "确认", object : DialogUtils.DialogInterface {
                override fun cancle() {
                    permissionDialog?.dismiss()
                }

                override fun ok() {
                    permissionDialog?.dismiss()
                    dismissProgressDialog()
                    requestPermissionForFirstStart(type)
                }

            }) as Dialog
        permissionDialog?.show()
    }

    /**
     * Shows the same storage text through createAlertDialog2, but both buttons only dismiss and no
     * permission is requested.
     */
    fun showBsbxDialogShow(type: String) {
        dismissProgressDialog()
        permissionDialog = DialogUtils.createAlertDialog2(requireActivity(),
            "申请存储权限用于缓存功能保证用户流畅使用",
            "取消",
            "确认", object : DialogUtils.DialogInterface {
                override fun cancle() {
                    permissionDialog?.dismiss()
                }

                override fun ok() {
                    permissionDialog?.dismiss()
                }

            }) as Dialog
        permissionDialog?.show()
    }

    /**
     * Unlike showPermissionDialogShow, cancelling here also closes the progress dialog. Confirming
     * requests storage and runs next() once both permissions are granted.
     */
    fun showPermissionDialogShowToNext(next: () -> Unit) {
        permissionDialog = DialogUtils.createAlertDialog(requireActivity(),
            "申请存储权限用于缓存功能保证用户流畅使用",
            "取消",
            "确认", object : DialogUtils.DialogInterface {
                override fun cancle() {
                    dismissProgressDialog()
                    permissionDialog?.dismiss()
                }

                override fun ok() {
                    permissionDialog?.dismiss()
                    dismissProgressDialog()
                    requestPermissionForFirstStartNext(next)
                }

            }) as Dialog
        permissionDialog?.show()
    }

    /**
     * Delayed by 500 through HandlerUtils. It brings up WeChat first and then sends the launch
     * request. If WanApp.mWxApi is null, both calls are skipped silently.
     */
    fun wgtToPayByMiniPro(
        path: String,
        userName: String,
        miniprogramType: Int
    ) {
        HandlerUtils.getInstance().post(Runnable {
            LogUtils.i(TAG, "toPayByMiniPro()- path=${path},userName=${userName},miniprogramType=${miniprogramType}")
            WanApp.mWxApi?.openWXApp()
            // 拉起小程序
            val req = WXLaunchMiniProgram.Req()
            // 需要跳转的小程序「原始Id」
            req.userName = userName
            // 拉起小程序页面的可拉起页面的路径
            req.path = path
            // 开发版、体验板、正式版三种类型：0为正式版，1为开发板，2为体验版
            req.miniprogramType = miniprogramType
            // 向微信发出的调起小程序请求
            WanApp.mWxApi?.sendReq(req)
        }, 500)
    }

    /**
     * Routes a banner or ad tap by jumpType: "1" opens h5Address, "2" maps the app code to a
     * launch type, and "3" opens a mini program. Any other jumpType, or an empty required field,
     * does nothing. Launch types go through showPermissionDialog with false, so identity or house
     * prompts are posted on RxBus rather than shown here.
     */
    fun comeSplashMainBannerAdvanceComeClick(bean: CommonBeanDTO.ComeSplashMainBannerAdvanceComeBean) {
        if (bean.jumpType == "1" && !ViewTextUtils.isEmpty2(bean.h5Address)) {
            mContext.navigateToWebActivity(
                BrowerActivity::class.java,
                "",
                Utils.getH5QueryParam(bean.h5Address)
            )
        } else if (bean.jumpType == "2" && !ViewTextUtils.isEmpty2(bean.appnum)) {
            if (bean.appnum == AppIconsUtils.getInstance().APP_CODE_MAIN_ZHMJ || bean.appnum == AppIconsUtils.getInstance().APP_CODE_ME_ZHMJ) {
                showPermissionDialog("zhmj", false)
            } else if (bean.appnum == AppIconsUtils.getInstance().APP_CODE_MAIN_FKYQ) {
                showPermissionDialog("fkyq", false)
            } else if (bean.appnum == AppIconsUtils.getInstance().APP_CODE_MAIN_FKYQ_NEW || bean.appnum == AppIconsUtils.getInstance().APP_CODE_ME_FKYQ_NEW) {
                showPermissionDialog(bean.appnum, false)
            } else if (bean.appnum == AppIconsUtils.getInstance().APP_CODE_MAIN_WYJF ||
                bean.appnum == AppIconsUtils.getInstance().APP_CODE_ME_WYJF
            ) {
                showPermissionDialog("wyjf", false)
            } else if (bean.appnum == AppIconsUtils.getInstance().APP_CODE_ME_WYZD) {
                showPermissionDialog("wyzd", false)
            } else if (bean.appnum == AppIconsUtils.getInstance().APP_CODE_MAIN_TCJF ||
                bean.appnum == AppIconsUtils.getInstance().APP_CODE_ME_TCJF
            ) {
                showPermissionDialog("tcjf", false)
            } else if (bean.appnum == AppIconsUtils.getInstance().APP_CODE_MAIN_FWTJ ||
                bean.appnum == AppIconsUtils.getInstance().APP_CODE_MAIN_FWTJ
            ) {
                showPermissionDialog("fwtj", false)
            } else {
                // These codes need completed identity information. A true mainTipHasUserInfo is
                // treated as incomplete, as the toast below shows, and then the hook runs, the
                // main-page prompt is shown and the web page is not opened.
                if (AppIconsUtils.getInstance().APP_CODE_MAIN_GD_BSBX == bean.appnum ||
                    AppIconsUtils.getInstance().APP_CODE_MAIN_GD_BSBX_USER == bean.appnum ||
                    AppIconsUtils.getInstance().APP_CODE_MAIN_GD_ZXTS == bean.appnum ||
                    AppIconsUtils.getInstance().APP_CODE_MAIN_GD_WDTS_USER == bean.appnum ||
                    AppIconsUtils.getInstance().APP_CODE_MAIN_NOT_VEHICLE == bean.appnum ||
                    AppIconsUtils.getInstance().APP_CODE_ME_GD_BSBX == bean.appnum ||
                    AppIconsUtils.getInstance().APP_CODE_ME_GD_BSBX_USER == bean.appnum ||
                    AppIconsUtils.getInstance().APP_CODE_ME_GD_ZXTS == bean.appnum ||
                    AppIconsUtils.getInstance().APP_CODE_ME_GD_WDTS_USER == bean.appnum ||
                    AppIconsUtils.getInstance().APP_CODE_ME_NOT_VEHICLE == bean.appnum
                ) {
                    // 这里先判断一下用户有没有完善身份信息
                    if (MemCache.mainTipHasUserInfo != null && MemCache.mainTipHasUserInfo!!) {
                        toast("信息不完善，请先完善身份信息")
                        comeSplashMainBannerAdvanceComeClickForTipUserInfo()
                        showVisitDialog()
                        return
                    }
                }
                // Codes that match no launch type fall back to their H5 address when one exists.
                if (!ViewTextUtils.isEmpty2(bean.h5Address)) {
                    mContext.navigateToWebActivity(
                        BrowerActivity::class.java,
                        "",
                        Utils.getH5QueryParam(bean.h5Address)
                    )
                }
            }
        } else if (bean.jumpType == "3" && !ViewTextUtils.isEmpty2(bean.miniOrgid) &&
            //path与userName不能空
            !ViewTextUtils.isEmpty2(bean.miniAddress) && !ViewTextUtils.isEmpty2(bean.miniAppid)
        ) {
            // 调试包打开体验版(2)，正式包打开正式版(0)
            val type =
                if (Constants.IS_DEBUG) {
                    2
                } else {
                    0
                }
            wgtToPayByMiniPro(
                bean.miniAddress,
                bean.miniOrgid,
                type
            )
        }
    }

    open fun comeSplashMainBannerAdvanceComeClickForTipUserInfo() {
    }

    /**
     * Consumes the cached main advertisement once. If showVisitDialog raises a prompt, the method
     * returns before the cache is cleared, so the same advertisement is still there for the next
     * call.
     */
    fun mainAdvanceImageCLick() {
        if (showVisitDialog()) return
        val bean = MemCache.mainAdvanceUniteBean
        if (bean != null) {
            //判断应用列表中是否有这个功能
            var hasAppCode = false
            // An advertisement tied to an app code is followed only if that code appears in the
            // user's app list. One with an empty appnum is always followed.
            if (!MemCache.appList.isNullOrEmpty()) {
                for (page: AppListItemViewModel in MemCache.appList!!) {
                    if (page.appCode == bean.appnum) {
                        hasAppCode = true
                    }
                }
            }

            if (ViewTextUtils.isEmpty2(bean.appnum) || hasAppCode) {
                // Copies the fields into the banner bean type so the advertisement reuses the
                // banner routing in comeSplashMainBannerAdvanceComeClick.
                var needBean = CommonBeanDTO.ComeSplashMainBannerAdvanceComeBean()
                needBean.id = bean.id
                needBean.appnum = bean.appnum
                needBean.coverUrl = bean.coverUrl
                needBean.h5Address = bean.h5Address
                needBean.jumpType = bean.jumpType
                needBean.miniAddress = bean.miniAddress
                needBean.miniAppid = bean.miniAppid
                needBean.miniOrgid = bean.miniOrgid
                needBean.orderNum = bean.orderNum
                needBean.pageName = bean.pageName
                needBean.projectIds = bean.projectIds
                needBean.visiableIdentity = bean.visiableIdentity
                needBean.visiableTimeBegin = bean.visiableTimeBegin
                needBean.visiableTimeEnd = bean.visiableTimeEnd
                comeSplashMainBannerAdvanceComeClick(needBean)
            }
        }
        MemCache.mainAdvanceUniteBean = null
    }

    /**
     * Sends the stored house id, or "" if none is saved. Any failure clears the cached keeper, so
     * a stale keeper never outlives a failed refresh.
     */
    fun refreshQueryHouseKeeper() {
        val mParamMap1 = HashMap<String, Any?>()
        val houseId = PrefsUtils.getInstance().getString(Constants.HOUSE_ID, "")
        mParamMap1["houseId"] = houseId
        OtherHttpServiceEncapsulation.queryHouseKeeperEncapsulation(
            mParamMap1,
            object :
                OnDataResultListener2<List<KeeperUniteBean>> {
                override fun onSuccess(response: List<KeeperUniteBean>?, code: Int) {
                    refreshSetHouseKeeper(response)
                }

                override fun onFail(error: String?, code: Int?) {
                    MemCache.keeperManagerMonthBean = null
                }

            })
    }

    /**
     * Takes the first entry with isDeleted == 0. For [deleted 1, A deleted 0, B deleted 0] the
     * cache gets A. A null list, an empty list or an all-deleted list clears the cache.
     */
    fun refreshSetHouseKeeper(houseKeeper: List<KeeperUniteBean>?) {
        if (houseKeeper != null && houseKeeper.size > 0) {
            //取第一个 isDeleted == 0 的管家
            var needkeepBean: KeeperUniteBean? = null
            for (item in houseKeeper) {
                if (item.isDeleted == 0 && needkeepBean == null) {
                    needkeepBean = item
                }
            }
            if (needkeepBean == null) {
                MemCache.keeperManagerMonthBean = null
            } else {
                initKeeperManagerMonthBeanInfo(needkeepBean)
            }

        } else {
            MemCache.keeperManagerMonthBean = null
        }
    }

    /**
     * 组装管家信息参数并缓存到MemCache
     */
    fun initKeeperManagerMonthBeanInfo(houseKeeperBean: KeeperUniteBean?) {
        if (houseKeeperBean == null) {
            MemCache.keeperManagerMonthBean = null
        } else {
            val needBean = CommonBeanDTO.KeeperManagerMonthUrlParamsBean()
            needBean.channelCode = "2"
            // If the pref is absent, a fresh random UUID is used and nothing is written back, so
            // two calls without the pref yield different ids.
            needBean.cloudUserId = PrefsUtils.getInstance()
                .getString("cloudUserId", UUID.randomUUID().toString())
            needBean.cloudSessionId = PrefsUtils.getInstance()
                .getString("cloudSessionId", UUID.randomUUID().toString())
            // toString() on a null chain gives the text "null", so a missing user or field is
            // stored as "null" rather than null.
            needBean.userId = MemCache.userInfo?.body?.userId.toString()
            needBean.staffId = houseKeeperBean.staffId.toString()
            needBean.qwUserId = houseKeeperBean.userId.toString()
            needBean.projectId = houseKeeperBean.projectId.toString()
            needBean.projectName = houseKeeperBean.projectName.toString()
            needBean.houseId = houseKeeperBean.houseId.toString()
            needBean.roomName = houseKeeperBean.roomName.toString()
            MemCache.keeperManagerMonthBean = needBean
            LogUtils.i(
                "saveKeeperManagerMonthClickData 管家信息：",
                Gson().toJson(MemCache.keeperManagerMonthBean)
            )

        }
    }

    /**
     * 判断当前是否处于首页，且首页有弹框数据时首页弹框是否已显示
     */
    fun checkIsShowMainAndPopAdv(): Boolean {
        //检查主页是否有弹框
        val hasData =
            PrefsUtils.getInstance().getBoolean("COME_APP_MENU_PAGE_TAG_INDEX_IS_SHOW_HAS_DATA", false)
        //当前显示的页面
        val currentPage = PrefsUtils.getInstance()
            .getString("COME_APP_MENU_PAGE_TAG_MINE_IS_SHOW_PAGE_FLAG", "index")
        val currentIndexIsShow =
            PrefsUtils.getInstance().getBoolean("COME_APP_MENU_PAGE_TAG_INDEX_IS_SHOW", false)
        // With popup data pending, the result is true only on the index page and only once its
        // popup has been shown. Without popup data, being on the index page is enough. For
        // example, hasData true on the "mine" page gives false.
        return if (hasData) {
            if (currentPage == "index") {
                currentIndexIsShow
            } else {
                false
            }
        } else {
            currentPage == "index"
        }
    }

    /**
     * Checks the network before opening the plain web view, and passes the title and URL as intent
     * extras.
     */
    fun openBrowerNomalWebview(title: String, url: String) {
        //网络异常
        if (SystemUtil.isWeakNetwork()) {
            toast("当前网络不可用，请检查网络")
            return
        }
        val intent = Intent(mContext, BrowerNomalActivity::class.java)
        intent.putExtra(BrowerNomalActivity.URL, url)
        intent.putExtra(BrowerNomalActivity.TITLE, title)
        startActivity(intent)
    }

    fun setAgreementFlag(
        flag: String,
        flagColor: String,
        flagUrl: String,
        content: String,
        spannableStringBuilder: SpannableStringBuilder
    ) {

        // 需要做点击触发的 span
        val clickSpan1 = object : ClickableSpan() {
            override fun onClick(widget: View) {

                openBrowerNomalWebview(flag, flagUrl)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)

                // ClickableSpan underlines its text by default, and this turns that off.
                ds.isUnderlineText = false
            }
        }
        val kindStart: Int = content.indexOf(flag, 0, false)
        val kindEnd: Int = kindStart + flag.length
        // EXCLUSIVE_EXCLUSIVE keeps the spans from growing when text is inserted at either edge of
        // the flag.
        spannableStringBuilder.setSpan(clickSpan1, kindStart, kindEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableStringBuilder.setSpan(
            StyleSpan(Typeface.NORMAL),
            kindStart,
            kindEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // An invalid flagColor makes Color.parseColor throw IllegalArgumentException.
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(Color.parseColor(flagColor)),
            kindStart,
            kindEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    /**
     * Shows a draggable feedback entry and opens the feedback page when it is tapped. kType comes
     * from fragmentTag, and an unknown tag leaves kType empty in both the URL and the tracking
     * calls. The view's layout params must be RelativeLayout.LayoutParams, or the cast during a
     * drag throws.
     */
    fun initScreenShotLayoutView(screenShotView: LinearLayout, fragmentTag: String) {
        var kType = ""
        when (fragmentTag) {
            "SCREEN_SHOT_EVENT_MENU_BTN_NEW_FOUR" -> {
                kType = "1"
            }
            "SCREEN_SHOT_EVENT_MENU_BTN_NEW_MINE" -> {
                kType = "3"
            }
            "SCREEN_SHOT_EVENT_MENU_BTN_KEEPER_MANAGER" -> {
                kType = "2"
            }
        }
        val url =
            Constants.BSBX_GD_PJ_MAIN_POP_WINDOWN_H5_URL + "/workOrderUser/redirectPage?toPage=feedbackType&k_type=" + kType
        // The exposure event is logged only if the entry was hidden before, so repeated calls
        // while it is visible do not log again.
        if (screenShotView.visibility == View.GONE) {
            BuriedPointUtils.screenShotPropsBuriedPoint(
                BuriedPointUtils.feedback_entry_sw,
                BuriedPointUtils.I_TYPE_VIEW, kType
            )
        }
        screenShotView.visibility = View.VISIBLE
        // These positions live in the listener's closure across the events of one gesture. Each
        // call installs a new listener with fresh values.
        var lastX = 0f
        var lastY = 0f
        var startX = 0f
        var startY = 0f
        screenShotView.setOnTouchListener { v, event ->
            var x = event.rawX
            var y = event.rawY
            // The vertical position is clamped between 200 and the screen height minus 150. On a
            // 2000-pixel-tall screen, a touch at y 1900 is treated as 1850.
            val screenH =
                (requireActivity().getResources().getDisplayMetrics().heightPixels - 150).toFloat()
            if (screenH < y) {
                y = screenH
            } else if (y <200) {
                y = 200f
            }
            val action = event.action

            when (action) {
                MotionEvent.ACTION_DOWN -> {
                    lastX = x
                    lastY = y
                    startX = x
                    startY = y
                }
                // Moves the view by the finger's change since the last event, adding it to the
                // left and top margins.
                MotionEvent.ACTION_MOVE -> {
                    val offsetX = x - lastX
                    val offsetY = y - lastY
                    val layoutParams =
                        v.layoutParams as RelativeLayout.LayoutParams
                    layoutParams.leftMargin += offsetX.toInt()
                    layoutParams.topMargin += offsetY.toInt()
                    v.layoutParams = layoutParams
                    lastX = x
                    lastY = y
                }
                MotionEvent.ACTION_UP -> {
                    // A release is treated as a tap when the clamped vertical travel from the
                    // press is under 10 pixels. Horizontal travel is not checked, so a purely
                    // sideways drag also counts as a tap.
                    if (Math.abs(y - startY) < 10) {
                        LogUtils.i("loadBsbxCardData", "点击了啊啊啊 initScreenShotLayoutView")
                        screenShotView.visibility = View.GONE
                        // Opened from the application context rather than the fragment, and the
                        // entry is hidden first.
                        WanApp.instance().navigateToWebActivity(
                            BrowerActivity::class.java,
                            "",
                            Utils.getH5QueryParam(url)
                        )
                        BuriedPointUtils.screenShotPropsBuriedPoint(
                            BuriedPointUtils.feedback_entry_ck,
                            BuriedPointUtils.I_TYPE_CLICK, kType
                        )
                    }
                }
            }
            // Every touch event is consumed, so the view receives no ordinary click callbacks.
            true
        }
    }

    /**
     * Single callback used by applyStatusEncapsulation to go on to the identity page.
     */
    interface ApplyStatusEncapsulationInterface {
        fun goToIdentifyPage()
    }


    /**
     * Shows a progress dialog with an empty message while it asks for the apply status of
     * MemCache.userUniteTokenInfo's user. A missing user id is sent as the text "null". When the
     * answer arrives, lis.goToIdentifyPage runs on success whatever resultType is, and on failure
     * too.
     */
    fun applyStatusEncapsulation(lis: ApplyStatusEncapsulationInterface) {
        showProgressDialog("")
        var mParamMap1 = HashMap<String, Any?>()
        val userId = MemCache.userUniteTokenInfo?.userId
        mParamMap1["userId"] = userId.toString()
        OtherHttpServiceEncapsulation.applyStatusEncapsulation(
            mParamMap1,
            object :
                OnDataResultListener2<CommonBeanDTO.GetApplyHouseBean> {
                override fun onSuccess(
                    response: CommonBeanDTO.GetApplyHouseBean?,
                    code: Int
                ) {
                    dismissProgressDialog()
                    if (response?.resultType != null && response.resultType == 0) {
                        lis.goToIdentifyPage()
                    } else {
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
     * Asks for the current package metadata of one named wgt and updates the matching uniApp
     * entries in MemCache.appList. If the URL changed, it downloads the new package.
     * MemCache.appList must not be null when a response arrives, because of the `!!` below.
     */
    fun getWgtUrl(name: String, showPageTaype: String) {
        val names = ArrayList<String>()
        names.add(name)
        OtherHttpService.getNewWgt(names, showPageTaype,
            object : OnDataResultListener<List<AppIconNewEntity>> {
                override fun onSuccess(response: List<AppIconNewEntity>?) {
                    if (response != null) {
                        if (!TextUtils.isEmpty(Gson().toJson(response)) && Gson().toJson(
                                response
                            ) != null
                        ) {
                            var isSetWgtUrl = false
                            val appLis = MemCache.appList
                            val newAppList = ArrayList<AppListItemViewModel>()
                            newAppList.clear()
                            var setItem: AppListItemViewModel? = null
                            appLis!!.forEach { item ->
                                if (item.type == "uniApp") {
                                    for (uniItem in response) {
                                        // An entry is updated only when its appName equals the
                                        // returned name and its fileUrl differs. The updated item
                                        // is also saved as JSON under "jgitem1", and the last
                                        // changed item is kept in setItem.
                                        if (item.appName.equals(uniItem.name)) {
                                            if (!item.fileUrl.equals(uniItem.url)) {
                                                isSetWgtUrl = true
                                                item.fileUrl = uniItem.url
                                                PrefsUtils.getInstance()
                                                    ?.putString(
                                                        "jgitem1",
                                                        Gson().toJson(item)
                                                    )
                                                Log.e("yyyy1", uniItem.url)
                                                setItem = item
                                            }
                                        }
                                    }
                                }
                                newAppList.add(item)
                            }
                            // newAppList holds the same item objects, already changed in place, so
                            // replacing MemCache.appList only swaps the list instance, and only
                            // when something changed.
                            if (newAppList.size > 0 && isSetWgtUrl) {
                                MemCache.appList = newAppList
                            }

                            // The download starts only if the changed item has both a fileUrl and
                            // a fileName.
                            if (isSetWgtUrl && setItem != null) {
                                if (!TextUtils.isEmpty(setItem!!.fileUrl) && !TextUtils.isEmpty(
                                        setItem!!.fileName
                                    )
                                ) {
                                    UniappSmartDoorUtils.getInstance(mContext).downloadOnlyUniapp(setItem!!, null)
                                    Log.e("yyyy2", setItem!!.url)
                                }

                            }
                        }
                    }
                }

                override fun onFail(error: String?) {
                }

            })
    }

    /**
     * On code 200 with at least one record, it marks userHasHouse and caches the records. If one
     * of them isDefault "Y", it marks userHasDefaultHouse and opens the change-house dialog. Any
     * other outcome clears all three cache fields. When records exist but none is default,
     * userHasDefaultHouse keeps its old value.
     */
    fun getHouseList() {
        showProgressDialog("")
        OtherHttpServiceEncapsulation.doQueryHouseUserListV2Encapsulation(
            HashMap(),
            object : OnDataResultListener2<MineHouseNewListUniteBean?> {
                override fun onSuccess(response: MineHouseNewListUniteBean?, code: Int) {
                    dismissProgressDialog()
                    if (code == 200) {
                        if (response != null && response.records != null && response.records!!.size > 0) {
                            MemCache.userHasHouse = true
                            MemCache.newMineFragmentMyHouseData = response.records?.toMutableList()

                            response.records?.forEach {
                                if (it.isDefault == "Y") {
                                    MemCache.userHasDefaultHouse = true
                                    showChangeHouseDialog()
                                    // forEach is inline, so this return leaves onSuccess itself.
                                    // The dialog is therefore opened at most once per response.
                                    return
                                }
                            }
                            return
                        }
                    }
                    MemCache.userHasHouse = false
                    MemCache.userHasDefaultHouse = false
                    MemCache.newMineFragmentMyHouseData = null
                }

                override fun onFail(error: String?, code: Int?) {
                    dismissProgressDialog()
                    MemCache.userHasHouse = false
                    MemCache.userHasDefaultHouse = false
                    MemCache.newMineFragmentMyHouseData = null
                }
            }
        )
    }

    fun getChangeHouseDialog(): Dialog? {
        return changeHouseDialog
    }

    fun setChangeHouseDialog(changeHouseDialog: Dialog?) {
        this.changeHouseDialog = changeHouseDialog
    }

    /**
     * Lists only houses whose status is "2", with the default moved to the front. For records [A
     * status 2, B status 2 default, C status 1 default], the list is [B, A] and the selection
     * starts at B. Nothing is built if no house qualifies or the fragment is detached.
     */
    private fun showChangeHouseDialog() {
        if (changeHouseDialog == null || !changeHouseDialog!!.isShowing) {
            var nowDefaultData: MineHouseNewListUniteBean.Data? = null
            val newHouseDataLis = ArrayList<MineHouseNewListUniteBean.Data>()
            MemCache.newMineFragmentMyHouseData?.forEach { item ->
                if (item.status != null && item.status == "2") {
                    if (item.isDefault == "Y") {
                        nowDefaultData = item
                        newHouseDataLis.add(0, item)
                    } else {
                        newHouseDataLis.add(item)
                    }
                }
            }

            if (newHouseDataLis.size >= 1 && activity != null) {
                val view: View =
                    View.inflate(activity, R.layout.dialog_change_house, null)
                val adapter =
                    ChangerHouseDialogAdapter(
                        mContext,
                        newHouseDataLis,
                        nowDefaultData
                    )
                adapter.setItemOnClickListener(object : ChangerHouseDialogAdapter.ItemOnClickListener {
                    override fun ItemOnClick(position: Int) {
                        val clickedHouse = newHouseDataLis.get(position)
                        // Clicks work only when a default house was found among the listed ones.
                        // Without it the selection stays null and clicks do nothing.
                        nowDefaultData?.let {
                            // Clicking the current selection is ignored. Otherwise the clicked
                            // house becomes the only checked item and the new selection.
                            if (it.houseId == clickedHouse.houseId) {
                                return
                            }
                            newHouseDataLis.forEach { item ->
                                if (item.houseId == clickedHouse.houseId) {
                                    item.isCheck = true
                                    nowDefaultData = item
                                } else {
                                    item.isCheck = false
                                }
                            }
                            adapter.setSelectedData(nowDefaultData!!)
                        }

                    }

                })
                val rcHouse: RecyclerView = view.findViewById(R.id.rc_house)
                rcHouse.layoutManager = LinearLayoutManager(activity)
                rcHouse.adapter = adapter
                changeHouseDialog = DialogUtils.createBottomTranslateDialog(view, requireActivity())
                view.findViewById<TextView>(R.id.tv_cancellation).setOnClickListener {
                    changeHouseDialog?.dismiss()
                }
                // Confirming dismisses the dialog and sends the selected house to the server as
                // the new default. With no selection, it only dismisses.
                view.findViewById<TextView>(R.id.tv_determine).setOnClickListener {
                    changeHouseDialog?.dismiss()
                    nowDefaultData?.let {
                        setDefaultHouseAgin(it)
                    }
                }
            }
        }
    }

    /**
     * Sends the chosen house as default with isDefault "1". mutableMapOf returns a LinkedHashMap,
     * which is a subclass of HashMap, so the cast below succeeds. A reply other than 200 only
     * closes the progress dialog.
     */
    fun setDefaultHouseAgin(selectedData: MineHouseNewListUniteBean.Data) {
        showProgressDialog("加载中...")
        val params = mutableMapOf<String, Any?>(
            "houseUserId" to selectedData.houseUserId,
            "role" to selectedData.role,
            "isDefault" to "1"
        )

        OtherHttpServiceEncapsulation.doEditHouseUserEncapsulation(
            params as HashMap<String, Any>?,
            object : OnDataResultListener2<ComoBody?> {
                override fun onSuccess(response: ComoBody?, code: Int) {
                    dismissProgressDialog()
                    if (code == 200) {
                        // The prefs are written before the events are posted, so a subscriber that
                        // reads them when an event arrives already sees the new project and house
                        // ids.
                        PrefsUtils.getInstance()?.putString("project_id", selectedData.projectId)
                        PrefsUtils.getInstance()?.putString(Constants.HOUSE_ID, selectedData.houseId)
                        toast("设置默认房屋成功")
                        RxBus.getDefault().post("changeHouse")
                        RxBus.getDefault().post("BIND_HOUSE_FINISHED_FROM_ACTIVITY_ChooseCommunityListActivity")
                    }
                }

                override fun onFail(error: String?, code: Int?) {
                    dismissProgressDialog()
                    toast(error.toString())
                }
            }
        )
    }

    /**
     * The route path has to match a route registered with ARouter, or the navigation finds no
     * target.
     */
    fun openPropertyPaymentActivity() {
        val path = "/propertyPayment/propertyPaymentActivity"
        ARouter.getInstance().build(path).navigation()
    }

    /**
     * Returns false for a null activity and for one that is finishing or already destroyed.
     */
    open fun isAvtive(activity: Activity?): Boolean {
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            return false
        }
        return true
    }

}

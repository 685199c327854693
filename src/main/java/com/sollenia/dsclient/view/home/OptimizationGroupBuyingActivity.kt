/*
 * An Android screen that shows group-buying and limited-time discount entries in a six-column
 * grid, opens an entry's H5 link in a browser activity, and shares a WeChat mini-program card.
 * initView injects the view model, then wires the binding, the refresh layout, the share board and
 * a list callback that forwards every change of the view model's observableList to the adapter,
 * which reads that same list. loadData starts several view model requests at once. The page-path
 * request fills the share fields, and the share board callback reads them only when a platform is
 * picked, so a share made before that request answers uses their initial values.
 */
package com.sollenia.dsclient.view.home

import android.content.res.Configuration
import androidx.databinding.ObservableList
import android.graphics.Bitmap
import androidx.recyclerview.widget.GridLayoutManager
import android.view.View
import android.widget.Toast

import com.sollenia.dsclient.R
import com.sollenia.dsclient.databinding.OptimizationGroupbuyingActivityBinding
import com.sollenia.dsclient.helper.extens.toast
import com.sollenia.dsclient.helper.navigateToWebActivity
import com.sollenia.dsclient.helper.presenter.ListPresenter
import com.sollenia.dsclient.helper.utils.PrefsUtils
import com.sollenia.dsclient.helper.utils.RxBus
import com.sollenia.dsclient.helper.utils.Utils
import com.sollenia.dsclient.helper.weight.CustomRefreshHeader
import com.sollenia.dsclient.lib.adapter.recyclerview.OptimizationGroupBuyingAdapter
import com.sollenia.dsclient.model.data.GrouponPaginationClientBean
import com.sollenia.dsclient.view.BrowerActivity
import com.sollenia.dsclient.view.base.BaseActivity
import com.sollenia.dsclient.view.home.viewmodel.BaseContentBean
import com.sollenia.dsclient.view.home.viewmodel.BaseHeadBean
import com.sollenia.dsclient.view.home.viewmodel.OptimizationGroupBuyingViewModel
import com.sollenia.dsclient.viewmodel.StateModel
import com.umeng.analytics.MobclickAgent
import com.umeng.socialize.Config
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMMin

import java.lang.ref.WeakReference

import javax.inject.Inject

class OptimizationGroupBuyingActivity : BaseActivity<OptimizationGroupbuyingActivityBinding>(), ListPresenter {

    protected var isCreate: Boolean = false

    /**
     * Delegates to the view model, so it must not be read before initView has run
     * component.inject.
     */
    override val state: StateModel
        get() = viewModel!!.state


    /**
     * Set by component.inject in initView; mAdapter's lazy initializer and the binding both read
     * it, so injection has to come first.
     */
    @Inject
    lateinit var viewModel: OptimizationGroupBuyingViewModel

    private var userName = ""
    /**
     * Holds the response's release value: "1" switches the share library to the test mini program,
     * "2" to preview, and any other value leaves its config untouched.
     */
    private var miniprogramType = ""

    /**
     * These share fields are written by doQueryPagePath from the path entry coded "groupBu" and
     * read later by the share board click callback.
     */
    private var codeName = ""
    private var code = ""
    private var path: String = ""
    private var shareH5Url = ""
    private var shareTitle = ""
    private var shareDescription = ""
    private var shareThumb = ""


    override fun getLayoutId(): Int = R.layout.optimization_groupbuying_activity


    /**
     * Order matters here: inject before anything touches viewModel or mAdapter, and set the layout
     * manager before the adapter's span lookup is installed.
     */
    override fun initView() {

        component.inject(this)

        val toolbar = mBinding.toolbar
        initBackToolbar(toolbar)
        initSmartRefreshLayout()
        initShareBorad()
        mBinding.vm = viewModel
        mBinding.presenter = this
        mBinding.listPresenter = this
        // Six spans per row; the adapter's span size lookup decides how many of the six columns
        // each item takes.
        mBinding.contentRecycler.layoutManager = GridLayoutManager(mContext, 6)
        mBinding.contentRecycler.adapter = mAdapter
        mBinding.contentRecycler.isNestedScrollingEnabled = false

        mAdapter.setSpanSizeLookup()

        // Maps each ObservableList event to the matching adapter notification, so the grid follows
        // any change the view model makes to the shared list.
        viewModel.observableList.addOnListChangedCallback(object : ObservableList.OnListChangedCallback<ObservableList<BaseHeadBean<*>>>() {
            override fun onChanged(sender: ObservableList<BaseHeadBean<*>>) {
                mAdapter.notifyDataSetChanged()
            }

            override fun onItemRangeChanged(sender: ObservableList<BaseHeadBean<*>>, positionStart: Int, itemCount: Int) {
                mAdapter.notifyItemRangeChanged(positionStart, itemCount)
            }

            override fun onItemRangeInserted(sender: ObservableList<BaseHeadBean<*>>, positionStart: Int, itemCount: Int) {
                mAdapter.notifyItemRangeInserted(positionStart, itemCount)
            }

            // Only the start and end positions are passed on, so a multi-item move is reported as
            // one moved item.
            override fun onItemRangeMoved(sender: ObservableList<BaseHeadBean<*>>, fromPosition: Int, toPosition: Int, itemCount: Int) {
                mAdapter.notifyItemMoved(fromPosition, toPosition)
            }

            override fun onItemRangeRemoved(sender: ObservableList<BaseHeadBean<*>>, positionStart: Int, itemCount: Int) {
                mAdapter.notifyItemRangeRemoved(positionStart, itemCount)
            }
        })

        // The position is checked against the current list size to drop clicks on rows that are
        // gone; only BaseContentBean rows react, header rows are ignored.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->

            if (position >= viewModel.observableList.size) return@setOnItemChildClickListener

            if (viewModel.observableList[position] is BaseContentBean<*>) {
                val baseContentBean = viewModel.observableList[position] as BaseContentBean<*>
                doClickEvent(view, baseContentBean)
            }
        }


    }


    /**
     * Item type 1 is group buying and type 2 is limited-time discount. Both types cast the payload
     * to GrouponPaginationClientBean, so another payload type throws ClassCastException. A link is
     * followed only when it is neither empty nor the text "null"; otherwise a "not configured"
     * toast is shown.
     */
    private fun doClickEvent(v: View?, t: BaseContentBean<*>) {
        when (t.getItemType()) {
            1 -> {
                //拼团
                when (v!!.id) {
                    R.id.btn_immediately_buying -> {

                        val uri = (t.getObj() as GrouponPaginationClientBean).h5Url
                        if (uri != "" && uri != "null")
                            navigateToWebActivity(mContext, BrowerActivity::class.java, "",
                                    Utils.getH5QueryParam(uri))
                        else this.toast(resources.getString(R.string.jump_url_no_config_tips))
                    }
                    else -> {
                        val uri = (t.getObj() as GrouponPaginationClientBean).h5Url
                        if (uri != "" && uri != "null") {
                            navigateToWebActivity(mContext, BrowerActivity::class.java, "",
                                    Utils.getH5QueryParam(uri))
                        } else
                            this.toast(resources.getString(R.string.jump_url_no_config_tips))
                    }
                }
            }
            2 -> {
                //限时折扣
                when (v!!.id) {
                    R.id.btn_immediately_buying -> {
                        // For discount items the buy button only shows a toast and never
                        // navigates.
                        toast("立即团购")
                    }
                    else -> {
                        val uri = (t.getObj() as GrouponPaginationClientBean).h5Url
                        if (uri != "" && uri != "null")
                            navigateToWebActivity(mContext, BrowerActivity::class.java, "",
                                    Utils.getH5QueryParam(uri))
                        else this.toast(resources.getString(R.string.jump_url_no_config_tips))
                    }
                }
            }
        }
    }

    /**
     * Built on first use in initView, after injection; it is given the view model's list itself,
     * so the adapter and the list callback see the same data.
     */
    private val mAdapter: OptimizationGroupBuyingAdapter by lazy {
        OptimizationGroupBuyingAdapter(viewModel.observableList)
    }

    private fun initSmartRefreshLayout() {

        mBinding.refreshLayout.setRefreshHeader(CustomRefreshHeader(mContext))
        // Scrolls the list to show new content when loading completes, and lets the footer follow
        // the content once all loading has ended.
        mBinding.refreshLayout.setEnableScrollContentWhenLoaded(true)//是否在加载完成时滚动列表显示新的内容
        mBinding.refreshLayout.setEnableFooterFollowWhenLoadFinished(true)//是否在全部加载结束时，FooterView跟随内容
    }

    /**
     * Both are assigned in initShareBorad during initView; onClick and onConfigurationChanged
     * would throw if they ran before that.
     */
    private lateinit var mShareAction: ShareAction
    private lateinit var mShareListener: UMShareListener

    private fun initShareBorad() {



        //分享设置
        mShareListener = CustomShareListener(this)
        // The board lists only WeChat; when a platform is chosen, a new ShareAction sends a UMMin
        // card built from the share fields as they are at that moment.
        mShareAction = ShareAction(this).setDisplayList(SHARE_MEDIA.WEIXIN)
                .setShareboardclickCallback { snsPlatform, share_media ->

                    val image = UMImage(this@OptimizationGroupBuyingActivity, shareThumb)
                    // The thumbnail is compressed by quality and encoded as PNG.
                    image.compressStyle = UMImage.CompressStyle.QUALITY// 压缩格式设置

                    image.compressFormat = Bitmap.CompressFormat.PNG//压缩格式设置

                    val mini = UMMin(shareH5Url)
                    mini.setThumb(image)
                    mini.setTitle(shareTitle)
                    mini.setDescription(shareDescription)
                    mini.setUserName(userName)//微信小程序原始ID
                    mini.setPath(path)//小程序页面路径


                    when (miniprogramType) {
                        "0" -> {
                            //默认正式版
                        }
                        "1" -> {
                            //测试版
                            Config.setMiniTest()
                        }
                        "2" -> {
                            //预览版
                            Config.setMiniPreView()
                        }
                    }


                    // The listener holds the activity only through a weak reference, so a pending
                    // share result does not keep the screen alive.
                    ShareAction(this@OptimizationGroupBuyingActivity).withMedia(mini)
                            .setPlatform(share_media).setCallback(mShareListener).share()

                }
    }

    override fun loadData() {
        loadData(true)
    }

    /**
     * isRefresh is ignored: each call reloads every section. The refresh spinner is closed after a
     * fixed 2000 ms, whether or not the requests have finished.
     */
    override fun loadData(isRefresh: Boolean) {
        isCreate = true
        loadH5()
        doQueryPagePath()

        doQueryGrouponUserList()
        doQueryGrouponPaginationClientV2("1")
        doQueryGrouponPaginationClientV2("2")
        viewModel.addData()

        mBinding.refreshLayout.postDelayed({
            mBinding.refreshLayout.finishRefresh()
        }, 2000)
    }

    /**
     * Bound to the lifecycle so the subscription ends with the activity; the empty error handler
     * swallows failures instead of passing them to RxJava's default handler.
     */
    private  fun loadH5() {
        viewModel!!
                .getdoQueryH5Url()!!
                .compose(bindToLifecycle())
                .subscribe({ baseBean -> val respCode = baseBean.head.respCode }
                ) { throwable ->  }


    }

    /**
     * On respCode 0 it copies the user name and release type, then scans pathList; each "groupBu"
     * match overwrites the fields, so with duplicates the last one wins. Any other code or an
     * error leaves earlier values in place.
     */
    private fun doQueryPagePath() {

        viewModel.doQueryPagePath()
                .compose(bindToLifecycle())
                .subscribe({ response ->
                    if (response.head.respCode == 0) {
                        userName = response.body.userName
                        miniprogramType = response.body.release
                        for (temp in response.body.pathList) {
                            if (temp.code == "groupBu") {
                                codeName = temp.codeName
                                code = temp.code
                                path = temp.path
                                shareH5Url = temp.shareH5Url
                                shareTitle = temp.shareTitle
                                shareDescription = temp.shareDescription
                                shareThumb = temp.shareThumb
                            }

                        }
                    }
                }) {  }

    }

    /**
     * 拼团列表
     */
    fun doQueryGrouponUserList() {
        viewModel.doQueryGrouponUserList()
                .compose(bindToLifecycle())
                .subscribe({ bean ->
                    val head = bean.head
                    // On success the list is expanded and tidied by expanData, then handed back to
                    // the adapter as new data.
                    if (head.respCode == 0 && bean.body != null) {
                        expanData()
                        mAdapter.setNewData(viewModel.observableList)
                    }
                }) {  }


    }

    /**
     * 1:得到拼团活动列表
     * 2:得到限时折扣列表
     */
    fun doQueryGrouponPaginationClientV2(type: String) {
        // project_id comes from shared preferences with an empty default. Type "1" loads
        // group-buying activities and "2" loads limited-time discounts, both landing in the shared
        // list.
        val project_id = PrefsUtils.getInstance().getString("project_id", "")
        viewModel.doQueryGrouponPaginationClientV2(project_id, type, true)
                .compose(bindToLifecycle())
                .subscribe({ bean ->
                    val head = bean.head
                    if (head.respCode == 0 && bean.body != null) {
                        expanData()
                        mAdapter.setNewData(viewModel.observableList)
                    }
                }) {  }


    }

    /**
     * Expands every header, then collapses those without children. Example: header A with two
     * items and header B with none both end up expanded after expandAll, and the loop then
     * collapses B, so only A stays open.
     */
    private fun expanData() {
        mAdapter.expandAll()
        for (baseTypeDataBean in viewModel.observableList) {
            if (baseTypeDataBean is BaseHeadBean<*>) {
                val head = baseTypeDataBean
                if (!head.hasSubItem() && head.isExpanded) {
                    head.setExpanded(false)
                }

            }
        }
    }

    /**
     * Only the iv_submit view opens the share board; any other id or a null view does nothing.
     */
    override fun onClick(v: View?) {
        val id = v?.id
        if (id == R.id.iv_submit) {
            mShareAction.open()
        }
    }

    override fun onResume() {
        super.onResume()
        // Each resume posts "showBottomBar" on the bus and starts a "首页" page session, which
        // onPause ends, so every start is matched by an end.
        RxBus.getDefault().post("showBottomBar")
        MobclickAgent.onPageStart("首页")
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("首页")
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The share board is closed when the configuration changes.
        mShareAction.close()
    }

    /**
     * 自定义分享的Listener
     */
    private class CustomShareListener(activity: OptimizationGroupBuyingActivity) : UMShareListener {
        /**
         * mActivity.get() returns null once the activity has been collected, and that null is what
         * the toasts below then receive as their context.
         */
        private val mActivity: WeakReference<OptimizationGroupBuyingActivity>

        init {
            mActivity = WeakReference(activity)
        }

        override fun onStart(platform: SHARE_MEDIA) {

        }

        override fun onResult(platform: SHARE_MEDIA) {
            // WeChat favorites are matched by enum name and get their own "saved" toast; every
            // other platform falls through to the success check.
            if (platform.name == "WEIXIN_FAVORITE") {
                Toast.makeText(mActivity.get(), " 收藏成功啦", Toast.LENGTH_SHORT).show()
            } else {
                // The platforms listed here get no success toast; all the others do.
                if (platform != SHARE_MEDIA.MORE && platform != SHARE_MEDIA.SMS
                        && platform != SHARE_MEDIA.EMAIL
                        && platform != SHARE_MEDIA.FLICKR
                        && platform != SHARE_MEDIA.FOURSQUARE
                        && platform != SHARE_MEDIA.TUMBLR
                        && platform != SHARE_MEDIA.POCKET
                        && platform != SHARE_MEDIA.PINTEREST

                        && platform != SHARE_MEDIA.INSTAGRAM
                        && platform != SHARE_MEDIA.GOOGLEPLUS
                        && platform != SHARE_MEDIA.YNOTE
                        && platform != SHARE_MEDIA.EVERNOTE) {
                    Toast.makeText(mActivity.get(), " 分享成功啦", Toast.LENGTH_SHORT).show()
                }
            }
        }

        override fun onError(platform: SHARE_MEDIA, t: Throwable) {
            // Failures show a toast with the same platform exclusions as onResult.
            if (platform != SHARE_MEDIA.MORE && platform != SHARE_MEDIA.SMS
                    && platform != SHARE_MEDIA.EMAIL
                    && platform != SHARE_MEDIA.FLICKR
                    && platform != SHARE_MEDIA.FOURSQUARE
                    && platform != SHARE_MEDIA.TUMBLR
                    && platform != SHARE_MEDIA.POCKET
                    && platform != SHARE_MEDIA.PINTEREST

                    && platform != SHARE_MEDIA.INSTAGRAM
                    && platform != SHARE_MEDIA.GOOGLEPLUS
                    && platform != SHARE_MEDIA.YNOTE
                    && platform != SHARE_MEDIA.EVERNOTE) {
                Toast.makeText(mActivity.get(), " 分享失败啦", Toast.LENGTH_SHORT).show()
            }
        }

        override fun onCancel(platform: SHARE_MEDIA) {
            // Cancelling shows a toast on every platform, with no exclusions.
            Toast.makeText(mActivity.get(), " 分享取消了", Toast.LENGTH_SHORT).show()
        }
    }

    companion object {

        /**
         * Returns a bare instance made with the constructor; nothing here starts it or gives it a
         * context.
         */
        fun newInstance(): OptimizationGroupBuyingActivity {
            return OptimizationGroupBuyingActivity()
        }
    }


}

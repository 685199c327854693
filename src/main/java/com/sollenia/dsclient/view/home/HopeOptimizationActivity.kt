/*
 * Shows a scrolling page with a pull-to-refresh header, an image banner, a horizontal row of
 * entrance items, a six-column grid of grouped content, and a tab strip over a ViewPager of child
 * fragments. loadData starts four independent requests; their responses fill plain fields (web
 * link, share details) or view-model lists, and list-change callbacks push each list change into
 * the matching adapter. A scroll listener moves the tab strip between llContent and containerTop
 * once the outer scroll passes tabLayoutTop, which getTop measures after a delay. scrollMap keeps
 * a scroll position per tab, so switching pages can restore it. The share button opens a board
 * whose click builds a mini-program share from the fields set by doQueryPagePath.
 */
package com.sollenia.dsclient.view.home

import android.annotation.SuppressLint
import android.content.Context
import androidx.databinding.ObservableList
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.text.TextUtils
import android.util.ArrayMap
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.Toast

import cn.bingoogolapple.bgabanner.transformer.DepthPageTransformer

import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper
import com.sollenia.dsclient.R
import com.sollenia.dsclient.databinding.HopeOptimizationActivityBinding
import com.sollenia.dsclient.helper.navigateToWebActivity
import com.sollenia.dsclient.helper.navigateToWebActivityWithListener
import com.sollenia.dsclient.helper.extens.toast
import com.sollenia.dsclient.helper.presenter.ListPresenter
import com.sollenia.dsclient.helper.utils.PrefsUtils
import com.sollenia.dsclient.helper.utils.RxBus
import com.sollenia.dsclient.helper.utils.Utils
import com.sollenia.dsclient.helper.weight.CustomRefreshHeader
import com.sollenia.dsclient.helper.weight.InterceptScrollView
import com.sollenia.dsclient.lib.adapter.recyclerview.HopeOptimizationAdapter
import com.sollenia.dsclient.lib.adapter.recyclerview.PagedEntranceAdapter
import com.sollenia.dsclient.lib.adapter.viewpager.CommunityAdapter
import com.sollenia.dsclient.model.data.PageTemplateBean
import com.sollenia.dsclient.view.BrowerActivity
import com.sollenia.dsclient.view.base.BaseActivity
import com.sollenia.dsclient.view.home.viewmodel.BaseContentBean
import com.sollenia.dsclient.view.home.viewmodel.BaseHeadBean
import com.sollenia.dsclient.view.home.viewmodel.HopeOptimizationViewModel
import com.sollenia.dsclient.view.util.GlideUtils
import com.sollenia.dsclient.viewmodel.StateModel
import com.umeng.analytics.MobclickAgent
import com.umeng.socialize.Config
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMMin
import com.umeng.socialize.shareboard.SnsPlatform
import com.umeng.socialize.utils.ShareBoardlistener
import com.youth.banner.loader.ImageLoader

import java.lang.ref.WeakReference

import javax.inject.Inject

/**
 * Acts as its own ListPresenter; the binding receives this instance both as presenter and
 * listPresenter, and onClick below handles the share button.
 */
class HopeOptimizationActivity : BaseActivity<HopeOptimizationActivityBinding>(), ListPresenter {

    private val mEntranceAdapter by lazy { PagedEntranceAdapter(mContext, viewModel.entranceLists) }
    /**
     * Wraps the view model's observableList directly, so the callback registered in initView only
     * has to send notifications, not copy data.
     */
    private val mAdapter by lazy { HopeOptimizationAdapter(viewModel.observableList) }
    /**
     * Set by component.inject at the start of initView; everything else in this class reads it
     * afterwards.
     */
    @Inject
    lateinit var viewModel: HopeOptimizationViewModel
    private lateinit var mShareAction: ShareAction
    private lateinit var mShareListener: UMShareListener
    private lateinit var communityAdapter: CommunityAdapter
    private var billList: String = ""
    /**
     * Target of the "see more" action on level-1 headers. Set only when the H5 query succeeds;
     * while it is empty or the text "null", clicking shows a toast instead.
     */
    private var activityH5Url = ""
    /**
     * Replaced as a whole by doQueryCategoryTreeList. loadData and the bottom-of-scroll handler
     * cast every element to HopeOptimizationChildFragment.
     */
    private var tabList = mutableListOf<Fragment>()
    private var titleList = listOf<String>()
    /**
     * Maps a tab index to the outer scroll Y it had when the user left that tab. Values are reset
     * to 0 when the tab strip returns from the docked position.
     */
    private var scrollMap: ArrayMap<Int, Int> = ArrayMap()

    /**
     * Share fields below stay empty until doQueryPagePath succeeds; the share board reads them at
     * click time, not when the board is built.
     */
    private var userName = ""// 原始id
    private var miniprogramType = "" // 小程序类型
    private var codeName = ""
    private var code = ""
    private var path = ""//拼接路径
    private var shareH5Url = ""
    private var shareTitle = ""
    private var shareDescription = ""
    private var shareThumb = ""

    /**
     * Top of llContent in pixels, as measured by getTop. While it is 0, every scroll position
     * meets the docking test in the scroll listener.
     */
    private var tabLayoutTop = 0
    /**
     * Page index captured when a drag starts, so the settle step can tell whether the page
     * actually changed.
     */
    private var currentTab = 0
    private var currentScrollY = 0
    /**
     * True while tabLayout is a child of containerTop rather than llContent.
     */
    private var isTabLayoutSuspend = false
    /**
     * Set to true on every loadData call.
     */
    protected var isCreate = false

    companion object{
        fun newInstance(): HopeOptimizationActivity{
            return HopeOptimizationActivity()
        }
    }

    /**
     * Exposes the view model's state so the base class and the layout observe the same loading
     * state.
     */
    override val state: StateModel
        get() = viewModel.state

    /**
     * Injection must come first because the lazy adapters and the binding all read viewModel. The
     * share board is built here, before any click can reach onClick.
     */
    override fun initView() {
        component.inject(this)
        initBackToolbar(mBinding.toolbar)
        initSmartRefreshLayout()
        initShareBorad()
        mBinding.vm = viewModel

        mBinding.presenter = this
        mBinding.listPresenter = this
        mBinding.recyclerViewApp.adapter = mEntranceAdapter
        // Horizontal list; the GravitySnapHelper aligns the nearest item to the start edge once a
        // fling ends.
        mBinding.recyclerViewApp.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        mEntranceAdapter.setItemOnClickListener(getItemOnClick())
        GravitySnapHelper(Gravity.START).attachToRecyclerView(mBinding.recyclerViewApp)


        // The click position indexes bannerUrlLists, a separate list from the images, so
        // out-of-range positions are ignored. Empty URLs do nothing. URLs containing
        // "insuranceList" use the listener variant with extra fixed arguments.
        mBinding.banners.setOnBannerListener { position ->
            if (viewModel.bannerUrlLists.size <= position || position < 0)
                return@setOnBannerListener
            if (!TextUtils.isEmpty(viewModel.bannerUrlLists[position])) {
                if (viewModel.bannerUrlLists[position].contains("insuranceList")) {
                    navigateToWebActivityWithListener(mContext, BrowerActivity::class.java, "", Utils.getH5QueryParam(viewModel.bannerUrlLists[position]), "4", "","0")
                } else {
                    navigateToWebActivity(mContext, BrowerActivity::class.java, "", Utils.getH5QueryParam(viewModel.bannerUrlLists[position]))
                }
            }
        }

        // Six spans per row; the adapter's span lookup is installed after the layout manager and
        // adapter are attached. Nested scrolling is off so the outer scroll view does the
        // scrolling.
        mBinding.contentRecycler.run {
            layoutManager = GridLayoutManager(mContext, 6)
            adapter = mAdapter
            isNestedScrollingEnabled = false

        }.also { mAdapter.setSpanSizeLookup() }

        // Sends entranceLists changes to mEntranceAdapter. Removals and full changes redraw
        // everything; moves notify only fromPosition to toPosition.
        viewModel.entranceLists.addOnListChangedCallback(object : ObservableList.OnListChangedCallback<ObservableList<PageTemplateBean.BodyBean.DataFactoryListBean>>() {
            override fun onChanged(contributorViewModels: ObservableList<PageTemplateBean.BodyBean.DataFactoryListBean>) {
                mEntranceAdapter.notifyDataSetChanged()

            }

            override fun onItemRangeChanged(contributorViewModels: ObservableList<PageTemplateBean.BodyBean.DataFactoryListBean>, positionStart: Int, itemCount: Int) {
                mEntranceAdapter.notifyItemRangeChanged(positionStart, itemCount)
            }

            override fun onItemRangeInserted(contributorViewModels: ObservableList<PageTemplateBean.BodyBean.DataFactoryListBean>, positionStart: Int, itemCount: Int) {
                mEntranceAdapter.notifyItemRangeInserted(positionStart, itemCount)
            }

            override fun onItemRangeMoved(contributorViewModels: ObservableList<PageTemplateBean.BodyBean.DataFactoryListBean>, fromPosition: Int, toPosition: Int, itemCount: Int) {
                mEntranceAdapter.notifyItemMoved(fromPosition, toPosition)
            }

            override fun onItemRangeRemoved(contributorViewModels: ObservableList<PageTemplateBean.BodyBean.DataFactoryListBean>, positionStart: Int, itemCount: Int) {
                mEntranceAdapter.notifyDataSetChanged()
            }
        })



        // Sends each change range of observableList to mAdapter unchanged, so inserts, removals
        // and moves animate per range.
        viewModel.observableList.addOnListChangedCallback(object : ObservableList.OnListChangedCallback<ObservableList<@JvmSuppressWildcards BaseHeadBean<*>>>() {
            override fun onChanged(sender: ObservableList<BaseHeadBean<*>>?) {
                mAdapter.notifyDataSetChanged()
            }

            override fun onItemRangeRemoved(sender: ObservableList<BaseHeadBean<*>>?, positionStart: Int, itemCount: Int) {
                mAdapter.notifyItemRangeRemoved(positionStart, itemCount)
            }

            override fun onItemRangeMoved(sender: ObservableList<BaseHeadBean<*>>?, fromPosition: Int, toPosition: Int, itemCount: Int) {
                mAdapter.notifyItemMoved(fromPosition, toPosition)
            }

            override fun onItemRangeInserted(sender: ObservableList<BaseHeadBean<*>>?, positionStart: Int, itemCount: Int) {
                mAdapter.notifyItemRangeInserted(positionStart, itemCount)
            }

            override fun onItemRangeChanged(sender: ObservableList<BaseHeadBean<*>>?, positionStart: Int, itemCount: Int) {
                mAdapter.notifyItemRangeChanged(positionStart, itemCount)
            }
        })


        // Once scrolling stops, the two indicator images mark which end is reached. The checks run
        // in order, so when every item fits (for example 3 items, first fully visible 0 and last
        // visible 2 == 3 - 1) the second check wins and the right indicator ends up selected.
        mBinding.recyclerViewApp.setOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val linearLayoutManger = mBinding.recyclerViewApp.layoutManager as LinearLayoutManager
                    if (linearLayoutManger.findFirstCompletelyVisibleItemPosition() == 0) {
                        mBinding.ivAppLeft.setImageDrawable(mContext.resources.getDrawable(R.drawable.home_care_indicator_select))
                        mBinding.ivAppRight.setImageDrawable(mContext.resources.getDrawable(R.drawable.home_care_indicator_unselect))
                    }
                    if (linearLayoutManger.findLastVisibleItemPosition() == recyclerView.layoutManager!!.itemCount - 1) {
                        mBinding.ivAppLeft.setImageDrawable(mContext.resources.getDrawable(R.drawable.home_care_indicator_unselect))
                        mBinding.ivAppRight.setImageDrawable(mContext.resources.getDrawable(R.drawable.home_care_indicator_select))
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }

        })



        // Positions at or past the list size are ignored. Content items are handled only for
        // itemType 1, whose obj is cast to DataFactoryListBean. Headers act only when
        // isShowSeeMore is set and level is 1; any other level does nothing.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (position >= viewModel.observableList.size) {
                return@setOnItemClickListener
            }
            if (viewModel.observableList[position] is BaseContentBean<*>) {
                val item = viewModel.observableList[position] as BaseContentBean<*>
                when (item.itemType) {
                    1 -> {
                        (item.obj as PageTemplateBean.BodyBean.DataFactoryListBean).h5Url.run {
                            // An empty URL and the literal text "null" are both handled as not
                            // configured.
                            if (this == ""||this=="null") {

                                toast(resources.getString(R.string.jump_url_no_config_tips))

                            } else {
                                navigateToWebActivity(mContext, BrowerActivity::class.java, "", Utils.getH5QueryParam(this))
                            }
                        }
                    }
                }
            }else if (viewModel.observableList[position] is BaseHeadBean<*>) {
                val item = viewModel.observableList[position] as BaseHeadBean<*>
                val level = item.level
                when {
                    !item.isShowSeeMore -> {

                    }
                    level ==1-> {
                        if (activityH5Url == ""||activityH5Url =="null") {
                            toast(resources.getString(R.string.jump_url_no_config_tips))
                        } else {
                            navigateToWebActivity(mContext, BrowerActivity::class.java, "", Utils.getH5QueryParam(activityH5Url))
                        }

                    }
                }
            }
        }

        // Docks the tab strip when scrollY reaches tabLayoutTop and undocks it below that. The
        // parent checks make each move happen once per crossing. For example, with tabLayoutTop
        // 800, scrollY 820 moves the strip into containerTop and the next 820 does nothing.
        // INVISIBLE keeps viewPlace's space while docked; GONE removes it again.
        mBinding.scrollView.setScrollChangedListener(object : InterceptScrollView.ScrollChangedListener {
            override fun onScrollChanged(scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
                this@HopeOptimizationActivity.currentScrollY = scrollY
                if (scrollY >= this@HopeOptimizationActivity.tabLayoutTop && mBinding.tabLayout.parent == mBinding.llContent) {
                    mBinding.llContent.removeView(mBinding.tabLayout)
                    mBinding.containerTop.addView(mBinding.tabLayout)
                    mBinding.viewPlace.visibility = View.INVISIBLE
                    this@HopeOptimizationActivity.isTabLayoutSuspend = true
                } else if (scrollY < this@HopeOptimizationActivity.tabLayoutTop && mBinding.tabLayout.parent == mBinding.containerTop) {
                    // Overwrites keys 0 until the map's size with 0, so tabs saved while docked
                    // are not restored after the strip returns.
                    val size = scrollMap.size
                    for (i in 0 until size) {
                        scrollMap.put(i, 0)
                    }
                    mBinding.containerTop.removeView(mBinding.tabLayout)
                    mBinding.llContent.addView(mBinding.tabLayout)
                    mBinding.viewPlace.visibility = View.GONE
                    this@HopeOptimizationActivity.isTabLayoutSuspend = false
                }
            }
        })

        // A second listener on the same scroll view, for load-more. The bottom is reached when
        // scrollY equals content height minus viewport height; for example 3000 - 1800 triggers at
        // 1200. Only the fragment of the current page is asked, and only if its state allows more.
        mBinding.scrollView.setOnScrollChangeListener { v: NestedScrollView, _, scrollY, _, _ ->
            val view = v.getChildAt(0)
            if (scrollY == view.measuredHeight - v.measuredHeight && tabList.size > 0) {
                if ((tabList.get(mBinding.viewPager.currentItem) as HopeOptimizationChildFragment).viewModel.state.canLoadMore()) {
                    (tabList.get(mBinding.viewPager.currentItem) as HopeOptimizationChildFragment).loadData(false)
                }
            }
        }

        // At drag start the current page is recorded. By the time settling begins, currentItem
        // already points at the target page, so a difference means a real switch, and the old
        // tab's scroll Y is saved.
        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                try {
                    if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                        this@HopeOptimizationActivity.currentTab = mBinding.viewPager.currentItem
                    } else if (state == ViewPager.SCROLL_STATE_SETTLING && this@HopeOptimizationActivity.currentTab != mBinding.viewPager.currentItem) {
                        scrollMap.put(this@HopeOptimizationActivity.currentTab, this@HopeOptimizationActivity.currentScrollY)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }
            // When docked, a saved value that is nonzero and at least tabLayoutTop is restored;
            // otherwise the view scrolls to tabLayoutTop so the new page starts right under the
            // strip. For example, with top 800, a saved 1500 scrolls to 1500 and a missing entry
            // scrolls to 800. When undocked and there is no entry, the !! throws and the catch
            // leaves the scroll unchanged.
            override fun onPageSelected(position: Int) {
                try {
                    if (isTabLayoutSuspend) {
                        if (scrollMap[position] != null && scrollMap[position] != 0 && scrollMap[position]!! >= tabLayoutTop) {
                            if (scrollMap[position] != null) {
                                mBinding.scrollView.scrollTo(0, scrollMap[position]!!)
                            }
                        } else {
                            mBinding.scrollView.scrollTo(0, tabLayoutTop)
                        }
                    } else {
                        if (scrollMap[position] != 0 && scrollMap[position]!! >= tabLayoutTop) {
                            if (scrollMap[position] != null) {
                                mBinding.scrollView.scrollTo(0, scrollMap[position]!!)
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    /**
     * A null bean fails the type check and is ignored. Blank, empty or "null" URLs show the
     * not-configured toast.
     */
    private fun getItemOnClick(): PagedEntranceAdapter.ItemOnClickListener<PageTemplateBean.BodyBean.DataFactoryListBean> {

        return object : PagedEntranceAdapter.ItemOnClickListener<PageTemplateBean.BodyBean.DataFactoryListBean> {

            override fun ItemOnClick(bean: PageTemplateBean.BodyBean.DataFactoryListBean?, position: Int) {
                if (bean is PageTemplateBean.BodyBean.DataFactoryListBean) {
                    if (bean.h5Url == ""||bean.h5Url =="null"||TextUtils.isEmpty(bean.h5Url)) {
                        toast(resources.getString(R.string.jump_url_no_config_tips))
                    } else {
                        navigateToWebActivity(mContext, BrowerActivity::class.java, "", Utils.getH5QueryParam(bean.h5Url))
                    }
                }
            }

        }
    }

    /**
     * The refresh is ended by the delayed finishRefresh in loadData, not by the responses.
     */
    private fun initSmartRefreshLayout() {
        mBinding.refreshLayout.run {
            setRefreshHeader(CustomRefreshHeader(mContext))
            setEnableScrollContentWhenLoaded(true)
            setEnableFooterFollowWhenLoadFinished(true)
        }
    }

    /**
     * The board lists WeChat only. Its click handler reads the share fields at click time, so it
     * uses whatever the latest doQueryPagePath response stored.
     */
    private fun initShareBorad() {
        mShareListener = CustomShareListener(this)
        mShareAction = ShareAction(this).setDisplayList(SHARE_MEDIA.WEIXIN).setShareboardclickCallback(object : ShareBoardlistener {
            override fun onclick(snsPlatform: SnsPlatform, share_media: SHARE_MEDIA) {
                // The thumbnail comes from the shareThumb value and is compressed by quality as
                // PNG.
                val image = UMImage(this@HopeOptimizationActivity, shareThumb)

                image.compressStyle = UMImage.CompressStyle.QUALITY
                image.compressFormat = Bitmap.CompressFormat.PNG
                val umMin = UMMin(shareH5Url)
                //缩略图
                umMin.setThumb(image)
                umMin.setTitle(shareTitle);
                //描述
                umMin.setDescription(shareDescription);

                //用户名
                umMin.setUserName(userName);
                //路径
                umMin.setPath(path);

                // Type "1" and "2" call Config.setMiniTest and setMiniPreView; "0" or any other
                // value calls nothing here.
                when (miniprogramType) {
                    "0" -> {
                        //正式版
                    }
                    "1" ->
                        //开发版
                        Config.setMiniTest()
                    "2" ->
                        //预览版
                        Config.setMiniPreView()
                }
                // A new ShareAction is built for each click, with its result reported to
                // mShareListener.
                ShareAction(this@HopeOptimizationActivity).withMedia(umMin).setPlatform(share_media)
                                .setCallback(mShareListener).share()
            }
        })
    }

    /**
     * The no-argument form always loads as a refresh.
     */
    override fun loadData() {
        loadData(true)
    }

    /**
     * The four requests run independently and can finish in any order; each response updates only
     * its own state. On the first call tabList is still empty, so no child fragment is refreshed
     * here. The refresh indicator stops after a fixed 2000 ms, whether or not the responses have
     * arrived.
     */
    override fun loadData(isRefresh: Boolean) {
        isCreate = true
        loadH5()
        doQueryPagePath()
        doQueryPageTemplateList()
        doQueryCategoryTreeList()
        viewModel.addData()
        try {
            tabList.forEach { (it as HopeOptimizationChildFragment).loadData(true) }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        mBinding.refreshLayout.postDelayed({ mBinding.refreshLayout.finishRefresh() }, 2000)
    }

    //获取web链接
    private fun loadH5() {
        // Fields change only when respCode is 0; errors go to an empty handler, so earlier values
        // remain.
        val disposable = viewModel.getdoQueryH5Url()
                .compose(bindToLifecycle())
                .subscribe({
                    if (it.head.respCode == 0) {
                        billList = it.body.billList
                        activityH5Url = it.body.activityH5Url
                    }
                }, {})
        if (disposable.isDisposed) {

        }
    }


    private fun doQueryPagePath() {
        // Only pathList entries with code "hopeOptimize" are copied; if several match, the last
        // one wins. With no match, the path fields keep their earlier values.
        val disposable = viewModel.doQueryPagePath()
                .compose(bindToLifecycle())
                .subscribe({
                    if (it.head.respCode == 0) {
                        userName = it.body.userName
                        miniprogramType = it.body.release

                        it.body.pathList.forEach {
                            if (it.code == "hopeOptimize") {
                                codeName = it.codeName
                                code = it.code
                                path = it.path
                                shareH5Url = it.shareH5Url
                                shareTitle = it.shareTitle
                                shareDescription = it.shareDescription
                                shareThumb = it.shareThumb
                            }
                        }
                    }
                }, {})
        if (disposable.isDisposed) {}
    }

    @SuppressLint("CheckResult")
    private fun doQueryPageTemplateList() {

        // Falls back to an empty project id when none is stored in preferences.
        var projectID = PrefsUtils.getInstance().getString("project_id", "")
        viewModel.attemptToGetAdImg("hopeIndex", projectID)
                .compose(bindToLifecycle())
                .subscribe({ bean ->
                    if (bean.head.respCode == 0) {
                        // The banner is reconfigured on every successful response: a Glide-based
                        // loader, then update with the view model's image and title lists, a 3000
                        // ms interval and a depth transition, then start.
                        mBinding.banners.run {

                            setImageLoader(object : ImageLoader() {
                                override fun displayImage(context: Context?, path: Any?, imageView: ImageView?) {
                                    GlideUtils.loadImage(context, path as String, imageView!!)
                                }
                            })
                            // An empty image list shows a placeholder background; otherwise the
                            // background is transparent.
                            if (viewModel.bannerImgList.size == 0) {
                                background = ContextCompat.getDrawable(mContext, R.drawable.shape_bg_message)
                            } else {
                                background = ContextCompat.getDrawable(mContext, R.color.transparent)

                            }

                            update(viewModel.bannerImgList, viewModel.bannerTitleLists)

                            //设置轮播时间
                            setDelayTime(3000)
                            //设置轮播样式
                            setBannerStyle(1)
                            //设置指示器位置
                            setIndicatorGravity(6)
                            //设置切换动画
                            setPageTransformer(true, DepthPageTransformer())
                            //开始轮播
                            start()
                        }

                        // Only with a non-null body is the grid expanded, given its data, and
                        // tabLayoutTop measured again, since the grid height moves llContent.
                        if (bean.head.respCode == 0 && bean.body != null) {
                            expanData()
                            mAdapter.setNewData(viewModel.observableList)
                            getTop()
                        }
                    }
                }, {})
    }


    @SuppressLint("CheckResult")
    private fun doQueryCategoryTreeList() {
        // On success, tabs and titles are rebuilt with one child fragment per category, in
        // response order.
        viewModel.doQueryCategoryTreeList()
                .compose(bindToLifecycle())
                .subscribe({
                    if (it.head.respCode == 0) {
                        tabList = ArrayList<Fragment>()
                        titleList = emptyList()
                        it.body.forEach {
                            tabList.add(HopeOptimizationChildFragment.newInstance(it.categoryId))
                            titleList += it.categoryName
                        }
                        communityAdapter = CommunityAdapter(supportFragmentManager, tabList, titleList)
                        mBinding.viewPager.adapter = communityAdapter
                        // Keeps every page alive on both sides, so switching tabs does not
                        // recreate fragments or lose their loaded lists.
                        mBinding.viewPager.offscreenPageLimit=tabList.size
                        // Bound after the adapter is set so the strip reads the new pages and
                        // titles.
                        mBinding.tabLayout.setViewPager(mBinding.viewPager)
                    }
                }, {})
    }

    /**
     * Expands every group first, then collapses headers that have no sub-items, so only groups
     * with children stay open.
     */
    private fun expanData(){
         mAdapter.expandAll()
        for (entityEntity in viewModel.observableList){
            if (entityEntity is BaseHeadBean<*>){
                if (!entityEntity.hasSubItem()&&entityEntity.isExpanded){
                    entityEntity.isExpanded =false
                }
            }
        }
    }

    /**
     * Only the submit icon is handled. The board can open before the path response arrives, in
     * which case the share fields are still empty.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_submit -> {
                mShareAction.open()
            }
        }
    }

    /**
     * Waits 500 ms so layout has run with the new content before llContent.top is read; the value
     * is relative to llContent's parent.
     */
    fun getTop() {
        Handler(Looper.getMainLooper()).postDelayed({
            tabLayoutTop = mBinding.llContent.top
        }, 500)
    }

    /**
     * Holds the activity weakly so a pending share callback does not keep a finished activity
     * alive.
     */
    private class CustomShareListener(activity: HopeOptimizationActivity) : UMShareListener {
        private val mActivity = WeakReference<HopeOptimizationActivity>(activity)
        override fun onStart(share_media: SHARE_MEDIA) {}
        /**
         * A favorite result gets its own toast. Other platforms get a success toast unless they
         * are in the listed set.
         */
        override fun onResult(platform: SHARE_MEDIA) {
            if (platform.name.equals("WEIXIN_FAVORITE")) {
                Toast.makeText(mActivity.get(), " 收藏成功啦", Toast.LENGTH_SHORT).show()
            } else {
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

        /**
         * Uses the same set of excluded platforms as onResult before showing the failure toast.
         */
        override fun onError(platform: SHARE_MEDIA, t: Throwable) {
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

        /**
         * Shows a toast for every platform.
         */
        override fun onCancel(platform: SHARE_MEDIA) {
            Toast.makeText(mActivity.get(), " 分享取消了", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * On each resume, posts "showBottomBar" on the bus, starts page tracking, and measures
     * tabLayoutTop again if it was never set.
     */
    override fun onResume() {
        super.onResume()
        RxBus.getDefault().post("showBottomBar")
        MobclickAgent.onPageStart("首页")
        if (tabLayoutTop <= 0) {
            getTop()
        }
    }

    override fun onPause() {
        super.onPause()
        // Ends the page tracking started in onResume.
        MobclickAgent.onPageEnd("首页")
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun getLayoutId(): Int = R.layout.hope_optimization_activity
}

/*
 * Builds the life-service tab: a banner carousel, a horizontal entrance strip, up to three
 * recommended service tiles, a horizontal group-buying list, a vertical commodity list, and a
 * two-column shelf-goods list that asks for more pages when the outer scroll view reaches its
 * bottom. initView connects each adapter to a list owned by the view model and registers change
 * callbacks, so that changes the view model makes to those lists become adapter notifications.
 * loadData then starts four independent requests, and each success handler binds view-model data
 * into the views. Banner, commodity and recommendation clicks share one routing rule: relate type
 * "13" picks a native screen by url code, "14" opens the multidimensional screens, and anything
 * else opens a web page. An RxBus "changeHouse" event re-runs loadData(true), and several clicks
 * post "home_two" on the same bus.
 */
package com.sollenia.dsclient.view.lifeservice

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import cn.bingoogolapple.bgabanner.transformer.DepthPageTransformer

import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper
import com.google.gson.Gson
import com.sollenia.dsclient.R
import com.sollenia.dsclient.databinding.FragmentHopeLifeBinding
import com.sollenia.dsclient.helper.navigateToWebActivity
import com.sollenia.dsclient.helper.navigateToWebActivityWithListener
import com.sollenia.dsclient.helper.presenter.ListPresenter
import com.sollenia.dsclient.helper.utils.DataConversionUtils
import com.sollenia.dsclient.helper.utils.PrefsUtils
import com.sollenia.dsclient.helper.utils.RxBus
import com.sollenia.dsclient.helper.utils.SystemUtil
import com.sollenia.dsclient.helper.utils.Utils
import com.sollenia.dsclient.helper.weight.BetterRecyclerView
import com.sollenia.dsclient.helper.weight.CustomRefreshHeader
import com.sollenia.dsclient.lib.adapter.recyclerview.CommodityItemAdapter
import com.sollenia.dsclient.lib.adapter.recyclerview.NewGroupBuyingAdapter
import com.sollenia.dsclient.lib.adapter.recyclerview.PagedEntranceAdapter
import com.sollenia.dsclient.lib.adapter.recyclerview.ShelfSpuPaginationChildAdapter
import com.sollenia.dsclient.model.data.BaseNetListDataBean
import com.sollenia.dsclient.model.data.CommodityMultipleItem
import com.sollenia.dsclient.model.data.GrouponPaginationClientBean
import com.sollenia.dsclient.model.data.GuanJiaDuoWeiBean
import com.sollenia.dsclient.model.data.MineCenterUrl
import com.sollenia.dsclient.model.data.PageTemplateBean
import com.sollenia.dsclient.model.data.ShelfSpuPaginationBean
import com.sollenia.dsclient.view.BrowerActivity
import com.sollenia.dsclient.view.base.BaseFragment
import com.sollenia.dsclient.view.home.HomeAndPetsCareActivity
import com.sollenia.dsclient.view.home.HomeSearchActivity
import com.sollenia.dsclient.view.home.HopeOptimizationActivity
import com.sollenia.dsclient.view.home.MultidimensionalActivity
import com.sollenia.dsclient.view.home.MultidimensionalDetailActivity
import com.sollenia.dsclient.view.home.viewmodel.BaseContentBean
import com.sollenia.dsclient.view.lifeservice.viewmodel.HopeLifeViewModel
import com.sollenia.dsclient.view.util.GlideUtils
import com.sollenia.dsclient.viewmodel.StateModel
import com.umeng.analytics.MobclickAgent
import com.youth.banner.BannerConfig
import com.youth.banner.loader.ImageLoader

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList

import javax.inject.Inject

/**
 * Serves as both the screen and its ListPresenter: the base class calls loadData, and the layout
 * binding receives this instance as presenter and listPresenter for click and list callbacks.
 */
class HopeLifeChildFragment : BaseFragment<FragmentHopeLifeBinding>(), ListPresenter {

    companion object {
        fun newInstance(): HopeLifeChildFragment {
            return HopeLifeChildFragment()
        }
    }

    /* 是否第一次加载 */
    protected var isCreate = false

    /**
     * Filled by component.inject in onAttach, so nothing that reads viewModel, including the lazy
     * adapters below, may run before onAttach.
     */
    @Inject
    lateinit var viewModel: HopeLifeViewModel

    /*商品列表URL*/
    private var spuList: String = ""

    /**
     * Created on first access in initView. It wraps viewModel.entranceLists directly, so the
     * adapter and the view model work on the same list instance; "2" is passed through as given.
     */
    private val mEntranceAdapter: PagedEntranceAdapter by lazy {
        PagedEntranceAdapter(
            mContext,
            viewModel.entranceLists,
            "2"
        )
    }
    /**
     * Like the other adapters, it holds the view model's observable list itself, and the callbacks
     * registered in initView turn that list's mutations into item notifications.
     */
    private val mNewGroupAdapter: NewGroupBuyingAdapter by lazy {
        NewGroupBuyingAdapter(
            viewModel.observableNewGroupList
        )
    }
    private val mCommodityAdapter: CommodityItemAdapter by lazy {
        CommodityItemAdapter(
            viewModel.observableCommodityLists
        )
    }
    /**
     * Backs the staggered shelf list. Its items are not all one type, which is why the click
     * handler checks for BaseContentBean before casting.
     */
    private val mAdapter: ShelfSpuPaginationChildAdapter by lazy {
        ShelfSpuPaginationChildAdapter(
            viewModel.observableList
        )
    }

    /**
     * Injection runs right after super.onAttach, which is before initView and before any lazy
     * adapter is first touched, so viewModel is ready by then.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        component.inject(this)
    }

    /**
     * Delegates to the view model's state. The scroll listener also asks this state, through
     * canLoadMore, whether another shelf page may be requested.
     */
    override val state: StateModel get() {
        return viewModel.state
    }

    /**
     * Setup order matters. The bus subscription and refresh header are set first, then the binding
     * gets its variables, then each list gets its layout manager and adapter, and only after that
     * are the list-change callbacks and click listeners attached.
     */
    override fun initView() {

        operateBus()
        initSmartRefreshLayout()
        mBinding.vm = viewModel
        mBinding.presenter = this
        mBinding.listPresenter = this

        //初始化九宫格菜单列表
        mBinding.recyclerViewApp.adapter = mEntranceAdapter
        // The horizontal strip uses a GravitySnapHelper with START gravity, so after a fling the
        // nearest item settles against the start edge.
        mBinding.recyclerViewApp.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        mEntranceAdapter.setItemOnClickListener(getItemOnClick())
        val gravitySnapHelper = GravitySnapHelper(Gravity.START)
        gravitySnapHelper.attachToRecyclerView(mBinding.recyclerViewApp)

        //初始化团购列表
        mBinding.recyclerGroupBuying.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        mBinding.recyclerGroupBuying.adapter = mNewGroupAdapter
        // Nested scrolling is turned off on the inner lists so that the outer NestedScrollView
        // does the vertical scrolling, which is where load-more is detected.
        mBinding.recyclerGroupBuying.isNestedScrollingEnabled = false

        //初始化精品推荐列表
        mBinding.recyclerCommodity.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        mBinding.recyclerCommodity.adapter = mCommodityAdapter
        mBinding.recyclerCommodity.isNestedScrollingEnabled = false

        //初始化热门好货列表
        mBinding.recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        mBinding.recyclerView.adapter = mAdapter
        mBinding.recyclerView.isNestedScrollingEnabled = false
        mAdapter.setSpanSizeLookup()

        // Set only after every list has its adapter and layout manager.
        isPrepared = true

        // Forwards each kind of ObservableList change to the matching adapter notification. For
        // this list, removals trigger a full notifyDataSetChanged instead of a ranged removal.
        viewModel.entranceLists.addOnListChangedCallback(object :
            ObservableList.OnListChangedCallback<ObservableList<PageTemplateBean.BodyBean.DataFactoryListBean>>() {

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
        viewModel.observableNewGroupList.addOnListChangedCallback(object : ObservableList.OnListChangedCallback<ObservableList<GrouponPaginationClientBean>>() {
            override fun onChanged(sender: ObservableList<GrouponPaginationClientBean>?) {
                mNewGroupAdapter.notifyDataSetChanged()
            }

            override fun onItemRangeRemoved(sender: ObservableList<GrouponPaginationClientBean>?, positionStart: Int, itemCount: Int) {
                mNewGroupAdapter.notifyItemRangeRemoved(positionStart, itemCount)
            }

            override fun onItemRangeMoved(sender: ObservableList<GrouponPaginationClientBean>?, fromPosition: Int, toPosition: Int, itemCount: Int) {
                mNewGroupAdapter.notifyItemMoved(fromPosition, toPosition)
            }

            override fun onItemRangeInserted(sender: ObservableList<GrouponPaginationClientBean>?, positionStart: Int, itemCount: Int) {
                mNewGroupAdapter.notifyItemRangeInserted(positionStart, itemCount)
            }

            override fun onItemRangeChanged(sender: ObservableList<GrouponPaginationClientBean>?, positionStart: Int, itemCount: Int) {
                mNewGroupAdapter.notifyItemRangeChanged(positionStart, itemCount)
            }
        })
        viewModel.observableCommodityLists.addOnListChangedCallback(object : ObservableList.OnListChangedCallback<ObservableList<CommodityMultipleItem>>() {
            override fun onChanged(sender: ObservableList<CommodityMultipleItem>?) {
                mCommodityAdapter.notifyDataSetChanged()
            }

            override fun onItemRangeRemoved(sender: ObservableList<CommodityMultipleItem>?, positionStart: Int, itemCount: Int) {
                mCommodityAdapter.notifyItemRangeRemoved(positionStart, itemCount)
            }

            override fun onItemRangeMoved(sender: ObservableList<CommodityMultipleItem>?, fromPosition: Int, toPosition: Int, itemCount: Int) {
                mCommodityAdapter.notifyItemMoved(fromPosition, toPosition)
            }

            override fun onItemRangeInserted(sender: ObservableList<CommodityMultipleItem>?, positionStart: Int, itemCount: Int) {
                mCommodityAdapter.notifyItemRangeInserted(positionStart, itemCount)
            }

            override fun onItemRangeChanged(sender: ObservableList<CommodityMultipleItem>?, positionStart: Int, itemCount: Int) {
                mCommodityAdapter.notifyItemRangeChanged(positionStart, itemCount)
            }
        })

        // When the entrance strip stops scrolling, the two indicator dots are updated. If item 0
        // is fully visible the left dot is selected. If the last item is visible the right dot is
        // selected. For example, with 8 items and last visible position 7, the right dot becomes
        // selected. If neither check matches, the dots stay as they were. If all items fit on
        // screen, both checks match and the later one wins, so the right dot ends up selected.
        mBinding.recyclerViewApp.setOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val layoutManager: BetterRecyclerView? = mBinding.recyclerViewApp
                    val linearLayoutManager: LinearLayoutManager = layoutManager?.layoutManager as LinearLayoutManager
                    //获取第一个可见view的位置
                    val firstItemPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition()
                    if (firstItemPosition == 0) {
                        mBinding.ivAppLeft.setImageDrawable(
                            mContext.resources.getDrawable(R.drawable.home_care_indicator_select_new))
                        mBinding.ivAppRight.setImageDrawable(
                            mContext.resources.getDrawable(R.drawable.home_care_indicator_unselect_new))
                    }
                    //获取最后一个可见view的位置
                    val lastItemPosition = linearLayoutManager.findLastVisibleItemPosition()
                    if (lastItemPosition == recyclerView.layoutManager!!.itemCount - 1) {
                        mBinding.ivAppLeft.setImageDrawable(
                            mContext.resources.getDrawable(R.drawable.home_care_indicator_unselect_new))
                        mBinding.ivAppRight.setImageDrawable(
                            mContext.resources.getDrawable(R.drawable.home_care_indicator_select_new))
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }
        })

        // Load-more fires only when scrollY exactly equals the child's height minus the viewport
        // height, and only if the state allows more. For example, with a 3000px child in an 1800px
        // view it fires at scrollY 1200, and it always requests a non-refresh page.
        mBinding.scrollView.setOnScrollChangeListener { v: NestedScrollView, scrollX: Int, scrollY: Int,
                                                        oldScrollX: Int, oldScrollY: Int ->
            val view = v.getChildAt(0)
            val diff = view.measuredHeight - v.measuredHeight
            if (scrollY == diff && viewModel.state.canLoadMore()) {
                doQueryShelfSpuPagination(false)
            }
        }

        // The banner position indexes bannerBeanLists and bannerUrlLists together, so both lists
        // have to stay in the same order as bannerImgList.
        mBinding.banners.setOnBannerListener { position ->
            if (viewModel.bannerUrlLists.size < position || position < 0) return@setOnBannerListener
            val dataFactoryListBean = viewModel.bannerBeanLists.get(position) as PageTemplateBean.BodyBean.DataFactoryListBean
            val relate_type = dataFactoryListBean.getRelateType()
            val url_code = dataFactoryListBean.getUrlCode()
            // Uses the same routing as doClickRecommend, with one difference in the web branch:
            // here an empty or non-http url is ignored silently instead of showing a toast.
            when(relate_type){
                "13" -> {
                    when(url_code){
                        "MCFW" -> {
                            startActivity(Intent(mContext, HomeAndPetsCareActivity::class.java).putExtra("type", "pets"))
                        }
                        "JJFW" -> {
                            startActivity(Intent(mContext, HomeAndPetsCareActivity::class.java).putExtra("type", "home"))
                        }
                        "XWYX" -> {
                            startActivity(Intent(mContext, HopeOptimizationActivity::class.java))
                        }
                        "YXTG" -> {
                            RxBus.getDefault().post("home_two")
                        }
                    }
                }
                "14" -> {
                    // With no LabelVo, the generic multidimensional list opens. Otherwise the
                    // LabelVo is converted to GuanJiaDuoWeiBean and passed as JSON under the extra
                    // "guanJiaBean".
                    if (dataFactoryListBean.getLabelVo() == null){
                        startActivity(Intent(activity, MultidimensionalActivity::class.java))
                    } else {
                        val model = DataConversionUtils.EntityToEntity<PageTemplateBean.BodyBean.DataFactoryListBean.LabelVo, GuanJiaDuoWeiBean>(
                            dataFactoryListBean.getLabelVo(), PageTemplateBean.BodyBean.DataFactoryListBean.LabelVo::class.java, GuanJiaDuoWeiBean::class.java)
                        val intent = Intent(mContext, MultidimensionalDetailActivity::class.java)
                        intent.putExtra("guanJiaBean", Gson().toJson(model))
                        startActivity(intent)
                    }
                }
                else -> {
                    val url = viewModel.bannerUrlLists.get(position) as String
                    // The url is trimmed before every check. Urls that contain insuranceList or
                    // insuranceDetail go through the listener variant of the web launcher with the
                    // extra arguments "4", "" and "0" as given; all other http urls use the plain
                    // launcher.
                    if (url.trim().isNotEmpty() && url.trim().startsWith("http")) {
                        if (url.trim().contains("insuranceList") || url.trim().contains("insuranceDetail")) {
                            // 跳转到保险页面 增加动态监听
                            mContext.navigateToWebActivityWithListener(BrowerActivity::class.java, "", Utils.getH5QueryParam(url.trim()), "4", "", "0")
                        } else {
                            mContext.navigateToWebActivity(BrowerActivity::class.java, "", Utils.getH5QueryParam(url.trim()))
                        }
                    }
                }
            }
        }

        // Positions at or past the list size are ignored. An empty url, or the literal text
        // "null", shows the not-configured toast instead of opening a page.
        mNewGroupAdapter.setOnItemClickListener {
            adapter, view, position ->  if (position >= viewModel.observableNewGroupList.size) return@setOnItemClickListener
            val url = viewModel.observableNewGroupList.get(position).h5Url
            if (url != "" && url != "null" ){
                mContext.navigateToWebActivity(BrowerActivity::class.java, "", Utils.getH5QueryParam(url))
            }else {
                toast(resources.getString(R.string.jump_url_no_config_tips))
            }

        }

        // Type 1 always uses the first entry of the item's dataFactoryList. Type 2 uses the entry
        // at childIndex and returns early if that index is out of range. Any other type is
        // ignored.
        mCommodityAdapter.setOnItemChildClickListener(object : CommodityItemAdapter.OnItemChildClickListener {
            override fun onItemChildClick(view: View?, type: Int, position: Int, childIndex: Int) {
                if (position >= viewModel.observableCommodityLists.size) return
                when(type) {
                    1 -> {
                        val item = viewModel.observableCommodityLists.get(position)
                        val dataFactoryList = item.data.dataFactoryList
                        if (dataFactoryList == null || dataFactoryList.size <= 0) return
                        val bean = dataFactoryList.get(0)
                        doClickRecommend(bean.h5Url, bean.relateType, bean.urlCode, bean)
                    }
                    2 -> {
                        val item = viewModel.observableCommodityLists.get(position)
                        val dataFactoryList = item.data.dataFactoryList
                        if (dataFactoryList == null || dataFactoryList.size <= childIndex) return
                        val bean = dataFactoryList.get(childIndex)
                        doClickRecommend(bean.h5Url, bean.relateType, bean.urlCode, bean)
                    }
                }
            }
        })

        // Only BaseContentBean rows respond to clicks, and their obj is expected to be a
        // ShelfSpuPaginationBean. The url checks and the toast are the same as for group buying.
        mAdapter.setOnItemClickListener {
            adapter, view, position ->  if (position >= viewModel.observableList.size) return@setOnItemClickListener
             if (viewModel.observableList.get(position) is BaseContentBean<*>) {
                 val bean = viewModel.observableList.get(position) as BaseContentBean<*>
                 val model = bean.obj as ShelfSpuPaginationBean
                 val url = model.h5Url
                 if (url != "" && url != "null") {
                     mContext.navigateToWebActivity(BrowerActivity::class.java, "", Utils.getH5QueryParam(url))
                 } else {
                     toast(resources.getString(R.string.jump_url_no_config_tips))
                 }
             }
        }
    }

    /**
     * The layout reaches this method through the presenter binding. The search screen receives
     * spuList, which stays "" until doQueryH5Url has succeeded.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_search -> {
                startActivity(Intent(activity, HomeSearchActivity::class.java).putExtra("searchUrl",spuList))
            }
            R.id.ll_group_more -> {
                RxBus.getDefault().post("home_two")
            }
        }
    }

    /**
     * Sets the custom pull-to-refresh header. The two flags control how content and footer behave
     * after a load has finished.
     */
    private fun initSmartRefreshLayout() {
        mBinding.refreshLayout.setRefreshHeader(CustomRefreshHeader(mContext))
        mBinding.refreshLayout.setEnableScrollContentWhenLoaded(true)
        mBinding.refreshLayout.setEnableFooterFollowWhenLoadFinished(true)
    }

    /**
     * Entrance items open only their h5Url. Unlike banners and recommendations they are never
     * routed by relate type, and a missing url (empty, null or "null") shows the toast.
     */
    private fun getItemOnClick(): PagedEntranceAdapter.ItemOnClickListener<PageTemplateBean.BodyBean.DataFactoryListBean> {
        return object : PagedEntranceAdapter.ItemOnClickListener<PageTemplateBean.BodyBean.DataFactoryListBean> {
            override fun ItemOnClick(bean: PageTemplateBean.BodyBean.DataFactoryListBean?, position: Int) {
                when (bean) {
                    is PageTemplateBean.BodyBean.DataFactoryListBean -> {
                        bean.let {
                            if (it.h5Url != "" && it.h5Url != "null" && !TextUtils.isEmpty(it.h5Url)) {
                                mContext.navigateToWebActivity(BrowerActivity::class.java, "", Utils.getH5QueryParam(it.h5Url))
                            } else {
                                toast(resources.getString(R.string.jump_url_no_config_tips))
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs on every successful template response, so a refresh reloads the images and restarts the
     * banner. An empty image list gets a placeholder background so the banner area does not look
     * blank. Pages change every 3000 ms with a circle indicator and depth transition.
     */
    private fun bindBannerData() {
        mBinding.banners.setImageLoader(object : ImageLoader() {
            override fun displayImage(context: Context?, path: Any?, imageView: ImageView?) {
                GlideUtils.loadImageDef(context, path?.toString(), imageView!!, 0)
            }
        })
        if (viewModel.bannerImgList.size == 0) {
            mBinding.banners.background = ContextCompat.getDrawable(mContext, R.drawable.shape_bg_message)
        } else {
            mBinding.banners.background = ContextCompat.getDrawable(mContext, R.color.transparent)
        }
        mBinding.banners.setImages(viewModel.bannerImgList)
        mBinding.banners.setBannerTitles(viewModel.bannerTitleLists)
        mBinding.banners.setDelayTime(3000)
        mBinding.banners.setBannerStyle(BannerConfig.CIRCLE_INDICATOR)
        mBinding.banners.setIndicatorGravity(BannerConfig.CENTER)
        mBinding.banners.setPageTransformer(true, DepthPageTransformer())
        mBinding.banners.start()
    }

    //处理推荐服务入口
    private fun bindEntranceV6Data() {
        // A null recommend bean or an empty dataFactoryList hides the whole block. One entry shows
        // the first tile. Two entries show two tiles. Three or more show three tiles, and entries
        // past the third are ignored.
        viewModel.getObservableRecommendBean()?.let {
            val list = if (it.dataFactoryList != null && it.dataFactoryList.size > 0) it.dataFactoryList else ArrayList<PageTemplateBean.BodyBean.DataFactoryListBean>()
            if (list.size <= 0) {
                mBinding.llPaopaoPet.visibility = View.GONE
                return
            }
            when(list.size){
                0 -> {
                    mBinding.llPaopaoPet.visibility = View.GONE
                }
                1 -> {
                    mBinding.llPaopaoPet.visibility = View.VISIBLE
                    mBinding.cvPaopaoService.visibility = View.VISIBLE
                    // Unused tiles are set to INVISIBLE rather than GONE, so they keep their space
                    // in the row and the visible tile keeps its size and position.
                    mBinding.cvMcService.visibility = View.INVISIBLE
                    mBinding.cvJjService.visibility = View.INVISIBLE

                    // An authFlag of "N", in any letter case, shows the tile's tag and disables
                    // the image. A disabled view does not deliver clicks, so the listener set
                    // below does nothing for that tile.
                    mBinding.tvJjkt1.visibility = if (TextUtils.equals(list[0].authFlag.uppercase(), "N")) View.VISIBLE else View.GONE

                    mBinding.rivPaopaoService.isEnabled = !TextUtils.equals(list[0].authFlag.uppercase(), "N")

                    GlideUtils.loadImageDef(mContext, list[0].picFileUrl, mBinding.rivPaopaoService, 0)

                    // Called right after the image load is started, so it reads whatever width the
                    // tile has at that moment.
                    recalculationHeightByWidth(mBinding.rivPaopaoService)

                    mBinding.rivPaopaoService.setOnClickListener {
                        doClickRecommend(list[0].h5Url, list[0].relateType, list[0].urlCode, list[0])
                    }
                }
                2 -> {
                    mBinding.llPaopaoPet.visibility = View.VISIBLE
                    mBinding.cvPaopaoService.visibility = View.VISIBLE
                    mBinding.cvMcService.visibility = View.VISIBLE
                    mBinding.cvJjService.visibility = View.INVISIBLE

                    mBinding.tvJjkt1.visibility = if (TextUtils.equals(list[0].authFlag.uppercase(), "N")) View.VISIBLE else View.GONE
                    mBinding.tvJjkt2.visibility = if (TextUtils.equals(list[1].authFlag.uppercase(), "N")) View.VISIBLE else View.GONE

                    mBinding.rivPaopaoService.isEnabled = !TextUtils.equals(list[0].authFlag.uppercase(), "N")
                    mBinding.rivMcService.isEnabled = !TextUtils.equals(list[1].authFlag.uppercase(), "N")

                    GlideUtils.loadImageDef(mContext, list[0].picFileUrl, mBinding.rivPaopaoService, 0)
                    GlideUtils.loadImageDef(mContext, list[1].picFileUrl, mBinding.rivMcService, 0)

                    recalculationHeightByWidth(mBinding.rivPaopaoService)
                    recalculationHeightByWidth(mBinding.rivMcService)

                    mBinding.rivPaopaoService.setOnClickListener {
                        doClickRecommend(list[0].h5Url, list[0].relateType, list[0].urlCode, list[0])
                    }
                    mBinding.rivMcService.setOnClickListener {
                        doClickRecommend(list[1].h5Url, list[1].relateType, list[1].urlCode, list[1])
                    }
                }
                else -> {
                    mBinding.llPaopaoPet.visibility = View.VISIBLE
                    mBinding.cvPaopaoService.visibility = View.VISIBLE
                    mBinding.cvMcService.visibility = View.VISIBLE
                    mBinding.cvJjService.visibility = View.VISIBLE

                    mBinding.tvJjkt1.visibility = if (TextUtils.equals(list[0].authFlag.uppercase(), "N")) View.VISIBLE else View.GONE
                    mBinding.tvJjkt2.visibility = if (TextUtils.equals(list[1].authFlag.uppercase(), "N")) View.VISIBLE else View.GONE
                    mBinding.tvJjkt3.visibility = if (TextUtils.equals(list[2].authFlag.uppercase(), "N")) View.VISIBLE else View.GONE

                    mBinding.rivPaopaoService.isEnabled = !TextUtils.equals(list[0].authFlag.uppercase(), "N")
                    mBinding.rivMcService.isEnabled = !TextUtils.equals(list[1].authFlag.uppercase(), "N")
                    mBinding.rivJjService.isEnabled = !TextUtils.equals(list[2].authFlag.uppercase(), "N")

                    GlideUtils.loadImageDef(mContext, list[0].picFileUrl, mBinding.rivPaopaoService, 0)
                    GlideUtils.loadImageDef(mContext, list[1].picFileUrl, mBinding.rivMcService, 0)
                    GlideUtils.loadImageDef(mContext, list[2].picFileUrl, mBinding.rivJjService, 0)

                    recalculationHeightByWidth(mBinding.rivPaopaoService)
                    recalculationHeightByWidth(mBinding.rivMcService)
                    recalculationHeightByWidth(mBinding.rivJjService)

                    mBinding.rivPaopaoService.setOnClickListener {
                        doClickRecommend(list[0].h5Url, list[0].relateType, list[0].urlCode, list[0])
                    }
                    mBinding.rivMcService.setOnClickListener {
                        doClickRecommend(list[1].h5Url, list[1].relateType, list[1].urlCode, list[1])
                    }
                    mBinding.rivJjService.setOnClickListener {
                        doClickRecommend(list[2].h5Url, list[2].relateType, list[2].urlCode, list[2])
                    }
                }
            }
        } ?: run {
            // Reached when getObservableRecommendBean returns null.
            mBinding.llPaopaoPet.visibility = View.GONE
        }
    }

    private fun bindCommodityData() {
        // Passes the view model's own list back to the adapter after the template response has
        // arrived.
        mCommodityAdapter.setNewData(viewModel.observableCommodityLists)
    }


    /**
     * Sets the height from the width using the ratio of 58.5dp to 112dp, which is about 0.52. For
     * example, a width of 336px gives a height of about 175px. The multiplication runs before the
     * division, so there is a single truncation. A view that has not been measured yet has width
     * 0, which gives height 0.
     */
    private fun recalculationHeightByWidth(iconEntrance: View) {
        val width = iconEntrance.getWidth()
        val layoutParams = iconEntrance.getLayoutParams() as RelativeLayout.LayoutParams
        layoutParams.height = width * SystemUtil.dp2px(mContext, 58.5f) / SystemUtil.dp2px(mContext, 112f)
    }

    /**
     * The shared router for recommendation tiles and commodity entries. With relate type "13", an
     * unknown urlCode does nothing; "YXTG" posts "home_two" on the bus instead of starting an
     * activity. In the default branch, an empty url or "null" shows the toast.
     */
    private fun doClickRecommend(h5Url: String, relateType: String, urlCode: String, dataFactoryListBean : PageTemplateBean.BodyBean.DataFactoryListBean){
        when(relateType){
            "13" -> {
                when(urlCode){
                    "MCFW" -> {
                        startActivity(Intent(mContext, HomeAndPetsCareActivity::class.java).putExtra("type", "pets"))
                    }
                    "JJFW" -> {
                        startActivity(Intent(mContext, HomeAndPetsCareActivity::class.java).putExtra("type", "home"))
                    }
                    "XWYX" -> {
                        startActivity(Intent(mContext, HopeOptimizationActivity::class.java))
                    }
                    "YXTG" -> {
                        RxBus.getDefault().post("home_two")
                    }
                }
            }
            "14" -> {
                if (dataFactoryListBean.getLabelVo() == null){
                    startActivity(Intent(activity, MultidimensionalActivity::class.java))
                } else {
                    val model = DataConversionUtils.EntityToEntity<PageTemplateBean.BodyBean.DataFactoryListBean.LabelVo, GuanJiaDuoWeiBean>(
                        dataFactoryListBean.getLabelVo(), PageTemplateBean.BodyBean.DataFactoryListBean.LabelVo::class.java, GuanJiaDuoWeiBean::class.java)
                    val intent = Intent(mContext, MultidimensionalDetailActivity::class.java)
                    intent.putExtra("guanJiaBean", Gson().toJson(model))
                    startActivity(intent)
                }
            }
            else -> {
                if (!TextUtils.isEmpty(h5Url) && h5Url != "null") {
                    mContext.navigateToWebActivity(BrowerActivity::class.java, "", Utils.getH5QueryParam(h5Url))
                } else {
                    toast(resources.getString(R.string.jump_url_no_config_tips))
                }
            }
        }
    }

    /**
     * The four requests start together and nothing orders their replies, so each success handler
     * must bind only its own section. The refresh spinner stops after a fixed 2000 ms, whether or
     * not the replies have arrived.
     */
    override fun loadData(isRefresh: Boolean) {
        isCreate = true
        doQueryH5Url()
        doQueryPageTemplateList()
        doQueryGrouponPaginationClientV2()
        doQueryShelfSpuPagination(isRefresh)
        mBinding.refreshLayout.postDelayed(Runnable {  //延时结束刷新
            mBinding.refreshLayout.finishRefresh()  //结束转圈圈
        }, 2000)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && isCreate) {

        }
    }

    /**
     * Starts page analytics under the same page name that onPause ends, so each start is paired
     * with an end.
     */
    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart("希望生活")
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("希望生活")
    }

    /**
     * On respCode 0 this stores the search url that onClick later passes to HomeSearchActivity. On
     * failure, spuList keeps its previous value.
     */
    private fun doQueryH5Url() {
        viewModel.getdoQueryH5Url()
            .compose(bindToLifecycle<MineCenterUrl>())
            .subscribe(Consumer {
                if (it.head.respCode == 0) {  //请求成功
                    spuList = it.body.spuList
                }
            }, Consumer<Throwable> { t -> t?.let { } })
            .isDisposed
    }


    @SuppressLint("CheckResult")
    private fun doQueryPageTemplateList() {
        // The community code comes from the "project_id" preference and defaults to "" when it is
        // unset. The same preference is read for the group-buying request.
        val communityCode = PrefsUtils.getInstance().getString("project_id", "")
        viewModel.doQueryPageTemplateList("lifeIndexV6",communityCode,"")
            .compose(bindToLifecycle<PageTemplateBean>())
            .subscribe(Consumer<PageTemplateBean> {
                val head = it.head
                // A successful response binds the banner, the recommendation tiles and the
                // commodity list, in that order, from data the view model holds. Any other
                // response code only hides the recommendation block.
                if (head.respCode == 0) {
                    bindBannerData()
                    bindEntranceV6Data()
                    bindCommodityData()
                } else {
                    mBinding.llPaopaoPet.visibility = View.GONE
                }
            }, Consumer<Throwable> { t -> t?.let { } })
    }

    /**
     * The footer is removed at the start of each reply and added again only on success, so
     * repeated refreshes never stack footers and a failed reply leaves none.
     */
    fun doQueryGrouponPaginationClientV2() {
        val projectIds = PrefsUtils.getInstance().getString("project_id", "");
        viewModel.doQueryGrouponPaginationClientV2(projectIds, "0", true)
            .compose(bindToLifecycle<BaseNetListDataBean<Any>>())
            .subscribe(Consumer {
                mNewGroupAdapter.removeAllFooterView()
                    val head = it.head
                    if (head.respCode == 0 && it.body != null) {
                        mNewGroupAdapter.setNewData(viewModel.observableNewGroupList)
                        // The group-buying header row is hidden when the list is empty and shown
                        // otherwise.
                        if (viewModel.observableNewGroupList.isEmpty() || viewModel.observableNewGroupList.size <= 0) {
                            mBinding.llGroupMoreModel.visibility = View.GONE
                        } else {
                            mBinding.llGroupMoreModel.visibility = View.VISIBLE
                        }

                        val view = layoutInflater.inflate(R.layout.item_new_home_group_buying_footer, null)
                        // The footer is added at the end of the horizontal list. Its click posts
                        // "home_two", the same event the more-groups button sends.
                        mNewGroupAdapter.addFooterView(view, -1, LinearLayout.HORIZONTAL)
                        mNewGroupAdapter.footerLayout.gravity = Gravity.CENTER_VERTICAL
                        mNewGroupAdapter.footerLayout.setOnClickListener {
                            RxBus.getDefault().post("home_two")
                        }
                    }
                }, Consumer<Throwable> { t -> t?.let { } })
            .isDisposed
    }

    /**
     * The type codes "1", "4" and "5" and the key "LIFEINDEXV6" are sent as given. isRefresh is
     * forwarded to the view model: loadData passes its own flag, and the scroll listener passes
     * false.
     */
    private fun doQueryShelfSpuPagination(isRefresh: Boolean) {
        val list = ObservableArrayList<String>()
        list.add("1")
        list.add("4")
        list.add("5")
        viewModel.doQueryShelfSpuPagination("LIFEINDEXV6", list, isRefresh)
            .compose(bindToLifecycle<BaseNetListDataBean<Any>>())
            .subscribe(Consumer {
                val head = it.head
                if (head.respCode == 0) {
                    if (it.body != null) {
                        // Rebinds the adapter to the view model's list after a successful page,
                        // whether that page was a refresh or an appended page.
                        mAdapter.setNewData(viewModel.observableList)
                    }
                }
            }, Consumer<Throwable> { t -> t?.let { } })
            .isDisposed
    }


    /**
     * operateBus runs first in initView. Bus events are turned into strings, delivered on the main
     * thread and disposed with the lifecycle. Only "changeHouse" is acted on, and it reloads every
     * section as a refresh. The try block covers only setting up the subscription; errors raised
     * later inside the stream are not caught by it.
     */
    @SuppressLint("CheckResult")
    private fun operateBus() {
        try {
            RxBus.getDefault()
                .toObservable().map { it.toString() }
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle<String>())
                .subscribe(Consumer {
                    when(it){
                        "changeHouse" -> {
                            loadData(true)
                        }
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The layout whose generated binding class is FragmentHopeLifeBinding.
     */
    override fun getLayoutId(): Int {
        return R.layout.fragment_hope_life
    }

    override fun initArgs(savedInstanceState: Bundle?) {

    }

}

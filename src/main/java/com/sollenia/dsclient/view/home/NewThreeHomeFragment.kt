/*
 * Drives a home screen whose data comes from the injected NewThreeHomeViewModel. loadData resolves
 * the project for the stored coordinates, and that call's callback runs queryData, which fires a
 * batch of independent requests that fill the view model's observable lists and this fragment's
 * link fields. initView wires each list to its adapter through ObservableList callbacks, so
 * view-model edits redraw the rows, and it routes banner, menu, list and button taps to native
 * screens or the web activity by relate type, app code or URL. Two listeners on one scroll view
 * share state: one fades the header and pins the tab bar once scrollY reaches tabLayoutTop, and
 * the other pages the current shelf tab at the bottom. The ViewPager listener saves and restores a
 * scroll offset per tab in scrollMap, and getTop recomputes tabLayoutTop after a delay whenever a
 * section's content changes.
 */
package com.sollenia.dsclient.view.home

import android.content.Context
import android.content.Intent
import androidx.databinding.ObservableList
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.text.TextUtils
import android.util.ArrayMap
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.annotation.SuppressLint

import cn.bingoogolapple.bgabanner.transformer.DepthPageTransformer

import com.bumptech.glide.Glide
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper
import com.google.gson.Gson
import com.sollenia.dsclient.R
import com.sollenia.dsclient.databinding.NewThreeFragmentHomeLayoutBinding
import com.sollenia.dsclient.helper.Constants
import com.sollenia.dsclient.helper.navigateToActivity
import com.sollenia.dsclient.helper.navigateToWebActivity
import com.sollenia.dsclient.helper.navigateToWebActivityWithListener
import com.sollenia.dsclient.helper.presenter.ListPresenter
import com.sollenia.dsclient.helper.utils.DataConversionUtils
import com.sollenia.dsclient.helper.utils.MemCache
import com.sollenia.dsclient.helper.utils.NetUtil
import com.sollenia.dsclient.helper.utils.PrefsUtils
import com.sollenia.dsclient.helper.utils.RxBus
import com.sollenia.dsclient.helper.utils.SystemUtil
import com.sollenia.dsclient.helper.utils.Utils
import com.sollenia.dsclient.helper.weight.CustomRefreshHeader
import com.sollenia.dsclient.helper.weight.InterceptScrollView
import com.sollenia.dsclient.lib.adapter.recyclerview.MenuAdapter
import com.sollenia.dsclient.lib.adapter.recyclerview.NewActivityAdapter
import com.sollenia.dsclient.lib.adapter.recyclerview.NewCommunityAdapter
import com.sollenia.dsclient.lib.adapter.recyclerview.NewGroupBuyingAdapter
import com.sollenia.dsclient.lib.adapter.viewpager.CommunityAdapter
import com.sollenia.dsclient.model.data.GuanJiaDuoWeiBean
import com.sollenia.dsclient.model.data.PageTemplateBean
import com.sollenia.dsclient.view.BrowerActivity
import com.sollenia.dsclient.view.base.BaseFragment
import com.sollenia.dsclient.view.home.viewmodel.AppListItemViewModel
import com.sollenia.dsclient.view.home.viewmodel.BaseHeadBean
import com.sollenia.dsclient.view.home.viewmodel.NewThreeHomeViewModel
import com.sollenia.dsclient.view.house.HouseKeeperTeamNew3ListActivity
import com.sollenia.dsclient.view.house.PropertyPaymentActivity
import com.sollenia.dsclient.view.house.SubmitRepairActivity
import com.sollenia.dsclient.view.house.TransitedListActivity
import com.sollenia.dsclient.view.invitation.InvitationListActivity
import com.sollenia.dsclient.view.mine.ChooseCommunityListActivity
import com.sollenia.dsclient.view.mine.MineHouseNewListActivity
import com.sollenia.dsclient.viewmodel.StateModel
import com.umeng.analytics.MobclickAgent
import com.youth.banner.loader.ImageLoader

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

/**
 * Implements ListPresenter and is bound into the layout as both presenter and listPresenter, so
 * layout bindings can reach its public handlers such as onClick.
 */
class NewThreeHomeFragment : BaseFragment<NewThreeFragmentHomeLayoutBinding>(), ListPresenter {

    /**
     * Filled by component.inject in onAttach. The lazy adapters, the state getter and every
     * request method read it, so none of them may run before onAttach.
     */
    @Inject
    lateinit var viewModelThree: NewThreeHomeViewModel
    var gson = Gson()
    /**
     * These link fields start empty and are written only by loadH5 when its response has respCode
     * 0. The click handlers that use them reject "" and the literal "null" with a toast, so a tap
     * before loadH5 answers shows that toast instead of navigating.
     */
    private var billList = "" //账单列表
    private var grouponH5Url = "" //拼团h5接口
    private var activityH5Url = "" //活动h5接口
    private var convienListUrl = "" //便民服务h5接口
    private var spuList = "" //精选
    private var wechatPicUrl = ""   //管家微信图url
    /**
     * Set only in the non-visitor branch of doQueryLocalizationProject. The btn_phone handler
     * toasts when it is still empty.
     */
    private var phoneNum = "" //物业号码
    private  var expressTakeUrl = "" //快递代收列表
    lateinit var communityAdapter: CommunityAdapter
    //tab
    var tabList: MutableList<Fragment> = mutableListOf()
    var titleList: List<String> = listOf()
    /**
     * Scroll offset at which the tab bar gets pinned. getTop sets it 500 ms after a call to
     * llContent.top plus 44dp. It stays 0 until the first getTop runs, and onResume calls getTop
     * again while it is not positive.
     */
    private var tabLayoutTop: Int = 0 //tab距离顶部的距离
    /**
     * Page index captured when a drag starts, so the settling step knows which page the user is
     * leaving.
     */
    private var currentTab: Int = 0
    /**
     * Latest scrollY from the InterceptScrollView listener. It is copied into scrollMap for the
     * page being left when a swipe settles on another page.
     */
    private var currentScrollY: Int = 0 //记录的滚动位置
    /**
     * True exactly while rlTabLayout sits in containerTop. The scroll listener flips it and
     * onPageSelected branches on it.
     */
    private var isTabLayoutSuspend: Boolean = false

    /**
     * Maps a page index to the scrollY saved when that page was left. A missing key and a 0 value
     * are treated the same way: nothing is saved.
     */
    private var scrollMap: ArrayMap<Int, Int> = ArrayMap()  //记录各个页面下滚动的y位置

    /**
     * Set by loadData. setUserVisibleHint recomputes tabLayoutTop only after this is true.
     */
    protected var isCreate = false // 是否已被创建, Fragment已经onCreate了
    /**
     * Set by loadData and cleared by a tap on the title. onResume reloads everything while it is
     * false, so returning from the community chooser triggers a full reload.
     */
    protected var isLoadData = false // 是否已被加载过一次, 第二次就不再去请求数据了

    /**
     * Created on first access in initView. It wraps viewModelThree.appList itself, so later edits
     * to that list show up through the callback registered in initView.
     */
    private val mMenuAdapter by lazy { MenuAdapter(mContext, viewModelThree.appList) }
    val mNewGroupAdapter by lazy { NewGroupBuyingAdapter(viewModelThree.observableNewGroupList) }
    private val mNewActivityAdapter by lazy { NewActivityAdapter(viewModelThree.observableNewActivityList) }
    private val mNewCommunityAdapter by lazy { NewCommunityAdapter(viewModelThree.observableNewCommunityList) }

    /**
     * Injection happens here, which is before the fragment's views are built, so viewModelThree is
     * ready for initView and loadData.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        component.inject(this)
    }

    /**
     * Hands the view model's StateModel to the base class.
     */
    override val state: StateModel get() = viewModelThree.state

    companion object {
        fun newInstance() = NewThreeHomeFragment()
    }

    /**
     * Subscribes to the bus first, then sets up pull-to-refresh, binds the view model and this
     * presenter to the layout, and wires every list, listener and click handler. No data is
     * requested here; loading starts in loadData.
     */
    override fun initView() {
        operateBus()
        initSmartRefreshLayout()
        // The group-buy and activity sections start hidden. doQueryGrouponPaginationClientV2 and
        // doQueryProjectActivityList show them only when their lists hold items.
        mBinding.llGroupMoreModel.visibility = View.GONE
        mBinding.llActivityModel.visibility = View.GONE
        mBinding.vm = viewModelThree
        mBinding.presenter = this
        mBinding.listPresenter = this
        isPrepared = true
        // The marquee animations give each notice added by loadNotice a slide transition when the
        // flipper advances.
        mBinding.noticeVf.setInAnimation(mContext, R.anim.anim_marquee_in)
        mBinding.noticeVf.setOutAnimation(mContext, R.anim.anim_marquee_out)

        //轮播图
        mBinding.banners.setOnBannerListener { position ->
            if (viewModelThree.bannerUrlLists.size < position || position < 0) {
                // Ignores negative positions and positions past bannerUrlLists.size.
                return@setOnBannerListener
            }
            // relateType picks the route. "14" opens the multidimensional screens and "13" maps
            // urlCode to a native screen, and both return before the URL handling. A null
            // relateType or any other value falls through to the URL below. Example: relateType
            // "13" with an unknown urlCode does nothing, even if a URL exists.
            if (viewModelThree.bannerBeanLists[position].relateType != null) {
                when (viewModelThree.bannerBeanLists[position].relateType) {
                    "14" -> {
                        // Without a labelVo the list screen opens. With one, the detail screen
                        // opens.
                        if (viewModelThree.bannerBeanLists[position].labelVo == null) {
                            startActivity(Intent(activity, MultidimensionalActivity::class.java))
                        } else {
                            // Copies the labelVo into a GuanJiaDuoWeiBean and passes it to the
                            // detail screen as a JSON string under "guanJiaBean".
                            val guanJiaBean = DataConversionUtils.EntityToEntity(
                                viewModelThree.bannerBeanLists[position].labelVo,
                                PageTemplateBean.BodyBean.DataFactoryListBean.LabelVo::class.java,
                                GuanJiaDuoWeiBean::class.java
                            ) as GuanJiaDuoWeiBean
                            val intentGuanJia = Intent(mContext, MultidimensionalDetailActivity::class.java)
                            intentGuanJia.putExtra("guanJiaBean", Gson().toJson(guanJiaBean))
                            startActivity(intentGuanJia)
                        }
                        return@setOnBannerListener
                    }
                    "13" -> {
                        // Unknown urlCode values match the empty else branch, and the return after
                        // it still skips the URL fallback.
                        when (viewModelThree.bannerBeanLists[position].urlCode) {
                            "MCFW" -> {
                                startActivity(
                                    Intent(mContext, HomeAndPetsCareActivity::class.java).putExtra(
                                        "type",
                                        "pets"
                                    )
                                )
                            }
                            "JJFW" -> {
                                startActivity(
                                    Intent(mContext, HomeAndPetsCareActivity::class.java).putExtra(
                                        "type",
                                        "home"
                                    )
                                )
                            }
                            "XWYX" -> {
                                startActivity(
                                    Intent(mContext, HopeOptimizationActivity::class.java)
                                )
                            }
                            "YXTG" -> {
                                startActivity(
                                    Intent(mContext, OptimizationGroupBuyingActivity::class.java)
                                )
                            }
                            else -> {
                            }
                        }
                        return@setOnBannerListener
                    }
                }
            }
            // bannerUrlLists is indexed by the same position as bannerBeanLists, so both lists
            // must stay aligned with the images shown.
            val url = viewModelThree.bannerUrlLists[position]
            val trimUrl = url.trim()
            // Only non-empty trimmed URLs that start with "http" are opened; anything else is
            // silently ignored. Insurance list and detail pages go through the listener variant
            // with extra arguments "4", "" and "0", and all other URLs use the plain web
            // navigation. Both paths pass the URL through Utils.getH5QueryParam.
            if (!TextUtils.isEmpty(trimUrl) && trimUrl.startsWith("http")) {
                if (trimUrl.contains("insuranceList") || trimUrl.contains("insuranceDetail")) {
                    navigateToWebActivityWithListener(
                        mContext, BrowerActivity::class.java, "",
                        Utils.getH5QueryParam(trimUrl), "4", "", "0"
                    )
                } else {
                    navigateToWebActivity(
                        mContext, BrowerActivity::class.java, "",
                        Utils.getH5QueryParam(trimUrl)
                    )
                }
            }
        }
        //app列表RecyclerView
        mBinding.menuRecycler.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        mBinding.menuRecycler.adapter = mMenuAdapter
        mMenuAdapter.setItemOnClickListener(itemOnClick)
        // Snaps the horizontal menu so that, after a fling, the first visible item lines up with
        // the start edge.
        val snapHelper = GravitySnapHelper(Gravity.START)
        snapHelper.attachToRecyclerView(mBinding.menuRecycler)

        //拼团RecyclerView
        mBinding.recyclerGroupBuying.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        mBinding.recyclerGroupBuying.adapter = mNewGroupAdapter
        // Nested scrolling is turned off on each inner list so vertical drags go to the outer
        // scroll view, which owns the header fade, the tab pinning and the bottom paging.
        mBinding.recyclerGroupBuying.isNestedScrollingEnabled = false
        //活动RecyclerView
        mBinding.recyclerActivity.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        mBinding.recyclerActivity.adapter = mNewActivityAdapter
        mBinding.recyclerActivity.isNestedScrollingEnabled = false
        //社区服务RecyclerView
        mBinding.recyclerCommunity.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        mBinding.recyclerCommunity.adapter = mNewCommunityAdapter
        mBinding.recyclerCommunity.isNestedScrollingEnabled = false

        //app服务列表刷新
        viewModelThree.appList.addOnListChangedCallback(object : ObservableList.OnListChangedCallback<ObservableList<AppListItemViewModel>>() {
            // Forwards every change to appList to the menu adapter, so view-model edits redraw the
            // menu without explicit calls from this fragment. Removals trigger a full rebind
            // instead of a ranged removal.
            override fun onChanged(contributorViewModels: ObservableList<AppListItemViewModel>) {
                mMenuAdapter.notifyDataSetChanged()
            }

            override fun onItemRangeChanged(contributorViewModels: ObservableList<AppListItemViewModel>, i: Int, i1: Int) {
                mMenuAdapter.notifyItemRangeChanged(i, i1)
            }

            override fun onItemRangeInserted(contributorViewModels: ObservableList<AppListItemViewModel>, i: Int, i1: Int) {
                mMenuAdapter.notifyItemRangeInserted(i, i1)
            }

            override fun onItemRangeMoved(contributorViewModels: ObservableList<AppListItemViewModel>, i: Int, i1: Int, i2: Int) {
                mMenuAdapter.notifyItemMoved(i, i1)
            }

            override fun onItemRangeRemoved(contributorViewModels: ObservableList<AppListItemViewModel>, i: Int, i1: Int) {
                mMenuAdapter.notifyDataSetChanged()
            }
        })
        // Same bridge for the group-buy list, here with ranged removal notices.
        // doQueryGrouponPaginationClientV2 also hands the list to the adapter again after each
        // response.
        viewModelThree.observableNewGroupList.addOnListChangedCallback(object : ObservableList.OnListChangedCallback<ObservableList<BaseHeadBean<*>>>() {
            override fun onChanged(sender: ObservableList<BaseHeadBean<*>>) {
                mNewGroupAdapter.notifyDataSetChanged()
            }

            override fun onItemRangeRemoved(sender: ObservableList<BaseHeadBean<*>>, positionStart: Int, itemCount: Int) {
                mNewGroupAdapter.notifyItemRangeRemoved(positionStart, itemCount)
            }

            override fun onItemRangeMoved(sender: ObservableList<BaseHeadBean<*>>, fromPosition: Int, toPosition: Int, itemCount: Int) {
                mNewGroupAdapter.notifyItemMoved(fromPosition, toPosition)
            }

            override fun onItemRangeInserted(sender: ObservableList<BaseHeadBean<*>>, positionStart: Int, itemCount: Int) {
                mNewGroupAdapter.notifyItemRangeInserted(positionStart, itemCount)
            }

            override fun onItemRangeChanged(sender: ObservableList<BaseHeadBean<*>>, positionStart: Int, itemCount: Int) {
                mNewGroupAdapter.notifyItemRangeChanged(positionStart, itemCount)
            }
        })
        // Same bridge for the activity list, which doQueryProjectActivityList refreshes.
        viewModelThree.observableNewActivityList.addOnListChangedCallback(object : ObservableList.OnListChangedCallback<ObservableList<BaseHeadBean<*>>>() {
            override fun onChanged(sender: ObservableList<BaseHeadBean<*>>) {
                mNewActivityAdapter.notifyDataSetChanged()
            }

            override fun onItemRangeRemoved(sender: ObservableList<BaseHeadBean<*>>, positionStart: Int, itemCount: Int) {
                mNewActivityAdapter.notifyItemRangeRemoved(positionStart, itemCount)
            }

            override fun onItemRangeMoved(sender: ObservableList<BaseHeadBean<*>>, fromPosition: Int, toPosition: Int, itemCount: Int) {
                mNewActivityAdapter.notifyItemMoved(fromPosition, toPosition)
            }

            override fun onItemRangeInserted(sender: ObservableList<BaseHeadBean<*>>, positionStart: Int, itemCount: Int) {
                mNewActivityAdapter.notifyItemRangeInserted(positionStart, itemCount)
            }

            override fun onItemRangeChanged(sender: ObservableList<BaseHeadBean<*>>, positionStart: Int, itemCount: Int) {
                mNewActivityAdapter.notifyItemRangeChanged(positionStart, itemCount)
            }
        })
        // Same bridge for the community service list, which attemptToGtServiceist rebinds in
        // doFinally.
        viewModelThree.observableNewCommunityList.addOnListChangedCallback(object : ObservableList.OnListChangedCallback<ObservableList<BaseHeadBean<*>>>() {
            override fun onChanged(sender: ObservableList<BaseHeadBean<*>>) {
                mNewCommunityAdapter.notifyDataSetChanged()
            }

            override fun onItemRangeRemoved(sender: ObservableList<BaseHeadBean<*>>, positionStart: Int, itemCount: Int) {
                mNewCommunityAdapter.notifyItemRangeRemoved(positionStart, itemCount)
            }

            override fun onItemRangeMoved(sender: ObservableList<BaseHeadBean<*>>, fromPosition: Int, toPosition: Int, itemCount: Int) {
                mNewCommunityAdapter.notifyItemMoved(fromPosition, toPosition)
            }

            override fun onItemRangeInserted(sender: ObservableList<BaseHeadBean<*>>, positionStart: Int, itemCount: Int) {
                mNewCommunityAdapter.notifyItemRangeInserted(positionStart, itemCount)
            }

            override fun onItemRangeChanged(sender: ObservableList<BaseHeadBean<*>>, positionStart: Int, itemCount: Int) {
                mNewCommunityAdapter.notifyItemRangeChanged(positionStart, itemCount)
            }
        })

        mBinding.menuRecycler.setOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                // Updates the two indicator dots only when scrolling stops. The left dot is
                // selected when item 0 is fully visible, and the right dot when the last item is
                // at least partly visible. If all items fit, both checks pass and the second runs
                // last, so the right dot ends selected. Between the two ends neither branch runs
                // and the dots keep their previous state.
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        //找到当前显示的第一个Item的Position
                        val layoutManager = mBinding.menuRecycler.layoutManager as LinearLayoutManager
                        if (layoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                            mBinding.ivAppLeft.setImageDrawable(mContext.resources.getDrawable(R.drawable.home_care_indicator_select_new))
                            mBinding.ivAppRight.setImageDrawable(mContext.resources.getDrawable(R.drawable.home_care_indicator_unselect_new))
                        }
                        //找到当前显示的最后一个Item的Position
                        if (layoutManager.findLastVisibleItemPosition() == recyclerView.layoutManager!!.itemCount - 1) {
                            mBinding.ivAppLeft.setImageDrawable(mContext.resources.getDrawable(R.drawable.home_care_indicator_unselect_new))
                            mBinding.ivAppRight.setImageDrawable(mContext.resources.getDrawable(R.drawable.home_care_indicator_select_new))
                        }
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                }
            })

        //拼团
        mNewGroupAdapter.setOnItemClickListener { adapter, view, position ->
            if (position >= viewModelThree.observableNewGroupList.size) {
                return@setOnItemClickListener
            }
            // Out-of-range positions are dropped first. An empty or literal "null" h5Url gives the
            // no-config toast; any other value opens the web activity through
            // Utils.getH5QueryParam.
            val h5Url = viewModelThree.observableNewGroupList[position].h5Url
            if (h5Url == "" || h5Url == "null") {
                toast(resources.getString(R.string.jump_url_no_config_tips))
                return@setOnItemClickListener
            }

            navigateToWebActivity(
                mContext, BrowerActivity::class.java, "",
                Utils.getH5QueryParam(h5Url)
            )
        }
        //优选活动
        mNewActivityAdapter.setOnItemClickListener { adapter, view, position ->
            if (position >= viewModelThree.observableNewActivityList.size) {
                return@setOnItemClickListener
            }
            // Same rules as the group-buy tap, applied to the activity list's h5Url.
            val h5Url = viewModelThree.observableNewActivityList[position].h5Url
            if (h5Url == "" || h5Url == "null") {
                toast(resources.getString(R.string.jump_url_no_config_tips))
                return@setOnItemClickListener
            }

            navigateToWebActivity(
                mContext, BrowerActivity::class.java, "",
                Utils.getH5QueryParam(h5Url)
            )
        }
        //社区服务
        mNewCommunityAdapter.setOnItemClickListener { adapter, view, position ->
            if (position >= viewModelThree.observableNewCommunityList.size) {
                return@setOnItemClickListener
            }
            // Same rules again, but this list's link field is url rather than h5Url.
            val url = viewModelThree.observableNewCommunityList[position].url
            if (url == "" || url == "null") {
                toast(resources.getString(R.string.jump_url_no_config_tips))
                return@setOnItemClickListener
            }

            navigateToWebActivity(
                mContext, BrowerActivity::class.java, "",
                Utils.getH5QueryParam(url)
            )
        }
        mBinding.scrollView.setScrollChangedListener(object : InterceptScrollView.ScrollChangedListener {
            override fun onScrollChanged(scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
                // top is 100dp in pixels. The copied top bar fades in over the full 100dp, while
                // the original title, search box and card fade out over the first 50dp because of
                // the factor 2. Example with top = 300px: at scrollY 150 the copies have alpha 0.5
                // and the originals 1 - 300/300 = 0.
                var top = SystemUtil.dp2px(mContext, 100f)
                mBinding.llBarSearch.alpha = (scrollY.toFloat() / top)
                // At scrollY 0 the alpha is 0 and the bar is GONE, so it takes no touches. Any
                // positive scroll makes it visible.
                mBinding.llBarSearch.visibility= if(mBinding.llBarSearch.alpha>0) View.VISIBLE else View.GONE
                mBinding.tvTitleTopCopy.alpha = (scrollY.toFloat() / top)
                mBinding.tvSearchTopCopy.alpha = (scrollY.toFloat() / top)
                mBinding.tvTitle.alpha = (1 - (scrollY.toFloat() * 2 / top))
                mBinding.tvSearch.alpha = (1 - (scrollY.toFloat() * 2 / top))
                mBinding.cardView.alpha = (1 - (scrollY.toFloat() * 2 / top))
                currentScrollY = scrollY
                // Pins the tab bar. When scrollY reaches tabLayoutTop, rlTabLayout moves from
                // llContent into containerTop, and viewPlace becomes INVISIBLE, so it keeps its
                // layout space. The parent checks make each move happen once per crossing rather
                // than on every scroll event.
                if (scrollY >= tabLayoutTop && mBinding.rlTabLayout.parent == mBinding.llContent) {
                    mBinding.llContent.removeView(mBinding.rlTabLayout)
                    mBinding.containerTop.addView(mBinding.rlTabLayout)
                    mBinding.viewPlace.visibility = View.INVISIBLE
                    isTabLayoutSuspend = true
                } else if (scrollY < tabLayoutTop && mBinding.rlTabLayout.parent == mBinding.containerTop) {
                    // Before the bar returns inline, the saved offsets for keys 0 until size are
                    // set to 0. onPageSelected's restore conditions (non-zero and at least
                    // tabLayoutTop) then fail, so no page jumps back down past the inline bar.
                    for (i in 0 until scrollMap.size) {
                        scrollMap[i] = 0
                    }
                    mBinding.containerTop.removeView(mBinding.rlTabLayout)
                    mBinding.llContent.addView(mBinding.rlTabLayout)
                    mBinding.viewPlace.visibility = View.GONE
                    isTabLayoutSuspend = false
                }
            }
        })
        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            // State 1 is ViewPager.SCROLL_STATE_DRAGGING and 2 is SCROLL_STATE_SETTLING. At drag
            // start the current page is remembered. When settling, if the pager's item differs
            // from it, the page being left records currentScrollY. Example: on tab 0 at scrollY
            // 1200, a swipe to tab 1 stores scrollMap[0] = 1200.
            override fun onPageScrollStateChanged(state: Int) {
                try {
                    if (state == 1) {
                        currentTab = mBinding.viewPager.currentItem
                    } else if (state == 2) {
                        if (currentTab != mBinding.viewPager.currentItem) {
                            scrollMap[currentTab] = currentScrollY //记录滚动的位置让scrollMap[1]=currentPosY
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // While the bar is pinned, a page with no saved offset, or one below tabLayoutTop,
            // scrolls to exactly tabLayoutTop, so the bar stays pinned and the page starts just
            // under it. Otherwise the saved offset is restored. While the bar is inline, only a
            // saved non-zero offset of at least tabLayoutTop is restored. Example: tabLayoutTop
            // 800, pinned, scrollMap[1] = 1200 gives scrollTo 1200; with nothing saved it gives
            // 800.
            override fun onPageSelected(i: Int) {
                try {
                    if (isTabLayoutSuspend) {
                        if (scrollMap.get(i) == null || scrollMap[i]!! == 0 || scrollMap[i]!! < tabLayoutTop) {
                            mBinding.scrollView.scrollTo(0, tabLayoutTop)
                        } else {
                            if (scrollMap[i] != null) {
                                mBinding.scrollView.scrollTo(0, scrollMap[i]!!)
                            }
                        }
                    } else {
                        if (!(scrollMap[i] == null || scrollMap[i]!! == 0) && scrollMap[i]!! >= tabLayoutTop) {
                            if (scrollMap[i] != null) {
                                mBinding.scrollView.scrollTo(0, scrollMap[i]!!)
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }

            override fun onPageScrolled(i: Int, v: Float, i1: Int) {

            }
        })
        // 滚动到底部时加载当前tab的下一页商品
        mBinding.scrollView.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
            // Fires only when scrollY equals the content height minus the viewport height exactly.
            // Example: with content 3000px and viewport 1800px, it fires at scrollY 1200. The
            // current shelf tab is then asked for its next page, but only if its state says more
            // can be loaded.
            override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
                val contentHeight = v.getChildAt(0).measuredHeight
                val scrollViewHeight = v.measuredHeight //可见高度
                if (scrollY == contentHeight - scrollViewHeight) {
                    if (tabList != null && tabList.size > 0) {
                        val shelfSpuPaginationChildFragment = tabList[mBinding.viewPager.currentItem] as ShelfSpuPaginationChildFragment
                        if (shelfSpuPaginationChildFragment.viewModel.state.canLoadMore()) {
                            (tabList[mBinding.viewPager.currentItem] as ShelfSpuPaginationChildFragment).loadData(false)
                        }
                    }
                }
            }
        })
    }

    /**
     * Sets the height to width × 80.5dp / 166dp in integer pixels, multiplying before dividing so
     * the ratio keeps its precision. Example at density 2: 161 and 332 px, so a width of 664 gives
     * 664 × 161 / 332 = 322. Before layout the width is 0, which gives height 0. The view's layout
     * params must be LinearLayout.LayoutParams.
     */
    fun recalculationHeightByWidth(view: View) {
        //横向铺满设置图片整体高度
        val widthNum = view.width
        val linearLayoutParams = view.layoutParams as LinearLayout.LayoutParams
        linearLayoutParams.height = widthNum * SystemUtil.dp2px(mContext, 80.5f) / SystemUtil.dp2px(mContext, 166f)
    }

    /**
     * 懒加载
     */
    override fun loadData(isRefresh: Boolean) {
        // Setting both flags here keeps onResume from loading again. It also lets later visibility
        // changes recompute tabLayoutTop.
        isCreate = true
        isLoadData = true

        // The title shows the stored community name right away, with a fixed default name, before
        // the localization response may replace it.
        mBinding.tvTitle.text = PrefsUtils.getInstance().getString("community_name", "西区国际")
        mBinding.tvTitleTopCopy.text = PrefsUtils.getInstance().getString("community_name", "西区国际")
        // Starts the chain. queryData runs only from this request's callbacks.
        doQueryLocalizationProject()
    }

    /**
     * All of these requests start at once, and their results arrive in any order. The calls that
     * read project_id read it now, after doQueryLocalizationProject stored its value, or the older
     * value if that call failed. getHouseUserList may overwrite project_id afterwards, which
     * affects only later calls.
     */
    fun queryData() {
        uploadLog()
        getHouseUserList()
        loadH5()
        doQueryShelfPagination()
        doQueryHousekeeperUser()
        loadBanner()
        loadApp()
        loadNotice()
        doQueryGrouponPaginationClientV2() //拼团
        doQueryPaoPaoCutePetService() //新版入口
        doQueryRecommendList() //新版入口
        doQueryProjectActivityList() //活动
        attemptToGtServiceist() //社区服务
        // The refresh indicator closes after a fixed 2 s, whether or not the requests above have
        // answered.
        mBinding.refreshLayout.postDelayed({
            mBinding.refreshLayout.finishRefresh()
        }, 2000)
    }

    /**
     * Bus events are mapped to strings and delivered on the main thread until the lifecycle ends.
     * Only "changeHouse" acts, rerunning the whole load chain. "showBottomBar", which onResume
     * posts to the same bus, also arrives here and is ignored.
     */
    @SuppressLint("CheckResult")
    private fun operateBus() {
        try {
            RxBus.getDefault().toObservable()
                    .map { it.toString() }
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindToLifecycle())
                    .subscribe {
                        when (it) {
                            "changeHouse" -> {
                                //切换房屋重新使用数据
                                loadData(true)
                            }
                        }
                    }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * 1、获取项目id
     */
    private fun doQueryLocalizationProject() {
        // Requests the default project for the stored coordinates. A response with any respCode
        // still leads to queryData. A failed request also leads to queryData.
        val doQueryLocalizationProjectBodyMap = HashMap<String, Any>()
        // Coordinates come from preferences as floats; whatever getFloat returns for a missing key
        // is sent as is.
        doQueryLocalizationProjectBodyMap["latitude"] = PrefsUtils.getInstance().getFloat("latitude")
        doQueryLocalizationProjectBodyMap["longitude"] = PrefsUtils.getInstance().getFloat("longitude")
        // The isDisposed read at the end only checks a flag. bindToLifecycle ends the
        // subscription.
        viewModelThree.doQueryLocalizationProject(doQueryLocalizationProjectBodyMap)
                .compose(bindToLifecycle())
                .subscribe(Consumer {
                    if (it.head.respCode == 0) {
                        PrefsUtils.getInstance().putString("project_id", it.body.defaultProject)
                        PrefsUtils.getInstance().putString("community_name", it.body.defaultProjectName)
                         mBinding.tvTitle.text = PrefsUtils.getInstance().getString("community_name", "西区国际")
                         mBinding.tvTitleTopCopy.text = PrefsUtils.getInstance().getString("community_name", "西区国际")
                        // The localization flag is true only for the exact string "Y". An empty
                        // value, "N" or anything else stores false.
                        PrefsUtils.getInstance().putBoolean("localization_project", when {
                            TextUtils.isEmpty(it.body.experimentProject) -> false
                            TextUtils.equals(it.body.experimentProject, "Y") -> true
                            else -> false
                        })
                        // current_type is whatever an earlier getHouseUserList stored, because
                        // this response is handled before queryData runs that call again. Visitors
                        // get the visitor avatar, a bind-house prompt and no phone button, and
                        // phoneNum keeps its old value in that case.
                        if (PrefsUtils.getInstance().getString("current_type").equals("VISIT")) {
                            mBinding.head.setImageResource(R.mipmap.icon_housekeeper_head_visit)
                            mBinding.btnPhone.visibility = View.GONE
                            mBinding.tvBindHouse.visibility = View.VISIBLE
                        } else {
                            phoneNum = it.body.defaultHotline //物业号码
                            mBinding.head.setImageResource(R.mipmap.icon_housekeeper_head)
                            mBinding.btnPhone.visibility = View.VISIBLE
                            mBinding.tvBindHouse.visibility = View.GONE
                        }
                    } else {
                        // A non-zero respCode keeps the stored project and name and only clears
                        // the localization flag.
                        PrefsUtils.getInstance().putBoolean("localization_project", false)
                    }
                    //接口Code不等于0，或接口中参数不存在，则直接加载其它接口数据
                    queryData()
                }, Consumer<Throwable> { queryData() }
                )
                .isDisposed
    }

    /**
     * Once the network is up, sends each stored offline door-log entry and writes the list back.
     * Each entry must parse as an Int. It is removed, and the list written back, once its request
     * succeeded; a failed one stays for the next upload.
     */
    private fun uploadLog() {
        if (NetUtil.isNetworkConnected(mContext)) {
            Constants.offlineLogList = PrefsUtils.getInstance().getDataList("offline_log")
            // The list in memory is replaced by the persisted copy before the upload starts.
            val iterator = Constants.offlineLogList.iterator()
            if (Constants.offlineLogList != null && !Constants.offlineLogList.isEmpty()) {
                while (iterator.hasNext()) {
                    val item = iterator.next()
                    // Each entry goes through toInt before its request is built, and a success
                    // callback removes it and writes the list back.
                    viewModelThree.attemptToGetdoAddDoorOpenLog(item.toInt())
                            .compose(bindToLifecycle())
                            .subscribe({ Constants.offlineLogList.remove(item); PrefsUtils.getInstance().setDataList("offline_log", Constants.offlineLogList) }, { })
                }
            }
            while (iterator.hasNext()) {
                val item = iterator.next()
                Constants.offlineLogList.add(item)
            }
            // This write runs right after the requests are started, before any has answered, so it
            // still stores every entry. Each later success rewrites the list without the entry it
            // sent.
            PrefsUtils.getInstance().setDataList("offline_log", Constants.offlineLogList)
        } else {
            toast("未检测到网络，请打开网络设置")
        }
    }

    @SuppressLint("Range", "CheckResult")
    private fun getHouseUserList() {
        viewModelThree.attemptToGetHouseUserList()
                .compose(bindToLifecycle())
                .subscribe(Consumer {
                    // With at least one house the user is stored as HOUSE, and the entry marked
                    // isDefault "Y" provides the delivery flag, community name and project id. If
                    // several are marked, forEach leaves the last one. If none is marked, those
                    // three keep their earlier values.
                    if (it.head.respCode == 0) {
                        if (it.body.data.isNotEmpty()) {
                            PrefsUtils.getInstance().putString("current_type", "HOUSE")
                            it.body.data.forEach { itList ->
                                if (itList.isDefault == "Y") {
                                    PrefsUtils.getInstance().putString("deliver_Flag", itList.deliverFlag)
                                    PrefsUtils.getInstance().putString("community_name", itList.projectName)
                                    PrefsUtils.getInstance().putString("project_id", itList.projectId)
                                }
                            }
                            // House users get a disabled title with only the location icon. A
                            // disabled view does not fire its click listener, so the community
                            // chooser in onClick cannot be opened from it.
                            mBinding.tvTitle.isEnabled = false
                            mBinding.tvTitleTopCopy.isEnabled = false
                            // 使用setCompoundDrawables设置图片(这里是放在左边显示)的大小
                            val drawableLeft = resources.getDrawable(R.mipmap.icon_new_location)
                            drawableLeft.setBounds(0, 0, drawableLeft.getIntrinsicWidth(), drawableLeft.getIntrinsicHeight())
                            mBinding.tvTitle.setCompoundDrawables(drawableLeft, null, null, null)
                            //设置每个图片之间的间距
                            mBinding.tvTitle.compoundDrawablePadding = SystemUtil.dp2px(mContext, 3f)
                            //顶部文字
                            mBinding.tvTitleTopCopy.setCompoundDrawables(drawableLeft, null, null, null)
                            mBinding.tvTitleTopCopy.compoundDrawablePadding = SystemUtil.dp2px(mContext, 3f)
                        } else {
                            // No houses means visitor. The title stays tappable and gets a right
                            // arrow, so onClick can open the community chooser.
                            PrefsUtils.getInstance().putString("current_type", "VISIT")
                            mBinding.tvTitle.isEnabled = true
                            mBinding.tvTitleTopCopy.isEnabled = true
                            // 使用setCompoundDrawables设置图片(这里是放在左边显示)的大小
                            val drawableLeft = resources.getDrawable(R.mipmap.icon_new_location)
                            drawableLeft.setBounds(0, 0, drawableLeft.getIntrinsicWidth(), drawableLeft.getIntrinsicHeight())
                            val drawableRight = resources.getDrawable(R.mipmap.icon_new_home_arrow)
                            drawableRight.setBounds(0, 0, drawableRight.getIntrinsicWidth(), drawableRight.getIntrinsicHeight())
                            mBinding.tvTitle.setCompoundDrawables(drawableLeft, null, drawableRight, null)
                            //设置每个图片之间的间距
                            mBinding.tvTitle.compoundDrawablePadding = SystemUtil.dp2px(mContext, 3f)
                            //顶部文字
                            mBinding.tvTitleTopCopy.setCompoundDrawables(drawableLeft, null, drawableRight, null)
                            mBinding.tvTitleTopCopy.compoundDrawablePadding = SystemUtil.dp2px(mContext, 3f)
                        }
                        // Refreshes both title copies from preferences. Non-zero codes and errors
                        // leave the title untouched.
                        mBinding.tvTitle.text = PrefsUtils.getInstance().getString("community_name", "西区国际")
                        mBinding.tvTitleTopCopy.text =PrefsUtils.getInstance().getString("community_name", "西区国际")
                    }
                }, Consumer<Throwable> { })
    }

    private fun loadH5() {
        viewModelThree.getdoQueryH5Url()
                .compose(bindToLifecycle())
                .subscribe(Consumer {
                    // Only a respCode 0 response updates the links. On failure the fields keep
                    // their previous values, which are empty on first load. The order-list URL is
                    // persisted for use outside this fragment.
                    if (it.head.respCode == 0) {
                        billList = it.body.billList
                        grouponH5Url = it.body.grouponH5Url
                        activityH5Url = it.body.activityH5Url
                        convienListUrl = it.body.convienListUrl
                        spuList = it.body.spuList
                        expressTakeUrl = it.body.expressTakeUrl
                        PrefsUtils.getInstance().putString("wechat_callback_url", it.body.myUniappMyOrderUrl)
                    }
                }, Consumer<Throwable> { })
                .isDisposed
    }

    /**
     * TAB数据
     */
    @SuppressLint("CheckResult")
    private fun doQueryShelfPagination() {
        // Both callbacks are empty, so this fragment reacts to neither outcome.
        viewModelThree.doQueryShelfPagination()
                .compose(bindToLifecycle())
                .subscribe({ }, { })
    }

    /**
     * 管家信息
     */
    @SuppressLint("CheckResult")
    private fun doQueryHousekeeperUser() {
        // Every branch of this method leaves cardView visible. When a housekeeper is returned, the
        // avatar follows current_type, the subtitle is set and the WeChat picture link is kept, or
        // "" when blank.
        mBinding.cardView.visibility = View.VISIBLE
        viewModelThree.doQueryHousekeeperUser()
                .compose(bindToLifecycle())
                .subscribe({
                    if (it.head.respCode==0) {
                        mBinding.cardView.visibility = View.VISIBLE
                        if (it.body == null || it.body.houseKeeperVo == null) {
                            mBinding.cardView.visibility = View.VISIBLE
                        } else {
                            val data = it.body.houseKeeperVo
                            if (PrefsUtils.getInstance().getString("current_type").equals("VISIT")) {
                                mBinding.head.setImageResource(R.mipmap.icon_housekeeper_head_visit)
                            } else {
                                mBinding.head.setImageResource(R.mipmap.icon_housekeeper_head)
                            }
                            mBinding.tvSubName.text = "在线管家为您服务~"
                            wechatPicUrl = if (TextUtils.isEmpty(data.wechatPicUrl)) {
                                ""
                            } else {
                                data.wechatPicUrl
                            }
                        }
                    }else{
                        mBinding.cardView.visibility = View.VISIBLE
                    }
                    // Recomputes the pin offset after a response, since the card content can
                    // change the layout above the tab bar. The error callback does not call it.
                    getTop()
                }, {
                    if (it!=null){
                        mBinding.cardView.visibility = View.VISIBLE
                    }
                })
    }

    /**
     * 加载banner
     */
    @SuppressLint("CheckResult")
    private fun loadBanner() {
        // Asks for the ads at position "newAppBanner" on page "newAppIndex" for the current
        // project. On respCode 0 the banner is rebuilt from the image and title lists the view
        // model holds after the response, and the click listener indexes bannerBeanLists and
        // bannerUrlLists with the same positions.
        viewModelThree.attemptToGetAdImgEx("newAppIndex", PrefsUtils.getInstance().getString("project_id", ""), "newAppBanner")
                .compose(bindToLifecycle())
                .subscribe(Consumer {
                    if (it.head.respCode == 0) {
                        mBinding.banners.setImageLoader(object : ImageLoader() {
                            override fun displayImage(context: Context, path: Any, imageView: ImageView) {
                                Glide.with(context).load(path).into(imageView)
                            }
                        })
                        // An empty image list shows a placeholder background; otherwise the
                        // background is transparent.
                        if (viewModelThree.bannerImgList.size == 0) {
                            mBinding.banners.background = ContextCompat.getDrawable(mContext, R.drawable.shape_bg_message)
                        } else {
                            mBinding.banners.background = ContextCompat.getDrawable(mContext, R.color.transparent)
                        }
                        // Images auto-advance every 3000 ms with a depth transition. The style and
                        // indicator gravity are set from literal values.
                        mBinding.banners.update(viewModelThree.bannerImgList, viewModelThree.bannerTitleLists)
                        //设置轮播时间
                        mBinding.banners.setDelayTime(3000)
                        //设置轮播样式和指示器位置
                        mBinding.banners.setBannerStyle(1)
                        mBinding.banners.setIndicatorGravity(6)
                        //设置轮播效果
                        mBinding.banners.setPageTransformer(true, DepthPageTransformer())
                        mBinding.banners.start()
                    }
                }, Consumer<Throwable> { })
    }

    /**
     * 加载菜单
     */
    @SuppressLint("CheckResult")
    private fun loadApp() {
        // Both results are ignored here. Menu rows appear through the appList callback registered
        // in initView.
        viewModelThree.attemptToAppLists()
                .compose(bindToLifecycle())
                .subscribe { _, _ -> }
    }

    /**
     * Clears and stops the flipper before the request, so a reload never appends to old notices. A
     * non-zero code, a null body or an error leaves it empty.
     */
    fun loadNotice() {
        mBinding.noticeVf.removeAllViews()
        if (mBinding.noticeVf.isFlipping) {
            mBinding.noticeVf.stopFlipping()
        }
        viewModelThree.attemptToGtNoticeList(true)
                .compose(bindToLifecycle())
                .subscribe(Consumer {
                    if (it.head.respCode == 0 && it.body != null) {
                        if (it.body.data != null && it.body.data.size > 0) {
                            for (data in it.body.data) {
                                // activity!! requires the fragment to still be attached when the
                                // response arrives.
                                val inflate = activity!!.layoutInflater.inflate(R.layout.item_notice_tv, null)
                                val noticeTv = inflate.findViewById<TextView>(R.id.notice_tv)
                                noticeTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                                noticeTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_000000))
                                noticeTv.text = data.title
                                mBinding.noticeVf.addView(inflate)
                            }
                            // One black 12sp row per notice, flipping automatically. The notice
                            // row and icon are enabled, so taps open the notice list.
                            mBinding.noticeVf.startFlipping()
                            mBinding.noticeRl.isEnabled = true
                            mBinding.noticeImg.isEnabled = true
                        } else {
                            // With no notices a single grey placeholder row is shown, flipping
                            // stops, and the notice row and icon are disabled, so their click
                            // handler does not fire.
                            val inflate = activity!!.layoutInflater.inflate(R.layout.item_notice_tv, null)
                            val noticeTv = inflate.findViewById<TextView>(R.id.notice_tv)
                            noticeTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                            noticeTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
                            noticeTv.text = "暂无公告内容"
                            mBinding.noticeVf.addView(inflate)
                            mBinding.noticeVf.stopFlipping()
                            mBinding.noticeRl.isEnabled = false
                            mBinding.noticeImg.isEnabled = false
                        }
                    }
                }, Consumer<Throwable> { })
                .isDisposed
    }


    fun doQueryGrouponPaginationClientV2() {
        // Requests group buys for the current project. On success the adapter gets the view-model
        // list again, and the section shows only when the list has items. Errors are ignored, so
        // the section keeps its state, which is hidden at first.
        viewModelThree.doQueryGrouponPaginationClientV2(PrefsUtils.getInstance().getString("project_id", ""), "0", true)
                .compose(bindToLifecycle())
                .subscribe({
                    mNewGroupAdapter.setNewData(viewModelThree.observableNewGroupList)
                    mBinding.llGroupMoreModel.visibility =
                        if (viewModelThree.observableNewGroupList.isNotEmpty()) View.VISIBLE else View.GONE
                    getTop()
                }, { })
                .isDisposed
    }

    fun doQueryPaoPaoCutePetService() {
        // Requests the recommend entries for slot "newAppEntrance" on page "newAppIndex" with the
        // current project id. Both callbacks are empty.
        viewModelThree.doQueryRecommendListEx("newAppIndex", PrefsUtils.getInstance().getString("project_id", ""), "newAppEntrance")
                .compose(bindToLifecycle())
                .subscribe({ }, { })
                .isDisposed
    }

    fun doQueryRecommendList() {
        // Sends the same request, with identical arguments, as doQueryPaoPaoCutePetService.
        viewModelThree.doQueryRecommendListEx("newAppIndex", PrefsUtils.getInstance().getString("project_id", ""), "newAppEntrance")
                .compose(bindToLifecycle())
                .subscribe({ }, { })
                .isDisposed
    }

    fun doQueryProjectActivityList() {
        viewModelThree.doQueryProjectActivityList(PrefsUtils.getInstance().getString("project_id", ""), true)
                .compose(bindToLifecycle())
                .subscribe(Consumer {
                    // Only a respCode 0 response with a body rebinds the list. The section shows
                    // only when it has at least one item, and getTop runs because the section
                    // height may have changed.
                    if (it.head.respCode == 0 && it.body != null) {
                        mNewActivityAdapter.setNewData(viewModelThree.observableNewActivityList)
                        if (viewModelThree.observableNewActivityList.isNotEmpty() && viewModelThree.observableNewActivityList.size > 0) {
                            mBinding.llActivityModel.visibility = View.VISIBLE
                        } else {
                            mBinding.llActivityModel.visibility = View.GONE
                        }
                        getTop()
                    }
                }, Consumer<Throwable> { })
                .isDisposed
    }

    /**
     * 社区服务 更多精彩
     */
    private fun attemptToGtServiceist() {
        // doFinally runs after success, after an error and on disposal. The adapter is rebound and
        // the pin offset recomputed even when the request fails.
        viewModelThree.attemptToGtServiceist()
                .compose(bindToLifecycle())
                .doFinally {
                    mNewCommunityAdapter.setNewData(viewModelThree.observableNewCommunityList)
                    getTop()
                }
                .subscribe { _, _ -> }
                .isDisposed
    }

    override fun onClick(v: View?) {
        val id = v?.id


        when (id) {
            // Clearing isLoadData makes onResume reload everything after the community chooser
            // returns. The chooser gets "string" = "1" and is started with FLAG_ACTIVITY_NEW_TASK.
            R.id.tv_title, R.id.tv_title_top_copy -> {
                isLoadData = false
                val intent = Intent(mContext, ChooseCommunityListActivity::class.java)
                val bundle = Bundle()
                bundle.putString("string", "1")
                intent.putExtras(bundle)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
            R.id.tv_search, R.id.tv_search_top_copy -> {
                // Passes spuList as the search URL. It is empty until loadH5 has answered.
                startActivity(Intent(activity, HomeSearchActivity::class.java).putExtra("searchUrl", spuList))
            }
            R.id.notice_rl,  R.id.notice_img->{
                startActivity(Intent(activity, NoticeMessageActivity::class.java))
            }
            R.id.btn_phone -> {
                if (!TextUtils.isEmpty(phoneNum)) {
                    // ACTION_DIAL opens the dialer with the number filled in; it does not place
                    // the call.
                    val intent = Intent(Intent.ACTION_DIAL)
                    intent.data = Uri.parse("tel:$phoneNum") //指定拨打的电话号码
                    mContext.startActivity(intent)
                } else {
                    toast(resources.getString(R.string.phone_no_null_tips))
                }
            }
            R.id.tv_bind_house -> {
                startActivity(Intent(activity, MineHouseNewListActivity::class.java))
            }
            R.id.ll_group_more -> {
                startActivity(Intent(activity, OptimizationGroupBuyingActivity::class.java))
            }
            R.id.ll_activity_more -> {
                // Each of these web entries rejects an empty or literal "null" link with the
                // no-config toast and otherwise opens it through Utils.getH5QueryParam.
                if (activityH5Url == "" || activityH5Url == "null") {
                    toast(resources.getString(R.string.jump_url_no_config_tips))
                    return
                }
                navigateToWebActivity(
                    mContext, BrowerActivity::class.java, "",
                    Utils.getH5QueryParam(activityH5Url)
                )
            }
            R.id.ll_community_more -> {
                if (convienListUrl == "" || convienListUrl == "null") {
                    toast(resources.getString(R.string.jump_url_no_config_tips))
                    return
                }
                navigateToWebActivity(
                    mContext, BrowerActivity::class.java, "",
                    Utils.getH5QueryParam(convienListUrl)
                )
            }
            R.id.cv_paopao_service -> {
                if (expressTakeUrl == "" || expressTakeUrl == "null") {
                    toast(resources.getString(R.string.jump_url_no_config_tips))
                    return
                }
                navigateToWebActivity(
                    mContext, BrowerActivity::class.java, "",
                    Utils.getH5QueryParam(expressTakeUrl)
                )
            }
            R.id.cv_mc_service -> {
                // Opens the home-and-pets care screen in "pets" mode, like the banner's "MCFW"
                // code.
                startActivity(
                    Intent(mContext, HomeAndPetsCareActivity::class.java).putExtra(
                        "type",
                        "pets"
                    )
                )
            }
        }
    }

    val itemOnClick =
        object : MenuAdapter.ItemOnClickListener<AppListItemViewModel> {
            // A visitor tapping an item flagged bindHouseFlag "Y" gets the visit dialog and
            // nothing else. Otherwise appCode picks the target, usually after logging an analytics
            // event. Branches that open model.url do nothing when it is null. Codes are compared
            // case-sensitively, so "xwyx" would fall to else.
            override fun ItemOnClick(
                model: AppListItemViewModel,
                position: Int
            ) {
                if (TextUtils.equals(model.bindHouseFlag, "Y") && PrefsUtils.getInstance()
                        .getString("current_type").equals("VISIT")
                ) {
                    showVisitDialog()
                    return
                }
                when (model.appCode) {
                    "gjtd" -> {
                        MobclickAgent.onEvent(mContext, "housekeeper_team")
                        startActivity(
                            Intent(
                                activity,
                                HouseKeeperTeamNew3ListActivity::class.java
                            )
                        )
                    }
                    "pzpf" -> { //质量评分
                        MobclickAgent.onEvent(mContext, "quality_score")
                        // The URL is opened as given, without Utils.getH5QueryParam, unlike the
                        // payment branches below.
                        if (model.url != null) {
                            navigateToWebActivity(
                                mContext, BrowerActivity::class.java, "",
                                model.url
                            )
                        }
                    }
                    "fkyq" -> { //访客邀请
                        // Visitors are blocked here even when the item's bindHouseFlag is not "Y".
                        if (PrefsUtils.getInstance().getString("current_type").equals("VISIT")) {
                            showVisitDialog()
                        } else {
                            MobclickAgent.onEvent(mContext, "fkyq")
                            // Test projects use the native invitation list; all others open the
                            // web page under Constants.WEB_HOST.
                            if (MemCache.isTestProject) {
                                startActivity(
                                    Intent(
                                        mContext,
                                        InvitationListActivity::class.java
                                    )
                                )
                            } else {
                                navigateToWebActivity(
                                    mContext,
                                    BrowerActivity::class.java,
                                    "",
                                    Utils.getH5QueryParam(Constants.WEB_HOST + "owner/invitationList.html")
                                )
                            }
                        }
                    }
                    "smfw" -> { //上门服务
                        MobclickAgent.onEvent(mContext, "smfw")
                        navigateToWebActivity(
                            mContext,
                            BrowerActivity::class.java,
                            "",
                            Utils.getH5QueryParam(Constants.WEB_HOST + "owner/addInvite.html")
                        )
                    }
                    "yjkm" -> { //手机开门
                        MobclickAgent.onEvent(mContext, "phone_entrance_guard")
                        startActivity(Intent(activity, OpenDoorActivity::class.java))
                    }
                    "ltjf" -> { //物业缴费-临停缴费
                        MobclickAgent.onEvent(mContext, "ltjf")
                        if (model.url != null) {
                            // Parking payments use the listener variant with fixed extra
                            // arguments; this one ends in "2" and park_pay in "1".
                            navigateToWebActivityWithListener(
                                mContext, BrowerActivity::class.java, "",
                                Utils.getH5QueryParam(model.url), "2", "我的账单", "2"
                            )
                        }
                    }
                    "park_pay" -> { //物业缴费-停车缴费
                        MobclickAgent.onEvent(mContext, "park_pay")
                        if (model.url != null) {
                            navigateToWebActivityWithListener(
                                mContext, BrowerActivity::class.java, "",
                                Utils.getH5QueryParam(model.url), "2", "我的账单", "1"
                            )
                        }
                    }
                    "wyjf" -> { //物业费缴纳
                        MobclickAgent.onEvent(mContext, "property_payment")
                        // The bill-list link from loadH5 is wrapped by getH5QueryParam and passed
                        // along with jump_Type "3".
                        startActivity(
                            Intent(
                                activity,
                                PropertyPaymentActivity::class.java
                            ).putExtra("billList", Utils.getH5QueryParam(billList)
                            ).putExtra("jump_Type", "3"))
                    }
                    "wpfx" -> { //物品放行
                        MobclickAgent.onEvent(mContext, "wpfx")
                        startActivity(
                            Intent(
                                activity,
                                TransitedListActivity::class.java
                            )
                        )
                    }
                    "zx" -> { //物业咨询
                        MobclickAgent.onEvent(mContext, "consultation")
                        // The four report types share SubmitRepairActivity and differ only in the
                        // code passed: "ZX", "TS", "BY" or "BX".
                        navigateToActivity(mContext, SubmitRepairActivity::class.java, "ZX")
                    }
                    "ts" -> { //投诉
                        MobclickAgent.onEvent(mContext, "complaint")
                        navigateToActivity(mContext, SubmitRepairActivity::class.java, "TS")
                    }
                    "by" -> { //表扬
                        MobclickAgent.onEvent(mContext, "praise")
                        navigateToActivity(mContext, SubmitRepairActivity::class.java, "BY")
                    }
                    "bsbx" -> { //报事报修
                        MobclickAgent.onEvent(mContext, "newspaper_report")
                        navigateToActivity(mContext, SubmitRepairActivity::class.java, "BX")
                    }
                    "xqhd" -> { //小区活动
                        MobclickAgent.onEvent(mContext, "community_activity")
                        if (model.url != null) {
                            navigateToWebActivity(
                                mContext, BrowerActivity::class.java, "",
                                model.url
                            )
                        }
                    }
                    "XWYX" ->{
                        startActivity(Intent(mContext, HopeOptimizationActivity::class.java))
                    }
                    "YXTG" ->{
                        startActivity(Intent(mContext, OptimizationGroupBuyingActivity::class.java))
                    }
                    "JJFW" ->{
                        startActivity(Intent(mContext, HomeAndPetsCareActivity::class.java).putExtra("type", "home"))
                    }
                    "MCFW" ->{
                        startActivity(Intent(mContext, HomeAndPetsCareActivity::class.java).putExtra("type", "pets"))
                    }
                    "ic_service_phone" -> { //客服电话
                        toast(mContext.resources.getString(R.string.customer_phone_no_config_tips))
                    }
                    "tzgg" -> { //通知公告
                        MobclickAgent.onEvent(mContext, "notice_bulletin")
                        if (model.url != null) {
                            navigateToWebActivity(
                                mContext, BrowerActivity::class.java, "",
                                model.url
                            )
                        }
                    }
                    "bmfw" -> { //便民服务
                        MobclickAgent.onEvent(mContext, "convenience_services")
                        if (model.url != null) {
                            navigateToWebActivity(
                                mContext, BrowerActivity::class.java, "",
                                model.url
                            )
                        }
                    }
                    "crm_ts" -> { //投诉沟通
                        MobclickAgent.onEvent(mContext, "crm_ts")
                        if (model.url != null) {
                            navigateToWebActivity(
                                mContext, BrowerActivity::class.java, "",
                                model.url
                            )
                        }
                    }
                    "crm_zx" -> { //咨询沟通
                        MobclickAgent.onEvent(mContext, "crm_zx")
                        if (model.url != null) {
                            navigateToWebActivity(
                                mContext, BrowerActivity::class.java, "",
                                model.url
                            )
                        }
                    }
                    "crm_bsbx" -> { //报事报修
                        MobclickAgent.onEvent(mContext, "crm_bsbx")
                        if (model.url != null) {
                            navigateToWebActivity(
                                mContext, BrowerActivity::class.java, "",
                                model.url
                            )
                        }
                    }
                    "hotline" -> {
                        MobclickAgent.onEvent(mContext, "customer_service_telephone_numbers")
                        // A null or empty hotline shows the item's own blank message instead of
                        // dialing.
                        if (model.hotline == null || model.hotline == "") {
                            toast(model.hotlineBlankMsg)
                        } else {
                            Utils.call(mContext, model.hotline)
                        }

                    }
                    else -> {
                        // Any unknown code opens model.url as given, or does nothing when it is
                        // null.
                        if (model.url != null) {
                            navigateToWebActivity(
                                mContext, BrowerActivity::class.java, "",
                                model.url
                            )
                        }
                    }
                }
            }
        }

    /**
     * Follows the banner's routing for relateType "14" and "13", but falls back to any non-empty
     * URL that is not "null", with no "http" prefix check. paoPaoCuteBean must be non-null when
     * relateType is "14", or the !! throws. Example: relateType "13" with urlCode "JJFW" opens
     * home care in "home" mode and ignores url.
     */
    fun doClickRecommend(
        url: String,
        relateType: String,
        urlCode: String,
        paoPaoCuteBean: PageTemplateBean.BodyBean.DataFactoryListBean?
    ) {
        when (relateType) {
            "14" -> {
                if (paoPaoCuteBean!!.labelVo == null) {
                    startActivity(Intent(activity, MultidimensionalActivity::class.java))
                } else {
                    val labelVo = paoPaoCuteBean.labelVo
                    val guanJiaBean = DataConversionUtils.EntityToEntity(
                        labelVo,
                        PageTemplateBean.BodyBean.DataFactoryListBean.LabelVo::class.java,
                        GuanJiaDuoWeiBean::class.java
                    ) as GuanJiaDuoWeiBean
                    val intentGuanJia = Intent(mContext, MultidimensionalDetailActivity::class.java)
                    intentGuanJia.putExtra("guanJiaBean", Gson().toJson(guanJiaBean))
                    startActivity(intentGuanJia)
                }
                return
            }
            "13" -> {
                when (urlCode) {
                    "JJFW" -> {
                        startActivity(
                            Intent(mContext, HomeAndPetsCareActivity::class.java).putExtra(
                                "type",
                                "home"
                            )
                        )
                    }
                    "MCFW" -> {
                        startActivity(
                            Intent(mContext, HomeAndPetsCareActivity::class.java).putExtra(
                                "type",
                                "pets"
                            )
                        )
                    }
                    "XWYX" -> {
                        startActivity(
                            Intent(mContext, HopeOptimizationActivity::class.java)
                        )
                    }
                    "YXTG" -> {
                        startActivity(
                            Intent(mContext, OptimizationGroupBuyingActivity::class.java)
                        )
                    }
                    else -> {
                    }
                }
                return
            }
            else -> {

            }
        }
        // Reached only for relate types other than "14" and "13".
        if (TextUtils.isEmpty(url) || url == "null") {
            toast(resources.getString(R.string.jump_url_no_config_tips))
            return
        }
        navigateToWebActivity(
            mContext, BrowerActivity::class.java, "",
            Utils.getH5QueryParam(url)
        )
    }

    private fun initSmartRefreshLayout() {
        // The refresh header uses the transparent color. queryData closes the refresh after 2 s.
        mBinding.refreshLayout.setRefreshHeader(CustomRefreshHeader(activity, R.color.transparent))
        mBinding.refreshLayout.setEnableScrollContentWhenLoaded(true)//是否在加载完成时滚动列表显示新的内容
        mBinding.refreshLayout.setEnableFooterFollowWhenLoadFinished(true)//是否在全部加载结束之后Footer跟随内容
    }

    override fun getLayoutId(): Int {
        return R.layout.new_three_fragment_home_layout
    }

    override fun initArgs(bundle: Bundle?) {
    }

    /**
     * Waits 500 ms on the main looper so the layout has settled after a data change, then stores
     * llContent.top plus 44dp. Example: top 900px at density 3 gives 900 + 132 = 1032. Each call
     * posts its own Runnable, and the last to run wins.
     */
    fun getTop() {
        Handler(Looper.getMainLooper()).postDelayed(Runnable {
            tabLayoutTop = mBinding.llContent.top + SystemUtil.dp2px(mContext, 44f)
        }, 500)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Recomputes the pin offset when the page becomes visible, but only after loadData has
        // run.
        if (isVisibleToUser && isCreate) {
            getTop()
        }
    }

    override fun onResume() {
        super.onResume()
        // Tells other bus subscribers to show the bottom bar each time this page resumes. This
        // fragment's own subscriber ignores the event.
        RxBus.getDefault().post("showBottomBar")
        MobclickAgent.onPageStart("首页") //统计页面
        // Reloads on first resume and after a title tap cleared the flag.
        if (!isLoadData) {
            loadData(true)
        }
        // Covers the case where no earlier getTop has produced a positive offset yet.
        if (tabLayoutTop <= 0)
            getTop()
    }

    override fun onPause() {
        super.onPause()
        // Closes the analytics page session opened in onResume.
        MobclickAgent.onPageEnd("首页")
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}

/*
 * Shows a home-service or pet-service area screen, picked by the "type" intent extra, which sets
 * the toolbar title and the page code sent with the area query. loadData(isRefresh) asks the view
 * model for the area data and then fills several views from the lists the view model holds: a
 * banner, a paged grid of menu entries with dot indicators, and a new-products list. For "home" it
 * also loads a two-column goods grid. Tapping a banner page, menu cell or list item opens a web
 * page when the item has a link, and shows a toast when it does not. The view model is injected in
 * initView, and the lazy adapters and both loaders read its lists, so none of them may be used
 * before that.
 */
package com.sollenia.dsclient.view.tmp

import android.annotation.SuppressLint
import androidx.databinding.ObservableArrayList
import androidx.viewpager.widget.ViewPager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import android.text.TextUtils
import android.view.View
import android.widget.AdapterView
import android.widget.GridView
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chaychan.library.UIUtils
import com.sollenia.dsclient.R
import com.sollenia.dsclient.databinding.ActivityHomecareAndPetsBinding
import com.sollenia.dsclient.helper.navigateToWebActivity
import com.sollenia.dsclient.helper.presenter.ListPresenter
import com.sollenia.dsclient.helper.utils.PrefsUtils
import com.sollenia.dsclient.helper.utils.Utils
import com.sollenia.dsclient.helper.weight.CustomRefreshHeader
import com.sollenia.dsclient.model.data.BaseNetListDataBean
import com.sollenia.dsclient.model.data.HomeCareDataBean
import com.sollenia.dsclient.model.data.SpuPaginationBean
import com.sollenia.dsclient.view.BrowerActivity
import com.sollenia.dsclient.view.base.BaseActivity
import com.sollenia.dsclient.view.home.viewmodel.BaseContentBean
import com.sollenia.dsclient.viewmodel.StateModel
import com.to.aboomy.banner.Banner
import com.umeng.message.PushAgent
import com.zhy.magicviewpager.transformer.AlphaPageTransformer
import javax.inject.Inject

class HomeAndPetsCareActivity : BaseActivity<ActivityHomecareAndPetsBinding>(), ListPresenter {
    /**
     * Delegates to the injected view model, so it can only be read after injection in initView.
     */
    override val state: StateModel get() {
        return viewModel.state
    }

    @Inject
    lateinit var viewModel: HomeAndPetsCareViewModel
    /**
     * Built on first use around the view model's new-products list, which this adapter shares with
     * the area-load callback.
     */
    private val mNewProductsAdapter: HomeAndPetsCareNewProductsAdapter by lazy { HomeAndPetsCareNewProductsAdapter(viewModel.newProductsObservableList) }
    private lateinit var mPushAgent: PushAgent
    override fun getLayoutId(): Int {
        return R.layout.activity_homecare_and_pets
    }

    private val mGoodsAdapter: HomeAndPetsGoodsAdapter by lazy { HomeAndPetsGoodsAdapter(viewModel.observableList) }
    /**
     * Area code sent with the special-area query; stays empty when type matches neither branch
     * below.
     */
    var pageCode: String = ""
    /**
     * Number of ten-item menu pages, set in showMeun and read by the page-change listener.
     */
    var totalPage: Int = 0
    private var viewpager: ViewPager? = null
    /**
     * Holds one grid view per menu page; cleared and rebuilt on every showMeun call.
     */
    private val viewPagerList = ArrayList<View>()
    /**
     * Stays null until a load returns banner images; after that it is configured once and only
     * given new pages.
     */
    var banner: Banner? = null
    var type = ""

    override fun initView() {
        getComponent().inject(this)
        mPushAgent = PushAgent.getInstance(this)
        mPushAgent.onAppStart()
        initBackToolbar(mBinding.toolbar)
        // When the extra is missing, toString turns the null into the text "null", so neither
        // branch matches and pageCode stays empty.
        type = intent?.getStringExtra("type").toString()
        when (type) {
            "home" -> {
                mBinding.toolbar.setTitle("居家服务")
                pageCode = "arera_home"
                mBinding.llHomeGoods.visibility = View.VISIBLE
            }
            "pets" -> {
                mBinding.toolbar.setTitle("萌宠服务")
                pageCode = "arera_pet"
                mBinding.llHomeGoods.visibility = View.GONE
            }
        }
        initSmartRefreshLayout()
        mBinding.vm = viewModel
        mBinding.presenter = this
        mBinding.listPresenter = this
        mBinding.newRecycler.layoutManager = LinearLayoutManager(mContext)
        mBinding.newRecycler.adapter = mNewProductsAdapter
        mBinding.newRecycler.isNestedScrollingEnabled = false
        mBinding.goodsRecycler.layoutManager = GridLayoutManager(mContext, 2)
        mBinding.goodsRecycler.adapter = mGoodsAdapter
        mBinding.goodsRecycler.isNestedScrollingEnabled = false
        // The tapped item is cast to DataFactory; an empty url shows a toast instead of opening
        // the browser.
        mNewProductsAdapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { _, _, position ->
            if (TextUtils.isEmpty((viewModel.newProductsObservableList[position]as HomeCareDataBean.Body.DataFactory).url)){
                toastSuccess("后台暂未配置跳转链接")
            }else
                navigateToWebActivity(mContext, BrowerActivity::class.java, "", (viewModel.newProductsObservableList[position]as HomeCareDataBean.Body.DataFactory).url)
        }

        mGoodsAdapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { _, _, position ->
            if (position >= viewModel.observableList.size) return@OnItemClickListener
            val data = viewModel.observableList[position]
            // Only wrapped content beans carry a SpuPaginationBean with an h5 url; other entries
            // do nothing when tapped.
            if (data is BaseContentBean<*>) {
                val url = (data.obj as SpuPaginationBean).h5Url
                // Both an empty string and the text "null" count as no link configured.
                if (url == "" || url == "null") {
                    toastSuccess(resources.getString(R.string.jump_url_no_config_tips))
                    return@OnItemClickListener
                }
                // The raw url is passed through Utils.getH5QueryParam before the browser opens it.
                navigateToWebActivity(mContext, BrowerActivity::class.java, "", Utils.getH5QueryParam(url))
            }
        }
    }

    private fun initSmartRefreshLayout() {
        mBinding.refreshLayout.setRefreshHeader(CustomRefreshHeader(mContext, R.color.transparent))
        mBinding.refreshLayout.setEnableScrollContentWhenLoaded(true)//是否在加载完成时滚动列表显示新的内容
        mBinding.refreshLayout.setEnableFooterFollowWhenLoadFinished(true)//是否在全部加载结束之后Footer跟随内容
    }

    override fun loadData() {
        // The first load counts as a refresh.
        loadData(true)
    }

    override fun loadData(isRefresh: Boolean) {
        loadSpecialAreaData(isRefresh)
        // Ends the refresh spinner after 2000 ms even when the area request never reaches its
        // success callback, for example when its empty error handler runs.
        mBinding.refreshLayout.postDelayed({
            mBinding.refreshLayout.finishRefresh()
        }, 2000)
        // Only the home area shows goods; for pets their container is hidden in initView.
        if (type == "home")
            loadHomeGoodsData(isRefresh)
    }

    @SuppressLint("CheckResult")
    fun loadSpecialAreaData(isRefresh: Boolean) {
        // Reads the project id from preferences and falls back to an empty string.
        val projectId = PrefsUtils.getInstance().getString("project_id", "")
        viewModel.doQuerySpecialAreaData(pageCode, projectId)
                .compose(bindToLifecycle())
                .subscribe({ it ->
                    mBinding.refreshLayout.finishRefresh()
                    // Only respCode 0 updates the views; other codes and errors leave the current
                    // content in place.
                    if (it.head.respCode == 0) {
                        // On the first successful load with images, finds the banner view and sets
                        // it up with 10 dp page margins, an alpha transformer, the holder, a click
                        // listener and the pages.
                        if (banner == null && viewModel.bannerImgLists.size > 0) {
                            banner = findViewById(R.id.banner)
                            banner!!.setPageMargin(UIUtils.dip2Px(this, 10), UIUtils.dip2Px(this, 10))
                                    .setPageTransformer(true, AlphaPageTransformer())
                                    .setHolderCreator(HomeAndPetsCareBannerHolder())
                                    .setOnPageClickListener { _, position ->
                                        if (TextUtils.isEmpty(viewModel.bannerUrlLists[position])){
                                            toastSuccess("后台暂未配置跳转链接")
                                        }else
                                            navigateToWebActivity(mContext, BrowerActivity::class.java, "", viewModel.bannerUrlLists[position])
                                    }
                                    .setPages(viewModel.bannerImgLists)
                        } else {
                            // the banner is only created once there are images to show
                            banner?.setPages(viewModel.bannerImgLists)
                        }
                        if (viewModel.meunObservableList.size > 0) {
                            showMeun()
                        }

                        // The adapter is repointed at the view model's list only when that list
                        // has entries; an empty result keeps the old rows.
                        if (viewModel.newProductsObservableList != null && viewModel.newProductsObservableList.size > 0) {
                            mNewProductsAdapter.setNewData(viewModel.newProductsObservableList)
                            mNewProductsAdapter.notifyDataSetChanged()
                        }
                    }
                }, {

                })
    }

    fun showMeun() {
        // Ten menu entries per page, rounded up: for example, 23 entries give ceil(2.3) = 3 pages
        // holding 10, 10 and 3 entries.
        totalPage = Math.ceil(viewModel.meunObservableList.size * 1.0 / 10).toInt()
        viewPagerList.clear()
        for (i in 0 until totalPage) {
            var view = View.inflate(this, R.layout.home_care_gride_items, null) as GridView
            // Each page adapter receives the full list together with its page index i and the page
            // size 10.
            val adapter = HomeAndPetsMeunGridViewAdapter(this, viewModel.meunObservableList, i, 10)
            view.adapter = adapter
            view.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
                val itemAtPosition = view.getItemAtPosition(position)
                if (itemAtPosition is HomeCareDataBean.Body.DataFactory) {
                    // Maps the position on a page back to the full list: the second page (i = 1)
                    // at position 3 gives entry 13.
                    if (TextUtils.isEmpty((viewModel.meunObservableList[i * 10 + position]as HomeCareDataBean.Body.DataFactory).url)){
                        toastSuccess("后台暂未配置跳转链接")
                    }else
                        navigateToWebActivity(mContext, BrowerActivity::class.java, "", (viewModel.meunObservableList[i * 10 + position]as HomeCareDataBean.Body.DataFactory).url)
                }
            }
            viewPagerList.add(view)
        }

        // The pager view is looked up once and reused; a new adapter replaces the old one on every
        // call.
        if (null == viewpager) {
            viewpager = findViewById(R.id.viewpager)

        }
        viewpager!!.adapter = HomeAndPetsMeunViewPagerAdapter(viewPagerList)
        // Dots are shown only when there is more than one page, and the first dot starts selected
        // to match page 0.
        if (totalPage > 1) {
            mBinding.points.visibility = View.VISIBLE
            val ivPoints = arrayOfNulls<ImageView>(totalPage)
            mBinding.points.removeAllViews()
            for (i in 0 until totalPage) {
                ivPoints[i] = ImageView(this)
                if (i == 0) {
                    ivPoints[i]?.setImageResource(R.drawable.home_care_indicator_select)
                } else {
                    ivPoints[i]?.setImageResource(R.drawable.home_care_indicator_unselect)
                }
                // setPadding takes pixels, so this is 8 px and not dp.
                ivPoints[i]?.setPadding(8, 8, 8, 8)
                mBinding.points.addView(ivPoints[i])
            }
            // Removes listeners from an earlier showMeun call so that only the current dots array
            // is updated.
            viewpager!!.clearOnPageChangeListeners()
            viewpager!!.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    // Marks only the dot at the selected page as selected.
                    for (j in 0 until totalPage) {
                        if (j == position) {
                            ivPoints[j]!!.setImageResource(R.drawable.home_care_indicator_select)
                        } else {
                            ivPoints[j]!!.setImageResource(R.drawable.home_care_indicator_unselect)
                        }
                    }
                }

            })
        } else {
            mBinding.points.visibility = View.GONE
        }
    }

    fun loadHomeGoodsData(isRefresh: Boolean) {
        // Filters goods by the single status "1", with "Y" and ascending order on "sort", as the
        // query's arguments.
        val mStatuses = ObservableArrayList<String>()
        mStatuses.add("1")
        val projectId = PrefsUtils.getInstance().getString("project_id", "")
        // isRefresh is forwarded so the view model decides whether to replace or extend
        // observableList.
        val mDisposable = viewModel.doQuerySpuPagination(projectId, mStatuses, "Y", "sort", "asc", isRefresh)
                .compose(bindToLifecycle())
                .subscribe({ it: BaseNetListDataBean<Any> ->
                    if (it.head.respCode == 0 && it.body != null) {
                        // Repoints the adapter at the view model's list after a successful
                        // response with a body; on failure the current goods stay.
                        mGoodsAdapter.setNewData(viewModel.observableList)
                    }
                }, { })
        mDisposable.isDisposed
    }
}

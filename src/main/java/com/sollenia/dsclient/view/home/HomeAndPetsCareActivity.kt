/*
 * Shows a service-area screen in one of two modes picked by the "type" intent extra, "pets" or
 * "home": a banner, a paged menu grid, a new-products list, a goods grid and a share board.
 * initView fixes the mode and pageCode, injects the view model and binds the adapters to its
 * lists. loadData(isRefresh) then starts three requests: page paths, which fill the share fields;
 * special-area data, which fills the banner, menu and new products; and shelf goods for the mode's
 * scene code. The share fields are shared state: doQueryPagePath writes them and the share-board
 * callback reads them at click time, so they stay empty until that response arrives.
 */
package com.sollenia.dsclient.view.home

import com.sollenia.dsclient.viewmodel.StateModel
import android.annotation.SuppressLint
import android.graphics.Bitmap
import androidx.viewpager.widget.ViewPager
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import android.text.TextUtils
import android.view.View
import android.widget.AdapterView
import android.widget.GridView
import android.widget.ImageView
import android.widget.Toast

import com.chad.library.adapter.base.BaseQuickAdapter
import com.sollenia.dsclient.R
import com.sollenia.dsclient.databinding.ActivityHomecareAndPetsBinding
import com.sollenia.dsclient.helper.navigateToWebActivity
import com.sollenia.dsclient.helper.presenter.ListPresenter
import com.sollenia.dsclient.helper.utils.PrefsUtils
import com.sollenia.dsclient.helper.utils.Utils
import com.sollenia.dsclient.helper.weight.CustomRefreshHeader
import com.sollenia.dsclient.lib.adapter.recyclerview.HomeAndPetsCareNewProductsAdapter
import com.sollenia.dsclient.lib.adapter.recyclerview.HomeAndPetsGoodsAdapter
import com.sollenia.dsclient.lib.adapter.recyclerview.HomeAndPetsMeunGridViewAdapter
import com.sollenia.dsclient.lib.adapter.recyclerview.HomeAndPetsMeunViewPagerAdapter
import com.sollenia.dsclient.model.data.HomeCareDataBean
import com.sollenia.dsclient.model.data.ShelfSpuPaginationBean
import com.sollenia.dsclient.view.BrowerActivity
import com.sollenia.dsclient.view.base.BaseActivity
import com.sollenia.dsclient.view.home.viewmodel.BaseContentBean
import com.sollenia.dsclient.view.home.viewmodel.HomeAndPetsCareViewModel
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.to.aboomy.banner.Banner
import com.to.aboomy.banner.OnPageItemClickListener
import com.umeng.message.PushAgent
import com.umeng.socialize.Config
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMMin
import com.umeng.socialize.utils.ShareBoardlistener
import com.chaychan.library.UIUtils
import com.zhy.magicviewpager.transformer.AlphaPageTransformer

import java.lang.ref.WeakReference

import javax.inject.Inject

/**
 * Implements ListPresenter so the data-bound layout can call loadData and onClick on this
 * activity; the unchecked-cast suppression covers the casts on view-model list items.
 */
@Suppress("UNCHECKED_CAST")
class HomeAndPetsCareActivity  : BaseActivity<ActivityHomecareAndPetsBinding>(), ListPresenter {

    /**
     * Filled by component.inject in initView; any read before that throws, because the property is
     * lateinit.
     */
    @Inject
    lateinit var viewModel: HomeAndPetsCareViewModel
    /**
     * Sent with the project id to doQuerySpecialAreaData; it stays empty when type is neither
     * "pets" nor "home".
     */
    var pageCode: String =""
    /**
     * Only "home" selects the LHOME goods scene in loadData; every other value, including empty,
     * selects PET.
     */
    var type :String =""
    /**
     * Menu page count, written by showMeun and read by the page-change listener to repaint the
     * dots.
     */
    private var totalPage: Int = 0
    /**
     * Reused across showMeun calls and cleared at the start of each one, so pages never
     * accumulate.
     */
    private var viewPagerList = ArrayList<View>()
    private var viewpager: ViewPager? = null
    var banner: Banner? = null
    /**
     * Built by initShareBorad during initView; onClick dereferences it with !!, so it needs
     * initView to have run first.
     */
    private var mShareAction: ShareAction? = null
    private var mPushAgent: PushAgent? = null
    private lateinit var mShareListener: UMShareListener
    override val state: StateModel get() = viewModel.state

    override fun getLayoutId(): Int = R.layout.activity_homecare_and_pets

    override fun initView(){
        // Must come before any view-model access, including the lazy adapters first touched a few
        // lines below.
        component.inject(this)
        mPushAgent = PushAgent.getInstance(this)
        mPushAgent!!.onAppStart()
        initBackToolbar(mBinding.toolbar)
        if (intent.hasExtra("type")){
            // A missing value turns into the text "null" here, which matches neither mode.
            type = intent?.getStringExtra("type").toString()
        }
        // Any other type leaves the toolbar title, the goods section visibility and pageCode at
        // their defaults.
        if (type =="pets"){
            mBinding.toolbar.title = "萌宠服务"
            pageCode="arera_pet"
            mBinding.llHomeGoods.visibility = View.VISIBLE
            mBinding.tvServiceName.text = "萌宠好物"
        }else if (type == "home"){
            mBinding.toolbar.title = "居家服务"
            pageCode="arera_home"
            mBinding.llHomeGoods.visibility = View.VISIBLE
            mBinding.tvServiceName.text = "居家好物"
        }
        initSmartRefreshLayout()
        initShareBorad()
        mBinding.vm= viewModel
        mBinding.presenter = this
        mBinding.listPresenter =this
        // Both lists turn off nested scrolling so the outer NestedScrollView does the scrolling;
        // its scroll listener below drives paging.
        mBinding.newRecycler.layoutManager=LinearLayoutManager(mContext)
        mBinding.newRecycler.adapter=mNewProductsAdapter
        mBinding.newRecycler.isNestedScrollingEnabled =false

        // The grid has 6 spans, and setSpanSizeLookup on the goods adapter assigns spans per item.
        mBinding.goodsRecycler.layoutManager= GridLayoutManager(mContext,6)
        mBinding.goodsRecycler.adapter=mGoodsAdapter
        mBinding.goodsRecycler.isNestedScrollingEnabled =false
        mGoodsAdapter.setSpanSizeLookup()
        mNewProductsAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener{
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                // The position indexes the same view-model list that backs the adapter, so both
                // must stay in step.
                var jumpUrl = viewModel.newProductsObservableList[position].h5Url
                if (TextUtils.isEmpty(jumpUrl)) {
                    toastSuccess(resources.getString(R.string.jump_url_no_config_tips))
                } else {
                    navigateToWebActivity(mContext, BrowerActivity::class.java, "", viewModel.newProductsObservableList[position].h5Url)
                }
            }
        })
        mGoodsAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener{
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                // Guards against a click position past the end of the list after it has changed.
                if (position >= viewModel.observableList.size) return
                val item = viewModel.observableList[position]
                // Only BaseContentBean entries navigate, and their obj must be a
                // ShelfSpuPaginationBean or the cast throws.
                if (item is BaseContentBean<*>) {
                    val jumpUrl = (item.obj as ShelfSpuPaginationBean).h5Url
                    // Both the empty string and the literal "null" count as no link.
                    if (jumpUrl != "" && jumpUrl != "null") {
                        navigateToWebActivity(mContext, BrowerActivity::class.java, "", Utils.getH5QueryParam(jumpUrl))
                    } else {
                        toastSuccess(resources.getString(R.string.jump_url_no_config_tips))
                    }
                }
            }
        })

        // Load the next page once the scroll view reaches its bottom
        mBinding.scrollView.setOnScrollChangeListener { v: NestedScrollView, scrollX: Int, scrollY: Int, _: Int, _: Int ->
            val child = v.getChildAt(0)!!
            // Fires only at the exact bottom: with a 3000 px child inside a 1200 px view, that
            // means scrollY == 1800.
            if (scrollY == child.measuredHeight - v.measuredHeight) {
                // canLoadMore on the shared state gates paging so no extra page requests are sent.
                if (viewModel.state.canLoadMore())
                    loadData(false)
            }
        }
    }

    private fun initSmartRefreshLayout() {
        // The refresh header is drawn with a transparent color.
        mBinding.refreshLayout.setRefreshHeader(CustomRefreshHeader(mContext, R.color.transparent) as RefreshHeader)
        mBinding.refreshLayout.setEnableScrollContentWhenLoaded(true);//是否在加载完成时滚动列表显示新的内容
        //加载更多
        mBinding.refreshLayout.setEnableFooterFollowWhenLoadFinished(true)
    }


    private fun initShareBorad() {
        // The listener holds the activity only through a WeakReference.
        mShareListener = HomeAndPetsCareActivity.CustomShareListener(this)
        // The share board lists only WEIXIN; picking it runs the callback below.
        mShareAction = ShareAction(this)
            .setDisplayList(SHARE_MEDIA.WEIXIN)
            .setShareboardclickCallback(ShareBoardlistener { snsPlatform, share_media ->
                val image = UMImage(this@HomeAndPetsCareActivity, shareThumb)//网络图片
                image.compressStyle = UMImage.CompressStyle.QUALITY
                image.compressFormat = Bitmap.CompressFormat.PNG
                val umMin = UMMin(shareH5Url)
                // 小程序消息封面图片
                umMin.setThumb(image)
                // 小程序消息title
                umMin.setTitle(shareTitle)
                // 小程序消息描述
                umMin.setDescription(shareDescription)
                // 小程序原始id
                umMin.setUserName(userName)
                //小程序页面路径
                umMin.setPath(path)
                // Only "1" and "2" change the library's mini-program config, to test or preview;
                // other values leave it as it is.
                when (miniprogramType) {
                    "0" -> miniprogramType.equals("0")
                    "1" -> Config.setMiniTest()
                    "2" -> Config.setMiniPreView()
                }
                // Each click builds a fresh ShareAction for the platform chosen on the board,
                // reporting to mShareListener.
                ShareAction(this@HomeAndPetsCareActivity).withMedia(umMin)
                    .setPlatform(share_media)//传入平台
                    .setCallback(mShareListener)
                    .share()
            })
    }

    /**
     * Called through the binding's presenter; only the iv_submit view reacts, by opening the share
     * board.
     */
    override fun onClick(v: View?) {
        when(v?.id){
            R.id.iv_submit->{
                mShareAction!!.open()
            }
        }
    }


    /**
     * The no-argument form is always a refresh.
     */
    override fun loadData() {
        loadData(true)
    }

    /**
     * Starts the three requests in this order; each result is handled in its own subscriber.
     */
    override fun loadData(isRefresh: Boolean) {
        doQueryPagePath()
        loadSpecialAreaData(isRefresh)
        if (type=="home"){
            loadHomeGoodsData("LHOME",isRefresh)
        }else{
            loadHomeGoodsData("PET",isRefresh)
        }

        // Stops the refresh animation after 2000 ms whatever the requests return; a successful
        // special-area response may stop it sooner.
        mBinding.refreshLayout.postDelayed({
            mBinding.refreshLayout.finishRefresh()
        }, 2000)

    }

    /**
     * Lazy, so it is first built when initView sets the adapter, after injection has made the
     * view-model list available.
     */
    private val mNewProductsAdapter: HomeAndPetsCareNewProductsAdapter by lazy {
        HomeAndPetsCareNewProductsAdapter(viewModel.newProductsObservableList)
    }

    private val mGoodsAdapter: HomeAndPetsGoodsAdapter by lazy {
        HomeAndPetsGoodsAdapter(viewModel.observableList)
    }

    /**
     * Share and mini-program fields, written by doQueryPagePath and read by the share-board
     * callback; they start empty.
     */
    private var userName = ""
    private var miniprogramType = ""
    private var codeName = ""
    private var code = ""
    private var path = ""
    private var shareH5Url = ""
    private var shareTitle = ""
    private var shareThumb = ""
    private var shareDescription = ""

    /**
     * Scans every pathList entry, so when several entries match the mode, the last one wins.
     * Errors are ignored and the fields keep their earlier values.
     */
    private fun doQueryPagePath() {
        viewModel.doQueryPagePath()
            .compose(bindToLifecycle())
            .subscribe({
                if (it == null) throw NullPointerException()
                // Only respCode 0 updates the fields; other codes leave them untouched.
                if (it.head.respCode == 0) {
                    userName = it.body.userName
                    miniprogramType = it.body.release
                    it.body.pathList.forEach { item ->
                        when(type){
                            "home"->{
                                // The "home" mode matches entry code "home".
                                if (item.code == "home") {
                                    codeName = item.codeName
                                    code = item.code
                                    path = item.path
                                    shareH5Url = item.shareH5Url
                                    shareTitle = item.shareTitle
                                    shareDescription = item.shareDescription
                                    shareThumb = item.shareThumb
                                }
                            }

                            "pets"->{
                                // The "pets" mode matches entry code "pet", not "pets".
                                if (item.code == "pet") {
                                    codeName = item.codeName
                                    code = item.code
                                    path = item.path
                                    shareH5Url = item.shareH5Url
                                    shareTitle = item.shareTitle
                                    shareDescription = item.shareDescription
                                    shareThumb = item.shareThumb
                                }
                            }
                        }

                    }
                }
            }, {

            }).isDisposed
    }



    /**
     * The returned Disposable is not kept; bindToLifecycle ends the subscription with the
     * activity's lifecycle.
     */
    @SuppressLint("CheckResult")
    fun loadSpecialAreaData(isRefresh: Boolean) {
        // The project id comes from preferences and defaults to an empty string.
        val projectId = PrefsUtils.getInstance().getString("project_id", "")
        viewModel.doQuerySpecialAreaData(pageCode,projectId)
            .compose(bindToLifecycle())
            .subscribe({
                // Stops the refresh on any successful emission, before the null and respCode
                // checks.
                mBinding.refreshLayout.finishRefresh()
                if (it == null) throw NullPointerException()
                if (it.head.respCode == 0) {
                    banner = this.findViewById(R.id.banner)

                    // With images, sets 10 dp page margins, an alpha transformer, the holder, no
                    // autoplay and a click handler. With none, only an empty page list is set.
                    if (viewModel.bannerImgLists.size > 0) {

                        banner!!.setPageMargin(UIUtils.dip2Px(this@HomeAndPetsCareActivity, 10),UIUtils.dip2Px(this@HomeAndPetsCareActivity, 10)).setPageTransformer(true, AlphaPageTransformer())
                            .setHolderCreator(HomeAndPetsCareBannerHolder())
                            .setAutoPlay(false)
                            .setOnPageClickListener(object : OnPageItemClickListener{
                                override fun onPageItemClick(view: View?, position: Int) {
                                    // Assumes bannerUrlLists runs parallel to bannerImgLists, one
                                    // URL for each image at the same position.
                                    if (TextUtils.isEmpty(viewModel.bannerUrlLists.get(position)))
                                        toastSuccess(resources.getString(R.string.jump_url_no_config_tips))
                                    else
                                        navigateToWebActivity(mContext, BrowerActivity::class.java, "", viewModel.bannerUrlLists.get(position))

                                }
                            })
                            .setPages(viewModel.bannerImgLists)
                    } else {
                        banner!!.setPages(viewModel.bannerImgLists)
                    }

                    // The menu is rebuilt only when entries exist; otherwise the pages already
                    // shown stay.
                    if (viewModel.meunObservableList.size > 0) {
                        showMeun()
                    }
                    // Rebinds the adapter to the view-model list and redraws it only when that
                    // list is non-empty.
                    if(viewModel.newProductsObservableList!=null&&viewModel.newProductsObservableList.size>0){
                        mNewProductsAdapter.setNewData(viewModel.newProductsObservableList)
                        mNewProductsAdapter.notifyDataSetChanged()
                    }

                }
            },{

            })

    }

    /**
     * Splits the menu into pages of 10, one GridView each, and adds indicator dots when there is
     * more than one page.
     */
    internal fun showMeun() {
        // Ten menu entries per page
        totalPage = Math.ceil(viewModel!!.meunObservableList.size * 1.0 / 10).toInt()
        viewPagerList!!.clear()
        for (index in 0 until totalPage) {
            // Each GridView receives the full list plus its page index and page size 10.
            val gridView = View.inflate(this, R.layout.home_care_gride_items, null) as GridView
            gridView.adapter = HomeAndPetsMeunGridViewAdapter(this, viewModel!!.meunObservableList, index, 10)
            gridView.onItemClickListener = AdapterView.OnItemClickListener { parent, itemView, position, id ->
                val adapterData = gridView.getItemAtPosition(position)
                if (adapterData is HomeCareDataBean.Body.DataFactory) {
                    // Maps a cell back to the full list: on page 2, position 1 is entry 2 * 10 + 1
                    // = 21.
                    var jumpUrl = (viewModel.meunObservableList[index * 10 + position] as HomeCareDataBean.Body.DataFactory).h5Url
                    if (TextUtils.isEmpty(jumpUrl)) {
                        toastSuccess(resources.getString(R.string.jump_url_no_config_tips))
                    } else {
                        navigateToWebActivity(mContext, BrowerActivity::class.java, "", (viewModel.meunObservableList[index * 10 + position] as HomeCareDataBean.Body.DataFactory).h5Url)
                    }

                }
            }
            viewPagerList!!.add(gridView)
        }
        // Looked up once and reused on later calls.
        if (viewpager == null) {
            viewpager = this.findViewById(R.id.viewpager)
        }
        // A new pager adapter is set on each call, over the rebuilt page list.
        viewpager!!.adapter = HomeAndPetsMeunViewPagerAdapter(viewPagerList!!)
        if (totalPage > 1) {
            mBinding.points.visibility = View.VISIBLE
            val ivPoints = arrayOfNulls<ImageView>(totalPage)
            // Clearing first keeps repeated calls from stacking extra dots.
            mBinding.points.removeAllViews()
            for (i in 0 until totalPage) {
                ivPoints[i] = ImageView(this)
                if (i == 0) {
                    ivPoints[i]?.setImageResource(R.drawable.home_care_indicator_select)
                } else {
                    ivPoints[i]?.setImageResource(R.drawable.home_care_indicator_unselect)
                }
                // Padding is 8 raw pixels, not dp.
                ivPoints[i]?.setPadding(8, 8, 8, 8)
                mBinding.points.addView(ivPoints[i])
            }
            // Removes earlier listeners, which would still point at the previous dot array.
            viewpager!!.clearOnPageChangeListeners()
            viewpager!!.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                // Marks the dot at the selected index and unmarks every other one.
                override fun onPageSelected(position: Int) {
                    for (i in 0 until totalPage) {
                        if (i == position) {
                            ivPoints[i]!!.setImageResource(R.drawable.home_care_indicator_select)
                        } else {
                            ivPoints[i]!!.setImageResource(R.drawable.home_care_indicator_unselect)
                        }
                    }
                }
            })
        } else {
            // A single page shows no indicator.
            mBinding.points.visibility = View.GONE
        }

    }

    /**
     * sceneCode is "LHOME" or "PET" from loadData. After a successful response with a body, the
     * adapter is rebound to the view model's observableList.
     */
    fun loadHomeGoodsData(sceneCode:String, isRefresh: Boolean) {
        viewModel.doQueryShelfSpuPagination(sceneCode, isRefresh)
            .compose(bindToLifecycle())
            .subscribe({
                if (it == null) throw NullPointerException()
                if (it.head.respCode == 0) {
                    // A null body leaves the grid as it was.
                    if (it.body != null) {
                        mGoodsAdapter.setNewData(viewModel.observableList)
                    }
                }

            }, {

            }).isDisposed
    }

    /**
     * Reports share results as toasts. The WeakReference keeps a pending callback from holding the
     * activity, so get() can return null once the activity is gone.
     */
    private class CustomShareListener(activity: HomeAndPetsCareActivity) : UMShareListener {

        private val mActivity: WeakReference<HomeAndPetsCareActivity>

        init {
            mActivity = WeakReference(activity)
        }

        override fun onStart(share_media: SHARE_MEDIA) {

        }

        override fun onResult(platform: SHARE_MEDIA) {
            // The favorites case is found by comparing the platform's name.
            if (platform.name == "WEIXIN_FAVORITE") {
                Toast.makeText(mActivity.get(), " 收藏成功啦", Toast.LENGTH_SHORT).show()
            } else {
                // The success toast is skipped for the platforms listed here.
                if (platform !== SHARE_MEDIA.MORE && platform !== SHARE_MEDIA.SMS && platform !== SHARE_MEDIA.EMAIL && platform !== SHARE_MEDIA.FLICKR && platform !== SHARE_MEDIA.FOURSQUARE && platform !== SHARE_MEDIA.TUMBLR && platform !== SHARE_MEDIA.POCKET && platform !== SHARE_MEDIA.PINTEREST && platform !== SHARE_MEDIA.INSTAGRAM && platform !== SHARE_MEDIA.GOOGLEPLUS && platform !== SHARE_MEDIA.YNOTE && platform !== SHARE_MEDIA.EVERNOTE) {
                    Toast.makeText(mActivity.get(), " 分享成功啦", Toast.LENGTH_SHORT).show()
                }
            }
        }

        override fun onError(platform: SHARE_MEDIA, t: Throwable) {
            // The failure toast uses the same platform exclusions, and the Throwable is not used.
            if (platform !== SHARE_MEDIA.MORE && platform !== SHARE_MEDIA.SMS && platform !== SHARE_MEDIA.EMAIL && platform !== SHARE_MEDIA.FLICKR && platform !== SHARE_MEDIA.FOURSQUARE && platform !== SHARE_MEDIA.TUMBLR && platform !== SHARE_MEDIA.POCKET && platform !== SHARE_MEDIA.PINTEREST && platform !== SHARE_MEDIA.INSTAGRAM && platform !== SHARE_MEDIA.GOOGLEPLUS && platform !== SHARE_MEDIA.YNOTE && platform !== SHARE_MEDIA.EVERNOTE) {
                Toast.makeText(mActivity.get(), " 分享失败啦", Toast.LENGTH_SHORT).show()
            }
        }

        /**
         * Every cancellation shows a toast, whatever the platform.
         */
        override fun onCancel(share_media: SHARE_MEDIA) {
            Toast.makeText(mActivity.get(), " 分享取消了", Toast.LENGTH_SHORT).show()
        }
    }

}

/*
 * Shows one page of the community activities screen: a rotating banner above a vertical list of
 * recommendation blocks, both filled from a page template query keyed by the pageId argument.
 * Loading starts lazily the first time the fragment is both prepared and visible, and runs again
 * whenever an RxBus "changeHouse" string arrives. The view model fills its banner lists and
 * observable commodity list; on a zero response code the fragment binds the banner and the list,
 * and an observable-list callback keeps the adapter in step with later changes. Taps on banners
 * and list items are routed by relateType and urlCode to native screens or to the in-app web page.
 */
package com.sollenia.dsclient.view.community

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import androidx.databinding.ObservableList
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import cn.bingoogolapple.bgabanner.transformer.DepthPageTransformer

import com.google.gson.Gson
import com.sollenia.dsclient.R
import com.sollenia.dsclient.databinding.FragmentCommunityActivitiesChildLayoutBinding
import com.sollenia.dsclient.helper.navigateToWebActivity
import com.sollenia.dsclient.helper.navigateToWebActivityWithListener
import com.sollenia.dsclient.helper.presenter.ListPresenter
import com.sollenia.dsclient.helper.utils.DataConversionUtils
import com.sollenia.dsclient.helper.utils.PrefsUtils
import com.sollenia.dsclient.helper.utils.RxBus
import com.sollenia.dsclient.helper.utils.Utils
import com.sollenia.dsclient.helper.weight.CustomRefreshHeader
import com.sollenia.dsclient.lib.adapter.recyclerview.CommunityActivitiesChildItemAdapter
import com.sollenia.dsclient.model.data.CommodityMultipleItem
import com.sollenia.dsclient.model.data.GuanJiaDuoWeiBean
import com.sollenia.dsclient.model.data.PageTemplateBean.BodyBean.DataFactoryListBean
import com.sollenia.dsclient.view.BrowerActivity
import com.sollenia.dsclient.view.base.BaseFragment
import com.sollenia.dsclient.view.community.viewmodel.CommunityActivitiesChildViewModel
import com.sollenia.dsclient.view.home.HomeAndPetsCareActivity
import com.sollenia.dsclient.view.home.HopeOptimizationActivity
import com.sollenia.dsclient.view.home.MultidimensionalActivity
import com.sollenia.dsclient.view.home.MultidimensionalDetailActivity
import com.sollenia.dsclient.view.home.OptimizationGroupBuyingActivity
import com.sollenia.dsclient.viewmodel.StateModel
import com.sollenia.dsclient.view.util.GlideUtils
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.loader.ImageLoader

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class CommunityActivitiesChildFragment : BaseFragment<FragmentCommunityActivitiesChildLayoutBinding>(), ListPresenter {

    /**
     * Supplied by component.inject in onAttach. Nothing that reads it, including the lazy adapter
     * below, may run before that.
     */
    @Inject
    lateinit var viewModel: CommunityActivitiesChildViewModel

    /**
     * Created on first access with the view model's observable list. That first access happens in
     * initView, after injection has run.
     */
    private val mCommodityAdapter: CommunityActivitiesChildItemAdapter by lazy {
        CommunityActivitiesChildItemAdapter(viewModel.observableCommodityLists)
    }

    /**
     * Page identifier read from the arguments in initArgs and sent as the last query argument in
     * loadData. It stays empty when no arguments were set.
     */
    private var pageId : String = ""

    /**
     * Exposes the view model's StateModel as this fragment's state.
     */
    override val state: StateModel
        get() = viewModel.state

    protected var isCreate: Boolean = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs on attach, which Android calls before the fragment's view is created, so
        // viewModel is ready by the time initView uses it.
        component.inject(this)
    }

    override fun initArgs(savedInstanceState: Bundle?) {
        arguments?.let { pageId = it.getString("pageId") }
    }

    companion object {
        /**
         * Stores pageId under the "pageId" key, the same key initArgs reads. Because it is kept in
         * fragment arguments, the value survives when the system re-creates the fragment.
         */
        fun newInstance(pageId: String): CommunityActivitiesChildFragment {
            val args = Bundle()
            args.putString("pageId", pageId)
            val fragment = CommunityActivitiesChildFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Order matters here: the bus subscription and refresh header are set up first, and isPrepared
     * becomes true only after the list is wired. lazyLoad will not load until isPrepared is true.
     */
    override fun initView() {
        operateBus()
        initSmartRefreshLayout()
        isCreate = true
        lazyLoad = true
        // Exposes the view model and this fragment as the layout's binding variables.
        mBinding.vm = viewModel
        mBinding.presenter = this

        val linearLayoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        mBinding.rvActivities.layoutManager = linearLayoutManager
        mBinding.rvActivities.adapter = mCommodityAdapter
        mBinding.rvActivities.isNestedScrollingEnabled = false
        // Marks the view ready; lazyLoad returns early until this is true.
        isPrepared = true

        // Forwards each kind of change in the view model's list to the matching adapter
        // notification, so items that the view model adds or removes redraw without a full rebind.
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
        mBinding.banners.setOnBannerListener(object : OnBannerListener {
            override fun OnBannerClick(position: Int) {
                // Returns for a negative position or for one greater than the URL list size. The
                // same index is used on bannerBeanLists and bannerUrlLists, so both lists must
                // hold one entry per banner in the same order.
                if (viewModel.bannerUrlLists.size < position || position < 0) return
                //新增业务判断（只判断添加了业务类型的情况，否则走url跳转）
                if (!(viewModel.bannerBeanLists[position] as DataFactoryListBean).relateType.isNullOrBlank()) {
                    // relateType "13" picks a native screen by urlCode, and an unmatched code does
                    // nothing. "14" opens the multidimensional screens. Any other non-blank type
                    // falls back to the banner URL, as in the blank case.
                    when ((viewModel.bannerBeanLists[position] as DataFactoryListBean).relateType) {
                        "13" -> {
                            when ((viewModel.bannerBeanLists[position] as DataFactoryListBean).urlCode) {
                                "YXTG" -> {
                                    startActivity(Intent(mContext, OptimizationGroupBuyingActivity::class.java))
                                }
                                "XWYX" -> {
                                    startActivity(Intent(mContext, HopeOptimizationActivity::class.java))
                                }
                                "MCFW" -> {
                                    startActivity(Intent(mContext, HomeAndPetsCareActivity::class.java).putExtra("type", "pets"))
                                }
                                "JJFW" -> {
                                    startActivity(Intent(mContext, HomeAndPetsCareActivity::class.java).putExtra("type", "home"))
                                }
                            }
                        }
                        "14" -> {
                            // Without a label the list screen opens. With a label, it is converted
                            // to GuanJiaDuoWeiBean and passed as JSON under "guanJiaBean" to the
                            // detail screen.
                            if ((viewModel.bannerBeanLists[position] as DataFactoryListBean).labelVo == null) {
                                startActivity(Intent(activity, MultidimensionalActivity::class.java))
                            } else {
                                val guanJiaBean = DataConversionUtils.EntityToEntity<DataFactoryListBean.LabelVo, GuanJiaDuoWeiBean>(
                                        (viewModel.bannerBeanLists[position] as DataFactoryListBean).labelVo, DataFactoryListBean.LabelVo::class.java, GuanJiaDuoWeiBean::class.java)
                                val intent = Intent(mContext, MultidimensionalDetailActivity::class.java)
                                intent.putExtra("guanJiaBean", Gson().toJson(guanJiaBean))
                                startActivity(intent)
                            }
                        }
                        else -> {
                            // Only a non-empty URL starting with "http" is opened. Anything else
                            // is ignored without a message, unlike doClickRecommend, which shows a
                            // toast.
                            val urlList : String = viewModel.bannerUrlLists[position].trim()
                            if (!TextUtils.isEmpty(urlList) && urlList.startsWith("http")) {
                                // A URL containing insuranceList or insuranceDetail opens through
                                // the listener variant with extra fixed arguments; any other URL
                                // opens as a plain web page. For example, a URL with
                                // insuranceDetail in its path takes the first branch.
                                if (urlList.contains("insuranceList") || urlList.contains("insuranceDetail")
                                ) {
                                    navigateToWebActivityWithListener(mContext, BrowerActivity::class.java,"",  Utils.getH5QueryParam(urlList), "4", "", "0")
                                } else {
                                    navigateToWebActivity(mContext, BrowerActivity::class.java,"",  Utils.getH5QueryParam(urlList))
                                }
                            }
                        }
                    }
                } else {
                    // Same URL handling as the fallback branch above, used when relateType is null
                    // or blank.
                    val urlList : String = viewModel.bannerUrlLists[position].trim()
                    if (!TextUtils.isEmpty(urlList) && urlList.startsWith("http")) {
                        if (urlList.contains("insuranceList") || urlList.contains(
                                        "insuranceDetail") ) {
                            navigateToWebActivityWithListener(mContext, BrowerActivity::class.java,"",  Utils.getH5QueryParam(urlList), "4", "", "0")
                        } else {
                            navigateToWebActivity(mContext, BrowerActivity::class.java,"",  Utils.getH5QueryParam(urlList))
                        }
                    }
                }
            }
        })
        mCommodityAdapter.setOnItemChildClickListener(object : CommunityActivitiesChildItemAdapter.OnItemChildClickListener {
            override fun onItemChildClick(view: View?, type: Int, position: Int, childIndex: Int) {
                // Ignores positions at or past the end of the list.
                if (position >= viewModel.observableCommodityLists.size) return
                when (type) {
                    // Type 1 blocks act on their first dataFactoryList entry. Nothing happens when
                    // that list is null or empty.
                    1 -> {
                        if ((viewModel.observableCommodityLists[position] as CommodityMultipleItem).data.dataFactoryList != null && (viewModel.observableCommodityLists[position] as CommodityMultipleItem).data.dataFactoryList.size > 0) {
                            val dataFactoryListBean = (viewModel.observableCommodityLists[position] as CommodityMultipleItem)
                                    .data
                                    .dataFactoryList
                                    .get(0)

                            doClickRecommend(dataFactoryListBean.h5Url,dataFactoryListBean.relateType,dataFactoryListBean.urlCode,dataFactoryListBean)
                        }
                    }
                    // Type 2 blocks act on the entry at childIndex, guarded by the list size: with
                    // childIndex 2 and a list of size 2 there is no action. Any other type is
                    // ignored.
                    2 -> {
                        if ((viewModel.observableCommodityLists[position] as CommodityMultipleItem).data.dataFactoryList != null && (viewModel.observableCommodityLists[position] as CommodityMultipleItem).data.dataFactoryList.size > childIndex) {
                            val dataFactoryListBean = (viewModel.observableCommodityLists[position] as CommodityMultipleItem)
                                    .data
                                    .dataFactoryList
                                    .get(childIndex)
                            doClickRecommend(dataFactoryListBean.h5Url,dataFactoryListBean.relateType,dataFactoryListBean.urlCode,dataFactoryListBean)
                        }
                    }
                }
            }
        })
    }

    private fun initSmartRefreshLayout() {
        mBinding.refreshLayout.setRefreshHeader(CustomRefreshHeader(mContext))
        mBinding.refreshLayout.setEnableScrollContentWhenLoaded(true)
        mBinding.refreshLayout.setEnableFooterFollowWhenLoadFinished(true)
    }

    /**
     * Shared routing for list-item taps. It mirrors the banner handler for relateType "13" and
     * "14" and differs only in the fallback branch. That branch opens h5Url when it is set, and
     * otherwise shows the not-configured toast.
     */
    private fun doClickRecommend( h5Url:String,relateType:String, urlCode: String,dataFactoryListBean: DataFactoryListBean) {
        //新增业务判断（只判断添加了业务类型的情况，否则走url跳转）
        when (relateType) {
            "13" -> {
                // urlCode values not listed here fall through with no navigation.
                when (urlCode) {
                    "YXTG" -> {
                        startActivity(Intent(mContext, OptimizationGroupBuyingActivity::class.java))
                    }
                    "XWYX" -> {
                        startActivity(Intent(mContext, HopeOptimizationActivity::class.java))
                    }
                    "MCFW" -> {
                        startActivity(Intent(mContext, HomeAndPetsCareActivity::class.java).putExtra("type", "pets"))
                    }
                    "JJFW" -> {
                        startActivity(Intent(mContext, HomeAndPetsCareActivity::class.java).putExtra("type", "home"))
                    }
                }
            }
            "14" -> {
                if (dataFactoryListBean.labelVo == null) {
                    startActivity(Intent(activity, MultidimensionalActivity::class.java))
                } else {
                    val guanJiaBean = DataConversionUtils.EntityToEntity<DataFactoryListBean.LabelVo, GuanJiaDuoWeiBean>(
                            dataFactoryListBean.labelVo, DataFactoryListBean.LabelVo::class.java, GuanJiaDuoWeiBean::class.java)
                    val intent = Intent(mContext, MultidimensionalDetailActivity::class.java)
                    intent.putExtra("guanJiaBean", Gson().toJson(guanJiaBean))
                    startActivity(intent)
                }
            }
            else -> {
                // Rejects the literal text "null" as well as an empty string. Unlike the banner
                // path, no "http" prefix or insurance check is made here.
                if (h5Url.isNotEmpty() && h5Url != "null")
                    navigateToWebActivity(mContext, BrowerActivity::class.java,"",  Utils.getH5QueryParam(h5Url))
                else toast(resources.getString(R.string.jump_url_no_config_tips))
            }
        }
    }

    @SuppressLint("CheckResult")
    override fun loadData(isRefresh: Boolean) {
        val projectId = PrefsUtils.getInstance().getString("project_id", "")
        viewModel.doQueryPageTemplateList("communityActivityIndexV6", projectId, "",pageId)
                .compose(bindToLifecycle())
                .subscribe(
                        {
                            // A null result throws inside the success handler. RxJava routes that
                            // to the error handler below, which ignores it, so nothing is bound.
                            if (it == null) throw NullPointerException()
                            if (it.head.respCode == 0) {

                                bindBannerData()
                                bindCommodityData()
                            }
                        }, {
                    //do nothing
                }
                )
        // The refresh indicator closes after a fixed 2000 ms, whether the request has finished,
        // failed or is still running.
        mBinding.refreshLayout.postDelayed(
                {
                    // 请求完成 被刷新结束掉
                    mBinding.refreshLayout.finishRefresh()
                }, 2000
        )
    }

    override fun lazyLoad() {
        // Loads at most once: it needs isPrepared from initView and visible, and it sets
        // hasLoadOnce before loading so later visibility changes do not load again. The bus event
        // calls loadData directly instead of going through this method.
        if (!isPrepared || !visible || hasLoadOnce) {
            return
        }
        hasLoadOnce = true
        loadData(true)
    }

    override fun onClick(v: View?) {
        if (v != null) {
            val id = v.id
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_community_activities_child_layout
    }

    private fun bindBannerData() {
        mBinding
                .banners
                .setImageLoader(object : ImageLoader() {
                    // The banner hands each image path over as Any. It is cast to String? for
                    // Glide, so every image entry must be a string.
                    override fun displayImage(context: Context?, path: Any?, imageView: ImageView?) {
                        GlideUtils.loadImage(context, path as String?, imageView!!)
                    }
                })
        // An empty image list gets a placeholder background. Otherwise the background is set to
        // transparent so only the images show.
        if (viewModel.bannerImgList.size == 0) {
            mBinding.banners.background = ContextCompat.getDrawable(mContext, R.drawable.shape_bg_message)
        } else {
            mBinding.banners.background = ContextCompat.getDrawable(mContext, R.color.transparent)
        }
        // Images and titles are passed together from the view model's parallel lists.
        mBinding.banners.update(viewModel.bannerImgList, viewModel.bannerTitleLists)
        mBinding
                .banners
                .setDelayTime(3000)
        mBinding
                .banners
                .setBannerStyle(1)
        mBinding
                .banners
                .setIndicatorGravity(6)
        mBinding.banners.setPageTransformer(true, DepthPageTransformer())
        mBinding.banners.start()
    }

    /**
     * Shows the empty placeholder when the commodity list is null or has no items, and hides it
     * otherwise. It then hands the view model's list to the adapter again.
     */
    private fun bindCommodityData() {
        if (viewModel.observableCommodityLists != null) {
            if (viewModel.observableCommodityLists.size > 0) {
                mBinding.llEmpty.visibility = View.GONE
            } else {
                mBinding.llEmpty.visibility = View.VISIBLE
            }
        } else {
            mBinding.llEmpty.visibility = View.VISIBLE
        }

        mCommodityAdapter.setNewData(viewModel.observableCommodityLists)
    }

    @SuppressLint("CheckResult")
    private fun operateBus() {
        try {
            RxBus.getDefault()
                    .toObservable()
                    .map { obj ->
                        obj as String
                    }
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindToLifecycle())
                    .subscribe({
                        if (it != null) {
                            when (it) {
                                "changeHouse" -> {
                                    // Reruns loadData, which reads project_id from preferences
                                    // again, so a newly saved value is used in the query.
                                    loadData(true)
                                }
                            }
                        }
                    }
                    )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

/*
 * Shows a paged list of activities: all community activities, or, when the launching intent sets
 * IS_MY_ACTIVITIES to true, only those tied to the cached user's id. initView attaches the
 * RecyclerView to an adapter that reads communityActivitiesDataList. loadData requests one page
 * through OtherHttpServiceEncapsulation, and loadListActivityInitData converts each returned item
 * into the adapter's item type and appends it to that shared list before redrawing. An empty or
 * failed first page swaps the list for an empty-state view. Tapping an item opens BrowerActivity
 * with the item's URL and share extras.
 */
package com.sollenia.dsclient.view.home

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.sollenia.dsclient.R
import com.sollenia.dsclient.databinding.CommunityActivitiesActivityBinding
import com.sollenia.dsclient.helper.navigateToWebActivity
import com.sollenia.dsclient.helper.extens.toast
import com.sollenia.dsclient.helper.otherNetWork.OnDataResultListener2
import com.sollenia.dsclient.helper.otherNetWork.service.OtherHttpServiceEncapsulation
import com.sollenia.dsclient.helper.presenter.ListPresenter
import com.sollenia.dsclient.helper.utils.BuriedPointUtils
import com.sollenia.dsclient.helper.utils.MemCache
import com.sollenia.dsclient.helper.utils.Utils
import com.sollenia.dsclient.helper.weight.CustomRefreshHeader
import com.sollenia.dsclient.lib.adapter.recyclerview.ComunityActivitiesAdapter
import com.sollenia.dsclient.lib.adapter.recyclerview.ComunityActivitiesAdapterInterface
import com.sollenia.dsclient.model.data.ActivitiesUniteBean
import com.sollenia.dsclient.model.data.CommunityActivitiesUniteBean
import com.sollenia.dsclient.view.BrowerActivity
import com.sollenia.dsclient.view.base.BaseActivity
import com.sollenia.dsclient.view.util.TextUtils
import com.sollenia.dsclient.viewmodel.StateModel

class CommunityActivitiesActivity : BaseActivity<CommunityActivitiesActivityBinding>(),
    ListPresenter {
    val TAGA = CommunityActivitiesActivity::class.java.simpleName

    /**
     * 页码
     */
    var currentPage = 1

    /**
     * 每页数据量
     */
    var pageSize = 100


    /**
     * 社区活动集合
     */
    val communityActivitiesDataList =
        mutableListOf<CommunityActivitiesUniteBean.DataUniteItemBean>()

    /**
     * 是否是我的活动
     */
    var isMyActivities = false

    /**
     * CARD_TYPE_CONTENT is the card type stamped on every item converted in
     * loadListActivityInitData, and IS_MY_ACTIVITIES is the intent extra key read in initView.
     */
    companion object {
        /**
         * 卡片的类
         */
        val CARD_TYPE_DATE = "cardDate"

        val CARD_TYPE_CONTENT = "cardContent"

        val IS_MY_ACTIVITIES = "IS_MY_ACTIVITIES"
    }

    override fun getLayoutId(): Int {
        return R.layout.community_activities_activity
    }


    /**
     * The adapter is built during construction from the same communityActivitiesDataList instance,
     * so whatever loadData clears or appends there is what it renders. It must stay declared below
     * that list, because property initializers run in declaration order and the list would
     * otherwise still be null here.
     */
    private val comunityActivitiesAdapter = ComunityActivitiesAdapter(
        false, 0,
        true, this, communityActivitiesDataList,
        object : ComunityActivitiesAdapterInterface {
            override fun onItemClick(
                bean: CommunityActivitiesUniteBean.DataUniteItemBean,
                position: Int
            ) {
                val url = bean.address
                // When showMyVisitDialog returns true, the click is consumed and nothing is
                // opened.
                if (showMyVisitDialog()) {
                    return
                }
                // An address that TextUtils.isEmpty2 rejects only produces a toast, and no page is
                // opened.
                if (TextUtils.isEmpty2(url)) {
                    toast(resources.getString(R.string.jump_url_no_config_tips))
                } else {
                    val bundle = Bundle()
                    val h5 = Utils.getH5QueryParam(url)
                    bundle.putString("extra_url", h5)
                    bundle.putBoolean("COMMUNITY_ACTIVITIES_TYPE", true)
                    bundle.putString("COMMUNITY_ACTIVITIES_ID", bean.id)
                    bundle.putBoolean("BROWER_IS_SHOW_SHARE_WEB", true)
                    // The share URL drops the substring btn=1, so p?id=3&btn=1 becomes p?id=3&,
                    // while the page that is loaded uses the getH5QueryParam result under
                    // extra_url.
                    bundle.putString(
                        "BROWER_SHARE_WEB_URL", if (url.contains("btn=1")) {
                            url.replace("btn=1", "")
                        } else {
                            url
                        }
                    )
                    bundle.putString("BROWER_SHARE_WEB_IMAGE_STRING", bean.coverUrl)
                    bundle.putString("BROWER_SHARE_WEB_TITLE", "活动分享")
                    bundle.putString("BROWER_SHARE_WEB_CONTENT", bean.title)
                    navigateToWebActivity(mContext,BrowerActivity::class.java,bundle)
                }
            }

        }
    )


    override fun initView() {
        component.inject(this)
        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(
                this@CommunityActivitiesActivity,
                LinearLayoutManager.VERTICAL,
                false
            )
            adapter = comunityActivitiesAdapter
        }
        mBinding.presenter = this
        initBackToolbar(
            mBinding.toolbar,
            R.mipmap.app_como_back_black_left_icon_a123,
            R.color.black,
            true
        )
        initSmartRefreshLayout()
        mBinding.recyclerView.apply {

            var manager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
            layoutManager = manager
            adapter = comunityActivitiesAdapter

        }

        // isMyActivities keeps its default of false when the extra is absent. Both the title below
        // and the userId request parameter in loadData read it.
        if (intent.hasExtra(IS_MY_ACTIVITIES)) {
            isMyActivities = intent.getBooleanExtra(IS_MY_ACTIVITIES, false)
        }
        if (isMyActivities) {
            mBinding.toolbarForTitle.setText("我的活动")
        } else {
            mBinding.toolbarForTitle.setText("社区活动")
        }

    }

    /**
     * Only load-more is hooked up here, and it calls loadData(false). Page 1 comes from the
     * parameterless loadData, which delegates with isRefresh set to true.
     */
    private fun initSmartRefreshLayout() {
        mBinding.refreshLayout.setRefreshHeader(
            CustomRefreshHeader(this@CommunityActivitiesActivity)
        )
        mBinding.refreshLayout.setEnableScrollContentWhenLoaded(true)
        //在加载更多的时候跟随内容
        mBinding.refreshLayout.setEnableFooterFollowWhenLoadFinished(true)
        mBinding.refreshLayout.setEnableLoadMore(true)
        mBinding.refreshLayout.setOnLoadMoreListener {
            loadData(false)
        }
    }

    /**
     * Entry point for a full reload: currentPage resets to 1 and any page that comes back replaces
     * the list contents.
     */
    override fun loadData() {
        loadData(true)
    }

    /**
     * A refresh resets to page 1. A load-more increments currentPage before the request, so the
     * counter moves forward even when that page comes back empty; a failed load-more steps it back.
     */
    override fun loadData(isRefresh: Boolean) {
        val identfiyFilters =
            Utils.getActivitiesIdentfiyFiltersParamsTow("2")
        if (isRefresh) {
            currentPage = 1
        } else {
            currentPage++
        }
        val paramMap = HashMap<String, Any>()
        paramMap["accessType"] = "0"
        // Paging values are sent as strings. For example, the third successful load-more after a
        // refresh sends currentPage "4" and pageSize "100".
        paramMap["currentPage"] = "".plus(currentPage)
        paramMap["pageSize"] = "".plus(pageSize)
        paramMap["identfiyFilters"] = identfiyFilters
        //默认
        if (MemCache.userInfo?.body?.roleName == "游客") {
            // When the cached role name equals the tourist literal, the filter is replaced by the
            // tourist variant. A null user or body makes roleName null, so the default filter
            // stays in place.
            paramMap["identfiyFilters"] =
                Utils.getTouristActivitiesIdentfiyFiltersParams("2")
        } else {
            paramMap["identfiyFilters"] = identfiyFilters
        }
        paramMap["state"] = "P"
        // Only my-activities mode narrows the query to the cached user's id.
        if (isMyActivities) {
            paramMap["userId"] = MemCache.userInfo?.body?.userId.toString()
        }


        OtherHttpServiceEncapsulation.listActivityEncapsulation(
            paramMap,
            object : OnDataResultListener2<ActivitiesUniteBean> {
                override fun onSuccess(response: ActivitiesUniteBean?, code: Int) {
                    // Both finish calls run on every result, so whichever indicator is active
                    // stops whether or not the page had data.
                    mBinding.refreshLayout.finishRefresh()
                    mBinding.refreshLayout.finishLoadMore()
                    // A null list and an empty list are handled alike. On a refresh, the
                    // empty-state view replaces the list with a message that depends on the mode;
                    // on a load-more, the list stays as it is and a toast reports that there is
                    // nothing more.
                    if (response == null || response.list == null || response.list.size == 0) {
                        if (isRefresh) {
                            mBinding.recyclerView.visibility = View.GONE
                            mBinding.includeRlView.visibility = View.VISIBLE
                            if (isMyActivities) {
                                mBinding.includeView?.tvEmpty?.let {
                                    it.text = "暂无我的活动"
                                }
                            } else {
                                mBinding.includeView?.tvEmpty?.let {
                                    it.text = "暂无活动"
                                }
                            }
                        } else {
                            toast("没有更多活动了")
                        }
                        return
                    }
                    // Clearing happens only after a non-empty response, so a refresh that returns
                    // nothing leaves the earlier items in the list, merely hidden behind the
                    // empty-state view.
                    if (isRefresh) {
                        communityActivitiesDataList.clear()
                    }
                    loadListActivityInitData(response.list)
                }

                override fun onFail(error: String?, code: Int?) {
                    mBinding.refreshLayout.finishRefresh()
                    mBinding.refreshLayout.finishLoadMore()
                    if (!isRefresh) {
                        currentPage--
                    }
                    // A failed refresh shows the same empty-state view as an empty one, again
                    // without clearing earlier items. A failed load-more leaves the visible list
                    // unchanged and shows no message.
                    if (isRefresh) {
                        mBinding.recyclerView.visibility = View.GONE
                        mBinding.includeRlView.visibility = View.VISIBLE
                        if (isMyActivities) {
                            mBinding.includeView?.tvEmpty?.let {
                                it.text = "暂无我的活动"
                            }
                        } else {
                            mBinding.includeView?.tvEmpty?.let {
                                it.text = "暂无活动"
                            }
                        }
                    }
                }

            })
    }

    /**
     * Copies each server item field by field into the adapter's item type, marking it as a
     * collapsed content card, then appends the whole batch and redraws the entire list. It also
     * makes the list visible again, undoing any earlier swap to the empty-state view.
     */
    fun loadListActivityInitData(listActivityData: List<ActivitiesUniteBean.ActivitiesUniteItemBean>): Unit {
        mBinding.recyclerView.visibility = View.VISIBLE
        mBinding.includeRlView.visibility = View.GONE
        val dataList =
            mutableListOf<CommunityActivitiesUniteBean.DataUniteItemBean>()
        for (bean in listActivityData) {
            var buider = CommunityActivitiesUniteBean.DataUniteItemBean()
            buider.activeBeginTime = bean.activeBeginTime
            buider.activeEndTime = bean.activeEndTime
            buider.activtyTimePeriod = bean.activtyTimePeriod
            buider.address = bean.address
            buider.content = bean.content
            buider.coverUrl = bean.coverUrl
            buider.createTime = bean.createTime
            buider.createUser = bean.createUser
            buider.executeStatus = bean.executeStatus
            buider.id = bean.id
            buider.projectName = bean.projectName
            buider.stateName = bean.stateName
            buider.title = bean.title
            buider.typeName = bean.typeName
            buider.viewCounts = bean.viewCounts
            buider.type = bean.type
            buider.registrationTimeBegin = bean.registrationTimeBegin
            buider.registrationTimeEnd = bean.registrationTimeEnd
            buider.isShowContent = false
            buider.cardType = CARD_TYPE_CONTENT
            dataList.add(buider)
        }

        communityActivitiesDataList.addAll(dataList)
        comunityActivitiesAdapter.notifyDataSetChanged()
        // This method is only called from onSuccess with a non-empty batch, so the total is
        // positive after the append and each successful page sends one view event.
        if (communityActivitiesDataList.size > 0) {
            BuriedPointUtils.activitiesBuriedPoint(
                BuriedPointUtils.FACE_ID_ACTIVITY,
                BuriedPointUtils.I_TYPE_VIEW, ""
            )
        }

    }

    /**
     * Each read builds a new StateModel, so no state is carried from one access to the next.
     */
    override val state: StateModel get() {
        return StateModel()
    }


    override fun onResume() {
        super.onResume()
    }


    override fun onPause() {
        super.onPause()
    }

}

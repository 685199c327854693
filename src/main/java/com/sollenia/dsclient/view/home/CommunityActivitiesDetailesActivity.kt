/*
 * Shows one community activity passed in through the intent (cover image, title, date range) and
 * below it pages through registration-form records fetched from the network, rendering each record
 * as a list of label/value pairs. initView reads the serialized bean, binds the list adapter and
 * enables pull-up loading. loadData sends the bean's id with the current page, and on success
 * initData turns each record into item beans using the response's head columns. Those beans are
 * appended to detailesDataList, the list given to the adapter, before it is notified. The card
 * stays hidden until initData finds a row with items, and pageNo is shared by refresh and
 * load-more calls.
 */
package com.sollenia.dsclient.view.home

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.sollenia.dsclient.R
import com.sollenia.dsclient.helper.extens.toast
import com.sollenia.dsclient.helper.otherNetWork.OnDataResultListener2
import com.sollenia.dsclient.helper.otherNetWork.service.OtherHttpServiceEncapsulation
import com.sollenia.dsclient.helper.presenter.ListPresenter
import com.sollenia.dsclient.helper.utils.CustomDateUtils
import com.sollenia.dsclient.helper.weight.CustomRefreshHeader
import com.sollenia.dsclient.lib.adapter.recyclerview.ComunityActivitiesDetailesAdapter
import com.sollenia.dsclient.model.data.ActivitiesDetailesUniteBean
import com.sollenia.dsclient.model.data.ActivitiesShowDetailesInfoBean
import com.sollenia.dsclient.model.data.CommonBeanDTO
import com.sollenia.dsclient.databinding.CommunityActivitiesDetailesActivityBinding
import com.sollenia.dsclient.view.base.BaseActivity
import com.sollenia.dsclient.view.util.TextUtils
import com.sollenia.dsclient.viewmodel.StateModel
import org.json.JSONObject

class CommunityActivitiesDetailesActivity : BaseActivity<CommunityActivitiesDetailesActivityBinding>(), ListPresenter {

    val TAGA = "CommunityActivitiesDetailesActivity"

    /**
     * Filled from the intent in initView; read later by the share button and by loadData for the
     * activity id.
     */
    var activitiesDetailesUniteBean: ActivitiesDetailesUniteBean? = null

    companion object {
        val ACTIVITIES_DETAILES_BEAN = "ACTIVITIES_DETAILES_BEAN"
    }

    override fun getLayoutId(): Int {
        return R.layout.community_activities_detailes_activity
    }

    override val state: StateModel get() {
        return StateModel()
    }

    /**
     * Rows for the adapter; initData appends to it, and a successful refresh with records clears
     * it first.
     */
    val detailesDataList = mutableListOf<CommonBeanDTO.ActivitiesDetailesBean>()
    /**
     * Built at field initialisation with detailesDataList, so it is tied to that list before
     * initView runs.
     */
    private val comunityActivitiesDetailesAdapter = ComunityActivitiesDetailesAdapter(this, detailesDataList)

    override fun initView() {
        component.inject(this)

        mBinding.presenter = this

        val toolbar = mBinding.toolbar
        initBackToolbar(toolbar, R.mipmap.app_como_back_black_left_icon_a123, R.color.black, true)

        // INVISIBLE keeps the card's layout space while hiding it until initData has rows with
        // items.
        mBinding.activitiesDetailesItemCardView.visibility = View.INVISIBLE
        mBinding.activitiesDetailesItemRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mBinding.activitiesDetailesItemRecyclerView.adapter = comunityActivitiesDetailesAdapter

        mBinding.communityActivitiesDetailesShareImage.setOnClickListener {
            var url = activitiesDetailesUniteBean?.address.toString()
            // replace removes every occurrence, e.g. "a?id=5&btn=1" becomes "a?id=5&", and the
            // result is the URL that gets shared.
            if(url.contains("btn=1")){
                url = url.replace("btn=1", "")
            }
            goShareWebUrl("活动分享", activitiesDetailesUniteBean?.title.toString(), url, activitiesDetailesUniteBean?.coverUrl.toString())
        }

        // The cast and the header setup share one try, so a failure there is printed and initView
        // still goes on to set up the refresh layout.
        try {
            if (intent.hasExtra(ACTIVITIES_DETAILES_BEAN)) {
                activitiesDetailesUniteBean = intent.getSerializableExtra(ACTIVITIES_DETAILES_BEAN) as ActivitiesDetailesUniteBean
            }

            Glide.with(this).load(activitiesDetailesUniteBean?.coverUrl.toString()).into(mBinding.activitiesDetailesItemImage)
            mBinding.activitiesDetailesItemTitle.text = activitiesDetailesUniteBean?.title
            val actTitles = activitiesDetailesUniteBean?.activeBeginTime.toString()
            // An empty title is passed, so the text holds only the begin and end dates.
            mBinding.activitiesDetailesItemDate.text = calcActivitiesDateArea("", actTitles, activitiesDetailesUniteBean?.activeEndTime.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }

        initSmartRefreshLayout()
    }

    private fun initSmartRefreshLayout() {
        mBinding.refreshLayout.refreshHeader = CustomRefreshHeader(this)

        mBinding.refreshLayout.setEnableScrollContentWhenLoaded(true)
        mBinding.refreshLayout.setEnableFooterFollowWhenLoadFinished(true)

        mBinding.refreshLayout.setEnableLoadMore(true)
        // Only a load-more listener is registered here; it requests the next page through
        // loadData(false).
        mBinding.refreshLayout.setOnLoadMoreListener { loadData(false)
        }
    }

    /**
     * 标题 + 开始日期 + "至" + 结束日期，日期格式为 yyyy-MM-dd
     */
    fun calcActivitiesDateArea(title: String, activeBeginTime: String, activeEndTime: String): String {
        // Both times are trimmed with toTrim2 and each formatted as yyyy-MM-dd before being
        // joined; any exception gives an empty string rather than a partial range.
        return try {
            val startTime = TextUtils.toTrim2(activeBeginTime)
            val endTime = TextUtils.toTrim2(activeEndTime)
            title + CustomDateUtils.getStringToDate4(startTime, "yyyy-MM-dd") + "至" + CustomDateUtils.getStringToDate4(endTime, "yyyy-MM-dd")
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * The parameterless entry point always does a full refresh from page 1.
     */
    override fun loadData() {
        loadData(true)
    }

    /**
     * Current page, reset to 1 on refresh and advanced on load-more; each request asks for up to
     * 500 records.
     */
    var pageNo = 1
    var pageSize = 500

    /**
     * The page number advances before the request and is rolled back if it fails, so the next
     * load-more asks for that page again.
     */
    override fun loadData(isRefresh: Boolean) {
        if (isRefresh) {
            pageNo = 1
        } else {
            pageNo++
        }

        val map = HashMap<String, Any>()
        map["activityId"] = activitiesDetailesUniteBean?.id.toString() // 活动id
        map["pageNo"] = pageNo
        map["pageSize"] = pageSize
        map["accessType"] = 0

        OtherHttpServiceEncapsulation.getRegistrationFormsByIdEncapsulation(map, object : OnDataResultListener2<ActivitiesShowDetailesInfoBean> {
            override fun onSuccess(response: ActivitiesShowDetailesInfoBean?, code: Int) {
                // Both indicators are stopped whatever gesture started the load.
                mBinding.refreshLayout.finishRefresh()
                mBinding.refreshLayout.finishLoadMore()

                // A null response, a null record list and an empty one all give the same toast and
                // leave the list untouched, so on refresh the old rows stay because clear runs
                // only when records arrived.
                if(response != null && response.record != null){
                    if (response.record!!.size > 0) {
                        if (isRefresh) {
                            detailesDataList.clear()
                        }

                        // 加载数据
                        initData(response)
                    } else {
                        toast("没有数据了")
                    }
                }else{
                    toast("没有数据了")
                }
            }

            override fun onFail(error: String?, code: Int?) {
                if (!isRefresh) {
                    pageNo--
                }
                mBinding.refreshLayout.finishRefresh()
                mBinding.refreshLayout.finishLoadMore()
                toast("$error")
            }
        })
    }

    fun initData(bean: ActivitiesShowDetailesInfoBean) {
        mBinding.activitiesDetailesItemCardView.visibility = View.VISIBLE

        // mapKey maps each fieldCode to its fieldName, and keyList keeps the head's order, so
        // every row's items follow the column order.
        val mapKey = HashMap<String, String?>()
        val keyList = ArrayList<String>()
        val head = bean.head
        val record = bean.record
        head?.forEach {
            mapKey[it.fieldCode] = it.fieldName
            keyList.add(it.fieldCode)
        }

        record?.forEach {
            val data = CommonBeanDTO.ActivitiesDetailesBean()
            val listData = mutableListOf<CommonBeanDTO.ActivitiesDetailesItemBean>()
            /**
             * Each record is serialized with Gson and reparsed as a JSONObject so its fields can
             * be looked up by the head's field codes; getString gives the value's text, e.g. a
             * number 3 becomes "3".
             */
            val jobject = JSONObject(Gson().toJson(it))
            keyList.forEach { key ->
                if(jobject.has(key)){
                    val title = mapKey[key]
                    val content = jobject.getString(key)
                    listData.add(CommonBeanDTO.ActivitiesDetailesItemBean(title.toString(), content))
                }else{
                    val title = mapKey[key]
                    listData.add(CommonBeanDTO.ActivitiesDetailesItemBean(title.toString(), ""))
                }
            }

            data.showLine = true
            data.listData = listData
            /**
             * True whenever the head has columns; with a head of 3 columns every row holds 3 items
             * regardless of their values.
             */
            data.listDataHasData = listData.size > 0
            detailesDataList.add(data)
        }

        // Resets showLine on every row, including those from earlier pages, so after the check
        // below only the last row overall lacks a divider.
        var dataHasData = false
        detailesDataList.forEach { data ->
            data.showLine = true
            if(data.listDataHasData){
                dataHasData = true
            }
        }

        if (dataHasData) {
            // Both branches clear the divider of the last row; with a single row index 0 is that
            // row.
            if (detailesDataList.size == 1) {
                detailesDataList[0].showLine = false
            } else {
                detailesDataList[detailesDataList.size - 1].showLine = false
            }
            comunityActivitiesDetailesAdapter.notifyDataSetChanged()
        } else {
            // When no row has items, for instance with an empty head, the card is hidden again and
            // the adapter is not notified.
            mBinding.activitiesDetailesItemCardView.visibility = View.INVISIBLE
        }
    }

    override fun onResume() {
        super.onResume()
    }


    override fun onPause() {
        super.onPause()
    }
}

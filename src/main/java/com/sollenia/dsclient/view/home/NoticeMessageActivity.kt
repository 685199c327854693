/*
 * Shows a paged, keyword-filterable list of notices in a pull-up-to-load list and opens a tapped
 * notice in a web page. initView connects the adapter, the search field and the refresh layout.
 * loadData builds a request from currentPage, pageSize and keywords and appends the results to
 * noticeDataList, the list handed to the adapter. refreshAdapter then ends the loading animations
 * and switches between the list and the empty view. A tap reports the notice id, sends tracking
 * events and opens BrowerActivity with the notice's address and share fields.
 */
package com.sollenia.dsclient.view.home

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import com.just.agentwebX5.LogUtils
import com.sollenia.dsclient.R
import com.sollenia.dsclient.databinding.NoticeMessageActivityBinding
import com.sollenia.dsclient.helper.navigateToWebActivity
import com.sollenia.dsclient.helper.extens.toast
import com.sollenia.dsclient.helper.otherNetWork.OnDataResultListener2
import com.sollenia.dsclient.helper.otherNetWork.service.OtherHttpServiceEncapsulation
import com.sollenia.dsclient.helper.presenter.ListPresenter
import com.sollenia.dsclient.helper.utils.BuriedPointUtils
import com.sollenia.dsclient.helper.utils.Utils
import com.sollenia.dsclient.helper.weight.CustomRefreshHeader
import com.sollenia.dsclient.lib.adapter.recyclerview.NoticeListAdapter
import com.sollenia.dsclient.model.data.NoticeUniteBean
import com.sollenia.dsclient.utils.view.ExtendEditText
import com.sollenia.dsclient.view.BrowerActivity
import com.sollenia.dsclient.view.base.BaseActivity
import com.sollenia.dsclient.view.util.TextUtils
import com.sollenia.dsclient.viewmodel.StateModel

class NoticeMessageActivity : BaseActivity<NoticeMessageActivityBinding>(), ListPresenter {
    private val TAGS = "NoticeMessageActivity"
    val noticeDataList: MutableList<NoticeUniteBean.NoticeUniteItemBean> = ArrayList()

    /**
     * One-based page index. A refresh resets it to 1, each load-more raises it before the request,
     * and a failed load-more lowers it again.
     */
    var currentPage = 1
    var pageSize = 15
    /**
     * Mirrors the search field on every text change and is sent to the server only when
     * TextUtils.isEmpty2 says it is not empty.
     */
    var keywords = ""
    private var isSearchKey = false

    /**
     * The getter builds a new StateModel on every read, so nothing set on one instance is seen by
     * the next read.
     */
    override val state: StateModel
        get() = StateModel()

    fun getTAGS(): String {
        return TAGS
    }

    fun isSearchKey(): Boolean {
        return isSearchKey
    }

    fun setSearchKey(isSearchKey: Boolean) {
        this.isSearchKey = isSearchKey
    }

    override fun initView() {
        component.inject(this)
        mBinding.recyclerView.adapter = mNoticeAdapter
        mBinding.presenter = this
        initBackToolbar(
            mBinding.toolbar,
            R.mipmap.app_como_back_black_left_icon_a123,
            R.color.black, true
        )
        // 空数据提示
        mBinding.includeView?.tvEmpty?.text = "暂无公告"
        //搜索框
        mBinding.noticeMessageLayout?.findViewById<ExtendEditText>(R.id.et_keyword)
            ?.setOnEditorActionListener(object : TextView.OnEditorActionListener {
                // Only the search action is consumed and reloads from page 1 with the current
                // keywords. Returning false for other actions leaves them to the default handling.
                override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                    //点击搜索时隐藏软键盘并刷新
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        Utils.hideSoftkeyboard(this@NoticeMessageActivity)
                        loadData(true)
                        return true
                    }
                    return false
                }
            })
        // 公告输入框监听
        mBinding.noticeMessageLayout?.findViewById<ExtendEditText>(R.id.et_keyword)
            ?.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                // Typing only updates keywords. No request is made until the search action or a
                // load-more runs.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    keywords =
                        mBinding.noticeMessageLayout?.findViewById<ExtendEditText>(R.id.et_keyword)?.text.toString()
                }
            })

        //下拉刷新
        initSmartRefreshLayout()
    }

    private fun initSmartRefreshLayout() {
        mBinding.refreshLayout.setRefreshHeader(CustomRefreshHeader(this))
        mBinding.refreshLayout.setEnableScrollContentWhenLoaded(true)//是否在加载完成时滚动列表显示新的内容
        mBinding.refreshLayout.setEnableFooterFollowWhenLoadFinished(true)
        mBinding.refreshLayout.setEnableLoadMore(true) //是否启用上拉加载功能
        // Pulling up asks for the next page and appends it, unlike loadData(true), which starts
        // over at page 1.
        mBinding.refreshLayout.setOnLoadMoreListener {
            loadData(false)
        }
    }

    override fun loadData() {
        loadData(true)
    }

    /**
     * 公告列表
     *
     * @param isRefresh
     */
    override fun loadData(isRefresh: Boolean) {
        LogUtils.i(TAGS, "isRefresh=$isRefresh")
        val identfiyFilters =
            Utils.getActivitiesIdentfiyFiltersParamsTow("2")
        // A refresh drops the old items before sending the request, so the response replaces the
        // list instead of adding to it.
        if (isRefresh) {
            noticeDataList.clear()
        }
        // For example, after page 1 a load-more sets currentPage to 2. If that request fails,
        // onFail sets it back to 1, so the next load-more asks for page 2 again.
        if (isRefresh) {
            currentPage = 1
        } else {
            currentPage++
        }
        val map: HashMap<String, Any?> = HashMap()
        map["identfiyFilters"] = identfiyFilters
        map["currentPage"] = currentPage
        map["pageSize"] = pageSize
        map["flag"] = 0
        if (!TextUtils.isEmpty2(keywords)) {
            map["keywords"] = keywords
        }
        OtherHttpServiceEncapsulation.listAnnouncementVisiable4MobileEncapsulation(
            map, object : OnDataResultListener2<NoticeUniteBean?> {
                override fun onSuccess(data: NoticeUniteBean?, statusCode: Int) {
                    // An empty or non-200 answer adds nothing. On a later page it shows the
                    // no-more-data toast, while on page 1 refreshAdapter shows the empty view
                    // instead.
                    if (statusCode == 200 && data != null && data.list != null && data.list!!.size > 0) {
                        noticeDataList.addAll(data.list!!)
                    } else if (currentPage != 1) {
                        toast("没有数据了")
                    }
                    refreshAdapter()
                }

                override fun onFail(error: String?, errorCode: Int?) {
                    // A refresh already sits on page 1, so only a failed load-more is rolled back.
                    if (!isRefresh) {
                        currentPage--
                    }
                    refreshAdapter()
                }
            }
        )
    }


    /**
     * 刷新公告数据
     */
    fun refreshAdapter() {
        // Both finish calls run whatever kind of load just ended, because this method is called
        // from both paths without knowing which one ran.
        mBinding.refreshLayout.finishRefresh()
        mBinding.refreshLayout.finishLoadMore()
        mNoticeAdapter.notifyDataSetChanged()
        // The view tracking event fires after every load that leaves items in the list, load-more
        // included, not only on the first display.
        if (noticeDataList.size > 0) {
            mBinding.includeRlView.visibility = View.GONE
            mBinding.recyclerView.visibility = View.VISIBLE
            // 公告详情列表
            BuriedPointUtils.noticeBuriedPoint(
                BuriedPointUtils.FACE_ID_NOTICE, BuriedPointUtils.I_TYPE_VIEW, ""
            )
        } else {
            mBinding.includeRlView.visibility = View.VISIBLE
            mBinding.recyclerView.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * 以公告 id 调用 getNovite 接口
     */
    private fun GetNovite(ticketId: String) {
        val map: HashMap<String, Any?> = HashMap()
        map["id"] = ticketId
        OtherHttpServiceEncapsulation.getNovite(
            map, object : OnDataResultListener2<Any?> {
                override fun onSuccess(data: Any?, statusCode: Int) {
                    if (statusCode == 200) {
                        LogUtils.e("TTTSAD", "接口请求成功$ticketId")
                    }
                }

                override fun onFail(error: String?, errorCode: Int?) {}
            }
        )
    }

    /**
     * Declared after noticeDataList, so in initializer order the list already exists when the
     * adapter is built with it.
     */
    private val mNoticeAdapter = NoticeListAdapter(
        this,
        noticeDataList,
        object : NoticeListAdapter.NoticeAdapterInterface {
            // The id report and the click event run before navigation, and the detail event runs
            // after it. A null id skips GetNovite but is still passed to both tracking calls.
            override fun itemClick(bean: NoticeUniteBean.NoticeUniteItemBean) {
                bean.id?.let { GetNovite(it) }
                BuriedPointUtils.noticeBuriedPointTow(
                    BuriedPointUtils.bulletin_page_ck,
                    BuriedPointUtils.I_TYPE_CLICK,
                    bean.id
                )
                // 公告详情
                val bundle = Bundle()
                val address: String? = bean.address
                // The same address serves as the page to load and as the share link. The cover
                // image, a fixed share title and the notice title fill the other share fields.
                bundle.putString("extra_url", address)
                bundle.putBoolean("BROWER_IS_SHOW_SHARE_WEB", true)
                bundle.putString("BROWER_SHARE_WEB_URL", address)
                bundle.putString("BROWER_SHARE_WEB_IMAGE_STRING", bean.coverUrl)
                bundle.putString("BROWER_SHARE_WEB_TITLE", "公告分享")
                bundle.putString("BROWER_SHARE_WEB_CONTENT", bean.title)
                navigateToWebActivity(mContext, BrowerActivity::class.java, bundle)
                // 公告详情
                BuriedPointUtils.noticeBuriedPoint(
                    BuriedPointUtils.FACE_ID_NOTICE_DETAILES,
                    BuriedPointUtils.I_TYPE_CLICK,
                    bean.id
                )
            }
        }
    )

    /**
     * Each type code matches the display label with the same suffix: news goes with
     * NOTICE_TYPE_TEXT_NEWS, and so on.
     */
    companion object {
        val NOTICE_TYPE_TYPE_NEWS = "news"
        val NOTICE_TYPE_TYPE_NOTICE = "notice"
        val NOTICE_TYPE_TYPE_PROMPT = "prompt"
        val NOTICE_TYPE_TEXT_NEWS = "社区资讯"
        val NOTICE_TYPE_TEXT_NOTICE = "重要通知"
        val NOTICE_TYPE_TEXT_PROMPT = "温馨提示"
    }

    override fun getLayoutId(): Int = R.layout.notice_message_activity
}

/*
 * Shows a searchable, pull-to-refresh list of the user's messages. The adapter renders
 * NewsViewModel.observableList, and loadData asks attemptToGetMyMsg for data using the current
 * keywords and the fixed queryType. Search text updates keywords: pressing the search key with
 * text reloads, and clearing the field reloads with an empty keyword. Tapping a message marks it
 * read on screen, reports it read through attemptGetdoReadUserMsg, and on a zero response code
 * routes by its type to a web page, a uniapp module or the house audit screen. The read-all button
 * marks everything read, empties the list and reloads.
 */
package com.sollenia.dsclient.view.home

import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import com.sollenia.dsclient.R
import com.sollenia.dsclient.WanApp
import com.sollenia.dsclient.databinding.AppMessageActivityBinding
import com.sollenia.dsclient.helper.extens.toast
import com.sollenia.dsclient.helper.navigateToActivity
import com.sollenia.dsclient.helper.navigateToWebActivity
import com.sollenia.dsclient.helper.presenter.ListPresenter
import com.sollenia.dsclient.helper.utils.SystemUtil
import com.sollenia.dsclient.helper.utils.UniappSmartDoorUtils
import com.sollenia.dsclient.helper.utils.Utils
import com.sollenia.dsclient.helper.weight.CustomRefreshHeader
import com.sollenia.dsclient.lib.adapter.recyclerview.AppMessageAdapter
import com.sollenia.dsclient.lib.adapter.recyclerview.ItemClickPresenter
import com.sollenia.dsclient.utils.view.ExtendEditText
import com.sollenia.dsclient.view.BrowerActivity
import com.sollenia.dsclient.view.base.BaseActivity
import com.sollenia.dsclient.view.home.viewmodel.NewsItemViewModel
import com.sollenia.dsclient.view.home.viewmodel.NewsViewModel
import com.sollenia.dsclient.view.mine.HouseDetailAuditActivity
import com.sollenia.dsclient.view.util.TextUtils
import com.sollenia.dsclient.viewmodel.StateModel
import javax.inject.Inject

/**
 * 消息列表Activity
 */
class AppMessageActivity : BaseActivity<AppMessageActivityBinding>(), ItemClickPresenter<NewsItemViewModel>, ListPresenter {
    @Inject
    lateinit var viewModel: NewsViewModel

    /**
     * Lazy because it reads viewModel.observableList, which exists only after component.inject in
     * initView. Touching the adapter before initView would hit the uninitialized lateinit
     * viewModel.
     */
    val mNoticeAdapter: AppMessageAdapter<NewsItemViewModel> by lazy {
        AppMessageAdapter<NewsItemViewModel>(mContext.applicationContext, R.layout.item_app_message_layout, viewModel.observableList).apply {
            itemPresenter = this@AppMessageActivity
        }
    }

    override val state: StateModel
        get() = viewModel.state

    /**
     * Shared buffer for read reports: each click clears it and adds one id, so every read request
     * carries exactly one message id.
     */
    private val msgId = mutableListOf<String>()
    /**
     * Written by both search listeners and read by loadData, so every reload, including
     * pull-to-refresh, uses the latest text in the field.
     */
    var keywords: String = ""
    val queryType: String = "1"

    override fun initView() {
        // Must come first: the next lines use viewModel and, through the lazy adapter, its list.
        component.inject(this)

        mBinding.vm = viewModel
        mBinding.recyclerView.adapter = mNoticeAdapter
        mBinding.presenter = this
        initBackToolbar(mBinding.toolbar, R.mipmap.app_como_back_black_left_icon_a123, R.color.black, true)
        mBinding.includeView?.tvEmpty?.text = resources.getString(R.string.empty_data)
        mBinding.appMessageSearLayout?.findViewById<ExtendEditText>(R.id.et_keyword)?.setHint(R.string.hint_msg_search)
        // Returns true only for the search action so it is consumed; other editor actions return
        // false and get default handling.
        mBinding.appMessageSearLayout?.findViewById<ExtendEditText>(R.id.et_keyword)?.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                keywords = mBinding.appMessageSearLayout?.findViewById<ExtendEditText>(R.id.et_keyword)?.text.toString()

                if (TextUtils.isEmpty(keywords)) {
                    // An empty search only shows a prompt and loads nothing.
                    toastSuccess("请输入查询消息")
                } else {
                    Utils.hideSoftkeyboard(this@AppMessageActivity)
                    loadData(true)
                }
                true
            } else {
                false
            }
        }

        mBinding.appMessageSearLayout?.findViewById<ExtendEditText>(R.id.et_keyword)?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Non-empty text only updates keywords and waits for the search key; once the field
            // becomes empty, the unfiltered list is reloaded at once.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                keywords = s.toString()
                if (TextUtils.isEmpty(keywords)) {
                    loadData(true)
                }
            }
        })
        initSmartRefreshLayout()
        mBinding.tvRead.setOnClickListener {
            showProgressDialog()
            // The lambda handed to doChangeMsgFlagAll closes the dialog, clears the list and
            // notifies the adapter before reloading with isRefresh true. Errors from the call are
            // shown through toastFailure.
            viewModel.doChangeMsgFlagAll {
                dismissProgressDialog()
                viewModel.observableList.clear()
                mNoticeAdapter.notifyDataSetChanged()
                loadData(true)
            }.compose(bindToLifecycle()).subscribe { _, t ->
                t?.let { toastFailure(it) }
            }
        }
    }

    /**
     * 设置SmartRefreshLayout
     */
    private fun initSmartRefreshLayout() {
        //设置下拉刷新时的头部View
        mBinding.refreshLayout.setRefreshHeader(CustomRefreshHeader(this))
        //加载完成后滚动内容显示新数据
        mBinding.refreshLayout.setEnableScrollContentWhenLoaded(true)
        //footer跟随行为
        mBinding.refreshLayout.setEnableFooterFollowWhenLoadFinished(true)
    }

    /**
     * 加载消息数据
     */
    override fun loadData() {
        // The argument-free form always refreshes.
        loadData(true)
    }

    /**
     * 加载消息数据
     * @param isRefresh 是否刷新
     */
    override fun loadData(isRefresh: Boolean) {
        // On a weak network no request is sent; the refresh animation is stopped so the header
        // does not stay open.
        if (SystemUtil.isWeakNetwork()) { //网络判断
            toast("当前网络不可用，请检查网络")
            mBinding.refreshLayout.finishRefresh()
            return
        }
        viewModel.attemptToGetMyMsg(isRefresh, keywords, queryType)
                .compose(bindToLifecycle())
                .subscribe { _, t ->
                    //失败处理
                    t?.let { toastFailure(it) }
                }
        // The header is closed after a fixed 2000 ms whether or not the request has finished, so
        // it is not tied to the response.
        mBinding.refreshLayout.postDelayed({ mBinding.refreshLayout.finishRefresh() }, 2000)
    }

    override fun onItemClick(v: View?, item: NewsItemViewModel) {
        if (SystemUtil.isWeakNetwork()) {
            toast("当前网络不可用，请检查网络")
            return
        }
        // Items whose type is null or empty are ignored entirely: not marked read and not
        // reported.
        if (item.type != null && item.type != "") {
            // Marks every entry whose bean shares the tapped userMsgId as read ("1") before the
            // server call, so the list updates even if that call later fails.
            for (i in 0 until viewModel.observableList.size) {
                if (viewModel.observableList[i].bean?.userMsgId == item.bean?.userMsgId) {
                    viewModel.observableList[i].bean?.readflag = "1"
                }
            }
            mNoticeAdapter.notifyDataSetChanged()
            // Each branch reports the one id as read and navigates only when respCode is 0;
            // request errors fall into empty handlers and are dropped silently.
            when {
                item.type == "ticket_action" -> {
                    msgId.clear()
                    msgId.add(item.userMsgId)
                    viewModel.attemptGetdoReadUserMsg(msgId)
                            .compose(bindToLifecycle())
                            .subscribe({
                                if (it.head.respCode == 0) {
                                    if (item.h5Url != null) {
                                        // The h5Url goes through Utils.getH5QueryParam before
                                        // being handed to BrowerActivity.
                                        navigateToWebActivity(mContext, BrowerActivity::class.java, "", Utils.getH5QueryParam(item.h5Url))
                                    } else {
                                        toast("后台未返回跳转连接")
                                    }
                                } else {
                                    toast(it.head.respMsg)
                                }
                            }, {

                            })
                }
                item.type == "pay" -> {
                    //缴费跳转
                    msgId.clear()
                    msgId.add(item.userMsgId)
                    viewModel.attemptGetdoReadUserMsg(msgId)
                            .compose(bindToLifecycle())
                            .subscribe({
                                if (it.head.respCode == 0) {
                                    // Both calls get the same "wyjf" key: the uniapp launch is
                                    // prepared first, then checkWgt runs for that module.
                                    UniappSmartDoorUtils.getInstance(mContext).startOpenUniappPre("wyjf")
                                    checkWgt("wyjf")
                                } else {
                                    toast(it.head.respMsg)
                                }
                            }, {

                            })
                }
                item.type == "house_user_check" -> {
                    msgId.clear()
                    msgId.add(item.userMsgId)
                    viewModel.attemptGetdoReadUserMsg(msgId)
                            .compose(bindToLifecycle())
                            .subscribe({
                                if (it.head.respCode == 0) {
                                    // Opens the audit screen from the application context, passing
                                    // relateId rather than the message id.
                                    navigateToActivity(WanApp.instance().applicationContext, HouseDetailAuditActivity::class.java, item.relateId)
                                } else {
                                    toast(it.head.respMsg)
                                }
                            }, {

                            })
                }
                item.type == "BBS" -> {
                    msgId.clear()
                    msgId.add(item.userMsgId)
                    viewModel.attemptGetdoReadUserMsg(msgId)
                            .compose(bindToLifecycle())
                            .subscribe({
                                // BBS messages are only reported as read; there is no navigation,
                                // and only a failure code is shown.
                                if (it.head.respCode != 0) {
                                    toast(it.head.respMsg)
                                }
                            }, {

                            })
                }
                else -> {
                    // Any other type needs a url; without one, nothing is reported and only a
                    // toast is shown.
                    if (item.url != null && item.url != "") {
                        msgId.clear()
                        msgId.add(item.userMsgId)
                        viewModel.attemptGetdoReadUserMsg(msgId)
                                .compose(bindToLifecycle())
                                .subscribe({
                                    if (it.head.respCode == 0) {
                                        Log.d("MsgTest",item.toString())
                                        // For method "post" the url goes to the longer
                                        // navigateToWebActivity overload with "1"; otherwise it is
                                        // turned into query parameters as in the ticket branch. A
                                        // non-zero code is ignored here.
                                        if (item.method == "post"){
                                            navigateToWebActivity(mContext, BrowerActivity::class.java, "", "1","",item.url,"")
                                        }else {
                                            navigateToWebActivity(mContext, BrowerActivity::class.java, "", Utils.getH5QueryParam(item.url))
                                        }
                                    }
                                }, {

                                })
                    } else {
                        toast("后台未配置跳转连接")
                    }
                }
            }
        }

    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun getLayoutId(): Int {
        return R.layout.app_message_activity
    }

    //************************* UniApp使用start ****************************//

    fun checkWgt(type: String) {
        // Delegates to checkHasDownloadWgt with the same module key used at startOpenUniappPre.
        checkHasDownloadWgt(type)
    }

//************************* UniApp使用End ****************************//
}

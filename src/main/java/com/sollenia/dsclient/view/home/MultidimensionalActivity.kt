/*
 * Shows a two-column grid of grouped items held by the injected MultidimensionalModel, keeps the
 * RecyclerView adapter in step with the model's observable list, and opens a detail screen when a
 * content item of type 1 is tapped. initView must run first: it injects the model, fills its list,
 * binds it to the layout, and wires the list-change callbacks, click handling, toolbar and
 * pull-to-refresh header. loadData then requests data through the model's service. Whatever the
 * outcome, it expands every group and collapses again the headers that have no children. onResume
 * and onPause report the start and end of the page to the analytics SDK under one page name.
 */
package com.sollenia.dsclient.view.home

import android.annotation.SuppressLint
import android.content.Intent
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.sollenia.dsclient.R
import com.sollenia.dsclient.databinding.MultidimensionalActivityBinding
import com.sollenia.dsclient.helper.presenter.ListPresenter
import com.sollenia.dsclient.helper.weight.CustomRefreshHeader
import com.sollenia.dsclient.lib.adapter.recyclerview.MultidimensionalListAdapter
import com.sollenia.dsclient.model.data.GuanJiaDuoWeiBean
import com.sollenia.dsclient.view.base.BaseActivity
import com.sollenia.dsclient.view.home.viewmodel.BaseContentBean
import com.sollenia.dsclient.view.home.viewmodel.BaseHeadBean
import com.sollenia.dsclient.view.home.viewmodel.MultidimensionalModel
import com.sollenia.dsclient.viewmodel.StateModel
import com.umeng.analytics.MobclickAgent
import javax.inject.Inject

class MultidimensionalActivity : BaseActivity<MultidimensionalActivityBinding>(),
    ListPresenter {

    @Inject
    lateinit var viewModel: MultidimensionalModel

    /**
     * Lazy because viewModel is a lateinit filled in initView; creating the adapter before the
     * inject call would throw UninitializedPropertyAccessException.
     */
    private val mAdapter by lazy {
        MultidimensionalListAdapter(viewModel.observableList)
    }


    override val state: StateModel
        get() = viewModel.state

    override fun initView() {
        getComponent().inject(this)
        viewModel.addData()
        mBinding.vm = viewModel
        mBinding.presenter = this
        mBinding.recyclerView.apply {
            layoutManager = GridLayoutManager(mContext, 2)
            adapter = mAdapter
            isNestedScrollingEnabled = false
        }

        // Each change to the model's ObservableList is forwarded as the matching adapter
        // notification, so the grid updates per range instead of being rebuilt on every edit.
        viewModel.observableList.addOnListChangedCallback(object :
            ObservableList.OnListChangedCallback<ObservableList<BaseHeadBean<*>>>() {

            override fun onChanged(sender: ObservableList<BaseHeadBean<*>>?) {
                mAdapter.notifyDataSetChanged()
            }

            override fun onItemRangeRemoved(
                sender: ObservableList<BaseHeadBean<*>>?,
                positionStart: Int,
                itemCount: Int
            ) {
                mAdapter.notifyItemRangeRemoved(positionStart, itemCount);
            }

            override fun onItemRangeMoved(
                sender: ObservableList<BaseHeadBean<*>>?,
                fromPosition: Int, toPosition: Int, itemCount: Int
            ) {
                mAdapter.notifyItemMoved(fromPosition, toPosition);
            }

            override fun onItemRangeInserted(
                sender: ObservableList<BaseHeadBean<*>>?,
                positionStart: Int, itemCount: Int
            ) {
                mAdapter.notifyItemRangeInserted(positionStart, itemCount);
            }

            override fun onItemRangeChanged(
                sender: ObservableList<BaseHeadBean<*>>?,
                positionStart: Int, itemCount: Int
            ) {
                mAdapter.notifyItemRangeChanged(positionStart, itemCount);
            }
        })

        // Positions outside the current list are ignored. This can happen if the list shrank, for
        // example after a group collapsed, before the click was delivered.
        mAdapter.setOnItemClickListener { _, _, position ->
            if (position >= viewModel.observableList.size || position < 0) {
                return@setOnItemClickListener
            }
            // Only content items whose itemType is 1 navigate. Their obj is cast to
            // GuanJiaDuoWeiBean and sent as a JSON string under the key "guanJiaBean", so the
            // detail screen receives a String extra. Headers and other item types do nothing.
            if (viewModel.observableList[position] is BaseContentBean<*>) {
                val bean = viewModel.observableList[position] as BaseContentBean<*>
                if (bean.itemType == 1) {
                    val guanJiaBean = bean.obj as GuanJiaDuoWeiBean
                    val intent = Intent(mContext, MultidimensionalDetailActivity::class.java).apply {
                        putExtra("guanJiaBean", Gson().toJson(guanJiaBean))
                    }
                    startActivity(intent)
                }
            }
        }
        initBackToolbar(mBinding.toolbar)
        // When includeView or its tvEmpty is null, the empty-state text is not set.
        mBinding.includeView?.tvEmpty?.text = resources.getString(R.string.empty_data)
        initSmartRefreshLayout()
    }

    private fun initSmartRefreshLayout() {
        mBinding.refreshLayout.apply {
            setRefreshHeader(CustomRefreshHeader(this@MultidimensionalActivity))
            setEnableScrollContentWhenLoaded(true)
            setEnableFooterFollowWhenLoadFinished(true)
        }
    }

    /**
     * The no-argument form always loads as a refresh.
     */
    override fun loadData() {
        loadData(true)
    }

    @SuppressLint("CheckResult")
    override fun loadData(isRefresh: Boolean) {
        // The request parameters are constant: 10 records starting at 1, sorted ascending.
        val params = HashMap<String, Any>()
        params["draw"] = 1
        params["length"] = 10
        params["sortDirection"] = "asc"
        params["start"] = 1
        // bindToLifecycle ends the subscription with the activity. doFinally runs on success,
        // error or disposal, so groups are expanded even when the request fails. Only respCode 0
        // hands the model's list to the adapter.
        val call = viewModel.getCommunityService(params).compose(bindToLifecycle()).doFinally {
            expanData()
        }.subscribe({ bean ->
            if (bean.head!!.respCode == 0) {
                mAdapter.setNewData(viewModel.observableList)
            }
        }, {

        })
        call.isDisposed
        mAdapter.setSpanSizeLookup()
        // The refresh indicator is closed after a fixed 2000 ms, whether or not the response has
        // arrived.
        mBinding.refreshLayout.postDelayed({
            mBinding.refreshLayout.finishRefresh()
        }, 2000)

    }

    // Expands all groups, then collapses headers that have no sub items
    private fun expanData() {
        // All groups are expanded first so their children are in the list. Then empty headers are
        // set back to not expanded, so they do not show an expanded state with nothing under it.
        mAdapter.expandAll()
        viewModel.observableList.forEach {
            if (it is BaseHeadBean<*>) {
                if (!it.hasSubItem() && it.isExpanded) {
                    it.isExpanded = false
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The same page name must be passed to onPageStart and onPageEnd so the analytics SDK can
        // pair the two calls into one page visit.
        MobclickAgent.onPageStart("多维服务")
        MobclickAgent.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("多维服务")
        MobclickAgent.onPause(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.multidimensional_activity
    }
}

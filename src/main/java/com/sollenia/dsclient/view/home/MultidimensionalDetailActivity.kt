/*
 * Lists the contents under one label. initView injects, decodes the label from the intent and
 * wires a KnowledgeShareAdapter to the view model's list. loadData sends a query keyed by the
 * label's id and rebuilds that list from the view model's knowledgeList. The label must be decoded
 * before any load, since loadData reads its id.
 */
package com.sollenia.dsclient.view.home

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.sollenia.dsclient.R
import com.sollenia.dsclient.databinding.MultidimensionalActivityBinding
import com.sollenia.dsclient.helper.navigateToWebActivity
import com.sollenia.dsclient.helper.presenter.ListPresenter
import com.sollenia.dsclient.helper.utils.Utils
import com.sollenia.dsclient.lib.adapter.recyclerview.ItemClickPresenter
import com.sollenia.dsclient.lib.adapter.recyclerview.KnowledgeShareAdapter
import com.sollenia.dsclient.model.data.GuanJiaDuoWeiBean
import com.sollenia.dsclient.view.BrowerActivity
import com.sollenia.dsclient.view.base.BaseActivity
import com.sollenia.dsclient.view.home.viewmodel.KnowledgeShareViewModelNew
import com.sollenia.dsclient.view.home.viewmodel.knowledgeViewModel
import com.sollenia.dsclient.viewmodel.StateModel
import javax.inject.Inject

/**
 * Contents of one multidimensional-service label: the callers put the label as JSON under
 * "guanJiaBean"; each content opens its url in BrowerActivity.
 */
class MultidimensionalDetailActivity : BaseActivity<MultidimensionalActivityBinding>(), ListPresenter,
    ItemClickPresenter<KnowledgeShareViewModelNew> {

    @Inject
    lateinit var viewModel: knowledgeViewModel

    private lateinit var guanJiaBean: GuanJiaDuoWeiBean

    /**
     * Lazy, so it is built after injection; it reads viewModel.observableList.
     */
    private val mAdapter by lazy {
        KnowledgeShareAdapter(mContext, R.layout.item_multidimensional_detail_layout, viewModel.observableList)
    }

    override val state: StateModel
        get() = viewModel.state

    override fun initView() {
        getComponent().inject(this)
        // The extra must hold the label JSON: without it Gson returns null, which Kotlin rejects
        // on assignment to this non-null property.
        guanJiaBean = Gson().fromJson(intent.getStringExtra("guanJiaBean"), GuanJiaDuoWeiBean::class.java)
        mBinding.vm = viewModel
        mBinding.presenter = this
        mAdapter.itemPresenter = this
        mBinding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        mBinding.recyclerView.adapter = mAdapter
        initBackToolbar(mBinding.toolbar)
        title = guanJiaBean.labelName ?: ""
        mBinding.includeView?.tvEmpty?.text = resources.getString(R.string.empty_data)
    }

    override fun loadData() {
        loadData(true)
    }

    @SuppressLint("CheckResult")
    override fun loadData(isRefresh: Boolean) {
        val params = HashMap<String, Any>()
        params["draw"] = 1
        // Ten rows per page; start is the paging offset the view model derives from isRefresh.
        params["length"] = 10
        params["sortDirection"] = "asc"
        params["start"] = viewModel.getPage(isRefresh)
        // An absent label id is sent as an empty string.
        params["labelId"] = guanJiaBean.labelId ?: ""
        // Each success replaces the shown rows with whatever knowledgeList holds after the query,
        // for refresh and load-more alike; any failure empties the list.
        viewModel.doQueryData(params, isRefresh).compose(bindToLifecycle()).subscribe({
            viewModel.observableList.clear()
            viewModel.observableList.addAll(viewModel.knowledgeList.map { KnowledgeShareViewModelNew(it) })
        }, {
            viewModel.observableList.clear()
        })
    }

    override fun onItemClick(v: View?, item: KnowledgeShareViewModelNew) {
        // A row with an empty url does nothing on tap.
        if (item.url.isNotEmpty()) {
            navigateToWebActivity(mContext, BrowerActivity::class.java, item.title.trim(), Utils.getH5QueryParam(item.url))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.multidimensional_activity
    }
}

/*
 * Shows a paged, pull-to-load list of points records, with a points count and an avatar taken from
 * the launching intent. loadData(isRefresh) either resets the page counter and clears the list, or
 * advances the counter. getDiChanJiFfen then sends the current page and page size to
 * OtherHttpService. Both the success and failure callbacks stop the refresh and load-more
 * indicators, and then updateEmptyUIi switches between the list and the empty placeholder. The
 * list and its adapter share dataList, so rows only change when that list is mutated and the
 * adapter is notified.
 */
package com.sollenia.dsclient.view.jifen

import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.sollenia.dsclient.R
import com.sollenia.dsclient.databinding.JiFenListActivityBinding
import com.sollenia.dsclient.helper.otherNetWork.DiChanListBody
import com.sollenia.dsclient.helper.otherNetWork.OnDataResultListener
import com.sollenia.dsclient.helper.otherNetWork.service.OtherHttpService
import com.sollenia.dsclient.helper.presenter.ListPresenter
import com.sollenia.dsclient.helper.weight.CustomRefreshHeader
import com.sollenia.dsclient.lib.adapter.recyclerview.JiFenListAdapter
import com.sollenia.dsclient.view.base.BaseActivity
import com.sollenia.dsclient.view.jifen.viewmodel.JiFenViewModel
import com.sollenia.dsclient.viewmodel.StateModel
import javax.inject.Inject

class JiFenListActivity : BaseActivity<JiFenListActivityBinding>(), ListPresenter {

    companion object {
        /**
         * Intent extra keys. The caller must put the count and the avatar URL under these exact
         * strings for them to appear.
         */
        val CURRENT_JI_FEN_COUNT ="CURRENT_JI_FEN_COUNT"
        val AVATAR ="avatar"
    }


    @Inject
    lateinit var viewModel: JiFenViewModel
    override val state: StateModel get() = viewModel.state
    /**
     * One-based page number sent as "current". It is advanced before each load-more and rolled
     * back when that request fails.
     */
    var current = 1
    /**
     * Number of records requested per page. It is sent unchanged on every request.
     */
    var size  = 10
    /**
     * Backing list handed to the lazily built adapter. Mutating it and then calling
     * notifyDataSetChanged is how the UI updates.
     */
    val dataList: MutableList<DiChanListBody.DiChanListRecord> = mutableListOf()
    private val adapter by lazy {
        JiFenListAdapter(dataList) }

    override fun getLayoutId(): Int = R.layout.ji_fen_list_activity

    override fun initView() {
        // Injection must run first, because viewModel is lateinit and reading it earlier would
        // throw.
        component.inject(this)
        mBinding.vm = viewModel
        mBinding.listPresenter = this

        initBackToolbar(mBinding.toolbar, R.mipmap.app_como_back_black_left_icon_a123, R.color.black, true)

        initRefreshLayout()
        val mLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mBinding.jifenTopInfoLayoutRecycleview.layoutManager = mLayoutManager
        mBinding.jifenTopInfoLayoutRecycleview.adapter = adapter

        val mDividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        ContextCompat.getDrawable(this, R.drawable.custom_divider)?.let {
            mDividerItemDecoration.setDrawable(
                it
            )
        }
        mBinding.jifenTopInfoLayoutRecycleview.addItemDecoration(mDividerItemDecoration)
        // A missing extra yields null, which leaves the count text empty.
        mBinding.jifenTopInfoNumber.text = intent?.getStringExtra(CURRENT_JI_FEN_COUNT)
        // Glide setup is wrapped so that a failure loading the avatar is only logged and does not
        // abort the rest of initView.
        try {
            val options: RequestOptions = RequestOptions().centerCrop().placeholder(R.drawable.profile_portait_default_header)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(mContext).load(intent?.getStringExtra(AVATAR)).apply(options).into(mBinding.avatar)

        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    private fun initRefreshLayout() {
        mBinding.refreshLayout.apply {
            setRefreshHeader(CustomRefreshHeader(mContext))
            setEnableScrollContentWhenLoaded(true)
            setEnableFooterFollowWhenLoadFinished(true)
            setEnableLoadMore(true)
            // A load-more gesture calls loadData(false), which moves to the next page and appends
            // its records to the list.
            setOnLoadMoreListener{
                loadData(false)
            }
        }
    }

    /**
     * The no-argument ListPresenter entry point always starts over from the first page.
     */
    override fun loadData() {
        loadData(true)
    }

    override fun loadData(isRefresh: Boolean) {
        // A refresh empties the list and notifies the adapter before the request, so old rows
        // disappear immediately. For example, after loading page 3 a refresh resets current to 1.
        if (isRefresh) {
            dataList.clear()
            adapter.notifyDataSetChanged()
            current = 1
        } else
            current += 1

        getDiChanJiFfen()
    }

    private fun getDiChanJiFfen() {
        val paramsMap = mutableMapOf<String, String>()
        paramsMap["current"] = current.toString()
        paramsMap["size"] = size.toString()

        OtherHttpService.loadDiChanJiFenList(paramsMap,object : OnDataResultListener<DiChanListBody>{
            override fun onSuccess(bean: DiChanListBody?) {
                mBinding.refreshLayout.finishRefresh()
                mBinding.refreshLayout.finishLoadMore()
                // A null or empty page leaves dataList untouched. The empty state is then decided
                // only by the records already shown.
                if (bean?.records != null && bean.records?.size!! > 0) {
                    dataList.addAll(bean.records)
                    adapter.notifyDataSetChanged()
                }
                updateEmptyUIi()
            }

            override fun onFail(error: String?) {
                // The increment from load-more is undone so that a retry asks for the same page
                // again. For example, 2→3 fails and current goes back to 2, while a failed refresh
                // stays at 1.
                if (current > 1) current -= 1
                mBinding.refreshLayout.finishRefresh()
                mBinding.refreshLayout.finishLoadMore()
                updateEmptyUIi()
            }

        })
    }

    /**
     * The include_view placeholder is visible only when dataList is empty, otherwise the list is
     * shown. It is looked up through the root view on each call.
     */
    fun updateEmptyUIi(){
        mBinding.refreshLayout.finishRefresh()
        if (dataList.size > 0){
            mBinding.root.findViewById<LinearLayout>(R.id.include_view).visibility = View.GONE
            mBinding.jifenTopInfoLayoutRecycleview.visibility = View.VISIBLE
        }else{
            mBinding.root.findViewById<LinearLayout>(R.id.include_view).visibility = View.VISIBLE
            mBinding.jifenTopInfoLayoutRecycleview.visibility = View.GONE
        }
    }


}

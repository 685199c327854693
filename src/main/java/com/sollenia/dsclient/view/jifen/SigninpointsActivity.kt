/*
 * Shows a paged list of points records, with a header holding the points count and avatar taken
 * from intent extras. Each request sends the current page number and a page size of 10.
 * loadData(true) clears the list and restarts at page 1, while a load-more from the refresh layout
 * moves to the next page. Results are appended to dataList, which the adapter shares. After every
 * response, either the list or an empty view is shown, depending on whether any records are held.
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

class SigninpointsActivity : BaseActivity<JiFenListActivityBinding>(), ListPresenter {

    companion object {
        /**
         * Intent extra key for the points count text, which is shown as is in the header; the
         * AVATAR key carries the image source loaded with Glide.
         */
        val CURRENT_JI_FEN_COUNT = "CURRENT_JI_FEN_COUNT"
        val AVATAR = "avatar"
    }

    @Inject
    lateinit var viewModel: JiFenViewModel

    /**
     * One-based page number sent with each request: reset to 1 on refresh, raised by one on
     * load-more, and lowered again when a load-more fails.
     */
    var current: Int = 1
    var size: Int = 10

    /**
     * The adapter holds this same list, so every change here is followed by notifyDataSetChanged.
     */
    val dataList: MutableList<DiChanListBody.DiChanListRecord> = ArrayList()

    private val adapter: JiFenListAdapter by lazy { JiFenListAdapter(dataList) }

    override val state: StateModel get() {
        return viewModel.state
    }

    override fun getLayoutId(): Int {
        return R.layout.ji_fen_list_activity
    }

    override fun initView() {

        // Must run before the binding is given viewModel, since reading the lateinit field before
        // injection throws.
        getComponent().inject(this)

        mBinding.vm = viewModel
        mBinding.listPresenter = this


        val toolbar = mBinding.toolbar
        initBackToolbar(toolbar, R.mipmap.app_como_back_black_left_icon_a123, R.color.black, true)

        initRefreshLayout()

        val layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mBinding.jifenTopInfoLayoutRecycleview.layoutManager = layoutManager
        mBinding.jifenTopInfoLayoutRecycleview.adapter = adapter
        val dividerItemDecoration =
            DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        ContextCompat.getDrawable(this, R.drawable.custom_divider)
            ?.let { dividerItemDecoration.setDrawable(it) }
        mBinding.jifenTopInfoLayoutRecycleview.addItemDecoration(dividerItemDecoration)

        // The header text is set to null when the extra is absent.
        mBinding.jifenTopInfoNumber.text = intent?.getStringExtra(CURRENT_JI_FEN_COUNT)

        try {

            val options: RequestOptions =
                RequestOptions().centerCrop()
                    .placeholder(R.drawable.profile_portait_default_header)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)

            // An exception raised while starting this load is only printed, so the screen still
            // opens without the avatar.
            Glide.with(mContext).load(intent?.getStringExtra(AVATAR))
                .apply(options).into(mBinding.avatar)

        }catch (exception : Exception){
            exception.printStackTrace()
        }
    }

    private fun initRefreshLayout() {
        mBinding.refreshLayout.setRefreshHeader(CustomRefreshHeader(mContext))
        mBinding.refreshLayout.setEnableScrollContentWhenLoaded(true)
        mBinding.refreshLayout.setEnableFooterFollowWhenLoadFinished(true)
        mBinding.refreshLayout.setEnableLoadMore(true)
        // Each pull-up asks for the next page; for example, current 2 becomes 3 before the
        // request.
        mBinding.refreshLayout.setOnLoadMoreListener {
            loadData(false)
        }
    }

    override fun loadData() {
        loadData(true)
    }

    override fun loadData(isRefresh: Boolean) {

        // After pages 1 to 3 have loaded, a refresh empties the list and sends current=1 again
        // rather than 4.
        if (isRefresh) {
            dataList.clear()
            adapter.notifyDataSetChanged()
            current = 1
        } else {
            current++
        }

        getDiChanJiFfen()
    }

    /**
     * 分页获取地产积分列表
     */
    private fun getDiChanJiFfen(){
        val params: MutableMap<String, String> = mutableMapOf()
        params["current"] = "${current}"
        params["size"] = "${size}"

        OtherHttpService.loadDiChanJiFenList(params,object : OnDataResultListener<DiChanListBody> {
            override fun onSuccess(bean: DiChanListBody?) {

                // Both are finished because the same callback answers refreshes and load-mores.
                mBinding.refreshLayout.finishRefresh()
                mBinding.refreshLayout.finishLoadMore()

                // A null or empty page adds nothing and does not step current back, so the next
                // load-more asks for the page after it.
                if(bean?.records != null && bean?.records?.size!! > 0){
                    dataList.addAll(bean?.records!!)
                    adapter.notifyDataSetChanged()
                }

                updateEmptyUIi()
            }

            override fun onFail(error: String?) {

                // A failed load-more steps the page back so the same page is requested again.
                if (current > 1) {
                    current--
                }

                mBinding.refreshLayout.finishRefresh()
                mBinding.refreshLayout.finishLoadMore()

                updateEmptyUIi()
            }

        })

    }

    /**
     * Called after each response; shows the included empty view when no records are held and the
     * list otherwise, so a failed first load shows the empty view.
     */
    fun updateEmptyUIi(){
        mBinding.refreshLayout.finishRefresh()
        if(dataList.size > 0){
            // show content
            mBinding.root.findViewById<LinearLayout>(R.id.include_view).visibility = View.GONE
            mBinding.jifenTopInfoLayoutRecycleview.visibility = View.VISIBLE

        }else{
            //show empty
            mBinding.root.findViewById<LinearLayout>(R.id.include_view).visibility = View.VISIBLE
            mBinding.jifenTopInfoLayoutRecycleview.visibility = View.GONE
        }
    }


}

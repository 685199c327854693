/*
 * Shows the units of one building as a tappable list and opens the room-number chooser for the
 * unit the user taps. The building id arrives as an intent extra. initView sets up the toolbar,
 * the title and the adapter, and loadData asks the injected view model for the units. Results go
 * into observableUnitList, the single list shared with the adapter, so every response path clears
 * or refills it and then calls notifyDataSetChanged. Every response, whether success, error code
 * or stream error, also installs the empty-state view.
 */
package com.sollenia.dsclient.view.mine

import android.annotation.SuppressLint
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.LinearLayoutManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sollenia.dsclient.R
import com.sollenia.dsclient.databinding.ChooseUnitListActivityBinding
import com.sollenia.dsclient.helper.extens.toast
import com.sollenia.dsclient.helper.navigateToActivity
import com.sollenia.dsclient.helper.utils.CacheActivity
import com.sollenia.dsclient.helper.utils.PrefsUtils
import com.sollenia.dsclient.lib.adapter.recyclerview.QuickUnitAdapter
import com.sollenia.dsclient.model.data.UnitList
import com.sollenia.dsclient.view.base.BaseActivity
import com.sollenia.dsclient.view.mine.viewmodel.ChooseCommunityListViewModel
import com.umeng.analytics.MobclickAgent
import javax.inject.Inject

class ChooseUnitListActivity : BaseActivity<ChooseUnitListActivityBinding>() {
    /**获取控制单元列表*/
    var buildingId: String? = ""
    private val observableUnitList = ObservableArrayList<UnitList.Body.Data>()
    @Inject
    lateinit var viewModel: ChooseCommunityListViewModel
    @SuppressLint("SetTextI18n")
    override fun initView() {
        buildingId = intent?.extras?.getString("string")
        // Injection must run before doSearchView, which dereferences the lateinit viewModel.
        component.inject(this)
        mBinding.apply {
            initBackToolbar(toolbar)
            includeView?.tvEmpty?.text = "暂无单元数据"
            // The title joins the values stored in PrefsUtils under add_community_name and
            // add_house_name with a dash.
            tvTitle.text = "已选：${PrefsUtils.getInstance().getString("add_community_name")}-${PrefsUtils.getInstance().getString(
                "add_house_name")}"
        }
        initRecylerView()
    }
    lateinit var quickUnitAdapter: QuickUnitAdapter
    private fun initRecylerView() {
        observableUnitList.clear()
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        // The adapter is built on observableUnitList itself, so later clear and addAll calls on
        // that list change what it displays.
        quickUnitAdapter = QuickUnitAdapter(com.sollenia.dsclient.R.layout.quick_list_item,
            observableUnitList)
        quickUnitAdapter.onItemClickListener = object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, BaseViewHolder>, view: View, i: Int) {
                // The contains check stops this activity from being added to CacheActivity more
                // than once when several rows are tapped.
                if (!CacheActivity.activityList.contains(this@ChooseUnitListActivity)) {
                    CacheActivity.addActivity(this@ChooseUnitListActivity)
                }
                // Index i is used directly on observableUnitList, which matches adapter positions
                // because the adapter was built on that same list.
                navigateToActivity(mContext, ChooseRoomNumListActivity::class.java,
                    observableUnitList[i].unitId)
            }
        }

        mBinding.recyclerView.adapter = quickUnitAdapter

    }

    override fun loadData() {
        doSearchView()
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        // Rapid repeated clicks return here before any id dispatch.
        if (isFast) {
            return
        }
        when (v?.id) {
        }
    }

    @SuppressLint("CheckResult")
    fun doSearchView() {
        // buildingId.toString() turns a null id into the text "null". bindToLifecycle ties the
        // subscription to this activity's lifecycle.
        viewModel.attemptToGetQueryUnitList(buildingId.toString()).compose(bindToLifecycle()).subscribe({ it ->
            if (it.head!!.respCode == 0 || it.head!!.respCode == 1) {
                // Response codes 0 and 1 both count as success, and the list is replaced wholesale
                // with the body data.
                observableUnitList.clear()
                observableUnitList.addAll(it.body!!.data)
                mBinding.recyclerView.adapter?.notifyDataSetChanged()

            } else {
                // Any other code empties the list so that units from an earlier load do not
                // remain, then shows respMsg.
                observableUnitList.clear()
                mBinding.recyclerView.adapter?.notifyDataSetChanged()
                toast(it.head!!.respMsg)
            }
            // Inflating against the RecyclerView's parent with attachToRoot false gives the view
            // layout params without adding it to the hierarchy. The adapter shows it only while
            // the list is empty.
            var emptyView = layoutInflater.inflate(R.layout.empty_layout,
                mBinding.recyclerView.parent as ViewGroup,
                false)
            emptyView.findViewById<TextView>(com.sollenia.dsclient.R.id.tv_empty).text ="暂无单元数据"
            quickUnitAdapter?.setEmptyView(emptyView)

        }, {
            // On a stream error the list is cleared, the throwable's message is shown, and the
            // same empty view is installed.
            if (it != null) {
                observableUnitList.clear()
                mBinding.recyclerView.adapter?.notifyDataSetChanged()
                toast(it.message)
                var emptyView = layoutInflater.inflate(R.layout.empty_layout,
                    mBinding.recyclerView.parent as ViewGroup,
                    false)
                emptyView.findViewById<TextView>(com.sollenia.dsclient.R.id.tv_empty).text ="暂无单元数据"
                quickUnitAdapter?.setEmptyView(emptyView)

            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.choose_unit_list_activity
    }
    override fun onResume() {
        super.onResume()
        //友盟自定义Activity名称时，启动页面统计的
        MobclickAgent.onPageStart("选择单元")
        //让fragment统计和Activity同步
        MobclickAgent.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        //友盟自定义Activity名称时，结束页面统计的
        MobclickAgent.onPageEnd("选择单元")
        //让fragment统计和Activity同步
        MobclickAgent.onPause(this)
    }
}

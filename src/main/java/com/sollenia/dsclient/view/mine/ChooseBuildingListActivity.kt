/*
 * Runs the building step of the house picker. initView injects the view model and binds an adapter
 * over observableBuildingList, and loadData starts doSearchView, which refills that same list from
 * the building query. A tap records the building name and registers this screen in CacheActivity,
 * so the later room step can close it.
 */
package com.sollenia.dsclient.view.mine

import android.annotation.SuppressLint
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.LinearLayoutManager
import com.sollenia.dsclient.R
import com.sollenia.dsclient.databinding.ChooseUnitListActivityBinding
import com.sollenia.dsclient.helper.extens.toast
import com.sollenia.dsclient.helper.navigateToActivity
import com.sollenia.dsclient.helper.utils.CacheActivity
import com.sollenia.dsclient.helper.utils.PrefsUtils
import com.sollenia.dsclient.lib.adapter.recyclerview.QuickAdapter
import com.sollenia.dsclient.model.data.BuildingList
import com.sollenia.dsclient.view.base.BaseActivity
import com.sollenia.dsclient.view.mine.viewmodel.ChooseCommunityListViewModel
import javax.inject.Inject

/**
 * First step of the old house picker (AddNewHouseActivity passes the projectId as "string"): lists
 * the project's buildings; a tap keeps the building name in add_house_name and opens
 * ChooseUnitListActivity with the buildingId.
 */
class ChooseBuildingListActivity : BaseActivity<ChooseUnitListActivityBinding>() {
    /**
     * Taken from the "string" extra in initView; it is null when that extra is absent.
     */
    var projectId: String? = ""
    /**
     * The adapter holds this same list instance, so it is cleared and refilled in place rather
     * than replaced.
     */
    private val observableBuildingList = ObservableArrayList<BuildingList.Body.Data>()
    @Inject
    lateinit var viewModel: ChooseCommunityListViewModel
    lateinit var quickAdapter: QuickAdapter

    override fun initView() {
        projectId = intent?.extras?.getString("string")
        // Injection has to finish before loadData runs, because doSearchView uses viewModel.
        component.inject(this)
        mBinding.apply {
            initBackToolbar(toolbar)
            includeView?.tvEmpty?.text = "暂无楼栋数据"
            // The title shows the community name that an earlier step stored under
            // add_community_name.
            tvTitle.text = "已选：${PrefsUtils.getInstance().getString("add_community_name")}"
        }
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        quickAdapter = QuickAdapter(R.layout.quick_list_item, observableBuildingList)
        // Registers this screen at most once; the contains check keeps repeated taps from adding
        // it again, and the room step later finishes every cached screen.
        quickAdapter.setOnItemClickListener { _, _, i ->
            if (!CacheActivity.activityList.contains(this@ChooseBuildingListActivity)) {
                CacheActivity.addActivity(this@ChooseBuildingListActivity)
            }
            // This stores only the building name; ChooseRoomNumListActivity later appends the unit
            // and room to it.
            PrefsUtils.getInstance().putString("add_house_name", observableBuildingList[i].name)
            navigateToActivity(mContext, ChooseUnitListActivity::class.java, observableBuildingList[i].buildingId)
        }
        mBinding.recyclerView.adapter = quickAdapter
    }

    override fun loadData() {
        doSearchView()
    }

    @SuppressLint("CheckResult")
    fun doSearchView() {
        // respCode 0 and 1 both count as success. The list is cleared first, so an error response
        // or a failed call leaves the list empty instead of showing old buildings.
        viewModel.attemptToGetQueryBuildingList(projectId.toString()).compose(bindToLifecycle()).subscribe({
            observableBuildingList.clear()
            if (it.head.respCode == 0 || it.head.respCode == 1) {
                observableBuildingList.addAll(it.body.data)
            } else {
                toast(it.head.respMsg)
            }
            // Refreshes the adapter after clear and addAll, because the list is changed directly.
            mBinding.recyclerView.adapter?.notifyDataSetChanged()
            setEmptyView()
        }, {
            observableBuildingList.clear()
            mBinding.recyclerView.adapter?.notifyDataSetChanged()
            toast(it.message)
            setEmptyView()
        })
    }

    /**
     * Inflates a new empty view each time it is called, using the RecyclerView's parent only for
     * layout params (attach is false); the adapter shows it when the list has no rows.
     */
    private fun setEmptyView() {
        val emptyView = layoutInflater.inflate(R.layout.empty_layout, mBinding.recyclerView.parent as ViewGroup, false)
        emptyView.findViewById<TextView>(R.id.tv_empty).text = "暂无楼栋数据"
        quickAdapter.setEmptyView(emptyView)
    }

    override fun getLayoutId(): Int {
        return R.layout.choose_unit_list_activity
    }
}

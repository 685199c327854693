/*
 * Runs the room step that ends the house picker. doSearchView fills observableRoomList from the
 * house query for unitId. A tap builds the final house label, stores the houseId, posts the
 * "houseId" bus event, finishes every screen cached in CacheActivity, and then finishes itself,
 * since it never adds itself to that cache.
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
import com.sollenia.dsclient.helper.utils.CacheActivity
import com.sollenia.dsclient.helper.utils.PrefsUtils
import com.sollenia.dsclient.helper.utils.RxBus
import com.sollenia.dsclient.lib.adapter.recyclerview.QuickRoomAdapter
import com.sollenia.dsclient.model.data.RoomList
import com.sollenia.dsclient.view.base.BaseActivity
import com.sollenia.dsclient.view.mine.viewmodel.ChooseCommunityListViewModel
import javax.inject.Inject

/**
 * Last step of the old house picker (ChooseUnitListActivity passes the unitId as "string"): lists
 * the unit's rooms; a tap keeps the room in the add_house_* preferences, tells AddNewHouseActivity
 * by the "houseId" bus event and closes the picker screens kept in CacheActivity.
 */
class ChooseRoomNumListActivity : BaseActivity<ChooseUnitListActivityBinding>() {
    /**
     * Read from the "string" extra in initView; it is null if the extra is missing.
     */
    var unitId: String? = ""
    private val observableRoomList = ObservableArrayList<RoomList.Body.Data>()
    @Inject
    lateinit var viewModel: ChooseCommunityListViewModel
    lateinit var quickRoomAdapter: QuickRoomAdapter

    override fun initView() {
        unitId = intent?.extras?.getString("string")
        // Has to come before loadData, which uses the injected viewModel.
        component.inject(this)
        mBinding.apply {
            initBackToolbar(toolbar)
            includeView?.tvEmpty?.text = "暂无房号数据"
            // The title joins the stored community name and the building name, separated by a
            // dash.
            tvTitle.text = "已选：${PrefsUtils.getInstance().getString("add_community_name")}-${PrefsUtils.getInstance().getString(
                "add_house_name")}"
        }
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        quickRoomAdapter = QuickRoomAdapter(R.layout.quick_list_item, observableRoomList)
        // The preferences are written before the bus event is posted, so whatever handles
        // "houseId" reads the new name and id.
        quickRoomAdapter.setOnItemClickListener { _, _, i ->
            val room = observableRoomList[i]
            // Adds the unit and room to the stored building name. For example, "A" with unitName
            // "1" and houseCode "101" becomes "A-1-101".
            PrefsUtils.getInstance().putString("add_house_name",
                PrefsUtils.getInstance().getString("add_house_name") + "-" + room.unitName + "-" + room.houseCode)
            PrefsUtils.getInstance().putString("add_house_id", room.houseId)
            RxBus.getDefault().post("houseId")
            // Finishes each cached picker screen, then clears the list so it keeps no finished
            // activities and the next picker starts empty.
            CacheActivity.activityList.forEach { it.finish() }
            CacheActivity.activityList.clear()
            finish()
        }
        mBinding.recyclerView.adapter = quickRoomAdapter
    }

    override fun loadData() {
        doSearchView()
    }

    @SuppressLint("CheckResult")
    fun doSearchView() {
        // Calls the house query with an empty second argument. respCode 0 or 1 is treated as
        // success; any other code clears the list and shows respMsg.
        viewModel.attemptToGetQueryHouseList(unitId.toString(), "").compose(bindToLifecycle()).subscribe({
            observableRoomList.clear()
            if (it.head.respCode == 0 || it.head.respCode == 1) {
                observableRoomList.addAll(it.body.data)
            } else {
                toast(it.head.respMsg)
            }
            // The adapter is notified by hand after the list is changed in place.
            mBinding.recyclerView.adapter?.notifyDataSetChanged()
            setEmptyView()
        }, {
            // On failure the old rooms are dropped and the error message is shown as a toast.
            observableRoomList.clear()
            mBinding.recyclerView.adapter?.notifyDataSetChanged()
            toast(it.message)
            setEmptyView()
        })
    }

    /**
     * Each call inflates a new empty view, with "暂无房号数据" as its text, and hands it to the adapter.
     */
    private fun setEmptyView() {
        val emptyView = layoutInflater.inflate(R.layout.empty_layout, mBinding.recyclerView.parent as ViewGroup, false)
        emptyView.findViewById<TextView>(R.id.tv_empty).text = "暂无房号数据"
        quickRoomAdapter.setEmptyView(emptyView)
    }

    override fun getLayoutId(): Int {
        return R.layout.choose_unit_list_activity
    }
}

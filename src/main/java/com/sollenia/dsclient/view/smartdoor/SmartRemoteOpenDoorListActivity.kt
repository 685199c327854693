/*
 * Shows the community gates and unit doors the user may open remotely, each in its own two-column
 * grid, and lets the user pick exactly one before launching the remote-open screen with that
 * item's personDeviceAuthId. The view model owns four lists: the displayed observableDoorList and
 * observableUnitList that the adapters render, and the observableDoorListLast and
 * observableUnitListLast lists that search filters from. loadData resets the selection and search
 * before querying for the current projectId. Picking a community in SmartCodeHousesListActivity
 * replaces projectId and starts a refresh. emptyData decides which sections or the empty view are
 * visible after every change.
 */
package com.sollenia.dsclient.view.smartdoor

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import com.sollenia.dsclient.R
import com.sollenia.dsclient.databinding.SmartRemoteDoorListActivityBinding
import com.sollenia.dsclient.helper.extens.toast
import com.sollenia.dsclient.helper.presenter.ListPresenter
import com.sollenia.dsclient.helper.utils.PrefsUtils
import com.sollenia.dsclient.helper.weight.CustomRefreshHeader
import com.sollenia.dsclient.lib.adapter.recyclerview.SmartRemoteDoorAdapter
import com.sollenia.dsclient.lib.adapter.recyclerview.SmartRemoteUnitAdapter
import com.sollenia.dsclient.model.data.MineHouseList
import com.sollenia.dsclient.model.data.RequestBean.RequestSmartRemoteList
import com.sollenia.dsclient.model.data.ResponeSmartRemoteListBean
import com.sollenia.dsclient.view.INotifyInterface
import com.sollenia.dsclient.view.base.BaseActivity
import com.sollenia.dsclient.view.customview.CustomTwoCulomItemDecoration
import com.sollenia.dsclient.view.smartdoor.viewmodel.SmartRemoteListViewModel
import com.sollenia.dsclient.viewmodel.StateModel
import com.umeng.analytics.MobclickAgent

import io.reactivex.functions.BiConsumer

import javax.inject.Inject

/**
 * The binding's listPresenter is set to this activity in initView, and the no-argument loadData
 * simply forwards to loadData(true).
 */
class SmartRemoteOpenDoorListActivity : BaseActivity<SmartRemoteDoorListActivityBinding>(), ListPresenter {

    /**
     * Filled by getComponent().inject(this) in initView; both lazy adapters read its lists, so
     * injection must come before any adapter is first touched.
     */
    @Inject
    lateinit var viewModel: SmartRemoteListViewModel

    /**
     * The current selection; an empty value means nothing is chosen, and the open button then
     * refuses to continue. Search and loadData both reset it because list positions change.
     */
    var personDeviceAuthId: String = ""
    /**
     * Read from the "project_id" preference in initView, replaced by the community picker's
     * result, and copied into body before each query.
     */
    var projectId: String = ""
    var searchKey: String = ""

    /**
     * One request body is reused for every query; only its projectId is set here.
     */
    val body: RequestSmartRemoteList.Body = RequestSmartRemoteList.Body()

    /**
     * Renders observableDoorList directly, so every change to that list must be followed by
     * notifyDataSetChanged on this adapter.
     */
    private val adapterDoor: SmartRemoteDoorAdapter by lazy {
        SmartRemoteDoorAdapter(this@SmartRemoteOpenDoorListActivity,
                R.layout.smart_remote_door_item,
                viewModel.observableDoorList,
                object : SmartRemoteDoorAdapter.ItemClickInterface {
                    override fun onClick(bean: ResponeSmartRemoteListBean.Door, position: Int) {
                        selectDevice(bean.personDeviceAuthId, position, true)
                    }
                })
    }

    private val adapterUnit: SmartRemoteUnitAdapter by lazy {
        SmartRemoteUnitAdapter(this@SmartRemoteOpenDoorListActivity,
                R.layout.smart_remote_unit_item,
                viewModel.observableUnitList,
                object : SmartRemoteUnitAdapter.ItemClickInterface {
                    override fun onClick(bean: ResponeSmartRemoteListBean.Unit, position: Int) {
                        selectDevice(bean.personDeviceAuthId, position, false)
                    }
                })
    }

    override val state: StateModel get() {
        return viewModel.state
    }

    /**
     * Keeps a single selection across both grids: every check flag in both displayed lists is
     * cleared, then only the tapped item is set. Example: with door 0 checked, tapping unit 2
     * leaves door 0 false, unit 2 true and the stored id replaced. position indexes the displayed,
     * possibly filtered, list.
     */
    fun selectDevice(personDeviceAuthId: String, position: Int, isCheckDoor: Boolean) {
        this@SmartRemoteOpenDoorListActivity.personDeviceAuthId = personDeviceAuthId
        for (index in 0 until viewModel.observableDoorList.size) {
            viewModel.observableDoorList[index].check = false
        }
        for (index in 0 until viewModel.observableUnitList.size) {
            viewModel.observableUnitList[index].check = false
        }
        if (isCheckDoor) {
            viewModel.observableDoorList[position].check = true
        } else {
            viewModel.observableUnitList[position].check = true
        }
        // Both adapters are refreshed because clearing may have changed items in either grid.
        adapterDoor.notifyDataSetChanged()
        adapterUnit.notifyDataSetChanged()
    }

    override fun initView() {
        getComponent().inject(this)

        mBinding.apply {
            listPresenter = this@SmartRemoteOpenDoorListActivity
            initBackToolbar(toolbar, R.drawable.icon_black_back, R.color.colorNewFont, true)
            searchDoorRexcycleview.addItemDecoration(CustomTwoCulomItemDecoration(
                    this@SmartRemoteOpenDoorListActivity, 5, 10))
            // Both scroll directions are switched off on this grid, so it never scrolls by itself.
            searchDoorRexcycleview.layoutManager = object : GridLayoutManager(this@SmartRemoteOpenDoorListActivity, 2) {
                override fun canScrollHorizontally(): Boolean = false
                override fun canScrollVertically(): Boolean = false
            }
            searchDoorRexcycleview.adapter = adapterDoor

            searchUnitRexcycleview.addItemDecoration(CustomTwoCulomItemDecoration(
                    this@SmartRemoteOpenDoorListActivity, 5, 10))
            searchUnitRexcycleview.layoutManager = object : GridLayoutManager(this@SmartRemoteOpenDoorListActivity, 2) {
                override fun canScrollHorizontally(): Boolean = false
                override fun canScrollVertically(): Boolean = false
            }
            searchUnitRexcycleview.adapter = adapterUnit

            remoteOpenDoorBtn.setOnClickListener {
                if (isFastDoubleClick()) {
                    return@setOnClickListener
                }
                // Without a selected item a toast asks the user to pick a door, and no screen is
                // opened.
                if (personDeviceAuthId.isEmpty()) {
                    toast("请选择小区大门或单元门")
                    return@setOnClickListener
                }
                val intent = Intent(this@SmartRemoteOpenDoorListActivity, SmartRemoteOpenDoorActivity::class.java)
                intent.putExtra(SmartRemoteOpenDoorActivity.PERSON_DEVICE_ID, personDeviceAuthId)
                startActivity(intent)
                // A refresh starts right after the door screen is launched, so this list reloads
                // while that screen is in front.
                refreshLayout.autoRefresh()
            }

            // Only the keyboard's search action is consumed and returns true; other actions fall
            // through. Because the text watcher below already filters on each change, this repeats
            // the same filter.
            searchLayoutSearchName.setOnEditorActionListener(object : TextView.OnEditorActionListener {
                override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        searchKey = searchLayoutSearchName.text.toString()
                        searchDoorUnit()
                        return true
                    }
                    return false
                }
            })

            // Filters on every text change, including the setText("") in loadData. That call runs
            // searchDoorUnit once with the empty key against the current full lists.
            searchLayoutSearchName.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    searchKey = searchLayoutSearchName.text.toString()
                    searchDoorUnit()
                }
            })

            // Falls back to an empty project id and a default community name when the preferences
            // hold none.
            projectId = PrefsUtils.getInstance().getString("project_id", "")
            searchLayoutName.text = PrefsUtils.getInstance().getString("community_name", "示例社区")
            searchLayoutName.setOnClickListener {
                if (this@SmartRemoteOpenDoorListActivity.isFastDoubleClick()) {
                    return@setOnClickListener
                }
                val intent = Intent(this@SmartRemoteOpenDoorListActivity, SmartCodeHousesListActivity::class.java)
                // Request code 0 is the only code onActivityResult acts on.
                startActivityForResult(intent, 0)
            }

            initSmartRefreshLayout()
        }
    }

    private fun initSmartRefreshLayout() {
        mBinding.apply {
            refreshLayout.setRefreshHeader(CustomRefreshHeader(mContext))
            refreshLayout.setEnableScrollContentWhenLoaded(true)
            refreshLayout.setEnableFooterFollowWhenLoadFinished(true)
        }
    }

    /**
     * Ignores non-OK results, other request codes, null data and a missing or null extra. The
     * extra is cast to MineHouseList.Body.Data, so any other type would throw ClassCastException.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode != Activity.RESULT_OK) return
        if (requestCode == 0) {
            if (data == null) {
                return
            }
            if (data.hasExtra(SmartCodeHousesListActivity.SELECT_ITEM_DOOR)) {
                if (data.getSerializableExtra(SmartCodeHousesListActivity.SELECT_ITEM_DOOR) != null) {
                    val item = data.getSerializableExtra(SmartCodeHousesListActivity.SELECT_ITEM_DOOR) as MineHouseList.Body.Data
                    mBinding.searchLayoutName.text = item.projectName
                    projectId = item.projectId
                    // The refresh reloads the lists for the newly chosen projectId.
                    mBinding.refreshLayout.autoRefresh()
                }
            }
        }
    }

    /**
     * Rebuilds the displayed lists from the full lists and clears the selection, since positions
     * shift. The items are the same objects in both lists, so resetting check on the full lists
     * also clears it on what is shown. A non-empty key keeps items whose deviceName contains it,
     * case-sensitively. Example: key "2" over doors "Gate 1" and "Gate 2" keeps only "Gate 2".
     */
    fun searchDoorUnit() {
        personDeviceAuthId = ""
        if (searchKey.isEmpty()) {
            // No keyword: show the full lists again
            for (index in 0 until viewModel.observableDoorListLast.size) {
                viewModel.observableDoorListLast[index].check = false
            }
            for (index in 0 until viewModel.observableUnitListLast.size) {
                viewModel.observableUnitListLast[index].check = false
            }
            viewModel.apply {
                observableDoorList.clear()
                observableDoorList.addAll(observableDoorListLast)
                observableUnitList.clear()
                observableUnitList.addAll(observableUnitListLast)
                adapterDoor.notifyDataSetChanged()
                adapterUnit.notifyDataSetChanged()
                emptyData(observableDoorList.size == 0, observableUnitList.size == 0)
            }
        } else {
            // When both full lists are empty, only the empty view is shown, and the displayed
            // lists are left as they are.
            if (viewModel.observableDoorListLast.size == 0 && viewModel.observableUnitListLast.size == 0) {
                emptyData(true, true)
            } else {
                viewModel.apply {
                    observableDoorList.clear()
                    observableUnitList.clear()
                    adapterDoor.notifyDataSetChanged()
                    adapterUnit.notifyDataSetChanged()
                    for (index in 0 until viewModel.observableDoorListLast.size) {
                        viewModel.observableDoorListLast[index].check = false
                        val door = viewModel.observableDoorListLast[index]
                        if (door.deviceName.contains(searchKey)) {
                            observableDoorList.add(door)
                            adapterDoor.notifyDataSetChanged()
                        }
                    }
                    for (index in 0 until viewModel.observableUnitListLast.size) {
                        viewModel.observableUnitListLast[index].check = false
                        val unit = viewModel.observableUnitListLast[index]
                        if (unit.deviceName.contains(searchKey)) {
                            observableUnitList.add(unit)
                            adapterUnit.notifyDataSetChanged()
                        }
                    }
                    emptyData(observableDoorList.size == 0, observableUnitList.size == 0)
                }
            }
        }
        // Only the door count is shown, and it reflects the filtered list.
        mBinding.searchDoorCount.text = "小区大门(${viewModel.observableDoorList.size})"
    }

    /**
     * Clears the selection, key and search box before querying. The query always passes true,
     * whatever isRefresh holds.
     */
    override fun loadData(isRefresh: Boolean) {
        personDeviceAuthId = ""
        searchKey = ""
        mBinding.searchLayoutSearchName.setText("")
        body.projectId = projectId
        viewModel.doQuerySmartRemoteOpenDoorList(true, body, object : INotifyInterface {
            // Runs when the view model reports new data. It stops the refresh spinner, then
            // updates visibility, both grids and the door count from the displayed lists.
            override fun notifyDataChanges() {
                mBinding.refreshLayout.finishRefresh()
                emptyData(viewModel.observableDoorList.size == 0, viewModel.observableUnitList.size == 0)
                adapterDoor.notifyDataSetChanged()
                adapterUnit.notifyDataSetChanged()
                mBinding.searchDoorCount.text = "小区大门(${viewModel.observableDoorList.size})"
            }
        }).compose(bindToLifecycle())
                .subscribe(BiConsumer<ResponeSmartRemoteListBean, Throwable> { _, _ -> }).apply { isDisposed }
    }

    /**
     * Maps the two flags to visibility: both empty shows only the empty view, otherwise each
     * section is visible exactly when its list has items. Example: doors empty and units non-empty
     * hides the door section and the empty view but shows the units.
     */
    fun emptyData(doorEmpty: Boolean, unitEmpty: Boolean) {
        if (doorEmpty && unitEmpty) {
            mBinding.apply {
                emptyViewLayout.root.visibility = View.VISIBLE
                searchDoorLayout.visibility = View.GONE
                searchUnitLayout.visibility = View.GONE
            }
        } else if (doorEmpty && !unitEmpty) {
            mBinding.apply {
                emptyViewLayout.root.visibility = View.GONE
                searchDoorLayout.visibility = View.GONE
                searchUnitLayout.visibility = View.VISIBLE
            }
        } else if (!doorEmpty && unitEmpty) {
            mBinding.apply {
                emptyViewLayout.root.visibility = View.GONE
                searchDoorLayout.visibility = View.VISIBLE
                searchUnitLayout.visibility = View.GONE
            }
        } else {
            mBinding.apply {
                emptyViewLayout.root.visibility = View.GONE
                searchDoorLayout.visibility = View.VISIBLE
                searchUnitLayout.visibility = View.VISIBLE
            }
        }
    }

    override fun loadData() {
        loadData(true)
    }

    override fun getLayoutId(): Int = R.layout.smart_remote_door_list_activity

    /**
     * The analytics page is keyed by the title string, and onPageStart here pairs with onPageEnd
     * in onPause under the same name.
     */
    override fun onResume() {
        super.onResume()
        initBackToolbar(mBinding.toolbar, R.drawable.icon_black_back, R.color.colorNewFont, true)
        MobclickAgent.onPageStart(resources.getString(R.string.smart_door_remote_title))
        MobclickAgent.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd(resources.getString(R.string.smart_door_remote_title))
        MobclickAgent.onPause(this)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}

/*
 * Lets the user pick a room by drilling down through four levels fetched from
 * ChooseCommunityListViewModel: projects for a city, buildings for a project, units for a
 * building, and rooms for a unit. The chosen room is returned to the caller as a Serializable
 * extra. Startup runs initView, then loadData, which loads the city list, resolves the city id and
 * calls loadXiaoqu; each deeper level is loaded by an item click on the level above. Every level
 * keeps a displayed list bound to its adapter and a backup list holding the full last response,
 * which the search box filters from. The currentFlag string decides both which RecyclerView and
 * header rows showHideRecycleview shows and which list searchData filters, so each load method
 * sets it before anything else.
 */
package com.sollenia.dsclient.view.mine

import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.TextView

import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.just.agentwebX5.LogUtils
import com.sollenia.dsclient.R
import com.sollenia.dsclient.databinding.ChooseCommunityListForSelectHouseActivityBinding
import com.sollenia.dsclient.helper.extens.toast
import com.sollenia.dsclient.helper.utils.PrefsUtils
import com.sollenia.dsclient.helper.utils.SoftKeyboardUtil
import com.sollenia.dsclient.helper.utils.SystemUtil
import com.sollenia.dsclient.helper.utils.Utils
import com.sollenia.dsclient.lib.adapter.recyclerview.QuickAdapter
import com.sollenia.dsclient.lib.adapter.recyclerview.QuickRoomAdapter
import com.sollenia.dsclient.lib.adapter.recyclerview.QuickUnitAdapter
import com.sollenia.dsclient.lib.adapter.recyclerview.SelectHouseBindAdapter
import com.sollenia.dsclient.model.data.BuildingList
import com.sollenia.dsclient.model.data.CityProjectsList
import com.sollenia.dsclient.model.data.MySection
import com.sollenia.dsclient.model.data.RoomList
import com.sollenia.dsclient.model.data.SelectCityBean
import com.sollenia.dsclient.model.data.UnitList
import com.sollenia.dsclient.view.base.BaseActivity
import com.sollenia.dsclient.view.home.ChooseCityActivity
import com.sollenia.dsclient.view.mine.viewmodel.ChooseCommunityListViewModel

import java.io.Serializable

import javax.inject.Inject

/**
 * The result this activity finishes with carries the chosen RoomList.Body.Data under
 * SELECTED_HOUSE_DATA_KEY; it also starts ChooseCityActivity itself and listens for that answer
 * under SELECT_CITY_CODE.
 */
class ChooseCommunityListForSelectHouseActivity :
    BaseActivity<ChooseCommunityListForSelectHouseActivityBinding>() {
    /**
     * Assigned only in initRecylerView; searchData calls these adapters directly, so they must
     * exist before any text change in svKey reaches it.
     */
    lateinit var danyuanAdapter: QuickUnitAdapter
    lateinit var fangjianAdapter: QuickRoomAdapter
    lateinit var loudongAdapter: QuickAdapter
    lateinit var xiaoquAdapter: SelectHouseBindAdapter
    /**
     * Room picked on the room level; loadFangjian clears it whenever a new unit's rooms are
     * requested, and submit refuses to finish while it is null.
     */
    var selectedHouseData: RoomList.Body.Data? = null


    /**
     * Injected by getComponent().inject(this) at the start of initView; every network call in this
     * class goes through it.
     */
    @Inject
    lateinit var viewModel: ChooseCommunityListViewModel

    companion object {
        val ChooseCommunityListForSelectHouseActivityRequestCode = 100
        /**
         * Equals 101, one above the request code, and is the only request code onActivityResult
         * reacts to.
         */
        val SELECT_CITY_CODE = ChooseCommunityListForSelectHouseActivityRequestCode + 1
        /**
         * This name and DEFAULT_CITY_ID form the fallback pair startLoadXiaoquData uses when no
         * city id could be resolved; the name is also the default for the "city" preference read
         * in initView.
         */
        val DEFAULT_CITY_NAME = "成都"
        val DEFAULT_CITY_ID = "510100"
        val SELECTED_HOUSE_DATA_KEY = "SELECTED_HOUSE_DATA_KEY"
    }

    override fun getLayoutId(): Int = R.layout.choose_community_list_for_select_house_activity

    /**
     * Displayed lists bound to the adapters; searchData clears and refills them from the backup
     * lists, so they may hold only a filtered subset, and click positions index into these lists.
     */
    private val xiaoQuDatas = ArrayList<MySection>()
    private val louDongDatas = ArrayList<BuildingList.Body.Data>()
    private val danYuanDatas = ArrayList<UnitList.Body.Data>()
    private val fangJianDatas = ObservableArrayList<RoomList.Body.Data>()

    /**
     * Backup lists holding the whole last response of each level; the load methods replace them,
     * and searchData only reads them, so clearing the search box restores the full list.
     */
    private val xiaoQuBackDatas = ArrayList<MySection>()
    private val louDongBackDatas = ArrayList<BuildingList.Body.Data>()
    private val danYuanBackDatas = ArrayList<UnitList.Body.Data>()
    private val fangJianBackDatas = ObservableArrayList<RoomList.Body.Data>()
    /**
     * Cities from doQueryCityListV2 or from the cached JSON; startLoadXiaoquData looks up
     * searchCityId here by exact name match.
     */
    private val cityDataList = ObservableArrayList<SelectCityBean.Citys>()

    /**
     * searchCityName and searchCityId pick the city sent to loadXiaoqu; tempLoadLoudongId and
     * tempLoadDanyuanId remember the last clicked project and building so the header rows can
     * reload those levels.
     */
    private var searchCityName = ""
    private var searchCityId = ""
    private var tempLoadLoudongId = ""
    private var tempLoadDanyuanId = ""

    /**
     * Sentinel values for currentFlag, compared with string equality, so the four values must stay
     * distinct.
     */
    private var currentFlagXiaoqu = "currentFlagXiaoqu"
    private var currentFlagLoudong = "currentFlagLoudong"
    private var currentFlagDanyuan = "currentFlagDanyuan"
    private var currentFlagFangjian = "currentFlagFangjian"

    /**
     * Starts at the project level, so searching before any load filters the project lists.
     */
    private var currentFlag = currentFlagXiaoqu

    private var tempSelectprojectId = ""
    private var tempSelectfloor = ""
    private var tempSelectunitId = ""
    private var tempSelectbuildingId = ""


    /**
     * Order matters here: injection first because viewModel is lateinit, then listeners, then city
     * resolution, and initRecylerView last so the adapters exist before loadData triggers any
     * load.
     */
    override fun initView() {
        getComponent().inject(this)

        val toolbar = mBinding.toolbar
        initBackToolbar(toolbar, R.mipmap.app_como_back_black_left_icon_a123, R.color.black, true)
        mBinding.includeView?.tvEmpty?.text = "暂无小区数据"

        mBinding.svKey.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun afterTextChanged(editable: Editable) {
                // While isSelectCityOnActivityResult is true, text changes do not filter;
                // loadXiaoqu clears the flag at its start.
                if (!isSelectCityOnActivityResult) {
                    val searchKey = mBinding.svKey.text.toString()
                    searchData(searchKey)
                }
            }
        })

        mBinding.svKey.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // 3 is EditorInfo.IME_ACTION_SEARCH; the search key only hides the keyboard and
                // consumes the event, because filtering already runs on every text change.
                if (actionId == 3) {
                    Utils.hideSoftkeyboard(this@ChooseCommunityListForSelectHouseActivity)
                    return true
                }
                return false
            }
        })

        // Opens ChooseCityActivity; its answer arrives in onActivityResult under SELECT_CITY_CODE.
        // On a weak network it only shows a toast and starts nothing, like every click handler
        // here.
        mBinding.selectCityLayout.setOnClickListener {
            if (SystemUtil.isWeakNetwork()) {
                this@ChooseCommunityListForSelectHouseActivity.toast("当前网络不可用，请检查网络")
                return@setOnClickListener
            }
            startActivityForResult(
                Intent(
                    this, ChooseCityActivity::class.java
                ), SELECT_CITY_CODE
            )
        }

        // The name comes from the last chosen city if one is stored, else from the "city"
        // preference, which defaults to DEFAULT_CITY_NAME. The id is only taken when stored and
        // non-empty; otherwise searchCityId stays empty and startLoadXiaoquData resolves it from
        // the city list by name.
        var selectCityName = PrefsUtils.getInstance().getString(
            ChooseCityActivity.CURRENT_SELECT_CITY_NAME, ""
        )
        var selectCityId = PrefsUtils.getInstance().getString(
            ChooseCityActivity.CURRENT_SELECT_CITY_CODE, ""
        )

        if (TextUtils.isEmpty(selectCityName)) {
            searchCityName =
                PrefsUtils.getInstance().getString("city", DEFAULT_CITY_NAME)
        } else {
            searchCityName = selectCityName
        }

        if (!TextUtils.isEmpty(selectCityId)) {
            searchCityId = selectCityId
        }

        mBinding.selectHouseTitle.text = searchCityName

        // Header rows stay hidden until showHideRecycleview reveals the ones above the current
        // level.
        mBinding.selectHouseBindNameLayoutXiaoqu.visibility = View.GONE
        mBinding.selectHouseBindNameLayoutLoudong.visibility = View.GONE
        mBinding.selectHouseBindNameLayoutDanyuan.visibility = View.GONE

        // Returns to the project level and reloads projects for the current searchCityId.
        mBinding.selectHouseBindNameLayoutXiaoqu.setOnClickListener {
            if (SystemUtil.isWeakNetwork()) {
                this@ChooseCommunityListForSelectHouseActivity.toast("当前网络不可用，请检查网络")
                return@setOnClickListener
            }
            mBinding.selectHouseBindTitleTip.text = "请选择小区"
            mBinding.chooseActivityTitle.text = "选择小区"
            mBinding.svKey.hint = "请输入小区名称"
            SoftKeyboardUtil.closeKeybord(mBinding.svKey, this)

            loadXiaoqu()
        }
        // Reloads buildings for the project remembered by the last project click; this row is only
        // visible from the building level down, and loadLoudong is only reached after
        // tempLoadLoudongId is set, so it holds a project id by then.
        mBinding.selectHouseBindNameLayoutLoudong.setOnClickListener {
            if (SystemUtil.isWeakNetwork()) {
                this@ChooseCommunityListForSelectHouseActivity.toast("当前网络不可用，请检查网络")
                return@setOnClickListener
            }
            mBinding.selectHouseBindTitleTip.text = "请选择楼栋"
            mBinding.chooseActivityTitle.text = "选择楼栋"
            mBinding.svKey.hint = "请输入楼栋名称"
            SoftKeyboardUtil.closeKeybord(mBinding.svKey, this)
            loadLoudong(tempLoadLoudongId)
        }
        // Reloads units for the building remembered by the last building click; loadDanyuan is
        // only reached after tempLoadDanyuanId is set.
        mBinding.selectHouseBindNameLayoutDanyuan.setOnClickListener {
            if (SystemUtil.isWeakNetwork()) {
                this@ChooseCommunityListForSelectHouseActivity.toast("当前网络不可用，请检查网络")
                return@setOnClickListener
            }
            mBinding.selectHouseBindTitleTip.text = "请选择单元"
            mBinding.chooseActivityTitle.text = "选择单元"
            mBinding.svKey.hint = "请输入单元名称"

            SoftKeyboardUtil.closeKeybord(mBinding.svKey, this)

            loadDanyuan(tempLoadDanyuanId)
        }

        // Every list is hidden until the first load method calls showHideRecycleview.
        mBinding.rvXiaoqu.visibility = View.GONE
        mBinding.rvLoudong.visibility = View.GONE
        mBinding.rvDanyuan.visibility = View.GONE
        mBinding.rvFangjian.visibility = View.GONE

        mBinding.selectHouseBindTitleTip.text = "请选择小区"
        mBinding.chooseActivityTitle.text = "选择小区"


        initRecylerView()
    }

    /**
     * Empties the displayed and backup lists of all four levels.
     */
    private fun clearAllDatas() {
        xiaoQuDatas.clear()
        xiaoQuBackDatas.clear()
        louDongDatas.clear()
        louDongBackDatas.clear()
        danYuanDatas.clear()
        danYuanBackDatas.clear()
        fangJianDatas.clear()
        fangJianBackDatas.clear()
    }

    /**
     * Binds each RecyclerView to an adapter over its displayed list; the lists are val, so
     * adapters and load methods always share the same instances and only clear and refill them.
     */
    private fun initRecylerView() {
        clearAllDatas()
        mBinding.rvXiaoqu.layoutManager = LinearLayoutManager(this)
        xiaoquAdapter =
            SelectHouseBindAdapter(
                xiaoQuDatas,
                object : SelectHouseBindAdapter.SelectHouseAdapterInterface {
                    // Asks the server to switch to this project first; only on success does it
                    // show the name with all spaces removed, remember projectId, and load
                    // buildings. On error nothing changes and the project list stays shown.
                    override fun itemClick(bean: MySection) {
                        if (SystemUtil.isWeakNetwork()) {
                            this@ChooseCommunityListForSelectHouseActivity.toast("当前网络不可用，请检查网络")
                            return
                        }
                        viewModel.getChangeProjectId(
                            bean.t.projectId,
                            bean.t.name
                        ).compose(bindToLifecycle()).subscribe(
                            { str ->
                                mBinding.selectHouseBindNameLayoutXiaoquTitle.text =
                                    bean.t.name.replace(" ", "")
                                // Kept so the building header row can reload this project's
                                // buildings later.
                                tempLoadLoudongId = bean.t.projectId
                                mBinding.selectHouseBindTitleTip.text = "请选择楼栋"
                                mBinding.chooseActivityTitle.text = "选择楼栋"
                                mBinding.svKey.hint = "请输入楼栋名称"
                                SoftKeyboardUtil.closeKeybord(
                                    this@ChooseCommunityListForSelectHouseActivity,
                                    this@ChooseCommunityListForSelectHouseActivity.currentFocus
                                )

                                loadLoudong(tempLoadLoudongId)
                            },
                            { error ->

                            }).isDisposed
                    }
                })
        mBinding.rvXiaoqu.adapter = xiaoquAdapter


        mBinding.rvLoudong.layoutManager = LinearLayoutManager(this)
        loudongAdapter = QuickAdapter(R.layout.select_house_bind_item, louDongDatas)
        // position indexes the displayed, possibly filtered list, so the item is read from
        // louDongDatas rather than the backup list. The building id goes to tempLoadDanyuanId for
        // later header reloads.
        loudongAdapter.setOnItemClickListener { adapter, view, position ->
            if (SystemUtil.isWeakNetwork()) {
                this@ChooseCommunityListForSelectHouseActivity.toast("当前网络不可用，请检查网络")
                return@setOnItemClickListener
            }
            var title = louDongDatas[position].name
            mBinding.selectHouseBindNameLayoutLoudongTitle.text = title
            var id = louDongDatas[position].buildingId
            tempLoadDanyuanId = id
            tempSelectbuildingId = id
            mBinding.selectHouseBindTitleTip.text = "请选择单元"
            mBinding.chooseActivityTitle.text = "选择单元"
            mBinding.svKey.hint = "请输入单元名称"

            SoftKeyboardUtil.closeKeybord(this, this.currentFocus)
            loadDanyuan(id)
        }
        mBinding.rvLoudong.adapter = loudongAdapter

        mBinding.rvDanyuan.layoutManager = LinearLayoutManager(this)
        danyuanAdapter = QuickUnitAdapter(R.layout.select_house_bind_item, danYuanDatas)
        // Loads rooms for the clicked unit; the unit id is not remembered, and the unit name only
        // goes to the header row.
        danyuanAdapter.setOnItemClickListener { adapter, view, position ->
            if (SystemUtil.isWeakNetwork()) {
                this@ChooseCommunityListForSelectHouseActivity.toast("当前网络不可用，请检查网络")
                return@setOnItemClickListener
            }
            var title = danYuanDatas[position]

            mBinding.selectHouseBindTitleTip.text = "请选择房号"
            mBinding.chooseActivityTitle.text = "选择房屋"
            mBinding.svKey.hint = "请输入房号名称"

            mBinding.selectHouseBindNameLayoutDanyuanTitle.text = title.name

            SoftKeyboardUtil.closeKeybord(this, this.currentFocus)

            loadFangjian(title.unitId)
        }
        mBinding.rvDanyuan.adapter = danyuanAdapter

        mBinding.rvFangjian.layoutManager = LinearLayoutManager(this)
        fangjianAdapter = QuickRoomAdapter(R.layout.select_house_bind_item, fangJianDatas)
        // Picking a room enables the submit button, which loadFangjian dimmed and disabled.
        fangjianAdapter.setOnItemClickListener { adapter, view, position ->
            if (SystemUtil.isWeakNetwork()) {
                this@ChooseCommunityListForSelectHouseActivity.toast("当前网络不可用，请检查网络")
                return@setOnItemClickListener
            }
            SoftKeyboardUtil.closeKeybord(this, this.currentFocus)

            mBinding.selectHouseBindLayoutBtn.alpha = 1f
            mBinding.selectHouseBindLayoutBtn.isEnabled = true

            // Clears isSelect on every displayed room before marking the clicked one, so the fully
            // redrawn list shows one selected row.
            for (i in 0 until fangJianDatas.size) {
                fangJianDatas[i].isSelect = false
            }
            fangJianDatas[position].isSelect = true

            fangjianAdapter.notifyDataSetChanged()
            // The same object the list holds; submit sends this instance.
            selectedHouseData = fangJianDatas[position]
        }
        mBinding.rvFangjian.adapter = fangjianAdapter

    }

    /**
     * Starts the startup chain: loadCityList, then startLoadXiaoquData, then loadXiaoqu.
     */
    override fun loadData() {
        loadCityList()
    }

    /**
     * Fills cityDataList from the server, or from the cached JSON when the response is empty or
     * fails; it appends without clearing first. Either way it ends in startLoadXiaoquData.
     */
    fun loadCityList() {
        viewModel.doQueryCityListV2().compose(bindToLifecycle())
            .subscribe({
                it.body?.let { cityList ->
                    for (city: SelectCityBean.Body in cityList) {
                        // Names are trimmed and every "市" is removed, so they compare equal to
                        // plain city names in startLoadXiaoquData.
                        city.name = com.sollenia.dsclient.view.util.TextUtils.toTrim(city.name)
                        if (!TextUtils.isEmpty(city.name)) {
                            city.name = city.name.replace("市", "")
                        }
                        cityDataList.add(
                            SelectCityBean.Citys(
                                city.name,
                                city.cityId,
                                false,
                                city.spell
                            )
                        )
                    }
                }

                // A non-empty list overwrites the cache under LOCAL_STOREGE_CITYS; an empty
                // response leaves the cache untouched and fills the list from it instead.
                var cityJson = Gson().toJson(cityDataList)
                if (cityDataList.size > 0) {
                    LogUtils.e("cityJson", cityJson)
                    PrefsUtils.getInstance().putString("LOCAL_STOREGE_CITYS", cityJson)
                } else {
                    cityJson = PrefsUtils.getInstance().getString("LOCAL_STOREGE_CITYS")
                    if (!TextUtils.isEmpty(cityJson)) {
                        // The TypeToken keeps the generic element type so Gson builds
                        // SelectCityBean.Citys objects rather than maps.
                        val type = object : TypeToken<ArrayList<SelectCityBean.Citys>>() {}.type
                        val cityDeliverList = Gson().fromJson<ArrayList<SelectCityBean.Citys>>(
                            cityJson,
                            type
                        )
                        cityDataList.addAll(cityDeliverList)
                    }
                }
                // Runs even when both the response and the cache are empty, so the project level
                // always loads.
                startLoadXiaoquData()
            }, {
                // fall back to the cached city list
                val cityJson = PrefsUtils.getInstance().getString("LOCAL_STOREGE_CITYS")
                // On error the cached list is the only source of cities; with no cache,
                // searchCityId can only come from the stored id or DEFAULT_CITY_ID.
                if (!TextUtils.isEmpty(cityJson)) {
                    val type = object : TypeToken<ArrayList<SelectCityBean.Citys>>() {}.type
                    val cityDeliverList = Gson().fromJson<ArrayList<SelectCityBean.Citys>>(
                        cityJson,
                        type
                    )
                    cityDataList.addAll(cityDeliverList)
                }
                startLoadXiaoquData()
            }).isDisposed

    }

    /**
     * Resolves searchCityId by exact name match; with duplicate names the last match wins. If
     * nothing matches, a previously stored id is kept. Example: name "A", list holds ("A","1") and
     * ("A","2"), so the id becomes "2".
     */
    fun startLoadXiaoquData() {
        for (city: SelectCityBean.Citys in cityDataList) {
            if (city.name == searchCityName) {
                searchCityId = city.cityId
            }
        }

        // With no id, name and id both fall back to the defaults, so the two never describe
        // different cities.
        if (com.sollenia.dsclient.view.util.TextUtils.isEmpty(searchCityId)) {
            searchCityId = DEFAULT_CITY_ID
            searchCityName = DEFAULT_CITY_NAME
        }

        // The resolved pair is persisted so the next start reads it in initView.
        PrefsUtils.getInstance().putString(
            ChooseCityActivity.CURRENT_SELECT_CITY_NAME, searchCityName
        )
        PrefsUtils.getInstance().putString(
            ChooseCityActivity.CURRENT_SELECT_CITY_CODE, searchCityId
        )

        loadXiaoqu()
    }

    /**
     * Loads projects for searchCityId near the stored latitude and longitude, shows the project
     * level and updates the empty view.
     */
    fun loadXiaoqu() {
        // Re-enables search filtering after a city change from onActivityResult.
        isSelectCityOnActivityResult = false
        searchCityName = ""


        // Set before the request, so the project list and the search target switch at once, before
        // the response arrives.
        currentFlag = currentFlagXiaoqu
        showHideRecycleview()

        // Coordinates are read as floats from preferences; cityId is whatever startLoadXiaoquData
        // or onActivityResult last set.
        var map = HashMap<String, Any>()
        map["latitude"] = PrefsUtils.getInstance().getFloat("latitude")
        map["longitude"] = PrefsUtils.getInstance().getFloat("longitude")
        map["cityId"] = searchCityId
        // respCode 0 and 1 both count as success here and in every other load method; any other
        // code shows respMsg.
        viewModel.attemptToGetQueryCityProjects1(map)
            .compose(bindToLifecycle())
            .subscribe({ result ->
                if (result.head.respCode == 0 || result.head.respCode == 1) {
                    xiaoQuDatas.clear()
                    xiaoQuBackDatas.clear()
                    val gson = Gson()
                    // result.body is serialized and parsed back as
                    // ArrayList<CityProjectsList.Body>, so the projects added below come from that
                    // parsed copy, not from result.body itself.
                    val jsonData = gson.toJson(result.body)
                    if (!TextUtils.isEmpty(jsonData)) {
                        val type = object :
                            TypeToken<ArrayList<CityProjectsList.Body>>() {}.type
                        val projectData = result.body
                        if (projectData != null) {
                            val projectDead =
                                gson.fromJson<ArrayList<CityProjectsList.Body>>(jsonData, type)
                            // Flattens each Body's projects into one list, keeping order;
                            // duplicates are not removed.
                            for (projectBea: CityProjectsList.Body in projectDead) {
                                for (projectBen: CityProjectsList.Body.Project in projectBea.projects) {
                                    // A project with isDefault "Y" is marked selected, and its
                                    // deliverFlag and name are written to preferences; when
                                    // several are "Y", the last one's values remain.
                                    if (projectBen.isDefault == "Y") {
                                        PrefsUtils.getInstance().putString(
                                            "deliver_Flag",
                                            projectBen.deliverFlag
                                        )
                                        PrefsUtils.getInstance().putString(
                                            "community_name",
                                            projectBen.name
                                        )
                                        projectBen.isSelect = true
                                    } else {
                                        projectBen.isSelect = false
                                    }
                                    // Each list gets its own MySection wrapper, but both wrap the
                                    // same project object, so isSelect changes show in both.
                                    xiaoQuDatas.add(MySection(projectBen))
                                    xiaoQuBackDatas.add(MySection(projectBen))
                                }
                            }
                        }
                    }
                    mBinding.rvXiaoqu.adapter?.notifyDataSetChanged()
                } else {
                    xiaoQuDatas.clear()
                    mBinding.rvXiaoqu.adapter?.notifyDataSetChanged()
                    this@ChooseCommunityListForSelectHouseActivity.toast(result.head.respMsg)
                }

                // The empty view follows the displayed list's size after the update.
                if (xiaoQuDatas.size != 0) {
                    showEmpty(false, "")
                } else {
                    showEmpty(true, "暂无小区数据")
                }
            }, {
                // On failure both lists are cleared, so the check below always shows the empty
                // message.
                xiaoQuDatas.clear()
                xiaoQuBackDatas.clear()

                mBinding.rvXiaoqu.adapter?.notifyDataSetChanged()


                this@ChooseCommunityListForSelectHouseActivity.toast(it.message)
                if (xiaoQuDatas.size != 0) {
                    showEmpty(false, "")
                } else {
                    showEmpty(true, "暂无小区数据")
                }
            }).isDisposed
    }


    /**
     * Shows the building level and replaces both building lists with the response for projectId;
     * on an error code or failure both are cleared and a toast shows the message.
     */
    private fun loadLoudong(projectId: String) {
        currentFlag = currentFlagLoudong
        showHideRecycleview()

        viewModel.attemptToGetQueryBuildingList(projectId)
            .compose(bindToLifecycle())
            .subscribe({ result ->
                var loudongBean: BuildingList = result
                if (result.head.respCode == 0 || result.head.respCode == 1) {
                    louDongDatas.clear()
                    louDongBackDatas.clear()
                    // The same data items go into both lists, so the filter and the adapter share
                    // item objects.
                    louDongDatas.addAll(loudongBean.body.data)
                    louDongBackDatas.addAll(loudongBean.body.data)
                    mBinding.rvLoudong.adapter?.notifyDataSetChanged()
                } else {
                    louDongDatas.clear()
                    louDongBackDatas.clear()
                    mBinding.rvLoudong.adapter?.notifyDataSetChanged()
                    this@ChooseCommunityListForSelectHouseActivity.toast(result.head.respMsg)
                }

                if (louDongDatas.size != 0) {
                    showEmpty(false, "")
                } else {
                    showEmpty(true, "暂无楼栋数据")
                }
            }, {
                // After clearing, the size check always takes the empty branch.
                louDongDatas.clear()
                louDongBackDatas.clear()

                mBinding.rvLoudong.adapter?.notifyDataSetChanged()

                this@ChooseCommunityListForSelectHouseActivity.toast(it.message)
                if (louDongDatas.size != 0) {
                    showEmpty(false, "")
                } else {
                    showEmpty(true, "暂无楼栋数据")
                }
            }).isDisposed
    }

    /**
     * Shows the unit level and replaces both unit lists with the response for buildingId, in the
     * same way as loadLoudong.
     */
    fun loadDanyuan(buildingId: String) {
        currentFlag = currentFlagDanyuan
        showHideRecycleview()

        viewModel.attemptToGetQueryUnitList(buildingId).compose(bindToLifecycle())
            .subscribe({ result ->
                var danyuanBean: UnitList = result
                if (result.head.respCode == 0 || result.head.respCode == 1) {
                    danYuanDatas.clear()
                    danYuanBackDatas.clear()
                    danYuanDatas.addAll(danyuanBean.body.data)
                    danYuanBackDatas.addAll(danyuanBean.body.data)
                    mBinding.rvDanyuan.adapter?.notifyDataSetChanged()
                } else {
                    danYuanDatas.clear()
                    danYuanBackDatas.clear()
                    mBinding.rvDanyuan.adapter?.notifyDataSetChanged()
                    this@ChooseCommunityListForSelectHouseActivity.toast(result.head.respMsg)
                }

                if (danYuanDatas.size != 0) {
                    showEmpty(false, "")
                } else {
                    showEmpty(true, "暂无单元数据")
                }
            }, {
                danYuanDatas.clear()
                danYuanBackDatas.clear()

                mBinding.rvDanyuan.adapter?.notifyDataSetChanged()

                this@ChooseCommunityListForSelectHouseActivity.toast(it.message)
                if (danYuanDatas.size != 0) {
                    showEmpty(false, "")
                } else {
                    showEmpty(true, "暂无单元数据")
                }
            }).isDisposed
    }

    /**
     * Loads rooms for unitId. Selection is cleared and the button dimmed and disabled before the
     * request, so a room from a previous unit can't be submitted.
     */
    fun loadFangjian(unitId: String) {
        selectedHouseData = null
        mBinding.selectHouseBindLayoutBtn.alpha = 0.6f
        mBinding.selectHouseBindLayoutBtn.isEnabled = false
        currentFlag = currentFlagFangjian
        showHideRecycleview()

        viewModel.attemptToGetQueryHouseList(unitId, "").compose(bindToLifecycle())
            .subscribe({ result ->
                if (result.head.respCode == 0 || result.head.respCode == 1) {
                    fangJianDatas.clear()
                    fangJianBackDatas.clear()

                    // The safe calls skip filling when body or data is null, leaving both room
                    // lists empty after the clear above.
                    result.body?.data?.let { datas ->
                        if (datas != null) {
                            for (listBean: RoomList.Body.Data in datas) {
                                listBean.houseFullName
                            }
                            fangJianDatas.addAll(datas)
                            fangJianBackDatas.addAll(datas)
                        }
                    }

                    mBinding.rvFangjian.adapter?.notifyDataSetChanged()
                } else {
                    fangJianDatas.clear()
                    fangJianBackDatas.clear()
                    mBinding.rvFangjian.adapter?.notifyDataSetChanged()
                    this@ChooseCommunityListForSelectHouseActivity.toast(result.head.respMsg)
                }

                if (fangJianDatas.size != 0) {
                    showEmpty(false, "")
                } else {
                    showEmpty(true, "暂无房间数据")
                }
            }, {
                // After clearing, the size check always takes the empty branch.
                fangJianDatas.clear()
                fangJianBackDatas.clear()

                mBinding.rvFangjian.adapter?.notifyDataSetChanged()

                this@ChooseCommunityListForSelectHouseActivity.toast(it.message)
                if (fangJianDatas.size != 0) {
                    showEmpty(false, "")
                } else {
                    showEmpty(true, "暂无房间数据")
                }
            }).isDisposed
    }


    /**
     * Finishes with the chosen room under SELECTED_HOUSE_DATA_KEY; with no room chosen it only
     * shows a toast.
     */
    private fun submit() {
        if (selectedHouseData == null) {
            toast("请选择房屋")
            return
        }
        val intent = Intent()
        intent.putExtra(SELECTED_HOUSE_DATA_KEY, selectedHouseData as Serializable?)
        finishResultOK(intent)
    }

    /**
     * Rebuilds the current level's displayed list from its backup by case-sensitive substring
     * match; an empty or null key restores the whole backup. Example: backup "A1", "B2", "A11"
     * with key "A1" shows "A1" and "A11".
     */
    private fun searchData(keywords: String?) {
        if (currentFlag == currentFlagXiaoqu) {
            xiaoQuDatas.clear()
            if (TextUtils.isEmpty(keywords)) {
                xiaoQuDatas.addAll(xiaoQuBackDatas)
            } else {
                for (serachBean: MySection in xiaoQuBackDatas) {
                    // TextUtils.isEmpty is true for null, so keywords is non-null in this branch.
                    if (serachBean.t.name.contains(keywords!!)) {
                        xiaoQuDatas.add(serachBean)
                    }
                }
            }
            xiaoquAdapter.notifyDataSetChanged()
        } else if (currentFlag == currentFlagLoudong) {
            louDongDatas.clear()
            if (TextUtils.isEmpty(keywords)) {
                louDongDatas.addAll(louDongBackDatas)
            } else {
                for (serachBean: BuildingList.Body.Data in louDongBackDatas) {
                    if (serachBean.name.contains(keywords!!)) {
                        louDongDatas.add(serachBean)
                    }
                }
            }
            loudongAdapter.notifyDataSetChanged()
        } else if (currentFlag == currentFlagDanyuan) {
            danYuanDatas.clear()
            if (TextUtils.isEmpty(keywords)) {
                danYuanDatas.addAll(danYuanBackDatas)
            } else {
                for (serachBean: UnitList.Body.Data in danYuanBackDatas) {
                    if (serachBean.name.contains(keywords!!)) {
                        danYuanDatas.add(serachBean)
                    }
                }
            }
            danyuanAdapter.notifyDataSetChanged()
        } else if (currentFlag == currentFlagFangjian) {
            fangJianDatas.clear()
            if (TextUtils.isEmpty(keywords)) {
                fangJianDatas.addAll(fangJianBackDatas)
            } else {
                for (serachBean: RoomList.Body.Data in fangJianBackDatas) {
                    // Rooms are matched on houseFullName, not on name like the other levels.
                    if (serachBean.houseFullName.contains(keywords!!)) {
                        fangJianDatas.add(serachBean)
                    }
                }
            }
            fangjianAdapter.notifyDataSetChanged()
        }

    }


    /**
     * includeView is nullable in the binding, so each access is guarded and nothing happens if it
     * is absent.
     */
    private fun showEmpty(isShowEmpty: Boolean, msg: String) {
        if (isShowEmpty) {
            mBinding.includeView?.root?.visibility = View.VISIBLE
            mBinding.includeView?.tvEmpty?.text = msg
        } else {
            mBinding.includeView?.root?.visibility = View.GONE
        }
    }

    /**
     * Hides everything, then shows the current level's list and the header rows of the levels
     * above it: none for projects, one for buildings, two for units, all three plus the submit
     * layout for rooms.
     */
    private fun showHideRecycleview() {
        mBinding.rvXiaoqu.visibility = View.GONE
        mBinding.rvLoudong.visibility = View.GONE
        mBinding.rvDanyuan.visibility = View.GONE
        mBinding.rvFangjian.visibility = View.GONE

        mBinding.selectHouseBindLayout.visibility = View.GONE

        mBinding.selectHouseBindNameLayoutXiaoqu.visibility = View.GONE
        mBinding.selectHouseBindNameLayoutLoudong.visibility = View.GONE
        mBinding.selectHouseBindNameLayoutDanyuan.visibility = View.GONE

        if (currentFlag == currentFlagXiaoqu) {
            mBinding.rvXiaoqu.visibility = View.VISIBLE
        } else if (currentFlag == currentFlagLoudong) {
            mBinding.rvLoudong.visibility = View.VISIBLE
            mBinding.selectHouseBindNameLayoutXiaoqu.visibility = View.VISIBLE
        } else if (currentFlag == currentFlagDanyuan) {
            mBinding.rvDanyuan.visibility = View.VISIBLE
            mBinding.selectHouseBindNameLayoutXiaoqu.visibility = View.VISIBLE
            mBinding.selectHouseBindNameLayoutLoudong.visibility = View.VISIBLE
        } else if (currentFlag == currentFlagFangjian) {
            mBinding.rvFangjian.visibility = View.VISIBLE

            mBinding.selectHouseBindLayout.visibility = View.VISIBLE
            // The listener is set again each time the room level is shown; the double-click guard
            // and the disabled state keep one tap from submitting twice.
            mBinding.selectHouseBindLayoutBtn.setOnClickListener {
                if (isFastDoubleClick()) {
                    return@setOnClickListener
                }
                mBinding.selectHouseBindLayoutBtn.alpha = 0.6f
                mBinding.selectHouseBindLayoutBtn.isEnabled = false

                submit()
            }
            mBinding.selectHouseBindNameLayoutXiaoqu.visibility = View.VISIBLE
            mBinding.selectHouseBindNameLayoutLoudong.visibility = View.VISIBLE
            mBinding.selectHouseBindNameLayoutDanyuan.visibility = View.VISIBLE
        }
    }

    /**
     * Set by onActivityResult just before loadXiaoqu and cleared at loadXiaoqu's start; the text
     * watcher skips filtering while it is true.
     */
    private var isSelectCityOnActivityResult = false

    /**
     * Handles only RESULT_OK answers to SELECT_CITY_CODE; unlike startLoadXiaoquData, it does not
     * write the chosen city to preferences.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == SELECT_CITY_CODE) {
            val selectCityName: String? = data?.getStringExtra(
                ChooseCityActivity.CURRENT_SELECT_CITY_NAME
            )
            val selectCityId: String? = data?.getStringExtra(
                ChooseCityActivity.CURRENT_SELECT_CITY_CODE
            )
            // Replaces both search values with the returned pair, so loadXiaoqu queries projects
            // for the new city.
            searchCityName = selectCityName.toString()
            searchCityId = selectCityId.toString()

            mBinding.selectHouseTitle.text = selectCityName

            // Set so the text watcher skips filtering while the project level reloads for the new
            // city.
            isSelectCityOnActivityResult = true
            loadXiaoqu()
            LogUtils.e("选择城市", "$selectCityName,$selectCityId")
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

}

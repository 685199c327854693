/*
 * Lets the user pick a house by drilling down from a city's projects to buildings, units and
 * houses, then submits a binding of that house with the chosen role to the server. loadData loads
 * the city list, from the server or a cached JSON copy, and resolves the city id by name before
 * the project list loads. Each level keeps a shown list and a full backup list, and currentFlag
 * records which level is on screen, so searchData filters the right backup and showHideRecycleview
 * shows the right RecyclerView and the header layouts of the levels above it. A click on a row
 * loads the next level and stores the chosen ids in fields and in PrefsUtils. When type is "1",
 * choosing a project saves it and ends the screen instead of going on to buildings. A house
 * accepted by the server check sets selectHouseId, which submit needs before it sends the binding
 * and opens the result screen.
 */
package com.sollenia.dsclient.view.mine

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.just.agentwebX5.LogUtils
import com.sollenia.dsclient.R
import com.sollenia.dsclient.databinding.ChooseCommunityListActivityBinding
import com.sollenia.dsclient.helper.extens.toast
import com.sollenia.dsclient.helper.otherNetWork.OnDataResultListener2
import com.sollenia.dsclient.helper.otherNetWork.service.OtherHttpServiceEncapsulation
import com.sollenia.dsclient.helper.utils.BuriedPointUtils
import com.sollenia.dsclient.helper.utils.MemCache
import com.sollenia.dsclient.helper.utils.PrefsUtils
import com.sollenia.dsclient.helper.utils.RxBus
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
import com.sollenia.dsclient.view.util.TextUtils as ViewTextUtils
import javax.inject.Inject

/**
 * 房屋认证选择小区列表界面
 */
class ChooseCommunityListActivity : BaseActivity<ChooseCommunityListActivityBinding>() {

    /**
     * Filled by getComponent().inject(this) inside initView, so nothing may read it before that
     * call.
     */
    @Inject
    lateinit var viewModel: ChooseCommunityListViewModel

    override fun getLayoutId() = R.layout.choose_community_list_activity

    /**
     * Read from the "string" extra. "1" makes a project click end the screen with RESULT_OK and
     * makes loadXiaoqu send the stored latitude and longitude. Any other value, including null
     * when the intent has no extras, drills down to buildings after a project is chosen.
     */
    var type: String? = ""

    /**来源页面*/
    var prePageFrom = ""
    /**
     * Sent as "role" by submit. The value "3" also makes submit send selectDate as "expiryDate".
     */
    var selectRole = ""
    var selectDate = ""
    /**
     * Set only when the server check in the house click handler accepts a house. Every load method
     * clears it, so submit refuses to run after the user goes back to any level until a house is
     * picked again.
     */
    var selectHouseId = ""

    override fun initView() {
        type = if (intent != null && intent.extras != null) {
            intent.getStringExtra("string")
        } else {
            null
        }
        // Each extra is read only when present, so a missing one leaves the field at its empty
        // default.
        if (intent.hasExtra(PRE_PAGE_FROM_TYPE)) prePageFrom = "" + intent.getStringExtra(
            PRE_PAGE_FROM_TYPE)
        if (intent.hasExtra(SELECT_ROLE)) selectRole = "" + intent.getStringExtra(SELECT_ROLE)
        if (intent.hasExtra(SELECT_ROLE_ZUKE_DATE)) selectDate = "" + intent.getStringExtra(SELECT_ROLE_ZUKE_DATE)
        // Must run before the viewModel read on the next lines and before any request.
        getComponent().inject(this)
        val mBinding = mBinding
        val viewModel = viewModel//数据源
        /***初始化toolbar*/
        initBackToolbar(mBinding.toolbar,
            R.mipmap.app_como_back_black_left_icon_a123,
            R.color.black,
            true)
        //未查询到数据的提示语
        mBinding.includeView.tvEmpty.text = "暂无小区数据"
        //小区搜索功能
        mBinding.svKey.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            // Filters the list of the current level on every edit, including the setText("") calls
            // made on each level change, which restore the full backup list. It is skipped while
            // isSelectCityOnActivityResult is true.
            override fun afterTextChanged(s: Editable) {
                if (!isSelectCityOnActivityResult) {
                    val keywords = mBinding.svKey.text.toString()
                    searchData(keywords)
                }
            }
        })
        // The search key only hides the keyboard and consumes the action, because filtering
        // already happened as the user typed.
        mBinding.svKey.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                Utils.hideSoftkeyboard(this@ChooseCommunityListActivity);return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        mBinding.selectCityLayout.setOnClickListener {
            if (SystemUtil.isWeakNetwork()) {
                toast("当前网络不可用，请检查网络");return@setOnClickListener
            }
            // The chosen city comes back through onActivityResult under SELECT_CITY_CODE.
            startActivityForResult(Intent(this, ChooseCityActivity::class.java),
                SELECT_CITY_CODE)
        }
        // The city name is taken from the current selection saved by ChooseCityActivity, then from
        // the "city" preference, then DEFAULT_CITY_NAME. The id is taken only from the saved
        // selection. If none is saved, startLoadXiaoquData finds it by matching the name against
        // the city list.
        var tempcityName =
            PrefsUtils.getInstance().getString(ChooseCityActivity.CURRENT_SELECT_CITY_NAME, "")
        val tempcityId = PrefsUtils.getInstance().getString(ChooseCityActivity.CURRENT_SELECT_CITY_CODE, "")
        if (TextUtils.isEmpty(tempcityName)) {
            tempcityName = PrefsUtils.getInstance().getString("city", DEFAULT_CITY_NAME)
            searchCityName = tempcityName
        } else {
            searchCityName = tempcityName
        }
        if (!TextUtils.isEmpty(tempcityId)) {
            searchCityId = tempcityId
        }
        mBinding.selectHouseTitle.text = searchCityName

        // These header layouts start hidden. showHideRecycleview shows the ones above the current
        // level.
        mBinding.selectHouseBindNameLayoutXiaoqu.visibility = View.GONE
        mBinding.selectHouseBindNameLayoutLoudong.visibility = View.GONE
        mBinding.selectHouseBindNameLayoutDanyuan.visibility = View.GONE

        // Tapping a header goes back to that level and reloads it from the server. The shown text
        // is reset first so no old keyword filters the new list.
        mBinding.selectHouseBindNameLayoutXiaoqu.setOnClickListener {
            if (SystemUtil.isWeakNetwork()) {
                toast("当前网络不可用，请检查网络");return@setOnClickListener
            }
            mBinding.selectHouseBindTitleTip.text = "请选择小区"
            mBinding.chooseActivityTitle.text = "选择小区"
            mBinding.svKey.hint = "请输入小区名称"
            mBinding.svKey.setText("")
            SoftKeyboardUtil.closeKeybord(mBinding.svKey, this)
            loadXiaoqu()
        }
        mBinding.selectHouseBindNameLayoutLoudong.setOnClickListener {
            if (SystemUtil.isWeakNetwork()) {
                toast("当前网络不可用，请检查网络");return@setOnClickListener
            }
            mBinding.selectHouseBindTitleTip.text = "请选择楼栋"
            mBinding.chooseActivityTitle.text = "选择楼栋"
            mBinding.svKey.hint = "请输入楼栋名称"
            mBinding.svKey.setText("")
            SoftKeyboardUtil.closeKeybord(mBinding.svKey, this)
            // tempLoadLoudongId holds the project id saved by the last project click, so this
            // reloads that project's buildings.
            loadLoudong(tempLoadLoudongId)
        }
        mBinding.selectHouseBindNameLayoutDanyuan.setOnClickListener {
            if (SystemUtil.isWeakNetwork()) {
                toast("当前网络不可用，请检查网络");return@setOnClickListener
            }
            mBinding.selectHouseBindTitleTip.text = "请选择单元"
            mBinding.chooseActivityTitle.text = "选择单元"
            mBinding.svKey.hint = "请输入单元名称"
            mBinding.svKey.setText("")
            SoftKeyboardUtil.closeKeybord(mBinding.svKey, this)
            // tempLoadDanyuanId holds the building id saved by the last building click.
            loadDanyuan(tempLoadDanyuanId)
        }
        // Every list stays hidden until a load method sets currentFlag and calls
        // showHideRecycleview.
        mBinding.rvXiaoqu.visibility = View.GONE
        mBinding.rvLoudong.visibility = View.GONE
        mBinding.rvDanyuan.visibility = View.GONE
        mBinding.rvFangjian.visibility = View.GONE
        mBinding.selectHouseBindTitleTip.text = "请选择小区"
        mBinding.chooseActivityTitle.text = "选择小区"
        // Adapters are bound to the list objects declared below. Later updates must change those
        // same instances with clear and addAll rather than replace them, or the adapters would
        // keep showing stale lists.
        initRecylerView()
    }

    private var isSelectCityOnActivityResult = false

    /**
     * Empties the shown list and the backup list of all four levels, so a rebuilt adapter starts
     * with no rows.
     */
    private fun clearAllDatas() {
        xiaoQuDatas.clear()
        xiaoQuBackDatas.clear()
        louDong_datas.clear()
        louDong_backDatas.clear()
        danYuan_datas.clear()
        danYuan_backDatas.clear()
        fangJian_datas.clear()
        fangJian_backDatas.clear()
    }

    private fun initRecylerView() {
        clearAllDatas()

        mBinding.rvXiaoqu.layoutManager = LinearLayoutManager(this)//设置RecyclerView 布局
        // A project click first calls getChangeProjectId. The next step happens only when that
        // call succeeds, and an error is ignored without any message.
        xiaoquAdapter = SelectHouseBindAdapter(xiaoQuDatas,
            object : SelectHouseBindAdapter.SelectHouseAdapterInterface {
                override fun itemClick(bean: MySection) {
                    if (SystemUtil.isWeakNetwork()) {
                        toast("当前网络不可用，请检查网络");return
                    }
                    viewModel.getChangeProjectId(bean.t.projectId, bean.t.name)
                        .compose(bindToLifecycle())
                        .subscribe({
                            // In mode "1" the chosen project becomes the current one in
                            // preferences, "changeHouse" is posted on RxBus, and the screen closes
                            // with RESULT_OK.
                            if (type == "1") {
                                PrefsUtils.getInstance().putString("deliver_Flag", bean.t.deliverFlag)
                                PrefsUtils.getInstance().putString("project_id", bean.t.projectId)
                                PrefsUtils.getInstance().putString("community_name", bean.t.name)
                                RxBus.getDefault().post("changeHouse")
                                setResult(Activity.RESULT_OK, Intent())
                                finish()
                            } else {
                                PrefsUtils.getInstance().putString("project_id", bean.t.projectId)
                                PrefsUtils.getInstance().putString("add_project_id", bean.t.projectId)
                                PrefsUtils.getInstance().putString("add_community_name", bean.t.name)
                                mBinding.selectHouseBindNameLayoutXiaoquTitle.text = bean.t.name
                                // Remembered so that tapping the building header can reload this
                                // project's buildings.
                                tempLoadLoudongId = bean.t.projectId
                                mBinding.selectHouseBindTitleTip.text = "请选择楼栋"
                                mBinding.chooseActivityTitle.text = "选择楼栋"
                                mBinding.svKey.hint = "请输入楼栋名称"
                                mBinding.svKey.setText("")
                                SoftKeyboardUtil.closeKeybord(this@ChooseCommunityListActivity,
                                    this@ChooseCommunityListActivity.currentFocus)
                                loadLoudong(bean.t.projectId)
                            }
                        }, {

                        }).isDisposed

                }
            })
        mBinding.rvXiaoqu.adapter = xiaoquAdapter
        //楼栋相关适配器
        mBinding.rvLoudong.layoutManager = LinearLayoutManager(this)//设置RecyclerView 布局
        // Building rows come straight from louDong_datas. position indexes the shown list, which
        // may be a filtered subset of the backup.
        loudongAdapter = QuickAdapter(R.layout.select_house_bind_item, louDong_datas)
        loudongAdapter.setOnItemClickListener { _, _, position ->
            if (SystemUtil.isWeakNetwork()) {
                toast("当前网络不可用，请检查网络");return@setOnItemClickListener
            }
            val louDongName = louDong_datas[position].name
            PrefsUtils.getInstance().putString("add_house_name", louDongName)
            mBinding.selectHouseBindNameLayoutLoudongTitle.text = louDongName

            // The building id is kept twice: tempLoadDanyuanId for reloading units from the
            // header, and tempSelectbuildingId for the result screen extras.
            val buildingId = louDong_datas[position].buildingId
            tempLoadDanyuanId = buildingId
            tempSelectbuildingId = buildingId
            mBinding.selectHouseBindTitleTip.text = "请选择单元"
            mBinding.chooseActivityTitle.text = "选择单元"
            mBinding.svKey.hint = "请输入单元名称"
            mBinding.svKey.setText("")
            SoftKeyboardUtil.closeKeybord(this@ChooseCommunityListActivity,
                this@ChooseCommunityListActivity.currentFocus)
            //单元 unit_id attemptToGetQueryUnitList
            loadDanyuan(buildingId)
        }
        mBinding.rvLoudong.adapter = loudongAdapter
        //单元相关适配器
        mBinding.rvDanyuan.layoutManager = LinearLayoutManager(this)//设置RecyclerView 布局
        danyuanAdapter = QuickUnitAdapter(R.layout.select_house_bind_item, danYuan_datas)
        danyuanAdapter.setOnItemClickListener { _, _, position ->
            if (SystemUtil.isWeakNetwork()) {
                toast("当前网络不可用，请检查网络");return@setOnItemClickListener
            }
            // Units have no server check; a click directly loads the houses of that unit.
            val unitID = danYuan_datas[position]
            val unitId = unitID.unitId
            mBinding.selectHouseBindTitleTip.text = "请选择房号"
            mBinding.chooseActivityTitle.text = "选择房屋"
            mBinding.svKey.hint = "请输入房号名称"
            mBinding.svKey.setText("")
            mBinding.selectHouseBindNameLayoutDanyuanTitle.text = unitID.name
            SoftKeyboardUtil.closeKeybord(this@ChooseCommunityListActivity,
                this@ChooseCommunityListActivity.currentFocus)
            loadFangjian(unitId)
        }
        mBinding.rvDanyuan.adapter = danyuanAdapter
        mBinding.rvFangjian.layoutManager = LinearLayoutManager(this)//设置RecyclerView
        fangjianAdapter = QuickRoomAdapter(R.layout.select_house_bind_item, fangJian_datas)
        // A house click enables the submit button at once, then asks the server whether this house
        // can be chosen.
        fangjianAdapter.setOnItemClickListener { _, view, position ->
            if (SystemUtil.isWeakNetwork()) {
                toast("当前网络不可用，请检查网络");return@setOnItemClickListener
            }
            SoftKeyboardUtil.closeKeybord(this@ChooseCommunityListActivity,
                this@ChooseCommunityListActivity.currentFocus)

            // The button is re-enabled here because the submit listener dims and disables it on
            // each tap.
            mBinding.selectHouseBindLayoutBtn.alpha = 1.0f
            mBinding.selectHouseBindLayoutBtn.isEnabled = true

            // A null body is treated as accepted: the house is marked, stored and its ids kept. A
            // non-null body only shows a toast saying the user is already in this house and must
            // unbind it before updating, and the previous selection stays.
            viewModel.attemptToGetQueryIsHouse(fangJian_datas[position].houseId)
                .compose(bindToLifecycle())
                .subscribe ({ roomIs ->
                    if (roomIs.body == null) {
                        // Keeps a single selection: every row's isSelect is cleared before the
                        // tapped row is set.
                        for (i in fangJian_datas.indices) {
                            fangJian_datas[i].isSelect = false
                        }
                        fangJian_datas[position].isSelect = true
                        val houseDatas = fangJian_datas[position]
                        // Stored as building-unit-houseCode, so building "A", unit "2" and house
                        // code "1201" give "A-2-1201".
                        PrefsUtils.getInstance().putString("add_house_name",
                            houseDatas.buildingName +
                                    "-" + houseDatas.unitName +
                                    "-" + houseDatas.houseCode)
                        PrefsUtils.getInstance().putString("add_house_id",
                            fangJian_datas[position].houseId)
                        selectHouseId = fangJian_datas[position].houseId
                        fangjianAdapter.notifyDataSetChanged()
                        // These three ids, together with tempSelectbuildingId, become the extras
                        // of the result screen after a successful submit.
                        tempSelectprojectId = fangJian_datas[position].projectId
                        tempSelectfloor = fangJian_datas[position].floor
                        tempSelectunitId = fangJian_datas[position].unitId
                    } else {
                        toast("您已经在此房屋啦，更新房屋信息需先解绑房屋哦")
                    }
                }, {

                })
            // Runs right after the request is made, without waiting for its answer. It appends
            // unitName and houseCode to the add_house_name value stored so far (for example "A"
            // becomes "A-2-1201") and stores the house id. An accepted check later overwrites both
            // values.
            PrefsUtils.getInstance().putString("add_house_name",
                PrefsUtils.getInstance().getString("add_house_name") +
                        "-" + fangJian_datas[position].unitName +
                        "-" + fangJian_datas[position].houseCode)
            PrefsUtils.getInstance().putString("add_house_id",
                fangJian_datas[position].houseId)
        }

        mBinding.rvFangjian.adapter = fangjianAdapter
    }

    /**
     * Loading starts with the city list. loadCityList then calls startLoadXiaoquData on both its
     * success and error paths, so projects always load.
     */
    override fun loadData() {
        loadCityList()
    }

    /**
     * 城市列表
     */
    private val cityDataList: ObservableArrayList<SelectCityBean.Citys> = ObservableArrayList()

    /**
     * The server list is preferred. When it is empty or the request fails, the JSON cached under
     * "LOCAL_STOREGE_CITYS" is used instead, and the project load follows in every path.
     */
    fun loadCityList() {
        viewModel.doQueryCityListV2()
            .compose(bindToLifecycle())
            .subscribe ({ citysList ->
                if (citysList.body != null) {
                    for (citysBody in citysList.body) {
                        // Names are trimmed and "市" is removed so they match the suffix-free names
                        // used for searchCityName; for example "成都市" becomes "成都".
                        citysBody.name = ViewTextUtils.toTrim(citysBody.name)
                        //删除汉字“市”
                        if (!TextUtils.isEmpty(citysBody.name)) {
                            citysBody.name = citysBody.name.replace("市", "")
                        }
                        val citys = SelectCityBean.Citys(citysBody.name,
                            citysBody.cityId,
                            false,
                            citysBody.spell)
                        cityDataList.add(citys)
                    }
                }
                // A non-empty result refreshes the cache; an empty one falls back to the last
                // cached list.
                if (cityDataList.isNotEmpty()) {
                    val cityJson = Gson().toJson(cityDataList)
                    LogUtils.e("cityJson", cityJson)
                    PrefsUtils.getInstance().putString("LOCAL_STOREGE_CITYS", cityJson)
                } else {
                    //从本地读取存储的数据
                    val localJsonData =
                        PrefsUtils.getInstance().getString("LOCAL_STOREGE_CITYS")
                    if (!TextUtils.isEmpty(localJsonData)) {
                        // The TypeToken subclass keeps the generic element type, which Gson needs
                        // to rebuild a list of Citys instead of plain maps.
                        val cityDataListBak = Gson().fromJson<List<SelectCityBean.Citys>>(localJsonData,
                            object : TypeToken<ArrayList<SelectCityBean.Citys>>() {

                            }.type)

                        cityDataList.addAll(cityDataListBak)
                    }
                }
                startLoadXiaoquData()
            }, {
                // The error path uses the same cache fallback, and it loads projects only when the
                // error object is non-null.
                if (it != null) {
                    //从本地读取存储的数据
                    val localJsonData =
                        PrefsUtils.getInstance().getString("LOCAL_STOREGE_CITYS")
                    if (!TextUtils.isEmpty(localJsonData)) {
                        val cityDataListBak = Gson().fromJson<List<SelectCityBean.Citys>>(localJsonData,
                            object : TypeToken<ArrayList<SelectCityBean.Citys>>() {

                            }.type)
                        cityDataList.addAll(cityDataListBak)
                    }
                    startLoadXiaoquData()
                }
            }).isDisposed
    }

    /**
     * 开始加载小区数据
     */
    fun startLoadXiaoquData() {
        // Finds the id by exact name match. If several cities share a name, the last match wins.
        for (citys in cityDataList) {
            if (citys.name == searchCityName) {
                searchCityId = citys.cityId
            }
        }
        // If no id is known, the name and the id both fall back to the defaults together, so the
        // pair stays consistent.
        if (ViewTextUtils.isEmpty(searchCityId)) {
            searchCityId = DEFAULT_CITY_ID
            searchCityName = DEFAULT_CITY_NAME
        }
        // The resolved pair is saved back as the current selection, so the next visit starts from
        // it.
        PrefsUtils.getInstance().putString(ChooseCityActivity.CURRENT_SELECT_CITY_NAME,
            searchCityName)
        PrefsUtils.getInstance().putString(ChooseCityActivity.CURRENT_SELECT_CITY_CODE,
            searchCityId)
        loadXiaoqu()
    }

    private var searchCityName = ""
    private var searchCityId = ""
    //加载小区数据
    @SuppressLint("NotifyDataSetChanged")
    fun loadXiaoqu() {
        isSelectCityOnActivityResult = false
        searchCityName = ""
        selectHouseId = ""
        currentFlag = currentFlagXiaoqu
        showHideRecycleview()
        val params = HashMap<String, Any>()
        // Only mode "1" adds the stored coordinates. "2" and other values send only cityId.
        if (type == "1") {
            params["latitude"] = PrefsUtils.getInstance().getFloat("latitude")
            params["longitude"] = PrefsUtils.getInstance().getFloat("longitude")
        } else if (type == "2") {
        }
        params["cityId"] = searchCityId

        viewModel.attemptToGetQueryCityProjects1(params)
            .compose(bindToLifecycle())
            .subscribe({ response ->
                if (response.head.respCode != 0 && response.head.respCode != 1) {
                    xiaoQuDatas.clear()
                    mBinding.rvXiaoqu.adapter?.notifyDataSetChanged()
                    toast(response.head.respMsg)
                } else {
                    xiaoQuDatas.clear()
                    xiaoQuBackDatas.clear()
                    // The body is serialized to JSON and read back as a list of
                    // CityProjectsList.Body. The projects nested in each body are flattened into
                    // one list, so two bodies with 3 and 2 projects give 5 rows.
                    val jsonData = Gson().toJson(response.body)
                    if (!TextUtils.isEmpty(jsonData) && response.body != null) {
                        val cityProject = Gson()
                            .fromJson<List<CityProjectsList.Body>>(jsonData,
                                object : TypeToken<ArrayList<CityProjectsList.Body>>() {

                                }.type)
                        for (body in cityProject) {
                            for (project in body.projects) {
                                // A project flagged "Y" is marked selected and its deliver flag
                                // and name are saved. If several are flagged, the last one's
                                // values stay in the preferences.
                                if (project.isDefault == "Y") {
                                    PrefsUtils.getInstance()
                                        .putString("deliver_Flag", project.deliverFlag)
                                    PrefsUtils.getInstance()
                                        .putString("community_name", project.name)
                                    project.isSelect = true
                                } else {
                                    project.isSelect = false
                                }
                                // The shown list and the backup list each get their own MySection
                                // wrapper around the same project object.
                                xiaoQuDatas.add(MySection(project))
                                xiaoQuBackDatas.add(MySection(project))
                            }
                        }
                    }
                    mBinding.rvXiaoqu.adapter?.notifyDataSetChanged()

                }
                // The shared empty view reflects the shown list after either branch, so an error
                // code also shows the no-data message.
                if (xiaoQuDatas.size != 0) {
                    showEmpty(false, "")
                } else {
                    showEmpty(true, "暂无小区数据")
                }
            }, {
                // Network or parse errors empty both lists and show the error message. Because the
                // list is then empty, the no-data view is always shown here.
                if (it != null) {
                    xiaoQuDatas.clear()
                    xiaoQuBackDatas.clear()
                    mBinding.rvXiaoqu.adapter?.notifyDataSetChanged()
                    toast(it.message)
                    if (xiaoQuDatas.size != 0) {
                        showEmpty(false, "")
                    } else {
                        showEmpty(true, "暂无小区数据")
                    }
                }
            }).isDisposed
    }

    /**
     * Project id of the last project click, reused by the building header.
     */
    private var tempLoadLoudongId = ""

    //加载楼栋数据
    @SuppressLint("NotifyDataSetChanged")
    private fun loadLoudong(projectId: String) {
        // currentFlag is set before showHideRecycleview so the building list and project header
        // show while the request runs.
        currentFlag = currentFlagLoudong
        selectHouseId = ""
        showHideRecycleview()
        viewModel.attemptToGetQueryBuildingList(projectId)
            .compose(bindToLifecycle())
            .subscribe({ response ->
                if (response.head.respCode != 0 && response.head.respCode != 1) {
                    louDong_datas.clear()
                    louDong_backDatas.clear()
                    mBinding.rvLoudong.adapter?.notifyDataSetChanged()
                    toast(response.head.respMsg)
                } else {
                    louDong_datas.clear()
                    louDong_backDatas.clear()
                    // The same response list fills both the shown list and the search backup.
                    louDong_datas.addAll(response.body.data)
                    louDong_backDatas.addAll(response.body.data)
                    mBinding.rvLoudong.adapter?.notifyDataSetChanged()
                }
                if (louDong_datas.size != 0) {
                    showEmpty(false, "")
                } else {
                    showEmpty(true, "暂无楼栋数据")
                }
            }, {
                if (it != null) {
                    louDong_datas.clear()
                    louDong_backDatas.clear()
                    mBinding.rvLoudong.adapter?.notifyDataSetChanged()
                    toast(it.message)
                    if (louDong_datas.size != 0) {
                        showEmpty(false, "")
                    } else {
                        showEmpty(true, "暂无楼栋数据")
                    }
                }
            }).isDisposed
    }

    /**
     * Building id of the last building click, reused by the unit header.
     */
    private var tempLoadDanyuanId = ""

    /**
     * 根据楼栋id，加载单元数据
     */
    @SuppressLint("NotifyDataSetChanged")
    fun loadDanyuan(buildingId: String) {
        // Same pattern as loadLoudong, one level down: it switches to the unit list and replaces
        // both unit lists on success or failure.
        currentFlag = currentFlagDanyuan
        selectHouseId = ""
        showHideRecycleview()
        viewModel.attemptToGetQueryUnitList(buildingId)
            .compose(bindToLifecycle())
            .subscribe({ response ->
                if (response.head.respCode != 0 && response.head.respCode != 1) {
                    danYuan_datas.clear()
                    danYuan_backDatas.clear()
                    mBinding.rvDanyuan.adapter?.notifyDataSetChanged()
                    toast(response.head.respMsg)
                } else {
                    danYuan_datas.clear()
                    danYuan_backDatas.clear()
                    danYuan_datas.addAll(response.body.data)
                    danYuan_backDatas.addAll(response.body.data)
                    mBinding.rvDanyuan.adapter?.notifyDataSetChanged()
                }
                if (danYuan_datas.size != 0) {
                    showEmpty(false, "")
                } else {
                    showEmpty(true, "暂无单元数据")
                }
            }, {
                if (it != null) {
                    danYuan_datas.clear()
                    danYuan_backDatas.clear()
                    mBinding.rvDanyuan.adapter?.notifyDataSetChanged()
                    toast(it.message)
                    if (danYuan_datas.size != 0) {
                        showEmpty(false, "")
                    } else {
                        showEmpty(true, "暂无单元数据")
                    }
                }
            }).isDisposed
    }

    /**
     * 获取房屋列表
     *
     * @param unitId
     */
    @SuppressLint("NotifyDataSetChanged")
    fun loadFangjian(unitId: String) {
        // Switches to the house level, which also shows the submit button, and loads the houses of
        // the unit with "" as the second argument. Unlike the other levels, both body and data are
        // null-checked here.
        currentFlag = currentFlagFangjian
        selectHouseId = ""
        showHideRecycleview()
        viewModel.attemptToGetQueryHouseList(unitId, "")
            .compose(bindToLifecycle())
            .subscribe ({ response ->
                if (response.head.respCode != 0 && response.head.respCode != 1) {
                    fangJian_datas.clear()
                    fangJian_backDatas.clear()
                    mBinding.rvFangjian.adapter?.notifyDataSetChanged()
                    toast(response.head.respMsg)
                } else {
                    fangJian_datas.clear()
                    fangJian_backDatas.clear()
                    if (response.body != null && response.body.data != null) {
                        for (houseBean in response.body.data) {
                            houseBean.houseFullName
                        }
                        fangJian_datas.addAll(response.body.data)
                        fangJian_backDatas.addAll(response.body.data)
                    }
                    mBinding.rvFangjian.adapter?.notifyDataSetChanged()
                }
                // An empty house list shows the no-room message in the shared empty view.
                if (fangJian_datas.size != 0) {
                    showEmpty(false, "")
                } else {
                    showEmpty(true, "暂无房间数据")
                }
            }, {
                if (it != null) {
                    fangJian_datas.clear()
                    fangJian_backDatas.clear()
                    mBinding.rvFangjian.adapter?.notifyDataSetChanged()
                    toast(it.message)
                    if (fangJian_datas.size != 0) {
                        showEmpty(false, "")
                    } else {
                        showEmpty(true, "暂无房间数据")
                    }
                }
            }).isDisposed
    }

    /**
     * These fields are filled by the building and house clicks and passed, trimmed, as extras to
     * ChooseCommunityListResultActivity. Any of them stays "" if its click never happened.
     */
    private var tempSelectprojectId = ""
    private var tempSelectfloor = ""
    private var tempSelectunitId = ""
    private var tempSelectbuildingId = ""

    /***
     * 提交绑定房屋信息到接口
     */
    private fun submit() {

        if (TextUtils.isEmpty(selectHouseId)) {
            toast("请选择房号");return
        }
        showProgressDialog()
        val params = HashMap<String, Any>()

        if (selectRole == "3") {
            // For role "3", selectDate is sent followed by a midnight time of " 00:00:00".
            params["expiryDate"] = "$selectDate 00:00:00"
        }
        params["houseId"] = selectHouseId
        params["role"] = selectRole
        params["userId"] = "${MemCache.userInfo?.body?.userId}"

        OtherHttpServiceEncapsulation.doBindUserHouseUniteEncapsulation(params,
            object : OnDataResultListener2<Any> {
                override fun onSuccess(response: Any?, code: Int) {
                    // Moves identifyAndBindHouseEventActivity from 3 to 4 only; any other value is
                    // left as it is.
                    if (MemCache.identifyAndBindHouseEventActivity == 3) {
                        MemCache.identifyAndBindHouseEventActivity = 4
                    }
                    dismissProgressDialog()
                    BuriedPointUtils.identityBuriedPoint(BuriedPointUtils.HOUSE_HOME_FROM_BTN_CK,
                        BuriedPointUtils.I_TYPE_CLICK,
                        "success")
                    // The binding-finished event is posted before the result screen opens, so
                    // listeners hear of it even though this activity finishes next.
                    RxBus.getDefault()
                        .post("BIND_HOUSE_FINISHED_FROM_ACTIVITY_ChooseCommunityListActivity")

                    val intent = Intent(this@ChooseCommunityListActivity,
                        ChooseCommunityListResultActivity::class.java)
                    intent.putExtra(ChooseCommunityListResultActivity.PROJECT_ID,
                        ViewTextUtils.toTrim(tempSelectprojectId))
                    intent.putExtra(ChooseCommunityListResultActivity.FLOOR,
                        ViewTextUtils.toTrim(tempSelectfloor))
                    intent.putExtra(ChooseCommunityListResultActivity.BUILDING_ID,
                        ViewTextUtils.toTrim(tempSelectbuildingId))
                    intent.putExtra(ChooseCommunityListResultActivity.UNIT_ID,
                        ViewTextUtils.toTrim(tempSelectunitId))
                    intent.putExtra(ChooseCommunityListResultActivity.SELECT_ROLE,
                        ViewTextUtils.toTrim(selectRole))
                    // The result screen starts, this screen finishes, and then
                    // "close_broweractivity" is posted on RxBus.
                    startActivity(intent)
                    finish()
                    RxBus.getDefault().post("close_broweractivity")
                }

                // Records the failure code with the click event, for example "fail_500" when code
                // is 500, then shows the error text.
                override fun onFail(error: String?, code: Int?) {
                    BuriedPointUtils.identityBuriedPoint(BuriedPointUtils.HOUSE_HOME_FROM_BTN_CK,
                        BuriedPointUtils.I_TYPE_CLICK,
                        "fail_$code")
                    dismissProgressDialog()
                    toast("$error")
                }
            })
    }

    //region adapter数据处理
    private val xiaoQuDatas = ArrayList<MySection>()
    private val louDong_datas = ArrayList<BuildingList.Body.Data>()
    private val danYuan_datas = ArrayList<UnitList.Body.Data>()
    /**
     * The house lists are ObservableArrayList; the other levels use plain ArrayList.
     */
    private val fangJian_datas = ObservableArrayList<RoomList.Body.Data>()

    private val xiaoQuBackDatas = ArrayList<MySection>()
    private val louDong_backDatas = ArrayList<BuildingList.Body.Data>()
    private val danYuan_backDatas = ArrayList<UnitList.Body.Data>()
    private val fangJian_backDatas = ObservableArrayList<RoomList.Body.Data>()

    /**
     * Assigned in initRecylerView. searchData calls these adapters directly, so they must be set
     * before any text change reaches it.
     */
    lateinit var xiaoquAdapter: SelectHouseBindAdapter

    lateinit var loudongAdapter: QuickAdapter

    lateinit var danyuanAdapter: QuickUnitAdapter

    lateinit var fangjianAdapter: QuickRoomAdapter
    //endregion
    private var currentFlagXiaoqu = "currentFlagXiaoqu"
    private var currentFlagLoudong = "currentFlagLoudong"
    private var currentFlagDanyuan = "currentFlagDanyuan"
    private var currentFlagFangjian = "currentFlagFangjian"
    /**
     * Starts at the project level, so a search before any load filters the project list.
     */
    private var currentFlag = "currentFlagXiaoqu"

    /**
     * @param keywords //搜索关键字
     * 1、如果当前显示为小区，则在小区里面搜索
     * 2、如果当前显示为座栋，则在座栋里面搜索
     * 3、如果当前显示为单元，则在单元里面搜索
     * 4、如果当前显示为房间，则在房间里面搜索
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun searchData(keywords: String) {
        if (currentFlag == currentFlagXiaoqu) {
            xiaoQuDatas.clear()
            if (TextUtils.isEmpty(keywords)) {
                xiaoQuDatas.addAll(xiaoQuBackDatas)
            } else {
                for (section in xiaoQuBackDatas) {
                    if (section.t.name.contains(keywords)) {
                        xiaoQuDatas.add(section)
                    }
                }
            }
            xiaoquAdapter.notifyDataSetChanged()
        } else if (currentFlag == currentFlagLoudong) {
            louDong_datas.clear()
            if (TextUtils.isEmpty(keywords)) {
                louDong_datas.addAll(louDong_backDatas)
            } else {
                for (louDong_bean in louDong_backDatas) {
                    if (louDong_bean.name.contains(keywords)) {
                        louDong_datas.add(louDong_bean)
                    }
                }
            }
            loudongAdapter.notifyDataSetChanged()
        } else if (currentFlag == currentFlagDanyuan) {
            danYuan_datas.clear()
            if (TextUtils.isEmpty(keywords)) {
                danYuan_datas.addAll(danYuan_backDatas)
            } else {
                for (danYuan_bean in danYuan_backDatas) {
                    if (danYuan_bean.name.contains(keywords)) {
                        danYuan_datas.add(danYuan_bean)
                    }
                }
            }
            danyuanAdapter.notifyDataSetChanged()
        } else if (currentFlag == currentFlagFangjian) {
            fangJian_datas.clear()
            if (TextUtils.isEmpty(keywords)) {
                fangJian_datas.addAll(fangJian_backDatas)
            } else {
                for (fangJian_bean in fangJian_backDatas) {
                    if (fangJian_bean.houseFullName.contains(keywords)) {
                        fangJian_datas.add(fangJian_bean)
                    }
                }
            }
            fangjianAdapter.notifyDataSetChanged()
        }
    }

    /**
     * 显示数据为空的UI效果
     *
     * @param isShowEmpty true:显示
     * false:不显示
     * @param msg         显示的提示语
     */
    private fun showEmpty(isShowEmpty: Boolean, msg: String) {
        // One empty view is shared by all four levels, so each caller passes the message for its
        // own level.
        if (isShowEmpty) {
            mBinding.includeView?.root?.visibility = View.VISIBLE
            mBinding.includeView?.tvEmpty?.text = msg
        } else {
            mBinding.includeView?.root?.visibility = View.GONE
        }
    }

    /**
     * 显示或者隐藏recycleview
     * showXiaoQu_layout--小区列表
     * showLouDong_layout--楼栋列表
     * showDanYuan_layout--单元列表
     * showFangJian_layout--房间列表
     */
    private fun showHideRecycleview() {
        // Hides everything first, then shows the current level's list and the headers of the
        // levels above it. For example, the unit level shows the unit list with the project and
        // building headers.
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
            //选择房间后显示提交按钮
            mBinding.rvFangjian.visibility = View.VISIBLE
            mBinding.selectHouseBindLayout.visibility = View.VISIBLE
            // The listener is set again each time the house level is shown, replacing the earlier
            // one. A tap dims and disables the button before submit, and only a later house click
            // enables it again.
            mBinding.selectHouseBindLayoutBtn.setOnClickListener {
                if (SystemUtil.isWeakNetwork()) {
                    toast("当前网络不可用，请检查网络");return@setOnClickListener
                }
                // isFastDoubleClick drops a second tap that follows too closely, so only one
                // submit starts.
                if (isFastDoubleClick()) return@setOnClickListener
                mBinding.selectHouseBindLayoutBtn.alpha = 0.6f
                mBinding.selectHouseBindLayoutBtn.isEnabled = false
                submit()
            }
            mBinding.selectHouseBindNameLayoutXiaoqu.visibility = View.VISIBLE
            mBinding.selectHouseBindNameLayoutLoudong.visibility = View.VISIBLE
            mBinding.selectHouseBindNameLayoutDanyuan.visibility = View.VISIBLE
        }
    }

    //选择城市返回后，更新小区数据
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return from the city picker started with SELECT_CITY_CODE is handled.
        if (resultCode == Activity.RESULT_OK && requestCode == SELECT_CITY_CODE) {
            val cityName: String? = data?.getStringExtra(ChooseCityActivity.CURRENT_SELECT_CITY_NAME)
            val cityCode: String? = data?.getStringExtra(ChooseCityActivity.CURRENT_SELECT_CITY_CODE)
            searchCityName = cityName.toString()
            searchCityId = cityCode.toString()
            mBinding.selectHouseTitle.text = cityName
            // The flag is set before loadXiaoqu, which sets it back to false at its start.
            isSelectCityOnActivityResult = true
            loadXiaoqu()
            LogUtils.e("选择城市", "$cityName,$cityCode")
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    companion object {

        const val CHOOSECOMMUNITY_REQUEST_CODE = 0x110
        /**
         * Request code used when starting ChooseCityActivity and matched in onActivityResult.
         */
        val SELECT_CITY_CODE = 2000//选择城市代号
        val SELECT_ROLE = "SELECT_ROLE"//选择的身份
        val SELECT_ROLE_ZUKE_DATE = "SELECT_ROLE_ZUKE_DATE"//选择身份的到期日期
        val PRE_PAGE_FROM_TYPE =
            "PRE_PAGE_FROM_TYPE"//来源页面
        val PRE_PAGE_FROM_TYPE_SELECT_IDENTIFY = "PRE_PAGE_FROM_TYPE_SELECT_IDENTIFY"

        /**
         * Fallback pair used when no city name resolves to an id, and as the name when no
         * preference holds one.
         */
        val DEFAULT_CITY_NAME = "成都"
        val DEFAULT_CITY_ID = "510100"
    }
}

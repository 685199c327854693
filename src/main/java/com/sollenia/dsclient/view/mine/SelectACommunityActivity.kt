/*
 * Lets the user pick a residential community (project) in a city and hands the chosen project's id
 * and name back to the calling screen. loadData starts a chain: loadCityList fetches cities,
 * falling back to a JSON copy cached in preferences. startLoadXiaoquData then settles the city id
 * and saves it, and loadXiaoqu requests that city's projects. Each project is put in a displayed
 * list and a backup list; typing in the search box rebuilds the displayed list from the backup.
 * tempLoadLoudongId and tempLoadLoudongIName are filled by a default project in the response or by
 * a server-confirmed tap, cleared on every reload, and read by submit.
 */
package com.sollenia.dsclient.view.mine

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.just.agentwebX5.LogUtils
import com.sollenia.dsclient.R
import com.sollenia.dsclient.databinding.ActivitySelectACommunityBinding
import com.sollenia.dsclient.helper.extens.toast
import com.sollenia.dsclient.helper.utils.PrefsUtils
import com.sollenia.dsclient.helper.utils.SoftKeyboardUtil
import com.sollenia.dsclient.helper.utils.SystemUtil
import com.sollenia.dsclient.helper.utils.Utils
import com.sollenia.dsclient.lib.adapter.recyclerview.SelectHouseBindAdapter
import com.sollenia.dsclient.model.data.CityProjectsList
import com.sollenia.dsclient.model.data.MySection
import com.sollenia.dsclient.model.data.SelectCityBean
import com.sollenia.dsclient.view.base.BaseActivity
import com.sollenia.dsclient.view.home.ChooseCityActivity
import com.sollenia.dsclient.view.mine.viewmodel.ChooseCommunityListViewModel

import javax.inject.Inject

class SelectACommunityActivity : BaseActivity<ActivitySelectACommunityBinding>() {
    companion object {
        /**
         * Request code passed to ChooseCityActivity; onActivityResult acts only when this code
         * comes back with RESULT_OK.
         */
        val SELECT_CITY_CODE = 2000  //选择城市回执
        val DEFAULT_CITY_NAME = "成都" //默认成都市
        /**
         * Used together with DEFAULT_CITY_NAME only when startLoadXiaoquData ends with no city id,
         * either from the stored code or from a name match.
         */
        val DEFAULT_CITY_ID = "510100" //成都市id
    }
    /**
     * Set to true just before loadXiaoqu in onActivityResult, and reset to false at the start of
     * loadXiaoqu; the search watcher filters only while it is false.
     */
    private var isSelectCityOnActivityResult = false

    @Inject
    lateinit var viewModel: ChooseCommunityListViewModel
    lateinit var xiaoquAdapter: SelectHouseBindAdapter
    /**
     * Only "1" makes loadXiaoqu send the stored latitude and longitude; "2", the initial empty
     * value and anything else send just cityId.
     */
    var type: String? = "" //1还是定位过来的 2 是选择城市
    var selectHouseId = ""
    /**
     * The list the adapter displays. searchData and the item-click loop work on it, so it may hold
     * only a filtered subset of xiaoQuBackDatas.
     */
    private val xiaoQuDatas = arrayListOf<MySection>()
    /**
     * Full result of the last project load, never filtered; searchData restores from it.
     */
    private val xiaoQuBackDatas = arrayListOf<MySection>()
    private val cityDataList = ObservableArrayList<SelectCityBean.Citys>() //城市列表

    private var searchCityName = ""
    private var searchCityId = ""
    private var tempLoadLoudongId = ""
    private var tempLoadLoudongIName = ""
    /**
     * Every assignment to currentFlag uses this same value, so the list-mode checks in searchData
     * and showHideRecycleview pass.
     */
    private var currentFlagXiaoqu = "currentFlagXiaoqu"
    private var currentFlag = "currentFlagXiaoqu"

    override fun getLayoutId(): Int {
        return R.layout.activity_select_a_community
    }

    override fun initView() {
        component.inject(this)
        //返回
        initBackToolbar(mBinding.toolbar, R.mipmap.app_como_back_black_left_icon_a123, R.color.black, true)

        mBinding.includeView?.tvEmpty?.text = "暂无小区数据"

        //小区搜索
        mBinding.svKey.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if (!isSelectCityOnActivityResult) {
                    val key = mBinding.svKey.text.toString()
                    searchData(key)
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }
        })

        //监听搜索点击事件
        mBinding.svKey.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Consumes only the keyboard's search action, after hiding the keyboard; other
                // actions return false so default handling runs. Filtering itself happens in the
                // text watcher, not here.
                return if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    Utils.hideSoftkeyboard(this@SelectACommunityActivity)
                    true
                } else false
            }
        })

        //选择城市
        mBinding.selectCityLayout.setOnClickListener {
            // 当前网络不可用
            if (SystemUtil.isWeakNetwork()) {
                toast("当前网络不可用，请检查网络")
                return@setOnClickListener
            }
            startActivityForResult(Intent(this, ChooseCityActivity::class.java), SELECT_CITY_CODE)
        }

        // City name priority: the stored selected city name, else the "city" preference, else 成都.
        // The id comes only from the stored selected code; otherwise it stays empty until
        // startLoadXiaoquData resolves it.
        val locationCName = PrefsUtils.getInstance().getString(ChooseCityActivity.CURRENT_SELECT_CITY_NAME, "")
        val locationCId = PrefsUtils.getInstance().getString(ChooseCityActivity.CURRENT_SELECT_CITY_CODE, "")
        if (TextUtils.isEmpty(locationCName)) {
            searchCityName = PrefsUtils.getInstance().getString("city", "成都")
        } else {
            searchCityName = locationCName
        }
        // 如果本地历史id不为空，用历史id，否则为默认
        if (!TextUtils.isEmpty(locationCId)) {
            searchCityId = locationCId
        }

        mBinding.selectHouseTitle.setText(searchCityName)

        //进入小区列表页
        mBinding.selectHouseBindNameLayoutXiaoqu.visibility = View.GONE
        // Tapping this row resets the title and hint and reloads the whole project list for the
        // current searchCityId.
        mBinding.selectHouseBindNameLayoutXiaoqu.setOnClickListener {
            // 当前网络不可用
            if (SystemUtil.isWeakNetwork()) {
                toast("当前网络不可用，请检查网络")
                return@setOnClickListener
            }
            mBinding.chooseActivityTitle.text = "选择小区"
            mBinding.svKey.hint = "请输入小区名称"
            SoftKeyboardUtil.closeKeybord(mBinding.svKey, this)
            loadXiaoqu()
        }


        mBinding.rvXiaoqu.visibility = View.GONE
        mBinding.chooseActivityTitle.text = "选择小区"

        //绑定
        mBinding.selectHouseBindLayoutBtn.setOnClickListener {
            // 当前网络不可用
            if (SystemUtil.isWeakNetwork()) {
               toast("当前网络不可用，请检查网络")
               return@setOnClickListener
            }
            // 防止重复按钮
            if (isFastDoubleClick()) return@setOnClickListener
            // The button is dimmed and disabled before submit; submit re-enables it only when no
            // project is chosen, and otherwise finishes the activity.
            mBinding.selectHouseBindLayoutBtn.alpha = 0.6f
            mBinding.selectHouseBindLayoutBtn.isEnabled = false

            submit()
        }
        initRecylerView()
    }

    private fun clearAllDatas() {
        xiaoQuDatas.clear()
        xiaoQuBackDatas.clear()
    }

    private fun initRecylerView() {
        clearAllDatas()

        //小区数据列表
        val xiaoQuLayoutManager = LinearLayoutManager(this@SelectACommunityActivity)
        mBinding.rvXiaoqu.layoutManager = xiaoQuLayoutManager

        // A tap first asks the server to switch project through getChangeProjectId. Preferences,
        // the title and the temp id and name change only on success; the error handler leaves
        // everything as it was.
        xiaoquAdapter = SelectHouseBindAdapter(xiaoQuDatas, object : SelectHouseBindAdapter.SelectHouseAdapterInterface {
            override fun itemClick(bean: MySection) {
                // 当前网络不可用
                if (SystemUtil.isWeakNetwork()) {
                    toast("当前网络不可用，请检查网络")
                    return
                }
                //切换小区
                viewModel.getChangeProjectId(bean.t.projectId, bean.t.name).compose(bindToLifecycle()).subscribe({
                    PrefsUtils.getInstance().putString("project_id", bean.t.projectId)
                    PrefsUtils.getInstance().putString("add_project_id", bean.t.projectId)
                    PrefsUtils.getInstance().putString("add_community_name", bean.t.name)

                    mBinding.selectHouseBindNameLayoutXiaoquTitle.setText(bean.t.name)
                    tempLoadLoudongId = bean.t.projectId
                    tempLoadLoudongIName = bean.t.name

                    SoftKeyboardUtil.closeKeybord(this@SelectACommunityActivity, currentFocus)
                    // Marks only rows whose projectId equals the tapped one. For displayed ids A,
                    // B and C with B tapped, B becomes selected and A and C are cleared. Rows
                    // hidden by a search are not visited.
                    for ((index, value) in xiaoQuDatas.withIndex()) {
                        xiaoQuDatas[index].t.isSelect = value.t.projectId == bean.t.projectId
                    }
                    xiaoquAdapter.notifyDataSetChanged()
                }, {

                }).isDisposed
            }
        })
        mBinding.rvXiaoqu.adapter = xiaoquAdapter
    }

    /**
     * Entry point of the load chain: loadCityList, then startLoadXiaoquData, then loadXiaoqu.
     */
    override fun loadData() {
        loadCityList()
    }


    /**
     * 初始化城市列表
     * 拿数据库或本地的城市列表
     */
    fun loadCityList() {
        // Each name is trimmed, and every "市" character is removed from it, so "成都市" becomes "成都",
        // the same form as DEFAULT_CITY_NAME. Cities are appended to cityDataList without clearing
        // it first.
        viewModel.doQueryCityListV2().compose(this.bindToLifecycle()).subscribe({
            val body = it.body
            if (body != null) {
                for (s in body) {
                    s.name = com.sollenia.dsclient.view.util.TextUtils.toTrim(s.name)
                    if (!TextUtils.isEmpty(s.name)) {
                        s.name = s.name.replace("市", "")
                    }
                    cityDataList.add(SelectCityBean.Citys(s.name, s.cityId, false, s.spell))
                }
            }
            // A non-empty list is cached as JSON under LOCAL_STOREGE_CITYS; an empty result falls
            // back to that cache. Either way the project load still starts.
            if (cityDataList.size > 0) { //确认拿到数据
                //把城市放本地
                val json = Gson().toJson(cityDataList)
                LogUtils.e("cityJson", json)
                PrefsUtils.getInstance().putString("LOCAL_STOREGE_CITYS", json)
            } else { //服务器没拿到，拿本地缓存
                val localJsonCityData = PrefsUtils.getInstance().getString("LOCAL_STOREGE_CITYS")
                if (!TextUtils.isEmpty(localJsonCityData)) {
                    val dataList = Gson().fromJson<ArrayList<SelectCityBean.Citys>>(localJsonCityData, object : TypeToken<ArrayList<SelectCityBean.Citys>>() {}.type)
                    cityDataList.addAll(dataList)
                }
            }
            startLoadXiaoquData()
        }, {
            //取本地缓存
            if (it != null) {
                val localJsonCityData = PrefsUtils.getInstance().getString("LOCAL_STOREGE_CITYS")
                if (!TextUtils.isEmpty(localJsonCityData)) {
                    val dataList = Gson().fromJson<ArrayList<SelectCityBean.Citys>>(localJsonCityData, object : TypeToken<ArrayList<SelectCityBean.Citys>>() {}.type)
                    cityDataList.addAll(dataList)
                }
                startLoadXiaoquData()
            }
        }).isDisposed
    }

    fun startLoadXiaoquData() {
        // Matching needs exact equality with the stripped name; if several cities match, the last
        // one's id wins. With no match, any id already taken from the stored code is kept.
        for (citys in cityDataList) { //把用户选择的城市给Id付上
            if (citys.name == searchCityName) {
                searchCityId = citys.cityId
            }
        }
        // Name and id are replaced together, so a default id is never paired with another city's
        // name.
        if (com.sollenia.dsclient.view.util.TextUtils.isEmpty(searchCityId)) { //如果searchCityId为空
            searchCityId = DEFAULT_CITY_ID //给成都的默认的城市Id
            searchCityName = DEFAULT_CITY_NAME //把默认的城市名称给用户
        }

        //把城市放本地
        PrefsUtils.getInstance().putString(ChooseCityActivity.CURRENT_SELECT_CITY_NAME, searchCityName)
        PrefsUtils.getInstance().putString(ChooseCityActivity.CURRENT_SELECT_CITY_CODE, searchCityId)

        loadXiaoqu()
    }

    /**
     * 初始化获取小区列表
     */
    fun loadXiaoqu() {
        // Resets the selection state, so submit needs either a default project in the new response
        // or a new confirmed tap.
        isSelectCityOnActivityResult = false //重置选择城市回调标记

        searchCityName = ""
        selectHouseId = ""
        tempLoadLoudongId = ""
        tempLoadLoudongIName = ""
        currentFlag = currentFlagXiaoqu //判断为显示小区列表，与搜索框
        showHideRecycleview()  //显示隐藏Recycleview

        val map = HashMap<String, Any>()
        when (type) {
            "1" -> {  //定位
                map["latitude"] = PrefsUtils.getInstance().getFloat("latitude")
                map["longitude"] = PrefsUtils.getInstance().getFloat("longitude")
            }
            "2" -> {  //直接用城市id
            }
        }
        //城市id
        map["cityId"] = searchCityId
        viewModel.attemptToGetQueryCityProjects1(map).compose(this.bindToLifecycle()).subscribe({
            // Response codes 0 and 1 both count as success; any other code empties the displayed
            // list and shows the server message.
            if (it!!.head.respCode != 0 && it.head.respCode != 1) {
                xiaoQuDatas.clear()
                mBinding.rvXiaoqu.adapter?.notifyDataSetChanged()
                toast(it.head.respMsg)
            } else {
                xiaoQuDatas.clear()
                xiaoQuBackDatas.clear()
                val gson = Gson()
                // The body is serialized again and parsed into a typed list of
                // CityProjectsList.Body, then flattened so each project becomes one row.
                val json = gson.toJson(it.body)
                if (!TextUtils.isEmpty(json) && it.body != null) {
                    val dataList = gson.fromJson<ArrayList<CityProjectsList.Body>>(json, object : TypeToken<ArrayList<CityProjectsList.Body>>() {}.type)
                    //遍历小区列表
                    for (body in dataList) {
                        for (pro in body.projects) {
                            // A project flagged "Y" is preselected and becomes the pending
                            // selection, and its delivery flag and name are cached. If several are
                            // flagged, the last one decides the temp id and name.
                            if (pro.isDefault == "Y") { //默认小区
                                //缓存默认小区信息
                                PrefsUtils.getInstance().putString("deliver_Flag", pro.deliverFlag)
                                PrefsUtils.getInstance().putString("community_name", pro.name)
                                pro.isSelect = true
                                tempLoadLoudongIName = pro.name
                                tempLoadLoudongId = pro.projectId
                            } else {
                                pro.isSelect = false
                            }
                            xiaoQuDatas.add(MySection(pro))
                            xiaoQuBackDatas.add(MySection(pro))
                        }
                    }
                    // Shown only when the body was non-null; showHideRecycleview hid it at the
                    // start of the load.
                    mBinding.selectHouseBindLayout.visibility = View.VISIBLE //展示最底部绑定按钮
                }
                mBinding.rvXiaoqu.adapter?.notifyDataSetChanged()
            }
            // The empty view is based on the displayed list after the load, on both the success
            // and the error-code paths.
            if (xiaoQuDatas.size != 0) {
                showEmpty(false,"");
            } else {
                showEmpty(true,"暂无小区数据");
            }
        },{
            // A failed request empties both lists, so a search afterwards finds nothing until the
            // next successful load.
            if (it == null) return@subscribe
            xiaoQuDatas.clear()
            xiaoQuBackDatas.clear()
            mBinding.rvXiaoqu.adapter?.notifyDataSetChanged()
            toast(it!!.message)

            if (xiaoQuDatas.size != 0) {
                showEmpty(false,"");
            } else {
                showEmpty(true,"暂无小区数据");
            }
        }).isDisposed
    }


    /**
     * 提交绑定
     */
    private fun submit() {

        // tempLoadLoudongId is set only by a default project or by a confirmed tap, and is
        // cleared whenever the list reloads.
        if (TextUtils.isEmpty(tempLoadLoudongId)) {
            toast("请选择小区")
            mBinding.selectHouseBindLayoutBtn.alpha = 1f
            mBinding.selectHouseBindLayoutBtn.isEnabled = true
            return
        }

        // Sends the selection back with result code RESULTCODE_XQ in the XQ_NAME and XQ_ID extras,
        // then closes the screen.
        val intent = Intent(this, BindingHousesActivity::class.java)
        intent.putExtra(BindingHousesActivity.XQ_NAME,tempLoadLoudongIName)
        intent.putExtra(BindingHousesActivity.XQ_ID,tempLoadLoudongId)
        setResult(BindingHousesActivity.RESULTCODE_XQ, intent)
        finish()
    }

    /**
     * 搜索
     */
    private fun searchData(keywords: String) {
        // An empty keyword restores every backed-up row. Otherwise rows are kept whose name
        // contains the keyword as an exact substring; for example, "花园" keeps "锦江花园" and drops
        // "锦江苑".
        if (currentFlag == currentFlagXiaoqu) { //小区搜索
            xiaoQuDatas.clear()
            if (TextUtils.isEmpty(keywords)) {
                xiaoQuDatas.addAll(xiaoQuBackDatas)
            } else {
                for (xiaoqu in xiaoQuBackDatas) {
                    if (xiaoqu.t.name.contains(keywords)) {
                        xiaoQuDatas.add(xiaoqu)
                    }
                }
            }
            xiaoquAdapter.notifyDataSetChanged()
        }
    }

    /**
     * 搜索没有内容提示
     */
    private fun showEmpty(isShowEmpty: Boolean, msg: String) {
        // Shows the placeholder with the given text, or hides it; the text is left unchanged when
        // hiding.
        if (isShowEmpty) {
            mBinding.includeView?.root?.visibility = View.VISIBLE
            mBinding.includeView?.tvEmpty?.text = msg
        } else {
            mBinding.includeView?.root?.visibility = View.GONE
        }
    }

    /**
     * 控制小区列表和绑定按钮的显示隐藏
     */
    private fun showHideRecycleview() {
        // Hides the list, the bind button and the name row, then shows only the list again. The
        // bind button returns only after a successful response with a body.
        mBinding.rvXiaoqu.visibility = View.GONE
        mBinding.selectHouseBindLayout.visibility = View.GONE
        mBinding.selectHouseBindNameLayoutXiaoqu.visibility = View.GONE

        if (currentFlag == currentFlagXiaoqu) { //小区
            mBinding.rvXiaoqu.visibility = View.VISIBLE
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Missing extras turn into the text "null" through toString, and that text is then sent as
        // the cityId.
        if (resultCode == Activity.RESULT_OK && requestCode == SELECT_CITY_CODE) { //选择城市
            val selectCityName = data?.getStringExtra(ChooseCityActivity.CURRENT_SELECT_CITY_NAME)
            val selectCityCode = data?.getStringExtra(ChooseCityActivity.CURRENT_SELECT_CITY_CODE)
            searchCityName = selectCityName.toString()
            searchCityId = selectCityCode.toString()
            mBinding.selectHouseTitle.setText(selectCityName)
            isSelectCityOnActivityResult = true  //选择城市回调
            loadXiaoqu()
            LogUtils.e("选择城市", "$selectCityName,$selectCityCode")
        }

    }

    /**
     * Only forwards to the base class; no data is reloaded on resume.
     */
    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }
}

/*
 * Lets the user drill down from a building list to units to rooms for the community id passed in
 * the intent, then hands the chosen room back to the caller with setResult and finishes. loadData
 * opens the building level; a building click calls loadDanyuan, a unit click calls loadFangjian, a
 * room click checks the house with the view model and marks it selected, and the submit button
 * calls submit. currentFlag records which level is showing: showHideRecyclerview picks the visible
 * list and breadcrumbs from it, and searchData picks which list to filter. Each level keeps a
 * displayed list bound to its adapter and a backup list holding the full server result. The load
 * methods refill both lists, and searching rebuilds the displayed list from the backup.
 */
package com.sollenia.dsclient.view.mine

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
import com.sollenia.dsclient.R
import com.sollenia.dsclient.databinding.ActivityRoomNumberBinding
import com.sollenia.dsclient.helper.extens.toast
import com.sollenia.dsclient.helper.utils.PrefsUtils
import com.sollenia.dsclient.helper.utils.SoftKeyboardUtil
import com.sollenia.dsclient.helper.utils.SystemUtil
import com.sollenia.dsclient.helper.utils.Utils
import com.sollenia.dsclient.lib.adapter.recyclerview.QuickAdapter
import com.sollenia.dsclient.lib.adapter.recyclerview.QuickRoomAdapter
import com.sollenia.dsclient.lib.adapter.recyclerview.QuickUnitAdapter
import com.sollenia.dsclient.model.data.BuildingList
import com.sollenia.dsclient.model.data.MySection
import com.sollenia.dsclient.model.data.RoomList
import com.sollenia.dsclient.model.data.SelectCityBean
import com.sollenia.dsclient.model.data.UnitList
import com.sollenia.dsclient.view.base.BaseActivity
import com.sollenia.dsclient.view.home.ChooseCityActivity
import com.sollenia.dsclient.view.mine.viewmodel.ChooseCommunityListViewModel
import javax.inject.Inject

class RoomNumberActivity : BaseActivity<ActivityRoomNumberBinding>() {
  /**
   * Filled from the "string" extra in initView; it is null when that extra is absent.
   */
  var type: String? = ""
  /**
   * Stays empty when the launching intent lacks BindingHousesActivity.XQ_ID, and the building
   * query then receives an empty project id.
   */
  var selectxqId = "" //上个界面传入的小区ID
  /**
   * Every load method resets this to empty. It is set only when a room click's house check returns
   * a null body, and submit refuses to continue while it is empty.
   */
  var selectHouseId = ""//房屋ID
  /**
   * Taken from the clicked room's houseFullName; it becomes the last segment of the HUSE_NAME
   * extra built in submit.
   */
  var selectHouseName = "" //房屋名
  @Inject
  lateinit var viewModel: ChooseCommunityListViewModel
  /**
   * Displayed lists are the same instances given to the adapters, so clearing or adding to them
   * followed by notifyDataSetChanged redraws the list without building a new adapter.
   */
  private val xiaoQuDatas = ArrayList<MySection>()//小区
  private val louDongDatas = ArrayList<BuildingList.Body.Data>()//楼栋
  private val danYuanDatas = ArrayList<UnitList.Body.Data>()//单元
  /**
   * Rooms carry an isSelect flag that the room click rewrites in place to show a single selection.
   */
  private val fangJianDatas = ObservableArrayList<RoomList.Body.Data>()//房间

  /**
   * Backup lists are cleared and filled in step with their displayed lists, so an empty search box
   * can restore the full server result.
   */
  private val xiaoQuBackDatas = ArrayList<MySection>()//小区 备份
  private val louDongBackDatas = ArrayList<BuildingList.Body.Data>()//楼栋 备份
  private val danYuanBackDatas = ArrayList<UnitList.Body.Data>()//单元 备份
  private val fangJianBackDatas = ObservableArrayList<RoomList.Body.Data>()//房间 备份

  /**
   * Assigned in initRecyclerView; searchData and the load callbacks call notifyDataSetChanged on
   * these, so initRecyclerView must run before any of them.
   */
  lateinit var loudongAdapter: QuickAdapter
  lateinit var danyuanAdapter: QuickUnitAdapter
  lateinit var fangjianAdapter: QuickRoomAdapter

  private val cityDataList = ObservableArrayList<SelectCityBean.Citys>()//城市列表
  /**
   * Building id of the last building clicked, reused by the unit breadcrumb to reload that
   * building's units; it is empty before any building click.
   */
  private var tempLoadDanyuanId = ""
  /**
   * These markers are compared by string equality with currentFlag, so each must hold distinct
   * text.
   */
  private var currentFlagXiaoqu = "currentFlagXiaoqu"//小区List
  private var currentFlagLoudong = "currentFlagLoudong"//楼栋List
  private var currentFlagDanyuan = "currentFlagDanyuan"//单元List
  private var currentFlagFangjian = "currentFlagFangjian"//房间List

  /**
   * Starts at the community level, but loadLoudong switches it to the building level as soon as
   * data loads.
   */
  private var currentFlag = currentFlagXiaoqu//默认显示小区

  /**
   * The project, floor and unit ids below are copied from a room once its house check passes. The
   * building id comes from the building click instead. submit sends all four back to
   * BindingHousesActivity.
   */
  private var tempSelectprojectId = ""//提交绑定验证成功的项目ID
  private var tempSelectfloor = ""// 楼层
  private var tempSelectunitId = ""//提交绑定 单元ID
  private var tempSelectbuildingId = ""//提交绑定 楼栋ID

  override fun initView() {
    type = intent?.extras?.getString("string")
    if (intent.hasExtra(BindingHousesActivity.XQ_ID))
      selectxqId = intent.getStringExtra(BindingHousesActivity.XQ_ID).toString()
    // Fills the @Inject viewModel, so it must run before any load method or room click touches
    // viewModel.
    component.inject(this)
     initBackToolbar(mBinding.toolbar, R.mipmap.app_como_back_black_left_icon_a123,R.color.black,true)
    mBinding.includeView.tvEmpty.text = "暂无小区数据"
    mBinding.svKey.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
      }

      override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
      }

      override fun afterTextChanged(s: Editable) {
        // Filters on every text change unless isSelectCityOnActivityResult is set. The load
        // methods and click handlers clear svKey with setText(""), which can run this watcher and
        // restore the current level's full list from its backup.
        if (!isSelectCityOnActivityResult) {
          val key = mBinding.svKey.text.toString()
          searchData(key)
        }
      }
    })
    mBinding.svKey.setOnEditorActionListener(object : TextView.OnEditorActionListener {
      override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // The search key only hides the keyboard, because filtering already happened in
        // afterTextChanged on each keystroke.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
          Utils.hideSoftkeyboard(this@RoomNumberActivity)
          return true
        }
        return false
      }
    })
    val cityName =
      PrefsUtils.getInstance().getString(ChooseCityActivity.CURRENT_SELECT_CITY_NAME, "")
    val cityCode =
      PrefsUtils.getInstance().getString(ChooseCityActivity.CURRENT_SELECT_CITY_CODE, "")
    // Breadcrumbs stay hidden until showHideRecyclerview reveals them at the unit and room levels.
    mBinding.selectHouseBindNameLayoutLoudong.visibility=View.GONE
    mBinding.selectHouseBindNameLayoutDanyuan.visibility=View.GONE
    // Tapping the building breadcrumb goes back to the building list of the same community.
    mBinding.selectHouseBindNameLayoutLoudong.setOnClickListener {
      if (SystemUtil.isWeakNetwork()) {
        toast("当前网络不可用，请检查网络")
        return@setOnClickListener
      }
      mBinding.selectHouseBindTitleTip.text = "请选择楼栋"
      mBinding.chooseActivityTitle.text = "选择楼栋"
      mBinding.svKey.setText("")
      mBinding.svKey.hint = "请输入楼栋名称"
      SoftKeyboardUtil.closeKeybord(mBinding.svKey, this)
      loadLoudong(selectxqId)
    }
    // Tapping the unit breadcrumb reloads the units of the last clicked building through
    // tempLoadDanyuanId.
    mBinding.selectHouseBindNameLayoutDanyuan
      .setOnClickListener {
        if (SystemUtil.isWeakNetwork()) {
          toast("当前网络不可用，请检查网络")
          return@setOnClickListener
        }
        mBinding.selectHouseBindTitleTip.text = "请选择单元"
        mBinding.chooseActivityTitle.text = "选择单元"
        mBinding.svKey.setText("")
        mBinding.svKey.hint = "请输入单元名称"
        SoftKeyboardUtil.closeKeybord(mBinding.svKey, this)
        loadDanyuan(tempLoadDanyuanId)
      }

    // All three lists start hidden; the first load call chooses which one to show.
    mBinding.rvLoudong.visibility = View.GONE
    mBinding.rvDanyuan.visibility = View.GONE
    mBinding.rvFangjian.visibility = View.GONE
    mBinding.selectHouseBindTitleTip.text = "选择楼栋"
    mBinding.chooseActivityTitle.text = "选择楼栋"

    initRecyclerView()
  }

  private fun clearAllData() {//清空数据
    xiaoQuDatas.clear()//小区
    xiaoQuBackDatas.clear()//小区
    louDongDatas.clear()//楼栋
    louDongBackDatas.clear()//楼栋
    danYuanDatas.clear()//单元
    danYuanBackDatas.clear()//单元
    fangJianDatas.clear()//房间
    fangJianBackDatas.clear()//房间
  }

  /**
   * Clears every list, then binds each RecyclerView to an adapter over its displayed list and
   * wires the click that loads the next level.
   */
  private fun initRecyclerView() {
    clearAllData()
    mBinding.rvLoudong.layoutManager = LinearLayoutManager(this)
    loudongAdapter = QuickAdapter(R.layout.select_house_bind_item, louDongDatas)
    loudongAdapter.setOnItemClickListener { adapter,v, position ->
      if (SystemUtil.isWeakNetwork()) {
        toast("当前网络不可用，请检查网络")
        return@setOnItemClickListener
      }
      // position indexes the displayed list, which may be filtered, so the building picked is the
      // one the user tapped and not the one at that index in the backup.
      val selectLouDongName = louDongDatas[position].name
      // Seeds add_house_name with the building name; the room click later appends the unit name
      // and house code to it.
      PrefsUtils.getInstance().putString("add_house_name", selectLouDongName)
      mBinding.selectHouseBindNameLayoutLoudongTitle.setText(selectLouDongName)
      val buildingId = louDongDatas[position].buildingId
      // The same building id is kept both for reloading units from the breadcrumb and for the
      // submit result.
      tempLoadDanyuanId = buildingId
      tempSelectbuildingId=buildingId
      mBinding.selectHouseBindTitleTip.text = "请选择单元"
      mBinding.chooseActivityTitle.text = "选择单元"
      mBinding.svKey.setText("")
      mBinding.svKey.hint = "请输入单元名称"
      SoftKeyboardUtil.closeKeybord(this, currentFocus)
      loadDanyuan(buildingId)
    }
    mBinding.rvLoudong.adapter = loudongAdapter

    mBinding.rvDanyuan.layoutManager = LinearLayoutManager(this)
    danyuanAdapter = QuickUnitAdapter(R.layout.select_house_bind_item, danYuanDatas)
    danyuanAdapter.setOnItemClickListener { adapter,v, position ->
      mBinding.svKey.setText("")
      if (SystemUtil.isWeakNetwork()) {
        toast("当前网络不可用，请检查网络")
        return@setOnItemClickListener
      }
      val mdata = danYuanDatas[position]
      val unitId = mdata.unitId
      mBinding.selectHouseBindTitleTip.text = "请选择房号"
      mBinding.chooseActivityTitle.text = "选择房屋"
      mBinding.svKey.setText("")
      mBinding.svKey.hint = "请输入房号名称"
      mBinding.selectHouseBindNameLayoutDanyuanTitle.setText(mdata.name)
      SoftKeyboardUtil.closeKeybord(this, currentFocus)
      loadFangjian(unitId)
    }
    mBinding.rvDanyuan.adapter = danyuanAdapter

    mBinding.rvFangjian.layoutManager = LinearLayoutManager(this)
    fangjianAdapter = QuickRoomAdapter(R.layout.select_house_bind_item, fangJianDatas)
    fangjianAdapter.setOnItemClickListener { adapter,v, position ->
      if (SystemUtil.isWeakNetwork()) {
        toast("当前网络不可用，请检查网络")
        return@setOnItemClickListener
      }
      SoftKeyboardUtil.closeKeybord(this, currentFocus)
      // Enables the submit button on any room tap, before the house check below has answered.
      mBinding.selectHouseBindLayoutBtn.alpha=1F
      mBinding.selectHouseBindLayoutBtn.isEnabled=true
      // A null body lets the room be picked; a non-null body shows the already-bound toast and
      // leaves the current selection unchanged. Errors are ignored by the empty error consumer.
      viewModel.attemptToGetQueryIsHouse(fangJianDatas[position].houseId)
        .compose(bindToLifecycle())
        .subscribe({
          if (it?.body==null){
            // Clears every flag before setting the tapped one, so exactly one room shows as
            // selected after notifyDataSetChanged.
            for (i in fangJianDatas.indices) {
              fangJianDatas[i].isSelect = false
            }
            fangJianDatas[position].isSelect = true

            // Stored as building-unit-houseCode, for example "A-1-101".
            PrefsUtils.getInstance().putString("add_house_name",fangJianDatas[position].buildingName+"-"+fangJianDatas[position].unitName+"-"+fangJianDatas[position].houseCode)
            PrefsUtils.getInstance().putString("add_house_id", fangJianDatas[position].houseId)

            selectHouseId = fangJianDatas[position].houseId
            selectHouseName = fangJianDatas[position].houseFullName
            fangjianAdapter.notifyDataSetChanged()
            tempSelectprojectId=fangJianDatas[position].projectId
            tempSelectfloor=fangJianDatas[position].floor
            tempSelectunitId=fangJianDatas[position].unitId
          }else{
            toast("您已经在此房屋啦，更新房屋信息需先解绑房屋哦")

          }
        }, {
        })

      // Runs right after subscribing, without waiting for the check. With "A" stored by the
      // building click, unit "1" and code "101" turn it into "A-1-101".
      PrefsUtils.getInstance().putString("add_house_name", PrefsUtils.getInstance().getString("add_house_name") + "-" + fangJianDatas[position].unitName + "-" + fangJianDatas[position].houseCode)
      PrefsUtils.getInstance().putString("add_house_id", fangJianDatas[position].houseId)
    }
     mBinding.rvFangjian.adapter = fangjianAdapter
  }

  override fun getLayoutId(): Int {
    return R.layout.activity_room_number
  }

  /**
   * Opens the flow at the building level for the community id from the intent.
   */
  override fun loadData() {
    loadLoudong(selectxqId)
  }

  /**
   * Sets the level first so showHideRecyclerview shows the building list, and resets the room
   * choice. A respCode of 0 or 1 counts as success and refills both lists. Any other code, or a
   * stream error, clears both lists and toasts the server or exception message. An empty result
   * shows the empty view.
   */
  private fun loadLoudong(projectId: String) {
    currentFlag = currentFlagLoudong
    selectHouseId =""

    showHideRecyclerview()

    viewModel.attemptToGetQueryBuildingList(projectId)
      .compose(bindToLifecycle())
      .subscribe({
        run {
          if (it.head.respCode != 0 && it.head.respCode != 1) {
            louDongDatas.clear()
            louDongBackDatas.clear()
            mBinding.rvLoudong.adapter?.notifyDataSetChanged()
            this.toast(it.head.respMsg)

          } else {
            louDongDatas.clear()
            louDongBackDatas.clear()
            louDongDatas.addAll(it.body.data)
            louDongBackDatas.addAll(it.body.data)
            mBinding.rvLoudong.adapter?.notifyDataSetChanged()
          }
          if (louDongDatas.size == 0) {
            showEmpty(true, "暂无楼栋数据")
          } else showEmpty(false, "")
        }
      }, {
        if (it != null) {
          louDongDatas.clear()
          louDongBackDatas.clear()
          mBinding.rvLoudong.adapter?.notifyDataSetChanged()
          this.toast(it.message)
          if (louDongDatas.size == 0) {
            showEmpty(true, "暂无楼栋数据")
          } else showEmpty(false, "")
        }
      })
      .isDisposed
    // Runs synchronously, before the response arrives, so it filters against the previous backup
    // until the callback replaces the data.
    mBinding.svKey.setText("")
  }

   /**
    * Same flow as loadLoudong, for the units of one building; it reports an empty result with the
    * unit-specific empty text.
    */
   fun loadDanyuan(buildingId: String) {
    currentFlag = currentFlagDanyuan
     selectHouseId =""

    showHideRecyclerview()

    viewModel.attemptToGetQueryUnitList(buildingId)
      .compose(bindToLifecycle())
      .subscribe({
        run {
          if (it.head.respCode != 0 && it.head.respCode != 1) {
            danYuanDatas.clear()
            danYuanBackDatas.clear()
            mBinding.rvDanyuan.adapter?.notifyDataSetChanged()
            this.toast(it.head.respMsg)

          } else {
            danYuanDatas.clear()
            danYuanBackDatas.clear()
            danYuanDatas.addAll(it.body.data)
            danYuanBackDatas.addAll(it.body.data)
            mBinding.rvDanyuan.adapter?.notifyDataSetChanged()
          }
          if (danYuanDatas.size == 0) {
            showEmpty(true, "暂无单元数据")
          } else showEmpty(false, "")
        }
      }, {
        if (it != null) {
          danYuanDatas.clear()
          danYuanBackDatas.clear()
          mBinding.rvDanyuan.adapter?.notifyDataSetChanged()
          this.toast(it.message)
          if (danYuanDatas.size == 0) {
            showEmpty(true, "暂无单元数据")
          } else showEmpty(false, "")
        }
      })
      .isDisposed
    mBinding.svKey.setText("")
  }
  /**
   * Same flow as loadLoudong, for the rooms of one unit; the second query argument is passed as an
   * empty string.
   */
  private fun loadFangjian(unitId: String){
    currentFlag = currentFlagFangjian
    selectHouseId =""
    showHideRecyclerview()
    viewModel.attemptToGetQueryHouseList(unitId,"")
      .compose(bindToLifecycle())
      .subscribe({
        run {
          if (it.head.respCode != 0 && it.head.respCode != 1) {
            fangJianDatas.clear()
            fangJianBackDatas.clear()
            mBinding.rvFangjian.adapter?.notifyDataSetChanged()
            this.toast(it.head.respMsg)

          } else {
            fangJianDatas.clear()
            fangJianBackDatas.clear()
            for (re in it.body.data){
              re.houseFullName
            }
            fangJianDatas.addAll(it.body.data)
            fangJianBackDatas.addAll(it.body.data)
            mBinding.rvFangjian.adapter?.notifyDataSetChanged()
          }
          if (fangJianDatas.size == 0) {
            showEmpty(true, "暂无房间数据")
          } else showEmpty(false, "")
        }
      }, {
        if (it != null) {
          fangJianDatas.clear()
          fangJianBackDatas.clear()
          mBinding.rvFangjian.adapter?.notifyDataSetChanged()
          this.toast(it.message)
          if (fangJianDatas.size == 0) {
            showEmpty(true, "暂无房间数据")
          } else showEmpty(false, "")
        }
      })
      .isDisposed
    mBinding.svKey.setText("")
  }


  override fun onResume() {
    super.onResume()
  }

  override fun onPause() {
    super.onPause()
  }

  /**
   * Gates the search watcher; while true, text changes do not filter the lists.
   */
  private var isSelectCityOnActivityResult = false
  /**
   * Builds HUSE_NAME from the two breadcrumb titles and selectHouseName, for example building "A",
   * unit "1" and room "101" give "A-1-101". It sends the chosen ids back with RESULTCODE_FH and
   * closes the screen.
   */
  private fun submit() {
    // When no room is chosen, the button disabled by its click listener stays dimmed until a room
    // tap enables it again.
    if (TextUtils.isEmpty(selectHouseId)) {
      toast("请选择房号")
      return
    }

    val intent = Intent(this, BindingHousesActivity::class.java)
    intent.putExtra(BindingHousesActivity.HUSE_NAME, mBinding.selectHouseBindNameLayoutLoudongTitle.text.toString() + "-" + mBinding.selectHouseBindNameLayoutDanyuanTitle.text.toString() + "-" + selectHouseName)
    intent.putExtra(BindingHousesActivity.HUSE_ID, selectHouseId)
    intent.putExtra(BindingHousesActivity.TEMP_SELECT_PROJECT_ID,tempSelectprojectId)
    intent.putExtra(BindingHousesActivity.TEMP_SELECTFLOOR,tempSelectfloor)
    intent.putExtra(BindingHousesActivity.TEMP_SELECTUNIT_ID,tempSelectunitId)
    intent.putExtra(BindingHousesActivity.TEMP_SELECTBUILDING_ID,tempSelectbuildingId)

    setResult(BindingHousesActivity.RESULTCODE_FH, intent)
    finish()
  }

  /**
   * Matches by case-sensitive substring: rooms on houseFullName, other levels on name. An empty
   * key copies the whole backup back. For example, "2" keeps "12号楼" and drops "13号楼".
   */
  private fun searchData(keywords: String) {//搜索数据
    if (currentFlag == currentFlagXiaoqu) {
      xiaoQuDatas.clear()
      if (TextUtils.isEmpty(keywords)) {
        xiaoQuDatas.addAll(xiaoQuBackDatas)
      } else {
        for (project in xiaoQuBackDatas) {
          if (project.t.name.contains(keywords))
            xiaoQuDatas.add(project)
        }
      }
    } else if (currentFlag == currentFlagLoudong) {
      louDongDatas.clear()
      if (TextUtils.isEmpty(keywords)) {
        louDongDatas.addAll(louDongBackDatas)
      } else {
        for (louDongData in louDongBackDatas) {
          if (louDongData.name.contains(keywords))
            louDongDatas.add(louDongData)
        }
      }
      loudongAdapter.notifyDataSetChanged()
    } else if (currentFlag == currentFlagDanyuan) {
      danYuanDatas.clear()
      if (TextUtils.isEmpty(keywords)) {
        danYuanDatas.addAll(danYuanBackDatas)
      } else {
        for (danYuanData in danYuanBackDatas) {
          if (danYuanData.name.contains(keywords))
            danYuanDatas.add(danYuanData)
        }
      }
      danyuanAdapter.notifyDataSetChanged()
    } else if (currentFlag == currentFlagFangjian) {
      fangJianDatas.clear()
      if (TextUtils.isEmpty(keywords)) {
        fangJianDatas.addAll(fangJianBackDatas)
      } else {
        for (fangJianData in fangJianBackDatas) {
          if (fangJianData.houseFullName.contains(keywords))
            fangJianDatas.add(fangJianData)
        }
      }
      fangjianAdapter.notifyDataSetChanged()
    }
  }


  /**
   * Shows the shared empty view with msg, or hides it; msg is ignored when hiding.
   */
  private fun showEmpty(isShowEmpty: Boolean, msg: String) {
    if (isShowEmpty) {
      mBinding.includeView.root.visibility = View.VISIBLE
      mBinding.includeView.tvEmpty.text = msg
    } else {
      mBinding.includeView.root.visibility = View.GONE
    }
  }

  /**
   * Hides every list, breadcrumb and the submit bar, then shows what the current level needs. The
   * building level shows its list only. The unit level adds the building breadcrumb. The room
   * level shows its list, both breadcrumbs and the submit bar. At the community level nothing is
   * shown.
   */
  private fun showHideRecyclerview() {
    mBinding.rvLoudong.visibility = View.GONE
    mBinding.rvDanyuan.visibility = View.GONE
    mBinding.rvFangjian.visibility = View.GONE
    mBinding.selectHouseBindLayout.visibility =View.GONE
    mBinding.selectHouseBindNameLayoutLoudong.visibility=View.GONE
    mBinding.selectHouseBindNameLayoutDanyuan.visibility=View.GONE
    if (currentFlag == currentFlagLoudong) {
      mBinding.rvLoudong.visibility = View.VISIBLE
    } else if (currentFlag == currentFlagDanyuan) {
      mBinding.rvDanyuan.visibility = View.VISIBLE
      mBinding.selectHouseBindNameLayoutLoudong.visibility=View.VISIBLE

    } else if (currentFlag == currentFlagFangjian) {
      mBinding.rvFangjian.visibility = View.VISIBLE
      mBinding.selectHouseBindLayout.visibility=View.VISIBLE
      // Set again each time the room level is shown; each call replaces the previous listener
      // instead of adding another.
      mBinding.selectHouseBindLayoutBtn.setOnClickListener {
        if (SystemUtil.isWeakNetwork()) {
          toast("当前网络不可用，请检查网络")
          return@setOnClickListener
        }
        // Returns early when isFastDoubleClick() reports true, so a quick second tap does not
        // submit twice.
        if (isFastDoubleClick()){
          return@setOnClickListener
        }
        // Dims and disables the button before submit; a room tap re-enables it.
        mBinding.selectHouseBindLayoutBtn.alpha=0.6F
        mBinding.selectHouseBindLayoutBtn.isEnabled=false
        submit()
      }
      mBinding.selectHouseBindNameLayoutLoudong.visibility=View.VISIBLE
      mBinding.selectHouseBindNameLayoutDanyuan.visibility=View.VISIBLE

    }
  }

  companion object
}

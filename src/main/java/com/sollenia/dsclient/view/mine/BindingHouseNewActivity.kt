/*
 * Drives a screen where the signed-in user picks a house through a bottom-sheet cascade of city,
 * project, building, unit and room, then binds it under the role passed in by intent. loadData
 * resolves the current city from preferences and fetches the user's identity fields and the city
 * list. Posting the city name triggers the project load through an observer. Taps in the sheet
 * walk a breadcrumb list (listTitle) whose entries are either placeholder titles or chosen
 * objects, and picking a room copies the full path into listUpData and closes the sheet. The
 * submit button first tries a direct bind; if the server answers false, authenticationRequired
 * turns true, which reveals a proof section, and later taps validate the remark and photos, upload
 * each local image in turn and then send a bind application.
 */
package com.sollenia.dsclient.view.mine

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.guoxiaoxing.phoenix.core.PhoenixOption
import com.guoxiaoxing.phoenix.core.model.MimeType
import com.guoxiaoxing.phoenix.picker.Phoenix
import com.just.agentwebX5.LogUtils
import com.sollenia.dsclient.R
import com.sollenia.dsclient.databinding.ActivityBindingHousesNewBinding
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
import com.sollenia.dsclient.lib.adapter.BindingImgNewAdapter
import com.sollenia.dsclient.lib.adapter.recyclerview.ChooseAHouseAdapter
import com.sollenia.dsclient.lib.adapter.recyclerview.ChooseAHouseTitleAdapter
import com.sollenia.dsclient.model.data.BuildingList
import com.sollenia.dsclient.model.data.CityProjectsList
import com.sollenia.dsclient.model.data.MySection
import com.sollenia.dsclient.model.data.QueryAuthUserBean
import com.sollenia.dsclient.model.data.RoomList
import com.sollenia.dsclient.model.data.SelectCityBean
import com.sollenia.dsclient.model.data.UnitList
import com.sollenia.dsclient.view.base.BaseActivity
import com.sollenia.dsclient.view.home.ChooseCityActivity
import com.sollenia.dsclient.view.home.SelectHouseBindResultActivity
import com.sollenia.dsclient.view.mine.viewmodel.ChooseCommunityListViewModel
import com.sollenia.dsclient.view.mine.viewmodel.SetActivityViewModel
import com.sollenia.dsclient.view.util.DialogUtils
import com.sollenia.dsclient.view.util.GridSpacingItemDecoration
import com.sollenia.dsclient.view.util.TextUtils
import com.sollenia.dsclient.view.util.ToastUtils

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 绑定房屋（新）
 */
class BindingHouseNewActivity : BaseActivity<ActivityBindingHousesNewBinding>() {

    /**
     * Request code shared by the storage permission request and the image picker; onActivityResult
     * only accepts picker results tagged with it.
     */
    private val PHOTO_CODE = 0x1112
    /**
     * Role code read from ROLE_INTENT; "3" is the only value that shows the time row and adds
     * expiryDate to both submit requests.
     */
    var intentRole = ""
    /**
     * Date text from TIME_INTENT, shown for role "3" and sent with a midnight time appended.
     */
    var intentTime = ""

    val bindingImgAdapter: BindingImgNewAdapter by lazy { BindingImgNewAdapter(this) }
    /**
     * Photo paths backing the proof grid. Entries start as local file paths and upImageDat
     * replaces them in place with server paths, so an entry containing "http" counts as already
     * uploaded.
     */
    val imgList: MutableList<String> by lazy { mutableListOf() }

    /**
     * The selection sheet is built on the first showDialogView call and reused afterwards;
     * etInput, tvCity, rvDialogList and rvDialogTitle point into its view and stay null until
     * then.
     */
    var dialog: Dialog? = null
    var etInput: EditText? = null

    var tvCity: TextView? = null
    /**
     * Cities loaded by loadCityList; it only appends to this list. getCityList shows it, and
     * startLoadXiaoquData uses it to map a city name to an id.
     */
    internal val cityDataList = mutableListOf<SelectCityBean.Citys>()

    /**
     * Current city name. Through the observer in initView, each value updates the sheet's city
     * label and reloads projects, so mCityId must be set before a posted value is dispatched.
     */
    val mCityName: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    /**
     * City id sent with the project query; filled from preferences or a fallback in loadData, and
     * replaced when a city is tapped or matched by name.
     */
    var mCityId: String = ""

    /**
     * One list adapter shows every level of the cascade: setData swaps in whichever list is
     * current, and ItemOnClick tells the levels apart by item type.
     */
    val chooseAHouseAdapter: ChooseAHouseAdapter by lazy { ChooseAHouseAdapter(this) }
    var rvDialogList: RecyclerView? = null

    val chooseAHouseTitleAdapter: ChooseAHouseTitleAdapter by lazy {
        ChooseAHouseTitleAdapter(this)
    }
    var rvDialogTitle: RecyclerView? = null
    /**
     * Breadcrumb shown in rvDialogTitle: the chosen objects in level order (project, building,
     * unit, room), followed by the placeholder title of the next level, e.g. [MySection, "选择楼栋"]
     * after a project is chosen.
     */
    val listTitle = mutableListOf<Any>()
    /**
     * Full path of the last completed selection, in the order project, building, unit, room;
     * filled only when a room is tapped and read by upDataOne, selectIdentify and upData.
     */
    val listUpData = mutableListOf<Any>()
    /**
     * The placeholder titles double as keys: the title click handler compares against these exact
     * strings to decide which level's list to show.
     */
    val titleTextProject = "选择项目"
    val titleTextBuilding = "选择楼栋"
    val titleTextUnit = "选择单元"
    val titleTextRoomNumber = "选择房号"

    /**
     * One list per level. Each load clears its own list before filling it, and the title bar shows
     * these lists again without reloading them.
     */
    internal val residentialQuartersListData = mutableListOf<Any>()//小区数据
    internal val buildingListData = mutableListOf<Any>()//楼栋数据
    internal val unitListData = mutableListOf<Any>()//单元数据
    internal val roomNumberListData = mutableListOf<Any>()//房间数据
    @Inject
    lateinit var viewModel: ChooseCommunityListViewModel

    @Inject
    lateinit var setActivityViewModel: SetActivityViewModel

    /**
     * False until a direct bind returns false. It decides whether the submit button validates
     * proof materials or binds directly, and it is reset to false whenever a new room is picked.
     */
    private var authenticationRequired = MutableLiveData<Boolean>(false)

    override fun getLayoutId(): Int = R.layout.activity_binding_houses_new

    override fun initView() {
        // Injection runs first because the view model fields used by every later load are
        // lateinit.
        getComponent().inject(this)
        initBackToolbar(
            mBinding.toolbar,
            R.mipmap.app_como_back_black_left_icon_a123,
            R.color.black,
            true
        )
        intentRole = intent.getStringExtra(ROLE_INTENT).toString()
        intentTime = intent.getStringExtra(TIME_INTENT).toString()
        // Role codes other than "1", "2" and "3" leave the role label and time row as laid out in
        // XML.
        when (intentRole) {
            "1" -> {
                mBinding.tvRole.text = "业主"
                mBinding.llTime.visibility = View.GONE
                mBinding.viewTime.visibility = View.GONE
            }

            "2" -> {
                mBinding.tvRole.text = "家属"
                mBinding.llTime.visibility = View.GONE
                mBinding.viewTime.visibility = View.GONE
            }

            "3" -> {
                mBinding.tvRole.text = "租户"
                mBinding.llTime.visibility = View.VISIBLE
                mBinding.viewTime.visibility = View.VISIBLE
                mBinding.tvTime.text = intentTime
            }
        }

        //认证图片
        val layoutManager = GridLayoutManager(this, 3)
        // Three-column grid with a 10dp gap converted to pixels for the device.
        mBinding.rvImg.layoutManager = layoutManager
        mBinding.rvImg.adapter = bindingImgAdapter
        mBinding.rvImg.addItemDecoration(GridSpacingItemDecoration(3,
            SystemUtil.dp2px(this, 10F), false))
        // The adapter is handed this same list instance, so later additions, removals and in-place
        // replacements only need notifyDataSetChanged, not another setData.
        imgList.clear()
        bindingImgAdapter.setData(imgList)
        bindingImgAdapter.notifyDataSetChanged()
        bindingImgAdapter.setItemOnClickListener(object : BindingImgNewAdapter.ItemOnClickListener {
            override fun addPhoto() {
                // The picker opens only when both write and read storage are granted. Otherwise an
                // explanation dialog is shown, and its confirm button requests both permissions
                // under PHOTO_CODE.
                if (ContextCompat.checkSelfPermission(this@BindingHouseNewActivity,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this@BindingHouseNewActivity,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                    showImageDialog()
                } else {
                    val alertTwoDialog =
                        DialogUtils.createAlertTwoDialog(this@BindingHouseNewActivity,
                            "申请拍照权限用于上传照片资料",
                            "取消",
                            "确认",
                            object : DialogUtils.DialogInterface {
                                override fun ok() {
                                    //申请存储权限
                                    ActivityCompat.requestPermissions(this@BindingHouseNewActivity,
                                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                            Manifest.permission.READ_EXTERNAL_STORAGE),
                                        PHOTO_CODE)
                                }

                                override fun cancle() {
                                }
                            })
                    alertTwoDialog.show()
                }
            }

            // position comes from the adapter and indexes imgList directly, since the adapter
            // shares that list.
            override fun delPhoto(position: Int) {
                imgList.removeAt(position)
                bindingImgAdapter.notifyDataSetChanged()
            }
        })

        // Runs for each posted city name while the activity is at least started; the label update
        // is null-safe because the sheet may not exist yet.
        mCityName.observe(this, Observer {
            tvCity?.text = it
            loadXiaoqu()
        })
        mBinding.etInputContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // The counter shows the raw character count over 200, e.g. 15 characters give
            // "15/200"; this listener enforces no limit.
            override fun afterTextChanged(s: Editable?) {
                val inputStr = s.toString()
                val realContentLen = inputStr.length
                mBinding.tvInputNumber.text = "$realContentLen/200"
            }
        })
        //点击选择房屋
        mBinding.llSelectHouse.setOnClickListener {
            showDialogView()
        }
        // The path depends on authenticationRequired: the proof path after a refused direct bind,
        // the direct bind otherwise.
        mBinding.selectIdentifyBtn.setOnClickListener {
            if (authenticationRequired.value == true) {//验证
                selectIdentify()
            } else {//不验证
                upDataOne()
            }
        }
        // Keeps the proof section's visibility tied to authenticationRequired.
        authenticationRequired.observe(this, Observer<Boolean> {
            if (it) {
                mBinding.llAuthenticationRequired.visibility = View.VISIBLE
            } else {
                mBinding.llAuthenticationRequired.visibility = View.GONE
            }
        })
    }

    override fun loadData() {
        // Records a view event for the form before any data is loaded.
        BuriedPointUtils.noPropsBuriedPoint(BuriedPointUtils.HOUSE_HOME_FORM_SW,
            BuriedPointUtils.I_TYPE_VIEW,
            true)
        val currentSelect =
            PrefsUtils.getInstance().getString(ChooseCityActivity.Companion.CURRENT_SELECT_CITY_NAME,
                "")
        val currentSelectCode =
            PrefsUtils.getInstance().getString(ChooseCityActivity.Companion.CURRENT_SELECT_CITY_CODE,
                "")
        // The city name falls back from the chosen-city key to the "city" key and then to a fixed
        // default name, and the id falls back to a fixed code when none is stored. Both are set in
        // this same call, so mCityId is already in place when the posted name reaches the observer
        // and triggers loadXiaoqu.
        if (android.text.TextUtils.isEmpty(currentSelect)) {
            mCityName.postValue(PrefsUtils.getInstance().getString("city", "成都"))
        } else {
            mCityName.postValue(currentSelect)
        }
        //是否存储过城市
        mCityId = if (android.text.TextUtils.isEmpty(currentSelectCode)) {
            "510100"
        } else {
            currentSelectCode
        }
        // User details and the city list load independently. The city list may later replace
        // mCityId through startLoadXiaoquData, which does not itself reload projects.
        getUserData()
        loadCityList()
    }

    private fun getUserData() {
        // Fills the read-only identity rows. A null response leaves them unchanged, and a failure
        // only shows the error text.
        OtherHttpServiceEncapsulation.doQueryAuthUser("1", object : OnDataResultListener2<QueryAuthUserBean> {
            override fun onSuccess(response: QueryAuthUserBean?, code: Int) {
                if (response != null) {
                    mBinding.tvRealName.text = response.realName
                    // Card type codes "1" to "5" map to fixed labels and any other non-empty code
                    // clears the label; an empty code leaves the label as it was.
                    if (!TextUtils.isEmpty(response.cardType)) {
                        mBinding.tvCardType.text = if (response.cardType == "1") {
                            "身份证"
                        } else if (response.cardType == "2") {
                            "军官证"
                        } else if (response.cardType == "3") {
                            "护照"
                        } else if (response.cardType == "4") {
                            "港澳台居民居住证"
                        } else if (response.cardType == "5") {
                            "统一社会信用代码"
                        } else {
                            ""
                        }
                    }
                    mBinding.tvCardNumber.text = response.idNumber
                    mBinding.tvPhone.text = response.phone
                }
            }

            override fun onFail(error: String?, code: Int?) {
                ToastUtils.showToast(this@BindingHouseNewActivity, "$error")
            }
        })
    }

    /**
     * Opens the image picker for images only, with the camera enabled, allowing 6 minus the photos
     * already chosen; e.g. with 2 in imgList, at most 4 more can be picked. Results come back to
     * onActivityResult under PHOTO_CODE.
     */
    internal fun showImageDialog() {
        Phoenix.with()
            .theme(PhoenixOption.THEME_DEFAULT) //主题
            .fileType(MimeType.ofImage()) //显示的文件类型图片、视频、图片和视频
            .maxPickNumber(6 - imgList.size) // 最大选择数量
            .minPickNumber(0) // 最小选择数量
            .spanCount(3) // 每行显示个数
            .enablePreview(true) // 是否开启预览
            .enableCamera(true) // 是否开启拍照
            .enableAnimation(true) // 选择界面图片点击效果
            .enableCompress(false) //  是否压缩
            .compressPictureFilterSize(1024) //多少kb以下不压缩
            .compressVideoFilterSize(2018) // 多少kb以下不压缩
            .thumbnailHeight(160) // 压缩时生成图片的高度
            .thumbnailWidth(160) // 压缩时生成图片的宽度
            .enableClickSound(false) // 是否开启点击声音
            .videoFilterTime(30) //显示多少秒以内的视频
            .mediaFilterSize(10 * 1000) //显示多少 kb 以内的图片或视频
            .start(this, 1, PHOTO_CODE)
    }

    //选择房屋弹窗
    private fun showDialogView() {
        // The sheet and its listeners are built only once. Later calls take the else branch, which
        // resets the breadcrumb to the project level and reloads projects before showing the sheet
        // again.
        if (dialog == null) {
            dialog =
                Dialog(this@BindingHouseNewActivity, R.style.common_bottom_dialog).apply {
                    // Inside this apply the receiver is the inflated View, so setContentView and
                    // window resolve to the enclosing Dialog; the sheet is pinned to the bottom at
                    // full width and wrap-content height.
                    val view = LayoutInflater.from(this@BindingHouseNewActivity).inflate(
                        R.layout.dialog_binding_house_new, null).apply {
                        setContentView(this)
                        window?.apply {
                            setGravity(Gravity.BOTTOM)
                            attributes?.apply {
                                width = WindowManager.LayoutParams.MATCH_PARENT
                                height = ViewGroup.LayoutParams.WRAP_CONTENT
                                window?.setAttributes(this)
                            }
                        }
                    }
                    val llAddress =
                        view.findViewById<LinearLayout>(R.id.ll_address)//选择城市
                    tvCity = view.findViewById<TextView>(R.id.tv_city)
                    tvCity?.text = mCityName.value
                    // Switching city is refused on a weak network. Otherwise the search box is
                    // cleared and the list shows cities with the breadcrumb hidden.
                    llAddress.setOnClickListener {
                        if (SystemUtil.isWeakNetwork()) {
                            toast("当前网络不可用，请检查网络")
                            return@setOnClickListener
                        }
                        etInput?.setText("")
                        getCityList()
                    }


                    rvDialogList = view.findViewById<RecyclerView>(R.id.rv_list)
                    rvDialogList?.apply {
                        //设置Adapter
                        adapter = chooseAHouseAdapter
                        layoutManager = LinearLayoutManager(this@BindingHouseNewActivity)
                    }
                    // Starts with whatever projects are already loaded; loadXiaoqu at the end of
                    // this block refreshes them.
                    chooseAHouseAdapter.setData(residentialQuartersListData)
                    rvDialogList?.scrollToPosition(0)
                    chooseAHouseAdapter.setTitleList(listTitle)
                    rvDialogTitle = view.findViewById<RecyclerView>(R.id.rv_title)
                    rvDialogTitle?.apply {
                        //设置Adapter
                        adapter = chooseAHouseTitleAdapter
                        layoutManager = LinearLayoutManager(this@BindingHouseNewActivity,
                            RecyclerView.HORIZONTAL,
                            false)
                    }

                    // The breadcrumb starts with only the project placeholder.
                    listTitle.clear()
                    listTitle.add(titleTextProject)
                    chooseAHouseTitleAdapter.setData(listTitle)

                    etInput = view.findViewById<EditText>(R.id.et_input)
                    // Holds the copy taken for each search; it is reassigned inside the coroutine.
                    var searchForList = mutableListOf<Any>()
                    etInput?.addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(
                            s: CharSequence?,
                            start: Int,
                            count: Int,
                            after: Int,
                        ) {
                        }

                        override fun onTextChanged(
                            s: CharSequence?,
                            start: Int,
                            before: Int,
                            count: Int,
                        ) {
                        }

                        // Filtering runs on the IO dispatcher: it copies the project list, keeps
                        // the MySection items whose name contains the text, and shows the result
                        // on the main thread. Only project items can match, whichever level is on
                        // screen. Clearing the text skips this branch and does not restore the
                        // full list, so the setText("") calls elsewhere start no filtering.
                        override fun afterTextChanged(s: Editable?) {
                            if (s.toString().length > 0) {
                                var filteredList = mutableListOf<Any>()
                                lifecycleScope.launch(Dispatchers.IO) {
                                    //按输入内容筛选小区
                                    searchForList = residentialQuartersListData.toMutableList()
                                    filteredList = searchForList.filter {
                                        it is MySection && it.t.name?.contains(s.toString()) == true
                                    }.toMutableList()
                                    withContext(Dispatchers.Main) {
                                        chooseAHouseAdapter.setData(filteredList)
                                        rvDialogList?.scrollToPosition(0)
                                    }
                                }
                            }
                        }
                    })

                    show()
                    setOnDismissListener {

                    }
                    chooseAHouseAdapter.setItemOnClickListener(object :
                        ChooseAHouseAdapter.ItemOnClickListener {
                        // Each tap rebuilds listTitle from the entries already chosen and loads
                        // the next level, so the breadcrumb holds the chosen items in level order
                        // plus one trailing placeholder. Example: after project P and building B,
                        // tapping unit U gives [P, B, U, "选择房号"] and requests rooms for U.unitId.
                        override fun ItemOnClick(data: Any) {
                            chooseAHouseTitleAdapter.showPosition(-1)
                            etInput?.setText("")
                            if (data is MySection) {
                                listTitle.clear()
                                listTitle.add(data)
                                listTitle.add(titleTextBuilding)
                                chooseAHouseTitleAdapter.notifyDataSetChanged()
                                rvDialogTitle?.scrollToPosition(listTitle.size - 1)
                                loadLoudong(data.t.projectId)
                            } else if (data is BuildingList.Body.Data) {
                                // Keeps the chosen project at index 0 and replaces everything
                                // after it.
                                val project = listTitle[0]
                                listTitle.clear()
                                listTitle.add(project)
                                listTitle.add(data)
                                listTitle.add(titleTextUnit)
                                chooseAHouseTitleAdapter.notifyDataSetChanged()
                                rvDialogTitle?.scrollToPosition(listTitle.size - 1)
                                loadDanyuan(data.buildingId)
                            } else if (data is UnitList.Body.Data) {
                                val project = listTitle[0]
                                val building = listTitle[1]
                                listTitle.clear()
                                listTitle.add(project)
                                listTitle.add(building)
                                listTitle.add(data)
                                listTitle.add(titleTextRoomNumber)
                                chooseAHouseTitleAdapter.notifyDataSetChanged()
                                rvDialogTitle?.scrollToPosition(listTitle.size - 1)
                                getRoomNumber(data.unitId)
                            } else if (data is RoomList.Body.Data) {
                                // A room tap casts the first three entries back to their level
                                // types and stores the complete path in listUpData. It resets
                                // authenticationRequired so the next submit tries a direct bind,
                                // writes the project name and house name on the form, and closes
                                // the sheet.
                                val project = listTitle[0] as MySection
                                val building = listTitle[1] as BuildingList.Body.Data
                                val unit = listTitle[2] as UnitList.Body.Data
                                listTitle.clear()
                                listTitle.add(project)
                                listTitle.add(building)
                                listTitle.add(unit)
                                listTitle.add(data)
                                //保存
                                listUpData.clear()
                                listUpData.add(project)
                                listUpData.add(building)
                                listUpData.add(unit)
                                listUpData.add(data)
                                authenticationRequired.postValue(false)
                                mBinding.tvAddress.text = project.t.name + "-" + data.houseFullName
                                mBinding.tvAddress.setTextColor(ContextCompat.getColor(this@BindingHouseNewActivity,
                                    R.color.color_666666))
                                dismiss()
                            } else if (data is SelectCityBean.Citys) {
                                val name = data.name
                                val cityId = data.cityId
                                mCityName.postValue(name)
                                mCityId = cityId
                                listTitle.clear()
                                listTitle.add(titleTextProject)
                                chooseAHouseTitleAdapter.notifyDataSetChanged()
                                rvDialogTitle?.visibility = View.VISIBLE
                                loadXiaoqu()
                            }
                        }
                    })
                    chooseAHouseTitleAdapter.setItemOnClickListener(object :
                        ChooseAHouseTitleAdapter.ItemOnClickListener {
                        // Title taps only switch which already-loaded list is shown; they neither
                        // reload data nor trim listTitle. A placeholder shows its own level, and a
                        // chosen item shows the level it was chosen from, so it can be picked
                        // again.
                        override fun ItemOnClick(it: Any) {
                            etInput?.setText("")
                            when (it) {
                                is String -> {
                                    when (it) {
                                        titleTextProject -> {
                                            chooseAHouseAdapter.setData(residentialQuartersListData)
                                            rvDialogList?.scrollToPosition(0)
                                        }

                                        titleTextBuilding -> {
                                            chooseAHouseAdapter.setData(buildingListData)
                                            rvDialogList?.scrollToPosition(0)
                                        }

                                        titleTextUnit -> {
                                            chooseAHouseAdapter.setData(unitListData)
                                            rvDialogList?.scrollToPosition(0)
                                        }

                                        titleTextRoomNumber -> {
                                            chooseAHouseAdapter.setData(roomNumberListData)
                                            rvDialogList?.scrollToPosition(0)
                                        }
                                    }
                                }

                                is MySection -> {
                                    chooseAHouseAdapter.setData(residentialQuartersListData)
                                    rvDialogList?.scrollToPosition(0)
                                }

                                is BuildingList.Body.Data -> {
                                    chooseAHouseAdapter.setData(buildingListData)
                                    rvDialogList?.scrollToPosition(0)
                                }

                                is UnitList.Body.Data -> {
                                    chooseAHouseAdapter.setData(unitListData)
                                    rvDialogList?.scrollToPosition(0)
                                }

                                is RoomList.Body.Data -> {
                                    chooseAHouseAdapter.setData(roomNumberListData)
                                    rvDialogList?.scrollToPosition(0)
                                }
                            }
                            chooseAHouseTitleAdapter.notifyDataSetChanged()
                        }
                    })
                    // First project load for a freshly built sheet.
                    loadXiaoqu()
                }
        } else {
            listTitle.clear()
            listTitle.add(titleTextProject)
            chooseAHouseTitleAdapter.notifyDataSetChanged()
            chooseAHouseAdapter.setData(residentialQuartersListData)
            rvDialogList?.scrollToPosition(0)
            loadXiaoqu()
            dialog?.show()
        }
    }

    //获取城市
    private fun getCityList() {
        // Shows a copy of cityDataList with the breadcrumb hidden; a city tap makes the breadcrumb
        // visible again.
        rvDialogTitle?.visibility = View.GONE
        chooseAHouseAdapter.setData(cityDataList.toMutableList())
        rvDialogList?.scrollToPosition(0)
    }

    /**
     * Loads the rooms of a unit. Response codes 0 and 1 both count as success, and a null body
     * leaves the list empty. On every outcome the adapter is pointed at roomNumberListData, which
     * was cleared before the request, so an error or empty reply shows an empty list and a no-room
     * toast.
     */
    private fun getRoomNumber(unitId: String) {
        roomNumberListData.clear()
        viewModel.attemptToGetQueryHouseList(unitId, "").compose(bindToLifecycle()).subscribe({
            if (it.head.respCode == 0 || it.head.respCode == 1) {
                if (it.body != null && it.body.data != null) {
                    it.body.data.map {
                        val houseFullName = it.houseFullName
                    }
                    roomNumberListData.addAll(it.body.data)
                }
                chooseAHouseAdapter.setData(roomNumberListData)
                rvDialogList?.scrollToPosition(0)
            } else {
                chooseAHouseAdapter.setData(roomNumberListData)
                rvDialogList?.scrollToPosition(0)
                toast(it.head.respMsg)
            }
            if (roomNumberListData.isEmpty()) {
                toast("暂无房间数据")
            }
        }, {
            // On error the list is still the cleared one, so the no-room toast follows the error
            // message.
            if (it != null) {
                chooseAHouseAdapter.setData(roomNumberListData)
                rvDialogList?.scrollToPosition(0)
                toast(it.message)
                if (roomNumberListData.isEmpty()) {
                    toast("暂无房间数据")
                }
            }
        }).isDisposed()
    }

    fun loadCityList() {
        // Each city name is trimmed and every 市 character is removed before the city is stored,
        // e.g. "成都市" becomes "成都", the form that startLoadXiaoquData compares against mCityName.
        viewModel.doQueryCityListV2().compose(bindToLifecycle()).subscribe({
            val body = it.body
            body?.map { city ->
                city.name = TextUtils.toTrim(city.name)
                if (!android.text.TextUtils.isEmpty(city.name)) {
                    city.name = city.name.replace("市", "")
                }
                cityDataList.add(SelectCityBean.Citys(city.name,
                    city.cityId,
                    false,
                    city.spell))
            }
            // A non-empty list is cached in preferences as JSON, while an empty reply or a request
            // error restores the last cached list instead. Either way, startLoadXiaoquData runs
            // next.
            if (cityDataList.size > 0) {
                val toJson = Gson().toJson(cityDataList)
                LogUtils.e("cityJson", toJson)
                PrefsUtils.getInstance().putString("LOCAL_STOREGE_CITYS", toJson)
            } else {
                val localCitysJson =
                    PrefsUtils.getInstance().getString("LOCAL_STOREGE_CITYS")
                if (!android.text.TextUtils.isEmpty(localCitysJson)) {
                    val photoList =
                        Gson().fromJson(localCitysJson,
                            object : TypeToken<ArrayList<SelectCityBean.Citys>>() {
                            }.type) as ArrayList<SelectCityBean.Citys>
                    cityDataList.addAll(photoList)
                }
            }
            startLoadXiaoquData()
        }, {
            if (it != null) {
                val localCitysJson = PrefsUtils.getInstance().getString("LOCAL_STOREGE_CITYS")
                if (!android.text.TextUtils.isEmpty(localCitysJson)) {
                    val photoList = Gson().fromJson(localCitysJson,
                        object : TypeToken<ArrayList<SelectCityBean.Citys>>() {
                        }.type) as ArrayList<SelectCityBean.Citys>
                    cityDataList.addAll(photoList)
                }
                startLoadXiaoquData()
            }
        }).isDisposed()
    }

    //匹配当前城市ID并保存所选城市
    fun startLoadXiaoquData() {
        // Compares the current city name with cityDataList and adopts the id of the last match,
        // then stores both as the selected city; it requests no projects itself. If no name
        // matches, the earlier mCityId is kept and stored.
        cityDataList.map {
            if (it.name == mCityName.value) {
                mCityId = it.cityId
            }
        }
        PrefsUtils.getInstance().putString(ChooseCityActivity.Companion.CURRENT_SELECT_CITY_NAME,
            mCityName.value)
        PrefsUtils.getInstance()
            .putString(ChooseCityActivity.Companion.CURRENT_SELECT_CITY_CODE, mCityId)
    }

    //获取小区
    fun loadXiaoqu() {
        // Loads the projects of mCityId. The body is serialised and parsed back as a list of
        // CityProjectsList.Body so that each body's projects can be flattened into MySection
        // items.
        val map = HashMap<String, Any>()
        map["cityId"] = mCityId
        viewModel.attemptToGetQueryCityProjects1(map)
            .compose(bindToLifecycle()).subscribe({
                if (it.head.respCode == 0 || it.head.respCode == 1) {
                    residentialQuartersListData.clear()
                    val gson = Gson()
                    val toJson = gson.toJson(it.body)
                    if (!android.text.TextUtils.isEmpty(toJson) && it.body != null) {
                        val xaioquList =
                            gson.fromJson(toJson, object : TypeToken<ArrayList<CityProjectsList.Body>>() {

                            }.type) as ArrayList<CityProjectsList.Body>
                        // The project flagged isDefault "Y" is marked selected, and its
                        // deliverFlag and name are written to preferences; all others are marked
                        // unselected. If several are flagged, the last one written wins.
                        xaioquList.map { body ->
                            body.projects.map { data ->
                                if (data.isDefault == "Y") {
                                    PrefsUtils.getInstance()
                                        .putString("deliver_Flag", data.deliverFlag)
                                    PrefsUtils.getInstance().putString("community_name", data.name)
                                    data.isSelect = true
                                } else {
                                    data.isSelect = false
                                }
                                residentialQuartersListData.add(MySection(data))
                            }
                        }
                    }
                    chooseAHouseAdapter.setData(residentialQuartersListData)
                    rvDialogList?.scrollToPosition(0)
                    if (residentialQuartersListData.isEmpty()) {
                        ToastUtils.showToast(this@BindingHouseNewActivity, "暂无小区数据")
                    }
                } else {
                    // A non-success code or an error empties the project list and shows the server
                    // or exception message.
                    residentialQuartersListData.clear()
                    chooseAHouseAdapter.setData(residentialQuartersListData)
                    rvDialogList?.scrollToPosition(0)
                    toast(it.head.respMsg)
                }
            }, {
                if (it != null) {
                    residentialQuartersListData.clear()
                    chooseAHouseAdapter.setData(residentialQuartersListData)
                    rvDialogList?.scrollToPosition(0)
                    toast(it.message)
                }
            }).isDisposed()
    }

    //获取楼栋
    private fun loadLoudong(projectId: String) {
        // Buildings of the chosen project. Codes 0 and 1 count as success, and on any reply the
        // adapter shows buildingListData, with a toast when it is empty.
        buildingListData.clear()
        viewModel.attemptToGetQueryBuildingList(projectId).compose(bindToLifecycle()).subscribe({
            if (it.head.respCode == 0 || it.head.respCode == 1) {
                buildingListData.addAll(it.body.data)
            } else {
                toast(it.head.respMsg)
            }
            chooseAHouseAdapter.setData(buildingListData)
            rvDialogList?.scrollToPosition(0)
            if (buildingListData.isEmpty()) {
                ToastUtils.showToast(this@BindingHouseNewActivity, "暂无楼栋数据")
            }
        }, {
            if (it != null) {
                // Since the list was just cleared, the empty-data toast always follows an error.
                buildingListData.clear()
                chooseAHouseAdapter.setData(buildingListData)
                rvDialogList?.scrollToPosition(0)
                if (buildingListData.isEmpty()) {
                    ToastUtils.showToast(this@BindingHouseNewActivity, "暂无楼栋数据")
                }
            }
        }).isDisposed()
    }

    //获取单元
    fun loadDanyuan(buildingId: String) {
        // Units of the chosen building. A non-success code shows no server message, only the
        // empty-data toast when nothing was loaded.
        unitListData.clear()
        viewModel.attemptToGetQueryUnitList(buildingId).compose(bindToLifecycle()).subscribe({
            if (it.head.respCode == 0 || it.head.respCode == 1) {
                unitListData.addAll(it.body.data)
                chooseAHouseAdapter.setData(unitListData)
                rvDialogList?.scrollToPosition(0)
            } else {
                chooseAHouseAdapter.setData(unitListData)
                rvDialogList?.scrollToPosition(0)
            }
            if (unitListData.isEmpty()) {
                ToastUtils.showToast(this@BindingHouseNewActivity, "暂无单元数据")
            }
        }, {
            if (it != null) {
                chooseAHouseAdapter.setData(unitListData)
                rvDialogList?.scrollToPosition(0)
                if (unitListData.isEmpty()) {
                    ToastUtils.showToast(this@BindingHouseNewActivity, "暂无单元数据")
                }
            }
        }).isDisposed()
    }

    @SuppressLint("CheckResult")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Appends each picked file's final path; the pick limit set in showImageDialog keeps the
        // total at no more than 6.
        if (requestCode == PHOTO_CODE && resultCode == Activity.RESULT_OK) {
            val result = Phoenix.result(data)
            val temp = result[0].finalPath
            for (i in result) {
                val path = i.finalPath
                imgList.add(path)
            }
            bindingImgAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Direct bind without proof materials. The house id is taken from the room entry of
     * listUpData, so nothing is sent until a room has been picked.
     */
    fun upDataOne() {
        var houseIdStr = ""
        listUpData.map {
            when (it) {
                is RoomList.Body.Data -> {//房间
                    houseIdStr = it.houseId
                }
            }
        }

        if (houseIdStr.isEmpty()) {
            ToastUtils.showToast(this@BindingHouseNewActivity, "请选择房屋")
            return
        }

        showProgressDialog()
        val paramsMap = hashMapOf<String, Any>()
        // Only role "3" sends expiryDate, built from the intent date with a midnight time
        // appended.
        if (intentRole == "3") {
            paramsMap["expiryDate"] = intentTime + " 00:00:00"
        }
        paramsMap["houseId"] = houseIdStr
        paramsMap["role"] = intentRole
        paramsMap["userId"] = MemCache.userInfo?.body?.userId.toString()
        OtherHttpServiceEncapsulation.doBindUserHouseUniteEncapsulation(paramsMap, object : OnDataResultListener2<Any> {
            override fun onSuccess(response: Any?, code: Int) {
                this@BindingHouseNewActivity.dismissProgressDialog()
                response?.let {
                    // Only a Boolean reply is acted on. True completes the bind, advances the
                    // MemCache flag from 3 to 4, posts the finish event, opens the result screen
                    // and closes this one. False records fail_400 and switches to the proof path.
                    // Any other reply only dismisses the progress dialog.
                    when (response) {
                        is Boolean -> {
                            if (response) {
                                BuriedPointUtils.identityBuriedPoint(BuriedPointUtils.HOUSE_HOME_FORM_BTN_CK, BuriedPointUtils.I_TYPE_CLICK, "success")
                                if (MemCache.identifyAndBindHouseEventActivity == 3) {
                                    MemCache.identifyAndBindHouseEventActivity = 4
                                }
                                RxBus.getDefault().post("BIND_HOUSE_FINISHED_FROM_ACTIVITY_ChooseCommunityListActivity")
                                startActivity(Intent(this@BindingHouseNewActivity, SelectHouseBindResultActivity::class.java))
                                finish()
                            } else {
                                BuriedPointUtils.identityBuriedPoint(BuriedPointUtils.HOUSE_HOME_FORM_BTN_CK, BuriedPointUtils.I_TYPE_CLICK, "fail_400")
                                authenticationRequired.postValue(true)
                            }

                        }

                        else -> {}
                    }
                }

            }

            override fun onFail(error: String?, code: Int?) {
                // The failure code is folded into the tracking label, e.g. code 500 is recorded as
                // "fail_500".
                BuriedPointUtils.identityBuriedPoint(BuriedPointUtils.HOUSE_HOME_FORM_BTN_CK, BuriedPointUtils.I_TYPE_CLICK, "fail_$code")
                this@BindingHouseNewActivity.dismissProgressDialog()
                ToastUtils.showToast(this@BindingHouseNewActivity, "$error")
            }
        })
    }

    /**
     * Extra keys callers use to pass the role code and the date into this screen.
     */
    companion object {
        val TIME_INTENT = "time_intent"
        val ROLE_INTENT = "role_intent"
    }

    /**
     * Uploads proof photos one at a time: it finds the first entry without "http", uploads it and
     * returns, and upImageDat's success path writes the server path into that slot and calls back
     * here. Example: [local1, https…, local2] uploads local1, scans again, uploads local2, and
     * calls upData once every entry contains "http".
     */
    private fun upImage(houseId: String) {
        for (index in imgList.indices) {
            if (!imgList[index].contains("http")) {
                upImageDat(imgList[index], houseId, index)
                return
            }
        }
        upData(houseId)
    }


    /**
     * Compresses the image at path, uploads it, and on code 0 replaces imgList[index] with the
     * returned absolute path before resuming upImage. A non-zero code or an error stops the chain
     * and dismisses the progress dialog; slots uploaded earlier stay replaced, so a retry only
     * uploads the remaining local paths.
     */
    @SuppressLint("CheckResult")
    private fun upImageDat(path: String, houseId: String, index: Int) {
        showProgressDialog()
        setActivityViewModel.attemptToSubmitImg(Utils.compressImage(path, mContext)!!.path)
                .compose(bindToLifecycle()).subscribe({
                    if (it.head.respCode == 0) {
                        imgList[index] = it.body.absolutePath
                        upImage(houseId)
                    } else {
                        dismissProgressDialog()
                        ToastUtils.showToast(mContext, "图片上传失败")
                    }
                }, {
                    if (it != null) {
                        dismissProgressDialog()
                    }
                }).isDisposed()
    }

    /**
     * Sends the bind application with the remark, the role, the chosen house id under roomCode and
     * the uploaded photo paths.
     */
    private fun upData(houseId: String) {
        showProgressDialog()
        val paramsMap = hashMapOf<String, Any>()
        paramsMap["applyRemark"] = mBinding.etInputContent.text.toString()
        paramsMap["role"] = intentRole
        paramsMap["roomCode"] = houseId
        if (imgList.isNotEmpty()) {
            paramsMap["applyFiles"] = imgList
        }
        if (intentRole == "3") {
            paramsMap["expiryDate"] = intentTime + " 00:00:00"
        }
        OtherHttpServiceEncapsulation.bindApply(paramsMap, object : OnDataResultListener2<Any> {
            override fun onSuccess(response: Any?, code: Int) {
                this@BindingHouseNewActivity.dismissProgressDialog()
                BuriedPointUtils.identityBuriedPoint(BuriedPointUtils.HOUSE_HOME_FORM_BTN_CK, BuriedPointUtils.I_TYPE_CLICK, "success")
                RxBus.getDefault().post("BIND_HOUSE_FINISHED_FROM_ACTIVITY_ChooseCommunityListActivity")
                var houseId = ""
                var projectId = ""
                var floor = ""
                var unitId = ""
                var buildingId = ""
                // The ids for the result screen come from the room and building entries of
                // listUpData, and each is trimmed before being passed on.
                listUpData.map {
                    when (it) {
                        is RoomList.Body.Data -> {//房间
                            houseId = it.houseId
                            projectId = it.projectId
                            floor = it.floor
                            unitId = it.unitId
                        }

                        is BuildingList.Body.Data -> {//楼栋
                            buildingId = it.buildingId
                        }
                    }
                }

                val intent = Intent(this@BindingHouseNewActivity, ChooseCommunityListResultActivity::class.java)
                intent.putExtra(ChooseCommunityListResultActivity.PROJECT_ID, TextUtils.toTrim(projectId))
                intent.putExtra(ChooseCommunityListResultActivity.FLOOR, TextUtils.toTrim(floor))
                intent.putExtra(ChooseCommunityListResultActivity.BUILDING_ID, TextUtils.toTrim(buildingId))
                intent.putExtra(ChooseCommunityListResultActivity.UNIT_ID, TextUtils.toTrim(unitId))
                intent.putExtra(ChooseCommunityListResultActivity.SELECT_ROLE, TextUtils.toTrim(intentRole))
                startActivity(intent)
                finish()
                // Success posts two RxBus events: the bind-finished one before navigation and this
                // one after finish.
                RxBus.getDefault().post("close_broweractivity")
            }

            override fun onFail(error: String?, code: Int?) {
                BuriedPointUtils.identityBuriedPoint(BuriedPointUtils.HOUSE_HOME_FORM_BTN_CK, BuriedPointUtils.I_TYPE_CLICK, "fail_$code")
                this@BindingHouseNewActivity.dismissProgressDialog()
                ToastUtils.showToast(this@BindingHouseNewActivity, "$error")
            }
        })
    }

    /**
     * Runs the proof-path checks in order: a room must be chosen, the remark must be non-empty, at
     * least one photo must be present, and the remark must pass containsEmoji. The first failed
     * check shows its toast and stops; only when all pass is the keyboard closed and the upload
     * chain started.
     */
    private fun selectIdentify() {
        var houseIdStr = ""
        listUpData.map {
            when (it) {
                is RoomList.Body.Data -> {//房间
                    houseIdStr = it.houseId
                }
            }
        }
        if (houseIdStr.isEmpty()) {
            ToastUtils.showToast(this@BindingHouseNewActivity, "请选择房屋")
            return
        }
        if (mBinding.etInputContent.text.toString().isEmpty()) {
            ToastUtils.showToast(this@BindingHouseNewActivity, "请输入说明内容")
            return
        }
        if (imgList.isEmpty()) {
            ToastUtils.showToast(this@BindingHouseNewActivity, "请选择证明材料")
            return
        }
        if (containsEmoji(mBinding.etInputContent.text.toString())) {
            ToastUtils.showToast(this@BindingHouseNewActivity, "补充说明暂不支持输入表情")
            return
        } else {
            SoftKeyboardUtil.closeKeybord(this@BindingHouseNewActivity, this@BindingHouseNewActivity.currentFocus)
            upImage(houseIdStr)

        }
    }

    /**
     * Returns true as soon as one char falls outside the ranges accepted by isAllowedCharacter, and
     * false for an empty string. Each index is tested separately, so both halves of a surrogate
     * pair are checked on their own.
     */
    private fun containsEmoji(source: String): Boolean {
        var len = source.length
        for (i in 0 until len) {
            // At a high surrogate, codePointAt returns the full code point, and toChar keeps only
            // its low 16 bits. For 😀 (U+1F600), index i yields 0xF600, which is allowed, and index
            // i+1 yields the lone low surrogate 0xDE00, which is rejected.
            if (!isAllowedCharacter(source.codePointAt(i).toChar())) {
                return true
            }
        }
        return false
    }

    /**
     * Accepts NUL, tab, line feed, carriage return and the ranges 0x20 to 0xD7FF and 0xE000 to
     * 0xFFFD. Every surrogate code unit (0xD800 to 0xDFFF), as well as 0xFFFE and 0xFFFF, falls
     * outside these and is rejected.
     */
    private fun isAllowedCharacter(codePoint: Char): Boolean {
        return codePoint.code == 0x0 || codePoint.code == 0x9 || codePoint.code == 0xA || codePoint.code == 0xD || codePoint.code in 0x20..0xD7FF || codePoint.code in 0xE000..0xFFFD || codePoint.code in 0x10000..0x10FFFF
    }
}

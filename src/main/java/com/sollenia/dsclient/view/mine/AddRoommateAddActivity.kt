/*
 * Lets the user attach a co-resident to one of their houses, either by registering the person
 * directly or by creating an invitation that is shared as a link. initView reads the mode from the
 * PAGE_TYPE extra and wires the picker rows and the submit button. loadData then fills the house,
 * identity and ID-type choices and sets their defaults. A picker row sets selectItemViewType,
 * showDataDialog copies the matching list into addRoommateDatas, showDialog renders it in a bottom
 * dialog, and checkDialogSelectText writes the tapped title back into the submit* fields.
 * Submitting validates those fields, builds a parameter map and calls the view model; success
 * opens either the success screen or sharing, and RxBus events close this screen.
 */
package com.sollenia.dsclient.view.mine

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Intent
import android.text.format.DateFormat
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sollenia.dsclient.R
import com.sollenia.dsclient.databinding.AddRoommateAddPageActivityBinding
import com.sollenia.dsclient.helper.Constants
import com.sollenia.dsclient.helper.otherNetWork.OnDataResultListener2
import com.sollenia.dsclient.helper.otherNetWork.service.OtherHttpServiceEncapsulation
import com.sollenia.dsclient.helper.utils.CustomDateUtils
import com.sollenia.dsclient.helper.utils.MemCache
import com.sollenia.dsclient.helper.utils.RxBus
import com.sollenia.dsclient.helper.utils.SystemUtil
import com.sollenia.dsclient.helper.weight.XDatePickDialog
import com.sollenia.dsclient.lib.adapter.recyclerview.AddRoommateAddAdapter
import com.sollenia.dsclient.model.data.MineHouseNewList
import com.sollenia.dsclient.model.data.MineHouseNewListUniteBean
import com.sollenia.dsclient.view.base.BaseActivity
import com.sollenia.dsclient.view.mine.viewmodel.AddRoommateAddViewModel
import com.sollenia.dsclient.view.util.DialogUtils
import com.sollenia.dsclient.view.util.TextUtils
import com.sollenia.dsclient.view.util.ToastUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.Date
import java.util.UUID
import java.util.regex.Pattern
import javax.inject.Inject

class AddRoommateAddActivity : BaseActivity<AddRoommateAddPageActivityBinding>() {


    companion object {
        /**
         * Intent extra key whose value chooses between PAGE_TYPE_ADD and PAGE_TYPE_INVITATION.
         */
        val PAGE_TYPE = "PAGE_TYPE"

        /**
         * Direct-add mode, in which the phone, ID type and ID number rows are shown and required.
         */
        val PAGE_TYPE_ADD = "PAGE_TYPE_ADD"

        /**
         * Invitation mode, in which those three rows are hidden and only house, identity, name
         * and, for tenants, expiry are sent.
         */
        val PAGE_TYPE_INVITATION = "PAGE_TYPE_INVITATION"
        /**
         * Extras that, when both are present, supply a preselected house and skip fetching the
         * house list; the boolean is also passed on to the success screen.
         */
        val PAGE_TYPE_IS_FROM_WGT = "PAGE_TYPE_IS_FROM_WGT"
        val PAGE_TYPE_FROM_WGT_BEAN = "PAGE_TYPE_FROM_WGT_BEAN"
    }

    /**
     * Holds the bottom picker dialog last built by showDialog, so the cancel button and item taps
     * can dismiss it.
     */
    private var addRoommateDialog: Dialog? = null

    @Inject
    lateinit var viewModel: AddRoommateAddViewModel


    /**
     * Set once in initView from PAGE_TYPE; doAddOrInvitationRoommate treats any value other than
     * PAGE_TYPE_ADD as invitation mode.
     */
    private var pageType = ""

    private var pageTitleText = ""

    private var pageIsFromWgt = false

    private var addRoommateAdapter: AddRoommateAddAdapter? = null
    /**
     * Backing list handed to the picker adapter; showDataDialog clears it and refills it from one
     * of the three source lists before each dialog.
     */
    private val addRoommateDatas = arrayListOf<AddRoommateAddAdapter.AddRoommateAddAdapterBean>()

    /**
     * Houses fetched by initUserHouseDatas; each picker title is projectName followed by
     * houseFullName, and checkDialogSelectText matches on exactly that string.
     */
    private var userHouseDatas = arrayListOf<MineHouseNewList.Body.Data>()
    private var userIdentifyDatas = arrayListOf<String>()
    private var userIdCardDatas = arrayListOf<String>()

    private var submitHouse: MineHouseNewList.Body.Data? = null
    /**
     * Identifies which picker is open; it is compared with the three marker strings below to
     * decide both how the list is filled and how the tapped result is applied.
     */
    private var selectItemViewType = ""
    private var selectItemViewTypeHouse = "selectItemViewTypeHouse"
    private var selectItemViewTypeIdentify = "selectItemViewTypeIdentify"
    private var selectItemViewTypeIdCardType = "selectItemViewTypeIdCardType"

    /**
     * Selected values in the form the server receives: submitIdentify is a role code ("2" family
     * member, "3" tenant), submitIdCardType is a card code from "1" to "5", and submitZukeDateTime
     * is the expiry as yyyy-MM-dd HH:mm:ss.
     */
    private var submitIdentify = ""
    private var submitName = ""
    private var submitPhone = ""
    private var submitIdCardType = ""
    private var submitIdCardNumber = ""
    private var submitZukeDateTime = ""

    override fun getLayoutId() = R.layout.add_roommate_add_page_activity

    override fun initView() {
        component.inject(this)

        val mBinding = mBinding
        val toolbar = mBinding.toolbar
        //设置 Toolbar
        initBackToolbar(toolbar, R.mipmap.app_como_back_black_left_icon_a123, R.color.black, true)
        // A missing extra becomes the text "null" here, which matches neither branch, so the title
        // stays empty and the optional rows keep their layout defaults.
        pageType = intent.getStringExtra(PAGE_TYPE).toString()

        if (pageType == PAGE_TYPE_ADD) {
            pageTitleText = "添加同住人"
            mBinding.submitAddRoommateLayoutBtn.text = "确认添加"

            // The ID-type picker is wired only in direct-add mode, because invitation mode hides
            // that row.
            mBinding.addRoommateSelectIdcard.setOnClickListener {

                if (isFastDoubleClick()) {
                    return@setOnClickListener
                }

                selectItemViewType = selectItemViewTypeIdCardType
                showDataDialog()


            }

            mBinding.addRoommateLayoutPhone.visibility = View.VISIBLE
            mBinding.addRoommateSelectIdcard.visibility = View.VISIBLE
            mBinding.addRoommateLayoutIdnumber.visibility = View.VISIBLE
        } else if (pageType == PAGE_TYPE_INVITATION) {
            pageTitleText = "添加同住人"
            mBinding.addRoommateLayoutPhone.visibility = View.GONE
            mBinding.addRoommateSelectIdcard.visibility = View.GONE
            mBinding.addRoommateLayoutIdnumber.visibility = View.GONE
            mBinding.submitAddRoommateLayoutBtn.text = "发出邀请"
        }

        mBinding.addRoommateSelectHouse.setOnClickListener() {
        }

        // The identity picker is wired in both modes.
        mBinding.addRoommateSelectIdentify.setOnClickListener() {

            if (isFastDoubleClick()) {
                return@setOnClickListener
            }

            selectItemViewType = selectItemViewTypeIdentify
            showDataDialog()
        }

        mBinding.toolbarTitleTxt.text = pageTitleText

        // Repeated taps are dropped first, then a weak network stops the request before any
        // validation runs.
        mBinding.submitAddRoommateLayoutBtn.setOnClickListener {

            if (isFastDoubleClick()) {
                return@setOnClickListener
            }

            if (SystemUtil.isWeakNetwork()) {
                toast("当前网络不可用，请检查网络")
                return@setOnClickListener
            }

            doAddOrInvitationRoommate()
        }

        // Registered once per screen so that success events posted over RxBus can close this
        // activity.
        operateBus()
    }

    override fun loadData() {

        // Both extras must be present, and the serializable extra is cast directly to a house
        // record, so it must be of that type.
        if (intent.hasExtra(PAGE_TYPE_IS_FROM_WGT) && intent.hasExtra(PAGE_TYPE_FROM_WGT_BEAN)) {

            pageIsFromWgt = intent.getBooleanExtra(PAGE_TYPE_IS_FROM_WGT, false)
            submitHouse =
                    intent.getSerializableExtra(PAGE_TYPE_FROM_WGT_BEAN) as MineHouseNewList.Body.Data

            mBinding.addRoommateSelectHouseTxt.text = "${submitHouse?.projectName}${submitHouse?.houseFullName}"

        } else {
            // No house was passed in, so the list is fetched and the default house, if one exists,
            // becomes the initial selection.
            initUserHouseDatas()
        }

        // Identity and ID-type lists are built locally and preselect family member and ID card, so
        // submitIdentify and submitIdCardType start non-empty.
        initUserIdentifyDatas()
        initUserIdCardDatas()

    }

    /**
     * Both branches validate in a fixed order and stop at the first failure with a toast, so only
     * one problem is reported per tap.
     */
    private fun doAddOrInvitationRoommate() {

        if (pageType == PAGE_TYPE_ADD) {

            var addRoommateParames = hashMapOf<String, Any>()

            if (submitHouse == null) {
                toast("请选择房屋")
                return
            }

            if (TextUtils.isEmpty(submitIdentify)) {
                toast("请选择身份")
                return
            }

            submitName = TextUtils.toTrim(mBinding.addRoommateTxtName.text.toString())

            if (TextUtils.isEmpty(submitName)) {
                toast("请输入真实姓名")
                return
            }

            // The name is checked against three patterns through regCheckText, and which length
            // limit applies depends on which script pattern matches. For example, an 11-character
            // name matching the Chinese pattern fails (limit 10), while a 20-letter Latin name
            // passes (limit 20).
            if (!regCheckText("[\\u4e00-\\u9fa5a-zA-Z]+", submitName)) {
                toast("姓名只能是中文和英文")
                return
            }

            if (regCheckText("[\\u4e00-\\u9fa5]+", submitName)) {
                if (submitName.length >= 11) {
                    toast("中文不能超过10个字符")
                    return
                }
            }

            if (regCheckText("[a-zA-Z]+", submitName)) {
                if (submitName.length >= 21) {
                    toast("英文不能超过20个字符")
                    return
                }
            }


            // The phone number is not trimmed and is only checked for emptiness; no format rule is
            // applied here.
            submitPhone = mBinding.addRoommateTxtPhone.text.toString()

            if (TextUtils.isEmpty(submitPhone)) {
                toast("请输入手机号码")
                return
            }

            if (TextUtils.isEmpty(submitIdCardType)) {
                toast("请选择证件类型")
                return
            }

            // The ID number is trimmed before both the emptiness check and the format check.
            submitIdCardNumber = TextUtils.toTrim(mBinding.addRoommateTxtIdnumber.text.toString())

            if (TextUtils.isEmpty(submitIdCardNumber)) {
                toast("请输入证件号码")
                return
            }

            // Only card code "1" gets a format check: 18 characters made of a six-digit region
            // part not starting with 0, a four-digit year not starting with 0, a month 01 to 12, a
            // day group, three digits, and a final digit or x/X.
            if (submitIdCardType == "1") {
                val inputStr = submitIdCardNumber // 待验证的字符串
                val regex: String =
                        "^[1-9]\\d{5}[1-9]\\d{3}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}(\\d|x|X)$"//正则表达式

                val pattern = Pattern.compile(regex)
                val matcher = pattern.matcher(inputStr)
                if (!matcher.matches()) {
                    toast("证件号码错误")
                    return
                }
            }

            // Tenants (role "3") must carry an expiry. For family members any expiry stored from
            // an earlier tenant selection is left out of the request.
            if (submitIdentify == "3") {

                if (TextUtils.isEmpty(submitZukeDateTime)) {
                    toast("请选择到期时间")
                    return
                }

                addRoommateParames["expiryDate"] = submitZukeDateTime

            }

            addRoommateParames["cardType"] = submitIdCardType
            addRoommateParames["houseId"] = submitHouse?.houseId.toString()
            addRoommateParames["idNumber"] = submitIdCardNumber
            addRoommateParames["phone"] = submitPhone
            addRoommateParames["realName"] = submitName
            addRoommateParames["role"] = submitIdentify
            // userId is read from MemCache.userInfo, the same source used for the owner fields in
            // invitation mode.
            addRoommateParames["userId"] = MemCache.userInfo?.body?.userId.toString()

            doAddRoommate(addRoommateParames)
        } else {
            /*邀请*/

            var addRoommateParames = hashMapOf<String, Any>()
            if (submitHouse == null) {
                toast("请选择房屋")
                return
            }

            if (TextUtils.isEmpty(submitIdentify)) {
                toast("请选择身份")
                return
            }

            submitName = TextUtils.toTrim(mBinding.addRoommateTxtName.text.toString())

            if (TextUtils.isEmpty(submitName)) {
                toast("请输入真实姓名")
                return
            }

            if (!regCheckText("[\\u4e00-\\u9fa5a-zA-Z]+", submitName)) {
                toast("姓名只能是中文和英文")
                return
            }

            if (regCheckText("[\\u4e00-\\u9fa5]+", submitName)) {
                if (submitName.length >= 11) {
                    toast("中文不能超过10个字符")
                    return
                }
            }

            if (regCheckText("[a-zA-Z]+", submitName)) {
                if (submitName.length >= 21) {
                    toast("英文不能超过20个字符")
                    return
                }
            }



            if (submitIdentify == "3") {

                if (TextUtils.isEmpty(submitZukeDateTime)) {
                    toast("请选择到期时间")
                    return
                }

                addRoommateParames["expiryDate"] = submitZukeDateTime

            }

            // The invitation id is generated on the device, sent with the request and reused in
            // the shared link, so the request and the link carry the same id.
            val invitationId = UUID.randomUUID().toString()

            addRoommateParames["houseId"] = submitHouse?.houseId.toString()
            addRoommateParames["houseName"] = "${submitHouse?.projectName}${submitHouse?.houseFullName}"
            addRoommateParames["invitationId"] = invitationId
            addRoommateParames["inviteeName"] = submitName
            // When the cached real name is empty, a fixed owner label is sent instead; goShare
            // applies the same fallback to the share text.
            addRoommateParames["owerName"] = if (TextUtils.isEmpty(MemCache.userInfo?.body?.realName.toString())) {
                "希望云社区业主"
            } else {
                MemCache.userInfo?.body?.realName.toString()
            }
            addRoommateParames["owerUserId"] = MemCache.userInfo?.body?.userId.toString()
            addRoommateParames["projectId"] = submitHouse?.projectId.toString()
            addRoommateParames["role"] = submitIdentify

            doInvitationRoommate(addRoommateParames, invitationId)

        }
    }

    /**
     * On respCode 0, the name, phone, ID number and expiry are cleared, but house, identity and ID
     * type stay selected. The refresh event is then posted and the success screen opens with the
     * widget flag. Any other code shows the server message; a stream error only closes the
     * progress dialog.
     */
    private fun doAddRoommate(params: HashMap<String, Any>) {

        showProgressDialog()
        // bindToLifecycle ties this subscription to the activity lifecycle, so it is disposed
        // along with the screen.
        viewModel.doAddRoommate(params).compose(bindToLifecycle())
            .subscribe({
                dismissProgressDialog()
                if (it.head.respCode == 0) {
                    submitName = ""
                    submitPhone = ""
                    submitIdCardNumber = ""
                    submitZukeDateTime = ""
                    mBinding.addRoommateTxtName.setText("")
                    mBinding.addRoommateTxtPhone.setText("")
                    mBinding.addRoommateTxtIdnumber.setText("")
                    mBinding.addRoommateDateTime.text = "请选择到期时间"

                    RxBus.getDefault().post("ADD_ROOMMATE_PAGE_NEED_TO_REFRESH_DATA")

                    val intent = Intent(
                        this, AddRoommateSuccessActivity::class.java
                    )
                    intent.putExtra(PAGE_TYPE_IS_FROM_WGT, pageIsFromWgt)
                    startActivity(intent)
                } else {
                    toast(it.head.respMsg)
                }
            }, {
                dismissProgressDialog()
            }).isDisposed

    }

    /**
     * Sharing starts only on respCode 0, using the invitation id that was already placed in
     * params.
     */
    private fun doInvitationRoommate(params: HashMap<String, Any>, invitationId: String) {

        showProgressDialog()
        viewModel.doInviteRoommate(params).compose(bindToLifecycle())
            .subscribe({
                dismissProgressDialog()
                if (it.head.respCode == 0) {
                    goShare(invitationId)
                } else {
                    toast(it.head.respMsg)
                }
            }, {
                dismissProgressDialog()
            }).isDisposed

    }

    /**
     * Builds the share description from the owner name (with the same fallback label) and a link
     * made of the roommate web host plus ?invitationId=<id>. It then hands title, link,
     * description and image to initShareWechat and opens the share board.
     */
    private fun goShare(invitationId: String) {

        var realName = if (TextUtils.isEmpty(MemCache.userInfo?.body?.realName.toString())) {
            "希望云社区业主"
        } else {
            MemCache.userInfo?.body?.realName.toString()
        }

        var shareDesValue =
            realName + "邀请你成为同住人， 完善个人信息即可完成。"

        initShareWechat(
            "同住人邀请", Constants.ROOMMATE_WEB_HOST_VALUE_CURRENT + "?invitationId=$invitationId", shareDesValue,
            R.mipmap.add_roommate_share_wechat_image
        )
        openShareBorad()
    }


    /**
     * Fetches the user's houses asynchronously and copies each record, field by field, into the
     * MineHouseNewList.Body.Data type used by the rest of the screen. Only code 200 with non-null
     * records is processed; onFail does nothing, so the list stays empty on failure.
     */
    private fun initUserHouseDatas() {
        //userHouseDatas

        OtherHttpServiceEncapsulation.doQueryHouseUserListV2Encapsulation(hashMapOf(),
            object : OnDataResultListener2<MineHouseNewListUniteBean> {
                override fun onSuccess(t: MineHouseNewListUniteBean?, code: Int) {

                    if (code == 200) {

                        if (t != null && t.records != null) {
                            t.records?.forEach {

                                val addDataInfo = MineHouseNewList.Body.Data()

                                addDataInfo.houseUserId = it.houseUserId
                                addDataInfo.role = it.role
                                addDataInfo.roleName = it.roleName
                                addDataInfo.isDefault = it.isDefault
                                addDataInfo.houseFullName = it.houseFullName
                                addDataInfo.houseId = it.houseId
                                addDataInfo.partnerId = it.partnerId

                                addDataInfo.projectId = it.projectId
                                addDataInfo.projectStatus = it.projectStatus
                                addDataInfo.projectName = it.projectName
                                addDataInfo.houseStatus = it.houseStatus
                                addDataInfo.deliverFlag = it.deliverFlag
                                addDataInfo.buildingId = it.buildingId
                                addDataInfo.unitId = it.unitId
                                addDataInfo.userId = it.userId
                                addDataInfo.buildingName = it.buildingName
                                addDataInfo.unitName = it.unitName
                                addDataInfo.houseName = it.houseName

                                addDataInfo.createTime = it.createTime
                                addDataInfo.status = it.status
                                addDataInfo.statusName = it.statusName
                                addDataInfo.applyUserName = it.applyUserName
                                addDataInfo.applyUserPhone = it.applyUserPhone

                                addDataInfo.applyIdcard = it.applyIdcard
                                addDataInfo.positionName = it.positionName
                                addDataInfo.deptName = it.deptName
                                addDataInfo.expiryDate = it.expiryDate
                                addDataInfo.checkTime = it.checkTime

                                addDataInfo.checkUserId = it.checkUserId
                                addDataInfo.checkStaffId = it.checkStaffId
                                addDataInfo.showTitle = it.showTitle
                                addDataInfo.remark = it.remark

                                // A record flagged "Y" as default becomes the current selection;
                                // if several records are flagged, the last one in the list wins.
                                if (it.isDefault == "Y") {
                                    submitHouse = addDataInfo
                                    mBinding.addRoommateSelectHouseTxt.text = "${submitHouse?.projectName}${submitHouse?.houseFullName}"
                                }

                                userHouseDatas.add(addDataInfo)
                            }

                        }

                    }
                }

                override fun onFail(msg: String?, code: Int?) {
                }


            })
    }

    /**
     * This order is the order shown in the picker; checkDialogSelectText maps these titles back to
     * role codes "2" and "3".
     */
    private fun initUserIdentifyDatas() {
        userIdentifyDatas.add("家属")
        userIdentifyDatas.add("租户")

        submitIdentify = "2"
        mBinding.addRoommateSelectIdentifyTxt.text = "家属"
    }

    /**
     * The list position of each title does not encode its card code; the mapping is done by exact
     * title in checkDialogSelectText.
     */
    private fun initUserIdCardDatas() {
        userIdCardDatas.add("身份证")
        userIdCardDatas.add("军官证")
        userIdCardDatas.add("护照")
        userIdCardDatas.add("港澳台居民居住证")

        submitIdCardType = "1"
        mBinding.addRoommateSelectIdcardTxt.text = "身份证"
    }

    /**
     * Rebuilds addRoommateDatas for the current picker type; if the type matches none of the three
     * markers, the previous contents are shown again.
     */
    private fun showDataDialog() {

        if (selectItemViewType == selectItemViewTypeHouse) {

            addRoommateDatas.clear()
            userHouseDatas.forEach {
                addRoommateDatas.add(
                    AddRoommateAddAdapter.AddRoommateAddAdapterBean(it.projectName + it.houseFullName)
                )
            }

        } else if (selectItemViewType == selectItemViewTypeIdentify) {

            addRoommateDatas.clear()
            userIdentifyDatas.forEach {
                addRoommateDatas.add(
                    AddRoommateAddAdapter.AddRoommateAddAdapterBean(it)
                )
            }

        } else if (selectItemViewType == selectItemViewTypeIdCardType) {
            addRoommateDatas.clear()
            userIdCardDatas.forEach {
                addRoommateDatas.add(
                    AddRoommateAddAdapter.AddRoommateAddAdapterBean(it)
                )
            }
        }

        showDialog()
    }

    /**
     * A new view, adapter and dialog are created on every call. The adapter wraps addRoommateDatas
     * directly, and a tap dismisses the dialog before the title is applied.
     */
    private fun showDialog() {
        val view = View.inflate(this, R.layout.keeper_manager_view, null)
        val rv = view.findViewById<RecyclerView>(R.id.keeper_manager_rv)
        view.findViewById<TextView>(R.id.keeper_manager_cancle).setOnClickListener {
            addRoommateDialog?.dismiss()
        }

        addRoommateAdapter = AddRoommateAddAdapter(R.layout.keeper_manager_rv_item,
            addRoommateDatas,
            object : AddRoommateAddAdapter.AddRoommateAddAdapterInterface {
                override fun onItemClick(value: AddRoommateAddAdapter.AddRoommateAddAdapterBean) {

                    addRoommateDialog?.dismiss()
                    checkDialogSelectText(value.title)
                }

            })

        rv.layoutManager = LinearLayoutManager(
            this, LinearLayoutManager.VERTICAL, false
        )

        rv.adapter = addRoommateAdapter

        addRoommateDialog = DialogUtils.createBottomTranslateDialog(view, this)
    }

    /**
     * Maps a tapped title back to state by exact string comparison, so these titles must match the
     * strings in the source lists character for character.
     */
    fun checkDialogSelectText(text: String) {

        if (selectItemViewType == selectItemViewTypeHouse) {

            userHouseDatas.forEach {
                if (text == it.projectName + it.houseFullName) {
                    submitHouse = it
                    mBinding.addRoommateSelectHouseTxt.text = "${submitHouse?.projectName}${submitHouse?.houseFullName}"
                }
            }

        } else if (selectItemViewType == selectItemViewTypeIdentify) {

            if (text == "家属") {
                submitIdentify = "2"
                mBinding.addRoommateDateTimeLayout.visibility = View.GONE
                mBinding.addRoommateSelectIdentifyTxt.text = "家属"
            } else if (text == "租户") {
                submitIdentify = "3"

                // Choosing tenant shows the expiry row and resets any earlier value. It then fills
                // a default computed by CustomDateUtils.getNewDate from today, stored with time
                // for the request and shown as a date only.
                mBinding.addRoommateDateTimeLayout.visibility = View.VISIBLE
                mBinding.addRoommateSelectIdentifyTxt.text = "租户"
                submitZukeDateTime = ""
                mBinding.addRoommateDateTime.text = "请选择到期时间"

                // 默认到期时间
                val settingDate = CustomDateUtils.getNewDate(Date(), 2, 6)
                var settingSelectDateTime = CustomDateUtils.parseDate(settingDate, "yyyy-MM-dd HH:mm:ss")
                var settingSelectDateTimeSingle = CustomDateUtils.parseDate(settingDate, "yyyy-MM-dd")
                submitZukeDateTime = settingSelectDateTime
                mBinding.addRoommateDateTime.text = settingSelectDateTimeSingle


                // The date row's click listener is attached here, on each tenant selection, rather
                // than in initView.
                mBinding.addRoommateDateTime.setOnClickListener {
                    if (isFastDoubleClick()) {
                        return@setOnClickListener
                    }

                    selectDateTime()
                }
            }

        } else if (selectItemViewType == selectItemViewTypeIdCardType) {

            when (text) {
                "身份证" -> {
                    submitIdCardType = "1"
                    mBinding.addRoommateSelectIdcardTxt.text = "身份证"
                }
                "军官证" -> {
                    submitIdCardType = "2"
                    mBinding.addRoommateSelectIdcardTxt.text = "军官证"
                }
                "护照" -> {
                    submitIdCardType = "3"
                    mBinding.addRoommateSelectIdcardTxt.text = "护照"
                }
                "港澳台居民居住证" -> {
                    submitIdCardType = "4"
                    mBinding.addRoommateSelectIdcardTxt.text = "港澳台居民居住证"
                }
                "统一社会信用代码" -> {
                    submitIdCardType = "5"
                    mBinding.addRoommateSelectIdcardTxt.text = "统一社会信用代码"
                }
            }
        }
    }

    /**
     * Opens a date picker that starts on today. When CustomDateUtils.moreThanToday returns true
     * for the picked date, it is rejected with a toast and the previous expiry stays in place.
     */
    private fun selectDateTime() {

        val dateAndTimeDialog = XDatePickDialog(
            this,
            DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->

                val c = Calendar.getInstance()
                // Sets year, month and day on a calendar that still holds the current time, so the
                // stored timestamp keeps the current hour, minute and second; the month is
                // zero-based, as DatePickerDialog delivers it.
                c[year, monthOfYear] = dayOfMonth

                var settingSelectDateTime = DateFormat.format("yyyy-MM-dd HH:mm:ss", c).toString()
                var settingSelectDateTimeSingle = DateFormat.format("yyyy-MM-dd", c).toString()

                //如果时间小于等于当前时间
                if (CustomDateUtils.moreThanToday(settingSelectDateTimeSingle)) {
                    toast("有效期不能选择小于等于当前日期")
                    return@OnDateSetListener
                }

                submitZukeDateTime = settingSelectDateTime
                mBinding.addRoommateDateTime.text = settingSelectDateTimeSingle
            },
            Calendar.getInstance()[Calendar.YEAR],
            Calendar.getInstance()[Calendar.MONTH],
            Calendar.getInstance()[Calendar.DAY_OF_MONTH]
        )

        dateAndTimeDialog.show()

    }

    /**
     * Listens for string events on RxBus on the main thread until the lifecycle ends; either of
     * the two success events finishes this screen. The try block only guards building the chain,
     * not errors raised later inside the subscriber.
     */
    private fun operateBus() {

        try {

            RxBus.getDefault().toObservable().map { it as String }
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).compose(bindToLifecycle())
                .subscribe {

                    if (it != null) {
                        if (it == "ADD_ROOMMATE_ADD_SUCCESS_GO_ROOMMATE_PAGE") {
                            finish()
                        } else if (it == "ADD_ROOMMATE_ADD_SUCCESS_GO_ROOMMATE_FROM_WGT_PAGE") {
                            finish()
                        }
                    }

                }


        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A null message becomes the text "null" through toString before it reaches ToastUtils.
     */
    private fun toast(msg: String?) {
        ToastUtils.showToast(this, msg.toString())
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

}

/*
 * Builds and submits a visitor invitation: the visitor's name, phone, sex, identity, visit dates,
 * house and door-access type. initView fills the identity choices, reads the current house from
 * preferences, and may prefill the form from a passed invitation detail. getDoorType then loads
 * the access types the chosen project supports. onClick routes taps to the contact picker, the
 * date pickers, house selection or submission. The currentPage* fields, checkBean and doorBean
 * hold the form state that gotoInvitation checks and sends; on success it broadcasts a refresh
 * event and opens the share screen.
 */
package com.sollenia.dsclient.view.invitation

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.net.Uri
import android.provider.ContactsContract
import androidx.recyclerview.widget.GridLayoutManager
import android.text.format.DateFormat
import android.view.View
import com.guoxiaoxing.phoenix.picker.model.EventEntity
import com.guoxiaoxing.phoenix.picker.rx.bus.RxBus
import com.guoxiaoxing.phoenix.picker.util.DateUtils
import com.guoxiaoxing.phoenix.picker.util.toastLong
import com.sollenia.dsclient.R
import com.sollenia.dsclient.databinding.InvitationAddActivityBinding
import com.sollenia.dsclient.helper.extens.toast
import com.sollenia.dsclient.helper.utils.PrefsUtils
import com.sollenia.dsclient.helper.utils.Utils
import com.sollenia.dsclient.helper.weight.XDatePickDialog
import com.sollenia.dsclient.lib.adapter.recyclerview.SmartHeaderAddCheckAdapter
import com.sollenia.dsclient.model.data.ContactsInfo
import com.sollenia.dsclient.model.data.MineHouseList
import com.sollenia.dsclient.model.data.RequestBean.RequestInvitation
import com.sollenia.dsclient.model.data.ResponeInvitationDetails
import com.sollenia.dsclient.model.data.ResponeSmartAddHeaderBean
import com.sollenia.dsclient.view.base.BaseActivity
import com.sollenia.dsclient.view.customview.CustomThreenCulomItemDecoration
import com.sollenia.dsclient.view.invitation.viewmodel.InvitationViewModel
import com.sollenia.dsclient.view.smartdoor.SmartCodeHousesListActivity
import com.sollenia.dsclient.view.util.TextUtils
import com.tbruyelle.rxpermissions2.RxPermissions
import com.umeng.analytics.MobclickAgent
import io.reactivex.functions.Consumer
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

class InvitationAddActivity : BaseActivity<InvitationAddActivityBinding>() {


    /**
     * Must be injected by component.inject in initView before getDoorType or gotoInvitation call
     * it.
     */
    @Inject
    lateinit var viewModel: InvitationViewModel
    var currentPageHouseId = ""//当前选择的户号id
    var currentPageHoseName = ""//当前选择的户号名
    var currentPageCommunityName = ""//当前选择的小区名
    /**
     * 1 and 2 are set by selectSex; 3 means no sex chosen yet, and gotoInvitation rejects it.
     */
    var currentPageSex = 3//当前性别
    /**
     * Start and end times are "yyyy-MM-dd" strings, compared by DateUtils.compareDate and parsed
     * again by showBirthdayDialog.
     */
    var currentPageStartTime = ""//当前开始时间
    var currentPageEndTime = ""//当前结束时间
    var currentPageProjectId = ""//当前项目id
    var currentPageUnintId = ""//当前下的单元id
    /**
     * Identity choices filled once by addCheckeUserData; checkBean points at the one currently
     * marked checked, or is null if none is.
     */
    val checkDatas: MutableList<ResponeSmartAddHeaderBean.CheckBean> = mutableListOf()
    /**
     * Filled only by getDoorType from the server response; doorBean is the selected entry, reset
     * to null on every reload.
     */
    val doorDatas: MutableList<ResponeSmartAddHeaderBean.CheckBean> = mutableListOf()//门禁类型
    var checkBean: ResponeSmartAddHeaderBean.CheckBean? = null
    var doorBean: ResponeSmartAddHeaderBean.CheckBean? = null
    /**
     * Non-null only when the screen was opened with INVITATION_DETAILS_DATA; getDoorType uses its
     * passType to preselect a door type.
     */
    var invitationDetailsBean: ResponeInvitationDetails.Body? = null


    /**
     * Created on first use, so checkDatas must be filled before initView assigns it to the list.
     */
    private val adapterCheck: SmartHeaderAddCheckAdapter by lazy {
        SmartHeaderAddCheckAdapter(checkDatas, object : SmartHeaderAddCheckAdapter.ICallBack {
            override fun check(position: Int) {
                // Single selection: every flag is cleared before the tapped one is set, so at most
                // one identity is checked.
                for (index in 0 until checkDatas.size) {
                    checkDatas[index].isCheck = false
                }
                checkDatas[position].isCheck = true
                checkBean = checkDatas.get(position)
                adapterCheck.notifyDataSetChanged()
            }

        })
    }

    /**
     * Same single-selection pattern as adapterCheck, applied to the door-type list.
     */
    private val adapterDoor: SmartHeaderAddCheckAdapter by lazy {
        SmartHeaderAddCheckAdapter(doorDatas, object : SmartHeaderAddCheckAdapter.ICallBack {
            override fun check(position: Int) {
                for (index in 0 until doorDatas.size) {
                    doorDatas[index].isCheck = false
                }
                doorDatas[position].isCheck = true
                doorBean = doorDatas[position]
                adapterDoor.notifyDataSetChanged()
                // The code tip is visible only when the chosen door type is "face"; "qr" or any
                // other type hides it.
                if (doorBean?.type != "face") {
                    mBinding.invitationSelectCodeTip.visibility = View.INVISIBLE
                } else {
                    mBinding.invitationSelectCodeTip.visibility = View.VISIBLE
                }
            }
        })
    }

    /**
     * Order matters: injection comes first, and identity data is added before the adapter reads
     * it. Preference values set the default house, and a passed invitation detail then overwrites
     * them.
     */
    override fun initView() {
        component.inject(this)
        mBinding.presenter = this
        initBackToolbar(mBinding.toolbar, R.drawable.icon_black_back, R.color.colorNewFont, true)
        addCheckeUserData()
        // Both grids show three columns with scrolling off in both directions, so they do not
        // scroll on their own.
        mBinding.invitationRvCheck.layoutManager = object : GridLayoutManager(this, 3) {
            override fun canScrollVertically(): Boolean {
                return false
            }

            override fun canScrollHorizontally(): Boolean {
                return false
            }
        }
        mBinding.invitationRvCheck.addItemDecoration(CustomThreenCulomItemDecoration(this, 5, 10))
        mBinding.invitationRvCheck.adapter = adapterCheck


        mBinding.invitationDoorRvCheck.layoutManager = object : GridLayoutManager(this, 3) {
            override fun canScrollVertically(): Boolean {
                return false
            }

            override fun canScrollHorizontally(): Boolean {
                return false
            }
        }
        mBinding.invitationDoorRvCheck.addItemDecoration(CustomThreenCulomItemDecoration(this, 5, 10))
        mBinding.invitationDoorRvCheck.adapter = adapterDoor
        currentPageProjectId = PrefsUtils.getInstance().getString("project_id", "")
        currentPageHouseId = PrefsUtils.getInstance().getString("house_id", "")
        currentPageCommunityName = PrefsUtils.getInstance().getString("community_name", "")//头小区名字
        // The community name is removed from the stored house name because the label below shows
        // community + house. Without this, a house name that already starts with the community
        // would show it twice.
        currentPageHoseName = PrefsUtils.getInstance().getString("house_name", "").replace(currentPageCommunityName, "")
        currentPageUnintId = PrefsUtils.getInstance().getString("house_unit_id", "")
        mBinding.invitationAddPersonUnit.text = currentPageCommunityName + currentPageHoseName

        //处理邀请详情回显
        if (intent.hasExtra(INVITATION_DETAILS_DATA)) {
            // The cast assumes the extra is a ResponeInvitationDetails.Body; any other type throws
            // ClassCastException.
            invitationDetailsBean = intent.getSerializableExtra(INVITATION_DETAILS_DATA) as ResponeInvitationDetails.Body
            mBinding.invitationAddPersonName.setText(invitationDetailsBean?.visitorName.toString())
            if (!TextUtils.isEmpty(invitationDetailsBean?.visitorPhone)) {
                mBinding.invitationAddPersonPhone.setText(invitationDetailsBean?.visitorPhone.toString().replace(" ", ""))
            }
            // Only "1" and "2" select a sex; any other value leaves currentPageSex at 3, so the
            // user must pick one before submitting.
            when (invitationDetailsBean?.visitorSex) {
                "1" ->
                    selectSex(true)
                "2" ->
                    selectSex(false)
            }
            //身份
            for ((index, value) in checkDatas.withIndex()) {
                if (value.type == invitationDetailsBean?.visitorIdentity) {
                    checkDatas[index].isCheck = true
                    checkBean = checkDatas[index]
                } else {
                    checkDatas[index].isCheck = false
                }
            }
            adapterCheck.notifyDataSetChanged()
            currentPageHouseId = invitationDetailsBean?.houseId.toString()
            currentPageHoseName = invitationDetailsBean?.houseNo.toString()
            currentPageProjectId = invitationDetailsBean?.projectId.toString()
            currentPageCommunityName = invitationDetailsBean?.projectName.toString()
            currentPageUnintId = invitationDetailsBean?.unitId.toString()
            mBinding.invitationAddPersonUnit.text = currentPageCommunityName + currentPageHoseName

        }

        // Both dates default to today, so a form submitted without opening the pickers covers a
        // single day.
        val currentTime = DateFormat.format("yyyy-MM-dd", Date()).toString()
        mBinding.invitationAddPersonStarttime.setText(currentTime)
        mBinding.invitationAddPersonEndtime.setText(currentTime)
        currentPageStartTime = currentTime
        currentPageEndTime = currentTime
    }

    fun addCheckeUserData() {
        checkDatas.add(ResponeSmartAddHeaderBean.CheckBean("朋友", INVITATION_ID_FLAG_FRIEND, false))
        checkDatas.add(ResponeSmartAddHeaderBean.CheckBean("家属", INVITATION_ID_FLAG_FAMILY, false))
        checkDatas.add(ResponeSmartAddHeaderBean.CheckBean("家政", INVITATION_ID_FLAG_HOUSE_KEEPING, false))
        checkDatas.add(ResponeSmartAddHeaderBean.CheckBean("维修", INVITATION_ID_FLAG_REPAIR, false))
        checkDatas.add(ResponeSmartAddHeaderBean.CheckBean("外卖", INVITATION_ID_FLAG_TAKEOUT, false))
        checkDatas.add(ResponeSmartAddHeaderBean.CheckBean("其他", INVITATION_ID_FLAG_OTHER, false))
    }

    /**
     * Door types depend on the project, so this reads whatever currentPageProjectId initView left.
     */
    override fun loadData() {
        getDoorType()
    }

    fun getDoorType() {
        // Clearing before the request means the list and any previous selection stay empty until
        // the response arrives or fails.
        doorDatas.clear()
        doorBean = null
        adapterDoor.notifyDataSetChanged()
        viewModel.doQueryAccessTypeByProjectId(mapOf("projectId" to currentPageProjectId))
                .compose(bindToLifecycle())
                .subscribe({
                    if (null != it.body) {
                        // Only "face" and "qr" entries are shown; any other type from the server
                        // is ignored. An entry starts checked and becomes doorBean only when it
                        // matches the passType of the passed invitation detail.
                        it.body!!.forEach { bodyBean ->
                            when (bodyBean.type) {
                                "face" ->
                                    if (invitationDetailsBean?.passType == "face") {
                                        mBinding.invitationSelectCodeTip.visibility = View.VISIBLE
                                        doorBean = ResponeSmartAddHeaderBean.CheckBean("人脸识别", "face", true)
                                        doorDatas.add(doorBean!!)
                                    } else {
                                        doorDatas.add(ResponeSmartAddHeaderBean.CheckBean("人脸识别", "face", false))
                                    }
                                "qr" ->
                                    if (invitationDetailsBean?.passType == "qr") {
                                        doorBean = ResponeSmartAddHeaderBean.CheckBean("二维码", "qr", true)
                                        mBinding.invitationSelectCodeTip.visibility = View.INVISIBLE
                                        doorDatas.add(doorBean!!)
                                    } else {
                                        doorDatas.add(ResponeSmartAddHeaderBean.CheckBean("二维码", "qr", false))
                                    }
                            }
                        }
                    }
                    adapterDoor.notifyDataSetChanged()
                    // If no supported type came back, the whole door-type section is hidden and a
                    // long toast is shown. gotoInvitation will then always stop at the missing
                    // door type check.
                    if (doorDatas.size == 0) {
                        mBinding.invitationDoorTypeLayout.visibility = View.GONE
                        toastLong(this, "暂不支持智能开门")
                    } else {
                        mBinding.invitationDoorTypeLayout.visibility = View.VISIBLE
                    }

                }, {
                    // On failure the list stays empty from the clear above, and only a toast is
                    // shown.
                    it?.let {
                        toast("获取门禁类型失败")
                    }
                }).isDisposed
    }

    //点击事件
    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.invitation_add_person -> {
                requestRxPermission()
            }
            R.id.invitation_add_person_endtime -> {
                showBirthdayDialog(SELECTS_TIME_END)
            }
            R.id.invitation_add_person_starttime -> {
                showBirthdayDialog(SELECTS_TIME_START)
            }
            R.id.invitation_add_person_unit -> {
                val intent = Intent(this, SmartCodeHousesListActivity::class.java)
                startActivityForResult(intent, SELECT_HOUSE)
            }
            R.id.invitation_add_person_man_layout -> {
                selectSex(true)
            }
            R.id.invitation_add_person_woman_layout -> {
                selectSex(false)
            }
            // isFastDoubleClick guards against a second quick tap sending the invitation twice.
            R.id.invitation_add_btn -> {
                if (isFastDoubleClick()) {
                    return
                }
                gotoInvitation()

            }
        }
    }

    //生成邀请
    fun gotoInvitation() {
        if (TextUtils.isEmpty(currentPageHouseId)) {
            toast("请选择户号")
            return
        }
        val visitorName = mBinding.invitationAddPersonName.text.toString()
        if (TextUtils.isEmpty(visitorName)) {
            toast("请输入访客姓名")
            return
        }
        // Trimmed names of 6 or more characters are rejected, so the limit is five; "abcdef" fails
        // and "abcde" passes.
        if (visitorName.trim().length >= 6) {
            toast("访客姓名不能超过五个字符")
            return
        }
        // Spaces are removed before checking, so "138 0000 0000" becomes 11 digits and may pass
        // both the pattern and the exact-length test.
        val visitorPhone = mBinding.invitationAddPersonPhone.text.toString().replace(" ", "")
        if (TextUtils.isEmpty(visitorPhone)) {
            toast("请输入访客手机号")
            return
        }
        if (!Utils.checkPhone(visitorPhone) || visitorPhone.length != 11) {
            toast("请输入正确手机号")
            return
        }
        if (currentPageSex == 3) {
            toast("请选择性别")
            return
        }
        if (TextUtils.isEmpty(currentPageStartTime)) {
            toast("请选择开始时间")
            return
        }
        if (TextUtils.isEmpty(currentPageEndTime)) {
            toast("请选择结束时间")
            return
        }
        // A result of 1 is treated as the start being later than the end; equal dates pass.
        if (DateUtils.compareDate(currentPageStartTime, currentPageEndTime) == 1) {
            toast("开始时间不能大于结束时间")
            return
        }
        if (checkBean == null) {
            toast("请选择访客身份")
            return
        }
        if (doorBean == null) {
            toast("请选择门禁类型")
            return
        }
        showProgressDialog()
        val body = RequestInvitation.Body()
        // The elvis fallbacks are never used here because both beans were checked non-null above.
        body.passType = doorBean?.type ?: ""
        body.houseId = currentPageHouseId
        body.houseNo = currentPageHoseName
        body.visitorName = visitorName
        body.personIdentity = checkBean?.type ?: ""
        body.projectId = currentPageProjectId
        body.projectName = currentPageCommunityName
        body.visitorSex = currentPageSex.toString()
        body.visitorPhone = visitorPhone
        body.unitId = currentPageUnintId
        body.visitorStartTime = currentPageStartTime
        body.visitorEndTime = currentPageEndTime
        viewModel.doVisitorInvitationt(body)
                .compose(bindToLifecycle())
                .subscribe({
                    dismissProgressDialog()
                    // Success requires respCode 0 and a non-null body. The refresh event is posted
                    // before this activity finishes, and the share screen receives the response
                    // body.
                    if (it.head.respCode == 0 && null != it.body) {
                        //通知刷新邀请列表
                        var event = EventEntity(1)
                        RxBus.getDefault().post(event)
                        val intent = Intent(this, InvitationShareActivity::class.java)
                        intent.putExtra(InvitationShareActivity.SHARE_BEAN, it.body)
                        startActivity(intent)
                        finish()
                    } else {
                        toast(it.head.respMsg)
                    }
                    // Runs on both branches, including after finish() in the success case.
                    adapterDoor.notifyDataSetChanged()
                }, {
                    // dismissProgressDialog sits inside the let block, so the dialog is closed
                    // only when the error value is non-null.
                    it?.let {
                        dismissProgressDialog()
                        toast("因网络原因无法提交！")
                    }
                }).isDisposed
    }

    /**
     * Stores 1 for man and 2 for woman, which gotoInvitation sends as a string. It also swaps the
     * two selection backgrounds so exactly one appears selected.
     */
    fun selectSex(isMan: Boolean) {
        if (isMan) {
            currentPageSex = 1
            mBinding.invitationAddPersonManLeft.background = resources.getDrawable(R.drawable.invitation_sex_yes)
            mBinding.invitationAddPersonWomanLeft.background = resources.getDrawable(R.drawable.invitation_sex_no)
        } else {
            currentPageSex = 2
            mBinding.invitationAddPersonManLeft.background = resources.getDrawable(R.drawable.invitation_sex_no)
            mBinding.invitationAddPersonWomanLeft.background = resources.getDrawable(R.drawable.invitation_sex_yes)
        }
    }

    /**
     * Opens the contacts flow only if READ_CONTACTS is granted; a denial shows the
     * missing-permission dialog instead.
     */
    @SuppressLint("CheckResult")
    private fun requestRxPermission() {
        val rxPermissions = RxPermissions(this)
        rxPermissions.request(Manifest.permission.READ_CONTACTS)
                .subscribe(Consumer<Boolean> { granted ->
                    if (granted) {
                        jumpSystemContacts()
                    } else {
                        showMissingPermissionDialog()
                    }
                }).isDisposed
    }

    /**
     * Only RESULT_OK results are handled; cancelled pickers leave the form unchanged. super is
     * still called for every result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // Request code 0 carries a contact URI. A missing intent or URI is ignored, so
                // getPhoneContacts never receives null from here.
                0 -> {
                    if (data == null) {
                        return
                    }
                    if (data.data == null) {
                        return
                    }
                    val contactInfo = getPhoneContacts(data.data)
                    mBinding.invitationAddPersonName.setText(contactInfo.name)
                    // The name is always overwritten, but the phone is replaced only when the
                    // contact has a number, after spaces are removed.
                    if (!TextUtils.isEmpty(contactInfo.phone)) {
                        mBinding.invitationAddPersonPhone.setText(contactInfo.phone.replace(" ", ""))
                    }
                }
                SELECT_HOUSE -> {

                    if (data == null || !data.hasExtra(SmartCodeHousesListActivity.SELECT_ITEM_DOOR) || data.getSerializableExtra(SmartCodeHousesListActivity.SELECT_ITEM_DOOR) == null) {
                        return
                    }
                    // Every house field is replaced together so the unit label, the request body
                    // and the door-type query all refer to the same house and project.
                    val doorListModel = data.getSerializableExtra(SmartCodeHousesListActivity.SELECT_ITEM_DOOR) as MineHouseList.Body.Data

                    currentPageHouseId = doorListModel.houseId
                    currentPageCommunityName = doorListModel.projectName
                    currentPageHoseName = doorListModel.houseFullName
                    currentPageUnintId = doorListModel.unitId
                    currentPageProjectId = doorListModel.projectId
                    mBinding.invitationAddPersonUnit.text = currentPageCommunityName + currentPageHoseName
                    //重新获取不同门禁类型
                    getDoorType()
                    invitationDetailsBean = null
                }
                else -> {
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Makes two queries: the picked contact URI gives the display name and contact _ID, then the
     * phone table is filtered by that CONTACT_ID. Only the first matching number is kept. A null
     * first cursor returns an empty ContactsInfo.
     */
    fun getPhoneContacts(uri: Uri?): ContactsInfo {
        val contactsInfo = ContactsInfo()
        val resolver = contentResolver
        // 获取所选联系人的ID号，通过这个ID号可以查询该联系人的其他信息（姓名，电话...）
        val cursor = resolver.query(uri!!, null, null, null, null)
        if (cursor != null) {
            cursor.moveToFirst()
            val name = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME))
            contactsInfo.name = name
            val phoneId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID))
            // 获取联系人的电话号码
            val phones = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=" + phoneId, null, null)
            // A contact with no phone rows leaves contactsInfo.phone unset; the caller then keeps
            // the existing phone text.
            if (phones != null && phones.moveToFirst()) {
                val phoneNumber = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                contactsInfo.phone = phoneNumber
            }
            phones?.close()
            cursor.close()
        } else {
            return contactsInfo

        }
        return contactsInfo
    }

    /**
     * Used for both date fields; dateType picks which field and state variable the chosen date
     * updates.
     */
    @SuppressLint("SimpleDateFormat")
    private fun showBirthdayDialog(dateType: Int) {
        val dateDialog = XDatePickDialog(this, DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
            val calendar = Calendar.getInstance()
            // monthOfYear is zero-based, as Calendar expects; the "MM" pattern prints it
            // one-based, so 0 is formatted as "01".
            calendar.set(year, monthOfYear, dayOfMonth)
            val currentDate = DateFormat.format("yyyy-MM-dd", calendar).toString()
            if (dateType == SELECTS_TIME_START) {
                mBinding.invitationAddPersonStarttime.text = currentDate
                currentPageStartTime = currentDate
                // If the new start is after the current end, the end is moved to the start, so the
                // pair never ends up reversed. For example, a start two days after the end sets
                // both to that start.
                if (currentPageEndTime.isNotEmpty() && (DateUtils.compareDate(currentPageStartTime, currentPageEndTime) == 1)) {
                    currentPageEndTime = currentPageStartTime
                    mBinding.invitationAddPersonEndtime.text = currentPageEndTime
                }
            } else if (dateType == SELECTS_TIME_END) {
                mBinding.invitationAddPersonEndtime.text = currentDate
                currentPageEndTime = currentDate
            }
        }, Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH), Calendar.getInstance().get(Calendar.DAY_OF_MONTH))
        // Start dates cannot be before today. End dates cannot be before the current start, so the
        // end picker depends on currentPageStartTime being a valid "yyyy-MM-dd" string.
        if (dateType == SELECTS_TIME_START) {
            dateDialog.setminDateToday()
        } else if (dateType == SELECTS_TIME_END) {
            val date = SimpleDateFormat("yyyy-MM-dd").parse(currentPageStartTime)
            dateDialog.setMinDate(date.time)
        }
        dateDialog.show()

    }

    companion object {
        //跳转到选择户号
        val SELECT_HOUSE = 1002
        //选择日期
        val SELECTS_TIME_START = 1
        val SELECTS_TIME_END = 2

        /**
         * Identity types are sent as personIdentity and compared with visitorIdentity when
         * prefilling from an invitation detail.
         */
        val INVITATION_ID_FLAG_FRIEND = "friend"
        val INVITATION_ID_FLAG_FAMILY = "family"
        val INVITATION_ID_FLAG_HOUSE_KEEPING = "housekeeping"
        val INVITATION_ID_FLAG_REPAIR = "repair"
        val INVITATION_ID_FLAG_TAKEOUT = "takeout"
        val INVITATION_ID_FLAG_OTHER = "other"
        /**
         * Intent extra key for the ResponeInvitationDetails.Body that initView reads when
         * prefilling.
         */
        val INVITATION_DETAILS_DATA = "INVITATION_DETAILS_DATA"
    }

    override fun getLayoutId(): Int = R.layout.invitation_add_activity

    override fun onResume() {
        super.onResume()
        // The page start here and the page end in onPause use the same title string, so each
        // visible period is reported under one page name.
        MobclickAgent.onPageStart(resources.getString(R.string.invitation_add_title))
        MobclickAgent.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd(resources.getString(R.string.invitation_add_title))
        MobclickAgent.onPause(this)
    }
}

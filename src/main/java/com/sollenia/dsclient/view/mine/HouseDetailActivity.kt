/*
 * Shows one house bound to the current user, taken entirely from Intent extras, and offers actions
 * that depend on the house's review status. initView must run first: it injects the view model,
 * copies every extra into the string fields and wires the buttons for the status. The no-argument
 * loadData then fills the text views and rebuilds the area rows in rvDatas, the same list the
 * adapter holds. Setting a default house and removing a binding each go through a confirmation
 * dialog and then the view model; on success both update PrefsUtils, post "changeHouse" and a
 * second event on RxBus, and finish the screen.
 */
package com.sollenia.dsclient.view.mine

import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.sollenia.dsclient.R
import com.sollenia.dsclient.databinding.HouseDetailActivityBinding
import com.sollenia.dsclient.helper.extens.toast
import com.sollenia.dsclient.helper.otherNetWork.ComoBody
import com.sollenia.dsclient.helper.otherNetWork.OnDataResultListener2
import com.sollenia.dsclient.helper.otherNetWork.service.OtherHttpServiceEncapsulation
import com.sollenia.dsclient.helper.presenter.ListPresenter
import com.sollenia.dsclient.helper.utils.BuriedPointUtils
import com.sollenia.dsclient.helper.utils.MemCache
import com.sollenia.dsclient.helper.utils.PrefsUtils
import com.sollenia.dsclient.helper.utils.RxBus
import com.sollenia.dsclient.helper.utils.SystemUtil
import com.sollenia.dsclient.lib.adapter.recyclerview.HouseDetailsAdapter
import com.sollenia.dsclient.lib.adapter.recyclerview.HouseDetailsAdapter.HouseDetailsRvBean
import com.sollenia.dsclient.lib.adapter.recyclerview.ItemClickPresenter
import com.sollenia.dsclient.model.data.SekectUserBindHouseInfoUniteBean
import com.sollenia.dsclient.model.data.SelectUserBindHouseInfoBean
import com.sollenia.dsclient.view.MainActivity
import com.sollenia.dsclient.view.base.BaseActivity
import com.sollenia.dsclient.view.home.SelectHouseActivity
import com.sollenia.dsclient.view.home.SelectIndentifyActivity
import com.sollenia.dsclient.view.mine.viewmodel.MineHouseDetailItemViewModel
import com.sollenia.dsclient.view.mine.viewmodel.MineHouseNewListViewModel
import com.sollenia.dsclient.view.util.TextUtils
import com.sollenia.dsclient.viewmodel.StateModel
import java.text.DecimalFormat
import javax.inject.Inject

class HouseDetailActivity : BaseActivity<HouseDetailActivityBinding>(), ItemClickPresenter<MineHouseDetailItemViewModel>,
    ListPresenter {

    /**
     * The house detail layout whose generated binding is exposed as mBinding.
     */
    override fun getLayoutId(): Int = R.layout.house_detail_activity

    override fun onItemClick(v: View?, item: MineHouseDetailItemViewModel) {

    }

    /**
     * Stays uninitialized until component.inject runs in initView, so reading it or state earlier
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModel: MineHouseNewListViewModel

    /**
     * Delegates to the injected view model's state, so it needs the same injection order as
     * viewModel.
     */
    override val state: StateModel
        get() = viewModel.state


    /**
     * The fields below hold the Intent extras copied in initView; loadData and the request methods
     * read them, so initView must fill them before either runs.
     */
    var houseId: String = ""
    /**
     * Compared as text: "1" means under review, "3" means rejected, and any other value, including
     * the text "null" from a missing extra, counts as an approved binding.
     */
    var houseStatus: String = ""
    var projectName: String = ""
    var projectId: String = ""
    var houseFullName: String = ""
    /**
     * Sent as houseUserId when setting the default house and passed to the removal call, so it
     * identifies the binding rather than the house.
     */
    var houseUserId: String = ""
    var houseUserRole: String = ""
    var houseCreateTime: String = ""
    var remark: String = ""
    /**
     * The role shown on screen; "1" shows owner, "2" shows family member, and any other value
     * shows tenant.
     */
    var role: String = ""
    /**
     * Kept as raw text and parsed only in loadData, which skips it when it is not a number.
     */
    var chargeArea: String = ""
    var cityName: String = ""
    var houseArea: String = ""
    var houseIsPass: Boolean = false
    /**
     * Rebuilt in place by loadData; the adapter keeps this exact list, so it must be cleared and
     * refilled, never replaced with a new list.
     */
    val rvDatas: MutableList<HouseDetailsRvBean> = mutableListOf()
    /**
     * Built at construction time around rvDatas, so it reflects that list only after
     * notifyDataSetChanged is called.
     */
    private val adapterHouseDetails: HouseDetailsAdapter = HouseDetailsAdapter(R.layout.house_detail_rv_item, rvDatas!!)

    override fun loadData(isRefresh: Boolean) {

    }

    override fun initView() {
        // Must come before anything that touches viewModel or state, since both rely on the
        // injected field.
        component.inject(this)
        initBackToolbar(
            mBinding.toolbar,
            R.mipmap.app_como_back_black_left_icon_a123,
            R.color.black, true
        )
        // Appending "" turns a null extra into the text "null" rather than an empty string, so a
        // missing HOUSE_STATUS takes the final else branch below and a missing area fails the
        // number check in loadData.
        houseId = intent.getStringExtra(HOUSE_ID) + ""
        projectName = intent.getStringExtra(PROJECT_NAME) + ""
        projectId = intent.getStringExtra(PROJECT_ID) + ""
        houseFullName = intent.getStringExtra(HOUSE_FULL_NAME) + ""
        houseUserId = intent.getStringExtra(HOUSE_USER_ID) + ""
        houseUserRole = intent.getStringExtra(HOUSE_USER_ROLE) + ""
        // The only extra read as a Boolean; it defaults to false when absent.
        houseIsPass = intent.getBooleanExtra(HOUSE_IS_PASS, false)
        houseStatus = intent.getStringExtra(HOUSE_STATUS) + ""
        houseCreateTime = intent.getStringExtra(HOUSE_CREATE_TIME) + ""
        cityName = intent.getStringExtra(CITY_NAME) + ""
        remark = intent.getStringExtra(REMARK) + ""
        role = intent.getStringExtra(MY_ROLE) + ""
        chargeArea = intent.getStringExtra(CHARGE_AREA) + ""
        houseArea = intent.getStringExtra(HOUSE_AREA) + ""
        // Vertical list for the area rows, with a divider between items.
        mBinding.houseDetailCenterDetailsRv.run {
            setLayoutManager(LinearLayoutManager(this@HouseDetailActivity, RecyclerView.VERTICAL, false))
            adapter = adapterHouseDetails
            val divider: DividerItemDecoration =
                DividerItemDecoration(this@HouseDetailActivity, DividerItemDecoration.VERTICAL)
            // getDrawable may return null; the decoration then keeps its default divider instead
            // of the custom one.
            val drawable: Drawable? = this@HouseDetailActivity.getDrawable(R.drawable.custom_divider)
            if (drawable != null) {
                divider.setDrawable(drawable)
            }
            addItemDecoration(divider)
        }

        // Pending review: shows the pending label, hides the delete button and turns the other
        // button into "cancel application", which withdraws the request through deleteHouse.
        if (houseStatus.equals("1")) {//审核中
            mBinding.tvAudit.visibility = View.VISIBLE
            mBinding.tvAudit.text = "待审核"

            mBinding.houseDetailBtnDeleteHouseText.visibility = View.GONE
            mBinding.houseDetailBtnSetDefaultHouseText.text = "取消申请"
            mBinding.houseDetailBtnSetDefaultHouseText.visibility = View.VISIBLE
            mBinding.houseDetailBtnSetDefaultHouseText.setOnClickListener {
                // Every button in this method checks the network first and then the double-click
                // guard, so a tap on a weak network shows the toast without consuming the
                // double-click window.
                if (SystemUtil.isWeakNetwork()) {
                    toast("当前网络不可用，请检查网络")
                    return@setOnClickListener
                }
                if (isFastDoubleClick()) {
                    return@setOnClickListener
                }
                // This title is not "取消绑定", so deleteHouse sends no tracking events for a
                // withdrawal.
                deleteHouse("撤销绑定申请")
            }
        } else if (houseStatus.equals("3")) {
            mBinding.tvAudit.visibility = View.VISIBLE
            mBinding.tvAudit.text = "不通过"

            mBinding.houseDetailBtnDeleteHouseText.visibility = View.GONE
            mBinding.houseDetailBtnSetDefaultHouseText.text = "重新提交申请"
            mBinding.houseDetailBtnSetDefaultHouseText.visibility = View.VISIBLE
            mBinding.houseDetailBtnSetDefaultHouseText.setOnClickListener {
                if (SystemUtil.isWeakNetwork()) {
                    toast("当前网络不可用，请检查网络")
                    return@setOnClickListener
                }
                if (isFastDoubleClick()) {
                    return@setOnClickListener
                }
                selectHouse()
            }
            mBinding.houseDetailRejectLayout.visibility = View.VISIBLE

        } else {
            mBinding.houseDetailBtnSetDefaultHouseText.visibility = View.VISIBLE
            mBinding.houseDetailBtnSetDefaultHouseText.setOnClickListener {
                if (SystemUtil.isWeakNetwork()) {
                    toast("当前网络不可用，请检查网络")
                    return@setOnClickListener
                }
                if (isFastDoubleClick()) {
                    return@setOnClickListener
                }
                setDefaultHouse()
            }
            mBinding.houseDetailBtnDeleteHouseText.visibility = View.VISIBLE
            mBinding.houseDetailBtnDeleteHouseText.setOnClickListener {
                if (SystemUtil.isWeakNetwork()) {
                    toast("当前网络不可用，请检查网络")
                    return@setOnClickListener
                }
                if (isFastDoubleClick()) {
                    return@setOnClickListener
                }

                // Opens the unbind confirmation, then records two tracking events: the tap and the
                // dialog shown.
                deleteHouse("取消绑定")
                BuriedPointUtils.noPropsBuriedPoint(
                    BuriedPointUtils.mine_detail_unbind_ck,
                    BuriedPointUtils.I_TYPE_CLICK,
                    true
                )
                BuriedPointUtils.noPropsBuriedPoint(
                    BuriedPointUtils.mine_detail_unbind_pop_sw,
                    BuriedPointUtils.I_TYPE_VIEW,
                    true
                )
            }
        }
    }

    /**
     * Sends the current user's id, or the text "null" when no user is cached, to query the houses
     * bound to that user, then opens the next screen of the binding flow based on the result.
     */
    fun selectHouse() {
        val map: HashMap<String, Any> = HashMap()
        map["userId"] = MemCache.userInfo?.body?.userId.toString()
        OtherHttpServiceEncapsulation.doQueryUserHouseBindInfoEncapsulation(
            map,
            object : OnDataResultListener2<List<SekectUserBindHouseInfoUniteBean?>> {
                override fun onSuccess(response: List<SekectUserBindHouseInfoUniteBean?>?, code: Int) {
                    // Any non-empty result leads to house switching; an empty list, a null
                    // response or a failure all open the identity selection screen instead.
                    if (response != null && response!!.size > 0) {//有绑定房屋走切换房屋的逻辑
                        // Copies each result field by field into the Body type that the house
                        // selection screen reads from MemCache.zhujujuUserHouse; a null element
                        // makes the !! throw, and nothing here catches it.
                        val docList = mutableListOf<SelectUserBindHouseInfoBean.Body>()
                        for (item in response) {
                            val doc = SelectUserBindHouseInfoBean.Body()
                            doc.apply {
                                doc.cardType = item!!.cardType
                                doc.city = item.city
                                doc.expiryDate = item!!.expiryDate
                                doc.houseId = item!!.houseId
                                doc.idNumber = item!!.idNumber
                                doc.phone = item!!.phone
                                doc.projectId = item!!.projectId
                                doc.projectName = item!!.projectName
                                doc.realName = item!!.realName
                                doc.role = item!!.role
                                doc.roomName = item!!.roomName
                                doc.sex = item!!.sex
                                doc.userId = item!!.userId
                                doc.isSelect = item!!.isSelect
                            }
                            docList.add(doc)
                        }
                        MemCache.zhujujuUserHouse = docList
                        // Moves the shared MemCache flag from 1 to 2 before leaving; any other
                        // value is left as is. The same step repeats on every exit path.
                        if (MemCache.identifyAndBindHouseEventActivity == 1) {
                            MemCache.identifyAndBindHouseEventActivity = 2
                        }
                        startActivity(Intent(this@HouseDetailActivity, SelectHouseActivity::class.java))
                    } else {
                        if (MemCache.identifyAndBindHouseEventActivity == 1) {
                            MemCache.identifyAndBindHouseEventActivity = 2
                        }
                        startActivity(Intent(mContext, SelectIndentifyActivity::class.java))
                    }
                }

                override fun onFail(error: String?, code: Int?) {
                    dismissProgressDialog()
                    if (MemCache.identifyAndBindHouseEventActivity == 1) {
                        MemCache.identifyAndBindHouseEventActivity = 2
                    }
                    startActivity(Intent(mContext, SelectIndentifyActivity::class.java))
                }
            })
    }

    /**
     * Asks the server to remind a manager about this binding, sending the house, the binding role,
     * the user's real name and the creation time; the progress dialog shown first is dismissed on
     * both success and failure.
     */
    fun doSendBindMsgRemindKeeperManager() {
        showProgressDialog()
        val map: HashMap<String, Any> = HashMap()
        map["houseId"] = houseId
        map["role"] = houseUserRole
        map["userName"] = MemCache.userInfo?.body?.realName.toString()
        map["detetime"] = houseCreateTime
        OtherHttpServiceEncapsulation.doSendBindMsgRemindKeeperManagerEncapsulation(
            map,
            object : OnDataResultListener2<ComoBody> {
                override fun onSuccess(response: ComoBody?, code: Int) {
                    dismissProgressDialog()
                    toast("提醒成功")
                }

                override fun onFail(error: String?, code: Int?) {
                    dismissProgressDialog()
                    toast("提醒失败")
                }
            })
    }

    /**
     * Fills the text views from the fields set in initView; it shows the reject reason only for
     * status "3", even though the reason section itself is made visible in initView.
     */
    override fun loadData() {
        mBinding.houseDetailProjectName.text = projectName
        mBinding.houseDetailHouseFullName.text = houseFullName
        mBinding.houseDetailHouseCity.text = cityName
        if (houseStatus.equals("3")) {   //拒绝理由
            mBinding.houseDetailRejectLayoutText.text = remark
        }
        mBinding.houseDetailHouseRole.text =
            if (role.equals("1")) "业主" else if (role.equals("2")) "家属" else "租户"//角色：1:业主；2：家属；3:租户

        // Clearing first keeps repeated calls from adding duplicate rows.
        rvDatas.clear()
        // Only numbers become rows; for example "85.5" is shown as "85.50m²", "100" as "100.00m²",
        // and "abc" or the text "null" adds nothing.
        if (!TextUtils.isEmpty(chargeArea) && chargeArea.toDoubleOrNull() != null) {
            val bean: HouseDetailsRvBean = HouseDetailsRvBean()
            bean.title = "房屋计费面积"
            bean.description = DecimalFormat("0.00").format(chargeArea.toDouble()) + "m²"
            rvDatas.add(bean)
        }
        if (!TextUtils.isEmpty(houseArea) && houseArea.toDoubleOrNull() != null) {
            val bean: HouseDetailsRvBean = HouseDetailsRvBean()
            bean.title = "房屋建筑面积"
            bean.description = DecimalFormat("0.00").format(houseArea.toDouble()) + "m²"
            rvDatas.add(bean)
        }

        // With neither area parsable, the whole details section is hidden rather than shown empty.
        if (rvDatas.size == 0) {
            mBinding.houseDetailCenterDetails.visibility = View.GONE
        } else {
            mBinding.houseDetailCenterDetails.visibility = View.VISIBLE
        }
        // Needed because rows were changed in the list the adapter already holds.
        adapterHouseDetails!!.notifyDataSetChanged()
    }


    /**
     * 设置默认房屋
     */
    private fun setDefaultHouse() {
        try {
            // Reuses the delete dialog layout, changing only the message and the confirm label;
            // any exception while building it is caught and printed, and then no dialog appears.
            var customDialog = MaterialDialog(this@HouseDetailActivity)
            val view: View = LayoutInflater.from(this@HouseDetailActivity).inflate(
                R.layout.custome_dialog_delete_user_item,
                null
            )
            customDialog?.setContentView(view)
            customDialog?.show()

            val tv_cancel_workorder = view.findViewById<TextView>(R.id.tv_content)
            val tv_keep_care = view.findViewById<TextView>(R.id.tv_left)
            val tv_cancel_order = view.findViewById<TextView>(R.id.tv_right)
            tv_cancel_order.setText("确认")
            tv_cancel_workorder.text = "确认设为默认房屋？"
            // The left button only closes the dialog.
            tv_keep_care.setOnClickListener { customDialog!!.dismiss() }
            tv_cancel_order.setOnClickListener {
                if (SystemUtil.isWeakNetwork()) {
                    toast("当前网络不可用，请检查网络")
                    return@setOnClickListener
                }
                // After the network check passes, the confirmation closes and the dialog is handed
                // on so the request callbacks can close it as well.
                customDialog!!.dismiss()
                setDefaultHouseAgin(customDialog!!)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 设置默认房屋
     */
    fun setDefaultHouseAgin(dialog: MaterialDialog) {
        // Marks this binding as the default by sending its houseUserId and role with isDefault set
        // to "1".
        showProgressDialog()
        val map: HashMap<String, Any> = HashMap()
        map["houseUserId"] = houseUserId
        map["role"] = houseUserRole
        map["isDefault"] = "1"
        viewModel.setDefaultHouse(map, object : OnDataResultListener2<ComoBody> {
            override fun onSuccess(response: ComoBody?, code: Int) {
                dismissProgressDialog()
                dialog.dismiss()
                // Only code 200 counts as success; any other code just closes the dialogs, with no
                // message.
                if (code == 200) {
                    // Saves the project and house ids as the current selection before the RxBus
                    // events, so anything reacting to those events can read the new values.
                    PrefsUtils.getInstance().putString("project_id", projectId)
                    PrefsUtils.getInstance().putString("house_id", houseId)
                    toast("设置默认房屋成功")
                    RxBus.getDefault().post("changeHouse")
                    RxBus.getDefault()
                        .post("BIND_HOUSE_FINISHED_FROM_ACTIVITY_ChooseCommunityListActivity")
                    finish()
                    // When the shared flag is set, it is reset once and the main screen is opened
                    // after this one finishes.
                    if (MemCache.isBackMainActivity) {
                        MemCache.isBackMainActivity = false
                        startActivity(Intent(this@HouseDetailActivity, MainActivity::class.java))
                    }
                }
            }

            override fun onFail(error: String?, code: Int?) {
                dismissProgressDialog()
                dialog.dismiss()
                toast(error.toString())
            }

        })

    }

    /**
     * Calls the Boolean overload of loadData, whose body here is empty; the views are filled by
     * the no-argument loadData.
     */
    override fun onResume() {
        super.onResume()
        loadData(true)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onClick(v: View?) {
        super.onClick(v)
    }

    /**
     * titlePre only decides whether tracking events are sent, which happens only for "取消绑定"; the
     * dialog text is chosen by houseStatus instead.
     */
    fun deleteHouse(titlePre: String) {

        try {
            var customDialog = MaterialDialog(this@HouseDetailActivity)
            val view: View = LayoutInflater.from(this@HouseDetailActivity).inflate(
                R.layout.custome_dialog_delete_user_item,
                null
            )
            customDialog?.setContentView(view)
            customDialog?.show()
            val tv_cancel_workorder = view.findViewById<TextView>(R.id.tv_content)
            val tv_keep_care = view.findViewById<TextView>(R.id.tv_left)
            val tv_cancel_order = view.findViewById<TextView>(R.id.tv_right)
            tv_cancel_order.setText("确认")
            // Status "1" asks whether to withdraw the pending application; every other status
            // warns that house information will no longer be visible after unbinding.
            if (houseStatus.equals("1")) {
                tv_cancel_workorder.text = "是否撤回审核中的申请？"
            } else {
                tv_cancel_workorder.text = "解绑房屋后示例应用将不再看到房屋下相关信息，确定解绑房屋吗?"
            }
            tv_keep_care.setOnClickListener {
                customDialog!!.dismiss()
                if (titlePre.equals("取消绑定")) {
                    BuriedPointUtils.noPropsBuriedPoint(
                        BuriedPointUtils.mine_detail_unbind_pop_no_ck,
                        BuriedPointUtils.I_TYPE_CLICK,
                        true
                    )
                }
            }
            tv_cancel_order.setOnClickListener {
                // Removal request for this binding, tied to the activity lifecycle through
                // bindToLifecycle.
                viewModel.attemptToGetRemoveHouseV2(houseUserId)
                    .compose(bindToLifecycle())
                    .subscribe({
                        // respCode 0 means the binding was removed; any other code shows the
                        // server's message and keeps the screen open.
                        if (it.head.respCode == 0) {
                            toast("删除房屋成功")
                            // Clears every saved house selection key to an empty string, so no
                            // other screen still points at the removed house.
                            PrefsUtils.getInstance().putString("deliver_Flag", "")
                            PrefsUtils.getInstance().putString("community_name", "")
                            PrefsUtils.getInstance().putString("project_id", "")
                            PrefsUtils.getInstance().putString("house_id", "")
                            PrefsUtils.getInstance().putString("house_unit_id", "")
                            PrefsUtils.getInstance().putString("house_name", "")
                            PrefsUtils.getInstance().putString("current_type", "")
                            PrefsUtils.getInstance().putString("building_id", "")

                            // The same two events as after setting a default house, posted after
                            // the preferences are cleared.
                            RxBus.getDefault().post("changeHouse")
                            RxBus.getDefault()
                                .post("BIND_HOUSE_FINISHED_FROM_ACTIVITY_ChooseCommunityListActivity")
                            finish()
                        } else {
                            toast(it.head.respMsg)
                        }
                    }, {
                        // A failed request shows the error's message as a toast.
                        it?.let {
                            toast(it?.message)
                        }
                    })
                // The dialog closes as soon as the request starts, without waiting for its result.
                customDialog!!.dismiss()
                if (titlePre.equals("取消绑定")) {
                    BuriedPointUtils.noPropsBuriedPoint(
                        BuriedPointUtils.mine_detail_unbind_pop_yes_ck,
                        BuriedPointUtils.I_TYPE_CLICK,
                        true
                    )
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Extra keys that callers must use when starting this screen; matching is by exact string, and
     * REMARK, MY_ROLE and HOUSE_AREA are lowercase values unlike the others.
     */
    companion object {
        val HOUSE_ID = "HOUSE_ID"
        val PROJECT_NAME = "PROJECT_NAME"
        val PROJECT_ID = "PROJECT_ID"
        val HOUSE_FULL_NAME = "HOUSE_FULL_NAME"
        val HOUSE_USER_ID = "HOUSE_USER_ID"
        val HOUSE_USER_ROLE = "HOUSE_USER_ROLE"
        val HOUSE_IS_PASS = "HOUSE_IS_PASS"
        val HOUSE_STATUS = "HOUSE_STATUS"
        val HOUSE_CREATE_TIME = "HOUSE_CREATE_TIME"
        val CITY_NAME = "CITY_NAME"
        val REMARK = "remark"
        val MY_ROLE = "role"
        val CHARGE_AREA = "CHARGE_AREA"
        val HOUSE_AREA = "houseArea"
    }

    var dialog: MaterialDialog? = null
}

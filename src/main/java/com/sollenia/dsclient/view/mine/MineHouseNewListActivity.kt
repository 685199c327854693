/*
 * Lists the houses bound to the current user and lets them set a default house, withdraw a pending
 * application, resubmit one, or unbind a house. The injected MineHouseNewListViewModel owns the
 * item list; the lazily built adapter renders that same list. Selecting a row marks it checked and
 * rebuilds the bottom button bar for that item's status; each button opens a confirmation dialog
 * or another screen. Successful changes write to PrefsUtils, post string events on RxBus and
 * reload the list. The list also reloads on every onResume and when a matching RxBus string
 * arrives. When typeId is 1, tapping a house returns it to the caller as a result instead of
 * opening the detail screen.
 */
package com.sollenia.dsclient.view.mine

import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.sollenia.dsclient.R
import com.sollenia.dsclient.databinding.MineHouseNewListActivityBinding
import com.sollenia.dsclient.helper.extens.toast
import com.sollenia.dsclient.helper.otherNetWork.ComoBody
import com.sollenia.dsclient.helper.otherNetWork.OnDataResultListener2
import com.sollenia.dsclient.helper.otherNetWork.service.OtherHttpServiceEncapsulation
import com.sollenia.dsclient.helper.presenter.ListPresenter
import com.sollenia.dsclient.helper.presenter.Presenter
import com.sollenia.dsclient.helper.utils.BuriedPointUtils
import com.sollenia.dsclient.helper.utils.MemCache
import com.sollenia.dsclient.helper.utils.PrefsUtils
import com.sollenia.dsclient.helper.utils.RxBus
import com.sollenia.dsclient.helper.utils.SystemUtil
import com.sollenia.dsclient.helper.weight.CustomRefreshHeader
import com.sollenia.dsclient.lib.adapter.recyclerview.ItemClickPresenter
import com.sollenia.dsclient.lib.adapter.recyclerview.PagedNewHouseListAdapter
import com.sollenia.dsclient.model.data.SekectUserBindHouseInfoUniteBean
import com.sollenia.dsclient.model.data.SelectUserBindHouseInfoBean
import com.sollenia.dsclient.view.MainActivity
import com.sollenia.dsclient.view.base.BaseActivity
import com.sollenia.dsclient.view.home.IdentityAuthenticationActivity
import com.sollenia.dsclient.view.home.SelectHouseActivity
import com.sollenia.dsclient.view.home.SelectIndentifyActivity
import com.sollenia.dsclient.view.house.SubmitRepairActivity
import com.sollenia.dsclient.view.mine.viewmodel.MineHouseNewItemViewModel
import com.sollenia.dsclient.view.mine.viewmodel.MineHouseNewListViewModel
import com.sollenia.dsclient.viewmodel.PagedViewModel
import com.sollenia.dsclient.viewmodel.StateModel
import com.scwang.smartrefresh.layout.api.RefreshHeader
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Acts as its own item presenter for the adapter and as the list presenter for the binding, so row
 * taps and layout clicks both land in this class.
 */
class MineHouseNewListActivity :
    BaseActivity<MineHouseNewListActivityBinding>(),
    ItemClickPresenter<MineHouseNewItemViewModel>,
    ListPresenter {

    @Inject
    lateinit var viewModel: MineHouseNewListViewModel
    /**
     * Read from the "string" extra in initView; any value other than 1 keeps the normal
     * detail-screen behaviour in onItemClick.
     */
    var typeId:Int = 0 //0 不是维修

    /**
     * Built on first access and shares viewModel.observableList, so adapter and view model always
     * see the same item objects. It must not be touched before component.inject runs, or reading
     * the lateinit viewModel throws.
     */
    private val mAdapter: PagedNewHouseListAdapter<MineHouseNewItemViewModel> by lazy {
        val adapter = PagedNewHouseListAdapter<MineHouseNewItemViewModel>(
            mContext,
            R.layout.mine_house_new_list_item,
            viewModel.observableList
        )
        adapter.itemPresenter = this
        adapter
    }

    override val state: StateModel get() {
        return viewModel.state
    }

    override fun getLayoutId(): Int {
        return R.layout.mine_house_new_list_activity
    }

    /**
     * Order matters here: typeId is read first, then injection, then the adapter is created,
     * because the adapter and the binding both read viewModel.
     */
    override fun initView() {
        // If there are no extras, the chain yields null and typeId keeps its default 0; a missing
        // key also gives 0.
        intent?.extras?.getInt("string",0)?.let { typeId = it }
        component.inject(this)
        mBinding.vm = viewModel as PagedViewModel?
        mBinding.recyclerView.setAdapter(mAdapter)
        // Row selection is single-choice: every item's check flag is cleared before the tapped one
        // is set. For example, tapping position 2 after position 0 leaves only item 2 checked.
        mAdapter!!.setOnItemClickListener(object : PagedNewHouseListAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                for (house in viewModel.observableList) {
                    house.check = false
                }
                viewModel.observableList[position].check = true
                // A full redraw is used because up to two rows change (the old and new checked
                // rows) and their positions are not tracked.
                mAdapter!!.notifyDataSetChanged()
                // The bottom buttons are rebuilt for the newly selected item, replacing the
                // listeners set for the previous one.
                setBtn(viewModel.observableList[position])
            }

        })
        mBinding.setPresenter(this)
        mBinding.appPresenter = this as Presenter
        val toolbar = mBinding.toolbar
        initBackToolbar(toolbar, R.mipmap.app_como_back_black_left_icon_a123, R.color.black, true)
        mBinding.includeView?.tvEmpty?.text = "当前尚未绑定房间"
        //刷新
        initSmartRefreshLayout()
        // Subscribing here means the list reloads on bind events for as long as bindToLifecycle
        // keeps the subscription alive.
        operateBus()
    }

    /**
     * Shows the bottom button bar and configures its two buttons from the item's status string.
     * Each call replaces the click listeners on both buttons, so they always act on the item
     * passed last. Every listener checks the network first and then ignores fast repeat taps.
     */
    private fun setBtn(mineHouseNewItemViewModel: MineHouseNewItemViewModel) {
        mBinding.llBtnList.visibility = View.VISIBLE
        // Status "1": only the delete button ends up visible, and it withdraws the application
        // through deleteHouse with a title containing "撤销". The set-default button gets text and a
        // reminder listener but is hidden.
        if (mineHouseNewItemViewModel.status == "1") {
            mBinding.houseDetailBtnSetDefaultHouseText.text = "提醒管家审核"
            mBinding.houseDetailBtnSetDefaultHouseText.visibility = View.GONE
            mBinding.houseDetailBtnSetDefaultHouseText.setOnClickListener { view: View? ->
                if (SystemUtil.isWeakNetwork()) {
                    toast("当前网络不可用，请检查网络")
                    return@setOnClickListener
                }
                if (isFastDoubleClick()) {
                    return@setOnClickListener
                }
                doSendBindMsgRemindKeeperManager(mineHouseNewItemViewModel)
            }
            mBinding.houseDetailBtnDeleteHouseText.text = "取消申请"
            mBinding.houseDetailBtnDeleteHouseText.visibility = View.VISIBLE
            mBinding.houseDetailBtnDeleteHouseText.setOnClickListener { view: View? ->
                if (SystemUtil.isWeakNetwork()) {
                    toast("当前网络不可用，请检查网络")
                    return@setOnClickListener
                }
                if (isFastDoubleClick()) {
                    return@setOnClickListener
                }
                deleteHouse("撤销绑定申请", mineHouseNewItemViewModel)
            }
        } else if (mineHouseNewItemViewModel.status == "3") {
            // Status "3": the delete button is hidden, and the other button opens the
            // identity-selection flow so the user can apply again.
            mBinding.houseDetailBtnDeleteHouseText.visibility = View.GONE
            mBinding.houseDetailBtnSetDefaultHouseText.text = "重新提交申请"
            mBinding.houseDetailBtnSetDefaultHouseText.visibility = View.VISIBLE
            mBinding.houseDetailBtnSetDefaultHouseText.setOnClickListener { view: View? ->
                if (SystemUtil.isWeakNetwork()) {
                    toast("当前网络不可用，请检查网络")
                    return@setOnClickListener
                }
                if (isFastDoubleClick()) {
                    return@setOnClickListener
                }
                startActivity(Intent(mContext, SelectIndentifyActivity::class.java))
            }
        } else {
            // Any other status, including null and "2", shows both buttons: one sets the default
            // house, the other unbinds it.
            mBinding.houseDetailBtnDeleteHouseText.text = "取消绑定"
            mBinding.houseDetailBtnSetDefaultHouseText.text = "设为默认"
            mBinding.houseDetailBtnSetDefaultHouseText.visibility = View.VISIBLE
            mBinding.houseDetailBtnSetDefaultHouseText.setOnClickListener { view: View? ->
                if (SystemUtil.isWeakNetwork()) {
                    toast("当前网络不可用，请检查网络")
                    return@setOnClickListener
                }
                if (isFastDoubleClick()) {
                    return@setOnClickListener
                }
                setDefaultHouse(mineHouseNewItemViewModel)
            }
            mBinding.houseDetailBtnDeleteHouseText.visibility = View.VISIBLE
            mBinding.houseDetailBtnDeleteHouseText.setOnClickListener { view: View? ->
                if (SystemUtil.isWeakNetwork()) {
                    toast("当前网络不可用，请检查网络")
                    return@setOnClickListener
                }
                if (isFastDoubleClick()) {
                    return@setOnClickListener
                }
                deleteHouse("取消绑定", mineHouseNewItemViewModel)
                // Two analytics events are sent for the unbind tap: the click itself and the
                // confirmation dialog being shown.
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
     * Opens a confirmation dialog; the request is sent only when the user confirms. Any exception
     * raised while building the dialog is printed and no dialog appears.
     */
    private fun setDefaultHouse(mineHouseNewItemViewModel: MineHouseNewItemViewModel) {
        try {
            val dialog = MaterialDialog(this)
            val view =
                LayoutInflater.from(this).inflate(R.layout.custome_dialog_delete_user_item, null)
            dialog.setContentView(view)
            dialog.show()
            val tv_content = view.findViewById<TextView>(R.id.tv_content)
            val tv_left = view.findViewById<TextView>(R.id.tv_left)
            val tv_right = view.findViewById<TextView>(R.id.tv_right)
            tv_right.text = "确认"
            tv_content.text = "确认设为默认房屋？"
            tv_left.setOnClickListener { dialog.dismiss() }
            // The dialog is not dismissed here; it closes in the request callbacks, so it stays
            // visible while the request runs.
            tv_right.setOnClickListener { view1: View? ->
                if (SystemUtil.isWeakNetwork()) {
                    toast("当前网络不可用，请检查网络")
                    return@setOnClickListener
                }
                setDefaultHouseAgin(dialog, mineHouseNewItemViewModel)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends the set-default request through the view model with the item's houseUserId and role
     * and an isDefault flag of "1".
     */
    private fun setDefaultHouseAgin(
        dialog: MaterialDialog,
        mineHouseNewItemViewModel: MineHouseNewItemViewModel
    ) {
        showProgressDialog()
        val params: HashMap<String, Any> = HashMap()
        params["houseUserId"] = mineHouseNewItemViewModel.houseUserId
        params["role"] = mineHouseNewItemViewModel.role
        params["isDefault"] = "1"
        viewModel.setDefaultHouse(params, object : OnDataResultListener2<ComoBody> {
            // The progress indicator and the dialog are dismissed on every callback, whatever the
            // code, before the result is examined.
            override fun onSuccess(response: ComoBody?, code: Int) {
                dismissProgressDialog()
                dialog.dismiss()
                // Only code 200 counts as success; any other code reaching onSuccess closes the
                // dialog with no message. On success the house is stored as the current selection,
                // both bus events are posted, and this screen finishes.
                if (code == 200) {
                    //保存选中房间id，通知页面刷新
                    PrefsUtils.getInstance().putString("project_id", mineHouseNewItemViewModel.projectId);
                    PrefsUtils.getInstance().putString("house_id", mineHouseNewItemViewModel.houseId);
                    toast("设置默认房屋成功")
                    RxBus.getDefault().post("changeHouse");
                    RxBus.getDefault()
                        .post("BIND_HOUSE_FINISHED_FROM_ACTIVITY_ChooseCommunityListActivity");
                    finish()
                    // The flag is one-shot: it is cleared before MainActivity is started, so later
                    // default changes just finish without navigating.
                    if (MemCache.isBackMainActivity) {
                        MemCache.isBackMainActivity = false
                        startActivity(
                            Intent(
                                this@MineHouseNewListActivity,
                                MainActivity::class.java
                            )
                        )
                    }
                }
            }

            override fun onFail(error: String?, code: Int?) {
                dismissProgressDialog()
                dialog.dismiss()
                // A null error string is shown as the text "null", because Kotlin string templates
                // render null that way.
                toast("$error")
            }
        })
    }

    /**
     * Sends a reminder for the item's pending binding. The response body and code are ignored; any
     * success callback shows the success toast.
     */
    fun doSendBindMsgRemindKeeperManager(mineHouseNewItemViewModel: MineHouseNewItemViewModel) {
        showProgressDialog()
        val params: HashMap<String, Any> = HashMap()
        params["houseId"] = mineHouseNewItemViewModel.houseId
        params["role"] = mineHouseNewItemViewModel.role
        // If userInfo, body or realName is null, toString() on the null value sends the literal
        // string "null".
        params["userName"] = MemCache.userInfo?.body?.realName.toString()
        // The request key is spelled "detetime" and carries the item's createTime.
        params["detetime"] = mineHouseNewItemViewModel.createTime
        OtherHttpServiceEncapsulation.doSendBindMsgRemindKeeperManagerEncapsulation(
            params,
            object : OnDataResultListener2<ComoBody?> {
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
     * Shows the remove confirmation used both for withdrawing a pending application and for
     * unbinding. titlePre picks the prompt text and decides whether analytics are sent. Exceptions
     * while building the dialog are only printed.
     */
    fun deleteHouse(titlePre: String, mineHouseNewItemViewModel: MineHouseNewItemViewModel) {
        try {
            val dialog = MaterialDialog(this)
            val view =
                LayoutInflater.from(this).inflate(R.layout.custome_dialog_delete_user_item, null)
            dialog.setContentView(view)
            dialog.show()
            val tv_content = view.findViewById<TextView>(R.id.tv_content)
            val tv_left = view.findViewById<TextView>(R.id.tv_left)
            val tv_right = view.findViewById<TextView>(R.id.tv_right)
            tv_right.text = "确认"
            // For example, "撤销绑定申请" contains "撤销" and gets the withdraw prompt, while "取消绑定" gets
            // the unbind prompt.
            if (titlePre.contains("撤销")) {
                tv_content.text = "是否撤回审核中的申请？"
            } else {
                tv_content.text = "解绑房屋后蓝湾之家将不再看到房屋下相关信息，确定解绑房屋吗?"
            }
            // Cancel only closes the dialog; the analytics event fires only when titlePre is
            // exactly "取消绑定".
            tv_left.setOnClickListener { view1: View? ->
                Log.e("tiejs", "sdad")
                dialog.dismiss()
                if (titlePre == "取消绑定") BuriedPointUtils.noPropsBuriedPoint(
                    BuriedPointUtils.mine_detail_unbind_pop_no_ck,
                    BuriedPointUtils.I_TYPE_CLICK,
                    true
                )
            }
            // Confirm removes the binding by houseUserId; bindToLifecycle drops the result if the
            // activity is torn down first.
            tv_right.setOnClickListener { view1: View? ->
                viewModel.attemptToGetRemoveHouseV2(mineHouseNewItemViewModel.houseUserId)
                    .compose(bindToLifecycle())
                    .subscribe({ responseBean ->
                        if (responseBean.head.respCode == 0) {
                            // respCode 0 means success: the button bar is hidden because the
                            // selected item no longer applies.
                            mBinding.llBtnList.visibility = View.GONE
                            toast("删除房屋成功")
                            //绑定或删除房屋时需清除缓存
                            PrefsUtils.getInstance().putString("deliver_Flag", "")
                            PrefsUtils.getInstance().putString("community_name", "")
                            PrefsUtils.getInstance().putString("project_id", "")
                            PrefsUtils.getInstance().putString("house_id", "")
                            PrefsUtils.getInstance().putString("house_unit_id", "")
                            PrefsUtils.getInstance().putString("house_name", "")
                            PrefsUtils.getInstance().putString("current_type", "")
                            PrefsUtils.getInstance().putString("building_id", "")
                            //通知首页更新UI
                            RxBus.getDefault().post("changeHouse")
                            RxBus.getDefault()
                                .post("BIND_HOUSE_FINISHED_FROM_ACTIVITY_ChooseCommunityListActivity")
                            // The list reloads after the bus events, so the removed item
                            // disappears from this screen.
                            loadData(true)
                        } else {
                            // A non-zero respCode shows the server's message; an error with no
                            // throwable shows nothing.
                            toast(responseBean.head.respMsg)
                        }
                    }, { throwable: Throwable? ->
                        if (throwable != null) {
                            toast(throwable.message)
                        }
                    })
                // The dialog closes as soon as the request is subscribed, without waiting for the
                // result.
                dialog.dismiss()
                if (titlePre == "取消绑定") BuriedPointUtils.noPropsBuriedPoint(
                    BuriedPointUtils.mine_detail_unbind_pop_yes_ck,
                    BuriedPointUtils.I_TYPE_CLICK,
                    true
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //刷新
    private fun initSmartRefreshLayout() {
        // Only the header is configured; pull-to-refresh and load-more are both switched off
        // below, so reloads come from onResume, bus events and removals.
        mBinding.refreshLayout.setRefreshHeader(CustomRefreshHeader(this) as RefreshHeader)
        mBinding.refreshLayout.setEnableScrollContentWhenLoaded(true)
        mBinding.refreshLayout.setEnableFooterFollowWhenLoadFinished(true)
        mBinding.refreshLayout.setEnableLoadMore(false)
        mBinding.refreshLayout.setEnableRefresh(false)
    }

    /**
     * Each return to this screen hides the button bar, because no row is selected yet, and reloads
     * the list.
     */
    override fun onResume() {
        super.onResume()
        mBinding.llBtnList.visibility = View.GONE
        loadData(true)
    }

    override fun onPause() {
        // Nothing is added beyond the superclass behaviour.
        super.onPause()
    }

    /**
     * isRefresh is not used; every call fetches the full list. On a weak network the call stops
     * after the toast and the list keeps its current contents.
     */
    override fun loadData(isRefresh: Boolean) {
        if (SystemUtil.isWeakNetwork()) {
            toast("当前网络不可用，请检查网络")
            return
        }
        viewModel.attemptToGetHouseUserNewList(object :
            MineHouseNewListViewModel.HouseListInterface {
            override fun loadFinished() {
                // The empty-state view appears only when the list is null or has zero items after
                // loading.
                if (viewModel.observableList == null || viewModel.observableList.size == 0) {
                    mBinding.includeViewReal.visibility = View.VISIBLE
                } else {
                    mBinding.includeViewReal.visibility = View.GONE
                }
            }
        })
    }


    /**
     * Required by ListPresenter; all loading goes through loadData(isRefresh).
     */
    override fun loadData() {
        //do nothing
    }

    /**
     * Fast repeat taps are dropped before the network check, so a double tap on a weak network
     * shows the toast only once. Only the add-house view is handled.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        if (isFastDoubleClick()) {
            return
        }
        if (SystemUtil.isWeakNetwork()) {
            toast("当前网络不可用，请检查网络")
            return
        }
        if (v?.id == R.id.ll_add_house) {
            selectHouse()
        }
    }

    /**
     * Chooses where adding a house starts. Without cached user info, it asks the server for
     * existing bind info first. With user info, it goes to identity authentication.
     */
    fun selectHouse() {
        // A null mainTipHasUserInfo is treated the same as false.
        if (MemCache.mainTipHasUserInfo == null || MemCache.mainTipHasUserInfo == false) {
            val params: HashMap<String, Any> = HashMap()
            params["userId"] = MemCache.userInfo?.body?.userId.toString()
            OtherHttpServiceEncapsulation.doQueryUserHouseBindInfoEncapsulation(
                params,
                object : OnDataResultListener2<List<SekectUserBindHouseInfoUniteBean>?> {
                    override fun onSuccess(
                        response: List<SekectUserBindHouseInfoUniteBean>?,
                        code: Int
                    ) {
                        // A non-empty result is copied field by field into Body objects and
                        // cached. A null or empty result, or a failure, leads to the
                        // identity-selection screen.
                        if (response != null && response.size > 0) {
                            val userHouses = ArrayList<SelectUserBindHouseInfoBean.Body>()
                            for (k in response.indices) {
                                val selectUserBindHouseInfoBean =
                                    SelectUserBindHouseInfoBean.Body()
                                selectUserBindHouseInfoBean.cardType = response[k].cardType
                                selectUserBindHouseInfoBean.city = response[k].city
                                selectUserBindHouseInfoBean.expiryDate = response[k].expiryDate
                                selectUserBindHouseInfoBean.houseId = response[k].houseId
                                selectUserBindHouseInfoBean.idNumber = response[k].idNumber
                                selectUserBindHouseInfoBean.phone = response[k].phone
                                selectUserBindHouseInfoBean.projectId =
                                    response[k].projectId
                                selectUserBindHouseInfoBean.projectName =
                                    response[k].projectName
                                selectUserBindHouseInfoBean.realName = response[k].realName
                                selectUserBindHouseInfoBean.role = response[k].role
                                selectUserBindHouseInfoBean.roomName = response[k].roomName
                                selectUserBindHouseInfoBean.sex = response[k].sex
                                selectUserBindHouseInfoBean.userId = response[k].userId
                                selectUserBindHouseInfoBean.isSelect = response[k].isSelect
                                userHouses.add(selectUserBindHouseInfoBean)
                            }
                            // SelectHouseActivity is started only after the converted list is in
                            // MemCache.
                            MemCache.zhujujuUserHouse = userHouses
                            val intent = Intent(mContext, SelectHouseActivity::class.java)
                            startActivity(intent)
                        } else {
                            val intent = Intent(mContext, SelectIndentifyActivity::class.java)
                            startActivity(intent)
                        }
                    }

                    override fun onFail(error: String?, code: Int?) {
                        val intent = Intent(mContext, SelectIndentifyActivity::class.java)
                        startActivity(intent)
                    }
                })
        } else {
            // The counter moves from 0 to 1 only; other values are left unchanged.
            if (MemCache.identifyAndBindHouseEventActivity == 0) {
                MemCache.identifyAndBindHouseEventActivity = 1
            }
            val intent1 =
                Intent(this@MineHouseNewListActivity, IdentityAuthenticationActivity::class.java)
            //当跳转到实名认证的时候需要加一个参数 表示用户是否有房产
            if (MemCache.mainTipHasHouse == true) {
                // The extra is the inverse of mainTipHasHouse: it is true when mainTipHasHouse is
                // false or null.
                intent1.putExtra(IdentityAuthenticationActivity.USER_HAS_BIND_HOUSE, false)
            } else {
                intent1.putExtra(IdentityAuthenticationActivity.USER_HAS_BIND_HOUSE, true)
            }
            // The authentication screen opens only if the base class calls goToIdentifyPage.
            applyStatusEncapsulation(object: BaseActivity.ApplyStatusEncapsulationInterface {
                override fun goToIdentifyPage() {
                    startActivity(intent1)
                }

            })
        }
    }

    /**
     * Handles a row tap from the item presenter. On a weak network it does nothing but toast.
     */
    override fun onItemClick(v: View?, item: MineHouseNewItemViewModel) {
        if (SystemUtil.isWeakNetwork()) {
            toast("当前网络不可用，请检查网络")
            return
        }
        // typeId 1 turns this screen into a picker. The intent only carries result data and
        // SubmitRepairActivity is not started from here.
        if(typeId ==1){//维修报修那里过来的
            var intent = Intent(this, SubmitRepairActivity::class.java)
            intent.putExtra("houseId",item.houseId)
            intent.putExtra("houseName",item.projectName+item.houseFullName)
            // houseName is projectName followed directly by houseFullName, for example "A" and
            // "1-101" give "A1-101"; the result code is 1001.
            setResult(1001,intent)
            finish()
        }else {
            // Both branches pass the same extras; only HOUSE_IS_PASS differs. It is true for
            // status null or "2" and false for any other status, such as "1" or "3".
            if (item.status == null || item.status == "2") {
                val intent = Intent(this, HouseDetailActivity::class.java)
                intent.putExtra(HouseDetailActivity.HOUSE_ID, item.houseId)
                intent.putExtra(HouseDetailActivity.PROJECT_NAME, item.projectName)
                intent.putExtra(HouseDetailActivity.PROJECT_ID, item.projectId)
                intent.putExtra(HouseDetailActivity.HOUSE_FULL_NAME, item.houseFullName)
                intent.putExtra(HouseDetailActivity.HOUSE_USER_ID, item.houseUserId)
                intent.putExtra(HouseDetailActivity.HOUSE_USER_ROLE, item.role)
                intent.putExtra(HouseDetailActivity.HOUSE_IS_PASS, true)
                intent.putExtra(HouseDetailActivity.HOUSE_CREATE_TIME, item.createTime)
                intent.putExtra(HouseDetailActivity.HOUSE_STATUS, item.status)
                intent.putExtra(HouseDetailActivity.CITY_NAME, item.cityName)
                intent.putExtra(HouseDetailActivity.REMARK, item.remark)
                intent.putExtra(HouseDetailActivity.MY_ROLE, item.role)
                intent.putExtra(HouseDetailActivity.CHARGE_AREA, item.chargeArea)
                intent.putExtra(HouseDetailActivity.HOUSE_AREA, item.houseArea)
                startActivity(intent)
            } else {
                val intent = Intent(this, HouseDetailActivity::class.java)
                intent.putExtra(HouseDetailActivity.HOUSE_ID, item.houseId)
                intent.putExtra(HouseDetailActivity.PROJECT_NAME, item.projectName)
                intent.putExtra(HouseDetailActivity.PROJECT_ID, item.projectId)
                intent.putExtra(HouseDetailActivity.HOUSE_FULL_NAME, item.houseFullName)
                intent.putExtra(HouseDetailActivity.HOUSE_USER_ID, item.houseUserId)
                intent.putExtra(HouseDetailActivity.HOUSE_USER_ROLE, item.role)
                intent.putExtra(HouseDetailActivity.HOUSE_IS_PASS, false)
                intent.putExtra(HouseDetailActivity.HOUSE_CREATE_TIME, item.createTime)
                intent.putExtra(HouseDetailActivity.HOUSE_STATUS, item.status)
                intent.putExtra(HouseDetailActivity.CITY_NAME, item.cityName)
                intent.putExtra(HouseDetailActivity.REMARK, item.remark)
                intent.putExtra(HouseDetailActivity.MY_ROLE, item.role)
                intent.putExtra(HouseDetailActivity.CHARGE_AREA, item.chargeArea)
                intent.putExtra(HouseDetailActivity.HOUSE_AREA, item.houseArea)
                startActivity(intent)
            }
        }
    }

    /**
     * Reloads the list whenever the bind-finished string arrives on RxBus, including the one this
     * activity posts itself after a removal.
     */
    private fun operateBus() {
        // The try covers only building the subscription; events are handled later inside the
        // subscriber.
        try {
            // Every bus event is cast to String before filtering. Delivery switches to the main
            // thread because the handler reloads data that drives the UI.
            RxBus.getDefault().toObservable()
                .map { obj: Any? -> obj as String }
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe { houseId: String? ->
                    //房屋绑定完成后重新加载列表
                    if (houseId != null && houseId == "BIND_HOUSE_FINISHED_FROM_ACTIVITY_ChooseCommunityListActivity") {
                        // Other strings, such as "changeHouse", pass through without any effect
                        // here.
                        loadData(true)
                    }
                }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}

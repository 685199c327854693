/*
 * Shows a house's roommates, or those waiting for approval, in a list and lets the user remove a
 * roommate, change their expiry date, or approve or reject an application. The host does not get
 * data from this fragment's loadData. Once initView has set up the list, it calls the listener,
 * and the host then pushes rows in through setRoommatePersonData. Each row action checks for a
 * double click and a weak network, then opens a dialog or date picker before sending a request.
 * Every successful request posts the same RxBus refresh string, so fresh data comes back through
 * the host instead of by editing the list here.
 */
package com.sollenia.dsclient.view.home

import android.app.DatePickerDialog
import android.content.Context
import android.os.Bundle
import android.text.format.DateFormat
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.guoxiaoxing.phoenix.picker.util.DoubleUtils
import com.sollenia.dsclient.R
import com.sollenia.dsclient.databinding.MyroommateFragmentBinding
import com.sollenia.dsclient.di.scope.FragmentScope
import com.sollenia.dsclient.helper.otherNetWork.OnDataResultListener2
import com.sollenia.dsclient.helper.otherNetWork.service.OtherHttpServiceEncapsulation
import com.sollenia.dsclient.helper.utils.CustomDateUtils
import com.sollenia.dsclient.helper.utils.RxBus
import com.sollenia.dsclient.helper.utils.SystemUtil
import com.sollenia.dsclient.helper.weight.XDatePickDialog
import com.sollenia.dsclient.lib.adapter.recyclerview.RoommateAdapter
import com.sollenia.dsclient.model.data.HouseDetailList.Body.ApplyUserVo
import com.sollenia.dsclient.view.base.BaseFragment
import com.sollenia.dsclient.view.mine.viewmodel.RoommateViewModel
import java.util.Calendar
import javax.inject.Inject

/**
 * 我的同住人fragment
 */
@FragmentScope
class MyRoommateFragment : BaseFragment<MyroommateFragmentBinding>() {

    /**
     * Set by the host through setListenner; it must be set before initView runs, or the data
     * request in initView is skipped.
     */
    private var listener: MyRoommateFragmentInterface? = null

    @Inject
    lateinit var viewModel: RoommateViewModel

    private var houseUserId: String = ""
    private var houseUserRole: String = ""
    /**
     * Starts at -1 but initArgs replaces it with 0 when the argument is missing. Only 0 selects
     * the "no roommates" empty text, and any other value selects the "no pending roommates" text.
     */
    private var fragmentPageIndex: Int = -1

    companion object {
        /**
         * The bundle keys here must match the ones read back in initArgs.
         */
        fun newInstance(houseUserRole: String, houseUserId: String, fragmentPageIndex: Int): MyRoommateFragment {
            val bundle = Bundle()
            bundle.putString("houseUserRole", houseUserRole)
            bundle.putString("houseUserId", houseUserId)
            bundle.putInt("fragmentPageIndex", fragmentPageIndex)
            val fragment = MyRoommateFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * The adapter holds this same list object, so setRoommatePersonData changes it in place and
     * then notifies the adapter.
     */
    val roommatePersonsList: MutableList<ApplyUserVo> = ArrayList()
    /**
     * When this initializer runs, houseUserRole still holds its empty initial value. The real role
     * reaches the adapter later through setTempHouseUserRole.
     */
    private val adapterRoommate = RoommateAdapter(R.layout.my_roommate_rv_item, roommatePersonsList, object : RoommateAdapter.RoommateItemInterface {
        override fun updateDate(bean: ApplyUserVo) {
            // Each row callback first drops repeated fast taps, then drops the tap with a toast on
            // a weak network, before starting its action.
            if (DoubleUtils.isFastDoubleClick()) {
                return
            }
            if (SystemUtil.isWeakNetwork()) {
                toast("当前网络不可用，请检查网络")
                return
            }
            roommateUpdateDate(bean.houseUserId)
        }

        override fun author(bean: ApplyUserVo) {
            if (DoubleUtils.isFastDoubleClick()) {
                return
            }
            if (SystemUtil.isWeakNetwork()) {
                toast("当前网络不可用，请检查网络")
                return
            }
            roommateAuthor(bean.houseUserId, bean.houseId, bean.role, bean.expiryDate, bean.custId, bean.userId)
        }

        override fun delete(bean: ApplyUserVo) {
            if (DoubleUtils.isFastDoubleClick()) {
                return
            }
            if (SystemUtil.isWeakNetwork()) {
                toast("当前网络不可用，请检查网络")
                return
            }
            roommateDelete(bean.houseUserId)
        }
    }, houseUserRole)

    override fun getLayoutId(): Int {
        return R.layout.myroommate_fragment
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection happens here so that viewModel is ready before any row click can start a
        // request.
        getComponent().inject(this)
    }

    override fun initArgs(savedInstanceState: Bundle?) {
        arguments?.let {
            houseUserId = it.getString("houseUserId", "")
            houseUserRole = it.getString("houseUserRole", "")
            // Missing arguments keep houseUserId and houseUserRole empty, and set the page index
            // to 0.
            fragmentPageIndex = it.getInt("fragmentPageIndex", 0)
        }
    }

    override fun initView() {
        mBinding.myRoommateRv.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        mBinding.myRoommateRv.adapter = adapterRoommate
        // This asks the host to push data, which it does by calling setRoommatePersonData;
        // mBinding must already exist for that call.
        listener?.notifyActivitySetData()
    }

    /**
     * Left empty because rows arrive from the host instead of being loaded here.
     */
    override fun loadData(isRefresh: Boolean) {

    }

    /**
     * Opens a confirmation dialog. Confirming sends the delete request through viewModel, and a
     * success posts the refresh event. Any exception while building the dialog is printed and
     * swallowed.
     */
    fun roommateDelete(houseUserId: String) {
        try {
            val dialog = MaterialDialog(mContext)
            // Pressing any key dismisses the dialog. Returning false lets the key event carry on
            // to its normal handling.
            dialog.customView(R.layout.custome_dialog_delete_user_item).cancelOnTouchOutside(false).setOnKeyListener { keyDialog, _, _ ->
                keyDialog.dismiss()
                false
            }
            dialog.show()
            val dialogView = dialog.getCustomView()
            val contentTV = dialogView?.findViewById<TextView>(R.id.tv_content)
                    ?: throw NullPointerException("null cannot be cast to non-null type android.widget.TextView")
            val cancelTV = dialogView?.findViewById<TextView>(R.id.tv_left)
                    ?: throw NullPointerException("null cannot be cast to non-null type android.widget.TextView")
            val confimTV = dialogView.findViewById<TextView>(R.id.tv_right)
                    ?: throw NullPointerException("null cannot be cast to non-null type android.widget.TextView")
            confimTV.setText("确定")
            cancelTV.setText("取消")
            contentTV.setText("请确定要从房间移除此用户？")
            cancelTV.setOnClickListener {
                dialog.dismiss()
            }
            confimTV.setOnClickListener {
                if (SystemUtil.isWeakNetwork()) {
                    toast("当前网络不可用，请检查网络")
                    return@setOnClickListener
                }
                // bindToLifecycle ties the request to this fragment's lifecycle, so the result is
                // not delivered after the fragment goes away.
                viewModel.attemptToGetDeleteUser(houseUserId)
                        .compose(bindToLifecycle())
                        .subscribe({
                            if (it.head.respCode == 0) {
                                toast("用户移除成功")
                                RxBus.getDefault().post("ADD_ROOMMATE_PAGE_NEED_TO_REFRESH_DATA")

                            } else {
                                toast(it.head.respMsg)
                            }
                        }, {
                            it?.let {

                                toast(it.message)
                            }
                        })
                // The dialog closes right after the request is subscribed, without waiting for the
                // response.
                dialog.dismiss()

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Opens a date picker set to today. The chosen day is sent as the new expiry for the given
     * houseUserId.
     */
    private fun roommateUpdateDate(houseUserIdTime: String) {
        val dateDialog = XDatePickDialog(mContext, DatePickerDialog.OnDateSetListener { datePicker, year, month, day ->
            if (SystemUtil.isWeakNetwork()) {
                toast("当前网络不可用，请检查网络")
                return@OnDateSetListener
            }
            // getInstance keeps the current time of day, so only the year, month and day change.
            // The month is zero-based, so a picked month of 0 is formatted as "01".
            val calendar = Calendar.getInstance()
            calendar.set(year, month, day)
            val date = DateFormat.format("yyyy-MM-dd HH:mm:ss", calendar) as String
            // Dates accepted by moreThanToday are refused with a toast and no request is sent.
            if (CustomDateUtils.moreThanToday(date)) {
                toast("有效期不能选择小于等于当前日期")
                return@OnDateSetListener
            }
            // A failed request is ignored silently because its error handler is empty.
            viewModel.attemptToGetExpiryDate(date, houseUserIdTime)
                    .compose(bindToLifecycle())
                    .subscribe({
                        if (it.head.respCode == 0) {
                            toast("时间修改成功")
                            RxBus.getDefault().post("ADD_ROOMMATE_PAGE_NEED_TO_REFRESH_DATA")
                        } else {
                            toast(it.head.respMsg)
                        }

                    }, {

                    })
        }, Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH), Calendar.getInstance().get(Calendar.DAY_OF_MONTH))
        dateDialog.show()
    }

    /**
     * Reuses the delete dialog layout. Here the right button approves the application through
     * authorYes and the left button rejects it through authorNo.
     */
    fun roommateAuthor(houseUserId: String, houseId: String, role: String, expiryDate: String, custId: String, userId: String) {
        try {
            val dialog = MaterialDialog(mContext)
            dialog.customView(R.layout.custome_dialog_delete_user_item).cancelOnTouchOutside(false).setOnKeyListener { keyDialog, _, _ ->
                keyDialog.dismiss()
                false
            }
            dialog.show()
            val dialogView = dialog.getCustomView()
            val contentTV = dialogView?.findViewById<TextView>(R.id.tv_content)
                    ?: throw NullPointerException("null cannot be cast to non-null type android.widget.TextView")
            val cancelTV = dialogView?.findViewById<TextView>(R.id.tv_left)
                    ?: throw NullPointerException("null cannot be cast to non-null type android.widget.TextView")
            val confimTV = dialogView.findViewById<TextView>(R.id.tv_right)
                    ?: throw NullPointerException("null cannot be cast to non-null type android.widget.TextView")
            confimTV.setText("审核通过")
            cancelTV.setText("拒绝申请")
            contentTV.setText("请确认此用户为您的同住人？")
            cancelTV.setOnClickListener {
                // The network check comes before dismiss, so on a weak network the dialog stays
                // open and the user can try again.
                if (SystemUtil.isWeakNetwork()) {
                    toast("当前网络不可用，请检查网络")
                    return@setOnClickListener
                }
                dialog.dismiss()
                authorNo(houseUserId)
            }
            confimTV.setOnClickListener {
                if (SystemUtil.isWeakNetwork()) {
                    toast("当前网络不可用，请检查网络")
                    return@setOnClickListener
                }
                dialog.dismiss()
                authorYes(houseUserId, houseId, role, expiryDate, custId, userId)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Sends the approval with a progress dialog showing. Both callbacks close the progress dialog,
     * and a success posts the refresh event.
     */
    fun authorYes(houseUserId: String, houseId: String, role: String, expiryDate: String, custId: String, userId: String) {
        if (DoubleUtils.isFastDoubleClick()) {
            return
        }
        // This call is paired with dismissProgressDialog in both onSuccess and onFail; a request
        // that never calls back would leave it showing.
        showProgressDialog("")
        val map = HashMap<String, Any>()
        map.put("accessType", 0)
        map["houseId"] = houseId
        map["houseUserId"] = houseUserId
        map.put("remark", "审核通过")
        map.put("role", role)
        // expiryDate is sent only when role is the string "3"; for any other role the key is left
        // out.
        if (role == "3") {
            map.put("expiryDate", expiryDate)
        }
        OtherHttpServiceEncapsulation.acceptHouseBindingAuditEncapsulation(map, object : OnDataResultListener2<Int> {
            override fun onSuccess(response: Int?, code: Int) {
                dismissProgressDialog()
                RxBus.getDefault().post("ADD_ROOMMATE_PAGE_NEED_TO_REFRESH_DATA")
            }

            override fun onFail(error: String?, code: Int?) {
                dismissProgressDialog()
                // Wrapping the error in a template turns a null error into the text "null" instead
                // of failing.
                toast("$error")
            }
        })
    }

    /**
     * Sends the rejection with only the user id and a fixed remark. On success it posts the same
     * refresh event as approval.
     */
    fun authorNo(houseUserId: String) {
        if (DoubleUtils.isFastDoubleClick()) {
            return
        }
        showProgressDialog("")
        val map = HashMap<String, Any>()
        map.put("accessType", 0)
        map["houseUserId"] = houseUserId
        map.put("remark", "拒绝申请")
        OtherHttpServiceEncapsulation.refusedHouseBindingAuditEncapsulation(map, object : OnDataResultListener2<Any> {
            override fun onSuccess(response: Any?, code: Int) {
                dismissProgressDialog()
                RxBus.getDefault().post("ADD_ROOMMATE_PAGE_NEED_TO_REFRESH_DATA")
            }

            override fun onFail(error: String?, code: Int?) {
                dismissProgressDialog()
                toast("$error")
            }
        })
    }

    /**
     * Implemented by the host so it can supply rows when initView calls notifyActivitySetData.
     */
    interface MyRoommateFragmentInterface {
        fun notifyActivitySetData()
    }

    fun setListenner(listener: MyRoommateFragmentInterface) {
        this.listener = listener
    }

    /**
     * The houseUserId parameter is not read here. When the list is empty or missing, only the
     * visibility and empty text change, and roommatePersonsList keeps its old contents.
     */
    fun setRoommatePersonData(datas: List<ApplyUserVo>, houseUserId: String, houseUserRole: String) {
        // isNullOrEmpty already covers a size of 0, so the second check adds nothing new.
        if (datas.isNullOrEmpty() || datas.size <= 0) {
            mBinding.myRoommateRv.visibility = View.GONE
            mBinding.emptyLayout.visibility = View.VISIBLE
            when (fragmentPageIndex) {
                0 -> {
                    // The empty view binding may be null, so the safe calls skip setting the text
                    // in that case.
                    mBinding.emptyLayoutView?.tvEmpty?.text = "暂无同住人"
                }
                else -> {
                    mBinding.emptyLayoutView?.tvEmpty?.text = "暂无待审核同住人"
                }
            }
        } else {
            mBinding.myRoommateRv.visibility = View.VISIBLE
            mBinding.emptyLayout.visibility = View.GONE
            // Clearing and refilling keeps the same list object that the adapter holds, so
            // notifyDataSetChanged shows the new rows.
            roommatePersonsList.clear()
            roommatePersonsList.addAll(datas)
            // The role is passed in before the redraw so that rows are drawn with the current
            // role, not the empty role given at construction.
            adapterRoommate.setTempHouseUserRole(houseUserRole)
            adapterRoommate.notifyDataSetChanged()
        }

    }
}

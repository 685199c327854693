/*
 * Shows the outstanding bill periods for one house, lets the user select some or all of them, and
 * hands the selection plus server-computed deduction figures to the payment order screen. The
 * house and project identity arrive as intent extras, and initView reads them into fields. The
 * house id drives the bill query whose result fills the list adapter. Each change to the adapter's
 * selectedData list of indices builds a fee JSON array and requests the deduction. That reply sets
 * deduction, finalFee and integral, and pay() only opens the order screen once finalFee is filled.
 * Returning with the "get" extra reloads the bills.
 */
package com.brireno.modelpropertypayment.ui.activity

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brireno.common.network.Error
import com.brireno.common.util.event.BuryingPointEvent
import com.brireno.common.util.get
import com.brireno.modelpropertypayment.R
import com.brireno.modelpropertypayment.app.base.BaseDBActivity
import com.brireno.modelpropertypayment.app.ext.finishView
import com.brireno.modelpropertypayment.app.ext.loadServiceInit
import com.brireno.modelpropertypayment.app.ext.showError
import com.brireno.modelpropertypayment.app.utils.BuryingPointUtils
import com.brireno.modelpropertypayment.app.utils.StatusBarUtil
import com.brireno.modelpropertypayment.app.utils.ToastUtil
import com.brireno.modelpropertypayment.data.model.bean.AcctbillBean
import com.brireno.modelpropertypayment.databinding.ActivityBillDetailsBinding
import com.brireno.modelpropertypayment.ui.adapter.BillDetailsTitleAdapter
import com.brireno.modelpropertypayment.viewmodel.request.RequestBillDetailsViewModel
import com.brireno.modelpropertypayment.viewmodel.state.BillDetailsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible
import org.greenrobot.eventbus.EventBus
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class BillDetailsActivity : BaseDBActivity<BillDetailsViewModel, ActivityBillDetailsBinding>() {

    private val requestBillDetailsViewModel by viewModels<RequestBillDetailsViewModel>()
    /**
     * Keys for the intent extras this screen reads in initView.
     */
    companion object{
        val HOUSE_ID = "house_id"
        val PROJECT_ID = "project_id"
        val PACKAGE_NAME = "package_name"  //项目名
        val HOUSE_NAME = "house_name"   //楼栋
        val ROOM_NAME = "room_name"   //房间

    }

    /**
     * These three fields hold the last successful deduction reply and are emptied on every
     * selection change, so an empty finalFee means no figures match the current selection.
     */
    var deduction=""
    var finalFee=""
    var integral=0
    /**
     * The argument is read once, when the adapter is first used in initView, so it receives 0; an
     * Int is passed by value, so later writes to first do not reach the adapter.
     */
    private val titleAdapter: BillDetailsTitleAdapter by lazy {
        BillDetailsTitleAdapter(this, first)
    }
    var first = 0

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setClick(ProxyClick())
        StatusBarUtil.setStatusBarDarkTheme(this, true)
        addLoadingObserve(requestBillDetailsViewModel)
        val titleBar = mDatabind.titleBar
        val ivBack: ImageView = titleBar.findViewById(R.id.iv_back)

        finishView(ivBack,this)
        val tvTitle: TextView = titleBar.findViewById(R.id.tv_title)
        tvTitle.text = "账单详情"
        // getStringExtra returns null for a missing key, and null.toString() yields the text
        // "null", so these fields are never Kotlin null.
        houseId = intent.getStringExtra(HOUSE_ID).toString()
        projectName = intent.getStringExtra(PACKAGE_NAME).toString()
        roomName = intent.getStringExtra(ROOM_NAME).toString()
        projectId = intent.getStringExtra(PROJECT_ID).toString()
        houseName = intent.getStringExtra(HOUSE_NAME).toString()
        mDatabind.tvProjectTitle.text = projectName
        mDatabind.tvRoomName.text = roomName
        val rvBillTitle = mDatabind.rvBillTitle
        rvBillTitle.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        rvBillTitle.adapter = titleAdapter


        loadsir = mDatabind.rlContent.loadServiceInit {
            // The block given to loadServiceInit reruns the bill query off the main thread through
            // initData.
            lifecycleScope.launch(Dispatchers.IO) {
                initData()
            }
        }
    }




    override fun createObserver() {
        requestBillDetailsViewModel.mAcctbill.observe(this) { resultState ->
            if (resultState.isSuccess) {
                loadsir.showSuccess()
                val result = resultState.data

                // Only a non-null, empty cycleList takes this branch; a null result or null
                // cycleList goes to the else branch and passes null to setData.
                if (result?.cycleList?.isEmpty() == true) {
                    titleAdapter.selectedData.postValue(arrayListOf())
                    titleAdapter.setData(null)
                    mDatabind.llNoData.visible()
                    mDatabind.clBottom.gone()
                    mDatabind.dbuxfd.gone()
                    mDatabind.llHaveData.gone()
                } else {
                    titleAdapter.setData(result?.cycleList)
                    titleAdapter.selectedData.postValue(arrayListOf())
                    mDatabind.llNoData.gone()
                    mDatabind.clBottom.visible()
                    mDatabind.dbuxfd.gone()
                    mDatabind.llHaveData.visible()
                }
            } else {
                // On any failure the list is emptied and the no-data layout shown; only network
                // and timeout codes switch the load service to its error page, other errors just
                // show a toast.
                titleAdapter.setData(null)
                titleAdapter.selectedData.postValue(arrayListOf())

                titleAdapter.setData(null)
                mDatabind.llNoData.visible()
                mDatabind.clBottom.gone()
                mDatabind.dbuxfd.gone()
                mDatabind.llHaveData.gone()
                if (resultState.errorCode == Error.NETWORK_ERROR.key || resultState.errorCode == Error.TIMEOUT_ERROR.key) {
                    //显示网络错误页面
                    showError(loadsir)
                } else {
                    ToastUtil.showMsg(this, resultState.errorMsg)

                }
            }

        }
        titleAdapter.selectedData.observe(this){
            // The check-all icon is on only when every row is selected and at least one row
            // exists; 0 of 0 shows it off.
            if (it.size == titleAdapter.getData().size && titleAdapter.getData().size > 0){
                mDatabind.ivCheck.setImageResource(R.mipmap.check_on_icon)
            }else{
                mDatabind.ivCheck.setImageResource(R.mipmap.check_off_icon)
            }
            // One object per fee of every selected period: selecting indices [0, 2] whose periods
            // hold 2 and 3 fees gives 5 entries.
            var jsonArray: JSONArray = JSONArray()
            for (i in it) {
                for (j in 0 until titleAdapter.getData()[i].feeList.size) {
                    val jsonObject = JSONObject()
                    try {
                        jsonObject.put("amount", titleAdapter.getData()[i].feeList[j].amount.toString())
                        jsonObject.put("chargeItemId", titleAdapter.getData()[i].feeList[j].chargeItemId)
                        jsonObject.put("feeDate", titleAdapter.getData()[i].feeList[j].feeDate)
                    } catch (e: JSONException) {
                        throw RuntimeException(e)
                    }
                    jsonArray.put(jsonObject)
                }
            }
            deduction = ""
            finalFee = ""
            integral = 0
            // With nothing selected no request is made, so the reset figures above stay empty.
            if (it.size!=0) {
                mDatabind.dbuxfd.gone()
                requestBillDetailsViewModel.getQueryIntegralAcctbill(projectId, jsonArray)
            }
        }

        // A failed reply is ignored here, so finalFee stays empty from the reset and pay()
        // re-posts the selection instead of opening the order screen.
        requestBillDetailsViewModel.mDeduction.observe(this){ deduction ->
            if (deduction.isSuccess){
                loadsir.showSuccess()
                val it = deduction.data
                // A deduction of "0.00" or "" hides the discount row and labels the total "合计";
                // any other value shows the row with "折扣后".
                if (it?.deduction != "0.00"&&it?.deduction != "") {
                    mDatabind.dbuxfd.visible()
                    mDatabind.hejios.text="折扣后"
                } else {
                    mDatabind.dbuxfd.gone()
                    mDatabind.hejios.text="合计"
                }
                this.deduction=it?.deduction!!
                this.finalFee=it?.finalFee!!
                this.integral=it?.integral!!
                mDatabind.yjiaof.text = "应缴费：￥${it?.totalFee}"
                mDatabind.bllgjfy.text="共减￥${it?.deduction}"
                mDatabind.tvTotalPrice.text="￥${it?.finalFee}"

                // The button style is picked from the shown text, so only a total formatted
                // exactly as "0.00" gets the first background.
                if (mDatabind.tvTotalPrice.text=="￥0.00"){
                    mDatabind.tvPay.setBackgroundResource(R.drawable.shape_btn_bg_00a669)
                }else{
                    mDatabind.tvPay.setBackgroundResource(R.drawable.shape_btn_bg_00a661)
                }
                // Rows are redrawn so the adapter can reflect the new deduction state.
                titleAdapter.notifyDataSetChanged()
            }
        }
    }

    var houseId = ""
    var roomName = ""
    var projectName = ""
    var projectId = ""
    var houseName = ""

    override fun initData() {
        requestBillDetailsViewModel.getQueryAcctbill(houseId)
    }


    //点击事件
    inner class ProxyClick() {
        /**
         * Does nothing while selectedData has no value; otherwise logs the click through a
         * BuryingPointEvent before checking the selection.
         */
        fun pay() {
            titleAdapter.selectedData.value?.let {
                EventBus.getDefault().post(
                    BuryingPointEvent(
                        BuryingPointUtils.SERVEPAY_DETAIL_PAY_CK,
                        BuryingPointUtils.I_TYPE_CLICK,
                        false
                    )
                )
                if (it.size <= 0) {
                    ToastUtil.showMsg(this@BillDetailsActivity, "请选择支付账单")
                } else if (finalFee.isEmpty()) {
                    titleAdapter.selectedData.postValue(it)
                } else {
                    val intent = Intent(this@BillDetailsActivity, PaymentOrderActivity::class.java)
                    // Indices are turned into the selected Cycle objects in selection order, e.g.
                    // [2, 0] sends cycle 2 then cycle 0.
                    val data = arrayListOf<AcctbillBean.Cycle>()
                    it.forEach { index ->
                        data.add(titleAdapter.getData()[index])
                    }
                    intent.putExtra(PaymentOrderActivity.K_SOURCE, "serve_detail")
                    intent.putParcelableArrayListExtra(PaymentOrderActivity.DETAIL_LIST_KEY, ArrayList(data))
                    intent.putExtra(PaymentOrderActivity.BILL_DETAILS,requestBillDetailsViewModel.mAcctbill.value?.data)
                    intent.putExtra(PaymentOrderActivity.INTEGRAL,integral)
                    intent.putExtra(PaymentOrderActivity.DEDUCTION,deduction)
                    intent.putExtra(PaymentOrderActivity.FINALFEE,finalFee)
                    intent.putExtra(PaymentOrderActivity.HOUSE_ID,houseId)
                    intent.putExtra(PaymentOrderActivity.HOUSE_NAME,houseName)
                    intent.putExtra(PaymentOrderActivity.PACKAGE_NAME,projectName)
                    intent.putExtra(PaymentOrderActivity.PROJECT_ID,projectId)
                    intent.putExtra(PaymentOrderActivity.SHOW_BILL,"BillDetailsActivity")
                    startActivity(intent)
                }
            }
        }

        /**
         * Toggles between nothing and everything. With 3 periods, 3 selected clears the selection
         * and 2 selected becomes [0, 1, 2]. A null value gives a null size, which never equals the
         * count, so everything is selected.
         */
        fun all() {
            val value = titleAdapter.selectedData.value
            var allSelected = value?.size.let {
                // With no periods and an empty selection the sizes match, so this counts as all
                // selected and clears.
                if (it == titleAdapter.getData().size) true else false
            }
            if (allSelected) {
                titleAdapter.selectedData.postValue(arrayListOf())
                titleAdapter.notifyDataSetChanged()
                mDatabind.dbuxfd.gone()
            } else {
                val allIndices = arrayListOf<Int>()
                for (i in 0 until titleAdapter.getData().size) {
                    allIndices.add(i)
                }
                titleAdapter.selectedData.postValue(allIndices)
            }
        }

        /**
         * Opens the payment history for the same house and project.
         */
        fun openPaymentRecords(){
            val intent = Intent(this@BillDetailsActivity, PaymentRecordsActivity::class.java)
            intent.putExtra(PaymentRecordsActivity.HOUSE_ID,houseId)
            intent.putExtra(PaymentRecordsActivity.PROJECT_ID,projectId)
            startActivity(intent)
        }
    }
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.let {
            // The "get" flag reloads bills for the stored houseId; ids in the new intent are not
            // read.
            if (it.get("get",false) == true){
                // The list is cleared in place rather than posted, so the selection observer is
                // not notified and no deduction request is sent.
                titleAdapter.selectedData.value?.clear()
                requestBillDetailsViewModel.getQueryAcctbill(houseId)
            }
        }
    }
}

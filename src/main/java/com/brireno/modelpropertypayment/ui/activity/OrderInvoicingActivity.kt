/*
 * Shows an order's number and amount, collects invoice title details, and submits them through
 * requestOrderInvoicingViewModel.addInvoice, opening InvoicingSuccessActivity with each result.
 * The personal or enterprise choice lives in mViewModel.checkBtn: the ProxyClick methods and
 * initData post to it, and its observer swaps the check icons, shows or hides the enterprise
 * section and clears the inputs. submitTo validates the fields first, then stores the title, tax
 * number and email in MMKV. The stored type key is kept only while the default switch is on, and
 * initData restores the saved values when that key exists.
 */
package com.brireno.modelpropertypayment.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.viewModels
import androidx.core.content.ContextCompat

import com.brireno.modelpropertypayment.R
import com.brireno.modelpropertypayment.app.base.BaseDBActivity
import com.brireno.modelpropertypayment.app.ext.finishView
import com.brireno.modelpropertypayment.app.utils.dip2px
import com.brireno.modelpropertypayment.app.utils.StatusBarUtil
import com.brireno.modelpropertypayment.app.utils.ToastUtil
import com.brireno.modelpropertypayment.data.model.bean.PaymentDetailBean
import com.brireno.modelpropertypayment.databinding.ActivityOrderInvoicingBinding
import com.brireno.modelpropertypayment.viewmodel.request.RequestOrderInvoicingViewModel
import com.brireno.modelpropertypayment.viewmodel.state.OrderInvoicingViewModel
import com.tencent.mmkv.MMKV

/**
 * description:订单开票
 */
class OrderInvoicingActivity :
    BaseDBActivity<OrderInvoicingViewModel, ActivityOrderInvoicingBinding>() {
    /**
     * Separate view model for the network call; addLoadingObserve in initView hooks its loading
     * state to this screen.
     */
    val requestOrderInvoicingViewModel: RequestOrderInvoicingViewModel by viewModels()

    /**
     * Replaced in initView by the intent extra, so it is null when the extra is missing; the order
     * labels are then skipped and addInvoice receives null.
     */
    var paymentDetailBean: PaymentDetailBean? = PaymentDetailBean()

    val mmkv: MMKV by lazy {
        MMKV.defaultMMKV()
    }

    /**
     * MMKV keys; the presence of INVOICE_TYPE alone decides whether initData restores saved
     * values.
     */
    val INVOICE_TYPE: String = "invoice_type"
    val INVOICE_TITLE: String = "invoice_title"
    val INVOICE_NUMBER: String = "invoice_number"
    val INVOICE_EMILE: String = "invoice_emile"

    // false while restoring saved invoice data, so the first type change keeps the inputs
    private var delAll = true

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ProxyClick()
        StatusBarUtil.setStatusBarDarkTheme(this, true)
        addLoadingObserve(requestOrderInvoicingViewModel)
        mDatabind.titleBar.let {
            it.findViewById<ImageView>(R.id.iv_back).finishView(this)
            it.findViewById<TextView>(R.id.tv_title).text = "订单开票"

            // Html.fromHtml renders a red asterisk before the grey label, marking the field as
            // required.
            StringBuffer().apply {
                append("<font color='#FF403B'>*</font>")
                append("<font color='#646566'>抬头类型</font>")
                mDatabind.textView4.text=Html.fromHtml(toString())
            }

            StringBuffer().apply {
                append("<font color='#FF403B'>*</font>")
                append("<font color='#646566'>发票抬头</font>")
                mDatabind.textView5.text=Html.fromHtml(toString())
            }

            StringBuffer().apply {
                append("<font color='#FF403B'>*</font>")
                append("<font color='#646566'>税号</font>")
                mDatabind.textView6.text=Html.fromHtml(toString())
            }

            StringBuffer().apply {
                append("<font color='#FF403B'>*</font>")
                append("<font color='#646566'>收件邮箱</font>")
                mDatabind.textView10.text=Html.fromHtml(toString())
            }
        }
        paymentDetailBean = intent.getParcelableExtra<PaymentDetailBean>(PAYMENT_DETAIL_KEY)
        paymentDetailBean?.let {
            mDatabind.tvOrderNumber.text=it.orderNo
            mDatabind.tvPrice.text="${it.orderAmount}元"
        }

        // The shared bottom button's text view acts as the submit button.
        mDatabind.bottomButton.findViewById<TextView>(R.id.tv_btn).let {
            it.text="提交"
            it.setOnClickListener { submitTo() }
        }
    }


    /**
     * Checks run in order and stop at the first failure with a toast: title, then tax number only
     * for ENTERPRISE, then email presence and format.
     */
    private fun submitTo() {
        if(mDatabind.etName.text.isEmpty()){
            ToastUtil.showMsg(this,"请输入发票抬头")
            return
        }

        if(mViewModel.checkBtn.value.equals(mViewModel.ENTERPRISE)){
            if(mDatabind.etNumber.text.isEmpty()){
                ToastUtil.showMsg(this,"请输入税号")
                return
            }
        }
        if(mDatabind.etEmail.text.isEmpty()){
            ToastUtil.showMsg(this,"请填写接收发票的邮箱")
            return
        }else{
            if (!isEmail(mDatabind.etEmail.text.toString())){
                ToastUtil.showMsg(this,"请填写正确的邮箱地址")
                return
            }
        }

        // These three values are saved on every valid submit, whatever the switch; only the type
        // key below depends on it.
        mmkv.putString(INVOICE_TITLE,mDatabind.etName.text.toString())
        mmkv.putString(INVOICE_NUMBER,mDatabind.etNumber.text.toString())
        mmkv.putString(INVOICE_EMILE,mDatabind.etEmail.text.toString())
        if(mDatabind.switchDefault.isChecked){
            // Falls back to THAT_PERSON when checkBtn holds no value yet.
            mmkv.putString(INVOICE_TYPE,mViewModel.checkBtn.value ?: mViewModel.THAT_PERSON)
        }else{
            mmkv.remove(INVOICE_TYPE)
        }

        // The last argument is "1" for THAT_PERSON and "2" for any other value, including null.
        requestOrderInvoicingViewModel.addInvoice(
            paymentDetailBean,
            mDatabind.etName.text.toString(),
            mDatabind.etNumber.text.toString(),
            "",
            mDatabind.etBankNumber.text.toString(),
            mDatabind.etAddress.text.toString(),
            mDatabind.etPhone.text.toString(),
            mDatabind.switchDefault.isChecked,
            mDatabind.etEmail.text.toString(), // 邮箱
            if(mViewModel.THAT_PERSON== mViewModel.checkBtn.value) "1" else "2"
         )
    }

    /**
     * setCompoundDrawablesRelative draws with the bounds already on the drawable, so both icons
     * get a 16dp square here.
     */
    val iconOn by lazy {
        ContextCompat.getDrawable(this@OrderInvoicingActivity, R.mipmap.pay_check_on_icon)?.apply {
            setBounds(0, 0, dip2px(16, this@OrderInvoicingActivity), dip2px(16, this@OrderInvoicingActivity))
        }
    }

    val iconOff by lazy {
        ContextCompat.getDrawable(this@OrderInvoicingActivity, R.mipmap.pay_check_off_icon)?.apply {
            setBounds(0, 0, dip2px(16, this@OrderInvoicingActivity), dip2px(16, this@OrderInvoicingActivity))
        }
    }

    override fun createObserver() {
        mViewModel.checkBtn.observe(this){
            // Any value other than THAT_PERSON is treated as enterprise, showing the enterprise
            // section clQy.
            if(it==mViewModel.THAT_PERSON){
                mDatabind.tvCheck.setCompoundDrawablesRelative(iconOn, null, null, null)
                mDatabind.tvCheck.compoundDrawablePadding=dip2px(4, this)
                mDatabind.tvEnterprise.setCompoundDrawablesRelative(iconOff, null, null, null)
                mDatabind.tvEnterprise.compoundDrawablePadding=dip2px(4, this)
                mDatabind.clQy.visibility=View.GONE
            }else{
                mDatabind.tvCheck.setCompoundDrawablesRelative(iconOff, null, null, null)
                mDatabind.tvCheck.compoundDrawablePadding=dip2px(4, this)
                mDatabind.tvEnterprise.setCompoundDrawablesRelative(iconOn, null, null, null)
                mDatabind.tvEnterprise.compoundDrawablePadding=dip2px(4, this)
                mDatabind.clQy.visibility=View.VISIBLE
            }

            // initData sets delAll to false before posting the restored type, so that first
            // emission keeps the restored text and resets the flag. Example: saved ENTERPRISE is
            // posted, the fields stay filled and delAll becomes true; a later tap on the personal
            // option then clears all six inputs.
            if(delAll){
                mDatabind.etName.setText("")
                mDatabind.etNumber.setText("")
                mDatabind.etBankNumber.setText("")
                mDatabind.etAddress.setText("")
                mDatabind.etPhone.setText("")
                mDatabind.etEmail.setText("")
            }else{
                delAll=true
            }

        }

        // Each emission opens the success screen, with a flag and, on failure, the error message.
        requestOrderInvoicingViewModel.invoicing.observe(this){
            val intent= Intent(this, InvoicingSuccessActivity::class.java)
            if(it.isSuccess){
                intent.putExtra(InvoicingSuccessActivity.WHETHER_SUCCESSFUL, true)
            }else{
                intent.putExtra(InvoicingSuccessActivity.WHETHER_SUCCESSFUL, false)
                intent.putExtra(InvoicingSuccessActivity.MSG,it.errorMsg)
            }
            startActivity(intent)
        }
    }

    /**
     * postValue delivers on the main thread after this method returns, so the observer runs after
     * the setText calls below and with delAll already false.
     */
    override fun initData() {
        if(mmkv.containsKey(INVOICE_TYPE)){
            try {
                delAll=false
                mDatabind.switchDefault.isChecked=true
                mDatabind.etName.setText(mmkv.getString(INVOICE_TITLE,""))
                mDatabind.etEmail.setText(mmkv.getString(INVOICE_EMILE,""))
                mDatabind.etNumber.setText(mmkv.getString(INVOICE_NUMBER,""))
                // If the stored type matches neither constant, nothing is posted and delAll stays
                // false, so the next type change keeps the inputs.
                if(mmkv.getString(INVOICE_TYPE,"").equals(mViewModel.THAT_PERSON)){mViewModel.checkBtn.postValue(mViewModel.THAT_PERSON)}
                else if(mmkv.getString(INVOICE_TYPE,"").equals(mViewModel.ENTERPRISE)){mViewModel.checkBtn.postValue(mViewModel.ENTERPRISE)}
            }catch (e:Exception){ }
        }else{
            mViewModel.checkBtn.postValue(mViewModel.THAT_PERSON)
        }
    }


    fun isEmail(strEmail: String): Boolean {
        val strPattern = "^[a-zA-Z0-9][\\w\\.-]*[a-zA-Z0-9]@[a-zA-Z0-9][\\w\\.-]*[a-zA-Z0-9]\\.[a-zA-Z][a-zA-Z\\.]*[a-zA-Z]$"
        return if (TextUtils.isEmpty(strPattern)) {
            false
        } else {
            strEmail.matches(Regex(strPattern))
        }
    }



    /**
     * 代理点击事件
     */
    inner class ProxyClick{
        /**
         * Called from the layout through data binding; since delAll is normally true, switching
         * type clears the entered fields.
         */
        fun showThatPerson(){
            mViewModel.checkBtn.postValue(mViewModel.THAT_PERSON)
        }

        fun showEnterprise(){
            mViewModel.checkBtn.postValue(mViewModel.ENTERPRISE)
        }
    }

    companion object {

        /**
         * Intent extra key under which callers pass the PaymentDetailBean read in initView.
         */
        val PAYMENT_DETAIL_KEY = "payment_detail_key"

    }
}

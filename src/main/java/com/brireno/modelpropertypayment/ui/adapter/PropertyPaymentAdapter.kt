/*
 * Shows house billing records as list rows and lets the user pick one. setData replaces the
 * backing list and addData appends to it, and both redraw every row. onBindViewHolder picks one of
 * two layouts by whether totalFee parses to more than zero. It also builds an HTML-coloured amount
 * line that adds finalFee when deduction is set. Row taps go to a host-set OnItemClickListener,
 * and the chosen row's position is published through a MutableLiveData list that observers can
 * watch.
 */
package com.brireno.modelpropertypayment.ui.adapter

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.brireno.modelpropertypayment.R
import com.brireno.modelpropertypayment.app.base.BaseViewHolder
import com.brireno.modelpropertypayment.app.utils.Logtailc
import com.brireno.modelpropertypayment.app.utils.ToastUtil
import com.brireno.modelpropertypayment.data.model.bean.HouseAcctbillBean
import com.brireno.modelpropertypayment.databinding.ItemMyHouseBinding
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.invisible
import me.hgj.jetpackmvvm.ext.view.visible

class PropertyPaymentAdapter(private val mContext: Context) :
    RecyclerView.Adapter<BaseViewHolder<ItemMyHouseBinding>>() {

    /**
     * Backing list, exposed read-only through data; only setData and addData change it.
     */
    private val mData: MutableList<HouseAcctbillBean.Record> = ArrayList()

    private var mOnItemClickListener: OnItemClickListener? = null

    /**
     * Starts empty. Each ivXzt tap on a due row clears it and adds one position, so it holds at
     * most one index.
     */
    private val listSelectedData: MutableLiveData<MutableList<Int>> = MutableLiveData(ArrayList<Int>())
    val data: List<HouseAcctbillBean.Record>
        get() = mData
    /**
     * Observers get the same list instance that the ivXzt click handler changes in place.
     */
    val selectedData: MutableLiveData<MutableList<Int>>
        get() = listSelectedData

    override fun getItemCount(): Int {
        return mData!!.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ItemMyHouseBinding> {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_my_house, parent, false)
        return object : BaseViewHolder<ItemMyHouseBinding>(view) {}
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ItemMyHouseBinding>, position: Int) {
        // Each listener below captures this record, so a click reports the record bound at that
        // moment.
        val mItem = mData!![position]!!
        holder.binding.tvCellName.text = mItem.projectName
        holder.binding.tvRoomNumber.text = mItem.roomName.toString()
        holder.binding.tvPendingPaymentNumber.text = mItem.totalFee

        // An empty string or "0.00" counts as no deduction. Any other value, such as "12.50",
        // shows xfddkxs and sets dkgj to 共减￥12.50元.
        if (mItem.deduction == ""||mItem.deduction=="0.00"){
            holder.binding.xfddkxs.gone()
            holder.binding.dkgj.text="共减￥0.00元"
        }else{
            holder.binding.dkgj.text="共减￥${mItem.deduction}元"
            holder.binding.xfddkxs.visible()
        }

        // totalFee is parsed as a double. "0.00" takes the settled branch below, and "35.20" takes
        // this amount-due branch.
        if (mItem.totalFee.toDouble() > 0.00) {
            holder.binding.zjj.visible()
            holder.binding.tvNoPay.gone()
            holder.binding.tvPendingPayment.gone()
            holder.binding.tvLookBillDetails.visible()
            holder.binding.ivMore.gone()
            var buffer = StringBuffer()

            // This is the same deduction test as above. With totalFee "100.00" and finalFee
            // "87.50", the row shows a grey amount due, a light separator and an orange amount
            // after deduction.
            if (mItem.deduction != "" && mItem.deduction!="0.00") {
                Logtailc.eve("cefads", "22222")
                buffer.append("<font color='#666666'>应缴费:￥${mItem.totalFee}</font>")
                    .append("<font color='#EBEBEB'>  |  </font>")
                    .append("<font color='#FC9304'>抵扣后:￥${mItem.finalFee}</font>")
                // Replaces the plain totalFee text set earlier with the styled version.
                holder.binding.tvPendingPaymentNumber.text = (Html.fromHtml(buffer.toString()))
            } else {
                buffer.append("<font color='#666666'>应缴费:￥${mItem.totalFee}</font>")
                holder.binding.tvPendingPaymentNumber?.text = (Html.fromHtml(buffer.toString()))
                Logtailc.eve("cefads", "111111")

            }


        } else {

            // Settled rows make tvPendingPayment invisible rather than gone, so it still takes up
            // layout space.
            holder.binding.tvNoPay.visible()
            holder.binding.zjj.gone()
            holder.binding.tvPendingPayment.invisible()

            holder.binding.tvLookBillDetails.gone()
            holder.binding.ivMore.gone()

        }

        //点击整个layout
        holder.binding.layflei.setOnClickListener{

            // totalFee is parsed again when tapped. Amounts above zero open bill details, and
            // settled rows only show a toast.
            if (mItem.totalFee.toDouble() > 0.00) {
                mOnItemClickListener?.openBillDetails(mItem)

            } else {
                ToastUtil.showMsg(mContext!!, "已缴清全部账单，感谢您对我们工作的支持")

            }

        }

        //点击预存明细
        holder.binding.tvPrestore?.setOnClickListener {
            //预存明细
            mOnItemClickListener?.openPrestoreDetails(mItem)
        }
        //点击缴费列表
        holder.binding.tvTip?.setOnClickListener {
            mOnItemClickListener?.PaymentList(mItem)
        }

        // Due rows show the on or off icon by selection state. Settled rows always show the hui
        // icon.
        if (mItem.totalFee.toDouble() > 0.00) {
            if (listSelectedData.value?.contains(position) == true) {
                holder.binding.ivXzt?.setImageResource(R.mipmap.pay_check_on_icon)
            } else {
                holder.binding.ivXzt?.setImageResource(R.mipmap.pay_check_off_icon)
            }
        }else{
            holder.binding.ivXzt?.setImageResource(R.mipmap.pay_check_hui_icon)
        }

       //单选按钮是否选中
        holder.binding.ivXzt?.setOnClickListener {
            // zjj is visible only after the amount-due branch, so this matches the totalFee > 0
            // test without parsing again.
            if (holder.binding.zjj.visibility == View.VISIBLE){
                listSelectedData.value?.clear()
                listSelectedData.value?.add(position)
                // Re-posts the same list instance. postValue hands the value to observers on the
                // main thread later.
                listSelectedData.postValue(listSelectedData.value)
            }else{
                ToastUtil.showMsg(mContext!!, "已缴清全部账单，感谢您对我们工作的支持")
            }

        }

        holder.binding.tvPreStoredRecharge?.setOnClickListener {
            //一键充值
            mOnItemClickListener?.oneClickPayment(mItem)
        }

    }

    /**
     * Clears before adding, so an empty list leaves the adapter empty. notifyDataSetChanged
     * rebinds every row.
     */
    fun setData(list: List<HouseAcctbillBean.Record>) {
        mData!!.clear()
        mData!!.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Appends after the existing records and still redraws the whole list.
     */
    fun addData(list: List<HouseAcctbillBean.Record>) {
        mData!!.addAll(list)
        notifyDataSetChanged()
    }

    val position: Int = 0

    /**
     * Holds only one listener, so a later call replaces the earlier one. If none is set, taps do
     * nothing because of the safe calls.
     */
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        mOnItemClickListener = onItemClickListener
    }

    /**
     * Host callbacks, each given the tapped row's record.
     */
    interface OnItemClickListener {
        fun openBillDetails(mItem: HouseAcctbillBean.Record)
        fun openPrestoreDetails(mItem: HouseAcctbillBean.Record)
        fun PaymentList(mItem: HouseAcctbillBean.Record)
        fun ChangemPrize(mItem: HouseAcctbillBean.Record)
        fun oneClickPayment(mItem: HouseAcctbillBean.Record)
    }
}

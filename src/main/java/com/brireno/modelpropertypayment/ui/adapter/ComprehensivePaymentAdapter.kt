/*
 * Shows a list of deposit-detail configurations as selectable amount cards for a combined
 * multi-fee payment, and keeps the chosen entry in selectedItem. setData replaces the list and
 * redraws every row. onBindViewHolder paints each card green when its entry equals the current
 * selectedItem, and grey otherwise. A tap posts the tapped entry to selectedItem and sends a click
 * tracking event over the default EventBus.
 */
package com.brireno.modelpropertypayment.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.brireno.common.util.event.BuryingPointEvent
import com.brireno.modelpropertypayment.R
import com.brireno.modelpropertypayment.app.base.BaseViewHolder
import com.brireno.modelpropertypayment.app.utils.BuryingPointUtils
import com.brireno.modelpropertypayment.data.model.bean.DepositConBean.DepositConfigVo.DepositDetailConfigVo
import com.brireno.modelpropertypayment.databinding.ItemComprehensivePaymentBinding
import org.greenrobot.eventbus.EventBus

/**
 * Description 多费合并缴构建适配器
 */
class ComprehensivePaymentAdapter(private val mContext: Context) :
    RecyclerView.Adapter<BaseViewHolder<ItemComprehensivePaymentBinding>>() {

    /**
     * Backing list owned by the adapter and changed only through setData, so onBindViewHolder's
     * positions stay in step with getItemCount.
     */
    private val mData = mutableListOf<DepositDetailConfigVo>()
    /**
     * Current choice, observable from outside the adapter. It starts with no value, so no card is
     * highlighted until a tap or an outside assignment sets one.
     */
    val selectedItem = MutableLiveData<DepositDetailConfigVo>()

    /**
     * Read-only view of the backing list. It returns the same list rather than a copy, so it
     * reflects later setData calls.
     */
    val data: List<DepositDetailConfigVo>
        get() = mData

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ItemComprehensivePaymentBinding> {
        val view = LayoutInflater.from(mContext)
            .inflate(R.layout.item_comprehensive_payment, parent, false)
        // BaseViewHolder is subclassed anonymously only to reach its binding. The layout is
        // inflated with attachToRoot false so that RecyclerView can attach it itself.
        return object : BaseViewHolder<ItemComprehensivePaymentBinding>(view) {

        }
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemComprehensivePaymentBinding>,
        position: Int
    ) {
        val dataBean = mData[position]
        holder.binding.tvPrice.text = dataBean.amount
        // The comparison uses ==, so it depends on equals() of DepositDetailConfigVo. Both
        // branches set the background and both text colours because a recycled holder keeps the
        // styling of the row it showed before.
        if (this.selectedItem.value == dataBean) {
            holder.binding.clBg.setBackgroundResource(R.drawable.shape_bg_f6fff9_lain_1dp_00a862)
            holder.binding.tvPrice.setTextColor(ContextCompat.getColor(mContext, R.color.color_00A862))
            holder.binding.tvYuan.setTextColor(ContextCompat.getColor(mContext, R.color.color_00A862))
        } else {
            holder.binding.clBg.setBackgroundResource(R.drawable.shape_bg_f9)
            holder.binding.tvPrice.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
            holder.binding.tvYuan.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
        }
        holder.binding.root.setOnClickListener {
            // postValue delivers the value on the main thread later, not at once. No row is
            // rebound here, so cards show the new selection only when they are next bound.
            this.selectedItem.postValue(dataBean)
            //埋点
            EventBus.getDefault().post(
                BuryingPointEvent(
                    BuryingPointUtils.SERVEPAY_TOTALPAY_OPT_COIN_CK,
                    BuryingPointUtils.I_TYPE_CLICK
                )
            )
        }
    }

    /**
     * A null list leaves the adapter empty. selectedItem is not cleared, so a prior choice stays
     * highlighted if an equal entry appears in the new list.
     */
    fun setData(depositDetailConfigVo: List<DepositDetailConfigVo>?) {
        mData.clear()
        depositDetailConfigVo?.let { mData.addAll(it) }
        notifyDataSetChanged()
    }
}

/*
 * Displays preset deposit amount options and tracks the chosen one in the selectedItem LiveData.
 * On each bind, every option is compared with selectedItem.value, and the match is drawn with a
 * green border and text while the others are grey. Tapping a row posts that option to selectedItem
 * and sends a click tracking event through the default EventBus. This class does not rebind rows
 * on a click, so the highlight moves only once rows are bound again after the new value is set.
 */
package com.brireno.modelpropertypayment.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.brireno.common.util.event.BuryingPointEvent
import com.brireno.modelpropertypayment.R
import com.brireno.modelpropertypayment.app.base.BaseViewHolder
import com.brireno.modelpropertypayment.app.utils.BuryingPointUtils
import com.brireno.modelpropertypayment.data.model.bean.DepositConBean
import com.brireno.modelpropertypayment.databinding.ItemPrestoreBinding
import org.greenrobot.eventbus.EventBus

class PrestoreAdapter(private val mContext: Context) : RecyclerView.Adapter<BaseViewHolder<ItemPrestoreBinding>>() {
    /**
     * Public list of options; setData clears it and refills it in order.
     */
    val data = mutableListOf<DepositConBean.DepositConfigVo.DepositDetailConfigVo>()
    private var firstzx = true
    /**
     * The chosen option, null until the first tap, so no row is highlighted at first.
     */
    val selectedItem = MutableLiveData<DepositConBean.DepositConfigVo.DepositDetailConfigVo>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ItemPrestoreBinding> {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_prestore, parent, false)
        return object : BaseViewHolder<ItemPrestoreBinding>(view) {}
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ItemPrestoreBinding>, position: Int) {
        val item = data[position]
        holder.binding.tvPrice.text = item.amount
        // A row without a remark sets the month line to GONE, so it takes no space.
        if (item.remark.isNotEmpty()) {
            holder.binding.tvMonth.text = item.remark
            holder.binding.tvMonth.visibility = View.VISIBLE
        } else {
            holder.binding.tvMonth.visibility = View.GONE
        }
        // The comparison uses ==, that is, the option's equals, against the value already
        // delivered to the LiveData.
        if (selectedItem.value == item) {
            holder.binding.clBg.setBackgroundResource(R.drawable.shape_bg_f6fff9_lain_1dp_00a862)
            holder.binding.tvPrice.setTextColor(ContextCompat.getColor(mContext, R.color.color_00A862))
            holder.binding.tvYuan.setTextColor(ContextCompat.getColor(mContext, R.color.color_00A862))
            holder.binding.tvMonth.setTextColor(ContextCompat.getColor(mContext, R.color.color_00A862))
        } else {
            holder.binding.clBg.setBackgroundResource(R.drawable.shape_bg_f9)
            holder.binding.tvPrice.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
            holder.binding.tvYuan.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
            holder.binding.tvMonth.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
        }
        holder.binding.root.setOnClickListener {
            // postValue hands the value to the main thread later, so selectedItem.value can still
            // hold the old option right after the tap.
            selectedItem.postValue(item)
            // Each tap, even on the option already chosen, posts one tracking event.
            EventBus.getDefault().post(BuryingPointEvent(BuryingPointUtils.SERVEPAY_SOMEPAY_OPT_COIN_CK, BuryingPointUtils.I_TYPE_CLICK))
        }
    }

    /**
     * Takes a non-null list and does not reset selectedItem, so an earlier choice remains the
     * value even if it is not in the new list.
     */
    fun setData(depositDetailConfigVo: List<DepositConBean.DepositConfigVo.DepositDetailConfigVo>) {
        data.clear()
        data.addAll(depositDetailConfigVo)
        notifyDataSetChanged()
    }
}

/*
 * Shows stored-value records, one row per QueryDepositAndUseLBean, with an icon and title picked
 * from depositType, the operator date and the occurred balance. The depositType field is matched
 * as a string code, not a number. setData replaces the whole list and redraws it. The adapter has
 * no click handling.
 */
package com.brireno.modelpropertypayment.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brireno.modelpropertypayment.R
import com.brireno.modelpropertypayment.app.base.BaseViewHolder
import com.brireno.modelpropertypayment.data.model.bean.QueryDepositAndUseLBean
import com.brireno.modelpropertypayment.databinding.ItemPreStoredRecordsBinding

class PreStoredRecordsAdapter(private val mContext: Context) : RecyclerView.Adapter<BaseViewHolder<ItemPreStoredRecordsBinding>>() {

    /**
     * Records in display order; a null input to setData leaves this empty.
     */
    private val mData: MutableList<QueryDepositAndUseLBean> = mutableListOf()
    override fun onBindViewHolder(holder: BaseViewHolder<ItemPreStoredRecordsBinding>, position: Int) {
        val queryDepositAndUseLBean = mData[position]
        // Codes "1" to "4" each set their own icon and fixed Chinese title. Code "5" sets an icon
        // with an empty title. Any other code sets only an empty title and leaves the icon as an
        // earlier bind of this holder left it.
        when (queryDepositAndUseLBean.depositType) {
            "1" -> {
                holder.binding.ivIcon.setImageResource(R.mipmap.wyfwf_icon)
                holder.binding.tvTitle.text = "物业费预存"
            }
            "2" -> {
                holder.binding.ivIcon.setImageResource(R.mipmap.sf_icon)
                holder.binding.tvTitle.text = "水费预存"
            }
            "3" -> {
                holder.binding.ivIcon.setImageResource(R.mipmap.df_icon)
                holder.binding.tvTitle.text = "电费预存"
            }
            "4" -> {
                holder.binding.ivIcon.setImageResource(R.mipmap.zh_icon)
                holder.binding.tvTitle.text = "综合预存"
            }
            "5" -> {
                holder.binding.ivIcon.setImageResource(R.mipmap.nh_icon)
                holder.binding.tvTitle.text = ""
            }
            else -> holder.binding.tvTitle.text = ""
        }
        // operatorDate is shown as the bean holds it, with no date parsing here.
        holder.binding.tvTime.text = queryDepositAndUseLBean.operatorDate
        // occurBalance is shown through toString, with no currency sign or rounding.
        holder.binding.tvPrice.text = queryDepositAndUseLBean.occurBalance.toString()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ItemPreStoredRecordsBinding> {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_pre_stored_records, parent, false)
        return object : BaseViewHolder<ItemPreStoredRecordsBinding>(view) {}
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    /**
     * Clears first, so a null list empties the view, and then redraws every row.
     */
    fun setData(data: List<QueryDepositAndUseLBean>?) {
        mData.clear()
        data?.let { mData.addAll(it) }
        notifyDataSetChanged()
    }
}

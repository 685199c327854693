/*
 * Lists deposit accounts in a dialog as single-choice rows, each with an icon and a title picked
 * by depositType, and marks the chosen row. setData replaces the rows, and each bind compares its
 * row with selectedItem to set the title colour and the selection marker. A tap stores the row in
 * selectedItem synchronously and rebinds every row, so the old row loses its marker and the new
 * one gains it in the same pass.
 */
package com.brireno.modelpropertypayment.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.brireno.modelpropertypayment.R
import com.brireno.modelpropertypayment.app.base.BaseViewHolder
import com.brireno.modelpropertypayment.data.model.bean.DepositConBean.DepositConfigVo
import com.brireno.modelpropertypayment.databinding.ItemDialogSelectDepositAccountBinding

class DialogSelectDepositAccountAdapter(private val mContext: Context) :
    RecyclerView.Adapter<BaseViewHolder<ItemDialogSelectDepositAccountBinding>>() {

    private val mData = mutableListOf<DepositConfigVo>()
    private var mOnItemClickListener: OnItemClickListener? = null
    /**
     * Selected account, exposed as LiveData so callers can observe the choice. It is empty until
     * the first tap.
     */
    val selectedItem = MutableLiveData<DepositConfigVo>()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ItemDialogSelectDepositAccountBinding> {
        val view = LayoutInflater.from(mContext)
            .inflate(R.layout.item_dialog_select_deposit_account, parent, false)
        return object : BaseViewHolder<ItemDialogSelectDepositAccountBinding>(view) {

        }
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemDialogSelectDepositAccountBinding>,
        position: Int
    ) {
        val dataBean = mData[position]
        // Only codes 1, 2, 3 and 5 set an icon. Any other depositType leaves ivIcon as it was from
        // the holder's previous bind.
        when (dataBean.depositType) {
            "1" -> holder.binding.ivIcon.setImageResource(R.mipmap.wyfwf_icon)
            "2" -> holder.binding.ivIcon.setImageResource(R.mipmap.sf_icon)
            "3" -> holder.binding.ivIcon.setImageResource(R.mipmap.df_icon)
            "5" -> holder.binding.ivIcon.setImageResource(R.mipmap.nh_icon)
        }
        // Equality comes from equals() of DepositConfigVo. The else branch resets the colour and
        // hides the marker because holders are reused.
        if (this@DialogSelectDepositAccountAdapter.selectedItem.value == dataBean) {
            holder.binding.tvTitle.setTextColor(ContextCompat.getColor(mContext,R.color.color_0D9869))
            holder.binding.viewSelected.visibility = View.VISIBLE
        } else {
            holder.binding.tvTitle.setTextColor(ContextCompat.getColor(mContext,R.color.color_333333))
            holder.binding.viewSelected.visibility = View.GONE
        }
        // Codes 1 to 3 show a label with currentItemBalance joined in as text, so a null balance
        // prints as the word null. Code 5 shows a fixed label without a balance, and other codes
        // leave tvTitle unchanged.
        when (dataBean.depositType) {
            "1" -> {
                holder.binding.tvTitle.text = "物业服务费（余额：￥" + dataBean.currentItemBalance + "）"
            }
            "2" -> {
                holder.binding.tvTitle.text = "水费代收（余额：￥" + dataBean.currentItemBalance + "）"
            }
            "3" -> {
                holder.binding.tvTitle.text = "电费代收（余额：￥" + dataBean.currentItemBalance + "）"
            }
            "5" -> {
                holder.binding.tvTitle.text = "公摊能耗费"
            }
        }
        holder.binding.root.setOnClickListener {
            // setValue must run on the main thread, which holds inside a click listener.
            // notifyDataSetChanged then repaints all rows, because the previously selected
            // position is not tracked.
            this@DialogSelectDepositAccountAdapter.selectedItem.value = dataBean
            notifyDataSetChanged()
        }
    }
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        mOnItemClickListener = onItemClickListener
    }

    interface OnItemClickListener {
        fun selectedItem(data: MutableLiveData<DepositConfigVo>)
    }

    /**
     * selectedItem is not reset here, so a choice equal to an entry in the new list stays marked.
     */
    fun setData(data: List<DepositConfigVo>) {
        mData.clear()
        mData.addAll(data)
        notifyDataSetChanged()
    }
}

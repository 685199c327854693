/*
 * Shows each door of the remote-open list as a selectable tile whose look follows the door's check
 * flag. Binding reads the row through PagedAdapter's getItem and passes taps, with the row
 * position, to the caller's ItemClickInterface. The adapter never changes check itself, so a
 * tile's look only changes when the caller updates the flag and the row is bound again.
 */
package com.sollenia.dsclient.lib.adapter.recyclerview

import android.content.Context
import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding
import android.widget.LinearLayout
import android.widget.TextView

import com.sollenia.dsclient.R
import com.sollenia.dsclient.model.data.ResponeSmartRemoteListBean

class SmartRemoteDoorAdapter(
    val context: Context,
    resId:Int,
    list: ObservableList<ResponeSmartRemoteListBean.Door>,
    val lis:ItemClickInterface
) : PagedAdapter<ResponeSmartRemoteListBean.Door>(context,resId,list){
    override fun onBindViewHolder(holder: BindingViewHolder<out ViewDataBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        val item = getItem(position)
        val body = holder.binding.root.findViewById<LinearLayout>(R.id.flower_item_layout)
        val txt = holder.binding.root.findViewById<TextView>(R.id.flower_item_txt)
        // A checked door gets the selected shape and up to 100 lines, so a long name can show in
        // full; an unchecked one is cut to 2 lines.
        if(item.check){
            body.background = context.resources.getDrawable(R.drawable.smart_flower_select_yes_shape)
            txt.maxLines = 100
        }else{
            body.background = context.resources.getDrawable(R.drawable.smart_flower_select_no_shape)
            txt.maxLines= 2
        }
        // position is the index at bind time; the callback gets it together with the door.
        body.setOnClickListener {
            lis.onClick(item,position)
        }
        txt.text = item.deviceName
    }
    interface ItemClickInterface{
        fun onClick(bean: ResponeSmartRemoteListBean.Door,position: Int)
    }
}

/*
 * Styles each row of the smart access list as one of four door cards, picking background, icons,
 * title and description from the entry's type. It lets PagedAdapter bind the row first, then
 * adjusts the divider and the SmartDoorView in the bound view. A tap on the card is forwarded,
 * with its entry, to the ItemClickInterface passed in.
 */
package com.sollenia.dsclient.lib.adapter.recyclerview

import android.content.Context
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding
import android.view.View

import com.sollenia.dsclient.R
import com.sollenia.dsclient.model.data.ResponeSmartMainBean
import com.sollenia.dsclient.view.customview.SmartDoorView

class SmartMainListAdapter(
    val context: Context,
    private val resId: Int,
    list: ObservableList<ResponeSmartMainBean.Body>,
    val lis:ItemClickInterface
) : PagedAdapter<ResponeSmartMainBean.Body>(context,resId,list){
    /**
     * The list passed in must be an ObservableArrayList, or building the adapter fails with a
     * ClassCastException; this reference points to the same list object that PagedAdapter
     * receives.
     */
    val dataList:ObservableArrayList<ResponeSmartMainBean.Body> = list as ObservableArrayList<ResponeSmartMainBean.Body>

    override fun onBindViewHolder(holder: BindingViewHolder<out ViewDataBinding>, position: Int) {
        // super is called before the changes below, so they apply on top of whatever the base
        // class sets on the row.
        super.onBindViewHolder(holder, position)
        val itemData = dataList[position]
        val line = holder.binding.root.findViewById<View>(R.id.smart_code_line)
        // sdv is restyled below by entry type; a type other than the four strings handled changes
        // none of the card's styling, so a recycled view keeps whatever its earlier row set.
        val sdv = holder.binding.root.findViewById<SmartDoorView>(R.id.smart_code_sdv)
        // The divider is hidden above the first row only; both branches set it because a recycled
        // view may come from either position.
        if(position==0){
            line.visibility  = View.GONE
        }else{
            line.visibility  = View.VISIBLE
        }
        //根据门禁类型，显示不同样式
        when(itemData.type){
            "blue" -> {//蓝牙门禁
                sdv.setBackGround(R.mipmap.smart_blueth_door_icon)
                sdv.setHeader(R.mipmap.smart_blueth_door_left_icon)
                sdv.setTitle(context.resources.getString(R.string.smart_door_blueth_title),null)
                sdv.setDescription(context.resources.getString(R.string.smart_door_blueth_title_detiales),R.color.white)
                sdv.setRightTextAndImageViewVisivlity(View.GONE)
                sdv.setRightImageVisivlity(View.VISIBLE)
            }
            "qr" -> {//二维码门禁
                sdv.setBackGround(R.mipmap.smart_code_door_icon)
                sdv.setHeader(R.mipmap.smart_code_door_left_icon)
                sdv.setTitle(context.resources.getString(R.string.smart_door_code_title),null)
                sdv.setDescription(context.resources.getString(R.string.smart_door_code_title_detiales),R.color.white)
                sdv.setRightTextAndImageViewVisivlity(View.GONE)
                sdv.setRightImageVisivlity(View.VISIBLE)
            }
            "remote" -> {//远程门禁
                sdv.setBackGround(R.mipmap.smart_remote_door_icon)
                sdv.setHeader(R.mipmap.smart_remote_door_left_icon)
                sdv.setTitle(context.resources.getString(R.string.smart_door_remote_title),null)
                sdv.setDescription(context.resources.getString(R.string.smart_door_remote_title_detiales),R.color.white)
                sdv.setRightTextAndImageViewVisivlity(View.GONE)
                sdv.setRightImageVisivlity(View.VISIBLE)
            }
            "face" -> {//人脸门禁
                sdv.setBackGround(R.mipmap.smart_header_icon)
                sdv.setHeader(R.mipmap.smart_header_door_left_icon)
                sdv.setTitle(context.resources.getString(R.string.smart_door_person_title),null)
                // Only the face card uses grey description text and shows the right-hand
                // text-and-image group in place of the lone right image.
                sdv.setDescription(context.resources.getString(R.string.smart_door_person_title_detiales),R.color.color_999999)
                sdv.setRightTextAndImageViewVisivlity(View.VISIBLE)
                sdv.setRightImageVisivlity(View.GONE)
            }
        }
        // The listener captures this row's entry, so a tap reports the entry bound here, not the
        // one at the row's current index.
        sdv.setOnClickListener {
            lis.onClick(itemData)
        }
    }
    interface ItemClickInterface{
        fun onClick(bean: ResponeSmartMainBean.Body)
    }
}

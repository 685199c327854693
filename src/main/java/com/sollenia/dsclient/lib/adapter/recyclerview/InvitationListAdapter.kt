/*
 * Binds invitation records to rows of the invitation_item layout through BaseQuickAdapter. For
 * each record, convert shows the visitor name and the application date. It uses status to choose a
 * state label and which of the cancel and re-invite buttons appear, and fills a pass-type line
 * from passType. Taps on the row and on both buttons are passed, with the row's item, to the
 * InvitationAdapterInterface given to the constructor.
 */
package com.sollenia.dsclient.lib.adapter.recyclerview

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.guoxiaoxing.phoenix.picker.util.DateUtils
import com.sollenia.dsclient.R
import com.sollenia.dsclient.model.data.ResponeInvitation
import java.text.SimpleDateFormat
import java.util.Date

/**
 *  邀请记录列表
 */
class InvitationListAdapter(list: MutableList<ResponeInvitation.Data>,val lis:InvitationAdapterInterface) :
    BaseQuickAdapter<ResponeInvitation.Data, BaseViewHolder>(
        R.layout.invitation_item,
        list
    ) {
    override fun convert(helper: BaseViewHolder, item: ResponeInvitation.Data) {
        helper.setText(R.id.invitation_item_name, item.visitorName)
        // The date is parsed and formatted with the same pattern, so a value with text after its
        // yyyy-MM-dd part shows only that part. parse throws ParseException when the start of the
        // string does not match.
        if (item.applyTime.toString().length>0){
            val dt = SimpleDateFormat("yyyy-MM-dd")
            val date = dt.parse(item.applyTime)
            val sdf = SimpleDateFormat("yyyy-MM-dd")
            helper.setText(R.id.invitation_time,sdf.format(date))
        }

        val state = item.status
        if (state!=null){
           // Only statuses 1, 2 and 3 set anything. Any other value, or null, leaves the label and
           // buttons as a reused row last showed them.
           when(state){
               "1" ->{
                   helper.setText(R.id.invitation_state,"未通行")
                   helper.itemView.findViewById<TextView>(R.id.invitation_re_invitation).visibility = View.VISIBLE
                   // Today is formatted with the yyyy-MM-dd pattern before it is passed to
                   // compareDate together with the raw visitorEndTime string.
                   val sdfs = SimpleDateFormat("yyyy-MM-dd")
                   var today = sdfs.format(Date())
                   var visitEnd = item.visitorEndTime.toString()
                   var endComparedToToday = DateUtils.compareDate(visitEnd,today)

                   // Cancelling is hidden once the visit end date has passed
                   if (endComparedToToday ==-1){
                       helper.itemView.findViewById<TextView>(R.id.invitation_cancle).visibility = View.GONE
                   }else{
                       helper.itemView.findViewById<TextView>(R.id.invitation_cancle).visibility = View.VISIBLE
                   }
               }
               "2" ->{
                   // Statuses 2 and 3 differ only in their label: re-invite is shown and cancel is
                   // always hidden, so only status 1 can show cancel.
                   helper.setText(R.id.invitation_state,"已通行")
                   helper.itemView.findViewById<TextView>(R.id.invitation_re_invitation).visibility = View.VISIBLE
                   helper.itemView.findViewById<TextView>(R.id.invitation_cancle).visibility = View.GONE
               }
               "3" ->{
                   helper.setText(R.id.invitation_state,"已作废")
                   helper.itemView.findViewById<TextView>(R.id.invitation_re_invitation).visibility = View.VISIBLE
                   helper.itemView.findViewById<TextView>(R.id.invitation_cancle).visibility = View.GONE
               }
           }
        }
        // Starts empty so that a null or unrecognised passType clears any text left by a reused
        // row.
        var invitation_item_passtype = ""
        var passType = item.passType
        if (passType != null) {
            when (passType) {
                "qr" ->{
                    // The resource string is a format pattern. String.format puts the QR-invite
                    // wording into its placeholder, and the face case below does the same with
                    // face-recognition wording.
                    invitation_item_passtype = mContext.resources.getString(R.string.invitation_item_passtype)
                    invitation_item_passtype = String.format(invitation_item_passtype, "二维码邀请")
                }
                "face" -> {
                    invitation_item_passtype = mContext.resources.getString(R.string.invitation_item_passtype)
                    invitation_item_passtype = String.format(invitation_item_passtype, "人脸识别")
                }
            }
        }
        helper.setText(R.id.invitation_passtype,invitation_item_passtype)
        // Listeners are set on every bind, so each click carries this row's current item rather
        // than one from an earlier binding of the recycled view.
        helper.itemView.findViewById<RelativeLayout>(R.id.invitation_item_layout).setOnClickListener{
            lis.itemClick(item)
        }
        helper.itemView.findViewById<TextView>(R.id.invitation_cancle).setOnClickListener{
            lis.clickStateCancle(item)
        }
        helper.itemView.findViewById<TextView>(R.id.invitation_re_invitation).setOnClickListener{
            lis.clickStateReInvitation(item)
        }
    }

   /**
    * Implemented by the caller passed as lis. Each method receives the record of the row that was
    * clicked.
    */
   interface InvitationAdapterInterface{
        fun itemClick(bean:ResponeInvitation.Data)//列表item
        fun clickStateCancle(bean:ResponeInvitation.Data)//点击 撤销邀请
        fun clickStateReInvitation(bean:ResponeInvitation.Data) //点击 重新邀请
    }
}

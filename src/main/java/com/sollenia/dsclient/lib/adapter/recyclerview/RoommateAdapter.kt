/*
 * Binds each row of a room's roommate list: avatar, name, role label, a partly masked phone, an
 * expiry line and one action button. Which controls appear depends on the viewer's role string in
 * tempHouseUerRole, set through setTempHouseUserRole, and on each item's status and role. Taps do
 * no work here; they hand the row's item to the RoommateItemInterface passed in as lis, whose
 * author, delete and updateDate methods the hosting screen implements.
 */
package com.sollenia.dsclient.lib.adapter.recyclerview

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sollenia.dsclient.R
import com.sollenia.dsclient.model.data.HouseDetailList
import com.sollenia.dsclient.view.util.TextUtils

import de.hdodenhof.circleimageview.CircleImageView

import java.text.SimpleDateFormat

/**
 * 我的室友
 */

@Suppress("DEPRECATION")
class RoommateAdapter(layoutResId: Int, data: MutableList<HouseDetailList.Body.ApplyUserVo>, var lis : RoommateItemInterface, var houseUserRole : String) :
        BaseQuickAdapter<HouseDetailList.Body.ApplyUserVo, BaseViewHolder>(layoutResId, data) {

    // 记录当前用户在本房间的角色身份
    private var tempHouseUerRole : String = ""

    /**
     * Only convert reads this value, so it affects rows bound afterwards; rows already on screen
     * keep their old controls until they are bound again, for example after notifyDataSetChanged.
     */
    fun setTempHouseUserRole(userRole : String){
        this.tempHouseUerRole = userRole
    }

    /**
     * Called by BaseQuickAdapter for each visible row; because row views are recycled, the text,
     * visibility and listeners set below may overwrite what another item left on the same views.
     */
    override fun convert(helper: BaseViewHolder, item: HouseDetailList.Body.ApplyUserVo) {
        val icon: CircleImageView = helper.getView(R.id.roommate_rv_item_header)
        try {
            // 展示头像
            val options = RequestOptions()
                    .centerCrop()
                    .placeholder(R.drawable.profile_portait_default_header)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
            // Glide shows the placeholder until the image at attchSrc loads and caches both the
            // source and the cropped result on disk; the surrounding catch only logs, so binding
            // the rest of the row continues.
            Glide.with(mContext).load(item.attchSrc).apply(options).into(icon)

        }catch (e:Exception){
            e.printStackTrace()
        }

        helper.setText(R.id.roommate_rv_item_name,item.applyUserName)

        helper.setText(R.id.roommate_rv_item_identify,item.roleName)

        // 处理手机号：第4到第7位用*代替
        if (!TextUtils.isEmpty(item.applyUserPhone)){
            var tempMobile = ""
            // Characters at indices 3 to 6 become '*' and the rest are copied, so 13812345678
            // shows as 138****5678; a five-character value such as 12345 becomes 123**, and one of
            // three or fewer characters is shown unchanged.
            for (i in 0 until item.applyUserPhone.length){
                tempMobile = if(i == 3||i == 4 || i == 5 || i == 6) {
                    "$tempMobile*"
                }else{
                    tempMobile+item.applyUserPhone[i]
                }
            }
            helper.setText(R.id.roommate_rv_item_phone,"联系电话："+tempMobile)
        }else {
            helper.setText(R.id.roommate_rv_item_phone,"")
        }

        // 时间展示
        var image: ImageView = helper.getView(R.id.roommate_rv_item_date_image)
        // The expiry string must match yyyy-MM-dd HH:mm:ss, since parse throws ParseException
        // otherwise; only the date part is printed, so the time of day is dropped.
        if (!TextUtils.isEmpty(item.expiryDate)){
            val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val template = SimpleDateFormat("yyyy-MM-dd")
            val dates = formatter.parse(item.expiryDate)
            helper.setText(R.id.roommate_rv_item_date,"有效期："+ template.format(dates))
            // 当前用户是业主
            if (tempHouseUerRole == "1"){
                // The edit icon, whose tap passes the item to updateDate, is offered only when the
                // viewer's role is "1".
                image.visibility = View.VISIBLE
                helper.getView<RelativeLayout>(R.id.roommate_rv_item_date_layout_image).setOnClickListener {
                    lis.updateDate(item)
                }
            }
        }else{
            // An empty or missing expiry shows the long-term label, hides the edit icon and
            // removes its tap, so a recycled row cannot still open the date editor for an earlier
            // item.
            helper.setText(R.id.roommate_rv_item_date,"有效期：长期")
            image.visibility = View.GONE
            helper.getView<RelativeLayout>(R.id.roommate_rv_item_date_layout_image).setOnClickListener(null)
        }

        val shenqingLayout = helper.getView<RelativeLayout>(R.id.roommate_rv_item_btn)
        val shenqingTxt = helper.getView<TextView>(R.id.roommate_rv_item_btn_txt)

        // Only a viewer whose role is "1" sees the button; status "1" gives review (calling
        // author) for items whose role is not "1", and any other status gives removal (calling
        // delete) unless the item's role is "1", which hides the button.
        if (tempHouseUerRole == "1"){
            // 展示房间为主状态下，用户为业主审核按钮、租客/家属 移除按钮的展示
            when(item.status){
                // 已提交信息 待审核
                "1" ->{
                    // A pending applicant with role "1" gets a label, and its click listener is
                    // cleared here.
                    if(item.role == "1"){
                        // 当前租客是业主
                        shenqingLayout.visibility = View.VISIBLE
                        shenqingTxt.background = mContext.resources.getDrawable(R.drawable.my_roommate_rv_item_shenhe_white_shape)
                        shenqingTxt.text = "待审核"
                        shenqingLayout.setOnClickListener(null)
                    }else{
                        // 当前租客不是业主
                        shenqingLayout.visibility = View.VISIBLE
                        shenqingTxt.background = mContext.resources.getDrawable(R.drawable.my_roommate_rv_item_shenhe_shape)
                        shenqingTxt.text = "审核"
                        shenqingLayout.setOnClickListener {
                            lis.author(item)
                        }
                    }
                }
                // 其他状态 显示移除
                else ->{
                    if(item.role == "1"){
                        // 当前租客是业主
                        shenqingLayout.visibility = View.GONE
                    }else {
                        // 当前租客不是业主
                        shenqingLayout.visibility = View.VISIBLE
                        shenqingTxt.background = mContext.resources.getDrawable(R.drawable.my_roommate_rv_item_shenhe_white_shape)
                        shenqingTxt.text = "移除"
                        shenqingLayout.setOnClickListener {
                            lis.delete(item)
                        }
                    }
                }
            }
        }else{
            // 普通用户 隐藏操作按钮
            shenqingLayout.visibility = View.GONE
        }
    }


    /**
     * Implemented by the hosting screen; each method receives the tapped row's ApplyUserVo: author
     * from the review button, delete from the remove button, updateDate from the expiry icon.
     */
    interface RoommateItemInterface{
        fun author(bean : HouseDetailList.Body.ApplyUserVo)
        fun delete(bean : HouseDetailList.Body.ApplyUserVo)
        fun updateDate(bean : HouseDetailList.Body.ApplyUserVo)
    }
}

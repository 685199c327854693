/*
 * Binds each face entry to a list row, choosing the row's action buttons from the entry's image
 * URL and status. convert sets which buttons show, loads the avatar with Glide and fills the name,
 * role and status texts. It then sends taps to the four callbacks of the
 * SmartHeaderManagerAdapterInterface passed in as lis.
 */
package com.sollenia.dsclient.lib.adapter.recyclerview

import android.view.View
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sollenia.dsclient.R
import com.sollenia.dsclient.helper.weight.RoundImageView
import com.sollenia.dsclient.model.data.ResponeSmartHostListBean
import com.sollenia.dsclient.view.util.TextUtils

/**
 *  人脸管理adapter
 */
class SmartHeaderManagerAdapter(list:List<ResponeSmartHostListBean.Body>, val lis:SmartHeaderManagerAdapterInterface): BaseQuickAdapter<ResponeSmartHostListBean.Body, BaseViewHolder>(R.layout.smart_header_item,list) {
    /**
     * Rows are recycled, so every branch below sets the visibility of all four buttons; skipping
     * one could leave a button showing from the item the view held before.
     */
    override fun convert(helper: BaseViewHolder, item: ResponeSmartHostListBean.Body) {
        val itemBt1:TextView = helper.getView(R.id.smart_header_delete)//删除
        val itemBt2:TextView = helper.getView(R.id.smart_header_edit)//编辑
        val reDownload:TextView = helper.getView(R.id.smart_header_re_download)//重新下发
        val upload:TextView = helper.getView(R.id.smart_header_upload)//新增时下发

        // An entry with no image URL yet gets only the upload button, whatever its status.
        if(TextUtils.isEmpty(item.imgUrl)){//新增时
            itemBt1.visibility = View.GONE
            itemBt2.visibility = View.GONE
            reDownload.visibility = View.GONE
            upload.visibility = View.VISIBLE
            upload.setOnClickListener {
                lis.upload(item)
            }
        }else{
            // Only a status whose string form is exactly "0" picks the re-send state; a status of
            // "1", or an empty one, falls through to delete and edit.
            if(!TextUtils.isEmpty(item.status)&&item.status.toString()=="0"){//下载失败
                reDownload.visibility = View.VISIBLE
                itemBt1.visibility = View.GONE
                itemBt2.visibility = View.GONE
                upload.visibility = View.GONE
                reDownload.setOnClickListener {
                    lis.reUpload(item)
                }
            }else{
                itemBt1.visibility = View.VISIBLE
                itemBt2.visibility = View.VISIBLE
                reDownload.visibility = View.GONE
                upload.visibility = View.GONE
                itemBt1.setOnClickListener {
                    lis.delete(item)
                }
                itemBt2.setOnClickListener {
                    lis.edit(item)
                }
            }
        }
        //设置头像
        val image:RoundImageView = helper.getView(R.id.smart_header_item_image)
        // centerCrop fills the round view, the placeholder shows until the image arrives, and
        // DiskCacheStrategy.ALL keeps both the source and the transformed image on disk.
        val options = RequestOptions().centerCrop()
            .placeholder(R.mipmap.smart_add_header_image)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
        Glide.with(mContext).load(item.imgUrl).apply(options).into(image)
        //设置其他
        helper.setText(R.id.smart_header_item_title, item.personName)//设置文本信息
            .setText(R.id.smart_header_item_type, item.roleName)
        helper.setText(R.id.smart_header_item_divice_state, item.statusName)
        // These listeners are set for every row whatever branch ran above; a GONE view takes no
        // touches, so only the buttons made visible respond.
        helper.itemView.findViewById<TextView>(R.id.smart_header_delete).setOnClickListener {
            lis.delete(item)
        }
        helper.itemView.findViewById<TextView>(R.id.smart_header_edit).setOnClickListener {
            lis.edit(item)
        }
        helper.itemView.findViewById<TextView>(R.id.smart_header_upload).setOnClickListener {
            lis.upload(item)
        }
    }
    /**
     * Implemented by the screen that owns the list; each method receives the entry of the tapped
     * row.
     */
    interface SmartHeaderManagerAdapterInterface{
        fun edit(bean: ResponeSmartHostListBean.Body)
        fun delete(bean: ResponeSmartHostListBean.Body)
        fun reUpload(bean: ResponeSmartHostListBean.Body)
        fun upload(bean: ResponeSmartHostListBean.Body)
    }
}

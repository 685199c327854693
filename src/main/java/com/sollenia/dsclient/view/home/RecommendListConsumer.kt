/*
 * Lays out the home screen's recommendation block from up to four entries each time a
 * PageTemplateBean is emitted. A response is accepted only when head.respCode is 0 and body is
 * non-null. The entries are then read from the fragment's viewModelThree.observableRecommendBean,
 * not from the emitted bean. The entry count picks one fixed arrangement of rounded image views.
 * Each view gets its picture through GlideUtils and a listener that hands its entry back to
 * fragment.doClickRecommend.
 */
package com.sollenia.dsclient.view.home

import android.view.View

import com.makeramen.roundedimageview.RoundedImageView
import com.sollenia.dsclient.helper.utils.SystemUtil
import com.sollenia.dsclient.model.data.PageTemplateBean
import com.sollenia.dsclient.view.util.GlideUtils

import io.reactivex.functions.Consumer

class RecommendListConsumer(val fragment: NewThreeHomeFragment) :
    Consumer<PageTemplateBean> {

    override fun accept(ptb: PageTemplateBean?) {
        if (ptb != null) {
            // Any other respCode, or a missing body, hides the whole block without touching the
            // images or calling getTop.
            if (ptb.head.respCode == 0 && ptb.body != null) {
                val recommendBean = fragment.viewModelThree.observableRecommendBean
                // A null bean, a null list or an empty list all become an empty list, which hides
                // the block in the else branch below.
                val listData: List<PageTemplateBean.BodyBean.DataFactoryListBean> =
                    if (recommendBean != null && recommendBean.dataFactoryList != null && recommendBean.dataFactoryList.size > 0) {
                        recommendBean.dataFactoryList
                    } else {
                        ArrayList()
                    }
                if (listData.size > 0) {
                    fragment.mBinding.llRecommend.setVisibility(View.VISIBLE)
                    // Corner radius from SystemUtil.dp2px with 12F, used for the outer corners of
                    // each arrangement; corners where two pictures meet get 0.
                    val r = SystemUtil.dp2px(fragment.mContext, 12F)
                    val viewOneLine = fragment.mBinding.viewOneLine
                    val viewTwoLine = fragment.mBinding.viewTwoLine
                    val viewThreeLine = fragment.mBinding.viewThreeLine
                    val rivLeftTopPhoto = fragment.mBinding.rivLeftTopPhoto
                    val rivLeftBottomPhoto = fragment.mBinding.rivLeftBottomPhoto
                    val rivRightTopPhoto = fragment.mBinding.rivRightTopPhoto
                    val rivRightBottomPhoto = fragment.mBinding.rivRightBottomPhoto
                    // Slot order matters because the four-entry branch pairs listData[i] with
                    // rivImages[i]. There, entry 0 goes top left, 1 bottom left, 2 top right and 3
                    // bottom right, unlike the two- and three-entry layouts, where entry 1 goes
                    // top right.
                    val rivImages = ArrayList<RoundedImageView>()
                    rivImages.add(rivLeftTopPhoto)
                    rivImages.add(rivLeftBottomPhoto)
                    rivImages.add(rivRightTopPhoto)
                    rivImages.add(rivRightBottomPhoto)
                    // Every slot is hidden first because the same views are reused on each
                    // emission; without this, pictures shown for an earlier, longer list would
                    // stay visible.
                    for (i in 0 until rivImages.size) {
                        rivImages[i].setVisibility(View.GONE)
                    }
                    // at most one item per image slot
                    val length = if (listData.size > rivImages.size) rivImages.size else listData.size
                    // Example: 6 entries give length 4, so only the first four are shown, and 3
                    // entries give the three-picture layout. viewOneLine shows from two entries
                    // on, viewThreeLine from three, and viewTwoLine only with four.
                    when (length) {
                        0 -> {
                            fragment.mBinding.llRecommend.setVisibility(View.GONE)
                        }
                        1 -> {
                            // One entry: the right column is hidden and the single top-left
                            // picture is rounded on all four corners.
                            fragment.mBinding.llRightLayout.setVisibility(View.GONE)
                            rivLeftTopPhoto.setVisibility(View.VISIBLE)
                            viewOneLine.setVisibility(View.GONE)
                            viewTwoLine.setVisibility(View.GONE)
                            viewThreeLine.setVisibility(View.GONE)
                            rivLeftTopPhoto.setCornerRadius(r.toFloat(), r.toFloat(), r.toFloat(), r.toFloat())
                            // A null picFileUrl skips the load, but the view is still made visible
                            // and clickable.
                            listData[0].picFileUrl?.let {
                                GlideUtils.loadImageDef(
                                    fragment.mContext,
                                    listData[0].picFileUrl,
                                    rivLeftTopPhoto,
                                    0
                                )
                            }
                            rivLeftTopPhoto.setOnClickListener(OneItemClick(listData, this))
                        }
                        2 -> {
                            fragment.mBinding.llRightLayout.setVisibility(View.VISIBLE)
                            rivLeftTopPhoto.setVisibility(View.VISIBLE)
                            rivRightTopPhoto.setVisibility(View.VISIBLE)
                            viewOneLine.setVisibility(View.VISIBLE)
                            viewTwoLine.setVisibility(View.GONE)
                            viewThreeLine.setVisibility(View.GONE)
                            // Arguments run top-left, top-right, bottom-left, bottom-right, so the
                            // left picture rounds its left side and the right picture its right
                            // side.
                            rivLeftTopPhoto.setCornerRadius(r.toFloat(), 0F, r.toFloat(), 0F)
                            rivRightTopPhoto.setCornerRadius(0F, r.toFloat(), 0F, r.toFloat())
                            listData[0].picFileUrl?.let {
                                GlideUtils.loadImageDef(
                                    fragment.mContext,
                                    listData[0].picFileUrl,
                                    rivLeftTopPhoto,
                                    0
                                )
                            }
                            listData[1].picFileUrl?.let {
                                GlideUtils.loadImageDef(
                                    fragment.mContext,
                                    listData[1].picFileUrl,
                                    rivRightTopPhoto,
                                    0
                                )
                            }
                            rivLeftTopPhoto.setOnClickListener(TwoItemLeftTopClick(listData, this))
                            // This listener reads listData[1] when clicked, matching the picture
                            // loaded into rivRightTopPhoto.
                            rivRightTopPhoto.setOnClickListener(TwoItemRightTopClick(listData, this))
                        }
                        3 -> {
                            fragment.mBinding.llRightLayout.setVisibility(View.VISIBLE)
                            rivLeftTopPhoto.setVisibility(View.VISIBLE)
                            rivRightTopPhoto.setVisibility(View.VISIBLE)
                            rivRightBottomPhoto.setVisibility(View.VISIBLE)
                            viewOneLine.setVisibility(View.VISIBLE)
                            viewTwoLine.setVisibility(View.GONE)
                            viewThreeLine.setVisibility(View.VISIBLE)
                            // The left picture takes the left side and the right column splits
                            // into top and bottom, so each right picture rounds only its outer
                            // corner.
                            rivLeftTopPhoto.setCornerRadius(r.toFloat(), 0F, r.toFloat(), 0F)
                            rivRightTopPhoto.setCornerRadius(0F, r.toFloat(), 0F, 0F)
                            rivRightBottomPhoto.setCornerRadius(0F, 0F, 0F, r.toFloat())
                            listData[0].picFileUrl?.let {
                                GlideUtils.loadImageDef(
                                    fragment.mContext,
                                    listData[0].picFileUrl,
                                    rivLeftTopPhoto,
                                    0
                                )
                            }
                            listData[1].picFileUrl?.let {
                                GlideUtils.loadImageDef(
                                    fragment.mContext,
                                    listData[1].picFileUrl,
                                    rivRightTopPhoto,
                                    0
                                )
                            }
                            listData[2].picFileUrl?.let {
                                GlideUtils.loadImageDef(
                                    fragment.mContext,
                                    listData[2].picFileUrl,
                                    rivRightBottomPhoto,
                                    0
                                )
                            }
                            // The indices 0, 1 and 2 read by these listeners match the pictures
                            // loaded above.
                            rivLeftTopPhoto.setOnClickListener(ThreeItemLeftTopClick(listData, this))
                            rivRightTopPhoto.setOnClickListener(ThreeItemRightTopClick(listData, this))
                            rivRightBottomPhoto.setOnClickListener(ThreeItemRightBottomClick(listData, this))
                        }
                        else -> {
                            // Four or more entries: all slots and all three lines are shown, and
                            // this branch sets no corner radii.
                            fragment.mBinding.llRightLayout.setVisibility(View.VISIBLE)
                            viewOneLine.setVisibility(View.VISIBLE)
                            viewTwoLine.setVisibility(View.VISIBLE)
                            viewThreeLine.setVisibility(View.VISIBLE)
                            for (i in 0..3) {
                                rivImages[i].setVisibility(View.VISIBLE)
                                listData[i].picFileUrl?.let {
                                    GlideUtils.loadImageDef(
                                        fragment.mContext,
                                        listData[i].picFileUrl,
                                        rivImages[i],
                                        0
                                    )
                                }
                                // GridItemClick captures i, so each slot opens the entry drawn in
                                // it.
                                rivImages[i].setOnClickListener(GridItemClick(listData, i, this))
                            }
                        }
                    }
                } else {
                    fragment.mBinding.llRecommend.setVisibility(View.GONE)
                }
                // Runs after every accepted response, whatever the entry count, but not for a
                // rejected response or a null bean.
                fragment.getTop()
            } else {
                fragment.mBinding.llRecommend.setVisibility(View.GONE)
            }
        } else {
            // A null emission is rejected by throwing rather than by hiding the block.
            throw NullPointerException()
        }
    }
}

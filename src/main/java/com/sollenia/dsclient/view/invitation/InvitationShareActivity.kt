/*
 * Shows a visitor invitation passed in through the intent and lets the user share it. initView
 * reads the serialized invitation body, picks QR or face mode from passType, fills in the title,
 * visitor name, address and date range, and wires up the share button. The chosen mode is kept in
 * title and shareWechatQr. The click handler reads both later, and the analytics calls in onResume
 * and onPause use title as the page name.
 */
package com.sollenia.dsclient.view.invitation

import android.view.View

import com.just.agentwebX5.LogUtils
import com.sollenia.dsclient.R
import com.sollenia.dsclient.databinding.InvitationShareActivityBinding
import com.sollenia.dsclient.model.data.ResponeInvitationAdd
import com.sollenia.dsclient.view.base.BaseActivity
import com.sollenia.dsclient.view.util.CodeUtils
import com.sollenia.dsclient.view.util.GlideUtils
import com.sollenia.dsclient.view.util.TextUtils
import com.umeng.analytics.MobclickAgent

import java.text.SimpleDateFormat

/**
 *   邀请分享
 * */
class InvitationShareActivity : BaseActivity<InvitationShareActivityBinding>() {
    var shareBean: ResponeInvitationAdd.Body? = null

    companion object {
        val SHARE_NAME = "SHARE_NAME"
        val SHARE_ADDRESS = "SHARE_ADDRESS"
        val SHARE_CODE = "SHARE_CODE"
        val SHARE_DATE = "SHARE_DATE"
        val SHARE_DOOR_CHECK = "SHARE_DOOR_CHECK"
        val SHARE_DOOR_CHECK_CODE = 1
        val SHARE_DOOR_CHECK_NOMAL = 2
        val SHARE_BEAN = "SHARE_BEAN"
    }

    var title = ""
    /**
     * Stays true unless passType is "face", so the share button takes the QR path by default.
     */
    var shareWechatQr = true

    override fun loadData() {

    }

    override fun getLayoutId(): Int {
        return R.layout.invitation_share_activity
    }

    override fun initView() {
        component.inject(this)
        initBackToolbar(mBinding.toolbar, R.drawable.icon_black_back, R.color.colorNewFont, true)
        // The non-null cast throws if the extra is missing or of another type, so callers must
        // always supply SHARE_BEAN.
        shareBean = intent.getSerializableExtra(SHARE_BEAN) as ResponeInvitationAdd.Body

        // Any other passType matches neither branch, which leaves title empty and both images at
        // their layout defaults.
        when (shareBean?.passType) {
            "qr" -> {
                mBinding.invitationCodeImage.visibility = View.VISIBLE
                mBinding.invitationNomalImage.visibility = View.GONE
                title = "二维码邀请"
                mBinding.invitationCodeImage.setImageBitmap(CodeUtils.createQrcode(shareBean?.qr))
                shareWechatQr = true
            }
            "face" -> {
                mBinding.invitationCodeImage.visibility = View.GONE
                mBinding.invitationNomalImage.visibility = View.VISIBLE
                title = "人脸识别邀请"
                shareWechatQr = false
            }
        }

        mBinding.invitationShareTitle.text = title

        mBinding.invitationName.text = "我邀请了" + shareBean?.visitorName
        // String concatenation of nullable values turns a null part into the text "null".
        mBinding.invitationAddress.text = shareBean?.projectName + shareBean?.houseNo
        var startTimeStr = ""
        var endTimeStr = ""
        if (!TextUtils.isEmpty(shareBean?.visitorStartTime)) {
            // The text is parsed and reformatted with the same pattern, so only a leading date is
            // kept and any trailing time is dropped. Text that does not start with that pattern
            // throws ParseException.
            startTimeStr = SimpleDateFormat("yyyy-MM-dd").format(SimpleDateFormat("yyyy-MM-dd").parse(shareBean?.visitorStartTime))
        }
        if (!TextUtils.isEmpty(shareBean?.visitorEndTime)) {
            endTimeStr = SimpleDateFormat("yyyy-MM-dd").format(SimpleDateFormat("yyyy-MM-dd").parse(shareBean?.visitorEndTime))
        }

        // With both times empty the label shows only " 至 ".
        mBinding.invitationDateDate.text = startTimeStr + " 至 " + endTimeStr

        mBinding.invitationShareBtn.setOnClickListener {
            // Extra taps that come in quickly are ignored, so the share board is not opened twice.
            if (isFastDoubleClick()) {
                return@setOnClickListener
            }
            GlideUtils.getViewBitmap(mBinding.invitationCutLayout)
            if (shareWechatQr) {
                val userName = mBinding.invitationName.text.toString()
                // The link reuses the text shown on screen, so it carries the same address and
                // date as the card. Only the QR link appends visitorName.
                val qrPath = shareBean?.qrShareUrl + shareBean?.faceParam + "&houseFullName=" + mBinding.invitationAddress.text + "&time=" + mBinding.invitationDateDate.text + "&visitorName=" + shareBean?.visitorName
                LogUtils.i("qrpath", qrPath)
                initShareWechat(title, qrPath, userName, R.mipmap.share_face)
                openShareBorad()
            } else {
                val facePath = shareBean?.faceShareUrl + shareBean?.faceParam + "&houseFullName=" + mBinding.invitationAddress.text + "&time=" + mBinding.invitationDateDate.text
                val userName = mBinding.invitationName.text.toString()
                LogUtils.i("InvitationShareActivity", title)
                LogUtils.i("InvitationShareActivity", userName)
                LogUtils.i("InvitationShareActivity", facePath)
                LogUtils.i("facepath", facePath)
                initShareWechat(title, facePath, userName, R.mipmap.share_face)
                openShareBorad()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // initView runs before onResume, so title already names the mode here. onPageEnd must get
        // the same string.
        MobclickAgent.onPageStart(title) //统计页面
        MobclickAgent.onResume(this) //统计时长
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd(title) // 保持与 onPageStart 一致，概不能少
        MobclickAgent.onPause(this)
    }

}

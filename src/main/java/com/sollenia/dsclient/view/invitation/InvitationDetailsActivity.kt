/*
 * Shows one visitor invitation record, fetched by id, and lets the user share it or invite the
 * visitor again depending on its status. initView reads the record id and the heading from the
 * launching intent. loadData sends that id through the view model and, on a good response, enables
 * the button and hands the body to showData. showData keeps the body in detailsBean, fills the
 * views and picks the button's action: status "1" builds a share link in startShare, while "2" and
 * "3" open InvitationAddActivity with the record. The title that showData sets is the page name
 * reported to analytics in onResume and onPause.
 */
package com.sollenia.dsclient.view.invitation

import android.annotation.SuppressLint
import android.content.Intent
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.just.agentwebX5.LogUtils
import com.sollenia.dsclient.R
import com.sollenia.dsclient.databinding.InvitationDetailsActivityBinding
import com.sollenia.dsclient.helper.extens.toast
import com.sollenia.dsclient.model.data.RequestBean.RequestInvitation
import com.sollenia.dsclient.model.data.ResponeInvitationDetails
import com.sollenia.dsclient.view.base.BaseActivity
import com.sollenia.dsclient.view.invitation.viewmodel.InvitationViewModel
import com.sollenia.dsclient.view.util.TextUtils
import com.umeng.analytics.MobclickAgent
import java.io.Serializable
import java.text.ParseException
import java.text.SimpleDateFormat
import javax.inject.Inject

class InvitationDetailsActivity: BaseActivity<InvitationDetailsActivityBinding>() {

    @Inject
    lateinit var viewModel: InvitationViewModel

    /**
     * Analytics page name, set per status in showData; it is still empty if onResume runs before
     * the first response arrives.
     */
    var title: String = ""

    /**
     * Last loaded record; startShare and the re-invite clicks read it, so they only work after
     * showData has run.
     */
    var detailsBean: ResponeInvitationDetails.Body? = null

    var invitationRecordId = ""

    @SuppressLint("SetTextI18n")
    override fun initView() {
        getComponent().inject(this)
        initBackToolbar(mBinding.toolbar, R.drawable.icon_black_back, R.color.colorNewFont, true)
        //初始化标题
        mBinding.invitationDetailsTitle.text = intent.getStringExtra(INVITATION_RECORD_TITLE)

        // Only the id goes into loadData's request body; the heading above comes straight from the
        // intent.
        invitationRecordId = intent.getStringExtra(INVITATION_RECORD_ID)

    }

    /**
     * Builds a face or QR share link from detailsBean and opens the share board; any other
     * passType shares nothing.
     */
    fun startShare() {
        var pathFace: String? = null
        var pathQR: String? = null
        var vistorStr = ""
        // Each time is reduced to its yyyy-MM-dd part, since parse reads only the leading date and
        // ignores trailing text. Start alone gives "S", both give "S 至 E", end alone gives " 至 E".
        if (!TextUtils.isEmpty(detailsBean?.visitorStartTime)) {
            val date = SimpleDateFormat("yyyy-MM-dd").parse(detailsBean?.visitorStartTime)
            vistorStr = SimpleDateFormat("yyyy-MM-dd").format(date)
        }
        if (!TextUtils.isEmpty(detailsBean?.visitorEndTime)) {
            val date = SimpleDateFormat("yyyy-MM-dd").parse(detailsBean?.visitorEndTime)
            vistorStr += " 至 "+SimpleDateFormat("yyyy-MM-dd").format(date)
        }

        when (detailsBean?.passType){
            "face"->{
                // Face link: base URL, then faceParam, then house and time query pairs; project
                // name and house number are joined without a separator.
                pathFace = detailsBean?.faceShareUrl + detailsBean?.faceParam + "&houseFullName="+ detailsBean?.projectName + detailsBean?.houseNo+"&time="+vistorStr
                LogUtils.i("facepath", pathFace)
                initShareWechat("人脸识别邀请", pathFace!!, "我邀请了" + detailsBean?.visitorName, R.mipmap.share_face)
                openShareBorad()
            }
            "qr"->{
                // QR link uses the same faceParam and icon as the face case and also appends
                // visitorName.
                pathQR = detailsBean?.qrShareUrl + detailsBean?.faceParam + "&houseFullName="+ detailsBean?.projectName + detailsBean?.houseNo+"&time="+vistorStr + "&visitorName="+detailsBean?.visitorName
                LogUtils.i("qrpath", pathQR)
                initShareWechat("二维码邀请", pathQR!!, "我邀请了" + detailsBean?.visitorName, R.mipmap.share_face)
                openShareBorad()
            }
            else->{

            }
        }
    }

    /**
     * Shows the progress dialog and requests the record's details; bindToLifecycle ties the
     * subscription to this activity's lifecycle.
     */
    override fun loadData() {
        showProgressDialog()
        val body = RequestInvitation.Body()
        body.visitorRecordId = invitationRecordId
        viewModel.doInvitationDetails(body)
            .compose(bindToLifecycle())
            .subscribe({
                dismissProgressDialog()
                // Success needs both respCode 0 and a non-null body; anything else shows "no data"
                // and disables the button with the grey shape.
                if(it.head.respCode==0&&it.body!=null){
                    mBinding.invitationDetailsShareBtn.background = resources.getDrawable(R.drawable.smart_header_add_shape)
                    mBinding.invitationDetailsShareBtn.isEnabled = true
                    showData(it?.body)
                }else{
                    toast("没有数据")
                    mBinding.invitationDetailsShareBtn.background = resources.getDrawable(R.drawable.smart_header_add_no_shape)
                    mBinding.invitationDetailsShareBtn.isEnabled = false
                }
            }){
                // On a request error, closes the dialog, shows a network toast and disables the
                // button the same way.
                it?.let {
                    dismissProgressDialog()
                    toast("网络异常")
                    mBinding.invitationDetailsShareBtn.background = resources.getDrawable(R.drawable.smart_header_add_no_shape)
                    mBinding.invitationDetailsShareBtn.isEnabled = false
                }
            }.isDisposed
    }

    /**
     * Date parsing below can throw ParseException when a time string does not start with a
     * yyyy-MM-dd date.
     */
    @Throws(ParseException::class)
    fun showData(bean: ResponeInvitationDetails.Body?) {
        // Stored first because the click listeners set below read detailsBean when they fire.
        detailsBean = bean
        //判断当前邀请状态
        when(detailsBean?.status){
            "1"->{
                title = "未通行"
                mBinding.invitationDetailsShareBtnTxt.text = "分享邀请"
                mBinding.invitationDetailsTipTxt.text =  "当前状态：待到访~"
                //跳转到分享邀请
                mBinding.invitationDetailsShareBtn.setOnClickListener {
                    if (isFastDoubleClick()) return@setOnClickListener
                    startShare()
                }
            }
            "2"->{
                // Passed and voided records both open InvitationAddActivity with the whole record
                // as a Serializable extra. An unknown status leaves the title, texts and listener
                // unchanged.
                title = "已通行"
                //跳转到重新邀请
                mBinding.invitationDetailsShareBtnTxt.text = "重新邀请"
                mBinding.invitationDetailsTipTxt.text = "当前状态：当前访客已完成到访，可再次邀约~"
                mBinding.invitationDetailsShareBtn.setOnClickListener {
                    if (isFastDoubleClick()) return@setOnClickListener
                    val intent = Intent(this, InvitationAddActivity::class.java)
                    intent.putExtra(InvitationAddActivity.INVITATION_DETAILS_DATA, detailsBean as Serializable?)
                    startActivity(intent)
                }
            }
            "3"->{
                //跳转到重新邀请
                title = "已作废"
                mBinding.invitationDetailsShareBtnTxt.text ="重新邀请"
                mBinding.invitationDetailsTipTxt.text = "当前状态：已作废，可重新邀请~"
                mBinding.invitationDetailsShareBtn.setOnClickListener {
                    if (isFastDoubleClick()) return@setOnClickListener
                    val intent = Intent(this, InvitationAddActivity::class.java)
                    intent.putExtra(InvitationAddActivity.INVITATION_DETAILS_DATA, detailsBean as Serializable?)
                    startActivity(intent)
                }
            }
        }

        //访客头像
        Glide.with(mContext)
            .load(detailsBean?.faceUrl)
            .apply(
                RequestOptions().centerCrop()
                    .placeholder(R.mipmap.smart_header_door_left_icon)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
            )
            .into(mBinding.invitationDetailsHeader)
        //访客姓名
        mBinding.invitationDetailsName.text = detailsBean?.visitorName
        //访客手机号
        mBinding.invitationDetailsPhone.text = detailsBean?.visitorPhone

        //实际到访时间
        if (!TextUtils.isEmpty(detailsBean?.passTime)) {
            // When passTime is empty, the view keeps whatever text the layout gives it.
            mBinding.invitationDetailsTimeTxt.text =  detailsBean?.passTime
        }
        // Same date-range format as in startShare, shown as the validity period.
        var validateTime = ""
        if (!TextUtils.isEmpty(detailsBean?.visitorStartTime)) {
            val date = SimpleDateFormat("yyyy-MM-dd").parse(detailsBean?.visitorStartTime)
            validateTime = SimpleDateFormat("yyyy-MM-dd").format(date)
        }
        if (!TextUtils.isEmpty(detailsBean?.visitorEndTime)) {
            val date = SimpleDateFormat("yyyy-MM-dd").parse(detailsBean?.visitorEndTime)
            validateTime += " 至 "+SimpleDateFormat("yyyy-MM-dd").format(date)
        }
        //有效的时间
        mBinding.invitationDetailsValidateTimeTxt.text = validateTime
        //关联单位
        mBinding.invitationDetailsUnitTxt.text = detailsBean?.houseNo
        //访客身份
        mBinding.invitationDetailsRoleTxt.text = when(detailsBean?.visitorIdentity){
            // Maps the identity flags from InvitationAddActivity to labels; an unknown flag shows
            // an empty string.
            InvitationAddActivity.INVITATION_ID_FLAG_FRIEND->"朋友"
            InvitationAddActivity.INVITATION_ID_FLAG_FAMILY->"家属"
            InvitationAddActivity.INVITATION_ID_FLAG_HOUSE_KEEPING->"家政"
            InvitationAddActivity.INVITATION_ID_FLAG_REPAIR->"维修"
            InvitationAddActivity.INVITATION_ID_FLAG_TAKEOUT->"外卖"
            InvitationAddActivity.INVITATION_ID_FLAG_OTHER->"其他"
            else->""
        }
        //通行方式
        mBinding.invitationDetailsDoorTypeTxt.text = when(detailsBean?.passType){
            "face"->"人脸"
            "qr"->"二维码"
            else->""
        }

    }

    override fun onResume() {
        super.onResume()
        // The page name is title as it stands now, so it changes only after showData has set a
        // status.
        MobclickAgent.onPageStart(title)
        MobclickAgent.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        // Ends the page with the current title, which pairs with onPageStart when showData did not
        // run in between.
        MobclickAgent.onPageEnd(title)
        MobclickAgent.onPause(this)
    }

    companion object {
        /**
         * Intent extra keys that the launching screen must fill: the record id for the request and
         * the heading text.
         */
        val INVITATION_RECORD_ID = "INVITATION_RECORD_ID"
        val INVITATION_RECORD_TITLE = "INVITATION_RECORD_TITLE"
    }

    override fun getLayoutId(): Int = R.layout.invitation_details_activity
}

package com.sollenia.dsclient.view.mine

import android.Manifest
import android.app.Dialog
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.legacy.widget.Space
import com.guoxiaoxing.phoenix.picker.util.DoubleUtils
import com.sollenia.dsclient.R
import com.sollenia.dsclient.databinding.NewMineFragmentBinding
import com.sollenia.dsclient.di.scope.FragmentScope
import com.sollenia.dsclient.helper.otherNetWork.OnDataResultListener
import com.sollenia.dsclient.helper.presenter.ListPresenter
import com.sollenia.dsclient.helper.utils.BuriedPointUtils
import com.sollenia.dsclient.helper.utils.MemCache
import com.sollenia.dsclient.helper.utils.SystemUtil
import com.sollenia.dsclient.helper.utils.Utils
import com.sollenia.dsclient.utils.FUtils
import com.sollenia.dsclient.view.base.BaseFragment
import com.sollenia.dsclient.view.home.viewmodel.NewFourHomeViewModel
import com.sollenia.dsclient.view.util.DialogUtils
import com.sollenia.dsclient.view.util.GlideUtils
import com.sollenia.dsclient.view.util.ImageSaveUtil
import com.sollenia.dsclient.view.util.PermissionManagerUtils
import com.sollenia.dsclient.view.util.ThreadUtils
import javax.inject.Inject

@FragmentScope
class NewMineFragment : BaseFragment<NewMineFragmentBinding>(), ListPresenter {

    var lastClickTime: Long = 0
    val FAST_CLICK_DELAY_TIME = 500

    companion object {
        fun newInstance() = NewMineFragment()
    }

    @Inject
    lateinit var viewModelFour: NewFourHomeViewModel

    private var dialogKeeperPhone: Dialog? = null
    private var dialogKeeperQr: Dialog? = null

    //弹窗相应式电话按钮
    private fun onPhone1Click(phone1: String, view: View) {
        // The network check runs before the double-click check, so a tap refused for weak network
        // is not recorded as a click.
        if (SystemUtil.isWeakNetwork()){
            toast("当前网络不可用，请检查网络")
            return
        }
        if (DoubleUtils.isFastDoubleClick())return
        Utils.call(mContext,phone1)
        dialogKeeperPhone?.dismiss()
    }

    private fun onPhone2Click(phone2: String, view: View) {
        if (SystemUtil.isWeakNetwork()){
            toast("当前网络不可用，请检查网络")
            return
        }
        if (DoubleUtils.isFastDoubleClick())return
        Utils.call(mContext,phone2)
        dialogKeeperPhone?.dismiss()
    }

    private fun onPhone400Click(phone400: String, view: View) {
        if (SystemUtil.isWeakNetwork()){
            toast("当前网络不可用，请检查网络")
            return
        }
        if (DoubleUtils.isFastDoubleClick())return
        Utils.call(mContext,phone400)
        dialogKeeperPhone?.dismiss()
    }

    private fun onPhoneCloseClick(view: View) {
        dialogKeeperPhone?.dismiss()
    }

    private var wechatPicUrl: String? = ""

    // 显示微信二维码dialog
    fun kepperQrShowDialog() {
        // Nothing happens when the fragment is not attached to an activity.
        activity?.let {
            val rootView =
                View.inflate(mContext, R.layout.fragment_housekeeper_dialog_qr_layout, null)
            (rootView.findViewById(R.id.iv_del) as ImageView).setOnClickListener {
                dialogKeeperQr?.dismiss()
            }
            val keperQrImage = rootView.findViewById(R.id.keeper_qr_dialog_qr_image) as ImageView
            GlideUtils.loadImage(mContext, wechatPicUrl, keperQrImage)
            //添加长按事件
            keperQrImage.setOnLongClickListener {
                if (SystemUtil.isWeakNetwork()){
                    toast("当前网络不可用，请检查网络")
                } else {
                    saveKeeperQrImage()
                    BuriedPointUtils.serviceBuriedPoint(BuriedPointUtils.SERVICE_WECHAT_DOWNLOAD, BuriedPointUtils.I_TYPE_CLICK, "")
                }
                return@setOnLongClickListener true
            }
            // The dialog is built only on the first call. Later calls dismiss the existing one and
            // show it again, so only one stays on screen.
            if (dialogKeeperQr == null) {
                dialogKeeperQr = DialogUtils.createAlertComeDialog(requireActivity(), rootView) as Dialog?
            } else {
                dialogKeeperQr?.dismiss()
            }
            dialogKeeperQr?.show()
        }
    }

    //长按 保存微信二维码
    fun saveKeeperQrImage() {
        activity?.let {
            //           检测权限是否允许保存

            val storageState =
                ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
            val storageState1 =
                ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE)

            // Even when both storage permissions are granted, saving still goes through
            // PermissionManagerUtils. Otherwise an explanation dialog appears first and the
            // request starts only after confirm.
            if (storageState == PackageManager.PERMISSION_GRANTED && storageState1 == PackageManager.PERMISSION_GRANTED) {
                PermissionManagerUtils.add(activity).setMesssages("申请存储权限用于保存图片")
                    .setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE).setRequestCode(200).builder { b, s ->
                        // 有权限就保存图片
                        if (b) {
                            // The save runs off the main thread. Toasts go back through
                            // runOnUiThread and are skipped if the fragment has lost its activity.
                            ThreadUtils.runWork {
                                //保存图片
                                //提示保存成功
                                val str = ImageSaveUtil.saveAlbum(mContext, wechatPicUrl,
                                    "housekeeper_wechat.jpg")
                                // A non-null result from saveAlbum means the image was written to
                                // the album.
                                if (str != null) {//保存成功
                                    activity?.runOnUiThread {
                                        toast("保存成功")
                                    }
                                } else {
                                    activity?.runOnUiThread {//保存失败
                                        toast("保存失败")
                                    }
                                }
                            }
                        }

                    }

            } else {
                DialogUtils.createAlertTwoDialog(requireActivity(),"申请存储权限用于保存图片", "取消", "确认", object : DialogUtils.DialogInterface {
                    override fun ok() {
                        PermissionManagerUtils.add(activity).setMesssages("申请存储权限用于保存图片")
                            .setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE).setRequestCode(200)
                            .builder { b, s ->
                                if (b) {
                                    ThreadUtils.runWork {
                                        //保存图片
                                        //提示保存成功
                                        val str =
                                            ImageSaveUtil.saveAlbum(mContext , wechatPicUrl, "housekeeper_wechat.jpg")
                                        if (str != null) {//保存成功
                                            activity?.runOnUiThread {
                                                toast("保存成功")
                                            }
                                        } else {
                                            activity?.runOnUiThread {//保存失败
                                                toast("保存失败")
                                            }
                                        }
                                    }

                                }


                            }
                    }

                    // Cancelling does nothing, so no permission request is made.
                    override fun cancle() {

                    }
                }).show()
            }

        }

    }


    private fun showGuideDialog() {
        // 1 means the first step is showing. The first tap moves to the second step, and any later
        // tap closes the guide.
        var click_depth = 1
        var dialogGuide: Dialog? = null
        val view = View.inflate(mContext, R.layout.dialoge_guide_main, null)!!
        var sp_view = view.findViewById<Space>(R.id.sp_view)
        var tv_btn_next = view.findViewById<TextView>(R.id.tv_btn_next)
        var iv_app_bg = view.findViewById<ImageView>(R.id.iv_app_bg)
        var iv_house_bg = view.findViewById<ImageView>(R.id.iv_house_bg)
        val points = IntArray(2)
        mBinding.rlHouse.getLocationInWindow(points)
        var y = points[1]
        val layoutParams = sp_view.layoutParams
        layoutParams.width = 1
        // The window Y includes the status bar, so subtracting its height gives the offset below
        // it. For example, Y 600 with a 72 px status bar gives a 528 px spacer.
        layoutParams.height = y - FUtils.getStatusBarHeight(mContext)
        sp_view.layoutParams = layoutParams
        tv_btn_next.setOnClickListener {
            if (1 == click_depth) {
                // Both specs are UNSPECIFIED with size 0, so the image reports its natural height
                // even though it has not been laid out yet.
                iv_app_bg.measure(
                    View.MeasureSpec.makeMeasureSpec(0, 0),
                    View.MeasureSpec.makeMeasureSpec(0, 0)
                )
                var viewimageHeight: Int = iv_app_bg.getMeasuredHeight()
                mBinding.vpMenu.measure(
                    View.MeasureSpec.makeMeasureSpec(0, 0),
                    View.MeasureSpec.makeMeasureSpec(0, 0)
                )
                // Truncated to Int. For example, a 200 px menu gives 280.
                var l = (mBinding.vpMenu.measuredHeight * 1.4).toInt()

                val points = IntArray(2)
                mBinding.cvAppMenu.getLocationInWindow(points)
                var y = points[1]

                val layoutParams = sp_view.layoutParams
                layoutParams.width = 1
                // For example, Y 900, status bar 72, image 400 and l 280 give 900 - (72 + 400 -
                // 280) = 708 px.
                layoutParams.height = y - (FUtils.getStatusBarHeight(requireActivity()) + viewimageHeight - l)
                sp_view.layoutParams = layoutParams
                iv_app_bg.visibility = View.VISIBLE
                iv_house_bg.visibility = View.GONE
                tv_btn_next.text = "去体验"
                click_depth++
            } else {
                dialogGuide?.dismiss()
            }
        }
        // The click listener reads dialogGuide only when tapped, and by then the dialog has been
        // assigned and shown.
        dialogGuide = DialogUtils.createTopTranslateDialog(view ,mContext) as Dialog
        dialogGuide.show()

    }

    fun showGuide() {
        var map = HashMap<String, Any>()
        map["source"] = 2
        showGuide(map, object : OnDataResultListener<Boolean> {
            override fun onSuccess(response: Boolean?) {
                // The guide appears only on a true response and only while the network is not
                // weak. A null or false response and a failure show nothing.
                if (response != null) {
                    if (response) {
                        if (!SystemUtil.isWeakNetwork()) {
                            showGuideDialog()
                        }
                    }
                }

            }

            override fun onFail(errorMsg: String?) {
            }
        })
    }

    /**
     * 是否快速点击
     *
     * @return boolean
     */
    fun isFastClick(): Boolean {
        val time = System.currentTimeMillis()
        val timeD = time - lastClickTime
        lastClickTime = time
        // lastClickTime is updated on every call, fast or not, so steady rapid tapping keeps
        // returning true. The first call compares against 0 and returns false.
        return timeD < FAST_CLICK_DELAY_TIME
    }



    fun getUser() {
        val map = HashMap<String, Any>()
        // When no user info is cached, toString on the null userId sends the string "null".
        map["userId"] = MemCache.getUserInfo()?.body?.userId.toString()
        viewModelFour.userInformationBindFlag(map)
            .compose(bindToLifecycle())
            .subscribe({
                if (it.head.respCode == 0) {
                    MemCache.setMainTipHasUserInfo(!it.body.hasPerfectUserInfo)// true代表没有补充完善 false代表已经补充完善
                    MemCache.setMainTipHasHouse(!it.body.hasBindHouse)//true代表没有绑定没有业主  false 代表已经绑定了业主
                } else {
                    // A non-zero response code or a failed request sets both flags to null, which
                    // stands apart from both true and false.
                    MemCache.setMainTipHasUserInfo(null)
                    MemCache.setMainTipHasHouse(null)

                }
            }, {
                it?.let {
                    MemCache.setMainTipHasUserInfo(null)
                    MemCache.setMainTipHasHouse(null)
                }
            })
            .isDisposed
    }


    private fun onUnionTokenError(t: Throwable) {}

    private fun onBannerError(t: Throwable) {}

    override fun comeSplashMainBannerAdvanceComeClickForTipUserInfo() {

    }

    override fun getLayoutId(): Int {
        return R.layout.new_mine_fragment
    }

    override fun initArgs(bundle: Bundle?) {
    }


}

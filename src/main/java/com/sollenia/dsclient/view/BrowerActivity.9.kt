package com.sollenia.dsclient.view

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.guoxiaoxing.phoenix.core.PhoenixOption
import com.guoxiaoxing.phoenix.core.model.MimeType
import com.guoxiaoxing.phoenix.picker.Phoenix
import com.sollenia.dsclient.R
import com.sollenia.dsclient.WanApp
import com.sollenia.dsclient.databinding.BrowerActivityBinding
import com.sollenia.dsclient.helper.Constants
import com.sollenia.dsclient.helper.navigateToWebActivity
import com.sollenia.dsclient.helper.extens.toast
import com.sollenia.dsclient.helper.utils.JSONUtils
import com.sollenia.dsclient.helper.utils.PrefsUtils
import com.sollenia.dsclient.helper.utils.RxBus
import com.sollenia.dsclient.helper.utils.Utils
import com.sollenia.dsclient.lib.adapter.recyclerview.IconMenuAdapter
import com.sollenia.dsclient.model.data.ActivitiesDetailesUniteBean
import com.sollenia.dsclient.model.data.MyPowerMenuItem
import com.sollenia.dsclient.model.data.RequestBean.RequestTempParkPayOrder
import com.sollenia.dsclient.model.data.jumpPhoneNnumbersAuthBean
import com.sollenia.dsclient.utils.CloseIdentityAuthenticationEvent
import com.sollenia.dsclient.view.base.BaseActivity
import com.sollenia.dsclient.view.home.IdentityPhoneActivity
import com.sollenia.dsclient.view.util.ToastUtils
import com.skydoves.powermenu.CustomPowerMenu
import com.skydoves.powermenu.MenuAnimation
import com.skydoves.powermenu.OnMenuItemClickListener
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import java.lang.ref.WeakReference
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

open class BrowerActivity : BaseActivity<BrowerActivityBinding>() {
    companion object{
        //H5支持的支付类型
        val PAY_TYPE_ALIPAY = "ALIPAY"            //支付宝APP支付
        val PAY_TYPE_WX_APPLET = "WXAPPLET"       //微信小程序支付
        //H5收费停车地址
        val STOP_CAR_PAGE = "pages/index/index?menuCode=homepageh5"
        val NEW_PAOPAO_ORDER_PAGES1 = "pages/merchantOrder/merchantOrder?menuCode=merchantOrderh5"
        val NEW_PAOPAO_ORDER_PAGES2 = "pages/neworder/neworder?menuCode=neworderh5"
        //h5 临时收费停车支付型号
        var stopCarwebOrder = ""
        var stopCarPayType = ""
    }
    var mUrl: String = ""

    private var kbSize = 0L
    val REQUEST_CODE = 0
    val EXTERNAL_STORAGE_REQ_CODE = 0

    //临时收费停车订单
    fun parseJsonToTempPayOrder(jsonStr: String): RequestTempParkPayOrder {
        val temp = RequestTempParkPayOrder()
        val obj = JSONObject(jsonStr)
        temp.body.address= JSONUtils.getJSONString(obj, "address")
        temp.body.amount= JSONUtils.getJSONString(obj, "amount")
        temp.body.bankName= JSONUtils.getJSONString(obj, "bankName")
        temp.body.carno= JSONUtils.getJSONString(obj, "carno")
        temp.body.enterTime= JSONUtils.getJSONString(obj, "enterTime")
        temp.body.exitTime= JSONUtils.getJSONString(obj, "exitTime")
        temp.body.freeMinutes= JSONUtils.getJSONString(obj, "freeMinutes")
        temp.body.ip= "203.0.113.10"
        temp.body.moneyTime= JSONUtils.getJSONString(obj, "moneyTime")
        temp.body.openId= JSONUtils.getJSONString(obj, "openId")
        temp.body.parkCode= JSONUtils.getJSONString(obj, "parkCode")
        temp.body.parkName= JSONUtils.getJSONString(obj, "parkName")
        temp.body.partnerId= JSONUtils.getJSONString(obj, "partnerId")
        temp.body.projectId= JSONUtils.getJSONString(obj, "projectId")
        temp.body.projectName= JSONUtils.getJSONString(obj, "projectName")
        temp.body.tradeType= "APP"
        return temp
    }
        var powerMenuItemLists: List<MyPowerMenuItem> = ArrayList()
        private var customDialogMenu: CustomPowerMenu<*, *>? = null
        private fun initTypeMenu() {
            // customDialogMenu is assigned in this method before the menu can be shown, so it is
            // set whenever this listener runs.
            val listener = OnMenuItemClickListener<MyPowerMenuItem> { position, item ->
                customDialogMenu!!.setSelectedPosition(position)
                // The URL is replaced and loaded before the menu is dismissed.
                mUrl = item.getmUrl()
                loadUrl()
                customDialogMenu?.dismiss()
            }
            customDialogMenu = CustomPowerMenu.Builder<MyPowerMenuItem, IconMenuAdapter>(mContext, IconMenuAdapter())
                    .addItemList(powerMenuItemLists) // add item list
                    .setOnMenuItemClickListener(listener)
                    .setAnimation(MenuAnimation.SHOWUP_TOP_RIGHT)
                    .setMenuRadius(10f) // sets the corner radius.
                    .setMenuShadow(10f) // sets the shadow.
                    .setBackgroundAlpha(0.5f)
                    .build()
            // The first item starts out selected.
            customDialogMenu!!.setSelectedPosition(0) // selected position
        }
        fun selectLocalPhoto(mkbSize:Long){
            // Kept so the permission result handler can reopen the picker with the same value.
            kbSize = mkbSize
            // Picks at most one image, never video. Images of 1024 KB or less are not compressed.
            Phoenix.with() //配置
                    .theme(PhoenixOption.THEME_DEFAULT)// 主题
                    .fileType(MimeType.ofImage()) //显示的文件类型
                    .maxPickNumber(1) // 最大选择数量
                    .minPickNumber(0) // 最小选择数量
                    .spanCount(3) // 每行显示个数
                    .enablePreview(false) // 是否开启预览
                    .enableCamera(true) // 是否开启拍照
                    .enableAnimation(true) // 选择界面图片点击效果
                    .enableCompress(true) // 是否开启压缩
                    .compressPictureFilterSize(1024) //多少kb以下的图片不压缩
                    .compressVideoFilterSize(2018) //多少kb以下的视频不压缩
                    .thumbnailHeight(160) // 显示缩略图高度
                    .thumbnailWidth(160) // 显示缩略图宽度
                    .enableClickSound(false) // 是否开启点击声音
                    .videoFilterTime(30) //显示多少秒以内的视频
                    .mediaFilterSize(10000) //显示多少kb以下的图片/视频
                    .start(this, 1, REQUEST_CODE)
        }
    /**
     * 跳转认证中心认证页
     */
    fun jumpHouseAuth() {
        // Finishes this page, clears identity activities, then posts the event so subscribers can
        // close their own screens.
        finish()
        clearIdentityActivity()
        EventBus.getDefault().post(CloseIdentityAuthenticationEvent())
    }
    /**
     * 通知刷新用户信息
     */
    fun jumpSolarCommunity() {
        RxBus.getDefault().post("refresh_user_yanggun")
    }
    /**
     * 修改手机号跳转
     */
    fun jumpPhoneNnumbersAuth(data: String) {
        // The page closes before parsing, so it is gone even when data fails to parse.
        finish()
        try {
            val jumpData = Gson().fromJson(data, jumpPhoneNnumbersAuthBean::class.java)
            if (jumpData != null) {
                // isType "1" opens the change-binding page in a new browser, and "2" opens
                // IdentityPhoneActivity. Any other value opens nothing.
                if ("1" == jumpData.isType) {
                    val url = Utils.getH5QueryParam(Constants.CHANGE_BINDING_URL)
                    val userId = PrefsUtils.getInstance().getString("SAVE_LOGIN_USER_MEMCACHE_USER_INFO_USER_ID", "")
                    // Gives url +
                    // "&fullPhone=<mine_phone>&phone=<phone>&applyUserName=<name>&applyCardType=<type>&applyIdcard=<idcard>&userId=<id>".
                    // Values are joined as they are, without encoding.
                    val url1 = url + "&fullPhone=" + (PrefsUtils.getInstance().getString("mine_phone")) + "&phone=" +
                            jumpData.phone + "&applyUserName=" + jumpData.applyUserName + "&applyCardType=" +
                            jumpData.applyCardType + "&applyIdcard=" + jumpData.applyIdcard + "&userId=" + userId
                    navigateToWebActivity(mContext, BrowerActivity::class.java, "", url1)
                } else if ("2" == jumpData.isType) {
                    val intent = Intent(this, IdentityPhoneActivity::class.java)
                    intent.putExtra(IdentityPhoneActivity.Companion.USER_NAME, jumpData.applyUserName)
                    // Card-type labels map to codes "1" to "5". An unlisted label leaves USER_TYPE
                    // unset.
                    when (jumpData.applyCardType) {
                        "身份证" -> intent.putExtra(IdentityPhoneActivity.Companion.USER_TYPE, "1")
                        "军官证" -> intent.putExtra(IdentityPhoneActivity.Companion.USER_TYPE, "2")
                        "护照" -> intent.putExtra(IdentityPhoneActivity.Companion.USER_TYPE, "3")
                        "港澳台居民居住证" -> intent.putExtra(IdentityPhoneActivity.Companion.USER_TYPE, "4")
                        "统一社会信用代码" -> intent.putExtra(IdentityPhoneActivity.Companion.USER_TYPE, "5")
                    }
                    intent.putExtra(IdentityPhoneActivity.Companion.USER_ID_CARD, jumpData.applyIdcard)
                    startActivity(intent)
                }
            }
        } catch (e: Exception) {
            // 数据解析失败时忽略
        }
    }
    /**
     * 跳转到线上活动
     */
    fun jumpOnlineActiviy(data: String) {
        try {
            // Gson returns null for empty input, and malformed JSON throws and is caught below.
            val activitiesBeans = Gson().fromJson(data, ActivitiesDetailesUniteBean::class.java)
            if (activitiesBeans != null) {
                goOnLineActivities(activitiesBeans)
            }
        } catch (e: Exception) {
            // 数据解析失败时忽略
        }
    }
    private fun checkPermissions(activitiesBean: ActivitiesDetailesUniteBean) {
        val allNeedPermission = arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
        )
        // Only permissions that are not yet granted are collected, so the request asks for one or
        // two of them.
        val permissionsDenine: MutableList<String> = ArrayList()
        permissionsDenine.clear()
        //判断哪些权限未授予
        for (i in allNeedPermission.indices) {
            if (ContextCompat.checkSelfPermission(this@BrowerActivity, allNeedPermission[i]) != PackageManager.PERMISSION_GRANTED) {
                permissionsDenine.add(allNeedPermission[i])
            }
        }
        // With nothing missing, goToUni runs at once. Otherwise onRequestPermissionsResult decides
        // what happens next.
        if (permissionsDenine.isEmpty()) {
            //已经全部授权
            goToUni(activitiesBean)
        } else {
            //请求权限方法
            val needRequestPermissonList = permissionsDenine.toTypedArray()
            ActivityCompat.requestPermissions(this@BrowerActivity, needRequestPermissonList, EXTERNAL_STORAGE_REQ_CODE)
        }
    }
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == EXTERNAL_STORAGE_REQ_CODE) {
            // Both permissions granted, or only the one that was missing and it was granted.
            // Either way the photo picker opens with the size saved by selectLocalPhoto.
            if (grantResults.size == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                selectLocalPhoto(kbSize)
            } else if(grantResults.size == 2 && (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) ){
                selectLocalPhoto(kbSize)
            } else{
                //权限没有授权，也给页面一个回调给他个选择框让他选择默认图片
                callGdJsNotSelectImages()
                toast("请开启app权限")
                //用户在系统页面开启权限
                Utils.startAppSettings()
            }
        }
    }
    override fun getLayoutId() = R.layout.brower_activity
    fun share() {}
    /**
     * Holds the activity weakly, so a pending share callback does not keep it alive.
     */
    private class CustomShareListener(activity: BrowerActivity) : UMShareListener {
        private val mActivity: WeakReference<BrowerActivity>
        override fun onStart(platform: SHARE_MEDIA) {}
        override fun onResult(platform: SHARE_MEDIA) {
            // Matched by enum name; a favourite gets its own message instead of the share-success
            // one.
            if (platform.name == "WEIXIN_FAVORITE") {
                ToastUtils.showToast(WanApp.instance(), "收藏成功啦")
            } else {
                // No success toast for the platforms listed here. onError uses the same list.
                if (platform !== SHARE_MEDIA.MORE && platform !== SHARE_MEDIA.SMS && platform !== SHARE_MEDIA.EMAIL
                        && platform !== SHARE_MEDIA.FLICKR && platform !== SHARE_MEDIA.FOURSQUARE && platform !== SHARE_MEDIA.TUMBLR
                        && platform !== SHARE_MEDIA.POCKET && platform !== SHARE_MEDIA.PINTEREST && platform !== SHARE_MEDIA.INSTAGRAM
                        && platform !== SHARE_MEDIA.YNOTE && platform !== SHARE_MEDIA.EVERNOTE) {
                    ToastUtils.showToast(WanApp.instance(), "分享成功啦")
                }
            }
        }
        override fun onError(platform: SHARE_MEDIA, t: Throwable) {
            if (platform !== SHARE_MEDIA.MORE && platform !== SHARE_MEDIA.SMS && platform !== SHARE_MEDIA.EMAIL
                    && platform !== SHARE_MEDIA.FLICKR && platform !== SHARE_MEDIA.FOURSQUARE && platform !== SHARE_MEDIA.TUMBLR
                    && platform !== SHARE_MEDIA.POCKET && platform !== SHARE_MEDIA.PINTEREST && platform !== SHARE_MEDIA.INSTAGRAM
                    && platform !== SHARE_MEDIA.YNOTE && platform !== SHARE_MEDIA.EVERNOTE) {
                ToastUtils.showToast(WanApp.instance(), "分享失败啦")
            }
        }
        /**
         * Shown for every platform, including those without success or failure toasts.
         */
        override fun onCancel(platform: SHARE_MEDIA) {
            ToastUtils.showToast(WanApp.instance(), "分享取消了")
        }
        init {
            mActivity = WeakReference(activity)
        }
    }
}

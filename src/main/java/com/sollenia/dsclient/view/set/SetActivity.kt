/*
 * Runs the settings screen for account, avatar, push notices, cache, identity entry and logout.
 * initView wires listeners and injects the view model, and loadData fills the avatar, masked
 * phone, nickname and cache size from MemCache and CacheUtil. An avatar tap goes through
 * explanation dialogs and a runtime permission request; onRequestPermissionsResult either opens
 * the single-image picker or sends the user to system settings. The picker result arrives in
 * onActivityResult, which uploads a compressed copy and then saves the returned file name to the
 * profile. exitLogin clears stored state but keeps two WeChat entries, drops push aliases and
 * restarts at the splash screen in a fresh task.
 */
package com.sollenia.dsclient.view.set

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.media.ExifInterface
import android.net.Uri
import android.provider.Settings
import android.text.format.DateFormat
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.guoxiaoxing.phoenix.core.PhoenixOption
import com.guoxiaoxing.phoenix.core.model.MediaEntity
import com.guoxiaoxing.phoenix.core.model.MimeType
import com.guoxiaoxing.phoenix.picker.Phoenix
import com.heytap.msp.push.HeytapPushManager
import com.just.agentwebX5.LogUtils
import com.sollenia.dsclient.R
import com.sollenia.dsclient.databinding.SetActivityBinding
import com.sollenia.dsclient.helper.Constants
import com.sollenia.dsclient.helper.extens.toast
import com.sollenia.dsclient.helper.utils.BuriedPointUtils
import com.sollenia.dsclient.helper.utils.CacheUtil
import com.sollenia.dsclient.helper.utils.MemCache
import com.sollenia.dsclient.helper.utils.PrefsUtils
import com.sollenia.dsclient.helper.utils.ScreenShotListenManager
import com.sollenia.dsclient.helper.utils.ShortcutManagerUtils
import com.sollenia.dsclient.helper.utils.SystemUtil
import com.sollenia.dsclient.helper.utils.Utils
import com.sollenia.dsclient.helper.weight.XDatePickDialog
import com.sollenia.dsclient.model.data.BaseResponse
import com.sollenia.dsclient.model.data.ImageHead
import com.sollenia.dsclient.pushchanel.ChannelEnvUtils
import com.sollenia.dsclient.utils.CloseIdentityAuthenticationEvent
import com.sollenia.dsclient.utils.ConstantUtils
import com.sollenia.dsclient.utils.DesensitizationUtils
import com.sollenia.dsclient.utils.event.CloseSetActivityEvent
import com.sollenia.dsclient.view.base.BaseActivity
import com.sollenia.dsclient.view.home.IdentityAuthenticationActivity
import com.sollenia.dsclient.view.home.NewFourHomeFragment
import com.sollenia.dsclient.view.home.SetShowBirthdayActivity
import com.sollenia.dsclient.view.mine.viewmodel.SetActivityViewModel
import com.sollenia.dsclient.view.splash.SplashActivity
import com.sollenia.dsclient.view.util.DialogUtils
import com.sollenia.dsclient.view.util.ToastUtils
import com.tbruyelle.rxpermissions2.RxPermissions
import com.umeng.message.IUmengCallback
import com.umeng.message.PushAgent
import com.umeng.message.UTrack
import com.umeng.message.api.UPushSettingCallback
import com.xiaomi.mipush.sdk.MiPushClient
import io.reactivex.functions.Consumer
import java.io.IOException
import java.util.Calendar
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SetActivity : BaseActivity<SetActivityBinding>() {

    /**
     * Holds the logout confirmation dialog so its own buttons can dismiss it.
     */
    var dialog: Dialog? = null

    /**
     * Set to the number of permissions still missing just before the system request is made.
     */
    var size = 0
    /**
     * Two request codes keep the routes apart: this one tags the picker in onActivityResult, and
     * EXTERNAL_STORAGE_REQ_CODE tags the permission result.
     */
    private val REQUEST_CODE = 0x0111
    private val EXTERNAL_STORAGE_REQ_CODE = 10
    /**
     * Set true in onRequestPermissionsResult after a denial. The tip dialogs use it to tell "not
     * asked yet" from "denied with don't ask again", because shouldShowRequestPermissionRationale
     * returns false in both cases.
     */
    private var avatarCameraDenied = false
    private var avatarStorageDenied = false
    private var cameraDeniedBySystem = false
    private var storageDeniedBySystem = false
    /**
     * Final path of the last image picked. It is loaded into the avatar view and read for EXIF
     * rotation.
     */
    var path: String = ""
    /**
     * Assigned in initView. The notice switch and exitLogin both use it, so neither may run before
     * initView.
     */
    private lateinit var mPushAgent: PushAgent

    @Inject
    lateinit var viewModel: SetActivityViewModel

    /**
     * Unregisters only when registered, which matches the guarded register in initView.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Both events close this screen on the main thread, whichever page posts them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun closeEvent(close: CloseSetActivityEvent) {
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUniEvent(uniEvent: CloseIdentityAuthenticationEvent) {
        finish()
    }

    override fun initView() {
        // EventBus throws when the same subscriber registers twice, so registration is checked
        // first.
        if (EventBus.getDefault().isRegistered(this).not()) {
            EventBus.getDefault().register(this)
        }

        mPushAgent = PushAgent.getInstance(this)
        mPushAgent.onAppStart()

        // Injection must happen before any use of viewModel, such as the avatar upload or the
        // profile edits.
        component.inject(this)
        mBinding.setPresenter(this)

        mBinding.btnUnregister.setOnClickListener {
            startActivity(Intent(this@SetActivity, UnRegisterAccountActivity::class.java))
        }

        val toolbar: Toolbar = mBinding.toolbar
        initBackToolbar(toolbar, R.mipmap.app_como_back_black_left_icon_a123, R.color.black, true)
        // The stored state is applied before the listener is attached, so this initial isChecked
        // does not fire the toggle logic.
        mBinding.scNotice.isChecked = PrefsUtils.getInstance().getBoolean("NOTICES_ON_OFF")
        mBinding.scNotice.setOnCheckedChangeListener { button, b ->
            //开启关闭message推送
            PrefsUtils.getInstance().getString("mine_phone")
            // Each toggle stores the flag, switches the general push agent and then the vendor
            // channel chosen by ChannelEnvUtils. The envHuawei branch does nothing in either
            // direction.
            if (b) {
                PrefsUtils.getInstance().putBoolean("NOTICES_ON_OFF", true)
                mPushAgent.enable(object : IUmengCallback, UPushSettingCallback {
                    override fun onSuccess() {
                    }

                    override fun onFailure(s: String, s1: String) {
                    }
                })
                ChannelEnvUtils.initChannelEnv(object : ChannelEnvUtils.ChannelEnvUtilsInterface {
                    override fun envHuawei() {

                    }

                    override fun envXiaomi() {
                        MiPushClient.resumePush(this@SetActivity, null)
                    }

                    override fun envOppo() {
                        HeytapPushManager.enableAppNotificationSwitch {  }
                    }
                })
            } else {
                PrefsUtils.getInstance().putBoolean("NOTICES_ON_OFF", false)
                mPushAgent.disable(object : IUmengCallback, UPushSettingCallback {
                    override fun onSuccess() {
                    }

                    override fun onFailure(s: String, s1: String) {
                    }
                })

                ChannelEnvUtils.initChannelEnv(object : ChannelEnvUtils.ChannelEnvUtilsInterface {
                    override fun envHuawei() {

                    }

                    override fun envXiaomi() {
                        MiPushClient.pausePush(this@SetActivity, null)
                    }

                    override fun envOppo() {
                        HeytapPushManager.disableAppNotificationSwitch {  }
                    }
                })
            }
        }
        // Reset on every open; the identity-card click sets it to 1 before starting the identity
        // flow.
        MemCache.identifyAndBindHouseEventActivity = 0

        mBinding.setLlHeadLayout.setOnClickListener {
            requestCameraOrStoragePermission()
        }
        mBinding.avatar.setOnClickListener {
            requestCameraOrStoragePermission()
        }

        mBinding.llChangePhone.setOnClickListener {
            BuriedPointUtils.identityBuriedPoint(
                "exphone_inlet_ck",
                BuriedPointUtils.I_TYPE_CLICK, ""
            )
            startActivity(Intent(this@SetActivity, MyPhoneActivity::class.java))
        }
        mBinding.btnExit.setOnClickListener {
            comfirDialog()
        }
    }

    /**
     * 请求相机或存储权限（头像上传专用）
     * 支持选择相册/拍照上传时的权限申请
     */
    private fun requestCameraOrStoragePermission() {
        // Entry point for both avatar taps. Camera and write-storage are checked separately so the
        // tip can name only what is missing; for example, camera granted and storage missing goes
        // to showAvatarStoragePermissionTip.
        val checkCameraPermission = checkPermissionIsOpen(Manifest.permission.CAMERA)
        val checkStoragePermission = checkPermissionIsOpen(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        
        // 如果两个权限都已授予，直接显示图片选择对话框
        if (checkCameraPermission && checkStoragePermission) {
            showImageDialog()
            return
        }
        
        // 根据权限状态，弹出对应的权限说明弹窗
        if (checkCameraPermission && !checkStoragePermission) {
            // 已开启相机权限，未开启存储权限
            showAvatarStoragePermissionTip()
        } else if (!checkCameraPermission && checkStoragePermission) {
            // 已开启存储权限，未开启相机权限
            showAvatarCameraPermissionTip()
        } else {
            // 两个权限都未开启
            showAvatarBothPermissionTip()
        }
    }
    
    /**
     * 检查当前权限状态（头像上传专用）
     */
    private fun checkPermissions() {
        // Opens the picker when both permissions are held, else falls back to the tip dialogs in
        // requestCameraOrStoragePermission.
        val checkCameraPermission = checkPermissionIsOpen(Manifest.permission.CAMERA)
        val checkStoragePermission = checkPermissionIsOpen(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        
        if (checkCameraPermission && checkStoragePermission) {
            showImageDialog()
        } else {
            requestCameraOrStoragePermission()
        }
    }
    
    /**
     * 显示存储权限申请弹窗（头像上传使用）
     */
    private fun showAvatarStoragePermissionTip() {
        DialogUtils.createAlertTwoDialog(
            this,
            "头像上传需要存储权限，用于保存和读取照片",
            "取消",
            "去授权",
            object : DialogUtils.DialogInterface {
                override fun ok() {
                    // Opens settings only when a denial has already happened here and the system
                    // no longer offers the prompt. Otherwise a normal request goes out through
                    // checkCameraAndStoragePermissions.
                    if (avatarStorageDenied) {
                        if (!shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            // 用户已拒绝并勾选"不再询问"，直接跳转系统设置
                            jumpToAppSettings("存储")
                            return
                        }
                    }
                    checkCameraAndStoragePermissions()
                }

                override fun cancle() {
                    toast("您已拒绝存储权限，可前往设置开启或选择直接拍照上传")
                }
            }
        ).show()
    }
    
    /**
     * 显示相机权限申请弹窗（头像上传使用）
     */
    private fun showAvatarCameraPermissionTip() {
        DialogUtils.createAlertTwoDialog(
            this,
            "头像上传需要相机权限，用于拍摄照片",
            "取消",
            "去授权",
            object : DialogUtils.DialogInterface {
                override fun ok() {
                    // Same rule as the storage tip, applied to the camera permission and its
                    // denied flag.
                    if (avatarCameraDenied) {
                        if (!shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                            // 用户已拒绝并勾选"不再询问"，直接跳转系统设置
                            jumpToAppSettings("相机")
                            return
                        }
                    }
                    checkCameraAndStoragePermissions()
                }

                override fun cancle() {
                    toast("您已拒绝相机权限，可前往设置开启或从相册选择已有照片")
                }
            }
        ).show()
    }
    
    /**
     * 显示两个权限都未开启的申请弹窗（头像上传使用）
     */
    private fun showAvatarBothPermissionTip() {
        DialogUtils.createAlertTwoDialog(
            this,
            "头像上传需要相机和存储权限\n可选择：1.仅授权存储，从相册选择照片\n2.仅授权相机，直接拍照上传\n3.同时授权两者",
            "仅相册",
            "去授权",
            object : DialogUtils.DialogInterface {
                override fun ok() {
                    checkCameraAndStoragePermissions()
                }

                // The negative button, labelled album-only, still acts: it requests storage alone
                // instead of just closing.
                override fun cancle() {
                    requestSingleStoragePermission()
                }
            }
        ).show()
    }
    
    /**
     * 单独请求存储权限
     */
    private fun requestSingleStoragePermission() {
        // RxPermissions emits true only when every listed permission is granted. On denial it
        // opens app settings after the toast.
        val rxPermission = RxPermissions(this)
        rxPermission.request(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        ).subscribe { granted ->
            if (granted) {
                this@SetActivity.runOnUiThread {
                    showImageDialog()
                }
            } else {
                this@SetActivity.runOnUiThread {
                    toast("存储权限未开启，请前往设置开启后使用从相册选择头像功能")
                    Utils.startAppSettings()
                }
            }
        }
    }
    
    /**
     * 检查相机和存储权限
     */
    private fun checkCameraAndStoragePermissions() {
        // Requests only what is not yet granted. For example, if only CAMERA is missing, the
        // system dialog asks for CAMERA alone, and the answer arrives in
        // onRequestPermissionsResult under EXTERNAL_STORAGE_REQ_CODE. If nothing is missing, the
        // picker opens at once.
        var permissions = arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
        )
        val pl = ArrayList<String>()
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(this, permission)
                != PackageManager.PERMISSION_GRANTED
            ) {
                pl.add(permission)
            }
        }
        if (pl.isEmpty()) {
            showImageDialog()
        } else {
            size = pl.size
            ActivityCompat.requestPermissions(this, pl.toTypedArray(), EXTERNAL_STORAGE_REQ_CODE)
        }
    }

    /**
     * Confirming restarts the permission flow from requestCameraOrStoragePermission; cancelling
     * only shows a toast.
     */
    fun showdisss() {
        DialogUtils.createAlertTwoDialog(
            this,
            "头像上传需要存储权限和相机权限，可单独授权其中一项",
            "取消", "去授权", object : DialogUtils.DialogInterface {
                override fun ok() {
                    requestCameraOrStoragePermission()
                }

                override fun cancle() {
                    toast("您可以选择仅授权存储权限从相册选择照片")
                }
            }).show()
    }

    override fun getLayoutId(): Int {
        return R.layout.set_activity
    }


    override fun loadData() {
        // Shows the current cache size text computed by CacheUtil from the context.
        mBinding.tvCache.setText(CacheUtil.getTotalCacheSize(mContext))
        loadUserInfo()
    }

    fun loadUserInfo() {

        // The safe calls make the expression null when user info, body or attchSrc is missing, and
        // toString on that null gives the text "null". That text is what Glide receives.
        val imageUrl: String = MemCache.userInfo?.body?.attchSrc.toString()

        try {
            val options = RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.profile_portait_default)
                .diskCacheStrategy(DiskCacheStrategy.ALL) //ALL 使用DATA和RESOURCE缓存远程数据，仅使用RESOURCE来缓存本地数据。
            // The error drawable differs from the placeholder, so a failed load shows a different
            // default image than the one seen while loading.
            Glide.with(mContext)
                .load(imageUrl)
                .error(getDrawable(R.drawable.profile_portait_default_header))
                .apply(options)
                .into(mBinding.avatar)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The phone is shown only in masked form and only when present; otherwise the view keeps
        // its layout text.
        MemCache.userInfo?.body?.phone?.let {
            mBinding.tvAccountNumber.text = DesensitizationUtils.mobileEncrypt(it)
        }
        mBinding.tvNickname.text = MemCache.userInfo?.body?.nickname
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        // The network check comes before the double-click guard, so while the network is weak no
        // branch runs, including the local cache clear.
        if (SystemUtil.isWeakNetwork()) {
            toast("当前网络不可用，请检查网络")
            return
        }
        if (isFastDoubleClick()) {
            return
        }
        when (v?.id) {
            R.id.ll_nickname ->{
                val intent =
                    Intent(this@SetActivity, ChangeNameActivity::class.java)
                intent.putExtra(ConstantUtils.NICK_NAME, mBinding.tvNickname.text.toString())
                startActivityForResult(intent, ConstantUtils.CHANGR_NICK_NAME_CODE)
            }
            R.id.ll_id_card_layout -> {
                // Branches on the cached flag. Exactly true goes to identity authentication
                // through the base class's applyStatusEncapsulation; false or null logs a click
                // point and opens SetShowBirthdayActivity.
                if (MemCache.mainTipHasUserInfo == true) {

                    if (MemCache.identifyAndBindHouseEventActivity === 0) {
                        MemCache.identifyAndBindHouseEventActivity = 1

                    }

                    val intent =
                        Intent(this@SetActivity, IdentityAuthenticationActivity::class.java)
                    // Null is passed as false so the extra is always a boolean.
                    intent.putExtra(
                        IdentityAuthenticationActivity.USER_HAS_BIND_HOUSE,
                        MemCache.mainTipHasUserInfo ?: false
                    )
                    applyStatusEncapsulation(object : BaseActivity.ApplyStatusEncapsulationInterface {
                        override fun goToIdentifyPage() {
                            startActivity(
                                intent
                            )
                        }
                    })
                } else {
                    BuriedPointUtils.identityBuriedPoint(
                        "exownertype_inlet_ck",
                        BuriedPointUtils.I_TYPE_CLICK, ""
                    )
                    startActivity(
                        Intent(
                            this@SetActivity,
                            SetShowBirthdayActivity::class.java
                        )
                    )
                }
            }
            R.id.ll_account_management -> startActivity(
                Intent(
                    mContext,
                    AccountManagementActivity::class.java
                )
            )
            R.id.ll_clear_cache -> {
                CacheUtil.clearAllCache(mContext)
                ToastUtils.showToast(this@SetActivity, "内存清理成功")
                // After clearing, the label is reset to a fixed string resource rather than
                // measured again.
                mBinding.tvCache.setText(resources.getString(R.string.cache))
            }
            R.id.ll_about_us -> startActivity(Intent(mContext, AboutActivity::class.java))
            R.id.btn_exit -> comfirDialog()
            R.id.btn_unregister -> startActivity(
                Intent(
                    this@SetActivity,
                    UnRegisterAccountActivity::class.java
                )
            )
            //打开原生系统设置
            R.id.ll_account_open_setting_notify -> Utils.startAppSettings()
            else -> {}
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a successful picker result is handled; a cancelled picker changes nothing.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            val result = Phoenix.result(data)

            // The picker is capped at one item, so only the first entry is read. An empty result
            // returns without changing the avatar.
            if (result.isNullOrEmpty()) return
            val mediaEntity = result[0] as MediaEntity
            path = mediaEntity.finalPath
            // The EXIF rotation is stored beside the upload: "isxz" is reset to 0 each time and
            // becomes 1, with "isjd" holding the angle, only when the degree is not 0. A photo
            // tagged ROTATE_90 stores 1 and 90f.
            val degree = readPictureDegree(path);
            PrefsUtils.getInstance().putInt("isxz", 0)
            if (degree != 0) {
                PrefsUtils.getInstance().putInt("isxz", 1)
                PrefsUtils.getInstance().putFloat("isjd", degree.toFloat())


            }
            // Two chained calls: a compressed copy is uploaded first, and only when that response
            // has respCode 0 is the returned file name saved to the profile under "attchName".
            // Failures in either call are ignored by the empty error consumers.
            viewModel.attemptToSubmitImg(
                Utils.compressImage(
                    path, mContext
                )!!.path
            )
                .compose(bindToLifecycle())
                .subscribe(Consumer<ImageHead> { imageHead ->
                    if (imageHead.head.respCode == 0) {
                        val absolutePath = imageHead.body.absolutePath
                        viewModel.attemptToEditUserProfile(
                            imageHead.body.fileName,
                            "attchName"
                        )
                            .compose<BaseResponse>(bindToLifecycle())
                            .subscribe(
                                Consumer<BaseResponse> {
                                    if (it.head.respCode === 0) {
                                        toast("头像修改成功")
                                        // Updating the cached attchSrc makes a later loadUserInfo
                                        // show the uploaded image's URL instead of the old one.
                                        MemCache.userInfo?.body?.apply {
                                            attchSrc = absolutePath
                                        }

                                    } else {
                                        toast(it.head.respMsg)
                                    }
                                },
                                Consumer { })
                    }
                }, Consumer { }).isDisposed
            // The local file is shown right away, while the upload is still running, so the avatar
            // changes even if the upload later fails.
            try {
                val options = RequestOptions()
                    .centerCrop()
                    .placeholder(R.drawable.profile_portait_default)
                    .diskCacheStrategy(DiskCacheStrategy.ALL) //ALL 使用DATA和RESOURCE缓存远程数据，仅使用RESOURCE来缓存本地数据。

                Glide.with(mContext).load(path).apply(options).into(mBinding.avatar)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        } else if (requestCode == ConstantUtils.CHANGR_NICK_NAME_CODE && resultCode == RESULT_OK) {
            // A null extra clears the nickname text.
            val nikeName = data?.getStringExtra(ConstantUtils.CHANGR_NICK_NAME)
            mBinding.tvNickname.text = nikeName

        }
    }

    /**
     * Maps the EXIF orientation tag to degrees: ROTATE_90, ROTATE_180 and ROTATE_270 give 90, 180
     * and 270. Any other tag, or an IOException that leaves index at 0, gives 0.
     */
    fun readPictureDegree(path: String?): Int {
        var degree = 0
        var index = 0
        try {
            var exifInterface = ExifInterface(path!!)
            index = exifInterface.getAttributeInt(
                ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL
            )
        } catch (e: IOException) {
            e.printStackTrace()
        }
        when (index) {
            ExifInterface.ORIENTATION_ROTATE_90 -> degree = 90
            ExifInterface.ORIENTATION_ROTATE_180 -> degree = 180
            ExifInterface.ORIENTATION_ROTATE_270 -> degree = 270
        }
        return degree
    }

    fun savapc(bitmap: Bitmap) {
    }

    fun comfirDialog() {

        if (dialog?.isShowing == null) {
            dialog?.dismiss()
        }
        // The dialog can be closed neither by back nor by touching outside, so only cancel or
        // confirm can close it; confirm dismisses it and then logs out.
        dialog = DialogUtils.createAlertDialog(this@SetActivity, "确认退出登录",
            "取消",
            "确认",
            object : DialogUtils.DialogInterface {
                override fun cancle() {
                    dialog?.dismiss()
                }

                override fun ok() {
                    dialog?.dismiss()
                    exitLogin()
                }
            })
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
        dialog?.show()
    }

    /**
     * 退出登录
     */
    fun exitLogin() {
        LogUtils.i("SetActivity", "用户执行退出登录")
        // Shortcuts are removed first. Push aliases for the stored phone are deleted next, while
        // "mine_phone" is still readable, because removeAll below wipes it.
        MemCache.splashLoginDialogAgreement = true
        val instance = ShortcutManagerUtils.getInstance(this@SetActivity)
        instance.setAPPShortcut(null)
        if (null != PrefsUtils.getInstance().getString("mine_phone")) {
            mPushAgent.deleteAlias(
                PrefsUtils.getInstance().getString("mine_phone"),
                "user",
                UTrack.ICallBack { isSuccess, message -> }
            )
            // Every vendor branch also deletes the alias via deleteAppAlias; the envXiaomi branch
            // additionally unregisters that push client.
            ChannelEnvUtils.initChannelEnv(object : ChannelEnvUtils.ChannelEnvUtilsInterface {
                override fun envHuawei() {
                    deleteAppAlias()
                }

                override fun envXiaomi() {
                    deleteAppAlias()
                    MiPushClient.unregisterPush(this@SetActivity)
                }

                override fun envOppo() {
                    deleteAppAlias()
                }
            })
        }

        //退出登录 直接清除所有缓存
        val weiXinCode = PrefsUtils.getInstance().getString("WEIXIN_CODE")
        val isWeiXinCode = PrefsUtils.getInstance().getString("wxBindingStatus")

        // Screenshot listeners are removed before the caches are cleared.
        ScreenShotListenManager.getInstance().unRegisterScreenShotAll()

        PrefsUtils.getInstance().removeAll()
        MemCache.clearAllMemCache()

        PrefsUtils.getInstance().putString("wxBindingStatus", isWeiXinCode)
        PrefsUtils.getInstance().putString("WEIXIN_CODE", weiXinCode)
        PrefsUtils.getInstance().putString("mine_phone", "")
        clearActivity()

        NewFourHomeFragment.showUpdateVersionDialogCount = 0
        val intent = Intent(this@SetActivity, SplashActivity::class.java)
        // NEW_TASK with CLEAR_TASK removes every activity of the task, so the splash screen
        // becomes the only one and back cannot return to logged-in pages.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(
            intent
        )


    }

    private fun deleteAppAlias() {
        // Deletes the alias of the stored phone under the alias type from Constants, then
        // unregisters the push client with MiPushClient.
        PushAgent.getInstance(this@SetActivity)
            .deleteAlias(
                PrefsUtils.getInstance().getString("mine_phone"),
                Constants.UMENG_APP_ALIAS
            ) { boolean, message -> }

        MiPushClient.unregisterPush(this@SetActivity)
    }


    override fun onResume() {
        super.onResume()
        // Refreshed on each resume, so the label is current after returning from the identity
        // pages.
        mBinding.llIdCardLayoutTxt.text =
            if (MemCache.mainTipHasUserInfo == true) "未认证" else "已认证"
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)


        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        
        // permissions holds only what checkCameraAndStoragePermissions asked for. A permission not
        // asked gives indexOf -1, getOrNull returns null, and its granted flag is false. Example:
        // asked WRITE, READ and CAMERA with CAMERA denied: no picker, the camera denied flag is
        // set, and the toast names the camera.
        if (requestCode == EXTERNAL_STORAGE_REQ_CODE) {
            // 解析权限申请结果
            val requestedCamera = permissions.contains(Manifest.permission.CAMERA)
            val requestedStorage = permissions.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            val cameraGranted = grantResults.getOrNull(permissions.indexOf(Manifest.permission.CAMERA)) == PackageManager.PERMISSION_GRANTED
            val storageGranted = grantResults.getOrNull(permissions.indexOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)) == PackageManager.PERMISSION_GRANTED

            // 相机已授权，或存储已授权且未申请相机时，显示选择弹窗
            var pickerOpened = false
            if (requestedCamera && cameraGranted) {
                showImageDialog()
                pickerOpened = true
            } else if (requestedStorage && storageGranted && (!requestedCamera || cameraGranted)) {
                showImageDialog()
                pickerOpened = true
            }

            // 如果相机或存储被拒绝，提示用户；无法再次申请时跳转系统设置
            if ((requestedCamera && !cameraGranted) || (requestedStorage && !storageGranted)) {
                if (!cameraGranted) {
                    avatarCameraDenied = true
                }
                if (!storageGranted) {
                    avatarStorageDenied = true
                }
                val deniedPermissions = ArrayList<String>()
                if (requestedCamera && !cameraGranted) deniedPermissions.add("相机")
                if (requestedStorage && !storageGranted) deniedPermissions.add("存储")
                toast("您已拒绝" + deniedPermissions.joinToString("和") + "权限，部分功能可能受限")

                // Settings open only when no picker was shown and at least one denied permission
                // can no longer be requested from this screen.
                val cannotAskAgain =
                    (requestedCamera && !cameraGranted && !shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) ||
                        (requestedStorage && !storageGranted && !shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE))
                if (!pickerOpened && cannotAskAgain) {
                    runOnUiThread {
                        jumpToAppSettings(deniedPermissions.joinToString("和"))
                    }
                }
            }
        }
    }
    
    /**
     * 跳转到应用权限设置页
     */
    private fun jumpToAppSettings(permissionName: String) {
        try {
            // Opens this app's own details page through the package URI. If no activity can take
            // the intent, a toast asks for manual enabling instead.
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.data = Uri.parse("package:$packageName")
            startActivity(intent)
            toast("请前往设置开启" + permissionName + "权限")
        } catch (e: Exception) {
            e.printStackTrace()
            toast("无法打开设置页，请手动开启" + permissionName + "权限")
        }
    }

    private fun showImageDialog() {
        // One image at most, which is why onActivityResult reads only the first entry. The result
        // returns under REQUEST_CODE.
        Phoenix.with()
            .theme(PhoenixOption.THEME_DEFAULT)// 主题
            .fileType(MimeType.ofImage())//显示的文件类型图片、视频、图片和视频
            .maxPickNumber(1)// 最大选择数量
            .minPickNumber(0)// 最小选择数量
            .spanCount(3)// 每行显示个数
            .enablePreview(true)// 是否开启预览
            .enableCamera(true)//  是否开启拍照
            .enableAnimation(true)// 选择界面图片点击效果
            .enableCompress(false)//是否开启压缩 true 压缩
            .compressPictureFilterSize(1024)//多少kb以下的图片不压缩
            .compressVideoFilterSize(2018)//多少kb以下的视频不压缩
            .thumbnailHeight(160)// 选择界面图片缩略图高度
            .thumbnailWidth(160)// 选择界面图片缩略图宽度
            .enableClickSound(false)// 点击声音
            .videoFilterTime(30)//显示多少秒以内的视频
            .mediaFilterSize(10000)//显示多少kb以内的图片或视频
            .start(this, 1, REQUEST_CODE)
    }

    private fun showBirthdayDialog() {
        XDatePickDialog(this, { view, year, month, day ->
            val calendar: Calendar = Calendar.getInstance()
            // The picker month is passed to Calendar as is, so both use 0-based months: year 1990,
            // month 4, day 7 formats to "1990-05-07". The dialog opens on today's date, and the
            // save response is not used.
            calendar.set(year, month, day)
            val birthday: String =
                DateFormat.format("yyyy-MM-dd", calendar).toString()

            viewModel.attemptToEditUserProfile(birthday, "birthday")
                .compose<BaseResponse>(bindToLifecycle())
                .subscribe(
                    Consumer<BaseResponse> {
                    },
                    Consumer { })
        },
            Calendar.getInstance().get(Calendar.YEAR),
            Calendar.getInstance().get(Calendar.MONTH),
            Calendar.getInstance().get(Calendar.DATE)
        ).show()
    }
}

/*
 * An Android screen that gets one face photo from the live camera preview or from the gallery and
 * has a server check it for a face. Camera shots arrive as JPEG bytes in jpegPictureCallback and
 * gallery picks arrive in onActivityResult; both go to a Utils helper with the shared listener,
 * whose success path leads to checkFaceImage2. On a passed check, the remote URL is sent out as an
 * event and the screen closes. On a failed check, the stored object is deleted, a toast is shown,
 * the agreement dialog is opened and the preview restarts. IS_XC records where the current image
 * came from, and addFcaceType comes from a LiveDataBus event and is used by addAgreement.
 */
package com.sollenia.dsclient.view.home

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.Camera
import android.provider.MediaStore
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.guoxiaoxing.phoenix.picker.Phoenix
import com.hx.commlibrary.utilslibrary.utils.oss.AliOssUtil
import com.just.agentwebX5.LogUtils
import com.sollenia.dsclient.R
import com.sollenia.dsclient.databinding.SmartTakePhotoFromWgtActivityBinding
import com.sollenia.dsclient.helper.extens.toast
import com.sollenia.dsclient.helper.otherNetWork.OnDataResultListener2
import com.sollenia.dsclient.helper.otherNetWork.service.OtherHttpServiceEncapsulation
import com.sollenia.dsclient.helper.utils.HandlerUtils
import com.sollenia.dsclient.helper.utils.LiveDataBus
import com.sollenia.dsclient.helper.utils.PrefsUtils
import com.sollenia.dsclient.helper.utils.UniappSmartDoorUtils
import com.sollenia.dsclient.helper.utils.Utils
import com.sollenia.dsclient.helper.weight.NewCameraSurfaceView
import com.sollenia.dsclient.model.data.RequestBean.RequestSmartHouse
import com.sollenia.dsclient.view.base.BaseActivity
import com.sollenia.dsclient.view.smartdoor.viewmodel.SmartHeaderManagerViewModel
import com.sollenia.dsclient.view.splash.AddUserAgreeAgreement
import com.sollenia.dsclient.view.util.DialogUtils
import org.json.JSONObject
import javax.inject.Inject

class SmartTakePhotoFromWgtActivity : BaseActivity<SmartTakePhotoFromWgtActivityBinding>() {

    /**
     * True only while the current image is a gallery pick, and false for camera shots and Phoenix
     * results. When it is true, both face-check methods skip deleting the local file, so the
     * user's gallery picture is left in place.
     */
    var IS_XC = false
    private var mCameraSurfaceView: NewCameraSurfaceView? = null

    @Inject
    lateinit var viewModel: SmartHeaderManagerViewModel

    /**
     * onActivityResult matches this code to read the first item of a Phoenix picker result.
     */
    val REQUEST_CODE: Int = 1001

    /**
     * Empty until the LiveDataBus event arrives. It becomes "1" when the event carries no usable
     * value, and it is passed on to addAgreement.
     */
    var addFcaceType: String = "" //协议类型

    override fun loadData() {
    }

    override fun getLayoutId(): Int {
        return R.layout.smart_take_photo_from_wgt_activity
    }

    override fun initView() {
        // This must run before anything touches viewModel, because the lateinit field is filled by
        // this injection.
        component.inject(this)
        mCameraSurfaceView = mBinding.takePhotoCanmer

        mBinding.takePhotoBtnSelectPhoto.setOnClickListener {
            if (isFastDoubleClick()) {
                return@setOnClickListener
            }
            // The progress dialog covers a fixed 1000 ms delay, and only after that does the
            // permission check or gallery start.
            showProgressDialog("")
            HandlerUtils.getInstance().post(Runnable {
                dismissProgressDialog()
                selectPhoto()
            }, 1000)

        }

        mBinding.takePhotoBtnCapture.setOnClickListener {
            if (isFastDoubleClick()) {
                return@setOnClickListener
            }
            capture()
        }

        mBinding.takePhotoBtnRevertCanmer.setOnClickListener {
            if (isFastDoubleClick()) {
                return@setOnClickListener
            }
            reverCanmer()
        }

        mBinding.takePhotoBtnClosePhoto.setOnClickListener {
            finish()
        }

        observeNetworkChangeEvent()

    }

    private fun observeNetworkChangeEvent() {
        // Every event replaces addFcaceType: the parsed value if there is one, otherwise "1". For
        // example, {"addFcaceType":"2"} gives "2", while "abc" or {} gives "1".
        observer = Observer<String> { networkChangeEvent ->
            val parsedAddFcaceType = parseAddFcaceType(networkChangeEvent)
            if (parsedAddFcaceType != null) {
                addFcaceType = parsedAddFcaceType
            } else {
                addFcaceType = "1"
            }
        }
        // The !! cannot fail here, because observer was assigned on the line above.
        LiveDataBus.getInstance().observeEvent("NATIVE_IOS_ANDROID_TAKECAMERA", observer!!)
    }

    /**
     * Kept as a field so onDestroy can unregister the same instance it registered.
     */
    private var observer: Observer<String>? = null

    override fun onDestroy() {
        observer?.let { LiveDataBus.getInstance().removeObserver("NATIVE_IOS_ANDROID_TAKECAMERA", it) }
        super.onDestroy()
    }

    /**
     * Returns null both for text that is not JSON and for JSON without the key, and logs which
     * case occurred.
     */
    private fun parseAddFcaceType(jsonData: String): String? {
        return  try {
            val jsonObject = JSONObject(jsonData)
            if (jsonObject.has("addFcaceType")) {
                jsonObject.getString("addFcaceType")
            } else {
                LogUtils.e("SmartTakePhotoFromWgtActivity", "JSON数据中没有addFcaceType字段")
                null
            }
        } catch (e: Exception) {
            LogUtils.e("SmartTakePhotoFromWgtActivity", "解析JSON数据失败: ${e.message}")
            null
        }
    }

     val PERMISSION_REQUEST_CODE: Int = 1901
     val OPEN_GALLERY_REQUEST_CODE: Int = 1235456
    /**
     * 打开相册
     */
    fun selectPhoto() {
        // Only READ_EXTERNAL_STORAGE is checked. When it is missing, the explanation dialog comes
        // first, and the system request is made only if the user confirms; cancelling does
        // nothing.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            DialogUtils.createAlertTwoDialog(
                this,
                "申请存储权限用于保存图片。申请拍照权限用于拍摄人脸门禁",
                "取消",
                "确认",
                object : DialogUtils.DialogInterface {
                    override fun ok() {
                        ActivityCompat.requestPermissions(
                            this@SmartTakePhotoFromWgtActivity,
                            arrayOf(
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                            ),
                            PERMISSION_REQUEST_CODE
                        )
                    }

                    override fun cancle() {
                    }

                }
            ).show()
        } else {
            openGallery()
        }
    }

    /**
     * Only the gallery permission request is handled here. An empty grantResults array, as after
     * an interrupted request, is treated the same as a denial.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            PERMISSION_REQUEST_CODE -> {
                if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openGallery()
                } else {
                    Toast.makeText(this, "你拒绝使用存储权限！", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private fun openGallery() {
        val intent = Intent(Intent.ACTION_PICK, null)
        // Restricts the picker to images in external media; the picked content Uri comes back
        // under OPEN_GALLERY_REQUEST_CODE.
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        startActivityForResult(intent, OPEN_GALLERY_REQUEST_CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored, so neither a progress dialog nor a check is
        // started.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE) {
                // Only the first selected item is used, and its finalPath is sent to the
                // compressing helper.
                val file = Phoenix.result(data)[0]
                val path: String = file.finalPath
                showProgressDialog("人像校验中...")
                IS_XC = false
                Utils.saveTakePhotoImageFaceCompressImageSelectPhoto(path, listener)
            }
            else if (requestCode == OPEN_GALLERY_REQUEST_CODE && data != null) {
                val selectedImage = data.data

                if (selectedImage != null) {
                    // Turns the content Uri into a file path through the DATA column. If the
                    // cursor is null, the column is missing or the path is null, the method
                    // returns silently without a dialog.
                    val filePathColumn = arrayOf(MediaStore.Images.Media.DATA)
                    val cursor = contentResolver.query(selectedImage, filePathColumn, null, null, null)
                    cursor?.moveToFirst()
                    val columnIndex = cursor?.getColumnIndex(filePathColumn[0])

                    columnIndex?.let {
                        val picturePath: String? = cursor?.getString(it)

                        picturePath?.let {

                            // Set before the helper runs so that the later face check keeps the
                            // gallery file.
                            IS_XC = true
                            showProgressDialog("人像校验中...")
                            Utils.upImage(picturePath, listener)
                        }
                    }
                }
            }
        }
    }


    /**
     * 照相
     */
    fun capture() {
        if (mCameraSurfaceView != null) {
            // The shutter and raw callbacks do nothing, so all the work happens in the JPEG
            // callback.
            mCameraSurfaceView?.takePicture(mShutterCallback, rawPictureCallback, jpegPictureCallback)
        }
    }

    /**
     * 反转摄像头
     */
    fun reverCanmer() {
        if (mCameraSurfaceView != null) {
            mCameraSurfaceView?.changeCamera()
        }
    }

    /**
     * 保存相片到本地
     */
    fun saveImage(data: ByteArray, cameraType: Int) {
        IS_XC = false
        showProgressDialog("人像校验中...")
        Utils.saveTakePhotoImageFace(data, cameraType, listener, this)
    }


    /**
     *  快门及拍照回调
     */
    private val mShutterCallback: Camera.ShutterCallback = object : Camera.ShutterCallback {
        override fun onShutter() {

        }
    }
    private val rawPictureCallback = object : Camera.PictureCallback {
        override fun onPictureTaken(data: ByteArray?, camera: Camera?) {

        }
    }
    private val jpegPictureCallback = object : Camera.PictureCallback {
        override fun onPictureTaken(data: ByteArray?, camera: Camera?) {
            if (data != null && mCameraSurfaceView != null) {
                // Passes the currently active camera's type along with the bytes. Nothing is done
                // if the data or view is null.
                saveImage(data, mCameraSurfaceView?.currentCameraType!!)
            }
        }
    }


    /**
     * UTILS回调
     */
    private val listener: Utils.SmartTakePhotoInterface = object : Utils.SmartTakePhotoInterface {
        override fun fail(msg: String) {
            dismissProgressDialog()
            toast(msg)
            if (mCameraSurfaceView != null) {
                // Android's Camera stops the preview after takePicture, so it is restarted here to
                // let the user try again.
                mCameraSurfaceView?.startPreview()
            }
        }

        override fun success(bean: UniappSmartDoorUtils.CheckFaceImageBean?) {
            checkFaceImage2(bean!!)
        }

    }


     /**
      * Sends the remote URL through the view model. The IInterface callbacks handle the server's
      * answer, and the subscribe block handles stream errors with the same cleanup: delete the
      * stored object, toast, open the agreement and restart the preview.
      */
     fun checkFaceImage(checkFaceBean: UniappSmartDoorUtils.CheckFaceImageBean) {
        LogUtils.i("localImageUrl", checkFaceBean.localImageUrl)
        LogUtils.i("remoteUrl", checkFaceBean.remoteUrl)
        LogUtils.i("objectKey", checkFaceBean.objectKey)

         if (!IS_XC){
             Utils.deleteLocalImagePath(checkFaceBean.localImageUrl)
         }

        val body = RequestSmartHouse.Body().apply {
            ossPath = checkFaceBean.remoteUrl
        }
        viewModel.doFaceDetection(body, object : SmartHeaderManagerViewModel.IInterface {
            override fun success(msg: String) {
                dismissProgressDialog()
                Utils.saveTakePhotoImageFaceSendWgt(
                    "EVENT_NATIVE_IOS_ANDROID_TAKECAMERA_REVICE_NATIVE_RESULT",
                    "",
                    checkFaceBean.remoteUrl
                )
                finish()
            }

            override fun fail(msg: String) {
                //删除oss服务器端的图片
                AliOssUtil.asyncDeleteImage(checkFaceBean.objectKey, object: AliOssUtil.IUploadInterface{
                    override fun success(remoteUrl: String, objectKey: String) {}
                    override fun fail(msg: String) {}
                })
                dismissProgressDialog()
                toast("人像校验失败")
                addAgreement()
                if (mCameraSurfaceView != null) {
                    mCameraSurfaceView?.startPreview()
                }
            }
        }).compose(bindToLifecycle()).subscribe { response, error ->
            if (error != null) {
                //删除oss服务器端的图片
                AliOssUtil.asyncDeleteImage(checkFaceBean.objectKey, object: AliOssUtil.IUploadInterface{
                    override fun success(remoteUrl: String, objectKey: String) {}
                    override fun fail(msg: String) {}
                })
                dismissProgressDialog()
                toast("人像校验失败")
                addAgreement()
                mCameraSurfaceView?.startPreview()
            }
        }.isDisposed

        }

    /**
     * Posts {"ossPath": remoteUrl} through the HTTP wrapper. Whether the local file is deleted
     * first depends on IS_XC, and the outcome depends only on the returned data value.
     */
    fun checkFaceImage2(checkFaceBean: UniappSmartDoorUtils.CheckFaceImageBean) {
        LogUtils.i("localImageUrl", checkFaceBean.localImageUrl)
        LogUtils.i("remoteUrl", checkFaceBean.remoteUrl)
        LogUtils.i("objectKey", checkFaceBean.objectKey)

        if (!IS_XC){
            Utils.deleteLocalImagePath(checkFaceBean.localImageUrl)
        }

        val body = RequestSmartHouse.Body().apply {
            ossPath = checkFaceBean.remoteUrl
        }


        val requestBody: HashMap<String, Any> =
            HashMap<String, Any>()
        requestBody.put("ossPath", checkFaceBean.remoteUrl)
        OtherHttpServiceEncapsulation.getfaceDetection(
            requestBody,
            object : OnDataResultListener2<Any?> {
                override fun onSuccess(data: Any?, statusCode: Int) {
                    // Only a Boolean true counts as a pass. A null, false or a string "true" all
                    // take the failure branch.
                    if (data == true){
                        dismissProgressDialog()
                        // Sends the checked image's remote URL out under this event name with an
                        // empty second argument, then closes the screen.
                        Utils.saveTakePhotoImageFaceSendWgt(
                            "EVENT_NATIVE_IOS_ANDROID_TAKECAMERA_REVICE_NATIVE_RESULT",
                            "",
                            checkFaceBean.remoteUrl
                        )
                        finish()
                    }else{
                        //删除oss服务器端的图片
                        AliOssUtil.asyncDeleteImage(checkFaceBean.objectKey, object: AliOssUtil.IUploadInterface{
                            override fun success(remoteUrl: String, objectKey: String) {}
                            override fun fail(msg: String) {}
                        })
                        dismissProgressDialog()
                        toast("人像校验失败")
                        addAgreement()
                        if (mCameraSurfaceView != null) {
                            mCameraSurfaceView?.startPreview()
                        }
                    }

                }

                // A transport or server error gets the same cleanup as a rejected face.
                override fun onFail(errorInfo: String?, statusCode: Int?) {
                    //删除oss服务器端的图片
                    AliOssUtil.asyncDeleteImage(checkFaceBean.objectKey, object: AliOssUtil.IUploadInterface{
                        override fun success(remoteUrl: String, objectKey: String) {}
                        override fun fail(msg: String) {}
                    })
                    dismissProgressDialog()
                    toast("人像校验失败")
                    addAgreement()
                    if (mCameraSurfaceView != null) {
                        mCameraSurfaceView?.startPreview()
                    }
                }
            })

    }

    /**
     * Opens the user-agreement flow with the type taken from the event, a fixed title and the user
     * id read from preferences.
     */
    fun addAgreement() {
        AddUserAgreeAgreement.addUserAgreeAgreement(
            this,
            addFcaceType,
            "用户信息授权协议",
            PrefsUtils.getInstance().getString("SAVE_LOGIN_USER_MEMCACHE_USER_INFO_USER_ID")
        )
    }
}

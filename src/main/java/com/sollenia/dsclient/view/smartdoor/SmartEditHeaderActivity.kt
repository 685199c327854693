/*
 * Lets the user pick one photo, shrink it, upload it to Alibaba Cloud OSS, have the server check
 * it for a face, and then submit it as a person's face image. initView reads the mode (upload or
 * edit), the person id and any existing image from the intent. A picked photo is compressed on an
 * io thread in onActivityResult, uploaded by uploadAliOss and checked by checkFaceImage. Only an
 * accepted photo becomes aliyunOssUploadUrl. updateHeader then submits that URL, or the old one,
 * with personId once the agreement is ticked, and a short countdown closes the screen.
 */
package com.sollenia.dsclient.view.smartdoor

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.appcompat.app.AlertDialog
import android.view.View

import com.bumptech.glide.Glide
import com.guoxiaoxing.phoenix.core.PhoenixOption
import com.guoxiaoxing.phoenix.core.model.MimeType
import com.guoxiaoxing.phoenix.picker.Phoenix
import com.hx.commlibrary.utilslibrary.utils.oss.AliOssUtil
import com.just.agentwebX5.LogUtils
import com.sollenia.dsclient.R
import com.sollenia.dsclient.databinding.SmartAddHeaderActivityBinding
import com.sollenia.dsclient.helper.Constants
import com.sollenia.dsclient.helper.navigateToWebActivity
import com.sollenia.dsclient.helper.extens.toast
import com.sollenia.dsclient.helper.utils.SystemUtil
import com.sollenia.dsclient.helper.utils.Utils
import com.sollenia.dsclient.model.data.RequestBean.RequestSmartHouse
import com.sollenia.dsclient.view.BrowerActivity
import com.sollenia.dsclient.view.base.BaseActivity
import com.sollenia.dsclient.view.customview.SlideButton
import com.sollenia.dsclient.view.smartdoor.viewmodel.SmartHeaderManagerViewModel
import com.sollenia.dsclient.view.util.TextUtils
import com.umeng.analytics.MobclickAgent

import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.BiConsumer
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class SmartEditHeaderActivity : BaseActivity<SmartAddHeaderActivityBinding>() {

    /**
     * Filled by getComponent().inject in initView, which has to run before either face request is
     * made.
     */
    @Inject
    lateinit var viewModel: SmartHeaderManagerViewModel

    override fun getLayoutId(): Int {
        return R.layout.smart_add_header_activity
    }

    override fun loadData() {

    }

    var dialog: AlertDialog? = null
    val REQUEST_CODE = 1001
    val REQUEST_CODE_CROP = 1002
    /**
     * Size limits passed with the first compressed copy to Utils.checkScaleBitmap while the picked
     * photo is prepared.
     */
    val FACE_IMAGE_WIDTH = 800
    val FACE_IMAGE_HEIGHT = 900
    /**
     * URL of the last upload that passed face detection, and empty until one does. updateHeader
     * prefers it over oldUrl, and in upload mode onClick uses its emptiness to choose between
     * picking and submitting.
     */
    var aliyunOssUploadUrl = ""
    var personId = ""
    /**
     * Flipped by the agreement label in onClick; updateHeader refuses to submit while it is false.
     */
    var isCheckAgree = false
    /**
     * Set by initView from the mode and used as the page name for analytics in onResume and
     * onPause.
     */
    var appTitle=""
    var status=""
    /**
     * Holds the closing countdown so that onDestroy can dispose it.
     */
    private var mCompositeDisposable: CompositeDisposable? = CompositeDisposable()
    /**
     * Set from the FACE_STATUES extra and from the slide button; it stays true when the extra is
     * neither "on" nor "off".
     */
    var slidebuttonSelect: Boolean=true
    /**
     * Existing image from the intent; it is shown in edit mode and submitted when no new photo has
     * been accepted.
     */
    var oldUrl=""

    /**
     * Intent keys and values for callers: STATUS takes STATUS_UPLOAD or STATUS_EDIT, and
     * FACE_STATUES takes "on" or "off".
     */
    companion object {
        val OLD_URL  = "OLD_URL"
        val PERSON_ID  = "PERSON_ID"
        val STATUS= "STATUS"
        val STATUS_UPLOAD= "STATUS_UPLOAD"
        val STATUS_EDIT= "STATUS_EDIT"

        val FACE_STATUES= "FACE_STATUES"
        val FACE_STATUES_ON= "on"
        val FACE_STATUES_OFF= "off"
    }

    override fun initView() {
        getComponent().inject(this)
        mBinding.presenter = this
        initBackToolbar(mBinding.toolbar, R.drawable.icon_black_back, R.color.colorNewFont, true)
        // These extras go into non-null String properties, so callers are expected to supply
        // PERSON_ID, STATUS and OLD_URL.
        personId=intent.getStringExtra(PERSON_ID)
        status =intent.getStringExtra(STATUS)
        oldUrl=intent.getStringExtra(OLD_URL)
        var faceStatus=intent.getStringExtra(FACE_STATUES)
        if(faceStatus==FACE_STATUES_ON){
            slidebuttonSelect=true
        }
        if(faceStatus==FACE_STATUES_OFF){
            slidebuttonSelect=false
        }




        // Upload mode shows the first tip and keeps the image untappable, so the first pick comes
        // from the button. Edit mode shows the second tip, makes the image tappable and loads the
        // old photo. Any other status leaves the layout as inflated.
        if (status== STATUS_UPLOAD){
            mBinding.imageTip1.visibility=View.VISIBLE
            mBinding.imageTip2.visibility=View.GONE
            mBinding.smartHeaderLayoutSlidebutton.visibility=View.GONE
            mBinding.smartHeaderAddBtnTxt.setText("上传人像")
            mBinding.toolbarTitle.setText("上传人像")
            appTitle="上传人像"
            mBinding.smartHeaderAddImage.setEnabled(false)
        }else if (status== STATUS_EDIT){
            mBinding.imageTip1.visibility=View.GONE
            mBinding.imageTip2.visibility=View.VISIBLE
            mBinding.smartHeaderLayoutSlidebutton.visibility=View.GONE
            mBinding.smartHeaderAddBtnTxt.setText("提交")
            mBinding.toolbarTitle.setText("编辑")
            appTitle="编辑"
            mBinding.smartHeaderAddImage.setEnabled(true)

            Glide.with(mContext).load(oldUrl).into(mBinding!!.smartHeaderAddImage)
        }

        // The switch only updates slidebuttonSelect.
        mBinding.smartHeaderSlidebutton.setOnSlideButtonClickListener(object : SlideButton.OnSlideButtonClickListener {
            override fun onClicked(isChecked: Boolean) {
                slidebuttonSelect=isChecked
            }
        })

        // The button starts disabled and is enabled by ticking the agreement or, in upload mode,
        // by an accepted face check.
        setClickButton(false)

    }

    /**
     * Background and enabled state change together, so the button's look matches whether taps
     * reach onClick.
     */
    fun  setClickButton(show:Boolean){
        if (show){
            mBinding.smartHeaderAddBtn.setBackground(resources.getDrawable(R.drawable.smart_header_add_shape))
            mBinding.smartHeaderAddBtn.setEnabled(true)
        }else{
            mBinding.smartHeaderAddBtn.setBackground(resources.getDrawable(R.drawable.smart_header_add_no_shape))
            mBinding.smartHeaderAddBtn.setEnabled(false)
        }
    }


    /**
     * Opens the picker for a single image, with camera and cropping allowed; the result returns to
     * onActivityResult under REQUEST_CODE.
     */
    private fun showImageDialog() {
        Phoenix.with()
                .theme(PhoenixOption.THEME_DEFAULT)// 主题
                .fileType(MimeType.ofImage())//显示的文件类型图片、视频、图片和视频
                .maxPickNumber(1)// 最大选择数量
                .minPickNumber(0)// 最小选择数量
                .spanCount(3)// 每行显示个数
                .enablePreview(true)// 是否开启预览
                .enableCamera(true)// 是否开启拍照
                .enableAnimation(true)// 选择界面图片点击效果
                .enableCompress(true)// 是否开启压缩
                .compressPictureFilterSize(480)//多少kb以下不压缩
                .compressVideoFilterSize(1024)//多少kb以下不压缩
                .thumbnailHeight(160)// 选择界面图片高度
                .thumbnailWidth(160)// 选择界面图片宽度
                .enableClickSound(false)// 是否开启点击声音
                .videoFilterTime(30)//显示多少秒以内的视频or音频也可适用
                .setCropImage(true)
                .start(this, 1, REQUEST_CODE)
    }

    /**
     * Only a successful REQUEST_CODE result is handled, so a cancelled pick does nothing. The
     * first picked item's finalPath is used.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE) {
            val path = Phoenix.result(data)[0].finalPath
            // The progress dialog stays up through compression, upload and face check, and each
            // failure branch dismisses it.
            showProgressDialog()
            //压缩图片
            Observable.create(ObservableOnSubscribe<String> {
                // Compresses, scales against the 800 by 900 limits, then compresses again, all on
                // the io scheduler; the final file's path is delivered on the main thread.
                val bitmapPath = Utils.checkScaleBitmap(Utils.compressImage(path, this)!!, FACE_IMAGE_WIDTH, FACE_IMAGE_HEIGHT)
                val file = Utils.compressImage(bitmapPath, this)
                // Nothing is emitted if the subscription was disposed while the work ran.
                if (!it.isDisposed) {
                    it.onNext(file!!.absolutePath)
                    it.onComplete()
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<String> {
                        override fun onComplete() {

                        }

                        override fun onSubscribe(d: Disposable) {

                        }

                        override fun onNext(t: String) {
                            uploadAliOss(t)
                        }

                        // Any exception thrown while compressing ends here, which closes the
                        // dialog without a message.
                        override fun onError(e: Throwable) {
                            dismissProgressDialog()
                        }
                    })

        }
    }

    /**
     * Both callbacks switch to the UI thread with runOnUiThread before touching views or the
     * dialog.
     */
    fun uploadAliOss(filePath: String) {
        AliOssUtil.asyncPutImage(filePath, object : AliOssUtil.IUploadInterface {
            override fun success(remoteUrl: String, objectKey: String) {
                runOnUiThread {
                    // The object key is passed along so that a rejected image can be deleted from
                    // OSS.
                    checkFaceImage(remoteUrl, objectKey)
                }
            }

            override fun fail(msg: String) {
                runOnUiThread {
                    dismissProgressDialog()
                    toast(msg)
                }
            }

        })
    }


    /**
     * The URL becomes aliyunOssUploadUrl only after the server accepts it. The request is bound to
     * the activity lifecycle, and its BiConsumer closes the dialog when an error arrives as its
     * second argument.
     */
    fun checkFaceImage(remoteUrl: String, objectKey: String) {
        LogUtils.i("checkFaceImage",remoteUrl)
        LogUtils.i("objectKey",objectKey)
        val body = RequestSmartHouse.Body()
        body.ossPath = remoteUrl
        viewModel.doFaceDetection(body, object : SmartHeaderManagerViewModel.IInterface {
            override fun success(msg: String) {
                dismissProgressDialog()
                aliyunOssUploadUrl = remoteUrl
                Glide.with(mContext).load(aliyunOssUploadUrl).into(mBinding!!.smartHeaderAddImage)

                // In upload mode the first accepted photo switches the screen to its submit look
                // and enables the button. The next button tap then goes to updateHeader, because
                // aliyunOssUploadUrl is no longer empty.
                if (status== STATUS_UPLOAD){
                    mBinding.imageTip1.visibility=View.GONE
                    mBinding.imageTip2.visibility=View.VISIBLE
                    mBinding.smartHeaderLayoutSlidebutton.visibility=View.GONE
                    mBinding.smartHeaderAddBtnTxt.setText("提交")
                    mBinding.smartHeaderAddImage.setEnabled(true)
                    setClickButton(true)
                }
            }

            override fun fail(msg: String) {
                dismissProgressDialog()
                toast(msg)
                // The rejected image is removed from OSS by its key, and the result of that delete
                // is ignored.
                AliOssUtil.asyncDeleteImage(objectKey, object : AliOssUtil.IUploadInterface {
                    override fun success(remoteUrl: String, objectKey: String) {

                    }

                    override fun fail(msg: String) {

                    }

                })
            }
        }).compose(bindToLifecycle()).subscribe(BiConsumer { t1, t2 -> if (t2 != null) dismissProgressDialog() })
    }

    /**
     * Picks the image in order: the new upload, then oldUrl, then a prompt. For example, with both
     * empty the user gets a toast and it returns before any dialog opens. The agreement check
     * comes next, so a missing image is reported first.
     */
    fun updateHeader() {

        val body = RequestSmartHouse.Body()

        if (aliyunOssUploadUrl.length==0){
            if (oldUrl.length>0){
                body.imgUrl=oldUrl
            }else{
                toast("请上传人脸识别认证照片！")
                return
            }
        }else
            body.imgUrl = aliyunOssUploadUrl

        if (!isCheckAgree) {
            toast("请阅读并同意人脸识别认证服务协议！")
            return
        }
        body.personId = personId
        showProgressDialog()
        // On success the image, switch and button are disabled so nothing can be submitted twice.
        // The countdown then closes the screen. Errors reaching the BiConsumer close the dialog.
        viewModel.doUpdateFace(body, object : SmartHeaderManagerViewModel.IInterface {
            override fun success(msg: String) {
                dismissProgressDialog()
                toast("修改成功，3S后返回列表", duration = 1)
                mBinding!!.smartHeaderAddImage.setEnabled(false)
                mBinding.smartHeaderLayoutSlidebutton.setEnabled(false)
                mBinding!!.smartHeaderAddBtn.setEnabled(false)

                // Added to the composite so that onDestroy stops it.
                mCompositeDisposable?.add(getTimeObserver().subscribe())

            }

            override fun fail(msg: String) {
                dismissProgressDialog()
                toast(msg)
            }
        }).compose(bindToLifecycle()).subscribe(BiConsumer { t1, t2 -> if (t2 != null) dismissProgressDialog() })
    }


    @SuppressLint("SetTextI18n")
    private fun getTimeObserver(): Observable<Long> {
        // intervalRange(1, 4, 1, 1, SECONDS) emits 1, 2, 3 and 4, the first after one second and
        // then one each second. It completes about four seconds after subscription, and
        // doOnComplete then calls finish on the main thread.
        return Observable.intervalRange(1, 4, 1, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread()).doOnNext(object : Consumer<Long> {
                    override fun accept(t: Long) {
                    }
                }).doOnComplete(object : Action {
                    override fun run() {
                        finish()
                    }
                })


    }

    /**
     * The binding's presenter is set to this activity in initView.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.smart_header_add_btn -> {
                // Upload mode picks a photo first and submits once one is accepted; edit mode
                // always submits. The two checks are independent, and only the matching status
                // acts.
                if (status== STATUS_UPLOAD)
                    if (TextUtils.isEmpty(aliyunOssUploadUrl)){
                        showImageDialog()
                    }else{
                        updateHeader()
                    }

                if (status== STATUS_EDIT)
                    updateHeader()
            }
            R.id.smart_header_add_image -> {
                showImageDialog()
            }
            R.id.smart_header_agreen -> {
                // Ticking or unticking flips isCheckAgree, enables or disables the submit button,
                // and swaps the icon. This can disable the button even after an accepted upload.
                if (isCheckAgree) {
                    isCheckAgree = false

                    setClickButton(false)
                    var  drawable = ContextCompat.getDrawable(mContext, R.mipmap.icon_disagree_agreement)
                    // setCompoundDrawables draws with the bounds it is given, so they are set to
                    // the drawable's intrinsic size first.
                    drawable!!.setBounds(0, 0, drawable!!.getIntrinsicWidth(), drawable!!.getIntrinsicHeight())
                    mBinding!!.smartHeaderAgreen.setCompoundDrawables(drawable, null, null, null)
                    mBinding!!.smartHeaderAgreen.setCompoundDrawablePadding(SystemUtil.dp2px(mContext, 5F))

                } else {
                    isCheckAgree = true

                    setClickButton(true)

                    var  drawable = ContextCompat.getDrawable(mContext, R.mipmap.edit_headericon_agree_agreement)
                    drawable!!.setBounds(0, 0, drawable!!.getIntrinsicWidth(), drawable!!.getIntrinsicHeight())
                    mBinding!!.smartHeaderAgreen.setCompoundDrawables(drawable, null, null, null)
                    mBinding!!.smartHeaderAgreen.setCompoundDrawablePadding(SystemUtil.dp2px(mContext, 5F))


                }
            }
            R.id.smart_header_protocol -> {
                // Opens the agreement page in BrowerActivity.
                navigateToWebActivity(mContext, BrowerActivity::class.java, "", Constants.PORTRAIT_AGREEMENT_HTML)
            }
        }

    }


    override fun onDestroy() {
        super.onDestroy()
        // Disposing stops a pending countdown, so finish is not called after destruction.
        mCompositeDisposable?.dispose()
    }

    override fun onResume() {
        super.onResume()
        // onPageStart here is paired with onPageEnd in onPause under the same appTitle.
        MobclickAgent.onPageStart(appTitle) //统计页面
        MobclickAgent.onResume(this)          //统计时长
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd(appTitle)
        MobclickAgent.onPause(this)
    }
}

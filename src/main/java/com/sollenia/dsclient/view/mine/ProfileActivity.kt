/*
 * Shows and edits the signed-in user's profile: avatar, nickname, sex and birthday. initView takes
 * the UserInfo passed in the launching intent, injects and fills the view model, and binds it to
 * the layout. loadData draws the avatar from that UserInfo's attchSrc. Each row click opens a
 * picker or dialog, and the choice is sent through attemptToEditUserProfile with a field key. A
 * label changes only after the request succeeds. An avatar is first uploaded, then its returned
 * fileName is saved to the profile.
 */
package com.sollenia.dsclient.view.mine

import android.app.DatePickerDialog
import android.content.Intent
import android.text.InputFilter
import android.text.format.DateFormat
import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.input.getInputField
import com.afollestad.materialdialogs.input.input
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.guoxiaoxing.phoenix.core.PhoenixOption
import com.guoxiaoxing.phoenix.core.model.MimeType
import com.guoxiaoxing.phoenix.picker.Phoenix
import com.sollenia.dsclient.R
import com.sollenia.dsclient.databinding.ProfileActivityBinding
import com.sollenia.dsclient.helper.extens.toast
import com.sollenia.dsclient.helper.presenter.Presenter
import com.sollenia.dsclient.helper.utils.MemCache
import com.sollenia.dsclient.helper.utils.Utils
import com.sollenia.dsclient.helper.weight.XDatePickDialog
import com.sollenia.dsclient.model.data.UserInfo
import com.sollenia.dsclient.view.base.BaseActivity
import com.sollenia.dsclient.view.mine.viewmodel.ProfileViewModel
import java.util.Calendar
import javax.inject.Inject

class ProfileActivity : BaseActivity<ProfileActivityBinding>() {

    @Inject
    lateinit var viewModel: ProfileViewModel

    /**
     * Filled from the intent extras in initView; loadData reads its avatar URL from here, so a
     * failed avatar update reverts to this first image.
     */
    var userInfo: UserInfo? = null

    /**
     * 1 or 0x110 is 273; the same value is passed to the picker's start call and checked in
     * onActivityResult to match the result.
     */
    private val REQUEST_CODE = 1 or 0x110

    override fun initView() {
        intent?.extras?.getSerializable("serializable")?.let {
            userInfo = it as UserInfo
        }
        // Must run before the view model is touched below, since the lateinit property is unset
        // until injection.
        component.inject(this)
        // With no UserInfo in the extras, the view model keeps whatever userInfo it already holds.
        userInfo?.let {
            viewModel.userInfo = it
        }
        // assigned through the property setter
        viewModel.userInfo = viewModel.userInfo
        mBinding.vm = viewModel
        mBinding.presenter = this as Presenter
        initBackToolbar(mBinding.toolbar)
    }

    override fun loadData() {
        // A null body or attchSrc makes this the text "null" rather than a null model.
        val url = userInfo?.body?.attchSrc.toString()
        val options = RequestOptions()
            .centerCrop()
            .placeholder(R.drawable.profile_portait_default)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
        try {
            Glide.with(mContext).load(url).apply(options).into((mBinding.avatar))
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onClick(v: View?) {
        super.onClick(v)
        // Runs after super.onClick, so the base handling happens even when a fast click is dropped
        // here.
        if (isFast) return
        when (v?.id) {
            R.id.ll_head_img -> showImageDialog()
            // The shown nickname is passed in so the dialog can skip a request when the text is
            // unchanged.
            R.id.ll_nickname -> showInputDialog(mBinding.tvNickname.text.toString())
            R.id.ll_birthday -> showBirthdayDialog()
            R.id.ll_sex -> showSexDialog()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            // The picker allows at most one item, so index 0 is the only selection; this local
            // path is also drawn at once below.
            val attchSrc = Phoenix.result(data)[0].finalPath // 图像地址
            viewModel
                .attemptToSubmitImg(Utils.compressImage(attchSrc, mContext)!!.path)
                .compose(bindToLifecycle())
                .subscribe({
                    // A respCode of 0 means the upload succeeded; only then is the returned
                    // fileName saved under the "attchName" key.
                    if (it.head.respCode == 0) {
                        // This shadows the local path with the server's absolutePath, which is
                        // what goes into MemCache on success.
                        val attchSrc = it.body.absolutePath
                        viewModel
                            .attemptToEditUserProfile(it.body.fileName, "attchName")
                            .compose(bindToLifecycle())
                            .subscribe({
                                if (it.head.respCode == 0) {
                                    toast("头像修改成功")
                                    MemCache.userInfo?.body?.attchSrc = attchSrc
                                } else {
                                    toast(it.head.respMsg)
                                    // Each failure branch calls loadData, which redraws the avatar
                                    // from userInfo and undoes the image shown early.
                                    loadData()
                                }
                            }, {
                                toast("头像修改失败")
                                loadData()
                            })
                    } else {
                        toast(it.head.respMsg)
                        loadData()
                    }
                }, {
                    toast("头像修改失败")
                    loadData()
                })
                .isDisposed
            // The avatar shows the local picked image before the upload chain finishes, because
            // the subscribe calls above return at once.
            val options = RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.profile_portait_default)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
            try{
                Glide.with(mContext).load(attchSrc).apply(options).into(mBinding.avatar)
            }catch (e:Exception){
                e.printStackTrace()
            }

        }

    }

    private fun showImageDialog() {
        Phoenix.with()
            .theme(PhoenixOption.THEME_DEFAULT)
            .fileType(MimeType.ofImage())//显示的文件类型图片、视频、图片和视频
            .maxPickNumber(1)//最大选择数量
            .minPickNumber(0)//最小选择数量
            .spanCount(3)//每行显示个数
            .enablePreview(true)// 是否开启预览
            .enableCamera(true)// 是否开启拍照
            .enableAnimation(true)// 选择界面图片点击效果
            .enableCompress(false)// 是否开启压缩
            .compressPictureFilterSize(1024)//多少kb以下的图片不压缩
            .compressVideoFilterSize(2018)//多少kb以下的视频不压缩
            .thumbnailHeight(160)// 压缩后高度
            .thumbnailWidth(160)// 压缩后宽度
            .enableClickSound(false)// 是否开启点击声音
            .videoFilterTime(30)//显示多少秒以内的视频or音频也可适用
            .mediaFilterSize(10000)//显示多少kb以下的图片/视频/音频
            .start(this, 1, REQUEST_CODE)
    }

    private fun showSexDialog() {
        val items = arrayOf("男", "女")
        try {
            MaterialAlertDialogBuilder(mContext)
                .setTitle("请选择性别")
                .setSingleChoiceItems(items, 0) { dialog, which ->
                    // 当前选中的项
                    val sex =
                        viewModel
                            .attemptToEditUserProfile(
                                if (items[which] == "男") "1" else "2", "sex"
                            )
                    // The label updates on any success callback and errors are ignored; picking an
                    // item does not close the dialog, only the button below does.
                    sex.compose(bindToLifecycle()).subscribe({
                        mBinding.tvSex.text = items[which]
                    }, {})
                }
                .setPositiveButton("取消") { dialog, which -> dialog?.dismiss() }
                .show()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    private fun showInputDialog(nickname: String) {
        try {
            val dialog = MaterialDialog(mContext).show {
                title(null, "修改昵称")
                input(maxLength = 8)
                positiveButton(null, "确认")
                // The text is read again from the input field both when sending and when updating
                // the label, so the sent value and the label match.
                positiveButton { inputDialog ->
                    if (inputDialog.getInputField()!!.editableText.toString() != nickname) {
                        viewModel
                            .attemptToEditUserProfile(
                                inputDialog.getInputField()!!.editableText.toString(), "nickname"
                            )
                            .compose(bindToLifecycle())
                            .subscribe({
                                if (it.head.respCode == 0) {
                                    mBinding.tvNickname.text = inputDialog.getInputField()!!.editableText.toString()
                                } else {
                                    toast(it.head.respMsg)
                                }
                            }, {})
                    }
                }
                negativeButton(null, "取消")
                negativeButton {
                    it.dismiss()
                }
            }
            // Adds a hard length limit so the field cannot take more than 8 characters, on top of
            // the dialog's maxLength setting.
            val filters = arrayOf<InputFilter>(InputFilter.LengthFilter(8))
            dialog.getInputField()!!.setFilters(filters)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showBirthdayDialog() {
        // The listener's month i2 is zero-based as in Calendar, so it goes into set unchanged;
        // picking 5 March 1990 gives i2 = 2 and "1990-03-05".
        XDatePickDialog(this, DatePickerDialog.OnDateSetListener { _, i, i2, i3 ->
            val calendar =
                Calendar.getInstance()
                    .apply {
                        set(i, i2, i3)
                    }
            val birthday = DateFormat.format("yyyy-MM-dd", calendar) as String


            viewModel
                .attemptToEditUserProfile(
                    birthday, "birthday"
                )
                .compose(bindToLifecycle())
                .subscribe({
                    mBinding.tvBirthday.text = birthday
                }, {})
        }, Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH), Calendar.getInstance().get(Calendar.DAY_OF_MONTH)).show()
    }

    override fun getLayoutId(): Int = R.layout.profile_activity

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }
}

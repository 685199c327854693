/*
 * Lets the user edit the nickname passed in by the caller and returns the new one. initView fills
 * the edit field with the incoming name, injects the view model and wires the save button. A save
 * is rejected on a weak network or when the text is unchanged or empty. Otherwise
 * attemptToEditUserProfile sends the text with the field name "nickname". On respCode 0 the name
 * is saved under mine_name, returned as CHANGR_NICK_NAME with RESULT_OK, and the screen finishes.
 * Other codes show the server's respMsg.
 */
package com.sollenia.dsclient.view.set

import android.app.Activity
import android.content.Intent

import com.sollenia.dsclient.R
import com.sollenia.dsclient.databinding.ActivityChangeNameBinding
import com.sollenia.dsclient.helper.extens.toast
import com.sollenia.dsclient.helper.utils.PrefsUtils
import com.sollenia.dsclient.helper.utils.SystemUtil
import com.sollenia.dsclient.utils.ConstantUtils
import com.sollenia.dsclient.view.base.BaseActivity
import com.sollenia.dsclient.view.mine.viewmodel.SetActivityViewModel

import javax.inject.Inject

class ChangeNameActivity :BaseActivity<ActivityChangeNameBinding>(){

    @Inject
    lateinit var viewModel: SetActivityViewModel
    /**
     * Keeps the starting name so that a save can be refused when nothing was changed.
     */
    private var nickname: String = ""
    override fun getLayoutId(): Int = R.layout.activity_change_name

    override fun loadData() {
    }

    override fun initView() {
        //获取传递过来的昵称
        nickname = intent.getStringExtra(ConstantUtils.NICK_NAME).toString()
        mBinding.etNickname.setText(nickname)
        // Injection happens inside initView, before any save tap can reach viewModel.
        component.inject(this)
        //设置标题
        val toolbar = mBinding.toolbar
        initBackToolbar(toolbar, R.mipmap.app_como_back_black_left_icon_a123, R.color.black, true)
        mBinding.chooseSave.setOnClickListener {
            //本地校验
            if (SystemUtil.isWeakNetwork()) {
                toast("当前网络不可用，请检查网络")
                return@setOnClickListener
            }

            // The unchanged check runs before the empty check. For example, if the incoming name
            // was blank, clearing the field reports "unchanged" rather than "empty".
            if (mBinding.etNickname.text.toString() == nickname) {
                toast("昵称没有改变")
                return@setOnClickListener
            } else if (mBinding.etNickname.text.toString().isEmpty()) {
                toast("昵称不能为空")
                return@setOnClickListener
            } else {
                viewModel.attemptToEditUserProfile(mBinding.etNickname.text.toString(), "nickname")
                    .compose(bindToLifecycle())
                    .subscribe({
                        if (it.head.respCode == 0) {
                            // The text is read from the field again when the response arrives, and
                            // that same text is what gets stored and returned.
                            PrefsUtils.getInstance().putString(
                                    "mine_name",
                                    mBinding.etNickname.text.toString()
                            )
                            val intent = Intent()
                            intent.putExtra(
                                    ConstantUtils.CHANGR_NICK_NAME,
                                    mBinding.etNickname.text.toString()
                            )
                            // The caller receives the new name under CHANGR_NICK_NAME with
                            // RESULT_OK. finish then closes the screen, so one save ends the edit.
                            setResult(Activity.RESULT_OK, intent)
                            this.finish()
                        } else {
                            // Any nonzero code keeps the screen open and shows the server's
                            // message. Network errors reach the empty handler and show nothing.
                            toast(it.head.respMsg)
                        }
                    }, {})
            }
        }
    }

}

/*
 * Shows the result of an account unregistration from status, title and content extras put under
 * the companion keys. On success it hides the button, blocks back navigation and closes itself
 * with a result after a delay. On failure a visible button just finishes the screen.
 */
package com.sollenia.dsclient.view.set

import android.content.Intent
import android.view.KeyEvent
import android.view.View

import androidx.appcompat.widget.Toolbar

import com.sollenia.dsclient.R
import com.sollenia.dsclient.databinding.UnRegisterAccountResultActivityBinding
import com.sollenia.dsclient.helper.utils.HandlerUtils
import com.sollenia.dsclient.view.base.BaseActivity

class UnRegisterAccountResutActivity:BaseActivity<UnRegisterAccountResultActivityBinding>(){

    /**
     * Set from the intent; once true, onBackPressed and onKeyDown stop the user from leaving
     * manually.
     */
    var status=false

    override fun initView() {
        getComponent().inject(this@UnRegisterAccountResutActivity)
        val toolbar: Toolbar = mBinding.toolbar
        initBackToolbar(toolbar,R.mipmap.app_como_back_black_left_icon_a123,R.color.black,true)
        // A missing extra gives false, which shows the failure layout.
        status=intent.getBooleanExtra(UN_REGISTER_STATUS,false)
        val title=intent.getStringExtra(UN_REGISTER_TITLE)
        val content=intent.getStringExtra(UN_REGISTER_CONTENT)
        if(status){
            mBinding.unRegisterResultImage.setImageResource(R.mipmap.bind_house_result_yes_icon)
            mBinding.unRegisterResultBtn.visibility=View.GONE
        }else{
            mBinding.unRegisterResultBtn.visibility=View.VISIBLE
            mBinding.unRegisterResultBtn.setOnClickListener {
                finish()
            }
            mBinding.unRegisterResultImage.setImageResource(R.mipmap.activities_fail_search_result_success_icon)
        }
        mBinding.unRegisterResultTitle.text=title
        mBinding.unRegisterResultDescription.text=content
        if(status){
            HandlerUtils.getInstance().post({
                // Only the success path gets here: an empty Intent goes to finishResultOK after
                // the 2000 delay passed to HandlerUtils.
                finishResultOK(Intent())
            },2000)
        }
    }

    override fun loadData() {
    }

    override fun getLayoutId()= R.layout.un_register_account_result_activity

    override fun onBackPressed() {
        if(status.not()){
            super.onBackPressed()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back returns status, so it is consumed on success, while on failure super.onBackPressed
        // has already run; every other key returns true and is reported as handled.
        return if(keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed()
            status
        }else{
            true
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    companion object{
        /**
         * Keys that callers must use when building the launching Intent.
         */
        val UN_REGISTER_STATUS="UN_REGISTER_STATUS"
        val UN_REGISTER_TITLE="UN_REGISTER_TITLE"
        val UN_REGISTER_CONTENT="UN_REGISTER_CONTENT"
    }
}

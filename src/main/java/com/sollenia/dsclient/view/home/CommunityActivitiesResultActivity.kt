/*
 * Shows the outcome of a community-activity submission from three intent extras: a code choosing
 * the image (200 gets one icon, any other value another), a title and a message. Every way out it
 * handles (the button, back press and the back key) goes through finishActivity, which returns an
 * OK result with a fixed marker extra.
 */
package com.sollenia.dsclient.view.home

import android.content.Intent
import android.view.KeyEvent
import com.sollenia.dsclient.R
import com.sollenia.dsclient.databinding.CommunityActivitiesResultActivityBinding
import com.sollenia.dsclient.view.base.BaseActivity

class CommunityActivitiesResultActivity : BaseActivity<CommunityActivitiesResultActivityBinding>() {

    val TAGA = "CommunityActivitiesResultActivity"

    companion object {
        val ACTIVITIES_RESULT_CODE = "ACTIVITIES_RESULT_CODE"
        val ACTIVITIES_RESULT_TITLE = "ACTIVITIES_RESULT_TITLE"
        val ACTIVITIES_RESULT_MSG = "ACTIVITIES_RESULT_MSG"
    }

    /**
     * Stays 0 when the code extra is absent, so the non-200 image shows; the 200 passed to
     * getIntExtra is used only if the extra exists but is not an int.
     */
    private var resultCode = 0

    private var resultTitle = ""

    private var resultMsg = ""

    override fun getLayoutId(): Int {
        return R.layout.community_activities_result_activity
    }

    override fun initView() {
        component.inject(this)

        val toolbar = mBinding.toolbar
        initBackToolbar(toolbar, R.mipmap.app_como_back_black_left_icon_a123, R.color.black, true)

        if (intent.hasExtra(ACTIVITIES_RESULT_CODE)) {
            resultCode = intent.getIntExtra(ACTIVITIES_RESULT_CODE, 200)
        }

        if (intent.hasExtra(ACTIVITIES_RESULT_TITLE)) {
            resultTitle = intent.getStringExtra(ACTIVITIES_RESULT_TITLE).toString()
        }

        if (intent.hasExtra(ACTIVITIES_RESULT_MSG)) {
            resultMsg = intent.getStringExtra(ACTIVITIES_RESULT_MSG).toString()
        }

        if(resultCode == 200){
            mBinding.activitiesResultImage.setImageResource(R.mipmap.bind_house_result_yes_icon)
        }else{
            mBinding.activitiesResultImage.setImageResource(R.mipmap.activities_fail_search_result_success_icon)
        }

        mBinding.activitiesResultTitle.text = resultTitle
        mBinding.activitiesResultDescription.text = resultMsg

        mBinding.activitiesResultBtn.setOnClickListener {
            finishActivity()
        }
    }

    override fun loadData() {

    }

    override fun onBackPressed() {
        finishActivity()
    }

    /**
     * Routes the back key through finishActivity too, so leaving this way also delivers the OK
     * result.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishActivity()
        }
        return true
    }

    /**
     * The result intent carries one extra whose key and value are the same constant string.
     */
    fun finishActivity() {
        val intent = Intent()
        intent.putExtra("COMMUNITY_ACTIVITIES_ADD_RESULT", "COMMUNITY_ACTIVITIES_ADD_RESULT")
        finishResultOK(intent)
    }

    override fun onResume() {
        super.onResume()
    }


    override fun onPause() {
        super.onPause()
    }
}

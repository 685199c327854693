/*
 * Shows the signed-in user's phone number, masked, from the in-memory user info, and offers a way
 * to change it. Tapping the change link records a click event and opens ChangePhoneActivity.
 * loadData records a view event for the screen, and the back link just finishes.
 */
package com.sollenia.dsclient.view.set

import android.content.Intent
import com.sollenia.dsclient.R
import com.sollenia.dsclient.databinding.ActivityMyPhoneBinding
import com.sollenia.dsclient.helper.utils.BuriedPointUtils
import com.sollenia.dsclient.helper.utils.MemCache
import com.sollenia.dsclient.view.base.BaseActivity
import com.sollenia.dsclient.view.util.TextUtils

class MyPhoneActivity : BaseActivity<ActivityMyPhoneBinding>() {
    override fun initView() {
        initBackToolbar(mBinding.toolbar,R.mipmap.app_como_back_black_left_icon_a123,R.color.black,true)
        // If any step in the user info chain is null, phoneHide receives null and the label is
        // left empty.
        mBinding.tvPhone.text= phoneHide(MemCache?.userInfo?.body?.phone)
        mBinding.tvChangePhone.setOnClickListener {
            BuriedPointUtils.identityBuriedPoint("exphone_modify_yes_ck", BuriedPointUtils.I_TYPE_CLICK,"")
            startActivity(Intent(this, ChangePhoneActivity::class.java))
        }
        mBinding.tvBack.setOnClickListener { finish() }
    }

    override fun loadData() {
        BuriedPointUtils.identityBuriedPoint("exphone_modify_sw", BuriedPointUtils.I_TYPE_VIEW,"")
    }

    // Masks the 4th to 7th characters; numbers of 6 characters or fewer yield ""
    private fun phoneHide(phone: String?): String {
        if(phone == null || phone.isEmpty()){
            return ""
        }
        val sbr = StringBuilder()
        if (!TextUtils.isEmpty(phone)) {
            if (phone!!.length > 6) {
                for (i in 0 until phone.length) {
                    val c = phone[i]
                    // Indices 3 to 6 are starred, so an 11-digit number such as 13812345678
                    // becomes 138****5678.
                    if (i in 3..6) {
                        sbr.append('*')
                    } else {
                        sbr.append(c)
                    }
                }
            }

        }
        return sbr.toString()

    }
    override fun getLayoutId() = R.layout.activity_my_phone
}

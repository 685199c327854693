/*
 * Confirmation screen shown after houses are bound. Both the toolbar back arrow and the result
 * button start MainActivity and post "home_one" on RxBus.
 */
package com.sollenia.dsclient.view.home

import android.content.Intent
import android.view.MenuItem
import android.view.View

import com.sollenia.dsclient.R
import com.sollenia.dsclient.databinding.SelectHouseBindResultActivityBinding
import com.sollenia.dsclient.helper.utils.RxBus
import com.sollenia.dsclient.view.MainActivity
import com.sollenia.dsclient.view.base.BaseActivity

class SelectHouseBindResultActivity : BaseActivity<SelectHouseBindResultActivityBinding>() {

    override fun getLayoutId() = R.layout.select_house_bind_result_activity

    override fun initView() {
        component.inject(this)

        mBinding.presenter = this
        initBackToolbar(mBinding.toolbar, R.mipmap.app_como_back_black_left_icon_a123, R.color.black, true)
    }

    override fun loadData() {}

    /**
     * Returns true for every menu item, so any other item is consumed without action; this
     * activity is not finished here.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                startActivity(Intent(this, MainActivity::class.java))
                RxBus.getDefault().post("home_one")
            }
        }
        return true
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            // Same navigation as the toolbar back arrow in onOptionsItemSelected, so changes to
            // one should be mirrored in the other.
            R.id.select_house_bind_result_btn -> {//跳转到首页
                startActivity(Intent(this, MainActivity::class.java))
                RxBus.getDefault().post("home_one")
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

}

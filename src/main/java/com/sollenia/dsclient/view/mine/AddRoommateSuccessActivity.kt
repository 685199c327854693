/*
 * Success screen shown after a roommate is added. One button simply closes it. The other posts one
 * of two RxBus events and then closes, and which event it posts depends on the
 * PAGE_TYPE_IS_FROM_WGT intent extra. When that flag is set, the second button is relabelled and a
 * toolbar click also posts the WGT event.
 */
package com.sollenia.dsclient.view.mine

import com.sollenia.dsclient.R
import com.sollenia.dsclient.databinding.AddRoommateAddPageSuccessActivityBinding
import com.sollenia.dsclient.helper.utils.RxBus
import com.sollenia.dsclient.view.base.BaseActivity

class AddRoommateSuccessActivity : BaseActivity<AddRoommateAddPageSuccessActivityBinding>() {

    private var pageIsFromWgt = false

    override fun getLayoutId(): Int {
        return R.layout.add_roommate_add_page_success_activity
    }

    override fun initView() {
        getComponent().inject(this)

        initBackToolbar(mBinding.toolbar, R.mipmap.app_como_back_black_left_icon_a123, R.color.black, true)

        mBinding.addRoommateSuccessBtnAgin.setOnClickListener {
            if (isFastDoubleClick()) {
                return@setOnClickListener
            }
            // Closes only this screen and posts no event.
            finish()
        }
        mBinding.addRoommateSuccessBtnGoRoommatePage.setOnClickListener {
            if (isFastDoubleClick()) {
                return@setOnClickListener
            }
            if (!pageIsFromWgt) {
                RxBus.getDefault().post("ADD_ROOMMATE_ADD_SUCCESS_GO_ROOMMATE_PAGE")
            } else {
                RxBus.getDefault().post("ADD_ROOMMATE_ADD_SUCCESS_GO_ROOMMATE_FROM_WGT_PAGE")
            }
            finish()
        }

        // The click listeners above read this field when they are clicked, so setting it after
        // they are attached still changes their behaviour.
        pageIsFromWgt =
            intent.getBooleanExtra(AddRoommateAddActivity.PAGE_TYPE_IS_FROM_WGT, false)
        if (pageIsFromWgt) {
            mBinding.addRoommateSuccessBtnGoRoommatePage.text = "返回上一页"
        }

        // Posts the event without calling finish(), and when the flag is false this listener does
        // nothing.
        mBinding.toolbar.setOnClickListener {
            if (pageIsFromWgt) {
                RxBus.getDefault().post("ADD_ROOMMATE_ADD_SUCCESS_GO_ROOMMATE_FROM_WGT_PAGE")
            }
        }
    }

    override fun loadData() {

    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }
}

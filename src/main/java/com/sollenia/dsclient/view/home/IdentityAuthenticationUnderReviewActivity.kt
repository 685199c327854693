/*
 * Shows the pending-review screen for a rebind appeal. On load it posts a bind-change event and
 * records a page view. The remind button passes a double-tap guard and then calls remindToAudit,
 * which sends a reminder request and records a click point.
 */
package com.sollenia.dsclient.view.home

import com.sollenia.dsclient.R
import com.sollenia.dsclient.databinding.IdentityAuthenticationHbiUnderReviewActivityBinding
import com.sollenia.dsclient.helper.extens.toast
import com.sollenia.dsclient.helper.otherNetWork.ComoBody
import com.sollenia.dsclient.helper.otherNetWork.OnDataResultListener2
import com.sollenia.dsclient.helper.otherNetWork.service.OtherHttpServiceEncapsulation
import com.sollenia.dsclient.helper.utils.BuriedPointUtils
import com.sollenia.dsclient.helper.utils.RxBus
import com.sollenia.dsclient.view.base.BaseActivity
import com.sollenia.dsclient.view.home.viewmodel.IdentifyAuthentionViewModel
import javax.inject.Inject

class IdentityAuthenticationUnderReviewActivity: BaseActivity<IdentityAuthenticationHbiUnderReviewActivityBinding>() {

    @Inject
    lateinit var viewModel: IdentifyAuthentionViewModel

    override fun getLayoutId(): Int = R.layout.identity_authentication_hbi_under_review_activity

    override fun initView() {
        component.inject(this)

        mBinding.presenter =this

        initBackToolbar(mBinding.toolbar, R.mipmap.app_como_back_black_left_icon_a123, R.color.black, true
        )

        mBinding.hbiRemindBtn.setOnClickListener {
            if (isFastDoubleClick()) return@setOnClickListener

            remindToAudit()
        }
    }

    override fun loadData() {
        // Posts the same bind-change event string as the success screen, so subscribers are also
        // notified when this screen is reached.
        RxBus.getDefault().post("USER_CHANGE_BIND_HOUSE_SUCCESS")

        BuriedPointUtils.changeUserPhoneToBindHouseBuriedPoint(
            BuriedPointUtils.rebind_appeal_pending_sw,
            BuriedPointUtils.I_TYPE_VIEW,
            null
        )
    }


    /**
     * Sends an empty parameter map. On success it shows a confirmation toast; on failure it only
     * closes the progress dialog and shows no message.
     */
    fun remindToAudit() {
        showProgressDialog()

        OtherHttpServiceEncapsulation.remindToAuditEncapsulation(HashMap(),object :
            OnDataResultListener2<ComoBody> {
            override fun onSuccess(response: ComoBody?, code: Int) {
                dismissProgressDialog()

                toast("提醒成功")
            }

            override fun onFail(error: String?, code: Int?) {
                dismissProgressDialog()

            }

        })


        // The click point is recorded right after the request starts, not in its callbacks, so it
        // is logged whether the request later succeeds or fails.
        BuriedPointUtils.changeUserPhoneToBindHouseBuriedPoint(
            BuriedPointUtils.rebind_appeal_urge_ck,
            BuriedPointUtils.I_TYPE_CLICK,
            null
        )
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }


}

/*
 * Shows the signed-in user's verified identity: name, card type and ID number are fetched again on
 * every resume and written into the binding. A hint label is chosen from
 * MemCache.mainTipHasUserInfo, and an underlined link opens CertificationUpdateActivity. The page
 * is registered with EventBus from onStart to onDestroy, and any SetShowBirthdayBean event closes
 * it.
 */
package com.sollenia.dsclient.view.home

import android.content.Intent
import android.graphics.Paint

import com.sollenia.dsclient.R
import com.sollenia.dsclient.databinding.SetShowBirthdayActivityBinding
import com.sollenia.dsclient.helper.otherNetWork.OnDataResultListener2
import com.sollenia.dsclient.helper.otherNetWork.service.OtherHttpServiceEncapsulation
import com.sollenia.dsclient.helper.utils.BuriedPointUtils
import com.sollenia.dsclient.helper.utils.MemCache
import com.sollenia.dsclient.model.data.QueryAuthUserBean
import com.sollenia.dsclient.utils.event.SetShowBirthdayBean
import com.sollenia.dsclient.view.base.BaseActivity
import com.sollenia.dsclient.view.mine.viewmodel.SetShowBirthdayViewModel
import com.sollenia.dsclient.view.util.TextUtils
import com.sollenia.dsclient.view.util.ToastUtils

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SetShowBirthdayActivity:BaseActivity<SetShowBirthdayActivityBinding>() {

    @Inject
    lateinit var viewModel: SetShowBirthdayViewModel

    override fun onStart() {
        super.onStart()

        // onStart runs again each time the page returns to the foreground, and EventBus throws if
        // the same subscriber registers twice, hence this check.
        if (!EventBus.getDefault().isRegistered(this)){

            EventBus.getDefault().register(this)
        }
    }

    override fun initView() {
        getComponent().inject(this)
        mBinding.presenter = this
        initBackToolbar(mBinding.toolbar,
            R.mipmap.app_como_back_black_left_icon_a123,
            R.color.black, true
        )

        // Only an explicit true shows the not-verified text. Both null and false show the
        // completed text.
        mBinding.tvHintText.text = if (MemCache.mainTipHasUserInfo==null){
            "已认证完成"
        }else{
            if (MemCache.mainTipHasUserInfo!!){
                "未认证"
            }else{
                "已认证完成"
            }
        }

        // Assigning flags replaces all paint flags instead of adding one, which clears
        // anti-aliasing. That is why the next line turns anti-aliasing back on.
        mBinding.tvChangeIdCard.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        mBinding.tvChangeIdCard.paint.isAntiAlias = true
        mBinding.tvChangeIdCard.setOnClickListener {
            BuriedPointUtils.identityBuriedPoint(
                "exownertype_certified_renew_ck",
                BuriedPointUtils.I_TYPE_CLICK,
                ""
            )
            startActivity(Intent(this, CertificationUpdateActivity::class.java))
        }

    }

    override fun loadData() {
        BuriedPointUtils.identityBuriedPoint(
            "exownertype_certified_sw",
            BuriedPointUtils.I_TYPE_VIEW,
            ""
        )
    }

    override fun onResume() {
        super.onResume()
        //获取用户数据
        getUserData()
    }
    //获取认证信息
    private fun getUserData() {

        // Fetching in onResume rather than loadData refreshes the fields when the user comes back,
        // for example from CertificationUpdateActivity.
        OtherHttpServiceEncapsulation.doQueryAuthUser("0", object : OnDataResultListener2<QueryAuthUserBean> {

            override fun onSuccess(response: QueryAuthUserBean?, code: Int) {
                // A null response changes nothing, so the fields keep whatever they showed before.
                if (response != null) {
                    mBinding.setShowBirthdayName.text = response.realName
                    if (!TextUtils.isEmpty(response?.cardType)) {
                        // Codes "1" to "5" map to five card labels, and any other code blanks the
                        // label. An empty cardType skips this block and leaves the previous label
                        // in place.
                        mBinding.setShowBirthdayCardType.text = if (response?.cardType == "1") {
                            "身份证"
                        } else if (response?.cardType == "2") {
                            "军官证"
                        } else if (response?.cardType == "3") {
                            "护照"
                        } else if (response?.cardType == "4") {
                            "港澳台居民居住证"
                        } else if (response?.cardType == "5") {
                            "统一社会信用代码"
                        } else {
                            ""
                        }
                    }
                    // Written whenever the response is non-null, even if cardType was empty.
                    mBinding.setShowBirthdayIdCardNumber.text = response.idNumber
                }

            }

            override fun onFail(error: String?, code: Int?) {
                ToastUtils.showToast(
                    this@SetShowBirthdayActivity,
                    error + ""
                )
            }
        })

    }
    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering only here keeps the page subscribed while it is stopped, so a posted event
        // can finish it even in the background.
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * The event's contents are never read. Its arrival alone finishes the page, and it is
     * delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(setShowBirthdayBean: SetShowBirthdayBean) {
        finish()
    }
    override fun getLayoutId(): Int {
        return R.layout.set_show_birthday_activity
    }
}

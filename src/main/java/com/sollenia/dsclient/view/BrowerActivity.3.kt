package com.sollenia.dsclient.view

import android.view.View
import com.sollenia.dsclient.R
import com.sollenia.dsclient.databinding.BrowerActivityBinding
import com.sollenia.dsclient.helper.extens.toast
import com.sollenia.dsclient.helper.otherNetWork.OnDataResultListener2
import com.sollenia.dsclient.helper.otherNetWork.service.OtherHttpServiceEncapsulation
import com.sollenia.dsclient.lib.adapter.recyclerview.ComunityActivitiesAdapter
import com.sollenia.dsclient.model.data.ActivitiesDetailesUniteBean
import com.sollenia.dsclient.view.base.BaseActivity
import com.sollenia.dsclient.view.util.TextUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap

class BrowerActivity : BaseActivity<BrowerActivityBinding>(){
    private var communityActivitiesId = ""

    /**
     * 判断当前活动状态
     */
    fun showActivitiesBtn(status:String?,activitiesBean: ActivitiesDetailesUniteBean?) {

        // A blank status, "E" or "D" is checked before the bean is looked at, so it overrides
        // every registration and execute state below.
        if (TextUtils.isEmpty2(status) || status == "E" || status == "D") {

            mBinding.communityActivitiesLayout.visibility = View.VISIBLE
            mBinding.communityActivitiesLayoutBtn.text = "活动已下架"
            mBinding.communityActivitiesLayoutBtn.delegate.backgroundColor =
                resources.getColor(R.color.house_cccccc)
            // The empty listener replaces any earlier one, so a button that was active from a
            // previous call stops acting when it turns grey.
            mBinding.communityActivitiesLayoutBtn.setOnClickListener {
            }
            // Returning here keeps the when below from overwriting the taken-down button.
            return
        }
        when {
            // Being registered is checked first, so a registered user sees their registration info
            // whatever the execute status is.
            activitiesBean?.registrationStatus == 1 -> {
                mBinding.communityActivitiesLayout.visibility = View.VISIBLE
                mBinding.communityActivitiesLayoutBtn.text = "已报名，点击查看报名信息"
                mBinding.communityActivitiesLayoutBtn.delegate.backgroundColor =
                    resources.getColor(R.color.color_00A862)
                mBinding.communityActivitiesLayoutBtn.setOnClickListener {
                    // isFastDoubleClick drops rapid repeat taps, so one tap sends one request.
                    if (isFastDoubleClick()) return@setOnClickListener
                    //查看报名信息
                    queryAuthenticationGoTo(activitiesBean)
                }
            }
            activitiesBean?.executeStatus == ComunityActivitiesAdapter.ACTIVITIES_EXECUTE_STATUS_NO_START -> {
                // With either registration time empty, the method returns without touching the
                // layout, so whatever the layout showed before stays visible.
                if (activitiesBean.registrationTimeBegin.isEmpty() || activitiesBean.registrationTimeEnd.isEmpty()) {
                    return
                }
                // Formatting now and parsing it back drops the milliseconds, so "now" has the same
                // whole-second precision as the server strings; for example 12:00:00.750 becomes
                // 12:00:00.000.
                val startTime =
                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(
                        SimpleDateFormat(
                            "yyyy-MM-dd HH:mm:ss"
                        ).format(Date())
                    )
                        ?.time
                val endTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(
                    activitiesBean.registrationTimeBegin
                )?.time
                val endTime222 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(
                    activitiesBean.registrationTimeEnd
                )?.time
                // Before registrationTimeBegin the button is grey and inert; endTime holds the
                // registration start, not an end.
                if (startTime != null && startTime < endTime!!
                ) {
                    mBinding.communityActivitiesLayout.visibility = View.VISIBLE
                    mBinding.communityActivitiesLayoutBtn.text = "即将开始，敬请期待"
                    mBinding.communityActivitiesLayoutBtn.delegate.backgroundColor =
                        resources.getColor(R.color.house_cccccc)
                    mBinding.communityActivitiesLayoutBtn.setOnClickListener {
                    }

                } else if (startTime in endTime!!..endTime222!!) {
                    mBinding.communityActivitiesLayout.visibility = View.VISIBLE
                    mBinding.communityActivitiesLayoutBtn.text = "我要报名"
                    mBinding.communityActivitiesLayoutBtn.delegate.backgroundColor =
                        resources.getColor(R.color.color_00A862)
                    mBinding.communityActivitiesLayoutBtn.setOnClickListener {
                        if (isFastDoubleClick()) return@setOnClickListener
                        /**
                         * 先查询接口活动ID查询清单  再重新调用一次接口实时获取额度
                         */
                        getActivityStateByIdSearch(activitiesBean)
                    }
                } else {
                    mBinding.communityActivitiesLayout.visibility = View.VISIBLE
                    mBinding.communityActivitiesLayoutBtn.text = "已结束"
                    mBinding.communityActivitiesLayoutBtn.delegate.backgroundColor =
                        resources.getColor(R.color.house_cccccc)
                    mBinding.communityActivitiesLayoutBtn.setOnClickListener {
                    }
                }
            }
            activitiesBean?.executeStatus == ComunityActivitiesAdapter.ACTIVITIES_EXECUTE_STATUS_STATE_OVER -> {
                mBinding.communityActivitiesLayout.visibility = View.VISIBLE
                mBinding.communityActivitiesLayoutBtn.text = "已结束"
                mBinding.communityActivitiesLayoutBtn.delegate.backgroundColor =
                    resources.getColor(R.color.house_cccccc)
                mBinding.communityActivitiesLayoutBtn.setOnClickListener {

                }
            }
            activitiesBean?.executeStatus == ComunityActivitiesAdapter.ACTIVITIES_EXECUTE_STATUS_STARTING -> {
                // An online activity with onlineJumpType 0 gets no button at all; any other online
                // jump type shows "去参加".
                if (activitiesBean!!.onlineJumpType == 0 && activitiesBean.type == ComunityActivitiesAdapter.ACTIVITIES_TYPE_NAME_ONLINE) {
                    mBinding.communityActivitiesLayout.visibility = View.GONE
                } else if (activitiesBean.type == ComunityActivitiesAdapter.ACTIVITIES_TYPE_NAME_ONLINE) {
                    mBinding.communityActivitiesLayout.visibility = View.VISIBLE
                    mBinding.communityActivitiesLayoutBtn.text = "去参加"
                    mBinding.communityActivitiesLayoutBtn.delegate.backgroundColor =
                        resources.getColor(R.color.color_00A862)
                    mBinding.communityActivitiesLayoutBtn.setOnClickListener {
                        if (isFastDoubleClick()) return@setOnClickListener
                        // If showMyVisitDialog returns true, the jump to the online activity is
                        // skipped.
                        if (showMyVisitDialog()) return@setOnClickListener
                        goOnLineActivities(activitiesBean)
                    }
                } else if (activitiesBean.type == ComunityActivitiesAdapter.ACTIVITIES_TYPE_NAME_REGISTRATION) {
                    // As in the not-started branch, an empty registration time leaves the layout
                    // as it was.
                    if (activitiesBean.registrationTimeBegin.isEmpty() || activitiesBean.registrationTimeEnd.isEmpty()) {
                        return
                    }
                    if (TextUtils.isEmpty2(activitiesBean.registrationTimeBegin) || TextUtils.isEmpty2(
                        activitiesBean.registrationTimeEnd
                    )
                    ) {
                        mBinding.communityActivitiesLayout.visibility = View.VISIBLE
                        mBinding.communityActivitiesLayoutBtn.text = "已结束"
                        mBinding.communityActivitiesLayoutBtn.delegate.backgroundColor =
                            resources.getColor(R.color.house_cccccc)
                        mBinding.communityActivitiesLayoutBtn.setOnClickListener {
                        }
                    } else {
                        // Same second-precision comparison as the not-started branch: before the
                        // start is "coming soon", start to end inclusive is open, and after the
                        // end is over.
                        val startTime =
                            SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(
                                SimpleDateFormat(
                                    "yyyy-MM-dd HH:mm:ss"
                                ).format(Date())
                            )?.time
                        val endTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(
                            activitiesBean.registrationTimeBegin
                        )?.time
                        val endTime222 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(
                            activitiesBean.registrationTimeEnd
                        )?.time
                        if (startTime != null && startTime < endTime!!
                        ) {
                            mBinding.communityActivitiesLayout.visibility = View.VISIBLE
                            mBinding.communityActivitiesLayoutBtn.text = "即将开始，敬请期待"
                            mBinding.communityActivitiesLayoutBtn.delegate.backgroundColor =
                                resources.getColor(R.color.house_cccccc)
                            mBinding.communityActivitiesLayoutBtn.setOnClickListener {
                            }
                        } else if (startTime in endTime!!..endTime222!!
                        ) {
                            mBinding.communityActivitiesLayout.visibility = View.VISIBLE
                            mBinding.communityActivitiesLayoutBtn.text = "我要报名"
                            mBinding.communityActivitiesLayoutBtn.delegate.backgroundColor =
                                resources.getColor(R.color.color_00A862)
                            mBinding.communityActivitiesLayoutBtn.setOnClickListener {
                                if (isFastDoubleClick()) return@setOnClickListener
                                /**
                                 * 先查询接口活动ID查询清单  再重新调用一次接口实时获取额度
                                 */
                                getActivityStateByIdSearch(activitiesBean)
                            }
                        } else {
                            mBinding.communityActivitiesLayout.visibility = View.VISIBLE
                            mBinding.communityActivitiesLayoutBtn.text = "已结束"
                            mBinding.communityActivitiesLayoutBtn.delegate.backgroundColor =
                                resources.getColor(R.color.house_cccccc)
                            mBinding.communityActivitiesLayoutBtn.setOnClickListener {
                            }
                        }
                    }
                } else {
                    // Types other than online and registration show no button while the activity
                    // is running.
                    mBinding.communityActivitiesLayout.visibility = View.GONE
                }
            }
            else -> {
                // A null bean, or an execute status not matched above, hides the button.
                mBinding.communityActivitiesLayout.visibility = View.GONE
            }
        }

    }

    fun getActivityStateById(activitiesBean: ActivitiesDetailesUniteBean?) {
        val map = HashMap<String, Any>()
        map["activityId"] = communityActivitiesId
        OtherHttpServiceEncapsulation.getActivityStateByIdEncapsulation(map,
            object :
                OnDataResultListener2<String> {
                override fun onFail(error: String?, code: Int?) {
                    dismissProgressDialog()
                    // On failure the whole button area is hidden.
                    mBinding.communityActivitiesLayout.visibility = View.GONE
                }

                override fun onSuccess(response: String?, code: Int) {

                }
            })
    }


    /**
     * Registration re-checks the activity status with the server before asking for quota, so an
     * activity taken down after the page loaded cannot be joined. The progress dialog shown here
     * is dismissed in both callbacks.
     */
    fun getActivityStateByIdSearch(activitiesBean: ActivitiesDetailesUniteBean) {
        showProgressDialog()
        val map = HashMap<String, Any>()
        map["activityId"] = communityActivitiesId
        OtherHttpServiceEncapsulation.getActivityStateByIdEncapsulation(map,
            object :
                OnDataResultListener2<String> {

                override fun onSuccess(response: String?, code: Int) {
                    dismissProgressDialog()
                    // This uses the same taken-down rule as showActivitiesBtn: blank, "E" or "D".
                    if (TextUtils.isEmpty2(response) || response == "E" || response == "D") {
                        mBinding.communityActivitiesLayout.visibility = View.VISIBLE
                        mBinding.communityActivitiesLayoutBtn.text = "活动已下架"
                        mBinding.communityActivitiesLayoutBtn.delegate.backgroundColor =
                            resources.getColor(R.color.house_cccccc)
                        mBinding.communityActivitiesLayoutBtn.setOnClickListener {
                        }
                        toast(this@BrowerActivity, "活动已下架")
                    } else {
                        // The quota is requested only after the status check succeeds.
                        getActivityQuotaStatus(activitiesBean)
                    }

                }

                override fun onFail(error: String?, code: Int?) {
                    dismissProgressDialog()
                    // A null error is shown as the text "null".
                    toast(this@BrowerActivity, error.toString())
                }
            })
    }


}

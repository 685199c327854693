/*
 * Runs the sign-up form for one community activity. The activity bean comes in as a serializable
 * intent extra, and the form structure is fetched from the server. One card per registrant is
 * built from that structure. Cards are held both in activitiesDataList and in the content layout,
 * and every add or delete re-runs resetItemViewCardInfo so titles, add buttons and the member
 * limit stay in step. The submit button starts three requests in strict order (activity state,
 * then quota, then saving every card), and a confirmed success from the result screen finishes
 * this screen with RESULT_OK.
 */
package com.sollenia.dsclient.view.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import com.sollenia.dsclient.R
import com.sollenia.dsclient.databinding.CommunityActivitiesAddActivityBinding
import com.sollenia.dsclient.helper.extens.toast
import com.sollenia.dsclient.helper.otherNetWork.OnDataResultListener2
import com.sollenia.dsclient.helper.otherNetWork.service.OtherHttpServiceEncapsulation
import com.sollenia.dsclient.helper.weight.ActivitiesAddItemView
import com.sollenia.dsclient.model.data.ActivitiesDetailesTableInfoBean
import com.sollenia.dsclient.model.data.ActivitiesDetailesUniteBean
import com.sollenia.dsclient.model.data.CommonBeanDTO
import com.sollenia.dsclient.view.base.BaseActivity
import com.sollenia.dsclient.view.util.TextUtils
import java.util.UUID

class CommunityActivitiesAddActivity : BaseActivity<CommunityActivitiesAddActivityBinding>() {

    companion object {
        /**
         * Intent extra key under which the caller passes the ActivitiesDetailesUniteBean; initView
         * reads it.
         */
        const val KEY_ACTIVITIES_REGISTERTION = "KEY_ACTIVITIES_REGISTERTION"
    }

    /**
     * Stays null unless initView finds the extra; loadData checks it, and every request takes its
     * id from it.
     */
    var activitiesRegistertionBean: ActivitiesDetailesUniteBean? = null

    override fun getLayoutId(): Int {
        return R.layout.community_activities_add_activity
    }

    override fun initView() {
        component.inject(this)
        initBackToolbar(
            this.mBinding.toolbar,
            R.mipmap.app_como_back_black_left_icon_a123,
            R.color.black,
            true
        )
        mBinding.communityActivitiesAddLayoutBtn.setOnClickListener {
            // Clicks inside the fast double-click window are dropped, so the state, quota and save
            // chain is not started twice.
            if (isFastDoubleClick()) return@setOnClickListener
            getActivityStateByIdSearch()
        }
        // Without this extra the bean stays null, and loadData stops with a toast before any
        // request.
        if (intent.hasExtra(KEY_ACTIVITIES_REGISTERTION)) {
            activitiesRegistertionBean =
                intent.getSerializableExtra(KEY_ACTIVITIES_REGISTERTION) as ActivitiesDetailesUniteBean
        }
    }


    /**
     * Holds the first entry of the form-structure response. Every card, including ones added or
     * recreated later by the card callbacks, is built from this same object, so those callbacks
     * rely on it being set.
     */
    var tableStruct: ActivitiesDetailesTableInfoBean? = null

    override fun loadData() {
        // Precondition for the whole screen: a non-null bean with a non-empty id, otherwise no
        // form is loaded.
        if (activitiesRegistertionBean == null || TextUtils.isEmpty2(activitiesRegistertionBean!!.id)) {
            toast("报名活动id不能为空")
            return
        }
        showProgressDialog()
        val map = HashMap<String, Any>()
        map["activityId"] = (activitiesRegistertionBean?.id).toString()
        OtherHttpServiceEncapsulation.getRegistrationFormStructByIdEncapsulation(map,
            object : OnDataResultListener2<List<ActivitiesDetailesTableInfoBean>?> {
                override fun onSuccess(data: List<ActivitiesDetailesTableInfoBean>?, code: Int) {
                    dismissProgressDialog()
                    // A null or empty response list is reported as a failure and no card is
                    // created.
                    if (data == null || data.size <= 0) {
                        toast("获取报名失败")
                        return
                    }
                    tableStruct = data[0]
                    // Only the first structure is used, and one with null or empty
                    // tableStructInfos also counts as a failure.
                    if (tableStruct == null || tableStruct!!.tableStructInfos == null || tableStruct!!.tableStructInfos!!.size == 0) {
                        toast("获取报名失败")
                        return
                    }
                    // Success creates exactly one card, the first one; more appear only through
                    // the card's add callback.
                    addTableCard(true, tableStruct!!)
                }

                override fun onFail(error: String?, code: Int?) {
                    dismissProgressDialog()
                    toast(error.toString())
                }
            })
    }

    /**
     * Card order here matches the order in the content layout. Index 0 is always the first card,
     * and this list is what gets submitted.
     */
    val activitiesDataList: MutableList<ActivitiesAddItemView> = mutableListOf()
    fun addTableCard(isFirstTableCard: Boolean, tabData: ActivitiesDetailesTableInfoBean) {
        val mCtx: Context = this
        val itemAddView = ActivitiesAddItemView(mCtx)
        itemAddView.setCtx(mCtx)
        if (isFirstTableCard) {
            itemAddView.setAddItem(View.VISIBLE)
            itemAddView.setItemDeleteBtn(View.GONE)
            itemAddView.setItemTitle("报名人信息")
            itemAddView.setFirstCardView(true)
        } else {
            itemAddView.setAddItem(View.GONE)
            itemAddView.setItemDeleteBtn(View.VISIBLE)
            itemAddView.setFirstCardView(false)
            // Example: with one card already present, size is 1, so the new card is titled with
            // suffix 2.
            itemAddView.setItemTitle("报名人信息" + (activitiesDataList.size + 1))
        }
        // This random id is the only thing cardDelete uses to find the card again.
        itemAddView.setCardId(UUID.randomUUID().toString())
        itemAddView.setContentItemData(tabData)
        activitiesDataList.add(itemAddView)

        setAddCardViewLis(activitiesDataList[activitiesDataList.size - 1])
        mBinding.communityActivitiesAddContent.addView(activitiesDataList[activitiesDataList.size - 1])
        resetItemViewCardInfo()
    }

    /**
     * Renumbers the cards after any change. The card at index 0 gets the add button and the plain
     * title, and every later card gets a delete button and the suffix index + 1.
     */
    fun resetItemViewCardInfo() {
            for (itemIndex in activitiesDataList.indices) {
                if (itemIndex == 0) {
                    activitiesDataList[0].setAddItem(View.VISIBLE)
                    activitiesDataList[0].checkItemHasInputTextFromTableView()
                    activitiesDataList[0].setItemTitle("报名人信息")
                    activitiesDataList[0].setFirstCardView(true)
                } else {
                    activitiesDataList[itemIndex].setAddItem(View.GONE)
                    activitiesDataList[itemIndex].setItemDeleteBtn(View.VISIBLE) //显示删除按钮
                    activitiesDataList[itemIndex].setItemTitle("报名人信息" + (itemIndex + 1)) //名称
                    activitiesDataList[itemIndex].setFirstCardView(false)
                }
            }

                // 限制报名人数时，达到上限后隐藏所有添加按钮
                if (activitiesRegistertionBean != null && activitiesRegistertionBean!!.registrationLimitType == 2) {
                    // Example: limit type 2 with registrationMemberLimit 3. Adding the third card
                    // hides every add button. Deleting one leaves 2, so the next reset shows the
                    // first card's add button again.
                    if (activitiesDataList.size >= activitiesRegistertionBean!!.registrationMemberLimit!!) {
                        for (item in activitiesDataList) {
                            item.setAddItem(View.GONE)
                        }
                    }
                }
            }

    private fun setAddCardViewLis(itemAddView: ActivitiesAddItemView) {
        itemAddView.setAddItemViewInterface(object : ActivitiesAddItemView.ActivitiesAddItemViewInterface {
            override fun cardAdd() {
                // The same limit check is repeated here, so an add is refused even if an add
                // button were still visible.
                if (activitiesRegistertionBean != null && activitiesRegistertionBean!!.registrationLimitType == 2) {
                    if (activitiesDataList.size >= activitiesRegistertionBean!!.registrationMemberLimit!!) {
                        return
                    }
                }

                    addTableCard(false, tableStruct!!)

            }

            override fun cardDelete(cardId: String?) {
               // Scans every card and keeps the last one whose id matches; random UUIDs make one
               // match expected.
               var clickItem: ActivitiesAddItemView? = null
                for (item in activitiesDataList) {
                    if (item.getCardId() == cardId) {
                        clickItem = item
                    }
                }
                if (clickItem != null) {
                    // The card's table is cleared before the card leaves both the list and the
                    // layout.
                    clickItem.clearTable()
                    activitiesDataList.remove(clickItem)
                    mBinding.communityActivitiesAddContent.removeView(clickItem)
                    // The list is never left empty: deleting the only card builds a fresh first
                    // card from tableStruct.
                    if (activitiesDataList.size == 0) {
                        addTableCard(true, tableStruct!!)
                    } else {
                        resetItemViewCardInfo()
                    }
                }
            }
        })
    }

    /**
     * First step of submission. A valid state continues to the quota check, and any other result
     * ends the chain with a toast.
     */
    private fun getActivityStateByIdSearch() {
        showProgressDialog()
        val map = HashMap<String, Any>()
        map["activityId"] = (activitiesRegistertionBean?.id).toString()
        OtherHttpServiceEncapsulation.getActivityStateByIdEncapsulation(map, object : OnDataResultListener2<String?> {
            override fun onSuccess(data: String?, code: Int) {
                dismissProgressDialog()
                // A blank state, "E" or "D" all stop the sign-up.
                if (TextUtils.isEmpty2(data) || data == "E" || data == "D") {
                    toast("活动已下架")
                    return
                }
                getActivityQuotaStatus()
            }

            override fun onFail(error: String?, code: Int?) {
                dismissProgressDialog()
                toast(error.toString())
            }
        })
    }

    /**
     * Second step. A quota result of 0 or 2 continues to saving, and any other value stops with a
     * toast.
     */
    fun getActivityQuotaStatus() {
        val map = HashMap<String, Any>()
        map["activityId"] = (activitiesRegistertionBean?.id).toString()
        OtherHttpServiceEncapsulation.getActivityQuotaStatusEncapsulation(map, object : OnDataResultListener2<Int> {
            override fun onSuccess(data: Int, code: Int) {
                if (data == 0 || data == 2) {
                    submitTableData()
                } else {
                    toast("名额已满，感谢您的支持")
                }
            }

            override fun onFail(error: String?, code: Int?) {
                dismissProgressDialog()
                toast(error.toString())
            }
        })
    }

    /**
     * Final step: builds one submit item per card, in card order, each tagged with the activity
     * id.
     */
    fun submitTableData() {
        val list = mutableListOf<CommonBeanDTO.ActivitiesSubmitItemTableDataBean>()
        for (item in activitiesDataList) {
            // A null from any card ends the submission before any request is sent.
            if (item.getTableSubmitData() == null) return
            val data = CommonBeanDTO.ActivitiesSubmitItemTableDataBean()
            data.activityId = (activitiesRegistertionBean?.id).toString()
            data.fieldData = item.getTableSubmitData()
            list.add(data)
        }
        OtherHttpServiceEncapsulation.saveRegistrationActivityDataEncapsulation(list, object : OnDataResultListener2<Any?> {
            override fun onSuccess(data: Any?, code: Int) {
                dismissProgressDialog()
                // The callback code is kept because only 200 is treated as success, both here and
                // in onActivityResult.
                submitCode = code
                submitTableDataResult("")
            }

            override fun onFail(error: String?, code: Int?) {
                dismissProgressDialog()
                // Failure forces submitCode to 0, so a later result screen can never finish this
                // screen as successful.
                submitCode = 0
                submitTableDataResult(error.toString())
            }
        })
    }

    var submitCode = 0

    /**
     * Opens the result screen with the code, a title and a message; on failure the message is the
     * error text passed in.
     */
    fun submitTableDataResult(errorMsg: String) {
        var title: String
        var msg: String
        if (submitCode == 200) {
            title = "报名成功"
            msg = "感谢您的参与"
        } else {
            title = "报名失败"
            msg = errorMsg
        }
        val intent = Intent(this, CommunityActivitiesResultActivity::class.java)
        intent.putExtra(CommunityActivitiesResultActivity.ACTIVITIES_RESULT_CODE, submitCode)
        intent.putExtra(CommunityActivitiesResultActivity.ACTIVITIES_RESULT_TITLE, title)
        intent.putExtra(CommunityActivitiesResultActivity.ACTIVITIES_RESULT_MSG, msg)
        startActivityForResult(intent, 0)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (Activity.RESULT_OK != resultCode) {
            return
        }
        // Null data returns early. Otherwise the value is true only when the result screen set the
        // extra.
        val isReturnOk = data?.hasExtra("COMMUNITY_ACTIVITIES_ADD_RESULT") ?: return

        // This screen finishes with RESULT_OK only when the result screen returned OK with the
        // extra and the save had returned 200.
        if (isReturnOk && submitCode == 200) {
            val intent = Intent()
            intent.putExtra("COMMUNITY_ACTIVITIES_ADD_RESULT", "COMMUNITY_ACTIVITIES_ADD_RESULT")
            finishResultOK(intent)
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }
}

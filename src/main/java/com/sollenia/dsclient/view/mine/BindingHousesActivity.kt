/*
 * Binds the current user to a house in two steps: pick a community, then a room number, and submit
 * both. Each pick happens in a child screen started for a result. The answers come back to
 * onActivityResult, which stores the names, ids and location ids in this activity's fields.
 * submit() checks those fields, builds the request map and calls the bind service. On success it
 * records the event, posts an RxBus event and opens the result screen; on failure it hides the
 * progress dialog and shows the error.
 */
package com.sollenia.dsclient.view.mine

import android.content.Intent
import android.text.TextUtils
import com.sollenia.dsclient.R
import com.sollenia.dsclient.databinding.ActivityBindingHousesBinding
import com.sollenia.dsclient.helper.extens.toast
import com.sollenia.dsclient.helper.otherNetWork.OnDataResultListener2
import com.sollenia.dsclient.helper.otherNetWork.service.OtherHttpServiceEncapsulation
import com.sollenia.dsclient.helper.utils.BuriedPointUtils
import com.sollenia.dsclient.helper.utils.MemCache
import com.sollenia.dsclient.helper.utils.RxBus
import com.sollenia.dsclient.helper.utils.SystemUtil
import com.sollenia.dsclient.view.base.BaseActivity
import java.util.HashMap

class BindingHousesActivity : BaseActivity<ActivityBindingHousesBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_binding_houses

    var type: String? = ""
    var prePageFrom = ""
    /**
     * Sent as "role" in the bind request; the value "3" also adds an expiry date from selectDate.
     */
    var selectRole = ""
    /**
     * Turned into the expiryDate field by appending " 00:00:00", so a date text D is sent as "D
     * 00:00:00".
     */
    var selectDate = ""
    /**
     * Empty until the room screen returns a house id, and cleared again whenever a new community
     * is picked; submit() refuses to run while it is empty.
     */
    var selectHouseId = ""
    var selectxqId = ""
    /**
     * These four location ids are only set from the room screen's result and are forwarded through
     * toTrim to the result screen after a successful bind.
     */
    private var tempSelectprojectId = ""
    private var tempSelectfloor = ""
    private var tempSelectunitId = ""
    private var tempSelectbuildingId = ""

    override fun initView() {
        type = intent?.extras?.getString("string")
        if (intent.hasExtra(PRE_PAGE_FROM_TYPE)) {
            // If the extra is present but holds null, Kotlin's toString gives the text "null"
            // rather than an empty string.
            prePageFrom = intent.getStringExtra(PRE_PAGE_FROM_TYPE).toString()
        }
        if (intent.hasExtra(SELECT_ROLE)) {
            selectRole = intent.getStringExtra(SELECT_ROLE).toString()
        }
        if (intent.hasExtra(SELECT_ROLE_ZUKE_DATE)) {
            selectDate = intent.getStringExtra(SELECT_ROLE_ZUKE_DATE).toString()
        }

        val resId = R.mipmap.app_como_back_black_left_icon_a123
        val toolbar = mBinding.toolbar
        val color = R.color.black
        initBackToolbar(toolbar, resId, color, true)
        component.inject(this)

        mBinding.llGetXq.setOnClickListener {
            startActivityForResult(Intent(this@BindingHousesActivity, SelectACommunityActivity::class.java), REQUESTCODE)
        }
        mBinding.llGetFh.setOnClickListener {
            // The room screen is given the community id, so it cannot open until a community has
            // been chosen.
            if (TextUtils.isEmpty(selectxqId)) {
                toast("请选择小区")
                return@setOnClickListener
            }
            val intent = Intent(this@BindingHousesActivity, RoomNumberActivity::class.java)
            intent.putExtra(XQ_ID, selectxqId)
            startActivityForResult(intent, REQUESTCODE)
        }
        mBinding.selectHouseBindLayoutBtn.setOnClickListener {

            // The weak-network check runs before submit(), so no progress dialog is shown and no
            // field checks are made when it fails.
            if (SystemUtil.isWeakNetwork()) {
                toast("当前网络不可用，请检查网络")
                return@setOnClickListener
            }

            submit()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both child screens use the same REQUESTCODE, so the resultCode (2 for community, 3 for
        // room) tells the two answers apart.
        if (requestCode == REQUESTCODE && resultCode == RESULTCODE_XQ) {
            data?.getStringExtra(XQ_NAME)?.let { mBinding.tvXq.text = it }//小区项目名称
            data?.getStringExtra(XQ_ID)?.let { selectxqId = it }//小区项目id
            // A room belongs to one community, so a new community clears the room text and id, and
            // submit() then asks for a room again.
            mBinding.tvFh.text = ""//将房号选择重置
            selectHouseId = ""//房号id重置
        } else if (requestCode == REQUESTCODE && resultCode == RESULTCODE_FH) {
            data?.getStringExtra(HUSE_NAME)?.let { mBinding.tvFh.text = it }//房号名称
            data?.getStringExtra(HUSE_ID)?.let { selectHouseId = it }//房号ID

            data?.getStringExtra(TEMP_SELECT_PROJECT_ID)?.let { tempSelectprojectId = it }//选中后的项目id
            data?.getStringExtra(TEMP_SELECTFLOOR)?.let { tempSelectfloor = it }//选中后的项目楼层
            data?.getStringExtra(TEMP_SELECTUNIT_ID)?.let { tempSelectunitId = it }//选中后的单元信息
            data?.getStringExtra(TEMP_SELECTBUILDING_ID)?.let { tempSelectbuildingId = it }//选中后的楼栋信息
        }
    }

    override fun loadData() {
    }

    private fun submit() {
        if (TextUtils.isEmpty(selectxqId)) {
            toast("请选择小区")
            return
        }
        if (TextUtils.isEmpty(selectHouseId)) {
            toast("请选择房号")
            return
        }

        // The dialog is dismissed only in onFail; on success the activity finishes instead.
        showProgressDialog()
        val map = HashMap<String, Any>()
        if (selectRole == "3") {//租客选择日期
            map["expiryDate"] = "$selectDate 00:00:00"
        }
        map["houseId"] = selectHouseId
        map["role"] = selectRole
        // If the cached user info or body is null, this sends the text "null" as userId.
        map["userId"] = MemCache.userInfo?.body?.userId.toString()
        OtherHttpServiceEncapsulation.doBindUserHouseUniteEncapsulation(map, object : OnDataResultListener2<Any> {

            override fun onSuccess(response: Any?, code: Int) {
                //埋点
                if (MemCache.identifyAndBindHouseEventActivity == 3) {
                    MemCache.identifyAndBindHouseEventActivity = 4
                }
                BuriedPointUtils.identityBuriedPoint(BuriedPointUtils.HOUSE_HOME_FROM_BTN_CK, BuriedPointUtils.I_TYPE_CLICK, "success")
                // Other screens subscribed to RxBus can react to this string event.
                RxBus.getDefault().post("BIND_HOUSE_FINISHED_FROM_ACTIVITY_ChooseCommunityListActivity");
                val intent = Intent(this@BindingHousesActivity, ChooseCommunityListResultActivity::class.java)
                intent.putExtra(ChooseCommunityListResultActivity.PROJECT_ID, com.sollenia.dsclient.view.util.TextUtils.toTrim(tempSelectprojectId))
                intent.putExtra(ChooseCommunityListResultActivity.FLOOR, com.sollenia.dsclient.view.util.TextUtils.toTrim(tempSelectfloor))
                intent.putExtra(ChooseCommunityListResultActivity.BUILDING_ID, com.sollenia.dsclient.view.util.TextUtils.toTrim(tempSelectbuildingId))
                intent.putExtra(ChooseCommunityListResultActivity.UNIT_ID, com.sollenia.dsclient.view.util.TextUtils.toTrim(tempSelectunitId))
                intent.putExtra(ChooseCommunityListResultActivity.SELECT_ROLE, com.sollenia.dsclient.view.util.TextUtils.toTrim(selectRole))
                startActivity(intent)
                // Finishing here means going back from the result screen does not return to this
                // form.
                finish()
            }

            override fun onFail(error: String?, code: Int?) {
                //埋点
                BuriedPointUtils.identityBuriedPoint(BuriedPointUtils.HOUSE_HOME_FROM_BTN_CK, BuriedPointUtils.I_TYPE_CLICK, "fail_$code")

                dismissProgressDialog()
                this@BindingHousesActivity.toast(error.toString())
            }

        })
    }

    /**
     * The string keys are shared with the screens that send extras or results here; the request
     * and result codes must match what the child screens set.
     */
    companion object {
        //常量设置
        val TEMP_SELECT_PROJECT_ID = "temp_select_project_id"
        val TEMP_SELECTFLOOR = "temp_selectfloor"
        val TEMP_SELECTUNIT_ID = "temp_selectunit_id"
        val TEMP_SELECTBUILDING_ID = "temp_selectbuilding_id"

        val SELECT_ROLE = "SELECT_ROLE"
        val SELECT_ROLE_ZUKE_DATE = "SELECT_ROLE_ZUKE_DATE"

        //选择结果的键与请求码
        val XQ_NAME = "xq_name"
        val XQ_ID = "xq_id"
        val HUSE_NAME = "huse_name"
        val HUSE_ID = "huse_id"
        val REQUESTCODE = 1
        val RESULTCODE_XQ = 2
        val RESULTCODE_FH = 3

        val PRE_PAGE_FROM_TYPE = "PRE_PAGE_FROM_TYPE"

        val PRE_PAGE_FROM_TYPE_SELECT_IDENTIFY = "PRE_PAGE_FROM_TYPE_SELECT_IDENTIFY"

    }

}

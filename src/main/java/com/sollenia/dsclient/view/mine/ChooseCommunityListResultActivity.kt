/*
 * Screen shown after a house is bound: it shows a go-home button and looks up staff contacts for
 * the chosen house. initView reads the project, floor, unit, building and role extras into fields,
 * and queryHouseStaffContact sends whatever those fields hold when it runs. The phone-bearing
 * results are kept in keeperManagerDatas, which keeperManagerDialog hands to a bottom-sheet list
 * whose item taps dismiss the sheet and call the number. Loading and destroying the screen also
 * post events on EventBus and RxBus.
 */
package com.sollenia.dsclient.view.mine

import android.app.Dialog
import android.content.Intent
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.sollenia.dsclient.R
import com.sollenia.dsclient.databinding.ChooseCommunityListResultActivityBinding
import com.sollenia.dsclient.helper.utils.RxBus
import com.sollenia.dsclient.lib.adapter.recyclerview.KeeperManagerAdapter
import com.sollenia.dsclient.model.data.BindHouseSelectKeeperManagerBean
import com.sollenia.dsclient.utils.event.CloseSetActivityEvent
import com.sollenia.dsclient.view.MainActivity
import com.sollenia.dsclient.view.base.BaseActivity
import com.sollenia.dsclient.view.mine.viewmodel.ChooseCommunityListViewResultModel
import com.sollenia.dsclient.view.util.DialogUtils
import com.sollenia.dsclient.view.util.TextUtils

import java.util.ArrayList
import java.util.HashMap

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

class ChooseCommunityListResultActivity :
    BaseActivity<ChooseCommunityListResultActivityBinding>() {

    @Inject
    lateinit var viewModel: ChooseCommunityListViewResultModel

    companion object {
        /**
         * Intent extra keys; callers must put string extras under exactly these names for initView
         * to read them.
         */
        val PROJECT_ID = "PROJECT_ID"
        val FLOOR = "FLOOR"
        val BUILDING_ID = "BUILDING_ID"
        val UNIT_ID = "UNIT_ID"
        val SELECT_ROLE = "SELECT_ROLE"
    }

    /**
     * Each field stays an empty string when its extra is absent, and is then sent to the query as
     * that empty string.
     */
    private var projectId = ""
    private var floor = ""
    private var unitId = ""
    private var buildingId = ""
    private var selectRole = ""

    private val keeperManagerDatas: MutableList<BindHouseSelectKeeperManagerBean.Body> =
        ArrayList()
    /**
     * Kept as a field so the cancel button and item clicks can dismiss the same sheet; it is null
     * until keeperManagerDialog() runs, and the ?. calls then do nothing.
     */
    private var keeperManagerDialog: Dialog? = null;


    override fun getLayoutId(): Int {
        return R.layout.choose_community_list_result_activity
    }

    /**
     * Every menu item is reported as handled by returning true, but only the home arrow opens
     * MainActivity and posts "home_one".
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            val intent = Intent(this, MainActivity::class.java)
            startActivity(intent)
            RxBus.getDefault().post("home_one")
        }
        return true
    }

    override fun initView() {
        component.inject(this)
        initBackToolbar(mBinding.toolbar, R.mipmap.app_como_back_black_left_icon_a123, R.color.black, true)
        mBinding.bindHouseResultGoHome.setOnClickListener {
            // Ignores rapid repeat taps so MainActivity is not started twice.
            if (isFastDoubleClick())
                return@setOnClickListener
            startActivity(Intent(this@ChooseCommunityListResultActivity, MainActivity::class.java))
            RxBus.getDefault().post("home_one")
        }

        if (intent.hasExtra(PROJECT_ID)) {
            projectId = intent.getStringExtra(PROJECT_ID).toString()
        }
        if (intent.hasExtra(FLOOR)) {
            floor = intent.getStringExtra(FLOOR).toString()
        }
        if (intent.hasExtra(UNIT_ID)) {
            unitId = intent.getStringExtra(UNIT_ID).toString()
        }
        if (intent.hasExtra(BUILDING_ID)) {
            buildingId = intent.getStringExtra(BUILDING_ID).toString()
        }
        if (intent.hasExtra(SELECT_ROLE)) {
            selectRole = intent.getStringExtra(SELECT_ROLE).toString()
            // Only the role value is trimmed; the other extras are used as received.
            selectRole = TextUtils.toTrim(selectRole)
        }

    }

    override fun loadData() {
        queryHouseStaffContact()
        // Posts a CloseSetActivityEvent with false, then an RxBus string, for subscribers
        // elsewhere to react once this screen loads.
        EventBus.getDefault().post(CloseSetActivityEvent(false))
        RxBus.getDefault().post("UPDATE_FINISH_HAS_HOUSE_MAIN_PAGE_USER_TIP_IDENTIFY")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Posted on every destroy, whichever path closed the screen, so listeners can refresh the
        // user's houses.
        RxBus.getDefault().post("refresh_user_house")
    }

    private fun queryHouseStaffContact() {
        // Cleared first so a repeated query replaces the contacts instead of appending duplicates.
        keeperManagerDatas.clear()
        val params: HashMap<String, Any> = HashMap()
        params["projectId"] = projectId
        params["floor"] = floor
        params["unitId"] = unitId
        params["buildingId"] = buildingId
        // The subscription follows the activity lifecycle, and the error callback is empty, so a
        // failed request leaves the list empty.
        viewModel.queryHouseStaffContact(params).compose(bindToLifecycle()).subscribe({
            // Results are used only when respCode is 0 and the body is non-empty; for example,
            // three contacts where one has a blank phone leave two entries.
            if (it.head.respCode == 0 && it.body != null && it.body.size > 0) {
                // only contacts with a phone number can be called
                for (bean in it.body) {
                    if (!TextUtils.isEmpty(bean.phone)){
                        keeperManagerDatas.add(bean)
                    }
                }
            }
        }, {}).isDisposed
    }


    private fun keeperManagerDialog() {
        val keeperManagerView: View =
            View.inflate(
                this,
                R.layout.keeper_manager_view,
                null
            )
        val keeperManagerRv =
            keeperManagerView.findViewById<RecyclerView>(R.id.keeper_manager_rv)

        val keeperManagerCancle =
            keeperManagerView.findViewById<TextView>(R.id.keeper_manager_cancle)
        keeperManagerCancle.setOnClickListener { keeperManagerDialog?.dismiss() }

        // The adapter gets the same list object, so it shows whatever the query has stored by
        // then.
        val keeperManagerAdapter = KeeperManagerAdapter(
            R.layout.keeper_manager_rv_item,
            keeperManagerDatas,
            object : KeeperManagerAdapter.KeeperManagerAdapterInterface {
                override fun onItemClick(bean: BindHouseSelectKeeperManagerBean.Body) {
                    keeperManagerDialog?.dismiss()
                    callPhone(bean.phone)
                }
            })
        keeperManagerRv.layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.VERTICAL,
            false
        )
        keeperManagerRv.adapter = keeperManagerAdapter
        // The sheet is only built and stored here; showing it is up to the caller.
        keeperManagerDialog = DialogUtils.createBottomTranslateDialog(keeperManagerView, this)
    }

    /**
     * onResume and onPause only delegate to the base class.
     */
    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }
}

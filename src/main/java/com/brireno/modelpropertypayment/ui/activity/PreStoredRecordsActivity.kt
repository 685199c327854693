/*
 * Shows a list of pre-stored deposit records for one house and project. initView reads the record,
 * house id and project id from the launching intent, sets up the list and the load-state wrapper,
 * and binds ProxyClick to the layout. initData and ProxyClick.getData both send the same request
 * through the request view model, so they depend on those intent values having been read first.
 * createObserver gets the result: on success it fills the adapter and toggles the no-data view,
 * and on failure it either switches to the error state or shows a toast.
 */
package com.brireno.modelpropertypayment.ui.activity

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.brireno.common.network.Error
import com.brireno.modelpropertypayment.R
import com.brireno.modelpropertypayment.app.base.BaseDBActivity
import com.brireno.modelpropertypayment.app.ext.finishView
import com.brireno.modelpropertypayment.app.ext.loadServiceInit
import com.brireno.modelpropertypayment.app.ext.showError
import com.brireno.modelpropertypayment.app.utils.Decoration
import com.brireno.modelpropertypayment.app.utils.DistanceUtils
import com.brireno.modelpropertypayment.app.utils.StatusBarUtil
import com.brireno.modelpropertypayment.app.utils.ToastUtil
import com.brireno.modelpropertypayment.data.model.bean.DepositConBean
import com.brireno.modelpropertypayment.databinding.ActivityPreStoredRecordsBinding
import com.brireno.modelpropertypayment.ui.adapter.PreStoredRecordsAdapter
import com.brireno.modelpropertypayment.viewmodel.request.RequestPreStoredRecordsViewModel
import com.brireno.modelpropertypayment.viewmodel.state.PreStoredRecordsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible

class PreStoredRecordsActivity : BaseDBActivity<PreStoredRecordsViewModel, ActivityPreStoredRecordsBinding>() {

  val requestPreStoredRecordsViewModel: RequestPreStoredRecordsViewModel by viewModels()
  /**
   * Starts as an empty bean, but initView overwrites it with the intent extra, which is null when
   * the extra is absent.
   */
  var record: DepositConBean? = DepositConBean()
  var houseId: String = ""
  var projectId: String = ""

  /**
   * Built on first access, which happens in initView when it is set as the list adapter.
   */
  val mAdapter: PreStoredRecordsAdapter by lazy { PreStoredRecordsAdapter(this) }

  inner class ProxyClick {
    fun pay() {

    }

    /**
     * Sends the same request as initData, so the data-bound layout can trigger a reload.
     */
    fun getData() {
      requestPreStoredRecordsViewModel.getQueryDepositAndUserList(record, houseId, projectId)
    }
  }

  override fun initView(savedInstanceState: Bundle?) {
    mDatabind.setClick(ProxyClick())

    StatusBarUtil.setStatusBarDarkTheme(this, true)

    mDatabind.titleBar.findViewById<ImageView>(R.id.iv_back).finishView(this)
    mDatabind.titleBar.findViewById<TextView>(R.id.tv_title).text = "预存记录"

    addLoadingObserve(requestPreStoredRecordsViewModel)

    record = intent.getParcelableExtra<DepositConBean>(DEPOSIT_CON_BEAN_KEY)
    // A missing extra yields null, and null + "" gives the text "null" rather than an empty
    // string; projectId behaves the same way.
    houseId = intent.getStringExtra(HOUSE_ID) + ""
    projectId = intent.getStringExtra(PROJECT_ID) + ""

    mDatabind.rvData.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
    // Three of the four spacing values are 12dp converted to pixels for the device density, and
    // the fourth is 0.
    mDatabind.rvData.addItemDecoration(Decoration.LinearDecoration(
      DistanceUtils.dip2px(this@PreStoredRecordsActivity, 12F), 0,
      DistanceUtils.dip2px(this@PreStoredRecordsActivity, 12F),
      DistanceUtils.dip2px(this@PreStoredRecordsActivity, 12F)))
    mDatabind.rvData.adapter = mAdapter

    loadsir = mDatabind.clContent.loadServiceInit {
      // Runs initData in a coroutine on the IO dispatcher within lifecycleScope, so it is
      // cancelled when the activity is destroyed.
      lifecycleScope.launch(context = Dispatchers.IO) {
        initData()
      }
    }
  }

  override fun initData() {
    requestPreStoredRecordsViewModel.getQueryDepositAndUserList(record, houseId, projectId)
  }

  override fun createObserver() {
    requestPreStoredRecordsViewModel.queryDepositAndUseLBean.observe(this, { resultState ->
      if (resultState.isSuccess) {
        loadsir.showSuccess()
        mAdapter.setData(resultState.data)
        // When data is null, isEmpty() == true is false, so the no-data view is hidden rather than
        // shown.
        if (resultState.data?.isEmpty() == true) {
          mDatabind.llNoData.visible()
        } else {
          mDatabind.llNoData.gone()
        }

      } else {
        // Network and timeout failures replace the content with the load-state error view, while
        // other failures only show a toast and leave the current list in place.
        if (resultState.errorCode == Error.NETWORK_ERROR.key || resultState.errorCode == Error.TIMEOUT_ERROR.key) {
          loadsir.showError()
        } else {
          ToastUtil.showMsg(this@PreStoredRecordsActivity, resultState.errorMsg)
        }
      }
    })
  }

  companion object {
    /**
     * Callers must put the extras under these keys, which initView reads.
     */
    val DEPOSIT_CON_BEAN_KEY = "deposit_con_bean_key"
    val HOUSE_ID = "house_id"
    val PROJECT_ID = "project_id"
  }
}

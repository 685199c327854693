/*
 * Shows a paged list of users linked to a house, and lets each row be approved, rejected or given
 * a new expiry date. initView reads the house user id from the intent extra "string", injects and
 * binds the view model, and wires three row callbacks on the adapter. Each row action calls the
 * view model, shows the server message, and on respCode 0 reloads through loadData(true); onResume
 * also reloads. loadData sends two requests with the same parameters: one fills the title and the
 * other shows or hides the tips text.
 */
package com.sollenia.dsclient.view.mine

import android.app.DatePickerDialog
import android.text.format.DateFormat
import android.view.View
import android.widget.TextView
import com.sollenia.dsclient.R
import com.sollenia.dsclient.databinding.HouseDetailAuditActivityBinding
import com.sollenia.dsclient.helper.extens.toast
import com.sollenia.dsclient.helper.otherNetWork.OnDataResultListener2
import com.sollenia.dsclient.helper.presenter.ListPresenter
import com.sollenia.dsclient.helper.utils.MemCache
import com.sollenia.dsclient.helper.weight.XDatePickDialog
import com.sollenia.dsclient.lib.adapter.recyclerview.ItemClickPresenter
import com.sollenia.dsclient.lib.adapter.recyclerview.PagedHouseDetailAuditListAdapter
import com.sollenia.dsclient.model.data.HouseDetailList
import com.sollenia.dsclient.view.base.BaseActivity
import com.sollenia.dsclient.view.mine.viewmodel.MineHouseDetailItemViewModel
import com.sollenia.dsclient.view.mine.viewmodel.MineHouseNewListViewModel
import com.sollenia.dsclient.viewmodel.StateModel
import java.util.Calendar
import javax.inject.Inject

class HouseDetailAuditActivity : BaseActivity<HouseDetailAuditActivityBinding>(),
    ItemClickPresenter<MineHouseDetailItemViewModel>,

    ListPresenter {

    @Inject
    lateinit var viewModel: MineHouseNewListViewModel

    /**
     * Stays empty unless initView finds the "string" extra, and loadData sends it as "houseUserId"
     * either way.
     */
    var houseUserId: String = ""

    override fun getLayoutId(): Int {
        return R.layout.house_detail_audit_activity
    }

    /**
     * Lazy because its constructor reads viewModel, which only exists after component.inject in
     * initView; the first access comes after injection.
     */
    private val mAdapter by lazy {
        PagedHouseDetailAuditListAdapter<MineHouseDetailItemViewModel>(
            mContext,
            R.layout.house_detail_audit_list_item, viewModel.observableDetailList
        ).apply {
            itemPresenter = this@HouseDetailAuditActivity
        }
    }

    override val state: StateModel get() {
        return viewModel.state
    }

    override fun onItemClick(v: View?, item: MineHouseDetailItemViewModel) {
    }

    override fun initView() {
        // The null check is what makes the later !! on the same extra safe from throwing.
        if (intent?.extras?.getString("string") != null) {
            houseUserId = intent?.extras?.getString("string")!!
        }
        // Must come before any viewModel use below, or the lateinit property throws when read.
        component.inject(this)
        mBinding.vm = viewModel
        mBinding.recyclerView.adapter = mAdapter
        mBinding.presenter = this
        mBinding.appPresenter = this

        initBackToolbar(mBinding.toolbar)

        // The tapped view and position are ignored, and only the row's houseUserId is passed to
        // the date dialog.
        mAdapter.setsubClickListener(object : PagedHouseDetailAuditListAdapter.SubClickListener {
            override fun OntopicClickListener(img: TextView, cycle: MineHouseDetailItemViewModel, position: Int) {
                showTimeDialog(cycle.houseUserId)
            }
        })

        mAdapter.setsubClickListenerNo(object : PagedHouseDetailAuditListAdapter.SubClickListenerNo {
            override fun OntopicClickListenerNo(img: TextView, cycle: MineHouseDetailItemViewModel, position: Int) {
                // The No button sends status "3", and the Yes button below sends "2"; a non-zero
                // respCode only shows the message, and the empty error lambda drops failures.
                viewModel.attemptTogetHouseUserStatus(cycle.houseUserId, "3")
                    .compose(this@HouseDetailAuditActivity.bindToLifecycle())
                    .subscribe({
                        if (it.head.respCode == 0) {
                            toast(it.head.respMsg)
                            loadData(true)
                        } else {
                            toast(it.head.respMsg)
                        }
                    }) {
                        }
            }
        })
        mAdapter.setsubClickListenerYes(object : PagedHouseDetailAuditListAdapter.SubClickListenerYes {
            override fun OntopicClickListenerYes(img: TextView, cycle: MineHouseDetailItemViewModel, position: Int) {
                viewModel.attemptTogetHouseUserStatus(cycle.houseUserId, "2")
                    .compose(this@HouseDetailAuditActivity.bindToLifecycle())
                    .subscribe({
                        if (it.head.respCode == 0) {
                            toast(it.head.respMsg)
                            //Refresh the list
                            loadData(true)
                        } else {
                            toast(it.head.respMsg)
                        }
                    }) {
                        }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, so the first load after initView also happens
        // here.
        loadData(true)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun loadData() {
        // The parameterless ListPresenter overload always refreshes.
        loadData(true)
    }

    /**
     * isRefresh is never read. "all" is true only when the current default house's role prints as
     * "2"; a null house gives "null" and so false.
     */
    override fun loadData(isRefresh: Boolean) {
        viewModel.attemptToGetHouseDetailAuditListShow(
            hashMapOf(
                Pair("houseUserId", houseUserId), Pair(
                    "all",
                    MemCache.currentDefaultHouse?.role.toString() == "2"
                )
            ), object : OnDataResultListener2<HouseDetailList.Body> {
                override fun onSuccess(response: HouseDetailList.Body?, code: Int) {
                    // The title changes only on code 200 with a non-null body; otherwise it keeps
                    // its old text.
                    if (code == 200) {
                        if (response != null) {
                            mBinding.tvTitle.text = "${response.projectName}" + "${response.houseFullName}"
                        }
                    }
                }

                override fun onFail(error: String?, code: Int?) {
                }
            })

        viewModel.attemptToGetHouseDetailAuditList(
            hashMapOf(
                Pair("houseUserId", houseUserId), Pair(
                    "all",
                    MemCache.currentDefaultHouse?.role.toString() == "2"
                )
            ), object : OnDataResultListener2<HouseDetailList.Body> {
                override fun onSuccess(response: HouseDetailList.Body?, code: Int) {
                    // Reads isShowTips and tipsContent from the view model rather than from the
                    // response argument.
                    if (viewModel.isShowTips) {
                        mBinding.tvTips.visibility = View.VISIBLE
                        mBinding.tvTips.text = viewModel.tipsContent
                    } else if (!viewModel.isShowTips) {
                        mBinding.tvTips.visibility = View.GONE
                    }
                }

                // A failure leaves the tips view as it was.
                override fun onFail(error: String?, code: Int?) {
                }
            })
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        // Taps that come too soon after the last one stop here. The when has no branches, so no
        // view is handled in this class.
        if (isFast) return
        when (v?.id) {
        }

    }

    /**
     * The picker opens on today's date, read from three separate Calendar instances.
     */
    private fun showTimeDialog(houseUserIdTime: String) {
        XDatePickDialog(
            this,
            DatePickerDialog.OnDateSetListener { datePicker, year, month, day ->
                val localTime = Calendar.getInstance()
                // set(year, month, day) keeps the current hour, minute and second, so the
                // formatted string carries the time of picking; month is zero-based, as the picker
                // supplies it.
                localTime.set(year, month, day)
                val sdfTime = DateFormat.format("yyyy-MM-dd HH:mm:ss", localTime).toString()
                viewModel.attemptToGetExpiryDate(sdfTime, houseUserIdTime)
                    .compose(this@HouseDetailAuditActivity.bindToLifecycle())
                    .subscribe({
                        if (it.head.respCode == 0) {
                            toast("时间修改成功")
                            loadData(true)
                        } else {
                            toast(it.head.respMsg)
                        }
                    }) {
                    }
            },
            Calendar.getInstance().get(Calendar.YEAR),
            Calendar.getInstance().get(Calendar.MONTH),
            Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
        ).show()
    }
}

/*
 * Shows the current user's visitor invitations for one selected house in a pull-to-refresh list,
 * and lets the user open, void, re-invite or add invitations. The house filter starts from stored
 * preferences and can be changed by picking a house on another screen; that result updates the
 * label and triggers a refresh. Every load builds a request from the cached user id and houseId
 * for the injected view model, whose observable list the adapter displays. Voiding, picking a
 * house and an RxBus event with what equal to 1 all reload through autoRefresh.
 */
package com.sollenia.dsclient.view.invitation

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.guoxiaoxing.phoenix.picker.model.EventEntity
import com.guoxiaoxing.phoenix.picker.rx.bus.Subscribe
import com.guoxiaoxing.phoenix.picker.rx.bus.ThreadMode
import com.sollenia.dsclient.R
import com.sollenia.dsclient.databinding.InvitationListActivityBinding
import com.sollenia.dsclient.helper.extens.toast
import com.sollenia.dsclient.helper.presenter.ListPresenter
import com.sollenia.dsclient.helper.utils.MemCache
import com.sollenia.dsclient.helper.utils.PrefsUtils
import com.sollenia.dsclient.helper.weight.CustomRefreshHeader
import com.sollenia.dsclient.lib.adapter.recyclerview.InvitationListAdapter
import com.sollenia.dsclient.model.data.MineHouseList
import com.sollenia.dsclient.model.data.RequestBean.RequestInvitation
import com.sollenia.dsclient.model.data.ResponeInvitation
import com.sollenia.dsclient.view.INotifyInterCommoface
import com.sollenia.dsclient.view.INotifyInterface
import com.sollenia.dsclient.view.base.BaseActivity
import com.sollenia.dsclient.view.invitation.viewmodel.InvitationViewModel
import com.sollenia.dsclient.view.smartdoor.SmartCodeHousesListActivity
import com.sollenia.dsclient.view.util.DialogUtils
import com.sollenia.dsclient.viewmodel.StateModel
import com.umeng.analytics.MobclickAgent
import javax.inject.Inject

//访客邀请列表
class InvitationListActivity : BaseActivity<InvitationListActivityBinding>(), ListPresenter {

    /**
     * Filled by component.inject in initView, which must run before anything reads viewModel,
     * including the lazy adapter and the state getter.
     */
    @Inject
    lateinit var viewModel: InvitationViewModel

    /**
     * 作废邀请弹框
     */
    var dialog: AlertDialog? = null

    override val state: StateModel
        get() = viewModel.state

    override fun getLayoutId(): Int {
        return R.layout.invitation_list_activity
    }

    /**
     * 邀请列表适配器
     */
    private val adapter: InvitationListAdapter by lazy {
        // The adapter shares viewModel.observableList, so it shows whatever doQueryInvitationList
        // leaves there; it is first built in initView, after injection.
        InvitationListAdapter(viewModel.observableList, object : InvitationListAdapter.InvitationAdapterInterface {
            override fun itemClick(bean: ResponeInvitation.Data) {
                if (isFastDoubleClick()) return
                val mInvitationDetailsIntent = Intent(this@InvitationListActivity, InvitationDetailsActivity::class.java)
                // Statuses "1", "2" and "3" each choose their own detail-page title; any other
                // status, including null, sends an empty title.
                val detailTitle: String? = when (bean.status) {
                    "1" -> "未通行详情页"
                    "2" -> "已通行详情页"
                    "3" -> "作废详情页"
                    else -> ""
                }
                mInvitationDetailsIntent.putExtra(InvitationDetailsActivity.INVITATION_RECORD_ID, bean.id)
                mInvitationDetailsIntent.putExtra(InvitationDetailsActivity.INVITATION_RECORD_TITLE, detailTitle)
                startActivity(mInvitationDetailsIntent)
            }

            override fun clickStateCancle(bean: ResponeInvitation.Data) {
                if (isFastDoubleClick()) return
                // A null record id is passed on as an empty string to the confirmation dialog.
                showDeleteDialog(bean.id ?: "")
            }

            override fun clickStateReInvitation(bean: ResponeInvitation.Data) {
                if (isFastDoubleClick()) return
                // Re-inviting first fetches the record's details, then opens the add screen
                // prefilled with them.
                getInvitationDataDetails(bean.id ?: "")
            }

        })
    }

    override fun initView() {
        component.inject(this)
        mBinding.vm = viewModel
        mBinding.listPresenter = this
        initBackToolbar(mBinding.toolbar, R.drawable.icon_black_back, R.color.colorNewFont, true)
        initRefreshLayout()
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mBinding.recyclerView.layoutManager = layoutManager
        mBinding.recyclerView.adapter = adapter
        mBinding.invitationBtnAdd.setOnClickListener {
            if (isFastDoubleClick()) return@setOnClickListener
            val mInvitationAddIntent = Intent(this@InvitationListActivity, InvitationAddActivity::class.java)
            startActivity(mInvitationAddIntent)
        }
        // The label and houseId both start from stored preferences; onActivityResult overwrites
        // both when a house is picked.
        mBinding.flowerName.text = PrefsUtils.getInstance().getString("house_name", "")
        mBinding.flowerSelect.setOnClickListener {
            if (isFastDoubleClick()) return@setOnClickListener
            val flowerSelectIntent = Intent(this, SmartCodeHousesListActivity::class.java)
            startActivityForResult(flowerSelectIntent, 0)
        }
        // Set before the first load, so the initial request uses the stored house.
        houseId = PrefsUtils.getInstance().getString("house_id")
        registerRxBus()
    }

    /**
     * House filter sent with every list request.
     */
    var houseId = ""

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A cancelled pick leaves the label and houseId unchanged.
        if (Activity.RESULT_OK != resultCode) {
            return
        }
        if (null != data) {
            if (data.hasExtra(SmartCodeHousesListActivity.SELECT_ITEM_DOOR)) {
                if (data.getSerializableExtra(SmartCodeHousesListActivity.SELECT_ITEM_DOOR) == null) {
                    return
                } else {
                    // The picked house fills the label as project name followed by full house
                    // name.
                    val data = data.getSerializableExtra(SmartCodeHousesListActivity.SELECT_ITEM_DOOR) as MineHouseList.Body.Data
                    mBinding.flowerName.text = data.projectName + data.houseFullName
                    houseId = data.houseId
                    // autoRefresh starts the header refresh, which reloads the list for the new
                    // houseId.
                    mBinding.refreshLayout.autoRefresh()
                }
            } else {
                return
            }
        }
    }

    fun showDeleteDialog(visitorRecordId: String) {
        if (dialog?.isShowing == null) {
            dialog?.dismiss()
        }
        // The reference is kept so ok and cancle can dismiss this dialog before acting.
        dialog = DialogUtils.createAlertDialog(this,
                "作废后需重新邀请，确定作废吗？",
                "取消",
                "确定",
                object : DialogUtils.DialogInterface {
                    override fun ok() {
                        dialog?.dismiss()
                        // The dialog closes first, then voiding is requested; the list reloads
                        // only on success.
                        cancleRecord(visitorRecordId)
                    }

                    override fun cancle() {
                        dialog?.dismiss()
                    }

                })
        dialog?.show()
    }

    fun cancleRecord(visitorRecordId: String) {
        val body = RequestInvitation.Body()
        body.visitorRecordId = visitorRecordId
        val disposable = viewModel.doInvitationCancle(body, object : INotifyInterCommoface {
            override fun success(obj: Any) {
                // Reloading after voiding shows the record's new status.
                mBinding.refreshLayout.autoRefresh()
            }

            override fun fail(obj: Any) {
                toast("作废失败")
            }
        }).compose(bindToLifecycle()).subscribe { _, throwable ->
        }
        disposable.isDisposed
    }

    private fun initRefreshLayout() {
        // mContext must be non-null here, or the !! throws.
        mBinding.refreshLayout.setRefreshHeader(CustomRefreshHeader(mContext!!))
        mBinding.refreshLayout.setEnableScrollContentWhenLoaded(true)
        mBinding.refreshLayout.setEnableFooterFollowWhenLoadFinished(true)
    }

    override fun loadData() {
        // The no-argument load is always a full refresh, with isRefresh set to true.
        loadData(true)
    }

    override fun loadData(isRefresh: Boolean) {
        val requestBean = RequestInvitation.Body()
        // The user id comes from the in-memory cache; toString turns a missing id into the text
        // "null".
        requestBean.inviteUserId = MemCache.userInfo?.body?.userId.toString()
        requestBean.houseId = houseId
        val disposable = viewModel.doQueryInvitationList(isRefresh, requestBean, object : INotifyInterface {
            override fun notifyDataChanges() {
                // The view model calls back after updating observableList; ending the refresh and
                // notifying the whole adapter redraws the list.
                mBinding.refreshLayout.finishRefresh()
                adapter.notifyDataSetChanged()
            }
        }).compose(bindToLifecycle()).subscribe { _, throwable ->

        }
        disposable.isDisposed
    }

    /**
     * Rx通信
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshPage(obj: EventEntity) {
        // Only events whose what equals 1 trigger a reload; other events are ignored.
        if (obj.what == 1) {
            mBinding.refreshLayout.autoRefresh()
        }
    }

    /**
     * 再次邀请
     */
    fun getInvitationDataDetails(invitationRecordId: String) {
        // The progress dialog is dismissed in both the success and the error branch.
        showProgressDialog()
        val reqBean = RequestInvitation.Body()
        reqBean.visitorRecordId = invitationRecordId
        val disposable = viewModel.doInvitationDetails(reqBean).compose(bindToLifecycle()).subscribe({
            dismissProgressDialog()
            // Only respCode 0 with a body opens the prefilled add screen; otherwise the server's
            // message is shown.
            if (it.head.respCode == 0 && it.body != null) {
                val intent = Intent(this, InvitationAddActivity::class.java)
                intent.putExtra(InvitationAddActivity.INVITATION_DETAILS_DATA, it.body)
                startActivity(intent)
            } else {
                toast(it.head.respMsg)
            }
        },
                {
                    if (it != null) {
                        dismissProgressDialog()
                        toast("网络异常")
                    }
                })
        disposable.isDisposed

    }

    override fun onResume() {
        super.onResume()
        // Page start here and page end in onPause bracket the time this screen is visible for the
        // analytics count.
        MobclickAgent.onPageStart(resources.getString(R.string.invitation_title))
        MobclickAgent.onResume(this) //统计时长

    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd(resources.getString(R.string.invitation_title))
        MobclickAgent.onPause(this)
    }
}

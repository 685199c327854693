/*
 * Lists the people and faces registered on one house and routes each row's action. Edit and upload
 * open SmartEditHeaderActivity; delete and re-issue go through the view model, and a success
 * reloads the list. houseId, communityName and houseName are the shared state: initView reads them
 * from preferences, a house picked in SmartCodeHousesListActivity replaces them in memory, and
 * every request and intent copies them. The adapter and the view model share observableList, which
 * the query fills before the notify callback redraws.
 */
package com.sollenia.dsclient.view.smartdoor

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.sollenia.dsclient.R
import com.sollenia.dsclient.databinding.SmartHeaderActivityBinding
import com.sollenia.dsclient.helper.extens.toast
import com.sollenia.dsclient.helper.presenter.ListPresenter
import com.sollenia.dsclient.helper.utils.PrefsUtils
import com.sollenia.dsclient.helper.weight.CustomRefreshHeader
import com.sollenia.dsclient.lib.adapter.recyclerview.SmartHeaderManagerAdapter
import com.sollenia.dsclient.model.data.MineHouseList
import com.sollenia.dsclient.model.data.RequestBean.RequestSmartHouse
import com.sollenia.dsclient.model.data.ResponeSmartHostListBean
import com.sollenia.dsclient.view.INotifyInterface
import com.sollenia.dsclient.view.base.BaseActivity
import com.sollenia.dsclient.view.smartdoor.viewmodel.SmartHeaderManagerViewModel.IInterface
import com.sollenia.dsclient.view.smartdoor.viewmodel.SmartHeaderManagerViewModel
import com.sollenia.dsclient.viewmodel.StateModel
import javax.inject.Inject

/**
 * 人脸门禁: the faces registered on one house, with upload, edit, delete and re-issue per person and
 * an add-person entry. The house is the stored current one until another is picked.
 */
class SmartHeaderManagerActivity : BaseActivity<SmartHeaderActivityBinding>(), ListPresenter {

    /**
     * Set by getComponent().inject(this) at the start of initView; nothing may read it before that
     * call.
     */
    @Inject
    lateinit var viewModel: SmartHeaderManagerViewModel

    var houseId: String = ""
    var communityName: String = ""
    var houseName: String = ""

    override val state: StateModel get() = viewModel.state

    /**
     * Lazy because it reads the lateinit viewModel. An eager initializer would run at
     * construction, before injection, and throw.
     */
    private val adapter: SmartHeaderManagerAdapter by lazy {
        SmartHeaderManagerAdapter(viewModel.observableList, object : SmartHeaderManagerAdapter.SmartHeaderManagerAdapterInterface {
            override fun edit(bean: ResponeSmartHostListBean.Body) = editFace(bean, SmartEditHeaderActivity.STATUS_EDIT)

            override fun upload(bean: ResponeSmartHostListBean.Body) = editFace(bean, SmartEditHeaderActivity.STATUS_UPLOAD)

            override fun delete(bean: ResponeSmartHostListBean.Body) {
                // The outcome arrives through resultListener. The subscriber's error branch is
                // empty, so an error in the stream itself shows no message.
                viewModel.doDeleteFace(personBody(bean), resultListener).compose(bindToLifecycle())
                    .subscribe { _, t2 -> t2?.let { } }.isDisposed
            }

            override fun reUpload(bean: ResponeSmartHostListBean.Body) {
                viewModel.doReissue(personBody(bean), resultListener).compose(bindToLifecycle())
                    .subscribe { _, t2 -> t2?.let { } }.isDisposed
            }
        })
    }

    /** Shows the server's answer and reloads the list after a success. */
    private val resultListener = object : IInterface {
        override fun success(msg: String) {
            toast(msg)
            mBinding.refreshLayout.autoRefresh()
        }

        override fun fail(msg: String) {
            toast(msg)
        }
    }

    override fun getLayoutId() = R.layout.smart_header_activity

    override fun initView() {
        getComponent().inject(this)
        mBinding.vm = viewModel
        mBinding.presenter = this
        mBinding.listPresenter = this
        initBackToolbar(mBinding.toolbar, R.drawable.icon_black_back, R.color.colorNewFont, true)
        // Read with empty defaults. A picked house later replaces only these fields and is not
        // written back, so a newly opened screen starts from the stored house again.
        houseId = PrefsUtils.getInstance().getString("house_id", "")
        communityName = PrefsUtils.getInstance().getString("community_name", "")
        houseName = PrefsUtils.getInstance().getString("house_name", "")
        mBinding.flowerName.text = communityName + houseName
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mBinding.recyclerView.adapter = adapter
        mBinding.refreshLayout.setRefreshHeader(CustomRefreshHeader(this))
        mBinding.selectFlower.setOnClickListener {
            if (isFastDoubleClick()) return@setOnClickListener
            // Request code 0 is the only one onActivityResult accepts.
            startActivityForResult(Intent(this, SmartCodeHousesListActivity::class.java), 0)
        }
        mBinding.smartHeaderAdd.setOnClickListener {
            if (isFastDoubleClick()) return@setOnClickListener
            val intent = Intent(this, SmartAddPersonActivity::class.java)
            // The add screen gets the house currently shown, including one picked on this screen.
            intent.putExtra(SmartAddPersonActivity.HOUSE_ID, houseId)
            intent.putExtra(SmartAddPersonActivity.COMMUNITY_NAME, communityName)
            intent.putExtra(SmartAddPersonActivity.HOUSE_NAME, houseName)
            startActivity(intent)
        }
    }

    override fun loadData() {
        mBinding.refreshLayout.autoRefresh()
    }

    override fun loadData(isRefresh: Boolean) {
        val body = RequestSmartHouse.Body()
        body.houseId = houseId
        // isRefresh is passed on to the view model, which fills observableList. The callback stops
        // the refresh animation and redraws the whole list.
        viewModel.doQuerySmartHousePersonList(isRefresh, body, object : INotifyInterface {
            override fun notifyDataChanges() {
                mBinding.refreshLayout.finishRefresh()
                adapter.notifyDataSetChanged()
            }
        }).compose(bindToLifecycle()).subscribe { _, t2 -> t2?.let { } }.isDisposed
    }

    private fun personBody(bean: ResponeSmartHostListBean.Body): RequestSmartHouse.Body {
        val body = RequestSmartHouse.Body()
        body.houseId = houseId
        // Null ids from the server are sent as empty strings.
        body.personId = bean.personId ?: ""
        body.custId = bean.custId ?: ""
        return body
    }

    /**
     * status tells the edit screen whether to edit or upload. It is started without a request
     * code, so nothing here reloads the list when it returns.
     */
    private fun editFace(bean: ResponeSmartHostListBean.Body, status: String) {
        val intent = Intent(this, SmartEditHeaderActivity::class.java)
        intent.putExtra(SmartEditHeaderActivity.PERSON_ID, bean.personId ?: "")
        intent.putExtra(SmartEditHeaderActivity.STATUS, status)
        intent.putExtra(SmartEditHeaderActivity.OLD_URL, bean.imgUrl ?: "")
        intent.putExtra(SmartEditHeaderActivity.FACE_STATUES, bean.faceStatus)
        startActivity(intent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancellations and results for other request codes are ignored.
        if (resultCode != Activity.RESULT_OK || requestCode != 0) return
        // A missing extra returns here. The cast expects the picker's house item type.
        val item = data?.getSerializableExtra(SmartCodeHousesListActivity.SELECT_ITEM_DOOR) as MineHouseList.Body.Data? ?: return
        houseId = item.houseId
        communityName = item.projectName
        houseName = item.houseFullName
        mBinding.flowerName.text = communityName + houseName
        mBinding.refreshLayout.autoRefresh()
    }
}

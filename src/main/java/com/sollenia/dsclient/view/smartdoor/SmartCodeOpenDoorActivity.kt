/*
 * Shows a door QR code for one house. initView reads houseId and projectId from preferences and
 * wires the picker and refresh rows. loadData sends those two ids through doQrOpenDoor and reports
 * the outcome only through its success or fail callback. onActivityResult replaces both ids with
 * the picked house and calls loadData again, so both fields are the shared state of every fetch.
 */
package com.sollenia.dsclient.view.smartdoor

import android.app.Activity
import android.content.Intent
import android.view.View
import com.sollenia.dsclient.R
import com.sollenia.dsclient.databinding.SmartCodeOpenDoorActivityBinding
import com.sollenia.dsclient.helper.extens.toast
import com.sollenia.dsclient.helper.utils.PrefsUtils
import com.sollenia.dsclient.model.data.MineHouseList
import com.sollenia.dsclient.model.data.RequestBean.RequestSmartHouse
import com.sollenia.dsclient.view.base.BaseActivity
import com.sollenia.dsclient.view.smartdoor.viewmodel.SmartCodeViewModel
import com.sollenia.dsclient.view.util.CodeUtils
import javax.inject.Inject

/**
 * 扫码开门: the door QR code of one house, fetched with doQrOpenDoor and drawn as a QR image. The
 * house is the stored current one until another is picked; the refresh row fetches a new code.
 */
class SmartCodeOpenDoorActivity : BaseActivity<SmartCodeOpenDoorActivityBinding>() {

    @Inject
    lateinit var viewModel: SmartCodeViewModel

    /**
     * Start as the stored "house_id" and "project_id", or "" when nothing is stored, and change
     * only when a house is picked.
     */
    var houseId: String = ""
    var projectId: String = ""

    override fun getLayoutId() = R.layout.smart_code_open_door_activity

    override fun initView() {
        // Has to run before loadData, which is the first use of viewModel.
        getComponent().inject(this)
        // Makes this activity available to the layout's data binding as presenter.
        mBinding.presenter = this
        initBackToolbar(mBinding.toolbar, R.drawable.icon_black_back, R.color.colorNewFont, true)
        houseId = PrefsUtils.getInstance().getString("house_id", "")
        projectId = PrefsUtils.getInstance().getString("project_id", "")
        mBinding.smartCodeSelectAddress.text = PrefsUtils.getInstance().getString("community_name", "") +
                PrefsUtils.getInstance().getString("house_name", "")
        mBinding.smartCodeSelectHouses.setOnClickListener {
            // Ignores a quick second tap so the picker does not open twice.
            if (isFastDoubleClick()) return@setOnClickListener
            // Request code 0 is the only one that onActivityResult accepts.
            startActivityForResult(Intent(this, SmartCodeHousesListActivity::class.java), 0)
        }
        mBinding.smartCodeRefreshLayout.setOnClickListener {
            if (isFastDoubleClick()) return@setOnClickListener
            // Fetches a new code for the house that is currently selected.
            loadData()
        }
    }

    override fun loadData() {
        val body = RequestSmartHouse.Body()
        body.houseId = houseId
        body.projectId = projectId
        // All visible changes come from this callback object. The subscriber below ignores both
        // the value and the error, and bindToLifecycle ties the subscription to this activity's
        // lifecycle.
        viewModel.doQrOpenDoor(body, object : SmartCodeViewModel.IInterface {
            override fun success(msg: String) {
                // msg is the content of the code; CodeUtils turns it into a bitmap, which then
                // replaces the default image.
                mBinding.smartCodeSelectCode.setImageBitmap(CodeUtils.createQrcode(msg))
                mBinding.smartCodeSelectCode.visibility = View.VISIBLE
                mBinding.smartCodeSelectCodeDefault.visibility = View.GONE
            }

            // Hides any earlier code, so an old image is never shown after a failed fetch.
            override fun fail(msg: String) {
                mBinding.smartCodeSelectCode.visibility = View.GONE
                mBinding.smartCodeSelectCodeDefault.visibility = View.VISIBLE
                toast(msg)
            }
        }).compose(bindToLifecycle()).subscribe { _, t2 -> t2?.let { } }.isDisposed
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker, or any other request code, keeps the current house.
        if (resultCode != Activity.RESULT_OK || requestCode != 0) return
        // If the result has no selected house, the method returns and the previous ids stay in
        // place.
        val item = data?.getSerializableExtra(SmartCodeHousesListActivity.SELECT_ITEM_DOOR) as MineHouseList.Body.Data? ?: return
        houseId = item.houseId
        projectId = item.projectId
        // Builds the label like initView does, joining the project name and the full house name
        // with no separator.
        mBinding.smartCodeSelectAddress.text = item.projectName + item.houseFullName
        loadData()
    }
}

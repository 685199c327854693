/*
 * Lets the user confirm which of the houses found under their name to bind. The list is copied
 * from MemCache.zhujujuUserHouse into the view model's observable list, which the adapter both
 * displays and changes through selection flags. Tapping a row flips isSelect on matching entries,
 * and the submit button gathers the selected house ids and sends one bind request. On success it
 * broadcasts refresh events, opens the result screen, clears the cached house list and closes. On
 * failure it stays open so the user can retry.
 */
package com.sollenia.dsclient.view.home

import android.content.Intent
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.sollenia.dsclient.R
import com.sollenia.dsclient.databinding.SelectHouseActivityBinding
import com.sollenia.dsclient.helper.extens.toast
import com.sollenia.dsclient.helper.otherNetWork.ComoBody
import com.sollenia.dsclient.helper.otherNetWork.OnDataResultListener2
import com.sollenia.dsclient.helper.otherNetWork.service.OtherHttpServiceEncapsulation
import com.sollenia.dsclient.helper.presenter.ListPresenter
import com.sollenia.dsclient.helper.utils.BuriedPointUtils
import com.sollenia.dsclient.helper.utils.MemCache
import com.sollenia.dsclient.helper.utils.RxBus
import com.sollenia.dsclient.lib.adapter.recyclerview.SelectHouseListAdapter
import com.sollenia.dsclient.model.data.SelectUserBindHouseInfoBean
import com.sollenia.dsclient.view.base.BaseActivity
import com.sollenia.dsclient.view.home.viewmodel.SelectHouseViewModel
import com.sollenia.dsclient.viewmodel.StateModel

import java.util.ArrayList
import java.util.HashMap

import javax.inject.Inject

class SelectHouseActivity : BaseActivity<SelectHouseActivityBinding>(), ListPresenter {

    @Inject
    lateinit var viewModel: SelectHouseViewModel

    /**
     * Item taps arrive through the interface callback; the adapter is built lazily because it
     * needs the injected viewModel.
     */
    val adapter: SelectHouseListAdapter by lazy {
        SelectHouseListAdapter(viewModel.observableList, object : SelectHouseListAdapter.SelectHouseAdapterInterface {
            override fun itemClick(bean: SelectUserBindHouseInfoBean.Body) {
                // Matches on projectName, projectId and houseId together, so every entry equal on
                // all three is toggled, not only the tapped object; two rows sharing those values
                // would both flip.
                for (i in 0 until viewModel.observableList.size) {
                    if (viewModel.observableList[i].projectName == bean.projectName
                            && viewModel.observableList[i].projectId == bean.projectId
                            && viewModel.observableList[i].houseId == bean.houseId
                    ) {
                        viewModel.observableList[i].isSelect = !viewModel.observableList[i].isSelect
                    }
                }
                // The whole list is redrawn because the toggled index is not tracked.
                adapter.notifyDataSetChanged()
            }
        })
    }

    override fun getLayoutId() = R.layout.select_house_activity

    override val state: StateModel get() = viewModel.state

    override fun initView() {
        component.inject(this)

        mBinding.presenter = this
        initBackToolbar(mBinding.toolbar, R.mipmap.app_como_back_black_left_icon_a123, R.color.black, true)

        val manager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        mBinding.selectHouseRv.layoutManager = manager
        mBinding.selectHouseRv.adapter = adapter
        viewModel.observableList.clear()
        // Requires MemCache.zhujujuUserHouse to be set before this screen opens; a null value
        // throws here.
        viewModel.observableList.addAll(MemCache.zhujujuUserHouse!!)
        // Must run after the list is filled, since the text shows its size.
        updateDescription()

        /**
         * 绑定其他房屋
         */
        mBinding.selectHouseBindOtherHouseLayout.setOnClickListener {
            // Ignores a rapid second tap so the target screen is not started twice.
            if (isFastDoubleClick()) {
                return@setOnClickListener
            }
            BuriedPointUtils.noPropsBuriedPoint(
                BuriedPointUtils.HOUSE_ID_HOMELIST_OTHER_CK,
                BuriedPointUtils.I_TYPE_CLICK,
                true
            )

            startActivity(
                Intent(mContext, SelectIndentifyActivity::class.java)
            )
        }
    }

    /**
     * Builds colored HTML text; the green number is the total count of listed houses, so 3 entries
     * show 3 no matter how many are selected.
     */
    fun updateDescription() {
        mBinding.textHasTitle.text = fromHtml(
            "<font color = '#666666'>已找到您名下</font>" +
                    "<font color='#00A862'>" +
                    viewModel.observableList.size +
                    "</font>" +
                    "<font color = '#666666'>套房屋，请确认以便为您完成房屋绑定。</font>"
        )
    }

    /**
     * From API 24 (N), the flagless Html.fromHtml is deprecated, so newer devices pass
     * FROM_HTML_MODE_LEGACY and older ones use the single-argument form.
     */
    fun fromHtml(html: String?): Spanned? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(html)
        }
    }

    override fun loadData() {
        BuriedPointUtils.noPropsBuriedPoint(
            BuriedPointUtils.HOUSE_ID_HOMELIST_SW,
            BuriedPointUtils.I_TYPE_VIEW,
            true
        )
    }

    override fun loadData(isRefresh: Boolean) {
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.select_house_bind_layout_btn -> {//完成房屋绑定
                bindAredlyExsitHouse()
            }
        }
    }

    /**
     * 完成房屋绑定
     */
    private fun bindAredlyExsitHouse() {
        if (isFastDoubleClick()) {
            return
        }
        // The dialog is shown before the selection check, so the empty-selection branch must
        // dismiss it again.
        showProgressDialog() //显示进度条
        // Selected ids are collected in list order; with none selected, no request is sent.
        val houseIdsList = ArrayList<String?>()
        for (bean in viewModel.observableList) {
            if (bean.isSelect) {
                houseIdsList.add(bean.houseId)
            }
        }
        val selectedCount = houseIdsList.size
        when {
            selectedCount > 0 -> {
                // The request body pairs the current user id with the list of selected house ids.
                val doBindMainUserHouseMap = HashMap<String, Any>()
                doBindMainUserHouseMap["userId"] = MemCache.userInfo?.body?.userId.toString()
                doBindMainUserHouseMap["houseIds"] = houseIdsList
                OtherHttpServiceEncapsulation.doBindMainUserHouseEncapsulation(
                    doBindMainUserHouseMap,
                    object : OnDataResultListener2<ComoBody> {
                        override fun onSuccess(entity: ComoBody?, errorCode: Int) {
                            BuriedPointUtils.identityBuriedPoint(
                                BuriedPointUtils.HOUSE_ID_HOMELIST_SUB_CK,
                                BuriedPointUtils.I_TYPE_CLICK, "success"
                            )

                            // Three string events tell other subscribers to reload house-related
                            // data before this screen closes.
                            RxBus.getDefault().post("BIND_USER_HAS_HOUSE_REFRESH_KEEPER_DATA")
                            RxBus.getDefault().post("refresh_broweractivity")
                            RxBus.getDefault().post("refresh_user_house")
                            startActivity(Intent(this@SelectHouseActivity, SelectHouseBindResultActivity::class.java))
                            // Cleared so a later visit does not reuse this list once the houses
                            // are bound.
                            MemCache.zhujujuUserHouse = null
                            finish()
                        }

                        override fun onFail(error: String?, errorCode: Int?) {
                            dismissProgressDialog()
                            // Failure is recorded with the code appended: errorCode 404 gives
                            // "fail_404", and a null code gives "fail_null".
                            BuriedPointUtils.identityBuriedPoint(
                                BuriedPointUtils.HOUSE_ID_HOMELIST_SUB_CK,
                                BuriedPointUtils.I_TYPE_CLICK, "fail_$errorCode"
                            )

                            toast(error.toString())
                        }
                    })
            }
            else -> {
                toast("请选择您名下房屋")
                dismissProgressDialog()
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

}

/*
 * Shows the door-opening methods for the current project and sends a tapped entry to the screen
 * for that method. initView injects the view model and binds it and this presenter to the layout.
 * It also attaches a lazily built adapter over the view model's observable list. loadData reads
 * the stored project id and asks the view model for the list; its callback stops the
 * pull-to-refresh and redraws the adapter. onResume and onPause pair the analytics page calls, and
 * a result from the remote-open screen can also close this activity.
 */
package com.sollenia.dsclient.view.smartdoor

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager

import com.sollenia.dsclient.R
import com.sollenia.dsclient.databinding.SmartDoorActivityBinding
import com.sollenia.dsclient.helper.presenter.ListPresenter
import com.sollenia.dsclient.helper.utils.PrefsUtils
import com.sollenia.dsclient.helper.weight.CustomRefreshHeader
import com.sollenia.dsclient.lib.adapter.recyclerview.SmartMainListAdapter
import com.sollenia.dsclient.model.data.ResponeSmartMainBean
import com.sollenia.dsclient.view.INotifyInterface
import com.sollenia.dsclient.view.base.BaseActivity
import com.sollenia.dsclient.view.home.OpenDoorActivity
import com.sollenia.dsclient.view.smartdoor.viewmodel.SmartMainViewModel
import com.sollenia.dsclient.viewmodel.StateModel
import com.umeng.analytics.MobclickAgent

import javax.inject.Inject

/**
 * Implements ListPresenter and is set as the layout's listPresenter, so the layout reaches
 * loadData through this activity.
 */
class SmartDoorActivity : BaseActivity<SmartDoorActivityBinding>(), ListPresenter {

    /**
     * Delegates to the injected view model, so reading it before initView has run inject would hit
     * an uninitialized lateinit.
     */
    override val state: StateModel get() = viewModel.state

    /**
     * 开门方式列表
     */
    private val adapter: SmartMainListAdapter by lazy {
        // Built on first access, which happens in initView after injection, because it reads
        // viewModel.observableList.
        SmartMainListAdapter(this,
            R.layout.smart_main_item,
            viewModel.observableList,
            object : SmartMainListAdapter.ItemClickInterface {
                override fun onClick(bean: ResponeSmartMainBean.Body) {

                    // Matches bean.type against the companion constants; a type not listed there
                    // does nothing. The remote, Bluetooth, QR and face branches return early on
                    // isFastDoubleClick, so a quick second tap does not open the screen twice.
                    when (bean.type) {
                        OPEN_DOOR_STATUS_REMOTE -> {//远程开门
                            if (isFastDoubleClick())
                                return
                            val intent = Intent(this@SmartDoorActivity, SmartRemoteOpenDoorListActivity::class.java)
                            // Started for a result with FINISH_PRE_PAGE so that onActivityResult
                            // can close this screen when the remote screen asks it to.
                            startActivityForResult(intent, BaseActivity.FINISH_PRE_PAGE)
                        }
                        OPEN_DOOR_STATUS_PASSWORD -> {//60秒密码开门

                        }
                        OPEN_DOOR_STATUS_BLUE -> {//蓝牙开门
                            if (isFastDoubleClick())
                                return
                            startActivity(Intent(this@SmartDoorActivity, OpenDoorActivity::class.java))
                        }
                        OPEN_DOOR_STATUS_QR -> {//扫码开门
                            if (isFastDoubleClick())
                                return
                            startActivity(Intent(this@SmartDoorActivity, SmartCodeOpenDoorActivity::class.java))
                        }
                        OPEN_DOOR_STATUS_FACE -> {//人脸门禁
                            if (isFastDoubleClick())
                                return
                            startActivity(Intent(this@SmartDoorActivity, SmartHeaderManagerActivity::class.java))
                        }
                    }

                }
            })
    }

    /**
     * Filled by getComponent().inject(this) in initView.
     */
    @Inject
    lateinit var viewModel: SmartMainViewModel


    override fun getLayoutId(): Int = R.layout.smart_door_activity

    override fun initView() {
        // Must run first, because the following lines and the lazy adapter all read viewModel.
        getComponent().inject(this)
        mBinding.vm = viewModel
        mBinding.listPresenter = this
        initBackToolbar(mBinding.toolbar, R.drawable.icon_black_back, R.color.white, false)
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mBinding.recyclerView.layoutManager = layoutManager
        mBinding.recyclerView.adapter = adapter
        //设置空视图文案描述
        mBinding.emptyView.tvEmpty.setText("暂无开门方式")

        initSmartRefreshLayout()
    }

    private fun initSmartRefreshLayout() {
        mBinding.refreshLayout.setRefreshHeader(CustomRefreshHeader(this))
        mBinding.refreshLayout.setEnableScrollContentWhenLoaded(true)//是否在加载完成时滚动列表显示新的内容
        mBinding.refreshLayout.setEnableFooterFollowWhenLoadFinished(true)
    }


    /**
     * The argument-less load is always a refresh.
     */
    override fun loadData() {
        loadData(true)
    }

    override fun loadData(isRefresh: Boolean) {
        // Read on every load, so a changed stored project id is picked up on the next refresh.
        val projectId = PrefsUtils.getInstance().getString("project_id", "")

        viewModel.doQuerySmartMainList(isRefresh, projectId, object : INotifyInterface {
            override fun notifyDataChanges() {
                // The animation is stopped first, then the adapter redraws from the observable
                // list that the view model has filled.
                mBinding.refreshLayout.finishRefresh()
                adapter.notifyDataSetChanged()
            }

        })
            .compose(bindToLifecycle())
            .subscribe({ it, throwable ->
            })
            .isDisposed
    }

    override fun onResume() {
        super.onResume()
        //导航栏
        initBackToolbar(mBinding.toolbar, R.drawable.icon_black_back, R.color.white, false)

        // The same title string is passed to onPageEnd in onPause, so each page start has a
        // matching end.
        MobclickAgent.onPageStart(resources.getString(R.string.smart_door_title))
        MobclickAgent.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd(resources.getString(R.string.smart_door_title))
        MobclickAgent.onPause(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == BaseActivity.FINISH_PRE_PAGE) {
            // data is null when the child returns without an intent, which leaves isClose null.
            // For example, an extra of true calls finish(), while a missing extra reads as false
            // and keeps this screen open.
            var isClose = data?.getBooleanExtra(BaseActivity.FINISH_PRE_PAGE_IS_CLOSE, false);
            if (isClose != null && isClose) {
                finish()
            }

        }

    }

    /**
     * These values are compared with bean.type in the adapter's click handler.
     */
    companion object {
        const val OPEN_DOOR_STATUS_BLUE = "blue"//蓝牙开门
        const val OPEN_DOOR_STATUS_REMOTE = "remote"//远程开门
        const val OPEN_DOOR_STATUS_QR = "qr"//二维码开门
        const val OPEN_DOOR_STATUS_FACE = "face"//人脸开门
        const val OPEN_DOOR_STATUS_PASSWORD = "password"//60s密码

    }
}

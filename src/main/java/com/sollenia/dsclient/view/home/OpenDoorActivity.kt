/*
 * Drives a Bluetooth door-unlock screen through the MiaodouKeyAgent SDK. initView sets up the SDK,
 * after a permission prompt if one is needed, and half a second later fetches the user's door keys
 * from the view model. Each key becomes an MDVirtualKey in keyList and is shown in the list, with
 * a copy cached under "door_key" for when the server fails or returns no keys. Sliding the toggle
 * hands keyList to the SDK and starts a scan. SDK callbacks then open the door and end in
 * runSucces or runError, which reset the slider, report the result and store it offline when there
 * is no network.
 */
package com.sollenia.dsclient.view.home

import android.Manifest
import android.app.Dialog
import android.util.Log
import android.view.View
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalretec.miaodou.sdk.MiaodouKeyAgent
import com.dalretec.miaodou.sdk.core.bluetooth.MDActionListener
import com.dalretec.miaodou.sdk.core.model.BigSurprise
import com.dalretec.miaodou.sdk.core.model.MDVirtualKey
import com.sollenia.dsclient.R
import com.sollenia.dsclient.databinding.PhoneOpenDoorActivityBinding
import com.sollenia.dsclient.helper.Constants
import com.sollenia.dsclient.helper.extens.toast
import com.sollenia.dsclient.helper.utils.HandlerUtils
import com.sollenia.dsclient.helper.utils.NetUtil
import com.sollenia.dsclient.helper.utils.PrefsUtils
import com.sollenia.dsclient.helper.utils.Utils
import com.sollenia.dsclient.lib.adapter.recyclerview.PagedAdapter
import com.sollenia.dsclient.model.data.DoorKey
import com.sollenia.dsclient.view.base.BaseActivity
import com.sollenia.dsclient.view.customview.slidetoggleview.SlideToggleView
import com.sollenia.dsclient.view.home.viewmodel.OpenDoorKeyItemViewModel
import com.sollenia.dsclient.view.home.viewmodel.OpenDoorViewModel
import com.sollenia.dsclient.view.util.DialogUtils
import com.tbruyelle.rxpermissions2.RxPermissions
import java.util.ArrayList
import javax.inject.Inject

/**
 * initMdSdk registers this activity as the SDK's listener, so the callback overrides below receive
 * the scan and open results.
 */
class OpenDoorActivity : BaseActivity<PhoneOpenDoorActivityBinding>(), MDActionListener {
    /**
     * Left empty because key loading starts from the delayed post in initMdSdk.
     */
    override fun loadData() {
    }

    /**
     * Injected in initView after initMdSdk runs. startBlueOpenDoor is posted 500 ms later or runs
     * after the permission dialog, so the view model is set by the time it is used.
     */
    @Inject
    lateinit var viewModel: OpenDoorViewModel

    /**
     * Holds the virtual keys from the latest key set and is handed to MiaodouKeyAgent.keyList on
     * each scan. It stays empty until startBlueOpenDoor fills it, so a slide before then scans
     * with no keys.
     */
    val keyList = ArrayList<MDVirtualKey>()

    /**
     * Lazy, so it is built on first use in initView, after injection. It shares the view model's
     * observableList, which loadMyKeyList refills before calling notifyDataSetChanged.
     */
    private val mAdapter: PagedAdapter<OpenDoorKeyItemViewModel> by lazy {
        PagedAdapter(mContext, R.layout.open_door_key_list_item,
                viewModel.observableList as ObservableList<OpenDoorKeyItemViewModel>)
    }
    /**
     * Stored in a field so both button callbacks can dismiss the same dialog instance.
     */
    var permissionDialog: Dialog? = null

    /**
     * Shows a confirm dialog with the given tip. next runs only if the permission request after
     * confirming reports a grant, so cancelling leaves the SDK uninitialised and no keys are
     * fetched.
     */
    fun showBTPermissionDialog(next: () -> Unit, tip: String) {
        permissionDialog = DialogUtils.createAlertDialog(this, tip, "取消", "确认",
                object : DialogUtils.DialogInterface {
                    override fun cancle() {
                        permissionDialog?.let { it.dismiss() }
                    }

                    override fun ok() {
                        permissionDialog?.let { it.dismiss() }
                        // The request starts only after the dialog is dismissed. RxPermissions
                        // emits a single combined result here, true only when both permissions are
                        // granted.
                        RxPermissions(this@OpenDoorActivity)
                                .request(
                                        Manifest.permission.ACCESS_FINE_LOCATION,
                                        Manifest.permission.BLUETOOTH)
                                .subscribe { granted ->
                                    if (granted) {
                                        next()
                                    } else {
                                        toast("请开启app权限")
                                        // On refusal the user is sent to the app's settings
                                        // screen, and next is not called.
                                        Utils.startAppSettings()
                                    }
                                }
                    }
                })
        permissionDialog?.let { it.show() }
    }

    /**
     * initMdSdk runs before component.inject. This works because its key fetch is deferred by a
     * post or by the dialog.
     */
    override fun initView() {
        initMdSdk()
        component.inject(this)
        mBinding.presenter = this
        val manager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mBinding.smartBluethRv.layoutManager = manager
        mBinding.smartBluethRv.adapter = mAdapter
        val toolbar = mBinding.toolbar
        initBackToolbar(toolbar, R.mipmap.app_como_back_black_left_icon_a123, R.color.black, true)
        //open door
        mBinding.smartBluethSlider.setSlideToggleListener(object : SlideToggleView.SlideToggleListener {
            // Fires when the slider reaches the open end. It changes the slider text and hides its
            // right image until runSucces or runError restores both, then starts the scan.
            override fun onSlideOpen(view: SlideToggleView?) {
                mBinding.smartBluethSlider.setText("正在解锁")
                mBinding.smartBluethSlider.setRightImageVisiblity(View.GONE)
                mBinding.smartBluethTip1.text = "已上锁"
                startOpenDoor()
            }

            override fun onBlockPositionChanged(view: SlideToggleView?, left: Int, total: Int, slide: Int) {
            }
        })
    }

    override fun getLayoutId(): Int = R.layout.phone_open_door_activity

    /**
     * Picks the key source. When the server answers with respCode 0 and a non-empty keyList, those
     * keys are used and cached. Otherwise, or when the request errors, it falls back to the cached
     * DoorKey. With no cache it calls runError(-2014), which resets the UI and logs that code.
     */
    fun startBlueOpenDoor() {
        viewModel.attemptToGetdoQueryUserDoorKeys()
                .compose(bindToLifecycle())
                .subscribe(
                        { doorKey ->
                            try {
                                // For example, respCode 0 with three keys takes the else branch:
                                // keyList ends with three virtual keys and the response replaces
                                // the cache. A nonzero code, or an empty list, goes to the cache
                                // instead.
                                if (doorKey.head.respCode != 0 || doorKey.body.keyList.isEmpty()) {
                                    try {
                                        val mlist = ArrayList<MDVirtualKey>()
                                        if (PrefsUtils.getInstance().getObject("door_key") != null) {
                                            val dk = PrefsUtils.getInstance().getObject("door_key") as DoorKey
                                            for (key in dk.body.keyList) {
                                                mlist.add(MiaodouKeyAgent.makeVirtualKey(mContext, key.phone, key.pid, key.departid, key.keyId))
                                            }
                                            // keyList is replaced only after every key is built.
                                            // If makeVirtualKey throws partway, the catch leaves
                                            // the previous keyList untouched.
                                            keyList.clear()
                                            keyList.addAll(mlist)
                                            loadMyKeyList(doorKey)
                                        } else {
                                            runError(-2014)
                                        }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }

                                } else {
                                    try {
                                        val mlist = ArrayList<MDVirtualKey>()
                                        for (key in doorKey.body.keyList) {
                                            mlist.add(MiaodouKeyAgent.makeVirtualKey(mContext, key.phone, key.pid, key.departid, key.keyId))
                                        }
                                        keyList.clear()
                                        keyList.addAll(mlist)
                                        // The cache is written only on this success path, so the
                                        // fallback always shows the last good key set.
                                        PrefsUtils.getInstance().putObject("door_key", doorKey)
                                        loadMyKeyList(doorKey)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                ) { throwable ->
                    if (throwable != null) {
                        try {
                            val mlist = ArrayList<MDVirtualKey>()
                            if (PrefsUtils.getInstance().getObject("door_key") != null) {
                                var dk = PrefsUtils.getInstance().getObject("door_key") as DoorKey
                                for (key in dk.body.keyList) {
                                    mlist.add(MiaodouKeyAgent.makeVirtualKey(mContext, key.phone, key.pid, key.departid, key.keyId))
                                }
                                keyList.clear()
                                keyList.addAll(mlist)
                                loadMyKeyList(dk)
                            } else {
                                runError(-2014)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    }
                }.isDisposed
    }

    /**
     * Hides the empty state first, then swaps every list item for the keys in doorKey. If body or
     * keyList is null it returns after hiding the empty state, which leaves the old items on
     * screen.
     */
    fun loadMyKeyList(doorKey: DoorKey) {
        try {
            mBinding.vm?.hideEmpty()
            if (doorKey!!.body == null || doorKey!!.body!!.keyList == null)
                return
            val keyItems = doorKey.body.keyList.map {
                OpenDoorKeyItemViewModel(it)
            }
            viewModel.observableList.clear()
            viewModel.observableList.addAll(keyItems)
            mAdapter.notifyDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Scan results come back asynchronously through findAvaliableKey, onComplete and onError. The
     * wave animation runs until runSucces or runError stops it.
     */
    fun startOpenDoor() {
        try {
            mBinding.waveView.startAnimation()
            MiaodouKeyAgent.keyList = keyList
            MiaodouKeyAgent.scanDevices()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns the slider to its closed, ready state, shows the success text and reports log code
     * 1. The result callbacks of that report are ignored.
     */
    fun runSucces() {
        mBinding.waveView.stopAnimation()
        mBinding.smartBluethSlider.closeToggle()
        mBinding.smartBluethSlider.setText("滑动解锁")
        mBinding.smartBluethSlider.setRightImageVisiblity(View.VISIBLE)
        mBinding.smartBluethTip1.text = resources.getString(R.string.open_door_success)
        viewModel.attemptToGetdoAddDoorOpenLog(1).compose(bindToLifecycle()).subscribe({

        }, {

        }).isDisposed

        // Offline only: it reloads the stored list into the shared Constants.offlineLogList,
        // appends "1" and writes it back. The stored list stays the source of truth across
        // screens.
        if (!NetUtil.isNetworkConnected(this)) {
            Constants.offlineLogList = (PrefsUtils.getInstance().getDataList("offline_log")) as MutableList<String>
            Constants.offlineLogList.add("1")
            PrefsUtils.getInstance().setDataList("offline_log", Constants.offlineLogList)
        }
    }

    /**
     * Mirrors runSucces for failures. It also sets the retry hint and shows the empty state with
     * showEmpty(1), stores the error code offline and reports it as the log code.
     */
    fun runError(error: Int) {
        mBinding.waveView.stopAnimation()
        mBinding.smartBluethSlider.closeToggle()
        mBinding.smartBluethSlider.setText("滑动解锁")
        mBinding.smartBluethSlider.setRightImageVisiblity(View.VISIBLE)
        mBinding.smartBluethTip1.text = resources.getString(R.string.open_door_failure)
        mBinding.smartBluethTip2.text = "提示：1、请靠近重试；2、请尝试重启蓝牙；"
        mBinding.vm?.showEmpty(1)

        if (!NetUtil.isNetworkConnected(this)) {
            // Assumes getDataList returns a mutable list of strings. The code is stored as text,
            // so -2014 becomes "-2014".
            Constants.offlineLogList = (PrefsUtils.getInstance().getDataList("offline_log")) as MutableList<String>
            Constants.offlineLogList.add(error.toString())
            PrefsUtils.getInstance().setDataList("offline_log", Constants.offlineLogList)
            Log.i("OpenDoorActivity", "offlineLogList>>>>>>>>>" + Constants.offlineLogList)
        }

        viewModel.attemptToGetdoAddDoorOpenLog(error).compose(bindToLifecycle()).subscribe({

        }, {

        }).isDisposed

    }

    /**
     * Both branches run the same SDK setup and the same 500 ms delayed key fetch. Only the
     * permission check decides whether the dialog comes first. Setup exceptions are only printed,
     * and the fetch is still posted.
     */
    private fun initMdSdk() {
        if (checkPermissionIsOpen(Manifest.permission.ACCESS_FINE_LOCATION) && checkPermissionIsOpen(Manifest.permission.BLUETOOTH)) {
            try {
                MiaodouKeyAgent.init(this)
                MiaodouKeyAgent.registerBluetooth(this)
                MiaodouKeyAgent.setMDActionListener(this)
                MiaodouKeyAgent.setNeedSensor(false)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            HandlerUtils.getInstance().post({
                startBlueOpenDoor()
            }, 500)
        } else {
            showBTPermissionDialog({
                try {
                    MiaodouKeyAgent.init(this)
                    MiaodouKeyAgent.registerBluetooth(this)
                    MiaodouKeyAgent.setMDActionListener(this)
                    MiaodouKeyAgent.setNeedSensor(false)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                HandlerUtils.getInstance().post({
                    startBlueOpenDoor()
                }, 500)
            }, "蓝牙开门需要蓝牙权限开蓝牙并获取附近蓝牙设备")
        }
    }

    /**
     * The SDK picks a usable key from keyList during the scan, and it is used to open the door
     * right away.
     */
    override fun findAvaliableKey(avaliablekey: MDVirtualKey?) {
        try {
            MiaodouKeyAgent.openDoor(avaliablekey)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun scaningDevices() {
    }

    override fun onError(action: Int, errCode: Int, key: MDVirtualKey?) {
    }

    /**
     * Any completed action is treated as a successful unlock, whatever the action value.
     */
    override fun onComplete(action: Int, key: MDVirtualKey?) {
        runSucces()
    }

    override fun onDisconnect() {
    }

    override fun onOpendoorGetSurpirsed(surprises: MutableList<BigSurprise>?) {
    }

    /**
     * The two-argument error callback ends the attempt by passing the SDK's errCode to runError.
     * The three-argument variant above does nothing.
     */
    override fun onError(action: Int, errCode: Int) {
        runError(errCode)
    }

    /**
     * Clears the slider and unregisters the SDK agent so it stops calling this destroyed activity.
     * Failures are only printed.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            mBinding.smartBluethSlider.clearSlider()
            MiaodouKeyAgent.unregisterMiaodouAgent()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onResume() {
        super.onResume()

    }

    override fun onPause() {
        super.onPause()

    }
}

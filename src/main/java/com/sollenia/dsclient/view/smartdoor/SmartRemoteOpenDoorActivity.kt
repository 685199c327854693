/*
 * Runs one remote door-open request and shows its progress on screen. initView reads the device
 * authorization id from the launching intent and calls gotoOpenDoor right away. gotoOpenDoor shows
 * a progress dialog, puts the view into the in-progress state and passes a request body to the
 * view model. The view model's success or fail callback then calls openDoor with the matching
 * state. On failure the button becomes a retry that calls gotoOpenDoor again, and on success a
 * four-second countdown runs and then closes the screen; the countdown is held in
 * mCompositeDisposable and disposed in onDestroy.
 */
package com.sollenia.dsclient.view.smartdoor

import android.annotation.SuppressLint
import androidx.appcompat.widget.Toolbar

import com.sollenia.dsclient.R
import com.sollenia.dsclient.databinding.SmartRemoteOpenDoorActivityBinding
import com.sollenia.dsclient.model.data.RequestBean.RequestSmartRemoteList
import com.sollenia.dsclient.view.base.BaseActivity
import com.sollenia.dsclient.view.smartdoor.viewmodel.SmartRemoteListViewModel
import com.umeng.analytics.MobclickAgent

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiConsumer

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class SmartRemoteOpenDoorActivity : BaseActivity<SmartRemoteOpenDoorActivityBinding>() {

    @Inject
    lateinit var viewModel: SmartRemoteListViewModel

    var personDeviceId = ""

    override fun getLayoutId(): Int {
        return R.layout.smart_remote_open_door_activity
    }

    private var mCompositeDisposable: CompositeDisposable? = CompositeDisposable()

    override fun initView() {
        // Injection must come before gotoOpenDoor below, because viewModel is lateinit and reading
        // it uninitialized throws.
        component.inject(this)
        val toolbar: Toolbar = mBinding.toolbar
        initBackToolbar(toolbar, R.drawable.icon_black_back, R.color.colorNewFont, true)
        // Must be assigned before gotoOpenDoor, which copies it into the request body.
        personDeviceId = intent.getStringExtra(PERSON_DEVICE_ID)
        gotoOpenDoor()
    }

    /**
     * Maps one of the three state constants to the image, status text, button background and
     * enabled flag; any other value leaves every view unchanged.
     */
    fun openDoor(caseStatus: Int) {

        if (caseStatus == OPEN_DOOOR_STATE_ING) {
            mBinding.smartRemoteOpenDoorImage.setImageResource(R.mipmap.smart_remote_open_door_fail)
            mBinding.smartRemoteOpenDoorState.text = "开门中..."
            mBinding.smartRemoteOpenDoorBtn.background = resources.getDrawable(R.drawable.smart_open_door_fail_shape)
            mBinding.smartRemoteOpenDoorBtn.isEnabled = false
            mBinding.smartRemoteOpenDoorBtnTxt.text = "开门中..."
        } else if (caseStatus == OPEN_DOOOR_STATE_FAIL) {
            mBinding.smartRemoteOpenDoorImage.setImageResource(R.mipmap.smart_remote_open_door_fail)
            mBinding.smartRemoteOpenDoorState.text = "开门失败"
            mBinding.smartRemoteOpenDoorBtn.background = resources.getDrawable(R.drawable.smart_open_door_success_shape)
            mBinding.smartRemoteOpenDoorBtn.isEnabled = true
            // The retry listener is only attached here; the in-progress and success states disable
            // the button, so no second request starts while one is shown as running.
            mBinding.smartRemoteOpenDoorBtn.setOnClickListener {
                gotoOpenDoor()
            }
            mBinding.smartRemoteOpenDoorBtnTxt.text = "重新开门"
        } else if (caseStatus == OPEN_DOOOR_STATE_SUCCESS) {
            mBinding.smartRemoteOpenDoorImage.setImageResource(R.mipmap.smart_remote_open_door_success)
            mBinding.smartRemoteOpenDoorState.text = "开门成功"
            mBinding.smartRemoteOpenDoorBtn.background = resources.getDrawable(R.drawable.smart_open_door_fail_shape)
            mBinding.smartRemoteOpenDoorBtn.isEnabled = false
            mBinding.smartRemoteOpenDoorBtnTxt.text = "开门成功"
            // Adding the countdown to the composite lets onDestroy dispose it, so its finish step
            // does not run after the screen is destroyed.
            mCompositeDisposable?.add(
                    getTimeObserver()
                            .subscribe()
            )
        }

    }

    fun gotoOpenDoor() {
        showProgressDialog()
        openDoor(OPEN_DOOOR_STATE_ING)

        val body = RequestSmartRemoteList.Body()
        body.personDeviceAuthId = personDeviceId

        viewModel.gotoOpenDoor(body, object : SmartRemoteListViewModel.IOpenDoorInterface {
            override fun success() {
                openDoor(OPEN_DOOOR_STATE_SUCCESS)
                dismissProgressDialog()
            }

            override fun fail() {
                openDoor(OPEN_DOOOR_STATE_FAIL)
                dismissProgressDialog()
            }
        }).compose(this.bindToLifecycle()).subscribe(
                BiConsumer { res, err ->
                    if (err != null) {
                        dismissProgressDialog()
                    }
                }
        ).isDisposed
    }

    @SuppressLint("SetTextI18n")
    private fun getTimeObserver(): Observable<Long> {
        // Emits 1, 2, 3, 4 one second apart after a one-second delay, so the label reads 3, 2, 1,
        // then 0 seconds, and completion after the fourth tick calls finish.
        return Observable.intervalRange(1, 4,
                1,
                1,
                TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    mBinding.smartRemoteOpenDoorBtnTxt.text = (4 - it).toString() + "S后自动回首页"
                }.doOnComplete {
                    finish()
                }
    }

    companion object {
        var PERSON_DEVICE_ID = "PERSON_DEVICE_ID"
            private set
        /**
         * The states are 1, 2 and 3 for in progress, success and fail, and openDoor compares its
         * argument against these.
         */
        var OPEN_DOOOR_STATE_ING = 1 //开门中
            private set
        var OPEN_DOOOR_STATE_SUCCESS = OPEN_DOOOR_STATE_ING + 1 //开门成功
            private set
        var OPEN_DOOOR_STATE_FAIL = OPEN_DOOOR_STATE_SUCCESS + 1  //开门失败
            private set

    }

    override fun onResume() {
        super.onResume()
        val toolbar: Toolbar = mBinding.toolbar
        initBackToolbar(toolbar, R.drawable.icon_black_back, R.color.colorNewFont, true)
        // Page tracking starts here and is paired with the end call in onPause, so each visible
        // period is counted once.
        MobclickAgent.onPageStart(resources.getString(R.string.smart_door_remote_title))
        MobclickAgent.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd(resources.getString(R.string.smart_door_remote_title))
        MobclickAgent.onPause(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        mCompositeDisposable?.dispose()
    }

    override fun loadData() {
    }
}

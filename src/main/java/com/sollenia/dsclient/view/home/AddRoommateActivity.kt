/*
 * Shows a screen with two ways to add a household member: add directly, or send an invitation.
 * Both open AddRoommateAddActivity with a different page-type extra. The Wgt flag and house data
 * are read from the launching intent once in initView, kept in two fields, and forwarded by both
 * actions. A subscription on the shared RxBus closes the screen when the add-success string
 * arrives.
 */
package com.sollenia.dsclient.view.home

import android.content.Intent
import com.sollenia.dsclient.R
import com.sollenia.dsclient.databinding.AddRoommateActivityBinding
import com.sollenia.dsclient.helper.extens.toast
import com.sollenia.dsclient.helper.utils.RxBus
import com.sollenia.dsclient.helper.utils.SystemUtil
import com.sollenia.dsclient.model.data.MineHouseNewList
import com.sollenia.dsclient.view.base.BaseActivity
import com.sollenia.dsclient.view.home.viewmodel.IdentifyAuthentionViewModel
import com.sollenia.dsclient.view.mine.AddRoommateAddActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

//添加住户
class AddRoommateActivity : BaseActivity<AddRoommateActivityBinding>() {

    @Inject
    lateinit var viewModel: IdentifyAuthentionViewModel

    //是否从Wgt页面进入
    var pageIsFromWgt = false
    /**
     * Stays null unless the launching intent carries the bean extra.
     */
    var pageFromWgtBean: MineHouseNewList.Body.Data? = null

    override fun getLayoutId(): Int {
        return R.layout.add_roommate_activity
    }

    override fun initView() {

        // Injection fills viewModel, so it has to come before anything reads that field.
        getComponent().inject(this)
        mBinding.presenter = this
        initBackToolbar(mBinding.toolbar, R.mipmap.app_como_back_black_left_icon_a123, R.color.black, true)

        mBinding.textHasTitle.setTitleText("新增住户", R.color.color_333333, null)
        mBinding.textHasTitle.setTitleSescriptionText("", R.color.color_333333, null)

        // Each action has two clickable views sharing one handler, so a change to either action
        // must be made in its handler, not per view.
        mBinding.roommateBtnAdd.setOnClickListener {
            addRoommate()
        }
        mBinding.roommateBtnAddRtv.setOnClickListener {
            addRoommate()
        }
        mBinding.roommateBtnShare.setOnClickListener {
            shareRoommate()
        }
        mBinding.roommateBtnShareRtv.setOnClickListener {
            shareRoommate()
        }

        // Each extra is read only when present, so a missing flag keeps false and a missing bean
        // keeps null.
        val isFromWgt = intent.hasExtra(AddRoommateAddActivity.PAGE_TYPE_IS_FROM_WGT)
        val fromWgtBean = intent.hasExtra(AddRoommateAddActivity.PAGE_TYPE_FROM_WGT_BEAN)
        if (isFromWgt){
            pageIsFromWgt = intent.getBooleanExtra(AddRoommateAddActivity.PAGE_TYPE_IS_FROM_WGT,false)
        }
        if (fromWgtBean){
            pageFromWgtBean = intent.getSerializableExtra(AddRoommateAddActivity.PAGE_TYPE_FROM_WGT_BEAN) as MineHouseNewList.Body.Data
        }

        // Subscribes after the fields are set, so a close event can only end a fully initialised
        // page.
        operateBus()
    }

    override fun loadData() {
    }

    //添加住户
    private fun addRoommate(){
        // Drops rapid repeat taps so one tap opens only one AddRoommateAddActivity.
        if (isFastDoubleClick()) {
            return
        }
        // A weak network stops navigation entirely and only shows a toast.
        if (SystemUtil.isWeakNetwork()){
            toast("当前网络不可用，请检查网络")
            return
        }

        var intent = Intent(this, AddRoommateAddActivity::class.java)
        intent.putExtra(AddRoommateAddActivity.PAGE_TYPE,AddRoommateAddActivity.PAGE_TYPE_ADD)

        // The bean is forwarded only together with a true flag, so a bean received without the
        // flag is not passed on.
        if (pageIsFromWgt){
            intent.putExtra(AddRoommateAddActivity.PAGE_TYPE_IS_FROM_WGT, pageIsFromWgt)
            intent.putExtra(AddRoommateAddActivity.PAGE_TYPE_FROM_WGT_BEAN, pageFromWgtBean)
        }

        startActivity(intent)
    }

    //分享邀请
    private fun shareRoommate(){
        if (isFastDoubleClick()) {
            return
        }
        if (SystemUtil.isWeakNetwork()){
            toast("当前网络不可用，请检查网络")
            return
        }

        var intent = Intent(this,AddRoommateAddActivity::class.java)
        intent.putExtra(AddRoommateAddActivity.PAGE_TYPE,AddRoommateAddActivity.PAGE_TYPE_INVITATION)

        if (pageIsFromWgt){
            intent.putExtra(AddRoommateAddActivity.PAGE_TYPE_IS_FROM_WGT,pageIsFromWgt)
            intent.putExtra(AddRoommateAddActivity.PAGE_TYPE_FROM_WGT_BEAN,pageFromWgtBean)
        }

        startActivity(intent)
    }

    override fun onResume() {
        super.onResume()

    }

    override fun onPause() {
        super.onPause()
    }

    //收到住户添加成功的事件时关闭本页
    private fun operateBus(){
        try {
            // Every bus event goes through the String cast. Events are delivered on the main
            // thread because finish runs there, and bindToLifecycle stops delivery as the
            // activity's lifecycle ends.
            RxBus.getDefault().toObservable().map{ any -> any as String}
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).compose(bindToLifecycle()).subscribe { event ->
                        if (event != null) {
                            // Only this exact string closes the page; every other event is
                            // ignored.
                            if (event == "ADD_ROOMMATE_ADD_SUCCESS_GO_ROOMMATE_PAGE") {
                                finish()
                            }
                        }
                    }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}

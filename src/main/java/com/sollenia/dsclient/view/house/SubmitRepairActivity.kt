/*
 * Collects and submits a work order whose kind comes from the "string" intent extra: "BX" (the
 * default), "TS", "BY", "ZX", "STAFF_BY" or "STAFF_TS". initView sets the title, hint and tip
 * banner for that kind, while images are uploaded as soon as the picker returns. Each upload
 * stores a local-path-to-server-file-name pair in imageListMap, and the submit click reads those
 * pairs back to build imageList. For "BX" the booking slot is picked in two steps: a date picker,
 * then a list of work times fetched for that date, which fills startTime and endTime. After a
 * successful submit, a type-specific dialog is shown, and each of its dismiss paths finishes the
 * activity.
 */
package com.sollenia.dsclient.view.house

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.text.format.DateFormat
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.list.customListAdapter
import com.flyco.roundview.RoundTextView
import com.guoxiaoxing.phoenix.core.PhoenixOption
import com.guoxiaoxing.phoenix.core.model.MimeType
import com.guoxiaoxing.phoenix.picker.Phoenix
import com.sollenia.dsclient.R
import com.sollenia.dsclient.databinding.SubmitRepairActivityBinding
import com.sollenia.dsclient.helper.extens.toast
import com.sollenia.dsclient.helper.navigateToActivity
import com.sollenia.dsclient.helper.utils.PrefsUtils
import com.sollenia.dsclient.helper.weight.XDatePickDialog
import com.sollenia.dsclient.lib.adapter.recyclerview.MediaThreeAdapter
import com.sollenia.dsclient.lib.adapter.recyclerview.QuickBookingAdapter
import com.sollenia.dsclient.model.data.BookingTime
import com.sollenia.dsclient.model.data.WorkOrder
import com.sollenia.dsclient.view.base.BaseActivity
import com.sollenia.dsclient.view.house.viewmodel.SubmitRepairViewModel

import java.io.File
import java.util.Calendar
import java.util.Date

import javax.inject.Inject

/**
 * 报修、投诉、表扬、咨询的提交页面
 */

class SubmitRepairActivity : BaseActivity<SubmitRepairActivityBinding>(),MediaThreeAdapter.OnAddMediaListener{


    /**
     * Holds the picked media; its data is replaced by every picker result and is the source of
     * truth for which images get submitted.
     */
    private var mMediaAdapter: MediaThreeAdapter? = null

    /**
     * Field injection happens in initView through getComponent().inject(this), so the view model
     * must not be read before that call.
     */
    @Inject
    lateinit var viewModel: SubmitRepairViewModel

    /**
     * Request code passed to the picker in onaddMedia and matched in onActivityResult to recognise
     * its result.
     */
    private val REQUEST_CODE: Int = 273

    /**
     * Server file names sent with the work order; it is cleared and rebuilt from the adapter's
     * current data on every submit click.
     */
    private val imageList = mutableListOf<String>()
    /**
     * Maps a local image path to the file name the server returned for it. Entries are never
     * removed, but submit only looks up paths still in the adapter, so images that were picked and
     * later dropped are ignored.
     */
    var imageListMap:HashMap<String,String> = HashMap()
    /**
     * Work order kind from the "string" extra, falling back to "BX". It selects the UI setup, the
     * required fields and the result dialog.
     */
    var type: String? = ""
    /**
     * Stays empty until a result with request code 1000 and result code 1001 supplies a house.
     */
    var houseId: String = ""
    /**
     * startTime and endTime are always set together from the chosen BookingTime slot in
     * showBookingTimeDialog.
     */
    var startTime: String = ""
    var endTime: String = ""
    /**
     * Sent with every submission; it stays empty unless the "bbsId" extra is present.
     */
    var targetStaffId: String = ""


    /**
     * Assigned in showBookingTimeDialog before it is shown, so the item click that dismisses it
     * always finds it initialised.
     */
    lateinit var dialogBookingTime: MaterialDialog
    /**
     * Decides whether today is selectable in the booking date picker. It stays true unless the
     * "BX" startup query succeeds with an empty or null body.
     */
    var isNowDay:Boolean = true

    override fun initView() {
        if(this.intent?.extras?.getString("bbsId")!=null){
            targetStaffId = this?.intent?.extras?.getString("bbsId")!!
        }

        // An intent without the "string" extra is treated as a repair ("BX").
        type = this.intent?.extras?.getString("string") ?: "BX"
        initBackToolbar(mBinding.toolbar, mBinding.ivSubmit)
        // Must run before mBinding.vm = viewModel, because the lateinit viewModel is only set by
        // this injection.
        getComponent().inject(this)
        mBinding.vm = viewModel
        mBinding.presenter = this
        mBinding.rvImage.layoutManager = GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false)
        // The "TS", "BY", "ZX" and staff kinds turn showView off and set their own title and hint.
        // The two staff kinds also hide the history button and show a coloured tip banner; any
        // other value, "BX" included, takes the else branch.
        when (type) {
            "TS"->{viewModel.showView = false
                mBinding.toolbar.setTitle(R.string.complaints)
                mBinding.contentEt.setHint(R.string.hint_complaints)
                mBinding.ivSubmit.text = "历史投诉"
                mBinding.llTipsBg.visibility = View.GONE
            }

            "BY"->{viewModel.showView = false
                mBinding.toolbar.setTitle(R.string.praise)
                mBinding.contentEt.setHint(R.string.hint_praise)
                mBinding.ivSubmit.text = "历史表扬"
                mBinding.llTipsBg.visibility = View.GONE
            }

            "ZX"->{
                viewModel.showView = false
                mBinding.toolbar.setTitle(R.string.advisory)
                mBinding.contentEt.setHint(R.string.hint_advisory)
                mBinding.ivSubmit.text = "历史咨询"
                mBinding.llTipsBg.visibility = View.GONE

            }

            "STAFF_BY"->{viewModel.showView = false
                // The staff name shown in the title comes from the "ts_by_name" preference, with
                // an empty default.
                mBinding.toolbar.setTitle("点赞-" + PrefsUtils.getInstance().getString("ts_by_name", ""))
                mBinding.contentEt.setHint(R.string.hint_praise)
                mBinding.ivSubmit.visibility = View.GONE
                mBinding.llTipsBg.visibility = View.VISIBLE
                mBinding.llTipsBg.setBackgroundColor(ContextCompat.getColor(this,R.color.app_green))
                mBinding.ivComplaints.setImageResource(R.mipmap.icon_fabulous)
                mBinding.tvTitle.text = "非常感谢您的表扬"
                mBinding.tvContent.text = "您的每一次表扬都是对我们工作莫大的鼓舞"
            }

            "STAFF_TS"->{viewModel.showView = false
                mBinding.toolbar.setTitle("吐槽-" + PrefsUtils.getInstance().getString("ts_by_name", ""))
                mBinding.contentEt.setHint(R.string.hint_complaints)
                mBinding.ivSubmit.visibility = View.GONE
                mBinding.llTipsBg.visibility = View.VISIBLE
                mBinding.llTipsBg.setBackgroundColor(ContextCompat.getColor(this,R.color.color_FF9A01))
                mBinding.ivComplaints.setImageResource(R.mipmap.icon_complaints)
                mBinding.tvTitle.text = "非常抱歉给您带来不好的体验"
                mBinding.tvContent.text = "您提出每一次批评，都是促使我们快速成长"
            }

            else->{
                mBinding.ivSubmit.text= "历史报修"
                mBinding.llTipsBg.visibility = View.GONE
                // An empty date asks for the work time list used to set isNowDay. Only respCode 0
                // changes the flag, and a failed request leaves it unchanged.
                viewModel.attemptToGetdoQueryWorkbillWorktimeList("").compose(bindToLifecycle())
                        .subscribe({
                            if(it.head.respCode == 0){
                                if(it.body !=null ){
                                    isNowDay = it.body.isNotEmpty()
                                }else{
                                    isNowDay = false
                                }

                            }
                        }, {

                        })
            }

        }

        // The stored house and phone only prefill the house hint and the view model's nowPhone
        // when those preferences are non-null.
        if(PrefsUtils.getInstance().getString("mine_house")!=null){
            mBinding.tvHouse.hint = PrefsUtils.getInstance().getString("mine_house")
        }
        if(PrefsUtils.getInstance().getString("mine_phone")!=null){
            viewModel!!.nowPhone = PrefsUtils.getInstance().getString("mine_phone")
        }

        mMediaAdapter = MediaThreeAdapter(this)
        mBinding.rvImage.adapter = mMediaAdapter
        // Tapping an image reopens the picker on the current selection with request code 0.
        // onActivityResult has no branch for request code 0.
        mMediaAdapter!!.setOnItemClickListener { position, view ->
            if (mMediaAdapter!!.data!!.size > 0) {
                val picker = Phoenix.with()
                picker
                        .pickedMediaList(mMediaAdapter?.data)
                        .start(this, 3, 0)
            }
        }


    }

    /**
     * A "VISIT" current_type takes precedence; the "N" deliver_Flag check is only reached for
     * other types.
     */
    override fun loadData() {
        if ("VISIT" == PrefsUtils.getInstance().getString("current_type")) {
            showVisitDialog()
        } else if (("N" == PrefsUtils.getInstance().getString("deliver_Flag"))) {
            showBeforeHouseDialog("")
        }
    }


    /**
     * Allows up to 3 images, compressing those above 1024 KB. Passing the adapter's data as the
     * picked list keeps earlier picks selected in the picker.
     */
    override fun onaddMedia() {
        Phoenix.with()
                .theme(PhoenixOption.THEME_DEFAULT)//主题
                .fileType(MimeType.ofImage())//显示的文件类型图片、视频、图片和视频
                .maxPickNumber(3)//最大选择数量
                .minPickNumber(0)//最小选择数量
                .spanCount(3)//每行显示个数
                .enablePreview(true)//是否开启预览
                .enableCamera(true)//是否开启拍照
                .enableAnimation(true)//选择界面图片点击效果
                .enableCompress(true)//是否开启压缩
                .compressPictureFilterSize(1024)//多少kb以下的图片不压缩
                .compressVideoFilterSize(2018)//多少kb以下的视频不压缩
                .thumbnailHeight(160)//选择界面图片高度
                .thumbnailWidth(160)//选择界面图片宽度
                .enableClickSound(false)//是否开启点击声音
                .pickedMediaList(mMediaAdapter?.data)//已选图片
                .videoFilterTime(30)//显示多少秒以内的视频
                .mediaFilterSize(10000)//显示多少kb以下的图片/视频，none不限制大小
                .start(this, 1, REQUEST_CODE)
    }

    /**
     * Picker results arrive under REQUEST_CODE, and house selection arrives under request code
     * 1000 with result code 1001. Any other combination is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_CODE ->if(resultCode === Activity.RESULT_OK){
                        val pathList = Phoenix.result(data)
                        // The returned list holds the whole selection, not just new picks, so it
                        // replaces the adapter data instead of being appended.
                        this.mMediaAdapter?.data = pathList
                        for(bean in pathList){
                            var path = bean.finalPath
                            var file = File(path)
                            file.exists()
                            // Every path in the result is uploaded again, including ones already
                            // in imageListMap. A later success simply overwrites the same key.
                            viewModel.attemptToSubmitImg(path).compose(bindToLifecycle())
                                    .subscribe({
                                        if (it.head.respCode == 0) {
                                            // Only successful uploads are recorded. An image whose
                                            // upload has not finished or has failed is left out of
                                            // imageList at submit time.
                                            imageListMap[path] = it.body.fileName
                                        }
                                    }, {
                                        it?.printStackTrace()
                                    })
                       }
                   }

            1000 -> {
                when (resultCode) {
                    1001 -> {
                        houseId = data?.getStringExtra("houseId").toString()
                        var houseName = data?.getStringExtra("houseName").toString()
                        mBinding.tvHouse.text = houseName
                    }
                }
            }
        }
    }


    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return super.onOptionsItemSelected(item)
    }


    /**
     * Returns early when isFast is set, before any click handling.
     */
    override fun onClick(v: View?) {
        
        super.onClick(v)
        if (isFast) {
            return
        }
        when (v?.id) {
            // The history button opens the list for the kind; "STAFF_BY" maps to "BY" and
            // "STAFF_TS" maps to "TS". An unrecognised type does nothing.
            R.id.iv_submit->{
                when (type) {
                    "BX"->{navigateToActivity(mContext, MineOrderHistoryListActivity::class.java,"BX")
                    }
                    "TS"->{navigateToActivity(mContext, MineOrderHistoryListActivity::class.java,"TS")
                    }
                    "BY"->{navigateToActivity(mContext, MineOrderHistoryListActivity::class.java,"BY")
                    }
                    "ZX"->{navigateToActivity(mContext, MineOrderHistoryListActivity::class.java,"ZX")
                    }

                    "STAFF_BY"->{navigateToActivity(mContext, MineOrderHistoryListActivity::class.java,"BY")
                    }
                    "STAFF_TS"->{navigateToActivity(mContext, MineOrderHistoryListActivity::class.java,"TS")
                    }
                }
            }
            // Checks run in this order: non-empty content for every kind, then phone and booking
            // time only for "BX". Each failed check shows a toast and stops.
            R.id.rtv_submit->{
                if (mBinding.contentEt.text.toString().isEmpty()) {
                    toast("请填写具体内容")
                    return
                }
                // Keeps only paths still in the adapter that have an uploaded name. For example,
                // with three picked images of which two have finished uploading, two file names
                // are sent.
                imageList.clear()
                for(bean in this.mMediaAdapter!!.data){
                    var path = bean.finalPath
                    if(imageListMap[path]!=null){
                        imageList.add(imageListMap[path]!!)
                    }
                }
                if(type== "BX"){
                    if (mBinding.etPhone.text.toString()==""){
                        toast("请填写手机号码")
                        return
                    }

                    // The booking time is rejected only when both times are empty, which is the
                    // state before any slot has been chosen.
                    if (startTime=="" && endTime==""){
                        toast("请选择预约时间")
                        return
                    }
                }
                showLoading()
                // houseId and targetStaffId may be empty strings here, since neither is validated.
                viewModel?.attemptToGetAddWorkbill(type!!,mBinding.contentEt.text.toString(),imageList,houseId,mBinding.etPhone.text.toString(),startTime,endTime,targetStaffId)?.compose(bindToLifecycle())?.subscribe({
                    if (it.head.respCode==0){
                        dismissLoading()
                        // "BX" and "TS" show the work order number from the body, "ZX" and "BY"
                        // show a fixed message, and the staff kinds show the server's respMsg.
                        when(type){
                            "BX"->showDialog(it.body)
                            "TS"->showDialog(it.body)
                            "ZX"->showSimpleDialog()
                            "BY"->showSimpleDialog()
                            "STAFF_BY","STAFF_TS"->showSimplePersonDialog(it.head.respMsg)
                        }

                    }else{
                        dismissLoading()
                        toast(it.head.respMsg)
                    }
                },{
                    // The loading indicator is dismissed on error only when the throwable is
                    // non-null.
                    if (it!=null){
                        dismissLoading()
                        toast(it?.message)
                    }
                })


            }

            // The picker opens on today. Picking a date queries the work times for that yyyy-MM-dd
            // day and lists them in showBookingTimeDialog.
            R.id.tv_booking_time->{

                val instance = Calendar.getInstance()
                val dialog = XDatePickDialog(this, DatePickerDialog.OnDateSetListener { view, year, month, dayOfMonth ->
                    instance.set(year,month,dayOfMonth)
                    val sdf = DateFormat.format("yyyy-MM-dd", instance)

                    viewModel?.attemptToGetdoQueryWorkbillWorktimeList(sdf as String)?.compose(bindToLifecycle())?.subscribe({
                        if (it.head.respCode==0) {
                            showBookingTimeDialog(it.body.toMutableList())
                        }else{
                            toast(it.head.respMsg)
                        }

                    },{

                    })
                }, instance.get(Calendar.YEAR), instance.get(Calendar.MONTH), instance.get(Calendar.DAY_OF_MONTH))

                // The minimum is one second before now, so today stays selectable.
                if (isNowDay){
                    dialog.datePicker.minDate = Date().time-1000
                }else{
                    // 24 * 60 * 60 * 1000 = 86,400,000 ms. This fits in Int before being added to
                    // the Long time, so the earliest date becomes tomorrow.
                    dialog.datePicker.minDate = Date().time + 24 * 60 * 60 * 1000
                }


                dialog.show()
            }
        }
    }

    /**
     * Used for "BX" and "TS". The layout's default texts are kept except for the "TS" and
     * "STAFF_TS" heading and message.
     */
    private fun  showDialog(bean :WorkOrder.Body){
        try {
            val materialDialog = MaterialDialog(this)
            // Any key event, Back included, dismisses the dialog and finishes the activity.
            // Returning false lets the event continue.
            materialDialog?.customView(R.layout.custome_dialog_order_item)?.setOnKeyListener { dialog, keyCode, event ->
                dialog.dismiss()
                finish()
                false
            }
            materialDialog?.show()
            // getCustomView is called after show, and any exception anywhere in this method is
            // only printed, so the screen stays open.
            var dialogView = materialDialog.getCustomView()!!
            val tvHead: TextView = dialogView.findViewById(R.id.tv_head)
            val tvNumber : TextView = dialogView.findViewById(R.id.tv_order_num)
            val tvContent : TextView = dialogView.findViewById(R.id.tv_content)

            val tvLeft : TextView = dialogView.findViewById(R.id.tv_left)
            val tvRight : TextView = dialogView.findViewById(R.id.tv_right)

            when (type) {
                "STAFF_TS","TS"->{tvHead.setText("投诉工单已生成")
                    tvContent.setText("提交成功，您可以在历史投诉中查询处理进度")}
            }
            tvNumber.setText("(工单号${bean.weborder})")

            // The left button opens the history list for the kind, then closes the dialog and
            // finishes. The right button only finishes the activity.
            tvLeft.setOnClickListener {
                when (type) {
                    "BX"->navigateToActivity(mContext, MineOrderHistoryListActivity::class.java,"BX")
                    "TS"->navigateToActivity(mContext, MineOrderHistoryListActivity::class.java,"TS")
                    "BY"->navigateToActivity(mContext, MineOrderHistoryListActivity::class.java,"BY")
                    "ZX"->navigateToActivity(mContext, MineOrderHistoryListActivity::class.java,"ZX")

                    "STAFF_BY"->navigateToActivity(mContext, MineOrderHistoryListActivity::class.java,"BY")
                    "STAFF_TS"->navigateToActivity(mContext, MineOrderHistoryListActivity::class.java,"TS")
                }
                materialDialog.dismiss()
                finish()
            }

            tvRight.setOnClickListener {
                finish()
            }

        }catch (e:Exception){
            e.printStackTrace()
        }

    }


    /**
     * Each row is a BookingTime.Body. Its showTimeMsg is displayed, and its beginTime and endTime
     * become startTime and endTime.
     */
    private fun showBookingTimeDialog(observableBookingList: MutableList<BookingTime.Body>){

        try {
            val adapter = QuickBookingAdapter(R.layout.quick_list_item, observableBookingList)
            adapter.setOnItemClickListener { adapter, view, position ->
                mBinding.tvBookingTime.text = observableBookingList[position].showTimeMsg
                startTime = observableBookingList[position].beginTime
                endTime = observableBookingList[position].endTime
                dialogBookingTime.dismiss()
            }

            // The positive button only closes the dialog, leaving any earlier chosen slot
            // unchanged.
            dialogBookingTime= MaterialDialog(mContext)
            dialogBookingTime.title(null,"请选择预约时间").customListAdapter(adapter, layoutManager = LinearLayoutManager(this)).positiveButton(null,"取消")
            dialogBookingTime.show()
        }catch (e:Exception){
            e.printStackTrace()
        }

    }

    /**
     * Reached after a successful "BY" or "ZX" submit. Touching outside is disabled, so a key press
     * or the button are the only ways out, and both finish the activity.
     */
    fun showSimpleDialog(){
        try {
            val materialDialog = MaterialDialog(this)
            materialDialog?.customView(R.layout.custome_dialog_before_house_item)?.cancelOnTouchOutside(false)?.setOnKeyListener { dialog, keyCode, event ->
                dialog.dismiss()
                finish()
                false
            }
            materialDialog?.show()
            var dialogView = materialDialog.getCustomView()!!
            val tvOrderNum: TextView = dialogView.findViewById(R.id.tv_order_num)

            val tvAddHouse: RoundTextView  = dialogView.findViewById(R.id.rtv_add_house)
            // Only "BY" and "ZX" get a message here, which replaces the layout's default text.
            when (type) {
                "BY"->tvOrderNum.setText("提交成功，您可以在历史表扬中查询处理进度")
                "ZX"->tvOrderNum.setText("提交成功，您可以在历史咨询中查询处理进度")
                "STAFF_BY"->tvOrderNum.setText("提交成功，您可以在历史表扬中查询处理进度")
            }
            tvAddHouse.setOnClickListener {
                materialDialog.dismiss()
                finish()
            }



        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * 显示服务端返回的提交结果
     */
    private fun showSimplePersonDialog( msg: String){
        // Reuses the same layout as showSimpleDialog, but shows the server's respMsg and labels
        // the button "确定". A key press or the button both finish the activity.
        try {
            val materialDialog = MaterialDialog(this)
            materialDialog?.customView(R.layout.custome_dialog_before_house_item)?.cancelOnTouchOutside(false)?.setOnKeyListener { dialog, keyCode, event ->
                dialog.dismiss()
                finish()
                false
            }
            materialDialog?.show()
            var dialogView = materialDialog.getCustomView()!!
            val tvOrderNum: TextView = dialogView.findViewById(R.id.tv_order_num)

            val tvAddHouse: RoundTextView  = dialogView.findViewById(R.id.rtv_add_house)
            tvAddHouse.setText("确定")

            tvOrderNum.setText(msg)

            tvAddHouse.setOnClickListener {
                materialDialog.dismiss()
                finish()
            }



        }catch (e:Exception){
            e.printStackTrace()
        }
    }


    override fun onResume() {
        super.onResume()
    }

    override fun getLayoutId(): Int {

        return R.layout.submit_repair_activity
    }

    override fun onPause() {
        super.onPause()

    }

}

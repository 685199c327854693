/*
 * Shows the result of a payment looked up by web order and builds follow-up content around it.
 * initData opens a waiting dialog and calls findPaymentByWebOrder; the scorePayDetailBean observer
 * then shows the success or fail layout, closes the waiting dialog, asks for score details and
 * schedules a 1.5 s fallback. A successful payment also asks for claimable integral, and the
 * jifenBean and pickUpBean observers drive the points banner and a short-lived claim dialog.
 * scoreDetailBean either opens the evaluation dialog or loads the drainage and record lists, whose
 * observers replace the plain success panel with list panels. Mutable fields such as
 * scoreDialogShown, isfs, isclose, ids and jfd are shared between these observers, the dialogs and
 * the click handlers, and every back path chooses its destination from openView.
 */
package com.brireno.modelpropertypayment.ui.activity

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.Html
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.brireno.common.ext.util.dp2px
import com.brireno.common.ext.util.toJson
import com.brireno.common.util.Constants
import com.brireno.common.util.event.BuryingPointEvent
import com.brireno.common.util.event.OpenH5Event
import com.brireno.common.util.event.OpenItemEvent
import com.brireno.common.util.event.Openxcx
import com.brireno.modelpropertypayment.R
import com.brireno.modelpropertypayment.app.base.BaseDBActivity
import com.brireno.modelpropertypayment.app.ext.loadServiceInit
import com.brireno.modelpropertypayment.app.ext.showError
import com.brireno.modelpropertypayment.app.utils.BuryingPointUtils
import com.brireno.modelpropertypayment.app.utils.Decoration
import com.brireno.modelpropertypayment.app.utils.DistanceUtils
import com.brireno.modelpropertypayment.app.utils.Logtailc
import com.brireno.modelpropertypayment.app.utils.StatusBarUtil
import com.brireno.modelpropertypayment.app.utils.ToastUtil
import com.brireno.modelpropertypayment.data.model.bean.DrainageBean
import com.brireno.modelpropertypayment.data.model.bean.QueryScoreDetailBean
import com.brireno.modelpropertypayment.data.model.bean.RecordBean
import com.brireno.modelpropertypayment.databinding.ActivityPaymentResultsBinding
import com.brireno.modelpropertypayment.ui.adapter.OpinionTipAdapter
import com.brireno.modelpropertypayment.ui.adapter.SatisfactionAdapter
import com.brireno.modelpropertypayment.ui.adapter.ShortcutAdapter
import com.brireno.modelpropertypayment.ui.dialog.MyDialog
import com.brireno.modelpropertypayment.ui.dialog.MyDialog2
import com.brireno.modelpropertypayment.viewmodel.request.RequestPaymentResultsViewModel
import com.brireno.modelpropertypayment.viewmodel.state.PreStoredRechargeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible
import org.greenrobot.eventbus.EventBus
import java.util.regex.Pattern
import kotlin.math.abs

/**
 * mDatabind and loadsir are used here but not declared here, so they come from BaseDBActivity, as
 * do the initView, createObserver and initData hooks overridden below.
 */
class PaymentResultsActivity :
    BaseDBActivity<PreStoredRechargeViewModel, ActivityPaymentResultsBinding>() {
    /**
     * Activity-scoped view model. Every request in this screen goes through it, and every result
     * LiveData observed in createObserver and showViewDialog belongs to it.
     */
    val requestPaymentResultsViewModel: RequestPaymentResultsViewModel by viewModels()
    /**
     * Starts at 0 and becomes 1 once the evaluation dialog has been opened. Only the delayed
     * fallback in the scorePayDetailBean observer reads it.
     */
    var scoreDialogShown = 0
    /**
     * Id of the claimable integral record, copied from jifenBean when it has a non-null id and
     * passed to pickUp.
     */
    var ids: String = ""
    /**
     * True after a failed payment and false after a successful one. It decides whether
     * feedback_pick is shown inside the evaluation dialog.
     */
    var isfs: Boolean = false
    /**
     * Set to 1 by a successful payment or by tapping feedback_pick. When it is 1, closing the
     * evaluation dialog leaves llFeedback hidden; any other value shows it again.
     */
    var isclose: Int = 0
    /**
     * The no-argument Handler binds to the looper of the thread that creates the activity. It runs
     * the 1.5 s fallback check and the 1 s auto-dismiss of the claim dialog.
     */
    var handler = Handler()


    /**
     * Reduced in initView to either "servepay" or "parkpay" and sent as k_source with the
     * evaluation dialog's tracking events.
     */
    var kSource = ""
    /**
     * The unreduced source extra, sent as k_source only with the PAYPAGE_RESULT_SW payment result
     * event.
     */
    var originalkSource = ""
    /**
     * Name of the screen to return to. "BillDetailsActivity" and "PropertyPaymentActivity" have
     * their own targets; any other value, including "null" when the extra is missing, returns to
     * PreStoredRechargeActivity.
     */
    var openView = ""
    /**
     * Key for both findPaymentByWebOrder and getPayIntegralToBeClaimed.
     */
    var webOrder = ""
    /**
     * houseId and houseName are sent to logSave when the evaluation dialog opens; houseId also
     * goes to getQueryScoreDetail.
     */
    var houseId = ""
    var houseName = ""
    /**
     * Passed to queryDrainageModulesByProject whenever the shortcut and record lists are loaded.
     */
    var projectId = ""
    /**
     * Sent as is to getQueryScoreDetail. For logSave it is mapped: "2" becomes "1", "4" becomes
     * "3", and anything else becomes "2".
     */
    var type = ""
    /**
     * Integral amount from the last successful jifenBean with a non-zero integral. It is shown in
     * the claim success dialog.
     */
    var jfd = 0

    /**
     * Bound to the layout as mDatabind.click, so the binding layout calls these methods from its
     * views.
     */
    inner class ProxyClick {
        /**
         * Posts an OpenH5Event for the failed-order feedback page. This variant of the URL has no
         * k_type, while the two drag listeners add k_type=5.
         */
        fun feedback() {
            EventBus.getDefault()
                .post(OpenH5Event(Constants.H5_URL + "/workOrderUser/redirectPage?toPage=inputAbnormalFunction&type=webView&tagName=订单支付失败页"))
        }

        /**
         * Works in two steps. Before a claim it calls pickUp(ids). After a successful claim,
         * initdailg changes the label to 去兑换, so the next tap posts Openxcx and hides the banner
         * instead.
         */
        fun pickup() {
            if (mDatabind.golingqu.text == "去兑换") {
                /**
                 * 跳转小程序
                 */
                EventBus.getDefault()
                    .post(Openxcx("111"))

                mDatabind.layXinfudian.gone()

            } else {
                // The result comes back through the pickUpBean observer, which shows the claim
                // dialog only on success.
                requestPaymentResultsViewModel.pickUp(ids)
            }
        }
    }

    /**
     * Wires the views, reads the intent extras and sets up the retry layer. The back handlers read
     * openView when they are clicked, so it does not matter that openView is assigned after they
     * are attached.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ProxyClick()
        StatusBarUtil.setStatusBarDarkTheme(this, true)
        // Registers this view model with the base class's loading observer, so its requests can
        // drive the loading UI.
        addLoadingObserve(requestPaymentResultsViewModel)

        // Back arrow. BillDetailsActivity and PreStoredRechargeActivity get the extra get=true,
        // PropertyPaymentActivity gets no extra, and finish() removes this screen from the back
        // stack in every case.
        mDatabind.titleBar.findViewById<ImageView>(R.id.iv_back)
            .setOnClickListener {
                if (openView == "BillDetailsActivity") {
                    val intent = Intent(this, BillDetailsActivity::class.java)
                    intent.putExtra("get", true)
                    startActivity(intent)
                    finish()
                } else if (openView == "PropertyPaymentActivity") {
                    startActivity(Intent(this, PropertyPaymentActivity::class.java))

                    finish()
                } else {
                    val intent = Intent(this, PreStoredRechargeActivity::class.java)
                    intent.putExtra("get", true)
                    startActivity(intent)
                    finish()
                }
            }
        mDatabind.titleBar.findViewById<TextView>(R.id.tv_title).text = "支付结果"

        // getStringExtra returns null for a missing key, and Kotlin's toString on null gives the
        // text "null". These fields are therefore never null, but they can hold "null".
        webOrder = intent.getStringExtra(WEB_ORDER).toString()
        openView = intent.getStringExtra(OPEN_VIEW).toString()
        houseId = intent.getStringExtra(HOUSE_ID).toString()
        houseName = intent.getStringExtra(HOUSE_NAME).toString()
        projectId = intent.getStringExtra(PROJECT_ID).toString()
        type = intent.getStringExtra(TYPE).toString()

        // Both values come from the same extra. originalkSource keeps it as it is, and kSource is
        // reduced just below.
        originalkSource = intent.getStringExtra(PaymentOrderActivity.K_SOURCE).toString()
        kSource = intent.getStringExtra(PaymentOrderActivity.K_SOURCE).toString()
        // contains is a substring test on one joined string, not a list lookup. For example,
        // "prepay_total" or "serve_detail" becomes "servepay", while "parking" or the "null" from
        // a missing extra becomes "parkpay".
        if ("serve_houselist、serve_detail、prepay_total、prepay_single".contains(kSource)) {
            kSource = "servepay"

        } else {
            kSource = "parkpay"
        }

        //成功
        mDatabind.includedSuccessful.findViewById<TextView>(R.id.tv_back).setOnClickListener {
            if (openView == "BillDetailsActivity") {
                val intent = Intent(this, BillDetailsActivity::class.java)
                intent.putExtra("get", true)
                startActivity(intent)
                finish()
            } else if (openView == "PropertyPaymentActivity") {
                startActivity(Intent(this, PropertyPaymentActivity::class.java))

                finish()
            } else {
                val intent = Intent(this, PreStoredRechargeActivity::class.java)
                intent.putExtra("get", true)
                startActivity(intent)
                finish()
            }
        }
        //失败
        mDatabind.includeFail.findViewById<TextView>(R.id.tv_back).setOnClickListener {
            if (openView == "BillDetailsActivity") {
                val intent = Intent(this, BillDetailsActivity::class.java)
                intent.putExtra("get", true)
                startActivity(intent)
                finish()
            } else if (openView == "PropertyPaymentActivity") {
                startActivity(Intent(this, PropertyPaymentActivity::class.java))
                finish()
            } else {
                val intent = Intent(this, PreStoredRechargeActivity::class.java)
                intent.putExtra("get", true)
                startActivity(intent)
                finish()
            }
        }
        // Wraps rlContent in the load-state layer. The lambda is the retry action, which repeats
        // findPaymentByWebOrder on the IO dispatcher. The scorePayDetailBean observer later calls
        // showSuccess or showError on this layer.
        loadsir = mDatabind.rlContent.loadServiceInit {
            //点击重试时触发的操作
            lifecycleScope.launch(Dispatchers.IO) {
                requestPaymentResultsViewModel.findPaymentByWebOrder(webOrder)
            }
        }
        // Makes the floating feedback button draggable. Its tap is handled inside the touch
        // listener, not by a click listener.
        addViewListener()

    }

    /**
     * 拖动浮动按钮
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun addViewListener() {
        // Drag state is kept in these captured locals: lastX and lastY hold the previous point for
        // move deltas, and startY holds the press point for the tap test on release.
        var lastX = 0f
        var lastY = 0f
        var startX = 0f
        var startY = 0f
        mDatabind.llFeedback.setOnTouchListener { view, motionEvent ->
            var x = motionEvent.rawX
            var y = motionEvent.rawY
            // Raw y is clamped between 200 px and the screen height minus 150 px. For example, on
            // a 2400 px screen a touch at y=2300 is treated as 2250, and a touch at y=120 is
            // treated as 200.
            val maxHeight = resources.displayMetrics.heightPixels - 150.toFloat()
            if (maxHeight < y) {
                y = maxHeight
            } else if (y < 200) {
                y = 200f
            }
            when (motionEvent.action) {
                MotionEvent.ACTION_DOWN -> {
                    lastX = x
                    lastY = y
                    startX = x
                    startY = y
                }
                MotionEvent.ACTION_MOVE -> {
                    val dx = x - lastX
                    val dy = y - lastY
                    //布局位置
                    val layoutParams = view.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.leftMargin += dx.toInt()
                    layoutParams.topMargin += dy.toInt()
                    view.layoutParams = layoutParams
                    lastX = x
                    lastY = y
                }
                MotionEvent.ACTION_UP -> {
                    //判断2次点击事件的距离小于10，默认点击事件
                    val isClick = abs(y - startY) < 10
                    if (isClick) {
                        mDatabind.llFeedback.visibility = View.GONE
                        EventBus.getDefault()
                            .post(OpenH5Event(Constants.H5_URL + "/workOrderUser/redirectPage?toPage=inputAbnormalFunction&type=webView&tagName=订单支付失败页&k_type=5"))
                    }

                }
            }
            // Returning true consumes every event, so no click listener on llFeedback would ever
            // fire. The tap branch above is the only tap handling.
            return@setOnTouchListener true

        }

    }

    /**
     * Checks the event's own keyCode rather than the keyCode parameter. For BACK it starts the
     * destination chosen by openView and finishes, and super.onKeyDown still runs afterwards for
     * every key.
     */
    override fun onKeyDown(keyCode: Int, paramKeyEvent: KeyEvent?): Boolean {
        // 按下的如果是BACK
        if (paramKeyEvent != null) {
            if (paramKeyEvent.keyCode == KeyEvent.KEYCODE_BACK) {
                if (openView == "BillDetailsActivity") {
                    val intent = Intent(this, BillDetailsActivity::class.java)
                    intent.putExtra("get", true)
                    startActivity(intent)
                    finish()
                } else if (openView == "PropertyPaymentActivity") {
                    startActivity(Intent(this, PropertyPaymentActivity::class.java))
                    finish()
                } else {
                    val intent = Intent(this, PreStoredRechargeActivity::class.java)
                    intent.putExtra("get", true)
                    startActivity(intent)
                    finish()
                }
            }
        }
        return super.onKeyDown(keyCode, paramKeyEvent)
    }

    //评价弹窗拖动浮动按钮
    @SuppressLint("ClickableViewAccessibility")
    private fun addViewListener2(llayout: LinearLayout) {
        // Same drag and clamp logic as addViewListener, applied to feedback_pick inside the
        // evaluation dialog. Its cast needs that view's parent in dialog_evaluate to be a
        // ConstraintLayout.
        var lastX = 0f
        var lastY = 0f
        var startX = 0f
        var startY = 0f
        llayout.setOnTouchListener { view, motionEvent ->
            var x = motionEvent.rawX
            var y = motionEvent.rawY
            val maxHeight = resources.displayMetrics.heightPixels - 150.toFloat()
            if (maxHeight < y) {
                y = maxHeight
            } else if (y < 200) {
                y = 200f
            }
            when (motionEvent.action) {
                MotionEvent.ACTION_DOWN -> {
                    lastX = x
                    lastY = y
                    startX = x
                    startY = y
                }
                MotionEvent.ACTION_MOVE -> {
                    val dx = x - lastX
                    val dy = y - lastY
                    //布局位置
                    val layoutParams = view.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.leftMargin += dx.toInt()
                    layoutParams.topMargin += dy.toInt()
                    view.layoutParams = layoutParams
                    lastX = x
                    lastY = y
                }
                MotionEvent.ACTION_UP -> {
                    //判断2次点击事件的距离小于10，默认点击事件
                    val isClick = abs(y - startY) < 10
                    if (isClick) {
                        // Setting isclose to 1 here makes both the close icon and a successful
                        // evaluation leave llFeedback hidden after the dialog closes.
                        isclose = 1
                        llayout.gone()
                        mDatabind.llFeedback.visibility = View.GONE
                        EventBus.getDefault()
                            .post(OpenH5Event(Constants.H5_URL + "/workOrderUser/redirectPage?toPage=inputAbnormalFunction&type=webView&tagName=订单支付失败页&k_type=5"))
                    }

                }
            }
            return@setOnTouchListener true

        }
    }

    /**
     * 点击去弹窗底部跳转页面
     */

    fun finishView() {
        // Public form of the same openView routing used by the back buttons and the back key.
        if (openView == "BillDetailsActivity") {
            val intent = Intent(this, BillDetailsActivity::class.java)
            intent.putExtra("get", true)
            startActivity(intent)
            finish()
        } else if (openView == "PropertyPaymentActivity") {
            startActivity(Intent(this, PropertyPaymentActivity::class.java))
            finish()
        } else {
            val intent = Intent(this, PreStoredRechargeActivity::class.java)
            intent.putExtra("get", true)
            startActivity(intent)
            finish()
        }
    }

    /**
     * 显示评价弹窗
     */
    private fun showViewDialog(data: QueryScoreDetailBean) {

        // Hides the floating button while the dialog is open. Closing the dialog later decides
        // from isclose whether it comes back.
        mDatabind.llFeedback.gone()
        EventBus.getDefault()
            .post(
                BuryingPointEvent(
                    BuryingPointUtils.ASSESS_PAGE_SW,
                    BuryingPointUtils.I_TYPE_VIEW,
                    true,
                    mutableMapOf<String, Any>("k_source" to kSource)
                )
            )
        // Holds the chosen rating: "1" for satisfied, "2" for same_as and "3" for dissatisfied.
        // Every new value posts an option click event, and the submit button reads score.value.
        val score = MutableLiveData<String>()
        score.observe(this) {
            EventBus.getDefault()
                .post(
                    BuryingPointEvent(
                        BuryingPointUtils.ASSESS_PAGE_OPT_CK,
                        BuryingPointUtils.I_TYPE_CLICK,
                        true,
                        mutableMapOf<String, Any>("k_source" to kSource)
                    )
                )
        }
        // The evaluation dialog itself, dimmed to half opacity. The view model's evaluateBean and
        // evaluateBean2 observers below close it or continue from it.
        val dialog = MyDialog(this)
        dialog.window?.setDimAmount(0.5f)
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_evaluate, null)
        val layout = view.findViewById<ConstraintLayout>(R.id.cl_opinion)
        // Shows the tip items for the chosen rating in a 3-column grid with 15 dp spacing.
        // adapter.selectedList is what gets submitted.
        val adapter = OpinionTipAdapter(this)
        val gridLayoutManager =
            GridLayoutManager(this, 3)
        view.findViewById<RecyclerView>(R.id.rv_view).apply {
            layoutManager = gridLayoutManager
            addItemDecoration(
                Decoration.GridDecoration(
                    3, DistanceUtils.dip2px(this@PaymentResultsActivity, 15f),
                    false
                )
            )
            this.adapter = adapter
        }
        val feedbackPick = view.findViewById<LinearLayout>(R.id.feedback_pick)
        // The feedback entry inside the dialog appears only when the payment failed.
        if(isfs){
            feedbackPick.visible()
        }else{
            feedbackPick.gone()
        }

        addViewListener2(feedbackPick)

        val tipInput = view.findViewById<View>(R.id.tv_input_tip)
        val etEvaluate = view.findViewById<EditText>(R.id.editText)
        val tvTip = view.findViewById<TextView>(R.id.tv_tip)
        // Setting filters replaces any input filters the EditText already has, so only emojiFilter
        // applies to the comment text.
        val filters = arrayOfNulls<InputFilter>(1)
        filters[0] = emojiFilter
        etEvaluate.filters = filters
        etEvaluate.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Shows the input tip only while the comment box is empty.
            override fun afterTextChanged(s: Editable?) {
                // 有输入时隐藏输入提示
                if (etEvaluate.text.isEmpty()) tipInput.visible() else tipInput.gone()
            }
        })
        // Dissatisfied option. It highlights itself, greys the other two, shows the opinion area,
        // loads the tips stored under key "3", clears the comment and sets score to "3".
        view.findViewById<LinearLayoutCompat>(R.id.ll_dissatisfied).setOnClickListener {
            val sb = StringBuffer()
                .append("<font color='#333333'>请选择您</font>").append("<font color='#FA6400'>不满意</font>").append(
                    "<font color='#333333'>的地方</font>"
                )
            tvTip.text = Html.fromHtml(sb.toString())
            view.findViewById<ImageView>(R.id.iv_dissatisfied)
                .setImageResource(R.mipmap.dissatisfied_on_icon)
            view.findViewById<TextView>(R.id.tv_dissatisfied)
                .setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_FA6400
                    )
                )
            view.findViewById<ImageView>(R.id.iv_same_as).setImageResource(R.mipmap.yb_off_icon)
            view.findViewById<TextView>(R.id.tv_same_as).setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_666666
                )
            )
            view.findViewById<ImageView>(R.id.iv_satisfied).setImageResource(R.mipmap.satisfied_off_icon)
            view.findViewById<TextView>(R.id.tv_satisfied).setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_666666
                )
            )
            layout.visibility = View.VISIBLE
            // Round-trips data through JSON: toJson serialises the bean, and Gson reads it back as
            // a map from a rating key to ScoreItem lists. A missing key gives an empty tip list.
            val gson = Gson()
            val resultTypeToken = object :
                TypeToken<Map<String, ArrayList<QueryScoreDetailBean.ScoreItem>>>() {}.type
            val result: Map<String, ArrayList<QueryScoreDetailBean.ScoreItem>> =
                gson.fromJson(data.toJson(), resultTypeToken)
            if (result["3"] == null) adapter.setData(arrayListOf()) else adapter.setData(result["3"]!!)
            etEvaluate.setText("")
            score.postValue("3")
        }
        // Same-as option. It follows the dissatisfied branch but uses key "2" and score "2".
        view.findViewById<LinearLayoutCompat>(R.id.ll_same_as).setOnClickListener {
            val sb = StringBuffer()
                .append("<font color='#333333'>请选择您</font>").append("<font color='#FA6400'>一般</font>").append(
                    "<font color='#333333'>的地方</font>"
                )
            tvTip.text = Html.fromHtml(sb.toString())
            view.findViewById<ImageView>(R.id.iv_same_as).setImageResource(R.mipmap.yb_on_icon)
            view.findViewById<TextView>(R.id.tv_same_as)
                .setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_FA6400
                    )
                )
            view.findViewById<ImageView>(R.id.iv_dissatisfied)
                .setImageResource(R.mipmap.dissatisfied_off_icon)
            view.findViewById<TextView>(R.id.tv_dissatisfied).setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_666666
                )
            )
            view.findViewById<ImageView>(R.id.iv_satisfied).setImageResource(R.mipmap.satisfied_off_icon)
            view.findViewById<TextView>(R.id.tv_satisfied).setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_666666
                )
            )
            layout.visibility = View.VISIBLE
            val gson = Gson()
            val resultTypeToken = object :
                TypeToken<Map<String, ArrayList<QueryScoreDetailBean.ScoreItem>>>() {}.type
            val result: Map<String, ArrayList<QueryScoreDetailBean.ScoreItem>> =
                gson.fromJson(data.toJson(), resultTypeToken)
            if (result["2"] == null) adapter.setData(arrayListOf()) else adapter.setData(result["2"]!!)
            etEvaluate.setText("")
            score.postValue("2")
        }
        // Satisfied option. It hides the opinion area and empties the tip list instead of loading
        // tips, then clears the comment and sets score to "1".
        view.findViewById<LinearLayoutCompat>(R.id.ll_satisfied).setOnClickListener {
            view.findViewById<ImageView>(R.id.iv_satisfied).setImageResource(R.mipmap.satisfied_on_icon)
            view.findViewById<TextView>(R.id.tv_satisfied)
                .setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_FA6400
                    )
                )
            view.findViewById<ImageView>(R.id.iv_dissatisfied)
                .setImageResource(R.mipmap.dissatisfied_off_icon)
            view.findViewById<TextView>(R.id.tv_dissatisfied).setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_666666
                )
            )
            view.findViewById<ImageView>(R.id.iv_same_as).setImageResource(R.mipmap.yb_off_icon)
            view.findViewById<TextView>(R.id.tv_same_as).setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_666666
                )
            )
            layout.visibility = View.GONE
            adapter.setData(arrayListOf())
            etEvaluate.setText("")
            score.postValue("1")
        }

        // Submit button. score "1", "2" and "3" map to k_type good, normal and bad. With no rating
        // chosen it shows a toast and returns, so neither the tracking event nor the request is
        // sent.
        view.findViewById<View>(R.id.bottom_button).findViewById<TextView>(R.id.tv_btn).apply {
            this.text = "提交"
            setOnClickListener {
                val map = mutableMapOf<String, Any>("k_source" to kSource)
                map["k_type"] = if (score.value == "1") "good" else if (score.value == "2") "normal" else if (score.value == "3") "bad" else ""
                if(map["k_type"].toString().isEmpty()){
                    ToastUtil.showMsg(this@PaymentResultsActivity,"请对本次服务评价")
                    return@setOnClickListener

                }
                EventBus.getDefault().post(
                    BuryingPointEvent(
                        BuryingPointUtils.ASSESS_PAGE_SUB_CK,
                        BuryingPointUtils.I_TYPE_CLICK,
                        true,
                        map
                    )
                )
                // By this point score.value is one of "1" to "3", so the fallback to "" is not
                // reached here.
                requestPaymentResultsViewModel.evaluate(
                    adapter.selectedList ,score.value?:"",etEvaluate.text.toString()
                )
            }
        }
        // Acts only while the dialog is showing. dismiss() also fires the dismiss listener below,
        // which loads the lists after a successful payment.
        view.findViewById<ImageView>(R.id.iv_close_dialog).setOnClickListener {
            if (dialog.isShowing) {
                EventBus.getDefault().post(
                    BuryingPointEvent(
                        BuryingPointUtils.ASSESS_PAGE_CLOSE_CK,
                        BuryingPointUtils.I_TYPE_CLICK,
                        true,
                        mutableMapOf<String, Any>("k_source" to kSource)
                    )
                )
                dialog.dismiss()
                if(isclose==1){
                    Logtailc.eve("iscoles","111111")
                    mDatabind.llFeedback.gone()
                }else{
                        Logtailc.eve("iscoles","222222")
                    mDatabind.llFeedback.visible()

                }
            }
        }


        // A successful evaluation shows a toast and closes the dialog, with the same isclose rule
        // as the close icon. A failure only shows the error message and leaves the dialog open.
        requestPaymentResultsViewModel.evaluateBean.observe(this) {
            if (it.isSuccess) {
                ToastUtil.showMsg(this, "您的反馈已收到，感谢使用~")
                if (dialog.isShowing) {
                    dialog.dismiss()
                    if(isclose==1){
                        Logtailc.eve("iscoles","111111")
                        mDatabind.llFeedback.gone()
                    }else{
                        Logtailc.eve("iscoles","222222")
                        mDatabind.llFeedback.visible()

                    }
                }
            } else {
                ToastUtil.showMsg(this, it.errorMsg)
            }
        }
        // On success this loads the drainage and record lists, but only if the payment result that
        // was stored earlier was successful.
        requestPaymentResultsViewModel.evaluateBean2.observe(this) {
            if (it.isSuccess) {
                val uiState = requestPaymentResultsViewModel.scorePayDetailBean.value
                if (uiState != null && uiState.isSuccess) {
                    requestPaymentResultsViewModel.queryDrainageModulesByProject(
                        projectId
                    )
                    requestPaymentResultsViewModel.getRecordUrlList()
                }
            }
        }
        dialog.setContentView(view)
        dialog.setCanceledOnTouchOutside(false)
        // Runs for every way the dialog closes, including the close icon and a successful
        // evaluation. After a successful payment it loads the shortcut and record lists that
        // replace the success panel.
        dialog.setOnDismissListener {
            val uiState = requestPaymentResultsViewModel.scorePayDetailBean.value
            if (uiState != null && uiState.isSuccess) {
                requestPaymentResultsViewModel.queryDrainageModulesByProject(
                    projectId
                )
                requestPaymentResultsViewModel.getRecordUrlList()
            }
        }
        dialog.show()
        // Clearing FLAG_NOT_FOCUSABLE after show() lets the comment box take input focus. The
        // other two lines let the dialog draw behind a transparent status bar.
        dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        dialog.window?.statusBarColor = Color.TRANSPARENT
        // For example, a type of "4" is logged as "3", and a type of "1" is logged as "2".
        requestPaymentResultsViewModel.logSave(
            houseId,
            houseName,
            if (type == "2") "1" else if (type == "4") "3" else "2"
        )
    }

    /**
     * Registers the observers that carry the flow: the payment result first, then score details,
     * lists, integral and claim results, each triggered by a request made in an earlier step.
     */
    override fun createObserver() {
        // scoreDialogShown is set after the dialog opens, which stops the delayed fallback from
        // loading the lists underneath it.
        requestPaymentResultsViewModel.scoreDetailBean.observe(this) { resultState ->
            if (resultState.isSuccess) {
                //评价弹窗
                showViewDialog(resultState.data as QueryScoreDetailBean)
                scoreDialogShown = 1
            } else {
                // If score details fail, there is no dialog and the lists load at once after a
                // successful payment. After a failed payment nothing happens here, and the delayed
                // fallback brings back llFeedback instead.
                val uiState = requestPaymentResultsViewModel.scorePayDetailBean.value
                if (uiState != null && uiState.isSuccess) {
                    requestPaymentResultsViewModel.queryDrainageModulesByProject(
                        projectId
                    )
                    requestPaymentResultsViewModel.getRecordUrlList()
                }
            }
        }

        //满意度评价曝光table
        requestPaymentResultsViewModel.recordBean.observe(this) { result ->
            if (result.isSuccess && result.listData.isNotEmpty()) {
                if (result.listData.isEmpty()) {
                    Logtailc.eve("reeeeeee","0000000")
                    mDatabind.includedSuccessful.findViewById<View>(R.id.cl_evaluate).gone()
                } else {
                    Logtailc.eve("reeeeeee","1111111")
                    // A non-empty record list replaces the plain success panel with the list panel
                    // and a bottom button labelled 返回. That button routes by openView like the
                    // other back paths.
                    mDatabind.includedSuccessfulList.visible()
                    mDatabind.bottomButton.visible()
                    mDatabind.bottomButton.findViewById<TextView>(R.id.tv_btn).apply {
                        this.text = "返回"
                        setOnClickListener {
                            if (openView == "BillDetailsActivity") {
                                val intent = Intent(
                                    this@PaymentResultsActivity,
                                    BillDetailsActivity::class.java
                                )
                                intent.putExtra("get", true)
                                startActivity(intent)
                                finish()
                            } else if (openView == "PropertyPaymentActivity") {
                                startActivity(
                                    Intent(
                                        this@PaymentResultsActivity,
                                        PropertyPaymentActivity::class.java
                                    )
                                )
                                finish()
                            } else {
                                val intent = Intent(
                                    this@PaymentResultsActivity,
                                    PreStoredRechargeActivity::class.java
                                )
                                intent.putExtra("get", true)
                                startActivity(intent)
                                finish()
                            }
                        }
                    }
                    mDatabind.includedSuccessful.gone()
                    // A new adapter is attached on each emission. Each row posts an OpenH5Event
                    // with that record's url.
                    val adapter = SatisfactionAdapter(this@PaymentResultsActivity)
                    mDatabind.includedSuccessfulList.findViewById<RecyclerView>(R.id.rv_content).apply {
                        layoutManager = LinearLayoutManager(this@PaymentResultsActivity)
                        this.adapter = adapter
                    }
                    //跳H5
                    adapter.setData(result.listData)
                    adapter.setOnItemClickListener(object :
                        SatisfactionAdapter.OnItemClickListener {
                        override fun onItemClick(item: RecordBean) {
                            //打开H5
                            EventBus.getDefault().post(com.brireno.common.util.event.OpenH5Event(item.url))
                        }
                    }
                    )
                }
            } else {
                // On failure or an empty list, the evaluation block inside the list panel and the
                // successful container are hidden.
                mDatabind.includedSuccessfulList.findViewById<ConstraintLayout>(R.id.cl_evaluate)
                    .gone()
                mDatabind.includedSuccessful.findViewById<LinearLayoutCompat>(R.id.included_successful)
                    .gone()
            }
        }
        //捷径入口曝光table
        requestPaymentResultsViewModel.drainageBean.observe(this) { result ->
            if (result.isSuccess && result.listData.isNotEmpty()) {
                if (result.listData.isEmpty()) {
                    mDatabind.includedSuccessful.findViewById<View>(R.id.cl_shortcut).gone()
                } else {
                    // Drainage results use the same panel swap as the record list, but fill
                    // rv_content_tow through a ShortcutAdapter.
                    mDatabind.includedSuccessfulList.visible()
                    mDatabind.bottomButton.visible()
                    mDatabind.bottomButton.findViewById<TextView>(R.id.tv_btn).apply {
                        this.text = "返回"
                        setOnClickListener {
                            if (openView == "BillDetailsActivity") {
                                val intent = Intent(
                                    this@PaymentResultsActivity,
                                    BillDetailsActivity::class.java
                                )
                                intent.putExtra("get", true)
                                startActivity(intent)
                                finish()
                            } else if (openView == "PropertyPaymentActivity") {
                                startActivity(
                                    Intent(
                                        this@PaymentResultsActivity,
                                        PropertyPaymentActivity::class.java
                                    )
                                )
                                finish()
                            } else {
                                val intent = Intent(
                                    this@PaymentResultsActivity,
                                    PreStoredRechargeActivity::class.java
                                )
                                intent.putExtra("get", true)
                                startActivity(intent)
                                finish()
                            }
                        }
                    }
                    mDatabind.includedSuccessful.gone()
                    val adapter = ShortcutAdapter(this@PaymentResultsActivity)
                    mDatabind.includedSuccessfulList.findViewById<RecyclerView>(R.id.rv_content_tow)
                        .apply {
                            layoutManager = LinearLayoutManager(this@PaymentResultsActivity)
                            this.adapter = adapter
                        }
                    //跳H5
                    adapter.setData(result.listData)
                    adapter.setOnItemClickListener(object :
                        ShortcutAdapter.OnItemClickListener {
                        // Items whose type is "h5" open their linkUrl as an H5 page; every other
                        // type posts an OpenItemEvent with its appNum.
                        override fun onItemClick(item: DrainageBean) {
                            //打开H5
                            if(item.type == "h5") EventBus.getDefault().post(OpenH5Event(item.linkUrl)) else EventBus.getDefault().post(OpenItemEvent(item.appNum))
                        }
                    }
                    )
                }
            } else {

                // On failure or an empty result, only the shortcut block of the success panel is
                // hidden.
                mDatabind.includedSuccessful.findViewById<View>(R.id.cl_shortcut).gone()
            }
        }

        // Receives the payment status lookup. It runs again after each retry from the load-state
        // layer.
        requestPaymentResultsViewModel.scorePayDetailBean.observe(this@PaymentResultsActivity) {
            //获取服务评价
            if (it.isSuccess) {
                // Success marks the retry layer as done, shows the success layout and the points
                // banner, and sets isfs=false and isclose=1. As a result the dialog hides
                // feedback_pick, and llFeedback stays hidden after the dialog closes.
                loadsir.showSuccess()
                mDatabind.includedSuccessful.visibility = View.VISIBLE
                mDatabind.ivBg.visibility = View.VISIBLE
                mDatabind.imageView.visibility = View.VISIBLE
                mDatabind.imageView.setImageResource(R.mipmap.payment_success_icon)
                mDatabind.tvPaymentFailed.visibility = View.VISIBLE
                mDatabind.tvPaymentFailed.text = "支付成功"
                mDatabind.llFeedback.gone()
                mDatabind.layXinfudian.visible()
                isfs = false
                isclose = 1
                //支付结果
                EventBus.getDefault()
                    .post(
                        BuryingPointEvent(
                            BuryingPointUtils.PAYPAGE_RESULT_SW,
                            BuryingPointUtils.I_TYPE_VIEW,
                            true,
                            mutableMapOf<String, Any>(
                                "k_result" to "success",
                                "k_source" to originalkSource

                            )
                        )
                    )
                // Asks for the integral this order can claim; the answer arrives in the jifenBean
                // observer.
                requestPaymentResultsViewModel.getPayIntegralToBeClaimed(webOrder)
            } else {
                // Failure shows the fail layout, hides the points banner and sets isfs=true. The
                // floating button stays hidden until the evaluation dialog closes or the fallback
                // shows it.
                mDatabind.includeFail.visibility = View.VISIBLE
                mDatabind.ivBg.visibility = View.VISIBLE
                mDatabind.imageView.visibility = View.VISIBLE
                mDatabind.tvPaymentFailed.visibility = View.VISIBLE
                mDatabind.tvPaymentFailed.text = "支付失败"
                mDatabind.llFeedback.gone()
                mDatabind.layXinfudian.gone()
                isfs = true
                //支付结果
                EventBus.getDefault().post(
                    BuryingPointEvent(
                        BuryingPointUtils.PAYPAGE_RESULT_SW,
                        BuryingPointUtils.I_TYPE_VIEW,
                        true,
                        mutableMapOf<String, Any>(
                            "k_result" to "fail_${it.errorCode}",
                            "k_source" to originalkSource
                        )
                    )
                )

                // Only network and timeout errors switch to the retry layer. Every other error
                // code keeps the fail layout, and the code goes into the tracking event as
                // fail_<code>.
                if (it.errorCode == com.brireno.common.network.Error.NETWORK_ERROR.key || it.errorCode == com.brireno.common.network.Error.TIMEOUT_ERROR.key) {
                    loadsir.showError()
                }
            }
            // Closes the waiting dialog opened in initData, whatever the outcome.
            dialog.dismiss()
            // Score details are requested for both outcomes. Their result either opens the
            // evaluation dialog or loads the lists directly.
            requestPaymentResultsViewModel.getQueryScoreDetail(
                houseId,
                type
            )
            // The score dialog sets scoreDialogShown to 1 when it opens, so this 1.5 s check only
            // runs its fallback if no dialog appeared in that time. Then a successful payment loads the
            // shortcut and record lists, and a failed one brings back the floating feedback
            // button.
            handler.postDelayed({
                if (scoreDialogShown == 0) {
                    val uiState = requestPaymentResultsViewModel.scorePayDetailBean.value
                    if (uiState != null && uiState.isSuccess) {
                        requestPaymentResultsViewModel.queryDrainageModulesByProject(
                            projectId
                        )
                        requestPaymentResultsViewModel.getRecordUrlList()
                    } else {
                        mDatabind.llFeedback.visible()
                    }
                }
            }, 1500)

        }
        //幸福点
        requestPaymentResultsViewModel.jifenBean.observe(this@PaymentResultsActivity) {
            // Logs each arrival of the integral result, whatever its outcome.
            Logtailc.eve("sdadajjjjdddd","进来了")
            if (it.isSuccess) {
                // A missing integral or an integral of 0 hides the points banner.
                if (it.data?.integral == null || it.data?.integral == 0) {
                    mDatabind.layXinfudian.gone()

                } else {
                    // jfd keeps the amount for initdailg. For example, an integral of 20 makes
                    // lqjfd read "+20" followed by the 幸福点 text.
                    jfd = it.data?.integral ?: 0
                    val sb = StringBuffer()
                        .append("<font color='#fffe9c2f'>+" + it.data?.integral + "</font>")
                        .append("<font color='#000000'> 幸福点</font>")
                    mDatabind.lqjfd.text = Html.fromHtml(sb.toString())

                    // ids changes only when an id is present, so a response without an id keeps
                    // the earlier value.
                    if (it.data?.id != null) {
                        Logtailc.eve("idkkkkkkkkkkkk", it.data?.id ?: "")
                        ids = it.data?.id ?: ""
                    }
                }

            }


        }
        // A successful claim posts a tracking event with a fixed k_source of "servepay" and opens
        // the claim dialog. A failed claim does nothing here.
        requestPaymentResultsViewModel.pickUpBean.observe(this@PaymentResultsActivity) {
            if (it.isSuccess) {
                EventBus.getDefault()
                    .post(
                        BuryingPointEvent(
                            BuryingPointUtils.CREDIT_MISSION_RESULT_GET_CK,
                            BuryingPointUtils.I_TYPE_CLICK,
                            true,
                            mutableMapOf<String, Any>(
                                "k_result" to "success",
                                "k_source" to "servepay"
                            )
                        )
                    )

                initdailg()
            }
        }
    }


    /**
     * The first access creates the lazy waiting dialog. The size is set after show(), and then the
     * payment lookup starts; its result ends up in the scorePayDetailBean observer.
     */
    override fun initData() {
        dialog.show()
        dialog.window?.setLayout(dp2px(260), dp2px(240))
        requestPaymentResultsViewModel.findPaymentByWebOrder(webOrder)
    }

    /**
     * 领取幸福点成功弹窗
     */
    private fun initdailg() {


        // Claim success dialog. With jfd=20 the text reads 恭喜获得20幸福点. A tap on it or outside it
        // closes it, and the handler closes it on its own after 1000 ms.
        val dialog = MyDialog2(this@PaymentResultsActivity)
        dialog.window?.setDimAmount(0.5f)
        val view = LayoutInflater.from(this@PaymentResultsActivity)
            .inflate(R.layout.dialog_success_xinfudian, null)
        view.findViewById<TextView>(R.id.dilog_jfen).text = "恭喜获得" + jfd + "幸福点"
        view.setOnClickListener {
            dialog.dismiss()
        }
        dialog.setContentView(view)
        dialog.setCanceledOnTouchOutside(true)
        dialog.window?.setLayout(
            dp2px(260),
            dp2px(440)
        )
        dialog.window?.setGravity(Gravity.CENTER)
        dialog.show()
        // After this, pickup() sees the 去兑换 label and posts Openxcx instead of claiming again.
        mDatabind.golingqu.text = "去兑换"

        dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        dialog.window?.statusBarColor = Color.TRANSPARENT
        handler.postDelayed({
            dialog.dismiss()
        }, 1000)
    }

    /**
     * Waiting dialog, built on first access in initData and dismissed by the scorePayDetailBean
     * observer. Glide loads hourglass_img into iv_gif. The dialog is not cancelable, so the back
     * key does not close it. Inside this lazy block, window is the activity's window, not the
     * dialog's.
     */
    val dialog: AlertDialog by lazy {
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_query_orders, null)
        Glide.with(this)
            .load(R.drawable.hourglass_img)
            .into(view.findViewById(R.id.iv_gif) as ImageView)
        val sb = StringBuffer()
            .append("<font color='#00A862'>正在查询</font>")
            .append("<font color='#666666'>订单支付情况\n请勿退出</font>")
        (view.findViewById(R.id.tv_content) as TextView).text =
            Html.fromHtml(sb.toString())
        val builder = AlertDialog.Builder(this)
        builder.setView(view)
        builder.setCancelable(false)
        window.setGravity(Gravity.CENTER)
        builder.create()
    }
    val dialog2: AlertDialog by lazy {
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_success_xinfudian, null)
        val builder = AlertDialog.Builder(this)
        builder.setView(view)
        builder.setCancelable(false)
        window.setGravity(Gravity.CENTER)
        builder.create()
    }

    // 过滤输入中的表情符号
    var emojiFilter: InputFilter = object : InputFilter {
        private val emoji: Pattern = Pattern.compile(
            "[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]",
            Pattern.UNICODE_CASE or Pattern.CASE_INSENSITIVE
        )

        override fun filter(
            source: CharSequence?,
            start: Int,
            end: Int,
            dest: Spanned?,
            dstart: Int,
            dend: Int
        ): CharSequence? {
            return if (emoji.matcher(source ?: "").find()) "" else null
        }
    }

    /**
     * Intent extra keys that callers must use when they start this screen. initView reads each of
     * them except K_SOURCE, where it uses PaymentOrderActivity.K_SOURCE instead.
     */
    companion object{
        val WEB_ORDER = "web_order"
        val OPEN_VIEW = "open_view"
        val HOUSE_ID = "house_id"
        val TYPE = "type"
        val HOUSE_NAME = "house_name"
        val PROJECT_ID = "project_id"
        val K_SOURCE = "k_source"
    }
    /**
     * Gives the dialog window a two-layer background: an empty GradientDrawable and a white
     * rectangle. The rectangle is inset from the top by the full display height, so it only covers
     * space below the display metrics' height.
     */
    fun setWhiteNavigationBar(dialog: Dialog) {
        val window = dialog.window
        if (window != null) {
            val metrics = DisplayMetrics()
            window.windowManager.defaultDisplay.getMetrics(metrics)
            val dimDrawable = GradientDrawable()
            val navigationBarDrawable = GradientDrawable()
            navigationBarDrawable.shape = GradientDrawable.RECTANGLE
            navigationBarDrawable.setColor(Color.WHITE)
            val layers = arrayOf(dimDrawable, navigationBarDrawable)
            val windowBackground = LayerDrawable(layers)
            windowBackground.setLayerInsetTop(1, metrics.heightPixels)
            window.setBackgroundDrawable(windowBackground)
        }
    }

    /**
     * Changes nothing at API level 21 or below. On API 26 and up it keeps the decor's existing
     * system UI flags and adds the light navigation bar flag. On API 22 to 25 it sets the colour's
     * alpha to 229 instead, so opaque white becomes 0xE5FFFFFF.
     */
    private fun setNavigationBarColor(window: Window?, color: Int, context: Context) {
        var color = color
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val decor = window?.decorView
                window?.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
                var ui = decor?.systemUiVisibility// 获取原来的颜色样式
                ui = ui?.or(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR)
                window?.decorView?.systemUiVisibility = ui!!
            } else {
                color = ColorUtils.setAlphaComponent(color, 229)
                window?.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
            }
            window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            // The attributes are read from this activity's window, given alpha 1, and applied to
            // the passed window before the navigation bar colour is set.
            val lp: WindowManager.LayoutParams = this.window.getAttributes()
            lp.alpha = 1f
            window?.attributes = lp
            // 设置导航栏的颜色，仅支持的Android 版本为Android 5.0及其以上版本。
            window?.navigationBarColor = color
        }
    }
}

package com.sollenia.dsclient.view.mine

import android.app.Dialog
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.guoxiaoxing.phoenix.picker.util.DoubleUtils
import com.sollenia.dsclient.R
import com.sollenia.dsclient.databinding.NewMineFragmentBinding
import com.sollenia.dsclient.di.scope.FragmentScope
import com.sollenia.dsclient.helper.otherNetWork.OnDataResultListener2
import com.sollenia.dsclient.helper.otherNetWork.service.OtherHttpServiceEncapsulation
import com.sollenia.dsclient.helper.presenter.ListPresenter
import com.sollenia.dsclient.helper.utils.BuriedPointUtils
import com.sollenia.dsclient.helper.utils.MemCache
import com.sollenia.dsclient.helper.utils.PrefsUtils
import com.sollenia.dsclient.helper.utils.SystemUtil
import com.sollenia.dsclient.helper.utils.Utils
import com.sollenia.dsclient.lib.adapter.HousekeeperGradeAdapter
import com.sollenia.dsclient.model.data.KeeperUniteBean
import com.sollenia.dsclient.view.base.BaseFragment
import com.sollenia.dsclient.view.util.DialogUtils
import com.sollenia.dsclient.view.util.TextUtils
import java.util.HashMap

// Housekeeper card: loading the housekeeper, filling the card views, the contact
// dialog and the phone dialog.
@FragmentScope
class NewMineFragment : BaseFragment<NewMineFragmentBinding>(), ListPresenter {
    private var dialogKeeperPhone: Dialog? = null
    private var wechatPicUrl = ""

    fun queryHouseKeeper() {
        val param = HashMap<String, String>()
        // The stored house id defaults to "" when none is saved.
        val house_id = PrefsUtils.getInstance().getString("house_id", "")
        param["houseId"] = house_id
        OtherHttpServiceEncapsulation.queryHouseKeeperEncapsulation(param, object : OnDataResultListener2<List<KeeperUniteBean>> {
            override fun onSuccess(result: List<KeeperUniteBean>, code: Int) {
                setHouseKeeper(result)
            }

            override fun onFail(error: String, code: Int?) {
                setNoHouseKeeper()
            }
        })
    }

    /**
     * Used when the query fails: a placeholder card with the default head and name stays visible.
     */
    private fun setNoHouseKeeper() {
        mBinding.iHousekeeperHead.visibility = View.VISIBLE
        mBinding.iHousekeeperHead.findViewById<LinearLayout>(R.id.ll_grade).setVisibility(View.GONE)
        mBinding.iHousekeeperHead.findViewById<TextView>(R.id.tv_housekeeper_evaluate).setVisibility(View.VISIBLE)
        mBinding.iHousekeeperHead.findViewById<ImageView>(R.id.iv_housekeeper_head).setImageResource(R.mipmap.housekeep_head_icon)
        mBinding.iHousekeeperHead.findViewById<TextView>(R.id.tv_housekeeper_name).setText("管家")
        mBinding.iHousekeeperHead.findViewById<TextView>(R.id.tv_project_name).setVisibility(View.GONE)
        // Clears the cached monthly bean so data from an earlier housekeeper is not reused.
        MemCache.keeperManagerMonthBean = null

        mBinding.iHousekeeperHead.findViewById<TextView>(R.id.tv_contact_housekeeper).setOnClickListener(View.OnClickListener {
            if (SystemUtil.isWeakNetwork()) {
                toast("当前网络不可用，请检查网络")
                return@OnClickListener
            }
            BuriedPointUtils.housekeepBuriedPoint(BuriedPointUtils.CONTACT_LINK_CK, BuriedPointUtils.I_TYPE_CLICK, "3")
            // Here the identity and house prompts run only when showVisitDialog(false) returns
            // true. The other listeners treat true as a reason to stop. Identity is checked before
            // house, so at most one prompt opens.
            if (showVisitDialog(false)) {
                // These flags are nullable; null counts as false.
                if (MemCache.mainTipHasUserInfo != null && MemCache.mainTipHasUserInfo!!) {
                    //没有身份信息
                    showIdentifyDialog()
                } else if (MemCache.mainTipHasHouse != null && MemCache.mainTipHasHouse!!) {
                    //没有房屋信息
                    showHouseDialog()
                }
            }
        })

        mBinding.iHousekeeperHead.findViewById<TextView>(R.id.tv_housekeeper_evaluate).setOnClickListener(View.OnClickListener {
            if (SystemUtil.isWeakNetwork()) {
                toast("当前网络不可用，请检查网络")
                return@OnClickListener
            }
            BuriedPointUtils.housekeepBuriedPoint(BuriedPointUtils.CONTACT_JUDGE_CK, BuriedPointUtils.I_TYPE_CLICK, "3")
            if (showVisitDialog(false)) return@OnClickListener
        })
    }
    fun setHouseKeeper(houseKeeper: List<KeeperUniteBean>?) {
        // A null or empty result hides the card entirely, unlike a failed query, which shows the
        // placeholder.
        if (houseKeeper == null || houseKeeper.isEmpty()) {
            mBinding.iHousekeeperHead.visibility = View.GONE
            return
        } else {
            var houseKeeperBean: KeeperUniteBean? = null
            for (bean in houseKeeper) {
                // Only the first entry with isDeleted == 0 is used; later ones are ignored, and if
                // every entry is deleted the card is hidden just as for an empty list.
                if (bean.isDeleted == 0 && houseKeeperBean == null) {
                    houseKeeperBean = bean
                }
            }
            if (houseKeeperBean == null) {
                mBinding.iHousekeeperHead.visibility = View.GONE
                return
            } else {
                mBinding.iHousekeeperHead.visibility = View.VISIBLE
                try {
                    // The image is loaded only while attached to an activity. Any exception is
                    // swallowed so the text fields below are still filled.
                    if (activity != null) {
                        val options = RequestOptions()
                            .placeholder(R.mipmap.housekeep_head_icon)
                            .diskCacheStrategy(DiskCacheStrategy.ALL).circleCrop()

                        Glide.with(mContext).load(houseKeeperBean.avatar).apply(options).into(mBinding.iHousekeeperHead.findViewById<ImageView>(R.id.iv_housekeeper_head))
                    }
                } catch (e: Exception) {
                }
                var housekeeperName = houseKeeperBean.qwName.toString()
                // Names over 15 characters keep their first 15 and gain "...", so a 20-character
                // name shows as 18 characters.
                if (!TextUtils.isEmpty2(housekeeperName) && housekeeperName.length > 15) {
                    housekeeperName = housekeeperName.substring(0, 15) + "..."
                }
                mBinding.iHousekeeperHead.findViewById<TextView>(R.id.tv_housekeeper_name).setText(housekeeperName)
                mBinding.iHousekeeperHead.findViewById<TextView>(R.id.tv_project_name).setText(houseKeeperBean.projectName)
                mBinding.iHousekeeperHead.findViewById<TextView>(R.id.tv_project_name).setVisibility(View.VISIBLE)
                // Read by the WeChat row of the contact dialog. It stays "" until a housekeeper
                // has been shown.
                wechatPicUrl = houseKeeperBean.qrCode.toString()
                // This replaces the placeholder listener and captures the chosen bean for the
                // contact dialog.
                mBinding.iHousekeeperHead.findViewById<TextView>(R.id.tv_contact_housekeeper).setOnClickListener(View.OnClickListener {
                    if (SystemUtil.isWeakNetwork()) {
                        toast("当前网络不可用，请检查网络")
                        return@OnClickListener
                    }
                    BuriedPointUtils.housekeepBuriedPoint(BuriedPointUtils.CONTACT_LINK_CK, BuriedPointUtils.I_TYPE_CLICK, "3")
                    if (showVisitDialog(false)) return@OnClickListener
                    // Guards against opening the contact dialog twice from a quick double tap.
                    if (DoubleUtils.isFastDoubleClick()) {
                        return@OnClickListener
                    }
                    showContactHousekeeperDialog(houseKeeperBean)
                })
                // A null or zero score shows the evaluate prompt; any other score shows the grade
                // row.
                val score = houseKeeperBean.score
                if (score == null || score == 0) {
                    mBinding.iHousekeeperHead.findViewById<TextView>(R.id.tv_housekeeper_evaluate).setVisibility(View.VISIBLE)
                    mBinding.iHousekeeperHead.findViewById<LinearLayout>(R.id.ll_grade).setVisibility(View.GONE)
                    mBinding.iHousekeeperHead.findViewById<TextView>(R.id.tv_housekeeper_evaluate).setOnClickListener(View.OnClickListener {
                        if (showVisitDialog(false)) return@OnClickListener
                        // A weak network only shows a toast here. Unlike the contact button, it
                        // does not stop the page from opening.
                        val weakNetwork = SystemUtil.isWeakNetwork()
                        if (weakNetwork) {
                            toast("当前网络不可用，请检查网络")
                            if (DoubleUtils.isFastDoubleClick()) {
                                return@OnClickListener
                            }
                        }
                        if (DoubleUtils.isFastDoubleClick()) {
                            return@OnClickListener
                        }
                        //管家评分信息
                        Utils.goKeeperManagerMonthH5(mContext)
                        BuriedPointUtils.housekeepBuriedPoint(BuriedPointUtils.CONTACT_JUDGE_CK, BuriedPointUtils.I_TYPE_CLICK, "3")
                    })
                } else {
                    mBinding.iHousekeeperHead.findViewById<TextView>(R.id.tv_housekeeper_evaluate).setVisibility(View.GONE)
                    mBinding.iHousekeeperHead.findViewById<LinearLayout>(R.id.ll_grade).setVisibility(View.VISIBLE)

                    // The adapter gets one less than the score, so a score of 3 passes 2. Here the
                    // score is never null or 0.
                    val gradeAdapter = HousekeeperGradeAdapter(mContext!!, score - 1)
                    mBinding.iHousekeeperHead.findViewById<RecyclerView>(R.id.rv_grade).setAdapter(gradeAdapter)
                    mBinding.iHousekeeperHead.findViewById<RecyclerView>(R.id.rv_grade).setLayoutManager(LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false))

                    mBinding.iHousekeeperHead.findViewById<LinearLayout>(R.id.ll_look_evaluate).setOnClickListener(View.OnClickListener {
                        if (showVisitDialog(false)) return@OnClickListener
                        val weakNetwork = SystemUtil.isWeakNetwork()
                        if (weakNetwork) {
                            toast("当前网络不可用，请检查网络")
                            if (DoubleUtils.isFastDoubleClick()) {
                                return@OnClickListener
                            }
                        }
                        if (DoubleUtils.isFastDoubleClick()) {
                            return@OnClickListener
                        }
                        //管家评分信息
                        Utils.goKeeperManagerMonthH5(mContext)
                        BuriedPointUtils.housekeepBuriedPoint(BuriedPointUtils.CONTACT_EVALUATED_CK, BuriedPointUtils.I_TYPE_CLICK, "3")
                    })
                }
                //管家评分信息
                initKeeperManagerMonthBeanInfo(houseKeeperBean)

            }
        }
    }

    private fun showContactHousekeeperDialog(houseKeeperBean: KeeperUniteBean?) {
        // The dialog is assigned only after the listeners are built. It is a var so the close,
        // WeChat and phone lambdas see the later assignment, and they use ?. because it is null
        // until then.
        var dialog: Dialog? = null
        var view: View = View.inflate(mContext, R.layout.dialoge_contact_houdekeeper, null)
        val iv_del = view.findViewById<ImageView>(R.id.iv_del)
        iv_del.setOnClickListener(View.OnClickListener { dialog?.dismiss() });
        val ll_wechat = view.findViewById<LinearLayout>(R.id.ll_wechat)
        ll_wechat.setOnClickListener(View.OnClickListener {
            dialog?.dismiss()
            BuriedPointUtils.housekeepBuriedPoint(BuriedPointUtils.CONTACT_LINK_WECHAT_CK, BuriedPointUtils.I_TYPE_CLICK, "3")
            if (TextUtils.isEmpty2(wechatPicUrl)) {
                toast("暂无管家微信二维码")
            } else {
                kepperQrShowDialog()
            }

        })
        val phonell = view.findViewById<LinearLayout>(R.id.ll_phone)
        phonell.setOnClickListener(View.OnClickListener {
            dialog?.dismiss()
            BuriedPointUtils.housekeepBuriedPoint(BuriedPointUtils.CONTACT_LINK_PHONE_CK, BuriedPointUtils.I_TYPE_CLICK, "3")
            kepperPhoneShowDialog(houseKeeperBean?.qwPhone.toString(), houseKeeperBean?.hotline.toString())
        })
        dialog = DialogUtils.createBottomTranslateDialog(view, mContext!!)
        dialog!!.show()
        BuriedPointUtils.housekeepBuriedPoint(BuriedPointUtils.CONTACT_LINK_POP_SW, BuriedPointUtils.I_TYPE_VIEW, "3")
    }

    fun kepperPhoneShowDialog(phone1: String, phone2: String) {
        if (mContext != null) {
            val contentView = View.inflate(mContext, R.layout.fragment_housekeeper_dialog_phone_layout, null)
            // The housekeeper and hotline rows are shown only for non-empty numbers. The national
            // row below is always shown.
            if (!TextUtils.isEmpty2(phone1)) {
                val servicePhone1 = contentView.findViewById<View>(R.id.service_keeper_dialog_phone1) as TextView
                servicePhone1.setText("管家电话")
                servicePhone1.setVisibility(View.VISIBLE)
                servicePhone1.setOnClickListener{
                    // The label is read from the name view when tapped, so it carries the
                    // shortened name when the name was over 15 characters.
                    Utils.goDial(mContext, phone1, "服务管家-"+mBinding.iHousekeeperHead.findViewById<TextView>(R.id.tv_housekeeper_name).getText().toString()+"电话")
                }
            }
            if (!TextUtils.isEmpty2(phone2)) {
                val servicePhone2 = contentView.findViewById<View>(R.id.service_keeper_dialog_phone2) as TextView
                servicePhone2.setText("项目服务热线")
                servicePhone2.setVisibility(View.VISIBLE)
                servicePhone2.setOnClickListener{
                    Utils.goDial(mContext, phone2, "服务管家-"+mBinding.iHousekeeperHead.findViewById<TextView>(R.id.tv_project_name).getText().toString()+"热线")
                }
            }
            val servicePhone3 = contentView.findViewById<View>(R.id.service_keeper_dialog_phone3) as TextView
            servicePhone3.setText("全国400")
            servicePhone3.setVisibility(View.VISIBLE)
            servicePhone3.setOnClickListener{
                Utils.goDial(mContext, "4000000000", "公共贸易-全国服务热线")
            }

            val servicePhoneCLose = contentView.findViewById<View>(R.id.service_keeper_dialog_phone_close) as TextView
            // Close dismisses whichever dialog dialogKeeperPhone holds when it is tapped.
            servicePhoneCLose.setOnClickListener {
                if (dialogKeeperPhone != null) {
                    dialogKeeperPhone!!.dismiss()
                }
            }
            // Any earlier phone dialog is dismissed and dropped before a new one is created, so
            // only one is held in dialogKeeperPhone.
            if (dialogKeeperPhone != null) {
                dialogKeeperPhone!!.dismiss()
                dialogKeeperPhone = null
            }
            dialogKeeperPhone =  DialogUtils.createBottomTranslateDialog(contentView, mContext!!)
        }
    }
}

/*
 * Builds the app's dialogs: AlertDialogs inflated from layouts, full-width Dialogs pinned to the
 * top or bottom of the screen, and a MaterialDialog, plus a helper that styles one word inside a
 * SpannableStringBuilder. Button clicks reach the caller through the small listener interfaces
 * declared at the top. Most builders return the dialog without showing it, so the caller must call
 * show(); the two translate dialogs show themselves before returning. Only createAlertTwoDialog
 * dismisses on a click; in every other builder the listener must close the dialog itself.
 * showIdentifyAndHouseDialog also reads MemCache to pick its text.
 */
package com.sollenia.dsclient.view.util

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.afollestad.materialdialogs.MaterialDialog
import com.sollenia.dsclient.R
import com.sollenia.dsclient.helper.utils.MemCache

object DialogUtils {
    /**
     * Used only by createAlertDialogP, whose ok hands over the first field's text and the second
     * field parsed as Int, and only after both pass validation.
     */
    interface DialogInterfaceP {
        fun cancle()
        fun ok(p: String, o: Int)
    }

    interface DialogInterface {
        fun cancle()
        fun ok()
    }

    /**
     * ok receives the same flag passed to showIdentifyAndHouseDialog, so one listener can tell
     * which variant was confirmed.
     */
    interface DialogInterface2 {
        fun cancle()
        fun ok(flag: Int)
    }

    interface DialogInterface3 {
        fun cancle()
        fun ok()
    }

    /**
     * Fills smart_dialog_view with the title and button texts and forwards clicks; a click does
     * not dismiss the dialog, so the listener must do it.
     */
    fun createAlertDialog(
        activity: Activity,
        title: String,
        cancleText: String,
        okText: String,
        lis: DialogInterface
    ): AlertDialog {
        val alertDialog = AlertDialog.Builder(activity).create()
        // A transparent window background makes the inflated layout's own background the only
        // visible frame.
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.setView(View.inflate(activity, R.layout.smart_dialog_view, null)?.apply {
            this.findViewById<TextView>(R.id.dialog_title).text = title
            this.findViewById<TextView>(R.id.dialog_cacle).text = cancleText
            this.findViewById<TextView>(R.id.dialog_ok).text = okText
            this.findViewById<TextView>(R.id.dialog_cacle).setOnClickListener { lis.cancle() }
            this.findViewById<TextView>(R.id.dialog_ok).setOnClickListener { lis.ok() }
        })

        return alertDialog
    }

    /**
     * Same wiring as createAlertDialog but with the diealg_card layout, and the default window
     * background is kept.
     */
    fun createAlertDialog2(
        activity: Activity,
        title: String,
        cancleText: String,
        okText: String,
        lis: DialogInterface
    ): AlertDialog {
        val alertDialog = AlertDialog.Builder(activity).create()
        alertDialog.setView(View.inflate(activity, R.layout.diealg_card, null)?.apply {
            this.findViewById<TextView>(R.id.dialog_title).text = title
            this.findViewById<TextView>(R.id.dialog_cacle).text = cancleText
            this.findViewById<TextView>(R.id.dialog_ok).text = okText
            this.findViewById<TextView>(R.id.dialog_cacle).setOnClickListener { lis.cancle() }
            this.findViewById<TextView>(R.id.dialog_ok).setOnClickListener { lis.ok() }
        })

        return alertDialog
    }

    /**
     * Unlike createAlertDialog, each button dismisses the dialog before calling the listener, so
     * callers need not close it.
     */
    fun createAlertTwoDialog(
        activity: Activity,
        title: String,
        cancleText: String,
        okText: String,
        lis: DialogInterface
    ): AlertDialog {
        val alertDialog = AlertDialog.Builder(activity).create()
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.setView(View.inflate(activity, R.layout.smart_dialog_view, null)?.apply {
            this.findViewById<TextView>(R.id.dialog_title).text = title
            this.findViewById<TextView>(R.id.dialog_cacle).text = cancleText
            this.findViewById<TextView>(R.id.dialog_ok).text = okText
            this.findViewById<TextView>(R.id.dialog_cacle).setOnClickListener {
                // Dismissing first leaves the dialog closed even if the listener opens another
                // dialog or throws.
                alertDialog.dismiss()
                lis.cancle()
            }
            this.findViewById<TextView>(R.id.dialog_ok).setOnClickListener {
                alertDialog.dismiss()
                lis.ok()
            }
        })

        return alertDialog
    }

    /**
     * Wraps a ready-made view in a transparent AlertDialog; the show* builders below use it and
     * then lock cancellation.
     */
    fun createAlertComeDialog(
        activity: Activity,
        view: View
    ): AlertDialog {
        val alertDialog = AlertDialog.Builder(activity).create()
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.setView(view)
        return alertDialog
    }


    /**
     * Back and outside touches are disabled, so only the two buttons, through the listener, can
     * end this dialog.
     */
    fun createAlertDialogP(activity: Activity, lis: DialogInterfaceP): AlertDialog {
        val alertDialog = AlertDialog.Builder(activity).create()
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.setCancelable(false)
        alertDialog.setCanceledOnTouchOutside(false)
        val view = View.inflate(activity, R.layout.logs_listerner_dialog_view, null)
        view.findViewById<TextView>(R.id.dialog_cacle).setOnClickListener { lis.cancle() }
        view?.findViewById<TextView>(R.id.dialog_ok)?.setOnClickListener {
            var s = view.findViewById<EditText>(R.id.dialog_i).text.toString()
            var o = view.findViewById<EditText>(R.id.dialog_o).text.toString()
            // Example: s="abc", o="12" passes and calls ok("abc", 12); o="", "1a" or "99999999999"
            // (too big for Int, so toIntOrNull gives null) shows a toast and leaves the dialog
            // open.
            if (TextUtils.isEmpty(s) || TextUtils.isEmpty(o) || o.toIntOrNull() == null) {
                ToastUtils.showToast(activity, "输入错误")
                return@setOnClickListener
            }
            // toInt cannot throw here because toIntOrNull was just checked to be non-null.
            lis.ok(s, o.toInt())
        }
        alertDialog.setView(view)

        return alertDialog
    }


    /**
     * Context overload with the same behaviour; when an Activity is passed, Kotlin picks the more
     * specific Activity overload above.
     */
    fun createAlertDialog(
        context: Context,
        title: String,
        cancleText: String,
        okText: String,
        lis: DialogInterface
    ): AlertDialog {
        val alertDialog = AlertDialog.Builder(context).create()
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.setView(View.inflate(context, R.layout.smart_dialog_view, null)?.apply {
            this.findViewById<TextView>(R.id.dialog_title).text = title
            this.findViewById<TextView>(R.id.dialog_cacle).text = cancleText
            this.findViewById<TextView>(R.id.dialog_ok).text = okText
            this.findViewById<TextView>(R.id.dialog_cacle).setOnClickListener { lis.cancle() }
            this.findViewById<TextView>(R.id.dialog_ok).setOnClickListener { lis.ok() }
        })

        return alertDialog
    }


    /**
     * The user cannot cancel this progress dialog, so the caller must dismiss it when the work
     * ends.
     */
    fun createAlertProgressDialog(activity: Activity): AlertDialog {
        val alertDialog = AlertDialog.Builder(activity).create()
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.setCancelable(false)
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.setView(View.inflate(activity, R.layout.smart_progress_dialog_view, null))
        return alertDialog
    }

    /**
     * Shown before it returns; it spans the full width at the bottom, and back or an outside touch
     * closes it.
     */
    fun createBottomTranslateDialog(contentView: View, context: Context): Dialog {
        val dialog = Dialog(context, R.style.common_bottom_dialog)
        dialog.setContentView(contentView)
        val window = dialog.window
        window?.setGravity(Gravity.BOTTOM)
        // The attributes are edited and then assigned back to the window, which is what applies
        // the new width and height.
        val lp = window?.attributes
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes = lp
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.show()
        return dialog
    }

    /**
     * Top-anchored twin of createBottomTranslateDialog; it is also shown before it returns.
     */
    fun createTopTranslateDialog(contentView: View, context: Context): Dialog {
        val dialog = Dialog(context, R.style.common_bottom_dialog)
        dialog.setContentView(contentView)
        dialog.setCancelable(false)
        val window = dialog.window
        window?.setGravity(Gravity.TOP)
        val lp = window?.attributes
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes = lp
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.show()
        return dialog
    }

    /**
     * flag 1 picks identity or add-house content from MemCache, flag 2 always shows add-house
     * content, and any other flag keeps the layout's default texts; the close, cancel and ok views
     * are wired the same way in every case.
     */
    fun showIdentifyAndHouseDialog(
        activity: Activity,
        flag: Int,
        lis: DialogInterface2
    ): AlertDialog {
        val inflate = View.inflate(activity, R.layout.dialog_add_house, null)
        val ivBg = inflate.findViewById<ImageView>(R.id.iv_bg)
        val tv_title = inflate.findViewById<TextView>(R.id.identify_house_title)
        val tvHintText = inflate.findViewById<TextView>(R.id.tv_hint_text)
        val identifyHouseContent = inflate.findViewById<TextView>(R.id.identify_house_content)
        val okBtn = inflate.findViewById<Button>(R.id.identify_house_btn_ok)
        val cancleBtn = inflate.findViewById<LinearLayout>(R.id.identify_house_btn_cancle)
        val closeImage = inflate.findViewById<RelativeLayout>(R.id.identify_house_title_close_image)
        closeImage.setOnClickListener {
            lis.cancle()
        }
        cancleBtn.setOnClickListener {
            lis.cancle()
        }
        okBtn.setOnClickListener {
            lis.ok(flag)
        }
        when (flag) {
            1 -> {
                // Both cache values are nullable Booleans. Example: userInfo=true, house=false
                // gives the identity prompt; userInfo=true, house=null or userInfo=null gives the
                // add-house prompt.
                val mainTipHasUserInfo = MemCache.mainTipHasUserInfo;
                val mainTipHasHouse = MemCache.mainTipHasHouse;
                // User info present but no house yet: ask for identity details instead
                if (mainTipHasUserInfo!=null&&mainTipHasUserInfo&&mainTipHasHouse!=null&&!mainTipHasHouse) {
                    okBtn.text = "去认证";
                    tv_title.text = "请您完善";
                    tvHintText.text = "身份信息";
                    identifyHouseContent.text = "完成享受更多定制化服务";
                    ivBg.setImageResource(R.mipmap.add_id_card_bg)
                } else {
                    okBtn.text = "去绑定";
                    tv_title.text = "请您先";
                    tvHintText.text = "添加房屋";
                    identifyHouseContent.text = "添加后即可体验服务";
                    ivBg.setImageResource(R.mipmap.dialog_add_house_bg)
                }
            }
            2 -> {
                okBtn.text = "去绑定";
                tv_title.text = "请您先";
                tvHintText.text = "添加房屋";
                identifyHouseContent.text = "添加后即可体验服务";
                ivBg.setImageResource(R.mipmap.dialog_add_house_bg)
            }
            else -> {}
        }
        // Cancellation is locked after wrapping, so only the close, cancel and ok views end the
        // dialog, through the listener.
        return createAlertComeDialog(activity, inflate).apply {
            this.setCancelable(false)
            this.setCanceledOnTouchOutside(false)
        }
    }


    /**
     * Puts the given name, ID card and phone texts into the layout; close and cancel both call
     * cancle.
     */
    fun showIdCardHasBindFromIndentifyDialog(
        activity: Activity,
        userNameText: String,
        userIdCardText: String,
        userPhoneText: String,
        lis: DialogInterface3
    ): AlertDialog {
        val inflate = View.inflate(activity, R.layout.dialog_id_card_has_bind_identify, null)

        val userName = inflate.findViewById<TextView>(R.id.idcard_hbi_user_name)
        val userIdCard = inflate.findViewById<TextView>(R.id.idcard_hbi_user_id_card)
        val userPhone = inflate.findViewById<TextView>(R.id.idcard_hbi_user_phone)
        val cancleBtn = inflate.findViewById<TextView>(R.id.idcard_hbi_btn_cancle)
        val okBtn = inflate.findViewById<TextView>(R.id.idcard_hbi_btn_ok)
        val closeBtn = inflate.findViewById<RelativeLayout>(R.id.idcard_hbi_btn_close)
        closeBtn.setOnClickListener {
            lis.cancle()
        }
        cancleBtn.setOnClickListener {
            lis.cancle()
        }
        okBtn.setOnClickListener {
            lis.ok()
        }

        userName.text = userNameText
        userIdCard.text = userIdCardText
        userPhone.text = userPhoneText

        return createAlertComeDialog(activity, inflate).apply {
            this.setCancelable(false)
            this.setCanceledOnTouchOutside(false)
        }
    }

    /**
     * Same data on the dialog_authentication_failed layout, where only the cancel and determine
     * views are wired, with no close view.
     */
    fun showNewIdCardHasBindFromIndentifyDialog(
        activity: Activity,
        userNameText: String,
        userIdCardText: String,
        userPhoneText: String,
        lis: DialogInterface3
    ): AlertDialog {
        val inflate = View.inflate(activity, R.layout.dialog_authentication_failed, null)
        val userName = inflate.findViewById<TextView>(R.id.tv_name)
        val userIdCard = inflate.findViewById<TextView>(R.id.tv_id_number)
        val userPhone = inflate.findViewById<TextView>(R.id.tv_phone)
        val cancleBtn = inflate.findViewById<TextView>(R.id.tv_cancel)
        val okBtn = inflate.findViewById<TextView>(R.id.tv_determine)
        cancleBtn.setOnClickListener {
            lis.cancle()
        }
        okBtn.setOnClickListener {
            lis.ok()
        }

        userName.text = userNameText
        userIdCard.text = userIdCardText
        userPhone.text = userPhoneText

        return createAlertComeDialog(activity, inflate).apply {
            this.setCancelable(false)
            this.setCanceledOnTouchOutside(false)
        }
    }


    /**
     * Styles the first occurrence of flag, finding its offsets in content, so the builder's text
     * must hold content at the same offsets. Example: content "Read Terms now", flag "Terms" gives
     * start 5 and end 10, and all three spans cover [5,10).
     */
    fun setTextColorFlag(
        flag: String,
        flagColor: String,
        content: String,
        spannableStringBuilder: SpannableStringBuilder
    ) {

        // The click handler is empty, so tapping the span does nothing by itself.
        val serviceAgreementTextClickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
            }
        }

        // flag must occur in content: if it does not, indexOf returns -1 and setSpan gets a
        // negative start.
        val flagStart = content.indexOf(flag)
        val flagEnd = flagStart + flag.length
        spannableStringBuilder.setSpan(
            serviceAgreementTextClickableSpan,
            flagStart,
            flagEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.setSpan(
            StyleSpan(Typeface.NORMAL),
            flagStart,
            flagEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // parseColor takes strings such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException on a string it cannot parse.
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(Color.parseColor(flagColor)),
            flagStart,
            flagEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }


    /**
     * Uses a custom view in a MaterialDialog that cannot be cancelled. Only the left text is set
     * by the caller, the right keeps the layout's text, and neither button dismisses the dialog.
     */
    fun showHosuseDeailDialog(
        activity: Activity,
        content: String,
        left: String,
        lis: DialogInterface3
    ): MaterialDialog {
        val inflate = View.inflate(activity, R.layout.custome_dialog_delete_user_item, null)
        val tvContent: TextView = inflate.findViewById(R.id.tv_content)
        val tvLeft: TextView = inflate.findViewById(R.id.tv_left)
        val tvRight: TextView = inflate.findViewById(R.id.tv_right)
        tvContent.text = content
        tvLeft.text = left
        tvLeft.setOnClickListener {
            lis.cancle()
        }
        tvRight.setOnClickListener {
            lis.ok()
        }
        val dialog = MaterialDialog(activity)
        dialog.setContentView(inflate)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }
}

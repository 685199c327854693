package com.sollenia.dsclient.view.house

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.widget.TextView
import com.sollenia.dsclient.R
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.list.getRecyclerView
import com.sollenia.dsclient.TestServer
import com.sollenia.dsclient.view.ShellSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * J19: a repair (BX) as the housekeeper tab's repair icon opens it (extra "string" = "BX"): description, phone, a
 * booking slot from the server and a photo uploaded through zuul/file/fileupload; the bill shows in the history.
 */
@RunWith(RobolectricTestRunner::class)
class SubmitRepairActivityTest {

    init {
        TestServer.start()
    }

    @Before
    fun setUp() {
        ShellSession.loggedIn()
    }

    private fun open(type: String): SubmitRepairActivity {
        val intent = Intent().putExtras(Bundle().apply { putString("string", type) })
            .setClassName("com.sollenia.dsclient", SubmitRepairActivity::class.java.name)
        val a = Robolectric.buildActivity(SubmitRepairActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return a
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun repairWithTextPhoneTimeAndPhotoShowsInTheHistory() {
        val a = open("BX")
        // photo: the add cell opens the picker, which answers with a file
        val rv = a.mBinding.rvImage
        rv.measure(0, 0); rv.layout(0, 0, 1080, 400)
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val pick = shadowOf(a).nextStartedActivityForResult
        val photo = File(a.cacheDir, "leak.png").apply { writeBytes(byteArrayOf(0x89.toByte(), 0x50, 0x4E, 0x47)) }
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        ShellSession.waitUntil("photo uploaded") { a.imageListMap[photo.path] != null }

        a.mBinding.contentEt.setText("厨房水管漏水")
        a.mBinding.etPhone.setText("13900000001")
        // booking: a date, then the first slot the server offers for it
        a.onClick(a.mBinding.tvBookingTime)
        val date = ShadowDialog.getLatestDialog() as DatePickerDialog
        date.onClick(date, DialogInterface.BUTTON_POSITIVE)
        ShellSession.waitUntil("booking slots") { ShadowDialog.getLatestDialog() !== date }
        val slots = (ShadowDialog.getLatestDialog() as MaterialDialog).getRecyclerView()
        slots.measure(0, 0); slots.layout(0, 0, 1080, 1200)
        slots.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue(a.startTime.isNotEmpty())

        a.onClick(a.mBinding.rtvSubmit)
        // success: the work-order dialog with its number; its left button opens the repair history
        ShellSession.waitUntil("work order created") {
            (ShadowDialog.getLatestDialog() as? MaterialDialog)?.getCustomView()?.findViewById<TextView>(R.id.tv_order_num) != null
        }
        val done = (ShadowDialog.getLatestDialog() as MaterialDialog).getCustomView()!!
        assertTrue(done.findViewById<TextView>(R.id.tv_order_num).text.startsWith("(工单号"))
        done.findViewById<TextView>(R.id.tv_left).performClick()
        val next = shadowOf(a).nextStartedActivity
        assertEquals(MineOrderHistoryListActivity::class.java.name, next.component!!.className)
        val history = Robolectric.buildActivity(MineOrderHistoryListActivity::class.java, next).setup().get()
        ShellSession.waitUntil("history") { history.viewModel.observableList.isNotEmpty() }
        assertEquals("厨房水管漏水", history.viewModel.observableList.first().content)
    }

    @Test
    fun emptyDescriptionIsRefused() {
        val a = open("BX")
        a.onClick(a.mBinding.rtvSubmit)
        assertEquals("请填写具体内容", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun repairNeedsPhoneAndBookingTime() {
        val a = open("BX")
        a.mBinding.contentEt.setText("门锁坏了")
        a.onClick(a.mBinding.rtvSubmit)
        assertEquals("请填写手机号码", ShadowToast.getTextOfLatestToast())
        a.mBinding.etPhone.setText("13900000001")
        a.onClick(a.mBinding.rtvSubmit)
        assertEquals("请选择预约时间", ShadowToast.getTextOfLatestToast())
    }
}

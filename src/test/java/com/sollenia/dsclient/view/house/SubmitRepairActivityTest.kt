package com.sollenia.dsclient.view.house

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.text.format.DateFormat
import android.view.View
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.list.getRecyclerView
import com.sollenia.dsclient.R
import com.sollenia.dsclient.TestServer
import com.sollenia.dsclient.view.MainActivity
import com.sollenia.dsclient.view.ServiceSession
import com.sollenia.dsclient.view.base.BaseActivity
import com.sollenia.dsclient.view.home.HouseSession
import com.sollenia.dsclient.view.housekeeper.HousekeeperFragment
import com.sollenia.dsclient.view.mine.MineSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
import java.util.Calendar

/**
 * The housekeeper tab's repair icon (release code of 报修) opens the repair form (extra "string" = "BX"); a
 * description, the phone, a booking slot from the server and a photo uploaded through zuul/file/fileupload make a
 * work bill that the history lists.
 */
@RunWith(RobolectricTestRunner::class)
class SubmitRepairActivityTest {

    init {
        TestServer.start()
    }

    @Before
    fun setUp() {
        MineSession.loggedIn()
    }

    /** MainActivity → housekeeper tab → a tap on its 报修 icon; returns the screen it starts, built from its Intent. */
    private fun openFromHousekeeperIcon(): SubmitRepairActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent()).setup().get()
        main.mBinding.itemCenter.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val tab = main.supportFragmentManager.fragments.filterIsInstance<HousekeeperFragment>().first()
        ServiceSession.tapIcon(tab, "报修")
        var intent: Intent? = null
        MineSession.waitUntil("repair form started") { intent = shadowOf(main).nextStartedActivity; intent != null }
        assertEquals(SubmitRepairActivity::class.java.name, intent!!.component!!.className)
        val a = Robolectric.buildActivity(SubmitRepairActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return a
    }

    /** The open dialog listing the booking slots (other screens' dialogs may be open too). */
    private fun slotsDialog(): MaterialDialog? = ShadowDialog.getShownDialogs().filterIsInstance<MaterialDialog>()
        .lastOrNull { it.isShowing && runCatching { it.getRecyclerView() }.isSuccess }

    /** The custom view of the dialog that shows the new work order's number. */
    private fun workOrderDialog() = ShadowDialog.getShownDialogs().filterIsInstance<MaterialDialog>()
        .mapNotNull { runCatching { it.getCustomView() }.getOrNull() }
        .lastOrNull { it.findViewById<TextView>(R.id.tv_order_num)?.text?.startsWith("(工单号") == true }

    /** The screen drops a tap within 1 s of the one before, timed by the wall clock: forget the last tap. */
    private fun later(a: SubmitRepairActivity) =
        BaseActivity::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(a, 0L)

    @Test
    fun repairWithTextPhoneTimeAndPhotoShowsInTheHistory() {
        val a = openFromHousekeeperIcon()
        // photo: the add cell opens the picker, which answers with a file
        val rv = a.mBinding.rvImage
        rv.measure(0, 0); rv.layout(0, 0, 1080, 400)
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val pick = shadowOf(a).nextStartedActivityForResult
        val photo = File(a.cacheDir, "leak.png").apply {
            outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        MineSession.waitUntil("photo uploaded") { a.imageListMap[photo.path] != null }

        a.mBinding.contentEt.setText("厨房水管漏水")
        a.mBinding.etPhone.setText("13900000001")
        // booking: a date, then the first slot the server offers for it
        a.mBinding.tvBookingTime.performClick()
        val date = ShadowDialog.getShownDialogs().filterIsInstance<DatePickerDialog>().last()
        val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 3) }
        date.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH))
        date.onClick(date, DialogInterface.BUTTON_POSITIVE)
        MineSession.waitUntil("booking slots") { slotsDialog() != null }
        val slots = slotsDialog()!!.getRecyclerView()
        slots.measure(0, 0); slots.layout(0, 0, 1080, 1200)
        slots.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // a slot of the day picked
        assertTrue(a.startTime, a.startTime.startsWith(DateFormat.format("yyyy-MM-dd", day).toString()))

        later(a)
        a.mBinding.rtvSubmit.performClick()
        // success: the work-order dialog with its number; its left button opens the repair history
        MineSession.waitUntil("work order created") { workOrderDialog() != null }
        val done = workOrderDialog()!!
        done.findViewById<TextView>(R.id.tv_left).performClick()
        val next = shadowOf(a).nextStartedActivity
        assertEquals(MineOrderHistoryListActivity::class.java.name, next.component!!.className)
        val history = Robolectric.buildActivity(MineOrderHistoryListActivity::class.java, next).setup().get()
        MineSession.waitUntil("history") { history.viewModel.observableList.isNotEmpty() }
        MineSession.layOut(history.mBinding.recyclerView)
        assertNotNull(HouseSession.findContaining(history.mBinding.recyclerView, "厨房水管漏水"))
        // its row shows no dead button
        assertEquals(View.GONE, history.mBinding.recyclerView.getChildAt(0).findViewById<View>(R.id.rtv_btn).visibility)
        // a pending order's row opens its details page, not the rating page
        history.mBinding.recyclerView.getChildAt(0).findViewById<View>(R.id.cardView).performClick()
        assertTrue(shadowOf(history).nextStartedActivity.getStringExtra("extra_url")!!.contains("web/owner/workbill.html?id="))
    }

    @Test
    fun emptyDescriptionIsRefused() {
        val a = openFromHousekeeperIcon()
        a.mBinding.rtvSubmit.performClick()
        assertEquals("请填写具体内容", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun repairNeedsPhoneAndBookingTime() {
        val a = openFromHousekeeperIcon()
        a.mBinding.contentEt.setText("门锁坏了")
        a.mBinding.etPhone.setText("")
        a.mBinding.rtvSubmit.performClick()
        assertEquals("请填写手机号码", ShadowToast.getTextOfLatestToast())
        a.mBinding.etPhone.setText("13900000001")
        later(a)
        a.mBinding.rtvSubmit.performClick()
        assertEquals("请选择预约时间", ShadowToast.getTextOfLatestToast())
    }
}

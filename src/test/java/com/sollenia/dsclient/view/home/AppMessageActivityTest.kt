package com.sollenia.dsclient.view.home

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import com.google.gson.JsonObject
import androidx.recyclerview.widget.RecyclerView
import com.sollenia.dsclient.R
import com.sollenia.dsclient.AppQuiet
import com.sollenia.dsclient.TestServer
import com.sollenia.dsclient.TestSession
import com.sollenia.dsclient.view.mine.HouseDetailAuditActivity
import com.sollenia.dsclient.view.BrowerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The message centre the home tab opens lists the user's messages from the stand-in server;
 * opening one marks it read there and opens its page; the search keeps only matching messages; an owner's audit
 * message opens the house's applications, where a waiting one is given an expiry and approved.
 */
@RunWith(RobolectricTestRunner::class)
class AppMessageActivityTest {
    init {
        TestServer.start()
    }

    private fun open(): AppMessageActivity {
        AppQuiet.settle() // earlier tests' late answers would overwrite this sign-in's unite token
        HomeSession.loggedIn()
        val activity = Robolectric.buildActivity(AppMessageActivity::class.java).setup().get()
        HomeSession.waitUntil("the messages") { activity.viewModel.observableList.size == 2 }
        return activity
    }

    private fun rows(recycler: RecyclerView): List<View> {
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 1080, 1920)
        return (0 until recycler.adapter!!.itemCount).map { recycler.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    @Test
    fun listsMessagesAndMarksTheOpenedOneRead() {
        val activity = open()
        val rows = rows(activity.mBinding.recyclerView)
        assertEquals(listOf("您有一笔物业费待缴纳", "您的报修工单已派单"), rows.map { it.findViewById<TextView>(R.id.contents).text.toString() })
        assertTrue(rows.all { it.findViewById<View>(R.id.iv_red).visibility == View.VISIBLE })
        assertEquals(2, HomeSession.unreadMessages())

        // the work-order message opens its page and is read from now on
        rows[1].performClick()
        var started: android.content.Intent? = null
        HomeSession.waitUntil("the read mark and the page") {
            started = started ?: shadowOf(activity).nextStartedActivity
            HomeSession.unreadMessages() == 1 && started != null
        }
        val web = started!!
        assertEquals(BrowerActivity::class.java.name, web.component!!.className)
        assertTrue(web.getStringExtra("extra_url")!!.contains("web/owner/workbill.html"))
        activity.loadData(true)
        HomeSession.waitUntil("the reloaded list") {
            activity.viewModel.observableList.size == 2 && activity.viewModel.observableList[1].bean?.readflag == "1"
        }
        assertEquals("0", activity.viewModel.observableList[0].bean?.readflag)
    }

    @Test
    fun applicationToTheOwnersHouseOpensTheAudit() {
        AppQuiet.settle() // earlier tests' late answers would overwrite this sign-in's unite token
        HomeSession.loggedIn()
        // the owner proves who they are and binds the house in their name (4001)
        HomeSession.unite(HomeSession.session, "c-unite/unite-data/data/users/perfectUserInfo", JsonObject().apply {
            addProperty("realName", "张三"); addProperty("cardType", "1"); addProperty("idNumber", "110101199001011234")
        })
        HomeSession.unite(HomeSession.session, "c-unite/unite-data/houseUser/doBindUserHouseCheck", JsonObject().apply {
            addProperty("houseId", "4001"); addProperty("role", "1")
        })
        // two others apply to live there
        val applicant = HomeSession.serverLogin("13900000009")
        HomeSession.unite(applicant, "c-unite/unite-data/houseUserApply/bindApply", JsonObject().apply {
            addProperty("roomCode", "4001"); addProperty("role", "3"); addProperty("expiryDate", "2027-12-31")
        })
        val other = HomeSession.unite(HomeSession.serverLogin("13900000011"), "c-unite/unite-data/houseUserApply/bindApply", JsonObject().apply {
            addProperty("roomCode", "4001"); addProperty("role", "2")
        }).getAsJsonObject("data").get("houseUserId").asString

        val activity = Robolectric.buildActivity(AppMessageActivity::class.java).setup().get()
        HomeSession.waitUntil("the audit message") { activity.viewModel.observableList.any { it.type == "house_user_check" } }
        val audit = activity.viewModel.observableList.first { it.type == "house_user_check" }
        val rows = rows(activity.mBinding.recyclerView)
        rows[activity.viewModel.observableList.indexOf(audit)].performClick()
        val screen = HouseSession.next(activity, HouseDetailAuditActivity::class.java)
        assertEquals(audit.relateId, screen.intent.getStringExtra("string"))
        val list = screen.mBinding.recyclerView
        fun row(phone: String) = rows(list).first { HouseSession.findContaining(it, phone) != null }
        HomeSession.waitUntil("both applications with their buttons") {
            list.adapter!!.itemCount == 2 && rows(list).all { it.findViewById<View>(R.id.rtv_yes).visibility == View.VISIBLE }
        }
        // onCreate and onResume each load the list: a load still on its way would answer after the change's reload
        AppQuiet.settle(endSessions = false)

        // the tenant's expiry moves to a later day
        row("13900000009").findViewById<View>(R.id.tv_time).performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(2030, 0, 31) }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        HomeSession.waitUntil("the new expiry") { HouseSession.findContaining(row("13900000009"), "2030-01-31") != null }
        assertTrue(TestSession.toastShown("时间修改成功"))
        // the owner refused the other one on another phone: approving it here is refused by the server
        HomeSession.unite(HomeSession.session, "c-unite/unite-clientside/cos/users/refusedHouseBindingAudit", JsonObject().apply { addProperty("houseUserId", other) })
        row("13900000011").findViewById<View>(R.id.rtv_yes).performClick()
        HomeSession.waitUntil("the refusal") { TestSession.toastShown("该申请已处理") }
        // the tenant is approved; decided rows show no buttons
        row("13900000009").findViewById<View>(R.id.rtv_yes).performClick()
        HomeSession.waitUntil("the decided rows") { list.adapter!!.itemCount == 2 && rows(list).none { it.findViewById<View>(R.id.rtv_yes).visibility == View.VISIBLE } }
        // the approved tenant is bound; the refused applicant holds no house
        assertEquals(listOf("2", null), listOf(applicant, HomeSession.serverLogin("13900000011")).map { HouseSession.houses(it)["4001"] })
    }

    @Test
    fun searchKeepsMatchingMessages() {
        val activity = open()
        activity.keywords = "工单"
        activity.loadData(true)
        HomeSession.waitUntil("the filtered list") { activity.viewModel.observableList.size == 1 }
        assertEquals("您的报修工单已派单", activity.viewModel.observableList[0].message)
    }
}

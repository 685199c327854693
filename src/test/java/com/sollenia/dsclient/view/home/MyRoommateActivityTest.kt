/*
 * Exercises the household-members flow under Robolectric against TestServer, started once per
 * class. Before each test the new user is logged in, verified as 李四 and bound to house 4003, so
 * members() can reach MyRoommateActivity through the Mine tab's house card. The form helper fills
 * and submits the add-member form. rowShowing searches every RecyclerView that lists finds under a
 * root, scrolling position by position until a row holding a name appears. Results are read from
 * toasts, started intents and HouseSession.houses for each affected phone's login, with waits
 * bounded by SLOW.
 */
package com.sollenia.dsclient.view.home

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import com.google.gson.JsonObject
import com.sollenia.dsclient.R
import com.sollenia.dsclient.TestServer
import com.sollenia.dsclient.helper.utils.MemCache
import com.sollenia.dsclient.view.mine.MineSession
import com.sollenia.dsclient.view.mine.AddRoommateAddActivity
import com.sollenia.dsclient.view.mine.AddRoommateSuccessActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.Calendar

/**
 * The owner of 1栋1单元201 (李四, verified, house bound) adds a family member with the form's
 * checks (name, phone, ID number), sees the household on the members screen, removes a member, and
 * may not move a tenant's expiry to today.
 */
// A phone-sized screen: on Robolectric's default 470dp one the header above the member pager fills it all.
@Config(qualifiers = "w360dp-h720dp")
@RunWith(RobolectricTestRunner::class)
class MyRoommateActivityTest {
    companion object {
        /** A loaded CI machine loads (and instruments) the screens' classes during the first waits. */
        const val SLOW = 30_000L

        /** Before the class's first Application is created: Constants reads the setting once. */
        @JvmStatic
        @BeforeClass
        fun server() {
            TestServer.start()
        }
    }

    @Before
    fun ownerWithAHouse() {
        HouseSession.loggedIn(HouseSession.NEW_USER)
        HouseSession.verify("李四", HouseSession.LISI_ID)
        HouseSession.bindInName("4003")
    }

    /** Mine's house card → 同住人: the members of the default house, as the user opens them. */
    private fun members(): MyRoommateActivity {
        val mine = MineSession.mineTab()
        // The house card is clicked only once a default house is cached, since that card is what
        // leads to the members screen.
        HouseSession.waitUntil("the default house on the Mine tab", SLOW) { MemCache.currentDefaultHouse != null }
        HouseSession.later()
        mine.mBinding.llNewMineMyHouseNumber.performClick()
        // mine is a fragment, so the started Activity is looked up from its host activity.
        return HouseSession.next(mine.requireActivity(), MyRoommateActivity::class.java)
    }

    /**
     * Each call overwrites all three fields, so a bad value from one check never carries into the
     * next; the text is set directly, with no key events.
     */
    private fun form(screen: AddRoommateAddActivity, name: String, phone: String, idNumber: String) {
        screen.findViewById<TextView>(R.id.add_roommate_txt_name).text = name
        screen.findViewById<TextView>(R.id.add_roommate_txt_phone).text = phone
        screen.findViewById<TextView>(R.id.add_roommate_txt_idnumber).text = idNumber
        HouseSession.later()
        screen.findViewById<View>(R.id.submit_add_roommate_layout_btn).performClick()
    }

    /** The member row showing [name], scrolled into its list as the user scrolls (a row is taller than the pager). */
    private fun rowShowing(root: View, name: String): View? {
        // A list with no adapter counts as zero items and is skipped.
        for (list in lists(root)) for (i in 0 until (list.adapter?.itemCount ?: 0)) {
            // Scrolling only requests the row; idling the main Looper runs the layout pass so the
            // item at position i exists before it is searched.
            list.scrollToPosition(i)
            shadowOf(android.os.Looper.getMainLooper()).idle()
            // The row is taken from the list where the text was found; null means no position of
            // any list showed the name.
            HouseSession.findContaining(list, name)?.let { return HouseSession.row(list, name) }
        }
        return null
    }

    /**
     * Collects RecyclerViews depth first, but does not descend into a RecyclerView, so lists
     * nested inside another list's rows are not returned.
     */
    private fun lists(v: View): List<RecyclerView> = when (v) {
        is RecyclerView -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { lists(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun addsAFamilyMemberAfterTheFormsChecks() {
        val household = members()
        HouseSession.later()
        household.findViewById<View>(R.id.my_roommate_btn_layout_btn).performClick()
        val start = HouseSession.next(household, AddRoommateActivity::class.java)
        HouseSession.later()
        start.findViewById<View>(R.id.roommate_btn_add).performClick()
        val screen = HouseSession.next(start, AddRoommateAddActivity::class.java)
        assertEquals(AddRoommateAddActivity.PAGE_TYPE_ADD, screen.intent.getStringExtra(AddRoommateAddActivity.PAGE_TYPE))
        HouseSession.waitUntil("the default house preselected", SLOW) {
            screen.findViewById<TextView>(R.id.add_roommate_select_house_txt).text.contains("201")
        }

        // Each triple is name, phone and expected toast, with a valid ID number so only the name
        // or phone can fail. For example, 王小明王小明王小明王小 has 11 Chinese characters, over the limit of
        // 10, and Wangxiaomingwangxiaoming has 24 letters, over 20.
        val checks = listOf(
            Triple("", "13900000011", "请输入真实姓名"),
            Triple("王小明2", "13900000011", "姓名只能是中文和英文"),
            Triple("王小明王小明王小明王小", "13900000011", "中文不能超过10个字符"),
            Triple("Wangxiaomingwangxiaoming", "13900000011", "英文不能超过20个字符"),
            Triple("王小明", "", "请输入手机号码"))
        for ((name, phone, message) in checks) {
            form(screen, name, phone, "110101201001011239")
            assertEquals(message, ShadowToast.getTextOfLatestToast())
        }
        form(screen, "王小明", "13900000011", "")
        assertEquals("请输入证件号码", ShadowToast.getTextOfLatestToast())
        form(screen, "王小明", "13900000011", "1101012010010112")
        assertEquals("证件号码错误", ShadowToast.getTextOfLatestToast())

        form(screen, "王小明", "13900000011", "110101201001011239")
        // peekNextStartedActivity checks without consuming the intent, so the next line can still
        // take it with nextStartedActivity.
        HouseSession.waitUntil("the success screen", SLOW) { shadowOf(screen).peekNextStartedActivity() != null }
        assertEquals(AddRoommateSuccessActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        assertEquals("2", HouseSession.houses(HouseSession.login("13900000011").first)["4003"])
    }

    @Test
    fun removesAMemberAndKeepsATenantsExpiryAfterToday() {
        // Both members are added straight through the API on 4003: one with role "2", and one with
        // role "3" and an expiry date, the row later used for the date check.
        HouseSession.post("partner/doAddRoommate", JsonObject().apply {
            addProperty("houseId", "4003"); addProperty("role", "2"); addProperty("realName", "王小明")
            addProperty("phone", "13900000011"); addProperty("cardType", "1"); addProperty("idNumber", "110101201001011239")
        })
        HouseSession.post("partner/doAddRoommate", JsonObject().apply {
            addProperty("houseId", "4003"); addProperty("role", "3"); addProperty("realName", "赵租客")
            addProperty("phone", "13900000012"); addProperty("cardType", "1"); addProperty("idNumber", "110101199505051231")
            addProperty("expiryDate", "2099-12-31 00:00:00")
        })
        // a third one applies to live there
        val applicant = HouseSession.login("13900000013").first
        // The request's houseUserId is what the owner's approval call below needs.
        val applied = HouseSession.unite("c-unite/unite-data/houseUserApply/bindApply", JsonObject().apply {
            addProperty("roomCode", "4003"); addProperty("role", "2")
        }, applicant).getAsJsonObject("data").get("houseUserId").asString
        val screen = members()
        val root = screen.window.decorView
        HouseSession.waitUntil("the household", SLOW) { rowShowing(root, "赵租客") != null && rowShowing(root, "用户0013") != null }

        // The owner approved the applicant on another phone: refusing the row still shown here is refused.
        HouseSession.unite("c-unite/unite-clientside/cos/users/acceptHouseBindingAudit", JsonObject().apply {
            addProperty("houseUserId", applied); addProperty("role", "2")
        })
        // The approval happened after the list loaded, so the screen still offers the applicant's
        // row when tv_left is pressed, and the server must answer 该申请已处理.
        HouseSession.later()
        rowShowing(root, "用户0013")!!.findViewById<View>(R.id.roommate_rv_item_btn).performClick()
        HouseSession.later()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_left).performClick()
        HouseSession.waitUntil("the refusal refused", SLOW) { ShadowToast.getTextOfLatestToast() == "该申请已处理" }
        assertEquals("2", HouseSession.houses(applicant)["4003"])

        // The tenant's expiry may not move to today.
        HouseSession.later()
        rowShowing(root, "赵租客")!!.findViewById<View>(R.id.roommate_rv_item_date_layout_image).performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        val today = Calendar.getInstance()
        // Calendar.MONTH is zero-based, as DatePickerDialog.updateDate expects, so today's fields
        // pass straight through.
        picker.updateDate(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH))
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling lets the date-set callback run and post its toast before it is read.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals("有效期不能选择小于等于当前日期", ShadowToast.getTextOfLatestToast())

        // Remove the family member.
        HouseSession.later()
        rowShowing(root, "王小明")!!.findViewById<View>(R.id.roommate_rv_item_btn).performClick()
        // tv_right confirms the removal; only the family member loses 4003, while the tenant's
        // phone still holds it.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_right).performClick()
        HouseSession.waitUntil("the member removed", SLOW) { ShadowToast.getTextOfLatestToast() == "用户移除成功" }
        assertFalse(HouseSession.houses(HouseSession.login("13900000011").first).containsKey("4003"))
        assertTrue(HouseSession.houses(HouseSession.login("13900000012").first).containsKey("4003"))
    }
}

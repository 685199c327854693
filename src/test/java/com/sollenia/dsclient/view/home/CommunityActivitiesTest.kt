/*
 * Tests community activities from the signed-in user's side: the list, an activity's page, its
 * sign-up form and the user's own activities. A chain of helpers does the navigation. openPage
 * builds the list, either from the home tab through listFromHome or straight from an Intent, and
 * taps the seed activity's row. It returns the web page's controller. tapPageButton waits for the
 * page's button to show a given text, taps it and hands back the Intent it started, which openForm
 * turns into the sign-up form. fill and submit then work that form, and the server's side is read
 * back through MineSession.unite.
 */
package com.sollenia.dsclient.view.home

import android.app.Application
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.sollenia.dsclient.R
import com.sollenia.dsclient.TestServer
import com.sollenia.dsclient.TestSession
import com.sollenia.dsclient.helper.weight.ActivitiesAddItemRowInputView
import com.sollenia.dsclient.view.BrowerActivity
import com.sollenia.dsclient.view.MainActivity
import com.sollenia.dsclient.view.mine.MineSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/**
 * Community activities. "My activities" as the Mine menu opens it; an activity's page as the list opens it
 * (the signed-in shell's home tab → 社区活动 → its row), whose button opens the sign-up form, with its row checks and
 * the quota; my submitted forms from the page's button once signed up.
 */
@RunWith(RobolectricTestRunner::class)
class CommunityActivitiesTest {

    /**
     * Runs for each test instance. Besides starting the server, TestServer.start() returns its
     * base URL, which openPage later checks the page's URL against.
     */
    init {
        TestServer.start()
    }

    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() = MineSession.loggedIn()

    private fun openMyActivities(): CommunityActivitiesActivity {
        // With IS_MY_ACTIVITIES set, the screen lists only the user's own activities, as the Mine
        // menu opens it.
        val intent = Intent(app, CommunityActivitiesActivity::class.java).putExtra(CommunityActivitiesActivity.IS_MY_ACTIVITIES, true)
        return Robolectric.buildActivity(CommunityActivitiesActivity::class.java, intent).setup().get()
    }

    /** The signed-in shell's home tab, its 社区活动 tapped: the list it opens. */
    private fun listFromHome(): CommunityActivitiesActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // single() fails the test if the shell holds no home fragment or more than one.
        val home = main.supportFragmentManager.fragments.filterIsInstance<NewFourHomeFragment>().single()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) // a frame passes: the bindings attach their click listeners
        home.mBinding.newSheQuActivitiesRlMore.performClick()
        return Robolectric.buildActivity(CommunityActivitiesActivity::class.java, MineSession.opened(main, CommunityActivitiesActivity::class.java))
            .setup().get()
    }

    /** The list (as the home tab opens it) shows the seed activities; its 社区亲子运动会 row tapped opens that activity's page. */
    private fun openPage(list: CommunityActivitiesActivity = Robolectric.buildActivity(CommunityActivitiesActivity::class.java,
            Intent(app, CommunityActivitiesActivity::class.java)).setup().get()): ActivityController<BrowerActivity> {
        val rows = list.mBinding.recyclerView
        // Rows arrive after a network answer on a real thread, so the count is polled while the
        // looper idles; a missing adapter counts as zero.
        MineSession.waitUntil("activities listed") { (rows.adapter?.itemCount ?: 0) > 0 }
        // Measuring and laying out the list creates its child views, which getChildAt below needs.
        MineSession.layOut(rows)
        assertTrue(MineSession.texts(rows).let { it.contains("社区亲子运动会") && it.contains("冬季义诊") })
        (0 until rows.childCount).map { rows.getChildAt(it) }.first { MineSession.texts(it).contains("社区亲子运动会") }.performClick()
        val intent = shadowOf(list).nextStartedActivity
        // For example, the URL must begin with the server base, then web/owner/activity.html?id=
        // with the seed activity's id, then "&" for more parameters.
        assertTrue(intent.getStringExtra("extra_url")!!.startsWith(TestServer.start() + "web/owner/activity.html?id=${MineSession.ACTIVITY_ID}&"))
        // Returns the controller rather than the activity, so a test can pause and resume the page
        // later.
        return Robolectric.buildActivity(BrowerActivity::class.java, intent).setup()
    }

    private fun tap(button: View) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) // past the double-tap guard
        button.performClick()
    }

    /** The page's button once the activity's state set it to [text], tapped: the screen it opens. */
    private fun tapPageButton(page: BrowerActivity, text: String): Intent {
        val button = page.mBinding.communityActivitiesLayoutBtn
        // The button's text is set only once the activity's state has loaded. detail reports the
        // text it last read if the wait times out.
        TestSession.idleUntil("page button reads $text", detail = { button.text.toString() }) { button.text.toString() == text }
        assertNotEquals("its words read on its colour", button.delegate.backgroundColor, button.currentTextColor)
        tap(button)
        var next: Intent? = null
        // nextStartedActivity hands each Intent out once, so the first non-null one is kept in
        // next inside the wait.
        MineSession.waitUntil("next screen") { shadowOf(page).nextStartedActivity?.also { next = it } != null }
        return next!!
    }

    private fun openForm(page: BrowerActivity): CommunityActivitiesAddActivity {
        val form = Robolectric.buildActivity(CommunityActivitiesAddActivity::class.java, tapPageButton(page, "我要报名")).setup().get()
        // The form builds its input rows after it is created, so this waits until at least one
        // exists.
        MineSession.waitUntil("form rows built") { inputRows(form.mBinding.communityActivitiesAddContent).isNotEmpty() }
        return form
    }

    /**
     * Collects input rows depth first in view order. A row is not searched further, since the
     * first branch matches it before the ViewGroup branch.
     */
    private fun inputRows(v: View): List<ActivitiesAddItemRowInputView> = when (v) {
        is ActivitiesAddItemRowInputView -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { inputRows(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun fill(form: CommunityActivitiesAddActivity, title: String, text: String) {
        // first throws when no row carries the title, which fails the test.
        val row = inputRows(form.mBinding.communityActivitiesAddContent)
            .first { it.findViewById<TextView>(R.id.activities_add_item_card_row_input_title).text.toString() == title }
        row.findViewById<EditText>(R.id.activities_add_item_card_row_input_text).setText(text)
    }

    private fun submit(form: CommunityActivitiesAddActivity) = tap(form.mBinding.communityActivitiesAddLayoutBtn)

    @Test
    fun signUpShowsInMyActivitiesWithTheForm() {
        val before = openMyActivities()
        // Before any sign-up, the list is hidden and the empty view's text is shown instead.
        MineSession.waitUntil("empty list") { before.mBinding.recyclerView.visibility == View.GONE }
        assertEquals("暂无我的活动", before.mBinding.includeView!!.tvEmpty.text.toString())

        // This page is reached through the home tab, so this test covers the whole path the user
        // takes.
        val page = openPage(listFromHome())
        val form = openForm(page.get())
        fill(form, "姓名", "张三")
        fill(form, "联系电话", "13900000001")
        submit(form)
        var result: Intent? = null
        MineSession.waitUntil("result shown") { shadowOf(form).nextStartedActivity?.also { result = it } != null }
        assertEquals(CommunityActivitiesResultActivity::class.java.name, result!!.component!!.className)
        assertEquals("报名成功", result!!.getStringExtra(CommunityActivitiesResultActivity.ACTIVITIES_RESULT_TITLE))
        val shown = Robolectric.buildActivity(CommunityActivitiesResultActivity::class.java, result).setup().get()
        assertEquals("报名成功", shown.mBinding.activitiesResultTitle.text.toString())

        // my activities now lists it; the next page has no more
        val mine = openMyActivities()
        val list = mine.mBinding.recyclerView
        MineSession.waitUntil("my activity listed") { (list.adapter?.itemCount ?: 0) > 0 }
        MineSession.layOut(list)
        assertTrue(MineSession.texts(list).any { it.contains("社区亲子运动会") })
        // false asks for the following page. The user has only one activity, so the screen reports
        // there are no more.
        mine.loadData(false)
        MineSession.waitUntil("no more") { TestSession.toastShown("没有更多活动了") }

        // back on the page, its button shows my submitted form
        page.pause().resume()
        val detail = Robolectric.buildActivity(CommunityActivitiesDetailesActivity::class.java,
            tapPageButton(page.get(), "已报名，点击查看报名信息")).setup().get()
        val forms = detail.mBinding.activitiesDetailesItemRecyclerView
        MineSession.waitUntil("my form listed") { (forms.adapter?.itemCount ?: 0) > 0 }
        MineSession.layOut(forms)
        val texts = MineSession.texts(forms)
        // texts.toString() is the failure message, so a failure shows every row's text.
        assertTrue(texts.toString(), texts.any { it.contains("张三") } && texts.any { it.contains("13900000001") })
    }

    @Test
    fun formChecksEachRequiredRowBeforeSending() {
        // The list here is opened straight from an Intent, without the home tab.
        val form = openForm(openPage().get())
        submit(form)
        MineSession.waitUntil("name asked for") { ShadowToast.getTextOfLatestToast() == "请填写姓名" }
        fill(form, "姓名", "张三")
        submit(form)
        MineSession.waitUntil("phone asked for") { ShadowToast.getTextOfLatestToast() == "请填写联系电话" }
        // No result screen was started, so the form never counted as sent.
        assertNull(shadowOf(form).nextStartedActivity)
        // nothing reached the server
        val mine = MineSession.unite("c-unite/unite-clientside/activity/getRegistrationFormsById?activityId=${MineSession.ACTIVITY_ID}", "{}")
        // The forms query for the seed activity finds no records.
        assertEquals(0, mine.getAsJsonObject("data").getAsJsonArray("record").size())
    }

    @Test
    fun fullActivityRefusesTheSignUp() {
        val form = openForm(openPage().get())
        // meanwhile the other 30 places are taken
        val card = """{"activityId":"${MineSession.ACTIVITY_ID}","fieldData":[{"fieldCode":"name","data":"某人","required":true},{"fieldCode":"phone","data":"13900000009","required":true}]}"""
        // joinToString wraps thirty comma-separated copies of card in brackets, so one save call
        // takes all thirty places.
        MineSession.unite("c-unite/unite-clientside/activity/saveRegistrationActivityData", (1..30).joinToString(",", "[", "]") { card })
        fill(form, "姓名", "张三")
        fill(form, "联系电话", "13900000001")
        submit(form)
        // The refusal arrives from a network thread, so the toast is polled rather than read at
        // once.
        MineSession.waitUntil("quota message") { TestSession.toastShown("名额已满，感谢您的支持") }
        // The form opened no result screen after the refusal.
        assertNull(shadowOf(form).nextStartedActivity)
    }
}

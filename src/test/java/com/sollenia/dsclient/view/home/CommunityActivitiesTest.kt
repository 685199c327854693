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
import com.sollenia.dsclient.model.data.ActivitiesDetailesUniteBean
import com.sollenia.dsclient.view.mine.MineSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/**
 * J35: community activities. "My activities" as the Mine menu opens it; the sign-up form as the activity's page opens
 * it (the activity's bean under KEY_ACTIVITIES_REGISTERTION), with its row checks and the quota; my submitted forms.
 */
@RunWith(RobolectricTestRunner::class)
class CommunityActivitiesTest {

    init {
        TestServer.start()
    }

    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() = MineSession.loggedIn()

    /** The activity as its page hands it to the form: sign-ups limited to 3 people at a time. */
    private fun bean() = ActivitiesDetailesUniteBean(id = MineSession.ACTIVITY_ID, registrationLimitType = 2, registrationMemberLimit = 3)

    private fun openMyActivities(): CommunityActivitiesActivity {
        val intent = Intent(app, CommunityActivitiesActivity::class.java).putExtra(CommunityActivitiesActivity.IS_MY_ACTIVITIES, true)
        return Robolectric.buildActivity(CommunityActivitiesActivity::class.java, intent).setup().get()
    }

    private fun openForm(): CommunityActivitiesAddActivity {
        val intent = Intent(app, CommunityActivitiesAddActivity::class.java)
            .putExtra(CommunityActivitiesAddActivity.KEY_ACTIVITIES_REGISTERTION, bean())
        val form = Robolectric.buildActivity(CommunityActivitiesAddActivity::class.java, intent).setup().get()
        MineSession.waitUntil("form rows built") { inputRows(form.mBinding.communityActivitiesAddContent).isNotEmpty() }
        return form
    }

    private fun inputRows(v: View): List<ActivitiesAddItemRowInputView> = when (v) {
        is ActivitiesAddItemRowInputView -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { inputRows(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun fill(form: CommunityActivitiesAddActivity, title: String, text: String) {
        val row = inputRows(form.mBinding.communityActivitiesAddContent)
            .first { it.findViewById<TextView>(R.id.activities_add_item_card_row_input_title).text.toString() == title }
        row.findViewById<EditText>(R.id.activities_add_item_card_row_input_text).setText(text)
    }

    private fun submit(form: CommunityActivitiesAddActivity) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) // past the double-tap guard
        form.mBinding.communityActivitiesAddLayoutBtn.performClick()
    }

    @Test
    fun signUpShowsInMyActivitiesWithTheForm() {
        val before = openMyActivities()
        MineSession.waitUntil("empty list") { before.mBinding.recyclerView.visibility == View.GONE }
        assertEquals("暂无我的活动", before.mBinding.includeView!!.tvEmpty.text.toString())

        val form = openForm()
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
        mine.loadData(false)
        MineSession.waitUntil("no more") { TestSession.toastShown("没有更多活动了") }

        // my submitted form
        val detailIntent = Intent(app, CommunityActivitiesDetailesActivity::class.java)
            .putExtra(CommunityActivitiesDetailesActivity.ACTIVITIES_DETAILES_BEAN, bean())
        val detail = Robolectric.buildActivity(CommunityActivitiesDetailesActivity::class.java, detailIntent).setup().get()
        val forms = detail.mBinding.activitiesDetailesItemRecyclerView
        MineSession.waitUntil("my form listed") { (forms.adapter?.itemCount ?: 0) > 0 }
        MineSession.layOut(forms)
        val texts = MineSession.texts(forms)
        assertTrue(texts.toString(), texts.any { it.contains("张三") } && texts.any { it.contains("13900000001") })
    }

    @Test
    fun formChecksEachRequiredRowBeforeSending() {
        val form = openForm()
        submit(form)
        MineSession.waitUntil("name asked for") { ShadowToast.getTextOfLatestToast() == "请填写姓名" }
        fill(form, "姓名", "张三")
        submit(form)
        MineSession.waitUntil("phone asked for") { ShadowToast.getTextOfLatestToast() == "请填写联系电话" }
        assertNull(shadowOf(form).nextStartedActivity)
        // nothing reached the server
        val mine = MineSession.unite("c-unite/unite-clientside/activity/getRegistrationFormsById?activityId=${MineSession.ACTIVITY_ID}", "{}")
        assertEquals(0, mine.getAsJsonObject("data").getAsJsonArray("record").size())
    }

    @Test
    fun fullActivityRefusesTheSignUp() {
        // the other 30 places are taken
        val card = """{"activityId":"${MineSession.ACTIVITY_ID}","fieldData":[{"fieldCode":"name","data":"某人","required":true},{"fieldCode":"phone","data":"13900000009","required":true}]}"""
        MineSession.unite("c-unite/unite-clientside/activity/saveRegistrationActivityData", (1..30).joinToString(",", "[", "]") { card })

        val form = openForm()
        fill(form, "姓名", "张三")
        fill(form, "联系电话", "13900000001")
        submit(form)
        MineSession.waitUntil("quota message") { TestSession.toastShown("名额已满，感谢您的支持") }
        assertNull(shadowOf(form).nextStartedActivity)
    }
}

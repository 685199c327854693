package com.sollenia.dsclient.view.home

import android.view.View
import android.widget.TextView
import com.google.gson.JsonObject
import com.sollenia.dsclient.R
import com.sollenia.dsclient.TestServer
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * A verified user sees their real-name info, corrects the name with the form's checks and
 * gets the results screen; the server now holds the corrected name.
 */
@RunWith(RobolectricTestRunner::class)
class CertificationUpdateActivityTest {
    companion object {
        /** Before the class's first Application is created: Constants reads the setting once. */
        @JvmStatic
        @BeforeClass
        fun server() {
            TestServer.start()
        }
    }

    @Before
    fun verifiedUser() {
        // verify below takes its default session from PrefsUtils, so it acts as the user this line
        // has just stored.
        HouseSession.loggedIn(HouseSession.NEW_USER)
        HouseSession.verify("赵六", HouseSession.FREE_ID)
    }

    private fun submit(screen: CertificationUpdateActivity, name: String, number: String) {
        screen.findViewById<TextView>(R.id.et_name).text = name
        screen.findViewById<TextView>(R.id.et_number).text = number
        // Two seconds of looper time pass first, or the app's double-tap guard would drop this
        // click so soon after the previous one.
        HouseSession.later()
        screen.findViewById<View>(R.id.btn_exit).performClick()
    }

    @Test
    fun correctsTheRealName() {
        // A verified user's 实名认证 row in Settings.
        val shown = HouseSession.fromSettings(SetShowBirthdayActivity::class.java, verified = true)
        HouseSession.waitUntil("the real-name info") { shown.findViewById<TextView>(R.id.set_show_birthday_name).text.toString() == "赵六" }
        assertEquals("身份证", shown.findViewById<TextView>(R.id.set_show_birthday_card_type).text.toString())
        assertEquals(HouseSession.FREE_ID, shown.findViewById<TextView>(R.id.set_show_birthday_id_card_number).text.toString())
        shown.findViewById<View>(R.id.tv_change_id_card).performClick()
        val next = shadowOf(shown).nextStartedActivity
        assertEquals(CertificationUpdateActivity::class.java.name, next.component!!.className)

        val screen = Robolectric.buildActivity(CertificationUpdateActivity::class.java, next).setup().get()
        // No ID type picked yet: nothing is sent.
        submit(screen, "赵六六", HouseSession.FREE_ID)
        // The ID-type check comes first: a valid name and number are still refused, and the screen
        // stays open.
        assertEquals("请选择证件类型", ShadowToast.getTextOfLatestToast())
        assertEquals(false, screen.isFinishing)
        // The ID type, as the user picks it.
        HouseSession.later()
        screen.findViewById<View>(R.id.ll_types_of).performClick()
        // Picking the dialog's ID-card entry sets the type, so the submits below get past that
        // check and meet the name and number checks in turn.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<View>(R.id.select_idcard).performClick()
        submit(screen, "", HouseSession.FREE_ID)
        assertEquals("请输入真实姓名", ShadowToast.getTextOfLatestToast())
        submit(screen, "赵6", HouseSession.FREE_ID)
        assertEquals("姓名只能是中文和英文", ShadowToast.getTextOfLatestToast())
        submit(screen, "赵六六", "")
        assertEquals("请输入证件号码", ShadowToast.getTextOfLatestToast())
        // This number is one character longer than FREE_ID, so only the number check fails.
        submit(screen, "赵六六", "11010120000101567X1")
        assertEquals("证件号码错误", ShadowToast.getTextOfLatestToast())

        submit(screen, "赵六六", HouseSession.FREE_ID)
        // The screen finishes only after the server has answered on another thread, so the test
        // idles until it does.
        HouseSession.waitUntil("the results screen") { screen.isFinishing }
        val result = shadowOf(screen).nextStartedActivity
        assertEquals(CertificationResultsActivity::class.java.name, result.component!!.className)
        assertEquals("赵六六", result.getStringExtra(CertificationResultsActivity.RESULTS_NAME))
        // The info screen closes on the update's event.
        assertEquals(true, shown.isFinishing)
        // Queried as the stored session, so this is the corrected user's record as the server now
        // holds it.
        val held = HouseSession.unite("c-unite/unite-data/data/users/doQueryAuthUser", JsonObject()).getAsJsonObject("data")
        assertEquals("赵六六", held.get("realName").asString)
    }
}

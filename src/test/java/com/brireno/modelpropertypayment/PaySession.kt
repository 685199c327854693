package com.brireno.modelpropertypayment

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.brireno.modelpropertypayment.ui.activity.PropertyPaymentActivity
import com.brireno.modelpropertypayment.ui.adapter.PropertyPaymentAdapter
import com.sollenia.dsclient.TestServer
import com.sollenia.dsclient.TestSession
import com.sollenia.dsclient.helper.utils.PrefsUtils
import org.robolectric.Robolectric

/**
 * The state the payment screens start from: an owner of the seed data has signed in with an SMS
 * code, has the unite token the app keeps, has verified the identity and bound a house, all
 * through the stand-in server, and the app's preferences hold the ids and token the way the app
 * stores them. 张三 owns house 4001 (示例花园, with unpaid bills); 李四 owns 4007 (no bills).
 */
object PaySession {
    const val PROJECT_ID = "1001"
    const val HOUSE_ID = "4001"
    const val SETTLED_HOUSE_ID = "4007"

    fun signIn() = signIn("13900000001", "张三", "110101199001011234", HOUSE_ID)

    fun signInSettled() = signIn("13900000002", "李四", "110101198502023456", SETTLED_HOUSE_ID)

    private fun signIn(phone: String, name: String, idNumber: String, houseId: String) {
        TestSession.reset(agreed = false)
        val base = TestServer.start()
        val login = TestSession.signIn(phone, loginType = "")
        val token = TestSession.uniteToken(login.sessionId)
        val access = token.get("accessToken").asString
        TestSession.post(base + "c-unite/unite-data/data/users/checkUserInfo",
            """{"userName":"$name","idNumber":"$idNumber","cardType":"1"}""", access)
        TestSession.post(base + "c-unite/unite-data/houseUser/doBindUserHouseCheck", """{"houseId":"$houseId","role":"1"}""", access)

        PrefsUtils.getInstance().putString("cloudSessionId", login.sessionId)
        PrefsUtils.getInstance().putString("cloudUserId", login.userId)
        TestSession.storeUniteToken(token)
    }

    /**
     * The user's way in: the house list (the unified fee entry), which also sets up the module's
     * preferences and state pages for the screens it opens. Returns once the houses are listed.
     */
    fun openHouseList(): PropertyPaymentActivity {
        val activity = Robolectric.buildActivity(PropertyPaymentActivity::class.java).setup().get()
        val adapter = activity.findViewById<RecyclerView>(R.id.rv_my_house).adapter as PropertyPaymentAdapter
        idleUntil { adapter.data.isNotEmpty() }
        return activity
    }

    /** The house list's first row, laid out, whose links and buttons the user taps. */
    fun firstHouseRow(houses: PropertyPaymentActivity): View {
        val list = houses.findViewById<RecyclerView>(R.id.rv_my_house)
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(0)!!.itemView
    }

    /**
     * Runs the main looper until done() holds (the answers of the server arrive on other threads).
     */
    fun idleUntil(timeoutMs: Long = TestSession.TIMEOUT_MS, done: () -> Boolean) =
        TestSession.idleUntil("the screen's answer", timeoutMs,
            { "last toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() }, done)
}

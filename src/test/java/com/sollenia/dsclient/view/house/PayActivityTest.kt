package com.sollenia.dsclient.view.house

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.brireno.modelpropertypayment.R as PayR
import com.brireno.modelpropertypayment.ui.activity.PropertyPaymentActivity
import com.brireno.modelpropertypayment.ui.adapter.PropertyPaymentAdapter
import com.google.gson.JsonObject
import com.pelnolio.manager.utils.UniEvent
import com.sollenia.dsclient.TestServer
import com.sollenia.dsclient.helper.utils.AppIconsUtils
import com.sollenia.dsclient.view.MainActivity
import com.sollenia.dsclient.view.housekeeper.HousekeeperFragment
import com.sollenia.dsclient.view.mine.MineSession
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/**
 * J23's way in and J24: on the housekeeper tab the unified fee icon opens the payment module's house list (the
 * ARouter route WanApp registers); a property-fee mini-app's pay event (WYJF_GO_NOWJF) reaches MainActivity, which
 * opens the app's own pay screen; paying with Alipay creates the order (its request carries the signed-in session in
 * the pay head, which the server checks), the Alipay stand-in answers unpaid, and the order stays unpaid on the server.
 */
@RunWith(RobolectricTestRunner::class)
class PayActivityTest {

    init {
        TestServer.start()
    }

    private val app: Application get() = ApplicationProvider.getApplicationContext()
    private lateinit var controller: ActivityController<MainActivity>

    @Before
    fun setUp() {
        MineSession.loggedIn()
        controller = Robolectric.buildActivity(MainActivity::class.java, Intent()).setup()
    }

    @org.junit.After
    fun tearDown() {
        // MainActivity listens on the process-wide EventBus until it is destroyed
        controller.pause().stop().destroy()
    }

    @Test
    fun unifiedFeeIconOpensThePaymentModulesHouseList() {
        val main = controller.get()
        main.mBinding.itemCenter.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val tab = main.supportFragmentManager.fragments.filterIsInstance<HousekeeperFragment>().first()
        val code = AppIconsUtils.getInstance().appWYJF
        MineSession.waitUntil("service icons") { tab.appList.any { it.appCode == code } }
        val fee = tab.appList.first { it.appCode == code }
        // ARouter keeps the Application of its one init per process; each test here has its own Application
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, app)
        tab.itemOnClick.ItemOnClick(fee, tab.appList.indexOf(fee))

        // ARouter starts it from the application once its interceptors have run
        var started: Intent? = null
        MineSession.waitUntil("payment module opened") {
            started = started ?: generateSequence { shadowOf(app).nextStartedActivity }
                .firstOrNull { it.component?.className == PropertyPaymentActivity::class.java.name }
            started != null
        }
        val houses = Robolectric.buildActivity(PropertyPaymentActivity::class.java, started).setup().get()
        val adapter = houses.findViewById<RecyclerView>(PayR.id.rv_my_house).adapter as PropertyPaymentAdapter
        MineSession.waitUntil("houses with their bills") { adapter.data.isNotEmpty() }
        assertEquals("4001", adapter.data.first().houseId)
    }

    @Test
    fun miniAppPayEventOpensThePayScreenAndTheAlipayOrderStaysUnpaid() {
        val main = controller.get()
        // Alipay is installed (it answers alipays: links); its SDK stand-in answers every payment unpaid
        shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName("com.eg.android.AlipayGphone", "Alipay"))
        shadowOf(app.packageManager).addIntentFilterForActivity(ComponentName("com.eg.android.AlipayGphone", "Alipay"),
            IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("alipays") })
        check(Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startApp")).resolveActivity(app.packageManager) != null)

        val webOrder = "WY" + System.nanoTime()
        // what the uni-MP host hands the app for a mini-app's event
        EventBus.getDefault().post(UniEvent("", "WYJF_GO_NOWJF",
            """{"amountYuan":"120.5","webOrder":"$webOrder","payChannel":"normal","sceneCode":"WYJF","projectId":"1001","houseId":"4001"}"""))
        shadowOf(Looper.getMainLooper()).idle()
        val intent = generateSequence { shadowOf(main).nextStartedActivity }
            .first { it.component?.className == PayActivity::class.java.name }

        val pay = Robolectric.buildActivity(PayActivity::class.java, intent).setup().get()
        assertEquals("¥ 120.5", pay.mBinding.tvOrderMoney.text.toString())
        pay.mBinding.rtvSubmit.performClick()
        MineSession.waitUntil("Alipay answered") { ShadowToast.getTextOfLatestToast() == "支付失败" }
        assertFalse(pay.isFinishing)

        val reply = MineSession.host("pay/findPaymentByWebOrder", JsonObject().apply { addProperty("weborder", webOrder) })
        assertEquals("订单未支付", reply.getAsJsonObject("head").get("respMsg").asString)
    }
}

/*
 * Exercises BrowerActivity, its JS bridge and its web clients under Robolectric, with a logged-in
 * ShellSession and TestServer. Pages are opened through MainActivity and an OpenH5Event, or
 * directly by openPage with the browser's intent extras. webViewOf then finds the X5 WebView in
 * the layout and unwraps the framework WebView behind it. That WebView's shadow exposes the last
 * loaded URL, the clients and the object registered as "android". Tests call bridge methods
 * directly, drain the main looper and find the resulting start with started, which pops started
 * activities until one matches. The payment tests read the park orders TestServer recorded and
 * poll where work runs off the main looper.
 */
package com.sollenia.dsclient.view

import android.app.Activity
import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import com.alipay.sdk.app.PayTask
import com.brireno.common.util.event.OpenH5Event
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sollenia.dsclient.TestServer
import com.sollenia.dsclient.TestSession
import com.sollenia.dsclient.helper.Constants
import com.sollenia.dsclient.helper.utils.AndroidInterface
import com.sollenia.dsclient.helper.utils.PrefsUtils
import com.sollenia.dsclient.helper.utils.RxBus
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.URL

/**
 * The H5 browser as the app opens it (an H5 item through the shell), its JS bridge "android" and the parking
 * payment the H5 page starts, against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class BrowerActivityTest {

    init {
        TestServer.start()
    }

    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        ShellSession.loggedIn()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The page's X5 WebView (the first one under the activity's container) and its framework WebView. */
    private fun webViewOf(activity: Activity): android.webkit.WebView {
        fun find(v: View): com.tencent.smtt.sdk.WebView? {
            if (v is com.tencent.smtt.sdk.WebView) return v
            // Depth-first in child order, so the first X5 WebView found wins and any later one is
            // never returned.
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return null
        }
        val x5 = find(activity.findViewById(com.sollenia.dsclient.R.id.container))
        assertNotNull("X5 WebView in the page", x5)
        // view is the framework view behind the X5 wrapper; the cast fails the test if it is
        // anything else.
        return x5!!.view as android.webkit.WebView
    }

    private fun openPage(url: String): BrowerActivity {
        val intent = Intent(app, BrowerActivity::class.java)
            .putExtra("extra_title", "")
            .putExtra("extra_url", url)
            .putExtra("show_tool_bar", true)
            .putExtra("uni_go_web", false)
        // setup takes the activity through create to resumed, and idle then runs whatever the load
        // posted to the main looper.
        val a = Robolectric.buildActivity(BrowerActivity::class.java, intent).setup().get()
        idle()
        return a
    }

    /** The next activity started (by any screen) that matches, skipping others the screens started meanwhile. */
    private fun started(match: (Intent) -> Boolean): Intent {
        while (true) {
            val next = shadowOf(app).nextStartedActivity
            // The start queue is shared by every screen; once it runs empty, next is null and the
            // assert ends the loop, so a missing start fails instead of spinning forever.
            assertNotNull("expected activity start", next)
            if (match(next)) return next
        }
    }

    /**
     * Matches on component class name, so implicit intents such as dial or share are skipped here.
     */
    private fun startedClass(cls: Class<*>) = started { it.component?.className == cls.name }

    /**
     * The cast fails if something other than an AndroidInterface is registered as "android".
     */
    private fun bridge(activity: Activity): AndroidInterface =
        shadowOf(webViewOf(activity)).getJavascriptInterface("android") as AndroidInterface

    /**
     * hook names a list that the server serves as a JSON array under its __test path.
     */
    private fun serverList(hook: String): JsonArray =
        JsonParser.parseString(URL(TestServer.start() + "__test/" + hook).readText()).asJsonArray

    /**
     * Only entries of kind park count, so other orders the server holds do not change the size
     * checks.
     */
    private fun parkOrders(): List<JsonObject> = serverList("orders").map { it.asJsonObject }.filter { it.get("kind").asString == "park" }

    // ---------------------------------------------------------------- an H5 item opens the page

    @Test
    fun h5ItemOpensThePageWithTheSessionParameters() {
        // MainActivity must be running for the OpenH5Event to become a browser start.
        Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup()
        idle()
        val page = Constants.WEB_HOST + "owner/parkPayWayV3.html?parkCode=P01"
        // what the payment module posts for its H5 items
        EventBus.getDefault().post(OpenH5Event(page))
        idle()

        val started = startedClass(BrowerActivity::class.java)
        val url = started.getStringExtra("extra_url")!!
        val q = Uri.parse(url)
        // The page already has a query (?parkCode=P01), so the session parameters are appended
        // after "&" instead of a second "?".
        assertTrue(url.startsWith(page + "&"))
        // Both ids are expected to match what PrefsUtils holds for the logged-in session.
        assertEquals(PrefsUtils.getInstance().getString("cloudSessionId", ""), q.getQueryParameter("cloudSessionId"))
        assertEquals(PrefsUtils.getInstance().getString("cloudUserId", ""), q.getQueryParameter("cloudUserId"))
        assertEquals("2", q.getQueryParameter("channelCode"))
        assertEquals("App", q.getQueryParameter("codeType"))

        // The intent the shell started is replayed into a new BrowerActivity to check that it
        // loads exactly that URL.
        val browser = Robolectric.buildActivity(BrowerActivity::class.java, started).setup().get()
        idle()
        assertEquals(url, shadowOf(webViewOf(browser)).lastLoadedUrl)
        assertNotNull(shadowOf(webViewOf(browser)).getJavascriptInterface("android"))
    }

    // ---------------------------------------------------------------- JS bridge calls

    @Test
    fun bridgeCopiesCallsAndGoesHome() {
        val page = openPage(Constants.WEB_HOST + "owner/logistics.html")
        val js = bridge(page)

        // copyLink writes to the system clipboard and shows a toast; both are read back after
        // idle.
        js.copyLink("SF1234567890")
        idle()
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals("SF1234567890", clip.getItemAt(0).text.toString())
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast())

        js.callPhone("4008001234")
        idle()
        // callPhone starts ACTION_DIAL, which only opens the dialer with the number, so no call
        // permission is involved.
        val dial = started { it.action == Intent.ACTION_DIAL }
        assertEquals("tel:4008001234", dial.dataString)

        val events = mutableListOf<Any>()
        // The subscription is made before toHome so the "home_one" event is captured, and it is
        // disposed in finally so it never outlives the test.
        val sub = RxBus.getDefault().toObservable().subscribe { events.add(it) }
        try {
            js.toHome()
            idle()
        } finally {
            sub.dispose()
        }
        // toHome both starts MainActivity and posts the tab event asserted next.
        startedClass(MainActivity::class.java)
        assertTrue(events.contains("home_one"))

        js.finish()
        idle()
        assertTrue(page.isFinishing)
    }

    @Test
    fun linksFromThePageCarryTheSessionOnlyToTheAppsOwnHosts() {
        // A link on MO_FANG_URL_CURRENT counts as one of the app's hosts, so the session and user
        // ids are appended to it.
        val js = bridge(openPage(Constants.MO_FANG_URL_CURRENT + "shop/index"))
        js.gotoMallWebview(Constants.MO_FANG_URL_CURRENT + "shop/goods?id=7")
        idle()
        val own = Uri.parse(startedClass(BrowerActivity::class.java).getStringExtra("extra_url"))
        assertEquals("7", own.getQueryParameter("id"))
        assertEquals(PrefsUtils.getInstance().getString("cloudSessionId", ""), own.getQueryParameter("cloudSessionId"))
        assertEquals(PrefsUtils.getInstance().getString("cloudUserId", ""), own.getQueryParameter("cloudUserId"))

        // a partner shop's page the mall links to
        js.gotoMallWebview("https://partner-shop.example/goods/7")
        idle()
        val other = Uri.parse(startedClass(BrowerActivity::class.java).getStringExtra("extra_url"))
        assertEquals("partner-shop.example", other.host)
        // A foreign host still gets channelCode but neither id.
        assertNull(other.getQueryParameter("cloudSessionId"))
        assertNull(other.getQueryParameter("cloudUserId"))
        assertEquals("2", other.getQueryParameter("channelCode"))

        // the parking bill the page hands to the park-pay bridge
        js.toParkPay("""{"url":"${Constants.WEB_HOST}park/bill.html"}""")
        idle()
        val park = Uri.parse(startedClass(BrowerActivity::class.java).getStringExtra("extra_url"))
        assertEquals(PrefsUtils.getInstance().getString("cloudSessionId", ""), park.getQueryParameter("cloudSessionId"))
        // The park-pay bridge follows the same host rule: a partner URL gets no session id or user
        // id.
        js.toParkPay("""{"url":"https://partner-shop.example/park/bill"}""")
        idle()
        val parkOther = Uri.parse(startedClass(BrowerActivity::class.java).getStringExtra("extra_url"))
        assertNull(parkOther.getQueryParameter("cloudSessionId"))
        assertNull(parkOther.getQueryParameter("cloudUserId"))
    }

    // ---------------------------------------------------------------- toolbar menu

    @Test
    fun myCarPageMenuOpensTheParkingRenewalWithTheBillMenu() {
        val page = openPage(Constants.WEB_HOST + "owner/parkPayWayV3.html")
        // toMyCar opens the car list with web_menu "1", and the browser opened from that intent
        // shows the renewal menu.
        bridge(page).toMyCar(Constants.WEB_HOST + "owner/carListV2.html")
        idle()
        val carsIntent = startedClass(BrowerActivity::class.java)
        assertEquals("1", carsIntent.getStringExtra("web_menu"))
        val cars = Robolectric.buildActivity(BrowerActivity::class.java, carsIntent).setup().get()
        idle()
        val menu = cars.mBinding.tvTextRight
        assertEquals(View.VISIBLE, menu.visibility)
        assertEquals("停车续费", menu.text.toString())

        // the menu's target is the parking-renewal page the server names (content/doQueryH5Url)
        // (stored together with the order-list address, which is what can be watched)
        ShellSession.waitUntil("H5 addresses") {
            // Polled because the addresses come from a request the page makes on its own; a click
            // before they are stored would have no target.
            PrefsUtils.getInstance().getString("wechat_callback_url", "").contains("myUniappMyOrderUrl")
        }
        menu.performClick()
        idle()
        val renewal = startedClass(BrowerActivity::class.java)
        val url = renewal.getStringExtra("extra_url")!!
        // The renewal address comes from the server's answer on TestServer, not from
        // Constants.WEB_HOST.
        assertTrue(url.startsWith(TestServer.start() + "web/owner/parkPayV2.html?"))
        assertEquals(PrefsUtils.getInstance().getString("cloudSessionId", ""), Uri.parse(url).getQueryParameter("cloudSessionId"))
        // The renewal page in turn carries menu "2" with its own menu name.
        assertEquals("2", renewal.getStringExtra("web_menu"))
        assertEquals("我的账单", renewal.getStringExtra("web_menuName"))
    }

    // ---------------------------------------------------------------- share board

    @Test
    fun sharingFromThePageGoesToWeChatOrSaysItFailed() {
        val page = openPage(Constants.WEB_HOST + "owner/activity.html?id=A1")
        val js = bridge(page)
        val shared = Constants.WEB_HOST + "owner/activity.html?id=A1&share=1"

        // no WeChat on the phone: the pick fails and says so
        js.shareDialog(shared, "社区活动", "周末亲子活动报名中")
        idle()
        // The share board is the latest AlertDialog, and its first list item is WeChat.
        val board = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog() as android.app.AlertDialog
        assertTrue(board.isShowing)
        assertEquals("微信", board.listView.adapter.getItem(0).toString())
        shadowOf(board).clickOnItem(0)
        idle()
        assertEquals("分享失败啦", ShadowToast.getTextOfLatestToast())

        // with WeChat installed the link goes to it
        shadowOf(app.packageManager).installPackage(android.content.pm.PackageInfo().apply { packageName = "com.tencent.mm" })
        js.shareDialog(shared, "社区活动", "周末亲子活动报名中")
        idle()
        shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
        idle()
        // The share is an ACTION_SEND aimed at that package, with the link inside its text.
        val send = started { it.action == Intent.ACTION_SEND }
        assertEquals("com.tencent.mm", send.`package`)
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.contains(shared))
        assertEquals("分享成功啦", ShadowToast.getTextOfLatestToast())
    }

    // ---------------------------------------------------------------- links the page follows

    @Test
    fun schemeLinksOpenTheirAppOrSayItIsMissing() {
        val page = openPage(Constants.WEB_HOST + "owner/shop.html")
        val web = webViewOf(page)
        val client = shadowOf(web).webViewClient

        // a web link stays in the page
        assertFalse(client.shouldOverrideUrlLoading(web, Constants.WEB_HOST + "owner/next.html"))

        // A tel: link is handed to the system as ACTION_VIEW and consumed (true), so the WebView
        // does not load it.
        assertTrue(client.shouldOverrideUrlLoading(web, "tel:4008001234"))
        val call = started { it.action == Intent.ACTION_VIEW }
        assertEquals("tel:4008001234", call.dataString)

        // a mail link opens the mail app; the page stays
        assertTrue(client.shouldOverrideUrlLoading(web, "mailto:service@example.com"))
        assertEquals("mailto:service@example.com", started { it.action == Intent.ACTION_VIEW }.dataString)

        // A scheme that no installed app handles is still consumed; it shows a toast and the page
        // stays open.
        assertTrue(client.shouldOverrideUrlLoading(web, "dianping://shopinfo?id=1"))
        assertEquals("检测到您的手机上没有大众点评\n请下载安装后再使用", ShadowToast.getTextOfLatestToast())
        assertFalse(page.isFinishing)
    }

    @Test
    fun anImageChosenForThePageGoesBackToIt() {
        val page = openPage(Constants.WEB_HOST + "owner/workbill.html")
        val web = webViewOf(page)
        var chosen: Array<Uri>? = null
        // FileChooserParams is abstract, so the test supplies one that asks for a single image.
        val params = object : android.webkit.WebChromeClient.FileChooserParams() {
            override fun getMode() = MODE_OPEN
            override fun getAcceptTypes() = arrayOf("image/*")
            override fun isCaptureEnabled() = false
            override fun getTitle(): CharSequence? = null
            override fun getFilenameHint(): String? = null
            override fun createIntent() = Intent(Intent.ACTION_GET_CONTENT)
        }
        // the page's file field asks for an image; the image chooser opens
        assertTrue(shadowOf(web).webChromeClient!!.onShowFileChooser(web, { chosen = it }, params))
        // The chooser is started for result from the page, so the result must be fed back through
        // that same activity.
        val chooser = shadowOf(page).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.action)

        val image = Uri.parse("content://media/external/images/media/7")
        // receiveResult delivers the picked Uri to the page's onActivityResult, which hands it to
        // the callback captured as chosen.
        shadowOf(page).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(image))
        idle()
        assertEquals(listOf(image), chosen?.toList())
    }

    @Test
    fun anAgreementLinkOpensInThePlainViewer() {
        // as BaseActivity.openBrowerNomalWebview starts it from an agreement line
        val intent = Intent(app, BrowerNomalActivity::class.java)
            .putExtra(BrowerNomalActivity.URL, Constants.LOGIN_AGREEMENT_URL)
            .putExtra(BrowerNomalActivity.TITLE, "用户协议")
        val viewer = Robolectric.buildActivity(BrowerNomalActivity::class.java, intent).setup().get()
        idle()
        assertEquals("用户协议", viewer.mBinding.browerNomalTitle.text.toString())
        assertEquals(Constants.LOGIN_AGREEMENT_URL, shadowOf(viewer.mBinding.browerNomalWebview).lastLoadedUrl)
    }

    // ---------------------------------------------------------------- parking payment from the page

    private fun parkJson(bank: String) = JsonObject().apply {
        // Only bankName changes between tests; an unknown bank places no order at all.
        addProperty("bankName", bank)
        addProperty("amount", "150.00")
        addProperty("carType", "1")
        addProperty("carno", "粤B12345")
        addProperty("parkCode", "P01")
        addProperty("projectId", "P1001")
        addProperty("projectName", "Garden Estate")
        addProperty("renewMonth", "1")
        addProperty("tillDate", "2027-01-31")
        addProperty("partnerId", "")
        addProperty("commId", "C1")
        addProperty("handId", "H1")
        addProperty("costId", "F1")
        addProperty("stanId", "S1")
        addProperty("custId", "U1")
        addProperty("handDate", "2026-12-15")
        addProperty("chargeCycleName", "月")
        addProperty("costName", "停车费")
        addProperty("stanName", "月卡")
        addProperty("stanAmount", "150.00")
        addProperty("custName", "Owner")
        addProperty("originalDate", "2026-12-31")
        addProperty("parkName", "North car park")
    }.toString()

    @Test
    fun parkPayCreatesAnUnpaidParkOrder() {
        val page = openPage(Constants.WEB_HOST + "owner/parkPayWayV3.html")
        // The order is created on the server before payment, so it exists even though the payment
        // is not completed.
        bridge(page).parkPay(parkJson("alipay"))

        // the Alipay stand-in answers "not paid": the page stays and says so
        ShellSession.waitUntil("Alipay answer") { TestSession.toastShown("支付失败") }
        // Exactly one park order is recorded, for the attempt that was not paid.
        val orders = parkOrders()
        assertEquals(1, orders.size)
        val order = orders[0]
        assertEquals(1001, order.get("status").asInt)
        // The amount is sent as the string "150.00" and read back as a number, compared within
        // 0.001.
        assertEquals(150.0, order.get("amount").asDouble, 0.001)
        assertEquals("粤B12345", order.getAsJsonObject("extra").get("carno").asString)
        assertFalse(page.isFinishing)
    }

    @Test
    fun paidParkOrderOpensTheSuccessPageAndAnUnknownPayWayOrdersNothing() {
        val page = openPage(Constants.WEB_HOST + "owner/parkPayWayV3.html")
        bridge(page).parkPay(parkJson("unionpay"))
        idle()
        // An unknown bank name stops before any order reaches the server.
        assertTrue(parkOrders().isEmpty())

        // Sets the answer for the next payment, so the second call takes the success path checked
        // below.
        PayTask.answerNextPaymentForTest("9000")
        bridge(page).parkPay(parkJson("alipay"))
        // The page finishes itself on success, and that is what is polled.
        ShellSession.waitUntil("success page") { page.isFinishing }
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast())
        val success = Uri.parse(startedClass(BrowerActivity::class.java).getStringExtra("extra_url"))
        // The success page carries carno and tillDate taken from the JSON passed to parkPay.
        assertTrue(success.toString().startsWith(Constants.WEB_HOST + "owner/parkPaySuccess.html?"))
        assertEquals("粤B12345", success.getQueryParameter("carno"))
        assertEquals("2027-01-31", success.getQueryParameter("tillDate"))
    }

    @Test
    fun parkPayWithAnEndedSessionShowsTheServerMessage() {
        val page = openPage(Constants.WEB_HOST + "owner/parkPayWayV3.html")
        // After endSessions, the order request is answered with the server's login message, which
        // is shown as a toast, and no order is kept.
        stubs.server.StandInServer.endSessions()
        bridge(page).parkPay(parkJson("alipay"))
        ShellSession.waitUntil("the server's message") { TestSession.toastShown("登录已失效，请重新登录") }
        assertTrue(parkOrders().isEmpty())
        assertFalse(page.isFinishing)
    }
}

package com.sollenia.dsclient.view.mine

import android.Manifest
import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.sollenia.dsclient.R
import com.sollenia.dsclient.TestServer
import com.sollenia.dsclient.helper.utils.MemCache
import com.sollenia.dsclient.helper.utils.PrefsUtils
import com.sollenia.dsclient.view.home.ChooseCityActivity
import com.sollenia.dsclient.view.home.HouseSession
import com.sollenia.dsclient.view.home.SelectIndentifyActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * A new user (verified, no house in that name) taps Mine's 绑定房产, picks the owner role, a room of the stand-in estate (示例花园 1栋 2单元 101, in
 * nobody's name), is asked for the application form (remark and proof photos, with its checks) and
 * sends it: the server holds the application and the result screen follows.
 */
@RunWith(RobolectricTestRunner::class)
class BindingHouseNewActivityTest {
    companion object {
        /** Before the class's first Application is created: Constants reads the setting once. */
        @JvmStatic
        @BeforeClass
        fun server() {
            TestServer.start()
        }
    }

    @Before
    fun newUserInTheEstatesCity() {
        HouseSession.loggedIn(HouseSession.NEW_USER)
        HouseSession.verify("赵六", HouseSession.FREE_ID)
        // The city the user last chose, as ChooseCityActivity stores it.
        PrefsUtils.getInstance().putString(ChooseCityActivity.CURRENT_SELECT_CITY_NAME, "北京市")
        PrefsUtils.getInstance().putString(ChooseCityActivity.CURRENT_SELECT_CITY_CODE, "110100")
    }

    /** Taps the row of the house picker whose name contains [name], once the list shows it. */
    private fun pick(dialog: Dialog, name: String) {
        val list = dialog.findViewById<RecyclerView>(R.id.rv_list)
        HouseSession.waitUntil("a row \"$name\"") {
            list.measure(0, 0); list.layout(0, 0, 1080, 4000)
            (0 until list.childCount).any { list.getChildAt(it).findViewById<TextView>(R.id.tv_item_name).text.contains(name) }
        }
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tv_item_name).text.contains(name) }.performClick()
    }

    private fun submit(screen: Activity) {
        HouseSession.later()
        screen.findViewById<View>(R.id.select_identify_btn).performClick()
    }

    @Test
    fun ownerAppliesForARoomWithRemarkAndProof() {
        // Mine's 绑定房产: no house is in the user's name, so the role screen asks for a role first, then opens the form as owner.
        val mine = MineSession.mineTab()
        HouseSession.waitUntil("the user's flags on the Mine tab") { MemCache.mainTipHasHouse == true && MemCache.userInfo?.body?.roleName != null }
        HouseSession.later()
        mine.mBinding.llNoHuoseData.performClick()
        val roles = HouseSession.next(mine.requireActivity(), SelectIndentifyActivity::class.java)
        HouseSession.later()
        roles.findViewById<View>(R.id.select_identify_btn_next).performClick()
        assertEquals("请选择身份", ShadowToast.getTextOfLatestToast())
        roles.findViewById<View>(R.id.select_identify_yezhu_layout).performClick()
        HouseSession.later()
        roles.findViewById<View>(R.id.select_identify_btn_next).performClick()
        val screen = HouseSession.next(roles, BindingHouseNewActivity::class.java)
        assertEquals("1", screen.intent.getStringExtra(BindingHouseNewActivity.ROLE_INTENT))
        submit(screen)
        assertEquals("请选择房屋", ShadowToast.getTextOfLatestToast())

        // The screen loads the city's estates when it opens and the house picker loads them again when it first
        // opens; an answer arriving after a pick would put the estates back, so the picks start once both are in.
        val estates = screen.chooseAHouseAdapter
        HouseSession.waitUntil("the estates of the city") { estates.itemCount > 0 }
        var lists = 0
        estates.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                lists++
            }
        })
        screen.findViewById<View>(R.id.ll_select_house).performClick()
        HouseSession.waitUntil("the picker's own load of the estates") { lists >= 2 }
        val dialog = ShadowDialog.getLatestDialog()
        pick(dialog, "示例花园")
        pick(dialog, "1栋")
        pick(dialog, "2单元")
        pick(dialog, "101")

        // Opened again, the picker starts over at the estates, its breadcrumb back at the prompt: before they reload,
        // its rows are the estates, not the last unit's rooms (a tapped room would find no estate in the breadcrumb).
        screen.findViewById<View>(R.id.ll_select_house).performClick()
        val rows = dialog.findViewById<RecyclerView>(R.id.rv_list)
        rows.measure(0, 0); rows.layout(0, 0, 1080, 4000)
        val names = (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.tv_item_name).text.toString() }
        assertTrue(names.toString(), names.any { it.contains("示例花园") } && names.none { it.contains("101") })
        dialog.dismiss()

        // Not in the user's name: the direct bind answers false and the form opens.
        submit(screen)
        HouseSession.waitUntil("the application form") { screen.findViewById<View>(R.id.ll_authentication_required).visibility == View.VISIBLE }
        submit(screen)
        assertEquals("请输入说明内容", ShadowToast.getTextOfLatestToast())
        screen.findViewById<TextView>(R.id.et_input_content).text = "房产证在办理中😀"
        submit(screen)
        assertEquals("请选择证明材料", ShadowToast.getTextOfLatestToast())

        // A proof photo from the device's picker.
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        val photo = File(app.cacheDir, "proof.png").apply {
            outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        val images = screen.findViewById<RecyclerView>(R.id.rv_img)
        images.measure(0, 0); images.layout(0, 0, 1080, 400)
        images.getChildAt(0).findViewById<View>(R.id.iv_add_img).performClick()
        val picker = shadowOf(screen).nextStartedActivityForResult
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))

        submit(screen)
        assertEquals("补充说明暂不支持输入表情", ShadowToast.getTextOfLatestToast())
        screen.findViewById<TextView>(R.id.et_input_content).text = "房产证在办理中"
        submit(screen)
        HouseSession.waitUntil("the application result") { screen.isFinishing }
        val result = HouseSession.next(screen, ChooseCommunityListResultActivity::class.java)
        assertEquals("绑定申请已提交，请等待审核", result.findViewById<TextView>(R.id.bind_house_result_tip_txt).text.toString())
        assertEquals("1", HouseSession.houses()["4004"])
    }
}

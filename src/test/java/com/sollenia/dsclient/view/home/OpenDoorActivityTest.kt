package com.sollenia.dsclient.view.home

import android.Manifest
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.sollenia.dsclient.R
import com.sollenia.dsclient.TestServer
import com.sollenia.dsclient.helper.utils.PrefsUtils
import com.sollenia.dsclient.view.MainActivity
import com.sollenia.dsclient.view.ServiceSession
import com.sollenia.dsclient.view.ShellSession
import com.sollenia.dsclient.view.housekeeper.HousekeeperFragment
import com.sollenia.dsclient.view.mine.MineSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The one-key door (the housekeeper tab's 一键开门 icon, app code YJKM): the keys of the owner's house from the server
 * (kept in pref door_key), slide to unlock through the MiaoDou stand-in; without the permissions the dialog asks.
 */
@RunWith(RobolectricTestRunner::class)
class OpenDoorActivityTest {

    init {
        TestServer.start()
    }

    private val app: Application get() = ApplicationProvider.getApplicationContext()

    private fun open(intent: Intent = Intent(app, OpenDoorActivity::class.java)): OpenDoorActivity {
        val a = Robolectric.buildActivity(OpenDoorActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return a
    }

    /** The signed-in shell → housekeeper tab → a tap on its 一键开门 icon; the screen it starts, built from its Intent. */
    private fun openFromTheTab(): OpenDoorActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent()).setup().get()
        main.mBinding.itemCenter.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        ServiceSession.tapIcon(main.supportFragmentManager.fragments.filterIsInstance<HousekeeperFragment>().first(), "一键开门")
        var intent: Intent? = null
        ShellSession.waitUntil("door screen started") {
            intent = shadowOf(main).nextStartedActivity
            intent?.component?.className == OpenDoorActivity::class.java.name
        }
        return open(intent!!)
    }

    /** Drags the slider's block to its far end and lets go, as a finger does. */
    private fun slide(a: OpenDoorActivity) {
        val slider = a.mBinding.smartBluethSlider
        slider.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(120, View.MeasureSpec.EXACTLY))
        slider.layout(0, 0, 1000, 120)
        val block = slider.getChildAt(1) // the block: after the text, before the end image
        val y = block.top + block.height / 2f
        var x = block.left + block.width / 2f
        fun touch(action: Int) = slider.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
        touch(MotionEvent.ACTION_DOWN)
        while (x < 1000f) { x += 50f; touch(MotionEvent.ACTION_MOVE) }
        touch(MotionEvent.ACTION_UP)
    }

    @Test
    fun keysOfTheHouseOpenTheDoorBySliding() {
        MineSession.loggedIn()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH)
        val a = openFromTheTab()
        ShellSession.waitUntil("keys loaded") { a.keyList.isNotEmpty() }
        assertNotNull(PrefsUtils.getInstance().getObject("door_key"))
        // the key's name shows in its row
        MineSession.layOut(a.mBinding.smartBluethRv)
        assertNotNull(HouseSession.findText(a.mBinding.smartBluethRv, "示例花园东门"))

        slide(a)
        ShellSession.waitUntil("door opened") { a.mBinding.smartBluethTip1.text.toString() == a.getString(R.string.open_door_success) }
    }

    @Test
    fun withoutPermissionsTheDialogAsksFirst() {
        ServiceSession.ownerWithHouse()
        val a = open()
        assertTrue(a.permissionDialog?.isShowing == true)
        assertTrue(a.keyList.isEmpty())
    }

    @Test
    fun ownerWithoutHouseHasNoKeyAndTheDoorFails() {
        ShellSession.loggedIn()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH)
        val a = open()
        ShellSession.waitUntil("failure shown") { a.mBinding.smartBluethTip1.text.toString() == a.getString(R.string.open_door_failure) }
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing)
    }
}

/*
 * Builds SetActivity, ChangeNameActivity and AccountManagementActivity directly with Robolectric,
 * after setUp has logged in and filled MemCache.userInfo and mine_name as the Mine tab would. Each
 * flow drives the views and then waits with MineSession.waitUntil on an observable sign: the
 * screen finishing, a toast, or the loading dialog closing. It then checks the local state and the
 * server's copy, read back through serverUser(). Results between screens are passed by hand:
 * nextStartedActivityForResult yields the started intent, and receiveResult delivers the reply to
 * the caller.
 */
package com.sollenia.dsclient.view.set

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sollenia.dsclient.R
import com.sollenia.dsclient.TestServer
import com.sollenia.dsclient.TestSession
import com.sollenia.dsclient.helper.utils.MemCache
import com.sollenia.dsclient.helper.utils.PrefsUtils
import com.sollenia.dsclient.model.data.UserInfo
import com.sollenia.dsclient.utils.ConstantUtils
import com.sollenia.dsclient.view.mine.MineSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit
import org.robolectric.shadows.ShadowLooper
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import stubs.server.StandInServer

/**
 * Settings, opened from the Mine tab after it has loaded the user (MemCache.userInfo from user/doQueryUser):
 * the nickname and its checks, the avatar upload, WeChat unbinding in account management.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    init {
        TestServer.start()
    }

    /**
     * A getter, so the application context is looked up on each use rather than captured at
     * construction.
     */
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        MineSession.loggedIn()
        // what the Mine tab holds once it has loaded the user
        MemCache.userInfo = Gson().fromJson(MineSession.host("user/doQueryUser", JsonObject()), UserInfo::class.java)
        PrefsUtils.getInstance().putString("mine_name", MineSession.NICKNAME)
    }

    /**
     * setup() takes the activity through create, start and resume; frame() then lets the bindings
     * attach their listeners before any click.
     */
    private fun openSettings(): SetActivity =
        Robolectric.buildActivity(SetActivity::class.java, Intent(app, SetActivity::class.java)).setup().get()
            .also { frame() }

    /** A frame passes: the bindings attach their click listeners. */
    private fun frame() = ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)

    /**
     * The body object of a fresh doQueryUser reply, which is the server's current record, used to
     * check what a flow stored remotely.
     */
    private fun serverUser(): JsonObject = MineSession.host("user/doQueryUser", JsonObject()).getAsJsonObject("body")

    @Test
    fun nicknameChangeReachesTheServerAndTheSettings() {
        val set = openSettings()
        assertEquals(MineSession.NICKNAME, set.mBinding.tvNickname.text.toString())
        set.findViewById<View>(R.id.ll_nickname).performClick()
        // Pops the intent settings started for a result; the same intent is later used to build
        // ChangeNameActivity and to return its result.
        val toChange = shadowOf(set).nextStartedActivityForResult
        assertEquals(ChangeNameActivity::class.java.name, toChange.intent.component!!.className)
        assertEquals(MineSession.NICKNAME, toChange.intent.getStringExtra(ConstantUtils.NICK_NAME))

        val change = Robolectric.buildActivity(ChangeNameActivity::class.java, toChange.intent).setup().get()
        change.mBinding.etNickname.setText("小张")
        change.mBinding.chooseSave.performClick()
        // Finishing is the sign that the save went through; the checks after it read the server
        // and the stored mine_name.
        MineSession.waitUntil("saved") { change.isFinishing }
        assertEquals("小张", serverUser().get("nickname").asString)
        assertEquals("小张", PrefsUtils.getInstance().getString("mine_name"))
        assertEquals(Activity.RESULT_OK, shadowOf(change).resultCode)

        // receiveResult calls settings' onActivityResult with the change screen's own result
        // intent, and settings must then show the new name.
        shadowOf(set).receiveResult(toChange.intent, Activity.RESULT_OK, shadowOf(change).resultIntent)
        assertEquals("小张", set.mBinding.tvNickname.text.toString())
    }

    @Test
    fun nicknameMustChangeAndNotBeEmpty() {
        // The extra holds the current nickname, so the first save with untouched text counts as
        // unchanged.
        val intent = Intent(app, ChangeNameActivity::class.java).putExtra(ConstantUtils.NICK_NAME, MineSession.NICKNAME)
        val change = Robolectric.buildActivity(ChangeNameActivity::class.java, intent).setup().get()

        change.mBinding.chooseSave.performClick()
        assertEquals("昵称没有改变", ShadowToast.getTextOfLatestToast())
        change.mBinding.etNickname.setText("")
        change.mBinding.chooseSave.performClick()
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast())

        // Neither rejected save closes the screen or reaches the server, whose nickname stays the
        // original.
        assertFalse(change.isFinishing)
        assertEquals(MineSession.NICKNAME, serverUser().get("nickname").asString)
    }

    @Test
    fun avatarFromTheAlbumIsUploadedAndSaved() {
        // Grants the camera and storage permissions up front, so no permission prompt stands
        // between the tap and the album picker.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE)
        val photo = File(app.cacheDir, "me.png")
        // An 8×8 PNG written to the cache directory serves as the photo the album returns.
        photo.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }

        val set = openSettings()
        set.mBinding.setLlHeadLayout.performClick()
        val picker = shadowOf(set).nextStartedActivityForResult
        assertNotNull("the album picker opens", picker)
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)

        // Delivers the file's URI as the picked image, which starts the upload.
        shadowOf(set).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        MineSession.waitUntil("avatar saved") { TestSession.toastShown("头像修改成功") }
        val src = serverUser().get("attchSrc").asString
        // The stored path is passed as the assertion message, so a failure shows what the server
        // saved.
        assertTrue(src, src.contains("files/up/"))
        assertEquals(src, MemCache.userInfo!!.body!!.attchSrc)
    }

    @Test
    fun wechatUnbinding() {
        // not bound: nothing to unbind
        val unbound = Robolectric.buildActivity(AccountManagementActivity::class.java).setup().get()
        frame()
        assertEquals("未绑定", unbound.mBinding.tvUnbind.text.toString())
        unbound.mBinding.tvUnbind.performClick()
        assertEquals("你还未绑定微信", ShadowToast.getTextOfLatestToast())

        // bound (as the WeChat login stores it): unbinding goes to the server
        PrefsUtils.getInstance().putString("wxBindingStatus", "Y")
        PrefsUtils.getInstance().putString("WEIXIN_CODE", "wx-code-1")
        // A second screen is built after the flag is set; the first one was checked against the
        // unset flag.
        val bound = Robolectric.buildActivity(AccountManagementActivity::class.java).setup().get()
        frame()
        assertEquals("解绑", bound.mBinding.tvUnbind.text.toString())
        bound.mBinding.tvUnbind.performClick()
        MineSession.waitUntil("unbound") { TestSession.toastShown("解绑成功") }
        assertEquals("未绑定", bound.mBinding.tvUnbind.text.toString())
        // Unbinding resets both local values and the server's flag.
        assertEquals("N", PrefsUtils.getInstance().getString("wxBindingStatus"))
        assertEquals("", PrefsUtils.getInstance().getString("WEIXIN_CODE"))
        assertEquals("N", serverUser().get("wxBindingStatus").asString)
    }

    @Test
    fun refusedUnbindingKeepsWechatBound() {
        // bound, but the server no longer knows the session or its tokens: it refuses the unbinding
        PrefsUtils.getInstance().putString("wxBindingStatus", "Y")
        PrefsUtils.getInstance().putString("WEIXIN_CODE", "wx-code-1")
        // Per the comment above, the server is reset here, so the unbind request is refused.
        StandInServer.reset()
        val bound = Robolectric.buildActivity(AccountManagementActivity::class.java).setup().get()
        frame()
        bound.mBinding.tvUnbind.performClick()
        // No success toast comes, so the test waits for the loading dialog to close; a null
        // loadingProgress compares unequal to false and keeps it waiting.
        MineSession.waitUntil("answered") { bound.loadingProgress?.isShowing == false }
        assertFalse(TestSession.toastShown("解绑成功"))
        // After the refusal, the label and both stored values are unchanged.
        assertEquals("解绑", bound.mBinding.tvUnbind.text.toString())
        assertEquals("Y", PrefsUtils.getInstance().getString("wxBindingStatus"))
        assertEquals("wx-code-1", PrefsUtils.getInstance().getString("WEIXIN_CODE"))
    }
}

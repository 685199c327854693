package com.sollenia.dsclient

import android.content.ComponentName
import android.content.Intent
import com.pelnolio.manager.UnisdkClientService
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.TestLifecycleApplication
import java.lang.reflect.Method

/**
 * Robolectric uses this in place of WanApp in the tests (its Test<Application> convention). Robolectric does not
 * start a bound service as Android does, so the app's own uni-MP client service is created here and handed to
 * bindService, as the system would. The app's statics start as in a fresh process (TestSession.freshProcess).
 * After each test its HTTP calls end and their answers run here (AppQuiet.settle), so none lands in the next test.
 */
class TestWanApp : WanApp(), TestLifecycleApplication {
    override fun onCreate() {
        // as in the app's process, WanApp fills AppIconsUtils before any class reads its codes
        super.onCreate()
        TestSession.freshProcess(this)
        val service = Robolectric.setupService(UnisdkClientService::class.java)
        shadowOf(this).setComponentNameAndServiceForBindService(
            ComponentName(this, UnisdkClientService::class.java), service.onBind(Intent()))
    }

    override fun beforeTest(method: Method) {}

    override fun prepareTest(test: Any) {}

    override fun afterTest(method: Method) {
        // an answer may reach a screen the test has already closed and throw there; that is not the test's result
        repeat(5) { if (runCatching { AppQuiet.settle(endSessions = false) }.isSuccess) return }
    }
}

package com.sollenia.dsclient

import android.content.ComponentName
import android.content.Intent
import com.pelnolio.manager.UnisdkClientService
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Robolectric uses this in place of WanApp in the tests (its Test<Application> convention). Robolectric does not
 * start a bound service as Android does, so the app's own uni-MP client service is created here and handed to
 * bindService, as the system would. The app's statics start as in a fresh process (TestSession.freshProcess).
 */
class TestWanApp : WanApp() {
    override fun onCreate() {
        TestSession.freshProcess(this)
        val service = Robolectric.setupService(UnisdkClientService::class.java)
        shadowOf(this).setComponentNameAndServiceForBindService(
            ComponentName(this, UnisdkClientService::class.java), service.onBind(Intent()))
        super.onCreate()
    }
}

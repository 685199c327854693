package com.sollenia.dsclient

import org.junit.runner.Description
import org.junit.runner.notification.RunListener

/**
 * Starts the stand-in server before the first test, so that the Application that Robolectric creates before each
 * test already finds the setting that points the app at it.
 */
class TestServerListener : RunListener() {
    override fun testRunStarted(description: Description?) {
        TestServer.start()
    }
}

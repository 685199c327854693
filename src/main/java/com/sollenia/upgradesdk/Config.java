/*
 * Shared constants for the upgrade flow: preference keys, the version-check endpoint, broadcast
 * actions and Handler message codes used by both services.
 */
package com.sollenia.upgradesdk;

public class Config {
    public static final String KEY_VERSION = "Verion";
    public static final String KEY_URL = "checkUrl";
    public static final String KEY_PATH = "path";

    /**
     * An unset or empty dsclient.server picks the test host; otherwise the property is joined
     * directly, so it needs a trailing slash, and the result always ends in version= for the
     * caller to append to.
     */
    public static String DEFAULT_URL_CHECK = System.getProperty("dsclient.server", "").isEmpty()
            ? "https://test.upgrade.example/check/version?package=html/BrireNo_client&version="
            : System.getProperty("dsclient.server") + "check/version?package=html/BrireNo_client&version=";
    public static String DEFAULT_VERSION = "v1.2.2";


    public static final String ACTION_CHECK_RESULT = "com.sollenia.dsclient.action.check.result";
    public static final String KEY_CHECK_RESULT = "com.sollenia.dsclient.checkResult";
    public static final String ACTION_FINISH = "com.sollenia.dsclient.action.upgrade.finish";


    public static final int HANDLER_FINISH_UPGRADE = 200;
    public static final int HANDLER_CHECK_RESULT = 201;
}

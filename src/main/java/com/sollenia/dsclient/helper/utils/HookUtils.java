/*
 * Holds only a log tag; declares no behaviour.
 */
package com.sollenia.dsclient.helper.utils;

public class HookUtils {
    private static final String TAG = "HookUtils";
}

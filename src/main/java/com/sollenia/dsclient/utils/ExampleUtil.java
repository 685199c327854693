/*
 * Tells whether a string is null, empty or only whitespace, so "  " counts as empty.
 */
package com.sollenia.dsclient.utils;

public class ExampleUtil {

    public static boolean isEmpty(String s) {
        return s == null || s.trim().length() == 0;
    }
}

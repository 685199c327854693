/*
 * Holds the app's custom permission names as string constants, so code can refer to a permission
 * by field instead of repeating its literal.
 */
package com.sollenia.dsclient;

public final class Manifest {
  /**
   * A nested class named permission, so each constant is read as Manifest.permission.NAME.
   */
  public static final class permission {
    public static final String C2D_MESSAGE="com.sollenia.dsclient.permission.C2D_MESSAGE";
    public static final String MESSAGE="com.sollenia.dsclient.push.permission.MESSAGE";
    public static final String MIPUSH_RECEIVE="com.sollenia.dsclient.permission.MIPUSH_RECEIVE";
    public static final String PROCESS_PUSH_MSG="com.sollenia.dsclient.permission.PROCESS_PUSH_MSG";
    public static final String PUSH_PROVIDER="com.sollenia.dsclient.permission.PUSH_PROVIDER";
    public static final String PUSH_WRITE_PROVIDER="com.sollenia.dsclient.permission.PUSH_WRITE_PROVIDER";
  }
}

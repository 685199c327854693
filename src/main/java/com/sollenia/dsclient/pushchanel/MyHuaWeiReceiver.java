/*
 * Declares an empty class with no fields, constructors or methods.
 */
package com.sollenia.dsclient.pushchanel;

public class MyHuaWeiReceiver {
}

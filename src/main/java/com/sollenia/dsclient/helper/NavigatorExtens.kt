/*
 * Gives every Context, Activity or not, call-site forms of the navigation helpers. Most forward
 * unchanged with the receiver as the first argument, and one builds its Intent here. Overloads are
 * chosen by argument types, so a String passed to navigateToActivity picks the String form, not
 * the Any one.
 */
package com.sollenia.dsclient.helper

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.sollenia.dsclient.model.data.Appversion
import java.util.ArrayList

// Receiver forms of the helpers in Navigator.kt, as screens call them (mContext.navigateTo…).

fun Context.navigateToActivity(cls: Class<*>, str: String) = navigateToActivity(this, cls, str)

/**
 * A String argument never lands here, because Kotlin prefers the more specific String overload
 * above; this form takes beans and other objects.
 */
fun Context.navigateToActivity(cls: Class<*>, bean: Any) = navigateToActivity(this, cls, bean)

fun Context.navigateToWebActivity(cls: Class<*>, title: String, url: String) =
    navigateToWebActivity(this, cls, title, url)

fun Context.navigateToWebActivity(cls: Class<*>, bundle: Bundle) = navigateToWebActivity(this, cls, bundle)

fun Context.navigateToWebActivityShowTitle(cls: Class<*>, title: String, url: String, showToolbar: Boolean) =
    navigateToWebActivityShowTitle(this, cls, title, url, showToolbar)

fun Context.navigateToWebActivityUni(cls: Class<*>, title: String, url: String) =
    navigateToWebActivityUni(this, cls, title, url)

fun Context.navigateToWebActivityWithListener(cls: Class<*>, title: String, url: String, menu: String) =
    navigateToWebActivityWithListener(this, cls, title, url, menu)

fun Context.navigateToWebActivityWithListener(cls: Class<*>, title: String, url: String, menu: String, menuName: String) =
    navigateToWebActivityWithListener(this, cls, title, url, menu, menuName)

fun Context.navigateToWebActivityWithListener(cls: Class<*>, title: String, url: String, menu: String, menuName: String, jumpType: String) =
    navigateToWebActivityWithListener(this, cls, title, url, menu, menuName, jumpType)

/** Opens a web page together with the uni-app (wgt) packages it may launch. */
fun Context.navigateToWebActivity(cls: Class<*>, title: String, url: String,
                                  uniList: ArrayList<Appversion.UnionItemBean>, fileName: String) {
    // The keys below must match the names the screen given as cls reads back.
    val intent = Intent(this, cls)
    val bundle = Bundle()
    bundle.putString("extra_title", title)
    bundle.putString("extra_url", url)
    bundle.putBoolean("show_tool_bar", true)
    // The list is stored as Serializable, which is why the parameter is the Serializable
    // java.util.ArrayList rather than a List.
    bundle.putSerializable("uni_list", uniList)
    bundle.putString("uni_file_name", fileName)
    intent.putExtras(bundle)
    // The receiver may be a non-Activity Context, and starting an activity from one without this
    // flag throws.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
}

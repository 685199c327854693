/*
 * Top-level helpers that start an Activity of the given class, passing arguments as Bundle extras
 * under fixed string keys that the target screen must read back under the same names. Each helper
 * builds an Intent, copies its arguments into a Bundle and calls startActivity on the given
 * Context. Most of them add FLAG_ACTIVITY_NEW_TASK so they also work from a non-Activity Context.
 * The seven-argument navigateToWebActivity adds that flag only when the Context is not an
 * Activity, and navigateToWebShareActivity never adds it. The web helpers share the "extra_title"
 * and "extra_url" keys, and startAlipayActivityV2 opens an alipays: URI instead of a class.
 */
package com.sollenia.dsclient.helper

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import java.io.Serializable

/**
 * The cast throws ClassCastException if bean does not implement Serializable, and the target reads
 * the value under "serializable".
 */
fun navigateToActivity(activity:Context , cls: Class<*> , bean : Any){
    val intent = Intent(activity,cls)
    val bundle = Bundle()
    bundle.putSerializable("serializable",bean as Serializable)
    intent.putExtras(bundle)
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    activity.startActivity(intent)
}
/**
 * Unlike the single-string navigateToActivity, this stores the string under "data", not "string".
 */
fun navigateToPay(activity:Context , cls: Class<*> , str : String){
    val intent = Intent(activity,cls)
    val bundle = Bundle()
    bundle.putString("data",str)
    intent.putExtras(bundle)
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    activity.startActivity(intent)
}

/**
 * This overload and the next put the same two extras and differ only in parameter order. A call
 * with two String arguments resolves to the (bbsId, str) overload, which is more specific than
 * both.
 */
fun navigateToActivity(activity:Context , cls: Class<*> , bean : Any , str : String){
    val intent = Intent(activity,cls)
    val bundle = Bundle()
    bundle.putSerializable("serializable",bean as Serializable)
    bundle.putString("string",str)
    intent.putExtras(bundle)
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    activity.startActivity(intent)
}

fun navigateToActivity(activity:Context , cls: Class<*> , str : String , bean : Any){
    val intent = Intent(activity,cls)
    val bundle = Bundle()
    bundle.putString("string",str)
    bundle.putSerializable("serializable",bean as Serializable)
    intent.putExtras(bundle)
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    activity.startActivity(intent)
}

/**
 * The target reads the value under "string".
 */
fun navigateToActivity(activity:Context , cls: Class<*> , str : String ){
    val intent = Intent(activity,cls)
    val bundle = Bundle()
    bundle.putString("string",str)
    intent.putExtras(bundle)
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    activity.startActivity(intent)
}

/**
 * The String is stored with putSerializable under "string". Because the value is still a String,
 * both getString and getSerializable on the target return it.
 */
fun navigateToPayActivity(activity:Context,cls:Class<*>,str : String){
    val intent = Intent(activity,cls)
    val bundle = Bundle()
    bundle.putSerializable("string",str as Serializable)
    intent.putExtras(bundle)
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    activity.startActivity(intent)
}

/**
 * This stores two extras, "bbsId" and "string". When both arguments are Strings, Kotlin picks this
 * overload over the (Any, String) and (String, Any) ones.
 */
fun navigateToActivity(activity:Context , cls: Class<*> , bbsId : String ,str : String){
    val intent = Intent(activity,cls)
    val bundle = Bundle()
    bundle.putString("bbsId",bbsId)
    bundle.putString("string",str)
    intent.putExtras(bundle)
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    activity.startActivity(intent)
}

fun navigateToWebActivity(activity:Context , cls: Class<*> , title : String , url : String){
    // Always shows the toolbar and leaves uni_go_web false through the default argument.
    navigateToWebActivityShowTitle(activity,cls,title,url,true)
}

//以uni方式打开的web
fun navigateToWebActivityUni(activity:Context , cls: Class<*> , title : String , url : String){
    // This is the same as navigateToWebActivity, except that uni_go_web is set to true.
    navigateToWebActivityShowTitle(activity,cls,title,url,true,true)
}

/**
 * The caller's Bundle is passed through unchanged, so the caller must supply whatever keys the
 * target expects.
 */
fun navigateToWebActivity(activity:Context , cls: Class<*> ,bundle : Bundle){
    val intent = Intent(activity , cls)
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    intent.putExtras(bundle)
    activity.startActivity(intent)
}

/**
 * All four extras are always written, so the target sees explicit booleans rather than missing
 * keys.
 */
fun navigateToWebActivityShowTitle(activity: Context, cls: Class<*>, title: String, url: String, showToolbar: Boolean,isUniGo : Boolean = false) {
    val intent = Intent(activity , cls)
    val bundle = Bundle()
    bundle.putString("extra_title" , title)
    bundle.putString("extra_url" , url)
    bundle.putBoolean("show_tool_bar",showToolbar)
    bundle.putBoolean("uni_go_web",isUniGo)
    intent.putExtras(bundle)
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    activity.startActivity(intent)
}


/**
 * Each overload below adds one key to this set: web_menuName, then jump_Type, then
 * isShowNavigation. None of them set show_tool_bar or uni_go_web, so those extras are absent.
 */
fun navigateToWebActivityWithListener(activity: Context, cls: Class<*>, title: String, url: String,menu: String) {
    val intent = Intent(activity , cls)
    val bundle = Bundle()
    bundle.putString("extra_title" , title)
    bundle.putString("extra_url" , url)
    bundle.putString("web_menu" , menu)
    intent.putExtras(bundle)
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    activity.startActivity(intent)
}

fun startAlipayActivityV2(context: Context, payUrl: String) {
    // payUrl is appended to the URI as given. parseUri can throw URISyntaxException, startActivity
    // throws ActivityNotFoundException when no app handles the scheme, and no NEW_TASK flag is
    // added.
    context.startActivity(Intent.parseUri("alipays://platformapi/startapp?appId=20000067&url=" + payUrl, Intent.URI_INTENT_SCHEME))
}

fun navigateToWebActivityWithListener(activity: Context, cls: Class<*>, title: String, url: String,menu: String,menuName: String) {
    val intent = Intent(activity , cls)
    val bundle = Bundle()
    bundle.putString("extra_title" , title)
    bundle.putString("extra_url" , url)
    bundle.putString("web_menu" , menu)
    bundle.putString("web_menuName" , menuName)
    intent.putExtras(bundle)
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    activity.startActivity(intent)
}

fun navigateToWebActivityWithListener(activity: Context, cls: Class<*>, title: String, url: String,menu: String,menuName: String,jumpType: String) {
    val intent = Intent(activity , cls)
    val bundle = Bundle()
    bundle.putString("extra_title" , title)
    bundle.putString("extra_url" , url)
    bundle.putString("web_menu",menu)
    bundle.putString("web_menuName" , menuName)
    bundle.putString("jump_Type",jumpType)
    intent.putExtras(bundle)
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    activity.startActivity(intent)
}


/**
 * isShowNavigation is stored as a String, not a Boolean, so the target must read it with
 * getString.
 */
fun navigateToWebActivityWithListener(activity: Context, cls: Class<*>, title: String, url: String,menu: String,menuName: String,jumpType: String,isShowNavigation : String) {
    val intent = Intent(activity , cls)
    val bundle = Bundle()
    bundle.putString("extra_title" , title)
    bundle.putString("extra_url" , url)
    bundle.putString("web_menu" , menu)
    bundle.putString("web_menuName" , menuName)
    bundle.putString("jump_Type",jumpType)
    //是否显示导航栏
    bundle.putString("isShowNavigation",isShowNavigation)
    intent.putExtras(bundle)
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    activity.startActivity(intent)
}

fun navigateToWebActivity(activity: Context, cls: Class<*>, title: String, type: String,
                          paramers: String, url: String,style: String){
    val intent = Intent(activity , cls)
    val bundle = Bundle()
    bundle.putString("extra_title" , title)
    // The type argument travels under the key "user", next to "paramers" and "web_style".
    bundle.putString("user",type)
    bundle.putString("paramers",paramers)
    bundle.putString("extra_url" , url)
    bundle.putString("web_style",style)
    intent.putExtras(bundle)
    // A context that is not an Activity (the Application of a push click) needs a new task.
    if (activity !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    activity.startActivity(intent)
}

//带分享
fun navigateToWebShareActivity(activity: Context, cls: Class<*>, title: String, url: String?, shareUrl: String?){
    // url and shareUrl may be null, and the Bundle stores null as given. Without
    // FLAG_ACTIVITY_NEW_TASK the Context passed in should be an Activity.
    val intent = Intent(activity , cls)
    val bundle = Bundle()
    bundle.putString("extra_title" , title)
    bundle.putString("extra_url" , url)
    bundle.putString("share_url" , shareUrl)
    intent.putExtras(bundle)
    activity.startActivity(intent)
}

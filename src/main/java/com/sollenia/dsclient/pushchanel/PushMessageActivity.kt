/*
 * Handles a tap on an Umeng push notification: it copies the message's custom parameters into the
 * shared ReceicePushMessageOpenActivityUtils.umParamsMap and then routes the user. onCreate
 * shrinks the window to one pixel at the top-left corner so the activity is barely visible.
 * onMessage parses the body, finishes the activity and calls openPages. openPages signals a
 * running MainActivity over RxBus, does nothing if MainActivity is absent, or starts
 * SplashActivity when WanApp tracks no activity.
 */
package com.sollenia.dsclient.pushchanel

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import com.just.agentwebX5.LogUtils
import com.sollenia.dsclient.WanApp
import com.sollenia.dsclient.helper.utils.RxBus
import com.sollenia.dsclient.view.splash.SplashActivity
import com.umeng.message.UmengNotifyClickActivity
import org.json.JSONObject

class PushMessageActivity : UmengNotifyClickActivity() {

    val TAG = "PushMessageActivity"


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        var window = getWindow()
        if(window != null){
            /**把 window 放在左上角，坐标（0，0）*/
            window.setGravity(Gravity.START);
            val params = window.getAttributes();
            params.width = 1;
            params.height = 1;
            params.x = 0;
            params.y = 0;
            window.setAttributes(params);
        }
    }

    override fun onMessage(intent: Intent?) {
        if(intent != null){
            try{
                super.onMessage(intent)  //必须调用此方法
                // The map is cleared before parsing so parameters from an earlier push do not
                // carry over. If parsing fails partway, the keys copied so far stay in the map.
                ReceicePushMessageOpenActivityUtils.umParamsMap.clear()
                if(intent.extras != null){
                    val body = intent.getStringExtra("body")
                    LogUtils.i(TAG,"onMessage body = $body")
                    // A null or malformed body makes JSONObject throw, and the catch below prints
                    // it. For example, {"extra":{"page":"order"}} leaves page=order in the map.
                    val jObject = JSONObject(body)
                    if(jObject.has("extra")){
                        val extraObject = jObject.getJSONObject("extra")
                        val keys = extraObject.keys()
                        while(keys.hasNext()){
                            val key = keys.next()
                            LogUtils.i(TAG,"key=${key},value=${extraObject.get(key)}")
                            ReceicePushMessageOpenActivityUtils.umParamsMap.put(key,extraObject.get(key))
                        }
                    }
                }

            }catch (e:Exception){
                e.printStackTrace()
            }
        }
        // finish runs whether or not parsing succeeded, and openPages is still called on this
        // finishing instance afterwards.
        finish()


        /***
         *   首先判断APP是否存活
         *   1 app已经启动  判断Main页面是否存在
         *      1.1 存在 直接过渡页面
         *      1.2 不存在
         *   2 app没有启动  main不存在
         */
        openPages()
    }

    /**
     * 跳转页面
     */
    fun openPages(){
        // A non-empty WanApp.activityList is taken to mean the app is already running.
        if (WanApp.activityList.size > 0) {
            if(WanApp.findClassName("com.sollenia.dsclient.view.MainActivity")){
                LogUtils.i(TAG,"已经启动了 app,MainActivity 存在，直接跳转界面")
                // Posted after umParamsMap has been filled, so whoever receives the event can read
                // the parameters.
                RxBus.getDefault().post("NOTIFY_PUSH_CHANEL_MESSAGE")
            }else{
                LogUtils.i(TAG,"已经启动了 app,MainActivity 不存在，不跳转界面")
            }
        }else{
            LogUtils.i(TAG,"没有启动 app，启动SplashActivity")
            val splashIntent = Intent(this,SplashActivity::class.java)
            splashIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(splashIntent)
        }
        LogUtils.i(TAG,"---------------------------输出自定义参数start-----------------------")
        ReceicePushMessageOpenActivityUtils.umParamsMap.forEach { key, value -> LogUtils.i(TAG,"$key=$value") }
        LogUtils.i(TAG,"---------------------------输出自定义参数end-----------------------")

    }
}

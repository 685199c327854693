/*
 * Routes an app launch that comes from an external link. For a VIEW intent it reads the link's
 * type query parameter, records the matching target in PrefsNewUtils or MMKV, and then sends the
 * user either to LoginActivity or to MainActivity, finishing itself in most paths. The choice
 * rests on three stored values: cloudSessionId, cloudUserId and the APP_IS_LOGIN_SUCCESS flag.
 * When either id is empty or the flag is false, both ids are replaced with fresh random UUIDs and
 * login opens. Intents that are not VIEW, that carry no data, or that have an unknown type go
 * straight to startMainActivity's identical check.
 */
package com.sollenia.dsclient.view

import android.content.Intent
import android.net.Uri
import com.just.agentwebX5.LogUtils
import com.sollenia.dsclient.R
import com.sollenia.dsclient.databinding.OutUrlOpenAppActivityBinding
import com.sollenia.dsclient.helper.utils.PrefsNewUtils
import com.sollenia.dsclient.helper.utils.PrefsUtils
import com.sollenia.dsclient.utils.ConstantUtils
import com.sollenia.dsclient.view.auth.LoginActivity
import com.sollenia.dsclient.view.base.BaseActivity
import com.sollenia.dsclient.view.util.TextUtils
import com.tencent.mmkv.MMKV
import java.util.UUID

class OutUrlOpenAppActivity : BaseActivity<OutUrlOpenAppActivityBinding>() {



    override fun initView() {
       getComponent().inject(this)

       if (Intent.ACTION_VIEW == intent.action) {
           LogUtils.e("ttiifsfs","sdadadasdasda")
           if (intent.data != null) {
               val data = intent.data
               val type = data?.getQueryParameter("type")
               LogUtils.e("iokksdadadsss",type)
               // The type "activity" marks an activity jump and keeps the activityId, then repeats
               // the login check inline instead of calling startMainActivity.
               if (type != null && type == "activity"){
                   val uri: Uri = intent.data!!
                   val activityId = uri.getQueryParameter("activityId")

                   // The jump flag is set before the login check, so it stays set whichever screen
                   // opens next.
                   PrefsNewUtils.getInstance().put(ConstantUtils.ACTIVITY_GOTO,true)
                   var cloudSessionId = PrefsUtils.getInstance().getString("cloudSessionId")
                   var cloudUserId = PrefsUtils.getInstance().getString("cloudUserId")
                   var isLoginSuccess = PrefsUtils.getInstance().getBoolean("APP_IS_LOGIN_SUCCESS",false)
                   // Logged-out case: either id is empty according to TextUtils.isEmpty2, or the
                   // success flag is false.
                   if ( TextUtils.isEmpty2(cloudSessionId)|| TextUtils.isEmpty2(cloudUserId) || !isLoginSuccess){

                       PrefsUtils.getInstance().putString("cloudSessionId", UUID.randomUUID().toString())
                       PrefsUtils.getInstance().putString("cloudUserId", UUID.randomUUID().toString())
                       // The activityId is stored only when the link carried one.
                       if (activityId!=null) PrefsNewUtils.getInstance().put(ConstantUtils.ACTIVITY_ID, activityId)
                       openNomalLoginActivity(false, true)
                   }else{
                       // If the user is logged in but the link has no activityId, no screen starts
                       // and this activity stays open.
                       if (activityId!=null){
                           PrefsNewUtils.getInstance().put(ConstantUtils.ACTIVITY_ID, activityId)
                           startActivity(Intent(this, MainActivity::class.java))
                           this.finish()
                       }
                   }

               }else if (type != null && type == "toSunPage"){
                   LogUtils.e("dasdasdakkkk","222222")

                   val uri: Uri = intent.data!!
                   // The result of getQueryParameter is stored as is, so it may be null when the
                   // link has no redirectUrl.
                   val mhsqUrl = uri.getQueryParameter("redirectUrl")
                   PrefsNewUtils.getInstance().put(ConstantUtils.MHSQ_H5_URL,mhsqUrl)
                   startMainActivity()
               }else if (type != null && type=="toSunshineCommunityPage"){
                   LogUtils.e("dasdasdakkkk","33333")
                   // Stores the fixed text "ygsq" under this key, not a value taken from the link.
                   PrefsNewUtils.getInstance().put(ConstantUtils.YGSQ_H5_URL,"ygsq")
                   startMainActivity()
               }else if (type != null && type=="redService"){

                   // The redService type writes its marker to MMKV's default instance rather than
                   // PrefsNewUtils, and does so in both login branches.
                   var mMkv = MMKV.defaultMMKV()
                   var cloudSessionId = PrefsUtils.getInstance().getString("cloudSessionId")
                   var cloudUserId = PrefsUtils.getInstance().getString("cloudUserId")
                   var isLoginSuccess = PrefsUtils.getInstance().getBoolean("APP_IS_LOGIN_SUCCESS",false)

                   if ( TextUtils.isEmpty2(cloudSessionId)|| TextUtils.isEmpty2(cloudUserId) || !isLoginSuccess){

                       PrefsUtils.getInstance().putString("cloudSessionId", UUID.randomUUID().toString())
                       PrefsUtils.getInstance().putString("cloudUserId", UUID.randomUUID().toString())
                       mMkv.encode(ConstantUtils.HSWY_H5_URL,"true")
                       openNomalLoginActivity(false,true)
                   }else{
                       mMkv.encode(ConstantUtils.HSWY_H5_URL,"true")
                       startMainActivity()

                   }

               }else{
                   // Any other type, including a missing one, just goes through the login check.
                   startMainActivity()
               }
           }else{
               startMainActivity()
           }
       }else{

           startMainActivity()
       }
    }

    /**
     * Opens LoginActivity with the IS_CLICK_WX_LOGIN extra; every caller here passes false and
     * asks to finish this activity.
     */
    private fun openNomalLoginActivity(isClickWxLogin: Boolean, isfinish:Boolean){
        val intent = Intent(this, LoginActivity::class.java)
        intent.putExtra(LoginActivity.IS_CLICK_WX_LOGIN, isClickWxLogin)
        startActivity(intent)
        if (isfinish) this.finish()
    }



    override fun getLayoutId(): Int {
        return R.layout.out_url_open_app_activity
    }

    override fun loadData() {
       
    }


    /**
     * Shared fallback. It opens login after resetting both ids to random UUIDs when either id is
     * empty or the success flag is false; otherwise it opens MainActivity. Both paths finish this
     * activity.
     */
    private fun startMainActivity(){
        var cloudSessionId = PrefsUtils.getInstance().getString("cloudSessionId")
      var cloudUserId = PrefsUtils.getInstance().getString("cloudUserId")
       var isLoginSuccess = PrefsUtils.getInstance().getBoolean("APP_IS_LOGIN_SUCCESS",false)
        if ( TextUtils.isEmpty2(cloudSessionId)|| TextUtils.isEmpty2(cloudUserId) || !isLoginSuccess){

            PrefsUtils.getInstance().putString("cloudSessionId", UUID.randomUUID().toString())
            PrefsUtils.getInstance().putString("cloudUserId", UUID.randomUUID().toString())
           openNomalLoginActivity(false,true)
        }else{

            startActivity(Intent(this, MainActivity::class.java))
            this.finish()
            // finish only schedules closing, so this log still runs.
            LogUtils.e("dasdasdakkkk","3333333")
        }
    }


}

/*
 * Handles the house list fetched after a login succeeds. On a zero response code it first binds
 * the typed username as a push alias with both the Umeng and Xiaomi push clients. It then either
 * stores the default house's details and opens MainActivity, or marks the user as a visitor and
 * asks the owning activity to show its dialog. A non-zero code only shows the server message.
 */
package com.sollenia.dsclient.view.auth

import android.content.Intent
import android.widget.EditText
import com.sollenia.dsclient.R
import com.sollenia.dsclient.helper.extens.toast
import com.sollenia.dsclient.helper.utils.PrefsUtils
import com.sollenia.dsclient.model.data.MineHouseList
import com.sollenia.dsclient.view.MainActivity
import com.xiaomi.mipush.sdk.MiPushClient
import io.reactivex.functions.Consumer

internal class HouseListConsumer(private val owner: LoginResponseConsumer) : Consumer<MineHouseList> {

    override fun accept(t: MineHouseList) {
        if (t.head.respCode == 0) {
            //umeng_message别名名称
            //别名类型
            // 绑定
            owner.activity.mPushAgent.addAlias(owner.activity.findViewById<EditText>(R.id.et_username).text.toString(), "user", AliasCallBack)
            //小米推送别名
            MiPushClient.setAlias(owner.activity, owner.activity.findViewById<EditText>(R.id.et_username).text.toString(), null)
            // An empty list means the account has no house: the type is stored as VISIT, the
            // screen stays open and the dialog takes over.
            if (!t.body.data.isEmpty()) {
                PrefsUtils.getInstance().putString("current_type", "HOUSE")//HOUSE=业主
                t.body.data.forEach {
                    // If several houses are marked "Y", each one overwrites the same keys, so the
                    // last one wins. If none is marked, these three keys are not written.
                    if (it.isDefault == "Y") {
                        PrefsUtils.getInstance().putString("deliver_Flag", it.deliverFlag)//交付标识
                        PrefsUtils.getInstance().putString("community_name", it.projectName)//小区名
                        PrefsUtils.getInstance().putString("house_unit_id", it.unitId)
                    }
                }
                PrefsUtils.getInstance().putBoolean("NOTICES_ON_OFF", true)
                owner.activity.startActivity(Intent(owner.activity, MainActivity::class.java))
                owner.activity.toast("登录成功")
                // The screen finishes only after MainActivity is started and the toast shown, so
                // the user lands on the main screen.
                owner.activity.finish()
            } else {
                PrefsUtils.getInstance().putString("current_type", "VISIT")//VISIT=游客
                owner.activity.showDialog()
            }
        } else {
            // On failure no alias is bound and no preference is written.
            owner.activity.toast(t.head.respMsg)
        }
    }
}

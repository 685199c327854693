/*
 * Shows each entry of the AppIconsUtils icon map as an editable row and writes edited values back
 * to the AppIconsUtils singleton by reflection. loadData builds one EditAppCodeView per entry and
 * collects the public methods of AppIconsUtils whose names contain that entry's key. When the save
 * button is pressed, onClick finds, for each row, the collected method named "set" plus the row's
 * key and invokes it with the row's value. The title shows the app's version name and version
 * code.
 */
package com.sollenia.dsclient.view.set

import android.view.View

import com.just.agentwebX5.LogUtils
import com.sollenia.dsclient.R
import com.sollenia.dsclient.databinding.EditAppCodeActivityBinding
import com.sollenia.dsclient.helper.extens.toast
import com.sollenia.dsclient.helper.utils.AppIconsUtils
import com.sollenia.dsclient.helper.utils.Utils
import com.sollenia.dsclient.view.base.BaseActivity
import com.sollenia.dsclient.view.customview.EditAppCodeView

import java.lang.reflect.Method

class EditAppCodeActivity : BaseActivity<EditAppCodeActivityBinding>() {
    private val appIconList: MutableList<EditAppCodeView> = ArrayList()
    private val methodList: MutableList<Method> = ArrayList()


    override fun initView() {
        component.inject(this)
        mBinding.presenter = this
        initBackToolbar(mBinding.toolbar)
        mBinding.appCodeTitle.text = "版本名称:" + Utils.getLocalVersionName(mContext) + ".版本号:" + Utils.getLocalVersion(
            mContext
        )
    }

    override fun loadData() {
        // Both lists are emptied so that each loadData call rebuilds them from the current map.
        appIconList.clear()
        methodList.clear()
        val mapAppIconDTO: Map<String, AppIconsUtils.AppIconDTOBean> = AppIconsUtils.getInstance().getMapAppIconDTO()
        for ((_, appIconsDTO) in mapAppIconDTO) {
            val editAppCodeView = EditAppCodeView(this)
            editAppCodeView.setAppCodeValue(appIconsDTO.getKeyValue())
            editAppCodeView.setTitle(appIconsDTO.getName())
            editAppCodeView.appCodeKey = appIconsDTO.getKey()
            appIconList.add(editAppCodeView)
            mBinding.appCodeLl.addView(appIconList[appIconList.size - 1])
            // getMethods returns public methods, including inherited ones. Matching is by
            // substring, so a key "X" collects "setX", "getX" and any other name containing "X".
            val methods = AppIconsUtils.getInstance().javaClass.methods
            for (method in methods) {
                val name = method.name
                // 收集名称中含有该 key 的方法
                if (name.contains(appIconsDTO.key)) {
                    methodList.add(method)
                }
            }
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        if (v?.id == R.id.app_code_btn) {
            for (editAppCodeView in appIconList) {
                val mName = "set" + editAppCodeView.appCodeKey
                LogUtils.e(
                    "xxx",
                    "" + editAppCodeView.appCodeKey + "-->" + editAppCodeView.title + "," + editAppCodeView.appCodeValue
                )
                for (method in methodList) {
                    // Only the exact name "set" plus the key is invoked. A method collected under
                    // two overlapping keys appears twice in methodList and is invoked twice.
                    // invoke passes a single argument, so the setter must take one parameter
                    // matching appCodeValue's type, or the call throws.
                    if (method.name == mName) {
                        method.isAccessible = true
                        method.invoke(AppIconsUtils.getInstance(), editAppCodeView.appCodeValue)
                    }
                }
            }
            // Shown after the loop whatever values the rows held.
            toast("保存成功")
        }
    }

    override fun getLayoutId(): Int = R.layout.edit_app_code_activity
}

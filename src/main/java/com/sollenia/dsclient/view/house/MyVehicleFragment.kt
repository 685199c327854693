/*
 * A fragment that only inflates my_vehicle_activity, and whose loading, view setup and argument
 * hooks are all empty.
 */
package com.sollenia.dsclient.view.house

import android.os.Bundle
import com.sollenia.dsclient.R
import com.sollenia.dsclient.databinding.MyVehicleActivityBinding
import com.sollenia.dsclient.view.base.BaseFragment

class MyVehicleFragment : BaseFragment<MyVehicleActivityBinding>() {
    override fun loadData(isRefresh: Boolean) {

    }

    override fun getLayoutId(): Int = R.layout.my_vehicle_activity

    override fun initView() {
    }

    override fun initArgs(bundle: Bundle?) {
    }
}

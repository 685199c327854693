/*
 * Holds a mutable list of image strings that survives configuration changes.
 */
package com.sollenia.dsclient.view.mine.viewmodel

import androidx.lifecycle.ViewModel

class BindingHouseNewViewModel : ViewModel() {
    /**
     * 图片列表
     */
    val imgList = mutableListOf<String>()
}

package com.sollenia.dsclient.helper.utils

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

/***
 * 设置自定义glide的模块
 */
@GlideModule
class MyAppGlideModule : AppGlideModule() {

}

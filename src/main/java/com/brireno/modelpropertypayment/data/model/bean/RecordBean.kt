package com.brireno.modelpropertypayment.data.model.bean

/**
 * Description :我的记录
 */
data class RecordBean(var icon: String = "",
                      var title: String = "",
                      var subTitle: String = "",
                      var url: String = "",//模块地址
                      var type: Int = 0
)

package com.brireno.modelpropertypayment.data.model.bean

/**
 * Description :积分明细详情
 */
data class QueryScoreDetailBean(var `1`: List<X> = emptyList(),
                                var `2`: List<X> = emptyList(),
                                var `3`: List<X> = emptyList()
){
    /**
     * One entry type shared by the three lists `1`, `2` and `3`.
     */
    data class X(var id: String = "",
                 var grade: Int = 0,
                 var reason: String = "",
                 var type: Int = 0
    )
}

/*
 * Holds score items in three lists named `1`, `2` and `3`, each empty by default.
 */
package com.brireno.modelpropertypayment.data.model.bean

/**
 * Description :积分明细详情
 */
data class QueryScoreDetailBean(var `1`: List<ScoreItem> = emptyList(),
                                var `2`: List<ScoreItem> = emptyList(),
                                var `3`: List<ScoreItem> = emptyList()
){
    /**
     * One score entry; fields default to empty text or zero.
     */
    data class ScoreItem(var id: String = "",
                 var grade: Int = 0,
                 var reason: String = "",
                 var type: Int = 0
    )
}

package com.brireno.modelpropertypayment.app.networke.stateCallback

/**
 * The state of a list request: success, the error message and code, whether it was a refresh,
 * whether the list is empty or more pages follow, and the items.
 */
data class ListDataUiState<T>(
    val isSuccess: Boolean,
    val errMessage: String = "",
    val errCode: Int = 0,
    val isRefresh: Boolean = false,
    val isEmpty: Boolean = false,
    val hasMore: Boolean = false,
    val listData: List<T> = emptyList()
)

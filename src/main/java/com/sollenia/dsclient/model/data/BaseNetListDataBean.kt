package com.sollenia.dsclient.model.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A head/body reply whose body is one page of a list: body.data holds the rows. */
data class BaseNetListDataBean<T>(
    @SerializedName("head") var head: BaseResponse.Head = BaseResponse.Head(),
    @SerializedName("body") var body: Body<T> = Body()
) : Serializable {
    data class Body<T>(
        @SerializedName("data") var data: T? = null,
        @SerializedName("pageNum") var pageNum: Int = 0,
        @SerializedName("pageSize") var pageSize: Int = 0,
        @SerializedName("pages") var pages: Int = 0,
        @SerializedName("recordsTotal") var recordsTotal: Int = 0,
        @SerializedName("hasNextPage") var isHasNextPage: Boolean = false
    ) : Serializable
}

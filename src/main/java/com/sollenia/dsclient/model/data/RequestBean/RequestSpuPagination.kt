/*
 * Gson request model for a paged query: a Body of filter, sort and paging fields travels with the
 * shared Head, and every field has a default, so Body() alone builds a first-page request.
 */
package com.sollenia.dsclient.model.data.RequestBean

import com.google.gson.annotations.SerializedName

data class RequestSpuPagination (

    @SerializedName("body")
    var body  : Body   = Body(),
    @SerializedName("head")
    var head  : Head   = Head()

) {

    data class Body (

        @SerializedName("projectId")
        var projectId          : String          = "",
        @SerializedName("categoryId")
        var categoryId         : String?         = "",
        @SerializedName("spuTypeList")
        var spuTypeList        : Any?            = Any(),
        @SerializedName("mallShelfRelation")
        var mallShelfRelation  : String?         = "Y",
        @SerializedName("sortName")
        var sortName           : String?         = "total_sale_num",
        @SerializedName("sortDirection")
        var sortDirection      : String          = "asc",
        @SerializedName("start")
        var start              : Int             = 1,
        @SerializedName("length")
        var length             : String          = "10",
        @SerializedName("draw")
        var draw               : Int             = 1

    )
}

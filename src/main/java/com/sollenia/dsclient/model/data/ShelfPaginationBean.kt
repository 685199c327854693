package com.sollenia.dsclient.model.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A goods shelf of the home page (doQueryShelfPagination). */
data class ShelfPaginationBean(
    @SerializedName("shelfId") var shelfId: String = "",
    @SerializedName("shelfName") var shelfName: String = ""
) : Serializable

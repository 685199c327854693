/*
 * Holds a category tree response parsed by Gson: a Head of response metadata and a flat body list
 * of categories, each linked to its parent by parentCategoryId. Every property has a default, so
 * Kotlin adds a no-argument constructor and fields absent from the JSON keep those defaults.
 */
package com.sollenia.dsclient.model.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The root stays Serializable together with both nested types, since serializing it also
 * serializes head and every element of body.
 */
data class CategoryTreeList (
        @SerializedName("head")
        var head: Head = Head(),
        @SerializedName("body")
        var body: List<Body> = listOf()
):Serializable{
    /**
     * usedCached is typed Any, so Gson stores whatever JSON type arrives there, such as a String,
     * Boolean or Double.
     */
    data class Head(
            @SerializedName("transactionId")
            var transactionId: String = "",
            @SerializedName("cloudSessionId")
            var cloudSessionId: String = "",
            @SerializedName("cloudUserId")
            var cloudUserId: String = "",
            @SerializedName("usedCached")
            var usedCached: Any = "",
            @SerializedName("requestTime")
            var requestTime: Long = 0L,
            @SerializedName("respTime")
            var respTime: Long = 0L,
            @SerializedName("usedTime")
            var usedTime: Int = 0,
            @SerializedName("respCode")
            var respCode: Int = 0,
            @SerializedName("respMsg")
            var respMsg: String = ""
    ): Serializable

    /**
     * sort and isDel are Strings, so ordering by sort is textual, and "10" comes before "2".
     * children is typed Any, so Gson fills it with generic lists and maps rather than Body
     * objects.
     */
    data class Body(
            @SerializedName("categoryId")
            var categoryId: String = "",                //分类ID
            @SerializedName("parentCategoryId")
            var parentCategoryId: String = "",          //父分类ID
            @SerializedName("categoryName")
            var categoryName: String = "",              //分类名字
            @SerializedName("categoryType")
            var categoryType: String = "",              //分类类型
            @SerializedName("sort")
            var sort: String = "",                      //排序
            @SerializedName("createTime")
            var createTime: String = "",                //创建时间
            @SerializedName("isDel")
            var isDel: String = "",                     //是否删除
            @SerializedName("isAdd")
            var isAdd: String = "",
            @SerializedName("childCount")
            var childCount: Int = 0,                    //子分类数量
            @SerializedName("spuCount")
            var spuCount: Int = 0,
            @SerializedName("mallCategoryCount")
            var mallCategoryCount: Int = 0,
            @SerializedName("children")
            var children: Any = listOf<Any>(),
            @SerializedName("parentId")
            var parentId: Int = 0,
            @SerializedName("id")
            var id: Int = 0
    ): Serializable
}

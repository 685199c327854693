/*
 * Gson request model holding a Head and a Body of thirteen string fields for house, customer, card
 * and image details. Each field defaults to an empty string, so serializing a fresh instance emits
 * every key with an empty value.
 */
package com.sollenia.dsclient.model.data.RequestBean

import com.google.gson.annotations.SerializedName

data class RequestSmartHouse (
    @SerializedName("body")
    var body: Body = Body(),
    @SerializedName("head")
    var head: Head = Head()
){


   /**
    * Unlike the other Body types, this is a plain class with its properties declared in its body,
    * so it has no generated equals, hashCode, toString or copy. The no-argument constructor lets
    * Gson apply these defaults when deserializing.
    */
   class Body() {
        @SerializedName("houseId")
        var houseId: String = ""

       @SerializedName("custId")
       var custId: String = ""

        @SerializedName("personId")
        var personId: String = ""

        @SerializedName("imgUrl")
        var imgUrl: String = ""

        @SerializedName("projectId")
        var projectId: String = ""

        @SerializedName("faceStatus")
        var faceStatus: String = ""

       @SerializedName("cardNum")
       var cardNum: String = ""

       @SerializedName("custName")
       var custName: String = ""

       @SerializedName("expiryDate")
       var expiryDate: String = ""

       @SerializedName("phone")
       var phone: String = ""

       @SerializedName("role")
       var role: String = ""

       @SerializedName("applyCardType")
       var applyCardType: String = ""

       @SerializedName("ossPath")
       var ossPath: String = ""
    }

}

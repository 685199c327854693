/*
 * Holds a response made of a header with timing and result-code fields, a body of payment and
 * order strings, and a success flag.
 */
package com.brireno.modelpropertypayment.data.model.bean

/**
 * Every parameter has a default, so an instance can be built with no arguments and success starts
 * false.
 */
data class ZFBBean(
    var head : Head = Head(),
    var body : Body = Body(),
    var success:Boolean = false
){
    /**
     * The four timing and cache fields are typed Any? and start null.
     */
    data class Head(
        var transactionId:String = "",
        var cloudSessionId:String = "",
        var cloudUserId:String = "",
        var usedCached:Any? = null,
        var requestTime:Any? = null,
        var respTime:Any? = null,
        var usedTime:Any? = null,
        var respCode:Int = 0,
        var respMsg:String = "",
    )

    data class Body(
        var webOrder:String = "",
        var payInfo:String = "",
        var sceneCode:String = "",
        var userName:String = "",
        var miniprogramType:String = "",
    )

}

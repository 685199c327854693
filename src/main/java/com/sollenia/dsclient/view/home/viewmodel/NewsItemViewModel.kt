/*
 * Copies one MyNews message entry into read-only string properties for a list row, keeping the
 * entry as bean. NewsViewModel builds one of these for each entry of every fetched page.
 */
package com.sollenia.dsclient.view.home.viewmodel

import com.sollenia.dsclient.model.data.MyNews

class NewsItemViewModel(myNews: MyNews.Body.Data) {
    val bean = myNews
    /**
     * Every value is captured once, when the row is built.
     */
    val message:String = myNews.message
    val createTimeTxt:String = myNews.createTimeTxt
    val readflag:String = myNews.readflag
    val userMsgId:String = myNews.userMsgId
    val url:String = myNews.url
    val type:String = myNews.type
    val h5Url:String = myNews.h5Url
    val content:String = myNews.content
    val relateId :String= myNews.relateId
    val method:String = myNews.method
    val createTime:String= myNews.createTime


    /**
     * Lists the bean and every copied property, for logging.
     */
    override fun toString(): String {
        return "NewsItemViewModel(bean=$bean, message='$message', createTimeTxt='$createTimeTxt', readflag='$readflag', userMsgId='$userMsgId', url='$url', type='$type', relateId='$relateId', h5Url='$h5Url'," +
                "content='$content',createTime='$createTime',method='$method')"
    }
}

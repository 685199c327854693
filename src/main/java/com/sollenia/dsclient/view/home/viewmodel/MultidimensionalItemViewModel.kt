/*
 * Exposes one Multidimensional entry's picture URL, service name and introduction as read-only
 * strings, keeping the entry as bean.
 */
package com.sollenia.dsclient.view.home.viewmodel

import com.sollenia.dsclient.model.data.Multidimensional

class MultidimensionalItemViewModel(myNews: Multidimensional.Body.Data) {
    val bean = myNews
    val picUrl:String = myNews.picUrl
    val serveName:String = myNews.serveName
    val serveIntroduce:String = myNews.serveIntroduce

    /**
     * The text includes bean but leaves out picUrl.
     */
    override fun toString(): String {
        return "MultidimensionalItemViewModel(bean=$bean, serveName='$serveName', serveIntroduce='$serveIntroduce')"
    }


}

/*
 * Exposes one evaluation entry's avatar, time, user name, comment and score as fields for an item
 * layout to bind.
 */
package com.sollenia.dsclient.view.house.viewmodel

import com.sollenia.dsclient.model.data.EvaluateList

class WorkbillEvaluateItemViewModel(evaluateList: EvaluateList.Body.Data) {


    val bean = evaluateList
    val attchSrc = evaluateList.userAttchSrc
    val createTime = evaluateList.createTime
    val userName = evaluateList.userName
    val comment = evaluateList.comment

    val score:Float = evaluateList.score





}

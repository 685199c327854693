/*
 * Exposes one record entry's amount, remark and yyyyMMdd date, each read once when the object is
 * built.
 */
package com.sollenia.dsclient.view.mine.viewmodel

import com.sollenia.dsclient.model.data.RecordList

class RecordListItemViewModel(recordlist: RecordList.Body.Data){
    val bean =recordlist
    val amount = recordlist.amount
    val remark = recordlist.remark
    val createTime = recordlist.yyyyMMdd
}

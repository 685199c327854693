package com.sollenia.dsclient.model.data

/** RxBus event asking the shop web page to show a page. */
data class ShowH5Event(var url: String? = null)

package com.sollenia.dsclient.utils.event

data class SetShowBirthdayBean(var f:Boolean=true)

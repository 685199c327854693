package com.sollenia.dsclient.utils

//关闭身份认证页面的event
data class CloseIdentityAuthenticationEvent(var string: String = "")

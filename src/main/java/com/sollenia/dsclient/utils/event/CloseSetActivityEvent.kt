/*
 * Event object carrying a single close flag, false unless set.
 */
package com.sollenia.dsclient.utils.event

data class CloseSetActivityEvent(var close:Boolean=false)

/*
 * Reports an error as an IOException that carries only a message.
 */
package com.sollenia.dsclient.model.remote.exception

import java.io.IOException

class ApiException(message:String):IOException(message){}

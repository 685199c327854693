/*
 * Copies the three known keys out of the raw map into read-only properties. Other keys are
 * ignored, and a null map leaves all three null.
 */
package com.sollenia.dsclient.helper.utils

/** The result map of an Alipay payment: resultStatus ("9000" = paid), result and memo. */
class PayResult(rawResult: Map<String, String>?) {
    var resultStatus: String? = null
        private set
    var result: String? = null
        private set
    var memo: String? = null
        private set

    init {
        if (rawResult != null) {
            for ((key, value) in rawResult) {
                when (key) {
                    "resultStatus" -> resultStatus = value
                    "result" -> result = value
                    "memo" -> memo = value
                }
            }
        }
    }

    /**
     * The braces are literal text around each value, for example
     * resultStatus={9000};memo={null};result={…}, where an unset field prints as null.
     */
    override fun toString(): String = "resultStatus={$resultStatus};memo={$memo};result={$result}"
}

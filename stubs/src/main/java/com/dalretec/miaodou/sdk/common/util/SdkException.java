// Stand-in for the MiaoDou door SDK (SdkException): a failure with the SDK's error code.
package com.dalretec.miaodou.sdk.common.util;

public class SdkException extends Exception {

    /** The SDK's "unknown error" code, used when a server answer cannot be read. */
    public static final int CODE_PARSE = -3000;

    private final int errorCode;

    public SdkException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}

// Stand-in for the MiaoDou door SDK (ErrorInfo): an error code with its message.
package com.dalretec.miaodou.sdk.common.util;

public class ErrorInfo {

    public final int errorCode;
    public final String message;

    public ErrorInfo(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }
}

package com.sollenia.dsclient.helper.otherNetWork;

/**
 * Result of a unite-gateway call: the data with the body's code (200), or the server's message
 * and code (both null when the server gave no message).
 */
public interface OnDataResultListener2<T> {
    void onSuccess(T data, int code);

    void onFail(String errMes, Integer code);
}

package com.sollenia.dsclient.helper.otherNetWork;

/** Result of a call to one of the app's other servers: the data, or why it failed. */
public interface OnDataResultListener<T> {
    void onSuccess(T data);

    void onFail(String errMes);
}

package com.sollenia.sdk.net;

import ch.boye.httpclientandroidlib.Header;

/** Receives the outcome of an {@link AsyncHttpClient} request on the main thread. */
public abstract class AsyncHttpResponseHandler {

    public abstract void onSuccess(int statusCode, Header[] headers, byte[] responseBody);

    public abstract void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error);
}

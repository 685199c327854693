/*
 * For each get call, a new thread opens an HttpURLConnection with the configured connect and read
 * timeouts and reads the status, headers and body. Only exceptions lead to another try, up to
 * maxRetries more times, with a retrySleep pause between tries. The outcome of the last attempt is
 * posted to the main thread, where a null error calls onSuccess and anything else calls onFailure.
 */
package com.sollenia.sdk.net;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import ch.boye.httpclientandroidlib.Header;

/** Runs HTTP GET requests on a background thread and hands the result to the handler on the main thread. */
public class AsyncHttpClient {
    private int connectTimeout = 10 * 1000;
    private int responseTimeout = 10 * 1000;
    /**
     * Extra tries after the first; 0 means a single attempt.
     */
    private int maxRetries = 0;
    /**
     * Milliseconds to wait between tries after an exception; 0 retries at once.
     */
    private int retrySleep = 0;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public void setConnectTimeout(int timeout) {
        connectTimeout = timeout;
    }

    public void setResponseTimeout(int timeout) {
        responseTimeout = timeout;
    }

    public void setMaxRetriesAndTimeout(int retries, int timeout) {
        maxRetries = retries;
        retrySleep = timeout;
    }

    public void get(final String url, final AsyncHttpResponseHandler handler) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                int status = 0;
                Header[] headers = new Header[0];
                byte[] body = null;
                Throwable error = null;
                // With maxRetries 2, attempts 0, 1 and 2 run, so three tries at most. Any HTTP
                // response, even 4xx or 5xx, breaks out of the loop.
                for (int attempt = 0; attempt <= maxRetries; attempt++) {
                    HttpURLConnection conn = null;
                    try {
                        conn = (HttpURLConnection) new URL(url).openConnection();
                        conn.setConnectTimeout(connectTimeout);
                        conn.setReadTimeout(responseTimeout);
                        status = conn.getResponseCode();
                        headers = headersOf(conn);
                        // For status 400 and above, the body is in the error stream, and
                        // getInputStream would throw.
                        InputStream in = status < 400 ? conn.getInputStream() : conn.getErrorStream();
                        // A missing error stream yields an empty body rather than null.
                        body = in == null ? new byte[0] : readAll(in);
                        // Only 2xx counts as success; e.g. a 404 reports the error "HTTP 404"
                        // together with its body.
                        error = status < 300 ? null : new Exception("HTTP " + status);
                        break;
                    } catch (Exception e) {
                        error = e;
                        // There is no pause after the final attempt. An interrupt during the pause
                        // stops retrying, and the last exception is reported.
                        if (attempt < maxRetries && retrySleep > 0) {
                            try {
                                Thread.sleep(retrySleep);
                            } catch (InterruptedException ignored) {
                                break;
                            }
                        }
                    } finally {
                        // Each attempt releases its connection, whether it succeeded or threw.
                        if (conn != null) conn.disconnect();
                    }
                }
                // If every attempt threw before a response, status stays 0, headers stay empty and
                // the body stays null.
                final int fStatus = status;
                final Header[] fHeaders = headers;
                final byte[] fBody = body;
                final Throwable fError = error;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (fError == null) {
                            handler.onSuccess(fStatus, fHeaders, fBody);
                        } else {
                            handler.onFailure(fStatus, fHeaders, fBody, fError);
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Builds one Header per value, so a name sent with two values gives two entries; the null key,
     * which holds the status line, is skipped.
     */
    private static Header[] headersOf(HttpURLConnection conn) {
        List<Header> list = new ArrayList<>();
        for (Map.Entry<String, List<String>> e : conn.getHeaderFields().entrySet()) {
            if (e.getKey() == null) continue;
            for (final String v : e.getValue()) {
                final String name = e.getKey();
                list.add(new Header() {
                    @Override
                    public String getName() {
                        return name;
                    }

                    @Override
                    public String getValue() {
                        return v;
                    }
                });
            }
        }
        return list.toArray(new Header[0]);
    }

    /**
     * Reads in 8 KB chunks until the end of the stream and closes the stream even when a read
     * throws.
     */
    private static byte[] readAll(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        try {
            while ((n = in.read(buf)) != -1) out.write(buf, 0, n);
        } finally {
            in.close();
        }
        return out.toByteArray();
    }
}

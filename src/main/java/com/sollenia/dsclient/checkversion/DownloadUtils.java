/*
 * Process-wide singleton that holds the current update details and downloads the APK with OkHttp.
 * Callers set the fields and a listener, then call startDownload. The request runs on an OkHttp
 * thread and streams the body to disk, and every listener call is posted through a main-looper
 * Handler. The listener is read when each post runs, so replacing or clearing it mid-download
 * redirects or drops the later callbacks.
 */
package com.sollenia.dsclient.checkversion;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 版本更新信息（地址、说明、类型23可选/24强制、版本名）与APK下载
 */
public class DownloadUtils {

    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed
     * instance.
     */
    private volatile static DownloadUtils INSTANCE;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final OkHttpClient client = new OkHttpClient();

    private String downloadUrl;
    private String content;
    private int type;
    private String versionName;
    private DownloadListener downloadListener;

    private DownloadUtils() {
    }

    public static DownloadUtils getInstance() {
        if (INSTANCE == null) {
            synchronized (DownloadUtils.class) {
                if (INSTANCE == null) {
                    INSTANCE = new DownloadUtils();
                }
            }
        }
        return INSTANCE;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public void setDownloadListener(DownloadListener downloadListener) {
        this.downloadListener = downloadListener;
    }

    /**
     * 下载downloadUrl到 path + fileName，回调在主线程
     */
    public void startDownload(String path, String fileName) {
        final File file = new File(path, fileName);
        Request request;
        try {
            // A null or malformed downloadUrl throws here, which is reported as onDownloadFail
            // with no onDownloadStart.
            request = new Request.Builder().url(downloadUrl).build();
        } catch (Exception e) {
            fail();
            return;
        }
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail();
            }

            @Override
            public void onResponse(Call call, Response response) {
                ResponseBody body = response.body();
                // A non-2xx status such as 404 fails the download; the response is closed first to
                // release the connection.
                if (!response.isSuccessful() || body == null) {
                    response.close();
                    fail();
                    return;
                }
                // contentLength() is -1 when the server sends no length; in that case the loop
                // posts no progress and only the final 100 arrives.
                final long total = body.contentLength();
                mainHandler.post(() -> {
                    if (downloadListener != null) downloadListener.onDownloadStart(total);
                });
                // Any file left at the same path by an earlier attempt is removed before writing.
                if (file.exists()) {
                    file.delete();
                }
                byte[] buf = new byte[8192];
                long read = 0;
                int lastProgress = -1;
                try (InputStream in = body.byteStream(); FileOutputStream out = new FileOutputStream(file)) {
                    int len;
                    while ((len = in.read(buf)) != -1) {
                        out.write(buf, 0, len);
                        read += len;
                        if (total > 0) {
                            // The product is computed in long before the cast, so large files do
                            // not overflow: 5,000,000 of 20,000,000 bytes gives 25. Only a change
                            // in the whole percent is posted, which limits progress posts to about
                            // 101.
                            final int progress = (int) (read * 100 / total);
                            if (progress != lastProgress) {
                                lastProgress = progress;
                                mainHandler.post(() -> {
                                    if (downloadListener != null) downloadListener.onDownloadProgress(progress);
                                });
                            }
                        }
                    }
                    out.flush();
                } catch (IOException e) {
                    // On a read or write error the partial file is deleted, and no success is
                    // posted for it.
                    file.delete();
                    fail();
                    return;
                }
                // 100 is posted explicitly before success because the loop posts nothing when the
                // length is unknown.
                mainHandler.post(() -> {
                    if (downloadListener != null) {
                        downloadListener.onDownloadProgress(100);
                        downloadListener.onDownloadSuccess(file);
                    }
                });
            }
        });
    }

    /**
     * Shared path for every failure; like all other callbacks it runs on the main thread.
     */
    private void fail() {
        mainHandler.post(() -> {
            if (downloadListener != null) downloadListener.onDownloadFail();
        });
    }
}

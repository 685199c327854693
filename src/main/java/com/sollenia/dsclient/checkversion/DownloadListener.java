/*
 * Callbacks for one APK download: a start carrying the size, percentage updates, then a final
 * success or failure.
 */
package com.sollenia.dsclient.checkversion;

import java.io.File;

/**
 * APK下载过程的回调，全部在主线程调用
 */
public interface DownloadListener {

    /**
     * @param total 文件总长度，未知时为-1
     */
    void onDownloadStart(long total);

    /**
     * @param progress 0-100
     */
    void onDownloadProgress(int progress);

    void onDownloadSuccess(File file);

    void onDownloadFail();
}

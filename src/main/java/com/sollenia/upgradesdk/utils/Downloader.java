/*
 * Downloads one URL into a directory on a background thread and reports progress and failure
 * through an Android Handler. The constructor records the target directory in the static
 * DEST_PATH, start spawns a DownloadThread, and stop sets a flag that the thread checks after each
 * chunk. Progress messages carry what=DOWNING with the percentage in arg1 and a Bundle holding
 * "url" and "dir"; failures carry what=DOWN_FAILED with the URL in obj.
 */
package com.sollenia.upgradesdk.utils;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

/**
 * 下载器
 */
public class Downloader {
    //文件保存的目录
    public static String DEST_PATH;

    //下载状态
    public static final int DOWNING = 1000;
    public static final int DOWN_FAILED = 1001;
    private String urlString;// 下载路径
    private boolean stop = false;
    private Handler mHandler;


    /**
     * 构造函数
     */
    public Downloader(String dirPath, String urlString, Handler mHandler) {
        this.urlString = urlString;
        this.mHandler = mHandler;
        // DEST_PATH is static, so the directory set by the most recently constructed Downloader is
        // the one every DownloadThread reads when it opens its file and fills its messages.
        this.DEST_PATH = dirPath;
    }

    /**
     * 开始下载
     */
    public void start() {
        Log.v("正在下载的模板url：",urlString);
        // Each call starts a new thread, and every thread started by this Downloader reads the
        // same stop flag.
        new DownloadThread(urlString, mHandler).start();
    }


    /**
     * 停止下载
     */
    public void stop() {
        // Takes effect only after the current chunk is written, so at most one more 1024-byte
        // buffer reaches the file; the partial file is kept, it is not flushed, and no final 100%
        // message is sent.
        stop = true;
    }

    /**
     * 下载线程
     */
    private class DownloadThread extends Thread {
        private String urlString;
        private Handler mHandler;
        /**
         * Holds the count of the last read; a value of -1 after the loop means the stream ended
         * rather than being stopped.
         */
        private int lastReadCount = -1;

        public DownloadThread(String urlString, Handler handler) {
            this.urlString = urlString;
            this.mHandler = handler;
        }

        @Override
        public void run() {
            InputStream bis = null;
            OutputStream fos = null;

            try {
                URL url = new URL(urlString);
                URLConnection connection = url.openConnection();
                connection.setConnectTimeout(4000);
                connection.connect();
                // Is -1 when the server sends no length; the percentage then stays 0 until the
                // end.
                int totalLength = connection.getContentLength();
                bis = new BufferedInputStream(url.openStream(), 8192);

                //获取文件名字
                String fileName = urlString.substring(urlString.lastIndexOf("/") + 1);
                File dirfile = new File(DEST_PATH);
                dirfile.mkdirs();
                File file = new File(DEST_PATH, fileName);
                file.createNewFile();
                fos = new FileOutputStream(file);

                long completeSize = 0;
                byte[] buffer = new byte[1024];
                while ((lastReadCount = bis.read(buffer)) != -1) {
                    completeSize += lastReadCount;
                    fos.write(buffer, 0, lastReadCount);
                    // Using 100L keeps the product in long arithmetic; e.g. 512 of 2048 bytes
                    // gives 100*512/2048 = 25, and with a known length the last chunk reaches 100.
                    int percent = totalLength > 0 ? (int)(100L * completeSize / totalLength) : 0;
                    sendDowningMsg(percent);
                    Log.v("TAG", "completeSize=" + percent);

                    if (stop){
                        break;
                    }
                }

                // 只有读完全部数据时才刷新输出
                if (lastReadCount == -1) {
                    fos.flush();
                    // 长度未知时读完才报100%, 开始解压
                    if (totalLength <= 0) {
                        sendDowningMsg(100);
                    }
                }

            } catch (MalformedURLException e) {
                // Every failure, a malformed URL included, sends the same DOWN_FAILED message with
                // only the URL; the exception itself is not passed on.
                sendFailMsg();
            } catch (IOException e) {
                sendFailMsg();
            } catch (Exception e) {
                sendFailMsg();
            } finally {
                try {
                    bis.close();
                    fos.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        private void sendDowningMsg(int percent) {
            Message msg = Message.obtain();
            msg.what = DOWNING;
            msg.arg1 = percent;
            Bundle mBundle = new Bundle();
            mBundle.putString("url", urlString);
            mBundle.putString("dir", DEST_PATH);
            msg.setData(mBundle);
            // Messages are sent from the worker thread; the Handler's looper decides which thread
            // processes them.
            mHandler.sendMessage(msg);
        }

        private void sendFailMsg() {
            Message msg = Message.obtain();
            msg.what = DOWN_FAILED;
            msg.obj = urlString;
            mHandler.sendMessage(msg);
        }

    }

}

/*
 * Fetches a timing setting from the server on a worker thread and publishes it to MemCache as a
 * NotNetWorkUseAppDataBean. goTestNetWork hands testNetWork to ThreadUtils.runWork, and
 * testNetWork issues a GET, reads the whole body and parses it with Gson. A reply whose JSON code
 * is 200 and which has data stores the server's millisecond value with an empty error type; any
 * other outcome stores 5000 with one of the two error constants. The request's elapsed time is
 * only logged, never stored.
 */
package com.sollenia.dsclient.helper.utils;

import com.google.gson.Gson;
import com.just.agentwebX5.LogUtils;
import com.sollenia.dsclient.helper.Constants;
import com.sollenia.dsclient.model.data.CommonBeanDTO;
import com.sollenia.dsclient.view.util.ThreadUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class NetPingHttpManager {
    private static String TAG = "NetPingHttpManager";
    /**
     * Error type stored when the body parses but its code is not 200 or it has no data.
     */
    public static final String ERROR_HTTPS_CODE_NO_200 = "ERROR_HTTPS_CODE_NO_200";
    /**
     * Error type stored when any exception is thrown during the request or parsing.
     */
    public static final String ERROR_HTTPS_EXCEPTION = "ERROR_HTTPS_EXCEPTION";

    public static void goTestNetWork(String tag) {
        LogUtils.i(TAG, tag + "获取配置网络延迟时间数据");
        // Returns at once; the result shows up in MemCache only once the worker finishes.
        ThreadUtils.runWork(() -> testNetWork());
    }

    private static void testNetWork() {
        // The path has no leading slash, so the base URL must end with one.
        String httpUrl = Constants.INSTANCE.getUNITE_URL_VALUE_CURRENT() + "unite/unite-data/open/openRequest";
        HttpURLConnection conn;
        InputStreamReader isr = null;
        BufferedReader br = null;
        long startTime = System.currentTimeMillis();
        try {
            LogUtils.i(TAG, "访问URL：" + httpUrl);
            URL url = new URL(httpUrl);
            conn = (HttpURLConnection) url.openConnection();
            // Connecting and reading are each capped at 2000 ms; a timeout throws and lands in the
            // generic Exception branch.
            conn.setConnectTimeout(2000);
            conn.setReadTimeout(2000);
            conn.setRequestMethod("GET");
            conn.setUseCaches(false);
            conn.connect();
            // HttpURLConnection throws an IOException here for HTTP error statuses such as 404, so
            // those also end in ERROR_HTTPS_EXCEPTION.
            isr = new InputStreamReader(conn.getInputStream(), "UTF-8");
            br = new BufferedReader(isr);//缓存数据流
            StringBuffer sb = new StringBuffer();
            String str;
            // readLine drops line breaks, so a multi-line body is joined without separators, which
            // JSON parsing tolerates.
            while ((str = br.readLine()) != null) {
                sb.append(str);
            }
            LogUtils.i(TAG, "数据：" + sb.toString());
            LogUtils.i(TAG, "时间：" + (System.currentTimeMillis() - startTime));
            LogUtils.i(TAG, "数据读取完成");
            // An empty body makes Gson return null, which takes the else branch.
            CommonBeanDTO.NotNetWorkBean netWorkBean = new Gson().fromJson(sb.toString(), CommonBeanDTO.NotNetWorkBean.class);
            // getCode is the code field inside the JSON body, not the HTTP status.
            if (netWorkBean != null && netWorkBean.getCode() == 200 && netWorkBean.getData() != null) {
                CommonBeanDTO.NotNetWorkUseAppDataBean useAppDataBean = new CommonBeanDTO.NotNetWorkUseAppDataBean();
                useAppDataBean.setTimerServiceConfig(netWorkBean.getData().getMillisecond());
                useAppDataBean.setNetErrorType("");
                MemCache.INSTANCE.setNetWorkUseBeanData(useAppDataBean);
            } else {
                MemCache.INSTANCE.setNetWorkUseBeanData(new CommonBeanDTO.NotNetWorkUseAppDataBean(5000, null, ERROR_HTTPS_CODE_NO_200));
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
            LogUtils.i(TAG, "异常MalformedURLException：" + e.getMessage());
            MemCache.INSTANCE.setNetWorkUseBeanData(new CommonBeanDTO.NotNetWorkUseAppDataBean(5000, null, ERROR_HTTPS_EXCEPTION));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            LogUtils.i(TAG, "异常UnsupportedEncodingException：" + e.getMessage());
            MemCache.INSTANCE.setNetWorkUseBeanData(new CommonBeanDTO.NotNetWorkUseAppDataBean(5000, null, ERROR_HTTPS_EXCEPTION));
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.i(TAG, "异常Exception：" + e.getMessage());
            MemCache.INSTANCE.setNetWorkUseBeanData(new CommonBeanDTO.NotNetWorkUseAppDataBean(5000, null, ERROR_HTTPS_EXCEPTION));
        } finally {
            // Closing runs on every path, including after a failure before the readers were
            // created, hence the null checks.
            if (br != null) {
                try {
                    br.close();
                    LogUtils.i(TAG, "正常关闭 bufferedReader");
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (isr != null) {
                try {
                    isr.close();
                    LogUtils.i(TAG, "正常关闭 inputStreamReader");
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }
    }
}

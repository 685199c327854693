// Stand-in for AgentWebX5 (the customised build with go(url, type, bytes) and PostUrl): puts an X5 (tbssdk) WebView
// with a progress bar into the given parent, applies the settings, chains the middleware clients before the app's
// WebViewClient/WebChromeClient, adds JS interfaces, runs JS, loads GET or POST URLs, saves downloads, and handles
// file choosers the app's chrome client leaves to it.
package com.just.agentwebX5;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class AgentWebX5 {
    public enum SecurityType {
        strict
    }

    private static final int FILE_CHOOSER_REQUEST = 0x254;
    private static final int DEFAULT_PROGRESS_COLOR = 0xFF1AAD19;

    private final Activity activity;
    private final WebView webView;
    private final ProgressBar indicator;
    private final WebSettings<com.tencent.smtt.sdk.WebSettings> webSettings;
    private final Loader loader = new Loader();
    private final JsInterfaceHolder jsInterfaceHolder = new JsInterfaceHolder();
    private final JsEntraceAccess jsEntraceAccess = new JsEntraceAccess();
    private final WebLifeCycle webLifeCycle = new WebLifeCycle();
    private final ActivityResultManager activityResultManager = new ActivityResultManager();
    private final Handler main = new Handler(Looper.getMainLooper());
    private ValueCallback<Uri[]> pendingFiles;

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    @SuppressWarnings("unchecked")
    private AgentWebX5(AgentBuilder b) {
        activity = b.activity;
        webView = new WebView(activity);
        FrameLayout frame = new FrameLayout(activity);
        frame.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (b.useIndicator) {
            indicator = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
            indicator.setMax(100);
            ClipDrawable bar = new ClipDrawable(new ColorDrawable(b.indicatorColor), Gravity.START, ClipDrawable.HORIZONTAL);
            indicator.setProgressDrawable(bar);
            int height = (int) (2 * activity.getResources().getDisplayMetrics().density);
            frame.addView(indicator, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, Gravity.TOP));
            indicator.setVisibility(View.GONE);
        } else {
            indicator = null;
        }
        if (b.parent != null) {
            if (b.layoutParams != null) {
                b.parent.addView(frame, b.layoutParams);
            } else {
                b.parent.addView(frame);
            }
        }

        WebSettings settings = b.webSettings != null ? b.webSettings : WebDefaultSettingsManager.getInstance();
        settings.toSetting(webView);
        webSettings = (WebSettings<com.tencent.smtt.sdk.WebSettings>) settings;

        if (b.securityType == SecurityType.strict) {
            webView.removeJavascriptInterface("searchBoxJavaBridge_");
            webView.removeJavascriptInterface("accessibility");
            webView.removeJavascriptInterface("accessibilityTraversal");
        }

        WebViewClient client = new DefaultWebClient(activity,
                b.webViewClient != null ? b.webViewClient : new WebViewClient(), b.openOtherPageWays, b.interceptUnknownScheme);
        if (b.middleWareWebClient != null) {
            b.middleWareWebClient.setNext(client);
            client = b.middleWareWebClient;
        }
        webView.setWebViewClient(client);

        WebChromeClient chrome = new DefaultChromeClient(b.webChromeClient != null ? b.webChromeClient : new WebChromeClient(),
                b.titleCallback);
        if (b.middleWareWebChrome != null) {
            b.middleWareWebChrome.setNext(chrome);
            chrome = b.middleWareWebChrome;
        }
        webView.setWebChromeClient(chrome);

        ThreadFactory daemon = runnable -> {
            Thread thread = new Thread(runnable, "AgentWebX5-download");
            thread.setDaemon(true);
            return thread;
        };
        final ExecutorService downloads = b.parallelDownload ? Executors.newCachedThreadPool(daemon)
                : Executors.newSingleThreadExecutor(daemon);
        final DownLoadResultListener downloadListener = b.downLoadResultListener;
        webView.setDownloadListener((url, userAgent, contentDisposition, mimeType, contentLength) ->
                downloads.execute(() -> download(url, contentDisposition, mimeType, downloadListener)));
    }

    /**
     * The library's downloader shows notifications and progress; this one does one plain HTTP GET
     * with neither, overwrites any file of the guessed name, and reports only the end result on
     * the main thread.
     */
    private void download(String url, String contentDisposition, String mimeType, DownLoadResultListener listener) {
        File dir = activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = new File(activity.getFilesDir(), "download");
        }
        dir.mkdirs();
        File file = new File(dir, URLUtil.guessFileName(url, contentDisposition, mimeType));
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            } finally {
                connection.disconnect();
            }
            if (listener != null) {
                main.post(() -> listener.success(file.getAbsolutePath()));
            }
        } catch (Exception e) {
            LogUtils.e("AgentWebX5", "download failed: " + url + " " + e);
            if (listener != null) {
                main.post(() -> listener.error(file.getAbsolutePath(), url, String.valueOf(e.getMessage()), e));
            }
        }
    }

    // ---- what the callers use ----

    public WebSettings<com.tencent.smtt.sdk.WebSettings> getWebSettings() {
        return webSettings;
    }

    public Loader getLoader() {
        return loader;
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return jsInterfaceHolder;
    }

    public JsEntraceAccess getJsEntraceAccess() {
        return jsEntraceAccess;
    }

    public WebLifeCycle getWebLifeCycle() {
        return webLifeCycle;
    }

    public ActivityResultManager getActivityResultManager() {
        return activityResultManager;
    }

    public String getUrl() {
        return webView.getUrl();
    }

    /** Goes one page back in the WebView's history; false when there is none. */
    public boolean back() {
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public boolean handleKeyEvent(int keyCode, KeyEvent keyEvent) {
        return keyCode == KeyEvent.KEYCODE_BACK && back();
    }

    public AgentWebX5 clearWebCache() {
        webView.clearCache(true);
        return this;
    }

    /** Hands the chosen files to a file chooser this object opened. */
    public void uploadFileResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != FILE_CHOOSER_REQUEST || pendingFiles == null) {
            return;
        }
        ValueCallback<Uri[]> callback = pendingFiles;
        pendingFiles = null;
        if (resultCode != Activity.RESULT_OK || data == null) {
            callback.onReceiveValue(null);
            return;
        }
        ClipData clip = data.getClipData();
        Uri[] uris;
        if (clip != null) {
            uris = new Uri[clip.getItemCount()];
            for (int i = 0; i < uris.length; i++) {
                uris[i] = clip.getItemAt(i).getUri();
            }
        } else if (data.getData() != null) {
            uris = new Uri[]{data.getData()};
        } else {
            uris = null;
        }
        callback.onReceiveValue(uris);
    }

    public class Loader {
        public void loadUrl(String url) {
            webView.loadUrl(url);
        }

        public void PostUrl(String url, byte[] params) {
            webView.postUrl(url, params != null ? params : new byte[0]);
        }

        public void reload() {
            webView.reload();
        }
    }

    public class JsInterfaceHolder {
        public JsInterfaceHolder addJavaObject(String name, Object object) {
            webView.addJavascriptInterface(object, name);
            return this;
        }
    }

    public class JsEntraceAccess {
        /** Runs the JavaScript in the page; the callback gets its result. */
        public void quickCallJs(String js, android.webkit.ValueCallback<String> callback) {
            callJs(js, callback);
        }

        public void callJs(String js, android.webkit.ValueCallback<String> callback) {
            String script = js.startsWith("javascript:") ? js.substring("javascript:".length()) : js;
            webView.evaluateJavascript(script, value -> {
                if (callback != null) {
                    callback.onReceiveValue(value);
                }
            });
        }
    }

    public class WebLifeCycle {
        public void onPause() {
            webView.onPause();
        }

        public void onResume() {
            webView.onResume();
        }

        public void onDestroy() {
            webView.stopLoading();
            ViewGroup frame = (ViewGroup) webView.getParent();
            if (frame != null && frame.getParent() instanceof ViewGroup) {
                ((ViewGroup) frame.getParent()).removeView(frame);
            }
            webView.destroy();
        }
    }

    public class ActivityResultManager {
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            uploadFileResult(requestCode, resultCode, data);
        }
    }

    /** Shows progress, reports titles, opens a file chooser the app's chrome client does not take. */
    private class DefaultChromeClient extends MiddleWareWebChromeBase {
        private final ChromeClientCallbackManager.ReceivedTitleCallback titleCallback;

        DefaultChromeClient(WebChromeClient appChrome, ChromeClientCallbackManager.ReceivedTitleCallback titleCallback) {
            this.titleCallback = titleCallback;
            setNext(appChrome);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (indicator != null) {
                indicator.setProgress(newProgress);
                indicator.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            if (titleCallback != null) {
                titleCallback.onReceivedTitle(view, title);
            }
            super.onReceivedTitle(view, title);
        }

        @Override
        public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback, FileChooserParams params) {
            if (super.onShowFileChooser(view, filePathCallback, params)) {
                return true;
            }
            if (pendingFiles != null) {
                pendingFiles.onReceiveValue(null);
            }
            pendingFiles = filePathCallback;
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            String[] types = params != null ? params.getAcceptTypes() : null;
            intent.setType(types != null && types.length > 0 && types[0] != null && !types[0].isEmpty() ? types[0] : "*/*");
            if (params != null && params.getMode() == FileChooserParams.MODE_OPEN_MULTIPLE) {
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            }
            activity.startActivityForResult(Intent.createChooser(intent, null), FILE_CHOOSER_REQUEST);
            return true;
        }
    }

    public static class AgentBuilder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;
        private boolean useIndicator;
        private int indicatorColor = DEFAULT_PROGRESS_COLOR;
        private WebSettings webSettings;
        private WebViewClient webViewClient;
        private WebChromeClient webChromeClient;
        private ChromeClientCallbackManager.ReceivedTitleCallback titleCallback;
        private MiddleWareWebChromeBase middleWareWebChrome;
        private MiddleWareWebClientBase middleWareWebClient;
        private DefaultWebClient.OpenOtherPageWays openOtherPageWays;
        private boolean interceptUnknownScheme;
        private boolean parallelDownload;
        private SecurityType securityType;
        private DownLoadResultListener downLoadResultListener;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public AgentBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        public AgentBuilder useDefaultIndicator() {
            this.useIndicator = true;
            return this;
        }

        public AgentBuilder defaultProgressBarColor() {
            this.indicatorColor = DEFAULT_PROGRESS_COLOR;
            return this;
        }

        public AgentBuilder setWebSettings(WebSettings webSettings) {
            this.webSettings = webSettings;
            return this;
        }

        public AgentBuilder setWebViewClient(WebViewClient webViewClient) {
            this.webViewClient = webViewClient;
            return this;
        }

        public AgentBuilder setWebChromeClient(WebChromeClient webChromeClient) {
            this.webChromeClient = webChromeClient;
            return this;
        }

        public AgentBuilder setReceivedTitleCallback(ChromeClientCallbackManager.ReceivedTitleCallback callback) {
            this.titleCallback = callback;
            return this;
        }

        public AgentBuilder useMiddleWareWebChrome(MiddleWareWebChromeBase middleWareWebChrome) {
            this.middleWareWebChrome = middleWareWebChrome;
            return this;
        }

        public AgentBuilder useMiddleWareWebClient(MiddleWareWebClientBase middleWareWebClient) {
            this.middleWareWebClient = middleWareWebClient;
            return this;
        }

        public AgentBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            this.openOtherPageWays = ways;
            return this;
        }

        public AgentBuilder interceptUnkownScheme() {
            this.interceptUnknownScheme = true;
            return this;
        }

        public AgentBuilder openParallelDownload() {
            this.parallelDownload = true;
            return this;
        }

        public AgentBuilder setSecutityType(SecurityType type) {
            this.securityType = type;
            return this;
        }

        public AgentBuilder addDownLoadResultListener(DownLoadResultListener listener) {
            this.downLoadResultListener = listener;
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(new AgentWebX5(this));
        }
    }

    public static class PreAgentWeb {
        private final AgentWebX5 agentWeb;

        PreAgentWeb(AgentWebX5 agentWeb) {
            this.agentWeb = agentWeb;
        }

        public PreAgentWeb ready() {
            return this;
        }

        /** type "1": POST params to url; anything else: GET url. */
        public AgentWebX5 go(String url, String type, byte[] params) {
            if ("1".equals(type)) {
                agentWeb.loader.PostUrl(url, params);
            } else {
                agentWeb.loader.loadUrl(url);
            }
            return agentWeb;
        }
    }
}

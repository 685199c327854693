// Stand-in for the DCloud uni-MP SDK (DCUniMPSDK): the host for mini-apps, without their JS runtime.
// It unpacks a mini-app package (.wgt, a zip with manifest.json) under its app base path, keeps which mini-app is open
// (with the page path and arguments it was opened with), keeps the events the host sends to it, and passes the events
// the mini-app sends (sendEventFromMiniApp, for the run or a test) to the host's event callback.
package io.dcloud.feature.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import io.dcloud.common.DHInterface.ICallBack;

public class DCUniMPSDK {

    public interface IDCUNIMPPreInitCallback {
        void onInitFinished(boolean success);
    }

    public interface IUniMPOnCloseCallBack {
        void onClose(String appId);
    }

    public interface IOnUniMPEventCallBack {
        void onUniMPEventReceive(String event, Object data, DCUniMPJSCallback callback);
    }

    /** An event the host sent to the open mini-app. */
    public static final class SentEvent {
        public final String appId;
        public final String event;
        public final Object data;

        SentEvent(String appId, String event, Object data) {
            this.appId = appId;
            this.event = event;
            this.data = data;
        }
    }

    private static final DCUniMPSDK INSTANCE = new DCUniMPSDK();

    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile boolean initialized;
    private File basePath;
    private IUniMPOnCloseCallBack closeCallBack;
    private IOnUniMPEventCallBack eventCallBack;
    private String runningAppId;
    private String runningPagePath;
    private JSONObject runningArguments;
    private final List<SentEvent> sentEvents = new ArrayList<>();
    // releases run one at a time (the host may release the same mini-app again while one is unpacking)
    private final Object releaseLock = new Object();

    private DCUniMPSDK() {
    }

    public static DCUniMPSDK getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, DCSDKInitConfig config, final IDCUNIMPPreInitCallback callback) {
        synchronized (this) {
            basePath = new File(context.getApplicationContext().getFilesDir(), "apps");
            basePath.mkdirs();
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                initialized = true;
                if (callback != null) callback.onInitFinished(true);
            }
        });
    }

    public boolean isInitialize() {
        return initialized;
    }

    public String getAppBasePath(Context context) {
        File base = basePath != null ? basePath : new File(context.getApplicationContext().getFilesDir(), "apps");
        return base.getAbsolutePath() + File.separator;
    }

    public void setUniMPOnCloseCallBack(IUniMPOnCloseCallBack callBack) {
        this.closeCallBack = callBack;
    }

    public void setOnUniMPEventCallBack(IOnUniMPEventCallBack callBack) {
        this.eventCallBack = callBack;
    }

    private File wwwOf(String appId) {
        return new File(new File(basePath, appId), "www");
    }

    /** Unpacks the package at wgtPath as the mini-app appId; answers code 1 and "success", or -1 and the reason. */
    public void releaseWgtToRunPathFromePath(final String appId, final String wgtPath, final ICallBack callBack) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                int code;
                String message;
                try {
                    if (!initialized) throw new IllegalStateException("uni-MP SDK is not initialised");
                    synchronized (releaseLock) {
                        unpack(new File(wgtPath), appId);
                    }
                    code = 1;
                    message = "success";
                } catch (Exception e) {
                    code = -1;
                    message = String.valueOf(e.getMessage());
                }
                final int c = code;
                final String m = message;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callBack != null) callBack.onCallBack(c, m);
                    }
                });
            }
        }, "unimp-release").start();
    }

    private void unpack(File wgt, String appId) throws Exception {
        if (!wgt.isFile()) throw new IllegalArgumentException("no package at " + wgt);
        File tmp = new File(basePath, appId + ".unpacking");
        deleteTree(tmp);
        File tmpWww = new File(tmp, "www");
        tmpWww.mkdirs();
        boolean hasManifest = false;
        String root = tmpWww.getCanonicalPath() + File.separator;
        try (ZipInputStream zip = new ZipInputStream(new FileInputStream(wgt))) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                File out = new File(tmpWww, e.getName());
                if (!out.getCanonicalPath().startsWith(root)) throw new IllegalArgumentException("bad entry " + e.getName());
                if (e.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                out.getParentFile().mkdirs();
                try (OutputStream os = new FileOutputStream(out)) {
                    copy(zip, os);
                }
                if (e.getName().equals("manifest.json")) hasManifest = true;
            }
        }
        if (!hasManifest) {
            deleteTree(tmp);
            throw new IllegalArgumentException("package has no manifest.json");
        }
        File target = new File(basePath, appId);
        deleteTree(target);
        if (!tmp.renameTo(target)) throw new IllegalStateException("cannot move " + tmp + " to " + target);
    }

    public boolean isExistsApp(String appId) {
        return basePath != null && appId != null && new File(wwwOf(appId), "manifest.json").isFile();
    }

    /** The released mini-app's version from its manifest: {"name": ..., "code": ...}; null when not released. */
    public JSONObject getAppVersionInfo(String appId) {
        if (!isExistsApp(appId)) return null;
        try (InputStream in = new FileInputStream(new File(wwwOf(appId), "manifest.json"))) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            copy(in, bytes);
            JSONObject version = new JSONObject(bytes.toString("UTF-8")).optJSONObject("version");
            JSONObject info = new JSONObject();
            info.put("name", version == null ? "" : version.optString("name"));
            info.put("code", version == null ? "" : version.optString("code"));
            return info;
        } catch (Exception e) {
            return null;
        }
    }

    public synchronized String getRuningAppid() {
        return runningAppId;
    }

    public void startApp(Context context, String appId) throws Exception {
        open(appId, null, null);
    }

    public void startApp(Context context, String appId, JSONObject arguments) throws Exception {
        open(appId, null, arguments);
    }

    public void startApp(Context context, String appId, String pagePath) throws Exception {
        open(appId, pagePath, null);
    }

    public void startApp(Context context, String appId, Class<?> splashClass, String pagePath, JSONObject arguments)
            throws Exception {
        open(appId, pagePath, arguments);
    }

    private void open(String appId, String pagePath, JSONObject arguments) throws Exception {
        if (!initialized) throw new IllegalStateException("uni-MP SDK is not initialised");
        boolean released;
        synchronized (releaseLock) {
            released = isExistsApp(appId);
        }
        if (!released) {
            Log.w("DCUniMPSDK", "mini-app " + appId + " is not released; not opened");
            return;
        }
        String closed;
        synchronized (this) {
            closed = runningAppId != null && !runningAppId.equals(appId) ? runningAppId : null;
            runningAppId = appId;
            runningPagePath = pagePath;
            runningArguments = arguments;
        }
        if (closed != null) notifyClosed(closed);
    }

    public boolean closeCurrentApp() {
        String closed;
        synchronized (this) {
            closed = runningAppId;
            runningAppId = null;
            runningPagePath = null;
            runningArguments = null;
        }
        if (closed == null) return false;
        notifyClosed(closed);
        return true;
    }

    private void notifyClosed(final String appId) {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (closeCallBack != null) closeCallBack.onClose(appId);
            }
        });
    }

    /** Sends an event from the host to the open mini-app; false when none is open. */
    public boolean sendUniMPEvent(String event, Object data) {
        synchronized (this) {
            if (runningAppId == null) return false;
            sentEvents.add(new SentEvent(runningAppId, event, data));
            return true;
        }
    }

    // ---- the mini-app side, for the run and for tests ----

    /** The page path the open mini-app was opened on (null for its home page). */
    public synchronized String getRunningPagePath() {
        return runningPagePath;
    }

    /** The arguments the open mini-app was opened with (null when none). */
    public synchronized JSONObject getRunningArguments() {
        return runningArguments;
    }

    /** The events the host sent to mini-apps so far, oldest first. */
    public synchronized List<SentEvent> getSentEvents() {
        return new ArrayList<>(sentEvents);
    }

    /** The open mini-app sends an event to the host; returns the channel the host answers on. */
    public DCUniMPJSCallback sendEventFromMiniApp(final String event, final Object data) {
        final DCUniMPJSCallback answer = new DCUniMPJSCallback();
        final IOnUniMPEventCallBack callBack = eventCallBack;
        if (callBack != null) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    callBack.onUniMPEventReceive(event, data, answer);
                }
            });
        }
        return answer;
    }

    private static void copy(InputStream in, OutputStream out) throws java.io.IOException {
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
    }

    private static void deleteTree(File f) {
        File[] children = f.listFiles();
        if (children != null) {
            for (File c : children) deleteTree(c);
        }
        f.delete();
    }
}

// Stand-in for the Phoenix picker's entry point: with() starts the settings, result(data) turns the device picker's
// answer (file or content URIs) into MediaEntity files in the app's cache, after the media picked before.
package com.guoxiaoxing.phoenix.picker;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.guoxiaoxing.phoenix.core.PhoenixOption;
import com.guoxiaoxing.phoenix.core.model.MediaEntity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class Phoenix {
    private static Context appContext;
    private static PhoenixOption pendingOption;

    private Phoenix() {
    }

    public static PhoenixOption with() {
        return new PhoenixOption();
    }

    /** Remembers the request being started, so result() can add the earlier picks and copy content URIs. */
    public static synchronized void pending(Activity activity, PhoenixOption option) {
        appContext = activity.getApplicationContext();
        pendingOption = option;
    }

    public static synchronized List<MediaEntity> result(Intent data) {
        List<MediaEntity> result = new ArrayList<>();
        int max = Integer.MAX_VALUE;
        if (pendingOption != null) {
            result.addAll(pendingOption.getPickedMediaList());
            if (pendingOption.getMaxPickNumber() > 0) {
                max = pendingOption.getMaxPickNumber();
            }
            pendingOption = null;
        }
        if (data == null) {
            return result;
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        for (Uri uri : uris) {
            // The cap counts earlier picks: max 9 with 7 already picked keeps only the first 2
            // readable URIs. A maxPickNumber of 0 or less leaves no cap.
            if (result.size() >= max) {
                break;
            }
            String path = localPath(uri);
            if (path != null) {
                result.add(new MediaEntity(path));
            }
        }
        return result;
    }

    private static String localPath(Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equals(uri.getScheme()) || uri.getScheme() == null) {
            return uri.getPath();
        }
        if (appContext == null) {
            return null;
        }
        // Content URIs are copied into the app cache under "phoenix" so callers get a plain file
        // path; a URI that cannot be opened is dropped.
        File dir = new File(appContext.getCacheDir(), "phoenix");
        dir.mkdirs();
        File copy = new File(dir, System.currentTimeMillis() + "_" + Math.abs(uri.toString().hashCode()));
        try (InputStream in = appContext.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(copy)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return copy.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }
}

/*
 * Copies the asset folder www to <external storage>/Android/data/<package>/www, and copies plain
 * folders on disk. copy() first requires mounted external storage, then calls copyAssetDir.
 * copyAssetDir walks the asset tree recursively: it treats an entry with children as a folder and
 * every other entry as a file, and streams each file through writeTo. copyFolder walks a directory
 * on disk the same way, using the same writeTo.
 */
package com.sollenia.dsclient.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Copies the H5 app shipped in assets/www to external storage (/Android/data/&lt;package&gt;/www). */
public class AssetCopyer {
    /**
     * Names both the asset folder to copy and the last segment of the destination path.
     */
    private static final String ASSET_DIR = "www";
    private final Context context;

    public AssetCopyer(Context context) {
        this.context = context;
    }

    /** @return true when at least one file was copied. */
    public Boolean copy() throws IOException {
        // Null means storage is not mounted; copy then returns false without touching any file.
        String sdCardPath = getSdCardPath();
        if (sdCardPath == null) {
            return false;
        }
        File dest = new File(sdCardPath + getPackagePath(context) + ASSET_DIR);
        // For package com.example the destination is <storage root>/Android/data/com.example/www;
        // only files count, so a tree of empty folders returns false.
        return copyAssetDir(context.getAssets(), ASSET_DIR, dest) > 0;
    }

    private static int copyAssetDir(AssetManager assets, String path, File dest) throws IOException {
        String[] names = assets.list(path);
        // A file or a missing path lists nothing, so it adds 0 and creates no destination folder.
        if (names == null || names.length == 0) {
            return 0;
        }
        // mkdirs also creates missing parents; it throws only when the folder neither exists nor
        // can be made.
        if (!dest.exists() && !dest.mkdirs()) {
            throw new IOException("Unable to create " + dest);
        }
        int copied = 0;
        for (String name : names) {
            String child = path + "/" + name;
            String[] sub = assets.list(child);
            // A non-empty listing marks a folder to recurse into; any other entry is opened as a
            // file.
            if (sub != null && sub.length > 0) {
                copied += copyAssetDir(assets, child, new File(dest, name));
            } else {
                InputStream in = assets.open(child);
                try {
                    writeTo(in, new File(dest, name));
                } finally {
                    in.close();
                }
                // Only files are counted, and the recursive counts are summed, so the total is the
                // number of files in the whole tree.
                copied++;
            }
        }
        return copied;
    }

    private static void writeTo(InputStream in, File file) throws IOException {
        // FileOutputStream truncates an existing file, so a rerun overwrites earlier copies.
        OutputStream out = new FileOutputStream(file);
        try {
            byte[] buf = new byte[8192];
            int n;
            // Copies 8 KB at a time until read returns -1 at end of stream.
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
        } finally {
            out.close();
        }
    }

    public static String getSdCardPath() {
        String state = Environment.getExternalStorageState();
        // Any state other than MEDIA_MOUNTED, a read-only mount included, gives null.
        return Environment.MEDIA_MOUNTED.equals(state) ? Environment.getExternalStorageDirectory().getAbsolutePath() : null;
    }

    public static String getPackagePath(Context context) {
        // Leading and trailing slashes let the result sit between the storage root and a folder
        // name.
        return "/Android/data/" + context.getPackageName() + "/";
    }

    /** Copies the contents of one folder into another, replacing files of the same name. */
    public static void copyFolder(String oldPath, String newPath) throws IOException {
        File from = new File(oldPath);
        File to = new File(newPath);
        // A missing source or a plain file as the source does nothing.
        if (!from.isDirectory()) {
            return;
        }
        if (!to.exists() && !to.mkdirs()) {
            throw new IOException("Unable to create " + to);
        }
        File[] files = from.listFiles();
        // listFiles returns null on an I/O error; the copy then stops quietly.
        if (files == null) {
            return;
        }
        for (File f : files) {
            if (f.isDirectory()) {
                copyFolder(f.getPath(), new File(to, f.getName()).getPath());
            } else {
                InputStream in = new FileInputStream(f);
                try {
                    writeTo(in, new File(to, f.getName()));
                } finally {
                    in.close();
                }
            }
        }
    }
}

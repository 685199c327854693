/*
 * Deletes a file or a directory tree depth first and throws IOException for any entry that still
 * exists but cannot be removed.
 */
package com.sollenia.upgradesdk.utils;

import java.io.File;
import java.io.IOException;

public class FileUtil {

    /** Deletes a file, or a directory with everything in it. */
    public static void forceDelete(File file) throws IOException {
        // Children go first because a directory can only be deleted once it is empty. If listFiles
        // returns null, the delete below fails and throws.
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    forceDelete(child);
                }
            }
        }
        // A path that is already gone is not an error.
        if (file.exists() && !file.delete()) {
            throw new IOException("Unable to delete " + file);
        }
    }
}

// Stand-in for the Phoenix picker's MimeType: which media the picker offers.
package com.guoxiaoxing.phoenix.core.model;

public final class MimeType {
    public static final int ALL = 0;
    public static final int IMAGE = 1;

    public static int ofImage() {
        return IMAGE;
    }

    /** The Intent type for a file type. */
    public static String intentType(int fileType) {
        return fileType == IMAGE ? "image/*" : "*/*";
    }
}

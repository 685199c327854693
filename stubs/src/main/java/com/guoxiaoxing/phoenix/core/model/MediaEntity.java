// Stand-in for the Phoenix picker's MediaEntity: one picked file, as a local path the app can read and upload.
package com.guoxiaoxing.phoenix.core.model;

import java.io.Serializable;

public class MediaEntity implements Serializable {
    private final String finalPath;

    public MediaEntity(String finalPath) {
        this.finalPath = finalPath;
    }

    public String getFinalPath() {
        return finalPath;
    }
}

/*
 * Carries one card's label, picture, introduction and web link as read-only fields. With no
 * setters or defaults, any value the source leaves out reads as null.
 */
package com.sollenia.dsclient.model.data;

import java.io.Serializable;

/** A housekeeper "multidimensional" content card: label, picture and introduction. */
public class GuanJiaDuoWeiBean implements Serializable {
    private String labelId;
    private String labelName;
    private String picFileUrl;
    private String introduce;
    private String h5Url;

    public String getLabelId() {
        return labelId;
    }

    public String getLabelName() {
        return labelName;
    }

    public String getPicFileUrl() {
        return picFileUrl;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getH5Url() {
        return h5Url;
    }
}

package com.sollenia.dsclient.model.data;

import java.io.Serializable;

/** A home-page content card (activity, notice, topic): title, pictures, author and counts. */
public class GuanJiaBean implements Serializable {
    private String title;
    private String adSrc;
    private String picFileUrl;
    private String attchSrc;
    private String nickname;
    private String phone;
    private String createTime;
    private String readCount;
    private ActivityVoBean activityVo;
    /** How many housekeepers the project has (set by the home page before opening the team). */
    private int count;

    public String getTitle() {
        return title;
    }

    public String getAdSrc() {
        return adSrc;
    }

    public String getPicFileUrl() {
        return picFileUrl;
    }

    public String getAttchSrc() {
        return attchSrc;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPhone() {
        return phone;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getReadCount() {
        return readCount;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public ActivityVoBean getActivityVo() {
        return activityVo;
    }

    /** The activity behind a card: its kind and how many joined. */
    public static class ActivityVoBean implements Serializable {
        private String activityTypeName;
        private String praiseCount;

        public String getActivityTypeName() {
            return activityTypeName;
        }

        public String getPraiseCount() {
            return praiseCount;
        }
    }
}

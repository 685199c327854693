/*
 * Models a result object with three parts. A HeadBean carries identifiers, timestamps and a
 * numeric code with a message. A BodyBean carries project, hotline and owner strings, and a
 * success flag sits beside them. The nested classes are mutable holders whose setters store values
 * unchanged. Only getDefaultHotline normalises its output, returning an empty string for null or
 * empty input. Every other reference-typed getter can return null, and head and body stay null
 * until set.
 */
package com.sollenia.dsclient.model.data;

import android.text.TextUtils;

import java.io.Serializable;

public class LocalizationProjectBean implements Serializable {

    private HeadBean head;
    private BodyBean body;
    /**
     * Defaults to false when never set, indistinguishable from an explicit false.
     */
    private boolean success;

    public HeadBean getHead() {
        return head;
    }

    public void setHead(HeadBean head) {
        this.head = head;
    }

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Has the same fields and accessors as the HeadBean nested in HousekeeperUserBean, but it is a
     * separate class, so an instance of one cannot be assigned to the other.
     */
    public static class HeadBean {

        private String transactionId;
        private String cloudSessionId;
        private String cloudUserId;
        /**
         * Object-typed, so any value may be stored, and readers must check its runtime type before
         * casting.
         */
        private Object usedCached;
        private long requestTime;
        private long respTime;
        private int usedTime;
        /**
         * respCode and usedTime default to 0 when never set, the same as a real 0.
         */
        private int respCode;
        private String respMsg;

        public String getTransactionId() {
            return transactionId;
        }

        public void setTransactionId(String transactionId) {
            this.transactionId = transactionId;
        }

        public String getCloudSessionId() {
            return cloudSessionId;
        }

        public void setCloudSessionId(String cloudSessionId) {
            this.cloudSessionId = cloudSessionId;
        }

        public String getCloudUserId() {
            return cloudUserId;
        }

        public void setCloudUserId(String cloudUserId) {
            this.cloudUserId = cloudUserId;
        }

        public Object getUsedCached() {
            return usedCached;
        }

        public void setUsedCached(Object usedCached) {
            this.usedCached = usedCached;
        }

        public long getRequestTime() {
            return requestTime;
        }

        public void setRequestTime(long requestTime) {
            this.requestTime = requestTime;
        }

        public long getRespTime() {
            return respTime;
        }

        public void setRespTime(long respTime) {
            this.respTime = respTime;
        }

        public int getUsedTime() {
            return usedTime;
        }

        public void setUsedTime(int usedTime) {
            this.usedTime = usedTime;
        }

        public int getRespCode() {
            return respCode;
        }

        public void setRespCode(int respCode) {
            this.respCode = respCode;
        }

        public String getRespMsg() {
            return respMsg;
        }

        public void setRespMsg(String respMsg) {
            this.respMsg = respMsg;
        }
    }

    public static class BodyBean {

        /**
         * defaultProject and defaultProjectName are independent fields; setting one does not
         * update the other.
         */
        private String defaultProject;
        private String defaultProjectName;
        private String experimentProject;
        private String defaultHotline;
        /**
         * isOwner is a String rather than a boolean, so checks must compare its text and allow for
         * null.
         */
        private String isOwner;

        public String getIsOwner() {
            return isOwner;
        }

        public void setIsOwner(String isOwner) {
            this.isOwner = isOwner;
        }

        public String getDefaultProject() {
            return defaultProject;
        }

        public void setDefaultProject(String defaultProject) {
            this.defaultProject = defaultProject;
        }

        public String getDefaultProjectName() {
            return defaultProjectName;
        }

        public void setDefaultProjectName(String defaultProjectName) {
            this.defaultProjectName = defaultProjectName;
        }

        public String getExperimentProject() {
            return experimentProject;
        }

        public void setExperimentProject(String experimentProject) {
            this.experimentProject = experimentProject;
        }

        /**
         * Returns "" when defaultHotline is null or has length 0, per TextUtils.isEmpty, so a
         * never-set hotline reads as "" rather than null. A value of spaces is returned as stored.
         */
        public String getDefaultHotline() {
            return TextUtils.isEmpty(defaultHotline)?"":defaultHotline;
        }

        /**
         * Keeps null as given; only the getter maps it to "".
         */
        public void setDefaultHotline(String defaultHotline) {
            this.defaultHotline = defaultHotline;
        }
    }
}

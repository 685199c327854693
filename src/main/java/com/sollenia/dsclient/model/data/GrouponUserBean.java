/*
 * Holds one response made of a head carrying request metadata and a numeric response code, a body
 * carrying a count and a list of user entries, and a success flag. All types are plain getter and
 * setter holders implementing Serializable, so the whole tree can go through Java serialization as
 * one object graph, provided the Object field holds a serializable value.
 */
package com.sollenia.dsclient.model.data;

import java.io.Serializable;
import java.util.List;

public class GrouponUserBean implements Serializable {

    /**
     * Until set, head and body are null and success is false, so a freshly created instance reads
     * as unsuccessful and empty.
     */
    private HeadBean head;
    private BodyBean body;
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

    public static class HeadBean implements Serializable {

        private String transactionId;
        private String cloudSessionId;
        private String cloudUserId;
        private Object usedCached;
        /**
         * The numeric header fields are primitives, so a value that was never set reads as 0,
         * which cannot be told apart from a real zero. requestTime and respTime are long, while
         * usedTime is int.
         */
        private long requestTime;
        private long respTime;
        private int usedTime;
        /**
         * respCode and the outer success flag are stored separately, and neither is derived from
         * the other.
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

    public static class BodyBean implements Serializable {

        /**
         * grouponUserNum is text, not a number, and is not tied to the size of userVoList, so the
         * count and the list length can differ.
         */
        private String grouponUserNum;
        /**
         * Returned by reference and possibly null; callers must check for null before iterating
         * it.
         */
        private List<UserVoListBean> userVoList;

        public String getGrouponUserNum() {
            return grouponUserNum;
        }

        public void setGrouponUserNum(String grouponUserNum) {
            this.grouponUserNum = grouponUserNum;
        }

        public List<UserVoListBean> getUserVoList() {
            return userVoList;
        }

        public void setUserVoList(List<UserVoListBean> userVoList) {
            this.userVoList = userVoList;
        }

        /**
         * Each list entry holds two Strings. The class must be Serializable because it is reached
         * through userVoList when the enclosing response is serialized.
         */
        public static class UserVoListBean implements Serializable {

            private String attchId;
            private String attchSrc;

            public String getAttchId() {
                return attchId;
            }

            public void setAttchId(String attchId) {
                this.attchId = attchId;
            }

            public String getAttchSrc() {
                return attchSrc;
            }

            public void setAttchSrc(String attchSrc) {
                this.attchSrc = attchSrc;
            }
        }
    }
}

/*
 * Models a three-part result object. A HeadBean carries identifiers, timestamps and a numeric code
 * with a message. A BodyBean carries user and housekeeper fields, and a success flag sits beside
 * them. BodyBean in turn nests a HouseKeeperVoBean of contact, picture and identifier strings.
 * Every class is a plain mutable holder whose setters store values unchanged, so nothing is
 * checked or derived on the way in. Only getPhone and getWechatQRCode change what they return,
 * turning null or empty into an empty string; every other reference-typed getter can return null.
 */
package com.sollenia.dsclient.model.data;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * Serializable is declared here and on every nested class, so Java serialization can write the
 * whole graph only while the Object-typed fields hold serializable values. A non-serializable
 * value in one of them makes writing throw NotSerializableException.
 */
public class HousekeeperUserBean implements Serializable {

    /**
     * head and body start null and stay null until their setters run, so callers must check them
     * before reaching into nested fields.
     */
    private HeadBean head;
    private BodyBean body;
    /**
     * success defaults to false when never set, which reads the same as an explicit false.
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

    public static class HeadBean implements Serializable {

        private String transactionId;
        private String cloudSessionId;
        private String cloudUserId;
        /**
         * Typed as Object, so it accepts any value, and readers must test its runtime type before
         * casting it.
         */
        private Object usedCached;
        private long requestTime;
        private long respTime;
        private int usedTime;
        /**
         * respCode and usedTime default to 0 when never set, so an unset value cannot be told
         * apart from a real 0.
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

        private String housekeeperUserId;
        private String housekeeperId;
        private String userId;
        /**
         * inviterUserId, showWelcomeMessage, lastLoginTime and userVo are Object-typed, unlike the
         * String fields beside them. Their runtime type is whatever was assigned, and each may be
         * null.
         */
        private Object inviterUserId;
        private Object showWelcomeMessage;
        private String createTime;
        private Object lastLoginTime;
        /**
         * isHousekeeper is a String, not a boolean, so any test on it has to compare text and
         * allow for null.
         */
        private String isHousekeeper;
        private Object userVo;
        /**
         * Holds the nested housekeeper details and is null unless set, so a chain like
         * getBody().getHouseKeeperVo().getPhone() needs a null check at each step before the phone
         * fallback can help.
         */
        private HouseKeeperVoBean houseKeeperVo;

        public String getHousekeeperUserId() {
            return housekeeperUserId;
        }

        public void setHousekeeperUserId(String housekeeperUserId) {
            this.housekeeperUserId = housekeeperUserId;
        }

        public String getHousekeeperId() {
            return housekeeperId;
        }

        public void setHousekeeperId(String housekeeperId) {
            this.housekeeperId = housekeeperId;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public Object getInviterUserId() {
            return inviterUserId;
        }

        public void setInviterUserId(Object inviterUserId) {
            this.inviterUserId = inviterUserId;
        }

        public Object getShowWelcomeMessage() {
            return showWelcomeMessage;
        }

        public void setShowWelcomeMessage(Object showWelcomeMessage) {
            this.showWelcomeMessage = showWelcomeMessage;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public Object getLastLoginTime() {
            return lastLoginTime;
        }

        public void setLastLoginTime(Object lastLoginTime) {
            this.lastLoginTime = lastLoginTime;
        }

        public String getIsHousekeeper() {
            return isHousekeeper;
        }

        public void setIsHousekeeper(String isHousekeeper) {
            this.isHousekeeper = isHousekeeper;
        }

        public Object getUserVo() {
            return userVo;
        }

        public void setUserVo(Object userVo) {
            this.userVo = userVo;
        }

        public HouseKeeperVoBean getHouseKeeperVo() {
            return houseKeeperVo;
        }

        public void setHouseKeeperVo(HouseKeeperVoBean houseKeeperVo) {
            this.houseKeeperVo = houseKeeperVo;
        }

        public static class HouseKeeperVoBean implements Serializable {

            private String phone;
            private String housekeeperId;
            private String nickname;
            /**
             * Each picture has a plain field and a separate Url field: portraitPic/portraitPicUrl,
             * spreadPic/spreadPicUrl and wechatPic/wechatPicUrl. Nothing here derives one from the
             * other, so each must be set on its own.
             */
            private String portraitPic;
            private String wechatPic;
            private String createTime;
            private String spreadPic;
            private String portraitPicUrl;
            private String spreadPicUrl;
            private String staffId;
            private String userId;
            private String wechatPicUrl;
            private String wechatQRCode;

            public String getWechatPic() {
                return wechatPic;
            }

            public void setWechatPic(String wechatPic) {
                this.wechatPic = wechatPic;
            }

            public String getSpreadPic() {
                return spreadPic;
            }

            public void setSpreadPic(String spreadPic) {
                this.spreadPic = spreadPic;
            }

            public String getSpreadPicUrl() {
                return spreadPicUrl;
            }

            public void setSpreadPicUrl(String spreadPicUrl) {
                this.spreadPicUrl = spreadPicUrl;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            /**
             * TextUtils.isEmpty is true for null or length 0, so both a null phone and "" return
             * "". A string such as " x", including one of only spaces, comes back unchanged.
             * Callers can therefore concatenate or display the result without a null check.
             */
            public String getPhone() {
                return TextUtils.isEmpty(phone)?"":phone;
            }

            /**
             * Stores the value unchanged, including null; the empty-string fallback happens only
             * on read, so the field itself can still be null.
             */
            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getHousekeeperId() {
                return housekeeperId;
            }

            public void setHousekeeperId(String housekeeperId) {
                this.housekeeperId = housekeeperId;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getWechatPicUrl() {
                return wechatPicUrl;
            }

            public void setWechatPicUrl(String wechatPicUrl) {
                this.wechatPicUrl = wechatPicUrl;
            }

            public String getPortraitPic() {
                return portraitPic;
            }

            public void setPortraitPic(String portraitPic) {
                this.portraitPic = portraitPic;
            }

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public String getPortraitPicUrl() {
                return portraitPicUrl;
            }

            public void setPortraitPicUrl(String portraitPicUrl) {
                this.portraitPicUrl = portraitPicUrl;
            }

            public String getStaffId() {
                return staffId;
            }

            public void setStaffId(String staffId) {
                this.staffId = staffId;
            }

            /**
             * Same fallback as getPhone: null or "" becomes "", and any other string, even one of
             * spaces, is returned as stored.
             */
            public String getWechatQRCode() {
                return TextUtils.isEmpty(wechatQRCode)?"":wechatQRCode;
            }

            public void setWechatQRCode(String wechatQRCode) {
                this.wechatQRCode = wechatQRCode;
            }
        }
    }
}

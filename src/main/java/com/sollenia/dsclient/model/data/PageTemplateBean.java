/*
 * Holds a page-template reply as a tree of serializable beans: a header with request bookkeeping,
 * a success flag and a list of page entries. Each page entry carries key/value configuration
 * entries and a list of content items. A content item may in turn hold a goods entry, an activity
 * entry with its projects and staff, and a label entry with its staff. All members are getters and
 * setters over private fields. A few getters turn null or empty text into "", and one turns a null
 * or empty item list into a fresh empty list. No state is shared between instances and no call
 * order is required.
 */
package com.sollenia.dsclient.model.data;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Describe:页面模板
 */
public class PageTemplateBean implements Serializable {

    /**
     * The reply header. It stays null until setHead is called. getHead hands back this same
     * object, so changes made through the returned header show in this bean.
     */
    private HeadBean head;
    /**
     * Defaults to false when never set, so a bean built without a success value reads as a failed
     * reply. Nothing here ties it to the header's respCode; the two are set and read
     * independently.
     */
    private boolean success;
    /**
     * Unlike the item list inside each page entry, this list has no null guard: getBody returns
     * null when it is unset, so callers must check before iterating.
     */
    private List<BodyBean> body;

    public HeadBean getHead() {
        return head;
    }

    public void setHead(HeadBean head) {
        this.head = head;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public List<BodyBean> getBody() {
        return body;
    }

    /**
     * Stores the caller's list reference itself rather than a copy, so later changes made through
     * the caller's reference show up through getBody too.
     */
    public void setBody(List<BodyBean> body) {
        this.body = body;
    }

    /**
     * Request bookkeeping returned with the reply. No value is checked or derived, so each comes
     * out exactly as stored, including null strings and zero numbers. No serialVersionUID is
     * declared in this file, so the JVM derives one from each class's shape. Adding or removing
     * members therefore changes it, and earlier serialized copies then fail to read with
     * InvalidClassException.
     */
    public static class HeadBean implements Serializable {

        /**
         * These three identifiers are kept as opaque text; nothing in this class parses, trims or
         * compares them.
         */
        private String transactionId;
        private String cloudSessionId;
        private String cloudUserId;
        /**
         * Declared as Object, so it holds whatever value was stored and callers must test its type
         * before a cast. Because the bean implements Serializable, Java serialization writes this
         * value too. It throws NotSerializableException if the stored object is not serializable.
         * The same holds for every Object field below.
         */
        private Object usedCached;
        /**
         * requestTime and respTime are longs that default to 0 when never set. The class does not
         * check that respTime is at or after requestTime.
         */
        private long requestTime;
        private long respTime;
        /**
         * An int, unlike the two long timestamps beside it, so it cannot exceed 2147483647.
         * Nothing here computes it from those timestamps, so it need not equal respTime minus
         * requestTime.
         */
        private int usedTime;
        /**
         * Defaults to 0 when never set, so a code of 0 cannot be told apart from a missing code by
         * reading this field alone.
         */
        private int respCode;
        /**
         * Returned as stored, null included. Unlike several getters further down, getRespMsg gives
         * no "" fallback.
         */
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

    /**
     * One page entry of the reply: identifiers and names for the page and its template, a state,
     * configuration entries and content items. Only getDataFactoryList changes what it returns;
     * every other getter returns its field as stored.
     */
    public static class BodyBean implements Serializable {

        /**
         * The same id name also appears on configuration entries and content items. Those copies
         * are set independently, and nothing keeps them equal to this one.
         */
        private String pageTemplateId;
        private String pageId;
        private String pageName;
        private String pageTemplateName;
        private String templateId;
        /**
         * Kept as text, so sorting entries by comparing this value as strings would put "10"
         * before "9". Parse it to a number first when numeric order is wanted.
         */
        private String sort;
        /**
         * mallId and shopId are untyped Object fields. A cast to a concrete type throws
         * ClassCastException at runtime if the stored value is of another type.
         */
        private Object mallId;
        private Object shopId;
        /**
         * state and stateName are stored separately; setting one does not update the other.
         */
        private String state;
        private String stateName;
        private String templateCode;
        private String templateName;
        /**
         * Has no null guard, unlike dataFactoryList: getConfigList returns null when it is unset,
         * and returns the stored list itself otherwise.
         */
        private List<ConfigListBean> configList;
        /**
         * Read through getDataFactoryList, which never returns null even when this field is null.
         */
        private List<DataFactoryListBean> dataFactoryList;

        public String getPageTemplateId() {
            return pageTemplateId;
        }

        public void setPageTemplateId(String pageTemplateId) {
            this.pageTemplateId = pageTemplateId;
        }

        public String getPageId() {
            return pageId;
        }

        public void setPageId(String pageId) {
            this.pageId = pageId;
        }

        public String getPageName() {
            return pageName;
        }

        public void setPageName(String pageName) {
            this.pageName = pageName;
        }

        public String getPageTemplateName() {
            return pageTemplateName;
        }

        public void setPageTemplateName(String pageTemplateName) {
            this.pageTemplateName = pageTemplateName;
        }

        public String getTemplateId() {
            return templateId;
        }

        public void setTemplateId(String templateId) {
            this.templateId = templateId;
        }

        public String getSort() {
            return sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public Object getMallId() {
            return mallId;
        }

        public void setMallId(Object mallId) {
            this.mallId = mallId;
        }

        public Object getShopId() {
            return shopId;
        }

        public void setShopId(Object shopId) {
            this.shopId = shopId;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getStateName() {
            return stateName;
        }

        public void setStateName(String stateName) {
            this.stateName = stateName;
        }

        public String getTemplateCode() {
            return templateCode;
        }

        public void setTemplateCode(String templateCode) {
            this.templateCode = templateCode;
        }

        public String getTemplateName() {
            return templateName;
        }

        public void setTemplateName(String templateName) {
            this.templateName = templateName;
        }

        public List<ConfigListBean> getConfigList() {
            return configList;
        }

        public void setConfigList(List<ConfigListBean> configList) {
            this.configList = configList;
        }

        /**
         * Returns the stored list only when it is non-null and holds at least one item; otherwise
         * it builds a new empty ArrayList on each call. After setDataFactoryList(null),
         * getDataFactoryList().add(item) adds to a throwaway list, and a second call again returns
         * an empty list. New items must therefore reach the bean through setDataFactoryList. With
         * a stored list of two items, that same list object comes back, and changes made to it are
         * kept.
         */
        public List<DataFactoryListBean> getDataFactoryList() {
            return dataFactoryList != null && dataFactoryList.size() > 0 ? dataFactoryList : new ArrayList<>();
        }

        /**
         * Accepts null or an empty list. Both read back as a fresh empty list, while the field
         * itself keeps exactly the value given.
         */
        public void setDataFactoryList(List<DataFactoryListBean> dataFactoryList) {
            this.dataFactoryList = dataFactoryList;
        }

        /**
         * One configuration entry of a page: a key, a display name, a text value, a picture URL
         * and an untyped remark. The repeated ids (pageTemplateId, pageId, templateId) are stored
         * on their own; nothing makes them match the owning page entry.
         */
        public static class ConfigListBean implements Serializable {

            private String configId;
            private String pageTemplateId;
            private String pageId;
            private String templateId;
            private String configName;
            /**
             * Returned as stored, null included. A lookup written as "key".equals(getConfigKey())
             * stays null-safe when the key is missing, while calling equals on the returned value
             * throws NullPointerException.
             */
            private String configKey;
            private String configValue;
            /**
             * Unlike configValue, this field's getter has no fallback and returns null when it is
             * unset.
             */
            private String configValuePicUrl;
            /**
             * An untyped Object remark returned as stored; callers must check its type before use.
             */
            private Object configRemark;

            public String getConfigId() {
                return configId;
            }

            public void setConfigId(String configId) {
                this.configId = configId;
            }

            public String getPageTemplateId() {
                return pageTemplateId;
            }

            public void setPageTemplateId(String pageTemplateId) {
                this.pageTemplateId = pageTemplateId;
            }

            public String getPageId() {
                return pageId;
            }

            public void setPageId(String pageId) {
                this.pageId = pageId;
            }

            public String getTemplateId() {
                return templateId;
            }

            public void setTemplateId(String templateId) {
                this.templateId = templateId;
            }

            public String getConfigName() {
                return configName;
            }

            public void setConfigName(String configName) {
                this.configName = configName;
            }

            public String getConfigKey() {
                return configKey;
            }

            public void setConfigKey(String configKey) {
                this.configKey = configKey;
            }

            /**
             * TextUtils.isEmpty is true for null and for a zero-length string, so both come back
             * as "". A value of " " has length 1 and is returned unchanged. The result is never
             * null, so callers can call length() or equals on it directly.
             */
            public String getConfigValue() {
                return TextUtils.isEmpty(configValue) ? "" : configValue;
            }

            public void setConfigValue(String configValue) {
                this.configValue = configValue;
            }

            public String getConfigValuePicUrl() {
                return configValuePicUrl;
            }

            public void setConfigValuePicUrl(String configValuePicUrl) {
                this.configValuePicUrl = configValuePicUrl;
            }

            public Object getConfigRemark() {
                return configRemark;
            }

            public void setConfigRemark(Object configRemark) {
                this.configRemark = configRemark;
            }
        }

        /**
         * One content item of a page entry. Besides plain text fields it can carry a goods entry
         * (spuVo), an activity entry (activityVo) and a label entry (labelVo), each null unless
         * set; couponVo and children are untyped. Four text getters, for urlCode, h5Url,
         * relateType and authFlag, return "" in place of null or empty text.
         */
        public static class DataFactoryListBean implements Serializable {

            /**
             * Starts at 1 in every new instance rather than Java's default 0, and setCardViewType
             * replaces it. Nothing here limits the range of values it may hold.
             */
            private int cardViewType = 1;
            private String dataFactoryId;
            /**
             * Stored as plain text beside the untyped children field. This class neither links
             * items into a tree nor checks that a parent id refers to another item.
             */
            private String parentDataFactoryId;
            private String title;
            private String picFileUrl;
            private String subTitle;
            private String url;
            private String state;
            private String pageTemplateId;
            /**
             * This field and the audit fields below (creation and modification time and staff, and
             * stateName) are untyped Object values returned exactly as stored. None of them is
             * parsed into a date or number here.
             */
            private Object projectIdList;
            private Object projectNameList;
            private Object dataFactoryProjectVoList;
            private Object createTime;
            private Object createStaffId;
            private Object createStaffName;
            private Object modifyStaffId;
            private Object modifyStaffName;
            private Object modifyTime;
            private Object stateName;
            /**
             * Untyped as well, so any attribute list it holds must be read by testing and casting
             * the stored value.
             */
            private Object dataFactoryAttrList;
            private String picFileId;
            private String picFileName;
            /**
             * Read through getAuthFlag, which maps null and empty text to "".
             */
            private String authFlag;
            /**
             * urlCode and h5Url are both read through getters that return "" when the value is
             * null or empty.
             */
            private String urlCode;
            private String h5Url;
            /**
             * relateType's getter yields "" when it is unset, while relateId's getter returns
             * null. Code that checks both must guard them differently.
             */
            private String relateType;
            private String relateId;
            /**
             * Another text sort key; comparing two of these as strings orders "10" before "9".
             */
            private String sort;
            private Object children;
            /**
             * spuVo, activityVo and labelVo are each null until set, and their getters return them
             * without a fallback.
             */
            private SpuVoBean spuVo;
            private ActivityVoBean activityVo;
            /**
             * Untyped, unlike the three typed nested entries beside it; its content is not
             * converted into a bean here.
             */
            private Object couponVo;
            private LabelVo labelVo;
            /**
             * Starts as "" in each new instance, but getReadCount returns whatever was stored last
             * with no fallback. After setReadCount(null) it therefore returns null. The activity
             * entry's getReadCount, by contrast, never returns null.
             */
            private String readCount = "";

            public int getCardViewType() {
                return cardViewType;
            }

            public void setCardViewType(int cardViewType) {
                this.cardViewType = cardViewType;
            }

            public String getReadCount() {
                return readCount;
            }

            public void setReadCount(String readCount) {
                this.readCount = readCount;
            }

            public String getDataFactoryId() {
                return dataFactoryId;
            }

            public void setDataFactoryId(String dataFactoryId) {
                this.dataFactoryId = dataFactoryId;
            }

            public String getParentDataFactoryId() {
                return parentDataFactoryId;
            }

            public void setParentDataFactoryId(String parentDataFactoryId) {
                this.parentDataFactoryId = parentDataFactoryId;
            }

            public String getPageTemplateId() {
                return pageTemplateId;
            }

            public void setPageTemplateId(String pageTemplateId) {
                this.pageTemplateId = pageTemplateId;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getPicFileId() {
                return picFileId;
            }

            public void setPicFileId(String picFileId) {
                this.picFileId = picFileId;
            }

            public String getPicFileName() {
                return picFileName;
            }

            public void setPicFileName(String picFileName) {
                this.picFileName = picFileName;
            }

            public String getPicFileUrl() {
                return picFileUrl;
            }

            public void setPicFileUrl(String picFileUrl) {
                this.picFileUrl = picFileUrl;
            }

            public String getSubTitle() {
                return subTitle;
            }

            public void setSubTitle(String subTitle) {
                this.subTitle = subTitle;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            /**
             * Same fallback as getConfigValue: null and "" both yield "", so the result is always
             * non-null. Any other text, such as "a1", is returned as is.
             */
            public String getUrlCode() {
                return TextUtils.isEmpty(urlCode) ? "" : urlCode;
            }

            public void setUrlCode(String urlCode) {
                this.urlCode = urlCode;
            }

            /**
             * Returns "" for a missing or empty h5Url, so a caller that tests isEmpty() on the
             * result covers both cases with one check.
             */
            public String getH5Url() {
                return TextUtils.isEmpty(h5Url) ? "" : h5Url;
            }

            public void setH5Url(String h5Url) {
                this.h5Url = h5Url;
            }

            /**
             * Because a missing type and an empty one both come back as "", switching on the
             * result or calling equals on it cannot meet a null. However, the two cases can no
             * longer be told apart.
             */
            public String getRelateType() {
                return TextUtils.isEmpty(relateType) ? "" : relateType;
            }

            public void setRelateType(String relateType) {
                this.relateType = relateType;
            }

            public String getRelateId() {
                return relateId;
            }

            public void setRelateId(String relateId) {
                this.relateId = relateId;
            }

            public String getSort() {
                return sort;
            }

            public void setSort(String sort) {
                this.sort = sort;
            }

            public Object getDataFactoryAttrList() {
                return dataFactoryAttrList;
            }

            public void setDataFactoryAttrList(Object dataFactoryAttrList) {
                this.dataFactoryAttrList = dataFactoryAttrList;
            }

            /**
             * Returns null unless set, so reading any goods field through it needs a null check
             * first.
             */
            public SpuVoBean getSpuVo() {
                return spuVo;
            }

            public void setSpuVo(SpuVoBean spuVo) {
                this.spuVo = spuVo;
            }

            /**
             * Returns null unless set. The nested activity getters with fallbacks only help once
             * this entry itself is present.
             */
            public ActivityVoBean getActivityVo() {
                return activityVo;
            }

            public void setActivityVo(ActivityVoBean activityVo) {
                this.activityVo = activityVo;
            }

            public Object getCouponVo() {
                return couponVo;
            }

            public void setCouponVo(Object couponVo) {
                this.couponVo = couponVo;
            }

            public String getState() {
                return state;
            }

            public void setState(String state) {
                this.state = state;
            }

            public Object getProjectIdList() {
                return projectIdList;
            }

            public void setProjectIdList(Object projectIdList) {
                this.projectIdList = projectIdList;
            }

            public Object getProjectNameList() {
                return projectNameList;
            }

            public void setProjectNameList(Object projectNameList) {
                this.projectNameList = projectNameList;
            }

            public Object getDataFactoryProjectVoList() {
                return dataFactoryProjectVoList;
            }

            public void setDataFactoryProjectVoList(Object dataFactoryProjectVoList) {
                this.dataFactoryProjectVoList = dataFactoryProjectVoList;
            }

            public LabelVo getLabelVo() {
                return labelVo;
            }

            public void setLabelVo(LabelVo labelVo) {
                this.labelVo = labelVo;
            }

            public Object getCreateTime() {
                return createTime;
            }

            public void setCreateTime(Object createTime) {
                this.createTime = createTime;
            }

            public Object getCreateStaffId() {
                return createStaffId;
            }

            public void setCreateStaffId(Object createStaffId) {
                this.createStaffId = createStaffId;
            }

            public Object getCreateStaffName() {
                return createStaffName;
            }

            public void setCreateStaffName(Object createStaffName) {
                this.createStaffName = createStaffName;
            }

            public Object getModifyStaffId() {
                return modifyStaffId;
            }

            public void setModifyStaffId(Object modifyStaffId) {
                this.modifyStaffId = modifyStaffId;
            }

            public Object getModifyStaffName() {
                return modifyStaffName;
            }

            public void setModifyStaffName(Object modifyStaffName) {
                this.modifyStaffName = modifyStaffName;
            }

            public Object getModifyTime() {
                return modifyTime;
            }

            public void setModifyTime(Object modifyTime) {
                this.modifyTime = modifyTime;
            }

            public Object getStateName() {
                return stateName;
            }

            public void setStateName(Object stateName) {
                this.stateName = stateName;
            }

            /**
             * A null and an empty flag both read as "", so callers cannot tell from the result
             * whether a flag was ever stored.
             */
            public String getAuthFlag() {
                return TextUtils.isEmpty(authFlag) ? "" : authFlag;
            }

            public void setAuthFlag(String authFlag) {
                this.authFlag = authFlag;
            }

            /**
             * Returns the untyped children value as stored. Nested items are not converted into
             * DataFactoryListBean instances here.
             */
            public Object getChildren() {
                return children;
            }

            public void setChildren(Object children) {
                this.children = children;
            }

            /**
             * Activity details attached to a content item. Nearly every field, times and counts
             * included, is held as text. Only getJoinNum, getReadCount and getTitle turn null or
             * empty values into ""; the rest return null when unset.
             */
            public static class ActivityVoBean implements Serializable {

                private String activityId;
                private String partnerId;
                private String topFlag;
                private String activityTypeName;
                private String activityType;
                private String title;
                private String introduce;
                private String bannerUrl;
                private String address;
                /**
                 * Time fields here are plain strings with no parsing or range check. Comparing two
                 * of them as strings orders them correctly only if both share one fixed-width
                 * format.
                 */
                private String startTime;
                private String endTime;
                private String status;
                private String statusName;
                private String upDownStatus;
                private String url;
                private String shareH5Url;
                /**
                 * Counts are kept as text, so adding to one needs a parse first, and a missing
                 * count reads as null here.
                 */
                private String commentCount;
                private String h5Url;
                private String richTextId;
                private String createStaffId;
                private String createTime;
                private String startShowTime;
                private String endShowTime;
                private String enrollStartTime;
                private String enrollEndTime;
                /**
                 * maxJoinNum and joinNum are separate strings, with no check that the join count
                 * stays at or below the maximum. Integer.parseInt throws NumberFormatException on
                 * "", which getJoinNum returns for a missing count.
                 */
                private String maxJoinNum;
                private String joinNum;
                private String praiseCount;
                private String readCount;
                private String activityScope;
                private String picId;
                private String bannerId;
                private String bannerName;
                private String sort;
                private String state;
                /**
                 * Typed project entries sit here, with parallel id and name lists below. This
                 * class does not keep the three the same length or in the same order.
                 */
                private List<ProjectInfoVosBean> projectInfoVos;
                private List<String> projectIds;
                private List<String> projectNames;
                private List<StaffUserInfoVosBean> staffUserInfoVos;
                /**
                 * A wildcard list, so its elements come back as Object and need a cast. The
                 * element type is not fixed by this class.
                 */
                private List<?> joinUserAttchSrcList;


                public String getEnrollEndTime() {
                    return enrollEndTime;
                }

                public void setEnrollEndTime(String enrollEndTime) {
                    this.enrollEndTime = enrollEndTime;
                }

                public String getBannerId() {
                    return bannerId;
                }

                public void setBannerId(String bannerId) {
                    this.bannerId = bannerId;
                }

                /**
                 * Returns "" for null or empty. For example, a stored "12" comes back as "12" and
                 * a stored null as "".
                 */
                public String getJoinNum() {
                    return TextUtils.isEmpty(joinNum) ? "" : joinNum;
                }

                public void setJoinNum(String joinNum) {
                    this.joinNum = joinNum;
                }

                public String getPraiseCount() {
                    return praiseCount;
                }

                public void setPraiseCount(String praiseCount) {
                    this.praiseCount = praiseCount;
                }

                public String getBannerUrl() {
                    return bannerUrl;
                }

                public void setBannerUrl(String bannerUrl) {
                    this.bannerUrl = bannerUrl;
                }

                public String getActivityScope() {
                    return activityScope;
                }

                public void setActivityScope(String activityScope) {
                    this.activityScope = activityScope;
                }

                public String getEndShowTime() {
                    return endShowTime;
                }

                public void setEndShowTime(String endShowTime) {
                    this.endShowTime = endShowTime;
                }

                public String getMaxJoinNum() {
                    return maxJoinNum;
                }

                public void setMaxJoinNum(String maxJoinNum) {
                    this.maxJoinNum = maxJoinNum;
                }

                public List<String> getProjectIds() {
                    return projectIds;
                }

                public void setProjectIds(List<String> projectIds) {
                    this.projectIds = projectIds;
                }

                public List<ProjectInfoVosBean> getProjectInfoVos() {
                    return projectInfoVos;
                }

                public void setProjectInfoVos(List<ProjectInfoVosBean> projectInfoVos) {
                    this.projectInfoVos = projectInfoVos;
                }

                /**
                 * Maps null or empty to "". This differs from the content item's own getReadCount,
                 * which returns null after a null is stored.
                 */
                public String getReadCount() {
                    return TextUtils.isEmpty(readCount) ? "" : readCount;
                }

                public void setReadCount(String readCount) {
                    this.readCount = readCount;
                }

                /**
                 * Only this activity title gets the "" fallback. The content item's and goods
                 * entry's title getters return null when unset.
                 */
                public String getTitle() {
                    return TextUtils.isEmpty(title) ? "" : title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getStartShowTime() {
                    return startShowTime;
                }

                public void setStartShowTime(String startShowTime) {
                    this.startShowTime = startShowTime;
                }

                public String getShareH5Url() {
                    return shareH5Url;
                }

                public void setShareH5Url(String shareH5Url) {
                    this.shareH5Url = shareH5Url;
                }

                public String getActivityId() {
                    return activityId;
                }

                public void setActivityId(String activityId) {
                    this.activityId = activityId;
                }

                public String getUpDownStatus() {
                    return upDownStatus;
                }

                public void setUpDownStatus(String upDownStatus) {
                    this.upDownStatus = upDownStatus;
                }

                public String getStatusName() {
                    return statusName;
                }

                public void setStatusName(String statusName) {
                    this.statusName = statusName;
                }

                public List<StaffUserInfoVosBean> getStaffUserInfoVos() {
                    return staffUserInfoVos;
                }

                public void setStaffUserInfoVos(List<StaffUserInfoVosBean> staffUserInfoVos) {
                    this.staffUserInfoVos = staffUserInfoVos;
                }

                public String getStartTime() {
                    return startTime;
                }

                public void setStartTime(String startTime) {
                    this.startTime = startTime;
                }

                public String getState() {
                    return state;
                }

                public void setState(String state) {
                    this.state = state;
                }

                public String getPicId() {
                    return picId;
                }

                public void setPicId(String picId) {
                    this.picId = picId;
                }

                public String getAddress() {
                    return address;
                }

                public void setAddress(String address) {
                    this.address = address;
                }

                public String getRichTextId() {
                    return richTextId;
                }

                public void setRichTextId(String richTextId) {
                    this.richTextId = richTextId;
                }

                public String getIntroduce() {
                    return introduce;
                }

                public void setIntroduce(String introduce) {
                    this.introduce = introduce;
                }

                public String getActivityTypeName() {
                    return activityTypeName;
                }

                public void setActivityTypeName(String activityTypeName) {
                    this.activityTypeName = activityTypeName;
                }

                public List<String> getProjectNames() {
                    return projectNames;
                }

                public void setProjectNames(List<String> projectNames) {
                    this.projectNames = projectNames;
                }

                public String getBannerName() {
                    return bannerName;
                }

                public void setBannerName(String bannerName) {
                    this.bannerName = bannerName;
                }

                public String getTopFlag() {
                    return topFlag;
                }

                public void setTopFlag(String topFlag) {
                    this.topFlag = topFlag;
                }

                public String getSort() {
                    return sort;
                }

                public void setSort(String sort) {
                    this.sort = sort;
                }

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }

                public String getCommentCount() {
                    return commentCount;
                }

                public void setCommentCount(String commentCount) {
                    this.commentCount = commentCount;
                }

                public String getH5Url() {
                    return h5Url;
                }

                public void setH5Url(String h5Url) {
                    this.h5Url = h5Url;
                }

                public String getEnrollStartTime() {
                    return enrollStartTime;
                }

                public void setEnrollStartTime(String enrollStartTime) {
                    this.enrollStartTime = enrollStartTime;
                }

                public String getCreateStaffId() {
                    return createStaffId;
                }

                public void setCreateStaffId(String createStaffId) {
                    this.createStaffId = createStaffId;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public List<?> getJoinUserAttchSrcList() {
                    return joinUserAttchSrcList;
                }

                public void setJoinUserAttchSrcList(List<?> joinUserAttchSrcList) {
                    this.joinUserAttchSrcList = joinUserAttchSrcList;
                }

                public String getEndTime() {
                    return endTime;
                }

                public void setEndTime(String endTime) {
                    this.endTime = endTime;
                }

                public String getPartnerId() {
                    return partnerId;
                }

                public void setPartnerId(String partnerId) {
                    this.partnerId = partnerId;
                }

                public String getActivityType() {
                    return activityType;
                }

                public void setActivityType(String activityType) {
                    this.activityType = activityType;
                }

                public String getStatus() {
                    return status;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                /**
                 * A project id and name pair. Both are returned as stored and may be null.
                 */
                public static class ProjectInfoVosBean implements Serializable {

                    private String projectName;
                    private String projectId;

                    public String getProjectName() {
                        return projectName;
                    }

                    public void setProjectName(String projectName) {
                        this.projectName = projectName;
                    }

                    public String getProjectId() {
                        return projectId;
                    }

                    public void setProjectId(String projectId) {
                        this.projectId = projectId;
                    }
                }

                /**
                 * A staff member linked to an activity: user id, name and head image URL, each
                 * returned as stored with no fallback.
                 */
                public static class StaffUserInfoVosBean implements Serializable {

                    private String userId;
                    private String name;
                    private String headUrl;

                    public String getHeadUrl() {
                        return headUrl;
                    }

                    public void setHeadUrl(String headUrl) {
                        this.headUrl = headUrl;
                    }

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public String getUserId() {
                        return userId;
                    }

                    public void setUserId(String userId) {
                        this.userId = userId;
                    }
                }
            }

            /**
             * Goods entry attached to a content item. Every field is text or a list of text, and
             * every getter returns its field unchanged. Missing values therefore read as null
             * rather than "".
             */
            public static class SpuVoBean implements Serializable {

                private String spuId;
                private String sellerId;
                private String spuType;
                private String spuTypeName;
                private String spuTitle;
                private String spuSubTitle;
                private String spuPic;
                private String spuPicUrl;
                private String spuPicName;
                private String richFile2Id;
                private String categoryId;
                private String categoryName;
                private String brandId;
                private String brandName;
                private String spuLabels;
                /**
                 * Start and end are plain strings; nothing checks that the end comes after the
                 * start.
                 */
                private String effectiveStartTime;
                private String effectiveEndTime;
                private String spuStatus;
                private String spuStatusName;
                /**
                 * Sale quantities are kept as text and must be parsed before any comparison or
                 * arithmetic.
                 */
                private String minSaleNum;
                private String totalSaleNum;
                private String richFileId;
                /**
                 * Prices are kept as strings, so arithmetic or comparison needs a parse first. A
                 * missing price returns null, which both new BigDecimal and Double.parseDouble
                 * reject with an exception.
                 */
                private String skuMinPrice;
                private String skuMarketPrice;
                /**
                 * Nothing checks that a minimum price is at or below its maximum, for either the
                 * sale pair or the market pair.
                 */
                private String skuMaxPrice;
                private String skuMinMarketPrice;
                private String skuMaxMarketPrice;
                private String sort;
                private String remark;
                private String createTime;
                /**
                 * Stored and returned as text only; this class does no version comparison with it.
                 */
                private String dataVersion;
                /**
                 * checkStatus and checkStatusName are set independently, as are spuStatus and
                 * spuStatusName above.
                 */
                private String checkStatus;
                private String checkStatusName;
                private String shopId;
                /**
                 * The appointment value and its display name are separate fields; updating one
                 * leaves the other as it was.
                 */
                private String haveAppointment;
                private String haveAppointmentName;
                /**
                 * SPU规格类型
                 */
                private String specType;
                /**
                 * SPU规格类型名称
                 */
                private String specTypeName;
                /**
                 * 介绍详情样式
                 */
                private String templateFlag;
                /**
                 * Spu状态
                 */
                private String state;

                private String stampType;

                /**
                 * Returned as the stored list itself or null. This List<String> differs in type
                 * from the untyped projectIdList of the content item.
                 */
                private List<String> projectIdList;

                /**
                 * Returned as the stored list or null, with no empty-list fallback.
                 */
                private List<String> spuDeliveryList;

                public String getSpecType() {
                    return specType;
                }

                public void setSpecType(String specType) {
                    this.specType = specType;
                }

                public String getCheckStatusName() {
                    return checkStatusName;
                }

                public void setCheckStatusName(String checkStatusName) {
                    this.checkStatusName = checkStatusName;
                }

                public String getSpuStatusName() {
                    return spuStatusName;
                }

                public void setSpuStatusName(String spuStatusName) {
                    this.spuStatusName = spuStatusName;
                }

                public String getStampType() {
                    return stampType;
                }

                public void setStampType(String stampType) {
                    this.stampType = stampType;
                }

                public String getRemark() {
                    return remark;
                }

                public void setRemark(String remark) {
                    this.remark = remark;
                }

                public String getTemplateFlag() {
                    return templateFlag;
                }

                public void setTemplateFlag(String templateFlag) {
                    this.templateFlag = templateFlag;
                }

                public List<String> getProjectIdList() {
                    return projectIdList;
                }

                public void setProjectIdList(List<String> projectIdList) {
                    this.projectIdList = projectIdList;
                }

                public String getSkuMaxPrice() {
                    return skuMaxPrice;
                }

                public void setSkuMaxPrice(String skuMaxPrice) {
                    this.skuMaxPrice = skuMaxPrice;
                }

                public String getCategoryName() {
                    return categoryName;
                }

                public void setCategoryName(String categoryName) {
                    this.categoryName = categoryName;
                }

                public String getSpuTypeName() {
                    return spuTypeName;
                }

                public void setSpuTypeName(String spuTypeName) {
                    this.spuTypeName = spuTypeName;
                }

                public String getCheckStatus() {
                    return checkStatus;
                }

                public void setCheckStatus(String checkStatus) {
                    this.checkStatus = checkStatus;
                }

                public String getSpuPicName() {
                    return spuPicName;
                }

                public void setSpuPicName(String spuPicName) {
                    this.spuPicName = spuPicName;
                }

                public String getSellerId() {
                    return sellerId;
                }

                public void setSellerId(String sellerId) {
                    this.sellerId = sellerId;
                }

                public String getSpecTypeName() {
                    return specTypeName;
                }

                public void setSpecTypeName(String specTypeName) {
                    this.specTypeName = specTypeName;
                }

                public String getSkuMinMarketPrice() {
                    return skuMinMarketPrice;
                }

                public void setSkuMinMarketPrice(String skuMinMarketPrice) {
                    this.skuMinMarketPrice = skuMinMarketPrice;
                }

                public String getSpuTitle() {
                    return spuTitle;
                }

                public void setSpuTitle(String spuTitle) {
                    this.spuTitle = spuTitle;
                }

                public String getShopId() {
                    return shopId;
                }

                public void setShopId(String shopId) {
                    this.shopId = shopId;
                }

                public String getState() {
                    return state;
                }

                public void setState(String state) {
                    this.state = state;
                }

                public String getRichFile2Id() {
                    return richFile2Id;
                }

                public void setRichFile2Id(String richFile2Id) {
                    this.richFile2Id = richFile2Id;
                }

                public String getSkuMaxMarketPrice() {
                    return skuMaxMarketPrice;
                }

                public void setSkuMaxMarketPrice(String skuMaxMarketPrice) {
                    this.skuMaxMarketPrice = skuMaxMarketPrice;
                }

                public String getBrandName() {
                    return brandName;
                }

                public void setBrandName(String brandName) {
                    this.brandName = brandName;
                }

                public List<String> getSpuDeliveryList() {
                    return spuDeliveryList;
                }

                public void setSpuDeliveryList(List<String> spuDeliveryList) {
                    this.spuDeliveryList = spuDeliveryList;
                }

                public String getDataVersion() {
                    return dataVersion;
                }

                public void setDataVersion(String dataVersion) {
                    this.dataVersion = dataVersion;
                }

                public String getSpuStatus() {
                    return spuStatus;
                }

                public void setSpuStatus(String spuStatus) {
                    this.spuStatus = spuStatus;
                }

                public String getEffectiveEndTime() {
                    return effectiveEndTime;
                }

                public void setEffectiveEndTime(String effectiveEndTime) {
                    this.effectiveEndTime = effectiveEndTime;
                }

                public String getMinSaleNum() {
                    return minSaleNum;
                }

                public void setMinSaleNum(String minSaleNum) {
                    this.minSaleNum = minSaleNum;
                }

                public String getSpuPicUrl() {
                    return spuPicUrl;
                }

                public void setSpuPicUrl(String spuPicUrl) {
                    this.spuPicUrl = spuPicUrl;
                }

                public String getSort() {
                    return sort;
                }

                public void setSort(String sort) {
                    this.sort = sort;
                }

                public String getSpuPic() {
                    return spuPic;
                }

                public void setSpuPic(String spuPic) {
                    this.spuPic = spuPic;
                }

                public String getEffectiveStartTime() {
                    return effectiveStartTime;
                }

                public void setEffectiveStartTime(String effectiveStartTime) {
                    this.effectiveStartTime = effectiveStartTime;
                }

                public String getHaveAppointment() {
                    return haveAppointment;
                }

                public void setHaveAppointment(String haveAppointment) {
                    this.haveAppointment = haveAppointment;
                }

                public String getTotalSaleNum() {
                    return totalSaleNum;
                }

                public void setTotalSaleNum(String totalSaleNum) {
                    this.totalSaleNum = totalSaleNum;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public String getSpuType() {
                    return spuType;
                }

                public void setSpuType(String spuType) {
                    this.spuType = spuType;
                }

                public String getBrandId() {
                    return brandId;
                }

                public void setBrandId(String brandId) {
                    this.brandId = brandId;
                }

                public String getSpuLabels() {
                    return spuLabels;
                }

                public void setSpuLabels(String spuLabels) {
                    this.spuLabels = spuLabels;
                }

                public String getSpuId() {
                    return spuId;
                }

                public void setSpuId(String spuId) {
                    this.spuId = spuId;
                }

                public String getSkuMinPrice() {
                    return skuMinPrice;
                }

                public void setSkuMinPrice(String skuMinPrice) {
                    this.skuMinPrice = skuMinPrice;
                }

                public String getSpuSubTitle() {
                    return spuSubTitle;
                }

                public void setSpuSubTitle(String spuSubTitle) {
                    this.spuSubTitle = spuSubTitle;
                }

                public String getRichFileId() {
                    return richFileId;
                }

                public void setRichFileId(String richFileId) {
                    this.richFileId = richFileId;
                }

                public String getHaveAppointmentName() {
                    return haveAppointmentName;
                }

                public void setHaveAppointmentName(String haveAppointmentName) {
                    this.haveAppointmentName = haveAppointmentName;
                }

                public String getCategoryId() {
                    return categoryId;
                }

                public void setCategoryId(String categoryId) {
                    this.categoryId = categoryId;
                }

                public String getSkuMarketPrice() {
                    return skuMarketPrice;
                }

                public void setSkuMarketPrice(String skuMarketPrice) {
                    this.skuMarketPrice = skuMarketPrice;
                }
            }

            /**
             * Label attached to a content item, with display flags, picture, sort order, owning
             * project and assigned staff. Every getter returns its field as stored, with no
             * fallback for null.
             */
            public static class LabelVo implements Serializable {
                /***标签id*/
                private String labelId;
                /***标签名称*/
                private String labelName;
                /***运营状态*/
                private String state;
                /***运营状态名称*/
                private String stateName;
                /***标签图标id*/
                private String picFileId;
                /***标签图标名称*/
                private String picFileName;
                /***标签图标路径*/
                private String picFileUrl;
                /***创建时间*/
                private String createTime;
                /***标签介绍*/
                private String introduce;
                /**
                 * These three display flags are strings, not booleans. This class gives them no
                 * default and does not interpret their values, so each reads as null until set.
                 */
                private String showBbs;
                private String showShop;
                private String showKnowledge;
                /***展示排序*/
                private String sort;
                /***标签管家*/
                private List<LabelStaffVoListBean> labelStaffVoList;
                //标签所属项目id
                private String projectId;
                //标签所属项目名称
                private String projectName;

                public String getPicFileUrl() {
                    return picFileUrl;
                }

                public void setPicFileUrl(String picFileUrl) {
                    this.picFileUrl = picFileUrl;
                }

                public String getShowBbs() {
                    return showBbs;
                }

                public void setShowBbs(String showBbs) {
                    this.showBbs = showBbs;
                }

                public String getPicFileId() {
                    return picFileId;
                }

                public void setPicFileId(String picFileId) {
                    this.picFileId = picFileId;
                }

                public String getIntroduce() {
                    return introduce;
                }

                public void setIntroduce(String introduce) {
                    this.introduce = introduce;
                }

                public String getShowKnowledge() {
                    return showKnowledge;
                }

                public void setShowKnowledge(String showKnowledge) {
                    this.showKnowledge = showKnowledge;
                }

                public String getSort() {
                    return sort;
                }

                public void setSort(String sort) {
                    this.sort = sort;
                }

                public String getLabelId() {
                    return labelId;
                }

                public void setLabelId(String labelId) {
                    this.labelId = labelId;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public String getPicFileName() {
                    return picFileName;
                }

                public void setPicFileName(String picFileName) {
                    this.picFileName = picFileName;
                }

                public String getStateName() {
                    return stateName;
                }

                public void setStateName(String stateName) {
                    this.stateName = stateName;
                }

                public String getState() {
                    return state;
                }

                public void setState(String state) {
                    this.state = state;
                }

                public String getLabelName() {
                    return labelName;
                }

                public void setLabelName(String labelName) {
                    this.labelName = labelName;
                }

                public String getProjectName() {
                    return projectName;
                }

                public void setProjectName(String projectName) {
                    this.projectName = projectName;
                }

                public String getProjectId() {
                    return projectId;
                }

                public void setProjectId(String projectId) {
                    this.projectId = projectId;
                }

                public String getShowShop() {
                    return showShop;
                }

                public void setShowShop(String showShop) {
                    this.showShop = showShop;
                }

                /**
                 * Returns the stored list reference or null. Unlike getDataFactoryList, it has no
                 * empty-list fallback, so callers must check before iterating.
                 */
                public List<LabelStaffVoListBean> getLabelStaffVoList() {
                    return labelStaffVoList;
                }

                public void setLabelStaffVoList(List<LabelStaffVoListBean> labelStaffVoList) {
                    this.labelStaffVoList = labelStaffVoList;
                }

                /**
                 * One staff entry of a label. Its labelId is stored on its own and is not checked
                 * against the owning label's labelId.
                 */
                public static class LabelStaffVoListBean implements Serializable {
                    /***标签id*/
                    private String labelId;
                    /***标签管家主键*/
                    private String labelStaffId;
                    /***创建时间*/
                    private String createTime;
                    /***管家名称*/
                    private String staffName;
                    /***管家手机号*/
                    private String staffPhone;
                    /***管家头像*/
                    private String staffPicUrl;
                    /***管家id*/
                    private String staffId;

                    public String getLabelId() {
                        return labelId;
                    }

                    public void setLabelId(String labelId) {
                        this.labelId = labelId;
                    }

                    public String getLabelStaffId() {
                        return labelStaffId;
                    }

                    public void setLabelStaffId(String labelStaffId) {
                        this.labelStaffId = labelStaffId;
                    }

                    public String getCreateTime() {
                        return createTime;
                    }

                    public void setCreateTime(String createTime) {
                        this.createTime = createTime;
                    }

                    public String getStaffName() {
                        return staffName;
                    }

                    public void setStaffName(String staffName) {
                        this.staffName = staffName;
                    }

                    public String getStaffPhone() {
                        return staffPhone;
                    }

                    public void setStaffPhone(String staffPhone) {
                        this.staffPhone = staffPhone;
                    }

                    public String getStaffPicUrl() {
                        return staffPicUrl;
                    }

                    public void setStaffPicUrl(String staffPicUrl) {
                        this.staffPicUrl = staffPicUrl;
                    }

                    public String getStaffId() {
                        return staffId;
                    }

                    public void setStaffId(String staffId) {
                        this.staffId = staffId;
                    }
                }
            }
        }
    }
}

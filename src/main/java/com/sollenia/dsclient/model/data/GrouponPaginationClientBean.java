/*
 * Holds one record of group-buy data as plain string fields, plus two lists of nested row objects
 * and a list of ids. Most getters return exactly what was stored, which may be null. Five getters
 * replace a null or empty value with a default: limitBuyNumType, grouponEndTime and nowTime become
 * "", sellOutScale becomes "0", and the nested price becomes "¥0". All three classes implement
 * Serializable, so a whole bean, with its lists and rows, can be serialized together.
 */
package com.sollenia.dsclient.model.data;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization walks every field, so it succeeds only if every value held at runtime is
 * serializable. That includes the concrete List implementations and whatever ends up in the nested
 * Object fields; a non-serializable value there throws NotSerializableException.
 */
public class GrouponPaginationClientBean implements Serializable {

    private String grouponId;//拼团id
    private String grouponName;//拼团标题
    private String picFileId;// 拼团图片id
    private String picFileName;//拼团图片
    private String picFileUrl;//拼团图片连接
    private String sharePicFileId;//分享图片id
    private String shareFileName;//分享图片名称
    private String shareFileUrl;//分享图片连接
    private String shareContent;//分享内容
    private String spuId;//拼团商品id
    private String spuTitle;//商品标题
    /**
     * Counts and limits such as this one are kept as text. A caller needing a number must parse
     * it, and Integer.parseInt on null or on "" throws NumberFormatException.
     */
    private String limitBuyNum;//限购数量
    private String limitBuyNumType;//限购类型
    private String partakeNum;//参团成功必要人数
    private String limitTime;//拼团时限
    private String startTime;//拼团活动开始时间
    private String grouponStartTime;//拼团开始时间
    private String grouponEndTime;//拼团结束时间
    private String endTime;//结束时间
    private String createTime;//创建时间
    private String status;//是否启用
    private String statusString;//是否启用
    private String verifyStatus;//审核状态
    private String verifyStatusString;//审核状态
    private String grouponStatus;//拼团状态
    private String state;//状态
    private String spuLowestPrice;//商品金额
    private String joinNum;//参团人数
    /**
     * Despite its name, this is a single String, and no code here splits or parses it.
     */
    private String grouponLaunchList;
    private String shopId;
    private String shopName;
    private String sort;//排序规则
    private String price;//拼团价格
    private String nowTime;//当前时间
    private String h5Url;//h5拼团的URL
    private String sellOutScale;//达成比例

    /**
     * The minimum and maximum group price have no getter fallback, so both are null until set.
     */
    private String minGrouponPrice;
    private String maxGrouponPrice;

    /**
     * The three list fields are null until their setters are called; nothing here creates an empty
     * list.
     */
    private List<GrouponPriceListBean> grouponPriceList;
    private List<GrouponProjectVoListBean> grouponProjectVoList;

    private List<String> projectIdList;

    public String getGrouponId() {
        return grouponId;
    }

    public void setGrouponId(String grouponId) {
        this.grouponId = grouponId;
    }

    public String getGrouponName() {
        return grouponName;
    }

    public void setGrouponName(String grouponName) {
        this.grouponName = grouponName;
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

    public String getSharePicFileId() {
        return sharePicFileId;
    }

    public void setSharePicFileId(String sharePicFileId) {
        this.sharePicFileId = sharePicFileId;
    }

    public String getShareFileName() {
        return shareFileName;
    }

    public void setShareFileName(String shareFileName) {
        this.shareFileName = shareFileName;
    }

    public String getShareFileUrl() {
        return shareFileUrl;
    }

    public void setShareFileUrl(String shareFileUrl) {
        this.shareFileUrl = shareFileUrl;
    }

    public String getShareContent() {
        return shareContent;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public String getSpuId() {
        return spuId;
    }

    public void setSpuId(String spuId) {
        this.spuId = spuId;
    }

    public String getSpuTitle() {
        return spuTitle;
    }

    public void setSpuTitle(String spuTitle) {
        this.spuTitle = spuTitle;
    }

    public String getLimitBuyNum() {
        return limitBuyNum;
    }

    public void setLimitBuyNum(String limitBuyNum) {
        this.limitBuyNum = limitBuyNum;
    }

    /**
     * TextUtils.isEmpty is true for both null and a zero-length string, so the result is never
     * null. For example, null gives "", "" gives "", and "1" gives "1". Callers can therefore call
     * equals on the result without a null check.
     */
    public String getLimitBuyNumType() {
        return TextUtils.isEmpty(limitBuyNumType) ? "" : limitBuyNumType;
    }

    /**
     * Stores the argument unchanged, even null. The "" fallback happens only when reading, so the
     * field itself can still be null.
     */
    public void setLimitBuyNumType(String limitBuyNumType) {
        this.limitBuyNumType = limitBuyNumType;
    }

    public String getPartakeNum() {
        return partakeNum;
    }

    public void setPartakeNum(String partakeNum) {
        this.partakeNum = partakeNum;
    }

    public String getLimitTime() {
        return limitTime;
    }

    public void setLimitTime(String limitTime) {
        this.limitTime = limitTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getGrouponStartTime() {
        return grouponStartTime;
    }

    public void setGrouponStartTime(String grouponStartTime) {
        this.grouponStartTime = grouponStartTime;
    }

    /**
     * Uses the same null-or-empty rule as the limit type, so a missing end time reaches callers as
     * "" rather than null. Code that parses the result as a date still has to handle the empty
     * case.
     */
    public String getGrouponEndTime() {
        return TextUtils.isEmpty(grouponEndTime) ? "" : grouponEndTime;
    }

    public void setGrouponEndTime(String grouponEndTime) {
        this.grouponEndTime = grouponEndTime;
    }

    /**
     * Unlike getGrouponEndTime, this getter has no fallback and can return null.
     */
    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusString() {
        return statusString;
    }

    public void setStatusString(String statusString) {
        this.statusString = statusString;
    }

    public String getVerifyStatus() {
        return verifyStatus;
    }

    public void setVerifyStatus(String verifyStatus) {
        this.verifyStatus = verifyStatus;
    }

    public String getVerifyStatusString() {
        return verifyStatusString;
    }

    public void setVerifyStatusString(String verifyStatusString) {
        this.verifyStatusString = verifyStatusString;
    }

    public String getGrouponStatus() {
        return grouponStatus;
    }

    public void setGrouponStatus(String grouponStatus) {
        this.grouponStatus = grouponStatus;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getSpuLowestPrice() {
        return spuLowestPrice;
    }

    public void setSpuLowestPrice(String spuLowestPrice) {
        this.spuLowestPrice = spuLowestPrice;
    }

    /**
     * Returned exactly as stored; unlike sellOutScale, a missing value comes back as null and not
     * "0".
     */
    public String getJoinNum() {
        return joinNum;
    }

    public void setJoinNum(String joinNum) {
        this.joinNum = joinNum;
    }

    public String getMinGrouponPrice() {
        return minGrouponPrice;
    }

    public void setMinGrouponPrice(String minGrouponPrice) {
        this.minGrouponPrice = minGrouponPrice;
    }

    public String getMaxGrouponPrice() {
        return maxGrouponPrice;
    }

    public void setMaxGrouponPrice(String maxGrouponPrice) {
        this.maxGrouponPrice = maxGrouponPrice;
    }

    public String getGrouponLaunchList() {
        return grouponLaunchList;
    }

    public void setGrouponLaunchList(String grouponLaunchList) {
        this.grouponLaunchList = grouponLaunchList;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    /**
     * This outer price has no fallback, while the nested row's getPrice falls back to "¥0". The
     * two can therefore differ in both null handling and currency prefix.
     */
    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * A null or empty current time comes back as "", so string operations on the result do not
     * throw NullPointerException.
     */
    public String getNowTime() {
        return TextUtils.isEmpty(nowTime) ? "" : nowTime;
    }

    public void setNowTime(String nowTime) {
        this.nowTime = nowTime;
    }

    public String getH5Url() {
        return h5Url;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    /**
     * Falls back to "0" instead of "", so a numeric parse of the result sees zero instead of
     * failing. For example, null or "" gives "0", and "35" gives "35". Any other non-numeric text
     * is passed through unchanged.
     */
    public String getSellOutScale() {
        return TextUtils.isEmpty(sellOutScale) ? "0" : sellOutScale;
    }

    public void setSellOutScale(String sellOutScale) {
        this.sellOutScale = sellOutScale;
    }

    /**
     * Returns the stored list reference itself, with no copy and no null guard. A caller that
     * changes the list changes this bean's state, and one that iterates must check for null first.
     */
    public List<GrouponPriceListBean> getGrouponPriceList() {
        return grouponPriceList;
    }

    public void setGrouponPriceList(List<GrouponPriceListBean> grouponPriceList) {
        this.grouponPriceList = grouponPriceList;
    }

    public List<GrouponProjectVoListBean> getGrouponProjectVoList() {
        return grouponProjectVoList;
    }

    public void setGrouponProjectVoList(List<GrouponProjectVoListBean> grouponProjectVoList) {
        this.grouponProjectVoList = grouponProjectVoList;
    }

    /**
     * As with the other lists, this may be null, and edits through the returned reference affect
     * this bean.
     */
    public List<String> getProjectIdList() {
        return projectIdList;
    }

    public void setProjectIdList(List<String> projectIdList) {
        this.projectIdList = projectIdList;
    }

    /**
     * One price row in the outer bean's grouponPriceList. Its grouponId is stored separately from
     * the outer bean's, and nothing here checks that the two match.
     */
    public static class GrouponPriceListBean implements Serializable {

        private String grouponPriceId;
        private String grouponId;
        private String skuId;
        private String skuPrice;
        private String totalStockNum;
        /**
         * The stock and sale counters are typed Object, so whatever value the deserializer or
         * caller sets is kept as is. A reader must check the runtime type before casting.
         */
        private Object remainderStockNum;
        private Object saleNum;
        private Object saleLockNum;
        /**
         * Read through getPrice below, which never returns null or empty.
         */
        private String price;

        public String getGrouponPriceId() {
            return grouponPriceId;
        }

        public void setGrouponPriceId(String grouponPriceId) {
            this.grouponPriceId = grouponPriceId;
        }

        public String getGrouponId() {
            return grouponId;
        }

        public void setGrouponId(String grouponId) {
            this.grouponId = grouponId;
        }

        public String getSkuId() {
            return skuId;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }

        public String getSkuPrice() {
            return skuPrice;
        }

        public void setSkuPrice(String skuPrice) {
            this.skuPrice = skuPrice;
        }

        /**
         * Total stock is held as a String, unlike the Object-typed remaining, sold and locked
         * counts beside it.
         */
        public String getTotalStockNum() {
            return totalStockNum;
        }

        public void setTotalStockNum(String totalStockNum) {
            this.totalStockNum = totalStockNum;
        }

        public Object getRemainderStockNum() {
            return remainderStockNum;
        }

        public void setRemainderStockNum(Object remainderStockNum) {
            this.remainderStockNum = remainderStockNum;
        }

        public Object getSaleNum() {
            return saleNum;
        }

        public void setSaleNum(Object saleNum) {
            this.saleNum = saleNum;
        }

        public Object getSaleLockNum() {
            return saleLockNum;
        }

        public void setSaleLockNum(Object saleLockNum) {
            this.saleLockNum = saleLockNum;
        }

        /**
         * Defaults to "¥0", with a currency sign, when the price is null or empty. A caller that
         * parses this as a number must remove the "¥" first, or the parse fails even in the
         * default case.
         */
        public String getPrice() {
            return TextUtils.isEmpty(price) ? "¥0" : price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }

    /**
     * One entry of the outer bean's grouponProjectVoList. Each entry carries its own projectId,
     * while the outer projectIdList is a separate field that this code does not keep in step.
     */
    public static class GrouponProjectVoListBean implements Serializable {

        private String grouponProjectId;
        private String projectId;
        /**
         * Typed Object like the staff name below, so its runtime type depends on what was set.
         * Calling toString on it throws NullPointerException when it is null.
         */
        private Object name;
        private String createTime;
        private Object modifyStaffName;
        /**
         * No fallback in its getter, so this state can be null. This differs from the outer bean's
         * state only in being per project entry.
         */
        private String state;

        public String getGrouponProjectId() {
            return grouponProjectId;
        }

        public void setGrouponProjectId(String grouponProjectId) {
            this.grouponProjectId = grouponProjectId;
        }

        public String getProjectId() {
            return projectId;
        }

        public void setProjectId(String projectId) {
            this.projectId = projectId;
        }

        public Object getName() {
            return name;
        }

        public void setName(Object name) {
            this.name = name;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public Object getModifyStaffName() {
            return modifyStaffName;
        }

        public void setModifyStaffName(Object modifyStaffName) {
            this.modifyStaffName = modifyStaffName;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }
    }
}

/*
 * Holds one coupon record as plain mutable fields, each reached through a matching getter and
 * setter, plus two nested record types for the goods and shops the coupon lists. No method here
 * validates, converts or cross-checks values: setters store exactly what they receive and most
 * getters hand it back unchanged. Six String getters turn a null or empty value into "" on read,
 * so display code never gets null from them. The outer class and both nested classes implement
 * Serializable, so a whole record, lists included, can go through Java serialization as long as
 * every value stored in it is itself serializable.
 */
package com.sollenia.dsclient.model.data;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

/**
 * Default Java serialization walks every field below, since there is no custom writeObject or
 * readObject. A non-serializable value put into any Object field, or a non-serializable List
 * implementation, makes serialization fail with NotSerializableException.
 */
public class CouponListBean implements Serializable {

    /**
     * Identifiers, names and type codes are kept as String. Comparisons must therefore use equals
     * rather than ==, and a value that was never set stays null.
     */
    private String couponId;
    private String couponName;
    private String couponType;
    private String couponTypeName;
    /**
     * effectiveTimeType, effectiveTime, effectiveStartTime and effectiveEndTime are independent
     * Strings. Nothing in this class checks that the start comes before the end, or that the times
     * agree with the time type.
     */
    private String effectiveTimeType;
    private String effectiveTime;
    private String effectiveStartTime;
    private String effectiveEndTime;
    /**
     * couponAmount, ruleAmountX and ruleAmountY are stored as text. A caller that computes with
     * them must parse them and handle null or non-numeric text itself; for example,
     * Double.parseDouble(null) throws NullPointerException, and Double.parseDouble("") throws
     * NumberFormatException.
     */
    private String couponAmount;
    private String ruleAmountX;
    private String ruleAmountY;
    private String useScopeRole;
    /**
     * A field declared as Object accepts a value of any type. Readers must check the runtime type
     * with instanceof before casting; otherwise a cast such as (String) getReturnRole() throws
     * ClassCastException when a different type is stored.
     */
    private Object returnRole;
    private String publishCount;
    private String useScopeType;
    private String useScopeTypeName;
    private String senderRole;
    private String couponNameString;
    private String mallId;
    private String sellerId;
    private Object createTime;
    private String shopId;
    private Object shopName;
    private Object shopNames;
    /**
     * isExpired is a String rather than a boolean, so a check on it is a string comparison. A null
     * here means the value was not set, not false.
     */
    private String isExpired;
    private String verifyCode;
    private Object verifyCount;
    private Object receiveStatus;
    private Object picFileId;
    private Object picFileName;
    private Object picFileUrl;
    /**
     * useStatus and useStatusName are stored separately, and neither is derived from the other, so
     * they can disagree if only one is set.
     */
    private String useStatus;
    private String useStatusName;
    private String giveType;
    private Object giveTypeName;
    private Object giveAmount;
    private String senderType;
    private Object senderTypeName;
    private Object miniAppImgId;
    private String noUseScopeRole;
    private Object senderRoleName;
    private Object createUserId;
    private Object couponSpuId;
    private Object couponSkuId;
    private String useRule;
    private Object orderId;
    private Object orderVo;
    private String h5Url;
    /**
     * The four list fields are held by reference. Each getter returns the same list object its
     * setter received, so adding to or clearing a returned list changes this bean. A list that was
     * never set stays null rather than becoming empty.
     */
    private List<CouponGoodsListBean> couponGoodsList;
    private List<CouponShopListBean> couponShopList;
    private List<String> shopIdList;
    private List<String> spuIdList;

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    /**
     * Unlike getCouponType, this returns the stored field directly, so the result can be null.
     */
    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    /**
     * Returns "" instead of null. TextUtils.isEmpty is true for both null and a zero-length
     * string, so a stored null or "" reads back as "", while any other value, for example "1",
     * comes back unchanged. Text made only of spaces is not empty to TextUtils, so " " is returned
     * as is.
     */
    public String getCouponType() {
        return TextUtils.isEmpty(couponType)?"":couponType;
    }

    /**
     * Stores the raw argument, null included. The "" substitution happens only in the getter, so
     * the field itself can still hold null.
     */
    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    public String getCouponTypeName() {
        return couponTypeName;
    }

    public void setCouponTypeName(String couponTypeName) {
        this.couponTypeName = couponTypeName;
    }

    public String getEffectiveTimeType() {
        return effectiveTimeType;
    }

    public void setEffectiveTimeType(String effectiveTimeType) {
        this.effectiveTimeType = effectiveTimeType;
    }

    public String getEffectiveTime() {
        return effectiveTime;
    }

    public void setEffectiveTime(String effectiveTime) {
        this.effectiveTime = effectiveTime;
    }

    public String getEffectiveStartTime() {
        return effectiveStartTime;
    }

    public void setEffectiveStartTime(String effectiveStartTime) {
        this.effectiveStartTime = effectiveStartTime;
    }

    public String getEffectiveEndTime() {
        return effectiveEndTime;
    }

    public void setEffectiveEndTime(String effectiveEndTime) {
        this.effectiveEndTime = effectiveEndTime;
    }

    public String getCouponAmount() {
        return couponAmount;
    }

    public void setCouponAmount(String couponAmount) {
        this.couponAmount = couponAmount;
    }

    public String getRuleAmountX() {
        return ruleAmountX;
    }

    public void setRuleAmountX(String ruleAmountX) {
        this.ruleAmountX = ruleAmountX;
    }

    public String getRuleAmountY() {
        return ruleAmountY;
    }

    public void setRuleAmountY(String ruleAmountY) {
        this.ruleAmountY = ruleAmountY;
    }

    public String getUseScopeRole() {
        return useScopeRole;
    }

    public void setUseScopeRole(String useScopeRole) {
        this.useScopeRole = useScopeRole;
    }

    public Object getReturnRole() {
        return returnRole;
    }

    public void setReturnRole(Object returnRole) {
        this.returnRole = returnRole;
    }

    public String getPublishCount() {
        return publishCount;
    }

    public void setPublishCount(String publishCount) {
        this.publishCount = publishCount;
    }

    public String getUseScopeType() {
        return useScopeType;
    }

    public void setUseScopeType(String useScopeType) {
        this.useScopeType = useScopeType;
    }

    public String getUseScopeTypeName() {
        // Uses the same rule as getCouponType: a null or "" field gives "". A caller can therefore
        // concatenate or compare the result without a null check.
        return TextUtils.isEmpty(useScopeTypeName)?"":useScopeTypeName;
    }

    public void setUseScopeTypeName(String useScopeTypeName) {
        this.useScopeTypeName = useScopeTypeName;
    }

    public String getSenderRole() {
        return senderRole;
    }

    public void setSenderRole(String senderRole) {
        this.senderRole = senderRole;
    }

    public String getCouponNameString() {
        return couponNameString;
    }

    public void setCouponNameString(String couponNameString) {
        this.couponNameString = couponNameString;
    }

    public String getMallId() {
        return mallId;
    }

    public void setMallId(String mallId) {
        this.mallId = mallId;
    }

    public String getSellerId() {
        return sellerId;
    }

    public void setSellerId(String sellerId) {
        this.sellerId = sellerId;
    }

    public Object getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Object createTime) {
        this.createTime = createTime;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public Object getShopName() {
        return shopName;
    }

    public void setShopName(Object shopName) {
        this.shopName = shopName;
    }

    public Object getShopNames() {
        return shopNames;
    }

    public void setShopNames(Object shopNames) {
        this.shopNames = shopNames;
    }

    public String getIsExpired() {
        // Returned unchanged, so a caller testing expiry must handle null before calling equals on
        // the result.
        return isExpired;
    }

    public void setIsExpired(String isExpired) {
        this.isExpired = isExpired;
    }

    public String getVerifyCode() {
        // Returns "" for a null or empty code, so through this getter a caller cannot tell a code
        // that was never set from one set to "".
        return  TextUtils.isEmpty(verifyCode)?"":verifyCode;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public Object getVerifyCount() {
        return verifyCount;
    }

    public void setVerifyCount(Object verifyCount) {
        this.verifyCount = verifyCount;
    }

    public Object getReceiveStatus() {
        return receiveStatus;
    }

    public void setReceiveStatus(Object receiveStatus) {
        this.receiveStatus = receiveStatus;
    }

    public Object getPicFileId() {
        return picFileId;
    }

    public void setPicFileId(Object picFileId) {
        this.picFileId = picFileId;
    }

    public Object getPicFileName() {
        return picFileName;
    }

    public void setPicFileName(Object picFileName) {
        this.picFileName = picFileName;
    }

    public Object getPicFileUrl() {
        return picFileUrl;
    }

    public void setPicFileUrl(Object picFileUrl) {
        this.picFileUrl = picFileUrl;
    }

    public String getUseStatus() {
        return useStatus;
    }

    public void setUseStatus(String useStatus) {
        this.useStatus = useStatus;
    }

    public String getUseStatusName() {
        return useStatusName;
    }

    public void setUseStatusName(String useStatusName) {
        this.useStatusName = useStatusName;
    }

    public String getGiveType() {
        return giveType;
    }

    public void setGiveType(String giveType) {
        this.giveType = giveType;
    }

    public Object getGiveTypeName() {
        return giveTypeName;
    }

    public void setGiveTypeName(Object giveTypeName) {
        this.giveTypeName = giveTypeName;
    }

    public Object getGiveAmount() {
        return giveAmount;
    }

    public void setGiveAmount(Object giveAmount) {
        this.giveAmount = giveAmount;
    }

    public String getSenderType() {
        return senderType;
    }

    public void setSenderType(String senderType) {
        this.senderType = senderType;
    }

    public Object getSenderTypeName() {
        return senderTypeName;
    }

    public void setSenderTypeName(Object senderTypeName) {
        this.senderTypeName = senderTypeName;
    }

    public Object getMiniAppImgId() {
        return miniAppImgId;
    }

    public void setMiniAppImgId(Object miniAppImgId) {
        this.miniAppImgId = miniAppImgId;
    }

    public String getNoUseScopeRole() {
        return noUseScopeRole;
    }

    public void setNoUseScopeRole(String noUseScopeRole) {
        this.noUseScopeRole = noUseScopeRole;
    }

    public Object getSenderRoleName() {
        return senderRoleName;
    }

    public void setSenderRoleName(Object senderRoleName) {
        this.senderRoleName = senderRoleName;
    }

    public Object getCreateUserId() {
        return createUserId;
    }

    public void setCreateUserId(Object createUserId) {
        this.createUserId = createUserId;
    }

    public Object getCouponSpuId() {
        return couponSpuId;
    }

    public void setCouponSpuId(Object couponSpuId) {
        this.couponSpuId = couponSpuId;
    }

    public Object getCouponSkuId() {
        return couponSkuId;
    }

    public void setCouponSkuId(Object couponSkuId) {
        this.couponSkuId = couponSkuId;
    }

    public String getUseRule() {
        // Null or empty rule text reads back as "". setUseRule still stores null when given null,
        // so only reads are normalized.
        return TextUtils.isEmpty(useRule)?"":useRule;
    }

    public void setUseRule(String useRule) {
        this.useRule = useRule;
    }

    public Object getOrderId() {
        return orderId;
    }

    public void setOrderId(Object orderId) {
        this.orderId = orderId;
    }

    public Object getOrderVo() {
        return orderVo;
    }

    public void setOrderVo(Object orderVo) {
        this.orderVo = orderVo;
    }

    public String getH5Url() {
        // Returns "" when no URL is stored. A caller about to load the result should test it with
        // isEmpty rather than against null before using it.
        return TextUtils.isEmpty(h5Url)?"":h5Url;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    public List<CouponGoodsListBean> getCouponGoodsList() {
        return couponGoodsList;
    }

    public void setCouponGoodsList(List<CouponGoodsListBean> couponGoodsList) {
        // Keeps the caller's list itself, not a copy, so later changes the caller makes to that
        // list show up through getCouponGoodsList.
        this.couponGoodsList = couponGoodsList;
    }

    public List<CouponShopListBean> getCouponShopList() {
        return couponShopList;
    }

    public void setCouponShopList(List<CouponShopListBean> couponShopList) {
        this.couponShopList = couponShopList;
    }

    public List<String> getShopIdList() {
        // shopIdList and spuIdList hold plain id strings, apart from the couponShopList and
        // couponGoodsList records. Nothing in this class keeps the two kinds of list in step.
        return shopIdList;
    }

    public void setShopIdList(List<String> shopIdList) {
        this.shopIdList = shopIdList;
    }

    public List<String> getSpuIdList() {
        return spuIdList;
    }

    public void setSpuIdList(List<String> spuIdList) {
        this.spuIdList = spuIdList;
    }

    /**
     * Describes one entry of couponGoodsList. Being a static nested class, an instance holds no
     * reference to an enclosing CouponListBean, so it serializes on its own. It shares field names
     * with CouponShopListBean but not their types: here couponScopeId, couponId, useScopeType,
     * spuId and createTime are String, and every other field is Object. No getter in this class
     * replaces null.
     */
    public static class CouponGoodsListBean implements Serializable{

        private String couponScopeId;
        private String couponId;
        private String useScopeType;
        private Object zoneId;
        private Object mallId;
        private Object sellerId;
        private Object shopId;
        private Object skuId;
        /**
         * spuId is the only product or location id typed String in this class. skuId, zoneId,
         * mallId, sellerId and shopId are Object, so each needs a type check before it is used as
         * text.
         */
        private String spuId;
        private Object spuTitle;
        private Object categoryId;
        private Object categoryName;
        private Object parentCategoryId;
        private Object parentCategoryName;
        /**
         * createTime is a String here but an Object in the outer CouponListBean, so code that
         * reads both cannot treat them the same way.
         */
        private String createTime;
        private Object modifyStaffName;
        private Object shopName;
        private Object mallName;
        private Object sellerName;
        private Object sellerType;
        private Object sellerTypeName;
        /**
         * shopFileUrlList is typed Object, not List, so reading it as a list needs an instanceof
         * check and a cast.
         */
        private Object shopFileUrlList;

        public String getCouponScopeId() {
            return couponScopeId;
        }

        public void setCouponScopeId(String couponScopeId) {
            this.couponScopeId = couponScopeId;
        }

        public String getCouponId() {
            return couponId;
        }

        public void setCouponId(String couponId) {
            this.couponId = couponId;
        }

        public String getUseScopeType() {
            return useScopeType;
        }

        public void setUseScopeType(String useScopeType) {
            this.useScopeType = useScopeType;
        }

        public Object getZoneId() {
            return zoneId;
        }

        public void setZoneId(Object zoneId) {
            this.zoneId = zoneId;
        }

        public Object getMallId() {
            return mallId;
        }

        public void setMallId(Object mallId) {
            this.mallId = mallId;
        }

        public Object getSellerId() {
            return sellerId;
        }

        public void setSellerId(Object sellerId) {
            this.sellerId = sellerId;
        }

        public Object getShopId() {
            return shopId;
        }

        public void setShopId(Object shopId) {
            this.shopId = shopId;
        }

        public Object getSkuId() {
            return skuId;
        }

        public void setSkuId(Object skuId) {
            this.skuId = skuId;
        }

        public String getSpuId() {
            return spuId;
        }

        public void setSpuId(String spuId) {
            this.spuId = spuId;
        }

        public Object getSpuTitle() {
            return spuTitle;
        }

        public void setSpuTitle(Object spuTitle) {
            this.spuTitle = spuTitle;
        }

        public Object getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(Object categoryId) {
            this.categoryId = categoryId;
        }

        public Object getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(Object categoryName) {
            this.categoryName = categoryName;
        }

        public Object getParentCategoryId() {
            return parentCategoryId;
        }

        public void setParentCategoryId(Object parentCategoryId) {
            this.parentCategoryId = parentCategoryId;
        }

        public Object getParentCategoryName() {
            return parentCategoryName;
        }

        public void setParentCategoryName(Object parentCategoryName) {
            this.parentCategoryName = parentCategoryName;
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

        public Object getShopName() {
            return shopName;
        }

        public void setShopName(Object shopName) {
            this.shopName = shopName;
        }

        public Object getMallName() {
            return mallName;
        }

        public void setMallName(Object mallName) {
            this.mallName = mallName;
        }

        public Object getSellerName() {
            return sellerName;
        }

        public void setSellerName(Object sellerName) {
            this.sellerName = sellerName;
        }

        public Object getSellerType() {
            return sellerType;
        }

        public void setSellerType(Object sellerType) {
            this.sellerType = sellerType;
        }

        public Object getSellerTypeName() {
            return sellerTypeName;
        }

        public void setSellerTypeName(Object sellerTypeName) {
            this.sellerTypeName = sellerTypeName;
        }

        public Object getShopFileUrlList() {
            return shopFileUrlList;
        }

        public void setShopFileUrlList(Object shopFileUrlList) {
            this.shopFileUrlList = shopFileUrlList;
        }
    }

    /**
     * Describes one entry of couponShopList, also static and Serializable. Compared with
     * CouponGoodsListBean, zoneId, mallId, sellerId, shopId and shopName are String here, while
     * spuId is Object. Code that handles both entry types therefore cannot share the same casts
     * for these fields.
     */
    public static class CouponShopListBean implements Serializable{

        private String couponScopeId;
        private String couponId;
        private String useScopeType;
        private String zoneId;
        private String mallId;
        private String sellerId;
        private String shopId;
        private Object skuId;
        private Object spuId;
        private Object spuTitle;
        private Object categoryId;
        private Object categoryName;
        private Object parentCategoryId;
        private Object parentCategoryName;
        private String createTime;
        private Object modifyStaffName;
        private String shopName;
        private Object mallName;
        private Object sellerName;
        private Object sellerType;
        private Object sellerTypeName;
        private Object shopFileUrlList;

        public String getCouponScopeId() {
            return couponScopeId;
        }

        public void setCouponScopeId(String couponScopeId) {
            this.couponScopeId = couponScopeId;
        }

        public String getCouponId() {
            return couponId;
        }

        public void setCouponId(String couponId) {
            this.couponId = couponId;
        }

        public String getUseScopeType() {
            return useScopeType;
        }

        public void setUseScopeType(String useScopeType) {
            this.useScopeType = useScopeType;
        }

        public String getZoneId() {
            return zoneId;
        }

        public void setZoneId(String zoneId) {
            this.zoneId = zoneId;
        }

        public String getMallId() {
            return mallId;
        }

        public void setMallId(String mallId) {
            this.mallId = mallId;
        }

        public String getSellerId() {
            return sellerId;
        }

        public void setSellerId(String sellerId) {
            this.sellerId = sellerId;
        }

        public String getShopId() {
            return shopId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public Object getSkuId() {
            return skuId;
        }

        public void setSkuId(Object skuId) {
            this.skuId = skuId;
        }

        public Object getSpuId() {
            return spuId;
        }

        public void setSpuId(Object spuId) {
            this.spuId = spuId;
        }

        public Object getSpuTitle() {
            return spuTitle;
        }

        public void setSpuTitle(Object spuTitle) {
            this.spuTitle = spuTitle;
        }

        public Object getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(Object categoryId) {
            this.categoryId = categoryId;
        }

        public Object getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(Object categoryName) {
            this.categoryName = categoryName;
        }

        public Object getParentCategoryId() {
            return parentCategoryId;
        }

        public void setParentCategoryId(Object parentCategoryId) {
            this.parentCategoryId = parentCategoryId;
        }

        public Object getParentCategoryName() {
            return parentCategoryName;
        }

        public void setParentCategoryName(Object parentCategoryName) {
            this.parentCategoryName = parentCategoryName;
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

        public String getShopName() {
            // The only getter in either nested class that replaces missing values. A null or empty
            // shopName reads as "", so a list of shops can show names without null checks.
            return  TextUtils.isEmpty(shopName)?"":shopName;
        }

        public void setShopName(String shopName) {
            // Stores null unchanged; the "" substitution applies only when reading through
            // getShopName.
            this.shopName = shopName;
        }

        public Object getMallName() {
            return mallName;
        }

        public void setMallName(Object mallName) {
            this.mallName = mallName;
        }

        public Object getSellerName() {
            return sellerName;
        }

        public void setSellerName(Object sellerName) {
            this.sellerName = sellerName;
        }

        public Object getSellerType() {
            return sellerType;
        }

        public void setSellerType(Object sellerType) {
            this.sellerType = sellerType;
        }

        public Object getSellerTypeName() {
            return sellerTypeName;
        }

        public void setSellerTypeName(Object sellerTypeName) {
            this.sellerTypeName = sellerTypeName;
        }

        public Object getShopFileUrlList() {
            // Typed Object as in the goods entry, so the same instanceof check is needed before
            // treating it as a list.
            return shopFileUrlList;
        }

        public void setShopFileUrlList(Object shopFileUrlList) {
            this.shopFileUrlList = shopFileUrlList;
        }
    }
}

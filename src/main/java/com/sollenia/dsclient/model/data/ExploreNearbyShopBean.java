/*
 * Models a tree of plain data objects: a root holds a header object, a success flag and a list of
 * entries, and each entry can carry one file object, one nested product object and a list of
 * coupon objects, each coupon carrying two lists of scope objects. Data moves only by setters
 * storing values and getters handing the same values back; no method validates, converts or links
 * fields to one another. Two getters differ by turning a null or zero-length value into the empty
 * string. Every class is static, Serializable and has only the implicit no-argument constructor,
 * so a whole tree is built field by field and serialized as one object graph.
 */
package com.sollenia.dsclient.model.data;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

/**
 * Root of the tree. No serialVersionUID is declared, so Java serialization derives one from the
 * class structure; adding, removing or retyping a field changes it, and bytes written before the
 * change no longer read back. equals, hashCode and toString come from Object, so two roots with
 * identical contents compare unequal and a HashSet keeps both.
 */
public class ExploreNearbyShopBean implements Serializable {

    /**
     * Null until setHead is called; nothing here creates a default HeadBean, so reading any header
     * value needs a null check on getHead first.
     */
    private HeadBean head;
    /**
     * A primitive boolean starts false, so a root whose flag was never set reads the same as one
     * explicitly set to false; the two cases cannot be told apart here.
     */
    private boolean success;
    /**
     * Null, not an empty list, until set, so a for-each over getBody() throws NullPointerException
     * when no list was supplied; an empty list and a missing one are different states.
     */
    private List<BodyBean> body;

    /**
     * Returns the stored reference itself, so changes made through the returned HeadBean show up
     * in this root and in anything else holding the same header.
     */
    public HeadBean getHead() {
        return head;
    }

    /**
     * Replaces the header reference; passing null clears it, and a HeadBean returned earlier lives
     * on independently of this root.
     */
    public void setHead(HeadBean head) {
        this.head = head;
    }

    /**
     * Uses the is prefix that the JavaBeans convention allows for a primitive boolean getter, so
     * introspection pairs it with setSuccess as one property named success.
     */
    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Hands back the live list, not a copy: adding to or clearing the returned list changes this
     * bean's contents directly, and the change goes with the bean if it is later serialized.
     */
    public List<BodyBean> getBody() {
        return body;
    }

    /**
     * Stores the caller's list reference as is, so later edits the caller makes to that list are
     * seen through getBody; passing null puts the root back in the no-list state.
     */
    public void setBody(List<BodyBean> body) {
        this.body = body;
    }

    /**
     * Declared static, so an instance holds no hidden reference to an enclosing root; a HeadBean
     * can be created and serialized on its own without pulling the outer object along.
     */
    public static class HeadBean implements Serializable {

        /**
         * The text fields of the header read null when unset; only the numeric fields fall back to
         * a value, which is 0.
         */
        private String cloudSessionId;
        private String cloudUserId;
        /**
         * Held as a 64-bit long, unlike usedTime, which is a 32-bit int; values above 2147483647
         * fit here but not there.
         */
        private long requestTime;
        /**
         * Primitive int, so it reads 0 when never set; code checking for a particular code cannot
         * distinguish a reported 0 from an absent value.
         */
        private int respCode;
        private String respMsg;
        private long respTime;
        private String transactionId;
        /**
         * 32-bit int: casting a long above 2147483647 into setUsedTime wraps, e.g. (int)
         * 2147483648L becomes -2147483648, and the bean stores that without complaint.
         */
        private int usedTime;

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

        public long getRequestTime() {
            return requestTime;
        }

        public void setRequestTime(long requestTime) {
            this.requestTime = requestTime;
        }

        public int getRespCode() {
            return respCode;
        }

        public void setRespCode(int respCode) {
            this.respCode = respCode;
        }

        /**
         * Returns null when never set; unlike the two normalizing getters elsewhere in this file,
         * no empty-string fallback is applied to header text.
         */
        public String getRespMsg() {
            return respMsg;
        }

        public void setRespMsg(String respMsg) {
            this.respMsg = respMsg;
        }

        public long getRespTime() {
            return respTime;
        }

        public void setRespTime(long respTime) {
            this.respTime = respTime;
        }

        public String getTransactionId() {
            return transactionId;
        }

        public void setTransactionId(String transactionId) {
            this.transactionId = transactionId;
        }

        public int getUsedTime() {
            return usedTime;
        }

        public void setUsedTime(int usedTime) {
            this.usedTime = usedTime;
        }
    }

    /**
     * One element of the root's list. It mixes text fields with one primitive int, two single
     * nested objects and two lists; each nested reference starts null and is never created on
     * demand. Several field names here also appear on SpuVoBean, but they are separate fields with
     * no syncing between them.
     */
    public static class BodyBean implements Serializable {

        private String channelId;
        private String cityId;
        private String commissionCode;
        /**
         * Text, not a date type; nothing here parses it, so its format is exactly what was set.
         */
        private String createTime;
        private String customCopywriting;
        private String detailAddress;
        /**
         * The only primitive in this class: it reads 0 when unset, so an entry whose value was
         * never supplied looks identical to one at 0, and an ascending sort on it puts unset
         * entries first.
         */
        private int distanceFromUsers;
        private String endDate;
        /**
         * Held as text, as is longitude; the bean does no parsing or range checking, so a caller
         * needing a number must parse it and handle a null or a NumberFormatException itself.
         */
        private String latitude;
        private String linkMan;
        private String linkPhone;
        private String loginPhone;
        private String longitude;
        private String mallId;
        private String managerId;
        private String provinceId;
        /**
         * Text, not a number: comparing two entries with String.compareTo goes character by
         * character, so "10" sorts before "9" because '1' precedes '9'.
         */
        private String saleNum;
        private String sellerId;
        private String servicePhone;
        private String shopDes;
        /**
         * Separate from SpuVoBean's own h5Url field; setting one leaves the other untouched, so
         * the two may disagree.
         */
        private String h5Url;
        /**
         * Set independently of shopDesFileId on the next line; the bean keeps no link between the
         * object and the id, and either can be present while the other is null.
         */
        private ShopDesFileBean shopDesFile;
        private String shopDesFileId;
        /**
         * A single String, while shopFileUrlList below is a list; the two are stored
         * independently, and nothing here splits this string or keeps it matched to the list's
         * entries.
         */
        private String shopFileIds;
        private String shopId;
        private String shopName;
        private String shopShelfId;
        private String shopViewId;
        /**
         * One nested object per entry, null unless set; calling getSpuVo().getSpuTitle() on an
         * entry without it throws NullPointerException.
         */
        private SpuVoBean spuVo;
        private String startDate;
        private String zoneId;
        /**
         * Null until set; each element is a CouponListBean that itself can hold two more lists, so
         * the serialized size of an entry grows with every coupon and scope object attached.
         */
        private List<CouponListBean> couponList;
        private List<String> shopFileUrlList;

        public String getChannelId() {
            return channelId;
        }

        public void setChannelId(String channelId) {
            this.channelId = channelId;
        }

        public String getCityId() {
            return cityId;
        }

        public void setCityId(String cityId) {
            this.cityId = cityId;
        }

        public String getCommissionCode() {
            return commissionCode;
        }

        public void setCommissionCode(String commissionCode) {
            this.commissionCode = commissionCode;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        /**
         * Unlike most getters here it never returns null: TextUtils.isEmpty is true for null and
         * for length zero, so null gives "", "" gives "", and " " (length 1) is returned
         * unchanged. The field itself keeps whatever was set, so a serialized copy still holds
         * null.
         */
        public String getCustomCopywriting() {
            return TextUtils.isEmpty(customCopywriting) ? "" : customCopywriting;
        }

        /**
         * Stores the raw value, null included; the replacement with "" happens only on read
         * through the getter above.
         */
        public void setCustomCopywriting(String customCopywriting) {
            this.customCopywriting = customCopywriting;
        }

        public String getDetailAddress() {
            return detailAddress;
        }

        public void setDetailAddress(String detailAddress) {
            this.detailAddress = detailAddress;
        }

        public int getDistanceFromUsers() {
            return distanceFromUsers;
        }

        /**
         * Accepts any int, negative values included; there is no range check.
         */
        public void setDistanceFromUsers(int distanceFromUsers) {
            this.distanceFromUsers = distanceFromUsers;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getLinkMan() {
            return linkMan;
        }

        public void setLinkMan(String linkMan) {
            this.linkMan = linkMan;
        }

        public String getLinkPhone() {
            return linkPhone;
        }

        public void setLinkPhone(String linkPhone) {
            this.linkPhone = linkPhone;
        }

        public String getLoginPhone() {
            return loginPhone;
        }

        public void setLoginPhone(String loginPhone) {
            this.loginPhone = loginPhone;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getMallId() {
            return mallId;
        }

        public void setMallId(String mallId) {
            this.mallId = mallId;
        }

        public String getManagerId() {
            return managerId;
        }

        public void setManagerId(String managerId) {
            this.managerId = managerId;
        }

        public String getProvinceId() {
            return provinceId;
        }

        public void setProvinceId(String provinceId) {
            this.provinceId = provinceId;
        }

        public String getSaleNum() {
            return saleNum;
        }

        public void setSaleNum(String saleNum) {
            this.saleNum = saleNum;
        }

        public String getSellerId() {
            return sellerId;
        }

        public void setSellerId(String sellerId) {
            this.sellerId = sellerId;
        }

        public String getServicePhone() {
            return servicePhone;
        }

        public void setServicePhone(String servicePhone) {
            this.servicePhone = servicePhone;
        }

        public String getShopDes() {
            return shopDes;
        }

        public void setShopDes(String shopDes) {
            this.shopDes = shopDes;
        }

        public String getH5Url() {
            return h5Url;
        }

        public void setH5Url(String h5Url) {
            this.h5Url = h5Url;
        }

        /**
         * Returns the very instance that was set, so two entries given one ShopDesFileBean share
         * it: a change through one is visible through the other, and serialization writes the
         * shared object once and restores it as shared within one stream.
         */
        public ShopDesFileBean getShopDesFile() {
            return shopDesFile;
        }

        public void setShopDesFile(ShopDesFileBean shopDesFile) {
            this.shopDesFile = shopDesFile;
        }

        public String getShopDesFileId() {
            return shopDesFileId;
        }

        public void setShopDesFileId(String shopDesFileId) {
            this.shopDesFileId = shopDesFileId;
        }

        public String getShopFileIds() {
            return shopFileIds;
        }

        public void setShopFileIds(String shopFileIds) {
            this.shopFileIds = shopFileIds;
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

        public String getShopShelfId() {
            return shopShelfId;
        }

        public void setShopShelfId(String shopShelfId) {
            this.shopShelfId = shopShelfId;
        }

        public String getShopViewId() {
            return shopViewId;
        }

        public void setShopViewId(String shopViewId) {
            this.shopViewId = shopViewId;
        }

        public SpuVoBean getSpuVo() {
            return spuVo;
        }

        /**
         * Stores the given SpuVoBean by reference; null detaches it, after which the entry no
         * longer serializes that object.
         */
        public void setSpuVo(SpuVoBean spuVo) {
            this.spuVo = spuVo;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public String getZoneId() {
            return zoneId;
        }

        public void setZoneId(String zoneId) {
            this.zoneId = zoneId;
        }

        /**
         * Live reference to the stored list; removing a coupon from the returned list removes it
         * from this entry.
         */
        public List<CouponListBean> getCouponList() {
            return couponList;
        }

        /**
         * Stores the list by reference, so the entry serializes whatever elements the list holds
         * at write time, not at the time it was set.
         */
        public void setCouponList(List<CouponListBean> couponList) {
            this.couponList = couponList;
        }

        public List<String> getShopFileUrlList() {
            return shopFileUrlList;
        }

        /**
         * Stores the reference without copying; null is accepted and restores the unset state.
         */
        public void setShopFileUrlList(List<String> shopFileUrlList) {
            this.shopFileUrlList = shopFileUrlList;
        }

        /**
         * Static nested holder of two text values; with no equals override, two instances carrying
         * the same values are still distinct to collections.
         */
        public static class ShopDesFileBean implements Serializable {

            private String fileName;
            private String fileUrl;

            public String getFileName() {
                return fileName;
            }

            public void setFileName(String fileName) {
                this.fileName = fileName;
            }

            public String getFileUrl() {
                return fileUrl;
            }

            public void setFileUrl(String fileUrl) {
                this.fileUrl = fileUrl;
            }
        }

        /**
         * Every scalar field here is a String and the single collection is a List<String>; the
         * class performs no conversion, defaulting or cross-field checks, so a minimum stored
         * above its maximum is kept as given.
         */
        public static class SpuVoBean implements Serializable {

            /**
             * Text like every scalar in this class; an unset value reads null, not "0" or "", so
             * code formatting it must check for null.
             */
            private String appointmentDayNum;
            private String appointmentHoleDay;
            private String appointmentNumOfTimeSlot;
            private String brandId;
            private String brandName;
            private String canOrderDistance;
            private String categoryId;
            private String categoryName;
            private String checkStatus;
            private String checkStatusName;
            private String createTime;
            private String dataVersion;
            private String effectiveEndTime;
            private String effectiveStartTime;
            private String h5Url;
            private String haveAppointment;
            private String haveAppointmentName;
            /**
             * Independent of BodyBean's mallId; the enclosing entry's value is neither copied in
             * nor compared, so the two can differ.
             */
            private String mallId;
            private String mallName;
            private String minSaleNum;
            private String parentSpuId;
            private String placeOrderSearchRadius;
            private String remark;
            private String richFile2Id;
            private String richFileContent;
            private String richFileContent2;
            private String richFileId;
            /**
             * Held as text, so the value keeps exactly the characters set, e.g. "12.50" stays
             * "12.50" with its trailing zero, whereas a round trip through double would yield
             * 12.5.
             */
            private String saleAllPrice;
            private String saleNum;
            private String sellerId;
            private String sellerName;
            private String shareDescription;
            /**
             * Separate from the enclosing BodyBean's shopId; nothing copies one into the other.
             */
            private String shopId;
            private String shopName;
            private String simpleH5Url;
            private String skuMarketPrice;
            /**
             * skuMaxMarketPrice, skuMaxPrice, skuMinMarketPrice and skuMinPrice are four
             * independent text fields; nothing orders or checks them against one another.
             */
            private String skuMaxMarketPrice;
            private String skuMaxPrice;
            private String skuMinMarketPrice;
            private String skuMinPrice;
            /**
             * Text, so ordering by it with String comparison is character by character: "100"
             * sorts before "99" because '1' is less than '9'; numeric order needs parsing first.
             */
            private String sort;
            private String specType;
            private String specTypeName;
            private String spuCode;
            private String spuId;
            /**
             * spuPic, spuPicName and spuPicUrl are three unlinked text fields; setting one leaves
             * the others as they were.
             */
            private String spuPic;
            private String spuPicName;
            private String spuPicUrl;
            private String spuStampPicId;
            private String spuStampPicName;
            private String spuStampPicNameUrl;
            private String spuStatus;
            private String spuStatusName;
            private String spuSubTitle;
            private String spuTitle;
            private String spuType;
            private String spuTypeName;
            private String spuVideoFileId;
            private String spuVideoFileName;
            private String spuVideoFileNameUrl;
            private String stampType;
            private String state;
            private String templateFlag;
            private String totalSaleNum;
            private String zoneId;
            /**
             * Null until set, and the only collection in this class; like every list here it is
             * stored and returned by reference.
             */
            private List<String> projectIdList;

            public String getAppointmentDayNum() {
                return appointmentDayNum;
            }

            public void setAppointmentDayNum(String appointmentDayNum) {
                this.appointmentDayNum = appointmentDayNum;
            }

            public String getAppointmentHoleDay() {
                return appointmentHoleDay;
            }

            public void setAppointmentHoleDay(String appointmentHoleDay) {
                this.appointmentHoleDay = appointmentHoleDay;
            }

            public String getAppointmentNumOfTimeSlot() {
                return appointmentNumOfTimeSlot;
            }

            public void setAppointmentNumOfTimeSlot(String appointmentNumOfTimeSlot) {
                this.appointmentNumOfTimeSlot = appointmentNumOfTimeSlot;
            }

            public String getBrandId() {
                return brandId;
            }

            public void setBrandId(String brandId) {
                this.brandId = brandId;
            }

            public String getBrandName() {
                return brandName;
            }

            public void setBrandName(String brandName) {
                this.brandName = brandName;
            }

            public String getCanOrderDistance() {
                return canOrderDistance;
            }

            public void setCanOrderDistance(String canOrderDistance) {
                this.canOrderDistance = canOrderDistance;
            }

            public String getCategoryId() {
                return categoryId;
            }

            public void setCategoryId(String categoryId) {
                this.categoryId = categoryId;
            }

            public String getCategoryName() {
                return categoryName;
            }

            public void setCategoryName(String categoryName) {
                this.categoryName = categoryName;
            }

            public String getCheckStatus() {
                return checkStatus;
            }

            public void setCheckStatus(String checkStatus) {
                this.checkStatus = checkStatus;
            }

            public String getCheckStatusName() {
                return checkStatusName;
            }

            public void setCheckStatusName(String checkStatusName) {
                this.checkStatusName = checkStatusName;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getDataVersion() {
                return dataVersion;
            }

            public void setDataVersion(String dataVersion) {
                this.dataVersion = dataVersion;
            }

            public String getEffectiveEndTime() {
                return effectiveEndTime;
            }

            public void setEffectiveEndTime(String effectiveEndTime) {
                this.effectiveEndTime = effectiveEndTime;
            }

            public String getEffectiveStartTime() {
                return effectiveStartTime;
            }

            public void setEffectiveStartTime(String effectiveStartTime) {
                this.effectiveStartTime = effectiveStartTime;
            }

            public String getH5Url() {
                return h5Url;
            }

            public void setH5Url(String h5Url) {
                this.h5Url = h5Url;
            }

            public String getHaveAppointment() {
                return haveAppointment;
            }

            public void setHaveAppointment(String haveAppointment) {
                this.haveAppointment = haveAppointment;
            }

            public String getHaveAppointmentName() {
                return haveAppointmentName;
            }

            public void setHaveAppointmentName(String haveAppointmentName) {
                this.haveAppointmentName = haveAppointmentName;
            }

            public String getMallId() {
                return mallId;
            }

            public void setMallId(String mallId) {
                this.mallId = mallId;
            }

            public String getMallName() {
                return mallName;
            }

            public void setMallName(String mallName) {
                this.mallName = mallName;
            }

            public String getMinSaleNum() {
                return minSaleNum;
            }

            public void setMinSaleNum(String minSaleNum) {
                this.minSaleNum = minSaleNum;
            }

            public String getParentSpuId() {
                return parentSpuId;
            }

            public void setParentSpuId(String parentSpuId) {
                this.parentSpuId = parentSpuId;
            }

            public String getPlaceOrderSearchRadius() {
                return placeOrderSearchRadius;
            }

            public void setPlaceOrderSearchRadius(String placeOrderSearchRadius) {
                this.placeOrderSearchRadius = placeOrderSearchRadius;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getRichFile2Id() {
                return richFile2Id;
            }

            public void setRichFile2Id(String richFile2Id) {
                this.richFile2Id = richFile2Id;
            }

            public String getRichFileContent() {
                return richFileContent;
            }

            public void setRichFileContent(String richFileContent) {
                this.richFileContent = richFileContent;
            }

            public String getRichFileContent2() {
                return richFileContent2;
            }

            public void setRichFileContent2(String richFileContent2) {
                this.richFileContent2 = richFileContent2;
            }

            public String getRichFileId() {
                return richFileId;
            }

            public void setRichFileId(String richFileId) {
                this.richFileId = richFileId;
            }

            public String getSaleAllPrice() {
                return saleAllPrice;
            }

            public void setSaleAllPrice(String saleAllPrice) {
                this.saleAllPrice = saleAllPrice;
            }

            public String getSaleNum() {
                return saleNum;
            }

            public void setSaleNum(String saleNum) {
                this.saleNum = saleNum;
            }

            public String getSellerId() {
                return sellerId;
            }

            public void setSellerId(String sellerId) {
                this.sellerId = sellerId;
            }

            public String getSellerName() {
                return sellerName;
            }

            public void setSellerName(String sellerName) {
                this.sellerName = sellerName;
            }

            public String getShareDescription() {
                return shareDescription;
            }

            public void setShareDescription(String shareDescription) {
                this.shareDescription = shareDescription;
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

            public String getSimpleH5Url() {
                return simpleH5Url;
            }

            public void setSimpleH5Url(String simpleH5Url) {
                this.simpleH5Url = simpleH5Url;
            }

            public String getSkuMarketPrice() {
                return skuMarketPrice;
            }

            public void setSkuMarketPrice(String skuMarketPrice) {
                this.skuMarketPrice = skuMarketPrice;
            }

            public String getSkuMaxMarketPrice() {
                return skuMaxMarketPrice;
            }

            public void setSkuMaxMarketPrice(String skuMaxMarketPrice) {
                this.skuMaxMarketPrice = skuMaxMarketPrice;
            }

            public String getSkuMaxPrice() {
                return skuMaxPrice;
            }

            public void setSkuMaxPrice(String skuMaxPrice) {
                this.skuMaxPrice = skuMaxPrice;
            }

            public String getSkuMinMarketPrice() {
                return skuMinMarketPrice;
            }

            public void setSkuMinMarketPrice(String skuMinMarketPrice) {
                this.skuMinMarketPrice = skuMinMarketPrice;
            }

            public String getSkuMinPrice() {
                return skuMinPrice;
            }

            public void setSkuMinPrice(String skuMinPrice) {
                this.skuMinPrice = skuMinPrice;
            }

            public String getSort() {
                return sort;
            }

            public void setSort(String sort) {
                this.sort = sort;
            }

            public String getSpecType() {
                return specType;
            }

            public void setSpecType(String specType) {
                this.specType = specType;
            }

            public String getSpecTypeName() {
                return specTypeName;
            }

            public void setSpecTypeName(String specTypeName) {
                this.specTypeName = specTypeName;
            }

            public String getSpuCode() {
                return spuCode;
            }

            public void setSpuCode(String spuCode) {
                this.spuCode = spuCode;
            }

            public String getSpuId() {
                return spuId;
            }

            public void setSpuId(String spuId) {
                this.spuId = spuId;
            }

            public String getSpuPic() {
                return spuPic;
            }

            public void setSpuPic(String spuPic) {
                this.spuPic = spuPic;
            }

            public String getSpuPicName() {
                return spuPicName;
            }

            public void setSpuPicName(String spuPicName) {
                this.spuPicName = spuPicName;
            }

            public String getSpuPicUrl() {
                return spuPicUrl;
            }

            public void setSpuPicUrl(String spuPicUrl) {
                this.spuPicUrl = spuPicUrl;
            }

            public String getSpuStampPicId() {
                return spuStampPicId;
            }

            public void setSpuStampPicId(String spuStampPicId) {
                this.spuStampPicId = spuStampPicId;
            }

            public String getSpuStampPicName() {
                return spuStampPicName;
            }

            public void setSpuStampPicName(String spuStampPicName) {
                this.spuStampPicName = spuStampPicName;
            }

            public String getSpuStampPicNameUrl() {
                return spuStampPicNameUrl;
            }

            public void setSpuStampPicNameUrl(String spuStampPicNameUrl) {
                this.spuStampPicNameUrl = spuStampPicNameUrl;
            }

            public String getSpuStatus() {
                return spuStatus;
            }

            public void setSpuStatus(String spuStatus) {
                this.spuStatus = spuStatus;
            }

            public String getSpuStatusName() {
                return spuStatusName;
            }

            public void setSpuStatusName(String spuStatusName) {
                this.spuStatusName = spuStatusName;
            }

            public String getSpuSubTitle() {
                return spuSubTitle;
            }

            public void setSpuSubTitle(String spuSubTitle) {
                this.spuSubTitle = spuSubTitle;
            }

            public String getSpuTitle() {
                return spuTitle;
            }

            public void setSpuTitle(String spuTitle) {
                this.spuTitle = spuTitle;
            }

            public String getSpuType() {
                return spuType;
            }

            public void setSpuType(String spuType) {
                this.spuType = spuType;
            }

            public String getSpuTypeName() {
                return spuTypeName;
            }

            public void setSpuTypeName(String spuTypeName) {
                this.spuTypeName = spuTypeName;
            }

            public String getSpuVideoFileId() {
                return spuVideoFileId;
            }

            public void setSpuVideoFileId(String spuVideoFileId) {
                this.spuVideoFileId = spuVideoFileId;
            }

            public String getSpuVideoFileName() {
                return spuVideoFileName;
            }

            public void setSpuVideoFileName(String spuVideoFileName) {
                this.spuVideoFileName = spuVideoFileName;
            }

            public String getSpuVideoFileNameUrl() {
                return spuVideoFileNameUrl;
            }

            public void setSpuVideoFileNameUrl(String spuVideoFileNameUrl) {
                this.spuVideoFileNameUrl = spuVideoFileNameUrl;
            }

            public String getStampType() {
                return stampType;
            }

            public void setStampType(String stampType) {
                this.stampType = stampType;
            }

            public String getState() {
                return state;
            }

            public void setState(String state) {
                this.state = state;
            }

            public String getTemplateFlag() {
                return templateFlag;
            }

            public void setTemplateFlag(String templateFlag) {
                this.templateFlag = templateFlag;
            }

            public String getTotalSaleNum() {
                return totalSaleNum;
            }

            public void setTotalSaleNum(String totalSaleNum) {
                this.totalSaleNum = totalSaleNum;
            }

            public String getZoneId() {
                return zoneId;
            }

            public void setZoneId(String zoneId) {
                this.zoneId = zoneId;
            }

            public List<String> getProjectIdList() {
                return projectIdList;
            }

            public void setProjectIdList(List<String> projectIdList) {
                this.projectIdList = projectIdList;
            }
        }

        /**
         * One element of an entry's coupon list. All scalar fields are text except useGoodsCount,
         * and it owns two lists of scope objects plus two lists of plain strings, each starting
         * null. Identity equality applies here too, so list.contains() finds a coupon only when
         * given the very same instance.
         */
        public static class CouponListBean implements Serializable {

            /**
             * Held as text, so summing amounts means parsing each value first; a null or
             * non-numeric value makes Integer.parseInt or new BigDecimal throw.
             */
            private String couponAmount;
            private String couponDaysCanLimit;
            private String couponId;
            private String couponName;
            /**
             * Paired with couponName above but read differently: only this field's getter replaces
             * null or "" with the empty string, so getCouponName can still return null.
             */
            private String couponNameString;
            private String couponShopNames;
            private String couponSkuId;
            private String couponSpuId;
            private String couponStatus;
            private String couponStatusName;
            private String couponTime;
            private String couponType;
            private String couponTypeName;
            /**
             * Separate from createTime on the next line; both are text and neither is derived from
             * the other.
             */
            private String createDayTime;
            private String createTime;
            private String createToDayFlag;
            private String createUserId;
            /**
             * effectiveStartTime and effectiveEndTime are text with no ordering check, so a start
             * later than the end is stored as given; SpuVoBean's fields of the same names are
             * unrelated to these.
             */
            private String effectiveEndTime;
            private String effectiveStartTime;
            private String effectiveTime;
            private String effectiveTimeString;
            private String effectiveTimeType;
            private String giveAmount;
            private String giveSkuId;
            private String giveSpuId;
            private String giveSpuTitle;
            private String giveType;
            private String giveTypeName;
            private String housekeeperEffectiveTimeString;
            /**
             * A text field whose own name starts with is; its getter is getIsExpired, so JavaBeans
             * introspection reports a property named isExpired rather than expired.
             */
            private String isExpired;
            private String mallId;
            private String maxSaleNum;
            private String miniAppImgId;
            private String modifyTime;
            private String noUseScopeRole;
            private String notReceiveCount;
            private String picFileId;
            private String picFileName;
            private String picFileUrl;
            /**
             * publishCount, receiveCount, notReceiveCount, surplusCount, unusedCount, usedCount
             * and verifyCount are all text; the bean keeps no arithmetic relation among them, so
             * any total a caller computes depends on parsing each one.
             */
            private String publishCount;
            private String receiveCount;
            private String receiveEndTime;
            private String receiveStartTime;
            private String returnRole;
            private String richFileId;
            /**
             * ruleAmountX and ruleAmountY are stored side by side as independent text; no method
             * here reads or combines them.
             */
            private String ruleAmountX;
            private String ruleAmountY;
            private String sellerId;
            private String senderRole;
            private String senderRoleName;
            private String senderType;
            private String senderTypeName;
            private String shopId;
            private String shopName;
            private String state;
            private String surplusCount;
            private String unusedCount;
            /**
             * The only primitive in this class, reading 0 when unset; the count fields around it
             * are Strings that read null instead, so absence shows differently depending on which
             * field is read.
             */
            private int useGoodsCount;
            private String useGoodsName;
            private String useRule;
            private String useScopeRole;
            private String useScopeType;
            private String useScopeTypeName;
            private String usedCount;
            private String verifyCount;
            private String verifyStatus;
            private String verifyStatusString;
            /**
             * Element type is CouponGoodsListBean, distinct from couponShopList's element type
             * although both classes have the same fields; elements of one list cannot be added to
             * the other without copying field by field.
             */
            private List<CouponGoodsListBean> couponGoodsList;
            private List<CouponShopListBean> couponShopList;
            /**
             * shopIdList and spuIdList hold plain strings and are not linked to the shopId or
             * spuId fields of the scope objects in the two lists above; each is set and read on
             * its own.
             */
            private List<String> shopIdList;
            private List<String> spuIdList;

            public String getCouponAmount() {
                return couponAmount;
            }

            public void setCouponAmount(String couponAmount) {
                this.couponAmount = couponAmount;
            }

            public String getCouponDaysCanLimit() {
                return couponDaysCanLimit;
            }

            public void setCouponDaysCanLimit(String couponDaysCanLimit) {
                this.couponDaysCanLimit = couponDaysCanLimit;
            }

            public String getCouponId() {
                return couponId;
            }

            public void setCouponId(String couponId) {
                this.couponId = couponId;
            }

            public String getCouponName() {
                return couponName;
            }

            public void setCouponName(String couponName) {
                this.couponName = couponName;
            }

            /**
             * Never returns null: null and "" both come back as "", and any other value,
             * whitespace such as "  " included, comes back unchanged. The field keeps the raw
             * value.
             */
            public String getCouponNameString() {
                return TextUtils.isEmpty(couponNameString) ? "" : couponNameString;
            }

            public void setCouponNameString(String couponNameString) {
                this.couponNameString = couponNameString;
            }

            public String getCouponShopNames() {
                return couponShopNames;
            }

            public void setCouponShopNames(String couponShopNames) {
                this.couponShopNames = couponShopNames;
            }

            public String getCouponSkuId() {
                return couponSkuId;
            }

            public void setCouponSkuId(String couponSkuId) {
                this.couponSkuId = couponSkuId;
            }

            public String getCouponSpuId() {
                return couponSpuId;
            }

            public void setCouponSpuId(String couponSpuId) {
                this.couponSpuId = couponSpuId;
            }

            public String getCouponStatus() {
                return couponStatus;
            }

            public void setCouponStatus(String couponStatus) {
                this.couponStatus = couponStatus;
            }

            public String getCouponStatusName() {
                return couponStatusName;
            }

            public void setCouponStatusName(String couponStatusName) {
                this.couponStatusName = couponStatusName;
            }

            public String getCouponTime() {
                return couponTime;
            }

            public void setCouponTime(String couponTime) {
                this.couponTime = couponTime;
            }

            public String getCouponType() {
                return couponType;
            }

            public void setCouponType(String couponType) {
                this.couponType = couponType;
            }

            public String getCouponTypeName() {
                return couponTypeName;
            }

            public void setCouponTypeName(String couponTypeName) {
                this.couponTypeName = couponTypeName;
            }

            public String getCreateDayTime() {
                return createDayTime;
            }

            public void setCreateDayTime(String createDayTime) {
                this.createDayTime = createDayTime;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getCreateToDayFlag() {
                return createToDayFlag;
            }

            public void setCreateToDayFlag(String createToDayFlag) {
                this.createToDayFlag = createToDayFlag;
            }

            public String getCreateUserId() {
                return createUserId;
            }

            public void setCreateUserId(String createUserId) {
                this.createUserId = createUserId;
            }

            public String getEffectiveEndTime() {
                return effectiveEndTime;
            }

            public void setEffectiveEndTime(String effectiveEndTime) {
                this.effectiveEndTime = effectiveEndTime;
            }

            public String getEffectiveStartTime() {
                return effectiveStartTime;
            }

            public void setEffectiveStartTime(String effectiveStartTime) {
                this.effectiveStartTime = effectiveStartTime;
            }

            public String getEffectiveTime() {
                return effectiveTime;
            }

            public void setEffectiveTime(String effectiveTime) {
                this.effectiveTime = effectiveTime;
            }

            public String getEffectiveTimeString() {
                return effectiveTimeString;
            }

            public void setEffectiveTimeString(String effectiveTimeString) {
                this.effectiveTimeString = effectiveTimeString;
            }

            public String getEffectiveTimeType() {
                return effectiveTimeType;
            }

            public void setEffectiveTimeType(String effectiveTimeType) {
                this.effectiveTimeType = effectiveTimeType;
            }

            public String getGiveAmount() {
                return giveAmount;
            }

            public void setGiveAmount(String giveAmount) {
                this.giveAmount = giveAmount;
            }

            public String getGiveSkuId() {
                return giveSkuId;
            }

            public void setGiveSkuId(String giveSkuId) {
                this.giveSkuId = giveSkuId;
            }

            public String getGiveSpuId() {
                return giveSpuId;
            }

            public void setGiveSpuId(String giveSpuId) {
                this.giveSpuId = giveSpuId;
            }

            public String getGiveSpuTitle() {
                return giveSpuTitle;
            }

            public void setGiveSpuTitle(String giveSpuTitle) {
                this.giveSpuTitle = giveSpuTitle;
            }

            public String getGiveType() {
                return giveType;
            }

            public void setGiveType(String giveType) {
                this.giveType = giveType;
            }

            public String getGiveTypeName() {
                return giveTypeName;
            }

            public void setGiveTypeName(String giveTypeName) {
                this.giveTypeName = giveTypeName;
            }

            public String getHousekeeperEffectiveTimeString() {
                return housekeeperEffectiveTimeString;
            }

            public void setHousekeeperEffectiveTimeString(String housekeeperEffectiveTimeString) {
                this.housekeeperEffectiveTimeString = housekeeperEffectiveTimeString;
            }

            public String getIsExpired() {
                return isExpired;
            }

            public void setIsExpired(String isExpired) {
                this.isExpired = isExpired;
            }

            public String getMallId() {
                return mallId;
            }

            public void setMallId(String mallId) {
                this.mallId = mallId;
            }

            public String getMaxSaleNum() {
                return maxSaleNum;
            }

            public void setMaxSaleNum(String maxSaleNum) {
                this.maxSaleNum = maxSaleNum;
            }

            public String getMiniAppImgId() {
                return miniAppImgId;
            }

            public void setMiniAppImgId(String miniAppImgId) {
                this.miniAppImgId = miniAppImgId;
            }

            public String getModifyTime() {
                return modifyTime;
            }

            public void setModifyTime(String modifyTime) {
                this.modifyTime = modifyTime;
            }

            public String getNoUseScopeRole() {
                return noUseScopeRole;
            }

            public void setNoUseScopeRole(String noUseScopeRole) {
                this.noUseScopeRole = noUseScopeRole;
            }

            public String getNotReceiveCount() {
                return notReceiveCount;
            }

            public void setNotReceiveCount(String notReceiveCount) {
                this.notReceiveCount = notReceiveCount;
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

            public String getPublishCount() {
                return publishCount;
            }

            public void setPublishCount(String publishCount) {
                this.publishCount = publishCount;
            }

            public String getReceiveCount() {
                return receiveCount;
            }

            public void setReceiveCount(String receiveCount) {
                this.receiveCount = receiveCount;
            }

            public String getReceiveEndTime() {
                return receiveEndTime;
            }

            public void setReceiveEndTime(String receiveEndTime) {
                this.receiveEndTime = receiveEndTime;
            }

            public String getReceiveStartTime() {
                return receiveStartTime;
            }

            public void setReceiveStartTime(String receiveStartTime) {
                this.receiveStartTime = receiveStartTime;
            }

            public String getReturnRole() {
                return returnRole;
            }

            public void setReturnRole(String returnRole) {
                this.returnRole = returnRole;
            }

            public String getRichFileId() {
                return richFileId;
            }

            public void setRichFileId(String richFileId) {
                this.richFileId = richFileId;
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

            public String getSellerId() {
                return sellerId;
            }

            public void setSellerId(String sellerId) {
                this.sellerId = sellerId;
            }

            public String getSenderRole() {
                return senderRole;
            }

            public void setSenderRole(String senderRole) {
                this.senderRole = senderRole;
            }

            public String getSenderRoleName() {
                return senderRoleName;
            }

            public void setSenderRoleName(String senderRoleName) {
                this.senderRoleName = senderRoleName;
            }

            public String getSenderType() {
                return senderType;
            }

            public void setSenderType(String senderType) {
                this.senderType = senderType;
            }

            public String getSenderTypeName() {
                return senderTypeName;
            }

            public void setSenderTypeName(String senderTypeName) {
                this.senderTypeName = senderTypeName;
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

            public String getState() {
                return state;
            }

            public void setState(String state) {
                this.state = state;
            }

            public String getSurplusCount() {
                return surplusCount;
            }

            public void setSurplusCount(String surplusCount) {
                this.surplusCount = surplusCount;
            }

            public String getUnusedCount() {
                return unusedCount;
            }

            public void setUnusedCount(String unusedCount) {
                this.unusedCount = unusedCount;
            }

            /**
             * Primitive return, so callers can do arithmetic on it directly, e.g.
             * getUseGoodsCount() + 1 gives 1 for an unset coupon, with no parsing step as the
             * String counts need.
             */
            public int getUseGoodsCount() {
                return useGoodsCount;
            }

            public void setUseGoodsCount(int useGoodsCount) {
                this.useGoodsCount = useGoodsCount;
            }

            public String getUseGoodsName() {
                return useGoodsName;
            }

            public void setUseGoodsName(String useGoodsName) {
                this.useGoodsName = useGoodsName;
            }

            public String getUseRule() {
                return useRule;
            }

            public void setUseRule(String useRule) {
                this.useRule = useRule;
            }

            public String getUseScopeRole() {
                return useScopeRole;
            }

            public void setUseScopeRole(String useScopeRole) {
                this.useScopeRole = useScopeRole;
            }

            public String getUseScopeType() {
                return useScopeType;
            }

            public void setUseScopeType(String useScopeType) {
                this.useScopeType = useScopeType;
            }

            public String getUseScopeTypeName() {
                return useScopeTypeName;
            }

            public void setUseScopeTypeName(String useScopeTypeName) {
                this.useScopeTypeName = useScopeTypeName;
            }

            public String getUsedCount() {
                return usedCount;
            }

            public void setUsedCount(String usedCount) {
                this.usedCount = usedCount;
            }

            public String getVerifyCount() {
                return verifyCount;
            }

            public void setVerifyCount(String verifyCount) {
                this.verifyCount = verifyCount;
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

            /**
             * Returns the live list or null; elements added through it become part of this coupon.
             */
            public List<CouponGoodsListBean> getCouponGoodsList() {
                return couponGoodsList;
            }

            public void setCouponGoodsList(List<CouponGoodsListBean> couponGoodsList) {
                this.couponGoodsList = couponGoodsList;
            }

            public List<CouponShopListBean> getCouponShopList() {
                return couponShopList;
            }

            /**
             * Stores the list reference; its elements must be CouponShopListBean, and the compiler
             * rejects a List<CouponGoodsListBean> here despite the identical fields.
             */
            public void setCouponShopList(List<CouponShopListBean> couponShopList) {
                this.couponShopList = couponShopList;
            }

            public List<String> getShopIdList() {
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
             * Scope element for couponGoodsList. Its fields are all text plus one List<String>,
             * matching CouponShopListBean field for field; the two stay separate types, so code
             * handling both needs duplicated logic or a hand-written conversion.
             */
            public static class CouponGoodsListBean implements Serializable {

                private String categoryId;
                private String categoryName;
                private String couponId;
                private String couponScopeId;
                private String createTime;
                private String mallId;
                private String mallName;
                private String modifyStaffName;
                private String parentCategoryId;
                private String parentCategoryName;
                private String sellerId;
                private String sellerName;
                private String sellerType;
                private String sellerTypeName;
                private String shopId;
                private String shopName;
                private String skuId;
                private String spuId;
                private String spuTitle;
                /**
                 * Independent of the entries in shopFileUrlList on the last field; the bean does
                 * not keep them in step.
                 */
                private String url;
                private String useScopeType;
                private String zoneId;
                /**
                 * Same name and type as BodyBean's shopFileUrlList but a separate field on a
                 * separate object; neither is filled from the other.
                 */
                private List<String> shopFileUrlList;

                public String getCategoryId() {
                    return categoryId;
                }

                public void setCategoryId(String categoryId) {
                    this.categoryId = categoryId;
                }

                public String getCategoryName() {
                    return categoryName;
                }

                public void setCategoryName(String categoryName) {
                    this.categoryName = categoryName;
                }

                public String getCouponId() {
                    return couponId;
                }

                public void setCouponId(String couponId) {
                    this.couponId = couponId;
                }

                public String getCouponScopeId() {
                    return couponScopeId;
                }

                public void setCouponScopeId(String couponScopeId) {
                    this.couponScopeId = couponScopeId;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public String getMallId() {
                    return mallId;
                }

                public void setMallId(String mallId) {
                    this.mallId = mallId;
                }

                public String getMallName() {
                    return mallName;
                }

                public void setMallName(String mallName) {
                    this.mallName = mallName;
                }

                public String getModifyStaffName() {
                    return modifyStaffName;
                }

                public void setModifyStaffName(String modifyStaffName) {
                    this.modifyStaffName = modifyStaffName;
                }

                public String getParentCategoryId() {
                    return parentCategoryId;
                }

                public void setParentCategoryId(String parentCategoryId) {
                    this.parentCategoryId = parentCategoryId;
                }

                public String getParentCategoryName() {
                    return parentCategoryName;
                }

                public void setParentCategoryName(String parentCategoryName) {
                    this.parentCategoryName = parentCategoryName;
                }

                public String getSellerId() {
                    return sellerId;
                }

                public void setSellerId(String sellerId) {
                    this.sellerId = sellerId;
                }

                public String getSellerName() {
                    return sellerName;
                }

                public void setSellerName(String sellerName) {
                    this.sellerName = sellerName;
                }

                public String getSellerType() {
                    return sellerType;
                }

                public void setSellerType(String sellerType) {
                    this.sellerType = sellerType;
                }

                public String getSellerTypeName() {
                    return sellerTypeName;
                }

                public void setSellerTypeName(String sellerTypeName) {
                    this.sellerTypeName = sellerTypeName;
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

                public String getSkuId() {
                    return skuId;
                }

                public void setSkuId(String skuId) {
                    this.skuId = skuId;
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

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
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

                /**
                 * Returns the stored list reference, possibly null; changes made through it change
                 * this scope object.
                 */
                public List<String> getShopFileUrlList() {
                    return shopFileUrlList;
                }

                public void setShopFileUrlList(List<String> shopFileUrlList) {
                    this.shopFileUrlList = shopFileUrlList;
                }
            }


            /**
             * Scope element for couponShopList with exactly the same fields and accessors as
             * CouponGoodsListBean; a change to one class is not reflected in the other, so keeping
             * them aligned is manual.
             */
            public static class CouponShopListBean implements Serializable {

                private String categoryId;
                private String categoryName;
                private String couponId;
                private String couponScopeId;
                private String createTime;
                private String mallId;
                private String mallName;
                private String modifyStaffName;
                private String parentCategoryId;
                private String parentCategoryName;
                private String sellerId;
                private String sellerName;
                private String sellerType;
                private String sellerTypeName;
                private String shopId;
                private String shopName;
                private String skuId;
                private String spuId;
                private String spuTitle;
                private String url;
                private String useScopeType;
                private String zoneId;
                private List<String> shopFileUrlList;

                public String getCategoryId() {
                    return categoryId;
                }

                public void setCategoryId(String categoryId) {
                    this.categoryId = categoryId;
                }

                public String getCategoryName() {
                    return categoryName;
                }

                public void setCategoryName(String categoryName) {
                    this.categoryName = categoryName;
                }

                public String getCouponId() {
                    return couponId;
                }

                public void setCouponId(String couponId) {
                    this.couponId = couponId;
                }

                public String getCouponScopeId() {
                    return couponScopeId;
                }

                public void setCouponScopeId(String couponScopeId) {
                    this.couponScopeId = couponScopeId;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public String getMallId() {
                    return mallId;
                }

                public void setMallId(String mallId) {
                    this.mallId = mallId;
                }

                public String getMallName() {
                    return mallName;
                }

                public void setMallName(String mallName) {
                    this.mallName = mallName;
                }

                public String getModifyStaffName() {
                    return modifyStaffName;
                }

                public void setModifyStaffName(String modifyStaffName) {
                    this.modifyStaffName = modifyStaffName;
                }

                public String getParentCategoryId() {
                    return parentCategoryId;
                }

                public void setParentCategoryId(String parentCategoryId) {
                    this.parentCategoryId = parentCategoryId;
                }

                public String getParentCategoryName() {
                    return parentCategoryName;
                }

                public void setParentCategoryName(String parentCategoryName) {
                    this.parentCategoryName = parentCategoryName;
                }

                public String getSellerId() {
                    return sellerId;
                }

                public void setSellerId(String sellerId) {
                    this.sellerId = sellerId;
                }

                public String getSellerName() {
                    return sellerName;
                }

                public void setSellerName(String sellerName) {
                    this.sellerName = sellerName;
                }

                public String getSellerType() {
                    return sellerType;
                }

                public void setSellerType(String sellerType) {
                    this.sellerType = sellerType;
                }

                public String getSellerTypeName() {
                    return sellerTypeName;
                }

                public void setSellerTypeName(String sellerTypeName) {
                    this.sellerTypeName = sellerTypeName;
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

                public String getSkuId() {
                    return skuId;
                }

                public void setSkuId(String skuId) {
                    this.skuId = skuId;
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

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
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

                /**
                 * As in the sibling class, the list is returned by reference, and null comes back
                 * when it was never set.
                 */
                public List<String> getShopFileUrlList() {
                    return shopFileUrlList;
                }

                /**
                 * Accepts null and stores the caller's list without copying, with no validation,
                 * like every setter above.
                 */
                public void setShopFileUrlList(List<String> shopFileUrlList) {
                    this.shopFileUrlList = shopFileUrlList;
                }
            }
        }
    }

}

/*
 * Holds one record as a flat set of text fields and one list of project ids, each reached only
 * through a getter that returns the stored value and a setter that replaces it. No method
 * computes, validates, trims or converts anything. Every field except projectIdList is a String,
 * including the ones whose names suggest prices, counts, distances, versions and flags, so any
 * caller doing arithmetic or comparisons must parse them and deal with null or non-numeric text
 * itself. Many fields come in id/name or code/name pairs that are set separately, and the class
 * keeps no link between the two halves. Because it implements Serializable, an instance can be
 * passed wherever a Serializable value is required.
 */
package com.sollenia.dsclient.model.data;

import java.io.Serializable;
import java.util.List;

/**
 * Nothing is set by a constructor or initializer, so every field reads as null until its setter
 * runs. The field order has no effect on behaviour: projectIdList is declared after the accessors,
 * yet it works the same as the fields above.
 */
public class SpuPaginationBean implements Serializable {

    /**
     * appointmentDayNum
     */

    private String appointmentDayNum;
    /**
     * appointmentHoleDay
     */

    private String appointmentHoleDay;
    /**
     * appointmentNumOfTimeSlot
     */

    private String appointmentNumOfTimeSlot;
    /**
     * brandId
     */

    private String brandId;
    /**
     * brandName
     */

    private String brandName;
    /**
     * canOrderDistance
     */

    private String canOrderDistance;
    /**
     * categoryId
     */

    private String categoryId;
    /**
     * categoryName
     */

    private String categoryName;
    /**
     * checkStatus
     */

    private String checkStatus;
    /**
     * checkStatusName
     */

    private String checkStatusName;
    /**
     * createTime
     */

    private String createTime;
    /**
     * dataVersion
     */

    private String dataVersion;


    /**
     * haveAppointment
     */

    private String haveAppointment;
    /**
     * haveAppointmentName
     */

    private String haveAppointmentName;
    /**
     * mallId
     */

    private String mallId;
    /**
     * mallName
     */

    private String mallName;
    /**
     * minSaleNum
     */

    private String minSaleNum;
    /**
     * parentSpuId
     */

    private String parentSpuId;
    /**
     * placeOrderSearchRadius
     */

    private String placeOrderSearchRadius;
    /**
     * remark
     */

    private String remark;
    /**
     * richFile2Id
     */

    private String richFile2Id;
    /**
     * richFileContent
     */

    private String richFileContent;
    /**
     * richFileContent2
     */

    private String richFileContent2;
    /**
     * richFileId
     */

    private String richFileId;
    /**
     * saleAllPrice
     */

    private String saleAllPrice;
    /**
     * saleNum
     */

    private String saleNum;
    /**
     * sellerId
     */

    private String sellerId;
    /**
     * sellerName
     */

    private String sellerName;
    /**
     * shareDescription
     */

    private String shareDescription;
    /**
     * shopId
     */

    private String shopId;
    /**
     * shopName
     */

    private String shopName;
    /**
     * skuMarketPrice
     */

    private String skuMarketPrice;
    /**
     * skuMaxPrice
     */

    private String skuMaxPrice;
    /**
     * skuMinPrice
     */

    private String skuMinPrice;
    /**
     * sort
     */

    private String sort;
    /**
     * specType
     */

    private String specType;
    /**
     * specTypeName
     */

    private String specTypeName;
    /**
     * spuCode
     */

    private String spuCode;
    /**
     * spuId
     */

    private String spuId;
    /**
     * spuPic
     */

    private String spuPic;
    /**
     * spuPicName
     */

    private String spuPicName;
    /**
     * spuPicUrl
     */

    private String spuPicUrl;
    /**
     * spuStampPicId
     */

    private String spuStampPicId;
    /**
     * spuStampPicName
     */

    private String spuStampPicName;
    /**
     * spuStampPicNameUrl
     */

    private String spuStampPicNameUrl;
    /**
     * spuStatus
     */

    private String spuStatus;
    /**
     * spuStatusName
     */

    private String spuStatusName;
    /**
     * spuSubTitle
     */

    private String spuSubTitle;
    /**
     * spuTitle
     */

    private String spuTitle;
    /**
     * spuType
     */

    private String spuType;
    /**
     * spuTypeName
     */

    private String spuTypeName;
    /**
     * spuVideoFileId
     */

    private String spuVideoFileId;
    /**
     * spuVideoFileName
     */

    private String spuVideoFileName;
    /**
     * spuVideoFileNameUrl
     */

    private String spuVideoFileNameUrl;
    /**
     * stampType
     */

    private String stampType;
    /**
     * state
     */

    private String state;
    /**
     * templateFlag
     */

    private String templateFlag;
    /**
     * zoneId
     */

    private String zoneId;

    /**
     * H5跳转链接
     */
    private String h5Url;

    /**
     * appointmentDayNum
     */

    public String getAppointmentDayNum() {
        // Returns exactly what the last setAppointmentDayNum call stored, or null if it was never
        // called; no default is substituted.
        return appointmentDayNum;
    }

    /**
     * Like every setter in this class, it accepts null and empty text and stores the reference as
     * is, so a later get returns the same String object.
     */
    public void setAppointmentDayNum(String appointmentDayNum) {
        this.appointmentDayNum = appointmentDayNum;
    }


    /**
     * appointmentHoleDay
     */

    public String getAppointmentHoleDay() {
        return appointmentHoleDay;
    }

    /**
     * Stored separately from appointmentDayNum and appointmentNumOfTimeSlot; setting one leaves
     * the other two as they were.
     */
    public void setAppointmentHoleDay(String appointmentHoleDay) {
        this.appointmentHoleDay = appointmentHoleDay;
    }


    /**
     * appointmentNumOfTimeSlot
     */

    public String getAppointmentNumOfTimeSlot() {
        return appointmentNumOfTimeSlot;
    }

    /**
     * Although the name reads like a count, the value is text; parsing it with Integer.parseInt
     * throws NumberFormatException on null or non-digit input, so callers must guard for that.
     */
    public void setAppointmentNumOfTimeSlot(String appointmentNumOfTimeSlot) {
        this.appointmentNumOfTimeSlot = appointmentNumOfTimeSlot;
    }


    /**
     * brandId
     */

    public String getBrandId() {
        return brandId;
    }

    /**
     * brandId and brandName are independent, so changing the id here does not clear or refresh the
     * name.
     */
    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }


    /**
     * brandName
     */

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }


    /**
     * canOrderDistance
     */

    public String getCanOrderDistance() {
        return canOrderDistance;
    }

    /**
     * Kept as text with no unit attached; converting it to a number and choosing a unit is left to
     * the caller.
     */
    public void setCanOrderDistance(String canOrderDistance) {
        this.canOrderDistance = canOrderDistance;
    }


    /**
     * categoryId
     */

    public String getCategoryId() {
        return categoryId;
    }

    /**
     * categoryId and categoryName are set by separate calls, so a bean can hold an id without its
     * name, or the reverse.
     */
    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }


    /**
     * categoryName
     */

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }


    /**
     * checkStatus
     */

    public String getCheckStatus() {
        return checkStatus;
    }

    /**
     * The class never checks that checkStatus matches checkStatusName; when code changes the
     * status, it must set the name as well if the two are read together.
     */
    public void setCheckStatus(String checkStatus) {
        this.checkStatus = checkStatus;
    }


    /**
     * checkStatusName
     */

    public String getCheckStatusName() {
        return checkStatusName;
    }

    /**
     * Holds whatever text the caller supplies; it is never derived from checkStatus.
     */
    public void setCheckStatusName(String checkStatusName) {
        this.checkStatusName = checkStatusName;
    }


    /**
     * createTime
     */

    public String getCreateTime() {
        return createTime;
    }

    /**
     * Stored as raw text with no parsing or time-zone handling, so its format is whatever the
     * source supplied.
     */
    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }


    /**
     * dataVersion
     */

    public String getDataVersion() {
        return dataVersion;
    }

    /**
     * Kept as text; the class performs no version comparison or increment, so any
     * optimistic-version logic has to live in the caller.
     */
    public void setDataVersion(String dataVersion) {
        this.dataVersion = dataVersion;
    }

    /**
     * haveAppointment
     */

    public String getHaveAppointment() {
        return haveAppointment;
    }

    /**
     * Paired with haveAppointmentName in the same way as checkStatus and checkStatusName; the two
     * are never synchronised.
     */
    public void setHaveAppointment(String haveAppointment) {
        this.haveAppointment = haveAppointment;
    }


    /**
     * haveAppointmentName
     */

    public String getHaveAppointmentName() {
        return haveAppointmentName;
    }

    public void setHaveAppointmentName(String haveAppointmentName) {
        this.haveAppointmentName = haveAppointmentName;
    }


    /**
     * mallId
     */

    public String getMallId() {
        return mallId;
    }

    /**
     * mallId, shopId and sellerId are three unrelated fields here; the bean does not enforce any
     * parent–child relation between them.
     */
    public void setMallId(String mallId) {
        this.mallId = mallId;
    }


    /**
     * mallName
     */

    public String getMallName() {
        return mallName;
    }

    public void setMallName(String mallName) {
        this.mallName = mallName;
    }


    /**
     * minSaleNum
     */

    public String getMinSaleNum() {
        return minSaleNum;
    }

    /**
     * Text, not a number: a caller comparing an order quantity against this value must parse it
     * first and decide what a null means.
     */
    public void setMinSaleNum(String minSaleNum) {
        this.minSaleNum = minSaleNum;
    }


    /**
     * parentSpuId
     */

    public String getParentSpuId() {
        return parentSpuId;
    }

    /**
     * The bean does not relate parentSpuId to spuId, so it does not prevent a value equal to this
     * record's own id.
     */
    public void setParentSpuId(String parentSpuId) {
        this.parentSpuId = parentSpuId;
    }


    /**
     * placeOrderSearchRadius
     */

    public String getPlaceOrderSearchRadius() {
        return placeOrderSearchRadius;
    }

    /**
     * Held separately from canOrderDistance; nothing keeps the two distances consistent.
     */
    public void setPlaceOrderSearchRadius(String placeOrderSearchRadius) {
        this.placeOrderSearchRadius = placeOrderSearchRadius;
    }


    /**
     * remark
     */

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }


    /**
     * richFile2Id
     */

    public String getRichFile2Id() {
        return richFile2Id;
    }

    /**
     * The record carries two rich-content slots, richFileId/richFileContent and
     * richFile2Id/richFileContent2, and each setter touches only its own field.
     */
    public void setRichFile2Id(String richFile2Id) {
        this.richFile2Id = richFile2Id;
    }


    /**
     * richFileContent
     */

    public String getRichFileContent() {
        return richFileContent;
    }

    /**
     * Stores the content text without copying or sanitising it.
     */
    public void setRichFileContent(String richFileContent) {
        this.richFileContent = richFileContent;
    }


    /**
     * richFileContent2
     */

    public String getRichFileContent2() {
        return richFileContent2;
    }

    public void setRichFileContent2(String richFileContent2) {
        this.richFileContent2 = richFileContent2;
    }


    /**
     * richFileId
     */

    public String getRichFileId() {
        return richFileId;
    }

    public void setRichFileId(String richFileId) {
        this.richFileId = richFileId;
    }


    /**
     * saleAllPrice
     */

    public String getSaleAllPrice() {
        return saleAllPrice;
    }

    /**
     * The total is stored, not computed; it is never recalculated from saleNum or any price field,
     * so those can disagree.
     */
    public void setSaleAllPrice(String saleAllPrice) {
        this.saleAllPrice = saleAllPrice;
    }


    /**
     * saleNum
     */

    public String getSaleNum() {
        return saleNum;
    }

    public void setSaleNum(String saleNum) {
        this.saleNum = saleNum;
    }


    /**
     * sellerId
     */

    public String getSellerId() {
        return sellerId;
    }

    public void setSellerId(String sellerId) {
        this.sellerId = sellerId;
    }


    /**
     * sellerName
     */

    public String getSellerName() {
        return sellerName;
    }

    public void setSellerName(String sellerName) {
        this.sellerName = sellerName;
    }


    /**
     * shareDescription
     */

    public String getShareDescription() {
        return shareDescription;
    }

    public void setShareDescription(String shareDescription) {
        this.shareDescription = shareDescription;
    }


    /**
     * shopId
     */

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }


    /**
     * shopName
     */

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }


    /**
     * skuMarketPrice
     */

    public String getSkuMarketPrice() {
        return skuMarketPrice;
    }

    /**
     * skuMarketPrice, skuMaxPrice and skuMinPrice are all text, and the class does not check that
     * min is no greater than max.
     */
    public void setSkuMarketPrice(String skuMarketPrice) {
        this.skuMarketPrice = skuMarketPrice;
    }


    /**
     * skuMaxPrice
     */

    public String getSkuMaxPrice() {
        return skuMaxPrice;
    }

    public void setSkuMaxPrice(String skuMaxPrice) {
        this.skuMaxPrice = skuMaxPrice;
    }


    /**
     * skuMinPrice
     */

    public String getSkuMinPrice() {
        return skuMinPrice;
    }

    /**
     * Callers that sort or filter on price must parse this value; comparing the Strings directly
     * orders them character by character, so "100" sorts before "9".
     */
    public void setSkuMinPrice(String skuMinPrice) {
        this.skuMinPrice = skuMinPrice;
    }


    /**
     * sort
     */

    public String getSort() {
        return sort;
    }

    /**
     * Kept as text, so sorting by it without parsing orders lexically: "10" comes before "2".
     */
    public void setSort(String sort) {
        this.sort = sort;
    }


    /**
     * specType
     */

    public String getSpecType() {
        return specType;
    }

    /**
     * specType and specTypeName are independent, like the other type/name pairs.
     */
    public void setSpecType(String specType) {
        this.specType = specType;
    }


    /**
     * specTypeName
     */

    public String getSpecTypeName() {
        return specTypeName;
    }

    public void setSpecTypeName(String specTypeName) {
        this.specTypeName = specTypeName;
    }


    /**
     * spuCode
     */

    public String getSpuCode() {
        return spuCode;
    }

    public void setSpuCode(String spuCode) {
        this.spuCode = spuCode;
    }


    /**
     * spuId
     */

    public String getSpuId() {
        return spuId;
    }

    /**
     * The bean does not use spuId in equals or hashCode, since it overrides neither, so two beans
     * with the same spuId are still different objects to collections.
     */
    public void setSpuId(String spuId) {
        this.spuId = spuId;
    }


    /**
     * spuPic
     */

    public String getSpuPic() {
        return spuPic;
    }

    /**
     * spuPic, spuPicName and spuPicUrl are three separate fields; setting the picture id does not
     * fill in its name or URL.
     */
    public void setSpuPic(String spuPic) {
        this.spuPic = spuPic;
    }


    /**
     * spuPicName
     */

    public String getSpuPicName() {
        return spuPicName;
    }

    public void setSpuPicName(String spuPicName) {
        this.spuPicName = spuPicName;
    }


    /**
     * spuPicUrl
     */

    public String getSpuPicUrl() {
        return spuPicUrl;
    }

    public void setSpuPicUrl(String spuPicUrl) {
        this.spuPicUrl = spuPicUrl;
    }


    /**
     * spuStampPicId
     */

    public String getSpuStampPicId() {
        return spuStampPicId;
    }

    /**
     * The stamp picture fields follow the same pattern as the main picture fields, each set on its
     * own.
     */
    public void setSpuStampPicId(String spuStampPicId) {
        this.spuStampPicId = spuStampPicId;
    }


    /**
     * spuStampPicName
     */

    public String getSpuStampPicName() {
        return spuStampPicName;
    }

    public void setSpuStampPicName(String spuStampPicName) {
        this.spuStampPicName = spuStampPicName;
    }


    /**
     * spuStampPicNameUrl
     */

    public String getSpuStampPicNameUrl() {
        return spuStampPicNameUrl;
    }

    public void setSpuStampPicNameUrl(String spuStampPicNameUrl) {
        this.spuStampPicNameUrl = spuStampPicNameUrl;
    }


    /**
     * spuStatus
     */

    public String getSpuStatus() {
        return spuStatus;
    }

    /**
     * spuStatus and spuStatusName are not kept in step by this class.
     */
    public void setSpuStatus(String spuStatus) {
        this.spuStatus = spuStatus;
    }


    /**
     * spuStatusName
     */

    public String getSpuStatusName() {
        return spuStatusName;
    }

    public void setSpuStatusName(String spuStatusName) {
        this.spuStatusName = spuStatusName;
    }


    /**
     * spuSubTitle
     */

    public String getSpuSubTitle() {
        return spuSubTitle;
    }

    public void setSpuSubTitle(String spuSubTitle) {
        this.spuSubTitle = spuSubTitle;
    }


    /**
     * spuTitle
     */

    public String getSpuTitle() {
        return spuTitle;
    }

    /**
     * Title and subtitle are independent, and either may be null.
     */
    public void setSpuTitle(String spuTitle) {
        this.spuTitle = spuTitle;
    }


    /**
     * spuType
     */

    public String getSpuType() {
        return spuType;
    }

    public void setSpuType(String spuType) {
        this.spuType = spuType;
    }


    /**
     * spuTypeName
     */

    public String getSpuTypeName() {
        return spuTypeName;
    }

    public void setSpuTypeName(String spuTypeName) {
        this.spuTypeName = spuTypeName;
    }


    /**
     * spuVideoFileId
     */

    public String getSpuVideoFileId() {
        return spuVideoFileId;
    }

    /**
     * The video id, name and URL are stored separately, so all three must be set to keep them
     * consistent.
     */
    public void setSpuVideoFileId(String spuVideoFileId) {
        this.spuVideoFileId = spuVideoFileId;
    }


    /**
     * spuVideoFileName
     */

    public String getSpuVideoFileName() {
        return spuVideoFileName;
    }

    public void setSpuVideoFileName(String spuVideoFileName) {
        this.spuVideoFileName = spuVideoFileName;
    }


    /**
     * spuVideoFileNameUrl
     */

    public String getSpuVideoFileNameUrl() {
        return spuVideoFileNameUrl;
    }

    public void setSpuVideoFileNameUrl(String spuVideoFileNameUrl) {
        this.spuVideoFileNameUrl = spuVideoFileNameUrl;
    }


    /**
     * stampType
     */

    public String getStampType() {
        return stampType;
    }

    public void setStampType(String stampType) {
        this.stampType = stampType;
    }


    /**
     * state
     */

    public String getState() {
        return state;
    }

    /**
     * state is a separate field from spuStatus and checkStatus; the class ties none of them
     * together.
     */
    public void setState(String state) {
        this.state = state;
    }


    /**
     * templateFlag
     */

    public String getTemplateFlag() {
        return templateFlag;
    }

    /**
     * Stored as text; the class gives no meaning to particular values.
     */
    public void setTemplateFlag(String templateFlag) {
        this.templateFlag = templateFlag;
    }


    /**
     * zoneId
     */

    public String getZoneId() {
        return zoneId;
    }

    public void setZoneId(String zoneId) {
        this.zoneId = zoneId;
    }

    public String getH5Url() {
        return h5Url;
    }

    /**
     * Stored without validation; the value may be null, empty or malformed.
     */
    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    /**
     * Null until setProjectIdList is called; code that reads it should handle null as well as an
     * empty list.
     */
    private List<String> projectIdList;

    public List<String> getProjectIdList() {
        // Returns the stored list object itself, so changes a caller makes to it are visible to
        // every other holder of the same reference.
        return projectIdList;
    }

    /**
     * Keeps the caller's list reference without copying, so later changes to that list show
     * through getProjectIdList.
     */
    public void setProjectIdList(List<String> projectIdList) {
        this.projectIdList = projectIdList;
    }
}

// Stand-in for the AMap location SDK (AMapLocation): a position with its address parts, or an error code when there is none.
package com.amap.api.location;

import android.location.Location;

/**
 * Adds only province, city, district, address and an error code and text to Location; the real
 * AMapLocation's city and area codes, street and POI fields are not here.
 */
public class AMapLocation extends Location {

    public static final int LOCATION_SUCCESS = 0;
    public static final int ERROR_CODE_FAILURE_LOCATION = 13;

    private String province = "";
    private String city = "";
    private String district = "";
    private String address = "";
    private int errorCode = LOCATION_SUCCESS;
    private String errorInfo = "success";

    public AMapLocation(String provider) {
        super(provider);
    }

    public AMapLocation(AMapLocation other) {
        super(other);
        province = other.province;
        city = other.city;
        district = other.district;
        address = other.address;
        errorCode = other.errorCode;
        errorInfo = other.errorInfo;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public void setErrorInfo(String errorInfo) {
        this.errorInfo = errorInfo;
    }
}

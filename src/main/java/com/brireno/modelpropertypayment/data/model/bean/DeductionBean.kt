/*
 * Holds the point-deduction amounts parsed by Gson and lets them pass between Android components
 * as a Parcelable, writing and reading its four fields in one fixed order.
 */
package com.brireno.modelpropertypayment.data.model.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * ClassName：DeductionBean
 * Description：
 * deduction        积分抵扣的金额
 * finalFee         实收金额
 * integral         扣的积分
 * totalFee         总金额
 */
data class DeductionBean(
    @SerializedName("deduction")var deduction: String="",
    @SerializedName("finalFee")var finalFee: String = "",
    @SerializedName("integral")var integral: Int = 0,
    @SerializedName("totalFee")var totalFee: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(deduction)
        parcel.writeString(finalFee)
        parcel.writeInt(integral)
        parcel.writeString(totalFee)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeductionBean> {
        override fun createFromParcel(parcel: Parcel): DeductionBean {
            // Reads in the order writeToParcel writes: deduction, finalFee, integral, totalFee.
            // Changing the order on either side assigns values to the wrong fields, and each !!
            // throws if a string is read back as null.
            return DeductionBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<DeductionBean?> {
            return arrayOfNulls(size)
        }
    }
}

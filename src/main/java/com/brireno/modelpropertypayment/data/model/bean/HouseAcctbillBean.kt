package com.brireno.modelpropertypayment.data.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * The user's houses with what each owes (doQueryHouseAcctbill), one page of records.
 */
data class HouseAcctbillBean(
        var records: ArrayList<Record> = ArrayList(),
        var total: Int = 0,
        var size: Int = 0,
        var current: Int = 0,
        var pages: Int = 0
) {
    /**
     * One house: where it is, its unpaid total, and the points deduction offered on it (deduction
     * yuan for integral points, leaving finalFee to pay). Amounts are strings such as "120.50".
     * On the parcel the fields go in declaration order.
     */
    data class Record(
            var houseId: String = "",
            var projectId: String = "",
            var projectName: String = "",
            var houseName: String = "",
            var roomName: String = "",
            var totalFee: String = "0.00",
            var deduction: String = "",
            var finalFee: String = "",
            var integral: Int = 0
    ) : Parcelable {

        constructor(parcel: Parcel) : this(
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readInt()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(houseId)
            parcel.writeString(projectId)
            parcel.writeString(projectName)
            parcel.writeString(houseName)
            parcel.writeString(roomName)
            parcel.writeString(totalFee)
            parcel.writeString(deduction)
            parcel.writeString(finalFee)
            parcel.writeInt(integral)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Record> {
            override fun createFromParcel(parcel: Parcel): Record = Record(parcel)

            override fun newArray(size: Int): Array<Record?> = arrayOfNulls(size)
        }
    }
}

/*
 * Writes an id and an integer into an Android Parcel and reads them back, so writeToParcel and
 * createFromParcel must keep the same order: id string first, then integral.
 */
package com.brireno.modelpropertypayment.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class JifenlingDean(
    var id: String = "",
    var integral: Int = 0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(integral)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that Parcelable unpacking
     * looks up.
     */
    companion object CREATOR : Parcelable.Creator<JifenlingDean> {
        override fun createFromParcel(parcel: Parcel): JifenlingDean {
            // The !! throws if a null string is read here.
            return JifenlingDean(parcel.readString()!!, parcel.readInt())
        }

        override fun newArray(size: Int): Array<JifenlingDean?> {
            return arrayOfNulls(size)
        }
    }

}

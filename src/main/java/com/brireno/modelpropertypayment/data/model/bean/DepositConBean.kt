/*
 * Holds string balances, identifiers and nested lists of per-item settings so they can be passed
 * between Android components as a Parcelable. Each of the three nested levels writes its fields to
 * a Parcel in a fixed order and reads them back in that same order through its Parcel constructor.
 * Nested lists are written inline into the parent's parcel stream. Any change to field order or
 * type must therefore be made in both writeToParcel and the Parcel constructor of the same class.
 */
package com.brireno.modelpropertypayment.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class DepositConBean(
    var currentBalance: String = "",
    var depositConfigVo: List<DepositConfigVo> = arrayListOf(),
    var ysHouseId: String = "",
    var ysCommId: String = "",
    var houseId: String = ""
):Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them. Each readString()!! throws if
     * it reads a null, which writeToParcel never writes because every field is a non-null String.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt().let { size ->
            ArrayList<DepositConfigVo>(size).apply {
                // Elements are decoded by calling the nested CREATOR directly rather than
                // readParcelable, because writeToParcel writes no class name before each element.
                // A size of 0 gives an empty list.
                repeat(size) { add(DepositConfigVo.CREATOR.createFromParcel(parcel)) }
            }
        },
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    data class DepositConfigVo(
        var depositType: String = "",
        var chargeItemId: String = "",
        var chargeItemName: String = "",
        var depositDetailConfigVo: List<DepositDetailConfigVo> = arrayListOf(),
        var currentItemBalance: String = "",
        var minBalance: String = "",
        var maxBalance: String = "",
        var customerId: String = ""
    ):Parcelable {


        data class DepositDetailConfigVo(
            var amount: String = "",
            var remark: String = "",
            var flag: Int = 0
        ) : Parcelable {
            /**
             * Reads amount, remark, then flag, matching the write order in writeToParcel below.
             */
            constructor(parcel: Parcel) : this(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(amount)
                parcel.writeString(remark)
                parcel.writeInt(flag)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<DepositDetailConfigVo> {
                override fun createFromParcel(parcel: Parcel): DepositDetailConfigVo {
                    return DepositDetailConfigVo(parcel)
                }

                override fun newArray(size: Int): Array<DepositDetailConfigVo?> {
                    return arrayOfNulls(size)
                }
            }
        }
        // The detail list sits between chargeItemName and currentItemBalance in the stream. For
        // example, two details are laid out as int 2, then amount, remark and flag of the first,
        // then those of the second, and only then is currentItemBalance read.
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt().let { size ->
                ArrayList<DepositDetailConfigVo>(size).apply {
                    repeat(size) { add(DepositDetailConfigVo.CREATOR.createFromParcel(parcel)) }
                }
            },
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(depositType)
            parcel.writeString(chargeItemId)
            parcel.writeString(chargeItemName)
            // list is written as its size followed by each element's own parcel data
            parcel.writeInt(depositDetailConfigVo.size)
            for (vo in depositDetailConfigVo) {
                vo.writeToParcel(parcel, flags)
            }
            parcel.writeString(currentItemBalance)
            parcel.writeString(minBalance)
            parcel.writeString(maxBalance)
            parcel.writeString(customerId)
        }

        override fun describeContents(): Int {
            return 0
        }
        companion object CREATOR : Parcelable.Creator<DepositConfigVo> {
            override fun createFromParcel(parcel: Parcel): DepositConfigVo {
                return DepositConfigVo(parcel)
            }

            override fun newArray(size: Int): Array<DepositConfigVo?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(currentBalance)
        // list is written as its size followed by each element's own parcel data
        parcel.writeInt(depositConfigVo.size)
        // Each DepositConfigVo writes its own detail list inline here, so all nested data comes
        // before ysHouseId.
        for (vo in depositConfigVo) {
            vo.writeToParcel(parcel, flags)
        }
        // These must follow the list, because the constructor reads them only after consuming
        // every list element.
        parcel.writeString(ysHouseId)
        parcel.writeString(ysCommId)
        parcel.writeString(houseId)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so Android's Parcelable lookup can find a static CREATOR
     * field on the class. newArray returns an array of nulls for the framework to fill.
     */
    companion object CREATOR : Parcelable.Creator<DepositConBean> {
        override fun createFromParcel(parcel: Parcel): DepositConBean {
            return DepositConBean(parcel)
        }

        override fun newArray(size: Int): Array<DepositConBean?> {
            return arrayOfNulls(size)
        }
    }
}

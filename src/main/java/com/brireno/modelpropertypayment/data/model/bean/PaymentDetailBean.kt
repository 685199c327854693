/*
 * Makes one payment record and its recharge line items Parcelable so they can be passed between
 * Android components. writeToParcel writes the fields in a fixed order, and the Parcel constructor
 * reads them back in exactly that order. The recharge list is written as a count followed by each
 * item's own fields, and the nested Recharge type follows the same pattern. Adding, removing or
 * reordering a field means changing both sides together, or every later read gets the wrong value.
 */
package com.brireno.modelpropertypayment.data.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * @desc：缴费记录详情 bean  历史记录
 */

data class PaymentDetailBean(
    var orderNo: String = "",//订单号
    var orderStatus: Int = 0,//订单状态
    var status: String = "",//订单状态
    var orderAmount: Double = 0.0,//订单金额
    var discountSum: Int = 0,//折扣金额
    var totalAmount: Double = 0.0,//支付金额
    var orderTime: String = "",//订单生成时间
    var orderPayTime: String = "",//订单支付时间
    var payTypeName: String = "",//支付方式
    var customerID: String = "",//客户ID
    var customerName: String = "",//客户名称
    var houseID: String = "",//房屋ID
    var houseName: String = "",//房屋名称
    var chargeItemID: String = "",//收费项目ID
    var chargeItemName: String = "",//收费明细名称
    var calcStartDate: String = "",//计算费用开始日期
    var calcEndDate: String = "",//计算费用结束日期
    var chargeDetailID: String = "",//收费标准ID
    var subjectCode: String = "",//科目ID
    var paidChargeSum: Double = 0.0,//收费金额
    var discount: Int = 0,//折扣
    var billNum: String = "",//收据号
    var billJPGUrl: String = "",//发票图片url
    var projectName: String = "",//项目名称
    var canInvoice: String = "",//是否能开发票
    var recharges: List<Recharge> = listOf()
) : Parcelable {
    /**
     * Each read must match the type and position of the matching write below. The !! on readString
     * throws if the parcel holds a null string at that spot.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        mutableListOf<Recharge>().apply {
            // The count that writeToParcel writes first decides how many Recharge entries follow.
            // Zero gives an empty list; for example, 2 reads two records of six strings, a double
            // and an int each.
            repeat(parcel.readInt()) {
                // This reads the item straight from the current parcel position with no per-item
                // header, so each item must have been written by Recharge.writeToParcel and
                // nothing else.
                add(Recharge.CREATOR.createFromParcel(parcel))
            }
        }

    ) {
    }

    /**
     * The order of these writes is the layout the Parcel constructor relies on.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderNo)
        parcel.writeInt(orderStatus)
        parcel.writeString(status)
        parcel.writeDouble(orderAmount)
        parcel.writeInt(discountSum)
        parcel.writeDouble(totalAmount)
        parcel.writeString(orderTime)
        parcel.writeString(orderPayTime)
        parcel.writeString(payTypeName)
        parcel.writeString(customerID)
        parcel.writeString(customerName)
        parcel.writeString(houseID)
        parcel.writeString(houseName)
        parcel.writeString(chargeItemID)
        parcel.writeString(chargeItemName)
        parcel.writeString(calcStartDate)
        parcel.writeString(calcEndDate)
        parcel.writeString(chargeDetailID)
        parcel.writeString(subjectCode)
        parcel.writeDouble(paidChargeSum)
        parcel.writeInt(discount)
        parcel.writeString(billNum)
        parcel.writeString(billJPGUrl)
        parcel.writeString(projectName)
        parcel.writeString(canInvoice)
        // The size goes first so the reading side knows how many items to pull back before the
        // parcel ends.
        recharges.let { rechargeList ->
            parcel.writeInt(rechargeList.size)
            rechargeList.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    /**
     * Zero means the contents hold no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Parcelable readers
     * look up.
     */
    companion object CREATOR : Parcelable.Creator<PaymentDetailBean> {
        override fun createFromParcel(parcel: Parcel): PaymentDetailBean = PaymentDetailBean(parcel)

        /**
         * Every slot starts as null until the caller fills it.
         */
        override fun newArray(size: Int): Array<PaymentDetailBean?> = arrayOfNulls(size)
    }

    /**
     * One charge line inside a payment, mirroring the per-charge fields of the outer record.
     */
    data class Recharge(
        var chargeItemID: String = "",//收费项目ID
        var chargeItemName: String = "",//收费明细名称
        var calcStartDate: String = "",//收费周期/开始日期
        var calcEndDate: String = "",//收费周期/结束日期
        var chargeDetailID: String = "",//收费标准ID
        var subjectCode: String = "",//科目ID
        var paidChargeSum: Double = 0.0,//收费金额
        var discount: Int = 0//折扣
    ) : Parcelable {
        /**
         * This reads eight values in the order that writeToParcel below writes them; it has no
         * nested list.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readDouble(),
            parcel.readInt()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(chargeItemID)
            parcel.writeString(chargeItemName)
            parcel.writeString(calcStartDate)
            parcel.writeString(calcEndDate)
            parcel.writeString(chargeDetailID)
            parcel.writeString(subjectCode)
            parcel.writeDouble(paidChargeSum)
            parcel.writeInt(discount)
        }

        /**
         * Zero means the contents hold no file descriptors.
         */
        override fun describeContents(): Int = 0

        /**
         * The outer constructor calls this directly to read each list item in place.
         */
        companion object CREATOR : Parcelable.Creator<Recharge> {
            override fun createFromParcel(parcel: Parcel): Recharge = Recharge(parcel)

            override fun newArray(size: Int): Array<Recharge?> = arrayOfNulls(size)
        }
    }
}

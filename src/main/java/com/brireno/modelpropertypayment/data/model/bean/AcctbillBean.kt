/*
 * Defines a billing record tree and copies it to and from an Android Parcel by hand. An
 * AcctbillBean holds Cycle entries, each with Fee and ChildFee lists, plus a flat list of OutJson
 * entries; ChildFee can nest further ChildFee entries. Each writeToParcel writes its scalar fields
 * in a fixed order and then each list as an Int count followed by every element's own
 * writeToParcel. Each CREATOR reads back in that same order, so a field added, removed or moved on
 * one side must change identically on the other or every later read is misaligned.
 */
package com.brireno.modelpropertypayment.data.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property has a default, so the bean can be built with no arguments. The money-like values
 * totalFee and lateFeeCount are kept as text and are not parsed anywhere here.
 */
data class AcctbillBean(
        var houseName: String = "",
        var custName: String = "",
        var totalFee: String = "",
        var lateFeeCount: String = "",
        var isYearAll: String = "",
        var inStr: String = "",
        var outStr: String = "",
        var cycleList: MutableList<Cycle> = mutableListOf(),
        var outJsonList: List<OutJson> = listOf()): Parcelable {

    /**
     * sumFee is stored as given and is not computed from feeList or childFeeList by any code
     * shown.
     */
    data class Cycle(
            var cycle: String = "",
            var sumFee: Double = 0.0,
            var feeList: List<Fee> = listOf(),
            var childFeeList: List<ChildFee> = listOf()): Parcelable {

        /**
         * Flat record of thirteen strings and one Double, with no nested lists.
         */
        data class Fee(
                var chargeItemId: String = "",
                var feeId: String = "",
                var feeName: String = "",
                var feeTerm: String = "",
                var amount: Double = 0.0,
                var houseName: String = "",
                var houseType: String = "",
                var feeDate: String = "",
                var chargeMode: String = "",
                var lateName: String = "",
                var lateFen: String = "",
                var meterReading: String = "",
                var feeStarYear: String = "",
                var feeEndYear: String = ""): Parcelable {

            /**
             * The order here is the wire format: amount is the fifth value, so createFromParcel
             * must call readDouble exactly fifth.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(chargeItemId)
                parcel.writeString(feeId)
                parcel.writeString(feeName)
                parcel.writeString(feeTerm)
                parcel.writeDouble(amount)
                parcel.writeString(houseName)
                parcel.writeString(houseType)
                parcel.writeString(feeDate)
                parcel.writeString(chargeMode)
                parcel.writeString(lateName)
                parcel.writeString(lateFen)
                parcel.writeString(meterReading)
                parcel.writeString(feeStarYear)
                parcel.writeString(feeEndYear)
            }

            /**
             * Returns 0 because no file descriptors are written; the same holds for every
             * describeContents in this tree.
             */
            override fun describeContents(): Int {
                return 0
            }

            /**
             * Naming the companion CREATOR makes Kotlin emit a static field with that name, which
             * is the field Parcelable unmarshalling looks up.
             */
            companion object CREATOR : Parcelable.Creator<Fee> {
                override fun createFromParcel(parcel: Parcel): Fee {
                    // Arguments are positional in constructor order, which matches the write
                    // order; each readString()!! throws a NullPointerException if a null string
                    // comes back.
                    return Fee(
                            parcel.readString()!!,
                            parcel.readString()!!,
                            parcel.readString()!!,
                            parcel.readString()!!,
                            parcel.readDouble(),
                            parcel.readString()!!,
                            parcel.readString()!!,
                            parcel.readString()!!,
                            parcel.readString()!!,
                            parcel.readString()!!,
                            parcel.readString()!!,
                            parcel.readString()!!,
                            parcel.readString()!!,
                            parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<Fee?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Recursive record: feeList holds further ChildFee entries, so the data forms a tree of
         * any depth. Unlike Cycle, sumFee is a String here.
         */
        data class ChildFee(
                var feeId: String = "",
                var feeName: String = "",
                var feeTerm: String = "",
                var amount: Double = 0.0,
                var houseName: String = "",
                var houseType: String = "",
                var feeDate: String = "",
                var chargeMode: String = "",
                var lateName: String = "",
                var lateFen: String = "",
                var meterReading: String = "",
                var feeStarYear: String = "",
                var feeEndYear: String = "",
                var yearMonth: String = "",
                var sumFee: String = "",
                var feeList: List<ChildFee> = listOf()):Parcelable {

            /**
             * Writes the subtree depth-first: this node's fields and child count, then each
             * child's full subtree before the next sibling.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(feeId)
                parcel.writeString(feeName)
                parcel.writeString(feeTerm)
                parcel.writeDouble(amount)
                parcel.writeString(houseName)
                parcel.writeString(houseType)
                parcel.writeString(feeDate)
                parcel.writeString(chargeMode)
                parcel.writeString(lateName)
                parcel.writeString(lateFen)
                parcel.writeString(meterReading)
                parcel.writeString(feeStarYear)
                parcel.writeString(feeEndYear)
                parcel.writeString(yearMonth)
                parcel.writeString(sumFee)
                // The count goes before the children so the reader knows how many to consume. For
                // example, a node with two leaf children writes its own 15 values, then 2, then
                // leaf one's 15 values and 0, then leaf two's 15 values and 0.
                parcel.writeInt(feeList.size)
                feeList.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<ChildFee> {
                override fun createFromParcel(parcel: Parcel): ChildFee {
                    val feeId = parcel.readString()!!
                    val feeName = parcel.readString()!!
                    val feeTerm = parcel.readString()!!
                    val amount = parcel.readDouble()
                    val houseName = parcel.readString()!!
                    val houseType = parcel.readString()!!
                    val feeDate = parcel.readString()!!
                    val chargeMode = parcel.readString()!!
                    val lateName = parcel.readString()!!
                    val lateFen = parcel.readString()!!
                    val meterReading = parcel.readString()!!
                    val feeStarYear = parcel.readString()!!
                    val feeEndYear = parcel.readString()!!
                    val yearMonth = parcel.readString()!!
                    val sumFee = parcel.readString()!!
                    // Nested fees are stored as a count followed by each entry
                    val feeNumber = parcel.readInt()
                    // A negative count, which only a misaligned read could produce, makes the
                    // ArrayList constructor throw IllegalArgumentException; a count of 0 gives an
                    // empty list.
                    val feeList = ArrayList<ChildFee>(feeNumber)
                    for (i in 0 until feeNumber) {
                        // The recursive call consumes a child's whole subtree before returning,
                        // which mirrors the depth-first write.
                        feeList.add(ChildFee.createFromParcel(parcel))
                    }
                    return ChildFee(feeId, feeName, feeTerm, amount, houseName, houseType, feeDate, chargeMode,
                            lateName, lateFen, meterReading, feeStarYear, feeEndYear, yearMonth, sumFee, feeList)
                }

                override fun newArray(size: Int): Array<ChildFee?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * All Fee entries are written before any ChildFee entry, each group behind its own count.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(cycle)
            parcel.writeDouble(sumFee)
            parcel.writeInt(feeList.size)
            feeList.forEach {
                it.writeToParcel(parcel, flags)
            }
            parcel.writeInt(childFeeList.size)
            childFeeList.forEach {
                it.writeToParcel(parcel, flags)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Cycle> {
            /**
             * Reads cycle, sumFee, the Fee count and entries, then the ChildFee count and entries.
             */
            override fun createFromParcel(parcel: Parcel): Cycle {
                val cycle = parcel.readString()!!
                val sumFee = parcel.readDouble()
                val feeNumber = parcel.readInt()
                val feeList = ArrayList<Fee>(feeNumber)
                for (i in 0 until feeNumber) {
                    feeList.add(Fee.createFromParcel(parcel))
                }
                // This count is only in position once every Fee entry has been read. With two fees
                // and one child fee, the data is cycle, sumFee, 2, fee, fee, 1, child subtree.
                val childFeeNumber = parcel.readInt()
                val childFeeList = ArrayList<ChildFee>(childFeeNumber)
                for (i in 0 until childFeeNumber) {
                    childFeeList.add(ChildFee.createFromParcel(parcel))
                }
                return Cycle(cycle, sumFee, feeList, childFeeList)
            }

            override fun newArray(size: Int): Array<Cycle?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Flat record of thirteen strings; its name and fields are used as they stand, with nothing
     * nested.
     */
    data class OutJson(
            var feesId: String = "",
            var feeFen: String = "",
            var houseType: String = "",
            var meterReading: String = "",
            var staryyyy: String = "",
            var feeDate: String = "",
            var lateName: String = "",
            var isLock: String = "",
            var lateFen: String = "",
            var houseName: String = "",
            var costName: String = "",
            var yyyyMM: String = "",
            var endyyyy: String = ""): Parcelable {

        /**
         * The reader's thirteen readString calls map back to these fields by position only.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(feesId)
            parcel.writeString(feeFen)
            parcel.writeString(houseType)
            parcel.writeString(meterReading)
            parcel.writeString(staryyyy)
            parcel.writeString(feeDate)
            parcel.writeString(lateName)
            parcel.writeString(isLock)
            parcel.writeString(lateFen)
            parcel.writeString(houseName)
            parcel.writeString(costName)
            parcel.writeString(yyyyMM)
            parcel.writeString(endyyyy)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<OutJson> {
            override fun createFromParcel(parcel: Parcel): OutJson {
                return OutJson(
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
                        parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<OutJson?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Top-level layout: seven strings, the counted cycle list with each cycle's nested lists
     * inline, then the counted OutJson list.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(houseName)
        parcel.writeString(custName)
        parcel.writeString(totalFee)
        parcel.writeString(lateFeeCount)
        parcel.writeString(isYearAll)
        parcel.writeString(inStr)
        parcel.writeString(outStr)
        // Each cycle's own nested counts and entries sit between this count and the OutJson count,
        // so the OutJson count is only reachable after every cycle is fully read.
        parcel.writeInt(cycleList.size)
        cycleList.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(outJsonList.size)
        outJsonList.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AcctbillBean> {
        override fun createFromParcel(parcel: Parcel): AcctbillBean {
            // Inside apply the reads are called on the parcel, and the return below exits
            // createFromParcel itself because apply is inline.
            parcel.apply {
                val houseName = readString()!!
                val custName = readString()!!
                val totalFee = readString()!!
                val lateFeeCount = readString()!!
                val isYearAll = readString()!!
                val inStr = readString()!!
                val outStr = readString()!!
                val cycleNumber = readInt()
                val cycleList = ArrayList<Cycle>(cycleNumber)
                for (i in 0 until cycleNumber) {
                    // Within apply, this refers to the parcel, so each Cycle reads from the same
                    // position the bean has reached.
                    cycleList.add(Cycle.createFromParcel(this))
                }
                val outNumber = readInt()
                val outJsonList = ArrayList<OutJson>(outNumber)
                for (i in 0 until outNumber) {
                    outJsonList.add(OutJson.createFromParcel(this))
                }
                // The ArrayList built above satisfies cycleList's MutableList type; outJsonList is
                // exposed only as a read-only List.
                return AcctbillBean(houseName, custName, totalFee, lateFeeCount, isYearAll, inStr, outStr,
                        cycleList, outJsonList)
            }
        }

        /**
         * Returns an array of the requested size filled with nulls, which the framework fills as
         * it reads elements.
         */
        override fun newArray(size: Int): Array<AcctbillBean?> {
            return arrayOfNulls(size)
        }
    }
}

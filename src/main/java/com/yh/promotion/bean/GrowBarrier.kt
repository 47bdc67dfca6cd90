/*
 * Carries one barrier record and flattens it to and from a Parcel, so lists of it can travel
 * inside GrowPostBarrier. The record holds ids, names, image, category, post, time span and study
 * day as nullable strings, plus a check flag. The strings are written and read in one fixed
 * sequence, with the flag last as a single byte.
 */
package com.yh.promotion.bean

import android.os.Parcel
import android.os.Parcelable

class GrowBarrier() : Parcelable {

    var id: String? = null
    var barrierId: String? = null
    var barrierName: String? = null
    var barrierImage: String? = null
    var categoryId: String? = null
    var categoryName: String? = null
    var postId: String? = null
    var postName: String? = null
    var startTime: String? = null
    var endTime: String? = null
    var studyDay: String? = null

    // 是否已打卡
    var check: Boolean = false

    /**
     * Reads the eleven strings in declaration order and the flag byte last. A field read out of
     * step would shift every value after it.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readString()
        barrierId = parcel.readString()
        barrierName = parcel.readString()
        barrierImage = parcel.readString()
        categoryId = parcel.readString()
        categoryName = parcel.readString()
        postId = parcel.readString()
        postName = parcel.readString()
        startTime = parcel.readString()
        endTime = parcel.readString()
        studyDay = parcel.readString()
        // Nonzero means true, matching the 1 or 0 written in writeToParcel.
        check = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(barrierId)
        parcel.writeString(barrierName)
        parcel.writeString(barrierImage)
        parcel.writeString(categoryId)
        parcel.writeString(categoryName)
        parcel.writeString(postId)
        parcel.writeString(postName)
        parcel.writeString(startTime)
        parcel.writeString(endTime)
        parcel.writeString(studyDay)
        parcel.writeByte(if (check) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GrowBarrier> {
        override fun createFromParcel(parcel: Parcel): GrowBarrier {
            return GrowBarrier(parcel)
        }

        override fun newArray(size: Int): Array<GrowBarrier?> {
            return arrayOfNulls(size)
        }
    }
}

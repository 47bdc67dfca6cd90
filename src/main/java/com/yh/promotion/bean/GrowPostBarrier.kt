/*
 * Bundles the barriers under one post with the post's image, id, name, seq and a belongBigCase
 * code, and parcels them. The nested barrier list goes through GrowBarrier's CREATOR, the
 * companion that the bare GrowBarrier reference names.
 */
package com.yh.promotion.bean

import android.os.Parcel
import android.os.Parcelable

class GrowPostBarrier() : Parcelable {

    var growBarrierList: List<GrowBarrier>? = null
    var image: String? = null
    var postId: String? = null
    var postName: String? = null
    var seq: String? = null
    /**
     * Defaults to 0, which equals SELF_BIG_CASE; the companion defines -1 and 1 as the other
     * codes.
     */
    var belongBigCase: Int = 0

    constructor(parcel: Parcel) : this() {
        growBarrierList = parcel.createTypedArrayList(GrowBarrier)
        image = parcel.readString()
        postId = parcel.readString()
        postName = parcel.readString()
        seq = parcel.readString()
        belongBigCase = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(growBarrierList)
        parcel.writeString(image)
        parcel.writeString(postId)
        parcel.writeString(postName)
        parcel.writeString(seq)
        parcel.writeInt(belongBigCase)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GrowPostBarrier> {

        /**
         * These constants live on the CREATOR companion, so callers reach them as
         * GrowPostBarrier.FAN_BIG_CASE and so on.
         */
        val FAN_BIG_CASE = -1

        val SELF_BIG_CASE = 0

        val ZHENG_BIG_CASE = 1

        override fun createFromParcel(parcel: Parcel): GrowPostBarrier {
            return GrowPostBarrier(parcel)
        }

        override fun newArray(size: Int): Array<GrowPostBarrier?> {
            return arrayOfNulls(size)
        }
    }
}

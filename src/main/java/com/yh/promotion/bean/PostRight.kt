/*
 * Pairs a person's GrowPostBarrier list with their UserInfo and parcels both. The list goes first,
 * then the UserInfo as a nested Parcelable loaded with its own class loader.
 */
package com.yh.promotion.bean

import android.os.Parcel
import android.os.Parcelable

class PostRight() : Parcelable {

    //这个人在这个岗位下的成长历程
    var growPostBarrierList: List<GrowPostBarrier>? = null
    var userInfo: UserInfo? = null

    constructor(parcel: Parcel) : this() {
        growPostBarrierList = parcel.createTypedArrayList(GrowPostBarrier)
        userInfo = parcel.readParcelable(UserInfo::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(growPostBarrierList)
        parcel.writeParcelable(userInfo, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PostRight> {

        /**
         * Role codes 0 to 3 are kept on the CREATOR companion; nothing in this class reads them.
         */
        val ROLE_QZYG = 0
        val ROLE_HHR = 1
        val ROLE_PLJL = 2
        val ROLE_QZ = 3

        override fun createFromParcel(parcel: Parcel): PostRight {
            return PostRight(parcel)
        }

        override fun newArray(size: Int): Array<PostRight?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Holds a user's category, dept, headUrl, id and name as nullable strings, and parcels them for
 * PostRight, which nests it through writeParcelable.
 */
package com.yh.promotion.bean

import android.os.Parcel
import android.os.Parcelable

class UserInfo() : Parcelable {
    var categoryId: String? = null
    var categoryName: String? = null
    var dept: String? = null
    var headUrl: String? = null
    var userId: String? = null
    var userName: String? = null

    /**
     * Reads the six strings in the order writeToParcel writes them. A null string survives the
     * round trip as null, since Parcel's writeString and readString both accept it.
     */
    constructor(parcel: Parcel) : this() {
        categoryId = parcel.readString()
        categoryName = parcel.readString()
        dept = parcel.readString()
        headUrl = parcel.readString()
        userId = parcel.readString()
        userName = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(categoryId)
        parcel.writeString(categoryName)
        parcel.writeString(dept)
        parcel.writeString(headUrl)
        parcel.writeString(userId)
        parcel.writeString(userName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserInfo> {
        override fun createFromParcel(parcel: Parcel): UserInfo {
            return UserInfo(parcel)
        }

        override fun newArray(size: Int): Array<UserInfo?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Holds a course id and a title that travel through an Android Parcel as two strings.
 * writeToParcel writes courseId and then courseTitle. createFromParcel reads them back by
 * position, in that same order, into the two-argument constructor. AbilityCourseListBean depends
 * on this pairing when it parcels its items.
 */
package com.garrenex.zcloud.bean.ability

import android.os.Parcel
import android.os.Parcelable

class AbilityItemCourseBean() : Parcelable {

    var courseId:String? = null
    var courseTitle:String? = null

    constructor(courseId:String?, courseTitle:String?) : this() {
        this.courseId = courseId
        this.courseTitle = courseTitle
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(courseId)
        dest.writeString(courseTitle)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AbilityItemCourseBean> {

        override fun createFromParcel(parcel: Parcel): AbilityItemCourseBean {
            return AbilityItemCourseBean(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AbilityItemCourseBean?> {
            return arrayOfNulls(size)
        }

    }

}

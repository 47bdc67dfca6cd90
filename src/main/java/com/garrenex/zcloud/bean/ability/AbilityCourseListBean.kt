/*
 * Carries a nullable list of AbilityItemCourseBean through an Android Parcel. writeToParcel writes
 * a flag (0 for null, 1 otherwise), then the count, then each item in turn. createFromParcel reads
 * these back in exactly that order, so the writer and the reader must change together.
 */
package com.garrenex.zcloud.bean.ability

import android.os.Parcel
import android.os.Parcelable

class AbilityCourseListBean() : Parcelable {

    var list: List<AbilityItemCourseBean>? = null

    constructor(list: List<AbilityItemCourseBean>?) : this() {
        this.list = list
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        list.let {
            if (it == null) {
                // An empty list still writes 1 and then a size of 0, so it is read back as an
                // empty list rather than null.
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(it.size)
                it.forEach { item ->
                    item.writeToParcel(dest, flags)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AbilityCourseListBean> {

        override fun createFromParcel(parcel: Parcel): AbilityCourseListBean {
            var list: List<AbilityItemCourseBean>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                list = ArrayList<AbilityItemCourseBean>(size).apply {
                    for (i in 0 until size) {
                        // Each item reads its own two strings, in the order that item's
                        // writeToParcel wrote them.
                        add(AbilityItemCourseBean.createFromParcel(parcel))
                    }
                }
            }
            return AbilityCourseListBean(list = list)
        }

        override fun newArray(size: Int): Array<AbilityCourseListBean?> {
            return arrayOfNulls(size)
        }

    }
}

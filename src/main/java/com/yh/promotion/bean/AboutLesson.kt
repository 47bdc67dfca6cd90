/*
 * Holds a case's lesson list and progress state, and moves it between Android components as a
 * Parcel. The Parcel constructor rebuilds an instance by reading fields in exactly the sequence
 * writeToParcel wrote them, and CREATOR is what the framework calls to do that.
 */
package com.yh.promotion.bean

import android.os.Parcel
import android.os.Parcelable

class AboutLesson() : Parcelable {

    /**
     * Defaults to an empty list, so a freshly built instance has no lessons. Elements are
     * parcelled through CaseCourseLesson's own CREATOR.
     */
    var list: List<CaseCourseLesson> = mutableListOf()

    var allPassed: Boolean = false

    var currentCaseLessonIndex: Int = 0

    var currentCaseIsLastBiXiuCase: Boolean = false
    var bigCaseName: String? = null
    var coverImage:String? = null

    constructor(parcel: Parcel) : this() {
        // Read order mirrors writeToParcel: list, index, two flag bytes, then the two strings. Adding a
        // field means adding it at the same spot in both.
        list = parcel.createTypedArrayList(CaseCourseLesson.CREATOR)
        currentCaseLessonIndex = parcel.readInt()
        // Any nonzero byte reads as true, and writeToParcel only ever writes 1 or 0.
        currentCaseIsLastBiXiuCase = parcel.readByte() != 0.toByte()
        allPassed = parcel.readByte() != 0.toByte()
        bigCaseName = parcel.readString()
        coverImage = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(list)
        parcel.writeInt(currentCaseLessonIndex)
        parcel.writeByte(if (currentCaseIsLastBiXiuCase) 1 else 0)
        parcel.writeByte(if (allPassed) 1 else 0)
        parcel.writeString(bigCaseName)
        parcel.writeString(coverImage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AboutLesson> {
        override fun createFromParcel(parcel: Parcel): AboutLesson {
            return AboutLesson(parcel)
        }

        override fun newArray(size: Int): Array<AboutLesson?> {
            return arrayOfNulls(size)
        }
    }
}

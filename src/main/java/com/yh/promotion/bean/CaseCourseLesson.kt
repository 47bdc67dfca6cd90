/*
 * Parcelable bean, so a lesson can go into an Intent or Bundle. writeToParcel writes the nine
 * fields, with the Boolean as one byte, and CREATOR turns a parcel back into an instance through
 * the Parcel constructor.
 */
package com.yh.promotion.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * A lesson of a growth case: its ids, title and courseware type ("1" video to "5" link), whether it
 * is locked or passed ("1") with the score, when it was made and how many watched it. Read and
 * write order must match field for field.
 */
class CaseCourseLesson() : Parcelable {
    var lessonId: String? = null
    var growCourseId: String? = null
    var lessonTitle: String? = null
    var lessonType: String? = null
    var isLocked: Boolean = false
    var isPass: String? = null
    var passScore: String? = null
    var createTime: String? = null
    var lessonTr: String? = null

    constructor(parcel: Parcel) : this() {
        lessonId = parcel.readString()
        growCourseId = parcel.readString()
        lessonTitle = parcel.readString()
        lessonType = parcel.readString()
        // Any nonzero byte reads as locked, though writeToParcel only ever writes 1 or 0.
        isLocked = parcel.readByte() != 0.toByte()
        isPass = parcel.readString()
        passScore = parcel.readString()
        createTime = parcel.readString()
        lessonTr = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(lessonId)
        parcel.writeString(growCourseId)
        parcel.writeString(lessonTitle)
        parcel.writeString(lessonType)
        parcel.writeByte(if (isLocked) 1 else 0)
        parcel.writeString(isPass)
        parcel.writeString(passScore)
        parcel.writeString(createTime)
        parcel.writeString(lessonTr)
    }

    /**
     * 0 means no file descriptors are written.
     */
    override fun describeContents(): Int = 0

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field the platform looks up
     * when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<CaseCourseLesson> {
        override fun createFromParcel(parcel: Parcel): CaseCourseLesson = CaseCourseLesson(parcel)

        /**
         * Entries start null for the platform to fill.
         */
        override fun newArray(size: Int): Array<CaseCourseLesson?> = arrayOfNulls(size)
    }
}

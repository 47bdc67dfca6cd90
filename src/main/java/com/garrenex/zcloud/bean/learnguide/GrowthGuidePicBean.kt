/*
 * A Parcelable picture entry holding an image address and its width-to-height ratio as strings.
 */
package com.garrenex.zcloud.bean.learnguide

import android.os.Parcel
import android.os.Parcelable

class GrowthGuidePicBean(var imgUrl: String? = null,               //图片地址
                         var imgRate: String? = null              //图片宽高比
): Parcelable {

    override fun describeContents(): Int = 0

    /**
     * GrowthGuideListBean writes these fields inline, so the field order here also fixes that
     * list's layout.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(imgUrl)
        out.writeString(imgRate)
    }

    class Creator : Parcelable.Creator<GrowthGuidePicBean> {
        override fun createFromParcel(source: Parcel): GrowthGuidePicBean {
            // Kotlin evaluates arguments left to right, so the first readString fills imgUrl and
            // the second fills imgRate, matching the write order.
            return GrowthGuidePicBean(source.readString(),source.readString())
        }

        override fun newArray(size: Int): Array<GrowthGuidePicBean?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GrowthGuidePicBean> = Creator()
    }

}

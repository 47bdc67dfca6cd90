/*
 * Lets a guide with a link, a title and an optional picture list pass between Android components
 * as a Parcelable. writeToParcel writes the link, the title, a null marker and then the pictures,
 * in that sequence. Creator reads them back in the same order, so the two must change together.
 */
package com.garrenex.zcloud.bean.learnguide

import android.os.Parcel
import android.os.Parcelable

class GrowthGuideListBean(var lingUrl: String? = null,
                          var title: String? = null,
                          var dataList: List<GrowthGuidePicBean>? = null): Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(lingUrl)
        out.writeString(title)
        // 0 marks a null list, 1 is followed by the size and the items
        if (dataList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(dataList!!.size)
            for(mData: GrowthGuidePicBean in dataList!!){
                // Items are written without a class name, so the reader must call
                // GrowthGuidePicBean.CREATOR directly. For example, two pictures are written as 1,
                // 2 and then four strings.
                mData.writeToParcel(out,flags)
            }
        }
    }

    class Creator : Parcelable.Creator<GrowthGuideListBean> {
        override fun createFromParcel(source: Parcel): GrowthGuideListBean {

            var mUrl = source.readString()
            var mTitle = source.readString()
            var mDataList: ArrayList<GrowthGuidePicBean>?
            if (source.readInt() == 0) {
                mDataList = null
            } else {
                val size = source.readInt()
                mDataList = ArrayList(size)
                for (i in 0 until size) {
                    mDataList.add(GrowthGuidePicBean.CREATOR.createFromParcel(source))
                }
            }
            return GrowthGuideListBean(mUrl, mTitle, mDataList)

        }

        override fun newArray(size: Int): Array<GrowthGuideListBean?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GrowthGuideListBean> = Creator()
    }
}

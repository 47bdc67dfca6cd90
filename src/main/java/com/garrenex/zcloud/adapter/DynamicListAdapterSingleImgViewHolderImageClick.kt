/*
 * Opens ShowPhotosActivity for the single image of a row. The URL is wrapped in a one-item list,
 * and index 0 is the photo shown first.
 */
package com.garrenex.zcloud.adapter

import android.view.View

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.activity.ShowPhotosActivity
import com.garrenex.core.os.lastClickTime

import java.util.ArrayList

class DynamicListAdapterSingleImgViewHolderImageClick(
        private val duration: Long,
        private val url: String,
        private val holder: DynamicListAdapter.SingleImgViewHolder
):View.OnClickListener{
    override fun onClick(v: View?) {
        // Uses the same shared lastClickTime as the other list listeners, so an accepted click on
        // any of them within duration ms blocks this one.
        if (System.currentTimeMillis() - lastClickTime > duration) {
            val arrayListOf = ArrayList<String>()
            arrayListOf.add(url)
            ShowPhotosActivity.startThisActivity(holder.context,arrayListOf, 0)
            lastClickTime = System.currentTimeMillis()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}

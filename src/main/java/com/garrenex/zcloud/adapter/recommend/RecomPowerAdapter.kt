/*
 * Binds RecomPowerInfo items into a list of tappable cover images. A tap on an item with type 2
 * goes through NavUtil.checkCourseZoneSize, and any other type value opens PowerUpActivity. Both
 * branches then report the click to SensorsDataAutoTrackHelper.
 */
package com.garrenex.zcloud.adapter.recommend

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.imageview.ShapeableImageView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.core.util.GlideUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.study.course.powerup.PowerUpActivity
import com.garrenex.zcloud.bean.recommend.RecomPowerInfo
import com.garrenex.zcloud.util.NavUtil

class RecomPowerAdapter(val context: Context) : CommonRvAdapter<RecomPowerInfo, RecomPowerAdapter.ViewHolder>(context) {
    private var mTitle: String? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = mInflater.inflate(R.layout.item_rv_home_power_lift, parent, false)
        return ViewHolder(view)
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: RecomPowerInfo) {
        // A null or empty coverUrl skips the load and leaves the image view's current content in
        // place.
        if (!data.coverUrl.isNullOrEmpty()) {
            GlideUtil.loadImageWithPlaceHolder(
                context,
                data.coverUrl,
                holder.itemView.findViewById<ShapeableImageView>(R.id.iv_recom_power_lift)
            )
        }
        // The listener is set on the image view, not on itemView, so only taps on the cover
        // navigate.
        holder.itemView.findViewById<ShapeableImageView>(R.id.iv_recom_power_lift).setOnClickListener { view ->
            //神策点击统计
            if (data.type == 2) {
                // This call takes the id before the name, while the PowerUpActivity call below
                // takes the name first.
                NavUtil.checkCourseZoneSize(context, data.typeId, data.typeName)
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            } else {
                // Every type other than 2 lands here.
                PowerUpActivity.startThisActivity(context, data.typeName, data.typeId)
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    fun setTitle(titleName: String?) {
        this.mTitle = titleName
    }

}

/*
 * Binds RecomPowerInfo items into rows that use the item_rv_home_special layout. Each cover image
 * is tappable. The tap routing matches RecomPowerAdapter: type 2 goes to
 * NavUtil.checkCourseZoneSize, any other type opens PowerUpActivity, and both branches then log
 * the click.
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

class RecomSpecialAdapter(val context: Context) :
    CommonRvAdapter<RecomPowerInfo, RecomSpecialAdapter.ViewHolder>(context) {
    private var mTitle: String? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = mInflater.inflate(R.layout.item_rv_home_special, parent, false)
        return ViewHolder(view)
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: RecomPowerInfo) {
        // A null or empty coverUrl skips the load, so the image view keeps whatever it already
        // shows.
        if (!data.coverUrl.isNullOrEmpty()) {
            GlideUtil.loadImageWithPlaceHolder(
                context,
                data.coverUrl, holder.itemView.findViewById<ShapeableImageView>(
                    R.id.iv_recom_special
                )
            )
        }
        // Only the cover view gets the listener, so taps elsewhere in the row do nothing.
        holder.itemView.findViewById<ShapeableImageView>(R.id.iv_recom_special)
            .setOnClickListener { view ->
                //神策点击统计
                if (data.type == 2) {
                    // The id comes before the name here. The PowerUpActivity call below passes
                    // them in the opposite order.
                    NavUtil.checkCourseZoneSize(context, data.typeId, data.typeName)
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                } else {
                    // Every type value except 2 reaches this branch.
                    PowerUpActivity.startThisActivity(context, data.typeName, data.typeId)
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }
            }
    }

    fun setTitleName(titleName: String?) {
        this.mTitle = titleName
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

}

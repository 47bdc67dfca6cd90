/*
 * Shows one clickable banner image as a list header. The image is loaded from the banner into the
 * inflated layout. A tap sends the same banner to NavUtil.navByAdvert and reports the click to the
 * analytics tracker.
 */
package com.garrenex.zcloud.fragment.home.special

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.util.GlideUtil
import com.garrenex.zcloud.bean.Banner
import com.garrenex.zcloud.databinding.ViewCourseSpecialBannerBinding
import com.garrenex.zcloud.util.NavUtil

/**
 * 课程专区头布局
 */
class CourseSpecialBannerView(context: Context) : FrameLayout(context) {
    private val mBinding: ViewCourseSpecialBannerBinding =
        ViewCourseSpecialBannerBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Each call reloads the image and replaces the click listener, so a tap always uses the latest
     * banner passed in.
     */
    fun setEntryData(banner: Banner) {
        GlideUtil.loadImage(context, banner.image, mBinding.ivEntry)
        mBinding.ivEntry.setOnClickListener { v ->
            NavUtil.navByAdvert(context, banner)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }
}

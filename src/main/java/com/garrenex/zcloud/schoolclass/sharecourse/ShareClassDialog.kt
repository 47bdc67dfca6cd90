/*
 * Shows a fixed-width result dialog for a course push. onCreate inflates the layout and sizes the
 * window. showShareInfo then fills in the title, description, title color and icon for either the
 * success or the failure case, and wires the confirm button to report that same flag to the
 * registered callback. Because showShareInfo looks up views in the inflated content, it must run
 * after show() has triggered onCreate.
 */
package com.garrenex.zcloud.schoolclass.sharecourse

import android.content.Context
import android.os.Bundle
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.base.BaseDialog
import com.garrenex.zcloud.R
import com.garrenex.zcloud.util.DisplayUtil

class ShareClassDialog(context: Context) : BaseDialog(context, R.style.dialog) {

    private var mCallback: CourseSelectCallback? = null
    private val mGrayColor = ResourcesCompat.getColor(context.resources, R.color.color_757575, null)
    private val mThemeColor = ResourcesCompat.getColor(context.resources, R.color.color_7AAFFA, null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setContentView(R.layout.dialog_share_push_course)

        val wmlp = window?.attributes
        // Width scales with the screen. For example, a 1080 px wide display gives 1080 * 340 / 375
        // = 979 px after integer division, while the height wraps the content.
        wmlp?.width = DisplayUtil.getDisplayWidth(context) * 340 / 375

        wmlp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes = wmlp
    }

    fun showShareInfo(success: Boolean, title: String) {
        if (success) {
            findViewById<TextView>(R.id.tv_title).text = title
            findViewById<TextView>(R.id.tv_desc).text = "   课程任务发布成功，\n可进入班级查看"
            findViewById<TextView>(R.id.tv_title).setTextColor(mThemeColor)
            findViewById<ImageView>(R.id.iv_icon).setImageResource(R.drawable.icon_succsed)
        } else {
            findViewById<TextView>(R.id.tv_title).text = title
            findViewById<TextView>(R.id.tv_desc).text = "   本课程部分人可学习，\n不支持分享"
            findViewById<TextView>(R.id.tv_title).setTextColor(mGrayColor)
            findViewById<ImageView>(R.id.iv_icon).setImageResource(R.drawable.icon_filed)
        }

        // Each call replaces the click listener, so the flag from the latest call is the one sent
        // to the callback; with no callback set, a click only reaches the tracker.
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener { v ->
            mCallback?.pushCourse(success)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    fun setCourseSelectListener(listener:CourseSelectCallback) {
        this.mCallback = listener
    }

    interface CourseSelectCallback {
        fun pushCourse(success: Boolean)
    }

}

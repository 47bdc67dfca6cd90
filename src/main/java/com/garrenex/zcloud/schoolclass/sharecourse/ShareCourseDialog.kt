/*
 * Shows a dialog that previews sharing a course to a school class: the class avatar, name with a
 * tag icon, manager and status, and, for classes still running, the course cover, title and
 * description with a confirm button. onCreate sets the layout and width, then the caller fills the
 * views through showShareInfo and receives the confirm click through the listener given to
 * setCourseSelectListener. Elapsed times are measured from mNow, which is fixed when the dialog is
 * constructed, so showing the same instance again does not refresh them.
 */
package com.garrenex.zcloud.schoolclass.sharecourse

import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.bumptech.glide.Glide
import com.garrenex.core.base.BaseDialog
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.widget.CircleImageView
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.schoolclass.ClassConversation
import com.garrenex.zcloud.util.DisplayUtil
import com.garrenex.zcloud.util.RoundTransform
import java.text.SimpleDateFormat
import java.util.Date

class ShareCourseDialog(context: Context) : BaseDialog(context, R.style.dialog) {

    private var mCallback: CourseSelectCallback? = null
    private val mGrayColor = ResourcesCompat.getColor(context.resources, R.color.color_757575, null)
    private val mThemeColor = ResourcesCompat.getColor(context.resources, R.color.common_theme, null)
    private val mRegionFormat by lazy { SimpleDateFormat("yyyy-MM-dd HH:mm:ss") }
    /**
     * Reference point for every day and time count in this dialog.
     */
    private val mNow = Date()
    /**
     * One span instance is reused on each call of showShareInfo.
     */
    private val mSpan = ImageSpan(context,R.drawable.icon_sch_class_tag)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_share_litlte_course)

        //设置dialog宽度
        val d = window
        val p: WindowManager.LayoutParams? = d?.getAttributes()  //获取对话框当前的参数值
        // Width is 320/375 of the screen width in integer math, so a 1080 px display gives 921 px.
        p?.width =DisplayUtil.getDisplayWidth(context) * 320 / 375
        p?.height =  WindowManager.LayoutParams.WRAP_CONTENT
        d?.setAttributes(p)

        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }
    }


    /**
     * Looks up views from the layout set in onCreate, so it must run after the dialog has been
     * created; a null class leaves the views unchanged.
     */
    fun showShareInfo(
        data: ClassConversation?,
        title: String?,
        desc: String?,
        image: String?,
        courseId:String?
    ) {
        if(data == null) return

        ImageLoaderUtil.loadLittleAvatar(
            context,
            data.classUserHeadUrl,
            findViewById<CircleImageView>(R.id.iv_sch_class_cover)
        )

        // The two leading spaces give the tag icon a slot: the span replaces the first space and
        // the second separates the icon from the name.
        val spannableContent = SpannableString("  " + (data.className ?: ""))
        spannableContent.setSpan(mSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        findViewById<TextView>(R.id.tv_sch_class_name).text = spannableContent
        findViewById<TextView>(R.id.tv_sch_class_manager).text = data.classUserName
        // Status "1" shows the gray end label and plain class info; any other value, including
        // null, takes the running branch.
        if (data.status == "1") {
            findViewById<TextView>(R.id.tv_sch_classs_status).text = "已结束"
            findViewById<TextView>(R.id.tv_sch_classs_status).setTextColor(mGrayColor)
            findViewById<TextView>(R.id.tv_sch_class_info).text =
                "班级人数" + data.studyCount + "人 开班" + getDayCunt(data.createTime) + "天"

        } else {
            // The course cover, title, description and confirm click are bound only in this
            // branch.
            findViewById<TextView>(R.id.tv_sch_classs_status).text = data.studyCount.toString() + "人加入班级"
            findViewById<TextView>(R.id.tv_sch_classs_status).setTextColor(mThemeColor)
            val content = "已开班" + getDayCunt(data.createTime) + "天 " + otherTime(data.createTime)
            val spannableBuffer = SpannableString(content)
            // The spans use fixed offsets: 3 is just past the three-character prefix, so the first
            // span colors the day number up to 天 and the second colors the time after it. For
            // "已开班2天 03:04:05", the first covers "2" and the second covers " 03:04:05".
            val indexOne = content.indexOf("天")
            spannableBuffer.setSpan(
                ForegroundColorSpan(mThemeColor),
                3,
                indexOne,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableBuffer.setSpan(
                ForegroundColorSpan(mThemeColor),
                indexOne + 1,
                spannableBuffer.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            findViewById<TextView>(R.id.tv_sch_class_info).text = spannableBuffer

            Glide.with(context).load(image)
                .transform(RoundTransform(5))
                .placeholder(R.drawable.common_place_holder_course)
                .error(R.drawable.common_place_holder_course)
                .into(findViewById<ImageView>(R.id.iv_special_course_cover))

            findViewById<TextView>(R.id.tv_special_course_title).text = title
            findViewById<TextView>(R.id.tv_special_course_desc).text = desc
            findViewById<TextView>(R.id.tv_confirm_course).setOnClickListener {
                // Without a listener the click does nothing, and the dialog is not dismissed here.
                mCallback?.pushCourse()

            }
        }
    }

    /**
     * Counts whole days by integer division of the millisecond difference, so 90,000,000 ms gives
     * 1. A null, empty or unparsable time gives 0.
     */
    private fun getDayCunt(time: String?): Long {
        if (time.isNullOrEmpty()) return 0
        try {
            val date = mRegionFormat.parse(time)
            val day = (mNow.time - date.time) / (24 * 60 * 60 * 1000)
            return day
        } catch (e: Exception) {

        }
        return 0
    }

    private fun otherTime(time: String?): String {
        if (time.isNullOrEmpty()) return "00:00:00"
        try {
            val date = mRegionFormat.parse(time)
            //毫秒ms
            var diff = mNow.time - date.time

            // Splits the difference into whole days, then the hours, minutes and seconds of the
            // remainder; days are left out of the result. 90,061,000 ms gives 1 day and
            // "01:01:01".
            var day = diff / (24 * 60 * 60 * 1000)
            var hour = (diff - day * (24 * 60 * 60 * 1000)) / (60 * 60 * 1000)
            var min = ((diff - day * (24 * 60 * 60 * 1000) - hour * (60 * 60 * 1000)
                    ) / (60 * 1000))
            var sEc = ((diff - day * (24 * 60 * 60 * 1000) - hour * (60 * 60 * 1000)
                    - min * (60 * 1000) )/1000)
            return format(hour) + ":" + format(min) + ":" + format(sEc)
        } catch (e: Exception) {

        }
        return "00:00:00"
    }

    private fun format(time: Long): String {
        // Pads one-digit values, so 5 becomes "05".
        return if (time >= 10) time.toString() else "0$time"
    }

    interface CourseSelectCallback {
        fun pushCourse()
    }

    /**
     * Replaces any earlier listener, since only one is held.
     */
    fun setCourseSelectListener(listener: CourseSelectCallback) {
        mCallback = listener
    }
}

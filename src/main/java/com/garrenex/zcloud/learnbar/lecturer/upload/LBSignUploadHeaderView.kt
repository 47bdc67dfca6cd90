/*
 * A header view that inflates its layout and fills it from an LBOfflineCourse. It shows the title,
 * address, target, sponsor, a colored lecturer line and a formatted time range. A null course
 * leaves every view as inflated. The two formatters and two Calendars are fields reused on each
 * setCourseInfo call.
 */
package com.garrenex.zcloud.learnbar.lecturer.upload

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.learnbar.LBOfflineCourse
import java.text.SimpleDateFormat
import java.util.Calendar

class LBSignUploadHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Parses incoming begin and end times in this pattern.
     */
    private val mRegionformat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

    /**
     * Display pattern. Its last 5 characters are always HH:mm, which the same-day branch relies
     * on.
     */
    private val mTargetformat = SimpleDateFormat("yyyy年MM月dd日 HH:mm")

    private val mCalendar1 = Calendar.getInstance()

    private val mCalendar2 = Calendar.getInstance()

    init {
        LayoutInflater.from(context).inflate(R.layout.widget_lb_sign_upload_header, this)
    }

    fun setCourseInfo(data: LBOfflineCourse?) {
        data?.let {
            findViewById<TextView>(R.id.tv_course_title).text = it.title
            findViewById<TextView>(R.id.tv_off_addr).text = it.addrs
            findViewById<TextView>(R.id.tv_off_target).text = it.target
            findViewById<TextView>(R.id.tv_off_unit).text = it.sponsor

            // A null lecturer name shows as "--".
            val lecturerName = it.lecturerName ?: "--"
            val lecturerText = "讲师: $lecturerName"
            val spannableStr = SpannableString(lecturerText)
            val valueSpan = ForegroundColorSpan(Color.parseColor("#E60026"))
            // Index 3 skips the two-character label and the colon, so the color covers the space
            // and the name through the end of the string.
            spannableStr.setSpan(
                valueSpan,
                3,
                spannableStr.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            findViewById<TextView>(R.id.tv_course_lecture).text = spannableStr

            val beginTime = it.beginTime
            val endTime = it.endTime
            // If either time is null or empty, the time text is cleared.
            if (
                !beginTime.isNullOrEmpty()
                &&
                !endTime.isNullOrEmpty()
            ) {
                try {
                    val date1 = mRegionformat.parse(beginTime)
                    val date2 = mRegionformat.parse(endTime)
                    mCalendar1.time = date1
                    mCalendar2.time = date2
                    // Only the DAY_OF_YEAR field of the two times is compared.
                    val sameday =
                        mCalendar1.get(Calendar.DAY_OF_YEAR) == mCalendar2.get(Calendar.DAY_OF_YEAR)
                    val startTimeStr = mTargetformat.format(date1)
                    val endTimeStr = mTargetformat.format(date2)
                    val regionTime = if (sameday) {
                        // On the same day, only the end's HH:mm is kept. For example, a start text
                        // ending "09:00" and an end ending "11:30" gives the full start text
                        // followed by "-11:30".
                        val endTimeStr2 = if (endTimeStr.length >= 5) {
                            endTimeStr.substring(endTimeStr.length - 5)
                        } else {
                            ""
                        }
                        "$startTimeStr-$endTimeStr2"
                    } else {
                        "$startTimeStr-\n$endTimeStr"
                    }

                    findViewById<TextView>(R.id.tv_off_time).text = regionTime
                } catch (e: Exception) {
                    findViewById<TextView>(R.id.tv_off_time).text = null
                }
            } else {
                findViewById<TextView>(R.id.tv_off_time).text = null
            }


        }
    }

}

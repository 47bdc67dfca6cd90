/*
 * Inflates a footer row with two tappable labels, one for picking assigned users and one for
 * picking an end time, and forwards each tap to a PublishFooterCallback that the host registers
 * through setDyFooterListener. The host then pushes the chosen values back through setChooseUsers
 * and setEndTime, which only update the label text; the footer keeps no selection state of its
 * own.
 */
package com.garrenex.zcloud.schoolclass.createtalk

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.zcloud.R

class SchCreateTalkFooterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), View.OnClickListener {

    private var mCallback: PublishFooterCallback? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.widget_create_talk_footer, this)
        findViewById<TextView>(R.id.tv_create_talk_person).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_create_talk_date).setOnClickListener(this)
    }

    /**
     * Taps that arrive before a callback is set do nothing beyond the tracking call, which runs
     * for every click, including ids not matched here.
     */
    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.tv_create_talk_person -> mCallback?.chooseUsers()
            R.id.tv_create_talk_date -> mCallback?.chooseEndTime()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    fun setChooseUsers(users: String?, assignType: String?) {
        // An assignType of "1" shows a fixed label and ignores users, so a leftover user list
        // cannot override it; otherwise null or empty users fall back to the placeholder prompt.
        if (assignType == "1") {
            findViewById<TextView>(R.id.tv_create_talk_person).text = "所有人"
        } else {
            if (users.isNullOrEmpty()) {
                findViewById<TextView>(R.id.tv_create_talk_person).text = "请选择"
            } else {
                findViewById<TextView>(R.id.tv_create_talk_person).text = users
            }
        }
    }

    fun setEndTime(endTime: String?) {
        if (endTime.isNullOrEmpty()) {
            findViewById<TextView>(R.id.tv_create_talk_date).text = "请选择"
        } else {
            findViewById<TextView>(R.id.tv_create_talk_date).text = endTime
        }
    }

    fun setDyFooterListener(listener: PublishFooterCallback) {
        mCallback = listener
    }

    interface PublishFooterCallback {
        /**
         * 选择人员
         */
        fun chooseUsers()

        /**
         * 选择结束时间
         */
        fun chooseEndTime()
    }
}

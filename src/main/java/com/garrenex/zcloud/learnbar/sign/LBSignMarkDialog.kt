/*
 * Shows a non-cancelable dialog asking the user to rate an offline training that has ended. The
 * host calls setUserInfo with the course, which fills in the user's name and avatar and builds a
 * description from the course's begin time, end time and title. The time range and the title are
 * coloured green and bolded. The button only forwards to goMark, so closing the dialog is left to
 * the callback.
 */
package com.garrenex.zcloud.learnbar.sign

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.TextView

import com.garrenex.core.base.BaseDialog
import com.garrenex.core.dialog.base.cons.ZYDialogType
import com.garrenex.core.info.UserBaseInfo
import com.garrenex.core.info.UserContext
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.widget.CircleImageView
import com.garrenex.core.widget.RoundBgTextView
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.learnbar.LBOfflineCourse

import java.text.SimpleDateFormat
import java.util.Calendar

class LBSignMarkDialog(context: Context) : BaseDialog(context, R.style.dialog) {
    private var mCallback: SignMarkCallback? = null
    /**
     * Looked up on the first setUserInfo call and reused by later calls.
     */
    private var mUserInfo:UserBaseInfo?=null
    /**
     * There are two instances of each span style because one span object attached to a Spannable
     * twice is moved, not copied, so the time and the title each need their own.
     */
    private var mGreenSpan:ForegroundColorSpan?=null
    private var mGreenSpan2:ForegroundColorSpan?=null
    private var mBoldSpan:StyleSpan?=null
    private var mBoldSpan2:StyleSpan?=null
    init {
        setDialogType(ZYDialogType.LB_TO_MARK)
    }

    /**
     * Parses the incoming timestamps into Dates; mTargetformat renders those Dates for display.
     */
    private val mRegionformat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    private val mTargetformat = SimpleDateFormat("yyyy年MM月dd日 HH:mm")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_lb_sign_mark)
        setWidthRatio(0.8f)
        setCancelable(false)
        ImageLoaderUtil.loadImage(context,com.garrenex.zcloud.R.drawable.icon_lb_sign_mark,findViewById(R.id.iv_lb_sign_mark))
        findViewById<RoundBgTextView>(R.id.rtv_lb_sign_mark).setOnClickListener {
            mCallback?.goMark()
        }
    }

    fun setUserInfo(courseInf:LBOfflineCourse?) {
        if (mUserInfo == null) {
            mUserInfo = UserContext.getUser()
        }
        findViewById<TextView>(R.id.tv_lb_sign_user_name)?.text = "${mUserInfo?.userName?:""},你好!"
        ImageLoaderUtil.loadLittleAvatar(context,mUserInfo?.headUrl,findViewById<CircleImageView>(R.id.civ_lb_sign))

        courseInf?.apply {
            var time:String?=null
            // The description and its spans are built only when both times are present; otherwise
            // the text view keeps its layout text.
            if (!beginTime.isNullOrEmpty() && !endTime.isNullOrEmpty()) {
                try {
                    val beginDate = mRegionformat.parse(beginTime)
                    val endDate = mRegionformat.parse(endTime)
                    var sameDay = false
                    // The same day is decided by DAY_OF_YEAR alone, in the default Calendar of
                    // each date.
                    Calendar.getInstance().apply {
                        this.time = beginDate!!
                        sameDay = this.get(Calendar.DAY_OF_YEAR) == Calendar.getInstance().apply {
                            this.time = endDate!!
                        }.get(Calendar.DAY_OF_YEAR)
                    }
                    val start = mTargetformat.format(beginDate)
                    val target = mTargetformat.format(endDate)
                    time = if (sameDay) {
                        // The target format ends in HH:mm, so its last five characters are the end
                        // clock time. On the same day this gives "start-HH:mm" on one line; on
                        // different days the full end stamp goes on its own line.
                        val endTimeCut = if (target.length>=5) target.substring(target.length-5) else ""
                        "${start}-${endTimeCut}"
                    } else  {
                        "${start}-\n${target}"
                    }
                } catch (e:Exception) { }
                val sequence = "你在\n$time\n参与的\n「${title?:""}」\n线下培训已结束，快来对本次内容评价吧"
                val matchName = SpannableString(sequence)
                if (mGreenSpan == null) {
                    mGreenSpan = ForegroundColorSpan(Color.parseColor("#30B871"))
                }
                if (mGreenSpan2 == null) {
                    mGreenSpan2 = ForegroundColorSpan(Color.parseColor("#30B871"))
                }
                if (mBoldSpan == null) {
                    mBoldSpan = StyleSpan(Typeface.BOLD)
                }
                if (mBoldSpan2 == null) {
                    mBoldSpan2 = StyleSpan(Typeface.BOLD)
                }
                // Offset 2 skips 你在, and index+3 skips 参与的. The end length-18 stops before the
                // 18-character closing phrase. Together they make the spans cover the time block
                // and the bracketed title, each with its surrounding line breaks.
                val sequence3 = sequence
                val index =  sequence3.indexOf("参与的")
                matchName.setSpan(mGreenSpan, 2, index, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                matchName.setSpan(mBoldSpan, 2, index, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                matchName.setSpan(mGreenSpan2, index+3, matchName.length-18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                matchName.setSpan(mBoldSpan2, index+3, matchName.length-18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                findViewById<TextView>(R.id.tv_lb_sign_mark_desc)?.text = matchName
            }
        }
    }

    /**
     * Replaces any previously set listener; the click handler reads mCallback at tap time, so
     * setting it after onCreate still works.
     */
    fun setMarkListener(listener: SignMarkCallback) {
        mCallback = listener
    }

    interface SignMarkCallback {
        fun goMark()
    }

}

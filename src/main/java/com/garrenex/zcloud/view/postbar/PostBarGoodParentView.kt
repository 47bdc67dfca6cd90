/*
 * Shows an answer's vote buttons, pb_goodup and pb_opponent, and reports taps on them to a
 * registered GoodCallback. Callers fill it through either setBtnsInfo overload, and both apply the
 * same rule. While unassessed, the background is outlined and both buttons show with a divider.
 * Once assessed, the background fills and only pb_goodup remains, carrying the user's choice.
 * onClick maps the view id to a callback method, then reports the click to analytics.
 */
package com.garrenex.zcloud.view.postbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.widget.RoundBgTextView
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.schoolclass.ClassTalkAnswer
import com.garrenex.zcloud.postbar.answerlist.PostBarAnswerInfo
import kotlinx.android.synthetic.main.widget_postbar_goodup.view.*

class PostBarGoodParentView : LinearLayout, View.OnClickListener {

    // Set by setGoodListener; while null, taps reach only analytics.
    private var mCallback: GoodCallback? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        LayoutInflater.from(context).inflate(R.layout.widget_postbar_goodup, this)

        pb_goodup.setOnClickListener(this)
        pb_opponent.setOnClickListener(this)
    }

    fun setBtnsInfo(answerInfo: PostBarAnswerInfo, bgColor: Int) {
        // isAssess is compared as a string. Only "0" counts as not assessed, so any other value,
        // null included, takes the assessed branch.
        if (answerInfo.isAssess == "0") {//未评
            //刷新边框
            rtv_good_bg.setStrikeStatus(bgColor)
            //刷新点赞按钮
            pb_goodup.setGoodup(false, true, answerInfo.agreeCount, answerInfo.opposeCount)
            //刷新反对按钮
            pb_opponent.setGoodup(false, false, answerInfo.agreeCount, answerInfo.opposeCount)

            // These restore only views left GONE, so a view that earlier showed the assessed state
            // gets its second button and divider back.
            if (pb_opponent.visibility == View.GONE) pb_opponent.visibility = View.VISIBLE
            if (v_pb_good_line.visibility == View.GONE) v_pb_good_line.visibility = View.VISIBLE
        } else {
            //刷新边框
            rtv_good_bg.setFullStatus(bgColor)
            //刷新点赞按钮
            pb_goodup.setGoodup(
                true, answerInfo.isAssess == "1",
                answerInfo.agreeCount, answerInfo.opposeCount
            )
            //刷新反对按钮
            if (pb_opponent.visibility == View.VISIBLE) pb_opponent.visibility = View.GONE
            if (v_pb_good_line.visibility == View.VISIBLE) v_pb_good_line.visibility = View.GONE
        }
    }

    fun setBtnsInfo(answerInfo: ClassTalkAnswer, bgColor: Int ) {
        // Here a null myAssess means not assessed. For example, myAssess "1" passes true as
        // setGoodup's second argument, and any other non-null value passes false.
        if (answerInfo.myAssess == null) {//未评
            //刷新边框
            rtv_good_bg.setStrikeStatus(bgColor)
            //刷新点赞按钮
            pb_goodup.setGoodup(false, true, answerInfo.ztCount, answerInfo.fdCount)
            //刷新反对按钮
            pb_opponent.setGoodup(false, false, answerInfo.ztCount, answerInfo.fdCount)

            if (pb_opponent.visibility == View.GONE) pb_opponent.visibility = View.VISIBLE
            if (v_pb_good_line.visibility == View.GONE) v_pb_good_line.visibility = View.VISIBLE
        } else {
            //刷新边框
            rtv_good_bg.setFullStatus(bgColor)
            //刷新点赞按钮
            pb_goodup.setGoodup(true, answerInfo.myAssess == "1", answerInfo.ztCount, answerInfo.fdCount)
            //刷新反对按钮
            if (pb_opponent.visibility== View.VISIBLE) pb_opponent.visibility = View.GONE
            if (v_pb_good_line.visibility == View.VISIBLE)  v_pb_good_line.visibility = View.GONE
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.pb_goodup -> {
                mCallback?.onLeftGood()
            }

            R.id.pb_opponent -> {
                mCallback?.onRightGood()
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    fun setGoodListener(listener: GoodCallback) {
        mCallback = listener
    }

    interface GoodCallback {
        fun onLeftGood()
        fun onRightGood()
    }
}

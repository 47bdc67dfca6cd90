/*
 * Inflates a two-button layout into this LinearLayout and forwards taps on v_postbar_invate and
 * v_postbar_toanswer to one registered PostBarAnswerCallback. Every constructor chains to the
 * three-argument one, which inflates the layout and makes this view the click listener for both
 * buttons. onClick picks the callback method by view id, then reports the click to analytics.
 */
package com.garrenex.zcloud.view.postbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.zcloud.R
import kotlinx.android.synthetic.main.item_rv_postbar_answer_btns.view.*

class PostBarAnswerBtnsView : LinearLayout, View.OnClickListener {

    // Stays null until setPostBarAnswerListener runs, so earlier taps reach only the analytics
    // report.
    private var mCallback: PostBarAnswerCallback? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {

        LayoutInflater.from(context).inflate(R.layout.item_rv_postbar_answer_btns, this)

        v_postbar_invate.setOnClickListener(this)
        v_postbar_toanswer.setOnClickListener(this)
    }


    override fun onClick(v: View?) {

        when(v?.id) {
            R.id.v_postbar_invate -> {
                mCallback?.onInvated()
            }

            R.id.v_postbar_toanswer -> {
                mCallback?.onToAnswer()
            }
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    fun  setPostBarAnswerListener(listener: PostBarAnswerCallback) {
        mCallback = listener
    }

    interface  PostBarAnswerCallback {
        fun onInvated()
        fun onToAnswer()
    }
}

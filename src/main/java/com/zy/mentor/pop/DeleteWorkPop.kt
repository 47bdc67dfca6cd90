/*
 * Shows a bottom-anchored popup with share, change, delete and cancel entries, and passes the
 * first three taps on to a DeleteWorkCallback the caller registers. showPop fades the host
 * Activity window, and the overridden dismiss restores it, so opening and closing should go
 * through these two methods. Before showing it, callers can hide the share entry or the change and
 * delete pair. Every tap is also reported to SensorsData auto-tracking.
 */
package com.zy.mentor.pop

import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.zy.mentor.R

/**
 * description ：我的作品删除PopupWindow
 */
class DeleteWorkPop(val context: Activity) : PopupWindow() {

    /**
     * Null until onDeleteWorkListener is called; until then the share, change and delete taps only
     * reach tracking.
     */
    private var mCallback: DeleteWorkCallback? = null
    private var mShareBarView: TextView? = null
    private var mChangeView: TextView? = null
    private var mDeleteView: TextView? = null

    init {
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        val view = LayoutInflater.from(context).inflate(R.layout.men_pop_delete_work, null)
        contentView = view
        // A non-null background, together with isOutsideTouchable, lets a touch outside the
        // content close the popup.
        setBackgroundDrawable(BitmapDrawable())
        isOutsideTouchable = true
        isFocusable = true
        // Cancel only closes the popup and never reaches the callback.
        view.findViewById<TextView>(R.id.tv_delete_cancel).setOnClickListener {
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        mShareBarView = view.findViewById(R.id.tv_share_to_mentorbar)
        mChangeView = view.findViewById(R.id.tv_delete_change)
        mDeleteView = view.findViewById(R.id.tv_delete_delete)
        // These three entries do not dismiss the popup; the callback has to call dismiss if the
        // popup should close.
        mShareBarView?.setOnClickListener {
            mCallback?.shareToMentorBar()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        mChangeView?.setOnClickListener {
            mCallback?.changeCallback()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        mDeleteView?.setOnClickListener {
            mCallback?.deleteCallback()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    /**
     * Only changes visibility, so it works before or after showPop; GONE also takes away the row's
     * space in the layout.
     */
    fun hideShareBar() {
        mShareBarView?.visibility = View.GONE
    }

    fun hideChangeAndDelete() {
        mChangeView?.visibility = View.GONE
        mDeleteView?.visibility = View.GONE
    }

    fun showPop(view: View) {
        // The guard keeps a second showAtLocation from running while the popup is already visible.
        if (!isShowing) {
            val lp = context.window.attributes
            // An alpha of 0.8 fades the whole host window while the popup is up; dismiss sets it
            // back to 1.0.
            lp.alpha = 0.8f
            context.window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            context.window.attributes = lp
            showAtLocation(view, Gravity.BOTTOM, 0, 0)
        }
    }

    /**
     * The cancel button and PopupWindow's own outside-touch handling both end up here, so they
     * reset the host window's alpha before the popup closes.
     */
    override fun dismiss() {
        val lp = context.window.attributes
        lp.alpha = 1.0f
        context.window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        context.window.attributes = lp
        super.dismiss()
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    fun onDeleteWorkListener(listener: DeleteWorkCallback) {
        mCallback = listener
    }

    interface DeleteWorkCallback {
        fun shareToMentorBar()

        fun changeCallback()

        fun deleteCallback()
    }
}

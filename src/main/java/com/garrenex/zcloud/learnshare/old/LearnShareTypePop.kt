/*
 * Shows a full-width popup for choosing between two feed types and reports a change through
 * TypeChooseCallback. The tv_dynamic_type_good option starts selected in white. Choosing the other
 * option selects it, copies its text into the current-type label, reports index 0 or 1, then greys
 * out and deselects the previous choice before dismissing. Tapping the blank area only dismisses,
 * and every click is passed to the Sensors analytics helper.
 */
package com.garrenex.zcloud.learnshare.old

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.zcloud.R
import com.garrenex.zcloud.view.DynamicTypeView

class LearnShareTypePop(val context: Context)
    : PopupWindow(context), View.OnClickListener {

    private var mTagView: TextView? = null
    private var mNewsView: DynamicTypeView? = null
    private var mHotView: DynamicTypeView? = null
    /**
     * Text colour for the unselected option, while white marks the selected one.
     */
    private var mGrayColor: Int = Color.parseColor("#757575")
    private var mCallback: TypeChooseCallback? = null

    init {
        val rootView: View =
            LayoutInflater.from(context).inflate(R.layout.pop_learn_share_type, null)
        contentView = rootView
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        val dw = BitmapDrawable()
        setBackgroundDrawable(dw)
        isOutsideTouchable = false
        isFocusable = true
        mTagView = rootView.findViewById<TextView>(R.id.tv_dynamic_type_current)
        mNewsView = rootView.findViewById<DynamicTypeView>(R.id.tv_dynamic_type_good)
        mHotView = rootView.findViewById<DynamicTypeView>(R.id.tv_dynamic_type_hot)
        mNewsView?.setSelected(true)
        mNewsView?.setTextColor(Color.WHITE)
        rootView.findViewById<View>(R.id.v_circle_blank).setOnClickListener(this)
        mNewsView?.setOnClickListener(this)
        mHotView?.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.v_circle_blank -> dismiss()
            R.id.tv_dynamic_type_good -> {
                mNewsView?.apply {
                    // Tapping the option that is already selected skips the label update and the
                    // callback. The other block also returns early because that option is
                    // unselected, so the popup just closes.
                    if (isSelected) return@apply
                    isSelected = true
                    mTagView?.text = text
                    setTextColor(Color.WHITE)
                    mCallback?.chooseThisType(0, text)
                }
                mHotView?.apply {
                    if (!isSelected) return@apply
                    isSelected = false
                    setTextColor(mGrayColor)
                }
                dismiss()
            }
            R.id.tv_dynamic_type_hot -> {
                mHotView?.apply {
                    if (isSelected) return@apply
                    isSelected = true
                    mTagView?.text = text
                    setTextColor(Color.WHITE)
                    mCallback?.chooseThisType(1, text)
                }
                mNewsView?.apply {
                    if (!isSelected) return@apply
                    isSelected = false
                    setTextColor(mGrayColor)
                }
                dismiss()
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Only one listener is kept, so a later call replaces it. Clicks made before any call reach no
     * callback.
     */
    fun setTypeChooseListener(listener: TypeChooseCallback) {
        mCallback = listener
    }

    interface TypeChooseCallback {
        fun chooseThisType(index: Int, typeName: CharSequence?)
    }

}

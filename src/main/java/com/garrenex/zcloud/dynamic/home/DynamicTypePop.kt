/*
 * A full-width popup that lists three type names through a DynamicTypeParentView and reports the
 * one picked. The host calls setTypesName and setTypeName, sets a listener, then shows it. When
 * the inner view reports a choice, the pop writes the name into its header, dismisses itself and
 * forwards the index and name. Tapping the blank area dismisses it without a choice.
 */
package com.garrenex.zcloud.dynamic.home

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.zcloud.R
import com.garrenex.zcloud.view.DynamicTypeParentView

/**
 * 动态类型选择框
 */
class DynamicTypePop(val context: Context) : PopupWindow(context), View.OnClickListener, DynamicTypeParentView.TypeChooseCallback {
    private var mTypeParentViews: DynamicTypeParentView? = null
    /**
     * Header text that shows the current or chosen type name.
     */
    private var mTagView: TextView? = null

    init {
        val contentView = LayoutInflater.from(context).inflate(R.layout.pop_dynamic_choose_type, null)
        setContentView(contentView)
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        setBackgroundDrawable(BitmapDrawable())
        isOutsideTouchable = false
        isFocusable = true
        mTagView = contentView.findViewById(R.id.tv_dynamic_type_current)
        mTypeParentViews = contentView.findViewById(R.id.dtpv_dynamic_type)
        // The blank area below the list closes the pop without calling the callback.
        contentView.findViewById<View>(R.id.v_circle_blank).setOnClickListener(this)
        // Registers this pop with the inner view, which reports back through setThisTypeName and
        // chooseThisType.
        contentView.findViewById<DynamicTypeParentView>(R.id.dtpv_dynamic_type).setTypeChooseListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.v_circle_blank -> dismiss()
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 设置默认展示类型
     *
     * @param index Int?
     */
    fun setTypeName(index: Int?) {
        // Hands the index, including null, straight to the inner view.
        mTypeParentViews?.apply {
            setCurrentType(index)
        }
    }

    /**
     * 设置类型名称，从小到大的顺序依次传过来
     */
    fun setTypesName(type1: String, type2: String, type3: String) {
        mTypeParentViews?.apply {
            setTypeNames(type1, type2, type3)
        }
    }

    /**
     * Called by the inner view to update the header without closing the pop.
     */
    override fun setThisTypeName(typeName: String) {
        mTagView?.text = typeName
    }

    /**
     * The header is updated and the pop dismissed before the host callback runs, so the host acts
     * after the pop is closed.
     */
    override fun chooseThisType(index: Int, typeName: String) {
        mTagView?.text = typeName
        dismiss()
        mCallback?.chooseThisType(index, typeName)
    }

    /**
     * Null until setTypeChooseListener is called. A choice made before then only updates the
     * header and dismisses.
     */
    private var mCallback: TypeChooseCallback? = null

    fun setTypeChooseListener(listener: TypeChooseCallback) {
        mCallback = listener
    }

    interface TypeChooseCallback {
        fun chooseThisType(index: Int, typeName: String)
    }
}

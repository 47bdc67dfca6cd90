/*
 * A search bar around an EditText with clear and cancel buttons that tracks whether the user is in
 * search mode and reports changes through optional callbacks. Gaining focus on the field enters
 * search mode once and shows cancel; typing toggles the clear icon and forwards the text; cancel
 * empties the field, leaves search mode, drops focus and hides the keyboard. The callbacks are
 * plain fields, so each setter replaces the previous one and whichever is set when an event
 * happens is the one invoked.
 */
package com.garrenex.zcloud.view.common

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnFocusChangeListener
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.zcloud.databinding.WidgetCommonSearchBarBinding
import com.yh.base.ext.gone
import com.yh.base.ext.invisible
import com.yh.base.ext.visible

/**
 * describe: 通用搜索栏
 *
 */
class CommonSearchBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * True from the first focus gain until cancel is pressed; it keeps the search-state callback
     * from firing true again on every refocus.
     */
    private var mIsInSearch = false
    private var mOnClearTextHandle: (() -> Unit)? = null
    private var mOnCancelHandle: (() -> Unit)? = null
    private var mOnTextChangeHandle: ((Editable?) -> Unit?)? = null
    private var mOnSearchStateHandle: ((Boolean) -> Unit?)? = null

    private lateinit var mBinding: WidgetCommonSearchBarBinding

    init {
        init(context)
    }

    private fun init(context: Context) {
        mBinding = WidgetCommonSearchBarBinding.inflate(LayoutInflater.from(context), this, true)
        mBinding.root.requestFocus()

        // Only focus gain is handled; losing focus leaves search mode and the cancel button as
        // they are.
        mBinding.etSearch.onFocusChangeListener = OnFocusChangeListener { view: View?, b: Boolean ->
            if (b) {
                if (!mIsInSearch) {
                    mIsInSearch = true
                    mOnSearchStateHandle?.invoke(true)
                }
                mBinding.tvCancel.visible()
            }
        }
        mBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s == null || s.isEmpty()) {
                    mBinding.ivClear.invisible()
                } else {
                    mBinding.ivClear.visible()
                }
                // Called for every change, including the empty text set by the clear and cancel
                // buttons.
                mOnTextChangeHandle?.invoke(s)
            }
        })
        mBinding.etSearch.setOnClickListener { v: View ->
            mBinding.etSearch.requestFocus()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        mBinding.tvCancel.setOnClickListener { v: View ->
            mBinding.etSearch.setText("")
            mBinding.tvCancel.gone()
            mIsInSearch = false
            mOnSearchStateHandle?.invoke(false)
            mBinding.etSearch.clearFocus()
            hideKeyboard(context)
            mOnCancelHandle?.invoke()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        mBinding.ivClear.setOnClickListener { v: View ->
            mBinding.etSearch.setText("")
            // Unlike cancel, this keeps focus, search mode and the keyboard as they are.
            mOnClearTextHandle?.invoke()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    private fun hideKeyboard(context: Context) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(windowToken, 0)
    }

    fun setOnClearTextListener(onClearTextHandle: () -> Unit) {
        mOnClearTextHandle = onClearTextHandle
    }

    fun setOnCancelListener(onCancelHandle: () -> Unit) {
        mOnCancelHandle = onCancelHandle
    }

    fun setOnTextChangedListener(onTextChangeHandle: (Editable?) -> Unit?) {
        mOnTextChangeHandle = onTextChangeHandle
    }

    fun setOnSearchStateListener(onSearchStateHandle: (Boolean) -> Unit?) {
        mOnSearchStateHandle = onSearchStateHandle
    }

    fun getSearchText(): String {
        return mBinding.etSearch.text.toString()
    }
}

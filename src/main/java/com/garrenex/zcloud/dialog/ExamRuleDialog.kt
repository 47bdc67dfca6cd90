/*
 * Presents exam rules as a bottom sheet that the user can leave only through its cancel or confirm
 * button. Each button dismisses the sheet and then calls the matching ExamRuleCallback method.
 * setRules chooses whether the screen-switch and screen-capture rule rows, each with its divider,
 * are shown. Values set before showing are applied in onCreate, and later ones are applied
 * immediately while the sheet is showing.
 */
package com.garrenex.zcloud.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.garrenex.zcloud.R

class ExamRuleDialog(context: Context) : BottomSheetDialog(context, R.style.CommonBottomSheetDialog) {

    interface ExamRuleCallback {
        fun onCancel()
        fun onConfirm()
    }

    private var mCallback: ExamRuleCallback? = null
    private var showScreenSwitchRule = false
    private var showScreenCaptureRule = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_exam_rule)
        // Back press and outside taps are disabled, so the two buttons are the only way out.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.BOTTOM)
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            attributes = attributes.apply {
                dimAmount = 0.45f
            }
        }
        // Clears the sheet container's default background so only the layout's own background
        // shows.
        findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.setBackgroundColor(Color.TRANSPARENT)
        // Fixed fully expanded and neither draggable nor hideable, so it cannot be swiped away.
        behavior.run {
            isDraggable = false
            isHideable = false
            state = BottomSheetBehavior.STATE_EXPANDED
        }

        // Dismisses before calling back; with no listener set, the button only closes the sheet.
        findViewById<TextView>(R.id.tv_exam_rule_cancel)!!.setOnClickListener {
            dismiss()
            mCallback?.onCancel()
        }

        findViewById<TextView>(R.id.tv_exam_rule_confirm)!!.setOnClickListener {
            dismiss()
            mCallback?.onConfirm()
        }
        bindRuleVisibility()
    }

    fun setRules(showScreenSwitchRule: Boolean, showScreenCaptureRule: Boolean) {
        this.showScreenSwitchRule = showScreenSwitchRule
        this.showScreenCaptureRule = showScreenCaptureRule
        // Before the sheet is shown, the flags are only stored, and the bindRuleVisibility call in
        // onCreate applies them.
        if (isShowing) {
            bindRuleVisibility()
        }
    }

    fun setRuleListener(listener: ExamRuleCallback) {
        this.mCallback = listener
    }

    /**
     * Each rule row and its divider share one flag, so they always appear or disappear together.
     */
    private fun bindRuleVisibility() {
        findViewById<LinearLayout>(R.id.ll_exam_rule_switch)!!.visibility = if (showScreenSwitchRule) View.VISIBLE else View.GONE
        findViewById<View>(R.id.divider_exam_rule_switch)!!.visibility = if (showScreenSwitchRule) View.VISIBLE else View.GONE
        findViewById<LinearLayout>(R.id.ll_exam_rule_capture)!!.visibility = if (showScreenCaptureRule) View.VISIBLE else View.GONE
        findViewById<View>(R.id.divider_exam_rule_capture)!!.visibility = if (showScreenCaptureRule) View.VISIBLE else View.GONE
    }
}

/*
 * Shows a popup with five stroke widths for the signature pad and reports the chosen width to a
 * registered callback. The init block inflates the layout and lets an outside touch close the
 * popup. It also wires each width view so that clicking it selects that view and deselects every
 * other one. The listener must be set through setChooseWidthListener before the first click, or
 * the choice is not delivered.
 */
package com.garrenex.zcloud.abilitycheck.sign

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import com.garrenex.core.util.DisplayUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.view.ability.AbilitySignWidthView

class AbilitySignPop(val context: Context) : PopupWindow(context) {

    private var mCallback: ChooseWidthCallback?=null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.pop_ability_sign, null)
        contentView = view

        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // A non-null background is set so that an outside touch can dismiss the popup.
        setBackgroundDrawable(BitmapDrawable())

        isOutsideTouchable = true
        isFocusable = true

        val widthViews = listOf(
            view.findViewById<AbilitySignWidthView>(R.id.aswv_width1),
            view.findViewById(R.id.aswv_width2),
            view.findViewById(R.id.aswv_width3),
            view.findViewById(R.id.aswv_width4),
            view.findViewById(R.id.aswv_width5)
        )
        widthViews.forEachIndexed { index, widthView ->
            widthView.setOnClickListener {
                widthViews.forEach {view->
                    if(it == view) {
                        // Clicking the width that is already chosen does nothing, so the callback
                        // fires only when the choice changes.
                        if(!view.isThisWidth()) {
                            view.chooseThisWidth(true)
                            mCallback?.setSignWidth(view.getStrikeWidth())
                        }
                    } else {
                        if(view.isThisWidth()) {
                            view.chooseThisWidth(false)
                        }
                    }
                }

            }
            // Widths grow by 1 dp per position: index 0 gets 1 dp and index 4 gets 5 dp, converted
            // to pixels.
            widthView.setSignWidth(DisplayUtil.dp2px(context, (index+1).toFloat()))
        }
    }

    public fun setChooseWidthListener(listener: ChooseWidthCallback) {
        mCallback = listener
    }

    interface ChooseWidthCallback {
        fun setSignWidth(width: Float)
    }
}

/*
 * Bottom-anchored rule dialog that shows HTML rule text and tints its confirm button by a style
 * code. onCreate builds the full-screen window and wires both close controls to dismiss.
 * setTextInfo looks up views in the inflated layout, so it only works after the dialog has been
 * shown.
 */
package com.garrenex.zcloud.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.garrenex.core.base.BaseDialog
import com.garrenex.zcloud.R

class LuckRuleDialog(context: Context): BaseDialog(context,R.style.dialog) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_rule)
        setCanceledOnTouchOutside(true)
        // A zero color gives a fully transparent window background, so only the layout's own
        // drawing is visible.
        window?.setBackgroundDrawable(ColorDrawable(0))
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.BottomInAndOutStyle)
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.tv_sure).setOnClickListener {
            dismiss()
        }
    }

    /**
     * tip is parsed as HTML, so markup such as line breaks renders instead of showing as text.
     */
    fun setTextInfo(tip:String,styleType: String?){
        findViewById<TextView>(R.id.tv_draw_rule).text = Html.fromHtml(tip)
        // A null style skips tinting entirely, and any code other than "1", "2" or "3" falls to
        // the empty else branch, so the button keeps the background from the layout.
        if(styleType != null){
            when(styleType){
                "1" -> findViewById<TextView>(R.id.tv_sure).setBackgroundColor(Color.parseColor("#F95538"))
                "2" -> findViewById<TextView>(R.id.tv_sure).setBackgroundColor(Color.parseColor("#19BBFF"))
                "3" -> findViewById<TextView>(R.id.tv_sure).setBackgroundColor(Color.parseColor("#30B871"))
                else ->{

                }
            }
        }

    }

}

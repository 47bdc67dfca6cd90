/*
 * Shows a full-width dialog saying a category could not be recognised and highlights the key
 * phrase in its instruction text. It offers a button that opens the category screen so the user
 * can pick one by hand.
 */
package com.garrenex.zcloud.dialog

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.garrenex.core.base.BaseDialog
import com.garrenex.core.widget.RoundBgTextView
import com.garrenex.zcloud.R
import com.zy.mentor.category.CategoryActivity

/*
 类目无法识别的对话框
 */
class CategrayUnRecoDialog(context: Context) :
    BaseDialog(context, R.style.dialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_categray_unrecognise)
        // The back key cannot close it, so the close icon and the choose button are the only ways
        // out.
        setCancelable(false)
        val lp = window?.attributes
        lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // The attributes are written back to the window so the width and height changes take
        // effect.
        window?.attributes = lp
        initTextStyle()
        findViewById<ImageView>(R.id.iv_categray_close).setOnClickListener {
            this@CategrayUnRecoDialog.dismiss()
        }
        findViewById<RoundBgTextView>(R.id.rgv_choose_categray).setOnClickListener {
            this@CategrayUnRecoDialog.dismiss()
            // The dialog is dismissed first, then the category screen opens with the dialog's
            // context.
            CategoryActivity.startThisActivity(context,true)
        }
    }

    /*
      设置字体颜色
     */
    private fun initTextStyle(){
        // The text comes from the layout and must contain keyStr; the span starts at its first
        // occurrence and runs for keyStr.length characters.
        var spanResult= SpannableString(findViewById<TextView>(R.id.tv_categray_instruct).text.toString())
        val keyStr="重新选择"
        val index = spanResult.indexOf(keyStr)
        spanResult.setSpan(ForegroundColorSpan(Color.parseColor("#e60026")), index, index + keyStr.length,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        findViewById<TextView>(R.id.tv_categray_instruct).text=spanResult
    }
}

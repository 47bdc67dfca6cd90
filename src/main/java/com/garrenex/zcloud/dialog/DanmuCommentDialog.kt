/*
 * Shows a full-width input bar 50dp high, anchored to the bottom, for typing a short comment. When
 * send is tapped, it hands the trimmed text to a listener.
 */
package com.garrenex.zcloud.dialog

import android.content.Context
import android.os.Bundle
import android.text.InputFilter
import android.view.Gravity
import android.view.ViewGroup
import android.widget.EditText
import com.garrenex.core.base.BaseDialog
import com.garrenex.core.util.DisplayUtil
import com.garrenex.core.widget.EmojiFilter
import com.garrenex.core.widget.RoundBgTextView
import com.garrenex.zcloud.R

class DanmuCommentDialog(context: Context) : BaseDialog(context, R.style.BottomDialogTheme) {

    private var mCallback: DanmuSendCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_danmu_comment)

        val lp = window?.attributes
        lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp?.height = DisplayUtil.dp2px(context, 50f).toInt()
        lp?.gravity = Gravity.BOTTOM
        window?.attributes = lp
        setCancelable(true)

        // Assigning the array replaces any filters set in the layout; emoji input is filtered out
        // and text is capped at 25 characters.
        findViewById<EditText>(R.id.edt_danmu).filters= arrayOf<InputFilter>(EmojiFilter(), InputFilter.LengthFilter(25))

        findViewById<RoundBgTextView>(R.id.rtv_danmu_send).setOnClickListener {
            this.dismiss()
            // The text is read and trimmed after dismissing. A blank entry is still passed on as
            // an empty string, and nothing is sent when no listener is set.
            mCallback?.onSendDanmuCallback(findViewById<EditText>(R.id.edt_danmu).text.toString().trim())
        }
    }

    fun clearSendText(){
        // The safe call skips the reset when the view is not found.
        findViewById<EditText>(R.id.edt_danmu)?.setText("")
    }

    /*
      设置监听
     */
    fun setDanmuSendListener(listener: DanmuSendCallback){
        this.mCallback = listener
    }

    /*
      弹幕发送监听
     */
    interface DanmuSendCallback {
        fun onSendDanmuCallback(comment:String)
    }
}

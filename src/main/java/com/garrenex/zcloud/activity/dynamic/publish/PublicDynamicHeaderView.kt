/*
 * Builds the header at the top of the publish screen's list. It holds a text field, and touching
 * that field asks the host to close its emoji panel. It also holds a cover-and-title block that is
 * shown only when an item is being forwarded. The host registers itself with setDynamicListener,
 * sends emoji picks in through emojiItemClick, and reads the typed text with getPublishContent
 * when the user publishes.
 */
package com.garrenex.zcloud.activity.dynamic.publish

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.green.hand.library.EmojiManager
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.widget.EmojiFilter
import com.garrenex.zcloud.R
import kotlinx.android.synthetic.main.widget_public_dynamic_header.view.*

class PublicDynamicHeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int=0):
    LinearLayout(context, attrs, defStyleAttr) {

    // Stays null until setDynamicListener is called, so touches made before then close nothing.
    private var mCallback:DynamicHeaderCallback?=null

    init {
        LayoutInflater.from(context).inflate(R.layout.widget_public_dynamic_header, this)
        // LengthFilter caps the typed content at 1000 characters, and EmojiFilter runs first in
        // the filter chain.
        edt_dy_public.filters= arrayOf(EmojiFilter(),
            InputFilter.LengthFilter(1000))
        edt_dy_public.setOnTouchListener { _, _ ->
            mCallback?.hideEmojiBode()
            // Returning false leaves the touch unconsumed, so the field still takes focus and
            // places the cursor as usual.
            false
        }
    }

    fun getPublishContent():String?{
        return edt_dy_public?.text?.toString()
    }

    /**
     * 设置转发内容的标题和封面
     */
    fun setNewsInfo(newsTitle:String?, newsCover:String?){
        // Switches the header into forward mode: it shows the cover and title group, hides the
        // note text and changes the hint.
        if(gp_dy_publish?.visibility == GONE) gp_dy_publish?.visibility = VISIBLE
        if(tv_dy_header_note?.visibility == VISIBLE) tv_dy_header_note?.visibility = GONE
        edt_dy_public?.hint = "说说你的看法…"
        ImageLoaderUtil.loadRoundCourseCover(context, newsCover, iv_dy_header_cover)
        tv_dy_header_title?.text = newsTitle
    }

    fun emojiItemClick(code:String?){
        // "/DEL" is the delete key of the emoji panel; it sends a key-down DEL event so the field
        // deletes exactly as a backspace press would.
        if(code == "/DEL"){
            edt_dy_public?.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
        }else{
            // Any other code is handed to EmojiManager, which writes it into the field.
            edt_dy_public?.let { EmojiManager.setEmojiText(it, code) }
        }
    }

    interface DynamicHeaderCallback {
        fun hideEmojiBode()
    }

    fun setDynamicListener(listener: DynamicHeaderCallback){
        this.mCallback = listener
    }
}

/*
 * Builds the title and description inputs of the question publish screen, limiting both through
 * input filters and keeping a live character count under the description. The host reads the
 * trimmed texts through the getters and feeds emoji panel taps into emojiItemClick. It also
 * registers a callback, which is told to hide the emoji panel whenever either box is touched.
 */
package com.garrenex.zcloud.postbar.publish

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.green.hand.library.EmojiManager
import com.garrenex.core.widget.EmojiFilter
import com.garrenex.zcloud.R

/**
 * Header of the question publish screen: the title, the description and its character count.
 */
class PostBarPublishHeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    private var mCallback: PublishHeaderCallback? = null
    /**
     * Shared by the description's length filter and the counter, so both always show the same
     * limit.
     */
    private val maxDescLength = 1000

    init {
        LayoutInflater.from(context).inflate(R.layout.widget_postbar_header_publish, this)
        val title = findViewById<EditText>(R.id.edt_pb_edt_title)
        val desc = findViewById<EditText>(R.id.edt_pb_edt_desc)
        val sum = findViewById<TextView>(R.id.tv_pb_edt_sum)
        // The title is capped at 50 characters. Filters run in array order, so EmojiFilter acts
        // before the length check on every edit.
        title.filters = arrayOf(EmojiFilter(), InputFilter.LengthFilter(50))
        desc.filters = arrayOf(EmojiFilter(), InputFilter.LengthFilter(maxDescLength))
        sum.text = "0/$maxDescLength"
        desc.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Runs after the filters have applied, so the count never goes past 1000/1000; a
                // paste beyond the limit is cut first.
                sum.text = "${s?.length ?: 0}/$maxDescLength"
            }
        })
        // Touching either box closes the emoji panel; the touch still goes to the box.
        title.setOnTouchListener { _, _ ->
            mCallback?.hideEmojiBode()
            false
        }
        desc.setOnTouchListener { _, _ ->
            mCallback?.hideEmojiBode()
            false
        }
    }

    /**
     * The view is looked up again on each call. The result is null only if the view is missing;
     * otherwise it is the trimmed text, which may be empty.
     */
    fun getPublishTitle(): String? = findViewById<EditText>(R.id.edt_pb_edt_title)?.text?.toString()?.trim()

    fun getPublishDesc(): String? = findViewById<EditText>(R.id.edt_pb_edt_desc)?.text?.toString()?.trim()

    /** The emoji goes into the description; "/DEL" is the panel's delete key. */
    fun emojiItemClick(code: String?) {
        val desc = findViewById<EditText>(R.id.edt_pb_edt_desc) ?: return
        if (code == "/DEL") {
            // Sending a DEL key-down event lets the EditText remove the character before the
            // cursor, just as the keyboard would.
            desc.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
        } else {
            EmojiManager.setEmojiText(desc, code)
        }
    }

    fun setDynamicListener(listener: PublishHeaderCallback) {
        this.mCallback = listener
    }

    interface PublishHeaderCallback {
        fun hideEmojiBode()
    }
}

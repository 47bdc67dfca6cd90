/*
 * Inflates a header with a book-name field and a longer free-text field, limits what can be typed
 * into each, and lets callers prefill them, read them back trimmed and check whether anything was
 * entered. Each accessor looks its view up by id again rather than keeping a reference.
 */
package com.garrenex.zcloud.learnshare.rspublish

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.FrameLayout
import com.garrenex.core.widget.EmojiFilter
import com.garrenex.zcloud.R
import com.garrenex.zcloud.learnshare.publish.LearnShareLimitLengthView

class RSPublishHeaderView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : FrameLayout(context, attrs, defStyleAttr) {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : this(context, attrs, 0)

    init {
        LayoutInflater.from(context).inflate(R.layout.widget_rs_publish_header, this)
        val editBookName = findViewById<EditText>(R.id.edt_book_name)
        // Emoji input is filtered out and the name is capped at 30 characters. Assigning the array
        // replaces any filters the layout already set.
        editBookName.filters = arrayOf(EmojiFilter(), InputFilter.LengthFilter(30))
        val editXdth = findViewById<LearnShareLimitLengthView>(R.id.edt_rs_xdth)
        editXdth.filters = arrayOf(EmojiFilter(), InputFilter.LengthFilter(2000))
    }

    fun setOldData(bookName: String?, xdth: String?) {
        val editBookName = findViewById<EditText>(R.id.edt_book_name)
        editBookName?.setText(bookName)
        val editXdth = findViewById<LearnShareLimitLengthView>(R.id.edt_rs_xdth)
        editXdth?.setText(xdth)
    }

    /**
     * Text is trimmed, so a field holding only spaces reads as empty and does not count in
     * hasEdit.
     */
    fun getBookName() = findViewById<EditText>(R.id.edt_book_name)?.text?.toString()?.trim()

    fun getExperience() = findViewById<LearnShareLimitLengthView>(R.id.edt_rs_xdth)?.text?.toString()?.trim()

    fun hasEdit() = !getBookName().isNullOrEmpty() || !getExperience().isNullOrEmpty()

}

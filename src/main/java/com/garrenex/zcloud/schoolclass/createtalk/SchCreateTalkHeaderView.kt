/*
 * Inflates the title and content inputs for a talk, restricts what can be typed in each, and
 * exposes their trimmed text for the host to read on submit; setOldData fills both fields when an
 * existing talk is edited.
 */
package com.garrenex.zcloud.schoolclass.createtalk

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.garrenex.core.widget.EmojiFilter
import com.garrenex.zcloud.R
import com.garrenex.zcloud.learnshare.publish.LearnShareLimitLengthView

class SchCreateTalkHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.widget_sch_create_talk_header, this)
        // Assigning filters replaces any set in the layout; the title is capped at 49 characters,
        // the content at 500, and both pass input through EmojiFilter.
        findViewById<LearnShareLimitLengthView>(R.id.edt_crate_talk_title)
            .filters = arrayOf(EmojiFilter(), InputFilter.LengthFilter(49))
        findViewById<LearnShareLimitLengthView>(R.id.edt_crate_talk_content)
            .filters = arrayOf(EmojiFilter(), InputFilter.LengthFilter(500))
    }

    fun setOldData(title: String?, desc: String?) {
        findViewById<LearnShareLimitLengthView>(R.id.edt_crate_talk_title)?.setText(title)
        findViewById<LearnShareLimitLengthView>(R.id.edt_crate_talk_content)?.setText(desc)
    }

    /**
     * Read fresh on every access; a title of only spaces trims to empty, which the presenter
     * rejects.
     */
    val talkTitle: String? get() = findViewById<LearnShareLimitLengthView>(R.id.edt_crate_talk_title)?.text?.toString()?.trim()

    val talkDesc: String? get() = findViewById<LearnShareLimitLengthView>(R.id.edt_crate_talk_content)?.text?.toString()?.trim()
}

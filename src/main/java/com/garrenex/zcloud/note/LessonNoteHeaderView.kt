/*
 * A FrameLayout that inflates the lesson note header layout into itself on construction and is
 * added by the fragment as the list header; @JvmOverloads gives it the constructors needed by both
 * code and XML.
 */
package com.garrenex.zcloud.note

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.garrenex.zcloud.databinding.HeaderLessonNoteBinding

class LessonNoteHeaderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        initView(context)
    }

    private fun initView(context: Context) {
        HeaderLessonNoteBinding.inflate(LayoutInflater.from(context), this, true)
    }
}

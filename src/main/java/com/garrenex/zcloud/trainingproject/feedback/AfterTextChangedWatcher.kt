/*
 * Adapts Android's three-method TextWatcher into one String callback, which fires after each edit
 * has been applied to the text.
 */
package com.garrenex.zcloud.trainingproject.feedback

import android.text.Editable
import android.text.TextWatcher

/** 文本变更后回调当前内容的简易 TextWatcher，内容为空时回调空字符串。 */
class AfterTextChangedWatcher(
    private val onChanged: (String) -> Unit
) : TextWatcher {
    /**
     * The before-change and during-change events are left empty, so onChanged only ever sees the
     * finished text.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        onChanged(s?.toString().orEmpty())
    }
}

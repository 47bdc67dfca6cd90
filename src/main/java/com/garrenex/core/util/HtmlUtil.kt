/*
 * Reports whether text contains any HTML-like tag, using a regex search.
 */
package com.garrenex.core.util

import java.util.regex.Pattern

object HtmlUtil {
    /**
     * 检查文本是否包含HTML标签
     */
    fun checkHtml(text: CharSequence?): Boolean {
        if (text == null || text.isEmpty()) return false
        // Any bracketed run matches, even "<>".
        val pattern = Pattern.compile("<([^>]*)>")
        val matcher = pattern.matcher(text)
        return matcher.find()
    }
}

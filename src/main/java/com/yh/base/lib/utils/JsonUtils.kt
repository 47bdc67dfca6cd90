/*
 * Text helpers for displaying JSON. formatJson re-indents the text in a single pass over its
 * characters, and decodeUnicode turns escapes back into characters.
 */
package com.yh.base.lib.utils

object JsonUtils {

    /**
     * Indents JSON text by two spaces a level; text inside strings is left as it is.
     */
    @JvmStatic
    fun formatJson(json: String): String {
        val out = StringBuilder()
        var level = 0
        var inString = false
        var escaped = false
        fun newLine() {
            out.append('\n')
            repeat(level) { out.append("  ") }
        }
        for (c in json) {
            if (inString) {
                out.append(c)
                // A backslash marks the next character as escaped, so an escaped quote does not
                // end the string.
                if (escaped) escaped = false
                else if (c == '\\') escaped = true
                else if (c == '"') inString = false
                continue
            }
            // Outside strings, whitespace is dropped and line breaks are added. For example,
            // {"a":[1,2]} becomes six lines indented 0, 2, 4, 4, 2 and 0 spaces. A stray closer
            // pushes level below zero, and repeat then adds no indent.
            when (c) {
                '"' -> { inString = true; out.append(c) }
                '{', '[' -> { out.append(c); level++; newLine() }
                '}', ']' -> { level--; newLine(); out.append(c) }
                ',' -> { out.append(c); newLine() }
                ':' -> out.append(": ")
                ' ', '\n', '\r', '\t' -> {}
                else -> out.append(c)
            }
        }
        return out.toString()
    }

    /**
     * Replaces \uXXXX escapes by the characters they stand for.
     */
    @JvmStatic
    fun decodeUnicode(text: String): String =
        Regex("\\\\u([0-9a-fA-F]{4})").replace(text) { it.groupValues[1].toInt(16).toChar().toString() }
}

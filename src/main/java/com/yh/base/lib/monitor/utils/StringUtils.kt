/*
 * Formats a list as its size, then its elements in brackets, each followed by a comma: [a, b]
 * gives "2[a,b,]". An empty list gives "0[]" and null gives "null".
 */
package com.yh.base.lib.monitor.utils

object StringUtils {

    @JvmStatic
    fun listToString(list: List<*>?): String {
        if (list == null) {
            return "null"
        }
        if (list.isEmpty()) {
            return "0[]"
        }
        val stringBuffer = StringBuffer()
        stringBuffer.append(list.size.toString() + "[")
        list.forEach {
            stringBuffer.append("$it,")
        }
        stringBuffer.append("]")
        return stringBuffer.toString()
    }

}

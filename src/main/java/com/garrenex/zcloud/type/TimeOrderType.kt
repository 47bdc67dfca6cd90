/*
 * Integer codes for time ordering: 1 is reverse, 2 is forward.
 */
package com.garrenex.zcloud.type

//时间排序：1倒序，2正序
object TimeOrderType {
    const val REVERSE = 1
    const val POSITIVE_SEQUENCE = 2
}

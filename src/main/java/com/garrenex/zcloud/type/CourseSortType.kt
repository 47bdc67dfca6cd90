/*
 * String codes for course sort orders, and a lookup from a code to its display label.
 */
package com.garrenex.zcloud.type

/*
* 课程排序方式
* */
object CourseSortType {
    const val TIME_REVERSE = "1" //最新上架
    const val TIME_ORDER = "2" //最早上架
    const val MAX_PLAYBACK = "3" //最多播放
    const val NEW_UPDATE = "4" //最新更新
    const val MAX_COMMENT = "5" //最多评论
    const val ALL_SORT = "6" //综合排序

    //获取类型名称
    fun getTypeName(type: String): String {
        // TIME_ORDER and NEW_UPDATE have no branch here, so they and any unknown code get "".
        return when (type) {
            TIME_REVERSE -> "最新上架"
            MAX_PLAYBACK -> "最多播放"
            MAX_COMMENT -> "最多评论"
            ALL_SORT -> "综合排序"
            else -> ""
        }
    }
}

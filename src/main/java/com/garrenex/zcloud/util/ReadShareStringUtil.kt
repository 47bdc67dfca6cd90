/*
 * Maps a star rating to its fixed label, in code, with no resource or locale lookup.
 */
package com.garrenex.zcloud.util

/**
 * Texts of the read-share recommendation stars.
 */
object ReadShareStringUtil {

    /**
     * 1 to 5 stars give 不推荐, 一般, 推荐, 很推荐 and 强烈推荐; other counts give "".
     */
    fun getRecomStringByStar(star: Int): String = when (star) {
        1 -> "不推荐"
        2 -> "一般"
        3 -> "推荐"
        4 -> "很推荐"
        5 -> "强烈推荐"
        else -> ""
    }
}

/*
 * Maps a rank number to the image resource IDs that draw it: ranks 1 to 3 get one top-three image,
 * other non-negative ranks get one digit image per digit, and negative ranks get none.
 */
package com.yh.promotion.util

import com.garrenex.zcloud.R

object RankUtil {
    val topThree = arrayListOf(
        R.mipmap.rk_top1, R.mipmap.rk_top2, R.mipmap.rk_top3
    )
    var numImgs = arrayListOf(
        R.mipmap.rk0, R.mipmap.rk1, R.mipmap.rk2, R.mipmap.rk3, R.mipmap.rk4,
        R.mipmap.rk5, R.mipmap.rk6, R.mipmap.rk7, R.mipmap.rk8, R.mipmap.rk9
    )

    fun formatNumber(num: Int): List<Int> {
        if (num < 0) {
            return arrayListOf()
        }
        if (num in 1..3) {//只有前三有
            return arrayListOf(topThree[num - 1])
        }
        val list = arrayListOf<Int>()
        // Splitting on "" leaves empty pieces at both ends, which the check skips; 45 gives "",
        // "4", "5", "", so rk4 then rk5.
        num.toString().split("").forEach {
            if (it.isNotEmpty()) {
                list.add(numImgs[it.toInt()])
            }
        }
        return list
    }
}

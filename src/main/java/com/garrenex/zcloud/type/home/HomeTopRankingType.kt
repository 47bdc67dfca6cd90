/*
 * String codes selecting which ranking list tops the home list.
 */
package com.garrenex.zcloud.type.home

/*
* 首页列表顶部排行榜类别(1总榜top10,2周榜top3,3月榜top3)
* */
object HomeTopRankingType {
    const val TOTAL = "1"//总榜top10
    const val WEEKLY = "2"//周榜top3
    const val MONTHLY = "3"//月榜top3
}

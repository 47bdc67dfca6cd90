/*
 * Ranking-list type entry; isTitle treats any non-empty title as a title row.
 */
package com.garrenex.zcloud.bean.studypk

data class PKRankingListTypeBean(
    val title: String?,
    val typeName: String?,
    val infoId: Long?
)

/**是否为标题*/
fun PKRankingListTypeBean.isTitle(): Boolean = !title.isNullOrEmpty()

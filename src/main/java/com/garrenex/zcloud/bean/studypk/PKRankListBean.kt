/*
 * Pairs the current user's rank with a ListResponse of rank rows; both may be null.
 */
package com.garrenex.zcloud.bean.studypk

import com.garrenex.core.http.ListResponse

data class PKRankListBean(
    val nowUserRank: Int?,
    val dataList: ListResponse<PKRankBean>?
)
